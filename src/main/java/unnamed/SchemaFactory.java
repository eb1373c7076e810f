package unnamed;

/** Makes the schemas of message classes; SchemaRegistry2 works through ReflectionSchemaFactory. */
public interface SchemaFactory {
}
