/*
 * An EventBus message that pairs an event name with an optional payload; checkEventBean compares
 * only the name, by equality.
 */
package com.belbeza.huiguanche.bean

/**
 * EventBus 事件：event 为事件名，t 为携带的数据
 */
data class EventBean<T>(val event: String, val t: T?) {

    fun checkEventBean(e: String): Boolean {
        return event == e
    }
}
