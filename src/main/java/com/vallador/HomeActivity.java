/*
 * Home screen that routes to grammar pages and shares an image of the app. Nine fixed cards open
 * GrammerActivity with pages 1–4 and 9–13, and the horizontal list from ImageAdapter opens pages
 * 5–8. The share icon renders the static MainActivity.cvShare view to a PNG in the cache directory
 * and offers it through FileProvider together with a text message. Collapsing or expanding the app
 * bar switches the title and back icon between black and white through onOffsetChanged.
 */
package com.vallador;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HomeActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    RecyclerView rvImages;
    ImageView ivBack,ivShare;

    CardView cv1,cv2,cv3,cv4,cv9,cv10,cv11,cv12,cv13;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lay out behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_home);

        rvImages = findViewById(R.id.rv_images);
        ivShare = findViewById(R.id.iv_share);
        ivBack = findViewById(R.id.iv_back);
        title = findViewById(R.id.tv_title_home);

        cv1 = findViewById(R.id.cv1);
        cv2 = findViewById(R.id.cv2);
        cv3 = findViewById(R.id.cv3);
        cv4 = findViewById(R.id.cv4);
        cv9 = findViewById(R.id.cv9);
        cv10 = findViewById(R.id.cv10);
        cv11 = findViewById(R.id.cv11);
        cv12 = findViewById(R.id.cv12);
        cv13 = findViewById(R.id.cv13);

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        // Registers this activity so onOffsetChanged runs on every scroll of the app bar.
        appBarLayout.addOnOffsetChangedListener(this);

        ivShare.setOnClickListener(view -> {
            // The share button does nothing unless MainActivity has already stored its share card
            // in the static field.
            if (MainActivity.cvShare!=null){
                sharingContent(); //app share
            }
        });

        
        // Page numbers 5 to 8 are absent from these cards because the ImageAdapter items open
        // those pages.
        cv1.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",1));
        });
        cv2.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",2));
        });
        cv3.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",3));
        });
        cv4.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",4));
        });
        cv9.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",9));
        });
        cv10.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",10));
        });
        cv11.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",11));
        });
        cv12.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",12));
        });
        cv13.setOnClickListener((v) ->{
            startActivity(new Intent(HomeActivity.this,GrammerActivity.class).putExtra("num",13));
        });
        rvImages.setAdapter(new ImageAdapter(this));
        ivBack.setOnClickListener(view -> finish());
    }

    public void sharingContent(){
        // The no-argument Handler uses the current thread's looper, so the capture runs on the
        // main thread 100 ms after the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bitmap.createBitmap rejects a zero width or height, so cvShare must already have
                // been laid out when this runs.
                Bitmap b = loadBitmapFromView(MainActivity.cvShare);
                try {
                    File file = new File(getCacheDir(),"images");
                    file.mkdirs();
                    // Every share writes to the same path, cache/images/image.png, and overwrites
                    // the previous image; the File built below must name this same path.
                    OutputStream fout = new FileOutputStream(file+"/"+"image"+".png");
                    b.compress(Bitmap.CompressFormat.PNG,100,fout);
                    fout.close();
                    
                    File image = new File(file,"image.png");
                    // getUriForFile needs the authority to match the declared provider, and the
                    // file must lie in a directory that the provider's paths allow; otherwise it
                    // throws instead of returning a URI.
                    Uri contentUri = FileProvider.getUriForFile(HomeActivity.this,getPackageName()+".fileprovider",image);
                    String packageName = getPackageName();
                    // The share text is the shareMessage string with the package name appended
                    // directly, for example the message followed by "com.vallador".
                    String stringTitle= getResources().getString(R.string.shareMessage)+packageName;
                    if (contentUri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, stringTitle);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                        // The MIME type is resolved through the provider from the file extension,
                        // so for this .png it is an image type.
                        shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                    }
                } catch (IOException e) {
                    // On a write failure the exception is only printed, and no chooser appears.
                    e.printStackTrace();
                }
            }
        }, 100);
    }
    /**
     * Draws the view into a new ARGB_8888 bitmap at its current size, laying it out at its
     * existing bounds first so drawing uses those bounds.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded and uses black; any other offset
        // (scrolled toward collapse) uses white.
        if (verticalOffset==0){
            title.setTextColor(ContextCompat.getColor(this,R.color.black));
            ivBack.setColorFilter(ContextCompat.getColor(this,R.color.black));
        }else{
            title.setTextColor(ContextCompat.getColor(this,R.color.white));
            ivBack.setColorFilter(ContextCompat.getColor(this,R.color.white));
        }
    }
}
