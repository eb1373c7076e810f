/*
 * Shows a BubbleLayout in a dialog window placed beside an anchor view, with the bubble's arrow
 * pointing at the anchor. In onCreate, chooseSide picks the anchor side from sideSlots with the
 * most screen room, and applyLook turns that side into the layout's arrow edge. A global layout
 * listener then calls updatePosition each time the bubble's size changes. updatePosition sets
 * absolute window coordinates from anchorLocation, the offsets and the bubble size. Without
 * anchorView, side choice and positioning do nothing. With touchPassthrough set, touches on the
 * dialog and the back key are forwarded to the owning Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.R;

public class BubbleDialog extends Dialog {

    public enum ArrowSide {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * Side of the anchor the bubble sits on: TOP places it above the anchor with the arrow on its
     * bottom edge. chooseSide overwrites it when any slot is set.
     */
    public ArrowSide arrowSide = ArrowSide.TOP;

    /**
     * Created in onCreate when the caller has not supplied one.
     */
    public BubbleLayout bubbleLayout;
    /**
     * Must be set before the dialog is shown, or chooseSide and updatePosition return without
     * doing anything.
     */
    public View anchorView;
    // 当前anchorView在屏幕上的位置 (x, y)
    public int[] anchorLocation;
    /**
     * Added to the computed window x in updatePosition, including when the bubble is centred on
     * the anchor horizontally.
     */
    public int xOffset;
    /**
     * Added to the computed window y, including when the bubble is centred on the anchor
     * vertically.
     */
    public int yOffset;
    // 四边候选，依次是左上右下
    public ArrowSide[] sideSlots = new ArrowSide[4];
    // 是否点击泡泡以外的区域使泡泡消失
    public boolean cancelableOnTouchOutside;
    /**
     * Kept in a field so that dismiss can unregister the exact listener that onCreate added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    // 是否允许点击穿透（把触摸事件转发给下方的Activity）
    public boolean touchPassthrough = false;
    /**
     * Target for forwarded touches and back presses; the constructor's cast throws
     * ClassCastException for a non-Activity context.
     */
    public Activity contextActivity;

    public BubbleDialog(Context context) {
        super(context, R.style.bubble_dialog);
        this.anchorLocation = new int[2];
        // Calls the super version directly because the override would also write
        // cancelableOnTouchOutside, which the next line sets anyway.
        super.setCancelable(true);
        this.cancelableOnTouchOutside = true;
        this.contextActivity = (Activity) context;

        final Window window = this.getWindow();

        if (window == null) return;
        // Captured once; the touch listener reads its x and y each time a touch arrives, not at
        // construction.
        final WindowManager.LayoutParams params = window.getAttributes();
        final int screenWidth = ViewUtils.getScreenSize(this.getContext())[0];
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            int x = Integer.parseInt(c.getField("status_bar_height").get(obj).toString());
            this.getContext().getApplicationContext().getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // In passthrough mode a touch is shifted from dialog coordinates to screen coordinates and
        // handed to the activity. For example, with params.x 900, a view 300 wide and a 1080
        // screen, dx is clamped to 780; a negative params.x becomes 0.
        this.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (BubbleDialog.this.touchPassthrough) {
                    float dx = params.x >= 0 ? (float) params.x : 0;
                    if (dx + v.getWidth() > screenWidth) {
                        dx = (float) (screenWidth - v.getWidth());
                    }
                    event.setLocation(event.getX() + dx, event.getY() + params.y);
                    BubbleDialog.this.contextActivity.getWindow().getDecorView().dispatchTouchEvent(event);
                    return true;
                } else {
                    // Returning false leaves the event to the dialog's usual touch handling.
                    return false;
                }
            }
        });
    }

    /**
     * 更新BubbleLayout的位置
     */
    public final void updatePosition() {
        //防止没有位置的时候调用此方法导致崩溃
        if (this.anchorView == null) {
            return;
        }
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        // TOP|LEFT gravity makes attributes.x and y absolute offsets from the screen's top-left
        // corner, which the arithmetic below relies on.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();

        switch (this.arrowSide) {
            case LEFT:
            case RIGHT:
                // Centres the bubble vertically on the anchor. For example, anchor y 500, anchor
                // height 100 and bubble height 300 give y = 500 + 50 - 150 = 400.
                attributes.y = this.anchorLocation[1] + yOffset + this.anchorView.getHeight() / 2 - this.bubbleLayout.getHeight() / 2;
                // The arrow offset is measured from the bubble's own top. Here it is computed as
                // if the bubble started at y 0; in the next branch, as if its bottom sat on the
                // screen's bottom edge.
                if (attributes.y <= 0) {
                    this.bubbleLayout.setLookPosition(this.anchorLocation[1] + this.anchorView.getHeight() / 2 - this.bubbleLayout.getLookWidth() / 2);
                } else if (attributes.y + this.bubbleLayout.getHeight() > ViewUtils.getScreenSize(this.getContext())[1]) {
                    this.bubbleLayout.setLookPosition(this.anchorLocation[1] - (ViewUtils.getScreenSize(this.getContext())[1] - this.bubbleLayout.getHeight()) + this.anchorView.getHeight() / 2 - this.bubbleLayout.getLookWidth() / 2);
                } else {
                    // Continuing the example with lookWidth 20: 500 - 400 + 50 - 10 = 140, which
                    // centres the arrow on the anchor.
                    this.bubbleLayout.setLookPosition(this.anchorLocation[1] - attributes.y + this.anchorView.getHeight() / 2 - this.bubbleLayout.getLookWidth() / 2);
                }
                if (this.arrowSide == ArrowSide.RIGHT) {
                    // RIGHT places the bubble just past the anchor's right edge; LEFT places it so
                    // that its right edge meets the anchor's left edge.
                    attributes.x = this.anchorLocation[0] + this.anchorView.getWidth() + xOffset;
                } else {
                    attributes.x = this.anchorLocation[0] - this.bubbleLayout.getWidth() + xOffset;
                }
                break;

            case TOP:
            case BOTTOM:
                // The same centring as above, applied horizontally: the bubble's centre lines up
                // with the anchor's centre, plus xOffset.
                attributes.x = this.anchorLocation[0] + xOffset + this.anchorView.getWidth() / 2 - this.bubbleLayout.getWidth() / 2;
                if (attributes.x <= 0) {
                    this.bubbleLayout.setLookPosition(this.anchorLocation[0] + this.anchorView.getWidth() / 2 - this.bubbleLayout.getLookWidth() / 2);
                } else if (attributes.x + this.bubbleLayout.getWidth() > ViewUtils.getScreenSize(this.getContext())[0]) {
                    this.bubbleLayout.setLookPosition(this.anchorLocation[0] - (ViewUtils.getScreenSize(this.getContext())[0] - this.bubbleLayout.getWidth()) + this.anchorView.getWidth() / 2 - this.bubbleLayout.getLookWidth() / 2);
                } else {
                    this.bubbleLayout.setLookPosition(this.anchorLocation[0] - attributes.x + this.anchorView.getWidth() / 2 - this.bubbleLayout.getLookWidth() / 2);
                }
                if (this.arrowSide == ArrowSide.BOTTOM) {
                    // BOTTOM puts the bubble's top at the anchor's bottom edge; TOP puts the
                    // bubble's bottom at the anchor's top edge.
                    attributes.y = this.anchorLocation[1] + this.anchorView.getHeight() + yOffset;
                } else {
                    attributes.y = this.anchorLocation[1] - this.bubbleLayout.getHeight() + yOffset;
                }
                break;
        }

        // Redraws the layout so that the new arrow position shows, then applies the moved window
        // coordinates.
        this.bubbleLayout.invalidate();
        window.setAttributes(attributes);
    }

    /**
     * True when at least one of the four slots holds a side.
     */
    public final boolean hasAnySide() {
        int count = 0;
        for (ArrowSide side : this.sideSlots) {
            if (side != null) {
                count++;
            }
        }
        return count > 0;
    }

    /**
     * 选择位置
     */
    public final void chooseSide() {
        if (this.anchorView == null || !hasAnySide()) {
            return;
        }
        // Free space on each side of the anchor, indexed by ArrowSide ordinal (left, top, right,
        // bottom). For example, a 1080-wide screen with the anchor at x 100 and 200 wide leaves
        // 780 on the right.
        int[] spaces = new int[4];
        spaces[0] = this.anchorLocation[0];
        spaces[1] = this.anchorLocation[1];
        spaces[2] = ViewUtils.getScreenSize(this.getContext())[0] - this.anchorLocation[0] - this.anchorView.getWidth();
        spaces[3] = ViewUtils.getScreenSize(this.getContext())[1] - this.anchorLocation[1] - this.anchorView.getHeight();

        if (hasAnySide()) {
            // 在候选的边里找空间最大的
            int maxSpace = -1;
            // Keeps the candidate with strictly the most room, so a tie goes to the earlier slot.
            // The -1 start lets a side with 0 space still be chosen.
            for (ArrowSide side : this.sideSlots) {
                if (side != null && spaces[side.ordinal()] > maxSpace) {
                    maxSpace = spaces[side.ordinal()];
                    this.arrowSide = side;
                }
            }
        } else {
            int maxSpace = 0;
            // 找最大的空间
            for (int space : spaces) {
                if (space > maxSpace) {
                    maxSpace = space;
                }
            }

            if (maxSpace == spaces[0]) {
                this.arrowSide = ArrowSide.LEFT;
            } else if (maxSpace == spaces[1]) {
                this.arrowSide = ArrowSide.TOP;
            } else if (maxSpace == spaces[2]) {
                this.arrowSide = ArrowSide.RIGHT;
            } else if (maxSpace == spaces[3]) {
                this.arrowSide = ArrowSide.BOTTOM;
            }
        }
    }

    /**
     * Gives the arrow the edge opposite the chosen side so that it points at the anchor, then
     * recomputes the padding to fit the new look.
     */
    public final void applyLook() {
        switch (this.arrowSide) {
            case TOP:
                bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                break;
            case RIGHT:
                bubbleLayout.setLook(BubbleLayout.Look.LEFT);
                break;
            case BOTTOM:
                bubbleLayout.setLook(BubbleLayout.Look.TOP);
                break;
            case LEFT:
                bubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                break;
        }
        bubbleLayout.initPadding();
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss before onCreate has run; removing the listener stops
        // further repositioning once the dialog is gone.
        if (this.bubbleLayout != null) {
            this.bubbleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }

        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.bubbleLayout == null) {
            this.bubbleLayout = new BubbleLayout(this.getContext(), null);
        }
        this.setContentView(this.bubbleLayout);

        final Window window = this.getWindow();

        if (window == null) return;

        // Wrap-content lets the bubble's measured size decide the window size, which
        // updatePosition then uses.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Must run before applyLook, because the look is derived from the arrowSide chosen here.
        this.chooseSide();
        this.applyLook();
        // Repositions only when the bubble's size changes. The stored width and height start at 0,
        // so the first layout with a real size triggers updatePosition.
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int width;
            private int height;

            @Override
            public void onGlobalLayout() {
                if (this.width != BubbleDialog.this.bubbleLayout.getWidth() || this.height != BubbleDialog.this.bubbleLayout.getHeight()) {
                    BubbleDialog.this.updatePosition();
                    this.width = BubbleDialog.this.bubbleLayout.getWidth();
                    this.height = BubbleDialog.this.bubbleLayout.getHeight();
                }
            }
        };
        this.bubbleLayout.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        this.bubbleLayout.setOnClickEdgeListener(new BubbleLayout.OnClickEdgeListener() {
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In passthrough mode, a first (non-repeated) back press closes the bubble and also
        // delivers the back press to the activity, then drops the activity reference.
        if (this.touchPassthrough && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.dismiss();
            this.contextActivity.onBackPressed();
            this.contextActivity = null;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Window window = this.getWindow();
        if (window == null) return false;
        View decorView = window.getDecorView();
        if (this.cancelableOnTouchOutside && this.isShowing()) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // A touch at x or y of 0 or below, or beyond the decor view's width or height, counts
            // as outside. For example, x = 0 cancels the dialog.
            final boolean needCancel = !(x > 0 && y > 0 && x <= decorView.getWidth() && y <= decorView.getHeight());

            if (needCancel) {
                this.cancel();
                return true;
            }
        }

        return false;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Keeps outside-touch dismissal in step with the back-key cancel flag.
        this.cancelableOnTouchOutside = flag;
    }
}
