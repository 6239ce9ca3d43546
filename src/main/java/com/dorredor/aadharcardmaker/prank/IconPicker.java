/*
 * Fills a LinearLayout with one tinted ImageView for each entry in IconResources and wires each
 * one to report clicks to the given PositionListener. Existing children are removed first, so a
 * repeated call rebuilds the row instead of adding to it.
 */
package com.dorredor.aadharcardmaker.prank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class IconPicker  {
    public static ArrayList iconList = new ArrayList();

	public static void populateIcons(Context activity, LinearLayout layout, PositionListener listener, int content) {

		int size = (int) activity.getResources().getDimension(R.dimen.sztextsizes);
		if(layout!=null)
			layout.removeAllViewsInLayout();
		for(int i = 0; i < IconResources.iconResIds.length;i++){

			LinearLayout.LayoutParams params =
			        new LinearLayout.LayoutParams(size, size);

			// 5 px margin on every side
			params.setMargins(5, 5, 5, 5);

			ImageView imageview = new ImageView(activity);
			imageview.setLayoutParams(params);
			// The width and height set here replace the sztextsizes size given to the params,
			// making each icon a tenth of AppUtils.screenWidth.
			imageview.getLayoutParams().width  = AppUtils.screenWidth/10;
			imageview.getLayoutParams().height = AppUtils.screenWidth/10;
			imageview.setImageResource(IconResources.iconResIds[i]);

			// The id doubles as the drawable resource id that IconClickListener reports.
			// colorHexes[i] must exist for every icon index.
			imageview.setId(IconResources.iconResIds[i]);
			imageview.setColorFilter(Color.parseColor(IconResources.colorHexes[i]),
					PorterDuff.Mode.MULTIPLY);
                          imageview.setOnClickListener(new IconClickListener(listener, imageview));
                          layout.addView(imageview);
		}
	}

}
