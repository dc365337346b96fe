/*
 * Gates app start on consent to a privacy policy and a user agreement. onCreate reads the boolean
 * "agree" from the "pp" preferences. If consent is already stored, the activity goes straight to
 * AdsSplashActivity and finishes. Otherwise setPrivacy shows a non-cancelable dialog whose linked
 * phrases open two bundled asset pages in WebViewActivity. Agreeing stores "agree" as true and
 * moves on to the splash ad. Declining closes the dialog and finishes without saving, so the next
 * launch asks again.
 */
package com.rentato.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rentato.ads.AdsSplashActivity;
import com.wcccc.vivo.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyActivity extends Activity
{
    /**
     * Static and assigned in each onCreate; it stays null until this activity has been created at
     * least once.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sharedPreferences;//Get Application preferences data
    /**
     * Assigned only in onCreate. The agree button updates preferences, not this field.
     */
    boolean isAgree;//判断用户是否同意
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("pp", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        isAgree = sharedPreferences.getBoolean("agree",false);
        setPrivacy();
    }
    private void setPrivacy(){
        if (!isAgree)
        {//用户未同意隐私协议
            String content1 = "欢迎使用！为了保护您的隐私和使用安全，请您务必仔细阅读我们的";
            String content2 = "《隐私政策》和《用户协议》";
            String content3 = "。在确认充分理解并同意后再开始使用此应用。感谢！";
            // The link phrases are found by regex in this combined string. If content2 no longer
            // contains the exact bracketed phrases matched below, no links are created.
            String content = content1+content2+content3;
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .show();
            // A non-cancelable dialog ignores Back and outside taps, so only the two buttons close
            // it.
            dialog.setCancelable(false);
            TextView tv_title = dialogView.findViewById(R.id.tv_title);
            tv_title.setText("隐私政策");
            TextView tv_content = dialogView.findViewById(R.id.tv_yinsi);
            TextView tv_content1 = dialogView.findViewById(R.id.tv_yinsi1);
            // Both link spans are added to this one SpannableString. tv_yinsi1 receives it after
            // the agreement span is set, and tv_yinsi after the privacy span as well.
            SpannableString styledText = new SpannableString(content);
            Matcher privacyMatcher = Pattern.compile("《隐私政策》").matcher(content);
            Matcher agreementMatcher = Pattern.compile("《用户协议》").matcher(content);
            // The phrase occurs once in content, so each loop body runs once. With no match, that
            // text view gets no text or link from this code.
            while(agreementMatcher.find())
            {
                ClickableSpan click_span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String url = "file:///android_asset/yhyx.html";
                        WebViewActivity.startActivity(PrivacyActivity.this, "title", url);
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                // clickable range.
                styledText.setSpan(click_span, agreementMatcher.start(), agreementMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content1.setText(styledText);
                tv_content1.setMovementMethod(LinkMovementMethod.getInstance());
            }

            while(privacyMatcher.find())
            {
                ClickableSpan click_span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String url = "file:///android_asset/gzyoufa_privacy_policy_.html";
                        WebViewActivity.startActivity(PrivacyActivity.this, "title", url);
                    }
                };
                styledText.setSpan(click_span, privacyMatcher.start(), privacyMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content.setText(styledText);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            dialogView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //用户点击不同意后关闭当前界面
                    dialog.dismiss();
                    finish();
                }
            });
            dialogView.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //用户点击同意后，隐藏对话框，写入sp中已同意，跳转到广告界面
                    dialog.dismiss();
                    // commit() writes synchronously, so consent is stored before the activity
                    // finishes and before the next launch reads it.
                    editor.putBoolean("agree",true).commit();
                    startActivity(new Intent(PrivacyActivity.this,AdsSplashActivity.class));
                    finish();//跳转后销毁此界面
                }
            });
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Width 500 and height 700 are raw pixels, not density-independent units, so the
            // dialog's apparent size varies by screen density.
            params.width = 500;
            params.height = 700;
            dialog.getWindow().setAttributes(params);
            // Clears the default dialog window background so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        else
        {//用户已同意隐私协议
            Log.i("Privacy", "agree is true");
            //同意隐私协议，显示广告界面
            startActivity(new Intent(PrivacyActivity.this,AdsSplashActivity.class));
            // When consent is already stored no dialog is built, and finishing keeps this screen
            // off the back stack.
            finish();//跳转到广告界面后销毁此界面
        }
    }
}
