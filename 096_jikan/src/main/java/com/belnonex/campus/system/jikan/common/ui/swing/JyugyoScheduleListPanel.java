/*
 * Shows JyugyoScheduleBean rows in a single-selection table wrapped in a scroll pane that fills
 * the panel's BorderLayout center. The scroll pane and table are created lazily by their getters,
 * and creating the table also defines its columns and applies their widths. The constructor's
 * initialize call triggers that whole chain through getScheduleScrollPane, so every component
 * exists once construction ends. setDataList replaces the rows and re-applies the widths. The
 * remaining public methods delegate to the table for selection, row lookup, emptiness checks and
 * click listeners.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.RiyouMokutekiDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.JyugyoStatusComponentCreator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.KyostCollectionPropertyOperator;

import java.awt.BorderLayout;
import java.awt.Point;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 授業日程一覧パネル。
 */
public class JyugyoScheduleListPanel extends CPanel {

    /**
     * {@serial}
     */
    private static final long serialVersionUID = -1595725083572620816L;

    /** 授業日程一覧テーブルのカラム幅 */
    private static final int[] JYUGYO_SCHEDULE_COLUMN_SIZE = new int[] {100, 80, 210, 100, 80, 200, 120, 300, 300};

    /**
     * Created on the first getScheduleScrollPane call and reused afterwards.
     */
    private CScrollPane scheduleScrollPane;

    /**
     * Built once; its columns are fixed at creation time by rebuildScheduleTable.
     */
    private CListTable<JyugyoScheduleBean> scheduleListTable;

    /** 教室PropertyOperator */
    private transient ItemPropertyOperator<JyugyoScheduleBean> kyostPropertyOperator;

    /**
     * コンストラクタ。
     */
    public JyugyoScheduleListPanel() {
        super();
        // Creates the scroll pane and, through it, the table with all its columns.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        setLayout(new BorderLayout());
        // Calling the getter here is what forces both lazy components into existence.
        add(getScheduleScrollPane(), BorderLayout.CENTER);
    }

    /**
     * 授業日程一覧を構築する。
     */
    protected void rebuildScheduleTable() {
        // The pattern is looked up once and handed to DateFormatOperator for the date column. The
        // nine columns added below, in order, match the nine entries of
        // JYUGYO_SCHEDULE_COLUMN_SIZE, so the date column, fourth in order, is paired with the
        // fourth width, 100.
        String dateFormat = MessageManager.getMessage("jyugyoSchedule.column.date.format");

        // コマ情報
        getScheduleListTable().addItem("jgyoyykb.targetjikandialog.column.kougicd", "jikan.comp_id.kougicd");
        // Each addItem takes a message key first, then either a dotted property path on the row
        // bean or an operator that produces the cell value.
        getScheduleListTable().addItem("jgyoyykb.targetjikandialog.column.jikanNo", "jikan.comp_id.jikanNo");
        getScheduleListTable().addItem("jgyoyykb.targetjikandialog.column.rsunamR", "jikan.kougi.rsunamR");

        // 適用年月日
        getScheduleListTable().addItem("jyugyoSchedule.column.date", new DateFormatOperator("sstyykdy", dateFormat));

        // 時限
        getScheduleListTable().addCodeItem("jyugyoSchedule.column.jigencd", "jigencd", KubunKyomu.CODE_JIGEN);

        // 教室
        getScheduleListTable().addItem("jyugyoSchedule.column.kyost", getKyostPropertyOperator());

        // 授業状況
        getScheduleListTable().addInputItem("jyugyoSchedule.column.jgyjtikn", "jgyjtikn", new JyugyoStatusComponentCreator());

        // 利用目的
        getScheduleListTable().addItem("jyugyoSchedule.column.rsvsyucd",
            new DisplayTypePropertyOperator((DisplayType) new RiyouMokutekiDisplayType()));

        // 備考
        getScheduleListTable().addItem("jyugyoSchedule.column.bikoutxt", new DefaultPropertyOperator("bikoutxt"));
    }

    /**
     * 授業日程一覧の幅を調整する。
     */
    protected void adjustmentScheduleTable() {
        // Runs when the table is first built and again after every setDataList.
        getScheduleListTable().setColumnWidth(JYUGYO_SCHEDULE_COLUMN_SIZE);
    }

    /**
     * 授業日程一覧テーブルデータとしてリストを設定する。
     * 
     * @param data データ
     */
    public void setDataList(List<JyugyoScheduleBean> data) {
        getScheduleListTable().setDataList(data);
        // Widths are re-applied here each time the rows are replaced.
        adjustmentScheduleTable();
    }

    /**
     * テーブルデータクリック時に動作するリスナを登録する。
     * 
     * @param listener リスナ
     */
    public void addListClickListener(CListSelectedListener listener) {
        getScheduleListTable().addListClickListener(listener);
    }

    /**
     * 現在選択している行のモデル上の行位置を取得する。
     * 
     * @return モデル上の行位置（選択なしの場合 -1）
     */
    public int getSelectedModelRow() {
        // Delegates to the table, which maps the view selection back to a model index.
        return getScheduleListTable().getSelectedModelRow();
    }

    /**
     * 指定したモデルの行のデータを返す。<br>
     * モデル上の行は0から始まります。
     * 
     * @param modelRow 取得する行
     * @return 指定した行のデータ
     */
    public JyugyoScheduleBean getData(int modelRow) {
        // Out-of-range indexes return null before the table is touched. With three rows, both
        // getData(-1) and getData(3) return null.
        if (modelRow < 0 || getScheduleListTable().getDataList().size() <= modelRow) {
            return null;
        }

        return getScheduleListTable().getData(modelRow);
    }

    /**
     * テーブルデータが存在するかを判定する。
     * 
     * @return データが存在しない場合 true
     */
    public boolean isEmpty() {
        // True when the table's data list is empty.
        return CollectionUtil.isEmpty(getScheduleListTable().getDataList());
    }

    /**
     * 教室PropertyOperatorを取得する。
     * 
     * @return 教室PropertyOperator
     */
    protected ItemPropertyOperator<JyugyoScheduleBean> getKyostPropertyOperator() {
        // Created once and cached. Because the field is transient, it is null again after
        // deserialization, and this check rebuilds it.
        if (kyostPropertyOperator == null) {
            kyostPropertyOperator = new KyostCollectionPropertyOperator<JyugyoScheduleBean>("kyosts");
        }

        return kyostPropertyOperator;
    }

    /**
     * 授業日程一覧テーブルデータとしてリストを返す。
     * 
     * @return リスト
     */
    public List<JyugyoScheduleBean> getDataList() {
        return getScheduleListTable().getDataList();
    }

    /**
     * 授業日程一覧テーブルをラッピングしている ScrollPane を取得します。
     * 
     * @return 授業日程一覧テーブルをラッピングしている ScrollPane
     */
    protected CScrollPane getScheduleScrollPane() {
        if (scheduleScrollPane == null) {
            scheduleScrollPane = new CScrollPane();
            scheduleScrollPane.setLocation(new Point(0, 0));
            // Passing the table getter here is what first creates the table.
            scheduleScrollPane.setViewportView(getScheduleListTable());
        }

        return scheduleScrollPane;
    }

    /**
     * 授業日程一覧テーブルを取得します。
     * 
     * @return 授業日程一覧テーブル
     */
    protected CListTable<JyugyoScheduleBean> getScheduleListTable() {
        if (scheduleListTable == null) {
            // The field is assigned before the column setup below runs.
            scheduleListTable = new CListTable<JyugyoScheduleBean>();

            // With auto-resize off, JTable keeps the assigned widths (1490 pixels in total) rather
            // than squeezing them to the viewport, and the scroll pane scrolls horizontally.
            scheduleListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scheduleListTable.setRowSelectionAllowed(true);
            // Single selection is why getSelectedModelRow can report exactly one row.
            scheduleListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // The field is already non-null at this point, so the getScheduleListTable calls
            // inside these two methods return this table instead of re-entering the creation
            // branch.
            rebuildScheduleTable();
            adjustmentScheduleTable();
        }

        return scheduleListTable;
    }
}
