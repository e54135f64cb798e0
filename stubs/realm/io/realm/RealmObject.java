/*
 * Stand-in for Realm's RealmObject: the base class of every stored model. It holds no state, so
 * Gson reads and writes the models' own fields only.
 */
package io.realm;

public abstract class RealmObject {
}
