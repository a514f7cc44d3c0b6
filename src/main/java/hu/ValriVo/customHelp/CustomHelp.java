/*
 * Plugin entry point: on enable it writes the default config, registers one HelpCommand as both
 * executor and tab completer for "help", and stores itself for static access.
 */
package hu.ValriVo.customHelp;

import hu.ValriVo.customHelp.commands.HelpCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class CustomHelp extends JavaPlugin {

    private static CustomHelp instance;

    @Override
    public void onEnable() {
        instance = this;

        saveDefaultConfig();

        // getCommand yields null when help is not declared in plugin.yml, so registration is
        // skipped rather than failing.
        if (getCommand("help") != null) {
            HelpCommand helpCommand = new HelpCommand(this);
            getCommand("help").setExecutor(helpCommand);
            getCommand("help").setTabCompleter(helpCommand);
        }

        getLogger().info("CustomHelp sikeresen betolteve!");
    }

    @Override
    public void onDisable() {
        getLogger().info("CustomHelp kikapcsolva!");
    }

    public static CustomHelp getInstance() {
        return instance;
    }
}
