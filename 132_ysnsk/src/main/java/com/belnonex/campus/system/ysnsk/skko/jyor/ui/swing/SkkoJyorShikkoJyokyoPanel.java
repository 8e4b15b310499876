/*
 * Shows budget execution rows in a filterable detail table above a one-row total table, both
 * filled by setDataList from a list of SkkoJyorJyokyoResponse. Each response becomes a TableBean
 * of display strings. Amounts are filled only for rows whose level number is at least the display
 * level, and the total sums only the rows one level below the current level. Text typed in the
 * filter field is matched word by word, ignoring case, against eight text columns of the kept full
 * list. The two tables scroll together horizontally, and the total columns follow the detail
 * column widths. A row's detail button turns the stored find request and that row's per-level
 * codes into two requests, queries the service and opens a detail dialog.
 */
package com.belnonex.campus.system.ysnsk.skko.jyor.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * 執行状況のパネルクラスです。
 */
public class SkkoJyorShikkoJyokyoPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -7593277182598482889L;

    // カラム幅
    private static final int[] COLSIZE = { 80, 353, 48, 101, 101, 101, 101, 101, 101 };

    /**
     * Minus sign as it appears in formatted values; most amount strings swap it for SANKAKU, so
     * decimalFormat's "-5.0" is shown as "▲5.0".
     */
    private static final String MINUS = "-";

    /**
     * Replacement mark for negative display values. The filter searches only the display strings,
     * so to hit a replaced negative, a filter word has to use this mark rather than "-".
     */
    private static final String SANKAKU = "▲";

    /**
     * Formats the spending rate with exactly one decimal and at least one integer digit, so 24.7
     * gives "24.7" and zero gives "0.0". One static instance serves every panel.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("##0.0");

    /**
     * Property name that the code column reads from each TableBean when the detail table column is
     * added.
     */
    private static final String MOKTKICD = "moktkicd";

    /**
     * Outer tab container, sized like the panel, holding the single execution-status tab.
     */
    private CTabbedPane shikkoJyokyoTabbedPane;

    /**
     * Tab content that holds the search label, the filter field, the unit label and both table
     * panes, at absolute positions set in their getters.
     */
    private CPanel shikkoJyokyoPanel;

    private CItemLabel findItemLabel;

    /**
     * Filter input; its caret events drive filterTableAction.
     */
    private CTextField filterTextField;

    private CTableScrollPane detailListTableScrollPane;

    /**
     * The rows shown here are either allDetailList itself or a filtered sublist that refers to the
     * same beans.
     */
    private CListTable<TableBean> detailListTable;

    private CTableScrollPane totalTableScrollPane;

    /**
     * Holds the single summary row; its column widths are derived from the detail columns by
     * setTotalTableColumnWidth.
     */
    private CListTable<TableBean> totalTable;

    private CLabel taniLabel;

    /**
     * Text used by the last filter pass. It is null until setDataList or the first pass sets it,
     * and it is compared with the field so that caret events with unchanged text do nothing.
     */
    private String inputBuffer;

    /**
     * Full unfiltered rows from the last setDataList. Every filter pass scans this list, so
     * narrowing or widening the filter never loses rows.
     */
    private List<TableBean> allDetailList;

    /**
     * Search criteria supplied through setFindRequest. The name column title and the detail button
     * both read it, so it has to be set before either is used.
     */
    private SkkoJyorFindRequest findRequest;

    /**
     * コンストラクタです。
     */
    public SkkoJyorShikkoJyokyoPanel() {
        // Builds the whole component tree at construction; each child is created by its lazy
        // getter on first use.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // 画面と同じサイズに設定
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 298));
        // 執行状況タブを追加
        add(getShikkoJyokyoTabbedPane());
    }

    /**
     * 執行状況タブの取得を行います。
     *
     * @return 執行状況タブ
     */
    protected CTabbedPane getShikkoJyokyoTabbedPane() {
        // This getter and the other component getters create their component on the first call and
        // return that same instance afterwards.
        if (shikkoJyokyoTabbedPane == null) {
            shikkoJyokyoTabbedPane = new CTabbedPane();
            // サイズ
            shikkoJyokyoTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 298));
            // タブの追加
            shikkoJyokyoTabbedPane.addTab("skkojyor.tabtitle.shikkojyokyo", getShikkoJyokyoPanel());
        }
        return shikkoJyokyoTabbedPane;
    }

    /**
     * 執行状況パネルを取得します。
     *
     * @return 執行状況パネル
     */
    protected CPanel getShikkoJyokyoPanel() {
        // Adding the children here triggers their lazy creation in this order; the two scroll
        // panes also fetch each other while wiring the scroll sync.
        if (shikkoJyokyoPanel == null) {
            shikkoJyokyoPanel = new CPanel();
            // 検索ラベルの追加
            shikkoJyokyoPanel.add(getFindItemLabel());
            // フィルタテキストフィールドの追加
            shikkoJyokyoPanel.add(getFilterTextField());
            // 単位ラベルの追加
            shikkoJyokyoPanel.add(getTaniLabel());
            // 詳細リストテーブルのスクロールペインの追加
            shikkoJyokyoPanel.add(getDetailListTableScrollPane());
            // 合計テーブルのスクロールペインの追加
            shikkoJyokyoPanel.add(getTotalTableScrollPane());
        }
        return shikkoJyokyoPanel;
    }

    /**
     * 「検索」ラベルの取得を行います。
     *
     * @return 「検索」ラベル
     */
    public CItemLabel getFindItemLabel() {
        // Placed at the top left of the tab; its text comes from a message key.
        if (findItemLabel == null) {
            findItemLabel = new CItemLabel();
            findItemLabel.setLocation(new Point(9, 6));
            findItemLabel.setMessage("skkojyor.ilabel.find");
        }
        return findItemLabel;
    }

    /**
     * フィルタテキストフィールドの取得を行います。
     *
     * @return フィルタテキストフィールド
     */
    protected JTextField getFilterTextField() {
        // Besides sizing, this registers the caret listener. Typing or deleting moves the caret,
        // so each edit reaches caretUpdateAction.
        if (filterTextField == null) {
            filterTextField = new CTextField();
            filterTextField.setLocation(new Point(96, 6));
            filterTextField.setSize(new Dimension(240, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 漢字入力モードのON
            filterTextField.setKanjiInputMode(true);
            // キャレットリスナーの追加
            filterTextField.addCaretListener(new CaretListener() {
                @Override
                public void caretUpdate(CaretEvent e) {
                    // Caret events also fire for plain cursor moves that leave the text unchanged;
                    // filterTableAction drops those by comparing the text with inputBuffer.
                    caretUpdateAction(e);
                }
            });
        }
        return filterTextField;
    }

    /**
     * キャレットアップデートアクションです。
     *
     * @param e 更新アクションイベント
     */
    protected void caretUpdateAction(CaretEvent e) {
        // フィルタ処理を非同期で実行
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Deferred with invokeLater, so the filter pass runs on the event thread only
                // after the current event has finished dispatching.
                filterTableAction();
            }
        });
    }

    /**
     * 表フィルタのアクションです。
     */
    protected void filterTableAction() {
        // 入力値を取得
        String newInput = getFilterTextField().getText();
        // Skips the pass when the text equals the last filtered text. This covers caret moves
        // without an edit and the reset done in setDataList.
        if (newInput.equals(getInputBuffer())) {
            // 前回と同じ値の場合は処理しない
            return;
        }
        // 新旧の入力文字数を取得
        int oldlen = getLength(getInputBuffer());
        // getLength treats a null buffer as 0, so the first non-empty input is handled like a
        // longer input.
        int newlen = getLength(newInput);
        // 入力値を保存
        setInputBuffer(newInput);

        // Empty input shows every row again, for example after the last character is deleted.
        if (newlen == 0) {
            // 入力文字列が空の場合は全リスト表示
            initDetailList();
            return;
        }

        // When the text got shorter or kept its length (a replaced character, or "ab" becoming
        // "a"), rows hidden by the old text may match again, so the full list is shown first.
        // filterDetailList then scans the full list in both cases.
        if (oldlen >= newlen) {
            // 新しい文字数が古い文字数以下の場合は全リスト化
            initDetailList();
        }
        // 検索フィルタ処理を実行
        filterDetailList(getInputBuffer());
    }

    /**
     * リストの初期化を行います。
     */
    protected void initDetailList() {
        // リスト表示
        getDetailListTable().setDataList(getAllDetailList());
        // Column widths are reapplied after each data change, using the nine COLSIZE entries for
        // the nine detail columns.
        getDetailListTable().setColumnWidth(COLSIZE);
    }

    /**
     * フィルタリングされた詳細リストの設定を行います。
     *
     * @param inputBuffer フィルタに使われる入力
     */
    protected void filterDetailList(String inputBuffer) {
        // The result holds references to the same TableBean objects as allDetailList, in the same
        // order.
        List<TableBean> filteredList = new ArrayList<SkkoJyorShikkoJyokyoPanel.TableBean>();

        String[] words = inputBuffer.replaceAll("　", " ").split("\\s");

        // The scan always covers the whole kept list, not only the rows currently shown.
        for (TableBean tableBean : getAllDetailList()) {
            if (isMatched(tableBean, words)) {
                filteredList.add(tableBean);
            }
        }
        // An empty result shows an empty table, not the full list.
        getDetailListTable().setDataList(filteredList);
        getDetailListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 検索フィルタに一致するキーワードがテーブルに含まれるかを返します。
     *
     * @param tableBean テーブルビーン
     * @param words 検索ワード
     * @return 検索ワードがテーブルに一致するかどうか（true：一致する／false：しない）
     */
    protected boolean isMatched(TableBean tableBean, String[] words) {
        // Every word must be found in at least one of the eight text columns: words are combined
        // with AND, columns with OR. The detail button column is not searched. For example, the
        // words "10" and "ab" keep a row only if some column contains "10" and some column, the
        // same or another, contains "ab".
        for (String word : words) {
            if (!containsIgnoreCase(tableBean.getMoktkicd(), word) //
                    && !containsIgnoreCase(tableBean.getMoknamC(), word) //
                    && !containsIgnoreCase(tableBean.getYosanyen(), word) //
                    && !containsIgnoreCase(tableBean.getSikkoyen(), word) //
                    && !containsIgnoreCase(tableBean.getZandaka(), word) //
                    && !containsIgnoreCase(tableBean.getSikkorit(), word) //
                    && !containsIgnoreCase(tableBean.getKakteyen(), word) //
                    && !containsIgnoreCase(tableBean.getKaktezan(), word)) {
                // A single word found in none of the columns rejects the row at once, without
                // checking the later words.
                return false;
            }
        }
        // All words matched. With no words, as for a filter of only spaces, every row passes.
        return true;
    }

    /**
     * テーブルに含まれる文字列が大文字、小文字を区別しない一致文字列になっているかを返します。
     *
     * @param text テーブル文字列
     * @param keyword 一致ワード
     * @return 一致するかどうかの真偽値（true：一致／false：不一致）
     */
    protected boolean containsIgnoreCase(String text, String keyword) {
        // 未設定の項目は不一致とする
        if (text == null) {
            // Rows above the display level leave their amount columns null, so only their code and
            // name can match.
            return false;
        }
        // Both sides are lower-cased with the default locale before the substring test, so "AB"
        // finds "ab".
        return text.toLowerCase().contains(keyword.toLowerCase());
    }

    /**
     * 文字列の長さを返します。
     *
     * @param text 文字列
     * @return 文字列の長さ
     */
    protected int getLength(String text) {
        // Null and empty both count as length 0; this matters because inputBuffer starts as null.
        if (StringUtil.isEmpty(text)) {
            return 0;
        }
        return text.length();
    }

    /**
     * 単位ラベルの取得を行います。
     *
     * @return 単位ラベル
     */
    protected CLabel getTaniLabel() {
        // Unit label at the right end of the filter row; its text comes from a message key.
        if (taniLabel == null) {
            taniLabel = new CLabel();
            taniLabel.setSize(new Dimension(65, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taniLabel.setLocation(new Point(852, 6));
            taniLabel.setText(MessageManager.getMessage("skkojyor.ilabel.tani"));
        }
        return taniLabel;
    }

    /**
     * 詳細リストスクロールペインの取得を行います。
     *
     * @return 詳細リストスクロールペイン
     */
    protected CTableScrollPane getDetailListTableScrollPane() {
        if (detailListTableScrollPane == null) {
            // The field is assigned before getTotalTableScrollPane is called below. That getter
            // fetches this pane in turn and finds it non-null, which stops the two getters from
            // creating each other endlessly.
            detailListTableScrollPane = new CTableScrollPane();
            detailListTableScrollPane.setLocation(new Point(9, 33));
            detailListTableScrollPane.setSize(new Dimension(903, 192));
            // テーブルとスクロールバーの表示設定
            detailListTableScrollPane.setViewportView(getDetailListTable());
            // The vertical bar is always shown and the horizontal bar hidden by default;
            // setDataList turns the horizontal bar on only when the total pane is hidden.
            detailListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            detailListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            // 下部水平スクロールバー
            final JScrollBar totalScrollBar = getTotalTableScrollPane().getHorizontalScrollBar();

            // 上部と下部の水平スクロールバーを同期させるリスナーを作成
            detailListTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                // Copies the top bar's position to the bottom bar. The bottom bar's listener
                // copies it back, but setting a scroll bar to its current value fires no further
                // change, so the echo stops there.
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    // 上部が移動したら下部も同じ位置へ
                    totalScrollBar.setValue(e.getValue());
                }
            });
        }
        return detailListTableScrollPane;
    }

    /**
     * 詳細リストテーブルの取得を行います。
     *
     * @return 詳細リストテーブル
     */
    protected CListTable<TableBean> getDetailListTable() {
        // Header dragging and sorting are off and resizing is manual, so the columns keep the
        // fixed order and widths that setTotalTableColumnWidth mirrors.
        if (detailListTable == null) {
            detailListTable = new CListTable<TableBean>();
            detailListTable.getTableHeader().setReorderingAllowed(false);
            detailListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            detailListTable.setSortable(false);
            // 行の高さ
            detailListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // ヘッダーの高さ
            detailListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        }
        return detailListTable;
    }

    /**
     * 詳細リストテーブルの列の初期化を行います。
     */
    protected void initializeDetailListTable() {
        // Starts from clearAll, then adds nine columns in the order COLSIZE assumes. The name
        // column header comes from getBunruiTitle, so findRequest should be set before this runs.
        getDetailListTable().clearAll();
        // 科目コード
        getDetailListTable().addItem("skkojyor.columnhead.moktkicd", MOKTKICD);
        // 科目名称(分類名称)
        getDetailListTable().addItem(getBunruiTitle(), "moknamC");
        // The detail column has no bean property. Its operator builds a button per requested
        // value, and each button carries its row's bean into meisaiButtonAction.
        getDetailListTable().addItem("skkojyor.columnhead.meisai", new DefaultPropertyOperator<TableBean>() {
            @Override
            public Object getProperty(TableBean data) {
                return getMeisaiButton(data);
            }
        });
        // 予算
        getDetailListTable().addItem("skkojyor.columnhead.yosanyen", "yosanyen", SwingConstants.RIGHT);
        // 支出額
        getDetailListTable().addItem("skkojyor.columnhead.sikkoyen", "sikkoyen", SwingConstants.RIGHT);
        // 残高
        getDetailListTable().addItem("skkojyor.columnhead.zandaka", "zandaka", SwingConstants.RIGHT);
        // 支出率
        getDetailListTable().addItem("skkojyor.columnhead.sikkorit", "sikkorit", SwingConstants.RIGHT);
        // 確定額
        getDetailListTable().addItem("skkojyor.columnhead.kakteyen", "kakteyen", SwingConstants.RIGHT);
        // 確定残
        getDetailListTable().addItem("skkojyor.columnhead.kaktezan", "kaktezan", SwingConstants.RIGHT);

        // Puts a listener on each detail column that recomputes every total-table width whenever
        // any detail column's width changes.
        for (int i = 0; i < getDetailListTable().getColumnCount(); i++) {
            getDetailListTable().getColumnModel().getColumn(i).addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    // Only the "width" property counts; other column property changes, such as
                    // "preferredWidth", are ignored.
                    if (evt.getPropertyName().equals("width")) {
                        setTotalTableColumnWidth();
                    }
                }
            });
        }
    }

    /**
     * 集計テーブルのカラム幅を調整する
     */
    protected void setTotalTableColumnWidth() {
        // Total column k gets the width of detail column k+2, except total column 0, which spans
        // detail columns 0 to 2. With COLSIZE that is 80+353+48 = 481 for the title column, then
        // 101 for each of the six amount columns, so the total cells line up under the matching
        // detail cells.
        int width = 0;
        for (int i = 2; i < getDetailListTable().getColumnCount(); i++) {
            width = getDetailListTable().getColumnModel().getColumn(i).getWidth();
            if (i == 2) {
                width += getDetailListTable().getColumnModel().getColumn(i - 2).getWidth();
                width += getDetailListTable().getColumnModel().getColumn(i - 1).getWidth();
            }
            // Needs seven total columns when the detail table has nine, and initializeTotalTable
            // adds exactly seven. Preferred width is used because, with AUTO_RESIZE_OFF, it
            // becomes the column width.
            getTotalTable().getColumnModel().getColumn(i - 2).setPreferredWidth(width);
        }
    }

    /**
     * 集計テーブルスクロールペインの取得を行います。
     *
     * @return 集計テーブルスクロールペイン
     */
    protected CTableScrollPane getTotalTableScrollPane() {
        if (totalTableScrollPane == null) {
            // As with the detail pane, the field is assigned before the other pane's getter is
            // called below, which keeps the mutual lookup finite.
            totalTableScrollPane = new CTableScrollPane();
            // Placed just under the detail pane, whose default height of 192 from y 33 ends at
            // 225.
            totalTableScrollPane.setLocation(new Point(9, 223));
            totalTableScrollPane.setSize(new Dimension(888, 39));
            totalTableScrollPane.setViewportView(getTotalTable());
            // The vertical bar is never shown because the pane holds only the single summary row.
            totalTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

            // 上部水平スクロールバー
            final JScrollBar detailScrollBar = getDetailListTableScrollPane().getHorizontalScrollBar();

            // 上部と下部の水平スクロールバーを同期させるリスナーを作成
            totalTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                // Mirror of the detail pane's listener: the bottom bar's position is copied to the
                // top bar.
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    // 下部が移動したら上部も同じ位置へ
                    detailScrollBar.setValue(e.getValue());
                }
            });
        }
        return totalTableScrollPane;
    }

    /**
     * 集計テーブルの取得を行います。
     *
     * @return 集計テーブル
     */
    protected CListTable<TableBean> getTotalTable() {
        if (totalTable == null) {
            totalTable = new CListTable<TableBean>();
            // The header height is set to zero below, so only the summary row shows; the detail
            // header labels serve both tables.
            totalTable.getTableHeader().setReorderingAllowed(false);
            // ヘッダーの高さ
            totalTable.setTableHeaderHeight(0);
            totalTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            totalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // ソート可否
            totalTable.setSortable(false);
        }
        return totalTable;
    }

    /**
     * 合計テーブルの列の初期化を行います。
     */
    protected void initializeTotalTable() {
        // Seven columns with empty headers, matched one to one with the widths from
        // setTotalTableColumnWidth; the first column shows the total's name, centred.
        getTotalTable().clearAll();
        // タイトル
        getTotalTable().addItem("", "moknamC", SwingConstants.CENTER);
        // 予算
        getTotalTable().addItem("", "yosanyen", SwingConstants.RIGHT);
        // 支出額
        getTotalTable().addItem("", "sikkoyen", SwingConstants.RIGHT);
        // 残高
        getTotalTable().addItem("", "zandaka", SwingConstants.RIGHT);
        // 支出率
        getTotalTable().addItem("", "sikkorit", SwingConstants.RIGHT);
        // 確定額
        getTotalTable().addItem("", "kakteyen", SwingConstants.RIGHT);
        // 確定残
        getTotalTable().addItem("", "kaktezan", SwingConstants.RIGHT);
    }

    /**
     * 受け取ったBeanリストをVoリストに変換して詳細、集計テーブルに設定します。
     *
     * @param resultList Beanのリスト
     * @param beforeresultList 未使用
     * @param ystlvlno 現在の予算階層
     * @param syushiYstlvlno 表示する予算階層
     */
    protected void setDataList(List<SkkoJyorJyokyoResponse> resultList, List<SkkoJyorJyokyoResponse> beforeresultList, int ystlvlno, int syushiYstlvlno) {
        // Voリストの生成
        setAllDetailList(new ArrayList<TableBean>());

        // テキストと内部キーの初期化
        getFilterTextField().setText("");
        // With the field emptied and the buffer set to "", a deferred filter pass queued by
        // setText sees no change and returns, leaving the new full list shown.
        setInputBuffer("");

        // 集計用リスト
        List<SkkoJyorJyokyoResponse> totalList = new ArrayList<SkkoJyorJyokyoResponse>();

        // Every response becomes a detail row in the original order, but only some rows are
        // collected for the total.
        for (int i = 0; i < resultList.size(); i++) {
            getAllDetailList().add(convertFindResponseToTableBean(resultList.get(i), syushiYstlvlno));
            // 指定した予算階層の一つ下の階層を合計対象とする
            if (resultList.get(i).getYstlvlno() - 1 == ystlvlno) {
                totalList.add(resultList.get(i));
            }
        }

        // The table is given allDetailList itself, so until a filter runs, the visible rows and
        // the kept list are the same object.
        getDetailListTable().setDataList(getAllDetailList());
        // 合計のVoの生成
        TableBean totalBean = new TableBean();
        // 合計情報の設定
        setTotalInfo(totalList, totalBean);
        // Beanに合計名称を設定
        totalBean.setMoknamC(MessageManager.getMessage("skkojyor.title.goukei"));

        // 合計テーブルにデータを渡す
        getTotalTable().addData(totalBean);

        // When the current level is at least the display level, the total row shows under a
        // 192-high detail pane (33+192 ends at 225, and the total pane starts at 223). Otherwise
        // the detail pane grows to 228 (ending at 261, near the total pane's end at 262) and takes
        // the hidden total pane's space, with its own horizontal bar.
        if (ystlvlno >= syushiYstlvlno) {
            // 詳細リスト表の縦軸調整
            getDetailListTableScrollPane().setSize(new Dimension(903, 192));
            // 横軸のスクロールを無効化
            getDetailListTableScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            // 合計ペインを表示
            getTotalTableScrollPane().setVisible(true);
        } else {
            // 詳細リスト表の縦軸調整
            getDetailListTableScrollPane().setSize(new Dimension(903, 228));
            // 横軸のスクロールバーを常に表示
            getDetailListTableScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            // 合計ペインを非表示化
            getTotalTableScrollPane().setVisible(false);
        }
        // Widths are reapplied last, after the data and pane sizes are set.
        getDetailListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 受け取ったBeanをVoに設定します。
     *
     * @param data 受け取ったBean
     * @param syushiYstlvlno 表示する予算階層
     * @return Vo
     */
    protected TableBean convertFindResponseToTableBean(SkkoJyorJyokyoResponse data, int syushiYstlvlno) {
        // Code and name are always copied. The six amount strings are set only when the row's
        // level is at least syushiYstlvlno; otherwise they stay null, and the filter cannot match
        // them.
        TableBean tableBean = new TableBean();
        // 科目コード
        tableBean.setMoktkicd(data.getMoktkicd());
        // 科目名
        tableBean.setMoknamC(data.getMoknamC());

        // 科目の予算階層が表示する予算階層以上の場合は詳細項目を設定
        if (data.getYstlvlno() >= syushiYstlvlno) {
            // 予算額
            BigDecimal yosanyen = data.getYosanyen();
            // The budget keeps its minus sign, unlike the amounts below, which swap it for
            // SANKAKU.
            tableBean.setYosanyen(HJNumberUtil.convertToNumberFormatString(yosanyen, true));
            // 支出額
            BigDecimal sikkoyen = data.getKikanSikyen();
            // The spending column shows the period amount (getKikanSikyen), while the balance and
            // the rate below use the cumulative amount (getTogetSikyen).
            tableBean.setSikkoyen(HJNumberUtil.convertToNumberFormatString(sikkoyen, true).replace(MINUS, SANKAKU));
            // 残高
            tableBean.setZandaka(HJNumberUtil.convertToNumberFormatString(yosanyen.subtract(data.getTogetSikyen()), true).replace(MINUS, SANKAKU));
            // 支出率
            BigDecimal sikkorit = BigDecimal.ZERO;
            // Rate is cumulative spending × 100 / budget, rounded half up to one decimal: 12345
            // spent of 50000 gives 1234500 / 50000 = 24.69, shown as "24.7". A budget equal to
            // BigDecimal.ZERO skips the division and gives "0.0".
            if (!yosanyen.equals(BigDecimal.ZERO)) {
                sikkorit = data.getTogetSikyen().multiply(BigDecimal.valueOf(100)).divide(yosanyen, 1, BigDecimal.ROUND_HALF_UP);
            }
            // 文字列に変換
            tableBean.setSikkorit(decimalFormat.format(sikkorit).replace(MINUS, SANKAKU));
            // 確定額
            BigDecimal kakteyen = data.getKikanKakyen();
            // The confirmed amount is the period value. The confirmed balance below subtracts the
            // cumulative confirmed amount from the budget: a budget of 50000 with 20000 confirmed
            // gives 30000.
            tableBean.setKakteyen(HJNumberUtil.convertToNumberFormatString(kakteyen, true).replace(MINUS, SANKAKU));
            // 確定残
            tableBean.setKaktezan(HJNumberUtil.convertToNumberFormatString(yosanyen.subtract(data.getTogetKakyen()), true).replace(MINUS, SANKAKU));
        }

        // The level and the nine per-level codes are copied for every row. meisaiButtonAction
        // passes the level on, and createMocodList reads the codes back by property name.
        tableBean.setYstlvlno(data.getYstlvlno());

        tableBean.setMoktkicd1(data.getMoktkicd1());
        tableBean.setMoktkicd2(data.getMoktkicd2());
        tableBean.setMoktkicd3(data.getMoktkicd3());
        tableBean.setMoktkicd4(data.getMoktkicd4());
        tableBean.setMoktkicd5(data.getMoktkicd5());
        tableBean.setMoktkicd6(data.getMoktkicd6());
        tableBean.setMoktkicd7(data.getMoktkicd7());
        tableBean.setMoktkicd8(data.getMoktkicd8());
        // moktkicd9 is the deepest code. createMocodList reads moktkicd(i+1) for level index i, so
        // level indexes 0 to 8 resolve.
        tableBean.setMoktkicd9(data.getMoktkicd9());

        return tableBean;
    }

    /**
     * Beanで受け取ったデータから合計情報を設定します。
     *
     * @param totalList 集計対象のBeanリスト
     * @param totalBean 合計Bean
     */
    protected void setTotalInfo(List<SkkoJyorJyokyoResponse> totalList, TableBean totalBean) {
        // Each sum starts at zero, so an empty totalList gives zero amounts and, through the
        // zero-budget check, a rate of "0.0".
        BigDecimal yosanyen = BigDecimal.ZERO;
        BigDecimal sikkoyen = BigDecimal.ZERO;
        BigDecimal togetSikyen = BigDecimal.ZERO;
        BigDecimal kakteyen = BigDecimal.ZERO;
        BigDecimal togetKakyen = BigDecimal.ZERO;
        // Sums the raw BigDecimal values from the responses, so the SANKAKU display formatting
        // plays no part in the sums.
        for (SkkoJyorJyokyoResponse data : totalList) {
            // 予算額
            yosanyen = yosanyen.add(data.getYosanyen());
            // 当期支出額
            sikkoyen = sikkoyen.add(data.getKikanSikyen());
            // 当期累計支出
            togetSikyen = togetSikyen.add(data.getTogetSikyen());
            // 当期確定額
            kakteyen = kakteyen.add(data.getKikanKakyen());
            // 当期累計確定額
            togetKakyen = togetKakyen.add(data.getTogetKakyen());
        }

        // 予算額
        totalBean.setYosanyen(HJNumberUtil.convertToNumberFormatString(yosanyen, true));
        // 当期支出額
        totalBean.setSikkoyen(HJNumberUtil.convertToNumberFormatString(sikkoyen, true).replace(MINUS, SANKAKU));
        // 残高
        totalBean.setZandaka(HJNumberUtil.convertToNumberFormatString(yosanyen.subtract(togetSikyen), true).replace(MINUS, SANKAKU));
        // 支出率
        BigDecimal sikkorit = BigDecimal.ZERO;
        // Same rate rule as for a single row, applied to the sums: budgets 30000 and 20000 with
        // cumulative spending 10000 and 2500 give 12500 × 100 / 50000 = 25.0.
        if (!yosanyen.equals(BigDecimal.ZERO)) {
            sikkorit = togetSikyen.multiply(BigDecimal.valueOf(100)).divide(yosanyen, 1, BigDecimal.ROUND_HALF_UP);
        }
        // 文字列に変換
        totalBean.setSikkorit(decimalFormat.format(sikkorit).replace(MINUS, SANKAKU));
        // 当期確定額
        totalBean.setKakteyen(HJNumberUtil.convertToNumberFormatString(kakteyen, true).replace(MINUS, SANKAKU));
        // 確定残
        totalBean.setKaktezan(HJNumberUtil.convertToNumberFormatString(yosanyen.subtract(togetKakyen), true).replace(MINUS, SANKAKU));
    }

    /**
     * Builds the name column header from the level names whose list index is at least
     * findRequest's level, joined with "/": names A, B, C and D with level 2 give "C/D". With no
     * find request, it returns an empty header without calling the service.
     */
    protected String getBunruiTitle() {
        StringBuilder sb = new StringBuilder();
        if (getFindRequest() == null) {
            return "";
        }
        // 予算階層コードリストの取得
        List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(getFindRequest().getKaisyocd(), getFindRequest().getYsntkecd(),
                getFindRequest().getYsnsyocd(), getFindRequest().getKaikenen());
        // 指定階層以降の階層名称を「/」区切りで連結する
        for (int i = 0; i < codeList.size(); i++) {
            if (getFindRequest().getYstlvlno() <= i) {
                if (StringUtil.notEmpty(sb.toString())) {
                    sb.append("/");
                }
                // The separator is added only once the builder already holds text, so no "/" comes
                // before the first name.
                sb.append(codeList.get(i).getCodnamR());
            }
        }
        return sb.toString();
    }

    /**
     * 明細ボタンの取得を行います。
     *
     * @param data Vo。
     * @return 明細ボタン
     */
    protected CButton getMeisaiButton(TableBean data) {

        // A new button is built on each call, so each requested value gets its own button, bound
        // to that row's bean.
        CButton meisaiButton = new CButton();
        meisaiButton.setSize(new Dimension(125, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        meisaiButton.setPreferredSize(new Dimension(125, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The icon path is itself read from a message key and loaded as a class resource.
        meisaiButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("skkojyor.img.cooperativebutton"))));

        meisaiButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The bean captured here is the row the button was built for.
                meisaiButtonAction(data);
            }
        });

        return meisaiButton;
    }

    /**
     * 明細ボタンのアクションです。
     *
     * @param data 選択行データ
     */
    protected void meisaiButtonAction(TableBean data) {
        // Builds two requests. skkoMeisaiRequest is a property copy of findRequest with the code
        // list added, and goes to the dialog. shikkoMeisaiRequest is filled field by field and
        // drives the service query.
        FindSkkoMeisaiRequest skkoMeisaiRequest = new FindSkkoMeisaiRequest();
        // skkoMeisaiRequestに画面入力情報を設定
        PropertyUtil.copyProperty(skkoMeisaiRequest, getFindRequest());
        // createMocodList reads the table's selected row, not the data argument.
        skkoMeisaiRequest.setMocodList(createMocodList(skkoMeisaiRequest));

        FindShikkoMeisaiRequest shikkoMeisaiRequest = new FindShikkoMeisaiRequest();
        shikkoMeisaiRequest.setKaisyocd(getFindRequest().getKaisyocd());
        shikkoMeisaiRequest.setYsntkecd(getFindRequest().getYsntkecd());
        shikkoMeisaiRequest.setKaikenen(getFindRequest().getKaikenen());
        shikkoMeisaiRequest.setSkmnthknFrom(getFindRequest().getSkmnthknFrom());
        shikkoMeisaiRequest.setSkmnthknTo(getFindRequest().getSkmnthknTo());
        shikkoMeisaiRequest.setYsnsyocd(getFindRequest().getYsnsyocd());
        shikkoMeisaiRequest.setYosnkgkn(getFindRequest().getYosnkgkn());
        shikkoMeisaiRequest.setMocodList(createMocodList(skkoMeisaiRequest));
        // The clicked row's level is sent as the break level.
        shikkoMeisaiRequest.setBreakYstlvlno(data.getYstlvlno());
        shikkoMeisaiRequest.setSyushikn(getFindRequest().getSyushikn());
        shikkoMeisaiRequest.setKyosyoid(getFindRequest().getKyosyoid());
        shikkoMeisaiRequest.setYakuwacdList(getFindRequest().getYakuwacdList());
        shikkoMeisaiRequest.setBskgnflgOnMokknrcdList(getFindRequest().getBskgnflgOnMokknrcdList());
        shikkoMeisaiRequest.setKykgnflgOnMokknrcdList(getFindRequest().getKykgnflgOnMokknrcdList());
        shikkoMeisaiRequest.setNotFreeMokknrcdList(getFindRequest().getNotFreeMokknrcdList());

        // 選択した行で、各階層の科目CDリストを作成して執行合計額の内訳を検索
        List<FindShikkoMeisaiResponse> shikkoMeisaiList = getYsnskComAppService().findSkkoMeisaiList(shikkoMeisaiRequest);

        // 画面起動
        Map<String, Object> request = new HashMap<String, Object>();
        // 支出明細を開くのに必要の情報を渡す
        request.put("skkoMeisaiRequest", skkoMeisaiRequest);
        // The dialog receives both the request and the query result under these keys.
        request.put("shikkoMeisaiList", shikkoMeisaiList);
        // 支出明細ダイアログを表示
        FunctionUtil.showFunctionDialog("SkkoMeirCF", request, FunctionUtil.getParent(this));

    }

    /**
     * 支出明細画面で使用する[モブンID・科目コード]のリストを作成します。
     *
     * @param request 支出明細と繋がる画面のリクエスト
     *
     * @return [モブンID・科目コード]リスト
     */
    public List<FindMobunIdMocod> createMocodList(FindSkkoMeisaiRequest request) {
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();

        // 設定済みのリスト
        if (request.getMocodList() == null) {
            // A null list is replaced on the request object itself, not only in the local copy.
            request.setMocodList(new ArrayList<FindMobunIdMocod>());
        }

        // The existing entries come first in the result.
        mocodList.addAll(request.getMocodList());

        // 画面の全行
        List<TableBean> beanList = getDetailListTable().getDataList();
        // 選択した行
        int row = getDetailListTable().getSelectedRow();
        // 現在の階層
        int current = beanList.get(row).getYstlvlno();

        // Adds one entry per level, from the number of entries already in the request up to, but
        // not including, the selected row's level. With two existing entries and a row at level 4,
        // indexes 2 and 3 add mokknrcds[2] with moktkicd3 and mokknrcds[3] with moktkicd4. If the
        // request already covers that level, nothing is added.
        List<FindMobunIdMocod> addMocdList = new ArrayList<FindMobunIdMocod>();
        for (int i = request.getMocodListSize(); i < current; i++) {
            FindMobunIdMocod mocod = new FindMobunIdMocod();
            TableBean bean = beanList.get(row);
            // 科目管理コード
            mocod.setMokknrcd(request.getMokknrcds()[i]);
            // 科目コード
            mocod.setMoktkicd((String) PropertyUtil.getProperty(bean, "moktkicd" + String.valueOf(i + 1), String.class));

            addMocdList.add(mocod);
        }

        // The new entries follow the existing ones, in level order.
        mocodList.addAll(addMocdList);

        return mocodList;
    }

    public SkkoJyorFindRequest getFindRequest() {
        return findRequest;
    }

    /**
     * Stores the criteria by reference, so later changes to the passed object are seen by
     * getBunruiTitle and by the detail button.
     */
    public void setFindRequest(SkkoJyorFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    protected List<TableBean> getAllDetailList() {
        return allDetailList;
    }

    /**
     * setDataList calls this with a new empty list before filling it, so rows from the previous
     * load are not kept.
     */
    protected void setAllDetailList(List<TableBean> allDetailList) {
        this.allDetailList = allDetailList;
    }

    protected String getInputBuffer() {
        return inputBuffer;
    }

    protected void setInputBuffer(String inputBuffer) {
        this.inputBuffer = inputBuffer;
    }

    /**
     * 予算執行共通サービスを取得します。
     *
     * @return 予算執行共通サービスインタフェース
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Looks the service up in the registry on each call rather than holding a reference.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 執行状況ペインのテーブル表示を行うためのBeanクラスです。
     *
     */
    public static class TableBean {

        /**
         * 科目コード
         */
        private String moktkicd;

        /**
         * 科目名称
         */
        private String moknamC;

        /**
         * 予算額
         */
        private String yosanyen;

        /**
         * 支出額
         */
        private String sikkoyen;

        /**
         * 残高額
         */
        private String zandaka;

        /**
         * 支出率
         */
        private String sikkorit;

        /**
         * 確定額
         */
        private String kakteyen;

        /**
         * 確定額残高
         */
        private String kaktezan;

        /**
         * 科目予算階層
         */
        private Integer ystlvlno;

        /**
         * 科目(予算階層1)
         */
        private String moktkicd1;

        /**
         * 科目(予算階層2)
         */
        private String moktkicd2;

        /**
         * 科目(予算階層3)
         */
        private String moktkicd3;

        /**
         * 科目(予算階層4)
         */
        private String moktkicd4;

        /**
         * 科目(予算階層5)
         */
        private String moktkicd5;

        /**
         * 科目(予算階層6)
         */
        private String moktkicd6;

        /**
         * 科目(予算階層7)
         */
        private String moktkicd7;

        /**
         * 科目(予算階層8)
         */
        private String moktkicd8;

        /**
         * 科目(予算階層9)
         */
        private String moktkicd9;

        /**
         * @see moktkicd
         * @return moktkicd
         */
        public String getMoktkicd() {
            // The code is the first column isMatched checks.
            return moktkicd;
        }

        /**
         * @see moktkicd
         * @param moktkicd セットする moktkicd
         */
        public void setMoktkicd(String moktkicd) {
            this.moktkicd = moktkicd;
        }

        /**
         * @see moknamC
         * @return moknamC
         */
        public String getMoknamC() {
            // For the total row, this holds the total label message rather than a subject name.
            return moknamC;
        }

        /**
         * @see moknamC
         * @param moknamC セットする moknamC
         */
        public void setMoknamC(String moknamC) {
            this.moknamC = moknamC;
        }

        /**
         * @see yosanyen
         * @return yosanyen
         */
        public String getYosanyen() {
            // Formatted budget, or null for rows above the display level.
            return yosanyen;
        }

        /**
         * @see yosanyen
         * @param yosanyen セットする yosanyen
         */
        public void setYosanyen(String yosanyen) {
            this.yosanyen = yosanyen;
        }

        /**
         * @see sikkoyen
         * @return sikkoyen
         */
        public String getSikkoyen() {
            return sikkoyen;
        }

        /**
         * @see sikkoyen
         * @param sikkoyen セットする sikkoyen
         */
        public void setSikkoyen(String sikkoyen) {
            this.sikkoyen = sikkoyen;
        }

        /**
         * @see zandaka
         * @return zandaka
         */
        public String getZandaka() {
            return zandaka;
        }

        /**
         * @see zandaka
         * @param zandaka セットする zandaka
         */
        public void setZandaka(String zandaka) {
            this.zandaka = zandaka;
        }

        /**
         * @see sikkorit
         * @return sikkorit
         */
        public String getSikkorit() {
            // Rate string such as "24.7" or "▲5.0".
            return sikkorit;
        }

        /**
         * @see sikkorit
         * @param sikkorit セットする sikkorit
         */
        public void setSikkorit(String sikkorit) {
            this.sikkorit = sikkorit;
        }

        /**
         * @see kakteyen
         * @return kakteyen
         */
        public String getKakteyen() {
            return kakteyen;
        }

        /**
         * @see kakteyen
         * @param kakteyen セットする kakteyen
         */
        public void setKakteyen(String kakteyen) {
            this.kakteyen = kakteyen;
        }

        /**
         * @see kaktezan
         * @return kaktezan
         */
        public String getKaktezan() {
            return kaktezan;
        }

        /**
         * @see kaktezan
         * @param kaktezan セットする kaktezan
         */
        public void setKaktezan(String kaktezan) {
            this.kaktezan = kaktezan;
        }

        /**
         * @see ystlvlno
         * @return ystlvlno
         */
        public Integer getYstlvlno() {
            // Boxed level; createMocodList unboxes it into an int.
            return ystlvlno;
        }

        /**
         * @see ystlvlno
         * @param ystlvlno セットする ystlvlno
         */
        public void setYstlvlno(Integer ystlvlno) {
            this.ystlvlno = ystlvlno;
        }

        /**
         * @see moktkicd1
         * @return moktkicd1
         */
        public String getMoktkicd1() {
            // Read by name as "moktkicd1" in createMocodList, for level index 0.
            return moktkicd1;
        }

        /**
         * @see moktkicd1
         * @param moktkicd1 セットする moktkicd1
         */
        public void setMoktkicd1(String moktkicd1) {
            this.moktkicd1 = moktkicd1;
        }

        /**
         * @see moktkicd2
         * @return moktkicd2
         */
        public String getMoktkicd2() {
            return moktkicd2;
        }

        /**
         * @see moktkicd2
         * @param moktkicd2 セットする moktkicd2
         */
        public void setMoktkicd2(String moktkicd2) {
            this.moktkicd2 = moktkicd2;
        }

        /**
         * @see moktkicd3
         * @return moktkicd3
         */
        public String getMoktkicd3() {
            return moktkicd3;
        }

        /**
         * @see moktkicd3
         * @param moktkicd3 セットする moktkicd3
         */
        public void setMoktkicd3(String moktkicd3) {
            this.moktkicd3 = moktkicd3;
        }

        /**
         * @see moktkicd4
         * @return moktkicd4
         */
        public String getMoktkicd4() {
            return moktkicd4;
        }

        /**
         * @see moktkicd4
         * @param moktkicd4 セットする moktkicd4
         */
        public void setMoktkicd4(String moktkicd4) {
            this.moktkicd4 = moktkicd4;
        }

        /**
         * @see moktkicd5
         * @return moktkicd5
         */
        public String getMoktkicd5() {
            return moktkicd5;
        }

        /**
         * @see moktkicd5
         * @param moktkicd5 セットする moktkicd5
         */
        public void setMoktkicd5(String moktkicd5) {
            this.moktkicd5 = moktkicd5;
        }

        /**
         * @see moktkicd6
         * @return moktkicd6
         */
        public String getMoktkicd6() {
            return moktkicd6;
        }

        /**
         * @see moktkicd6
         * @param moktkicd6 セットする moktkicd6
         */
        public void setMoktkicd6(String moktkicd6) {
            this.moktkicd6 = moktkicd6;
        }

        /**
         * @see moktkicd7
         * @return moktkicd7
         */
        public String getMoktkicd7() {
            return moktkicd7;
        }

        /**
         * @see moktkicd7
         * @param moktkicd7 セットする moktkicd7
         */
        public void setMoktkicd7(String moktkicd7) {
            this.moktkicd7 = moktkicd7;
        }

        /**
         * @see moktkicd8
         * @return moktkicd8
         */
        public String getMoktkicd8() {
            return moktkicd8;
        }

        /**
         * @see moktkicd8
         * @param moktkicd8 セットする moktkicd8
         */
        public void setMoktkicd8(String moktkicd8) {
            this.moktkicd8 = moktkicd8;
        }

        /**
         * @see moktkicd9
         * @return moktkicd9
         */
        public String getMoktkicd9() {
            // Read by name as "moktkicd9" for level index 8, the deepest index createMocodList can
            // resolve.
            return moktkicd9;
        }

        /**
         * @see moktkicd9
         * @param moktkicd9 セットする moktkicd9
         */
        public void setMoktkicd9(String moktkicd9) {
            this.moktkicd9 = moktkicd9;
        }

    }
}
