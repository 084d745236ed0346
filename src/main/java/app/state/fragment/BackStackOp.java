package app.state.fragment;

import java.util.ArrayList;

/**
 * One operation of a back stack record, chained through next.
 */
final class BackStackOp {
    BackStackOp next;
    int cmd;
    Fragment fragment;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    ArrayList<Fragment> fragments;
}
