package com.tellavik.nalgas.anesthesiafree.adapters;

/**
 * A drug of the product and favourites lists: its name and a short description. Two products are
 * equal when their names are, so a favourite read back from storage equals the list's row.
 */
public class Product {
    private final String name;
    private final String description;

    public Product(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Product && name.equals(((Product) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
