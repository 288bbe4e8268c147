/*
 * Read-only holder for one recipe row, built by DatabaseHelper.getListCategory from a cursor;
 * fields are set once in the constructor and only read through the getters.
 */
package best.marathi.recipes.offline.Model;

/**
 * One recipe row of the database.
 */
public class Item {
    /**
     * The table's autoincrement key, so ids rise with insertion order.
     */
    private int id;
    private String recipeName,recipeIngredient,recipeMethod;

    public Item(int id, String recipeName, String recipeIngredient, String recipeMethod) {
        this.id=id;
        this.recipeName=recipeName;
        this.recipeIngredient=recipeIngredient;
        this.recipeMethod=recipeMethod;
    }

    public int getId() {
        return id;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public String getRecipeIngredient() {
        return recipeIngredient;
    }

    public String getRecipeMethod() {
        return recipeMethod;
    }
}
