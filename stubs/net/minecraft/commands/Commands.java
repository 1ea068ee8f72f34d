// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: commands are recorded, not run.
 */
public class Commands {
	public final List<String> performed = new ArrayList<>(); // stand-in record

	public int m_230957_(CommandSourceStack source, String command) {
		performed.add(command);
		return 1;
	}
}
