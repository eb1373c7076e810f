/*
 * Reads a boolean flag stored under the measurement package namespace, with a default of true, and
 * reports it as whether install referrer logging is enabled.
 */
package unnamed;

/**
 * Flag controlling install referrer logging from the APK.
 */
public final class ReferrerLoggingConfig implements ReferrerLoggingSource {
  public static final FlagFactory<Boolean> REFERRER_LOGGING_FLAG = FlagFactory
      .create(
          new UriWrapper(PackageNameSource.forPackage("com.google.android.gms.measurement")),
          "measurement.referrer.enable_logging_install_referrer_cmp_from_apk",
          /* defaultValue= */ true);

  @Override
  public final boolean isReferrerLoggingEnabled() {
    return REFERRER_LOGGING_FLAG.get().booleanValue();
  }
}
