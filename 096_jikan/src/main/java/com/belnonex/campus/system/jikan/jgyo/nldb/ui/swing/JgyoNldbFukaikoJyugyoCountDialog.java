/*
 * Shows a read-only list of lecture groups with their class counts, plus the course year/term
 * panel, the class period and the number of rows. Each component is created lazily by its getter:
 * the constructor calls initialize, which installs getMainPanel, and that getter creates every
 * child in turn. A caller fills the dialog through setMappingToGamen with a request and a response
 * list, then reads isCancelFlg once the dialog is disposed. The execute button only disposes,
 * while the cancel button and closing the window also set the flag. Two user-environment settings
 * decide whether the semester and notice-count columns exist.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * <PRE>
 * 授業件数一覧ダイアログクラス
 * </PRE>
 *
 */
public class JgyoNldbFukaikoJyugyoCountDialog extends CDialog {

    private static final long serialVersionUID = -2003644593293100923L;

    /**
     * Key looked up under KubunCommon.UNYOU_JIKANWARI by isKyomuOpRenkei; only a value equal to
     * FLAG_ON adds the notice-count column.
     */
    private static final String RENKEI_WKYMU = "renkeiWkymu";

    /**
     * Key looked up under KubunCommon.UNYOU_GAKUMU by isSeidoknSemester; only a value equal to
     * SEIDO_SEMESTER adds the semester column.
     */
    private static final String SEIDOKN = "seidokn";

    /**
     * Starts false. It becomes true only through setCancelFlg, which the cancel button and the
     * window-closing listener call; the execute button leaves it as it is, so a caller reading
     * false knows the dialog was confirmed.
     */
    private boolean cancelFlg;

    private com.belnonex.campus.framework.ui.swing.component.CPanel mainPanel;

    private com.belnonex.campus.framework.ui.swing.component.CPanel fukaikoJyugyoCountListPanel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel kikanCItemLabel;

    private RisyunenDisplayPanel risyunenDisplayPanel;

    private com.belnonex.campus.framework.ui.swing.component.CLabel kikanCLabel;

    private com.belnonex.campus.framework.ui.swing.component.CItemLabel targetCountCItemLabel;

    private com.belnonex.campus.framework.ui.swing.component.CLabel targetCountCLabel;

    private com.belnonex.campus.framework.ui.swing.component.CTableScrollPane fukaikoJyugyoCountListScrollPane;

    private CListTable<JgyoNldbKougiGroupResponse> fukaikoJyugyoCountListTable;

    private com.belnonex.campus.framework.ui.swing.component.CButton executeButton;

    private com.belnonex.campus.framework.ui.swing.component.CButton cancelButton;

    /**
     * ダイアログインスタンスを構築します。
     */
    public JgyoNldbFukaikoJyugyoCountDialog() {
        super();
        // Runs after super() so the frame exists before its size, title, content pane and listener
        // are set.
        initialize();
    }

    /**
     * <PRE>
     * このダイアログの初期化処理を行います。
     * </PRE>
     */
    protected void initialize() {
        // 画面共通設定
        this.setSize(700, 594);
        this.setTitle(MessageManager.getMessage("jgyonldb.title.fukaikojyugyocountdialog"));
        this.setContentPane(getMainPanel());
        this.setResizable(false);

        // Closing from the title bar is treated the same as pressing cancel, so the caller cannot
        // mistake it for a confirmation.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(final WindowEvent iWE) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * <PRE>
     * このダイアログのメインパネルプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getMainPanel() {
        // Each getter builds its component only on the first call and returns the same instance
        // afterwards, so the panel's add calls happen once and nothing is added twice.
        if (mainPanel == null) {
            mainPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
            mainPanel.setSize(new java.awt.Dimension(700, 594));
            mainPanel.add(getRisyunenDisplayPanel(), null);
            mainPanel.add(getKikanCItemLabel(), null);
            mainPanel.add(getKikanCLabel(), null);
            mainPanel.add(getTargetCountCItemLabel(), null);
            mainPanel.add(getTargetCountCLabel(), null);
            mainPanel.add(getFukaikoJyugyoCountListPanel(), null);
            mainPanel.add(getExecuteButton(), null);
            mainPanel.add(getCancelButton(), null);
        }
        return mainPanel;
    }

    /**
     * <PRE>
     * このダイアログの履修年度学期表示パネルプロパティを取得します。
     * </PRE>
     *
     * @return RisyunenDisplayPanel
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (risyunenDisplayPanel == null) {
            risyunenDisplayPanel = new RisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new java.awt.Point(9, 6));
            // Property names that SwingUtil.mappingComponentFromResponse uses when
            // setMappingToGamen maps the request onto this panel.
            risyunenDisplayPanel.setMappingName("risyunen", "semekikn");
        }
        return risyunenDisplayPanel;
    }

    /**
     * <PRE>
     * このダイアログの[期間]ラベルプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKikanCItemLabel() {
        if (kikanCItemLabel == null) {
            kikanCItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            kikanCItemLabel.setLocation(new java.awt.Point(348, 6));
            kikanCItemLabel.setMessage("jgyonldb.label.kikan");
        }
        return kikanCItemLabel;
    }

    /**
     * <PRE>
     * このダイアログの期間ラベルプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CLabel getKikanCLabel() {
        if (kikanCLabel == null) {
            kikanCLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            kikanCLabel.setLocation(new java.awt.Point(436, 6));
            kikanCLabel.setSize(new java.awt.Dimension(200, 21));
            // The shown text is set directly by setMappingToGamen from the formatted period, not
            // through this mapping.
            kikanCLabel.setMappingFromPropertyName("kikan");
        }
        return kikanCLabel;
    }

    /**
     * <PRE>
     * このダイアログの[対象件数]ラベルプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getTargetCountCItemLabel() {
        if (targetCountCItemLabel == null) {
            targetCountCItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            targetCountCItemLabel.setLocation(new java.awt.Point(9, 32));
            targetCountCItemLabel.setMessage("jgyonldb.label.targetcount");
        }
        return targetCountCItemLabel;
    }

    /**
     * <PRE>
     * このダイアログの対象件数ラベルプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CLabel getTargetCountCLabel() {
        if (targetCountCLabel == null) {
            targetCountCLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            targetCountCLabel.setLocation(new java.awt.Point(97, 32));
            targetCountCLabel.setSize(new java.awt.Dimension(73, 21));
            // The row count is written here by setMappingToGamen as a formatted message.
            targetCountCLabel.setMappingFromPropertyName("targetCount");
        }
        return targetCountCLabel;
    }

    /**
     * <PRE>
     * このダイアログの授業件数リストパネルプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected com.belnonex.campus.framework.ui.swing.component.CPanel getFukaikoJyugyoCountListPanel() {
        if (fukaikoJyugyoCountListPanel == null) {
            fukaikoJyugyoCountListPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
            fukaikoJyugyoCountListPanel.setBounds(new java.awt.Rectangle(2, 3, 689, 530));
            // The scroll pane's location (9, 58) is relative to this list panel, not to the main
            // panel.
            fukaikoJyugyoCountListPanel.add(getFukaikoJyugyoCountListScrollPane(), null);
        }
        return fukaikoJyugyoCountListPanel;
    }

    /**
     * <PRE>
     * このダイアログの授業件数リストスクロールペインプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected com.belnonex.campus.framework.ui.swing.component.CTableScrollPane getFukaikoJyugyoCountListScrollPane() {
        if (fukaikoJyugyoCountListScrollPane == null) {
            fukaikoJyugyoCountListScrollPane = new com.belnonex.campus.framework.ui.swing.component.CTableScrollPane();
            fukaikoJyugyoCountListScrollPane.setLocation(new java.awt.Point(9, 58));
            fukaikoJyugyoCountListScrollPane.setSize(new java.awt.Dimension(673, 467));
            // The table is created here, inside the scroll pane, the first time the scroll pane is
            // requested.
            fukaikoJyugyoCountListScrollPane.setViewportView(getFukaikoJyugyoCountListTable());
        }
        return fukaikoJyugyoCountListScrollPane;
    }

    /**
     * <PRE>
     * このダイアログの授業件数リストテーブルプロパティを取得します。
     * </PRE>
     *
     * @return CListTable
     */
    protected CListTable<JgyoNldbKougiGroupResponse> getFukaikoJyugyoCountListTable() {
        if (fukaikoJyugyoCountListTable == null) {
            fukaikoJyugyoCountListTable = new CListTable<JgyoNldbKougiGroupResponse>();
            fukaikoJyugyoCountListTable.setRowSelectionAllowed(true);
            fukaikoJyugyoCountListTable.setColumnSelectionAllowed(false);
            fukaikoJyugyoCountListTable.setEnabled(true);
            fukaikoJyugyoCountListTable.setRequestFocusEnabled(true);
            fukaikoJyugyoCountListTable.setOpaque(true);
            // Single selection and sorting are enabled, but nothing in this dialog reads the
            // selected row.
            fukaikoJyugyoCountListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            fukaikoJyugyoCountListTable.setShowGrid(true);
            fukaikoJyugyoCountListTable.setShowHorizontalLines(true);
            fukaikoJyugyoCountListTable.setShowVerticalLines(true);
            fukaikoJyugyoCountListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            fukaikoJyugyoCountListTable.setAutoResizeColumnWidth(false);
            fukaikoJyugyoCountListTable.setSortable(true);
            fukaikoJyugyoCountListTable.getTableHeader().setReorderingAllowed(false);
            // Columns are added in display order: lecture code, rsunam, the optional semester
            // column, kstnam, class count, then the optional notice count. The width arrays below
            // depend on this order.
            fukaikoJyugyoCountListTable.addItem("jgyonldb.label.kougicd", "kougicd");
            fukaikoJyugyoCountListTable.addItem("jgyonldb.label.rsunam", "rsunam");
            // This reads the environment setting again on each call, and the width choice below
            // reads it once more.
            if (isSeidoknSemester()) {
                fukaikoJyugyoCountListTable.addKubunItem("jgyonldb.label.semekikn", "semekikn", KubunCommonCategory.SEMESTER);
            }
            fukaikoJyugyoCountListTable.addItem("jgyonldb.label.kstnam", "kstnam");
            fukaikoJyugyoCountListTable.addItem("jgyonldb.label.jyugyocount", "jyugyoCount");
            if (isKyomuOpRenkei()) {
                fukaikoJyugyoCountListTable.addItem("jgyonldb.label.keijicount", "keijiCount");
            }

            // 列幅設定
            int[] size;
            // Each width array must hold exactly one entry per column added above: six when both
            // optional columns exist, five when only one exists and four when neither does. Every
            // array sums to 467. For example, dropping the notice column turns 157 and 200 into
            // 167 and 210, so its 20 is split between the two name columns.
            if (isSeidoknSemester() && isKyomuOpRenkei()) {
                size = new int[] { 40, 157, 30, 200, 20, 20 };
            } else if (isSeidoknSemester() && !isKyomuOpRenkei()) {
                size = new int[] { 40, 167, 30, 210, 20 };
            } else if (!isSeidoknSemester() && isKyomuOpRenkei()) {
                size = new int[] { 40, 172, 215, 20, 20 };
            } else {
                size = new int[] { 40, 182, 225, 20 };
            }
            fukaikoJyugyoCountListTable.setColumnWidth(size);

        }
        return fukaikoJyugyoCountListTable;
    }

    /**
     * <PRE>
     * このダイアログの[実行]ボタンプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected com.belnonex.campus.framework.ui.swing.component.CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
            executeButton.setLocation(new java.awt.Point(533, 535));
            // Confirming only disposes the dialog; cancelFlg stays false, and that is how the
            // caller tells this from a cancel.
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(final java.awt.event.ActionEvent iAE) {
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * <PRE>
     * このダイアログの[キャンセル]ボタンプロパティを取得します。
     * </PRE>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected com.belnonex.campus.framework.ui.swing.component.CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
            cancelButton.setLocation(new java.awt.Point(450, 535));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(final java.awt.event.ActionEvent iAE) {
                    // The flag is set before dispose so that the caller, once it resumes after the
                    // dialog closes, already sees true.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * <PRE>
     * リクエストとレスポンスリストのデータを画面に設定します。
     * </PRE>
     *
     * @param iReq リクエスト
     * @param iResList 講義グループレスポンスリスト
     */
    protected void setMappingToGamen(final JgyoNldbRequest iReq, final List<JgyoNldbKougiGroupResponse> iResList) {
        // Copies the request's year and term values into the risyunen panel through the property
        // names given in getRisyunenDisplayPanel.
        SwingUtil.mappingComponentFromResponse(iReq, getRisyunenDisplayPanel());
        // The shown count is the size of the list passed in, so iResList must not be null; an
        // empty list shows 0 and leaves the table with no rows.
        getTargetCountCLabel().setMessage(MessageManager.getMessage("jgyonldb.label.countformat", StringUtil.nullToEmpty(Integer.valueOf(iResList.size()))));
        // The period text is built from the request's jugyoKikanF and jugyoKikanT dates, each
        // converted by DateUtil and inserted into the kikanformat message.
        getKikanCLabel().setMessage(
                MessageManager.getMessage("jgyonldb.label.kikanformat", DateUtil.convertDateToString(iReq.getJugyoKikanF()), DateUtil.convertDateToString(iReq
                        .getJugyoKikanT())));

        // テーブル設定
        getFukaikoJyugyoCountListTable().setDataList(iResList);
    }

    /**
     * <PRE>
     * 教務連携が可能かを判断します。
     * </PRE>
     *
     * @return true=教務連携あり　false=教務連携なし
     */
    protected boolean isKyomuOpRenkei() {
        // Reads the renkeiWkymu value from the current user's environment on every call; any value
        // other than FLAG_ON, including an absent one, gives false.
        return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, RENKEI_WKYMU));
    }

    /**
     * <PRE>
     * 制度区分で学期が利用されているかを判断します。
     * </PRE>
     *
     * @return true=学期利用あり　false=学期利用なし
     */
    protected boolean isSeidoknSemester() {
        // Reads the seidokn value from the current user's environment on every call; only
        // SEIDO_SEMESTER gives true, which adds the semester column and selects a width array that
        // includes it.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, SEIDOKN));
    }

    /**
     * キャンセルフラグを取得します。
     *
     * @return cancelFlg キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // Meaningful once the dialog has been disposed: true after cancel or a window close,
        // otherwise whatever the last setCancelFlg call left.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg キャンセルフラグ
     * @see #cancelFlg
     */
    public void setCancelFlg(final boolean cancelFlg) {
        // Also called from inside the dialog by the cancel button and the window-closing listener;
        // nothing in the dialog resets it to false.
        this.cancelFlg = cancelFlg;
    }

}
