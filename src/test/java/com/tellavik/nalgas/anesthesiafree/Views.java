/*
 * Collects every view of a requested type under a root by recursion, the root first and then each
 * child in index order, so callers can pick a view by position. texts reuses it to gather the
 * strings on screen.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds the views of one type under a root, depth first, for the screen tests. */
final class Views {

    private Views() {
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Buttons and EditTexts extend TextView, so their text is included too.
     */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<String>();
        for (TextView view : all(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
