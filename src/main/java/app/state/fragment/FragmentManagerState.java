/*
 * Bundles a fragment manager's saved fragments, an int array of indexes and the back stack into
 * one Parcelable, written and read as three arrays in the same fixed order.
 */
package app.state.fragment;

import android.os.Parcel;
import android.os.Parcelable;

final class FragmentManagerState implements Parcelable {
    FragmentState[] fragments;
    int[] addedIndexes;
    BackStackState[] backStack;

    public static final Creator<FragmentManagerState> CREATOR = new Creator<FragmentManagerState>() {
            @Override
            public final FragmentManagerState createFromParcel(Parcel in) {
                return new FragmentManagerState(in);
            }

            @Override
            public final FragmentManagerState[] newArray(int size) {
                return new FragmentManagerState[size];
            }
        };

    /**
     * Leaves all three arrays null until the caller fills them; Parcel writes a null array as a -1
     * length and reads it back as null.
     */
    public FragmentManagerState() {
    }

    public FragmentManagerState(Parcel in) {
        this.fragments = in.createTypedArray(FragmentState.CREATOR);
        this.addedIndexes = in.createIntArray();
        this.backStack = in.createTypedArray(BackStackState.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.fragments, flags);
        dest.writeIntArray(this.addedIndexes);
        dest.writeTypedArray(this.backStack, flags);
    }
}
