/*
 * Renders any collection-valued property of type T as a string of Kyost entries. The collection is
 * copied, sorted, each Kyost is rendered by a DisplayType and the texts are joined with a
 * delimiter. The display type, comparator and delimiter are defaulted lazily on first use. Their
 * setters are protected, so only subclasses or classes in this package can change them. Unlike the
 * Jikan-based operators, the property name comes from the constructor, and any Collection is
 * accepted rather than only a Set.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.KyostDisplayType;
import com.belnonex.campus.system.jikan.common.util.comparator.KyostComparatorType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KyostCollectionPropertyOperator<T> extends DefaultPropertyOperator<T> {

    private DisplayType<Kyost> kyostDisplayType;
    private String kyostDelimiter;
    private Comparator<Kyost> kyostComparator;

    public KyostCollectionPropertyOperator() {
        // No property name is passed to the parent; what the parent then reads is decided there.
        super();
    }

    public KyostCollectionPropertyOperator(String propertyName) {
        super(propertyName);
    }

    public KyostCollectionPropertyOperator(String propertyName, int alignment) {
        super(propertyName, alignment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getProperty(T entity) {
        Object property = super.getProperty(entity);
        // A null property gives null, while an empty collection gives "".
        if (property == null) {
            return null;
        }
        // Lists, sets and other collections all pass this check.
        Assert.isTrue(property instanceof Collection);

        // Sorting works on this copy, so the entity's collection keeps its own order.
        List<Kyost> kyosts = new ArrayList<Kyost>((Collection) property);
        if (CollectionUtil.isEmpty(kyosts)) {
            return "";
        }
        // Unless replaced, the SORTNO_KYOSITCD constant orders the entries.
        Collections.sort(kyosts, getKyostComparator());

        List<String> convertValues = new ArrayList<String>();
        for (Kyost kyost : kyosts) {
            convertValues.add(getProperty(kyost));
        }

        return StringUtil.collectionToDelimitedList(convertValues, getKyostDelimiter());

    }

    /**
     * Per-item step that subclasses can override to change one Kyost's text.
     */
    protected String getProperty(Kyost kyost) {
        return getKyostDisplayType().display(kyost);
    }

    @SuppressWarnings( { "unchecked", "rawtypes" })
    protected DisplayType<Kyost> getKyostDisplayType() {
        if (kyostDisplayType == null) {
            // This default is used until a subclass sets another display type, and again after it
            // sets null.
            kyostDisplayType = (DisplayType) KyostDisplayType.KSTNAM_R;
        }
        return kyostDisplayType;
    }

    protected void setKyostDisplayType(DisplayType<Kyost> kyostDisplayType) {
        this.kyostDisplayType = kyostDisplayType;
    }

    protected String getKyostDelimiter() {
        if (kyostDelimiter == null) {
            // With this default, texts p and q become "p,q".
            kyostDelimiter = ",";
        }
        return kyostDelimiter;
    }

    protected void setKyostDelimiter(String kyostDelimiter) {
        this.kyostDelimiter = kyostDelimiter;
    }

    protected Comparator<Kyost> getKyostComparator() {
        if (kyostComparator == null) {
            kyostComparator = KyostComparatorType.SORTNO_KYOSITCD;
        }
        return kyostComparator;
    }

    protected void setKyostComparator(Comparator<Kyost> kyostComparator) {
        this.kyostComparator = kyostComparator;
    }

}
