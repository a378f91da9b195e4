// The host's part: loads the mod as Forge would, through the stand-ins in stubs/, and prints what it registered.
package host;

import com.welnerix.ecapotheosisplugin.ECApotheosisPlugin;
import com.welnerix.ecapotheosisplugin.events.GeneralEvents;
import com.welnerix.ecapotheosisplugin.item.ECApItems;
import com.welnerix.expanded_combat.init.ECCreativeTabs;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.adventure.AdventureConfig;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.GemRegistry;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus.GemBonus;
import dev.shadowsoffire.placebo.registry.RegistryEvent;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Static entry point shared by main and the tests; the state it sets up lives in global
 * registries, buses and maps, so every caller in one JVM sees the same loaded mod.
 */
public final class ForgeHost {
    /**
     * Lifecycle events (registry, common setup, data gathering, creative tab contents) are posted
     * on this bus, while game events such as the Apotheosis reload go to MinecraftForge.EVENT_BUS.
     */
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static boolean loaded;

    // Subscribers, the mod itself, registries, common setup and a data reload; once per JVM.
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        // Each class goes to the bus named by its @Mod.EventBusSubscriber annotation; a class
        // without that annotation makes getAnnotation return null and the call fails.
        for (Class<?> subscriber : List.of(GeneralEvents.class, ECApItems.class))
            (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        // Constructed before any event is posted, so listeners it adds to the mod bus see the
        // registry and setup events below.
        new ECApotheosisPlugin();
        // The registry event carries the recipe serializer registry and the mod id read from the
        // class's @Mod annotation.
        MOD_BUS.post(new RegistryEvent.Register<RecipeSerializer<?>>(BuiltInRegistries.RECIPE_SERIALIZER, ECApotheosisPlugin.class.getAnnotation(Mod.class).value()));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        MOD_BUS.post(setup);
        // runWork comes after the post, so work that listeners leave on the setup event runs only
        // once every listener has seen it.
        setup.runWork();
        // The first reload happens inside load, so gems and type overrides exist before any caller
        // inspects them.
        reload();
    }

    // As a server reloads: the gems of every data pack on the class path, Apotheosis' config
    // clearing its overrides, then the reload event.
    public static void reload() throws Exception {
        // Clearing first makes reload repeatable: gems from an earlier call do not stay behind.
        GemRegistry.INSTANCE.gems.clear();
        // Each class-path root that has a data folder is loaded in turn, such as the main and the
        // test resources.
        for (URL pack : Collections.list(ForgeHost.class.getClassLoader().getResources("data")))
            GemRegistry.INSTANCE.load(Path.of(pack.toURI()));
        // Overrides are cleared before the reload event, so after a reload only that event's
        // listeners have filled the map again; ModJobsTest relies on this to undo a put.
        AdventureConfig.TYPE_OVERRIDES.clear();
        MinecraftForge.EVENT_BUS.post(new Apotheosis.ApotheosisReloadEvent());
    }

    public static List<Path> datagen(Path folder) {
        DataGenerator generator = new DataGenerator(folder);
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        // Listeners added their providers during the post, so run only starts once all of them
        // have been added.
        generator.run();
        // The result is the generator's own list of written files.
        return generator.written;
    }

    public static void main(String[] args) throws Exception {
        load();
        // The tab event goes to the mod bus, and each entry's item is mapped back to its id
        // through inverse(), keeping the order in which listeners placed the entries.
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(ECCreativeTabs.EC_GROUP.get());
        MOD_BUS.post(tab);
        List<Object> tabOrder = new ArrayList<>();
        tab.getEntries().forEach(entry -> tabOrder.add(BuiltInRegistries.ITEM.inverse().get(entry.getKey().m_41720_())));
        // Only ids whose m_135827_ equals MODID are printed, leaving out items of other mods in
        // the same registry.
        System.out.println("items: " + BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.m_135827_().equals(ECApotheosisPlugin.MODID)).toList());
        System.out.println("recipe serializers: " + BuiltInRegistries.RECIPE_SERIALIZER.keySet());
        System.out.println("recipes: " + Apotheosis.HELPER.recipes.stream().map(recipe -> recipe.getId() + " (" + recipe.getClass().getSimpleName() + ")").toList());
        System.out.println("gem bonus types: " + GemBonus.CODEC.keys());
        System.out.println("gems: " + GemRegistry.INSTANCE.gems.keySet());
        System.out.println("type overrides: " + AdventureConfig.TYPE_OVERRIDES);
        System.out.println("creative tab " + ECCreativeTabs.EC_GROUP.getId() + ": " + tabOrder);
        // Data generation runs only with exactly two arguments, such as datagen build/gen; any
        // other arguments just print the state above.
        if (args.length == 2 && args[0].equals("datagen"))
            datagen(Path.of(args[1])).forEach(file -> System.out.println("wrote " + file));
    }
}
