package com.elvivex.rpf.rapid;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class VideosActivity extends AppCompatActivity {
	
	private HashMap<String, Object> MapMovieTrailer = new HashMap<>();
	private String fontName = "";
	private String typeace = "";
	
	private ArrayList<HashMap<String, Object>> ListMapMovieTrailer = new ArrayList<>();
	private Intent intent = new Intent();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private LinearLayout background;
	private ListView listfilm;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.videos);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					onBackPressed();
				}
			});
		
		background = findViewById(R.id.background);
		listfilm = findViewById(R.id.listfilm);
		
		listfilm.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
					return true;
				}
			});
	}
	
	private void initializeLogic() {
		listfilm.setVerticalScrollBarEnabled(false);
		listfilm.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listfilm.setSelector(android.R.color.transparent);
		background.setBackgroundColor(Color.parseColor(StringFogImpl.decrypt("")));
		getSupportActionBar().setTitle(Html.fromHtml(StringFogImpl.decrypt("")));
		getSupportActionBar().setSubtitle(Html.fromHtml(StringFogImpl.decrypt("")));
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor(StringFogImpl.decrypt("")));
		_changeActivityFont(StringFogImpl.decrypt(""));
		_GetDataListFilm();
	}
	
	public void _GetDataListFilm() {
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		MapMovieTrailer = new HashMap<>();
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		MapMovieTrailer.put(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
		ListMapMovieTrailer.add(MapMovieTrailer);
		listfilm.setAdapter(new ListfilmAdapter(ListMapMovieTrailer));
	}
	
	
	public void _MarqueTextView(final TextView _textview, final String _text) {
		_textview.setText(_text);
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	
	public void _addCardView(final View _view, final double _r, final double _br, final double _ev, final double _mev, final boolean _prevent, final String _color) {
		CardView cv = new CardView(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.setMargins((int)_r,(int)_r,(int)_r,(int)_r);
		cv.setLayoutParams(lp);
		cv.setCardBackgroundColor(Color.parseColor(_color));
		cv.setRadius((float)_br);
		cv.setCardElevation((float)_ev);
		cv.setMaxCardElevation((float)_mev);
		cv.setPreventCornerOverlap(_prevent);
		if(_view.getParent() instanceof LinearLayout) {
			ViewGroup parent = (ViewGroup)_view.getParent();
			parent.removeView(_view);
			parent.removeAllViews();
			parent.addView(cv);
			cv.addView(_view);
		}
	}
	
	
	public void _setBackground(final View _view, final double _radius, final double _shadow, final String _color, final boolean _animate) {
		if (_animate) {
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color));
			gradientDrawable.setCornerRadius((int)_radius);
			_view.setElevation((int)_shadow);
			ColorStateList csl = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(StringFogImpl.decrypt(""))});
			android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(csl, gradientDrawable, null);
			_view.setClickable(true);
			_view.setBackground(rd);
		}
		else {
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color));
			gradientDrawable.setCornerRadius((int)_radius);
			_view.setBackground(gradientDrawable);
			_view.setElevation((int)_shadow);
		}
	}
	
	
	public void _explanation(final String _s) {
		
	}
	
	
	public void _changeActivityFont(final String _fontname) {
		fontName = StringFogImpl.decrypt("").concat(_fontname.concat(StringFogImpl.decrypt("")));
		overrideFonts(this, getWindow().getDecorView());
	}
	private void overrideFonts(final Context context, final View v) {
		try{
			Typeface typeface1 = Typeface.createFromAsset(getAssets(), fontName);
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i=0; i<vg.getChildCount(); i++) {
					overrideFonts(context, vg.getChildAt(i));
				}
			} else if (v instanceof TextView) {
				((TextView) v).setTypeface(typeface1);
			}else if (v instanceof EditText) {
				((EditText) v).setTypeface(typeface1);
			}else if (v instanceof Button) {
				((Button) v).setTypeface(typeface1);
			}
		}catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
		}
	}
	
	
	public void _clickAnimation(final View _view) {
		android.view.animation.ScaleAnimation anim = new android.view.animation.ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		anim.setDuration(300);
		anim.setFillAfter(true);
		_view.startAnimation(anim);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	public class ListfilmAdapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ListfilmAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.listfilm, null);
			}
			
			final LinearLayout relativelayout_1 = _view.findViewById(R.id.relativelayout_1);
			final LinearLayout relativelayout_2 = _view.findViewById(R.id.relativelayout_2);
			final ImageView img_content = _view.findViewById(R.id.img_content);
			final LinearLayout relativelayout_3 = _view.findViewById(R.id.relativelayout_3);
			final TextView tx_title = _view.findViewById(R.id.tx_title);
			final TextView btn_trailer = _view.findViewById(R.id.btn_trailer);
			
			((ViewGroup)img_content.getParent()).removeView(img_content);
			((ViewGroup)relativelayout_2.getParent()).removeView(relativelayout_2);
			RelativeLayout rl = new RelativeLayout(VideosActivity.this);
			rl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			relativelayout_1.removeAllViews();
			relativelayout_1.addView(rl);
			rl.addView(img_content);
			rl.addView(relativelayout_2);
			_addCardView(relativelayout_1, 15, 30, 0.0d, 0.0d, true, StringFogImpl.decrypt(""));
			Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get(StringFogImpl.decrypt("")).toString())).into(img_content);
			_MarqueTextView(tx_title, _data.get(_position).get(StringFogImpl.decrypt("")).toString());
			btn_trailer.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.BOLD);
			tx_title.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.BOLD);
			_setBackground(btn_trailer, 30, 0.0d, StringFogImpl.decrypt(""), true);
			btn_trailer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_clickAnimation(btn_trailer);
						intent.setAction(StringFogImpl.decrypt(""));
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.setData(Uri.parse(_data.get(_position).get(StringFogImpl.decrypt("")).toString()));
						startActivity(intent);
					}
			});
			_explanation(StringFogImpl.decrypt(""));
			
			return _view;
		}
	}
}
