/*
 * Shows a list of individuals from a search in a single-selection table, with a header row above
 * it holding a hit-count label and a button. Each component is built once by a lazy getter, and
 * initialize() places the header at the top and the scrolling table in the centre.
 * setJireJireKysykResponseList passes the list through a result limiter and adds an error message
 * if the limiter reports too many rows. It then gives the list to the table, enables the button
 * only for a non-empty list and rewrites the count label. clear() resets the remembered selection
 * to -1 and installs an empty list.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 発令起案　検索結果一覧パネル
 * 
 */
public class JireJireKysykPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -4116019023450321156L;

    /** 【カラムサイズ】個人リスト */
    public static final int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

    /** ヘッダー位置のパネル */
    private CPanel kojinListHeaderPanel;

    /** テーブルスクロールペイン */
    private CTableScrollPane kojinListScrollPane;

    /** 個人リストのテーブル部分 */
    private CListTable<JireJireResponse> kojinListTable;

    /** 検索件数表示ラベル */
    private CLabel kojinListHeaderCountLabel;

    /** 表示行選択のボタン */
    private CButton displayListButton;

    /** 検索結果リスト */
    private List<JireJireResponse> jireJireKysykResponseList;

    /** 選択行保持 */
    private int beforeSelectedRow;

    /** 検索結果制御機能 */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクタ・インスタンス
     */
    public JireJireKysykPanel() {
        // The constructor runs initialize(), which builds the header. That has to happen before
        // any list is set, because setJireJireKysykResponseList writes to
        // kojinListHeaderCountLabel directly.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 自動配置の消去
        this.setLayout(null);
        // BorderLayout replaces the null layout set on the line above, so the two children of this
        // panel are placed by region, not by bounds.
        this.setLayout(new BorderLayout());
        this.setPreferredSize(new Dimension(453, 428));
        // Building the header here is what creates kojinListHeaderCountLabel. The label only comes
        // into being inside getKojinListHeaderPanel.
        this.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
        this.add(getKojinListScrollPane(), BorderLayout.CENTER);
    }

    /**
     * ヘッダー位置のパネルの取得
     * 
     * @return ヘッダー位置のパネルの取得
     */
    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            // ヘッダー位置のインスタンス生成
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // The starting text comes from a message key with a count of 0.
            // setJireJireKysykResponseList later replaces it with a fixed-format string.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.kojinListHeaderCount",
                                                                        new Object[] { 0 }));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 表示行選択のボタンの取得
     * 
     * @return 表示行選択のボタンの取得
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            // The button starts disabled. Only a non-empty list passed to
            // setJireJireKysykResponseList enables it.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return displayListButton;
    }

    /**
     * 個人リストテーブルのスクロールペインの取得
     * 
     * @return 個人リストテーブルのスクロールペインの取得
     */
    protected JScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * 個人リストのテーブル取得
     * 
     * @return 個人リストのテーブル
     */
    protected CListTable<JireJireResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JireJireResponse>();
            // The five columns added below, in this order, line up with the five widths in
            // COLSIZE_KOJINLIST. The number column gets 100, the name, affiliation and status-code
            // columns get 250 each, and the last column gets 100.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // ヘッダー項目を設定する
            kojinListTable.addItem("jirejire.tableheader.kysykNo", "kysykNo");
            kojinListTable.addItem("jirejire.tableheader.shimeiC", "shimeiC");
            kojinListTable.addItem("title.syozk", "kszknamr");
            kojinListTable.addItem("jirejire.tableheader.mibunCd", "mcodnamr");
            // The last column shows the zaisykkn property as the display name of its ZAISYOKU
            // category value, not the raw value.
            kojinListTable.addKubunItem("jirejire.tableheader.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU,
                                        KubunDisplayType.NAME);

            // カラムサイズの設定
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }

        return kojinListTable;
    }

    /**
     * 選択行の取得
     * 
     * @return int
     */
    public int getSelectedIndex() {
        return getKojinListTable().getSelectedRow();
    }

    /**
     * 行選択を設定します。
     * 
     * @param index 行のindex
     */
    public void setRowSelection(int index) {
        // Selection is handed to the table's own single-row method. No range check is done here.
        getKojinListTable().setCListRowSelectionInterval(index);
    }

    /**
     * 前回選択行の取得
     * 
     * @return int
     */
    public int getBeforeSelectedRow() {
        // Starts at 0, the int default, until clear() sets it to -1. Otherwise it holds whatever
        // the caller last stored.
        return beforeSelectedRow;
    }

    /**
     * 前回選択行の設定
     * 
     * @param beforeSelectedRow セット行
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 検索結果リストの取得
     * 
     * @return 検索結果リスト
     */
    public List<JireJireResponse> getJireJireKysykResponseList() {
        return jireJireKysykResponseList;
    }

    /**
     * 検索結果リストの設定
     * 
     * @param jireJireKysykResponseList 検索結果リスト
     */
    protected void setJireJireKysykResponseList(List<JireJireResponse> jireJireKysykResponseList) {
        // The argument must be non-null, because size() is called on it further down. If adjust
        // returns false, the error message gets the limiter's maximum count. The method carries on
        // and still displays the list.
        if (!getFindResultLimitter().adjust(jireJireKysykResponseList)) {
            this.addErrorMessage(null, "excess.error.message", new Object[] { getFindResultLimitter().getFindMaxCount() });
        }

        this.jireJireKysykResponseList = jireJireKysykResponseList;
        getKojinListTable().setDataList(this.jireJireKysykResponseList);
        // Widths are applied again after the data changes, so the columns stay at
        // COLSIZE_KOJINLIST.
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        // 検索結果がある場合のみボタンを有効化する
        if (jireJireKysykResponseList.size() > 0) {
            // Example: a list of 3 rows enables the button and the label reads 検索結果[3件]. The empty
            // list from clear() disables it and the label shows 検索結果[0件].
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // 検索結果ヘッダーにヒット件数を適用する
        kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", jireJireKysykResponseList.size()));
    }

    /**
     * 入力クリア
     */
    @Override
    public void clear() {
        // The parent's clear runs first. Then this panel's selection and result list are reset.
        super.clear();

        // 選択行保持
        beforeSelectedRow = -1;
        // 検索結果のリストをクリア
        setJireJireKysykResponseList(new ArrayList<JireJireResponse>());
    }

    /**
     * Get the result filter
     * 
     * @return findResultLimitter
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (findResultLimitter == null) {
            // Created on the first call and reused for every later list update, so all updates
            // share one limiter.
            findResultLimitter = new FindResultLimitterForJinkyu();
        }
        return findResultLimitter;
    }
}
