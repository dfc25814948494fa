/*
 * Inflates the main layout once and looks up each view by id, keeping the views in final fields so
 * MainActivity reaches every control without looking it up again. The layout root must be a
 * ScrollView, or the cast in the constructor throws.
 */
package id.web.idm.hokidebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.web.idm.hokidebug.R;
import id.web.idm.hokidebug.ui.PetungAnalogClockView;

/**
 * View binding of res/layout/activity_main.xml.
 */
public final class ActivityMainBinding {
    /**
     * The inflated tree, handed to setContentView.
     */
    public final ScrollView root;
    public final LinearLayout todayBar;
    public final TextView btnPrevDayArrow;
    public final TextView tvWeton;
    public final TextView btnNextDayArrow;
    public final TextView dateBar;
    public final LinearLayout timeBar;
    public final TextView btnPrevHourArrow;
    public final TextView tvTime;
    public final TextView btnNextHourArrow;
    public final TextView zoneBar;
    /**
     * The custom clock; refreshContent sets its day name and maps before asking it to redraw.
     */
    public final PetungAnalogClockView petungClock;
    public final Button btnCopy;
    public final Button btnPustaka;
    public final Button btnPrevDay;
    public final Button btnNextDay;
    public final Button btnPrevHour;
    public final Button btnNextHour;
    public final Button btnNow;
    public final Button btnPickDate;
    public final Button btnChat;
    public final RecyclerView hourList;

    private ActivityMainBinding(View root) {
        this.root = (ScrollView) root;
        // findViewById gives null for an id the layout lacks, and that null is kept in the field.
        todayBar = root.findViewById(R.id.todayBar);
        btnPrevDayArrow = root.findViewById(R.id.btnPrevDayArrow);
        tvWeton = root.findViewById(R.id.tvWeton);
        btnNextDayArrow = root.findViewById(R.id.btnNextDayArrow);
        dateBar = root.findViewById(R.id.dateBar);
        timeBar = root.findViewById(R.id.timeBar);
        btnPrevHourArrow = root.findViewById(R.id.btnPrevHourArrow);
        tvTime = root.findViewById(R.id.tvTime);
        btnNextHourArrow = root.findViewById(R.id.btnNextHourArrow);
        zoneBar = root.findViewById(R.id.zoneBar);
        petungClock = root.findViewById(R.id.petungClock);
        btnCopy = root.findViewById(R.id.btnCopy);
        btnPustaka = root.findViewById(R.id.btnPustaka);
        btnPrevDay = root.findViewById(R.id.btnPrevDay);
        btnNextDay = root.findViewById(R.id.btnNextDay);
        btnPrevHour = root.findViewById(R.id.btnPrevHour);
        btnNextHour = root.findViewById(R.id.btnNextHour);
        btnNow = root.findViewById(R.id.btnNow);
        btnPickDate = root.findViewById(R.id.btnPickDate);
        btnChat = root.findViewById(R.id.btnChat);
        hourList = root.findViewById(R.id.hourList);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the tree stays detached until setContentView
        // attaches it, and the root's layout parameters from the XML are not applied at inflation.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
