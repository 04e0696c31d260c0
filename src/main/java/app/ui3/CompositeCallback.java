package app.ui3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

/* Not compiled: merged library internals used only by the methods kept as text below
import app.base.CharMatcher;
import app.base.Function;
import app.base.Supplier;
import app.builders.ContextBuilder;
import app.checks.IndexChecks;
import app.collect.Bag;
import app.collect.BagBuilder;
import app.collect.BagEntry;
import app.collect.CountMap;
import app.collect.ImmutableBag;
import app.collect.RegularBag;
import app.components.ComponentFactory;
import app.components.QualifiedType;
*/
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
/* Not compiled: merged library internals used only by the methods kept as text below
import app.container.ComponentContainer;
import app.format.CharMatchers;
*/
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
/* Not compiled: merged library internals used only by the methods kept as text below
import app.library.LibraryVersion;
import app.library.LibraryVersionRegistry;
import app.library.UserAgentPublisher;
import app.modules.ModuleConfig;
import app.modules.ModuleSource;
import app.persistence.StoreCallback;
import app.persistence.StoreProducer;
import app.priority.PriorityMapping;
import app.registry.ModuleRegistry;
import app.registry.RegistrationListener;
import app.registryimpl.DefaultModuleRegistry;
import app.remote.ResultHolder;
import app.remoteconfig.ActivationResult;
import app.remoteconfig.FetchResult;
*/
import io.reactivex.rxjava3.functions.Consumer;
/* Not compiled: merged library internals used only by the methods kept as text below
import app.settings.ListenerHost;
*/
import com.google.android.datatransport.TransportScheduleCallback;
/* Not compiled: merged library internals used only by the methods kept as text below
import app.transportctx.TransportContextFactory;
*/

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.datatransport.TransportRegistrar;
/* Not compiled: merged library internals used only by the methods kept as text below
import com.google.firebase.firestore.FirestoreRegistrar;
*/
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * One class serves many callback interfaces. The value of mutating selects what each method does,
 * and values without a case fall to each switch's default.
 */
public final class CompositeCallback implements Consumer,
        TransportScheduleCallback, OnApplyWindowInsetsListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        OnFailureListener {
    public final int mutating;

    public CompositeCallback(int mutating) {
        this.mutating = mutating;
    }

    /**
     * listenerHost is not stored or used.
     */
    public CompositeCallback(Object listenerHost, int mutating) {
        this.mutating = mutating;
    }

    private final void handleResult(Object obj) {
    }

    @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public void accept(Object obj) {
        // Only case 2 and the default print the stack trace. Cases 0, 1 and 3 drop the error
        // silently.
        switch (this.mutating) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 1:
                break;
            case 2:
                ((Throwable) obj).printStackTrace();
                break;
            case 3: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }

    /* Not compiled: datatransport SQLiteEventStore, guava MediaType quoting and ImmutableMultiset.copyOf internals, no public form
    @Override
    public Object apply(Object obj) {
        switch (this.mutating) {
            case 4:
                return ((ResultHolder) obj).getCause();
            case 12: {
                // Reads each transport context that has at least one event row, once, because of
                // distinct.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContextFactory.builder();
                        builder.setBackendName(cursor.getString(1));
                        // Columns follow the SELECT order: 1 is backend_name, 2 is priority and 3
                        // is extras. Column 0, _id, is not read.
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // extras is stored as Base64 text, and a null column stays null.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                } finally {
                    // The cursor is closed even when building a context throws.
                    cursor.close();
                }
                return arrayList;
            }
            case 23: {
                String str = (String) obj;
                // Non-empty text made only of safeChars is returned unchanged.
                CharMatcher matcher = CharMatchers.safeChars;
                int allMatch = 1;
                for (int length = str.length() - 1; length >= 0; length--) {
                    if (!matcher.matches(str.charAt(length))) {
                        allMatch = 0;
                        break;
                    }
                }
                // Quote the value when it is empty or contains characters outside the safe set
                if (allMatch == 0 || str.isEmpty()) {
                    // The 16 extra characters of capacity leave room for the quotes and a few
                    // escapes.
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    for (int position = 0; position < str.length(); position++) {
                        char charAt = str.charAt(position);
                        // Only CR, backslash and double quote are escaped. For text that needs
                        // quoting, a"b becomes "a\"b".
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return str;
            }
            // Copies a collection into an ImmutableBag. An input that is already an ImmutableBag
            // is returned as it is.
            default: {
                Iterable iterable = (Collection) obj;
                ImmutableBag result;
                if (iterable instanceof ImmutableBag) {
                    result = (ImmutableBag) iterable;
                } else {
                    boolean isBag = iterable instanceof Bag;
                    // Initial capacity is the distinct element count for a Bag, and 11 for any
                    // other collection.
                    int capacity = isBag ? ((Bag) iterable).elementSet().size() : 11;
                    BagBuilder builder = new BagBuilder(4);
                    builder.built = false;
                    CountMap counts = new CountMap();
                    counts.init(capacity);
                    builder.counts = counts;
                    if (isBag) {
                        Bag bag = (Bag) iterable;
                        CountMap contents = null;
                        if (bag instanceof RegularBag) {
                            contents = ((RegularBag) bag).contents;
                        }
                        if (contents != null) {
                            counts.ensureCapacity(Math.max(counts.size, contents.size));
                            // An index of -1 ends the loop, so empty contents add nothing.
                            for (int index = contents.size == 0 ? -1 : 0; index >= 0; index = index + 1 < contents.size ? index + 1 : -1) {
                                IndexChecks.checkElementIndex(index, contents.size);
                                Object element = contents.keys[index];
                                IndexChecks.checkElementIndex(index, contents.size);
                                // Each element is added with its stored count, which keeps its
                                // multiplicity.
                                builder.add(contents.values[index], element);
                            }
                        } else {
                            Set entrySet = bag.entrySet();
                            CountMap builderCounts = builder.counts;
                            builderCounts.ensureCapacity(Math.max(builderCounts.size, entrySet.size()));
                            for (BagEntry entry : (Set<BagEntry>) bag.entrySet()) {
                                Object element = entry.getElement();
                                builder.add(entry.getCount(), element);
                            }
                        }
                    } else {
                        for (Object element : iterable) {
                            // A plain collection counts every occurrence, so ["a","a","b"] gives a
                            // twice and b once.
                            builder.add(1, element);
                        }
                    }
                    Objects.requireNonNull(builder.counts);
                    // An empty result is the shared RegularBag.EMPTY, not a new instance.
                    if (builder.counts.size == 0) {
                        result = RegularBag.EMPTY;
                    } else {
                        builder.built = true;
                        result = new RegularBag(builder.counts);
                    }
                }
                return result;
            }
        }
    }
    */

    /* Not compiled: firebase-components internals (registrar lambdas, DefaultUserAgentPublisher, ComponentRuntime registrars), no public form
    @Override
    public void onComponentRegistered(ModuleSource moduleSource, ModuleRegistry moduleRegistry) {
        // A non-null moduleSource always throws ClassCastException; only null passes.
        if (moduleSource != null) {
            throw new ClassCastException();
        }
        DefaultModuleRegistry defaultModuleRegistry = (DefaultModuleRegistry) moduleRegistry;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.mutating) {
            case 6: {
                Set set = container.setOf(QualifiedType.of(LibraryVersion.class));
                LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
                // The second check inside the lock stops two callers from each creating a
                // registry.
                if (registry == null) {
                    synchronized (LibraryVersionRegistry.class) {
                        registry = LibraryVersionRegistry.instance;
                        if (registry == null) {
                            registry = new LibraryVersionRegistry(0);
                            LibraryVersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(set, registry);
            }
            // Each case hands the container to one registrar factory method. Unmatched values go
            // to FirestoreRegistrar.
            case 9:
                return TransportRegistrar.c(container);
            case 10:
                return TransportRegistrar.b(container);
            case 11:
                return TransportRegistrar.a(container);
            case 14:
                return FirebaseSessionsRegistrar.f(container);
            case 15:
                return FirebaseSessionsRegistrar.e(container);
            case 16:
                return FirebaseSessionsRegistrar.d(container);
            case 17:
                return FirebaseSessionsRegistrar.c(container);
            case 18:
                return FirebaseSessionsRegistrar.a(container);
            case 19:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirestoreRegistrar.a(container);
        }
    }

    @Override
    public Object get() {
        switch (this.mutating) {
            // Case 13 always throws. Cases other than 13 and 20 return a new DefaultModuleRegistry
            // on each call.
            case 13:
                throw new IllegalStateException();
            case 20:
                return new ModuleConfig();
            default:
                return new DefaultModuleRegistry();
        }
    }
    */

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsState) {
        Insets insets = windowInsetsState.getInsets(7);
        // Only the top and bottom insets become padding. Left and right padding are overwritten
        // with 0.
        view.setPadding(0, insets.top, 0, insets.bottom);
        return windowInsetsState;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("UMP", "Consent info update failed: " + formError.getMessage());
    }

    @Override
    public void onFailure(Exception exception) {
    }

    /* Not compiled: firebase-config fetch/activate continuations (FetchResult/ActivationResult are its internals), no public form
    @Override
    public Task then(Object obj) {
        // Both branches ignore their input and complete with a null result.
        switch (this.mutating) {
            case 7: {
                FetchResult fetchResult = (FetchResult) obj;
                return Tasks.forResult(null);
            }
            default: {
                ActivationResult activationResult = (ActivationResult) obj;
                return Tasks.forResult(null);
            }
        }
    }
    */
}
