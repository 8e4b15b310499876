/*
 * Lets the user build a list of assets in a single-selection table with a delete button on each
 * row and columns for number and name. The add button opens a modal multi-select search dialog
 * that is preset with the IDs already listed. The results are converted into KzrnZaiuSisanResponse
 * rows by property copy and appended to the table. As a request and response mapper, the panel
 * writes a copy of the table rows into a KzrnZaiuKamokTreeAdditionalBean's kmksnList and replaces
 * the rows from it. Other request types pass through untouched. Deleted rows that carry a rowid
 * are gathered in removedSisanSet.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuSisanResponse;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoDialog;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 施設・設備情報タブパネルです。
 *
 */
public class KzrnZaiuKanzaiRenkeiInfo3TabPanel extends CTabPanel implements RequestMapper, ResponseMapper {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -1559203173012091414L;

    /** リスト列サイズ */
    private static final int[] COLSIZE = {20, 100, 216 };

    /** 施設追加ボタン */
    private CButton addSisanButton;

    /** 施設ラベル */
    private CItemLabel sisanItemLabel;

    /** 施設リストテーブル スクロールペイン */
    private CTableScrollPane sisanListTableScrollPane;
    /** 施設リストテーブル */
    private CListTable<KzrnZaiuSisanResponse> sisanListTable;

    /** 削除施設セット */
    private Set<KzrnZaiuSisanResponse> removedSisanSet = new HashSet<>();

    /**
     * コンストラクタ
     */
    public KzrnZaiuKanzaiRenkeiInfo3TabPanel() {
        // Builds the button, label and table during construction.
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Same 453 by 164 size as the sibling tab panels.
        setSize(new Dimension(453, 164));
        add(getAddSisanButton());
        add(getSisanItemLabel());
        add(getSisanListTableScrollPane());
    }

    /**
     * 施設追加ボタンを取得します。
     *
     * @return 施設追加ボタン
     */
    protected CButton getAddSisanButton() {
        // Built once, with clicks routed to addSisanButtonAction.
        if (addSisanButton == null) {
            addSisanButton = new CButton();
            addSisanButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // The right edge at 297 + 150 = 447 lines up with the table pane's right edge at 93 +
            // 354 = 447.
            addSisanButton.setBounds(new Rectangle(297, 6, 150, 24));
            addSisanButton.setMessage("kzrnzaiu.button.addsisan");
            addSisanButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    addSisanButtonAction();
                }
            });
        }
        return addSisanButton;
    }

    /**
     *  施設ラベルを取得します。
     *
     * @return 施設ラベル
     */
    protected CItemLabel getSisanItemLabel() {
        if (sisanItemLabel == null) {
            sisanItemLabel = new CItemLabel();
            // Placed at y 36, level with the top of the table pane.
            sisanItemLabel.setLocation(new Point(6, 36));
            sisanItemLabel.setMessage("kzrnzaiu.ilabel.sisan");
        }
        return sisanItemLabel;
    }

    /**
     * 施設リストテーブルスクロールペインを取得します。
     *
     * @return 施設リストテーブル スクロールペイン
     */
    protected CTableScrollPane getSisanListTableScrollPane() {
        if (sisanListTableScrollPane == null) {
            sisanListTableScrollPane = new CTableScrollPane();
            // Spans x 93 to 447 and y 36 to 153, leaving 11 pixels below it in the 164-pixel-high
            // panel.
            sisanListTableScrollPane.setBounds(new Rectangle(93, 36, 354, 117));
            sisanListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown, so the viewport width stays the same whether the
            // list is short or long.
            sisanListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sisanListTableScrollPane.setViewportView(getSisanListTable());
        }
        return sisanListTableScrollPane;
    }

    /**
     * 施設リストテーブルを取得します。
     *
     * @return 施設リストテーブル
     */
    protected CListTable<KzrnZaiuSisanResponse> getSisanListTable() {
        if (sisanListTable == null) {
            sisanListTable = new CListTable<KzrnZaiuSisanResponse>();
            // Only one row can be selected at a time.
            sisanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Auto-resize is off so the fixed COLSIZE widths hold; 20 + 100 + 216 = 336 pixels,
            // which is narrower than the 354-pixel pane.
            sisanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sisanListTable.setAutoResizeColumnWidth(false);
            sisanListTable.setSortable(false);
            sisanListTable.getTableHeader().setReorderingAllowed(false);
            // This call re-enters getSisanListTable, which does not recurse because the field was
            // already assigned above.
            initializeSisanInfoListTable();
        }
        return sisanListTable;
    }

    /**
     * 施設追加ボタンのアクションです。
     * <P>資産番号ダイアログで選択した施設情報をリストに追加します。</P>
     *
     */
    protected void addSisanButtonAction() {
        JFrame parent = SwingUtil.getParentFrame(this);
        HelpSisanNoDialog dialog = new HelpSisanNoDialog(parent);
        // Passes the IDs currently in the table, one per row and in row order, to the dialog.
        dialog.setSelectedSisanIdList(createSelectedList());
        dialog.setLocationRelativeTo(parent);
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks until the dialog closes
        // and the results below are read only after the user finishes.
        dialog.setModal(true);
        dialog.setVisible(true);
        // If nothing was chosen, the table is left unchanged.
        if (!dialog.getSelectedResultList().isEmpty()) {
            // New rows are appended after the existing ones rather than replacing them.
            getSisanListTable().addDataList(convertDataList(dialog.getSelectedResultList()));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Request objects of any other type are returned unchanged.
        if (request instanceof KzrnZaiuKamokTreeAdditionalBean) {
            KzrnZaiuKamokTreeAdditionalBean bean = (KzrnZaiuKamokTreeAdditionalBean) request;
            // A copy is handed over, so later edits to the table do not alter the bean's list.
            bean.setKmksnList(new ArrayList<>(getSisanListTable().getDataList()));
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response instanceof KzrnZaiuKamokTreeAdditionalBean) {
            KzrnZaiuKamokTreeAdditionalBean bean = (KzrnZaiuKamokTreeAdditionalBean) response;
            // The bean's list must not be null, since the ArrayList copy constructor throws
            // NullPointerException on null. The copy keeps the bean's list separate from the
            // table.
            getSisanListTable().setDataList(new ArrayList<>(bean.getKmksnList()));
        }
        return response;
    }

    /**
     * リストテーブルの選択対象のリストを作成します。
     *
     * @return リストテーブルの選択対象のリスト
     */
    protected List<Long> createSelectedList() {
        // Builds one ID per table row, duplicates included; an empty table gives an empty list.
        List<Long> sisanIdList = new ArrayList<>();
        for (KzrnZaiuSisanResponse response : getSisanListTable().getDataList()) {
            sisanIdList.add(response.getSisanId());
        }
        return sisanIdList;
    }

    /**
     * 選択されたデータを施設情報のレスポンスに変換します。
     *
     * @param selectedResultList 選択されたデータ
     * @return 施設情報のレスポンスのリスト
     */
    protected List<KzrnZaiuSisanResponse> convertDataList(List<FindHSisanListResponse> selectedResultList) {
        // An empty selection yields an empty list, and each input item maps to exactly one new
        // response in the same order.
        List<KzrnZaiuSisanResponse> responseList = new ArrayList<KzrnZaiuSisanResponse>();
        for (FindHSisanListResponse selectedResult : selectedResultList) {
            KzrnZaiuSisanResponse response = new KzrnZaiuSisanResponse();
            // Fills the new response from the same-named properties of the selected result.
            PropertyUtil.copyProperty(response, selectedResult);
            responseList.add(response);
        }
        return responseList;
    }
    /**
     * 施設情報リストテーブルを初期化します。
     *
     */
    protected void initializeSisanInfoListTable() {
        // Clears the table before defining columns, so repeated calls do not stack duplicate
        // columns.
        getSisanListTable().clearAll();
        // The delete handler receives the model index of the clicked row.
        getSisanListTable().addDeleteButton("", "delete", new CListSelectedListener[] {
            new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    removeListRowAction(e.getModelIndex());
                }
            }
        });
        // The columns run delete button, number, name, matching COLSIZE's three entries: 20 for
        // the button, 100 for the number and 216 for the name.
        getSisanListTable().addItem("kzrnzaiu.columnhead.sisanno", "sisanNo");
        getSisanListTable().addItem("kzrnzaiu.columnhead.sisannam", "sisannam");
        // Widths are applied by column position, so this must come after all three columns are
        // added.
        getSisanListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 選択した行を削除します。
     *
     * @param modelIndex Index
     */
    protected void removeListRowAction(int modelIndex) {
        // The row is fetched before removal because the index no longer points to it afterwards.
        KzrnZaiuSisanResponse removeResponse = getSisanListTable().getData(modelIndex);
        getSisanListTable().removeData(removeResponse);
        // Only rows with a non-empty rowid are recorded; rows without one are simply dropped from
        // the table.
        if (StringUtil.notEmpty(removeResponse.getRowid())) {
            removedSisanSet.add(removeResponse);
        }
    }

    /**
     * 入力されているか判定します。
     *
     * @return true: 入力あり false: 入力なし
     */
    protected boolean isInputed() {
        // True as soon as the table holds at least one row.
        return getSisanListTable().getDataList().size() > 0;
    }
}
