/*
 * Parser whose f returns a new, empty Danmakus, so nothing is preloaded.
 */
package unnamed

class DefaultDanmakuParser : BaseDanmakuParser() {
    override fun f(): Danmakus {
        val danmakus = Danmakus()
        return danmakus
    }
}
