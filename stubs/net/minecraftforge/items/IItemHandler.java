// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.items;

/**
 * The mod only holds one; it calls none of its members.
 */
public interface IItemHandler {
}
