package model;

/**
 * Order states: new, partly filled, filled, cancelled.
 */
public enum StatusCode {
    NEW, PATN, FINI, CANC
}
