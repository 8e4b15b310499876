/*
 * Shows and edits one staff member's union-related settings. Three embedded sub-panels cover their
 * own sections, and this panel adds its own controls: a workers' accident insurance combo box, a
 * ksonknno text field and a subsidy check box. init copies values from the JJnkjn held in a
 * KyosyResponse into the controls, and mappingToRequest writes them back. verify combines the
 * sub-panels' results with the component states. isChanged compares the controls against a copy of
 * JJnkjn saved by setBeforeBean, which runs at the end of both init and mappingToRequest, so
 * isChanged reports false until init has been called.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 
 * 組合等クラス。<br>
 * 組合等情報画面上のパネル<br>
 *
 */
public class KojnKjnuKumiaiPanel extends AbstractKojnKjnuPanel {

    /**
     * Used for debug messages around init and for the fatal message when the snapshot copy in
     * setBeforeBean fails.
     */
    private static final Logger logger = Logger.getLogger(KojnKjnuKumiaiPanel.class);

//#UC START# *43B5AC900014 attribute
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -8891057689114228056L;

    /**
     * 私学教職員組合共済年金のパネル
     */
    private KojnKjnuKumiaiShigakuKyousaiPanel kojnKjnuKumiaiShigakuKyousaiPanel;

    /**
     * 退職金財団年金のパネル
     */
    private KojnKjnuKumiaiTaishokukinZaidanPanel kojnKjnuKumiaiTaishokukinZaidanPanel;

    /**
     * 高齢者雇用保険のパネル
     */
    private KojnKjnuKumiaiKoyouhokenPanel kojnKjnuKumiaiKoyouhokenPanel;

    /**
     * 制度加入状況<br>
     * >労災加入状況のパネル
     */
    private CPanel rousaiPanel;

    /**
     * 制度加入状況<br>
     * >労災加入状況のラベル
     */
    private CItemLabel rosaiknItemLabel;

    /**
     * 制度加入状況<br>
     * >労災加入状況のコンボボックス
     */
    private KubunComboBox rosaiknComboBox;

    /**
     * 制度加入状況<br>
     * >健康保険組合名のパネル
     */
    private CPanel ksonknnoPanel;

    /**
     * 制度加入状況<br>
     * >健康保険組合名のラベル
     */
    private CItemLabel ksonknnoLabel;

    /**
     * 制度加入状況<br>
     * >健康保険組合名のテキストフィールド
     */
    private CTextField ksonknnoTextField;

    /**
     * 補助金のパネル
     */
    private CPanel hojyokinPanel;

    /**
     * 補助金のチェックボックス
     */
    private CCheckBox hjknoflgCheckBox;

    /**
     * 更新前のJJnkjn
     */
    private JJnkjn beforeJJnkjn;

//#UC END# *43B5AC900014 attribute

    /**
     * コンストラクタ。
     */
    public KojnKjnuKumiaiPanel() {
        super();
        // All children are built here through their lazy getters, so later getter calls return
        // these same instances rather than creating new ones.
        initialize();
    }

    /**
     * この部分を修正しないでください。
     */
    private void initialize() {
        // Absolute layout in three columns starting at x 6, 316 and 595; the middle column stacks
        // the elderly insurance panel (y 6 to 108), the accident panel (y 114 to 159) and the
        // ksonknno panel (y 165 to 210).
        this.setSize(new Dimension(920, 241));
        this.add(getKojnKjnuKumiaiShigakuKyousaiPanel(), null);
        this.add(getKojnKjnuKumiaiKoyouhokenPanel(), null);
        this.add(getRousaiPanel(), null);
        this.add(getKsonknnoPanel(), null);
        this.add(getKojnKjnuKumiaiTaishokukinZaidanPanel(), null);
        this.add(getHojyokinPanel(), null);
    }

    /**
     * 私学教職員組合共済年金のパネルを取得します。
     * ＞このフィールドは、この部分を修正しないでください。
     * @return com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuKumiaiShigakuKyousaiPanel
     */
    protected KojnKjnuKumiaiShigakuKyousaiPanel getKojnKjnuKumiaiShigakuKyousaiPanel() {
        // Built only on the first call, so the sub-panel's verification document is added to this
        // panel exactly once however often the getter runs.
        if (kojnKjnuKumiaiShigakuKyousaiPanel == null) {
            kojnKjnuKumiaiShigakuKyousaiPanel = new KojnKjnuKumiaiShigakuKyousaiPanel(this);
            kojnKjnuKumiaiShigakuKyousaiPanel.setBounds(new Rectangle(6, 6, 301, 204));

//#UC START# *43B5AF7B00B8 addValidationDocument
            addValidationDocument(
                    kojnKjnuKumiaiShigakuKyousaiPanel.getTeksttdyVerificationDocument());
//#UC END# *43B5AF7B00B8 addValidationDocument
        }
        return kojnKjnuKumiaiShigakuKyousaiPanel;
    }

    /**
     * 退職金財団年金のパネルを取得します。
     * ＞このフィールドは、この部分を修正しないでください。
     * @return com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuKumiaiTaishokukinZaidanPanel
     */
    protected KojnKjnuKumiaiTaishokukinZaidanPanel getKojnKjnuKumiaiTaishokukinZaidanPanel() {
        // Same create-once rule as the other sub-panel getters, so its verification document is
        // registered a single time.
        if (kojnKjnuKumiaiTaishokukinZaidanPanel == null) {
            kojnKjnuKumiaiTaishokukinZaidanPanel = new KojnKjnuKumiaiTaishokukinZaidanPanel(this);
            kojnKjnuKumiaiTaishokukinZaidanPanel.setBounds(new Rectangle(595, 6, 315, 156));

//#UC START# *43B5AFB20113 addValidationDocument
            addValidationDocument(
                    kojnKjnuKumiaiTaishokukinZaidanPanel.getTeksttdyVerificationDocument());
//#UC END# *43B5AFB20113 addValidationDocument
        }
        return kojnKjnuKumiaiTaishokukinZaidanPanel;
    }

    /**
     * 高齢者雇用保険のパネルを取得します。
     * ＞このフィールドは、この部分を修正しないでください。
     * @return com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuKumiaiKoyouhokenPanel
     */
    protected KojnKjnuKumiaiKoyouhokenPanel getKojnKjnuKumiaiKoyouhokenPanel() {
        // Same create-once rule; the validation document registration below happens only when the
        // instance is first created.
        if (kojnKjnuKumiaiKoyouhokenPanel == null) {
            kojnKjnuKumiaiKoyouhokenPanel = new KojnKjnuKumiaiKoyouhokenPanel(this);
            kojnKjnuKumiaiKoyouhokenPanel.setBounds(new Rectangle(316, 6, 272, 102));

//#UC START# *43B5AFB40090 addValidationDocument
            addValidationDocument(
                    kojnKjnuKumiaiKoyouhokenPanel.getTeksttdyVerificationDocument());
//#UC END# *43B5AFB40090 addValidationDocument
        }
        return kojnKjnuKumiaiKoyouhokenPanel;
    }

    /**
     * 制度加入状況<br>>労災加入状況のパネルを取得します。(初期値 null)
     * ＞このフィールドは、この部分を修正しないでください。
     * @return CPanel 制度加入状況>労災加入状況のパネル
     */
    protected CPanel getRousaiPanel() {
        if (rousaiPanel == null)
        {
            rousaiPanel = new CPanel();
            // Placed just below the elderly insurance panel in the middle column, leaving a
            // 6-pixel gap.
            rousaiPanel.setBounds(new Rectangle(316, 114, 272, 45));
            rousaiPanel.setTitleLetterMessage("kojnkjnu.kumiai.rousai.title");
            rousaiPanel.add(getRosaiknItemLabel(), null);
            rousaiPanel.add(getRosaiknComboBox(), null);
        }
        return rousaiPanel;
    }

    /**
     * 制度加入状況<br>>労災加入状況のラベルを取得します。(初期値 null)。
     * ＞このフィールドは、この部分を修正しないでください。
     *
     * @return CItemLabel 制度加入状況>労災加入状況のラベル
     */
    protected CItemLabel getRosaiknItemLabel(){
        if(rosaiknItemLabel == null) {
            rosaiknItemLabel = new CItemLabel();
            rosaiknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            rosaiknItemLabel.setMessage("kojnkjnu.ilabel.rosaikn");
        }
        return rosaiknItemLabel;
    }

    /**
     * 制度加入状況<br>>労災加入状況のコンボボックスを取得します。(初期値 null)。
     * ＞このフィールドは、この部分を修正しないでください。
     *
     * @return KubunComboBox 制度加入状況>労災加入状況のコンボボックス
     */
    protected KubunComboBox getRosaiknComboBox(){
        if(rosaiknComboBox == null){
            rosaiknComboBox = new KubunComboBox();
            rosaiknComboBox.setBounds(new Rectangle(93, 15, 101, 21));
            // Items come from the KANYU category; the empty first item lets the user choose
            // nothing, which mappingToRequest stores as null.
            rosaiknComboBox.setKubunCategory(KubunJkcmnCategory.KANYU);
            rosaiknComboBox.setDisplayFirstEmptyItem(true);

            // Names the same rosaikn property that init and mappingToRequest also read and write
            // by hand.
            rosaiknComboBox.setMappingPropertyName("rosaikn");
        }
        return rosaiknComboBox;
    }

    /**
     * 制度加入状況<br>>健康保険組合名のパネルを取得します。(初期値 null)
     * ＞このフィールドは、この部分を修正しないでください。
     * @return CPanel 制度加入状況>健康保険組合名のパネル
     */
    protected CPanel getKsonknnoPanel() {
        if (ksonknnoPanel == null)
        {
            ksonknnoPanel = new CPanel();
            ksonknnoPanel.setBounds(new Rectangle(316, 165, 272, 45));
            ksonknnoPanel.setTitleLetterMessage("kojnkjnu.kumiai.ksonknno.title");
            ksonknnoPanel.add(getKsonknnoLabel(), null);
            ksonknnoPanel.add(getKsonknnoTextField(), null);
        }
        return ksonknnoPanel;
    }

    /**
     * 制度加入状況<br>>健康保険組合名のラベルを取得します。(初期値 null)。
     * ＞このフィールドは、この部分を修正しないでください。
     *
     * @return CItemLabel 制度加入状況>健康保険組合名のラベル
     */
    protected CItemLabel getKsonknnoLabel(){
        if(ksonknnoLabel == null) {
            ksonknnoLabel = new CItemLabel();
            ksonknnoLabel.setBounds(new Rectangle(6, 15, 81, 21));
            ksonknnoLabel.setMessage("kojnkjnu.ilabel.ksonknno");
        }
        return ksonknnoLabel;
    }

    /**
     * 制度加入状況<br>>健康保険組合名の[テキストフィールド]を取得します。(初期値 null)。
     * ＞このフィールドは、この部分を修正しないでください。
     *
     * @return CTextField 制度加入状況>健康保険組合名のテキストフィールド
     */
    protected CTextField getKsonknnoTextField(){
        if(ksonknnoTextField == null){
            ksonknnoTextField = new CTextField();
            ksonknnoTextField.setBounds(new Rectangle(93, 15, 101, 21));
            ksonknnoTextField.setAsciiInputMode(true);
            // Input is limited to 11 ASCII characters; the value stored by mappingToRequest is the
            // trimmed text.
            ksonknnoTextField.setLimitLength(11);
            ksonknnoTextField.setCheckAsciiChars(true);
            ksonknnoTextField.setText("");
            // The field's name is taken from the label's text, so the label getter is called here
            // and creates the label if it does not exist yet.
            ksonknnoTextField.setName(getKsonknnoLabel().getText());
        }
        return ksonknnoTextField;
    }

    /**
     * 補助金パネルを取得します。
     * ＞このフィールドは、この部分を修正しないでください。
     *
     * @return CPanel  補助金パネル
     */
    protected CPanel getHojyokinPanel(){
        if(hojyokinPanel == null){
            hojyokinPanel = new CPanel();
            hojyokinPanel.setBounds(new Rectangle(595, 165, 315, 45));
            hojyokinPanel.setTitleLetterMessage("kojnkjnu.kumiai.hojyokin.title");
            hojyokinPanel.add(getHjknoflgCheckBox(), null);
        }
        return hojyokinPanel;
    }

    /**
     * 補助金チェックボックスを取得します。
     * ＞このフィールドは、この部分を修正しないでください。
     *
     * @return CCheckBox 補助金チェックボックス
     */
    protected CCheckBox getHjknoflgCheckBox(){
        if(hjknoflgCheckBox == null){
            hjknoflgCheckBox = new CCheckBox();
            hjknoflgCheckBox.setMessage("kojnkjnu.label.hjknoflg");
            hjknoflgCheckBox.setBounds(new Rectangle(6, 15, 171, 21));
            // The checked value is TAISYOU_YES, the only value init treats as checked and the only
            // non-null value mappingToRequest writes.
            hjknoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());

            hjknoflgCheckBox.setMappingPropertyName("hjknoflg");
        }
        return hjknoflgCheckBox;
    }

    /**
     * 更新前のJJnkjnを取得します。
     * @return JJnkjn 更新前のJJnkjnを取得します。
     */
    public JJnkjn getBeforeJJnkjn() {
        // Null until setBeforeBean first runs; isChanged treats a null snapshot as no change.
        return beforeJJnkjn;
    }

    /**
     * 更新前のJJnkjnを設定します。
     * @param beforeJJnkjn 更新前のJJnkjnを設定します。
     */
    public void setBeforeJJnkjn(JJnkjn beforeJJnkjn) {
        // setBeforeBean passes a freshly created JJnkjn here, not the caller's object, so later
        // edits to the request bean do not alter the snapshot.
        this.beforeJJnkjn = beforeJJnkjn;
    }

    /**
     * Order matters: the superclass and the sub-panels are initialised first, then this panel's
     * controls are filled, the snapshot is taken from the same JJnkjn, and changeVisual runs last.
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        logger.debug("組合タブのパネルの初期化開始");
//#UC START# *4850C6550345 init
        super.init(kyosyResponse);

        // 私学教職員組合共済年金 初期化
        getKojnKjnuKumiaiShigakuKyousaiPanel().init(kyosyResponse);
        // 退職金財団年金 初期化
        getKojnKjnuKumiaiTaishokukinZaidanPanel().init(kyosyResponse);
        // 高齢者雇用保険 初期化
        getKojnKjnuKumiaiKoyouhokenPanel().init(kyosyResponse);

        // The response must already hold a JKysyk with a JJnkjn; a null at either step throws
        // here.
        JJnkjn jnkjn = kyosyResponse.getJKysyk().getJJnkjn();

        // ■コントロールにデータを設定します。
        getRosaiknComboBox().setSelectedKubun(jnkjn.getRosaikn());
        getKsonknnoTextField().setText(jnkjn.getKsonknno());
        // Any hjknoflg value other than TAISYOU_YES, including null, leaves the box unchecked. A
        // later mapping then writes null for that flag. The snapshot is taken from jnkjn straight
        // after these controls are filled.
        getHjknoflgCheckBox().setSelected(
                KubunCommon.TAISYOU_YES.valueEquals(jnkjn.getHjknoflg()));
        // 変更確認用に処理前のプロジェクションBeanを覚えておく
        setBeforeBean(jnkjn);

        // 画面を復元します。
        super.changeVisual();

//#UC END# *4850C6550345 init
        logger.debug("組合タブのパネルの初期化終了");
    }

    /**
     * Fills the sub-panels' parts first and then this panel's fields of the JJnkjn inside the same
     * request object, which is also the return value.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
//#UC START# *4850C6AC03BA mappingToRequest
         Assert.isTrue(request instanceof KyosyResponse,
                 "リクエストオブジェクトが教職員情報ではありません");

         // The assertion above stops any request that is not a KyosyResponse before this cast.
         KyosyResponse kyosyResponse = (KyosyResponse) request;

         // 私学教職員組合共済年金 マッピング
         getKojnKjnuKumiaiShigakuKyousaiPanel().mappingToRequest(kyosyResponse);
         // 退職金財団年金 マッピング
         getKojnKjnuKumiaiTaishokukinZaidanPanel().mappingToRequest(kyosyResponse);
         // 高齢者雇用保険 マッピング
         getKojnKjnuKumiaiKoyouhokenPanel().mappingToRequest(kyosyResponse);

         JJnkjn jnkjn = kyosyResponse.getJKysyk().getJJnkjn();

         // When isSelected is false, the property is cleared to null instead of keeping its
         // earlier value.
         if (getRosaiknComboBox().isSelected()) {
             jnkjn.setRosaikn(getRosaiknComboBox().getSelectedKubun().getValue());
         } else {
             jnkjn.setRosaikn(null);
         }
         // Leading and trailing spaces are dropped in the stored value, while isChangedOther
         // compares the field text as typed.
         jnkjn.setKsonknno(getKsonknnoTextField().getText().trim());
         if (getHjknoflgCheckBox().isSelected()) {
             jnkjn.setHjknoflg(KubunCommon.TAISYOU_YES.getValue());
         } else {
             jnkjn.setHjknoflg(null);
         }
         // 変更確認用に処理前のプロジェクションBeanを覚えておく
         setBeforeBean(jnkjn);

        // Before returning, the snapshot is retaken from the values just written, so an isChanged
        // call straight after mapping compares the controls with what was written.
        return request;
//#UC END# *4850C6AC03BA mappingToRequest
    }

    /**
     * Every check runs even after an earlier one fails, so all sections can report their messages
     * to the same viewer.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
//#UC START# *4850C6D802DE verify
        boolean result = true;

        if (!getKojnKjnuKumiaiShigakuKyousaiPanel().verify(messageViewer)) {
            result = false;
        }

        if (!getKojnKjnuKumiaiTaishokukinZaidanPanel().verify(messageViewer)) {
            result = false;
        }

        if (!getKojnKjnuKumiaiKoyouhokenPanel().verify(messageViewer)) {
            result = false;
        }

        // The non-short-circuit &= still runs verifyStates when a sub-panel has failed. For
        // example, if only the first sub-panel fails and verifyStates returns true, result is
        // false.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[]{
                this.getKsonknnoTextField(),
                this.getRosaiknComboBox(),
                this.getHjknoflgCheckBox()});

        return result;
//#UC END# *4850C6D802DE verify
    }

    @Override
    public boolean isChanged() {
//#UC START# *4850C7A000C8 isChanged
        // 変更前の情報が保持されていない場合、false
        if (getBeforeJJnkjn() == null) {
            // Before init or mappingToRequest there is no snapshot, so this returns false even if
            // a sub-panel would report a change.
            return false;
        }

        // 私学教職員組合共済年金
        if (getKojnKjnuKumiaiShigakuKyousaiPanel().isChanged()) {
            // Checks stop at the first section that reports a change; later sections are not
            // examined.
            return true;
        }

        // 退職金財団年金
        if (getKojnKjnuKumiaiTaishokukinZaidanPanel().isChanged()) {
            return true;
        }

        // 高齢者雇用保険
        if (getKojnKjnuKumiaiKoyouhokenPanel().isChanged()) {
            return true;
        }

        // その他
        if (isChangedOther()) {
            return true;
        }

        // 変更がない場合、false
        return false;
//#UC END# *4850C7A000C8 isChanged
    }

    /**
     * その他データの変更有無を調べます。
     *
     * @return 教職員情報の情報が変更された場合 <code>true</code>
     *         教職員情報の情報が変更されていない場合 <code>false</code>
     */
    protected boolean isChangedOther() {
//#UC START# *4C44136D019D isChangedOther
        // 制度加入状況 労災加入状況
        String rosaikn = "";
        // No selection is represented as an empty string. Because the snapshot is passed through
        // nullToEmpty, a stored null and no selection compare as equal.
        if (getRosaiknComboBox().isSelected()) {
            rosaikn = getRosaiknComboBox().getSelectedKubun().getValue();
        }
        // Example: the snapshot rosaikn is null and the combo shows its empty item, so "" equals
        // "" and no change is reported.
        if (!StringUtil.nullToEmpty(getBeforeJJnkjn().getRosaikn()).equals(rosaikn)) {
            return true;
        }

        // 制度加入状況 健康保険組合名
        if (!StringUtil.nullToEmpty(getBeforeJJnkjn().getKsonknno()).equals(getKsonknnoTextField().getText())) {
            // This is an exact comparison with the untrimmed text, so adding only a trailing space
            // counts as a change.
            return true;
        }

        // 補助金 チェックボックス
        String hjknoflg = "";
        if (getHjknoflgCheckBox().isSelected()) {
            hjknoflg = KubunCommon.TAISYOU_YES.getValue();
        }
        // Example: the snapshot flag is null and the box is unchecked, so "" equals "" and nothing
        // has changed. If the box is ticked, the TAISYOU_YES value differs from "" and a change is
        // reported.
        if (!StringUtil.nullToEmpty(getBeforeJJnkjn().getHjknoflg()).equals(hjknoflg)) {
            return true;
        }

        // None of the three controls differs from the snapshot.
        return false;
//#UC END# *4C44136D019D isChangedOther
    }

    /**
     * 変更確認用に教職員情報の写しを設定します。
     *
     * @param jnkjn 教職員情報クラスオブジェクト
     */
    protected void setBeforeBean(JJnkjn jnkjn) {
//#UC START# *4C44155301FE setBeforeBean
        setBeforeJJnkjn(new JJnkjn());
        // A new JJnkjn is installed before copying, so the snapshot is never the same object as
        // the bean being edited.
        try {
            // PropertyUtils.copyProperties takes the destination first and the source second, and
            // copies property values by reference.
            PropertyUtils.copyProperties(getBeforeJJnkjn(), jnkjn);
        } catch (Exception e) {
            // The failure is only logged, so no exception reaches the caller and the new, possibly
            // partly filled, JJnkjn stays as the snapshot that isChanged compares against.
            logger.fatal(e, "人給個人プロパティのコピー処理で異常が発生しました");
        }
//#UC END# *4C44155301FE setBeforeBean
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#getItemNo()
     */
    @Override
    public String getItemNo() {
//#UC START# *4E128AA10234 getItemNo
        return KubunJkcmn.JINKYUKOJINKENGEN_KUMIAI.getValue();
//#UC END# *4E128AA10234 getItemNo
    }
}
