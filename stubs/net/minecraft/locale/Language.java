// Stand-in for Minecraft 1.21.1.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> text = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public String getOrDefault(String key) { return text.getOrDefault(key, key); }

    /**
     * Reads only en_us.json and skips a missing file; Minecraft loads the chosen language from
     * resource packs.
     */
    public void load(String namespace) throws IOException {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> text.put(e.getKey(), e.getValue().getAsString()));
        }
    }
}
