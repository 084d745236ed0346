package app.state.fragment;

/**
 * An entry of the back stack: a chain of ops, with its name, bread crumbs and transition.
 */
final class BackStackRecord {
    final FragmentManagerImpl manager;
    BackStackOp head;
    BackStackOp tail;
    int numOp;
    boolean addToBackStack;
    int transition;
    int transitionStyle;
    String name;
    int index = -1;
    int breadCrumbTitleRes;
    int breadCrumbShortTitleRes;
    CharSequence breadCrumbTitle;
    CharSequence breadCrumbShortTitle;

    BackStackRecord(FragmentManagerImpl manager) {
        this.manager = manager;
    }

    /**
     * Appends the op to the chain; the op keeps its own animations.
     */
    void addOp(BackStackOp op) {
        if (this.head == null) {
            this.head = op;
        } else {
            this.tail.next = op;
        }
        this.tail = op;
        this.numOp++;
    }

    void bumpBackStackNesting(int amount) {
        for (BackStackOp op = this.head; op != null; op = op.next) {
            if (op.fragment != null) {
                op.fragment.backStackNesting += amount;
            }
            if (op.fragments != null) {
                for (Fragment fragment : op.fragments) {
                    fragment.backStackNesting += amount;
                }
            }
        }
    }
}
