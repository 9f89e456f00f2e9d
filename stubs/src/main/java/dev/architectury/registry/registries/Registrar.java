// Stand-in for Architectury API's registrar.
package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.*;

public class Registrar<T> {
    private final class_2378<T> registry;

    Registrar(class_2378<T> registry) { this.registry = registry; }
    public <E extends T> RegistrySupplier<E> register(class_2960 id, Supplier<? extends E> supplier) { class_2378.method_10230(registry, id, supplier.get()); return supplier(id); }

    @SuppressWarnings("unchecked")
    <E extends T> RegistrySupplier<E> supplier(class_2960 id) {
        return new RegistrySupplier<>() {
            public E get() { return (E) registry.method_10223(id); }
            public class_2960 getId() { return id; }
        };
    }
}
