/*
 * Collects the search criteria for certificate requests: issue year, certificate code, and
 * issue-date and processing-date ranges. Components are built lazily by their getters, cached, and
 * added in order by initialize. Each input carries a mapping property name (hakkonen, syomeicd,
 * hakkoDyFrom, hakkoDyTo, syoriDyFrom or syoriDyTo) that matches a SymiSrkuRequest property.
 * verify hands every child component to SwingUtil.verifyStates, and mappingToRequest copies their
 * values into the request through SwingUtil. The year defaults to the risyunen from the user
 * environment, both when the spinner is created and after clear.
 */
package com.belnonex.campus.system.symei.symi.srku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

public class SymiSrkuSyomiInfoPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 6900109970619829200L;
    private CItemLabel hakkonenItemLabel;
    private YearSpinnerPanel hakkonenSpinnerPanel;
    private CLabel nendoLabel;
    private CItemLabel syomeicdItemLabel;
    private CodeComboBox syomeicdComboBox;
    private CItemLabel hakkoDyItemLabel;
    private CItemLabel syoriDyItemLabel;
    private DateTextFieldFromToPanel hakkoDyTextFieldFromToPanel;
    private DateTextFieldFromToPanel syoriDyTextFieldFromToPanel;

    /**
     * This is the default constructor
     */
    public SymiSrkuSyomiInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel has two rows, at y 15 and y 42. Year and certificate code sit on the left at x
        // 6 and 93; the date ranges sit on the right, with captions at x 316 and range panels at x
        // 403, 87 pixels further on.
        this.setSize(new Dimension(924, 72));
        this.setPreferredSize(new Dimension(924, 72));
        this.setTitleLetterMessage("symisrku.title.syomeiinfo");
        this.add(getHakkonenItemLabel(), null);
        this.add(getHakkonenSpinnerPanel(), null);
        this.add(getNendoLabel(), null);
        this.add(getSyomeicdItemLabel(), null);
        this.add(getSyomeicdComboBox(), null);
        // Each caption label must be created before its range panel, because the range panel
        // getters read hakkoDyItemLabel and syoriDyItemLabel from the fields directly. Calling
        // those getters first would throw a NullPointerException.
        this.add(getHakkoDyItemLabel(), null);
        this.add(getSyoriDyItemLabel(), null);
        this.add(getHakkoDyTextFieldFromToPanel(), null);
        this.add(getSyoriDyTextFieldFromToPanel(), null);


    }

    /**
     * This method initializes hakkonenItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHakkonenItemLabel() {
        if (hakkonenItemLabel == null) {
            hakkonenItemLabel = new CItemLabel();
            hakkonenItemLabel.setMessage("symisrku.ilabel.hakkonen");
            hakkonenItemLabel.setLocation(new Point(6, 15));
        }
        return hakkonenItemLabel;
    }

    /**
     * This method initializes hakkonenSpinnerPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
     */
    protected YearSpinnerPanel getHakkonenSpinnerPanel() {
        if (hakkonenSpinnerPanel == null) {
            hakkonenSpinnerPanel = new YearSpinnerPanel();
            hakkonenSpinnerPanel.setLocation(new Point(93, 15));
            hakkonenSpinnerPanel.setName("symisrku.ilabel.hakkonen");
            hakkonenSpinnerPanel.setMappingPropertyName("hakkonen");
            // The year is marked mandatory and starts at the current risyunen read from the user
            // environment.
            hakkonenSpinnerPanel.setInputRequired(true);
            hakkonenSpinnerPanel.setYear(getRisyunenByUnyouGakumu());
        }
        return hakkonenSpinnerPanel;
    }

    /**
     * This method initializes nendoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // The year-suffix label at x 147 sits just to the right of the spinner, which starts
            // at x 93.
            nendoLabel.setLocation(new Point(147, 15));
            nendoLabel.setSize(new Dimension(81, 21));
            nendoLabel.setMessage("symisrku.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * This method initializes syomeicdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyomeicdItemLabel() {
        if (syomeicdItemLabel == null) {
            syomeicdItemLabel = new CItemLabel();
            syomeicdItemLabel.setMessage("symisrku.ilabel.syomeicd");
            syomeicdItemLabel.setLocation(new Point(6, 42));
        }
        return syomeicdItemLabel;
    }

    /**
     * This method initializes syomeicdComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getSyomeicdComboBox() {
        if (syomeicdComboBox == null) {
            syomeicdComboBox = new CodeComboBox();
            syomeicdComboBox.setLocation(new Point(93, 42));
            syomeicdComboBox.setSize(new Dimension(201, 21));
            syomeicdComboBox.setPreferredSize(new Dimension(201, 21));
            // Items come from the KubunSymei.CODE_SYOMEISYO code category and are shown in
            // CODNAM_C form.
            syomeicdComboBox.setCodeCategory(KubunSymei.CODE_SYOMEISYO);
            // A leading empty entry lets the user leave the certificate code unselected.
            syomeicdComboBox.setDisplayFirstEmptyItem(true);
            syomeicdComboBox.setMappingPropertyName("syomeicd");
            syomeicdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return syomeicdComboBox;
    }

    /**
     * This method initializes hakkoDyItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHakkoDyItemLabel() {
        if (hakkoDyItemLabel == null) {
            hakkoDyItemLabel = new CItemLabel();
            hakkoDyItemLabel.setMessage("symisrku.ilabel.hakkody");
            hakkoDyItemLabel.setLocation(new Point(316, 15));
        }
        return hakkoDyItemLabel;
    }

    /**
     * This method initializes syoriDyItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyoriDyItemLabel() {
        if (syoriDyItemLabel == null) {
            syoriDyItemLabel = new CItemLabel();
            syoriDyItemLabel.setMessage("symisrku.ilabel.syoridy");
            syoriDyItemLabel.setLocation(new Point(316, 42));
        }
        return syoriDyItemLabel;
    }

    @Override
    public void clear() {
        // After the base clear, the year is set back by reading risyunen again, so it follows the
        // user environment at the time of clearing rather than at construction.
        super.clear();
        getHakkonenSpinnerPanel().setYear(getRisyunenByUnyouGakumu());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Verification covers every direct child component, including the required year spinner;
        // the result is whatever SwingUtil.verifyStates reports, and the MessageViewer is passed
        // through unchanged.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * The result of SwingUtil.mappingComponentsToRequest is cast back to T without a check, so the
     * caller gets back the same static type it passed in.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // マッピング
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 履修年度を取得します。
     * <p>
     * ユーザ環境の運用教務の「履修年度」を取得します。
     * </p>
     * 
     * @return 履修年度
     */
    protected Integer getRisyunenByUnyouGakumu() {

        // Reads risyunen as an Integer from the UNYOU_GAKUMU section of the current user's
        // environment; it runs on every clear as well as when the spinner is first created.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * This method initializes hakkoDyTextFieldFromToPanel 発行日範囲
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getHakkoDyTextFieldFromToPanel() {
        if (hakkoDyTextFieldFromToPanel == null) {
            hakkoDyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            hakkoDyTextFieldFromToPanel.setLocation(new Point(403, 15));
            // The range panel is named with the caption label's message, which is read from the
            // field rather than through the getter.
            hakkoDyTextFieldFromToPanel.setName(hakkoDyItemLabel.getMessage());
            // Start and end dates map to hakkoDyFrom and hakkoDyTo, and the from and to halves get
            // their own names from separate message keys.
            hakkoDyTextFieldFromToPanel.setMappingPropertyNameFromDate("hakkoDyFrom");
            hakkoDyTextFieldFromToPanel.setMappingPropertyNameToDate("hakkoDyTo");

            hakkoDyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "symisrku.ilabel.hakkodyfrom"));
            hakkoDyTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "symisrku.ilabel.hakkodyto"));

        }
        return hakkoDyTextFieldFromToPanel;
    }

    /**
     * This method initializes syoriDyTextFieldFromToPanel 処理日範囲
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getSyoriDyTextFieldFromToPanel() {
        if (syoriDyTextFieldFromToPanel == null) {
            syoriDyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            syoriDyTextFieldFromToPanel.setLocation(new Point(403, 42));
            syoriDyTextFieldFromToPanel.setName(syoriDyItemLabel.getMessage());
            // The processing dates use the same arrangement: they map to syoriDyFrom and
            // syoriDyTo, with names resolved through MessageManager.
            syoriDyTextFieldFromToPanel.setMappingPropertyNameFromDate("syoriDyFrom");
            syoriDyTextFieldFromToPanel.setMappingPropertyNameToDate("syoriDyTo");

            syoriDyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "symisrku.ilabel.syoridyfrom"));
            syoriDyTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "symisrku.ilabel.syoridyto"));

        }
        return syoriDyTextFieldFromToPanel;
    }

}
