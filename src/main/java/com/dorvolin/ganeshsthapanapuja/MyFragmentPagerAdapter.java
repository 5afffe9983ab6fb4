/*
 * Supplies the pages of one puja section to a ViewPager, with the section chosen by
 * Category_Index, which ReadActivity sets to a value from 1 to 8 before attaching the adapter.
 * getCount turns that index into a page count. getPageTitle takes the title from the string array
 * that matches the index. getItem builds a new MyFragment that carries the one-based page number
 * and the index. The counts in getCount must equal the lengths of the arrays used in getPageTitle,
 * or a title lookup runs past the end of an array.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Holds the last value computed by getCount; for an index outside 1 to 8 no case assigns it,
	 * so it keeps its earlier value, which is zero on a fresh adapter.
	 */
	int PAGE_COUNT;   
    MyFragment showingFragment1;
    MyFragment showingFragment2;
    /**
     * Section number from 1 to 8, equal to the list position plus one sent from PujaActivity
     * through ReadActivity.
     */
    int Category_Index;
    String[] suchana = { "विशेष सूचना" };
    String[] prastavana = { "स्थापना प्रस्तावना" };
    String[] PujaBhag1 = {"१ आचमन", "२ प्राणायाम", "३ देवतावंदन", "४ संकल्प"};
    String[] PujaBhag2 = {"५ श्रीमहागणपतिस्मरण", "६ आसनशुद्धी", "७ भूतोत्सारण", "८ षडंगन्यास", "९ कलशपूजा", "१० शंखपूजा", "११ घंटापूजा", "१२ दीपपूजा", "१३ प्रोक्षण", "१४ प्राणप्रतिष्ठा"};
    String[] PujaBhag3 = {"१५ वंदन", "१६ ध्यान", "१७ आवाहन", "१८ आसन", "१९ पाद्य", "२० अर्ध्ये", "२१ आचमन", "२२ स्नान", "२३ पंचामृतस्नान", "२४ दूध", "२५ दही", "२६ तूप", "२७ मध", "२८ शक्कर", "२९ गंधोदकस्नान", "३० मांगलिक स्नान", "३१ पूर्वपूजा", "३२ अभिषेक", "३३ वस्त्र", "३४ जानवे (यज्ञोपवीत)", "३५ तांबडे गंध"};
    String[] PujaBhag4 = {"३६ अक्षता", "३७ सिंदूर", "३८ अलंकार", "३९ हळद", "४० कुंकू", "४१ काजळ", "४२ सिंदूर", "४३ मंगलसूत्र", "४४ कंकण", "४५ परिमलद्रव्ये", "४६ पुष्पे", "४७ शमीपत्र", "४८ दूर्वा", "४९ अंगपूजा", "५० पत्रीपूजा", "५१ धूप", "५२ दीप", "५३ नैवेद्य", "५४ तांबूल", "५५ फळे"};
    String[] PujaBhag5 = {"५६ महादक्षिणा", "५७ नीरांजन", "५८ कापुरारती", "५९ प्रदक्षिणा", "६० साष्टांग नमस्कार", "६१ पुष्पांजली", "६२ अर्ध्यप्रदान", "६३ प्रार्थना", "६४ तीर्थग्रहण", "६५ ब्राह्मणपूजा" };
    String[] uttarPuja={"उत्तरपूजा"};
    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int page) {
        MyFragment fragment = new MyFragment();
        Bundle arguments = new Bundle();
        // Pages are passed one-based, so ViewPager position 0 arrives as 1 and the last page of
        // index 5 arrives as 21.
        arguments.putInt("current_page", page + 1);
        arguments.putInt("cataegory_Index_1" , Category_Index);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
    	// Each case returns the length of the array that getPageTitle uses for the same index; for
    	// example, index 5 gives 21 pages, one for each of the 21 titles in PujaBhag3.
    	switch (Category_Index) {  
	    case 1:  
			PAGE_COUNT=1;  
			break;
	    case 2:  
			PAGE_COUNT=1;  
			break;
			
	    case 3:  
			PAGE_COUNT=4;  
			break;
			
	    case 4:  
			PAGE_COUNT=10;  
			break;
			
	    case 5:  
			PAGE_COUNT=21;  
			break;
			
	    case 6:  
			PAGE_COUNT=20;  
			break;
			
	    case 7:  
			PAGE_COUNT=10;  
			break;
    
        case 8:  
		PAGE_COUNT=1;  
		break;
	    }
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
 	   String ReturnString = "";     
 	   // position is always below the count returned for the same index, so it stays inside the
 	   // chosen array; an unmatched index returns an empty title.
 	   switch (Category_Index) {  
	    case 1:  
	    	ReturnString = suchana[position];
			break;
	    case 2:  
	    	ReturnString = prastavana[position];
			break;
			
	    case 3:  
	    	ReturnString = PujaBhag1[position];
			break;
			
	    case 4:  
	    	ReturnString = PujaBhag2[position];
			break;
			
	    case 5:  
	    	ReturnString = PujaBhag3[position];
			break;
			
	    case 6:  
	    	ReturnString = PujaBhag4[position];
			break;
			
	    case 7:  
	    	ReturnString = PujaBhag5[position];
			break;
			
        case 8:  
		ReturnString = uttarPuja[position];
		break;
	    }
 	   
 	   return ReturnString;  

    }
    /**
     * Every page is reported as removed, so the notifyDataSetChanged calls in ReadActivity
     * recreate all pages after the text size or board changes.
     */
    @Override
    public int getItemPosition(Object object) {
        // refresh all fragments when data set changed
        return POSITION_NONE;
    }
}
