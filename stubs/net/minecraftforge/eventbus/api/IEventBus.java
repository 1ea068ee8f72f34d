// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/**
	 * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
	 */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	/**
	 * Returns true when the event was cancelled.
	 */
	boolean post(Event event);
}
