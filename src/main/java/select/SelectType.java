/*
 * Double makes LeftItemClickListener reset rightIndex to -1 on each left tap.
 */
package select;

public enum SelectType {
    Single, Double
}
