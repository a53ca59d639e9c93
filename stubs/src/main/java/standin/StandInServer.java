// Stand-in for the Minecraft server that loads plug-ins: it enables the plug-in that plugin.yml names,
// puts two players online and reads what the player and the console type from standard input.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    public final PluginManager pluginManager = new PluginManager();
    public final Map<String, Object> description = JavaPlugin.description();
    public final JavaPlugin plugin;
    /** The players online; the console types as the first until "player N" picks another. */
    public final List<Player> online = List.of(new Player(), new Player());
    /** The player who types and clicks now. */
    public Player player = online.get(0);
    /** Every message the console has received, oldest first. */
    public final List<String> consoleMessages = new ArrayList<>();
    public final CommandSender console = consoleMessages::add;

    /** Creates the class that plugin.yml's main names and enables it. */
    public StandInServer() throws ReflectiveOperationException {
        Bukkit.setPluginManager(pluginManager);
        String main = (String) description.get("main");
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** A command line, without a slash, as the sender types it. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The player clicks a slot of the open menu; a slot past its end is a click outside it. Null when none is open. */
    public InventoryClickEvent click(int slot, ClickType type) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            return null;
        }
        Inventory menu = view.getTopInventory();
        ItemStack current = slot >= 0 && slot < menu.getSize() ? menu.getItem(slot) : null;
        InventoryClickEvent event = new InventoryClickEvent(view, player, current, type);
        pluginManager.callEvent(event);
        return event;
    }

    /** One console line: "/NAME ARGS", "NAME ARGS", "player N", "hold MATERIAL" or "click SLOT [CLICKTYPE]". */
    void handle(String line) {
        String[] words = line.split("\\s+");
        if (line.startsWith("/")) {
            dispatch(player, line.substring(1));
        } else if (words[0].equals("player")) {
            player = online.get(Integer.parseInt(words[1]) - 1);
        } else if (words[0].equals("hold")) {
            player.setItemInHand(new ItemStack(Material.valueOf(words[1])));
        } else if (words[0].equals("click")) {
            click(Integer.parseInt(words[1]), words.length > 2 ? ClickType.valueOf(words[2]) : ClickType.LEFT);
        } else if (!line.isEmpty()) {
            dispatch(console, line);
        }
    }

    /** The messages since the last report, the open menu and the held item of the player who types now. */
    String report() {
        StringBuilder text = new StringBuilder();
        consoleMessages.forEach(message -> text.append("[to console] ").append(message).append('\n'));
        player.messages.forEach(message -> text.append("[to player] ").append(message).append('\n'));
        consoleMessages.clear();
        player.messages.clear();
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            text.append("No menu is open\n");
        } else {
            Inventory menu = view.getTopInventory();
            text.append("Menu ").append(view.getTitle()).append(", ").append(menu.getSize()).append(" slots:\n");
            for (int slot = 0; slot < menu.getSize(); slot++) {
                ItemStack item = menu.getItem(slot);
                if (item != null) {
                    ItemMeta meta = item.getItemMeta();
                    text.append(String.format("  %2d %s %s %s%n", slot, item.getType(), meta.getDisplayName(), meta.getLore()));
                }
            }
        }
        ItemStack hand = player.getItemInHand();
        return text.append("Hand: ").append(hand.getType()).append(' ').append(hand.getEnchantments()).append('\n').toString();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer();
        out.println("Enabled " + server.description.get("name") + " " + server.description.get("version")
                + "; players 1 and 2 are online, player 1 types.");
        out.println("Type /COMMAND, COMMAND (console), player N, hold MATERIAL, click SLOT [CLICKTYPE] or stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.handle(line.trim());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                out.println("Cannot read \"" + line + "\": " + e.getMessage());
            }
            out.print(server.report());
        }
        server.plugin.onDisable();
        out.println("Disabled; stopped.");
    }
}
