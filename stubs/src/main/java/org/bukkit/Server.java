// Bukkit API stand-in: the server, running a plugin on typed lines; a final tab asks for completions.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private static Server instance;
    private final Map<String, Command> commands = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        instance = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            instance.dispatchCommand(line.startsWith("/") ? new Player() : instance.getConsoleSender(),
                    line.replaceFirst("^/", ""));
        }
        plugin.onDisable();
    }

    public static Server getInstance() {
        return instance;
    }

    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, key -> new Command());
    }

    public CommandSender getConsoleSender() {
        return name -> true;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.replace("\t", "").split(" ", -1);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0]);
        if (words[0].equals("minecraft:help")) {
            // For minecraft:help this stub only prints each registered command name with a leading
            // slash, unlike Bukkit's help command, which shows help topics.
            commands.keySet().forEach(name -> sender.sendMessage("/" + name));
        } else if (commandLine.endsWith("\t")) {
            sender.sendMessage(String.valueOf(command.tabCompleter.onTabComplete(sender, command, words[0], args)));
        } else {
            return command.executor.onCommand(sender, command, words[0], args);
        }
        return true;
    }
}
