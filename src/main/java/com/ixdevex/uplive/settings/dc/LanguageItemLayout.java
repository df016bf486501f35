/*
 * Row view for a language list that holds a language value and shows a check mark when selected.
 * bind has to run after the row's children exist, because it looks up the check icon and the
 * label; until then setChecked does nothing.
 */
package com.ixdevex.uplive.settings.dc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aig.domino.R;

public class LanguageItemLayout extends RelativeLayout {

    private String language;

    public LanguageItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LanguageItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageItemLayout(Context context) {
        this(context, null);
    }

    private ImageView checkIcon;
    private TextView languageText;

    /**
     * Stores the first argument as the row's value and shows the second as its text; each bind
     * starts unchecked, so a reused row never keeps an old check mark.
     */
    public void bind(String language, String lang) {
        this.language = language;
        checkIcon = findViewById(R.id.languageCheck);
        languageText = findViewById(R.id.languageText);
        languageText.setText(lang);
        setChecked(false);
    }

    public String getLanguage() {
        return language;
    }

    public void setChecked(boolean isChecked) {
        if (null != checkIcon) {
            if (isChecked)
                checkIcon.setVisibility(View.VISIBLE);
            else
                checkIcon.setVisibility(View.INVISIBLE);
        }

    }

    public void setLanguage(String language) {
        this.language = language;
    }


}
