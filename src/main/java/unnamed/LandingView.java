package unnamed;

/**
 * A landing screen (code, QR or public-link verification) as its footer, LandingBottomFragment,
 * sees it: the agreement line shown above the terms link, and the overlay shown while the practice
 * assessment loads.
 */
public interface LandingView {
    String getAgreementText();

    /**
     * The overlay stays up until hideDemoLoading is called.
     */
    void showDemoLoading();

    void hideDemoLoading();
}
