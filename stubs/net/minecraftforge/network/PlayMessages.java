// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.network;

public class PlayMessages {
	/**
	 * Only a type here: the first parameter of an entity's client factory.
	 */
	public static class SpawnEntity {
		private SpawnEntity() {
		}
	}
}
