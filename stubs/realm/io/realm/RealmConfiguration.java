/*
 * Stand-in for Realm's RealmConfiguration. The stand-in store lives in memory for as long as the
 * application, so there is no file, schema or migration to configure.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
