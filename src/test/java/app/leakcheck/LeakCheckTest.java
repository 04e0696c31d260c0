package app.leakcheck;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.base.ObserverController;
import app.core.AppPrefs;

import backend.SecurityListsServer;

import bindings.ItemLeakedDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ResultStatus;

/** The breach check: the service named by LEAK_CHECK_URL lists the address's breaches, one row each. */
@RunWith(RobolectricTestRunner.class)
public class LeakCheckTest {
    private Application context;
    private SecurityListsServer server;
    private LeakCheckViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // The manifest's AppController: its onCreate injects prefs and sets the instance performRequest reads.
        AppPrefs appPrefs = ((AppController) context).prefs;
        server = new SecurityListsServer();
        server.addBreach("me@example.org", "ExampleShop", "shop.example", "2021-03-04", Arrays.asList("Email addresses", "Passwords"));
        appPrefs.prefs.edit().putString("LEAK_CHECK_URL", server.urlOf("/leaks")).commit();
        viewModel = new LeakCheckViewModel(context);
        viewModel.sharedPrefs = appPrefs;
        ObserverController cacheHelper = new ObserverController();
        cacheHelper.host = appPrefs; // as SingletonComponentImpl.createCacheHelper joins it
        viewModel.cacheHelper = cacheHelper;
        viewModel.gson = new Gson();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void check(String email) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.fetchLeaks(email, continuation));
    }

    @Test
    public void breachedAddressGetsOneRowPerBreach() throws Exception {
        check("me@example.org");

        assertEquals(ResultStatus.SUCCESS, viewModel.leakedData.getValue().status);
        List<JsonElement> breaches = viewModel.leakedData.getValue().data;
        assertEquals(1, breaches.size());

        android.content.Context themed = new android.view.ContextThemeWrapper(context,
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        View row = LayoutInflater.from(themed).inflate(R.layout.item_leaked_data, null, false);
        ItemLeakedDataBinding binding = (ItemLeakedDataBinding) androidx.databinding.DataBindingUtil.bind(row);
        binding.setVariable(7, breaches.get(0));
        binding.executePendingBindings();
        assertEquals("ExampleShop", binding.breachTitle.getText().toString());
        assertEquals("Email addresses, Passwords", binding.breachData.getText().toString());
    }

    @Test
    public void addressWithoutBreachesGetsAnEmptyList() throws Exception {
        check("other@example.org");

        assertEquals(ResultStatus.SUCCESS, viewModel.leakedData.getValue().status);
        assertEquals(0, viewModel.leakedData.getValue().data.size());
    }
}
