/*
 * Responds to a click by placing one more st1 sticker, drawn at half scale, into the editor's
 * sticker layout, then raises the editor's counter and reveals the remove button.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

class Sticker1ClickListener implements View.OnClickListener {

    final StickerActivity editor;

    Sticker1ClickListener(StickerActivity editor) {
        this.editor = editor;
    }

    /**
     * The NewApi lint suppression covers the setScaleX and setScaleY calls below.
     */
    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {



        ImageView imageView = new ImageView(editor);

        imageView.setImageResource(R.drawable.st1);
        imageView.setOnTouchListener(new StickerTouchListener());
        imageView.setScaleX(0.5f);
        imageView.setScaleY(0.5f);



        editor.stickerLayout.addView(imageView);



        editor.selectedIndex++;

        editor.removeButton.setVisibility(View.VISIBLE);
    }

}
