// Stand-in for the page adapter of the auto image slider library
// (com.library.foysaltech.smarteist.autoimageslider, not served by any registry here): the app's adapter makes and
// binds one page view; SliderView shows it for the current position.
package com.library.foysaltech.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private final List<Runnable> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Tells the SliderView showing this adapter to show its pages again. */
    public final void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
