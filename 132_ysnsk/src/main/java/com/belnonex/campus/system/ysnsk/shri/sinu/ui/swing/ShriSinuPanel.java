/*
 * Builds a Swing screen that searches applications of one fixed type and edits the selected one,
 * on top of a generic application panel base class. A vertical split pane holds a tabbed body
 * above a result list. The body has a search-condition tab and an edit tab, and the edit tab stays
 * disabled until a row is loaded. Each subcomponent is created lazily by its getter and kept in a
 * field, so getters can be called in any order and build each piece once. The selected tab decides
 * what mappingToRequest and verify read. Selecting, deleting or losing a row moves the selection
 * to a neighbour or back to the condition tab, and a kaikenen property change from the application
 * condition panel is passed on to the payment condition panel.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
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
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinsePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.DairiSyoninPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SeikyunoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShriConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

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
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 支払依頼申請の検索・編集パネル
 */
public class ShriSinuPanel extends
        AbstractSinsePanel<ShriSinuFindRequest, ShriSinuFindResponse, ShriSinuSiraiResponse, ShriSinuUpdateRequest> implements
        PropertyChangeListener {

    private static final long serialVersionUID = 7298939496878529162L;

    /** 一覧のカラムサイズ */
    private static final int[] COLSIZE = {80, 80, 80, 230, 381, 80};

    /** メイン 分離パネル */
    private JSplitPane mainSplitPane;

    /** 本体 タブ パネル */
    private CTabbedPane bodyTabbedPane;

    /** 条件 パネル */
    private CPanel conditionPanel;

    /** 新申請 ボタン */
    private CButton newSinseButton;

    /** 費用申請条件部分 パネル */
    private SinseConditionPanel sinseConditionPanel;

    /** 支払い画面条件部分 パネル */
    private ShriConditionPanel supinConditionPanel;

    /** 請求番号 項目ラベル */
    private CItemLabel seikyunoItemLabel;

    /** 請求番号 各種部品部分 パネル */
    private SeikyunoVariousPanel seikyunoVariousPanel;

    /** 各種検索条件部分 タブ パネル */
    private CTabbedPane findTabbedPane;

    /** 申請詳細条件部分 パネル */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    /** 拡張項目検索 パネル */
    private ExtendFindPanel extendfindPanel;

    /** クリア ボタン */
    private CButton clearButton;

    /** 検索 ボタン */
    private CButton findButton;

    /** 検索結果一覧部分 パネル */
    private CPanel findResultListPanel;

    /** 検索一覧ヘッダー 共通部品 パネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 一覧結果一覧部分 スクロール パネル */
    private CTableScrollPane findResultListScrollPane;

    /** 一覧結果一覧部分 一覧 Table */
    private CListTable<ShriSinuFindResponse> findResultListTable;

    /** 申請情報 編集部分 パネル */
    private ShriSinuEditPanel editPanel;

    /** 代理承認 パネル */
    private DairiSyoninPanel dairiSyoninPanel;

    /**
     * コンストラクタ。
     */
    public ShriSinuPanel() {
        // The base class receives the search request type first; initialize then builds the
        // component tree through the lazy getters.
        super(ShriSinuFindRequest.class);

        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // 自動スクロールを有効にする
        setAutoscrolls(true);
        // The panel size comes from shared layout constants, so it matches the other main panels
        // that use HJConst.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane pulls in the whole tree: its getter builds the body tabs, and they
        // build the condition and edit panels and the result list.
        add(getMainSplitPane(), null);
        // Runs after the tree exists, so it only moves or hides components that the getters above
        // have already placed.
        changeDisplayConditionPanel();
    }

    /**
     * 検索条件画面 の 表示を変更する
     */
    protected void changeDisplayConditionPanel() {

        // 申請機能以外の場合、新申請ボタンを非表示にし、各コンポーネント位置を調整する
        if (!KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(getKinouchange())) {
            // Outside the application mode the new-application button is hidden, so the condition
            // panel keeps its (9, 6) origin and takes the PANEL_WIDTH width instead of the fixed
            // 766.
            getSinseConditionPanel().setLocation(9, 6);
            // The extend find panel normally sits at (0, 0) inside the find tab pane; in this mode
            // it is placed at (9, 134) in its parent.
            getExtendFindPanel().setLocation(9, 134);
            SwingUtil.setVisibleToComponents(false, getNewSinseButton());
            getSinseConditionPanel().setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
        }
    }

    /**
     * このコンポーネントのgetMainSplitPaneを取得します。
     * @return このコンポーネントのgetMainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Built once; later calls return the same instance, which the result list header panel
        // also holds a reference to.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // The divider cannot be dragged; its position is set only in code, by
            // changeDividerLocation when the tab changes.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The upper half is the condition/edit tab pane and the lower half is the result list
            // with its header.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 本体タブパネルの取得 .
     *
     * @return このコンポーネントのgetBodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("shrisinu.tabtitle.condition", null,
                                                          getConditionPanel(),
                                                          null);
            bodyTabbedPane.addTab("shrisinu.tabtitle.edit", null,
                                    getEditPanel(),
                                    null);
            // The edit tab starts disabled, and selectDataAt enables it only after a row's data
            // has loaded. selectDataAt and deleteMenuAction disable it again when the list becomes
            // empty.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);

            // Every tab switch, whether made by the user or by setSelectedComponent in code, moves
            // the divider to the height used for that tab.
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * 分離パネルDividerLocation指定値変更.
     */
    protected void changeDividerLocation() {
        // The condition tab uses the shared DIVIDER_LOCATION, and any other selected tab (the edit
        // tab) uses the YSConst update-panel location.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
        } else {
            getMainSplitPane().setDividerLocation(
                    YSConst.SINSE_UPDATE_PANEL_DIVIDER_LOCATION.getIntValue());
        }
    }

    /**
     * 条件パネルの取得 .
     * @return このコンポーネントのgetConditionPanel
     */
    protected CPanel getConditionPanel() {
        // Components are added in this order: new-application button, application conditions,
        // payment conditions, the detail/extend tab pane, the optional proxy approval panel, then
        // the clear and find buttons.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNewSinseButton(), null);
            conditionPanel.add(getSinseConditionPanel(), null);
            conditionPanel.add(getShriConditionPanel(), null);
            conditionPanel.add(getFindTabbedPane());

            // The proxy approval panel is added only in the approval mode; in other modes it can
            // still be created by a getter but is never shown.
            if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(getKinouchange())) {
                conditionPanel.add(getDairiSyoninPanel());
            }
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 新申請ボタンの取得 .
     *
     * @return このコンポーネントのgetNewSinseButton
     */
    protected CButton getNewSinseButton() {
        if (newSinseButton == null) {
            newSinseButton = new CButton();
            // Shares the CONBUTTON_X column with the find button, at the top of the condition
            // area.
            newSinseButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), 10));
            newSinseButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newSinseButton.setMessage("shrisinu.button.newsinse");
            // The shortcut is the first character of the shortcut message, so that message must
            // not be empty.
            newSinseButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.newsinse.shortcut", new Object[]{})
                    .charAt(0));
            newSinseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Opens the new-application flow with the NEW dialog type through the
                    // inherited action method.
                    newSinseButtonAction(DialogType.NEW);
                }
            });
        }
        return newSinseButton;
    }

    /**
     * 新申請
     */
    protected void newSinse() {
        // 新規レスポンスを設定する
        ShriSinuSiraiResponse response = new ShriSinuSiraiResponse();
        // Starts from a blank HSirai and an empty list, so the edit panel shows no earlier values.
        response.setHSirai(new HSirai());
        // Listの初期化
        response.setSirmeList(new ArrayList<>());

        // 会社コードと申請種別をキーに HSinki を取得する
        HSinkiKey sinkiKey = new HSinkiKey();
        // The HSinki lookup key is the company code from the current HSinseInfo together with this
        // panel's fixed application type.
        sinkiKey.setKaisyocd(getHSinseInfo().getKaisyocd());
        sinkiKey.setSinssykn(getSinssykn());
        // The HSinki set here is only read by the mapping below; the edit panel receives just the
        // HSirai.
        response.setHSinki(getSinseAppService().findHSinki(sinkiKey));


        // 設置 H_請求料
        getEditPanel().setHSirai(response.getHSirai());
        // Clearing the earlier application info makes the edit panel treat the data as a new
        // entry.
        getEditPanel().setBeforeSinseInfo(null);

        // 支払目的設置
        SwingUtil.mappingComponentsFromResponse(
                                                response,
                                                getEditPanel().getSihmeInfoPanel(),
                                                getEditPanel().getSiharExtendPanel());

        // 振込依頼情報入力部分の初期化
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            // 振込依頼ボタン初期状態設置
            getEditPanel().getShriSinuRenkeiInfoPanel().getRenkeiButton().setEnabled(true);
            // With KONYUUKAGAI payment, the link button is enabled and the create button disabled,
            // and refer/copy are hidden. In the else branch the two buttons are swapped, but
            // refer/copy visibility is left as it was.
            getEditPanel().getSihmeInfoPanel().getCreateButton().setEnabled(false);
            // 参照・コピーボタンを非表示
            getEditPanel().getReferButton().setVisible(false);
            getEditPanel().getCopyButton().setVisible(false);
        } else {
            // 振込依頼ボタン初期状態設置
            getEditPanel().getShriSinuRenkeiInfoPanel().getRenkeiButton().setEnabled(false);
            getEditPanel().getSihmeInfoPanel().getCreateButton().setEnabled(true);
        }
    }

    /**
     * 費用申請条件部分パネルの取得　.
     *
     * @return このコンポーネントのgetSinseConditionPanel
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(getKinouchange())) {
                // In the approval mode the panel is built with the true flag; every other mode
                // uses the no-argument constructor.
                sinseConditionPanel = new SinseConditionPanel(true);
            } else {
                sinseConditionPanel = new SinseConditionPanel();
            }
            sinseConditionPanel.setLocation(new Point(9, 6));
            // The fixed 766×126 size can later be replaced by changeDisplayConditionPanel, which
            // keeps the height but uses PANEL_WIDTH.
            sinseConditionPanel.setSize(new Dimension(766, 126));
            sinseConditionPanel.setSinssykn(getSinssykn());
            // Receives both the search kind and the function mode, so the condition panel can fit
            // its fields to this screen.
            sinseConditionPanel.setYwbsyParameter(getYsfindkn(), getKinouchange());
            sinseConditionPanel.setShrtaikn(getShrtaikn());
            // This panel listens to the condition panel's property changes; propertyChange passes
            // on only kaikenen.
            sinseConditionPanel.addPropertyChangeListener(this);
        }
        return sinseConditionPanel;
    }

    /**
     * このコンポーネントのgetShriConditionPanel
     * @return このコンポーネントのgetShriConditionPanel
     */
    protected ShriConditionPanel getShriConditionPanel() {
        if (supinConditionPanel == null) {
            supinConditionPanel = new ShriConditionPanel();
            // Placed at y = 134, just below the application condition panel (6 + 126 = 132), and
            // 168 high, so it ends at y = 302.
            supinConditionPanel.setLocation(new Point(9, 134));
            supinConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
            // The starting value is copied once from the application condition panel. This getter
            // builds that panel first, and later changes arrive through propertyChange.
            supinConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());

            // 場合 が 新規支払い
            if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn())) {
                // The request-number label and field are added only for NEW payment; with any
                // other getShrtaikn value they are never created through this path.
                supinConditionPanel.add(getSeikyunoItemLabel());
                supinConditionPanel.add(getSeikyunoVariousPanel());
            }
        }
        return supinConditionPanel;
    }

    /**
     * 請求番号項目ラベルパネルの取得 .
     *
     * @return このコンポーネントのgetSeikyunoItemLabel
     */
    protected CItemLabel getSeikyunoItemLabel() {
        if (seikyunoItemLabel == null) {
            seikyunoItemLabel = new CItemLabel();
            // The label at x 6 and the field panel at x 93 share the y = 123 row inside the
            // payment condition panel.
            seikyunoItemLabel.setLocation(new Point(6, 123));
            seikyunoItemLabel.setMessage("shrisinu.ilabel.seikyuno");
        }
        return seikyunoItemLabel;
    }

    /**
     * 請求番号部品部分パネルの取得 .
     *
     * @return このコンポーネントのgetSeikyunoVariousPanel
     */
    protected SeikyunoVariousPanel getSeikyunoVariousPanel() {
        if (seikyunoVariousPanel == null) {
            seikyunoVariousPanel = new SeikyunoVariousPanel();
            seikyunoVariousPanel.setLocation(new Point(93, 123));

            // The field's name comes from the label text, so validation messages can refer to the
            // field by its visible label.
            seikyunoVariousPanel.setInputTextFieldName(getSeikyunoItemLabel().getText());
        }
        return seikyunoVariousPanel;
    }

    /**
     * 各種検索条件部分タブパネル の 取得 .
     *
     * @return このコンポーネントのgetFindTabbedPane
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            // Sits to the right of the payment conditions at the same y = 134, with about the same
            // 166 height.
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("shrisinu.tabtitle.sinsesyosai",
                                  getSinseSyosaiConditionPanel());
            // 扩张项目Panel显否控制
            if (getExtendFindPanel().getExtndList().size() != 0) {
                // The extend tab is added only when the extension list has at least one item; with
                // an empty list only the detail tab is shown.
                findTabbedPane.addTab("shrisinu.tabtitle.extendinfo",
                                      getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * 申請詳細条件部分パネルの取得
     *
     * @return このコンポーネントの申請詳細条件部分パネル
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    /**
     * 各項目拡張パネル の 取得
     *
     * @return このコンポーネントのgetExtendfindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            // The extension items are read for the HSirai table constant.
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSIRAI);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            // The five item rows are stacked 27 px apart: 6, 33, 60, 87, 114.
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // 暦年号設置
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    /**
     * 代理承認パネルの取得 .
     *
     * @return このコンポーネントの dairiSyoninpanel
     */
    protected DairiSyoninPanel getDairiSyoninPanel() {
        if (dairiSyoninPanel == null) {
            dairiSyoninPanel = new DairiSyoninPanel();
            // y = 304 puts it just below the payment condition panel, which ends at 302.
            dairiSyoninPanel.setLocation(new Point(9, 304));
        }
        return dairiSyoninPanel;
    }

    /**
     * 表示クリアボタンの 取得 .
     *
     * @return このコンポーネントのgetClearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clicking runs this panel's clear override, which then resets the column
                    // widths.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 表示クリアボタンクリックの処理
     */
    @Override
    public void clear() {
        // The base class clear runs first; after it, the result columns get the fixed COLSIZE
        // widths again.
        super.clear();

        // Table幅の調整
        getFindResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 検索ボタンの取得 .
     *
     * @return このコンポーネントのgetFindButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // The FIND attribute sets how the button looks; its action calls the inherited
            // findButtonAction.
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 検索ボタンアクション
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索結果リストパネルを取得する.
     *
     * @return このコンポーネントのgetFindResultListPanel
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            // The header sits above the scrolling table, and the table fills the rest of the lower
            // split area.
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);

        }
        return findResultListPanel;
    }

    /**
     * 検索一覧ヘッダー 共通部品 パネル
     *
     * @return このコンポーネントの検索一覧ヘッダー 共通部品パネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header receives this panel, the split pane and the table, so it can switch
            // display modes and update its controls for the current list.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果一覧スクロールパネルの取得 .
     *
     * @return このコンポーネントのgetFindResultListScrollPane
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scrollbar is always shown, so the viewport width, and with it the fixed
            // column layout, does not change when rows are added.
            findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 検索結果一覧Table の 取得 .
     *
     * @return このコンポーネントのgetFindResultListTable
     */
    @SuppressWarnings("serial")
    protected CListTable<ShriSinuFindResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<ShriSinuFindResponse>();
            // Single selection matches selectDataAt and deleteMenuAction, which each work on one
            // row index.
            findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // With auto-resize off, the COLSIZE widths hold as set: 80+80+80+230+381+80 = 931 px,
            // scrolling sideways when the view is narrower.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);

            // Columns given a string are read from the response property of that name; columns
            // given an operator compute a display value from the row.
            findResultListTable.addItem("shrisinu.columnhead.sinseino", "sinseino");
            findResultListTable.addItem("shrisinu.columnhead.sinseidy",
                                        new DefaultPropertyOperator<ShriSinuFindResponse>() {
                                            @Override
                                            public Object getProperty(ShriSinuFindResponse data) {
                                                // The application date is shown as a string
                                                // formatted under the UNYOU_YOSANSHIKKOU setting.
                                                return ExtendDateUtil.convertDateToString(data.getSinseidy(),
                                                                                          KubunCommon.UNYOU_YOSANSHIKKOU);
                                            }
                                        });
            // The staffNo and shimeiC columns are filled by getDataByRequest for rows built after
            // an update.
            findResultListTable.addItem("shrisinu.columnhead.staffNo", "staffNo");
            findResultListTable.addItem("shrisinu.columnhead.sinseinm", "shimeiC");
            findResultListTable.addItem("shrisinu.columnhead.gaiyo", "gaiyou");
            findResultListTable.addItem("shrisinu.columnhead.nowphase",
                                        new DefaultPropertyOperator<ShriSinuFindResponse>() {
                                            @Override
                                            public Object getProperty(ShriSinuFindResponse data) {
                                                // The current phase code is shown as its name from
                                                // the workflow utility.
                                                return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                                            }
                                        });

            // Table幅の調整
            findResultListTable.setColumnWidth(COLSIZE);

            // Every selection change passes the view index to the inherited searchListTableAction.
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // 検索結果一覧部分一覧選択行 を 変更時
                    searchListTableAction(e.getViewIndex());
                }
            });
        }

        return findResultListTable;
    }

    /**
     * 一覧の選択行にデータを取得 して 表示する.
     *
     * @param index 選択行index
     */
    protected void selectDataAt(int index) {
        // 今回選択された行の位置を保持する
        setBeforeSelectedRow(index);
        // 選択行を設定する
        getFindResultListTable().setCListRowSelectionInterval(index);

        // 選択された行の費用データを取得し、画面に表示する
        ShriSinuFindResponse selectedResponse = getFindResultListTable().getViewData(index);
        // The full record is loaded again by the row's sinseiid; a null result means the record no
        // longer exists.
        ShriSinuSiraiResponse siraiInfo = getEditPanel().getEditInfo(selectedResponse.getSinseiid());

        if (null == siraiInfo) {
            // 修正/削除情報 を 選択行、データベース上 を 既に削除
            showSinseiNodataErrorInfoDialog(this);
            // The missing row is removed from the view before a neighbour is chosen. For example,
            // with 3 rows and index 2 missing, 2 rows remain, 2 >= 2, and row 1 is loaded. With
            // index 0 missing, row 0 is loaded again, now the row that moved up.
            getFindResultListTable().removeViewData(index);
            // 一覧に行が残っていない場合
            if (getFindResultListTable().getRowCount() == 0) {
                // 検索条件タブに切り替える
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (index >= getFindResultListTable().getRowCount()) {
                // 選択行、最后 の行の場合
                // 上の一行 が 選択する
                selectDataAt(index - 1);
            } else {
                // 下面の一行 が 選択する
                selectDataAt(index);
            }
            // Returns so that the missing record does not reach setEditInfo.
            return;
        }
        // 選択された行のデータを修正/削除エリアに反映する
        getEditPanel().setEditInfo(siraiInfo);

        // 一覧表示モードに変更
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // コントロールを変更
        getSearchListHeaderComPanel().updateControls();

        // 修正/削除表示方針  に換える
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        // Selecting the edit tab fires the body tab listener, which moves the divider to the
        // update-panel location.
        getBodyTabbedPane().setSelectedComponent(getEditPanel());

        // フォーカス 第一項目 に設置
        SwingUtil.focusFirstComponent(getEditPanel());
    }

    /**
     * 編集パネル 取得.
     *
     * @return 編集パネル
     */
    @Override
    protected ShriSinuEditPanel getEditPanel() {
        // The edit panel is built once and shared by newSinse, selectDataAt and the request
        // mapping.
        if (editPanel == null) {
            editPanel = new ShriSinuEditPanel();
            editPanel.setBevelBorder(true);
        }
        return editPanel;
    }

    /**
     * 選択中のタブの入力内容をリクエストに設定する.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // On the condition tab every condition component is mapped except the proxy approval
            // panel, which is left out of the request.
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getPartOfComponents(
                                                                                                  getDairiSyoninPanel()));
            String shrtaikn = getShrtaikn();

            // The two flags are always opposite. KONYUUKAGAI payment sets konyukagaiFlg and clears
            // newshriFlg, and any other value does the reverse, so the request type must have both
            // properties.
            if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(shrtaikn)) {
                PropertyUtil.setProperty(request, "konyukagaiFlg", true);
                PropertyUtil.setProperty(request, "newshriFlg", false);
            } else {
                PropertyUtil.setProperty(request, "konyukagaiFlg", false);
                PropertyUtil.setProperty(request, "newshriFlg", true);
            }
        } else {
            // On the edit tab only the edit panel's components are mapped; the flags above are not
            // set.
            SwingUtil.mappingComponentsToRequest(request, getEditPanel());
        }
        return request;
    }

    /**
     * 選択中のタブの入力内容を検証する.
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージビューア をクリアする
        messageViewer.clear();

        // 検索条件タブ選択時
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // Only the components of the selected tab are checked, and messages from an earlier
            // check were cleared just above.
            return SwingUtil.verifyStates(messageViewer, getConditionPanel());
        } else {
            return SwingUtil.verifyStates(messageViewer, getEditPanel());
        }
    }

    /**
     *  申請種別取得 .
     *
     * @return このコンポーネントの申請種別
     */
    protected String getSinssykn() {
        // Fixed application type for this screen, used in the HSinki key in newSinse and given to
        // the application condition panel.
        return KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue();
    }

    /**
     * このコンポーネントのgetYsfindkn
     * 
     * @return このコンポーネントのgetYsfindkn
     */
    protected String getYsfindkn() {
        // Fixed search kind, passed with the function mode to the application condition panel.
        return KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue();
    }

    /**
     * メニューバー
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, with one edit menu holding the inherited delete
        // item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("shrisinu.menubar.edit", new Object[]{}));

        menu.add(getDeleteMenuItem());
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * 削除メニューの処理
     */
    protected void deleteMenuAction() {

        int result = JOptionPane.showConfirmDialog(this,
                                                   MessageManager.getMessage("sinsepanel.delete.dialog.message",
                                                                             new Object[]{}),
                                                   MessageManager.getMessage("sinsepanel.delete.dialog.title",
                                                                             new Object[]{}),
                                                   JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, returns with nothing deleted.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // A false result is shown with the exclusive-update error dialog, and the list and edit
        // panel are left unchanged.
        if (!getSinseAppService().executeDelete(getHSinseInfo())) {
            getMessageViewer().clear();

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this,
                                      MessageManager.getMessage("sinsepanel.delete.dialog.result.message",
                                                                new Object[]{}),
                                      MessageManager.getMessage("sinsepanel.delete.dialog.result.title", new Object[]{}),
                                      JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();
        // The deleted application is no longer selected in the edit panel.
        getEditPanel().setSelectedSinseInfo(null);

        // The row currently selected in the table is the one removed from the view.
        int selectedRow = getFindResultListTable().getSelectedRow();
        getFindResultListTable().removeViewData(selectedRow);
        // 表示データが存在しない場合
        if (getFindResultListTable().getDataList().size() == 0) {
            // 一覧画面に切り替える
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // ヘッダに正しい表示一覧モードに指定する
            getSearchListHeaderComPanel().updateControls();
            return;
        }
        // 削除済のインデックスが一覧の最後の場合
        if (selectedRow >= getFindResultListTable().getDataList().size()) {
            // A deleted last row moves the selection up one row: with 5 rows and row 4 deleted, 4
            // rows remain, 4 >= 4, so row 3 is loaded. Otherwise the same index now holds the next
            // row.
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);
        }
    }

    /**
     * リクエストから一覧レスポンスを生成する。
     *
     * @return このコンポーネントの一覧レスポンス
     */
    @Override
    protected ShriSinuFindResponse getDataByRequest(ShriSinuUpdateRequest request) {
        // Builds a result row from an update request so the list can show it without running a new
        // search.
        ShriSinuFindResponse response = new ShriSinuFindResponse();
        PropertyUtil.copyProperty(response, request.getHSinse());
        // Copies all HSinse properties first, then only sinseiid from HSirai, so HSirai's sinseiid
        // replaces any value copied before it.
        PropertyUtil.copyPartOfProperty(response, request.getHSirai(), new String[]{"sinseiid"});

        // 申請者の教員情報を取得する
        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(request.getHSinse().getSinseisy());
        // 取得した教員情報をレスポンスへ設定
        response.setStaffNo(kyosy.getStaffNo());
        response.setShimeiC(kyosy.getKojin().getShimeiC());
        return response;
    }

    @Override
    protected ShriSinuAppService getSinseAppService() {
        // Looked up from the registry on each call instead of being kept in a field.
        return ApplicationServiceRegistry.getServiceObject(ShriSinuAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // 会計年度が指定の場合
        if (evt.getPropertyName().equals("kaikenen")) {
            // Only the kaikenen property is passed on; its new value is cast to Integer and keeps
            // the payment condition panel in step with the application conditions.
            getShriConditionPanel().setKaikenen((Integer) evt.getNewValue());
        }
    }

}
