/*
 * Dependency-injection Provider that builds a new ContextPresenter on every get() call. Each call
 * asks the context, event storage and scheduler settings providers for a current value, passes
 * them to the presenter's constructor and then runs a not-null check with the standard @Provides
 * message.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextPresenterFactory implements Provider {
  public ContextPresenterFactory(Provider<Context> contextProvider, Provider<EventStorage> eventStorageProvider, Provider<SchedulerSettings> settingsProvider, Provider<TimeSource> timeSourceProvider) { this.contextProvider = contextProvider;
    this.eventStorageProvider = eventStorageProvider;
    this.settingsProvider = settingsProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public Object get() {
    // Calling each provider again on every get() means scoping is left to those providers and to
    // whoever binds this factory.
    Context context = contextProvider.get();
    EventStorage eventStorage = eventStorageProvider.get();
    SchedulerSettings settings = settingsProvider.get();
    TimeSource timeSource = timeSourceProvider.get();
    ContextPresenter presenter = new ContextPresenter(context, eventStorage, settings);
    ViewUtils.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public final Provider<Context> contextProvider;
  public final Provider<EventStorage> eventStorageProvider;
  public final Provider<SchedulerSettings> settingsProvider;
  public final Provider<TimeSource> timeSourceProvider;
}
