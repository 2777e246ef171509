package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.graphics.PointF;

/**
 * A PointF used as a 2D direction vector.
 */
public class PointVector extends PointF {
	// Angle in degrees from vector1 to vector2; both vectors are normalized in place
	public static float angleBetween(PointVector vector1, PointVector vector2) {
		vector1.normalize();
		vector2.normalize();

		return (float) ((Math.atan2(vector2.y, vector2.x) - Math.atan2(
				vector1.y, vector1.x)) * (180 / Math.PI));
	}

	/**
	 * A zero-length vector gives 0/0 here, so x and y become NaN.
	 */
	public void normalize() {
		float hypotenuse = (float) Math.sqrt(x * x + y * y);
		x = x / hypotenuse;
		y = y / hypotenuse;
	}
}
