/*
 * Admin command "holyws", with three aliases, that builds custom items through CustomItemBuilder
 * and puts them in a target player's inventory. The give subcommand makes scrolls and the water
 * subcommand makes holy water with an extra max argument. Every handler here needs the
 * cranked.admin permission, and the bare command does nothing.
 */
package net.selvalor.holywhitescrolls.commands;

import me.mattstudios.mf.annotations.Alias;
import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Completion;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Optional;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.annotations.SubCommand;
import me.mattstudios.mf.annotations.WrongUsage;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.holywhitescrolls.struct.CustomItemBuilder;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@Command("holyws")
@Alias({ "chws", "crankedholywhitescroll", "holywhitescroll" })
public class HolyWhitescrollCommand extends CommandBase {


    @Default
    @Permission("cranked.admin")
    public void defaultCommand(final CommandSender sender) {}

    @SubCommand("give")
    @WrongUsage("&c/holyws give <player> <amount>")
    @Permission("cranked.admin")
    public void giveCommand(final CommandSender sender, @Completion("#players") final Player receiver, @Optional final Integer amount) {
        // The amount is optional. For example, "/holyws give <player>" arrives with a null amount
        // and gives a stack of 1.
        Integer finalAmount = amount;
        if (finalAmount == null)
            finalAmount = 1;

        // The whole amount is built as one stack and handed to addItem.
        ItemStack itemStack = CustomItemBuilder.buildHolyWhiteScroll(finalAmount);
        receiver.getInventory().addItem(itemStack);
    }

    @SubCommand("water")
    @Alias("holywater")
    @WrongUsage("&c/holyws water <player> <amount> <max>")
    @Permission("cranked.admin")
    public void holyWaterCommand(final CommandSender sender, @Completion("#players") final Player receiver, Integer amount, Integer max) {
        // This uses the same default-to-1 rule as giveCommand, while max is passed to the builder
        // without a default.
        Integer finalAmount = amount;
        if (finalAmount == null)
            finalAmount = 1;

        ItemStack itemStack = CustomItemBuilder.buildHolyWater(finalAmount, max);
        receiver.getInventory().addItem(itemStack);
    }
}
