/*
 * Builds and runs a Swing screen split vertically into fixed halves: tabs on top for search
 * conditions and for editing one record, and below them a result table with a navigation header.
 * The find button verifies the condition panels and maps them into a FindHBpnmeListRequest. It
 * adds the yakuwacd list, the kyosyoid and, depending on a setting, a staff-number limit taken
 * from the logged-in user, then loads what BupnNhkuAppService returns into the table. Opening a
 * row fetches the sinse, hachu and nouhin/kensyu data by sinseiid, fills the edit panels and
 * enables the edit tab; a row opens by a click, by next or previous, or automatically when the
 * search finds exactly one. The update button maps the edit panels into a BupnNhkuUpdateRequest,
 * saves it, rewrites the matching table row and can step on to the next row. The selected sinse
 * info and the last opened row index are shared by these paths, and leaving a record with unsaved
 * record-panel edits first asks for confirmation.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.nhku.app.BupnNhkuAppService;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinNouhinKensyuConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 部品納品・検収のメインパネルです。
 * 
 */
public class BupnNhkuPanel extends CPanel
        implements StateVerifiable, RequestMapper, StateChangeChecker, RowSwitchable, PropertyChangeListener {

    /**
     * 納品検収セレクトを保持するフィールド
     */
    protected static final String NOUHINKENSYUSELECT = "nouhinkensyuselect";

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 3484248092717719036L;

    /**
     * 検索結果リストの各列の幅。
     */
    private static final int[] COLSIZE =
            { 80, 80, 80, 130, 271, 130, 80, 80 };

    /**
     * メインスプリットペイン。
     */
    private JSplitPane mainSplitPane;

    /**
     * ボディータブ。
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 条件入力パネル。
     */
    private CPanel conditionPanel;

    /**
     * 申請情報タブ。
     */
    private SinseConditionPanel sinseConditionPanel;

    /**
     * 購入・発注条件パネル。
     */
    private BupnNhkuHachuConditionPanel hachuConditionPanel;

    /**
     * 検索項目切替えタブ。
     */
    private CTabbedPane findTabbedPane;

    /**
     * 部品納入・検収条件パネル。
     */
    private BupinNouhinKensyuConditionPanel nounyuKensyuConditionPanel;

    /**
     * 申請詳細条件パネル。
     */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    /**
     * 拡張情報条件パネル。
     */
    private ExtendFindPanel extendfindPanel;

    /**
     * 検索ボタン。
     */
    private CButton findButton;

    /**
     * クリアボタン。
     */
    private CButton clearButton;

    /**
     * 登録更新パネル。
     */
    private CPanel editPanel;

    /**
     * 申請情報パネル。
     */
    private SinseInfoPanel sinseBaseInfoPanel;

    /**
     * 発注基本情報パネル。
     */
    private BupnNhkuHachuBasePanel hattyuBasePanel;

    /**
     * 納品記録・検収記録パネル。
     */
    private BupnNhkuNouhinKensyuPanel nouhinKensyuPanel;

    /**
     * 変更ボタン。
     */
    private CButton updateButton;

    /**
     * 検索結果リストパネル。
     */
    private CPanel findResultListPanel;

    /**
     * 検索結果リストヘッダーパネル。
     */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /**
     * 検索結果リストのスクロールペイン。
     */
    private CTableScrollPane findResultListScrollPane;

    /**
     * 検索結果リストテーブル。
     */
    private CListTable<BupnNhkuFindResponse> findResultListTable;

    /**
     * 検索結果リミッター。
     */
    private transient FindResultLimitter findResultLimitter;

    /**
     * 検索結果リスト。
     */
    private List<BupnNhkuFindResponse> findResultList = new ArrayList<BupnNhkuFindResponse>();

    /**
     * 選択された申請情報。
     */
    private HSinseInfoResponse selectedSinseInfo;

    /**
     * 部品購入・納品・検収検索一覧の選択された検索情報。
     */
    private BupnNhkuFindResponse findResponse;

    /**
     * 選択行。
     */
    private int beforeSelectedRow;

    /**
     * コンストラクタ。
     */
    public BupnNhkuPanel() {
        // Every child component is created lazily by its getter, so initialize only has to ask for
        // the split pane and the whole component tree is built from there.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {
        // Children are placed by explicit setLocation calls in their getters, so this fixed size
        // and those points have to be kept consistent when either is changed.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane(), null);
        // The limiter is used by findButtonAction and findSinseiList to put the count limit on the
        // request, and by setFindResultList to check the returned list against the maximum.
        findResultLimitter = new FindResultLimitterForYsnsk();
        // Row 0 is the starting value of beforeSelectedRow, which is what the table selection
        // falls back to when a move away from an edited record is declined.
        setBeforeSelectedRow(0);
    }

    /**
     * メインスプリットペインのゲッターです。
     * 
     * @return mainSplitPane メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the user from dragging the divider; its position is
            // set from code by changeDividerLocation whenever the top tab changes.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(
                    new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The top holds the condition and edit tabs; the bottom holds the result list with its
            // header.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getfindResultListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * ボディータブのゲッターです。
     * 
     * @return bodyTabbedPane ボディータブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("bupnnhku.tabtitle.condition", getConditionPanel());
            // The edit tab title depends on the kubun read from the user's environment when this
            // tab is built, and it is not recomputed later.
            bodyTabbedPane.addTab(getTabEditPanelTitle(), getEditPanel());
            // The edit tab starts disabled and is enabled only by selectDataAt after a record
            // loads; a new find, clear, or a list emptied by removed rows disables it again.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // Each tab switch moves the divider: the condition tab gets the HJConst
                    // location, the edit tab the YSConst location for the update panel.
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * 登録更新タブのタイトルを取得します
     * 
     * @return 登録更新タブのタイトル
     */
    protected String getTabEditPanelTitle() {
        // Example: with the kubun equal to NOUHINKENSYUSELECT_NOUHIN the title key is the nohin
        // one, with KENSYU the kensyu one, and with the combined default or any other value the
        // nohinkensyu key.
        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return "bupnnhku.tabtitle.nohin";

        } else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return "bupnnhku.tabtitle.kensyu";

        } else {
            return "bupnnhku.tabtitle.nohinkensyu";
        }
    }

    /**
     * スプリットペインのディバイダの位置を変えます。
     */
    protected void changeDividerLocation() {
        // The body tabs hold only the condition and edit panels, so anything other than the
        // condition panel being selected takes the edit-tab location.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
        } else {
            getMainSplitPane().setDividerLocation(YSConst.SINSE_UPDATE_PANEL_DIVIDER_LOCATION.getIntValue());
        }
    }

    /**
     * 条件入力パネルのゲッターです。
     * 
     * @return conditionPanel 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // Children are added in display order: sinse conditions, hachu conditions, the switchable
        // extra condition tabs, then the clear and find buttons. This panel is what
        // mappingToRequest and verify walk while the condition tab is in front.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSinseConditionPanel(), null);
            conditionPanel.add(getHachuConditionPanel(), null);
            conditionPanel.add(getFindTabbedPane(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 申請情報タブのゲッターです。
     * 
     * @return sinseConditionPanel 申請情報タブ
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            sinseConditionPanel = new SinseConditionPanel();
            sinseConditionPanel.setLocation(new Point(9, 6));
            // The sinssykn comes from getSinssykn, and clear writes the same value in again after
            // clearing component state.
            sinseConditionPanel.setSinssykn(getSinssykn());
            // The search item from getYsfindkn is paired with KINOUCHANGE_SINSEI, the same value
            // that setKengenRequest later puts on every find request.
            sinseConditionPanel.setYwbsyParameter(getYsfindkn(), KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
            User user = UserManager.get();
            // The login-user flag is true only when the sinseitaisyosya setting under UNYOU_KINOU
            // equals SINSEITAISYOSYA_LOGINUSER; if the key is absent the default used here is
            // SINSEITAISYOSYA_ALL, so the flag is false.
            sinseConditionPanel.setLoginUserSinseiFlg(
                    KubunYsnsk.SINSEITAISYOSYA_LOGINUSER.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,
                            "sinseitaisyosya", KubunYsnsk.SINSEITAISYOSYA_ALL.getValue())));
            // This panel listens for property changes from the sinse condition panel so that a new
            // kaikenen reaches the hachu condition panels; see propertyChange.
            sinseConditionPanel.addPropertyChangeListener(this);
        }
        return sinseConditionPanel;
    }

    /**
     * 購入・発注条件パネルのゲッターです。
     * 
     * @return hachuConditionPanel　購入・発注条件パネル
     */
    protected BupnNhkuHachuConditionPanel getHachuConditionPanel() {
        if (hachuConditionPanel == null) {
            hachuConditionPanel = new BupnNhkuHachuConditionPanel();
            hachuConditionPanel.setLocation(new Point(9, 134));
            hachuConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
            // The starting kaikenen is copied from the sinse condition panel when this panel is
            // built, and later changes arrive through propertyChange. Calling
            // getSinseConditionPanel here also creates that panel if it does not exist yet.
            hachuConditionPanel.getHachuskVariousPanel()
                    .setKaikenen(getSinseConditionPanel().getInputedKaikenen());
            hachuConditionPanel.getSiharaVariousPanel()
                    .setKaikenen(getSinseConditionPanel().getInputedKaikenen());
        }
        return hachuConditionPanel;
    }

    /**
     * 検索項目切替えタブのゲッターです。
     * 
     * @return findTabbedPane 検索項目切替えタブ
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("bupnnhku.tabtitle.nouhinkensyu", getNounyuKensyuConditionPanel());
            findTabbedPane.addTab("bupnnhku.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
            // The extend tab is added only when getExtndList has at least one entry; with an empty
            // list the find tabs stop at two.
            if (getExtendFindPanel().getExtndList().size() != 0) {
                findTabbedPane.addTab("bupnnhku.tabtitle.extendinfo", getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * 部品購入・検収条件パネルのゲッターです。
     * 
     * @return nounyuKensyuConditionPanel 部品購入・検収条件パネル
     */
    protected BupinNouhinKensyuConditionPanel getNounyuKensyuConditionPanel() {
        if (nounyuKensyuConditionPanel == null) {
            nounyuKensyuConditionPanel = new BupinNouhinKensyuConditionPanel();
        }
        return nounyuKensyuConditionPanel;
    }

    /**
     * 申請詳細条件パネルのゲッターです。
     * 
     * @return sinseSyosaiConditionPanel 申請詳細条件パネル
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    /**
     * 拡張情報条件パネルのゲッターです。
     * 
     * @return extendfindPanel 拡張情報条件パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            // The extend panel is bound to TABLE_HBUPIN. Its five item panels are stacked 27
            // pixels apart, from y = 6 to y = 114, and its era type comes from the
            // UNYOU_YOSANSHIKKOU setting.
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));

            // 年号設定
            extendfindPanel
                    .setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    /**
     * クリアボタンのゲッターです。
     * 
     * @return clearButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls the panel's public clear, which empties the result list, resets the
                    // selection and clears every condition.
                    BupnNhkuPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンのゲッターです。
     * 
     * @return findButton 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンクリック時。
     */
    protected void findButtonAction() {
        // Old messages are cleared so that only problems from this search are shown.
        getMessageViewer().clear();

        // The find button sits on the condition tab, so verify checks the condition components. On
        // failure the error dialog is shown and no search is made.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        // The previous selection is dropped before searching, so isChanged reports false and
        // moving through the new list never asks about edits to a record from the old one.
        setSelectedSinseInfo(null);
        // With the condition tab in front, mappingToRequest copies the condition components into
        // this request; from the edit tab it would instead assert that the request is a
        // BupnNhkuUpdateRequest.
        mappingToRequest(request);

        // Unless the sinseitaisyosya setting is exactly SINSEITAISYOSYA_ALL, the search is limited
        // to the logged-in user's staff number. The default when the key is missing is LOGINUSER,
        // so an unset key also limits the search.
        User user = UserManager.get();
        // 申請対象者のログインユーザーの時
        if (!KubunYsnsk.SINSEITAISYOSYA_ALL.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,
                "sinseitaisyosya", KubunYsnsk.SINSEITAISYOSYA_LOGINUSER.getValue()))) {
            // The cast to KikanUser is needed to reach getKojinId; the staff number found for it
            // is passed as a one-element array.
            request.setSinseisys(getStaffno(((KikanUser) user).getKojinId()));
        }

        findResultLimitter.setCount(request);

        // findSinseiList also adds the permission fields before calling the service.
        List<BupnNhkuFindResponse> responseList = findSinseiList(request);

        // setFindResultList stores the list and adds a warning when the limiter reports it over
        // the maximum count.
        setFindResultList(responseList);

        // The table is emptied and the edit tab disabled before the new list is loaded, so a
        // record from the previous result cannot stay open for editing, however this method
        // returns.
        getFindResultListTable().setDataList(new ArrayList<BupnNhkuFindResponse>());
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);

        getFindResultListTable().setDataList(getFindResultList());

        // The header is refreshed before the empty check, so its counts match the new list even
        // when nothing was found.
        getSearchListHeaderComPanel().updateControls();

        // With no hits the no-result dialog is shown, and the condition tab stays in front.
        if (responseList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // Example: one hit is opened at once through selectDataAt(0), which switches to the edit
        // tab. Two or more hits leave the user on the condition tab, with the edit tab disabled
        // until a row is picked.
        setBeforeSelectedRow(0);
        if (responseList.size() == 1) {
            selectDataAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 個人IDから職員番号を取得します。
     * 
     * @param kojinId 個人ID
     * @return 職員番号
     */
    protected String[] getStaffno(Integer kojinId) {
        // A null kojinId is rejected by the assertion before any lookup is made.
        Assert.notNull(kojinId, "kyosyoIdにnullを指定することはできません");
        String[] staffno = new String[1];

        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setKojinId(kojinId);
        // The staff number is taken from the first Kyosy the service returns for this kojinId and
        // wrapped in a one-element array, because setSinseisys takes an array.
        List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(request);
        staffno[0] = kyosyList.get(0).getStaffNo();

        return staffno;
    }

    /**
     * 申請情報を取得します。
     * 
     * @param request 部品購入・納品・検収検索要求情報
     * @return 部品購入・納品・検収検索情報
     */
    protected List<BupnNhkuFindResponse> findSinseiList(FindHBpnmeListRequest request) {
        // Sets the count limit, then the permission fields, then calls findSinseList on the
        // service; the caller passes the returned list to setFindResultList.
        findResultLimitter.setCount(request);
        setKengenRequest(request);
        return getBupnNhkuAppService().findSinseList(request);
    }

    /**
     * リクエストへ参照権限・更新権限をセットします。
     * 
     * @param request 部品購入・納品・検収検索要求情報
     */
    protected void setKengenRequest(FindHBpnmeListRequest request) {
        // Every find request gets the Ywbsy flag set to true and the KINOUCHANGE_SINSEI value, the
        // same pair given to the sinse condition panel through setYwbsyParameter.
        request.setYwbsyflg(true);
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());

        // 納品選択の場合は納品、それ以外は検収
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(getSelectKubun())) {
            // Every value other than NOUHIN, the combined default included, sends YSNFINDKN_KENSYU
            // here, which gives the same result as getYsfindkn.
            request.setYsfindkn(KubunYsnsk.YSNFINDKN_NOUHIN.getValue());
        } else {
            request.setYsfindkn(KubunYsnsk.YSNFINDKN_KENSYU.getValue());
        }

        KikanUser user = (KikanUser) UserManager.get();

        // 教職員IDを取得
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // 要素がない場合リクエストで要素なしはエラーになるので、空文字列を入れる
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            // When the user has yakuwacd entries, their list is passed as it is.
            request.setYakuwacdList(user.getYakuwacdList());
        }
    }

    /**
     * 部品購入・納品・検収サービスを取得します。
     * 
     * @return 部品購入・納品・検収サービス
     */
    protected BupnNhkuAppService getBupnNhkuAppService() {
        // Services are looked up from ApplicationServiceRegistry on every call rather than held in
        // fields, so each service getter in this panel returns whatever the registry holds at that
        // moment.
        return (BupnNhkuAppService) ApplicationServiceRegistry.getServiceObject(BupnNhkuAppService.class);
    }

    /**
     * 教職員情報取得サービスを取得します。
     * 
     * @return 教職員情報取得サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 検索結果を取得します。
     * 
     * @return 検索結果
     */
    protected List<BupnNhkuFindResponse> getFindResultList() {
        return findResultList;
    }

    /**
     * 検索結果をセットします。
     * 
     * @param findResultList 検索結果
     */
    protected void setFindResultList(List<BupnNhkuFindResponse> findResultList) {
        // adjust returns false when the list exceeds the limiter's maximum; the warning then gets
        // getFindMaxCount as its message argument, so the user sees the limit that was hit.
        this.findResultList = findResultList;
        if (!findResultLimitter.adjust(findResultList)) {
            addWarnMessage(null, "bupnnhku.msg.excess", findResultLimitter.getFindMaxCount());
        }
        this.findResultList = findResultList;
    }

    /**
     * 行を選択します。
     * 
     * @param viewIndex 表示行
     */
    protected void selectDataAt(int viewIndex) {
        // Messages are cleared so that a missing-record error from an earlier row does not stay on
        // screen.
        getMessageViewer().clear();
        // beforeSelectedRow is updated before the lookup, so it always holds the last row the code
        // tried to open.
        this.setBeforeSelectedRow(viewIndex);
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        BupnNhkuFindResponse selectedResponse = getFindResultListTable().getViewData(viewIndex);
        // The sinse is fetched again by sinseiid instead of being taken from the list row, so a
        // record that has disappeared since the search is caught here.
        HSinseInfoResponse sinse = getBupnNhkuAppService().findHSinseInfoBySinseiid(selectedResponse.getSinseiid());
        // When no record comes back, the row is removed and another row is tried. Example: with
        // three rows and index 2 missing, two rows remain, 2 >= 2, so index 1 is opened; with
        // index 0 missing, index 0 is tried again and now holds the former second row. Each failed
        // try removes one row, so the recursion ends.
        if (sinse == null) {
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("ysnsk.msg.nodata"), new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            getFindResultListTable().removeViewData(viewIndex);
            // Once the last row has been removed, editing is disabled and the condition tab is
            // shown again.
            if (getFindResultListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getFindResultListTable().getRowCount()) {
                // 最後尾の場合、前へ
                selectDataAt(viewIndex - 1);
            } else {
                selectDataAt(viewIndex);
            }
            return;
        }
        // Only a row that loads successfully becomes findResponse and is shown in the edit tab.
        this.findResponse = selectedResponse;
        setSinseInfo(sinse);
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        // The header switches to its selected-row display, and focus moves to the first component
        // of the edit panel.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        SwingUtil.focusFirstComponent(getEditPanel());
    }

    /**
     * 申請情報を設定します。
     * 
     * @param sinse　申請情報レスポンス
     */

    protected void setSinseInfo(HSinseInfoResponse sinse) {
        // The edit panel is cleared first, so values from the previous record are removed before
        // the three panels are filled again.
        getEditPanel().clear();
        // Storing the response here is what makes isChanged, next and previous start checking for
        // unsaved edits.
        setSelectedSinseInfo(sinse);
        SwingUtil.mappingComponentsFromResponse(sinse, getSinseBaseInfoPanel());
        // The hachu data and the nouhin/kensyu list are both fetched by the same sinseiid as the
        // sinse.
        BupnNhkuHachuInfoResponse hachuInfo = getBupnNhkuAppService().findHachuInfoBySinseiid(sinse.getSinseiid());
        SwingUtil.mappingComponentsFromResponse(hachuInfo, getHattyuBasePanel());

        List<BupnNhkuNoukenInfoResponse> nokenList =
                getBupnNhkuAppService().findNouhinKenshuListBySinseiid(sinse.getSinseiid());
        for (BupnNhkuNoukenInfoResponse noken : nokenList) {
            // Rows without an HSkysn keep their shikkoyosan as returned. For the others, a
            // SkysnInfoRequest is filled from the HSkysn, given kaisyocd and kaikenen from the
            // sinse, and the name from getShikkoyosan is stored on the row before mapping.
            if (noken.getHSkysn() != null) {
                SkysnInfoRequest skysnInfoReq = new SkysnInfoRequest();
                PropertyUtil.copyProperty(skysnInfoReq, noken.getHSkysn());
                skysnInfoReq.setKaisyocd(sinse.getKaisyocd());
                skysnInfoReq.setKaikenen(sinse.getKaikenen());
                noken.setShikkoyosan(getShikkoyosan(skysnInfoReq));
            }
        }

        // The whole list, with the added names, is mapped into the record panel in one call.
        SwingUtil.mappingComponentsFromResponse(nokenList, getNouhinKensyuPanel());
    }

    /**
     * 執行予算を取得します。
     * 
     * @param hSkysn 執行環境情報
     * @return 執行予算
     */
    protected String getShikkoyosan(HSkysn hSkysn) {
        // A null argument gives an empty string, and a null name from the service is also turned
        // into an empty string, so the caller never stores null.
        if (hSkysn == null) {
            return "";
        }
        return StringUtil.nullToEmpty(getMokutekiAppService().findMoknam(hSkysn));
    }

    /**
     * 登録更新パネルのゲッターです。
     * 
     * @return editPanel 登録更新パネル
     */
    protected CPanel getEditPanel() {
        // The children are the edit tab layout: sinse info, hachu info, records, then the update
        // button. mappingToRequest maps the first three.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.add(getSinseBaseInfoPanel(), null);
            editPanel.add(getHattyuBasePanel(), null);
            editPanel.add(getNouhinKensyuPanel(), null);
            editPanel.add(getUpdateButton(), null);
        }
        return editPanel;
    }

    /**
     * 申請情報パネルのゲッターです。
     * 
     * @return sinseBaseInfoPanel　申請情報パネル
     */
    protected SinseInfoPanel getSinseBaseInfoPanel() {
        if (sinseBaseInfoPanel == null) {
            sinseBaseInfoPanel = new SinseInfoPanel();
            sinseBaseInfoPanel.setLocation(new Point(9, 6));
            sinseBaseInfoPanel.setSize(sinseBaseInfoPanel.getSize().width, sinseBaseInfoPanel.getSize().height);
            // Every input component except labels is disabled, so the sinse info is shown for
            // reading only.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, sinseBaseInfoPanel);
            // It gets the same search item from getYsfindkn as the sinse condition panel.
            sinseBaseInfoPanel.setYsfindkn(getYsfindkn());
        }
        return sinseBaseInfoPanel;
    }

    /**
     * 発注基本情報パネルのゲッターです。
     * 
     * @return hattyuBasePanel　発注基本情報パネル
     */
    protected BupnNhkuHachuBasePanel getHattyuBasePanel() {
        if (hattyuBasePanel == null) {
            hattyuBasePanel = new BupnNhkuHachuBasePanel();
            hattyuBasePanel.setLocation(new Point(9, 134));
        }
        return hattyuBasePanel;
    }

    /**
     * 納品記録・検収記録パネルのゲッターです。
     * 
     * @return nouhinKensyuPanel　納品記録・検収記録パネル
     */
    protected BupnNhkuNouhinKensyuPanel getNouhinKensyuPanel() {
        if (nouhinKensyuPanel == null) {
            nouhinKensyuPanel = new BupnNhkuNouhinKensyuPanel();
            // It is placed at y = 262, below the hachu panel at y = 134 and the sinse panel at y =
            // 6.
            nouhinKensyuPanel.setLocation(new Point(9, 262));
        }
        return nouhinKensyuPanel;
    }

    /**
     * 変更ボタンのゲッターです。
     * 
     * @return updateButton 変更ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 変更ボタンクリック時。
     */
    protected void updateButtonAction() {
        // The edit tab is in front, so verify checks the edit panel's components; any error stops
        // the update before any dialog asks for confirmation.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // When verifywarn returns false the user gets the warning confirm dialog, otherwise the
        // normal update confirm; any answer but Yes, including closing the dialog, cancels the
        // update.
        if (!getNouhinKensyuPanel().verifywarn(getMessageViewer())) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("bupnnhku.update.warn.dialog.message"),
                    MessageManager.getMessage("bupnnhku.update.warn.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        } else {
            if (JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("bupnnhku.daialog.update"),
                    MessageManager.getMessage("bupnnhku.dtitle.update"), JOptionPane.YES_NO_OPTION)
                    != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // mappingToRequest asserts that the request is a BupnNhkuUpdateRequest and fills it from
        // the sinse, hachu and record panels.
        BupnNhkuUpdateRequest request = new BupnNhkuUpdateRequest();
        mappingToRequest(request);
        boolean result = false;
        result = getBupnNhkuAppService().updateNouhinKensyu(request);
        // A false result is handled as an exclusive-update conflict: messages are cleared, the
        // exclusive error dialog is shown, and neither the list row nor the form is refreshed.
        if (!result) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The currently selected view row decides whether a next row exists. Example: with five
        // rows and row 4 selected, nextRow is 5, equal to the count, so only the plain result
        // dialog appears; with row 2 selected, nextRow is 3 and the dialog offers a second button.
        int selectedRow = getFindResultListTable().getSelectedRow();
        getFindResultListTable().repaint();
        int nextRow = selectedRow + 1;
        if (nextRow >= getFindResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("bupnnhku.daialog.updateresult"),
                    MessageManager.getMessage("bupnnhku.dtitle.updateresult"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // メッセージ表示
            Object[] option = { MessageManager.getMessage("agree.button"),
                    MessageManager.getMessage("ysnsk.update.dialog.next.message") };
            // showOptionDialog returns the index of the chosen option, so 1 is the second button,
            // built from the next-message key; closing the dialog or choosing the first button
            // falls through to reopening the current row.
            int result1 = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("bupnnhku.daialog.updateresult"),
                    MessageManager.getMessage("bupnnhku.dtitle.updateresult"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // 「次へ」が選択された場合は、次の行へ
            if (result1 == 1) {
                // The saved row is rewritten in the list before moving, because selectDataAt then
                // changes beforeSelectedRow to nextRow.
                updateFindResultListRow(this.getBeforeSelectedRow(), request);
                selectDataAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
                return;
            }
        }
        // The saved record is reloaded from the service so the form shows stored values, and the
        // list row is then rebuilt from the request; selectDataAt sets beforeSelectedRow to the
        // same row, so both calls use the same index.
        selectDataAt(this.getBeforeSelectedRow());
        updateFindResultListRow(this.getBeforeSelectedRow(), request);
    }

    /**
     * 変更するSinseInfoResponseオブジェクトから検索結果オブジェクトの行の値を更新します。
     * 
     * @param index テーブルの再描画行のインデックス
     * @param request 変更する情報
     */
    protected void updateFindResultListRow(int index, BupnNhkuUpdateRequest request) {
        // 選択された行を更新
        int modelIndex = getFindResultListTable().modelIndex(index);
        // The view index is turned into a model index because the table keeps view and model
        // positions apart. The existing row object is overwritten in place from getDataByRequest
        // and then redrawn with showRow.
        BupnNhkuFindResponse data = getFindResultListTable().getData(modelIndex);
        PropertyUtil.copyProperty(data, getDataByRequest(request));
        getFindResultListTable().showRow(modelIndex);
    }

    /**
     * 選択された更新対象データからデータを取得します。
     * 
     * @param request 部品検索納品検収更新要求情報
     * @return 検索結果
     */
    protected BupnNhkuFindResponse getDataByRequest(BupnNhkuUpdateRequest request) {
        // A new response is built from the request's HSinse and HBupin, because one list row shows
        // values from both.
        BupnNhkuFindResponse response = new BupnNhkuFindResponse();
        PropertyUtil.copyProperty(response, request.getHSinse());

        // The knynamc column is set by hand next, because the getter on HBupin is getKnynamC while
        // the list property is knynamc, so the property names do not match.
        PropertyUtil.copyPartOfProperty(response, request.getHBupin(), "sinseiid");
        // 発注先
        response.setKnynamc(request.getHBupin().getKnynamC());

        // 申請者取得
        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(request.getHSinse().getSinseisy());
        // Staff number and shimeiC are looked up from the kyosyoid held in sinseisy, which fills
        // the staffNo and shimeiC list columns.
        response.setStaffNo(kyosy.getStaffNo());
        response.setShimeiC(kyosy.getKojin().getShimeiC());
        return response;
    }

    /**
     * 検索結果リストパネルのゲッターです。
     * 
     * @return findResultListPanel　検索結果リストパネル
     */
    protected CPanel getfindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            // The header goes at the top and the scrollable table fills the centre.
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     * 検索結果リストヘッダーパネルのゲッターです。
     * 
     * @return searchListHeaderComPanel　検索結果リストヘッダーパネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header is built with this panel, the split pane and the table; the getters
            // create the split pane and table first if they do not exist yet.
            searchListHeaderComPanel =
                    new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果リストのスクロールペインのゲッターです。
     * 
     * @return findResultListScrollPane　検索結果リストのスクロールペイン
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 検索結果テーブルのゲッターです。
     * 
     * @return　findResultListTable 検索結果テーブル
     */
    protected CListTable<BupnNhkuFindResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<BupnNhkuFindResponse>();
            // Single selection keeps one current row, which selectDataAt, next and previous all
            // depend on.
            findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 幅設定を可能にする
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            // Columns are added in the same order as the eight widths in COLSIZE: sinseino,
            // sinseidy, staffNo, shimeiC, gaiyou, knynamc, then the two state columns.
            findResultListTable.addItem("bupnnhku.columnhead.sinseino", "sinseino");
            findResultListTable.addItem("bupnnhku.columnhead.sinseidy",
                    new DefaultPropertyOperator<BupnNhkuFindResponse>() {

                        public Object getProperty(BupnNhkuFindResponse data) {
                            // The era type is read again for every cell, so the date is shown in
                            // whichever era the UNYOU_YOSANSHIKKOU setting holds when the row is
                            // drawn.
                            DateUtil.EraType eratype =
                                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
                            return DateUtil.convertDateToString(data.getSinseidy(), eratype);
                        }

                    });

            findResultListTable.addItem("bupnnhku.columnhead.staffNo", "staffNo");
            findResultListTable.addItem("bupnnhku.columnhead.sinseinm", "shimeiC");
            findResultListTable.addItem("bupnnhku.columnhead.gaiyou", "gaiyou");
            findResultListTable.addItem("bupnnhku.columnhead.hachusak", "knynamc");
            findResultListTable.addItem("bupnnhku.columnhead.nouhinjyokyo",
                    new DefaultPropertyOperator<BupnNhkuFindResponse>() {
                        public Object getProperty(BupnNhkuFindResponse data) {
                            // The stored code is turned into its display name through the
                            // NOUHINJYOKYO category; the next column does the same for kensyu with
                            // KENSYUJYOKYO.
                            return KubunYsnskCategory.NOUHINJYOKYO.getKubun(data.getNoujyokn()).getName();
                        }
                    });
            findResultListTable.addItem("bupnnhku.columnhead.kensyujyokyo",
                    new DefaultPropertyOperator<BupnNhkuFindResponse>() {
                        public Object getProperty(BupnNhkuFindResponse data) {
                            return KubunYsnskCategory.KENSYUJYOKYO.getKubun(data.getKenjyokn()).getName();
                        }
                    });

            findResultListTable.setColumnWidth(COLSIZE);

            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // Every row change made in the table goes through searchListTableAction, which
                    // can refuse it.
                    searchListTableAction(e.getViewIndex());
                }
            });
        }
        return findResultListTable;
    }

    /**
     * Passes true, so the unsaved-edit question is always considered, and isChanged still returns
     * false when nothing is loaded. If the user refuses, the selection is put back on
     * beforeSelectedRow; the header is refreshed either way.
     */
    protected void searchListTableAction(int viewIndex) {
        if (canMoveNextResponse(true)) {
            selectDataAt(viewIndex);
        } else {
            getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();

    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The front tab decides what is mapped: the condition tab maps everything under the
        // condition panel into any request type, while the edit tab needs a BupnNhkuUpdateRequest
        // and maps only the sinse, hachu and record panels, leaving out the update button.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
        } else {
            Assert.isTrue(request instanceof BupnNhkuUpdateRequest,
                    "requestがBupnNhkuUpdateRequestのインスタンスではありません。");
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getSinseBaseInfoPanel(),
                    getHattyuBasePanel(), getNouhinKensyuPanel() });
            return request;
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // The choice of tab matches mappingToRequest: the condition tab checks the conditions, and
        // otherwise the whole edit panel is checked. The viewer is cleared first so earlier
        // results are not mixed in.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, getConditionPanel());
        } else {
            return SwingUtil.verifyStates(messageViewer, getEditPanel());
        }
    }

    public Integer getCurrentNo() {
        // Turns the zero-based selected row into a one-based position; for example, view row 0 is
        // shown as 1.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    public Integer getTotalNo() {
        // The count drops whenever selectDataAt removes a row whose record has disappeared.
        return getFindResultListTable().getRowCount();
    }

    public void next() {
        // The unsaved-edit check runs only while a record is loaded; with nothing loaded the move
        // happens at once.
        if (canMoveNextResponse(getSelectedSinseInfo() != null)) {
            // Assumes that a following row exists. selectDataAt already sets beforeSelectedRow,
            // and it is set again from the table's selection afterwards, which can differ when
            // selectDataAt removed a missing row and opened another.
            selectDataAt(getFindResultListTable().getSelectedRow() + 1);
            this.setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
            getSearchListHeaderComPanel().updateControls();
        }
    }

    public void previous() {
        if (canMoveNextResponse(getSelectedSinseInfo() != null)) {
            // Works like next but moves one row up, with the same edit check and the same
            // resetting of beforeSelectedRow.
            selectDataAt(getFindResultListTable().getSelectedRow() - 1);
            this.setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
            getSearchListHeaderComPanel().updateControls();
        }
    }

    public boolean isChanged() {
        // With no record loaded there are no edits to lose.
        if (getSelectedSinseInfo() == null) {
            return false;
        }
        if (compornentsIsChanged()) {
            return true;
        }
        return false;
    }

    protected boolean compornentsIsChanged() {
        // Only the record panel is compared. The sinse panel is for display only, and the hachu
        // panel is not checked.
        if (getNouhinKensyuPanel().isChanged()) {
            return true;
        }
        return false;
    }

    protected boolean canMoveNextResponse(boolean checkChangeFlg) {
        // false skips the question entirely. With true, the dialog appears only when isChanged is
        // true; No or closing the dialog returns false, and the caller stays on the current row.
        if (!checkChangeFlg) {
            return true;
        }
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(getEditPanel(),
                    MessageManager.getMessage("bupnnhku.move.dialog.message"),
                    MessageManager.getMessage("bupnnhku.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 選択行を取得します。
     * 
     * @return 選択行
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 選択行を設定します。
     * 
     * @param beforeSelectedRow 選択行
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 選択された申請情報を取得します。
     * 
     * @return 選択された申請情報
     */
    public HSinseInfoResponse getSelectedSinseInfo() {
        return selectedSinseInfo;
    }

    /**
     * 選択された申請情報を設定します。
     * 
     * @param selectedSinseInfo 選択された申請情報
     */
    public void setSelectedSinseInfo(HSinseInfoResponse selectedSinseInfo) {
        this.selectedSinseInfo = selectedSinseInfo;
    }

    /**
     * 部品検索納品検収検索一覧の選択された申請情報を取得します。
     * 
     * @return 選択された申請情報
     */
    public BupnNhkuFindResponse getFindResponse() {
        return findResponse;
    }

    /**
     * 部品検索納品検収検索一覧の選択された申請情報を設定します。
     * 
     * @param findResponse 選択された申請情報
     */
    public void setFindResponse(BupnNhkuFindResponse findResponse) {
        this.findResponse = findResponse;
    }

    /**
     * 検索項目を取得します。
     * 
     * @return 検索項目
     */
    protected String getYsfindkn() {
        // NOUHIN gives YSNFINDKN_NOUHIN; KENSYU, the combined default and any other value give
        // YSNFINDKN_KENSYU.
        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return KubunYsnsk.YSNFINDKN_NOUHIN.getValue();

        } else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return KubunYsnsk.YSNFINDKN_KENSYU.getValue();

        } else {
            return KubunYsnsk.YSNFINDKN_KENSYU.getValue();
        }

    }

    /**
     * 部品購入（納品・検収）出力選択タイプを取得します。
     * 
     * @return 納品・検収・納品検収選択
     */
    protected String getSelectKubun() {
        // The default is the combined NOUHINKENSYU value, and the NOUHINKENSYUSELECT key under
        // UNYOU_KINOU in the user's environment overrides it when present. The setting is read
        // again on each call.
        String result = KubunYsnsk.NOUHINKENSYUSELECT_NOUHINKENSYU.getValue();
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, NOUHINKENSYUSELECT)) {
            result = user.getEnv().getString(KubunCommon.UNYOU_KINOU, NOUHINKENSYUSELECT);
        }
        return result;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Only the kaikenen property is handled. Its new value is cast to Integer and passed to
        // both the Hachusk and Sihara various panels, so they stay in step with the sinse
        // conditions.
        if (evt.getPropertyName().equals("kaikenen")) {
            Integer kaikenen = (Integer)evt.getNewValue();
            getHachuConditionPanel().getHachuskVariousPanel().setKaikenen(kaikenen);
            getHachuConditionPanel().getSiharaVariousPanel().setKaikenen(kaikenen);
        }
    }

    public void clear() {
        super.clear();
        // The table is emptied and COLSIZE is applied again, editing is disabled and the selection
        // reset, so isChanged is false afterwards.
        getFindResultListTable().setDataList(new ArrayList<BupnNhkuFindResponse>());
        getFindResultListTable().setColumnWidth(COLSIZE);
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        setBeforeSelectedRow(0);
        this.setSelectedSinseInfo(null);
        // Component state is cleared first, and the fixed sinssykn from getSinssykn is then
        // written back into the sinse condition panel.
        getSinseConditionPanel().setSinssykn(getSinssykn());
    }

    /**
     * 申請種別を取得します。
     * 
     * @return 申請種別
     */
    protected String getSinssykn() {
        // Returns a fixed value, so this screen always uses SINSESYUBETSU_KOUNYUUKAGAI.
        return KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue();
    }

    /**
     * 教職員情報取得サービスを取得します。
     * 
     * @return 教職員情報取得サービス
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService)ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 目的別サービスを取得します。
     * 
     * @return 目的別サービス
     */
    protected MokutekiAppService getMokutekiAppService() {
        return (MokutekiAppService)ApplicationServiceRegistry.getServiceObject(MokutekiAppService.class);
    }
}
