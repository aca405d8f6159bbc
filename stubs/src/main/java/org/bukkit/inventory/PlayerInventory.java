// Bukkit 1.8 API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[40];

    public ItemStack getItem(int index) { return contents[index]; }
    public void setItem(int index, ItemStack item) { contents[index] = item; }
    public ItemStack[] getContents() { return contents.clone(); }
    public void clear() { Arrays.fill(contents, null); }

    public void addItem(ItemStack item) {
        // First empty main slot; unlike Bukkit, no merging into similar stacks.
        int slot = Arrays.asList(contents).subList(0, 36).indexOf(null);
        if (slot >= 0)
            contents[slot] = item;
    }
}
