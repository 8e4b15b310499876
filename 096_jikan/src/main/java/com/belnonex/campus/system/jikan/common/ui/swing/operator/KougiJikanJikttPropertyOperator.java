/*
 * Supplies the per-Jikan step of KougiJikanPropertyOperator. The parent walks a Kougi's Jikan set
 * and calls getProperty(Jikan) for each one; this class overrides that call to return the Jikan's
 * jiktts as a sorted, delimited string. A Kougi therefore shows the per-Jikan strings joined by
 * the parent's jikan delimiter, which is empty by default. For example, Jikans whose Jiktt texts
 * are [a, b] and [c] give "a,bc".
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikttDisplayType;
import com.belnonex.campus.system.jikan.common.util.comparator.JikttComparatorType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Jikanの時間割講師を変換するオペレータ。<br>
 *
 * 講義に紐付いた時間割の時間割講師を表示する<br>
 */
public class KougiJikanJikttPropertyOperator extends KougiJikanPropertyOperator {

    private DisplayType<Jiktt> jikttDisplayType;
    private String jikttDelimiter;
    private Comparator<Jiktt> jikttComparator;

    /**
     * 値を文字列へ変換します。<br>
     */
    @Override
    public String getProperty(Jikan jikan) {

        // 時間割講師取得
        @SuppressWarnings("unchecked")
        Set<Jiktt> property = (Set<Jiktt>) PropertyUtil.getProperty(jikan, "jiktts", Set.class);
        // The set is copied so that sorting does not reorder the entity's own data.
        List<Jiktt> jiktts = new ArrayList<Jiktt>(property);

        // 時間割講師ソート
        if (CollectionUtil.isEmpty(jiktts)) {
            // An empty set adds "" to the string the parent builds for the Kougi.
            return "";
        }
        // Unless replaced, the SYTANFLG_JKNTANTO constant orders the entries.
        Collections.sort(jiktts, getJikttComparator());

        List<String> convertValues = new ArrayList<String>();
        // 時間割講師リスト文字化
        for (Jiktt jiktt : jiktts) {
            convertValues.add(getProperty(jiktt));
        }

        return StringUtil.collectionToDelimitedList(convertValues, getJikttDelimiter());

    }

    /**
     * Per-item step; override it to change one Jiktt's text.
     */
    protected String getProperty(Jiktt jiktt) {
        return getJikttDisplayType().display(jiktt);
    }

    @SuppressWarnings( { "unchecked", "rawtypes" })
    protected DisplayType<Jiktt> getJikttDisplayType() {
        if (jikttDisplayType == null) {
            // This default is used until a display type is set, and again after
            // setJikttDisplayType(null).
            jikttDisplayType = (DisplayType) JikttDisplayType.FLAG_AND_SHIMEI_C_ANBUN;
        }
        return jikttDisplayType;
    }

    public void setJikttDisplayType(DisplayType<Jiktt> jikttDisplayType) {
        this.jikttDisplayType = jikttDisplayType;
    }

    protected Comparator<Jiktt> getJikttComparator() {
        if (jikttComparator == null) {
            jikttComparator = JikttComparatorType.SYTANFLG_JKNTANTO;
        }
        return jikttComparator;
    }
    
    public void setJikttComparator(Comparator<Jiktt> jikttComparator) {
        this.jikttComparator = jikttComparator;
    }

    protected String getJikttDelimiter() {
        if (jikttDelimiter == null) {
            jikttDelimiter = ",";
        }
        return jikttDelimiter;
    }

    public void setJikttDelimiter(String jikttDelimiter) {
        this.jikttDelimiter = jikttDelimiter;
    }

}
