// Stand-in for the game's Component.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    public Component append(String text) { return append(literal(text)); }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * The format is ignored; the game applies it to this component's style.
     */
    public Component withStyle(ChatFormatting format) { return this; }

    public String getString() {
        StringBuilder result = new StringBuilder(translate ? translate(text) : text);
        siblings.forEach(sibling -> result.append(sibling.getString()));
        return result.toString();
    }

    private static String translate(String key) {
        String[] parts = key.split("\\.");
        // Only the namespace from the key's second part is searched; the game merges all lang
        // files.
        Map<?, ?> language = LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "minecraft", namespace -> {
            InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        });
        Object value = language.get(key);
        return value != null ? value.toString() : key;
    }
}
