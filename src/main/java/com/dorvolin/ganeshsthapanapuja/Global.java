/*
 * Holds the text size, text color and screen color in the application object so all screens in the
 * process share them; fields stay zero or null until set.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.app.Application;

public class Global extends Application{
	private float textSizeParam;
	private String textColorParam;
	private String ScreenColorParam;
	
	public float getTextSize(){
		return textSizeParam;
	}
	
	public void setTextSize(float textSize){
		textSizeParam = textSize;
	}

	public String getTVTextColor(){
		return textColorParam;
	}
	
	public void setTVTextColor(String textColor){
		textColorParam = textColor;
	}
	public String getScreenColor(){
		return ScreenColorParam;
	}
	
	public void setScreenColor(String screenColor){
		ScreenColorParam = screenColor;
	}
	
}
