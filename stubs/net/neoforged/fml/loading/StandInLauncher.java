// Stand-in for the NeoForge loader and the game: loads the mod as NeoForge 21.1 would and runs it, with no game behind it.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.*;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.*;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.*;

public final class StandInLauncher {
    private static ModContainer container;

    /** "client [game folder]" prints the mod's creative tab; "data output-folder [game folder]" runs its data generators. */
    public static void main(String[] args) throws Exception {
        boolean data = args[0].equals("data");
        load(Path.of(args.length > (data ? 2 : 1) ? args[args.length - 1] : "run"));
        if (data) {
            gatherData(Path.of(args[1]));
            return;
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println(tab.getDisplayName().getString());
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getHoverName().getString()));
        }
    }

    /** Loads the mod that META-INF/neoforge.mods.toml names and runs its start-up, once, as the game does. */
    public static synchronized ModContainer load(Path gameDir) throws Exception {
        if (container != null) return container;
        ClassLoader loader = StandInLauncher.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/neoforge.mods.toml");
        Config info;
        try (Reader reader = new InputStreamReader(modsToml.openStream())) {
            info = TomlFormat.instance().createParser().parse(reader).<List<Config>>get("mods").get(0);
        }
        String modId = info.get("modId");
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(new ModInfo(modId, new DefaultArtifactVersion(info.get("version"))), modBus);
        ModList.get().add(container);

        // Finds the @Mod class and the @EventBusSubscriber classes beside the mods.toml, as FML's scan does.
        Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class"))
                    .<Class<?>>map(f -> load(f.substring(0, f.length() - 6).replace(File.separatorChar, '.'), loader)).toList();
        }
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(Mod.class) || !c.getAnnotation(Mod.class).value().equals(modId)) continue;
            Constructor<?> constructor = c.getConstructors()[0];
            constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : container).toArray());
        }
        // The game bus refuses mod bus events, as NeoForge's does.
        IEventBus gameBus = BusBuilder.builder().classChecker(type -> {
            if (IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type.getName() + " is only posted on the mod bus");
        }).build();
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(c);
        }

        for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.get(key.location())));
        }
        Language.getInstance().load(modId);
        loadConfigs(gameDir);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        return container;
    }

    /** Loads each config of the mod from <game folder>/config and tells the mod, as NeoForge does at start and on a change. */
    public static void loadConfigs(Path gameDir) throws IOException {
        for (ModConfig config : container.getConfigs()) {
            config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
            container.getEventBus().post(new ModConfigEvent(config));
        }
    }

    /** The data run: asks the mod for its data providers and runs them into the output folder. */
    public static void gatherData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        container.getEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generator.run();
    }

    private static Class<?> load(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private record ModInfo(String getModId, ArtifactVersion getVersion) implements IModInfo {}
}
