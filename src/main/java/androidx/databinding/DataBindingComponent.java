package androidx.databinding;

/** The app's binding component: this app has no binding adapters that need an instance. */
public interface DataBindingComponent {
}
