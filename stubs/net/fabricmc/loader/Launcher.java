// Stand-in for the Fabric loader: weaves the mod's mixins, calls its entrypoints, runs a main class.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	record Key(String name) implements IPropertyKey {}

	private static final ClassLoader PARENT = Launcher.class.getClassLoader();
	private static IMixinTransformer transformer;
	private static ClassLoader loader;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void main(String[] args) throws Exception {
		JsonObject mod = new Gson().fromJson(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json")), JsonObject.class);
		if (loader == null) {
			MixinBootstrap.init();
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			loader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
				protected Class<?> findClass(String name) throws ClassNotFoundException {
					if (name.matches("(org|com|net\\.fabricmc)\\..*")) {
						return PARENT.loadClass(name);
					}
					byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
					return defineClass(name, bytes, 0, bytes.length);
				}
			};
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Each entry is read as a plain class name and built with its no-argument constructor.
		// Fabric's loader also allows entry objects with an adapter and Class::member references,
		// which this stub cannot read.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(entrypoint)).onInitialize();
		}
		// As in Fabric API, datagen entrypoints run only when the fabric-api.datagen system
		// property is true. Here they get an empty generator, and the main class still runs
		// afterwards.
		if (Boolean.getBoolean("fabric-api.datagen")) {
			for (JsonElement entrypoint : entrypoints.getAsJsonArray("fabric-datagen")) {
				((DataGeneratorEntrypoint) create(entrypoint)).onInitializeDataGenerator(new FabricDataGenerator());
			}
		}
		loader.loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	private static Object create(JsonElement className) throws Exception {
		return loader.loadClass(className.getAsString()).getConstructor().newInstance();
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in.readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name);
		}
	}

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformer = factory.createTransformer();
		}
		super.offer(internal);
	}

	public String getName() { return "Launcher"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

	public java.net.URL[] getClassPath() { return null; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, PARENT); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, flags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }
	public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
}
