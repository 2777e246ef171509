/*
 * Opens the address in AppConstants.marketUrl with a VIEW intent; any exception, such as no app
 * handling it, is swallowed so the click does nothing.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkListener implements View.OnClickListener
{
  final Activity activity;

  OpenLinkListener(Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    try
    {
      this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.marketUrl)));
    }
    catch (Exception e)
    {
    }
  }
}
