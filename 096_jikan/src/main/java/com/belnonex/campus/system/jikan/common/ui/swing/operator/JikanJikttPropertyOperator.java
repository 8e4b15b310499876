/*
 * Shows a Jikan's jiktts set as one string. The set is read through the parent under the property
 * name "jiktts", copied, sorted with a comparator, rendered item by item with a DisplayType and
 * joined with a delimiter. Each of these three settings is created lazily on first use. A setter
 * can replace any of them, and passing null restores the default on the next call.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikttDisplayType;
import com.belnonex.campus.system.jikan.common.util.comparator.JikttComparatorType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class JikanJikttPropertyOperator extends DefaultPropertyOperator<Jikan> {

    private DisplayType<Jiktt> jikttDisplayType;
    private String jikttDelimiter;
    private Comparator<Jiktt> jikttComparator;

    public JikanJikttPropertyOperator() {
        super("jiktts");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(Jikan entity) {
        Object property = super.getProperty(entity);
        // A null set gives null, while an empty one gives "", so a missing relation and an empty
        // one show differently.
        if (property == null) {
            return null;
        }
        Assert.isTrue(property instanceof Set);

        // The copy lets the sort order the entries without reordering the entity's own Set.
        List<Jiktt> jiktts = new ArrayList<Jiktt>((Set) property);
        if (CollectionUtil.isEmpty(jiktts)) {
            return "";
        }
        // Unless replaced, the order comes from the SYTANFLG_JKNTANTO constant.
        Collections.sort(jiktts, getJikttComparator());

        List<String> convertValues = new ArrayList<String>();
        for (Jiktt jiktt : jiktts) {
            convertValues.add(getProperty(jiktt));
        }

        return StringUtil.collectionToDelimitedList(convertValues, getJikttDelimiter());

    }

    /**
     * Per-item step that subclasses can override to change how one Jiktt is written.
     */
    protected String getProperty(Jiktt jiktt) {
        return getJikttDisplayType().display(jiktt);
    }

    @SuppressWarnings( { "unchecked", "rawtypes" })
    protected DisplayType<Jiktt> getJikttDisplayType() {
        if (jikttDisplayType == null) {
            // Restored here whenever the field is null, including after setJikttDisplayType(null).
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
            // With this default, texts x and y are joined as "x,y".
            jikttDelimiter = ",";
        }
        return jikttDelimiter;
    }

    public void setJikttDelimiter(String jikttDelimiter) {
        this.jikttDelimiter = jikttDelimiter;
    }

}
