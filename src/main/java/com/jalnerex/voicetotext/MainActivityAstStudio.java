/*
 * Main screen of a speech-to-text tool: releasing the mic button starts the platform
 * SpeechRecognizer, and each recognized phrase is appended to the message field, which can then be
 * cleared, copied to the clipboard or sent to a messaging app. onCreate wires everything in order:
 * it requests audio permission, loads the ads, builds the language list and its adapter, seeds the
 * phrase table, attaches the click and touch handlers, and finally creates the recognizer that
 * those handlers use. The recognizer, its intent, the chosen language, the message field and the
 * language dialog are static fields, so they are shared by every instance and reachable without
 * one. The audioPermissionGranted flag gates listening. It is set either right away by
 * requestAudioPermission or later by onRequestPermissionsResult.
 */
package com.jalnerex.voicetotext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.speech.AdEventListener;
import app.speech.CancelClickListener;
import app.speech.CloseDialogListener;
import app.speech.DismissDialogListener;
import app.speech.FlagAdapter;
import app.speech.MessageDatabase;
import app.speech.MessageEntry;
import app.speech.core.NativeAdLoadedListener;
import app.speech.core.SettingsClickListener;
import app.speech.WifiSettingsClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivityAstStudio extends AppCompatActivity {

    /**
     * Rebuilt on each press of the language button, so it always refers to the most recently
     * opened language dialog.
     */
    public static Dialog languageDialog;
    /**
     * Recognition results are appended to this field, and it supplies the text for the copy
     * button, the SMS-from-contact path and most share targets.
     */
    public static EditText messageEditText;
    public static SearchView languageSearchView;
    public static TextView innerTextView;
    public static ImageView innerImageView;
    public static Intent speechIntent;
    /**
     * Holds the first match of the latest recognition result. Share codes 5 and 6 send this value
     * rather than the message field.
     */
    public static String lastSpokenResult;
    /**
     * This class only reads it. While it is non-null, the mic handler starts listening with
     * speechIntent exactly as it stands.
     */
    public static String speechLanguage;
    /**
     * Set near the end of onCreate, so any touch event that reaches the mic handler finds it
     * already created.
     */
    public static SpeechRecognizer speechRecognizer;
    public Activity activity;

    public FlagAdapter languageAdapter;
    public TextView clearTextView;
    public RelativeLayout listeningLayout;
    public LinearLayout languageButton;
    public TranslateAnimation slideInAnimation;
    public TranslateAnimation slideOutAnimation;
    public ImageButton copyButton;
    public ImageButton messengerButton;
    public ImageButton twitterButton;
    public RecyclerView.LayoutManager layoutManager;
    public ArrayList<Integer> languageFlags;
    public ImageButton whatsappButton;
    public RelativeLayout micButtonLayout;
    /**
     * Starts false and is only ever set to true. Until then, a mic press asks for the permission
     * again instead of listening.
     */
    public boolean audioPermissionGranted = false;
    /**
     * Each entry's label joins a display name and a locale tag with a colon, for example
     * "French:fr-FR", alongside a flag drawable.
     */
    public ArrayList<MessageEntry> languages;

    public ImageButton smsButton;
    /**
     * Replaced by a fresh, still-loading instance on every loadInterstitialAd call, so isLoaded
     * reports on the newest request only.
     */
    public InterstitialAd interstitialAd;
    public AVLoadingIndicatorView speakerCircleIndicator;
    public UnifiedNativeAd nativeAd;
    public MessageDatabase phraseDatabase;
    public RecyclerView languageRecyclerView;

    /**
     * The lint suppression covers the mic touch listener, which consumes touches without calling
     * performClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is set only while the layout is inflated and cleared
        // again two lines down, so the screen ends up with the status bar visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The list must exist before the entries below are added and before it is handed to the
        // adapter.
        this.languages = new ArrayList<>();
        // When audio is already granted this sets the flag at once. Otherwise the answer arrives
        // later through onRequestPermissionsResult.
        requestAudioPermission();

        // Native ad callbacks go to listener objects that receive this activity. Video in the
        // native ad starts muted.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativeAd))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                .withAdListener(new AdEventListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // The copy handler calls isLoaded on interstitialAd without a null check, so an instance
        // has to exist before that button can be pressed.
        loadInterstitialAd();
        messageEditText = (EditText) findViewById(R.id.editText);

        this.clearTextView = (TextView) findViewById(R.id.clearEditText);
        this.listeningLayout = (RelativeLayout) findViewById(R.id.listeningLayout);
        this.speakerCircleIndicator = (AVLoadingIndicatorView) findViewById(R.id.speadkerCircle);
        this.languageButton = (LinearLayout) findViewById(R.id.languagebutton);
        this.whatsappButton = (ImageButton) findViewById(R.id.sendbutton1);
        this.twitterButton = (ImageButton) findViewById(R.id.sendbutton2);
        this.smsButton = (ImageButton) findViewById(R.id.sendbutton3);
        this.messengerButton = (ImageButton) findViewById(R.id.sendbutton4);
        this.copyButton = (ImageButton) findViewById(R.id.copy);
        getResources().getDrawable(R.drawable.menunew);
        getResources().getDrawable(R.drawable.mic);


        innerTextView = (TextView) findViewById(R.id.innertextview);
        innerImageView = (ImageView) findViewById(R.id.innerimageview);



        // With this constructor the deltas are absolute pixels: the view slides from 1000 px right
        // of its place to 0 over 500 ms, and fillAfter keeps the end position once the animation
        // finishes.
        slideInAnimation = new TranslateAnimation(1000.0f, 0.0f, 0.0f, 0.0f);
        slideOutAnimation = new TranslateAnimation(0.0f, 1000.0f, 0.0f, 0.0f);
        slideInAnimation.setFillAfter(true);
        slideInAnimation.setDuration(500);
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setDuration(500);
        getIntent();
        // The twenty-nine entries are shown in this order. Two share the spain flag and two the
        // germany flag, with different locale tags.
        this.languages.add(new MessageEntry("English(US):en_US", R.drawable.unitedstatesofamerica));
        this.languages.add(new MessageEntry("French:fr-FR", R.drawable.france));
        this.languages.add(new MessageEntry("Japanese:ja-JP", R.drawable.japan));
        this.languages.add(new MessageEntry("German:de-DE", R.drawable.germany));
        this.languages.add(new MessageEntry("Spanish:es-PE", R.drawable.spain));
        this.languages.add(new MessageEntry("Turkey:tr-TR", R.drawable.turkey));
        this.languages.add(new MessageEntry("Italian:it-IT", R.drawable.italy));
        this.languages.add(new MessageEntry("Urdu:ur-PK", R.drawable.pakistan));
        this.languages.add(new MessageEntry("Arabic:ar-SA", R.drawable.saudiarabia));
        this.languages.add(new MessageEntry("Hungary:hu-HU", R.drawable.hungary));
        this.languages.add(new MessageEntry("Iran:fa_IR", R.drawable.iran));
        this.languages.add(new MessageEntry("Israel:he", R.drawable.israel));
        this.languages.add(new MessageEntry("Indonasia:id-ID", R.drawable.indonesia));
        this.languages.add(new MessageEntry("China:zh_CN", R.drawable.china));
        this.languages.add(new MessageEntry("Nepal:ne-NP", R.drawable.nepal));
        this.languages.add(new MessageEntry("Iceland:is-IS", R.drawable.iceland));
        this.languages.add(new MessageEntry("Philippines:fil_PH", R.drawable.philippines));
        this.languages.add(new MessageEntry("Portugal:pt_PT", R.drawable.portugal));
        this.languages.add(new MessageEntry("Singapor:zh-sg", R.drawable.singapore));
        this.languages.add(new MessageEntry("Russia:ru_RU", R.drawable.russia));
        this.languages.add(new MessageEntry("Spain:es-es", R.drawable.spain));
        this.languages.add(new MessageEntry("Thailand:th-TH", R.drawable.thailand));
        this.languages.add(new MessageEntry("Srilanka:ta-LK", R.drawable.srilanka));
        this.languages.add(new MessageEntry("Sweden:sv-se", R.drawable.sweden));

        this.languages.add(new MessageEntry("Southkorea:ko_KR", R.drawable.southkorea));
        this.languages.add(new MessageEntry("Greece:el_GR", R.drawable.greece));
        this.languages.add(new MessageEntry("Germany:de_DE", R.drawable.germany));
        this.languages.add(new MessageEntry("Denmark:da_DK", R.drawable.denmark));
        this.languages.add(new MessageEntry("Finland:fi_FI", R.drawable.finland));
        this.languageFlags = new ArrayList<>(30);
        new ArrayList(Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.language_name)));

        // The adapter gets this same list, and the search box filters it through the adapter's
        // filter field.
        this.languageAdapter = new FlagAdapter(this, this.languages,activity);
        this.phraseDatabase = new MessageDatabase(getApplicationContext());
        // Seed the phrase table with default messages on first run
        Cursor phraseCursor = this.phraseDatabase.getReadableDatabase().rawQuery("SELECT * FROM " + this.phraseDatabase.tableName, null);
        // The cursor is only needed for its row count, so it is closed before any inserts.
        int phraseCount = phraseCursor.getCount();
        phraseCursor.close();
        // On an empty table the count is 0 and four phrases are inserted. On the next launch the
        // count is 4, so nothing is added again.
        if (phraseCount <= 0) {
            this.phraseDatabase.insertMessage("Hello?");
            this.phraseDatabase.insertMessage("How are you?");
            this.phraseDatabase.insertMessage("Please i will there in five minutes");
            this.phraseDatabase.insertMessage("I am busy right now");
        }
        // Each press starts a new interstitial load, warns when no network is connected, then
        // builds and shows a fresh language dialog.
        this.languageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Goes through the static helper because the anonymous listener's this is not the
                // activity.
                MainActivityAstStudio.refreshInterstitialAd(MainActivityAstStudio.this);
                ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo wifiInfo=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo networkInfo=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Both Wi-Fi and mobile must be absent or disconnected to trigger the alert. There
                // is no return, so the language dialog still opens behind it.
                if((wifiInfo==null || !wifiInfo.isConnected())&&(networkInfo==null||!networkInfo.isConnected()))
                {

                    AlertDialog.Builder builder=new AlertDialog.Builder(MainActivityAstStudio.this);
                    builder.setMessage("Please Turn on Internet").setCancelable(false).setPositiveButton("OK", new WifiSettingsClickListener(MainActivityAstStudio.this)).setNegativeButton("Cancel", new CancelClickListener(MainActivityAstStudio.this)).create().show();

                }
                MainActivityAstStudio.languageDialog = new Dialog(MainActivityAstStudio.this, R.style.Custom_Dialog);
                MainActivityAstStudio.languageDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_back_dailog);
                // The keyboard opened for search resizes the dialog instead of covering the list.
                MainActivityAstStudio.languageDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // It must run before setContentView, or the window throws.
                MainActivityAstStudio.languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog fills the screen in both directions.
                MainActivityAstStudio.languageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                MainActivityAstStudio.languageDialog.setTitle("Select Language");
                MainActivityAstStudio.languageDialog.setContentView(R.layout.language_recyclerview);
                MainActivityAstStudio.this.getLayoutInflater();

                // The recycler and search view are looked up inside the dialog, so these lookups
                // only work after the dialog's setContentView.
                MainActivityAstStudio.this.languageRecyclerView = (RecyclerView) MainActivityAstStudio.languageDialog.findViewById(R.id.my_recycler_view);
                MainActivityAstStudio.this.layoutManager = new LinearLayoutManager(MainActivityAstStudio.this.getApplicationContext());
                MainActivityAstStudio.this.languageRecyclerView.setLayoutManager(MainActivityAstStudio.this.layoutManager);
                MainActivityAstStudio.languageSearchView = (SearchView) MainActivityAstStudio.languageDialog.findViewById(R.id.search);
                MainActivityAstStudio.languageSearchView.isQueryRefinementEnabled();
                // Expanding and then iconifying the view with an empty, unsubmitted query opens
                // the dialog with a blank search box.
                MainActivityAstStudio.languageSearchView.onActionViewExpanded();
                MainActivityAstStudio.languageSearchView.setIconified(true);
                MainActivityAstStudio.languageSearchView.setQuery("", false);
                MainActivityAstStudio.languageSearchView.equals("");
                MainActivityAstStudio.languageSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    public boolean onQueryTextChange(String text) {
                        // Every keystroke re-filters the shared adapter. Returning false leaves
                        // SearchView's default handling in place.
                        MainActivityAstStudio.this.languageAdapter.filter.filter(text);
                        return false;
                    }

                    public boolean onQueryTextSubmit(String query) {
                        Toast.makeText(MainActivityAstStudio.this, "Click", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                });
                // The same adapter instance is attached to every new dialog, so it keeps its list
                // between openings.
                MainActivityAstStudio.this.languageRecyclerView.setAdapter(MainActivityAstStudio.this.languageAdapter);
                MainActivityAstStudio.languageDialog.show();
            }
        });


        this.clearTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clears the field, so the next recognized phrase starts a new text that still
                // begins with a space.
                MainActivityAstStudio.messageEditText.setText("");
            }
        });

        this.micButtonLayout = (RelativeLayout) findViewById(R.id.button);
        // Listening starts when the mic button is released
        this.micButtonLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (MainActivityAstStudio.this.audioPermissionGranted) {
                    // When speechLanguage is set, speechIntent is reused as it stands, so it
                    // must already have been built. When it is null, the intent is rebuilt on each
                    // touch event with a free-form model and en_US.
                    if (MainActivityAstStudio.speechLanguage != null) {
                        // Listening starts on release, not on press.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            MainActivityAstStudio.speechRecognizer.startListening(MainActivityAstStudio.speechIntent);
                        }
                    } else {
                        MainActivityAstStudio.speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        MainActivityAstStudio.speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        MainActivityAstStudio.speechIntent.putExtra("android.speech.extra.LANGUAGE", "en_US");
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            MainActivityAstStudio.speechRecognizer.startListening(MainActivityAstStudio.speechIntent);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MainActivityAstStudio.this.requestAudioPermission();
                }
                // Every event is consumed. A touch listener that returned false on ACTION_DOWN
                // would not receive the later ACTION_UP that starts listening.
                return true;
            }
        });
        // An interstitial that has finished loading is shown first, then a new one is loaded
        // whether or not one was shown. Only after that is the text checked and copied.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (MainActivityAstStudio.this.interstitialAd.isLoaded()) {
                    MainActivityAstStudio.this.interstitialAd.show();
                }
                MainActivityAstStudio.this.loadInterstitialAd();
                // A field with only spaces trims to length 0 and gets the empty-text dialog.
                // Otherwise the untrimmed text goes to the clipboard.
                if (MainActivityAstStudio.messageEditText.getText().toString().trim().length() > 0) {
                    ((ClipboardManager) MainActivityAstStudio.this.getApplicationContext().getSystemService("clipboard")).setText(MainActivityAstStudio.messageEditText.getText().toString());
                    final Dialog copiedDialog = new Dialog(MainActivityAstStudio.this);
                    copiedDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_back_dailog);
                    copiedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    copiedDialog.setContentView(R.layout.message_copy_dialog);
                    copiedDialog.setCanceledOnTouchOutside(true);
                    copiedDialog.setCancelable(true);
                    // The OK button is looked up after show, when the dialog's content view
                    // exists, and its listener receives both the activity and this dialog.
                    copiedDialog.show();
                    ((LinearLayout) copiedDialog.findViewById(R.id.OkBtn)).setOnClickListener(new DismissDialogListener( MainActivityAstStudio.this,copiedDialog));
                    // Returning here keeps the empty-text dialog from also appearing after a
                    // successful copy.
                    return;
                }
                final Dialog emptyDialog = new Dialog(MainActivityAstStudio.this);
                emptyDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_back_dailog);
                emptyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                emptyDialog.setContentView(R.layout.empty_et_dialog);
                emptyDialog.setCanceledOnTouchOutside(true);
                emptyDialog.setCancelable(true);
                emptyDialog.show();
                ((LinearLayout) emptyDialog.findViewById(R.id.OkBtn)).setOnClickListener(new CloseDialogListener( MainActivityAstStudio.this,emptyDialog));
            }
        });

        // Each of the four send buttons passes its own code to shareToApp: 1, 2, 3 and 4 in this
        // order.
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivityAstStudio.this.shareToApp(1);
            }
        });
        this.twitterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivityAstStudio.this.shareToApp(2);
            }
        });
        this.smsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivityAstStudio.this.shareToApp(3);
            }
        });
        this.messengerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivityAstStudio.this.shareToApp(4);
            }
        });
        // One recognizer is created on the application context and stored statically. Each
        // onCreate replaces it, and onDestroy releases it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        // All callbacks run on the main thread, which is why they can change view visibility
        // directly.
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            public void onBeginningOfSpeech() {
            }

            public void onEndOfSpeech() {
                // The listening overlay is hidden on end of speech, on error and on results, and
                // shown on ready.
                MainActivityAstStudio.this.listeningLayout.setVisibility(View.GONE);
                MainActivityAstStudio.this.speakerCircleIndicator.setVisibility(View.GONE);
            }

            public void onRmsChanged(float v) {
            }

            public void onPartialResults(Bundle bundle) {
            }

            public void onBufferReceived(byte[] bytes) {
            }

            public void onEvent(int i, Bundle bundle) {
            }

            // Only the overlay is hidden here. The speaker indicator stays as it was.
            public void onError(int i) {
                MainActivityAstStudio.this.listeningLayout.setVisibility(View.GONE);
            }

            public void onReadyForSpeech(Bundle bundle) {
                MainActivityAstStudio.this.listeningLayout.setVisibility(View.VISIBLE);
                MainActivityAstStudio.this.speakerCircleIndicator.setVisibility(View.VISIBLE);
            }

            // The list under the "results_recognition" key holds candidate transcriptions, and
            // only the first is used. With an empty field, "hello" and then "world" give " hello
            // world", because every append adds a leading space.
            public void onResults(Bundle results) {
                MainActivityAstStudio.this.listeningLayout.setVisibility(View.GONE);
                ArrayList<String> matches = results.getStringArrayList("results_recognition");
                MainActivityAstStudio.lastSpokenResult = matches.get(0);
                MainActivityAstStudio.messageEditText.append(" " + MainActivityAstStudio.lastSpokenResult);
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        // Releases this screen's recognizer, so the next onCreate binds a fresh one.
        speechRecognizer.destroy();
    }

    /**
     * A grant sets the flag. An empty answer shows a toast. A denial where the platform will no
     * longer show a rationale opens the settings dialog. Any other denial asks again at once.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 3 is the audio recording permission request
        if (requestCode == 3) {
            // An empty grantResults means the request was interrupted
            // without an answer.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (grantResults.length <= 0) {
                    Toast.makeText(this, "Permission Not granted", Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Change Audio Permissions in Settings").setMessage("\nYou need to allow audio permission! Otherwise app will not work").setCancelable(false).setPositiveButton("SETTINGS", new SettingsClickListener(this)).create().show();
                } else {
                    // A plain denial asks again straight away, so the prompt keeps coming back
                    // until the permission is granted or the user stops being asked.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 3);
                }
            } else {
                this.audioPermissionGranted = true;
            }
        }
    }

    public void requestAudioPermission() {
        // Both branches below make the same request under code 3, the
        // code onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 3);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 3);
            }
        } else {
            // When the permission is already held, the flag is set synchronously and no result
            // callback follows.
            this.audioPermissionGranted = true;
        }
    }

    /**
     * Static helper that lets anonymous listeners start a new interstitial load on a given
     * activity.
     */
    public static void refreshInterstitialAd(MainActivityAstStudio activity) {
        activity.loadInterstitialAd();
    }

    /**
     * Request code 1000 re-runs the permission check, so a permission granted outside the app sets
     * the flag. Code 1021 with RESULT_OK treats the returned data as a contact row to send an SMS
     * to.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            requestAudioPermission();
        } else if (requestCode == 1021 && resultCode == RESULT_OK) {
            // The column "data1" holds the phone number for phone data rows, and only the first
            // row of the result is read.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{"data1"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String number = cursor.getString(cursor.getColumnIndex("data1"));
                Intent sendIntent = new Intent("android.intent.action.VIEW");
                // For a number such as 5551234, the URI becomes "sms:5551234", which opens an SMS
                // composer with the message field as its body.
                sendIntent.setData(Uri.parse("sms:" + number));
                sendIntent.putExtra("sms_body", messageEditText.getText().toString());
                startActivity(sendIntent);
            }
            // The cursor is closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returning true without inflating anything leaves the options menu with no items.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The settings item is consumed and nothing happens. Any other item goes to the default
     * handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint({"WrongConstant"})
    public final boolean isPackageInstalled(String packagename) {
        try {
            // Any installed package returns normally, and a missing one
            // throws NameNotFoundException.
            getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each call drops the previous instance and starts a new load for the ad unit in the
     * interstitial string resource. isLoaded stays false until that load completes.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstital_1st));
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    // platform: 1 WhatsApp, 2 Twitter, 3 SMS, 4 Messenger, 5 Hangouts, 6 Viber, 7 e-mail
    public void shareToApp(int platform) {
        // Only a message that is non-empty after trimming is sent. Each code is checked by its own
        // if, so exactly one branch acts for any code from 1 to 7.
        if (messageEditText.getText().toString().trim().length() > 0) {
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            boolean isAppInstalled = true;
            boolean isMessengerInstalled = true;
            if (platform == 1) {
                isAppInstalled = isPackageInstalled("com.whatsapp");
                if (isAppInstalled) {
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra("android.intent.extra.TEXT", messageEditText.getText().toString());
                    // The package is fixed on the intent, and the message itself is used as the
                    // chooser title.
                    startActivity(Intent.createChooser(sendIntent, messageEditText.getText().toString()));
                } else {
                    Toast.makeText(getApplicationContext(), "This APP is Not Installed in Your Phone", Toast.LENGTH_SHORT).show();
                }
            }
            if (platform == 2) {
                isAppInstalled = isPackageInstalled("com.twitter.android");
                if (isAppInstalled) {
                    sendIntent.setPackage("com.twitter.android");
                    sendIntent.putExtra("android.intent.extra.TEXT", messageEditText.getText().toString());
                    startActivity(Intent.createChooser(sendIntent, messageEditText.getText().toString()));
                } else {
                    Toast.makeText(getApplicationContext(), "This APP is Not Installed in Your Phone", Toast.LENGTH_SHORT).show();
                }
            }
            if (platform == 3) {
                if (isAppInstalled) {
                    // An "sms:" URI with no number opens the composer with the body filled in,
                    // leaving the recipient for the user to choose.
                    Uri uri = Uri.parse("sms:");
                    Intent sendIntent2 = new Intent("android.intent.action.VIEW");
                    sendIntent2.setData(uri);
                    sendIntent2.putExtra("sms_body", messageEditText.getText().toString());
                    startActivity(sendIntent2);
                } else {
                    Toast.makeText(getApplicationContext(), "This APP is Not Installed in Your Phone", Toast.LENGTH_SHORT).show();
                }
            }
            if (platform == 4) {

                if (isMessengerInstalled) {
                    // No install check runs here. When Messenger is missing, startActivity throws,
                    // and the catch shows the install toast.
                    try {
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.putExtra("android.intent.extra.TEXT", messageEditText.getText().toString());
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.facebook.orca");
                        startActivity(sendIntent);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
                }
            }
            if (platform == 5) {
                boolean isHangoutInstalled = isPackageInstalled("com.google.android.talk");
                if (isHangoutInstalled) {
                    sendIntent.setPackage("com.google.android.talk");
                    // Hangouts gets the last recognized phrase rather than the edited field. If
                    // the app is missing, nothing is shown.
                    sendIntent.putExtra("android.intent.extra.TEXT", lastSpokenResult);
                    startActivity(Intent.createChooser(sendIntent, lastSpokenResult));
                }
            }
            if (platform == 6) {
                if (isAppInstalled) {
                    sendIntent.setPackage("com.viber.voip");
                    sendIntent.putExtra("android.intent.extra.TEXT", lastSpokenResult);
                    startActivity(Intent.createChooser(sendIntent, lastSpokenResult));
                } else {
                    Toast.makeText(getApplicationContext(), "This APP is Not Installed in Your Phone", Toast.LENGTH_LONG).show();
                }
            }
            if (platform == 7) {
                sendIntent = new Intent("android.intent.action.SENDTO");
                // Address and subject are empty, and the body is URL-encoded, so "Hi there"
                // becomes body=Hi%20there in the mailto URI.
                sendIntent.setData(Uri.parse("mailto:" + Uri.encode("") + "?subject=" + Uri.encode("") + "&body=" + Uri.encode(messageEditText.getText().toString())));
                startActivity(Intent.createChooser(sendIntent, ""));
            }
            // Returning here skips the empty-message toast below, which is only reached when the
            // trimmed text is empty.
            return;
        }
        Toast.makeText(this, "Please Write Your Message", Toast.LENGTH_SHORT).show();
    }
}
