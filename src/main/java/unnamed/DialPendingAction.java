package unnamed;

import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity;

/**
 * Dials a support number once the call permission (request code 1) is granted.
 */
public final class DialPendingAction implements PermissionGrantedCallback {
    public final BasePermissionActivity activity;
    public final String phoneNumber;

    public DialPendingAction(BasePermissionActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void grant() {
        // Runs only once the permission is granted, with the number captured when the action was
        // made.
        activity.checkPhoneNumber(phoneNumber);
    }
}
