/*
 * Shows a modal confirmation dialog that lists the selected class sessions and offers one commit
 * action, chosen by the display mode and the Kyomu option link setting. The actions are: register
 * without linkage, open the posting dialog for a linked registration, or cancel with or without
 * linkage. The constructors store the mode, the list and the optional update request, then
 * initialize builds the lazily created panels, table and buttons and loads the list into the
 * table. Each commit action asks the user to confirm, calls a registration service and reports
 * failures in the message panel. The cancel flag is set true when the user closes the dialog and
 * false after a completed cancel or unlinked registration.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.ui.swing;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuRegistAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRegistDataRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuUpdateNaiyoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 休講／補講登録確認ダイアログ<br>
 */
public class JgyoKyiuKakuninDialog extends CDialog {

    private static final long serialVersionUID = -7943880456499887278L;

    /**
     * 確認画面モード
     */
    public static enum KAKUNIN_HYOJI_MODE_TYPE {
        /** 休講／補講登録確認 */
        TOROKU,
        /** 取消（未連携） */
        TORIKESI_UPDATE,
        /** 取消（連携） */
        TORIKESI_TORIKESU;
    }

    /** ロガー */
    private static final Logger logger = Logger
            .getLogger(JgyoKyiuKakuninDialog.class);

    /** 半角,区切り */
    private static final String HAN_COMMA = ",";

    /** 登録時ラベル用時間割のフォーマット */
    private static final String TOROKU_JIKANWARI_FORMAT = "%s(%s)";

    /** 教務オプション連携の設定キー */
    private static final String RENKEI_WKYMU = "renkeiWkymu";

    /** 保持確認画面モード */
    private KAKUNIN_HYOJI_MODE_TYPE hyojiModeType;

    /**
     * Rows shown in the table. The same list reference, not a copy, is passed to the registration
     * services and used to build the posting labels, so changes made by the caller after
     * construction are visible here.
     */
    private List<JgyoKyiuResponse> selectedJyugyoList;

    /**
     * Layout components. Each is created once by its getter on first call and reused after that.
     */
    private CPanel mainContentPane = null;
    private JSplitPane mainSplitPane = null;
    private CPanel mainPanel = null;
    private MessagePanel messagePanel = null;

    private CPanel jgyoScheduleDetailPanel = null;

    private CPanel jgyoScheduleDetailTablePanel = null;

    /**
     * Built by getJgyoScheduleDetailListTable. Its columns depend on the display mode and the link
     * setting at the moment it is first created.
     */
    private CFixedColumnTable<JgyoKyiuResponse> jgyoScheduleDetailListTable = null;

    /** 表示チェックボックス */
    private CCheckBox jgyoScheduleDetailListTableCheckBox = null;

    /** 休講／補講登録更新内容リクエスト */
    private JgyoKyiuTorokuUpdateNaiyoRequest torokuUpdateNaiyoJyugyoRequest;

    /** 登録(連携)ボタン */
    private CButton torokuRenkeUpdateButton;
    /** 取消（更新）ボタン */
    private CButton torikesiUpdateButton;
    /** 取消（取消）ボタン */
    private CButton torikesiTorikesuButton;

    /** 休講／補講登録(未連携)ボタン */
    private CButton torokuUpdateButton;

    /** 閉じる ボタン */
    private CButton closeButton;

    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg;

    /**
     * コンストラクタ<br>
     * 休講／補講登録確認ダイアログを生成する<br>
     *
     */
    public JgyoKyiuKakuninDialog(KAKUNIN_HYOJI_MODE_TYPE hyojiModeType,
            List<JgyoKyiuResponse> selectedJyugyoList) {
        super();

        // Must be assigned before initialize runs, because the lazily built title, table columns
        // and button visibility all read hyojiModeType.
        this.hyojiModeType = hyojiModeType;

        this.selectedJyugyoList = selectedJyugyoList;

        // Builds the whole component tree and loads selectedJyugyoList into the table, so the list
        // must be set first.
        initialize();
    }

    /**
     * コンストラクタ<br>
     * @param hyojiModeType hyojiModeType
     * @param selectedJyugyoList selectedJyugyoList
     * @param torokuUpdateNaiyoJyugyoRequest 休講／補講登録更新内容リクエスト
     */
    public JgyoKyiuKakuninDialog(KAKUNIN_HYOJI_MODE_TYPE hyojiModeType,
            List<JgyoKyiuResponse> selectedJyugyoList,
            JgyoKyiuTorokuUpdateNaiyoRequest torokuUpdateNaiyoJyugyoRequest) {
        // Also keeps the update request, which the unlinked registration and the posting dialog
        // read. The other constructor leaves it null, and getMappingToTorokuGamenResponse
        // dereferences it.
        super();

        this.torokuUpdateNaiyoJyugyoRequest = torokuUpdateNaiyoJyugyoRequest;

        this.hyojiModeType = hyojiModeType;

        this.selectedJyugyoList = selectedJyugyoList;

        initialize();
    }

    /**
     * 確認画面モードが想定外のものである場合、ログを出力する
     * @param hyojiModeType 確認画面モード
     */
    protected void outHyojiModeTypeWarnLog(KAKUNIN_HYOJI_MODE_TYPE hyojiModeType) {
        // The enum has exactly three constants, so this warning fires only when hyojiModeType is
        // null.
        if (!KAKUNIN_HYOJI_MODE_TYPE.TOROKU.equals(hyojiModeType)
                && !KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_UPDATE.equals(hyojiModeType)
                && !KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_TORIKESU.equals(hyojiModeType)) {
            logger.warn(MessageManager.getMessage("jgyokyiu.warning.not.toroku.torikesi", new Object[] { StringUtil.nullToEmpty(hyojiModeType)}));
        }
    }

    /**
     * This method initializes ダイアログ<br>
     */
    protected void initialize() {

        // 確認画面モードが想定外のものである場合、ログを出力する
        outHyojiModeTypeWarnLog(hyojiModeType);

        // The cancel modes get the cancel title and TOROKU gets the registration title. A null
        // mode matches neither branch, so no title is set for it.
        if (isTorikesiGamen()) {

            // 取消の場合
            this.setTitle(MessageManager.getMessage("jgyokyiu.dialog.kakunin.title.torikesi"));
        } else if (KAKUNIN_HYOJI_MODE_TYPE.TOROKU.equals(hyojiModeType)) {

            // 登録の場合
            this.setTitle(MessageManager
                    .getMessage("jgyokyiu.dialog.kakunin.title.toroku"));

        }

        // Fixed dialog size with resizing disabled, so the absolute child positions below stay
        // valid.
        this.setSize(new Dimension(930, 519));
        this.setModal(true);
        this.setResizable(false);
        // Closing through the window frame disposes the dialog; the listener added below also
        // marks it as cancelled.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setContentPane(getMainContentPane());

        // The table already exists here because getMainContentPane above built it through the
        // getter chain.
        getJgyoScheduleDetailListTable().getTable().setDataList(
                selectedJyugyoList);

        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // The flag is set after dispose, and callers read it only through isCancelFlg, so
                // a close from the frame reads as cancelled, the same as the close button.
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes ダイアログのコンテンツ・ペイン<br>
     *
     * @return CPanel ダイアログのコンテンツ・ペイン
     */
    protected CPanel getMainContentPane() {
        // Created once; later calls return the same pane with the split pane already added.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * This method initializes スプリットペイン<br>
     *
     * @return JSplitPane スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(0, 0));
            mainSplitPane.setSize(new Dimension(923, 489));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(423);
            // Disabling the split pane fixes the divider at 423, so the message panel area below
            // cannot be resized.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes 上部<br>
     *
     * @return CPanel 上部
     */
    protected CPanel getMainPanel() {
        // All five buttons are added. Their visibility rules make the four commit buttons mutually
        // exclusive, and three of them share one position, so at most one commit button shows
        // beside the close button.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getJgyoScheduleDetailPanel(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getTorokuUpdateButton(), null);
            mainPanel.add(getTorokuRenkeUpdateButton(), null);
            mainPanel.add(getTorikesiUpdateButton(), null);
            mainPanel.add(getTorikesiTorikesuButton(), null);

        }
        return mainPanel;
    }

    /**
     * This method initializes 授業休講状態一覧パネル<br>
     *
     * @return CPanel
     */
    protected CPanel getJgyoScheduleDetailPanel() {
        if (jgyoScheduleDetailPanel == null) {
            jgyoScheduleDetailPanel = new CPanel();
            // The list title follows the mode: a cancel-target heading for either cancel mode,
            // otherwise the suspension-target heading, which also covers a null mode.
            if (isTorikesiGamen()) {
                jgyoScheduleDetailPanel
                        .setTitleLetterMessage("jgyokyiu.kakunin.title.torikesitaisyoitiran");
            } else {
                jgyoScheduleDetailPanel
                        .setTitleLetterMessage("jgyokyiu.kakunin.title.kyukotaisyoitiran");
            }
            jgyoScheduleDetailPanel.setLocation(new Point(9, 6));
            jgyoScheduleDetailPanel.setSize(new Dimension(906, 381));
            jgyoScheduleDetailPanel.add(getJgyoScheduleDetailTablePanel(), null);
        }
        return jgyoScheduleDetailPanel;
    }

    /**
     * This method initializes 授業休講状態一覧表<br>
     *
     * @return CPanel
     */
    protected CPanel getJgyoScheduleDetailTablePanel() {
        if (jgyoScheduleDetailTablePanel == null) {
            jgyoScheduleDetailTablePanel = new CPanel();
            jgyoScheduleDetailTablePanel.setLocation(new Point(9, 15));
            jgyoScheduleDetailTablePanel.setSize(new Dimension(888, 357));
            jgyoScheduleDetailTablePanel.add(getJgyoScheduleDetailListTable(),
                    null);
        }
        return jgyoScheduleDetailTablePanel;
    }

    /**
     * 確認ダイアログが「取消」のものであるか判定する
     * @return trueの場合は「取消」
     */
    protected boolean isTorikesiGamen() {
        // True only for TORIKESI_UPDATE or TORIKESI_TORIKESU. A null mode gives false, so null is
        // laid out like TOROKU.
        return KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_UPDATE.equals(hyojiModeType)
                || KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_TORIKESU
                        .equals(hyojiModeType);
    }

    /**
     * This method initializes 授業データ表<br>
     *
     * @return CFixedColumnTable
     */
    protected CFixedColumnTable<JgyoKyiuResponse> getJgyoScheduleDetailListTable() {
        // Built once. The column set, widths and fixed-column count depend on both isTorikesiGamen
        // and isKyomuOpRenkei, evaluated here at creation time.
        if (jgyoScheduleDetailListTable == null) {

            jgyoScheduleDetailListTable = new CFixedColumnTable<JgyoKyiuResponse>();

            final CFixedColumnTable<JgyoKyiuResponse> table = jgyoScheduleDetailListTable;

            table.setLocation(new Point(0, 0));
            table.setSize(new Dimension(888, 357));

            table.getTable().setRowSelectionAllowed(true);
            // Single selection matters because the posting-reference action opens the dialog for
            // the one selected row.
            table.getTable().setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            table.getTable().setRowHeight(21);

            // 取消の場合かつ教務オプション連携の場合
            if (isKyomuOpRenkei() && isTorikesiGamen()) {

                table.getTable().addInputItem("", "",
                        new InputComponentCreator<JgyoKyiuResponse>() {

                            @Override
                            public JComponent create(int row,
                                    String propertyName,
                                    ItemPropertyOperator<JgyoKyiuResponse> operator,
                                    JgyoKyiuResponse data) {
                                // The row index is passed along, but the button's listener does
                                // not use it; showTorikesiKyukoKeijiDialog reads the table's
                                // current selection instead.
                                return createKeijiInfometionButton(row);
                            }
                        });
            }

            // Common columns in display order: day, period code, course code, name, teacher,
            // session status (jgyjtikn), then the optional posting status and the faculty info
            // column.
            table.getTable().addItem("jgyokyiu.ilabel.sstyykdy",
                    "hyojiSstyykdy");
            table.getTable().addCodeItem("jgyokyiu.ilabel.jigencd",
                    "jigencd",
                    KubunKyomu.CODE_JIGEN);
            table.getTable().addItem("jgyokyiu.ilabel.kougicd",
                    "kougicd");
            table.getTable().addItem("jgyokyiu.ilabel.rsunam_c",
                    "rsunamC");
            table.getTable().addItem("sistsyku.ilabel.ssktantoinfo",
                    "hyojiSsktanto");
            table.getTable().addItem("sistsyku.ilabel.jgyjtikn",
                    "jgyjtikn");

            // 教務オプション連携の場合
            if (isKyomuOpRenkei()) {
                // The posting status column is inserted between session status and faculty info
                // only when linkage is on.
                table.getTable().addItem("sistsyku.ilabel.keijistatus",
                        "hyojiKeijiStatus");
            }

            table.getTable().addItem("sistsyku.ilabel.kyostinfo",
                    "hyojiKyost");

            // 列幅と固定列数を決定する
            int[] size;
            int koteColumnCount;
            // Each width array has one entry per column added above. For example, cancel mode
            // without linkage has day, period, course, name, teacher, status and faculty: 7
            // columns, matching the 7 widths.
            if (isTorikesiGamen()) {

                // 教務オプション連携の場合
                if (isKyomuOpRenkei()) {
                    // Cancel with linkage: button, day, period, course, name, teacher, status,
                    // posting status, faculty = 9 columns. The first six stay fixed, so the status
                    // column is at index 6.
                    size = new int[] { 20, 90, 70, 70, 200, 190, 30, 80, 135 };
                    koteColumnCount = 6;
                } else {
                    // Cancel without linkage: 7 columns with no button or posting status column.
                    // Five fixed columns put status at index 5.
                    size = new int[] { 90, 70, 70, 220, 220, 30, 185 };
                    koteColumnCount = 5;
                }

            } else {

                // 教務オプション連携の場合
                if (isKyomuOpRenkei()) {
                    // Registration with linkage adds only the posting status column, giving 8
                    // widths. Status stays at index 5 because there is no button column.
                    size = new int[] { 90, 70, 70, 200, 190, 30, 80, 155 };
                } else {
                    size = new int[] { 90, 70, 70, 220, 220, 30, 185 };
                }
                koteColumnCount = 5;
            }

            // In all four layouts, status is the first column after the fixed block, so index
            // koteColumnCount always selects the session status column for the icon renderer.
            table.setFixedColumns(koteColumnCount);
            table.getTable().setColumnWidth(size);
            table
                    .getTable()
                    .getColumnModel()
                    .getColumn(koteColumnCount)
                    .setCellRenderer(new JyugyoStatusRenderer());

            // Called after the columns, widths, fixed count and renderer are configured.
            table.buildTable();

            jgyoScheduleDetailListTable = table;
        }
        return jgyoScheduleDetailListTable;
    }

    /**
     * 掲示情報参照ボタンの生成処理
     *
     * @param row 行
     */
    protected CButton createKeijiInfometionButton(int row) {

        // 掲示情報参照ボタンを作成
        CButton button = new CButton();
        // The icon's resource path comes from a message key, so a missing resource makes
        // getResource return null and the ImageIcon constructor fail when the row button is
        // created.
        ImageIcon icon = new ImageIcon(getClass().getResource(
                MessageManager.getMessage("button.select.img")));
        button.setIcon(icon);
        // The button is sized exactly to the icon so it fits the 20-pixel leading column.
        button.setPreferredSize(new Dimension(icon.getIconWidth(), icon
                .getIconHeight()));
        button.setSize(icon.getIconWidth(), icon.getIconHeight());

        // ボタンにリスナーを追加
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Opens the posting dialog read-only (SANSYO) for the selected row.
                showTorikesiKyukoKeijiDialog(JgyoKyiuKyukoKeijiDialog.KEIJI_HYOJI_MODE_TYPE.SANSYO);
            }
        });

        return button;
    }

    /**
     * 取消画面の休講／補講掲示ダイアログを表示する
     *
     * @param hyojiModeType 表示モードタイプ
     */
    protected boolean showTorikesiKyukoKeijiDialog(
            JgyoKyiuKyukoKeijiDialog.KEIJI_HYOJI_MODE_TYPE hyojiModeType) {
        // 選択されたデータを取得する
        int row = (int) getJgyoScheduleDetailListTable().getTable()
                .getSelectedRow();
        // getSelectedRow returns -1 when no row is selected; that value is passed straight to
        // getData.
        JgyoKyiuResponse selectedJyugyo = (JgyoKyiuResponse) getJgyoScheduleDetailListTable()
                .getTable().getData((int) row);

        // 取消画面から休講／補講掲示ダイアログに引き継ぐデータを取得する
        JgyoKyiuKeijiResponse mappingKeijiTorikesi = getJgyoKyiuAppService()
                .getMappingToTorikesiGamenResponse(selectedJyugyo);

        // 掲示情報ダイアログを表示する
        JgyoKyiuKyukoKeijiDialog gamen = new JgyoKyiuKyukoKeijiDialog(
                hyojiModeType);

        // 画面引き継ぎデータを設定する
        gamen.mappingFromResponse(mappingKeijiTorikesi);

        // 画面コンポーネントの設定
        gamen.setEnabled();
        // 画面の表示
        gamen.setVisibled();

        // Centred on this dialog and made modal before setVisible, so setVisible(true) blocks
        // until the posting dialog closes.
        gamen.setLocationRelativeTo(this);
        gamen.toFront();

        gamen.setModal(true);

        gamen.setVisible(true);

        // Always returns false; the caller ignores the value.
        return false;
    }

    /**
     *  確認画面から休講／補講掲示ダイアログを表示する
     *
     * @param hyojiModeType 表示モードタイプ
     */
    protected boolean showTorokuKyukoKeijiDialog(
            JgyoKyiuKyukoKeijiDialog.KEIJI_HYOJI_MODE_TYPE hyojiModeType) {
        // 確認画面から休講／補講掲示ダイアログに引き継ぐデータを取得する
        JgyoKyiuKeijiResponse KeijiToroku = getMappingToTorokuGamenResponse(
                torokuUpdateNaiyoJyugyoRequest, selectedJyugyoList);

        // 休講／補講掲示ダイアログを表示する
        JgyoKyiuKyukoKeijiDialog gamen = new JgyoKyiuKyukoKeijiDialog(
                hyojiModeType, selectedJyugyoList, torokuUpdateNaiyoJyugyoRequest);

        // 画面引き継ぎデータを設定する
        gamen.mappingFromResponse(KeijiToroku);

        // 画面コンポーネントの設定
        gamen.setEnabled();
        // 画面の表示
        gamen.setVisibled();

        gamen.setLocationRelativeTo(this);
        gamen.toFront();

        gamen.setModal(true);

        // Blocks here while the modal posting dialog is open.
        gamen.setVisible(true);

        // 掲示ダイアログがキャンセルされなかった場合は本ダイアログも閉じる
        if (!gamen.isCancelFlg()) {
            dispose();
        }

        // Always returns false; the listener ignores the value.
        return false;
    }

    /**
     * チェックボックスの表示判断
     *
     * @param response 授業
     * @return チェックボックス
     */
    protected CCheckBox getJgyoScheduleDetailListTableCreateCheckBox(
            JgyoKyiuResponse response) {
        // A new check box is created and stored in the field on every call, even when the method
        // then returns null.
        jgyoScheduleDetailListTableCheckBox = new CCheckBox();
        jgyoScheduleDetailListTableCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        jgyoScheduleDetailListTableCheckBox.setSize(new Dimension(29, 21));

        // 授業状態が対象外の場合はチェックボックスを返さない
        if (KubunJikan.JYUGYO_STATUS_TUJYO.getValue().equals(
                response.getJgyjtikn())
                || KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue().equals(
                        response.getJgyjtikn())
                || KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(
                        response.getJgyjtikn())) {
        } else {
            return null;
        }

        jgyoScheduleDetailListTableCheckBox.setVisible(true);
        return jgyoScheduleDetailListTableCheckBox;
    }

    /**
     * 休補講登録確認 授業状態一覧 授業状態列のセルレンダラー.<br>
     */
    protected class JyugyoStatusRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 638206720891534991L;

        /**
         * コンストラクタ.<br>
         */
        public JyugyoStatusRenderer() {
            super();
        }

        /*
         * (非 Javadoc)
         *
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
         *      java.lang.Object, boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // The cell value is expected to be the status code string; a non-String value would
            // throw ClassCastException.
            String status = (String) value;

            // A new opaque label is built for every cell. Selection and focus arguments are not
            // used, so a selected row's status cell is drawn the same as an unselected one.
            JLabel renderer = new JLabel();
            renderer.setOpaque(true);

            // An empty or null status leaves the label blank with no icon.
            if (StringUtil.notEmpty(status)) {
                // 授業状態区分値を取得
                Kubun kubun = KubunJikanCategory.JYUGYO_STATUS.getKubun(status);

                // アイコンを設定する
                renderer.setIcon(resolveIcon(kubun));
                renderer.setHorizontalAlignment(SwingConstants.CENTER);
            }
            return renderer;
        }

        /**
         * 区分に対するアイコンURLより、アイコンを生成して返す.<br>
         *
         * @param kubun 対象区分
         * @return アイコン.
         */
        protected Icon resolveIcon(Kubun kubun) {
            // The icon path is looked up under a message key built from the status kubun's defined
            // name. For example, a defined name X gives the key
            // JyugyoStatusKubunPropertyOperator.icon.X.
            final String key = String
                    .format(
                            "JyugyoStatusKubunPropertyOperator.icon.%s",
                            kubun.getDefinedName());
            // A status with no configured icon key renders with no icon instead of failing.
            if (!MessageManager.hasMessage(key)) {
                return null;
            }

            final String url = MessageManager.getMessage(key);

            return resolveIcon(url);
        }

        /**
         * アイコンURLからアイコンを生成する.
         *
         * @param urlString アイコンURL
         * @return アイコン
         */
        protected Icon resolveIcon(String urlString) {
            // Resolved relative to the renderer class; a path that finds no resource yields a null
            // icon.
            final URL url = getClass().getResource(urlString);
            if (null == url) {
                return null;
            }
            return new ImageIcon(url);
        }

    }

    /*
     * 閉じるボタン押下時の処理
     */
    protected void closeButtonAction() {
        // The flag is set before dispose, so a caller waiting on this modal dialog sees it as
        // cancelled.
        setCancelFlg(true);
        dispose();
    }

    /**
     * @return the messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registered as the dialog's message viewer; the commit handlers clear it and add
            // errors through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * (確認画面または取消画面)教務オプション連携を判定する
     *
     * @return　trueの場合には教務オプション連携
     */
    public boolean isKyomuOpRenkei() {
        // Linkage is on only when the renkeiWkymu setting in the timetable operation section
        // equals FLAG_ON's value. A missing or other value counts as off. The setting is re-read
        // on every call.
        return KubunCommon.FLAG_ON.getValue().equals(
                UserManager.get().getEnv().getString(
                        KubunCommon.UNYOU_JIKANWARI, RENKEI_WKYMU));
    }

    /**
     * 休補講登録申請アプリケーションサービスを取得する
     *
     * @return 休補講登録申請アプリケーションサービス
     */
    protected JgyoKyiuAppService getJgyoKyiuAppService() {
        // The service is looked up from the registry on each call rather than cached.
        return ApplicationServiceRegistry
                .getServiceObject(JgyoKyiuAppService.class);
    }

    /**
     * 休補講登録申請登録サービスを取得する
     *
     * @return 休補講登録申請登録サービス
     */
    protected JgyoKyiuRegistAppService getJgyoKyiuRegistAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(JgyoKyiuRegistAppService.class);
    }

    /**
     * This method initializes 登録（連携）ボタン ボタン
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton 登録（連携）ボタン ボタン
     */
    protected CButton getTorokuRenkeUpdateButton() {
        if (torokuRenkeUpdateButton == null) {
            torokuRenkeUpdateButton = new CButton();
            // Shares its position with the other commit buttons; only the visibility rules below
            // keep them from overlapping.
            torokuRenkeUpdateButton.setLocation(new Point(761, 391));
            torokuRenkeUpdateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            torokuRenkeUpdateButton.setMessage("jgyokyiu.button.torokurenkeupdate");
            // Shown only for TOROKU with linkage; its unlinked counterpart uses the opposite link
            // test, so exactly one of the two shows in TOROKU mode.
            if (KAKUNIN_HYOJI_MODE_TYPE.TOROKU.equals(hyojiModeType) && isKyomuOpRenkei()) {
                torokuRenkeUpdateButton.setVisible(true);
            } else {
                torokuRenkeUpdateButton.setVisible(false);
            }
            torokuRenkeUpdateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // 休講掲示画面を表示する
                    showTorokuKyukoKeijiDialog(JgyoKyiuKyukoKeijiDialog.KEIJI_HYOJI_MODE_TYPE.TOROKU);
                }
            });
        }
        return torokuRenkeUpdateButton;
    }

    /**
     * This method initializes 取消（更新）ボタン ボタン
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton 取消（更新）ボタン ボタン
     */
    protected CButton getTorikesiUpdateButton() {
        if (torikesiUpdateButton == null) {
            torikesiUpdateButton = new CButton();
            torikesiUpdateButton.setLocation(new Point(761, 391));
            torikesiUpdateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            torikesiUpdateButton
                    .setMessage("jgyokyiu.button.torikesitorikesu");
            // Shown only in TORIKESI_UPDATE mode, the unlinked cancel.
            if (KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_UPDATE.equals(hyojiModeType)) {
                torikesiUpdateButton.setVisible(true);
            } else {
                torikesiUpdateButton.setVisible(false);
            }
            torikesiUpdateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 取消（更新）が押下された場合の処理
                    torikesiUpdateButtonActionPerformed();
                }
            });
        }
        return torikesiUpdateButton;
    }

    /**
     * This method initializes 取消（取消）ボタン ボタン
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton 取消（取消）ボタン ボタン
     */
    protected CButton getTorikesiTorikesuButton() {
        if (torikesiTorikesuButton == null) {
            torikesiTorikesuButton = new CButton();
            torikesiTorikesuButton.setLocation(new Point(761, 391));
            torikesiTorikesuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            torikesiTorikesuButton
                    .setMessage("jgyokyiu.button.torikesitorikesu");
            // Shown only in TORIKESI_TORIKESU mode, the linked cancel.
            if (KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_TORIKESU.equals(hyojiModeType)) {
                torikesiTorikesuButton.setVisible(true);
            } else {
                torikesiTorikesuButton.setVisible(false);
            }
            torikesiTorikesuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 取消（取消）が押下された場合の処理
                    torikesiTorikesuButtonActionPerformed();
                }
            });
        }
        return torikesiTorikesuButton;
    }

    /**
     * 取消（更新）ボタン押下時の処理
     */
    protected void torikesiUpdateButtonActionPerformed() {

        // 確認メッセージを表示する
        int result = JOptionPane
                .showConfirmDialog(
                        this,
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.mirenke.start.message"),
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.mirenke.start.title"),
                        JOptionPane.YES_NO_OPTION);

        // Both No and closing the confirmation return without calling any service or changing the
        // flag.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // 未連携の取消処理を行う。
            getMessageViewer().clear();
            // A false result is reported as an exclusive-control error and the dialog stays open,
            // so the user can close it or retry.
            if (!getJgyoKyiuRegistAppService()
                    .torikesiJyugyoData(selectedJyugyoList)) {
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager
                                .getMessage("jgyokyiu.exclusive.errormessage"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        } catch (Exception e) {
            // Any exception is logged and shown as a data-changed error. The dialog stays open and
            // the cancel flag is unchanged.
            this.outputErrorLog(e);
            getMessageViewer().clear();
            MessageUtil
                    .addErrorMessage(
                            getMessageViewer(),
                            this,
                            MessageManager
                                    .getMessage("jgyokyiu.exclusive.change.errormessage"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 正常表示メッセージを出力し、処理を終了する
        JOptionPane
                .showMessageDialog(
                        this,
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.mirenke.end.message"),
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.mirenke.end.title"),
                        JOptionPane.INFORMATION_MESSAGE);

        // 未連携の取消処理が実施された場合のみ、フラグをfalseとする
        setCancelFlg(false);
        // Reached only after the service returned true and the completion message was
        // acknowledged.
        dispose();
    }

    /**
     * 取消（取消）ボタン押下時の処理
     */
    protected void torikesiTorikesuButtonActionPerformed() {

        // 確認メッセージを表示する
        int result = JOptionPane
                .showConfirmDialog(
                        this,
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.renke.start.message"),
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.renke.start.title"),
                        JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // 取消連携処理を行う。
            getMessageViewer().clear();
            // Same flow as the unlinked cancel, but it calls the posting-delete update service and
            // uses the linked message keys.
            if (!getJgyoKyiuRegistAppService().updateDeleteKeiji(
                    selectedJyugyoList)) {
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager
                                .getMessage("jgyokyiu.exclusive.errormessage"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        } catch (Exception e) {
            this.outputErrorLog(e);
            getMessageViewer().clear();
            MessageUtil
                    .addErrorMessage(
                            getMessageViewer(),
                            this,
                            MessageManager
                                    .getMessage("jgyokyiu.exclusive.change.errormessage"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 正常表示メッセージを出力し、処理を終了する
        JOptionPane
                .showMessageDialog(
                        this,
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.renke.end.message"),
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.torikesi.renke.end.title"),
                        JOptionPane.INFORMATION_MESSAGE);

        // 取消連携が実施された場合のみ、フラグをfalseとする
        setCancelFlg(false);
        // Reached only after the service reported success; the flag is false by then.
        dispose();
    }

    /**
     * This method initializes 閉じる
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // Sits at the left edge, apart from the commit buttons on the right.
            closeButton.setLocation(new Point(11, 391));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 閉じるボタン押下時の処理
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * This method initializes 休講／補講登録(未連携)ボタン ボタン
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton 休講／補講登録(未連携)ボタン ボタン
     */
    protected CButton getTorokuUpdateButton() {
        if (torokuUpdateButton == null) {
            torokuUpdateButton = new CButton();
            torokuUpdateButton.setLocation(new Point(761, 391));
            torokuUpdateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            torokuUpdateButton.setMessage("jgyokyiu.button.torokuupdate");
            // Shown only for TOROKU without linkage.
            if (KAKUNIN_HYOJI_MODE_TYPE.TOROKU.equals(hyojiModeType) && !isKyomuOpRenkei()) {
                torokuUpdateButton.setVisible(true);
            }else {
                torokuUpdateButton.setVisible(false);
            }
            torokuUpdateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 休講／補講登録(未連携)が押下された場合の処理
                    torokuUpdateButtonActionPerformed();
                }
            });
        }
        return torokuUpdateButton;
    }

    /**
     * 休講／補講登録(未連携)ボタン押下時の処理
     * 登録処理を実施する
     */
    protected void torokuUpdateButtonActionPerformed() {

        // 確認メッセージを表示する
        int result = JOptionPane
                .showConfirmDialog(
                        this,
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.toroku.mirenke.start.message"),
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.toroku.mirenke.start.title"),
                        JOptionPane.YES_NO_OPTION);

        // Declining the confirmation leaves everything unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // One request per selected session, each sharing the same update request object, which is
        // null when the two-argument constructor was used.
        List<JgyoKyiuRegistDataRequest> registList = new ArrayList<JgyoKyiuRegistDataRequest>();

        // 休講／補講登録用データへ変換する
        for (JgyoKyiuResponse jgyoData : selectedJyugyoList) {
            JgyoKyiuRegistDataRequest registRequest = new JgyoKyiuRegistDataRequest();
            registRequest
                    .setJgyoKyiuTorokuUpdateNaiyoRequest(torokuUpdateNaiyoJyugyoRequest);
            registRequest.setJyugyoResponse(jgyoData);
            registList.add(registRequest);
        }

        // Unlike the cancel handlers, this path checks no return value; only an exception counts
        // as failure.
        try {
            // 休講／補講情報を登録を行う。
            getJgyoKyiuRegistAppService().torokuJyugyoData(registList);
        } catch (Exception e) {
            // On failure the dialog stays open with the error shown and the cancel flag untouched.
            this.outputErrorLog(e);
            getMessageViewer().clear();
            MessageUtil
                    .addErrorMessage(
                            getMessageViewer(),
                            this,
                            MessageManager
                                    .getMessage("jgyokyiu.exclusive.change.errormessage"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 正常表示メッセージを出力し、処理を終了する
        JOptionPane
                .showMessageDialog(
                        this,
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.toroku.mirenke.end.message"),
                        MessageManager
                                .getMessage("jgyokyiu.message.kakunin.toroku.mirenke.end.title"),
                        JOptionPane.INFORMATION_MESSAGE);

        // 登録処理が実施された場合のみ、フラグをfalseとする
        setCancelFlg(false);
        // Disposed only after the registration service returned without an exception.
        dispose();
    }

    /**
     * エラーログを出力する
     *
     * @param e 例外
     */
    protected void outputErrorLog(Exception e) {

        // ログを出力する
        logger.error(e, String.format("%sが発生しました。", e.getClass()
                .getSimpleName()));
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        // True after the close button or a window close; false after a completed cancel or
        // unlinked registration. The field starts false.
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 確認画面から休講／補講掲示ダイアログに引き継ぐデータを取得する
     * @param torokuUpdateNaiyoJyugyoRequest 休講／補講登録更新内容リクエスト
     * @param selectedJyugyoList 休講／補講登録確認画面で表示されている授業リスト
     *
     * @return 確認画面から休講／補講掲示ダイアログに引き継ぐデータ
     */
    public JgyoKyiuKeijiResponse getMappingToTorokuGamenResponse(
            JgyoKyiuTorokuUpdateNaiyoRequest torokuUpdateNaiyoJyugyoRequest,
            List<JgyoKyiuResponse> selectedJyugyoList) {

        // 休講／補講掲示ダイアログに引き継ぐデータを作成する
        JgyoKyiuKeijiResponse registResuest = new JgyoKyiuKeijiResponse();

        // 登録時授業割
        registResuest.setLabelJikanwari(getTorokuLabelJikanwari(selectedJyugyoList));

        // 休講／補講日
        registResuest
                        .setLabelKyukoDay(getTorokuLabelKyukoDay(selectedJyugyoList));

        // 送信者名
        registResuest.setSndrNam(getLoginUserSndrnam());

        // 休講理由記号
        registResuest.setKkriyucd(null);

        // 休講事由
        registResuest.setKkriyu(null);

        // 休講理由（自由記入）
        registResuest.setKkriyukjkn(null);

        // 休講理由（自由記入）使用FLAG
        registResuest.setKkriyukjknFlg(false);

        // 補講必要区分
        registResuest.setKkhokokn(KubunPrtal.HOKOU_HOKOU_YES.getValue());

        // 掲示備考
        registResuest.setKeijibiko(torokuUpdateNaiyoJyugyoRequest.getBikoutxt());

        // メール転送区分：運用設定より取得
        registResuest.setMailfwkn(JWUnyouProperty.RENKEI_WKYMU_DEFAULT_TENSOU.getString());

        // 掲示日付・掲示時・掲示分：現在日時
        Date date = DateUtil.getNowSystemDate();
        // The posting date, hour and minute all come from one captured system time, so the three
        // fields agree.
        registResuest.setKeijdyF(date);
        registResuest.setKeijthF(DateUtil.getHourOfDay(date));
        registResuest.setKeijtmF(DateUtil.getMinute(date));

        // 管理用備考
        registResuest.setKanribiko(torokuUpdateNaiyoJyugyoRequest.getRemark());

        return registResuest;
    }

    /**
     * ラベル用時間割を生成する
     *
     * @return ラベル用時間割
     */
    protected String getTorokuLabelJikanwari(
            List<JgyoKyiuResponse> selectedJyugyoList) {

        StringBuilder jikawariSb = new StringBuilder();
        // Caches period names by period code, so the code service is called once per distinct
        // code.
        Map<String, String> jigenCodeMap = new HashMap<String, String>();
        for (JgyoKyiuResponse jyugyoData : selectedJyugyoList) {

            // 時限名称は時限コードごとに一度だけ取得する
            if (!jigenCodeMap.containsKey(jyugyoData.getJigencd())) {
                jigenCodeMap.put(jyugyoData.getJigencd(),
                        getCodeUtilityService().getCode(
                                KubunKyomu.CODE_JIGEN, jyugyoData.getJigencd()).getCodnamR());
            }

            // Each entry is appended as name(period name) plus a comma, for example A(P1),B(P1),
            // and the trailing comma is stripped below to give A(P1),B(P1).
            jikawariSb.append(String.format(TOROKU_JIKANWARI_FORMAT,
                    jyugyoData.getRsunamC(), jigenCodeMap
                            .get(jyugyoData.getJigencd()))).append(HAN_COMMA);
        }

        // 末尾の「,」を削除して返却する
        return StringUtil.removeLastCharacter(jikawariSb.toString());
    }

    /**
     *  ラベル用休補講日を生成する
     *
     * @return ラベル用休補講日
     */
    protected String getTorokuLabelKyukoDay(
            List<JgyoKyiuResponse> selectedJyugyoList) {

        // Builds the day label by joining each row's formatted date with commas.
        String resultStr = "";

        for (JgyoKyiuResponse jyugyoData : selectedJyugyoList) {
            // 連結符「,」を追加する
            if (StringUtil.notEmpty(resultStr)) {
                resultStr += HAN_COMMA;
            }
            resultStr += convertDateToString(jyugyoData
                    .getSstyykdy());
        }

        return resultStr;
    }


   /**
    * ログインユーザの送信者名を取得する。<br>
    * 所属１、所属２、所属３の順に、設定されている最初の所属のコード名称を返す。
    * 取得できない場合、nullを返す。
    * @return 送信者名
    */
    protected String getLoginUserSndrnam() {

        // Assumes the logged-in user is a KikanUser; any other user type throws ClassCastException
        // at this cast.
        String sybsycd1 = ((KikanUser)UserManager.get()).getSybsycd1();
        String sybsycd2 = ((KikanUser)UserManager.get()).getSybsycd2();
        String sybsycd3 = ((KikanUser)UserManager.get()).getSybsycd3();

        // Departments are tried in order 1, 2, 3. The first non-empty code wins, and later codes
        // are not looked up even if set.
        if (StringUtil.notEmpty(sybsycd1)) {
            return getCodeUtilityService().getCodnamC(
                    KubunCommon.CODE_SYOKUINBUSYO, sybsycd1);
        }

        if (StringUtil.notEmpty(sybsycd2)) {
            return getCodeUtilityService().getCodnamC(
                    KubunCommon.CODE_SYOKUINBUSYO, sybsycd2);
        }

        if (StringUtil.notEmpty(sybsycd3)) {
            return getCodeUtilityService().getCodnamC(
                    KubunCommon.CODE_SYOKUINBUSYO, sybsycd3);
        }

        // With all three codes empty the sender name is null.
        return null;
    }

    /**
     * 日付を「日付(曜日名)」の形式に変換する<br>
     *
     * @param date 日付
     * @return 変換後の文字列
     */
    protected String convertDateToString(Date date) {
        // A null date becomes an empty string, which getTorokuLabelKyukoDay relies on to skip the
        // comma.
        if (date == null) {
            return "";
        }

        // 曜日
        String yobi = KubunCommonCategory.YOBI.getKubun(
                convYobiIndexToYobiKn(DateUtil.getWeekIndex(date)))
                .getShortName();

        // Formats the date and appends the short weekday name in parentheses, giving
        // date(weekday).
        return String.format("%s(%s)", DateUtil.convertDateToString(date), yobi);
    }

    /**
     * 曜日の配列添字を曜日区分値に変換する、<br>
     * 但し、配列添字0は日曜日として扱う。
     *
     * @param yobiIdx 曜日の配列添字
     * @return 曜日区分値
     */
    protected static String convYobiIndexToYobiKn(int yobiIdx) {
        final String retYobi;
        // Index 0 maps to the Sunday kubun value; any other index is used as its own decimal
        // string. For example, 3 gives "3".
        if (yobiIdx == 0) {
            retYobi = KubunCommon.YOBI_SUN.getValue();
        } else {
            retYobi = new Integer(yobiIdx).toString();
        }

        return retYobi;
    }

    /**
     * コードユーティリティサービスを取得する
     *
     * @return コードユーティリティサービス
     */
    protected CodeUtilityService getCodeUtilityService() {
        // Looked up from the registry on each call; used for period names and department names.
        return ApplicationServiceRegistry
                .getServiceObject(CodeUtilityService.class);
    }

}
