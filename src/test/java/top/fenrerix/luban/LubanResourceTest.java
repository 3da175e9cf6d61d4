package top.fenrerix.luban;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LubanResourceTest {
    /** The committed luban R keeps its id: res/values/public.xml pins the app's app_name to it. */
    @Test public void committedIdResolvesToAppName() {
        Context context = RuntimeEnvironment.getApplication();
        // Both R classes must resolve to the same string; another id gives another string or
        // throws.
        assertEquals(context.getString(com.evratix.thinksnsplus.R.string.app_name), context.getString(R.string.app_name));
    }
}
