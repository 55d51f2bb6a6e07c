/*
 * Shows a searchable list of nine car entries and opens the details screen for a tapped one. The
 * static items list holds the fixed entries; itemsFiltered holds the subset on screen, which
 * MirrorDetailsActivity reads by the index sent in the intent. Each text edit rebuilds the adapter
 * from filter, which replaces itemsFiltered, so clicks always index the list being shown.
 */
package com.solrodor.link;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrodor.link.utls.CarsAdapter;
import com.solrodor.link.utls.Item;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ListCastActivity extends AppCompatActivity {
    public static ArrayList<Item> items = new ArrayList<>();
    public static ArrayList<Item> itemsFiltered = new ArrayList<>();
    ListView listView;
    EditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_cast);

        // Both lists are static and outlive the activity, so without clearing, each visit would
        // append the nine entries again.
        items.clear();
        itemsFiltered.clear();
        items.add(new Item("Bentley", R.drawable.car6));
        items.add(new Item("Bugatti", R.drawable.car7));
        items.add(new Item("Buick", R.drawable.car8));
        items.add(new Item("Cadillac", R.drawable.car9));
        items.add(new Item("Acura", R.drawable.car1));
        items.add(new Item("Alfa", R.drawable.car2));
        items.add(new Item("Aston", R.drawable.car3));
        items.add(new Item("Audi", R.drawable.car4));
        items.add(new Item("BMW", R.drawable.car5));

        itemsFiltered.addAll(items);

        listView = findViewById(R.id.listView);
        CarsAdapter adapter = new CarsAdapter(this, itemsFiltered);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Looks up the tapped item in the current itemsFiltered, which is the list the adapter
            // shows. For example, after typing "bu" the first row is Bugatti at index 0.
            int posn = itemsFiltered.indexOf(parent.getItemAtPosition(position));
            Intent i = new Intent(ListCastActivity.this, MirrorDetailsActivity.class);
            i.putExtra("position", posn);
            startActivity(i);
        });

        searchView = findViewById(R.id.searchEditText);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CarsAdapter adapter = new CarsAdapter(ListCastActivity.this, filter(s.toString()));
                listView.setAdapter(adapter);
            }
        });


    }


    /**
     * Keeps, in original order, the items whose name starts with text, ignoring case, and stores
     * the result in itemsFiltered as well as returning it. For "b" this gives Bentley, Bugatti,
     * Buick and BMW; an empty string matches all nine. The stream branch runs on API level 24 and
     * up, and the loop gives the same list on older devices.
     */
    public ArrayList<Item> filter(final String text) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            itemsFiltered =  (ArrayList<Item>) items.stream()
                    .filter(item -> item.getName()
                            .toLowerCase()
                            .startsWith(text.toLowerCase()))
                    .collect(Collectors.toList());
        } else {
            itemsFiltered = new ArrayList<>();
            for (Item item : items) {
                if (item.getName().toLowerCase().startsWith(text.toLowerCase())) {
                    itemsFiltered.add(item);
                }
            }
        }
        return itemsFiltered;
    }


}
