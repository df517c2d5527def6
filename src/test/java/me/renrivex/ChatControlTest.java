/*
 * Runs chat lines and commands through the stub server and checks the printed transcript: a quick
 * repeat is held back, chatcontrol.delay and chatcontrol.bypass holders pass, and /mutechat
 * toggles muting.
 */
package me.renrivex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatControlTest {

    public void testChat() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        JavaPlugin.main(new String[] {"ann hi", "ann again", "max,chatcontrol.delay a", "max,chatcontrol.delay b",
                "/mutechat", "bob hi", "cy,ChatControl.bypass hey", "/mutechat", "dee hi"});
        // Wait times are rewritten to Ns so the check doesn't depend on timing.
        assert out.toString("UTF-8").replaceAll("[\\d.]+s", "Ns").equals("<ann> hi\n[ann] \u00a7cann, wait Ns\n\n"
                + "<max> a\n<max> b\n[bob] \u00a7cChat is muted\n\n<cy> hey\n<dee> hi\n");
    }
}
