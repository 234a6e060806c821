/*
 * The two languages a LocalText can hold texts in.
 */
package lang;

public enum Language {
    English, Chinese
}
