/*
 * Keeps a process-wide table of assessment section types, built once in the static initializer,
 * and finds entries in it by numeric id. The table lives in a static field, so setSectionTypes
 * replaces it for every caller of the shared INSTANCE, and getSectionTypeDetails always searches
 * whichever list is current. The SECTION_ID constants name some of the ids that appear in that
 * table.
 */
package com.seltevex.candidate.engageapp.utils;

import androidx.annotation.Keep;

import com.seltevex.candidate.reliance.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SectionType;
import unnamed.ViewUtils;

/**
 * Details about Section Types
 */
@Keep
public final class CoreUtils {
    /**
     * External code can reach INSTANCE only after class initialization finishes, and by then the
     * static block below has already filled the table.
     */
    public static final CoreUtils INSTANCE = new CoreUtils();
    /**
     * Each constant equals the number passed after the attributes in one list entry, e.g. 14 for
     * Face to Face and 15 for the evaluation-only Screening entry; ids 8 to 13, 16, 18, 20 and 21
     * have no constant.
     */
    public static final int SECTION_ID_F2F = 14;
    public static final int SECTION_ID_SCREENING = 15;
    public static final int SECTION_ID_CODE = 17;
    public static final int SECTION_ID_VERSANT = 19;
    public static final int SECTION_ID_FORM = 3;
    public static final int SECTION_ID_ESSAY = 4;
    public static final int SECTION_ID_ASYNCHRONOUS = 5;
    public static final int SECTION_ID_OBJECTIVE = 6;
    public static final int SECTION_ID_LIVE = 7;
    /**
     * Shared by every caller; if it is set to null, getSectionTypeDetails throws a
     * NullPointerException when it starts iterating.
     */
    public static List<SectionType> sectionTypes;
    public static final int SECTION_ID_SIMULATION = 22;

    /**
     * Scans in order and counts its position until an entry's id equals sectionId, then fetches
     * that position. Entries with a null id never match, a duplicate id resolves to its earliest
     * entry, and no match returns null. With the default list, 5 stops at index 2 and returns the
     * Automated entry.
     */
    public final SectionType getSectionTypeDetails(int sectionId) {
        Iterator<SectionType> it = sectionTypes.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that nothing matched, so the get below is skipped.
                index = -1;
                break;
            }
            Integer id = it.next().id;
            if (id != null && sectionId == id.intValue()) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            return sectionTypes.get(index);
        }
        return null;
    }

    public final List<SectionType> getSectionTypes() {
        // Returns the shared reference, not a copy.
        return sectionTypes;
    }

    public final void setSectionTypes(List<SectionType> list) {
        // Stored as given and used by every later lookup in the process.
        sectionTypes = list;
    }

    static {
        List<SectionType> list;

        // Twenty entries with ids 3 through 22 in ascending order, each tagged "section-type";
        // lookup results do not depend on this order, apart from first-match-wins for duplicates.
        ArrayList<SectionType> arrayList = new ArrayList<>();
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Form", "Form", null, null, 391), 3, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/essay", "isEssay", "essay", Integer.valueOf(R.drawable.ic_essay), true, "Essay", "Essay", "Essay Test", null, 256), 4, "section-type"));
        // The two entries carrying a description sentence use the attributes constructor that has
        // no trailing integer.
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/automated", "isInterview", "automated", Integer.valueOf(R.drawable.ic_automated), true, "Automated", "Interview", "Video Interview", "In this section, you record video responses to a set of predefined questions."), 5, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/objective", "isObjective", "mcq", Integer.valueOf(R.drawable.ic_mcq), true, "MCQ", "Objective", "Objective Test", "This is an objective assessment in which you can select only one option out of the choices from a list."), 6, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/live", "isLive", "Live", Integer.valueOf(R.drawable.ic_multiple_user), false, "Live", "Live", "Live Interview", null, 256), 7, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Post", "Post", null, null, 391), 8, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Promo", "Promo", null, null, 391), 9, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/typing", "isTyping", "typing", Integer.valueOf(R.drawable.ic_typing), true, "Typing", "Typing", "Typing Test", null, 256), 10, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Instructions", "Instructions", null, null, 391), 11, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Page", "Custom Page", null, null, 391), 12, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Mixed", "Mixed", null, null, 391), 13, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_face_to_face), false, "Face to Face", "Face to Face", null, null, 391), 14, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/evaluation-only", "isEvaluation", "evaluation-only", Integer.valueOf(R.drawable.ic_evaluation), true, "Evaluation Only", "Evaluation", "Screening", null, 256), 15, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), false, "Walkin", "Walkin", null, null, 391), 16, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/code", "isCode", "code", Integer.valueOf(R.drawable.ic_code), true, "Code", "Code", "Coding Test", null, 256), 17, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes(null, null, null, Integer.valueOf(R.drawable.ic_evaluation), true, "Integration", "Integration", null, null, 391), 18, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/pearson", "isPearsonEnabled", "versant", Integer.valueOf(R.drawable.ic_versant), true, "Versant", "Versant", "Versant Test", null, 256), 19, "section-type"));
        // Shares the answer-views/pearson path with entry 19 but has no flag or key strings;
        // lookups tell the two apart only by id.
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/pearson", null, null, Integer.valueOf(R.drawable.ic_multiple_user), true, "Versant Vita Powered", "Vita Powered", null, null, 390), 20, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/external", "isExternalEnabled", null, Integer.valueOf(R.drawable.ic_external), true, "External", "Assessment Partner", "External Assessment", null, 260), 21, "section-type"));
        arrayList.add(new SectionType(new SectionType.SectionTypeAttributes("answer-views/simulation", "isSimulation", "vm", Integer.valueOf(R.drawable.ic_simulation), false, "Simulation", "VM", "Simulation Test", null, 256), 22, "section-type"));
        // The entries pass through an array into ViewUtils.toList, and that helper decides what
        // kind of list the shared field holds.
        list = ViewUtils.toList(arrayList.toArray(new SectionType[0]));
        sectionTypes = list;
    }
}
