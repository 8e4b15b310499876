/*
 * Shows a read-only history table with five columns. The first column's header comes from a
 * message key passed to the constructor, and its value is a code name looked up from either a
 * payment-record row or an income-record row. The other four columns are update date, update time
 * and two name fields, each read by property name. The table is built once, on first access, and
 * setDataList replaces its rows.
 */
package com.belnonex.campus.system.kaike.niji.dnpr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDnprkResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprShrsnResponse;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.ScrollPaneConstants;

/**
 * 仕訳控除詳細情報履歴.
 *
 * @param <T> リストのベースモデルクラス
 */
public class NijiDnprRirekiPanel<T> extends CPanel {

    /** シリアルバージョン */
    private static final long serialVersionUID = -864814726112777486L;

    /** カラムサイズ */
    private static final int[] COLSIZE = { 90, 90, 90, 120, 130 };

    /** 履歴テーブル */
    private CFixedColumnTable<T> rirekiTablePane;

    /** タイトル */
    private String firstColumn;

    /**
     * コンストラクタ
     * @param firstColumn タイトル
     */
    public NijiDnprRirekiPanel(String firstColumn) {
        // The key is resolved to display text before initialize runs because the first column
        // header is read from this field while the table is built; calling initialize first would
        // give the table a null header.
        this.firstColumn = MessageManager.getMessage(firstColumn);
        initialize();
    }

    /**
     * 初期化を実施する。
     */
    protected void initialize() {
        this.setSize(new Dimension(288, 252));
        this.add(getRirekiTablePane());
    }

    /**
     * 履歴テーブル を取得する。
     *
     * @return 履歴テーブル
     */
    protected CFixedColumnTable<T> getRirekiTablePane() {
        // The first call builds and configures the table and later calls return the same instance,
        // so setDataList always reaches the table that initialize added to this panel.
        if (rirekiTablePane == null) {
            rirekiTablePane = new CFixedColumnTable<T>();
            rirekiTablePane.setBounds(new Rectangle(6, 6, 288, 252));
            rirekiTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            rirekiTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            rirekiTablePane.getTable().setRowHeight(18);
            rirekiTablePane.getTable().setTableHeaderHeight(18);
            rirekiTablePane.getTable().addItem(firstColumn, new DefaultPropertyOperator<T>() {
                @Override
                public Object getProperty(T data) {
                    // Rows of any type other than the two response classes leave property null, so
                    // their first cell is blank.
                    String property = null;

                    // The code list depends on the row's runtime type: payment rows read
                    // "dnprrkkn" and look it up in DNPRRKKN, while income rows read "shrjyokn" and
                    // look it up in SHRJYOKN; getName is called directly on the result of the
                    // lookup.
                    if (data instanceof NijiDnprDnprkResponse) {
                        property = KubunKaikeCategory.DNPRRKKN.getKubun(
                                (String) PropertyUtil.getProperty(data, "dnprrkkn", String.class)).getName();
                    } else if (data instanceof NijiDnprShrsnResponse) {
                        property = KubunKaikeCategory.SHRJYOKN.getKubun(
                                (String) PropertyUtil.getProperty(data, "shrjyokn", String.class)).getName();
                    }

                    return property;
                }
            });
            // Update dates are formatted with the era setting for the accounting operation type
            // UNYOU_KAIKEI.
            rirekiTablePane.getTable().addDateItem("nijidnpr.columnhead.updatedy", "updatedy",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            rirekiTablePane.getTable().addItem("nijidnpr.columnhead.updatetm", "updatetm");
            rirekiTablePane.getTable().addItem("nijidnpr.columnhead.shimeic", "shimeiC");
            // This is the last of five columns; setColumnWidth pairs COLSIZE entries with columns
            // in the order they were added (90, 90, 90, 120, 130), so adding a column needs a
            // matching width, and setFixedColumns(1) keeps the first column in place while
            // scrolling sideways.
            rirekiTablePane.getTable().addItem("nijidnpr.columnhead.kinounam", "knonamC");

            // カラムサイズ設定
            rirekiTablePane.getTable().setColumnWidth(COLSIZE);
            // 固定カラムを設定
            rirekiTablePane.setFixedColumns(1);

        }
        return rirekiTablePane;
    }

    /**
     * データリストを設定する。
     * @param dataList データリスト
     */
    public void setDataList(List<T> dataList) {
        getRirekiTablePane().getTable().setDataList(dataList);
    }

}
