/*
 * Handles a player clicking an item while holding a scroll on the cursor. The guards run in order:
 * both stacks must be present and not air, the cursor must be a scroll, and InventoryClickUtils
 * must allow the click. After that the click is cancelled. Targets that are not weapons or armour,
 * are already protected, or are corrupt are refused with a red message and an anvil sound. On
 * success one scroll is taken from the cursor and the clicked item is replaced by its protected
 * copy.
 */
package net.selvalor.holywhitescrolls.listeners;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.InventoryClickUtils;
import net.selvalor.crankedutils.utils.items.ItemUtils;
import net.selvalor.holywhitescrolls.HolyWhitescrollAPI;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ApplyHolyWhitescroll implements Listener {

    @EventHandler
    public void applyHolyWhitescroll(InventoryClickEvent event) {
        if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || event.getCursor() == null || event.getCursor().getType() == Material.AIR)
            return;

        // getWhoClicked returns a HumanEntity, so it is cast to Player to send messages and
        // sounds.
        Player player = (Player) event.getWhoClicked();

        if (!HolyWhitescrollAPI.isHolyWhitescroll(event.getCursor()))
            return;

        if (!InventoryClickUtils.canClickItem(event))
            return;

        // The click is cancelled before the checks so the normal swap or stack never happens, even
        // when the application is refused.
        event.setCancelled(true);

        if (!ItemUtils.isWeapon(event.getCurrentItem()) && !ItemUtils.isArmor(event.getCurrentItem())) {
            player.sendMessage(CC.translate("&c&l(!) &cYou cannot apply a holy white scroll to this item"));
            player.playSound(player.getLocation(), Sound.ANVIL_LAND, 2, 2);
            return;
        }

        if (HolyWhitescrollAPI.hasHolyWhitescroll(event.getCurrentItem())) {
            player.sendMessage(CC.translate("&c&l(!) &cThere is already a holy white scroll equipped on this item"));
            player.playSound(player.getLocation(), Sound.ANVIL_LAND, 2, 2);
            return;
        }

        // A corrupt item had its equipped flag set to false on death, so the check above lets it
        // through. This check is what blocks a second scroll.
        if (HolyWhitescrollAPI.isCorrupt(event.getCurrentItem())) {
            player.sendMessage(CC.translate("&c&l(!) &cThis item is corrupt and no more holy white scrolls can be applied"));
            player.playSound(player.getLocation(), Sound.ANVIL_LAND, 2, 2);
            return;
        }

        ItemStack cursor = event.getCursor();
        int amount = cursor.getAmount();
        // A cursor of 3 scrolls becomes 2, and a single scroll empties the cursor.
        if (amount <= 1) {
            event.setCursor(null);
        } else {
            cursor.setAmount(amount - 1);
            event.setCursor(cursor);
        }

        // The clicked slot takes the returned stack, since the protection is written onto that
        // stack.
        event.setCurrentItem(HolyWhitescrollAPI.addHolyWhitescrollToItem(event.getCurrentItem()));

        player.sendMessage(CC.translate("&a&l(!) &aYou have successfully applied a holy white scroll to this item"));
        player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 2, 2);
    }

}
