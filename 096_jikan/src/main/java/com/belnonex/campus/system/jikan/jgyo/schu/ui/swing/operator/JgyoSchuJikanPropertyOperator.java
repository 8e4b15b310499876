/*
 * Turns a row's jikanList property into one display string. The list is copied and sorted with a
 * comparator, each entry is formatted with a DisplayType, and the pieces are joined with a
 * delimiter. The comparator, display type and delimiter can each be set from outside. When any of
 * them is unset or set to null, its getter falls back to PRIMARY_KEY ordering, the
 * YOBI_JIGEN_KIKAN display or an empty delimiter.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.operator;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikanDisplayType;
import com.belnonex.campus.system.jikan.common.util.comparator.JikanComparatorType;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuMergeFindResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 授業時間割での時間のプロパティオペレータ
 */
public class JgyoSchuJikanPropertyOperator extends
    DefaultPropertyOperator<JgyoSchuMergeFindResponse> {

    /** 時間区分を表示するためのDisplayType */
    private DisplayType<Jikan> jikanDisplayType;

    /** 時間区切り文字 */
    private String jikanDelimiter;

    /** 比較 */
    private Comparator<Jikan> jikanComparator;

    /**
     * インスタンスを生成する。
     */
    public JgyoSchuJikanPropertyOperator() {
        super("jikanList");
    }

    /**
     * 文字列を取得します。
     * 
     * @param data データ
     * @return 文字列
     */
    @Override
    public Object getProperty(JgyoSchuMergeFindResponse data) {
        Object property = super.getProperty(data);
        // A missing list gives null, not the empty string an empty list gives, so callers can tell
        // the two cases apart.
        if (property == null) {
            return null;
        }
        // Any value that is not a List stops here through the assertion.
        Assert.isTrue(property instanceof List);
        // Sorting works on a copy, so the order of the list held by the row object stays
        // unchanged.
        List<Jikan> jikanList = new ArrayList<Jikan>((List) property); // 変更可能にコピー
        if (CollectionUtil.isEmpty(jikanList)) {
            return "";
        }
        Collections.sort(jikanList, getJikanComparator());
        List<String> convertValues = new ArrayList<String>();
        for (Jikan jikan : jikanList) {
            convertValues.add(getProperty(jikan));
        }
        // With the default empty delimiter the pieces are joined directly: two entries shown as A
        // and B become "AB".
        return StringUtil.collectionToDelimitedList(convertValues, getJikanDelimiter());
    }

    /**
     * 時間情報を文字列に変換して取得します。
     * 
     * @param jikan 時間情報
     * @return 文字列
     */
    public String getProperty(Jikan jikan) {
        return getJikanDisplayType().display(jikan);
    }

    /**
     * 時間情報を比較するためのComparatorを返します。
     * 
     * @return Comparator
     */
    protected Comparator<Jikan> getJikanComparator() {
        // Null means not set. The default is filled in here and kept, and setting null later
        // brings the default back on the next call.
        if (jikanComparator == null) {
            jikanComparator = JikanComparatorType.PRIMARY_KEY;
        }
        return jikanComparator;
    }

    /**
     * Comparatorを設定します。
     * 
     * @param jikanComparator Comparator
     */
    public void setJikanComparator(Comparator<Jikan> jikanComparator) {
        this.jikanComparator = jikanComparator;
    }

    /**
     * ＤｉｓｐｌａｙＴｙｐｅを取得します。
     * 
     * @return DisplayType
     */
    protected DisplayType<Jikan> getJikanDisplayType() {
        if (jikanDisplayType == null) {
            jikanDisplayType = (DisplayType) JikanDisplayType.YOBI_JIGEN_KIKAN;
        }
        return jikanDisplayType;
    }

    /**
     * DisplayTypeを設定します。
     * 
     * @param jikanDisplayType DisplayType
     */
    public void setJikanDisplayType(DisplayType<Jikan> jikanDisplayType) {
        this.jikanDisplayType = jikanDisplayType;
    }

    /**
     * 時間文字列の区切り文字を取得します。
     * 
     * @return 区切り文字
     */
    protected String getJikanDelimiter() {
        // The same rule applies to the delimiter: after setJikanDelimiter(null), the next call
        // fills in the empty string again.
        if (jikanDelimiter == null) {
            jikanDelimiter = "";
        }
        return jikanDelimiter;
    }

    /**
     * 時間文字列の区切り文字を設定します。
     * 
     * @param delimiter 区切り文字
     */
    public void setJikanDelimiter(String delimiter) {
        this.jikanDelimiter = delimiter;
    }
}
