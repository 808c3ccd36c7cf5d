/*
 * Shows the image URIs picked for publishing an article as a grid, plus a trailing cell for adding
 * an image. Deleting an image removes the same index from both this list and
 * ArticlespublishedActivity.selectedPaths, so the two lists must stay aligned index for index. The
 * editable flag and selectedPosition are only stored for callers; getView reads neither.
 */
package com.iss.innoz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.ui.activity.community.ArticlespublishedActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;

	private List<String> images = new ArrayList<String>();

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	private boolean editable;

	public void onDataChanged() {
	}

	/**
	 * -1 means no cell is selected.
	 */
	private int selectedPosition = -1;

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public ImageGridAdapter(Context context, List<String> images) {
		this.context = context;
		this.images = images;
		this.inflater = LayoutInflater.from(context);
	}

	// one extra cell for adding an image while fewer than three are present
	public int getCount() {
		// Example: with 2 images there are 3 cells, where positions 0 and 1 are images and
		// position 2 is the add cell. With 3 images there are 3 cells and no add cell.
		return images.size()>=3?images.size():images.size() + 1;
	}

	public Object getItem(int position) {
		// Only positions below images.size() have an entry. The add cell's index does not.
		return images.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		if (convertView == null) {
			holder = new ImageViewHolder();
			convertView = inflater.inflate(R.layout.wenzhangfabu_image_item,
					null);
			holder.imageView = (SimpleDraweeView) convertView
					.findViewById(R.id.fabu_image_pic_item);
			holder.itemLayout = (LinearLayout) convertView
					.findViewById(R.id.wenzhngfabu_item_all);
			holder.deleteButton = (ImageView) convertView
					.findViewById(R.id.fabu_image_delete_btn);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		// A position equal to the list size is the add cell. Its image is reset with an empty URI
		// and its delete button is hidden. Once the list holds 3 images, no position reaches this
		// branch.
		if (position == images.size()) {
	
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageURI("");
		
			holder.deleteButton.setVisibility(View.GONE);
		} else {
			// For a real image, the delete button is shown and the stored string is parsed into
			// the URI to display.
			holder.deleteButton.setVisibility(View.VISIBLE);
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageURI(Uri.parse(images.get(position)));
		}

		// The listener is replaced on each bind to capture this position. On the add cell the
		// button is GONE, so it cannot be clicked. Example: deleting index 0 from two paths leaves
		// one path, and the add cell stays at the end.
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				images.remove(position);
				ArticlespublishedActivity.selectedPaths.remove(position);
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	/**
	 * Caches one grid cell's image, container and delete button.
	 */
	class ImageViewHolder {
		private SimpleDraweeView imageView;
		private LinearLayout itemLayout;
		private ImageView deleteButton;

	}

}
