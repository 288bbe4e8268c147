/*
 * Adapter for one category's recipes: each Item supplies a name, ingredients and method. Its image
 * is found by a drawable name built from a category prefix and the row number. The prefix is
 * chosen from the static CategoryListActivity.categoryname, so that field must be set, and
 * non-null, before rows are drawn. Tapping a row starts ShowItemActivity with the recipe text, the
 * resolved image id and the row index.
 */
package best.marathi.recipes.offline.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.marathi.recipes.offline.CategoryListActivity;
import best.marathi.recipes.offline.Model.Item;
import best.marathi.recipes.offline.R;
import best.marathi.recipes.offline.ShowItemActivity;

import java.util.List;

public class SubCategoryList extends BaseAdapter {
    /**
     * The list is held as passed in, not copied; getCount and getItem read it directly.
     */
    private List<Item> subcategorylist;
    private  Context mcontext;
    public SubCategoryList(Context mcontext, List<Item> subcategorylist)
    {
        this.mcontext=mcontext;
        this.subcategorylist=subcategorylist;

    }


    @Override
    public int getCount() {
        return subcategorylist.size();
    }

    @Override
    public Object getItem(int i) {
        return subcategorylist.get(i);
    }

    /**
     * Row ids come from the Item's own id rather than the position.
     */
    @Override
    public long getItemId(int i) {
        return subcategorylist.get(i).getId();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row, ignoring the recycled view.
        View v=View.inflate(mcontext, R.layout.list_category_item, null);
        ImageView image = v.findViewById(R.id.image_categoryitem);
        final TextView text = v.findViewById(R.id.tv_categoryitemname);
        LinearLayout linear=v.findViewById(R.id.ll_subcategoryadapter);
        // Stays 0 if categoryname matches none of the branches below; that 0 is what the click
        // passes on as imageid.
        int resId = 0;
        text.setText(subcategorylist.get(i).getRecipeName());

        // each category has its own drawable prefix, numbered from 1
        if(CategoryListActivity.categoryname.equals("Cake"))
        {
            // Row index i is 0-based while drawables start at 1: for categoryname "Cake" and i =
            // 2, pos is 3 and the lookup name is ca3.
            int pos=i+1;
            // If the category has no drawable for this number, getIdentifier returns 0 and resId
            // stays 0.
            resId = mcontext.getResources().getIdentifier("ca"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Chutney"))
        {
            int pos=i+1;
            // Prefixes are matched as whole names with the number appended, so ch3 and the c3 used
            // by Categorylist stay distinct.
            resId = mcontext.getResources().getIdentifier("ch"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("DaalAamti"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("d"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Fast"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("f"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("IceCream"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("i"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Lonche"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("l"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Nashta"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("n"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("NonVeg"))
        {
            int pos=i+1;
            // The prefixes n, no, p, po, s, sa and sw share leading letters but do not collide,
            // because the number follows the prefix directly and no prefix contains a digit.
            resId = mcontext.getResources().getIdentifier("no"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Paratha"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("p"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("PoliBhakari"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("po"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Rice"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("r"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Salad"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("s"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("Sarbat"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("sa"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        else if(CategoryListActivity.categoryname.equals("SweetDishes"))
        {
            int pos=i+1;
            resId = mcontext.getResources().getIdentifier("sw"+String.valueOf(pos), "drawable", mcontext.getPackageName());
            image.setImageResource(resId);
        }
        // Read once when the row is built; the listener sends these captured values, not whatever
        // the list holds at tap time.
        final String ingredients=subcategorylist.get(i).getRecipeIngredient();
        final String des=subcategorylist.get(i).getRecipeMethod();
        final int resourceId=resId;
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext,ShowItemActivity.class);
                // NEW_TASK allows starting the activity when mcontext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("des",des);
                // Carries the resolved resource id, which ShowItemActivity shows directly and also
                // decodes for sharing.
                intent.putExtra("imageid",resourceId);
                Log.e("-9999",resourceId +"");
                // The title sent is the row's displayed recipe name.
                intent.putExtra("subcategoryname", text.getText().toString());
                intent.putExtra("ingredients",ingredients);
                // position is the 0-based row index i.
                intent.putExtra("position",i);
                mcontext.startActivity(intent);
            }
        });
        return v;

    }
}
