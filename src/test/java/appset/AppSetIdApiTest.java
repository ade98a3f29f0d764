package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;


import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdApiTest {

  /**
   * Asserts that the task finished with an ApiException and returns its status code.
   */
  private static int statusOf(Task task) {
    assertTrue(task.isComplete());
    assertFalse(task.isSuccessful());
    return ((ApiException) task.getException()).getStatusCode();
  }

  @Test
  public void withoutUsablePlayServicesTheCallFailsWithStatus17() {
    Context context = RuntimeEnvironment.getApplication();
    AppSetIdApi api = new AppSetIdApi(context, GoogleApiAvailabilityLight.getInstance());
    // With no Play services package installed, the call fails with status 17.
    assertEquals(17, statusOf(api.getAppSetIdInfo()));

    // Installed but unusable (older than the client needs, and not signed by Google here).
    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    playServices.versionCode = 200000000;
    // Installing the package alone is not enough, and the call still fails with the same status.
    Shadows.shadowOf(context.getPackageManager()).installPackage(playServices);
    assertEquals(17, statusOf(api.getAppSetIdInfo()));
  }

  @Test
  public void theFallbackKeepsOneAppScopedId() {
    Context context = RuntimeEnvironment.getApplication();
    // Two separate fetchers on one context return the same ID, so the ID is kept for the app
    // rather than for each fetcher.
    AppSetIdInfo first = (AppSetIdInfo) new AppSetFetcher(context).getAppSetIdInfo().getResult();
    AppSetIdInfo second = (AppSetIdInfo) new AppSetFetcher(context).getAppSetIdInfo().getResult();
    assertEquals(AppSetIdInfo.SCOPE_APP, first.getScope());
    assertEquals(first.getId(), second.getId());
  }
}
