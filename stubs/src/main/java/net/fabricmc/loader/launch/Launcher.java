// Stand-in for Fabric Loader's launcher: finds mods, applies their mixins, runs their entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.*;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static List<JsonObject> mods;
    private static boolean started;

    public static void main(String[] args) throws Throwable {
        start();
        Class.forName(args.length > 0 ? args[0] : "Example").getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
    }

    public static synchronized List<String> modIds() {
        try {
            if (mods == null) {
                mods = new ArrayList<>();
                for (URL url : Collections.list(MixinService.LOADER.getResources("fabric.mod.json"))) mods.add(json(url.openStream()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods.stream().map(mod -> mod.get("id").getAsString()).toList();
    }

    public static synchronized void start() {
        if (started) return;
        started = true;
        try {
            launch();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void launch() throws Exception {
        modIds().forEach(id -> System.out.println("[loader] found mod " + id));
        MixinBootstrap.init();
        // Always the client side here; Fabric Loader sets the side from the environment it
        // launches.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<String> configs = new ArrayList<>();
        mods.forEach(mod -> configs.addAll(strings(mod, "mixins")));
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Set<String> targets = new LinkedHashSet<>();
        for (String config : configs) {
            JsonObject json = json(MixinService.LOADER.getResourceAsStream(config));
            List<String> mixins = strings(json, "mixins");
            mixins.addAll(strings(json, "client"));
            for (String mixin : mixins) {
                AnnotationNode annotation = MixinService.read(json.get("package").getAsString() + "." + mixin).invisibleAnnotations.stream().filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")).findFirst().orElseThrow();
                for (int i = 1; i < annotation.values.size(); i += 2) {
                    for (Object value : (List<?>) annotation.values.get(i)) targets.add(value instanceof Type type ? type.getClassName() : ((String) value).replace('/', '.'));
                }
            }
        }
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(Class.forName("net.minecraft.class_2960"), MethodHandles.lookup());
        // Every target class is transformed and defined up front, before any entrypoint runs;
        // Fabric Loader applies mixins as each class is loaded.
        for (String target : targets) {
            try (InputStream in = MixinService.LOADER.getResourceAsStream(target.replace('.', '/') + ".class")) {
                lookup.defineClass(MixinService.transformer.transformClassBytes(target, target, in.readAllBytes()));
            }
            System.out.println("[loader] mixin applied to " + target);
        }
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (String entry : strings(mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject(), kind)) {
                    // Each entry must name a class with a public no-argument constructor; Fabric
                    // Loader also accepts method and field references.
                    Object initializer = Class.forName(entry).getConstructor().newInstance();
                    if (initializer instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) initializer).onInitializeClient();
                    System.out.println("[loader] ran " + kind + " entrypoint " + entry);
                }
            }
        }
    }

    private static List<String> strings(JsonObject json, String key) {
        List<String> list = new ArrayList<>();
        if (json.has(key)) json.getAsJsonArray(key).forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static JsonObject json(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
