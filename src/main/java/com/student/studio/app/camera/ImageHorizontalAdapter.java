/*
 * Shows a horizontal strip of image thumbnails, one row per ItemImageInfo in the supplied list.
 * getView inflates a new row or reuses a recycled one, keeping its ImageView in a holder stored as
 * the view's tag. It then loads the image from the URI path through AQuery and binds a click
 * handler for that row. A click broadcasts a status-update action and then hands the row's URI to
 * MainActivity.setImageUriListView. LoadImage is a background decoder that applies its bitmap only
 * if the target view is still tagged with the same URI path.
 */
package com.student.studio.app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.aviary.android.feather.library.utils.DecodeUtils;
import com.aviary.android.feather.library.utils.ImageSizes;
import com.aviary.launcher3d.MainActivity;
import com.student.studio.app.camera3600.R;

import java.util.List;

public class ImageHorizontalAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because getView casts it to get a layout inflater; it also sends the
     * click broadcast.
     */
    Context context;

    /**
     * Held by reference, so getCount and getView see the caller's list as it currently stands.
     */
    List<ItemImageInfo> mListImage;

    public ImageHorizontalAdapter(Context context, List<ItemImageInfo> listImage) {
        this.context = context;
        mListImage = listImage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        ItemImageHolder holder;
        // The position indexes the list directly, so an out-of-range position throws.
        final ItemImageInfo imageInfo = mListImage.get(position);

        final AQuery aq = new AQuery(convertView);

        // A null convertView means there is no recycled row, so one is inflated with attachToRoot
        // false and the parent adds it itself.
        if (itemView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            itemView = inflater.inflate(R.layout.item_image_horizontal, parent, false);

            holder = new ItemImageHolder();
            holder.imageItem = itemView.findViewById(R.id.imageHorizol);
            itemView.setTag(holder);
        } else {
            holder = (ItemImageHolder) itemView.getTag();
        }
        // Loads from the URI's file path with memory and file caching, a target width of 100 and a
        // fade-in animation.
        aq.id(holder.imageItem).image(imageInfo.imageUri.getPath(), true, true, 100, 0, null,
                AQuery.FADE_IN_NETWORK, 0);

        // Set on every bind, so a recycled view's listener is replaced and captures this row's
        // imageInfo.
        holder.imageItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(com.aviary.launcher3d.Constant.STATUS_UPDATE_IMAGE);

                // The intent carries only the action and no extras, so receivers learn the chosen
                // URI only through the static call that follows.
                context.sendBroadcast(i);
                MainActivity.setImageUriListView(imageInfo.imageUri);

            }
        });
        return itemView;
    }

    @Override
    public final int getCount() {
        // Row content comes only from getView indexing the list, since getItem and getItemId
        // return no data.
        return mListImage.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    static class ItemImageHolder {
        ImageView imageItem;
        TextView txtTitle;
    }

    /**
     * Decodes the URI into a bitmap of at most 100 by 100 off the main thread.
     */
    class LoadImage extends AsyncTask<Uri, Void, Bitmap> {

        private ImageView imv;
        private Uri mUri;

        public LoadImage(ImageView imageView, Uri uri) {
            imv = imageView;
            mUri = uri;
        }

        @Override
        protected Bitmap doInBackground(Uri... params) {
            ImageSizes sizes = new ImageSizes();
            return DecodeUtils.decode(context, mUri, 100, 100, sizes);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Precondition: the view's tag is set to the URI path before the task runs, so a view
            // recycled for another image keeps its newer content.
            if (imv.getTag().toString().equals(mUri.getPath())) {
                if (result != null && imv != null) {
                    imv.setVisibility(View.VISIBLE);
                    imv.setImageBitmap(result);
                } else {
                    // A failed decode hides the view rather than leaving an old bitmap in place.
                    imv.setVisibility(View.GONE);
                }
            }
        }
    }

}
