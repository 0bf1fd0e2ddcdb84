// Stand-in for the game server's API (no registry serves it): whoever runs commands and gets
// messages, such as the console; every entity is one too.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    private final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
    }

    /** The messages this sender got, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
