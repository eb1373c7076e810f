/*
 * Lists four priority levels, from IMMEDIATE through LOW.
 */
package unnamed;

public enum Priority2 {
	IMMEDIATE,
	HIGH,
	NORMAL,
	LOW;
}
