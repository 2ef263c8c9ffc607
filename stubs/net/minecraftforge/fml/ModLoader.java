// Stand-in for Forge's mod loading and event buses.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {
    public static final List<Method> MOD_BUS = new ArrayList<>(), FORGE_BUS = new ArrayList<>();

    public static void load(Class<?> modClass, Class<?>... holders) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        for (Class<?> holder : holders) {
            for (Class<?> c : holder.getDeclaredClasses()) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                for (Method m : c.getMethods()) {
                    if (s != null && m.isAnnotationPresent(SubscribeEvent.class)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).add(m);
                }
            }
        }
        try (InputStream in = modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) {
            Component.TRANSLATIONS.putAll(new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class));
        }
        post(MOD_BUS, new RegisterKeyMappingsEvent());
        post(MOD_BUS, new FMLClientSetupEvent());
    }

    /**
     * Forge's bus post returns a boolean telling whether the event was canceled; this returns the
     * event itself and runs listeners in registration order with no priorities.
     */
    public static <T> T post(List<Method> bus, T event) {
        for (Method m : bus) {
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event;
    }
}
