package unnamed;

/**
 * Accepts an int code only when CodeRegistry.DEFAULT finds an entry for it; one shared instance is
 * exposed as INSTANCE.
 */
public final class LocaleValidator implements IntFilter {
    public static final IntFilter INSTANCE = new LocaleValidator();

    @Override
    public final boolean isValid(int localeCode) {
        return CodeRegistry.DEFAULT.find(localeCode) != null;
    }
}
