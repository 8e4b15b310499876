/*
 * Builds the Swing screen that collects conditions for a payment-request list, prints it through
 * YsrnSiipAppService and shows the result in a preview tab. Each widget is created on the first
 * call to its getter and cached in a field, so listeners, mapping and clear() all work on the
 * instances actually on screen. Changes to the kaisyocd combo and the kaikenen spinner are pushed
 * into the widgets that depend on them: the dnpsbtcd combo, the department tree and the siharacd
 * panel. On print, the panel verifies its input, asks for confirmation and maps the components
 * into a YsrnSiipRequest, adding a dnpsimkn value looked up from kaisyocd and kaikenen. Saved
 * conditions are written and restored through setMappingPanelToXml and setMappingPanelFromXml.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hjrnk.ysrn.siip.app.YsrnSiipAppService;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 支払依頼一覧表パネルです。
 */
public class YsrnSiipPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -1048558169245899699L;
    /**
     * Shared by printYsrnSiipList for its debug trace and by printButtonAction for logging print
     * failures.
     */
    private static final Logger logger = Logger.getLogger(YsrnSiipPanel.class);

    /**
     * Holds two tabs: the condition tab and the result tab. The result tab is disabled until a
     * print succeeds and is disabled again by clear().
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    // 起票基本情報
    private CPanel krdnpBaseInfoConPanel;
    private CItemLabel kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox kaisyocdConComboBox;
    private CItemLabel kaikenenConItemLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;
    private CItemLabel skmnthknItemLabel;
    private KubunComboBox skmnthknComboBox;
    private CItemLabel krdnpErrorConItemLabel;
    /**
     * Check-box group whose selected boxes supply the "errorflgs" request property; see
     * getKrdnpErrorConPanel.
     */
    private HojnCheckBoxGroupPanel krdnpErrorConPanel;
    private CCheckBox errorNasiCheckBox;
    private CCheckBox errorAriCheckBox;
    private CItemLabel iraiJyotaiConItemLabel;
    /**
     * Check-box group whose selected boxes supply the "shrjyokns" request property; see
     * getIraiJyotaiConPanel.
     */
    private HojnCheckBoxGroupPanel iraiJyotaiConPanel;
    private CCheckBox iraiMiCheckBox;
    private CCheckBox iraiSumiCheckBox;
    private CItemLabel dnpsbtcdConItemLabel;
    private DnpsbtcdComboBox dnpsbtcdConComboBox;
    private CItemLabel dnpbricdConItemLabel;
    private HojnYwkgnComComboBox dnpbricdConComboBox;
    private CItemLabel siharadyConItemLabel;
    /**
     * Date range that maps to denpyodyFrom and denpyodyTo on the request, despite the siharady
     * field name.
     */
    private DateTextFieldFromToPanel siharadyFromToConPanel;

    // 支払先情報
    private CPanel siharInfoBorderConPanel;
    private CItemLabel shtanicdConItemLabel;
    private CodeComboBox shtanicdConComboBox;
    private CItemLabel siharacdConItemLabel;
    private SiharacdVariousPanel siharacdConVariousPanel;

    // 部門ツリー
    private CPanel bumonInfoConPanel;
    private HojnBumonTreeComPanel bumonTreeComPanel;

    // 申請条件
    private YsrnSiipSinseConditionPanel sinseConPanel;

    // 改ページ
    private BreakPanel breakPanel;

    // ソート
    private SortPanel sortPanel;

    // 出力先
    private PrintPanel printPanel;

    // オペレーションパネル
    private CButton clearButton;
    private CButton printButton;

    // プレビューパネル
    private PrintPreviewPanel printPreviewPanel;

    /**
     * デフォルトコンストラクタ
     */
    public YsrnSiipPanel() {
        // The whole component tree is built here through the lazy getters, so it is complete as
        // soon as the panel exists.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {

        // The outer size comes from the shared HJConst layout constants, so it matches the other
        // main panels.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // Adding the tab pane starts the lazy chain: getBodyTabbedPane calls getConditionPanel,
        // which calls every section getter in turn.
        this.add(getBodyTabbedPane());
    }

    /**
     * 条件タブと結果タブを持つタブペインを取得します。
     *
     * @return タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {

        // Created only once. Later calls return the same instance, which printButtonAction,
        // clear() and getTaisyoTabbedPane all depend on.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are passed as message keys, in the same way as the other labels in
            // this panel.
            bodyTabbedPane.addTab("ysrnsiip.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("ysrnsiip.tabtitle.result", getPrintPreviewPanel());
            // The result tab starts disabled, because there is nothing to preview until
            // printButtonAction has run successfully.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return (bodyTabbedPane);
    }

    /**
     * 条件パネルを取得します。
     *
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {

        // Built once. The sections below are placed by absolute bounds, so the order of the add
        // calls does not set their layout.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The base-info section also creates the kaisyocd combo and the kaikenen spinner.
            // Other widgets read these during construction, but they reach them through lazy
            // getters, so the build order is not fragile.
            conditionPanel.add(getKrdnpBaseInfoConPanel());
            conditionPanel.add(getSiharInfoBorderConPanel());
            conditionPanel.add(getBumonInfoConPanel());
            conditionPanel.add(getSinseConPanel());
            conditionPanel.add(getBreakPanel());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }

        return (conditionPanel);
    }

    /**
     * 起票基本情報(枠) を取得します。
     *
     * @return 起票基本情報(枠)
     */
    protected CPanel getKrdnpBaseInfoConPanel() {

        if (krdnpBaseInfoConPanel == null) {
            krdnpBaseInfoConPanel = new CPanel();
            krdnpBaseInfoConPanel.setTitleLetterMessage("ysrnsiip.ptitle.krdnpBaseInfo");
            // This section sits at y=6. The supplier section sits at y=134 and the
            // application-kind panel at y=209, stacking them down the left column.
            krdnpBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));

            krdnpBaseInfoConPanel.add(getKaisyocdConItemLabel());
            krdnpBaseInfoConPanel.add(getKaisyocdConComboBox());
            krdnpBaseInfoConPanel.add(getKaikenenConItemLabel());
            krdnpBaseInfoConPanel.add(getKaikenenSpinner());
            krdnpBaseInfoConPanel.add(getNendoLabel());
            krdnpBaseInfoConPanel.add(getSkmnthknItemLabel());
            krdnpBaseInfoConPanel.add(getSkmnthknComboBox());
            krdnpBaseInfoConPanel.add(getKrdnpErrorConItemLabel());
            krdnpBaseInfoConPanel.add(getKrdnpErrorConPanel());
            krdnpBaseInfoConPanel.add(getDnpsbtcdConItemLabel());
            krdnpBaseInfoConPanel.add(getDnpsbtcdConComboBox());
            krdnpBaseInfoConPanel.add(getDnpbricdConItemLabel());
            krdnpBaseInfoConPanel.add(getDnpbricdConComboBox());
            krdnpBaseInfoConPanel.add(getSiharadyConItemLabel());
            krdnpBaseInfoConPanel.add(getSiharadyFromToConPanel());
            krdnpBaseInfoConPanel.add(getIraiJyotaiConItemLabel());
            krdnpBaseInfoConPanel.add(getIraiJyotaiConPanel());
        }

        return krdnpBaseInfoConPanel;
    }

    /**
     * 会社コード を取得します。
     *
     * @return 会社コード
     */
    protected CItemLabel getKaisyocdConItemLabel() {

        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
            kaisyocdConItemLabel.setMessage("ysrnsiip.ilabel.kaisyocd");
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 会社コード選択リスト を取得します。
     *
     * @return 会社コード選択リスト
     */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {

        if (kaisyocdConComboBox == null) {
            // The kaisyocd list is built for the SYSTEM_KK system value, which is the same value
            // the department tree is built with.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            // 項目名セット
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            // 入力必須対応
            kaisyocdConComboBox.setInputRequired(true);
            // The listener does not check the event's state. Any item event re-reads the selected
            // kaisyocd and pushes it into the dnpsbtcd combo and the department tree.
            kaisyocdConComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }

        return kaisyocdConComboBox;
    }

    /**
     * 改訂年 を取得します。
     *
     * @return 改訂年
     */
    protected CItemLabel getKaikenenConItemLabel() {

        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new Point(6, 42));
            kaikenenConItemLabel.setMessage("ysrnsiip.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    /**
     * 改訂年スピナー を取得します。
     *
     * @return 改訂年スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {

        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(93, 42));
            // 項目名セット
            kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
            // マッピングするプロパティ名をセット
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // 入力必須対応
            kaikenenSpinner.setInputRequired(true);
            // EraTypeを設定して使用します。
            kaikenenSpinner.setEraType(getEraType());
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(final ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(final FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
            // 初期値を設定
            kaikenenSpinner.setYear(getPrpKaikenen());
        }
        return kaikenenSpinner;
    }

    /**
     * 「年度」ラベル を取得します。
     *
     * @return 「年度」ラベル
     */
    protected CLabel getNendoLabel() {

        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
            nendoLabel.setMessage("ysrnsiip.label.nendo");
        }

        return nendoLabel;
    }

    /**
     * 支払条件 を取得します。
     *
     * @return 支払条件
     */
    protected CItemLabel getSkmnthknItemLabel() {

        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(6, 69));
            skmnthknItemLabel.setMessage("ysrnsiip.ilabel.skmnthkn");
        }

        return skmnthknItemLabel;
    }

    /**
     * 支払条件リスト を取得します。
     *
     * @return 支払条件リスト
     */
    protected KubunComboBox getSkmnthknComboBox() {

        if (skmnthknComboBox == null) {
            skmnthknComboBox = new KubunComboBox();
            // This combo is never marked required, and it shows an empty first entry, so leaving
            // it empty is allowed.
            skmnthknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The YsrnSiipSkmnthknFilter removes only SKMNTHKN_KSZAN from the SKMNTHKN category
            // list. Every other kubun is offered.
            skmnthknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new YsrnSiipSkmnthknFilter());
            skmnthknComboBox.setName(getSkmnthknItemLabel().getText());
            skmnthknComboBox.setMappingPropertyName("skmnthkn");
            skmnthknComboBox.setDisplayFirstEmptyItem(true);
        }

        return skmnthknComboBox;
    }

    /**
     * 起票エラー を取得します。
     *
     * @return 起票エラー
     */
    protected CItemLabel getKrdnpErrorConItemLabel() {

        if (krdnpErrorConItemLabel == null) {
            krdnpErrorConItemLabel = new CItemLabel();
            krdnpErrorConItemLabel.setLocation(new Point(6, 96));
            krdnpErrorConItemLabel.setMessage("ysrnsiip.ilabel.krdnpError");
        }

        return krdnpErrorConItemLabel;
    }

    /**
     * エラーフラグ枠 を取得します。
     *
     * @return エラーフラグ枠
     */
    protected HojnCheckBoxGroupPanel getKrdnpErrorConPanel() {

        if (krdnpErrorConPanel == null) {
            krdnpErrorConPanel = new HojnCheckBoxGroupPanel();
            krdnpErrorConPanel.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            krdnpErrorConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            krdnpErrorConPanel.setName(getKrdnpErrorConItemLabel().getText());
            // The group writes the checked values of its boxes to "errorflgs". A cleared box
            // contributes null, as set in its getter.
            krdnpErrorConPanel.setMappingPropertyName("errorflgs");
            krdnpErrorConPanel.add(getErrorNasiCheckBox());
            krdnpErrorConPanel.add(getErrorAriCheckBox());
            // Marked as required input, as are the iraiJyotai group, the kaisyocd combo and the
            // kaikenen spinner.
            krdnpErrorConPanel.setInputRequired(true);
        }

        return krdnpErrorConPanel;
    }

    /**
     * エラー無 を取得します。
     *
     * @return エラー無
     */
    protected CCheckBox getErrorNasiCheckBox() {

        if (errorNasiCheckBox == null) {
            errorNasiCheckBox = new CCheckBox();
            errorNasiCheckBox.setBounds(
                    new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            errorNasiCheckBox.setMessage("ysrnsiip.label.errorNasi");
            // The box starts selected and contributes FLAG_OFF when checked. Together with
            // errorAri (FLAG_ON, also selected), the default condition includes both flag values.
            errorNasiCheckBox.setSelected(true);
            errorNasiCheckBox.setCheckedValue(KubunCommon.FLAG_OFF.getValue());
            // A cleared box yields null instead of a flag value. The errorAri, iraiMi and iraiSumi
            // boxes follow the same pattern.
            errorNasiCheckBox.setUncheckedValue(null);
        }

        return errorNasiCheckBox;
    }

    /**
     * エラー有 を取得します。
     *
     * @return エラー有
     */
    protected CCheckBox getErrorAriCheckBox() {

        if (errorAriCheckBox == null) {
            errorAriCheckBox = new CCheckBox();
            errorAriCheckBox.setBounds(
                    new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            errorAriCheckBox.setMessage("ysrnsiip.label.errorAri");
            errorAriCheckBox.setSelected(true);
            errorAriCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            errorAriCheckBox.setUncheckedValue(null);
        }

        return errorAriCheckBox;
    }

    /**
     * 依頼状態 を取得します。
     *
     * @return 依頼状態
     */
    protected CItemLabel getIraiJyotaiConItemLabel() {

        if (iraiJyotaiConItemLabel == null) {
            iraiJyotaiConItemLabel = new CItemLabel();
            iraiJyotaiConItemLabel.setLocation(new Point(315, 96));
            iraiJyotaiConItemLabel.setMessage("ysrnsiip.ilabel.iraiJyotai");
        }

        return iraiJyotaiConItemLabel;
    }

    /**
     * 依頼状態枠 を取得します。
     *
     * @return 依頼状態枠
     */
    protected HojnCheckBoxGroupPanel getIraiJyotaiConPanel() {

        if (iraiJyotaiConPanel == null) {
            iraiJyotaiConPanel = new HojnCheckBoxGroupPanel();
            iraiJyotaiConPanel.setBounds(new Rectangle(402, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            iraiJyotaiConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            iraiJyotaiConPanel.setName(getIraiJyotaiConItemLabel().getText());
            iraiJyotaiConPanel.setMappingPropertyName("shrjyokns");
            iraiJyotaiConPanel.add(getIraiMiCheckBox());
            iraiJyotaiConPanel.add(getIraiSumiCheckBox());
            // Marked as required input. Its values go to the "shrjyokns" property.
            iraiJyotaiConPanel.setInputRequired(true);
        }

        return iraiJyotaiConPanel;
    }

    /**
     * 依頼未を取得します。
     *
     * @return 依頼未
     */
    protected CCheckBox getIraiMiCheckBox() {

        if (iraiMiCheckBox == null) {
            iraiMiCheckBox = new CCheckBox();
            iraiMiCheckBox.setBounds(
                    new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            iraiMiCheckBox.setMessage("ysrnsiip.label.iraimi");
            iraiMiCheckBox.setSelected(true);
            iraiMiCheckBox.setCheckedValue(KubunCommon.FLAG_OFF.getValue());
            iraiMiCheckBox.setUncheckedValue(null);
        }

        return iraiMiCheckBox;
    }

    /**
     * 依頼済を取得します。
     *
     * @return 依頼済
     */
    protected CCheckBox getIraiSumiCheckBox() {

        if (iraiSumiCheckBox == null) {
            iraiSumiCheckBox = new CCheckBox();
            iraiSumiCheckBox.setBounds(
                    new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                            3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            iraiSumiCheckBox.setMessage("ysrnsiip.label.iraisumi");
            // Unlike the other three boxes, this one starts unselected. clear() sets only iraiMi
            // back to selected.
            iraiSumiCheckBox.setSelected(false);
            iraiSumiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            iraiSumiCheckBox.setUncheckedValue(null);
        }

        return iraiSumiCheckBox;
    }

    /**
     * 伝票処分区分 を取得します。
     *
     * @return 伝票処分区分
     */
    protected CItemLabel getDnpsbtcdConItemLabel() {

        if (dnpsbtcdConItemLabel == null) {
            dnpsbtcdConItemLabel = new CItemLabel();
            dnpsbtcdConItemLabel.setLocation(new Point(315, 15));
            dnpsbtcdConItemLabel.setMessage("ysrnsiip.ilabel.dnpsbtcd");
        }

        return dnpsbtcdConItemLabel;
    }

    /**
     * 伝票処分区分選択リスト を取得します。
     *
     * @return 伝票処分区分選択リスト
     */
    protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {

        if (dnpsbtcdConComboBox == null) {
            dnpsbtcdConComboBox = new DnpsbtcdComboBox();
            dnpsbtcdConComboBox.setLocation(new Point(402, 15));
            dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getText());
            dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
            dnpsbtcdConComboBox.setUknbtflg(false);
            // 会社コードをもとにリストを構築
            dnpsbtcdConComboBox.buildList(getSelectedKaisyocd());
        }

        return dnpsbtcdConComboBox;
    }

    /**
     * 伝票発頻区分 を取得します。
     *
     * @return 伝票発頻区分
     */
    protected CItemLabel getDnpbricdConItemLabel() {

        if (dnpbricdConItemLabel == null) {
            dnpbricdConItemLabel = new CItemLabel();
            dnpbricdConItemLabel.setLocation(new Point(315, 42));
            dnpbricdConItemLabel.setMessage("ysrnsiip.ilabel.dnpbricd");
        }

        return dnpbricdConItemLabel;
    }

    /**
     * 伝票発頻区分選択リスト を取得します。
     *
     * @return 伝票発頻区分選択リスト
     */
    protected HojnYwkgnComComboBox getDnpbricdConComboBox() {

        if (dnpbricdConComboBox == null) {
            dnpbricdConComboBox = new HojnYwkgnComComboBox();
            dnpbricdConComboBox.setLocation(new Point(402, 42));
            dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
            dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
            dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
            // Entries come from the KubunKaike.CODE_DNPBRI code category. The empty first entry
            // allows no selection.
            dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }

        return dnpbricdConComboBox;
    }

    /**
     * 支払日 を取得します。
     *
     * @return 支払日
     */
    protected CItemLabel getSiharadyConItemLabel() {

        if (siharadyConItemLabel == null) {
            siharadyConItemLabel = new CItemLabel();
            siharadyConItemLabel.setLocation(new Point(315, 69));
            siharadyConItemLabel.setMessage("ysrnsiip.ilabel.siharady");
        }

        return siharadyConItemLabel;
    }

    /**
     * 支払日期間入力パネル を取得します。
     *
     * @return 支払日期間入力パネル
     */
    protected DateTextFieldFromToPanel getSiharadyFromToConPanel() {

        if (siharadyFromToConPanel == null) {
            siharadyFromToConPanel = new DateTextFieldFromToPanel();
            siharadyFromToConPanel.setLocation(new Point(402, 69));
            siharadyFromToConPanel.setName(getSiharadyConItemLabel().getText());
            // The from and to dates get their own names from message keys, while the panel as a
            // whole is named after its item label.
            siharadyFromToConPanel.setNameFromDate("ysrnsiip.ilabel.siharadyfrom");
            siharadyFromToConPanel.setNameToDate("ysrnsiip.ilabel.siharadyto");
            siharadyFromToConPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            siharadyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");

            // EraTypeを設定
            siharadyFromToConPanel.setEraType(getEraType());
        }

        return siharadyFromToConPanel;
    }

    /**
     * 支払先情報(枠) を取得します。
     *
     * @return 支払先情報(枠)
     */
    protected CPanel getSiharInfoBorderConPanel() {

        if (siharInfoBorderConPanel == null) {
            siharInfoBorderConPanel = new CPanel();
            siharInfoBorderConPanel.setTitleLetterMessage("ysrnsiip.ptitle.siharinfo");
            // Placed at y=134 under the base-info section, which ends at 6+126=132.
            siharInfoBorderConPanel.setBounds(new Rectangle(9, 134, HJConst.PANEL_WIDTH_23.getIntValue(), 72));

            siharInfoBorderConPanel.add(getShtanicdConItemLabel());
            siharInfoBorderConPanel.add(getShtanicdConComboBox());
            siharInfoBorderConPanel.add(getSiharacdConItemLabel());
            siharInfoBorderConPanel.add(getSiharacdConVariousPanel());
        }

        return siharInfoBorderConPanel;
    }

    /**
     * 支払単位 を取得します。
     *
     * @return 支払単位
     */
    protected CItemLabel getShtanicdConItemLabel() {

        if (shtanicdConItemLabel == null) {
            shtanicdConItemLabel = new CItemLabel();
            shtanicdConItemLabel.setLocation(new Point(6, 15));
            shtanicdConItemLabel.setMessage("ysrnsiip.ilabel.shtanicd");
        }

        return shtanicdConItemLabel;
    }

    /**
     * 支払単位選択コンボ を取得します。
     *
     * @return 支払単位選択コンボ
     */
    protected CodeComboBox getShtanicdConComboBox() {

        if (shtanicdConComboBox == null) {
            shtanicdConComboBox = new CodeComboBox();
            shtanicdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
            shtanicdConComboBox.setMappingPropertyName("shtanicd");
            shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            // The list is filled from the KubunHojin.CODE_SHTANI category and maps to "shtanicd".
            shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }

        return shtanicdConComboBox;
    }

    /**
     * 支払先 を取得します。
     *
     * @return 支払先
     */
    protected CItemLabel getSiharacdConItemLabel() {

        if (siharacdConItemLabel == null) {
            siharacdConItemLabel = new CItemLabel();
            siharacdConItemLabel.setLocation(new Point(6, 42));
            siharacdConItemLabel.setMessage("ysrnsiip.ilabel.siharacd");
        }

        return siharacdConItemLabel;
    }

    /**
     * 支払先パネル を取得します。
     *
     * @return 支払先パネル
     */
    protected SiharacdVariousPanel getSiharacdConVariousPanel() {

        if (siharacdConVariousPanel == null) {
            // The panel is created for UNYOU_YOSANSHIKKOU. Its text field takes the siharacd
            // label's text as its name.
            siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_YOSANSHIKKOU);
            siharacdConVariousPanel.setBounds(new Rectangle(93, 42, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
            // 入力された改訂年を設定
            siharacdConVariousPanel.setKaikenen(getInputedKaikenen());
        }

        return siharacdConVariousPanel;
    }

    /**
     * 部門情報(枠) を取得します。
     *
     * @return 部門情報(枠)
     */
    protected CPanel getBumonInfoConPanel() {

        if (bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("ysrnsiip.ptitle.bumoninfo");
            // Sits at the top right (x=629) and has the same 200-pixel combined height as the two
            // left sections (126+72 plus the gap).
            bumonInfoConPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 200));

            bumonInfoConPanel.add(getBumonTreeComPanel());
        }

        return bumonInfoConPanel;
    }

    /**
     * 部門ツリー選択ＵＩ を取得します。
     * @return 部門ツリー選択ＵＩ
     */
    protected HojnBumonTreeComPanel getBumonTreeComPanel() {

        if (bumonTreeComPanel == null) {
            bumonTreeComPanel = new HojnBumonTreeComPanel();
            bumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 175));
            // The tree is named after its enclosing frame's title. That field is assigned before
            // the frame adds this tree, so the call here does not build a second frame.
            bumonTreeComPanel.setName(getBumonInfoConPanel().getTitleLetter());
            // The tree is built from the current kaisyocd and kaikenen, using UNYOU_KAIKEI and
            // SYSTEM_KK. Later changes come through setKaisyocd and setKaikenen in the two change
            // actions.
            bumonTreeComPanel.build(getSelectedKaisyocd(),
                    getInputedKaikenen(),
                    KubunCommon.UNYOU_KAIKEI.getValue(),
                    KubunCommon.SYSTEM_KK.getValue());
        }

        return bumonTreeComPanel;
    }

    /**
     * 申請条件パネル を取得します。
     *
     * @return 申請条件パネル
     */
    protected YsrnSiipSinseConditionPanel getSinseConPanel() {

        if (sinseConPanel == null) {
            sinseConPanel = new YsrnSiipSinseConditionPanel();
            sinseConPanel.setLocation(new Point(9, 209));
            // Three application-kind values are offered: RYOHISINSEI, RYOHISEISAN and
            // SHIHARAIIRAI.
            sinseConPanel.setSinssykns(
                    KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue(),
                    KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue(),
                    KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        }

        return sinseConPanel;
    }

    /**
     * 改ページ を取得します。
     *
     * @return 改ページ
     */
    protected BreakPanel getBreakPanel() {

        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(
                    new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
            // The selected break key is written to the nested "printInfo.breakPage" property of
            // the request.
            breakPanel.setMappingToPropertyName("printInfo.breakPage");

            // The entry with an empty key and label is added first, ahead of the three real keys
            // sinssykn, siharady and shtanicd.
            BreakKeyItem breakItem1 = new BreakKeyItem("", "");
            BreakKeyItem breakItem2 = new BreakKeyItem("sinssykn",
                    MessageManager.getMessage("ysrnsiip.break.sinssykn"));
            BreakKeyItem breakItem3 = new BreakKeyItem("siharady",
                    MessageManager.getMessage("ysrnsiip.break.siharady"));
            BreakKeyItem breakItem4 = new BreakKeyItem("shtanicd",
                    MessageManager.getMessage("ysrnsiip.break.shtanicd"));

            breakPanel.addBreakKeyItems(breakItem1);
            breakPanel.addBreakKeyItems(breakItem2);
            breakPanel.addBreakKeyItems(breakItem3);
            breakPanel.addBreakKeyItems(breakItem4);
        }

        return breakPanel;
    }

    /**
     * ソート を取得します。
     *
     * @return ソート
     */
    protected SortPanel getSortPanel() {

        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(
                    new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            // The chosen sort order is written to the request's "sortItemList" property.
            sortPanel.setMappingToPropertyName("sortItemList");

            SortItem sortItem1 = new SortItem("sinseino",
                    MessageManager.getMessage("ysrnsiip.sort.sinseino"));

            SortItem sortItem2 = new SortItem("siharady",
                    MessageManager.getMessage("ysrnsiip.sort.siharady"));

            // getSortPanel() is called from inside its own initializer. This is safe because the
            // field was assigned at the top of the block, so the call returns the panel under
            // construction.
            getSortPanel().addSortItems(sortItem1);

            // sortItem2 is added together with sortItem1 as its second argument, in contrast to
            // the single-argument call above.
            getSortPanel().addSortItems(sortItem2, sortItem1);
        }
        return sortPanel;
    }

    /**
     * 印刷 を取得します。
     *
     * @return 印刷
     */
    protected PrintPanel getPrintPanel() {

        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Width comes from HJConst.PANEL_WIDTH; the height is fixed at 48.
            printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
            printPanel.setLocation(
                    new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
        }
        return printPanel;
    }

    /**
     * クリア を取得します。
     *
     * @return クリア
     */
    protected CButton getClearButton() {

        // This getter has no null check, so every call creates and returns a new button with its
        // own listener. Only the button added by getConditionPanel is on screen.
        clearButton = new CButton();
        clearButton.setLocation(
                new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
        clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        // Pressing the button runs clearButtonAction, which only delegates to clear().
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                clearButtonAction();
            }
        });
        return clearButton;
    }

    /**
     * 出力 を取得します。
     *
     * @return 出力
     */
    protected CButton getPrintButton() {

        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The button is wired to printButtonAction, which verifies, confirms, prints and then
            // switches to the result tab.
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * Lazily creates the result tab's preview. getBodyTabbedPane, printButtonAction and clear()
     * all refer to this single instance, for example when enabling or selecting the tab.
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 出力ボタン押下時の処理です。
     */
    protected void printButtonAction() {

        // 入力チェック
        if (verify(getMessageViewer()) == false) {
            // When verification fails, the collected messages are shown in an error dialog and
            // nothing is sent to the service.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷の確認ダイアログ
        Object msg[] = new Object[1];
        // The message goes in an Object array, which is accepted as the dialog's message argument.
        msg[0] = MessageManager.getMessage("ysrnsiip.print.dialog.msg");
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage(
                "ysrnsiip.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog (CLOSED_OPTION), cancels the
        // print.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 印刷ファイルを生成します。
        try {
            // The old preview is cleared first, so results from an earlier print are not left on
            // screen if this one fails.
            getPrintPreviewPanel().clear();
            // The Long returned by the service's print call is passed straight to startPreview.
            getPrintPreviewPanel().startPreview(printYsrnSiipList());
            // The result tab is enabled and selected only after startPreview returns. If the
            // service or the preview throws, the tab keeps its previous state.
            getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            // Failures are written to the log here. This method does not open a dialog for them.
            logger.error(e, "支払依頼一覧表出力中にエラーが発生しました。");
        }
    }

    /**
     * 支払依頼一覧表出力を行います。
     *
     * @return Long
     * @throws Exception
     *             例外
     */
    protected Long printYsrnSiipList() throws Exception {
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // A new request is filled by mappingToRequest on every print, so no values carry over from
        // a previous run. The service is also looked up again for each call.
        return getYsrnSiipAppService().print((YsrnSiipRequest) mappingToRequest(new YsrnSiipRequest()));

    }

    /**
     * 会社コードが変更された際の処理です。
     */
    protected void kaisyocdChangedAction() {
        // 伝票処分区分の会社コードを設定し直す
        String kaisyocd = getSelectedKaisyocd();
        // kaisyocd is read once and pushed to both dependents. dnpsimkn is not cached; it is
        // recomputed from kaisyocd when a request is mapped.
        getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);
        // 部門ツリーの会社コードを設定し直す
        getBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 改訂年が変更された際の処理です。
     */
    protected void kaikenenChangedAction() {
        // 部門ツリーの改訂年を設定し直す
        getBumonTreeComPanel().setKaikenen(getInputedKaikenen());
        // 支払先の改訂年を設定し直す
        getSiharacdConVariousPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * クリアボタン押下時の処理です。
     *
     */
    protected void clearButtonAction() {
        this.clear();
    }

    /**
     * 入力フィールドをクリアします。
     */
    @Override
    public void clear() {
        // The defaults below are set after the inherited clear, so they take effect whatever that
        // call leaves in the components.
        super.clear();
        getMessageViewer().clear();
        // 結果タブを無効化
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 初期値のセット
        getKaikenenSpinner().setYear(this.getPrpKaikenen());
        // 改訂年に連動する項目を設定し直す
        this.kaikenenChangedAction();
        // エラーフラグのデフォルト値
        getErrorNasiCheckBox().setSelected(true);
        // These lines restore the same selections the check-box getters start with: both error
        // boxes and iraiMi selected.
        getErrorAriCheckBox().setSelected(true);
        // 依頼状態のデフォルト値
        getIraiMiCheckBox().setSelected(true);
    }

    // ----------------------------------------
    // ここから、フィールドAPI
    // ----------------------------------------

    /**
     * 選択された会社コードを取得します。
     *
     * @return String
     */
    protected String getSelectedKaisyocd() {
        // Returns the code number of the selected company code object, reached through its
        // getComp_id() value.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 入力された改訂年を取得します。
     *
     * @return Integer
     */
    protected Integer getInputedKaikenen() {
        // The value is an Integer; getDnpsimknIntegerValue checks it for null before using it.
        return getKaikenenSpinner().getYear();
    }

    /**
     * EraTypeを取得します。
     *
     * @return DateUtil.EraType
     */
    protected DateUtil.EraType getEraType() {
        // Both the kaikenen spinner and the siharady date range use this era type. It is derived
        // from UNYOU_YOSANSHIKKOU, not from UNYOU_KAIKEI, which is used for the tree and the
        // initial year.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
    }

    /**
     * 簿記種類を文字列で取得する
     * @return String
     */
    protected String getDnpsimkn() {
        // Converts the looked-up value to text. For example, 2 becomes "2", and a missing value
        // stays null, so dnpsimkn is set to null on the request.
        Integer dnpsimkn = this.getDnpsimknIntegerValue();
        if (dnpsimkn != null) {
            return dnpsimkn.toString();
        } else {
            return null;
        }
    }

    /**
     * 簿記種類を取得する
     * @return Integer
     */
    protected Integer getDnpsimknIntegerValue() {
        // The HKaiunUtil lookup runs only when kaisyocd is non-empty and kaikenen is non-null.
        // Otherwise the method returns null instead of calling it.
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            return HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }
        return null;

    }

    /**
     * Clears earlier messages, then verifies only the component in the selected tab. When the
     * print button is pressed on the condition tab, that component is the condition panel. With a
     * single check, the result equals what verifyStates returns.
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;

        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, getBodyTabbedPane().getSelectedComponent());

        return result;
    }

    // ----------------------------------------
    // ここから、メソッドAPI
    // ----------------------------------------

    /**
     * アプリケーションサービスを取得します。
     * @return YsrnSiipAppService
     */
    protected YsrnSiipAppService getYsrnSiipAppService() {
        // The service is looked up from ApplicationServiceRegistry on each call and cast to
        // YsrnSiipAppService; the result is not kept in a field.
        return (YsrnSiipAppService) ApplicationServiceRegistry.getServiceObject(YsrnSiipAppService.class);
    }

    /**
     * パラメータ値から改訂年の初期値を取得します。
     *
     * @return Integer
     */
    protected Integer getPrpKaikenen() {
        // Reads the "kaikenen" value of the UNYOU_KAIKEI area in the current user's environment.
        // The spinner uses it both at construction and in clear().
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * Gives the inherited condition-preserve logic a new, empty YsrnSiipRequest to work with.
     */
    @Override
    protected Object getFindRequest() {
        return new YsrnSiipRequest();
    }

    /**
     * The inherited logic works on the same tab pane that holds the condition and result tabs.
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        return this.getBodyTabbedPane();
    }

    /**
     * 保存された条件をもとにパネルにマッピングします。
     *
     * @param request Serializable
     */
    @Override
    protected void setMappingPanelFromXml(final Serializable request) {
        // The four condition sections are restored by SwingUtil. The break, sort and print panels
        // are restored separately through HojnExtractMappingUtil. dnpsimkn is not restored because
        // it is recomputed on every mapping.
        SwingUtil.mappingComponentsFromResponse(request,
                this.getKrdnpBaseInfoConPanel(),
                this.getSiharInfoBorderConPanel(),
                this.getBumonTreeComPanel(),
                this.getSinseConPanel());

        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * 保存する条件をパネルからマッピングします。
     *
     * @param requestObj Serializable
     * @return Serializable
     */
    @Override
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {
        // Saves the same four sections that setMappingPanelFromXml restores. The cast below
        // requires requestObj to be a YsrnSiipRequest.
        SwingUtil.mappingComponentsToRequest(requestObj,
                this.getKrdnpBaseInfoConPanel(),
                this.getSiharInfoBorderConPanel(),
                this.getBumonTreeComPanel(),
                this.getSinseConPanel());

        ((YsrnSiipRequest) requestObj).setDnpsimkn(this.getDnpsimkn());

        // For saving, the break, sort and print panels go through HojnExtractMappingUtil, in step
        // with the restore path. mappingToRequest maps them through SwingUtil instead.
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
    }

    /**
     * printYsrnSiipList uses this method. The cast to YsrnSiipRequest means any other request type
     * fails with ClassCastException after the component values have already been written.
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        SwingUtil.mappingComponentsToRequest(request,
                this.getKrdnpBaseInfoConPanel(),
                this.getSiharInfoBorderConPanel(),
                this.getBumonTreeComPanel(),
                this.getSinseConPanel());

        // The break, sort and print panels are mapped through their mapping property names, such
        // as "printInfo.breakPage" and "sortItemList".
        SwingUtil.mappingComponentsToRequest(request,
                this.getBreakPanel(), this.getSortPanel(), this.getPrintPanel());

        ((YsrnSiipRequest) request).setDnpsimkn(this.getDnpsimkn());

        return request;
    }

    /**
     * 支払条件リストの表示区分を絞り込むフィルターです。
     */
    public static class YsrnSiipSkmnthknFilter<T> implements Filter<Kubun> {

        /**
         * Compares each kubun against SKMNTHKN_KSZAN using equals. Only that one value is rejected
         * and every other value is accepted; getSkmnthknComboBox applies this filter to its list.
         */
        @Override
        public boolean accept(final Kubun obj) {

            // SKMNTHKN_KSZAN の場合のみ除外
            if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
                return false;
            }

            return true;
        }
    }
}
