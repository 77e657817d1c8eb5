// Replacement for Ex Nihilo Sequentia: its sieve and hammer registries, answering from recipe tables.
package novamachina.exnihilosequentia.common.registries;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import novamachina.exnihilosequentia.world.item.MeshType;
import novamachina.exnihilosequentia.world.item.crafting.CrushingRecipe;
import novamachina.exnihilosequentia.world.item.crafting.ItemStackWithChance;
import novamachina.exnihilosequentia.world.level.block.EXNBlocks;

public class ExNihiloRegistries {
    public static final SieveRegistry SIEVE_REGISTRY = new SieveRegistry();
    public static final HammerRegistry HAMMER_REGISTRY = new HammerRegistry();

    static {
        EXNBlocks.DUST.m_5456_(); // this mod's blocks are registered before its recipes are read
    }

    /** Built-in sifting: input block, mesh, drop, chance, and "waterlogged" for a drop of a waterlogged sieve only. */
    private static final String SIFTING = """
            dirt string bone_meal 1
            dirt string wheat_seeds 0.5
            dirt flint wheat_seeds 0.7
            gravel string flint 1
            gravel flint flint 1
            gravel flint iron_nugget 0.2
            gravel iron iron_nugget 0.5
            gravel diamond diamond 0.05
            gravel emerald emerald 0.05
            gravel netherite diamond 0.1
            sand string gold_nugget 0.1
            sand iron gold_nugget 0.3
            sand string prismarine_shard 0.5 waterlogged
            soul_sand string quartz 0.5
            soul_sand iron quartz 1
            exnihilosequentia:dust string bone_meal 0.5
            exnihilosequentia:dust flint glowstone_dust 0.2
            exnihilosequentia:crushed_netherrack string gold_nugget 0.2
            exnihilosequentia:crushed_netherrack iron quartz 0.3
            exnihilosequentia:crushed_end_stone string ender_pearl 0.05
            exnihilosequentia:crushed_end_stone emerald ender_pearl 0.2
            """;

    /** Built-in crushing: input block, result. */
    private static final String CRUSHING = """
            cobblestone gravel
            gravel sand
            sand exnihilosequentia:dust
            netherrack exnihilosequentia:crushed_netherrack
            end_stone exnihilosequentia:crushed_end_stone
            """;

    private static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        // An unknown id throws here, so one bad table line or recipe file stops all loading, where
        // the game's recipe loading logs a bad recipe and skips it.
        if (item == null) throw new IllegalStateException("Unknown item " + id);
        return item;
    }

    public static class SieveRegistry {
        private record Sifting(Item input, MeshType mesh, ItemStackWithChance drop, boolean waterlogged) {}

        private List<Sifting> recipes;

        public boolean isBlockSiftable(Block block, MeshType mesh, boolean waterlogged) {
            return !getDrops(block, mesh, waterlogged).isEmpty();
        }

        /** The drops of the block with this mesh, from the recipes for a sieve that is, or is not, waterlogged. */
        public List<ItemStackWithChance> getDrops(Block block, MeshType mesh, boolean waterlogged) {
            if (recipes == null)
                recipes = SIFTING.lines().map(line -> line.split(" ")).map(row -> new Sifting(item(row[0]), MeshType.valueOf(row[1].toUpperCase()),
                        new ItemStackWithChance(new ItemStack(item(row[2])), Float.parseFloat(row[3])), row.length > 4)).toList();
            return recipes.stream().filter(recipe -> recipe.input() == block.m_5456_() && recipe.mesh() == mesh && recipe.waterlogged() == waterlogged)
                    .map(Sifting::drop).toList();
        }
    }

    public static class HammerRegistry {
        /** The form of a crushing recipe shipped as data. */
        private record Data(String type, Result input, List<Result> results) {}

        private record Result(String item, int count, float chance) {}

        private List<CrushingRecipe> recipes;

        public boolean isHammerable(Block block) { return getRecipe(block).isPresent(); }

        public Optional<CrushingRecipe> getRecipe(Block block) {
            if (recipes == null) {
                recipes = new ArrayList<>();
                CRUSHING.lines().map(line -> line.split(" ")).forEach(row -> recipes.add(new CrushingRecipe(new ResourceLocation("exnihilosequentia", row[0]),
                        Ingredient.of(item(row[0])), new ItemStackWithChance[] {ItemStackWithChance.of(new ItemStack(item(row[1])))})));
                loadData();
            }
            ItemStack stack = new ItemStack(block);
            return recipes.stream().filter(recipe -> recipe.input().test(stack)).findFirst();
        }

        /** Adds the crushing recipes that mods ship as data/NAMESPACE/recipes/NAME.json, as the game's recipe loading hands them over. */
        private void loadData() {
            try {
                for (URL url : Collections.list(ExNihiloRegistries.class.getClassLoader().getResources("data"))) {
                    // Only data folders on a file URL are read, so recipe data packed inside jars
                    // is skipped, though the game's recipe loading reads it too.
                    if (!"file".equals(url.getProtocol())) continue;
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        // Only files directly in a recipes folder count, where the game's recipe
                        // loading also takes those in subfolders and puts the subfolder path in
                        // the id.
                        for (Path file : files.map(root::relativize).filter(name -> name.getNameCount() == 3 && name.getName(1).toString().equals("recipes")).toList()) {
                            Data data = new Gson().fromJson(Files.readString(root.resolve(file)), Data.class);
                            if (!"exnihilosequentia:crushing".equals(data.type())) continue;
                            recipes.add(new CrushingRecipe(new ResourceLocation(file.getName(0).toString(), file.getFileName().toString().replace(".json", "")),
                                    Ingredient.of(item(data.input().item())),
                                    data.results().stream().map(result -> new ItemStackWithChance(new ItemStack(item(result.item()), result.count()), result.chance())).toList()));
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read recipe data", e);
            }
        }
    }
}
