/*
 * Captures a fragment's class name, index, flags, ids, tag and arguments in parcelable form and
 * later builds a live fragment from them. The Fragment constructor copies the fields, while the
 * Parcel constructor and writeToParcel move them, plus savedState, in one order. instantiate
 * creates the fragment by class name only once and then reapplies the copied fields.
 */
package app.state.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class FragmentState implements Parcelable {
    public static final Creator<FragmentState> CREATOR = new Creator<FragmentState>() {
        @Override
        public final FragmentState createFromParcel(Parcel in) {
            return new FragmentState(in);
        }

        @Override
        public final FragmentState[] newArray(int size) {
            return new FragmentState[size];
        }
    };
    private String className;
    private int index;
    private boolean hidden;
    private int containerId;
    private int fragmentId;
    private String tag;
    private boolean retainInstance;
    private boolean detached;
    private Bundle arguments;
    /**
     * Package-private and left null by the Fragment constructor, so it holds state only when
     * another class sets it or it comes from a parcel.
     */
    Bundle savedState;
    /**
     * Caches the fragment built by instantiate.
     */
    Fragment fragment;

    public FragmentState(Fragment frag) {
        this.className = frag.getClass().getName();
        this.index = frag.index;
        this.hidden = frag.hidden;
        this.containerId = frag.containerId;
        this.fragmentId = frag.fragmentId;
        this.tag = frag.tag;
        this.retainInstance = frag.retainInstance;
        this.detached = frag.detached;
        this.arguments = frag.arguments;
    }

    public FragmentState(Parcel in) {
        this.className = in.readString();
        this.index = in.readInt();
        // Booleans travel as ints, where nonzero means true, matching the 1 or 0 that
        // writeToParcel writes.
        this.hidden = in.readInt() != 0;
        this.containerId = in.readInt();
        this.fragmentId = in.readInt();
        this.tag = in.readString();
        this.retainInstance = in.readInt() != 0;
        this.detached = in.readInt() != 0;
        this.arguments = in.readBundle();
        this.savedState = in.readBundle();
    }

    public final Fragment instantiate(FragmentActivity activity, Fragment parent) {
        // Later calls return the cached instance, so the activity and parent from the first call
        // are the ones that apply.
        if (this.fragment != null) {
            return this.fragment;
        } else {
            if (this.arguments != null) {
                // Bundles get the activity's class loader so that app-defined Parcelables inside
                // them can be unmarshalled.
                this.arguments.setClassLoader(activity.getClassLoader());
            }
            this.fragment = Fragment.instantiate(activity, this.className, this.arguments);
            if (this.savedState != null) {
                this.savedState.setClassLoader(activity.getClassLoader());
                this.fragment.savedState = this.savedState;
            }
            this.fragment.init(this.index, parent);
            this.fragment.hidden = this.hidden;
            this.fragment.restored = true;
            this.fragment.containerId = this.containerId;
            this.fragment.fragmentId = this.fragmentId;
            this.fragment.tag = this.tag;
            this.fragment.retainInstance = this.retainInstance;
            this.fragment.detached = this.detached;
            this.fragment.fragmentManager = activity.fragmentManager;
            return this.fragment;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeInt(this.index);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeInt(this.containerId);
        dest.writeInt(this.fragmentId);
        dest.writeString(this.tag);
        dest.writeInt(this.retainInstance ? 1 : 0);
        dest.writeInt(this.detached ? 1 : 0);
        dest.writeBundle(this.arguments);
        dest.writeBundle(this.savedState);
    }
}
