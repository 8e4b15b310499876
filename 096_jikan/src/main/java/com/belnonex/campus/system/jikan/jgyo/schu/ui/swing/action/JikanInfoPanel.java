/*
 * Shows the fields of one Jikan object as fixed-position label pairs: an item label with message
 * text next to a value label. Value labels get their text either from a dotted property path or
 * from an ItemPropertyOperator that formats the whole object. The constructor runs initialize, and
 * each lazy getter creates its component on first use. setJikan, or mappingFromResponse when
 * handed a Jikan, passes the object with all child components to
 * SwingUtil.mappingComponentsFromResponse, which fills them in. The operators are also built
 * lazily, and subclasses can replace the jikan operator through createJikanPropertyOperator.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.ExRisyunenDisplayPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.ItemPropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikanDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikkyDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikttDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.JikanJikkyPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.JikanJikttPropertyOperator;
import com.belnonex.campus.system.jikan.common.util.comparator.JikkyComparatorType;
import com.belnonex.campus.system.jikan.common.util.comparator.JikttComparatorType;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Panel showing the details of a single jikan entry.
 */
public class JikanInfoPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = 6112245061128258969L;

    private CItemLabel jikanILabel;
    
    private CLabel jikanLabel;
    
    private CItemLabel jikkyILabel;

    private CLabel jikkyLabel;

    private CItemLabel ssktantoILabel;

    private CLabel ssktantoLabel;
    
    private CItemLabel jikttILabel;

    private CLabel jikttLabel;
    
    private RisyunenDisplayPanel risyunenDisplayPanel;
    
    private CItemLabel kougicdILabel;
    
    private CLabel kougicdLabel;
    
    private CItemLabel jikanNoILabel;
    
    private CLabel jikanNoLabel;
    
    private CItemLabel rsunamILabel;
    
    private CLabel rsunamLabel;
    
    
    /**
     * These operator fields are transient, so they are not serialized; after deserialization they
     * are null, and their getters rebuild them on the next call.
     */
    private transient ItemPropertyOperator<Jikan> jikanPropertyOperator;
    
    private transient ItemPropertyOperator<Jikan> jikkyPropertyOperator;
    
    private transient ItemPropertyOperator<Object> ssktantoPropertyOperator;

    private transient ItemPropertyOperator<Jikan> jikttPropertyOperator;

    
    /**
     * initialize runs from this constructor, so createJikanPropertyOperator and any overridden
     * getters run before a subclass's own fields are initialized. An override must not depend on
     * those fields.
     */
    public JikanInfoPanel() {
        initialize();
    }
    
    protected void initialize() {
        // Rows sit at y = 0, 27, 54, 81 and 108, each 21 high with a gap of 6. The last row ends
        // at 108 + 21 = 129, which is the panel height.
        this.setSize(new Dimension(860, 129));
        // Each getter creates its component on first call, so this sequence of add calls is what
        // builds them.
        this.add(getJikanILabel(), null);
        this.add(getJikanLabel(), null);
        this.add(getJikkyILabel(), null);
        this.add(getJikkyLabel(), null);
        this.add(getSsktantoILabel(), null);
        this.add(getSsktantoLabel(), null);
        this.add(getJikttILabel(), null);
        this.add(getJikttLabel(), null);
        this.add(getRisyunenDisplayPanel(), null);
        this.add(getKougicdILabel(), null);
        this.add(getKougicdLabel(), null);
        this.add(getJikanNoILabel(), null);
        this.add(getJikanNoLabel(), null);
        this.add(getRsunamILabel(), null);
        this.add(getRsunamLabel(), null);
    }

    /**
     * Item labels share a pattern: x = 0 (or 280 or 560 on shared rows), width 111 and a message
     * key. The matching value label starts 4 pixels to the right of its item label, at 117.
     */
    protected CItemLabel getJikanILabel() {
        if (jikanILabel == null) {
            jikanILabel = new CItemLabel();
            jikanILabel.setLocation(new Point(0, 0));
            jikanILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.jikan");
            jikanILabel.setSize(new Dimension(111, 21));
        }
        return jikanILabel;
    }

    protected CLabel getJikanLabel() {
        if (jikanLabel == null) {
            // Built as an ItemPropertyLabel and then cast back, so the operator can be set while
            // the field keeps its CLabel type.
            jikanLabel = new ItemPropertyLabel(Jikan.class);
            jikanLabel.setLocation(new Point(117, 0));
            ((ItemPropertyLabel)jikanLabel).setItemPropertyOperator(getJikanPropertyOperator());
            jikanLabel.setSize(new Dimension(426, 21));
        }
        return jikanLabel;
    }

    protected CItemLabel getJikkyILabel() {
        if (jikkyILabel == null) {
            jikkyILabel = new CItemLabel();
            jikkyILabel.setLocation(new Point(0, 27));
            jikkyILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.jikky");
            jikkyILabel.setSize(new Dimension(111, 21));
        }
        return jikkyILabel;
    }

    protected CLabel getJikkyLabel() {
        if (jikkyLabel == null) {
            jikkyLabel = new ItemPropertyLabel(Jikan.class);
            jikkyLabel.setLocation(new Point(117, 27));
            ((ItemPropertyLabel)jikkyLabel).setItemPropertyOperator(getJikkyPropertyOperator());
            // At x 117 with width 579, this label ends at 696, the same right edge as the rsunam
            // label.
            jikkyLabel.setSize(new Dimension(579, 21));
        }
        return jikkyLabel;
    }

    protected CItemLabel getSsktantoILabel() {
        if (ssktantoILabel == null) {
            ssktantoILabel = new CItemLabel();
            ssktantoILabel.setLocation(new Point(0, 54));
            ssktantoILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.ssktanto");
            ssktantoILabel.setSize(new Dimension(111, 21));
        }
        return ssktantoILabel;
    }

    protected CLabel getSsktantoLabel() {
        if (ssktantoLabel == null) {
            // Unlike the other operator labels, this one is typed to Object, matching the
            // Object-typed DefaultPropertyOperator it receives.
            ssktantoLabel = new ItemPropertyLabel(Object.class);
            ssktantoLabel.setLocation(new Point(117, 54));
            ((ItemPropertyLabel)ssktantoLabel).setItemPropertyOperator(getSsktantoPropertyOperator());
            ssktantoLabel.setSize(new Dimension(111, 21));
        }
        return ssktantoLabel;
    }
    
    protected CItemLabel getJikttILabel() {
        if (jikttILabel == null) {
            jikttILabel = new CItemLabel();
            // Second pair on row 54: item label at x 280, value at 395. The value is 460 wide, so
            // it ends at 855, inside the 860-wide panel.
            jikttILabel.setLocation(new Point(280, 54));
            jikttILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.jiktt");
            jikttILabel.setSize(new Dimension(111, 21));
        }
        return jikttILabel;
    }

    protected CLabel getJikttLabel() {
        if (jikttLabel == null) {
            jikttLabel = new ItemPropertyLabel(Jikan.class);
            jikttLabel.setLocation(new Point(395, 54));
            ((ItemPropertyLabel)jikttLabel).setItemPropertyOperator(getJikttPropertyOperator());
            jikttLabel.setSize(new Dimension(460, 21));
        }
        return jikttLabel;
    }

    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (risyunenDisplayPanel == null) {
            // No size is set here, unlike the labels; only the location is fixed. The field's
            // declared type is RisyunenDisplayPanel.
            risyunenDisplayPanel = new ExRisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(0, 81));
            // Two property paths are given, one for each value the display panel shows from the
            // mapped object.
            risyunenDisplayPanel.setMappingName("comp_id.risyunen", "comp_id.semekikn");
        }
        return risyunenDisplayPanel;
    }

    protected CItemLabel getKougicdILabel() {
        if (kougicdILabel == null) {
            kougicdILabel = new CItemLabel();
            kougicdILabel.setLocation(new Point(280, 81));
            kougicdILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.kougicd");
            kougicdILabel.setSize(new Dimension(111, 21));
        }
        return kougicdILabel;
    }

    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setLocation(new Point(395, 81));
            // This label and the next two are plain CLabels filled from a dotted property path
            // rather than by an operator.
            kougicdLabel.setMappingFromPropertyName("comp_id.kougicd");
            kougicdLabel.setSize(new Dimension(111, 21));
        }
        return kougicdLabel;
    }

    protected CItemLabel getJikanNoILabel() {
        if (jikanNoILabel == null) {
            jikanNoILabel = new CItemLabel();
            jikanNoILabel.setLocation(new Point(560, 81));
            jikanNoILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.jikanNo");
            jikanNoILabel.setSize(new Dimension(111, 21));
        }
        return jikanNoILabel;
    }

    protected CLabel getJikanNoLabel() {
        if (jikanNoLabel == null) {
            jikanNoLabel = new CLabel();
            jikanNoLabel.setLocation(new Point(675, 81));
            jikanNoLabel.setMappingFromPropertyName("comp_id.jikanNo");
            jikanNoLabel.setSize(new Dimension(111, 21));
        }
        return jikanNoLabel;
    }

    protected CItemLabel getRsunamILabel() {
        if (rsunamILabel == null) {
            rsunamILabel = new CItemLabel();
            rsunamILabel.setLocation(new Point(0, 108));
            rsunamILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.rsunam");
            rsunamILabel.setSize(new Dimension(111, 21));
        }
        return rsunamILabel;
    }

    protected CLabel getRsunamLabel() {
        if (rsunamLabel == null) {
            rsunamLabel = new CLabel();
            rsunamLabel.setLocation(new Point(117, 108));
            rsunamLabel.setMappingFromPropertyName("kougi.rsunamC");
            rsunamLabel.setSize(new Dimension(579, 21));
        }
        return rsunamLabel;
    }
    
    protected ItemPropertyOperator<Jikan> getJikanPropertyOperator() {
        if (jikanPropertyOperator == null) {
            // Built through the create method instead of directly, so a subclass override decides
            // the operator. The result is cached after the first call.
            jikanPropertyOperator = createJikanPropertyOperator();
        }
        return jikanPropertyOperator;
    }
    
    /**
     * Creates the operator used for the jikan label; subclasses may override.
     * @return the operator for the jikan label
     */
    protected ItemPropertyOperator<Jikan> createJikanPropertyOperator() {
        // Uses the same YOBI_JIGEN_KIKAN display type as the jikan column of JikanInfoListPanel.
        return new DisplayTypePropertyOperator<Jikan>(JikanDisplayType.YOBI_JIGEN_KIKAN);
    }
    
    protected ItemPropertyOperator<Jikan> getJikkyPropertyOperator() {
        if (jikkyPropertyOperator == null) {
            JikanJikkyPropertyOperator operator = new JikanJikkyPropertyOperator();
            // This operator is given both a display type and a comparator; the jiktt operator
            // further down is set up the same way.
            operator.setJikkyDisplayType(JikkyDisplayType.FLAG_AND_KSTNAM_R);
            operator.setJikkyComparator(JikkyComparatorType.SYUKYFLG_SORTNO_KYOSITCD);
            jikkyPropertyOperator = operator;
        }
        return jikkyPropertyOperator;
    }
    
    protected ItemPropertyOperator<Object> getSsktantoPropertyOperator() {
        if (ssktantoPropertyOperator == null) {
            // Same property path as the ssktant column of JikanInfoListPanel, read here by a plain
            // DefaultPropertyOperator.
            ssktantoPropertyOperator = new DefaultPropertyOperator<Object>("kougi.kyosy.kojin.shimeiC");
        }
        return ssktantoPropertyOperator;
    }

    protected ItemPropertyOperator<Jikan> getJikttPropertyOperator() {
        if (jikttPropertyOperator == null) {
            JikanJikttPropertyOperator operator = new JikanJikttPropertyOperator();
            operator.setJikttDisplayType(JikttDisplayType.FLAG_AND_SHIMEI_C_ANBUN);
            operator.setJikttComparator(JikttComparatorType.SYTANFLG_STAFFNO);
            jikttPropertyOperator = operator;
        }
        return jikttPropertyOperator;
    }

    /**
     * Maps the given jikan onto the panel's components.
     * @param jikan the jikan to show, not null
     */
    public void setJikan(Jikan jikan) {
        // Fails fast on null before any component is touched.
        Assert.notNull(jikan);
        // Passes every child component, including the RisyunenDisplayPanel, together with the
        // Jikan object to the mapping helper.
        SwingUtil.mappingComponentsFromResponse(jikan, getComponents());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only Jikan responses are mapped. Other types, and null (since instanceof is false for
        // null), leave the panel unchanged, so the null check in setJikan is never reached from
        // here.
        if (response instanceof Jikan) {
            setJikan((Jikan) response);
        }
        // The response is returned as it came in, whether or not it was mapped.
        return response;
    }
}
