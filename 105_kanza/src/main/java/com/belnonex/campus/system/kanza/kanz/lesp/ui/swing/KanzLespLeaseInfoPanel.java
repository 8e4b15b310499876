/*
 * Builds a panel of lease fields for a fixed asset and moves their values to and from request and
 * response objects. The constructor calls initialize, which places each label and input at fixed
 * pixel positions through lazily creating getters, so each component is built once however often
 * its getter runs. Every input carries a mapping property name, and mappingToRequest and
 * mappingFromResponse hand the panel's child components to SwingUtil, which uses those names to
 * copy values. Each input also takes its display name from its label's text, so the label getter
 * runs inside the input getter before the name is read.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 管財固定資産リース情報を表示するPanelクラスです。
 */
public class KanzLespLeaseInfoPanel extends CPanel implements ResponseMapper, RequestMapper {


    private static final long serialVersionUID = -2425359595292029720L;

    /**
     * Label and text field for the lease contract number; the field's value maps to the property
     * leskykno.
     */
    private CItemLabel leskyknoItemLabel;

    private CTextField leskyknoTextField;

    /**
     * The start-date and end-date inputs are from/to range panels, each mapping two properties,
     * such as lesstrdyFrom and lesstrdyTo.
     */
    private CItemLabel lesstrdyItemLabel;
    private DateTextFieldFromToPanel lesstrdyDatePanel;

    private CItemLabel lesenddyItemLabel;

    private DateTextFieldFromToPanel lesenddyDatePanel;

    private CItemLabel syoyukknItemLabel;

    /**
     * Combo box whose selected value maps to the property syoyukkn.
     */
    private KubunComboBox syoyukknComboBox;

    private CItemLabel sailesnoItemLabel;

    /**
     * Spinner for the re-lease count, mapped to sailesno, followed by a plain CLabel that shows
     * the unit.
     */
    private NumberIntegerSpinner sailesnoNumIntSpinner;

    private CLabel sailesnoLabel;

    /**
     * リース情報を表示するPanelを作成します。
     */
    public KanzLespLeaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期設定を行います
     */
    protected void initialize() {
        // Bounds and preferred size are both 924 by 72, which holds two rows of inputs at y 15 and
        // y 42, each 21 high, so the lower row ends at 63.
        this.setBounds(new Rectangle(0, 0, 924, 72));
        this.setPreferredSize(new Dimension(924, 72));
        this.setTitleLetterMessage("kanzlesp.ptitle.leaseinfo");

        // Components are added in pairs, label then input, and this add order is the order in
        // which getComponents later returns them to SwingUtil for mapping.
        this.add(getLeskyknoItemLabel());
        this.add(getLeskyknoTextField());
        this.add(getLesstrdyItemLabel());
        this.add(getLesstrdyDatePanel());
        this.add(getLesenddyItemLabel());
        this.add(getLesenddyDatePanel());
        this.add(getSyoyukknItemLabel());
        this.add(getSyoyukknComboBox());
        this.add(getSailesnoItemLabel());
        this.add(getSailesnoNumIntSpinner());
        this.add(getSailesnoLabel());
    }

    /**
     * 「リース契約番号」ラベルを取得します。
     */
    protected CItemLabel getLeskyknoItemLabel() {
        if (leskyknoItemLabel == null) {
            leskyknoItemLabel = new CItemLabel();
            // Labels only get a location, not a size; each input sits 87 pixels to the right of
            // its label, as 6 to 93 here and 309 to 396 for the date rows.
            leskyknoItemLabel.setLocation(6, 15);
            leskyknoItemLabel.setMessage("kanzlesp.ilabel.yeiyakuno");
        }
        return leskyknoItemLabel;
    }

    /**
     * 「リース契約番号」フィールドを取得します。
     */
    protected CTextField getLeskyknoTextField() {
        if (leskyknoTextField == null) {
            leskyknoTextField = new CTextField();
            leskyknoTextField.setBounds(new Rectangle(93, 15, (int) (HJConst.TEXT_HAN_WIDTH_15.getIntValue()), (int) (HJConst.INPUT_FIELD_HEIGHT.getIntValue())));
            leskyknoTextField.setMappingPropertyName("leskykno");
            // The name comes from the label text, so the label's message must be set before it is
            // read; calling the label getter here makes sure the label exists and has been set.
            leskyknoTextField.setName(getLeskyknoItemLabel().getText());

        }
        return leskyknoTextField;
    }

    /**
     * 「リース開始日」ラベルを取得します。
     */
    protected CItemLabel getLesstrdyItemLabel() {
        if (lesstrdyItemLabel == null) {
            lesstrdyItemLabel = new CItemLabel();
            lesstrdyItemLabel.setLocation(309, 15);
            lesstrdyItemLabel.setMessage("kanzlesp.ilabel.startdy");
        }
        return lesstrdyItemLabel;
    }

    /**
     * 「リース開始日」フィールドを取得します。
     */
    protected DateTextFieldFromToPanel getLesstrdyDatePanel() {
        if (lesstrdyDatePanel == null) {
            lesstrdyDatePanel = new DateTextFieldFromToPanel();
            lesstrdyDatePanel.setBounds(new Rectangle(396, 15, 201, 21));
            // The from and to dates map to separate properties, so a request receives both ends of
            // the range as lesstrdyFrom and lesstrdyTo.
            lesstrdyDatePanel.setMappingPropertyNameFromDate("lesstrdyFrom");
            lesstrdyDatePanel.setMappingPropertyNameToDate("lesstrdyTo");
            lesstrdyDatePanel.setName(getLesstrdyItemLabel().getText());
            // Each end of the range gets its own name, built from a message pattern with the label
            // text as its argument, so the two fields of one range can be told apart.
            lesstrdyDatePanel.setNameFromDate(MessageManager.getMessage("kanzlesp.datetextfieldfromtopanel.label.from", new Object[] { getLesstrdyItemLabel().getText() }));
            lesstrdyDatePanel.setNameToDate(MessageManager.getMessage("kanzlesp.datetextfieldfromtopanel.label.to", new Object[] { getLesstrdyItemLabel().getText() }));
            // The era used for the dates is derived from KubunCommon.UNYOU_KANZAI, the same call
            // the end-date panel makes, so both ranges use one era setting.
            lesstrdyDatePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return lesstrdyDatePanel;
    }

    /**
     * 「リース満了日」ラベルを取得します。
     */
    protected CItemLabel getLesenddyItemLabel() {
        if (lesenddyItemLabel == null) {
            lesenddyItemLabel = new CItemLabel();
            // Same x as the start-date label but y 42, placing the end date on the second row
            // beneath it.
            lesenddyItemLabel.setLocation(309, 42);
            lesenddyItemLabel.setMessage("kanzlesp.ilabel.manryoDy");
        }
        return lesenddyItemLabel;
    }

    /**
     * 「リース満了日」フィールドを取得します。
     */
    protected DateTextFieldFromToPanel getLesenddyDatePanel() {
        if (lesenddyDatePanel == null) {
            lesenddyDatePanel = new DateTextFieldFromToPanel();
            lesenddyDatePanel.setBounds(new Rectangle(396, 42, 201, 21));
            lesenddyDatePanel.setMappingPropertyNameFromDate("lesenddyFrom");
            lesenddyDatePanel.setMappingPropertyNameToDate("lesenddyTo");
            lesenddyDatePanel.setName(getLesenddyItemLabel().getText());
            lesenddyDatePanel.setNameFromDate(MessageManager.getMessage("kanzlesp.datetextfieldfromtopanel.label.from", new Object[] { getLesenddyItemLabel().getText() }));
            lesenddyDatePanel.setNameToDate(MessageManager.getMessage("kanzlesp.datetextfieldfromtopanel.label.to", new Object[] { getLesenddyItemLabel().getText() }));
            lesenddyDatePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return lesenddyDatePanel;
    }

    /**
     * 「所有権帰属」ラベルを取得します。
     */
    protected CItemLabel getSyoyukknItemLabel() {
        if (syoyukknItemLabel == null) {
            syoyukknItemLabel = new CItemLabel();
            syoyukknItemLabel.setLocation(612, 15);
            syoyukknItemLabel.setMessage("kanzlesp.ilabel.syoyukeniten");
        }
        return syoyukknItemLabel;
    }

    /**
     * 「所有権帰属」コンボボックスを取得します。
     */
    protected KubunComboBox getSyoyukknComboBox() {
        if (syoyukknComboBox == null) {
            syoyukknComboBox = new KubunComboBox();
            syoyukknComboBox.setBounds(new Rectangle(699, 15, (int) (HJConst.COMBO_WIDTH_3.getIntValue()), (int) (HJConst.INPUT_FIELD_HEIGHT.getIntValue())));
            // Options come from the category KubunHojinCategory.TAIHTIKN; because a first empty
            // item is shown, the user can leave the value unselected.
            syoyukknComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            syoyukknComboBox.setDisplayFirstEmptyItem(true);
            syoyukknComboBox.setMappingPropertyName("syoyukkn");
            syoyukknComboBox.setName(getSyoyukknItemLabel().getText());
        }
        return syoyukknComboBox;
    }

    /**
     * 「再リース回数」ラベルを取得します。
     */
    protected CItemLabel getSailesnoItemLabel() {
        if (sailesnoItemLabel == null) {
            sailesnoItemLabel = new CItemLabel();
            sailesnoItemLabel.setLocation(612, 42);
            sailesnoItemLabel.setMessage("kanzlesp.ilabel.releasekaisu");
        }
        return sailesnoItemLabel;
    }

    /**
     * 「再リース回数」フィールドを取得します。
     */
    protected NumberIntegerSpinner getSailesnoNumIntSpinner() {
        if (sailesnoNumIntSpinner == null) {
            // Constructed with null as the first argument, a minimum of 0, a maximum of 99 and a
            // step of 1, so the count stays within 0 to 99.
            sailesnoNumIntSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            // The spinner is 34 wide from x 699 and ends at 733; the unit label at 735 follows it
            // with a 2-pixel gap.
            sailesnoNumIntSpinner.setBounds(new Rectangle(699, 42, 34, (int) (HJConst.INPUT_FIELD_HEIGHT.getIntValue())));
            sailesnoNumIntSpinner.setMappingPropertyName("sailesno");
            sailesnoNumIntSpinner.setName(getSailesnoItemLabel().getText());
        }
        return sailesnoNumIntSpinner;
    }

    /**
     * 「回」ラベルを取得します。
     */
    protected CLabel getSailesnoLabel() {
        if (sailesnoLabel == null) {
            sailesnoLabel = new CLabel();
            sailesnoLabel.setBounds(new Rectangle(735, 42, 21, 21));
            sailesnoLabel.setMessage("kanzlesp.label.count");
        }
        return sailesnoLabel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the panel's direct children from getComponents; SwingUtil copies each mapped
        // component's value into the request under its property name, and the same request object
        // is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value SwingUtil returns is cast to T without a check, so the caller's type argument
        // decides the type, and a mismatch shows up only where the result is used.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
