// Stand-in for the auto image slider view (com.library.foysaltech.smarteist.autoimageslider, not served by any
// registry here): shows the adapter's current page and, while auto-cycle is on, moves to the next page every
// scrollTimeInSec seconds in the direction set.
package com.library.foysaltech.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike the library's SliderView, which pages through a swipeable ViewPager with a view made for
 * each page, this stub keeps one holder per adapter, rebinds it for every position and takes no
 * touch input.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            nextPage();
            if (autoCycle) {
                handler.postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };
    private final Runnable onDataChanged = new Runnable() {
        @Override
        public void run() {
            showPage(position);
        }
    };

    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private SliderAnimations animation;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private int position;
    private int step = 1;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(onDataChanged);
        }
        this.adapter = adapter;
        holder = null;
        removeAllViews();
        adapter.registerObserver(onDataChanged);
        showPage(0);
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.animation = animation;
    }

    /** AUTO_CYCLE_DIRECTION_RIGHT (next page), _LEFT (previous page) or _BACK_AND_FORTH (turning at the ends). */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
        if (autoCycle) {
            startAutoCycle();
        }
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) {
            startAutoCycle();
        } else {
            stopAutoCycle();
        }
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(cycle);
    }

    /** The position of the page shown now. */
    public int getCurrentPagePosition() {
        return position;
    }

    private void nextPage() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        int next = position + step;
        if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (next < 0 || next >= count) {
                step = -step;
                next = position + step;
            }
        } else {
            next = (next + count) % count;
        }
        showPage(next);
        if (animation == SliderAnimations.CUBEINROTATIONTRANSFORMATION && holder != null) {
            View page = holder.itemView;
            page.setRotationY(step > 0 ? 90f : -90f);
            // The library runs its cube transformation as a page transformer while pages slide;
            // here the newly bound page only turns from 90 degrees back to flat over 400 ms.
            page.animate().rotationY(0f).setDuration(400L).start();
        }
    }

    @SuppressWarnings("unchecked")
    private void showPage(int index) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            position = 0;
            removeAllViews();
            return;
        }
        position = Math.max(0, Math.min(index, count - 1));
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (holder.itemView.getParent() != this) {
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
