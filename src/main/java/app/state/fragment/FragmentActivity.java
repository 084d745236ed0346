/*
 * Keeps the fragment manager's state across re-creation of the activity. Saving puts the manager's
 * parcelable into the outgoing bundle under FRAGMENTS_TAG, and a later onCreate with that bundle
 * hands it back to the manager to rebuild.
 */
package app.state.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * An activity whose fragments and back stack survive its re-creation.
 */
public class FragmentActivity extends Activity {
    static final String FRAGMENTS_TAG = "android:support:fragments";

    final FragmentManagerImpl fragmentManager = new FragmentManagerImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getParcelable gives null when nothing was stored under the tag, and restoreAllState
            // then returns without changing anything.
            this.fragmentManager.restoreAllState(savedInstanceState.getParcelable(FRAGMENTS_TAG), this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final Parcelable state = this.fragmentManager.saveAllState();
        if (state != null) {
            outState.putParcelable(FRAGMENTS_TAG, state);
        }
    }
}
