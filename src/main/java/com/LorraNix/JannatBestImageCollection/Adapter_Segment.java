/*
 * Feeds a grid with one row per entry in two parallel string arrays: each row inflates the
 * show_wallpaper layout, shows the label and the URL as text, and has Glide fetch the picture from
 * that same URL into the row's ImageView. Rows carry no item objects or ids, so clients must work
 * from the position alone.
 */
package com.LorraNix.JannatBestImageCollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class Adapter_Segment extends BaseAdapter {

    Context context;
    String[] cont_name;
    /**
     * Read at the same index as cont_name, so it needs at least as many entries or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] cont_key;
    LayoutInflater inflater;

    public Adapter_Segment(Context context,String Cont_Name[], String Cont_Key[]){

        this.context=context;
        this.cont_name=Cont_Name;
        this.cont_key=Cont_Key;

    }
    @Override
    public int getCount() {
        return cont_name.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the Photo_bag click handlers use the position instead.
        return 0;
    }

    @Override
    public View getView(int p, View convertView, ViewGroup parent) {

        // Inflates only when the grid has no recycled row to hand back; a reused row keeps its
        // views and just gets new text and a new image request.
        if(convertView==null){

            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.show_wallpaper,parent,false);
        }
        TextView HeadLine=convertView.findViewById(R.id.tv_headline);
        TextView Key=convertView.findViewById(R.id.tv_key);
        ImageView ProImg=convertView.findViewById(R.id.pro_img);

        HeadLine.setText(cont_name[p]);
        Key.setText(cont_key[p]);

        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform();

        Glide.with(context).load(cont_key[p])
                .thumbnail(1.0f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(ProImg);
        return convertView;
    }
}
