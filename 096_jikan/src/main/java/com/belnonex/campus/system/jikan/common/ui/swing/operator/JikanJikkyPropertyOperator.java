/*
 * Shows a Jikan's jikkies set as one string. The set is copied into a list and sorted, each Jikky
 * is turned into text by a DisplayType, and the texts are joined with a delimiter. The display
 * type, comparator and delimiter are each defaulted lazily on first use and can be replaced
 * through setters, so a caller or subclass can change one step without touching the others.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikkyDisplayType;
import com.belnonex.campus.system.jikan.common.util.comparator.JikkyComparatorType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class JikanJikkyPropertyOperator extends DefaultPropertyOperator<Jikan> {

    private DisplayType<Jikky> jikkyDisplayType;
    private String jikkyDelimiter;
    private Comparator<Jikky> jikkyComparator;

    public JikanJikkyPropertyOperator() {
        // The parent reads this property name from each Jikan.
        super("jikkies");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(Jikan entity) {
        Object property = super.getProperty(entity);
        // A missing set gives null while an empty set gives "", which keeps the two cases apart in
        // the cell.
        if (property == null) {
            return null;
        }
        Assert.isTrue(property instanceof Set);

        // The set is copied so sorting gives an order to the otherwise unordered Set without
        // changing the entity's own collection.
        List<Jikky> jikkies = new ArrayList<Jikky>((Set) property);
        if (CollectionUtil.isEmpty(jikkies)) {
            return "";
        }
        // Without a custom comparator, the SYUKYFLG_KYOSITCD constant decides the order.
        Collections.sort(jikkies, getJikkyComparator());

        List<String> convertValues = new ArrayList<String>();
        for (Jikky jikky : jikkies) {
            convertValues.add(getProperty(jikky));
        }

        return StringUtil.collectionToDelimitedList(convertValues, getJikkyDelimiter());
    }

    /**
     * Per-item step; a subclass can override it to change one Jikky's text without touching
     * sorting or joining.
     */
    protected String getProperty(Jikky jikky) {
        return getJikkyDisplayType().display(jikky);
    }

    @SuppressWarnings( { "unchecked", "rawtypes" })
    protected DisplayType<Jikky> getJikkyDisplayType() {
        // A null passed to setJikkyDisplayType brings this default back on the next call.
        if (jikkyDisplayType == null) {
            jikkyDisplayType = (DisplayType) JikkyDisplayType.FLAG_AND_KSTNAM_R;
        }
        return jikkyDisplayType;
    }

    public void setJikkyDisplayType(DisplayType<Jikky> jikkyDisplayType) {
        this.jikkyDisplayType = jikkyDisplayType;
    }

    protected Comparator<Jikky> getJikkyComparator() {
        if (jikkyComparator == null) {
            jikkyComparator = JikkyComparatorType.SYUKYFLG_KYOSITCD;
        }
        return jikkyComparator;
    }

    public void setJikkyComparator(Comparator<Jikky> jikkyComparator) {
        this.jikkyComparator = jikkyComparator;
    }

    protected String getJikkyDelimiter() {
        if (jikkyDelimiter == null) {
            // With the default delimiter, three Jikky texts a, b and c become "a,b,c".
            jikkyDelimiter = ",";
        }
        return jikkyDelimiter;
    }

    public void setJikkyDelimiter(String jikkyDelimiter) {
        this.jikkyDelimiter = jikkyDelimiter;
    }

}
