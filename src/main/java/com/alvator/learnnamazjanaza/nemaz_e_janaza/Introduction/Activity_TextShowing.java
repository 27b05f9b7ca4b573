/*
 * Shows the introduction in the language picked on Activity_Introduction's grid. The toolbar title
 * comes from "str3_title", and the "position" extra selects one of six string resources set
 * straight on the TextView.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.Introduction;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

public class Activity_TextShowing extends AppCompatActivity {
    String title;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__text_showing);
        title=getIntent().getStringExtra("str3_title");
        Toolbar introToolbar=(Toolbar) findViewById(R.id.myintro_toolbar);
        introToolbar.setTitle("Introduction in "+title);
        setSupportActionBar(introToolbar);
        TextView tv_intro=(TextView)findViewById(R.id.text_showing);
        // Without the extra, position is 0 and the English introduction is shown.
        position=getIntent().getIntExtra("position",0);
        // Unlike the method screen, these resources go to setText as they are, with no HTML
        // parsing; a position outside 0 to 5 sets no text.
        switch (position){
            case 0: tv_intro.setText(R.string.Intro_In_English);
                break;
            case 1: tv_intro.setText(R.string.Intro_In_Urdu);
                break;
            case 2: tv_intro.setText(R.string.Intro_In_Chinese);
                break;
            case 3: tv_intro.setText(R.string.Intro_In_Hindi);
                break;
            case 4: tv_intro.setText(R.string.Intro_In_Japanese);
                break;
            case 5: tv_intro.setText(R.string.Intro_In_Persian);
                break;
        }

    }

}
