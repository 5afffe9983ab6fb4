/*
 * Shows one page of puja text: onCreate reads a category number and a 1-based page number from the
 * arguments, and onCreateView picks the string resource for that page of that category, renders it
 * as HTML and styles it with the size and colors held in the Global application object. The
 * arguments bundle must be set before the fragment is created, and Global must already hold a size
 * and usable color strings, since they are applied directly. The fragment is retained across
 * configuration changes, so its fields survive while only the view is rebuilt.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MyFragment extends Fragment {

    int mCurrentPage;
    int categoryIndex;
    TextView tv;
    RelativeLayout fScreen;
    View v;
    
    /**
     * These defaults are overwritten from Global in onCreateView before they are used.
     */
    float Text_Size_Param1 = 18.0f; //original =18
    String Text_Color_Param1 = "#000000"; //original=#000000
    String Screen_Color_Param1 = "original"; 
    
    /**
     * One array of string resource ids per category 1 to 8; entry i-1 holds page i, so the array
     * lengths (1, 1, 4, 10, 21, 20, 10, 1) set how many pages each category has.
     */
    int[] index1Strings = new int[]{R.string.Suchana_1};
    int[] index2Strings = new int[]{R.string.Prashtavana_1};
    int[] index3Strings = new int[]{R.string.upchar_01,R.string.upchar_02,R.string.upchar_03,R.string.upchar_04};
    int[] index4Strings = new int[]{R.string.upchar_05,R.string.upchar_06,R.string.upchar_07,R.string.upchar_08,R.string.upchar_09,R.string.upchar_10,R.string.upchar_11,R.string.upchar_12,R.string.upchar_13,R.string.upchar_14};
    int[] index5Strings = new int[]{R.string.upchar_15,R.string.upchar_16,R.string.upchar_17,R.string.upchar_18,R.string.upchar_19,R.string.upchar_20,R.string.upchar_21,R.string.upchar_22,R.string.upchar_23,R.string.upchar_24,R.string.upchar_25,R.string.upchar_26,R.string.upchar_27,R.string.upchar_28,R.string.upchar_29,R.string.upchar_30,R.string.upchar_31,R.string.upchar_32,R.string.upchar_33,R.string.upchar_34,R.string.upchar_35};
    int[] index6Strings = new int[]{R.string.upchar_36,R.string.upchar_37,R.string.upchar_38,R.string.upchar_39,R.string.upchar_40,R.string.upchar_41,R.string.upchar_42,R.string.upchar_43,R.string.upchar_44,R.string.upchar_45,R.string.upchar_46,R.string.upchar_47,R.string.upchar_48,R.string.upchar_49,R.string.upchar_50,R.string.upchar_51,R.string.upchar_52,R.string.upchar_53,R.string.upchar_54,R.string.upchar_55};
    int[] index7Strings = new int[]{R.string.upchar_56,R.string.upchar_57,R.string.upchar_58,R.string.upchar_59,R.string.upchar_60,R.string.upchar_61,R.string.upchar_62,R.string.upchar_63,R.string.upchar_64,R.string.upchar_65};
    int[] index8Strings = new int[]{R.string.uttar_puja};
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance, with the page and category read below, when the activity
        // is recreated, so onCreate does not run again on such a restore.
        setRetainInstance(true);
        Bundle data = getArguments();
        // The page defaults to 0 if missing, but lookups use page - 1, so callers must pass a page
        // from 1 up to the category's array length; the category key falls back to 0, which
        // matches no case and leaves the text as the layout set it.
        mCurrentPage = data.getInt("current_page", 0);
        categoryIndex = data.getInt("cataegory_Index_1");
    }

    @SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.myfragment_layout, container, false);
  
        tv = (TextView)v.findViewById(R.id.txt_read_puja);
        fScreen = (RelativeLayout) v.findViewById(R.id.myScreenFragment);
        Typeface tf = Typeface.createFromAsset(
                getActivity().getAssets(), 
                "fonts/Sanskrit2003.ttf");
        
        tv.setTypeface(tf);
        Text_Size_Param1 = ((Global) getActivity().getApplication()).getTextSize(); 
        tv.setTextSize(Text_Size_Param1);
        
        Text_Color_Param1 = ((Global) getActivity().getApplication()).getTVTextColor(); 
        tv.setTextColor(Color.parseColor(Text_Color_Param1));
        
        Screen_Color_Param1 = ((Global) getActivity().getApplication()).getScreenColor(); 
        // endsWith, not equals, decides here: any value ending in "original" uses the background
        // drawable, and every other value must be a color string that Color.parseColor accepts,
        // such as "#FFFFFF".
        if(Screen_Color_Param1.endsWith("original")){
        	fScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_image));
        }
        else{
	        int colorB = Color.parseColor(Screen_Color_Param1); 
	        fScreen.setBackgroundColor(colorB);
        }
        
        // Example: category 4 with page 3 reads index4Strings[2], which is upchar_07.
        switch (categoryIndex) {
		case 1:
            tv.setText(Html.fromHtml(getString(index1Strings[mCurrentPage-1])));
			break;
		case 2:
			tv.setText(Html.fromHtml(getString(index2Strings[mCurrentPage-1])));
			break;
		case 3:
			tv.setText(Html.fromHtml(getString(index3Strings[mCurrentPage-1])));
			break;
		case 4:
			tv.setText(Html.fromHtml(getString(index4Strings[mCurrentPage-1])));
			break;
		case 5:
			tv.setText(Html.fromHtml(getString(index5Strings[mCurrentPage-1])));
			break;
		case 6:
			tv.setText(Html.fromHtml(getString(index6Strings[mCurrentPage-1])));
			break;
		case 7:
			tv.setText(Html.fromHtml(getString(index7Strings[mCurrentPage-1])));
			break;
		case 8:
			tv.setText(Html.fromHtml(getString(index8Strings[mCurrentPage-1])));
			break;

		default:
			break;
		}
        return v;
    }
    
	public void onDestroyView() {
		super.onDestroyView();
		v = null; // now cleaning up!
	}
}
