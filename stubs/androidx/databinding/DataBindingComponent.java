/*
 * Stand-in for androidx.databinding:databinding-runtime (not served here): the component type the
 * checked-in data-binding class passes around. The app sets none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
