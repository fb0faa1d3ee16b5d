/*
 * Rebuilds a region list in place. Old header entries are dropped, the real regions are sorted by
 * letter and then by pinyin, and a fresh header Region goes before each run of one letter. Each
 * header's index is kept in letterPositions, which scrollToLetter reads, so scrolling is only
 * right after sortAndIndexRegions has run on the list the RecyclerView shows.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tg.library.entity.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sorts the region list by letter, with the hot regions ("#") first, puts a header entry before
 * each letter's regions, and scrolls the list to a letter's header.
 */
public class RegionSorter {
    private final Map<String, Integer> letterPositions = new HashMap<>();

    public void sortAndIndexRegions(ArrayList<Region> regions) {
        letterPositions.clear();
        if (regions == null) {
            return;
        }
        ArrayList<Region> sorted = new ArrayList<>();
        for (Region region : regions) {
            // Dropping old headers lets the method run again on an already sorted list without
            // doubling them.
            if (!region.isLetter) {
                sorted.add(region);
            }
        }
        Collections.sort(sorted, (a, b) -> {
            int byLetter = key(a.letter).compareTo(key(b.letter));
            // A null letter or pinyin compares as the text "null".
            return byLetter != 0 ? byLetter : String.valueOf(a.pinyin).compareTo(String.valueOf(b.pinyin));
        });
        regions.clear();
        String current = null;
        for (Region region : sorted) {
            // Example: letters #, A, A, B give #-header, #, A-header, A, A, B-header, B.
            // letterPositions then maps # to 0, A to 2 and B to 5.
            if (!String.valueOf(region.letter).equals(current)) {
                current = String.valueOf(region.letter);
                Region header = new Region();
                header.letter = current;
                header.isLetter = true;
                // empty, not null, in the fields the search reads, so a search passes over it
                header.name = header.name_zh = header.pinyin = header.phone_code = "";
                letterPositions.put(current, regions.size());
                regions.add(header);
            }
            regions.add(region);
        }
    }

    public void scrollToLetter(String letter, RecyclerView recyclerView) {
        Integer position = letterPositions.get(letter);
        // A letter with no regions, or a layout manager that isn't linear, leaves the list where
        // it is.
        if (position != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    // "#" (hot regions) sorts before every letter.
    private static String key(String letter) {
        return "#".equals(letter) ? "" : String.valueOf(letter);
    }
}
