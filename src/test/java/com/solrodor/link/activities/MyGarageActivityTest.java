/*
 * Robolectric tests that drive the garage screen only through its views: they open the form with
 * the toggle button, save or reject cars, and read the results back from the car RecyclerView and
 * from the "cars" JSON string in the "garage_prefs" preferences. Helpers build a fully set-up
 * activity, type into fields and read laid-out rows. A second activity started within one test
 * reads the preferences that the first one wrote. Other tests check the dropdown contents, the
 * date picker on the date field and the intents sent by the bottom bar.
 */
package com.solrodor.link.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.link.HomeActivity;
import com.solrodor.link.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyGarageActivityTest {

    /**
     * setup() takes a new instance through create, start and resume, so its views are inflated and
     * its saved cars are loaded before the test touches them.
     */
    private static MyGarageActivity start() {
        return Robolectric.buildActivity(MyGarageActivity.class).setup().get();
    }

    /**
     * Sets the text straight on the field, with no key events and no dropdown selection, which is
     * enough for the save button to read it.
     */
    private static void type(MyGarageActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads one text view inside the row laid out at a position; position must already be on
     * screen, or row is null and the call throws.
     */
    private static String row(MyGarageActivity activity, int position, int id) {
        RecyclerView cars = activity.findViewById(R.id.recyclerCars);
        // Adapter changes are laid out on a later main-looper pass, so without this idle
        // findViewByPosition can miss a newly saved row.
        ShadowLooper.idleMainLooper();
        View row = cars.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items, not laid-out children, so no looper idle is needed before it.
     */
    private static int count(MyGarageActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerCars)).getAdapter().getItemCount();
    }

    /**
     * Raw JSON string of the saved cars, or null when nothing has been saved yet; mode 0 is
     * MODE_PRIVATE.
     */
    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("garage_prefs", 0)
                .getString("cars", null);
    }

    @Test
    public void addingACarNeedsMakeAndModelAndIsKept() throws Exception {
        MyGarageActivity activity = start();
        activity.findViewById(R.id.btnToggleView).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.formScroll).getVisibility());
        // With both required fields empty only make gets the error and model's error stays null,
        // so the check stops at the first missing field.
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Required", ((TextView) activity.findViewById(R.id.edMake)).getError());
        assertNull(((TextView) activity.findViewById(R.id.edModel)).getError());

        type(activity, R.id.edMake, "Toyota");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Required", ((TextView) activity.findViewById(R.id.edModel)).getError());
        // A save with model still missing must not add a row.
        assertEquals(0, count(activity));

        type(activity, R.id.edModel, "Corolla");
        type(activity, R.id.edYear, "2020");
        type(activity, R.id.edPlate, "BA-123XY");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerCars).getVisibility());
        // With a year the title reads make, model and "(year)", and the plate fills the subtitle.
        assertEquals("Toyota Corolla (2020)", row(activity, 0, R.id.tvTitle));
        assertEquals("BA-123XY", row(activity, 0, R.id.tvSubtitle));

        // The form was closed by the save that showed the list, so the toggle reopens it for the
        // next car.
        activity.findViewById(R.id.btnToggleView).performClick();
        type(activity, R.id.edMake, "Ford");
        type(activity, R.id.edModel, "Kuga");
        type(activity, R.id.edNameShort, "Family car");
        activity.findViewById(R.id.btnSave).performClick();
        // Without a year the title drops the brackets, and with no plate the short name becomes
        // the subtitle.
        assertEquals("Ford Kuga", row(activity, 1, R.id.tvTitle));
        assertEquals("Family car", row(activity, 1, R.id.tvSubtitle));
        // Saved cars keep insertion order, so index 0 of the stored array is the first car.
        assertEquals("Corolla", new JSONArray(stored()).getJSONObject(0).getString("model"));

        MyGarageActivity again = start();
        // A fresh instance loads both cars from the preferences written above.
        assertEquals(2, count(again));
        assertEquals("Ford Kuga", row(again, 1, R.id.tvTitle));
    }

    @Test
    public void aTapEditsTheCarAndTheBinDeletesIt() throws Exception {
        MyGarageActivity activity = start();
        activity.findViewById(R.id.btnToggleView).performClick();
        type(activity, R.id.edMake, "Honda");
        type(activity, R.id.edModel, "Civic");
        activity.findViewById(R.id.btnSave).performClick();

        RecyclerView cars = activity.findViewById(R.id.recyclerCars);
        ShadowLooper.idleMainLooper();
        // A tap on a row reopens the form filled with that car's fields, and the idle before it
        // lays the row out.
        cars.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.formScroll).getVisibility());
        assertEquals("Civic", ((TextView) activity.findViewById(R.id.edModel)).getText().toString());
        type(activity, R.id.edModel, "Accord");
        activity.findViewById(R.id.btnSave).performClick();
        // Saving an edited car replaces it in place, so the count stays at one.
        assertEquals(1, count(activity));
        assertEquals("Honda Accord", row(activity, 0, R.id.tvTitle));

        cars.getLayoutManager().findViewByPosition(0).findViewById(R.id.btnDelete).performClick();
        assertEquals(0, count(activity));
        // Deleting the last car writes an empty array rather than removing the key, so stored() is
        // not null.
        assertEquals(0, new JSONArray(stored()).length());
    }

    /** Picks an entry of a dropdown, as a tap on it does. */
    private static void pick(AutoCompleteTextView dropdown, String entry) {
        ListAdapter entries = dropdown.getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            // Matching uses equals, so entry must be spelled exactly as the adapter offers it.
            if (entries.getItem(i).equals(entry)) {
                // The popup list has to exist and be laid out before setListSelection can mark a
                // row in it.
                dropdown.showDropDown();
                ShadowLooper.idleMainLooper();
                dropdown.setListSelection(i);
                // Completion applies the marked row and fires the item listeners, as a tap on that
                // row would.
                dropdown.performCompletion();
                return;
            }
        }
        // Reached only when no entry matches, so a missing option fails the test with its name.
        throw new AssertionError(entry + " is not offered");
    }

    @Test
    public void dropdownsOfferMakesTheirModelsYearsFuelsAndUnits() {
        MyGarageActivity activity = start();
        activity.findViewById(R.id.btnToggleView).performClick();
        AutoCompleteTextView make = activity.findViewById(R.id.edMake);
        AutoCompleteTextView model = activity.findViewById(R.id.edModel);
        assertEquals(6, make.getAdapter().getCount());

        // Text typed into model beforehand shows that picking a make clears the model field.
        model.setText("Corolla");
        pick(make, "BMW");
        assertEquals("", model.getText().toString());
        // After the pick the model dropdown holds only that make's four models.
        assertEquals(4, model.getAdapter().getCount());
        assertEquals("1 Series", model.getAdapter().getItem(0));

        ListAdapter years = ((AutoCompleteTextView) activity.findViewById(R.id.edYear)).getAdapter();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run newest first: the current year at index 0 down to the current year minus 40 at
        // index 40, 41 entries in all.
        assertEquals(41, years.getCount());
        assertEquals(String.valueOf(thisYear), years.getItem(0));
        assertEquals(String.valueOf(thisYear - 40), years.getItem(40));
        assertEquals(8, ((AutoCompleteTextView) activity.findViewById(R.id.edFuelType)).getAdapter().getCount());
        assertEquals("Kg/cm²", ((AutoCompleteTextView) activity.findViewById(R.id.ddTireRUnit)).getAdapter().getItem(2));
    }

    @Test
    public void theDateFieldOpensADatePicker() {
        MyGarageActivity activity = start();
        activity.findViewById(R.id.btnToggleView).performClick();
        activity.findViewById(R.id.edDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Calendar.MARCH is zero-based (2), yet the field must show month "03", so the activity
        // adds one and pads to two digits in yyyy-MM-dd form.
        picker.updateDate(2024, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2024-03-05", ((TextView) activity.findViewById(R.id.edDate)).getText().toString());
    }

    @Test
    public void bottomBarOpensHomeMapsInfoAndSettings() {
        MyGarageActivity activity = start();
        // Each bottom-bar button's sibling at index 1 is taken as its label, and it must read the
        // same as the button's content description.
        for (int id : new int[] {R.id.navHome, R.id.navNavigation, R.id.btnINFO, R.id.navSettings}) {
            View button = activity.findViewById(id);
            TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertEquals(button.getContentDescription().toString(), word.getText().toString());
        }
        activity.findViewById(R.id.navHome).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // next click's intent.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The flags are compared as a whole, so home must set exactly CLEAR_TOP and SINGLE_TOP and
        // nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        activity.findViewById(R.id.navNavigation).performClick();
        assertEquals("geo:0,0?q=", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btnINFO).performClick();
        assertEquals(InfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.navSettings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        // The settings screen is built from the captured intent, so it starts as the click would
        // have started it.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        ViewGroup root = screen.findViewById(R.id.activity_settings);
        assertEquals("Settings", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
