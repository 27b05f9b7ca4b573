/*
 * Plays one funeral-prayer recording with its text and a matching toolbar title, with play/pause,
 * stop and repeat controls. initializeAudios picks the recording from the "girl" and "boy" extras
 * and builds the MediaPlayer held in mp. Stop releases that player and calls initializeAudios
 * again for a fresh one. A call-state listener registered in onCreate pauses playback on ringing
 * or off-hook and resumes it on idle only if it did the pausing, with callCheck remembering that.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.Recitation;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

public class Activity_Men_Janaza extends AppCompatActivity {
    ImageView btnPlay;
    ImageView btnStop;
    ImageView btnRepeat;
    MediaPlayer mp;
    /**
     * Read from the intent; 0 when absent, which sends initializeAudios to the men-and-women
     * recording.
     */
    int boyExtra;
    TextView tv_Dua;
    int girlExtra;
    TelephonyManager telephonyManager;
    PhoneStateListener phoneStateListener;

    Toolbar toolbar;
    /**
     * Once posted, it reposts itself with no delay until removeCallbacks takes it off, which the
     * call listener and onDestroy do.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 0);
        }
    };
    /**
     * Kept in a field so a player rebuilt after Stop gets the same looping setting.
     */
    boolean checkRepeat=false;
    private final Handler handler = new Handler();
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Set only when a call paused a playing recording, so idle restarts playback only then and not
     * after a user pause.
     */
    boolean callCheck=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__men__janaza);
        toolbar =(Toolbar) findViewById(R.id.myrecitation_toolbar);
        btnPlay = (ImageView) findViewById(R.id.btn_play);
        btnStop = (ImageView) findViewById(R.id.btn_stop);
        btnRepeat = (ImageView) findViewById(R.id.btn_repeat);
        tv_Dua = (TextView) findViewById(R.id.tv_Dua);
        // Both extras are read before initializeAudios, which depends on them, as it does on
        // toolbar and tv_Dua found above.
        boyExtra = getIntent().getIntExtra("boy", 0);
        girlExtra = getIntent().getIntExtra("girl", 0);
        initializeAudios();
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user tap clears callCheck, so a later idle state will not restart what the
                // user chose.
                callCheck=false;
                // A player that is not playing starts and the icon becomes pause; a playing one
                // pauses and the icon returns to play.
                if (mp != null && !mp.isPlaying()) {
                    mp.start();
                    btnPlay.setImageResource(R.drawable.ic_pause);
                } else {
                    mp.pause();
                    btnPlay.setImageResource(R.drawable.ic_play);
                }
                btnStop.setEnabled(true);
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mp.isPlaying()){
                    mp.stop();
                }
                // The player is released rather than rewound, so initializeAudios must build a new
                // one before mp is used again; Stop stays disabled until Play is tapped.
                mp.release();
                btnPlay.setImageResource(R.drawable.ic_play);
                btnStop.setEnabled(false);
                initializeAudios();
            }
        });
        btnRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips checkRepeat, swaps the icon to show the state and applies looping to the
                // current player.
                if (!checkRepeat) {
                    checkRepeat = true;
                    btnRepeat.setImageResource(R.drawable.ic_repeat_check);
                    mp.setLooping(true);
                } else {
                    checkRepeat = false;
                    btnRepeat.setImageResource(R.drawable.ic_repeat);
                    mp.setLooping(false);

                }

            }
        });

        phoneStateListener=new PhoneStateListener(){
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause a playing recording and mark callCheck.
                if (state ==TelephonyManager.CALL_STATE_RINGING) {
                    handler.removeCallbacks(sendUpdatesToUI);
                    if (mp.isPlaying()) {
                        callCheck=true;
                        mp.pause();
                    }
                } else if(state==TelephonyManager.CALL_STATE_IDLE) {
                    if (callCheck) {
                        if (mp != null) {
                            callCheck = false;
                            handler.removeCallbacks(sendUpdatesToUI);
                            handler.postDelayed(sendUpdatesToUI, 0);
                            mp.start();
                        }
                    }
                } else if(state==TelephonyManager.CALL_STATE_OFFHOOK) {
                    handler.removeCallbacks(sendUpdatesToUI);

                    if (mp.isPlaying()) {
                        callCheck=true;
                        mp.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Call-state changes arrive only after this registration; without the service nothing is
        // registered.
        telephonyManager=(TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        if(telephonyManager!=null){
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void initializeAudios(){
        // girl is tested first, then boy; for example girl = 1 and boy = 0 plays larhki, and with
        // neither extra the shared recording plays.
        if (girlExtra==1){
            mp = MediaPlayer.create(this, R.raw.larhki);
            tv_Dua.setText(R.string.janaza_of_girl);
            toolbar.setTitle("Nemaz-e-Janaza of Immature Girl");
            setSupportActionBar(toolbar);

        }else if (boyExtra==2){
            mp = MediaPlayer.create(this, R.raw.larhka);
            tv_Dua.setText(R.string.janaza_of_boy);
            toolbar.setTitle("Nemaz-e-Janaza of Immature Boy");
            setSupportActionBar(toolbar);

        }else{
            mp=MediaPlayer.create(this,R.raw.both);
            tv_Dua.setText(R.string.janaza_of_menandwo);
            toolbar.setTitle("Nemaz-e-Janaza of Men and Women");
            setSupportActionBar(toolbar);        }
        // Every player made here, the one Stop rebuilds too, keeps the repeat state and the
        // completion listener.
        mp.setLooping(checkRepeat);
        // When a non-looping track ends the icon returns to play; the player is kept, and start on
        // a completed MediaPlayer plays it again from the beginning.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                btnPlay.setImageResource(R.drawable.ic_play);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Leaving with Back stops and releases the player.
        super.onBackPressed();
        mp.stop();
        mp.release();

    }

    @Override
    protected void onDestroy() {
        // However the screen closes, the call listener and the runnable go with it and the player
        // is released.
        super.onDestroy();
        if(telephonyManager!=null){
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        }
        handler.removeCallbacks(sendUpdatesToUI);
        mp.release();
    }
}
