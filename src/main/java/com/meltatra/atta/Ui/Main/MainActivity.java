package com.meltatra.atta.Ui.Main;

import android.app.Activity;

/** The main screen that the launch screen opens; the rest of the app is not in this source. */
public class MainActivity extends Activity {
}
