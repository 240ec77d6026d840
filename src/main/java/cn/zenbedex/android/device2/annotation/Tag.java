package cn.zenbedex.android.device2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Payload id of a collected field; FieldScanner reports each tagged field under its id.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Tag {
    /**
     * RUNTIME retention is needed: FieldScanner reads this id by reflection while running.
     */
    int value();
}
