/*
 * Template panel that shows a sortable, single-selection CListTable inside a scroll pane. Both
 * components are created lazily and placed by resize, which reruns whenever the size or title
 * changes. Selection clicks go through one chained listener that callers extend, and through which
 * other ResponseMappers can be fed. An optional row header JList is built from a caller-supplied
 * renderer, and a RowHeaderModel keeps it in step with the table. replaceDataList clears
 * everything, loads the new rows and rebuilds that header with the last renderer.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util;

import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainCListSelectedListener;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainCallPriority;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * JikanS共通のテーブル一覧TemplateClass
 *
 * @param <E> 表示するModel
 */
public abstract class TemplateTablePanel<E> extends CPanel implements ResponseMapper {

    /**
     * ロガー
     */
    protected static final Logger logger = Logger.getLogger(TemplateTablePanel.class);

    private static final long serialVersionUID = 3706786969227709050L;

    /**
     * With no title, the scroll pane sits at the origin, and resize gives it the whole panel size
     * because x and y are 0.
     */
    private static final Point NO_TITLELETTER_LOCATION = new Point(0, 0);

    /**
     * With a title, the scroll pane is inset below the title text; resize also keeps a 9-pixel
     * margin on the right and bottom.
     */
    private static final Point TITLELETTER_LOCATION = new Point(9, 20);

    /**
     * 最後に受け取ったMapping元オブジェクト
     */
    private final Map<Class, Object> lastMappingObject = new FIFOMap();

    /**
     * 一覧選択のイベントを拾う。
     */
    private ChainCListSelectedListener chainCListSelectedListener = null;

    /**
     * 一覧のスクロールPanel
     */
    private CTableScrollPane cTableScrollPane = null;

    /**
     * 一覧Panel
     */
    private CListTable<E> cListTable = null;

    /**
     * Remembers the renderer from setRowHeaderRenderer so that replaceDataList can rebuild the row
     * header after clear removes it; null until a renderer is set.
     */
    private ListCellRenderer lastCellRenderer = null;

    /**
     * インスタンスを構築します。
     */
    public TemplateTablePanel() {
        super();
        initialize();
    }

    /**
     * 初期化後、部品の配置します。
     */
    private void initialize() {
        // The scroll pane, and through it the table, is created here on first access; resize then
        // gives it its initial bounds.
        add(getCTableScrollPane(), null);
        resize();
    }

    /**
     * テーブル一覧のスクロールコンポーネントを返します。
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getCTableScrollPane() {
        // Created only once, so the table is set as the viewport view only once.
        if (cTableScrollPane == null) {
            cTableScrollPane = new CTableScrollPane();
            cTableScrollPane.setDoubleBuffered(true);
            cTableScrollPane.setViewportView(getCListTable());
        }
        return cTableScrollPane;
    }

    /**
     * 一覧データのコンポーネントを返します。
     *
     * @return CListTable
     */
    protected final CListTable<E> getCListTable() {
        // All table settings and the selection listener are applied only on first creation, so the
        // chained listener is registered with the table exactly once.
        if (cListTable == null) {
            cListTable = new CListTable<E>();
            cListTable.setAutoResizeColumnWidth(true);
            cListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            cListTable.setColumnSelectionAllowed(false);
            cListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            cListTable.setOpaque(true);
            cListTable.setRequestFocusEnabled(true);
            cListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            cListTable.setShowGrid(true);
            cListTable.setSortable(true);
            cListTable.setUseStripe(true);
            cListTable.setDoubleBuffered(true);
            // 「一覧選択イベント」のリスナーをセットします。
            cListTable.addListClickListener(getChainCListSelectedListener());
        }
        return cListTable;
    }
    // [イベントリスナー]
    /*
     * (非 Javadoc)
     * @see java.awt.Component#setSize(java.awt.Dimension)
     */
    @Override
    public void setSize(Dimension d) {
        // Every size change, through either overload, recomputes the scroll pane bounds.
        super.setSize(d);
        resize();
    }

    /*
     * (非 Javadoc)
     * @see java.awt.Component#setSize(int, int)
     */
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        resize();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#setTitleLetter(java.lang.String)
     */
    @Override
    public void setTitleLetter(String titleLetter) {
        // Setting or clearing the title moves the scroll pane between the two fixed locations.
        super.setTitleLetter(titleLetter);
        resize();
    }

    /**
     * コンポーネントの配置を修正する。
     */
    private void resize() {
        // テーブル
        if (StringUtil.isEmpty(getTitleLetter())) {
            getCTableScrollPane().setLocation(NO_TITLELETTER_LOCATION);
        } else {
            getCTableScrollPane().setLocation(TITLELETTER_LOCATION);
        }
        // Example: for a 400x300 panel with a title, the location is (9,20), the width is
        // 400-9-9=382 and the height is 300-20-9=271; without a title the size is 400x300.
        int x = getCTableScrollPane().getX();
        int y = getCTableScrollPane().getY();
        int width = x == 0 ? getWidth() : getWidth() - x - 9;
        int height = y == 0 ? getHeight() : getHeight() - y - 9;
        getCTableScrollPane().setSize(new Dimension(width, height));
    }

    // [リスナー]
    private ChainCListSelectedListener getChainCListSelectedListener() {
        // One chain instance collects all selection listeners that are added through either
        // addListSelectionListener overload.
        if (chainCListSelectedListener == null) {
            chainCListSelectedListener = new ChainCListSelectedListener();
        }
        return chainCListSelectedListener;
    }

    /**
     * 「一覧選択イベントのリスナー」を追加します。
     *
     * @param listener リスナー
     */
    public void addListSelectionListener(CListSelectedListener listener) {
        Assert.notNull(listener);
        getChainCListSelectedListener().add(listener);
    }

    /**
     * 「一覧選択イベントのリスナー」を追加します。
     *
     * @param priority 自分の優先順位
     * @param listener リスナー
     */
    public void addListSelectionListener(ChainCallPriority priority, CListSelectedListener listener) {
        Assert.notNull(listener);
        // The priority decides where this listener sits in the chain relative to the others.
        getChainCListSelectedListener().add(priority, listener);
    }

    public void clearSelection() {
        getCListTable().clearSelection();
    }

    @Override
    public void clear() {
        super.clear();
        // The row header is removed before the table is cleared so that its RowHeaderModel stops
        // listening to the table model; the table is then emptied, hidden and, with the scroll
        // pane, disabled.
        removeRowHeader();
        getCListTable().clearSelection();
        getCListTable().clear();
        getCListTable().setVisible(false);
        // 初期はFalse
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redirected so that enabling the panel also enables or disables the scroll pane.
        setEnabledAllComponents(enabled);
    }

    @Override
    public void setEnabledAllComponents(boolean enabled) {
        getCTableScrollPane().setEnabled(enabled);
        super.setEnabled(enabled);
    }

    private void removeRowHeader() {
        // 一覧の行見出しを削除
        JViewport jViewport = getCTableScrollPane().getRowHeader();
        // The listener is detached only when the header view is a JList backed by a
        // RowHeaderModel; the header view is then set to null in every case.
        if (jViewport != null) {
            Component component = jViewport.getView();
            if (component instanceof JList) {
                ListModel listModel = ((JList)component).getModel();
                if (listModel instanceof TemplateTablePanel.RowHeaderModel) {
                    TableModel tableModel = getCListTable().getModel();
                    if (tableModel != null) {
                        tableModel.removeTableModelListener((RowHeaderModel)listModel);
                    }
                }
            }
        }
        getCTableScrollPane().setRowHeaderView(null);
    }

    /**
     * 一覧の行見出しを追加します。
     *
     * @param cellRenderer レンダラ
     */
    public void setRowHeaderRenderer(ListCellRenderer cellRenderer) {
        Assert.notNull(cellRenderer);
        // A previous header is torn down first, so at most one RowHeaderModel listens to the table
        // model at a time.
        if (lastCellRenderer != null) {
            // 一覧の行見出し追加済みは行見出しを削除
            removeRowHeader();
        }
        lastCellRenderer = cellRenderer;
        // 行見出しを作成
        JList jList = new JList();
        jList.setDoubleBuffered(true);
        jList.setOpaque(true);
        // The list borrows the table header's border, colors and font so that the row header looks
        // like the column header.
        jList.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        // レンダラに設定する下地のテーブルヘッダ
        JTableHeader header = getCListTable().getTableHeader();
        jList.setForeground(header.getForeground());
        jList.setBackground(header.getBackground());
        jList.setFont(header.getFont());
        // モデル
        RowHeaderModel rowHeaderModel = new RowHeaderModel();
        jList.setModel(rowHeaderModel);
        // モデルにテーブルモデルの変更を通知するようにリスナを登録
        getCListTable().getModel().addTableModelListener(rowHeaderModel);
        // 外部で作成したレンダラをセット
        jList.setCellRenderer(cellRenderer);
        // 行見出しを設定
        getCTableScrollPane().setRowHeaderView(jList);
    }

    /**
     * Holds no data of its own; its size and elements are read live from the enclosing panel's
     * table, so it only has to forward change events to the JList.
     */
    class RowHeaderModel extends AbstractListModel implements TableModelListener {

        private static final long serialVersionUID = 5301577148776955621L;

        @Override
        public void tableChanged(TableModelEvent e) {
            if (e != null) {
                // テーブルモデルの変更通知を受け取ったらJListに変更を通知
                fireContentsChanged(this, e.getFirstRow(), e.getLastRow());
            }
        }

        public void fireAllContentsChanged() {
            fireContentsChanged(this, 0, getSize());
        }

        @Override
        public Object getElementAt(int index) {
            // 表示順の行に対応するデータを返す
            return 0 <= index && index < getSize()
                    ? getCListTable().getData(getCListTable().modelIndex(index))
                    : null;
        }

        @Override
        public int getSize() {
            // 行見出しのJListの数はテーブルの行数と常に等しい
            return getCListTable().getRowCount();
        }
    }

    /**
     * Chain of Responsibilityに対応したMapping関数です。
     *
     * @param mapper 次の処理を行うClass
     */
    public void addChainResponseMapping(final ResponseMapper mapper) {
        // The panel may not chain to itself.
        Assert.notNull(mapper);
        Assert.isFalse(this == mapper);
        // At MIDDLE_LOW priority, each selection event's source is handed to the next mapper's
        // mappingFromResponse.
        addListSelectionListener(ChainCallPriority.MIDDLE_LOW, new CListSelectedListener() {

            @Override
            public void selected(CListSelectedEvent e) {
                mapper.mappingFromResponse(e.getSource());
            }
        });
    }

    /**
     * 一覧の出力件数を取得します。
     *
     * @return 一覧の出力件数
     */
    public int getRowCount() {
        return getCListTable().getRowCount();
    }

    // [ResponseMapper実装]
    /**
     * responseのオブジェクトを保存し、mapping元のオブジェクトを取得します。
     *
     * @param <T> タイプ
     *
     * @param response 処理を行ったオブジェクト
     * @return 元のオブジェクト
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response != null) {
            // Stored under the runtime class of the response, so a subclass instance is found only
            // by its own class, not by a supertype; a later response of the same class replaces
            // the earlier one. Null responses are ignored and returned unchanged.
            lastMappingObject.put(response.getClass(), response);
        }
        return response;
    }

    /**
     * 最後に処理を行ったオブジェクトを取得します。
     *
     * @param <T> 型
     *
     * @param cls class型
     * @return 最後に処理を行ったオブジェクト、未登録の場合はnull
     */
    public <T> T getLastMappingObject(Class<T> cls) {
        // Returns null when nothing has been recorded for exactly this class.
        return lastMappingObject.containsKey(cls) ? (T)lastMappingObject.get(cls) : null;
    }

    // [ユーティリティ]
    /**
     * リストを一括登録すると同時に色々初期化します
     *
     * @param dataList 定義リスト
     */
    protected final void replaceDataList(List<E> dataList) {
        // The old header is detached before clear, which then empties, hides and disables the
        // table.
        removeRowHeader();
        // Modelを初期化
        clear();
        // For an empty list the panel stays in the cleared state: the table is hidden and the
        // panel disabled. A null list is not accepted because isEmpty is called on it.
        if (!dataList.isEmpty()) {
            // データをセット
            getCListTable().addDataList(dataList);
            // テーブルを使えるようにする
            getCListTable().setEnabled(true);
            // For a non-empty list the table is enabled and shown, and the row header is rebuilt
            // with the last renderer; setRowHeaderRenderer asserts that renderer is not null, so
            // it must have been set before the first non-empty replace.
            getCListTable().setVisible(true);
            // 一覧の行見出しを設定
            setRowHeaderRenderer(lastCellRenderer);
        }
    }
}
