/*
 * Declares an empty public class that carries no state and no behavior.
 */
package app.model;

public class DataHolder {
}
