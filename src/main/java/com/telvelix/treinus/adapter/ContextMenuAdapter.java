package com.telvelix.treinus.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.MenuContextItem;
import com.telvelix.treinus.utils.ImageDownloader;

import java.util.List;

/**
 * this class isl´s for the context menu .A.K.A. The NavigationView on the left side
 */
public class ContextMenuAdapter extends BaseAdapter {

    private Context context; //context
    private List<MenuContextItem> itens; //data source of the list adapter

    //public constructor
    public ContextMenuAdapter(Context context, List<MenuContextItem> itens) {
        this.context = context;
        this.itens = itens;
    }

    @Override
    public int getCount() {
        return itens.size(); //returns total of items in the list
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, an Integer, not the MenuContextItem. Callers of getItem must
        // index the list themselves.
        return position; //retorna um item
    }

    @Override
    public long getItemId(int position) {
        return position; //retorna o id de um item
    }

    //returns the list of item´s view generated base on every position of the data source
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        //list of itens based on the d3ata source
        if (view == null) {


            // Inflates only when nothing is recycled. With no holder, child views are looked up
            // again on every bind.
            view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.pattern_side_menu_item, parent, false);
            //cria o layout a partir do xml.
        }

        TextView textView = view.findViewById(R.id.textView2); //text view
        textView.setText(itens.get(position).getItem());
        ImageView icon = view.findViewById(R.id.imageView); //icon
        // MULTIPLY with white leaves each colour channel unchanged, since each channel is
        // multiplied by 255/255.
        icon.setColorFilter(context.getResources().getColor(android.R.color.white),
                PorterDuff.Mode.MULTIPLY);

        ProgressBar progressBar = view.findViewById(R.id.progressBar2);
        // The icon comes from the item's getIcon value and is loaded into the icon view on every
        // bind.
        ImageDownloader.imageDownload(context, itens.get(position).getIcon(), icon, false, false);
        return view;
    }



}
