/*
 * Looks up the four TextViews of an hour cell once, when the holder is created, so binding only
 * sets text and colours.
 */
package ui.hourly;

import android.view.View;
import android.widget.TextView;

import id.web.idm.hokidebug.R;

import kotlin.jvm.internal.Intrinsics;

import recycler.ItemHolder;

public final class HourViewHolder extends ItemHolder {
    public final TextView textHour;
    public final TextView textPetung;
    public final TextView textPola2;
    public final TextView textPola5;

    public HourViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tvHour);
        // A layout without this id makes the check throw at holder creation instead of failing
        // later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textHour = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvPetung);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.textPetung = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvPola2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.textPola2 = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tvPola5);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.textPola5 = (TextView) findViewById4;
    }
}
