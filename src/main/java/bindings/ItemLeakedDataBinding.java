package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One row of the breach list (layout item_leaked_data): a breach as the breach-check service
 * lists it (a JSON object, bound as variable 7), shown as its title, domain, the kinds of data
 * that leaked and the breach date.
 */
public final class ItemLeakedDataBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public final MaterialTextView breachDate;
    public final MaterialTextView breachData;
    public final MaterialTextView breachDomain;
    public final MaterialTextView breachTitle;
    public JsonElement item;

    public ItemLeakedDataBinding(DataBindingComponent bindingComponent, View root, MaterialTextView breachDate,
            MaterialTextView breachData, MaterialTextView breachDomain, MaterialTextView breachTitle) {
        super(bindingComponent, root, 0);
        this.breachDate = breachDate;
        this.breachData = breachData;
        this.breachDomain = breachDomain;
        this.breachTitle = breachTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 7) {
            return false;
        }
        this.item = (JsonElement) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        JsonObject breach = item != null && item.isJsonObject() ? item.getAsJsonObject() : null;
        String title = text(breach, "Title");
        breachTitle.setText(title.isEmpty() ? text(breach, "Name") : title);
        breachDomain.setText(text(breach, "Domain"));
        breachDate.setText(text(breach, "BreachDate"));
        StringBuilder data = new StringBuilder();
        JsonElement classes = breach != null ? breach.get("DataClasses") : null;
        if (classes != null && classes.isJsonArray()) {
            JsonArray array = classes.getAsJsonArray();
            for (JsonElement element : array) {
                if (data.length() > 0) {
                    data.append(", ");
                }
                data.append(element.getAsString());
            }
        }
        breachData.setText(data.toString());
    }

    private static String text(JsonObject breach, String key) {
        JsonElement value = breach != null ? breach.get(key) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
