/*
 * Binds a list of Car objects to RecyclerView rows inflated from item_car. Each row shows a title
 * built from make, model and year, and a subtitle taken from the plate or the short name. The
 * adapter keeps the caller's list by reference and reads it on every bind, so a caller that
 * changes the list must notify the adapter itself. Taps on a row and on its delete button go to an
 * optional Listener, with the current adapter position and the bound Car.
 */
package com.solrodor.link.utls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.link.R;
import com.solrodor.link.models.Car;

import java.util.ArrayList;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarVH> {

    public interface Listener {
        void onCarClick(int position, Car car);
        void onDeleteClick(int position, Car car);
    }

    private final ArrayList<Car> data;
    private final Listener listener;

    public CarAdapter(ArrayList<Car> data, Listener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CarVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car, parent, false);
        return new CarVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CarVH h, int pos) {
        Car car = data.get(pos);

        // Výraznejší riadok: Brand + Model + (YYYY)
        StringBuilder title = new StringBuilder();
        // A null make or model becomes an empty string, and the trim on the setText line removes
        // the space left over. For example, make "Skoda" with a null model gives "Skoda".
        title.append(car.make == null ? "" : car.make)
                .append(" ")
                .append(car.model == null ? "" : car.model);
        if (car.year != null && !car.year.isEmpty()) {
            title.append(" (").append(car.year).append(")");
        }
        h.tvTitle.setText(title.toString().trim());

        // A null or empty plate falls back to nameShort, which may itself be null; the next line
        // turns that into "".
        String subtitle = (car.plate != null && !car.plate.isEmpty()) ? car.plate : car.nameShort;
        h.tvSubtitle.setText(subtitle == null ? "" : subtitle);


        // Klik na celý item
        h.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than taken from pos, because
            // removals bind earlier rows to new positions. It can be RecyclerView.NO_POSITION (-1)
            // if the holder is no longer bound.
            if (listener != null) listener.onCarClick(h.getBindingAdapterPosition(), car);
        });

        // Klik na kôš = maž
        h.btnDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDeleteClick(h.getBindingAdapterPosition(), car);
        });

    }

    @Override public int getItemCount() { return data.size(); }

    /**
     * Holds the three child views, which are looked up once per inflated row and reused on each
     * bind.
     */
    static class CarVH extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSubtitle;
        ImageButton btnDelete;
        CarVH(@NonNull View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvSubtitle = v.findViewById(R.id.tvSubtitle);
            btnDelete = v.findViewById(R.id.btnDelete);

        }
    }

}
