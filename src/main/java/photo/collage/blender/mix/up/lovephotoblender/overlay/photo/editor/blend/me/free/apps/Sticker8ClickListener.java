/*
 * Clicking adds a new st8 sticker view to the editor's sticker layout and makes the remove button
 * visible.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.view.View;
import android.widget.ImageView;

class Sticker8ClickListener implements View.OnClickListener{

    final StickerActivity editor;

    Sticker8ClickListener(StickerActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {



        ImageView imageView = new ImageView(editor);

        imageView.setImageResource(R.drawable.st8);
        imageView.setOnTouchListener(new StickerTouchListener());
        imageView.setScaleX(0.5f);
        imageView.setScaleY(0.5f);



        editor.stickerLayout.addView(imageView);



        // Raised after the view is added, once per click: five clicks raise it by five.
        editor.selectedIndex++;

        editor.removeButton.setVisibility(View.VISIBLE);
    }

}
