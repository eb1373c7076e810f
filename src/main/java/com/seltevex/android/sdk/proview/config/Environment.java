package com.seltevex.android.sdk.proview.config;

import androidx.annotation.Keep;

/**
 * Configuration Environment Enum.
 * @property PROD Production Environment
 * @property DEV Dev Environment
 * @property STAGING Staging Environment
 */
@Keep
public enum Environment {
    /**
     * Keep stops shrinking from renaming these constants, since callers may rely on their names.
     */
    PROD, DEV, STAGING;
}
