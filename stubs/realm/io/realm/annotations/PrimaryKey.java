/*
 * Stand-in for Realm's @PrimaryKey (io.realm:realm-android-library cannot run on a desktop JVM).
 * The stand-in store keeps one object per key value of the field it marks.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
