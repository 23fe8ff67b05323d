package com.tellavik.nalgas.anesthesiafree.adapters;

import com.tellavik.nalgas.anesthesiafree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every drug of medscase, described by valuescase, with the dose dialogs and the favourite
 * toggle of FavoriteListFragment. Here a drug that stops being a favourite keeps its row.
 */
public class ProductListFragment extends FavoriteListFragment {

    @Override
    protected List<Product> getProducts() {
        String[] names = getResources().getStringArray(R.array.medscase);
        String[] descriptions = getResources().getStringArray(R.array.valuescase);
        List<Product> products = new ArrayList<Product>();
        for (int i = 0; i < names.length; i++) {
            products.add(new Product(names[i], descriptions[i]));
        }
        return products;
    }

    @Override
    protected void removeRow(Product product) {
    }
}
