// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key) {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static Component m_237115_(String key) { return new Component(key); }
    public String getString() { return TRANSLATIONS.getOrDefault(key, key); }
}
