/*
 * Defines the roster sort choices, each pairing a request value with a display name and a
 * SortItemList. Every mode other than GAKSEKNO ends with the gaksekno sort as a tie-breaker. For
 * example, under KANA two students equal on kojin.shimeiK still come out in gaksekno order.
 */
package com.belnonex.campus.domain.seisk.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 名簿ソート
 * </p>
 */
public enum MeiboSortMode {

    GAKSEKNO("gaksekno", "meibosort.mode.gaksekno", createSortItemList(getGakseknoSort())), KANA("kana",
            "meibosort.mode.kana", createSortItemList(getKanaSort(), getGakseknoSort())), SYOZKGRADE("syozkgrade",
            "meibosort.mode.syozkgrade", createSortItemList(getSyozkGradeCdSort(), getGakseknoSort())), SYUSEKNO(
            "syusekno", "meibosort.mode.syusekno", createSortItemList(getSyuseknoSort(), getGakseknoSort()));

    private String value;
    private String name;
    private SortItemList sortItemList;

    /**
     * The name argument is a message key resolved once through MessageManager when the enum
     * initializes, so getName and toString return the looked-up text, not the key.
     */
    MeiboSortMode(String value, String name, SortItemList sortItemList) {
        this.value = value;
        this.name = MessageManager.getMessage(name);
        this.sortItemList = sortItemList;
    }

    /**
     * Returns the display text, so request input should be matched with getValue or valueEquals
     * instead.
     */
    public String toString() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * ソート項目リストを返します。
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }

    public boolean valueEquals(String checkValue) {
        return StringUtil.equals(this.value, checkValue);
    }

    /**
     * Adds the items in argument order.
     */
    protected static SortItemList createSortItemList(SortItem... sortItems) {
        SortItemList sortItemList = new SortItemList();
        for (SortItem sortItem : sortItems) {
            sortItemList.add(sortItem);
        }
        return sortItemList;
    }

    /**
     * Each call builds a new SortItem, so every constant holds its own instances.
     */
    protected static final SortItem getGakseknoSort() {
        return new SortItem("gakse.gaksekno", MessageManager.getMessage("meibosort.sort.gaksekno"));
    }

    protected static final SortItem getKanaSort() {
        return new SortItem("kojin.shimeiK", MessageManager.getMessage("meibosort.sort.kana"));
    }

    protected static final SortItem getSyozkGradeCdSort() {
        List<String> list = new ArrayList<String>();
        list.add("syozk.comp_id.settiCd");
        list.add("syozk.comp_id.syozkcd1");
        list.add("syozk.comp_id.syozkcd2");
        list.add("syozk.comp_id.syozkcd3");
        list.add("syozk.comp_id.syozkcd4");
        list.add("syozk.comp_id.syozkcd5");
        list.add("gakse.gradeCd");
        // The seven property paths are joined with commas into one SortItem key, running from
        // settiCd through syozkcd5 to gradeCd.
        return new SortItem(StringUtil.collectionToDelimitedList(list, ","), MessageManager
                .getMessage("meibosort.sort.syozkgrade"));
    }

    protected static final SortItem getSyuseknoSort() {
        return new SortItem("gakse.syusekno", MessageManager.getMessage("meibosort.sort.syusekno"));
    }

}
