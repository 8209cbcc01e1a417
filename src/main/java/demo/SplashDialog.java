/*
 * Wraps a full-screen dialog around the dialog_splash layout and offers setters for the tips text,
 * the percent label, the colours and the label visibility. Every view is looked up once in the
 * constructor, so the layout must contain splash_root, splash_tips and splash_percent.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xmbt.mnhtfj.meta.R;

/**
 * The full-screen loading splash shown over MainActivity while the game loads; the script drives
 * it through JSBridge.
 */
public class SplashDialog extends Dialog {
    private final View mRoot;
    private final TextView mTips;
    private final TextView mPercent;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_splash);
        mRoot = findViewById(R.id.splash_root);
        mTips = findViewById(R.id.splash_tips);
        mPercent = findViewById(R.id.splash_percent);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTips.setTextColor(color);
        mPercent.setTextColor(color);
    }

    public void setTips(String[] tips) {
        // Tips are joined one per line, and an empty array clears the text.
        mTips.setText(TextUtils.join("\n", tips));
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        // Shows the integer as given, so 42 becomes 42%. GameScreenTest expects 42.9 from the
        // script to arrive here as 42.
        mPercent.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE rather than GONE keeps the space the labels take up.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        mTips.setVisibility(visibility);
        mPercent.setVisibility(visibility);
    }
}
