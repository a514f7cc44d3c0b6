/*
 * Handles /help by reading the plugin's config on every call, so a reload takes effect at once.
 * With no argument or an unrecognised one it prints the configured help lines; "commands" forwards
 * to the vanilla help; "reload" rereads the config for senders with the reload permission. Tab
 * completion offers the same subcommands and hides reload from those who lack that permission.
 */
package hu.ValriVo.customHelp.commands;

import hu.ValriVo.customHelp.CustomHelp;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor, TabCompleter {

    private final CustomHelp plugin;

    public HelpCommand(CustomHelp plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // With no arguments, each configured line is sent with & codes translated; an absent list
        // sends nothing.
        if (args.length == 0) {
            List<String> helpMessages = plugin.getConfig().getStringList("custom-help-message");
            for (String line : helpMessages) {
                sender.sendMessage(color(line));
            }
            return true;
        }

        if (args[0].equalsIgnoreCase("commands")) {

            // Players run it as themselves; any other sender, such as a command block, is routed
            // through the console sender instead.
            if (sender instanceof Player) {
                ((Player) sender).performCommand("minecraft:help");
            } else {
                plugin.getServer().dispatchCommand(
                        plugin.getServer().getConsoleSender(),
                        "minecraft:help"
                );
            }
            return true;
        }

        if (args[0].equalsIgnoreCase("reload")) {

            // Permission is checked before reloading; the denial text comes from config, with a
            // built-in fallback.
            if (!sender.hasPermission("Customhelp.reloadperm")) {
                String noPermMsg = plugin.getConfig().getString(
                        "messages.no-permission",
                        "&cYou have no permison to use that command!"
                );
                sender.sendMessage(color(noPermMsg));
                return true;
            }

            // The reload must come before the read below so that the success message is taken from
            // the new file.
            plugin.reloadConfig();

            String reloadMsg = plugin.getConfig().getString(
                    "messages.reload-success",
                    "&aThe CustomHelp plugin has been reloaded!"
            );
            sender.sendMessage(color(reloadMsg));
            return true;
        }

        // Any other first argument falls back to the same help output as no arguments.
        List<String> helpMessages = plugin.getConfig().getStringList("custom-help-message");
        for (String line : helpMessages) {
            sender.sendMessage(color(line));
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        List<String> completions = new ArrayList<>();

        // Suggestions are given only for the first argument; later positions get an empty list.
        if (args.length == 1) {
            completions.add("commands");

            if (sender.hasPermission("Customhelp.reloadperm")) {
                completions.add("reload");
            }
        }
        return completions;
    }

    /**
     * Converts & colour codes such as &a into Minecraft's section-sign codes.
     */
    private String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
