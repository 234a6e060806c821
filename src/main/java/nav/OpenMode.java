/*
 * Open modes Push and Popup; no behaviour is attached here.
 */
package nav;

public enum OpenMode {
    Push, Popup
}
