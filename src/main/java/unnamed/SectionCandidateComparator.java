package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;

import java.util.Comparator;

/**
 * Orders the section entries of an applied job by id, so the first is the one created first; an
 * entry without an id comes before the others.
 */
public final class SectionCandidateComparator implements Comparator<AssessmentSectionCandidate> {
    @Override
    public final int compare(AssessmentSectionCandidate first, AssessmentSectionCandidate second) {
        Integer firstId = first.id;
        Integer secondId = second.id;
        // == compares Integer references. Two nulls return 0 here, and equal non-null ids that are
        // different objects go on to compareTo, which also gives 0.
        if (firstId == secondId) {
            return 0;
        }
        // A null id sorts before any id.
        if (firstId == null) {
            return -1;
        }
        if (secondId == null) {
            return 1;
        }
        return firstId.compareTo(secondId);
    }
}
