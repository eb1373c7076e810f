package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.firebase.abt.AbtException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExperimentSynchronizer {

  public final AnalyticsBridge analytics;
  public final String originName;

  // Cached maximum number of conditional user properties for the origin.
  @Nullable public Integer minimumCount = null;

  public ExperimentSynchronizer(AnalyticsBridge analytics, String originName) {
    this.analytics = analytics;
    this.originName = originName;
  }

  /**
   * Synchronizes the Analytics database's set of conditional user properties with the values in
   * {@code experimentPayloads}.
   *
   * <p>This is done by analyzing the difference between the records previously written to the
   * Analytics db and those in {@code experimentPayloads}:
   *
   * <ul>
   *   <li>Remove existing records with names that do not appear in {@code experimentPayloads}.
   *   <li>Add new records from {@code experimentPayloads} as long as no existing records in
   *       Analytics share a name with them.
   * </ul>
   *
   * <p>Note these operations only change the records in the Analytics db, not the arguments given
   * to this function, and the record removal step is done before the insertion step.
   *
   * @param experimentPayloads a list of raw Maps from the fetch response denoting experiments
   * @throws AbtException if called when the Analytics SDK is NOT available in the app
   */
  @WorkerThread
  public void syncProperties(List<Map<String, String>> experimentPayloads) throws AbtException {
    // Fails before any payload is read if no analytics bridge was given.
    checkAnalyticsSdkIsAvailable();
    List<ExperimentInfo> experiments = new ArrayList<>();
    for (Map<String, String> payload : experimentPayloads) {
      // All payloads are converted before any record is touched.
      experiments.add(ExperimentInfo.fromMap(payload));
    }

    // An empty payload list removes every record for this origin.
    if (experiments.isEmpty()) {
      clearAnalyticsExperiments();
    } else {
      Set<String> namesOfFetchedExperiments = new HashSet<>();
      for (ExperimentInfo experiment : experiments) {
        namesOfFetchedExperiments.add(experiment.experimentId);
      }

      // Delete the records with names that no long appear in the new experiment list.
      List<AnalyticsBridge.UserPropertyRecord> existingExperiments =
          getConditionalUserProperties();

      Set<String> namesOfExistingExperiments = new HashSet<>();
      for (AnalyticsBridge.UserPropertyRecord existingExperiment : existingExperiments) {
        namesOfExistingExperiments.add(existingExperiment.name);
      }

      // Names are compared against the first read, taken before anything was cleared.
      List<AnalyticsBridge.UserPropertyRecord> experimentsToClear =
          new ArrayList<>();
      for (AnalyticsBridge.UserPropertyRecord existingExperiment : existingExperiments) {
        if (!namesOfFetchedExperiments.contains(existingExperiment.name)) {
          experimentsToClear.add(existingExperiment);
        }
      }
      clearConditionalUserProperties(experimentsToClear);

      // Add all the fetched experiments that weren't present in the deleted experiments to the end
      // of the records queue, deleting records as needed to stay under the limit.
      List<ExperimentInfo> experimentsToWrite = new ArrayList<>();
      for (ExperimentInfo experiment : experiments) {
        // An experiment whose name already exists is left unchanged, even if its variant or
        // timings differ.
        if (!namesOfExistingExperiments.contains(experiment.experimentId)) {
          experimentsToWrite.add(experiment);
        }
      }

      // Read again after clearing, so the queue holds only surviving records; its front is what
      // gets evicted first.
      ArrayDeque<AnalyticsBridge.UserPropertyRecord> recordQueue =
          new ArrayDeque<>(
              getConditionalUserProperties());

      // The limit is fetched once per instance and reused by later syncs.
      if (minimumCount == null) {
        minimumCount = analytics.getMaxUserProperties(originName);
      }
      for (ExperimentInfo experiment : experimentsToWrite) {
        // Make room for the experiment by deleting from the front of the queue if needed.
        while (recordQueue.size() >= minimumCount) {
          String nameToClear = recordQueue.pollFirst().name;
          analytics.clearConditionalUserProperty(nameToClear, null, null);
        }

        AnalyticsBridge.UserPropertyRecord newRecord =
            new AnalyticsBridge.UserPropertyRecord();
        newRecord.origin = originName;
        newRecord.creationTimestamp = experiment.experimentStartTime.getTime();
        newRecord.name = experiment.experimentId;
        newRecord.value = experiment.variantId;
        newRecord.triggerEventName =
            TextUtils.isEmpty(experiment.triggerEventName) ? null : experiment.triggerEventName;
        newRecord.triggerTimeout = experiment.triggerTimeoutInMillis;
        newRecord.timeToLive = experiment.timeToLiveInMillis;

        analytics.setConditionalUserProperty(newRecord);
        // New records join the back of the queue, so this pass evicts them last.
        recordQueue.offer(newRecord);
      }
    }
  }

  /** Clears all payloads found in {@link #analytics}. */
  private void clearAnalyticsExperiments() throws AbtException {
    checkAnalyticsSdkIsAvailable();
    clearConditionalUserProperties(getConditionalUserProperties());
  }

  @WorkerThread
  public final List<AnalyticsBridge.UserPropertyRecord> getConditionalUserProperties() {
    return analytics.getConditionalUserProperties(originName, "");
  }

  /**
   * Records are cleared by name only; their other fields are ignored.
   */
  public final void clearConditionalUserProperties(Collection<AnalyticsBridge.UserPropertyRecord> conditionalUserProperties) {
    for (AnalyticsBridge.UserPropertyRecord conditionalUserProperty : conditionalUserProperties) {
      analytics.clearConditionalUserProperty(conditionalUserProperty.name, null, null);
    }
  }

  private void checkAnalyticsSdkIsAvailable() throws AbtException {
    if (analytics == null) {
      throw new AbtException(
          "The Analytics SDK is not available. Please "
              + "check that the Analytics SDK is included in your app dependencies.");
    }
  }
}
