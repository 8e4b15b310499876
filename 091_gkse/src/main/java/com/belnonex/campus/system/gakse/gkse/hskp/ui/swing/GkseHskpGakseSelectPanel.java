/*
 * Shows graduate search results in a table whose first column holds one checkbox per row, with
 * buttons that check or uncheck every row. mappingToRequest writes the IDs of checked rows into
 * the request's gakseIdList property, and mappingSelectedGakseIdList does the reverse, setting
 * check marks from a list of IDs. Each component is built once, on first call to its getter, and
 * cached in its field. The table must be given its columns before initTable runs, because
 * initTable sets a width for each of the six columns.
 */
package com.belnonex.campus.system.gakse.gkse.hskp.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 卒業生一覧（学籍簿発行）【表示】学生選択画面パネル.
 * 
 */
public class GkseHskpGakseSelectPanel extends CPanel implements StateVerifiable, RequestMapper {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1848115990844868635L;

    /** 卒業生エリア(一覧表示)列幅. */
    private static final int[] HISEIKI_COL_SIZE = {22, 110, 87, 350, 220, 150 };

    /** 卒業生エリア(一覧表示)対象列. */
    private static final int HISEIKI_COL_TARGET = 0;

    /** 卒業生一覧パネル. */
    private CTableScrollPane hiseikiListScrollPane;

    /** 卒業生一覧ヘッダーパネル. */
    private CPanel hiseikiListHeaderPanel;

    /** 検索結果件数ラベル. */
    private CLabel resultCountLabel;

    /** 卒業生一覧. */
    private CListTable<GkseHskpFindResponse> hiseikiListTable;

    /** 全選択ボタン. */
    private CButton allSelectButton;

    /** 全解除ボタン. */
    private CButton allCancelButton;

    /**
     * コンストラクタ.
     */
    public GkseHskpGakseSelectPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        setBevelBorder(true);
        add(getHiseikiListHeaderPanel(), null);
        add(getHiseikiListScrollPane(), null);
        add(getAllSelectButton(), null);
        add(getAllCancelButton(), null);

        // Starts the count label at zero before any search has filled the table.
        setResultCount(0);

        // Empties the table and reapplies the six preferred column widths from HISEIKI_COL_SIZE.
        initTable();
    }

    /**
     * 卒業生一覧ヘッダーパネルを取得します.
     * 
     * @return 卒業生一覧ヘッダーパネル
     */
    protected CPanel getHiseikiListHeaderPanel() {
        // Built lazily: the first call creates and lays out the panel, and later calls return the
        // cached one.
        if (hiseikiListHeaderPanel == null) {
            hiseikiListHeaderPanel = new CPanel();
            hiseikiListHeaderPanel.setLocation(new Point(9, 6));
            hiseikiListHeaderPanel.setSize(new Dimension(463, 24));
            hiseikiListHeaderPanel.setPreferredSize(new Dimension(463, 24));
            hiseikiListHeaderPanel.add(getResultCountLabel(), null);
        }
        return hiseikiListHeaderPanel;
    }

    /**
     * 検索結果件数ラベルを取得します.
     * 
     * @return 検索結果件数ラベル
     */
    protected CLabel getResultCountLabel() {
        if (resultCountLabel == null) {
            resultCountLabel = new CLabel();
            resultCountLabel.setLocation(new Point(5, 5));
            resultCountLabel.setSize(new Dimension(107, 16));
        }
        return resultCountLabel;
    }

    /**
     * 卒業生一覧スクロールを取得します.
     * 
     * @return 卒業生一覧スクロール
     */
    protected CTableScrollPane getHiseikiListScrollPane() {
        if (hiseikiListScrollPane == null) {
            hiseikiListScrollPane = new CTableScrollPane();
            hiseikiListScrollPane.setLocation(new Point(6, 33));
            hiseikiListScrollPane.setSize(new Dimension(933, 469));
            // Calling getHiseikiListTable here creates the table, with its columns, if it does not
            // exist yet.
            hiseikiListScrollPane.setViewportView(getHiseikiListTable());
        }
        return hiseikiListScrollPane;
    }

    /**
     * 卒業生一覧を取得します.
     * 
     * @return 卒業生一覧
     */
    protected CListTable<GkseHskpFindResponse> getHiseikiListTable() {
        if (hiseikiListTable == null) {
            hiseikiListTable = new CListTable<>();
            hiseikiListTable.setSize(new Dimension(668, 90));
            hiseikiListTable.setEnabled(true);
            hiseikiListTable.setRequestFocusEnabled(true);
            hiseikiListTable.setOpaque(true);
            hiseikiListTable.setColumnSelectionAllowed(false);
            // Row highlighting is single-row; choosing several students is done with the checkbox
            // column instead.
            hiseikiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            hiseikiListTable.setShowGrid(true);
            hiseikiListTable.setShowHorizontalLines(true);
            hiseikiListTable.setShowVerticalLines(true);
            hiseikiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            hiseikiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            hiseikiListTable.setAutoResizeColumnWidth(false);
            hiseikiListTable.setMinimumSize(new Dimension(668, 90));
            hiseikiListTable.setSortable(false);
            hiseikiListTable.getTableHeader().setReorderingAllowed(false);

            // Column 0, with an empty header, is the checkbox column that HISEIKI_COL_TARGET and
            // getSelectCheckBox read; createCheckBox is asked for one checkbox per row index.
            hiseikiListTable.addItem("", new SelectCheckBoxOperator<GkseHskpFindResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    return createTargetCheckBox();
                }
            });
            // The remaining columns bind to GkseHskpFindResponse properties by name; the admission
            // date is shown in the Christian era, and the student type code is shown through the
            // KubunGakse code category.
            hiseikiListTable.addDateItem("gksehskp.tabletitle.nyugkdy", "nyugkDy", DateUtil.EraType.CHRISTIAN_ERA);
            hiseikiListTable.addItem("gksehskp.tabletitle.gaksekno", "gaksekno");
            hiseikiListTable.addItem("gksehskp.tabletitle.syomeic", "syomeiC");
            hiseikiListTable.addItem("gksehskp.tabletitle.szknam", "szknamR");
            hiseikiListTable.addCodeItem("gksehskp.tabletitle.gaksyucd", "gaksyucd", KubunGakse.CODE_GAKSEISYUBETSU);

            // Runs only after all six columns exist, since initTable calls getColumn(0) to
            // getColumn(5). The inner call to getHiseikiListTable returns the field assigned
            // above, so it does not recurse.
            initTable();
        }
        return hiseikiListTable;
    }

    /**
     * 対象チェックボックスを作成します.
     * 
     * @return 対象チェックボックス
     */
    protected CCheckBox createTargetCheckBox() {
        CCheckBox checkBox = new CCheckBox();
        checkBox.setSize(new Dimension(29, 21));
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        return checkBox;
    }

    /**
     * 全選択ボタンを取得します.
     * 
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(9, 510));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateAllCheckBox(true);
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全解除ボタンを取得します.
     * 
     * @return 全解除ボタン
     */
    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setLocation(new Point(123, 510));
            allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allCancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateAllCheckBox(false);
                }
            });
        }
        return allCancelButton;
    }

    /**
     * チェックボックスの状態を変更します.<br>
     * 引数のtrue/falseにより、チェック状態を変更します。
     * 
     * @param check true:チェック状態 false:非チェック状態
     */
    protected void changeStateAllCheckBox(boolean check) {
        // Visits every row; with no rows the loop does nothing and only the repaint happens.
        int rowCount = getHiseikiListTable().getRowCount();
        for (int i = 0; i < rowCount; i++) {
            CCheckBox checkBox = (CCheckBox) getSelectCheckBox(i);
            checkBox.setSelected(check);
        }

        // Repaints so the table shows the changed check states.
        getHiseikiListTable().repaint();
    }

    /**
     * テーブルの初期化処理を行います.
     */
    protected void initTable() {
        // Clears the table and sets a null data list, leaving no rows.
        getHiseikiListTable().clear();
        getHiseikiListTable().setDataList(null);

        // Applies widths by column index: for example, column 3 (name) gets 350 and column 4
        // (affiliation) gets 220. The table needs at least as many columns as the array has
        // entries.
        for (int i = 0; i < HISEIKI_COL_SIZE.length; i++) {
            getHiseikiListTable().getColumnModel().getColumn(i).setPreferredWidth(HISEIKI_COL_SIZE[i]);
        }
    }

    /**
     * 卒業生一覧に対して、プロパティの値をマッピングします.
     * 
     * @param hiseikiList プロパティの値
     */
    protected void mappingListTable(List<GkseHskpFindResponse> hiseikiList) {
        // Resets the table before loading the new rows. The count label is not touched here;
        // setResultCount updates it separately.
        initTable();
        getHiseikiListTable().setDataList(hiseikiList);
        getHiseikiListTable().repaint();
    }

    /**
     * 検索件数を設定します.
     * 
     * @param count 検索件数
     */
    protected void setResultCount(int count) {
        // The count is passed as the single message parameter of the resultcount label text.
        Object[] messageParams = new Object[] {count };
        getResultCountLabel().setMessageWithParams("gksehskp.label.resultcount", messageParams);
    }

    /**
     * <ol>
     * <li>入力値を初期化します. 
     * <li>テーブルを初期化します. 
     * <li>検索件数の表示を初期化します.
     * </ol>
     * 
     * @see StateVerifiable#clear()
     */
    @Override
    public void clear() {
        // The parent clears its own state first, then the table is emptied and the count is reset
        // to zero.
        super.clear();
        initTable();
        setResultCount(0);
    }

    /**
     * バリデートを行います.
     * 
     * @param messageViewer メッセージを表示する対象
     * @return OKのみtrue、それ以外はfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Passes verification on to each child component.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 学生の選択状態に応じて印刷対象をリクエストに設定します.
     * 
     * @param request リクエストクラス
     * @return リクエストクラス
     * @see RequestMapper#mappingToRequest(Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the IDs by property name, so the request type must expose a gakseIdList property,
        // as GkseHskpRequest does. The value is never null; it is empty when nothing is checked.
        PropertyUtil.setProperty(request, "gakseIdList", getPrintTargetList());
        return request;
    }

    /**
     * 印刷対象リストの取得をします.
     * 
     * @return チェック済みリスト
     */
    protected List<Integer> getPrintTargetList() {
        // Collects IDs in row order from checked rows only; for example, if rows 0 and 2 are
        // checked and hold IDs 10 and 30, the result is [10, 30].
        List<Integer> printTargetList = new ArrayList<>();

        for (int i = 0; i < getHiseikiListTable().getRowCount(); i++) {
            if (getSelectCheckBox(i).isSelected()) {
                printTargetList.add(getHiseikiListTable().getData(i).getGakseId());
            }
        }

        return printTargetList;
    }

    /**
     * 選択された学生IDリストを設定します.
     * 
     * @param gakseIdList 選択された学生IDリスト
     */
    protected void mappingSelectedGakseIdList(List<Integer> gakseIdList) {
        // Every row is set, not just checked ones: rows whose ID is missing from the list become
        // unchecked. For example, rows with IDs 10, 20 and 30 and a list of [20] leave only the
        // second row checked. The list must not be null; GkseHskpRequest's ID lists meet that
        // rule.
        for (int i = 0; i < getHiseikiListTable().getRowCount(); i++) {
            GkseHskpFindResponse data = getHiseikiListTable().getData(i);
            Integer gakseId = data.getGakseId();
            // 選択された学生であればチェックを付ける
            getSelectCheckBox(i).setSelected(gakseIdList.contains(gakseId));
        }
        getHiseikiListTable().repaint();
    }

    /**
     * 卒業生リストの指定のセルにあるチェックボックスを返します.
     * 
     * @param rowIndex rowIndex
     * @return チェックボックス
     */
    protected CCheckBox getSelectCheckBox(int rowIndex) {
        // The value in column 0 is the checkbox object itself, so it is cast and returned for
        // reading or changing its state.
        return (CCheckBox) getHiseikiListTable().getValueAt(rowIndex, HISEIKI_COL_TARGET);
    }
}
