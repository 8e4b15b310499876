/*
 * Builds a titled form for a high-school record: a code panel with its own search button, a kanji
 * name field, two code combo boxes, a year-month date field, a numeric spinner and a second kanji
 * text field. mappingToRequest builds a Kouko from the code panel and attaches it as the request's
 * kouko property only when its code is non-empty. It then converts the date to a Christian-era
 * slash year-month string under kousotdy and lets SwingUtil map the remaining components.
 * mappingFromResponse runs the same steps in the other direction. Two inner subclasses copy a
 * looked-up school name into the kounamC field whenever that field is still empty.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufDialog;
import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class GakseNyugakuKoukouPanel extends CPanel implements StateClearable,
        RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -5181052642359940506L;

    private CItemLabel koukoucdLabel;

    private CItemLabel kounamCLabel;

    private CTextField kounamCTextField;

    private CItemLabel koukatcdLabel;

    private CItemLabel kougakcdLabel;

    private CodeComboBox koukatcdComboBox;

    private CodeComboBox kougakcdComboBox;

    private CItemLabel hyoteavgLabel;

    private NumberDoubleSpinner hyoteavgNumberSpinner;

    private CTextField koucbnamTextField;

    private CItemLabel koucbnamLabel;

    private CItemLabel kousotdyLabel;

    private DateTextField kousotdyTextField;

    /**
     * Holds the inner subclass panel, whose override of mappingKounamC writes into this panel's
     * kounamCTextField.
     */
    private GakseKoukoucdPanel gakseKoukoucdPanel;

    /**
     * This is the default constructor
     */
    public GakseNyugakuKoukouPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // The add order matters: each label getter runs before its field getter, because the
        // kounamC, kousotdy, hyoteavg and koucbnam field getters read their label's text for the
        // field name and would throw if the label were still null.
        this.setTitleLetterMessage("gksegksu.title.nyugkkou");
        this.setSize(new Dimension(450, 186));
        this.add(getKoukoucdLabel(), null);
        this.add(getGakseKoukoucdPanel(), null);
        this.add(getKounamCLabel(), null);
        this.add(getKounamCTextField(), null);
        this.add(getKoukatcdLabel(), null);
        this.add(getKoukatcdComboBox(), null);
        this.add(getKougakcdLabel(), null);
        this.add(getKougakcdComboBox(), null);
        this.add(getKousotdyLabel(), null);
        this.add(getKousotdyTextField(), null);
        this.add(getHyoteavgLabel(), null);
        this.add(getHyoteavgNumberSpinner(), null);
        this.add(getKoucbnamLabel(), null);
        this.add(getKoucbnamTextField(), null);

    }

    /**
     * This method initializes koukoucdLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKoukoucdLabel() {
        // Each getter builds its component on the first call and returns the cached one
        // afterwards, so initialize, clear, verify and the mapping methods all work on the same
        // instances.
        if (koukoucdLabel == null) {
            koukoucdLabel = new CItemLabel();
            koukoucdLabel.setMessage("gksegksu.ilabel.koukoucd");
            koukoucdLabel.setLocation(new Point(9, 18));
        }
        return koukoucdLabel;
    }

    /**
     * This method initializes kounamCLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKounamCLabel() {
        if (kounamCLabel == null) {
            kounamCLabel = new CItemLabel();
            kounamCLabel.setMessage("gksegksu.ilabel.kounamC");
            kounamCLabel.setLocation(new Point(9, 45));
        }
        return kounamCLabel;
    }

    /**
     * This method initializes kounamCTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKounamCTextField() {
        if (kounamCTextField == null) {
            kounamCTextField = new CTextField();
            kounamCTextField.setKanjiInputMode(true);
            kounamCTextField.setLocation(new Point(96, 45));
            kounamCTextField.setSize(new Dimension(246, 21));
            kounamCTextField.setName(kounamCLabel.getText());
            kounamCTextField.setMappingPropertyName("kounamC");
            kounamCTextField.setLimitLength(20);
        }
        return kounamCTextField;
    }

    /**
     * This method initializes koukatcdLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKoukatcdLabel() {
        if (koukatcdLabel == null) {
            koukatcdLabel = new CItemLabel();
            koukatcdLabel.setMessage("gksegksu.ilabel.koukatcd");
            koukatcdLabel.setLocation(new Point(9, 72));
        }
        return koukatcdLabel;
    }

    /**
     * This method initializes koukatcdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getKoukatcdComboBox() {
        if (koukatcdComboBox == null) {
            koukatcdComboBox = new CodeComboBox();
            // This combo and kougakcdComboBox differ only in size, row and code category,
            // CODE_KOUKOUKATEI here and CODE_KOUKOUGAKKA there.
            koukatcdComboBox.setDisplayFirstEmptyItem(true);
            koukatcdComboBox.setSize(new Dimension(111, 21));
            koukatcdComboBox.setLocation(new Point(96, 72));
            koukatcdComboBox.setCodeCategory(KubunCommon.CODE_KOUKOUKATEI);
            koukatcdComboBox.setMappingPropertyName("koukatcd");
        }
        return koukatcdComboBox;
    }

    /**
     * This method initializes kougakcdLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKougakcdLabel() {
        if (kougakcdLabel == null) {
            kougakcdLabel = new CItemLabel();
            kougakcdLabel.setMessage("gksegksu.ilabel.kougakcd");
            kougakcdLabel.setLocation(new Point(9, 99));
        }
        return kougakcdLabel;
    }

    /**
     * This method initializes kougakcdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getKougakcdComboBox() {
        if (kougakcdComboBox == null) {
            kougakcdComboBox = new CodeComboBox();
            kougakcdComboBox.setDisplayFirstEmptyItem(true);
            kougakcdComboBox.setSize(new Dimension(116, 21));
            kougakcdComboBox.setLocation(new Point(96, 99));
            kougakcdComboBox.setCodeCategory(KubunCommon.CODE_KOUKOUGAKKA);
            kougakcdComboBox.setMappingPropertyName("kougakcd");
        }
        return kougakcdComboBox;
    }

    /**
     * kousotdy の年月ラベルを取得します。
     * 
     * @return kousotdy の年月ラベル
     */
    protected CItemLabel getKousotdyLabel() {
        if (kousotdyLabel == null) {
            kousotdyLabel = new CItemLabel();
            kousotdyLabel.setMessage("gksegksu.ilabel.kousotdy");
            // Sits on the same row as the kougakcd combo, to its right, with the matching date
            // field placed at x 305.
            kousotdyLabel.setLocation(new Point(218, 99));
        }
        return kousotdyLabel;
    }

    /**
     * This method initializes hyoteavgLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHyoteavgLabel() {
        if (hyoteavgLabel == null) {
            hyoteavgLabel = new CItemLabel();
            hyoteavgLabel.setMessage("gksegksu.ilabel.hyoteavg");
            hyoteavgLabel.setLocation(new Point(9, 126));
        }
        return hyoteavgLabel;
    }

    /**
     * This method initializes hyoteavgNumberSpinner
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getHyoteavgNumberSpinner() {
        if (hyoteavgNumberSpinner == null) {
            hyoteavgNumberSpinner = new NumberDoubleSpinner(0.0, 0.0, 5.0, 0.1, 1);
            hyoteavgNumberSpinner.setMappingPropertyName("tani");
            hyoteavgNumberSpinner.setLocation(new Point(96, 126));
            hyoteavgNumberSpinner.setSize(new Dimension(43, 21));
            // The name comes from hyoteavgLabel's text, so getHyoteavgLabel must have run first,
            // as it does in initialize.
            hyoteavgNumberSpinner.setName(hyoteavgLabel.getText());
            hyoteavgNumberSpinner.setMappingPropertyName("hyoteavg");
        }
        return hyoteavgNumberSpinner;
    }

    /**
     * This method initializes koucbnamLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKoucbnamLabel() {
        if (koucbnamLabel == null) {
            koucbnamLabel = new CItemLabel();
            koucbnamLabel.setMessage("gksegksu.ilabel.koucbnam");
            koucbnamLabel.setLocation(new Point(9, 153));
        }
        return koucbnamLabel;
    }

    /**
     * This method initializes koucbnamTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKoucbnamTextField() {
        if (koucbnamTextField == null) {
            koucbnamTextField = new CTextField();
            koucbnamTextField.setKanjiInputMode(true);
            koucbnamTextField.setLocation(new Point(96, 153));
            koucbnamTextField.setSize(new Dimension(246, 21));
            koucbnamTextField.setName(koucbnamLabel.getText());
            koucbnamTextField.setMappingPropertyName("koucbnam");
            koucbnamTextField.setLimitLength(20);
        }
        return koucbnamTextField;
    }

    /**
     * kousotdy の年月を設定するテキストフィールドのインスタンスを取得します。
     * 
     * @return {@link DateTextField}
     */
    protected DateTextField getKousotdyTextField() {
        if (kousotdyTextField == null) {
            kousotdyTextField = new DateTextField();
            // Shows only year and month. No mapping property name is set; both mapping methods
            // move this value by hand under kousotdy.
            kousotdyTextField.setDispType(DateUtil.DisplayType.YEAR_MONTH);
            kousotdyTextField.setLocation(new Point(305, 99));
            kousotdyTextField.setSize(new Dimension(51, 21));
            kousotdyTextField.setName(kousotdyLabel.getText());
            kousotdyTextField.setLimitLength(7);
        }
        return kousotdyTextField;
    }

    public void clear() {
        // Clears every direct child, whereas verify checks only four chosen components.
        SwingUtil.clearState(this.getComponents());
    }

    protected GakseKoukoucdPanel getGakseKoukoucdPanel() {
        if (gakseKoukoucdPanel == null) {
            // The non-static inner subclass is created here, bound to this outer panel so that its
            // overrides can reach kounamCTextField.
            gakseKoukoucdPanel = new GakseKoukoucdPanel();
            gakseKoukoucdPanel.setLocation(new Point(96, 18));
            gakseKoukoucdPanel.setSize(new Dimension(346, 27));
        }
        return gakseKoukoucdPanel;
    }

    /**
     * {@inheritDoc}<BR>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A fresh Kouko with updateno 0 collects the code panel's values. It is attached only if
        // the code panel filled in a non-empty koukoucd; otherwise the request's kouko is set to
        // null, so a blank code sends no Kouko.
        Kouko kouko = new Kouko();
        kouko.setUpdateno(0);
        getGakseKoukoucdPanel().mappingToRequest(kouko);
        if (StringUtil.notEmpty(kouko.getKoukoucd())) {
            PropertyUtil.setProperty(request, "kouko", kouko);
        } else {
            PropertyUtil.setProperty(request, "kouko", null);
        }

        // kousotdy (年月)
        PropertyUtil.setProperty(request, "kousotdy", null);
        // kousotdy was already set to null above, so a null date leaves it null; a set date
        // becomes a Christian-era year-month string with a slash separator.
        if (getKousotdyTextField().getDate() != null) {
            String kousotdy = DateUtil.convertDateToFormattedString(
                    getKousotdyTextField().getDate(),
                    DateUtil.EraType.CHRISTIAN_ERA,
                    DateUtil.FormatType.SLASH,
                    DateUtil.DisplayType.YEAR_MONTH);
            PropertyUtil.setProperty(request, "kousotdy", kousotdy);
        } else {
            PropertyUtil.setProperty(request, "kousotdy", null);
        }

        // The generic mapping runs last, over the components that getPartOfComponents returns for
        // the code panel and the date field, both of which were already mapped by hand above.
        return (T) SwingUtil.mappingComponentsToRequest(
                request,
                getPartOfComponents(new Component[] { getGakseKoukoucdPanel(),
                        getKousotdyTextField() }));
    }

    /**
     * {@inheritDoc}<BR>
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A missing kouko is replaced by an empty Kouko, so the code panel is always handed an
        // object rather than null.
        Kouko kouko = (Kouko) PropertyUtil.getProperty(response, "kouko", Kouko.class);
        if (kouko != null) {
            getGakseKoukoucdPanel().mappingFromResponse(kouko);
        } else {
            getGakseKoukoucdPanel().mappingFromResponse(new Kouko());
        }

        // kousotdy (年月)
        String kousotdy = (String) PropertyUtil.getProperty(response,
                "kousotdy",
                String.class);
        // A null or empty kousotdy is passed on as an empty string, so the date field is set from
        // every response.
        if (StringUtil.notEmpty(kousotdy)) {
            getKousotdyTextField().setStringDate(kousotdy);
        } else {
            getKousotdyTextField().setStringDate("");
        }

        // As in mappingToRequest, the generic step covers what getPartOfComponents returns for the
        // code panel and date field.
        return (T) SwingUtil.mappingComponentsFromResponse(
                response,
                getPartOfComponents(new Component[] { getGakseKoukoucdPanel(),
                        getKousotdyTextField() }));
    }

    public boolean verify(MessageViewer messageViewer) {
        // Only these four components are verified; the combo boxes, the kounamC field and the
        // labels are not checked here.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getGakseKoukoucdPanel(), getHyoteavgNumberSpinner(), getKousotdyTextField(),
                getKoucbnamTextField() });
    }

    /**
     * 学籍系高校コードパネルのサブクラスです。
     */
    public class GakseKoukoucdPanel extends KoukoucdPanel {

        private static final long serialVersionUID = 7497844048082428293L;

        /**
         * Cached search button, created on the first call to getHelpKoufSearchButton.
         */
        private GakseKoukoSearchButton helpKoufSearchButton;

        @Override
        protected GakseKoukoSearchButton getHelpKoufSearchButton() {
            if (helpKoufSearchButton == null) {
                helpKoufSearchButton = new GakseKoukoSearchButton();
                helpKoufSearchButton.setSize(new Dimension(21, 21));
                helpKoufSearchButton.setLocation(new Point(51, 0));
                helpKoufSearchButton.setTextComponent(getKoukoucdTextField());
                helpKoufSearchButton.setCLabel(getKoukoNameLabel());
            }

            return helpKoufSearchButton;
        }

        @Override
        protected void mappingKounamC() {
            // The parent's mapping runs first; only then is the outer kounamC field filled from
            // the name label, and only if it is empty, so a name already typed there is kept.
            super.mappingKounamC();

            // GakseNyugakuKoukouPanel.this reaches the enclosing panel instance, which every
            // instance of this non-static inner class has.
            if (StringUtil.isEmpty(GakseNyugakuKoukouPanel.this.getKounamCTextField().getText())) {
                GakseNyugakuKoukouPanel.this.getKounamCTextField().setText(getKoukoNameLabel().getText());
            }
        }

    }

    /**
     * 学籍系高校検索ボタンのサブクラスです。
     */
    protected class GakseKoukoSearchButton extends HelpKoufSearchButton {

        private static final long serialVersionUID = 228162915897858636L;

        @Override
        protected void performAction(HelpKoufDialog dialog) {
            // After the superclass handles the dialog, the same fill-if-empty rule copies the
            // label text set through setCLabel into the outer kounamC field.
            super.performAction(dialog);

            if (StringUtil.isEmpty(GakseNyugakuKoukouPanel.this.getKounamCTextField().getText())) {
                GakseNyugakuKoukouPanel.this.getKounamCTextField().setText(getCLabel().getText());
            }
        }

    }

}
