package unnamed;

/**
 * Once the form is shown, reports its url to the fragment as loaded.
 */
public final class FormShownRunnable implements Runnable {
    public final PreFormFragment fragment;

    public FormShownRunnable(PreFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment's url is read when the runnable runs, not when it is made.
        fragment.onUrlLoaded(fragment.url, null);
    }
}
