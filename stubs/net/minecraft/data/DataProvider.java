// Stand-in for Minecraft 1.21.1.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run();

    /**
     * Key order is kept as inserted, where the game writes keys sorted.
     */
    static void saveStable(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
