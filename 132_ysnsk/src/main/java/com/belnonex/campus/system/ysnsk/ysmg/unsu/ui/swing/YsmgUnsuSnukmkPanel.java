/*
 * Shows a list of subject rows in a table, with a delete button on each row and four columns (code
 * and three names), and lets the user add rows through a modal picker dialog. Before the create
 * button is used, the caller must set a key with setSelectedKaisyKey and a non-null list with
 * setRtukmkListResponse, because createButtonAction reads the key's kaisyocd and appends to that
 * list. setRtukmkListResponse and setNewRtukmList give the list to the table sorted by unkamkcd,
 * while rows added from the dialog are appended unsorted.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.beanutils.BeanComparator;

/**
 * このクラスは運送開講科目登録画面のメインインターフェースです
 * 
 */
public class YsmgUnsuSnukmkPanel extends CTabPanel implements StateClearable {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = -55290760491396714L;

    // カラム幅
    private static final int[] COLSIZE = {
                                          YSConst.TABLE_ROW_HIGHT.getIntValue(),
                                          117, 250, 250, 250 };

    // 削除ボタン用コマンド名
    private static final String DELETE_COMMAND = "delete";
    private CButton createButton;
    private CTableScrollPane unyoListTableScrollPane;
    private CListTable<YsmgUnsuSnukmkResponse> unyoListTable;
    /**
     * Backing list for the table, null until setRtukmkListResponse first stores one;
     * createButtonAction appends picked rows to it.
     */
    private List<YsmgUnsuSnukmkResponse> rtukmkList;
    /**
     * Search key whose kaisyocd and sinssykn are copied into every row picked in the dialog.
     */
    private YsmgUnsuFindRequest kaisyKey;

    /**
     * コンストラクタ
     */
    public YsmgUnsuSnukmkPanel() {
        super();
        initialize();
    }

    /**
     * Fixed height of 291 with the shared panel width; the scroll pane is added before the create
     * button.
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 291));
        add(getMokbunListTableScrollPane());
        add(getCreateButton());
    }

    /**
     * 一覧テーブルのスクロールペインを返します
     * 
     * @return 一覧テーブルのスクロールペイン
     */
    protected CTableScrollPane getMokbunListTableScrollPane() {
        if (unyoListTableScrollPane == null) {
            unyoListTableScrollPane = new CTableScrollPane();
            unyoListTableScrollPane.setLocation(new Point(6, 36));
            unyoListTableScrollPane.setSize(new Dimension(906, 171));
            unyoListTableScrollPane.setViewportView(getMokbunListTable());
            // With the vertical bar always shown, the viewport width stays the same whether or not
            // the rows overflow.
            unyoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return unyoListTableScrollPane;
    }

    /**
     * 運用科目一覧テーブルを返します
     * 
     * @return 運用科目一覧テーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<YsmgUnsuSnukmkResponse> getMokbunListTable() {
        if (unyoListTable == null) {
            unyoListTable = new CListTable();
            unyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            unyoListTable.setAutoResizeColumnWidth(false);
            unyoListTable.setSortable(false);
            unyoListTable.getTableHeader().setReorderingAllowed(false);
            unyoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            unyoListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // The delete-button column is added before the four item columns, giving five columns
            // to match the five entries of COLSIZE. The listener removes the clicked row from the
            // table by its view index.
            unyoListTable.addDeleteButton("", DELETE_COMMAND, new CListSelectedListener() {

                @Override
                public void selected(CListSelectedEvent e) {
                    int index = e.getViewIndex();
                    getMokbunListTable().removeData(index);
                }
            });

            // Each item pairs a header text key with a property name of YsmgUnsuSnukmkResponse,
            // such as unkamkcd for getUnkamkcd.
            unyoListTable.addItem("ysmgunsu.columnhead.unkamkcd", "unkamkcd");
            unyoListTable.addItem("ysmgunsu.columnhead.ukanamc", "ukanamC");
            unyoListTable.addItem("ysmgunsu.columnhead.ukanamr", "ukanamR");
            unyoListTable.addItem("ysmgunsu.columnhead.ukanamk", "ukanamK");

            unyoListTable.setColumnWidth(COLSIZE);
        }
        return unyoListTable;
    }

    /**
     * 作成ボタンを返します
     * 
     * @return 作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(762, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);

            createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 作成ボタン押下時の処理です
     */
    protected void createButtonAction() {
        // The codes of the rows already in the table are handed to the dialog through
        // setExceptedUkmks.
        List<String> exceptedUnkmk = new ArrayList<String>();
        for (YsmgUnsuSnukmkResponse unkmk : getMokbunListTable().getDataList()) {
            exceptedUnkmk.add(unkmk.getUnkamkcd());
        }
        Frame parentFrame = SwingUtil.getParentFrame(this);
        YsmgUnsuUnyoListDialog dialog = new YsmgUnsuUnyoListDialog(parentFrame,
                                                                   getSelectedKaisyKey().getKaisyocd());
        dialog.setExceptedUkmks(exceptedUnkmk);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal must come before setVisible(true) so that the call blocks until the dialog
        // closes and its selection can be read on the next lines.
        dialog.setModal(true);
        dialog.setVisible(true);

        // Nothing changes on cancel or on an empty selection. Otherwise each picked row is stamped
        // with the current key and appended to the held list without sorting. The whole list is
        // then reloaded into the table and the column widths are set again.
        if (!dialog.isCancelFlg() && dialog.getSelectedRtukmkList().size() != 0) {
            for (YsmgUnsuSnukmkResponse response : dialog.getSelectedRtukmkList()) {
                response.setKaisyocd(getSelectedKaisyKey().getKaisyocd());
                response.setSinssykn(getSelectedKaisyKey().getSinssykn());
                getRtukmkListResponse().add(response);
            }
            getMokbunListTable().setDataList(getRtukmkListResponse());
            getMokbunListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * 
     * 保持しているリストをソートし直して再設定します
     */
    protected void setNewRtukmList() {
        // Sorts a copy, so the list object held before keeps its original order and is replaced by
        // the sorted copy; an empty list is left as it is.
        if (getRtukmkListResponse().size() != 0) {
            List<YsmgUnsuSnukmkResponse> newRtukmList = new ArrayList<YsmgUnsuSnukmkResponse>();
            for (YsmgUnsuSnukmkResponse response : getRtukmkListResponse()) {
                newRtukmList.add(response);
            }
            setRtukmkListResponse(sortList(newRtukmList));
        }
    }

    /**
     * 
     * リストソート用メソッドです
     * 
     * @param list リスト
     * @return ソート済みリスト
     */
    protected List<YsmgUnsuSnukmkResponse> sortList(List<YsmgUnsuSnukmkResponse> list) {
        // Collections.sort is stable, so the second sort sets the order and the first only breaks
        // ties. For example, rows written as (unkamkcd, sinssykn) (B,2), (A,2), (A,1) become
        // (A,1), (B,2), (A,2) after the first sort and (A,1), (A,2), (B,2) after the second. The
        // given list is sorted in place and returned.
        Collections.sort(list, new BeanComparator("sinssykn"));
        Collections.sort(list, new BeanComparator("unkamkcd"));
        return list;
    }

    /**
     * @return kaisyKey
     */
    protected YsmgUnsuFindRequest getSelectedKaisyKey() {
        return kaisyKey;
    }

    /**
     * @param kaisyKey セットする kaisyKey
     */
    protected void setSelectedKaisyKey(YsmgUnsuFindRequest kaisyKey) {
        this.kaisyKey = kaisyKey;
    }

    /**
     * @return rtukmkList
     */
    protected List<YsmgUnsuSnukmkResponse> getRtukmkListResponse() {
        return rtukmkList;
    }

    /**
     * @param rtukmkList セットする rtukmkList
     */
    protected void setRtukmkListResponse(List<YsmgUnsuSnukmkResponse> rtukmkList) {
        // A null list throws on isEmpty. An empty list is stored, but the table keeps whatever
        // rows it showed before.
        this.rtukmkList = rtukmkList;
        if (!this.rtukmkList.isEmpty()) {
            getMokbunListTable().setDataList(sortList(this.rtukmkList));
            getMokbunListTable().setColumnWidth(COLSIZE);
        }
    }

    @Override
    public void clear() {
        // The column widths are set again after the child components' state is cleared.
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        getMokbunListTable().setColumnWidth(COLSIZE);
    }

}
