/*
 * Maintains the item lines of an application as a table of item beans inside an enclosing edit
 * panel. Rows can be added, copied, moved up or down, deleted, or opened in a modal item dialog.
 * Data enters through mappingFromResponse, which stores the approval record, rebuilds the columns,
 * snapshots the rows for change detection and records pre-edit control info. Data leaves through
 * mappingToRequest, which turns each row into an HBpnme. Every change to the rows renumbers the
 * detail numbers, asks the edit panel to recalculate totals and refreshes the button states. The
 * column set depends on the enabled state and on the approval record's tax flag, so column indexes
 * and width arrays come in four matching variants.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *<p>
 * 品名情報パネル
 *</p>
 */
public class BupnSinuHinmeiInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker, CListSelectedListener {

    /** serialVersionUID **/
    private static final long     serialVersionUID          = -5184109460710775544L;

    /** テーブルサイズ **/
    private static final int      TABLESIZE                 = 911;

    /** 明細No上限値 **/
    private static final int      MEISAINO_MAX              = 999;

    /** カラム幅データ１ **/
    private static final int[]    COLSIZE1                  = {
      YSConst.TABLE_ROW_HIGHT.getIntValue(),
      21,
      250,
      55,
      55,
      90,
      90,
      311,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130                                               };

    /**
     * Width arrays are indexed by view column and must match the column count that
     * initializeHimeiListTable builds. That count is 17 base columns, plus one tax-code column
     * when isSyhzeicdVisible, plus one delete-button column when enabled. This array has 18 widths
     * and covers the enabled case with no tax column. COLSIZE1 has 19 and covers enabled with the
     * tax column; its first entry sizes the delete-button column at the row height.
     */
    private static final int[]    COLSIZE2                  = {
      YSConst.TABLE_ROW_HIGHT.getIntValue(),
      21,
      250,
      55,
      55,
      90,
      90,
      311,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130                                               };

    /** カラム幅データ３ **/
    private static final int[]    COLSIZE3                  = {
      21,
      250,
      55,
      55,
      90,
      90,
      333,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130                                              };

    /**
     * Covers the disabled case with the tax column hidden: 17 widths and no delete-button column,
     * so the first entry (21) is the detail number. COLSIZE3 has 18 widths, for disabled with the
     * tax column. Summing this array gives 2194 (21+250+55+55+90+90+333+130×10), far wider than
     * the 911-pixel scroll pane.
     */
    private static final int[]    COLSIZE4                  = {
      21,
      250,
      55,
      55,
      90,
      90,
      333,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130,
      130                                              };

    /** 執行予算名の表示カラム **/
    private static final int      COLUMN_SHOKKOYOSAN            = 7;
    /**
     * With the delete column, the order is delete 0, detail 1, name 2, quantity 3, unit 4, unit
     * price 5, amount 6, budget 7. When disabled that column is not built and every index drops by
     * one, so the budget column is 6.
     */
    private static final int      COLUMN_SHOKKOYOSAN_REFER   = 6;

    /** 運用設定ー手入力区分定数設定 **/
    private static final String KINOUCHANGE            = "kinouchange";

    /** 削除コマンド **/
    private static final String DELETE_COMMAND = "delete";

    /** moveupButton ButtonOBJECT **/
    private CButton               moveupButton;

    /** movedownButton ButtonOBJECT **/
    private CButton               movedownButton;

    /** copyButton ButtonOBJECT **/
    private CButton               copyButton;

    /** createButton ButtonOBJECT **/
    private CButton               createButton;

    /** ScrollPane OBJECT **/
    private CTableScrollPane      himeiListTableScrollPane;

    /** 品名情報一覧TABLE OBJECT **/
    private CListTable<BupnSinuHinmeiInfoResponse>   hinmeiListTable;

    /** 状態変更チェック OBJECT **/
    private BeanListStateChangedChecker<BupnSinuHinmeiInfoResponse> stateChangeChecker = BeanListStateChangedChecker.getNull();
    /** 変更前制御情報MAP・キー：制御一意キー　値：制御情報OBJECT **/
    private Map<String, MojskControlRequest> beforeMojskMap;
    /** 稟議情報 **/
    private HSinki hSinki;

    /**
     * 品名情報パネル。
     */
    public BupnSinuHinmeiInfoPanel() {
        // initialize creates the table through the scroll pane getter before any approval record
        // is set, so isSyhzeicdVisible is false here and the widths chosen are for the tax column
        // hidden.
        initialize();
        resizeTableCol();
    }

    /**
     * Thisコンポーネントの値を設定します。
     */
    protected void initialize() {

        // タイトル設定
        setTitleLetterMessage("bupnsinu.tabtitle.hinmeiinfo");

        // サイズの設定
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 198));
        this.setLocation(new Point(0, 0));
        // Creating the scroll pane through its lazy getter also creates and configures the list
        // table, so the table exists once initialize returns.
        this.add(getMoveupButton(), null);
        this.add(getMovedownButton(), null);
        this.add(getCopyButton(), null);
        this.add(getCreateButton(),null);
        this.add(getHimeiListTableScrollPane(), null);
    }

    /**
     * 上移動ボタンの値を設定します。
     *
     * @return moveupButton
     */
    protected CButton getMoveupButton() {
        // Created once and kept; it starts disabled, and later setButtonEnabled turns it on only
        // when a row other than the first is selected.
        if (moveupButton == null) {
            moveupButton = new CButton();
            moveupButton.setBounds(new Rectangle(501, 15, 47, 24));
            moveupButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowa.gif")));
            moveupButton.setEnabled(false);
            moveupButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    moveupButtonAction();
                }
            });
        }
        return moveupButton;
    }

    /**
     * 上移動ボタンの処理
     */
    protected void moveupButtonAction() {
        // Only a selected row below the first can move up; both -1 (no selection) and 0 fail the
        // check. Example: rows A(1), B(2), C(3) with C selected at index 2 become A, C, B,
        // renumbered 1, 2, 3, with index 1 selected.
        int selectedViewIndex = getHinmeiListTable().getSelectedRow();
        if (selectedViewIndex > 0 ) {
            int selectedModelIndex = getHinmeiListTable().modelIndex(selectedViewIndex);
            // The swap is done on the model data list, so the underlying order changes and not
            // just the display. The view index is converted to a model index first.
            Collections.swap(getHinmeiListTable().getDataList(), selectedModelIndex, selectedModelIndex-1);
            // Detail numbers follow list position, so they are reassigned after the swap. The
            // moved row is then reselected so repeated clicks keep moving the same row.
            setMeisaino();
            getHinmeiListTable().setCListRowSelectionInterval(selectedViewIndex-1);
        }
        // Runs even when nothing moved, so the buttons always match the current selection.
        setButtonEnabled();
    }

    /**
     * 下移動ボタンの値を設定します。
     *
     * @return movedownButton
     */
    protected CButton getMovedownButton() {
        if (movedownButton == null) {
            movedownButton = new CButton();
            movedownButton.setBounds(new Rectangle(548, 15, 47, 24));
            movedownButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowb.gif")));
            movedownButton.setEnabled(false);
            movedownButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                   movedownButtonAction();
                }
            });
        }
        return movedownButton;
    }

    /**
     * 下移動ボタンの処理
     */
    protected void movedownButtonAction() {
        int selectedViewIndex = getHinmeiListTable().getSelectedRow();
        // Excludes no selection and the last row. With 3 rows, index 1 swaps with 2, while index 2
        // fails because 2 < 2 is false.
        if (selectedViewIndex != -1 && selectedViewIndex < getHinmeiListTable().getDataList().size()-1) {
            int selectedModelIndex = getHinmeiListTable().modelIndex(selectedViewIndex);
            Collections.swap(getHinmeiListTable().getDataList(), selectedModelIndex, selectedModelIndex+1);
            setMeisaino();
            getHinmeiListTable().setCListRowSelectionInterval(selectedViewIndex+1);
        }
        setButtonEnabled();
    }

    /**
     * Derives all four button states from the row count and the selection. Example with 3 rows and
     * row 2 selected: move up, copy and create are on, and move down is off because 2 equals 3 -
     * 1.
     */
    protected void setButtonEnabled() {
        final int rowCount = getHinmeiListTable().getRowCount();
        final int selectedRow = getHinmeiListTable().getSelectedRow();
        boolean enabled = false;
        // 未選択または行のデータがない場合はボタン非活性
        if (selectedRow != -1 && rowCount >= 1) {
            enabled = true;
        }
        getMoveupButton().setEnabled(enabled);
        getMovedownButton().setEnabled(enabled);
        getCopyButton().setEnabled(enabled);

        // 先頭行の場合は上移動ボタン非活性
        if (selectedRow == 0) {
            getMoveupButton().setEnabled(false);
        }

        // 最終行の場合は下移動ボタン非活性
        if (selectedRow == rowCount - 1) {
            getMovedownButton().setEnabled(false);
        }

        // 選択中の場合は明細No上限未満なら複写ボタン活性
        if (selectedRow >= 0) {
            // Copy adds a row, so it is allowed only below 999 rows. With 998 rows it is on; after
            // the copy there are 999 rows and it turns off.
            getCopyButton().setEnabled(getHinmeiListTable().getRowCount() < MEISAINO_MAX);
        }

        // 新規ボタン処理
        getCreateButton().setEnabled(getHinmeiListTable().getRowCount() < MEISAINO_MAX);
    }

    /**
     * 複写ボタンの値を設定します。
     *
     * @return copyButton
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.setLocation(new Point(608, 15));
            copyButton.setMessage("bupnsinu.button.copyrow");
            // The shortcut is the first character of the message, so that message must not be
            // empty or charAt(0) throws.
            copyButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.copyrow.shortcut").charAt(0));
            copyButton.setEnabled(false);
            copyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * Builds a new bean from the selected row and passes it through the same path as create. The
     * copy is added only if the entry dialog is not cancelled.
     */
    protected void copyButtonAction() {
        int selectedRow = getHinmeiListTable().getSelectedRow();

        // 選択チェック
        if (selectedRow < 0) {
            return;
        }

        // クローンのオブジェクトを作成
        BupnSinuHinmeiInfoResponse hinmeiInfo = new BupnSinuHinmeiInfoResponse();
        // The property-name list covers the row's identifiers, detail number, order, delivery and
        // inspection dates, update audit fields and the nested HSkysn. The nested bean is handled
        // separately below.
        PropertyUtil.copyPartOfProperty(hinmeiInfo, getHinmeiListTable().getData(selectedRow) ,new String[]{
                "sinseiid",
                "meisaino",
                "hattyudy",
                "nounyudy",
                "kensyudy",
                "skysnId",
                "HSkysn",
                "updateno",
                "createdy",
                "updatedy",
                "updatskn",
                "updatuid",
                "rowid"
        });

        // 消耗品情報OBJECTのコピーが存在する場合
        if (getHinmeiListTable().getData(selectedRow).getHSkysn() != null) {
            // A fresh HSkysn is filled from the source's nested bean, using the list of id, update
            // and rowid names, and set on the new row. The two rows therefore do not hold the same
            // HSkysn instance.
            HSkysn hSkysn = new HSkysn();
            PropertyUtil.copyPartOfProperty(hSkysn, getHinmeiListTable().getData(selectedRow).getHSkysn(), new String[]{
                    "skysnId",
                    "updateno",
                    "createdy",
                    "updatedy",
                    "updatskn",
                    "updatuid",
                    "rowid",});
            hinmeiInfo.setHSkysn(hSkysn);
        }

        // 行追加
        addTableRow(hinmeiInfo);
    }

    /**
     * 新規ボタンの値を設定します。
     *
     * @return createButton
     */
    protected CButton getCreateButton() {
        // No initial disabled state is set here; afterwards setButtonEnabled controls it through
        // the row-count limit.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(767, 15));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 新規ボタンの処理
     */
    protected void createButtonAction() {
        // 新規のオブジェクトを作成
        BupnSinuHinmeiInfoResponse hinmeiInfo = new BupnSinuHinmeiInfoResponse();

        // 行追加
        addTableRow(hinmeiInfo);
    }

    /**
     *  行追加処理
     * @param hinmeiInfo
     */
    protected void addTableRow(BupnSinuHinmeiInfoResponse hinmeiInfo) {
        // ダイアログ表示(追加用)
        if (showHinmeiDialog(hinmeiInfo, BupnSinuHinmeiDialog.OPERATION_TYPE.ENTRY)) {
            // A cancelled dialog leaves the list untouched: nothing is appended, renumbered or
            // recalculated.
            return;
        }
        // The row is appended at the end, and setDataList is called with the same list so the
        // table picks up the new row. After renumbering, a fourth row added to three gets detail
        // number 4.
        getHinmeiListTable().getDataList().add(hinmeiInfo);
        getHinmeiListTable().setDataList(getHinmeiListTable().getDataList());
        setMeisaino();
        recalcTotal();
        resizeTableCol();
        setButtonEnabled();
    }

    /**
     * 消耗品情報ダイアログを表示します。
     * @param hinmeiInfo 品名情報
     * @param operationType 入力種別
     * @return cancelFlg true:ダイアログのキャンセルボタンを押下した false:ダイアログのキャンセルボタンを押下しなかった
     */
    protected boolean showHinmeiDialog(BupnSinuHinmeiInfoResponse hinmeiInfo, BupnSinuHinmeiDialog.OPERATION_TYPE operationType) {

        // 選択したデータが変更前制御情報OBJECTに含まれている場合
        BigDecimal beforeKingaku = null;
        // beforeMojskMap is created in mappingFromResponse, so data must have been loaded first.
        // Rows whose rowid is not in the map pass a null pre-edit amount to the dialog, such as
        // rows loaded in the save phase or rows without HSkysn.
        if (getBeforeMojskMap().containsKey(hinmeiInfo.getRowid())) {
            beforeKingaku = getBeforeMojskMap().get(hinmeiInfo.getRowid()).getKingaku();
        }
        // ダイアログ表示
        BupnSinuHinmeiDialog dialog = new BupnSinuHinmeiDialog(mappingHSinse(getEditPanel().getSinseInfoPanel().getHSinseInfo()), beforeKingaku, getHSinki());

        // 入力種別設定
        dialog.setOperationType(operationType);
        dialog.setLocationRelativeTo(FunctionUtil.getParent(this));
        dialog.mappingFromResponse(hinmeiInfo);
        // Dialog editability follows this panel's enabled state, so it matches whether the panel
        // itself accepts input.
        dialog.setDisplayEnabled(isEnabled());
        dialog.toFront();
        // Modal is set before setVisible(true), so setVisible blocks until the dialog closes and
        // the cancel flag read next is final.
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog.isCancelFlg();
    }

    /**
     * 品名情報一覧用のScrollPaneの値を設定します。
     *
     * @return himeiListTableScrollPane
     */
    protected CTableScrollPane getHimeiListTableScrollPane() {
        // Created once; creating it pulls in the table, and widths are applied again after the
        // table is placed in the viewport. The horizontal bar is always shown because every width
        // array sums far past 911.
        if (himeiListTableScrollPane == null) {
            himeiListTableScrollPane = new CTableScrollPane();
            himeiListTableScrollPane.setLocation(new Point(6, 45));
            himeiListTableScrollPane.setSize(new Dimension(TABLESIZE, 144));
            himeiListTableScrollPane.setViewportView(getHinmeiListTable());
            himeiListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            himeiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            resizeTableCol();
        }
        return himeiListTableScrollPane;
    }

    /**
     * 品名情報一覧用のTABLEの値を設定します。
     *
     * @return hinmeiListTable
     */
    protected CListTable<BupnSinuHinmeiInfoResponse> getHinmeiListTable() {
        // The panel registers itself for double-clicks, and those events are handled in selected.
        if (hinmeiListTable == null) {
            hinmeiListTable = new CListTable<BupnSinuHinmeiInfoResponse>();
            //ダブルクリックのリスナを登録
            hinmeiListTable.addListDClickListener(this);
            initializeHimeiListTable(hinmeiListTable);
        }
        return hinmeiListTable;
    }

    /**
     * 品名情報
     * @param hinmeiListTable
     */
    @SuppressWarnings("serial")
    protected void initializeHimeiListTable(CListTable<BupnSinuHinmeiInfoResponse> hinmeiListTable) {
        //カラムのクリア
        hinmeiListTable.clearAll();
        // clearAll removes existing columns so this method can be rerun after loading. The delete
        // column is added only if the panel is enabled at the time of the call, so later
        // setEnabled calls do not add or remove it.
        hinmeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        hinmeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        hinmeiListTable.setAutoResizeColumnWidth(false);
        hinmeiListTable.setColumnSelectionAllowed(false);
        // Sorting and column reordering are turned off. The move and copy actions and getMoknamR
        // use view row and column indexes, which match the data order and the column constants
        // only while this holds.
        hinmeiListTable.setSortable(false);
        hinmeiListTable.getTableHeader().setReorderingAllowed(false);

        if (isEnabled()) {
            //削除ボタン用カラムを追加
            hinmeiListTable.addDeleteButton("", DELETE_COMMAND,new CListSelectedListener[]{this});
        }

        //明細
        hinmeiListTable.addItem("", "meisaino");

        //品名
        hinmeiListTable.addItem("bupnsinu.columnhead.syohnnam", "syohnnam");

        //数量
        hinmeiListTable.addItem("bupnsinu.columnhead.suuryou", new NumberPropertyOperator<BupnSinuHinmeiInfoResponse>("suuryou"));

        //単位
        hinmeiListTable.addItem("bupnsinu.columnhead.tani", new DefaultPropertyOperator<BupnSinuHinmeiInfoResponse>() {
            @Override
            public Object getProperty(BupnSinuHinmeiInfoResponse data) {
                // The unit is stored as a code, and this column shows its short name from
                // CodeUtil. The subsidy, tax and department columns below work the same way with
                // their own code kinds.
                return CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, data.getSutanicd());
            }
        });

        //単価
        hinmeiListTable.addItem("bupnsinu.columnhead.tanka", new NumberPropertyOperator<BupnSinuHinmeiInfoResponse>("tanka"));

        //金額
        hinmeiListTable.addItem("bupnsinu.columnhead.kingaku", new NumberPropertyOperator<BupnSinuHinmeiInfoResponse>("kingaku"));

        //執行予算
        hinmeiListTable.addItem("bupnsinu.columnhead.shikkoyosan", "moknamR");

        //補助金コード
        hinmeiListTable.addItem("bupnsinu.columnhead.hojokncd", new DefaultPropertyOperator<BupnSinuHinmeiInfoResponse>() {
            @Override
            public Object getProperty(BupnSinuHinmeiInfoResponse data) {
                return CodeUtil.getCodnamR(KubunHojin.CODE_HOJOKN, data.getHojokncd());
            }
      });

        //消費税コード
        if (this.isSyhzeicdVisible()) {
            // The tax column exists only when the approval record's tax flag is yes. hSinki must
            // already be current when this runs, which is why mappingFromResponse sets it before
            // rebuilding the table.
            hinmeiListTable.addItem("bupnsinu.columnhead.syhzeicd", new DefaultPropertyOperator<BupnSinuHinmeiInfoResponse>() {
                @Override
                public Object getProperty(BupnSinuHinmeiInfoResponse data) {
                    return CodeUtil.getCodnamR(KubunHojin.CODE_SYHZEI, data.getSyhzeicd());
                }
            });
        }

        //型式・型番
        hinmeiListTable.addItem("bupnsinu.columnhead.kataban", "kataban");

        //製造元
        hinmeiListTable.addItem("bupnsinu.columnhead.seizomot", "seizomot");

        //ＵＲＬ
        hinmeiListTable.addItem("bupnsinu.columnhead.url", "url");

        //備考
        hinmeiListTable.addItem("bupnsinu.columnhead.remark", "remark");

        //管理部署
        hinmeiListTable.addItem("bupnsinu.columnhead.kanribsyo", new DefaultPropertyOperator<BupnSinuHinmeiInfoResponse>() {
            @Override
            public Object getProperty(BupnSinuHinmeiInfoResponse data) {
                return CodeUtil.getCodnamR(KubunCommon.CODE_SYOKUINBUSYO, data.getBusyocd());
            }
        });

        //担当者
        hinmeiListTable.addItem("bupnsinu.columnhead.tantosy", "tntnamR");

        //キャンパス
        hinmeiListTable.addItem("bupnsinu.columnhead.campus", "camnamR");

        //建物
        hinmeiListTable.addItem("bupnsinu.columnhead.build", "tmnnamR");

        //教室
        hinmeiListTable.addItem("bupnsinu.columnhead.room", "kyonamR");

        // Both row selection changes and column-model selection changes re-evaluate the button
        // states.
        hinmeiListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
            public void selectedChange(CListSelectedEvent e) {
                setButtonEnabled();
            }
        });

        hinmeiListTable.getColumnModel().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Only the final event of a selection change is acted on; intermediate adjusting
                // events are skipped.
                if (e.getValueIsAdjusting() == false) {
                    setButtonEnabled();
                }
            }
        });

        //カラムの幅を設定
        resizeTableCol();

        //行の高さの設定
        hinmeiListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        hinmeiListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /**
     * 執行予算名を返す
     * @param index
     * @return
     */
    protected String getMoknamR(int index) {
        // An index past the last row gives null. Example: with 2 rows, index 2 gives 1 < 2, which
        // returns null.
        if (getHinmeiListTable().getRowCount() - 1 < index) {
            return null;
        }
        // The column constant is chosen by the current enabled state, matching the layout where
        // the delete column sits at index 0.
        if (isEnabled()) {
            return (String) getHinmeiListTable().getValueAt(index, COLUMN_SHOKKOYOSAN);
        } else {
            return (String) getHinmeiListTable().getValueAt(index, COLUMN_SHOKKOYOSAN_REFER);
        }
    }

    /**
     * リストテーブルで使用するチェックボックスOBJECTを作成します。
     * @param value
     * @return
     */
    protected CCheckBox getCheckBox(String value) {

        // The check box is display-only. Its checked value is TAISYOU_YES and its unchecked value
        // is null; its selection mirrors the given value, and then it is disabled.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue(null);
        checkBox.setEnabled(true);

        if (KubunCommon.TAISYOU_YES.valueEquals(value)) {
            checkBox.setSelected(true);
        } else {
            checkBox.setSelected(false);
        }
        checkBox.setEnabled(false);
        return checkBox;
    }


    /**
     * 運用設定の手入力区分の値を取得します。
     *
     * @return kinouchange (KubunYsnsk.KINOUCHANGE_SINSEI)
     */
    protected String getKinouchangevalue(){

        // Defaults to KINOUCHANGE_SINSEI and is overridden only when the user's environment
        // defines the kinouchange key under UNYOU_KINOU.
        String result = KubunYsnsk.KINOUCHANGE_SINSEI.getValue();

        User user = UserManager.get();
        if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KINOUCHANGE)){

        result =  user.getEnv().getString(KubunCommon.UNYOU_KINOU, KINOUCHANGE);

        }
        return result;
    }

    /**
     * 品名情報が1行もないことを入力チェックします。
     *
     * @param messageViewer
     * @return boolean true:1行以上あり false:1行もなし
     */
    protected boolean verifyHinmeListCount(MessageViewer messageViewer) {
        // An empty table adds the no-item error message and returns false; any row count of one or
        // more passes.
        if (getHinmeiListTable().getRowCount() == 0) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("bupnsinu.msg.nohinmeiinfo"));
            return false;
        }
        return true;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The initial true is replaced by the child components' state check. The loop below can
        // only turn the result false, and it keeps going, so every failing row is reported.
        result = SwingUtil.verifyStates(messageViewer, this.getComponents());

        if (isSkysnInputRequired()) {
            int index = 0;
            for (BupnSinuHinmeiInfoResponse data : getHinmeiListTable().getDataList()) {
                // Row numbers in messages start at 1, so the first row is reported as 1.
                index++;
                HRyetc ryetc = new HRyetc();
                // Each row is copied into an HRyetc so its HSkysn can be read through that type.
                PropertyUtil.copyProperty(ryetc, data);
                // A row fails when it has no HSkysn at all. It also fails when HSkysn has no
                // mobunId and the YSShikkoUtil check for its budget, account and department codes
                // returns false.
                if (ryetc.getHSkysn() == null) {
                    result = false;
                    addErrorMessage(this, "bupnsinu.msg.skysn", index);
                } else if (ryetc.getHSkysn().getMobunId() == null
                        && !YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(ryetc.getHSkysn().getYsntkecd(), ryetc.getHSkysn().getUnkamkcd(), ryetc.getHSkysn().getBumoncd())) {
                    result = false;
                    addErrorMessage(this, "bupnsinu.msg.skysn", index);
                }
            }
        }
        return result;
    }

    /**
     * 消耗品情報入力の必要有無を返却します。
     * @return 稟議情報の使用有無
     */
    public boolean isSkysnInputRequired() {
        // Requires an approval record whose skysnflg is TAISYOU_YES; before any load hSinki is
        // null and this returns false.
        if (getHSinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSkysnflg())) {
            return true;
        }
        return false;
    }

    /**
     * The response must be a BupnSinuBupinResponse, or the cast throws ClassCastException.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Response型変換
        List<BupnSinuHinmeiInfoResponse> hBpnmeList = ((BupnSinuBupinResponse)response).getHBpnmeList();

        // 画面品名一覧に表示
        setHSinki(((BupnSinuBupinResponse) response).getHSinki());
        // hSinki is set first because the column build and width choice both read the tax flag
        // from it.
        initializeHimeiListTable(getHinmeiListTable());
        getHinmeiListTable().setDataList(hBpnmeList);
        resizeTableCol();

        // 状態変更チェック
        stateChangeChecker = new BeanListStateChangedChecker<BupnSinuHinmeiInfoResponse>();
        // Only these properties are compared when isChanged checks the current rows against the
        // loaded ones.
        stateChangeChecker.setPropertyNames(new String[]{
          "syohnnam",
          "kataban",
          "hojokncd",
          "syhzeicd",
          "seizomot",
          "tanka",
          "suuryou",
          "sutanicd",
          "kingaku",
          "url",
          "remark",
          "busyocd",
          "tantsykn",
          "tntsyId",
          "campuscd",
          "tatemncd",
          "kyositcd"
        });
        // The loaded list becomes the baseline that isChanged compares against.
        stateChangeChecker.setBeforeBeanList(hBpnmeList);

        // 変更前制御情報OBJECTマップ作成
        setBeforeMojskMap(new HashMap<String, MojskControlRequest>());

        // Pre-edit control info is recorded only when the application has a non-empty phase other
        // than save. Otherwise the fresh map stays empty and every dialog gets a null pre-edit
        // amount.
        HSinseInfoResponse sinseInfo = getEditPanel().getSinseInfoPanel().getHSinseInfo();
        if (StringUtil.notEmpty(sinseInfo.getNowphase()) && !KubunYsnsk.PHASE_SAVE.valueEquals(sinseInfo.getNowphase())) {

            for (BupnSinuHinmeiInfoResponse data : getHinmeiListTable().getDataList()) {
                if (data.getHSkysn() != null) {
                    // Entries are keyed by rowid and built by the edit panel from the
                    // application's skmnthkn, the row's HSkysn and its amount. Rows without HSkysn
                    // are skipped.
                    getBeforeMojskMap().put(data.getRowid(), getEditPanel().createMojskControlRequest(sinseInfo.getSkmnthkn(), data.getHSkysn(), data.getKingaku()));
                }
            }
        }
        // 合計計算 表示更新
        recalcTotal();

        // ボタン値設定
        setButtonEnabled();

        return response;
    }

    /**
     * カラムリサイズ
     */
    protected void resizeTableCol() {
        // Picks one of the four width arrays. That choice must match the column set currently
        // built, which depends on the same enabled state and tax flag.
        if (isEnabled()) {
            // 活性状態
            if (isSyhzeicdVisible()) {
                // 消費税コード表示
                getHinmeiListTable().setColumnWidth(COLSIZE1);
            } else {
                // 消費税コード非表示
                getHinmeiListTable().setColumnWidth(COLSIZE2);
            }
        } else {
            // 非活性状態
            if (isSyhzeicdVisible()) {
                // 消費税コード表示
                getHinmeiListTable().setColumnWidth(COLSIZE3);
            } else {
                // 消費税コード非表示
                getHinmeiListTable().setColumnWidth(COLSIZE4);
            }
        }
    }

    /**
     * 消費税コード表示有無判定
     * @return boolean true:有り false:無し
     */
    public boolean isSyhzeicdVisible() {
        // Requires a non-null approval record with syhzeflg equal to TAISYOU_YES, so the tax
        // column is hidden before loading.
        if (getHSinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSyhzeflg())) {
            return true;
        }
        return false;
    }

    /**
     * 再集計します。
     */
    protected void recalcTotal() {
        // Totals are computed by the enclosing edit panel from the full current row list.
        List<BupnSinuHinmeiInfoResponse> hinmeiList = getHinmeiListTable().getDataList();
        getEditPanel().recalcTotal(hinmeiList);
    }

    /**
     * 品名情報の明細Noをセットします。
     */
    protected void setMeisaino() {
        //明細No付与
        Integer no = 0;
        // Numbers run from 1 in list order. For example, deleting the second of three rows leaves
        // the others as 1 and 2.
        for (BupnSinuHinmeiInfoResponse hinmeiInfo : getHinmeiListTable().getDataList()) {
            hinmeiInfo.setMeisaino(++no);
        }
        // The list is rebuilt and repainted so the table shows the new numbers.
        getHinmeiListTable().buildList();
        getHinmeiListTable().repaint();
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any other request type fails the assertion before the cast.
        Assert.isTrue(request instanceof BupnSinuUpdateRequest, "requestがBupnSinuUpdateRequestのインスタンスではありません。");
        BupnSinuUpdateRequest updateRequest = (BupnSinuUpdateRequest) request;

        // Response型変換
        List<BupnSinuHinmeiInfoResponse> hinmeiList = getHinmeiListTable().getDataList();
        List<HBpnme> bpnmeList = updateRequest.getHBpnmeList();
        // The request's list is cleared first, so repeated calls do not duplicate rows, and an
        // empty table sends an empty list.
        bpnmeList.clear();

        for (BupnSinuHinmeiInfoResponse hinmei : hinmeiList) {
            HBpnme bupnme = new HBpnme();
            // Each row is copied by property into a fresh HBpnme.
            PropertyUtil.copyProperty(bupnme, hinmei);
            bpnmeList.add(bupnme);
        }
        return request;
    }

    /**
     * Receives both delete-button clicks and double-clicks; the event source is the row bean.
     */
    public void selected(CListSelectedEvent e) {
        BupnSinuHinmeiInfoResponse hinmei = (BupnSinuHinmeiInfoResponse)e.getSource();
        if (DELETE_COMMAND.equals(e.getCommand())) {
            // 行削除
            getHinmeiListTable().removeData(hinmei);
            getHinmeiListTable().repaint();
            recalcTotal();
            setMeisaino();
        } else {
            // ダイアログを表示
            displayDialog(hinmei);
        }
        // Deletion changes the row count, on which the move limits and the 999-row limit depend,
        // so the buttons are refreshed after either path.
        setButtonEnabled();
    }

    /**
     * ダイアログを表示します。
     */
    protected void displayDialog(BupnSinuHinmeiInfoResponse hinmei) {

        // ダイアログ表示(更新用)
        if (showHinmeiDialog(hinmei, BupnSinuHinmeiDialog.OPERATION_TYPE.UPDATE)) {
            // A cancelled update dialog skips the rebuild and the recalculation.
            return;
        }

        // テーブルを再描画
        getHinmeiListTable().buildList();

        // 再集計 表示更新
        recalcTotal();

        // カラムリサイズ
        resizeTableCol();
    }

    @Override
    public boolean isChanged() {
        // Compares the current rows with the snapshot taken in mappingFromResponse. Before any
        // load, the checker is the null checker from getNull.
        return stateChangeChecker.isChanged(getHinmeiListTable().getDataList());
    }

    /**
     * パネルの表示切替処理(参照用)
     */
    protected void changeDisplayReference() {
        // Reference mode hides the four buttons. The delete column stays as
        // initializeHimeiListTable last built it.
        SwingUtil.setVisibleToComponents(false, new Component[]{
                getMoveupButton(),
                getMovedownButton(),
                getCopyButton(),
                getCreateButton()
        });
    }

    /**
     * パネルの表示切替処理(入力用)
     */
    protected void changeInputEnable() {
        // Input mode shows the buttons again; their enabled states still come from
        // setButtonEnabled.
        SwingUtil.setVisibleToComponents(true, new Component[]{
                getMoveupButton(),
                getMovedownButton(),
                getCopyButton(),
                getCreateButton()
        });
    }

    /**
     *
     * 区分を取得します。
     * @param category
     * @param value
     * @return
     */
    protected String getKubunName(KubunCategory category, String value) {
        // An empty value, or one not defined in the category, gives "" instead of a name.
        return StringUtil.isEmpty(value) || !category.containsKubun(value) ? "" : category.getKubun(value).getName();
    }

    /**
     * 変更前制御情報OBJECT格納マップを取得します。
     * @return beforeMojskMap
     */
    protected Map<String, MojskControlRequest> getBeforeMojskMap() {
        return beforeMojskMap;
    }

    /**
     * 変更前制御情報OBJECT格納マップを設定します。
     * @param beforeMojskMap
     */
    protected void setBeforeMojskMap(Map<String, MojskControlRequest> beforeMojskMap) {
        this.beforeMojskMap = beforeMojskMap;
    }

    /**
     * 変更前制御情報OBJECTリストを返却します。
     * @return beforeMojskList
     */
    protected List<MojskControlRequest> getBeforeMojskList() {
        // Copies the values into a new list, so callers can change it without touching the map.
        // The order follows HashMap iteration, not row order.
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();
        for (MojskControlRequest mojsk : getBeforeMojskMap().values()) {
             list.add(mojsk);
        }
        return list;
    }

    /**
     * 親画面を返却します。
     * @return
     */
    protected BupnSinuEditPanel getEditPanel() {
        // Finds the enclosing BupnSinuEditPanel. Totals, dialogs and loading all go through it, so
        // this panel must sit inside one.
        return SwingUtil.getParent(BupnSinuEditPanel.class,this);
    }

    /**
     * 申請情報のリクエストにマッピングします。
     */
    protected HSinseInfoResponse mappingHSinse(HSinseInfoResponse sinse) {
        // Writes the applicant and kind code from the application info panel onto the passed
        // object and returns that same object.
        sinse.setSinseisy(getEditPanel().getSinseInfoPanel().getSinseisy());
        sinse.setSybsycd(getEditPanel().getSinseInfoPanel().getSybsycd());
        return sinse;
    }
    /**
     * 稟議情報を取得します。
     * @return hSinki
     */
    protected HSinki getHSinki() {
        return hSinki;
    }

    /**
     * 稟議情報をセットします。
     * @param hSinki
     */
    protected void setHSinki(HSinki hSinki) {
        this.hSinki = hSinki;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The base enabled state is set first, then the four buttons are shown or hidden to match.
        super.setEnabled(enabled);
        if (!enabled) {
            changeDisplayReference();
        } else {
            changeInputEnable();
        }
    }

    /**
     * {@link BupnSinuAppService}を取得する。
     */
    protected BupnSinuAppService getBupnSinuAppService() {
        // Looks up the service in the registry by its class and casts the result.
        return (BupnSinuAppService)ApplicationServiceRegistry.getServiceObject(BupnSinuAppService.class);
    }
}
