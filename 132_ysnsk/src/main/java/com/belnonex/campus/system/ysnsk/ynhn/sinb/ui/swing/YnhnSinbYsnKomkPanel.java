/*
 * Shows an editable table of budget item rows (yskomkno, ysnkomok, moysnrmk, a detail button,
 * sinseyen, tourokuzumiSinseigaku, zougengaku) above a one-row totals table. It also has buttons
 * to add a row, move the selected row up or down, and toggle the list through the enclosing
 * YnhnSinbPanel. Each editable cell is a live component built per row by an InputComponentCreator.
 * Document listeners on the amount fields recompute the paired amount, call calcGoukei to refill
 * the YnhnSinbYosanGoukeiInfo totals, and push one total to the main panel. The inputHouhou mode
 * decides which amount column is editable, while the stopDocumentEvent flag mutes the amount
 * listeners whenever setDataList rebuilds the rows.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KoumokSyosaiDialog;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYosanGoukeiInfo;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnKomkInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 予算項目情報Panel
 *
 */
public class YnhnSinbYsnKomkPanel extends CPanel implements Serializable, CListSelectedListener {
    /** serialVersionUID */
    private static final long serialVersionUID = 3710923208411775719L;

    /** 予算項目テーブル　列幅設定 */
    private static final int[] YSNKM_COLSIZE = {YSConst.TABLE_ROW_HIGHT.getIntValue(), 25, 275, 198, 42, 110, 110, 110};

    /** 削除（列） */
    private static final int YSNLIST_COL_DELETE = 0;
    /** 予算項目（列） */
    private static final int YSNLIST_COL_YSNKOMK = 2;
    /** 備考（列） */
    private static final int YSNLIST_COL_REMARK = 3;
    /** 詳細（列） */
    private static final int YSNLIST_COL_DETAIL = 4;
    /** 申請額（列） */
    private static final int YSNLIST_COL_SINSEIGAKU = 5;
    /** 登録済申請額（列） */
    private static final int YSNLIST_COL_TOUROKUZUMIGAKU = 6;
    /** 増減額（列） */
    private static final int YSNLIST_COL_ZOUGENGAKU = 7;
    /** 合計行（列） */
    private static final int TOTALTBL_COL_TITLE = 0;
    /** 合計行（列） */
    private static final int TOTALTBL_COL_SINSEIGAKU = 1;
    /** 合計行（列） */
    private static final int TOTALTBL_COL_TOUROKUZUMIGAKU = 2;
    /** 合計行（列） */
    private static final int TOTALTBL_COL_ZOUGENGAKU = 3;

    /** 予算項目最大値 */
    private static final int MAX_YSKOMKNO = 999;

    /** 削除コマンド */
    static private final String DELETE_COMMAND = "delete";

    /** mainPanel */
    private YnhnSinbPanel mainPanel;

    /** 汎用呼出ボタン */
    private CButton displayListButton;

    /** 予算項目テーブルスクロール */
    private CTableScrollPane ysnkmInfoTableScrollPane;

    /** 文部分類名 */
    private CLabel mobunLabel;

    /** 行追加ボタン */
    private CButton createButton;

    /** 合計行用テーブルスクロールペイン */
    private CTableScrollPane gokeiScrollPane;

    /** 上へボタン */
    private CButton sortUpButton;

    /** 下へボタン */
    private CButton sortDownButton;

    /** 予算合計一覧 */
    private CListTable<YnhnSinbYosanGoukeiInfo> yosanTotalTable;

    /** 予算項目リスト */
    private CListTable<YnhnSinbYsnKomkInfo> ysnKomkListTable;

    /** 申請金額の入力方法 */
    private String inputHouhou;

    /** ドキュメントリスナ停止フラグ */
    private boolean stopDocumentEvent;

    /**
     * This is the default constructor
     */
    public YnhnSinbYsnKomkPanel() {
        super();
        // All children are created through lazy getters, so each getter returns the same instance
        // however many times it is called.
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        setTitleLetterMessage("ynhnsinb.ptitle.yosankoumoku");
        // A height of 198 leaves room for the item pane (y 45, height 105, ending at 150) with the
        // totals pane (y 150, height 39, ending at 189) stacked below it.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 198));
        add(getMobunLabel(), null);
        add(getCreateButton(), null);
        // The add order does not decide which objects are shared. The totals pane getter fetches
        // the item pane itself, and both getters return the single cached instance.
        add(getYsnkmInfoTableScrollPane(), null);
        add(getGokeiScrollPane(), null);
        add(getDisplayListButton(), null);
        add(getSortUpButton(), null);
        add(getSortDownButton(), null);
        // Runs last so that both tables exist before the footer widths are copied from the item
        // table. Later width changes reach the footer through the column listeners installed in
        // getYsnKomkListTable.
        setTotalTableColumnWidth();
    }

    /**
     * 本Panelを含むメインPanelを取得する。
     *
     * @return 本Panelを含むメインPanel
     */
    protected YnhnSinbPanel getMainPanel() {
        // Resolved on first use by searching this panel's ancestors for a YnhnSinbPanel, then
        // cached in mainPanel. It can only succeed once this panel has been added beneath one,
        // which isEditable, clear and the amount listeners all depend on.
        if (mainPanel == null) {
            mainPanel = (YnhnSinbPanel) SwingUtil.getParent(YnhnSinbPanel.class, this);
        }
        return mainPanel;
    }

    /**
     * 文部分類名称を取得する。
     *
     * @return mobunLabel mobunLabel
     */
    protected CLabel getMobunLabel() {
        if (mobunLabel == null) {
            mobunLabel = new CLabel();
            // Placed just right of the display-list button, which spans x 6 to 42, so the label
            // starts at 48.
            mobunLabel.setLocation(new Point(48, 18));
            mobunLabel.setSize(new Dimension(627, 21));
        }
        return mobunLabel;
    }

    /**
     * 合計行用テーブルスクロールペインを取得する。
     *
     * @return gokeiScrollPane
     */
    protected CTableScrollPane getGokeiScrollPane() {
        if (gokeiScrollPane == null) {
            gokeiScrollPane = new CTableScrollPane();
            // Sits directly under the item pane, whose bottom edge is at 45 + 105 = 150. It never
            // shows a vertical bar because its table holds a single row.
            gokeiScrollPane.setBounds(new Rectangle(6, 150, 894, 39));
            gokeiScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            gokeiScrollPane.setViewportView(getYosanTotalTable());

            // The item pane hides its own horizontal bar, so horizontal scrolling is done on this
            // pane. Each new value is copied onto the item pane's bar, which keeps the footer
            // columns aligned under the item columns.
            final JScrollBar scrollBar = getYsnkmInfoTableScrollPane().getHorizontalScrollBar();
            gokeiScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar.setValue(e.getValue());
                }
            });
        }
        return gokeiScrollPane;
    }

    /**
     * 汎用呼出ボタンを取得する。
     *
     * @return 汎用呼出ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.displaylist"))));
            displayListButton.setLocation(new Point(6, 20));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayListButtonAction();
                }
            });
        }
        return displayListButton;
    }

    /**
     * 汎用呼出ボタンクリック
     */
    protected void displayListButtonAction() {
        // The panel's own y position serves as the shown or hidden state. At y 80 the main panel
        // resets the item list, and at any other y it displays it, so moving this panel in the
        // layout changes which branch runs.
        if (getLocation().getY() == 80.0) {
            // 非表示
            getMainPanel().initYsnKomkListTable();
        } else {
            // 表示
            getMainPanel().displayYsnKmokListTable();
        }
    }

    /**
     * 予算合計一覧を取得する。
     *
     * @return yosanTotalTable
     */
    protected CListTable<YnhnSinbYosanGoukeiInfo> getYosanTotalTable() {
        if (yosanTotalTable == null) {
            yosanTotalTable = new CListTable<YnhnSinbYosanGoukeiInfo>();
            // With auto-resize off and a zero-height header, this one-row table works as a footer
            // of the item table. Its column widths are set only by setTotalTableColumnWidth.
            yosanTotalTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            yosanTotalTable.setAutoResizeColumnWidth(false);
            yosanTotalTable.setTableHeaderHeight(0);
            yosanTotalTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // Column 0 shows the title property. The three number columns read the totals that
            // calcGoukei stores in YnhnSinbYosanGoukeiInfo.
            yosanTotalTable.addItem("", "title", TOTALTBL_COL_TITLE);
            yosanTotalTable.addItem("", new NumberPropertyOperator("sinseigakuTotal", true));
            yosanTotalTable.addItem("", new NumberPropertyOperator("tourokuzumiSinseigakuTotal", true));
            yosanTotalTable.addItem("", new NumberPropertyOperator("zougengakuTotal", true));
            // The single row is the object returned by YnhnSinbYosanGoukeiInfo.getInstance().
            // calcGoukei writes to getInstance() and then only re-shows row 0, so the footer shows
            // new totals only while getInstance keeps returning this same object.
            yosanTotalTable.addData(YnhnSinbYosanGoukeiInfo.getInstance());
        }
        return yosanTotalTable;
    }

    /**
     * 予算合計一覧の各列の幅を予算項目テーブルに合わしていく。
     */
    protected void setTotalTableColumnWidth() {

        // 列横幅
        int totalWidth = 0;
        // The title column spans item columns 0 to 4 (delete, No, ysnkomok, moysnrmk, detail), so
        // the three footer amounts line up under sinseyen, tourokuzumiSinseigaku and zougengaku.
        // With the initial YSNKM_COLSIZE the span is the row-height constant plus 25 + 275 + 198 +
        // 42 = 540.
        for (int i = 0; i < 5; i++) {
            totalWidth = totalWidth + getYsnKomkListTable().getColumnModel().getColumn(i).getWidth();
        }
        int sinsegakuWidth = getYsnKomkListTable().getColumnModel().getColumn(YSNLIST_COL_SINSEIGAKU).getWidth();
        int tourokuzumiWidth = getYsnKomkListTable().getColumnModel().getColumn(YSNLIST_COL_TOUROKUZUMIGAKU).getWidth();
        int zougengakuWidth = getYsnKomkListTable().getColumnModel().getColumn(YSNLIST_COL_ZOUGENGAKU).getWidth();

        getYosanTotalTable().getColumnModel().getColumn(TOTALTBL_COL_TITLE).setPreferredWidth(totalWidth);
        getYosanTotalTable().getColumnModel().getColumn(TOTALTBL_COL_SINSEIGAKU).setPreferredWidth(sinsegakuWidth);
        getYosanTotalTable().getColumnModel().getColumn(TOTALTBL_COL_TOUROKUZUMIGAKU).setPreferredWidth(tourokuzumiWidth);
        getYosanTotalTable().getColumnModel().getColumn(TOTALTBL_COL_ZOUGENGAKU).setPreferredWidth(zougengakuWidth);

        // Each row's two editable amount fields are resized to the new column widths as well. They
        // are reached through the panel's private numTextField field by reflection. The casts
        // expect YnhnSinbNumTextPanel components in columns 5 and 7 of every row. During table
        // construction there are no rows yet, so only the footer widths change.
        for (int i = 0; i < getYsnKomkListTable().getRowCount(); i++) {
            YnhnSinbNumTextPanel sinseiNumTextPanel = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(i,
                YSNLIST_COL_SINSEIGAKU);
            int sinseiwidth = sinsegakuWidth;
            YnhnSinbNumTextPanel zogenNumTextPanel = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(i,
                YSNLIST_COL_ZOUGENGAKU);
            int zogenwidth = zougengakuWidth;

            YnhnSinbNumTextPanel.YnhnSinbNumTextField sinseiNumText = (YnhnSinbNumTextPanel.YnhnSinbNumTextField) FieldUtil.getFieldValue(
                sinseiNumTextPanel,
                "numTextField",
                YnhnSinbNumTextPanel.YnhnSinbNumTextField.class);
            YnhnSinbNumTextPanel.YnhnSinbNumTextField zogenNumText = (YnhnSinbNumTextPanel.YnhnSinbNumTextField) FieldUtil.getFieldValue(zogenNumTextPanel, "numTextField",
                YnhnSinbNumTextPanel.YnhnSinbNumTextField.class);
            sinseiNumText.setSize(sinseiwidth, sinseiNumText.getHeight());
            zogenNumText.setSize(zogenwidth, zogenNumText.getHeight());
        }

    }

    /**
     * 予算項目テーブルスクロールペインを取得する。
     *
     * @return ysnkmInfoTableScrollPane
     */
    protected CTableScrollPane getYsnkmInfoTableScrollPane() {
        if (ysnkmInfoTableScrollPane == null) {
            ysnkmInfoTableScrollPane = new CTableScrollPane();
            // The item pane always shows its vertical bar but never a horizontal one. Horizontal
            // position is driven from the totals pane's bar instead.
            ysnkmInfoTableScrollPane.setBounds(new Rectangle(6, 45, 912, 105));
            ysnkmInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ysnkmInfoTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            ysnkmInfoTableScrollPane.setViewportView(getYsnKomkListTable());

            // Fires whenever the totals pane forwards a scroll value to this bar. Widths are
            // re-synced, and the table is repainted so the live cell components move with their
            // columns.
            ysnkmInfoTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    setTotalTableColumnWidth();
                    getYsnKomkListTable().repaint();
                }
            });
        }
        return ysnkmInfoTableScrollPane;
    }

    /**
     * 予算項目リストを取得する。
     *
     * @return 予算項目リスト
     */
    protected CListTable<YnhnSinbYsnKomkInfo> getYsnKomkListTable() {
        if (ysnKomkListTable == null) {
            ysnKomkListTable = new CListTable<YnhnSinbYsnKomkInfo>();
            // 列自動調整OFF
            ysnKomkListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            ysnKomkListTable.setAutoResizeColumnWidth(false);
            // 行選択可
            ysnKomkListTable.setRowSelectionAllowed(true);
            // 列選択不可
            ysnKomkListTable.setColumnSelectionAllowed(false);
            // ソート不可
            ysnKomkListTable.setSortable(false);

            // Uses the same TABLE_ROW_HIGHT constant as the footer table, so both tables draw rows
            // of equal height.
            ysnKomkListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // getValueAt takes view column indexes, and every cast in this class assumes the fixed
            // YSNLIST_COL_* positions. Columns must therefore stay in place and cannot be dragged.
            ysnKomkListTable.getTableHeader().setReorderingAllowed(false);
            ysnKomkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // 削除ボタン
            ysnKomkListTable.addDeleteButton("", YnhnSinbYsnKomkPanel.DELETE_COMMAND, new CListSelectedListener[] {this});
            // No
            ysnKomkListTable.addItem("", "yskomkno", 0);
            // 予算項目
            ysnKomkListTable.addInputItem("ynhnsinb.columnhead.yosankoumoku", "ysnkomok", new InputComponentCreator<YnhnSinbYsnKomkInfo>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnSinbYsnKomkInfo> operator,
                    YnhnSinbYsnKomkInfo data) {
                    // The creator is called per row with that row's index. The listeners attached
                    // inside the returned component keep that index for later updates.
                    return getYsnKomkTextField(row, data);
                }
            });
            // 備考
            ysnKomkListTable.addInputItem("ynhnsinb.columnhead.remark", "moysnrmk", new InputComponentCreator<YnhnSinbYsnKomkInfo>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnSinbYsnKomkInfo> operator,
                    YnhnSinbYsnKomkInfo data) {
                    return getRemarkTextField(row, data);
                }
            });
            // 詳細
            ysnKomkListTable.addInputItem("ynhnsinb.columnhead.syosai", "", new InputComponentCreator<YnhnSinbYsnKomkInfo>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnSinbYsnKomkInfo> operator,
                    YnhnSinbYsnKomkInfo data) {
                    // The detail column has an empty property name, so its button maps no value.
                    // It only opens the dialog for its row.
                    return getDetailButton(row, data);
                }
            });
            // 申請額
            ysnKomkListTable.addInputItem("ynhnsinb.columnhead.sinseigaku", "sinseyen", new InputComponentCreator<YnhnSinbYsnKomkInfo>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnSinbYsnKomkInfo> operator,
                    YnhnSinbYsnKomkInfo data) {
                    // The sinseyen cell is a YnhnSinbNumTextPanel whose enabled state and listener
                    // depend on inputHouhou at creation time.
                    return getSinseiNumTextPanel(row, data);
                }
            });

            // 登録済申請額
            ysnKomkListTable.addItem("ynhnsinb.columnhead.tourokuzumigaku", new NumberPropertyOperator("tourokuzumiSinseigaku"));

            // 増減額
            ysnKomkListTable.addInputItem("ynhnsinb.columnhead.zougengaku", "zougengaku",
                new InputComponentCreator<YnhnSinbYsnKomkInfo>() {
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<YnhnSinbYsnKomkInfo> operator, YnhnSinbYsnKomkInfo data) {
                        // The zougengaku cell is built the same way, but for the opposite input
                        // mode.
                        return getZougengakuNumText(row, data);
                    }
                });

            ysnKomkListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // Sort buttons follow the selection only while editing is allowed. In
                    // read-only states they keep whatever setEnabled or setReferenceMode set.
                    if (isEditable()) {
                        setSortButtonEnabled();
                    }
                }
            });

            // 列選択状態変化イベント
            ysnKomkListTable.getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events fired while a selection is still being adjusted are
                    // skipped, so the buttons are updated once per change.
                    if (isEditable() && !e.getValueIsAdjusting()) {
                        setSortButtonEnabled();
                    }
                }
            });

            // 列幅変化
            for (int i = 0; i < ysnKomkListTable.getColumnCount(); i++) {
                // PropertyChangeListener
                ysnKomkListTable.getColumnModel().getColumn(i).addPropertyChangeListener(new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        // Only width changes matter here. Every column resize re-aligns the footer
                        // columns and the row amount fields.
                        if (evt.getPropertyName().equals("width")) {
                            setTotalTableColumnWidth();
                        }
                    }
                });
            }

            // ysnKomkListTable is already assigned at this point. The width listeners fired by
            // this call therefore reach the table under construction through the getter, instead
            // of creating a second table.
            ysnKomkListTable.setColumnWidth(YSNKM_COLSIZE);
        }
        return ysnKomkListTable;
    }

    /**
     * 予算項目リストを初期化する。
     */
    protected void initYsnKomkListTable() {
        // Replacing the data list and reapplying YSNKM_COLSIZE restores the initial layout. Any
        // column whose width actually changes also re-syncs the footer through the column
        // listeners.
        getYsnKomkListTable().setDataList(new ArrayList<YnhnSinbYsnKomkInfo>());
        getYsnKomkListTable().setColumnWidth(YSNKM_COLSIZE);
    }

    /**
     * 編集可能かを返す。
     * @return true:可能
     */
    protected boolean isEditable() {
        if (getMainPanel().getInputTypePanel().getDirectRadioButton().isSelected()) {
            // 予算項目一覧固定
            return false;
        } else {
            // Outside direct mode, editing also requires a selected node. A node without HMysns
            // counts as editable, while one whose shimeflg or kakutflg equals TAISYOU_YES does
            // not.
            YnhnSinbMobunPanel.MobunTreeNode selectedNode = getMainPanel().getMobunPanel().getSelectedNode();
            if (selectedNode != null) {
                if (selectedNode.getHMysns() != null
                    && (KubunCommon.TAISYOU_YES.valueEquals(selectedNode.getHMysns().getShimeflg()) || KubunCommon.TAISYOU_YES
                        .valueEquals(selectedNode.getHMysns().getKakutflg()))) {
                    // 申請受付を閉じる又は承認完了
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * 予算項目テキストフィールドを取得する。
     *
     * @param row 行
     * @param yosanKoumokuInfo YnhnSinbYsnKomkInfo
     *
     * @return 予算項目テキストフィールド
     */
    protected CTextField getYsnKomkTextField(final int row, final YnhnSinbYsnKomkInfo yosanKoumokuInfo) {
        CTextField ysnKomkTextField = new CTextField();
        ysnKomkTextField.setName(MessageManager.getMessage("ynhnsinb.name.yosankoumkou"));
        ysnKomkTextField.setMappingPropertyName("ysnkomok");

        // Limited to 15 characters. The field is required from the start when the row already has
        // ysnkomok, moysnrmk or sinseyen, so loaded rows with data are validated even before they
        // are edited.
        ysnKomkTextField.setLimitLength(15);
        ysnKomkTextField.setKanjiInputMode(true);
        if (isExistYsnKomk(yosanKoumokuInfo)) {
            ysnKomkTextField.setInputRequired(true);
        }

        // Any insert or removal re-evaluates the row's required flags. This listener does not
        // check stopDocumentEvent; only the two amount listeners do.
        ysnKomkTextField.getDocument().addDocumentListener(new DocumentListener() {
            // ドキュメントイベント
            public void changedUpdate(DocumentEvent e) {
            }

            public void insertUpdate(DocumentEvent e) {
                setInputRequiredEditRow(row);
            }

            public void removeUpdate(DocumentEvent e) {
                // Removals are handled exactly like inserts. changedUpdate reports only attribute
                // changes, so it is left empty.
                insertUpdate(e);
            }
        });
        return ysnKomkTextField;
    }

    /**
     * 備考フィールドを取得する。
     *
     * @param row 行
     * @param yosanKoumokuInfo YnhnSinbYsnKomkInfo
     *
     * @return 備考フィールド
     */
    protected CTextField getRemarkTextField(final int row, final YnhnSinbYsnKomkInfo yosanKoumokuInfo) {
        CTextField remarkTextField = new CTextField();
        remarkTextField.setName(MessageManager.getMessage("ynhnsinb.name.remark"));
        remarkTextField.setMappingPropertyName("moysnrmk");
        // Limited to 50 characters. setInputRequiredEditRow never marks this field as required;
        // its text only decides whether the row's other fields become required.
        remarkTextField.setLimitLength(50);
        remarkTextField.setKanjiInputMode(true);

        remarkTextField.getDocument().addDocumentListener(new DocumentListener() {
            // ドキュメントイベント
            public void changedUpdate(DocumentEvent e) {
            }

            public void insertUpdate(DocumentEvent e) {
                setInputRequiredEditRow(row);
            }

            public void removeUpdate(DocumentEvent e) {
                insertUpdate(e);
            }
        });
        return remarkTextField;
    }

    /**
     * 詳細ボタンを取得する。
     *
     * @param row 行
     * @param data 設定値
     *
     * @return CButton
     */
    protected CButton getDetailButton(final int row, final YnhnSinbYsnKomkInfo data) {

        CButton detailButton = new CButton();
        detailButton.setSize(new Dimension(125, 21));
        detailButton.setPreferredSize(new Dimension(125, 21));
        // The icon path comes from a message key and is resolved as a class resource, like the
        // other button icons in this panel.
        detailButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.action"))));

        detailButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The listener keeps both the row index and the row's data object from the time
                // the button was created.
                detailButtonAction(row, data);
            }
        });
        return detailButton;
    }

    /**
     * 詳細ボタンクリック時
     *
     * @param row 行
     * @param data 設定値
     */
    protected void detailButtonAction(final int row, final YnhnSinbYsnKomkInfo data) {
        // 予算項目
        CTextField ysnKomkText = (CTextField) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_YSNKOMK);
        // 備考
        CTextField remarkText = (CTextField) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_REMARK);
        // Copies the current cell text into the row data before the dialog opens. The dialog is
        // filled from data, and the table may not have been committed since the user last typed.
        data.setYsnkomok(ysnKomkText.getText());
        data.setMoysnrmk(remarkText.getText());

        Frame parentFrame = SwingUtil.getParentFrame(this);
        KoumokSyosaiDialog dialog = null;
        // UPDATE or REFER mode follows only the selected node's flags through isEditableTable. The
        // input-type radio used by isEditable plays no part here.
        if (isEditableTable()) {
            dialog = new KoumokSyosaiDialog(parentFrame, KoumokSyosaiDialog.MODE_TYPE.UPDATE);
        } else {
            dialog = new KoumokSyosaiDialog(parentFrame, KoumokSyosaiDialog.MODE_TYPE.REFER);
        }

        dialog.mappingFromResponse(data);

        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        // The dialog is made modal before it is shown, so setVisible blocks until it closes.
        // isCancel below then reads the dialog's final state.
        dialog.setModal(true);
        dialog.setVisible(true);

        // キャンセルボタン以外が押された時入力結果を設定
        if (!dialog.isCancel()) {
            // Results are mapped back into data, but only the moysnrmk cell is refreshed from it.
            // The ysnkomok cell keeps its current text.
            dialog.mappingToRequest(data);
            CTextField textField = (CTextField) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_REMARK);
            // 備考設定
            SwingUtil.mappingComponentFromResponse(data, textField);
        }
    }

    /**
     * 編集可能なテーブルかを返す。
     * @return true:可能
     */
    protected boolean isEditableTable() {
        // Unlike isEditable, this checks only the node flags. It reads getHMysns() without null
        // checks, so it needs a selected node that has HMysns.
        YnhnSinbMobunPanel.MobunTreeNode selectedNode = getMainPanel().getMobunPanel().getSelectedNode();

        boolean editableTable = true;
        if (KubunCommon.TAISYOU_YES.valueEquals(selectedNode.getHMysns().getShimeflg())
            || KubunCommon.TAISYOU_YES.valueEquals(selectedNode.getHMysns().getKakutflg())) {
            // 申請受付を閉じる又は承認完了
            editableTable = false;
        }

        return editableTable;
    }

    /**
     * 項目を一行入力したら必須にする。
     *
     * @param row 行
     */
    protected void setInputRequiredEditRow(final int row) {
        // Row indexes at or beyond the current row count are ignored.
        if (getYsnKomkListTable().getRowCount() > row) {
            CTextField ysnkomkText = (CTextField) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_YSNKOMK);
            CTextField remarkText = (CTextField) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_REMARK);
            YnhnSinbNumTextPanel numTextPanel = null;

            // Checks sinseyen in sinsei mode (inputHouhou null or SINSEIGK) and zougengaku
            // otherwise, the same choice checkInputYsnKomk makes when reporting errors.
            if (getInputHouhou() == null || KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
                numTextPanel = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_SINSEIGAKU);
            } else {
                numTextPanel = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_ZOUGENGAKU);
            }
            NumTextField numText = numTextPanel.getNumTextField();

            // A row becomes required as soon as any of the three fields has text. For example,
            // typing only a remark marks both ysnkomok and the amount as required, and clearing
            // all three fields lifts it again.
            boolean required = true;
            if (StringUtil.isEmpty(ysnkomkText.getText())
                && StringUtil.isEmpty(remarkText.getText())
                && StringUtil.isEmpty(numText.getText())) {
                required = false;
            }
            ysnkomkText.setInputRequired(required);
            numTextPanel.setInputRequired(required);

            // Repaints so that the changed required state of the live cell components is drawn.
            getYsnKomkListTable().repaint();
        }
    }

    /**
     * 申請額パネルを取得する。
     *
     * @param row 行
     * @param yosanKoumokuInfo YnhnSinbYsnKomkInfo
     *
     * @return 申請額パネル
     */
    protected YnhnSinbNumTextPanel getSinseiNumTextPanel(final int row, final YnhnSinbYsnKomkInfo yosanKoumokuInfo) {
        YnhnSinbNumTextPanel textPanel = new YnhnSinbNumTextPanel();
        textPanel.setSize(new Dimension(110, 21));
        textPanel.setName(MessageManager.getMessage("ynhnsinb.name.sinseigaku"));
        textPanel.setMappingPropertyName("sinseyen");
        // Accepts 0 to 999999999999. The limits are passed on to the inner field.
        textPanel.setMin(new BigDecimal("0"));
        textPanel.setMax(new BigDecimal("999999999999"));
        // The field is editable, with the recalculation listener, only in sinsei mode. In zougen
        // mode the column is display-only and its value is written by the zougengaku listener.
        if (getInputHouhou() == null || KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
            textPanel.setEnabled(true);
            defineSisneiInputAction(row, textPanel.getNumTextField());
            if (isExistYsnKomk(yosanKoumokuInfo)) {
                textPanel.setInputRequired(true);
            }
        } else {
            textPanel.setEnabled(false);
        }
        return textPanel;
    }

    /**
     * 登録済申請額ラベルを取得する。
     *
     * @return NumberLabel
     */
    protected NumberLabel<Long> getTourokuzumiSinseigakuLabel() {
        // Creates a new label on each call, mapped from tourokuzumiSinseigaku, showing commas
        // without a yen sign and aligned right.
        NumberLabel<Long> tourokuzumiSinseigakuLabel = new NumberLabel<Long>();
        tourokuzumiSinseigakuLabel.setMappingFromPropertyName("tourokuzumiSinseigaku");
        tourokuzumiSinseigakuLabel.setAppendYen(false);
        tourokuzumiSinseigakuLabel.setComma(true);
        tourokuzumiSinseigakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        return tourokuzumiSinseigakuLabel;
    }

    /**
     * 増減額パネルを取得する。
     *
     * @param row 行
     * @param yosanKoumokuInfo YnhnSinbYsnKomkInfo
     *
     * @return 増減額パネル
     */
    protected YnhnSinbNumTextPanel getZougengakuNumText(final int row, final YnhnSinbYsnKomkInfo yosanKoumokuInfo) {
        YnhnSinbNumTextPanel zougengakuNumText = new YnhnSinbNumTextPanel();
        zougengakuNumText.setSize(new Dimension(110, 21));
        zougengakuNumText.setName(MessageManager.getMessage("ynhnsinb.name.zougengaku"));
        zougengakuNumText.setMappingPropertyName("zougengaku");
        // Negative values down to -999999999999 are allowed. Minus input is switched on through
        // the private numTextField field, which initialize has already filled, so it is the same
        // object that getNumTextField returns.
        zougengakuNumText.setMin(new BigDecimal("-999999999999"));
        zougengakuNumText.setMax(new BigDecimal("999999999999"));
        NumTextField numTextField = (NumTextField) FieldUtil.getFieldValue(zougengakuNumText, "numTextField", NumTextField.class);
        numTextField.setInputMinusFlg(true);
        // Editable when inputHouhou is null or ZGNGK. With null, both amount columns are editable
        // and both carry recalculation listeners.
        if (getInputHouhou() == null || KubunYsnsk.YSNSINSEIINPHOUHOU_ZGNGK.valueEquals(getInputHouhou())) {
            zougengakuNumText.setEnabled(true);
            defineZougenInputAction(row, zougengakuNumText.getNumTextField());
            if (isExistYsnKomk(yosanKoumokuInfo)) {
                zougengakuNumText.setInputRequired(true);
            }

        } else {
            zougengakuNumText.setEnabled(false);
            // In sinsei mode the value is derived once, at creation. For example, sinseyen 1200
            // and tourokuzumiSinseigaku 1000 give 200. If either value is null the field stays
            // empty until the sinseyen listener fills it.
            if (yosanKoumokuInfo != null
                && yosanKoumokuInfo.getSinseyen() != null
                && yosanKoumokuInfo.getTourokuzumiSinseigaku() != null) {
                BigDecimal zougengaku = yosanKoumokuInfo.getSinseyen().subtract(yosanKoumokuInfo.getTourokuzumiSinseigaku());
                zougengakuNumText.setValue(zougengaku);
            }
        }
        return zougengakuNumText;
    }

    /**
     * 申請額の値を変える時、合計行の申請額と増減額も連動になります。
     *
     * @param row 行
     * @param numTextField numTextField
     */
    protected void defineSisneiInputAction(final int row, final YnhnSinbNumTextPanel.YnhnSinbNumTextField numTextField) {
        numTextField.getDocument().addDocumentListener(new DocumentListener() {
            // ドキュメントイベント
            public void changedUpdate(DocumentEvent e) {
            }

            public void insertUpdate(DocumentEvent e) {
                // Does nothing while setDataList is rebuilding rows under stopDocumentEvent, or
                // when the captured row index is beyond the current row count.
                if (!isStopDocumentEvent() && getYsnKomkListTable().getRowCount() > row) {
                    setInputRequiredEditRow(row);

                    // コンポネントの文字列入りを取る
                    BigDecimal sinseigaku = null;
                    // Empty text gives null rather than zero, so the paired zougengaku field is
                    // cleared as well. Text that is not a plain decimal number makes the
                    // BigDecimal constructor throw NumberFormatException.
                    if (StringUtil.notEmpty(numTextField.getText())) {
                        sinseigaku = new BigDecimal(numTextField.getText());
                    }
                    // The parsed number is written into the field's private value property by
                    // reflection, so getValue matches the typed text at once.
                    FieldUtil.setFieldValue(numTextField, "value", sinseigaku);
                    YnhnSinbNumTextPanel zogengakuPanel =
                        (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_ZOUGENGAKU);
                    if (sinseigaku != null) {
                        // zougengaku is the typed sinseyen minus tourokuzumiSinseigaku, with a
                        // missing registered amount counted as 0. For example, 1500 typed against
                        // 1000 registered gives 500, and against none registered gives 1500.
                        BigDecimal torokuzumigaku =
                            ValueUtil.convertWhenNull(getYsnKomkListTable().getData(row).getTourokuzumiSinseigaku(),
                                BigDecimal.ZERO);
                        BigDecimal zogengaku = sinseigaku.subtract(torokuzumigaku);
                        zogengakuPanel.setValue(zogengaku);
                    } else {
                        zogengakuPanel.setValue(null);
                    }

                    // テーブルも再表示
                    getYsnKomkListTable().repaint();
                    // 合計を再計算
                    calcGoukei();
                    // 下部合計も
                    BigDecimal sinseigakuTotal = YnhnSinbYosanGoukeiInfo.getInstance().getSinseigakuTotal();
                    // calcGoukei commits the table, sums all rows and refreshes the footer. The
                    // new sinseyen total is then pushed to the main panel's sinseigaku amount
                    // panel.
                    getMainPanel().getSinseigakuPanel().getSinseigakuKingakuPanel().setValue(sinseigakuTotal);
                    getMainPanel().getSinseigakuPanel().getSinseigakuKingakuPanel().repaint();
                }
            }

            public void removeUpdate(DocumentEvent e) {
                // Removals recalculate in the same way as inserts, so deleting digits updates the
                // paired amount and the totals too.
                insertUpdate(e);
            }
        });
    }

    /**
     * 増減額の値を変える時、合計行の申請額と増減額も連動になります。
     *
     * @param row 行
     * @param numTextField numTextField
     */
    protected void defineZougenInputAction(final int row, final YnhnSinbNumTextPanel.YnhnSinbNumTextField numTextField) {
        numTextField.getDocument().addDocumentListener(new DocumentListener() {
            // ドキュメントイベント
            public void changedUpdate(DocumentEvent e) {
            }

            public void insertUpdate(DocumentEvent e) {
                if (!isStopDocumentEvent() && getYsnKomkListTable().getRowCount() > row) {
                    setInputRequiredEditRow(row);
                    // コンポネントの文字列入りを取る
                    BigDecimal zougengaku = null;
                    if (StringUtil.notEmpty(numTextField.getText())) {
                        // Empty text gives null, which also clears the row's sinseyen. Text that
                        // is not a plain decimal number makes the BigDecimal constructor throw.
                        zougengaku = new BigDecimal(numTextField.getText());
                    }
                    FieldUtil.setFieldValue(numTextField, "value", zougengaku);
                    YnhnSinbNumTextPanel sinseigakuPanel =
                        (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_SINSEIGAKU);
                    BigDecimal sinseigaku = null;
                    if (zougengaku != null) {
                        // Works in the reverse direction: sinseyen is the registered amount (null
                        // counted as 0) plus the typed zougengaku. For example, 1000 registered
                        // with -300 typed gives 700.
                        BigDecimal torokuzumigaku =
                            ValueUtil.convertWhenNull(getYsnKomkListTable().getData(row).getTourokuzumiSinseigaku(),
                                BigDecimal.ZERO);
                        sinseigaku = torokuzumigaku.add(zougengaku);
                    }
                    sinseigakuPanel.setValue(sinseigaku);
                    // The derived sinseyen is also written straight into the row's view data, so
                    // the data holds it even though the sinseyen field is disabled in this mode.
                    YnhnSinbYsnKomkInfo yosankoumouInfo = getYsnKomkListTable().getViewData(row);
                    yosankoumouInfo.setSinseyen(sinseigaku);

                    // テーブルも再表示
                    getYsnKomkListTable().repaint();
                    // 合計を再計算
                    calcGoukei();
                    // 下部合計も
                    BigDecimal zougengakuTotal = YnhnSinbYosanGoukeiInfo.getInstance().getZougengakuTotal();
                    // Only the zougengaku total is pushed to the main panel, because this is the
                    // zougengaku input mode's listener.
                    getMainPanel().getSinseigakuPanel().getZougengakuKingakuPanel().setValue(zougengakuTotal);
                    getMainPanel().getSinseigakuPanel().getZougengakuKingakuPanel().repaint();

                }
            }

            public void removeUpdate(DocumentEvent e) {
                insertUpdate(e);
            }
        });
    }

    /**
     * 行追加ボタンを取得する。
     *
     * @return 行追加ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(767, 15));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("ynhnsinb.button.addrow");
            // The shortcut key is the first character of the message text behind the key.
            createButton.setShortCutKey(MessageManager.getMessage("ynhnsinb.button.addrow.shortcut").charAt(0));
            // The button is not focusable, so clicking it leaves keyboard focus alone until
            // setRequestFocusYsnKomkListTable moves it into the new row.
            createButton.setFocusable(false);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 上へボタンを取得する。
     *
     * @return 上へボタン
     */
    protected CButton getSortUpButton() {
        if (sortUpButton == null) {
            sortUpButton = new CButton();
            // Up sits at x 681 and down at 721, which is 681 plus its width of 40. The add-row
            // button follows at 767.
            sortUpButton.setLocation(new Point(681, 15));
            sortUpButton.setSize(new Dimension(40, 24));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            sortUpButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstmnuu.img.sortup"))));
            sortUpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sortUpButtonAction();
                }
            });
        }
        return sortUpButton;
    }

    /**
     * 上へボタン押下
     */
    protected void sortUpButtonAction() {
        // チェック
        Assert.isTrue(getYsnKomkListTable().getRowCount() > 1, "リストテーブルの行数が不正です。");
        // Requires more than one row and a selected row other than the first. setSortButtonEnabled
        // keeps this button disabled in any other case.
        Assert.isTrue(getYsnKomkListTable().getSelectedRow() != -1, "予算項目が選択されていません。");
        Assert.isTrue(getYsnKomkListTable().getSelectedRow() > 0, "選択されている予算項目のインデックスが不正です。");

        // Commits cell edits into the data list first, so the list being re-sorted and rebuilt
        // below carries the typed values.
        getYsnKomkListTable().commit();

        int selectedRow = getYsnKomkListTable().getSelectedRow();

        List<YnhnSinbYsnKomkInfo> ysnKomkList = getYsnKomkListTable().getDataList();

        // 予算項目順位変更
        YnhnSinbYsnKomkInfo ysnKomk = ysnKomkList.get(selectedRow);
        // Swaps yskomkno with the row above. For example, with numbers 3 and 4 and row index 3
        // selected, the selected row becomes 3 and the one above becomes 4. This relies on
        // yskomkno matching position (1..n), which createButtonAction and renumberingYskomkno
        // maintain.
        ysnKomk.setYskomkno(ysnKomk.getYskomkno() - 1);
        YnhnSinbYsnKomkInfo preYsnKomk = ysnKomkList.get(selectedRow - 1);
        preYsnKomk.setYskomkno(preYsnKomk.getYskomkno() + 1);

        // ソート　create the comparator chain.
        ComparatorChain comp = new ComparatorChain();
        // order by yskomkno
        BeanComparatorExceptNull sortItemComp =
            new BeanComparatorExceptNull("yskomkno");
        comp.addComparator(sortItemComp);

        // Sorting by yskomkno, with nulls placed last, moves the swapped pair into their new
        // positions.
        Collections.sort(ysnKomkList, comp);

        // 要再描画
        setStopDocumentEvent(true);
        // The rows are rebuilt inside the stopDocumentEvent window, so filling the new amount
        // components does not trigger the amount recalculation listeners.
        getYsnKomkListTable().setDataList(ysnKomkList);
        setStopDocumentEvent(false);
        // Reselects at selectedRow - 1 so the moved row stays selected, and then the button states
        // are recomputed.
        getYsnKomkListTable().setCListRowSelectionInterval(selectedRow - 1);

        getYsnKomkListTable().repaint();
        setSortButtonEnabled();
    }

    /**
     * 下へボタンを取得する。
     *
     * @return 下へボタン
     */
    protected CButton getSortDownButton() {
        if (sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(721, 15));
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            sortDownButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstmnuu.img.sortdown"))));
            sortDownButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sortDownButtonAction();
                }
            });
        }
        return sortDownButton;
    }

    /**
     * 下へボタン押下
     */
    protected void sortDownButtonAction() {
        // チェック
        Assert.isTrue(getYsnKomkListTable().getRowCount() > 1, "リストテーブルの行数が不正です。");
        Assert.isTrue(getYsnKomkListTable().getSelectedRow() != -1, "予算項目が選択されていません。");
        // Requires more than one row and a selected row other than the last.
        Assert.isTrue(getYsnKomkListTable().getSelectedRow() < getYsnKomkListTable().getRowCount() - 1,
            "選択されている予算項目のインデックスが不正です。");

        getYsnKomkListTable().commit();

        int selectedRow = getYsnKomkListTable().getSelectedRow();

        List<YnhnSinbYsnKomkInfo> ysnKomkList = getYsnKomkListTable().getDataList();

        // 予算項目順位変更
        YnhnSinbYsnKomkInfo ysnKomk = ysnKomkList.get(selectedRow);
        // For example, with numbers 2 and 3 and row index 1 selected, the selected row becomes 3
        // and the next row becomes 2. The sort below then exchanges their positions.
        ysnKomk.setYskomkno(ysnKomk.getYskomkno() + 1);
        YnhnSinbYsnKomkInfo nextYsnKomk = ysnKomkList.get(selectedRow + 1);
        nextYsnKomk.setYskomkno(nextYsnKomk.getYskomkno() - 1);

        // ソート
        ComparatorChain comp = new ComparatorChain();
        // order by yskomkno
        BeanComparatorExceptNull sortItemComp =
            new BeanComparatorExceptNull("yskomkno");
        comp.addComparator(sortItemComp);

        Collections.sort(ysnKomkList, comp);

        // 要再描画
        setStopDocumentEvent(true);
        // The same stopDocumentEvent window as in sortUpButtonAction keeps the amount listeners
        // quiet during the rebuild.
        getYsnKomkListTable().setDataList(ysnKomkList);
        setStopDocumentEvent(false);
        // Selection follows the moved row down to selectedRow + 1.
        getYsnKomkListTable().setCListRowSelectionInterval(selectedRow + 1);

        getYsnKomkListTable().repaint();
        setSortButtonEnabled();
    }

    /**
     * 合計を再計算する。
     */
    protected void calcGoukei() {
        BigDecimal sinseigaku = BigDecimal.ZERO;
        BigDecimal tourokuzumiSinseigaku = BigDecimal.ZERO;
        BigDecimal zougengaku = BigDecimal.ZERO;
        // Commits first, so values typed into the cell components are part of the data list being
        // summed.
        getYsnKomkListTable().commit();

        List<YnhnSinbYsnKomkInfo> ysnKomkInfoList = getYsnKomkListTable().getDataList();
        // Nulls count as 0 in both sums. For example, rows with (sinseyen 500, registered 300) and
        // (sinseyen null, registered 200) give totals of 500 and 500, and zougengaku 0. An empty
        // list gives three zeros.
        for (YnhnSinbYsnKomkInfo ysnKomkInfo : ysnKomkInfoList) {
            sinseigaku =
                sinseigaku.add(ValueUtil.convertWhenNull(ysnKomkInfo.getSinseyen(), BigDecimal.ZERO));
            tourokuzumiSinseigaku =
                tourokuzumiSinseigaku.add(ValueUtil.convertWhenNull(ysnKomkInfo.getTourokuzumiSinseigaku(), BigDecimal.ZERO));
        }
        // The zougengaku total is the difference of the two sums, not a sum of the row zougengaku
        // fields.
        zougengaku = sinseigaku.subtract(tourokuzumiSinseigaku);
        YnhnSinbYosanGoukeiInfo yosanGoukeiInfo = YnhnSinbYosanGoukeiInfo.getInstance();
        yosanGoukeiInfo.setSinseigakuTotal(sinseigaku);
        yosanGoukeiInfo.setTourokuzumiSinseigakuTotal(tourokuzumiSinseigaku);
        yosanGoukeiInfo.setZougengakuTotal(zougengaku);

        // 合計一覧更新
        if (getYosanTotalTable().getRowCount() >= 1) {
            getYosanTotalTable().showRow(0);
        } else {
            getYosanTotalTable().addData(yosanGoukeiInfo);
        }
    }

    /**
     * 予算項目が存在するかを返す。
     *
     * @param ysnKomkInfo YnhnSinbYsnKomkInfo
     * @return true:存在する
     */
    protected boolean isExistYsnKomk(final YnhnSinbYsnKomkInfo ysnKomkInfo) {
        // The row counts as filled when any of ysnkomok, moysnrmk or a non-null sinseyen is
        // present; zougengaku alone does not count. The data argument must be non-null.
        if (StringUtil.notEmpty(ysnKomkInfo.getYsnkomok())) {
            return true;
        }

        if (StringUtil.notEmpty(ysnKomkInfo.getMoysnrmk())) {
            return true;
        }

        if (ysnKomkInfo.getSinseyen() != null) {
            return true;
        }

        return false;
    }

    /**
     * 入力チェックを行う。
     *
     * @param messageViewer メッセージビューラ
     * @return true:OK
     */
    protected boolean checkInputYsnKomk(final MessageViewer messageViewer) {
        boolean status = true;

        // Clears old messages, then checks every row without stopping at the first error, so all
        // problems are reported at once.
        messageViewer.clear();
        for (int i = 0; i < getYsnKomkListTable().getRowCount(); i++) {
            // 予算項目
            CTextField ysnKomkText = (CTextField) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_YSNKOMK);
            YnhnSinbNumTextPanel numText = null;
            String name = "";
            // The amount column checked and its label follow the same mode rule as
            // setInputRequiredEditRow.
            if (getInputHouhou() == null || KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
                numText = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_SINSEIGAKU);
                name = MessageManager.getMessage("ynhnsinb.name.sinsei");
            } else {
                numText = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_ZOUGENGAKU);
                name = MessageManager.getMessage("ynhnsinb.name.zogen");
            }

            // Only fields currently flagged as required and left empty are errors. Rows are
            // reported 1-based, so row index 0 appears as "1".
            if (ysnKomkText.isInputRequired()
                && StringUtil.isEmpty(ysnKomkText.getText())) {
                status = false;
                MessageUtil.addErrorMessage(messageViewer, ysnKomkText, "ynhnsinb.msg.noysnkomk",
                    new Object[] {String.valueOf(i + 1)});
            }

            if (numText.isInputRequired()
                && StringUtil.isEmpty(numText.getNumTextField().getText())) {
                status = false;
                MessageUtil.addErrorMessage(messageViewer, numText, "ynhnsinb.msg.nosinsei",
                    new Object[] {String.valueOf(i + 1), name});
            }
        }

        return status;
    }

    /* (non-Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {

        // Besides the panel itself, all four buttons and every row component follow the flag. The
        // mobunLabel is shown only while the panel is enabled.
        super.setEnabled(enabled);
        getSortUpButton().setEnabled(enabled);
        getSortDownButton().setEnabled(enabled);
        getCreateButton().setEnabled(enabled);
        getDisplayListButton().setEnabled(enabled);

        getMobunLabel().setVisible(enabled);

        // Uses the same flag for the detail buttons as for the other row components.
        listTableCompornentsEnabled(enabled);
    }

    /**
     * 参照モードに設定する。
     */
    public void setReferenceMode() {
        // Starts from the fully disabled state, then re-enables what reference mode still needs:
        // the label, the detail buttons so each row's dialog can still be opened, and the list
        // toggle.
        setEnabled(false);
        getMobunLabel().setVisible(true);
        listTableCompornentsEnabled(false, true);
        getSortUpButton().setEnabled(false);
        getSortDownButton().setEnabled(false);
        getDisplayListButton().setEnabled(true);
    }

    /**
     * リストテーブル内の部品を有効化する。
     *
     * @param enabled true：可能
     */
    protected void listTableCompornentsEnabled(final boolean enabled) {
        listTableCompornentsEnabled(enabled, enabled);
    }

    /**
     * リストテーブル内の部品を有効化する。
     *
     * @param enabled true：可能
     * @param detailEnabled true：可能
     */
    protected void listTableCompornentsEnabled(final boolean enabled, final boolean detailEnabled) {
        // The casts expect each row to hold the components created in getYsnKomkListTable, in
        // their YSNLIST_COL_* columns.
        for (int i = 0; i < getYsnKomkListTable().getRowCount(); i++) {
            CButton delButton = (CButton) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_DELETE);
            delButton.setEnabled(enabled);

            CTextField yosanKoumoku = (CTextField) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_YSNKOMK);
            yosanKoumoku.setEnabled(enabled);

            CTextField remark = (CTextField) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_REMARK);
            remark.setEnabled(enabled);

            CButton detailButton = (CButton) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_DETAIL);
            detailButton.setEnabled(detailEnabled);
            // An amount panel is switched only in its own input mode, so the other amount column
            // stays disabled as its getter left it. With inputHouhou null, both amount panels are
            // switched.
            if (getInputHouhou() == null || KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
                YnhnSinbNumTextPanel sinseigaku = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_SINSEIGAKU);
                sinseigaku.setEnabled(enabled);
            }
            if (getInputHouhou() == null || KubunYsnsk.YSNSINSEIINPHOUHOU_ZGNGK.valueEquals(getInputHouhou())) {
                YnhnSinbNumTextPanel zougengaku = (YnhnSinbNumTextPanel) getYsnKomkListTable().getValueAt(i, YSNLIST_COL_ZOUGENGAKU);
                zougengaku.setEnabled(enabled);
            }

        }
    }

    /**
     * 予算項目テキストフィールドを取得する。
     *
     * @param row 行
     *
     * @return 予算項目テキストフィールド
     */
    protected CTextField getYsnkomkTextField(final int row) {
        // Returns null only for an empty table. Any other row index is passed to getValueAt
        // without a range check.
        if (getYsnKomkListTable().getRowCount() <= 0) {
            return null;
        } else {
            CTextField textField = (CTextField) getYsnKomkListTable().getValueAt(row, YSNLIST_COL_YSNKOMK);
            return textField;
        }
    }

    /**
     * 行を追加
     */
    protected void createButtonAction() {
        // チェック
        Assert.isTrue(MAX_YSKOMKNO > getYsnKomkListTable().getRowCount(), "予算項目行数が不正です。");

        // The footer is hidden when the last row is deleted (see selected), so adding a row shows
        // it again. The assertion at the start rejects calls once MAX_YSKOMKNO rows exist.
        getYosanTotalTable().setVisible(true);

        // 追加
        YnhnSinbYsnKomkInfo createYosanKoumoku = new YnhnSinbYsnKomkInfo();
        // 予算項目NO
        createYosanKoumoku.setYskomkno(getYsnKomkListTable().getRowCount() + 1);

        // The new row was given yskomkno equal to the current count plus 1, for example 4 when
        // three rows exist. This keeps the numbers equal to row positions for the move buttons.
        getYsnKomkListTable().addData(createYosanKoumoku);
        int selectedRow = getYsnKomkListTable().getRowCount() - 1;
        getYsnKomkListTable().setCListRowSelectionInterval(selectedRow);
        // The new last row is selected and scrolled into view before editing starts on it.
        Rectangle rectangle = getYsnKomkListTable().getCellRect(selectedRow, 0, true);
        getYsnKomkListTable().scrollRectToVisible(rectangle);
        getYsnKomkListTable().repaint();
        // At MAX_YSKOMKNO (999) rows the add button is disabled. selected re-enables it after a
        // delete.
        if (getYsnKomkListTable().getRowCount() >= MAX_YSKOMKNO) {
            getCreateButton().setEnabled(false);
        }
        setRequestFocusYsnKomkListTable(selectedRow);

        setSortButtonEnabled();
    }

    /**
     * フォーカス移動
     * @param row 行
     */
    protected void setRequestFocusYsnKomkListTable(final int row) {
        // Selects the row's ysnkomok cell, starts editing it and focuses its text field. The table
        // must have rows, since getYsnkomkTextField returns null for an empty table.
        JComponent comp = getYsnkomkTextField(row);
        getYsnKomkListTable().setColumnSelectionInterval(YSNLIST_COL_YSNKOMK, YSNLIST_COL_YSNKOMK);
        getYsnKomkListTable().setCListRowSelectionInterval(row);
        getYsnKomkListTable().editCellAt(row, YSNLIST_COL_YSNKOMK);
        comp.requestFocus();
    }

    /**
     * 上へ、下へボタン活性を設定する。
     */
    protected void setSortButtonEnabled() {
        int rowCount = getYsnKomkListTable().getRowCount();
        int selectedRow = getYsnKomkListTable().getSelectedRow();
        boolean enabled = false;
        // Both buttons are enabled only with a selection and more than one row. For example, with
        // 3 rows and row 2 selected, up is on and down is off. With a single row selected, both
        // are off because it is both first and last.
        if (selectedRow != -1 && rowCount > 1) {
            enabled = true;
        }
        getSortUpButton().setEnabled(enabled);
        getSortDownButton().setEnabled(enabled);
        if (selectedRow == 0) {
            getSortUpButton().setEnabled(false);
        }

        if (selectedRow == (rowCount - 1)) {
            getSortDownButton().setEnabled(false);
        }
    }

    /**
     * 選択された時の処理
     *
     * @param e CListSelectedEvent
     */
    public void selected(CListSelectedEvent e) {
        // The event source is the row data attached to the delete button that was clicked.
        YnhnSinbYsnKomkInfo yosankoumou = (YnhnSinbYsnKomkInfo) e.getSource();
        if (DELETE_COMMAND.equals(e.getCommand())) {
            // 削除
            getYsnKomkListTable().removeData(yosankoumou);
            // After recalculating, the total of the active mode is pushed. zougengaku is used when
            // inputHouhou is set and is not SINSEIGK, and sinseyen otherwise, including when it is
            // null.
            calcGoukei();
            if (getInputHouhou() != null && !KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
                // 増減額の合計を反映
                BigDecimal zougengakuTotal = YnhnSinbYosanGoukeiInfo.getInstance().getZougengakuTotal();
                getMainPanel().getSinseigakuPanel().getZougengakuKingakuPanel().setValue(zougengakuTotal);
                getMainPanel().getSinseigakuPanel().getZougengakuKingakuPanel().repaint();
            } else {
                BigDecimal sinseigakuTotal = YnhnSinbYosanGoukeiInfo.getInstance().getSinseigakuTotal();
                getMainPanel().getSinseigakuPanel().getSinseigakuKingakuPanel().setValue(sinseigakuTotal);
                getMainPanel().getSinseigakuPanel().getSinseigakuKingakuPanel().repaint();
            }
            // A deletion frees room below MAX_YSKOMKNO, so the add button is re-enabled.
            if (!getCreateButton().isEnabled()) {
                getCreateButton().setEnabled(true);
            }
            // 番号を振る
            renumberingYskomkno(getYsnKomkListTable().getDataList());

            // The numbers were reassigned 1..n just before this. buildList then redraws the rows
            // so the No column shows the new numbers.
            getYsnKomkListTable().buildList();
            setSortButtonEnabled();

            // 0行の場合、合計行を表示しない
            if (getYsnKomkListTable().getRowCount() == 0) {
                // With no rows left the footer is hidden. createButtonAction shows it again.
                getYosanTotalTable().setVisible(false);
            }
        }
    }

    /**
     * 番号を振る。
     *
     * @param ysnKomkList 予算項目情報リスト
     */
    protected void renumberingYskomkno(final List<YnhnSinbYsnKomkInfo> ysnKomkList) {
        // チェック
        if (ysnKomkList != null && !ysnKomkList.isEmpty()) {
            // Numbers follow the list order, starting at 1. For example, numbers 2, 5 and 7 become
            // 1, 2 and 3. A null or empty list is left as it is.
            for (int i = 0; i < ysnKomkList.size(); i++) {
                Integer yskomkno = i + 1;
                YnhnSinbYsnKomkInfo ysnKomkInfo = ysnKomkList.get(i);
                ysnKomkInfo.setYskomkno(yskomkno);
            }
        } else {
            return;
        }
    }

    /**
     * Returns the inputHouhou.
     *
     * @return inputHouhou
     */
    protected String getInputHouhou() {
        // Throughout this class, null is treated like SINSEIGK for the sinseyen column and like
        // ZGNGK for the zougengaku column.
        return inputHouhou;
    }

    /**
     * Sets the inputHouhou.
     *
     * @param inputHouhou inputHouhou
     */
    protected void setInputHouhou(String inputHouhou) {
        // Cell components read the mode only when they are created or when
        // listTableCompornentsEnabled runs, so the mode should be set before the rows are built.
        this.inputHouhou = inputHouhou;
    }

    /**
     * ドキュメントリスナ停止フラグを返す。
     *
     * @return stopDocumentEvent
     */
    protected boolean isStopDocumentEvent() {
        // Read only by the sinseyen and zougengaku document listeners. The ysnkomok and moysnrmk
        // listeners run regardless of it.
        return stopDocumentEvent;
    }

    /**
     * ドキュメントリスナ停止フラグを設定する。
     *
     * @param stopDocumentEvent stopDocumentEvent
     */
    protected void setStopDocumentEvent(boolean stopDocumentEvent) {
        // The sort actions set this to true just before setDataList and back to false right after.
        this.stopDocumentEvent = stopDocumentEvent;
    }

    public void clear() {
        // After the base clear, the label is blanked and the list emptied here. The main panel's
        // initYsnKomkListTable then runs, which needs this panel to be inside a YnhnSinbPanel.
        super.clear();
        getMobunLabel().setText("");
        // 予算項目表を初期化する
        getYsnKomkListTable().setDataList(new ArrayList<YnhnSinbYsnKomkInfo>());
        getMainPanel().initYsnKomkListTable();
    }

    /**
    *
    * 金額パネル
    *
    */
    protected class YnhnSinbNumTextPanel extends CPanel implements InputCheckable, InputRequiredComponent,
        StateVerifiable, TableCellComponent, RequestMapper, ResponseMapper {
        /**
         * serialVersionUID.
         */
        private static final long serialVersionUID = -8102377590568308869L;

        /**
         * 状態変化リスナのリスト.
         */
        private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

        /**
         * 必須入力チェックの処理をするヘルパクラス
         */
        private InputRequiredHelper inputRequiredHelper;

        /**
         * The single wrapped field. Every setter, value, mapping and table-cell call of this panel
         * is delegated to it.
         */
        private YnhnSinbNumTextField numTextField;

        /**
         * 金額パネルを構築します。
         */
        public YnhnSinbNumTextPanel() {
            super();
            initialize();
        }

        /**
         * This method initializes this
         *
         */
        private void initialize() {
            // Panel and field start at 201 by 21. The getters in the outer class then resize both
            // to 110 wide.
            this.setBounds(new Rectangle(0, 0, 201, 21));
            this.setPreferredSize(new Dimension(201, 21));
            this.add(getNumTextField());
            // The required-input helper is bound to the inner field, so the required state and
            // verify both refer to that field.
            this.inputRequiredHelper = new InputRequiredHelper(getNumTextField(), "input.required.message");
        }

        public YnhnSinbNumTextField getNumTextField() {
            if (numTextField == null) {
                numTextField = new YnhnSinbNumTextField();
                numTextField.setLocation(new Point(0, 0));
            }
            return numTextField;
        }

        /**
         * Focus listeners are attached to the inner field, since keyboard input goes to it.
         */
        public synchronized void addFocusListener(FocusListener l) {
            getNumTextField().addFocusListener(l);
        }

        public void setName(String name) {
            getNumTextField().setName(name);
        }

        public void setBounds(Rectangle r) {
            super.setBounds(r);
            // Each resize is passed on to the field, so the field always fills the panel.
            getNumTextField().setSize(r.width, r.height);
        }

        public void setSize(int width, int height) {
            super.setSize(width, height);
            getNumTextField().setSize(width, height);
        }

        public void setSize(Dimension d) {
            super.setSize(d);
            getNumTextField().setSize(d);
        }

        /**
         * Only the field is enabled or disabled; the panel's own enabled flag stays unchanged.
         */
        public void setEnabled(boolean enabled) {
            getNumTextField().setEnabled(enabled);
        }

        public void setComma(boolean isComma) {
            getNumTextField().setComma(isComma);
        }

        public void setMax(BigDecimal max) {
            getNumTextField().setMax(max);
        }

        public void setMin(BigDecimal min) {
            getNumTextField().setMin(min);
        }

        public void setText(String text) {
            // Text that ValidateUtil.isNumber rejects is ignored, and the field keeps its previous
            // text.
            if (ValidateUtil.isNumber(text)) {
                getNumTextField().setText(text);
            }
        }

        public String getText() {
            return getNumTextField().getText();
        }

        public void setValue(Object value) {
            getNumTextField().setValue(value);
        }

        public BigDecimal getValue() {
            return getNumTextField().getValue();
        }

        public void setMappingPropertyName(String mappingPropertyName) {
            getNumTextField().setMappingPropertyName(mappingPropertyName);
        }

        /**
         * 入力の整合性チェックを行います。
         *
         * @param messageViewer エラーメッセージの表示に利用する MessageView のインスタンス
         * @return 入力の整合性が正しい場合は true、間違っている場合は false
         */
        public boolean verify(MessageViewer messageViewer) {
            return this.inputRequiredHelper.verify(messageViewer);
        }

        public void clear() {
            getNumTextField().clear();
        }

        /**
         * このコンポーネントは入力必須か否かを取得します。
         *
         * @return 入力必須なコンポーネントの場合は <code>true</code>、そうでない場合は <code>false</code>。
         */
        public boolean isInputRequired() {
            return inputRequiredHelper.isInputRequired();
        }

        /**
         * このコンポーネントが入力必須か否かを設定します。
         *
         * @param required <code>true</code> ならば入力必須なコンポーネントとして設定、<code>false</code> ならば非入力必須のコンポーネントとして設定
         */
        public void setInputRequired(boolean required) {
            inputRequiredHelper.setInputRequired(required);
        }

        /**
         * 入力されているか否かを取得します。
         *
         * @return 入力されている場合は true、されていない場合は false
         */
        public boolean isInputed() {
            // Returns true as soon as the field has any text, without checking whether it is a
            // valid number.
            if (StringUtil.isEmpty(getNumTextField().getText())) {
                return false;
            }
            return true;
        }

        /**
         *
         * {@inheritDoc}
         */
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            // Maps through the field, using the property name given to setMappingPropertyName.
            return SwingUtil.mappingComponentToRequest(request, getNumTextField());
        }

        /**
         *
         * {@inheritDoc}
         */
        public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
            SwingUtil.mappingComponentFromResponse(response, getNumTextField());
            return response;
        }

        /**
         * 状態変化イベントを処理する ChangeListener を追加します。
         *
         * @param listener 追加する ChangeListener
         */
        public void addChangeListener(ChangeListener listener) {
            // Added listeners are kept in the listeners list; removeChangeListener takes them out
            // again.
            this.listeners.add(listener);
        }

        /**
         * 状態変化イベントを処理する ChangeListener を削除します。
         *
         * @param listener 削除する ChangeListener
         */
        public void removeChangeListener(ChangeListener listener) {
            this.listeners.remove(listener);
        }

        /**
         * Editor and renderer return the same field, so the cell always shows the live component
         * with its current text and enabled state.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            return getNumTextField();
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
            return getNumTextField();
        }

        public boolean stopCellEditing() {
            // Ending the edit is left to the field.
            return getNumTextField().stopCellEditing();
        }

        /**
         * A NumTextField whose getValue also handles a String stored in its private value field.
         */
        public class YnhnSinbNumTextField extends NumTextField {
            /**
             * serialVersionUID.
             */
            private static final long serialVersionUID = 6749748038979018628L;

            public BigDecimal getValue() {
                // Reads the inherited private value field by reflection. A String there is parsed
                // to BigDecimal, so "1500" gives 1500, and any other content falls back to
                // NumTextField.getValue.
                Object superValue = FieldUtil.getFieldValue(this, "value", Object.class);
                if (superValue instanceof String) {
                    return new BigDecimal((String) superValue);
                } else {
                    return super.getValue();
                }
            }
        }
    }

    /**
     * 値が null のものを後ろに並べる BeanComparator
     */
    protected class BeanComparatorExceptNull extends BeanComparator {
        /**
         * serialVersionUID.
         */
        private static final long serialVersionUID = 1494011428031135854L;

        /**
         * Compares rows by the named bean property, as BeanComparator does, except for the null
         * handling in compare.
         */
        public BeanComparatorExceptNull(String property) {
            super(property);
        }

        @SuppressWarnings("unchecked")
        public int compare(Object data1, Object data2) {

            // Null property values sort after non-null ones. For example, yskomkno values 2, null
            // and 1 sort to 1, 2, null. Two nulls compare equal, and two non-null values are
            // compared by BeanComparator.
            if (PropertyUtil.getProperty(data1, super.getProperty(), Object.class) == null
                && PropertyUtil.getProperty(data2, super.getProperty(), Object.class) == null) {
                return 0;
            }
            if (PropertyUtil.getProperty(data1, super.getProperty(), Object.class) == null) {
                return 1;
            }
            if (PropertyUtil.getProperty(data2, super.getProperty(), Object.class) == null) {
                return -1;
            }
            return super.compare(data1, data2);
        }
    }
}
