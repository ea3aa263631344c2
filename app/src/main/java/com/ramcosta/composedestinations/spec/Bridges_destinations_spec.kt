// DirectionImpl is private in the library; the generated search destination names it, so the name leads to
// the library's public Direction(route).
package com.ramcosta.composedestinations.spec

typealias DirectionImpl = Direction

fun DirectionImpl(route: String): Direction = Direction(route)
