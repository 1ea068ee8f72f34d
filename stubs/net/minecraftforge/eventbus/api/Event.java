// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean isCanceled;

	public boolean isCanceled() {
		return isCanceled;
	}
}
