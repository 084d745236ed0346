/*
 * Checks that a FragmentActivity's fragments and back stack survive being saved and restored. fill
 * puts a known set of fragments and a two-op record into the manager, and assertRestored checks
 * that every value comes back. The state is driven both through Robolectric's recreate and through
 * a full Parcel round trip. Two more tests cover failures: saving a record not marked for the back
 * stack, and instantiating an unknown class.
 */
package app.state.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentStateTest {

    /**
     * Public and static, so that Fragment.instantiate can build it through a public no-argument
     * constructor when state is restored.
     */
    public static class ListFragment extends Fragment {
    }

    /**
     * Gives the four animations consecutive values starting at firstAnim, so 11 yields 11, 12, 13
     * and 14, and a swapped field shows up in one assertion.
     */
    private static BackStackOp op(int cmd, Fragment fragment, int firstAnim) {
        BackStackOp op = new BackStackOp();
        op.cmd = cmd;
        op.fragment = fragment;
        op.enterAnim = firstAnim;
        op.exitAnim = firstAnim + 1;
        op.popEnterAnim = firstAnim + 2;
        op.popExitAnim = firstAnim + 3;
        return op;
    }

    /** Fills the activity's manager: a hidden tagged fragment, an added one, and a two-op record. */
    private static void fill(FragmentActivity activity) {
        FragmentManagerImpl fm = activity.fragmentManager;
        ListFragment list = new ListFragment();
        // Indexes 0 and 1 match the fragments' positions in active, which the saved added indexes
        // rely on.
        list.init(0, null);
        list.hidden = true;
        list.tag = "list";
        list.containerId = 7;
        list.fragmentId = 8;
        list.retainInstance = true;
        list.arguments = new Bundle();
        list.arguments.putString("filter", "gems");
        list.savedState = new Bundle();
        list.savedState.putInt("scroll", 42);
        Fragment detail = new Fragment();
        detail.init(1, null);
        detail.detached = true;
        fm.active.addAll(Arrays.asList(list, detail));
        // Only detail is added, so the saved added indexes are just [1].
        fm.added.add(detail);

        BackStackRecord record = new BackStackRecord(fm);
        BackStackOp first = op(1, list, 11);
        first.fragments = new ArrayList<>(Arrays.asList(list, detail));
        record.addOp(first);
        // The second op has no fragment and no list, to check that the nulls come back as nulls.
        record.addOp(op(3, null, 21));
        record.addToBackStack = true;
        record.name = "shop";
        record.index = 0;
        record.transition = 4097;
        record.transitionStyle = 5;
        record.breadCrumbTitleRes = 9;
        record.breadCrumbShortTitleRes = 10;
        record.breadCrumbTitle = "Shop";
        record.breadCrumbShortTitle = "S";
        fm.backStack.add(record);
    }

    private static void assertRestored(FragmentActivity activity) {
        FragmentManagerImpl fm = activity.fragmentManager;
        assertEquals(2, fm.active.size());
        Fragment list = fm.active.get(0);
        Fragment detail = fm.active.get(1);
        assertSame(ListFragment.class, list.getClass());
        assertSame(Fragment.class, detail.getClass());
        assertEquals(0, list.index);
        assertTrue(list.hidden);
        assertEquals("list", list.tag);
        assertEquals(7, list.containerId);
        assertEquals(8, list.fragmentId);
        assertTrue(list.retainInstance);
        assertFalse(list.detached);
        assertEquals("gems", list.arguments.getString("filter"));
        assertEquals(42, list.savedState.getInt("scroll"));
        assertTrue(list.restored);
        assertSame(fm, list.fragmentManager);
        assertEquals(1, detail.index);
        assertFalse(detail.hidden);
        assertTrue(detail.detached);
        // detail never had a saved bundle, so it must come back without one.
        assertNull(detail.savedState);
        assertEquals(Arrays.asList(detail), fm.added);

        assertEquals(1, fm.backStack.size());
        BackStackRecord record = fm.backStack.get(0);
        assertEquals(2, record.numOp);
        BackStackOp first = record.head;
        assertEquals(1, first.cmd);
        assertSame(list, first.fragment);
        assertEquals(Arrays.asList(11, 12, 13, 14),
                Arrays.asList(first.enterAnim, first.exitAnim, first.popEnterAnim, first.popExitAnim));
        // Fragment does not override equals, so this only passes if the op's list holds the very
        // objects in active.
        assertEquals(Arrays.asList(list, detail), first.fragments);
        BackStackOp second = first.next;
        assertEquals(3, second.cmd);
        assertNull(second.fragment);
        assertNull(second.fragments);
        assertEquals(21, second.enterAnim);
        assertEquals(24, second.popExitAnim);
        assertNull(second.next);
        assertTrue(record.addToBackStack);
        assertEquals("shop", record.name);
        assertEquals(0, record.index);
        assertEquals(4097, record.transition);
        assertEquals(5, record.transitionStyle);
        assertEquals(9, record.breadCrumbTitleRes);
        assertEquals(10, record.breadCrumbShortTitleRes);
        // Compared through toString, since a CharSequence read back from a parcel need not be the
        // String that was stored.
        assertEquals("Shop", record.breadCrumbTitle.toString());
        assertEquals("S", record.breadCrumbShortTitle.toString());
        // These values match one bumpBackStackNesting(1) over the record. list counts twice, once
        // as the first op's fragment and once in its list, while detail counts only once, in the
        // list.
        assertEquals(2, list.backStackNesting);
        assertEquals(1, detail.backStackNesting);
    }

    @Test
    public void recreatedActivityGetsItsFragmentsAndBackStackBack() {
        // setup runs the activity through create, start and resume, so it is live before fill
        // changes its manager.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fill(controller.get());
        // recreate saves the state, destroys the activity and creates a new one from that bundle,
        // so controller.get() now returns the new instance.
        controller.recreate();
        assertRestored(controller.get());
    }

    @Test
    public void stateRestoresAfterAParcelRoundTrip() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fill(controller.get());
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Unlike recreate, this writes the saved bundle to a Parcel and reads a fresh one back, so
        // the state must survive in its Parcelable form.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The data position is rewound to the start; otherwise reading would begin at the end of
        // what was written.
        parcel.setDataPosition(0);
        Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // setup(bundle) passes the copy to onCreate as savedInstanceState.
        FragmentActivity after = Robolectric.buildActivity(FragmentActivity.class).setup(bundle).get();
        assertRestored(after);
    }

    @Test
    public void recordNotOnBackStackCannotBeSaved() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fill(activity);
        // Saving is expected to throw IllegalStateException once a record on the back stack is not
        // marked addToBackStack.
        activity.fragmentManager.backStack.get(0).addToBackStack = false;
        assertThrows(IllegalStateException.class, () -> activity.fragmentManager.saveAllState());
    }

    @Test
    public void unknownFragmentClassFailsNamingIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> Fragment.instantiate(activity, "app.state.fragment.NoSuchFragment", null));
        // The message must name the class, as built in Fragment.instantiate.
        assertTrue(e.getMessage().contains("app.state.fragment.NoSuchFragment"));
    }
}
