/*
 * Builds the guideline text shown for an assessment section and holds a static table of section
 * types with lookup and support checks. One instance, INSTANCE, exposes methods that read
 * class-wide static state. That state is the sectionTypes list, filled once in the static
 * initializer, and the two id arrays supportedSections and proViewSections, and setters can
 * replace each of them. getGuideLineForSection follows an AssessmentSectionCandidate to its
 * section type id. For four ids it appends resource strings chosen by the section's duration,
 * proctoring, navigation and marking fields, while getGuideLineForLiveSection returns a fixed
 * list. getSectionTypeDetails finds a SectionType by scanning the list, and isSupportedSection and
 * isProViewSupportedSection test the candidate's type id against the arrays.
 */
package com.seltevex.candidate.datasouce.remote.models.sectiontypes;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;

import com.seltevex.candidate.datasouce.R;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DataResourceModule;
import unnamed.Intrinsics;
import unnamed.SectionType;
import unnamed.StringExtensionsKt;
import unnamed.ViewUtils;

/**
 * Works as a singleton: the constructor is private, INSTANCE is created in the static initializer,
 * and every field the methods read is static, so all callers share one table and one pair of id
 * arrays.
 */
@Keep
public final class SectionTypeData {
    /**
     * Section type ids that match the ids given to each SectionType in the static initializer. The
     * switch in getGuideLineForSection uses the literals 4, 5, 6 and 21, which equal
     * SECTION_ID_ESSAY, SECTION_ID_ASYNCHRONOUS, SECTION_ID_OBJECTIVE and SECTION_ID_EXTERNAL, so
     * changing a value here does not change that switch. Ids 8 to 13, 16, 18 and 20 appear in the
     * table without a constant.
     */
    public static final int SECTION_ID_FORM = 3;
    public static final int SECTION_ID_ESSAY = 4;
    public static final int SECTION_ID_ASYNCHRONOUS = 5;
    public static final int SECTION_ID_OBJECTIVE = 6;
    public static final int SECTION_ID_LIVE = 7;
    public static final int SECTION_ID_F2F = 14;
    public static final int SECTION_ID_SCREENING = 15;
    public static final int SECTION_ID_CODE = 17;
    public static final int SECTION_ID_VERSANT = 19;
    public static final int SECTION_ID_EXTERNAL = 21;
    public static final int SECTION_ID_SIMULATION = 22;

    /**
     * Public, static and not final, so it can be reassigned directly or through setSectionTypes.
     * getSectionTypeDetails searches whatever list it holds at call time. Class initialization
     * sets it to twenty entries with ids 3 through 22 in ascending order.
     */
    public static List<SectionType> sectionTypes;

    public static final SectionTypeData INSTANCE;

    /**
     * Ids checked by isSupportedSection and isProViewSupportedSection, with defaults set in the
     * static initializer. The getters return these arrays themselves, so a caller that writes into
     * a returned array changes the result of later checks for everyone.
     */
    public static Integer[] supportedSections;
    public static Integer[] proViewSections;

    /**
     * Returns the guideline lines for one candidate section. It throws when either argument, the
     * candidate's assessmentSection, its section or the sectionTypeId is null. Otherwise it picks
     * lines by type id, and any id other than 4, 5, 6 or 21 gives an empty list. Entries come from
     * string resources through ViewUtils.getText, some formatted with arguments.
     */
    public final List<CharSequence> getGuideLineForSection(AssessmentSectionCandidate asc, Context context) {
        if (asc == null) {
            Intrinsics.throwParameterIsNullException("assessmentSectionCandidate");
            // If the reporting call returns instead of throwing, throw null still raises a
            // NullPointerException, so execution never goes on with a null argument.
            throw null;
        }
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        AssessmentSection assessmentSection = asc.assessmentSection;
        List<CharSequence> list = new ArrayList<>();
        if (assessmentSection == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Section section = assessmentSection.section;
        if (section == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Integer sectionTypeId = section.sectionTypeId;
        if (sectionTypeId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Unboxes the Integer; the null check just above keeps this from failing.
        switch (sectionTypeId) {
            case 4: {
                // The timing line needs both a duration and at least one question. questions must
                // not be null here, because isEmpty is called on it whenever duration is set.
                if (assessmentSection.duration != null && !asc.questions.isEmpty()) {
                    AssessmentSection currentSection = asc.assessmentSection;
                    if (currentSection == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Integer duration = currentSection.duration;
                    int questionCount = asc.questions.size();
                    Object[] args = new Object[2];
                    if (duration == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Integer division by 60 truncates: a duration of 150 gives "2", and anything
                    // under 60 gives "0".
                    args[0] = String.valueOf(duration.intValue() / 60);
                    args[1] = String.valueOf(questionCount);
                    list.add(ViewUtils.getText(context, R.string.pg_you_have_time_to_attend_questions, args));
                }
                // These two lines are added for every essay section, whatever its settings.
                list.add(ViewUtils.getText(context, R.string.pg_type_your_response_attach_file));
                list.add(ViewUtils.getText(context, R.string.pg_timer_will_blink_in_red));
                Boolean proctored = assessmentSection.proctored;
                if (proctored != null && proctored) {
                    list.add(ViewUtils.getText(context, R.string.pg_assessment_proctored_audio_recording_session));
                }
                Boolean selectQuestion = assessmentSection.selectQuestion;
                Boolean viewQuestionList = assessmentSection.viewQuestionList;
                Boolean skippable = assessmentSection.skippable;
                // Navigation lines are added only when both flags are set and at least one is
                // true. With selectQuestion true and viewQuestionList false it adds two select
                // lines plus the mark-for-review and submit lines, four in all; with both true it
                // adds eight.
                if (selectQuestion != null && viewQuestionList != null && (selectQuestion || viewQuestionList)) {
                    if (selectQuestion) {
                        list.add(ViewUtils.getText(context, R.string.pg_select_question_view_question_list));
                        list.add(ViewUtils.getText(context, R.string.pg_skip_question_view_question_list));
                    }
                    if (viewQuestionList) {
                        list.add(ViewUtils.getText(context, R.string.pg_view_question_list));
                        list.add(ViewUtils.getText(context, R.string.pg_skip_question));
                        list.add(ViewUtils.getText(context, R.string.pg_revisit_questions));
                        list.add(ViewUtils.getText(context, R.string.pg_question_list_may_not_appear));
                    }
                    list.add(ViewUtils.getText(context, R.string.pg_mark_for_review));
                    list.add(ViewUtils.getText(context, R.string.pg_submit_all_answers));
                }
                // Runs only when all three flags are non-null and both selectQuestion and
                // viewQuestionList are false. It therefore never overlaps the block above, which
                // needs one of them true. skippable picks the second line, and a null skippable
                // adds nothing here.
                if (viewQuestionList != null && skippable != null && selectQuestion != null
                        && Intrinsics.areEqual(viewQuestionList, Boolean.FALSE)
                        && Intrinsics.areEqual(selectQuestion, Boolean.FALSE)) {
                    if (!skippable) {
                        // toString turns the text into a plain String; the list takes both forms
                        // because its element type is CharSequence.
                        list.add(ViewUtils.getText(context, R.string.pg_you_can_attempt_question_only_once).toString());
                        list.add(ViewUtils.getText(context, R.string.pg_mandatory_answer_all).toString());
                    } else {
                        list.add(ViewUtils.getText(context, R.string.pg_you_can_attempt_question_only_once).toString());
                        list.add(ViewUtils.getText(context, R.string.pg_able_to_skip_question).toString());
                    }
                }
                break;
            }
            case 5: {
                // preparationTime is a primitive int, so zero rather than null skips both
                // preparation lines.
                int preparationTime = assessmentSection.preparationTime;
                if (preparationTime != 0) {
                    list.add(ViewUtils.getText(context, R.string.pg_question_preparation_time, String.valueOf(preparationTime), String.valueOf(assessmentSection.preparationTime)));
                    list.add(ViewUtils.getText(context, R.string.pg_start_recording_before_time, String.valueOf(assessmentSection.preparationTime)));
                }
                Number recordingTime = assessmentSection.recordingTime;
                if (recordingTime != null) {
                    // Truncating division by 60 again: a recordingTime of 90 gives "1", and a null
                    // recordingTime skips the line.
                    int minutes = recordingTime.intValue() / 60;
                    Object[] args = new Object[2];
                    args[0] = String.valueOf(minutes);
                    args[1] = String.valueOf(minutes);
                    list.add(ViewUtils.getText(context, R.string.pg_you_will_have_time_to_record, args));
                }
                list.add(ViewUtils.getText(context, R.string.pg_timer_will_blink_in_red_recording));
                Boolean tapToStop = assessmentSection.tapToStop;
                // A null tapToStop adds neither variant. true adds the tap-to-stop and retake
                // lines, and false adds the single line about stopping before time.
                if (tapToStop != null) {
                    if (tapToStop) {
                        list.add(ViewUtils.getText(context, R.string.pg_to_stop_recording_tap));
                        list.add(ViewUtils.getText(context, R.string.pg_to_reanswer_tap_retake));
                    } else {
                        list.add(ViewUtils.getText(context, R.string.pg_stop_recording_before_time));
                    }
                }
                break;
            }
            case 6: {
                // Objective sections use a single-argument minutes line with no question count: a
                // duration of 600 gives "10".
                Integer duration = assessmentSection.duration;
                if (duration != null) {
                    list.add(ViewUtils.getText(context, R.string.pg_you_have_minutes_to_attend_questions, String.valueOf(duration.intValue() / 60)));
                }
                Boolean marksEnabled = assessmentSection.marksEnabled;
                // The marking line needs marksEnabled true and at least one non-blank marking
                // string. Each marking string that is not null passes through
                // StringExtensionsKt.trimDecimalZeros, and a null one goes to the format as null.
                if (marksEnabled != null && marksEnabled
                        && (StringExtensionsKt.isNotBlank(assessmentSection.negativeMarking)
                        || StringExtensionsKt.isNotBlank(assessmentSection.positiveMarking))) {
                    Object[] args = new Object[2];
                    String negativeMarking = assessmentSection.negativeMarking;
                    args[0] = negativeMarking != null ? StringExtensionsKt.trimDecimalZeros(negativeMarking) : null;
                    String positiveMarking = assessmentSection.positiveMarking;
                    args[1] = positiveMarking != null ? StringExtensionsKt.trimDecimalZeros(positiveMarking) : null;
                    list.add(ViewUtils.getText(context, R.string.pg_negative_deducted_positive_awarded, args));
                }
                Boolean proctored = assessmentSection.proctored;
                if (proctored != null && proctored) {
                    list.add(ViewUtils.getText(context, R.string.pg_assessment_proctored_audio_recording_session));
                }
                Boolean selectQuestion = assessmentSection.selectQuestion;
                Boolean viewQuestionList = assessmentSection.viewQuestionList;
                Boolean skippable = assessmentSection.skippable;
                // Same navigation rules as the essay case: both flags must be set and at least one
                // true.
                if (selectQuestion != null && viewQuestionList != null && (selectQuestion || viewQuestionList)) {
                    if (selectQuestion) {
                        list.add(ViewUtils.getText(context, R.string.pg_select_question_view_question_list));
                        list.add(ViewUtils.getText(context, R.string.pg_skip_question_view_question_list));
                    }
                    if (viewQuestionList) {
                        list.add(ViewUtils.getText(context, R.string.pg_view_question_list));
                        list.add(ViewUtils.getText(context, R.string.pg_skip_question));
                        list.add(ViewUtils.getText(context, R.string.pg_revisit_questions).toString());
                        list.add(ViewUtils.getText(context, R.string.pg_question_list_may_not_appear).toString());
                    }
                    list.add(ViewUtils.getText(context, R.string.pg_mark_for_review));
                    list.add(ViewUtils.getText(context, R.string.pg_submit_all_answers));
                }
                // Same once-only block as the essay case, exclusive with the navigation block and
                // keyed on skippable.
                if (viewQuestionList != null && skippable != null && selectQuestion != null
                        && Intrinsics.areEqual(viewQuestionList, Boolean.FALSE)
                        && Intrinsics.areEqual(selectQuestion, Boolean.FALSE)) {
                    if (!skippable) {
                        list.add(ViewUtils.getText(context, R.string.pg_you_can_attempt_question_only_once).toString());
                        list.add(ViewUtils.getText(context, R.string.pg_mandatory_answer_all).toString());
                    } else {
                        list.add(ViewUtils.getText(context, R.string.pg_you_can_attempt_question_only_once).toString());
                        list.add(ViewUtils.getText(context, R.string.pg_able_to_skip_question).toString());
                    }
                }
                break;
            }
            case 21: {
                // A null duration skips only the minutes line; the fixed lines below are still
                // added.
                Integer duration = assessmentSection.duration;
                if (duration != null) {
                    list.add(ViewUtils.getText(context, R.string.pg_you_have_minutes_to_complete_the_section, String.valueOf(duration.intValue() / 60)));
                }
                // Proctoring here is decided by ViewUtils.isProctored on the whole candidate, not
                // by the section's proctored flag used in the essay and objective cases.
                if (ViewUtils.isProctored(asc)) {
                    list.add(ViewUtils.getText(context, R.string.pg_assessment_proctored_audio_recording_session));
                }
                list.add(ViewUtils.getText(context, R.string.pg_allow_microphone_camera_on_this_device));
                list.add(ViewUtils.getText(context, R.string.pg_complete_section_in_one_attempt));
                list.add(ViewUtils.getText(context, R.string.pg_attend_section_in_quiet_environment));
                Object[] args = new Object[1];
                // This branch needs DataResourceModule to be set up before it runs; with no
                // instance it throws IllegalStateException instead of returning a list.
                DataResourceModule module = DataResourceModule.instance;
                if (module == null) {
                    throw new IllegalStateException("DataResource Module has not benn initialized.");
                }
                Application app = module.application;
                String appName;
                // The application's own label fills the end-session line. getPackageInfo throws
                // NameNotFoundException when the package can't be found, and the catch below swaps
                // in a generic label rather than failing.
                try {
                    PackageManager packageManager = app.getPackageManager();
                    String packageName = app.getPackageName();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    Intrinsics.checkExpressionValueIsNotNull(packageInfo, "application.packageManag\u2026plication.packageName, 0)");
                    appName = packageInfo.applicationInfo.loadLabel(app.getPackageManager()).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // Generic label when the app's own label can't be read
                    appName = "app";
                }
                args[0] = appName;
                list.add(ViewUtils.getText(context, R.string.pg_click_on_end_session_to_complete_the_section, args));
                break;
            }
            // Other type ids, such as live (7) and code (17), produce an empty list.
            default:
                break;
        }
        return list;
    }

    public final void getSectionTypeByName(String str) {
        if (str == null) {
            Intrinsics.throwParameterIsNullException("name");
            throw null;
        }
    }

    /**
     * Returns four fixed lines that depend only on the context's resources, not on any section
     * data. The first is read with getText and converted with toString. The others come from
     * getString, each checked non-null before it is added.
     */
    public final List<String> getGuideLineForLiveSection(Context context) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        List<String> list = new ArrayList<>();
        list.add(context.getText(R.string.pg_active_internet_minimum_upload_download_speed).toString());
        String string = context.getString(R.string.pg_use_headphone_microphone);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026use_headphone_microphone)");
        list.add(string);
        string = context.getString(R.string.pg_avoid_changing_hardware);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_avoid_changing_hardware)");
        list.add(string);
        string = context.getString(R.string.pg_recording_live_session);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026g_recording_live_session)");
        list.add(string);

        return list;
    }

    static {
        // The constructor is empty, so creating INSTANCE first does not read any of the fields set
        // below.
        INSTANCE = new SectionTypeData();
        // proViewSections holds the same ids as supportedSections except SECTION_ID_ASYNCHRONOUS
        // (5).
        supportedSections = new Integer[]{ SECTION_ID_ASYNCHRONOUS, SECTION_ID_ESSAY, SECTION_ID_OBJECTIVE, SECTION_ID_EXTERNAL };
        proViewSections = new Integer[]{ SECTION_ID_ESSAY, SECTION_ID_OBJECTIVE, SECTION_ID_EXTERNAL };
        // Each SectionTypeAttributes is built from positional arguments. Form, Post, Promo,
        // Instructions, Page, Mixed, Face to Face, Walkin and Integration pass null for their
        // first three arguments, while the rest supply strings there.
        SectionType.SectionTypeAttributes sectionTypeAttributesForm = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Form", "Form", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesEssay = new SectionType.SectionTypeAttributes("answer-views/essay", "isEssay", "essay", null, true, "Essay", "Essay", "Essay Test", null, 264);
        SectionType.SectionTypeAttributes sectionTypeAttributesAutomated = new SectionType.SectionTypeAttributes("answer-views/automated", "isInterview", "automated", null, true, "Automated", "Interview", "Video Interview", null, 264);
        SectionType.SectionTypeAttributes sectionTypeAttributesMcq = new SectionType.SectionTypeAttributes("answer-views/objective", "isObjective", "mcq", null, true, "MCQ", "Objective", "Objective Test", null, 264);
        SectionType.SectionTypeAttributes sectionTypeLive = new SectionType.SectionTypeAttributes("answer-views/live", "isLive", "Live", null, false, "Live", "Live", "Live Interview", null, 264);
        SectionType.SectionTypeAttributes sectionTypePost = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Post", "Post", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypePromo = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Promo", "Promo", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesTyping = new SectionType.SectionTypeAttributes("answer-views/typing", "isTyping", "typing", null, true, "Typing", "Typing", "Typing Test", null, 264);
        SectionType.SectionTypeAttributes sectionTypeAttributesInstructions = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Instructions", "Instructions", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesPage = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Page", "Custom Page", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesMixed = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Mixed", "Mixed", null, null, 399);

        SectionType.SectionTypeAttributes sectionTypeAttributesF2F = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Face to Face", "Face to Face", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesScreening = new SectionType.SectionTypeAttributes("answer-views/evaluation-only", "isEvaluation", "evaluation-only", null, true, "Evaluation Only", "Evaluation", "Screening", null, 264);
        SectionType.SectionTypeAttributes sectionTypeAttributesWalkin = new SectionType.SectionTypeAttributes(null, null, null, null, false, "Walkin", "Walkin", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesCode = new SectionType.SectionTypeAttributes("answer-views/code", "isCode", "code", null, true, "Code", "Code", "Coding Test", null, 264);
        SectionType.SectionTypeAttributes sectionTypeAttributesIntegration = new SectionType.SectionTypeAttributes(null, null, null, null, true, "Integration", "Integration", null, null, 399);
        SectionType.SectionTypeAttributes sectionTypeAttributesVersant = new SectionType.SectionTypeAttributes("answer-views/pearson", "isPearsonEnabled", "versant", null, true, "Versant", "Versant", "Versant Test", null, 264);
        SectionType.SectionTypeAttributes sectionTypeAttributesVitaPowered = new SectionType.SectionTypeAttributes("answer-views/pearson", null, null, null, true, "Versant Vita Powered", "Vita Powered", null, null, 398);
        SectionType.SectionTypeAttributes sectionTypeAttributesExternal = new SectionType.SectionTypeAttributes("answer-views/external", "isExternalEnabled", null, null, true, "External", "Assessment Partner", "External Assessment", null, 268);
        SectionType.SectionTypeAttributes sectionTypeAttributesSimulation = new SectionType.SectionTypeAttributes("answer-views/simulation", "isSimulation", "vm", null, false, "Simulation", "VM", "Simulation Test", null, 264);

        // Each SectionType pairs its attributes with an id and the type string "section-type". The
        // ids run from 3 to 22 without gaps, and those with no constant are written as literals.
        SectionType sectionTypeForm = new SectionType(sectionTypeAttributesForm, SECTION_ID_FORM, "section-type");
        SectionType sectionTypeEssay = new SectionType(sectionTypeAttributesEssay, SECTION_ID_ESSAY, "section-type");
        SectionType sectionTypeAutomated = new SectionType(sectionTypeAttributesAutomated, SECTION_ID_ASYNCHRONOUS, "section-type");
        SectionType sectionTypeMcq = new SectionType(sectionTypeAttributesMcq, SECTION_ID_OBJECTIVE, "section-type");
        SectionType sectionTypeLimited = new SectionType(sectionTypeLive, SECTION_ID_LIVE, "section-type");
        SectionType sectionTypePostRec = new SectionType(sectionTypePost, 8, "section-type");
        SectionType sectionTypePromotion = new SectionType(sectionTypePromo, 9, "section-type");
        SectionType sectionTypeTyping = new SectionType(sectionTypeAttributesTyping, 10, "section-type");
        SectionType sectionTypeInstructions = new SectionType(sectionTypeAttributesInstructions, 11, "section-type");
        SectionType sectionTypePageCustomer = new SectionType(sectionTypeAttributesPage, 12, "section-type");
        SectionType sectionTypeMixed = new SectionType(sectionTypeAttributesMixed, 13, "section-type");
        SectionType sectionTypeF2F = new SectionType(sectionTypeAttributesF2F, SECTION_ID_F2F, "section-type");
        SectionType sectionTypeScreening = new SectionType(sectionTypeAttributesScreening, SECTION_ID_SCREENING, "section-type");
        SectionType sectionTypeWalkin = new SectionType(sectionTypeAttributesWalkin, 16, "section-type");
        SectionType sectionTypeCode = new SectionType(sectionTypeAttributesCode, SECTION_ID_CODE, "section-type");
        SectionType sectionTypeIntegration = new SectionType(sectionTypeAttributesIntegration, 18, "section-type");
        SectionType sectionTypeVersant = new SectionType(sectionTypeAttributesVersant, SECTION_ID_VERSANT, "section-type");
        SectionType sectionTypeVitaPowered = new SectionType(sectionTypeAttributesVitaPowered, 20, "section-type");
        SectionType sectionTypeAssessmentPartner = new SectionType(sectionTypeAttributesExternal, SECTION_ID_EXTERNAL, "section-type");
        SectionType sectionTypeVMExternal = new SectionType(sectionTypeAttributesSimulation, SECTION_ID_SIMULATION, "section-type");
        // The list order follows the ids, so in the default table the entry for id n sits at index
        // n - 3. getSectionTypeDetails does not rely on this and searches by id instead.
        sectionTypes = ViewUtils.toList(sectionTypeForm, sectionTypeEssay, sectionTypeAutomated,
                sectionTypeMcq, sectionTypeLimited, sectionTypePostRec, sectionTypePromotion,
                sectionTypeTyping, sectionTypeInstructions, sectionTypePageCustomer, sectionTypeMixed,
                sectionTypeF2F, sectionTypeScreening, sectionTypeWalkin, sectionTypeCode,
                sectionTypeIntegration, sectionTypeVersant, sectionTypeVitaPowered,
                sectionTypeAssessmentPartner, sectionTypeVMExternal);
    }

    /**
     * Returns the first SectionType whose id equals the argument, or null when none does. With the
     * default table, id 8 stops the scan at index 5 and returns the Post type. id 2 or 23 runs off
     * the end, sets index to -1 and returns null.
     */
    public final SectionType getSectionTypeDetails(int id) {
        Iterator<SectionType> it = sectionTypes.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Integer num = it.next().id;
            // The Integer id is unboxed only after its null check, so entries with a null id are
            // skipped instead of raising a NullPointerException.
            if (num != null && num == id) {
                break;
            }
            index++;
        }

        // The scan records only a position, with -1 for no match, so a found entry is fetched
        // again by index.
        if (index >= 0) {
            return sectionTypes.get(index);
        }
        return null;
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public final List<SectionType> getSectionTypes() {
        return sectionTypes;
    }

    /**
     * Replaces the table for every caller. A null argument is reported through Intrinsics, and the
     * throw null after it raises a NullPointerException.
     */
    public final void setSectionTypes(List<SectionType> list) {
        if (list != null) {
            sectionTypes = list;
        } else {
            Intrinsics.throwParameterIsNullException("<set-?>");
            throw null;
        }
    }

    /**
     * Returns the shared array, so writes into it change what isSupportedSection checks.
     */
    public final Integer[] getSupportedSections() {
        return supportedSections;
    }

    public final Integer[] getProViewSections() {
        return proViewSections;
    }

    /**
     * Replaces the shared array used by isSupportedSection; null is rejected the same way as in
     * setSectionTypes.
     */
    public final void setSupportedSections(Integer[] numArr) {
        if (numArr != null) {
            supportedSections = numArr;
        } else {
            Intrinsics.throwParameterIsNullException("<set-?>");
            throw null;
        }
    }

    /**
     * Replaces the shared array used by isProViewSupportedSection; null is rejected the same way
     * as in the other setters.
     */
    public final void setProViewSections(Integer[] numArr) {
        if (numArr != null) {
            proViewSections = numArr;
        } else {
            Intrinsics.throwParameterIsNullException("<set-?>");
            throw null;
        }
    }

    /**
     * Reads the candidate's section type id and returns ViewUtils.containsId on supportedSections
     * with that id. The id stays null when assessmentSection or section is missing. Only a null
     * candidate throws; missing inner objects reach containsId as a null id.
     */
    public final boolean isSupportedSection(AssessmentSectionCandidate assessmentSectionCandidate) {
        Integer num = null;
        if (assessmentSectionCandidate == null) {
            Intrinsics.throwParameterIsNullException("asc");
            throw null;
        } else {
            AssessmentSection assessmentSection = assessmentSectionCandidate.assessmentSection;
            if (assessmentSection != null) {
                Section section = assessmentSection.section;
                if (section != null) {
                    num = section.sectionTypeId;
                }
            }

            return ViewUtils.containsId(supportedSections, num);
        }
    }

    /**
     * Same lookup as isSupportedSection, but against proViewSections, whose default lacks the
     * asynchronous id.
     */
    public final boolean isProViewSupportedSection(AssessmentSectionCandidate assessmentSectionCandidate) {
        Integer num = null;
        if (assessmentSectionCandidate == null) {
            Intrinsics.throwParameterIsNullException("asc");
            throw null;
        } else {
            AssessmentSection assessmentSection = assessmentSectionCandidate.assessmentSection;
            if (assessmentSection != null) {
                Section section = assessmentSection.section;
                if (section != null) {
                    num = section.sectionTypeId;
                }
            }

            return ViewUtils.containsId(proViewSections, num);
        }
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SectionTypeData() {
    }
}
