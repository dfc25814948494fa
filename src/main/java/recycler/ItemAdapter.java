package recycler;

import android.database.DataSetObservable;
import android.view.ViewGroup;

/**
 * Supplies a list's rows: how many there are, a holder for each, and the binding of its data.
 */
public abstract class ItemAdapter {
    /** Notified when the data changes, so the list binds its rows again. */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int itemCount();

    public abstract void bindHolder(ItemHolder holder, int position);

    public abstract ItemHolder createHolder(ViewGroup parent);
}
