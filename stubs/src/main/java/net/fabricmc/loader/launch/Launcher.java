// Stand-in for Fabric Loader's launcher: finds mods, applies their mixins, runs their entrypoints
package net.fabricmc.loader.launch;

import com.google.gson.*;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static boolean started;

    public static void main(String[] args) throws Throwable {
        start();
        String[] rest = Arrays.copyOfRange(args, Math.min(1, args.length), args.length);
        Class.forName(args.length > 0 ? args[0] : "Example").getMethod("main", String[].class).invoke(null, (Object) rest);
    }

    public static synchronized List<String> modIds() {
        if (MODS.isEmpty()) {
            try {
                for (URL url : Collections.list(MixinService.LOADER.getResources("fabric.mod.json"))) {
                    JsonObject mod = json(url.openStream());
                    MODS.add(mod);
                    MOD_IDS.add(mod.get("id").getAsString());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return MOD_IDS;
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
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : MODS) configs.addAll(strings(mod, "mixins"));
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
            for (String mixin : mixins) targets.addAll(targets(json.get("package").getAsString() + "." + mixin));
        }
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(Class.forName("net.minecraft.class_2960"), MethodHandles.lookup());
        for (String target : targets) {
            try (InputStream in = MixinService.LOADER.getResourceAsStream(target.replace('.', '/') + ".class")) {
                lookup.defineClass(MixinService.transformer.transformClassBytes(target, target, in.readAllBytes()));
            }
            System.out.println("[loader] mixin applied to " + target);
        }
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : MODS) {
                JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
                for (String entry : strings(entrypoints, kind)) {
                    Object initializer = Class.forName(entry).getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) initializer).onInitialize();
                    else ((ClientModInitializer) initializer).onInitializeClient();
                    System.out.println("[loader] ran " + kind + " entrypoint " + entry);
                }
            }
        }
    }

    private static List<String> targets(String mixin) throws Exception {
        List<String> targets = new ArrayList<>();
        AnnotationNode ann = MixinService.read(mixin).invisibleAnnotations.stream()
                .filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")).findFirst().orElseThrow();
        for (int i = 0; i < ann.values.size(); i += 2) {
            if (ann.values.get(i + 1) instanceof List<?> values) {
                for (Object value : values) targets.add(value instanceof Type type ? type.getClassName() : ((String) value).replace('/', '.'));
            }
        }
        return targets;
    }

    private static List<String> strings(JsonObject json, String key) {
        List<String> list = new ArrayList<>();
        if (json.has(key)) for (JsonElement e : json.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }

    private static JsonObject json(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
