// Bukkit API stand-in: a command, with what runs and completes it.
package org.bukkit.command;

public class Command {

    public CommandExecutor executor;
    public TabCompleter tabCompleter;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}
