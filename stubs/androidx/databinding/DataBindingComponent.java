// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here): the component type; no binding adapters, so no members.
package androidx.databinding;

public interface DataBindingComponent {
}
