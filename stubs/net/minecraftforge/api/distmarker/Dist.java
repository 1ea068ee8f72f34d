// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
