/*
 * Enumerates the screen types FundTicket (ordinal 0) and ExternURL (ordinal 1).
 */
package types;

public enum ScreenType {
    FundTicket, ExternURL
}
