/*
 * Three picker presentation choices: calendar, spinner or default.
 */
package unnamed;

public enum PickerStyle {
    CALENDAR, SPINNER, DEFAULT;
}
