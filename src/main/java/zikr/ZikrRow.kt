package zikr

/**
 * One daily-azkar card: a ZikrEntry with its saved count and target.
 */
class ZikrRow(
    val id: Int,
    val name: String,
    val text: String,
    val translation: String,
    val key: String,
    val reference: String,
    val subtitle: String,
    val count: Int,
    val target: Int,
)
