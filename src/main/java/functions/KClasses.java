package functions;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class objects of Java classes. */
public final class KClasses {

    private KClasses() {}

    /** The KClass of the given Java class. */
    public static <T> KClass<T> of(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
