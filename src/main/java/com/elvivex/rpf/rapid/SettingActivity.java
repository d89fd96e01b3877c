/*
 * Shows a settings screen whose rows give press feedback and whose switch stores a string
 * preference. onCreate inflates the layout, binds views into fields in initialize, starts
 * Firebase, then styles fonts, icon tints, the status bar and the switch in initializeLogic; that
 * order matters because initializeLogic reads fields that initialize binds. The SharedPreferences
 * handle sp is the shared state: the switch listener writes one of two string values to it, and
 * five row click handlers read a stored string and vibrate for 100 ms when it equals a fixed
 * value. The remaining public helpers are standalone utilities for toasts, view position, random
 * numbers, checked list positions and display metrics.
 */
package com.elvivex.rpf.rapid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class SettingActivity extends AppCompatActivity {
	
	/**
	 * Opened in initialize; read by the row click handlers and the switch's initial state, and
	 * written only by the switch listener.
	 */
	private SharedPreferences sp;
	
	private LinearLayout linear_main;
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private ImageView imageview1;
	private TextView textview1;
	private TextView textview2;
	private LinearLayout box_profile;
	private TextView textview5;
	private LinearLayout box_lang;
	private LinearLayout box_noti;
	private LinearLayout box_theme;
	private LinearLayout box_help;
	private LinearLayout box_security;
	private LinearLayout linear29;
	private LinearLayout linear_profile_boder;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private ImageView imageview2;
	private TextView textview3;
	private TextView textview4;
	private LinearLayout linear_pro_right_boder;
	private ImageView imageview3;
	private LinearLayout img_box_lang;
	private LinearLayout linear8;
	private ImageView language;
	private TextView textview6;
	private TextView textview10;
	private LinearLayout linear9;
	private LinearLayout linear_box_lang;
	private ImageView imageview14;
	private LinearLayout img_box_noti;
	private LinearLayout linear13;
	private ImageView notification;
	private TextView textview7;
	private LinearLayout linear14;
	private LinearLayout linear_box_noti;
	private ImageView imageview7;
	private LinearLayout img_box_theme;
	private LinearLayout linear18;
	private ImageView theme;
	private TextView textview8;
	private LinearLayout linear19;
	private LinearLayout linear_box_theme;
	private ImageView imageview9;
	private LinearLayout img_box_help;
	private LinearLayout linear23;
	private ImageView help;
	private TextView textview9;
	private LinearLayout linear24;
	private LinearLayout linear_box_help;
	private ImageView imageview11;
	private LinearLayout img_box_security;
	private LinearLayout linear27;
	private ImageView security;
	private TextView textview11;
	private LinearLayout linear28;
	private LinearLayout linear_box_security;
	private ImageView imageview13;
	private LinearLayout img_vibe_box;
	private LinearLayout linear31;
	private ImageView vibration;
	private TextView textview12;
	private LinearLayout linear32;
	/**
	 * Container behind macSwitches; initializeLogic gives it the rounded gray background that
	 * stands in for the switch's hidden track.
	 */
	private LinearLayout macToggle;
	private Switch macSwitches;
	/**
	 * Used only by the five row click handlers for haptic feedback.
	 */
	private Vibrator Vib_Rapidash;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, since every findViewById there searches the
		// inflated layout and would return null without it.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.setting);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Each cast assumes R.layout.setting declares that id with that view type; a wrong type throws
	 * ClassCastException here, and a missing id leaves the field null until first use.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear_main = (LinearLayout) findViewById(R.id.linear_main);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		box_profile = (LinearLayout) findViewById(R.id.box_profile);
		textview5 = (TextView) findViewById(R.id.textview5);
		box_lang = (LinearLayout) findViewById(R.id.box_lang);
		box_noti = (LinearLayout) findViewById(R.id.box_noti);
		box_theme = (LinearLayout) findViewById(R.id.box_theme);
		box_help = (LinearLayout) findViewById(R.id.box_help);
		box_security = (LinearLayout) findViewById(R.id.box_security);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear_profile_boder = (LinearLayout) findViewById(R.id.linear_profile_boder);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear_pro_right_boder = (LinearLayout) findViewById(R.id.linear_pro_right_boder);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		img_box_lang = (LinearLayout) findViewById(R.id.img_box_lang);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		language = (ImageView) findViewById(R.id.language);
		textview6 = (TextView) findViewById(R.id.textview6);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear_box_lang = (LinearLayout) findViewById(R.id.linear_box_lang);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		img_box_noti = (LinearLayout) findViewById(R.id.img_box_noti);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		notification = (ImageView) findViewById(R.id.notification);
		textview7 = (TextView) findViewById(R.id.textview7);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear_box_noti = (LinearLayout) findViewById(R.id.linear_box_noti);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		img_box_theme = (LinearLayout) findViewById(R.id.img_box_theme);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		theme = (ImageView) findViewById(R.id.theme);
		textview8 = (TextView) findViewById(R.id.textview8);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear_box_theme = (LinearLayout) findViewById(R.id.linear_box_theme);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		img_box_help = (LinearLayout) findViewById(R.id.img_box_help);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		help = (ImageView) findViewById(R.id.help);
		textview9 = (TextView) findViewById(R.id.textview9);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear_box_help = (LinearLayout) findViewById(R.id.linear_box_help);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		img_box_security = (LinearLayout) findViewById(R.id.img_box_security);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		security = (ImageView) findViewById(R.id.security);
		textview11 = (TextView) findViewById(R.id.textview11);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		linear_box_security = (LinearLayout) findViewById(R.id.linear_box_security);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		img_vibe_box = (LinearLayout) findViewById(R.id.img_vibe_box);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		vibration = (ImageView) findViewById(R.id.vibration);
		textview12 = (TextView) findViewById(R.id.textview12);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		macToggle = (LinearLayout) findViewById(R.id.macToggle);
		macSwitches = (Switch) findViewById(R.id.macSwitches);
		// MODE_PRIVATE keeps the preferences file readable only by this app.
		sp = getSharedPreferences(StringFogImpl.decrypt(""), Activity.MODE_PRIVATE);
		Vib_Rapidash = (Vibrator) getSystemService(StringFogImpl.decrypt(""));
		
		box_profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Scales from 90% to 100% on both axes, pivoting at half the view's width and 70%
				// of its height, so the row appears to spring back after a tap.
				ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				// fillAfter keeps the final transform, which is full size, so the view does not
				// jump when the animation ends.
				scale.setFillAfter(true);
				box_profile.startAnimation(scale);
				// Giving getString a default means a missing key never yields null, so the equals
				// call cannot throw; a match vibrates for 100 ms.
				if (sp.getString(StringFogImpl.decrypt(""), "").equals(StringFogImpl.decrypt(""))) {
					Vib_Rapidash.vibrate(100);
				} else {
					Vib_Rapidash.vibrate(0);
				}
			}
		});
		
		// Same press animation and vibration rule as box_profile, applied to box_noti.
		box_noti.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				box_noti.startAnimation(scale);
				if (sp.getString(StringFogImpl.decrypt(""), "").equals(StringFogImpl.decrypt(""))) {
					Vib_Rapidash.vibrate(100);
				} else {
					Vib_Rapidash.vibrate(0);
				}
			}
		});
		
		// Same press animation and vibration rule as box_profile, applied to box_theme.
		box_theme.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				box_theme.startAnimation(scale);
				if (sp.getString(StringFogImpl.decrypt(""), "").equals(StringFogImpl.decrypt(""))) {
					Vib_Rapidash.vibrate(100);
				} else {
					Vib_Rapidash.vibrate(0);
				}
			}
		});
		
		// Same press animation and vibration rule as box_profile, applied to box_help.
		box_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				box_help.startAnimation(scale);
				if (sp.getString(StringFogImpl.decrypt(""), "").equals(StringFogImpl.decrypt(""))) {
					Vib_Rapidash.vibrate(100);
				} else {
					Vib_Rapidash.vibrate(0);
				}
			}
		});
		
		// Same press animation and vibration rule as box_profile, applied to box_security.
		box_security.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				scale.setDuration(300);
				scale.setFillAfter(true);
				box_security.startAnimation(scale);
				if (sp.getString(StringFogImpl.decrypt(""), "").equals(StringFogImpl.decrypt(""))) {
					Vib_Rapidash.vibrate(100);
				} else {
					Vib_Rapidash.vibrate(0);
				}
			}
		});
		
		linear_box_lang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The stored state is restored before the listener is attached, so restoring it does not
		// trigger a write back to the preferences.
		macSwitches.setChecked(sp.getString(StringFogImpl.decrypt(""), "").equals(StringFogImpl.decrypt("")));
		macSwitches.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// commit writes synchronously on the UI thread; a checked switch stores one
					// string, and an unchecked one stores the string in the other branch.
					sp.edit().putString(StringFogImpl.decrypt(""), StringFogImpl.decrypt("")).commit();
				} else {
					sp.edit().putString(StringFogImpl.decrypt(""), StringFogImpl.decrypt("")).commit();
				}
			}
		});
	}
	
	/**
	 * Runs after initialize, so every field it touches is already bound; it only changes
	 * appearance and adds no listeners.
	 */
	private void initializeLogic() {
		// Each call loads the font from the assets folder again; the asset path must exist, or
		// createFromAsset throws.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview6.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview9.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview10.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview11.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		textview12.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		// Each color string must be in a form Color.parseColor accepts, or it throws
		// IllegalArgumentException and onCreate fails.
		imageview3.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		language.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		notification.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		theme.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		help.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		security.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		vibration.setColorFilter(Color.parseColor(StringFogImpl.decrypt("")));
		Window window =  this.getWindow();
		// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
		// needed for setStatusBarColor to take effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor(StringFogImpl.decrypt("")));
		ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(StringFogImpl.decrypt("")));
		// Hiding the track lets macToggle's rounded background show through as the track, while
		// the thumb gets the parsed tint.
		macSwitches.getTrackDrawable().setAlpha(0);
		macSwitches.setThumbTintList(colorStateList);
		GradientDrawable gradientDrawable = new GradientDrawable();
		// The density is truncated to an int, so a density of 2.75 gives 2, which makes the stroke
		// 2 px and the corner radius 720 px.
		int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		gradientDrawable.setColor(0xffd5d5d5);
		// A radius far larger than the view's height clamps to a fully rounded pill shape.
		gradientDrawable.setCornerRadius(360 * dp);
		// A 1 dp border in a slightly darker gray than the 0xffd5d5d5 fill.
		gradientDrawable.setStroke(1 * dp, 0xffcccccc);
		macToggle.setBackground(gradientDrawable);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, in pixels relative to the
		// window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both bounds are inclusive: with min 1 and max 6, nextInt(6) yields 0 to 5, and adding 1
		// gives 1 to 6; max below min gives a non-positive bound, and nextInt throws.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold false entries for positions that were unchecked, so only keys
		// whose value is true are copied, as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current density, for example 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Size in physical pixels of the current display metrics, so the value changes with
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
