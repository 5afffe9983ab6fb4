/*
 * Shows the eight section titles in a list and opens ReadActivity for the row that is tapped. The
 * tapped position plus one goes in the "ListSelection" extra, so the first row sends 1 and the
 * last row sends 8. These are the same numbers that ReadActivity maps to the adapter's
 * Category_Index.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class PujaActivity extends ActionBarActivity {
	/**
	 * A row's index plus one selects the section, so reordering this array changes which pages
	 * each row opens.
	 */
	String[] values = new String[] { "पूजा - विशेष सूचना",
										"गणेश स्थापना प्रस्तावना",
	                                    "गणेश स्थापना - भाग १",
	    								"गणेश स्थापना - भाग २",
	    								"गणेश स्थापना - भाग ३",
	    								"गणेश स्थापना - भाग ४",
	    								"गणेश स्थापना - भाग ५",
	    								"उत्तरपूजा"
	                                  };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puja);
		 ListView lstList=(ListView)findViewById(R.id.lstPuja);
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.custom_list, values);
		 lstList.setAdapter(adapter);
		 lstList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long row_id) {
				
                    Intent intent = new Intent(getBaseContext(), ReadActivity.class);
                    // Position 0 becomes 1 because ReadActivity and the adapter number sections
                    // from 1.
                    intent.putExtra("ListSelection", position+1);
                    startActivity(intent);                	
 
				}});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}


}
