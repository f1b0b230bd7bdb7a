/*
 * Runs the jetifier once over the .aar files in the directory named by the first argument. Each
 * AAR that has no '<name>.jetified' marker and does not match the name pattern gets a '.tmp'
 * output path. After the run, each output that exists replaces its input. Every processed AAR then
 * gets a marker, so later runs skip it.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites support-library names to androidx in the AARs that are not androidx themselves. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        File[] aars = dir.listFiles((d, n) -> n.endsWith(".aar"));
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // done.
        if (aars == null) return;
        Set<FileMapping> mappings = new HashSet<>();
        for (File aar : aars) {
            File marker = new File(dir, aar.getName() + ".jetified");
            if (marker.exists()) continue;
            String n = aar.getName();
            // Matching names are skipped without a marker, so they are tested again on every run.
            if (n.matches("(core|appcompat|fragment|activity|lifecycle|savedstate|annotation|collection|versionedparcelable|tracing|vectordrawable|interpolator|cursoradapter|drawerlayout|customview|loader|legacy|documentfile|localbroadcastmanager|print|coordinatorlayout|cardview|constraintlayout|dynamicanimation|transition|viewpager|recyclerview|multidex|exifinterface|material|monitor|espresso-idling-resource|concurrent)[-.].*")) continue;
            File tmp = new File(dir, n + ".tmp");
            mappings.add(new FileMapping(aar, tmp));
        }
        // The processor is not built when every AAR is already marked or matches the pattern.
        if (mappings.isEmpty()) return;
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(mappings, true, false);
        for (FileMapping m : mappings) {
            if (m.getTo().exists()) {
                m.getFrom().delete();
                m.getTo().renameTo(m.getFrom());
            }
            // The marker is written even when no output appeared, so that AAR keeps its original
            // content and is not tried again.
            new File(dir, m.getFrom().getName() + ".jetified").createNewFile();
        }
    }
}
