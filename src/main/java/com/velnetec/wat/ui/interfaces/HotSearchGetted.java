/*
 * Callback that is handed a list of hot-search strings.
 */
package com.velnetec.wat.ui.interfaces;

import java.util.List;

public interface HotSearchGetted {

    void hasHotSearchData(List<String> hotSearches);
}
