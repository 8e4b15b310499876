/*
 * Shows the Sikak entries of one Kojin in a table and lets the user add an entry through the
 * new-entry button or open an existing row for editing or deletion, both through ShikakuDialog.
 * Data enters through mappingFromResponse, which copies the Kojin's Sikak set into sikakList,
 * sorts it by date, newest first, and snapshots it for isChanged. It leaves through
 * mappingToRequest, which refills the Kojin's set with copies keyed by the Kojin id. sikakList is
 * the working list shared by the table, the dialogs and both mappings, and dispSikak is run after
 * each change so the table re-sorts and rebinds. The button, table and scroll pane are built
 * lazily by their getters on first use.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 資格のパネルクラス
 * 
 */
public class ShikakuPanel extends AbstractKojinPanel implements ResponseMapper, CListSelectedListener {

    
    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(ShikakuPanel.class);
    
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 8067677694341765336L;
    /**
     * 表の各カラム幅配列
     */
    private static final int[] COLSIZE
        = new int[] { 13, 82, 270, 565 };

    /**
     * 資格表の参照列
     */
    private static final int REFFER_COL_COLUMN = 0;
    
    /**
     * 資格マスタ一覧
     */
    protected List<Sikak> sikakList = new ArrayList<Sikak>();
    
    /**
     * 資格表示テーブルスクロールペイン
     */
    private CTableScrollPane gakseShikakuListScrollPane;
    
    /**
     * 資格表示テーブル
     */
    private CListTable<Sikak> shikakuListTable;

    /**
     * 資格追加ボタン
     */
    private CButton newShikakuButton;
    
    
    /**
     * チェッカーです。
     */
    private BeanListStateChangedChecker<Sikak> stateChangedChecker = BeanListStateChangedChecker
        .getNull();
    
    /**
     * Form項目群のプレフィックスコードです。
     * プレフィックスコードは、プロパティ名に付与されるコードです。
     * ユーザが入力する項目群ごとにプレフィックスコードを設定し、
     * 同一フォーム上に複数の項目群を配置可能にします。
     */
    private String itemNo;
    
    /**
     * オペレーション区分
     */
    protected enum OPERATION_TYPE {
        ENTRY,
        UPDATE
    }
   
    /**
     * デフォルトコンストラクタ
     */
    public ShikakuPanel() {
        super();
        initialize();
    }
    
    /**
     * このクラスを初期化します。
     */
    private void initialize() {

        // コンポーネントの設定
        this.setBounds(new Rectangle(0, 0, 921, 200));
        
        // 追加
        add(getNewShikakuButton(), null);
        // Adding the scroll pane builds the table through getShikakuListTable, so the table and
        // its listeners exist once construction ends.
        add(getGakseShikakuListScrollPane(), null);
    }

    /**
     * Hides the new-entry button for reference-only display. Nothing in this class shows it again,
     * and row selection still opens the dialog.
     */
    protected void changeDisplayReference() {
        //追加ボタンの表示を変更.参照時は非表示
        SwingUtil.setVisibleToComponents(false, new Component[] {getNewShikakuButton()});        
    }
    /**
     * 資格表示テーブルを返します。
     * @return 資格表示テーブル
     */
    protected CListTable<Sikak> getShikakuListTable() {
        if (shikakuListTable == null) {
            shikakuListTable = new CListTable<Sikak>();
            shikakuListTable.setEnabled(true);
            shikakuListTable.setOpaque(true);
            shikakuListTable.setRequestFocusEnabled(true);
            shikakuListTable.setColumnSelectionAllowed(false);
            shikakuListTable.setShowGrid(true);
            shikakuListTable.setShowHorizontalLines(true);
            shikakuListTable.setShowVerticalLines(true);
            shikakuListTable.setCellSelectionEnabled(false);
            shikakuListTable.setRowSelectionAllowed(true);
            shikakuListTable.setBounds(new Rectangle(0, 0, 899, 80));
            shikakuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            shikakuListTable.setAutoResizeColumnWidth(false);
            // The select-button column is added first and becomes column 0, which
            // REFFER_COL_COLUMN names. With the date, code and text columns that makes four
            // columns, one for each COLSIZE entry.
            shikakuListTable.addSelectButton("", "select", this);
            shikakuListTable.addDateItem("kikankojin.label.sikakDy", "sikakDy", DateUtil.EraType.CHRISTIAN_ERA);
            shikakuListTable.addCodeItem("kikankojin.label.sikakCd", "comp_id.ipnskkcd", KubunCommon.CODE_IPPANSHIKAKU, CodeDisplayType.CODNAM_C);
            shikakuListTable.addItem("kikankojin.label.skknaiyo", "skknaiyo");
            
            // Widths are applied by index, so the table must have at least COLSIZE.length columns,
            // or getColumn fails.
            for ( int i = 0; i < COLSIZE.length; i++ ) {
                shikakuListTable.getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE[i]);
            }
            // イベントリスナの設定
            shikakuListTable.addListDClickListener(this);
            
            //参照列のソートを無効化
            shikakuListTable.setDisableSortColumn(REFFER_COL_COLUMN);
            
        }

        return shikakuListTable;
    }
    
    /**
     * 更新ダイアログを生成します。
     * @param sikak 資格
     */
    protected void constructUpdateDialog(Sikak sikak) {
        // The list's own Sikak reference is handed to the dialog, not a copy made here. After the
        // dialog closes, only deletion is handled in this method, and the caller redisplays.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        ShikakuDialog sikakDialog = null;
        sikakDialog = new ShikakuDialog(sikak, parentFrame);
        // The dialog gets the panel's tab-enabled state before it is shown.
        sikakDialog.setDisplayEnabled(isTabEnabled());
        sikakDialog.setLocationRelativeTo(this);
        sikakDialog.toFront();
        sikakDialog.setModal(true);
        // setModal is called before setVisible, so setVisible blocks until the dialog closes and
        // the delete flag below holds its final value.
        sikakDialog.setVisible(true);
        if (sikakDialog.isDeleteFlg()) {
            getSikakList().remove(sikak);            
        }
    }
     
    private CButton getNewShikakuButton() {
        if (newShikakuButton == null) {
            newShikakuButton = new CButton();
            newShikakuButton.setLocation(new Point(760, 15));
            newShikakuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // The anonymous listener only forwards to newShikakuButtonAcction.
            newShikakuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    newShikakuButtonAcction();
                }
            });
        }
        return newShikakuButton;
    }

    /**
     * 登録ボタンアクション
     *
     */
    protected void newShikakuButtonAcction() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        ShikakuDialog sikakDialog = null;

        // The dialog receives the whole working list, and canAddNewShikaku decides from that list
        // whether another entry is allowed. When it refuses, the dialog is never shown and an
        // error is reported instead.
        sikakDialog = new ShikakuDialog(getSikakList(), parentFrame);
        
        if (!sikakDialog.canAddNewShikaku()) {
            // Clearing first keeps older messages out of the error dialog.
            getMessageViewer().clear();
            addErrorMessage(this, MessageManager.getMessage(
                    "kikankojin.msg.warnSikakD"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        sikakDialog.setLocationRelativeTo(this);
        sikakDialog.toFront();
        sikakDialog.setModal(true);
        sikakDialog.setVisible(true);
        
        // Only a dialog that was not cancelled contributes its Sikak. The table is redisplayed
        // either way.
        if (!sikakDialog.isCancelFlg()) {
            getSikakList().add(sikakDialog.getSikak());
        }
        // 追加された後、再度表示
        dispSikak();  
    }
    
    /**
     * リクエストにフォーム情報をマッピングして返します。
     *
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The request must expose a kojin property. If it is missing, the assertion fails and no
        // empty set is produced.
        Kojin kojin = (Kojin) PropertyUtil.getProperty(request, "kojin",
                Kojin.class);
        Assert.notNull(kojin, "requestに個人が設定されていません");

        Set<Sikak> sikakSet = kojin.getSikaks();
        if (sikakSet == null) {
            sikakSet = new HashSet<Sikak>();
        }
        // The existing set object is cleared and refilled, so entries removed in the panel also
        // disappear from the Kojin. A null set is replaced by a new HashSet.
        sikakSet.clear();
        
        for (int i = 0; i < getSikakList().size(); i++) {
            // Each entry is copied into a new Sikak, so the objects in sikakList are not the ones
            // put into the request. A copy failure is logged and the loop goes on.
            Sikak newSikak = new Sikak();
            try {
                PropertyUtil.copyProperty(newSikak, getSikakList().get(i));
            } catch (Exception e) {
                logger.fatal(e, "資格プロパティのコピー処理で異常が発生しました");
            }
            // The key is rebuilt from the Kojin's id and the entry's own code, so every entry ends
            // up keyed to this Kojin. For example, code A under Kojin id 42 becomes key (42, A).
            newSikak.setComp_id(new SikakPK(
                    kojin.getKojinId(), newSikak.getComp_id().getIpnskkcd()));
            sikakSet.add(newSikak);
        }
        kojin.setSikaks(sikakSet);

        return request;
    }
    
    /**
     * 資格表示テーブル用スクロールペインを返下します。
     * @return 資格表示テーブル用スクロールペイン
     */
    private CTableScrollPane getGakseShikakuListScrollPane() {
        if (gakseShikakuListScrollPane == null) {
            gakseShikakuListScrollPane = new CTableScrollPane();
            gakseShikakuListScrollPane.setBounds(new Rectangle(8, 48, 902, 137));
            gakseShikakuListScrollPane.setViewportView(getShikakuListTable());
        }
        return gakseShikakuListScrollPane;
    }

    /**
     * 資格マスタ一覧を取得します。
     *
     * @return sikakList 資格マスタ一覧
     */
    protected List<Sikak> getSikakList() {
        return sikakList;
    }

    /**
     * 資格マスタ一覧を設定します。
     *
     * @param sikakList 設定する sikakList
     */
    protected void setSikakList(List<Sikak> sikakList) {
        // The given list is kept by reference and sorted in place, so the caller's list is
        // reordered as well.
        this.sikakList = sikakList;

        sortSikakListBySikakdy();
    }

    /**
     * 資格情報を表示します。
     */
    protected void dispSikak() {
        // 取得日で並べ替える
        sortSikakListBySikakdy();
        
        // The table is bound to sikakList itself after sorting. Callers run this after each add,
        // edit or delete so the display follows the list.
        getShikakuListTable().setDataList(getSikakList());        
    }
    
    /**
     * 資格を資格取得日の逆順(降順)にソートします。
     */
    protected void sortSikakListBySikakdy() {
        // Sorts sikakList in place, by date descending and then by code ascending.
        Collections.sort(getSikakList(), new Comparator<Sikak>() {
            public int compare(Sikak o1, Sikak o2) {
                Date sikakdy1 = o1.getSikakDy();
                Date sikakdy2 = o2.getSikakDy();
                if (sikakdy1 == null) {
                    // A missing date counts as the epoch, so it sorts after every later date. For
                    // example, a later date, a missing date and an earlier date come out as later,
                    // earlier, missing.
                    sikakdy1 = new Date(0);
                }
                if (sikakdy2 == null) {
                    sikakdy2 = new Date(0);
                }
                // The arguments are swapped relative to the usual order, which gives descending
                // dates.
                int result = sikakdy2.compareTo(sikakdy1);
                if (result != 0) {
                    return result;
                }
                // 日付が等しければコードでソート(昇順)
                String sikakcd1 = o1.getComp_id().getIpnskkcd();
                String sikakcd2 = o2.getComp_id().getIpnskkcd();
                // Equal dates fall back to plain string order of the codes. For example, codes
                // "20" and "05" put "05" first.
                return sikakcd1.compareTo(sikakcd2);
            }
        });        
    }

    
    /**
     * このパネルにおけるフォームの内容が変更されているかどうか調べます。
     * @return 変更有無
     */
    public boolean isChanged() {
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getSikakList().toArray(new Sikak[0])));
        // Compares an array of the current list against the snapshot taken in mappingFromResponse.
        // Before that call, the checker obtained from getNull is used.
        return stateChangedChecker.isChanged(getSikakList().toArray(new Sikak[0]));
    }
    
    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response)
        throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");

        Kojin kojin = (Kojin) PropertyUtil.getProperty(response, "kojin",
                Kojin.class);
        Assert.notNull(kojin, "responseに個人が設定されていません");

        if (kojin.getSikaks() != null) {
            // A new ArrayList is built from the set, so sorting and editing never reorder or
            // change the response's set. A null set gives an empty list.
            setSikakList(new ArrayList<Sikak>(kojin.getSikaks()));
        }
        else {
            setSikakList(new ArrayList<Sikak>());
        }
        // The snapshot is taken after setSikakList has sorted, so it holds the list as displayed.
        // Later edits are measured against it by isChanged.
        stateChangedChecker = new BeanListStateChangedChecker<Sikak>(getSikakList()
            .toArray(new Sikak[0]));

        // 資格の取得年月日で降順にソートする
        dispSikak();

        return response;
    }
    
    /** 
     * @see CListSelectedListener#selected(CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        
        int index = e.getModelIndex();
        // The model index from the event fetches the row's Sikak from the table's data. The dialog
        // then edits or deletes it, and dispSikak refreshes the table.
        Sikak sikak = (Sikak) getShikakuListTable().getData(index);
        constructUpdateDialog(sikak);
        // 更新された後、再度表示
        dispSikak();
    }
    
    /**
     * @return itemNo
     */
    public String getItemNo() {
        return itemNo;
    }

    /**
     * @param itemNo 設定する itemNo
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }    
}
