/*
 * Runs a two-tab query screen for transfer payments: the condition tab collects company,
 * payment-date range, slip numbers, sender code and payment-status checkboxes, and the results
 * table below lists the transfer-destination accounts that findHKjkozList returns.
 * findButtonAction validates the conditions, sends only the sender code in a SharFrjrRequest, and
 * stores the whole condition panel in the shared hdenpyRequest field. Selecting a row (by click,
 * next/previous, or automatically when exactly one account is found) copies that row's keys into
 * hdenpyRequest and fetches its slips with findHDenpyList. It then fills the account labels,
 * inserts a pink subtotal row after each run of equal slip dates, and opens the second tab. Every
 * component is built lazily by its getter on first call, so getters can be called in any order.
 */
package com.belnonex.campus.system.kaike.shar.frjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.shar.frjr.app.SharFrjrAppService;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyResponse;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrResponse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * UI：振替先口座ごとの振替出金伝票照会
 *
 */
public class SharFrjrPanel extends HojnExtractConPreservePanel implements RowSwitchable, StateVerifiable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1872885121005402644L;

    /** 振替先口座情報Grid幅定義. */
    private static final int[] COLSIZE = new int[] { 195, 160, 160, 83, 83, 250 };

    /** 振替出金伝票情報Grid幅定義. */
    private static final int[] DENPYO_COLSIZE = new int[] { 75, 105, 105, 509, 100 };

    /** 抽出条件周辺項目(伝票番号(Various)). */
    private static final String EX_VARIOUSINFO = "extractVariousInfo";

    /**
     * メインSplit.
     */
    private JSplitPane mainSplitPane = null;

    // 照会条件、対象の切替
    private CTabbedPane bodyTabbedPane = null;

    // 検索条件
    private CPanel conditionPanel = null;

    // 対象
    private CPanel taisyPanel = null;

    // 振替情報Border
    private CPanel frikomInfoConBorderPanel = null;

    // 会社コード
    private CItemLabel kaisyocdConItemLabel = null;
    /**
     * Company combo for the KK system, marked input-required and shown without an empty first
     * item; getInitFrikomdyTo reads its selected code to compute the default end date.
     */
    private HojnKaisyocdComComboBox conKaisyocdComComboBox = null;

    // 振替出金日
    private CItemLabel frikomdyConItemLabel = null;
    /**
     * Payment-date range whose From and To values map to the request properties denpyodyFrom and
     * denpyodyTo; getFrikomdyFromTo later reads them back from hdenpyRequest for the header label.
     */
    private DateTextFieldFromToPanel frikomdyConTextFieldFromToPanel = null;

    // 伝票番号(Various)
    private CItemLabel denpyonoConItemLabel = null;
    /**
     * Slip-number input that is saved and restored through HojnExtractMappingUtil under the
     * EX_VARIOUSINFO key, not through the generic component mapping.
     */
    private DenpyonoVariousPanel denpyonoConVariousPanel = null;

    // 送り手コード
    private CItemLabel shtanicdConItemLabel = null;
    /**
     * Sender-code combo; findButtonAction maps only this component into the account search
     * request.
     */
    private CodeComboBox shtanicdConComboBox = null;

    // 承認可能請求状態
    private CItemLabel shrjyoknConItemLabel = null;
    /**
     * Status checkbox group holding three boxes, mapped as the property shrjyokns and checked as
     * required by verify.
     */
    private HojnCheckBoxGroupPanel shrjyoknConButtonGroupPanel = null;

    /** 申請 */
    private CCheckBox iraiConCheckBox = null;
    /** 確定 */
    private CCheckBox kakuteiConCheckBox = null;
    /** 完了 */
    private CCheckBox sumiConCheckBox = null;

    // 検索結果
    /** 抽出一覧ヘッダーPanel. */
    private SearchListHeaderComPanel searchListHeaderComPanel = null;
    /** 検索結果一覧Panel. */
    private CPanel searchListPanel = null;
    /** 検索結果一覧ScrollPane. */
    private CScrollPane searchListScrollPane = null;
    /** 検索結果一覧Table. */
    private CListTable<SharFrjrResponse> searchListTable = null;

    /** 振替先口座情報List. */
    private List<SharFrjrResponse> searchList = new ArrayList<SharFrjrResponse>();

    // テキストエリア周辺ボタン
    /** リセット . */
    private CButton clearButton = null;
    /** 照会. */
    private CButton findButton = null;

    // 振替先口座情報
    private CPanel frikomsakInfoPanel = null;
    /** 振替先 **/
    private CItemLabel frikomsakItemLabel = null;
    /**
     * Read-only value label filled by setReferHDenpy with the selected row's name.
     */
    private CLabel frikomsakLabel = null;
    /** 出金日 */
    private CItemLabel frikomdyItemLabel = null;
    /**
     * Read-only label showing the date-range conditions of the last search, not dates taken from
     * the selected row.
     */
    private CLabel frikomdyLabel = null;
    /** 預金口座 */
    private CItemLabel frikomkozaItemLabel = null;
    /**
     * Read-only label showing the bank, branch, deposit type, account number and holder of the
     * selected row, joined with single spaces.
     */
    private CLabel frikomkozaLabel = null;

    // 振替出金伝票情報
    private CPanel denpyoInfoPanel = null;
    // 箇所明細一覧
    /** 振替出金伝票情報ScrollPane. */
    private CScrollPane denpyoListScrollPane = null;
    /** 振替出金伝票情報Table. */
    private CListTable<SharFrjrHDenpyResponse> denpyoListTable = null;

    /** 振替出金伝票情報List. */
    private List<SharFrjrHDenpyResponse> denpyoList = new ArrayList<SharFrjrHDenpyResponse>();

    /** 前回選択行. */
    private int beforeSelectedRow;

    /** 伝票情報明細Request. */
    private SharFrjrHDenpyRequest hdenpyRequest;

    /** 行背景色Map(振替明細一覧). */
    private Map<Integer, Color> rowBgColorMap;

    /** 検索結果上限チェッカ. */
    private FindResultLimitterForKaike findResultLimitter = null;

    /**
     * Construct.
     */
    public SharFrjrPanel() {
        // The parent constructor runs first; initialize then builds this panel's own component
        // tree.
        super();
        initialize();
    }

    /**
     * 初期処理.
     */
    protected void initialize() {
        // パネルサイズ設定
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane builds the whole component tree, because each lazy getter calls
        // the getters of its children.
        add(getMainSplitPane());
        // The limiter is created only after the component tree exists; setSearchList and
        // findButtonAction use it, so they depend on the constructor having finished.
        this.findResultLimitter = new FindResultLimitterForKaike();
    }

    /**
     * メイン Split.
     *
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy getter: the pane is built and configured only on the first call, and later calls
        // return the same instance.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider at DIVIDER_LOCATION, so the user cannot
            // drag it.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setLocation(new java.awt.Point(1, 0));
            // The top half holds the condition and target tabs, and the bottom half holds the
            // account results list with its header.
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * タブ切替.
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            this.bodyTabbedPane.addTab("sharfrjr.tabtitle.condition", getConditionPanel());
            this.bodyTabbedPane.addTab("sharfrjr.tabtitle.taisy", getTaisyPanel());
            // The target tab stays disabled until selectSearchAt enables it for a chosen account
            // row; clear and findButtonAction disable it again.
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);

        }
        return this.bodyTabbedPane;
    }

    /**
     * 検索条件パネル
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            // The border panel holds every condition field, and verify and the hdenpyRequest
            // mapping both walk this whole panel.
            this.conditionPanel.add(getFrikomInfoConBorderPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * 対象パネル
     *
     * @return CPanel
     */
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.add(getFrikomsakInfoPanel());
            this.taisyPanel.add(getDenpyoInfoPanel());
        }
        return this.taisyPanel;
    }

    /**
     * 振替情報枠中.
     *
     * @return this.frikomInfoConBorderPanel
     */
    protected CPanel getFrikomInfoConBorderPanel() {
        if (this.frikomInfoConBorderPanel == null) {
            this.frikomInfoConBorderPanel = new CPanel();
            // Title text comes from the message resource key rather than a literal string.
            this.frikomInfoConBorderPanel.setTitleLetterMessage("sharfrjr.ptitle.frikominfo");
            this.frikomInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(),
                153));
            this.frikomInfoConBorderPanel.add(getKaisyocdConItemLabel());
            this.frikomInfoConBorderPanel.add(getConKaisyocdComComboBox());

            this.frikomInfoConBorderPanel.add(getFrikomdyConItemLabel());
            this.frikomInfoConBorderPanel.add(getFrikomdyConTextFieldFromToPanel());

            this.frikomInfoConBorderPanel.add(getDenpyonoConItemLabel());
            this.frikomInfoConBorderPanel.add(getDenpyonoConVariousPanel());

            this.frikomInfoConBorderPanel.add(getShtanicdConItemLabel());
            this.frikomInfoConBorderPanel.add(getShtanicdConComboBox());

            this.frikomInfoConBorderPanel.add(getShrjyoknConItemLabel());
            this.frikomInfoConBorderPanel.add(getShrjyoknConButtonGroupPanel());
        }
        return this.frikomInfoConBorderPanel;
    }

    /**
     * 会社コード(検索条件)ラベル.
     *
     * @return CItemLabel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (this.kaisyocdConItemLabel == null) {
            this.kaisyocdConItemLabel = new CItemLabel();
            this.kaisyocdConItemLabel.setMessage("sharfrjr.ilabel.kaisyocd");
            this.kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return this.kaisyocdConItemLabel;
    }

    /**
     * 会社コード(検索条件)
     *
     * @return HojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getConKaisyocdComComboBox() {
        if (this.conKaisyocdComComboBox == null) {
            // The combo is built for the KK system value, and its name is taken from the label
            // text so validation messages can refer to the field.
            this.conKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            this.conKaisyocdComComboBox.setLocation(new Point(93, 15));
            // Input-required makes verifyStates report an empty company, and hiding the empty
            // first item means a company code is selected from the start.
            this.conKaisyocdComComboBox.setInputRequired(true);
            this.conKaisyocdComComboBox.setDisplayFirstEmptyItem(false);
            this.conKaisyocdComComboBox.setName(getKaisyocdConItemLabel().getText());
        }
        return this.conKaisyocdComComboBox;
    }

    /**
     * 振替出金日(検索条件)ラベル.
     *
     * @return CItemLabel
     */
    protected CItemLabel getFrikomdyConItemLabel() {
        if (this.frikomdyConItemLabel == null) {
            this.frikomdyConItemLabel = new CItemLabel();
            this.frikomdyConItemLabel.setMessage("sharfrjr.ilabel.frikomdy");
            this.frikomdyConItemLabel.setLocation(new Point(6, 42));
        }
        return this.frikomdyConItemLabel;
    }

    /**
     * 振替出金日(検索条件)
     *
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getFrikomdyConTextFieldFromToPanel() {
        if (this.frikomdyConTextFieldFromToPanel == null) {
            this.frikomdyConTextFieldFromToPanel = new DateTextFieldFromToPanel();
            this.frikomdyConTextFieldFromToPanel.setBounds(new java.awt.Rectangle(93, 42, 201,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Default From date is the start of the SKMNTHKN_KSZAN period of the user's fiscal
            // year.
            this.frikomdyConTextFieldFromToPanel.getDateTextFieldPanelFrom()
                .setDate(getInitFrikomdyFrom());
            // Default To date comes from the company's slip-closing period and may be null, which
            // leaves the To field empty.
            this.frikomdyConTextFieldFromToPanel.getDateTextFieldPanelTo()
                .setDate(getInitFrikomdyTo());
            // These property names decide which request fields receive the two dates when
            // SwingUtil maps the condition panel.
            this.frikomdyConTextFieldFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            this.frikomdyConTextFieldFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            // Dates are shown in the era type configured for the accounting operation, the same
            // type used for the table date column and the subtotal captions.
            this.frikomdyConTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            this.frikomdyConTextFieldFromToPanel.setName(getFrikomdyConItemLabel().getText());
            this.frikomdyConTextFieldFromToPanel.setNameFromDate(MessageManager
                .getMessage("sharfrjr.ilabel.frikomdyfrom"));
            this.frikomdyConTextFieldFromToPanel.setNameToDate(MessageManager
                .getMessage("sharfrjr.ilabel.frikomdyto"));

        }
        return this.frikomdyConTextFieldFromToPanel;
    }

    /**
     * 伝票番号(検索条件)ラベル.
     *
     * @return CItemLabel
     */
    protected CItemLabel getDenpyonoConItemLabel() {
        if (this.denpyonoConItemLabel == null) {
            this.denpyonoConItemLabel = new CItemLabel();
            this.denpyonoConItemLabel.setMessage("sharfrjr.ilabel.denpyono");
            this.denpyonoConItemLabel.setLocation(new Point(6, 69));
        }
        return this.denpyonoConItemLabel;
    }

    /**
     * 伝票番号(検索条件)
     *
     * @return DenpyonoVariousPanel
     */
    protected DenpyonoVariousPanel getDenpyonoConVariousPanel() {
        if (this.denpyonoConVariousPanel == null) {
            this.denpyonoConVariousPanel = new DenpyonoVariousPanel();
            this.denpyonoConVariousPanel
                .setBounds(new java.awt.Rectangle(93, 69, 374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        }
        return this.denpyonoConVariousPanel;
    }

    /**
     * 送り手コード(検索条件)ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getShtanicdConItemLabel() {
        if (this.shtanicdConItemLabel == null) {
            this.shtanicdConItemLabel = new CItemLabel();
            this.shtanicdConItemLabel.setMessage("sharfrjr.ilabel.shtanicd");
            this.shtanicdConItemLabel.setLocation(new Point(6, 96));
        }
        return this.shtanicdConItemLabel;
    }

    /**
     * 送り手コード(検索条件)
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getShtanicdConComboBox() {
        if (this.shtanicdConComboBox == null) {
            this.shtanicdConComboBox = new CodeComboBox();
            this.shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            this.shtanicdConComboBox.setBounds(new java.awt.Rectangle(93, 96, HJConst.COMBO_WIDTH_3
                .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Sender code is optional: the empty first item lets the search run without a sender
            // filter.
            this.shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            // Maps the selected code into the request property shtanicd.
            this.shtanicdConComboBox.setMappingPropertyName("shtanicd");
            this.shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
        }
        return this.shtanicdConComboBox;
    }

    /**
     * 承認可能請求状態(検索条件)ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getShrjyoknConItemLabel() {
        if (this.shrjyoknConItemLabel == null) {
            this.shrjyoknConItemLabel = new CItemLabel();
            this.shrjyoknConItemLabel.setMessage("sharfrjr.ilabel.shrjyokn");
            this.shrjyoknConItemLabel.setLocation(new Point(6, 123));
        }
        return this.shrjyoknConItemLabel;
    }

    /**
     * 承認可能請求状態(検索条件)
     *
     * @return HojnCheckBoxGroupPanel
     */
    protected HojnCheckBoxGroupPanel getShrjyoknConButtonGroupPanel() {
        if (this.shrjyoknConButtonGroupPanel == null) {
            this.shrjyoknConButtonGroupPanel = new HojnCheckBoxGroupPanel();
            this.shrjyoknConButtonGroupPanel.setBounds(new java.awt.Rectangle(93, 123, 256, 21));
            this.shrjyoknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.shrjyoknConButtonGroupPanel.add(getIraiConCheckBox());
            this.shrjyoknConButtonGroupPanel.add(getKakuteiConCheckBox());
            this.shrjyoknConButtonGroupPanel.add(getSumiConCheckBox());
            // Required, so verify reports an error through verifyStates when the group has no
            // acceptable input.
            this.shrjyoknConButtonGroupPanel.setInputRequired(true);
            this.shrjyoknConButtonGroupPanel.setName(getShrjyoknConItemLabel().getText());
            // Mapping collects the checked values of the three boxes into the request property
            // shrjyokns.
            this.shrjyoknConButtonGroupPanel.setMappingPropertyName("shrjyokns");
        }
        return this.shrjyoknConButtonGroupPanel;
    }

    /**
     * 申請
     *
     * @return CCheckBox
     */
    protected CCheckBox getIraiConCheckBox() {
        if (this.iraiConCheckBox == null) {
            this.iraiConCheckBox = new CCheckBox();
            this.iraiConCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            this.iraiConCheckBox.setMessage(KubunKaike.SHRJYOKN_IRAI.getName());
            this.iraiConCheckBox.setSelected(false);
            this.iraiConCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // A checked box contributes the kubun value of its status, while an unchecked box
            // contributes null.
            this.iraiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
            this.iraiConCheckBox.setUncheckedValue(null);
        }
        return this.iraiConCheckBox;
    }

    /**
     * 確定
     *
     * @return CCheckBox
     */
    protected CCheckBox getKakuteiConCheckBox() {
        if (this.kakuteiConCheckBox == null) {
            this.kakuteiConCheckBox = new CCheckBox();
            this.kakuteiConCheckBox.setBounds(new java.awt.Rectangle(
                HJConst.TOGGLEBUTTON_X2_13.getIntValue() + 18, 3,
                HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            this.kakuteiConCheckBox.setMessage(KubunKaike.SHRJYOKN_KAKUTEI.getName());
            this.kakuteiConCheckBox.setSelected(false);
            this.kakuteiConCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.kakuteiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
            this.kakuteiConCheckBox.setUncheckedValue(null);
        }
        return this.kakuteiConCheckBox;
    }

    /**
     * 完了
     *
     * @return CCheckBox
     */
    protected CCheckBox getSumiConCheckBox() {
        if (this.sumiConCheckBox == null) {
            this.sumiConCheckBox = new CCheckBox();
            this.sumiConCheckBox.setBounds(new java.awt.Rectangle(
                HJConst.TOGGLEBUTTON_X3_13.getIntValue() + 36, 3,
                HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            this.sumiConCheckBox.setMessage(KubunKaike.SHRJYOKN_SUMI.getName());
            // Only the completed status is checked by default, and clear checks it again after a
            // reset.
            this.sumiConCheckBox.setSelected(true);
            this.sumiConCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.sumiConCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
            this.sumiConCheckBox.setUncheckedValue(null);
        }
        return this.sumiConCheckBox;
    }

    /**
     * リセット.
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Reset delegates to clear, which also empties both tables.
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 照会.
     *
     * @return CButton
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the validated search; see findButtonAction.
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * Get searchListPanel.
     *
     * @return The searchListPanel
     */
    protected CPanel getSearchListPanel() {
        if (this.searchListPanel == null) {
            this.searchListPanel = new CPanel();
            this.searchListPanel.setLayout(new BorderLayout());
            this.searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return this.searchListPanel;
    }

    /**
     * Get searchListHeaderComPanel.
     *
     * @return The searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // The header panel receives this panel, the split pane and the results table;
            // updateControls and changeDisplayModeForSelectedTable are called on it after
            // selection changes.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    /**
     * Get searchListScrollPane.
     *
     * @return The searchListScrollPane
     */
    protected CScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scrollbar is always shown so the table width does not change when rows
            // are added.
            this.searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane.setViewportView(getSearchListTable());
        }
        return this.searchListScrollPane;
    }

    /**
     * Get searchListTable.
     *
     * @return The searchListTable
     */
    protected CListTable<SharFrjrResponse> getSearchListTable() {
        if (this.searchListTable == null) {
            this.searchListTable = new CListTable<SharFrjrResponse>();
            this.searchListTable.setSize(new Dimension(668, 90));
            this.searchListTable.setEnabled(true);
            this.searchListTable.setRequestFocusEnabled(true);
            this.searchListTable.setOpaque(true);
            this.searchListTable.setColumnSelectionAllowed(false);
            // Single selection matches selectSearchAt, which loads the slips of exactly one
            // account.
            this.searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchListTable.setShowGrid(true);
            this.searchListTable.setShowHorizontalLines(true);
            this.searchListTable.setShowVerticalLines(true);
            this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.searchListTable.setMinimumSize(new Dimension(668, 90));
            this.searchListTable.setAutoResizeColumnWidth(false);
            this.searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    // Each selection change passes the view index, which selectSearchAt uses both
                    // to select the row and to read the row's data.
                    searchListTableAction(e.getViewIndex());
                }
            });
            this.searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                @Override
                public void tableHeaderClick(MouseEvent e) {
                    // A header click is routed to searchListTableHeaderAction, which records the
                    // row that was selected at that moment.
                    searchListTableHeaderAction(e);
                }
            });

            // Columns are defined once when the table is created; clear redefines them through the
            // same method.
            initializeSearchListTable();
        }
        return this.searchListTable;
    }

    /**
     * Get the searchList.
     *
     * @return The searchList
     */
    protected List<SharFrjrResponse> getSearchList() {
        // Returns the list last passed to setSearchList, which may be the starting empty list if
        // no search has run.
        return this.searchList;
    }

    /**
     * Set the searchList.
     *
     * @param searchList The searchList.
     */
    protected void setSearchList(List<SharFrjrResponse> searchList) {
        // When adjust returns false, a warning that carries the limiter's maximum count is added,
        // and the list is still stored and shown afterwards.
        if (!this.findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "sharfrjr.excess.error.message", this.findResultLimitter.getFindMaxCount());
        }
        // The field and the table both refer to the same list, so getTotalNo reports the row count
        // of the displayed data.
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // A new result set invalidates any earlier selection, so the remembered row is reset to
        // -1.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 振替先口座情報枠中.
     *
     * @return this.frikomsakInfoPanel
     */
    protected CPanel getFrikomsakInfoPanel() {
        if (this.frikomsakInfoPanel == null) {
            this.frikomsakInfoPanel = new CPanel();
            this.frikomsakInfoPanel.setTitleLetterMessage("sharfrjr.ptitle.frikomsakinfo");
            // Uses the same x position as the condition border panel, but sits on the target tab
            // with a fixed height of 72.
            this.frikomsakInfoPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH
                .getIntValue(), 72));
            this.frikomsakInfoPanel.add(getFrikomsakItemLabel());
            this.frikomsakInfoPanel.add(getFrikomsakLabel());
            this.frikomsakInfoPanel.add(getFrikomdyItemLabel());
            this.frikomsakInfoPanel.add(getFrikomdyLabel());
            this.frikomsakInfoPanel.add(getFrikomkozaItemLabel());
            this.frikomsakInfoPanel.add(getFrikomkozaLabel());
        }
        return this.frikomsakInfoPanel;
    }

    /**
     * 振替先ラベル.
     *
     * @return CItemLabel
     */
    protected CItemLabel getFrikomsakItemLabel() {
        if (this.frikomsakItemLabel == null) {
            this.frikomsakItemLabel = new CItemLabel();
            this.frikomsakItemLabel.setMessage("sharfrjr.ilabel.frikomsak");
            this.frikomsakItemLabel.setLocation(new Point(6, 15));
        }
        return this.frikomsakItemLabel;
    }

    /**
     * 振替先.
     *
     * @return CLabel
     */
    protected CLabel getFrikomsakLabel() {
        if (this.frikomsakLabel == null) {
            this.frikomsakLabel = new CLabel();
            this.frikomsakLabel.setBounds(new java.awt.Rectangle(93, 15, 128, HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
        }
        return this.frikomsakLabel;
    }

    /**
     * 出金日ラベル.
     *
     * @return CItemLabel
     */
    protected CItemLabel getFrikomdyItemLabel() {
        if (this.frikomdyItemLabel == null) {
            this.frikomdyItemLabel = new CItemLabel();
            this.frikomdyItemLabel.setMessage("sharfrjr.ilabel.frikomdy");
            this.frikomdyItemLabel.setLocation(new java.awt.Point(315, 15));
        }
        return this.frikomdyItemLabel;
    }

    /**
     * 振替出金日.
     *
     * @return CLabel
     */
    protected CLabel getFrikomdyLabel() {
        if (this.frikomdyLabel == null) {
            this.frikomdyLabel = new CLabel();
            this.frikomdyLabel.setBounds(new java.awt.Rectangle(402, 15, 256, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.frikomdyLabel;
    }

    /**
     * 預金口座ラベル.
     *
     * @return CItemLabel
     */
    protected CItemLabel getFrikomkozaItemLabel() {
        if (this.frikomkozaItemLabel == null) {
            this.frikomkozaItemLabel = new CItemLabel();
            this.frikomkozaItemLabel.setMessage("sharfrjr.ilabel.frikomkoza");
            this.frikomkozaItemLabel.setLocation(new Point(6, 42));
        }
        return this.frikomkozaItemLabel;
    }

    /**
     * 預金口座.
     *
     * @return CLabel
     */
    protected CLabel getFrikomkozaLabel() {
        if (this.frikomkozaLabel == null) {
            this.frikomkozaLabel = new CLabel();
            this.frikomkozaLabel.setBounds(new java.awt.Rectangle(93, 42, 825, HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
        }
        return this.frikomkozaLabel;
    }

    /**
     * 振替出金伝票情報枠中.
     *
     * @return this.denpyoInfoPanel
     */
    protected CPanel getDenpyoInfoPanel() {
        if (this.denpyoInfoPanel == null) {
            this.denpyoInfoPanel = new CPanel();
            this.denpyoInfoPanel.setTitleLetterMessage("sharfrjr.ptitle.denpyoinfo");
            this.denpyoInfoPanel.setBounds(new java.awt.Rectangle(9, 80,
                HJConst.PANEL_WIDTH.getIntValue(), 295));
            this.denpyoInfoPanel.add(getDenpyoListScrollPane());
        }
        return this.denpyoInfoPanel;
    }

    /**
     * 伝票情報明細ScrollPane.
     *
     * @return CScrollPane
     */
    protected CScrollPane getDenpyoListScrollPane() {
        if (this.denpyoListScrollPane == null) {
            this.denpyoListScrollPane = new CScrollPane();
            // The scroll pane fills the slip panel inside its titled border, 912 wide and 261
            // high.
            this.denpyoListScrollPane.setBounds(new java.awt.Rectangle(6, 15, 912, 261));
            this.denpyoListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.denpyoListScrollPane.setViewportView(getDenpyoListTable());
        }
        return this.denpyoListScrollPane;
    }

    /**
     * 伝票情報明細Table.
     *
     * @return CListTable<SharFrjrHDenpyResponse>
     */
    protected CListTable<SharFrjrHDenpyResponse> getDenpyoListTable() {
        if (this.denpyoListTable == null) {
            this.denpyoListTable = new CListTable<SharFrjrHDenpyResponse>();
            this.denpyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.denpyoListTable.setAutoResizeColumnWidth(false);
            this.denpyoListTable.setRowSelectionAllowed(true);
            this.denpyoListTable.setColumnSelectionAllowed(false);
            // Sorting is off here, so rows keep the order calcTotal produced, and that order
            // matches the row indexes used as keys in the background colour map.
            this.denpyoListTable.setSortable(false);
            // Fixed column order keeps the columns aligned with DENPYO_COLSIZE.
            this.denpyoListTable.getTableHeader().setReorderingAllowed(false);
            initializeDenpyoListTable();
        }
        return this.denpyoListTable;
    }

    /**
     * Get the denpyoList.
     *
     * @return The denpyoList
     */
    protected List<SharFrjrHDenpyResponse> getDenpyoList() {
        return this.denpyoList;
    }

    /**
     * Get beforeSelectedRow.
     *
     * @return The beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return this.beforeSelectedRow;
    }

    /**
     * Set the beforeSelectedRow.
     *
     * @param beforeSelectedRow The beforeSelectedRow.
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 振替出金伝票照会 Service.
     *
     * @return SharFrjrAppService
     */
    protected SharFrjrAppService getSharFrjrAppService() {
        // The service is looked up from the registry on every call instead of being cached in a
        // field.
        return ApplicationServiceRegistry.getServiceObject(SharFrjrAppService.class);
    }

    /**
     * Get hdenpyRequest.
     *
     * @return The hdenpyRequest
     */
    protected SharFrjrHDenpyRequest getHDenpyRequest() {
        return this.hdenpyRequest;
    }

    /**
     * Set the hdenpyRequest.
     *
     * @param hdenpyRequest The hdenpyRequest.
     */
    protected void setHDenpyRequest(SharFrjrHDenpyRequest hdenpyRequest) {
        this.hdenpyRequest = hdenpyRequest;
    }

    /**
     * Get rowBgColorMap.
     *
     * @return The rowBgColorMap
     */
    protected Map<Integer, Color> getRowBgColorMap() {
        return this.rowBgColorMap;
    }

    /**
     * Set the rowBgColorMap.
     *
     * @param rowBgColorMap The rowBgColorMap.
     */
    protected void setRowBgColorMap(Map<Integer, Color> rowBgColorMap) {
        this.rowBgColorMap = rowBgColorMap;
    }

    /**
     * clear Button 制御.
     */
    protected void clearButtonAction() {

        // リセット
        clear();
    }

    /**
     * Find Button 制御.
     */
    protected void findButtonAction() {

        // 入力項目に存在チェックを行う
        if (!verify(getMessageViewer())) {
            // エラーダイアログ
            SwingUtil.showErrorInfoDialog(this);
            // Stops before any request is built, so the previous results and hdenpyRequest stay
            // unchanged.
            return;
        }

        // 検索条件.
        SharFrjrRequest request = new SharFrjrRequest();
        // Only the sender code goes into the account search request; the other conditions go into
        // the slip request below.
        SwingUtil.mappingComponentsToRequest(request,
            new Component[] { getShtanicdConComboBox() });
        // 伝票情報の検索条件
        setHDenpyRequest(new SharFrjrHDenpyRequest());
        // A new slip request is filled from the whole condition panel on every search, so later
        // row selections use the conditions as they were at search time, not later edits.
        SwingUtil.mappingComponentsToRequest(getHDenpyRequest(),
            new Component[] { this.getConditionPanel() });
        // The limiter puts its count into the request before the query, and setSearchList then
        // checks the returned list against the same limiter.
        this.findResultLimitter.setCount(request);

        // 検索結果一覧を取得してGridに設定
        setSearchList(getSharFrjrAppService().findHKjkozList(request));

        // With zero results the dialog is shown, and because the size is not 1 the target tab is
        // disabled below.
        if (getSearchList().size() == 0) {
            // 検索データなしのダイアログ
            SwingUtil.showNoSearchResultDialog(SharFrjrPanel.this);
        }

        // 画面制御
        if (getSearchList().size() == 1) {
            // A single account is opened at once: its slips are loaded and the target tab is shown
            // without a click.
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // With zero or several accounts the user must pick a row first, so the target tab
            // stays unusable.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 一覧表のカーソルを合わせた際のアクション.
     *
     * @param viewIndex viewIndex
     */
    protected void searchListTableAction(int viewIndex) {

        // メッセージをクリア
        getMessageViewer().clear();

        // 選択した行を更新
        selectSearchAt(viewIndex);
        // 一覧ヘッダーの一部コンポーネントを制御
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * ヘッダーをクリックした場合、選択行を記録する.
     *
     * @param e e
     */
    protected void searchListTableHeaderAction(MouseEvent e) {

        // The listener is attached only to the results table's header, so the source is that
        // JTableHeader.
        JTableHeader eventtarget = (JTableHeader) e.getSource();

        // getSelectedRow returns -1 when nothing is selected.
        int rowIndex = eventtarget.getTable().getSelectedRow();
        // Records the selection at click time, including -1 when no row is selected.
        setBeforeSelectedRow(rowIndex);
        // Header controls are refreshed only when a row is actually selected.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * リセット.
     */
    @Override
    public void clear() {

        // 親クラス
        super.clear();

        // 検索結果をクリア
        initializeSearchListTable();
        // 箇所明細一覧をクリア
        initializeDenpyoListTable();

        // Clears any error or warning left over from verify or setSearchList.
        getMessageViewer().clear();

        // After a reset there is no chosen account, so the target tab is disabled again.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // 完了を選択
        getSumiConCheckBox().setSelected(true);

        // Restores the default date range; the To date is computed again from the currently
        // selected company and may be null.
        getFrikomdyConTextFieldFromToPanel().getDateTextFieldPanelFrom().setDate(getInitFrikomdyFrom());
        getFrikomdyConTextFieldFromToPanel().getDateTextFieldPanelTo().setDate(getInitFrikomdyTo());

    }

    /**
     *
     * 画面の入力チェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means the viewer shows only the messages from this check.
        messageViewer.clear();
        // チェック結果
        boolean result = true;
        // 抽出条件
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });

        // The result is true only when every component in the condition panel passes verifyStates.
        return result;
    }

    /**
     * 現在のレコード.
     *
     * @return Integer
     */
    @Override
    public Integer getCurrentNo() {
        // One-based position of the selected row, so no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 全レコード.
     *
     * @return Integer
     */
    @Override
    public Integer getTotalNo() {
        // Counts the rows of the current search list, which is empty before the first search.
        return getSearchList().size();
    }

    /**
     * 次へ.
     */
    @Override
    public void next() {
        // Moves to the next view index through the same path as a click, which reloads the slips
        // and refreshes the header controls.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 前へ.
     */
    @Override
    public void previous() {
        // Moves to the previous view index through the same path as a click.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 検索条件
     *
     * @return 検索条件
     */
    @Override
    protected Object getFindRequest() {
        // A new empty slip request is returned on each call; it is not the hdenpyRequest built by
        // findButtonAction.
        return new SharFrjrHDenpyRequest();
    }

    /**
     * 対象タブ.
     *
     * @return CTabbedPane
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The body tab pane serves as both the condition tab and the target tab.
        return getBodyTabbedPane();
    }

    /**
     * マッピング.<br>
     * XmlデータをUI→リクエストオブジェクトXmlへ
     *
     * @param requestObj リクエストオブジェクト
     * @return リクエストのXml
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // 伝票番号Various
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getDenpyonoConVariousPanel(), EX_VARIOUSINFO);
        // 会社コード
        // 振替出金日
        // 送り手コード
        // 承認可能請求状態
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getConKaisyocdComComboBox(),
                getFrikomdyConTextFieldFromToPanel(), getShtanicdConComboBox(), getShrjyoknConButtonGroupPanel() });

        // The same object is returned after filling; setMappingPanelFromXml must list the same
        // components and the same key so that saved conditions round-trip.
        return requestObj;
    }

    /**
     * データマッピング.<br>
     * UIにレスポンスデータをマッピング<br>
     *
     * @param request データ
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {

        // 伝票番号Various
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getDenpyonoConVariousPanel(), EX_VARIOUSINFO);

        // 会社コード
        // 振替出金日
        // 送り手コード
        // 承認可能請求状態
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {getConKaisyocdComComboBox(),
                getFrikomdyConTextFieldFromToPanel(), getShtanicdConComboBox(), getShrjyoknConButtonGroupPanel() });

    }

    /**
     * 振替先口座情報一覧Tableを初期化
     */
    protected void initializeSearchListTable() {

        // 検索結果をクリア
        getSearchListTable().clearAll();
        // 構築
        getSearchListTable().addItem("sharfrjr.columnhead.frikomsak", "shrnamC");
        // Shows the bank code through the CODE_KINYUU code table in CODNAM_C form instead of the
        // raw code.
        getSearchListTable().addCodeItem("sharfrjr.columnhead.kinyuucd", // 金融機関
            "kinyuucd",
            KubunHojin.CODE_KINYUU,
            CodeDisplayType.CODNAM_C);
        getSearchListTable().addItem("sharfrjr.columnhead.hstnamC", "hstnamC");
        getSearchListTable().addCodeItem("sharfrjr.columnhead.yknsmkcd", // 預金種目
            "yknsmkcd",
            KubunHojin.CODE_YKNSMK,
            CodeDisplayType.CODNAM_C);
        // Six columns are added in total, matching the six widths in COLSIZE; adding or removing a
        // column requires changing that array too.
        getSearchListTable().addItem("sharfrjr.columnhead.kouzano", "kouzaNo");
        getSearchListTable().addItem("sharfrjr.columnhead.kmgnamk", "kmgnamK");

        // Widths are applied by position, so the column order here must match COLSIZE.
        getSearchListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 振替出金伝票情報一覧Tableを初期化
     */
    protected void initializeDenpyoListTable() {

        // 箇所明細一覧クリア
        getDenpyoListTable().clearAll();
        // 構築
        getDenpyoListTable().addDateItem("sharfrjr.columnhead.frikomdy", // 伝票日付
            "denpyody",
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        // Five columns are added in total, matching the five widths in DENPYO_COLSIZE.
        getDenpyoListTable().addItem("sharfrjr.columnhead.denpyono", "denpyono");// 伝票番号
        // Status is shown through the SHRJYOKN kubun category, so subtotal rows, which have no
        // shrjyokn, show it empty.
        getDenpyoListTable().addKubunItem("sharfrjr.columnhead.shrjyo", "shrjyokn",
            KubunKaikeCategory.SHRJYOKN);
        getDenpyoListTable().addItem("sharfrjr.columnhead.tekiyo", "tekiyo");
        // The amount column reads dnpyoyen, which subtotal rows also set, so totals appear in the
        // same column as the slip amounts.
        getDenpyoListTable().addItem("sharfrjr.columnhead.kingaku", new NumberPropertyOperator("dnpyoyen", true));

        // Widths are applied by position in DENPYO_COLSIZE order.
        getDenpyoListTable().setColumnWidth(DENPYO_COLSIZE);
    }

    /**
     * 検索結果一覧.
     *
     * @param viewIndex TABLE_index
     */
    protected void selectSearchAt(int viewIndex) {
        // 選択した行を更新
        setBeforeSelectedRow(viewIndex);
        // Selects the row in the table, which keeps keyboard navigation and getCurrentNo in step
        // with the loaded slips.
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // 選択した行の振替先口座情報を取得
        SharFrjrResponse selectFrikomInfo = this.getSearchListTable().getViewData(
            viewIndex);

        // Copies the selected account's keys into the slip request that findButtonAction created;
        // hdenpyRequest must already be set, so this runs only after a search.
        getHDenpyRequest().setSiharakn(selectFrikomInfo.getSiharakn());
        getHDenpyRequest().setSiharId(selectFrikomInfo.getSiharId());
        getHDenpyRequest().setKozrenno(selectFrikomInfo.getKozrenno());

        // 選択した行の伝票明細を取得.
        List<SharFrjrHDenpyResponse> responseList = getSharFrjrAppService().findHDenpyList(
            getHDenpyRequest());

        // 上部情報と振替出金伝票情報を設定
        setReferHDenpy(selectFrikomInfo, responseList);

        // 第2タブを表示可とする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // 第2タブへ
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // [照会][一覧]Button enable
        // [次へ][戻る]Button disable
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 上部情報と振替出金伝票情報を設定
     *
     * @param selectFrikomInfo 選択した行の振替先口座情報
     * @param responseList HDenpyRequest条件より検索した伝票データ
     */
    protected void setReferHDenpy(SharFrjrResponse selectFrikomInfo,
        List<SharFrjrHDenpyResponse> responseList) {

        // 振替先.
        getFrikomsakLabel().setText(selectFrikomInfo.getShrnamC());
        // 出金日.
        getFrikomdyLabel().setText(getFrikomdyFromTo());
        // 預金口座
        String[] kinyuInfo = {
            CodeUtil.getCodnamC(KubunHojin.CODE_KINYUU, selectFrikomInfo.getKinyuucd()),
            selectFrikomInfo.getHstnamC(),
            CodeUtil.getCodnamC(KubunHojin.CODE_YKNSMK, selectFrikomInfo.getYknsmkcd()),
            selectFrikomInfo.getKouzaNo(), selectFrikomInfo.getKmgnamK()};
        // Joins the five account parts with one space; the helper name says empty parts are
        // skipped, so missing values leave no double spaces.
        getFrikomkozaLabel().setText(
            HJStringUtil.stringsToDelimitedListExceptEmpty(StringUtil.getSpaceString(1), kinyuInfo));

        // 伝票情報一覧を構築.
        getDenpyoListTable().setDataList(calcTotal(responseList));
        // The colour map is the one calcTotal just rebuilt, so it must be applied after calcTotal
        // and after setDataList.
        getDenpyoListTable().setRowBgColorMap(getRowBgColorMap());

    }

    /**
     * 伝票情報一覧に出金日ごとの集計行を追加
     *
     * @param findResponseList 箇所明細の一覧
     * @return 集計した箇所明細の一覧
     */
    protected List<SharFrjrHDenpyResponse> calcTotal(List<SharFrjrHDenpyResponse> findResponseList) {

        // The output holds every input record in its original order plus one subtotal row after
        // each run of equal dates; for example, dates A, A, B with amounts 100, 200, 50 give five
        // rows: 100, 200, total 300, 50, total 50.
        List<SharFrjrHDenpyResponse> returnResponseList = new ArrayList<SharFrjrHDenpyResponse>();
        // index always equals the number of rows already added to returnResponseList, so it is the
        // row position used as the colour map key.
        int index = 0;
        // Holds the date of the previous record, which decides when a run ends and labels the
        // subtotal.
        Date denpyody = null;
        // Running sum of the current date run, reset to zero after each subtotal.
        BigDecimal kingaku = BigDecimal.ZERO;

        // 行背景色Mapを初期化
        setRowBgColorMap(new HashMap<Integer, Color>());

        for (SharFrjrHDenpyResponse findResponse : findResponseList) {
            // Records are grouped only by adjacent equal dates, so the input must already be
            // ordered by date to get one subtotal per date; each record's denpyody must be
            // non-null for equals.
            if (index != 0 && !findResponse.getDenpyody().equals(denpyody)) {
                // 出金日変化タイミング
                SharFrjrHDenpyResponse totalResponse = new SharFrjrHDenpyResponse();
                // The caption is built from the message key with the previous run's date,
                // formatted in the accounting era.
                totalResponse.setTekiyo(MessageManager.getMessage("sharfrjr.message.totalrow",
                    DateUtil.convertDateToString(denpyody,
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI))));
                // For the example, the third record has date B, so this subtotal receives 100 +
                // 200 = 300 before the B record is added.
                totalResponse.setDnpyoyen(kingaku);
                // Reset before the current record is added, so the current amount starts the new
                // run.
                kingaku = BigDecimal.ZERO;

                returnResponseList.add(totalResponse);
                // 集計行の背景色
                getRowBgColorMap().put(index, Color.PINK);
                index++;
            }

            // Remembered after any subtotal, so the next comparison and the final subtotal use
            // this record's date.
            denpyody = findResponse.getDenpyody();
            // Each record's dnpyoyen must be non-null, because BigDecimal.add does not accept
            // null.
            kingaku = kingaku.add(findResponse.getDnpyoyen());
            returnResponseList.add(findResponse);
            // 振替行の背景色
            getRowBgColorMap().put(index, Color.WHITE);
            // The increment keeps index equal to the row count after the record row is added.
            index++;
        }

        // 最後合計作成
        if (index > 0) {
            // Closes the last run, which the loop never closes; an empty input skips this step and
            // returns an empty list with an empty colour map.
            SharFrjrHDenpyResponse totalResponse = new SharFrjrHDenpyResponse();
            totalResponse.setTekiyo(MessageManager.getMessage("sharfrjr.message.totalrow",
                DateUtil.convertDateToString(denpyody,
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI))));
            totalResponse.setDnpyoyen(kingaku);
            returnResponseList.add(totalResponse);

            // The last row is pink as well, so every run, including the final one, ends in a pink
            // subtotal.
            getRowBgColorMap().put(index, Color.PINK);
        }

        // The list returned is new; the service's list is only read.
        return returnResponseList;
    }

    /**
     * 検索条件「振替出金日」From-To値を文字列にする
     *
     * @return 振替出金日From-To文字列
     */
    protected String getFrikomdyFromTo() {

        // The text is built from the slip request's dates, which are the condition values at the
        // time of the last search.
        StringBuilder sb = new StringBuilder();

        // A From date is followed by the "from" suffix message; with only a From date the text
        // ends after that suffix.
        if (getHDenpyRequest().getDenpyodyFrom() != null) {
            sb.append(DateUtil.convertDateToString(getHDenpyRequest().getDenpyodyFrom(),
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)))
                .append(MessageManager.getMessage("sharfrjr.label.kara"));
        }

        // A To date is followed by the "until" suffix; with both dates the result reads From,
        // from-suffix, To, until-suffix.
        if (getHDenpyRequest().getDenpyodyTo() != null) {
            sb.append(DateUtil.convertDateToString(getHDenpyRequest().getDenpyodyTo(),
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)))
                .append(MessageManager.getMessage("sharfrjr.label.made"));
        }

        // The result is an empty string when neither date was given.
        return sb.toString();
    }

    /**
     * 会計年度を取得
     *
     * @return 会計年度
     */
    protected Integer getKaikenen() {
        // The fiscal year is read from the user's environment under the accounting operation key
        // and the name kaikenen.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 初期値振替出金日(From)を取得
     *
     * @return 初期値振替出金日(From)
     */
    protected Date getInitFrikomdyFrom() {
        // Start date of the SKMNTHKN_KSZAN period within the current fiscal year, used as the
        // default and reset value of From.
        return HJDateUtil.convertSkmnthknToStartDate(getKaikenen(), KubunHojin.SKMNTHKN_KSZAN.getValue());
    }

    /**
     * 初期値振替出金日(To)を取得
     *
     * @return 初期値振替出金日(To)
     */
    protected Date getInitFrikomdyTo() {

        // 選択した会社のコードを取得
        String kaisyocd = getConKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();

        // The chain getSelectedCode().getComp_id() requires a selected company, and only a
        // non-null code number leads to the closing-period lookup.
        if (kaisyocd != null) {
            Integer kaikenen = getKaikenen();
            // 伝票締期間を取得
            Integer dnpsimkn = HKaiunUtil.getDnpsimkn(kaisyocd, kaikenen);
            // With no closing period for this company and year, the method falls through and
            // returns null, leaving To empty.
            if (dnpsimkn != null) {
                // 伝票締期間値がある場合→伝票締月の月末日
                return HJDateUtil.convertSkmnthknToEndDate(kaikenen, dnpsimkn.toString());
            }
        }

        // それ以外→nullを返す
        return null;
    }

}
