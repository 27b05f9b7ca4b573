/*
 * Shows the method text in the language chosen on the grid screen, under a toolbar naming that
 * language. It reads the extras "str2_title" and "pos" from the starting intent, maps the position
 * to one of six string resources and renders that string as HTML.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.How_to_perform;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

public class Activity_TextShowing_perform extends AppCompatActivity {
    String str_msg;
    int pos;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__text_showing_perform);
        title=getIntent().getStringExtra("str2_title");
        Toolbar performToolbar=(Toolbar) findViewById(R.id.myper_toolbar);
        performToolbar.setTitle("Method of Nemaz-e-janaza in "+title);
        setSupportActionBar(performToolbar);
        TextView tv=(TextView)findViewById(R.id.text_showingPerform);

        // A missing extra yields 0, so the English text is shown.
        pos=getIntent().getIntExtra("pos",0);

        // Cases 0 to 5 follow the order of the values array on the grid screen; any other position
        // matches no case and leaves str_msg unset.
        switch (pos){
            case 0: str_msg=getResources().getString(R.string.Perform_In_English);
                break;
            case 1: str_msg=getResources().getString(R.string.Perform_In_Urdu);
                break;
            case 2: str_msg=getResources().getString(R.string.Perform_In_Chinese);
                break;
            case 3: str_msg=getResources().getString(R.string.Perform_In_Hindi);
                break;
            case 4: str_msg=getResources().getString(R.string.Perform_In_Japanese);
                break;
            case 5: str_msg=getResources().getString(R.string.Perform_In_Persian);
                break;
        }
        // The resource is parsed as HTML so its markup appears as formatted text rather than as
        // raw tags.
        tv.setText(Html.fromHtml(str_msg));
    }

}
