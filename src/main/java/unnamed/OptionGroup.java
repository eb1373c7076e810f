package unnamed;

/**
 * A group of mutually exclusive options; selected is the key of the member picked so far (null
 * before any). It is a commons-cli OptionGroup so that the served AlreadySelectedException takes it.
 */
public class OptionGroup extends org.apache.commons.cli.OptionGroup {
    /**
     * A key rather than the Option itself. It is null while nothing is picked.
     */
    public String selected;
}
