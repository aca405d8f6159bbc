// NBT-API stand-in.
package de.tr7zw.nbtapi;

import java.util.*;

import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;

public class NBTItem {

    private final ItemStack item;

    private final ItemMeta meta;

    private final Map<String, String> tags;

    public NBTItem(ItemStack item) {
        this.item = new ItemStack(item);
        meta = item.getItemMeta();
        tags = meta.getTags();
    }

    public boolean hasNBTData() { return !tags.isEmpty(); }
    public boolean hasKey(String key) { return tags.containsKey(key); }
    public String getString(String key) { return tags.getOrDefault(key, ""); }
    public boolean getBoolean(String key) { return Boolean.parseBoolean(tags.get(key)); }
    public void setString(String key, String value) { tags.put(key, value); }
    public void setBoolean(String key, boolean value) { tags.put(key, String.valueOf(value)); }

    public ItemStack getItem() {
        item.setItemMeta(meta);
        return item;
    }
}
