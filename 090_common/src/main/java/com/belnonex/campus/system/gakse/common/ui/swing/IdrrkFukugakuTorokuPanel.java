/*
 * An input form for an Idrrk record with an application date, a change date, an optional grade at
 * change, the hizaigkn spinner, a reason code and a reason note. init shows the grade row only
 * when the record's SingiKn equals SINGI_KOUSIN, and setType hides it again in read-only mode.
 * getMappedIdrrk copies the grade only while the grade combo is visible. verify clears the message
 * viewer and then runs every field check, combining the results without short-circuiting so that
 * all errors are reported together. The caption labels must exist before the input getters that
 * read their text or message run.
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

public class IdrrkFukugakuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    private static final long serialVersionUID = 2063237824475633184L;

    /** 異動日ラベル */
    private CItemLabel idodyLabel;

    /** 異動時学年ラベル */
    private CItemLabel idogrdcdLabel;

    private CItemLabel riyucdLabel;

    private CItemLabel sinseidyLabel;

    private CItemLabel riyuhoskLabel;

    /**
     * この学籍異動パネルのインスタンスを作成します。
     */
    public IdrrkFukugakuTorokuPanel() {
        super();
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {

        // The captions are created before any input getter runs. getSinseidyDateTextFieldPanel,
        // getIdodyDateTextFieldPanel, getRiyucdComboBox and getRiyuhoskTextField all read from
        // these labels, so calling one of them earlier would dereference a null label.
        this.riyuhoskLabel = new CItemLabel();
        this.riyuhoskLabel.setLocation(new java.awt.Point(260, 30));
        this.riyuhoskLabel.setSize(new java.awt.Dimension(111, 21));
        this.riyuhoskLabel.setMessage("gaksefukugaku.ilabel.riyuhosk");

        this.idodyLabel = new CItemLabel();
        this.idodyLabel.setLocation(new java.awt.Point(0, 31));
        this.idodyLabel.setSize(new java.awt.Dimension(111, 21));
        this.idodyLabel.setMessage("gaksefukugaku.ilabel.idody");

        this.sinseidyLabel = new CItemLabel();
        this.sinseidyLabel.setLocation(new java.awt.Point(0, 0));
        this.sinseidyLabel.setSize(new java.awt.Dimension(111, 21));
        this.sinseidyLabel.setMessage("gaksefukugaku.ilabel.sinseidy");

        this.riyucdLabel = new CItemLabel();
        this.riyucdLabel.setLocation(new java.awt.Point(260, 0));
        this.riyucdLabel.setSize(new java.awt.Dimension(111, 21));
        this.riyucdLabel.setMessage("gaksefukugaku.ilabel.riyucd");

        // The captions sit at x 0 and x 260 on rows 0 and 30, with the grade caption on row 60.
        // The inputs start at x 120 and x 377.
        this.setSize(866, 119);
        this.add(sinseidyLabel, null);
        this.add(riyucdLabel, null);
        this.add(idodyLabel, null);
        this.add(riyuhoskLabel, null);

        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);
        this.add(getHizaigknSpinner(), null);

        this.add(getRiyucdComboBox(), null);
        this.add(getRiyuhoskTextField(), null);

    }

    @Override
    public Idrrk getMappedIdrrk() {
        // 審議区分が未設定の場合は出願を設定する
        if (idrrk.getSingiKn() == null) {
            // The default is written into the record itself, so it stays for later calls; a
            // SingiKn that is already set is left alone.
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }
        getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());
        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());
        // The grade is copied only while its combo is visible, which means init saw SINGI_KOUSIN
        // and setType has not switched to read-only. Otherwise the record keeps whatever grade it
        // already held.
        if (getIdogrdcdComboBox().isVisible()) {
            getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        getIdrrk().setHizaigkn(getHizaigknSpinner().getIntegerValue());
        // Unlike the grade, the reason code is always read, taken from the code number of the
        // selected code's composite id.
        getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());

        return getIdrrk();
    }

    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);
        // Visibility follows the SingiKn the record holds when init runs. The default that
        // getMappedIdrrk applies later does not change it.
        getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));

    }

    /**
     * 作成します。
     */
    public CodeComboBox getRiyucdComboBox() {

        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            riyucdComboBox.setLocation(new java.awt.Point(377, 0));
            riyucdComboBox.setSize(new java.awt.Dimension(146, 21));
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            // The combo's name is the reason caption's text, so riyucdLabel must already exist
            // when this getter first runs.
            riyucdComboBox.setName(riyucdLabel.getText());
        }
        return riyucdComboBox;
    }

    /**
     * 作成します。
     */
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new java.awt.Point(120, 0));
            // The message is copied from the caption, so sinseidyLabel must be built first. Unlike
            // the change date, this field is not marked input-required here.
            sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
        }
        return sinseidyDateTextFieldPanel;
    }

    /**
     * 作成します。
     */
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {

        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 31));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // The field is marked as required input, and the first check in verifyIdody covers
            // this panel.
            idodyDateTextFieldPanel.setInputRequired(true);

        }
        return idodyDateTextFieldPanel;
    }

    protected CItemLabel getIdogrdcdLabel() {

        if (idogrdcdLabel == null) {
            idogrdcdLabel = new CItemLabel();
            idogrdcdLabel.setLocation(new java.awt.Point(0, 60));
            idogrdcdLabel.setSize(new java.awt.Dimension(111, 21));
            idogrdcdLabel.setMessage("gaksefukugaku.ilabel.idogrdcd");
            // The grade caption is hidden by default; init decides whether it appears.
            idogrdcdLabel.setVisible(false);
        }
        return idogrdcdLabel;
    }

    /**
     * 作成します。
     */
    public CodeComboBox getIdogrdcdComboBox() {

        if (idogrdcdComboBox == null) {
            idogrdcdComboBox = new CodeComboBox();
            idogrdcdComboBox.setLocation(new java.awt.Point(120, 60));
            idogrdcdComboBox.setSize(new java.awt.Dimension(111, 21));
            idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
            idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            idogrdcdComboBox.setVisible(false);
        }
        return idogrdcdComboBox;
    }

    /**
     * 作成します。
     */
    public CTextField getRiyuhoskTextField() {

        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setLocation(new java.awt.Point(377, 30));
            riyuhoskTextField.setSize(new java.awt.Dimension(406, 21));
            riyuhoskTextField.setName(riyuhoskLabel.getText());
            // Input in the note field is capped at a length of 20.
            riyuhoskTextField.setLimitLength(20);
            // 漢字入力モードに設定します。
            riyuhoskTextField.setKanjiInputMode(true);

        }
        return riyuhoskTextField;
    }

    public boolean verify(final MessageViewer messageViewer) {

        // The result starts true and is combined with &=, which evaluates every check even after
        // one fails. This lets the viewer collect messages for all invalid fields in one pass.
        boolean result = true;

        // エラーを一旦クリアします。
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { // 申請日
                getSinseidyDateTextFieldPanel() });

        // 異動日
        result &= verifyIdody(messageViewer);

        // 異動時学年・異動理由・異動理由補足
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { // 異動時学年
                getIdogrdcdComboBox(),
                // 異動理由
                getRiyucdComboBox(),
                // 異動理由補足
                getRiyuhoskTextField() });

        return result;
    }

    /**
     * 異動日についてのチェックを行います。
     * @param messageViewer MessageViewer
     * @return チェック結果 true [OK] / false [NG]
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {

        // Three checks run on the change date: its state, an upper-limit check and a lower-limit
        // check. Each one runs even if an earlier one fails.
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdodyDateTextFieldPanel() });

        // 異動日上限チェック
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

        // 異動日下限チェック
        result &= verifyPreIdody(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

        return result;
    }

    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        // The superclass setup runs first. READ_ONLY then hides the grade row whatever init chose,
        // so getMappedIdrrk will not copy the grade.
        super.setType(type);
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            getIdogrdcdLabel().setVisible(false);
            getIdogrdcdComboBox().setVisible(false);
        }
    }

}
