/*
 * A bare RecyclerView row holder that only passes the inflated item view to the superclass.
 */
package cn.brimetec.chat.kit.contact.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a contact.
 */
public class UserViewHolder extends RecyclerView.ViewHolder {

    public UserViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
