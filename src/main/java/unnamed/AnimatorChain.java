/*
 * Plays AnimatorSets one after another, registering itself as each started set's listener so that
 * each end callback starts the next. In mode 0 each set is removed from the list as it starts, and
 * the chain finishes once the list is empty. In any other mode it cycles through clones of the
 * sets without end. When nothing is left to play, the optional listener gets onAnimationEnd(null);
 * cancels are forwarded to it as onAnimationCancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

public class AnimatorChain implements Animator.AnimatorListener {

    public static int sRepeatCount = 1;

    private String tag = "";

    private int mode = 0;  // 0: play each set once, removing it; otherwise loop over clones of the sets
    /**
     * Used only in loop mode; it starts at -1 so the first playNext picks index 0.
     */
    private int index = -1;
    private boolean running;
    private List<AnimatorSet> sets = new ArrayList<>();
    private Animator.AnimatorListener listener;

    public void addSets(AnimatorSet... anims) {
        for (AnimatorSet set : anims) {
            sets.add(set);
        }
    }

    public void cancelSet(AnimatorSet set) {
        try {
            if (set != null) {
                set.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(Animator.AnimatorListener animListener) {
        this.listener = animListener;
    }

    public void start() {
        running = true;
        playNext();
    }

    /**
     * The mode persists, so a later start() reuses it.
     */
    public void startWithMode(int mode) {
        this.mode = mode;
        running = true;
        playNext();
    }

    /**
     * running is cleared first, so end callbacks that follow the cancels start nothing new. The
     * listener is dropped last, so a cancel of the current set can still reach it.
     */
    public void cancel() {
        running = false;
        if (currentSet != null) {
            cancelSet(currentSet);
        }
        if (AppUtil.isListNotEmpty(sets)) {
            for (AnimatorSet set : sets) {
                cancelSet(set);
            }
            sets.clear();
        }
        listener = null;
    }

    private void playNext() {
        if (!running) return;
        if (mode == 0) {
            if (AppUtil.isListNotEmpty(sets)) {
                // remove(0) makes each set play once; once the chain is done, start() finds the
                // list empty and reports the end at once.
                currentSet = sets.remove(0);
                currentSet.addListener(this);
                currentSet.start();
            } else {
                // 动画全部播放完成
                if (listener != null) {
                    // The animation argument is null, so listeners must not dereference it.
                    listener.onAnimationEnd(null);
                }
            }
        } else {
            // With three sets, index goes 0, 1, 2, 0 and so on. Clones are played, so the stored
            // sets themselves are not started here.
            index = index + 1;
            // 到末尾后从头开始循环
            if (index >= sets.size()) index = 0;
            if (AppUtil.isListNotEmpty(sets)) {
                currentSet = sets.get(index).clone();
                currentSet.addListener(this);
                currentSet.start();
            } else {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (running) {
            playNext();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (listener != null) {
            listener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * The set now playing: in mode 0 the instance removed from sets, in loop mode a clone.
     */
    public AnimatorSet currentSet;
}
