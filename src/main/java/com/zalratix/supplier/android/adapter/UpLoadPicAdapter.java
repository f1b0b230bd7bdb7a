/*
 * Shows a grid or row of picked image files as thumbnails, each loaded through GlideEngine into an
 * item_add_pic row. Taps are forwarded to the caller's OnClick. A short tap reports the file path,
 * for example to preview it, and a long press reports the adapter position. The file list is owned
 * by the caller and read on each bind.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;

public class UpLoadPicAdapter extends RecyclerView.Adapter<UpLoadPicAdapter.ViewHolder> {

    private final ArrayList<File> list;
    private final Context mContext;
    /**
     * May be null; both listeners check it, so an adapter built without a callback simply ignores
     * taps.
     */
    private OnClick onClick;

    public UpLoadPicAdapter(Context mContext, ArrayList<File> list, OnClick onClick) {
        this.mContext = mContext;
        this.list = list;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_pic, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = list.get(position);
        // The image is loaded from the file's path string, so a file removed from disk after being
        // added fails only at load time, not here.
        GlideEngine.createGlideEngine().loadImage(mContext, file.getPath(), holder.iv_card);
        // The short tap hands back the path rather than the position, so the receiver does not
        // need to look the file up in the list.
        holder.iv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onShortClick(file.getPath());
                }
            }
        });
        holder.iv_card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onClick != null) {
                    // This position is the one captured when the row was bound. It matches the
                    // file shown only as long as the list is rebound after any insert or removal.
                    onClick.onLongClick(position);
                }
                // Returning true consumes the long press, so on release the view does not also
                // fire the short-click listener.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so the adapter reports no rows instead of crashing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }


    public interface OnClick {

        void onShortClick(String path);

        void onLongClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up with findViewById in the constructor rather than by annotation, so this holder
         * needs no binding class.
         */
        public final ImageView iv_card;
        public final View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            iv_card = view.findViewById(R.id.iv_card);
        }
    }
}
