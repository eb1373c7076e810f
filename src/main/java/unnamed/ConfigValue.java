/*
 * Abstract integer setting; DEFAULT comes from the platform implementation when the class is
 * initialised, and Default.getValue forwards to it, so Companion reports that value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConfigValue {

	public static final Default Companion = new Default(null);
	public static final ConfigValue DEFAULT = PlatformSupport.IMPLEMENTATION.defaultConfigValue();

	public static final class Default extends ConfigValue {
		public Default(DefaultConstructorMarker defaultConstructorMarker) {
		}

		@Override
		public int getValue() {
			return ConfigValue.DEFAULT.getValue();
		}
	}

	public abstract int getValue();

}
