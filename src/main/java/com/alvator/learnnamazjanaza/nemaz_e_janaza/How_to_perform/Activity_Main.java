/*
 * Shows a grid of six languages, each with a flag image, and opens the method text for the tapped
 * one. The tapped position and its language label travel as the extras "pos" and "str2_title",
 * which Activity_TextShowing_perform reads to pick its string and its toolbar title.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.How_to_perform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

public class Activity_Main extends AppCompatActivity {
    GridView gridView;
    /**
     * Index i of values pairs with index i of images, and that index is also the position sent on,
     * so this order must match the switch in Activity_TextShowing_perform.
     */
    String[] values=new String[]{"English","Urdu","Chinese","Hindi","Japanese","Persian"};
    int[] images=new int[]{R.drawable.united,R.drawable.pak,R.drawable.china,R.drawable.india,R.drawable.japan,R.drawable.iran};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__main2);
        gridView = (GridView) findViewById(R.id.gridview_perform);

        CustomAdapter_perform adapter_perform=new CustomAdapter_perform(this,values,images);
        gridView.setAdapter(adapter_perform);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Activity_Main.this,Activity_TextShowing_perform.class).putExtra("pos",position).putExtra("str2_title",values[position]));

            }
        });
    }
}
