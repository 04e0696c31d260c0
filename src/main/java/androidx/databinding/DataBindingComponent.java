package androidx.databinding;

/**
 * The per-app binding component interface that the data binding compiler generates next to the
 * runtime's ViewDataBinding. This app's layouts declare no instance binding adapters, so it has no
 * methods; the generated bindings pass it (or null) to ViewDataBinding.
 */
public interface DataBindingComponent {
}
