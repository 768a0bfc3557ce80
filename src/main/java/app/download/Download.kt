package app.download

/** A file to download: its URL, name, type, size (-1 unknown), destination folder and referrer. */
class Download(
    val url: String,
    val fileName: String?,
    val contentType: String?,
    val contentDisposition: String?,
    val contentLength: Long = -1,
    val destinationDirectory: String?,
    val referrerUrl: String?
)
