/*
 * Runs under Robolectric to check that the activity is declared with the splash theme but runs
 * with AppTheme, and that each id in R resolves to the resource name built from its nested class
 * and field.
 */
package com.soldevik.herb;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsInSplashThemeThenSwitchesToAppTheme() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    int manifestTheme = activity.getPackageManager()
        .getActivityInfo(activity.getComponentName(), 0).theme;
    assertEquals(R.style.Theme_App_SplashScreen, manifestTheme);
    // The manifest theme is replaced by the setTheme call in MainActivity.onCreate.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getDeclaredFields()) {
        String name = f.getName();
        // Style names keep their dots, so Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        if (type == R.style.class) name = name.replace('_', '.');
        String want = "com.soldevik.herb:" + type.getSimpleName() + "/" + name;
        // The fields are static, so getInt reads them with a null receiver.
        assertEquals(want, res.getResourceName(f.getInt(null)));
      }
    }
  }
}
