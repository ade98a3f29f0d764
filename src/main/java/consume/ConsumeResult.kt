package consume

/**
 * A change that a web-view player tells its page (firestore.model.m_2, kind 2): a true/false state
 * ([ConsumeResultMapper]) or a named value ([InvoiceIdFormatter]).
 */
sealed class ConsumeResult

/** A true/false state of the player. */
class ConsumeResultMapper(@JvmField val value: Boolean) : ConsumeResult()

/** A value of the player, by its id. */
class InvoiceIdFormatter(@JvmField val value: String) : ConsumeResult()
