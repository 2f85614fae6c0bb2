package com.garrilix.common.bean.walk

/** The user's identity check finished. */
class UserVerityEvent(val isSuccess: Boolean)
