/*
 * Opens a full-screen promotion dialog built from the freeads layout. The dialog's banner and icon
 * images are set, and its heights are sized from AppConstants.screenWidth. Its three touch targets
 * are wired as follows: the top and bottom areas dismiss the dialog, and the install button
 * dismisses it and opens a store page.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RemoveWatermarkClickListener implements View.OnClickListener {
    final ShareActivity activity;

    RemoveWatermarkClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background lets only the layout's own views show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.freeads);
        // Cancelable means the back key also closes the dialog, along with the dismiss areas wired
        // below.
        dialog.setCancelable(true);
        dialog.show();
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button button = (Button) dialog.findViewById(R.id.btninstall);
        // Multiplying before dividing keeps integer precision. For example, a width of 1080 gives
        // 1080 * 90 / 100 = 972. Dividing first would give 90 / 100 = 0 and collapse the layout.
        relativeLayout.getLayoutParams().height = (AppConstants.screenWidth * 90) / 100;
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imgbanner);
        ((TextView) dialog.findViewById(R.id.txt_dis)).setText("Poster Photo Collage is the coolest collage maker that makes you photos with cool and amazing collages.");
        ((ImageView) dialog.findViewById(R.id.icons)).setBackgroundResource(R.drawable.adpostericon);
        imageView.setBackgroundResource(R.drawable.postercollagebanner);
        // The banner gets half the screen width as its height. For example, a width of 1080 gives
        // 540, which fits inside the 972-pixel container above.
        imageView.getLayoutParams().height = (AppConstants.screenWidth * 50) / 100;
        // Each listener gets the same dialog instance, so any of the three targets can close it.
        linearLayout2.setOnClickListener(new DismissBannerClickListener(this, dialog));
        linearLayout.setOnClickListener(new DismissTopClickListener(this, dialog));
        button.setOnClickListener(new InstallClickListener(this, dialog));
    }
}
