// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
	 */
	void register(Object target);

	/**
	 * Returns true when the event was cancelled.
	 */
	boolean post(Event event);
}
