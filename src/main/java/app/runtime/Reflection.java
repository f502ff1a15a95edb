package app.runtime;

public final class Reflection {
    public static final ReflectionFactory factory;
    public static final fd.KotlinClass[] emptyKClasses;

    static {
        ReflectionFactory instance;
        try {
            // The full reflection factory may be absent or unusable; a plain ReflectionFactory
            // then takes its place.
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            instance = null;
        }
        factory = instance != null ? instance : new ReflectionFactory();
        // Shared zero-length array, so callers need not allocate one.
        emptyKClasses = new fd.KotlinClass[0];
    }

    public static ClassReference kotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}
