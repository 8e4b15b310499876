/*
 * Builds the Swing screen for searching and editing travel-cost application records: a vertical
 * split pane holds a tabbed top half (a condition-input tab and an edit tab) and a result table
 * below. Nearly every component is created lazily by its getter, so the first getter call fixes
 * its layout and captured values. The value from getKinouchange picks the condition layout: refer
 * mode adds an output-data selector, SYOUNIN mode hides the new and copy buttons and adds a
 * DairiSyoninPanel. Choosing a table row loads that record into RyohSinuEditPanel through
 * getEditInfo, while the copy button fills the edit panel from an existing record fetched through
 * RyohSinuAppService.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinsePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.DairiSyoninPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.RyohiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.app.RyohSinuAppService;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 申請照会（交通費等）メインパネルのクラスです。
 * 
 */
public class RyohSinuPanel extends AbstractSinsePanel<FindHRyohiListRequest, RyohSinuFindResponse, RyohSinuRyohiResponse, RyohSinuUpdateRequest> {

    /** 検索結果テーブルの高さ */
    protected static final int NORMAL_TABLE_HEIGHT = 131;

    /** 追加情報表示時の検索結果テーブルの高さ */
    protected static final int DISPLAY_TABLE_HEIGHT = 298;

    /**
     * Result-table column widths in pixels, one per column in the order getFindResultListTable
     * adds them: nine entries for nine columns, so adding or removing a column means changing this
     * array too.
     */
    private static final int[] COLSIZE = { 80, 80, 80, 130, 171, 90, 90, 130, 80 };

    private static final long serialVersionUID = -3207573346127927841L;

    /**
     * Key under KubunCommon.UNYOU_KINOU in the user's environment; its value decides isSeisan and,
     * outside refer mode, the value getTdkssnkn returns.
     */
    private static final String SEISAN = "seisan";

    /**
     * Key under KubunCommon.UNYOU_KINOU whose FINDREFERSINSEI_ALL value makes
     * findMiseisanSinseList search without restricting to the current Kyosy.
     */
    private static final String FIND_REFERSINSEI = "findRefersinsei";

    /** メインのスプリットペイン */
    private JSplitPane mainSplitPane;

    /** 上段のタブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 「条件入力」パネル */
    private CPanel conditionPanel;

    /** 「申請を参照して新規作成」ボタン */
    private CButton referSinseButton;

    /** 「新規作成」ボタン */
    private CButton newSinseButton;

    /** 「出力データ」パネル */
    private CPanel outputPanel;

    /** 　「出力データ」テキストラベル　*/
    private CItemLabel outputItemLabel;

    /** 出力データの指定パネル */
    private ExclusiveButtonGroupPanel outputGroupPanel;

    /** 申請データの指定ラジオボタン */
    private KubunRadioButton sinseiRadioButton;

    /** 精算データの指定ラジオボタン */
    private KubunRadioButton seisanRadioButton;

    /** 申請データのチェックボックス枠パネル */
    private CPanel sinseiCheckBoxPanel;

    /** 未精算チェックボックス */
    private CCheckBox miseisanCheckBox;

    /** 精算済チェックボックス */
    private CCheckBox seisanzumiCheckBox;

    /** 精算データのチェックボックス枠パネル */
    private CPanel seisanCheckBoxPanel;

    /** 精算なしチェックボックス */
    private CCheckBox sinseinashiCheckBox;

    /** 精算ありチェックボックス */
    private CCheckBox sinseiariCheckBox;

    /** 申請の条件指定パネル */
    private SinseConditionPanel sinseConditionPanel;

    /** 旅費の条件指定パネル */
    private RyohiConditionPanel ryohiConditionPanel;

    /** 詳細・拡張情報の条件入力パネル */
    private CTabbedPane findTabbedPane;

    /** 申請詳細の詳細情報の条件入力パネル */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    /** 申請拡張情報の条件入力パネル */
    private ExtendFindPanel extendfindPanel;

    /** 代理承認フラグの指定パネル */
    private DairiSyoninPanel dairiSyoninPanel;

    /** 「クリア」ボタン */
    private CButton clearButton;

    /** 「検索」ボタン */
    private CButton findButton;

    /**
     * Edit tab content; it is built once, so the tdkssnkn, sinssykn and ysfindkn values passed to
     * its constructor are the ones in force on the first getEditPanel call.
     */
    private RyohSinuEditPanel editPanel;

    /** 検索結果部のパネル */
    private CPanel findResultListPanel;

    /** 検索結果テーブルの操作パネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 検索結果テーブルのパネル */
    private CTableScrollPane findResultListScrollPane;

    /** 旅費申請のテーブル */
    private CListTable<RyohSinuFindResponse> findResultListTable;

    /**
     * The superclass receives the request class used for searches; the whole component tree is
     * built immediately afterwards.
     */
    public RyohSinuPanel() {
        super(FindHRyohiListRequest.class);
        initialize();
    }

    /**
     * 本画面の初期化を行います。
     * 
     */
    protected void initialize() {
        // Fixed size from HJConst; the child split pane is placed with absolute location and size
        // rather than by a layout manager.
        setAutoscrolls(true);
        setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Building the split pane also builds the condition panel and, with it,
        // sinseConditionPanel, which the next call reads through the field rather than its getter.
        add(getMainSplitPane());
        // Must run after getMainSplitPane, because it uses the sinseConditionPanel field directly
        // and that field is still null before the condition panel exists.
        changeDisplayConditionPanel();
    }

    /**
     * 機能変更識別に応じて、条件入力部の表示を切り替えます。
     * 
     */
    protected void changeDisplayConditionPanel() {
        // The two checks below are independent ifs; a value matching neither leaves the panel as
        // built.
        String kinouchange = super.getKinouchange();
        // 機能変更識別によって制御
        if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(kinouchange)) {
            // In SYOUNIN mode the new and copy buttons are hidden; getConditionPanel may still
            // have added them, so hiding them here keeps them out of view.
            SwingUtil.setVisibleToComponents(false, getNewSinseButton());
            SwingUtil.setVisibleToComponents(false, getReferSinseButton());
            // Width is switched to HJConst.PANEL_WIDTH, keeping the height of 126 set when the
            // panel was created.
            sinseConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
        }
        if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(kinouchange)) {
            // Refer mode starts with the application-data radio button selected, so the settlement
            // checkbox group starts disabled to match.
            SwingUtil.setEnabledToComponents(false, getSeisanCheckBoxPanel());
            sinseConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
        }
    }

    /**
     * 精算権限を取得します。<br>
     * UserManagerから取得した運用機能の設定が精算の場合trueを返す。
     * 
     * @return 精算権限の場合はtrue、それ以外はfalse
     */
    protected boolean isSeisan() {
        // Defaults to false when the key is missing, so users without the setting are treated as
        // not having the settlement role.
        boolean result = false;
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SEISAN)) {
            result = KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, SEISAN));
        }
        return result;
    }

    /**
     * メインのスプリットペインを返します。
     * 
     * @return メインのスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // The field is set right after construction and before the child components are attached;
        // getSearchListHeaderComPanel calls getMainSplitPane again during this build and must get
        // this same instance back instead of recursing.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Starts at the condition-tab position; changeDividerLocation moves it when the top
            // tab changes.
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabled, so the divider position changes only through the setDividerLocation calls
            // made by this class.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new java.awt.Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Top holds the condition and edit tabs, bottom holds the header controls and the
            // result table.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * スプリットペインの上段に位置するタブペインを返します。
     * 
     * @return スプリットペインの上段に位置するタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("ryohsinu.tabtitle.condition", null, getConditionPanel(), null);
            // The edit tab's title key depends on isSeisan, so users with the settlement role see
            // a different title.
            bodyTabbedPane.addTab(getEditTabTitle(), null, getEditPanel(), null);
            // The edit tab starts disabled and is enabled only once a row is selected or a copy is
            // started; it is disabled again when the last row is removed.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
            // Every tab switch resizes the split, giving the edit tab a different top height from
            // the condition tab.
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * ユーザー権限に基づいて、編集タブのタイトルを取得します。
     * 
     * <pre>
     * 精算権限の有無を判断し、
     * 　有の場合：精算
     * 　無の場合：申請
     * </pre>
     * 
     * @return 編集タブのタイトルのメッセージキー
     */
    protected String getEditTabTitle() {
        // Returns a message key, not display text; CTabbedPane.addTab receives it as the title.
        if (this.isSeisan()) {
            return "ryohsinu.tabtitle.seisan";
        } else {
            return "ryohsinu.tabtitle.sinsei";
        }
    }

    /**
     * 選択されたタブペインに応じて、ディバイダーを変化させます。
     * 
     */
    protected void changeDividerLocation() {
        // Comparison is by component identity, so any tab other than the condition panel counts as
        // the edit view.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
        } else {
            // Divider position used while the edit panel is shown.
            getMainSplitPane().setDividerLocation(YSConst.SINSE_UPDATE_PANEL_DIVIDER_LOCATION.getIntValue());
        }
    }

    /**
     * 条件入力部のパネルを返します。
     * 
     * @return 条件入力部のパネル
     */
    protected CPanel getConditionPanel() {
        // Layout is absolute; each child carries its own setLocation, and the positions below
        // depend on which mode is active.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Refer mode places the output-data panel at the top and pushes the three condition
            // areas down by 47 pixels (for example 6 to 53 and 134 to 181) to make room.
            if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(super.getKinouchange())) {
                conditionPanel.add(getOutputPanel());
                getSinseConditionPanel().setLocation(new Point(9, 53));
                getRyohiConditionPanel().setLocation(new Point(9, 181));
                getFindTabbedPane().setLocation(new Point(629, 181));
            } else {
                // The copy button is added only for the settlement role; getNewSinseButton uses
                // the same check to move itself below it.
                if (isSeisan()) {
                    conditionPanel.add(getReferSinseButton());
                }
                // Outside refer mode the new button is always added; in SYOUNIN mode
                // changeDisplayConditionPanel hides it afterwards.
                conditionPanel.add(getNewSinseButton());
            }
            conditionPanel.add(getSinseConditionPanel());
            conditionPanel.add(getRyohiConditionPanel());
            conditionPanel.add(getFindTabbedPane());
            // The DairiSyoninPanel is placed on screen only in SYOUNIN mode, at y 304 below the
            // other condition areas.
            if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(super.getKinouchange())) {
                conditionPanel.add(getDairiSyoninPanel());
            }
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 申請コピーボタンを返します。
     * 
     * @return 申請コピーボタン
     */
    protected CButton getReferSinseButton() {
        // The button is created by its getter even in modes where getConditionPanel never adds it,
        // because changeDisplayConditionPanel calls this getter too.
        if (referSinseButton == null) {
            referSinseButton = new CButton();
            referSinseButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), 10));
            referSinseButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            referSinseButton.setMessage("ryohsinu.button.refersinse");
            // Uses the first character of the shortcut message, so that message must not be empty
            // or charAt(0) throws.
            referSinseButton.setShortCutKey(MessageManager.getMessage("ryohsinu.button.refersinse.shortcut").charAt(0));
            referSinseButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The copy button always passes NEW, so the screen is cleared before the
                    // copied record is shown.
                    referSinseButtonAction(DialogType.NEW);
                }
            });
        }
        return referSinseButton;
    }

    /**
     * 申請コピーボタンの押下処理を行います。
     * 
     * @param dialogType 申請コピーボタンの入力タイプ
     */
    protected void referSinseButtonAction(DialogType dialogType) {
        // The dialog takes the frame that contains this panel as its owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        RyohSinuReferSinseDialog dialog = new RyohSinuReferSinseDialog(parentFrame);
        // 未精算の申請一覧をダイアログに設定する
        dialog.mappingFromResponse(this.findMiseisanSinseList());
        // The dialog is centred on this panel.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal is set before setVisible, so setVisible blocks until the dialog closes and
        // isCancelFlg below reflects the user's choice.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // NEW clears the screen before loading the copy; CONTINUE keeps the current state.
            if (DialogType.NEW.equals(dialogType)) {
                this.clear();
            }
            // 編集対象を比較用を保存する
            this.getEditPanel().setBeforeAiteHSinse(dialog.getSelectedHSinse());
            // 申請コピー用最新申請ＩＤ
            Integer selectedSinseiid = dialog.getSelectedHSinse().getSinseiid();
            // 申請コピー用旅費情報を取得、情報を表示する
            RyohSinuRyohiRequest request = new RyohSinuRyohiRequest();
            // The request carries the id of the record chosen in the dialog and the REFERSINSE
            // execute type.
            request.setSinseiid(selectedSinseiid);
            request.setExecuteType(RyohSinuRyohiRequest.EXECUTE_TYPE.REFERSINSE);
            // Fetches the chosen record's travel data; its header is replaced below, so only the
            // copied fields from it survive.
            RyohSinuRyohiResponse response = getSinseAppService().findRyohiInfo(request);
            // 編集対象基本情報をの設定する
            HSinseInfoResponse newHSinse = this.getEditPanel().getNewHSinseInfo();
            // Only these header fields are taken from the source record; everything else comes
            // from the fresh object returned by getNewHSinseInfo.
            newHSinse.setKaisyocd(response.getHSinse().getKaisyocd());
            newHSinse.setKaikenen(response.getHSinse().getKaikenen());
            newHSinse.setGaiyou(response.getHSinse().getGaiyou());
            // The application type comes from this screen's current setting, not from the record
            // being copied.
            newHSinse.setSinssykn(this.getSinssykn());
            newHSinse.setSinseisy(response.getHSinse().getSinseisy());
            newHSinse.setSybsycd(response.getHSinse().getSybsycd());
            newHSinse.setSinbuncd(response.getHSinse().getSinbuncd());
            newHSinse.setMemo(response.getHSinse().getMemo());
            // The response now carries the new header, so setSinseInfo below shows the copied
            // fields on a new record.
            response.setHSinse(newHSinse);
            // 編集対象の旅費情報の設定
            this.getEditPanel().copyRyohi(response, selectedSinseiid, RyohSinuRyohiRequest.EXECUTE_TYPE.REFERSINSE);
            // copyRyohi runs before setSinseInfo, both with the same response object.
            this.getEditPanel().setSinseInfo(response);
            // 編集部の画面の制御
            getSearchListHeaderComPanel().updateControls();
            // Row 0 is recorded as the previously selected row and setSelectedSinseInfo gets null,
            // marking the edit panel as holding no list row.
            this.setBeforeSelectedRow(0);
            this.getEditPanel().setSelectedSinseInfo(null);
            // 編集部のＴＡＢ表示状態の制御
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getEditPanel());
            // 旅費額の前回値を保存する
            this.getEditPanel().setBeforeKingaku(this.getEditPanel().getRyohiInfo1Panel().getKingaku());
            // 旅費額（その他を除く）の前回値を保存する
            this.getEditPanel().getRyohiInfo1Panel().setBeforeKingaku(this.getEditPanel().getExceptRyetcKingaku());
        } else {
            // 編集状態によって進行行を再表示する
            if (DialogType.CONTINUE.equals(dialogType)) {
                // On cancel in CONTINUE mode the row that was being edited is selected again,
                // which reloads it through selectDataAt.
                selectDataAt(getBeforeSelectedRow());
            }
        }
    }

    /**
     * 未精算申請データを取得する
     * @return 未精算申請データ
     */
    protected List<RyohSinuFindResponse> findMiseisanSinseList() {
        // Null means no restriction by staff member; it stays null only in the FINDREFERSINSEI_ALL
        // case.
        Integer kyosyoId = null;
        EnvProperties env = UserManager.get().getEnv();
        // The key must exist and equal FINDREFERSINSEI_ALL; a missing key or any other value
        // restricts the search to the current Kyosy's id.
        if (env.hasKey(KubunCommon.UNYOU_KINOU, FIND_REFERSINSEI) && KubunYsnsk.FINDREFERSINSEI_ALL.valueEquals(env.getString(KubunCommon.UNYOU_KINOU, FIND_REFERSINSEI))) {
            kyosyoId = null;
        } else {
            kyosyoId = this.getKyosy().getKyosyoid();
        }
        // The service receives either null or the current Kyosy's id.
        return getSinseAppService().findMiseisanSinseList(kyosyoId);
    }

    /**
     * 処理判別（新規登録）ボタンを返します。
     * 
     * @return 処理判別（新規登録）ボタン
     */
    protected CButton getNewSinseButton() {
        if (newSinseButton == null) {
            newSinseButton = new CButton();
            // Default position is the top slot at y 10; for the settlement role the copy button
            // takes that slot and this button moves to y 40.
            newSinseButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), 10));
            if (isSeisan()) {
                newSinseButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), 40));
            }
            newSinseButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newSinseButton.setMessage("ryohsinu.button.newsinse");
            // As with the copy button, the shortcut message must have at least one character.
            newSinseButton.setShortCutKey(MessageManager.getMessage("ryohsinu.button.newsinse.shortcut").charAt(0));
            newSinseButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 申請金額をクリアする
                    getEditPanel().setSinseKingaku(null);
                    // The amount is reset just before, so no amount from an earlier record carries
                    // into the new one.
                    newSinseButtonAction(DialogType.NEW);
                }
            });
        }
        return newSinseButton;
    }

    /**
     * 新規申請用の空のレスポンスを作成し、
     * 編集部へのマッピングを行います。
     * 
     */
    protected void newSinse() {
        // 画面の初期化
        RyohSinuRyohiResponse response = new RyohSinuRyohiResponse();
        // The new HRyohi starts with only tdkssnkn set, taken from getTdkssnkn.
        HRyohi hRyohi = new HRyohi();
        hRyohi.setTdkssnkn(this.getTdkssnkn());
        response.setHRyohi(hRyohi);
        // Empty lists rather than null, so the list panels receive empty data on mapping.
        response.setHKeiroList(new ArrayList<>());
        response.setHNittoList(new ArrayList<>());
        response.setHSykhk(new HSykhk());
        response.setHRyetcList(new ArrayList<>());
        // Looks up the HSinki setting by company code and application type; it is the only service
        // call in this method.
        HSinkiKey hSinkiKey = new HSinkiKey();
        hSinkiKey.setKaisyocd(this.getHSinseInfo().getKaisyocd());
        hSinkiKey.setSinssykn(this.getSinssykn());
        response.setHSinki(this.getSinseAppService().findHSinki(hSinkiKey));
        // 編集部の各パネルへマッピングする
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getEditPanel().getRyohiInfo1Panel(), getEditPanel().getRyohiInfo2Panel(), getEditPanel().getRyohiExtendPanel(), getEditPanel().getKeiroPanel(), getEditPanel().getNittoPanel(), getEditPanel().getSyukuhakuPanel(), getEditPanel().getRyetcPanel() });
        getEditPanel().getKoutsuLabel().setValue(BigDecimal.ZERO);
        getEditPanel().getNittouLabel().setValue(BigDecimal.ZERO);
        getEditPanel().getSyukuhakuLabel().setValue(BigDecimal.ZERO);
        getEditPanel().getEtcLabel().setValue(BigDecimal.ZERO);
        getEditPanel().getTotalLabel().setValue(BigDecimal.ZERO);
        getEditPanel().getSeisngakLabel().setValue(BigDecimal.ZERO);
        // The visibility of the seisngak item follows the current application type.
        getEditPanel().changeSeisngakItemVisible(this.getSinssykn());
        // 執行予算のヘルプ参照フラグを解除する
        getEditPanel().getRyohiInfo1Panel().getShikkoyosanPanel().setHelpSynfReferflg(false);
    }

    /**
     * 「出力データ」パネルを返します。
     * 
     * @return 「出力データ」パネル
     */
    protected CPanel getOutputPanel() {
        // Only refer mode adds this panel to the condition panel, at the top spot the other areas
        // move down for.
        if (outputPanel == null) {
            outputPanel = new CPanel();
            outputPanel.setTitleLetterMessage("ryohsinu.ptitle.output");
            outputPanel.setLocation(new Point(9, 6));
            // Height 45 holds one row of radio buttons and checkboxes below the title.
            outputPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 45));
            outputPanel.add(getOutputItemLabel(), null);
            outputPanel.add(getOutputGroupPanel(), null);
        }
        return outputPanel;
    }

    /**
     * 「出力データ」のラベルを返します。
     * 
     * @return 「出力データ」のラベル
     */
    protected CItemLabel getOutputItemLabel() {
        if (outputItemLabel == null) {
            outputItemLabel = new CItemLabel();
            outputItemLabel.setLocation(new Point(6, 15));
            // The key ends in a full-width space, so it must match the message resource key
            // exactly, including that character.
            outputItemLabel.setMessage("ryohsinu.ilabel.output　");
        }
        return outputItemLabel;
    }

    /**
     * 出力データの指定パネルを返します。
     * 
     * @return 出力データの指定パネル
     */
    protected ExclusiveButtonGroupPanel getOutputGroupPanel() {
        // The panel holds both radio buttons, each followed by its own two-checkbox frame, laid
        // out left to right.
        if (outputGroupPanel == null) {
            outputGroupPanel = new ExclusiveButtonGroupPanel();
            outputGroupPanel.setLocation(new Point(93, 15));
            outputGroupPanel.setSize(new Dimension(500, 21));
            outputGroupPanel.add(getSinseiRadioButton(), null);
            outputGroupPanel.add(getSinseiCheckBoxPanel(), null);
            outputGroupPanel.add(getSeisanRadioButton(), null);
            outputGroupPanel.add(getSeisanCheckBoxPanel(), null);
            // The application-data radio button is the default choice, matching its initial
            // selected state.
            outputGroupPanel.setDefaultSelectedButton(getSinseiRadioButton());
        }
        return outputGroupPanel;
    }

    /**
     * 「申請データ」ラジオボタンを返します。
     * 
     * @return 「申請データ」ラジオボタン
     */
    protected KubunRadioButton getSinseiRadioButton() {
        if (sinseiRadioButton == null) {
            sinseiRadioButton = new KubunRadioButton();
            sinseiRadioButton.setKubun(KubunYsnsk.TODOKEDESEISAN_TODOKEDE);
            sinseiRadioButton.setMessage("ryohsinu.label.sinseidata");
            sinseiRadioButton.setLocation(new Point(0, 3));
            sinseiRadioButton.setSize(new Dimension(80, 15));
            sinseiRadioButton.setSelected(true);
            sinseiRadioButton.addItemListener(new ItemListener() {
                // The listener does not check e.getStateChange, so it runs on both selection and
                // deselection of this button.
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Enables this button's checkbox frame and disables the settlement frame, so
                    // only one group's checkboxes can be edited.
                    SwingUtil.setEnabledToComponents(true, getSinseiCheckBoxPanel());
                    SwingUtil.setEnabledToComponents(false, getSeisanCheckBoxPanel());
                    // Switches the condition panel to the RYOHISINSEI type and the matching
                    // ysnfindkn so the search targets application data.
                    getSinseConditionPanel().setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
                    getSinseConditionPanel().setYwbsyParameter(KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue(),getKinouchange());
                }
            });
        }
        return sinseiRadioButton;
    }

    /**
     * 申請データのチェックボックス枠を返します。
     * 
     * @return 申請データのチェックボックス枠
     */
    protected CPanel getSinseiCheckBoxPanel() {
        // A one-pixel gray border groups the two checkboxes that belong to the application-data
        // choice.
        if (sinseiCheckBoxPanel == null) {
            sinseiCheckBoxPanel = new CPanel();
            sinseiCheckBoxPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY, 1));
            sinseiCheckBoxPanel.setLocation(new Point(81, 0));
            // Width 163 holds two 80-pixel checkboxes placed at x 1 and x 82.
            sinseiCheckBoxPanel.setSize(new Dimension(163, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinseiCheckBoxPanel.add(getMiseisanCheckBox(), null);
            sinseiCheckBoxPanel.add(getSeisanzumiCheckBox(), null);
        }
        return sinseiCheckBoxPanel;
    }

    /**
     * 未精算チェックボックスを返します。
     * 
     * @return 未精算チェックボックス
     */
    protected CCheckBox getMiseisanCheckBox() {
        if (miseisanCheckBox == null) {
            miseisanCheckBox = new CCheckBox();
            // Both checkboxes start checked, so by default records are searched whatever their
            // aite state.
            miseisanCheckBox.setSelected(true);
            miseisanCheckBox.setText(MessageManager.getMessage("ryohsinu.label.miseisan"));
            miseisanCheckBox.setSize(new Dimension(80, 19));
            miseisanCheckBox.setLocation(new Point(1, 1));
            // Maps to aiteNasi, the same property the settlement frame's first checkbox uses;
            // mappingToRequest maps only one frame to avoid a clash.
            miseisanCheckBox.setMappingPropertyName("aiteNasi");
            // A checked box sends TAISYOU_YES and an unchecked box sends null, so an unchecked box
            // leaves that condition unset rather than negated.
            miseisanCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            miseisanCheckBox.setUncheckedValue(null);
        }
        return miseisanCheckBox;
    }

    /**
     * 精算済チェックボックスを取得します。
     * 
     * @return 精算済チェックボックス
     */
    protected CCheckBox getSeisanzumiCheckBox() {
        if (seisanzumiCheckBox == null) {
            seisanzumiCheckBox = new CCheckBox();
            seisanzumiCheckBox.setSelected(true);
            seisanzumiCheckBox.setText(MessageManager.getMessage("ryohsinu.label.seisanzumi"));
            seisanzumiCheckBox.setSize(new Dimension(80, 19));
            seisanzumiCheckBox.setLocation(new Point(82, 1));
            // Maps to aiteAri, shared with sinseiariCheckBox in the settlement frame.
            seisanzumiCheckBox.setMappingPropertyName("aiteAri");
            // Checked gives TAISYOU_YES, unchecked gives null, the same as the other three
            // checkboxes.
            seisanzumiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            seisanzumiCheckBox.setUncheckedValue(null);
        }
        return seisanzumiCheckBox;
    }

    /**
     * 精算データのラジオボタンを取得します。
     * 
     * @return 精算データのラジオボタン
     */
    protected KubunRadioButton getSeisanRadioButton() {
        if (seisanRadioButton == null) {
            seisanRadioButton = new KubunRadioButton();
            seisanRadioButton.setKubun(KubunYsnsk.TODOKEDESEISAN_SEISAN);
            seisanRadioButton.setMessage("ryohsinu.label.seisandata");
            seisanRadioButton.setLocation(new Point(250, 3));
            seisanRadioButton.setSize(new Dimension(80, 15));
            // Starts unselected; the application-data button holds the default selection.
            seisanRadioButton.setSelected(false);
            seisanRadioButton.addItemListener(new ItemListener() {
                // As with the other button, this runs on any item state change, not only on
                // selection.
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Mirror of the application-data listener: the application frame is disabled
                    // and the settlement frame enabled.
                    SwingUtil.setEnabledToComponents(false, getSinseiCheckBoxPanel());
                    SwingUtil.setEnabledToComponents(true, getSeisanCheckBoxPanel());
                    // Switches the condition panel to the RYOHISEISAN type and the matching
                    // ysnfindkn.
                    getSinseConditionPanel().setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
                    getSinseConditionPanel().setYwbsyParameter(KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue(),getKinouchange());
                }
            });
        }
        return seisanRadioButton;
    }

    /**
     * 精算データのチェックボックス枠を取得します。
     * 
     * @return 精算データのチェックボックス枠
     */
    protected CPanel getSeisanCheckBoxPanel() {
        if (seisanCheckBoxPanel == null) {
            seisanCheckBoxPanel = new CPanel();
            // Same border and size as the application frame, placed at x 332 to the right of the
            // settlement radio button.
            seisanCheckBoxPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY, 1));
            seisanCheckBoxPanel.setLocation(new Point(332, 0));
            seisanCheckBoxPanel.setSize(new Dimension(163, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            seisanCheckBoxPanel.add(getSinseinashiCheckBox(), null);
            seisanCheckBoxPanel.add(getSinseiariCheckBox(), null);
        }
        return seisanCheckBoxPanel;
    }

    /**
     * 精算なしチェックボックスを取得します。
     * 
     * @return 精算なしチェックボックス
     */
    protected CCheckBox getSinseinashiCheckBox() {
        if (sinseinashiCheckBox == null) {
            sinseinashiCheckBox = new CCheckBox();
            // Starts checked like the other three; clearOutputCheckbox restores this state.
            sinseinashiCheckBox.setSelected(true);
            sinseinashiCheckBox.setText(MessageManager.getMessage("ryohsinu.label.sinseinai"));
            sinseinashiCheckBox.setSize(new Dimension(80, 19));
            sinseinashiCheckBox.setLocation(new Point(1, 1));
            // Shares aiteNasi with miseisanCheckBox, so the selected radio button decides which of
            // the two is mapped.
            sinseinashiCheckBox.setMappingPropertyName("aiteNasi");
            // Checked gives TAISYOU_YES, unchecked gives null.
            sinseinashiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            sinseinashiCheckBox.setUncheckedValue(null);
        }
        return sinseinashiCheckBox;
    }

    /**
     * 精算ありチェックボックスを取得します。
     * 
     * @return 精算ありチェックボックス
     */
    protected CCheckBox getSinseiariCheckBox() {
        if (sinseiariCheckBox == null) {
            sinseiariCheckBox = new CCheckBox();
            // Starts checked; clearOutputCheckbox rechecks it.
            sinseiariCheckBox.setSelected(true);
            sinseiariCheckBox.setText(MessageManager.getMessage("ryohsinu.label.sinseiari"));
            sinseiariCheckBox.setSize(new Dimension(80, 19));
            sinseiariCheckBox.setLocation(new Point(82, 1));
            // Shares aiteAri with seisanzumiCheckBox.
            sinseiariCheckBox.setMappingPropertyName("aiteAri");
            // Checked gives TAISYOU_YES, unchecked gives null.
            sinseiariCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            sinseiariCheckBox.setUncheckedValue(null);
        }
        return sinseiariCheckBox;
    }

    /**
     * 出力データの精算区分を取得します。<br>
     * 
     * <pre>
     * 機能変更識別が照会の場合、出力データの選択から精算区分を取得する
     * それ以外の場合、ユーザの運用機能の設定から精算区分を取得する
     * </pre>
     * 
     * @return 精算区分
     */
    protected String getTdkssnkn() {
        // In refer mode the value follows the radio selection at call time; otherwise it is read
        // from the user environment under the SEISAN key, without the hasKey check isSeisan makes.
        if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(super.getKinouchange())) {
            if (this.getSeisanRadioButton().isSelected()) {
                return KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue();
            } else {
                return KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue();
            }
        } else {
            return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, SEISAN);
        }
    }

    /**
     * 申請の条件指定パネルを返します。
     * 
     * @return 申請の条件指定パネル
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            // Only SYOUNIN mode uses the constructor with true; every other mode uses the
            // no-argument constructor.
            if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(super.getKinouchange())){
                // 機能変更識別が「承認の変更」の場合、画面フラグを「承認」としてパネルを生成する。
                sinseConditionPanel = new SinseConditionPanel(true);
            } else {
                sinseConditionPanel = new SinseConditionPanel();
            }
            sinseConditionPanel.setLocation(new Point(9, 6));
            // Height 126 is the one changeDisplayConditionPanel keeps; refer mode moves this panel
            // to y 53 afterwards.
            sinseConditionPanel.setSize(new Dimension(766, 126));
            // Initial type and ysfindkn come from getSinssykn and getYsfindkn; in refer mode the
            // radio listeners and clear change them later.
            sinseConditionPanel.setSinssykn(getSinssykn());
            sinseConditionPanel.setYwbsyParameter(getYsfindkn(), this.getKinouchange());
        }
        return sinseConditionPanel;
    }

    /**
     * 旅費の条件指定パネルを返します。
     * 
     * @return 旅費の条件指定パネル
     */
    protected RyohiConditionPanel getRyohiConditionPanel() {
        if (ryohiConditionPanel == null) {
            ryohiConditionPanel = new RyohiConditionPanel();
            // Placed just under the 126-pixel condition panel; refer mode moves it to y 181.
            ryohiConditionPanel.setLocation(new Point(9, 134));
            ryohiConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
        }
        return ryohiConditionPanel;
    }

    /**
     * 詳細・拡張情報の条件入力パネルを返します。
     * 
     * @return 詳細・拡張情報の条件入力パネル
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            // Sits to the right of the travel condition panel, at x 629, and moves down with it in
            // refer mode.
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("ryohsinu.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
            // 拡張項目がない場合は、このタブはない
            if (getExtendFindPanel().getExtndList().size() != 0) {
                findTabbedPane.addTab("ryohsinu.tabtitle.extendinfo", getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * 詳細情報の条件入力パネルを返します。
     * 
     * @return 詳細情報の条件入力パネル
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    /**
     * 拡張情報の条件入力パネルを返します。
     * 
     * @return 拡張情報の条件入力パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            // Built for the TABLE_HRYOHI table, which supplies the extended items it lists.
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HRYOHI);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            // Five item rows stacked 27 pixels apart: 6, 33, 60, 87 and 114.
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // 元号の種類を設定
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    /**
     * 代理承認フラグの指定パネルを返します。
     * 
     * @return 代理承認フラグの指定パネル
     */
    protected DairiSyoninPanel getDairiSyoninPanel() {
        if (dairiSyoninPanel == null) {
            dairiSyoninPanel = new DairiSyoninPanel();
            // Placed at y 304 below the travel condition area; only SYOUNIN mode adds it to the
            // screen.
            dairiSyoninPanel.setLocation(new Point(9, 304));
        }
        return dairiSyoninPanel;
    }

    /**
     * クリアボタンを返します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Position comes from HJConst; the CLEAR attribute sets how the button is presented.
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Calls the overridden clear below, so mode-specific resets run as well.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを返します。
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Shares its x position with the new and copy buttons.
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // findButtonAction is inherited; it gets its search input through
                    // mappingToRequest while the condition tab is selected.
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索結果部のパネルを返します。
     * 
     * @return 検索結果部のパネル
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            // Border layout puts the header controls on top and lets the table fill the rest.
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     * 検索結果テーブルの操作パネルを返します。
     * 
     * @return 検索結果テーブルの操作パネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, the split pane and the table; the split pane call returns the
            // instance already being built, so no second pane is created.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果テーブルのスクロールペインを返します。
     * 
     * @return 検索結果テーブルのスクロールペイン
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown.
            findResultListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 旅費申請のテーブルを取得します。
     * 
     * @return 旅費申請のテーブル
     */
    protected CListTable<RyohSinuFindResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<RyohSinuFindResponse>();
            // Single selection, so each selection event concerns exactly one row.
            findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Auto-resize is off so the fixed widths from COLSIZE stay as set and wide content
            // scrolls horizontally.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            // Columns given as a property name read that property directly; columns given as a
            // DefaultPropertyOperator compute their display value.
            findResultListTable.addItem("ryohsinu.columnhead.sinseino", "sinseino");
            findResultListTable.addItem("ryohsinu.columnhead.sinseidy", new DefaultPropertyOperator<RyohSinuFindResponse>() {
                public Object getProperty(RyohSinuFindResponse data) {
                    // The application date is formatted using the era setting of
                    // UNYOU_YOSANSHIKKOU.
                    return ExtendDateUtil.convertDateToString(data.getSinseidy(), KubunCommon.UNYOU_YOSANSHIKKOU);
                }
            });
            findResultListTable.addItem("ryohsinu.columnhead.staffNo", "staffNo");
            findResultListTable.addItem("ryohsinu.columnhead.sinseinm", "shimeiC");
            findResultListTable.addItem("ryohsinu.columnhead.gaiyou", "gaiyou");
            findResultListTable.addItem("ryohsinu.columnhead.kikanF", new DefaultPropertyOperator<RyohSinuFindResponse>() {
                public Object getProperty(RyohSinuFindResponse data) {
                    // Hour and minute are both needed to show a time; if either is null only the
                    // date is shown. The check also keeps getDate from unboxing a null into its
                    // int parameters.
                    if (data.getKikanhhf() != null && data.getKikanmmf() != null) {
                        // Combines the date with hour and minute into one value, then formats it
                        // with the era type.
                        return YSDateUtil.convertTimeStampToStrnigByUnprpErType(getDate(data.getKikandyf(), data.getKikanhhf(), data.getKikanmmf()));
                    } else {
                        return ExtendDateUtil.convertDateToString(data.getKikandyf(), KubunCommon.UNYOU_YOSANSHIKKOU);
                    }
                }
            });
            findResultListTable.addItem("ryohsinu.columnhead.kikanT", new DefaultPropertyOperator<RyohSinuFindResponse>() {
                public Object getProperty(RyohSinuFindResponse data) {
                    // Same rule for the end of the period: a time is shown only when both hour and
                    // minute are present.
                    if (data.getKikanhht() != null && data.getKikanmmt() != null) {
                        return YSDateUtil.convertTimeStampToStrnigByUnprpErType(getDate(data.getKikandyt(), data.getKikanhht(), data.getKikanmmt()));
                    } else {
                        return ExtendDateUtil.convertDateToString(data.getKikandyt(), KubunCommon.UNYOU_YOSANSHIKKOU);
                    }
                }
            });
            findResultListTable.addItem("ryohsinu.columnhead.mokutkti", new DefaultPropertyOperator<RyohSinuFindResponse>() {
                public Object getProperty(RyohSinuFindResponse data) {
                    // Free text wins; if empty, the name for the code under CODE_IKISAKI is shown;
                    // if both are empty the cell is blank.
                    if (StringUtil.notEmpty(data.getMokutkti())) {
                        return data.getMokutkti();
                    } else if (StringUtil.notEmpty(data.getMokutkcd())) {
                        // コードから名称を取得
                        return CodeUtil.getCodnamR(KubunYsnsk.CODE_IKISAKI, data.getMokutkcd());
                    } else {
                        return "";
                    }
                }
            });
            findResultListTable.addItem("ryohsinu.columnhead.jyotai", new DefaultPropertyOperator<RyohSinuFindResponse>() {
                public Object getProperty(RyohSinuFindResponse data) {
                    // Shows the name for the current workflow phase value.
                    return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                }
            });
            // Widths are applied after all nine columns exist; clear applies them again.
            findResultListTable.setColumnWidth(COLSIZE);
            // テーブル選択イベント
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // A selection passes the view index, so a sorted or filtered table still loads
                    // the row the user sees.
                    searchListTableAction(e.getViewIndex());
                }
            });
        }
        return findResultListTable;
    }

    /**
     * 渡した「日付」と「時間」をつなぎ合わせ、日時を取得します。
     * 
     * @param date 日付
     * @param hour 時間（時）
     * @param minute 時間（分）
     * @return 日時
     */
    protected Date getDate(Date date, int hour, int minute) {
        // Only year, month and day are taken from date; its time of day is replaced by hour and
        // minute.
        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        int dayOfMonth = DateUtil.getDayOfMonth(date);
        // For example a date of the 5th with hour 9 and minute 30 gives the 5th at 09:30.
        return DateUtil.getDate(year, month, dayOfMonth, hour, minute);
    }

    /**
     * 検索結果の指定行のデータを選択状態に変更して、編集部に表示します。
     * 
     * @param viewIndex 表示Indexデータ
     */
    protected void selectDataAt(int viewIndex) {
        // 比較用の申請情報を初期化する
        this.getEditPanel().setBeforeAiteHSinse(new RyohSinuFindResponse());
        // 編集状態によって進行行をマークする
        setBeforeSelectedRow(viewIndex);
        // テーブルの選択行のデータを表示状態にする
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        // The row is read by view index, matching the index just selected.
        RyohSinuFindResponse selectedResponse = getFindResultListTable().getViewData(viewIndex);
        // 編集対象の旅費情報を取得する
        RyohSinuRyohiResponse ryohi = this.getEditPanel().getEditInfo(selectedResponse.getSinseiid());
        // A null result means the record could not be loaded; the row is dropped and a
        // neighbouring row is tried instead.
        if (ryohi == null) {
            // 選択申請情報が存在しない場合
            showSinseiNodataErrorInfoDialog(this);
            // 取得できないレコードをリストから削除する
            getFindResultListTable().removeViewData(viewIndex);
            // When no rows remain, the edit tab is disabled and the condition tab shown, since
            // there is nothing to edit.
            if (getFindResultListTable().getRowCount() == 0) {
                // 条件入力部
                getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // If the removed row was last, the row before it is chosen; for example with three
                // rows, a failure at index 2 leaves two rows, and 2 is not below 2, so index 1 is
                // loaded.
                if (viewIndex >= getFindResultListTable().getRowCount()) {
                    this.selectDataAt(viewIndex - 1);
                } else {
                    // Otherwise the same index now points at the row that followed the removed
                    // one.
                    this.selectDataAt(viewIndex);
                }
            }
            // Returns after the recursive call so the rest of this method does not run for the
            // removed row.
            return;
        }
        // 編集部の表示内容
        this.getEditPanel().setEditInfo(ryohi);
        // 編集部・リストテーブル画面の制御
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // The header controls update after the edit panel holds the new data.
        getSearchListHeaderComPanel().updateControls();
        // 編集状態を設定する
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        // Selecting the edit tab fires the tab change listener, which moves the divider to the
        // edit position.
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        // 編集部の先頭項目にフォーカスを設定する
        SwingUtil.focusFirstComponent(getEditPanel());
    }

    /**
     * 編集部のパネルを返します。
     * 
     * @return 編集部のパネル
     */
    @Override
    protected RyohSinuEditPanel getEditPanel() {
        if (editPanel == null) {
            // All three arguments are read once, here; in refer mode they follow the radio
            // selection at the moment of this first call.
            editPanel = new RyohSinuEditPanel(this.getTdkssnkn(), this.getSinssykn(), this.getYsfindkn());
            editPanel.setBevelBorder(true);
        }
        return editPanel;
    }

    /**
     * 選択中のタブペインの入力チェックを行います。
     * @param messageViewer メッセージ表示先
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so the viewer shows only the results of this check.
        messageViewer.clear();
        // Only the visible tab is checked: the conditions before a search, the edit panel
        // otherwise.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, getConditionPanel());
        } else {
            return SwingUtil.verifyStates(messageViewer, getEditPanel());
        }
    }

    /**
     * リクエストオブジェクトのマッピングを行います。
     * 
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Which tab is selected picks the source: the condition components for a search, the edit
        // panel for anything else.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // Passes the condition panel's components filtered through getPartOfComponents with
            // the output panel and the DairiSyoninPanel; the DairiSyoninPanel is created here even
            // when it is not on screen.
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getPartOfComponents(new Component[] { getOutputPanel(), getDairiSyoninPanel() }));
            // tdkssnkn is set by property name, so the request type must have a tdkssnkn property.
            PropertyUtil.setProperty(request, "tdkssnkn", this.getTdkssnkn());
            if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(super.getKinouchange())) {
                // Only the checkbox frame of the selected radio button is mapped, because both
                // frames write aiteNasi and aiteAri and mapping both would let the second
                // overwrite the first.
                if (getSinseiRadioButton().isSelected()) {
                    SwingUtil.mappingComponentsToRequest(request, getSinseiCheckBoxPanel());
                } else {
                    SwingUtil.mappingComponentsToRequest(request, getSeisanCheckBoxPanel());
                }
            }
        } else {
            // Outside the condition tab the request is filled from the edit panel.
            SwingUtil.mappingComponentsToRequest(request, getEditPanel());
        }
        return request;
    }

    /**
     * メニューバーを返します。
     * 
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, with one edit menu holding the delete item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("ryohsinu.menubar.edit"));
        // [削除]
        menu.add(getDeleteMenuItem());
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * アプリケーションサービスを返します。
     * 
     * @return アプリケーションサービス
     */
    @Override
    protected RyohSinuAppService getSinseAppService() {
        // The service is looked up from the registry on every call and cast to RyohSinuAppService.
        return (RyohSinuAppService) ApplicationServiceRegistry.getServiceObject(RyohSinuAppService.class);
    }

    /**
     * 申請種別を取得します。<br>
     * 
     * <pre>
     * 申請種別区分を取得して返す。
     * 　機能変更識別が照会の場合：
     *　　　　出力データで精算が選択されている場合、申請種別を「旅費精算」とする。
     *　　　　それ以外の場合、申請種別を「旅費申請」とする。
     *　それ以外の場合：
     *     精算権限の場合、申請種別を「旅費精算」とする。
     * 　　　　それ以外の場合、申請種別を「旅費申請」とする。
     * </pre>
     * 
     * @return 申請種別
     */
    protected String getSinssykn() {
        // Refer mode follows the settlement radio button; other modes follow isSeisan. getYsfindkn
        // and getTdkssnkn follow the same split.
        if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(getKinouchange())) {
            if (this.getSeisanRadioButton().isSelected()) {
                return KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue();
            } else {
                return KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue();
            }
        } else {
            if (this.isSeisan()) {
                return KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue();
            } else {
                return KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue();
            }
        }
    }

    /**
     * 業務分岐識別を取得します。<br>
     * 
     * <pre>
     * 　機能変更識別が照会の場合：
     *　　　　出力データで精算が選択されている場合、「旅費精算」の業務分岐識別とする。
     *　　　　それ以外の場合、「旅費申請」の業務分岐識別とする。
     *　それ以外の場合：
     *     精算権限の場合、「旅費精算」の業務分岐識別とする。
     * 　　　　それ以外の場合、「旅費申請」の業務分岐識別とする。
     * </pre>
     * 
     * @return 業務分岐識別
     */
    protected String getYsfindkn() {
        // Same decision as getSinssykn, returning the matching YSNFINDKN value instead of the
        // SINSESYUBETSU value.
        if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(getKinouchange())) {
            if (this.getSeisanRadioButton().isSelected()) {
                return KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue();
            } else {
                return KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue();
            }
        } else {
            if (this.isSeisan()) {
                return KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue();
            } else {
                return KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue();
            }
        }
    }

    /**
     * 更新要求で入力された申請の情報から1データ分の申請情報を取得します。 エディットパネルでの画面表示項目に合わせてデータを取得します。
     * 
     * @param request リクエスト
     * @return 1データ分の申請情報
     * @see com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinsePanel#getDataByRequest(Object)
     */
    @Override
    protected RyohSinuFindResponse getDataByRequest(RyohSinuUpdateRequest request) {
        // Builds one result-table row from an update request, so the list can show the record
        // without searching again.
        RyohSinuFindResponse response = new RyohSinuFindResponse();
        // 申請情報のマッピング
        PropertyUtil.copyProperty(response, request.getHSinse());
        // 申請IDのみ
        PropertyUtil.copyPartOfProperty(response, request.getHRyohi(), "sinseiid");
        // 申請者の教職員の取得
        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(request.getHSinse().getSinseisy());
        // staffNo and shimeiC are the two table columns the copied HSinse fields do not supply.
        response.setStaffNo(kyosy.getStaffNo());
        response.setShimeiC(kyosy.getKojin().getShimeiC());
        return response;
    }

    /**
     * 前の処理と連続して次の処理を行う場合に、画面の状態をリセットします。
     * 
     */
    @Override
    public void clear() {
        // The superclass reset runs first; the column widths and the mode-specific state are set
        // after it.
        super.clear();
        // Column widths are set again from COLSIZE, restoring the widths the table started with.
        getFindResultListTable().setColumnWidth(COLSIZE);
        // Only refer mode has output checkboxes and a radio-dependent type to restore.
        if (KubunYsnsk.KINOUCHANGE_REFER.valueEquals(super.getKinouchange())) {
            this.clearOutputCheckbox();
            // 旅費申請の場合
            if (this.getSinseiRadioButton().isSelected()) {
                // The condition panel's type is set again from the current radio selection; the
                // radio selection itself is not changed here.
                this.getSinseConditionPanel().setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
                // 旅費精算の場合
            } else {
                this.getSinseConditionPanel().setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
            }
        }
    }

    /**
     * 出力データのチェックボックス（精算済み、未精算、申請なし、申請あり）をチェックに変更して. 最初の表示状態に戻す。
     * 
     */
    protected void clearOutputCheckbox() {
        // All four checkboxes go back to checked, their initial state, whichever frame is enabled.
        this.getSeisanzumiCheckBox().setSelected(true);
        this.getMiseisanCheckBox().setSelected(true);
        this.getSinseiariCheckBox().setSelected(true);
        this.getSinseinashiCheckBox().setSelected(true);
    }
}
