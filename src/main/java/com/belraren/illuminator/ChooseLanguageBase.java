/*
 * Builds the language picker screen. Each code in the supported_languages array becomes a row
 * labelled with the language's own name. The language last chosen, taken from the launching
 * intent, moves to the top of the list, and the first-start message is shown or hidden. Clicks and
 * selection changes are handed to ActionClickListener, LanguageChangeHandler and LanguageAdapter,
 * each given this activity. showNativeAd and onLanguageSelected are public, non-final, and add
 * nothing beyond what is shown here, so subclasses can override them.
 */
package com.belraren.illuminator;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.l_2;

import h6.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.ui.screens.ActionClickListener;
import app.ui.screens.LanguageChangeHandler;
import app.ui.screens.LanguageAdapter;

import w8.d_2;

public class ChooseLanguageBase extends l_2 {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Both start empty. onCreate replaces lastSelectedLanguage only when the intent carries
     * lastSelectedLang, but it always overwrites lastSelectedLanguageName.
     */
    public String lastSelectedLanguage = "";
    public String lastSelectedLanguageName = "";

    public void showNativeAd(FrameLayout nativeAdLanguage) {
    }

    // Called when a language is selected
    public void onLanguageSelected(String selectedLanguageCode, String selectedLanguageName) {
        f_2.m(selectedLanguageName, "selectedLanguageName");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(taltadex.qiblafinder.truenorthcompass.R.layout.activity_choose_language);


        final Resources resources = getResources();
        f_2.l(resources, "getResources(...)");

        final ArrayList languageItems = new ArrayList();
        for (String lang : resources.getStringArray(taltadex.qiblafinder.truenorthcompass.R.array.supported_languages)) {
            // Each code is named in its own locale, so "fr" gives "français" whatever the device
            // language.
            Locale locale = new Locale(lang);
            String name = locale.getDisplayName(locale);
            f_2.l(name, "getDisplayName(...)");
            Locale locale2 = Locale.getDefault();
            f_2.l(locale2, "getDefault(...)");
            // Only a name that starts with a lowercase letter changes. Its first letter is
            // title-cased, or upper-cased in the default locale when title case equals upper case,
            // so "français" becomes "Français".
            if (name.length() > 0 && Character.isLowerCase(name.charAt(0))) {
                StringBuilder stringBuilder = new StringBuilder();
                char val = name.charAt(0);
                char titleCase = Character.toTitleCase(val);
                if (titleCase != Character.toUpperCase(val)) {
                    stringBuilder.append(titleCase);
                } else {
                    String firstLetterUpperCase = name.substring(0, 1);
                    f_2.l(firstLetterUpperCase, "substring(...)");
                    String upperFirst = firstLetterUpperCase.toUpperCase(locale2);
                    f_2.l(upperFirst, "toUpperCase(...)");
                    stringBuilder.append(upperFirst);
                }
                String remainingString = name.substring(1);
                f_2.l(remainingString, "substring(...)");
                name = stringBuilder.append(remainingString).toString();
                f_2.l(name, "toString(...)");
            }
            languageItems.add(new d_2(lang, name));
        }

        // Any Throwable from finding the ad container or from showNativeAd is caught here and
        // passed to f_2.q.
        try {
            FrameLayout findViewById = findViewById(taltadex.qiblafinder.truenorthcompass.R.id.nativeAdLanguage);
            f_2.k(findViewById);
            showNativeAd(findViewById);
        } catch (final Throwable th) {
            f_2.q(th);
        }

        final RecyclerView languageRV = findViewById(taltadex.qiblafinder.truenorthcompass.R.id.languageRVID);
        final View imgSelectLanguage = findViewById(taltadex.qiblafinder.truenorthcompass.R.id._idImgSelectLanguage);
        final TextView msgTest = findViewById(taltadex.qiblafinder.truenorthcompass.R.id.msgTest);

        languageRV.setLayoutManager(new LinearLayoutManager(this));


        final Intent intent = getIntent();
        String lastSelectedLanguage = intent != null ? intent.getStringExtra("lastSelectedLang") : null;
        Intent intent2 = getIntent();
        // String.valueOf turns a missing extra into the text "null", so that string, not null,
        // ends up in the field.
        lastSelectedLanguageName = String.valueOf(intent2 != null ? intent2.getStringExtra("lastSelectedLangName") : null);
        Intent intent3 = getIntent();
        // A missing isFirstStart extra counts as true, so the message shows by default; the value
        // is null only when getIntent returns null.
        final Boolean isFirstStart = intent3 != null ? Boolean.valueOf(intent3.getBooleanExtra("isFirstStart", true)) : null;
        if (isFirstStart != null) {
            f_2.k(msgTest);
            msgTest.setVisibility(isFirstStart.booleanValue() ? View.VISIBLE : View.GONE);
        }

        if (lastSelectedLanguage != null) {
            this.lastSelectedLanguage = lastSelectedLanguage;
        }

        imgSelectLanguage.setOnClickListener(new ActionClickListener(this, 0, lastSelectedLanguage));

        final LanguageChangeHandler languageCallback = new LanguageChangeHandler(this, languageRV);
        LanguageAdapter adapter = new LanguageAdapter(this, lastSelectedLanguage, languageCallback);
        languageRV.setAdapter(adapter);
        ArrayList languageList = new ArrayList(languageItems);
        adapter.languages = languageList;
        // Looks for the first language whose code p passes f_2.c with adapter.selectedCode, giving
        // its index or -1 if none does.
        Iterator iterator = adapter.languages.iterator();
        int indexOfSelected = 0;
        while (true) {
            if (!iterator.hasNext()) {
                indexOfSelected = -1;
                break;
            } else if (f_2.c(((d_2) iterator.next()).p, adapter.selectedCode)) {
                break;
            } else {
                indexOfSelected++;
            }
        }
        // A found language moves to the front, so [en, ar, fr] with fr selected becomes [fr, en,
        // ar]. With no match the order stays and selectedCode falls back to "en".
        if (indexOfSelected != -1) {
            d_2 selectedLanguage = (d_2) adapter.languages.remove(indexOfSelected);
            adapter.languages.add(0, selectedLanguage);
        } else {
            adapter.selectedCode = "en";
        }
        adapter.a_3.b();
        if (isFirstStart != null) {
            adapter.defaultVisible = isFirstStart;
            adapter.a_3.b();
        }
    }

}
