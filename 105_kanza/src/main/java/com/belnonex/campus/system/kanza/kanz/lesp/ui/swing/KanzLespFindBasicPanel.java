/*
 * Builds the basic-information block of the lease-asset search screen: a 304 by 275 titled CPanel
 * whose inputs cover asset type, asset classification code, acquisition date range, acquisition
 * amount range and asset name. Each child is created lazily by its protected getter, and
 * initialize adds them once in a fixed order. The input getters read their label's text to name
 * themselves, so a label is created on demand before its input when needed. Labels sit at x 6 and
 * inputs at x 93, with rows at fixed y values, and mappingToRequest and mappingFromResponse hand
 * this panel's direct child components to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Implements both mapper interfaces so a caller can fill a search request from this panel and
 * populate it from a result object using the same set of components.
 */
public class KanzLespFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -6734317104212630757L;
    /*U*/private SsnsricdComPanel ssnsricdComPanel;
    /**資産種別コード(G).E0003*/
    private CItemLabel ssnstkcdItemLabel;
    private CodeComboBox ssnstkcdComboBox;
    /**取得日(G).E0003*/
    private CItemLabel syutokDayItemLabel;
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;
    /**取得金額(U).E0003*/
    private CItemLabel syutkyenItemLabel;
    private KanzYenFromToPanel syutkyenComPanel;
    /**資産名(G).E0003*/
    private CItemLabel sisannamItemLabel;
    private CTextField sisannamTextField;
    /**
     * initialize is protected and runs from this constructor, so an override in a subclass
     * executes before that subclass's own field initializers.
     */
    public KanzLespFindBasicPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // Bounds and preferred size are both 304 by 275, and every child below is placed by
        // absolute coordinates inside that area; the 201-wide inputs at x 93 end at x 294.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzlesp.ptitle.basicinfo");
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenComPanel());
        this.add(getSisannamItemLabel());
        this.add(getSisannamTextField());
    }

    /** 資産種別.U */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Placed at (6, 15), with no size and no mapping property name set here; the next row in
        // this panel starts at y 123.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return ssnsricdComPanel;
    }

    /** 資産種別コード.G */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzlesp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            // Width and height come from shared HJConst values rather than literals, matching the
            // subsidy combo box in the management panel.
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // The component name is the label's text, and reading it calls getSsnstkcdItemLabel,
            // which creates the label first if initialize has not yet done so.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /** 取得日.G */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzlesp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            // The range maps to two request properties, syutokdyFrom and syutokdyTo, instead of
            // one.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(this.getSyutokDayItemLabel().getText());
            // Each end gets its own name, built from a MessageManager pattern with the label text
            // as its single argument, so the from and to fields carry distinct names derived from
            // the same label.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzlesp.datetextfieldfromtopanel.label.from", new Object[] { this.getSyutokDayItemLabel()
                            .getText() }));
            dateTextFieldFromToPanel
                    .setNameToDate(MessageManager
                            .getMessage("kanzlesp.datetextfieldfromtopanel.label.to",
                                    new Object[] { this.getSyutokDayItemLabel().getText() }));
            // The era type comes from ExtendDateUtil.getEraFromUnprp with
            // KubunCommon.UNYOU_KANZAI, the same constant the management panel passes to
            // setMangrKn.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /** 取得金額.U */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzlesp.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            // Only a name and a location are set; as with the asset type composite, this class
            // assigns it no mapping property name.
            syutkyenComPanel.setName(this.getSyutkyenItemLabel().getText());
        }
        return syutkyenComPanel;
    }

    /** 資産名.G */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzlesp.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // Kanji input mode is switched on for the name field, the only CTextField in this
            // panel.
            sisannamTextField.setKanjiInputMode(true);
        }
        return sisannamTextField;
    }

    /**
     * Fills the given request in place and returns that same object, so one request can be passed
     * through several panels in turn.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * Returns whatever SwingUtil hands back, cast unchecked to T; a mismatched type surfaces as
     * ClassCastException at the caller's assignment rather than here.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
