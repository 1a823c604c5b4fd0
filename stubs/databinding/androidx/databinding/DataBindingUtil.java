// Stand-in for the data-binding runtime, which is not served: the member the project calls.
package androidx.databinding;

public class DataBindingUtil {
    // The project sets none.
    public static Object getDefaultComponent() {
        return null;
    }
}
