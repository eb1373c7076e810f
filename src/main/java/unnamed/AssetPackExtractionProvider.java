/*
 * Supplies the asset pack controller from its provider, but first enables the asset pack
 * extraction service in the app's own package and calls the Play Core dialog wrapper helper with
 * the context, so getting the controller also prepares those components.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class AssetPackExtractionProvider implements Provider2<Object> {
    public final Provider2<AssetPackController> packManagerProvider;
    public final Provider2<Context> contextProvider;

    public AssetPackExtractionProvider(Provider2<AssetPackController> provider, Provider2<Context> provider2) {
        this.packManagerProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public final Object get() {
        Object pack = this.packManagerProvider.get();
        // The context provider must be a ContextProvider, or this cast throws ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).get();
        AssetPackController packController = (AssetPackController) pack;
        // The service component is named by its class string inside the caller's package, and it
        // is enabled again on every get() call.
        Providers.enableComponent(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
        PlayCoreDialogWrapperActivity.a(context);
        Providers.checkNotNull(packController, "Cannot return null from a non-@Nullable @Provides method");
        return packController;
    }
}
