// Bukkit 1.8 API stand-in: stacks are equal when type, amount, name, lore and tags are.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {

    private final Material type;

    private int amount;

    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        meta = stack.getItemMeta();
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { return new ItemMeta(meta); }
    public void setItemMeta(ItemMeta itemMeta) { meta = new ItemMeta(itemMeta); }

    public boolean equals(Object object) {
        // Compares the text form; Bukkit also compares durability, which this stub does not keep.
        return object instanceof ItemStack && toString().equals(object.toString());
    }

    public int hashCode() { return type.hashCode(); }
    public String toString() { return type + " x" + amount + meta; }
}
