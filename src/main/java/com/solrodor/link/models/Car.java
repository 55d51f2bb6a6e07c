/*
 * Holds one vehicle's details as strings and converts them to and from a flat JSON object whose
 * keys match the field names. toJson and fromJson together define the stored format: fields
 * written by one are read back by the other, and any missing key comes back as an empty string
 * rather than null.
 */
package com.solrodor.link.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Car {
    public String make, model, plate, year, fuelType, vin, date;
    public String oilFilter, tireFSize, tireFUnit, tireRSize, tireRUnit;
    public String odometer, engineHours, notes, nameShort;

    public Car() {}
    public Car(String make, String model, String plate) {
        this.make = make; this.model = model; this.plate = plate;
    }

    /**
     * Puts each field under its own name. Under org.json's put rules, a null field removes its key
     * instead of storing a value, so unset fields are absent from the output.
     */
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("make", make);
            o.put("model", model);
            o.put("plate", plate);
            o.put("year", year);
            o.put("fuelType", fuelType);
            o.put("vin", vin);
            o.put("date", date);
            o.put("oilFilter", oilFilter);
            o.put("tireFSize", tireFSize);
            o.put("tireFUnit", tireFUnit);
            o.put("tireRSize", tireRSize);
            o.put("tireRUnit", tireRUnit);
            o.put("odometer", odometer);
            o.put("engineHours", engineHours);
            o.put("notes", notes);
            o.put("nameShort", nameShort);
        } catch (JSONException ignored) {}
        return o;
    }
    /**
     * Every field is read with optString and a fallback of "", so a missing key gives an empty
     * string and a car built here has no null fields.
     */
    public static Car fromJson(JSONObject o) throws JSONException {
        Car c = new Car();
        c.make = o.optString("make", "");
        c.model = o.optString("model", "");
        c.plate = o.optString("plate", "");
        c.year  = o.optString("year", "");
        c.fuelType = o.optString("fuelType", "");
        c.vin = o.optString("vin", "");
        c.date = o.optString("date", "");
        c.oilFilter = o.optString("oilFilter", "");
        c.tireFSize = o.optString("tireFSize", "");
        c.tireFUnit = o.optString("tireFUnit", "");
        c.tireRSize = o.optString("tireRSize", "");
        c.tireRUnit = o.optString("tireRUnit", "");
        c.odometer = o.optString("odometer", "");
        c.engineHours = o.optString("engineHours", "");
        c.notes = o.optString("notes", "");
        c.nameShort = o.optString("nameShort", "");
        return c;
    }
}
