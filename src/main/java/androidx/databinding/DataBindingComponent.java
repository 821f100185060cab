package androidx.databinding;

/**
 * The component of binding adapters that a real build generates; this project has no instance
 * binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
