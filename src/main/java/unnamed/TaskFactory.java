/*
 * Turns a TaskRequest into a DownloadTask. Source, destination, headers and tag form the
 * DownloadRequest; network policy, retry delay and retry limit form the TaskOptions; callback,
 * progress listener, tag, cache and logger pass straight through.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implementation of {@link TaskFactoryInterface} that gives each created task its own
 * single-thread executor.
 */
public class TaskFactory implements TaskFactoryInterface {
  public FactoryConfig factoryConfig;
  
  public TaskFactory(FactoryConfig factoryConfig) {
    this.factoryConfig = factoryConfig;
  }
  
  public DownloadTaskBase create(TaskRequest taskRequest) {
    // throw null raises a NullPointerException, so create fails without a FactoryConfig even
    // though nothing else here reads it.
    if (factoryConfig == null) {
      throw null;
    }
    DownloadRequest request =
        new DownloadRequest(
            taskRequest.source,
            taskRequest.destination,
            taskRequest.headers,
            taskRequest.tag);
    
    ExecutorService executor = Executors.newSingleThreadExecutor();
    
    final DownloadTask.TaskOptions options = new DownloadTask.TaskOptions(
        taskRequest.networkPolicy,
        taskRequest.retryDelay,
        taskRequest.retryLimit
    );
    
    DownloadTask task = new DownloadTask(
        request,
        taskRequest.callback,
        options,
        taskRequest.progressListener,
        taskRequest.tag,
        taskRequest.cache,
        executor,
        taskRequest.logger);
    
    return task;
  }
}
