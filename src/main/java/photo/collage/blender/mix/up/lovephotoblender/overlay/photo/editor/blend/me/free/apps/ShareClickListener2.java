package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareClickListener2 implements View.OnClickListener {
    final ShareActivity activity;

    ShareClickListener2(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            File file = new File(activity.path);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The helper turns the file into the uri placed in the stream extra below. This uri is
            // what receiving apps open.
            Uri mediaStoreUri = ShareActivity.getMediaStoreUri(activity.getApplicationContext(), file);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", " Created By : " + activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", mediaStoreUri);
            // The chooser around it is titled "Share image using".
            activity.startActivity(Intent.createChooser(intent, "Share image using"));
        } catch (Exception e) {
            // Any exception in the try block ends here, whether from looking up the uri or from
            // starting the chooser. String.valueOf turns a null message into the text "null"
            // before it is logged.
            Log.i("Exception", String.valueOf(e.getMessage()));
            Toast.makeText(activity.getApplicationContext(), "Can't share image.", Toast.LENGTH_LONG).show();
        }
    }
}
