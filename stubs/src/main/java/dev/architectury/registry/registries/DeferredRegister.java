// Stand-in for Architectury API's deferred register.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final Registrar<T> registrar;
    private final Map<RegistrySupplier<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private DeferredRegister(String modId, class_5321<class_2378<T>> key) { this.modId = modId; registrar = new Registrar<>((class_2378<T>) class_7923.ROOT.get(key)); }
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId, key); }
    public Registrar<T> getRegistrar() { return registrar; }
    public void register() { entries.forEach((entry, supplier) -> registrar.register(entry.getId(), supplier)); }
    @Override public Iterator<RegistrySupplier<T>> iterator() { return entries.keySet().iterator(); }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = registrar.supplier(new class_2960(modId, id));
        entries.put((RegistrySupplier<T>) entry, supplier);
        return entry;
    }
}
