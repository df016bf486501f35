/*
 * Stand-in for master.flame.danmaku.ui.widget.DanmakuView of DanmakuFlameMaster, which no registry
 * here serves: the view that layout chat_danmu_layout inflates (ChatDanmuLayoutBinding).
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
