package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates into each app (it isn't in the
 * served runtime): one getter per class holding instance binding adapters. The bound layouts here
 * use no such adapters, so it has none.
 */
public interface DataBindingComponent {
}
