package com.privonor.android.mobile;

/**
 * Consumer that hands a value to {@link CustomTabsBinding}; the mode selects the handler for a {@link Maybe} or a {@link NonEmptyList}
 */
public final class CustomTabsConsumer implements java.util.function.Consumer
{
    public final CustomTabsBinding binding;
    public final int mode;
    
    public CustomTabsConsumer(final CustomTabsBinding binding, final int mode)
    {
        // Mode 0 takes a Maybe; every other value takes a NonEmptyList, so an unknown mode is
        // never rejected.
        this.mode = mode;
        this.binding = binding;
    }
    
    @Override
    public void accept(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                CustomTabsBinding.bindNextProviderFromMaybe(this.binding, (Maybe)theParameter);
                break;
            default:
                CustomTabsBinding.tryBindProvider(this.binding, (NonEmptyList)theParameter);
                break;
        }
    }
}
