// Stand-in for Minecraft 1.21.1.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Runs each provider in turn, with no hash cache.
     */
    public void run() {
        for (DataProvider provider : providers) provider.run();
    }
}
