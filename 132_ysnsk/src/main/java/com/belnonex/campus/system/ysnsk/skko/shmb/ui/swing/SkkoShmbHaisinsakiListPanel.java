/*
 * Shows a table of SkkoShmbHaisinsakiResponse rows, each with a checkbox in column 0, lets the
 * user tick or untick every row at once, and hands only the ticked rows onward. The component
 * getters create their objects lazily, and initialize adds them to the panel and then builds the
 * columns. mappingFromResponse rebuilds the columns and loads the response list. mappingToRequest
 * and verify both read the ticked rows through getCheckedhaisinsakiList, so verify fails when no
 * row is ticked.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbExecuteRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * <div lang="ja">
 * 業務デザイン_学校行事メール表示パネルクラス
 * </div>
 * 
 */
public class SkkoShmbHaisinsakiListPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** SerialVersionUID */

    private static final long serialVersionUID = 4644840465018646203L;

    /**
     * Scroll pane around the table, created on the first call to its getter.
     */
    private CTableScrollPane haisinsakiListTableScrollPane;

    /**
     * Holds the response rows as its data list; column 0 holds the row checkboxes that
     * CHECK_BOX_COL points at.
     */
    private CListTable<SkkoShmbHaisinsakiResponse> haisinsakiListTable;

    /**
     * Button that ticks every row; it is wired to allSelectButtonAction when first created.
     */
    private CButton allSelectButton;

    private CButton allReleaseButton;

    /** カラムサイズ */
    private static final int[] HISMAIL_COLSIZE = { 42, 99, 120, 200, 426 };

    /** チェックボックスの列 */
    private static final int CHECK_BOX_COL = 0;

    /**
     * <div lang="ja">
     * コンストラクタ。
     * </div>
     * 
     */
    public SkkoShmbHaisinsakiListPanel() {
        super();
        // Builds and adds all child components and the table columns, so the panel is complete as
        // soon as it is constructed.
        initialize();
    }

    /**
     * <div lang="ja">
     * クラス初期化処理
     * </div>
     * 
     */
    protected void initialize() {
        setTitleLetterMessage("skkoshmb.ptitle.mailhaisininfo");
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 271);
        setLocation(9, 80);
        // Calling this getter also creates the table, because the scroll pane sets the table as
        // its viewport view.
        add(getHaisinsakiListTableScrollPane());
        add(getAllSelectButton());
        add(getAllReleaseButton());

        // テーブルの初期化実行
        initHaisinsakiListTableColumns();
    }

    /**
     *
     * hisMailテーブル
     *
     * <div lang="ja">
     * SkkoShmbHaisinsakiListテーブルのスクロールパネルを生成する。 既に生成されている場合はそれを返す。
     * 
     * @return SkkoShmbHaisinsakiListテーブルのスクロールパネル
     * </div>
     */
    protected CTableScrollPane getHaisinsakiListTableScrollPane() {
        // Lazy creation means the constructor and later callers such as clear and the mapping
        // methods all share one scroll pane.
        if (haisinsakiListTableScrollPane == null) {
            haisinsakiListTableScrollPane = new CTableScrollPane();
            haisinsakiListTableScrollPane.setSize(905, 213);
            haisinsakiListTableScrollPane.setLocation(9, 15);
            haisinsakiListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            haisinsakiListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            haisinsakiListTableScrollPane.setViewportView(getHaisinsakiListTable());
        }
        return haisinsakiListTableScrollPane;
    }

    /**
     * <div lang="ja">
     * 作成したテーブルを返却する
     * </div>
     * @return list テーブル
     */
    protected CListTable<SkkoShmbHaisinsakiResponse> getHaisinsakiListTable() {
        if (haisinsakiListTable == null) {
            haisinsakiListTable = new CListTable();
            // With auto-resize off, the fixed widths from HISMAIL_COLSIZE are kept as set, and the
            // as-needed horizontal scrollbar appears when they exceed the viewport.
            haisinsakiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            haisinsakiListTable.setAutoResizeColumnWidth(false);
            haisinsakiListTable.setRowSelectionAllowed(true);
            haisinsakiListTable.setColumnSelectionAllowed(false);
            haisinsakiListTable.setSortable(false);
            // Column reordering is off, so view column 0 stays the checkbox column that the
            // select-all and checked-row loops read by index.
            haisinsakiListTable.getTableHeader().setReorderingAllowed(false);
            haisinsakiListTable.setTableHeaderHeight(21);
            haisinsakiListTable.setRowHeight(21);

        }
        return haisinsakiListTable;
    }

    /**
     * <div lang="ja">
     * 作成したボタンを返却する
     * </div>
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(9, 234);
            allSelectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates so that subclasses can override the action without touching the
                    // listener.
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * <div lang="ja">
     * 作成したボタンを返却する
     * </div>
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(123, 234);
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });

        }
        return allReleaseButton;
    }

    /**
     * hisMailテーブルリストを取得します。
     * 
     * @return hisMailテーブルリスト
     */
    protected List<SkkoShmbHaisinsakiResponse> getHaisinsakiList() {
        // Returns every loaded row, whether ticked or not.
        return getHaisinsakiListTable().getDataList();
    }

    /**
     * <div lang="ja">
     * テーブルカラムを初期化します。
     * </div>
     */
    protected void initHaisinsakiListTableColumns() {

        // This method runs from initialize, clear and mappingFromResponse, so the table is reset
        // with clearAll before the five columns are added again.
        getHaisinsakiListTable().clearAll();

        // The checkbox column is added first so that it lands at index 0, matching CHECK_BOX_COL.
        getHaisinsakiListTable().addItem("skkoshmb.columnhead.taisyou",
                new SelectCheckBoxOperator<SkkoShmbHaisinsakiResponse>() {

                    @Override
                    protected CCheckBox createCheckBox(int row) {
                        CCheckBox checkBox = new CCheckBox();
                        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                        // Every new checkbox starts ticked, so a freshly loaded list counts all
                        // rows as selected until the user unticks some.
                        checkBox.setSelected(true);

                        return checkBox;
                    }
                });

        // Shows the kyosyokn property through the KubunCommonCategory.KYOUSYOKUIN code category
        // rather than as a raw value.
        getHaisinsakiListTable().addKubunItem("skkoshmb.columnhead.kyosyokn", "kyosyokn",
                KubunCommonCategory.KYOUSYOKUIN);
        getHaisinsakiListTable().addItem("skkoshmb.columnhead.staffno", "taisyono");
        getHaisinsakiListTable().addItem("skkoshmb.columnhead.shimeic", "tsynamC");
        getHaisinsakiListTable().addItem("skkoshmb.columnhead.mailaddress", "mailAdd");

        // 列幅の調整
        getHaisinsakiListTable().setColumnWidth(HISMAIL_COLSIZE);
    }

    /**
     * <div lang="ja">
     * 全選択ボタンを押下したときのアクションです。
     * </div>
     */
    protected void allSelectButtonAction() {
        // Ticks every row; see setSelectAll.
        setSelectAll(true);
    }

    /**
     * <div lang="ja">
     * 全解除ボタンを押下したときのアクションです。
     * </div>
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * <div lang="ja">
     * 全選択／全解除処理を行います。
     * </div>
     * @param select チェックを入れるかどうか
     */
    protected void setSelectAll(boolean select) {
        // The cell value in column 0 is the CCheckBox component itself, so setting it changes the
        // state that getCheckedhaisinsakiList reads later. For example, with three rows and select
        // false, all three become unticked, the checked list is empty and verify fails.
        for (int i = 0; i < getHaisinsakiListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getHaisinsakiListTable().getValueAt(i, CHECK_BOX_COL);
            checkBox.setSelected(select);
        }

        // チェックボックスの値を変えても表示は自動的に更新されないので、再描画を行う
        getHaisinsakiListTable().repaint();
    }



    /**
     * <div lang="ja">
     * 対象のチェックボックスがチェックされている配信先一覧を取得します。
     * </div>
     * @return 対象のチェックボックスがチェックされている配信先一覧
     */
    protected List<SkkoShmbHaisinsakiResponse> getCheckedhaisinsakiList() {

        // A new list is built on each call, in row order, holding only the rows whose checkbox is
        // ticked.
        List<SkkoShmbHaisinsakiResponse> checkedList = new ArrayList<SkkoShmbHaisinsakiResponse>();

        for (int i = 0; i < getHaisinsakiListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getHaisinsakiListTable().getValueAt(i, CHECK_BOX_COL);
            if (checkBox.isSelected()) {
                // getViewData(i) supplies the row object for view row i, so the result has the
                // same element type as the loaded response list.
                checkedList.add(getHaisinsakiListTable().getViewData(i));
            }
        }
        return checkedList;
    }

    /**
     * <div lang="ja">
     * 状態クリア<br>
     * Super Class Methodをオーバーライド定義します。<br>
     * 指定画面内のテーブル項目をクリアします。<br>
     * </div>
     */
    @Override
    public void clear() {

        // 親クラスのクリア処理を実行
        super.clear();

        // テーブルの初期化実行
        initHaisinsakiListTableColumns();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Only a List is accepted; its elements are then cast without a check to
        // SkkoShmbHaisinsakiResponse.
        Assert.isTrue(response instanceof List<?>, "responseのインスタンスが不正です。");

        // 共通初期化メソッドの実行
        initHaisinsakiListTableColumns();

        // テーブルでの画面設定
        getHaisinsakiListTable().setDataList((List<SkkoShmbHaisinsakiResponse>) response);

        // Returns the same object that was passed in.
        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be an SkkoShmbExecuteRequest, because the ticked rows are stored
        // through its setHaisinsakiList.
        Assert.isTrue(request instanceof SkkoShmbExecuteRequest, "requestのインスタンスが不正です。");

        // 対象のチェックボックスがチェックされている配信先一覧を取得し、requstにセットする
        ((SkkoShmbExecuteRequest) request).setHaisinsakiList(getCheckedhaisinsakiList());
        return request;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // チェックされている配信先が一件もなかった場合
        if (getCheckedhaisinsakiList().isEmpty()) {
            // Attaches the error to the table component and rejects the state when no row is
            // ticked.
            addErrorMessage(getHaisinsakiListTable(), "skkoshmb.msg.selecterror.haisinsaki");
            return false;
        }
        return true;
    }

}
