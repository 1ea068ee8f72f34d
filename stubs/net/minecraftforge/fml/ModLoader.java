// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in, not Forge's loader: the host's part of loading one mod, once per JVM. One JVM holds
 * the client and the server, so the client's subscribers and events are included.
 */
public class ModLoader {
	/**
	 * Loads one mod at most once per JVM: subscriber classes are registered, the mod constructed,
	 * one RegisterEvent posted per registry in fixed order, then common and client setup, each
	 * followed by its queued work.
	 */
	private static boolean loaded;

	public static synchronized void loadMod(Class<?> modClass) {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.bootStrap();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classesOf(modClass)) {
			// Unlike Forge, which leaves out subscribers whose value() does not list the running
			// side, this stub registers every annotated class on its bus.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Blocks before items, since block items look their blocks up.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES,
				ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.byKey(Registries.f_279569_)))
			modBus.post(new RegisterEvent(registry));
		ForgeHooks.modifyAttributes();
		FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
		modBus.post(commonSetup);
		commonSetup.runEnqueuedWork();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runEnqueuedWork();
	}

	/**
	 * Every class in the mod class's package and below, from its directory or jar, not initialised.
	 */
	private static List<Class<?>> classesOf(Class<?> modClass) {
		String prefix = modClass.getPackageName().replace('.', '/') + "/";
		List<String> names = new ArrayList<>();
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
					files.forEach(file -> names.add(root.relativize(file).toString().replace(File.separatorChar, '/')));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					jar.stream().map(JarEntry::getName).forEach(names::add);
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names.stream().filter(n -> n.startsWith(prefix) && n.endsWith(".class")).sorted().toList())
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), false, modClass.getClassLoader()));
			return classes;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
