// Stand-in for FML's loader: finds, constructs and loads the mod as FML does.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    public static final List<Object> MOD_INSTANCES = new ArrayList<>();
    public static final Map<ModelLayerLocation, LayerDefinition> LAYER_DEFINITIONS = new HashMap<>();

    /** The first {@code key="value"} in neoforge.mods.toml. */
    public static String readModsToml(String key) throws Exception {
        // Reads the first regex match in the raw text, not a TOML parse, so the first match wins
        // whatever its section.
        Matcher matcher = Pattern.compile(key + "\\s*=\\s*\"([^\"]*)\"").matcher(new String(ClassLoader.getSystemResourceAsStream(MODS_TOML).readAllBytes()));
        if (!matcher.find()) throw new IllegalStateException(MODS_TOML + " has no " + key);
        return matcher.group(1);
    }

    public static void load(Dist dist) throws Exception {
        String modId = readModsToml("modId");
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        MODS.put(modId, container);

        // the classes beside neoforge.mods.toml with @EventBusSubscriber or @Mod, read without loading the others
        List<String> annotations = List.of(Type.getDescriptor(EventBusSubscriber.class), Type.getDescriptor(Mod.class));
        List<Class<?>> mods = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of(ClassLoader.getSystemResource(MODS_TOML).toURI()).getParent().getParent())) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                // Both annotations take effect on any dist, since their dist lists are never read,
                // unlike FML.
                if (node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(annotation -> annotations.contains(annotation.desc))) continue;
                Class<?> type = Class.forName(node.name.replace('/', '.'));
                if (type.isAnnotationPresent(EventBusSubscriber.class)) modBus.register(type);
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
            }
        }
        for (Class<?> type : mods) {
            // Takes the first public constructor, and any parameter other than the bus or the
            // container receives the dist.
            Constructor<?> constructor = type.getConstructors()[0];
            MOD_INSTANCES.add(constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(parameter -> parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : dist).toArray()));
        }

        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
        // Posted on every dist, unlike FML, which fires client setup only on the client.
        modBus.post(new FMLClientSetupEvent());
    }
}
