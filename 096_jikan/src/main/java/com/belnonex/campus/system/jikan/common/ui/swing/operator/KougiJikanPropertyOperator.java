/*
 * Shows a Kougi's jikans set as one string. The set is copied, sorted, each Jikan is rendered and
 * the results are concatenated with a delimiter that is empty by default. The comparator, display
 * type and delimiter are created lazily and can be replaced by setters. getProperty(Jikan) is the
 * public per-item step; KougiJikanJikttPropertyOperator overrides it, which changes what each
 * Jikan contributes while reusing this sorting and joining.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikanDisplayType;
import com.belnonex.campus.system.jikan.common.util.comparator.JikanComparatorType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * 講義の時間割を変換するオペレータ。<br>
 *
 * 講義に紐付いた時間割を表示する<br>
 */
public class KougiJikanPropertyOperator extends DefaultPropertyOperator<Kougi> {

    private DisplayType<Jikan> jikanDisplayType;
    private String jikanDelimiter;
    private Comparator<Jikan> jikanComparator;

    /**
     * #[DefaultPropertyOperator]親クラスに以下のプロパティ名を指定する。<br>
     * ・{@link Kougi}の{@link Jikan}<br>
     */
    public KougiJikanPropertyOperator() {
        // The property name the parent reads from each Kougi.
        super("jikans");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(Kougi entity) {
        Object property = super.getProperty(entity);
        if (property == null) {
            // A null set gives null, while an empty one gives "".
            return null;
        }
        Assert.isTrue(property instanceof Set);

        // Sorting works on this copy, so the Kougi's own Set is not reordered.
        List<Jikan> jikans = new ArrayList<Jikan>((Set) property);
        if (CollectionUtil.isEmpty(jikans)) {
            return "";
        }
        // The default order comes from the PRIMARY_KEY constant unless setJikanComparator replaced
        // it.
        Collections.sort(jikans, getJikanComparator());

        List<String> convertValues = new ArrayList<String>();
        for (Jikan jikan : jikans) {
            convertValues.add(getProperty(jikan));
        }

        return StringUtil.collectionToDelimitedList(convertValues, getJikanDelimiter());
    }

    /**
     * Public so that a subclass can override it; KougiJikanJikttPropertyOperator returns each
     * Jikan's Jiktt list here instead of this display text.
     */
    public String getProperty(Jikan jikan) {
        return getJikanDisplayType().display(jikan);
    }

    protected Comparator<Jikan> getJikanComparator() {
        if (jikanComparator == null) {
            jikanComparator = JikanComparatorType.PRIMARY_KEY;
        }
        return jikanComparator;
    }

    public void setJikanComparator(Comparator<Jikan> jikanComparator) {
        this.jikanComparator = jikanComparator;
    }

    @SuppressWarnings( { "unchecked", "rawtypes" })
    protected DisplayType<Jikan> getJikanDisplayType() {
        if (jikanDisplayType == null) {
            // Used until setJikanDisplayType is called, and again after it is given null.
            jikanDisplayType = (DisplayType) JikanDisplayType.YOBI_JIGEN_KIKAN;
        }
        return jikanDisplayType;
    }

    public void setJikanDisplayType(DisplayType<Jikan> jikanDisplayType) {
        this.jikanDisplayType = jikanDisplayType;
    }

    protected String getJikanDelimiter() {
        if (jikanDelimiter == null) {
            // An empty default means the per-Jikan texts are run together: "A" and "B" become
            // "AB".
            jikanDelimiter = "";
        }
        return jikanDelimiter;
    }

    public void setJikanDelimiter(String delimiter) {
        this.jikanDelimiter = delimiter;
    }

}
