package unnamed;

/**
 * One entry of the built-in section type table (SectionTypeData, CoreUtils): the type id, the
 * resource type name ("section-type") and the details shown for it.
 */
public final class SectionType {
    public final SectionTypeAttributes details;
    public final Integer id;
    public final String type;

    /**
     * The int id is boxed into the Integer field, so id is never null on an instance built here.
     */
    public SectionType(SectionTypeAttributes details, int id, String type) {
        this.details = details;
        this.id = id;
        this.type = type;
    }

    /**
     * Details of a section type. The trailing int of the second constructor is a defaults mask:
     * each set bit (bit 0 for answerView up to bit 8 for description) replaces that argument with
     * its default, null.
     */
    public static final class SectionTypeAttributes {
        /**
         * Path of the web answer view, e.g. "answer-views/essay".
         */
        public final String answerView;
        /**
         * Name of the assessment flag that enables the type, e.g. "isEssay".
         */
        public final String featureFlag;
        public final String code;
        /**
         * Drawable shown for the type.
         */
        public final Integer activeIcon;
        /**
         * true for the types whose answers are evaluated.
         */
        public final boolean evaluated;
        public final String name;
        public final String displayName;
        public final String title;
        public final String description;

        /**
         * Every argument is stored as given; any of the reference arguments may be null.
         */
        public SectionTypeAttributes(String answerView, String featureFlag, String code, Integer activeIcon,
                                     boolean evaluated, String name, String displayName, String title,
                                     String description) {
            this.answerView = answerView;
            this.featureFlag = featureFlag;
            this.code = code;
            this.activeIcon = activeIcon;
            this.evaluated = evaluated;
            this.name = name;
            this.displayName = displayName;
            this.title = title;
            this.description = description;
        }

        public SectionTypeAttributes(String answerView, String featureFlag, String code, Integer activeIcon,
                                     boolean evaluated, String name, String displayName, String title,
                                     String description, int defaultsMask) {
            // Only bits 1, 2, 4, 8, 128 and 256 are read. evaluated, name and displayName are
            // always kept as given, whatever bits 16, 32 and 64 hold. For example, a mask of 129
            // nulls answerView and title and keeps the rest.
            this((defaultsMask & 1) != 0 ? null : answerView, (defaultsMask & 2) != 0 ? null : featureFlag,
                    (defaultsMask & 4) != 0 ? null : code, (defaultsMask & 8) != 0 ? null : activeIcon, evaluated,
                    name, displayName, (defaultsMask & 128) != 0 ? null : title,
                    (defaultsMask & 256) != 0 ? null : description);
        }
    }
}
