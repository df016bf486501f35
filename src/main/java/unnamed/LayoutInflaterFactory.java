package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The screens' layout inflater factory: views are made by the AppCompat delegate, so that its
 * AppCompat widgets stand in for the platform ones; whatever the delegate does not make, the
 * inflater makes itself.
 */
public class LayoutInflaterFactory implements LayoutInflater.Factory2 {

    private final AppCompatDelegate delegate;

    public LayoutInflaterFactory(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return delegate == null ? null : delegate.createView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
