package common;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * A screen with a layout and a presenter: on create it applies the language, sets the layout,
 * creates the presenter, hands it the screen, then sets up the views and the rest.
 */
public abstract class BaseActivity extends Activity implements BaseContract.Screen {
    protected BaseContract.Presenter presenter;

    public abstract int getLayoutId();

    public abstract BaseContract.Presenter createPresenter();

    public abstract String getLanguage();

    public abstract void setUpViews();

    public abstract void setUp();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(getLanguage()));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        setContentView(getLayoutId());
        presenter = createPresenter();
        presenter.attachScreen(this);
        setUpViews();
        setUp();
    }
}
