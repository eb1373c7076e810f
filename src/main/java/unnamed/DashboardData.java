/*
 * Holds the job categories and applied assessments shown together on the dashboard, as a value
 * object whose equality, hash and string form all come from both lists.
 */
package unnamed;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;

import java.util.List;

public final class DashboardData {
    public final List<JobCategory> jobCategories;
    public final List<AssessmentCandidate> appliedAssessments;

    public DashboardData(List<JobCategory> jobCategories, List<AssessmentCandidate> appliedAssessments) {
        this.jobCategories = jobCategories;
        this.appliedAssessments = appliedAssessments;
    }

    // Default-arguments constructor: both lists default to null.
    public DashboardData(List jobCategories, List appliedAssessments, int defaultsMask) {
        this.jobCategories = null;
        this.appliedAssessments = null;
    }

    public DashboardData() {
        // A no-argument instance has both lists null, so it equals any other instance whose two
        // lists are also null.
        this((List)null, (List)null, 3);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DashboardData) {
                DashboardData other = (DashboardData)o;
                // Identity returns true at once; otherwise the other object must be a
                // DashboardData whose two lists each compare equal through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.jobCategories, other.jobCategories) && Intrinsics.areEqual(this.appliedAssessments, other.appliedAssessments)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List list = this.jobCategories;
        int appliedHash = 0;
        int categoriesHash;
        if (list != null) {
            categoriesHash = list.hashCode();
        } else {
            categoriesHash = 0;
        }

        list = this.appliedAssessments;
        if (list != null) {
            appliedHash = list.hashCode();
        }

        // A null list contributes 0, and the two hashes combine as 31 times the first plus the
        // second; for example, hashes 5 and 7 give 162.
        return categoriesHash * 31 + appliedHash;
    }

    public String toString() {
        // The printed labels differ from the field names, so logs show listOfJobCategories and
        // listOfJobApplied.
        return "DashBoardDataHolder(listOfJobCategories=" + this.jobCategories + ", listOfJobApplied=" + this.appliedAssessments + ")";
    }
}
