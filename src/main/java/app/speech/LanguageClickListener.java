/*
 * Applies a language chosen from the list. The row's "name:code" parts update the activity's
 * static header views and clear the message field. They also build a fresh speech-recognition
 * intent for the chosen code.
 */
package app.speech;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.util.AppUtils;

import com.jalnerex.voicetotext.MainActivityAstStudio;

public class LanguageClickListener implements View.OnClickListener {
    public final FlagAdapter adapter;
    public final String[] texts;
    public final MessageEntry entry;

    public LanguageClickListener(FlagAdapter adapter, String[] texts, MessageEntry entry) {
        this.adapter = adapter;
        this.texts = texts;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // Clearing the flag makes the adapter's next item count fall back to the full list,
        // undoing any search.
        adapter.filtering = false;
        MainActivityAstStudio.innerTextView.setText(texts[0]);
        MainActivityAstStudio.messageEditText.setText("");
        // texts[1] is the part after the colon; trim drops the spaces around it, so "English:
        // en-US" gives "en-US".
        MainActivityAstStudio.speechLanguage = texts[1].trim();
        String logMsg = AppUtils.startBuilder("onClick: ")
                .append(MainActivityAstStudio.speechLanguage)
                .toString();
        Log.e("Constraints", logMsg);
        // entry.flag holds the drawable resource id of the flag.
        MainActivityAstStudio.innerImageView.setImageResource(entry.flag);
        MainActivityAstStudio.languageDialog.dismiss();
        // A new intent is built on each choice, so only the latest chosen language is carried.
        MainActivityAstStudio.speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        MainActivityAstStudio.speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        MainActivityAstStudio.speechIntent.putExtra("android.speech.extra.LANGUAGE", MainActivityAstStudio.speechLanguage);
    }
}
