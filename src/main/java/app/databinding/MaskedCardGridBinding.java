/*
 * Abstract base that holds nine MaskedCardView cards as final fields and registers zero observed
 * local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

public abstract class MaskedCardGridBinding extends ViewDataBinding {
    public final MaskedCardView firstCard;
    public final MaskedCardView battery;
    public final MaskedCardView brightness;
    public final MaskedCardView contacts;
    public final MaskedCardView device;
    public final MaskedCardView location;
    public final MaskedCardView mobileData;
    public final MaskedCardView network;
    public final MaskedCardView wifi;
    public static final int sdkVersion;

    static {
        sdkVersion = 0;
    }
    
    /**
     * Cards are stored by position in the order firstCard, battery, brightness, contacts, device,
     * location, mobileData, network, wifi. FlowCardsBinding relies on this order when it passes
     * array slots 4, 12, 8, 10, 18, 2, 16, 14 and 6.
     */
    public MaskedCardGridBinding(final DataBindingComponent bindingComponent, final View view, final MaskedCardView firstCard, final MaskedCardView battery, final MaskedCardView brightness, final MaskedCardView contacts, final MaskedCardView device, final MaskedCardView location, final MaskedCardView mobileData, final MaskedCardView network, final MaskedCardView wifi) {
        super(bindingComponent, view, 0);
        this.firstCard = firstCard;
        this.battery = battery;
        this.brightness = brightness;
        this.contacts = contacts;
        this.device = device;
        this.location = location;
        this.mobileData = mobileData;
        this.network = network;
        this.wifi = wifi;
    }
}
