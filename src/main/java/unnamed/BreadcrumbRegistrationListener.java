/*
 * Reacts to a failed breadcrumb handler registration by writing a debug message; the breadcrumb
 * passed in may be null and is not used.
 */
package unnamed;

import androidx.annotation.Nullable;

public class BreadcrumbRegistrationListener implements BreadcrumbHandler
{
    @Override
    public void onRegistrationFailed(@Nullable Breadcrumb breadcrumb) {
        CrashlyticsLogger.LOGGER.debug("Could not register handler for breadcrumbs events.");
    }
}
