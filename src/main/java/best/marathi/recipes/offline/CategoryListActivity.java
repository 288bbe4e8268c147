/*
 * Lists the recipes of one category in a grid. onCreate reads the category name from the launching
 * intent and stores it in the static categoryname. It queries DatabaseHelper.getListCategory with
 * that name and hands the rows to SubCategoryList, which reads categoryname back to pick each
 * row's image. Interstitial and banner calls through Utils run around the layout setup.
 */
package best.marathi.recipes.offline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;

import best.marathi.recipes.offline.Model.Item;
import best.marathi.recipes.offline.adapter.SubCategoryList;
import best.marathi.recipes.offline.database.DatabaseHelper;
import best.marathi.recipes.offline.http.Utils;

import java.io.File;
import java.util.List;

public class CategoryListActivity extends AppCompatActivity {
    GridView gv_categorylist;
    SubCategoryList adapter;
    DatabaseHelper mDBHelper;
    private List<Item> itemlist;
    /**
     * Shared with SubCategoryList; each onCreate overwrites it, so the most recently created
     * instance decides which drawable prefix the rows use.
     */
    public static String categoryname;
    LinearLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An interstitial is shown only when one is already loaded; FullInterstitialAd runs
        // afterwards on every create.
        if (Utils.mInterstitialAd.isLoaded()) {
            Utils.mInterstitialAd.show();
        }
        Utils.FullInterstitialAd(getApplicationContext());
        setContentView(R.layout.activity_category_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gv_categorylist=findViewById(R.id.gv_categorylist);
        banner=findViewById(R.id.ll_categorylistbanner);
        Utils.ShowBanner(banner,getApplicationContext());
        mDBHelper = new DatabaseHelper(this);
        File database = getApplicationContext().getDatabasePath("MarathiRecipes");
        // When the database file is missing, a readable database is requested before any query
        // runs.
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();
        }
        Bundle extras = getIntent().getExtras();
        // Without extras the name is empty, which matches none of SubCategoryList's category
        // names, so the rows get no image.
        if (extras == null) {
            categoryname = "";
        } else {
            categoryname=extras.getString("name");
        }
        getSupportActionBar().setTitle(categoryname);
        itemlist=mDBHelper.getListCategory(categoryname);
        adapter=new SubCategoryList(this,itemlist);
        gv_categorylist.setAdapter(adapter);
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
}
