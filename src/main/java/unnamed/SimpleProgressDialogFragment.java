package unnamed;

/**
 * The progress dialog ProgressDialogFragment.onStart expects itself to be: whether the dialog is
 * cancelable and whether a touch outside it cancels it. Both start false, so a progress dialog
 * stays up until its owner closes it.
 */
public class SimpleProgressDialogFragment extends ProgressDialogFragment {
    public boolean cancelable;
    public boolean cancelableOnTouchOutside;
}
