package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Selects overlay o19. Blending starts from originalBitmap, so a new choice replaces the previous
 * overlay instead of stacking on it.
 */
class BlendOption19ClickListener implements View.OnClickListener{
    final OverlaysActivity activity;
    BlendOption19ClickListener(OverlaysActivity activity) { this.activity = activity; }
    /**
     * Store placeholderBitmap before blending; the seek listener reblends from it later.
     */
    @Override
    public void onClick(View v)
    {
        // Decode the selected overlay bitmap
        activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.o19);
        // Blend the bitmaps with alpha on the backup bitmap, based on the user input
        activity.backupBitmap = activity.blendWithAlpha(activity.originalBitmap, activity.placeholderBitmap, activity.opacity);
        // Replace bitmap in imageview
        activity.imageView.setImageBitmap(activity.backupBitmap);
        // Make reset button visible
        activity.resetButton.setVisibility(View.VISIBLE);
    }
}
