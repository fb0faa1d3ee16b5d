/*
 * Reports a clicked RecyclerView item: its adapter, the clicked view and its position.
 */
package e.m.c.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener<T extends RecyclerView.Adapter> {

  void onItemClick(@NonNull T adapter, @NonNull View view, int position);
}
