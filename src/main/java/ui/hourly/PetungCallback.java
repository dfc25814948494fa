/*
 * A single Function1 whose behaviour is chosen by kind, with target as the clock view or
 * collection it works on. Kind 0 builds a ClockEntry from the label PolaGrid gives for the view's
 * day and an hour, coloured by that label. Kinds 1 and 2 build entries from the pola2 or pola5
 * value with the view's own colour for it. Kind 3 turns a string, with null read as "", into a
 * colour. Any other kind formats one element for a collection's text form.
 */
package ui.hourly;

import clock.ClockEntry;

import collections.BaseCollection;

import id.web.idm.hokidebug.R;
import id.web.idm.hokidebug.ui.PetungAnalogClockView;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import petung.PolaGrid;

public final class PetungCallback implements Function1 {

    public final int kind;

    /**
     * Cast per kind to PetungAnalogClockView or BaseCollection; a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    public PetungCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 0:
                PetungAnalogClockView view = (PetungAnalogClockView) o;
                String jam = (String) obj;
                Intrinsics.checkNotNullParameter(jam, "jam");
                String label = PolaGrid.getLabel(view.dayName, jam);
                // The label is fetched a second time and lower-cased with Locale.ROOT so the match
                // ignores case.
                String lowerCase = PolaGrid.getLabel(view.dayName, jam).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                int hashCode = lowerCase.hashCode();
                // Each hash is confirmed by equals. "rejeki" gives 5; "slamet", "selamet" and
                // "urip" give 4; "omong" gives 3; "susah" gives 2; and "pati" gives 1. Any other
                // label gives 3.
                int color = hashCode != -934710132 ? hashCode != -899876940 ? hashCode != 3433510 ? hashCode != 3598468 ? hashCode != 105868234 ? hashCode != 109804088 ? hashCode != 1977990453 ? 3 : !lowerCase.equals("selamet") ? 3 : 4 : !lowerCase.equals("susah") ? 3 : 2 : !lowerCase.equals("omong") ? 3 : 3 : !lowerCase.equals("urip") ? 3 : 4 : !lowerCase.equals("pati") ? 3 : 1 : !lowerCase.equals("slamet") ? 3 : 4 : !lowerCase.equals("rejeki") ? 3 : 5;
                // 1 maps to red, 2 to orange, 3 to yellow, 4 to green and 5 to gold. For example,
                // "Rejeki" lower-cases to "rejeki", giving 5 and therefore gold.
                return new ClockEntry(label, Integer.valueOf(color != 1 ? color != 2 ? color != 3 ? color != 4 ? view.getContext().getColor(R.color.lv5_gold) : view.getContext().getColor(R.color.lv4_green) : view.getContext().getColor(R.color.lv3_yellow) : view.getContext().getColor(R.color.lv2_orange) : view.getContext().getColor(R.color.lv1_red)));
            case 1:
                PetungAnalogClockView view2 = (PetungAnalogClockView) o;
                String jam2 = (String) obj;
                Intrinsics.checkNotNullParameter(jam2, "jam");
                // The pola2 value is looked up twice, once for the text and once for the view's
                // colour.
                return new ClockEntry(PolaGrid.getPola2Value(view2.dayName, jam2), view2.colorForValue(PolaGrid.getPola2Value(view2.dayName, jam2)));
            case 2:
                PetungAnalogClockView view3 = (PetungAnalogClockView) o;
                String jam3 = (String) obj;
                Intrinsics.checkNotNullParameter(jam3, "jam");
                return new ClockEntry(PolaGrid.getPola5Value(view3.dayName, jam3), view3.colorForValue(PolaGrid.getPola5Value(view3.dayName, jam3)));
            case 3:
                PetungAnalogClockView view4 = (PetungAnalogClockView) o;
                // A null value is read as "" before colorForValue.
                if (obj == null) {
                    obj = "";
                }
                return view4.colorForValue((String) obj);
            default:
                // The identity check stops endless recursion when a collection contains itself;
                // any other element is rendered with String.valueOf.
                return obj == ((BaseCollection) o) ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
