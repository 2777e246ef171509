package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Selects overlay o23. Blending starts from originalBitmap, so a new choice replaces the previous
 * overlay instead of stacking on it.
 */
class BlendOption23ClickListener implements View.OnClickListener{
    final OverlaysActivity activity;
    BlendOption23ClickListener(OverlaysActivity activity) { this.activity = activity; }
    /**
     * Opacity is reused, and the seek listener reblends the stored overlay.
     */
    @Override
    public void onClick(View v)
    {
        // Decode the selected overlay bitmap
        activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.o23);
        // Blend the bitmaps with alpha on the backup bitmap, based on the user input
        activity.backupBitmap = activity.blendWithAlpha(activity.originalBitmap, activity.placeholderBitmap, activity.opacity);
        // Replace bitmap in imageview
        activity.imageView.setImageBitmap(activity.backupBitmap);
        // Make reset button visible
        activity.resetButton.setVisibility(View.VISIBLE);
    }
}
