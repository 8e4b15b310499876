/*
 * Collects the students to be printed: the user enters student numbers through a
 * GakseknoVariousPanel, and the add button validates them and looks them up through
 * SinrSumpAppService. It then appends each returned student that is not already listed, sorts the
 * list by student number and refreshes the count label. The table's data list is the one shared
 * state; every add, remove or set recomputes the count from it. Rows can be removed with a per-row
 * delete button, verify rejects an empty list, and mappingToRequest copies the listed student
 * numbers into a SinrSumpPrintRequest.
 */
package com.belnonex.campus.system.syusy.sinr.sump.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.sinr.sump.app.SinrSumpAppService;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpGakseFindResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 進路希望推薦アップロードの学生一覧パネルクラスです。
 * 
 */
public class SinrSumpRecommendGakseListPanel extends CPanel implements RequestMapper, StateVerifiable,
        StateClearable {

    private static final long serialVersionUID = -2245259561039163106L;

    /**
     * Preferred widths indexed by column position, in the order the columns are added in
     * getGakseListTable: delete, student number, name, affiliation, grade. The five entries must
     * stay in step with the five columns, because both loops call getColumn(i) for every index.
     */
    private static final int[] COLSIZE = { 50, 120, 270, 350, 120 };

    /** 学生一覧の（入力値）削除ボタンの列位置 */
    private static final int DELETE_COL_COLUMN = 0;

    private CItemLabel gakseknoItemLabel;

    private CButton addButton;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CTableScrollPane gakseListTableScrollPane;

    private CLabel gakseCountLabel;

    /**
     * Holds the listed students; getGakseList, the duplicate check and request mapping all read
     * from this table's data list.
     */
    private CListTable<SinrSumpGakseFindResponse> gakseListTable;

    public SinrSumpRecommendGakseListPanel() {
        super();
        initialize();
    }

    /**
     * The getters create the components lazily. The count is set to zero so the label reads
     * correctly before any student is added.
     */
    protected void initialize() {
        this.setSize(new Dimension(925, 192));
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseknoVariousPanel(), null);
        this.add(getAddButton(), null);
        this.add(getGakseListTableScrollPane(), null);
        this.add(getGakseCountLabel(), null);

        setGakseCount(0);
    }

    /**
     * 学生数label取得
     * 
     * @return gakseCountLabel
     */
    protected CLabel getGakseCountLabel() {
        if (gakseCountLabel == null) {
            gakseCountLabel = new CLabel();
            gakseCountLabel.setLocation(new Point(6, 3));
            gakseCountLabel.setSize(new Dimension(150, 21));
        }
        return gakseCountLabel;
    }

    /**
     * 学生番号label取得
     * 
     * @return gakseknoItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(348, 3));
            gakseknoItemLabel.setMessage("gaksekno.label");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学生数更新
     */
    protected void updateGakseCount() {
        // The count is derived from the table rather than tracked separately; for example, after
        // three students are added, the label is filled with 3.
        setGakseCount(getGakseList().size());
    }

    /**
     * 学生数セット
     * 
     * @param gakseCount 学生数
     */
    protected void setGakseCount(int gakseCount) {
        // The message takes one parameter, the number of students.
        getGakseCountLabel().setMessageWithParams("sinrsump.label.gakseCount", new Object[] { gakseCount });
    }

    /**
     * 学生
     * 
     * @return getGakseListTable().getDataList()
     */
    protected List<SinrSumpGakseFindResponse> getGakseList() {
        // displayGakseDialog sorts the list returned here and passes it back to setGakseList.
        return getGakseListTable().getDataList();
    }

    /**
     * 学生番号リストを取得します。
     * 
     * @return 学生番号リスト
     */
    protected List<String> getGakseknoList() {

        // A fresh list is built on each call, in table row order. It is used for the duplicate
        // check, the search exclusions and the print request.
        List<String> selectedGakseknoList = new ArrayList<String>();

        for (SinrSumpGakseFindResponse gakse : getGakseList()) {
            selectedGakseknoList.add(gakse.getGaksekno());
        }
        return selectedGakseknoList;
    }

    /**
     * 学生をセット
     * 
     * @param gakseList リスト
     */
    protected void setGakseList(List<SinrSumpGakseFindResponse> gakseList) {
        // The count is refreshed from the table after the new data is set.
        getGakseListTable().setDataList(gakseList);
        updateGakseCount();
    }

    /**
     * 学生選択パネル
     * 
     * @return gakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(435, 3));
            // Offers single, multiple and file input of student numbers.
            gakseknoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI, SearchConditionInputMode.FILE });

            // Before each search, the numbers already in the list are passed as exclusions, so the
            // search does not return them again.
            gakseknoVariousPanel.addSearchButtonActionLisner(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 学生検索（種別：SearchConditionInputMode）が押下された場合に学生リストに存在する学生番号を除外する。
                    gakseknoVariousPanel.setExceptedGakses(getGakseknoList());
                }
            });
        }
        return gakseknoVariousPanel;
    }

    /**
     * 追加ボタンを取得します。
     * 
     * @return addButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(844, 0));
            addButton.setSize(new Dimension(79, 24));
            addButton.setMessage("sinrsump.button.add");
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayGakseDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 追加ボタンが押された際の動作を行います。
     */
    protected void displayGakseDialog() {
        // Old messages are cleared first so errors from a previous attempt do not show with the
        // new ones.
        MessageViewer messageViewer = getMessageViewer();
        messageViewer.clear();

        // 学生選択パネルの入力チェックを行う。
        if (!SwingUtil.verifyStates(messageViewer, new Component[] { getGakseknoVariousPanel() })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // GakseknoVariousPanelからの入力値を取得
        String[] gakseknos = getGakseknoVariousPanel().getInputValues();

        // 学生一覧の取得（入力値の妥当性チェック）
        if (isGakseknoVariousFieldEmpty()) {
            // メッセージ「学生を１人以上指定してください。」
            addErrorMessage(getGakseknoVariousPanel(), MessageManager.getMessage(
                    "sinrsump.msg.notinputgaksekno", new Object[] {}), new Object[] {});

            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 学生一覧取得（応答結果の妥当性チェック）
        List<SinrSumpGakseFindResponse> responseList = 
            getSinrSumpAppService().findRecommendgakseList(gakseknos);
        // An empty response means none of the entered numbers matched a student, so nothing is
        // added and an error is shown.
        if (responseList.size() == 0) {
            // メッセージ「該当する就職登録のある学生は存在しません。」
            addErrorMessage(getGakseknoVariousPanel(), MessageManager.getMessage(
                    "sinrsump.msg.inputgaksenoneerror", new Object[] {}), new Object[] {});

            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 存在する学生以外をリストに設定
        for (SinrSumpGakseFindResponse response : responseList) {
            // The number list is rebuilt for every response, so a student added earlier in this
            // loop is seen by later iterations. For example, with A already listed and responses
            // A, B, B, only one B is added.
            if (!getGakseknoList().contains(response.getGaksekno())) {
                // 学生リストに学生を追加します。
                addGakse(response);
            }
        }

        // 学生番号でソート
        getGakseListTable().commit();
        // BeanComparator compares the gaksekno property values in their natural string order, so
        // "A10" sorts before "A9".
        sortList(getGakseList());

        // 学生リストに設定
        setGakseList(getGakseList());
    }

    /**
     * Returns true when nothing usable was entered. In SINGLE or FORWARD mode, blank single-panel
     * text counts as empty. In any mode, including those two when text is present, an empty
     * input-value array also counts as empty.
     */
    protected boolean isGakseknoVariousFieldEmpty() {
        SearchConditionInputMode mode = getGakseknoVariousPanel().getSelectedInputMode();

        if ((SearchConditionInputMode.SINGLE.equals(mode) || SearchConditionInputMode.FORWARD.equals(mode))
                && StringUtil.isEmpty(getGakseknoVariousPanel().getSinglePanel().getInputedValue())) {
            return true;
        }

        if (getGakseknoVariousPanel().getInputValues().length == 0) {
            return true;
        }

        return false;
    }

    /**
     * 学生一覧スクロールペイン取得
     * 
     * @return gakseListTableScrollPane
     */
    protected CTableScrollPane getGakseListTableScrollPane() {
        if (gakseListTableScrollPane == null) {
            // The field is assigned before getGakseListTable runs. When that call reaches
            // setPane(getGakseListTableScrollPane()), the re-entrant call returns this instance
            // instead of building another.
            gakseListTableScrollPane = new CTableScrollPane();
            gakseListTableScrollPane.setBounds(new Rectangle(0, 30, 925, 164));
            gakseListTableScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListTableScrollPane;
    }

    /**
     * 学生一覧
     * 
     * @return gakseListTable
     */
    protected CListTable<SinrSumpGakseFindResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<SinrSumpGakseFindResponse>();
            gakseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setAutoResizeColumnWidth(true);
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Links the table back to its scroll pane. If the table is created first, its field is
            // already assigned at this point, so the scroll pane's setViewportView call receives
            // this same table.
            gakseListTable.setPane(getGakseListTableScrollPane());
            gakseListTable.setSortable(true);
            // The delete button becomes column 0 because it is added first. Its listener receives
            // the row's object as the event source, removes it and recounts.
            gakseListTable.addDeleteButton("sinrsump.listlabel.delete", "delete", new CListSelectedListener[] { new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {

                    removeGakse((SinrSumpGakseFindResponse) e.getSource());
                }
            } });

            // Each column reads the named bean property of SinrSumpGakseFindResponse. The grade
            // column shows gradeCd through the KubunCommon.CODE_GRADE code list.
            gakseListTable.addItem("sinrsump.listlabel.gaksekno", "gaksekno");
            gakseListTable.addItem("sinrsump.listlabel.shimeiC", "shimeiC");
            gakseListTable.addItem("sinrsump.listlabel.syozk", "szknamC");
            gakseListTable.addCodeItem("sinrsump.listlabel.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);

        }

        // This loop and the sort-disable step run on every call to this getter, not only at
        // creation, so the widths and the unsortable delete column are reapplied each time the
        // table is fetched.
        for (int i = 0; i < COLSIZE.length; i++) {
            gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }

        // 学生リストの[削除]ボタン列のソートを抑制する
        gakseListTable.setDisableSortColumn(DELETE_COL_COLUMN);

        return gakseListTable;
    }

    /**
     * 学生を削除します。
     * 
     * @param gakse 学生
     */
    protected void removeGakse(SinrSumpGakseFindResponse gakse) {
        // The count is recomputed after removal, so the label matches the remaining rows.
        getGakseListTable().removeData(gakse);
        updateGakseCount();
    }

    /**
     * 学生を追加します。
     * 
     * @param sinrSumpGakseFindResponse
     */
    protected void addGakse(SinrSumpGakseFindResponse sinrSumpGakseFindResponse) {
        // The count is recomputed after the row is added.
        getGakseListTable().addData(sinrSumpGakseFindResponse);
        updateGakseCount();
    }

    /**
     * 学生をソートします。
     * 
     * @param list リスト
     */
    protected void sortList(List<SinrSumpGakseFindResponse> list) {
        // The list is sorted in place, so the caller's list object itself is reordered.
        Collections.sort(list, new BeanComparator("gaksekno"));
    }

    /**
     * Only a SinrSumpPrintRequest is accepted. The student numbers are copied in current table
     * order, and the same request object is returned.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof SinrSumpPrintRequest, "インスタンスの型を許容できません。");

        SinrSumpPrintRequest sump = (SinrSumpPrintRequest) request;
        sump.setGakseknos(getGakseknoList().toArray(new String[0]));

        return request;
    }

    /**
     * 進路希望推薦アップロードアプリケーションサービスを取得します。
     */
    protected SinrSumpAppService getSinrSumpAppService() {
        // The service is looked up from the registry on each call instead of being kept in a
        // field.
        return (SinrSumpAppService) ApplicationServiceRegistry.getServiceObject(SinrSumpAppService.class);
    }

    public boolean verify(MessageViewer messageViewer) {
        // An empty list fails with an error message key. Any non-empty list passes, because the
        // rows were already validated when they were added.
        if (this.getGakseList().size() == 0) {
            addErrorMessage(null, "sinrsump.msg.noinputgaksenoerror", new Object[] {});

            return false;
        } else {
            return true;
        }
    }

    /**
     * After the parent clears its state, the count label is reset to zero and the preferred column
     * widths from COLSIZE are reapplied.
     */
    public void clear() {
        super.clear();

        setGakseCount(0);

        for (int i = 0; i < COLSIZE.length; i++) {
            getGakseListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }
}
