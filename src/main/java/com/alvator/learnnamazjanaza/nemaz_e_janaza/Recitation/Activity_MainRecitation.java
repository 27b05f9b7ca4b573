/*
 * Offers three images that all open Activity_Men_Janaza, each adding a different extra to choose
 * the prayer played there. The girl image sends "girl" = 1 and the boy image "boy" = 2, the exact
 * values that screen tests for. The men-and-women image sends "men" = 0, a key that screen never
 * reads, so it falls through to its default recording.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.Recitation;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

public class Activity_MainRecitation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__main_recitation);
        ImageView  firstImageView=(ImageView)findViewById(R.id.girl);
        final ImageView  secondImageView=(ImageView)findViewById(R.id.boy);
        final ImageView  thirdImageView=(ImageView)findViewById(R.id.men_women);
        TextView txtCustomView=(TextView)findViewById(R.id.txt_recitation);
        // Loads a font from the app's assets by file name; the name must match the asset exactly,
        // space included.
        Typeface t= Typeface.createFromAsset(getAssets(),"Jumping Running.ttf");
        txtCustomView.setTypeface(t);
        firstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_MainRecitation.this,Activity_Men_Janaza.class).putExtra("girl",1));
            }
        });
        secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_MainRecitation.this,Activity_Men_Janaza.class).putExtra("boy",2));
            }
        });
        thirdImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_MainRecitation.this,Activity_Men_Janaza.class).putExtra("men",0));
            }
        });
    }

}
