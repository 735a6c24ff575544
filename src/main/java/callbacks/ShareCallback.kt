/*
 * Adapts ToolbarClickListener to shareText, so implementers supply only shareText. The action
 * becomes viewId and the title becomes label, and the call goes through unchanged.
 */
package callbacks

import listeners.ToolbarClickListener

/**
 * A host screen that shares a fragment's text. The fragments hand the text on through
 * [ToolbarClickListener.onEvent], which is the same call; the counters' mode items pass no texts
 * (null), which reach [shareText] as empty.
 */
interface ShareCallback : ToolbarClickListener {
    fun shareText(viewId: Int, label: String, text: String)

    override fun onEvent(action: Int, title: String?, text: String?) =
        shareText(action, title.orEmpty(), text.orEmpty())
}
