/*
 * Shows the YnhnStiuMoysnResponse rows of one YnhnStiuSateiResponse in an editable or read-only
 * table, with a one-row totals table underneath whose column widths and horizontal scroll follow
 * the row table. The constructor sets the input type and mode first, then builds the lazily
 * created components, loads copies of the rows and applies widths, required marks, cell colours
 * and totals. In edit mode, typing an amount fires a document listener that derives the other
 * amount and the difference for that row through recalc, which ends in calcTotal. The determine
 * button validates, renumbers the entered rows from 1 and writes them and the totals into the
 * YnhnStiuSateiResponse passed in; cancel, close and the window's X only set a flag and dispose.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KoumokSyosaiDialog;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * Serves as its own listener for the row table's delete buttons (selected) and selection changes
 * (selectedChange), and as a StateVerifiable whose verify checks the dialog's direct child
 * components.
 */
public class YnhnStiuYsnKmDialog extends CDialog implements StateVerifiable, CListSelectedListener, CListSelectedChangeListener{


	/**
     * serial version UID
     */
    private static final long serialVersionUID = 2867231543942489906L;

    /** 編集モード列幅 */
    private static final int[] COLSIZE1 = {21, 25, 165, 42, 42, 110, 110, 110, 110, 110};
    /** 参照モード列幅 */
    private static final int[] COLSIZE2 = {25, 186, 42, 42, 110, 110, 110, 110, 110};

    /** 項目名の列位置 */
    private static final int COLUMN_YSNKOMK = 2;
    /** 備考の列位置 */
    private static final int COLUMN_REMARK = 3;
    /** 査定の列位置 */
    private static final int COLUMN_SATEI = 5;
    /** 増減額の列位置 */
    private static final int COLUMN_ZOGENGAKU = 7;
    /** 差の列位置 */
    private static final int COLUMN_DIFSINSEYEN = 9;

    /** 事業計画番号の上限値 */
    private static final int YSKOMKNO_MAXROW = 999;

    /**
     * Sign text that the difference columns replace with SANKAKU, so a negative difference is
     * shown with the triangle mark instead of a minus.
     */
    private static final String MINUS = "-";

    /**
     * Replacement for the first MINUS in a formatted negative difference; used by both the row
     * table and the totals table.
     */
    private static final String SANKAKU = "▲";


    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * Content pane of the dialog; it holds only the split pane.
     */
    private CPanel baseContentPanel;

    private JSplitPane splitPane;

    private CPanel mainPanel;

    /**
     * Scroll pane of the row table; its own horizontal bar is never shown and follows the totals
     * pane's bar.
     */
    private CTableScrollPane moysnInfoTableScrollPane;

    /**
     * Row table; its column layout is fixed when it is first created: ten columns with a leading
     * delete-button column in edit mode, nine without it in reference mode.
     */
    private YnhnStiuCListTable<YnhnStiuMoysnResponse> moysnInfoListTable;

    private CTableScrollPane totalInfoTableScrollPane;

    /**
     * One-row table bound to totalBean; its header height is zero, so it reads as a footer under
     * the row table.
     */
    private CListTable<TotalBean> totalInfoTable;

    private CPanel moklvlPanel;

    private CTextArea moklvlTextArea;

    private CButton addRowButton;

    private CButton sortUpButton;

    private CButton sortDownButton;

    private CButton closeButton;

    private CButton cancelButton;

    private CButton determineButton;

    /**
     * Bottom half of the split pane; checkInputYsnKomk clears it and adds one message for each
     * missing value.
     */
    private MessagePanel messagePanel;


    /** 入力方法 */
    private String inputType;

    /** 合計 */
    private TotalBean totalBean = new TotalBean();

    /**
     * Record handed in by the constructor; determineButtonAction writes the saved rows and the
     * totals into this same object, while the table works on copies of its rows until then.
     */
    private YnhnStiuSateiResponse satei = new YnhnStiuSateiResponse();


    /**
     * Set only while the sort actions reload the table, so the amount fields' document listeners
     * ignore text put in by the reload instead of treating it as typing and recalculating.
     */
    private boolean stopDocumentEvent;

    /** キャンセルフラグ */
    private boolean cancel;

    /**
     * 変更が可能な画面か、参照のみの画面か（True：変更可能　/ False：参照のみ）
     */
    private boolean enabled;


    /**
     * No-argument form skips initializeComponent, so enabled stays false and inputType null; the
     * row table is then built in the nine-column reference layout and no rows are loaded.
     */
    public YnhnStiuYsnKmDialog() {

        // 初期化
        initialize();
    }


    /**
     * moklvlStr is shown in the header area ahead of the record's code:name; type chooses edit
     * mode (UPDATE) or reference mode.
     */
    public YnhnStiuYsnKmDialog(Frame owner, YnhnStiuSateiResponse satei, String moklvlStr, String inputType, KoumokSyosaiDialog.MODE_TYPE type) {
        super(owner);
        // inputType and satei are set before any component exists, because the row table reads
        // getInputType while it is created and each row's amount fields read it again.
        this.setInputType(inputType);
        this.setSatei(satei);

        // initializeComponent has to run before initialize: initialize triggers the lazy creation
        // of the row table, which reads isDialogEnabled to decide whether to add the delete column
        // and where the satei column sits. In the other order an UPDATE dialog would get the
        // reference layout.
        initializeComponent(type);
        initialize();

        getMoklvlTextArea().setText(moklvlStr + " > " + getSateiDisplayStr(satei));

        // Rows whose yskomkno is 0 are dropped and the rest are copied, so edits made here do not
        // reach the objects in the record's own list until determine replaces that list.
        List<YnhnStiuMoysnResponse> editMoysnList = getEditMoysnList(satei.getMoysnList());

        // The steps after this read the per-row components back with getValueAt, so they run only
        // once the data list is set.
        getMoysnInfoListTable().setDataList(editMoysnList);

        // Widths must match the column count: COLSIZE1 has ten entries for the layout with the
        // delete column, COLSIZE2 has nine.
        if (this.isDialogEnabled()) {
            // 変更可能
            getMoysnInfoListTable().setColumnWidth(COLSIZE1);

        } else {
            // 参照のみ
            getMoysnInfoListTable().setColumnWidth(COLSIZE2);
        }

        // 入力必須判定
        setInputRequiredListTable();

        // セルの背景色
        setCellColorAllRow();

        // 数値テキストフィールドのサイズを設定
        setNumTextColumnSize();

        // トータルテーブルの列の幅
        setTotalTableColumnWidth();

        // 再計算
        calcTotal();

    }


    /**
     * Hides the buttons that do not apply and records the mode in enabled: UPDATE keeps the edit
     * buttons and hides close, any other type hides determine, cancel, add-row and both sort
     * buttons and keeps close.
     */
    protected void initializeComponent(KoumokSyosaiDialog.MODE_TYPE type) {

        Assert.notNull(type, "モードが設定されていません。");

        if (type.equals(KoumokSyosaiDialog.MODE_TYPE.UPDATE)) {

            // 閉じるボタンを非表示にする。
            getCloseButton().setVisible(false);

            this.setDialogEnabled(true);
        } else {

            // 決定ボタンを非表示にする。
            getDetermineButton().setVisible(false);
            // キャンセルボタンを非表示にする。
            getCancelButton().setVisible(false);
            // 行追加ボタンを非表示にする。
            getAddRowButton().setVisible(false);
            // 下へボタンを非表示にする。
            getSortDownButton().setVisible(false);
            // 上へボタンを非表示にする。
            getSortUpButton().setVisible(false);

            this.setDialogEnabled(false);

        }
    }

    protected void setDialogEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Maps an edit-mode column position to the current layout: unchanged in edit mode, one less in
     * reference mode because the delete column is absent. For example COLUMN_SATEI 5 becomes 4
     * when the dialog is read-only, and COLUMN_DIFSINSEYEN 9 becomes 8.
     */
    protected int getColumno(int columname) {

        int i = 0;

        if (this.isDialogEnabled()) {
            // 編集モード
            i = columname;
        } else {
            // 参照のみモード
            i = columname - 1;
        }

        return i;
    }

    /**
     * These accessors return the component in the named column of the given row, with the column
     * shifted by getColumno for the current mode.
     */
    protected YnhnStiuTextPanel getYsnkomkTextPanel(int index) {
        return (YnhnStiuTextPanel)getMoysnInfoListTable().getValueAt(index, getColumno(COLUMN_YSNKOMK));
    }

    protected YnhnStiuTextPanel getRemarkTextPanel(int index) {
        return (YnhnStiuTextPanel)getMoysnInfoListTable().getValueAt(index, getColumno(COLUMN_REMARK));
    }

    protected YnhnStiuTextPanel getSateiTextPanel(int index) {
        return (YnhnStiuTextPanel)getMoysnInfoListTable().getValueAt(index, getColumno(COLUMN_SATEI));
    }

    protected YnhnStiuTextPanel getZogenTextPanel(int index) {
        return (YnhnStiuTextPanel)getMoysnInfoListTable().getValueAt(index, getColumno(COLUMN_ZOGENGAKU));
    }


    /**
     * Refreshes the required marks of every row, from row 0 up to the last row.
     */
    protected void setInputRequiredListTable() {
        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {
           setInputRequiredEditRow(i);
        }
    }

    /**
     * Builds the record label as code, colon, short name; for example code A01 and name Foo give
     * A01:Foo.
     */
    protected String getSateiDisplayStr(YnhnStiuSateiResponse satei) {
        StringBuilder sb = new StringBuilder();
        sb.append(satei.getMoktkicd());
        sb.append(":");
        sb.append(satei.getMoknamR());

        return sb.toString();
    }

    /**
     * 予算項目番号が0のレコードを除外したコピーのリストを返す。
     * @param moysnList 計画リスト
     * @return 編集用の計画リスト
     */
    protected List<YnhnStiuMoysnResponse> getEditMoysnList(List<YnhnStiuMoysnResponse> moysnList) {
        List<YnhnStiuMoysnResponse> editMoysnList = new ArrayList<YnhnStiuMoysnResponse>();

        for (YnhnStiuMoysnResponse moysn : moysnList) {

            // Integer.equals is used, so a row is kept for every number other than 0.
            if (!moysn.getYskomkno().equals(0)) {
                YnhnStiuMoysnResponse editMoysn = new YnhnStiuMoysnResponse();
                // A fresh object per kept row receives the original's properties, so the table
                // never holds the caller's row instances.
                PropertyUtil.copyProperty(editMoysn, moysn);
                editMoysnList.add(editMoysn);
            }
        }

        return editMoysnList;
    }

    /**
     * 本クラスの初期化処理を行う。
     */
    protected void initialize() {
        // Fixed 900x614 window; the split pane inside is sized 896x584 to fit within it.
        this.setSize(900, 614);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
                                            "ynhnstiu.dtitle.ysnkomk"));
        this.setContentPane(getBaseContentPanel());
        // Closing with the window's X counts as cancel through cancelFlg, the same flag the cancel
        // button sets; the close button sets the separate cancel field instead.
        this.addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
                // ×ボタンをクリックした場合は、キャンセルフラグを設定する。
                YnhnStiuYsnKmDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * 初期表示画面のベースパネルを返す。
     * @return ベースパネル。
     */
    protected CPanel getBaseContentPanel() {
        // Each component getter in this class creates its component on the first call and returns
        // the same instance afterwards, so components can be requested in any order; only state
        // read during creation, such as the mode, depends on call order.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getSplitPane() {
        if (splitPane == null){
            splitPane = new JSplitPane();
            splitPane.setDividerSize(4);
            // Divider is fixed at 510 pixels and the pane is disabled so the user cannot drag it;
            // the main panel sits above and the message panel below.
            splitPane.setDividerLocation(510);
            splitPane.setSize(new Dimension(896, 584));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMoklvlPanel(), null);
            mainPanel.add(getSortDownButton(), null);
            mainPanel.add(getSortUpButton(), null);
            mainPanel.add(getAddRowButton(), null);
            mainPanel.add(getMoysnInfoTableScrollPane(), null);
            mainPanel.add(getTotalInfoTableScrollPane(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDetermineButton(), null);
        }
        return mainPanel;
    }

    /**
     * 予算計画テーブルのスクロールペインを返す。
     * 横スクロールは合計テーブルと連動する。
     * @return moysnInfoTableScrollPane
     */
    protected CTableScrollPane getMoysnInfoTableScrollPane() {
        if (moysnInfoTableScrollPane == null) {
            moysnInfoTableScrollPane = new CTableScrollPane();
            moysnInfoTableScrollPane.setBounds(new Rectangle(9, 94, 863, 336));
            moysnInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            moysnInfoTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            moysnInfoTableScrollPane.setViewportView(getMoysnInfoListTable());

            // Asking for the totals pane here does not recurse without end, because
            // moysnInfoTableScrollPane is already assigned: the totals pane's getter asks for this
            // pane back and receives the existing instance.
            final JScrollBar scrollBar1 = getTotalInfoTableScrollPane().getHorizontalScrollBar();

            // This bar is hidden but still holds the viewport position; the user scrolls with the
            // totals pane's bar and the two listeners copy each value across. Setting a bar to the
            // value it already holds fires no new change in Swing's default range model, so the
            // copying stops after one round.
            moysnInfoTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {

                    @Override
					public void adjustmentValueChanged(AdjustmentEvent e) {
                        scrollBar1.setValue(e.getValue());
                    }
                });
        }
        return moysnInfoTableScrollPane;
    }

    /**
     * <PRE>
     * {@link #moysnInfoListTable}を返します。
     * {@link #moysnInfoListTable}が未作成の場合は作成します。
     * </PRE>
     * @return moysnInfoListTable
     */
    protected YnhnStiuCListTable<YnhnStiuMoysnResponse> getMoysnInfoListTable() {
        if (moysnInfoListTable == null) {
            moysnInfoListTable = new YnhnStiuCListTable<YnhnStiuMoysnResponse>();
            // Read at creation, so the satei column index follows whichever mode is set when this
            // getter first runs.
            moysnInfoListTable.setSateiyenColumnIndex(getColumno(COLUMN_SATEI));
            moysnInfoListTable.setInputType(getInputType());
            moysnInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            moysnInfoListTable.setAutoResizeColumnWidth(false);
            moysnInfoListTable.setRowSelectionAllowed(true);
            moysnInfoListTable.setColumnSelectionAllowed(false);
            moysnInfoListTable.setSortable(false);
            // Single row selection, so the sort buttons work on exactly one selected row.
            moysnInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            moysnInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            moysnInfoListTable.getTableHeader().setReorderingAllowed(false);

            // The delete column exists only in edit mode; this is why every later column index
            // goes through getColumno.
            if (this.isDialogEnabled()) {
                // 変更可能
                moysnInfoListTable.addDeleteButton("", "", new CListSelectedListener[]{this});
            }

            // Number column; in edit mode it is column 1, the cell that selected refreshes after
            // renumbering.
            moysnInfoListTable.addItem("", "yskomkno", 0);

            // Each input column gets a new component per row from its creator; the creators fix
            // the row index into the component's listeners, which later compare it with the
            // current row count.
            moysnInfoListTable.addInputItem("ynhnstiu.columnhead.ysnkomk", "ysnkomok", new InputComponentCreator<YnhnStiuMoysnResponse>() {
                @Override
				public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnStiuMoysnResponse> operator, YnhnStiuMoysnResponse data) {
                    return YnhnStiuYsnKmDialog.this.getYsnkomokTextField(row);
                }
            });
            moysnInfoListTable.addInputItem("ynhnstiu.columnhead.reamrk", "moysnrmk", new InputComponentCreator<YnhnStiuMoysnResponse>() {
                @Override
				public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnStiuMoysnResponse> operator, YnhnStiuMoysnResponse data) {
                    return YnhnStiuYsnKmDialog.this.getMoysnrmkTextField(row);
                }
            });

            // Detail column has no bound property; its button opens KoumokSyosaiDialog on the
            // row's data object.
            moysnInfoListTable.addInputItem("ynhnstiu.columnhead.detail", "", new InputComponentCreator<YnhnStiuMoysnResponse>() {
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnStiuMoysnResponse> operator, YnhnStiuMoysnResponse data) {
                    return YnhnStiuYsnKmDialog.this.getDetailButton(row, data);
                }
            });

            moysnInfoListTable.addInputItem("ynhnstiu.columnhead.satei", "sateiyen", new InputComponentCreator<YnhnStiuMoysnResponse>() {
                @Override
				public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnStiuMoysnResponse> operator, YnhnStiuMoysnResponse data) {
                    return YnhnStiuYsnKmDialog.this.getSateiyenTextField(row, getInputType());
                }
            });

            // Registered amount and applied amount are display-only columns read from the row
            // object.
            moysnInfoListTable.addItem("ynhnstiu.columnhead.torokuzumi", new NumberPropertyOperator<YnhnStiuMoysnResponse>("tourokuzumiSateiyen", true));


            moysnInfoListTable.addInputItem("ynhnstiu.columnhead.zogen", "zogenyen", new InputComponentCreator<YnhnStiuMoysnResponse>() {
                @Override
				public JComponent create(int row, String propertyName, ItemPropertyOperator<YnhnStiuMoysnResponse> operator, YnhnStiuMoysnResponse data) {
                    return YnhnStiuYsnKmDialog.this.getZogenyenTextField(row, getInputType());
                }
            });

            moysnInfoListTable.addItem("ynhnstiu.columnhead.sinsei", new NumberPropertyOperator<YnhnStiuMoysnResponse>("sinseyen", true));

            // Difference column: zero or positive values are formatted as is, negative ones have
            // the first minus of the formatted text replaced by SANKAKU. It expects difSinseyen to
            // be set; rows added by addRowButtonAction start at zero and recalc sets it on each
            // amount change.
            moysnInfoListTable.addItem("ynhnstiu.columnhead.difsinsei", new DefaultPropertyOperator<YnhnStiuMoysnResponse>() {
                @Override
                public Object getProperty(YnhnStiuMoysnResponse data) {

                    String value = "";
                    if (data.getDifSinseyen().compareTo(BigDecimal.ZERO) >= 0) {
                        value = HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true);
                    } else {
                        value = HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true).replaceFirst(MINUS, SANKAKU);
                    }
                    return value;
                }
            }, SwingConstants.RIGHT);

            // selectedChange keeps the up and down buttons in step with the selected row.
            moysnInfoListTable.addListSelectedChangeListener(this);

            // Any column width change, such as dragging a header border, resizes the footer
            // columns and the amount text fields to match.
            for (int i = 0; i < moysnInfoListTable.getColumnCount(); i++) {
                moysnInfoListTable.getColumnModel().getColumn(i).addPropertyChangeListener(new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (evt.getPropertyName().equals("width")) {
                            // トータルテーブルの列の幅
                            setTotalTableColumnWidth();

                            // 数値テキストフィールドのサイズを設定
                            setNumTextColumnSize();
                        }
                    }
                });
            }

            // 列選択リスナーをセットする。
            moysnInfoListTable.getColumnModel().getSelectionModel()
            .addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Only the final event of a selection change updates the sort buttons, not
                    // each intermediate one.
                    if (!e.getValueIsAdjusting()) {

                        sortButtonChangeEnabled();
                    }
                }
            });
        }
        return moysnInfoListTable;
    }


    /**
     *  数値テキストフィールドのサイズを設定
     */
    protected void setNumTextColumnSize() {

        // Runs over every row and matches the satei and zogen panels and their inner number fields
        // to the current width of their columns, keeping each component's own height.
        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {

            YnhnStiuTextPanel sateiNumTextPanel = (YnhnStiuTextPanel) getMoysnInfoListTable()
                    .getValueAt(i, getColumno(COLUMN_SATEI));

            int sateiwidth = getMoysnInfoListTable().getColumnModel()
                    .getColumn(getColumno(COLUMN_SATEI)).getWidth();

            sateiNumTextPanel.getSize(new Dimension(sateiwidth, sateiNumTextPanel.getHeight()));
            sateiNumTextPanel.getNumText().setSize(
                    new Dimension(sateiwidth, sateiNumTextPanel.getNumText().getHeight()));

            YnhnStiuTextPanel zogenNumTextPanel = (YnhnStiuTextPanel) getMoysnInfoListTable()
                    .getValueAt(i, getColumno(COLUMN_ZOGENGAKU));

            int zogenwidth = getMoysnInfoListTable().getColumnModel()
                    .getColumn(getColumno(COLUMN_ZOGENGAKU)).getWidth();

            zogenNumTextPanel.getSize(new Dimension(zogenwidth, zogenNumTextPanel.getHeight()));
            zogenNumTextPanel.getNumText().setSize(
                    new Dimension(zogenwidth, zogenNumTextPanel.getNumText().getHeight()));

        }

    }

    /**
     * Name field for a row: at most 15 characters, editable only in edit mode. Every insert or
     * removal recomputes the row's required marks, since typing a name makes the amount required
     * too.
     */
    protected CTextField getYsnkomokTextField(final int row) {

        final CTextField textField = new CTextField();
        textField.setMessage("ynhnstiu.name.ysnkomk");
        textField.setMappingPropertyName("ysnkomok");
        textField.setLimitLength(15);
        textField.setKanjiInputMode(true);

        if (this.isDialogEnabled()) {
            // 変更可能
            textField.setEnabled(true);
        } else {
            // 参照のみ
            textField.setEnabled(false);
        }

        textField.getDocument().addDocumentListener(new DocumentListener() {

                @Override
				public void changedUpdate(DocumentEvent e) {
                    // 処理なし
                }

                @Override
				public void insertUpdate(DocumentEvent e) {
                    setInputRequiredEditRow(row);
                }

                @Override
				public void removeUpdate(DocumentEvent e) {
                    insertUpdate(e);
                }
            });

        return textField;
    }


    protected CTextField getMoysnrmkTextField(final int row) {

        final CTextField textField = new CTextField();
        textField.setMessage("ynhnstiu.name.remark");
        textField.setMappingPropertyName("moysnrmk");
        // Remark field: at most 50 characters. A remark alone also makes a row count as entered,
        // so its edits refresh the required marks as well, though the remark field itself is never
        // marked required.
        textField.setLimitLength(50);
        textField.setKanjiInputMode(true);

        if (this.isDialogEnabled()) {
            // 変更可能
            textField.setEnabled(true);
        } else {
            // 参照のみ
            textField.setEnabled(false);
        }

        textField.getDocument().addDocumentListener(new DocumentListener() {

                @Override
				public void changedUpdate(DocumentEvent e) {
                    // 処理なし
                }

                @Override
				public void insertUpdate(DocumentEvent e) {
                    setInputRequiredEditRow(row);
                }

                @Override
				public void removeUpdate(DocumentEvent e) {
                    insertUpdate(e);
                }
            });

        return textField;
    }


    /**
     * 詳細ボタンのセット
     * @param row 行インデックス
     * @param data 予算計画
     * @return ボタン
     */
    protected CButton getDetailButton(final int row, final YnhnStiuMoysnResponse data) {
        // A new button is built for every row; the row index and data object are fixed into its
        // listener when the row's components are created.
        CButton detailButton = new CButton();

        detailButton.setSize(new Dimension(125, 21));
        detailButton.setPreferredSize(new Dimension(125, 21));
        detailButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("ynhnstiu.img.action"))));
        detailButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                detailButtonAction(row, data);
            }
        });

        return detailButton;
    }

    /**
     * テーブル内詳細ボタンが押下された時、当メソッドが実行される。
     * @param row 押下された行インデックス
     * @param data 予算計画
     */
    protected void detailButtonAction(final int row, final YnhnStiuMoysnResponse data) {

        // Copies the name and remark text as currently typed into the row object before opening
        // the detail dialog, so the dialog receives what is on screen.
        CTextField ysnKomkText = (CTextField) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_YSNKOMK));
        CTextField remarkText = (CTextField) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_REMARK));


        data.setYsnkomok(ysnKomkText.getText());
        data.setMoysnrmk(remarkText.getText());

        // Componentから親Frameを取得する。
        Frame parentFrame = SwingUtil.getParentFrame(this);

        KoumokSyosaiDialog dialog = null;

        // The detail dialog opens in the same mode as this dialog.
        if (this.isDialogEnabled()) {
            // 変更可能
            dialog = new KoumokSyosaiDialog(parentFrame, KoumokSyosaiDialog.MODE_TYPE.UPDATE);
        } else {
            // 参照のみ
            dialog = new KoumokSyosaiDialog(parentFrame, KoumokSyosaiDialog.MODE_TYPE.REFER);
        }

        dialog.mappingFromResponse(data);

        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the detail dialog closes
        // and the lines below see its final state.
        dialog.setModal(true);
        dialog.setVisible(true);


        if (!dialog.isCancel()) {
            // キャンセルでない場合にのみダイアログの入力内容を反映する。
            dialog.mappingToRequest(data);

            // Refreshes the component at column index 3 from the data object that mappingToRequest
            // just updated, then recomputes the row's required marks.
            CTextField textField = (CTextField) getMoysnInfoListTable().getValueAt(row, 3);
            SwingUtil.mappingComponentFromResponse(data, textField);

            setInputRequiredEditRow(row);
        }
    }

    /**
     * 査定金額のテキストボックスを作成する。
     * @param row 行インデックス
     * @param inputType 入力方法
     * @return 査定金額のテキストボックス
     */
    protected YnhnStiuTextPanel getSateiyenTextField(final int row, final String inputType) {
        // Satei amount panel: allowed range 0 to 999999999999, created 110x21 to match the amount
        // width in COLSIZE1.
        final YnhnStiuTextPanel textFieldPanel = new YnhnStiuTextPanel();
        textFieldPanel.setSize(new Dimension(110, 21));
        textFieldPanel.setName(MessageManager.getMessage("ynhnstiu.name.satei"));
        textFieldPanel.setMappingPropertyName("sateiyen");
        textFieldPanel.setMax(new BigDecimal("999999999999"));
        textFieldPanel.setMin(BigDecimal.ZERO);


        // Editable only when the input type is SATEIGK and the dialog is in edit mode; otherwise
        // the inner number field is disabled and no listener is attached, so its value changes
        // only through recalc.
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(inputType) && this.isDialogEnabled()) {
            // 入力可能
            textFieldPanel.setEnabled(true);

            textFieldPanel.getNumText().getDocument().addDocumentListener(new DocumentListener() {


                    @Override
					public void changedUpdate(DocumentEvent e) {
                        // 項目の値が変更された場合は処理なし
                    }

                    // Runs for each insert, and for removals through removeUpdate. It does nothing
                    // while stopDocumentEvent is set, while the panel is disabled, or when the
                    // captured row is past the last row, e.g. row 4 after the table has shrunk to
                    // 4 rows (indices 0 to 3).
                    @Override
					public void insertUpdate(DocumentEvent e) {
                        // イベントを無効の場合は処理しない
                        if (!YnhnStiuYsnKmDialog.this.isStopDocumentEvent() && textFieldPanel.isEnabled() &&
                                getMoysnInfoListTable().getRowCount()-1 >= row) {

                            setInputRequiredEditRow(row);

                            BigDecimal value = null;
                            // Empty text gives null; other text is parsed by new BigDecimal. The
                            // result is stored into the number field's value field by
                            // FieldUtil.setFieldValue, then recalc commits the table and
                            // recomputes the row.
                            if (StringUtil.notEmpty(textFieldPanel.getNumText().getText())) {
                                value = new BigDecimal(textFieldPanel.getNumText().getText());
                            }

                            FieldUtil.setFieldValue(textFieldPanel.getNumText(), "value", value);

                            // 再計算
                            recalc(row);
                        }
                    }

                    @Override
					public void removeUpdate(DocumentEvent e) {
                        insertUpdate(e);
                    }
                });

        } else {
            // 参照のみ
            textFieldPanel.getNumText().setEnabled(false);
        }

        textFieldPanel.getNumText().setSize(new Dimension(110, 21));

        return textFieldPanel;
    }


    /**
     * 増減額のテキストボックスを作成する。
     * @param row 行インデックス
     * @param inputType 入力方法
     * @return 増減額のテキストボックス
     */
    protected YnhnStiuTextPanel getZogenyenTextField(final int row, final String inputType) {
        // Zogen panel: may be negative, with a range of minus to plus 999999999999 and minus input
        // switched on for its number field.
        final YnhnStiuTextPanel textFieldPanel = new YnhnStiuTextPanel();
        textFieldPanel.setSize(new Dimension(110, 21));
        textFieldPanel.setName(MessageManager.getMessage("ynhnstiu.name.zogen"));
        textFieldPanel.setMappingPropertyName("zogenyen");
        textFieldPanel.setMax(new BigDecimal("999999999999"));
        textFieldPanel.setMin(new BigDecimal("-999999999999"));
        textFieldPanel.getNumText().setInputMinusFlg(true);

        // Editable only in ZGNGK input mode with the dialog in edit mode; its listener works the
        // same way as the satei one.
        if (KubunYsnsk.YSNSATEIINPHOUHOU_ZGNGK.valueEquals(inputType) && this.isDialogEnabled()) {
            // 編集可能
            textFieldPanel.setEnabled(true);

            textFieldPanel.getNumText().getDocument().addDocumentListener(new DocumentListener() {

                    @Override
					public void changedUpdate(DocumentEvent e) {
                        // 項目の値が変更された場合は処理なし
                    }

                    // Same guards as the satei listener: reload in progress, disabled panel, or a
                    // row index past the end of the table all skip the update.
                    @Override
					public void insertUpdate(DocumentEvent e) {
                        // イベントを無効の場合は処理しない
                        if (!YnhnStiuYsnKmDialog.this.isStopDocumentEvent() && textFieldPanel.isEnabled()&&
                                getMoysnInfoListTable().getRowCount()-1 >= row) {

                            setInputRequiredEditRow(row);

                            BigDecimal value = null;
                            if (StringUtil.notEmpty(textFieldPanel.getNumText().getText())) {
                                value = new BigDecimal(textFieldPanel.getNumText().getText());
                            }

                            FieldUtil.setFieldValue(textFieldPanel.getNumText(), "value", value);

                            // 再計算
                            recalc(row);
                        }
                    }

                    @Override
					public void removeUpdate(DocumentEvent e) {
                        insertUpdate(e);
                    }
                });

        } else {
            // 参照のみ
            textFieldPanel.getNumText().setEnabled(false);
        }

        textFieldPanel.getNumText().setSize(new Dimension(110, 21));

        return textFieldPanel;
    }

    /**
     * 再計算
     * @param row 行
     */
    protected void recalc(int row) {

        // Commits the table first so the row object holds what was just typed before the derived
        // values are computed from it.
        getMoysnInfoListTable().commit();
        YnhnStiuMoysnResponse data = (YnhnStiuMoysnResponse) getMoysnInfoListTable().getData(row);

        // In SATEIGK mode zogen is derived: satei minus the registered amount, a null registered
        // amount counting as 0. E.g. satei 1200 and registered 1000 give zogen 200; an empty satei
        // gives a null zogen.
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(getInputType())) {
            BigDecimal zogenyen = null;

            if (data.getSateiyen() != null) {
                zogenyen = data.getSateiyen().subtract((BigDecimal)ValueUtil.convertWhenNull(data.getTourokuzumiSateiyen(), BigDecimal.ZERO));
            }

            data.setZogenyen(zogenyen);

            YnhnStiuTextPanel textPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_ZOGENGAKU));
            // The derived zogen is pushed into the zogen field with setValue; in this mode that
            // field got no document listener, so the update does not call recalc again.
            textPanel.getNumText().setValue(zogenyen);

        } else {
            // In any other input mode satei is derived: registered amount plus zogen, e.g. 1000
            // plus -300 gives 700; an empty zogen leaves satei null.
            BigDecimal sateiyen = null;

            if (data.getZogenyen() != null) {
                sateiyen = data.getTourokuzumiSateiyen().add((BigDecimal)ValueUtil.convertWhenNull(data.getZogenyen(), BigDecimal.ZERO));
            }

            data.setSateiyen(sateiyen);

            YnhnStiuTextPanel textPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_SATEI));
            // The derived satei goes into the satei field, which in this mode has no document
            // listener, so no second recalc follows.
            textPanel.getNumText().setValue(sateiyen);

        }

        // Difference from the applied amount, with null as 0 on both sides; e.g. satei 700 and
        // applied 900 give -200, shown with the triangle mark.
        BigDecimal difSinseyen = ((BigDecimal)ValueUtil.convertWhenNull(data.getSateiyen(), BigDecimal.ZERO)).subtract((BigDecimal)ValueUtil.convertWhenNull(data.getSinseyen(), BigDecimal.ZERO));
        data.setDifSinseyen(difSinseyen);
        // Only the difference cell is redrawn here; the colour, the repaint and calcTotal then
        // bring the rest of the row and the footer up to date.
        getMoysnInfoListTable().showCell(row, getColumno(COLUMN_DIFSINSEYEN));

        // セルの色を変える。
        setCellColor(row, data);

        getMoysnInfoListTable().repaint();
        calcTotal();
    }

    /**
     * セルの色を変える。
     * @param row 行
     * @param data 予算計画情報
     */
    protected void setCellColor(int row, YnhnStiuMoysnResponse data) {

        // セルの色を変える。
        YnhnStiuTextPanel textFieldPanel = null;

        // The field coloured is the one the user types into for the current input type; any type
        // other than SATEIGK uses the zogen field.
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(this.getInputType())) {
            // 査定金額
            textFieldPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_SATEI));
        } else {
            // 増減金額
            textFieldPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_ZOGENGAKU));
        }

        // 背景色の初期化
        textFieldPanel.getNumText().setBackground(null);

        // セルの色を変えるか判断
        if (data.getSateiyen() != null &&
                !data.getSateiyen().equals(data.getSinseyen())) {
            // Cyan marks a row whose satei exists and differs from the applied amount under
            // BigDecimal.equals, which also counts equal numbers of different scale, such as 100
            // and 100.00, as different; a null satei leaves the field uncoloured.
            textFieldPanel.getNumText().setBackground(Color.CYAN);
        }
    }

    /**
     * セルの色をすべて変える。
     */
    protected void setCellColorAllRow() {

        // One commit up front, then each row's colour is set from its committed data object.
        getMoysnInfoListTable().commit();

        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {

            YnhnStiuMoysnResponse data = (YnhnStiuMoysnResponse) getMoysnInfoListTable().getData(i);

            setCellColor(i, data);
        }
        getMoysnInfoListTable().repaint();

    }

    /**
     * 再計算をすべて実行する。
     */
    protected void recalcAllRow() {

        // Recalculates each row in turn; each recalc also recomputes the totals.
        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {

            recalc(i);
        }
    }

    /**
     * 入力必須設定
     * @param row 処理対象の行
     */
    protected void setInputRequiredEditRow(int row) {

        // Ignores a row index at or past getRowCount, so listeners holding an old index do
        // nothing.
        if (getMoysnInfoListTable().getRowCount() > row) {
            CTextField ysnkomkText = (CTextField) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_YSNKOMK));
            CTextField remarkText =(CTextField) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_REMARK));
            YnhnStiuTextPanel numTextPanel = null;

            if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(getInputType())) {
                // 査定金額
                numTextPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_SATEI));
            } else {
                // 増減金額
                numTextPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(row, getColumno(COLUMN_ZOGENGAKU));
            }

            // A row is required unless its name, remark and active amount text are all empty; a
            // fully blank row stays unmarked and is later dropped by determineButtonAction. When
            // required, only the name and amount fields are marked, the remark stays optional.
            boolean required = true;

            if (StringUtil.isEmpty(ysnkomkText.getText())
                    && StringUtil.isEmpty(remarkText.getText())
                    && StringUtil.isEmpty(numTextPanel.getNumText().getText())) {
                required = false;

            }
            ysnkomkText.setInputRequired(required);
            numTextPanel.setInputRequired(required);

            getMoysnInfoListTable().repaint();

        }
    }

    /**
    * Total情報テーブルスクロールペインを返す。
    * @return totalInfoTableScrollPane
    */
    protected CTableScrollPane getTotalInfoTableScrollPane(){
        // Fixed at 9,430 with size 848x39 below the row table; with no header this leaves room for
        // the single row and the always-shown horizontal bar.
        if (totalInfoTableScrollPane == null) {
            totalInfoTableScrollPane = new CTableScrollPane();
            totalInfoTableScrollPane.setLocation(new Point(9, 430));
            totalInfoTableScrollPane.setSize(new Dimension(848, 39));
            totalInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            totalInfoTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            totalInfoTableScrollPane.setViewportView(getTotalInfoTable());

            // Counterpart of the listener in getMoysnInfoTableScrollPane; moving this visible bar
            // scrolls the row table.
            final JScrollBar scrollBar2 = getMoysnInfoTableScrollPane().getHorizontalScrollBar();

            totalInfoTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {

                    @Override
					public void adjustmentValueChanged(AdjustmentEvent e) {
                        scrollBar2.setValue(e.getValue());
                    }
                });
        }
        return totalInfoTableScrollPane;
    }


    /**
     * Total情報テーブルを返す。
     * @return totalInfoTable
     */
    protected CListTable<TotalBean> getTotalInfoTable() {
        if (totalInfoTable == null) {
            totalInfoTable = new CListTable<TotalBean>();
            totalInfoTable.setSelectionMode(JTable.AUTO_RESIZE_OFF);
            totalInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            totalInfoTable.setAutoResizeColumnWidth(false);
            totalInfoTable.setSortable(false);
            totalInfoTable.getTableHeader().setReorderingAllowed(false);
            // Header height 0 hides the header, so the footer columns are identified only by
            // position and must stay in the order the width code expects: label, satei,
            // registered, zogen, applied, difference.
            totalInfoTable.setTableHeaderHeight(0);
            totalInfoTable.setRowHeight(21);

            totalInfoTable.addItem("", "totalLabel");
            totalInfoTable.addItem("", new NumberPropertyOperator<TotalBean>("sateiyen", true));
            totalInfoTable.addItem("", new NumberPropertyOperator<TotalBean>("tourokuzumiSateiyen", true));
            totalInfoTable.addItem("", new NumberPropertyOperator<TotalBean>("zogenyen", true));
            totalInfoTable.addItem("", new NumberPropertyOperator<TotalBean>("sinseyen", true));
            totalInfoTable.addItem("", new DefaultPropertyOperator<TotalBean>() {

                @Override
                public Object getProperty(TotalBean data) {

                    String value = null;

                    // The difference is null until calcTotal has run, and is then shown as an
                    // empty cell instead of being formatted.
                    if (data != null && data.getDifSinseyen() != null) {

                        if (data.getDifSinseyen().compareTo(BigDecimal.ZERO) >= 0) {
                            value = HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true);
                        } else {
                            value = HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true).replaceFirst(MINUS, SANKAKU);
                        }
                    }
                    return value;
                }
            }, SwingConstants.RIGHT);

            // The footer's only row is the shared totalBean; calcTotal changes that object in
            // place and showRow(0) redraws it, so this list is never replaced.
            List<TotalBean> totalBeanList = new ArrayList<TotalBean>();
            totalBeanList.add(totalBean);

            totalInfoTable.setDataList(totalBeanList);

        }
        return totalInfoTable;
    }


    /**
     * トータルテーブルの列の幅
     */
    protected void setTotalTableColumnWidth() {

        // Keeps the footer aligned with the row table: footer column 0 spans the leading
        // non-amount columns and footer columns 1 to 5 copy the five amount columns. In edit mode
        // with COLSIZE1 the label gets 21+25+165+42+42 = 295, and columns 1 to 5 take list columns
        // 5 to 9.
        if (this.isDialogEnabled()) {
            // 編集モード

            if (getTotalInfoTable().getColumnCount() < 6) {
                // Skips the resize while the footer does not yet have its six columns.
                return;
            }

            int width = 0;

            for (int i = 0; i < 5; i++) {
                width += getMoysnInfoListTable().getColumnModel().getColumn(i).getWidth();
            }
            getTotalInfoTable().getColumnModel().getColumn(0).setPreferredWidth(width);

            for (int i = 1; i < 6; i++) {

                width = getMoysnInfoListTable().getColumnModel().getColumn(i + 4).getWidth();
                getTotalInfoTable().getColumnModel().getColumn(i).setPreferredWidth(width);
            }


        } else {
            // 参照のみ


            if (getTotalInfoTable().getColumnCount() < 5) {
                return;
            }

            int width = 0;

            // In reference mode the label spans list columns 0 to 3, with COLSIZE2 25+186+42+42 =
            // 295, and footer columns 1 to 5 take list columns 4 to 8.
            for (int i = 0; i < 4; i++) {

                width += getMoysnInfoListTable().getColumnModel().getColumn(i).getWidth();

            }
            getTotalInfoTable().getColumnModel().getColumn(0).setPreferredWidth(width);

            for (int i = 1; i < 6; i++) {

                width = getMoysnInfoListTable().getColumnModel().getColumn(i + 3).getWidth();
                getTotalInfoTable().getColumnModel().getColumn(i).setPreferredWidth(width);
            }

        }
    }

    protected CPanel getMoklvlPanel(){
        if(moklvlPanel == null){
            moklvlPanel = new CPanel();
            moklvlPanel.setTitleLetterMessage("ynhnstiu.ptitle.moklvl");
            moklvlPanel.setLocation(new Point(6, 6));
            moklvlPanel.setSize(new Dimension(867, 52));

            moklvlPanel.add(getMoklvlTextArea(), null);
        }
        return moklvlPanel;
    }

    protected CTextArea getMoklvlTextArea(){
        if(moklvlTextArea == null){
            moklvlTextArea = new CTextArea();
            moklvlTextArea.setLocation(new Point(6, 15));
            moklvlTextArea.setSize(new Dimension(855, 28));
            moklvlTextArea.setKanjiInputMode(true);
            moklvlTextArea.setLineWrap(true);
            moklvlTextArea.setWrapStyleWord(true);
            // Display-only: disabled, but with black disabled text so the hierarchy text stays
            // readable.
            moklvlTextArea.setEnabled(false);
            moklvlTextArea.setDisabledTextColor(Color.BLACK);
        }
        return moklvlTextArea;
    }


    protected CButton getAddRowButton(){
        if(addRowButton == null){
            addRowButton = new CButton();
            addRowButton.setSize(new Dimension(110, 24));
            addRowButton.setLocation(new Point(762, 64));
            addRowButton.setMessage("ynhnstiu.button.addrow");
            // The shortcut key is the first character of the message text for this key.
            addRowButton.setShortCutKey(MessageManager.getMessage("ynhnstiu.button.addrow.shortcut").charAt(0));
            addRowButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addRowButton.addActionListener(new ActionListener() {

                @Override
				public void actionPerformed(ActionEvent e) {
                    addRowButtonAction();
                }
            });
        }
        return addRowButton;
    }

    /**
     * 行追加ボタン押下時
     */
    protected void addRowButtonAction() {

        // 事業計画情報の行番を取得する
        int yskomkno = getMoysnInfoListTable().getRowCount() + 1;

        // 行を追加する
        YnhnStiuMoysnResponse data = new YnhnStiuMoysnResponse();
        // The new row's number is the current count plus one, e.g. 4 rows give 5; registered,
        // applied and difference start at zero so the difference column and the sums have values.
        data.setYskomkno(yskomkno);
        data.setTourokuzumiSateiyen(BigDecimal.ZERO);
        data.setSinseyen(BigDecimal.ZERO);
        data.setDifSinseyen(BigDecimal.ZERO);

        getMoysnInfoListTable().addData(data);

        int selectedRow = getMoysnInfoListTable().getRowCount() - 1;

        // Selects and scrolls to the new last row so the user can type into it at once.
        getMoysnInfoListTable().setCListRowSelectionInterval(selectedRow);

        // フォーカスを合わせる
        Rectangle rectangle = getMoysnInfoListTable().getCellRect(selectedRow , 0, true);
        getMoysnInfoListTable().scrollRectToVisible(rectangle);
        getMoysnInfoListTable().repaint();

        // Add-row is switched off once the table holds YSKOMKNO_MAXROW (999) rows; deleting a row
        // in selected turns it back on.
        this.getAddRowButton().setEnabled(getMoysnInfoListTable().getRowCount() < YSKOMKNO_MAXROW);

        // 表示順序ボタンの使用可否を設定する
        sortButtonChangeEnabled();
    }


    protected CButton getSortUpButton(){
        if(sortUpButton == null){
            sortUpButton = new CButton();
            sortUpButton.setLocation(new Point(716, 64));
            sortUpButton.setSize(new Dimension(40, 24));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            sortUpButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstmnuu.img.sortup"))));
            // Starts disabled until a row is selected; sortButtonChangeEnabled decides from then
            // on.
            sortUpButton.setEnabled(false);
            sortUpButton.addActionListener(new ActionListener() {

                @Override
				public void actionPerformed(ActionEvent e) {
                    sortUpButtonAction();
                }
            });
        }
        return sortUpButton;
    }


    /**
     * 上へボタン押下時
     */
    protected void sortUpButtonAction() {

        // 編集中のデータを確定させる。
        getMoysnInfoListTable().commit();

        // 選択中の行番号
        int row = getMoysnInfoListTable().getSelectedRow();

        // リストを取得する
        List<YnhnStiuMoysnResponse> dataList = getMoysnInfoListTable().getDataList();

        // 行を入れ替え
        Integer changeYskomkno = dataList.get(row).getYskomkno();
        // Needs a selected row above row 0; sortButtonChangeEnabled keeps the up button disabled
        // on row 0 and when nothing is selected.
        Integer afterYskomkno = dataList.get(row - 1).getYskomkno();

        dataList.get(row).setYskomkno(afterYskomkno);
        // Swaps the two rows' numbers and re-sorts by yskomkno; e.g. numbers 1,2,3 with index 2
        // selected become 1,3,2 and sorting puts the moved row at index 1.
        dataList.get(row - 1).setYskomkno(changeYskomkno);

        // ソート
        ComparatorChain comp = new ComparatorChain();
        BeanComparator sortItemComp = new BeanComparator("yskomkno");
        comp.addComparator(sortItemComp);
        Collections.sort(dataList, comp);

        // 行を再表示する前にイベントを無効にする
        this.setStopDocumentEvent(true);

        // リストを再表示させる
        getMoysnInfoListTable().setDataList(dataList);

        // イベントを有効にする。
        this.setStopDocumentEvent(false);

        // The selection follows the moved row to its new index, and the sort buttons are then
        // re-evaluated for it.
        getMoysnInfoListTable().setCListRowSelectionInterval(row - 1);

        sortButtonChangeEnabled();

        // セルの色をすべて変える
        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {

            // After the reload each row's colour and required marks are set again from its data
            // object.
            YnhnStiuMoysnResponse data = (YnhnStiuMoysnResponse) getMoysnInfoListTable().getData(i);

            setCellColor(i, data);

            setInputRequiredEditRow(i);
        }
    }

    protected CButton getSortDownButton() {
        if (sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(676, 64));
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            sortDownButton.setIcon(new ImageIcon(this.getClass().getResource(
                                    MessageManager.getMessage("cmstmnuu.img.sortdown"))));
            sortDownButton.setEnabled(false);
            sortDownButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    sortDownButtonAction();
                }
            });
        }
        return sortDownButton;
    }

    /**
     * 下へボタン押下時
     */
    protected void sortDownButtonAction() {

        // 編集中のデータを確定させる。
        getMoysnInfoListTable().commit();

        // 選択中の行番号
        int row = getMoysnInfoListTable().getSelectedRow();

        // リストを取得する
        List<YnhnStiuMoysnResponse> dataList = getMoysnInfoListTable().getDataList();

        // 行を入れ替え
        Integer changeYskomkno = dataList.get(row).getYskomkno();
        // Works like sortUpButtonAction one row down; the down button is disabled on the last row,
        // so row + 1 stays inside the list.
        Integer afterYskomkno = dataList.get(row + 1).getYskomkno();

        dataList.get(row).setYskomkno(afterYskomkno);
        dataList.get(row + 1).setYskomkno(changeYskomkno);

        // ソート
        ComparatorChain comp = new ComparatorChain();
        BeanComparator sortItemComp = new BeanComparator("yskomkno");
        comp.addComparator(sortItemComp);
        Collections.sort(dataList, comp);

        // 行を再表示する前にイベントを無効にする
        this.setStopDocumentEvent(true);

        // リストを再表示させる
        getMoysnInfoListTable().setDataList(dataList);

        // イベントを有効にする。
        this.setStopDocumentEvent(false);

        getMoysnInfoListTable().setCListRowSelectionInterval(row + 1);

        sortButtonChangeEnabled();

        // セルの色をすべて変える
        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {

            YnhnStiuMoysnResponse data = (YnhnStiuMoysnResponse) getMoysnInfoListTable().getData(i);

            setCellColor(i, data);

            setInputRequiredEditRow(i);
        }
    }

    /**
     * 閉じるボタン
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 482));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setFocusable(true);
            closeButton.addActionListener(new ActionListener() {

                @Override
				public void actionPerformed(ActionEvent e) {
                    // キャンセルフラグにTrueを設定し、ウィンドウを閉じる。
                    YnhnStiuYsnKmDialog.this.setCancel(true);
                    // Close is shown only in reference mode; it sets the cancel field, not
                    // cancelFlg, before disposing.
                    YnhnStiuYsnKmDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * キャンセルボタン
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(641, 482));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
				public void actionPerformed(ActionEvent e) {
                    // キャンセルボタンが押下された場合
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * Cancel and the window's X both set cancelFlg to true; only determineButtonAction sets it to
     * false.
     */
    protected void cancelButtonAction(){
        // キャンセルフラグにtrueを設定する。
        setCancelFlg(true);
        // ウィンドウを閉じる。
        this.dispose();
    }

    /**
     * 決定ボタン
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(722, 482));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                @Override
				public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタンが押された場合に呼ばれる。
     */
    protected void determineButtonAction() {

        // 編集中のデータを確定させる。
        getMoysnInfoListTable().commit();

        // Nothing is written back when any row fails; checkInputYsnKomk has already put the
        // messages into the message panel.
        if (!checkInputYsnKomk()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 事業計画番号の設定
        List<YnhnStiuMoysnResponse> editMoysnList = new ArrayList<YnhnStiuMoysnResponse>();

        // Entered rows are renumbered from 1 in table order and blank ones skipped; e.g. rows A,
        // blank, B become A=1 and B=2, and only A and B are saved.
        Integer yskomkno = 1;

        for (int i = 0 ; i < getMoysnInfoListTable().getRowCount(); i++) {

            YnhnStiuMoysnResponse data = (YnhnStiuMoysnResponse) getMoysnInfoListTable().getData(i);

            // 未入力の場合の処理
            if (!isInputData(data)) {
                continue;
            }

            data.setYskomkno(yskomkno);
            editMoysnList.add(data);
            yskomkno++;
        }

        // 合計金額の計算
        calcTotal();

        // 合計金額の設定
        getSatei().setMoysnList(editMoysnList);
        // Totals come from calcTotal over every row still in the table, including blank rows that
        // were left out of the saved list.
        getSatei().setSateiyen(totalBean.getSateiyen());
        getSatei().setSinseyen(totalBean.getSinseyen());
        getSatei().setTourokuzumiSateiyen(totalBean.getTourokuzumiSateiyen());
        getSatei().setZogenyen(totalBean.getZogenyen());
        getSatei().setDifSinseyen(totalBean.getDifSinseyen());

        // Success is signalled by cancelFlg false; the saved rows and totals are already in the
        // satei object at this point.
        this.setCancelFlg(false);
        this.dispose();
    }

    /**
     * 入力チェック
     * @return チェック結果
     */
    protected boolean checkInputYsnKomk() {

        boolean status = true;

        // Clears earlier messages so only this run's errors are shown.
        getMessagePanel().clear();
        for (int i = 0; i < getMoysnInfoListTable().getRowCount(); i++) {

            CTextField ysnKomkText = (CTextField) getMoysnInfoListTable().getValueAt(i, getColumno(COLUMN_YSNKOMK));
            YnhnStiuTextPanel textFieldPanel = null;
            String name = "";

            if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(this.getInputType())) {
                // 査定金額
                textFieldPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(i, getColumno(COLUMN_SATEI));
                name = MessageManager.getMessage("ynhnstiu.name.satei");
            } else {
                // 増減金額
                textFieldPanel = (YnhnStiuTextPanel) getMoysnInfoListTable().getValueAt(i, getColumno(COLUMN_ZOGENGAKU));
                name = MessageManager.getMessage("ynhnstiu.name.zogen");

            }

            // Messages give 1-based row numbers, so the first row is reported as 1; the amount
            // message also names the active amount column.
            if (ysnKomkText.isInputRequired() &&StringUtil.isEmpty(ysnKomkText.getText())) {
                status = false;
                MessageUtil.addErrorMessage(getMessagePanel(), ysnKomkText, "ynhnstiu.msg.noysnkomk", new Object[]{String.valueOf(i + 1)});
            }


            if (textFieldPanel.isInputRequired() && StringUtil.isEmpty(textFieldPanel.getNumText().getText())) {
                status = false;
                MessageUtil.addErrorMessage(getMessagePanel(), textFieldPanel, "ynhnstiu.msg.nosatei", new Object[]{String.valueOf(i + 1), name});
            }

        }
        return status;
    }

    /**
     * 予算計画の入力されたフィールドがあるか判定する。
     * @param data 予算計画
     * @return 判定結果
     */
    protected boolean isInputData(YnhnStiuMoysnResponse data) {

        // 項目名
        if (StringUtil.notEmpty(data.getYsnkomok())) return true;
        // 備考
        if (StringUtil.notEmpty(data.getMoysnrmk())) return true;

        // Any input type other than SATEIGK is judged by zogen, matching setInputRequiredEditRow
        // and checkInputYsnKomk.
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(this.getInputType())) {
            // 査定金額
            if (data.getSateiyen() != null) return true;
        } else {
            // 増減金額
            if (data.getZogenyen() != null) return true;
        }

        return false;
    }

    /**
     * メッセージパネルを返す。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // getMessageViewer is not declared in this class and comes from the CDialog base.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * キャンセルフラグを返す。
     * @return キャンセルフラグ。
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する。
     * @param cancelFlg キャンセルフラグ。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer, then checks the states of the dialog's direct child components
        // through SwingUtil.verifyStates and returns that result.
        boolean result = true;
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer,
                getComponents());

        return result;
    }


    /**
     * 合計
     */
    protected void calcTotal() {

        // Sums each amount over every row, counting null as 0; e.g. satei 700 on one row and an
        // empty satei on another give a total of 700.
        getMoysnInfoListTable().commit();

        BigDecimal sateiTotal = BigDecimal.ZERO;
        BigDecimal torokuzumiTotal = BigDecimal.ZERO;
        BigDecimal zogenTotal = BigDecimal.ZERO;
        BigDecimal sinseiTotal = BigDecimal.ZERO;
        BigDecimal difSinseiTotal = BigDecimal.ZERO;

        for (YnhnStiuMoysnResponse response : getMoysnInfoListTable().getDataList()) {

            sateiTotal = sateiTotal.add((BigDecimal)ValueUtil.convertWhenNull(response.getSateiyen(), BigDecimal.ZERO));
            zogenTotal = zogenTotal.add((BigDecimal)ValueUtil.convertWhenNull(response.getZogenyen(), BigDecimal.ZERO));
            torokuzumiTotal = torokuzumiTotal.add((BigDecimal)ValueUtil.convertWhenNull(response.getTourokuzumiSateiyen(), BigDecimal.ZERO));
            sinseiTotal = sinseiTotal.add((BigDecimal)ValueUtil.convertWhenNull(response.getSinseyen(), BigDecimal.ZERO));
            difSinseiTotal = difSinseiTotal.add((BigDecimal)ValueUtil.convertWhenNull(response.getDifSinseyen(), BigDecimal.ZERO));

        }

        // Results go into totalBean in place, the object already bound to the footer's only row.
        totalBean.setSateiyen(sateiTotal);
        totalBean.setTourokuzumiSateiyen(torokuzumiTotal);
        totalBean.setZogenyen(zogenTotal);
        totalBean.setSinseyen(sinseiTotal);
        totalBean.setDifSinseyen(difSinseiTotal);

        if (getTotalInfoTable().getRowCount() > 0) {
            getTotalInfoTable().showRow(0);
        }

    }


    /**
     * 変更可能画面か、参照のみ画面か（True：変更可能　/ False：参照のみ）を返す。<br>
     * @return True：変更可能　/ False：参照のみ
     */
    public boolean isDialogEnabled() {
        return this.enabled;
    }

    @Override
    public void selected(CListSelectedEvent e) {

        // The event source is the row object whose delete button was pressed.
        YnhnStiuMoysnResponse target = (YnhnStiuMoysnResponse) e.getSource();

        // 選択行を削除する。
        getMoysnInfoListTable().removeData(target);
        // リストを作り直す。
        getMoysnInfoListTable().buildList();

        // Column widths are set again after buildList, in the same way as in the constructor.
        if (this.isDialogEnabled()) {
            // 変更可能
            getMoysnInfoListTable().setColumnWidth(COLSIZE1);

        } else {
            // 参照のみ
            getMoysnInfoListTable().setColumnWidth(COLSIZE2);
        }

        // Renumbers the remaining rows 1 to n in order, e.g. after deleting the second of 1,2,3
        // the rows read 1,2; column 1 is refreshed, the number column in edit mode, the only mode
        // with delete buttons.
        Integer yskomkno = 1;

        for (int i = 0; i < getMoysnInfoListTable().getDataList().size(); i++) {

            YnhnStiuMoysnResponse data = (YnhnStiuMoysnResponse) getMoysnInfoListTable().getData(i);

            data.setYskomkno(yskomkno);

            getMoysnInfoListTable().showCell(i, 1);

            yskomkno++;

            setInputRequiredEditRow(i);


        }

        // 再計算
        calcTotal();

        sortButtonChangeEnabled();

        // A delete always leaves the table below YSKOMKNO_MAXROW, so add-row is enabled again.
        this.getAddRowButton().setEnabled(true);

    }

    /**
     * ソートボタンの選択可否設定
     */
    protected void sortButtonChangeEnabled() {
        // Both buttons need a selected row and at least two rows; up is then disabled on the first
        // row and down on the last. E.g. 3 rows with index 2 selected: up on, down off.
        int rowCount = getMoysnInfoListTable().getRowCount();
        int selectedRow = getMoysnInfoListTable().getSelectedRow();

        boolean enabledFlg = false;

        if (selectedRow != -1 &&
                rowCount > 1) {
            enabledFlg = true;
        }

        getSortUpButton().setEnabled(enabledFlg);
        getSortDownButton().setEnabled(enabledFlg);

        if (selectedRow == 0) {
            getSortUpButton().setEnabled(false);
        }

        if (selectedRow == rowCount - 1) {
            getSortDownButton().setEnabled(false);
        }
    }


    /**
     * Selection changes in the row table refresh the sort buttons.
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        sortButtonChangeEnabled();
    }

    protected String getInputType() {
        return this.inputType;
    }

    protected void setInputType(String inputType) {
        this.inputType = inputType;
    }

    protected YnhnStiuSateiResponse getSatei() {
        return satei;
    }

    protected void setSatei(YnhnStiuSateiResponse satei) {
        this.satei = satei;
    }

    protected boolean isStopDocumentEvent() {
        return stopDocumentEvent;
    }

    protected void setStopDocumentEvent(boolean stopDocumentEvent) {
        this.stopDocumentEvent = stopDocumentEvent;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Holder for the footer's single row; calcTotal fills every amount field and the footer table
     * reads them by property name.
     */
    public static class TotalBean {

        private BigDecimal sateiyen;
        private BigDecimal tourokuzumiSateiyen;
        private BigDecimal zogenyen;
        private BigDecimal sinseyen;
        private BigDecimal difSinseyen;

        /**
         * Read by the footer's totalLabel column; a new centred label on a white background is
         * built on every call.
         */
        public CLabel getTotalLabel() {
            CLabel label = new CLabel();
            label.setHorizontalAlignment(CLabel.CENTER);
            label.setBackground(Color.WHITE);
            label.setMessage("ynhnstiu.label.total");
            return label;
        }

        public BigDecimal getSateiyen() {
            return sateiyen;
        }

        public void setSateiyen(BigDecimal sateiyen) {
            this.sateiyen = sateiyen;
        }

        public BigDecimal getTourokuzumiSateiyen() {
            return tourokuzumiSateiyen;
        }

        public void setTourokuzumiSateiyen(BigDecimal tourokuzumiSateiyen) {
            this.tourokuzumiSateiyen = tourokuzumiSateiyen;
        }

        public BigDecimal getZogenyen() {
            return zogenyen;
        }

        public void setZogenyen(BigDecimal zogenyen) {
            this.zogenyen = zogenyen;
        }

        public BigDecimal getSinseyen() {
            return sinseyen;
        }

        public void setSinseyen(BigDecimal sinseyen) {
            this.sinseyen = sinseyen;
        }

        public BigDecimal getDifSinseyen() {
            return difSinseyen;
        }

        public void setDifSinseyen(BigDecimal difSinseyen) {
            this.difSinseyen = difSinseyen;
        }

    }

}
