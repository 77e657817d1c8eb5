// Stand-in for Forge: a registry entry, present once it has been registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private T value;

    private RegistryObject(ResourceKey<T> key) { this.key = key; }

    public static <T> RegistryObject<T> create(ResourceLocation name, ResourceLocation registryName) {
        return new RegistryObject<>(ResourceKey.create(registryName, name));
    }

    void bind(T value) { this.value = value; }

    @Override
    public T get() {
        // Throws IllegalStateException, where Forge's RegistryObject throws NullPointerException
        // with this message.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + key.location());
        return value;
    }

    public ResourceKey<T> getKey() { return key; }
}
