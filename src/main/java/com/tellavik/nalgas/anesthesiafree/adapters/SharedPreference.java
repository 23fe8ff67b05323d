/*
 * Stores favourites as a JSON array of objects with name and description fields under one key of a
 * private preferences file. addFavorite and removeFavorite each read the whole list through
 * getFavorites, change it and write all of it back through saveFavorites.
 */
package com.tellavik.nalgas.anesthesiafree.adapters;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the favourite products in the app's shared preferences as a JSON list. Every call reads
 * the stored list afresh, so a list handed out earlier never changes under its holder.
 */
public class SharedPreference {
    /**
     * PREFS_NAME names the preferences file and FAVORITES the key inside it; the two share a value
     * but play different roles.
     */
    private static final String PREFS_NAME = "favorites";
    private static final String FAVORITES = "favorites";

    /**
     * Returns null when no favourite was ever saved.
     */
    public List<Product> getFavorites(Context context) {
        String stored = prefs(context).getString(FAVORITES, null);
        if (stored == null) {
            return null;
        }
        List<Product> favorites = new ArrayList<Product>();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject product = array.getJSONObject(i);
                favorites.add(new Product(product.getString("name"), product.getString("description")));
            }
        } catch (JSONException e) {
            // Malformed stored JSON also yields null, so callers cannot tell it from nothing
            // saved; the next add then starts a new list that overwrites it.
            return null;
        }
        return favorites;
    }

    public void addFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<Product>();
        }
        // There is no duplicate check: adding a product whose name is already stored appends a
        // second entry.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        if (favorites != null) {
            // List.remove drops only the first entry equal by name, so one of two duplicates
            // survives; removing the last favourite stores an empty array, and getFavorites then
            // returns an empty list rather than null.
            favorites.remove(product);
            saveFavorites(context, favorites);
        }
    }

    private void saveFavorites(Context context, List<Product> favorites) {
        JSONArray array = new JSONArray();
        try {
            for (Product product : favorites) {
                array.put(new JSONObject().put("name", product.getName()).put("description", product.getDescription()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getFavorites right after this sees the new list.
        prefs(context).edit().putString(FAVORITES, array.toString()).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
