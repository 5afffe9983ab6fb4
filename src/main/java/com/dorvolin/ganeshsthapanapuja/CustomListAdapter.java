/*
 * Builds one list row per name, showing the name in a font loaded from the app's assets, its image
 * and a check box, and writes check-box changes back into the status array passed in. The three
 * arrays are read in parallel by position, so each must have at least as many entries as the name
 * array the base adapter counts rows from.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String>{
	private final Activity context;
	private final String[] itemname;
	private final int[] imgid;
	/**
	 * The caller's array itself is held, so toggles made in the list are visible to the caller
	 * through the same array.
	 */
	private final boolean[] itemStatus;

	public CustomListAdapter(Activity context, String[] itemname, int[] imgid, boolean[] itemStatus) {
		super(context,R.layout.custom_samagri_list, itemname);
		
		this.context=context;
		this.itemname=itemname;
		this.imgid=imgid;
		this.itemStatus = itemStatus;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater=context.getLayoutInflater();
		View rowView;
		rowView=inflater.inflate(R.layout.custom_samagri_list, null, true);
		
		ImageView imageView = (ImageView) rowView.findViewById(R.id.imgList);
		TextView txtView = (TextView) rowView.findViewById(R.id.txtList);
		CheckBox chkBox = (CheckBox) rowView.findViewById(R.id.chbList);
		
		
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Sanskrit2003.ttf");
		txtView.setTypeface(tf, Typeface.BOLD);
		
		txtView.setText(itemname[position]);
		imageView.setImageResource(imgid[position]);
		// The tag carries the row position for the one shared listener, which has no other way to
		// tell which row was toggled.
		chkBox.setTag(position);
        chkBox.setChecked(itemStatus[position]);
        chkBox.setOnCheckedChangeListener(mListener);
		return rowView;
		
	};

// Stores the check state of the row whose position is kept in the tag
CompoundButton.OnCheckedChangeListener mListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    	 itemStatus[(Integer) buttonView.getTag()] = isChecked;
    }
};

}
