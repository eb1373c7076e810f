package unnamed;

/**
 * A form as the forms endpoint returns it; callers only pass it along inside WebFormSubmit.
 */
public final class FormModel {
}
