/*
 * A ReleaseManager.Task whose run writes the stored name, label, tag, category and level, together
 * with the owner's state, into the given locale resource through ResourceWriter.
 */
package unnamed;

public class ReportTask implements ReleaseManager.Task {

    public final ReleaseManager owner;
    public final String name;
    public final String label;
    public final String tag;
    public final String category;
    public final int level;

    public ReportTask(ReleaseManager owner, String name, String label, String tag, String category,
            int level) {this.owner = owner; this.name = name; this.label = label; this.tag = tag;
                this.category = category; this.level = level;
    }

    @Override
    public void run(LocaleResource localeResource) throws Exception {
        // owner.state is read when run is called, not at construction.
        ResourceWriter.write(localeResource, name, label, tag, category, level, owner.state);
    }
}
