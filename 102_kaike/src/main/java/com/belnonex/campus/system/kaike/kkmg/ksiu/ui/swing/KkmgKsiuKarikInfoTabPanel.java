/*
 * Keeps a table of provisional-account rows in a scroll pane under a create button, and moves
 * those rows to and from the tree bean's additional bean. The create button opens a modal dialog
 * in insert mode. If the user confirms, the dialog's result and this panel's sub-account key are
 * merged into a new row, which is inserted in order by its kriirecd value. Double-clicking a row
 * opens the same dialog in update mode on that row. The delete-button column calls back into this
 * panel's selected method, which removes the clicked row. Each component is created on the first
 * call to its getter, and the table's columns are defined only then.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKikmkKey;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKarikResponse;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 仮勘定システム [仮勘定情報登録画面] 仮勘定情報のUIコンポーネント・タブパネルです.
 *
 */
public class KkmgKsiuKarikInfoTabPanel extends CPanel
                                  implements CListSelectedListener, ResponseMapper, RequestMapper {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -5579297053282984669L;

    /** コンポーネント配置用の幅の値. */
    private static final int[] COLSIZE =
                {21, 50,
                 81, 74,
                 200};

    /** 作成ボタン. */
    private CButton createButton;

    /** 仮勘定一覧表示用のテーブルのスクロールパネル. */
    private CTableScrollPane hkariktListScrollPane;

    /** 仮勘定一覧表示用のテーブル. */
    private CListTable<KkmgKsiuKarikResponse> karikListTable;

    /** 補助科目マスタのキー情報. */
    private HKikmkKey hkikmkKey = new HKikmkKey();

    /**
     * コンストラクタ.
     */
    public KkmgKsiuKarikInfoTabPanel() {
        // Calling the scroll pane getter from initialize also creates the table and its columns,
        // so the table exists once construction ends.
        initialize();
    }

    /**
     * UIコンポーネントの配置等を行います.
     *
     */
    protected void initialize() {
        this.add(getCreateButton());
        this.add(getHariktListScrollPane());
    }

    /**
     * 作成のボタンを返します.
     *
     * @return createButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(300, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 作成ボタン押下処理
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 仮勘定一覧表示用のスクロールパネルを返します.
     *
     * @return hkariktListScrollPane
     */
    protected CTableScrollPane getHariktListScrollPane() {
        if (hkariktListScrollPane == null) {
            hkariktListScrollPane = new CTableScrollPane();
            // The five COLSIZE widths add up to 426 pixels. The horizontal bar appears only when
            // the columns grow wider than this 444-pixel viewport, while the vertical bar is
            // always shown.
            hkariktListScrollPane.setBounds(new Rectangle(6, 36, 444, 108));
            hkariktListScrollPane.setHorizontalScrollBarPolicy(
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            hkariktListScrollPane.setVerticalScrollBarPolicy(
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hkariktListScrollPane.setViewportView(getKarikListTable());
        }
        return hkariktListScrollPane;
    }

    /**
     * 仮勘定一覧表示用のテーブルを返します.
     *
     * @return karikListTable
     */
    protected CListTable<KkmgKsiuKarikResponse> getKarikListTable() {
        if (karikListTable == null) {
            karikListTable = new CListTable();
            // Single selection means a double-click always refers to exactly one row's view index.
            karikListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // With auto-resize off, the table keeps the fixed COLSIZE widths. Sorting and header
            // reordering are disabled, so rows stay in the order createButtonAction inserted them
            // and columns stay where COLSIZE expects them.
            karikListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            karikListTable.setAutoResizeColumnWidth(false);
            karikListTable.setSortable(false);
            karikListTable
                    .getTableHeader().setReorderingAllowed(false);
            // A double-click passes the clicked row's view index to hkariktListTableAction, which
            // opens the update dialog.
            karikListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    // テーブルの内容クリック時の処理
                    hkariktListTableAction(e.getViewIndex());
                }
            });

            // カラムを定義します.
            initializeKariktListTable();
        }
        return karikListTable;
    }

    /**
     * テーブルの列定義を行います.
     *
     */
    protected void initializeKariktListTable() {
        // 削除列ボタン追加
        getKarikListTable().addDeleteButton("", "delete", new CListSelectedListener[] {this});

        // 列追加（仮勘定記録）
        getKarikListTable().addItem("kkmgksiu.columnhead.kriirecd", "kriirecd");
        // 列追加（仮勘定額）
        getKarikListTable().addItem("kkmgksiu.columnhead.kriiryen",
                            new NumberPropertyOperator("kriiryen", true));
        // 列追加（仮勘定率）
        getKarikListTable().addItem("kkmgksiu.columnhead.kriritsu",
                            new NumberPropertyOperator("kriritsu", true, 3));
        // 列追加（仮勘定期間）
        getKarikListTable().addItem("kkmgksiu.columnhead.krikikan",
                            new DefaultPropertyOperator<KkmgKsiuKarikResponse>() {
            @Override
            public Object getProperty(KkmgKsiuKarikResponse hkarik) {
                // The period column is computed per row rather than read from a property, so it
                // always reflects the row's current start and end dates.
                return createKriiredyString(hkarik);
            }
        });

        // The five widths match the delete-button column plus the four data columns, in the order
        // they were added, so 21 is the delete column's width.
        getKarikListTable().setColumnWidth(COLSIZE);
    }

    /** 数値ラベルオペレータ. */
    protected NumberLabel<BigDecimal> getNumLabel(BigDecimal value) {
        // Returns null when value is null. Otherwise it returns a right-aligned white label
        // showing value with comma grouping and setDispZero(false).
        NumberLabel<BigDecimal> numLabel = null;
        if (value != null) {
            numLabel = new NumberLabel<BigDecimal>();
            numLabel.setHorizontalAlignment(SwingConstants.TRAILING);
            numLabel.setBackground(Color.WHITE);
            numLabel.setComma(true);
            numLabel.setDispZero(false);
            numLabel.setValue(value);
        }
        return numLabel;
    }

    /**
     * 仮勘定期間を編集して文字列で返します.
     * @param hkarik 仮勘定情報
     * @return 仮勘定
     */
    protected String createKriiredyString(KkmgKsiuKarikResponse hkarik) {
        // Both dates are formatted with the era obtained from KubunCommon.UNYOU_KAIKEI. With both
        // dates the result is start, separator, end. With only a start it is start plus separator,
        // with only an end it is separator plus end, and with neither it is empty.
        StringBuilder builder = new StringBuilder();
        if (hkarik.getKristrdy() != null) {
            builder.append(DateUtil.convertDateToString(hkarik.getKristrdy(),
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        }
        // The length check keeps the separator after a start date even when there is no end date,
        // so an open-ended period still shows that it runs onward.
        if (hkarik.getKrienddy() != null || builder.length() > 0) {
            builder.append(MessageManager.getMessage("kkmgksiu.label.fromto"));
        }
        if (hkarik.getKrienddy() != null) {
            builder.append(DateUtil.convertDateToString(hkarik.getKrienddy(),
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        }
        return builder.toString();
    }

    /**
     * 作成ボタンをクリックした時の処理を行います.
     *
     */
    protected void createButtonAction() {
        // This captured list is what the insertion loop below scans for the insert position.
        List<KkmgKsiuKarikResponse> hkarikList = getKarikListTable().getDataList();

        // 仮勘定詳細画面のダイアログ表示
        JFrame parent = SwingUtil.getParentFrame(KkmgKsiuKarikInfoTabPanel.this);
        KkmgKsiuKarikDialog dialog = new KkmgKsiuKarikDialog(parent);
        // The dialog receives the rows currently in the table along with the new entry.
        dialog.setKarikResponseList(getKarikListTable().getDataList());
        dialog.setLocationRelativeTo(parent);
        // 新規モードに設定
        dialog.setOperationType(OperationType.INSERT);
        dialog.toFront();
        // The dialog is made modal before setVisible(true), so the call blocks until the dialog
        // closes and the cancel flag below reflects the user's choice.
        dialog.setModal(true);
        dialog.setVisible(true);

        // キャンセルボタンが押された場合は処理を終了
        if (dialog.isCancelFlg()) {
            // On cancel the table is left unchanged.
            return;
        }
        // ダイアログの入力内容と補助科目マスタのキー項目を仮勘定情報クラスにPropertyUtil.copyProperty()でコピーする.
        KkmgKsiuKarikResponse newHKarik = new KkmgKsiuKarikResponse();
        // The dialog result is copied first and the sub-account key second. Any property the two
        // share ends up with the key's value.
        PropertyUtil.copyProperty(newHKarik, dialog.getKarikResponse());
        PropertyUtil.copyProperty(newHKarik, getHKikmkKey());

        // データ追加処理：挿入可能な対象があれば挿入して終了する
        boolean addFlg = false;
        // The new row goes before the first existing row whose kriirecd compares greater. For
        // codes 01, 03, 05 and a new 04, index 2 holds 05, so 04 is inserted at 2. A row whose
        // code equals an existing one lands after it, because the test is strictly greater.
        for (int index = 0;  index < hkarikList.size(); index++) {
            KkmgKsiuKarikResponse hkarik = hkarikList.get(index);
            if (hkarik.getKriirecd().compareTo(newHKarik.getKriirecd()) > 0) {
               getKarikListTable().addData(index, newHKarik);
               addFlg = true;
               break;
            }
        }
        // Runs when the list is empty or no existing code is greater, so the row is appended at
        // the end.
        if (!addFlg) {
           // 追加できなければ最後に追加する
           getKarikListTable().addData(newHKarik);
        }
    }

    /**
     * テーブルの内容クリック時の処理を行います.
     * <p>対象の行の明細を表示します.
     *
     * @param viewIndex viewIndex
     */
    protected void hkariktListTableAction(int viewIndex) {

        // 仮勘定詳細画面のダイアログ表示
        KkmgKsiuKarikDialog dialog = new KkmgKsiuKarikDialog(SwingUtil.getParentFrame(this));
        // The dialog is handed the row object at the clicked view position.
        dialog.setKarikResponse(getKarikListTable().getViewData(viewIndex));
        dialog.setLocationRelativeTo(KkmgKsiuKarikInfoTabPanel.this);
        // 修正モードに設定
        dialog.setOperationType(OperationType.UPDATE);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.isCancelFlg()) {
            return;
        }
        // 登録ボタンが押されている場合、対象の行（viewIndex）を表示領域に表示する
        getKarikListTable().showRow(getKarikListTable().modelIndex(viewIndex));
    }

    /**
     * 補助科目マスタのキー情報を返します.
     *
     * @return hkikmkKey
     */
    protected HKikmkKey getHKikmkKey() {
        // The same HKikmkKey instance, created with the panel, is copied into every row that
        // createButtonAction adds.
        return hkikmkKey;
    }

    /**
     * {@link CListSelectedListener} の実装です.
     */
    public void selected(CListSelectedEvent e) {

        // 仮勘定一覧表示用のテーブルデータを指定されたビュー上のインデックスの位置から削除します.
        getKarikListTable().removeData(e.getViewIndex());
    }

    /**
     * {@inheritDoc}.
     *
     * 空のBeanに、このタブが管理しているコンポーネントの入力情報をインジェクションします.<br>
     * 補助科目入力情報総合ツリービーンのみに適用します.
     *
     * @param request 指定したＢｅａｎに、コンポーネントの入力内容をインジェクションします.
     * @return 指定したＢｅａｎ
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 補助科目入力情報総合ツリービーンのみ処理をする
        if (request instanceof HojnKsiuKamokTreeBean) {
            // The bean's additional bean must be a KkmgKsiuKamokTreeAdditionalBean, or the cast
            // below fails.
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) request;
            KkmgKsiuKamokTreeAdditionalBean additionalBean =
                    (KkmgKsiuKamokTreeAdditionalBean) bean.getAdditionalBean();

            // 仮勘定一覧表示用のテーブルに表示されている情報を総合ツリービーンに設定する
            additionalBean.setKarikList(getKarikListTable().getDataList());
        }
        // Requests of any other type are returned untouched.
        return request;
    }

    /**
     * {@inheritDoc}.
     *
     * 指定したＢｅａｎをこのタブが管理しているコンポーネントにコピーします.<br>
     * 補助科目入力情報総合ツリービーンのみに適用します.
     *
     * @param response 指定したＢｅａｎの内容をこのタブが管理しているコンポーネントにコピーします.
     * @return 指定したＢｅａｎ
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 補助科目入力情報総合ツリービーンのみ処理をする
        if (response instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) response;
            KkmgKsiuKamokTreeAdditionalBean additionalBean =
                    (KkmgKsiuKamokTreeAdditionalBean) bean.getAdditionalBean();
            // Replaces every table row with the additional bean's list.
            getKarikListTable().setDataList(additionalBean.getKarikList());
        }
        return response;
    }
}
