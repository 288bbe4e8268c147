/*
 * Adapter that shows a fixed array of category names with images and, on tap, opens
 * CategoryListActivity for that category. The tapped name travels as the "name" extra and becomes
 * CategoryListActivity.categoryname.
 */
package best.marathi.recipes.offline.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.marathi.recipes.offline.CategoryListActivity;
import best.marathi.recipes.offline.R;

public class Categorylist extends BaseAdapter {
    Context mcontext;
    String categorylist[];
    public Categorylist(Context mcontext,String categorylist[]) {
        this.mcontext=mcontext;
        this.categorylist=categorylist;
    }

    @Override
    public int getCount() {
        return categorylist.length;
    }

    @Override
    public Object getItem(int i) {
        return categorylist[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; convertView is not reused.
        View v=View.inflate(mcontext, R.layout.list_item,null);
        ImageView image=v.findViewById(R.id.iv_categoryimage);
        final TextView text=v.findViewById(R.id.tv_categoryname);
        LinearLayout linearLayout=v.findViewById(R.id.ll_mainadapter);
        text.setText(categorylist[position]);
        // category images are drawables named c1, c2, ...
        int pos=position+1;
        // Position 0 maps to c1; getIdentifier returns 0 when no drawable has that name.
        int resId = mcontext.getResources().getIdentifier("c"+String.valueOf(pos), "drawable", mcontext.getPackageName());
        image.setImageResource(resId);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, CategoryListActivity.class);
                intent.putExtra("position",position);
                // The displayed text, not the position, selects the category; it must match the
                // names SubCategoryList compares against, such as Cake, for recipe rows to get
                // images.
                intent.putExtra("name",text.getText().toString());
                // NEW_TASK lets startActivity work when mcontext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mcontext.startActivity(intent);

            }
        });
        return v;
    }
}
