package recycler;

import android.view.View;

/**
 * Holds the view of one row.
 */
public abstract class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
