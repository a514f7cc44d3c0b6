// Bukkit API stand-in: who runs a command; its messages are printed.
package org.bukkit.command;

public interface CommandSender {

    default void sendMessage(String message) {
        System.out.println(message);
    }

    boolean hasPermission(String name);
}
