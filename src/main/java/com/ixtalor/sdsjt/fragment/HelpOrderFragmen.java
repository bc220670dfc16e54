/*
 * Shows a help page of six collapsible sections, each made of a title row, a content block and an
 * open/close icon. onCreateView inflates the layout, and initUI looks up the eighteen views and
 * registers the fragment as the click listener of the six title rows. onClick maps the clicked
 * title to its section and flips that section's flag, icon and content visibility together. Every
 * flag starts true, so the first click on any title hides its content.
 */
package com.ixtalor.sdsjt.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.ydsjt.R;

public class HelpOrderFragmen extends BaseFragment implements View.OnClickListener {
    private MainActivity mActivity;
    private ViewGroup root;
    /**
     * Assigned in initUI each time the view is built, so it refers to the most recently built
     * fragment and keeps that fragment reachable from static code until it is replaced.
     */
    public static HelpOrderFragmen instance;
    private static final String TAG = "HelpFragment";

    private LinearLayout help_title1;   //第一个标题
    private LinearLayout help_con1;     //第一个内容

    private LinearLayout help_title2;   //第二个标题
    private LinearLayout help_con2;

    private LinearLayout help_title3;   //第三个标题
    private LinearLayout help_con3;

    private LinearLayout help_title4;   //第四个标题
    private LinearLayout help_con4;

    private LinearLayout help_title5;   //第五个标题
    private LinearLayout help_con5;

    private LinearLayout help_title6;
    private LinearLayout help_con6;


    private ImageView help_isopen1; //是否展开
    /**
     * True while section 1's content is treated as shown. onClick changes the flag, the icon and
     * the content visibility together, so the three stay in step.
     */
    private boolean isOpen1 = true;

    private ImageView help_isopen2;
    private boolean isOpen2 = true;

    private ImageView help_isopen3;
    private boolean isOpen3 = true;

    private ImageView help_isopen4;
    private boolean isOpen4 = true;

    private ImageView help_isopen5;
    private boolean isOpen5 = true;

    private ImageView help_isopen6;
    private boolean isOpen6 = true;

    Handler mHandler;
    @Override
    public void onAttach(Activity activity) {
        // The host must be a MainActivity; any other activity fails here with a ClassCastException
        // at attach time.
        mActivity = (MainActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        root = (ViewGroup) inflater.inflate(
                R.layout.help_order, container, false);
        // Must run after inflate, because initUI looks up every view through root.
        initUI();
        return root;
    }

    private void initUI() {
        Log.i(TAG, "初始化页面布局");


            help_title1 = (LinearLayout) root.findViewById(R.id.help_title1);
            help_con1 = (LinearLayout) root.findViewById(R.id.help_con1);
            help_isopen1 = (ImageView) root.findViewById(R.id.help_isopen1);
            help_title2 = (LinearLayout) root.findViewById(R.id.help_title2);
            help_con2 = (LinearLayout) root.findViewById(R.id.help_con2);
            help_isopen2 = (ImageView) root.findViewById(R.id.help_isopen2);
            help_title3 = (LinearLayout) root.findViewById(R.id.help_title3);
            help_con3 = (LinearLayout) root.findViewById(R.id.help_con3);
            help_isopen3 = (ImageView) root.findViewById(R.id.help_isopen3);
            help_title4 = (LinearLayout) root.findViewById(R.id.help_title4);
            help_con4 = (LinearLayout) root.findViewById(R.id.help_con4);
            help_isopen4 = (ImageView) root.findViewById(R.id.help_isopen4);
            help_title5 = (LinearLayout) root.findViewById(R.id.help_title5);
            help_con5 = (LinearLayout) root.findViewById(R.id.help_con5);
            help_isopen5 = (ImageView) root.findViewById(R.id.help_isopen5);
            help_title6 = (LinearLayout) root.findViewById(R.id.help_title6);
            help_con6 = (LinearLayout) root.findViewById(R.id.help_con6);
            help_isopen6 = (ImageView) root.findViewById(R.id.help_isopen6);

            // Only the title rows take clicks; the content blocks and icons are changed but never
            // listened to.
            help_title1.setOnClickListener(this);
            help_title2.setOnClickListener(this);
            help_title3.setOnClickListener(this);
            help_title4.setOnClickListener(this);
            help_title5.setOnClickListener(this);
            help_title6.setOnClickListener(this);

            // Set only after all listeners are registered, so the published instance already has a
            // working view.
            instance = this;

    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "执行点击事件 ");
        // Each case toggles one section only. Opening or closing one section never touches the
        // others, and an id outside the six titles changes nothing.
        switch (v.getId()) {
            case R.id.help_title1: {
                // Example: on the first click on title 1, isOpen1 is true, so the icon becomes
                // close, the flag becomes false and the content is hidden. On the second click the
                // else branch restores the open icon, sets the flag to true and shows the content
                // again.
                if (isOpen1) {
                    help_isopen1.setImageResource(R.drawable.close);
                    isOpen1 = false;
                    // GONE also frees the block's layout space, so the sections below move up
                    // while it is closed.
                    help_con1.setVisibility(View.GONE);
                } else {
                    help_isopen1.setImageResource(R.drawable.open);
                    isOpen1 = true;
                    help_con1.setVisibility(View.VISIBLE);
                }
                break;
            }


            case R.id.help_title5: {
                if (isOpen5) {
                    help_isopen5.setImageResource(R.drawable.close);
                    isOpen5 = false;
                    help_con5.setVisibility(View.GONE);
                } else {
                    help_isopen5.setImageResource(R.drawable.open);
                    isOpen5 = true;
                    help_con5.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.help_title6: {
                if (isOpen6) {
                    help_isopen6.setImageResource(R.drawable.close);
                    isOpen6 = false;
                    help_con6.setVisibility(View.GONE);
                } else {
                    help_isopen6.setImageResource(R.drawable.open);
                    isOpen6 = true;
                    help_con6.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.help_title2: {
                if (isOpen2) {
                    help_isopen2.setImageResource(R.drawable.close);
                    isOpen2 = false;
                    help_con2.setVisibility(View.GONE);

                } else {
                    help_isopen2.setImageResource(R.drawable.open);
                    isOpen2 = true;
                    help_con2.setVisibility(View.VISIBLE);

                }
                break;

            }
            case R.id.help_title3: {
                if (isOpen3) {
                    help_isopen3.setImageResource(R.drawable.close);
                    isOpen3 = false;
                    help_con3.setVisibility(View.GONE);
                } else {
                    help_isopen3.setImageResource(R.drawable.open);
                    isOpen3 = true;
                    help_con3.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.help_title4: {
                if (isOpen4) {
                    help_isopen4.setImageResource(R.drawable.close);
                    isOpen4 = false;
                    help_con4.setVisibility(View.GONE);

                } else {
                    help_isopen4.setImageResource(R.drawable.open);
                    isOpen4 = true;
                    help_con4.setVisibility(View.VISIBLE);

                }
                break;
            }


        }
    }


}
