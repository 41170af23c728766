/*
 * Turns each topic item into a list row that shows its number, its name and a status label derived
 * from its progress value. The activity builds the adapter over divlist and sets it on its
 * ListView, which calls getView for each position it displays.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import hashtag.helloparentnew.R;

import java.util.ArrayList;

/**
 * Raw ArrayAdapter that is given the same list it keeps in data; getView reads items from data by
 * position.
 */
public class LessonPlanning_Chapterdivadapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;
    private ArrayList<LessonPlanning_Chapterdivitem> data;
    RadioGroup radiogrp;
    RadioButton r1,r2,r3,r4;

    public LessonPlanning_Chapterdivadapter(Context context, int layoutResourceId, ArrayList<LessonPlanning_Chapterdivitem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call makes a new row and holder and ignores convertView, so no label or colour
        // carries over from an earlier row.
        ViewHolder holder = new ViewHolder();
        // The context must be an Activity or this cast throws ClassCastException; the activity
        // passes itself.
        View row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
        holder.chapternum = row.findViewById(R.id.chapternum);
        holder.chaptername = row.findViewById(R.id.chaptername);
        holder.chapterprog=row.findViewById(R.id.statusprog);
        holder.layout=row.findViewById(R.id.layout);


        row.setTag(holder);
        final LessonPlanning_Chapterdivitem topic = data.get(position);


        // Progress is compared exactly. 0, 0.25, 0.5 and 1 get a label and colours, while any
        // other value, such as 0.75, leaves the status view with its layout text and colours.
        if(topic.getProgstatus()==0){
            holder.chapterprog.setText("NOT STARTED");
            holder.chapterprog.setBackgroundColor(Color.WHITE);
            holder.chapterprog.setTextColor(Color.BLACK);
        }
        else if(topic.getProgstatus()==0.25){
            holder.chapterprog.setText("STARTED");
            holder.chapterprog.setBackgroundResource(R.color.colorStarted);
            holder.chapterprog.setTextColor(Color.WHITE);
        }
        else if(topic.getProgstatus()==0.50){
            holder.chapterprog.setText("HALF COMPLETED");
            holder.chapterprog.setBackgroundResource(R.color.colorNotCompleted);
            holder.chapterprog.setTextColor(Color.WHITE);
        }
        else if(topic.getProgstatus()==1){
            holder.chapterprog.setText("COMPLETED");
            holder.chapterprog.setBackgroundResource(R.color.colorCompleted);
            holder.chapterprog.setTextColor(Color.WHITE);
        }

        holder.chaptername.setText(topic.getName());
        holder.chapternum.setText(topic.getNumber());

        return row;
    }

    static class ViewHolder {
        TextView chapternum,chaptername,chapterprog;
        LinearLayout layout;
    }
}
