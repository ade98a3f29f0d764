/*
 * Holds the metadata for one cached download as an immutable value: source url, name, local file,
 * extension, content length, protocol and priority. Its equality, hash and text form all use every
 * one of those seven properties.
 */
package ads.model

import java.io.File

class CachedFile(
  val url: String, val name: String,
  val file: File,
  val extension: String,
  val contentLength: Long,
  val protocol: String,
  val priority: Int
) {
  /**
   * Two instances are equal only when all seven properties match; file is compared with
   * File.equals, which compares abstract paths, not file contents.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CachedFile) return false

    if (url != other.url) return false
    if (name != other.name) return false
    if (file != other.file) return false
    if (extension != other.extension) return false
    if (contentLength != other.contentLength) return false
    if (protocol != other.protocol) return false
    if (priority != other.priority) return false

    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + file.hashCode()
    result = 31 * result + extension.hashCode()
    result = 31 * result + contentLength.hashCode()
    result = 31 * result + protocol.hashCode()
    result = 31 * result + priority.hashCode()
    return result
  }

  override fun toString(): String {
    return "CachedFile(url=$url, name=$name, file=$file, extension=$extension, " +
        "contentLength=$contentLength, protocol=$protocol, priority=$priority)"
  }
}
