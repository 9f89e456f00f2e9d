// Stand-in for Architectury API's menu registry.
package dev.architectury.registry.menu;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.*;

public final class MenuRegistry {
    private static final Map<class_3917<?>, ScreenFactory<?, ?>> SCREENS = new HashMap<>();
    private static int syncId;

    public static <T extends class_1703> class_3917<T> ofExtended(ExtendedMenuTypeFactory<T> factory) { return new ExtendedType<>(factory); }
    public static <H extends class_1703, S extends class_437> void registerScreenFactory(class_3917<? extends H> type, ScreenFactory<H, S> factory) { SCREENS.put(type, factory); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openExtendedMenu(class_3222 player, ExtendedMenuProvider provider) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        provider.saveExtraData(buf);
        // The id counts up across all players and never wraps, unlike vanilla's per-player counter
        // from 1 to 100, and the previous menu is not closed first as vanilla's openMenu does.
        player.field_7512 = provider.createMenu(++syncId, player.method_31548(), player);
        class_310 client = class_310.method_1551();
        if (client == null || client.serverPlayer != player) return;
        class_3917<?> type = player.field_7512.method_17358();
        class_1703 menu = ((ExtendedType<?>) type).factory.create(syncId, client.field_1724.method_31548(), buf);
        client.field_1724.field_7512 = menu;
        client.method_1507(((ScreenFactory) SCREENS.get(type)).create(menu, client.field_1724.method_31548(), provider.method_5476()));
    }

    public interface ExtendedMenuTypeFactory<T extends class_1703> {
        T create(int id, class_1661 inventory, class_2540 buf);
    }

    public interface ScreenFactory<H extends class_1703, S extends class_437> {
        S create(H menu, class_1661 inventory, class_2561 title);
    }

    private static final class ExtendedType<T extends class_1703> extends class_3917<T> {
        private final ExtendedMenuTypeFactory<T> factory;

        private ExtendedType(ExtendedMenuTypeFactory<T> factory) { this.factory = factory; }
    }
}
