// Bukkit 1.8 API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

    private final Player whoClicked;

    private final ClickType click;

    private ItemStack currentItem;

    private ItemStack cursor;

    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, ClickType click, ItemStack currentItem, ItemStack cursor) {
        this.whoClicked = whoClicked;
        this.click = click;
        this.currentItem = currentItem;
        this.cursor = cursor;
    }

    public Player getWhoClicked() { return whoClicked; }
    public ClickType getClick() { return click; }
    public ItemStack getCurrentItem() { return currentItem; }
    /**
     * Only stores the stack; StandInServer copies it back afterwards, whereas Bukkit's setter
     * writes the slot at once.
     */
    public void setCurrentItem(ItemStack currentItem) { this.currentItem = currentItem; }
    public ItemStack getCursor() { return cursor; }
    public void setCursor(ItemStack cursor) { this.cursor = cursor; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
