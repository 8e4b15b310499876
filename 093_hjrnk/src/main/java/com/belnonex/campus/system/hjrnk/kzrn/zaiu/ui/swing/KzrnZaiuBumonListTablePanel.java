/*
 * Shows a company's departments in a table with one checkbox per row, and copies the checked rows'
 * department codes to and from a KzrnZaiuKamokTreeAdditionalBean. setKaisyocd loads the department
 * list through HBumonUtil, or empties the table when the code is empty. mappingToRequest gathers
 * the bumoncd of each checked row into the bean's list. mappingFromResponse unchecks every row and
 * then checks the rows whose code appears in the bean. Loading, row clicks, response mapping and
 * actionPerformed all end in listenerStateChanged, which notifies the registered ChangeListeners.
 * The required-input check is handed to an InputRequiredHelper, and clear() rebuilds the columns
 * before reloading rows for the stored company code.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuCodeResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 外部資金研究 情報＞財務会計連携部門
 * 　＞仕訳標準部門一覧のパネル
 */
public class KzrnZaiuBumonListTablePanel extends CPanel implements
        RequestMapper, ResponseMapper, StateVerifiable, InputCheckedTarget,
        InputCheckable, ActionListener {


    /**
     * シリアル
     */
    private static final long serialVersionUID = -9140016936434581518L;

    /**
     * Pixel widths of the columns in the order initializeBumonInfoListTable adds them: checkbox,
     * bumoncd and bmnnamR. Together they take 335 pixels.
     */
    private static final int[] COLSIZE = { 20, 50, 265 };

    /**
     * Every loop that reads row state casts the cell at this column to CCheckBox, so the checkbox
     * column must remain the first one added.
     */
    private static final int CHECKBOX_COLUMN = 0;


    // ===================================================================
    //
    // 以下コンポーネント定義
    //
    // ===================================================================


    /** 分配部門一覧表パネル */
    private CTableScrollPane bumonInfoListTableScrollPane;

    /** 分配部門リストテーブル */
    private CListTable<HBumon> bumonInfoListTable;

    // ===================================================================
    //
    // 以下変数定義
    //
    // ===================================================================
    // 会社コード
    private String kaisyocd;

    /** リスナ */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 必須入力補助オブジェクト [input.required.message] */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(
            this, "input.required.message");


    /**
     * Builds the layout at construction, so the table and its columns exist before any setter or
     * mapper is called.
     */
    public KzrnZaiuBumonListTablePanel() {
        initialize();
    }

    /**
     * The 359x131 size leaves a 3-pixel margin on each side of the 353x125 scroll pane placed at
     * (3,3).
     */
    protected void initialize() {
        this.setSize(new Dimension(359, 131));
        this.add(getBumonInfoListTableScrollPane());
    }

    /**
     * 分配部門一覧表パネルを返す。
     * 
     * @return
     */
    protected CTableScrollPane getBumonInfoListTableScrollPane() {
        // Created on the first call only; later calls return the same pane.
        if (bumonInfoListTableScrollPane == null) {
            bumonInfoListTableScrollPane = new CTableScrollPane();
            bumonInfoListTableScrollPane.setBounds(new Rectangle(3, 3, 353,
                    125));
            bumonInfoListTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // Keeping the vertical bar always visible means the viewport width does not change
            // when the row count grows past the visible height.
            bumonInfoListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            bumonInfoListTableScrollPane
                    .setViewportView(getBumonInfoListTable());
        }

        return bumonInfoListTableScrollPane;
    }


    /**
     * 分配部門リストテーブルを返す。
     * 
     * @return
     */
    protected CListTable<HBumon> getBumonInfoListTable() {
        // initializeBumonInfoListTable runs inside the null check after the field is assigned. It
        // calls this getter itself, so assigning first lets it get the existing table instead of
        // re-entering creation.
        if (bumonInfoListTable == null) {
            // テーブルを作成する。
            bumonInfoListTable = new CListTable<HBumon>();
            bumonInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);// シングル選択
            // Together with setAutoResizeColumnWidth(false), this keeps the widths taken from
            // COLSIZE instead of stretching the columns to fill the pane.
            bumonInfoListTable
                    .setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            bumonInfoListTable.setAutoResizeColumnWidth(false);
            // Sorting and header drag are turned off, so rows and columns keep the order set up
            // here.
            bumonInfoListTable.setSortable(false);
            bumonInfoListTable.getTableHeader().setReorderingAllowed(false);
            bumonInfoListTable
                    .setRowHeight(21);

            initializeBumonInfoListTable();
        }

        return bumonInfoListTable;
    }

    /**
     * 会社コードを返す。
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定する。
     * 
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        // The code is stored first so that clear() can reload with getKaisyocd(). A null or empty
        // code empties the rows instead of querying, and listeners are notified in both branches.
        this.kaisyocd = kaisyocd;
        if (StringUtil.notEmpty(kaisyocd)) {
            // Departments are fetched with a null second argument and the KubunHojin.SETTEIKN_NO
            // and KubunCommon.SYSTEM_KZ values as filters.
            getBumonInfoListTable().setDataList(
                    HBumonUtil.getHBumonList(kaisyocd, null,
                            KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_KZ.getValue()));
        } else {
            getBumonInfoListTable().clear();
        }
        listenerStateChanged();
    }

    /**
     * 使用チェックボックスを返す
     * 
     * @return
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A fresh checkbox is built on each call, so rows do not share one instance. A click on it
        // is routed to taisyoCheckBoxAction rather than to this panel's own actionPerformed.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setPreferredSize(new Dimension(29, 21));// サイズ調整
        checkBox.setHorizontalAlignment(CCheckBox.CENTER);
        checkBox
                .addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        taisyoCheckBoxAction();
                    }
                });
        return checkBox;
    }

    /**
     * 使用チェックボックスイベント
     */
    protected void taisyoCheckBoxAction() {
        // Only fires the change event; the checked state is read later directly from the checkbox
        // cells.
        listenerStateChanged();
    }

    /**
     * RequestMapper の実装。指定されたnullではないrequestに対して持っている入力に応じた値をセットします。
     * 
     * @param request 検索条件
     * @return 検索条件
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Requests of any other type are returned untouched. For the bean, the list is always
        // replaced, and it is empty when no row is checked. Example: rows A, B and C with A and C
        // checked give two responses, with codes A then C in table order.
        if (request instanceof KzrnZaiuKamokTreeAdditionalBean) {
            KzrnZaiuKamokTreeAdditionalBean bean = (KzrnZaiuKamokTreeAdditionalBean) request;
            List<KzrnZaiuCodeResponse> kmkbnList = new ArrayList<KzrnZaiuCodeResponse>();
            for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
                // The cell value is the checkbox component itself, which is why it can be cast and
                // queried.
                CCheckBox checkbox = (CCheckBox) getBumonInfoListTable()
                        .getValueAt(i, KzrnZaiuBumonListTablePanel.CHECKBOX_COLUMN);
                HBumon hbumon = getBumonInfoListTable().getData(i);
                if (checkbox.isSelected()) {
                    KzrnZaiuCodeResponse response = new KzrnZaiuCodeResponse();
                    response.setCode(hbumon.getBumoncd());
                    kmkbnList.add(response);
                }
            }
            bean.setKmkbmList(kmkbnList);
        }

        return request;
    }

    /**
     * ResponseMapperの実装。指定されたresponseを各コンポーネントに対して表示します。
     * 
     * @param response
     * @return response
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Example: the bean holds [B] and the rows are A, B and C. All three rows are unchecked
        // first, then only B is checked. Codes that match no row are ignored, and each bean entry
        // is compared against every row.
        if (response instanceof KzrnZaiuKamokTreeAdditionalBean) {
            KzrnZaiuKamokTreeAdditionalBean bean = (KzrnZaiuKamokTreeAdditionalBean) response;
            // Unchecking first makes the result reflect only the bean, not earlier clicks.
            checkAllCheckBox(false);
            for (KzrnZaiuCodeResponse kmkbm : bean.getKmkbmList()) {
                for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
                    HBumon hbumon = (HBumon) getBumonInfoListTable().getData(i);
                    CCheckBox checkbox = (CCheckBox) getBumonInfoListTable()
                            .getValueAt(i, KzrnZaiuBumonListTablePanel.CHECKBOX_COLUMN);
                    if (kmkbm.getCode().equals(hbumon.getBumoncd())) {
                        checkbox.setSelected(true);
                    }
                }
            }
            // A single event is fired after all rows are updated, and repaint makes the new check
            // marks visible.
            listenerStateChanged();
            this.repaint();
        }

        return response;
    }

    /**
     * The panel registers itself as the only component in the input-check set.
     */
    public InputCheckedComponents getInputCheckedComponents() {
        InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
        inputCheckedComponents.add(this);
        return inputCheckedComponents;
    }

    /**
     * Returns true at the first checked row; an empty table gives false.
     */
    public boolean isInputed() {
        for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getBumonInfoListTable()
                    .getValueAt(i, KzrnZaiuBumonListTablePanel.CHECKBOX_COLUMN);
            if (checkBox.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 値が変更されたときに発生するイベントのリスナ登録
     * 
     * @param l リスナ
     */
    public void addChangeListener(ChangeListener l) {
        // ArrayList keeps duplicates, so a listener added twice is notified twice per event and
        // needs two removals.
        listeners.add(l);
    }

    /**
     * 値が変更されたときに発生するイベントのリスナ解除
     * 
     * @param l リスナ
     */
    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    /**
     * Any ActionEvent delivered to this panel becomes the same change event.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        listenerStateChanged();
    }

    /**
     * 入力内容を検証します。
     * 
     * @param messageViewer エラー表示オブジェクト
     * @return エラーが無い場合 true
     */
    public boolean verify(MessageViewer messageViewer) {
        // The outcome depends on the required flag set through setInputRequired.
        return this.inputRequiredHelper.verify(messageViewer);
    }

    /**
     * 入力内容をクリアします。
     * 
     * @see StateVerifiable#clear()
     */
    @Override
    public void clear() {
        // Rebuilding the columns first and then re-running setKaisyocd leaves the table
        // repopulated for the stored code instead of empty. This also fires a change event.
        initializeBumonInfoListTable();
        setKaisyocd(getKaisyocd());
    }


    /**
     * 値が変更されたイベントを発行します。
     */
    protected void listenerStateChanged() {
        // One event object is shared by all listeners, and they are called in registration order.
        ChangeEvent ce = new ChangeEvent(this);

        Iterator<ChangeListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            iterator.next().stateChanged(ce);
        }
    }


    /**
     * This is called from the table getter and again from clear(). Clearing first stops repeated
     * calls from appending a second set of columns.
     */
    protected void initializeBumonInfoListTable() {
        // テーブルを初期化する(clearAll()を先に行う)
        getBumonInfoListTable().clearAll();


        // The checkbox column has an empty header, and its operator asks getTaisyoCheckBox for
        // each row's checkbox.
        getBumonInfoListTable().addItem("",
                new SelectCheckBoxOperator<HBumon>() {
                    protected CCheckBox createCheckBox(int row) {
                        // 選択チェックボックスのインスタンスを返す
                        return getTaisyoCheckBox();
                    }
                });

        // Each column pairs a header message key with an HBumon property name.
        getBumonInfoListTable().addItem("kzrnzaiu.columnhead.bumoncd",
                "bumoncd");
        getBumonInfoListTable().addItem("kzrnzaiu.columnhead.bmnnamr",
                "bmnnamR");

        // Widths are applied after all three columns exist, and COLSIZE entries match the columns
        // by position.
        getBumonInfoListTable().setColumnWidth(
                KzrnZaiuBumonListTablePanel.COLSIZE);
    }

    /**
     * 分配部門の一覧のチェックボックスを一括処理用のメソッド
     * 
     * @param check true:チェック済みにする。 false:チェックはずす。
     */
    protected void checkAllCheckBox(boolean check) {
        // setSelected on a button fires no ActionEvent, so this notifies no listeners. Callers
        // such as mappingFromResponse fire the change event themselves.
        for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getBumonInfoListTable()
                    .getValueAt(i, KzrnZaiuBumonListTablePanel.CHECKBOX_COLUMN);
            checkBox.setSelected(check);
        }
    }

    /**
     * 必須入力状態を設定します。
     * 
     * @param required 必須入力状態
     */
    public void setInputRequired(boolean required) {
        // The flag lives in the helper that verify() consults.
        this.inputRequiredHelper.setInputRequired(required);
    }

    /**
     * 必須入力状態かを判定します。
     * 
     * @return 必須入力状態の場合 true
     */
    public boolean isInputRequired() {
        return this.inputRequiredHelper.isInputRequired();
    }


}
