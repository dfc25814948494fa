/*
 * Works out and shows the weton for currentTime in zoneId, with its direction maps on the petung
 * clock and twelve hourly rows. onCreate builds the views, gives each control a MainClickListener
 * and draws once. Other classes change currentTime or zoneId, and the screen follows only when
 * they then call refreshContent. Each refresh also rebuilds summaryText, a plain-text version of
 * what is shown.
 */
package id.web.idm.hokidebug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.MainClickListener;

import id.web.idm.hokidebug.databinding.ActivityMainBinding;
import id.web.idm.hokidebug.ui.PetungAnalogClockView;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import model.HourItem;

import petung.ArahInfo;
import petung.DirectionMapping;
import petung.PolaGrid;

import org.json.JSONObject;

import ui.hourly.HourAdapter;

/**
 * The main screen: the weton of the chosen day, its petung clock and its hourly list.
 */
public final class MainActivity extends Activity {
    /**
     * Indexed by DayOfWeek value mod 7, so Sunday (7) lands at 0 and Friday (5) at 5.
     */
    private static final String[] DAY_NAMES = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
    /**
     * Index is the epoch day plus 3, mod 5.
     */
    private static final String[] PASARAN = {"Legi", "Pahing", "Pon", "Wage", "Kliwon"};

    public ActivityMainBinding binding;
    public ZonedDateTime currentTime;
    public ZoneId zoneId;
    /**
     * Empty until the first refreshContent.
     */
    public String summaryText = "";
    private final HourAdapter hourAdapter = new HourAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Starts in WIB; the zone bar's task moves it on through WITA and WIT.
        zoneId = ZoneId.of("Asia/Jakarta");
        currentTime = ZonedDateTime.now(zoneId);
        binding.hourList.setAdapter(hourAdapter);
        // Each control's index is its MainClickListener action code.
        View[] controls = {binding.dateBar, binding.btnNextHourArrow, binding.btnPrevHourArrow, binding.zoneBar,
                binding.btnPrevDayArrow, binding.btnNextDayArrow, binding.btnCopy, binding.btnPustaka,
                binding.btnPrevDay, binding.btnNextDay, binding.btnPrevHour, binding.btnNextHour, binding.btnNow,
                binding.btnPickDate, binding.btnChat};
        // Reordering the array changes which action each control triggers.
        for (int code = 0; code < controls.length; code++) {
            controls[code].setOnClickListener(new MainClickListener(this, code));
        }
        refreshContent();
        binding.petungClock.startAnimations();
    }

    /** Fades the view out, runs the task, then fades the view back in. */
    public void fadeOutView(View view, Runnable task) {
        // The task runs in the fade-out's end action, so the content changes while the view is
        // invisible, and the fade-in starts only after the task has run.
        view.animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            task.run();
            view.animate().alpha(1f).setDuration(200L);
        });
    }

    /** Shows the weton, the clock and the hours of currentTime. */
    public void refreshContent() {
        // For 17 August 1945, a Friday, getValue is 5, giving Jumat.
        String dayName = DAY_NAMES[currentTime.getDayOfWeek().getValue() % 7];
        // Epoch day 0, 1 January 1970, is Wage.
        String pasaran = PASARAN[(int) Math.floorMod(currentTime.toLocalDate().toEpochDay() + 3, 5L)];
        String weton = dayName + " " + pasaran;
        // The mapping must hold an object for every weton with masuk and keluar objects inside it,
        // since toMap reads the keys of whatever it is given.
        JSONObject directions = DirectionMapping.mapping.optJSONObject(weton);
        ArahInfo arah = new ArahInfo(toMap(directions.optJSONObject("masuk")), toMap(directions.optJSONObject("keluar")));

        PetungAnalogClockView clock = binding.petungClock;
        clock.dayName = dayName;
        clock.colorMap = arah.masuk;
        clock.accentMap = arah.keluar;
        // Asks the clock to redraw with the new day and maps.
        clock.invalidate();

        String date = currentTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        String time = currentTime.format(DateTimeFormatter.ofPattern("HH:mm"));
        String zone = zoneName(zoneId);
        // The first line reads like "Jumat Legi, 17-08-1945 10:00 WIB", and the ArahInfo text
        // follows on its own line.
        StringBuilder summary = new StringBuilder(weton).append(", ").append(date).append(' ').append(time)
                .append(' ').append(zone).append('\n').append(arah);
        ArrayList<HourItem> items = new ArrayList<>();
        // Rows cover 6 to 17, twelve hours; hours past 12 use a 12-hour key, so 13 looks up "1"
        // and 17 looks up "5".
        for (int hour = 6; hour <= 17; hour++) {
            String hourKey = String.valueOf(hour > 12 ? hour - 12 : hour);
            String petung = PolaGrid.getLabel(dayName, hourKey);
            items.add(new HourItem(String.valueOf(hour), dayName, hourKey, petung, petungLevel(petung)));
            // Each hour adds a line such as "6:00 Urip, p2 = X, p5 = X".
            summary.append('\n').append(hour).append(":00 ").append(petung)
                    .append(", p2 = ").append(PolaGrid.getPola2Value(dayName, hourKey))
                    .append(", p5 = ").append(PolaGrid.getPola5Value(dayName, hourKey));
        }
        hourAdapter.setItems(items);

        binding.tvWeton.setText(weton);
        binding.dateBar.setText(date);
        binding.tvTime.setText(time);
        binding.zoneBar.setText(zone);
        summaryText = summary.toString();
    }

    /** Rates a petung label: rejeki 5; slamet, selamet and urip 4; susah 2; pati 1; any other 3. */
    private static int petungLevel(String label) {
        // Lowercasing with the root locale keeps the match independent of the device language, so
        // "Rejeki" also rates 5.
        switch (label.toLowerCase(Locale.ROOT)) {
            case "rejeki":
                return 5;
            case "slamet":
            case "selamet":
            case "urip":
                return 4;
            case "susah":
                return 2;
            case "pati":
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Any zone other than the two listed shows as WIB.
     */
    private static String zoneName(ZoneId zone) {
        switch (zone.getId()) {
            case "Asia/Makassar":
                return "WITA";
            case "Asia/Jayapura":
                return "WIT";
            default:
                return "WIB";
        }
    }

    /**
     * Keys keep the order the JSONObject iterator gives, and optString turns each value into text,
     * so a number 9 becomes "9".
     */
    private static LinkedHashMap<String, String> toMap(JSONObject object) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }
}
