// Stand-in for the Facebook SDK's share-model builder (outside code, not served); its implementers are never
// called through it here, so it declares nothing.
package com.facebook.share.model;

public interface ShareModelBuilder {
}
