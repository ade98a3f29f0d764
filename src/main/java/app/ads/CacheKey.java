package app.ads;

import java.util.List;

public final class CacheKey {
    public Class primaryType;
    public Class secondaryType;
    public Class tertiaryType;
    public List items;
    public int widthSpec;
    public int heightSpec;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int marginStart;
    public int marginEnd;
    public boolean enabled;
    public ExpressionNode handler;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CacheKey.class != o.getClass()) return false;
        CacheKey e = (CacheKey) o;
        if (widthSpec != e.widthSpec) return false;
        if (heightSpec != e.heightSpec) return false;
        if (paddingLeft != e.paddingLeft) return false;
        if (paddingTop != e.paddingTop) return false;
        if (paddingRight != e.paddingRight) return false;
        if (paddingBottom != e.paddingBottom) return false;
        if (marginStart != e.marginStart) return false;
        if (marginEnd != e.marginEnd) return false;
        if (enabled != e.enabled) return false;
        if (primaryType != null ? !primaryType.equals(e.primaryType) : e.primaryType != null) return false;
        if (secondaryType != null ? !secondaryType.equals(e.secondaryType) : e.secondaryType != null) return false;
        if (tertiaryType != null ? !tertiaryType.equals(e.tertiaryType) : e.tertiaryType != null) return false;
        if (items != null ? !items.equals(e.items) : e.items != null) return false;
        return handler != null ? handler.equals(e.handler) : e.handler == null;
    }

    @Override
    public final int hashCode() {
        int result = primaryType != null ? primaryType.hashCode() : 0;
        result = 31 * result + (secondaryType != null ? secondaryType.hashCode() : 0);
        result = 31 * result + (tertiaryType != null ? tertiaryType.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + widthSpec;
        result = 31 * result + heightSpec;
        result = 31 * result + paddingLeft;
        result = 31 * result + paddingTop;
        result = 31 * result + paddingRight;
        result = 31 * result + paddingBottom;
        result = 31 * result + marginStart;
        result = 31 * result + marginEnd;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (handler != null ? handler.hashCode() : 0);
        return result;
    }
}
