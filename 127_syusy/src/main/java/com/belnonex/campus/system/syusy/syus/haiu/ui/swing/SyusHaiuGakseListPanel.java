/*
 * Swing panel that keeps the table of students for the SyusHaiu screen and keeps its count label
 * and row colours in step with the data. Students are added by numbers entered in the
 * number-specification panel and looked up through SyusHaiuAppService, then kept sorted by number
 * without duplicates. They are removed one at a time through the delete column or all at once.
 * Each change through setGakseList or removeGakse recounts and recolours in light red the rows
 * whose mail address is missing, judged by the mail-address kind selected in the header panel of
 * the enclosing SyusHaiuPanel. mappingFromResponse loads the list and takes the snapshot that
 * isChanged compares against, and mappingToRequest writes the students back as SKeiji entries.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.domain.SKeijiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinro.bean.MailaddshokiType;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuAdrsResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * SyusHaiu画面の学生リストパネル。
 */
public class SyusHaiuGakseListPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateChangeChecker
{
    /** serialVersionUID */
    private static final long serialVersionUID = -2245259561039163106L;

    /** 一時シーケンス番号 */
    private static final int TEMP_SEQNO = -1;

    /** テーブルリスト項目のサイズ */
    private static final int[] COLSIZE = { 50, 120, 270, 120, 350 };

    /** 削除ボダンの列位置 */
    private static final int DELETE_COL_COLUMN = 0;

    private CItemLabel gakseknoItemLabel;

    private CButton addButton;

    private CButton gakseDlButton;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CButton gakseAllDeleteButton;

    private CTableScrollPane gakseListTableScrollPane;

    private CLabel gakseCountLabel;

    private CListTable<SyusHaiuGakseResponse> gakseListTable;

    /**
     * Created only in mappingFromResponse, so that method must have run before isChanged is
     * called.
     */
    private BeanListStateChangedChecker<SyusHaiuGakseResponse> changedChecker;

    /**
     * Looked up once from the enclosing SyusHaiuPanel by getHeaderInfoPanel and cached after that.
     */
    private SyusHaiuHeaderInfoPanel headerInfoPanel;

    /**
     * コンストラクタ。
     */
    public SyusHaiuGakseListPanel() {
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        this.setSize(new Dimension(925, 219));
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseCountLabel(), null);
        this.add(getGakseDlButton(), null);
        this.add(getGakseknoVariousPanel(), null);
        this.add(getAddButton(), null);
        this.add(getGakseListTableScrollPane(), null);
        this.add(getGakseAllDeleteButton(), null);
        // Shows a count of zero before any data is loaded, without touching the table.
        setGakseCount(0);
    }

    /**
     * 件数を表示するラベルを表す {@link CLabel} を取得する。
     * 
     * @return 件数を表示するラベル
     */
    protected CLabel getGakseCountLabel() {
        // Each component getter builds its component on the first call and returns that same
        // instance afterwards.
        if (gakseCountLabel == null) {
            gakseCountLabel = new CLabel();
            gakseCountLabel.setLocation(new Point(6, 9));
            gakseCountLabel.setSize(new Dimension(150, 21));
        }
        return gakseCountLabel;
    }

    /**
     * 全削除ボタンを表す {@link CButton} を取得する。
     * 
     * @return 全削除ボタン
     */
    protected CButton getGakseAllDeleteButton() {
        if (gakseAllDeleteButton == null) {
            gakseAllDeleteButton = new CButton();
            gakseAllDeleteButton.setBounds(new Rectangle(6, 190, 101, 24));
            gakseAllDeleteButton.setMessage("syushaiu.button.alldelete");
            gakseAllDeleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Goes through setGakseList rather than clearing the table directly, so the
                    // count drops to 0 and the alarm colours and warning are recomputed for the
                    // empty list.
                    setGakseList(new ArrayList<SyusHaiuGakseResponse>());
                }
            });
        }
        return gakseAllDeleteButton;
    }

    /**
     * 学生番号ラベルを表す {@link CItemLabel} を取得する。
     * 
     * @return 学生番号ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(348, 9));
            gakseknoItemLabel.setMessage("gaksekno.label");
        }
        return gakseknoItemLabel;
    }

    /**
     * 件数を更新する。
     */
    protected void updateGakseCount() {
        // The count is always taken from the table's data list rather than tracked separately, so
        // it cannot drift from what the table shows.
        setGakseCount(getGakseList().size());
    }

    /**
     * 件数を設定する。
     * 
     * @param gakseCount 件数
     */
    protected void setGakseCount(int gakseCount) {
        getGakseCountLabel().setMessageWithParams("syushaiu.label.gakseCount", gakseCount);
    }

    /**
     * 学生リストを取得する。
     * 
     * @return 学生リスト
     */
    protected List<SyusHaiuGakseResponse> getGakseList() {
        // Callers such as displayGakseDialog sort this list and pass it back through setGakseList
        // to refresh the table.
        return getGakseListTable().getDataList();
    }

    /**
     * 学生番号リストを取得する。
     * 
     * @return 学生番号リスト
     */
    protected List<String> getGakseknoList() {
        // Numbers are collected in table order; the result feeds the duplicate check in
        // displayGakseDialog and the exclusion list given to the search panel.
        List<String> selectedGakseknoList = new ArrayList<String>();
        for (SyusHaiuGakseResponse gakse : getGakseList()) {
            selectedGakseknoList.add(gakse.getGaksekno());
        }

        return selectedGakseknoList;
    }

    /**
     * 学生リストを設定する。
     * 
     * @param gakseList 学生リスト
     */
    protected void setGakseList(List<SyusHaiuGakseResponse> gakseList) {
        // The order matters: the data goes in first, because both the recount and
        // setTableAlarmColor read the table's current data list and colour rows by index.
        getGakseListTable().setDataList(gakseList);
        updateGakseCount();
        // ★★　メール未設定の場合に行背景の色を変更する　★★
        setTableAlarmColor();
    }

    /**
     * 学生番号指定パネルを表す {@link GakseknoVariousPanel} を取得する。
     * 
     * @return 学生番号指定パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(435, 9));
            // Students can be entered from a file, as one number or as several numbers.
            gakseknoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] { SearchConditionInputMode.FILE,
                    SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI });
            // The file and multi-entry panels are not limited in how many values they accept.
            gakseknoVariousPanel.getFilePanel().setLimitInputValues(false);
            gakseknoVariousPanel.getMultiPanel().setLimitInputValues(false);
            gakseknoVariousPanel.addSearchButtonActionLisner(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // 指定時に、現在テーブルに設定されている学生を除く
                    gakseknoVariousPanel.setExceptedGakses(getGakseknoList());
                }
            });
        }
        return gakseknoVariousPanel;
    }

    /**
     * 対象画面から学生を取込むボタンを表す {@link CButton} を取得する。
     * 
     * @return 対象画面から学生を取込むボタン
     */
    protected CButton getGakseDlButton() {
        if (gakseDlButton == null) {
            gakseDlButton = new CButton();
            gakseDlButton.setLocation(new Point(192, 6));
            gakseDlButton.setSize(new Dimension(150, 24));
            gakseDlButton.setMessage("syushaiu.label.gaksedl");
            gakseDlButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    displayGakseDlDialog();
                }
            });
        }
        return gakseDlButton;
    }

    /**
     * 学生取込ダイアログを表示する。
     */
    protected void displayGakseDlDialog() {
        // Opens the "SyusGksd" function dialog over this panel's frame; because setModal comes
        // before setVisible, the setVisible call blocks until the dialog closes.
        FunctionDialog dialog = new FunctionDialog("SyusGksd", SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 追加ボタンを表す {@link CButton} を取得する。
     * 
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(843, 6));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    displayGakseDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 指定された学生番号の学生をテーブルに追加する。
     */
    protected void displayGakseDialog() {
        // Old messages are cleared first, so only the errors from this attempt are shown; if the
        // input panel fails verification, the error dialog is shown and nothing is added.
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getGakseknoVariousPanel() })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String[] gakseknos = getGakseknoVariousPanel().getInputValues();

        // Catches an empty single-number field and an empty value list before the service is
        // called.
        if (isGakseknoVariousFieldEmpty()) {
            addErrorMessage(getGakseknoVariousPanel(),
                            MessageManager.getMessage("syushaiu.msg.notinputgaksekno"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Looks up every entered number in one call; for example, entering three numbers of which
        // two exist returns two students, while if none exist the error below is shown and the
        // table is left unchanged.
        List<SyusHaiuGakseResponse> responseList = getSyusHaiuAppService().findGakseListByGaksenos(Arrays.asList(gakseknos));
        if (responseList.size() == 0) {
            // 指定された学生番号に該当する学生が存在しません。
            addErrorMessage(getGakseknoVariousPanel(),
                            MessageManager.getMessage("syushaiu.msg.inputgaksenoneerror"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        for (SyusHaiuGakseResponse response : responseList) {
            // Students already in the table are skipped, so adding the same number twice leaves
            // one row.
            if (!getGakseknoList().contains(response.getGaksekno())) {
                addGakse(response);
            }
        }

        // 追加時にコミットする。
        getGakseListTable().commit();
        // After sorting by number the list is set back, so the count and the index-keyed row
        // colours are recomputed for the new row positions.
        sortList(getGakseList());
        setGakseList(getGakseList());
    }

    /**
     * TableのメールアドレスがNULLの行をメッセージを表して色を付ける
     * 
     * @return true:メールアドレスが１つでもNULLがある場合　false:すべてメールアドレスが入っている場合
     * 
     */
    protected boolean setTableAlarmColor() {
        // 一度クリア
        getGakseListTable().getRowBgColorMap().clear();
        getGakseListTable().getSelectedRowBgColorMap();
        getMessageViewer().clear();

        // 新規アドレスデータのMAP
        Map<Integer, SyusHaiuAdrsResponse> sinkiAdrsMap = new HashMap<Integer, SyusHaiuAdrsResponse>();

        // アドレスなし判定
        boolean result = false;

        // 学生編集・新規アドレス編集チェック
        boolean isGakseCheck = false;
        boolean isSinkiCheck = false;

        // ヘッダで選択されたメールアドレス種別を取得
        String hasinadd = getHeaderInfoPanel().getSelectedMailAdd();
        // With no mail kind selected both checks stay false, so notEmptyMailAdd returns true for
        // every row and no row is coloured.
        if (StringUtil.notEmpty(hasinadd)) {
            // The ALL selection turns on both checks; any other value sets each check from its own
            // test, so a single selection checks only one kind of address.
            if (MailaddshokiType.isSelectedALL(hasinadd)) {
                isGakseCheck = true;
                isSinkiCheck = true;
            } else {
                isGakseCheck = MailaddshokiType.isSelectedGakse(hasinadd);
                isSinkiCheck = MailaddshokiType.isSelectedSinki(hasinadd);
            }
        }

        // 新規アドレス情報取得
        if (isSinkiCheck) {
            // The service is queried for new addresses only when that check is on; otherwise the
            // empty map built above is used.
            sinkiAdrsMap = getSinkiAdrsMap();
        }

        // 各学生のメールアドレス有無を判定し、アドレスなしの行に色を付ける
        for (int i = 0; i < getGakseListTable().getDataList().size(); i++) {
            if (!notEmptyMailAdd(getGakseListTable().getDataList().get(i), sinkiAdrsMap, isGakseCheck, isSinkiCheck)) {
                getGakseListTable().getRowBgColorMap().put(i, new Color(255, 190, 190));
                result = true;
            }
        }

        // 1件でもメールアドレスが空のデータがある場合はメッセージを出す。
        if (result) {
            // One warning is added however many rows fail, attached to the table.
            MessageUtil.addWarnMessage(getMessageViewer(),
                                       getGakseListTable(),
                                       "syushaiu.msg.maladdnonewarn");
        }

        // Repaints so that the colour map changes show at once.
        getGakseListTable().repaint();

        return result;
    }

    /**
     * テーブルの学生の新規アドレスを取得し、学生IDに紐づける。
     * 
     * @return 新規アドレスMAP
     */
    protected Map<Integer, SyusHaiuAdrsResponse> getSinkiAdrsMap() {
        // The map is keyed by student ID; if the service returned two entries for one ID, the
        // later one would replace the earlier in the HashMap.
        Map<Integer, SyusHaiuAdrsResponse> sinkiMap = new HashMap<Integer, SyusHaiuAdrsResponse>();
        List<Integer> gakseIdList = getGakseIdList();
        // With an empty table the service is not called and an empty map is returned.
        if (ListUtil.notEmpty(gakseIdList)) {
            for (SyusHaiuAdrsResponse sinki : getSyusHaiuAppService().findSinkiAdrsList(gakseIdList)) {
                sinkiMap.put(sinki.getGakseId(), sinki);
            }
        }
        return sinkiMap;
    }

    /**
     * テーブルの学生の学生IDのリストを取得する
     * 
     * @return 学生IDのリスト
     */
    protected List<Integer> getGakseIdList() {
        // IDs are collected in table order from the same data list that setTableAlarmColor walks.
        List<Integer> gakseIdList = new ArrayList<Integer>();
        for (SyusHaiuGakseResponse gakse : getGakseListTable().getDataList()) {
            gakseIdList.add(gakse.getGakseId());
        }
        return gakseIdList;
    }

    /**
     * 
     * メールアドレスがあるかどうかチェック
     * 
     * @param gakse 対象学生
     * @param sinkiMap 新規アドレス
     * @param isGakseCheck 学生のアドレスをチェックする場合true
     * @param isSinkiCheck 新規アドレスをチェックする場合true
     * @return true:not null false:Null
     */
    protected boolean notEmptyMailAdd(SyusHaiuGakseResponse gakse, Map<Integer, SyusHaiuAdrsResponse> sinkiMap,
                                      boolean isGakseCheck, boolean isSinkiCheck) {
        // Starts as true and each enabled check ANDs into it, so with both checks off the result
        // is true; with both on, a student passes only when both addresses pass.
        boolean result = true;
        // メールアドレスをチェック
        if (isGakseCheck) {
            result &= StringUtil.notEmpty(gakse.getMailAdd());
        }

        // 新規アドレスをチェック
        if (isSinkiCheck) {
            // A student without an entry in the map gets null here, which isSinkiMailAdd treats as
            // having no address.
            result &= isSinkiMailAdd(sinkiMap.get(gakse.getGakseId()), gakse);
        }
        return result;
    }

    /**
     * 新規アドレスがあるかどうかチェック
     * 
     * @param sinki 新規アドレス
     * @param gakse 学生
     * @return true:not null false:null
     */
    protected boolean isSinkiMailAdd(SyusHaiuAdrsResponse sinki, SyusHaiuGakseResponse gakse) {
        // 新規アドレスがあるかどうかチェック
        if (sinki != null) {
            // メール停止対象の場合はアドレスなしとする
            if (KubunCommon.TAISYOU_YES.valueEquals(sinki.getMlstpflg())) {
                // The mail-stop flag is tested first, so it wins over any new or old address: a
                // stopped student counts as having no address even when one is filled in.
                return false;
            }

            // 新規アドレスがあれば、NOTNULL
            if (StringUtil.notEmpty(sinki.getMailAdd())) {
                // A filled-in new address is enough on its own.
                return true;
            }

            // メール受信希望で、旧アドレスがあるとき
            if (KubunCommon.TAISYOU_YES.valueEquals(sinki.getMailFlg())
                && StringUtil.notEmpty(gakse.getMailAdd())) {
                // Without a new address, the student passes only when mail is wanted and the
                // student's own address is present; for example, an empty new address, a mail flag
                // set to yes and an old address present gives true.
                return true;
            }
        }
        return false;
    }

    /**
     * 親クラスSyusHaiuPanelのSyusHaiuHeaderInfoPanelを取得する
     * 
     * @return ヘッダパネル
     */
    protected SyusHaiuHeaderInfoPanel getHeaderInfoPanel() {
        if (headerInfoPanel == null) {
            // Walks up the component tree to the enclosing SyusHaiuPanel, so this panel must
            // already sit inside one when the alarm colouring first runs.
            SyusHaiuPanel mainPanel = (SyusHaiuPanel) SwingUtil.getParent(SyusHaiuPanel.class, this);
            headerInfoPanel = mainPanel.getSyusHaiuHeaderInfoPanel();
        }
        return headerInfoPanel;
    }

    /**
     * 学生番号指定パネルの学生番号が未指定かを判定する。
     * 
     * @return true:学生番号が未指定の場合
     */
    protected boolean isGakseknoVariousFieldEmpty() {
        // In the SINGLE and FORWARD modes the single panel's typed value is checked directly as
        // well.
        SearchConditionInputMode mode = getGakseknoVariousPanel().getSelectedInputMode();
        if (SearchConditionInputMode.SINGLE.equals(mode)
            || SearchConditionInputMode.FORWARD.equals(mode)) {
            if (StringUtil.isEmpty(getGakseknoVariousPanel().getSinglePanel().getInputedValue())) {
                return true;
            }
        }
        // In any mode, an empty array of input values also counts as nothing entered.
        if (getGakseknoVariousPanel().getInputValues().length == 0) {
            return true;
        }
        return false;
    }

    /**
     * 学生リストスクロールバーを表す {@link CTableScrollPane} を取得する。
     * 
     * @return 学生リストスクロールバー
     */
    protected CTableScrollPane getGakseListTableScrollPane() {
        if (gakseListTableScrollPane == null) {
            // The field is assigned before getGakseListTable runs, so the table's setPane call
            // gets this same pane back instead of creating a second one; initialize reaches the
            // table through this getter.
            gakseListTableScrollPane = new CTableScrollPane();
            gakseListTableScrollPane.setBounds(new Rectangle(6, 36, 913, 148));
            gakseListTableScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListTableScrollPane;
    }

    /**
     * 学生リストテーブルを表す {@link CListTable} を取得する。
     * 
     * @return 学生リストテーブル
     */
    protected CListTable<SyusHaiuGakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<SyusHaiuGakseResponse>();
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setAutoResizeColumnWidth(true);
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gakseListTable.setPane(getGakseListTableScrollPane());
            gakseListTable.setSortable(true);

            // The delete button takes column 0, matching DELETE_COL_COLUMN; clicking it passes
            // that row's bean to removeGakse.
            gakseListTable.addDeleteButton("syushaiu.listlabel.delete",
                                           "delete",
                                           new CListSelectedListener[] { new CListSelectedListener() {

                                               public void selected(CListSelectedEvent e) {
                                                   removeGakse((SyusHaiuGakseResponse) e.getSource());
                                               }
                                           } });
            gakseListTable.addItem("syushaiu.listlabel.gaksekno", "gaksekno");
            gakseListTable.addItem("syushaiu.listlabel.shimeiC", "shimeiC");
            // The grade column shows the code looked up in the KubunCommon.CODE_GRADE code table
            // instead of the raw value.
            gakseListTable.addCodeItem("syushaiu.listlabel.gradeCd",
                                       "gradeCd",
                                       KubunCommon.CODE_GRADE);
            // The five columns (delete, number, name, grade, affiliation) line up with the five
            // widths in COLSIZE: 50, 120, 270, 120 and 350.
            gakseListTable.addItem("syushaiu.listlabel.syozk", "szknamC");
        }
        // 列幅を設定する
        for (int i = 0; i < COLSIZE.length; i++) {
            gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
        // Sorting is turned off for the delete-button column only.
        gakseListTable.setDisableSortColumn(DELETE_COL_COLUMN);

        return gakseListTable;
    }

    /**
     * 指定された学生をテーブルから削除する。
     * 
     * @param gakse 削除対象学生
     */
    protected void removeGakse(SyusHaiuGakseResponse gakse) {
        // Removing one row recounts and recolours at once, because the row indices after the
        // removed row shift down.
        getGakseListTable().removeData(gakse);
        updateGakseCount();
        // ★★　メール未設定の場合に行背景の色を変更する　★★
        setTableAlarmColor();
    }

    /**
     * 指定された学生をテーブルに追加する。
     * 
     * @param syusHaiuGakseResponse 追加対象学生
     */
    protected void addGakse(SyusHaiuGakseResponse syusHaiuGakseResponse) {
        // Only recounts; callers recolour afterwards, as displayGakseDialog does through
        // setGakseList after adding all rows.
        getGakseListTable().addData(syusHaiuGakseResponse);
        updateGakseCount();
    }

    /**
     * 学生リストを学生番号昇順にソートする。
     * 
     * @param list 学生リスト
     */
    protected void sortList(List<SyusHaiuGakseResponse> list) {
        // Sorts in place by the gaksekno property using its natural String order, so for example
        // "1002" sorts before "101".
        Collections.sort(list, new BeanComparator("gaksekno"));
    }

    /**
     * {@inheritDoc}<br>
     * 学生リストをデータ構造変換する。<br>
     * 引数のrequestに本パネルで 保持する学生リストの情報を反映したデータ構造を返す。<br>
     * 
     * @param request マッピング先のBeanインスタンス
     * @return 本パネルのデータをBeanのデータ構造に反映させたBeanインスタンス
     * @exception IllegalArgumentException 未対応のrequestオブジェクトの指定時
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only SHasin requests are accepted; anything else fails the assertion.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue((request instanceof SHasin), "requestがSHasinではありません");

        Set<SKeiji> gakseSet = new HashSet<SKeiji>();
        for (SyusHaiuGakseResponse response : getGakseList()) {
            SKeiji keiji = new SKeiji();
            // Every entry gets the same TEMP_SEQNO value of -1 plus the student's ID; the set
            // replaces whatever SKeiji set the request held.
            keiji.setComp_id(new SKeijiPK(Integer.valueOf(TEMP_SEQNO), response.getGakseId()));
            gakseSet.add(keiji);
        }
        ((SHasin) request).setSKeijis(gakseSet);

        return request;
    }

    /**
     * {@inheritDoc}<br>
     * レスポンスから学生リストを取得し、本パネルに設定する。<br>
     * 
     * @param response 学生IDリストまたはSHasinのインスタンス
     * @return 引数のresponse
     * @exception IllegalArgumentException 未対応のresponseオブジェクトの指定時
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");

        List<SyusHaiuGakseResponse> gakseList;
        // A List response is taken to hold student IDs; an empty list gives an empty table without
        // a service call.
        if (response instanceof List) {
            // 学生IDリストが指定された場合
            List<Integer> gakseIdList = (List<Integer>) response;

            if (ListUtil.notEmpty(gakseIdList)) {
                gakseList = getSyusHaiuAppService().findGakseListByGakseIds(gakseIdList);
                sortList(gakseList);
            } else {
                gakseList = new ArrayList<SyusHaiuGakseResponse>();
            }

        } else {
            // SHasinが指定された場合
            Assert.isTrue((response instanceof SHasin), "responseがSHasinではありません");

            Integer jhoseqno = ((SHasin) response).getJhoseqno();
            // An SHasin without a jhoseqno gives an empty table; otherwise its students are loaded
            // and sorted by number.
            if (jhoseqno != null) {
                gakseList = getSyusHaiuAppService().findGakseList(jhoseqno);
                sortList(gakseList);
            } else {
                gakseList = new ArrayList<SyusHaiuGakseResponse>();
            }
        }

        // The list is put into the table before the snapshot, so the snapshot holds exactly what
        // the table shows right after loading.
        setGakseList(gakseList);

        changedChecker = new BeanListStateChangedChecker<SyusHaiuGakseResponse>();
        // Only gakseId is compared, so changes to other properties of a student do not count as a
        // change.
        changedChecker.setPropertyNames(new String[] {"gakseId"});
        changedChecker.setBeforeBeanList(getGakseList());

        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @return true: 初期化後に変化を示すプロパティの値が変化している<br/>
     *         false: 初期化後に変化を示すプロパティの値が変化していない<br/>
     */
    public boolean isChanged() {
        // Compares the current table list with the snapshot taken in mappingFromResponse.
        return changedChecker.isChanged(getGakseList());
    }

    /**
     * アプリケーションサービスを取得する。
     * 
     * @return アプリケーションサービス
     */
    protected SyusHaiuAppService getSyusHaiuAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (SyusHaiuAppService) ApplicationServiceRegistry.getServiceObject(SyusHaiuAppService.class);
    }

    /**
     * 選択された学生があるかチェックする。
     * 
     * @return true:対象学生ありの場合
     */
    protected boolean isTaisyousyaSet() {
        // Returns true only when the table holds at least one student.
        if (ListUtil.isEmpty(getGakseList())) {
            return false;
        }

        return getGakseList().size() > 0;
    }

}
