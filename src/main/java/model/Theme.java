/*
 * The two colour themes, Light and Dark.
 */
package model;

public enum Theme {
    Light, Dark
}
