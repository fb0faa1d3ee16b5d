package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler would generate it with a getter for each
 * class holding instance binding adapters. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
