package unnamed;

public final class SchemaHolder {
	/**
	 * Loaded once with the class. Any reflective failure leaves this null, unlike liteSchema.
	 */
	public static final FullSchema fullSchema = loadSchemaForFullRuntime();
	public static final FullSchema liteSchema = new LiteSchema();

	// null when the full protobuf runtime is not on the classpath
	private static FullSchema loadSchemaForFullRuntime() {
		try {
			Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
			return (FullSchema) clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}

}
