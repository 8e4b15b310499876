/*
 * Swing form for entering one transfer entry of a student change history (Idrrk), laid out as two
 * columns of labels and input components at fixed pixel positions. The constructor builds the
 * labels and adds the lazily created inputs, and adds the curriculum inputs only when
 * isInstallKyomuSystem() is true. init hands the record to the parent and then locks the
 * new-enrollment inputs when the record is an update. getMappedIdrrk writes the form values into
 * the record as its new fields, and copies the current student record from getGakse() into its
 * previous fields. verify gathers every check's messages into one MessageViewer.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkComboBox;

/**
 * 学生異動履歴の転籍登録パネルです。
 * 
 *
 */
public class IdrrkTensekiTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * ラベル定義です。
     */
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel sinseidyLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel idodyLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel singakskjLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel singradeLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel riyucdLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel riyuhoskLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel sinsyocdLabel;

    /**
     * Created only inside the installed-kyomu branch of initialize, so it stays null otherwise.
     */
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel sincrccdLabel;

    /**
     * デフォルト・コンストラクターです。
     */
    public IdrrkTensekiTorokuPanel() {
        super();
        // initialize must run after super() because the getters it calls read the label fields it
        // creates first. For example, getIdodyDateTextFieldPanel reads idodyLabel.getMessage() and
        // would throw NullPointerException if the label did not yet exist.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // Labels sit in a left column at x 0 and a right column at x 260, on rows at y 0, 30, 60
        // and 90. The matching inputs start at x 120 and x 377.
        singakskjLabel = new CItemLabel();
        singakskjLabel.setLocation(new java.awt.Point(0, 60));
        singakskjLabel.setSize(new java.awt.Dimension(111, 21));
        singakskjLabel.setMessage("gaksetenseki.ilabel.singaksk"); //$NON-NLS-1$
        sinsyocdLabel = new CItemLabel();
        sinsyocdLabel.setLocation(new java.awt.Point(260, 60));
        sinsyocdLabel.setSize(new java.awt.Dimension(111, 21));
        sinsyocdLabel.setMessage("gaksetenseki.ilabel.sinsyocd"); //$NON-NLS-1$
        singradeLabel = new CItemLabel();
        singradeLabel.setLocation(new java.awt.Point(0, 90));
        singradeLabel.setSize(new java.awt.Dimension(111, 21));
        singradeLabel.setMessage("gaksetenseki.ilabel.singrade"); //$NON-NLS-1$
        sinseidyLabel = new CItemLabel();
        sinseidyLabel.setLocation(new java.awt.Point(0, 0));
        sinseidyLabel.setSize(new java.awt.Dimension(111, 21));
        sinseidyLabel.setMessage("gaksetenseki.ilabel.sinseidy"); //$NON-NLS-1$
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setLocation(new java.awt.Point(260, 30));
        riyuhoskLabel.setSize(new java.awt.Dimension(111, 21));
        riyuhoskLabel.setMessage("gaksetenseki.ilabel.riyuhosk"); //$NON-NLS-1$
        riyucdLabel = new CItemLabel();
        riyucdLabel.setLocation(new java.awt.Point(260, 0));
        riyucdLabel.setSize(new java.awt.Dimension(111, 21));
        riyucdLabel.setMessage("gaksetenseki.ilabel.riyucd"); //$NON-NLS-1$
        idodyLabel = new CItemLabel();
        idodyLabel.setLocation(new java.awt.Point(0, 30));
        idodyLabel.setSize(new java.awt.Dimension(111, 21));
        idodyLabel.setMessage("gaksetenseki.ilabel.idody"); //$NON-NLS-1$
        // 866 by 142 pixels holds the four 21-pixel rows spaced 30 apart, plus the widest
        // right-column inputs, which end at 377 + 421 = 798.
        this.setSize(new java.awt.Dimension(866, 142));
        add(sinseidyLabel, null);
        add(riyucdLabel, null);
        add(idodyLabel, null);
        add(riyuhoskLabel, null);
        add(singakskjLabel, null);
        add(sinsyocdLabel, null);
        add(singradeLabel, null);
        add(getSinseidyDateTextFieldPanel(), null);
        add(getIdodyDateTextFieldPanel(), null);
        add(getGaksekTextField(), null);
        add(getGradeComboBox(), null);
        add(getRiyucdComboBox(), null);
        add(getRiyuhoskTextField(), null);
        add(getSyozkcdComboBox(), null);
        // The same installed-kyomu check also guards mapping, enabling and verification, so the
        // curriculum panel is read only where it was added.
        if (isInstallKyomuSystem()) {
            sincrccdLabel = new CItemLabel();
            sincrccdLabel.setLocation(new java.awt.Point(260, 90));
            sincrccdLabel.setSize(new java.awt.Dimension(111, 21));
            sincrccdLabel.setMessage("gaksetenseki.ilabel.sincrccd"); //$NON-NLS-1$
            add(sincrccdLabel, null);
            add(getCrclumcdPanel(), null);
        }
    }

    /**
     * フォームの入力結果をもとに、学生異動履歴オブジェクトを作成します。
     * 
     * @return フォームの入力結果をもとに作成された学生異動履歴オブジェクト
     */
    @Override
    public Idrrk getMappedIdrrk() {
        // A record with no singiKn yet defaults to SINGI_SYUTUGAN. That value is not SINGI_KOUSIN,
        // so setEnableSinGakseComponents would treat such a record as editable.
        if (idrrk.getSingiKn() == null) {
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }
        getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());
        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());
        getIdrrk().setSingaksk(getGaksekTextField().getText());
        // Takes the code number of the selected grade entry, which may be empty when the leading
        // empty item is chosen.
        getIdrrk().setSingrdcd(getGradeComboBox().getSelectedCode().getComp_id().getCodeNo());
        // The grade code table is looked up only for a non-empty grade code. Its cdkan01 becomes
        // singakkn; otherwise singakkn keeps whatever the record already held.
        if (StringUtil.notEmpty(getIdrrk().getSingrdcd())) {
            getIdrrk().setSingakkn(CodeUtil.getCode(KubunCommon.CODE_GRADE, getIdrrk().getSingrdcd()).getCdkan01()); // 単位
            // 履修学期
            // 基準
            // 期間（学年）
        }
        getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());

        if (isInstallKyomuSystem()) {
            // Only read when the kyomu system is installed, matching the branch in initialize that
            // adds this panel.
            getIdrrk().setSincrccd(getCrclumcdPanel().getCrclmcd());
        }
        // Affiliation fields are overwritten only when something is chosen. With no input, the six
        // sin* affiliation codes keep the values the record already carried.
        if (getSyozkcdComboBox().isInputed()) {
            // The selected affiliation's primary key supplies the setti code and the five syozk
            // codes in order.
            SyozkPK syozkPK = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
            getIdrrk().setSinsetcd(syozkPK.getSettiCd());
            getIdrrk().setSinsy1cd(syozkPK.getSyozkcd1());
            getIdrrk().setSinsy2cd(syozkPK.getSyozkcd2());
            getIdrrk().setSinsy3cd(syozkPK.getSyozkcd3());
            getIdrrk().setSinsy4cd(syozkPK.getSyozkcd4());
            getIdrrk().setSinsy5cd(syozkPK.getSyozkcd5());
        }

        // 前学籍項目
        getIdrrk().setZengaksk(getGakse().getGaksekno());
        // Every previous (zen*) value comes from the student record returned by getGakse(), not
        // from the form, so these fields reflect the state before the transfer.
        getIdrrk().setZensetcd(getGakse().getSettiCd());
        getIdrrk().setZensy1cd(getGakse().getSyozkcd1());
        getIdrrk().setZensy2cd(getGakse().getSyozkcd2());
        getIdrrk().setZensy3cd(getGakse().getSyozkcd3());
        getIdrrk().setZensy4cd(getGakse().getSyozkcd4());
        getIdrrk().setZensy5cd(getGakse().getSyozkcd5());
        getIdrrk().setZengrdcd(getGakse().getGradeCd());
        // Mirrors the new-grade lookup: zengakkn is filled from the grade code's cdkan01 only when
        // the student has a grade code.
        if (StringUtil.notEmpty(getGakse().getGradeCd())) {
            getIdrrk().setZengakkn(CodeUtil.getCode(KubunCommon.CODE_GRADE, getGakse().getGradeCd()).getCdkan01()); // 単位履修学期基準期間（学年）
        }
        if (isInstallKyomuSystem()) {
            getIdrrk().setZencrccd(getGakse().getCrclumcd());
        }
        return getIdrrk();
    }

    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);
        // Runs after the parent's init and passes getIdrrk(), so the enabled state follows the
        // record as the parent holds it.
        setEnableSinGakseComponents(getIdrrk());
    }

    /**
     * インプットされた異動履歴に応じた入力コンポーネントの制御を行います。
     * 
     * @param idrrk
     *            学生異動オブジェクト
     */
    protected void setEnableSinGakseComponents(Idrrk idrrk) {
        // 更新の場合、入力項目を不可にする
        boolean enabled = !KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn());
        // 学番
        getGaksekTextField().setEnabled(enabled);
        // 学年
        getGradeComboBox().setEnabled(enabled);
        // 所属
        getSyozkcdComboBox().setEnabled(enabled);

        // The curriculum text field and its button are switched together so neither can be used
        // alone on an update.
        if (isInstallKyomuSystem()) {
            // 教育課程
            getCrclumcdPanel().getCrclumcdTextField().setEnabled(enabled);
            getCrclumcdPanel().getCrcfButton().setEnabled(enabled);
        }
    }

    /**
     * 異動日を表す日付入力パネルを返します。
     * 
     * @return 異動日を表す日付入力パネル
     */
    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        // Created on first call and then reused, so repeated calls return the same component the
        // constructor added.
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 30));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // The change date is mandatory, while the application date panel sets no such
            // requirement.
            idodyDateTextFieldPanel.setInputRequired(true);
        }
        return idodyDateTextFieldPanel;
    }

    /**
     * 異動理由を表すコードコンボボックスを返します。
     * 
     * @return 異動理由を表すコードコンボボックス
     */
    @Override
    public CodeComboBox getRiyucdComboBox() {
        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            riyucdComboBox.setLocation(new java.awt.Point(377, 0));
            riyucdComboBox.setSize(new java.awt.Dimension(146, 21));
            // An empty first entry lets the reason be left unselected, and the mapping then stores
            // that entry's code number.
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            // Entries come from the change-reason code category.
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            riyucdComboBox.setName(riyucdLabel.getText());
        }
        return riyucdComboBox;
    }

    /**
     * 異動理由補足を入力するテキストフィールドを返します。
     * 
     * @return 異動理由補足を入力するテキストフィールド
     */
    @Override
    public CTextField getRiyuhoskTextField() {
        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setLocation(new java.awt.Point(377, 30));
            riyuhoskTextField.setSize(new java.awt.Dimension(421, 21));
            // Supplementary reason text is limited to 20 characters and starts in kanji input
            // mode.
            riyuhoskTextField.setLimitLength(20);
            riyuhoskTextField.setName(riyuhoskLabel.getText());
            riyuhoskTextField.setKanjiInputMode(true);
        }
        return riyuhoskTextField;
    }

    /**
     * 申請日を表す日付入力パネルを返します。
     * 
     * @return 申請日を表す日付入力パネル
     */
    @Override
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new java.awt.Point(120, 0));
            sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
        }
        return sinseidyDateTextFieldPanel;
    }

    /**
     * 新学籍項目
     */
    @Override
    public CTextField getGaksekTextField() {
        if (gaksekTextField == null) {
            gaksekTextField = new CTextField();
            gaksekTextField.setLocation(new java.awt.Point(120, 60));
            gaksekTextField.setSize(new java.awt.Dimension(111, 21));
            // The new student number is restricted to ASCII characters, with a limit of 10.
            gaksekTextField.setCheckAsciiChars(true);
            gaksekTextField.setAsciiInputMode(true);
            gaksekTextField.setLimitLength(10);
            gaksekTextField.setName(singakskjLabel.getText());
        }
        return gaksekTextField;
    }

    /**
     * 新学籍項目
     */
    @Override
    public SyozkComboBox getSyozkcdComboBox() {
        if (syozkcdComboBox == null) {
            syozkcdComboBox = new SyozkComboBox();
            syozkcdComboBox.setLocation(new java.awt.Point(377, 60));
            syozkcdComboBox.setSize(new java.awt.Dimension(421, 21));
            syozkcdComboBox.setDisplayFirstEmptyItem(true);
            syozkcdComboBox.setName(singradeLabel.getText());
            // 学籍所属を抽出
            FindSyozkListRequest request = new FindSyozkListRequest();
            request.setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            syozkcdComboBox.setFindSyozkRequest(request);
        }
        return syozkcdComboBox;
    }

    /**
     * 新学籍項目
     */
    @Override
    public CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            crclumcdPanel.setLocation(new java.awt.Point(377, 90));
            crclumcdPanel.setSize(new java.awt.Dimension(366, 21));
            crclumcdPanel.setName(singradeLabel.getText());
        }
        return crclumcdPanel;
    }

    /**
     * 新学籍項目
     */
    @Override
    public CodeComboBox getGradeComboBox() {
        if (gradeComboBox == null) {
            gradeComboBox = new CodeComboBox();
            gradeComboBox.setLocation(new java.awt.Point(120, 90));
            gradeComboBox.setSize(new java.awt.Dimension(111, 21));
            gradeComboBox.setDisplayFirstEmptyItem(true);
            // Grade entries come from the same CODE_GRADE category used in getMappedIdrrk to look
            // up cdkan01.
            gradeComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            gradeComboBox.setName(singradeLabel.getText());
        }
        return gradeComboBox;
    }

    /**
     * 入力内容を検証します。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Messages from an earlier call are cleared before any check runs.
        messageViewer.clear();
        // &= does not short-circuit, so every later check still runs and adds its messages even
        // after one fails. The method returns true only when all of them pass.
        result &= verifyExistsTensekiIdoCode(messageViewer);
        result &= SwingUtil.verifyStates(messageViewer, getSinseidyDateTextFieldPanel(), getIdodyDateTextFieldPanel());
        // The student-number check is called on this panel but is not defined in this class.
        result &= this.verifyExistsGaksekno(messageViewer);
        result &= SwingUtil.verifyStates(messageViewer, getRiyuhoskTextField());
        // The curriculum panel's state is checked only when the kyomu system is installed.
        if (isInstallKyomuSystem()) {
            result &= SwingUtil.verifyStates(messageViewer, getCrclumcdPanel());
        }
        return result;
    }

    /**
     * 異動種別が転籍であることを確認します。
     * 
     * @param messageViewer メッセージビューワ
     * @return 異動種別が転籍である場合は true、そうでない場合は false
     */
    protected boolean verifyExistsTensekiIdoCode(MessageViewer messageViewer) {
        // The record's change code is looked up in the change-code category. Its cdkan06 must name
        // a second change code whose cdkan01 equals IDO_TNY. For example, code A with cdkan06 set
        // to B passes only if B's cdkan01 matches IDO_TNY.
        Code idoCode = CodeUtil.getCode(KubunGakse.CODE_IDO, getIdrrk().getIdocd());
        // 異動コードの拡張６が指す異動コードが転入であることを確認する
        if (idoCode.getCdkan06() == null) {
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("gaksetenseki.msg.tensekierror"));
            return false;
        }
        Code tensekiIdoCode = CodeUtil.getCode(KubunGakse.CODE_IDO, idoCode.getCdkan06());
        // Fails with the same message when the second code's cdkan01 is anything other than
        // IDO_TNY, including null.
        if (!KubunGakse.IDO_TNY.valueEquals(tensekiIdoCode.getCdkan01())) {
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("gaksetenseki.msg.tensekierror"));
            return false;
        }
        return true;
    }
}
