/*
 * A FrameLayout that holds an icon and a title and shows one of two looks chosen by isChecked.
 * When checked it uses the select icon and select text colour; otherwise it uses the plain pair.
 * The values come from XML attributes in the three-argument constructor or, later, from the
 * setters. init inflates view_anim_button and applies them. A touch shrinks the icon while pressed
 * and performs the click only on a release inside the bounds, and StartAnim plays a short scale
 * bounce on the icon. isChecked is written into the saved instance state Bundle.
 */
package com.sellebex.roombox.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellebex.roombox.R;

/**
 * @Description: 带点击缩放动画的图标按钮
 */
public class AnimButtonView extends FrameLayout {

    /**
     * Bundle key under which onSaveInstanceState stores the View's own state, handed back to super on restore.
     */
    private static final String INSTANCE_STATUS = "instance_status";
    /**
     * Bundle key under which onSaveInstanceState stores isChecked.
     */
    private static final String STATUS_ALPHA = "status_alpha";
    /**
     * Shared by every instance's press and release animations.
     */
    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private TextView tvTitle;
    private ImageView ivStar;
    /**
     * Can stay null when neither abv_icon nor setIconBitmapAndSelectIconBitmap supplied a bitmap.
     * setImageBitmap(null) then draws nothing.
     */
    private Bitmap mIconBitmap;
    private Bitmap mSelectIconBitmap;
    private String mText;
    private int mTextColor;
    private int mTextSelectColor;

    /**
     * Defaults to false. Picks between the two icon and colour pairs in init, StartAnim,
     * setChecked and both setters.
     */
    private boolean isChecked;
    private AnimationSet animationSet;
    /**
     * Held in pixels and always applied with COMPLEX_UNIT_PX, so it is not scaled a second time.
     */
    private int mTextSize;

    /**
     * Skips the default assignments of the three-argument constructor. The colours and the size
     * stay at the int default of 0 unless the colour setter changes the colours.
     */
    public AnimButtonView(Context context) {
        super(context);
        init();

    }

    public AnimButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only attributes actually set in XML are visited, so the defaults are set first and each
        // field changes only when its attribute is given.
        // 默认颜色
        mTextColor = mTextSelectColor = 0xff45c01a;
        // 默认设置为12sp，
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimButtonView);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.AnimButtonView_abv_icon:
                    // The drawable must be a BitmapDrawable. Any other drawable type makes this
                    // cast throw ClassCastException.
                    mIconBitmap = ((BitmapDrawable) a.getDrawable(attr)).getBitmap();
                    break;
                case R.styleable.AnimButtonView_abv_select_icon:
                    mSelectIconBitmap = ((BitmapDrawable) a.getDrawable(attr)).getBitmap();
                    break;
                case R.styleable.AnimButtonView_abv_text:
                    mText = a.getString(attr);
                    break;
                case R.styleable.AnimButtonView_abv_text_color:
                    mTextColor = a.getColor(attr, mTextColor);
                    break;
                case R.styleable.AnimButtonView_abv_text_select_color:
                    mTextSelectColor = a.getColor(attr, mTextSelectColor);
                    break;
                case R.styleable.AnimButtonView_abv_text_size:
                    // getDimension returns pixels as a float, and the cast truncates it; for
                    // example, 13.5 becomes 13.
                    mTextSize = (int) a.getDimension(attr, mTextSize);
                    break;
            }
        }
        // All the values are already copied into fields, so the TypedArray can be recycled here.
        a.recycle();

        // Must come after the attribute loop, because init applies these fields to the inflated
        // views.
        init();
    }

    private void init() {
        // attachToRoot true adds the layout's views as children of this FrameLayout, so
        // findViewById on this view finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_anim_button,
                this, true);
        ivStar = findViewById(R.id.ivStar);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(mText);

        ivStar.setImageBitmap(isChecked ? mSelectIconBitmap : mIconBitmap);
        tvTitle.setTextColor(isChecked ? mTextSelectColor : mTextColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    /**
     * Reapplies text, icon, colour and size. It then cancels any running view animation and
     * property animation on ivStar, so a repeated call restarts the bounce from the beginning.
     */
    public void StartAnim() {

        tvTitle.setText(mText);
        ivStar.setImageBitmap(isChecked ? mSelectIconBitmap : mIconBitmap);
        tvTitle.setTextColor(isChecked ? mTextSelectColor : mTextColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        if (animationSet != null) {
            animationSet.cancel();
        }
        ivStar.animate().cancel();

        // The true argument makes the children share the set's interpolator. The three scale steps
        // below start at 0, 100 and 200 ms and last 100, 100 and 50 ms, all pivoting on the icon's
        // centre, so the set runs 250 ms.
        animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        scaleAnimation.setDuration(100);

        animationSet.addAnimation(scaleAnimation);

        scaleAnimation = new ScaleAnimation(1.1f, 0.95f, 1.1f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        scaleAnimation.setDuration(100);
        scaleAnimation.setStartOffset(100);

        animationSet.addAnimation(scaleAnimation);

        scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        scaleAnimation.setDuration(50);
        scaleAnimation.setStartOffset(200);

        animationSet.addAnimation(scaleAnimation);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation does not change the view's scale properties. This resets any
                // property scale the touch handler may have left on ivStar.
                ivStar.setScaleX(1.0f);
                ivStar.setScaleY(1.0f);
            }
        });

        ivStar.startAnimation(animationSet);
    }

    /**
     * Changes only the icon and the text colour, with no animation; StartAnim plays the bounce
     * separately.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        ivStar.setImageBitmap(isChecked ? mSelectIconBitmap : mIconBitmap);
        tvTitle.setTextColor(isChecked ? mTextSelectColor : mTextColor);
    }

    /**
     * Returns true for every event, so this view receives the whole gesture. super is never
     * called, so the click fires only through performClick on ACTION_UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks the icon to 0.75 over 150 ms while the finger is down.
                ivStar.animate().scaleX(0.75f).scaleY(0.75f).setDuration(150)
                        .setInterpolator(DECCELERATE_INTERPOLATOR);
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // The bounds are strict: with a width of 200, both x = 0 and x = 200 count as
                // outside.
                boolean isInside = x > 0 && x < getWidth() && y > 0
                        && y < getHeight();
                // Pressed flips each time the finger crosses the edge, so dragging out and back in
                // makes it pressed again.
                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The animator heads back to 1.0, and the direct setScaleX and setScaleY calls
                // also put the icon at full size immediately.
                ivStar.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100)
                        .setInterpolator(DECCELERATE_INTERPOLATOR);
                ivStar.setScaleX(1.0f);
                ivStar.setScaleY(1.0f);
                // Clicks only when the release is still pressed. A release after a MOVE outside
                // the bounds gives no click.
                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
            // Restores the icon size and clears pressed without clicking.
            case MotionEvent.ACTION_CANCEL:
                ivStar.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100)
                        .setInterpolator(DECCELERATE_INTERPOLATOR);
                setPressed(false);
                break;
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state and isChecked together in one Bundle.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATUS, super.onSaveInstanceState());
        bundle.putBoolean(STATUS_ALPHA, isChecked);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Takes the superclass state out of the Bundle built in onSaveInstanceState and passes it
        // on. The cast depends on the state being that Bundle.
        super.onRestoreInstanceState(((Bundle) state).getParcelable(INSTANCE_STATUS));
    }

    /**
     * Both arguments are drawable resource ids. BitmapFactory.decodeResource returns null for a
     * resource it cannot decode.
     */
    public void setIconBitmapAndSelectIconBitmap(int iconBitmap, int selectIconBitmap) {
        mIconBitmap = BitmapFactory.decodeResource(getResources(), iconBitmap);
        mSelectIconBitmap = BitmapFactory.decodeResource(getResources(), selectIconBitmap);
        ivStar.setImageBitmap(isChecked ? mSelectIconBitmap : mIconBitmap);
    }

    /**
     * Both arguments are colour resource ids, resolved with the theme-less
     * Resources.getColor(int).
     */
    public void setIconTextAndSelectIconText(int iconText, int selectIconText) {
        mTextSelectColor = getResources().getColor(selectIconText);
        mTextColor = getResources().getColor(iconText);
        tvTitle.setTextColor(isChecked ? mTextSelectColor : mTextColor);
    }
}
