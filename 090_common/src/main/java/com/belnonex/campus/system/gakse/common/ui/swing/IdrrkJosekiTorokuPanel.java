/*
 * Builds an entry form for one Idrrk record and copies its inputs back into that record.
 * initialize places captions, two date panels, two code combo boxes and a text field. init shows
 * the grade row only when the record's application kind equals SINGI_KOUSIN, and getMappedIdrrk
 * writes the widgets' values into the held record. verify reports problems to a MessageViewer and
 * keeps running its checks after one fails. The getters read the caption labels, so the captions
 * must exist before any getter is first called.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;

/**
 * 除籍の登録画面。<br>
 */
public class IdrrkJosekiTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * コンストラクタ。
     * 
     */
    public IdrrkJosekiTorokuPanel() {
        super();
        // initialize builds sinseidyLabel, idodyLabel, riyucdLabel and riyuhoskLabel before
        // calling the getters that read them; reversing that order would dereference null.
        initialize();
    }

    /**
     * コンポーネントの準備を行う。
     * 
     */
    protected void initialize() {
        // *** 1行目 ***/
        // 申請日
        sinseidyLabel = new CItemLabel();
        sinseidyLabel.setBounds(new java.awt.Rectangle(0, 0, 111, 21));
        sinseidyLabel.setMessage("gaksejoseki.ilabel.sinseidy");

        // 理由補足
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new java.awt.Rectangle(260, 30, 111, 21));
        riyuhoskLabel.setMessage("gaksejoseki.ilabel.riyuhosk");

        // *** 1行目 **/
        // 理由
        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new java.awt.Rectangle(260, 0, 111, 21));
        riyucdLabel.setMessage("gaksejoseki.ilabel.riyucd");

        // *** 2行目 **/
        // 異動日
        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new java.awt.Rectangle(0, 30, 111, 21));
        idodyLabel.setMessage("gaksejoseki.ilabel.idody");

        // The grade caption and combo box are created hidden and stay hidden until init makes them
        // visible.
        this.setSize(866, 119);
        this.add(sinseidyLabel, null);
        this.add(riyucdLabel, null);
        this.add(idodyLabel, null);
        this.add(riyuhoskLabel, null);

        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);
        this.add(getRiyucdComboBox(), null);
        this.add(getRiyuhoskTextField(), null);
    }

    /**
     * コンポーネントに設定されている値を取得する
     * 
     * @return idrrk
     */
    @Override
    public Idrrk getMappedIdrrk() {
        // 申請区分が未設定なら出願を設定する
        if (idrrk.getSingiKn() == null) {
            // A record with no application kind gets SINGI_SYUTUGAN before the other fields are
            // copied.
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }
        // 申請日を登録
        getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());
        // 異動年月日
        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());

        // 異動後学年
        if (getIdogrdcdComboBox().isVisible()) {
            // Written only while the combo box is visible, for example after init saw
            // SINGI_KOUSIN; otherwise the record's existing grade value is left as it was.
            getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        // 理由
        getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 理由補足
        getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());
        return getIdrrk();
    }

    /**
     * コンポーネントに値を設定する
     * 
     * @param idrrk
     */
    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);
        // Visibility is recomputed from the application kind alone on each call: SINGI_KOUSIN
        // shows the grade caption and combo box, and other values hide them.
        getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
    }

    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            // Sits on row two beside the caption at x=0; its message comes from idodyLabel, so
            // that label must already exist.
            idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 30));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // The change date is required, while the application date panel sets no such flag.
            idodyDateTextFieldPanel.setInputRequired(true);
        }
        return idodyDateTextFieldPanel;
    }

    protected CItemLabel getIdogrdcdLabel() {
        if (idogrdcdLabel == null) {
            idogrdcdLabel = new CItemLabel();
            // Location and size together match bounds (0, 60, 111, 21), putting the grade caption
            // on a third row.
            idogrdcdLabel.setLocation(new java.awt.Point(0, 60));
            idogrdcdLabel.setSize(new java.awt.Dimension(111, 21));
            idogrdcdLabel.setMessage("gaksejoseki.ilabel.idogrdcd");
            idogrdcdLabel.setVisible(false);
        }
        return idogrdcdLabel;
    }

    @Override
    public CodeComboBox getIdogrdcdComboBox() {
        if (idogrdcdComboBox == null) {
            idogrdcdComboBox = new CodeComboBox();
            idogrdcdComboBox.setLocation(new java.awt.Point(120, 60));
            idogrdcdComboBox.setSize(new java.awt.Dimension(111, 21));
            // Named with the grade caption's current text, creating that caption first if it does
            // not yet exist.
            idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
            idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            idogrdcdComboBox.setVisible(false);
        }
        return idogrdcdComboBox;
    }

    @Override
    public CodeComboBox getRiyucdComboBox() {
        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            // Starts at x=377, seven pixels right of where the display panels put the reason
            // value.
            riyucdComboBox.setBounds(new java.awt.Rectangle(377, 0, 146, 21));
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            // Named with the reason caption's text, so riyucdLabel must be built before this
            // getter runs.
            riyucdComboBox.setName(riyucdLabel.getText());
        }
        return riyucdComboBox;
    }

    @Override
    public CTextField getRiyuhoskTextField() {
        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setBounds(new java.awt.Rectangle(377, 30, 406, 21));
            riyuhoskTextField.setName(riyuhoskLabel.getText());
            // Limits input to 20 characters and turns on kanji input mode.
            riyuhoskTextField.setLimitLength(20);
            riyuhoskTextField.setKanjiInputMode(true);
        }
        return riyuhoskTextField;
    }

    @Override
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new java.awt.Point(120, 0));
            // The message comes from sinseidyLabel, which initialize creates before calling this
            // getter.
            sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
        }
        return sinseidyDateTextFieldPanel;
    }

    /**
     * 入力内容を検証する
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Clearing first drops messages left from an earlier run, so the viewer shows only this
        // run's problems.
        messageViewer.clear();

        // 申請日
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSinseidyDateTextFieldPanel() });
        // 異動日
        result &= verifyIdody(messageViewer);

        // 異動後学年・理由・理由補足
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdogrdcdComboBox(),
                getRiyucdComboBox(), getRiyuhoskTextField() });

        return result;
    }

    /**
     * 異動日の検証
     * 
     * @param messageViewer
     * @return true 正常 false エラーあり
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {
        boolean result = true;
        // Checks the field's own state, then the date limit through verifyFutureDate, naming the
        // field by its caption text; both run, so both messages can appear together.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdodyDateTextFieldPanel() });
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());
        return result;
    }

    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        super.setType(type);
        // Hides the grade row after the parent has applied the mode; init recomputes that
        // visibility from the application kind only, so calling init afterwards can show the row
        // again.
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            getIdogrdcdLabel().setVisible(false);
            getIdogrdcdComboBox().setVisible(false);
        }
    }

    private CItemLabel sinseidyLabel; // 申請日

    private CItemLabel idodyLabel; // 異動日

    private CItemLabel idogrdcdLabel; // 異動後学年

    private CItemLabel riyucdLabel; // 理由

    private CItemLabel riyuhoskLabel; // 理由補足
}
