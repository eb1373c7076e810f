package unnamed;

/**
 * Controls the app's asset packs.
 */
public class AssetPackController {
}
