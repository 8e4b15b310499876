/*
 * Entry form for an end-of-study-abroad movement record, with date panels for sinseidy and idody,
 * code combo boxes for the reason and post-movement grade, an inherited hizaigkn spinner and a
 * riyuhosk text field. The constructor creates the captions first and then adds each editor
 * through lazy getters, several of which read a caption's text or message, so those captions must
 * exist before the getters run. init loads a record through the parent and shows the grade row
 * only when its singiKn equals SINGI_KOUSIN, and setType can hide it again for read-only use.
 * verify checks every editor and collects all messages, and getMappedIdrrk copies the editors back
 * into the record.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 留学終了学生 Panel
 */
public class IdrrkRyugakuEndTorokuPanel extends IdrrkTorokuPanel {
    private static final long serialVersionUID = -8335423014450890571L;

    private CItemLabel idodyLabel;
    /**
     * Created lazily by getIdogrdcdLabel, not in initialize, and kept hidden until init decides to
     * show it.
     */
    private CItemLabel idogrdcdLabel;
    private CItemLabel riyucdLabel;
    private CItemLabel sinseidyLabel;
    private CItemLabel riyuhoskLabel;

    /**
     * 初期化処理を行います。
     */
    public IdrrkRyugakuEndTorokuPanel() {
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Captions are created before any getter below is called, because the combo box, date
        // panel and text field getters copy their text or message key.
        this.sinseidyLabel = new CItemLabel();
        this.sinseidyLabel.setLocation(new Point(0, 0));
        this.sinseidyLabel.setSize(new Dimension(111, 21));
        this.sinseidyLabel.setMessage("gakseryugakuend.ilabel.sinseidy");
        this.idodyLabel = new CItemLabel();
        this.idodyLabel.setLocation(new Point(0, 31));
        this.idodyLabel.setSize(new Dimension(111, 21));
        this.idodyLabel.setMessage("gakseryugakuend.ilabel.idody");
        this.riyucdLabel = new CItemLabel();
        this.riyucdLabel.setLocation(new Point(260, 0));
        this.riyucdLabel.setSize(new Dimension(111, 21));
        this.riyucdLabel.setMessage("gakseryugakuend.ilabel.riyucd");
        this.riyuhoskLabel = new CItemLabel();
        this.riyuhoskLabel.setLocation(new Point(260, 30));
        this.riyuhoskLabel.setSize(new Dimension(111, 21));
        this.riyuhoskLabel.setMessage("gakseryugakuend.ilabel.riyuhosk");

        // 866 by 119 covers three rows at y=0, 31 and 60, the last ending at y=81, and the
        // riyuhosk field ending at x=783 (377 + 406).
        setSize(866, 119);
        this.add(this.sinseidyLabel, null);
        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(this.idodyLabel, null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);
        this.add(this.riyucdLabel, null);
        // The hizaigkn spinner is built by the parent's getter; this panel only adds it and reads
        // its integer value in getMappedIdrrk.
        this.add(getHizaigknSpinner(), null);
        this.add(getRiyucdComboBox(), null);
        this.add(this.riyuhoskLabel, null);
        this.add(getRiyuhoskTextField(), null);
    }

    @Override
    public Idrrk getMappedIdrrk() {
        // A missing singiKn defaults to SINGI_SYUTUGAN before the editors are copied; an existing
        // value is kept.
        if (this.idrrk.getSingiKn() == null) {
            this.idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }

        getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());
        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());
        // The grade code is written only while the combo box is shown, that is, after init found
        // SINGI_KOUSIN and setType did not hide it; otherwise the record keeps its current
        // idogrdcd.
        if (getIdogrdcdComboBox().isVisible()) {
            getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        getIdrrk().setHizaigkn(getHizaigknSpinner().getIntegerValue());
        // Unlike the grade, the reason code is copied regardless of visibility.
        getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());

        return getIdrrk();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTorokuPanel#init(com.belnonex.campus.domain.Idrrk)
     */
    @Override
    public void init(Idrrk idrrk) {
        // The parent's loading runs first, then the grade row's visibility is set from this
        // record, so any singiKn other than SINGI_KOUSIN hides both again even if an earlier
        // record had shown them.
        super.init(idrrk);
        // 審議区分がSINGI_KOUSINの場合のみ、異動後年次を表示
        getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
    }

    /**
     * 理由コンボボックスを返します。
     * @return 理由コンボボックス
     */
    @Override
    public CodeComboBox getRiyucdComboBox() {
        if (this.riyucdComboBox == null) {
            this.riyucdComboBox = new CodeComboBox();
            // Placed at x=377, right of the reason caption that starts at x=260 and ends at 371
            // (260 + 111), with an empty first item and codes from the CODE_IDORIYU category.
            this.riyucdComboBox.setLocation(new Point(377, 0));
            this.riyucdComboBox.setSize(new Dimension(146, 21));
            this.riyucdComboBox.setDisplayFirstEmptyItem(true);
            this.riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            // The name comes from the caption's text, so riyucdLabel must already be set; calling
            // this getter before initialize would throw a NullPointerException.
            this.riyucdComboBox.setName(this.riyucdLabel.getText());
        }

        return this.riyucdComboBox;
    }

    /**
     * 申請年月日Panelを取得します。
     * @return 申請年月日Panel
     */
    @Override
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (this.sinseidyDateTextFieldPanel == null) {
            this.sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            this.sinseidyDateTextFieldPanel.setLocation(new Point(120, 0));
            // Reuses the caption's message key rather than its text, and unlike the other editors
            // no size is set here.
            this.sinseidyDateTextFieldPanel.setMessage(this.sinseidyLabel.getMessage());
        }

        return this.sinseidyDateTextFieldPanel;
    }

    /**
     * 異動年月日Panelを取得します。
     * @return 異動年月日Panel
     */
    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (this.idodyDateTextFieldPanel == null) {
            this.idodyDateTextFieldPanel = new DateTextFieldPanel();
            this.idodyDateTextFieldPanel.setLocation(new Point(120, 31));
            this.idodyDateTextFieldPanel.setMessage(this.idodyLabel.getMessage());
            // Only the idody date is marked required; sinseidy gets no such flag.
            this.idodyDateTextFieldPanel.setInputRequired(true);
        }

        return this.idodyDateTextFieldPanel;
    }

    /**
     * 異動後年次Labelを取得します。
     * @return 異動後年次Label
     */
    protected CItemLabel getIdogrdcdLabel() {
        if (this.idogrdcdLabel == null) {
            this.idogrdcdLabel = new CItemLabel();
            this.idogrdcdLabel.setLocation(new Point(0, 60));
            this.idogrdcdLabel.setSize(new Dimension(111, 21));
            this.idogrdcdLabel.setMessage("gakseryugakuend.ilabel.idogrdcd");
            // Starts hidden; init shows it only for SINGI_KOUSIN.
            this.idogrdcdLabel.setVisible(false);
        }

        return this.idogrdcdLabel;
    }

    /**
     * 異動後年次コンボボックスを取得します。
     * @return 異動後年次コンボボックス
     */
    @Override
    public CodeComboBox getIdogrdcdComboBox() {
        if (this.idogrdcdComboBox == null) {
            this.idogrdcdComboBox = new CodeComboBox();
            this.idogrdcdComboBox.setLocation(new Point(120, 60));
            this.idogrdcdComboBox.setSize(new Dimension(111, 21));
            // Calls getIdogrdcdLabel, so the caption is created here if needed and the combo box
            // always gets its name from it.
            this.idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
            this.idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            this.idogrdcdComboBox.setVisible(false);
        }

        return this.idogrdcdComboBox;
    }

    /**
     * 理由補足TextFieldを返します。
     * @return 理由補足TextField
     */
    @Override
    public CTextField getRiyuhoskTextField() {
        if (this.riyuhoskTextField == null) {
            this.riyuhoskTextField = new CTextField();
            this.riyuhoskTextField.setLocation(new Point(377, 30));
            this.riyuhoskTextField.setSize(new Dimension(406, 21));
            this.riyuhoskTextField.setName(this.riyuhoskLabel.getText());
            // Sets a length limit of 20 and switches the field to kanji input mode.
            this.riyuhoskTextField.setLimitLength(20);
            this.riyuhoskTextField.setKanjiInputMode(true);
        }

        return this.riyuhoskTextField;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTorokuPanel#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first, and the checks are joined with &= rather than &&, so
        // every check still runs after a failure and all errors reach the viewer.
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer, new Component[]{ getSinseidyDateTextFieldPanel() });
        result &= verifyIdody(messageViewer);
        // The grade combo box is passed even when hidden; how a hidden component is judged is up
        // to SwingUtil.verifyStates.
        result &= SwingUtil.verifyStates(messageViewer,
                                         new Component[]{
                                             getIdogrdcdComboBox(), getRiyucdComboBox(), getRiyuhoskTextField()
                                         });

        return result;
    }

    /**
     * 異動年月日のVerifyを行います。
     * @param messageViewer エラーを表示するためのMessageViewer
     * @return 異動年月日のVerifyをパスした場合はtrue
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, new Component[]{ getIdodyDateTextFieldPanel() });
        // verifyFutureDate comes from the parent and receives the caption text to name the field;
        // it runs even when the state check above fails.
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), this.idodyLabel.getText());

        return result;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTorokuPanel#setType(com.belnonex.campus.system.gakse.common.ui.swing.GakseIdouTorokuDialog.OPERATION_TYPE)
     */
    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        super.setType(type);
        // In read-only mode the grade row is hidden regardless of singiKn, but a later init call
        // sets its visibility again from the record, so the hiding holds only if setType runs
        // after init.
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            // 表示の場合
            getIdogrdcdLabel().setVisible(false);
            getIdogrdcdComboBox().setVisible(false);
        }
    }
}
