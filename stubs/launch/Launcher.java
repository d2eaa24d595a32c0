// Stand-in for Fabric Loader and NeoForge's FML: applies the mixins with the real Mixin library and starts the mod.
package launch;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

public final class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;

    private static final ClassLoader LOADER = new ClassLoader(Launcher.class.getClassLoader()) {
        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            URL file = findLoadedClass(name) == null ? getResource(name.replace('.', '/') + ".class") : null;
            // Only classes found as plain files pass through the mixin transformer; classes in
            // jars load unchanged from the parent, where Fabric's loader also transforms classes
            // inside jars.
            if (file == null || !file.getProtocol().equals("file"))
                return super.loadClass(name, resolve);
            try {
                byte[] bytes = transformer.transformClassBytes(name, name, file.openStream().readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    };

    public static void main(String[] args) throws Exception {
        System.setProperty("game.side", args[0].equals("server") ? "SERVER" : "CLIENT");
        String loader = args[args.length - 1].equals("neoforge") ? "neoforge" : "fabric";
        MixinBootstrap.init();
        Mixins.addConfiguration(metadata(loader, loader.equals("neoforge") ? "config" : "mixins"));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(System.getProperty("game.side")));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        if (loader.equals("neoforge"))
            modClass(metadata(loader, "modId")).getConstructor().newInstance();
        else
            LOADER.loadClass("net.fabricmc.api.ModInitializer").getMethod("onInitialize").invoke(LOADER.loadClass(metadata(loader, "main")).getConstructor().newInstance());
        LOADER.loadClass("launch.Game").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static Class<?> modClass(String modId) throws Exception {
        for (URL directory : Collections.list(LOADER.getResources("")))
            for (Path file : Files.walk(Path.of(directory.toURI())).filter(path -> path.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(annotation -> annotation.desc.equals("Lnet/neoforged/fml/common/Mod;") && annotation.values.get(1).equals(modId)))
                    return LOADER.loadClass(node.name.replace('/', '.'));
            }
        throw new ClassNotFoundException(modId);
    }

    private static String metadata(String loader, String key) throws IOException {
        String file = loader.equals("neoforge") ? "META-INF/neoforge.mods.toml" : "fabric.mod.json";
        // Takes the first word-and-dot run after the key's first occurrence instead of parsing
        // JSON or TOML: "main": ["a.B"] yields a.B, and any further values for the key are
        // ignored.
        return new String(LOADER.getResourceAsStream(file).readAllBytes()).split(key + "\\W+", 2)[1].split("[^\\w.]")[0];
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return LOADER.loadClass(name); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(LOADER.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
}
