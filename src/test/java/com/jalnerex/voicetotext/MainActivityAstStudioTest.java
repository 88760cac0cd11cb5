/*
 * Drives MainActivityAstStudio under Robolectric through its user paths: the record-audio
 * permission flow, press-and-release dictation, the filtered language picker, the offline Wi-Fi
 * prompt, clearing, copying and sharing text, the contact pick, the menu handlers and the ad
 * callbacks. The activity keeps the recognizer, the message field, the picker dialog and some text
 * in static fields, so tests reach them through the class and reset the shared strings before each
 * test. Recognizer events are fired by hand through the recognizer's shadow. Started activities,
 * toasts and dialogs are read back from Robolectric shadows.
 */
package com.jalnerex.voicetotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.speech.FlagAdapter;
import app.speech.FullScreenCallback;
import app.speech.core.NativeAdLoadedListener;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAstStudioTest {
    private static final String AUDIO = "android.permission.RECORD_AUDIO";

    @Before
    public void resetSharedState() {
        // Static fields outlive a single test. Without this reset, a language picked or words
        // spoken earlier would change the en_US default and the lastSpokenResult expected later.
        MainActivityAstStudio.speechLanguage = null;
        MainActivityAstStudio.lastSpokenResult = null;
    }

    /**
     * The grant must come before setupActivity, because the activity checks the permission while
     * starting. Without it, the activity requests the permission under code 3, as
     * audioPermissionAnswers expects.
     */
    private static MainActivityAstStudio launch(boolean audioGranted) {
        if (audioGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AUDIO);
        }
        return Robolectric.setupActivity(MainActivityAstStudio.class);
    }

    private static void touchMic(MainActivityAstStudio activity, int action) {
        // Sends one MotionEvent at (0,0) with the given action to the mic layout. Press and
        // release are handled differently, as the dictation tests show.
        activity.micButtonLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static Intent lastRecognizerIntent() {
        // Gives null while the current recognizer has not been started, which the tests use to
        // prove that listening did not begin.
        return shadowOf(MainActivityAstStudio.speechRecognizer).getLastRecognizerIntent();
    }

    @Test
    public void audioPermissionAnswers() {
        assertTrue(launch(true).audioPermissionGranted);
        // Permissions are application-wide in Robolectric, so the grant from the first launch is
        // revoked before the denied launch.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(AUDIO);
        MainActivityAstStudio activity = launch(false);
        ShadowActivity shadow = shadowOf(activity);
        String[] audio = {AUDIO};
        assertFalse(activity.audioPermissionGranted);
        // A denied start requests the permission under code 3, the code passed back to
        // onRequestPermissionsResult below.
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);

        // An empty grant array only shows the "Permission Not granted" toast.
        activity.onRequestPermissionsResult(3, audio, new int[0]);
        assertEquals("Permission Not granted", ShadowToast.getTextOfLatestToast());

        // Denied while the rationale may still be shown: asked again under code 3.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        // -1 is PERMISSION_DENIED. While a rationale may be shown, the activity requests again, so
        // the latest request is a new object.
        activity.onRequestPermissionsResult(3, audio, new int[] {-1});
        assertNotSame(first, shadow.getLastRequestedPermission());
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);

        // Denied for good: the settings dialog opens this app's settings for result 1000.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, false);
        activity.onRequestPermissionsResult(3, audio, new int[] {-1});
        // Emptying the queue first means the next entry read after the button click is the one the
        // dialog started.
        while (shadow.getNextStartedActivityForResult() != null) {
            // The permission requests are started activities too; only the settings screen is looked at.
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button runs SettingsClickListener. Idling the main looper lets the click
        // finish before the started activity is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals(Uri.parse("package:com.jalnerex.voicetotext"), settings.intent.getData());
        assertEquals(1000, settings.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AUDIO);
        // Returning from the settings screen, with the permission now granted, makes the activity
        // check again and set audioPermissionGranted.
        shadow.receiveResult(settings.intent, 0, null);
        assertTrue(activity.audioPermissionGranted);

        // 0 is PERMISSION_GRANTED, and it leaves the flag true.
        activity.onRequestPermissionsResult(3, audio, new int[] {0});
        assertTrue(activity.audioPermissionGranted);
    }

    @Test
    public void dictationStartsOnReleaseAndAppendsResults() {
        MainActivityAstStudio activity = launch(true);
        // A press alone starts no recognition; the intent appears only on ACTION_UP.
        touchMic(activity, MotionEvent.ACTION_DOWN);
        assertNull(lastRecognizerIntent());
        touchMic(activity, MotionEvent.ACTION_UP);
        Intent intent = lastRecognizerIntent();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", intent.getAction());
        assertEquals("free_form", intent.getStringExtra("android.speech.extra.LANGUAGE_MODEL"));
        // With speechLanguage reset to null, the dictation language falls back to en_US.
        assertEquals("en_US", intent.getStringExtra("android.speech.extra.LANGUAGE"));

        // Ready for speech shows both the listening layout and the speaker circle. End of speech
        // hides both.
        shadowOf(MainActivityAstStudio.speechRecognizer).triggerOnReadyForSpeech(new Bundle());
        assertEquals(View.VISIBLE, activity.listeningLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.speakerCircleIndicator.getVisibility());
        shadowOf(MainActivityAstStudio.speechRecognizer).triggerOnEndOfSpeech();
        assertEquals(View.GONE, activity.listeningLayout.getVisibility());
        assertEquals(View.GONE, activity.speakerCircleIndicator.getVisibility());
        shadowOf(MainActivityAstStudio.speechRecognizer).triggerOnReadyForSpeech(new Bundle());
        // An error after ready must hide the listening layout too, or the indicator would stay up
        // when recognition fails.
        shadowOf(MainActivityAstStudio.speechRecognizer).triggerOnError(7);
        assertEquals(View.GONE, activity.listeningLayout.getVisibility());

        for (String word : new String[] {"one", "two"}) {
            Bundle results = new Bundle();
            // Each bundle lists candidates with the best first, and only the first is used. "one"
            // and then "two" are appended, each after a space, giving " one two", and the last one
            // is kept in lastSpokenResult.
            results.putStringArrayList("results_recognition", new ArrayList<>(Arrays.asList(word, "other")));
            shadowOf(MainActivityAstStudio.speechRecognizer).triggerOnResults(results);
        }
        assertEquals(" one two", MainActivityAstStudio.messageEditText.getText().toString());
        assertEquals("two", MainActivityAstStudio.lastSpokenResult);

        // Recreating the screen, as on rotation, releases the old recognizer for a new one.
        ActivityController<MainActivityAstStudio> rotated = Robolectric.buildActivity(MainActivityAstStudio.class).setup();
        SpeechRecognizer first = MainActivityAstStudio.speechRecognizer;
        rotated.recreate();
        assertTrue(shadowOf(first).isDestroyed());
        assertFalse(shadowOf(MainActivityAstStudio.speechRecognizer).isDestroyed());
    }

    @Test
    public void pressingMicWithoutPermissionAsksForIt() {
        // Without the permission, a press asks for it again and starts no recognition.
        MainActivityAstStudio activity = launch(false);
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        touchMic(activity, MotionEvent.ACTION_DOWN);
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertNull(lastRecognizerIntent());
    }

    /**
     * Polls up to 200 times with 10 ms sleeps, about 2 s, and idles the looper each time so that
     * published results land. The final assert fails if the count never matches.
     */
    private static void waitForRows(FlagAdapter adapter, int rows) throws InterruptedException {
        // The filter works on a background thread and publishes on the main looper.
        for (int i = 0; i < 200 && adapter.getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, adapter.getItemCount());
    }

    private static FlagAdapter.ItemHolder shownRow(MainActivityAstStudio activity, int position) {
        RecyclerView list = activity.languageRecyclerView;
        // The list is measured and laid out at 480x800 so that RecyclerView binds row holders.
        // Without layout, findViewHolderForAdapterPosition gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (FlagAdapter.ItemHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void languageChoiceFiltersAndSetsDictationLanguage() throws InterruptedException {
        MainActivityAstStudio activity = launch(true);
        // Pre-filled text shows later that picking a language clears the field.
        MainActivityAstStudio.messageEditText.setText("old text");
        activity.languageButton.performClick();
        assertTrue(MainActivityAstStudio.languageDialog.isShowing());
        FlagAdapter adapter = activity.languageAdapter;
        assertSame(adapter, activity.languageRecyclerView.getAdapter());
        assertEquals(29, adapter.getItemCount());

        // "SPA" matches two entries regardless of case, "Spanish:es-PE" and "Spain:es-es", in list
        // order. Entries are "label:code" strings.
        MainActivityAstStudio.languageSearchView.setQuery("SPA", false);
        waitForRows(adapter, 2);
        assertEquals("Spanish:es-PE", adapter.visible.get(0).text);
        assertEquals("Spain:es-es", adapter.visible.get(1).text);
        // Clearing the query brings back all 29 rows before a row is picked by position.
        MainActivityAstStudio.languageSearchView.setQuery("", false);
        waitForRows(adapter, 29);

        // Position 1 of the full list is French, and the row label shows only the part before the
        // colon.
        FlagAdapter.ItemHolder french = shownRow(activity, 1);
        assertEquals("French", french.labelView.getText().toString());
        french.innerLayout.performClick();

        // Picking a row sets the button's label and flag, empties the message field and closes the
        // picker. The next dictation uses the code after the colon, fr-FR.
        assertEquals("French", MainActivityAstStudio.innerTextView.getText().toString());
        assertEquals(R.drawable.france, shadowOf(MainActivityAstStudio.innerImageView.getDrawable()).getCreatedFromResId());
        assertEquals("", MainActivityAstStudio.messageEditText.getText().toString());
        assertFalse(MainActivityAstStudio.languageDialog.isShowing());
        touchMic(activity, MotionEvent.ACTION_UP);
        assertEquals("fr-FR", lastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));

        activity.languageButton.performClick();
        // Filtering to the single Greece row and picking it makes the next dictation ask for
        // el_GR.
        MainActivityAstStudio.languageSearchView.setQuery("Greece", false);
        waitForRows(adapter, 1);
        shownRow(activity, 0).innerLayout.performClick();
        touchMic(activity, MotionEvent.ACTION_UP);
        assertEquals("el_GR", lastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
    }

    private static AlertDialog shownAlert() {
        // Returns the first AlertDialog still showing, or null. It gives null online while the
        // picker is open, so the picker does not count here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void offlineLanguageButtonOffersWifiSettings() {
        MainActivityAstStudio activity = launch(true);
        activity.languageButton.performClick();
        assertNull(shownAlert());
        // The picker is dismissed so the offline click starts from a closed dialog.
        MainActivityAstStudio.languageDialog.dismiss();

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both Wi-Fi and mobile marked disconnected, the picker still opens and an alert
        // offering Wi-Fi settings shows with it.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        activity.languageButton.performClick();
        assertTrue(MainActivityAstStudio.languageDialog.isShowing());
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the Wi-Fi settings screen with a plain startActivity.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        activity.languageButton.performClick();
        AlertDialog alert = shownAlert();
        // The negative button only closes the alert, as the null next activity shows.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clearEmptiesTheField() {
        MainActivityAstStudio activity = launch(true);
        MainActivityAstStudio.messageEditText.setText("some words");
        activity.clearTextView.performClick();
        assertEquals("", MainActivityAstStudio.messageEditText.getText().toString());
    }

    @Test
    public void copyPutsTextOnClipboardOrSaysTheFieldIsEmpty() {
        MainActivityAstStudio activity = launch(true);
        int[] shown = {0};
        // This InterstitialAd reports itself loaded and counts show calls, so the copy path that
        // shows an ad can be observed.
        InterstitialAd loaded = new InterstitialAd(activity) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0]++;
            }
        };
        activity.interstitialAd = loaded;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        MainActivityAstStudio.messageEditText.setText("hello there");
        // Copying non-blank text shows the loaded ad once, replaces interstitialAd with a new
        // instance, puts the text on the clipboard and opens a "copied" dialog whose OK button
        // closes it.
        activity.copyButton.performClick();
        assertEquals(1, shown[0]);
        assertNotSame(loaded, activity.interstitialAd);
        assertEquals("hello there", clipboard.getText().toString());
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(ShadowView.innerText(copied.getWindow().getDecorView()).contains("copied"));
        copied.findViewById(R.id.OkBtn).performClick();
        assertFalse(copied.isShowing());

        // Whitespace-only text counts as empty. No ad is shown, the clipboard keeps the old text
        // and the dialog says "empty".
        MainActivityAstStudio.messageEditText.setText("   ");
        activity.copyButton.performClick();
        assertEquals(1, shown[0]);
        assertEquals("hello there", clipboard.getText().toString());
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(ShadowView.innerText(empty.getWindow().getDecorView()).contains("empty"));
        empty.findViewById(R.id.OkBtn).performClick();
        assertFalse(empty.isShowing());
    }

    private static Intent chosen(MainActivityAstStudio activity) {
        // Share buttons wrap the send intent in a chooser. This consumes the started chooser and
        // returns the inner intent from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsTheTextToEachApp() {
        MainActivityAstStudio activity = launch(true);
        MainActivityAstStudio.messageEditText.setText("hello");
        // Before the target package is installed, the button shows the not-installed toast and
        // starts nothing.
        activity.whatsappButton.performClick();
        assertEquals("This APP is Not Installed in Your Phone", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Installing these three package names lets the installed check pass for the buttons that
        // use them.
        for (String app : new String[] {"com.whatsapp", "com.twitter.android", "com.google.android.talk"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }

        activity.whatsappButton.performClick();
        Intent sent = chosen(activity);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        activity.twitterButton.performClick();
        assertEquals("com.twitter.android", chosen(activity).getPackage());
        // SMS goes straight to "sms:" with the text in sms_body, without a chooser or package
        // check.
        activity.smsButton.performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("sms:"), sent.getData());
        assertEquals("hello", sent.getStringExtra("sms_body"));
        // Messenger is started directly with its fixed package, even though that package was never
        // installed. Robolectric does not check whether an activity resolves until checkActivities
        // is turned on.
        activity.messengerButton.performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.orca", sent.getPackage());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Codes 5 and 6 send lastSpokenResult, not the field text. Code 7 builds a mailto URI with
        // an empty subject and the field text "hello" as the body.
        MainActivityAstStudio.lastSpokenResult = "spoken";
        activity.shareToApp(5);
        sent = chosen(activity);
        assertEquals("com.google.android.talk", sent.getPackage());
        assertEquals("spoken", sent.getStringExtra(Intent.EXTRA_TEXT));
        activity.shareToApp(6);
        sent = chosen(activity);
        assertEquals("com.viber.voip", sent.getPackage());
        assertEquals("spoken", sent.getStringExtra(Intent.EXTRA_TEXT));
        activity.shareToApp(7);
        assertEquals(Uri.parse("mailto:?subject=&body=hello"), chosen(activity).getData());

        // With checkActivities on, starting an intent that nothing resolves throws. The messenger
        // path ends in the install toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.messengerButton.performClick();
        assertEquals("Please Install Facebook Messenger", ShadowToast.getTextOfLatestToast());

        // Single-space text counts as empty, so the button shows a prompt toast and starts
        // nothing.
        MainActivityAstStudio.messageEditText.setText(" ");
        activity.twitterButton.performClick();
        assertEquals("Please Write Your Message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static BaseCursor contactRow(String number) {
        // A minimal cursor holding one contact number in column data1 at index 0. A null number
        // makes moveToFirst fail, as for a contact with no row.
        return new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return number != null;
            }

            @Override
            public int getColumnIndex(String column) {
                return "data1".equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return number;
            }

            @Override
            public void close() {
            }
        };
    }

    @Test
    public void pickedContactGetsAnSms() {
        MainActivityAstStudio activity = launch(true);
        MainActivityAstStudio.messageEditText.setText("on my way");
        Uri contact = Uri.parse("content://com.android.contacts/data/1");
        shadowOf(activity.getContentResolver()).setCursor(contact, contactRow("5551234"));
        // -1 is RESULT_OK. The activity reads data1 from the returned URI and starts an SMS to
        // that number with the field text as the body.
        activity.onActivityResult(1021, -1, new Intent().setData(contact));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("sms:5551234"), sms.getData());
        assertEquals("on my way", sms.getStringExtra("sms_body"));

        // When the cursor has no first row, no SMS is started.
        shadowOf(activity.getContentResolver()).setCursor(contact, contactRow(null));
        activity.onActivityResult(1021, -1, new Intent().setData(contact));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void optionsMenuHandlers() {
        MainActivityAstStudio activity = launch(true);
        // Creating the menu returns true. Only the settings item is handled, and any other id
        // returns false.
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.copy)));
    }

    @Test
    public void adsThroughTheStandIn() {
        MainActivityAstStudio activity = launch(true);
        // The stand-in's load error reaches AdEventListener, which changes nothing.
        assertNull(activity.nativeAd);
        // With no ad served, the failed load changes nothing: nativeAd stays null and the
        // interstitial is not loaded.
        assertFalse(activity.interstitialAd.isLoaded());
        InterstitialAd first = activity.interstitialAd;
        // Opening the language picker replaces interstitialAd with a fresh instance.
        activity.languageButton.performClick();
        assertNotSame(first, activity.interstitialAd);

        VideoController controller = new VideoController();
        UnifiedNativeAd ad = new UnifiedNativeAd() {
            @Override
            public VideoController getVideoController() {
                return controller;
            }
        };
        // Calling the listener as the SDK would after a load stores the ad in nativeAd and
        // attaches a FullScreenCallback bound to this activity to the ad's video controller.
        new NativeAdLoadedListener(activity).onUnifiedNativeAdLoaded(ad);
        assertSame(ad, activity.nativeAd);
        assertTrue(controller.getVideoLifecycleCallbacks() instanceof FullScreenCallback);
        assertSame(activity, ((FullScreenCallback) controller.getVideoLifecycleCallbacks()).activity);
    }
}
