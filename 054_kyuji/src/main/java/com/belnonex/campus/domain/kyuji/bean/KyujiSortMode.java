/*
 * Defines three fixed search orderings for job listings. Each constant pairs a raw value, a
 * localized display name and a SortItemList built once when the enum is initialised. The static
 * helpers make single SortItem entries on kyuvw properties, all with DESC order, and
 * createSortItemList joins them in priority order. Every mode ends with kyujinen and then
 * kyuseqno, so rows with the same leading date still come out in a fixed order. Callers match a
 * request value with valueEquals and then take that mode's list from getSortItemList.
 */
package com.belnonex.campus.domain.kyuji.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

/**
 * 求人のソート用情報
 */
public enum KyujiSortMode {

    /**
     * 求人更新日降順.
     */
    UPDATEDY("updatedy", "kyujisort.mode.updatedy", 
            // 求人更新日=>求人年=>求人連番順.
              createSortItemList(getUpdatedySort(), getKyujinenSort(),getKyuseqnoSort())),

    /**
     * 受給資料提出日降順.
     */
    UKEKYUDY("ukekyudy", "kyujisort.mode.ukekyudy", 
            // 受給資料提出日=>求人年=>求人連番
              createSortItemList(getUkekyudySort(), getKyujinenSort(),getKyuseqnoSort())),

    /**
     * 募集期間の早い順.
     */
    OBOKKN("obokkn", "kyujisort.mode.obokkn", 
            // 応募最終日付順=>応募開始日付順=>求人年=>求人連番.
              createSortItemList(getObokknSort(), getKyujinenSort(),getKyuseqnoSort()));

    /**
     * (ローカライズしない)値.
     */
    private String value;

    /**
     * ローカライズタイトル.
     */
    private String name;

    /**
     * ソート対象リスト
     */
    private SortItemList sortItemList;

    /**
     * コンストラクタ.
     * 
     * @param value
     *            値
     * @param name
     *            表示名称
     * @param sortItemList
     *            ソートリスト
     */
    private KyujiSortMode(String value, String name, SortItemList sortItemList) {
        // The value stays unlocalized so valueEquals can compare it directly with values sent in
        // requests.
        this.value = value;
        // The message key is looked up once, when the enum constants are created, so name holds
        // the resolved text rather than the key, and later message changes are not picked up.
        this.name = MessageManager.getMessage(name);
        this.sortItemList = sortItemList;
    }


    /**
     * ソートリストを生成
     * 
     * @param items
     *            ソート項目
     * @return SortItemList ソートリスト
     */
    protected static SortItemList createSortItemList(SortItem... items) {
        SortItemList sortItemList = new SortItemList();
        for (SortItem item : items) {
            // Items are added in argument order, and that order is the sort priority; calling with
            // no items gives an empty list.
            sortItemList.add(item);
        }
        return sortItemList;
    }

    /**
     * 求人更新日降順ソート項目取得.
     * 
     * @return SortItem
     */
    protected static final SortItem getUpdatedySort() {
        return new SortItem("kyuvw.updatedy", MessageManager.getMessage("kyujisort.sort.updatedy"),
                SortItem.ORDER.DESC);

    }

    /**
     * 受給資料提出日降順ソート項目取得.
     * 
     * @return SortItem
     */
    protected static final SortItem getUkekyudySort() {
        return new SortItem("kyuvw.ukekyudy", MessageManager.getMessage("kyujisort.sort.ukekyudy"),
                SortItem.ORDER.DESC);

    }

    /**
     * 応募期間の早い順ソート項目取得<br>
     * (応募最終日付順=>応募開始日付順).
     * 
     * @return SortItem
     */
    protected static final SortItem getObokknSort() {
        // The property string puts obokknT with its own asc ahead of obokknF, so this one item
        // carries both date columns.
        return new SortItem("kyuvw.obokknT asc, kyuvw.obokknF", MessageManager.getMessage("kyujisort.sort.obokkn"),
                SortItem.ORDER.DESC);
    }

    /**
     * 求人年降順ソート項目取得.
     * 
     * @return SortItem
     */
    protected static final SortItem getKyujinenSort() {
        return new SortItem("kyuvw.id.kyujinen", MessageManager.getMessage("kyujisort.sort.kyujinen"),
                SortItem.ORDER.DESC);
    }

    /**
     * 求人連番降順ソート項目取得.
     * 
     * @return SortItem
     */
    protected static final SortItem getKyuseqnoSort() {
        return new SortItem("kyuvw.id.kyuseqno", MessageManager.getMessage("kyujisort.sort.kyuseqno"),
                SortItem.ORDER.DESC);
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returning the localized name means any display code that prints the constant shows the
        // message text, not the constant name.
        return this.name;
    }

    /**
     * 値の比較
     * 
     * @param checkValue
     *            比較対象の値
     * @return boolean
     */
    public boolean valueEquals(String checkValue) {
        // Comparison goes through StringUtil.equals against the raw value; for example UKEKYUDY
        // matches "ukekyudy".
        return StringUtil.equals(this.value, checkValue);
    }

    /**
     * Gets the value.
     * 
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the name.
     * 
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the sort item list.
     *
     * @return sort item list
     */
    public SortItemList getSortItemList() {
        // The same list instance is returned on every call and shared by all callers, so any
        // change made to it stays in effect for later searches.
        return sortItemList;
    }

}
