/*
 * Holds the icon drawables and their matching tint colors for IconPicker, as parallel arrays that
 * are indexed together.
 */
package com.dorredor.aadharcardmaker.prank;

public class IconResources {
	/**
	 * Static, so a single value is shared by everything that uses this class.
	 */
	public static int selectedIndex=0;
    /**
     * This order sets the on-screen order of the icons. Entry i is tinted with colorHexes[i], so
     * both arrays must keep the same length, 30 each, and the same order.
     */
    public static final int[] iconResIds = {
	    R.drawable.roundeimage_1,
	    R.drawable.roundeimage_12,
	    R.drawable.roundeimage_23,
	    R.drawable.roundeimage_25,
	    R.drawable.roundeimage_26,
	    R.drawable.roundeimage_27,
	    R.drawable.roundeimage_28,
	    R.drawable.roundeimage_29,
	    R.drawable.roundeimage_30,
	    R.drawable.roundeimage_2,
	    R.drawable.roundeimage_3,
	    R.drawable.roundeimage_4,
	    R.drawable.roundeimage_5,
	    R.drawable.roundeimage_6,
	    R.drawable.roundeimage_7,
	    R.drawable.roundeimage_8,
	    R.drawable.roundeimage_9,
	    R.drawable.roundeimage_10,
	    R.drawable.roundeimage_11,
	    R.drawable.roundeimage_13,
	    R.drawable.roundeimage_14,
	    R.drawable.roundeimage_15,
	    R.drawable.roundeimage_16,
	    R.drawable.roundeimage_17,
	    R.drawable.roundeimage_18,
	    R.drawable.roundeimage_19,
	    R.drawable.roundeimage_20,
	    R.drawable.roundeimage_21,
	    R.drawable.roundeimage_22,
	    R.drawable.roundeimage_24
    };

    /**
     * Each string must be in a format that Color.parseColor accepts, here #RRGGBB. An invalid
     * entry throws when IconPicker builds that icon.
     */
    public static final String[] colorHexes  = {"#FF8000", "#F0E68C", "#00EEEE", 
						"#FF83FA", "#E6CEA8", 
						"#A56B46", "#B55239",
						"#FFAEB9", "#8D4A43", 
						"#EEE9E9", "#91553D",
						"#EEE0E5", "#FF4040", 
						"#D02090", "#8E8E38",
						"#71635A", "#D8BFD8", 
						"#71C671", "#977961",
						"#7D9EC0", "#AB82FF",
						"#FFB90F", "#FFF5E1", 
						"#4876FF", "#FFA07A",
						"#BCD2EE", "#7171C6",
						"#C1FFC1", "#B7A69E",
						"#BCEE68"};
    
}
