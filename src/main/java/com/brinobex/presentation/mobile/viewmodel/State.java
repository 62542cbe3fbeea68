/*
 * Immutable holder of one int. Equality and hash depend only on that int, so two separate State(3)
 * instances are equal and both hash to 3.
 */
package com.brinobex.presentation.mobile.viewmodel;

public final class State {
    public final int value;

    public State(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof State) || this.value != ((State) other).value) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "State(value=" + this.value + ")";
    }
}
