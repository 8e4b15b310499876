/*
 * Shows a reservation's time slots in a table with an application-content tab, and on update
 * validates the input and calls the entry service to replace the original reservation with the
 * slots now listed. initialize builds every component through lazy getters, and the table getter
 * adds its columns itself. Update runs in order: form check, duplicate check on new slots,
 * per-hour permission check, user confirmation, then the service call and a re-search. The
 * original reservation ID and slot list, set through their setters, are read during update, so
 * they are expected to be set before the update button is pressed. The caller reads isCancelFlg
 * and getBunkatugoList after the dialog closes.
 */
package com.belnonex.campus.system.jikan.sist.sytu.ui.swing;

import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SinseNaiyoTabPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuCommonUtil;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 施設予約登録・変更・閲覧の予約単位更新ダイアログクラス
 * 
 */
public class SistSytuItibuYoyakKosinDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long        serialVersionUID    = 1547879811912503270L;

    /**
     * ロガー
     */
    private static final Logger      logger              = Logger.getLogger(SistSytuItibuYoyakKosinDialog.class);

    /**
     * Preferred widths in pixels for the nine columns added by addColumnListTable, in the same
     * order (date, time band, campus, building, facility, two numeric columns, fault mark,
     * status); the loop in getYoyakuMeisaiListTable indexes columns by this array, so adding or
     * removing a column requires changing this array to match.
     */
    private final Integer[]          columnSize          = new Integer[] { 190, 160, 140, 170, 260, 60, 60, 60, 110 };

    /** ダイアログ上のパネル、部品 */
    private CPanel                   baseContentPane;
    private JSplitPane               mainSplitPane;
    private CPanel                   mainPanel;
    private MessagePanel             messagePanel;
    private CPanel                   yoyakuMeisaiListPanel;
    private CTableScrollPane         yoyakuMeisaiListScrollPane;
    private CListTable<YoyakuInfoResponse> yoyakuMeisaiListTable;
    private CTabbedPane              sinseNaiyoTabbedPane;
    private SinseNaiyoTabPanel       sinseNaiyoTabPanel;
    private CButton                  closeButton;
    /**
     * Created lazily by getUpdateButton; its listener is the only route into
     * updateBtnActionPerformed.
     */
    private CButton                  updatetButton;

    /** ダイアログ表示状態(画面状態)のフラグ */
    private boolean                  cancelFlg;

    /** 更新後の予約検索結果を保持 */
    private List<SistSytuFindResponse>   bunkatugoList;

    /** 旧予約ID。 */
    private Long                     oldSstyykid;
    /** 旧KStyymListを保持 */
    private List<KStyym> initKStyymList;

    /**
     * コンストラクタ
     */
    public SistSytuItibuYoyakKosinDialog() {
        // Building the content pane here triggers every lazy getter below, so all components exist
        // once the constructor returns.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // The 952x650 window holds the 948x620 split pane set in getMainSplitPane.
        this.setSize(952, 650);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("sistsytuItibuYoyakKosin.dialog.title"));
        // Closing from the title bar does the same as the close button: the dialog is disposed and
        // cancelFlg becomes true, whereas a successful update disposes without setting it, which
        // lets the caller tell the two outcomes apart.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // 自分の画面を閉じる
                SistSytuItibuYoyakKosinDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    // ------------------------------------------------------------
    // 以下、UI部品化取得メソッド
    // ------------------------------------------------------------

    /**
     * ダイアログのベースコンテンツパネルを取得します。
     * 
     * @return ベースコンテンツパネル
     */
    protected CPanel getBaseContentPane() {
        // Every getter in this section follows the same pattern: the component is built on the
        // first call and the same instance is returned afterwards.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * ダイアログのメインスプリットパネルを返します。
     * 
     * @return メインスプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider stays at 545 because setEnabled(false) stops the user dragging it; the
            // top holds the main panel and the bottom the message panel.
            mainSplitPane.setDividerLocation(545);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(948, 620));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネルを取得します。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        // Children are placed by the explicit locations each getter sets: list at y 15, tab pane
        // at y 270, buttons at y 510.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSinseNaiyoTabbedPane(), null);
            mainPanel.add(getYoyakuMeisaiListPanel(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getUpdateButton(), null);
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを返します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        // Registering this panel as the dialog's message viewer is what makes getMessageViewer()
        // in update and verify write into it, so it must be created before those run, which
        // initialize ensures.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 予約明細リストパネルを返します。
     * 
     * @return 予約明細リストパネル
     */
    protected CPanel getYoyakuMeisaiListPanel() {
        if (yoyakuMeisaiListPanel == null) {
            yoyakuMeisaiListPanel = new CPanel();
            yoyakuMeisaiListPanel.setLocation(12, 15);
            yoyakuMeisaiListPanel.setSize(928, 240);
            yoyakuMeisaiListPanel.add(getYoyakuMeisaiListScrollPane(), null);
        }
        return yoyakuMeisaiListPanel;
    }

    /**
     * 予約明細リストスクロールパネルを返します。
     * 
     * @return 予約明細リストスクロールパネル
     */
    protected CTableScrollPane getYoyakuMeisaiListScrollPane() {
        if (yoyakuMeisaiListScrollPane == null) {
            yoyakuMeisaiListScrollPane = new CTableScrollPane();
            yoyakuMeisaiListScrollPane.setLocation(0, 0);
            yoyakuMeisaiListScrollPane.setSize(920, 240);
            yoyakuMeisaiListScrollPane.setViewportView(getYoyakuMeisaiListTable());
        }
        return yoyakuMeisaiListScrollPane;
    }

    /**
     * 予約明細リストテーブルを取得します。
     * 
     * @return 予約明細リストテーブル
     */
    protected CListTable<YoyakuInfoResponse> getYoyakuMeisaiListTable() {
        // The field is assigned before addColumnListTable runs; that method calls this getter
        // again, and it gets this same instance back instead of building a second table.
        if (yoyakuMeisaiListTable == null) {
            yoyakuMeisaiListTable = new CListTable<YoyakuInfoResponse>();
            yoyakuMeisaiListTable.setEnabled(true);
            yoyakuMeisaiListTable.setOpaque(true);
            yoyakuMeisaiListTable.setRequestFocusEnabled(true);
            yoyakuMeisaiListTable.setColumnSelectionAllowed(false);
            // Single row selection only, with sorting and header reordering allowed.
            yoyakuMeisaiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            yoyakuMeisaiListTable.setShowGrid(true);
            yoyakuMeisaiListTable.setShowHorizontalLines(true);
            yoyakuMeisaiListTable.setShowVerticalLines(true);
            yoyakuMeisaiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            yoyakuMeisaiListTable.setAutoResizeColumnWidth(false);
            yoyakuMeisaiListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            yoyakuMeisaiListTable.setSortable(true);
            yoyakuMeisaiListTable.setCellSelectionEnabled(false);
            yoyakuMeisaiListTable.setRowSelectionAllowed(true);
            yoyakuMeisaiListTable.getTableHeader().setReorderingAllowed(true);
            addColumnListTable();
            // Widths are applied by column model index after all columns exist; each index must
            // have a column, so columnSize must not be longer than the column list.
            for (int i = 0; i < columnSize.length; i++) {
                yoyakuMeisaiListTable.getColumnModel().getColumn(i).setPreferredWidth(columnSize[i]);
            }
        }
        return yoyakuMeisaiListTable;
    }

    /**
     * 予約明細一覧列を追加します。
     */
    @SuppressWarnings("unchecked")
    protected void addColumnListTable() {

        // Reached through the getter, which returns the table already being built.
        CListTable<YoyakuInfoResponse> tbl = getYoyakuMeisaiListTable();

        // 年月日
        tbl.addItem("sistSytuMeisaiList.label.date", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse res) {
                // The date comes from the view row's composite key, not from the facility.
                return DateUtil.convertDateToString(res.getkStyymviw().getComp_id().getSstyykdy());
            };
        });

        // 時間帯
        tbl.addItem("sistSytuMeisaiList.label.jikantai", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse res) {
                // The time band text is built by SisetuCommonUtil from the whole view row.
                return SisetuCommonUtil.getListTableJikantai(res.getkStyymviw());
            }
        });
        // キャンパス
        tbl.addItem("sistSytuMeisaiList.label.campuscd", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse response) {
                // 未登録の場合は「"不明"」を表示する。
                if ((response.getkSiset().getCampuscd() == null)) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS,
                        response.getkSiset().getCampuscd(), false);
            };
        });

        // 棟屋
        tbl.addItem("sistSytuMeisaiList.label.tateyacd", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse response) {
                // Same handling as the campus column, using the building code list.
                if ((response.getkSiset().getTateyacd() == null)) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA,
                        response.getkSiset().getTateyacd(), false);
            };
        });

        // 施設名
        tbl.addItem("sistSytuMeisaiList.label.sstnamR", "kSiset.sstnamR");

        // 主要人数
        tbl.addItem("sistSytuMeisaiList.label.syuyoJy",
                (ItemPropertyOperator) new NumberFormatPropertyOperator("kSiset.syuyoJy"), SwingConstants.RIGHT);

        // 主要床数
        tbl.addItem("sistSytuMeisaiList.label.syuyoSk",
                (ItemPropertyOperator) new NumberFormatPropertyOperator("kSiset.syuyoSk"), SwingConstants.RIGHT);

        // 故障アイコン
        tbl.addItem("sistSytuMeisaiList.label.kosyo", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            // Shows a fixed marker message whenever the facility has any fault text and a blank
            // cell otherwise, centred in the column.
            @Override
            public Object getProperty(YoyakuInfoResponse response) {
                if (StringUtil.notEmpty(response.getkSiset().getKosyotxt())) {
                    return MessageManager.getMessage("KyKrComn.message.kosyotxt.isnotempty");
                } else {
                    return ("");
                }
            }
        }, SwingConstants.CENTER);

        // 施設予約ステータス
        tbl.addKubunItem("sistSytuMeisaiList.label.stykjtkn", "kStyymviw.stykjtkn",KubunJikanCategory.SISETYOYAKSTATUS);

    }

    /**
     * 申請内容タブパネルを取得します。
     * 
     * @return 申請内容タブパネル
     */
    protected CTabbedPane getSinseNaiyoTabbedPane() {
        // Sits below the list panel, which spans y 15 to 255.
        if (sinseNaiyoTabbedPane == null) {
            sinseNaiyoTabbedPane = new CTabbedPane();
            sinseNaiyoTabbedPane.setLocation(new Point(9, 270));
            sinseNaiyoTabbedPane.setSize(new Dimension(924, 220));
            sinseNaiyoTabbedPane.addTab("sistsytuItibuYoyakKosin.dialog.title.sinseNaiyo",
                    getSinseNaiyoTabPanel());
        }
        return sinseNaiyoTabbedPane;
    }

    /**
     * 申請内容1タブパネルを取得します。
     * 
     * @return 申請内容1タブパネル
     */
    public SinseNaiyoTabPanel getSinseNaiyoTabPanel() {
        // Public so the caller can fill in the application content; verify reads its user-number
        // field and getMappingKStyyk builds the reservation header from it.
        if (sinseNaiyoTabPanel == null) {
            sinseNaiyoTabPanel = new SinseNaiyoTabPanel();
        }
        return sinseNaiyoTabPanel;
    }

    /**
     * 閉じるボタンを取得します。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        // Disposes and sets cancelFlg, leaving bunkatugoList unchanged.
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setSize(new Dimension(75, 24));
            closeButton.setLocation(new Point(10, 510));
            closeButton.setMessage("sistsytuItibuYoyakKosin.dialog.close.button");
            closeButton.setFocusable(false);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 自分の画面を閉じる
                    SistSytuItibuYoyakKosinDialog.this.dispose();
                    setCancelFlg(true);
                }
            });
        }
        return closeButton;
    }

    /**
     * 更新ボタンを取得します。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        // Created as a commit-type button, unlike the close button.
        if (updatetButton == null) {
            updatetButton = new CButton();
            updatetButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updatetButton.setLocation(new Point(780, 510));
            updatetButton.setMessage("sistsytuItibuYoyakKosin.dialog.update.button");
            updatetButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 更新処理
                    updateBtnActionPerformed();
                }
            });
        }

        return updatetButton;
    }

    /**
     * 更新ボタン押下時の処理を行います。
     */
    protected void updateBtnActionPerformed() {

        // ---------------------------------
        // ① 入力チェック処理：
        // ---------------------------------

        // メッセージエリアをクリアする。
        getMessageViewer().clear();
        // 各項目チェック
        if (!verify(this.getMessageViewer())) {
            // エラーダイアログを表示する。
            SwingUtil.showErrorInfoDialog(this);
            // The three checks run in order and stop at the first failure, so the duplicate check
            // runs only on valid input and the permission check only when no slot is taken; each
            // failure leaves its messages in the message panel and shows the error dialog.
            return;
        }
        // 分割後の予約が自分以外の予約がで抑えられていないかチェック
        if (!checkYoyakuJufuku(this.getMessageViewer())) {
            // エラーダイアログを表示する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // １時間単位の更新権限がある。かチェック
        if (!isKengenOk(this.getMessageViewer())) {
            // エラーダイアログを表示する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ---------------------------------
        // ② 入力チェックの結果をユーザーに確認：
        // ---------------------------------
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("sistsytu.update.dialog.message"), MessageManager
                .getMessage("sistsytu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the confirmation, returns with nothing
        // saved and the dialog still open.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Set only in the DataAccessException handler; finally reads it so that the dialog closes
        // after success but stays open after a data error so the user can retry.
        boolean exceptionFlg = false;

        try {
            // The mappings are built only after confirmation; kStyymList has one entry per table
            // row in table order, while dispList passes the raw rows and the stored original slots
            // go along for the service to compare.
            KStyyk kStyyk = getMappingKStyyk();
            List<KStyym> kStyymList = getMappingKStyymList();
            List<YoyakuInfoResponse> dispList = getYoyakuMeisaiListTable().getDataList();
            // ---------------------------------
            // ③ service呼出
            // ---------------------------------
            Long sstyykid = this.getYoyakuEntryAppService().createYoyakuBunkatu(getOldSstyykid(), kStyyk, kStyymList, dispList , this.getInitKStyymList());
            // 子:KStyymのNULL値対策
            for (int i = 0; i < kStyymList.size(); i++) {
                // The keys built by getMappingKStyymList carry no reservation ID, so the ID
                // returned by the service is written into each one; the first key is then used for
                // the re-search below.
                kStyymList.get(i).getComp_id().setSstyykid(sstyykid);
            }

            // ---------------------------------
            // ④ 処理結果メッセージを表示
            // ---------------------------------
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("sistsytu.update.dialog.result.message"),
                    MessageManager.getMessage("update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);

            // 更新後の検索結果は、分割の先頭予約となので、検索してリストに保持
            List<SistSytuFindResponse> findList = this.getSistSytuAppService().findResearchYoyakuList(kStyymList.get(0).getComp_id());

            // Kept for getBunkatugoList, which the caller reads after the dialog closes; it stays
            // null when the dialog is cancelled or the update fails.
            this.bunkatugoList = findList;

        } catch (DataAccessException e) {
            // The failure is logged and the shared exclusive-error dialog shown; the flag keeps
            // finally from disposing.
            exceptionFlg = true;
            logger.error(e, "更新時にエラーが発生しました");
            // 共通エラーダイアログ
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } finally {
            // 詳細ダイアログ画面を閉じる
            if (!exceptionFlg) {
                // Reached after a successful update; cancelFlg stays false here.
                dispose();
            }
        }

    }

    /**
     * フォームの各項目のチェックを行います。
     * 
     * @return <code>true:OK</code> <code>false:NG</code>
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // エラーメッセージエリアをクリアする
        messageViewer.clear();

        // Checks are combined with &= so every check runs and all error messages are collected,
        // instead of stopping at the first.
        boolean noError = true;
        
        // メイン画面の必須項目チェック:画面部品単位のフォームerror判定
        noError &= SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents());

        // メイン画面の利用者番号から学籍番号までの存在チェック。数値チェック。
        String id = getSinseNaiyoTabPanel().getShimeiCPanel().getRiyoucdTextField().getText();
        // An empty user number passes without checkRiyoNo being called, because || stops early;
        // when given, it is checked against the dialog's own viewer, which is the same object
        // update passes in.
        noError &= StringUtil.isEmpty(id)
                || getSinseNaiyoTabPanel().getShimeiCPanel().checkRiyoNo(getMessageViewer());

        return noError;
    }

    /**
     * 予約の重複をチェックします。
     * 
     * @return <code>true:OK</code> <code>false:NG</code>
     */
    private boolean checkYoyakuJufuku(MessageViewer messageViewer) {
        // Only rows whose status is empty are checked, since getMappingNewKStyymList keeps just
        // those as newly added slots.
        List<KStyym> kStyymAddList = getMappingNewKStyymList();
        boolean noError = true;
        for (KStyym kStyym : kStyymAddList) {
            // データ重複チェックを行う。
            boolean isJufuku = getYoyakuCheckAppService().isYoyakuJufuku(kStyym,getOldSstyykid());
            if (isJufuku) {
                CListTable<YoyakuInfoResponse> panel = getYoyakuMeisaiListTable();
                MessageUtil.addErrorMessage(messageViewer, panel, MessageManager
                        .getMessage("sistsinu.update.error.checkYoyakuJufuku.sytu.bunkatu"));
                // Equivalent to setting false; the break then stops at the first duplicate, so at
                // most one message is added.
                noError &= false;
                break;
            }
        }
        // 重複チェックステータスを返す。
        return noError;
    }
    
    /**
     * ログインユーザが選択している施設、日付、時間に対しての1時間単位入力権限があるチェック
     * @param messageViewer メッセージビューア
     * @return <code>true:使用可能</code> <code>false:使用不可</code>
     */
    protected boolean isKengenOk(MessageViewer messageViewer) {
        // Unlike the duplicate check, every row is checked here, whatever its status.
        List<YoyakuInfoResponse> meisaiList = getYoyakuMeisaiListTable().getDataList();

        // ログイン中のユーザの対象者IDを取得
        KikanUser user = (KikanUser) UserManager.get();
        // The target ID of the logged-in user, which requires UserManager to hold a KikanUser.
        Integer taisyId = user.getTaisyId();

        List<KStyymviwPK> checkTargetList = new ArrayList<KStyymviwPK>();
        // Maps each row's key back to its row so the error keys returned by the service can be
        // turned into readable names; a second row with an equal key replaces the first.
        Map<KStyymviwPK, YoyakuInfoResponse> meissaiMap = new HashMap<KStyymviwPK, YoyakuInfoResponse>();
        for (YoyakuInfoResponse respons : meisaiList) {
            checkTargetList.add(respons.getkStyymviw().getComp_id());
            meissaiMap.put(respons.getkStyymviw().getComp_id(), respons);
        }
        List<KStyymviwPK> kengenErrorList = this.getYoyakuCheckAppService().getKengenErrorList(checkTargetList,taisyId);
        // No keys returned means the user may edit every slot.
        if (ListUtil.isEmpty(kengenErrorList)) {
            return true;
        }

        // Caches code-to-name lookups within this one check; for example, three failing slots on
        // one campus trigger a single lookup.
        Map<String,String> campusMap = new HashMap<String,String>();
        Map<String,String> tateyaMap = new HashMap<String,String>();
        // 権限エラーとなっている情報の存在した場合はエラーを出力。
        for (KStyymviwPK errorKStyymviwPK : kengenErrorList) {
            // The lookup works only when the returned keys equal the ones put in meissaiMap.
            YoyakuInfoResponse meisaiInfo = meissaiMap.get(errorKStyymviwPK);
            // メッセージ部品に表示する値を取得。
            String sstyykdy = DateUtil.convertDateToString(errorKStyymviwPK.getSstyykdy());
            // Start and end times are formatted as one from-to string for the message.
            String jikantai = DateUtilXXX.convertTimeFromTo(errorKStyymviwPK.getStime(), errorKStyymviwPK.getEtime());

            // この画面では名称のみ表示するので、コードを名称に変換。
            String campuscd = meisaiInfo.getkSiset().getCampuscd();
            String campusName = null;
            // キャンパスコードが存在しない場合は不明を表示。
            if (StringUtil.notEmpty(campuscd)) {
                if(campusMap.containsKey(campuscd)){
                    // 既に名称を取得した場合は、再取得しない。
                    campusName = campusMap.get(campuscd);
                }else{
                    // 名称を取得していない場合は、Mapに追加。
                    campusName = CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS,meisaiInfo.getkSiset().getCampuscd());
                    campusMap.put(campuscd, campusName);
                }
            } else {
               campusName = MessageManager.getMessage("KyKrComn.label.unknownCode");
            }

            // 同様に、棟屋の名称取得
            String tateyacd = meisaiInfo.getkSiset().getTateyacd();
            String tateyaName = null;
            // Same caching and unknown fallback as for the campus name.
            if (StringUtil.notEmpty(tateyacd)) {
                if(tateyaMap.containsKey(tateyacd)){
                    tateyaName = tateyaMap.get(tateyacd);
                }else{
                    tateyaName = CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA,meisaiInfo.getkSiset().getTateyacd());
                    tateyaMap.put(tateyacd, tateyaName);
                }
            } else {
                tateyaName = MessageManager.getMessage("KyKrComn.label.unknownCode");
            }
            
            // One message per failing slot, filled with date, time band, campus, building and
            // facility short name in that order.
            MessageUtil.addErrorMessage(messageViewer, this.getYoyakuMeisaiListTable(),
                    MessageManager.getMessage("sistsytu.update.error.checkKengen", 
                            new Object[]{
                            sstyykdy,
                            jikantai,
                            campusName,
                            tateyaName,
                            meisaiInfo.getkSiset().getSstnamR()
                            }));

        }
        // Reached only when at least one slot failed.
        return false;
    }
    
    /**
     * 画面で入力した内容からKStyykを生成して返します。
     * @return KStyyk
     */
    private KStyyk getMappingKStyyk() {
        // The reservation header is built entirely by the tab panel from its fields.
        return getSinseNaiyoTabPanel().mappingToKStyyk();
    }
    
    /**
     * 画面の情報からKStymの必要情報を生成します。
     * 
     * @return 施設予約マスタデータ
     */
    private List<KStyym> getMappingKStyymList() {
        // One KStyym per table row in data-list order; the key copies date, facility code, start
        // and end time from the view row, and the reservation ID is filled in after the service
        // call.
        List<KStyym> resultList = new ArrayList<KStyym>();
        for (YoyakuInfoResponse response : getYoyakuMeisaiListTable().getDataList()) {
            KStyymviw kStyymviw = response.getkStyymviw();
            KStyym kStyym = new KStyym();
            KStyymPK kStyymPK = new KStyymPK();
            kStyymPK.setSstyykdy(kStyymviw.getComp_id().getSstyykdy());
            kStyymPK.setSisetucd(kStyymviw.getComp_id().getSisetucd());
            kStyymPK.setStime(kStyymviw.getComp_id().getStime());
            kStyymPK.setEtime(kStyymviw.getComp_id().getEtime());
            kStyym.setComp_id(kStyymPK);
            // 施設予約ステータス
            if (("").equals(StringUtil.nullToEmpty(kStyymviw.getStykjtkn()))) {
                kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
            } else {
                kStyym.setStykjtkn(kStyymviw.getStykjtkn());
            }
            // Each slot gets its own empty header object, not the one from getMappingKStyyk.
            kStyym.setKStyyk(new KStyyk());
            resultList.add(kStyym);
        }

        return resultList;
    }

    /**
     * 画面の情報からKStymの必要情報を生成します。
     * この時点のステータスがNULLか空の場合は、新規追加と判断して抽出します。
     * 
     * @return 施設予約マスタデータ
     */
    private List<KStyym> getMappingNewKStyymList() {
        // Same mapping as getMappingKStyymList but only for rows with null or empty status; for
        // statuses null, X and "" it returns two entries, both with the application status.
        List<KStyym> resultList = new ArrayList<KStyym>();

        List<YoyakuInfoResponse> list = getYoyakuMeisaiListTable().getDataList();

        for (YoyakuInfoResponse response : list) {
            if (!(("").equals(StringUtil.nullToEmpty(response.getkStyymviw().getStykjtkn())))) {
                continue;
            }
            KStyymviw kStyymviw = response.getkStyymviw();
            KStyym kStyym = new KStyym();
            KStyymPK kStyymPK = new KStyymPK();
            kStyymPK.setSstyykdy(kStyymviw.getComp_id().getSstyykdy());
            kStyymPK.setSisetucd(kStyymviw.getComp_id().getSisetucd());
            kStyymPK.setStime(kStyymviw.getComp_id().getStime());
            kStyymPK.setEtime(kStyymviw.getComp_id().getEtime());
            kStyym.setComp_id(kStyymPK);
            kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
            kStyym.setKStyyk(new KStyyk());
            resultList.add(kStyym);
        }

        return resultList;
    }
    
    /**
     * 施設予約(推薦)情報のServiceを返します。
     * 
     * @return 施設予約(推薦)情報Service
     */
    protected SistSytuAppService getSistSytuAppService() {
        // Looked up in the registry on every call, not cached in the dialog.
        return ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class);
    }
    
    /**
     * 予約整合性チェックServiceを返します。
     * 
     * @return 予約整合性チェックService
     */
    protected YoyakuCheckAppService getYoyakuCheckAppService() {
        // Used by both the duplicate check and the permission check.
        return ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
    }

    /**
     * 施設予約登録更新Serviceを返します。
     * 
     * @return 施設予約登録更新Service
     */
    protected YoyakuEntryAppService getYoyakuEntryAppService() {
        // Used only by updateBtnActionPerformed.
        return ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
    }

    /**
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        // True only after the close button or the window close; false after a successful update.
        return cancelFlg;
    }

    /**
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return bunkatugoList
     */
    public List<SistSytuFindResponse> getBunkatugoList() {
        // Null until an update succeeds.
        return bunkatugoList;
    }

    /**
     * 分割元予約IDを取得します。
     * @return 分割元予約ID。
     */
    protected Long getOldSstyykid() {
        // Passed to both the duplicate check and createYoyakuBunkatu.
        return oldSstyykid;
    }

    /**
     * 分割元予約IDを設定します。
     * @param oldSstyykid 分割元予約ID。
     */
    protected void setOldSstyykid(Long oldSstyykid) {
        // Stored as given; it is read only during update.
        this.oldSstyykid = oldSstyykid;
    }

    /**
     * 分割元KStyymリストを取得します。
     * @return 分割元KStyymリスト。
     */
    protected List<KStyym> getInitKStyymList() {
        // Passed unchanged to createYoyakuBunkatu with the new slots.
        return initKStyymList;
    }

    /**
     * 分割元KStyymリストを設定します。
     * @param initKStyymList 分割元KStyymリスト。
     */
    protected void setInitKStyymList(List<KStyym> initKStyymList) {
        // Stored as given.
        this.initKStyymList = initKStyymList;
    }

}
