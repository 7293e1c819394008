/*
 * Compares the first line of the text at UpdateChecker-URL with PluginDescription.version and
 * reports the result to the console through LoggerMessage.
 */
package norvovio.utilitycommands.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import norvovio.utilitycommands.UtilityCommands;
import norvovio.utilitycommands.storage.LoggerMessage;

public class UpdateChecker {

    /**
     * Reads the newest version from the first line at UpdateChecker-URL and tells the console
     * whether this version is the newest. Runs at once, with short timeouts.
     */
    public static void updateChecker() {
        String url = UtilityCommands.getPlugin().getConfig().getString("UpdateChecker-URL");
        try {
            // Each timeout is 3000 ms, so a slow host can hold up the caller for several seconds.
            // Any IOException is caught below and reported as an ERROR, without stopping the
            // plugin.
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                // readLine gives null for an empty response; String.valueOf turns that into
                // "null", which never equals the version. trim drops spaces around the version.
                String latest = String.valueOf(reader.readLine()).trim();
                // This is an exact string match, so any difference, for example "1.1" against
                // "1.0", gives the warning.
                if (latest.equals(PluginDescription.version)) {
                    LoggerMessage.console(LoggerMessage.ConsoleLevel.SUCCESS, "You are running the newest version (" + PluginDescription.version + ").");
                } else {
                    LoggerMessage.console(LoggerMessage.ConsoleLevel.WARNING, "A new version is available: " + latest + " (you are running " + PluginDescription.version + ").");
                }
            }
        } catch (IOException e) {
            LoggerMessage.console(LoggerMessage.ConsoleLevel.ERROR, "Could not check for updates at " + url + ": " + e);
        }
    }
}
