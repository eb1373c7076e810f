package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A resolver class which takes an identifier {@link String}
 * and returns it's corresponding drawable resource identifier/{@link Integer}.
 */
public class DrawableResolver {

    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    public static volatile DrawableResolver instance;

    // Cache of resolved drawable ids by normalized name.
    public Map<String, Integer> idCache;

    public DrawableResolver() {
        idCache = new HashMap<>();
    }

    public static DrawableResolver getInstance() {
        if (instance == null) {
            synchronized (DrawableResolver.class) {
                if (instance == null) {
                    instance = new DrawableResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Allows the consumer to resolve the resource id from a string.
     *
     * A numeric identifier is returned as is; otherwise the name is looked up
     * as a drawable, with '-' replaced by '_'.
     *
     * @param identifier string value of id. may be <code>null</code> or empty.
     * @return returns the corresponding resource identifier, or 0 if there is none
     */
    public int getResourceId(Context context, @Nullable String identifier) {
        if (identifier == null || identifier.isEmpty()) return 0;
        // For example, "Ic-Home" becomes "ic_home". The lowercasing uses the default locale.
        // Because '-' is replaced first, "-5" becomes "_5" and is looked up by name, never parsed
        // as a number.
        String wellFormedId = identifier.toLowerCase().replace("-", "_");

        try {
            // A numeric string is returned as is, without checking that such a resource exists.
            return Integer.parseInt(wellFormedId);
        } catch (NumberFormatException noIntegerId) {
            // The lock guards the HashMap. A miss (0) is cached too, so an unknown name is looked
            // up only once.
            synchronized (this) {
                if (idCache.containsKey(wellFormedId)) {
                    return idCache.get(wellFormedId);
                } else {
                    int id = context.getResources().getIdentifier(wellFormedId, "drawable", context.getPackageName());
                    idCache.put(wellFormedId, id);
                    return id;
                }
            }
        }
    }

    /**
     * Allows the consumer to directly get the "res" {@link Uri}
     * of corresponding drawable.
     *
     * @see #getResourceId(Context, String)
     * @return returns the corresponding {@link Uri}. Or {@link Uri#EMPTY} if it didn't exist.
     */
    public Uri getResourceUri(Context context, @Nullable String drawableId) {
        int resourceId = getResourceId(context, drawableId);
        // Only a positive id yields a "res" Uri. A result of 0 gives Uri.EMPTY.
        return resourceId > 0 ?  new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build() : Uri.EMPTY;
    }
}
