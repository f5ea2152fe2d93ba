/*
 * Shows one bundled HTML grammar page, chosen by the int extra "num", in a JavaScript-enabled
 * WebView, with a card that acts as back.
 */
package com.vallador;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class GrammerActivity extends AppCompatActivity {

    int num = 0;
    CardView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammer);

        if(getIntent().hasExtra("num")){
            num = getIntent().getIntExtra("num",0);
        }
        WebView view = findViewById(R.id.webView1);
        WebSettings webSettings = view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView rather than handing them to
        // a browser app.
        view.setWebViewClient(new WebViewClient());
        view.loadUrl("file:///android_asset/grammer/"+num+".html");

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GrammerActivity.this.onBackPressed();
            }
        });
    }
}
