/*
 * Builds a search screen with two tabs: a condition tab and a result tab, the second disabled
 * until a search returns rows. Every component is created lazily by its getter on first access, so
 * the getters can be called in any order. Changes to the kaisyocd combo box and the two year
 * spinners are pushed into the ksnsyocd combo box and the bumon tree, which depend on those
 * values. The find button verifies the inputs, maps the condition panel into a ZbskHkkrRequest,
 * and calls ZbskHkkrAppService. It then stores the rows in responseList and fills the list and
 * header panels. clear restores the defaults and sends them through the same change actions.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.zbsk.hkkr.app.ZbskHkkrAppService;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ZbskHkkrPanel 説明<br>
 *              検索条件タブと検索結果タブを持つメインパネル
 */
public class ZbskHkkrPanel extends HojnExtractConPreservePanel {

    private static final long serialVersionUID = -1812419279034336150L;

    /**
     * 開催年度範囲年度
     */
    private static final int KAIKENEN_RANGE_DEFAULT = 5;

    /**
     * ボディータブルペイン
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * 条件パネル
     */
    private CPanel conditionPanel = null;

    /**
     * 結果パネル
     */
    private CPanel resultPanel = null;

    /**
     * 開催基本情報パネル
     */
    private CPanel kaikBaseInfoPanel = null;

    /**
     * 開催ラベル
     */
    private CItemLabel kaisyocdItemLabel = null;

    /**
     * 法人_開催コンボボックス
     */
    private HojnYwkgnComComboBox hojnKaisyocdComComboBox = null;

    /**
     * 開催年度ラベル
     */
    private CItemLabel kaikenendoItemLabel = null;

    /**
     * 開催年度開始スピナー
     */
    private YearSpinnerPanel kaikenenFromSpinner = null;

    /**
     * 開催年度終了スピナー
     */
    private YearSpinnerPanel kaikenenToSpinner = null;

    /**
     * 年度開始ラベル
     */
    private CLabel nendoFrLabel = null;

    /**
     * 年度まで年度ラベル
     */
    private CLabel nendoToLabel = null;

    /**
     * 集計期間コンボボックス
     */
    private KubunComboBox skmnthknComboBox = null;

    /**
     * 集計月種別区分ラベル
     */
    private CItemLabel skmnthItemLabel = null;

    /**
     * 案分種別区分ラベル
     */
    private CItemLabel anbunItemLabel = null;

    /**
     * 案分切り替えボタングループ
     */
    private ExclusiveButtonGroupPanel anbunGroupPanel = null;

    /**
     * 案分_前ラジオボタン
     */
    private KubunRadioButton anbunBeforeRadioButton = null;

    /**
     * 案分_後ラジオボタン
     */
    private KubunRadioButton anbunAfterRadioButton = null;

    /**
     * 科目情報パネル
     */
    private CPanel kamokInfoPanel = null;

    /**
     * 計算書コードラベル
     */
    private CItemLabel keisansyoItemLabel = null;

    /**
     * 法人_計算書コンボボックス
     */
    private KsnsyocdComboBox ksnsyocdComboBox = null;

    /**
     * 科目レベルラベル
     */
    private CItemLabel kmklvlItemLabel = null;

     /**
     * 科目レベルコンボボックス
     */
    private KubunComboBox kmklvlknComboBox = null;

    /**
     * 科目レベル「以上」ラベル
     */
    private CLabel kmklvlknLabel = null;

    /**
     * 科目グループコードラベル
     */
    private CItemLabel kmkgrpcdItemLabel = null;

    /**
     * 科目グループコードコンボボックス
     */
    private CodeComboBox kmkgrpcdComboBox = null;

    /**
     * 部門情報パネル
     */
    private CPanel bumonInfoPanel = null;

    /**
     * 法人部門ツリーコンパネル
     */
    private HojnBumonTreeComPanel hojnBumonTreeComPanel = null;

    /**
     * クリアボタン
     */
    private CButton clearButton = null;

    /**
     * 検索ボタン
     */
    private CButton findButton = null;

    /**
     * 基本情報パネル（結果ヘッダ部）
     */
    private ZbskHkkrBaseInfoPanel zbskHkkrBaseInfoPanel = null;

    /**
     * 一覧パネル
     */
    private ZbskHkkrListPanel zbskHkkrListPanel = null;

    /**
     * レスポンスリスト
     */
    private List<ZbskHkkrResponse> responseList;

    /**
     * コンストラクター。
     */
    public ZbskHkkrPanel() {
        super();
        // initialize runs only after super() returns. Every component it reaches is built through
        // the lazy getters, starting from the tabbed pane.
        this.initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // The panel size comes entirely from the shared HJConst layout constants, not from the
        // contents.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // This first call to getBodyTabbedPane builds the whole component tree, because each
        // getter creates the children it adds.
        this.add(getBodyTabbedPane());
    }


    /**
     * Creates the tabbed pane once, with the condition tab first and the result tab second. The
     * tab titles are passed as message keys.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("zbskhkkr.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("zbskhkkr.tabtitle.result", getResultPanel());
            // The result tab starts disabled. findButtonAction enables it only when a search
            // returns at least one row, and clear and an empty search disable it again.
            bodyTabbedPane.setEnabledComponent(getResultPanel(), false);  // 結果
        }
        return bodyTabbedPane;
    }

    /**
     * The base-info panel is added first, so the kaisyocd combo box and both year spinners exist
     * before the kamok and bumon panels read them. The lazy getters would create them on demand
     * anyway.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikBaseInfoPanel());  // 開催基本情報
            conditionPanel.add(getKamokInfoPanel());  // 科目情報
            conditionPanel.add(getBumonInfoPanel());  // 部門情報
            conditionPanel.add(getClearButton());  // クリアボタン
            conditionPanel.add(getFindButton());  // 検索ボタン
        }
        return conditionPanel;
    }

    /**
     * getResultPanel
     *
     * @return CPanel 画面
     */
    protected CPanel getResultPanel() {
        // The result tab holds the header panel above the list panel. Both are filled only by
        // findButtonAction.
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.setBevelBorder(true);  // ベベル枠線
            resultPanel.add(getZbskHkkrBaseInfoPanel());                // 基本情報（ヘッダ部）
            resultPanel.add(getZbskHkkrListPanel());                // 一覧
        }
        return resultPanel;
    }

    /**
     * get開催基本情報Panel
     *
     * @return CPanel 画面
     */
    protected CPanel getKaikBaseInfoPanel() {
        // Holds the kaisyocd combo box, the From and To year spinners with their labels, the
        // skmnthkn combo box and the anbun radio group. Items are positioned in rows that step by
        // 27 pixels (15, 42, 69, 96, 123).
        if (kaikBaseInfoPanel == null) {
            kaikBaseInfoPanel = new CPanel();
            kaikBaseInfoPanel.setTitleLetterMessage("zbskhkkr.ptitle.kaikebaseinfo");  // 開催基本情報
            kaikBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            kaikBaseInfoPanel.add(getKaisyocdItemLabel());  // 開催
            kaikBaseInfoPanel.add(getHojnKaisyocdComComboBox());  // 法人_開催コンボボックス
            kaikBaseInfoPanel.add(getKaikenendoItemLabel());  // 開催年度
            kaikBaseInfoPanel.add(getKaikenenFromSpinner());  // 開催年度開始スピナー
            kaikBaseInfoPanel.add(getNendoFrLabel());  // 年度開始ラベル
            kaikBaseInfoPanel.add(getSkmnthItemLabel());  // 集計月種別区分ラベル
            kaikBaseInfoPanel.add(getKaikenenToSpinner());  // 開催年度終了スピナー
            kaikBaseInfoPanel.add(getNendoToLabel());  // 年度終了ラベル
            kaikBaseInfoPanel.add(getSkmnthknComboBox());  // 集計月種別区分
            kaikBaseInfoPanel.add(getAnbunItemLabel());  // 案分種別区分ラベル
            kaikBaseInfoPanel.add(getAnbunGroupPanel());  // 案分種別区分ラジオボタングループ
        }
        return kaikBaseInfoPanel;
    }

    /**
     * get開催ラベル
     *
     * @return CItemLabel 開催ラベル
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("zbskhkkr.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(6, 15);
        }

        return kaisyocdItemLabel;
    }

    /**
     * get法人_開催コンボ
     *
     * @return HojnYwkgnComComboBox 法人_開催コンボ
     */
    public HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo box is built for the KubunCommon.SYSTEM_KK system value. Its selection
            // feeds getSelectedKaisyocd, which the ksnsyocd combo box and bumon tree both use.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComComboBox.setInputRequired(true);
            // Reuses the label's message as the combo box's own message, so the field is
            // identified by the same text as its label.
            hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());
            // Every selection change calls hojnKaisyocdChangedAction, which pushes the new code
            // into the ksnsyocd combo box and the bumon tree.
            hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * get開催年度ラベル。<br>
     *
     * @return CItemLabel 開催年度ラベル
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("zbskhkkr.ilabel.kaikenen");  // 開催年度
            kaikenendoItemLabel.setLocation(6, 42);
        }
        return kaikenendoItemLabel;
    }

    /**
     * get開催年度開始スピナー
     *
     * @return YearSpinnerPanel 開催年度開始スピナー
     */
    protected YearSpinnerPanel getKaikenenFromSpinner() {
        if (kaikenenFromSpinner == null) {
            kaikenenFromSpinner = new YearSpinnerPanel();
            // This display name is what checkKaikenenFromToRange passes as the first argument of
            // the range error message.
            kaikenenFromSpinner.setName(MessageManager.getMessage("zbskhkkr.ilabel.kaikenenfrom"));
            kaikenenFromSpinner.setLocation(new Point(93, 42));
            kaikenenFromSpinner.setMappingPropertyName("kaikenenFrom");
            kaikenenFromSpinner.setInputRequired(true);
            kaikenenFromSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The default start year is the operating year minus KAIKENEN_RANGE_DEFAULT. For an
            // operating year of 30, From starts at 25. clear applies the same formula.
            kaikenenFromSpinner.setYear(this.getUnyouKaikenen() - KAIKENEN_RANGE_DEFAULT);
            // Both a spinner change and leaving the text field run
            // kaikenenFromSpinnerChangedAction. A typed year therefore reaches the dependent
            // components even if no spinner change event fired; when both fire, the same year is
            // sent twice.
            kaikenenFromSpinner.addSpinnerChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenFromSpinnerChangedAction();
                }
            });
            kaikenenFromSpinner.getTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenFromSpinnerChangedAction();
                }
            });
        }
        return kaikenenFromSpinner;
    }

    /**
     * getNendoFrLabel
     *
     * @return CLabel 年度開始ラベル
     */
    protected CLabel getNendoFrLabel() {
        if (nendoFrLabel == null) {
            nendoFrLabel = new CLabel();
            nendoFrLabel.setMessage("zbskhkkr.label.nendofr");
            nendoFrLabel.setBounds(new Rectangle(146, 42, 60, 21));
        }
        return nendoFrLabel;
    }

    /**
     * get開催年度終了スピナー
     *
     * @return YearSpinnerPanel 開催年度終了スピナー
     */
    protected YearSpinnerPanel getKaikenenToSpinner() {
        if (kaikenenToSpinner == null) {
            kaikenenToSpinner = new YearSpinnerPanel();
            // The display name of the To spinner is used as the second argument of the range error
            // message.
            kaikenenToSpinner.setName(MessageManager.getMessage("zbskhkkr.ilabel.kaikenento"));
            kaikenenToSpinner.setLocation(new Point(93, 69));
            kaikenenToSpinner.setMappingPropertyName("kaikenenTo");
            kaikenenToSpinner.setInputRequired(true);
            kaikenenToSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The end year defaults to the operating year itself. With the From default, this
            // gives a range of KAIKENEN_RANGE_DEFAULT + 1 years, for example 25 to 30.
            kaikenenToSpinner.setYear(this.getUnyouKaikenen());
            // Like the From spinner, a spinner change and a focus loss both call the same action.
            // Only the bumon tree depends on the To year.
            kaikenenToSpinner.addSpinnerChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenToSpinnerChangedAction();
                }
            });
            kaikenenToSpinner.getTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenToSpinnerChangedAction();
                }

            });
        }
        return kaikenenToSpinner;
    }

    /**
     * getNendoToLabel
     *
     * @return CLabel 年度終了ラベル
     */
    protected CLabel getNendoToLabel() {
        if (nendoToLabel == null) {
            nendoToLabel = new CLabel();
            nendoToLabel.setMessage("zbskhkkr.label.nendoto");
            nendoToLabel.setBounds(new Rectangle(146, 69, 60, 21));
        }
        return nendoToLabel;
    }

    /**
     * get集計月種別区分ラベル
     *
     * @return CItemLabel 集計月種別区分ラベル
     */
    protected CItemLabel getSkmnthItemLabel() {
        if (skmnthItemLabel == null) {
            skmnthItemLabel = new CItemLabel();
            skmnthItemLabel.setMessage("zbskhkkr.ilabel.skmnthkn");
            skmnthItemLabel.setLocation(6, 96);
        }
        return skmnthItemLabel;
    }

    /**
     * 集計月種別区分コンボボックス
     *
     * @return KubunComboBox 集計月種別区分コンボボックス
     */
    protected KubunComboBox getSkmnthknComboBox() {
        if (skmnthknComboBox == null) {
            skmnthknComboBox = new KubunComboBox();
            skmnthknComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            skmnthknComboBox.setInputRequired(true);
            // No empty first item is shown, so together with the initial selection below, the
            // combo box always holds one skmnthkn value.
            skmnthknComboBox.setDisplayFirstEmptyItem(false);  // 先頭空行を表示しない
            skmnthknComboBox.setMappingPropertyName("skmnthkn");
            skmnthknComboBox.setMessage(getSkmnthItemLabel().getMessage());

            // The filter drops KubunHojin.SKMNTHKN_KSZAN from the SKMNTHKN category, so that value
            // can never be chosen here.
            skmnthknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new Filter<Kubun>() {

                @Override
                public boolean accept(Kubun obj) {
                    // SKMNTHKN_KSZAN を選択肢から除く
                    return !obj.equals(KubunHojin.SKMNTHKN_KSZAN);
                }
            });
            // Selects SKMNTHKN_KESAN at creation. clear calls the same method to restore it.
            setSelectedInitValueToSkmnthkn();

        }
        return skmnthknComboBox;
    }

    /**
     * get案分種別区分ラベル。<br>
     *
     * @return CItemLabel 案分種別区分ラベル
     */
    protected CItemLabel getAnbunItemLabel() {
        if (anbunItemLabel == null) {
            anbunItemLabel = new CItemLabel();
            anbunItemLabel.setMessage("zbskhkkr.ilabel.anbunkn");  // 案分
            anbunItemLabel.setLocation(6, 123);
        }
        return anbunItemLabel;
    }

    /**
     * get案分切り替えボタングループ。<br>
     *
     * @return ExclusiveButtonGroupPanel 案分切り替えボタングループ
     */
    protected ExclusiveButtonGroupPanel getAnbunGroupPanel() {
        if (anbunGroupPanel == null) {
            anbunGroupPanel = new ExclusiveButtonGroupPanel();
            anbunGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
            anbunGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1)); // グレーの線で囲む
            anbunGroupPanel.add(getAnbunBeforeRadioButton());
            anbunGroupPanel.add(getAnbunAfterRadioButton());
            anbunGroupPanel.setMappingPropertyName("anbunkn");
            // ANBUNKN_ATO's button is registered as the group's default, and the next line selects
            // it immediately so the screen opens with it checked.
            anbunGroupPanel.setDefaultSelectedButton(getAnbunAfterRadioButton());
            getAnbunAfterRadioButton().setSelected(true);
        }
        return anbunGroupPanel;
    }

    /**
     * 案分前ラジオボタンを取得します。
     *
     * @return KubunRadioButton 案分前ラジオボタン
     */
    protected KubunRadioButton getAnbunBeforeRadioButton() {
        if (anbunBeforeRadioButton == null) {
            anbunBeforeRadioButton = new KubunRadioButton();
            anbunBeforeRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            anbunBeforeRadioButton.setMessage("zbskhkkr.radio.anbunknmae");   // 案分前
            // The kubun attached to each button is the anbunkn value the group stands for when
            // that button is selected.
            anbunBeforeRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
        }
        return anbunBeforeRadioButton;
    }

    /**
     * 案分後ラジオボタンを取得します。
     *
     * @return KubunRadioButton 案分後ラジオボタン
     */
    protected KubunRadioButton getAnbunAfterRadioButton() {
        if (anbunAfterRadioButton == null) {
            anbunAfterRadioButton = new KubunRadioButton();
            anbunAfterRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            anbunAfterRadioButton.setMessage("zbskhkkr.radio.anbunknato");   // 案分後
            anbunAfterRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
        }
        return anbunAfterRadioButton;
    }

    /**
     * get科目情報Panel
     *
     * @return CPanel 科目情報Panel
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setTitleLetterMessage("zbskhkkr.ptitle.kamokinfo");  // 科目情報
            // The three condition panels share one width constant and sit side by side at x = 9,
            // 319 and 629, all 241 pixels high.
            kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            kamokInfoPanel.add(getKeisansyoItemLabel());  // 計算書
            kamokInfoPanel.add(getKsnsyocdComboBox());  // 法人_計算書
            kamokInfoPanel.add(getKmklvlItemLabel());  // 科目レベル
            kamokInfoPanel.add(getKmklvlknComboBox());  // 科目レベルコンボボックス
            kamokInfoPanel.add(getKmklvlknLabel());  // 科目ラベル
            kamokInfoPanel.add(getKmkgrpcdItemLabel());  // 科目グループコード
            kamokInfoPanel.add(getKmkgrpcdComboBox());  // 科目グループコードコンボボックス
        }
        return kamokInfoPanel;
    }

    /**
     * get計算書ラベル
     *
     * @return CItemLabel 計算書ラベル
     */
    protected CItemLabel getKeisansyoItemLabel() {
        if (keisansyoItemLabel == null) {
            keisansyoItemLabel = new CItemLabel();
            keisansyoItemLabel.setMessage("zbskhkkr.ilabel.ksnsyocd");
            keisansyoItemLabel.setLocation(6, 15);
        }
        return keisansyoItemLabel;
    }

    /**
     * get法人_計算書コンボボックス
     *
     * @return KsnsyocdComboBox 計算書コンボボックス
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            ksnsyocdComboBox = new KsnsyocdComboBox();
            // The list is built from the kaisyocd and From year current at creation time. Calling
            // the two getters also creates the combo box and spinner if they do not exist yet.
            // Later changes arrive only through setKaisyocd and setKaikenen in the change actions.
            ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenenFrom());
            ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdComboBox.setInputRequired(true);
            ksnsyocdComboBox.setMessage(getKeisansyoItemLabel().getMessage());
        }
        return ksnsyocdComboBox;
    }

    /**
     * get科目レベルラベル
     *
     * @return CItemLabel 科目レベルラベル
     */
    protected CItemLabel getKmklvlItemLabel() {
        if (kmklvlItemLabel == null) {
            kmklvlItemLabel = new CItemLabel();
            kmklvlItemLabel.setMessage("zbskhkkr.ilabel.kmklvlkn");
            kmklvlItemLabel.setLocation(6, 42);
        }
        return kmklvlItemLabel;
    }

    /**
     * get科目レベルコンボボックス
     *
     * @return KubunComboBox 科目レベルコンボボックス
     */
    protected KubunComboBox getKmklvlknComboBox() {
        if (kmklvlknComboBox == null) {
            kmklvlknComboBox = new KubunComboBox();
            kmklvlknComboBox.setBounds(new Rectangle(93, 42, 128, 21));
            kmklvlknComboBox.setMessage(getKmklvlItemLabel().getMessage());
            kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
            // Keeps a KMKLVLKN kubun only when compareTo on its value gives zero or more against
            // KMKLVLKN_DAIKMK's value. Values that order before it are removed from the choices.
            kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {

                @Override
                public boolean accept(Kubun obj) {
                    // 区分値が大科目以上のものだけを選択肢とする
                    boolean result = obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
                    return result;
                }
            });
            kmklvlknComboBox.setInputRequired(true);
            // KMKLVLKN_SYOKMK is selected as the initial level. clear selects the same kubun, so
            // both places must be changed together.
            kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);  // 小科目
        }
        return kmklvlknComboBox;
    }

    /**
     * get科目レベル「以上」ラベル
     *
     * @return CLabel 科目ラベル
     */
    protected CLabel getKmklvlknLabel() {
        if (kmklvlknLabel == null) {
            kmklvlknLabel = new CLabel();
            kmklvlknLabel.setMessage("zbskhkkr.label.ijou"); //以上
            kmklvlknLabel.setBounds(new Rectangle(223, 42, 60, 21));
        }
        return kmklvlknLabel;
    }

    /**
     * get科目グループコードラベル
     *
     * @return CItemLabel 科目グループコードラベル
     */
    protected CItemLabel getKmkgrpcdItemLabel() {
        if (kmkgrpcdItemLabel == null) {
            kmkgrpcdItemLabel = new CItemLabel();
            kmkgrpcdItemLabel.setMessage("zbskhkkr.ilabel.kmkgrpcd");
            kmkgrpcdItemLabel.setLocation(6, 69);
        }
        return kmkgrpcdItemLabel;
    }

    /**
     * get科目グループコードコンボボックス
     *
     * @return CodeComboBox 科目グループコードコンボボックス
     */
    protected CodeComboBox getKmkgrpcdComboBox() {
        if (kmkgrpcdComboBox == null) {
            kmkgrpcdComboBox = new CodeComboBox();
            kmkgrpcdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // Entries come from the KubunKaike.CODE_KSIGRP code category. The mapping property
            // name is ksigrpcd, which differs from this field's kmkgrpcd name.
            kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
            kmkgrpcdComboBox.setMessage(getKmkgrpcdItemLabel().getMessage());
            kmkgrpcdComboBox.setInputRequired(true);
        }
        return kmkgrpcdComboBox;
    }

    /**
     * get部門情報Panel
     *
     * @return CPanel 部門情報Panel
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("zbskhkkr.ptitle.bumoninfo");  // 部門情報
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            bumonInfoPanel.add(getHojnBumonTreeComPanel());  // 法人部門ツリーコンパネル
        }
        return bumonInfoPanel;
    }

    /**
     * get法人部門ツリーコンパネル
     *
     * @return  法人部門ツリーコンパネル
     */
    protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            hojnBumonTreeComPanel.setLocation(new Point(6, 15));
            // The tree is marked required, so verifyStates on the condition panel covers it along
            // with the other required inputs.
            hojnBumonTreeComPanel.setInputRequired(true);
            // 法人部門選択ツリーコンパネルの初期化
            hojnBumonTreeComPanel.build(
                getSelectedKaisyocd(),
                getInputedKaikenenFrom(),
                getInputedKaikenenTo(),
                KubunCommon.UNYOU_KAIKEI.getValue(),
                KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * getClearButton
     *
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute is set on the button here; the click handler only calls
            // clearButtonAction, which resets the screen through clear.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得
     *
     * @return CButton 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // The FIND attribute is set on the button, and its click runs findButtonAction.
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 基本情報（ヘッダ部）を取得します
     *
     * @return ZbskHkkrBaseInfoPanel
     */
    protected ZbskHkkrBaseInfoPanel getZbskHkkrBaseInfoPanel() {
        if (zbskHkkrBaseInfoPanel == null) {
            zbskHkkrBaseInfoPanel = new ZbskHkkrBaseInfoPanel();
            zbskHkkrBaseInfoPanel.setLocation(new Point(9, 6));
        }
        return zbskHkkrBaseInfoPanel;
    }

    /**
     * 一覧パネルを取得
     *
     * @return ZbskHkkrListPanel 一覧パネル
     */
    protected ZbskHkkrListPanel getZbskHkkrListPanel() {
        if (zbskHkkrListPanel == null) {
            zbskHkkrListPanel = new ZbskHkkrListPanel();
            zbskHkkrListPanel.setLocation(new Point(9, 107));
            // Passes this panel to the list panel as its display parent, giving the list a
            // reference back to this screen.
            zbskHkkrListPanel.setDispParentPanel(this);
        }
        return zbskHkkrListPanel;
    }

    /**
     * 法人_開催変更イベント
     */
    protected void hojnKaisyocdChangedAction() {
        // Reads the code once and gives the same value to both dependents, so the ksnsyocd combo
        // box and the bumon tree stay on one kaisyocd.
        String kaisyocd = getSelectedKaisyocd();
        getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 開催年度開始チェンジイベント
     */
    protected void kaikenenFromSpinnerChangedAction() {
        // The From year goes to both the ksnsyocd combo box and the tree's From setting. The combo
        // box takes only this one year.
        Integer kaikenenFrom = getInputedKaikenenFrom();
        getKsnsyocdComboBox().setKaikenen(kaikenenFrom);
        getHojnBumonTreeComPanel().setKaikenenFrom(kaikenenFrom);
    }

    /**
     * 開催年度終了チェンジイベント
     */
    protected void kaikenenToSpinnerChangedAction() {
        // Only the bumon tree receives the To year. The ksnsyocd combo box ignores it.
        Integer kaikenenTo = getInputedKaikenenTo();
        getHojnBumonTreeComPanel().setKaikenenTo(kaikenenTo);
    }

    /**
     * クリアボタンクリックイベント
     */
    protected void clearButtonAction() {
        // Delegates to clear, which also runs when the screen is reset through other callers of
        // that public method.
        this.clear();
    }

    /**
     * 検索ボタンクリックイベント
     */
    protected void findButtonAction() {

        // 画面の入力チェックを行う
        if (!verify(getMessageViewer())) {
            // 入力エラーの場合、メッセージビューア に情報が格納される
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 画面からリクエストへ
        ZbskHkkrRequest request = mappingToRequest(new ZbskHkkrRequest());

        // 一覧データを取得する
        this.setResponseList(getZbskHkkrAppService().findZbskHkkrList(request));

        // With zero rows, the earlier list and header contents are not rebuilt, but the result tab
        // is disabled so they cannot be reached.
        if (this.getResponseList().size() == 0) {
            // 条件を満たすデータが存在しない場合、検索結果なしのダイアログを出す
            SwingUtil.showNoSearchResultDialog(getConditionPanel());

            // 結果タブを無効にする
            getBodyTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        // 一覧を更新する
        this.getZbskHkkrListPanel().build(request, getResponseList());

        // 基本情報パネルにリクエストの内容を反映する
        this.getZbskHkkrBaseInfoPanel().mappingFromResponse(request);

        // 結果タブを有効化にする
        getBodyTabbedPane().setEnabledComponent(getResultPanel(), true);
        // The result tab is enabled on the previous line before it is selected, so the user lands
        // on the freshly built results.
        getBodyTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * 画面をクリア
     */
    @Override
    public void clear() {
        // super.clear runs first. The lines below then set the defaults this screen needs after
        // the parent's reset.
        super.clear();
        // メッセージビューアをクリア
        getMessageViewer().clear();

        // 結果タブを無効化する
        getBodyTabbedPane().setEnabledComponent(getResultPanel(), false);

        // 科目レベルを初期値に戻す
        getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);

        // 開催年度をデフォルト値に設定する
        // 年度開始．年度 = 運用開催．開催年度 - 5
        // 年度終了．年度 = 運用開催．開催年度
        getKaikenenFromSpinner().setYear(this.getUnyouKaikenen() - KAIKENEN_RANGE_DEFAULT);
        // Recomputes both years from the current operating year, with the same From = year − 5 and
        // To = year rule used when the spinners were created.
        getKaikenenToSpinner().setYear(this.getUnyouKaikenen());

        // 集計月種別区分に初期値を設定する
        setSelectedInitValueToSkmnthkn();

        // 開催の変更処理を行う
        hojnKaisyocdChangedAction();

        // The change actions are called directly, so the ksnsyocd combo box and bumon tree receive
        // the reset code and years whether or not the setters above raised change events.
        kaikenenFromSpinnerChangedAction();
        kaikenenToSpinnerChangedAction();
    }

    /**
     * 開催コードを取得
     *
     * @return String 選択された開催コード
     */
    protected String getSelectedKaisyocd() {
        // Walks from the selected code object through getComp_id to the code number, and returns
        // that code number.
        return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 選択された年度開始を取得
     *
     * @return Integer 年度開始
     */
    protected Integer getInputedKaikenenFrom() {
        // Returns the From spinner's current year, which the ksnsyocd combo box and bumon tree use
        // as their start year.
        return getKaikenenFromSpinner().getYear();
    }

    /**
     * 選択された年度終了を取得
     *
     * @return Integer 年度終了
     */
    protected Integer getInputedKaikenenTo() {
        // Returns the To spinner's current year, which only the bumon tree uses.
        return getKaikenenToSpinner().getYear();
    }

    /**
     * 運用開催の開催年度を取得
     *
     * @return Integer 運用開催の開催年度
     */
    protected Integer getUnyouKaikenen() {
        // Reads the integer stored under the key kaikenen in the user environment for
        // KubunCommon.UNYOU_KAIKEI. This value is the base for both spinner defaults.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 集計月種別区分に初期値を設定する
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // The same initial value, SKMNTHKN_KESAN, is used at creation and by clear.
        getSkmnthknComboBox().setSelectedKubun(KubunHojin.SKMNTHKN_KESAN);
    }

    /**
     * 画面の入力チェックを行う
     *
     * @param messageViewer MessageViewer
     * @return チェック結果エラーがある場合、falseとする, else, trueとする
     */
    public boolean verify(MessageViewer messageViewer) {

        // 入力チェックする前、メッセージビューアをクリアする。
        messageViewer.clear();

        // Checks the component states across the whole condition panel and collects any errors in
        // the given viewer.
        boolean result = SwingUtil.verifyStates(messageViewer, getConditionPanel());

        // The year range is checked only when the component checks pass, so missing required
        // inputs are reported without a range error on top.
        if (result) {
            // 開催年度（開始）≦ 開催年度（終了）をチェックする

            result = checkKaikenenFromToRange();
        }

        return result;
    }

    /**
     * 画面の入力データをリクエストへ設定する
     *
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException リクエストクラスが異常の場合
     */
    public ZbskHkkrRequest mappingToRequest(ZbskHkkrRequest request) throws IllegalArgumentException {
        // Maps components from the condition panel only, so the result panel's contents never
        // reach the request. The same request object is filled and returned.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        return request;
    }

    /**
     * 開催年度範囲チェックを行う
     *
     * @return true: チェックOK
     */
    protected boolean checkKaikenenFromToRange() {
        // The test is strict, so equal years pass. From 25 and To 25 is accepted, while From 27
        // and To 25 adds the error and returns false.
        if (getKaikenenFromSpinner().getYear() > getKaikenenToSpinner().getYear()) {
            // The error is attached to the From spinner and fills the message with both spinners'
            // display names, in From then To order.
            this.addErrorMessage(
                getKaikenenFromSpinner(),
                "zbskhkkr.errormsg.rangeerror",
                new Object[] {
                    getKaikenenFromSpinner().getName(), getKaikenenToSpinner().getName()});
            return false;
        }

        return true;
    }

    /**
     * ZbskHkkrAppService取得
     *
     * @return ZbskHkkrAppService
     */
    protected ZbskHkkrAppService getZbskHkkrAppService() {
        // Looks the service up in ApplicationServiceRegistry on every call, with no cached
        // reference. The result is cast to ZbskHkkrAppService.
        return (ZbskHkkrAppService) ApplicationServiceRegistry.getServiceObject(ZbskHkkrAppService.class);
    }

    /**
     * レスポンスリストを取得
     *
     * @return レスポンスリスト
     */
    public List<ZbskHkkrResponse> getResponseList() {
        // Holds the rows of the last search that passed verification. findButtonAction sets it
        // before checking the row count, so an empty search also replaces it.
        return responseList;
    }

    /**
     * レスポンスリストを設定
     *
     * @param responseList レスポンスリスト
     */
    public void setResponseList(List<ZbskHkkrResponse> responseList) {
        // Replaces the stored list without copying it. findButtonAction reads it right after
        // setting it.
        this.responseList = responseList;
    }

    /**
     * 新しい検索リクエストを返す.
     *
     * @return findRequest
     */
    protected Object getFindRequest() {
        // Returns a new, empty request each time. No screen values are mapped into it here.
        return new ZbskHkkrRequest();
    }

    /**
     * getTaisyoTabbedPane対象パネルタブペイン取得
     *
     * @return CTabbedPane  対象パネルタブペイン
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same tabbed pane that holds the condition and result tabs.
        return getBodyTabbedPane();
    }

     /**
     * 条件パネルの内容をリクエストへ設定する.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Maps from the whole condition panel, the same scope mappingToRequest uses. The object
        // passed in is filled and returned.
        SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
        return requestObj;
    }

    /**
     * リクエストの内容を条件パネルの各パネルへ反映する.
     *
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Maps the values back into the three sub-panels one by one, so the clear and find buttons
        // on the condition panel are not included.
        SwingUtil.mappingComponentsFromResponse(request, getKaikBaseInfoPanel());
        SwingUtil.mappingComponentsFromResponse(request, getKamokInfoPanel());
        SwingUtil.mappingComponentsFromResponse(request, getBumonInfoPanel());
    }
}
