// Bukkit API stand-in: a player, who is no op.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    @Override
    public boolean hasPermission(String name) {
        // Always false, unlike Bukkit.
        return false;
    }

    public boolean performCommand(String command) {
        return Server.getInstance().dispatchCommand(this, command);
    }
}
