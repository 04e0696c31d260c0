package androidx.databinding;

/**
 * The data-binding component: data binding generates it for each app, with one getter per class
 * whose binding adapters are instance methods. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
