/*
 * Wraps one LayoutInflater so getGenericBinding can hand it to a binding class's static
 * inflate(LayoutInflater), which it finds by reflection.
 */
package app.inflate;

import android.view.LayoutInflater;

/**
 * Holds the LayoutInflater that a generic binding is inflated with.
 */
public final class BindingInflater {
    public final LayoutInflater inflater;

    public BindingInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }
}
