/*
 * Maps each build environment to its build type name string.
 */
package unnamed;

public enum BuildEnvironment {
    DEV("debug"), PROD("release"), STAGE("staging");

    public final String buildType;

    BuildEnvironment(String buildType) {
        this.buildType = buildType;
    }
}
