package com.garrilix.common.bean

/** Why a request failed: the server's message, or the connection error. */
class RequestFailModel(val errMsg: String? = null)
