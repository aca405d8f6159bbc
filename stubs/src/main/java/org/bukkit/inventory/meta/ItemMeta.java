// Bukkit 1.8 API stand-in, with the NBT tags.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {

    private String displayName;

    private List<String> lore = new ArrayList<>();

    private final Map<String, String> tags = new TreeMap<>();

    public ItemMeta() {}

    public ItemMeta(ItemMeta meta) {
        displayName = meta.displayName;
        lore = meta.getLore();
        tags.putAll(meta.tags);
    }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    /**
     * Empty list when no lore is set, where Bukkit gives null.
     */
    public List<String> getLore() { return new ArrayList<>(lore); }
    public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }
    public Map<String, String> getTags() { return tags; }
    public String toString() { return " name=" + displayName + " lore=" + lore + " tags=" + tags; }
}
