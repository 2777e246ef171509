/*
 * Starts BlendEditorActivity on a tap, then shows the activity's interstitial ad if one is loaded.
 * On API 23 and later this happens only when checkStoragePermissions() returns true. Older
 * versions grant storage permission at install, so there it happens at once.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class OpenCollageOneListener implements View.OnClickListener
{
  final ExitDialogActivity activity;

  OpenCollageOneListener(ExitDialogActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      // When this returns false, this listener starts nothing.
      if (this.activity.checkStoragePermissions())
      {
        Intent intent = new Intent(this.activity, BlendEditorActivity.class);
        this.activity.startActivity(intent);
        // The null check covers an ad that was never created, and isAdLoaded() keeps show() from
        // running before the ad is ready.
        if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isAdLoaded()))
          this.activity.interstitialAd.show();
      }
    }
    else
    {
      Intent intent = new Intent(this.activity, BlendEditorActivity.class);
      this.activity.startActivity(intent);
      if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.isAdLoaded()))
        this.activity.interstitialAd.show();
    }
  }
}
