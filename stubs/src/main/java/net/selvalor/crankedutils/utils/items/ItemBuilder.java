// CrankedUtils stand-in.
package net.selvalor.crankedutils.utils.items;

import java.util.*;

import net.selvalor.crankedutils.utils.*;

import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;

public class ItemBuilder {

    private final ItemStack itemStack;

    private final ItemMeta itemMeta;

    public ItemBuilder(ItemStack itemStack) {
        this.itemStack = new ItemStack(itemStack);
        itemMeta = itemStack.getItemMeta();
    }

    public List<String> getLore() { return itemMeta.getLore(); }
    public void setLore(List<String> lore) { itemMeta.setLore(lore); }

    public void addLore(String line) {
        List<String> lore = getLore();
        lore.add(line);
        setLore(lore);
    }

    public ItemBuilder colorize() {
        if (itemMeta.getDisplayName() != null)
            itemMeta.setDisplayName(CC.translate(itemMeta.getDisplayName()));
        List<String> lore = getLore();
        lore.replaceAll(CC::translate);
        setLore(lore);
        return this;
    }

    public ItemStack build() {
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
