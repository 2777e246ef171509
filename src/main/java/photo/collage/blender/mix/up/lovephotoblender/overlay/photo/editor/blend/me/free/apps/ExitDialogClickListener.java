package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

// Listener for button click
class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final ExitDialogActivity activity;
    // Pass the activity into the ClickListener
    ExitDialogClickListener(ExitDialogActivity activity) { this.activity = activity; }
    // Close the activity on a dialog button click
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        // Every button closes the activity, because which is not checked. Any exception from
        // finish is discarded.
        try {
            activity.finish();
        } catch (Exception e) {}
    }
}
