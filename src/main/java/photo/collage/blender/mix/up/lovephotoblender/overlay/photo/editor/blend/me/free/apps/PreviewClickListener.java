/*
 * Captures the composed photo container as a bitmap and opens PhotoEditorActivity. Both side
 * panels are closed first, so the capture does not take place while they are open. The bitmap is
 * left in the static scratchBitmap field rather than placed in the intent, and an interstitial is
 * requested after the launch.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class PreviewClickListener implements View.OnClickListener {
    final BlendEditorActivity activity;

    PreviewClickListener(BlendEditorActivity blendEditorActivity) {
        this.activity = blendEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // With no selected layer, a toast appears and nothing is captured or launched.
        if (BlendEditorActivity.selectedLayerView == null) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.selectim), Toast.LENGTH_LONG).show();
            return;
        }
        BlendEditorActivity.seekLayout.setVisibility(View.GONE);
        BlendEditorActivity.adjustPanelHidden = true;
        BlendEditorActivity.backsLayout.setVisibility(View.GONE);
        BlendEditorActivity.backgroundPanelHidden = true;
        this.activity.photoContainer.setDrawingCacheEnabled(true);
        // The cached bitmap is copied before the cache is switched off, because disabling the
        // cache can release the bitmap it returned.
        BlendEditorActivity.scratchBitmap = Bitmap.createBitmap(this.activity.photoContainer.getDrawingCache());
        this.activity.photoContainer.setDrawingCacheEnabled(false);
        // The copy is replaced by its screen-scaled version from the activity, still held in the
        // same static field.
        BlendEditorActivity.scratchBitmap = this.activity.scaleBitmapToScreen(BlendEditorActivity.scratchBitmap);
        Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
        intent.setAction("android.intent.action.MAIN");
        this.activity.startActivity(intent);
        this.activity.showInterstitial();
    }
}
