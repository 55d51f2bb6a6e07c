/*
 * Robolectric tests for the maintenance report screen. Each test writes cars to "garage_prefs" the
 * way the garage does, as a JSON array of Car.toJson() objects, and then starts the report with a
 * car index extra. rows() binds every adapter position into a new view holder and joins four texts
 * of each row, so the whole schedule is compared as plain strings. The tests cover an empty
 * garage, a broken stored entry, schedules for gasoline, diesel and electric cars computed from
 * the odometer and the date or year, switching cars through the dropdown, and the shared text
 * report.
 */
package com.solrodor.link.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.link.R;
import com.solrodor.link.models.Car;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceReportActivityTest {

    /**
     * The empty third constructor argument and the other fields left unset let each test set only
     * what its schedule depends on.
     */
    private static Car car(String make, String model, String fuel, String odometer) {
        Car car = new Car(make, model, "");
        car.fuelType = fuel;
        car.odometer = odometer;
        return car;
    }

    private static String monthsAgo(int months) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, -months);
        // Same yyyy-MM-dd form as the garage's date field, with the months already subtracted from
        // today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date.getTime());
    }

    /** Saves the cars as the garage does. */
    private static void garage(Car... cars) {
        JSONArray saved = new JSONArray();
        for (Car car : cars) saved.put(car.toJson());
        // commit() writes at once, so the activity started next reads these cars.
        RuntimeEnvironment.getApplication().getSharedPreferences("garage_prefs", 0).edit()
                .putString("cars", saved.toString()).commit();
    }

    private static MaintenanceReportActivity start(int carIndex) {
        // The index selects which saved car the report opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceReportActivity.class)
                .putExtra(MaintenanceReportActivity.EXTRA_CAR_INDEX, carIndex);
        return Robolectric.buildActivity(MaintenanceReportActivity.class, intent).setup().get();
    }

    /** Each row as "name | interval | due | status". */
    private static List<String> rows(MaintenanceReportActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvMaintenance);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding holders directly reads every item, including those a layout
            // would leave off screen; view type 0 is passed for every row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView, R.id.tvName) + " | " + text(holder.itemView, R.id.tvInterval)
                    + " | " + text(holder.itemView, R.id.tvDue) + " | " + text(holder.itemView, R.id.tvStatus));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void withNoSavedCarItSaysSo() {
        // With nothing saved, index -1 leads only to the toast.
        start(-1);
        assertEquals("No cars found. Add a car first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBrokenEntryLeavesEachCarBeforeItOnce() {
        // The array holds one valid car followed by a plain string in place of a car object.
        RuntimeEnvironment.getApplication().getSharedPreferences("garage_prefs", 0).edit()
                .putString("cars", "[" + car("VW", "Golf", "", "").toJson() + ",\"broken\"]").commit();
        AutoCompleteTextView cars = start(-1).findViewById(R.id.ddCar);
        assertEquals(1, cars.getAdapter().getCount());
        // Only the car before the broken entry is offered, once, and it is selected as the
        // dropdown's text.
        assertEquals("VW Golf", cars.getText().toString());
    }

    @Test
    public void gasolineCarGetsItsScheduleFromOdometerAndDate() {
        Car golf = car("VW", "Golf", "Gasoline", "9000");
        golf.year = "2019";
        golf.plate = "BA-1";
        golf.date = monthsAgo(5);
        // The electric car at index 0 makes index 1 select the Golf.
        garage(car("Tesla", "Model 3", "Electric", ""), golf);
        MaintenanceReportActivity activity = start(1);
        assertEquals("VW Golf \u2022 2019 \u2022 BA-1", text(activity.getWindow().getDecorView(), R.id.tvHeader));
        // Each item works out to interval minus what has passed: with 9000 km and 5 months, oil
        // gives 10000-9000 = 1000 km and 12-5 = 7 mo. A negative result reads as overdue, as in
        // tire pressure (2000-9000 gives 7000 km, 1-5 gives 4 mo).
        assertEquals(List.of(
                "Engine Oil & Filter | Every 10000 km \u2022 12 mo | Due in ~1000 km \u2022 Due in ~7 mo | Due Soon",
                "Tire Rotation | Every 8000 km \u2022 6 mo | Overdue by 1000 km \u2022 Due in ~1 mo | Overdue",
                "Air Filter (Engine) | Every 20000 km \u2022 12 mo | Due in ~11000 km \u2022 Due in ~7 mo | OK",
                "Cabin Filter (A/C) | Every 15000 km \u2022 12 mo | Due in ~6000 km \u2022 Due in ~7 mo | OK",
                "Brake Inspection | Every 15000 km \u2022 12 mo | Due in ~6000 km \u2022 Due in ~7 mo | OK",
                "Coolant Check/Service | Every 30000 km \u2022 24 mo | Due in ~21000 km \u2022 Due in ~19 mo | OK",
                "Transmission Fluid | Every 60000 km \u2022 48 mo | Due in ~51000 km \u2022 Due in ~43 mo | OK",
                "Spark Plugs | Every 100000 km \u2022 48 mo | Due in ~91000 km \u2022 Due in ~43 mo | OK",
                "Fuel System Clean (Gasoline) | Every 40000 km \u2022 36 mo | Due in ~31000 km \u2022 Due in ~31 mo | OK",
                "Tire Pressure Check | Every 2000 km \u2022 1 mo | Overdue by 7000 km \u2022 Overdue by 4 mo | Overdue"),
                rows(activity));

        // Share opens a chooser wrapping an intent whose EXTRA_TEXT is the report text.
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String report = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(report.startsWith("Maintenance Report\n------------------\nVW Golf (2019) \u2022 BA-1\n\n"));
        // Each item line gives its name, its status and both due texts in brackets.
        assertTrue(report.contains("\u2022 Engine Oil & Filter \u2014 Due Soon (Due in ~1000 km \u2022 Due in ~7 mo)\n"));
    }

    @Test
    public void dieselAndElectricCarsGetTheirOwnItemsAndTheDropdownSwitches() {
        // "12,500 km" is not a plain number, and the rows below expect full km intervals for it,
        // as for a zero odometer.
        Car diesel = car("Skoda", "Octavia", "Diesel", "12,500 km");
        diesel.year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 3);
        garage(diesel, car("Tesla", "Model 3", "Electric", "31000"));
        // Index 7 is past the two saved cars, yet the diesel rows are shown, so an index out of
        // range falls back to the first car.
        MaintenanceReportActivity activity = start(7);
        List<String> dieselRows = rows(activity);
        assertEquals(10, dieselRows.size());
        assertTrue(dieselRows.get(7).startsWith("Glow Plugs | Every 100000 km \u2022 48 mo | Due in ~100000 km \u2022 Due in ~"));
        // With no date, the months are counted from the year three years back, which leaves the
        // 24-month fuel filter overdue.
        assertTrue(dieselRows.get(8).startsWith("Fuel Filter (Diesel) | Every 30000 km \u2022 24 mo | Due in ~30000 km \u2022 Overdue by "));

        AutoCompleteTextView cars = activity.findViewById(R.id.ddCar);
        cars.showDropDown();
        ShadowLooper.idleMainLooper();
        // Row 1 of the dropdown is the Tesla, and completing it reloads the header and the list
        // for that car.
        cars.setListSelection(1);
        cars.performCompletion();
        assertEquals("Tesla Model 3", text(activity.getWindow().getDecorView(), R.id.tvHeader));
        // With neither date nor year, every item is due in its full month interval, while the km
        // parts come from 31000 km (for oil, 31000-10000 = 21000 overdue). The battery item has no
        // km interval, so only months are shown.
        assertEquals(List.of(
                "Engine Oil & Filter | Every 10000 km \u2022 12 mo | Overdue by 21000 km \u2022 Due in ~12 mo | Overdue",
                "Tire Rotation | Every 8000 km \u2022 6 mo | Overdue by 23000 km \u2022 Due in ~6 mo | Overdue",
                "Air Filter (Engine) | Every 20000 km \u2022 12 mo | Overdue by 11000 km \u2022 Due in ~12 mo | Overdue",
                "Cabin Filter (A/C) | Every 15000 km \u2022 12 mo | Overdue by 16000 km \u2022 Due in ~12 mo | Overdue",
                "Brake Inspection | Every 15000 km \u2022 12 mo | Overdue by 16000 km \u2022 Due in ~12 mo | Overdue",
                "Coolant Check/Service | Every 30000 km \u2022 24 mo | Overdue by 1000 km \u2022 Due in ~24 mo | Overdue",
                "Brake Fluid | Every 30000 km \u2022 24 mo | Overdue by 1000 km \u2022 Due in ~24 mo | Overdue",
                "Battery/Thermal System Check | 24 mo | Due in ~24 mo | OK",
                "Tire Pressure Check | Every 2000 km \u2022 1 mo | Overdue by 29000 km \u2022 Due in ~1 mo | Overdue"),
                rows(activity).subList(0, 9));
    }
}
