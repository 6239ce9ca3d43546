/*
 * A coloured point that draws itself as a circle; radius is used as a diameter, since it is halved
 * with integer division, so 5 draws a circle of radius 2.
 */
package com.dorredor.aadharcardmaker.prank.paintone;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PaintDot {

	public final float x, y;
	public final int color;
	public final int radius;

	
	public PaintDot (float x, float y, int color, int radius) {
		this.x = x;
		this.y = y;
		this.color = color;
		this.radius = radius;
	}
	
	public void draw (Canvas c, Paint p) {
		
		p.setColor (color);
		c.drawCircle (x, y, radius / 2, p);
	}
	
	
	@Override
	public String toString () {
		return "" + x + ", " + y + ", " + color;
	}
}
