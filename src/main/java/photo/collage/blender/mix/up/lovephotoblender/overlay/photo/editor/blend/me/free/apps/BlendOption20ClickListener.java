package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Applies overlay o20 to the original photo at the current opacity, so the slider value carries
 * over between overlays.
 */
class BlendOption20ClickListener implements View.OnClickListener{
    final OverlaysActivity activity;
    BlendOption20ClickListener(OverlaysActivity activity) { this.activity = activity; }
    /**
     * Store placeholderBitmap before blending; the seek listener reblends from it later.
     */
    @Override
    public void onClick(View v)
    {
        // Decode the selected overlay bitmap
        activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.o20);
        // Blend the bitmaps with alpha on the backup bitmap, based on the user input
        activity.backupBitmap = activity.blendWithAlpha(activity.originalBitmap, activity.placeholderBitmap, activity.opacity);
        // Replace bitmap in imageview
        activity.imageView.setImageBitmap(activity.backupBitmap);
        // Make reset button visible
        activity.resetButton.setVisibility(View.VISIBLE);
    }
}
