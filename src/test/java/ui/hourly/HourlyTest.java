/*
 * Checks the hourly pieces under Robolectric: PolaGrid lookups by day name and hour key, and the
 * texts and colours HourAdapter binds into a row. It also covers the mapping from code to colour,
 * what PetungCallback returns for each kind, and BaseCollection's toString on a collection that
 * contains itself.
 */
package ui.hourly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clock.ClockEntry;

import collections.BaseCollection;

import id.web.idm.hokidebug.R;
import id.web.idm.hokidebug.ui.PetungAnalogClockView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import model.HourItem;

import petung.PolaGrid;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HourlyTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private int color(int res) {
        return context.getColor(res);
    }

    /**
     * Assumes a ColorDrawable background; any other kind throws ClassCastException.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void polaGridLooksUpCellsAndRejectsMissingKeys() {
        assertEquals("Susah", PolaGrid.getLabel("Minggu", "6"));
        assertEquals("X", PolaGrid.getPola2Value("Senin", "6"));
        assertEquals("5", PolaGrid.getPola5Value("Minggu", "4"));
        assertEquals("O", PolaGrid.getPola5Value("Minggu", "7"));
        // An absent hour key ("13") or an unknown day name ("Senen") throws JSONException rather
        // than returning null, and a null day throws NullPointerException instead.
        assertThrows(JSONException.class, () -> PolaGrid.getLabel("Minggu", "13"));
        assertThrows(JSONException.class, () -> PolaGrid.getPola2Value("Senen", "6"));
        assertThrows(NullPointerException.class, () -> PolaGrid.getPola5Value(null, "6"));
    }

    @Test
    public void boundHourRowShowsItsValuesInTheirColours() {
        RecyclerView list = new RecyclerView(context);
        HourAdapter adapter = new HourAdapter();
        list.setAdapter(adapter);
        // With no items bound yet, the list holds no rows.
        assertEquals(0, list.getChildCount());
        // setItems notifies the adapter's observable, and the list rebuilds its rows at once, so
        // row 0 exists on the next line without a layout pass.
        adapter.setItems(new ArrayList<>(Arrays.asList(new HourItem("6", "Minggu", "6", "Susah", 2))));

        View row = list.getChildAt(0);
        TextView hour = row.findViewById(R.id.tvHour);
        TextView petung = row.findViewById(R.id.tvPetung);
        TextView pola2 = row.findViewById(R.id.tvPola2);
        TextView pola5 = row.findViewById(R.id.tvPola5);
        assertEquals("6:00", hour.getText().toString());
        assertEquals("Susah", petung.getText().toString());
        assertEquals("p2 = 2", pola2.getText().toString());
        assertEquals("p5 = 1", pola5.getText().toString());
        // The petung cell for Susah is orange, the pola2 cell green and the pola5 cell yellow.
        assertEquals(color(R.color.lv2_orange), background(petung));
        assertEquals(color(R.color.lv4_green), background(pola2));
        assertEquals(color(R.color.lv3_yellow), background(pola5));
        // Text is black on the yellow pola5 cell and white on the green pola2 cell.
        assertEquals(0xFF000000, pola5.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, pola2.getCurrentTextColor());
    }

    @Test
    public void codesGetTheirColours() {
        // "x" gives red and "5" gold, while "O" and "-" both fall to muted.
        assertEquals(color(R.color.lv1_red), HourAdapter.colorForCode(context, "x"));
        assertEquals(color(R.color.lv5_gold), HourAdapter.colorForCode(context, "5"));
        assertEquals(color(R.color.muted), HourAdapter.colorForCode(context, "O"));
        assertEquals(color(R.color.muted), HourAdapter.colorForCode(context, "-"));
    }

    @Test
    public void petungCallbackColoursEachKind() {
        PetungAnalogClockView view = new PetungAnalogClockView(context, null);
        // The callbacks look up their values for this day name.
        view.dayName = "Minggu";
        // Kind 0 gives a ClockEntry with the petung label and its colour, kind 1 one with the
        // pola2 value, and kind 2 one with the pola5 value. Kind 3 gives a bare colour Integer,
        // which is muted for a null code.
        ClockEntry petung = (ClockEntry) new PetungCallback(0, view).invoke("11");
        assertEquals("Rejeki", petung.label);
        assertEquals(color(R.color.lv5_gold), (int) petung.color);
        assertEquals(color(R.color.lv1_red), (int) ((ClockEntry) new PetungCallback(0, view).invoke("8")).color);
        ClockEntry pola2 = (ClockEntry) new PetungCallback(1, view).invoke("6");
        assertEquals("2", pola2.label);
        assertEquals(color(R.color.lv5_gold), (int) pola2.color);
        ClockEntry pola5 = (ClockEntry) new PetungCallback(2, view).invoke("7");
        // This matches PolaGrid.getPola5Value("Minggu", "7") above, and "O" is coloured muted as
        // in colorForCode.
        assertEquals("O", pola5.label);
        assertEquals(color(R.color.muted), (int) pola5.color);
        assertEquals(color(R.color.lv4_green), new PetungCallback(3, view).invoke("1"));
        assertEquals(color(R.color.muted), new PetungCallback(3, view).invoke(null));
    }

    @Test
    public void collectionHoldingItselfPrintsAPlaceholder() {
        List<Object> elements = new ArrayList<>();
        // A BaseCollection over a plain list, needing only iterator and size.
        BaseCollection collection = new BaseCollection() {
            @Override
            public Iterator iterator() {
                return elements.iterator();
            }

            @Override
            public int size() {
                return elements.size();
            }
        };
        elements.add("a");
        // The collection now holds itself, so toString must print a placeholder for that element
        // instead of recursing without end.
        elements.add(collection);
        assertEquals("[a, (this Collection)]", collection.toString());
    }
}
