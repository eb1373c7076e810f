package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The options a parser accepts, keyed by their short name without hyphens, the ones still required,
 * and the group each grouped option belongs to (keyed like shortOpts).
 */
public class Options {
    /**
     * A LinkedHashMap keeps the options in the order they were added.
     */
    public final Map<String, Option> shortOpts = new LinkedHashMap<>();
    public final List<Object> requiredOpts = new ArrayList<>();
    public final Map<String, OptionGroup> optionGroups = new HashMap<>();

    /** Whether opt, with or without leading hyphens, names one of these options. */
    public boolean hasOption(String opt) {
        // Example: "-v" and "--v" both look up "v".
        return shortOpts.containsKey(ViewUtils.stripLeadingHyphens(opt));
    }

    /** The option opt names, with or without leading hyphens; null if there is none. */
    public Option getOption(String opt) {
        return shortOpts.get(ViewUtils.stripLeadingHyphens(opt));
    }
}
