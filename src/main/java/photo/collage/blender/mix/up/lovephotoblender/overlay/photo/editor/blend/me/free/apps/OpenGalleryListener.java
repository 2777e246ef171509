/*
 * Sends the user from the exit dialog to the saved-collages screen when the app's DCIM folder
 * exists and holds at least one file, and to the splash screen otherwise. On Android 6.0 and later
 * it first calls the activity's storage permission check and does nothing when that returns false;
 * older versions skip the check. In every branch the next screen starts first, and then the
 * activity's interstitial ad is shown only if it exists and reports itself loaded.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

class OpenGalleryListener implements View.OnClickListener
{
  final ExitDialogActivity activity;

  OpenGalleryListener(ExitDialogActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      if (this.activity.checkStoragePermissions())
      {
        // The folder is DCIM joined with AppConstants.folderName; the pre-6.0 branch below builds
        // the same path.
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + AppConstants.folderName);
        if ((path.exists()) && (path.listFiles().length > 0))
        {
          Intent intent = new Intent(this.activity, SavedCollagesActivity.class);
          this.activity.startActivity(intent);
          if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isAdLoaded()))
            this.activity.interstitialAd.show();
        }
        else
        {
          Intent intent = new Intent(this.activity, SplashActivity.class);
          this.activity.startActivity(intent);
          if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isAdLoaded()))
            this.activity.interstitialAd.show();
        }
      }
    }
    else
    {
      // Below Android 6.0 no runtime permission check is made, and the same folder test and screen
      // choice follow.
      File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + AppConstants.folderName);
      if ((path.exists()) && (path.listFiles().length > 0))
      {
        Intent intent = new Intent(this.activity, SavedCollagesActivity.class);
        this.activity.startActivity(intent);
        if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isAdLoaded()))
          this.activity.interstitialAd.show();
      }
      else
      {
        Intent intent = new Intent(this.activity, SplashActivity.class);
        this.activity.startActivity(intent);
        if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isAdLoaded()))
          this.activity.interstitialAd.show();
      }
    }
  }
}
