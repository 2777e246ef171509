/*
 * Sets the editor preview to the activity's christmasLightnessFont on click; the choice is kept
 * only when SaveStickerClickListener copies the preview typeface into TextActivity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;

class FontChoiceThirteen implements View.OnClickListener {

    final TextEditActivity activity;

    FontChoiceThirteen(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.previewText.setTypeface(activity.christmasLightnessFont);
    }
}
