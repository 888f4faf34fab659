// Stand-in for Minecraft 1.21.1.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;

public interface DataProvider {
    void run() throws IOException;

    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
    }
}
