/*
 * Lets a user split beans of type T between an unconfirmed table and a confirmed table, and
 * optionally reorder rows inside whichever table holds the selection. Column definitions are added
 * through the addItem-style methods, which forward each one to both tables, so a row keeps the
 * same columns when it moves. Move, bulk-move and up/down actions rebuild the table data lists,
 * then recolour rows the TargetColumnFixable reports as fixed, recompute which buttons are
 * enabled, scroll the selection into view and notify registered ChangeListeners. Sizes and
 * positions come from createDimensionAndLocation, which must run before initialize and the lazy
 * getters that read them. Data given to the tables is copied as a baseline that clear() restores.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.TargetColumnFixable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 未確定 <-> 確定 入れ替えパネル
 */
public class TargetUpDownPanel<T> extends CPanel implements StateClearable,
        FocusListener, CListTableHeaderClickListener {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -3284994957686757026L;
    /**
     * ボタン幅デフォルト
     */
    private static final int DEFAULT_BUTTONWIDTH = 108;
    /**
     * パネルの高さデフォルト
     */
    private static final int DEFAULT_HEIGHT = 410;
    /**
     * パネルの横幅デフォルト
     */
    private static final int DEFAULT_WIDTH = 906;

    /**
     * スクロールペイン
     */
    private CScrollPane notTargetScrollPane;
    /**
     * スクロールペイン
     */
    private CScrollPane targetScrollPane;

    /**
     * チェックテーブル 未確定
     */
    private CListTable<T> notTargetListTable;
    /**
     * チェックテーブル 確定
     */
    private CListTable<T> targetListTable;
    /**
     * 全確定ボタン
     */
    private CButton allTargetButton;
    /**
     * 確定ボタン
     */
    private CButton targetButton;
    /**
     * 未確定ボタン
     */
    private CButton notTargetButton;
    /**
     * 全未確定ボタン
     */
    private CButton allNotTargetButton;
    /**
     * 確定ラベル
     */
    private CLabel targetLabel;
    /**
     * 未確定ラベル
     */
    private CLabel notTargetLabel;

    /**
     * 確定件数
     */
    private CLabel targetCountLabel;
    /**
     * 未確定件数
     */
    private CLabel notTargetCountLabel;

    /**
     * 初期化時の確定リスト(復帰用)
     */
    private List<T> initTargetData;

    /**
     * 初期化時の未確定リスト(復帰用)
     */
    private List<T> initNotTargetData;

    /**
     * 未確定件数表示ラベルメッセージ
     */
    private String notTargetCountMessage = "未確定件数 [{1}件]";

    /**
     * 確定件数表示ラベルメッセージ
     */
    private String targetCountMessage = "確定件数 [{1}件]";

    /**
     * 確定状態コントロール ボタンパネル
     */
    private CPanel buttonsPanel;

    /**
     * パネルの横幅
     */
    private Integer width;
    /**
     * パネルの高さ
     */
    private Integer height;
    /**
     * ボックスボタン横幅
     */
    private Integer buttonWidth;

    /**
     * 制御ボタンパネルサイズ
     */
    private Dimension buttonsPanelDim;

    /**
     * 未確定テーブルサイズ
     */
    private Dimension notTargetListTableDim;
    /**
     * 確定テーブルサイズ
     */
    private Dimension targetListTableDim;
    /**
     * 未確定、確定 ラベルサイズ
     */
    private Dimension notTargetListLabelsDim;
    /**
     * 未確定、確定 ラベルサイズ
     */
    private Dimension targetListLabelsDim;

    /**
     * 未確定件数ラベルの位置
     */
    private Point notTargetCountLabelLoc;
    /**
     * 確定ラベルの位置
     */
    private Point targetLabelLoc;
    /**
     * 確定件数ラベルの位置
     */
    private Point targetCountLabelLoc;
    /**
     * コントロール用ボタンパネルの位置
     */
    private Point buttonsPanelLoc;
    /**
     * 確定テーブルスクロールペインの位置
     */
    private Point targetPanelLoc;

    /**
     * 上下移動行った際のボタン
     */
    private CButton ascentButton;
    /**
     * 上下移動行った際のボタン
     */
    private CButton descentButton;

    /**
     * ascentButton,descentButtonの表示の有無を指定するフラグ
     */
    private boolean ascDesctButtonVisible;

    /**
     * ボタンのイベントリスナーリスト
     */
    private List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();

    /**
     * 未確定テーブルの初期サイズ比率0.0~1.0倍 指定することでサイズを縮めることができます。
     *
     */
    private float notTargetRatio = 1;

    /**
     * ソート項目
     */
    private String[] sortItems;

    /**
     * 列の固定化設定クラス
     */
    private TargetColumnFixable<T> targetColumnFixable;

    /**
     * デフォルトコンストラクタ
     *
     * @param ascDesctButtonVisible 上下移動行った際のボタンの表示の有無
     */
    public TargetUpDownPanel(boolean ascDesctButtonVisible) {
        super();
        this.ascDesctButtonVisible = ascDesctButtonVisible;
        width = DEFAULT_WIDTH;
        height = DEFAULT_HEIGHT;
        buttonWidth = DEFAULT_BUTTONWIDTH;
        // The order matters: createDimensionAndLocation reads width, height, buttonWidth and
        // notTargetRatio, so those are assigned first, and initialize runs after it because the
        // lazy getters it triggers read the computed Dimension and Point fields. With this
        // constructor sortItems stays null, so sortDataList never reorders anything, and
        // notTargetRatio keeps its default of 1.
        this.createDimensionAndLocation();
        this.initialize();
    }

    /**
     * コンストラクタ
     *
     * @param width 横幅
     * @param height 縦幅
     * @param buttonWidth ボタンの横幅
     * @param ascDesctButtonVisible 上下移動行った際のボタンの表示の有無
     */
    public TargetUpDownPanel(Integer width, Integer height, Integer buttonWidth, boolean ascDesctButtonVisible) {
        super();
        this.ascDesctButtonVisible = ascDesctButtonVisible;
        // These are boxed Integers that createDimensionAndLocation unboxes in its arithmetic, so a
        // null width, height or buttonWidth fails there with a NullPointerException.
        this.width = width;
        this.height = height;
        this.buttonWidth = buttonWidth;
        this.createDimensionAndLocation();
        this.initialize();
    }

    /**
     * コンストラクタ
     *
     * @param width 横幅
     * @param height 縦幅
     * @param buttonWidth ボタンの横幅
     * @param ascDesctButtonVisible 上下移動行った際のボタンの表示の有無
     * @param sortItems ソートするフィールド名
     */
    public TargetUpDownPanel(Integer width, Integer height, Integer buttonWidth,
        boolean ascDesctButtonVisible, String... sortItems) {
        super();
        this.ascDesctButtonVisible = ascDesctButtonVisible;
        this.width = width;
        this.height = height;
        this.buttonWidth = buttonWidth;
        // An empty or null sortItems array makes sortDataList return without sorting, so rows keep
        // the order in which they were moved.
        this.sortItems = sortItems;
        this.createDimensionAndLocation();
        this.initialize();
    }

    /**
     * コンストラクタ
     *
     * @param width 横幅
     * @param height 縦幅
     * @param buttonWidth ボタンの横幅
     * @param ascDesctButtonVisible 上下移動行った際のボタンの表示の有無
     * @param notTargetRatio 未確定テーブルのサイズ比率0.0~1.0倍
     * @param sortItems ソートするフィールド名
     */
    public TargetUpDownPanel(Integer width, Integer height, Integer buttonWidth,
        boolean ascDesctButtonVisible, float notTargetRatio, String... sortItems) {
        super();
        this.ascDesctButtonVisible = ascDesctButtonVisible;
        this.width = width;
        this.height = height;
        this.buttonWidth = buttonWidth;
        // Only the label widths and count-label x positions depend on this ratio. For example,
        // with width 906, buttonWidth 108 and ratio 0.8, the shared space is (906-108-12)*0.5 =
        // 393, the unconfirmed width becomes (int)314.4 = 314 and the confirmed width becomes
        // (int)471.6 = 471.
        this.notTargetRatio = notTargetRatio;
        this.sortItems = sortItems;
        this.createDimensionAndLocation();
        this.initialize();
    }

    /**
     * 変更サイズを設定
     *
     * @param width
     * @param height
     * @param buttonWidth
     */
    public void setSize(int width, int height, int buttonWidth) {
        // Recomputes the layout fields and reapplies them to components that already exist,
        // creating any component whose getter has not run yet. The button bounds set here stack
        // the controls vertically, unlike the single row used by the getters. The two captions are
        // read from fields directly, which works because every constructor calls initialize first.
        this.width = width;
        this.height = height;
        this.buttonWidth = buttonWidth;
        createDimensionAndLocation();
        // This call takes a Dimension argument, so it resolves to the inherited Component.setSize
        // rather than recursing into this three-argument overload.
        this.setSize(new Dimension(width, height));
        this.notTargetLabel.setSize(notTargetListLabelsDim);
        this.targetLabel.setSize(targetListLabelsDim);
        this.targetLabel.setLocation(targetLabelLoc);
        this.getNotTargetListTable().setSize(notTargetListTableDim);
        this.getNotTargetScrollPane().setSize(notTargetListTableDim);
        this.getTargetListTable().setSize(targetListTableDim);
        this.getTargetListTable().setLocation(targetPanelLoc);
        this.getTargetScrollPane().setSize(targetListTableDim);
        this.getTargetScrollPane().setLocation(targetPanelLoc);
        // Vertical stack: the bulk and single confirm buttons sit at y 0 and 30, the up and down
        // arrows share y 60, and the two unconfirm buttons follow at 90 and 120. With buttonWidth
        // 108 the down arrow lands at x 84, flush with the right edge of the column.
        this.getAllTargetButton().setBounds(new Rectangle(0, 0, buttonWidth, 24));
        this.getTargetButton().setBounds(new Rectangle(0, 30, buttonWidth, 24));
        this.getNotTargetButton().setBounds(new Rectangle(0, 90, buttonWidth, 24));
        this.getAllNotTargetButton().setBounds(new Rectangle(0, 120, buttonWidth, 24));
        this.getAscentButton().setBounds(new Rectangle(0, 60, 24, 24));
        this.getDescentButton().setBounds(new Rectangle(buttonWidth - 24, 60, 24, 24));
        this.getButtonsPanel().setSize(buttonsPanelDim);
        this.getButtonsPanel().setLocation(buttonsPanelLoc);
        this.getTargetCountLabel().setSize(targetListLabelsDim);
        this.getTargetCountLabel().setLocation(targetCountLabelLoc);
        this.getNotTargetCountLabel().setSize(notTargetListLabelsDim);
        this.getNotTargetCountLabel().setLocation(notTargetCountLabelLoc);
    }

    /**
     * initializeを行う
     */
    protected void initialize() {
        // Builds the panel once from the precomputed layout fields. getButtonsPanel creates all
        // the move buttons, and it creates the arrow buttons only when they are meant to be
        // visible. The unconfirmed caption is given a size but no explicit location here.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(width, height));
        this.notTargetLabel = new CLabel();
        this.notTargetLabel.setSize(notTargetListLabelsDim);
        this.notTargetLabel.setMessage("未確定");
        this.notTargetLabel.setHorizontalAlignment(SwingConstants.LEFT);
        this.targetLabel = new CLabel();
        this.targetLabel.setSize(targetListLabelsDim);
        this.targetLabel.setLocation(targetLabelLoc);
        this.targetLabel.setMessage("確定");
        // The getters called in these add statements create the count labels, scroll panes, tables
        // and button panel on first use, so this is where the lazily built parts come into
        // existence.
        this.add(notTargetLabel, null);
        this.add(getNotTargetCountLabel(), null);
        this.add(getNotTargetScrollPane(), null);
        this.add(getButtonsPanel(), null);
        this.add(targetLabel, null);
        this.add(getTargetCountLabel(), null);
        this.add(getTargetScrollPane(), null);
    }

    /**
     * 各エレメントのポジションを設定
     */
    public void createDimensionAndLocation() {
        // Only the caption sizes and the count-label x positions are derived from width,
        // buttonWidth and notTargetRatio. Table sizes, the button panel size and the other points
        // are fixed constants. With the defaults, (906-108-12)*0.5 = 393 for each table width,
        // each caption is 393/2 = 196 wide, and both count labels start at x = 393+12+108+196 =
        // 709.
        int narrow = 12;
        int labelHeight = 21;
        // The factors notTargetRatio and 2-notTargetRatio add up to 2, so before truncation the
        // two widths together equal width-buttonWidth-narrow. A ratio of 1 splits that space
        // evenly.
        int notTargetListTableWidth = (int) ((width - buttonWidth - narrow) * 0.5 * notTargetRatio);
        int targetListTableWidth = (int) ((width - buttonWidth - narrow) * 0.5 * (2 - notTargetRatio));
        notTargetListTableDim = new Dimension(900, 164);
        targetListTableDim = new Dimension(900, 164);
        buttonsPanelDim = new Dimension(528, 24);
        notTargetListLabelsDim = new Dimension(notTargetListTableWidth / 2, labelHeight);
        targetListLabelsDim = new Dimension(targetListTableWidth / 2, labelHeight);
        notTargetCountLabelLoc = new Point(notTargetListTableWidth + narrow + buttonWidth + targetListTableWidth / 2, 0);
        targetLabelLoc = new Point(3, 213);
        targetCountLabelLoc = new Point(notTargetListTableWidth + narrow + buttonWidth + targetListTableWidth / 2, 213);
        buttonsPanelLoc = new Point(258, 200);
        targetPanelLoc = new Point(3, 234);
    }

    /**
     * 未確定用チェックテーブルのgetter
     *
     * @return
     */
    public CListTable<T> getNotTargetListTable() {
        // Created on first call and cached afterwards. Both tables register this panel as focus
        // listener and header-click listener and share the same selection handler, which is what
        // keeps the button states consistent across the two tables. Auto-resize is off so column
        // widths stay as set.
        if (notTargetListTable == null) {
            notTargetListTable = new CListTable<T>();
            notTargetListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            notTargetListTable.setAutoResizeColumnWidth(false);
            notTargetListTable.setSize(notTargetListTableDim);
            notTargetListTable.setLocation(3, 21);
            notTargetListTable.addFocusListener(this);
            notTargetListTable.addListTableHeaderClickListener(this);
            // Every selection change, including intermediate adjusting events, is forwarded to
            // selectedValueChanged, which returns early until the adjustment finishes.
            notTargetListTable.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        selectedValueChanged(e);
                    }
                });
        }
        return notTargetListTable;
    }

    /**
     * 未確定用スクロールペインのgetter
     *
     * @return
     */
    public CScrollPane getNotTargetScrollPane() {
        // Wraps the unconfirmed table at the same location and size as the table. The vertical
        // scroll bar is always shown, so the viewport width does not change when rows are added or
        // removed.
        if (notTargetScrollPane == null) {
            notTargetScrollPane = new CScrollPane();
            notTargetScrollPane.setSize(notTargetListTableDim);
            notTargetScrollPane.setLocation(3, 21);
            notTargetScrollPane.setViewportView(getNotTargetListTable());
            notTargetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return notTargetScrollPane;
    }

    /**
     * 確定用チェックテーブルのgetter
     *
     * @return
     */
    public CListTable<T> getTargetListTable() {
        // Configured the same way as the unconfirmed table, but placed at targetPanelLoc below the
        // button panel.
        if (targetListTable == null) {
            targetListTable = new CListTable<T>();
            targetListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            targetListTable.setAutoResizeColumnWidth(false);
            targetListTable.setSize(targetListTableDim);
            targetListTable.setLocation(targetPanelLoc);
            targetListTable.addFocusListener(this);
            targetListTable.addListTableHeaderClickListener(this);
            targetListTable.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        selectedValueChanged(e);
                    }
                });
        }
        return targetListTable;
    }

    /**
     * 確定用スクロールペインのgetter
     *
     * @return
     */
    public CScrollPane getTargetScrollPane() {
        // Same wrapping as the unconfirmed scroll pane, placed at targetPanelLoc.
        if (targetScrollPane == null) {
            targetScrollPane = new CScrollPane();
            targetScrollPane.setSize(targetListTableDim);
            targetScrollPane.setLocation(targetPanelLoc);
            targetScrollPane.setViewportView(getTargetListTable());
            targetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return targetScrollPane;
    }

    /**
     * 全確定ボタンのgetter
     *
     * @return
     */
    protected CButton getAllTargetButton() {
        // Moves every movable row from the unconfirmed table to the confirmed table through
        // moveAllData. The icon path is first passed through MessageManager.getMessage and then
        // resolved as a class resource.
        if (allTargetButton == null) {
            allTargetButton = new CButton();
            allTargetButton.setMessage("全確定");
            allTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("/img/i_warrowd.gif"))));
            allTargetButton.setBounds(new Rectangle(0, 0, buttonWidth, 24));
            allTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
            allTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    moveAllData(getNotTargetListTable(), getTargetListTable(), e);
                }
            });
        }
        return allTargetButton;
    }

    /**
     * 確定ボタンのgetter
     *
     * @return
     */
    protected CButton getTargetButton() {
        // Starts disabled. Only selectedValueChanged and changeStateByCount enable it, and only
        // while the unconfirmed table has a selected, movable row. It shares targetButtonsAction
        // with the unconfirm button, so the move direction is decided by which table currently
        // holds the selection.
        if (targetButton == null) {
            targetButton = new CButton();
            targetButton.setMessage("確定");
            targetButton.setEnabled(false);
            targetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.down.img"))));
            targetButton.setBounds(new Rectangle(114, 0, buttonWidth, 24));
            targetButton.setHorizontalTextPosition(SwingConstants.LEADING);
            targetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    targetButtonsAction(e);
                }
            });
        }
        return targetButton;
    }

    /**
     * 未確定ボタンのgetter
     *
     * @return
     */
    protected CButton getNotTargetButton() {
        // Uses the same handler as the confirm button. getActiveTable decides whether rows flow up
        // or down, so this button moves rows out of the confirmed table only because its
        // enablement is tied to a selection there.
        if (notTargetButton == null) {
            notTargetButton = new CButton();
            notTargetButton.setMessage("未確定");
            notTargetButton.setEnabled(false);
            notTargetButton.setBounds(new Rectangle(228, 0, buttonWidth, 24));
            notTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.up.img"))));
            notTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    targetButtonsAction(e);
                }
            });
        }
        return notTargetButton;
    }

    /**
     * 全未確定ボタンのgetter
     *
     * @return
     */
    protected CButton getAllNotTargetButton() {
        // The mirror of the bulk confirm button: moveAllData takes the confirmed table as the
        // source and the unconfirmed table as the destination.
        if (allNotTargetButton == null) {
            allNotTargetButton = new CButton();
            allNotTargetButton.setMessage("全未確定");
            allNotTargetButton.setBounds(new Rectangle(342, 0, buttonWidth, 24));
            allNotTargetButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("/img/i_warrowu.gif"))));
            allNotTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    moveAllData(getTargetListTable(), getNotTargetListTable(), e);
                }
            });
        }
        return allNotTargetButton;
    }

    /**
     * 上矢印ボタン
     *
     * @return
     */
    protected CButton getAscentButton() {
        // Moves the selected rows of the active table up by one. Selected items are removed from
        // the view-ordered list, then each is reinserted at its old view index minus one. Example
        // with view and model order alike: [A,B,C,D] with rows 1 and 2 selected leaves [A,D],
        // inserting B at 0 and C at 1 gives [B,C,A,D], and rows 0 and 1 are reselected.
        if (ascentButton == null) {
            ascentButton = new CButton();
            ascentButton.setBounds(new Rectangle(228, 0, 24, 24));
            ascentButton.setIcon(new ImageIcon(getClass().getResource(MessageManager
                    .getMessage("button.up.img"))));
            ascentButton.setEnabled(false);
            ascentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //利用するListTable
                    CListTable<T> table = getActiveTable();

                    // JTable.getSelectedRow returns the lowest selected view index, so the guard
                    // below only checks whether the topmost selected row can still move up.
                    int firstSelectedRow = table.getSelectedRow();
                    //選択されている行のリスト(モデル順)
                    int[] selectedModelRows = table.getSelectedModelRows();
                    //選択されている行のリスト(表示順)
                    int[] selectedViewRows = table.getSelectedRows();
                    //選択行のデータリスト
                    List<T> tmpSelectedDataList = getRowsDataList(table, selectedModelRows);
                    //選択行のデータを削除した後のリスト
                    List<T> orderedList = removeDataListFromOrderdList(table, tmpSelectedDataList);
                    //既にリストの一番上にある場合は終わり
                    if (firstSelectedRow > 0) {
                        //選択項目を上げる.
                        for(int i=0; i < selectedModelRows.length; i++){
                            // The insertions run in ascending selection order, so every target
                            // index is valid at the moment it is used, and moved blocks keep their
                            // relative order.
                            orderedList.add(selectedViewRows[i] - 1, tmpSelectedDataList.get(i));
                        }
                        // The table is reloaded from the rebuilt list, so after the move the view
                        // order equals the new data order.
                        table.clear();
                        table.setDataList(orderedList);
                        //移動したアイテムを選択する.
                        for(int i=0; i < selectedModelRows.length; i++){
                            table.addRowSelectionInterval(selectedViewRows[i] - 1, selectedViewRows[i] - 1);
                        }
                    }
                    // Both tables are recoloured because the pink row map is keyed by data index,
                    // and reordering shifts which index holds a fixed item.
                    displayFixedItemColor(getTargetListTable());
                    displayFixedItemColor(getNotTargetListTable());
                    changeAscDescState();
                    setScrollRectToVisibleAscent();
                }
            });
        }
        return ascentButton;
    }

    /**
     * 下矢印ボタン
     *
     * @return
     */
    protected CButton getDescentButton() {
        // Moves the selected rows of the active table down by one. Example: [A,B,C,D] with rows 1
        // and 2 selected leaves [A,D], inserting B at 2 gives [A,D,B], inserting C at 3 gives
        // [A,D,B,C], and rows 2 and 3 are reselected.
        if (descentButton == null) {
            descentButton = new CButton();
            descentButton.setBounds(258, 0, 24, 24);
            descentButton.setIcon(new ImageIcon(getClass().getResource(MessageManager
                    .getMessage("button.down.img"))));
            descentButton.setEnabled(false);
            descentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //利用するListTable
                    CListTable<T> table = getActiveTable();

                    //選択されている行のリスト(モデル順)
                    int[] selectedModelRows = table.getSelectedModelRows();
                    //選択されている行のリスト(表示順)
                    int[] selectedViewRows = table.getSelectedRows();
                    //選択行のデータリスト
                    List<T> tmpSelectedDataList = getRowsDataList(table, selectedModelRows);
                    //選択行のデータを削除した後のリスト
                    List<T> orderedList = removeDataListFromOrderdList(table, tmpSelectedDataList);
                    //既にリストの一番下にある場合は終わり
                    if (selectedViewRows[selectedViewRows.length - 1] < table.getDataList().size() - 1) {
                        // The guard above checks the highest selected view index against the last
                        // row. For example, with four rows and row 3 selected, nothing moves.
                        for(int i=0; i < selectedModelRows.length; i++){
                            orderedList.add(selectedViewRows[i] + 1, tmpSelectedDataList.get(i));
                        }
                        table.clear();
                        table.setDataList(orderedList);
                        for(int i=0; i < selectedModelRows.length; i++){
                            table.addRowSelectionInterval(selectedViewRows[i] + 1, selectedViewRows[i] + 1);
                        }
                    }
                    displayFixedItemColor(getTargetListTable());
                    displayFixedItemColor(getNotTargetListTable());
                    changeAscDescState();
                    setScrollRectToVisibleAscent();
                }
            });
        }
        return descentButton;
    }

    /**
     * 選択されている Model順 のデータリストを返却する
     *
     * @return
     */
    public List<T> getRowsDataList(CListTable<T> table, int[] modelRows){
        //選択行のデータリスト
        List<T> selectedDataList = new ArrayList<T>();
        // The result follows the order of modelRows, and callers pair its i-th item with the i-th
        // selected view row.
        for (int selectedModelRow: modelRows){
            selectedDataList.add(table.getData(selectedModelRow));
        }
        return new ArrayList<T>(selectedDataList);
    }

    /**
     * 表示順のデータリストからRowsDataListを除いたリストを返却する
     *
     * @return
     */
    public List<T> removeDataListFromOrderdList(CListTable<T> table, List<T> tmpSelectedDataList){

        //表示順データリスト取得
        List<T> orderedList = table.getOrderedDataListByView();
        // List.removeAll drops every element equal to any selected item, so equal beans that were
        // not selected are removed as well.
        orderedList.removeAll(tmpSelectedDataList);
        return orderedList;

    }

    /**
     * 確定カウントを表示
     *
     * @return
     */
    protected CLabel getTargetCountLabel() {
        // Right-aligned at the right half of the confirmed area. changeStateByCount later
        // overwrites its text with the template formatted with the current row count.
        if (targetCountLabel == null) {
            targetCountLabel = new CLabel();
            targetCountLabel.setSize(targetListLabelsDim);
            targetCountLabel.setLocation(targetCountLabelLoc);
            targetCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            targetCountLabel.setMessage(targetCountMessage);
        }
        return targetCountLabel;
    }

    /**
     * 未確定カウント
     *
     * @return
     */
    protected CLabel getNotTargetCountLabel() {
        if (notTargetCountLabel == null) {
            notTargetCountLabel = new CLabel();
            notTargetCountLabel.setSize(notTargetListLabelsDim);
            notTargetCountLabel.setLocation(notTargetCountLabelLoc);
            notTargetCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            notTargetCountLabel.setMessage(notTargetCountMessage);
        }
        return notTargetCountLabel;
    }

    /**
     * 未確定のリストに Tアイテムを追加
     *
     * @param targetBean 追加するアイテム
     */
    protected void addNotTargetItem(T targetBean) {
        // These add and remove helpers refresh only the move buttons and count labels. Fixed-row
        // colouring and the arrow states are not recomputed here.
        getNotTargetListTable().addData(targetBean);
        changeStateByCount();
    }

    /**
     * 未確定のリストから Tアイテムを削除
     *
     * @param bean 削除するアイテム
     */
    protected void removeNotTargetItem(T bean) {
        getNotTargetListTable().removeData(bean);
        changeStateByCount();
    }

    /**
     * targetのリストに Tアイテムを追加
     *
     * @param targetBean 追加するアイテム
     */
    protected void addTargetItem(T targetBean) {
        getTargetListTable().addData(targetBean);
        changeStateByCount();
    }

    /**
     * targetのリストから Tアイテムを削除
     *
     * @param bean 削除するアイテム
     */
    protected void removeTargetItem(T bean) {
        getTargetListTable().removeData(bean);
        changeStateByCount();
    }

    /**
     * 件数に応じてボタンの状態を変更
     */
    public void changeStateByCount() {
        // A side's unconfirm or confirm buttons are enabled only when that side has at least one
        // non-fixed row. The single-row button also requires a selection in that table. For
        // example, if the confirmed table holds 5 rows and all 5 are fixed, 5-5 = 0 disables both
        // unconfirm buttons. The count labels show totals that include fixed rows.
        Integer notTargetCount = getNotTargetListTable().getDataList().size();
        Integer targetCount = getTargetListTable().getDataList().size();

        Integer notTargetFixedCount = getFixedCount(getNotTargetListTable());
        Integer targetFixedCount = getFixedCount(getTargetListTable());

        if ((targetCount - targetFixedCount) == 0) {
            getNotTargetButton().setEnabled(false);
            getAllNotTargetButton().setEnabled(false);
        } else {
                if (getTargetListTable().getSelectedRow() != -1){
                    getNotTargetButton().setEnabled(true);
                } else{
                    getNotTargetButton().setEnabled(false);
                }
                getAllNotTargetButton().setEnabled(true);
        }

        if ((notTargetCount - notTargetFixedCount) == 0) {
            getTargetButton().setEnabled(false);
            getAllTargetButton().setEnabled(false);
        } else {
                if (getNotTargetListTable().getSelectedRow() != -1){
                    getTargetButton().setEnabled(true);
                } else{
                    getTargetButton().setEnabled(false);
                }
                getAllTargetButton().setEnabled(true);
        }

        //カウントラベル表示
        getNotTargetCountLabel().setText(MessageManager.getMessage(notTargetCountMessage, notTargetCount));
        getTargetCountLabel().setText(MessageManager.getMessage(targetCountMessage, targetCount));

    }

    /**
     * 移動不可アイテムのカウントの取得
     * @param listTable
     * @return
     */
    protected Integer getFixedCount(CListTable<T> listTable) {

        // Counts the rows isColumnFixed accepts. With no TargetColumnFixable set, the count is
        // always 0, so every row counts as movable.
        Integer fixedCount = 0;

        //移動不可アイテムの計数
        for (T item : listTable.getDataList()) {
            if (isColumnFixed(item)) {
                fixedCount++;
            }
        }
        return fixedCount;
    }

    /**
     * DefaultTableModelの選択された行のデータを配列で取得する。
     *
     * @param def
     * @param row
     * @return
     */
    protected Object[] getRowData(DefaultTableModel def, int row) {

        // Copies every column value of one model row into an array in column order. A row index
        // outside the model makes DefaultTableModel.getValueAt throw
        // ArrayIndexOutOfBoundsException.
        int count = def.getColumnCount();

        Object[] ret = new Object[count];

        for (int i = 0; i < count; i++) {
            ret[i] = def.getValueAt(row, i);
        }
        return ret;
    }

    /**
     * 有効無効状態を制御
     *
     * @param enabled false:無効
     */
    public void setEnabled(boolean enabled) {
        // Applies the flag to the panel, both tables and the four move buttons, but not to the
        // arrow buttons. Passing true enables the move buttons regardless of selection or counts,
        // until the next selection change or changeStateByCount recomputes them.
        super.setEnabled(enabled);
        getNotTargetListTable().setEnabled(enabled);
        getTargetListTable().setEnabled(enabled);
        getAllTargetButton().setEnabled(enabled);
        getTargetButton().setEnabled(enabled);
        getNotTargetButton().setEnabled(enabled);
        getAllNotTargetButton().setEnabled(enabled);
    }

    /**
     * 有効無効状態チェック
     */
    public boolean isEnabled() {
        // Returns true only when the panel, both tables and all four move buttons are enabled.
        // Because the single move buttons are disabled while nothing is selected, this can return
        // false even after setEnabled(true) has been followed by a state refresh.
        boolean ret = true;
        ret &= super.isEnabled();
        ret &= getNotTargetListTable().isEnabled();
        ret &= getTargetListTable().isEnabled();
        ret &= getAllTargetButton().isEnabled();
        ret &= getTargetButton().isEnabled();
        ret &= getNotTargetButton().isEnabled();
        ret &= getAllNotTargetButton().isEnabled();
        return ret;
    }

    /**
     * テーブルへ項目を追加する。 addItem(columnIndex,"columnName",new ItemPropertyOperator(){set(columnIndex,beanValue,value) });
     *
     * @param columnName
     *            カラム名
     * @param operator
     *            プロパティのOperator
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator) {
        // Every column-definition method forwards the same definition to both tables, in the same
        // order, so a moved bean is displayed with identical columns and setColumnWidth indexes
        // line up on both sides.
        getNotTargetListTable().addItem(columnName, operator);
        getTargetListTable().addItem(columnName, operator);
    }

    /**
     * テーブルへ項目を追加する。 addItem(columnIndex,"columnName",new ItemPropertyOperator(){set(columnIndex,beanValue,value) },true);
     *
     * @param columnName
     *            カラム名
     * @param operator
     *            プロパティのOperator
     * @param editable
     *            編集可能かどうか
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator,
            boolean editable, Integer width) {
        // editable and width are passed through unchanged, so both tables get the same editability
        // and the same column width.
        getNotTargetListTable().addItem(columnName, operator, editable, width);
        getTargetListTable().addItem(columnName, operator, editable, width);
    }

    /**
     * テーブルへ項目を追加する。 propertyNameで指定したプロパティをテーブルに表示する。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param alignment
     *            配置位置
     */
    public void addItem(String columnName, String propertyName, int alignment) {
        // Shows a bean property directly by name with the given alignment on both tables.
        getNotTargetListTable().addItem(columnName, propertyName, alignment);
        getTargetListTable().addItem(columnName, propertyName, alignment);
    }

    /**
     * テーブルへ項目を追加する。
     *
     * @param columnName
     *             カラム名
     * @param operator
     *            プロパティのOperator(set/getを保証します)
     * @param alignment
     *            配置位置
     */
    public void addItem(String columnName, ItemPropertyOperator<T> operator,
            int alignment) {
        // Accessor-based column with alignment, forwarded to both tables.
        getNotTargetListTable().addItem(columnName, operator, alignment);
        getTargetListTable().addItem(columnName, operator, alignment);
    }

    /**
     * テーブルへ項目を追加する。
     *
     * @param columnName
     *             カラム名
     * @param propertyName
     *            プロパティ名
     */
    public void addItem(String columnName, String propertyName) {
        // Property column with default alignment, forwarded to both tables.
        getNotTargetListTable().addItem(columnName, propertyName);
        getTargetListTable().addItem(columnName, propertyName);
    }

    /**
     * テーブルへ項目を追加する。<br>
     * プロパティは {@link java.util.Date}でなければならない。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param type
     *            年表示の種類
     * @param alignment
     *             配置位置
     */
    public void addDateItem(String columnName, String propertyName,
            DateUtil.EraType type, int alignment) {
        // The era type controls how the Date property is rendered. Both tables receive the same
        // setting so dates read alike after a move.
        getNotTargetListTable().addDateItem(columnName, propertyName, type,
                alignment);
        getTargetListTable().addDateItem(columnName, propertyName, type,
                alignment);
    }

    /**
     * テーブルへ項目を追加する。<br>
     * プロパティは {@link java.util.Date}でなければならない。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param type
     *            年表示の種類
     */
    public void addDateItem(String columnName, String propertyName,
            DateUtil.EraType type) {
        // Date column with default alignment, forwarded to both tables.
        getNotTargetListTable().addDateItem(columnName, propertyName, type);
        getTargetListTable().addDateItem(columnName, propertyName, type);
    }

    /**
     * テーブルへ項目を追加する。<br>
     * プロパティはそのContentを使ってContentの名称を表示する。<br>
     * 指定プロパティはString またはCodeNameBeanのサブクラスのみ対応可能。<br>
     * コード名を見る場合は{@link KubunCategory}を指定する。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param codeKubun
     *            コード種類
     */
    public void addCodeItem(String columnName, String propertyName,
            Kubun codeKubun) {
        // Code columns resolve names through the given Kubun on both tables.
        getNotTargetListTable().addCodeItem(columnName, propertyName, codeKubun);
        getTargetListTable().addCodeItem(columnName, propertyName, codeKubun);
    }

    /**
     * テーブルへ項目を追加する。<br>
     * プロパティはそのContentを使ってContentの名称を表示する。<br>
     * 指定プロパティはString またはCodeNameBeanのサブクラスのみ対応可能。<br>
     * コード名を見る場合は{@link KubunCategory}を指定する。<br>
     * デフォルトの表示形式から変更して表示したい場合には<br>
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param codeKubun
     *            コード種類
     * @param type
     *            表示形式のタイプ
     *
     */
    public void addCodeItem(String columnName, String propertyName,
            Kubun codeKubun, CodeDisplayType type) {

        // Same as the three-argument code column, but with an explicit display type.
        getNotTargetListTable().addCodeItem(columnName, propertyName,
                codeKubun, type);
        getTargetListTable().addCodeItem(columnName, propertyName,
                codeKubun, type);
    }

    /**
     * テーブルへ項目を追加する。<br>
     * プロパティはそのContentを使って区分の名称を表示する。<br>
     * 指定プロパティはString またはCodeNameBeanのサブクラスのみ対応可能。<br>
     * コード名を見る場合はカテゴリー名を指定する。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param category
     *            カテゴリー名
     */
    public void addKubunItem(String columnName, String propertyName,
            KubunCategory category) {

        // Category-based name column, added to both tables.
        getNotTargetListTable().addKubunItem(columnName, propertyName, category);
        getTargetListTable().addKubunItem(columnName, propertyName, category);
    }

    /**
     * テーブルへ項目を追加する。<br>
     * プロパティはそのContentを使って区分の名称を表示する。<br>
     * 指定プロパティはString またはCodeNameBeanのサブクラスのみ対応可能。<br>
     * コード名を見る場合はカテゴリー名を指定する。<br>
     * デフォルトの表示形式から変更して表示したい場合にはDEFAULTを使用する。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param category
     *            カテゴリー名
     * @param type
     *            表示形式のタイプ
     */
    public void addKubunItem(String columnName, String propertyName,
            KubunCategory category, KubunDisplayType type) {
        // Category-based name column with an explicit display type, added to both tables.
        getNotTargetListTable().addKubunItem(columnName, propertyName,
                category, type);
        getTargetListTable().addKubunItem(columnName, propertyName,
                category, type);
    }

    /**
     * 組織コードを表示する
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     */
    public void addSyozkItem(String columnName, String propertyName) {
        // Organization-code column, added to both tables.
        getNotTargetListTable().addSyozkItem(columnName, propertyName);
        getTargetListTable().addSyozkItem(columnName, propertyName);
    }

    /**
     * テーブルに選択ボタンを追加する。
     *
     * @param columnName
     *            カラム名
     * @param command
     * @param listeners
     */
    public void addSelectButton(String columnName, String command,
            CListSelectedListener... listeners) {
        // The same listeners are attached to the button column of both tables, so a listener
        // receives events from either side.
        getNotTargetListTable().addSelectButton(columnName, command, listeners);
        getTargetListTable().addSelectButton(columnName, command, listeners);
    }

    /**
     * テーブルに削除ボタンを追加する。
     *
     * @param columnName
     *            カラム名
     * @param command
     * @param listeners
     */
    public void addDeleteButton(String columnName, String command,
            CListSelectedListener... listeners) {
        // Delete-button column with shared listeners on both tables.
        getNotTargetListTable().addDeleteButton(columnName, command, listeners);
        getTargetListTable().addDeleteButton(columnName, command, listeners);
    }

    /**
     * セルがフォーカスを取得したときに入力用コンポーネントを生成させる。
     *
     * @param columnName
     *            カラム名
     * @param propertyName
     *            プロパティ名
     * @param creator
     *            入力用コンポーネント生成Interface
     */
    public void addInputItem(String columnName, String propertyName,
            InputComponentCreator<T> creator) {
        // Input-component column; the same creator serves both tables.
        getNotTargetListTable().addInputItem(columnName, propertyName, creator);
        getTargetListTable().addInputItem(columnName, propertyName, creator);
    }

    /**
     * 未確定のテーブルへデータを設定する。
     *
     * @param dataList
     */
    public void setDataListForNotTargetTable(List<T> dataList) {
        // Loads rows, refreshes the move and arrow buttons, then copies the list as the baseline
        // that clear() restores. The copy is a new list holding the same bean references, so later
        // edits to bean fields also appear in the baseline. A null list makes that copy throw
        // NullPointerException.
        getNotTargetListTable().setDataList(dataList);
        changeStateByCount();
        changeAscDescState();
        this.setInitNotTargetData(dataList);
        displayFixedItemColor(getNotTargetListTable());
    }

    /**
     * 確定のテーブルへデータを設定する.
     *
     * @param dataList
     */
    public void setDataListForTargetTable(List<T> dataList) {
        // Same as the unconfirmed setter, applied to the confirmed table and its baseline.
        getTargetListTable().setDataList(dataList);
        changeStateByCount();
        changeAscDescState();
        this.setInitTargetData(dataList);
        displayFixedItemColor(getTargetListTable());
    }

    /**
     * 移動不可アイテムの背景色を変更
     * @param table
     */
    protected void displayFixedItemColor(CListTable<T> table) {

        // Builds a fresh map on each call, so rows that are no longer fixed lose their pink
        // background. Keys are data-list indices from getData(i), not view indices.
        Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();
        for (int i = 0; i < table.getDataList().size(); i++) {
            if (isColumnFixed(table.getData(i))) {
                rowBgColorMap.put(i, Color.PINK);
            }
        }
        table.setRowBgColorMap(rowBgColorMap);
    }

    /**
     * フォーカスロスト時は何もしない。
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     * フォーカスロスト時に、現在編集状態であったセルをコミットする。<br>
     * フォーカスロスト時のイベント処理で値を参照したい場合に呼ぶ。
     */
    public void commit() {
        // Commits pending cell edits in both tables, so values read afterwards include text still
        // being edited.
        getNotTargetListTable().commit();
        getTargetListTable().commit();
    }

    /**
     * フォーカスロスト時に、現在編集状態であったセルをコミットする。<br>
     * フォーカスロスト時のイベント処理で値を参照したい場合に呼ぶ。
     */
    public void commit(int row) {
        // The same row index is committed in both tables.
        getNotTargetListTable().commit(row);
        getTargetListTable().commit(row);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Restores both baselines, each setter recopying the baseline it receives. The extra
        // changeStateByCount and changeAscDescState calls run after both tables are loaded, so the
        // final button state reflects both sides; the setters' own calls saw only one table
        // updated.
        this.setDataListForTargetTable(initTargetData);
        this.setDataListForNotTargetTable(initNotTargetData);
        changeStateByCount();
        changeAscDescState();
    }

    /**
     * 選択行をクリアする。
     */
    public void clearDefault() {
        // Uses the fields directly, which relies on initialize having created both tables through
        // their getters.
        notTargetListTable.clear();
        targetListTable.clear();
        changeStateByCount();
    }

    /**
     * 選択行をオールクリアする。
     */
    public void clearAll() {
        // Clears both tables, then recounts so the move buttons and count labels match the empty
        // tables.
        getNotTargetListTable().clearAll();
        getTargetListTable().clearAll();
        changeStateByCount();
    }

    /**
     * @param columns
     */
    public void setColumnWidth(int[] columns) {
        // One width array is applied to both tables; this lines up because both received the same
        // column definitions.
        getNotTargetListTable().setColumnWidth(columns);
        getTargetListTable().setColumnWidth(columns);
    }

    /**
     * @param dataList
     *            設定する initTarge
     */
    protected void setInitTargetData(List<T> dataList) {
        // Copies the list so later changes to the table's list do not alter the restore point.
        this.initTargetData = new ArrayList<T>(dataList);
    }

    /**
     * @param dataList
     *            設定する initNotTarge
     */
    protected void setInitNotTargetData(List<T> dataList) {
        // Same copy rule as the confirmed baseline.
        this.initNotTargetData = new ArrayList<T>(dataList);
    }

    /**
     * テーブルのデータを初期化データとして設定する。
     */
    public void setInitializeDataLists() {
        // Takes the current table contents, in model order, as the new restore point for clear(),
        // for example after the user's arrangement has been accepted.
        this.setInitTargetData(getTargetListTable().getDataList());
        this.setInitNotTargetData(getNotTargetListTable().getDataList());
    }

    /**
     * @return 初期ターゲットリストを返します。
     */
    public List<T> getInitTargetData() {
        // Returns the baseline list itself, not a copy, so a caller that modifies it changes what
        // clear() restores.
        return initTargetData;
    }

    /**
     * @return 初期未確定リスト を返します。
     */
    public List<T> getInitNotTargetData() {
        return initNotTargetData;
    }

    /**
     * @return ターゲットリスト
     */
    public List<T> getTargetData() {
        // Model order, which may differ from what the user sees after a header sort;
        // getTargetOrderedDataList returns the view order instead.
        return getTargetListTable().getDataList();
    }

    /**
     * @return 未確定リスト
     */
    public List<T> getNotTargetData() {
        return getNotTargetListTable().getDataList();
    }

    /**
     * @return ターゲットリスト
     */
    public List<T> getTargetOrderedDataList() {
        // View order, which matches what the user sees, including any header sort.
        return getTargetListTable().getOrderedDataListByView();
    }

    /**
     * @return 未確定リスト
     */
    public List<T> getNotTargetOrderedDataList() {
        return getNotTargetListTable().getOrderedDataListByView();
    }

    /**
     * 未確定ラベルのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForNotTergetLabel(String message) {
        // Reads the field directly, so this requires initialize to have run; every constructor
        // ensures that.
        notTargetLabel.setMessage(message);
    }

    /**
     * 確定ラベルのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForTergetLabel(String message) {
        targetLabel.setMessage(message);
    }

    /**
     * 確定件数ラベルのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForTergetCountLabel(String message) {
        // Stores the new count template and reformats both count labels at once through
        // changeStateByCount.
        targetCountMessage = message;
        changeStateByCount();
    }

    /**
     * 未確定件数ラベルのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForNotTergetCountLabel(String message) {
        // Same immediate refresh for the unconfirmed count template.
        notTargetCountMessage = message;
        changeStateByCount();
    }

    /**
     * 確定ボタンのメッセージを設定する。
     *
     * @param message
     */
    public void setMessageForTergetButton(String message, String icon, int swingConstants) {
        // The icon argument is a message key that MessageManager resolves to a resource path,
        // which is then loaded relative to this class.
        getTargetButton().setMessage(message);
        getTargetButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(icon))));
        getTargetButton().setHorizontalTextPosition(swingConstants);
    }

    /**
     * 全確定ボタンのメッセージを設定する。
     *
     * @param message
     */
    public void setMessageForAllTergetButton(String message, String icon, int swingConstants) {
        // Same key-to-resource icon lookup, applied to the bulk confirm button.
        getAllTargetButton().setMessage(message);
        getAllTargetButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(icon))));
        getAllTargetButton().setHorizontalTextPosition(swingConstants);
    }

    /**
     * 未確定ボタンのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForNotTergetButton(String message, String icon, int swingConstants) {
        // Same icon lookup for the unconfirm button.
        getNotTargetButton().setMessage(message);
        getNotTargetButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(icon))));
        getNotTargetButton().setHorizontalTextPosition(swingConstants);
    }

    /**
     * 全未確定ボタンのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForAllNotTergetButton(String message, String icon, int swingConstants) {
        // Same icon lookup for the bulk unconfirm button.
        getAllNotTargetButton().setMessage(message);
        getAllNotTargetButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(icon))));
        getAllNotTargetButton().setHorizontalTextPosition(swingConstants);
    }

    /**
     * 上矢印ボタンのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForAscentButton(String message, String icon, int swingConstants) {
        // Changes only the appearance. Whether the arrow is shown at all was fixed when the button
        // panel was first built.
        getAscentButton().setMessage(message);
        getAscentButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(icon))));
        getAscentButton().setHorizontalTextPosition(swingConstants);
    }

    /**
     * 下矢印ボタンのメッセージを変更する。
     *
     * @param message
     */
    public void setMessageForDescentButton(String message, String icon, int swingConstants) {
        // Same appearance-only change for the down arrow.
        getDescentButton().setMessage(message);
        getDescentButton().setIcon(new ImageIcon(getClass().getResource(
        MessageManager.getMessage(icon))));
        getDescentButton().setHorizontalTextPosition(swingConstants);
    }

    //---------------------------------
    //上下ボタン追加
    //---------------------------------
    /**
     * 制御ボタンパネルのgetter
     *
     * @return
     */
    private CPanel getButtonsPanel() {
        // Built once. The constructor flag decides whether the arrow buttons join the panel, and
        // they are inserted between the confirm pair and the unconfirm pair. The arrow buttons are
        // still created by setSize and changeAscDescState even when they are not added.
        if (buttonsPanel == null) {
            buttonsPanel = new CPanel();
            buttonsPanel.setSize(buttonsPanelDim);
            buttonsPanel.setLocation(buttonsPanelLoc);
            buttonsPanel.add(getAllTargetButton(), null);
            buttonsPanel.add(getTargetButton(), null);
            if(isAscDescButtonVisible()){
                buttonsPanel.add(getAscentButton(), null);
                buttonsPanel.add(getDescentButton(), null);
            }
            buttonsPanel.add(getNotTargetButton(), null);
            buttonsPanel.add(getAllNotTargetButton(), null);
        }
        return buttonsPanel;
    }

    /**
     * ascentButton,descentButtonの表示の有無を返す
     * @return
     */
    public boolean isAscDescButtonVisible() {
        // Fixed at construction; no setter changes it.
        return ascDesctButtonVisible;
    }

    /**
     * 選択されている方のテーブルを返す
     *
     */
    public CListTable<T> getActiveTable(){
        // Returns the one table that has a selection, or null when both or neither do. The up/down
        // and move handlers depend on focusGained clearing the other table's selection, so that in
        // normal use only one table has a selection at a time.
        if ((getTargetListTable().getSelectedRow() != -1) && (getNotTargetListTable().getSelectedRow() != -1) ||
                ((getTargetListTable().getSelectedRow() > -1) && (getNotTargetListTable().getSelectedRow() > -1))){
            return null;
        }
        if (getNotTargetListTable().getSelectedRow() != -1){
            return getNotTargetListTable();
        } else if(getTargetListTable().getSelectedRow() != -1){
            return getTargetListTable();
        } else{
            return null;
        }
    }

    /**
     * 選択されていない方のテーブルを返す
     *
     */
    public CListTable<T> getNotActiveTable(){
        // The counterpart of getActiveTable: the destination of a single move. It is null in
        // exactly the same cases.
        if ((getTargetListTable().getSelectedRow() != -1) && (getNotTargetListTable().getSelectedRow() != -1) ||
                ((getTargetListTable().getSelectedRow() > -1) && (getNotTargetListTable().getSelectedRow() > -1))){
            return null;
        }
        if (getNotTargetListTable().getSelectedRow() != -1){
            return getTargetListTable();
        } else if(getTargetListTable().getSelectedRow() != -1){
            return getNotTargetListTable();
        } else{
            return null;
        }
    }

    /**
     * 上下ボタンの有効無効を設定する。
     */
    public void changeAscDescState(){

        // The up arrow is enabled when the lowest selected row is above 0. The down arrow is
        // enabled when the highest selected row is below the last row. For example, with four rows
        // and rows 2 and 3 selected, up is enabled and down is disabled because 3 < 3 is false.
        // Both are disabled when no single table is active.
        CListTable<T> table = getActiveTable();

        if (table != null && table.getSelectedRow() != -1){
            int firstSelectedRow = table.getSelectedRow();
            int[] selectedViewRows = table.getSelectedRows();

            if (firstSelectedRow > 0){
                getAscentButton().setEnabled(true);
            } else {
                getAscentButton().setEnabled(false);
            }

            if (selectedViewRows[selectedViewRows.length - 1] < table.getDataList().size() - 1) {
                getDescentButton().setEnabled(true);
            } else {
                getDescentButton().setEnabled(false);
            }
        } else {
            getAscentButton().setEnabled(false);
            getDescentButton().setEnabled(false);
        }
    }
    /**
     * テーブルを上に移動したときにテーブルの描写範囲をセットする.
     */
    public void setScrollRectToVisibleAscent(){
        //選択されているrow(表示順)
        int[] selectedRows = getActiveTable().getSelectedRows();

        // Precondition: there is an active table with at least one selected row. Example with
        // 16-pixel rows and rows 2 to 5 selected: the top edge is at y 32 and the bottom at 80+16
        // = 96, so the span is 64. The span is limited to the viewport height, so the top of a
        // tall selection stays in view.
        Rectangle rectUpper = getActiveTable().getCellRect(selectedRows[0], 0, true);
        //選択範囲の高さを算出
        Rectangle rectDowner = getActiveTable().getCellRect(selectedRows[selectedRows.length - 1], 0, true);

        //ビューの高さ(スクロールペインの高さ)
        int maxHeight = getActiveTable().getParent().getSize().height;

        //選択範囲の上部を頂点とした位置からrectUpperとrectDowner共に表示可能な位置までの高さを算出
        int newViewHeight = rectDowner.y + rectDowner.height - rectUpper.y;

        //ビューの高さと、選択範囲の高さを比較して小さい方を優先的に表示
        if(maxHeight < newViewHeight){
            newViewHeight = maxHeight;
        }

        Rectangle rectNew = new Rectangle(rectUpper.x, rectUpper.y, rectUpper.width, newViewHeight);

        //選択範囲内にビューの範囲をセット
        getActiveTable().scrollRectToVisible(rectNew);

    }
    /**
     * 選択解除時、必要に応じて制御ボタンを無効化します
     * 一方のテーブルへフォーカスが移動した場合他方のテーブルの選択行情報をクリアします
     */
    public void focusGained(FocusEvent e) {
        // When both tables have data, focusing one table clears every selection in the other and
        // disables the move button that would have moved rows out of it. For example, clicking
        // into the confirmed table unselects the unconfirmed rows and disables confirm. If either
        // table is empty, nothing changes here.
        int notDataListSize = getNotTargetListTable().getDataList().size();
        int dataListSize = getTargetListTable().getDataList().size();
        if((notDataListSize > 0) && (dataListSize > 0)){
            if(e.getSource() == getTargetListTable()){
                getNotTargetListTable().removeRowSelectionInterval(0, notDataListSize - 1);
                getTargetButton().setEnabled(false);
            } else{
                getTargetListTable().removeRowSelectionInterval(0, dataListSize - 1);
                getNotTargetButton().setEnabled(false);
            }
        }
    }

    /**
     * 行選択時に実行されるイベント
     */
    protected void selectedValueChanged(ListSelectionEvent e) {
        // Intermediate events during a drag are skipped, so the button logic runs once per
        // finished selection.
        if (e.getValueIsAdjusting()) return;

        int targetListSize = getTargetListTable().getDataList().size();
        int notTargetListSize = getNotTargetListTable().getDataList().size();

        Integer targetFixedCount = getFixedCount(getTargetListTable());
        Integer notTargetFixedCount = getFixedCount(getNotTargetListTable());

        // 一方のテーブルが空の場合、全部のボタンが活性化されないようにします。
        if(targetListSize == 0 || notTargetListSize == 0){
            if(targetListSize == 0 && notTargetListSize > 0){
                getAllTargetButton().setEnabled(!notTargetFixedCount.equals(notTargetListSize));
                getAllNotTargetButton().setEnabled(false);
            }
            if(targetListSize > 0 && notTargetListSize == 0){
                getAllNotTargetButton().setEnabled(!targetFixedCount.equals(targetListSize));
                getAllTargetButton().setEnabled(false);
            }
        }

        // A single move button is enabled exactly when its source table has at least one selected
        // row. The fixed-item check below can then turn it off again.
        getNotTargetButton().setEnabled(true);
        if (getTargetListTable().getSelectedRows().length == 0){
            getNotTargetButton().setEnabled(false);
        }
        getTargetButton().setEnabled(true);
        if (getNotTargetListTable().getSelectedRows().length == 0){
            getTargetButton().setEnabled(false);
        }

        //変更不可データの場合は移動ボタンを活性させない
        setEnabledButtonByFixedItem(getTargetListTable(), getNotTargetButton(), false);
        // Passing false means a selection consisting only of fixed rows disables the button. A
        // selection containing any movable row leaves the state set above.
        setEnabledButtonByFixedItem(getNotTargetListTable(), getTargetButton(), false);

        //移動ボタンが変更になったら上下ボタンも変わるはず
        changeAscDescState();

    }

    /**
     * 変更不可データをチェックして、変更不可データのみ選択されているばあいは、移動ボタンを非活性化します。
     * @param table
     * @param button
     * @param enabled
     */
    protected void setEnabledButtonByFixedItem(CListTable<T> table, CButton button, boolean enabled){
        // Starts true and turns false as soon as one selected row is movable. With no selected
        // rows the loop does not run, the flag stays true, and the button receives the enabled
        // argument.
        boolean allFixedFlg = true;
        //変更不可データのみ選択されているばあいは、移動ボタンを非活性化する
        for(int i=0; i<table.getSelectedRows().length; i++){
            // Selected rows are view indices, while getData takes a model index, so the conversion
            // keeps the fixed check correct after a header sort.
            int modelIndex = table.modelIndex(table.getSelectedRows()[i]);
            if(!isColumnFixed(table.getData(modelIndex))){
                allFixedFlg = false;
            }
        }
        if(allFixedFlg){
            button.setEnabled(enabled);
        }
    }
    /**
     * テーブルヘッダーをクリックした時に呼び出す。
     */
    public void tableHeaderClick(MouseEvent e) {
        // A header sort reorders the view, which can change whether the selection touches the
        // first or last row, so the arrow states are recomputed.
        changeAscDescState();
    }

    /**
     * 一括で移動する。
     *
     */
    private void moveAllData(CListTable<T> fromTable, CListTable<T> toTable, ActionEvent e){
        //事前の選択対象の件数　
        Integer mustSelectLine = toTable.getDataList().size() - 1;

        //clearDefaultを実行する前に選択行を解除しておく
        if(mustSelectLine > -1) {
            toTable.removeRowSelectionInterval(0, mustSelectLine);
        }

        //移動先リストテーブルの表示順のデータを取得する.
        List<T> newDataList = new ArrayList<T>();
        newDataList.addAll(toTable.getOrderedDataListByView());

        //移動元リストテーブルの表示順のデータを取得する.
        List<T> fromList = fromTable.getOrderedDataListByView();
        //移動元の移動可能アイテムのリスト
        List<T> fromWorkList = new ArrayList<T>();
        //移動不可のリスト
        List<T> fixedList = new ArrayList<T>();
        for(T fromitem: fromList){
            if(this.isColumnFixed(fromitem)){
                fixedList.add(fromitem);
            } else {
                fromWorkList.add(fromitem);
            }
        }
        // Moved rows are appended after the existing destination rows, which is what the
        // position-based selection below assumes before any sorting.
        newDataList.addAll(fromWorkList);
        //移動前の選択対象の件数　
        int preMoveToTableListSize = toTable.getDataList().size();
        // The destination size was captured just above, before the tables are cleared and
        // reloaded, because it marks where the appended rows begin.
        this.clearDefault();

        // Both lists are sorted only when sortItems is set. The selection below is by position, so
        // it covers positions size through size+moved-1 of the sorted list.
        this.sortDataList(fixedList);
        this.sortDataList(newDataList);
        fromTable.setDataList(fixedList);
        toTable.setDataList(newDataList);
        //移動したアイテムを選択する.
        toTable.setRowSelectionInterval(preMoveToTableListSize, preMoveToTableListSize + fromWorkList.size() - 1);
        displayFixedItemColor(getTargetListTable());
        displayFixedItemColor(getNotTargetListTable());
        changeStateByCount();
        setScrollRectToVisibleAscent();
        // Listeners are told after all tables, colours, counts and scrolling are updated, so they
        // see the final state.
        buttonActionChangeEvent(e);
    }

    /**
     * 移動用ボタンの処理
     */
    private void targetButtonsAction(ActionEvent e) {

        // The active table is the source and the other table the destination. Only selected rows
        // that are not fixed are collected, in view order; fixed rows stay put.
        CListTable<T> actTable = this.getActiveTable();
        CListTable<T> notActTable = this.getNotActiveTable();
        //選択行データをリストで取得(表示順)
        int[] selectedViewRows = actTable.getSelectedRows();
        List<T> list = new ArrayList<T>();

        // Each view row is mapped through modelIndex because getData and getDataList are indexed
        // by model position.
        for (Integer viewRow: selectedViewRows){
            //移動可能アイテムの選択チェック
            if(!isColumnFixed(actTable.getData(actTable.modelIndex(viewRow)))){
                list.add(actTable.getDataList().get(actTable.modelIndex(viewRow)));
            }
        }

        //移動データの削除・追加
        List<T> tempList = actTable.getDataList();
        // Every element equal to a moved item is removed before the source is reloaded without
        // them.
        tempList.removeAll(list);

        actTable.removeAllRows();
        actTable.setDataList(tempList);

        //移動先リストテーブルの表示順のデータを取得する.
        List<T> preMoveNotActTableList = notActTable.getOrderedDataListByView();
        // With nothing movable selected the destination keeps its current data, but it is still
        // re-sorted and reselected below.
        if(list.size() > 0){
            List<T> newDataList = new ArrayList<T>();
            newDataList.addAll(preMoveNotActTableList);
            newDataList.addAll(list);

            notActTable.clear();
            notActTable.setDataList(newDataList);
        }

        //移動先のデータをソートして再設定する
        List<T> dataList = notActTable.getDataList();
        // The destination first gets an empty list while its former list is sorted, and is then
        // given the sorted list back.
        notActTable.setDataList(new ArrayList<T>());
        this.sortDataList(dataList);
        notActTable.setDataList(dataList);
        //移動したアイテムを選択する.
        notActTable.setRowSelectionInterval(preMoveNotActTableList.size(), preMoveNotActTableList.size() + list.size() - 1);
        displayFixedItemColor(getTargetListTable());
        displayFixedItemColor(getNotTargetListTable());
        changeStateByCount();

        setScrollRectToVisibleAscent();

        buttonActionChangeEvent(e);
    }

    /**
     * ボタンが実行された際にボタンからスローされたのeventを呼び出す
     * @param e
     */
    private void buttonActionChangeEvent(ActionEvent e){
        // Listeners are called in registration order, each with a new ChangeEvent whose source is
        // the triggering ActionEvent.
        Iterator<ChangeListener> ite = changeListeners.iterator();
        ChangeListener listener = null;
        while(ite.hasNext()){
            listener = ite.next();
            listener.stateChanged(new ChangeEvent(e));
        }
    }
    /**
     * There is no duplicate check, so a listener added twice is notified twice for each move.
     */
    public void addChangeListener(ChangeListener listener){
        changeListeners.add(listener);
    }
    /**
     * ソート処理
     */
    protected void sortDataList(List<T> dataList) {
        // Does nothing without sort properties. Otherwise the first property is the primary key
        // and later properties break ties. Collections.sort is stable, so rows that are equal on
        // every key keep their relative order.
        if (sortItems == null || sortItems.length == 0) {
            return;
        }

        ComparatorChain comp = new ComparatorChain();
        for (int i = 0; i < sortItems.length; i++) {
            BeanComparator sortItemComp = new BeanComparatorExceptNull(sortItems[i]);
            comp.addComparator(sortItemComp);
        }

        Collections.sort(dataList, comp);
    }

    /**
     * nullを除いたBeanComparator
     *
     */
    @SuppressWarnings("unchecked")
    protected class BeanComparatorExceptNull extends BeanComparator {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = 1494011428031135854L;

        /**
         * コンストラクタ
         * @param property
         */
        public BeanComparatorExceptNull(String property) {
            // The property name is handed to BeanComparator, which compare reads through
            // getProperty.
            super(property);
        }

        /**
         * nullを除くcompare
         */
        @Override
        public int compare(Object data1, Object data2) {

            // Null property values sort after all non-null values, and two nulls compare as equal.
            // For example, values null, "b", "a" sort as "a", "b", null. Only when both values are
            // non-null does BeanComparator's own comparison run.
            if (PropertyUtil.getProperty(data1, super.getProperty(), Object.class) == null &&
                PropertyUtil.getProperty(data2, super.getProperty(), Object.class) == null) {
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

    /**
     * 移動不可アイテムの存在チェック定義クラスを取得
     */
    protected TargetColumnFixable getColumnFixable() {
        // Returns the raw type, so callers get isFixed without the T parameter check.
        return targetColumnFixable;
    }

    /**
     * 移動不可アイテムの存在チェック定義クラスを適用
     */
    public void setColumnFixable(TargetColumnFixable<T> targetColumnFixable) {
        // Does not refresh colours or buttons. Callers need to reload data or call
        // changeStateByCount and displayFixedItemColor for the new rule to show.
        this.targetColumnFixable = targetColumnFixable;
    }

    /**
     * 移動不可アイテムの存在チェック
     */
    public boolean isColumnFixed(T object) {
        // Returns false when no fixable rule is set, so every row is movable by default.
        if (targetColumnFixable != null) {
            if (targetColumnFixable.isFixed(object)) {
                return true;
            }
        }
        return false;
    }

}
