/*
 * Builds date and time formatters from small PatternBuilder pieces, mostly a literal followed by
 * one field, and joins them into larger patterns with appendFormatter, appendSource and
 * appendAlternatives. The first thirteen fields are set by their initializers in textual order;
 * the static block then assigns the rest, mixing accessor calls with inline builders. Because Java
 * runs static initializers from top to bottom, a piece used by several formatters is rebuilt for
 * every call made before its own field is assigned. A field read directly must also already be
 * assigned above the read.
 */
package unnamed;

/**
 * Shared formatters. Each accessor returns the formatter held by its field once that is set,
 * otherwise it builds a new one.
 */
public final class IsoPatterns {
    /**
     * Initialized in textual order before the static block, so the block may read these directly,
     * as it does with yearFormatter.
     */
    public static final PatternFormatter fractionFormatter = fractionPattern();
    public static final PatternFormatter dashMonthFormatter = dashMonthPattern();
    public static final PatternFormatter dashDayFormatter = dashDayPattern();
    public static final PatternFormatter digits4to9Formatter = digits4to9Pattern();
    public static final PatternFormatter signedOffsetFormatter = signedOffsetPattern();
    public static final PatternFormatter dashWeekFormatter = dashWeekPattern();
    public static final PatternFormatter dashOrdinalFormatter = dashOrdinalPattern();
    public static final PatternFormatter yearFormatter = yearPattern();
    public static final PatternFormatter timeFormatter = timePattern();
    public static final PatternFormatter colonFormatter = colonPattern();
    public static final PatternFormatter dotNanoFormatter = dotNanoPattern();
    public static final PatternFormatter offsetFormatter = zoneIdPattern();
    public static final PatternFormatter tSeparatorFormatter = tSeparatorPattern();
    /**
     * These have no initializer. The compiler requires each to be assigned exactly once in the
     * static block below, and reading one before that assignment gives null.
     */
    public static final PatternFormatter dateFormatter;
    public static final PatternFormatter dateTimeFormatter;
    public static final PatternFormatter localDateFormatter;
    public static final PatternFormatter localDateTimeFormatter;
    public static final PatternFormatter dateTimeFormat;
    public static final PatternFormatter localDateTimeFormat;
    public static final PatternFormatter timeFormat;
    public static final PatternFormatter zonedDateTimeFormat;
    public static final PatternFormatter dateTimeIsoFormat;
    public static final PatternFormatter dateTimeWeekFormat;
    public static final PatternFormatter dateTimeLocalFormat;
    public static final PatternFormatter dateTimeTimeFormat;
    public static final PatternFormatter dateTimeZonedFormat;
    public static final PatternFormatter dateTimeOffsetFormatter;
    public static final PatternFormatter timeOffsetFormatter;
    public static final PatternFormatter dateTimeZoneFormatter;
    public static final PatternFormatter zonedDateTimeFormatter;
    public static final PatternFormatter offsetDateTimeFormatter;
    public static final PatternFormatter zonedOffsetDateTimeFormatter;
    public static final PatternFormatter localDateTimeOffsetFormatter;
    public static final PatternFormatter localDateTimeZonedFormatter;
    public static final PatternFormatter instantFormatter;
    public static final PatternFormatter instantTimeFormatter;
    public static final PatternFormatter instantDateOffsetFormatter;
    public static final PatternFormatter dashMonthNanoFormatter;
    public static final PatternFormatter zoneOffsetFormatter;
    public static final PatternFormatter zoneOffsetFormatter2;
    public static final PatternFormatter timeFractionFormatter;
    public static final PatternFormatter dateFractionFormatter;
    public static final PatternFormatter dashMonthNanoTimeFormatter;
    public static final PatternFormatter dashMonthNanoDateFormatter;
    public static final PatternFormatter dashMonthFormatter2;
    public static final PatternFormatter dashMonthTimeFormatter;
    public static final PatternFormatter dashMonthDateFormatter;
    public static final PatternFormatter weekFormatter;
    public static final PatternFormatter weekTimeFormatter;
    public static final PatternFormatter weekDateFormatter;
    public static final PatternFormatter isoFormatter;
    public static final PatternFormatter dateTimeZoneFormatter2;
    public static final PatternFormatter isoZoneFormatter;
    public static final PatternFormatter isoFormatterNoChecks;
    public static final PatternFormatter timeZoneFormatter;
    public static final PatternFormatter timeFormatterNoChecks;
    public static final PatternFormatter timeOrDateTimeFormatter;
    public static final PatternFormatter zonedTimeFormatter;
    public static final PatternFormatter dateTimeFormatterNoChecks;

    /**
     * The yearOfCentury, hour, minute and nano pieces of zonedDateTimePattern, followed by the
     * zoneIdPattern offset. localTimePattern puts the 'T' literal in front of it.
     */
    public static PatternFormatter dateTimeOffsetPattern() {
        PatternFormatter _dateTimeOffsetFormatter = dateTimeOffsetFormatter;
        if (_dateTimeOffsetFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(zonedDateTimePattern());
            builder.appendFormatter(zoneIdPattern());
            _dateTimeOffsetFormatter = builder.build();
        }
        return _dateTimeOffsetFormatter;
    }

    /**
     * The yearOfCentury piece followed by a choice of continuations, each fraction preceded by '.'
     * or ','. The result is reused by zonedTimePattern and by the T-prefixed formatters at the end
     * of the static block.
     */
    public static PatternFormatter dateTimeZonePattern() {
        PatternFormatter _dateTimeZonePattern = dateTimeZoneFormatter2;
        if (_dateTimeZonePattern == null) {
            // either '.' or ',' is accepted as the decimal separator
            PatternBuilder builder = new PatternBuilder();
            ValueSource[] separators = new ValueSource[2];
            PatternBuilder dotBuilder = new PatternBuilder();
            dotBuilder.appendLiteral('.');
            separators[0] = dotBuilder.buildSource();
            PatternBuilder commaBuilder = new PatternBuilder();
            commaBuilder.appendLiteral(',');
            separators[1] = commaBuilder.buildSource();
            // x1 is the shared separator choice that every fraction below starts with.
            ValueSource x1 = builder.appendAlternatives(null, separators).buildSource();
            PatternBuilder yearBuilder = new PatternBuilder();
            yearBuilder.appendFormatter(yearPattern());
            ValueSource[] yearAlternatives = new ValueSource[3];
            PatternBuilder timeBuilder = new PatternBuilder();
            timeBuilder.appendFormatter(timePattern());
            // Nested choice after the hour piece: the minute piece and a nano fraction, or a
            // minuteOfDay fraction directly.
            ValueSource[] timeAlternatives = new ValueSource[3];
            PatternBuilder colonBuilder = new PatternBuilder();
            colonBuilder.appendFormatter(colonPattern());
            PatternBuilder colonFractionBuilder = new PatternBuilder();
            colonFractionBuilder.appendParser(x1);
            // Fraction of 1 to 9 digits for nanoOfSecond, placed after the minute piece.
            colonFractionBuilder.appendFraction(DateTimeFieldType2.nanoOfSecond, 1, 9);
            colonBuilder.appendSource(colonFractionBuilder.buildSource());
            timeAlternatives[0] = colonBuilder.buildSource();
            PatternBuilder timeFractionBuilder = new PatternBuilder();
            timeFractionBuilder.appendParser(x1);
            timeFractionBuilder.appendFraction(DateTimeFieldType2.minuteOfDay, 1, 9);
            timeAlternatives[1] = timeFractionBuilder.buildSource();
            timeAlternatives[2] = null;
            // First choice after the year piece: the hour piece with its nested choice.
            yearAlternatives[0] = timeBuilder.appendAlternatives(null, timeAlternatives).buildSource();
            PatternBuilder yearFractionBuilder = new PatternBuilder();
            yearFractionBuilder.appendParser(x1);
            // Second choice: a yearOfCentury fraction of 1 to 9 digits right after the year piece.
            yearFractionBuilder.appendFraction(DateTimeFieldType2.yearOfCentury, 1, 9);
            yearAlternatives[1] = yearFractionBuilder.buildSource();
            yearAlternatives[2] = null;
            _dateTimeZonePattern = yearBuilder.appendAlternatives(null, yearAlternatives).build();
        }
        return _dateTimeZonePattern;
    }

    /**
     * localDateTimePattern (year, hour and minute pieces) followed by the zoneIdPattern offset,
     * without the nano fraction that dateTimeOffsetPattern carries.
     */
    public static PatternFormatter timeOffsetPattern() {
        PatternFormatter _timeOffsetFormatter = timeOffsetFormatter;
        if (_timeOffsetFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(localDateTimePattern());
            builder.appendFormatter(zoneIdPattern());
            _timeOffsetFormatter = builder.build();
        }
        return _timeOffsetFormatter;
    }

    /**
     * Literal text "-W" then weekOfWeekBasedYear with both width bounds 2; it follows the
     * digits4to9 piece in the week-based formatters.
     */
    public static PatternFormatter signedOffsetPattern() {
        PatternFormatter _signedOffsetPattern = signedOffsetFormatter;
        if (_signedOffsetPattern == null) { _signedOffsetPattern = new PatternBuilder().appendLiteralText("-W").appendValueFixed(DateTimeFieldType2.weekOfWeekBasedYear, 2, 2).build(); }
        return _signedOffsetPattern;
    }

    /**
     * Digits with bounds 4 and 9 through appendDigits. The week-based formatters start with this
     * piece, where the calendar and ordinal ones start with fractionPattern.
     */
    public static PatternFormatter digits4to9Pattern() {
        PatternFormatter _digits4to9Pattern = digits4to9Formatter;
        if (_digits4to9Pattern == null) { _digits4to9Pattern = new PatternBuilder().appendDigits(4, 9).build(); }
        return _digits4to9Pattern;
    }

    /**
     * Same bounds as digits4to9Pattern, but appended through appendFixedDigits; it opens the
     * calendar and ordinal forms.
     */
    public static PatternFormatter fractionPattern() {
        PatternFormatter _fractionPattern = fractionFormatter;
        if (_fractionPattern == null) { _fractionPattern = new PatternBuilder().appendFixedDigits(4, 9).build(); }
        return _fractionPattern;
    }

    /**
     * Compact form: four fixed digits, then month and day at width 2, with no separators. The
     * compact formatters in the static block extend it with a time.
     */
    public static PatternFormatter dashMonthNanoPattern() {
        PatternFormatter _dashMonthNanoFormatter = dashMonthNanoFormatter;
        if (_dashMonthNanoFormatter == null) {
            PatternBuilder builder = new PatternBuilder().appendFixedDigits(4, 4);
            builder.appendValueWidth(DateTimeFieldType2.monthOfYear, 2);
            builder.appendValueWidth(DateTimeFieldType2.dayOfMonth, 2);
            _dashMonthNanoFormatter = builder.build();
        }
        return _dashMonthNanoFormatter;
    }

    /**
     * Compact ordinal form: four fixed digits, then dayOfYear at width 3.
     */
    public static PatternFormatter dashMonthPattern2() {
        PatternFormatter _dashMonthPattern2 = dashMonthFormatter2;
        if (_dashMonthPattern2 == null) {
            PatternBuilder builder = new PatternBuilder().appendFixedDigits(4, 4);
            builder.appendValueWidth(DateTimeFieldType2.dayOfYear, 3);
            _dashMonthPattern2 = builder.build();
        }
        return _dashMonthPattern2;
    }

    /**
     * 'T' followed by zoneOffsetPattern, the compact time with a fraction.
     */
    public static PatternFormatter timeFractionPattern() {
        PatternFormatter _timeFractionPattern = timeFractionFormatter;
        if (_timeFractionPattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(zoneOffsetPattern());
            _timeFractionPattern = builder.build();
        }
        return _timeFractionPattern;
    }

    /**
     * Like timeFractionPattern, but with zoneOffsetPattern2, which has neither the '.' nor the
     * fraction.
     */
    public static PatternFormatter dateFractionPattern() {
        PatternFormatter _datePattern2 = dateFractionFormatter;
        if (_datePattern2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(zoneOffsetPattern2());
            _datePattern2 = builder.build();
        }
        return _datePattern2;
    }

    /**
     * Compact time: yearOfCentury, hourOfDay and minuteOfHour at width 2 each, then '.', a nano
     * fraction of 3 to 9 digits, and an offset appended with "Z", false, 2 and 2.
     */
    public static PatternFormatter zoneOffsetPattern() {
        PatternFormatter _dateTimeZonePattern2 = zoneOffsetFormatter;
        if (_dateTimeZonePattern2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendValueWidth(DateTimeFieldType2.yearOfCentury, 2);
            builder.appendValueWidth(DateTimeFieldType2.hourOfDay, 2);
            builder.appendValueWidth(DateTimeFieldType2.minuteOfHour, 2);
            builder.appendLiteral('.');
            builder.appendFraction(DateTimeFieldType2.nanoOfSecond, 3, 9);
            builder.appendOffset("Z", false, 2, 2);
            _dateTimeZonePattern2 = builder.build();
        }
        return _dateTimeZonePattern2;
    }

    /**
     * Same as zoneOffsetPattern without the '.' and the nano fraction.
     */
    public static PatternFormatter zoneOffsetPattern2() {
        PatternFormatter _dateTimeZonePattern2 = zoneOffsetFormatter2;
        if (_dateTimeZonePattern2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendValueWidth(DateTimeFieldType2.yearOfCentury, 2);
            builder.appendValueWidth(DateTimeFieldType2.hourOfDay, 2);
            builder.appendValueWidth(DateTimeFieldType2.minuteOfHour, 2);
            builder.appendOffset("Z", false, 2, 2);
            _dateTimeZonePattern2 = builder.build();
        }
        return _dateTimeZonePattern2;
    }

    /**
     * Compact week form: four digits, literal 'W', week at width 2 and dayOfWeek at width 1, so 4
     * + 1 + 2 + 1 = 8 characters when each width is filled.
     */
    public static PatternFormatter weekPattern() {
        PatternFormatter _weekFormatter = weekFormatter;
        if (_weekFormatter == null) {
            PatternBuilder builder = new PatternBuilder().appendDigits(4, 4);
            builder.appendLiteral('W');
            builder.appendValueWidth(DateTimeFieldType2.weekOfWeekBasedYear, 2);
            builder.appendValueWidth(DateTimeFieldType2.dayOfWeek, 1);
            _weekFormatter = builder.build();
        }
        return _weekFormatter;
    }

    /**
     * A choice of three date forms. The calendar form is the fraction piece, a dash month, then a
     * dash day added as a source. The week form is the digits piece, "-W" week and a dash weekday.
     * The ordinal form is the fraction piece and a dash dayOfYear.
     */
    public static PatternFormatter isoPattern() {
        PatternFormatter _isoFormatter = isoFormatter;
        if (_isoFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            ValueSource[] alternatives = new ValueSource[3];
            PatternBuilder dateBuilder = new PatternBuilder();
            dateBuilder.appendFormatter(fractionPattern());
            PatternBuilder monthDayBuilder = new PatternBuilder();
            monthDayBuilder.appendFormatter(dashMonthPattern());
            monthDayBuilder.appendSource(dashDayPattern().asValueSource());
            dateBuilder.appendSource(monthDayBuilder.buildSource());
            alternatives[0] = dateBuilder.buildSource();
            PatternBuilder weekBuilder = new PatternBuilder();
            weekBuilder.appendFormatter(digits4to9Pattern());
            weekBuilder.appendFormatter(signedOffsetPattern());
            weekBuilder.appendSource(dashWeekPattern().asValueSource());
            alternatives[1] = weekBuilder.buildSource();
            PatternBuilder ordinalBuilder = new PatternBuilder();
            ordinalBuilder.appendFormatter(fractionPattern());
            ordinalBuilder.appendFormatter(dashOrdinalPattern());
            alternatives[2] = ordinalBuilder.buildSource();
            _isoFormatter = builder.appendAlternatives(null, alternatives).build();
        }
        return _isoFormatter;
    }

    /**
     * isoPattern followed by one source holding 'T', the dateTimeZonePattern time and the
     * zoneIdPattern offset. Its field is assigned only at the end of the static block, so the
     * earlier call for timeOrDateTimeFormatter builds its own copy.
     */
    public static PatternFormatter zonedTimePattern() {
        PatternFormatter _zonedTimePattern = zonedTimeFormatter;
        if (_zonedTimePattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('T');
            builder.appendSource(dateTimeZonePattern().asValueSource());
            builder.appendSource(zoneIdPattern().asValueSource());
            ValueSource timePart = builder.buildSource();
            PatternBuilder isoBuilder = new PatternBuilder();
            isoBuilder.appendFormatter(isoPattern());
            isoBuilder.appendSource(timePart);
            _zonedTimePattern = isoBuilder.build();
        }
        return _zonedTimePattern;
    }

    /**
     * '-' then dayOfMonth with width bounds 2 and 2.
     */
    public static PatternFormatter dashDayPattern() {
        PatternFormatter _dashDayPattern = dashDayFormatter;
        if (_dashDayPattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('-');
            _dashDayPattern = builder.appendValueFixed(DateTimeFieldType2.dayOfMonth, 2, 2).build();
        }
        return _dashDayPattern;
    }

    /**
     * '-' then dayOfWeek with width bounds 1 and 1.
     */
    public static PatternFormatter dashWeekPattern() {
        PatternFormatter _dashDayPattern2 = dashWeekFormatter;
        if (_dashDayPattern2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('-');
            _dashDayPattern2 = builder.appendValueFixed(DateTimeFieldType2.dayOfWeek, 1, 1).build();
        }
        return _dashDayPattern2;
    }

    /**
     * '-' then dayOfYear with width bounds 3 and 3.
     */
    public static PatternFormatter dashOrdinalPattern() {
        PatternFormatter _dashOrdinalPattern = dashOrdinalFormatter;
        if (_dashOrdinalPattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('-');
            _dashOrdinalPattern = builder.appendValueFixed(DateTimeFieldType2.dayOfYear, 3, 3).build();
        }
        return _dashOrdinalPattern;
    }

    /**
     * '.' then a nanoOfSecond fraction of 3 to 9 digits; zonedDateTimePattern ends with it.
     */
    public static PatternFormatter dotNanoPattern() {
        PatternFormatter _dateFractionPattern = dotNanoFormatter;
        if (_dateFractionPattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('.');
            builder.appendFraction(DateTimeFieldType2.nanoOfSecond, 3, 9);
            _dateFractionPattern = builder.build();
        }
        return _dateFractionPattern;
    }

    /**
     * yearOfCentury with width bounds 2 and 2; the time patterns here start with this piece.
     */
    public static PatternFormatter yearPattern() {
        PatternFormatter _yearPattern = yearFormatter;
        if (_yearPattern == null) { _yearPattern = new PatternBuilder().appendValueFixed(DateTimeFieldType2.yearOfCentury, 2, 2).build(); }
        return _yearPattern;
    }

    /**
     * yearPattern then timePattern. localDateTimePattern adds colonPattern, and the two after it
     * add a fraction as well.
     */
    public static PatternFormatter dateTimePattern() {
        PatternFormatter _dateTimePattern = dateTimeFormat;
        if (_dateTimePattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(yearPattern());
            builder.appendFormatter(timePattern());
            _dateTimePattern = builder.build();
        }
        return _dateTimePattern;
    }

    public static PatternFormatter localDateTimePattern() {
        PatternFormatter _localDateTimePattern = localDateTimeFormat;
        if (_localDateTimePattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(yearPattern());
            builder.appendFormatter(timePattern());
            builder.appendFormatter(colonPattern());
            _localDateTimePattern = builder.build();
        }
        return _localDateTimePattern;
    }

    public static PatternFormatter zonedDateTimePattern() {
        PatternFormatter _zonedDateTimePattern = zonedDateTimeFormat;
        if (_zonedDateTimePattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(yearPattern());
            builder.appendFormatter(timePattern());
            builder.appendFormatter(colonPattern());
            builder.appendFormatter(dotNanoPattern());
            _zonedDateTimePattern = builder.build();
        }
        return _zonedDateTimePattern;
    }

    /**
     * Like zonedDateTimePattern, but the fraction has exactly 3 digits (bounds 3 and 3) instead of
     * 3 to 9.
     */
    public static PatternFormatter timeMillisPattern() {
        PatternFormatter _timeFormat = timeFormat;
        if (_timeFormat == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(yearPattern());
            builder.appendFormatter(timePattern());
            builder.appendFormatter(colonPattern());
            builder.appendLiteral('.');
            builder.appendFraction(DateTimeFieldType2.nanoOfSecond, 3, 3);
            _timeFormat = builder.build();
        }
        return _timeFormat;
    }

    /**
     * Single literal 'T' separating the date part from the time part in the joined formatters.
     */
    public static PatternFormatter tSeparatorPattern() {
        PatternFormatter _tSeparatorFormatter = tSeparatorFormatter;
        if (_tSeparatorFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('T');
            _tSeparatorFormatter = builder.build();
        }
        return _tSeparatorFormatter;
    }

    /**
     * ':' then hourOfDay with width bounds 2 and 2, so the colon comes before the hour here.
     */
    public static PatternFormatter timePattern() {
        PatternFormatter _zonedDateTimePattern = timeFormatter;
        if (_zonedDateTimePattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral(':');
            _zonedDateTimePattern = builder.appendValueFixed(DateTimeFieldType2.hourOfDay, 2, 2).build();
        }
        return _zonedDateTimePattern;
    }

    /**
     * '-' then monthOfYear with width bounds 2 and 2.
     */
    public static PatternFormatter dashMonthPattern() {
        PatternFormatter _dashMonthFormatter = dashMonthFormatter;
        if (_dashMonthFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('-');
            _dashMonthFormatter = builder.appendValueFixed(DateTimeFieldType2.monthOfYear, 2, 2).build();
        }
        return _dashMonthFormatter;
    }

    /**
     * An offset appended with "Z", true and the bounds 2 and 4; zoneOffsetPattern uses false with
     * 2 and 2 instead.
     */
    public static PatternFormatter zoneIdPattern() {
        PatternFormatter _offsetFormatter = offsetFormatter;
        if (_offsetFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendOffset("Z", true, 2, 4);
            _offsetFormatter = builder.build();
        }
        return _offsetFormatter;
    }

    /**
     * The ordinal date: the fraction piece, then '-' and dayOfYear. The static block joins it to
     * localTimePattern and to dateOffsetPattern.
     */
    public static PatternFormatter instantPattern() {
        PatternFormatter _dateFormatter = instantFormatter;
        if (_dateFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(fractionPattern());
            builder.appendFormatter(dashOrdinalPattern());
            _dateFormatter = builder.build();
        }
        return _dateFormatter;
    }

    /**
     * ':' then minuteOfHour with width bounds 2 and 2.
     */
    public static PatternFormatter colonPattern() {
        PatternFormatter _colonHourFormatter = colonFormatter;
        if (_colonHourFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral(':');
            _colonHourFormatter = builder.appendValueFixed(DateTimeFieldType2.minuteOfHour, 2, 2).build();
        }
        return _colonHourFormatter;
    }

    /**
     * 'T' followed by dateTimeOffsetPattern; the static block stores the result in
     * dateTimeZoneFormatter.
     */
    public static PatternFormatter localTimePattern() {
        PatternFormatter _dateTimeZonePattern = dateTimeZoneFormatter;
        if (_dateTimeZonePattern == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(dateTimeOffsetPattern());
            _dateTimeZonePattern = builder.build();
        }
        return _dateTimeZonePattern;
    }

    /**
     * 'T' followed by timeOffsetPattern; the static block stores the result in
     * zonedDateTimeFormatter.
     */
    public static PatternFormatter dateOffsetPattern() {
        PatternFormatter _dateTimeZonedOffsetFormatter = zonedDateTimeFormatter;
        if (_dateTimeZonedOffsetFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(timeOffsetPattern());
            _dateTimeZonedOffsetFormatter = builder.build();
        }
        return _dateTimeZonedOffsetFormatter;
    }

    static {
        // The first four fields are built inline. The field read here is still unassigned at this
        // point of class initialization, so its null lets the builder run.
        PatternFormatter _dateFormatter = IsoPatterns.dateFormatter;
        if (_dateFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(fractionPattern());
            builder.appendFormatter(dashMonthPattern());
            _dateFormatter = builder.build();
        }
        dateFormatter = _dateFormatter;
        PatternFormatter _dateTimeFormatter = IsoPatterns.dateTimeFormatter;
        // The calendar date (fraction piece, dash month, dash day) that the T-joined formatters
        // below start with.
        if (_dateTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(fractionPattern());
            builder.appendFormatter(dashMonthPattern());
            builder.appendFormatter(dashDayPattern());
            _dateTimeFormatter = builder.build();
        }
        dateTimeFormatter = _dateTimeFormatter;
        PatternFormatter _localDateFormatter = IsoPatterns.localDateFormatter;
        // Week date without a weekday: the digits piece then "-W" and the week.
        if (_localDateFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(digits4to9Pattern());
            builder.appendFormatter(signedOffsetPattern());
            _localDateFormatter = builder.build();
        }
        localDateFormatter = _localDateFormatter;
        PatternFormatter _localDateTimeFormatter = IsoPatterns.localDateTimeFormatter;
        // Week date with the dash weekday; localDateTimeOffsetFormatter and
        // localDateTimeZonedFormatter start with it.
        if (_localDateTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(digits4to9Pattern());
            builder.appendFormatter(signedOffsetPattern());
            builder.appendFormatter(dashWeekPattern());
            _localDateTimeFormatter = builder.build();
        }
        localDateTimeFormatter = _localDateTimeFormatter;
        // These four accessors run while their fields are still null, so each one builds its own
        // formatter here.
        dateTimeFormat = dateTimePattern();
        localDateTimeFormat = localDateTimePattern();
        timeFormat = timeMillisPattern();
        zonedDateTimeFormat = zonedDateTimePattern();
        // The next five formatters share one shape: calendar date, 'T', then a time of growing
        // precision. The time is the year piece alone, then adds the hour, the minute, a 3-digit
        // fraction and finally a 3-to-9-digit fraction.
        PatternFormatter _dateTimeIsoFormat = IsoPatterns.dateTimeIsoFormat;
        if (_dateTimeIsoFormat == null) {
            PatternBuilder builder = new PatternBuilder();
            // Reads dateTimeFormatter and yearFormatter directly. Both are assigned above, the
            // first in this block and the second by its initializer; moving this code earlier
            // would read null.
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(yearFormatter);
            _dateTimeIsoFormat = builder.build();
        }
        dateTimeIsoFormat = _dateTimeIsoFormat;
        PatternFormatter _dateTimeWeekFormat = IsoPatterns.dateTimeWeekFormat;
        if (_dateTimeWeekFormat == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(dateTimePattern());
            _dateTimeWeekFormat = builder.build();
        }
        dateTimeWeekFormat = _dateTimeWeekFormat;
        PatternFormatter _dateTimeLocalFormat = IsoPatterns.dateTimeLocalFormat;
        if (_dateTimeLocalFormat == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(localDateTimePattern());
            _dateTimeLocalFormat = builder.build();
        }
        dateTimeLocalFormat = _dateTimeLocalFormat;
        PatternFormatter _dateTimeTimeFormat = IsoPatterns.dateTimeTimeFormat;
        if (_dateTimeTimeFormat == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(timeMillisPattern());
            _dateTimeTimeFormat = builder.build();
        }
        dateTimeTimeFormat = _dateTimeTimeFormat;
        PatternFormatter _dateTimeZonedFormat = IsoPatterns.dateTimeZonedFormat;
        if (_dateTimeZonedFormat == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(tSeparatorPattern());
            builder.appendFormatter(zonedDateTimePattern());
            _dateTimeZonedFormat = builder.build();
        }
        dateTimeZonedFormat = _dateTimeZonedFormat;
        // Stored before localTimePattern and dateOffsetPattern run on the next lines, so those two
        // reuse the stored offset formatters.
        dateTimeOffsetFormatter = dateTimeOffsetPattern();
        timeOffsetFormatter = timeOffsetPattern();
        dateTimeZoneFormatter = localTimePattern();
        zonedDateTimeFormatter = dateOffsetPattern();
        // The next four join a date, calendar or week, to a T-prefixed time with offset.
        // localTimePattern supplies the time with a nano fraction and dateOffsetPattern the time
        // without one.
        PatternFormatter _offsetDateTimeFormatter = IsoPatterns.offsetDateTimeFormatter;
        if (_offsetDateTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(localTimePattern());
            _offsetDateTimeFormatter = builder.build();
        }
        offsetDateTimeFormatter = _offsetDateTimeFormatter;
        PatternFormatter _zonedOffsetDateTimeFormatter = IsoPatterns.zonedOffsetDateTimeFormatter;
        if (_zonedOffsetDateTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dateTimeFormatter);
            builder.appendFormatter(dateOffsetPattern());
            _zonedOffsetDateTimeFormatter = builder.build();
        }
        zonedOffsetDateTimeFormatter = _zonedOffsetDateTimeFormatter;
        PatternFormatter _localDateTimeOffsetFormatter = IsoPatterns.localDateTimeOffsetFormatter;
        if (_localDateTimeOffsetFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(localDateTimeFormatter);
            builder.appendFormatter(localTimePattern());
            _localDateTimeOffsetFormatter = builder.build();
        }
        localDateTimeOffsetFormatter = _localDateTimeOffsetFormatter;
        PatternFormatter _localDateTimeZonedFormatter = IsoPatterns.localDateTimeZonedFormatter;
        if (_localDateTimeZonedFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(localDateTimeFormatter);
            builder.appendFormatter(dateOffsetPattern());
            _localDateTimeZonedFormatter = builder.build();
        }
        localDateTimeZonedFormatter = _localDateTimeZonedFormatter;
        // The two formatters after this one add those same two T-prefixed times to the ordinal
        // date.
        instantFormatter = instantPattern();
        PatternFormatter _instantTimeFormatter2 = IsoPatterns.instantTimeFormatter;
        if (_instantTimeFormatter2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(instantPattern());
            builder.appendFormatter(localTimePattern());
            _instantTimeFormatter2 = builder.build();
        }
        instantTimeFormatter = _instantTimeFormatter2;
        PatternFormatter _instantTimeFormatter3 = IsoPatterns.instantDateOffsetFormatter;
        if (_instantTimeFormatter3 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(instantPattern());
            builder.appendFormatter(dateOffsetPattern());
            _instantTimeFormatter3 = builder.build();
        }
        instantDateOffsetFormatter = _instantTimeFormatter3;
        // The compact pieces are stored first, so the compact formatters below get them from the
        // fields rather than building new ones.
        dashMonthNanoFormatter = dashMonthNanoPattern();
        zoneOffsetFormatter = zoneOffsetPattern();
        zoneOffsetFormatter2 = zoneOffsetPattern2();
        timeFractionFormatter = timeFractionPattern();
        dateFractionFormatter = dateFractionPattern();
        // Six compact formatters: each compact date (month-day, ordinal, week) followed by the
        // compact time with a fraction (timeFractionPattern) or without (dateFractionPattern).
        PatternFormatter _dashMonthNanoTimeFormatter = IsoPatterns.dashMonthNanoTimeFormatter;
        if (_dashMonthNanoTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dashMonthNanoPattern());
            builder.appendFormatter(timeFractionPattern());
            _dashMonthNanoTimeFormatter = builder.build();
        }
        dashMonthNanoTimeFormatter = _dashMonthNanoTimeFormatter;
        PatternFormatter _dashMonthNanoDateFormatter = IsoPatterns.dashMonthNanoDateFormatter;
        if (_dashMonthNanoDateFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dashMonthNanoPattern());
            builder.appendFormatter(dateFractionPattern());
            _dashMonthNanoDateFormatter = builder.build();
        }
        dashMonthNanoDateFormatter = _dashMonthNanoDateFormatter;
        dashMonthFormatter2 = dashMonthPattern2();
        PatternFormatter _dashMonthTimeFormatter = IsoPatterns.dashMonthTimeFormatter;
        if (_dashMonthTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dashMonthPattern2());
            builder.appendFormatter(timeFractionPattern());
            _dashMonthTimeFormatter = builder.build();
        }
        dashMonthTimeFormatter = _dashMonthTimeFormatter;
        PatternFormatter _dashMonthDateFormatter = IsoPatterns.dashMonthDateFormatter;
        if (_dashMonthDateFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(dashMonthPattern2());
            builder.appendFormatter(dateFractionPattern());
            _dashMonthDateFormatter = builder.build();
        }
        dashMonthDateFormatter = _dashMonthDateFormatter;
        weekFormatter = weekPattern();
        PatternFormatter _weekTimeFormatter = IsoPatterns.weekTimeFormatter;
        if (_weekTimeFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(weekPattern());
            builder.appendFormatter(timeFractionPattern());
            _weekTimeFormatter = builder.build();
        }
        weekTimeFormatter = _weekTimeFormatter;
        PatternFormatter _weekDateFormatter = IsoPatterns.weekDateFormatter;
        if (_weekDateFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendFormatter(weekPattern());
            builder.appendFormatter(dateFractionPattern());
            _weekDateFormatter = builder.build();
        }
        weekDateFormatter = _weekDateFormatter;
        // Stored here, so the formatters below get these two from isoPattern and
        // dateTimeZonePattern without rebuilding.
        isoFormatter = isoPattern();
        dateTimeZoneFormatter2 = dateTimeZonePattern();
        PatternFormatter _isoZoneFormatter2 = IsoPatterns.isoZoneFormatter;
        // Any of the three date forms, then 'T' and the offset, with no time of day between them.
        if (_isoZoneFormatter2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('T');
            builder.appendFormatter(zoneIdPattern());
            ValueSource x37 = builder.buildSource();
            PatternBuilder isoBuilder = new PatternBuilder();
            isoBuilder.appendFormatter(isoPattern());
            isoBuilder.appendSource(x37);
            _isoZoneFormatter2 = isoBuilder.build();
        }
        isoZoneFormatter = _isoZoneFormatter2;
        PatternFormatter _isoFormatterNoChecks = IsoPatterns.isoFormatterNoChecks;
        // The stored isoPattern in its withoutChecks variant.
        isoFormatterNoChecks = _isoFormatterNoChecks == null ? isoPattern().withoutChecks() : _isoFormatterNoChecks;
        PatternFormatter _dateTimeOffsetFormatter2 = IsoPatterns.timeZoneFormatter;
        // Time only: 'T' as a source, the dateTimeZonePattern time, then the offset as a source.
        if (_dateTimeOffsetFormatter2 == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendSource(tSeparatorPattern().asValueSource());
            builder.appendFormatter(dateTimeZonePattern());
            builder.appendSource(zoneIdPattern().asValueSource());
            _dateTimeOffsetFormatter2 = builder.build();
        }
        timeZoneFormatter = _dateTimeOffsetFormatter2;
        PatternFormatter _timeFormatterNoChecks = IsoPatterns.timeFormatterNoChecks;
        // The same time without the offset, in its withoutChecks variant.
        if (_timeFormatterNoChecks == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendSource(tSeparatorPattern().asValueSource());
            builder.appendFormatter(dateTimeZonePattern());
            _timeFormatterNoChecks = builder.build().withoutChecks();
        }
        timeFormatterNoChecks = _timeFormatterNoChecks;
        PatternFormatter _timeZoneIsoFormatter = IsoPatterns.timeOrDateTimeFormatter;
        // A choice between a T-prefixed time with offset and the full zonedTimePattern date-time.
        if (_timeZoneIsoFormatter == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('T');
            builder.appendFormatter(dateTimeZonePattern());
            builder.appendSource(zoneIdPattern().asValueSource());
            ValueSource x41 = builder.buildSource();
            _timeZoneIsoFormatter = new PatternBuilder().appendAlternatives(null, new ValueSource[]{x41, zonedTimePattern().asValueSource()}).build();
        }
        timeOrDateTimeFormatter = _timeZoneIsoFormatter;
        // Assigned only now, so the call just above built a separate instance.
        zonedTimeFormatter = zonedTimePattern();
        PatternFormatter _isoOffsetFormatterAlt = IsoPatterns.dateTimeFormatterNoChecks;
        // Any date form, then 'T' and the time without an offset, in its withoutChecks variant.
        if (_isoOffsetFormatterAlt == null) {
            PatternBuilder builder = new PatternBuilder();
            builder.appendLiteral('T');
            builder.appendFormatter(dateTimeZonePattern());
            ValueSource x43 = builder.buildSource();
            PatternBuilder isoBuilder = new PatternBuilder();
            isoBuilder.appendFormatter(isoPattern());
            isoBuilder.appendSource(x43);
            _isoOffsetFormatterAlt = isoBuilder.build().withoutChecks();
        }
        dateTimeFormatterNoChecks = _isoOffsetFormatterAlt;
    }
}
