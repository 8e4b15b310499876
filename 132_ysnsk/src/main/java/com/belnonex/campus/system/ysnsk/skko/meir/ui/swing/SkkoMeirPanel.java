/*
 * Swing screen that queries budget execution details in two stages: a summary list, then the
 * details of one chosen row. The condition tab collects a budget transcription code, a from/to
 * range of two code lists, a purpose classification and a break level. The find button checks
 * them, maps them into a FindMoktkRequest kept in the request field, asks YsnskComAppService for
 * summary rows, caps their count and shows them as FindResultBean rows in a one-column list under
 * the tabs. Choosing a row (by click, by the row-switch methods, or automatically when exactly one
 * row comes back) builds a detail request from the stored request and the row's per-level codes,
 * fetches the execution details and hands them to SkkoMeirReferPanel on the enabled edit tab. Row
 * selection therefore needs a completed find, because it reads the stored request. Property-change
 * events from the two code panels rebuild the purpose classification panel or the break list.
 */
package com.belnonex.campus.system.ysnsk.skko.meir.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktkRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiReferPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * 執行明細照会パネル
 */
public class SkkoMeirPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper, PropertyChangeListener,
        RowSwitchable {

    private static final long serialVersionUID = 5223549441795734065L;

    /** カラムサイズ */
    private static final int[] COLSIZE = { 931 };

    /** ステップコードの最大数 */
    private static final int MAX_YSTLVLNO = 9;

    /** 予算書コードと予算書名の区切り文字 */
    private static final String YSNSYO_DELIMITER = ":";

    /**
     * Vertical split with the condition/detail tabs on top and the result list panel below; built
     * once by its getter and also handed to the list header panel.
     */
    private JSplitPane mainSplitPane;

    // 上部コンテナ

    private CTabbedPane bodyTabbedPane; // bodyタブ(条件tab、検索結果tab)
    /**
     * Holds every component that verify, mappingToRequest and the XML mapping methods walk, so a
     * condition control must be added here to be checked and mapped.
     */
    private CPanel conditionPanel; // 条件入力画面tab(問コンテナ)
    private CPanel yosanConditionPanel; // 条件入力画面tab(問コンテナ下左、予算情報)
    private YsnskKengenYsntkecdPanel ysntkecdPanel; // 予算転記コード
    private CPanel skmnthknConditionPanel; // 条件入力画面tab(条件コンテナ中左)
    private CItemLabel skmnthknItemLabel; // 見忠区分
    private KubunComboBox skmnthknFromComboBox; // 見忠区分開始
    private CLabel skmnthknKaraLabel; // から
    private KubunComboBox skmnthknToComboBox; // 見忠区分終了
    private CLabel skmnthknMadeLabel; // まで
    private MokutekiBunruiReferPanel mokuekiBunruiPanel; // 目的分類照会パネル
    private CButton clearButton; // クリアボタン
    private CButton findButton; // 照会ボタン
    private CPanel findResultListPanel; // 条件画面tab(問コンテナ下右、照会結果)
    /**
     * Header strip above the result list; updateControls is called on it after each find and each
     * row selection so it reflects the current row state.
     */
    private SearchListHeaderComPanel searchListHeaderComPanel; // 一覧ヘッダ共通パネル
    private CTableScrollPane findResultListScrollPane; // 検索結果リストのスクロールペイン
    /**
     * One-column table of FindResultBean rows; the bean's moktkicd1..9 fields are not shown but
     * carry the codes used when a row is selected.
     */
    private CListTable<FindResultBean> findResultListTable; // リストテーブル

    /**
     * Its selected combo index is the break level used by find, by the row labels and by the
     * column header.
     */
    private BreakPanel breakPanel; // ブレイク条件パネル
    private CPanel editPanel; // 編集画面tab(編集コンテナ)
    /**
     * Shows the execution details of the chosen row; it receives the detail request and the result
     * list in setShikkoMeisaiInfo.
     */
    private SkkoMeirReferPanel referPanel; // 詳細照会パネル

    /**
     * Replaced by a new request on each successful validation in findButtonAction and null until
     * then; the column header, row labels and detail request all read it, so selecting a row
     * before any find would fail.
     */
    private FindMoktkRequest request; // 検索条件
    /**
     * Reset to null at the start of every find.
     */
    private FindResultBean selectFindResult; // 検索結果
    /**
     * Created in initialize; findButtonAction uses it to put the row limit on the summary request
     * and to trim the returned list.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * constructor
     */
    public SkkoMeirPanel() {
        // initialize
        initialize();
    }

    /**
     * initializeを行う<br/>
     */
    protected void initialize() {
        // Sizing comes first; initializeConditions then creates the condition components lazily
        // through their getters before the split pane is added.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        initializeConditions();

        this.add(getMainSplitPane());

        // Must be set before any find runs, because findButtonAction calls it without a null
        // check.
        findResultLimitter = new FindResultLimitterForYsnsk();
    }

    /**
     * Rebuilds the purpose classification panel from the current company code, transcription code
     * and year of the transcription code panel, then disables the edit tab. Called on construction
     * and on clear, so after either the detail tab stays unreachable until a row is selected
     * again.
     */
    protected void initializeConditions() {
        getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());

        // 編集画面tabを無効にする。
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
    }

    /**
     * mainSplitPaneを取得する。
     * 
     * @return mainSplitPane mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy getter: the first call builds and configures the pane; later calls return the same
        // instance, so the settings below apply once.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            // Disabling the split pane keeps the user from dragging the divider set just above.
            mainSplitPane.setEnabled(false);

        }
        return mainSplitPane;
    }

    /**
     * bodyTabbedPaneを取得する。
     * 
     * @return bodyTabbedPane bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys rather than display text.
            bodyTabbedPane.addTab("skkojyor.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("skkomeir.tabtitle.edit", getEditPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * conditionPanelを取得する。
     * 
     * @return conditionPanel conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The order of the adds below has no effect on layout; each child sets its own
            // location.
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYosanConditionPanel());
            conditionPanel.add(getSkmnthknConditionPanel());
            conditionPanel.add(getMokutekiBunruiPanel());
            conditionPanel.add(getBreakPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * yosanConditionPanelを取得する。
     * 
     * @return yosanConditionPanel yosanConditionPanel
     */
    protected CPanel getYosanConditionPanel() {
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("skkomeir.ptitle.baseinfo");
            yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            yosanConditionPanel.add(getYsntkecdPanel());
        }
        return yosanConditionPanel;
    }

    /**
     * ysntkecdPanelを取得する。
     * 
     * @return ysntkecdPanel ysntkecdPanel
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        if (ysntkecdPanel == null) {
            // Configured for the execution budget authority and reference operation, the same
            // values setKengenRepuest writes into every request.
            ysntkecdPanel = new YsnskKengenYsntkecdPanel(YsnskKengenYsntkecdPanel.NendoType.SIKKONEN,
                    KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(), KubunCommon.OPERATE_REFERENCE.getValue());
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            // Makes the transcription code mandatory, so the verifyStates call in verify reports
            // it when empty.
            ysntkecdPanel.setInputRequired(true);
            // Lets propertyChange rebuild the purpose classification panel when the transcription
            // code changes.
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }

    /**
     * skmnthknConditionPanelを取得する。
     * 
     * @return skmnthknConditionPanel skmnthknConditionPanel
     */
    protected CPanel getSkmnthknConditionPanel() {
        if (skmnthknConditionPanel == null) {
            skmnthknConditionPanel = new CPanel();
            skmnthknConditionPanel.setLocation(new Point(9, 107));
            skmnthknConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 70));
            skmnthknConditionPanel.setTitleLetterMessage("skkomeir.ptitle.skmnthkn");
            skmnthknConditionPanel.add(getSkmnthknItemLabel());
            skmnthknConditionPanel.add(getSkmnthknFromComboBox());
            skmnthknConditionPanel.add(getSkmnthknKaraLabel());
            skmnthknConditionPanel.add(getSkmnthknFromComboBox());
            skmnthknConditionPanel.add(getSkmnthknToComboBox());
            skmnthknConditionPanel.add(getSkmnthknMadeLabel());
        }
        return skmnthknConditionPanel;
    }

    /**
     * skmnthknItemLabelを取得する。
     * 
     * @return skmnthknItemLabel skmnthknItemLabel
     */
    protected CItemLabel getSkmnthknItemLabel() {
        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(6, 15));
            skmnthknItemLabel.setMessage("skkomeir.ilabel.skmnthkn");
        }
        return skmnthknItemLabel;
    }

    /**
     * skmnthknFromComboBoxを取得する。
     * 
     * @return skmnthknFromComboBox skmnthknFromComboBox
     */
    protected KubunComboBox getSkmnthknFromComboBox() {
        if (skmnthknFromComboBox == null) {
            skmnthknFromComboBox = new KubunComboBox();
            skmnthknFromComboBox.setLocation(new Point(93, 15));
            skmnthknFromComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Adds an empty first entry; leaving it chosen means no bound, and createMeisaiRequest
            // then substitutes SKMNTHKN_APL for the start.
            skmnthknFromComboBox.setDisplayFirstEmptyItem(true);
            // The filter drops blank and SKMNTHKN_KSZAN entries from the category; the empty
            // choice comes only from the setting above.
            skmnthknFromComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
            // Binds the combo to the request property skmnthknFrom during mappingToRequest and the
            // XML mappings.
            skmnthknFromComboBox.setMappingPropertyName("skmnthknFrom");
        }
        return skmnthknFromComboBox;
    }

    /**
     * skmnthknKaraLabelを から取得する。
     * 
     * @return skmnthknKaraLabel skmnthknKaraLabel(から Label)
     */
    protected CLabel getSkmnthknKaraLabel() {
        if (skmnthknKaraLabel == null) {
            skmnthknKaraLabel = new CLabel();
            skmnthknKaraLabel.setBounds(new Rectangle(247, 15, 24, 21));
            skmnthknKaraLabel.setMessage("skkomeir.label.kara");
        }
        return skmnthknKaraLabel;
    }

    /**
     * skmnthknToComboBoxを取得する。
     * 
     * @return skmnthknToComboBox skmnthknToComboBox
     */
    protected KubunComboBox getSkmnthknToComboBox() {
        if (skmnthknToComboBox == null) {
            skmnthknToComboBox = new KubunComboBox();
            skmnthknToComboBox.setLocation(new Point(93, 42));
            skmnthknToComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // As with the start combo, an unselected end is later replaced by SKMNTHKN_KESAN in
            // createMeisaiRequest.
            skmnthknToComboBox.setDisplayFirstEmptyItem(true);
            skmnthknToComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
            // Bound to the request property skmnthknTo.
            skmnthknToComboBox.setMappingPropertyName("skmnthknTo");
        }
        return skmnthknToComboBox;
    }

    /**
     * skmnthknMadeLabelを まで取得する。
     * 
     * @return skmnthknMadeLabel skmnthknMadeLabel(まで Label)
     */
    protected CLabel getSkmnthknMadeLabel() {
        if (skmnthknMadeLabel == null) {
            skmnthknMadeLabel = new CLabel();
            skmnthknMadeLabel.setBounds(new Rectangle(247, 42, 24, 21));
            skmnthknMadeLabel.setMessage("skkomeir.label.made");
        }
        return skmnthknMadeLabel;
    }

    /**
     * 対象月コドフィルターの取得
     * 
     * @return 対象月コドフィルター
     */
    protected Filter<Kubun> getTaisyotukiFilter() {
        // A new filter instance is made per call, so each combo box gets its own.
        return new Filter<Kubun>() {
            @Override
            public boolean accept(Kubun obj) {
                boolean result = true;
                // An entry whose value equals null is rejected at once, so blank codes never reach
                // the list.
                if (obj.valueEquals(null)) {
                    // ブランクの区分は表示しない。
                    return false;
                }
                // SKMNTHKN_KSZANの区分は表示しない。
                result &= !KubunHojin.SKMNTHKN_KSZAN.valueEquals(obj.getValue());
                // True unless the entry's value matches SKMNTHKN_KSZAN.
                return result;
            }
        };
    }

    /**
     * mokuekiBunruiPanelを取得する。
     * 
     * @return mokuekiBunruiPanel mokuekiBunruiPanel(目的分類照会パネル)
     */
    protected MokutekiBunruiReferPanel getMokutekiBunruiPanel() {
        if (mokuekiBunruiPanel == null) {
            mokuekiBunruiPanel = new MokutekiBunruiReferPanel();
            // Uses the execution budget authority, matching the transcription code panel and the
            // yosnkgkn set on requests.
            mokuekiBunruiPanel.setKengenYoshkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
            mokuekiBunruiPanel.setLocation(new Point(319, 6));
            // Its property changes reach propertyChange, where a "ysnsyocd" change rebuilds the
            // break list.
            mokuekiBunruiPanel.addPropertyChangeListener(this);
        }
        return mokuekiBunruiPanel;
    }

    /**
     * breakPanelを取得する。
     * 
     * @return breakPanel breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // The break combo inside is filled by buildBreakList: index 0 is a blank item and
            // later indexes are level items, so the selected index doubles as the break level.
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), 297));
            breakPanel.setTitleLetterMessage("skkomeir.ptitle.refercondition");
        }
        return breakPanel;
    }

    /**
     * clearButtonを取得する。
     * 
     * @return clearButton clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the overridable action method so subclasses can change the
                    // behaviour without touching the listener.
                    SkkoMeirPanel.this.clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * Resets everything through clear(): messages, inherited state, conditions, the list table
     * columns and the break list.
     */
    protected void clearButtonAction() {
        this.clear();
    }

    /**
     * findButtonを取得する。
     * 
     * @return findButton findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SkkoMeirPanel.this.findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected void findButtonAction() {
        // On a validation failure the error dialog is shown and the previous request and result
        // list stay as they were.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The new request replaces the old one before mapping, so later row selections use these
        // conditions.
        setRequest(new FindMoktkRequest());
        setSelectFindResult(null);
        
        // 画面の条件をリクエストに設定する。
        mappingToRequest(getRequest());

        // 目的分類検索用リクエスト
        final FindMoktekRequest findRequest = new FindMoktekRequest();
        // The summary request copies the company, transcription code, year, budget book code and
        // per-level code list from the mapped condition request.
        findRequest.setKaisyocd(getRequest().getKaisyocd());
        findRequest.setYsntkecd(getRequest().getYsntkecd());
        findRequest.setKaikenen(getRequest().getKaikenen());
        findRequest.setYsnsyocd(getRequest().getYsnsyocd());
        findRequest.setMocodList(getRequest().getMocodList());
        findRequest.setSyushiYstlvlno(0);
        // Break level comes from the request's ystlvlno, which mappingToRequest set to the break
        // combo's selected index.
        findRequest.setBreakYstlvlno(getRequest().getYstlvlno());
        findRequest.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        // The user id and role code list were put on the condition request by setKengenRepuest.
        findRequest.setKyosyoid(getRequest().getKyosyoid());
        findRequest.setYakuwacdList(getRequest().getYakuwacdList());
        // 制御フラグ
        findRequest.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(findRequest.getKaisyocd(), findRequest
                .getYsntkecd(), findRequest.getKaikenen(), findRequest.getYosnkgkn()));
        // These control flag lists are computed by HMkykgUtil from the same four keys that were
        // set on the summary request.
        findRequest.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(findRequest.getKaisyocd(), findRequest
                .getYsntkecd(), findRequest.getKaikenen(), findRequest.getYosnkgkn()));
        findRequest.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(findRequest.getKaisyocd(), findRequest
                .getYsntkecd(), findRequest.getKaikenen(), findRequest.getYosnkgkn()));

        // The limiter writes its row limit into the request before the query; adjust returns false
        // when the result went over it, and a warning with the maximum count is added while the
        // adjusted list is still shown.
        findResultLimitter.setCount(findRequest);
        List<FindMoktekResponse> list = getYsnskComAppService().findMoktkList(findRequest);
        if(!findResultLimitter.adjust(list)) {        	
        	addWarnMessage(null, "skkomeir.msg.excesserror", new Object[] { findResultLimitter.getFindMaxCount() });
        }

        // The columns are rebuilt after setRequest, because the header text depends on the new
        // request's break level.
        initializeFindResultListTable();
        // The old rows are emptied and the edit tab disabled before the new rows go in, so stale
        // details cannot be reached.
        getFindResultListTable().setDataList(new ArrayList<FindResultBean>());
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getFindResultListTable().setDataList(convertMobunToFindResultBean(list));
        getSearchListHeaderComPanel().updateControls();

        // With zero rows a no-result dialog appears; with exactly one row it is selected
        // automatically, which loads its details and switches to the edit tab; with more rows the
        // user picks one.
        if (list.size() == 0) {
            // 検索結果が０件でインフォメーションダイアログを表示する。
            SwingUtil.showNoSearchResultDialog(this);
        } else if (list.size() == 1) {
            // 結果件数が一件の場合、その内容を明細表示へ代入する。
            selectDataAt(0);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 検索結果一覧パネルを取得する。
     * 
     * @return findResultListPanel 検索結果一覧パネル
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();

            // Header strip in the north, the scrolling result table filling the rest.
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);

        }
        return findResultListPanel;
    }

    /**
     * searchListHeaderComPanelを取得する。
     * 
     * @return searchListHeaderComPanel 検索行共通コンテナ
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, which implements RowSwitchable through getCurrentNo,
            // getTotalNo, next and previous, plus the split pane and the result table.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果リストのスクロールペインを取得する。
     * 
     * @return findResultListScrollPane 検索結果リストのスクロールペイン
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown, so the visible width stays the same
            // whatever the row count.
            findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 検索結果リストテーブルを取得する。
     * 
     * @return 検索結果リストテーブル
     */
    protected CListTable<FindResultBean> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<FindResultBean>();
            // Auto-resize is off, so the single column keeps the fixed width from COLSIZE.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);

            // Selection reports the view index, which selectDataAt uses both to reselect the row
            // and to read its bean.
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    SkkoMeirPanel.this.searchListTableAction(e.getViewIndex());
                }
            });
            findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    SkkoMeirPanel.this.searchListTableHeaderAction(e);
                }
            });

            // Safe to call here because the field was assigned above; the getFindResultListTable
            // calls inside return this instance instead of creating another.
            initializeFindResultListTable();

        }
        return findResultListTable;
    }

    /**
     * Empties the table and defines its one column, bound to the bean's item property. Runs at
     * creation, at each find and at clear, so the header text is re-read each time.
     */
    protected void initializeFindResultListTable() {
        // テーブルクリア
        getFindResultListTable().clearAll();
        // 項目列のヘッダーを設定
        getFindResultListTable().addItem(getFindResultListTableColomnName(), "item");
        // 列のサイズを設定
        getFindResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * A request with break level 0 gets the ystnamC header; a higher level, or no request yet
     * (before the first find), gets the mobunnamC header.
     */
    protected String getFindResultListTableColomnName() {
    	// ステップコードの項目名を取得する。
        if(getRequest() != null && getRequest().getYstlvlno() == 0) {
        	return MessageManager.getMessage("skkomeir.columnhead.ystnamC");
        }else {
        	return  MessageManager.getMessage("skkomeir.columnhead.mobunnamC");
        }
    }

    /**
     * Shared by mouse selection and next/previous: it loads the details for the given view row and
     * then refreshes the header controls.
     */
    protected void searchListTableAction(int viewIndex) {
        // 選択データを詳細欄に設定する。
        this.selectDataAt(viewIndex);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * After a header click the controls are refreshed only when a row is still selected; with no
     * selection nothing happens.
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
            return;
        }
    }

    /**
     * editPanelを取得する。
     * 
     * @return editPanel editPanel
     */
    protected CPanel getEditPanel() {
        // The detail tab's container; initializeConditions and findButtonAction disable it, and
        // selectDataAt enables it.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            editPanel.add(getReferPanel(), null);
        }
        return editPanel;
    }

    /**
     * referPanelを取得する。
     * 
     * @return referPanel referPanel((詳細照会パネル))
     */
    protected SkkoMeirReferPanel getReferPanel() {
        if (referPanel == null) {
            referPanel = new SkkoMeirReferPanel();
            referPanel.setBevelBorder(true);
        }
        return referPanel;
    }

    /**
     * Bean変換
     * 
     * @param moktkList 目的データ
     * @return 結果
     */
    protected List<FindResultBean> convertMobunToFindResultBean(List<FindMoktekResponse> moktkList) {

        // Builds one bean per response, in order, labelling each row and copying its per-level
        // codes and income/expense code.
        List<FindResultBean> list = new ArrayList<FindResultBean>();
        for (FindMoktekResponse moktk : moktkList) {

            FindResultBean bean = new FindResultBean();

            StringBuilder sb = new StringBuilder();

            // Break level 0 labels every row the same way, from the HYsntk of the selected budget
            // book as code, colon, name; for book code "A1" named "X" the label is "A1:X". The
            // lookup is repeated for each row.
            if (getBreakLevel() == 0) {
                HYsntk ysntk = HYsntkUtil.getHYsntkOfYsnsyo(getRequest().getKaisyocd(), getRequest().getYsntkecd(), getRequest()
                        .getYsnsyocd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
                sb.append(ysntk.getYsnsyocd()+ ":" +ysntk.getYstnamC());
            } else {
                // With a break level set, the response's own level name becomes the label.
                sb.append(moktk.getBreakMoklvnam());
            }

            // 収支区分名を付加する。
            if (StringUtil.notEmpty(moktk.getSyushikn())) {
                // When an income/expense code is present its category name is appended after two
                // spaces, for example "X  name".
                sb.append(StringUtil.getSpaceString(2));
                sb.append(KubunHojinCategory.SYUSHIKN.getKubun(moktk.getSyushikn()).getName());
            }

            bean.setItem(sb.toString());

            if (StringUtil.notEmpty(moktk.getBreakMoklvcd())) {
                //ステップコードが複数存在する場合は区切って設定する。
                String[] moktkicds = moktk.getBreakMoklvcd().split("/");
                for (int i = 0; i < moktkicds.length; i++) {
                    PropertyUtil.setProperty(bean, "moktkicd" + (i + 1), moktkicds[i]);
                }

            }
            // Kept on the bean so that createMeisaiRequest can copy it into the detail request.
            bean.setSyushikn(moktk.getSyushikn());
            list.add(bean);
        }

        return list;
    }

    /**
     * 選択データを詳細欄に設定する。
     * 
     * @param viewIndex インデックス
     */
    protected void selectDataAt(int viewIndex) {
        // Reselects the row first so that next/previous and automatic selection highlight the row
        // whose details are loaded.
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        FindResultBean selectedResponse = getFindResultListTable().getViewData(viewIndex);

        // 明細照会リクエスト
        FindSkkoMeisaiRequest meisaiRequest = createMeisaiRequest(selectedResponse);

        // 明細検索用リクエスト
        FindShikkoMeisaiRequest findRequest = new FindShikkoMeisaiRequest();
        findRequest.setKaisyocd(meisaiRequest.getKaisyocd());
        findRequest.setYsntkecd(meisaiRequest.getYsntkecd());
        findRequest.setKaikenen(meisaiRequest.getKaikenen());
        // The range bounds already hold the defaults when a combo was left empty.
        findRequest.setSkmnthknFrom(meisaiRequest.getSkmnthknFrom());
        findRequest.setSkmnthknTo(meisaiRequest.getSkmnthknTo());
        findRequest.setYsnsyocd(meisaiRequest.getYsnsyocd());
        findRequest.setYosnkgkn(meisaiRequest.getYosnkgkn());
        findRequest.setMocodList(meisaiRequest.getMocodList());
        // The break level travels via the detail request's ystlvlno, which was copied from the
        // stored request.
        findRequest.setBreakYstlvlno(meisaiRequest.getYstlvlno());
        findRequest.setSyushikn(meisaiRequest.getSyushikn());

        findRequest.setKyosyoid(meisaiRequest.getKyosyoid());
        findRequest.setYakuwacdList(meisaiRequest.getYakuwacdList());
        // 制御フラグ
        findRequest.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(findRequest.getKaisyocd(), findRequest
                .getYsntkecd(), findRequest.getKaikenen(), findRequest.getYosnkgkn()));
        findRequest.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(findRequest.getKaisyocd(), findRequest
                .getYsntkecd(), findRequest.getKaikenen(), findRequest.getYosnkgkn()));
        findRequest.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(findRequest.getKaisyocd(), findRequest
                .getYsntkecd(), findRequest.getKaikenen(), findRequest.getYosnkgkn()));

        // 執行情報の取出
        List<FindShikkoMeisaiResponse> meisaiList = getYsnskComAppService().findSkkoMeisaiList(findRequest);

        // 執行明細情報を各コンテナに設定する。
        setShikkoMeisaiInfo(meisaiList, meisaiRequest);
        // The header panel switches to its selected-row display mode before its controls are
        // refreshed.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();

        // 編集画面tabを有効とする。
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        // 編集画面tab選択する。
        getBodyTabbedPane().setSelectedComponent(getEditPanel());

    }

    /**
     * Starts from a copy of the stored request without maxResults, firstResult and syushiknflg, so
     * the summary paging values and that flag do not carry over.
     */
    protected FindSkkoMeisaiRequest createMeisaiRequest(FindResultBean selectedResponse) {
        // 明細照会リクエスト
        FindSkkoMeisaiRequest meisaiRequest = new FindSkkoMeisaiRequest();
        PropertyUtil.copyPartOfProperty(meisaiRequest, getRequest(), new String[] { "maxResults", "firstResult", "syushiknflg" });
        if (!getSkmnthknFromComboBox().isSelected()) {
            // An empty start bound becomes SKMNTHKN_APL and an empty end becomes SKMNTHKN_KESAN,
            // so the detail query always has both bounds.
            meisaiRequest.setSkmnthknFrom(KubunHojin.SKMNTHKN_APL.getValue());
        }
        if (!getSkmnthknToComboBox().isSelected()) {
            meisaiRequest.setSkmnthknTo(KubunHojin.SKMNTHKN_KESAN.getValue());
        }

        // Walks up to MAX_YSTLVLNO levels, taking each level's code from the row's bean unless the
        // condition's code list has a non-empty code at that index, and stops at the first empty
        // level. Row codes "10","20",null with condition codes "" and "25" give two levels: "10"
        // and "25".
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        for (int i = 0; i < MAX_YSTLVLNO; i++) {
            String moktkicd = (String) PropertyUtil.getProperty(selectedResponse, "moktkicd" + String.valueOf(i + 1), String.class);
            if (getRequest().getMocodList() != null && getRequest().getMocodList().size() > i
            // 目的種類IDとステップ分類コードの指定が同じステップレベルの場合には、それ（指定したステップ分類コード）を優先とする。
                    && StringUtil.notEmpty(getRequest().getMocodList().get(i).getMoktkicd())) {
                moktkicd = getRequest().getMocodList().get(i).getMoktkicd();
            }
            if (StringUtil.isEmpty(moktkicd)) {
                break;
            } else {
                FindMobunIdMocod mocod = new FindMobunIdMocod();
            	// Each level's code is paired with the mokknrcd at the same index of the copied
            	// request's mokknrcds array.
            	mocod.setMokknrcd(meisaiRequest.getMokknrcds()[i]);
                mocod.setMoktkicd(moktkicd);
                mocodList.add(mocod);
            }
        }
        meisaiRequest.setMocodList(mocodList);
        // The row's income/expense code replaces whatever was copied from the request.
        meisaiRequest.setSyushikn(selectedResponse.getSyushikn());

        // 制御フラグ
        List<HMkykg> hmkykgList = HMkykgUtil.getHMkykgList(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(), meisaiRequest.getKaisyocd(),
                meisaiRequest.getYsntkecd(), meisaiRequest.getKaikenen());
        List<String> notFreeMokknrcdList = new ArrayList<String>();
        List<String> bskgnflgOnMokknrcdList = new ArrayList<String>();
        for (HMkykg hmkykg : hmkykgList) {
            if (!KubunCommon.FLAG_ON.valueEquals(hmkykg.getKgfreflg())) {
                notFreeMokknrcdList.add(hmkykg.getMokknrcd());
            }
            if (KubunCommon.FLAG_ON.valueEquals(hmkykg.getBskgnflg())) {
                meisaiRequest.setBskgnflg(hmkykg.getBskgnflg());
                bskgnflgOnMokknrcdList.add(hmkykg.getMokknrcd());
            }
        }
        // Empty lists are not set, so in that case the request keeps the values it was given by
        // the property copy.
        if (notFreeMokknrcdList.size() > 0) {
            meisaiRequest.setNotFreeMokknrcdList(notFreeMokknrcdList);
        }
        if (bskgnflgOnMokknrcdList.size() > 0) {
            meisaiRequest.setBskgnflgOnMokknrcdList(bskgnflgOnMokknrcdList);
        }
        return meisaiRequest;
    }

    /**
     * 抽出した結果を下部タブ(詳細照会パネル(検索結果))に設定する。
     * 
     * @param resultList List<FindShikkoMeisaiResponse>
     * @param request 執行明細取得リクエスト
     */
    protected void setShikkoMeisaiInfo(List<FindShikkoMeisaiResponse> resultList, FindSkkoMeisaiRequest request) {
        // Maps the detail request onto the detail panel's budget info components before the panel
        // receives the request and the rows.
        SwingUtil.mappingComponentToRequest(request, getReferPanel().getYosanInfoPanel());
        getReferPanel().setFindRequest(request);
        getReferPanel().setDataList(resultList);
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
    }

    /**
     * ブレイクリストを作成
     */
    protected void buildBreakList() {
        // The blank item added first occupies index 0, which getBreakLevel reads as no break.
        getBreakPanel().getBreakComboBox().removeAllItems();

        BreakKeyItem item1 = new BreakKeyItem("", "");
        getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { item1 });

        String kaisyocd = getMokutekiBunruiPanel().getKaisyocd();
        String ysntkecd = getMokutekiBunruiPanel().getYsntkecd();
        String ysnsyocd = getMokutekiBunruiPanel().getYsnsyocd();
        Integer kaikenen = getYsntkecdPanel().getKaikenen();

        // Any missing company, transcription or budget book code, or a missing year, leaves the
        // combo with only the blank item.
        if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(ysntkecd) || StringUtil.isEmpty(getMokutekiBunruiPanel().getYsnsyocd())
                || kaikenen == null) {
            return;
        }

        List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);
        for (int i = 0; i < codeList.size(); i++) {
            // Each level's code number becomes the key; its codnamR is resolved as a message key
            // in this panel's locale.
            BreakKeyItem bk = new BreakKeyItem(codeList.get(i).getComp_id().getCodeNo(), MessageManager.getMessage(getLocale(),
                    codeList.get(i).getCodnamR()));
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { bk });
        }

        // Selects the first real level by default, so a freshly built list gives break level 1.
        getBreakPanel().getBreakComboBox().setSelectedIndex(1);
    }

    protected FindMoktkRequest getRequest() {
        return request;
    }

    protected void setRequest(FindMoktkRequest request) {
        this.request = request;
    }

    protected FindResultBean getSelectFindResult() {
        return selectFindResult;
    }

    protected void setSelectFindResult(FindResultBean selectFindResult) {
        this.selectFindResult = selectFindResult;
    }

    /**
     * Returns the index of the first empty code, or MAX_YSTLVLNO when none is empty; {"A","B",""}
     * gives 2.
     */
    protected Integer getYstlvlno(String[] mokknrcds) {
        for (int i = 0; i < mokknrcds.length; i++) {
            if (StringUtil.isEmpty(mokknrcds[i])) {
                return i;
            }
        }
        return MAX_YSTLVLNO;
    }

    /**
     * Index 0 is the blank item, and index n is the nth level returned by findYstlvMokknrcdList.
     */
    protected int getBreakLevel() {
        return getBreakPanel().getBreakComboBox().getSelectedIndex();
    }

    /**
     * 前年を取得する。
     * 
     * @param year 年
     * @return 前年（yearがnullの場合はnull）
     */
    protected Integer getLastYear(Integer year) {
        // Null-safe: a null year gives null, otherwise the year minus one, so 10 gives 9.
        if (year == null) {
            return null;
        }
        return year - 1;
    }

    /**
     * 開始と終了の入力のチェックを行う。 開始>終了の時エラー
     * 
     * @param messageViewer MessageViewer
     */
    protected boolean verifySkmnthkn(MessageViewer messageViewer) {
        // An empty selection counts as 0, which means unset, and the order is checked only when
        // both bounds are set; start "5" with end "3" adds an error on the start combo and returns
        // false.
        Integer fromValue = 0;
        Integer toValue = 0;

        if (StringUtil.notEmpty(getSkmnthknFromComboBox().getSelectedKubun().getValue())) {
            fromValue = Integer.valueOf(getSkmnthknFromComboBox().getSelectedKubun().getValue());
        }
        if (StringUtil.notEmpty(getSkmnthknToComboBox().getSelectedKubun().getValue())) {
            toValue = Integer.valueOf(getSkmnthknToComboBox().getSelectedKubun().getValue());
        }
        // Equal bounds pass; only a start greater than the end fails.
        if (fromValue != 0 && toValue != 0) {
            if (fromValue > toValue) {
                MessageUtil.addErrorMessage(messageViewer, getSkmnthknFromComboBox(), MessageManager
                        .getMessage("skkomeir.msg.fromtoerror"));
                return false;
            }
        }

        return true;
    }

    protected YsnskComAppService getYsnskComAppService() {
        // The service is fetched from the registry on every call rather than cached.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    @Override
    public void clear() {
        // Messages are cleared before the inherited clear; the conditions, table columns and break
        // list are then rebuilt in that order.
        getMessageViewer().clear();
        super.clear();
        initializeConditions();
        initializeFindResultListTable();
        buildBreakList();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages, then checks every condition component's state; the range check is
        // combined with &= so it runs and reports even when the first check failed.
        messageViewer.clear();
        boolean result = SwingUtil.verifyStates(messageViewer, getConditionPanel());

        // 開始と終了の入力のチェックを行う。 開始>終了の時エラー
        result &= verifySkmnthkn(messageViewer);

        return result;
    }

    /**
     * {@inheritDoc}
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java
     * .lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the condition components first, then overwrites ystlvlno with the break combo index
        // and adds the authority and user values; the request type must have these properties.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());

        PropertyUtil.setProperty(request, "ystlvlno", getBreakLevel());
        setKengenRepuest(request);

        return request;
    }

    /**
     * 共通セッションの設定
     * 
     * @param request
     *            リクエスト
     */
    protected <T> void setKengenRepuest(T request) {
        // Every request gets the execution authority, the reference operation and the logged-in
        // user's id.
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_REFERENCE.getValue());
        KikanUser user = (KikanUser) UserManager.get();
        PropertyUtil.setProperty(request, "kyosyoid", user.getTaisyId());
        // An empty role list is replaced by a one-element list holding "", so the request's
        // yakuwacdList is never empty.
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
        } else {
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }
    }

    /**
     * ysntkecdが変更された場合は目的分類照会パネルを、ysnsyocdが変更された場合はブレイクリストを再作成する。<br/>
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // A new transcription code rebuilds the purpose classification panel with the company code
        // and year still read from the transcription code panel; a new budget book code rebuilds
        // the break list and resets the break level.
        if (evt.getPropertyName().equals("ysntkecd")) {
            String ysntkecd = (String) evt.getNewValue();
            getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
        } else if (evt.getPropertyName().equals("ysnsyocd")) {
            buildBreakList();
        }
    }

    @Override
    protected Object getFindRequest() {
        // Returns a fresh SkkoJyorFindRequest on each call.
        return new SkkoJyorFindRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // Hands the inherited logic the same tabbed pane that holds the condition and detail tabs.
        return getBodyTabbedPane();
    }

    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // The break panel is left out of the generic restore and filled separately through
        // HojnExtractMappingUtil.
        SwingUtil.mappingComponentsFromResponse(request, getConditionPanel().getPartOfComponents(new Component[] { getBreakPanel() }));
        // ブレイク関係マッピング
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
    }

    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The generic mapping writes the condition components to the object, and the break panel's
        // values are then written separately through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsToRequest(requestObj, getConditionPanel());
        // ブレイク関係マッピング
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());

        return requestObj;
    }

    /**
     * 一覧テーブルの内部クラス
     */
    public class FindResultBean {

        /**
         * moktkicd1 to moktkicd9 hold a row's per-level codes; convertMobunToFindResultBean sets
         * them and createMeisaiRequest reads them by building the name "moktkicd" plus the level,
         * so the names must match MAX_YSTLVLNO.
         */
        private String moktkicd1;
        private String moktkicd2;
        private String moktkicd3;
        private String moktkicd4;
        private String moktkicd5;
        private String moktkicd6;
        private String moktkicd7;
        private String moktkicd8;
        private String moktkicd9;

        /**
         * Label text shown in the single list column, the property the table column is bound to.
         */
        private String item;
        /**
         * Income/expense code of the row, passed into the detail request on selection.
         */
        private String syushikn;

        public String getMoktkicd1() {
            return moktkicd1;
        }

        public void setMoktkicd1(String moktkicd1) {
            this.moktkicd1 = moktkicd1;
        }

        public String getMoktkicd2() {
            return moktkicd2;
        }

        public void setMoktkicd2(String moktkicd2) {
            this.moktkicd2 = moktkicd2;
        }

        public String getMoktkicd3() {
            return moktkicd3;
        }

        public void setMoktkicd3(String moktkicd3) {
            this.moktkicd3 = moktkicd3;
        }

        public String getMoktkicd4() {
            return moktkicd4;
        }

        public void setMoktkicd4(String moktkicd4) {
            this.moktkicd4 = moktkicd4;
        }

        public String getMoktkicd5() {
            return moktkicd5;
        }

        public void setMoktkicd5(String moktkicd5) {
            this.moktkicd5 = moktkicd5;
        }

        public String getMoktkicd6() {
            return moktkicd6;
        }

        public void setMoktkicd6(String moktkicd6) {
            this.moktkicd6 = moktkicd6;
        }

        public String getMoktkicd7() {
            return moktkicd7;
        }

        public void setMoktkicd7(String moktkicd7) {
            this.moktkicd7 = moktkicd7;
        }

        public String getMoktkicd8() {
            return moktkicd8;
        }

        public void setMoktkicd8(String moktkicd8) {
            this.moktkicd8 = moktkicd8;
        }

        public String getMoktkicd9() {
            return moktkicd9;
        }

        public void setMoktkicd9(String moktkicd9) {
            this.moktkicd9 = moktkicd9;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getSyushikn() {
            return syushikn;
        }

        public void setSyushikn(String syushikn) {
            this.syushikn = syushikn;
        }
    }

	@Override
	public Integer getCurrentNo() {
        // One-based position of the selected row; with no selection getSelectedRow is -1, so this
        // returns 0.
        return this.getFindResultListTable().getSelectedRow() + 1;
    }

    @Override
    public Integer getTotalNo() {
        // Row count of the table, used with getCurrentNo as the total for row switching.
        return this.getFindResultListTable().getRowCount();
    }

    @Override
    public void next() {
        // Loads the row after the selected one through the same path as a mouse selection; the
        // index is not range-checked here.
        this.searchListTableAction(this.getFindResultListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        // Loads the row before the selected one; from the first row this passes -1, which is not
        // checked here.
        this.searchListTableAction(this.getFindResultListTable().getSelectedRow()-1);
    }

}
