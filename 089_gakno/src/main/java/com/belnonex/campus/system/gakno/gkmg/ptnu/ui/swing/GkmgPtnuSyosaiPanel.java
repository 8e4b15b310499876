/*
 * Builds a fixed-layout Swing form for an HCyptn record. The form has a numeric spinner, a
 * hasusrkn choice, a keizokkn yes/no radio pair and a cyrksbkn choice that controls a shared
 * cyptrkcd slot. That slot holds two combo boxes with the same bounds and the same mapping
 * property, a code combo and a kubun combo; the cyrksbkn item listener decides which one is shown
 * and enabled and which list it offers. mappingFromResponse keeps the loaded record, hands it to
 * the change checker and fills the components, while mappingToRequest writes the components back,
 * reading cyptrkcd from whichever combo is visible. isChanged depends on mappingFromResponse
 * having run first, because it copies the kept record and overlays the screen values on that copy.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 詳細条件を入力・出力するパネルです。
 */
public class GkmgPtnuSyosaiPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /** serialVersionUID */
    private static final long serialVersionUID = 4408189574023074558L;

    /** 「hasuulen」項目ラベル */
    private CItemLabel hasuulenItemLabel;

    /** 「hasuulen」スピナ */
    private NumberIntegerSpinner hasuulenSpinner;

    /** 「hasuulen」ラベル */
    private CLabel hasuulenLabel;

    /** 端数処理区分ラベル */
    private CItemLabel hasusrknItemLabel;

    /** 端数処理区分コンボボックス */
    private KubunComboBox hasusrknComboBox;

    /** 継続区分ラベル */
    private CItemLabel keizokknItemLabel;

    /** 継続区分パネル */
    private ExclusiveButtonGroupPanel keizokknPanel;

    /** 継続区分（する）ボタン */
    private KubunRadioButton keizokknOnRadioButton;

    /** 継続区分（しない）ボタン */
    private KubunRadioButton keizokknOffRadioButton;

    /** 「cyrksbkn」項目ラベル */
    private CItemLabel cyrksbknItemLabel;

    /** 「cyrksbkn」コンボボックス */
    private KubunComboBox cyrksbknComboBox;

    /** 「cyptrkcd」項目ラベル */
    private CItemLabel cyptrkcdItemLabel;

    /** 「cyptrkcd」コード入力コンボボックス */
    private CodeComboBox cyptrkcdComboBox;

    /** 「cyptrkcd」区分コンボボックス */
    private KubunComboBox cyptrkknComboBox;

    /** 元データ */
    private HCyptn hcyptn;

    /** 更新チェッカー */
    private BeanStateChangedChecker<HCyptn> hcyptnChecker = new BeanStateChangedChecker<HCyptn>();

    /**
     * インスタンスを作成します。
     */
    public GkmgPtnuSyosaiPanel() {
        // 初期化
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {

        // レイアウトマネージャの指定
        this.setLayout(null);
        // The layout is null, so every child is placed by absolute bounds. Rows sit 27 pixels
        // apart (y 6, 33, 60) in a left column at x 9/96 and a right column at x 317/404.
        this.setBounds(new Rectangle(0, 0, 924, 226));

        // コンポーネントの追加
        this.add(getHasuulenItemLabel());
        // The lazily built components keep the instance created here, so the mapping methods and
        // the listener reach the same objects that were added to the panel.
        this.add(getHasuulenSpinner());
        this.add(getHasuulenLabel());
        this.add(getHasusrknItemLabel());
        this.add(getHasusrknComboBox());
        this.add(getKeizokknItemLabel());
        // Building this panel also builds both radio buttons, which call getKeizokknItemLabel
        // again for their names, so the label field ends up pointing at a later instance than the
        // one added on the line above.
        this.add(getKeizokknPanel());
        this.add(getCyrksbknItemLabel());
        this.add(getCyrksbknComboBox());
        this.add(getCyptrkcdItemLabel());
        // The code combo and the kubun combo added next share the bounds 404,33,201,21 and the
        // mapping property cyptrkcd; setUseComboBox keeps just one of them visible from here on.
        this.add(getCyptrkcdComboBox());
        this.add(getCyptrkknComboBox());
        // 初期状態はコード入力コンボボックスを無効で表示し、区分コンボボックスは非表示
        this.setUseComboBox(getCyptrkcdComboBox(), true);
        this.getCyptrkcdComboBox().setEnabled(false);
        this.setUseComboBox(getCyptrkknComboBox(), false);
    }

    /**
     * 「hasuulen」項目ラベルを返します。
     * 
     * @return 「hasuulen」項目ラベル
     */
    protected CItemLabel getHasuulenItemLabel() {
        // Unlike the spinner and the combos, each call creates a new label and overwrites the
        // field, and the other item-label getters behave the same way.
        this.hasuulenItemLabel = new CItemLabel();
        this.hasuulenItemLabel.setMessage("gkmgptnu.ilabel.hasuulen");
        this.hasuulenItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
        return this.hasuulenItemLabel;
    }

    /**
     * 「hasuulen」スピナを返します。
     * 
     * @return 「hasuulen」スピナ
     */
    protected NumberIntegerSpinner getHasuulenSpinner() {
        if (this.hasuulenSpinner == null) {
            this.hasuulenSpinner = new NumberIntegerSpinner(null, 0, 9, 1);
            this.hasuulenSpinner.setBounds(new Rectangle(96, 6, 33, 21));
            // This name ties the spinner to the hasuulen property when the mapping methods pass it
            // to SwingUtil.
            this.hasuulenSpinner.setMappingPropertyName("hasuulen");
        }
        return this.hasuulenSpinner;
    }

    /**
     * 「hasuulen」スピナ横のラベルを返します。
     * 
     * @return 「hasuulen」ラベル
     */
    protected CLabel getHasuulenLabel() {
        if (this.hasuulenLabel == null) {
            this.hasuulenLabel = new CLabel();
            // Placed just right of the spinner, which spans x 96 to 129, as a trailing caption.
            this.hasuulenLabel.setBounds(new Rectangle(131, 6, 20, 21));
            this.hasuulenLabel.setMessage("gkmgptnu.label.hasuulen");
        }
        return this.hasuulenLabel;
    }

    /**
     * 「端数処理区分」ラベルを返します。
     * 
     * @return 「端数処理区分」ラベル
     */
    protected CItemLabel getHasusrknItemLabel() {
        this.hasusrknItemLabel = new CItemLabel();
        this.hasusrknItemLabel.setMessage("gkmgptnu.ilabel.hasusrkn");
        this.hasusrknItemLabel.setBounds(new Rectangle(9, 33, 81, 21));
        return this.hasusrknItemLabel;
    }

    /**
     * 「端数処理区分」コンボボックスを返します。
     * 
     * @return 「端数処理区分」コンボボックス
     */
    protected KubunComboBox getHasusrknComboBox() {
        if (this.hasusrknComboBox == null) {
            this.hasusrknComboBox = new KubunComboBox();
            this.hasusrknComboBox.setBounds(new Rectangle(96, 33, 201, 21));
            // An empty first entry lets hasusrkn be left unselected.
            this.hasusrknComboBox.setDisplayFirstEmptyItem(true);
            this.hasusrknComboBox.setKubunCategory(KubunHojinCategory.HASUSRKN);
            this.hasusrknComboBox.setMappingPropertyName("hasusrkn");
        }
        return this.hasusrknComboBox;
    }

    /**
     * 「継続区分」ラベルを返します。
     * 
     * @return 「継続区分」ラベル
     */
    protected CItemLabel getKeizokknItemLabel() {
        // A new label is made on every call, and getKeizokknPanel and both radio buttons call this
        // only to read its text for their names.
        this.keizokknItemLabel = new CItemLabel();
        this.keizokknItemLabel.setMessage("gkmgptnu.ilabel.keizokkn");
        this.keizokknItemLabel.setBounds(new Rectangle(9, 60, 81, 21));
        return this.keizokknItemLabel;
    }

    /**
     * 「継続区分」パネルを返します。
     * 
     * @return 「継続区分」パネル
     */
    protected ExclusiveButtonGroupPanel getKeizokknPanel() {
        if (this.keizokknPanel == null) {
            this.keizokknPanel = new ExclusiveButtonGroupPanel();
            this.keizokknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.keizokknPanel.setBounds(new Rectangle(96, 60, 201, 21));
            // Each button is added under its own name, which is the keizokkn label text, so both
            // buttons carry the same name.
            this.keizokknPanel.add(getKeizokknOnRadioButton(), getKeizokknOnRadioButton().getName());
            this.keizokknPanel.add(getKeizokknOffRadioButton(), getKeizokknOffRadioButton().getName());
            // The off button, which carries KEIZOKKN_NO, is registered as the group's default
            // button.
            this.keizokknPanel.setDefaultSelectedButton(getKeizokknOffRadioButton());
            this.keizokknPanel.setMappingPropertyName("keizokkn");
            // The panel is named with the label text too, matching its buttons.
            this.keizokknPanel.setName(getKeizokknItemLabel().getText());
        }
        return this.keizokknPanel;
    }

    /**
     * 「継続区分（する）」ボタンを返します。
     * 
     * @return 「継続区分（する）」ボタン
     */
    protected KubunRadioButton getKeizokknOnRadioButton() {
        if (this.keizokknOnRadioButton == null) {
            this.keizokknOnRadioButton = new KubunRadioButton();
            // The X offset and width come from HJConst; y 1 and height 19 fit the button inside
            // the 21-pixel bordered panel.
            this.keizokknOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
                .getIntValue(), 1, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 19));
            this.keizokknOnRadioButton.setName(getKeizokknItemLabel().getText());
            this.keizokknOnRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The button carries KEIZOKKN_YES, and KubunDisplayType.NAME makes it show that
            // kubun's name as its text.
            this.keizokknOnRadioButton.setKubun(KubunHojin.KEIZOKKN_YES);
        }
        return this.keizokknOnRadioButton;
    }

    /**
     * 「継続区分（しない）」ボタンを返します。
     * 
     * @return 「継続区分（しない）」ボタン
     */
    protected KubunRadioButton getKeizokknOffRadioButton() {
        if (this.keizokknOffRadioButton == null) {
            this.keizokknOffRadioButton = new KubunRadioButton();
            // This button uses the second X position from HJConst, so it sits to the right of the
            // on button with the same width.
            this.keizokknOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12
                .getIntValue(), 1, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 19));
            this.keizokknOffRadioButton.setName(getKeizokknItemLabel().getText());
            this.keizokknOffRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.keizokknOffRadioButton.setKubun(KubunHojin.KEIZOKKN_NO);
        }
        return this.keizokknOffRadioButton;
    }

    /**
     * 「cyrksbkn」項目ラベルを返します。
     * 
     * @return 「cyrksbkn」項目ラベル
     */
    protected CItemLabel getCyrksbknItemLabel() {
        this.cyrksbknItemLabel = new CItemLabel();
        this.cyrksbknItemLabel.setMessage("gkmgptnu.ilabel.cyrksbkn");
        this.cyrksbknItemLabel.setBounds(new Rectangle(317, 6, 81, 21));
        return this.cyrksbknItemLabel;
    }

    /**
     * 「cyrksbkn」コンボボックスを返します。
     * 
     * @return 「cyrksbkn」コンボボックス
     */
    protected KubunComboBox getCyrksbknComboBox() {
        if (this.cyrksbknComboBox == null) {
            this.cyrksbknComboBox = new KubunComboBox();
            this.cyrksbknComboBox.setBounds(new Rectangle(404, 6, 201, 21));
            this.cyrksbknComboBox.setDisplayFirstEmptyItem(true);
            // The filter limits the list to the nine CYRKSBKN values that changeCyptrkComboBox
            // handles, so the assertion there is reached only if the two lists disagree.
            this.cyrksbknComboBox.setKubunCategory(KubunGaknoCategory.CYRKSBKN, new GkmgPtnuCyrksbknFilter());
            this.cyrksbknComboBox.setMappingPropertyName("cyrksbkn");
            // The listener sits inside the null check, so it is added once. It ignores the event's
            // state change and reads the combo's current selection, so several events for one
            // change end in the same state.
            this.cyrksbknComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {

                    GkmgPtnuSyosaiPanel.this.cyrksbknComboBoxAction(e);
                }
            });
        }
        return this.cyrksbknComboBox;
    }

    /**
     * 「cyptrkcd」項目ラベルを返します。
     * 
     * @return 「cyptrkcd」項目ラベル
     */
    protected CItemLabel getCyptrkcdItemLabel() {
        this.cyptrkcdItemLabel = new CItemLabel();
        this.cyptrkcdItemLabel.setMessage("gkmgptnu.ilabel.cyptrkcd");
        this.cyptrkcdItemLabel.setBounds(new Rectangle(317, 33, 81, 21));
        return this.cyptrkcdItemLabel;
    }

    /**
     * 「cyptrkcd」コード入力コンボボックスを返します。
     * 
     * @return 「cyptrkcd」コード入力コンボボックス
     */
    protected CodeComboBox getCyptrkcdComboBox() {
        if (this.cyptrkcdComboBox == null) {
            this.cyptrkcdComboBox = new CodeComboBox();
            this.cyptrkcdComboBox.setBounds(new Rectangle(404, 33, 201, 21));
            // No code category is set here; changeCyptrkComboBox sets one before it enables this
            // combo.
            this.cyptrkcdComboBox.setDisplayFirstEmptyItem(true);
            this.cyptrkcdComboBox.setMappingPropertyName("cyptrkcd");
        }
        return this.cyptrkcdComboBox;
    }

    /**
     * 「cyptrkcd」区分コンボボックスを返します。
     * 
     * @return 「cyptrkcd」区分コンボボックス
     */
    protected KubunComboBox getCyptrkknComboBox() {
        if (this.cyptrkknComboBox == null) {
            this.cyptrkknComboBox = new KubunComboBox();
            this.cyptrkknComboBox.setBounds(new Rectangle(404, 33, 201, 21));
            this.cyptrkknComboBox.setDisplayFirstEmptyItem(true);
            // Because the property name is the same as the code combo's, both map to cyptrkcd. Its
            // kubun category is set only when ZAISEKIJYO is chosen.
            this.cyptrkknComboBox.setMappingPropertyName("cyptrkcd");
        }
        return this.cyptrkknComboBox;
    }

    /**
     * 「cyrksbkn」コンボボックスの選択アクションです。
     * 
     * @param e ItemEvent
     */
    protected void cyrksbknComboBoxAction(ItemEvent e) {

        // 選択区分を取得
        Kubun kubun = ((KubunComboBox)e.getSource()).getSelectedKubun();

        // 項目クリア
        this.getCyptrkcdComboBox().clear();
        // Both combos are cleared before switching so a value picked under the previous cyrksbkn
        // never carries over into the new list.
        this.getCyptrkknComboBox().clear();

        // 選択区分が設定済みの場合
        if (!kubun.isEmpty()) {
            // The cast relies on the combo's category being KubunGakno's CYRKSBKN; a kubun of
            // another class would raise ClassCastException here.
            KubunGakno cyrksbkn = (KubunGakno)kubun;
            // 「cyptrkcd」コンボボックスの表示を切り替え
            this.changeCyptrkComboBox(cyrksbkn);
        } else {
            // 初期状態に戻す（コード入力コンボボックスを無効で表示し、区分コンボボックスは非表示）
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            // Same three steps as in initialize: code combo visible but disabled, kubun combo
            // hidden and disabled.
            this.getCyptrkcdComboBox().setEnabled(false);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
    }

    /**
     * 「cyptrkcd」コンボボックスの表示を切り替えします。
     * 
     * @param cyrksbkn 選択区分
     */
    protected void changeCyptrkComboBox(KubunGakno cyrksbkn) {

        // 在籍状況の場合
        if (cyrksbkn.equals(KubunGakno.CYRKSBKN_ZAISEKIJYO)) {
            // コード入力コンボボックスを非表示にし、区分コンボボックスを使用
            this.getCyptrkknComboBox().setKubunCategory(KubunGakseCategory.ZAISEKIJYO);
            // This is the only branch that uses the kubun combo: the code combo is hidden and
            // disabled, and the kubun combo is shown with the ZAISEKIJYO category.
            this.setUseComboBox(getCyptrkcdComboBox(), false);
            this.setUseComboBox(getCyptrkknComboBox(), true);
        }
        // 留学種別の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_RYUSYUCD)) {
            // Every remaining branch keeps the code combo in use and only swaps its code category.
            // For example, RYUSYUCD loads CODE_RYUGAKUSYUBETSU while TKTISECD loads CODE_TKTISE.
            this.getCyptrkcdComboBox().setCodeCategory(KubunGakse.CODE_RYUGAKUSYUBETSU);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // 特待生の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_TKTISECD)) {
            this.getCyptrkcdComboBox().setCodeCategory(KubunGakse.CODE_TKTISE);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // 奨学種別の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_SYOSYUCD)) {
            this.getCyptrkcdComboBox().setCodeCategory(KubunGakse.CODE_SYOGKSYUBETSU);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // 系列校減免の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_KRTGMNCD)) {
            this.getCyptrkcdComboBox().setCodeCategory(KubunNyusi.CODE_KEIRETSUKOUGENMEN);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // 指定減免の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_STEGMNCD)) {
            this.getCyptrkcdComboBox().setCodeCategory(KubunNyusi.CODE_SHITEIGENMEN);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // グレード（NGKGRDCD）の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_NGKGRDCD)) {
            // NGKGRDCD and CTSGRDCD both load the same CODE_GRADE list.
            this.getCyptrkcdComboBox().setCodeCategory(KubunCommon.CODE_GRADE);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // グレード（CTSGRDCD）の場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_CTSGRDCD)) {
            this.getCyptrkcdComboBox().setCodeCategory(KubunCommon.CODE_GRADE);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // CYORENCDの場合
        else if (cyrksbkn.equals(KubunGakno.CYRKSBKN_CYORENCD)) {
            this.getCyptrkcdComboBox().setCodeCategory(KubunGakno.CODE_CYOREN);
            this.setUseComboBox(getCyptrkcdComboBox(), true);
            this.setUseComboBox(getCyptrkknComboBox(), false);
        }
        // ありえない場合
        else {
            // Reached only for a CYRKSBKN value outside the nine accepted by
            // GkmgPtnuCyrksbknFilter.
            Assert.state(false);
        }
    }

    /**
     * 指定のコンボボックスを使用するか否か（有効・表示）を設定します。
     * 
     * @param comboBox CComboBox
     * @param use 使用するか否か
     */
    protected void setUseComboBox(CComboBox comboBox, boolean use) {
        // Enabled and visible are always set together here; only the empty-cyrksbkn state disables
        // the code combo afterwards. mappingFromResponse tests isEnabled and mappingToRequest
        // tests isVisible to find the combo in use.
        comboBox.setEnabled(use);
        comboBox.setVisible(use);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(response, "responseにnullを指定することはできません");

        // 元データをメンバに保持しておく
        this.hcyptn = (HCyptn)response;
        // A response that is not an HCyptn fails the cast above. The same object is kept as hcyptn
        // for isChanged to copy and is handed to the checker as the state to compare against.
        this.hcyptnChecker.setBeforeBean(this.hcyptn);

        // 部品マッピング
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{this.getHasuulenSpinner(),
            this.getHasusrknComboBox(), this.getKeizokknPanel(), this.getCyrksbknComboBox(),});

        // コンボボックスクリア
        this.getCyptrkcdComboBox().clear();
        // Clearing happens after the cyrksbkn combo is mapped, which drops any value left from the
        // previous record before cyptrkcd is loaded.
        this.getCyptrkknComboBox().clear();

        // 使用中の「cyptrkcd」コンボボックスにマッピング
        if (this.getCyptrkcdComboBox().isEnabled()) {
            // The target is the combo that is enabled at this point, as the cyrksbkn listener left
            // it. With no cyrksbkn selected, both combos are disabled, so neither is loaded.
            SwingUtil.mappingComponentFromResponse(response, this.getCyptrkcdComboBox());
        } else if (this.getCyptrkknComboBox().isEnabled()) {
            SwingUtil.mappingComponentFromResponse(response, this.getCyptrkknComboBox());
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "responseにnullを指定することはできません");

        // 部品マッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[]{this.getHasuulenSpinner(),
            this.getHasusrknComboBox(), this.getKeizokknPanel(), this.getCyrksbknComboBox(),});

        // 表示中の「cyptrkcd」コンボボックスからマッピング
        if (this.getCyptrkcdComboBox().isVisible()) {
            // Visibility decides here. With no cyrksbkn selected, the code combo is visible though
            // disabled, so whatever it holds is still written to cyptrkcd.
            SwingUtil.mappingComponentToRequest(request, this.getCyptrkcdComboBox());
        } else if (getCyptrkknComboBox().isVisible()) {
            SwingUtil.mappingComponentToRequest(request, this.getCyptrkknComboBox());
        }

        // The same object comes back with the screen values written into it, which isChanged uses
        // as the after state.
        return request;
    }

    /**
     * 元データの複製に画面の値を反映し、変更があるか否かを判定します。
     * 
     * @return 変更されていればtrue、変更無ければfalse
     */
    @Override
    public boolean isChanged() {

        // 元データを複製
        HCyptn preHCyptn = new HCyptn();
        // Copying into a new HCyptn leaves the kept original untouched while the screen values are
        // written over the copy. Properties the panel does not map keep their original values, so
        // only the mapped fields can differ.
        PropertyUtil.copyProperty(preHCyptn, this.hcyptn);
        // Calling this before mappingFromResponse leaves hcyptn null and gives the checker no
        // before-bean to compare against.
        return this.hcyptnChecker.isChanged(this.mappingToRequest(preHCyptn));
    }

    /**
     * 「cyrksbkn」コンボボックスに表示する区分のフィルタークラスです。
     */
    protected static class GkmgPtnuCyrksbknFilter implements Filter<Kubun> {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean accept(Kubun obj) {

            // 在籍状況
            if (obj.equals(KubunGakno.CYRKSBKN_ZAISEKIJYO)) {
                // The nine accepted values match the branches of changeCyptrkComboBox one to one.
                // A value added here without a matching branch there would reach its assertion.
                return true;
            }
            // 留学種別
            else if (obj.equals(KubunGakno.CYRKSBKN_RYUSYUCD)) {
                return true;
            }
            // 特待生
            else if (obj.equals(KubunGakno.CYRKSBKN_TKTISECD)) {
                return true;
            }
            // 奨学種別
            else if (obj.equals(KubunGakno.CYRKSBKN_SYOSYUCD)) {
                return true;
            }
            // 系列校減免
            else if (obj.equals(KubunGakno.CYRKSBKN_KRTGMNCD)) {
                return true;
            }
            // 指定減免
            else if (obj.equals(KubunGakno.CYRKSBKN_STEGMNCD)) {
                return true;
            }
            // グレード（NGKGRDCD）
            else if (obj.equals(KubunGakno.CYRKSBKN_NGKGRDCD)) {
                return true;
            }
            // グレード（CTSGRDCD）
            else if (obj.equals(KubunGakno.CYRKSBKN_CTSGRDCD)) {
                return true;
            }
            // CYORENCD
            else if (obj.equals(KubunGakno.CYRKSBKN_CYORENCD)) {
                return true;
            }
            // Any other CYRKSBKN kubun is left out of the combo list.
            return false;
        }
    }

}
