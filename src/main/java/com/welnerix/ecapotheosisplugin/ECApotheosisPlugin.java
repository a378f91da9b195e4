/*
 * Sets up the mod. The constructor registers this object on both the Forge event bus and the mod
 * event bus, loads the mod's items, and queues all language entries on one shared Registrate. It
 * applies the katana type overrides straight away and again after every Apotheosis reload. Common
 * setup adds the heartstealer gem recipe and bonus codec. Data gathering adds the affix loot entry
 * provider, and a subscribed registry event registers the recipe serializer.
 */
package com.welnerix.ecapotheosisplugin;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.welnerix.ecapotheosisplugin.datagen.affix_loot_entries.creators.ECAffixLootEntriesCreator;
import com.welnerix.ecapotheosisplugin.gem.bonus.HeartStealerBonus;
import com.welnerix.ecapotheosisplugin.item.ECApItems;
import com.welnerix.ecapotheosisplugin.recipies.HeartStealerGemRecipe;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.LangStrings;
import com.welnerix.expanded_combat.init.MaterialInit;
import com.welnerix.expanded_combat.item.ECGauntletItem;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.adventure.AdventureConfig;
import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.bonus.GemBonus;
import dev.shadowsoffire.placebo.registry.RegistryEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(ECApotheosisPlugin.MODID)
public class ECApotheosisPlugin {
    public static final String MODID = "ec_apotheosis_plugin";

    /**
     * Registrate.create runs on the first get(), and every later get() returns that same instance,
     * so lang entries and data generators all go to one Registrate.
     */
    public static final NonNullSupplier<Registrate> REGISTRATE = NonNullSupplier.lazy(() -> Registrate.create(MODID));
    /**
     * Registered during static initialisation, so it exists before the constructor runs. It
     * matches any stack whose item is an ECGauntletItem, for the chest, main hand and off hand
     * slots.
     */
    public static final LootCategory GAUNTLET_CATEGORY = LootCategory.register(null,"gauntlet",
            stack -> stack.m_41720_() instanceof ECGauntletItem,
            EquipmentSlot.CHEST, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND);

    public ECApotheosisPlugin() {

        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Together with bus.register(this) further down, the @SubscribeEvent methods of this
        // object listen on both buses.
        MinecraftForge.EVENT_BUS.register(this);
        // At LOWEST priority this listener runs after the other listeners of the Apotheosis reload
        // event. Any type override already present at that point is kept as it is.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, this::registerKatanaCategoryOnReload);

        ECApItems.load();
        loadLangEntries();
        REGISTRATE.get().addDataGenerator(ProviderType.RECIPE, this::registerRecipeGen);
        bus.register(this);
        bus.addListener(this::commonSetup);
        bus.addListener(this::gatherData);
        // The method never reads its argument, so passing null is enough to place the overrides
        // before the first reload event.
        registerKatanaCategoryOnReload(null);
    }

    /**
     * For each weapon material that has a katana entry, maps that item id to the SWORD loot
     * category, unless an override for the id already exists. For example, a material whose
     * getWeaponEntry returns null for the katana is skipped, and an id that is already present
     * keeps its override.
     */
    private void registerKatanaCategoryOnReload(Apotheosis.ApotheosisReloadEvent event) {
        for (Material material : MaterialInit.weaponMaterials) {
            RegistryEntry<? extends Item> registryEntry = material.getWeaponEntry(VanillaECPlugin.KATANA.name());
            if (registryEntry != null && !AdventureConfig.TYPE_OVERRIDES.containsKey(registryEntry.getId()))
                AdventureConfig.TYPE_OVERRIDES.put(registryEntry.getId(), LootCategory.SWORD);
        }
    }

    /**
     * The recipe provider is handed to Apotheosis's helper at once. The codec registration goes
     * through enqueueWork, so it runs on the main thread after the parallel setup work is done.
     */
    private void commonSetup(FMLCommonSetupEvent fmlCommonSetupEvent) {
        //Registers the heartstealer gem recipe through apotheosis's recipe helper
        Apotheosis.HELPER.registerProvider(provider -> provider.addRecipe(new HeartStealerGemRecipe()));
        fmlCommonSetupEvent.enqueueWork(() ->
                GemBonus.CODEC.register(new ResourceLocation("expanded_combat", "heartstealer"), HeartStealerBonus.CODEC)
        );
    }

    /**
     * The includeServer flag decides whether the affix loot entry provider runs, since those files
     * are server data.
     */
    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new ECAffixLootEntriesCreator(generator.getPackOutput(), event.getExistingFileHelper()));
    }

    /**
     * Queues English names for the gauntlet affixes, the gem classes, the gauntlet category, the
     * heartstealer gem and bonus texts, and the effect arrow suffixes.
     */
    private void loadLangEntries() {
        //Here are all the new affixes that this API adds


        registerGauntletAffix("attribute/annihilating","Annihilating", "the Titan");
        registerGauntletAffix("attribute/aquatic","Aquatic", "the Ocean");
        registerGauntletAffix("attribute/blessed","Blessed", "Health");
        registerGauntletAffix("attribute/destructive","Destructive", "Quarrying");
        registerGauntletAffix("attribute/forceful","Forceful", "the Bull");
        registerGauntletAffix("attribute/fortunate","Fortunate", "the Four-Leaf Clover");
        registerGauntletAffix("attribute/graceful","Graceful", "the Duelist");
        registerGauntletAffix("attribute/ironforged","Ironforged", "Iron");
        registerGauntletAffix("attribute/stalwart","Stalwart", "Stubbornness");
        registerGauntletAffix("attribute/steel_touched","Steel Touched", "the Defender");
        registerGauntletAffix("attribute/violent","Violent", "Slaying");


        registerGauntletAffix("dmg_reduction/blast_forged", "Blast Forged", "the Forge God");
        registerGauntletAffix("dmg_reduction/blockading", "Blockading", "the Blockade");
        registerGauntletAffix("dmg_reduction/dwarven", "Dwarven", "the Volcano");
        registerGauntletAffix("dmg_reduction/runed", "Runed", "the Spellwarden");


        REGISTRATE.get().addRawLang("gem_class.gauntlet", "Gauntlets");
        REGISTRATE.get().addRawLang("gem_class.core_gear", "Core Armor and Melee Weapons");
        REGISTRATE.get().addRawLang("text.apotheosis.category.gauntlet", "Gauntlet");
        REGISTRATE.get().addRawLang("text.apotheosis.category.gauntlet.plural", "Gauntlets");

        REGISTRATE.get().addRawLang("item.apotheosis.gem.expanded_combat:heartstealer", "The Heartstealer");
        REGISTRATE.get().addRawLang("bonus.expanded_combat:heartstealer.desc", "Every 500 entities attacked health has a chance to increase by %s");
        REGISTRATE.get().addRawLang("bonus.expanded_combat:heartstealer.desc.partial", "%s of a heart");
        REGISTRATE.get().addRawLang("bonus.expanded_combat:heartstealer.desc.singular", "%s heart");
        REGISTRATE.get().addRawLang("bonus.expanded_combat:heartstealer.desc.plural", "%s hearts");

        //this makes sure the potion arrow names are properly generated
        List<String> alreadyAddedStrings = new ArrayList<>();
        // Builds the key "arrow.expanded_combat.effect.<effect>" with the text " of " plus a name.
        // "grievous" is mapped to "Healing Reduction", and every other effect uses
        // LangStrings.locationToName. The same alreadyAddedStrings list is passed to every call.
        for (String effect : new String[] {"resistance", "absorption", "haste", "fatigue", "wither", "sundering",
                "knowledge", "vitality", "grievous", "levitation", "flying"}) {
            LangStrings.getOrCreateLang(REGISTRATE.get(), alreadyAddedStrings, "arrow.expanded_combat.effect." + effect, " of " + (effect.equals("grievous") ? "Healing Reduction" : LangStrings.locationToName(effect)), "");
        }
    }

    /**
     * Writes two keys. For example, registerGauntletAffix("attribute/aquatic", "Aquatic", "the
     * Ocean") gives "affix.expanded_combat:gauntlet/attribute/aquatic" = "Aquatic" and the same
     * key plus ".suffix" = "of the Ocean".
     */
    private void registerAffix(String loc, String start, String suffix) {
        Registrate registrate = REGISTRATE.get();
        registrate.addRawLang("affix.expanded_combat:" + loc, start);
        registrate.addRawLang("affix.expanded_combat:" + loc + ".suffix", "of " + suffix);
    }

    /**
     * Adds the "gauntlet/" prefix so these keys sit beside the gauntlet affix ids.
     */
    private void registerGauntletAffix(String loc, String start, String suffix) {
        registerAffix("gauntlet/" + loc, start, suffix);
    }

    public void registerRecipeGen(RegistrateRecipeProvider recipeProvider) {
    }

    @SubscribeEvent
    public void recipeSerializers(RegistryEvent.Register<RecipeSerializer<?>> e) {
        // Registers the single serializer instance under the name "heartstealer_extraction".
        e.getRegistry().register(HeartStealerGemRecipe.Serializer.INSTANCE, "heartstealer_extraction");
    }
}
