/*
 * Runs a garage screen where the user records vehicles in a form and sees the saved ones in a
 * list, with only one of the two visible at a time. Form fields become a Car through
 * readCarFromForm, and a Car goes back into the fields through fillFormFromCar. carsList is the
 * list handed to CarAdapter, and editingIndex decides whether a save replaces an entry or adds
 * one. After each save or delete, the whole list is written to shared preferences as one JSON
 * array string, and loadCars reads it back once in onCreate. onCreate must bind the views before
 * any setup runs and must attach the adapter before loading.
 */
package com.solrodor.link.activities;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrodor.link.HomeActivity;
import com.solrodor.link.R;
import com.solrodor.link.models.Car;
import com.solrodor.link.utls.CarAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGarageActivity extends AppCompatActivity {

    /**
     * The preferences file and key hold the entire garage as a single JSON array string, so
     * changing either one leaves earlier saved cars unreachable by loadCars.
     */
    private static final String PREFS_NAME = "garage_prefs";
    private static final String KEY_CARS = "cars";

    // Views – must match ids in activity_my_garage.xml
    private TextInputEditText edNameShort, edVin, edDate, edOilFilter, edTireFSize, edTireRSize,
            edOdometer, edEngineHours, edNotes, edPlate;
    private AutoCompleteTextView edYear, edFuelType, ddTireFUnit, ddTireRUnit;
    private ImageButton navHome, navNavigation, btnINFO, navSettings;

    private RecyclerView recyclerCars;
    private AutoCompleteTextView edMake, edModel;

    Button btnToggleView;
    private View formScroll;

    /**
     * Every add, set or remove on this list is followed by the matching adapter notify call and
     * then saveCars, which keeps the rows on screen and the stored copy in step.
     */
    private final ArrayList<Car> carsList = new ArrayList<>();
    private CarAdapter adapter;

    /**
     * One Calendar serves every opening of the date picker, so the dialog starts on the last date
     * picked, or on the moment the activity was created if nothing has been picked yet.
     */
    private final Calendar cal = Calendar.getInstance();
    /**
     * Formats picked dates as year-month-day; the result is stored as plain text in Car.date and
     * is never parsed back.
     */
    private final SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // Basic make -> models mapping
    private final Map<String, String[]> makeModels = new HashMap<>();

    /**
     * Set from the tapped row's position, and reset after a save or a switch back to the list, so
     * the next save appends a new car instead of overwriting an old one.
     */
    private int editingIndex = -1; // -1 means "not editing", otherwise index in carsList

    private MaterialButton btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_garage);
        // Pads the root by the top system inset so content clears the status bar, and returns the
        // insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_my_garage), (v, insets) -> {
            v.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });

        // bindViews must run first, because every setup method and listener below reads the fields
        // it fills and the setup methods skip any view that is null.
        bindViews();
        setupMakeModelData();
        setupMakeModelDropdowns();
        setupYearDropdown();
        setupFuelDropdown();
        setupUnitDropdowns();
        setupDatePicker();

        // RecyclerView + adapter
        recyclerCars.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps with the row position, which indexes straight into carsList
        // because the adapter was given that same list.
        adapter = new CarAdapter(carsList, new CarAdapter.Listener() {
            @Override
            public void onCarClick(int position, Car car) {
                // Edit selected car
                editingIndex = position;
                // Loading the car into the form does not fire the make dropdown's item listener,
                // so the model suggestions stay whatever they were before.
                fillFormFromCar(car);
                // Show the form scroll view and hide the list
                if (recyclerCars.getVisibility() == View.VISIBLE) {
                    recyclerCars.setVisibility(View.GONE);
                    formScroll.setVisibility(View.VISIBLE);
                    btnToggleView.setText("List");
                }
            }

            @Override
            public void onDeleteClick(int position, Car car) {
                // Delete car from list
                if (position >= 0 && position < carsList.size()) {
                    // The bounds check skips stale positions; the removal is persisted at once, so
                    // no undo exists.
                    carsList.remove(position);
                    adapter.notifyItemRemoved(position);
                    saveCars(); // Save updated list
                }
            }
        });
        // The adapter is attached before loadCars runs, so the notifyDataSetChanged at the end of
        // loading reaches the list.
        recyclerCars.setAdapter(adapter);

        // Load saved cars
        loadCars();

        // The label set first is overwritten in both branches; the visibility of the recycler
        // alone decides which way the toggle goes.
        btnToggleView.setOnClickListener(v -> {
            btnToggleView.setText("+");
            if (recyclerCars.getVisibility() == View.VISIBLE) {
                recyclerCars.setVisibility(View.GONE);
                formScroll.setVisibility(View.VISIBLE);
                btnToggleView.setText("List");
            } else {
                // Switch to "list" mode: hide form scroll, show recycler
                recyclerCars.setVisibility(View.VISIBLE);
                formScroll.setVisibility(View.GONE);
                btnToggleView.setText("+");
                // Going back to the list drops any unsaved form input and any edit in progress, so
                // a later save from the form counts as a new car.
                editingIndex = -1;
                clearForm();
            }
        });

        // Basic nav actions
        navHome = findViewById(R.id.navHome);
        navNavigation = findViewById(R.id.navNavigation);
        btnINFO = findViewById(R.id.btnINFO);
        navSettings = findViewById(R.id.navSettings);

        btnSave.setOnClickListener(v -> saveOrUpdateCar());

        if (navHome != null) navHome.setOnClickListener(v -> {
            Intent i = new Intent(MyGarageActivity.this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the back stack and
            // finishes the activities above it, rather than pushing a second copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        });

        if (navNavigation != null) {
            navNavigation.setOnClickListener(v -> openMaps());
        }
        if (btnINFO != null) {
            btnINFO.setOnClickListener(v -> startActivity(new Intent(MyGarageActivity.this, InfoActivity.class)));
        }

        if (navSettings != null) {
            navSettings.setOnClickListener(v -> startActivity(new Intent(MyGarageActivity.this, SettingsActivity.class)));
        }

    }

    private void openMaps() {
        // A geo URI with an empty query opens the map app without a search, on its default view.
        Uri geoUri = Uri.parse("geo:0,0?q=");
        Intent intent = new Intent(Intent.ACTION_VIEW, geoUri);
        intent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // If the pinned maps package is not installed, the same URI is sent without a package
            // so the system can pick any app that handles geo links.
            startActivity(new Intent(Intent.ACTION_VIEW, geoUri));
        }
    }


    private void bindViews() {
        edNameShort = findViewById(R.id.edNameShort);
        edYear = findViewById(R.id.edYear);
        edFuelType = findViewById(R.id.edFuelType);
        ddTireFUnit = findViewById(R.id.ddTireFUnit);
        ddTireRUnit = findViewById(R.id.ddTireRUnit);

        edVin = findViewById(R.id.edVin);
        edDate = findViewById(R.id.edDate);
        edPlate = findViewById(R.id.edPlate);
        edOilFilter = findViewById(R.id.edOilFilter);
        edTireFSize = findViewById(R.id.edTireFSize);
        edTireRSize = findViewById(R.id.edTireRSize);

        edOdometer = findViewById(R.id.edOdometer);
        edEngineHours = findViewById(R.id.edEngineHours);
        edNotes = findViewById(R.id.edNotes);

        navHome = findViewById(R.id.navHome);
        navNavigation = findViewById(R.id.navNavigation);
        btnINFO = findViewById(R.id.btnINFO);
        navSettings = findViewById(R.id.navSettings);

        btnToggleView = findViewById(R.id.btnToggleView);

        recyclerCars = findViewById(R.id.recyclerCars);
        formScroll = findViewById(R.id.formScroll);

        edMake = findViewById(R.id.edMake);
        edModel = findViewById(R.id.edModel);
        edPlate = findViewById(R.id.edPlate);

        btnSave = findViewById(R.id.btnSave);
    }

    private void setupDatePicker() {
        if (edDate != null) {
            // The dialog opens on the shared Calendar's date, and each pick writes back into that
            // Calendar before the text is set.
            edDate.setOnClickListener(v -> {
                int y = cal.get(Calendar.YEAR);
                int m = cal.get(Calendar.MONTH);
                int d = cal.get(Calendar.DAY_OF_MONTH);
                // Calendar months and DatePickerDialog months both start at zero, so month index 2
                // means March in both and no conversion is needed.
                DatePickerDialog dp = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    edDate.setText(dateFmt.format(cal.getTime()));
                }, y, m, d);
                dp.show();
            });
        }
    }

    private void saveOrUpdateCar() {
        String make = textOf(edMake);
        String model = textOf(edModel);
        String plate = textOf(edPlate);

        // Make is checked before model, so only the first empty required field shows an error on
        // each tap; the remaining fields may be empty.
        if (make.isEmpty()) {
            edMake.setError("Required");
            return;
        }
        if (model.isEmpty()) {
            edModel.setError("Required");
            return;
        }

        Car car = readCarFromForm();

        // The range check keeps a stale editingIndex from throwing; any index out of range falls
        // through to appending a new car.
        if (editingIndex >= 0 && editingIndex < carsList.size()) {
            // Update existing
            carsList.set(editingIndex, car);
            adapter.notifyItemChanged(editingIndex);
        } else {
            // Add new
            carsList.add(car);
            // After add, the new car sits at size minus one; for example, a list of 3 grows to 4
            // and row 3 is announced.
            adapter.notifyItemInserted(carsList.size() - 1);
        }

        saveCars();

        // Switch to recycler view after saving/editing
        clearForm();
        // The list is shown whether the save added or replaced, and editingIndex is reset after
        // the form is cleared so the next save starts as a new entry.
        recyclerCars.setVisibility(View.VISIBLE);
        formScroll.setVisibility(View.GONE);
        btnToggleView.setText("Add New Car");
        editingIndex = -1;
    }

    private Car readCarFromForm() {
        // Every value goes through textOf, so a missing view or empty field gives a trimmed empty
        // string, never null.
        Car car = new Car(
                textOf(edMake),
                textOf(edModel),
                textOf(edPlate)
        );

        car.year = textOf(edYear);
        car.fuelType = textOf(edFuelType);
        car.vin = textOf(edVin);
        car.date = textOf(edDate);

        car.oilFilter = textOf(edOilFilter);
        car.tireFSize = textOf(edTireFSize);
        car.tireFUnit = textOf(ddTireFUnit);

        car.tireRSize = textOf(edTireRSize);
        car.tireRUnit = textOf(ddTireRUnit);

        car.odometer = textOf(edOdometer);
        car.engineHours = textOf(edEngineHours);

        car.notes = textOf(edNotes);
        car.nameShort = textOf(edNameShort);

        return car;
    }

    private void fillFormFromCar(Car car) {
        // Null fields from a stored car are written as empty text by the setText helpers, and
        // dropdowns are filled without opening their suggestion popups.
        setText(edMake, car.make);
        setText(edModel, car.model);
        setText(edPlate, car.plate);

        setText(edYear, car.year);
        setText(edFuelType, car.fuelType);
        setText(edVin, car.vin);
        setText(edDate, car.date);

        setText(edOilFilter, car.oilFilter);
        setText(edTireFSize, car.tireFSize);
        setText(ddTireFUnit, car.tireFUnit);

        setText(edTireRSize, car.tireRSize);
        setText(ddTireRUnit, car.tireRUnit);

        setText(edOdometer, car.odometer);
        setText(edEngineHours, car.engineHours);

        setText(edNotes, car.notes);
        setText(edNameShort,car.nameShort);
    }

    private void clearForm() {
        setText(edMake, "");
        setText(edModel, "");
        setText(edPlate, "");

        setText(edYear, "");
        setText(edFuelType, "");
        setText(edVin, "");
        setText(edDate, "");

        setText(edOilFilter, "");
        setText(edTireFSize, "");
        setText(ddTireFUnit, "");

        setText(edTireRSize, "");
        setText(ddTireRUnit, "");

        setText(edOdometer, "");
        setText(edEngineHours, "");

        setText(edNotes, "");
        setText(edNameShort,"");
    }

    private void saveCars() {
        // Each call rewrites the full list under one key; apply writes in the background, so the
        // method returns before the data reaches disk.
        JSONArray arr = new JSONArray();
        for (Car c : carsList) arr.put(c.toJson());
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                .edit()
                .putString(KEY_CARS, arr.toString())
                .apply();
    }


    private void loadCars() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The value is null only when nothing has been saved yet, and then the list stays empty.
        String carsJson = prefs.getString(KEY_CARS, null);
        carsList.clear();
        if (carsJson != null) {
            try {
                // A parse error during the full load sends control to the fallback, which rebuilds
                // the list from scratch.
                JSONArray arr = new JSONArray(carsJson); // Try normal load
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    carsList.add(Car.fromJson(o));
                }
            } catch (JSONException e) {
                // Fallback: keep only make, model and plate, in place of the cars added above
                carsList.clear();
                try {
                    // The same string is parsed again, so text that is not a JSON array fails here
                    // too and the list stays empty.
                    JSONArray arr = new JSONArray(carsJson);
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject o = arr.getJSONObject(i);
                        Car c = new Car(
                                o.optString("make", ""),
                                o.optString("model", ""),
                                o.optString("plate", "")
                        );
                        carsList.add(c);
                    }
                } catch (JSONException ignored) {}
            }
        }
        // Guarded because the adapter may not exist yet; in onCreate it already does, so the
        // loaded rows appear at once.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void setupMakeModelData() {
        makeModels.put("Toyota", new String[]{"Corolla", "Camry", "RAV4", "Yaris"});
        makeModels.put("Honda", new String[]{"Civic", "Accord", "CR-V", "Jazz"});
        makeModels.put("Ford", new String[]{"Fiesta", "Focus", "Kuga", "Mustang"});
        makeModels.put("BMW", new String[]{"1 Series", "3 Series", "X3", "X5"});
        makeModels.put("Mercedes", new String[]{"A-Class", "C-Class", "E-Class", "GLC"});
        makeModels.put("Other", new String[]{"—"});
    }

    private void setupMakeModelDropdowns() {
        if (edMake == null || edModel == null) return;

        // HashMap keys come out in hash order, not insertion order, so the first make, and the
        // models shown before any pick, need not be the first one put in.
        String[] makes = makeModels.keySet().toArray(new String[0]);
        ArrayAdapter<String> makeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, makes);
        edMake.setAdapter(makeAdapter);

        // Initial models adapter (for the first make)
        if (makes.length > 0) {
            ArrayAdapter<String> modelAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, makeModels.get(makes[0]));
            edModel.setAdapter(modelAdapter);
        }

        // The models list changes only when a make is picked from the dropdown; typing a make by
        // hand leaves the previous model suggestions in place.
        edMake.setOnItemClickListener((parent, view, position, id) -> {
            String selectedMake = (String) parent.getItemAtPosition(position);
            String[] models = makeModels.get(selectedMake);
            // A make missing from the map, which cannot happen for items offered by this adapter,
            // falls back to a single dash entry.
            if (models == null) models = new String[]{"—"};

            // Update models dropdown
            ArrayAdapter<String> a = new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, models);
            // The model text is cleared before the new suggestions are set, so a model from the
            // old make cannot stay paired with the new one; passing false keeps the popup closed.
            edModel.setText("", false);
            edModel.setAdapter(a);
        });
    }

    private void setupYearDropdown() {
        if (edYear == null) return;
        ArrayList<String> years = new ArrayList<>();
        int current = Calendar.getInstance().get(Calendar.YEAR);
        // The loop runs from the current year down to forty years back inclusive, which gives 41
        // entries, newest first.
        for (int y = current; y >= current - 40; y--) {
            years.add(String.valueOf(y));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, years);
        edYear.setAdapter(adapter);
    }

    private void setupFuelDropdown() {
        if (edFuelType == null) return;
        String[] fuels = new String[]{"Gasoline", "Diesel", "Hybrid", "Plug-in Hybrid", "Electric", "LPG", "CNG", "Other"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, fuels);
        edFuelType.setAdapter(adapter);
    }

    private void setupUnitDropdowns() {
        // Both tire unit dropdowns offer the same three pressure units, but each gets its own
        // adapter.
        String[] pressureUnits = new String[]{"PSI", "Bar", "Kg/cm²"};
        if (ddTireFUnit != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, pressureUnits);
            ddTireFUnit.setAdapter(adapter);
        }
        if (ddTireRUnit != null) {
            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, pressureUnits);
            ddTireRUnit.setAdapter(adapter2);
        }
    }

    // ======= Utils: read/write text helpers =======
    private String textOf(TextInputEditText et) {
        // A null view or null text reads as an empty string, and surrounding spaces are trimmed,
        // so the emptiness checks in saveOrUpdateCar treat blank input as missing.
        return et == null || et.getText() == null ? "" : et.getText().toString().trim();
    }

    private String textOf(AutoCompleteTextView dropdown) {
        return dropdown == null || dropdown.getText() == null ? "" : dropdown.getText().toString().trim();
    }

    private void setText(TextInputEditText et, String value) {
        if (et != null) et.setText(value == null ? "" : value);
    }

    private void setText(AutoCompleteTextView dropdown, String value) {
        // Null values become empty text, and false turns off filtering so that setting the text
        // does not open the suggestion popup.
        if (dropdown != null) dropdown.setText(value == null ? "" : value, false);
    }
}
