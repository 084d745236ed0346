/*
 * Turns a back-stack record into a flat, parcelable snapshot and rebuilds a record from it. The
 * record constructor packs the op list into one int array and copies the transition, name and
 * bread-crumb fields. writeToParcel and the Parcel constructor move those fields in one fixed
 * order, and instantiate decodes the array against a fragment manager. Fragments are stored only
 * as index numbers, so restoring needs the same indexes to be live again.
 */
package app.state.fragment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

final class BackStackState implements Parcelable {
    public static final Creator<BackStackState> CREATOR = new Creator<BackStackState>() {
        @Override
        public final BackStackState createFromParcel(Parcel in) {
            return new BackStackState(in);
        }

        @Override
        public final BackStackState[] newArray(int size) {
            return new BackStackState[size];
        }
    };
    /**
     * Holds every op in link order: seven ints per op, followed by one int per fragment in that
     * op's list.
     */
    private int[] opCodes;
    private int transition;
    private int transitionStyle;
    private String name;
    private int breadCrumbTitleRes;
    private int breadCrumbShortTitleRes;
    private CharSequence breadCrumbTitle;
    private int index;
    private CharSequence breadCrumbShortTitle;

    public BackStackState(BackStackRecord record) {
        BackStackOp op = record.head;
        int count = 0;
        for (; op != null; op = op.next) {
            if (op.fragments != null) {
                count += op.fragments.size();
            }
        }
        // The size is the total fragment count plus seven slots per op, which holds only if numOp
        // equals the number of ops linked from head. Example: two ops, the first listing two
        // fragments and the second none, give 2 + 2*7 = 16 ints; the first op fills slots 0 to 8
        // and the second fills 9 to 15.
        this.opCodes = new int[count + record.numOp * 7];
        // Only records added to the back stack can be saved, and others fail here before any op is
        // copied.
        if (!record.addToBackStack) {
            throw new IllegalStateException("Not on back stack");
        }
        op = record.head;
        int pos = 0;
        // Each op: cmd, fragment index, four animations, fragment count, then the fragment indexes.
        for (; op != null; op = op.next) {
            this.opCodes[pos++] = op.cmd;
            // -1 marks an op with no fragment, and instantiate reads it back as null.
            this.opCodes[pos++] = op.fragment != null ? op.fragment.index : -1;
            this.opCodes[pos++] = op.enterAnim;
            this.opCodes[pos++] = op.exitAnim;
            this.opCodes[pos++] = op.popEnterAnim;
            this.opCodes[pos++] = op.popExitAnim;
            if (op.fragments != null) {
                final int size = op.fragments.size();
                this.opCodes[pos++] = size;
                int k = 0;
                while (k < size) {
                    this.opCodes[pos++] = op.fragments.get(k).index;
                    k++;
                }
            } else {
                // A zero count keeps the seven-slot layout even when the op has no list, so the
                // reader stays in step.
                this.opCodes[pos++] = 0;
            }
        }
        this.transition = record.transition;
        this.transitionStyle = record.transitionStyle;
        this.name = record.name;
        this.breadCrumbTitleRes = record.breadCrumbTitleRes;
        this.breadCrumbShortTitleRes = record.breadCrumbShortTitleRes;
        this.breadCrumbTitle = record.breadCrumbTitle;
        this.index = record.index;
        this.breadCrumbShortTitle = record.breadCrumbShortTitle;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other.
     */
    public BackStackState(Parcel in) {
        this.opCodes = in.createIntArray();
        this.transition = in.readInt();
        this.transitionStyle = in.readInt();
        this.name = in.readString();
        this.breadCrumbTitleRes = in.readInt();
        this.breadCrumbShortTitleRes = in.readInt();
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.index = in.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    /**
     * Decodes opCodes slot by slot, so it relies on the layout built by the record constructor.
     * Indexes are looked up in fm.active, so the manager's active fragments must already sit at
     * the same positions.
     */
    public final BackStackRecord instantiate(FragmentManagerImpl fm) {
        final BackStackRecord record = new BackStackRecord(fm);
        int pos = 0;
        while (pos < this.opCodes.length) {
            final BackStackOp op = new BackStackOp();
            op.cmd = this.opCodes[pos++];
            Fragment f = null;
            final int findex = this.opCodes[pos++];
            if (findex >= 0) {
                f = fm.active.get(findex);
            }
            op.fragment = f;
            op.enterAnim = this.opCodes[pos++];
            op.exitAnim = this.opCodes[pos++];
            op.popEnterAnim = this.opCodes[pos++];
            op.popExitAnim = this.opCodes[pos++];
            final int num = this.opCodes[pos++];
            // A count of zero leaves op.fragments null, matching an op that had no list when it
            // was saved.
            if (num > 0) {
                op.fragments = new ArrayList<>(num);
                int k = 0;
                while (k < num) {
                    op.fragments.add(fm.active.get(this.opCodes[pos++]));
                    k++;
                }
            }
            record.addOp(op);
        }
        record.transition = this.transition;
        record.transitionStyle = this.transitionStyle;
        record.name = this.name;
        // Set unconditionally, because the constructor only accepts back-stack records.
        record.addToBackStack = true;
        record.breadCrumbTitleRes = this.breadCrumbTitleRes;
        record.breadCrumbShortTitleRes = this.breadCrumbShortTitleRes;
        record.breadCrumbTitle = this.breadCrumbTitle;
        record.index = this.index;
        record.breadCrumbShortTitle = this.breadCrumbShortTitle;
        record.bumpBackStackNesting(1);
        return record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.opCodes);
        dest.writeInt(this.transition);
        dest.writeInt(this.transitionStyle);
        dest.writeString(this.name);
        dest.writeInt(this.breadCrumbTitleRes);
        dest.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, dest, 0);
        dest.writeInt(this.index);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, dest, 0);
    }
}
