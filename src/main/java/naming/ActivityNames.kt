package naming

/** Activity names as the tracked-activity list holds them. */
object ActivityNames {
    /**
     * Trims only surrounding whitespace and keeps the case, so " Main " becomes "Main".
     */
    @JvmStatic
    fun normalize(name: String): String = name.trim()
}
