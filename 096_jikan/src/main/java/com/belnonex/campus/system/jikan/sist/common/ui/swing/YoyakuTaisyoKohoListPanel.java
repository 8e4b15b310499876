/*
 * Shows the reservation candidates in a single-selection table with a delete-button column. The
 * panel, scroll pane and table are each created lazily on the first call to their getter and then
 * reused, and the constructor triggers the whole chain through initialize. Deleting a row asks for
 * confirmation, removes it from the table and passes it to the enclosing
 * YoyakuTaisyoYoyakuInfoPanel's delete list.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 予約対象施設選択画面用の予約候補リストPanelクラスです。<br>
 *
 */
public class YoyakuTaisyoKohoListPanel extends CPanel {

    /** Serial Version UID */
    private static final long serialVersionUID = -8234513263897107493L;

    /**
     * There are nine widths, matched by position to the nine columns added in addColumnListTable:
     * delete button, date, time slot, campus, building, facility name, two capacities and remark.
     * The width loop calls getColumn for every index here, so the column count and this array must
     * change together.
     */
    private final Integer[] columnSize = {35,150,150,140,180,240,50, 50, 50};

    private CPanel kohoListPanel;

    private CTableScrollPane kohoListScrollPane;

    private CListTable<YoyakuInfoResponse> kohoListTable;

    /**
     * コンストラクタです。
     */
    public YoyakuTaisyoKohoListPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // The size is fixed, and the inner panel below is bounded to a slightly smaller rectangle
        // inside it.
        this.setSize(new Dimension(930, 165));
        this.setLocation(0,0);

        this.add(getKohoListPanel(), null);
    }

    /**
     *  候補Panelを取得します。<br>
     * 
     * @return 候補Panel
     */
    protected CPanel getKohoListPanel() {
        // The panel is built on the first call only, with its titled border and the scroll pane;
        // later calls return the same instance.
        if (kohoListPanel == null) {
            kohoListPanel = new CPanel();
            kohoListPanel.setBounds(new Rectangle(0, 0, 925, 165));
            kohoListPanel.setTitleLetterMessage("yoyakuTaisyo.koho.title");
            kohoListPanel.add(getYoyakuSinseListScrollPane(), null);
        }
        return kohoListPanel;
    }

    /**
     * 施設予約リステーブル用所ロールペイン
     */
    protected CTableScrollPane getYoyakuSinseListScrollPane() {
        // The scroll pane is placed at (10, 20) inside the titled panel and given the table as its
        // view, so asking for the scroll pane also builds the table.
        if (kohoListScrollPane == null) {
            kohoListScrollPane = new CTableScrollPane();
            kohoListScrollPane.setLocation(10, 20);
            kohoListScrollPane.setSize(905, 133);
            kohoListScrollPane.setViewportView(getYoyakuSinseListTable());
        }
        return kohoListScrollPane;
    }

    /**
     * 施設予約テーブルを獲得します。 <br>
     * 
     * @return 施設予約テーブル
     */
    public CListTable<YoyakuInfoResponse> getYoyakuSinseListTable() {
        // The field is assigned before addColumnListTable runs. When that method calls this getter
        // again, it gets the same instance back instead of recursing or making a second table.
        if (kohoListTable == null) {
            kohoListTable = new CListTable<YoyakuInfoResponse>();
            kohoListTable.setEnabled(true);
            kohoListTable.setOpaque(true);
            kohoListTable.setRequestFocusEnabled(true);
            kohoListTable.setColumnSelectionAllowed(false);
            kohoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kohoListTable.setShowGrid(true);
            kohoListTable.setShowHorizontalLines(true);
            kohoListTable.setShowVerticalLines(true);
            kohoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kohoListTable.setAutoResizeColumnWidth(false);
            // With automatic width fitting turned off, the preferred widths set below are the ones
            // used, and resizing a column only adjusts the columns after it.
            kohoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kohoListTable.setSortable(false);
            kohoListTable.setCellSelectionEnabled(false);
            kohoListTable.setRowSelectionAllowed(true);
            kohoListTable.getTableHeader().setReorderingAllowed(true);

            // The columns must exist before the width loop, because getColumn(i) reads from the
            // column model they fill.
            addColumnListTable();
            //列の大きさを設定
            for (int i = 0; i < columnSize.length; i++) {
                kohoListTable.getColumnModel().getColumn(i).setPreferredWidth(columnSize[i]);
            }
        }

        return kohoListTable;
    }

    /**
     * 施設選択用テーブルに一覧を追加します。<br>
     */
    protected void addColumnListTable() {
        CListTable<YoyakuInfoResponse> tbl = getYoyakuSinseListTable();
        //削除ボタン
        tbl.addDeleteButton("yoyakuTaisyo.koho.list.label.delete", "delete", new CListSelectedListener() {
            @Override
            public void selected(CListSelectedEvent e) {
                yoyakuSinseListTableRowDelete(e);
            }
        });
        //年月日
        tbl.addItem("yoyakuJikantai.dialog.label.date", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse res) {
                // The date column shows the reservation's date in DateUtil's string form.
                return DateUtil.convertDateToString(res.getkStyymviw().getComp_id().getSstyykdy());
            }
        });
        //時限
        tbl.addItem("yoyakuJikantai.dialog.label.jikantai", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse res) {
                return SisetuCommonUtil.getListTableJikantai(res.getkStyymviw());
            }
        });
        //校舎コード
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.campuscd", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse res) {
                // A missing campus code shows the unknown-code label instead of a code-name
                // lookup; the building column below follows the same rule.
                if (res.getkSiset().getCampuscd() == null) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS , res.getkSiset().getCampuscd() ,false);
            }
        });
        //館舎コード
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.tateyacd", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public String getProperty(YoyakuInfoResponse res) {
                if (res.getkSiset().getTateyacd() == null) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA , res.getkSiset().getTateyacd() ,false);
            }
        });
        //施設名
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.sstnamR", "kSiset.sstnamR");
        //収容人数
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoJy", (ItemPropertyOperator) new NumberFormatPropertyOperator("kSiset.syuyoJy"), 4);
        //収容人数
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoSk", (ItemPropertyOperator) new NumberFormatPropertyOperator("kSiset.syuyoSk"), 4);
        //備考
        tbl.addItem("KyKrComn.label.kosyotxt", new DefaultPropertyOperator<YoyakuInfoResponse>() {
            @Override
            public Object getProperty(YoyakuInfoResponse response) {
                // The remark column never shows the remark text itself, only a fixed notice when
                // the text is non-empty, and null otherwise.
                if (StringUtil.notEmpty(response.getkSiset().getKosyotxt())) {
                    return MessageManager.getMessage("KyKrComn.message.kosyotxt.isnotempty");
                }
                return null;
            }
        }, 0);
    }

    /**
     * 削除ボタン押下時の処理を行います。<br>
     * 
     * @param e イベント
     */
    protected void yoyakuSinseListTableRowDelete(CListSelectedEvent e) {

        // ダイアログを表示 はい/いいえ
        if (JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage(getLocale(), "KyKrComn.dialog.deletemessage"),
                MessageManager.getMessage(getLocale(), "KyKrComn.dialog.deleteTitle"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // If the dialog is closed or No is chosen, the table and the delete list are left
            // unchanged.
            return;
        }

        // The row object is fetched before it is removed from the table, so the same instance can
        // then be passed to the delete list.
        YoyakuInfoResponse res = getYoyakuSinseListTable().getViewData(e.getModelIndex());
        getYoyakuSinseListTable().removeData(res);
        setDelList(res);
    }
    
    /**
     * 削除したレコードを削除リストにセットします。<br>
     * @param res 削除したレコード
     */
    protected void setDelList(YoyakuInfoResponse res) {
        // The deleted row is recorded on the enclosing YoyakuTaisyoYoyakuInfoPanel found by
        // SwingUtil.getParent. The cast means this panel is meant to sit inside that panel type.
        YoyakuTaisyoYoyakuInfoPanel wkParentPanel = (YoyakuTaisyoYoyakuInfoPanel) SwingUtil.getParent(YoyakuTaisyoYoyakuInfoPanel.class, this);
        wkParentPanel.setDelList(res);
    }
}
