package com.garrilix.common.event

/** A finished ping: its delay and jitter in ms and its packet loss. */
class PingEvent(val delay: Int, val jitter: Int, val packetLoss: String)
