/*
 * Holds one ReflectionFactory for the whole class. It uses full Kotlin reflection's implementation
 * when that class can be loaded and instantiated, and the basic factory otherwise. Both
 * kotlinClass and getOrCreateKotlinClass wrap a Java class in a ClassReference.
 */
package app.runtime;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyKClasses;

    static {
        ReflectionFactory instance;
        try {
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            instance = null;
        }
        factory = instance != null ? instance : new ReflectionFactory();
        emptyKClasses = new KClass[0];
    }

    public static ClassReference kotlinClass(Class cls) {
        // This only dereferences factory; the ClassReference built below is the same whichever
        // factory was chosen.
        factory.getClass();
        return new ClassReference(cls);
    }

    /** The same class reference under the name the Kotlin compiler's own calls use. */
    public static KClass getOrCreateKotlinClass(Class cls) {
        return kotlinClass(cls);
    }
}
