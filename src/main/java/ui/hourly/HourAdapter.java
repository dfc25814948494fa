/*
 * Binds HourItem rows into hour cells. Each cell shows the hour label, the petung text coloured by
 * level, and pola2 and pola5 codes looked up from PolaGrid by day and hour key. Each background
 * colour is paired with a black or white text colour chosen by luminance. setItems swaps the list
 * and notifies observers so the rows are rebound.
 */
package ui.hourly;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.web.idm.hokidebug.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import model.HourItem;

import petung.PolaGrid;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class HourAdapter extends ItemAdapter {
    /**
     * Holds a List, starting as an immutable empty list. It is cast to List on every read, so
     * setItems must store a List.
     */
    public Object items;

    public HourAdapter() {
        this.items = Collections.emptyList();
    }

    @Override
    public final int itemCount() {
        return ((List)this.items).size();
    }

    @Override
    public final void bindHolder(ItemHolder holder, int position) {
        HourViewHolder hourViewHolder=(HourViewHolder)holder;
        TextView pola5View=hourViewHolder.textPola5;
        TextView pola2View=hourViewHolder.textPola2;
        // position must lie within itemCount, or get throws IndexOutOfBoundsException.
        HourItem item=(HourItem)((List)this.items).get(position);
        Context context=hourViewHolder.itemView.getContext();
        String hour=item.hour;
        String day=item.day;
        String hourKey=item.hourKey;
        // For example, hour " 7" becomes "7:00".
        String hourLabel= hour.trim() + ":00";
        TextView hourView=hourViewHolder.textHour;
        hourView.setText(hourLabel);
        hourView.setBackgroundColor(context.getColor(R.color.accent));
        hourView.setTextColor(Color.WHITE);
        TextView petungView=hourViewHolder.textPetung;
        petungView.setText(item.petung);
        int level=item.level;
        // Level 1 maps to red, 2 to orange, 3 to yellow and 4 to green. Any other value, including
        // 0 or 5, falls to gold.
        int colorRes=level!=1?level!=2?level!=3?level!=4?R.color.lv5_gold:R.color.lv4_green:R.color.lv3_yellow:R.color.lv2_orange:R.color.lv1_red;
        int color=context.getColor(colorRes);
        petungView.setBackgroundColor(color);
        petungView.setTextColor(contrastTextColor(color));
        // Two density-independent pixels, truncated. At density 3.0 this is 6 px above and below.
        int padding=(int)(2*context.getResources().getDisplayMetrics().density);
        petungView.setPadding(0,padding,0,padding);
        String pola2=PolaGrid.getPola2Value(day,hourKey);
        // A missing code shows as "-", which colorForCode maps to muted.
        if (pola2==null) {
            pola2="-";
        }
        int colorForCode=colorForCode(context,pola2);
        pola2View.setText("p2 = "+pola2);
        pola2View.setBackgroundColor(colorForCode);
        pola2View.setTextColor(contrastTextColor(colorForCode));
        String pola5=PolaGrid.getPola5Value(day,hourKey);
        if (pola5==null) {
            pola5="-";
        }
        int colorForCode2=colorForCode(context,pola5);
        pola5View.setText("p5 = "+pola5);
        pola5View.setBackgroundColor(colorForCode2);
        pola5View.setTextColor(contrastTextColor(colorForCode2));
    }

    @Override
    public final ItemHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_hour, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new HourViewHolder(inflate);
    }

    /**
     * The given list is stored as the same object, and notifyChanged rebinds every visible row.
     */
    public final void setItems(ArrayList items) {
        this.items=items;
        observable.notifyChanged();
    }

    public static int colorForCode(Context context,String code) {
        // Locale.ROOT keeps the mapping locale-independent, so "x" matches "X".
        String upperCase= code.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase,"toUpperCase(...)");
        int colorRes;
        // Cases that test equals guard against other strings sharing a hash. "1" maps to yellow,
        // "2" to green, "5" to gold and "X" to red. Every other string, including "-", maps to
        // muted.
        switch (upperCase.hashCode()) {
            case 48:
                colorRes=R.color.muted;
                break;
            case 49:
                if (!upperCase.equals("1")) {
                    colorRes=R.color.muted;
                    break;
                } else {
                    colorRes=R.color.lv3_yellow;
                    break;
                }
            case 50:
                if (!upperCase.equals("2")) {
                    colorRes=R.color.muted;
                    break;
                } else {
                    colorRes=R.color.lv4_green;
                    break;
                }
            case 53:
                if (!upperCase.equals("5")) {
                    colorRes=R.color.muted;
                    break;
                } else {
                    colorRes=R.color.lv5_gold;
                    break;
                }
            case 79:
                colorRes=R.color.muted;
                break;
            case 88:
                if (!upperCase.equals("X")) {
                    colorRes=R.color.muted;
                    break;
                } else {
                    colorRes=R.color.lv1_red;
                    break;
                }
            default:
                colorRes=R.color.muted;
                break;
        }
        return context.getColor(colorRes);
    }

    // black text on bright backgrounds, white text otherwise
    public static int contrastTextColor(int bgColor) {
        // Weighted luminance is checked against 0.5. White (255,255,255) gives 1.0, so the text is
        // black; pure red (255,0,0) gives 0.299, so the text is white.
        return ((Color.red(bgColor) * 0.299 + Color.green(bgColor) * 0.587 + Color.blue(bgColor) * 0.114) / 255) > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
