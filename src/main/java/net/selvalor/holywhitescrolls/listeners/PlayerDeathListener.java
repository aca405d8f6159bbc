/*
 * On a player's death outside the listed worlds, every protected drop is pulled out of the drops,
 * stripped of protection and marked corrupt, and normally given back to the victim one tick later.
 * If the killer has the monopoly mask, certain star items or the shigenjo admin weapon, each item
 * is rolled against that source's chance. Items that hit are negated: they stay in the drops and
 * both players are told. The negatedItems field is shared scratch state, cleared at the start of
 * each death.
 */
package net.selvalor.holywhitescrolls.listeners;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.selvalor.adminweapons.AdminWeaponsAPI;
import net.selvalor.crankedmasks.CrankedMasks;
import net.selvalor.crankedmasks.CrankedMasksAPI;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.holywhitescrolls.HolyWhitescrollAPI;
import net.selvalor.holywhitescrolls.HolyWhitescrollsPlugin;
import net.selvalor.staritems.StarItemsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathListener implements Listener {

    private final HolyWhitescrollsPlugin plugin;

    public PlayerDeathListener(HolyWhitescrollsPlugin plugin) {
        this.plugin = plugin;

        // Field initializers run before the constructor body, so disabledWorlds already exists
        // here even though it is declared below.
        disabledWorlds.add("world_nether");
        disabledWorlds.add("world_duels");
    }

    private final List<String> disabledWorlds = new ArrayList<>();

    /**
     * This list is reused across deaths and only read within one handler call and its copy.
     * Clearing it at the start of each death keeps the results apart.
     */
    private final List<ItemStack> negatedItems = new ArrayList<>();

    /**
     * LOWEST priority runs this before other handlers of the event, so those handlers see the
     * drops without the protected items.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void playerDeathListener(PlayerDeathEvent event) {
        if (event.getEntity() == null)
            return;

        if (disabledWorlds.contains(event.getEntity().getWorld().getName()))
            return;

        Player victim = event.getEntity();
        // getKiller may be null for a death not caused by a player, and it is passed unchanged to
        // the mask, star-item and weapon checks.
        Player attacker = event.getEntity().getKiller();

        negatedItems.clear();

        List<ItemStack> holiedItems = event.getDrops().stream()
                .filter(HolyWhitescrollAPI::hasHolyWhitescroll)
                .collect(Collectors.toList());

        if (holiedItems.isEmpty())
            return;

        // The originals are removed before conversion so the unprotected copies are the only
        // versions that can drop or be returned.
        event.getDrops().removeAll(holiedItems);
        List<ItemStack> finalHoliedItems = holiedItems.stream().map(HolyWhitescrollAPI::removeHolyWhitescrollFromItem).collect(Collectors.toList());

        if (CrankedMasksAPI.hasMaskEquipped(attacker, CrankedMasks.getInstance().getMasksRegister().getMaskFromID("monopoly"))) {
           for (ItemStack itemStack : finalHoliedItems) { //33
               // Math.random() lies in [0, 1), and a roll above the threshold skips the item, so
               // each item is negated with about a 33% chance. For example, 0.2 negates and 0.5
               // skips. The items roll independently.
               if (Math.random() > 0.33)
                   continue;

               tryAddNegatedItem(attacker, itemStack, "&3&l[&b&lMonopoly Mask&3&l]");
           }
        }

        // Star items are only checked when the killer is in the star-item cache. Each owned item
        // rolls again over the same list, so chances from several sources add up.
        if (StarItemsAPI.playerHasStarItemInCache(attacker)) {
            if (StarItemsAPI.playerHasStarItem(attacker, "galacticvisor")) {
                for (ItemStack itemStack : finalHoliedItems) { //75
                    if (Math.random() > 0.75)
                        continue;

                    tryAddNegatedItem(attacker, itemStack, "&d&l[&5&lGalactic Visor&d&l]");
                }
            }

            if (StarItemsAPI.playerHasStarItem(attacker, "goldeneyebandage")) {
                for (ItemStack itemStack : finalHoliedItems) { //15
                    if (Math.random() > 0.15)
                        continue;

                    tryAddNegatedItem(attacker, itemStack, "&e&l[&6&lGolden Eye Bandage&e&l]");
                }
            }

            if (StarItemsAPI.playerHasStarItem(attacker, "gloopgetaway")) {
                for (ItemStack itemStack : finalHoliedItems) { //10
                    if (Math.random() > 0.1)
                        continue;

                    tryAddNegatedItem(attacker, itemStack, "&2&l[&a&lGloop Getaway&2&l]");
                }
            }

            if (StarItemsAPI.playerHasStarItem(attacker, "olympus")) {
                for (ItemStack itemStack : finalHoliedItems) { //66
                    if (Math.random() > 0.66)
                        continue;

                    tryAddNegatedItem(attacker, itemStack, "&f&l[&3&lO&b&ll&3&ly&b&lm&3&lp&b&lu&3&ls&f&l]");
                }
            }
        }

        if (AdminWeaponsAPI.hasAdminWeaponEquipped(attacker, "shigenjo")) {
            for (ItemStack itemStack : finalHoliedItems) { //15
                if (Math.random() > 0.15)
                    continue;

                tryAddNegatedItem(attacker, itemStack, CC.translateAlternating("[Shigenjo]", "&b&l", "&f&l"));
            }
        }

        // Negated items are taken out of the give-back list and added to the drops. Because
        // negatedItems is cleared on the next death, a copy is kept for the delayed messages.
        negatedItems.forEach(finalHoliedItems::remove);
        event.getDrops().addAll(negatedItems);
        List<ItemStack> finalNegatedItems = new ArrayList<>(negatedItems);

        // One tick later the death event has finished, and the remaining items are added back to
        // the victim's inventory.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            finalHoliedItems.forEach(itemStack -> {
                victim.getInventory().addItem(itemStack);

                victim.sendMessage(CC.translate("&a&l+ &6&l*HOLY* PROTECTION &8\u27a5 " + itemStack.getItemMeta().getDisplayName()));
            });

            finalNegatedItems.forEach(itemStack -> {
                victim.sendMessage(CC.translate("&c&l- *HOLY* NEGATED &8\u27a5 " + itemStack.getItemMeta().getDisplayName()));
            });
        }, 1L);
    }

    /**
     * contains compares with ItemStack.equals, so an item already negated by an earlier source is
     * not added again and its holder gets no second message.
     */
    private void tryAddNegatedItem(Player player, ItemStack itemStack, String reason) {
        if (negatedItems.contains(itemStack))
            return;

        negatedItems.add(itemStack);
        player.sendMessage(CC.translate("&c&l+ *HOLY* NEGATION " + reason + " &8\u27a5 " + itemStack.getItemMeta().getDisplayName()));
    }

}
