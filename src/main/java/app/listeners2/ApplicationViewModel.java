/*
 * Holds an ObserverController reference and one MutableLiveData published under three field names,
 * so a value set through any of them reaches every observer of the others.
 */
package app.listeners2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.ObserverController;
import app.core.VaultViewModel;

public final class ApplicationViewModel extends VaultViewModel {
    public ObserverController repository;

    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state = this.mutableState;
    // The sign-in result the password-type screen observes, on the same LiveData.
    public final MutableLiveData loginResult = this.mutableState;

    public ApplicationViewModel(Application context) {
        super(context);
    }

}
