package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the safe-parcel model classes: a parcelable with no special contents.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
