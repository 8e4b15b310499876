/*
 * Shows a modal window that lists keiji rows in a sortable, single-selection table and lets the
 * user reopen any row in the matching keiji input dialog. The get methods build each component
 * lazily, and initialize pulls in the whole tree through getMainContentPane. A double-click on a
 * row or on its jotai cell goes to scheduleTableDCClick, which picks one of four show methods by
 * the row's jgyjtikn value. Each show method builds a request through the services, opens the
 * input dialog modally, copies its commit flag and, if the flag is set, reloads the table through
 * mappingToKeijiListTable. The commit flag lives in a field that isCommitFlg exposes once this
 * dialog returns.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.JyugyoStatusComponentCreator;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuConvertJgyoSchuToKeijiRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuKeijiListAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuKyomuOpRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiListRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiListResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog.OPE_TYPE;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputHokouDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJihenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJuhenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputKyukoDialog;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 授業予定けいじ一覧ダイアログ.
 *
 */
public class JgyoSchuKeijiListDialog extends CDialog {
    /** SerialVersionUID. */
    private static final long serialVersionUID = 289920426463883389L;
    /** テーブルに表示する列幅のリスト. */
    private static final int[] COLSIZE = {
            95, 95, 95, 259, 100, 100, 150
    };
    /** メインコンテンツペイン. */
    private CPanel mainContentPane;
    /** メインスプリットペイン. */
    private JSplitPane mainSplitPane;
    /** メインパネル. */
    private CPanel mainPanel;
    /** メッセージパネル. */
    private MessagePanel messagePanel;
    /** けいじ一覧パネル. */
    private CPanel keijiListPanel;
    /** けいじ一覧CTableスクロールペイン. */
    private CTableScrollPane keijiListCTableScrollPane;
    /** けいじ一覧CListテーブル. */
    private CListTable<JgyoSchuKeijiListResponse> keijiListCListTable;
    /** 閉じるボタン. */
    private CButton closeButton;
    /** 確定するかどうかのフラグ. */
    private boolean commitFlg;

    /** Constructor. */
    public JgyoSchuKeijiListDialog() {
        super();
        initialize();
    }

    /** 各種初期化処理. */
    protected void initialize() {
        setTitle(MessageManager.getMessage("jgyoschu.keijilistdialog.title")); // タイトルの設定
        // The 942x520 frame holds the 935x490 split pane placed at (1,1) in getMainSplitPane, and
        // resizing is turned off so these fixed sizes stay in step.
        setSize(new Dimension(942, 520));
        // Because the dialog is modal, a caller's setVisible(true) blocks until dispose runs, so
        // the caller reads the commit flag only after the user has finished.
        setModal(true);
        setResizable(false);
        // Closing from the title bar disposes without touching commitFlg, so the flag keeps
        // whatever the last double-click or input dialog left; only the close button resets it to
        // false.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setContentPane(getMainContentPane());
        // Each dialog starts with the flag cleared; it becomes true only along the double-click
        // path.
        setCommitFlg(false);
    }

    /**
     * メインコンテンツペインの作成.
     * @return メインコンテンツペイン
     */
    protected CPanel getMainContentPane() {
        // The first call builds the panel and, through getMainSplitPane, the rest of the tree;
        // later calls return the same instance. The other get methods follow the same lazy
        // pattern.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * メインスプリットペインの作成.
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(935, 490));
            mainSplitPane.setDividerSize(4);
            // The divider at 424 px gives the main panel the top 424 px of the 490 px pane and
            // leaves 62 px below the 4 px divider for the message panel; setEnabled(false) keeps
            // the user from dragging it.
            mainSplitPane.setDividerLocation(424);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel()); // 上側にメインパネルを設定
            mainSplitPane.setBottomComponent(getMessagePanel()); // 下側にメッセージパネルを設定
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT); // 上下にスプリットされるように設定
        }
        return mainSplitPane;
    }

    /**
     * メインパネルの作成.
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        // Holds the list panel, which sits at (9,5) and is 380 px high so it ends at y=385, and
        // the close button placed just below it at y=390.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKeijiListPanel(), null);
            mainPanel.add(getCloseButton(), null);
        }
        return mainPanel;
    }

    /**
     * けいじ一覧パネルの作成.
     * @return けいじ一覧パネル
     */
    protected CPanel getKeijiListPanel() {
        if (keijiListPanel == null) {
            keijiListPanel = new CPanel();
            keijiListPanel.setTitleLetterMessage("jgyoschu.keijilistdialog.keijilist.title");
            keijiListPanel.setLocation(new Point(9, 5));
            keijiListPanel.setSize(new Dimension(915, 380));
            // The scroll pane at (10,20) sized 897x350 fits inside the 915x380 panel with 8 px
            // spare on the right and 10 px at the bottom.
            keijiListPanel.add(getCTableScrollPane(), null);
        }
        return keijiListPanel;
    }

    /**
     * CTableスクロールペインの作成.
     * @return CTableスクロールペイン
     */
    protected CTableScrollPane getCTableScrollPane() {
        if (keijiListCTableScrollPane == null) {
            keijiListCTableScrollPane = new CTableScrollPane();
            keijiListCTableScrollPane.setLocation(new Point(10, 20));
            keijiListCTableScrollPane.setSize(new Dimension(897, 350));
            keijiListCTableScrollPane.setViewportView(getCListTable());
        }
        return keijiListCTableScrollPane;
    }

    /**
     * けいじ一覧テーブルの作成.
     * @return けいじ一覧CListTable
     */
    public CListTable<JgyoSchuKeijiListResponse> getCListTable() {
        // Builds the table once; the method is public so other code can reach the same instance,
        // and mappingToKeijiListTable fills it through setDataList.
        if (keijiListCListTable == null) {

            keijiListCListTable = new CListTable<JgyoSchuKeijiListResponse>();
            keijiListCListTable.setAutoResizeColumnWidth(false);
            keijiListCListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // 列サイズ自動調整機能を利用しない
            keijiListCListTable.setColumnSelectionAllowed(false);
            keijiListCListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            keijiListCListTable.setOpaque(true);
            keijiListCListTable.setRequestFocusEnabled(true);
            keijiListCListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // 複数選択不可
            keijiListCListTable.setShowGrid(true); // セルのグリッドを表示する
            keijiListCListTable.setShowHorizontalLines(true); // 横の罫線を表示する
            keijiListCListTable.setShowVerticalLines(true); // 縦の罫線を表示する
            // Sorting can reorder the view, so every lookup of the selected row below goes through
            // modelIndex before getData.
            keijiListCListTable.setSortable(true); // テーブルはソートを行う
            keijiListCListTable.setUseStripe(true);

            // 表の列定義
            keijiListCListTable.addItem("jgyoschu.keijilistdialog.label.keijidyf", "keijdyFInfo");
            keijiListCListTable.addItem("jgyoschu.keijilistdialog.label.keijidyt", "keijdyTInfo");
            keijiListCListTable.addItem("jgyoschu.keijilistdialog.label.keijijotai", "keijiInfo", 0);
            keijiListCListTable.addItem("jgyoschu.keijilistdialog.label.jugyo", "jugyoInfo");
            // The jotai cell gets its own mouse handler, so a double-click on that cell opens the
            // same input dialog as the row double-click registered further down.
            keijiListCListTable.addInputItem("jgyoschu.keijilistdialog.label.jotai", "jotai"
                // 状態セル
                              , new JyugyoStatusComponentCreator<JgyoSchuKeijiListResponse>() {
                                  public void mouseClicked(MouseEvent e) {
                                      // SwingUtil.doubleClicked decides what counts as a
                                      // double-click; single clicks on the cell do nothing here.
                                      if (SwingUtil.doubleClicked(e)) {
                                          // ダブルクリックされているので、選択行のレスポンスデータを取得する
                                          Integer row = keijiListCListTable.modelIndex(keijiListCListTable.getSelectedRow());
                                          // Converts the selected view row to the model index so
                                          // the bean matches the row on screen after sorting.
                                          scheduleTableDCClick(keijiListCListTable.getData(row));
                                      }
                                  }
                              });
            keijiListCListTable.addItem("jgyoschu.keijilistdialog.label.sender", "sender");
            keijiListCListTable.addItem("jgyoschu.keijilistdialog.label.biko", "keijibiko");

            // COLSIZE gives seven widths, one per column in the order added above; they sum to 894
            // px (95+95+95+259+100+100+150), just under the 897 px scroll pane, so with
            // auto-resize off the columns keep these widths.
            keijiListCListTable.setColumnWidth(COLSIZE);

            // ダブルクリック時にもけいじ入力の編集画面へと飛ぶように表へリスナーを登録する
            keijiListCListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    // ダブルクリックされたので、選択行のレスポンスデータを取得する
                    Integer row = keijiListCListTable.modelIndex(keijiListCListTable.getSelectedRow());
                    // Same lookup as in the jotai cell handler; both double-click paths end in
                    // scheduleTableDCClick.
                    scheduleTableDCClick(keijiListCListTable.getData(row));
                }
            });
        }
        return keijiListCListTable;
    }

    /**
     * けいじ一覧の表をダブルクリックした時の処理.<br>
     * @param bean 選択された行のレスポンスデータ
     */
    protected void scheduleTableDCClick(JgyoSchuKeijiListResponse bean) {
        // The row's jgyjtikn is compared against four KubunJikan status values, and calling equals
        // on the constant means a null jgyjtikn matches nothing without throwing. A value matching
        // none of the four opens no dialog. In every case the method ends by setting commitFlg to
        // true, which replaces the value the show method copied from the input dialog.
        if (KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue().equals(bean.getJgyjtikn())) {
            // 休講けいじのダイアログを表示する
            showKeijiDialogKyuko(bean);
        } else if (KubunJikan.JYUGYO_STATUS_HOKOU.getValue().equals(bean.getJgyjtikn())) {
            // 補講開始けいじのダイアログを表示する
            showKeijiDialogHokou(bean);
        } else if (KubunJikan.JYUGYO_STATUS_JIHEN.getValue().equals(bean.getJgyjtikn())) {
            // 自変けいじのダイアログを表示する
            showKeijiDialogJihen(bean);
        } else if (KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(bean.getJgyjtikn())) {
            // 講変けいじのダイアログを表示する
            showKeijiDialogJuhen(bean);
        }

        // 確定フラグを立てる
        setCommitFlg(true);
    }

    /**
     * 休講けいじ入力ダイアログの表示.
     * @param bean けいじ一覧レスポンスのBean
     * 
     */
    protected void showKeijiDialogKyuko(JgyoSchuKeijiListResponse bean) {
        // 対象のデータで授業スケジュールBeanを作成する
        JyugyoScheduleBean scheduleBean = getJgyoSchuKeijiListAppService().createJyugyoScheduleBeanKyukoOrHokou(bean);

        // ユーザ編集済けいじ用のリクエストデータを作成する
        JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(scheduleBean);

        // ダイアログを表示する
        SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.KEIJILIST_DIALOG;
        // The OPE_TYPE is derived from the row's stored input response. It is null when the
        // computed status matches none of the three labels, and that null is passed to the dialog
        // constructor as it is.
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getJgyoSchuKeijiInputResponse());
        // The dialog is built before the response is fetched; the fetched data is loaded into it
        // afterward with mappingFromResponse.
        JgyoSchuKeijiInputKyukoDialog dialog = new JgyoSchuKeijiInputKyukoDialog(senimotoType, opeType, request);
        // 休講けいじダイアログの作成に必要なデータをサービス経由で取得する
        JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputKyukoResponse(
                request,
                bean.getJgyoSchuKeijiInputResponse().getMessgId());
        // レスポンスオブジェクトに、けいじ一覧のレスポンス側からステータス情報も設定しておく
        response.setKeijiStatus(bean.getKeijiInfo());
        // ダイアログの画面内部処理の準備を行う
        dialog.mappingFromResponse(response);
        // 休講けいじ入力ダイアログの「けいじ内容」領域を連動制御する
        dialog.setKeijiNaiyoEnabledSetting();
        // 休講けいじ入力ダイアログの「管理情報」領域を連動制御する
        dialog.setKanriInfoEnabledSetting();
        // 休講けいじ入力ダイアログのステータス表示をありにする
        dialog.setKeijiStatusVisible(true);
        // ダイアログ自体を表示する
        dialog.setLocationRelativeTo(this);
        // setModal(true) has to come before setVisible(true): only then does setVisible block here
        // until the input dialog closes, so isCommitFlg below reads the user's final choice.
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // けいじの編集が行われているかどうかを取得する
        setCommitFlg(dialog.isCommitFlg());
        // The table is reloaded only when the input dialog committed; otherwise it keeps its
        // current rows.
        if (dialog.isCommitFlg()) {
            // けいじ一覧テーブルを再表示する
            // けいじ一覧のレスポンスが保持している入力レスポンス情報からリクエストの設定を行う
            JgyoSchuKeijiListRequest jgyoSchuKeijiListRequest = new JgyoSchuKeijiListRequest();
            // Fills the fresh list request from the row's input response, so that the asserts in
            // mappingToKeijiListTable find risyunen, semekikn and kougicd.
            PropertyUtil.copyProperty(jgyoSchuKeijiListRequest, bean.getJgyoSchuKeijiInputResponse());
            // リクエストのデータを使ってテーブルを表示する
            mappingToKeijiListTable(jgyoSchuKeijiListRequest);
        }
    }

    /**
     * 補講開始けいじ入力ダイアログの表示.
     * @param bean けいじ一覧レスポンスのBean
     * 
     */
    protected void showKeijiDialogHokou(JgyoSchuKeijiListResponse bean) {
        // 対象のデータで授業スケジュールBeanを作成する
        JyugyoScheduleBean scheduleBean = getJgyoSchuKeijiListAppService().createJyugyoScheduleBeanKyukoOrHokou(bean);

        // ユーザ編集済けいじ用のリクエストデータを作成する
        JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(scheduleBean);

        // ダイアログを表示する
        SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.KEIJILIST_DIALOG;
        // Same steps as showKeijiDialogKyuko, with the schedule bean and request built by the
        // shared kyuko/hokou builders; only the dialog class and getKeijiInputHokouResponse
        // differ.
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getJgyoSchuKeijiInputResponse());
        JgyoSchuKeijiInputHokouDialog dialog = new JgyoSchuKeijiInputHokouDialog(senimotoType, opeType, request);
        // 補講開始けいじダイアログの作成に必要なデータをサービス経由で取得する
        JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputHokouResponse(
                request,
                bean.getJgyoSchuKeijiInputResponse().getMessgId());
        // レスポンスオブジェクトに、けいじ一覧のレスポンス側からステータス情報も設定しておく
        response.setKeijiStatus(bean.getKeijiInfo());
        // ダイアログの画面内部処理の準備を行う
        dialog.mappingFromResponse(response);
        // けいじ入力ダイアログの「けいじ内容」領域を連動制御する
        dialog.setKeijiNaiyoEnabledSetting();
        // けいじ入力ダイアログの「管理情報」領域を連動制御する
        dialog.setKanriInfoEnabledSetting();
        // けいじ入力ダイアログのステータス表示をありにする
        dialog.setKeijiStatusVisible(true);
        // ダイアログ自体を表示する
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // けいじの編集が行われているかどうかを取得する
        setCommitFlg(dialog.isCommitFlg());
        if (dialog.isCommitFlg()) {
            // けいじ一覧テーブルを再表示する
            // けいじ一覧のレスポンスが保持している入力レスポンス情報からリクエストの設定を行う
            JgyoSchuKeijiListRequest jgyoSchuKeijiListRequest = new JgyoSchuKeijiListRequest();
            // The reload request is rebuilt from the row that was opened, so the table is searched
            // again with that row's risyunen, semekikn and kougicd.
            PropertyUtil.copyProperty(jgyoSchuKeijiListRequest, bean.getJgyoSchuKeijiInputResponse());
            // リクエストのデータを使ってテーブルを表示する
            mappingToKeijiListTable(jgyoSchuKeijiListRequest);
        }
    }

    /**
     * 自変けいじ入力ダイアログの表示.
     * @param bean けいじ一覧レスポンスのBean
     * 
     */
    protected void showKeijiDialogJihen(JgyoSchuKeijiListResponse bean) {
        // 対象のデータで授業スケジュールBeanを作成する
        JyugyoScheduleBean scheduleBean = getJgyoSchuKeijiListAppService().createJyugyoScheduleBeanJihenOrJuhen(bean);

        // ユーザ編集済けいじ用のリクエストデータを作成する
        JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(scheduleBean);

        // ダイアログを表示する
        SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.KEIJILIST_DIALOG;
        // This method uses the jihen/juhen builders for the schedule bean and the request instead
        // of the kyuko/hokou ones.
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getJgyoSchuKeijiInputResponse());
        // Unlike the other three show methods, the message id passed to getKeijiInputJihenResponse
        // comes from the converted request, not from the row's input response.
        JgyoSchuKeijiInputJihenDialog dialog = new JgyoSchuKeijiInputJihenDialog(senimotoType, opeType, request);
        // 自変けいじダイアログの作成に必要なデータをサービス経由で取得する
        JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputJihenResponse(
                request,
                request.getMessgId());
        // レスポンスオブジェクトに、けいじ一覧のレスポンス側からステータス情報も設定しておく
        response.setKeijiStatus(bean.getKeijiInfo());
        // ダイアログの画面内部処理の準備を行う
        dialog.mappingFromResponse(response);
        // けいじ入力ダイアログの「けいじ内容」領域を連動制御する
        dialog.setKeijiNaiyoEnabledSetting();
        // けいじ入力ダイアログの「管理情報」領域を連動制御する
        dialog.setKanriInfoEnabledSetting();
        // けいじ入力ダイアログのステータス表示をありにする
        dialog.setKeijiStatusVisible(true);
        // ダイアログ自体を表示する
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // けいじの編集が行われているかどうかを取得する
        setCommitFlg(dialog.isCommitFlg());
        if (dialog.isCommitFlg()) {
            // けいじ一覧テーブルを再表示する
            // けいじ一覧のレスポンスが保持している入力レスポンス情報からリクエストの設定を行う
            JgyoSchuKeijiListRequest jgyoSchuKeijiListRequest = new JgyoSchuKeijiListRequest();
            PropertyUtil.copyProperty(jgyoSchuKeijiListRequest, bean.getJgyoSchuKeijiInputResponse());
            // リクエストのデータを使ってテーブルを表示する
            mappingToKeijiListTable(jgyoSchuKeijiListRequest);
        }
    }

    /**
     * 講変けいじ入力ダイアログの表示.
     * @param bean けいじ一覧レスポンスのBean
     * 
     */
    protected void showKeijiDialogJuhen(JgyoSchuKeijiListResponse bean) {
        // 対象のデータで授業スケジュールBeanを作成する
        JyugyoScheduleBean scheduleBean = getJgyoSchuKeijiListAppService().createJyugyoScheduleBeanJihenOrJuhen(bean);

        // ユーザ編集済けいじ用のリクエストデータを作成する
        JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(scheduleBean);

        // ダイアログを表示する
        SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.KEIJILIST_DIALOG;
        // Shares the jihen/juhen builders with showKeijiDialogJihen, but opens the juhen dialog
        // and fetches through getKeijiInputJuhenResponse with the row's own message id.
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getJgyoSchuKeijiInputResponse());
        JgyoSchuKeijiInputJuhenDialog dialog = new JgyoSchuKeijiInputJuhenDialog(senimotoType, opeType, request);
        // 講変けいじダイアログの作成に必要なデータをサービス経由で取得する
        JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputJuhenResponse(
                request,
                bean.getJgyoSchuKeijiInputResponse().getMessgId());
        // レスポンスオブジェクトに、けいじ一覧のレスポンス側からステータス情報も設定しておく
        response.setKeijiStatus(bean.getKeijiInfo());
        // ダイアログの画面内部処理の準備を行う
        dialog.mappingFromResponse(response);
        // けいじ入力ダイアログの「けいじ内容」領域を連動制御する
        dialog.setKeijiNaiyoEnabledSetting();
        // けいじ入力ダイアログの「管理情報」領域を連動制御する
        dialog.setKanriInfoEnabledSetting();
        // けいじ入力ダイアログのステータス表示をありにする
        dialog.setKeijiStatusVisible(true);
        // ダイアログ自体を表示する
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // けいじの編集が行われているかどうかを取得する
        setCommitFlg(dialog.isCommitFlg());
        if (dialog.isCommitFlg()) {
            // けいじ一覧テーブルを再表示する
            // けいじ一覧のレスポンスが保持している入力レスポンス情報からリクエストの設定を行う
            JgyoSchuKeijiListRequest jgyoSchuKeijiListRequest = new JgyoSchuKeijiListRequest();
            PropertyUtil.copyProperty(jgyoSchuKeijiListRequest, bean.getJgyoSchuKeijiInputResponse());
            // リクエストのデータを使ってテーブルを表示する
            mappingToKeijiListTable(jgyoSchuKeijiListRequest);
        }
    }

    /**
     * けいじ入力ダイアログのダイアログタイプの取得.
     * 
     * <br>
     * けいじの状態がいずれにも該当しない場合はnullが返却されるので注意が必要になる。<br>
     * 
     * @param bean けいじ入力のレスポンスデータ
     * @return ダイアログタイプ
     */
    protected OPE_TYPE getKeijiInputDialogOpeType(JgyoSchuKeijiInputResponse bean) {
        // けいじの表示期間からけいじの状態を取得する
        final String keijiStatus = getJgyoSchuKyomuOpRenkeAppService().getKeijiStatus(
                bean.getKeijdyF(),
                bean.getKeijthF(),
                bean.getKeijtmF(),
                bean.getKeijdyT(),
                bean.getKeijthT(),
                bean.getKeijtmT());

        // けいじの画面種別を設定する
        String mati = MessageManager.getMessage("jgyoschu.label.keijistatus.mati");
        // The service returns the status as display text, so it is matched against these message
        // labels; a status text equal to none of them leaves the result null.
        String kire = MessageManager.getMessage("jgyoschu.label.keijistatus.kire");
        String chu = MessageManager.getMessage("jgyoschu.label.keijistatus.chu");

        // The result starts as null and stays null when keijiStatus matches none of mati, chu or
        // kire, for example when the status is null.
        OPE_TYPE resultType = null;
        // The delete flag picks the TORIKESI_YES or the TORIKESI_NO half, and because equals is
        // called on the constant, a null deletflg counts as off. Example: a deletflg equal to
        // MESSAGE_TORIKESHI_ON with status chu gives CHU_TORIKESI_YES.
        if (KubunWbase.MESSAGE_TORIKESHI_ON.getValue().equals(bean.getDeletflg())) {
            // 削除フラグがオンのけいじについて
            if (mati.equals(keijiStatus)) {
                // けいじの状態が「待ち」である
                resultType = OPE_TYPE.MATI_TORIKESI_YES;
            } else if (chu.equals(keijiStatus)) {
                // けいじの状態が「中」である
                resultType = OPE_TYPE.CHU_TORIKESI_YES;
            } else if (kire.equals(keijiStatus)) {
                // けいじの状態が「切れ」である
                resultType = OPE_TYPE.KIRE_TORIKESI_YES;
            }
        } else {
            // 削除フラグがオフのけいじについて
            if (mati.equals(keijiStatus)) {
                // けいじの状態が「待ち」である
                resultType = OPE_TYPE.MATI_TORIKESI_NO;
            } else if (chu.equals(keijiStatus)) {
                // けいじの状態が「中」である
                resultType = OPE_TYPE.CHU_TORIKESI_NO;
            } else if (kire.equals(keijiStatus)) {
                // けいじの状態が「切れ」である
                resultType = OPE_TYPE.KIRE_TORIKESI_NO;
            }
        }
        return resultType;
    }

    /**
     * メッセージパネルの作成.
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        // Creating the panel also registers it as this dialog's message viewer. This first happens
        // inside getMainSplitPane during initialize, so messages show in the strip under the list
        // from the start.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // メッセージビューアとしてメッセージパネルを設定する
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 閉じるボタンの作成.
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(11, 390));
            closeButton.setAttribute(BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setMessage("jgyoschu.keijilistdialog.button.close");
            // The listener only delegates, so a subclass can change what closing does by
            // overriding closeButtonAction.
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /** 閉じるボタンのアクション処理. */
    protected void closeButtonAction() {
        // Clearing the flag before dispose means closing with this button always reports no
        // commit, even after edits in an input dialog; closing from the title bar skips this step.
        setCommitFlg(false);
        // ダイアログを閉じる
        dispose();
    }

    /**
     * けいじ一覧ダイアログの入力値検証.
     * <pre>
     * ダイアログ以下のコンポーネントの入力チェックを行う。
     * </pre>
     * @param messageViewer : Verify結果のメッセージを表示するインターフェースクラス
     * @return true=エラーなし false=エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the components returned by getComponents are handed, together with the viewer, to
        // SwingUtil.verifyStates, which produces the result.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * けいじ一覧画面の入力項目をリクエストに変換します.
     * @param request データを保管するBean
     * @param <T> リクエストクラスの型
     * @return リクエストクラス
     * @throws IllegalArgumentException 値が不正であるとき
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast is unchecked: the result is returned as T without a runtime type check, so a
        // mismatch would only show up where the caller uses the value.
        T mapping = (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return mapping;
    }

    /**
     * レスポンスの値をけいじ一覧画面の入力項目へセットします.
     * 常にnullを返します。
     * @param response データを保管するBean
     * @param <T> レスポンスクラスの型
     * @return null
     * @throws IllegalArgumentException 値が不正であるとき
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The argument is ignored; table content is loaded only by mappingToKeijiListTable.
        return null;
    }

    /**
     * 確定するかどうかのフラグの取得.
     * @return commitFlg 確定フラグ
     */
    public boolean isCommitFlg() {
        // Meant to be read after this modal dialog closes. It is true after a double-click and
        // false after the close button.
        return commitFlg;
    }

    /**
     * 確定するかどうかのフラグの設定.
     * @param keijiFlg 確定フラグ
     */
    protected void setCommitFlg(boolean keijiFlg) {
        this.commitFlg = keijiFlg;
    }

    /**
     * けいじ一覧テーブルへの値の設定.
     * 
     * @param request けいじ一覧用のリクエストデータ
     */
    protected void mappingToKeijiListTable(JgyoSchuKeijiListRequest request) {
        // リクエストデータにnullがないかチェックする
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Each assert rejects a null field before the service is called, so a request without
        // risyunen, semekikn or kougicd never reaches the search, and the table is left as it was.
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(request.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notNull(request.getKougicd(), "kougicdにnullを指定することはできません");

        // けいじ一覧サービス経由で検索結果を取得してくる
        List<JgyoSchuKeijiListResponse> keijiDisplayList = getJgyoSchuKeijiListAppService().getKeijiListDialogTableList(
                request);
        // けいじ一覧テーブルへセットする
        getCListTable().setDataList(keijiDisplayList);
    }

    /** けいじの状態取得に使用するサービス. */
    protected JgyoSchuKyomuOpRenkeAppService getJgyoSchuKyomuOpRenkeAppService() {
        // Each service is looked up from the registry on every call rather than kept in a field,
        // so each action uses whatever instance the registry returns at that moment.
        return ApplicationServiceRegistry.getServiceObject(JgyoSchuKyomuOpRenkeAppService.class);
    }

    /** 授業スケジュールからけいじへの変換サービス. */
    protected JgyoSchuConvertJgyoSchuToKeijiRenkeAppService getConvertKyomuOpAppService() {
        // Supplies both the request conversion and the input-response fetches for all four show
        // methods.
        return ApplicationServiceRegistry.getServiceObject(JgyoSchuConvertJgyoSchuToKeijiRenkeAppService.class);
    }

    /** けいじ一覧サービス. */
    protected JgyoSchuKeijiListAppService getJgyoSchuKeijiListAppService() {
        // Builds the schedule beans for the show methods and runs the list search for
        // mappingToKeijiListTable.
        return ApplicationServiceRegistry.getServiceObject(JgyoSchuKeijiListAppService.class);
    }
}
