package com.ixtalor.sdsjt.keyevent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.sdsjt.views.ToaskShow;
import com.ixtalor.ydsjt.R;

/**
 * Caps the input at MAX_LENGTH (100) characters and shows the current count.
 */
public class CommitTextChangeListener implements TextWatcher {
	private final int MAX_LENGTH = 100;
	private Context context;
	private EditText content;
	private TextView lengthTextView;
	private long lastClickTime = 0;
	public CommitTextChangeListener(Context context,EditText content,TextView lengthTextView){
		this.context = context;
		this.content = content;
		this.lengthTextView = lengthTextView;
	} 
	

	
	@Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(content.getEditableText().length() > MAX_LENGTH){
			
			String weibocontent = content.getEditableText().toString();
			weibocontent=weibocontent.substring(0, MAX_LENGTH);
			// The toast shows at most once per 2000 ms; the text is always cut. setText re-enters
			// this method, and at 100 characters it takes the else branch and updates the counter.
			if(System.currentTimeMillis()-lastClickTime>=2000){
				ToaskShow.showToast(context, "分享内容最多输入"+MAX_LENGTH+"个字",Toast.LENGTH_SHORT);
				lastClickTime=System.currentTimeMillis();
			}
			content.setText(weibocontent);
			// After setText, which puts the cursor back at the start.
			content.setSelection(weibocontent.length());
		}else{
			ColorStateList csl = context.getResources().getColorStateList(R.color.my_color); 
			lengthTextView.setTextColor(csl);
			// "%2d" pads to width 2: 7 shows as " 7", while 100 shows as "100".
			lengthTextView.setText(String.format("%2d", content.getEditableText().length()));
		}
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             
    }

    @Override
    public void afterTextChanged(Editable s) {
    	
    	
    }

}
