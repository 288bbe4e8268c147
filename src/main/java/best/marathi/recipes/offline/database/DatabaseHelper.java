/*
 * SQLite store of the recipes: SQLiteOpenHelper runs onCreate only when the database does not
 * exist yet, and it creates the table and copies every asset line into it; getListCategory then
 * reads one category back as Item objects. With version fixed at 1 and an empty onUpgrade, an
 * edited asset file only reaches a freshly created database.
 */
package best.marathi.recipes.offline.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import best.marathi.recipes.offline.Model.Item;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The bundled recipes. The first open fills the table from assets/recipes.tsv, one recipe a line:
 * category, name, ingredients and method, separated by tabs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context mcontext;

    public DatabaseHelper(Context context) {
        super(context, "MarathiRecipes", null, 1);
        this.mcontext=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recipe (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, name TEXT, ingredients TEXT, method TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mcontext.getAssets().open("recipes.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty strings, so a blank line, a line with fewer than four
                // fields or one with an empty method makes field[3] or an earlier index throw and
                // aborts onCreate.
                String[] field = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("category", field[0]);
                values.put("name", field[1]);
                values.put("ingredients", field[2]);
                values.put("method", field[3]);
                db.insertOrThrow("recipe", null, values);
            }
        } catch (IOException e) {
            // onCreate cannot declare IOException, so a missing or unreadable asset becomes an
            // unchecked exception and the open fails.
            throw new IllegalStateException("recipes.tsv", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The recipes of one category, in the order of their images (ca1, ca2, ...).
     */
    public List<Item> getListCategory(String category) {
        List<Item> list = new ArrayList<>();
        // The category is a bound argument, so quotes in it are matched literally; ORDER BY id
        // gives file order. An unknown category yields an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, ingredients, method FROM recipe WHERE category = ? ORDER BY id", new String[]{category})) {
            while (cursor.moveToNext()) {
                list.add(new Item(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return list;
    }
}
