/*
 * Drives the plugin end to end through StandInServer, playing console lines (join, give, click,
 * kill and the plugin's commands) and then reading a slot or the cursor. A fresh server is built
 * before each test, and a death listener collects the drops. A click swaps slot and cursor unless
 * cancelled, so a scroll is applied by clicking it and then the target.
 */
package net.selvalor.holywhitescrolls;

import static org.junit.jupiter.api.Assertions.*;

import de.tr7zw.nbtapi.NBTItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.StandInServer;

class HolyWhitescrollsPluginTest {

    private final List<ItemStack> drops = new ArrayList<>();

    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer();
        // Registered after the plugin's handlers, so the stable priority sort runs it last and it
        // sees the drops they left.
        server.registerEvents(new Listener() {
            @EventHandler
            public void onDeath(PlayerDeathEvent event) {
                drops.addAll(event.getDrops());
            }
        }, null);
    }

    /** Runs the lines; gives the item in the slot, or on the cursor for -1. */
    private ItemStack run(String player, int slot, String... lines) {
        Arrays.stream(lines).forEach(server::run);
        return slot < 0 ? Bukkit.getPlayer(player).getItemOnCursor() : Bukkit.getPlayer(player).getInventory().getItem(slot);
    }

    @Test
    void commandsGiveScrollsAndHolyWater() {
        // Expected: three scrolls in slot 0, one from chws in slot 1, two waters in slot 2, and
        // nothing from the last command in slot 3.
        ItemStack scrolls = run("Steve", 0, "join Steve", "holyws give Steve 3", "chws give Steve", "holyws water Steve 2 5", "holyws water Steve 2");

        assertTrue(HolyWhitescrollAPI.isHolyWhitescroll(scrolls) && scrolls.getAmount() == 3 && run("Steve", 1).getAmount() == 1);
        assertTrue(run("Steve", 2).getAmount() == 2 && new NBTItem(run("Steve", 2)).getString("crankedCustomItem").equals("holyWater"));
        assertNull(run("Steve", 3));
    }

    @Test
    void scrollProtectsOnlyUnprotectedWeaponsAndArmour() {
        // Slots end as: two scrolls 0, sword 1, dirt 2, corrupt-tagged axe 3.
        run("Steve", 0, "join Steve", "holyws give Steve 2", "give Steve diamond_sword", "give Steve dirt", "give Steve diamond_axe holyWhiteScrollCorrupt=true");

        assertTrue(HolyWhitescrollAPI.hasHolyWhitescroll(run("Steve", 1, "click Steve 0", "click Steve 1")));
        // Dirt, the now protected sword and the corrupt axe must each refuse the last scroll,
        // leaving the slot as it was and one scroll on the cursor.
        for (int slot : new int[] { 2, 1, 3 }) {
            ItemStack item = new ItemStack(run("Steve", slot));
            assertEquals(item, run("Steve", slot, "click Steve " + slot));
            assertEquals(1, run("Steve", -1).getAmount());
        }
    }

    @Test
    void protectedItemComesBackCorruptAfterDeath() {
        ItemStack sword = run("Steve", 0, "join Steve", "give Steve diamond_sword", "give Steve diamond_helmet", "holyws give Steve 1", "click Steve 2", "click Steve 0", "kill Steve");

        assertTrue(drops.size() == 1 && drops.get(0).getType() == Material.DIAMOND_HELMET);
        assertTrue(HolyWhitescrollAPI.isCorrupt(sword) && !HolyWhitescrollAPI.hasHolyWhitescroll(sword));

        drops.clear();
        // In world_nether the scroll is expected not to help: the sword drops, still holding its
        // scroll.
        assertNull(run("Alex", 0, "join Alex world_nether", "give Alex diamond_sword", "holyws give Alex 1", "click Alex 1", "click Alex 0", "kill Alex"));
        assertTrue(drops.size() == 1 && HolyWhitescrollAPI.hasHolyWhitescroll(drops.get(0)));
    }

    @Test
    void monopolyMaskNegatesSomeProtectedItems() {
        run("Killer", 0, "join Killer", "give Killer diamond_helmet crankedMask=monopoly", "click Killer 0", "click Killer 39", "join Victim");
        // Thirty swords fill slots 0 to 29 with id tag slot/2, so ids 0 to 14 each appear twice.
        IntStream.range(0, 30).forEach(id -> run("Victim", 0, "give Victim diamond_sword id=" + id / 2));
        run("Victim", 0, "holyws give Victim 30", "click Victim 30");
        IntStream.range(0, 30).forEach(slot -> run("Victim", 0, "click Victim " + slot));
        run("Victim", 0, "kill Victim Killer");
        int dropped = drops.size();
        // Adds the kept swords, so drops then holds every sword, dropped or kept.
        IntStream.range(0, 30).mapToObj(slot -> run("Victim", slot)).filter(item -> item != null).forEach(drops::add);

        assertTrue(dropped > 0 && dropped < 30 && drops.stream().allMatch(HolyWhitescrollAPI::isCorrupt));
        assertEquals(15, drops.stream().map(item -> new NBTItem(item).getString("id")).distinct().count());
        assertEquals(30, drops.size());
    }
}
