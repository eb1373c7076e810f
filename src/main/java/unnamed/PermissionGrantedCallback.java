package unnamed;

/**
 * An action held back until its permission request is answered; BasePermissionActivity calls
 * grant once the permissions of request code 1 are granted.
 */
public interface PermissionGrantedCallback {
    /**
     * Takes no result, so the action cannot tell which permissions were granted.
     */
    void grant();
}
