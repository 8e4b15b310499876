/*
 * Builds the entry form for a transfer-in movement record. Caption labels and input components are
 * each built lazily by their own getter, placed at fixed pixel positions, and added in initialize;
 * the curriculum caption and panel are added only when isInstallKyomuSystem() is true. init hands
 * the record to the superclass and then enables or disables every input depending on the record's
 * singiKn. getMappedIdrrk copies the two dates, the reason code and the reason note back into the
 * Idrrk obtained from getIdrrk() and returns that same object; the previous-department, grade,
 * affiliation and curriculum inputs are built and toggled here but are not read back by it.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * <p>転入の登録パネルです。</p>
 *
 */
public class IdrrkTennyuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {
    
    private static final long serialVersionUID = -8288653663543934513L;
    
    /**
     * Each caption field starts null and is created on the first call of its getter, so code
     * should go through the getter rather than read the field directly.
     */
    private CItemLabel sinseidyLabel;
    private CItemLabel idodyLabel;
    private CItemLabel zengakskLabel;
    private CItemLabel zengradeLabel;
    private CItemLabel riyucdLabel;
    private CItemLabel riyuhoskLabel;
    private CItemLabel zensyocdLabel;
    private CItemLabel zencrccdLabel;
    
    /**
     * The input components used below (idodyDateTextFieldPanel, riyucdComboBox and so on) are not
     * declared in this class and are inherited fields.
     */
    public IdrrkTennyuTorokuPanel() {
        initialize();
    }
    
    /**
     * Because every getter creates its component on first call, these add calls are what first
     * build the captions and inputs of the form.
     */
    protected void initialize() {
        this.setSize(new Dimension(866, 142));
        this.add(getSinseidyLabel(), null);
        this.add(getRiyucdLabel(), null);
        this.add(getIdodyLabel(), null);
        this.add(getRiyuhoskLabel(), null);
        this.add(getZengakskLabel(), null);
        this.add(getZensyocdLabel(), null);
        this.add(getZengradeLabel(), null);
        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getGaksekTextField(), null);
        this.add(getGradeComboBox(), null);
        this.add(getRiyucdComboBox(), null);
        this.add(getRiyuhoskTextField(), null);
        this.add(getSyozkcdComboBox(), null);
        
        // The curriculum row sits at y=90 in the right column; without the installed system,
        // neither its caption nor its panel is created or added here.
        if (isInstallKyomuSystem()) {
            this.add(getZencrccdLabel(), null);
            this.add(getCrclumcdPanel(), null);
        }
    }
    
    /**
     * 画面の入力値からIdrrkインスタンスを生成して返す。
     * @return Idrrkインスタンス
     */
    public Idrrk getMappedIdrrk() {
        // 単議区分が未設定の場合は出願を設定する
        if (this.getIdrrk().getSingiKn() == null) {
            // This writes into the held record itself, so calling this method changes the record
            // even if the result is discarded. Because the value set here is never SINGI_KOUSIN, a
            // later setEnableSinGakseComponents call on this record leaves the inputs enabled.
            this.getIdrrk().setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }
        
        this.getIdrrk().setSinseidy(this.getSinseidyDateTextFieldPanel().getDate()); // 届出日
        this.getIdrrk().setIdody(this.getIdodyDateTextFieldPanel().getDate()); // 異動日
        // Only the code number from the composite id of the selected code entry is stored, not the
        // entry itself.
        this.getIdrrk().setRiyucd(this.getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo()); // 異動理由コード
        // The text is stored as entered; the field caps it at 20 characters.
        this.getIdrrk().setRiyuhosk(this.getRiyuhoskTextField().getText()); // 異動理由補足
        
        // The returned object is the one from getIdrrk(), which has just been modified in place.
        return this.getIdrrk();
    }
    
    /**
     * 届出日ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getSinseidyLabel() {
        if (this.sinseidyLabel == null) {
            this.sinseidyLabel = new CItemLabel();
            // Left captions share x=0 and stand 30 px apart (y = 0, 30, 60, 90); every caption is
            // 111x21, and its inputs start at x=120.
            this.sinseidyLabel.setLocation(new Point(0, 0));
            this.sinseidyLabel.setSize(new Dimension(111, 21));
            this.sinseidyLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // The argument is a message key. Several inputs later copy this caption's getText()
            // into their name or message, and they do so only once, when they are built.
            this.sinseidyLabel.setMessage("gaksetennyu.ilabel.sinseidy");
        }
        return this.sinseidyLabel;
    }
    
    /**
     * 異動日ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getIdodyLabel() {
        if (this.idodyLabel == null) {
            this.idodyLabel = new CItemLabel();
            this.idodyLabel.setLocation(new Point(0, 30));
            this.idodyLabel.setSize(new Dimension(111, 21));
            this.idodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.idodyLabel.setMessage("gaksetennyu.ilabel.idody");
        }
        return this.idodyLabel;
    }
    
    /**
     * 前学科ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getZengakskLabel() {
        if (this.zengakskLabel == null) {
            this.zengakskLabel = new CItemLabel();
            this.zengakskLabel.setLocation(new Point(0, 60));
            this.zengakskLabel.setSize(new Dimension(111, 21));
            this.zengakskLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.zengakskLabel.setMessage("gaksetennyu.ilabel.zengaksk");
        }
        return this.zengakskLabel;
    }
    
    /**
     * 前学年ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getZengradeLabel() {
        if (this.zengradeLabel == null) {
            this.zengradeLabel = new CItemLabel();
            this.zengradeLabel.setLocation(new Point(0, 90));
            this.zengradeLabel.setSize(new Dimension(111, 21));
            this.zengradeLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.zengradeLabel.setMessage("gaksetennyu.ilabel.zengrade");
        }
        return this.zengradeLabel;
    }
    
    /**
     * 異動事由ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getRiyucdLabel() {
        if (this.riyucdLabel == null) {
            this.riyucdLabel = new CItemLabel();
            // Right-hand captions start at x=260, and their inputs start at x=377.
            this.riyucdLabel.setLocation(new Point(260, 0));
            this.riyucdLabel.setSize(new Dimension(111, 21));
            this.riyucdLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.riyucdLabel.setMessage("gaksetennyu.ilabel.riyucd");
        }
        return this.riyucdLabel;
    }
    
    /**
     * 異動事由補足ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getRiyuhoskLabel() {
        if (this.riyuhoskLabel == null) {
            this.riyuhoskLabel = new CItemLabel();
            this.riyuhoskLabel.setLocation(new Point(260, 30));
            this.riyuhoskLabel.setSize(new Dimension(111, 21));
            this.riyuhoskLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.riyuhoskLabel.setMessage("gaksetennyu.ilabel.riyuhosk");
        }
        return this.riyuhoskLabel;
    }
    
    /**
     * 前所属ラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getZensyocdLabel() {
        if (this.zensyocdLabel == null) {
            this.zensyocdLabel = new CItemLabel();
            this.zensyocdLabel.setLocation(new Point(260, 60));
            this.zensyocdLabel.setSize(new Dimension(111, 21));
            this.zensyocdLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.zensyocdLabel.setMessage("gaksetennyu.ilabel.zensyocd");
        }
        return this.zensyocdLabel;
    }
    
    /**
     * 前カリキュラムラベルの取得
     * @return CItemLabel
     */
    public CItemLabel getZencrccdLabel() {
        if (this.zencrccdLabel == null) {
            this.zencrccdLabel = new CItemLabel();
            this.zencrccdLabel.setLocation(new Point(260, 90));
            this.zencrccdLabel.setSize(new Dimension(111, 21));
            this.zencrccdLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.zencrccdLabel.setMessage("gaksetennyu.ilabel.zencrccd");
        }
        return this.zencrccdLabel;
    }
    
    /**
     * super.init must run first so that getIdrrk() already returns the new record when the enabled
     * state is worked out; the other order would read the previous record.
     */
    public void init(Idrrk idrrk) {
        super.init(idrrk);
        setEnableSinGakseComponents(this.getIdrrk());
    }
    
    /**
     * 単議区分が更新の場合コンポーネントを無効化する.
     * @param idrrk Idrrk
     */
    protected void setEnableSinGakseComponents(Idrrk idrrk) {
        // enabled is false only when valueEquals matches SINGI_KOUSIN; for any other value every
        // input listed below stays editable.
        boolean enabled = !KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn());
        
        getIdodyDateTextFieldPanel().setEnabled(enabled);
        getSinseidyDateTextFieldPanel().setEnabled(enabled);
        getRiyucdComboBox().setEnabled(enabled);
        getRiyuhoskTextField().setEnabled(enabled);
        getGaksekTextField().setEnabled(enabled);
        getGradeComboBox().setEnabled(enabled);
        getSyozkcdComboBox().setEnabled(enabled);
        if (isInstallKyomuSystem()) {
            // （教務システムインストール済の場合）カリキュラムはボタン操作も禁止にする
            getCrclumcdPanel().getCrclumcdTextField().setEnabled(enabled);
            getCrclumcdPanel().getCrcfButton().setEnabled(enabled);
        }
    }
    
    /**
     * 異動日パネルを取得します。
     * @return idodyDateTextFieldPanel
     */
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new Point(120, 30));
            // Unlike the notification date, the movement date is marked as a required input.
            idodyDateTextFieldPanel.setMessage(getIdodyLabel().getText());
            idodyDateTextFieldPanel.setInputRequired(true);
        }
        return idodyDateTextFieldPanel;
    }
    
    /**
     * 異動事由コンボボックスを取得します。
     * @return riyucdComboBox
     */
    public CodeComboBox getRiyucdComboBox() {
        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            riyucdComboBox.setLocation(new Point(377, 0));
            riyucdComboBox.setSize(new Dimension(146, 21));
            // The name is copied from the caption text once, at creation time, so a later caption
            // change does not reach the combo box.
            riyucdComboBox.setName(getRiyucdLabel().getText());
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            // The choices are the code entries of the CODE_IDORIYU category, with an empty first
            // item so that no reason can be selected.
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
        }
        return riyucdComboBox;
    }
    
    /**
     * 異動事由補足テキストフィールドを取得します。
     * @return riyuhoskTextField
     */
    public CTextField getRiyuhoskTextField() {
        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setLocation(new Point(377, 30));
            riyuhoskTextField.setSize(new Dimension(421, 21));
            riyuhoskTextField.setName(getRiyuhoskLabel().getText());
            // Input is capped at 20 characters and opens in kanji input mode, because this is a
            // free-text note.
            riyuhoskTextField.setLimitLength(20);
            riyuhoskTextField.setKanjiInputMode(true);
        }
        return riyuhoskTextField;
    }
    
    /**
     * 届出日パネルを取得します。
     * @return sinseidyDateTextFieldPanel
     */
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new Point(120, 0));
            // No setInputRequired call and no explicit size are made here, so this date is
            // optional and keeps its default size.
            sinseidyDateTextFieldPanel.setMessage(getSinseidyLabel().getText());
        }
        return sinseidyDateTextFieldPanel;
    }
    
    /**
     * 前学科テキストフィールドを取得します。
     * @return gaksekTextField
     */
    public CTextField getGaksekTextField() {
        if (gaksekTextField == null) {
            gaksekTextField = new CTextField();
            gaksekTextField.setLocation(new Point(120, 60));
            gaksekTextField.setSize(new Dimension(111, 21));
            gaksekTextField.setName(getZengakskLabel().getText());
            // The previous department accepts ASCII characters only, in ASCII input mode, up to 10
            // characters.
            gaksekTextField.setCheckAsciiChars(true);
            gaksekTextField.setAsciiInputMode(true);
            gaksekTextField.setLimitLength(10);
        }
        return gaksekTextField;
    }
    
    /**
     * 前所属コンボボックスを取得します。
     * @return syozkcdComboBox
     */
    public SyozkComboBox getSyozkcdComboBox() {
        if (syozkcdComboBox == null) {
            syozkcdComboBox = new SyozkComboBox();
            syozkcdComboBox.setLocation(new Point(377, 60));
            syozkcdComboBox.setSize(new Dimension(421, 21));
            syozkcdComboBox.setName(getZengradeLabel().getText());
            syozkcdComboBox.setDisplayFirstEmptyItem(true);
            // The request is built once, at creation; setting gakseflg to TAISYOU_YES limits the
            // affiliation list to entries flagged for the student-register work.
            FindSyozkListRequest request = new FindSyozkListRequest();
            // 学籍業務フラグ
            request.setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            syozkcdComboBox.setFindSyozkRequest(request);
        }
        return syozkcdComboBox;
    }
    
    /**
     * カリキュラムパネルを取得します。
     * @return crclumcdPanel
     */
    public CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            // The panel fills the right column at y=90, next to the curriculum caption added by
            // initialize.
            crclumcdPanel.setLocation(new Point(377, 90));
            crclumcdPanel.setSize(new Dimension(366, 21));
            crclumcdPanel.setName(getZengradeLabel().getText());
        }
        return crclumcdPanel;
    }
    
    /**
     * 前学年コンボボックスを取得します。
     * @return gradeComboBox
     */
    public CodeComboBox getGradeComboBox() {
        if (gradeComboBox == null) {
            gradeComboBox = new CodeComboBox();
            gradeComboBox.setLocation(new Point(120, 90));
            gradeComboBox.setSize(new Dimension(111, 21));
            gradeComboBox.setName(getZengradeLabel().getText());
            gradeComboBox.setDisplayFirstEmptyItem(true);
            // The choices are the code entries of the CODE_GRADE category, with an empty first
            // item.
            gradeComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
        }
        return gradeComboBox;
    }
}
