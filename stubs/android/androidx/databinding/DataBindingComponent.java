package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent: the app passes it along and never
 * provides one.
 */
public interface DataBindingComponent {
}
