package com.solrodor.link.utls;

/**
 * One car brand of the list: its name and the drawable resource id of its image.
 */
public class Item {
    private final String name;
    public final int resourceID;

    public Item(String name, int resourceID) {
        this.name = name;
        this.resourceID = resourceID;
    }

    public String getName() {
        return name;
    }

    public int getResourceID() {
        return resourceID;
    }
}
