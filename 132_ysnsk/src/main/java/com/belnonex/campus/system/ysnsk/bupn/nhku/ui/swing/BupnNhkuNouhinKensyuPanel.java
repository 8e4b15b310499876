/*
 * Shows loaded rows in two side-by-side tables that share one data list and scroll together: the
 * left table has a selection checkbox and read-only item details, and the right table has editable
 * delivery (nounyudy) and inspection (kensyudy) date fields. A processing mode read from the user
 * environment decides the titles, which rows may be edited and which date columns get written. Two
 * exclusive radio buttons switch between filling dates with the system date when the request is
 * built and editing dates row by row, with a bulk date that goes to checked rows.
 * mappingFromResponse must run first to load the rows and the change checker. After that, verify
 * and verifywarn check the edited dates, and mappingToRequest turns every row into an HBpnme and
 * derives the header's two status values from how many dates are set.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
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
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 部品納品検収パネルクラス<br>
 * <br>
 * BupnNhkuNoukenInfoResponseから見積table列のプロパティをマッピングする<br>
 * nouhinKensyudyの画面からBupnNhkuUpdateRequestに納品日、検収日項目をマッピングする。
 * 
 */
public class BupnNhkuNouhinKensyuPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper,
    StateChangeChecker {

	private static final long serialVersionUID = 6308891767670897352L;

	/**
     * 選択見積Tableの列サイズの定義<br>
     */
    private static final int[] COLSIZE_KNHMK = {21, 199, 140, 230, 55, 55, 90, 90, 300, 130, 130, 200};

    /**
     * Widths of the right table's two date columns, 96 each, so 192 of the 211-pixel pane. The
     * order matches TABLE_COL_NOUNYUDY then TABLE_COL_KENSYUDY.
     */
    private static final int[] COLSIZE_COLCOUNT = {96, 96};

    /**
     * Width of the left scroll pane. Its twelve column widths from COLSIZE_KNHMK add up to 1640,
     * far wider than this, so the left table scrolls sideways. The same value also sets the right
     * pane's x position.
     */
    private static final int WIDTH_KNHMKTABLE_COLCOUNT1 = 701;

    /**
     * Width of the right scroll pane, which sits directly after the left one at x = 701 + 6 = 707.
     */
    private static final int WIDTH_NOUHINDYTABLE_COLCOUNT2 = 211;

    /**
     * 選択見積のTableのチェックボックス列のインデックス。
     */
    private static final int TABLE_COL_CHECKBOX = 0;

    /**
     * Column indexes in the right date table. They share the value 0 with TABLE_COL_CHECKBOX but
     * index a different table.
     */
    private static final int TABLE_COL_NOUNYUDY = 0;

    private static final int TABLE_COL_KENSYUDY = 1;

    /** 部品出荷対象コード */
    private static final String BUPNSHSUTAISYO = "bupnshsutaisyo";

    /**
     * The UI parts below are built lazily by their getters and stay null until first access, so
     * code must go through the getters rather than the fields.
     */
    private CTableScrollPane knhmkTableScrollPane;

    /**
     * Left table. It holds the same response list as nouhinKensyudyListTable, so a row index names
     * the same bean in both tables.
     */
    private CListTable < BupnNhkuNoukenInfoResponse > knhmkListTable;

    private CTableScrollPane nouhinKensyudyTableScrollPane;

    private CListTable < BupnNhkuNoukenInfoResponse > nouhinKensyudyListTable;

    private CButton allSelectButton;

    private CButton allCancelButton;

    private CPanel allModifyPanel;

    private CRadioButton todayRadioButton;

    private CRadioButton partRadioButton;

    private ExclusiveButtonGroupPanel modifyTaisyoPanel;

    private DateTextFieldPanel nouhinKensyudyPanel;

    private CButton allModifyButton;

    private CCheckBox allModifyCheckBox;

    /**
     * Starts as the null checker from getNull. mappingFromResponse replaces it with one that
     * remembers the loaded list, and isChanged relies on that replacement.
     */
    private BeanListStateChangedChecker < BupnNhkuNoukenInfoResponse > stateChangeChecker = BeanListStateChangedChecker
            .getNull();

    /**
     * インスタンスを生成する。
     */
    public BupnNhkuNouhinKensyuPanel() {

        // initialize builds the whole layout at once, and each getter it calls creates its part on
        // first use.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        // A height of 245 covers the tables from y 15, the select buttons at y 161 and the bulk
        // panel from y 191 down to 236.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 245));
        // The title key depends on the processing mode as read at construction time.
        setTitleLetterMessage(getThisTitle());
        // Creating the left pane also creates the right pane and links their scrollbars, so the
        // next add receives the instance that already exists.
        add(getKnhmkTableScrollPane(), null);
        add(getNouhinKensyudyTableScrollPane(), null);
        add(getAllSelectButton(), null);
        add(getAllCancelButton(), null);
        add(getAllModifyPanel(), null);

        // 自身-ローカル変数を初期化
        selectTodayRadioButton();

    }

    /**
     * Picks the title key from getSelectKubun. NOUHIN and KENSYU each get their own key; any other
     * value, including the combined default, gets the combined key. The other title and label
     * getters follow the same three-way switch.
     */
    protected String getThisTitle() {
        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return "bupnnhku.ptitle.nohin";
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return "bupnnhku.ptitle.kensyu";
        }
        else {
            return "bupnnhku.ptitle.nohinkensyu";
        }
    }

    /**
     * 選択見積のテーブルスクロールペインを取得します。
     * 
     * @return 選択見積のテーブルスクロールペイン
     */
    protected CTableScrollPane getKnhmkTableScrollPane() {
        // The field is assigned before the right pane is requested, and that order matters. The
        // right pane's getter calls back into this one and must find the field already set;
        // otherwise the two getters would call each other without end.
        if (knhmkTableScrollPane == null) {
            knhmkTableScrollPane = new CTableScrollPane();
            knhmkTableScrollPane.setLocation(new Point(6, 15));
            // 選択見積Table column 1〜12
            knhmkTableScrollPane.setSize(new Dimension(getWidthKnhmkTable(), 140));
            knhmkTableScrollPane.setViewportView(getKnhmkListTable());

            // 縦スクロールインジケータ
            knhmkTableScrollPane.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_NEVER);

            // 縦スクロールを連動する
            final JScrollBar scrollBar = getNouhinKensyudyTableScrollPane().getVerticalScrollBar();
            // Each bar copies its value to the other bar. The echo stops because setting a bar to
            // the value it already holds produces no new event from the default range model. The
            // left bar is never shown, so the user scrolls with the right one.
            knhmkTableScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {

                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar.setValue(e.getValue());
                }
            });
        }
        return knhmkTableScrollPane;
    }

    /**
     * 選択見積テーブルの幅を取得します。
     * 
     * @return 選択見積テーブルの幅
     */
    protected int getWidthKnhmkTable() {
        // Also used for the right pane's x position, so a change here moves both panes.
        return WIDTH_KNHMKTABLE_COLCOUNT1;
    }

    /**
     * 選択見積のテーブルを取得します。
     * 
     * @return 選択見積のテーブル
     */
    protected CListTable < BupnNhkuNoukenInfoResponse > getKnhmkListTable() {
        if (knhmkListTable == null) {
            knhmkListTable = new CListTable < BupnNhkuNoukenInfoResponse >();
            // The column setup lives in a separate method because mappingFromResponse runs it
            // again on each load.
            initializeKnhmkListTable(knhmkListTable);
        }
        return knhmkListTable;
    }

    /**
     * Clears the table and rebuilds its twelve columns. The order of the addItem calls defines the
     * column indexes used elsewhere: index 0 is the checkbox read through TABLE_COL_CHECKBOX. The
     * order must also stay in step with COLSIZE_KNHMK.
     */
    protected void initializeKnhmkListTable(CListTable < BupnNhkuNoukenInfoResponse > knhmkListTable) {
        knhmkListTable.clearAll();
        knhmkListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
        knhmkListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        knhmkListTable.setAutoResizeColumnWidth(Boolean.FALSE);
        // Selection, sorting and column moves are all off, so row indexes stay aligned with the
        // right table and column 0 stays the checkbox.
        knhmkListTable.setRowSelectionAllowed(Boolean.FALSE);
        knhmkListTable.setColumnSelectionAllowed(Boolean.FALSE);
        knhmkListTable.setSortable(Boolean.FALSE);
        knhmkListTable.getTableHeader().setReorderingAllowed(Boolean.FALSE);

        // 0: 対象チェック
        knhmkListTable.addItem("", new DefaultPropertyOperator < BupnNhkuNoukenInfoResponse >() {

            // Ignores the bean and returns a fresh unchecked box from getCheckBox on each call.
            // Checked states are read back from the table cells, never from the data.
            public Object getProperty(
                    @SuppressWarnings("unused") BupnNhkuNoukenInfoResponse data) {
                return getCheckBox();
            }
        });

        // 1:商品名
        knhmkListTable.addItem("bupnnhku.columnhead.syohnnam", "syohnnam");

        // 2: 型番
        knhmkListTable.addItem("bupnnhku.columnhead.kataban", "kataban");

        // 3: 製造元
        knhmkListTable.addItem("bupnnhku.columnhead.seizomot", "seizomot");

        // 4: 数量
        knhmkListTable.addItem("bupnnhku.columnhead.suuryou",
                new DefaultPropertyOperator < BupnNhkuNoukenInfoResponse >() {

                    // Shows the quantity as a string formatted by HJNumberUtil.
                    public Object getProperty(BupnNhkuNoukenInfoResponse data) {
                        return HJNumberUtil.convertToNumberFormatString(data.getSuuryou());
                    }
                }, 4);

        // 5: 単位
        knhmkListTable.addItem("bupnnhku.columnhead.tani", new DefaultPropertyOperator < BupnNhkuNoukenInfoResponse >() {

            public Object getProperty(BupnNhkuNoukenInfoResponse data) {
                // Turns the unit code into its display name through the CODE_SUTANI code table.
                return CodeUtil.getCodnamC(KubunHojin.CODE_SUTANI, data.getSutanicd());
            }
        });

        // 6: 単価
        knhmkListTable.addItem("bupnnhku.columnhead.tanka", new NumberPropertyOperator("tanka"));

        // 7: 金額
        knhmkListTable.addItem("bupnnhku.columnhead.kingaku", new NumberPropertyOperator("kingaku"));

        // 8: 執行予算科目
        knhmkListTable.addItem("bupnnhku.columnhead.shikkoyosan", "shikkoyosan");

        // 9: 管理部署
        knhmkListTable.addItem("bupnnhku.columnhead.kanribsyo",
                new DefaultPropertyOperator < BupnNhkuNoukenInfoResponse >() {

                    public Object getProperty(BupnNhkuNoukenInfoResponse data) {
                        // Turns the department code into its display name through the
                        // CODE_SYOKUINBUSYO code table.
                        return CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, data.getBusyocd());
                    }
                });

        // 10: 担当職員
        knhmkListTable.addItem("bupnnhku.columnhead.tantosy", "shrnamR");

        // 11: 納入先
        knhmkListTable.addItem("bupnnhku.columnhead.nonyuseti",
                new DefaultPropertyOperator < BupnNhkuNoukenInfoResponse >() {

                    public Object getProperty(BupnNhkuNoukenInfoResponse data) {
                        // Joins three location names with single spaces, with null parts becoming
                        // empty. For example, parts "A", null and "C" give "A  C" with two spaces.
                        return StringUtil.nullToEmpty(data.getCampusR()) + " "
                                + StringUtil.nullToEmpty(data.getTatemnR()) + " "
                                + StringUtil.nullToEmpty(data.getKyositR());
                    }
                });

        // Applies COLSIZE_KNHMK in column order, from 21 for the checkbox to 200 for the last
        // column.
        knhmkListTable.setColumnWidth(COLSIZE_KNHMK);

    }

    /**
     * @return HKZCheckBox オブジェクト
     */
    protected CCheckBox getHikazCheckBox(String value) {
        // Builds a centered, disabled checkbox whose checked value is TAISYOU_YES and unchecked
        // value is null. It shows as checked only when value equals TAISYOU_YES.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue(null);
        if (KubunCommon.TAISYOU_YES.valueEquals(value)) {
            checkBox.setSelected(true);
        }
        else {
            checkBox.setSelected(false);
        }
        checkBox.setEnabled(false);
        return checkBox;
    }

    /**
     * @return HKZCheckBox オブジェクト
     */
    protected CCheckBox getCheckBox() {
        // A plain centered checkbox with no checked or unchecked values, used for the selection
        // column.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        return checkBox;
    }

    /**
     * 部品納品・検収済日のテーブルスクロールペインを取得します。
     * 
     * @return 部品納品・検収済日のテーブルスクロールペイン
     */
    protected CTableScrollPane getNouhinKensyudyTableScrollPane() {
        // When reached from getKnhmkTableScrollPane, this runs while the left pane is half built.
        // The left field is already assigned, so the nested getter returns it instead of creating
        // a second pane.
        if (nouhinKensyudyTableScrollPane == null) {
            nouhinKensyudyTableScrollPane = new CTableScrollPane();
            // Placed directly right of the left pane: x = 701 + 6 = 707, at the same y of 15.
            nouhinKensyudyTableScrollPane.setLocation(new Point(getWidthKnhmkTable() + 6, 15));
            nouhinKensyudyTableScrollPane.setSize(new Dimension(getWidthNouhinKensyudyTable(), 125));

            nouhinKensyudyTableScrollPane.setViewportView(getNouhinKensyudyListTable());

            // 縦スクロールインジケータ
            nouhinKensyudyTableScrollPane.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            // 縦スクロールを連動する
            final JScrollBar scrollBar = getKnhmkTableScrollPane().getVerticalScrollBar();
            // Mirror of the link in getKnhmkTableScrollPane. This bar is always visible and is the
            // one the user drags.
            nouhinKensyudyTableScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {

                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar.setValue(e.getValue());
                }
            });
        }
        return nouhinKensyudyTableScrollPane;
    }

    /**
     * 部品納品・検収済日テーブルの幅を取得します。
     * 
     * @return 部品納品・検収済日テーブルの幅
     */
    protected int getWidthNouhinKensyudyTable() {
        return WIDTH_NOUHINDYTABLE_COLCOUNT2;
    }

    /**
     * 部品納品・検収済日のテーブルを取得します。
     * 
     * @return 部品納品・検収済日のテーブル
     */
    protected CListTable < BupnNhkuNoukenInfoResponse > getNouhinKensyudyListTable() {
        if (nouhinKensyudyListTable == null) {
            nouhinKensyudyListTable = new CListTable < BupnNhkuNoukenInfoResponse >();
            initializeNouhinKensyudyListTable(nouhinKensyudyListTable);
        }
        return nouhinKensyudyListTable;
    }

    /**
     * Clears and rebuilds the two date input columns. Unlike the left table, it also locks column
     * resizing and does not set a row height.
     */
    protected void initializeNouhinKensyudyListTable(CListTable < BupnNhkuNoukenInfoResponse > nouhinKensyudyListTable) {
        nouhinKensyudyListTable.clearAll();
        nouhinKensyudyListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
        nouhinKensyudyListTable.setAutoResizeColumnWidth(Boolean.FALSE);
        nouhinKensyudyListTable.setRowSelectionAllowed(Boolean.FALSE);
        nouhinKensyudyListTable.setColumnSelectionAllowed(Boolean.FALSE);
        nouhinKensyudyListTable.setSortable(Boolean.FALSE);
        nouhinKensyudyListTable.getTableHeader().setReorderingAllowed(Boolean.FALSE);
        nouhinKensyudyListTable.getTableHeader().setResizingAllowed(Boolean.FALSE);

        // 1: 納入日
        nouhinKensyudyListTable.addInputItem("bupnnhku.columnhead.nohindy", "nounyudy",
                new InputComponentCreator < BupnNhkuNoukenInfoResponse >() {

                    // Builds one row's delivery-date panel. The initial value string is the bean's
                    // nounyudy, formatted in the era taken from the UNYOU_YOSANSHIKKOU setting,
                    // and isChanged later compares the field text against that string.
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator < BupnNhkuNoukenInfoResponse > operator,
                            BupnNhkuNoukenInfoResponse data) {
                        BupnNhkuDateTextFieldPanel nohindypanel =
                                getBupnNhkuDateTextFieldPanel(propertyName, row);
                        DateUtil.EraType eratype =
                                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
                        nohindypanel.getDateTextField().setInitialValue(
                                DateUtil.convertDateToString(data.getNounyudy(), eratype));
                        // The field name is a message formatted with the 1-based row number (row
                        // index 2 becomes 3), so validation messages point to the visible row.
                        nohindypanel.getDateTextField().setName(
                                String.format(MessageManager.getMessage("bupnnhku.msg.nohindy"), String
                                        .valueOf(row + 1)));
                        return nohindypanel;
                    }
                });

        // 2: 検収済日
        nouhinKensyudyListTable.addInputItem("bupnnhku.columnhead.kensydy", "kensyudy",
                new InputComponentCreator < BupnNhkuNoukenInfoResponse >() {

                    // Same as the delivery column, but the initial value comes from the bean's
                    // kensyudy.
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator < BupnNhkuNoukenInfoResponse > operator,
                            BupnNhkuNoukenInfoResponse data) {
                        BupnNhkuDateTextFieldPanel kensydpanel =
                                getBupnNhkuDateTextFieldPanel(propertyName, row);
                        DateUtil.EraType eratype =
                                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
                        kensydpanel.getDateTextField().setInitialValue(
                                DateUtil.convertDateToString(data.getKensyudy(), eratype));
                        kensydpanel.getDateTextField().setName(
                                String.format(MessageManager.getMessage("bupnnhku.msg.kensydy"), String
                                        .valueOf(row + 1)));
                        return kensydpanel;
                    }
                });

        // Two widths of 96, one for each date column.
        nouhinKensyudyListTable.setColumnWidth(COLSIZE_COLCOUNT);
    }

    /**
     * Builds one row's date panel and binds its field to propertyName, which replaces the field's
     * own default mapping name. It also attaches a document listener that recolors the field
     * through textUpdate on every insert or remove. The listener captures row, so row must be the
     * index of the row the panel is shown in.
     */
    protected BupnNhkuDateTextFieldPanel getBupnNhkuDateTextFieldPanel(final String propertyName, final int row) {
        final BupnNhkuDateTextFieldPanel panel = new BupnNhkuDateTextFieldPanel();
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        panel.getDateTextField().setEraType(eratype);
        panel.getDateTextField().setMappingPropertyName(propertyName);
        // 和暦
        panel.getDateTextField().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        // 編集された
        panel.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {

            // Attribute changes do not alter the text, so nothing is recolored here.
            public void changedUpdate(
                    @SuppressWarnings("unused") DocumentEvent e) {
            }

            public void insertUpdate(
                    @SuppressWarnings("unused") DocumentEvent e) {
                textUpdate(panel.getDateTextField(), row);
            }

            public void removeUpdate(
                    @SuppressWarnings("unused") DocumentEvent e) {
                textUpdate(panel.getDateTextField(), row);
            }

        });
        return panel;
    }

    /**
     * Colors a date field cyan once its text differs from its initial value, and white when the
     * text matches again. Rows present in the right table's row color map are skipped, which keeps
     * the orange that setEnabledNouhindyTableColumn gives to locked rows. The map is keyed by row
     * index, the same row the listener captured.
     */
    protected void textUpdate(BupnNhkuDateTextField panel, int row) {
        // 編集チェックできるフィールドに色を変更する
        if (getNouhinKensyudyListTable().getRowBgColorMap().containsKey(row)) {
            return;
        }
        if (panel.isChanged()) {
            panel.setBackground(Color.CYAN);
        }
        else {
            panel.setBackground(Color.WHITE);
        }
    }

    /**
     * 全選択ボタンのパネルを取得します。
     * 
     * @return 全選択ボタンのパネル
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(10, 161));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            // Checks every editable row's box. setCheckBoxSelected forces locked rows unchecked
            // and orange.
            allSelectButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    setCheckBoxSelected(true);
                    getKnhmkListTable().repaint();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全取消ボタンのパネルを取得します。
     * 
     * @return 全取消ボタンのパネル
     */
    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setLocation(new Point(124, 161));
            allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            // Unchecks every row and redraws the orange marking of locked rows.
            allCancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    setCheckBoxSelected(false);
                    getKnhmkListTable().repaint();
                }
            });
        }
        return allCancelButton;
    }

    /**
     * 一括修正パネルを取得します。
     * 
     * @return 一括修正パネル
     */
    protected CPanel getAllModifyPanel() {
        // Holds, from left to right: the mode radio group at x 6, the bulk date at x 244, the bulk
        // button at x 367 and allModifyCheckBox at x 530.
        if (allModifyPanel == null) {
            allModifyPanel = new CPanel();
            allModifyPanel.setLocation(new Point(6, 191));
            allModifyPanel.setSize(new Dimension(912, 45));
            allModifyPanel.setTitleLetterMessage(getAllModifyPanelTitle());
            allModifyPanel.add(getModifyTaisyoPanel());
            allModifyPanel.add(getNouhinKensyudyPanel());
            allModifyPanel.add(getAllModifyButton());
            allModifyPanel.add(getAllModifyCheckBox());
        }
        return allModifyPanel;
    }

    /**
     * Same three-way mode switch as getThisTitle, here for the bulk panel's title key.
     */
    protected String getAllModifyPanelTitle() {
        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return "bupnnhku.ptitle.allmodifynohin";
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return "bupnnhku.ptitle.allmodifykensyu";
        }
        else {
            return "bupnnhku.ptitle.allmodifynohinkensyu";
        }
    }

    /**
     * 一括修正対象パネルを取得します。
     * 
     * @return 一括修正対象パネル
     */
    public ExclusiveButtonGroupPanel getModifyTaisyoPanel() {
        // Both radio buttons go into one exclusive group, with todayRadioButton registered as its
        // default button.
        if (modifyTaisyoPanel == null) {
            modifyTaisyoPanel = new ExclusiveButtonGroupPanel();
            modifyTaisyoPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            modifyTaisyoPanel.setLocation(new Point(6, 15));
            modifyTaisyoPanel.setSize(new Dimension(232, 21));
            modifyTaisyoPanel.add(getTodayRadioButton(), null);
            modifyTaisyoPanel.add(getPartRadioButton(), null);
            modifyTaisyoPanel.setDefaultSelectedButton(getTodayRadioButton());
        }
        return modifyTaisyoPanel;
    }

    /**
     * ラジオボタンを取得します。
     * 
     * @return ラジオボタンのパネル
     */
    protected CRadioButton getTodayRadioButton() {
        // Selected before the listener is added, so creating it fires no event. initialize calls
        // selectTodayRadioButton itself.
        if (todayRadioButton == null) {
            todayRadioButton = new CRadioButton();
            todayRadioButton.setText(MessageManager.getMessage(getTodayRadioButtonTitle()));
            todayRadioButton.setSize(new Dimension(111, 14));
            todayRadioButton.setLocation(new Point(5, 4));
            todayRadioButton.setSelected(true);
            todayRadioButton.addItemListener(new ItemListener() {

                // The event is not examined, so this runs on deselection as well as selection.
                // Switching modes can therefore trigger both radio handlers.
                public void itemStateChanged(@SuppressWarnings("unused") ItemEvent e) {
                    selectTodayRadioButton();

                }
            });
        }
        return todayRadioButton;
    }

    protected String getTodayRadioButtonTitle() {

        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return "bupnnhku.button.todaynohin";
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return "bupnnhku.button.todaykensyu";
        }
        else {
            return "bupnnhku.button.todaynohinkensyu";
        }
    }

    /**
     * ラジオ[本日日付で処理する]のパネルの選択した状態を取得します。
     * ラジオの選択した状態を変更した場合、部品納品検収テーブルの項目編集可ができない状態に変更されます。
     */
    protected void selectTodayRadioButton() {
        // 全テーブル項目の編集不可。入力された内容初期化
        getNouhinKensyudyListTable().buildList();

        // 選択チェックボックスの選択を破棄しチェックボックスを編集不可にする。
        setEnabledKnhmkTableColumn(false, TABLE_COL_CHECKBOX);
        // 納品日、検収日を編集不可にする
        setEnabledNouhindyTableColumn(false, TABLE_COL_NOUNYUDY);
        // Each column call rebuilds the right table's row color map from isPossibleToEdit. The
        // second call leaves the same map as the first, because editability depends only on the
        // row.
        setEnabledNouhindyTableColumn(false, TABLE_COL_KENSYUDY);
        getNouhinKensyudyListTable().repaint();
        // The bulk date and bulk button are disabled because, in this mode, dates come from the
        // system date in mappingToRequest.
        getNouhinKensyudyPanel().setEnabled(false);
        getAllModifyButton().setEnabled(false);
        // 全選択
        getAllSelectButton().setEnabled(false);
        // 全取消
        getAllCancelButton().setEnabled(false);
    }

    /**
     * 行ごとが編集できるかどうか。
     * 
     * @param rowIndex
     *            行インデックス
     * @return boolean
     */
    protected boolean isPossibleToEdit(int rowIndex) {
        // Reads the row from the left table's loaded data list, so editability follows the stored
        // dates, not what the user has typed. An index past the end of the list throws
        // IndexOutOfBoundsException.
        BupnNhkuNoukenInfoResponse nouhinKenshu = getKnhmkListTable().getDataList().get(rowIndex);
        return isPossibleToEdit(nouhinKenshu);
    }

    /**
     * 行ごとが編集できるかどうか。
     * 
     * @param nouhinKenshu
     *            納品検収歴
     * @return boolean
     */
    protected boolean isPossibleToEdit(BupnNhkuNoukenInfoResponse nouhinKenshu) {
        // Defaults to true, so in the combined mode, or for any value that matches no mode, every
        // row is editable. In NOUHIN mode a row that already has an inspection date is locked; in
        // KENSYU mode a row without a delivery date is locked. Example: in KENSYU mode, a bean
        // with nounyudy null returns false whatever its kensyudy holds.
        boolean edit = true;

        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            // 処理区分＝納品、検収済日が入力済の行は編集不可
            if (nouhinKenshu.getKensyudy() != null) {
                edit = false;
            }
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            // 処理区分＝検収、納入日が未入力済の行は編集不可
            if (nouhinKenshu.getNounyudy() == null) {
                edit = false;
            }
        }
        return edit;
    }

    /**
     * 選択チェックボックスのパネルの選択した状態を設定します。
     * 
     * @param enabled
     *            編集可否
     * @param columnIndex
     *            列インデックス
     */
    protected void setEnabledKnhmkTableColumn(boolean enabled, int columnIndex) {
        // Walks every row of the left table and casts the cell at columnIndex to CCheckBox, so
        // only the checkbox column may be passed. Locked rows stay disabled even when enabled is
        // true.
        for (int rowIndex = 0; rowIndex < getKnhmkListTable().getRowCount(); rowIndex++) {
            CCheckBox panel = (CCheckBox) getKnhmkListTable().getModel().getValueAt(rowIndex, columnIndex);
            if (isPossibleToEdit(rowIndex)) {
                panel.setEnabled(enabled);
            }
            else {
                panel.setEnabled(false);
            }
        }
        // チェックボックスの選択を破棄
        setCheckBoxSelected(false);
    }

    /**
     * Sets or clears the box on every editable row and unchecks locked rows. It then replaces the
     * left table's normal and selected row colors with a fresh map that marks only the locked rows
     * orange (255, 200, 150). Because the map is new on each call, a row that has become editable
     * loses its color.
     */
    protected void setCheckBoxSelected(boolean selected) {
        Map < Integer, Color > rowColorMap = new HashMap < Integer, Color >();
        for (int rowIndex = 0; rowIndex < getKnhmkListTable().getRowCount(); rowIndex++) {
            CCheckBox taisyoCheckBox = (CCheckBox) getKnhmkListTable().getValueAt(rowIndex, TABLE_COL_CHECKBOX);
            // 選択できる。
            if (isPossibleToEdit(rowIndex)) {
                taisyoCheckBox.setSelected(selected);
            }
            // 選択できない。
            else {
                taisyoCheckBox.setSelected(false);
                rowColorMap.put(rowIndex, new Color(255, 200, 150));
            }
        }
        getKnhmkListTable().setRowBgColorMap(rowColorMap);
        getKnhmkListTable().setSelectedRowBgColorMap(rowColorMap);
        getKnhmkListTable().repaint();
    }

    /**
     * 部品納品テーブルまたは部品検収済日テーブルのパネルの選択した状態を設定します。
     * 
     * @param enabled
     *            編集可否
     * @param columnIndex
     *            列インデックス
     */
    protected void setEnabledNouhindyTableColumn(boolean enabled, int columnIndex) {
        // Enables the given date column on editable rows and disables it on locked ones, then
        // replaces the right table's row color maps with the locked rows. textUpdate reads this
        // map to leave those rows' colors alone.
        Map < Integer, Color > rowColorMap = new HashMap < Integer, Color >();
        for (int rowIndex = 0; rowIndex < getNouhinKensyudyListTable().getRowCount(); rowIndex++) {
            DateTextFieldPanel panel =
                    (DateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex, columnIndex);
            // 編集できる
            if (isPossibleToEdit(rowIndex)) {
                panel.setEnabled(enabled);
            }
            // 編集できない
            else {
                panel.setEnabled(false);
                rowColorMap.put(rowIndex, new Color(255, 200, 150));

                // 色を変えられない。直接に
                BupnNhkuDateTextFieldPanel nounyudypanel =
                        (BupnNhkuDateTextFieldPanel) getNouhinKensyudyListTable().getValueAt(rowIndex, columnIndex);
                nounyudypanel.getDateTextField().setBackground(new Color(255, 200, 150));
            }
        }
        getNouhinKensyudyListTable().setRowBgColorMap(rowColorMap);
        getNouhinKensyudyListTable().setSelectedRowBgColorMap(rowColorMap);
        getNouhinKensyudyListTable().repaint();
    }

    /**
     * ラジオ[部品納品・検収済日のみ修正する。(見積単位)]のパネルの選択した状態を取得します。
     * ラジオの選択した状態を変更した場合、部品納品検収テーブルの項目編集可ができる状態に変更されます。
     * 
     * @return ラジオボタンのパネル
     */
    protected CRadioButton getPartRadioButton() {
        // Starts unselected, since todayRadioButton is the initial mode.
        if (partRadioButton == null) {
            partRadioButton = new CRadioButton();
            partRadioButton.setText(MessageManager.getMessage(getPartRadioButtonTitle()));
            partRadioButton.setLocation(new Point(116, 4));
            partRadioButton.setSize(new Dimension(111, 14));
            partRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(@SuppressWarnings("unused") ItemEvent e) {
                    selectPartRadioButton();
                }
            });
        }
        return partRadioButton;
    }

    protected String getPartRadioButtonTitle() {
        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return "bupnnhku.button.partnohin";
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return "bupnnhku.button.partkensyu";
        }
        else {
            return "bupnnhku.button.partnohinkensyu";
        }
    }

    /**
     * Switches to per-row editing. It enables the checkbox column and only the date columns the
     * mode writes, while locked rows stay disabled. NOUHIN mode opens the delivery column, KENSYU
     * mode opens the inspection column, and any other mode opens both.
     */
    protected void selectPartRadioButton() {
        // 選択チェックボックスを初期化
        setEnabledKnhmkTableColumn(true, TABLE_COL_CHECKBOX);
        // 編集フラグによって[部品納品]と[部品検収済]列の編集可能行のみ編集可にする
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(getSelectKubun())) {
            setEnabledNouhindyTableColumn(true, TABLE_COL_NOUNYUDY);
            setEnabledNouhindyTableColumn(false, TABLE_COL_KENSYUDY);
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(getSelectKubun())) {
            setEnabledNouhindyTableColumn(false, TABLE_COL_NOUNYUDY);
            setEnabledNouhindyTableColumn(true, TABLE_COL_KENSYUDY);
        }
        else {
            setEnabledNouhindyTableColumn(true, TABLE_COL_NOUNYUDY);
            setEnabledNouhindyTableColumn(true, TABLE_COL_KENSYUDY);
        }
        // 再描画
        getNouhinKensyudyListTable().repaint();

        // 一括修正パネル(ExclusiveButtonGroupPanel)を編集可にする。
        getNouhinKensyudyPanel().setEnabled(true);
        getAllModifyButton().setEnabled(true);
        // 全選択
        getAllSelectButton().setEnabled(true);
        // 全取消
        getAllCancelButton().setEnabled(true);

    }

    /**
     * 納品・検収済日のパネルを取得します。
     * 
     * @return 納品・検収済日のパネル
     */
    protected DateTextFieldPanel getNouhinKensyudyPanel() {
        // The bulk date uses the same era setting as the row fields.
        if (nouhinKensyudyPanel == null) {
            nouhinKensyudyPanel = new DateTextFieldPanel();
            nouhinKensyudyPanel.setLocation(new Point(244, 15));
            nouhinKensyudyPanel.setMessage(getTitleNouhinKensyudyMessage());
            nouhinKensyudyPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));

        }
        return nouhinKensyudyPanel;
    }

    protected String getTitleNouhinKensyudyMessage() {

        String kubun = getSelectKubun();
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(kubun)) {
            return "bupnnhku.ilabel.nohindy";
        }
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(kubun)) {
            return "bupnnhku.ilabel.kensydy";
        }
        else {
            return "bupnnhku.ilabel.nohinkensydy";
        }
    }

    /**
     * 一括修正ボタンを取得します。
     * 
     * @return 一括修正ボタン
     */
    protected CButton getAllModifyButton() {
        if (allModifyButton == null) {
            allModifyButton = new CButton();
            allModifyButton.setLocation(new Point(367, 13));
            allModifyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModifyButton.addActionListener(new ActionListener() {

                public void actionPerformed(
                        @SuppressWarnings("unused") ActionEvent e) {
                    allModifyButtonAction();
                }
            });
        }
        return allModifyButton;
    }

    /**
     * 一括修正日付の形式チェックを行い、選択行に一括修正日付を設定する。
     * 順番は[部品納品][部品検収済日]
     */
    protected void allModifyButtonAction() {
        // 全体のMV 初期化
        getMessageViewer().clear();
        // 入力フィールドのバリチェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getNouhinKensyudyPanel() })) {
            // Stops when the bulk date fails its own checks. Their messages go into the viewer
            // that was cleared just above.
            return;
        }

        // 部品管理の処理区分設定値により実行
        if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(getSelectKubun())) {
            // Writes only the columns the mode allows: delivery for NOUHIN, inspection for KENSYU,
            // both otherwise.
            setAllNouhinKensyudy(TABLE_COL_NOUNYUDY);
        }
        // 部品管理の処理区分設定値により処理を実行
        else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(getSelectKubun())) {
            setAllNouhinKensyudy(TABLE_COL_KENSYUDY);
        }
        // 部品管理の処理区分設定値により処理を実行
        else {
            setAllNouhinKensyudy(TABLE_COL_NOUNYUDY);
            setAllNouhinKensyudy(TABLE_COL_KENSYUDY);
        }
        getNouhinKensyudyListTable().repaint();
    }

    /**
     * Copies the bulk date into one column for each row that is both editable and checked in the
     * left table, matching rows by index across the two tables. With allModifyCheckBox checked,
     * only empty cells are filled; unchecked, existing dates are overwritten as well. Example:
     * with the box checked, a row that already has a date keeps it, and an empty row gets the bulk
     * date.
     */
    protected void setAllNouhinKensyudy(int columnIndex) {
        // 部品納品・検収済日のテーブルの行数分繰り返す
        for (int rowIndex = 0; rowIndex < getNouhinKensyudyListTable().getRowCount(); rowIndex++) {
            // 行
            DateTextFieldPanel panel =
                    (DateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex, columnIndex);
            // 見積選択テーブルのチェックボックスにチェックが付けている行のみ入力処理可能
            CCheckBox checkBoxPanel = (CCheckBox) getKnhmkListTable().getValueAt(rowIndex, TABLE_COL_CHECKBOX);
            if (isPossibleToEdit(rowIndex) && checkBoxPanel.isSelected()) {
                // 一括修正チェックボックス未チェック、または日付が未入力の場合に設定する
                if (!getAllModifyCheckBox().isSelected() || (panel.getDate() == null)) {
                    panel.setDate(getNouhinKensyudyPanel().getDate());
                }
            }
        }
    }

    /**
     * Selected by default, with FLAG_ON as its checked value and FLAG_OFF as its unchecked value.
     * Its state decides whether an existing date is kept, both in setAllNouhinKensyudy and in the
     * setSystemDateTo methods.
     */
    protected CCheckBox getAllModifyCheckBox() {
        if (allModifyCheckBox == null) {
            allModifyCheckBox = new CCheckBox();
            allModifyCheckBox.setSelected(true);
            allModifyCheckBox.setText(MessageManager.getMessage("bupnnhku.ilabel.allmodifychkbox"));
            allModifyCheckBox.setSize(new Dimension(200, 19));
            allModifyCheckBox.setLocation(new Point(530, 15));
            allModifyCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            allModifyCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            allModifyCheckBox.setSelected(true);
        }
        return allModifyCheckBox;
    }

    /**
     * Runs inputCheck on every editable row and combines the results with &=, which still calls
     * inputCheck after a failure, so every row adds its messages. Locked rows are skipped
     * entirely, and an empty table returns true.
     */
    public boolean verify(MessageViewer messageViewer) {
        // 入力済でエラーないと
        boolean result = true;
        for (int rowIndex = 0; rowIndex < getNouhinKensyudyListTable().getRowCount(); rowIndex++) {
            if (!isPossibleToEdit(rowIndex)) {
                continue;
            }
            // 各行の、入力チェック
            result &= inputCheck(rowIndex, messageViewer);
        }
        return result;
    }

    /**
     * Error checks for one row, in three stages. First come the field checks of both date panels.
     * Second is the date order, checked only in part mode and only in KENSYU or combined mode.
     * Third are the rules on clearing dates for rows whose payment status (sihjyokn) is SINSEICYU
     * or SUMI.
     */
    public boolean inputCheck(int rowIndex, MessageViewer messageViewer) {
        boolean result = true;

        // 納品日のコンポーネントを取れる
        BupnNhkuDateTextFieldPanel nonyudyPanel =
                (BupnNhkuDateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex,
                        TABLE_COL_NOUNYUDY);
        // 検収済日のコンポーネントを取れる
        BupnNhkuDateTextFieldPanel kensyudyPanel =
                (BupnNhkuDateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex,
                        TABLE_COL_KENSYUDY);

        // 納品日、検収済日のコンポーネントがマーク必須の場合、入力必須ことを加えられる.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { nonyudyPanel, kensyudyPanel });

        Date nonyudy = nonyudyPanel.getDate();
        Date kensyudy = kensyudyPanel.getDate();

        // 編集不可の行はチェックできない。
        // 検収もしくは納品検収時、入力フラグを[一部]で、検収済日付後納品日付入れる、エラーするなので、エラーチェック
        if (getPartRadioButton().isSelected()) {
            // In NOUHIN mode the order of the two dates is never checked.
            if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(getSelectKubun())
                    || KubunYsnsk.NOUHINKENSYUSELECT_NOUHINKENSYU.valueEquals(getSelectKubun())) {

                // result2 keeps the second order check from running after the first has failed, so
                // a row gets at most one order message.
                boolean result2 = true;
                // An inspection date without a delivery date is an error, and it is attached to
                // the delivery field.
                if ((nonyudy == null) && (kensyudy != null)) {
                    // 部品納品歴入力エラー。納品日が未入力時、検収済日は入力不可。
                    messageViewer.addMessage(MessageUtil.createMessage(nonyudyPanel, String.format(
                            MessageManager.getMessage("bupnnhku.msg.nohinerroruninput"), rowIndex + 1),
                            MessageLevel.ERROR));
                    result2 = false;
                }

                if (result2 && (nonyudy != null) && (kensyudy != null)) {

                    // A same-day pair passes because before is strict. For example, delivery on
                    // the 10th with inspection on the 9th fails, while both on the 10th passes.
                    if (kensyudy.before(nonyudy)) {
                        // 部品検収済日入力エラー。検収済日は納品日、入力不可。
                        messageViewer
                                .addMessage(MessageUtil.createMessage(kensyudyPanel, String.format(MessageManager
                                        .getMessage("bupnnhku.msg.kensyuerroruninput"), rowIndex + 1),
                                        MessageLevel.ERROR));
                        result2 = false;
                    }
                }

                result &= result2;
            }
        }

        // 支払状況が[申請中][済]の場合、部品出荷対象の設定によって日付の削除不可。
        BupnNhkuNoukenInfoResponse nounyuKenshu = getNouhinKensyudyListTable().getData(rowIndex);
        // Skipped once any earlier check for this row has failed.
        if (result
                && (KubunYsnsk.SHIHARAIJYOKYO_SINSEICYU.valueEquals(nounyuKenshu.getSihjyokn()) || KubunYsnsk.SHIHARAIJYOKYO_SUMI
                        .valueEquals(nounyuKenshu.getSihjyokn()))) {

            boolean result3 = true;
            // 部品出荷対象の設定取得
            User user = UserManager.get();
            // The BUPNSHSUTAISYO setting is read under UNYOU_YOSANSHIKKOU on every call.
            String bupnshsutaisyo = user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU, BUPNSHSUTAISYO);
            // 削除されるエラー表示。
            // (1)検収済日入力時,部品出荷対象の設定によって、納品日、検収済日入力不可の場合エラー
            if ((((nonyudyPanel.getDateTextField().isChanged()) && (nonyudy == null)) || (kensyudyPanel
                    .getDateTextField().isChanged())
                    && (kensyudy == null))
                    && KubunYsnsk.BUPNSHSUTAISYO_KENSYU.valueEquals(bupnshsutaisyo)) {
                // By operator precedence, the condition reads: (the delivery field changed and
                // getDate is null, or the inspection field changed and getDate is null) and the
                // setting equals BUPNSHSUTAISYO_KENSYU. Changed means the text differs from the
                // initial value.
                messageViewer.addMessage(MessageUtil.createMessage(kensyudyPanel, String.format(MessageManager
                        .getMessage("bupnnhku.msg.deleteerroruninput"), rowIndex + 1,
                        KubunYsnskCategory.SHIHARAIJYOKYO.getKubun(nounyuKenshu.getSihjyokn()).getName()),
                        MessageLevel.ERROR));
                result3 = false;
            }

            // (2)納品日入力時、部品出荷対象の設定によって、納品日入力不可の場合エラー
            if ((nonyudyPanel.getDateTextField().isChanged() && (nonyudy == null))
                    && KubunYsnsk.BUPNSHSUTAISYO_NOUHIN_OR_KENSYU.valueEquals(bupnshsutaisyo)) {
                // Under BUPNSHSUTAISYO_NOUHIN_OR_KENSYU, only a cleared delivery date is an error;
                // clearing just the inspection date passes. Like the message above, this one is
                // attached to the inspection field.
                messageViewer.addMessage(MessageUtil.createMessage(kensyudyPanel, String.format(MessageManager
                        .getMessage("bupnnhku.msg.deletenohinerroruninput"), rowIndex + 1,
                        KubunYsnskCategory.SHIHARAIJYOKYO.getKubun(nounyuKenshu.getSihjyokn()).getName()),
                        MessageLevel.ERROR));
                result3 = false;
            }
            result &= result3;
        }

        return result;
    }

    /**
     * Same row loop as verify, but collecting warnings from inputwarnCheck. False means at least
     * one editable row warned or failed its field checks.
     */
    public boolean verifywarn(MessageViewer messageViewer) {
        // 入力済でエラーないと
        boolean result = true;
        for (int rowIndex = 0; rowIndex < getNouhinKensyudyListTable().getRowCount(); rowIndex++) {
            if (!isPossibleToEdit(rowIndex)) {
                continue;
            }
            // 各行の、入力チェック
            result &= inputwarnCheck(rowIndex, messageViewer);
        }
        return result;
    }

    /**
     * 行ごとの警告チェックを行う。
     * 
     * @param rowIndex
     *            行インデックス
     * @param messageViewer
     *            メッセージビューア
     * @return 警告がない場合true
     */
    public boolean inputwarnCheck(int rowIndex, MessageViewer messageViewer) {

        boolean result = true;
        // 納品日のコンポーネントを取れる
        BupnNhkuDateTextFieldPanel nonyudyPanel =
                (BupnNhkuDateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex,
                        TABLE_COL_NOUNYUDY);
        // 検収済日のコンポーネントを取れる
        BupnNhkuDateTextFieldPanel kensyudyPanel =
                (BupnNhkuDateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex,
                        TABLE_COL_KENSYUDY);

        // 納品日、検収済日のコンポーネントがマーク必須の場合、入力必須ことを加えられる.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { nonyudyPanel, kensyudyPanel });

        // 支払状況が[申請中][済]の場合、納品日、検収日更新不可。（警告）
        BupnNhkuNoukenInfoResponse nounyuKenshu = getNouhinKensyudyListTable().getData(rowIndex);
        if (KubunYsnsk.SHIHARAIJYOKYO_SINSEICYU.valueEquals(nounyuKenshu.getSihjyokn())
                || KubunYsnsk.SHIHARAIJYOKYO_SUMI.valueEquals(nounyuKenshu.getSihjyokn())) {

            // Any edit to a row whose payment status is SINSEICYU or SUMI gives a WARN message on
            // the inspection field and returns false, and that includes adding a date. Unlike
            // inputCheck, this ignores the radio mode and the BUPNSHSUTAISYO setting.
            if (nonyudyPanel.getDateTextField().isChanged() || kensyudyPanel.getDateTextField().isChanged()) {
                messageViewer.addMessage(MessageUtil.createMessage(kensyudyPanel, String.format(MessageManager
                        .getMessage("bupnnhku.msg.updateerroruninput"), rowIndex + 1, KubunYsnskCategory.SHIHARAIJYOKYO
                        .getKubun(nounyuKenshu.getSihjyokn()).getName()), MessageLevel.WARN));
                result = false;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */

    @SuppressWarnings("unchecked")
    public < T > T mappingToRequest(T request) throws IllegalArgumentException {

        // Accepts only BupnNhkuUpdateRequest. The request is filled in place and then returned.
        Assert.isTrue(request instanceof BupnNhkuUpdateRequest, "requestがBupnNhkuUpdateRequestのインスタンスではありません。");

        BupnNhkuUpdateRequest updateRequest = (BupnNhkuUpdateRequest) request;

        // The header bean receives the two derived status values at the end.
        HBupin hBupin = updateRequest.getHBupin();
        List < HBpnme > bpnmeList = updateRequest.getHBpnmeList();
        // 納品検収歴リスト
        List < BupnNhkuNoukenInfoResponse > nouhinKensyuList = getAfterNouhinKenshuList();

        // Count the rows whose final delivery and inspection dates are set. Locked rows are
        // included with the dates they were loaded with.
        int nounyudyCnt = 0;
        int kensyudyCnt = 0;
        // The HBpnme list is emptied and refilled with one bean per table row, in row order.
        bpnmeList.clear();
        for (BupnNhkuNoukenInfoResponse nouhinKensyu : nouhinKensyuList) {

            HBpnme bupnme = new HBpnme();

            // Fills the new HBpnme from the row bean through PropertyUtil.copyPartOfProperty,
            // passing the four listed names. The row bean already carries the dates read from the
            // date fields.
            PropertyUtil.copyPartOfProperty(bupnme, nouhinKensyu, new String[] { "shrnamC", "campusC", "tatemnC",
                    "kyositC" });

            // 本日日付で処理する選択時処理
            if (getTodayRadioButton().isSelected()) {
                // 編集可能行のみ
                if (isPossibleToEdit(nouhinKensyu)) {
                    // In today mode, each editable row gets the system date in the columns the
                    // mode writes, and locked rows keep what they had.
                    if (KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(getSelectKubun())) {
                        // システム日付（年月日　時間切捨て）を設定する
                        setSystemDateToNounydy(bupnme);
                    }
                    else if (KubunYsnsk.NOUHINKENSYUSELECT_KENSYU.valueEquals(getSelectKubun())) {
                        // システム日付（年月日　時間切捨て）を設定する
                        setSystemDateToKensyudy(bupnme);
                    }
                    else {
                        // システム日付（年月日　時間切捨て）を設定する
                        setSystemDateToNounydy(bupnme);
                        setSystemDateToKensyudy(bupnme);
                    }
                }
            }

            // Counted after the system date has been applied, so today mode can raise the counts.
            if (bupnme.getNounyudy() != null) {
                nounyudyCnt++;
            }
            if (bupnme.getKensyudy() != null) {
                kensyudyCnt++;
            }

            bpnmeList.add(bupnme);
        }

        // 納入状況
        hBupin.setNoujyokn(getUpdNoujyokn(nounyudyCnt, nouhinKensyuList.size()));
        // 検収状況
        hBupin.setKenjyokn(getUpdKenjyokn(kensyudyCnt, nouhinKensyuList.size()));
        // Worked example: four rows, three with a delivery date and none with an inspection date,
        // give NOUHINJYOKYO_ICHIBU and KENSYUJYOKYO_MI.
        return request;
    }

    /**
     * 納品日を変更するメソッド。
     * 
     * @param bupnme
     */
    protected void setSystemDateToNounydy(HBpnme bupnme) {
        // With allModifyCheckBox checked, an existing delivery date is kept and only an empty one
        // gets the date; unchecked, the date is always replaced.
        Date sysDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        if (!getAllModifyCheckBox().isSelected() || (bupnme.getNounyudy() == null)) {
            bupnme.setNounyudy(sysDate);
        }
    }

    /**
     * 検収日を変更するメソッド。
     * 
     * @param bupnme
     */
    protected void setSystemDateToKensyudy(HBpnme bupnme) {
        // Same keep-or-replace rule as setSystemDateToNounydy, applied to the inspection date.
        Date sysDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        if (!getAllModifyCheckBox().isSelected() || (bupnme.getKensyudy() == null)) {
            bupnme.setKensyudy(sysDate);
        }
    }

    /**
     * Maps the count of set delivery dates to a status: none gives MI, some gives ICHIBU, all
     * gives SUMI. The zero test comes first, so an empty list (0 of 0) gives MI rather than SUMI.
     * Example: 2 of 5 gives ICHIBU, and 5 of 5 gives SUMI.
     */
    protected String getUpdNoujyokn(int nounyudyCnt, int nouhinKensyuListCnt) {
        String result;
        if (nounyudyCnt == 0) {
            result = KubunYsnsk.NOUHINJYOKYO_MI.getValue();
        }
        else if (nounyudyCnt != nouhinKensyuListCnt) {
            result = KubunYsnsk.NOUHINJYOKYO_ICHIBU.getValue();
        }
        else {
            result = KubunYsnsk.NOUHINJYOKYO_SUMI.getValue();
        }
        return result;
    }

    /**
     * Same three-way rule for inspection dates: 0 of 3 gives MI, 1 of 3 gives ICHIBU, 3 of 3 gives
     * SUMI.
     */
    protected String getUpdKenjyokn(int kensyudyCnt, int nouhinKensyuListCnt) {
        String result;
        if (kensyudyCnt == 0) {
            result = KubunYsnsk.KENSYUJYOKYO_MI.getValue();
        }
        else if (kensyudyCnt != nouhinKensyuListCnt) {
            result = KubunYsnsk.KENSYUJYOKYO_ICHIBU.getValue();
        }
        else {
            result = KubunYsnsk.KENSYUJYOKYO_SUMI.getValue();
        }
        return result;
    }

    /**
     * 画面登録の[処理区分]設定値を取得
     * 
     * @return 画面登録の[処理区分]設定値 default:03(納品検収の同時処理)
     */
    protected String getSelectKubun() {
        // Default:03(納品検収の同時処理)
        String result = KubunYsnsk.NOUHINKENSYUSELECT_NOUHINKENSYU.getValue();

        // Read from the user environment on every call rather than cached. Titles and labels,
        // though, are fixed when their components are first built.
        User user = UserManager.get();

        // Only a key that is present overrides the default, and its value is used as given. A
        // value that matches no mode falls into the combined-mode else branches of the callers.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "nouhinkensyuselect")) {
            result = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "nouhinkensyuselect");

        }
        return result;
    }

    /**
     * 納品 検収のテーブルでユーザーにより変更される後の状態。
     * 
     * @return 納品検収歴リスト
     */
    protected List < BupnNhkuNoukenInfoResponse > getAfterNouhinKenshuList() {

        // Builds fresh beans and leaves the loaded ones untouched, so the response list keeps
        // serving as the before-state for the change checker.
        List < BupnNhkuNoukenInfoResponse > nouhinKenshuList = new ArrayList < BupnNhkuNoukenInfoResponse >();

        for (int rowIndex = 0; rowIndex < getNouhinKensyudyListTable().getRowCount(); rowIndex++) {
            BupnNhkuNoukenInfoResponse nounyuKenshu = new BupnNhkuNoukenInfoResponse();

            // Row data comes from the left table and dates from the right table at the same index.
            // Both tables were given the same list, so the rows line up.
            PropertyUtil.copyPartOfProperty(nounyuKenshu, getKnhmkListTable().getData(rowIndex), new String[] {
                    "nounyudy", "kensyudy" });
            // 1: 納入日

            DateTextFieldPanel nonyudyPanel =
                    (DateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex,
                            TABLE_COL_NOUNYUDY);

            // 2: 検収済日
            DateTextFieldPanel kensyudyPanel =
                    (DateTextFieldPanel) getNouhinKensyudyListTable().getModel().getValueAt(rowIndex,
                            TABLE_COL_KENSYUDY);

            // The dates are whatever the fields return now, and they override anything copied from
            // the row bean.
            nounyuKenshu.setNounyudy(nonyudyPanel.getDate());
            nounyuKenshu.setKensyudy(kensyudyPanel.getDate());

            nouhinKenshuList.add(nounyuKenshu);
        }
        return nouhinKenshuList;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public < T > T mappingFromResponse(T response) throws IllegalArgumentException {

        // Both tables are cleared and rebuilt, then each is given the same response list. The
        // unchecked casts require response to be a List of BupnNhkuNoukenInfoResponse.
        initializeKnhmkListTable(getKnhmkListTable());
        getKnhmkListTable().setDataList((List < BupnNhkuNoukenInfoResponse >) response);

        initializeNouhinKensyudyListTable(getNouhinKensyudyListTable());
        getNouhinKensyudyListTable().setDataList((List < BupnNhkuNoukenInfoResponse >) response);

        // 自身-ローカル変数を初期化
        selectTodayRadioButton();

        // 変更チェッカーの初期化
        stateChangeChecker = new BeanListStateChangedChecker < BupnNhkuNoukenInfoResponse >();
        // The new checker compares only the two date properties between the loaded list and the
        // list getAfterNouhinKenshuList builds.
        stateChangeChecker.setPropertyNames(new String[] { "nounyudy", "kensyudy" });
        stateChangeChecker.setBeforeBeanList((List < BupnNhkuNoukenInfoResponse >) response);

        return response;
    }

    /**
     * {@inheritDoc}
     */

    public boolean isChanged() {

        // Builds the after-list from the current fields on every call. Before the first
        // mappingFromResponse, it asks the null checker from getNull.
        return stateChangeChecker.isChanged(getAfterNouhinKenshuList());
    }

    /**
     * コンポーネントの入力をクリアします。
     */
    @Override
    public void clear() {
        // After the parent clears its inputs, this resets the mode to today and rechecks
        // allModifyCheckBox. When selecting the today radio changes the selection, its listener
        // reruns selectTodayRadioButton.
        super.clear();
        getTodayRadioButton().setSelected(true);
        getPartRadioButton().setSelected(false);
        getAllModifyCheckBox().setSelected(true);
    }

    /*********************************************************************************
     * 画面項目クラス定義
     ********************************************************************************/

    /**
     * 部品納品検収の日付コンポーネントクラス
     */
    protected class BupnNhkuDateTextFieldPanel extends DateTextFieldPanel {

		private static final long serialVersionUID = 7920336977620850278L;

		// 親クラスの初期化中に設定されるため、初期値を持たない
		private BupnNhkuDateTextField nhkuDateTextField;

        /**
         * {@inheritDoc}
         */
        @Override
        protected void initialize() {
            // Reads the parent's private dateTextField by reflection and keeps it in
            // nhkuDateTextField, which every delegating method below uses. The cast throws
            // ClassCastException if that field holds another type.
            nhkuDateTextField = (BupnNhkuDateTextField) FieldUtil.getFieldValue(this, "dateTextField");
            setLocation(new Point(0, 0));
            setDisplayCalenderButton(true);
            setSize(new Dimension(97, 21));
            setPreferredSize(new Dimension(97, 21));
            add(getDateTextField(), null);
            // Focus that reaches the panel is passed on to its text field.
            this.addFocusListener(new FocusAdapter() {

                @Override
                public void focusGained(
                        @SuppressWarnings("unused") FocusEvent e) {
                    getDateTextField().requestFocus();
                }
            });
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BupnNhkuDateTextField getDateTextField() {
            // Creates the field lazily at 71 x 21, overriding the 21-pixel width set in the
            // field's own initialize.
            if (nhkuDateTextField == null) {
                nhkuDateTextField = new BupnNhkuDateTextField();
                nhkuDateTextField.setLocation(new Point(0, 0));
                nhkuDateTextField.setSize(new Dimension(71, 21));
            }
            return nhkuDateTextField;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setMessage(String message) {
            // From here on, each method forwards to nhkuDateTextField, so the panel and its field
            // share one state.
            nhkuDateTextField.setMessage(message);
        }

        /**
         * {@inheritDoc}
         */
        public void setMessageWithParams(String message, Object... params) {
            nhkuDateTextField.setMessageWithParams(message, params);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void clear() {
            nhkuDateTextField.clear();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Date getDate() {
            return nhkuDateTextField.getDate();
        }

        /**
         * {@inheritDoc}
         */
        public DateUtil.DisplayType getDispType() {
            return nhkuDateTextField.getDispType();
        }

        /**
         * {@inheritDoc}
         */
        public DateUtil.EraType getEraType() {
            return nhkuDateTextField.getEraType();
        }

        /**
         * {@inheritDoc}
         */
        public DateUtil.FormatType getFormatType() {
            return nhkuDateTextField.getFormatType();
        }

        /**
         * {@inheritDoc}
         */
        public String getMappingFromPropertyName() {
            return nhkuDateTextField.getMappingFromPropertyName();
        }

        /**
         * {@inheritDoc}
         */
        public String getMappingPropertyName() {
            return nhkuDateTextField.getMappingPropertyName();
        }

        /**
         * {@inheritDoc}
         */
        public String getMappingToPropertyName() {
            return nhkuDateTextField.getMappingToPropertyName();
        }

        /**
         * {@inheritDoc}
         */
        public < T > T mappingFromResponse(T response) throws IllegalArgumentException {
            return nhkuDateTextField.mappingFromResponse(response);
        }

        /**
         * {@inheritDoc}
         */
        public < T > T mappingToRequest(T request) throws IllegalArgumentException {
            return nhkuDateTextField.mappingToRequest(request);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setDate(Date date) {
            nhkuDateTextField.setDate(date);
        }

        /**
         * {@inheritDoc}
         */
        public void setDispType(DateUtil.DisplayType dispType) {
            nhkuDateTextField.setDispType(dispType);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setEraType(DateUtil.EraType type) {
            nhkuDateTextField.setEraType(type);
        }

        /**
         * {@inheritDoc}
         */
        public void setFormatType(DateUtil.FormatType formatType) {
            nhkuDateTextField.setFormatType(formatType);
        }

        /**
         * {@inheritDoc}
         */
        public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
            nhkuDateTextField.setMappingFromPropertyName(mappingPropertyNameFrom);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setMappingPropertyName(String mappingPropertyName) {

            nhkuDateTextField.setMappingPropertyName(mappingPropertyName);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setName(String name) {
            // Names both the panel and the field, so messages created for either carry the row
            // label set in the column creators.
            super.setName(name);
            nhkuDateTextField.setName(name);
        }

        /**
         * {@inheritDoc}
         */
        public void setMappingToPropertyName(String mappingPropertyNameTo) {
            nhkuDateTextField.setMappingToPropertyName(mappingPropertyNameTo);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setInputRequired(boolean inputRequired) {
            nhkuDateTextField.setInputRequired(inputRequired);
        }

        /**
         * {@inheritDoc}
         */
        public boolean isInputRequired() {
            return nhkuDateTextField.isInputRequired();
        }
    }

    /**
     * 部品納品検収の日付フィールドクラス。
     */
    protected class BupnNhkuDateTextField extends DateTextField {

		private static final long serialVersionUID = -2155907207806889658L;

		/**
		 * The text the field was loaded with, set by the column creators. isChanged compares
		 * against it and initializeValue restores it.
		 */
		private String initialValue;

        public BupnNhkuDateTextField() {
            // The constructor calls its own initialize explicitly.
            initialize();
        }

        protected void initialize() {
            // The width of 21 is replaced by 71 in BupnNhkuDateTextFieldPanel.getDateTextField.
            // The height comes from the shared input field height.
            setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A placeholder mapping name, which getBupnNhkuDateTextFieldPanel replaces with the
            // column's property name.
            setMappingPropertyName("hattyudy");
        }

        /**
         * @return initialValue を取得します。
         */
        public String getInitialValue() {
            return initialValue;
        }

        /**
         * @param initialValue
         *            設定する initialValue。
         */
        public void setInitialValue(String initialValue) {
            this.initialValue = initialValue;
        }

        /**
         * 初期化する。
         */
        public void initializeValue() {
            // Restoring the text fires document events. A field wired by
            // getBupnNhkuDateTextFieldPanel therefore turns white again through textUpdate, unless
            // its row is locked.
            setText(getInitialValue());
        }

        /**
         * textが変更された。
         */
        public boolean isChanged() {
            // Compares the texts with null treated as empty. For example, a null initial value and
            // an empty field give false, and typing any character gives true.
            return !(StringUtil.nullToEmpty(getText())).equals(StringUtil.nullToEmpty(getInitialValue())) ? true
                    : false;
        }
    }
}
