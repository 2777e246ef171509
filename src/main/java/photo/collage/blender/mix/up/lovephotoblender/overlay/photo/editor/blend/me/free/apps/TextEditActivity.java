/*
 * Sets up a text-styling screen that restores the text, font and colour held in TextActivity's
 * static fields and previews them in a TextView. It also loads fifteen asset fonts onto fifteen
 * buttons, so each button shows its own typeface. onCreate only builds this state. Editing, font
 * and colour picking, cancelling and saving all happen in separate listener objects, each
 * constructed with this activity.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TextEditActivity extends Activity{
	
	/**
	 * Package-private, so listener classes in this package that hold this activity can read them;
	 * each is assigned once in onCreate.
	 */
	Typeface austieFont, beyondWonderlandFont, christmasSnowFont, 
		christmasEveFont, christmasLightnessFont, dickensianFont, frostyFont, 
		gingerbreadFont, kingthingsChristmasFont, kingthingsEggypegFont, 
		krCaneFont, mountainsFont, happyChristmasFont, 
		santaFont, scarsFont;
	
	TextView previewText; RelativeLayout previewLayout;
	EditText textInput;
	
	/**
	 * Private, unlike the views above, so the listeners get the activity and can reach previewText
	 * and textInput but not these buttons.
	 */
	private Button textColorButton, doneButton, cancelButton,
			fontButton1, fontButton2, fontButton3, fontButton4, fontButton5,
			fontButton6, fontButton7, fontButton8, fontButton9, fontButton10,
			fontButton11, fontButton12, fontButton13, fontButton14, fontButton15;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls, which look views up in this layout.
		setContentView(R.layout.activity_textdialog);

		previewLayout = (RelativeLayout) findViewById(R.id.rt);
		
		previewText = (TextView) findViewById(R.id.text);
		textInput = (EditText) findViewById(R.id.edtext);
		
		textColorButton = (Button) findViewById(R.id.textcolor);
		doneButton = (Button) findViewById(R.id.done);
		cancelButton = (Button) findViewById(R.id.cancel);

		fontButton1 = (Button) findViewById(R.id.tf1);
		fontButton2 = (Button) findViewById(R.id.tf2);
		fontButton3 = (Button) findViewById(R.id.tf3);
		fontButton4 = (Button) findViewById(R.id.tf4);
		fontButton5 = (Button) findViewById(R.id.tf5);
		fontButton6 = (Button) findViewById(R.id.tf6);
		fontButton7 = (Button) findViewById(R.id.tf7);
		fontButton8 = (Button) findViewById(R.id.tf8);
		fontButton9 = (Button) findViewById(R.id.tf9);
		fontButton10 = (Button) findViewById(R.id.tf10);
		fontButton11 = (Button) findViewById(R.id.tf11);
		fontButton12 = (Button) findViewById(R.id.tf12);
		fontButton13 = (Button) findViewById(R.id.tf13);
		fontButton14 = (Button) findViewById(R.id.tf14);
		fontButton15 = (Button) findViewById(R.id.tf15);
		
		// Each line loads one font from the assets root and applies it to the matching button.
		// File names must match the asset files exactly, spaces and case included.
		austieFont = Typeface.createFromAsset(getAssets(), "Austie Bost Happy Holly.ttf"); fontButton1.setTypeface(austieFont);
		beyondWonderlandFont = Typeface.createFromAsset(getAssets(), "Beyond Wonderland.ttf"); fontButton2.setTypeface(beyondWonderlandFont);
		christmasSnowFont = Typeface.createFromAsset(getAssets(), "Christmas Snow.ttf"); fontButton3.setTypeface(christmasSnowFont);
		christmasEveFont = Typeface.createFromAsset(getAssets(), "christmaseve.ttf"); fontButton4.setTypeface(christmasEveFont);
		christmasLightnessFont = Typeface.createFromAsset(getAssets(), "ChristmasLigtness.ttf"); fontButton5.setTypeface(christmasLightnessFont);
		dickensianFont = Typeface.createFromAsset(getAssets(), "DickensianChristmas.ttf"); fontButton6.setTypeface(dickensianFont);
		frostyFont = Typeface.createFromAsset(getAssets(), "FROSTY__.ttf"); fontButton7.setTypeface(frostyFont);
		gingerbreadFont = Typeface.createFromAsset(getAssets(), "Gingerbread House.ttf"); fontButton8.setTypeface(gingerbreadFont);
		kingthingsChristmasFont = Typeface.createFromAsset(getAssets(), "Kingthings Christmas 2.2.ttf"); fontButton9.setTypeface(kingthingsChristmasFont);
		kingthingsEggypegFont = Typeface.createFromAsset(getAssets(), "Kingthings Eggypeg.ttf"); fontButton10.setTypeface(kingthingsEggypegFont);
		krCaneFont = Typeface.createFromAsset(getAssets(), "KR Cane Letters.ttf"); fontButton11.setTypeface(krCaneFont);
		mountainsFont = Typeface.createFromAsset(getAssets(), "MountainsofChristmas-Regular.ttf"); fontButton12.setTypeface(mountainsFont);
		happyChristmasFont = Typeface.createFromAsset(getAssets(), "PWHappyChristmas.ttf"); fontButton13.setTypeface(happyChristmasFont);
		santaFont = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf"); fontButton14.setTypeface(santaFont);
		scarsFont = Typeface.createFromAsset(getAssets(), "Scars before christmas.ttf"); fontButton15.setTypeface(scarsFont);
		
		// Both views start from the same saved text. This happens before the watcher is attached
		// below, so filling the box does not notify it.
		previewText.setText(TextActivity.savedText);
		textInput.setText(TextActivity.savedText);
		
		// Null means no font was saved, so the layout's typeface stays.
		if (TextActivity.savedFont != null)
			previewText.setTypeface(TextActivity.savedFont);
		// 0 counts as nothing saved, so a saved colour of 0 (fully transparent) also leaves the
		// layout's colour in place.
		if(TextActivity.savedColor != 0)
			previewText.setTextColor(TextActivity.savedColor);

		
		
		textInput.addTextChangedListener(new TextInputWatcher(this));

		textColorButton
				.setOnClickListener(new ColorPickerOpenListener2(this));

		// The listener names do not follow button order: buttons 1 to 7 get Nine through Fifteen,
		// and buttons 8 to 15 get One through Eight. Reordering fonts means checking both this
		// list and the asset list above.
		fontButton1.setOnClickListener(new FontChoiceNine(this));
		fontButton2.setOnClickListener(new FontChoiceTen(this));
		fontButton3.setOnClickListener(new FontChoiceEleven(this));
		fontButton4.setOnClickListener(new FontChoiceTwelve(this));
		fontButton5.setOnClickListener(new FontChoiceThirteen(this));
		fontButton6.setOnClickListener(new FontChoiceFourteen(this));
		fontButton7.setOnClickListener(new FontChoiceFifteen(this));
		fontButton8.setOnClickListener(new FontChoiceOne(this));
		fontButton9.setOnClickListener(new FontChoiceTwo(this));
		fontButton10.setOnClickListener(new FontChoiceThree(this));
		fontButton11.setOnClickListener(new FontChoiceFour(this));
		fontButton12.setOnClickListener(new FontChoiceFive(this));
		fontButton13.setOnClickListener(new FontChoiceSix(this));
		fontButton14.setOnClickListener(new FontChoiceSeven(this));
		fontButton15.setOnClickListener(new FontChoiceEight(this));

		cancelButton.setOnClickListener(new CloseEditorClickListener(this));

		doneButton.setOnClickListener(new SaveStickerClickListener(this));
	}
}
