package landatro.device.manager.ui.am_i_pawned;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemLeakedDataBinding;

import backend.SecurityListsServer;

import java.util.Arrays;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The breach check, opened by its intent with the address (nothing in the program opens it): the
 * service named by LEAK_CHECK_URL lists the address's breaches, one row each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AmIPawnedActivityTest {

    @Test
    public void eachBreachOfTheAddressIsARow() throws Exception {
        Application app = UserDevice.prepare();
        try (SecurityListsServer server = new SecurityListsServer()) {
            server.addBreach("me@example.org", "ExampleShop", "shop.example", "2021-03-04", Arrays.asList("Email addresses", "Passwords"));
            server.addBreach("me@example.org", "ExampleForum", "forum.example", "2019-01-02", Arrays.asList("Usernames"));
            app.getSharedPreferences("app_prefs", 0).edit().putString("LEAK_CHECK_URL", server.urlOf("/leaks")).commit();

            AmIPawnedActivity screen = Robolectric.buildActivity(AmIPawnedActivity.class,
                    new Intent(app, AmIPawnedActivity.class).putExtra("email", "me@example.org")).setup().get();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            Await.until(() -> {
                Await.layOut(list);
                return list.getChildCount() > 0 && DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ItemLeakedDataBinding;
            });

            ItemLeakedDataBinding second = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
            second.executePendingBindings();
            assertEquals("ExampleForum", second.breachTitle.getText().toString());
            ItemLeakedDataBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
            row.executePendingBindings();
            assertEquals("ExampleShop", row.breachTitle.getText().toString());
            assertEquals("Email addresses, Passwords", row.breachData.getText().toString());
        }
    }
}
