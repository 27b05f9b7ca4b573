/*
 * Shows the same six-language flag grid through GridAdapter and opens Activity_TextShowing for the
 * tapped language. Here the extras are named "position" and "str3_title", which are the keys
 * Activity_TextShowing reads.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.Introduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

public class Activity_Introduction extends AppCompatActivity {

    GridView gridView;

    /**
     * Array order is the position passed on, and it must stay in step with the switch in
     * Activity_TextShowing.
     */
    String[] values=new String[]{"English","Urdu","Chinese","Hindi","Japanese","Persian"};
    int[] images=new int[]{R.drawable.united,R.drawable.pak,R.drawable.china,R.drawable.india,R.drawable.japan,R.drawable.iran};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__introduction);
        gridView = (GridView) findViewById(R.id.griview);

        GridAdapter adapter=new GridAdapter(this,values,images);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // values[position] is the label shown in the next screen's toolbar.
                startActivity(new Intent(Activity_Introduction.this,Activity_TextShowing.class).putExtra("position",position).putExtra("str3_title",values[position]));
            }

        });
    }
}
