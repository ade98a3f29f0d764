package events

/**
 * One step of an asset download, sent to the ad's page: the download id, the percentage when the
 * size is known, the bytes transferred, the size, whether it ended, the error name on failure and
 * where the file came from (lower-cased cache source).
 */
class DownloadEvent(
    val id: String,
    val progress: Int?,
    val transferred: Long,
    val size: Long?,
    val completed: Boolean,
    val error: String?,
    val source: String?,
)
