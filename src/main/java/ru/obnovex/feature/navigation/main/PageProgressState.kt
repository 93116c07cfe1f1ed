package ru.obnovex.feature.navigation.main

/**
 * DOWN: the progress covers the page; UP: the page is shown. The smooth states are animating
 * towards the settled one.
 */
class PageProgressState private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        val UP = PageProgressState("UP")
        val UP_SMOOTHLY = PageProgressState("UP_SMOOTHLY")
        val DOWN = PageProgressState("DOWN")
        val DOWN_SMOOTHLY = PageProgressState("DOWN_SMOOTHLY")
    }
}
