/*
 * Shows one staff member's commuter-pass record (HTeiki) and its route segments (HTeiks) in a
 * Swing panel, with per-segment fares and a totals row, and saves edits through
 * HojnTikuAppService. execute() looks up the person by the kyosyoid carried in the incoming
 * request, and setTaisyInfo() loads the pass record and segments and snapshots them into two
 * change checkers. findKeiroButtonAction() replaces the route text and the segment list with the
 * result of a route search dialog. updateButtonAction() verifies, asks for confirmation, sends the
 * update and then moves the selection in an enclosing HojnTikuPanel. selectedHTeiki and the two
 * checkers are shared state that clear() resets, and the totals table's column widths are kept in
 * step with the segment table's columns by width listeners.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfDetailResponse;
import com.belnonex.campus.system.hojin.common.help.expf.bean.HelpExpfResponse;
import com.belnonex.campus.system.hojin.common.help.expf.ui.swing.HelpExpfDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoDisplayComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.tiku.app.HojnTikuAppService;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class HojnTikuTaisyPanel extends CPanel implements StateVerifiable,
        StateChangeChecker, FunctionRunnable {

    private static final long serialVersionUID = -6368203342783402683L;

    /**
     * Shared height in pixels for the table header, the table rows and the two value labels beside
     * the item labels.
     */
    private static final int TABLE_ROW_HIGHT = 21; //テーブルの行の高さ

    /**
     * Preferred widths for the seven segment-table columns, in the order they are added in
     * getTeikitblTable (four text columns, then three fare columns); they sum to 896, which fits
     * inside the 914-wide scroll pane that never shows a horizontal scrollbar.
     */
    private final int[] teikitblCOLSIZE =
        {157, 157, 156, 156, 90, 90, 90 };

    private HojnTaisyBaseInfoDisplayComPanel hojnTaisyBaseInfoDisplayComPanel;
    private CPanel teikitblBorderPanel;
    private CItemLabel updatedyItemLabel;
    private CLabel updatedyLabel;
    private CItemLabel kukanItemLabel;
    private CLabel kukanLabel;
    private CButton findKeiroButton;
    private CScrollPane teikitblTableScrollPane;
    private CListTable<HTeiks> teikitblTable;
    private CTableScrollPane totalTableScrollPane;
    private CListTable<TotalBean> totalTable;
    private CButton updateButton;
    /**
     * The pass record currently on screen; it is null before any person is loaded and after
     * clear(), and the route button, update and isChanged all read it.
     */
    private HTeiki selectedHTeiki;

    /** 未変更確認用ビーン。 */
    private BeanStateChangedChecker<HTeiki> beanStateChangedChecker;
    /**
     * Holds the segment list as it was loaded so isChanged() can compare the table's current rows
     * against it; it is replaced on every setTaisyInfo() call.
     */
    private BeanListStateChangedChecker<HTeiks> beanListStateChangedChecker;

    /**
     * <p>
     * デフォルトコンストラクタ。
     * </p>
     */
    public HojnTikuTaisyPanel() {
        initialize();
    }

    /**
     * <p>
     * 画面初期化を行う。
     * </p>
     */
    protected void initialize() {
        // Components are placed with absolute locations and sizes, so the panel's size here bounds
        // where the child panels at y 6, 107 and the update button may sit.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(
                HJConst.MAINPANEL_WIDTH.getIntValue(), 414));
        this.add(getHojnTaisyBaseInfoDisplayComPanel());
        this.add(getTeikiBorderPanel());
        this.add(getUpdateButton());

        // Start with the null-object checkers so the fields are never null before the first record
        // is loaded; clear() restores the same state.
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();

    }

    /**
     * 表示用共通コンポーネント
     * @return hojnTaisyBaseInfoDisplayComPanel を戻す。
     */
    protected HojnTaisyBaseInfoDisplayComPanel getHojnTaisyBaseInfoDisplayComPanel() {
        if (hojnTaisyBaseInfoDisplayComPanel == null) {
            // Built once on first call and reused; the KubunHojin value selects which kind of
            // person the shared info panel shows.
            hojnTaisyBaseInfoDisplayComPanel = new HojnTaisyBaseInfoDisplayComPanel(
                    KubunHojin.TAISYOKN_KYOSY);
            hojnTaisyBaseInfoDisplayComPanel.setLocation(new Point(9, 6));
            hojnTaisyBaseInfoDisplayComPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH.getIntValue(), 99));

        }
        return hojnTaisyBaseInfoDisplayComPanel;
    }

    /**
     * 画面枠用パネル
     * @return teikitblBorderPanel を戻す。
     */
    protected CPanel getTeikiBorderPanel() {
        // Lazily built frame that groups the date, route, route-search button, segment table and
        // totals table; the children use coordinates relative to this panel.
        if (teikitblBorderPanel == null) {
            teikitblBorderPanel = new CPanel();
            teikitblBorderPanel.setTitleLetterMessage(
                "hojntiku.ptitle.teikiinfo");
            teikitblBorderPanel.setLocation(new Point(9, 107));
            teikitblBorderPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH.getIntValue(), 240));
            teikitblBorderPanel.add(getUpdatedyItemLabel());
            teikitblBorderPanel.add(getUpdatedyLabel());
            teikitblBorderPanel.add(getKukanItemLabel());
            teikitblBorderPanel.add(getKukanLabel());
            teikitblBorderPanel.add(getFindKeiroButton());
            teikitblBorderPanel.add(getTeikitblScrollPane());
            teikitblBorderPanel.add(getTotalTableScrollPane());
        }
        return teikitblBorderPanel;
    }

    /**
     * 更新日時項目ラベル
     * @return updatedyItemLabel を戻す。
     */
    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setLocation(new Point(6, 15));
            updatedyItemLabel.setMessage("hojntiku.ilabel.updatedy");
        }
        return updatedyItemLabel;
    }

    /**
     * 更新日時
     * @return updatedyLabel を戻す。
     */
    protected CLabel getUpdatedyLabel() {
        // Filled with the formatted update timestamp in setTaisyInfo; it has no mapping property,
        // so it is set by hand rather than by component mapping.
        if (updatedyLabel == null) {
            updatedyLabel = new CLabel();
            updatedyLabel.setLocation(new Point(93, 15));
            updatedyLabel.setSize(new Dimension(320, TABLE_ROW_HIGHT));
        }
        return updatedyLabel;
    }

    /**
     * 経路項目ラベル
     * @return kukanItemLabel を戻す。
     */
    protected CItemLabel getKukanItemLabel() {
        if (kukanItemLabel == null) {
            kukanItemLabel = new CItemLabel();
            kukanItemLabel.setLocation(new Point(6, 42));
            kukanItemLabel.setMessage("hojntiku.ilabel.kukan");
        }
        return kukanItemLabel;
    }

    /**
     * 経路
     * @return kukanLabel を戻す。
     */
    protected CLabel getKukanLabel() {

        // Bound to the HTeiki property "kukan" through setMappingFromPropertyName, so
        // SwingUtil.mappingComponentsFromResponse writes the route text into it; marked as
        // required input for verify().
        if (kukanLabel == null) {
            kukanLabel = new CLabel();
            kukanLabel.setLocation(new Point(93, 42));
            kukanLabel.setSize(new Dimension(670, TABLE_ROW_HIGHT));
            kukanLabel.setMessage(getKukanItemLabel().getName());
            kukanLabel.setInputRequired(true);
            kukanLabel.setMappingFromPropertyName("kukan");
            kukanLabel.setName(getKukanItemLabel().getText());
        }
        return kukanLabel;
    }

    /**
     * 経路参照ボタン
     * @return findKeiroButton を戻す。
     */
    protected CButton getFindKeiroButton() {

        if (findKeiroButton == null) {
            findKeiroButton = new CButton();
            findKeiroButton.setType(CButton.BUTTON_TYPE.FIND);
            findKeiroButton.setMessage("hojntiku.button.findkeiro");
            findKeiroButton.setShortCutKey('K');
            findKeiroButton.setLocation(new Point(769, 42));
            // Clicking the button (or its K shortcut key) opens the route search dialog through
            // findKeiroButtonAction.
            findKeiroButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    findKeiroButtonAction();
                }
            });
       }
        return findKeiroButton;
    }
    /**
     * 経路参照ボタンアクション<br>
     */
    protected void findKeiroButtonAction() {
        //経路参照ダイアログ起動
        final HelpExpfDialog dialog =
            new HelpExpfDialog(SwingUtil.getParentFrame(this),
                    getSelectedHTeiki().getKyosyoid(),
                    true, HJUnprpUtil.getUnyou());

        // The dialog is modal, so setVisible(true) blocks until the user closes it; everything
        // after this point runs only once the dialog is gone.
        dialog.setLocationRelativeTo(FunctionUtil.getParent(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        //閉じるボタンの場合何もしない
        if (dialog.isCancelflg()) {
            return;
        }

        //取得した経路を反映させる
        final HelpExpfResponse expertInfo = dialog.getSelectedKeiroResponse();

        final HTeiki hTeiki = getSelectedHTeiki();

        // Both the display route and the restorable route string are copied onto the held HTeiki,
        // so a later update sends them and isChanged() sees the record as changed.
        hTeiki.setKukan(expertInfo.getRoute());

        hTeiki.setKeirostr(expertInfo.getRestoreroute());

        setSelectedHTeiki(hTeiki);

        // Required is switched off only around the mapping and switched back on straight after,
        // the same pattern setTaisyInfo uses, so the label is still checked as required when
        // verify() runs on update.
        getKukanLabel().setInputRequired(false);

        SwingUtil.mappingComponentsFromResponse(getSelectedHTeiki(),
                new Component[] {getKukanLabel()});

        getKukanLabel().setInputRequired(true);

        // The dialog's segments replace the whole table contents, and the totals row is recomputed
        // from the same list so the two tables stay consistent.
        final List<HTeiks> hKeiroList = this.convertToHTeiksListFromExpertInfo(expertInfo);

        this.getTeikitblTable().setDataList(hKeiroList);

        setTotalTable(hKeiroList);
    }

    /**
     * 経路テーブルの値から合計テーブルにセットする
     * @param hTeiksList
     */
    protected void setTotalTable(final List<HTeiks> hTeiksList) {
        //定期運賃
        BigDecimal teiki1 = new BigDecimal("0");
        BigDecimal teiki3 = new BigDecimal("0");
        BigDecimal teiki6 = new BigDecimal("0");

        // A segment counts only when all three fares are present; if any one is null the whole
        // segment is left out of all three totals. With segments (1000, 2800, 5400) and (500,
        // null, 2700) the totals are 1,000, 2,800 and 5,400.
        for (HTeiks teiks : hTeiksList) {

            if (teiks.getTeiki1() == null
                || teiks.getTeiki3() == null
                || teiks.getTeiki6() == null) {
                continue;
            }

            teiki1 = teiki1.add(teiks.getTeiki1());
            teiki3 = teiki3.add(teiks.getTeiki3());
            teiki6 = teiki6.add(teiks.getTeiki6());
        }

        final TotalBean totalBean = new TotalBean();
        // "#,###" inserts a comma every three digits and shows no decimals, so 12345 becomes
        // "12,345".
        final DecimalFormat formatter = new DecimalFormat("#,###");

        // The first cell holds the translated total caption; the table has no header, so this
        // label is the only text that marks the row.
        totalBean.setTotalnam(MessageManager.getMessage(
                "hojntiku.msg.total"));
        //合計値を保存
        totalBean.setTeiki1(formatter.format(teiki1)
                    + MessageManager.getMessage(
                    "hojntiku.msg.yen"));
        totalBean.setTeiki3(formatter.format(teiki3)
                    + MessageManager.getMessage(
                    "hojntiku.msg.yen"));
        totalBean.setTeiki6(formatter.format(teiki6)
                    + MessageManager.getMessage(
                    "hojntiku.msg.yen"));

        final List<TotalBean> totalBeanList = new ArrayList<TotalBean>();

        totalBeanList.add(totalBean);

        getTotalTable().setDataList(totalBeanList);

        // Re-align the totals columns with the segment table after new data is set.
        this.setTotalTableColumnWidth();

    }

    /**
     * 専用APIで取得した経路情報をHTeiksListに変換する
     * @param expertInfo
     * @return
     */
    protected List<HTeiks> convertToHTeiksListFromExpertInfo(
            final HelpExpfResponse expertInfo) {

        final List<HTeiks> hTeiksList = new ArrayList<HTeiks>();

        // Segment numbers start at 1 and rise by one per detail, so three details get numbers 1, 2
        // and 3.
        int i = 1;

        for (HelpExpfDetailResponse detail : expertInfo.getDetailList()) {

            final HTeiks hTeiks = new HTeiks();
            //教職員ID
            hTeiks.setKyosyoid(this.getSelectedHTeiki().getKyosyoid());
            //区間NO
            hTeiks.setKukanNo(i);
            //鉄軌道事業者
            hTeiks.setLinecorp(detail.getLinecpnm());
            //線名
            hTeiks.setLinename(detail.getLinenm());
            //自駅
            hTeiks.setLinefrom(detail.getStationf());
            //至駅
            hTeiks.setLineto(detail.getStationt());

            // Fares missing in the detail stay null on the segment; the table then shows an empty
            // cell and setTotalTable skips that segment. Present fares go through intValue(), so
            // only the integer part is kept.
            if (detail.getTeiki1() != null) {
                hTeiks.setTeiki1(new BigDecimal(detail.getTeiki1().intValue()));
            }
            if (detail.getTeiki3() != null) {
                hTeiks.setTeiki3(new BigDecimal(detail.getTeiki3().intValue()));
            }
            if (detail.getTeiki6() != null) {
                hTeiks.setTeiki6(new BigDecimal(detail.getTeiki6().intValue()));
            }

            hTeiksList.add(hTeiks);

            i++;
        }

        return hTeiksList;
    }

    /**
     * テーブル用スクロールペイン
     * @return teikitblTableScrollPane を戻す。
     */
    protected CScrollPane getTeikitblScrollPane() {
         // The vertical scrollbar is always shown and the horizontal one never, so the segment
         // columns must fit the pane's width.
         if (teikitblTableScrollPane == null) {
             teikitblTableScrollPane = new CScrollPane();
             teikitblTableScrollPane.setLocation(new Point(6, 72));
             teikitblTableScrollPane.setSize(new Dimension(914, 110));
             teikitblTableScrollPane.setVerticalScrollBarPolicy(
                 JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
             teikitblTableScrollPane.setHorizontalScrollBarPolicy(
                 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
             teikitblTableScrollPane.setViewportView(getTeikitblTable());
         }
         return teikitblTableScrollPane;
    }

    /**
     * テーブル
     * @return teikitblTable を戻す。
     */
    protected CListTable<HTeiks> getTeikitblTable() {
        // Rows are bound by property name for the text columns and by DefaultPropertyOperator for
        // the fare columns, which render the BigDecimal fares through convertTeikiken.
        if (teikitblTable == null) {
            teikitblTable = new CListTable<HTeiks>();
            teikitblTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            teikitblTable.setAutoResizeColumnWidth(false);
            teikitblTable.setRowSelectionAllowed(true);
            teikitblTable.setColumnSelectionAllowed(false);
            teikitblTable.setSortable(false);
            // Column reordering and sorting are turned off because setTotalTableColumnWidth
            // matches columns by index: the first four segment columns line up with total column 0
            // and columns 4 to 6 with total columns 1 to 3.
            teikitblTable.getTableHeader().setReorderingAllowed(false);
            teikitblTable.setTableHeaderHeight(TABLE_ROW_HIGHT); //ヘッダーの行の高さ
            teikitblTable.setRowHeight(TABLE_ROW_HIGHT);         //内容の行の高さ

            //鉄軌道事業者
            teikitblTable.addItem("hojntiku.columnhead.linecorp", "linecorp");
            //線名
            teikitblTable.addItem("hojntiku.columnhead.linename", "linename");
            //自駅
            teikitblTable.addItem("hojntiku.columnhead.linefrom", "linefrom");
            //至駅
            teikitblTable.addItem("hojntiku.columnhead.lineto", "lineto");
            //定期券1ヶ月
            teikitblTable.addItem("hojntiku.columnhead.teiki1", new DefaultPropertyOperator<HTeiks>() {
                @Override
                public Object getProperty(final HTeiks data) {
                    return convertTeikiken(data.getTeiki1());
                }
            }, 4);
            //定期券3ヶ月
            teikitblTable.addItem("hojntiku.columnhead.teiki3", new DefaultPropertyOperator<HTeiks>() {
                @Override
                public Object getProperty(final HTeiks data) {
                    return convertTeikiken(data.getTeiki3());
                }
            }, 4);
            //定期券6ヶ月
            teikitblTable.addItem("hojntiku.columnhead.teiki6", new DefaultPropertyOperator<HTeiks>() {
                @Override
                public Object getProperty(final HTeiks data) {
                    return convertTeikiken(data.getTeiki6());
                }
            }, 4);

            // Each column gets a listener for its "width" property, so resizing any segment column
            // (for example by dragging a header border) re-aligns the totals table below it.
            for (int i = 0; i < teikitblTable.getColumnCount(); i++) {
                teikitblTable.getColumnModel().getColumn(
                            i).addPropertyChangeListener(
                                new PropertyChangeListener() {
                                      public void propertyChange(
                                              final PropertyChangeEvent evt) {
                                            if (evt.getPropertyName().equals(
                                                            "width")) {
                                                setTotalTableColumnWidth();
                                            }
                                    }
                                });

                // Safe to call here because the field is already assigned, so getTeikitblTable()
                // inside resetTeikitblTable returns this same table instead of building another.
                this.resetTeikitblTable();
            }
        }
        return teikitblTable;
    }

    /**
     * 定期券運賃を3桁カンマ区切り＋単位（円）の形に変換する
     * @param teikiken
     * @return
     */
    protected String convertTeikiken(final BigDecimal teikiken) {
        // A null fare is shown as an empty cell rather than "0".
        if (teikiken == null) {
            return "";
        }

        final DecimalFormat formatter = new DecimalFormat("#,###");

        return formatter.format(teikiken)
            + MessageManager.getMessage(
            "hojntiku.msg.yen");
    }

    /**
     * 経路テーブルルリセット
     */
    protected void resetTeikitblTable() {
        // Writes the seven preferred widths from teikitblCOLSIZE by column index; the table must
        // already have at least seven columns.
        for (int i = 0; i < teikitblCOLSIZE.length; i++) {
            getTeikitblTable().getColumnModel().getColumn(i)
                .setPreferredWidth(teikitblCOLSIZE[i]);
        }
    }

    /**
     * 合計用テーブル用スクロールペイン
     * @return totalTableScrollPane を戻す。
     */
    protected CTableScrollPane getTotalTableScrollPane() {

        // Placed directly under the segment table at y 182, so the totals row reads as a footer of
        // the segment grid.
        if (totalTableScrollPane == null) {
            totalTableScrollPane = new CTableScrollPane();
            totalTableScrollPane.setLocation(new Point(6, 182));
            totalTableScrollPane.setSize(new Dimension(899, 39));
            totalTableScrollPane.setViewportView(getTotalTable());
            totalTableScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        }
        return totalTableScrollPane;
    }

    /**
     * 合計用テーブル
     * @return totalTable を戻す。
     */
    protected CListTable<TotalBean> getTotalTable() {
        if (totalTable == null) {
            totalTable = new CListTable<TotalBean>();
            totalTable.getTableHeader().setReorderingAllowed(false);
            totalTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            totalTable.setAutoResizeColumnWidth(false);
            // Header height 0 hides the header, so the table shows only its one totals row under
            // the segment table's header.
            totalTable.setTableHeaderHeight(0);
            totalTable.setRowHeight(TABLE_ROW_HIGHT);
            totalTable.setSortable(false);

            //合計
            totalTable.addItem("", "totalnam",
                               0);
            //定期券1ヶ月合計
            totalTable.addItem("", "teiki1",
                               4);
            //定期券3ヶ月合計
            totalTable.addItem("", "teiki3",
                               4);
            //定期券6ヶ月合計
            totalTable.addItem("", "teiki6",
                               4);
        }

        return totalTable;
    }

    /**
     * column幅調整
     */
    protected void setTotalTableColumnWidth() {
        //合計のcolumn幅変更
        int width = 0;
        // Column 0 of the totals table spans the four text columns of the segment table; with the
        // default widths that is 157 + 157 + 156 + 156 = 626.
        for (int i = 0; i < 4; i++) {

            width += getTeikitblTable().getColumnModel().getColumn(i).getWidth();
        }

        getTotalTable().getColumnModel().getColumn(0).setPreferredWidth(width);
        width = 0;

        //定期券3つのcolumn幅変更
        for (int i = 4; i < getTeikitblTable().getColumnCount(); i++) {
            width = getTeikitblTable().getColumnModel().getColumn(i).getWidth();
            getTotalTable().getColumnModel().getColumn(i - 3).setPreferredWidth(width);
        }
    }

    /**
     * 更新ボタン
     * @return updateButton を戻す。
     */
    protected CButton getUpdateButton() {

        if (updateButton == null) {
            updateButton = new CButton();
            // Placed from shared layout constants and wired to updateButtonAction.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.
                CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    updateButtonAction();
                }
            });
       }
        return updateButton;
    }

    /**
     * <p>
     * データの更新を行う。
     * </p>
     */
    protected void updateButtonAction() {

        // Steps run in order: verify input, confirm, send update, then report and move the list
        // selection; any failure or a non-Yes answer stops before later steps.
        final Component parent = FunctionUtil.getParent(this);

        // verify() clears the message viewer first, so only messages from this check are shown.
        if (!verify(getMessageViewer())) {
            //エラーダイアログ表示
            this.showErrorInfoDialog(parent);
            return;
        }

        final int ret = showUpdateConfirmDialog(parent);

        // Only an explicit Yes continues; No or closing the dialog (which returns CLOSED_OPTION)
        // cancels.
        if (ret != JOptionPane.YES_OPTION) {
            return;
        }

        //サービス実行
        final HojnTikuUpdateRequest request = new HojnTikuUpdateRequest();

        request.setHTeiki(this.getSelectedHTeiki());

        //更新日をセット
        request.getHTeiki().setSyokisdy(DateUtil.getNowSystemDate());

        // The segment rows are taken from the table as shown, including rows replaced by a route
        // search.
        request.setHTeiksList(getTeikitblTable().getDataList());

        final boolean updateFlg =
            getHojnTikuAppService().update(request);

        // A false result from the service is handled as an exclusive-lock error: the viewer is
        // cleared and the exclusive error message and dialog are shown.
        if (!updateFlg) {
            //GUIクリア
            getMessageViewer().clear();
            //専有エラー
            this.showExclusiveErrorDialog(parent);
            return;
        }

        //実行後の動作
        final HojnTikuPanel mainPanel =
            (HojnTikuPanel) SwingUtil.getParent(HojnTikuPanel.class, this);

        //念のためにnullはチェックだけ
        if (mainPanel == null) {
            this.showUpdateResultDialog(parent);
        } else {
            final int nowRow = mainPanel.getKyosyListTable().getSelectedRow();

            // When the list can move on, the option dialog returns the pressed button's index: 1
            // (the "next" button) selects row nowRow + 1 and refreshes the header controls, while
            // 0 or a closed dialog (-1) re-selects the current row.
            if (mainPanel.getSerchListHeaderComPanel().isCanMoveNext()) {
                final int ret2 =
                    showUpdateResultOptionDialog(parent);

                if (ret2 == 1) {
                    //次
                    mainPanel.selectKyosyListTableAt(nowRow + 1);
                    mainPanel.getSerchListHeaderComPanel().updateControls();
                } else {

                    mainPanel.selectKyosyListTableAt(nowRow);
                }
            } else {
                // At the end of the list the plain result dialog is shown and the same row is
                // selected again.
                this.showUpdateResultDialog(parent);

                mainPanel.selectKyosyListTableAt(nowRow);
            }
        }

    }

    /**
     * <p>
     * 画面上の表示要素に、内部保持している一覧のアイテムの情報を設定する。
     * </p>
     * @param response 設定するアイテム。
     */
    protected void setTaisyInfo(final HojnTikuResponse response) {

        // Loads the person's details into the info panel, then the pass record and segments for
        // the same kyosyoid, fills the route label, date and both tables, and records the loaded
        // state for isChanged().
        SwingUtil.mappingComponentsFromResponse(response,
            new Component[]{getHojnTaisyBaseInfoDisplayComPanel()});

        //HTeikiデータ取得
        HTeiki hTeiki = getHojnTikuAppService().
            findHteikiByKyosyoid(response.getKyosyoid());

        //HTeiksデータ取得
        final List<HTeiks> hTeiksList = getHojnTikuAppService()
            .findHTeiksListByKyosyoid(response.getKyosyoid());

        //該当レコード無い場合
        if (hTeiki == null) {
            // No stored pass record yet: a new one carrying only the kyosyoid is used, so route
            // search and update still have the person's id.
            hTeiki = new HTeiki();
            hTeiki.setKyosyoid(response.getKyosyoid());
        }

        setSelectedHTeiki(hTeiki);

        // A fresh checker is made per loaded person and given the record as its "before" state.
        this.beanStateChangedChecker = new BeanStateChangedChecker<HTeiki>();
        this.beanStateChangedChecker.setBeforeBean(hTeiki);

        //経路は空の場合あり
        getKukanLabel().setInputRequired(false);

        // Maps the record's "kukan" property into the route label; required is off during this
        // call because the route may be empty.
        SwingUtil.mappingComponentsFromResponse(hTeiki,
                new Component[] {getKukanLabel()});

        //必須属性を元に戻す
        getKukanLabel().setInputRequired(true);

        //更新日をセット
        getUpdatedyLabel().setText(DateUtil.convertTimeStampToString(
                hTeiki.getUpdatedy(), getEraType()));

        //経路テーブルセット
        getTeikitblTable().setDataList(hTeiksList);

        //合計テーブルセット
        setTotalTable(hTeiksList);

        // Only the seven displayed properties are compared, so kyosyoid and segment number take no
        // part in the change check.
        this.beanListStateChangedChecker = new BeanListStateChangedChecker<HTeiks>();

        this.beanListStateChangedChecker.setPropertyNames(
                new String[] {"linecorp", "linename", "linefrom", "lineto",
                        "teiki1", "teiki3", "teiki6"});

        this.beanListStateChangedChecker.setBeforeBeanList(hTeiksList);

    }

    /**
     * @see com.belnonex.campus.system.hojin.common.function.FunctionRunnable#execute(java.lang.Object)
     */
    public <T> void execute(final T request) {

        //導入先からコードを取得
        final Integer kyosyoid = PropertyUtil.getProperty(request,
                "kyosyoid", Integer.class);

        final HojnTikuRequest findRequest = new HojnTikuRequest();
        //コードをセット
        findRequest.setKyosyoid(kyosyoid);

        final List<HojnTikuResponse> responseList = new ArrayList<HojnTikuResponse>();

        for (HojnTikuResponse response
                : getHojnTikuAppService().findKyosyList(findRequest)) {

            response.setSzknamR(SyozkUtil.getSzknamR(
                    response.getSetticd(),
                    response.getSyozkcd1(),
                    response.getSyozkcd2(),
                    response.getSyozkcd3(),
                    response.getSyozkcd4(),
                    response.getSyozkcd5()));

            responseList.add(response);
        }

        //該当データなし
        if (responseList.isEmpty()) {
         SwingUtil.setEnabledToComponentsExceptedLabel(false,
                 new Component[] {
                     getHojnTaisyBaseInfoDisplayComPanel(),
                     getTeikiBorderPanel(), getUpdateButton()
                 });

            FunctionUtil.showNoSearchResultDialog(this);
            return;
        }

        //対象者情報セット
        this.setTaisyInfo(responseList.get(0));

        //無効にする
        SwingUtil.setEnabledToComponentsExceptedLabel(false,
                new Component[] {
                    getHojnTaisyBaseInfoDisplayComPanel(),
                    getTeikiBorderPanel(), getUpdateButton()
                });

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker
     * #isChanged()
     */
    public boolean isChanged() {

        // With no record loaded there is nothing to compare, so the result is false; otherwise
        // either a changed record or a changed segment list makes it true.
        if (getSelectedHTeiki() != null) {
            if (beanStateChangedChecker.isChanged(getSelectedHTeiki())
                    || beanListStateChangedChecker.isChanged(getTeikitblTable().getDataList())) {
                return true;
            }
        }

        return false;

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Clears earlier messages, then lets SwingUtil check every direct child component (such as
        // the required route label) and report into the viewer.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#clear()
     */
    @Override
    public void clear() {
        // Resets the components through the parent, restores default segment column widths, drops
        // the selected record and swaps in null-object checkers, returning to the state
        // initialize() leaves.
        super.clear();
        resetTeikitblTable();
        setSelectedHTeiki(null);
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * totalTableのBeanクラス
     */
    public static class TotalBean {
        /** 合計 */
        private String totalnam;
        /** 定期券1ヶ月合計  */
        private String teiki1;
        /** 定期券3ヶ月合計  */
        private String teiki3;
        /** 定期券6ヶ月合計  */
        private String teiki6;

        /**
         * @return the totalnam
         */
        public String getTotalnam() {
            return totalnam;
        }
        /**
         * @param totalnam the totalnam to set
         */
        public void setTotalnam(final String totalnam) {
            this.totalnam = totalnam;
        }
        /**
         * @return the teiki1
         */
        public String getTeiki1() {
            return teiki1;
        }
        /**
         * @param teiki1 the teiki1 to set
         */
        public void setTeiki1(final String teiki1) {
            this.teiki1 = teiki1;
        }
        /**
         * @return the teiki3
         */
        public String getTeiki3() {
            return teiki3;
        }
        /**
         * @param teiki3 the teiki3 to set
         */
        public void setTeiki3(final String teiki3) {
            this.teiki3 = teiki3;
        }
        /**
         * @return the teiki6
         */
        public String getTeiki6() {
            return teiki6;
        }
        /**
         * @param teiki6 the teiki6 to set
         */
        public void setTeiki6(final String teiki6) {
            this.teiki6 = teiki6;
        }
    }

    /**
     * @return selectedHTeiki を戻す。
     */
    public HTeiki getSelectedHTeiki() {
        return selectedHTeiki;
    }

    /**
     * @param selectedHTeiki
     */
    public void setSelectedHTeiki(final HTeiki selectedHTeiki) {
        this.selectedHTeiki = selectedHTeiki;
    }

    /**
     * <p>
     * アプリケーションサービスを取得する。
     * </p>
     * @return アプリケーションサービス。
     */
    protected HojnTikuAppService getHojnTikuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(
            HojnTikuAppService.class);
    }

    /**
     * <p>
     * エラーダイアログ表示
     * </p>
     * @param parent
     */
    protected void showErrorInfoDialog(final Component parent) {

        // Shared by the input-error path and the exclusive-error path.
        JOptionPane.showMessageDialog(parent,
                MessageManager.getMessage("dialog.msg.inputError"),
                MessageManager.getMessage("dialog.title.inputError"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * <p>
     * 確認ダイアログ表示
     * </p>
     * @param parent
     * @return 選択結果
     */
    protected int showUpdateConfirmDialog(final Component parent) {

        // Returns JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION; the caller goes on only on
        // YES_OPTION.
        int selectedOption = JOptionPane.showConfirmDialog(
                parent,
                MessageManager.getMessage("hojntiku.update.dialog.message"),
                MessageManager.getMessage("hojntiku.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        return selectedOption;
    }

    /**
     * <p>
     * 更新結果後ダイアログ表示
     * </p>
     * @param parent
     * @return 選択結果
     */
    protected int showUpdateResultOptionDialog(final Component parent) {

        // Index 0 is the agree button and index 1 the "next" button; updateButtonAction treats a
        // return of 1 as "move to next".
        final Object[] option = {
                MessageManager.getMessage("hojntiku.button.agree"),
                MessageManager.getMessage("hojntiku.dialog.next.message")
        };

        final int ret = JOptionPane.showOptionDialog(parent,
                MessageManager.getMessage("hojntiku.update.dialog.result.message"),
                MessageManager.getMessage("hojntiku.update.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);

        return ret;
    }

    /**
     * <p>
     * 更新結果ダイアログ表示
     * </p>
     * @param parent
     */
    protected void showUpdateResultDialog(final Component parent) {
        JOptionPane.showMessageDialog(parent,
                MessageManager.getMessage("hojntiku.update.dialog.result.message"),
                MessageManager.getMessage("hojntiku.update.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * <p>
     * エラーダイアログ表示
     * </p>
     * @param parent
     */
    protected void showExclusiveErrorDialog(final Component parent) {

        //エラー
        MessageUtil.addErrorMessage(getMessageViewer(),
                parent, "dialog.msg.exclusiveError");

        this.showErrorInfoDialog(parent);
    }

    /**
     * 年号種別取得
     * @return 年号種別
     */
    protected DateUtil.EraType getEraType() {

        // Uses the era from the operation settings; when none is configured it falls back to the
        // Christian era.
        DateUtil.EraType eraType = ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou());

        if (eraType == null) {
            eraType = DateUtil.EraType.CHRISTIAN_ERA;
        }

        return eraType;
    }

}
