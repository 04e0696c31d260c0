/*
 * Shows one screen built from a single inflated list-item layout, after an integrity check that
 * ends the process when it fails.
 */
package landatro.device.manager.activity;

import app.databinding.ItemListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import np.AppIntegrityChecker;

public final class CustomPieChartActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        int marker = ItemListBinding.classMarker;
        // Inflated with no parent and not attached, so its root becomes the whole content view.
        ViewDataBinding inflate = (ItemListBinding) DataBindingUtil.inflate(inflater, 2131558443, null, false);
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        setContentView(inflate.getRoot());
    }
}
