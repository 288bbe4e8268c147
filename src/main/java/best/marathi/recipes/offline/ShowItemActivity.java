/*
 * Displays one recipe: the image, ingredients and method arrive as intent extras from
 * SubCategoryList and are bound to the views assigned in findview. On API 23 and up it asks for
 * write storage permission at startup. The floating button shares the recipe by inserting its
 * drawable into MediaStore and sending that image, with the ingredients, method and a store link
 * as text. Interstitial and banner calls through Utils run as in CategoryListActivity.
 */
package best.marathi.recipes.offline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.marathi.recipes.offline.http.Utils;

public class ShowItemActivity extends AppCompatActivity {
    TextView ingredients,method;
    ImageView itemimage;
    LinearLayout banner;
    /**
     * Filled from the extras des, ingredients and subcategoryname; each is an empty string when
     * the intent has no extras.
     */
    String itemingrdients,des,itemname;
    /**
     * imageid is a drawable resource id; it is 0 when extras are absent or when SubCategoryList
     * matched no category prefix.
     */
    int imageid,position;
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Utils.mInterstitialAd.isLoaded()) {
            Utils.mInterstitialAd.show();
        }
        Utils.FullInterstitialAd(getApplicationContext());
        setContentView(R.layout.activity_show_item);
        // findview must run before the banner, listener and text setup below, since they all use
        // the views it assigns.
        findview();
        isStoragePermissionGranted();
        Utils.ShowBanner(banner, getApplicationContext());

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            des = "";
            itemingrdients="";
            itemname="";
            imageid = 0;
            position=0;
        } else {
            des = extras.getString("des");
            itemingrdients=extras.getString("ingredients");
            itemname=extras.getString("subcategoryname");
            imageid = extras.getInt("imageid");
            position=extras.getInt("position");
            Log.e("----0",""+imageid);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(itemname);
        setTitle(itemname);
        setTitleColor(getResources().getColor(R.color.black));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    Uri bmpUri = null;
                    // insertImage returns the new image's content URI string, or null on failure;
                    // Uri.parse(null) then throws NullPointerException, which is caught, so bmpUri
                    // stays null and the share still sends its text.
                    try {
                        bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(ShowItemActivity.this.getContentResolver(),
                                BitmapFactory.decodeResource(getResources(), imageid), null, null));
                    } catch (NullPointerException e) {
                    }

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The text body is the ingredients, the method and a store link for this
                    // package, one per line.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, itemingrdients + "\n" + des + "\n"+"https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Swaminarayan Photo Share"));

                } catch (ActivityNotFoundException anfe) {
                }
            }
        });
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        itemimage.setImageResource(imageid);
        ingredients.setText(itemingrdients);
        method.setText(des);
        itemimage.setContentDescription(itemname);

    }
    /**
     * Returns true below API 23, where the permission is granted at install, or when it is already
     * granted; otherwise it starts a request with code 1 and returns false before the user
     * answers.
     */
    private boolean isStoragePermissionGranted() {
        boolean status = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                status = true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                 status = false;
            }
        }
        return status;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        }
    }
    @Override
    protected void onResume() {
        Utils.FullInterstitialAd(getApplicationContext());
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();// close this activity and return to the previous activity (if there is any)
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Binds every view field once; the other methods use these references.
     */
    private void findview(){
        itemimage=findViewById(R.id.iv_showitem);
        ingredients=findViewById(R.id.tv_ingredientsname);
        method=findViewById(R.id.tv_method);
        banner=findViewById(R.id.banner_showitem);
        fab=findViewById(R.id.btn_fab);
    }
}
