package app.device

/**
 * The kilobytes of a /proc/meminfo line such as "MemTotal:  3951748 kB"; -1 when the line is
 * missing or holds no number.
 */
internal fun memInfoKb(line: String?): Long =
    line?.let { Regex("(\\d+)").find(it)?.value?.toLongOrNull() } ?: -1L
