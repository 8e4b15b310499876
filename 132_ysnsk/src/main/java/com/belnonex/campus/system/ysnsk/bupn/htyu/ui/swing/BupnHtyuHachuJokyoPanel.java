/*
 * Shows purchase-order status as two side-by-side tables fed from one list of BupnHtyuResponse
 * rows. The wide left table has a selection check box, a row number, supplier and application
 * columns. The narrow right table has an editable order-date field, a print button and the
 * order-sheet issue date. mappingFromResponse loads the same list into both tables and into a
 * change checker that compares only "hattyudy", and the vertical scroll bars of the two panes are
 * kept in step. Rows whose delivery status is not the "未" value are disabled and tinted. The print
 * button checks the row's date, asks for the ordering party in a modal dialog, opens the print
 * function dialog and then re-reads that row from the service.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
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
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.htyu.app.BupnHtyuAppService;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuPrintInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuUpdateRequest;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseCooperativeButton;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoCooperativePanel;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 部品費消 発注状況パネル<br />
 */
public class BupnHtyuHachuJokyoPanel extends CPanel
        implements StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = -494020716324949432L;

    /** 発注状況左リスト各列サイズ */
    private final static int[] COLSIZE_SCROLLON = { 21, 30, 85, 225, 92, 235, 85, 140 };

    /** 発注状況右リスト各列サイズ */
    private final static int[] COLSIZE_SCROLLOFF = { 95, 38, 72 };

    /** 発注状況左リスト列幅(合計) */
    private final static int WIDTH_SCROLLON_COLCOUNT = 690;
    /** 発注状況右リスト列幅(合計) */
    private final static int WIDTH_SCROLLOFF_COLCOUNT = 224;

    /** テーブル列番号 チェックボックス */
    private final static int TABLE_COL_CHECKBOX = 0;
    /** テーブル列番号 発注月日 */
    private final static int TABLE_COL_HACHUDY = 0;
    /** テーブル列番号 注文書 */
    private final static int TABLE_COL_PRTCHUMON = 1;

    /**
     * Left scroll pane and its table, both built lazily by their getters; the pane getter also
     * wires its scroll bar to the right pane.
     */
    private CTableScrollPane scrollOnTableScrollPane = null;
    private CListTable<BupnHtyuResponse> scrollOnListTable = null;

    /**
     * Right scroll pane and table; its data list is the row list read by isPossibleToEdit(int),
     * getAfterHachuList, isChanged and findHachuInfo.
     */
    private CTableScrollPane scrollOffTableScrollPane = null;
    private BupnHtyuTable scrollOffListTable = null;

    /** 状態比較用クラス */
    private BeanListStateChangedChecker<BupnHtyuResponse> stateChangeChecker = BeanListStateChangedChecker.getNull();

    /** 部品費消パネル */
    private BupnHtyuPanel bupnHtyuPanel;

    /** 発注元 */
    private Code hachumoto;

    /**
     * コンストラクタ
     */
    public BupnHtyuHachuJokyoPanel() {
        super();
        // Building both panes here means every later getter call returns the instances created
        // during construction.
        this.initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // Height 417 leaves room for the left pane, which starts at y=15 and is 396 high
        // (15+396=411).
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 417));
        this.setTitleLetterMessage("bupnhtyu.ptitle.HachuJokyo");
        // The left pane's getter also creates the right pane through getScrollOffTableScrollPane,
        // so the second add receives the instance already built there.
        this.add(getScrollOnTableScrollPane(), null);
        this.add(getScrollOffTableScrollPane(), null);
    }

    /**
     * ■左側リストenclose オブジェクト取得
     *
     * @return scrollOnTableScrollPane リストenclose
     */
    protected CTableScrollPane getScrollOnTableScrollPane() {
        if (scrollOnTableScrollPane == null) {
            // The field is assigned before the right pane is fetched below; the right getter calls
            // back into this getter, which then finds the field set and returns it instead of
            // recursing.
            scrollOnTableScrollPane = new CTableScrollPane();
            scrollOnTableScrollPane.setLocation(new Point(6, 15));
            // The pane is 690 wide, while the left columns total 913 (21+30+85+225+92+235+85+140),
            // so the content is wider than the viewport.
            scrollOnTableScrollPane.setSize(new Dimension(WIDTH_SCROLLON_COLCOUNT, 396));
            scrollOnTableScrollPane.setViewportView(getScrollOnListTable());
            // The left pane never shows its own vertical bar; vertical scrolling comes from the
            // right pane's always-visible bar through the paired listeners.
            scrollOnTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

            // 縦スクロールバーの同期
            final JScrollBar scrollBar = this.getScrollOffTableScrollPane().getVerticalScrollBar();
            scrollOnTableScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
			    public void adjustmentValueChanged(AdjustmentEvent e) {
			        // Copies this bar's value to the right bar, whose listener copies it back; a
			        // setValue with an unchanged value fires no new event, so the pair settles
			        // after one round trip.
			        scrollBar.setValue(e.getValue());
			    }
			});
        }
        return scrollOnTableScrollPane;
    }

    /**
     * ■左側リスト オブジェクト取得
     *
     * @return scrollOnListTable リスト
     */
    @SuppressWarnings("unchecked")
    protected CListTable<BupnHtyuResponse> getScrollOnListTable() {
        if (scrollOnListTable == null) {
            scrollOnListTable = new CListTable<BupnHtyuResponse>();
            // テーブル初期化
            this.initializeScrollOnListTable(scrollOnListTable);
        }
        return scrollOnListTable;
    }

    /**
     * 左側リスト初期化
     */
    protected void initializeScrollOnListTable(CListTable<BupnHtyuResponse> scrollOnListTable) {
        // mappingFromResponse calls this on every load, and clearAll runs before the columns are
        // added again.
        scrollOnListTable.clearAll();
        scrollOnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollOnListTable.setAutoResizeColumnWidth(false);
        scrollOnListTable.setRowSelectionAllowed(false);
        scrollOnListTable.setColumnSelectionAllowed(false);
        scrollOnListTable.setSortable(false);
        scrollOnListTable.getTableHeader().setReorderingAllowed(false);
        // Header and row height are 21 in both tables, so a row on the left sits at the same
        // height as its row on the right.
        scrollOnListTable.setTableHeaderHeight(21);
        scrollOnListTable.setRowHeight(21);

        // 「選択」カラム作成
        scrollOnListTable.addItem("", new DefaultPropertyOperator<BupnHtyuResponse>() {
            public Object getProperty(BupnHtyuResponse data) {
                // A new centered check box is returned for each row; setEnabledRow,
                // setCheckBoxSelected and setAllHachudy read this column back with getValueAt and
                // cast it to CCheckBox.
                return getCheckBox();
            }
        });

        // 「No」カラム作成
        scrollOnListTable.addItem("", "rowIndex", 4);

        // ■左側リストに一部プロパティを作成
        // 「発注先コード」カラム作成
        scrollOnListTable.addItem("bupnhtyu.columnhead.hachskcd", "kounyucd");

        // 「発注先略称」カラム作成
        scrollOnListTable.addItem("bupnhtyu.columnhead.hachusak", "knynamc");

        // 「申請番号」カラム作成
        scrollOnListTable.addInputItem(MessageManager.getMessage("bupnhtyu.columnhead.sinseino", new Object[]{}),
                "sinseino", new InputComponentCreator<BupnHtyuResponse>() {
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<BupnHtyuResponse> operator, BupnHtyuResponse data) {
                        // Each application-number cell is a separate panel built from that row's
                        // bean and its row index.
                        return createSinseinoPanel(data, row);
                    }
                });

        // 「(申請概要)」カラム作成
        scrollOnListTable.addItem("bupnhtyu.columnhead.gaiyo", "gaiyou");

        // 「教職員ID」カラム作成
        scrollOnListTable.addItem("bupnhtyu.columnhead.kyosyoid", "staffNo");

        // 「申請者氏名」カラム作成
        scrollOnListTable.addItem("bupnhtyu.columnhead.sinseisy", "shimeiC");

        // 列幅の設定
        scrollOnListTable.setColumnWidth(COLSIZE_SCROLLON);
        // 列サイズの調整(ヘッダー位置合わせのため)
        resizeScrollOnListTable();
    }

    /**
     * 申請系複写パネルを生成する。
     *
     * @param data リストデータ
     * @param row 行番号
     * @return 申請系複写パネル
     */
    protected BupnHtyuSinseinoCooperativePanel createSinseinoPanel(BupnHtyuResponse data, int row) {
        BupnHtyuSinseinoCooperativePanel sinseinoPanel = new BupnHtyuSinseinoCooperativePanel();
        // The owner link, the row's data and its row index are set before the edit mode is chosen.
        sinseinoPanel.setOwnerPanel(this);
        sinseinoPanel.mappingFromResponse(data);
        sinseinoPanel.setRow(row);
        // This uses the bean overload, which needs both the delivery and the payment status to be
        // the "未" values, a stricter test than the row-index overload used to disable rows;
        // editable rows get the application mode, all others the reference mode.
        if (this.isPossibleToEdit(data)) {
            sinseinoPanel.setNormalUpdateflg(true);
            sinseinoPanel.setKinouChange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());

        } else {
            sinseinoPanel.setKinouChange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        }
        return sinseinoPanel;
    }

    /**
     * 左側リスト列幅プロパティ設定
     */
    protected void resizeScrollOnListTable() {
        // 文字列を考慮して幅設定を行う
        for (int i = 0; i < COLSIZE_SCROLLON.length; i++) {
            // The loop runs once per left column, eight times, and each pass sets only the header
            // height to 21; the column widths are the ones applied by setColumnWidth.
            getScrollOnListTable().setTableHeaderHeight(21);
        }
    }

    /**
     * 「選択」カラムを取得
     *
     * @return チェックボックス
     */
    protected CCheckBox getCheckBox() {
        CCheckBox checkBox = new CCheckBox();
        // Each call makes a new centered check box, one per row cell.
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        return checkBox;
    }

    /**
     * ■右側リストenclose オブジェクト取得
     *
     * @return scrollOffTableScrollPane リストenclose
     */
    protected CTableScrollPane getScrollOffTableScrollPane() {
        if (scrollOffTableScrollPane == null) {
            scrollOffTableScrollPane = new CTableScrollPane();
            // The right pane starts at x=696, where the left pane ends (6+690), so the two panes
            // sit edge to edge.
            scrollOffTableScrollPane.setLocation(new Point(696, 15));
            // Width 224 is 19 pixels more than the right columns (95+38+72=205), leaving room for
            // the vertical bar that is always shown.
            scrollOffTableScrollPane.setSize(new Dimension(WIDTH_SCROLLOFF_COLCOUNT, 381));
            scrollOffTableScrollPane.setViewportView(getScrollOffListTable());
            // This is the bar the user scrolls; its listener below pushes each value to the left
            // pane's hidden bar.
            scrollOffTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            // 縦スクロールバーの同期
            final JScrollBar scrollBar = this.getScrollOnTableScrollPane().getVerticalScrollBar();
            scrollOffTableScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
			    public void adjustmentValueChanged(AdjustmentEvent e) {
			        scrollBar.setValue(e.getValue());
			    }
			});
        }
        return scrollOffTableScrollPane;
    }

    /**
     * ■右側リスト オブジェクト取得
     *
     * @return scrollOffListTable リスト
     */
    @SuppressWarnings("unchecked")
    protected BupnHtyuTable getScrollOffListTable() {
        if (scrollOffListTable == null) {
            scrollOffListTable = new BupnHtyuTable();
            // テーブル初期化
            this.initializeScrollOffListTable(scrollOffListTable);
        }
        return scrollOffListTable;
    }

    /**
     * 右側リスト初期化
     */
    protected void initializeScrollOffListTable(CListTable<BupnHtyuResponse> scrollOffListTable) {

        scrollOffListTable.clearAll();
        scrollOffListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollOffListTable.setAutoResizeColumnWidth(false);
        scrollOffListTable.setRowSelectionAllowed(false);
        scrollOffListTable.setColumnSelectionAllowed(false);
        scrollOffListTable.setSortable(false);
        scrollOffListTable.getTableHeader().setReorderingAllowed(false);
        // Unlike the left table, the right table's header also forbids column resizing, so its
        // widths stay at COLSIZE_SCROLLOFF.
        scrollOffListTable.getTableHeader().setResizingAllowed(false);
        scrollOffListTable.setTableHeaderHeight(21);
        scrollOffListTable.setRowHeight(21);

        // 「発注月日」カラム作成
        scrollOffListTable.addInputItem("bupnhtyu.columnhead.hachudy", "hattyudy",
                new InputComponentCreator<BupnHtyuResponse>() {
                    public JComponent create(final int row, String propertyName,
                        ItemPropertyOperator<BupnHtyuResponse> operator, BupnHtyuResponse data) {
                        // 発注月日入力部テキストフィールドパネル取得
                        final BupnHtyuDateTextFieldPanel hachudypanel =
                            getHachudyTextFieldPanel(propertyName, row);
                        // The same era setting is applied to the text field in
                        // getHachudyTextFieldPanel, so the initial text and later typed dates are
                        // formatted alike.
                        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
                        // テキストの初期値を設定
                        hachudypanel.getDateTextField().setInitialValue(
                                DateUtil.convertDateToString(data.getInitHattyudy(),
                                        eratype));
                        // テキストフィールドに行番号を持たせる
                        hachudypanel.getDateTextField().setName(
                            String.format(MessageManager.getMessage("bupnhtyu.msg.hachudy"), String.valueOf(row + 1)));
                        // 発注月日テキストフィールドを返す
                        return hachudypanel;
                    }
                });

        // 「注文書」カラム作成
        scrollOffListTable.addItem("bupnhtyu.columnhead.chumonsy", new DefaultPropertyOperator<BupnHtyuResponse>() {
            public Object getProperty(BupnHtyuResponse data) {
                // Each row gets a new print button; the button's listener finds its row from the
                // table selection at click time.
                return getPrintButton();
            }
        });

        // 「注文書発行日」カラム作成
        scrollOffListTable.addItem("bupnhtyu.columnhead.chuprtdy", new DefaultPropertyOperator<BupnHtyuResponse>() {
            public Object getProperty(BupnHtyuResponse data) {
                // The issue date is formatted with the same era setting as the order date and is
                // refreshed by findHachuInfo after printing.
                DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
                return DateUtil.convertDateToString(data.getChuprtdy(),
                        eratype);
            }
        });

        // 列幅の設定
        scrollOffListTable.setColumnWidth(COLSIZE_SCROLLOFF);
        // 列サイズの調整(ヘッダー位置合わせのため)
        resizeScrollOffListTable();
    }

    /**
     * 右側リスト列幅プロパティ設定
     */
    protected void resizeScrollOffListTable() {
        // 文字列を考慮して幅設定を行う
        for (int i = 0; i < COLSIZE_SCROLLOFF.length; i++) {
            // Unlike the left version, this loop also sets each column's preferred width from
            // COLSIZE_SCROLLOFF.
            getScrollOffListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SCROLLOFF[i]);
            getScrollOffListTable().setTableHeaderHeight(21);
        }
    }

    /**
     * 「発注月日」カラムを取得
     *
     * @param propertyName プロパティ名
     * @param row 行番号
     */
    protected BupnHtyuDateTextFieldPanel getHachudyTextFieldPanel(final String propertyName, final int row) {
        // 発注月日入力部テキストフィールドパネルを生成
        final BupnHtyuDateTextFieldPanel panel = new BupnHtyuDateTextFieldPanel();
        // テキストフィールドを追加する
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        panel.getDateTextField().setEraType(eratype);
        // Width 95 is COLSIZE_SCROLLOFF[TABLE_COL_HACHUDY], the order-date column width.
        panel.setSize(new Dimension(COLSIZE_SCROLLOFF[TABLE_COL_HACHUDY], HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The property name passed in by the cell creator is "hattyudy", the column's property.
        panel.getDateTextField().setMappingPropertyName(propertyName);
        panel.getDateTextField().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        // テキストフィールドの入力変更を監視
        panel.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
            // Attribute changes do not alter the date text, so only inserts and removals lead to
            // recoloring.
            public void changedUpdate(DocumentEvent e) {
            }

            public void insertUpdate(DocumentEvent e) {
                textUpdate(panel.getDateTextField(), row);
            }

            public void removeUpdate(DocumentEvent e) {
                textUpdate(panel.getDateTextField(), row);
            }

        });
        return panel;
    }

    /**
     * テキストフィールド入力文字列変更時の動作
     *
     * <pre>
     * 「発注月日」の入力変更によって行表示を変更する。
     * rowColorMapにキーが存在する場合は処理を抜ける。
     * @param panel 変更が発生したテキストフィールド
     * @param row 変更行
     * </pre>
     */
    protected void textUpdate(BupnHtyuDateTextField panel, int row) {
        // Rows in the right table's rowBgColorMap are the non-editable rows tinted by
        // setEnabledRow; returning here keeps that tint from being replaced.
        if (getScrollOffListTable().getRowBgColorMap().containsKey(row)) {
            return;
        }
        // Cyan marks text that differs from the initial value; if the user edits back to the
        // initial text, or clears a field whose initial text was empty, the field turns white
        // again.
        if (panel.isChanged()) {
            panel.setBackground(Color.CYAN);
        } else {
            panel.setBackground(Color.WHITE);
        }
    }

    /**
     * 「注文書」カラムを取得
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        CButton printButton = new CButton();
        // The button is first sized 21x21, but the last setSize below uses COLSIZE_SCROLLOFF[2]
        // (72), so its size ends at 72x21 while its preferred size stays 21x21.
        printButton.setSize(new Dimension(21, 21));
        printButton.setPreferredSize(new Dimension(21, 21));
        printButton.setMargin(new Insets(1, 1, 1, 1));
        printButton.setType(CButton.BUTTON_TYPE.PRINT);
        printButton.setSize(new Dimension(COLSIZE_SCROLLOFF[2], 21));

        printButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The button does not store its row; the index comes from the right table's
                // selected row when the click happens.
                int rowIndex = getScrollOffListTable().getSelectedRow();
                printButtonAction(rowIndex);
            }
        });
        return printButton;
    }

    /**
     * 注文書印刷ボタン押下時の動作<br/>
     *
     * <pre>
     * 注文書印刷ダイアログ用リクエストを生成し、ファンクションコールを実行する。
     * 画面返送後に発注一覧情報の再検索を行う。
     *
     * @param rowIndex 印刷対象の行インデックス
     * </pre>
     */
    protected void printButtonAction(int rowIndex) {
        // 画面チェック
        if (!this.printVerify(this.getMessageViewer(), rowIndex)) {
            return;
        }

        // 印刷対象の発注情報取得
        BupnHtyuResponse afterHachuInfo = this.getAfterHachuInfo(rowIndex);
        // 発注月日をString型に変換できるか確認
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        // 入力されたテキストを取得
        BupnHtyuDateTextFieldPanel hachudyPanel = null;
        // The panel is fetched only to name the field in the error message below.
        hachudyPanel = (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getModel().getValueAt(rowIndex, TABLE_COL_HACHUDY);
        try {
            // The converted string is discarded; only whether the conversion throws matters, and a
            // failure adds an error naming the field and stops before any dialog opens.
            YSDateUtil.convertDateToString(afterHachuInfo.getHattyudy(),
                            eratype);
        } catch (ConvertFailedException e) {
            getMessageViewer().addMessage(
                    new MessageObject[] { MessageUtil.createMessage(hachudyPanel, String.format(MessageManager
                            .getMessage("bupnhtyu.msg.hachudyerrorinput"), hachudyPanel.getName()), MessageLevel.ERROR), });
            return;
        }

        // 発注元入力ダイアログを開く
        boolean cancelFlg = !this.openHachumotoDialog(afterHachuInfo.getHattyudy());
        if (cancelFlg) {
            return;
        }

        // 印刷用リクエスト生成
        BupnTmnpRequest printRequest = new BupnTmnpRequest();
        // The print request carries the program id, the application id, the typed order date and
        // the ordering party chosen in the dialog.
        printRequest.setProgramid(BupnTmnpRequest.PROGRAM_ID.BUPNHTYU);
        printRequest.setSinseiid(afterHachuInfo.getSinseiid());
        printRequest.setPrintHattyudy(afterHachuInfo.getHattyudy());
        printRequest.setHachumoto(this.getHachumoto());

        // 権限判定のためのリクエスト情報設定
        this.setKengenRequest(printRequest);

        // 印刷ダイアログの呼び出し
        FunctionUtil.showFunctionDialog("BupnTmnpCF", printRequest, FunctionUtil
                .getParent(this));

        // 再検索
        this.findHachuInfo(afterHachuInfo, rowIndex);
    }

    /**
     * 注文書印刷ダイアログの権限判定用リクエストを生成する。
     *
     * @param request 注文書印刷ダイアログ起動用リクエスト
     */
    protected void setKengenRequest(BupnTmnpRequest request) {

        // 「入力区分」
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        // 「権限用画面区分」
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_HACHU.getValue());
        // 「教職員ID」ログインユーザの個人IDから取得
        KikanUser user = (KikanUser)UserManager.get();
        // The staff ID is looked up by the service from the login user's personal ID.
        request.setKyosyoid(this.getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // 「役割コード」
        if (user.getYakuwacdList().isEmpty()) {
            // 役割コードが無い場合はダミーをセット
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
    }

    /**
     * 発注元入力ダイアログを起動する
     *
     * @param printHachudy 発注月日(印刷用)
     * @return false:キャンセルされた場合、true:それ以外
     */
    protected boolean openHachumotoDialog(Date printHachudy) {
        // 発注元入力ダイアログ用レスポンスを作成
        BupnHtyuPrintInfoResponse printInfo = new BupnHtyuPrintInfoResponse();
        // 発注元コードセット
        printInfo.setHachumotoCode(this.getHachumoto());
        // 発注月日セット
        printInfo.setPrintHachuby(printHachudy);

        // The nearest BupnHtyuPanel ancestor positions the dialog, and its frame becomes the
        // dialog's owner.
        BupnHtyuPanel mainPanel = (BupnHtyuPanel) SwingUtil.getParent(BupnHtyuPanel.class, this);
        Frame parentFrame = SwingUtil.getParentFrame(mainPanel);
        // BupnHtyuHachumotoDialogオブジェクト生成
        BupnHtyuHachumotoDialog hachumotoDialog = new BupnHtyuHachumotoDialog(parentFrame);
        // ダイアログ表示位置をセット
        hachumotoDialog.setLocationRelativeTo(mainPanel);
        // データバインディング
        hachumotoDialog.mappingFromResponse(printInfo);
        // ダイアログを手前に移動
        hachumotoDialog.toFront();
        // ダイアログをモーダルとする
        hachumotoDialog.setModal(true);
        // ダイアログを表示
        hachumotoDialog.setVisible(true);

        // On cancel the stored ordering party is left unchanged and the caller skips printing.
        if (hachumotoDialog.isCancelFlg()) {
            // ダイアログがキャンセルされた場合
            return false;
        }
        // ダイアログの状態をprintInfoに反映する
        hachumotoDialog.mappingToRequest(printInfo);
        // 発注元を画面に戻す
        this.setHachumoto(printInfo.getHachumotoCode());

        return true;
    }

    /**
     * 発注情報再検索
     * <pre>
     * 新たに取得した発注情報を参照リストに反映し、取得できなかった場合は対象発注情報を削除する。
     * @param hachuInfo 印刷対象の発注情報
     * @param rowIndex フォーカスがあたっている行インデックス
     * </pre>
     */
    protected void findHachuInfo(BupnHtyuResponse hachuInfo, int rowIndex) {
        // 発注情報の再検索
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        // The search key is the application id alone.
        request.setSinseiid(hachuInfo.getSinseiid());
        List<BupnHtyuResponse> responseList = this.getBupnHtyuAppService().findHachuList(request);

        // An empty result means the order is gone: an error is shown, the row is removed from the
        // left view data, and the right table is rebuilt and recolored.
        if (responseList.size() == 0) {
            // データが取得できなかった場合
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("ysnsk.msg.nodata"),
                    new Object[] {});
            // エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);

            // 現在表示している行のデータを削除し、再度データ設定
            int removeRow = rowIndex;
            // The view row index is passed as given, with no conversion to a model index.
            this.getScrollOnListTable().removeViewData(removeRow);
            this.getScrollOffListTable().buildList();
            this.getScrollOffListTable().repaint();
            this.setEnabledRow();
            return;
        }

        // Only the first result is used.
        BupnHtyuResponse response = responseList.get(0);
        // 現在表示している行のデータにレスポンスで取得した発注月日と注文書発行日をセット
        int modelIndex = this.getScrollOffListTable().modelIndex(rowIndex);
        BupnHtyuResponse data = this.getScrollOffListTable().getData(modelIndex);
        // 発行した注文書にかかる発注月日をセット
        data.setHattyudy(hachuInfo.getHattyudy());
        // 再検索した注文書発行日をセット
        data.setChuprtdy(response.getChuprtdy());

        // データをリフレッシュする
        this.getScrollOffListTable().buildList();
        this.getScrollOffListTable().repaint();

        // 左リストのRendererを維持したまま、右リストの最新データを取り込む
        this.getScrollOnListTable().setDataList(this.getScrollOffListTable().getDataList());

        // 状態比較用クラス
        this.stateChangeChecker.setBeforeBeanList(this.getScrollOffListTable().getDataList());
        // 不可行の色をセット
        this.setEnabledRow();
    }

    /**
     * 部品費消業務APIインターフェース取得
     *
     * @return 部品費消APIインターフェース
     */
    protected BupnHtyuAppService getBupnHtyuAppService() {
        // The service is looked up by its interface class on every call and is not cached.
        return (BupnHtyuAppService) ApplicationServiceRegistry.getServiceObject(BupnHtyuAppService.class);
    }

    /**
     * 養成コモンAPIインターフェース取得
     *
     * @return 養成コモンAPIインターフェース
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The shared service is used here for the staff ID lookup in setKengenRequest.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 注文書印刷ボタン処理用の入力チェックを実施する。<br/>
     * <pre>
     * 入力チェックを行う。
     * @param messageViewer コンソールメッセージビューア
     * @param rowIndex 対象の行インデックス
     * @return 正常な場合true
     * </pre>
     */
    protected boolean printVerify(MessageViewer messageViewer, int rowIndex) {
        // 行の検証を行う。
        BupnHtyuDateTextFieldPanel hachudyPanel = (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getValueAt(rowIndex,
                TABLE_COL_HACHUDY);

        // The viewer is cleared, so only this row's check results are shown.
        messageViewer.clear();
        // Only the chosen row's date panel is checked.
        return SwingUtil.verifyStates(messageViewer, new Component[] { hachudyPanel });
    }


    /**
     * 入力チェックを実施する。
     * @param messageViewer コンソールメッセージビューア
     * @return 正常な場合true
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Only rows whose delivery status is the "未" value are checked; disabled rows are skipped.
        for (int rowIndex = 0; rowIndex < this.getScrollOffListTable().getRowCount(); rowIndex++) {
            if (this.isPossibleToEdit(rowIndex)) {
                // 必須項目の検証を行う。
                BupnHtyuDateTextFieldPanel bupnHtyuDateTextFieldPanel = null;
                bupnHtyuDateTextFieldPanel = (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getModel().getValueAt(rowIndex,
                        TABLE_COL_HACHUDY);
                DateTextField panel = bupnHtyuDateTextFieldPanel.getDateTextField();
                // The &= keeps the loop going after a failure, so messages for every editable row
                // are collected, and any single failure makes the result false.
                result &= SwingUtil.verifyStates(messageViewer, new Component[] { panel });
            }
        }
        return result;
    }

    /**
     * 画面の状態をリクエストBeanへバインドする。<br/>
     * @param <T> バインディング先Beanの型
     * @param request リクエストBean
     * @return 画面の状態をバインディングしたBean
     * @throws IllegalArgumentException バインディング処理に失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any other request type fails this assertion.
        Assert.isTrue(request instanceof BupnHtyuUpdateRequest, "requestがBupnHtyuUpdateRequestのインスタンスではありません。");
        BupnHtyuUpdateRequest updateRequest = (BupnHtyuUpdateRequest) request;
        // Entries are appended to the request's existing list rather than replacing it.
        List<HBpnme> updateHachuList = updateRequest.getUpdateHbpnmeList();
        // 更新後の発注一覧情報取得
        List<BupnHtyuResponse> afterHachuList = this.getAfterHachuList(false);
        for (BupnHtyuResponse afterHachuInfo : afterHachuList) {
            HBpnme updateHBpnme = new HBpnme ();
            // Each changed row is copied property by property into a new HBpnme entity.
            PropertyUtil.copyProperty(updateHBpnme, afterHachuInfo);
            updateHachuList.add(updateHBpnme);
        }

        // The same request object is returned, now holding the added entities.
        return request;
    }

    /**
     * 画面のリストを初期化し、レスポンスBeanの情報を設定する。<br/>
     * @param <T> バインディング元のBeanの型
     * @param response レスポンスBean
     * @return レスポンスBean
     * @throws IllegalArgumentException バインディング処理に失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // ■左側リストデータの初期化
        // テーブル初期化
        this.initializeScrollOnListTable(getScrollOnListTable());
        // リストデータ設定
        this.getScrollOnListTable().setDataList((List<BupnHtyuResponse>) response);

        // ■右側リストデータの初期化
        // テーブル初期化
        this.initializeScrollOffListTable(getScrollOffListTable());
        // リストデータ設定
        this.getScrollOffListTable().setDataList((List<BupnHtyuResponse>) response);
        // 不可行の色をセット
        this.setEnabledRow();
        // 状態比較用クラス
        this.stateChangeChecker = new BeanListStateChangedChecker();
        // Only "hattyudy" is compared, so edits to other properties do not count as changes.
        this.stateChangeChecker.setPropertyNames(new String [] { "hattyudy" });
        // The loaded list becomes the baseline that isChanged compares against.
        this.stateChangeChecker.setBeforeBeanList((List<BupnHtyuResponse>) response);
        return response;
    }

    /**
     * 状態比較用クラスのセットアップを行う。<br/>
     * @param beforeBeanList 変更前のリスト
     */
    protected void initStateChangeChecker(List<BupnHtyuResponse> beforeBeanList) {
        // 状態比較用クラス
        this.stateChangeChecker = new BeanListStateChangedChecker();
        // 「発注月日」プロパティ
        this.stateChangeChecker.setPropertyNames(new String [] { "hattyudy" });
        // リストデータ設定
        this.stateChangeChecker.setBeforeBeanList(beforeBeanList);
    }

    /**
     * 発注月日が変更されたかチェックする。
     * @return true:発注月日が変更されている、false:変更されていない
     */
    public boolean isChanged() {
        // Every row is passed, not only changed ones, so the compared list has the same length as
        // the baseline, and each row's hattyudy is the date from its text field.
        return this.stateChangeChecker.isChanged(getAfterHachuList(true));
    }

    /**
     * 入力/起動ボタンの使用可否制御をする。
     */
    protected void setEnabledRow() {
        // 編集不可行の背景色
        Map<Integer, Color> rowColorMap = new HashMap<Integer, Color>();

        // The loop runs over the right table's rows and reads the matching left-table check box at
        // the same index.
        for (int rowIndex = 0; rowIndex < this.getScrollOffListTable().getRowCount(); rowIndex++) {
            // Disabling uses only the delivery status, through the row-index overload.
            if (!this.isPossibleToEdit(rowIndex)) {
                // 選択のチェックボックス
                CCheckBox checkBox = (CCheckBox) getScrollOnListTable().getValueAt(rowIndex, TABLE_COL_CHECKBOX);
                // 発注月日
                BupnHtyuDateTextFieldPanel hachudyPanel = null;
                hachudyPanel = (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getValueAt(rowIndex, TABLE_COL_HACHUDY);
                // 注文書ボタン
                CButton chumonshoButton = (CButton) getScrollOffListTable().getValueAt(rowIndex, TABLE_COL_PRTCHUMON);

                // 各種入力ボタンの入力を不可にする
                checkBox.setEnabled(false);
                hachudyPanel.setEnabled(false);
                chumonshoButton.setEnabled(false);

                // 編集不可行の背景色を登録
                rowColorMap.put(rowIndex, new Color(255, 200, 150));

                // 背景を変更
                hachudyPanel.getDateTextField().setBackground(new Color(255, 200, 150));
            }

            // 編集不可行の背景色をセット
            getScrollOnListTable().setRowBgColorMap(rowColorMap);
            // 編集不可行(選択時)の背景色をセット
            getScrollOnListTable().setSelectedRowBgColorMap(rowColorMap);

            // These color-map and repaint calls sit inside the loop, so after each row both tables
            // get the map built so far and the last pass leaves the full map; with zero rows the
            // tables' maps are not replaced.
            getScrollOnListTable().repaint();

            getScrollOffListTable().setRowBgColorMap(rowColorMap);
            getScrollOffListTable().setSelectedRowBgColorMap(rowColorMap);

            getScrollOffListTable().repaint();
        }
    }

    /**
     * 行の編集可否を判定<br/>
     *
     * @param rowIndex 変更対象の行インデックス
     * @return true:編集可能、false:編集不可
     */
    protected boolean isPossibleToEdit(int rowIndex) {
        boolean edit = true;
        // The bean is read from the right table's data list by the given index.
        BupnHtyuResponse hachuInfo = this.getScrollOffListTable().getDataList().get(rowIndex);

        // 納品状況が「未」でない場合は編集不可
        if (!KubunYsnsk.NOUHINJYOKYO_MI.getValue().endsWith(hachuInfo.getNoujyokn())) {
            edit = false;
        }
        return edit;
    }

    /**
     * 行の編集可否を判定<br/>
     *
     * @param hachuInfo 発注情報
     * @return true:編集可能、false:編集不可
     */
    protected boolean isPossibleToEdit(BupnHtyuResponse hachuInfo) {
        // Defaults to not editable unless both checks below pass.
        boolean edit = false;

        // 納品状況が「未」、かつ支払状況が「未」の場合に編集可
        if (KubunYsnsk.NOUHINJYOKYO_MI.getValue().endsWith(hachuInfo.getNoujyokn())
                && KubunYsnsk.SHIHARAIJYOKYO_MI.getValue().endsWith(hachuInfo.getSihjyokn())) {
            edit = true;
        }
        return edit;
    }

    /**
     * 選択のチェックボックスを選択状態にする。<br/>
     *
     * @param selected 選択状態にチェックするかどうか
     */
    public void setCheckBoxSelected(boolean selected) {
        // The loop runs over the left table's rows; non-editable rows are always left unchecked,
        // whatever selected is.
        for (int rowIndex = 0; rowIndex < this.getScrollOnListTable().getRowCount(); rowIndex++) {
            CCheckBox checkBox = (CCheckBox) getScrollOnListTable().getValueAt(rowIndex, TABLE_COL_CHECKBOX);
            if (isPossibleToEdit(rowIndex)) {
                checkBox.setSelected(selected);
            } else {
                checkBox.setSelected(false);
            }
        }
        this.getScrollOnListTable().repaint();
    }

    /**
     * 選択のチェックボックスが選択されている発注月日を、一括で設定する。<br/>
     *
     * @param hachuDy 発注月日を一括設定する
     */
    protected void setAllHachudy(Date hachuDy) {
        // Only rows that are editable and have their check box ticked get the date; other rows
        // keep their text.
        for (int rowIndex = 0; rowIndex < this.getScrollOffListTable().getRowCount(); rowIndex++) {
            if (isPossibleToEdit(rowIndex)) {
                CCheckBox checkBox = (CCheckBox) getScrollOnListTable().getValueAt(rowIndex, TABLE_COL_CHECKBOX);
                if (checkBox.isSelected()) {
                    BupnHtyuDateTextFieldPanel hachudyPanel = null;
                    hachudyPanel =
                            (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getModel().getValueAt(rowIndex, TABLE_COL_HACHUDY);
                    // The date is set through the panel, which forwards it to its own text field.
                    hachudyPanel.setDate(hachuDy);
                }
            }
        }
        this.getScrollOffListTable().repaint();
    }

    /**
     * 更新後の発注情報取得
     *
     */
    protected BupnHtyuResponse getAfterHachuInfo(int rowIndex) {
        // The index is used directly on getData and on the model, with no view-to-model
        // conversion.
        BupnHtyuResponse hachuInfo = this.getScrollOffListTable().getData(rowIndex);
        // 入力されたテキストを取得
        BupnHtyuDateTextFieldPanel hachudyPanel = null;
        hachudyPanel = (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getModel().getValueAt(rowIndex, TABLE_COL_HACHUDY);
        // 発注月日をセット
        hachuInfo.setHattyudy(hachudyPanel.getDate());
        return hachuInfo;
    }

    /**
     * 更新後の発注一覧情報取得
     *
     */
    protected List<BupnHtyuResponse> getAfterHachuList(boolean allRow) {
        List<BupnHtyuResponse> afterHachuList = new ArrayList<BupnHtyuResponse>();
        // Rows are walked in data-list order, and the model cell at the same index supplies each
        // row's typed date.
        List<BupnHtyuResponse> hachuList = this.getScrollOffListTable().getDataList();
        for (int rowIndex = 0; rowIndex < hachuList.size(); rowIndex++) {
            BupnHtyuResponse beforeHachuInfo = hachuList.get(rowIndex);
            // 入力されたテキストを取得
            BupnHtyuDateTextFieldPanel bupnHtyuDateTextFieldPanel = null;
            bupnHtyuDateTextFieldPanel = (BupnHtyuDateTextFieldPanel) getScrollOffListTable().getModel().getValueAt(rowIndex,
                    TABLE_COL_HACHUDY);
            BupnHtyuDateTextField hachudyPanel = bupnHtyuDateTextFieldPanel.getDateTextField();
            // With allRow true every row is added; otherwise only rows whose text differs from its
            // initial value are added.
            boolean addFlg = false;
            if (allRow) {
                // 全件
                addFlg = true;
            } else {
                // 変更部分
                if (hachudyPanel.isChanged()) {
                    // 発注月日が変更されている
                    addFlg = true;
                }
            }
            if (addFlg) {
                BupnHtyuResponse afterHachuInfo = new BupnHtyuResponse();
                // A new bean is filled from the stored row using the "hattyudy" property list; its
                // hattyudy is then overwritten with the typed date on the next line.
                PropertyUtil.copyPartOfProperty(afterHachuInfo, beforeHachuInfo, new String[] {"hattyudy"});
                // The date parsed from the field, not the stored value, is what callers compare or
                // send.
                afterHachuInfo.setHattyudy(hachudyPanel.getDate());
                afterHachuList.add(afterHachuInfo);
            }
        }
        return afterHachuList;
    }

    /**
     * 部品費消パネルを取得する。<br/>
     *
     * @return 部品費消パネル
     */
    public BupnHtyuPanel getBupnHtyuPanel() {
        return bupnHtyuPanel;
    }

    /**
     * 部品費消パネルをセットする。<br/>
     *
     * @param bupnHtyuPanel 部品費消パネル
     */
    public void setBupnHtyuPanel(BupnHtyuPanel bupnHtyuPanel) {
        this.bupnHtyuPanel = bupnHtyuPanel;
    }

    /**
     * 発注元を取得する
     *
     * @return 発注元
     */
    public Code getHachumoto() {
        // The ordering party chosen in the last confirmed dialog; it prefills the next one.
        return hachumoto;
    }

    /**
     * 発注元をセットする。
     *
     * @param hachumoto 発注元
     */
    public void setHachumoto(Code hachumoto) {
        this.hachumoto = hachumoto;
    }

    /**
     * 発注状況発注月日専用<br/>
     * ＞部品費消
     */
    protected class BupnHtyuDateTextFieldPanel extends DateTextFieldPanel {
        private static final long serialVersionUID = 7920336977620850278L;

        /** テキストフィールド(オーバーライド) */
        private BupnHtyuDateTextField ownDateTextField;

        /** コンストラクタ */
        public BupnHtyuDateTextFieldPanel() {
            super();
        }

        /** 初期化(オーバーライド) */
        protected void initialize() {
            // 上位クラスで初期化が先に呼ばれるため、上位クラスのフィールドを取り込む
            ownDateTextField = (BupnHtyuDateTextField) FieldUtil.getFieldValue(this, "dateTextField");
            // The calendar button is shown, and the panel is fixed at 97x21.
            this.setDisplayCalenderButton(true);
            this.setLocation(new Point(0, 0));
            this.setPreferredSize(new Dimension(97, 21));
            this.setSize(new Dimension(97, 21));
            // The subclass field, not a superclass one, is the component added to the panel.
            this.add(this.getDateTextField(), null);
            this.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    // Focus on the panel is passed straight to the text field.
                    getDateTextField().requestFocus();
                }
            });
        }

        /** 独自テキストフィールドの取得 */
        public BupnHtyuDateTextField getDateTextField() {
            // If reflection yielded null, a new field is built here at 71x21.
            if (ownDateTextField == null) {
                ownDateTextField = new BupnHtyuDateTextField();
                ownDateTextField.setLocation(new Point(0, 0));
                ownDateTextField.setSize(new Dimension(71, 21));
            }
            return ownDateTextField;
        }

        /** {@inheritDoc} */
        public void setMessage(String message) {
            // This and the overrides below forward to ownDateTextField, so message, date, format,
            // mapping and required settings all live on the subclass field.
            ownDateTextField.setMessage(message);
        }

        /** {@inheritDoc} */
        public void setMessageWithParams(String message, Object ... params) {
            ownDateTextField.setMessageWithParams(message, params);
        }

        /** {@inheritDoc} */
        public void clear() {
            ownDateTextField.clear();
        }

        /** {@inheritDoc} */
        public Date getDate() {
            return ownDateTextField.getDate();
        }

        /** {@inheritDoc} */
        public DateUtil.DisplayType getDispType() {
            return ownDateTextField.getDispType();
        }

        /** {@inheritDoc} */
        public DateUtil.EraType getEraType() {
            return ownDateTextField.getEraType();
        }

        /** {@inheritDoc} */
        public DateUtil.FormatType getFormatType() {
            return ownDateTextField.getFormatType();
        }

        /** {@inheritDoc} */
        public String getMappingFromPropertyName() {
            return ownDateTextField.getMappingFromPropertyName();
        }

        /** {@inheritDoc} */
        public String getMappingPropertyName() {
            return ownDateTextField.getMappingPropertyName();
        }

        /** {@inheritDoc} */
        public String getMappingToPropertyName() {
            return ownDateTextField.getMappingToPropertyName();
        }

        /** {@inheritDoc} */
        public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
            return ownDateTextField.mappingFromResponse(response);
        }

        /** {@inheritDoc} */
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            return ownDateTextField.mappingToRequest(request);
        }

        /** {@inheritDoc} */
        public void setDate(Date date) {
            ownDateTextField.setDate(date);
        }

        /** {@inheritDoc} */
        public void setDispType(DateUtil.DisplayType dispType) {
            ownDateTextField.setDispType(dispType);
        }

        /** {@inheritDoc} */
        public void setEraType(DateUtil.EraType type) {
            ownDateTextField.setEraType(type);
        }

        /** {@inheritDoc} */
        public void setFormatType(DateUtil.FormatType formatType) {
            ownDateTextField.setFormatType(formatType);
        }

        /** {@inheritDoc} */
        public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
            ownDateTextField.setMappingFromPropertyName(mappingPropertyNameFrom);
        }

        /** {@inheritDoc} */
        public void setMappingPropertyName(String mappingPropertyName) {
            ownDateTextField.setMappingPropertyName(mappingPropertyName);
        }

        /** {@inheritDoc} */
        public void setName(String name) {
            super.setName(name);
            // The name is set on both the panel and its field.
            ownDateTextField.setName(name);
        }

        /** {@inheritDoc} */
        public void setMappingToPropertyName(String mappingPropertyNameTo) {
            ownDateTextField.setMappingToPropertyName(mappingPropertyNameTo);
        }

        /** {@inheritDoc} */
        public void setInputRequired(boolean inputRequired) {
            ownDateTextField.setInputRequired(inputRequired);
        }

        /** {@inheritDoc} */
        public boolean isInputRequired() {
            return ownDateTextField.isInputRequired();
        }
    }

    /**
     * 発注状況発注月日専用<br/>
     * ＞部品費消
     */
    protected class BupnHtyuDateTextField extends DateTextField {
        private static final long serialVersionUID = -2155907207806889658L;

        /**
         * 初期値(発注月日)
         *
         * 発注月日の初期値はリストから取得する。
         */
        private String initialValue;

        /** コンストラクタ */
        public BupnHtyuDateTextField() {
            super();
            // initialize is called here after super(), setting the size and the "hattyudy" mapping
            // name.
            this.initialize();
        }

        protected void initialize() {
            this.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping name matches the property that the change checker and getAfterHachuList
            // read.
            this.setMappingPropertyName("hattyudy");
        }

        /** 初期値の取得(発注月日) */
        public String getInitialValue() {
            return initialValue;
        }

        /** 初期値の設定(発注月日) */
        public void setInitialValue(String initialValue) {
            this.initialValue = initialValue;
        }

        /** 初期値をテキストに反映する(発注月日) */
        public void initializeValue() {
            // Puts the stored initial text back into the field, after which isChanged returns
            // false.
            this.setText(getInitialValue());
        }

        /** 発注月日に変更があったかどうか判定する。 */
        public boolean isChanged() {
            // Both sides go through nullToEmpty before comparing, so a null text with a null
            // initial value compares as "" against "" and counts as unchanged.
            return StringUtil.nullToEmpty(this.getText()).compareTo(StringUtil.nullToEmpty(this.getInitialValue())) != 0;
        }
    }

    /**
     * 申請系複写パネル<br/>
     * ＞部品費消
     */
    protected class BupnHtyuSinseinoCooperativePanel extends SinseinoCooperativePanel {

        private static final long serialVersionUID = -3798229636127101073L;

        /**
         * The copy button is created lazily and holds the row index for this panel.
         */
        private BupnHtyuCooperativeButton cooperativeButton;

        /**
         * 行インデックスの取得
         *
         * @return 行インデックス
         */
        public int getRow() {
            // The row index is stored on the copy button, not on the panel.
            return getCooperativeButton().getRow();
        }

        /**
         * 行インデックスの設定
         *
         * @param row 行インデックス
         */
        public void setRow(int row) {
            getCooperativeButton().setRow(row);
        }

        /** 複写ボタン */
        public BupnHtyuCooperativeButton getCooperativeButton() {
            if (cooperativeButton == null) {
                cooperativeButton = new BupnHtyuCooperativeButton();
                // The button is placed at x=71, to the right of the number field.
                cooperativeButton.setLocation(new Point(71, 0));
            }
            return cooperativeButton;
        }

        /**
         * 部品費消複写ボタン<br/>
         * ＞部品費消
         */
        protected class BupnHtyuCooperativeButton extends SinseCooperativeButton {

            private static final long serialVersionUID = -4139437135545432721L;

            /**
             * The left-table row index given to createSinseinoPanel when the cell was built.
             */
            private int row;

            protected void buttonAction() {
                // The superclass action runs first; the row is refreshed only if it reports the
                // copy as executed.
                super.buttonAction();
                if (this.isExecuted()) {
                    afterCooperative();
                }
            }

            /**
             * 行インデックスの取得
             *
             * @return 行インデックス
             */
            public int getRow() {
                return row;
            }

            /**
             * 行インデックスの設定
             *
             * @param row 行インデックス
             */
            public void setRow(int row) {
                this.row = row;
            }

            /**
             * 複写後処理
             *
             */
            protected void afterCooperative() {
                // 再検索
                FindHBpnmeListRequest request = new FindHBpnmeListRequest();
                // The search uses the application id held by the button.
                request.setSinseiid(getSinseiid());
                List<BupnHtyuResponse> list = getBupnHtyuAppService().findHachuList(request);
                // The search must return exactly one row, or the assertion fails.
                Assert.isTrue(list.size() == 1);

                // The left table's bean at the stored row index is updated in place.
                BupnHtyuResponse response = getScrollOnListTable().getData(getRow());

                // The named properties rowIndex, noujyokn and initHattyudy are passed to
                // copyPartOfProperty with the fresh bean as the source, and then only that row is
                // redrawn.
                PropertyUtil.copyPartOfProperty(response, list.get(0), new String[] { "rowIndex", "noujyokn",
                        "initHattyudy" });

                // 選択中の行を描画しなおし
                getScrollOnListTable().showRow(getRow());
            }
        }
    }
}
