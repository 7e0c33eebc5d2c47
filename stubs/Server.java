// Server stand-in.
import java.util.List;
import java.util.Scanner;
import me.pritalix.antispam.Antispam;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Reads "name message" lines from standard input, and names passed as arguments act as operators.
 */
public class Server {
    public static void main(String[] args) {
        Antispam plugin = new Antispam();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            Player player = new Player(line[0], List.of(args).contains(line[0]));
            if (line[1].equals("/antispamreload")) {
                plugin.onCommand(player, null, "antispamreload", new String[0]);
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
                plugin.antispam(event);
                if (!event.cancelled) {
                    System.out.println("<" + line[0] + "> " + line[1]);
                }
            }
        }
        plugin.onDisable();
    }
}
