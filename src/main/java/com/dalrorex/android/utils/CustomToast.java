/*
 * Shows a modal dialog holding a single white TextView with a fixed HTML-formatted help message,
 * rendered in the given typeface. Headings inside the text are marked bold and red, and the dialog
 * closes through either its OK button or a cancel action such as the back key.
 */
package com.dalrorex.android.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

public class CustomToast {

    public static void show(final Context context, final String msg, final Typeface typeface) {

        TextView tvMsg = new TextView(context);
        tvMsg.setBackgroundColor(Color.WHITE);
        // Html.fromHtml turns the br, font and b tags into line breaks, colours and bold spans, so
        // the text view shows formatted text and not raw markup.
        tvMsg.setText(Html.fromHtml("<br/><font color='#FF0000'><b>FICTION ADDA</b></font> main aapka swagat hai!<br/> Hum aapke liye, kai Serial aur Filme laaye hai! <br/><font color='#FF0000'><b> Category </b></font>main se apne manpasand Series ya Film pe TOUCH karke usse open kare! Uske andar aap <font color='#FF0000'><b>Media Player</b></font> aur<br/><font color='#FF0000'><b> Story </b></font>ke do banner payenge...<br/><font color='#FF0000'><b> Media Player Banner </b></font>main aapko Audio Kahaniyo ke area main le jayega jahan aap episode button daba kar, alag alag kahaniya sun sakte hain!<br/><font color='#FF0000'><b> Story Banner </b></font>aapko Series ya Film ke baare main, shabdo main kuch batayega!<br/>"));
        tvMsg.setTypeface(typeface);

        // setCancelable(true) lets the back key or a tap outside dismiss the dialog, as well as
        // the button.
        new AlertDialog.Builder(context).setView(tvMsg).setCancelable(true)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    // The listener has no body, because AlertDialog already dismisses itself when
                    // one of its buttons is clicked.
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                }).show();
    }

}
