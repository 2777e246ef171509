/*
 * Builds and shows a rating prompt when tapped. The title, message and button labels come from
 * string resources.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.AlertDialog;
import android.view.View;

class RateClickListener implements View.OnClickListener {
    final ShareActivity activity;

    RateClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getResources().getString(R.string.rate_us));
        dialog.setIcon(R.drawable.icon);
        dialog.setMessage(activity.getResources().getString(R.string.rate_msg));
        // setButton fills the positive slot and setButton2 the negative one. Each button listener
        // gets this listener as its parent, so it can reach the activity through it.
        dialog.setButton(activity.getResources().getString(R.string.yes1), new RateConfirmClickListener(this));
        dialog.setButton2(activity.getResources().getString(R.string.no1), new RateCancelClickListener(this));
        dialog.show();
    }
}
