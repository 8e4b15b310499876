/*
 * Builds a Swing search screen for budget execution status, split vertically into a tabbed pane (a
 * condition tab and an edit tab) above a result list with a header bar. The find button verifies
 * the conditions and maps them into a fresh SkkoJyorFindRequest kept in the request field. It
 * applies the FindResultLimitterForYsnsk cap, calls SkkoJyorAppService.findMoktkList and turns
 * each response into a one-column FindResultBean row. Choosing a row by click, by next/previous,
 * or automatically when exactly one row comes back builds a second request from the stored one
 * plus that row's codes, calls findJyokyoList and fills the edit tab. The break combo's selected
 * index is shared state read as the break level by mapping, row labelling, request building and
 * the column title, so a search must run before any row is selected.
 */
package com.belnonex.campus.system.ysnsk.skko.jyor.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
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
import com.belnonex.campus.system.ysnsk.skko.jyor.app.SkkoJyorAppService;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * 予算執行状況画面
 */
public class SkkoJyorPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper,
        PropertyChangeListener, RowSwitchable {

    /**
     * serialVersionUID:{@value}
     */
    private static final long serialVersionUID = 5455286326127469322L;

    /** 列サイズ */
    private static final int[] COLSIZE = { 931 };

    /** 目的名の区切り文字 */
    private static final String MOKNAM_DELIMITER = "/";

    /** 予算書の区切り文字 */
    private static final String YSNSYO_DELIMITER = ":";

    /** 最大階層数 */
    private static final int MAX_YSTLVLNO = 9;

    /** メイン(分割フレーム) */
    private JSplitPane mainSplitPane;

    /** タブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 条件パネル */
    private CPanel conditionPanel;

    /** 予算条件(主催者IDパネル) */
    private CPanel yosanConditionPanel;

    /** 予算表パネル(予算表選択状態) */
    private YsnskKengenYsntkecdPanel ysntkecdPanel;

    /** 出納月範囲パネル */
    private CPanel skmnthknConditionPanel;

    /** 出納月項目タイトルラベル */
    private CItemLabel skmnthknItemLabel;

    /** 出納月範囲前後パネル */
    private CPanel skmnthknFromToPanel;

    /** 予算執行状況一覧表示。出納月前(開始年) コンボボックス。 */
    private KubunComboBox skmnthknFromComboBox;

    /** 「から」項目ラベル */
    private CLabel karaLabel;

    /** 予算執行状況一覧表示。出納月後(終了年) コンボボックス。 */
    private KubunComboBox skmnthknToComboBox;

    /** 「まで」項目ラベル */
    private CLabel madeLabel;

    /** 目的分類パネル。 */
    private MokutekiBunruiReferPanel mokuekiBunruiPanel;

    /** クリアボタン。 */
    private CButton clearButton;

    /** 検索ボタン。 */
    private CButton findButton;

    /** 検索結果パネル。 */
    private CPanel findResultListPanel;

    /** 検索ヘッダコンポーネントパネル。(編集してから「元に戻す」) */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 検索結果スクロールペイン。 */
    private CTableScrollPane findResultListScrollPane;

    /** 検索結果一覧。 */
    private CListTable<FindResultBean> findResultListTable;

    /** 取得キーパネル。 */
    private BreakPanel breakPanel;

    /** 編集パネル。 */
    private CPanel editPanel;

    /** 基本情報入力パネル。 */
    private SkkoJyorYosanInfoPanel yosanInfoPanel;

    /** 執行状況入力パネル。 */
    private SkkoJyorShikkoJyokyoPanel shikkojyokyoPanel;

    /** リクエスト。 */
    private SkkoJyorFindRequest request;

    /** 選択された検索結果。 */
    private FindResultBean selectFindResult;

    /** 件数制限処理 */
    private FindResultLimitter findResultLimitter;

    /**
     * Calls initialize right after the superclass constructor, so every lazily built child exists
     * once construction returns.
     */
    public SkkoJyorPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue())); // 幅の為のセット
        // initializeConditions runs first and already creates the tabbed pane, condition panel and
        // edit panel through their lazy getters; getMainSplitPane then picks up those same
        // instances instead of building new ones.
        initializeConditions();
        add(getMainSplitPane());
        // The limiter is used only by findButtonAction, which writes its count into each request
        // before searching and checks the returned list against it afterwards.
        this.findResultLimitter = new FindResultLimitterForYsnsk();
    }

    /**
     * 条件パネルを初期化します。
     */
    protected void initializeConditions() {
        // Feeds the MokutekiBunruiReferPanel the kaisyocd, ysntkecd and kaikenen currently held by
        // the ysntkecd panel, so both panels agree; clear calls this again to re-sync them after a
        // reset.
        getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());
        // 編集画面を無効にします。
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
    }

    protected JSplitPane getMainSplitPane() {
        // The field is assigned before the children are attached, because
        // getSearchListHeaderComPanel, reached through getFindResultListPanel below, calls
        // getMainSplitPane again and must get this instance back rather than start a second split
        // pane.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            // With the split pane disabled the divider stays at the fixed HJConst.DIVIDER_LOCATION
            // and cannot be dragged by the user.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        // Tabs are added condition first, edit second; setEnabledComponent on the edit panel is
        // what locks the second tab whenever no row is selected.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab("skkojyor.tabtitle.condition", getConditionPanel()); // 「検索条件」
            bodyTabbedPane.addTab("skkojyor.tabtitle.edit", getEditPanel()); // 「編集」
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        // Collects every search input: the ysntkecd condition, the month range, the
        // MokutekiBunruiReferPanel and the break panel. verify and mappingToRequest both pass this
        // one container to SwingUtil, so a new input belongs here to take part in checking and
        // mapping.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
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

    protected CPanel getYosanConditionPanel() {
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("skkojyor.ptitle.baseinfo");
            yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            yosanConditionPanel.add(getYsntkecdPanel());
        }
        return yosanConditionPanel;
    }

    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        if (ysntkecdPanel == null) {
            // Built with the SIKKONEN year type, the YOSANKENGEN_SHIKKO authority kind and
            // OPERATE_REFERENCE, the same two Kubun values setKengenRepuest later writes into the
            // request as yosnkgkn and operatkn.
            ysntkecdPanel = new YsnskKengenYsntkecdPanel(YsnskKengenYsntkecdPanel.NendoType.SIKKONEN,
                    KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(), KubunCommon.OPERATE_REFERENCE.getValue());
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            ysntkecdPanel.setInputRequired(true);
            // This panel listens so that a ysntkecd change can rebuild the
            // MokutekiBunruiReferPanel in propertyChange.
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }

    protected CPanel getSkmnthknConditionPanel() {
        if (skmnthknConditionPanel == null) {
            skmnthknConditionPanel = new CPanel();
            skmnthknConditionPanel.setLocation(new Point(9, 107));
            skmnthknConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 73));
            skmnthknConditionPanel.setTitleLetterMessage("skkojyor.ptitle.skmnthkn");
            skmnthknConditionPanel.add(getSkmnthknItemLabel());
            skmnthknConditionPanel.add(getSkmnthknFromToPanel());
        }
        return skmnthknConditionPanel;
    }

    protected CItemLabel getSkmnthknItemLabel() {
        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(6, 15));
            skmnthknItemLabel.setMessage("skkojyor.ilabel.skmnthkn");// 「出納月範囲」
        }
        return skmnthknItemLabel;
    }

    protected CPanel getSkmnthknFromToPanel() {
        if (skmnthknFromToPanel == null) {
            skmnthknFromToPanel = new CPanel();
            skmnthknFromToPanel.setLocation(new Point(93, 15));
            skmnthknFromToPanel.setSize(new Dimension(200, 48));
            skmnthknFromToPanel.add(getSkmnthknFromComboBox());
            skmnthknFromToPanel.add(getKaraLabel());
            skmnthknFromToPanel.add(getSkmnthknToComboBox());
            skmnthknFromToPanel.add(getMadeLabel());
        }
        return skmnthknFromToPanel;
    }

    /**
     * 予算執行状況一覧表示・出納月前(開始年) コンボボックスを返します。
     * ・会計経過条件で使用する月区分（出納月）の名前はコンボにセット済みです。
     * 
     * @return 予算執行状況一覧表示・出納月(前後)コンボボックスを返します。
     */
    protected KubunComboBox getSkmnthknFromComboBox() {
        if (skmnthknFromComboBox == null) {
            skmnthknFromComboBox = new KubunComboBox();
            skmnthknFromComboBox.setLocation(new Point(0, 0));
            skmnthknFromComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // A leading blank item lets the start month be left unset; mappingToRequest then
            // substitutes SKMNTHKN_APL for it.
            skmnthknFromComboBox.setDisplayFirstEmptyItem(true);
            // The filter from getTaisyotukiFilter drops items whose value matches null and the
            // SKMNTHKN_KSZAN month.
            skmnthknFromComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
            // The mapping name must match the request property skmnthknFrom, which
            // mappingToRequest overwrites when nothing is chosen.
            skmnthknFromComboBox.setMappingPropertyName("skmnthknFrom");
        }
        return skmnthknFromComboBox;
    }

    protected CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setLocation(new Point(155, 0));
            karaLabel.setSize(new Dimension(30, 21));
            karaLabel.setMessage("skkojyor.ilabel.kara");// 「から」
        }
        return karaLabel;
    }

    /**
     * 予算執行状況一覧表示・出納月後(終了年) コンボボックスを返します。
     * ・会計経過条件で使用する月区分（出納月）の名前はコンボにセット済みです。
     * 
     * @return 予算執行状況一覧表示・出納月(前後)コンボボックスを返します。
     */
    protected KubunComboBox getSkmnthknToComboBox() {
        if (skmnthknToComboBox == null) {
            skmnthknToComboBox = new KubunComboBox();
            skmnthknToComboBox.setLocation(new Point(0, 27));
            skmnthknToComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            skmnthknToComboBox.setDisplayFirstEmptyItem(true);// ブランク表示をgetSkmnthknFromComboBoxと同期
            skmnthknToComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, getTaisyotukiFilter());
            // Maps to skmnthknTo; an unset end month is replaced by SKMNTHKN_KESAN in
            // mappingToRequest.
            skmnthknToComboBox.setMappingPropertyName("skmnthknTo");
        }
        return skmnthknToComboBox;
    }

    protected CLabel getMadeLabel() {
        if (madeLabel == null) {
            madeLabel = new CLabel();
            madeLabel.setLocation(new Point(155, 27));
            madeLabel.setSize(new Dimension(30, 21));
            madeLabel.setMessage("skkojyor.ilabel.made");// 「まで」
        }
        return madeLabel;
    }

    /**
     * 対象月フィルタ。
     * 
     * @return 対象月区分（月区分とは別）から非表示の対象月区分を除いたヒストリーの月区分フィルタを返します。
     */
    protected Filter<Kubun> getTaisyotukiFilter() {
        // Each call returns a new filter, so the two month combos hold separate instances with
        // identical rules.
        return new Filter<Kubun>() {
            @Override
            public boolean accept(Kubun obj) {
                // Only two cases are rejected: an item whose valueEquals(null) is true, and the
                // SKMNTHKN_KSZAN item; every other month Kubun is shown.
                boolean result = true;
                if (obj.valueEquals(null)) {
                    return false;
                }
                result &= !KubunHojin.SKMNTHKN_KSZAN.valueEquals(obj.getValue());
                return result;
            }
        };
    }

    protected MokutekiBunruiReferPanel getMokutekiBunruiPanel() {
        if (mokuekiBunruiPanel == null) {
            mokuekiBunruiPanel = new MokutekiBunruiReferPanel();
            // Uses the same YOSANKENGEN_SHIKKO authority kind as the ysntkecd panel.
            mokuekiBunruiPanel.setKengenYoshkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
            mokuekiBunruiPanel.setLocation(new Point(319, 6));
            // Registered so that a ysnsyocd change rebuilds the break key list through
            // propertyChange.
            mokuekiBunruiPanel.addPropertyChangeListener(this);
        }

        return mokuekiBunruiPanel;
    }

    /**
     * 取得キーパネルを返します。
     * 
     * @return 取得キーパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            // The combo inside this panel is filled by buildBreakList, and getBreakLevel reads its
            // selected index as the break level for mapping, labelling and detail requests.
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), 297));
            breakPanel.setTitleLetterMessage("skkojyor.ptitle.refercondition");
        }
        return breakPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected void clearButtonAction() {
        // Delegates to clear, which resets the conditions, the list column and the break keys.
        clear();
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected void findButtonAction() {
        // verify clears the message viewer and collects all condition errors; on failure the
        // dialog shows them and no request is built, so the previous request and list stay as they
        // were.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // リクエストを作成します
        setRequest(new SkkoJyorFindRequest());
        // 選択状態の検索結果を消去します
        setSelectFindResult(null);
        // 画面条件をリクエストに設定します。
        mappingToRequest(getRequest());
        // By this point a new request is stored in the field, the selected result is reset and the
        // conditions are mapped in, so setCount sees the mapped values; getRequest() now also
        // drives the column title and the row labels built below.
        this.findResultLimitter.setCount(getRequest()); // 検索前に制限件数を設定する
        // 検索を実行します。
        List<SkkoJyorFindResponse> list = getSkkoJyorAppService().findMoktkList(getRequest());
        // 件数制限
        if (!this.findResultLimitter.adjust(list)) {
            // エラーメッセージ処理
            addWarnMessage(null, "skkojyor.msg.excesserror", new Object[] { this.findResultLimitter.getFindMaxCount() });
        }
        // 一覧表示をクリアします。
        initializeFindResultListTable();
        // A failed adjust only queues the warning carrying getFindMaxCount, and whatever list
        // adjust leaves is still shown. The table is rebuilt so its column title follows the new
        // request's ystlvlno, then emptied, and the edit tab is locked, so no row from the
        // previous search stays editable.
        getFindResultListTable().setDataList(new ArrayList<FindResultBean>());
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);

        // 検索結果を一覧に設定します。
        getFindResultListTable().setDataList(convertMobunToFindResultBean(list));
        // Refreshes the header bar's controls once the new rows are set.
        getSearchListHeaderComPanel().updateControls();
        // 一覧に表示する
        if (list.size() == 0) {
            // Zero rows shows the no-result dialog. Exactly one row is opened straight away by
            // selectDataAt(0), which runs the detail search and switches to the edit tab. With two
            // or more rows the user picks one from the list.
            SwingUtil.showNoSearchResultDialog(this);
        } else if (list.size() == 1) {
            // 実行状況をセットして、編集タブをアクティブにします。
            selectDataAt(0);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    protected CPanel getFindResultListPanel() {
        // Header bar on top, with the scrolling table filling the rest of the result area.
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, which implements RowSwitchable through getCurrentNo,
            // getTotalNo, next and previous, together with the split pane and the result table.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    protected CListTable<FindResultBean> getFindResultListTable() {
        if (findResultListTable == null) {
            // The field is assigned before the listener and column setup, because
            // initializeFindResultListTable calls getFindResultListTable and must get this same
            // table back.
            findResultListTable = new CListTable<FindResultBean>();
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            // A selection change in the list leads to a detail search for that view row through
            // searchListTableAction.
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            initializeFindResultListTable();
        }
        return findResultListTable;
    }

    /**
     * 検索結果一覧を初期化します。
     */
    protected void initializeFindResultListTable() {
        // Starts from clearAll, then adds a single column bound to the bean's item property, 931
        // wide from COLSIZE; the title is chosen from the current request each time this runs.
        getFindResultListTable().clearAll();
        getFindResultListTable().addItem(getFindResultListTableColomnName(), "item");
        getFindResultListTable().setColumnWidth(SkkoJyorPanel.COLSIZE);
    }

    /**
     * 検索結果一覧の列名称を取得します。
     * 
     * @return 検索結果一覧の列名称
     */
    protected String getFindResultListTableColomnName() {
        // Before any search the request is null and the mobunnamC heading is used. After a search,
        // ystlvlno holds the break index set in mappingToRequest, and 0 (the blank break key)
        // switches to the ystnamC heading. Example: the combo on its first real level gives
        // ystlvlno 1 and the mobunnamC heading.
        if (getRequest() != null && (getRequest().getYstlvlno().intValue() == 0)) {
            //「予算科目名」
            return MessageManager.getMessage("skkojyor.columnhead.ystnamC");
        } else {
            //「目的分類名」
            return MessageManager.getMessage("skkojyor.columnhead.mobunnamC");
        }
    }

    protected void searchListTableAction(int viewIndex) {
        // Shared by list clicks and next/previous: runs the detail search for the row, then
        // refreshes the header controls.
        selectDataAt(viewIndex);
        getSearchListHeaderComPanel().updateControls();
    }

    protected CPanel getEditPanel() {
        // Holds the basic-info panel and the execution-status panel; as a tab it stays disabled
        // until selectDataAt or setShikkoJyokyoInfo enables it.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            editPanel.add(getYosanInfoPanel(), null);
            editPanel.add(getShikkoJyokyoPanel(), null);
        }
        return editPanel;
    }

    /**
     * 基本情報入力パネルを返します。
     * 
     * @return 基本情報入力パネル
     */
    protected SkkoJyorYosanInfoPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new SkkoJyorYosanInfoPanel();
            yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }
        return yosanInfoPanel;
    }

    /**
     * 執行状況入力パネルを返します。
     * 
     * @return 執行状況入力パネル
     */
    protected SkkoJyorShikkoJyokyoPanel getShikkoJyokyoPanel() {
        if (shikkojyokyoPanel == null) {
            shikkojyokyoPanel = new SkkoJyorShikkoJyokyoPanel();
            shikkojyokyoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
        }
        return shikkojyokyoPanel;
    }

    /**
     * 予算執行状況目の検索結果(Response)を検索結果(Bean)に変換します。
     * 目的分類の結果list->表示用Listに変換
     * 
     * @param moktkList 目次Rowオブジェクトリスト
     * @return　表示用データリスト。
     */
    protected List<FindResultBean> convertMobunToFindResultBean(List<SkkoJyorFindResponse> moktkList) {
        // One bean is made per response, in the same order, so view index i of a fresh list
        // matches response i.
        List<FindResultBean> list = new ArrayList<FindResultBean>();
        for (SkkoJyorFindResponse moktk : moktkList) {
            FindResultBean bean = new FindResultBean();
            // A null response still yields a row, but with no codes.
            if (moktk != null) {
                bean.setBreakmoklvcd(moktk.getBreakmoklvcd());
                bean.setSyushikn(moktk.getSyushikn());
            }
            StringBuilder sb = new StringBuilder();
            // 必ず入っているのが「目的分類名」or「予算科目名」です。
            // ■取得キーが未選択(予算科目)の場合
            if (getBreakLevel() == 0) {
                // The break level is read from the combo at this moment, not from the request;
                // findButtonAction calls this right after mapping, so the two agree. At level 0
                // every row gets the same label, looked up from the request's kaisyocd, ysntkecd
                // and ysnsyocd with SETTEIKN_NO and SYSTEM_YS; for example ysnsyocd A1 and ystnamC
                // X give A1:X. At other levels the row's breakmoklvnam is used.
                HYsntk ysntk = HYsntkUtil.getHYsntkOfYsnsyo(getRequest().getKaisyocd(), getRequest().getYsntkecd(),
                        getRequest().getYsnsyocd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
                sb.append(ysntk.getYsnsyocd() + YSNSYO_DELIMITER + ysntk.getYstnamC());
            } else {
                sb.append(moktk.getBreakmoklvnam());
            }

            // When the response carries a syushikn, two spaces and that code's SYUSHIKN Kubun name
            // are appended, giving A1:X followed by two spaces and the name.
            if (moktk != null && StringUtil.notEmpty(moktk.getSyushikn())) {
                sb.append(StringUtil.getSpaceString(2));
                sb.append(KubunHojinCategory.SYUSHIKN.getKubun(moktk.getSyushikn()).getName());
            }
            bean.setItem(sb.toString());
            list.add(bean);
        }

        return list;
    }

    protected void selectDataAt(int viewIndex) {
        // The row is selected before querying, so the list highlight follows next/previous and the
        // automatic opening of a single result.
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);

        // 選択行のデータからリクエストを作成して、執行状況を検索する。
        FindResultBean selectedResponse = getFindResultListTable().getViewData(viewIndex);
        // The detail request starts from the request stored by the last search, so a search must
        // have run first.
        SkkoJyorFindRequest jyokyoRequest = createJyokyoRequest(selectedResponse);
        List<SkkoJyorJyokyoResponse> jyokyoList = getSkkoJyorAppService().findJyokyoList(jyokyoRequest);

        // Handed to setShikkoJyokyoInfo as its before-list; nothing is added to it here, so it is
        // always empty.
        List<SkkoJyorJyokyoResponse> beforeJyokyoList = new ArrayList<SkkoJyorJyokyoResponse>();

        // A row with no detail data is reported, removed from the list and replaced by a
        // neighbour. With no rows left, the edit tab is locked and the condition tab shown; if the
        // removed row was last, the row above is tried; otherwise the same index is retried, now
        // holding the next row. Each empty result removes one row, so the recursion ends within
        // the row count. Example: three rows, index 2 empty: it is removed, 2 is not below 2, so
        // index 1 is tried.
        if (jyokyoList.size() == 0) {
            // メッセージ表示処理
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("skkojyor.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();
            // 一覧から削除
            getFindResultListTable().removeViewData(viewIndex);
            if (getFindResultListTable().getRowCount() == 0) {// 全てのデータが消えた場合
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getFindResultListTable().getRowCount()) {// 選択データが最後のindexの場合
                selectDataAt(viewIndex - 1);
            } else {
                // 再検索処理。後続の検索結果のデータが繰り上がるため。
                selectDataAt(viewIndex);
            }
            return;
        }
        // 実行状況パネルに結果を設定します。
        setShikkoJyokyoInfo(jyokyoList, beforeJyokyoList, jyokyoRequest);

        // 検索領域のヘッダーメッセージを書き換えます。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // 検索領域のヘッダーのtoolbarを更新します。
        getSearchListHeaderComPanel().updateControls();

        // Reached only with data: the edit tab is enabled and brought to the front after the
        // header has been updated.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
    }

    /**
     * 実行状況表示の為のリクエストを生成します。
     * 
     * @param selectedResponse 選択データ
     * @return 生成したリクエスト
     */
    protected SkkoJyorFindRequest createJyokyoRequest(FindResultBean selectedResponse) {
        // 新しくリクエストを生成します。
        SkkoJyorFindRequest jyokyoRequest = new SkkoJyorFindRequest();
        // リクエストをコピーします。
        PropertyUtil.copyPartOfProperty(jyokyoRequest, getRequest(), new String[] { "maxResults", "firstResult" });
        // The row's own syushikn is set after the copy, overriding the search request's value.
        jyokyoRequest.setSyushikn(selectedResponse.getSyushikn());
        // 目的分類取得キーで登録されている目的分類コードをセットします。

        List<String> moktkicdList = new ArrayList<String>();
        if (StringUtil.notEmpty(selectedResponse.getBreakmoklvcd())) {
            // breakmoklvcd holds one code per level joined by "/", so 01/005 splits into 01 and
            // 005; a null or empty value leaves the list empty.
            moktkicdList = Arrays.asList(selectedResponse.getBreakmoklvcd().split(MOKNAM_DELIMITER));
        }

        // Break level 0 means the rows are budget items, so only the search request's ysnsyocd is
        // passed on; any other level builds a mocodList pairing each level's mokknrcd with a
        // moktkicd.
        if(this.getBreakLevel() != 0) {
            // 目的分類レベルの場合は目的分類コードをセットします。
            List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();

            // 取得キーの設定
            for (int i = 0; i < SkkoJyorPanel.MAX_YSTLVLNO; i++) { // 最大階層数を超えると管理コードの配列の境界値を超える
                // At most MAX_YSTLVLNO (9) levels are built. For level i the row's own code is
                // taken first, then replaced by the search request's mocodList entry i when that
                // entry has a non-empty moktkicd.
                String moktkicd = null;
                if (moktkicdList.size() > i) {
                    moktkicd = moktkicdList.get(i);
                }
                if (getRequest().getMocodList() != null && getRequest().getMocodList().size() > i
                        && StringUtil.notEmpty(getRequest().getMocodList().get(i).getMoktkicd())) {
                    moktkicd = getRequest().getMocodList().get(i).getMoktkicd();
                }
                // The list stops at the first level with no code from either source, so later
                // levels are never sent. Example: row 01/005 and a request mocodList whose first
                // entry is 09 give two entries, 09 then 005, and stop at the third level.
                if (StringUtil.isEmpty(moktkicd)) {
                    break; // 目的分類コードが存在しない項目以降は対象外
                }
                // 階層毎に管理コードと目的分類コードを設定します。
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                // mokknrcd comes from the same index of the detail request's mokknrcds array,
                // which must hold at least as many elements as the levels filled here.
                mocod.setMokknrcd(jyokyoRequest.getMokknrcds()[i]);
                mocod.setMoktkicd(moktkicd);
                mocodList.add(mocod);
            }
            // 作成したリストをセットします。
            jyokyoRequest.setMocodList(mocodList);
        } else {
            // 予算科目レベルの場合は予算書コードをセットします。
            jyokyoRequest.setYsnsyocd(getRequest().getYsnsyocd());
        }

        // 支出予算の階層数をセットします。
        jyokyoRequest.setSyushiYstlvlno(getRequest().getSyushiYstlvlno());

        // ステータス毎にマスカラコードのリストを取得します。
        // フリー使用可能
        jyokyoRequest
                .setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(jyokyoRequest.getKaisyocd(),
                        jyokyoRequest.getYsntkecd(), jyokyoRequest.getKaikenen(),
                        KubunYsnsk.YOSANKENGEN_SHIKKO.getValue()));
        // 統一保証原資フラグオン
        jyokyoRequest.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(jyokyoRequest.getKaisyocd(),
                jyokyoRequest.getYsntkecd(), jyokyoRequest.getKaikenen(), KubunYsnsk.YOSANKENGEN_SHIKKO.getValue()));
        // 個別保証原資フラグオン
        jyokyoRequest.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(jyokyoRequest.getKaisyocd(),
                jyokyoRequest.getYsntkecd(), jyokyoRequest.getKaikenen(), KubunYsnsk.YOSANKENGEN_SHIKKO.getValue()));
        // Before returning, syushiYstlvlno is taken from the search request, and the three
        // mokknrcd flag lists are fetched again for this request's kaisyocd, ysntkecd and kaikenen
        // with YOSANKENGEN_SHIKKO, the same lookups mappingToRequest makes.
        return jyokyoRequest;
    }

    /**
     * 実行状況を表示します。
     * 
     * @param resultList 実行状況リスト
     * @param beforeresultList 前回の実行状況リスト
     * @param request 実行状況検索リクエスト
     */
    protected void setShikkoJyokyoInfo(List<SkkoJyorJyokyoResponse> resultList,
            List<SkkoJyorJyokyoResponse> beforeresultList, SkkoJyorFindRequest request) {
        // 基本情報パネルの項目をリクエストにセットします。
        SwingUtil.mappingComponentToRequest(request, getYosanInfoPanel());

        // 執行状況パネルを初期化して結果を設定します。
        getShikkoJyokyoPanel().setFindRequest(request);
        // The execution-status panel receives the request first, then both of its tables are reset
        // before setDataList loads the new rows.
        getShikkoJyokyoPanel().initializeDetailListTable();
        getShikkoJyokyoPanel().initializeTotalTable();
        // The detail rows are shown using the ystlvlno and syushiYstlvlno carried by the request.
        getShikkoJyokyoPanel().setDataList(resultList, beforeresultList, request.getYstlvlno(), request.getSyushiYstlvlno());

        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());

    }

    /**
     * 取得キーリストを構築します。
     */
    protected void buildBreakList() {
        // 取得キーパネル、取得キーコンボを初期化する
        getBreakPanel().getBreakComboBox().removeAllItems();
        // 先頭は空白を追加
        BreakKeyItem item1 = new BreakKeyItem("", "");
        // Index 0 is always a blank key, which getBreakLevel turns into level 0, the budget-item
        // level.
        getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { item1 });
        // 会社コード、予算表コード、予算書コードを取得します。
        String kaisyocd = getMokutekiBunruiPanel().getKaisyocd();
        // The codes come from the MokutekiBunruiReferPanel, while the year below comes from the
        // ysntkecd panel.
        String ysntkecd = getMokutekiBunruiPanel().getYsntkecd();
        String ysnsyocd = getMokutekiBunruiPanel().getYsnsyocd();
        // 予算年度を取得します。
        Integer kaikenen = getYsntkecdPanel().getKaikenen();

        // 条件が揃っていない場合は先頭の空白のみとします。
        if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(ysntkecd)
                || StringUtil.isEmpty(getMokutekiBunruiPanel().getYsnsyocd()) || kaikenen == null) {
            // Without all four values only the blank key remains, so the break level is 0.
            return;
        }

        // Returns the level codes for this budget; each kept one becomes a break key labelled by
        // the localized message for its codnamR.
        List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);

        // 最下位階層(予算科目階層)を取得しないようにする。
        for (int i = 0; i < codeList.size() - 1; i++) {
            // 取得キーを作成します。
            BreakKeyItem bk = new BreakKeyItem(codeList.get(i).getComp_id().getCodeNo(), MessageManager.getMessage(
                    this.getLocale(), codeList.get(i).getCodnamR()));
            // The loop stops one short of the end, so the last code, the lowest level, never
            // becomes a key; an empty list gives a bound of -1 and adds nothing.
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { bk });
        }
        if (codeList.size() > 1) {

            // With two or more codes the first real key is preselected, making level 1 the
            // default. Example: codes L1, L2, L3 give keys blank, L1, L2 with L1 selected; a
            // single code leaves only the blank key.
            getBreakPanel().getBreakComboBox().setSelectedIndex(1);
        }
    }

    /**
     * リクエストを取得します。
     * 
     * @return request リクエスト
     */
    protected SkkoJyorFindRequest getRequest() {
        // Null until the first find; each find replaces it with a new object.
        return request;
    }

    /**
     * リクエストを設定します。
     * 
     * @param request リクエスト
     */
    protected void setRequest(SkkoJyorFindRequest request) {
        this.request = request;
    }

    /**
     * 選択された検索結果を取得します。
     * 
     * @return 選択された検索結果
     */
    protected FindResultBean getSelectFindResult() {
        return selectFindResult;
    }

    /**
     * 選択された検索結果を設定します。
     * 
     * @param selectFindResult 選択された検索結果
     */
    protected void setSelectFindResult(FindResultBean selectFindResult) {
        // findButtonAction resets this to null before every search.
        this.selectFindResult = selectFindResult;
    }

    /**
     * 目的分類管理コードの配列から階層数を取得します。
     * 
     * @param mokknrcds 目的分類管理コードの配列
     * 
     * @return 最初に空の要素がある位置。空の要素が無い場合は最大階層数
     */
    protected Integer getYstlvlno(String[] mokknrcds) {
        // Scans left to right and returns the index of the first empty code, which equals the
        // number of filled levels before it. Example: A, B, empty, C gives 2.
        for (int i = 0; i < mokknrcds.length; i++) {
            if (StringUtil.isEmpty(mokknrcds[i])) {
                return i;// 最初に空白がある時点で決まる
            }
        }
        // With no empty element the result is MAX_YSTLVLNO (9), whatever the array's length.
        return MAX_YSTLVLNO;
    }

    /**
     * 取得キーコンボで選択されている取得キー階層を返します。
     * 
     * @return 取得キー階層(コンボの選択Index)
     */
    protected int getBreakLevel() {
        // Index 0 is the blank key, 1 the first level added by buildBreakList, and so on.
        return getBreakPanel().getBreakComboBox().getSelectedIndex();
    }

    /**
     * 渡した年の1年前の年度を返します。
     * 渡した年がnullの場合もnullを返します。
     * 
     * @param year 今年
     * @return 前年
     */
    protected Integer getLastYear(Integer year) {
        // A null year passes through as null instead of failing on unboxing.
        if (year == null) {
            return null;
        }
        // Example: 10 gives 9.
        return year - 1;
    }

    /**
     * 画面項目の出納月の範囲設定が正しいかチェックします。
     * 
     * @param messageViewer メッセージ表示用
     * @return from <= toの場合にtrue
     */
    protected boolean verifySkmnthkn(MessageViewer messageViewer) {
        // An empty selection counts as 0, and 0 switches the check off for that range.
        Integer fromValue = 0;
        Integer toValue = 0;
        if (StringUtil.notEmpty(getSkmnthknFromComboBox().getSelectedKubun().getValue())) {
            // A non-numeric value would make Integer.valueOf throw NumberFormatException, so the
            // month Kubun values must be numeric strings.
            fromValue = Integer.valueOf(getSkmnthknFromComboBox().getSelectedKubun().getValue());
        }
        if (StringUtil.notEmpty(getSkmnthknToComboBox().getSelectedKubun().getValue())) {
            toValue = Integer.valueOf(getSkmnthknToComboBox().getSelectedKubun().getValue());
        }
        // The order is checked only when both months are chosen, and equal months pass. Example:
        // from 3 and to 1 fails, with the message attached to the start combo; from 3 with no end
        // passes.
        if (fromValue != 0 && toValue != 0) { // 未選択の場合はチェック不要
            if (fromValue > toValue) {
                MessageUtil.addErrorMessage(messageViewer, getSkmnthknFromComboBox(), MessageManager
                        .getMessage("skkojyor.msg.fromtoerror"));
                return false;
            }
        }
        return true;
    }

    protected SkkoJyorAppService getSkkoJyorAppService() {
        // Looked up from the registry on every call rather than cached.
        return ApplicationServiceRegistry.getServiceObject(SkkoJyorAppService.class);
    }

    /**
     * 予算サービスを取得します。
     * 
     * @return 予算サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // After the superclass reset, messages are cleared, the MokutekiBunruiReferPanel is
        // rebuilt and the edit tab locked, the list column is set up again and the break keys are
        // refilled. clear itself leaves the stored request in place, so the column title still
        // follows the last search.
        super.clear();
        getMessageViewer().clear();
        initializeConditions();
        initializeFindResultListTable();
        // buildBreakList runs last so it reads the MokutekiBunruiReferPanel values after the
        // rebuild.
        buildBreakList();
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is emptied first so that messages from an earlier attempt do not mix in.
        messageViewer.clear();
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        // &= keeps going after a failed state check, so a wrong month range is reported alongside
        // the other errors.
        result &= verifySkmnthkn(messageViewer);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 検索値を書き込み
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        // 検索階層
        PropertyUtil.setProperty(request, "ystlvlno", getBreakLevel());
        // Both ystlvlno and breakYstlvlno carry the break combo index; ystlvlno later picks the
        // column title and is handed to the execution-status panel.
        PropertyUtil.setProperty(request, "breakYstlvlno", getBreakLevel());
        // 権限情報をリクエストに保存する
        setKengenRepuest(request);
        //出納月の未指定時は境界値で補正をする
        if (!getSkmnthknFromComboBox().isSelected()) {
            // An unset start month becomes SKMNTHKN_APL and an unset end month SKMNTHKN_KESAN, so
            // the request always carries a full range.
            PropertyUtil.setProperty(request, "skmnthknFrom", KubunHojin.SKMNTHKN_APL.getValue()); // 境界値：申請
        }
        if (!getSkmnthknToComboBox().isSelected()) {
            PropertyUtil.setProperty(request, "skmnthknTo", KubunHojin.SKMNTHKN_KESAN.getValue()); // 境界値：決算
        }
        // isDispzeroflg returns the user environment setting as a String, defaulting to FLAG_OFF.
        PropertyUtil.setProperty(request, "skkojyordispzero", isDispzeroflg()); // 0レコード表示フラグ

        // 必要な情報を先に集めます。
        String kaisyocd = (String) PropertyUtil.getProperty(request, "kaisyocd", String.class);
        String ysntkecd = (String) PropertyUtil.getProperty(request, "ysntkecd", String.class);
        Integer kaikenen = (Integer) PropertyUtil.getProperty(request, "kaikenen", Integer.class);

        // ステータス毎にマスカラコードのリストを取得します。
        // フリー使用可能
        PropertyUtil.setProperty(request, "notFreeMokknrcdList",
                HMkykgUtil.getKgfreflgOffMokknrcdList(kaisyocd, ysntkecd, kaikenen, KubunYsnsk.YOSANKENGEN_SHIKKO
                        .getValue()));
        // 統一保証原資フラグオン
        PropertyUtil.setProperty(request, "bskgnflgOnMokknrcdList",
                HMkykgUtil.getBskgnflgOnMokknrcdList(kaisyocd, ysntkecd, kaikenen, KubunYsnsk.YOSANKENGEN_SHIKKO
                        .getValue()));
        // 個別保証原資フラグオン
        PropertyUtil.setProperty(request, "kykgnflgOnMokknrcdList",
                HMkykgUtil.getKykgnflgOnMokknrcdList(kaisyocd, ysntkecd, kaikenen, KubunYsnsk.YOSANKENGEN_SHIKKO
                        .getValue()));
        // The same object is returned after being filled in place.
        return request;
    }

    /**
     * 0レコード表示フラグを取得します。
     * @return　0レコード表示フラグ。
     */
    protected String isDispzeroflg() {
        // Looks up skkojyordispzero under UNYOU_YOSANSHIKKOU in the user environment; if absent,
        // FLAG_OFF's value is returned.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU, "skkojyordispzero",
                KubunCommon.FLAG_OFF.getValue());
    }

    /**
     * リクエストに権限問い合わせの為のサービスの引数、及び権限回答の結果をセットします。
     * 既に設定されている場合は上書きされます。
     * 
     * @param request リクエスト
     */
    protected <T> void setKengenRepuest(T request) {
        // 権限問い合わせの引数を保存する
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        // Same authority kind and operation as the ysntkecd panel was built with, overwriting any
        // earlier values in the request.
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_REFERENCE.getValue());
        // The cast assumes the user from UserManager.get() is a KikanUser; any other user type
        // fails here with ClassCastException.
        KikanUser user = (KikanUser) UserManager.get();
        // 協賛所IDをリクエストに保存する
        PropertyUtil.setProperty(request, "kyosyoid", getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // With no role codes, a one-element list holding an empty string is sent instead, so the
        // lookup still runs.
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList); // 対応する役割が無い場合は空文字を指定して取得を試みる
        } else {
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList()); // 対応する役割
        }
    }

    /**
     * 値変更を通知します。
     * {@inheritDoc}
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Both condition panels report to this method; only the two property names below are
        // handled, and every other event is ignored.
        if (evt.getPropertyName().equals("ysntkecd")) {
            // 予算表コードを更新します。
            String ysntkecd = (String) evt.getNewValue();
            // Uses the new ysntkecd from the event, together with kaisyocd and kaikenen from the
            // ysntkecd panel.
            getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());

        } else if (evt.getPropertyName().equals("ysnsyocd")) {
            // 予算書コードが更新されたら、取得キーを再取得します。
            buildBreakList();
        }
    }

    /**
     * 条件用リクエストを生成します。
     * 
     * @return　新しく生成した条件用リクエスト。
     */
    protected Object getFindRequest() {
        // Returns a new empty request on each call.
        return new SkkoJyorFindRequest();
    }

    /**
     * メインタブペインを返します。
     * 
     * @return　メインタブペイン。
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    /**
     * 保存されたリクエストの内容を条件パネルと取得キーパネルに設定します。
     * 
     * {@inheritDoc}
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Restores every condition component except the break panel, then fills the break panel
        // separately from the same request through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsFromResponse(request, getConditionPanel().getPartOfComponents(
                new Component[] { getBreakPanel() }));
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
    }

    /**
     * リクエストに条件パネルの内容(取得キーを含む)を格納します。
     * {@inheritDoc}
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Stores the whole condition panel, then adds the break panel's key data through
        // HojnExtractMappingUtil; the same object is returned.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getConditionPanel() });
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        return requestObj;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getCurrentNo() {
        // 選択index+1 が選択データの位置です。
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getTotalNo() {
        // The count of rows now in the list, which shrinks when selectDataAt removes rows that
        // have no data.
        return getFindResultListTable().getRowCount();
    }

    /**
     * {@inheritDoc}
     */
    public void next() {
        // Moves to the row below through searchListTableAction, which selects it and runs its
        // detail search.
        searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    /**
     * {@inheritDoc}
     */
    public void previous() {
        // Same as next, for the row above.
        searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

    /**
     * <p>
     * 検索結果（画面表示用）のBeanクラスです。
     * </p>
     */
    public class FindResultBean {

        /** 予算書コード */
        private String ysnsyocd;

        /** 取得キーの目的分類コード(/区切りで設定) */
        private String breakmoklvcd;

        /** 収支区分コード */
        private String syushikn;

        /** 表示名称+収支区分名 */
        private String item;

        public String getYsnsyocd() {
            return ysnsyocd;
        }

        public void setYsnsyocd(String ysnsyocd) {
            this.ysnsyocd = ysnsyocd;
        }

        /**
         * Holds the per-level codes joined by "/", which createJyokyoRequest splits apart again.
         */
        public String getBreakmoklvcd() {
            return breakmoklvcd;
        }

        public void setBreakmoklvcd(String breakmoklvcd) {
            this.breakmoklvcd = breakmoklvcd;
        }

        /**
         * A null or empty value skips the name suffix in convertMobunToFindResultBean.
         */
        public String getSyushikn() {
            return syushikn;
        }

        public void setSyushikn(String syushikn) {
            this.syushikn = syushikn;
        }

        /**
         * Text shown in the list's only column, bound by the name item in
         * initializeFindResultListTable.
         */
        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }
}
