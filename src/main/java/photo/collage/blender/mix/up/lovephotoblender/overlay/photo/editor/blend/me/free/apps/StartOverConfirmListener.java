/*
 * Resets BlendEditorActivity to an empty canvas after start-over is confirmed. It closes both
 * panels, hides the delete button, removes every blended layer, clears the photo and its
 * background colour, and drops the selection.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class StartOverConfirmListener implements DialogInterface.OnClickListener {
    final StartOverClickListener clickListener;

    StartOverConfirmListener(StartOverClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BlendEditorActivity.seekLayout.setVisibility(View.GONE);
        // Each hidden flag is set together with its panel, so ToggleViewClickListener opens the
        // adjust panel again on its next click.
        BlendEditorActivity.adjustPanelHidden = true;
        BlendEditorActivity.backsLayout.setVisibility(View.GONE);
        BlendEditorActivity.backgroundPanelHidden = true;
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        BlendEditorActivity.deleteButton.setVisibility(View.INVISIBLE);
        this.clickListener.activity.blendContainer.removeAllViews();
        this.clickListener.activity.photoView.setImageBitmap(null);
        this.clickListener.activity.photoContainer.setBackgroundColor(Color.TRANSPARENT);
        // A null selectedLayerView is the "no image" state the other listeners check before acting.
        BlendEditorActivity.selectedLayerView = null;
        dialog.cancel();
    }
}
