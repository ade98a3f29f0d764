// Stand-in for the fragment lookup of Cloud Firestore's activity scope (renamed, filed under helpers by its caller):
// the fragment found under the tag, as the type asked for, or null when there is none.
package helpers;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static <T> T castFragment(Object fragment, Class<T> type, String tag) {
        if (fragment == null) {
            return null;
        }
        try {
            return type.cast(fragment);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName()
                    + " but should be a " + type.getName());
        }
    }
}
