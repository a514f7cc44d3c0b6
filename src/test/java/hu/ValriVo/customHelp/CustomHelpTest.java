/*
 * Runs the CustomHelp plugin on the stub server by feeding typed lines through standard input and
 * comparing everything it prints. Lines that start with a slash come from a player who has no
 * permissions, and the other lines come from the console, which has every permission.
 */
package hu.ValriVo.customHelp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class CustomHelpTest {

    private String run(String lines) throws Exception {
        // Deleting the config first makes saveDefaultConfig copy the bundled default again, so
        // every run starts from the same settings.
        new File("plugins/CustomHelp/config.yml").delete();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(output, true, "UTF-8"));
        Server.main(new String[] {"hu.ValriVo.customHelp.CustomHelp"});
        return output.toString("UTF-8");
    }

    @Test
    public void customHelp() throws Exception {
        assertEquals("\u00a76Help\n\u00a7e/help commands\n".repeat(3), run("help\n/help\n/help x\n"));
    }

    @Test
    public void serverHelp() throws Exception {
        assertEquals("/help\n/help\n", run("/help commands\nhelp commands\n"));
    }

    @Test
    public void reload() throws Exception {
        assertEquals("\u00a7cNo permission!\n\u00a7aReloaded!\n", run("/help reload\nhelp reload\n"));
    }

    @Test
    public void completion() throws Exception {
        // A trailing tab asks for completions, and the player without permissions is offered fewer
        // completions than the console.
        assertEquals("[commands]\n[commands, reload]\n[]\n", run("/help \t\nhelp \t\nhelp reload \t\n"));
    }
}
