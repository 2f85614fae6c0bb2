/*
 * The challenge ranking from the server: each entry's place, name and money.
 */
package com.garrilix.common.bean.qcjb

/** The challenge's ranking. */
class UserRankBean {
    class Result {
        var rankList: List<Rank>? = null
    }

    class Rank {
        var rank: Int? = null
        var name: String? = null
        var money: String? = null
    }
}
