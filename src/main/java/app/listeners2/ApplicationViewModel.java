package app.listeners2;

import android.app.Application;

import androidx.lifecycle.Q_2;

import app.base.ObserverController;
import app.core.VaultViewModel;

public final class ApplicationViewModel extends VaultViewModel {
    public ObserverController repository;

    public final Q_2 mutableState = new Q_2();
    /**
     * state and mutableState point to one instance, so writes through either show in both.
     */
    public final Q_2 state = this.mutableState;

    public ApplicationViewModel(Application context) {
        super(context);
    }

}
