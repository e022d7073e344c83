package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvelix.treinus.R;

import java.util.HashMap;

/**
 * A class that creates a radio group containing RadioGroup
 */
public class CustomRadioGroup extends RadioGroup {
    private final int SELECTED_LAYOUT = R.drawable.button_radio_custon_checked;
    private final int UNSELECTED_LAYOUT = R.drawable.button_radio_custon_unchecked;

    private LayoutSelector mLayoutSelector;
    private HashMap<Integer, TransitionDrawable> mDrawableMap;
    private int mTintColor;
    private int mUnCheckedTintColor;
    private int mCheckedTextColor = -1;
    private int mMarginDp;
    private Float mCornerRadius;
    private int mLastCheckId;
    private OnCheckedChangeListener mCheckedChangeListener;
    private Resources resources = getResources();

    /**
     * Instantiates a new Segmented radio group.
     *
     */
    public CustomRadioGroup(Context context) {
        super(context);

        this.mTintColor = this.resources.getColor(R.color.primary);
        this.mUnCheckedTintColor = this.resources.getColor(R.color.light);
        this.mMarginDp = (int) this.getResources().getDimension(R.dimen.radio_button_stroke_border);
        this.mCornerRadius = this.getResources().getDimension(R.dimen.radio_button_conner_radius);

        this.mLayoutSelector = new LayoutSelector(this.mCornerRadius);
    }

    /**
     * Instantiates a new Segmented radio group.
     *
     * @param context the context of Application
     */
    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initAttrs(attrs);
        this.mLayoutSelector = new LayoutSelector(this.mCornerRadius);
    }

    /**
     * Define resources of Attributes.
     *
     * @param attrs the specific style is set in xml file
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typeArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SegmentedGroup, 0, 0);
        try {
            this.mMarginDp = (int) typeArray.getDimension(R.styleable.SegmentedGroup_sc_border_width, this.getResources().getDimension(R.dimen.radio_button_stroke_border));
            this.mCornerRadius = typeArray.getDimension(R.styleable.SegmentedGroup_sc_corner_radius, this.getResources().getDimension(R.dimen.radio_button_conner_radius));
            this.mTintColor = typeArray.getColor(R.styleable.SegmentedGroup_sc_tint_color, this.getResources().getColor(R.color.primary));
            this.mCheckedTextColor = typeArray.getColor(R.styleable.SegmentedGroup_sc_checked_text_color, this.getResources().getColor(android.R.color.white));
            this.mUnCheckedTintColor = typeArray.getColor(R.styleable.SegmentedGroup_sc_unchecked_tint_color, this.getResources().getColor(R.color.light));
        } finally {
            typeArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.updateBackground();
    }

    /**
     * Set the color to be used as the tint color for the radio buttons.
     * This sets both a border around each radio button as well as the color used
     * as a fill when a radio button is selected.
     *
     * @param tintColor color to tint the radio buttons.
     */
    public void setTintColor(int tintColor) {
        this.mTintColor = tintColor;
        this.updateBackground();
    }

    /**
     * Set the color to be used as the tint color and check text color for the radio buttons.
     * <p/>
     * This sets both a border around each radio button as well as the color used
     * as a fill when a radio button is selected.
     *
     * @param tintColor        color to tint the radio buttons.
     * @param checkedTextColor color of the text when a radio button is selected.
     */
    public void setTintColor(int tintColor, int checkedTextColor) {
        this.mTintColor = tintColor;
        this.mCheckedTextColor = checkedTextColor;
        this.updateBackground();
    }

    public void setUnCheckedTintColor(int unCheckedTintColor, int unChecked) {
        this.mUnCheckedTintColor = unCheckedTintColor;
        this.updateBackground();
    }

    /**
     * Updates the background of this group and its radio buttons.
     */
    public void updateBackground() {
        // Remove any TransitionDrawable data
        this.mDrawableMap = new HashMap<>();

        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            this.updateBackground(child);

            if (i == childCount - 1)
                break;

            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) child.getLayoutParams();

            RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(
                    params.width,
                    params.height,
                    params.weight
            );
            if (this.getOrientation() == LinearLayout.HORIZONTAL)
                params2.setMargins(0, 0, -this.mMarginDp, 0);
            else
                params2.setMargins(0, 0, 0, -this.mMarginDp);
            child.setLayoutParams(params2);
        }
    }

    @SuppressWarnings("deprecation")
    private void updateBackground(View view) {
        int selectedId = this.mLayoutSelector.getSelected();
        int unselectedId = this.mLayoutSelector.getUnselected();

        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        this.mTintColor,
                        this.mCheckedTextColor
                }
        );

        ((Button) view).setTextColor(colorStateList);

        Drawable selected = this.resources.getDrawable(selectedId).mutate();
        Drawable unselected = this.resources.getDrawable(unselectedId).mutate();

        ((GradientDrawable) selected).setColor(this.mTintColor);
        ((GradientDrawable) selected).setStroke(this.mMarginDp, this.mTintColor);

        ((GradientDrawable) unselected).setStroke(this.mMarginDp, this.mTintColor);
        ((GradientDrawable) unselected).setColor(this.mUnCheckedTintColor);

        ((GradientDrawable) selected).setCornerRadii(this.mLayoutSelector.getChildRadii(view));
        ((GradientDrawable) unselected).setCornerRadii(this.mLayoutSelector.getChildRadii(view));

        /*Creating layers for different states*/
        //Pressed state

        Drawable pressedState = this.resources.getDrawable(unselectedId).mutate();

        ((GradientDrawable) pressedState).setStroke(this.mMarginDp, this.mTintColor);
        ((GradientDrawable) pressedState).setColor(this.mUnCheckedTintColor);
        ((GradientDrawable) pressedState).setCornerRadii(this.mLayoutSelector.getChildRadii(view));

        ((GradientDrawable) pressedState).setColor(Color.argb(50, Color.red(this.mTintColor), Color.green(this.mTintColor), Color.blue(this.mTintColor)));
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{unselected, pressedState});

        Drawable[] drawables = new Drawable[]{
                unselected,
                selected
        };
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);

        RadioButton radioButton = (RadioButton)view;
        if (radioButton.isChecked()) {
            transitionDrawable.reverseTransition(0);
            this.mLastCheckId = view.getId();
        }

        StateListDrawable stateList = new StateListDrawable();

        stateList.addState(new int[]{-android.R.attr.state_checked, android.R.attr.state_pressed}, layerDrawable);
        stateList.addState(StateSet.WILD_CARD, transitionDrawable);

        this.mDrawableMap.put(view.getId(), transitionDrawable);
        view.setBackground(stateList);

        //Setting the checked change transition handler
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TransitionDrawable drawable = CustomRadioGroup.this.mDrawableMap.get(checkedId);
                if (drawable != null)
                    drawable.reverseTransition(200);

                if (CustomRadioGroup.this.mLastCheckId != 0) {
                    TransitionDrawable item = CustomRadioGroup.this.mDrawableMap.get(CustomRadioGroup.this.mLastCheckId);
                    if (item != null)
                        item.reverseTransition(200);
                }

                CustomRadioGroup.this.mLastCheckId = checkedId;

                if (CustomRadioGroup.this.mCheckedChangeListener != null)
                    CustomRadioGroup.this.mCheckedChangeListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);

        if (this.mDrawableMap != null)
            this.mDrawableMap.remove(view.getId());
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mCheckedChangeListener = listener;
    }

    /**
     * A class responsible for determining the corner radii of each region of the CustomRadioGroup.
     * Once constructed a call to {@link #getChildRadii(View)} using any one of the views in the
     * parent layout will return the appropriate Corner Radius for the region.
     */
    private class LayoutSelector {
        // Replacing dp with pixels converting
        private final float minRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.1f,
                CustomRadioGroup.this.getResources().getDisplayMetrics());
        private final float[] rLeft;
        private final float[] rRight;
        private final float[] rMiddle;
        private final float[] rDefault;
        private final float[] rTop;
        private final float[] rBot;
        private float radius;
        private float[] radii;
        private int children = -1;
        private int child = -1;

        /**
         * Initialize a LayoutSelector for determining and setting the corner radii for each
         * individual region of the parent layout.
         *
         * @param radius The radius to apply to each appropriate corner.
         */
        public LayoutSelector(float radius) {
            this.radius = radius;
            this.rLeft = new float[]{
                    radius, radius,
                    this.minRadius, this.minRadius,
                    this.minRadius, this.minRadius,
                    radius, radius};
            this.rRight = new float[]{
                    this.minRadius, this.minRadius,
                    radius, radius,
                    radius, radius,
                    this.minRadius, this.minRadius};
            this.rMiddle = new float[]{
                    this.minRadius, this.minRadius,
                    this.minRadius, this.minRadius,
                    this.minRadius, this.minRadius,
                    this.minRadius, this.minRadius};
            this.rDefault = new float[]{
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius};
            this.rTop = new float[]{
                    radius, radius,
                    radius, radius,
                    this.minRadius, this.minRadius,
                    this.minRadius, this.minRadius};
            this.rBot = new float[]{
                    this.minRadius, this.minRadius,
                    this.minRadius, this.minRadius,
                    radius, radius,
                    radius, radius};
        }

        /**
         * Get the number of children being compared
         *
         * @return An integer representing the number of siblings that exist.
         */
        private int getChildren() {
            return CustomRadioGroup.this.getChildCount();
        }

        /**
         * Get the index of the child beyond the scope of this {@link LayoutSelector} reference.
         *
         * @param v The reference view.
         * @return The numeric index of the view.
         */
        private int getChildIndex(View v) {
            return CustomRadioGroup.this.indexOfChild(v);
        }

        /**
         * Calculate the radii from the given children and child index.
         *
         * @param children The total number of children.
         * @param child    The child's index.
         */
        private void setChildRadii(int children, int child) {
            if (this.children == children && this.child == child) return;

            this.children = children;
            this.child = child;

            if (this.children == 1) {
                this.radii = this.rDefault;
            } else if (this.child == 0) {
                this.radii = (CustomRadioGroup.this.getOrientation() == LinearLayout.HORIZONTAL) ?
                        this.rLeft :
                        this.rTop;
            } else if (this.child == this.children - 1) {
                this.radii = (CustomRadioGroup.this.getOrientation() == LinearLayout.HORIZONTAL) ?
                        this.rRight :
                        this.rBot;
            } else {
                this.radii = this.rMiddle;
            }
        }

        /**
         * Get the resource identifier for the Selected graphic.
         *
         * @return Resource ID. (e.g. R.drawable.example_layout)
         */
        public int getSelected() {
            return SELECTED_LAYOUT;
        }

        /**
         * Get the resource identifier for the Unselected state graphic.
         *
         * @return Resource ID. (e.g. R.drawable.example_layout)
         */
        public int getUnselected() {
            return UNSELECTED_LAYOUT;
        }

        /**
         * Retrieve the necessary radius values for a {@link GradientDrawable}'s
         * <code>cornerRadii</code> property.
         *
         * @param v the <code>View</code> to calculate the radius positions for
         * @return A float[] composed of the necessary corner radii for the specified View
         * @see GradientDrawable
         */
        public float[] getChildRadii(View v) {
            this.setChildRadii(this.getChildren(), this.getChildIndex(v));
            return this.radii;
        }
    }
}
