/*
 * Robolectric tests that drive the app screen by screen: the helpers build a launcher, render a
 * grid row through its adapter, click a view in that row and start whatever activity the shadow
 * recorded, after checking its class. Tests then read titles, texts, images and the share intent,
 * and query DatabaseHelper directly against the seeded asset data.
 */
package best.marathi.recipes.offline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import best.marathi.recipes.offline.Model.Item;
import best.marathi.recipes.offline.database.DatabaseHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The app's jobs, tapped through from the launcher as a user would. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Must match the categories string array in order; the database test also uses these as
     * category keys and expects exactly two recipes for each.
     */
    private static final String[] CATEGORIES = {"Cake", "Chutney", "DaalAamti", "Fast", "IceCream", "Lonche",
            "Nashta", "NonVeg", "Paratha", "PoliBhakari", "Rice", "Salad", "Sarbat", "SweetDishes"};

    /**
     * Asks getView for a new row with no view to recycle, so nothing depends on the grid having
     * laid out its children.
     */
    private static View row(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gv_categorylist);
        return grid.getAdapter().getView(position, null, grid);
    }

    private static <T extends Activity> T tap(Activity from, View row, int id, Class<T> opened) {
        row.findViewById(id).performClick();
        // If the click started nothing this is null, and the next line fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate sees the recorded intent's extras.
        return Robolectric.buildActivity(opened, intent).setup().get();
    }

    private static CategoryListActivity category(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // position indexes CATEGORIES; ll_mainadapter is the view in a launcher row whose click
        // opens the category list.
        return tap(main, row(main, position), R.id.ll_mainadapter, CategoryListActivity.class);
    }

    private static ShowItemActivity recipe(int category, int position) {
        CategoryListActivity list = category(category);
        // Two taps from a new launcher: the category index first, then the recipe's index within
        // it.
        return tap(list, row(list, position), R.id.ll_subcategoryadapter, ShowItemActivity.class);
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    @Test
    public void launcherShowsEveryCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gv_categorylist);
        assertEquals(CATEGORIES.length, grid.getAdapter().getCount());
        for (int i = 0; i < CATEGORIES.length; i++) {
            assertEquals(CATEGORIES[i], text(row(main, i), R.id.tv_categoryname));
        }
    }

    @Test
    public void categoryListsItsRecipesFromTheDatabase() {
        // Index 6 is Nashta; its two seeded recipes are expected in id order.
        CategoryListActivity list = category(6);
        assertEquals("Nashta", list.getSupportActionBar().getTitle());
        assertEquals(2, ((GridView) list.findViewById(R.id.gv_categorylist)).getAdapter().getCount());
        assertEquals("Kanda Pohe", text(row(list, 0), R.id.tv_categoryitemname));
        assertEquals("Upma", text(row(list, 1), R.id.tv_categoryitemname));

        // Started with no extras, the list screen shows an empty title and no rows instead of
        // failing.
        CategoryListActivity empty = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        assertEquals("", empty.getSupportActionBar().getTitle());
        assertEquals(0, ((GridView) empty.findViewById(R.id.gv_categorylist)).getAdapter().getCount());
    }

    @Test
    public void getListCategoryKeepsToItsCategoryInOrder() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (String category : CATEGORIES) {
            assertEquals(category, 2, db.getListCategory(category).size());
        }
        List<Item> cakes = db.getListCategory("Cake");
        assertEquals("Rava Cake", cakes.get(0).getRecipeName());
        assertEquals("Banana Cake", cakes.get(1).getRecipeName());
        assertEquals("Rava, sugar, curd, milk", cakes.get(0).getRecipeIngredient());
        assertTrue(cakes.get(0).getId() < cakes.get(1).getId());
        // The injection-shaped string is bound as a literal, matches no category and gives an
        // empty list.
        assertTrue(db.getListCategory("Cake' OR '1'='1").isEmpty());
    }

    @Test
    public void everyCategoryAndSeededRecipeHasAnImage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < CATEGORIES.length; i++) {
            View row = row(main, i);
            assertNotNull(CATEGORIES[i], ((ImageView) row.findViewById(R.id.iv_categoryimage)).getDrawable());
            CategoryListActivity list = tap(main, row, R.id.ll_mainadapter, CategoryListActivity.class);
            for (int j = 0; j < 2; j++) {
                assertNotNull(CATEGORIES[i] + j, ((ImageView) row(list, j).findViewById(R.id.image_categoryitem)).getDrawable());
            }
        }
    }

    @Test
    public void recipeScreenShowsTheTappedRecipe() {
        ShowItemActivity item = recipe(0, 1);
        assertEquals("Banana Cake", item.getSupportActionBar().getTitle());
        ImageView image = item.findViewById(R.id.iv_showitem);
        // Recipe 1 of Cake shows ca2, since recipe images follow position within the category.
        assertEquals(R.drawable.ca2, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("Banana, flour, sugar, butter", text(item.getWindow().getDecorView(), R.id.tv_ingredientsname));
        assertEquals("Mash the bananas, mix all and bake.", text(item.getWindow().getDecorView(), R.id.tv_method));

        // Sets up a launcher first, which runs Utils.FullInterstitialAd, before a recipe screen is
        // built with no extras.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShowItemActivity empty = Robolectric.buildActivity(ShowItemActivity.class).setup().get();
        assertEquals("", empty.getSupportActionBar().getTitle());
        assertNull(((ImageView) empty.findViewById(R.id.iv_showitem)).getDrawable());
        assertEquals("", text(empty.getWindow().getDecorView(), R.id.tv_ingredientsname));
        assertEquals("", text(empty.getWindow().getDecorView(), R.id.tv_method));
    }

    @Test
    public void shareSendsTheImageAndText() {
        // Index 12 is Sarbat; position 1 is its second seeded recipe.
        ShowItemActivity item = recipe(12, 1);
        // The recipe screen asks for storage write access as it opens; the test grants it before
        // clicking share.
        ShadowActivity.PermissionsRequest asked = shadowOf(item).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        item.findViewById(R.id.btn_fab).performClick();
        Intent chooser = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Expected text: ingredients, a newline, the method, a newline, then the store link for
        // this package.
        assertEquals("Raw mango, sugar, cardamom\nBoil the mango, pulp it and mix with water.\n"
                + "https://play.google.com/store/apps/details?id=best.marathi.recipes.offline",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeClosesRecipeAndCategoryScreens() {
        CategoryListActivity list = category(1);
        // The home item is expected to finish each screen rather than start the previous one.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        ShowItemActivity item = recipe(1, 0);
        shadowOf(item).clickMenuItem(android.R.id.home);
        assertTrue(item.isFinishing());
    }
}
