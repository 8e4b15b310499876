/*
 * Shows class schedule rows in a Swing table whose first four columns stay fixed while the rest
 * scroll sideways. getScheduleTable builds the table once, on its first call, and picks the
 * columns and widths from the RENKEI_WKYMU setting, which adds a keiji status column when on.
 * setDataList then loads the rows and rebuilds the layout. Two inner renderers draw the running
 * row number and a status cell with a name and an optional icon. The panel also keeps a helper
 * holding any number of registered StateRefreshable components, plus one more StateRefreshable
 * kept apart through setRefreshable.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.common;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshableHelper;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.RiyouMokutekiDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.KyostCollectionPropertyOperator;
import com.belnonex.campus.system.jikan.util.CollectionUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 授業計画 時間割共通
 */
public class JgyoSchuJyugyoScheduleFixedColumnListPanel extends CPanel {
    private static final long serialVersionUID = 4571070711421871347L;
    /** テーブル */
    private CFixedColumnTable<JyugyoScheduleBean> scheduleTable;
    /** 教室プロパティオペレータ */
    private transient ItemPropertyOperator<JyugyoScheduleBean> kyostPropertyOperator;
    /** 状態更新アシストクラス */
    private StateRefreshableHelper stateRefreshableHelper;
    /** リフレッシャブル */
    private StateRefreshable refreshable;

    /**
     * インスタンスを生成します。
     */
    public JgyoSchuJyugyoScheduleFixedColumnListPanel() {
        super();
        // The table is built here, during construction, so callers can use getScheduleTable and
        // the listener methods as soon as the panel exists.
        initialize();
    }

    /** 画面を初期化します。 */
    protected void initialize() {
        setLayout(new BorderLayout());
        // The table is the only child and sits in the centre of the border layout, so it fills the
        // whole panel.
        add(getScheduleTable(), BorderLayout.CENTER);
    }

    /**
     * 時間割テーブルを返します。
     * 
     * @return 時間割テーブル
     */
    @SuppressWarnings("unchecked")
    public CFixedColumnTable<JyugyoScheduleBean> getScheduleTable() {
        // Built only once; every later call returns the same instance.
        if (scheduleTable == null) {
            // The field is assigned before any column is added. adjustmentScheduleTable below
            // calls getScheduleTable again, and that call then gets this same instance instead of
            // starting a second build.
            scheduleTable = new CFixedColumnTable<JyugyoScheduleBean>();
            scheduleTable.setLocation(0, 0);
            scheduleTable.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            scheduleTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            scheduleTable.getTable().setRowSelectionAllowed(true);
            // Only one row can be selected at a time, so getSelectedModelRow gives a single row
            // index.
            scheduleTable.getTable().setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            // 番号
            scheduleTable.getTable().addItem("jyugyoSchedule.column.no", "kougicd");
            // 開講日
            scheduleTable.getTable().addItem(
                "jyugyoSchedule.column.date",
                new DateFormatOperator("sstyykdy", MessageManager.getMessage(
                    "jyugyoSchedule.column.date.format", new Object[0])));
            // 時限
            scheduleTable.getTable().addCodeItem("jyugyoSchedule.column.jigencd", "jigencd",
                KubunKyomu.CODE_JIGEN);
            // 教室情報
            scheduleTable.getTable().addItem("jyugyoSchedule.column.kyost", "dispKyost");
            // ＫＥＩＪＩ連携
            if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
                // This column is added only when RENKEI_WKYMU equals FLAG_ON. It moves every later
                // column one place to the right, which is why the width array and the status
                // column index below test the same setting.
                scheduleTable.getTable().addItem("jyugyoSchedule.column.keiji", "keijiStatus",
                    SwingConstants.CENTER);
            }
            // 受業情報
            scheduleTable.getTable().addItem("jyugyoSchedule.column.jgyjtikn", "jgyjtikn");
            // 利用目的
            scheduleTable.getTable().addItem(
                "jyugyoSchedule.column.rsvsyucd",
                new DisplayTypePropertyOperator((DisplayType) new RiyouMokutekiDisplayType()));
            // 備考
            scheduleTable.getTable().addItem("jyugyoSchedule.column.bikoutxt",
                new DefaultPropertyOperator<JyugyoScheduleBean>("bikoutxt"));
            // Widths are set and the table is built only after every item has been added, because
            // the width array must match the column count: 7 widths without the keiji column, 8
            // with it.
            adjustmentScheduleTable();
            // The first four items added form the fixed left part: number, date, period and room.
            scheduleTable.setFixedColumns(4);
            // Column 0 holds kougicd, but NumberingRenderer ignores the cell value and shows the
            // row position instead.
            scheduleTable.getTable().getColumnModel().getColumn(0)
                .setCellRenderer(new NumberingRenderer());
            // Counting the added items from zero, jgyjtikn is index 4 without the keiji column and
            // index 5 with it. Both branches therefore give the status renderer the same jgyjtikn
            // column.
            int colmodelidx;
            if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
                colmodelidx = 5;
            } else {
                colmodelidx = 4;
            }
            scheduleTable.getTable().getColumnModel().getColumn(colmodelidx)
                .setCellRenderer(new JyugyoStatusRenderer());
        }
        return scheduleTable;
    }

    /**
     * スケジュールテーブルを調整します。
     */
    protected void adjustmentScheduleTable() {
        // One width per column, in the order the columns were added. The 8-entry array inserts 100
        // for the keiji column at index 4, right after the room column's 200.
        int[] columnWidths = {30, 100, 80, 200, 120, 300, 300};
        if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
            columnWidths = new int[] {30, 100, 80, 200, 100, 120, 300, 300};
        }
        getScheduleTable().getTable().setColumnWidth(columnWidths);
        // buildTable runs after the widths are set. It also runs each time setDataList loads new
        // rows, so the layout is rebuilt on every data change.
        getScheduleTable().buildTable();
    }

    /**
     * テーブルにデータを設定します。
     * 
     * @param data データ
     */
    public void setDataList(List<JyugyoScheduleBean> data) {
        // The rows are replaced first, and the layout is rebuilt afterwards through
        // adjustmentScheduleTable.
        getScheduleTable().getTable().setDataList(data);
        adjustmentScheduleTable();
    }

    /**
     * テーブルクリックリスナを登録します。
     * 
     * @param listener リスナ
     */
    public void addListClickListener(CListSelectedListener listener) {
        getScheduleTable().getTable().addListClickListener(listener);
    }

    /**
     * テーブル選択変更リスナを登録します。
     * 
     * @param listener リスナ
     */
    public void addListSelectedChangeListener(CListSelectedChangeListener listener) {
        getScheduleTable().getTable().addListSelectedChangeListener(listener);
    }

    /**
     * 選択されたデータのモデル（のインデックス）を返します。
     * 
     * @return モデル index
     */
    public int getSelectedModelRow() {
        // Returns a model row index, which is the kind of index getData takes.
        return getScheduleTable().getTable().getSelectedModelRow();
    }

    /**
     * 指定されたモデルの授業情報を返します。<br>
     * 存在しないモデル指定の場合はnullを返します。
     * 
     * @param modelRow モデル
     * @return 授業情報 or null
     */
    public JyugyoScheduleBean getData(int modelRow) {
        // An index outside the list gives null instead of an exception. With 3 rows, -1 and 3 both
        // return null, while 0 to 2 return a row.
        if (modelRow < 0
            || getScheduleTable().getTable().getDataList().size() <= modelRow) {
            return null;
        }
        return getScheduleTable().getTable().getData(modelRow);
    }

    /**
     * データが無いかを判定します。<br>
     * データリストが空の場合、trueを返します。
     * 
     * @return データ 有無
     */
    public boolean isEmpty() {
        return CollectionUtil.isEmpty(getScheduleTable().getTable().getDataList());
    }

    /**
     * 教室リストのプロパティオペレータを返します。
     * 
     * @return プロパティオペレータ
     */
    protected ItemPropertyOperator<JyugyoScheduleBean> getKyostPropertyOperator() {
        // Created on the first request with the "kyosts" property and reused afterwards. Because
        // the field is transient, it is null again after deserialization and gets recreated here.
        if (kyostPropertyOperator == null) {
            KyostCollectionPropertyOperator<JyugyoScheduleBean> operator
                = new KyostCollectionPropertyOperator<JyugyoScheduleBean>("kyosts");
            kyostPropertyOperator = operator;
        }
        return kyostPropertyOperator;
    }

    /**
     * テーブルの全データを返します。
     * 
     * @return データリスト
     */
    public List<JyugyoScheduleBean> getDataList() {
        return getScheduleTable().getTable().getDataList();
    }

    /**
     * 行の背景色を設定します。
     * 
     * @param rowBgColorMap 行の背景色
     */
    public void setRowBgColorMap(Map<Integer, Color> rowBgColorMap) {
        // The same map goes to both the fixed row header and the scrolling content, so a row shows
        // one background across both halves. Its keys are Integer row keys.
        getScheduleTable().getRowHeader().setRowBgColorMap(rowBgColorMap);
        getScheduleTable().getContent().setRowBgColorMap(rowBgColorMap);
    }

    /** 番号描写クラス */
    protected class NumberingRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 4801283238470469147L;

        /**
         * {@inheritDoc}
         * 
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
         * java.lang.Object, boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
            // A new opaque label is built for every cell. isSelected and hasFocus are ignored, so
            // the number cell looks the same whether or not its row is selected.
            JLabel label = new JLabel();
            label.setOpaque(true);
            label.setHorizontalAlignment(SwingConstants.RIGHT);
            // The number comes from the view row, not from the value: row 0 shows "1" and row 9
            // shows "10", following the order in which the rows are displayed.
            label.setText(String.valueOf(row + 1));
            return label;
        }
    }

    /** 授業ステータス描写クラス */
    protected class JyugyoStatusRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 638206720891534991L;

        /**
         * {@inheritDoc}
         * 
         * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
         * java.lang.Object, boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
            // The cell value must be a String status code or null; any other type fails this cast.
            String status = (String) value;
            JLabel label = new JLabel();
            label.setOpaque(true);
            // A null or empty code leaves the label blank, with no icon.
            if (StringUtil.notEmpty(status)) {
                // The code is looked up in the JYUGYO_STATUS category. The resulting name becomes
                // the label text, and the icon comes from resolveIcon.
                Kubun kubun = KubunJikanCategory.JYUGYO_STATUS.getKubun(status);
                label.setText(KubunDisplayType.NAME.display(kubun));
                label.setIcon(resolveIcon(kubun));
            }
            return label;
        }

        /**
         * アイコン画像を取得します。
         * 
         * @param kubun 区分
         * @return アイコン
         */
        protected Icon resolveIcon(Kubun kubun) {
            // The icon path is read from the message resources under a key built from the status's
            // defined name. A defined name X, for example, gives the key
            // "JyugyoStatusKubunPropertyOperator.icon.X".
            String key =
                String.format("JyugyoStatusKubunPropertyOperator.icon.%s", kubun.getDefinedName());
            // If no such key exists, the status is shown as text only.
            if (MessageManager.hasMessage(key)) {
                String url = MessageManager.getMessage(key, new Object[0]);
                return resolveIcon(url);
            }
            return null;
        }

        /**
         * 指定 URL のアイコンを取得します。
         * 
         * @param urlString URL
         * @return アイコン
         */
        protected Icon resolveIcon(String urlString) {
            // Class.getResource reads a path without a leading slash relative to this class's
            // package, and a path with one from the classpath root. A missing resource gives null,
            // and the label then gets no icon.
            URL url = getClass().getResource(urlString);
            if (null == url) {
                return null;
            }
            return new ImageIcon(url);
        }
    }

    /**
     * 状態更新アシストクラスを返します。
     * 
     * @return 状態更新アシストクラス
     */
    protected StateRefreshableHelper getStateRefreshableHelper() {
        // Created on first use, so add and remove work without any setup call.
        if (stateRefreshableHelper == null) {
            stateRefreshableHelper = new StateRefreshableHelper();
        }
        return stateRefreshableHelper;
    }

    /**
     * {@link StateRefreshable}を登録します。<br>
     * 内部に状態を持つコンポーネントを登録します。
     * 
     * @param stateRefreshable 内部に状態を持つコンポーネント
     */
    public void addStateRefreshable(StateRefreshable stateRefreshable) {
        // Components added here are held by the helper, apart from the single refreshable stored
        // by setRefreshable.
        getStateRefreshableHelper().addStateRefreshable(stateRefreshable);
    }

    /**
     * {@link StateRefreshable}を削除します。
     * 
     * @param stateRefreshable 内部に状態を持つコンポーネント
     */
    public void removeStateRefreshable(StateRefreshable stateRefreshable) {
        getStateRefreshableHelper().removeStateRefreshable(stateRefreshable);
    }

    /**
     * {@link StateRefreshable}を設定します。
     * 
     * @param stateRefreshable 内部に状態を持つコンポーネント
     */
    public void setRefreshable(StateRefreshable stateRefreshable) {
        // Replaces any earlier value; null is stored as given.
        refreshable = stateRefreshable;
    }

    /**
     * {@link StateRefreshable}を返します。
     * 
     * @return 内部に状態を持つコンポーネント
     */
    public StateRefreshable getRefreshable() {
        return refreshable;
    }
}
