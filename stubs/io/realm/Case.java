// Stand-in for Realm's Case: whether a string condition folds case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
