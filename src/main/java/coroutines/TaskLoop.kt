package coroutines

import queue.TaskQueue

abstract class TaskLoop : LoopBase() {

    /**
     * Число существующих ссылок.
     * Старшие 32 бита считают неограниченные ссылки, младшие 32 бита — остальные.
     */
    var useCount = 0L

    /**
     * true, если цикл хотя бы раз использовался не в неограниченном режиме.
     * Тогда он завершается, когда ссылок больше не остается.
     */
    var isUnconfined = false

    /**
     * Отложенные задачи для выполнения в этом цикле событий.
     */
    var queue: TaskQueue<QueuedTask<*>>? = null

    /**
     * Ставит задачу в очередь для отложенного выполнения в этом цикле.
     */
    fun enqueue(task: QueuedTask<*>) { (queue ?: TaskQueue<QueuedTask<*>>().also { queue = it }) += task }

    /**
     * Пытается обработать следующую отсроченную задачу и возвращает, была ли она выполнена.
     */
    fun processNextTask(): Boolean = queue?.let { it.pollFirst()?.run { run(); true } } ?: false

    /**
     * Вызывается, когда этот цикл событий больше не используется.
     */
    open fun shutdown(): Unit { }

    fun decrementUseCount(unconfined: Boolean = false) {
        // Subtracts the delta that incrementUseCount added for the kind of reference
        // released.
        useCount -= delta(unconfined)

        when {
            // Shutdown runs only when the count falls to zero or below and the flag is set.
            useCount > 0L -> Unit
            isUnconfined -> shutdown()
            else -> Unit
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        // A single non-unconfined use sets the flag for good, because nothing here clears it.
        if (!unconfined) isUnconfined = true
    }

    /**
     * True only while at least one unconfined reference remains, since other references alone stay
     * below 0x1_0000_0000.
     */
    val isActive: Boolean get() = useCount >= delta(true)

    /**
     * Unconfined references count in the high 32 bits: one unconfined plus two other references
     * gives 0x1_0000_0002.
     */
    fun delta(unconfined: Boolean) = if (unconfined) 0x1_0000_0000L else 1L

}
