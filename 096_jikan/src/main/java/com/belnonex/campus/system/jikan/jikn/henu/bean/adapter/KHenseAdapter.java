/*
 * Extends KHense with a fixed sort definition: each instance builds its own SortItemList in the
 * constructor, adding eight items from risyunen to kyositcd, and getSortItemList hands that same
 * list to callers.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean.adapter;

import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

/**
 * 授業編成Adapter（ソート定義）
 *
 */
public class KHenseAdapter extends KHense {
    private static final long serialVersionUID = -5856070902641930117L;
    private final SortItemList sortItemList = new SortItemList();

    /**
     * 授業編成Adapterのインスタンスを生成します。
     */
    public KHenseAdapter() {
        // Items are added in this fixed sequence; each SortItem is given the same string as both
        // of its arguments.
        sortItemList.add(new SortItem("risyunen", "risyunen"));
        sortItemList.add(new SortItem("kikankn", "kikankn"));
        sortItemList.add(new SortItem("kzengokn", "kzengokn"));
        sortItemList.add(new SortItem("yobikn", "yobikn"));
        sortItemList.add(new SortItem("kaksyukn", "kaksyukn"));
        sortItemList.add(new SortItem("jigenkn", "jigenkn"));
        sortItemList.add(new SortItem("jzengokn", "jzengokn"));
        sortItemList.add(new SortItem("kyositcd", "kyositcd"));
    }

    /**
     * ソート定義を取得します。
     *
     * @return ソート定義
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }

}
