/*
 * Shows the search results for the reservation inquiry dialog: a single-selection table of
 * reservation applications on top and an application detail tab below. The table's nine columns
 * are defined in addColumnListTable. The panel listens to its own table, so each selection change
 * maps the chosen row's YoyakuSyokaiResponse into the detail panel through selectSearchResult. The
 * detail panel is created in reference mode and filled with the login user's applicant data when
 * this panel is constructed, and verify runs the framework state checks over the child components.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;

import java.awt.Component;

import javax.swing.SwingConstants;

public class YoyakuSyokaiInfoPanel extends CPanel implements CListSelectedChangeListener, StateVerifiable {

    /** @see java.io.Serializable */
    private static final long serialVersionUID = -6342208699198156695L;

    /** リストテーブル列サイズ */
    private final Integer[] columnSize = { 100, 100, 120, 160, 220, 50, 50, 50, 74 };

    /** 予約申請リストスクロールパネル */
    private CTableScrollPane yoyakuSinseListScrollPane;
    /** 予約申請リストテーブル */
    private CListTable<YoyakuSyokaiResponse> yoyakuSinseListTable;
    /** 申請内容タブペイン */
    private CTabbedPane sinseNaiyoTabbedPane;
    /** 申請内容パネル */
    private SinseNaiyoTabPanel sinseNaiyoTabPanel;

    public YoyakuSyokaiInfoPanel() {
        initialize();
    }

    /**
     * 予約照会パネルを初期化する。
     */
    private void initialize() {
        setSize(new java.awt.Dimension(200, 100));
        // Both areas use absolute positions: the table at (6,3) sized 924 by 309, and the detail
        // tabs at (6,318) sized 924 by 220, so the tabs start 6 pixels below the table's bottom
        // edge at 312.
        add(getYoyakuSinseListScrollPane(), null);
        add(getSinseNaiyoTabbedPane(), null);
        // Runs after the detail panel has been added and fills it with the login user's applicant
        // data; the dialog later copies that applicant label into every search result.
        initializeComponents();
    }

    /**
     * 予約申請リストスクロールパネルオブジェクトを取得する。
     * @return 申請リストスクロールパネル
     */
    protected CTableScrollPane getYoyakuSinseListScrollPane() {
        if (yoyakuSinseListScrollPane == null) {
            yoyakuSinseListScrollPane = new CTableScrollPane();
            yoyakuSinseListScrollPane.setLocation(6, 3);
            yoyakuSinseListScrollPane.setSize(924, 309);
            yoyakuSinseListScrollPane.setViewportView(getYoyakuSinseListTable());
        }
        return yoyakuSinseListScrollPane;
    }

    /**
     * 予約申請リストテーブルオブジェクトを取得する。
     * @return 申請リストテーブル
     */
    protected CListTable<YoyakuSyokaiResponse> getYoyakuSinseListTable() {
        if (yoyakuSinseListTable == null) {
            yoyakuSinseListTable = new CListTable<YoyakuSyokaiResponse>();
            yoyakuSinseListTable.setEnabled(true);
            yoyakuSinseListTable.setOpaque(true);
            yoyakuSinseListTable.setRequestFocusEnabled(true);
            yoyakuSinseListTable.setColumnSelectionAllowed(false);
            // Set up for whole-row single selection with grid lines and no sorting, while the
            // header still lets columns be dragged into a new order.
            yoyakuSinseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            yoyakuSinseListTable.setShowGrid(true);
            yoyakuSinseListTable.setShowHorizontalLines(true);
            yoyakuSinseListTable.setShowVerticalLines(true);
            yoyakuSinseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            yoyakuSinseListTable.setAutoResizeColumnWidth(false);
            yoyakuSinseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            yoyakuSinseListTable.setSortable(false);
            yoyakuSinseListTable.setCellSelectionEnabled(false);
            yoyakuSinseListTable.setRowSelectionAllowed(true);
            yoyakuSinseListTable.getTableHeader().setReorderingAllowed(true);
            // Columns must exist before the width loop below runs; addColumnListTable reaches the
            // table through this getter, which returns the instance already stored in the field
            // instead of building another one.
            addColumnListTable();
            // Registers this panel so that selectedChange runs when the selected row changes.
            yoyakuSinseListTable.addListSelectedChangeListener(this);
            // リストテーブルの列サイズを変更する。
            for (int i = 0; i < columnSize.length; i++) {
                // columnSize holds nine widths, one for each column added above and in the same
                // order, so column 0 (date) gets 100 and column 8 (status) gets 74; the array
                // length drives the loop, so it must not exceed the number of columns.
                yoyakuSinseListTable.getColumnModel().getColumn(i).setPreferredWidth(columnSize[i]);
            }
        }
        return yoyakuSinseListTable;
    }

    /**
     * 予約申請リストテーブルの選択が変更されたとき、選択した行の検索結果を表示する。
     * @param e リストテーブルのイベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index from the event, the same index that getViewData reads in
        // selectSearchResult.
        selectSearchResult(e.getViewIndex());
    }

    /**
     * 予約申請リストから選択されたデータに応じて、詳細表示項目を設定する。
     * 
     * @param index 選択されているインデックス
     */
    protected void selectSearchResult(int index) {

        // 選択した申請データを申請詳細にセットする。
        SwingUtil.mappingComponentsFromResponse(getYoyakuSinseListTable().getViewData(index),
                new Component[] { getSinseNaiyoTabPanel() });

        // 申請内容タブが設定後、「申請者」の表示無しの対応
        getSinseNaiyoTabPanel().getShimeiCPanel().setEnabledAllComponents(false);
        // 申請内容タブが設定後、「申請適合提案内容」の表示無しの対応
        getSinseNaiyoTabPanel().getRsdetailTextArea().setEnabled(false);
        // The applicant panel and the text area are disabled again after every mapping, and the
        // text area's required mark is cleared as well.
        getSinseNaiyoTabPanel().getRsdetailTextArea().setInputRequired(false);
    }

    /**
     * 予約申請リストテーブルの列を追加する。
     */
    protected void addColumnListTable() {
        // Columns appear in the order they are added here, which is the order of the widths in
        // columnSize.
        CListTable<YoyakuSyokaiResponse> tbl = getYoyakuSinseListTable();

        tbl.addItem("sistsinu.list.label.date", new DefaultPropertyOperator<YoyakuSyokaiResponse>() {
            public String getProperty(YoyakuSyokaiResponse res) {
                return DateUtil.convertDateToString(res.getSstyykdy());
            }
        });

        tbl.addItem("sistsinu.list.label.jikantai", new DefaultPropertyOperator<YoyakuSyokaiResponse>() {
            public String getProperty(YoyakuSyokaiResponse res) {
                // Start and end times are combined into one time-band cell.
                return DateUtilXXX.convertTimeFromTo(res.getStime(), res.getEtime());
            }
        });

        tbl.addItem("sistsinu.list.label.campuscd", new DefaultPropertyOperator<YoyakuSyokaiResponse>() {
            public String getProperty(YoyakuSyokaiResponse res) {
                // A missing campus code shows the unknown-code label instead of a code lookup; the
                // building column below does the same.
                if (res.getCampuscd() == null) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, res.getCampuscd(), false);
            }
        });

        tbl.addItem("sistsinu.list.label.tateyacd", new DefaultPropertyOperator<YoyakuSyokaiResponse>() {
            public String getProperty(YoyakuSyokaiResponse res) {
                if (res.getTateyacd() == null) {
                    return MessageManager.getMessage("KyKrComn.label.unknownCode");
                }
                return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, res.getTateyacd(), false);
            }
        });

        // The sstnamR value is read straight from the property of that name.
        tbl.addItem("sistsinu.list.label.sstnamR", "sstnamR");

        // The syuyoJy and syuyoSk values are formatted by NumberFormatPropertyOperator and
        // right-aligned.
        tbl.addItem("sistsinu.list.label.syuyoJy", (ItemPropertyOperator) new NumberFormatPropertyOperator("syuyoJy"),
                SwingConstants.RIGHT);

        tbl.addItem("sistsinu.list.label.syuyoSk", (ItemPropertyOperator) new NumberFormatPropertyOperator("syuyoSk"),
                SwingConstants.RIGHT);

        tbl.addItem("KyKrComn.label.kosyotxt", new DefaultPropertyOperator<YoyakuSyokaiResponse>() {
            public Object getProperty(YoyakuSyokaiResponse response) {
                // Non-empty kosyotxt shows a fixed marker message centered in the cell; otherwise
                // the cell gets null.
                if (StringUtil.notEmpty(response.getKosyotxt())) {
                    return MessageManager.getMessage("KyKrComn.message.kosyotxt.isnotempty");
                }
                return null;
            }
        }, SwingConstants.CENTER);

        // 状態
        tbl.addKubunItem("yoyakuSyokai.list.label.stykjtkn", "stykjtkn",
                KubunJikanCategory.SISETYOYAKSTATUS);

    }

    /**
     * 申請内容タブペインを取得する。
     * @return 申請内容タブペイン
     */
    protected CTabbedPane getSinseNaiyoTabbedPane() {
        if (sinseNaiyoTabbedPane == null) {
            sinseNaiyoTabbedPane = new CTabbedPane();
            sinseNaiyoTabbedPane.setLocation(new java.awt.Point(6, 318));
            sinseNaiyoTabbedPane.setSize(new java.awt.Dimension(924, 220));
            sinseNaiyoTabbedPane.addTab("sistsinu.title.sinseNaiyo", getSinseNaiyoTabPanel());
        }
        return sinseNaiyoTabbedPane;
    }

    /**
     * 申請内容パネルを取得する。
     * @return 申請内容パネル
     */
    public SinseNaiyoTabPanel getSinseNaiyoTabPanel() {
        if (sinseNaiyoTabPanel == null) {
            sinseNaiyoTabPanel = new SinseNaiyoTabPanel();
            // Reference mode is set once, when the detail panel is first created.
            sinseNaiyoTabPanel.setReferenceMode();
        }
        return sinseNaiyoTabPanel;
    }

    /**
     * 画面に表示されている各コンポーネント群の初期化を行う。
     */
    protected void initializeComponents() {
        // Fills the applicant fields from the login user; YoyakuSyokaiDialog reads the applicant
        // label set here when it stamps the search results.
        getSinseNaiyoTabPanel().setSinseisyaInfoFromLoginUser();
    }

    /**
     * 画面に表示されている各コンポーネント群のチェックを行う。<br>
     * チェック失敗時は、該当するレベルに应じたエラーメッセージをメッセージ出力先に出力する。
     * 
     * @param messageViewer メッセージ出力先
     */
    public boolean verify(MessageViewer messageViewer) {
        // Returns the result of SwingUtil.verifyStates over all direct child components unchanged.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        return result;
    }

    /**
     * 「予約対象」のサービスを取得する。
     * 
     * @return 「予約対象」のサービス
     *
     */
    protected YoyakuTaisyoAppService getYoyakuTaisyoAppService() {
        // Fetched from the service registry on each call rather than kept in a field.
        return (YoyakuTaisyoAppService) ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class);
    }


}
