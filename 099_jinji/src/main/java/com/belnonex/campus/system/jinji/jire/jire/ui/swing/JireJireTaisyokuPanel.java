/*
 * Swing panel for the retirement details of a personnel order, with an amount field and a
 * reason-code combo box that lists only retirement reasons. init loads the first retirement record
 * of the order into the two controls and disables them in reference mode. Edits to either control
 * ask the order info panel to re-evaluate its input state, which in turn can call isHatureiInput
 * here. verify runs only in entry mode; it checks pending inserts, unapproved saved orders and the
 * employee's in-service record, and adds one error per failed rule. mappingToResponse writes the
 * control values back into the order as a single-element retirement set.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 辞令詳細(退職情報)パネル
 *
 */
public class JireJireTaisyokuPanel extends AbstractJireJirePanel {

    private static final long serialVersionUID = -3151974618189922191L;

    /** 金額ﾗﾍﾞﾙ */
    private CItemLabel kingakuLabel;

    /** 金額数値ﾃｷｽﾄﾌｨｰﾙﾄﾞ */
    private NumTextField kingakuNumTextField;

    /** 辞令事由コードﾗﾍﾞﾙ */
    private CItemLabel jirjiycdLabel;

    /** 辞令事由コードｺﾝﾎﾞﾎﾞｯｸｽ */
    private CodeComboBox jirjiycdComboBox;

    /**
     * The input fields are not built here; initialize obtains them through their lazy getters.
     */
    public JireJireTaisyokuPanel() {
        super();
        initialize();
    }

    /**
     * Places the two labels at fixed pixel positions, then adds all four components, with the
     * field and combo box created on first call to their getters.
     */
    protected void initialize() {
        // With no layout manager, every component needs an explicit location and size, which is
        // why each one is given both.
        setLayout(null);

        kingakuLabel = new CItemLabel();
        kingakuLabel.setLocation(new Point(6, 6));
        kingakuLabel.setPreferredSize(new Dimension(81, 21));
        kingakuLabel.setSize(new Dimension(81, 21));
        kingakuLabel.setText(MessageManager.getMessage(getLocale(), "jTaisj.kingaku")); //金額

        jirjiycdLabel = new CItemLabel();
        jirjiycdLabel.setLocation(new Point(6, 33));
        jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
        jirjiycdLabel.setSize(new Dimension(81, 21));
        jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jTaisj.jirjiycd")); //辞令事由コード

        add(kingakuLabel, null);
        add(getKingakuNumTextField(), null);
        add(jirjiycdLabel, null);
        add(getJirjiycdComboBox(), null);
    }

    /**
     * @return 金額数値ﾃｷｽﾄﾌｨｰﾙﾄﾞ
     */
    protected NumTextField getKingakuNumTextField() {
        // Created once; the listener below is attached only on this first call.
        if (kingakuNumTextField == null) {
            kingakuNumTextField = new NumTextField();
            kingakuNumTextField.setLocation(new Point(93, 6));
            kingakuNumTextField.setSize(new Dimension(100, 21));
            // Allowed range is 0 to 99999999, which fits in the int that mappingToResponse stores.
            kingakuNumTextField.setMin(new BigDecimal("0"));
            kingakuNumTextField.setMax(new BigDecimal("99999999"));

            // テキストが変更された場合、発令の入力状態を判定する
            kingakuNumTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void removeUpdate(DocumentEvent e) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                public void insertUpdate(DocumentEvent e) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                // Attribute changes do not alter the text, so they need no re-evaluation.
                public void changedUpdate(DocumentEvent e) {
                }
            });
        }
        return kingakuNumTextField;
    }

    /**
     * @return 辞令事由コードｺﾝﾎﾞﾎﾞｯｸｽ
     */
    protected CodeComboBox getJirjiycdComboBox() {
        // Created once, together with its filter and listener.
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setLocation(new Point(93, 33));
            jirjiycdComboBox.setSize(new Dimension(201, 21));
            // Only reason codes whose cdkan01 matches the retirement kind pass the filter; every
            // other code stays out of the list.
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {
                public boolean accept(Code value) {
                    // 退職の事由のみプルダウンへ表示
                    if (KubunJkcmn.JIREI_TAISYOKU.valueEquals(value.getCdkan01())) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // The leading empty item lets the user leave the reason unselected, and isHatureiInput
            // then treats the combo box as not filled.
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);

            // バインディング用プロパティ名設定
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");

            // 選択が変更された場合、発令の入力状態を判定する
            jirjiycdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
        }
        return jirjiycdComboBox;
    }

    /**
     * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Starts as true and is cleared by each failed check, so every applicable error is
        // reported, not only the first.
        boolean result = true;

        // Update and reference modes skip all checks.
        if (!JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType())) {
            return true;
        }

        // Each flag means its error applies; the first two are set by pending inserts or saved
        // data, the third by a pending insert or a failed in-service lookup.
        boolean jtaisjExistFlg = false;
        boolean jcykjiExistFlg = false;
        boolean jsaiyjExistFlg = false;

        // 追加予定のエンティティに同じデータがある場合もエラーとする
        for (JHatri jhatri : getInsertJHatriList()) {
            if (!jtaisjExistFlg && jhatri.getJTaisjs() != null) {
                jtaisjExistFlg = true;
            }
            // Scans every disciplinary entry of the order; one with the dismissal category is
            // enough to set the flag.
            if (!jcykjiExistFlg && jhatri.getJCykjis() != null) {
                for (JCykji jcykji : jhatri.getJCykjis()) {
                    // 懲戒区分が懲戒免職
                    if (KubunJkcmn.CHOKAI_MENSYOKU.valueEquals(jcykji.getCyokaikn())) {
                        jcykjiExistFlg = true;
                    }
                }
            }
            if (!jsaiyjExistFlg && jhatri.getJSaiyjs() != null) {
                jsaiyjExistFlg = true;
            }
        }

        // 未承認のデータが存在しないかチェック
        if (!jtaisjExistFlg) {
            JHatriRequest jtaisjRequest = new JHatriRequest();
            jtaisjRequest.setKojinid(getSelectedKysyk().getKojinId());
            jtaisjRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
            jtaisjRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            jtaisjRequest.setJtaisjExistFlg(true);
            jtaisjRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
            if (getJHatriAppService().findJHatriList(jtaisjRequest).size() > 0) {
                jtaisjExistFlg = true;
            }
        }

        if (jtaisjExistFlg) {
            // 退職情報が既に存在する場合にエラー
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHatreicdComboBox(),
                    MessageManager.getMessage(getLocale(), "jirejire.error.jtaisj.exists"), MessageLevel.ERROR));
        }

        // 未承認のデータが存在しないかチェック
        if (!jcykjiExistFlg) {
            // Same query shape as above, but it matches unapproved orders with a
            // disciplinary-dismissal entry.
            JHatriRequest jcykjiRequest = new JHatriRequest();
            jcykjiRequest.setKojinid(getSelectedKysyk().getKojinId());
            jcykjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
            jcykjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            jcykjiRequest.setJcykjiCyokaikn(KubunJkcmn.CHOKAI_MENSYOKU.getValue());
            jcykjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
            if (getJHatriAppService().findJHatriList(jcykjiRequest).size() > 0) {
                jcykjiExistFlg = true;
            }
        }

        if (jcykjiExistFlg) {
            // 懲戒免職の情報が既に存在する場合にエラー
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHatreicdComboBox(),
                    MessageManager.getMessage(getLocale(), "jirejire.error.jcykji.mensyoku.exists"), MessageLevel.ERROR));
        }

        // 在職中の教職員情報が存在しないかチェック
        JKysykRequest jkysykRequest = new JKysykRequest();
        jkysykRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
        jkysykRequest.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jkysykRequest.setTeksttdyLessEqual(getJireJireJireiInfoPanel().getHaturedy());
        jkysykRequest.setTekenddy(DateUtil.getMaximumDate());
        if (getJKysykAppService().findKysykList(jkysykRequest).size() == 0) {
            jsaiyjExistFlg = true;
        }

        // This error also appears when a pending insert carries hiring data, because that loop
        // sets the same flag.
        if (jsaiyjExistFlg) {
            // 在職中の教職員情報が存在しない場合にエラー
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getJireJireJireiInfoPanel().getHatreicdComboBox(),
                    MessageManager.getMessage(getLocale(), "jirejire.error.saiyo.check"), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Only the first element of the set is compared; the set is copied into a list before
        // iterating.
        JTaisj tmpJTaisj = null;
        if (getJHatri().getJTaisjs() != null) {
            for (JTaisj jtaisj : new ArrayList<JTaisj>(getJHatri().getJTaisjs())) {
                tmpJTaisj = jtaisj;
                break;
            }
        }
        // With no saved retirement record, the panel always counts as changed.
        if (tmpJTaisj == null) {
            // 退職情報が無い場合は無条件でtrue
            return true;
        }
        // 画面情報と明細の値を比較
        if (StringUtil.isEmpty(getKingakuNumTextField().getText())) {
            if (!isEquals(tmpJTaisj.getKingaku(), null)) {
                return true;
            }
        } else {
            if (!isEquals(tmpJTaisj.getKingaku(), new BigDecimal(getKingakuNumTextField().getText()).intValue())) {
                return true;
            }
        }
        // nullToEmpty on both sides makes a null saved code equal to an empty selected code
        // number.
        if (!StringUtil.nullToEmpty(tmpJTaisj.getJirjiycd()).equals(StringUtil.nullToEmpty(getJirjiycdComboBox().getSelectedCode().getComp_id().getCodeNo()))) {
            return true;
        }
        return false;
    }

    /**
     * Integer型の項目同士の値比較
     *
     * @param first 比較対象の項目その1
     * @param second 比較対象の項目その2
     * @return 比較結果（同じならtrue）
     */
    protected boolean isEquals(Integer first, Integer second) {

        // Two nulls count as equal, and one null against one value counts as different.
        if (first == null && second == null) {
            return true;
        } else if (first != null && second != null) {
            return first.equals(second);
        } else {
            return false;
        }
    }
    /**
     * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#init(com.belnonex.campus.domain.JHatri,
     *      com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse, java.util.List, java.util.List, java.util.List,
     *      com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE,
     *      com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiInfoPanel,
     *      MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg)
     */
    @Override
    public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList,
            JireJireJireiDialog.OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg) {

        // The superclass call comes first, so getJHatri and getType below return what was passed
        // in.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);

        // Only the first retirement record is loaded, since the loop breaks after one pass.
        if (jhatri.getJTaisjs() != null) {
            for (JTaisj jtaisj : new ArrayList<JTaisj>(getJHatri().getJTaisjs())) {
                getKingakuNumTextField().setValue(jtaisj.getKingaku());
                getJirjiycdComboBox().setSelectedCode(jtaisj.getJirjiycd());

                // 1レコードしかない前提
                break;
            }
        }

        // In reference mode the values remain visible, but neither control can be edited.
        if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
            // 参照時はラベル以外のコンポーネントを無効にする
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getKingakuNumTextField(), getJirjiycdComboBox());
        }
    }

    /**
     * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#mappingToResponse()
     */
    @Override
    public void mappingToResponse() {
        // The new set replaces the order's set, so it always holds exactly one record: the
        // existing first one, updated in place, or a newly created one.
        Set<JTaisj> jtaisjSet = new HashSet<JTaisj>();

        if (getJHatri().getJTaisjs() != null) {
            // JTaisj
            for (JTaisj jtaisj : new ArrayList<JTaisj>(getJHatri().getJTaisjs())) {

                mappingToResponse(jtaisj);

                jtaisjSet.add(jtaisj);

                // 1レコードしかない前提
                break;
            }
        } else {
            JTaisj jtaisj = new JTaisj();

            mappingToResponse(jtaisj);

            jtaisjSet.add(jtaisj);
        }

        // 登録
        getJHatri().setJTaisjs(jtaisjSet);
    }

    /**
     * コンポーネントをレスポンスへマッピングする。（JTaisj）
     *
     * @param jtaisj JTaisj
     */
    protected void mappingToResponse(JTaisj jtaisj) {

        // 金額が空の場合はnullを設定する
        if (StringUtil.isEmpty(getKingakuNumTextField().getText())) {
            // An empty field stores null instead of zero.
            jtaisj.setKingaku(null);
        } else {
            // The field value is truncated to int, within the 0 to 99999999 range set on the
            // field.
            jtaisj.setKingaku(getKingakuNumTextField().getValue().intValue());
        }
        // 自動マッピング
        SwingUtil.mappingComponentsToRequest(jtaisj, getJirjiycdComboBox());

    }

    /**
     * @return JHatriAppService
     */
    protected JHatriAppService getJHatriAppService() {
        // The service is looked up in the registry on every call instead of being cached in a
        // field.
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);

    }

    /**
     * @return JKysykAppService
     */
    protected JKysykAppService getJKysykAppService() {
        return (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);

    }

    /**
     * 発令者選択を「入力中」にするかの判断を行う
     * @see com.belnonex.campus.system.jinji.jire.jire.ui.swing.AbstractJireJirePanel#isHatureiInput()
     */
    public boolean isHatureiInput() {

        // テキストが入力されている場合
        if (StringUtil.notEmpty(getKingakuNumTextField().getText())) {
            return true;
        }

        // コンボボックスが選択されている場合
        if (getJirjiycdComboBox().isSelected()) {
            return true;
        }

        return false;
    }
}
