/*
 * Parses an argument array against an Options set in two passes. The first pass splits raw strings
 * into tokens and copies everything after a stop point verbatim. The second pass puts matched
 * option clones with their values into the ItemLookup's entries and plain arguments into its
 * history. The fields options, requiredOptions and commandLine are replaced at the start of every
 * parse, so one instance serves one parse at a time. Checked commons-cli exceptions leave parse
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.cli.AlreadySelectedException;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.UnrecognizedOptionException;

public class OptionsParser implements CommandLineParser {

    public Options options;
    /**
     * Keys of required options not yet matched; any left after the second pass cause
     * MissingOptionException.
     */
    public List requiredOptions;
    public ItemLookup commandLine;

    @Override
    public ItemLookup parse(Options options, String[] arguments, boolean stopAtNonOption) {
        try {
            // Option objects in options are reused across calls, so values from an earlier parse
            // are cleared first. Only those reachable through shortOpts are cleared.
            for (Iterator it = new ArrayList(options.shortOpts.values()).iterator(); it.hasNext();) {
                Option option = (Option) it.next();
                option.values.clear();
            }

            this.options = options;
            this.requiredOptions = new ArrayList(options.requiredOpts);
            this.commandLine = new ItemLookup();

            // A null array acts as empty, giving an empty result unless some option is required.
            if (arguments == null) {
                arguments = new String[0];
            }
            Options validatedOptions = this.options;
            ArrayList tokens = new ArrayList();
            boolean eatTheRest = false;

            for (int i = 0; i < arguments.length; ++i) {
                String t = arguments[i];
                if ("--".equals(t)) {
                    tokens.add("--");
                    eatTheRest = true;
                } else if ("-".equals(t)) {
                    tokens.add("-");
                } else if (t.startsWith("-")) {
                    String opt = ViewUtils.stripLeadingHyphens(t);
                    if (validatedOptions.hasOption(opt)) {
                        tokens.add(t);
                    } else if (opt.indexOf(61) != -1 && validatedOptions.hasOption(opt.substring(0, opt.indexOf(61)))) {
                        tokens.add(t.substring(0, t.indexOf(61)));
                        tokens.add(t.substring(t.indexOf(61) + 1));
                    } else if (validatedOptions.hasOption(t.substring(0, 2))) {
                        tokens.add(t.substring(0, 2));
                        tokens.add(t.substring(2));
                    } else {
                        tokens.add(t);
                        eatTheRest = stopAtNonOption;
                    }
                } else {
                    tokens.add(t);
                }
                // Everything after the stop point is copied unchanged, so later option-like
                // strings are not split.
                if (eatTheRest) {
                    while (++i < arguments.length) {
                        tokens.add(arguments[i]);
                    }
                    break;
                }
            }

            List<String> argList = Arrays.asList((String[]) tokens.toArray(new String[tokens.size()]));
            // A ListIterator lets value collection step back one token with previous.
            ListIterator iterator = argList.listIterator();

            eatTheRest = false;
            while (iterator.hasNext()) {
                String t = (String) iterator.next();
                if ("--".equals(t)) {
                    eatTheRest = true;
                } else if ("-".equals(t)) {
                    // With stopAtNonOption, a lone hyphen ends option parsing and is not itself
                    // recorded; otherwise it is kept as a plain argument.
                    if (stopAtNonOption) {
                        eatTheRest = true;
                    } else {
                        this.commandLine.history.add(t);
                    }
                } else if (t.startsWith("-")) {
                    // Under stopAtNonOption, an unknown option is kept as a plain argument and the
                    // remaining tokens follow it.
                    if (stopAtNonOption && !this.options.hasOption(t)) {
                        eatTheRest = true;
                        this.commandLine.history.add(t);
                    } else {
                        if (!this.options.hasOption(t)) {
                            throw new UnrecognizedOptionException("Unrecognized option: " + t, t);
                        }

                        Option opt = (Option) this.options.getOption(t).clone();
                        if ((OptionGroup) this.options.optionGroups.get(opt.getKey()) != null) {
                            OptionGroup temp2 = (OptionGroup) this.options.optionGroups.get(opt.getKey());
                            String selected = temp2.selected;
                            // Only one option per group may appear: repeating the same option
                            // passes, but a different one throws AlreadySelectedException.
                            if (selected != null && !selected.equals(opt.opt)) {
                                throw new AlreadySelectedException(temp2, opt);
                            }
                            temp2.selected = opt.opt;
                        }

                        if (opt.hasArg()) {
                            while (iterator.hasNext()) {
                                String tempStr = (String) iterator.next();
                                // Collection stops at a known option starting with a hyphen and
                                // steps back, so the outer loop reads that token next.
                                if (this.options.hasOption(tempStr) && tempStr.startsWith("-")) {
                                    iterator.previous();
                                    break;
                                }
                                try {
                                    // One leading and one trailing double-quote character are
                                    // removed, so a quoted token yields its inner text.
                                    if (tempStr.startsWith("\"")) {
                                        tempStr = tempStr.substring(1, tempStr.length());
                                    }
                                    if (tempStr.endsWith("\"")) {
                                        tempStr = tempStr.substring(0, tempStr.length() - 1);
                                    }
                                    // An numberOfArgs of -1 becomes a RuntimeException, which the
                                    // catch below treats like any rejected value: the token is
                                    // pushed back and collection ends.
                                    if (opt.numberOfArgs == -1) {
                                        throw new RuntimeException("NO_ARGS_ALLOWED");
                                    }

                                    opt.addValueForProcessing(tempStr);
                                } catch (RuntimeException exp) {
                                    iterator.previous();
                                    break;
                                }
                            }
                            // An option that requires an argument but collected none is an error.
                            if (opt.getValues() == null && !opt.hasOptionalArg()) {
                                throw new MissingArgumentException(opt);
                            }
                        }
                        // Removal is by key object, so a repeated option just finds nothing left
                        // to remove.
                        this.requiredOptions.remove(opt.getKey());
                        this.commandLine.entries.add(opt);
                    }
                } else {
                    this.commandLine.history.add(t);
                    if (stopAtNonOption) {
                        eatTheRest = true;
                    }
                }
                if (eatTheRest) {
                    // Drains every remaining token into history, dropping any further "--"; the
                    // outer loop then finds nothing left.
                    while (iterator.hasNext()) {
                        String tempString = (String) iterator.next();
                        if (!"--".equals(tempString)) {
                            this.commandLine.history.add(tempString);
                        }
                    }
                }
            }
            if (!this.requiredOptions.isEmpty()) {
                throw new MissingOptionException(this.requiredOptions);
            }
            return this.commandLine;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parse exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }

}
