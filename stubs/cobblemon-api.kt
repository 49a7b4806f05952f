// Stand-in for Cobblemon's priorities and event bus, which calls its handlers.
package com.cobblemon.mod.common.api

enum class Priority { LOW }

class EventObservable<T> {
    private val handlers = mutableListOf<(T) -> Unit>()

    /**
     * Priority is ignored and handlers run in subscription order, unlike Cobblemon, which orders
     * them by priority.
     */
    fun subscribe(priority: Priority, handler: (T) -> Unit) {
        handlers += handler
    }

    fun post(event: T) = handlers.forEach { it(event) }
}
