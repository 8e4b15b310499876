/*
 * Builds the main screen for one application type: a vertical split whose top half holds a
 * condition tab and an edit tab, and whose bottom half holds the search-result list. Every child
 * component is created once, on first access, by a lazy getter. Adding the split pane in
 * initialize therefore builds the whole tree. The search, new-application and row-selection
 * handlers live in AbstractSinsePanel and call back into newSinse, selectDataAt, getDataByRequest,
 * verify and mappingToRequest. The mode string from super.getKinouchange() decides which controls
 * exist or are visible. That mode is the approval panel, the approval flag of the condition panel,
 * and the new button. The year field of the first condition panel is pushed into the second
 * through propertyChange.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinsePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.DairiSyoninPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 購入資材のメインパネル。<br>
 * 
 */
public class BupnSinuPanel extends AbstractSinsePanel<FindHBupinListRequest, BupnSinuFindResponse, BupnSinuBupinResponse, BupnSinuUpdateRequest> implements PropertyChangeListener {

    private static final long serialVersionUID = -8288253900051970931L;

    /**
     * One width per list column, in the order the columns are added in getFindResultListTable:
     * number 80, date 80, staff number 80, applicant 130, summary 221, two name columns 130 each,
     * phase 80. The array is applied when the table is built and again by clear.
     */
    private static final int[] COLSIZE = { 80, 80, 80, 130, 221, 130, 130, 80 };

    // Startup JFD Area===================================================================

    /** メインスプリットペイン */
    private JSplitPane mainSplitPane;

    /** メインタブ */
    private CTabbedPane bodyTabbedPane;

    /** 条件パネル */
    private CPanel conditionPanel;

    /** 申請情報検索条件パネル */
    private BupinConditionPanel bupinConditionPanel;

    /** 申請検索条件パネル */
    private SinseConditionPanel sinseConditionPanel;

    /** 検索条件補助条件タブ */
    private CTabbedPane findTabbedPane;

    /** 申請書内容 */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    /** 拡張項目 */
    private ExtendFindPanel extendfindPanel;

    /** 代理承認 */
    private DairiSyoninPanel dairiSyoninPanel;

    /** 新規作成 */
    private CButton newSinseButton;

    /** 検索 */
    private CButton findButton;

    /** クリア */
    private CButton clearButton;

    /** 入力内容編集パネル */
    private BupnSinuEditPanel editPanel;

    /** 申請内容パネル */
    private CPanel findResultListPanel;

    /** リスト実行Panel */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 検索リストスクロール */
    private CTableScrollPane findResultListScrollPane;

    /** 検索リストテーブル */
    private CListTable<BupnSinuFindResponse> findResultListTable;

    // EndFManager Generated Area=========================================================

    /**
     * インスタンスを生成する。
     */
    public BupnSinuPanel() {
        // The superclass receives the search request class.
        super(FindHBupinListRequest.class);
        // initialize is called from the constructor, so all child components exist as soon as the
        // panel is constructed.
        initialize();
    }

    protected void initialize() {
        setAutoscrolls(true);
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane triggers the chain of lazy getters that builds both tabs, the list
        // header, and the result table.
        add(getMainSplitPane(), null);
        // This must run after getMainSplitPane: changeDisplayConditionPanel reads the
        // sinseConditionPanel field directly instead of through its getter. The field is only
        // non-null once getConditionPanel has built it.
        changeDisplayConditionPanel();
    }

    protected void changeDisplayConditionPanel() {
        // The mode comes from the superclass and is also consulted by getConditionPanel and
        // getSinseConditionPanel. All three must see the same value for the layout to be
        // consistent.
        String kinouchange = super.getKinouchange();
        //機能単位による表示設定を行う
        //申請系の場合、新規ボタンがない。
        if (!KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(kinouchange)) {
            //条件パネルから、新規作成ボタンを非表示にする。
            SwingUtil.setVisibleToComponents(false, new Component[] {getNewSinseButton() });
            //そしてボタンのスペースを条件パネルに開放する。
            //条件パネルの大きさは126になる。
            sinseConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
        }
    }

    /**
     * メインスプリットペインを取得する。。<br>
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane stops the user from dragging the divider. Its position is
            // then set only by code, for example by changeDividerLocation on tab switches.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The top holds the tabs, and the bottom holds the list with its header panel.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getfindResultListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * タブコントロールを取得する。<br>
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The titles are passed as message keys rather than display text. The condition tab is
            // added first, so it is the initially selected tab.
            bodyTabbedPane.addTab("bupnsinu.tabtitle.condition", null, this.getConditionPanel(), null);
            bodyTabbedPane.addTab("bupnsinu.tabtitle.kounyu", null, this.getEditPanel(), null);
            // 入力ステータスは無効に設定する。
            bodyTabbedPane.setEnabledComponent(this.getEditPanel(), false);
            // Each tab switch, whether by the user or by setSelectedComponent in selectDataAt,
            // moves the divider through changeDividerLocation.
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                // コントロール値が変化した場合
                @Override
                public void stateChanged(ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * 検索結果パネルの表示、非表示を変更する。
     */
    protected void changeDividerLocation() {
        // The condition tab restores the normal divider position so the result list is visible.
        // Any other tab, in practice the edit tab, uses the update-screen position.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            // 条件タブの場合は、検索結果パネルを表示する。
            this.getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
        } else {
            // 編集タブの場合は、更新用の位置に分割線を移動する。
            this.getMainSplitPane().setDividerLocation(YSConst.SINSE_UPDATE_PANEL_DIVIDER_LOCATION.getIntValue());
        }
    }

    /**
     * 条件パネルを取得する。<br>
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // The components are added in a fixed order: application conditions, new button, record
        // conditions, auxiliary tabs, the optional approval panel, then clear and find. The clear
        // and find buttons are positioned by constants, not by this order.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // 申請パネル
            conditionPanel.add(getSinseConditionPanel(), null);
            //新規作成ボタン
            conditionPanel.add(getNewSinseButton(), null);
            // 購入資材条件パネル
            conditionPanel.add(getBupinConditionPanel(), null);
            // 補助条件タブ
            conditionPanel.add(getFindTabbedPane(), null);
            // 承認モードの場合、代理承認パネルを表示する
            if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(super.getKinouchange())) {
                // The approval panel is added only in approval mode. The mode is read once here,
                // because the condition panel is built only once.
                conditionPanel.add(getDairiSyoninPanel());
            }
            // クリアボタン
            conditionPanel.add(getClearButton(), null);
            // 検索ボタン
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 新規作成ボタンを取得する。
     * 
     * @return CButton
     */
    protected CButton getNewSinseButton() {
        if (newSinseButton == null) {
            newSinseButton = new CButton();
            // The new button sits at the same x as the find button, at the top of the condition
            // panel.
            newSinseButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), 10));
            newSinseButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newSinseButton.setMessage("bupnsinu.button.newsinse");
            // The shortcut is the first character of a message. An empty message would make
            // charAt(0) throw and stop the panel from being built.
            newSinseButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.newsinse.shortcut").charAt(0));
            newSinseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The shared superclass handler receives the NEW dialog type. This button is
                    // hidden, though still created, outside application mode.
                    newSinseButtonAction(DialogType.NEW);
                }
            });
        }
        return newSinseButton;
    }

    /**
     * 新規作成時の初期表示を設定する。<br>
     */
    protected void newSinse() {
        // 「申請情報」（引継ぎ、購入資材情報）
        BupnSinuBupinResponse response = new BupnSinuBupinResponse();
        // newSinse builds an empty record for the edit tab. It combines the common application
        // header with an HBupin whose status codes are preset by setJyokyouKubun. It adds an empty
        // item list, so the item table starts with zero rows. It also adds the HSinki looked up by
        // the header's company code and this panel's fixed application type.
        response.setHSinse(getHSinseInfo());
        HBupin hBupin = new HBupin();
        setJyokyouKubun(hBupin);
        response.setHBupin(hBupin);
        response.setHBpnmeList(new ArrayList<>());
        HSinkiKey hSinkiKey = new HSinkiKey();
        hSinkiKey.setKaisyocd(getHSinseInfo().getKaisyocd());
        hSinkiKey.setSinssykn(getSinssykn());
        // This is a service round trip, so each new application re-reads the HSinki for the
        // current company and type.
        response.setHSinki(getSinseAppService().findHSinki(hSinkiKey));

        // The response is mapped into six named subpanels of the edit panel, and only into those.
        // Other parts of the edit panel keep whatever they held before.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getEditPanel().getKounyuBaseInfoPanel() //
                , getEditPanel().getKounyuSyosaiInfoPanel() //
                , getEditPanel().getKounyuExtendPanel() //
                , getEditPanel().getKonyjoukyoPanel() //
                , getEditPanel().getHinmeiInfoPanel() //
                , getEditPanel().getTotalPanel() //
        });
    }

    /**
     * 申請情報検索条件パネルを取得する。<br>
     * 
     * @return BupinConditionPanel
     */
    protected BupinConditionPanel getBupinConditionPanel() {
        // The year is copied once from the application condition panel at creation. Later year
        // changes arrive through propertyChange, because this panel is registered as a listener in
        // getSinseConditionPanel.
        if (bupinConditionPanel == null) {
            bupinConditionPanel = new BupinConditionPanel();
            // The y value 134 places this panel just below the application condition panel, which
            // starts at y 6 and is 126 high, ending at 132.
            bupinConditionPanel.setLocation(new Point(9, 134));
            bupinConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
            // 開催年度を申請検索条件パネルと合わせる。
            bupinConditionPanel.setKaikenen(this.getSinseConditionPanel().getInputedKaikenen());
        }
        return bupinConditionPanel;
    }

    /**
     * 申請検索条件パネルを取得する。<br>
     * 
     * @return SinseConditionPanel
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            String kinouchange = super.getKinouchange();
            // In approval mode the condition panel is built with the true flag. Otherwise the
            // no-argument constructor is used.
            if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(kinouchange)) {
                sinseConditionPanel = new SinseConditionPanel(true);
            } else {
                sinseConditionPanel = new SinseConditionPanel();
            }
            sinseConditionPanel.setLocation(new Point(9, 6));
            sinseConditionPanel.setSize(new Dimension(766, 126));
            // 申請で初期値を設定
            sinseConditionPanel.setSinssykn(this.getSinssykn());
            sinseConditionPanel.setYwbsyParameter(this.getYsfindkn(), getKinouchange());
            // The listener is registered here so that the year sync in propertyChange works from
            // the first change on.
            sinseConditionPanel.addPropertyChangeListener(this);
        }
        return sinseConditionPanel;
    }

    /**
     * 補助条件タブを取得する。<br>
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            // The detail-condition tab is always present, as the first tab.
            findTabbedPane.addTab("bupnsinu.tabtitle.sinsesyosai", this.getSinseSyosaiConditionPanel());
            // リスト数が０場合、タブを表示しない
            if (this.getExtendFindPanel().getExtndList().size() != 0) {
                findTabbedPane.addTab("bupnsinu.tabtitle.extendinfo", this.getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * 申請書内容パネルを取得する。<br>
     * 
     * @return SinseSyosaiConditionPanel
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    /**
     * 拡張項目を取得する。<br>
     * 
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            // The extension items come from the table identified by KubunCommon.TABLE_HBUPIN.
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            // The five item rows are stacked 27 pixels apart, starting at y 6: 6, 33, 60, 87, 114.
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // Dates in the extension fields use the same era setting as the date column of the
            // result list.
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    /**
     * 代理承認パネルを取得する。
     * 
     * @return DairiSyoninPanel
     */
    protected DairiSyoninPanel getDairiSyoninPanel() {
        if (dairiSyoninPanel == null) {
            dairiSyoninPanel = new DairiSyoninPanel();
            // The y value 304 places the approval panel below the record condition panel, which
            // spans y 134 to 302.
            dairiSyoninPanel.setLocation(new Point(9, 304));
        }
        return dairiSyoninPanel;
    }

    /**
     * クリアボタンを取得する。<br>
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The button delegates to the overridden clear, so the column widths are reset
                    // as well.
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // The superclass clears the shared state first. Only after that are the list column widths
        // restored to COLSIZE, undoing any manual resizing.
        super.clear();
        // 列の幅は初期状態に戻す
        getFindResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 検索ボタンを取得する。<br>
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The search itself runs in the superclass. It uses verify and
                    // mappingToRequest, which read from the condition tab while that tab is
                    // selected.
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 申請内容パネルを取得する。<br>
     * 
     * @return CPanel
     */
    protected CPanel getfindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            // リスト制御パネル
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            // 検索リストスクロール
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     *  リスト制御パネルを取得する。
     * 
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel is given this panel, the split pane and the result table. The split
            // pane must already exist here, so this getter is reached only through
            // getMainSplitPane.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, this.getMainSplitPane(), this.getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索リストスクロールを取得する。<br>
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown so the table's visible width does not change
            // as rows are added.
            findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 検索リストテーブルを取得する。<br>
     * 
     * @return CListTable
     */
    protected CListTable<BupnSinuFindResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<BupnSinuFindResponse>();
            // Single selection matches selectDataAt, which loads exactly one record per view
            // index.
            findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Automatic resizing is off, so columns keep the COLSIZE widths and the table scrolls
            // horizontally when wider than the view.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.addItem("bupnsinu.columnhead.sinseino", "sinseino");
            // The date cell looks up the era setting for every value and formats the date with it,
            // instead of showing the raw date.
            findResultListTable.addItem("bupnsinu.columnhead.sinseidy", new DefaultPropertyOperator<BupnSinuFindResponse>() {
                @Override
                public Object getProperty(BupnSinuFindResponse data) {
                    // 年号設定
                    DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
                    return DateUtil.convertDateToString(data.getSinseidy(), eratype);
                }
            });
            findResultListTable.addItem("bupnsinu.columnhead.kyosyoid", "staffNo");
            findResultListTable.addItem("bupnsinu.columnhead.sinseisy", "shimeiC");
            findResultListTable.addItem("bupnsinu.columnhead.gaiyou", "gaiyou");
            findResultListTable.addItem("bupnsinu.columnhead.shrnam", "shrnamC");
            findResultListTable.addItem("bupnsinu.columnhead.knynam", "knynamC");
            findResultListTable.addItem("bupnsinu.columnhead.jotai", new DefaultPropertyOperator<BupnSinuFindResponse>() {
                @Override
                public Object getProperty(BupnSinuFindResponse data) {
                    // The status column shows the display name of the current workflow phase, not
                    // its stored code.
                    return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                }
            });
            // The widths are set after all eight columns are added, so each COLSIZE entry lines up
            // with its column.
            findResultListTable.setColumnWidth(COLSIZE);
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index is passed on, so sorting or filtering in the table view does
                    // not break the lookup in selectDataAt.
                    searchListTableAction(e.getViewIndex());
                }
            });
        }
        return findResultListTable;
    }

    /**
     * 該当行を選択する。
     * 
     * @param viewIndex int
     */
    protected void selectDataAt(int viewIndex) {
        // The row is remembered before loading, so the superclass knows which row was last
        // selected.
        setBeforeSelectedRow(viewIndex);
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        // The edit panel fetches the full record by the row's ID. A null result means the record
        // no longer exists on the server.
        BupnSinuFindResponse selectedResponse = getFindResultListTable().getViewData(viewIndex);
        //該当のレスポンスを取得する
        BupnSinuBupinResponse bupin = getEditPanel().getEditInfo(selectedResponse.getSinseiid());
        // A missing record is removed from the list and selection moves on. For example, with 3
        // rows, index 2 missing leaves 2 rows; since 2 >= 2, selectDataAt(1) runs. Index 0 missing
        // leaves 2 rows; since 0 < 2, selectDataAt(0) loads the row that was second. The recursion
        // stops when a record loads or the list is empty. When empty, the edit tab is disabled and
        // the condition tab is shown.
        if (bupin == null) {
            //該当のデータは存在しない
            showSinseiNodataErrorInfoDialog(this);
            //リストから該当データを存在させない
            getFindResultListTable().removeViewData(viewIndex);
            //リスト画面に戻る
            if (getFindResultListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getFindResultListTable().getRowCount()) {
                    selectDataAt(viewIndex - 1);
                } else {
                    selectDataAt(viewIndex);
                }
            }
            return;
        }
        // Only a record that was found reaches this point. The edit panel is filled before the tab
        // is enabled and shown.
        getEditPanel().setEditInfo(bupin);
        // リスト制御パネルの表示を更新する。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        // Selecting the edit tab fires the tab listener, which moves the divider to the update
        // position.
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        // フォーカス制御
        SwingUtil.focusFirstComponent(getEditPanel());
    }

    @Override
    protected BupnSinuEditPanel getEditPanel() {
        // The superclass uses this override to reach the screen-specific edit panel.
        if (editPanel == null) {
            editPanel = new BupnSinuEditPanel();
            editPanel.setBevelBorder(true);
        }
        return editPanel;
    }

    /**
     * 申請情報検索条件パネルの開催年度を申請検索条件パネルの開催年度に同期する。<br>
     * 
     * @param evt PropertyChangeEvent
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the year property is handled. The new value must be an Integer, or null, for the
        // cast to succeed.
        if (evt.getPropertyName().equals("kaikenen")) {
            this.getBupinConditionPanel().setKaikenen((Integer) evt.getNewValue());
        }
    }

    /**
     * 《入力のチェック》。<br>
     * 
     * @param messageViewer メッセージ表示用オブジェクト
     * @return true=チェックOK、false=チェックNG
     */
    public boolean verify(MessageViewer messageViewer) {

        // --- メッセージ表示用オブジェクトを初期化する。
        messageViewer.clear();
        // Validation covers only the selected tab: the whole condition panel during a search, or
        // the whole edit panel during an update.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getEditPanel() });
        }
    }

    /**
     * GUI構成要素のデータをRequestにマッピングする。<br>
     * 
     * 該当タブにより、マッピングを行う。
     * 
     * @param <T> request 型パラメータ
     * @param request マッピング対象のRequest。
     * @return request マッピングされた後のRequest。
     * @exception IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 該当タブにより、マッピングを行う。
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            //条件パネル情報をマッピングする
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getPartOfComponents(new Component[] { getDairiSyoninPanel() }));
        } else {
            //編集エリア情報をマッピングする
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getEditPanel() });
        }
        // The same request instance is returned, filled from the selected tab. While the condition
        // tab is selected, only the part of the condition panel chosen by getPartOfComponents with
        // the approval panel is mapped. Otherwise the edit panel is mapped.
        return request;
    }

    public javax.swing.JMenuBar getMenuBar() {
        // A new menu bar is built on each call. Its single edit menu holds only the delete item
        // from the superclass.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new javax.swing.JMenu();
        menu.setText(MessageManager.getMessage("bupnsinu.menubar.edit"));
        menu.add(this.getDeleteMenuItem());
        menuBar.add(menu);
        return menuBar;
    }

    @Override
    protected BupnSinuAppService getSinseAppService() {
        // The service is fetched from the registry on every call and cast to this screen's service
        // type.
        return (BupnSinuAppService) ApplicationServiceRegistry.getServiceObject(BupnSinuAppService.class);
    }

    /**
     * 申請種別を取得する。<br>
     * 
     * @return sinssykn
     */
    protected String getSinssykn() {
        // The application type is fixed for this screen. It is used for new records, for the
        // HSinki lookup and for the condition panel defaults.
        return KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue();
    }

    protected String getYsfindkn() {
        // The search type is fixed for this screen and is passed to the condition panel together
        // with the mode.
        return KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue();
    }

    /**
     * リクエストから一覧用のレスポンスを作成する。
     * 
     * @param request request
     * @return FindResponse
     */
    @Override
    protected BupnSinuFindResponse getDataByRequest(BupnSinuUpdateRequest request) {
        // getDataByRequest builds a list row from a saved update request, so the list can show the
        // saved record without a new search. It copies the header properties, then only the ID
        // from the record. It then adds the two names cached by the edit panel and the staff data
        // found by the applicant's ID.
        BupnSinuFindResponse response = new BupnSinuFindResponse();
        // 申請
        PropertyUtil.copyProperty(response, request.getHSinse());
        // 購入資材情報
        PropertyUtil.copyPartOfProperty(response, request.getHBupin(), new String[] { "sinseiid" });
        // 編集パネルで保持している名称を設定する
        response.setShrnamC(getEditPanel().getKeepShrnamC());
        // These names come from what the edit panel kept, not from the request. They must be read
        // while the edit panel still holds the saved record.
        response.setKnynamC(getEditPanel().getKeepKnynamC());
        // 教職員番号、名前
        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(request.getHSinse().getSinseisy());
        // The staff lookup must return a record with personal data, because staff number and name
        // are read from it without a null check.
        response.setStaffNo(kyosy.getStaffNo());
        response.setShimeiC(kyosy.getKojin().getShimeiC());
        return response;
    }

    /**
     * 状況区分を設定する。
     * 
     * @param hBupin 購入資材情報
     */
    protected void setJyokyouKubun(HBupin hBupin) {
        // 納品状況区分
        hBupin.setNoujyokn(KubunYsnsk.NOUHINJYOKYO_MI.getValue());
        // 検収状況区分
        hBupin.setKenjyokn(KubunYsnsk.KENSYUJYOKYO_MI.getValue());
        // 支払状況区分
        hBupin.setSihjyokn(KubunYsnsk.SHIHARAIJYOKYO_MI.getValue());
    }
}
