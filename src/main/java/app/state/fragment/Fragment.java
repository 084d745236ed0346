package app.state.fragment;

import android.content.Context;
import android.os.Bundle;

/**
 * A fragment as far as its saved state goes: identity, flags, arguments and saved state.
 */
public class Fragment {
    int index = -1;
    Fragment parentFragment;
    boolean hidden;
    int containerId;
    int fragmentId;
    String tag;
    boolean retainInstance;
    boolean detached;
    Bundle arguments;
    Bundle savedState;
    boolean restored;
    FragmentManagerImpl fragmentManager;
    int backStackNesting;

    /**
     * Makes the named class through its public no-argument constructor, with the arguments set.
     */
    public static Fragment instantiate(Context context, String className, Bundle arguments) {
        try {
            final Fragment fragment = (Fragment) context.getClassLoader().loadClass(className)
                    .getConstructor().newInstance();
            if (arguments != null) {
                arguments.setClassLoader(fragment.getClass().getClassLoader());
                fragment.arguments = arguments;
            }
            return fragment;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className
                    + ": make sure the class is a public Fragment with a public empty constructor", e);
        }
    }

    final void init(int index, Fragment parent) {
        this.index = index;
        this.parentFragment = parent;
    }
}
