package callbacks

import app.ads.AdErrorListener

/**
 * A host screen that shares a fragment's text. The fragments hand the text on through
 * [AdErrorListener.onAdError], which is the same call; the counters' mode items pass no texts
 * (null), which reach [shareText] as empty.
 */
interface ShareCallback : AdErrorListener {
    fun shareText(viewId: Int, label: String, text: String)

    override fun onAdError(nativeErrorCode: Int, domain: String?, errorMessage: String?) =
        shareText(nativeErrorCode, domain.orEmpty(), errorMessage.orEmpty())
}
