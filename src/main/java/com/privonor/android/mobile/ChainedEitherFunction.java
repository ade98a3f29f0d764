/*
 * Applies the pair of captured functions to an Either argument through FutureUtils. Mode 0 uses
 * mapBothValue and any other mode uses foldEither.
 */
package com.privonor.android.mobile;

/**
 * Function that applies the two captured functions to an {@link Either}; the mode selects how
 */
public final class ChainedEitherFunction implements java.util.function.Function
{
    public final java.util.function.Function first;
    public final java.util.function.Function second;
    public final int mode;
    
    public ChainedEitherFunction(final java.util.function.Function first, final java.util.function.Function second, final int mode)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // Order matters: in both cases the first captured function is passed first.
                // Swapping them in the constructor swaps their roles in the helper.
                return FutureUtils.mapBothValue(this.first, this.second, (Either)theParameter);
            default:
                return FutureUtils.foldEither(this.first, this.second, (Either)theParameter);
        }
    }
}
