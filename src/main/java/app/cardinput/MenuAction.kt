package app.cardinput

import com.jakewharton.rxrelay2.PublishRelay

/**
 * What a menu row does when tapped: a tap goes to its relay, which the menu's screen follows.
 */
class MenuAction(@JvmField val relay: PublishRelay<Unit> = PublishRelay.create())
