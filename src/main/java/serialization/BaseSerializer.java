/*
 * Declares nothing beyond KSerializer; subclasses supply its members.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public abstract class BaseSerializer implements KSerializer {
}
