/*
 * Launcher activity whose onCreate starts the shared interstitial loading, inflates the grid
 * layout, binds the categories string array to it through Categorylist and appends a banner row;
 * grid positions follow the array's order.
 */
package best.marathi.recipes.offline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import best.marathi.recipes.offline.adapter.Categorylist;
import best.marathi.recipes.offline.http.Utils;

/**
 * The launcher: a grid of the categories. It makes the interstitial before any other screen reads it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and replaces Utils.mInterstitialAd each time this screen is
        // created.
        Utils.FullInterstitialAd(getApplicationContext());
        setContentView(R.layout.activity_category_list);
        GridView grid=findViewById(R.id.gv_categorylist);
        grid.setAdapter(new Categorylist(this, getResources().getStringArray(R.array.categories)));
        Utils.ShowBanner(findViewById(R.id.ll_categorylistbanner), getApplicationContext());
    }
}
