// Minecraft server stand-in: enables the plugin named in plugin.yml and plays console lines.
package stubs;

import de.tr7zw.nbtapi.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public class StandInServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender {

    private final SimpleCommandMap commandMap = new SimpleCommandMap();

    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();

    private long currentTick;

    private final Map<String, StandInPlayer> players = new HashMap<>();

    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

    public StandInServer() throws Exception {
        Bukkit.setServer(this);
        // plugin.yml is flat, so its "key: value" lines read as properties.
        Properties description = new Properties();
        description.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        ((JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            try {
                server.run(console.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    /** Runs a console line, then a tick. */
    public void run(String line) {
        String[] args = line.trim().split(" +");
        StandInPlayer player = players.get(args.length > 1 ? args[1] : "");
        switch (args[0]) {
            case "join":
                players.put(args[1], new StandInPlayer(args[1], args.length > 2 ? args[2] : "world"));
                break;
            case "give":
                NBTItem item = new NBTItem(new ItemStack(Material.valueOf(args[2].toUpperCase()), 1));
                if (args.length > 3)
                    item.setString(args[3].split("=")[0], args[3].split("=")[1]);
                player.inventory.addItem(item.getItem());
                break;
            case "click":
                int slot = Integer.parseInt(args[2]);
                InventoryClickEvent event = new InventoryClickEvent(player, ClickType.LEFT, player.inventory.getItem(slot), player.cursor);
                callEvent(event);
                if (!event.isCancelled()) {
                    ItemStack cursor = event.getCursor();
                    event.setCursor(event.getCurrentItem());
                    event.setCurrentItem(cursor);
                }
                player.inventory.setItem(slot, event.getCurrentItem());
                player.cursor = event.getCursor();
                break;
            case "kill":
                player.killer = args.length > 2 ? players.get(args[2]) : null;
                PlayerDeathEvent death = new PlayerDeathEvent(player, Arrays.stream(player.inventory.getContents()).filter(Objects::nonNull).collect(Collectors.toList()));
                player.inventory.clear();
                callEvent(death);
                death.getDrops().forEach(drop -> System.out.println("drop: " + drop));
                break;
            case "inv":
                for (int i = 0; i < 40; i++)
                    if (player.inventory.getItem(i) != null)
                        System.out.println(i + ": " + player.inventory.getItem(i));
                System.out.println("cursor: " + player.cursor);
                break;
            default:
                if (!commandMap.dispatch(this, line.trim()))
                    System.out.println("Unknown command: " + args[0]);
        }
        currentTick++;
        new LinkedHashMap<>(tasks).forEach((task, due) -> {
            if (due <= currentTick) {
                tasks.remove(task);
                task.run();
            }
        });
    }

    // Read by the command framework.
    private CommandMap getCommandMap() { return commandMap; }
    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    /**
     * Ignores plugin and keys by Runnable, so rescheduling one task moves its due tick; Bukkit
     * checks the plugin and schedules each call separately.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(task, currentTick + delay); }
    public Player getPlayer(String name) { return players.get(name); }
    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }

    /**
     * Ignores plugin, which Bukkit requires to be enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(new AbstractMap.SimpleEntry<>(method, listener));
            }
        handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
    }

    public void callEvent(Object event) {
        for (Map.Entry<Method, Listener> handler : handlers)
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getKey().invoke(handler.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    // Handler exceptions propagate wrapped, whereas Bukkit logs them and goes on
                    // to the remaining handlers.
                    throw new IllegalStateException(e);
                }
            }
    }

    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String permission) { return true; }

    private static class StandInPlayer implements Player {

        private final String name;

        private final World world;

        private final PlayerInventory inventory = new PlayerInventory();

        private ItemStack cursor;

        private Player killer;

        StandInPlayer(String name, String world) {
            this.name = name;
            this.world = () -> world;
        }

        public String getName() { return name; }
        public World getWorld() { return world; }
        /**
         * A new empty Location each call, not the player's position.
         */
        public Location getLocation() { return new Location(); }
        public PlayerInventory getInventory() { return inventory; }
        public ItemStack getItemOnCursor() { return cursor; }
        public Player getKiller() { return killer; }
        /**
         * Prints the sound name instead of playing it.
         */
        public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
        public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
        /**
         * Always false, whereas Bukkit answers from the player's permissions and op status.
         */
        public boolean hasPermission(String permission) { return false; }
    }
}
