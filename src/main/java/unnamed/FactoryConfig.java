package unnamed;

/** The configuration a TaskFactory is made with; it carries no settings of its own. */
public class FactoryConfig {
}
