package com.garrilix.common.network;

/** What a {@link ResultState} holds. */
public enum Status {
    LOADING, SUCCESS, ERROR, EMPTY
}
