/*
 * Runs on demand to ship one gauge metric. When the controller reports ready, it stamps the
 * controller's shared app-info builder with the given process state, builds a MetricPayload
 * holding that app info and the metric, and hands the payload to logMetric. When the controller is
 * not ready, it does nothing.
 */
package unnamed;

import java.util.Locale;

public final class GaugeMetricsLogger implements Runnable {
  public final PlaybackController controller;
  public final GaugeMetric gaugeMetric;
  public final ProcessState processState;

  public GaugeMetricsLogger(PlaybackController transportController, GaugeMetric gaugeMetric, ProcessState processState) {
    this.controller = transportController;
    this.gaugeMetric = gaugeMetric;
    this.processState = processState;
  }

  @Override
  public final void run() {
    PlaybackController transportController = this.controller;
    GaugeMetric gaugeMetric = this.gaugeMetric;
    ProcessState applicationProcessState = this.processState;
    if (transportController.isReady()) {
      if (transportController.loggingEnabled) {
        int size = gaugeMetric.gaugeReadings.size();
        // The value bitField0 & 2 is logged as whether the metric has metadata.
        transportController.logger.info(String.format(Locale.ENGLISH, "Logging %d gauge metrics. Has metadata: %b", Integer.valueOf(size), Boolean.valueOf((gaugeMetric.bitField0 & 2) != 0)));
      }
      MetricPayload.Builder builder = MetricPayload.newBuilder();
      // prepareAppInfo runs before appInfoBuilder is read, so the builder is filled in first.
      transportController.prepareAppInfo();
      AppInfo.Builder appInfoBuilder = transportController.appInfoBuilder;
      // The builder belongs to the controller, so each run overwrites the process state left by
      // the previous one.
      appInfoBuilder.setProcessState(applicationProcessState);
      builder.setAppInfo(appInfoBuilder);
      // If the builder has already produced a message, copyOnWrite gives it a fresh instance, so
      // setting the gauge metric does not change the message built earlier.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      MetricPayload.setGaugeMetric((MetricPayload) builder.instance, gaugeMetric);
      transportController.logMetric((MetricPayload) builder.build());
    }
  }
}
