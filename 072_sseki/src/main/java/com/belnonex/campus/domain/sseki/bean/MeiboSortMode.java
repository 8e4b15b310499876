/*
 * Defines four sort modes, each pairing a request value, a display label and a prebuilt
 * SortItemList. The constants are built when the class loads, using the static helpers below.
 * Those helpers create new SortItems and fetch their labels from MessageManager, so message lookup
 * must already work at that point. Each mode but GAKSEKNO ends with gakse.gaksekno, so rows that
 * tie on the first key fall back to that order.
 */
package com.belnonex.campus.domain.sseki.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * 名簿ソートモード列挙型
 *
 *
 */
public enum MeiboSortMode {

    /** 1：学籍番号 */
    GAKSEKNO("gaksekno", "meibosort.mode.gaksekno", createSortItemList(getGakseknoSort())),
    /** 2：よみ順 */
    KANA("kana", "meibosort.mode.kana",
            createSortItemList(getKanaSort(), getGakseknoSort())),
    /** 3：所属および学年別 */
    SYOZKGRADE("syozkgrade", "meibosort.mode.syozkgrade",
            createSortItemList(getSyozkGradeCdSort(), getGakseknoSort())),
    /** 4：集積番号順 */
    SYUSEKNO("syusekno", "meibosort.mode.syusekno",
            createSortItemList(getSyuseknoSort(), getGakseknoSort()));

    // 引数のソート値
    private String value;
    // 画面表示名
    private String name;
    // ソートリスト
    private SortItemList sortItemList;

    /**
     * enumの各インスタンスについて1回だけ呼び出されるコンストラクタ
     *
     * @param value 値
     * @param name 名称
     * @param sortItemList ソートリスト
     */
    private MeiboSortMode(String value, String name, SortItemList sortItemList) {
        this.value = value;
        // The message key is resolved once, when the constant is built, so later changes to the
        // message source are not seen by name.
        this.name = MessageManager.getMessage(name);
        this.sortItemList = sortItemList;
    }

    /**
     * 列挙型の文字列化
     *
     * @return 文字列表現
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returns the resolved label, not the constant identifier, so code that needs the
        // identifier must use name() or getValue() instead.
        return name;
    }

    /**
     * 引数のソートのvalue項目を取得します.
     *
     * @return 引数のソートのvalue項目
     */
    public String getValue() {
        return value;
    }

    /**
     * 画面表示名を取得します.
     *
     * @return 画面表示名
     */
    public String getName() {
        return name;
    }

    /**
     * ソートリストを取得します.
     *
     * @return ソートリスト
     */
    public SortItemList getSortItemList() {
        // Returns the same list instance on every call, and SortItemList has an add method, so a
        // caller that adds to it changes the ordering for every later user of this mode.
        return sortItemList;
    }

    /**
     *
     * 引数のソート値と一致するかチェックします.
     *
     * @param checkValue チェックする値
     * @return 入力値と一致している(true)/一致していない(false)
     */
    public boolean valueEquals(String checkValue) {

        return StringUtil.equals(this.value, checkValue);

    }


    /**
     * ソートリスト作成.
     * @param sortItems ソートアイテム配列
     * @return ソートリスト
     */
    protected static SortItemList createSortItemList(SortItem... sortItems) {
        SortItemList sortItemList = new SortItemList();
        // Items are added in argument order, so the first argument becomes the primary key; for
        // KANA that gives kojin.shimeiK first, then gakse.gaksekno.
        for (SortItem sortItem : sortItems) {
            sortItemList.add(sortItem);
        }
        return sortItemList;
    }

    /**
     * 学籍番号ソート取得.
     * @return 学籍番号ソート
     */
    protected final static SortItem getGakseknoSort() {
        return new SortItem("gakse.gaksekno", MessageManager.getMessage("meibosort.sort.gaksekno"));
    }

    /**
     * カナソート取得.
     * @return カナソート
     */
    protected final static SortItem getKanaSort() {
        return new SortItem("kojin.shimeiK", MessageManager.getMessage("meibosort.sort.kana"));
    }

    /**
     * 設置コード、所属コード1,2,3,4,5、学籍在籍学年のソートを作成.
     * @return ソート
     */
    protected final static SortItem getSyozkGradeCdSort() {
        List<String> sort = new ArrayList<String>();
        sort.add("syozk.comp_id.settiCd");
        sort.add("syozk.comp_id.syozkcd1");
        sort.add("syozk.comp_id.syozkcd2");
        sort.add("syozk.comp_id.syozkcd3");
        sort.add("syozk.comp_id.syozkcd4");
        sort.add("syozk.comp_id.syozkcd5");
        sort.add("gakse.gradeCd");

        // The seven paths are joined with ',' into one sort string, beginning
        // syozk.comp_id.settiCd,syozk.comp_id.syozkcd1 and ending gakse.gradeCd, so this single
        // SortItem carries the whole settiCd-to-gradeCd order.
        return new SortItem(StringUtil.collectionToDelimitedList(sort, ","), MessageManager.getMessage("meibosort.sort.syozkgrade"));
    }

    /**
     * 集積番号ソート取得.
     * @return 集積番号ソート
     */
    protected final static SortItem getSyuseknoSort() {
        return new SortItem("gakse.syusekno", MessageManager.getMessage("meibosort.sort.syusekno"));
    }
}
