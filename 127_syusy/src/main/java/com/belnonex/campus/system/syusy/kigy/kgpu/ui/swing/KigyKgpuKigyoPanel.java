/*
 * Edits the companies that belong to one company group and keeps two lists: the companies now in
 * the group, and the codes of companies to delete. mappingFromResponse loads the company list from
 * the request/response bean, sorts it by company code, resets the delete list, snapshots the list
 * for isChanged and creates an empty warning map. It must run before any add, remove, isChanged or
 * warning display, because those use objects it creates. Adding goes through a multi-select
 * company search dialog, and removing goes through a per-row delete button with a yes/no prompt.
 * Each change refreshes the table, the count label and the warnings. mappingToRequest hands both
 * lists back to the bean.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu.ui.swing;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;
import com.belnonex.campus.system.syusy.common.util.KigyoucdComparator;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 企業グループ保守 企業タブ
 */
public class KigyKgpuKigyoPanel extends CPanel implements StateChangeChecker, ResponseMapper,
        RequestMapper {
    /** SerialVersionUID */
    private static final long serialVersionUID = -2282230004930489440L;

    /** テーブルのカラム幅 */
    private static final int[] COLSIZE = { 13, 200, 500, 200 };

    /** 削除列インデックス */
    private static final int DELETE_COL_COLUMN = 0;

    /** 企業件数ラベル */
    private CLabel kigyoCountLabel;

    /** 企業追加ボタン */
    private CButton addKigyoButton;

    /** 企業一覧スクロールペイン */
    private CScrollPane kigyoListScrollPane;

    /** 企業一覧テーブル */
    private CListTable<SKigyo> kigyoListTable;

    /** 状態変化チェッカー */
    private BeanListStateChangedChecker<SKigyo> stateChangeChecker;

    /** 追加企業リスト */
    private List<SKigyo> updateKigyoList;

    /** 削除対象企業の企業CDリスト */
    private List<String> deleteKigyoList;

    /** 警告メッセージマップ */
    private Map<String, String> warnMessageMap;

    /**
     * 普通のコンストラクタ
     */
    public KigyKgpuKigyoPanel() {
        // Only builds the components; the lists, checker and warning map stay null until
        // mappingFromResponse runs.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // JPanel
        setSize(new Dimension(917, 242));
        // 企業件数ラベル
        kigyoCountLabel = new CLabel();
        kigyoCountLabel.setLocation(new Point(6, 6));
        kigyoCountLabel.setSize(new Dimension(155, 21));
        // The count label starts at 0 and is updated from the size of the company list afterwards.
        kigyoCountLabel.setMessageWithParams("kigykgpu.label.findresult", 0);
        // コンポーネントの追加
        add(kigyoCountLabel, null);
        add(getAddKigyoButton(), null);
        // The table sits inside a scroll pane; the scroll pane, not the table, is added to the
        // panel.
        add(getKigyoListScrollPane(), null);

    }

    /**
     * 企業追加ボタンを取得します。
     * 
     * @return 企業追加ボタン
     */
    protected CButton getAddKigyoButton() {
        if (addKigyoButton == null) {
            addKigyoButton = new CButton();
            addKigyoButton.setLocation(new Point(763, 6));
            // The CREATE attribute presumably supplies the button's text and look, since no label
            // is set here.
            addKigyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addKigyoButton.addActionListener(new ActionListener() {
                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // Adding companies goes only through the search dialog; there is no direct
                    // entry.
                    displayKigyoHelpDialog();
                }
            });
        }
        return addKigyoButton;
    }

    /**
     * 企業一覧テーブルのスクロールペインを取得します。
     * 
     * @return 企業一覧テーブルのスクロールペイン
     */
    protected CScrollPane getKigyoListScrollPane() {
        if (kigyoListScrollPane == null) {
            kigyoListScrollPane = new CScrollPane();
            kigyoListScrollPane.setLocation(new Point(6, 36));
            // The viewport holds the lazily created table, so this call also creates the table if
            // needed.
            kigyoListScrollPane.setViewportView(getKigyoListTable());
            kigyoListScrollPane.setSize(new Dimension(907, 196));
        }
        return kigyoListScrollPane;
    }

    /**
     * 企業一覧テーブルを取得します。
     * 
     * @return 企業一覧テーブル
     */
    protected CListTable<SKigyo> getKigyoListTable() {
        if (kigyoListTable == null) {
            kigyoListTable = new CListTable<SKigyo>();
            kigyoListTable.setEnabled(true);
            kigyoListTable.setOpaque(true);
            kigyoListTable.setRequestFocusEnabled(true);
            kigyoListTable.setColumnSelectionAllowed(false);
            kigyoListTable.setShowGrid(true);
            kigyoListTable.setShowHorizontalLines(true);
            kigyoListTable.setShowVerticalLines(true);
            kigyoListTable.setCellSelectionEnabled(false);
            kigyoListTable.setRowSelectionAllowed(true);
            kigyoListTable.setAutoResizeColumnWidth(false);
            // These bounds are the table's initial size inside the 907x196 scroll pane.
            kigyoListTable.setBounds(new Rectangle(0, 0, 899, 80));
            kigyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kigyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The delete column is added first, so it becomes column 0, matching DELETE_COL_COLUMN
            // and the 13-pixel first entry of COLSIZE.
            kigyoListTable.addDeleteButton("", "delete", new CListSelectedListener[] { new CListSelectedListener() {
                /**
                 * {@inheritDoc}
                 */
                public void selected(CListSelectedEvent e) {
                    // Nothing changes unless the user answers Yes in the confirmation prompt.
                    if (isRemovalConfirmed()) {
                        // 企業
                        SKigyo kigyo = (SKigyo) e.getSource();
                        removeKigyo(kigyo);

                        // 削除時は警告メッセージも消す
                        if (getWarnMessageMap().containsKey(kigyo.getKignamC())) {
                            getWarnMessageMap().remove(kigyo.getKignamC());
                        }
                        // Redraws every remaining warning from the map after the removal.
                        displayWarnMessages();
                    }
                }
            } });

            // These three data columns become columns 1 to 3, after the delete column.
            kigyoListTable.addItem("kigykgpu.tabletitle.kigyoucd", "kigyoucd");
            kigyoListTable.addItem("kigykgpu.tabletitle.kignamC", "kignamC");
            // 都道府県(企業)
            kigyoListTable.addCodeItem("kigykgpu.tabletitle.kigadrcd", "kigadrcd", KubunCommon.CODE_TODOFUKEN);
            // カラム幅の設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // COLSIZE has four widths, one for the delete column and one for each of the three
                // data columns added above. This loop relies on all four columns already existing.
                kigyoListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
            // Sorting is turned off only for the delete-button column; the data columns remain
            // sortable.
            kigyoListTable.setDisableSortColumn(DELETE_COL_COLUMN);
        }
        return kigyoListTable;
    }

    /**
     * 企業の削除確認ダイアログを表示します。
     * 
     * @return true:削除確定 / false:削除キャンセル
     */
    protected boolean isRemovalConfirmed() {
        // The message texts are looked up in the panel's locale.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "kigykgpu.remove.dialog.confirm.message"), MessageManager.getMessage(getLocale(),
                        "remove.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes confirms; No or closing the prompt (CLOSED_OPTION) returns false.
        if (result == JOptionPane.YES_OPTION) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 企業を削除する。
     * 
     * @param kigyo 企業
     */
    protected void removeKigyo(SKigyo kigyo) {
        // 更新時に削除する企業コード
        getDeleteKigyoList().add(kigyo.getKigyoucd());

        // The code was recorded in the delete list first, then the row is removed. The count below
        // is taken from the company list's size.
        getKigyoListTable().removeData(kigyo);

        // 件数の再表示
        setKigyoCountText(getUpdateKigyoList().size());
    }

    /**
     * 企業検索ダイアログを表示します。
     */
    protected void displayKigyoHelpDialog() {

        // 企業検索ダイアログを表示
        Frame frame = SwingUtil.getParentFrame(this);
        // The search dialog is owned by the frame that contains this panel.
        HelpKigfDialog helpDialog = new HelpKigfDialog(frame);
        helpDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        helpDialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.KIGYOU);
        // The current company list is passed to the dialog before it opens.
        helpDialog.setMaskedKigyoList(getUpdateKigyoList());
        helpDialog.setLocationRelativeTo(this);
        helpDialog.toFront();
        helpDialog.setModal(true);
        // setModal(true) is called before setVisible, so setVisible blocks until the dialog closes
        // and the selection is then read below.
        helpDialog.setVisible(true);

        // 企業検索一覧で選択された際の処理
        if (!helpDialog.isCancelFlg()) {

            // 選択された企業をテーブルに追加
            for (HelpKigfKigyoResponse rsp : helpDialog.getSelectedKigyoList()) {

                // 既存の企業グループコードチェック
                if (rsp.getKigyo().getKgroupcd() != null) {
                    // A selected company that already has a group code gets a warning, keyed by
                    // company name with the group name as its value. A repeated name overwrites
                    // the earlier entry in the map.
                    getWarnMessageMap().put(rsp.getKignamC(), rsp.getKgynamC());
                }

                // 削除対象企業リストに既存しているかどうかチェック
                for (String kigyoucd : getDeleteKigyoList()) {
                    // Re-adding a company that was removed earlier cancels its pending delete. The
                    // break right after remove ends the loop before the modified list is iterated
                    // again, which would otherwise throw ConcurrentModificationException. Only the
                    // first matching code is removed.
                    if (kigyoucd.equals(rsp.getKigyoucd())) {
                        // 削除対象企業リストの削除する。
                        getDeleteKigyoList().remove(kigyoucd);
                        break;
                    }
                }
                // Each selected company is appended; the whole list is re-sorted by company code
                // below.
                getUpdateKigyoList().add(rsp.getKigyo());
            }

            // ソート実行
            Collections.sort(getUpdateKigyoList(), new KigyoucdComparator());

            // 企業一覧表示更新
            displayTable();

            // The count is taken from the list after additions, so 3 existing companies plus 2
            // selected shows 5.
            setKigyoCountText(getUpdateKigyoList().size());

            // 警告メッセージの表示
            displayWarnMessages();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // 企業一覧変更有無チェック
        return stateChangeChecker.isChanged(getUpdateKigyoList());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Both checks reject a null or wrongly typed bean before any state is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof KigyKgpuReqResBean);
        // 企業グループ
        SKgygp kgygp = ((KigyKgpuReqResBean) response).getKgygp();
        // Hook for subclasses to show group details; it does nothing in this class.
        setParentGroup(kgygp);

        // 追加企業リスト
        List<SKigyo> list = ((KigyKgpuReqResBean) response).getUpdateKigyoList();
        // 追加企業リストがnullの場合は空のList
        if (list == null) {
            // A null list becomes an empty one, so the later size, sort and table calls all work
            // on it.
            list = new ArrayList<SKigyo>();
        } else {
            // ソート実行
            Collections.sort(list, new KigyoucdComparator());
        }
        // The bean's list itself is kept, not a copy, so later edits through this panel modify
        // that same list object.
        setUpdateKigyoList(list);

        // Every load starts with no pending deletes.
        setDeleteKigyoList(new ArrayList<String>());

        // The table is filled before the checker snapshot is taken below.
        displayTable();

        // 企業件数設定
        setKigyoCountText(list.size());

        // 企業更新チェッカーのセット
        stateChangeChecker = new BeanListStateChangedChecker<SKigyo>(getUpdateKigyoList());

        // 警告メッセージマップ
        warnMessageMap = new TreeMap<String, String>();

        // Returns the same object it received, after reading from it.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The same null and type checks as in mappingFromResponse guard the request bean.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue(request instanceof KigyKgpuReqResBean);
        ((KigyKgpuReqResBean) request).setUpdateKigyoList(getUpdateKigyoList());
        ((KigyKgpuReqResBean) request).setDeleteKigyoList(getDeleteKigyoList());
        // The bean receives the panel's own list objects, so later edits in the panel remain
        // visible through the bean.
        return request;
    }

    /**
     * 追加企業リスト を取得します。
     * 
     * @return 追加企業リスト
     */
    protected List<SKigyo> getUpdateKigyoList() {
        // Null until mappingFromResponse sets it.
        return updateKigyoList;
    }

    /**
     * 追加企業リスト を設定します。
     * 
     * @param updateKigyoList 追加企業リスト
     */
    protected void setUpdateKigyoList(List<SKigyo> updateKigyoList) {
        // Replaces the list reference; the table keeps showing its old data until displayTable is
        // called.
        this.updateKigyoList = updateKigyoList;
    }

    /**
     * 削除対象企業の企業CD を取得します。
     * 
     * @return 削除対象企業の企業CD
     */
    public List<String> getDeleteKigyoList() {
        // Holds the codes queued for deletion, starting empty after each mappingFromResponse.
        return deleteKigyoList;
    }

    /**
     * 削除対象企業の企業CD を設定します。
     * 
     * @param deleteKigyoList 削除対象企業の企業CD
     */
    public void setDeleteKigyoList(List<String> deleteKigyoList) {
        // Replaces the whole delete list, discarding any codes already queued.
        this.deleteKigyoList = deleteKigyoList;
    }

    /**
     * Called from mappingFromResponse with the loaded group; this class ignores it.
     */
    protected void setParentGroup(SKgygp kgygp) {
        // このクラスでは特に行う処理はなし。サブクラスで表示処理を行う場合に使用。
    }

    /**
     * 企業件数設定
     * 
     * @param kigyoCount 企業件数
     */
    protected void setKigyoCountText(int kigyoCount) {
        // The label text is built from a message key with the count as its parameter.
        kigyoCountLabel.setMessageWithParams("kigykgpu.label.findresult", kigyoCount);
    }

    /**
     * テーブルに表示
     */
    protected void displayTable() {
        // The table is given the company list itself as its data.
        getKigyoListTable().setDataList(getUpdateKigyoList());
    }

    /**
     * 企業件数取得
     * 
     * @return 企業件数
     */
    protected int getKigyoCount() {
        // Reads the current size of the company list, the same number shown in the count label.
        return getUpdateKigyoList().size();
    }

    /**
     * 警告メッセージMAPを取得します。
     * 
     * @return 警告メッセージMAP
     */
    protected Map<String, String> getWarnMessageMap() {
        // Null until mappingFromResponse creates the map. Because it is a TreeMap, warnings are
        // ordered by company name.
        return warnMessageMap;
    }

    /**
     * 警告メッセージの表示
     */
    protected void displayWarnMessages() {
        // The viewer is cleared first, so each call shows exactly the warnings now in the map.
        getMessageViewer().clear();
        // One warning is added per entry, attached to the table, with the company name and group
        // name as message parameters.
        for (String key : getWarnMessageMap().keySet()) {
            MessageUtil.addWarnMessage(getMessageViewer(), getKigyoListTable(),
                    "kigykgpu.movement.kigyo.message", key, getWarnMessageMap().get(key));
        }
    }
}
