package unnamed;

/**
 * The installations API's answer to a create-installation request; ResponseCode says whether it
 * worked or the configuration was bad.
 */
public abstract class InstallationResponse {
    public enum ResponseCode {
        OK,
        BAD_CONFIG
    }
}
