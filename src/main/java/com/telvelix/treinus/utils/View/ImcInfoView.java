/*
 * A row showing one ImcInfoEnum entry as a colored swatch, a status name and a value text. The
 * constructors inflate the layout and cache the three views as public fields, and setImcInfo fills
 * them from the enum.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.ImcInfoEnum;

public class ImcInfoView extends LinearLayout {

    public View icon_color;
    public TextView status_imc;
    public TextView value_imc;

    public ImcInfoView(Context context) {
        super(context);
        init();
    }

    public ImcInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImcInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.pattern_imc_info, this);
        icon_color = findViewById(R.id.icon_color);
        status_imc = findViewById(R.id.status_imc);
        value_imc = findViewById(R.id.value_imc);
    }

    public void setImcInfo(ImcInfoEnum i) {
        // getColor() on the enum must be a color resource id, because it is resolved through
        // Resources before it is applied as the swatch background.
        icon_color.setBackgroundColor(getResources().getColor(i.getColor()));
        status_imc.setText(i.getName());
        value_imc.setText(i.getValue());
    }
}
