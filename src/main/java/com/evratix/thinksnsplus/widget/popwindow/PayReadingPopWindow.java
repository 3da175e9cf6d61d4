package com.evratix.thinksnsplus.widget.popwindow;

/** The notice a buyer reads before paying (the goods' buying notice): the screen shows it with two actions. */
public class PayReadingPopWindow {

    /** Left: the buyer declines; right: the buyer goes on to pay. */
    public interface CenterPopWindowItemClickListener {
        /**
         * Called when the buyer declines to pay.
         */
        void onLeftClicked();

        void onRightClicked();
    }
}
