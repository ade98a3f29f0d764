/*
 * Empty abstract subclass of ParcelableBase; ErrorResponse extends it.
 */
package fido.model;

import parcelable.ParcelableBase;

public abstract class BaseFidoParcelable extends ParcelableBase {
}
