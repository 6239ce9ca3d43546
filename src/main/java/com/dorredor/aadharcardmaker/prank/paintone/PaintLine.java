/*
 * A stroke segment from its own start point to another PaintDot, drawn with stroke width radius
 * and capped at the start with a circle of the same diameter.
 */
package com.dorredor.aadharcardmaker.prank.paintone;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PaintLine extends PaintDot {

	float startX, startY; 
	
	private final PaintDot end;
	
	
	public PaintLine(float startX, float startY, int color, PaintDot end, int radius) {
		super(startX, startY, color, radius);
		
		this.startX = startX;
		this.startY = startY;
		this.end = end;
	}
	
	@Override
	public void draw (Canvas c, Paint p) {
		
		p.setColor (color);
		// Sets the width on the caller's Paint, so it stays set for whatever the caller draws
		// next.
		p.setStrokeWidth (radius);
		c.drawLine (startX, startY, end.x, end.y, p);
		c.drawCircle (startX, startY, radius / 2, p);
	}
	
	
	@Override
	public String toString () {
		return "" + startX + ", " + startY + ", " + color + "; N[" + end.toString() + "]";
	}
}
