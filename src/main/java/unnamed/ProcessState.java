/*
 * Names application process states, and each constant carries a fixed number that getNumber
 * returns, from 0 for unknown up to 3 for FOREGROUND_BACKGROUND. toString gives a diagnostic form
 * with the class name, identity hash, number and name instead of the plain constant name.
 */
package unnamed;

/**
 * Application process state, identified by a number.
 */
public enum ProcessState
                implements HasNumber {

    APPLICATION_PROCESS_STATE_UNKNOWN(0),

    FOREGROUND(1),

    BACKGROUND(2),

    FOREGROUND_BACKGROUND(3);

    public final int number;

    private ProcessState(final int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // For example FOREGROUND prints as "<unnamed.ProcessState@", then a hex identity hash that
        // varies from run to run, then " number=1 name=FOREGROUND>".
        return
            new StringBuilder()
                .append('<')
                .append(ProcessState.class.getName())
                .append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" number=")
                .append(this.number)
                .append(" name=")
                .append(this.name())
                .append('>')
                .toString();
    }
}
