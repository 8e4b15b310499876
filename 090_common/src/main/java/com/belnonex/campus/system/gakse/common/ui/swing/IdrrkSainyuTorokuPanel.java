/*
 * Builds the re-admission entry form: date fields for the application and transfer dates, a reason
 * code combo box, a reason note text field, a 0 to 99 month spinner, and a grade code combo box
 * that shows only when the record's deliberation status equals SINGI_KOUSIN. init loads a record
 * through the superclass and sets that grade visibility, and setType can hide the grade pair again
 * in read-only mode. verify checks the inputs and reports any errors to one MessageViewer.
 * getMappedIdrrk writes the inputs back onto the record from getIdrrk() and returns it.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 再入学情報登録画面クラスです。
 *
 *
 */
public class IdrrkSainyuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 2063237824475633184L;

    private CItemLabel idodyLabel = null;

    private CItemLabel riyucdLabel = null;

    private CItemLabel riyuhoskLabel = null;

    private CItemLabel sinseidyLabel = null;

    private CItemLabel hizaigknLabel = null;

    private CLabel hizaigknLabel1 = null;

    private CItemLabel idogrdcdLabel = null;

    /**
     * IdrrkSainyuTorokuPanelのコンストラクタです。
     */
    public IdrrkSainyuTorokuPanel() {
        super();
        // initialize runs after super() and sets the label fields that the field getters it calls
        // then read.
        initialize();
    }

    /**
     * このメソッドは再入学情報登録画面を初期化します。
     */
    protected void initialize() {
        // The labels are created before the getters called at the end of this method, because
        // those getters read sinseidyLabel, idodyLabel, riyucdLabel, riyuhoskLabel and
        // hizaigknLabel; calling a getter earlier would dereference a null label.
        sinseidyLabel = new CItemLabel();
        // The layout is a two-column grid: item labels 111 wide at x 0 and 260, inputs at x 120
        // and 377, and rows 30 apart at y 0, 30, 60 and 90, each 21 high.
        sinseidyLabel.setBounds(new java.awt.Rectangle(0, 0, 111, 21));
        sinseidyLabel.setMessage("gaksesainyu.ilabel.sinseidy");

        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new java.awt.Rectangle(260, 30, 111, 21));
        riyuhoskLabel.setMessage("gaksesainyu.ilabel.riyuhosk");

        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new java.awt.Rectangle(260, 0, 111, 21));
        riyucdLabel.setMessage("gaksesainyu.ilabel.riyucd");

        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new java.awt.Rectangle(0, 30, 111, 21));
        idodyLabel.setMessage("gaksesainyu.ilabel.idody");

        hizaigknLabel1 = new CLabel();
        // The month unit label sits at x 165, just right of the spinner, which spans x 120 to 160.
        hizaigknLabel1.setBounds(new java.awt.Rectangle(165, 60, 36, 21));
        hizaigknLabel1.setMessage("gaksesainyu.label.kagetu");

        hizaigknLabel = new CItemLabel();
        hizaigknLabel.setBounds(new java.awt.Rectangle(0, 60, 111, 21));
        hizaigknLabel.setMessage("gaksesainyu.ilabel.hizaiskn");

        this.setSize(866, 119);
        this.add(sinseidyLabel, null);
        this.add(riyucdLabel, null);
        this.add(idodyLabel, null);
        this.add(riyuhoskLabel, null);
        this.add(hizaigknLabel, null);
        this.add(hizaigknLabel1, null);
        // Each getter creates its component lazily, so these calls build the inputs as well as add
        // them.
        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getHizaigknSpinner(), null);
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);
        this.add(getRiyucdComboBox(), null);
        this.add(getRiyuhoskTextField(), null);
    }

    /**
     * 異動情報を画面にて入力した値をマッピングして返します。
     * @return Idrrk 異動情報
     */
    @Override
    public Idrrk getMappedIdrrk() {

        // A record with no deliberation status is given SINGI_SYUTUGAN before mapping, and an
        // existing status is left as it is. This check reads the idrrk field directly, while the
        // setters below go through getIdrrk().
        if(idrrk.getSingiKn() == null){
            // 審議状況がNullの場合
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }

        getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());
        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());
        // Only the code number of the selected entry is stored, taken from its composite id.
        getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());
        // The month count comes from the spinner, whose range is 0 to 99.
        getIdrrk().setHizaigkn(getHizaigknSpinner().getIntegerValue());

        // 異動年次グレードコード表示時、異動年次グレードコードを画面入力値で上書き
        if(getIdogrdcdComboBox().isVisible()){
            // When the combo box is hidden, this line is skipped and the grade code already on the
            // record stays unchanged.
            getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        return getIdrrk();
    }


    /**
     * 異動情報を受け取り、画面項目を初期化します。
     *
     * @param idrrk 異動情報
     */
    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);

        // For example, a SINGI_SYUTUGAN record keeps the grade pair hidden. Because this line
        // reapplies visibility, calling init after setType(READ_ONLY) would show the pair again
        // for a SINGI_KOUSIN record.
        getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
    }

    /**
     * 《継承メソッド》
     * 異動日付DateTextFieldPanelを返します。
     * <p>この実装では、入力必須の異動日付 DateTextFieldPanel を返します。</p>
     *
     * @return DateTextFieldPanel 異動日付DateTextFieldPanel
     */
    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 30));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // The field is marked required. verifyIdody checks its state through
            // SwingUtil.verifyStates.
            idodyDateTextFieldPanel.setInputRequired(true);
        }
        return idodyDateTextFieldPanel;
    }

    /**
     * 《継承メソッド》
     * 異動理由CodeComboBoxを返します。
     *
     * @return CodeComboBox 異動理由CodeComboBox
     */
    @Override
    public CodeComboBox getRiyucdComboBox() {
        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            riyucdComboBox.setBounds(new java.awt.Rectangle(377, 0, 146, 21));
            // The empty first item lets the form open with no reason chosen. The entries come from
            // the CODE_IDORIYU code category.
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            // The name is copied from the label text, so riyucdLabel must already exist when this
            // runs.
            riyucdComboBox.setName(this.riyucdLabel.getText());
        }
        return riyucdComboBox;
    }

    /**
     * 《継承メソッド》
     * 理由補足CTextFieldを返します。
     *
     * @return 理由補足CTextField
     */
    @Override
    public CTextField getRiyuhoskTextField() {
        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setBounds(new java.awt.Rectangle(377, 30, 406, 21));
            // The field is 406 pixels wide, has a length limit of 20, and uses kanji input mode.
            riyuhoskTextField.setLimitLength(20);
            riyuhoskTextField.setName(riyuhoskLabel.getText());
            riyuhoskTextField.setKanjiInputMode(true);
        }
        return riyuhoskTextField;
    }

    /**
     * 《継承メソッド》
     * 申請日付DateTextFieldPanelを返します。
     *
     * @return DateTextFieldPanel 申請日付DateTextFieldPanel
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
     * 《継承メソッド》
     * 非在籍月数NumberIntegerSpinnerを返します。
     *
     * @return 非在籍月数NumberIntegerSpinner
     */
    @Override
    public NumberIntegerSpinner getHizaigknSpinner() {
        if (hizaigknSpinner == null) {
            // The spinner has no initial value, bounds 0 to 99 and a step of 1.
            hizaigknSpinner = new NumberIntegerSpinner(null, Integer.valueOf(0), Integer.valueOf(99), Integer.valueOf(1));
            hizaigknSpinner.setBounds(new java.awt.Rectangle(120, 60, 40, 21));
            hizaigknSpinner.setName(hizaigknLabel.getText());
        }
        return hizaigknSpinner;
    }

    /**
     * 異動年次グレードコードラベルを返します。
     * <p>審議状況が更新の場合のみ
     * 	本項目を表示します。
     * </p>
     *
     * @return 異動年次グレードコードラベル
     */
    protected CItemLabel getIdogrdcdLabel() {
        if (idogrdcdLabel == null) {
        	idogrdcdLabel = new CItemLabel();
        	// The label goes on the fourth row at y 90 and stays hidden until init sees a
        	// SINGI_KOUSIN status.
        	idogrdcdLabel.setLocation(new Point(0, 90));
        	idogrdcdLabel.setSize(new Dimension(111, 21));
        	idogrdcdLabel.setMessage("gaksesainyu.ilabel.idogrdcd");
        	idogrdcdLabel.setVisible(false);
        }
        return idogrdcdLabel;
    }

    /**
     * 異動年次グレードコードコンボボックスを返します。
     * <p>審議状況が更新の場合のみ
     * 	本項目を表示します。
     * </p>
     *
     * @return 異動年次グレードコードコンボボックス
     */
    @Override
    public CodeComboBox getIdogrdcdComboBox() {
        if (idogrdcdComboBox == null) {
        	idogrdcdComboBox = new CodeComboBox();
        	idogrdcdComboBox.setLocation(new Point(120, 90));
        	idogrdcdComboBox.setSize(new Dimension(111, 21));
        	// Calling getIdogrdcdLabel here creates the label if needed, so the combo box can be
        	// built in either order relative to the label.
        	idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
        	// The entries come from the common CODE_GRADE category, and the combo box starts
        	// hidden like its label.
        	idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
        	idogrdcdComboBox.setVisible(false);
        }
        return idogrdcdComboBox;
    }

    /**
     * 入力項目を検証します。
     * <p>本画面では次の検証を行います。
     * <ul>
     * <li>申請日付、異動日付、非在籍月数、異動年次グレードコード、異動理由、理由補足について検証を行います。</li>
     * </ul>
     * </p>
     *
     * @param messageViewer
     * @return false：エラー true：エラーなし
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // The viewer is cleared first so that only this run's errors remain. Because &= evaluates
        // every check without short-circuiting, all failures are reported, not just the first.
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new java.awt.Component[]
            {
                getSinseidyDateTextFieldPanel()
            });
        result &= verifyIdody(messageViewer);

        // The array order fixes the order of the messages: application date, transfer date,
        // months, grade, reason, then reason note.
        result &= SwingUtil.verifyStates(messageViewer, new java.awt.Component[]
            {
                getHizaigknSpinner(), getIdogrdcdComboBox(), getRiyucdComboBox(), getRiyuhoskTextField()
            });
        return result;

    }

    /**
     * 異動日付を検証します。
     *
     * @param messageViewer エラー通知クラス
     * @return false：エラーあり true：エラーなし
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {

        boolean result = true;

        // Both checks run even if the first one fails, so the transfer date can add two messages.
        result &= SwingUtil.verifyStates(messageViewer, new java.awt.Component[]
            {
                getIdodyDateTextFieldPanel()
            });
        // verifyFutureDate is inherited. It receives the field and the label text for its message.
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

        return result;
    }

    /**
     * 《継承メソッド》
     * 本画面の画面動作タイプを設定します。
     *
     * @param type 画面動作タイプ
     */
    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        // The superclass applies the mode first. READ_ONLY then hides the grade pair whatever the
        // status is.
        super.setType(type);

        // 照会モードの制御
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            // 異動年次グレードコードラベルとコンボボックスを非表示とします。
            getIdogrdcdLabel().setVisible(false);
            getIdogrdcdComboBox().setVisible(false);
        }
    }
}
