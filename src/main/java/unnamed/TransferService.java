package unnamed;

import android.os.Bundle;

/**
 * Reports asset pack transfers to the asset module service for this package. chunkBundle
 * describes a transferred chunk (session, module, slice and chunk number); defaultOptions carries
 * the Play Core version the service is told.
 */
public abstract class TransferService {
    /**
     * One logger shared by all instances, tagged AssetPackServiceImpl.
     */
    public static final TagLogger logger = new TagLogger("AssetPackServiceImpl");

    public final String packageName;
    public final TransferConnection serviceConnection;

    public TransferService(String packageName, TransferConnection serviceConnection) {
        this.packageName = packageName;
        this.serviceConnection = serviceConnection;
    }

    /**
     * Each argument goes in under its own key; a fresh Bundle is returned on every call.
     */
    public static Bundle chunkBundle(int sessionId, String moduleName, String sliceId, int chunkNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", moduleName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        return bundle;
    }

    public static Bundle defaultOptions() {
        Bundle bundle = new Bundle();
        // A new Bundle on each call, so a caller may add options without affecting others.
        bundle.putInt("playcore_version_code", 10900);
        return bundle;
    }

    public abstract void notifyModuleCompleted(int sessionId, String moduleName, int retriesLeft);
}
