/*
 * Turns the active fragments, the added set and the back stack into one FragmentManagerState, and
 * rebuilds all three from it in the same order. The added set is stored as indexes into the active
 * list, so the active list must be rebuilt before it.
 */
package app.state.fragment;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Holds an activity's fragments and back stack, and saves and restores them.
 */
final class FragmentManagerImpl {
    ArrayList<Fragment> active = new ArrayList<>();
    ArrayList<Fragment> added = new ArrayList<>();
    ArrayList<BackStackRecord> backStack = new ArrayList<>();

    /**
     * Returns null when there are no active fragments.
     */
    Parcelable saveAllState() {
        // With no active fragments nothing at all is saved, not even the added set or the back
        // stack, and the activity then stores no entry.
        if (this.active.isEmpty()) {
            return null;
        }
        final FragmentManagerState state = new FragmentManagerState();
        state.fragments = new FragmentState[this.active.size()];
        for (int i = 0; i < state.fragments.length; i++) {
            final Fragment fragment = this.active.get(i);
            state.fragments[i] = new FragmentState(fragment);
            // The fragment's last saved bundle rides along on its state entry, and a fragment
            // without one comes back with null.
            state.fragments[i].savedState = fragment.savedState;
        }
        state.addedIndexes = new int[this.added.size()];
        for (int i = 0; i < state.addedIndexes.length; i++) {
            // This stores the fragment's own index field, but restore reads it as a position in
            // active, so each added fragment's index must equal its place in active.
            state.addedIndexes[i] = this.added.get(i).index;
        }
        state.backStack = new BackStackState[this.backStack.size()];
        for (int i = 0; i < state.backStack.length; i++) {
            state.backStack[i] = new BackStackState(this.backStack.get(i));
        }
        return state;
    }

    void restoreAllState(Parcelable state, FragmentActivity activity) {
        // A null state leaves the current lists as they are.
        if (state == null) {
            return;
        }
        final FragmentManagerState fms = (FragmentManagerState) state;
        this.active = new ArrayList<>(fms.fragments.length);
        for (FragmentState fs : fms.fragments) {
            this.active.add(fs.instantiate(activity, null));
        }
        this.added = new ArrayList<>(fms.addedIndexes.length);
        for (int index : fms.addedIndexes) {
            // A stored index outside active throws IndexOutOfBoundsException.
            this.added.add(this.active.get(index));
        }
        // The back stack is rebuilt last, because its ops are expected to point at the same
        // restored objects that are already in active.
        this.backStack = new ArrayList<>(fms.backStack.length);
        for (BackStackState bss : fms.backStack) {
            this.backStack.add(bss.instantiate(this));
        }
    }
}
