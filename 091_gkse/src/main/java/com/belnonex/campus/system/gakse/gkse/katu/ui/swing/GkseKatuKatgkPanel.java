/*
 * Swing panel that edits the activity-history rows (Katgk) of one Katdn. mappingFromResponse sorts
 * the loaded rows and records the highest ntbrrkno per student. It then splits the rows between
 * the visible table, an except list and a taibu list according to the GkseKatuRequest, and
 * snapshots them for change detection. The add button and each row's delete button change the
 * table while keeping ntbrrknoMap in step; verify checks dates within the table and against the
 * two hidden lists. mappingToRequest writes all three lists back into a Katdn after renumbering
 * them, and setRequest must come before mappingFromResponse because filtering and the role button
 * texts read the request's flags and base date.
 */
package com.belnonex.campus.system.gakse.gkse.katu.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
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
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseKatgkKatykListDialog;
import com.belnonex.campus.system.gakse.gkse.katu.bean.GkseKatuRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 学生顧客（活動経歴）PANEL
 */
public class GkseKatuKatgkPanel extends CPanel implements StateVerifiable, StateChangeChecker,
        CListSelectedListener, RequestMapper, ResponseMapper {

    /**
     * 直列化ID。
     */
    private static final long serialVersionUID = 4456216513575573259L;

    /**
     * ロガー設定
     */
    private static final Logger logger = Logger.getLogger(GkseKatuKatgkPanel.class);

    /**
     * 学生顧客（活動経歴）リストのカラムの幅
     */
    private static final int COLSIZE[] = {13, 80, 80, 120, 93, 93, 80, 304};

    /**
     * 活役所リストカラムのindex
     */
    private static final int KATYK_COLINDEX = 1;

    /**
     * 入部年月日のカラムindex
     */
    private static final int NYUBUDY_COLINDEX = 4;

    /**
     * 退部年月日リストカラムのindex
     */
    private static final int TAIBUDY_COLINDEX = 5;

    /**
     * 学生顧客（活動経歴）リストの件数ラヴェル
     */
    private CLabel katgkListCountLabel;

    /**
     * 追加ボタン
     */
    private CButton addButton;

    /**
     * 学生顧客（活動経歴）リストスクロールペイン
     */
    private CTableScrollPane katgkScrollPane;

    /**
     * 学生顧客（活動経歴）リストテーブル
     */
    private CListTable<Katgk> katgkListTable;

    /**
     * 連番登録マップ
     */
    private Map<Integer, Integer> ntbrrknoMap;

    /**
     * 除外炉リスト
     */
    private List<Katgk> exceptList;

    /**
     * 退部済炉リスト
     */
    private List<Katgk> taibuList;

    /**
     * 状態変化チェッカー（学生顧客（活動経歴）リスト用）
     */
    private BeanListStateChangedChecker<Katgk> katgkStateChangedChecker;

    /**
     * 状態変化チェッカーマップ（活動役職リスト用）
     */
    private Map<Katgk, BeanListStateChangedChecker<Katyk>> katykStateChangedCheckerMap;

    /**
     * 学生顧客（活動経歴）検索リクエスト
     */
    private GkseKatuRequest request;

    /**
     * 活動団
     */
    private Katdn katdn;

    /**
     * デフォルトコンストラクタ
     */
    public GkseKatuKatgkPanel() {
        // All child components are built here, so the panel is usable as soon as it is
        // constructed, with the table holding an empty data list.
        initialize();
    }

    /**
     * パネルのコンポーネントを初期化します。
     */
    protected void initialize() {

        // The count label starts at zero and is rewritten by setKatgkCountText after each load,
        // addition or deletion, using the same message key as a format pattern.
        katgkListCountLabel = new CLabel();
        katgkListCountLabel.setText(String.format(MessageManager
                .getMessage("gksekatu.title.katgkcount"), Integer.valueOf(0)));
        katgkListCountLabel.setSize(new Dimension(228, 16));
        katgkListCountLabel.setLocation(new Point(9, 17));
        this.add(katgkListCountLabel, null);

        // The add button and the scroll pane are created lazily by their getters, so these calls
        // build them on first use; each one's position comes from its own setLocation and setSize.
        this.add(getAddButton(), null);

        this.add(getKatgkScrollPane(), null);

    }

    /**
     * 追加ボタン
     */
    protected CButton getAddButton() {
        // Created once and cached; the listener opens the student search dialog each time the
        // button is pressed.
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(759, 3));
            addButton.setMessage("gksekatu.button.add");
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
     * 学生ダイアログを表示します。
     */
    protected void displayGakseDialog() {

        // Commit pushes any cell edit still in progress into the row beans first, so the taibuDy
        // values read below and the data list extended after the dialog reflect what the user
        // typed.
        getKatgkListTable().commit();

        // 学生ダイアログ
        Frame frame = SwingUtil.getParentFrame(this);
        HelpGksfDialog dialog = new HelpGksfDialog(frame);

        // リストになにかある場合は除外リストに追加
        if (getKatgkListTable().getRowCount() > 0) {
            // Students who still have an open row (no taibuDy) in the table or in the except list
            // are handed to the dialog as excepted student numbers, while students whose rows are
            // all closed stay selectable. When the table has no rows, no exception list is set at
            // all, even if the except list holds open rows.
            List<String> gakseknoList = new ArrayList<String>();
            for (Katgk katgk : getKatgkListTable().getDataList()) {
                // 退部年月日が入っている場合は除外リストに入れない（選択可能学生とする）
                if (katgk.getTaibuDy() == null) {
                    gakseknoList.add(katgk.getGakse().getGaksekno());
                }
            }

            for (Katgk katgk : getExceptList()) {
                // 退部年月日が入っている場合は除外リストに入れない（選択可能学生とする）
                if (katgk.getTaibuDy() == null) {
                    gakseknoList.add(katgk.getGakse().getGaksekno());
                }
            }

            dialog.setExceptedGakses(gakseknoList);
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Multi-selection lets several students be added in one pass, and because the dialog is
        // modal, setVisible blocks until it closes so the selection can be read right after.
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.setModal(true);
        dialog.setVisible(true);

        // 選択された場合
        if (dialog.getSelectedGakseResponseList() != null
                && dialog.getSelectedGakseResponseList().size() > 0) {
            // Each selected student becomes a new row via createKatgk, then the whole list is
            // re-sorted with KatgkListComparator, which places the new row first among that
            // student's rows because it carries the highest ntbrrkno. Example: a student shown
            // with rows 2 and 1 gains a row numbered 3, displayed above both.
            List<Katgk> katgkList = getKatgkListTable().getDataList();
            for (GakseResponse gakse : dialog.getSelectedGakseResponseList()) {
                katgkList.add(createKatgk(gakse));
            }
            // ソート
            Collections.sort(katgkList, new KatgkListComparator());
            getKatgkListTable().setDataList(katgkList);
            setKatgkCountText(getKatgkListTable().getDataList().size());
        }
    }

    /**
     * 学生顧客（活動経歴）Entityを作成します。
     */
    protected Katgk createKatgk(GakseResponse gakse) {

        // Builds an unsaved row keyed by the current Katdn's katdancd, the student's id and the
        // next ntbrrkno for that student; getKatdn must already be set, normally by
        // mappingFromResponse.
        Katgk katgk = new Katgk();

        KatgkPK katgkPK = new KatgkPK();
        katgkPK.setKatdancd(getKatdn().getKatdancd());
        katgkPK.setGakseId(gakse.getGakseId());
        // The next number is one above the highest recorded for this student, or 1 if the student
        // has no entry; the map is updated at once so a further row for the same student gets the
        // following number. Example: the map holds 4 for student 12, so the new row gets 5 and the
        // map then holds 5.
        Integer ntbrrkno = 1;
        if (getNtbrrknoMap().containsKey(gakse.getGakseId())) {
            ntbrrkno = getNtbrrknoMap().get(gakse.getGakseId()) + 1;
        }
        getNtbrrknoMap().put(gakse.getGakseId(), Integer.valueOf(ntbrrkno));
        katgkPK.setNtbrrkno(ntbrrkno);
        katgk.setComp_id(katgkPK);

        // Student base info is fetched through GakseAppService instead of being taken from the
        // dialog response, and an empty role set is attached so getKatykButtonMessage and the
        // state checkers have a set to iterate.
        katgk.setGakse(getGakseService().findUniqueGakseBaseInfo(gakse.getGakseId()));
        katgk.setKatyks(new HashSet<Katyk>());
        katgk.setKatdn(new Katdn());
        katgk.setKatdn(getKatdn());

        return katgk;
    }

    /**
     * 学生リストが削除された場合に発生します。 CListSelectedEvent.getSource() を用いて削除された行のEntityを取得します。
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // Called by the delete button column with the view index of the pressed row and, as the
        // event source, that row's Katgk; commit runs first so a pending edit is written before
        // the row list changes, and the count label is refreshed at the end.
        getKatgkListTable().commit();
        getKatgkListTable().removeData(e.getViewIndex());

        // 連番の再設定
        setNtbrrknoMapByGakseId(((Katgk) e.getSource()).getGakse().getGakseId());
        setKatgkCountText(getKatgkListTable().getDataList().size());
    }

    /**
     * 学生IDをベースにしたntbrrknoMapの設定を行います。
     */
    protected void setNtbrrknoMapByGakseId(Integer gakseId) {
        // Recomputes this student's highest ntbrrkno from scratch over the table, the except list
        // and the taibu list, so deleting the row that held the maximum lets the next added row
        // reuse that number. Example: rows 1, 2 and 3 with 3 deleted leave 2, so the next addition
        // gets 3 again; if no row of the student remains anywhere, the entry stays removed and the
        // next addition starts at 1.
        getNtbrrknoMap().remove(gakseId);
        // The same max-finding pass runs over each of the three lists in turn: an entry is created
        // on the first matching row and raised only when a later row has a larger number.
        for (Katgk katgk : getKatgkListTable().getDataList()) {
            if (katgk.getGakse().getGakseId().equals(gakseId)) {
                if (getNtbrrknoMap().containsKey(gakseId)) {
                    if (katgk.getComp_id().getNtbrrkno().compareTo(getNtbrrknoMap().get(gakseId)) > 0) {
                        getNtbrrknoMap().put(gakseId, katgk.getComp_id().getNtbrrkno());
                    }
                } else {
                    getNtbrrknoMap().put(gakseId, katgk.getComp_id().getNtbrrkno());
                }
            }
        }

        // 除外リスト
        for (Katgk katgk : getExceptList()) {
            if (katgk.getGakse().getGakseId().equals(gakseId)) {
                if (getNtbrrknoMap().containsKey(gakseId)) {
                    if (katgk.getComp_id().getNtbrrkno().compareTo(getNtbrrknoMap().get(gakseId)) > 0) {
                        getNtbrrknoMap().put(gakseId, katgk.getComp_id().getNtbrrkno());
                    }
                } else {
                    getNtbrrknoMap().put(gakseId, katgk.getComp_id().getNtbrrkno());
                }
            }
        }

        // 退部済リスト
        for (Katgk katgk : getTaibuList()) {
            if (katgk.getGakse().getGakseId().equals(gakseId)) {
                if (getNtbrrknoMap().containsKey(gakseId)) {
                    if (katgk.getComp_id().getNtbrrkno().compareTo(getNtbrrknoMap().get(gakseId)) > 0) {
                        getNtbrrknoMap().put(gakseId, katgk.getComp_id().getNtbrrkno());
                    }
                } else {
                    getNtbrrknoMap().put(gakseId, katgk.getComp_id().getNtbrrkno());
                }
            }
        }
    }

    /**
     * 学生リストスクロールペイン
     */
    protected CTableScrollPane getKatgkScrollPane() {
        // Built once; the viewport shows the instance returned by getKatgkListTable, so the pane
        // and the panel's methods work on the same table.
        if (katgkScrollPane == null) {
            katgkScrollPane = new CTableScrollPane();
            katgkScrollPane.setLocation(new Point(9, 33));
            katgkScrollPane.setSize(new Dimension(900, 235));
            katgkScrollPane.setViewportView(getKatgkListTable());
        }
        return katgkScrollPane;
    }

    /**
     * 学生リストテーブル。
     */
    protected CListTable<Katgk> getKatgkListTable() {
        // The field is assigned before initKatgkListTable runs, so the getKatgkListTable calls
        // made from inside it return this instance instead of building another one.
        if (katgkListTable == null) {
            katgkListTable = new CListTable<Katgk>();
            katgkListTable.setRowSelectionAllowed(true);
            katgkListTable.setColumnSelectionAllowed(false);
            katgkListTable.setEnabled(true);
            katgkListTable.setRequestFocusEnabled(true);
            katgkListTable.setOpaque(true);
            katgkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            katgkListTable.setShowGrid(true);
            katgkListTable.setShowHorizontalLines(true);
            katgkListTable.setShowVerticalLines(true);
            // マウスカーソルが指針
            katgkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // 自動カラム幅調整なし
            katgkListTable.setAutoResizeColumnWidth(false);
            // ソートなし
            katgkListTable.setSortable(false);
            // 後続カラムのサイズを自動調整
            katgkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // カラム移動は許可しない
            katgkListTable.getTableHeader().setReorderingAllowed(false);

            // －ボタンカラムを追加
            katgkListTable.addDeleteButton("gksekatu.label.delete", "delete",
                    new CListSelectedListener[] {this});

            // 活役所カラム追加
            katgkListTable.addInputItem("gksekatu.label.katyk", "",
                    new InputComponentCreator<Katgk>() {
                        // Each row gets its own role button for the Katgk at that row. The column
                        // order built here is delete, role, student number, name, entry date,
                        // leaving date, grade, affiliation, and KATYK_COLINDEX 1, NYUBUDY_COLINDEX
                        // 4, TAIBUDY_COLINDEX 5 and the eight COLSIZE widths all depend on it.
                        public JComponent create(final int row, final String propertyName,
                                final ItemPropertyOperator operator, final Katgk data) {
                            return createKatykButton(row, getKatgkListTable().getData(row));
                        }
                    });

            // 学籍番号カラム追加
            katgkListTable.addItem("gksekatu.label.gaksekno", "gakse.gaksekno");
            // 氏名カラム追加
            katgkListTable.addItem("gksekatu.label.shimeiC", "gakse.kojin.shimeiC");

            // 入部年月日カラム追加
            katgkListTable.addInputItem("gksekatu.label.nyubuDy", "",
                    new InputComponentCreator<Katgk>() {
                        public JComponent create(final int row, final String propertyName,
                                final ItemPropertyOperator operator, final Katgk data) {
                            // A fresh date panel is returned for every call, so no two rows share
                            // an entry-date input component.
                            return getNyubuDyDateTextFieldPanel();
                        }
                    });

            // 退部年月日カラム追加
            katgkListTable.addInputItem("gksekatu.label.taibuDy", "",
                    new InputComponentCreator<Katgk>() {
                        public JComponent create(final int row, final String propertyName,
                                final ItemPropertyOperator operator, final Katgk data) {
                            // Likewise a fresh leaving-date panel per call.
                            return getTaibuDyDateTextFieldPanel();
                        }
                    });

            // 学年コードカラム追加

            katgkListTable.addCodeItem("gksekatu.label.gradeCd", "gakse.gradeCd",
                    KubunCommon.CODE_GRADE);

            // 所属追加
            katgkListTable.addSyozkItem("gksekatu.label.syozk", "gakse.syozk");

            // カラムのサイズを設定
            initKatgkListTable();
            // Repaints the whole table whenever the selected row changes, so the components
            // embedded in the cells are redrawn together with the new selection.
            katgkListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
                            // 選択が変更された場合に、再描画
                            getKatgkListTable().repaint();
                        }
                    });
        }
        return katgkListTable;
    }

    /**
     * 活役所ボタンを作成します。
     *
     * @param row
     * @param katgk
     * @return 活役所ボタン
     */
    protected CButton createKatykButton(final int row, final Katgk katgk) {
        // The row index is captured when the button is created; viewKatykListDialog later uses it
        // to find this button in the table and refresh its text.
        CButton button = new CButton();
        button.setSize(new Dimension(80, 18));
        button.setPreferredSize(new Dimension(80, 18));
        button.setMessage(getKatykButtonMessage(katgk));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                viewKatykListDialog(row, katgk);
            }
        });
        return button;
    }

    /**
     * 活役所ダイアログにおけるメッセージ文字列を取得します。
     *
     * @param katgk
     * @return ボタンメッセージ文字列
     */
    protected String getKatykButtonMessage(Katgk katgk) {
        // Builds the role button text from the row's roles relative to the request's base date.
        // Roles current on that date take priority; without any, a role whose start date (null
        // read as the maximum date) fails DateUtil.compareTo(base date, start) selects the
        // katykari message, and with neither the notexistkatyk message is used.
        String message = "";

        // 基準日における活動役職
        List<Katyk> katykList = new ArrayList<Katyk>(katgk.getKatyks());

        // 役職コードでソート
        ComparatorChain comp = new ComparatorChain();
        // Sorting by role code before filling the insertion-ordered sets makes the first current
        // code the smallest one, so the label does not depend on the iteration order of the role
        // Set.
        comp.addComparator(new BeanComparator("comp_id.katyakcd"));
        Collections.sort(katykList, comp);

        Set<String> nowkatyakcds = new LinkedHashSet<String>();
        Set<String> lastkatyakcds = new LinkedHashSet<String>();
        // A role counts as current when both its start (null read as the minimum date) against the
        // base date, and the base date against its end (null read as the maximum date), pass
        // DateUtil.compareTo.
        for (Katyk katyk : katykList) {
            // 基準日における活動役職
            if (DateUtil.compareTo(convertNullToMinimumDate(katyk.getKaisiDy()), getRequest()
                    .getDate())
                    && DateUtil.compareTo(getRequest().getDate(), convertNullToMaximumDate(katyk
                            .getSyuryDy()))) {
                nowkatyakcds.add(katyk.getComp_id().getKatyakcd());
                // 基準日経過後
            } else if (!DateUtil.compareTo(getRequest().getDate(), convertNullToMaximumDate(katyk
                    .getKaisiDy()))) {
                lastkatyakcds.add(katyk.getComp_id().getKatyakcd());
            }
        }

        if (nowkatyakcds.size() > 0) {
            // Only the short name of the first current code from the
            // KubunGakse.CODE_KAGAIYAKUSYOKU code table is shown; when more than one role is
            // current, the katykmulti message is appended. Example: current codes 03 and 05 give
            // the name for 03 followed by that suffix.
            message = CodeUtil.getCodnamR(KubunGakse.CODE_KAGAIYAKUSYOKU, (String) new ArrayList(
                    nowkatyakcds).get(0));
            if (nowkatyakcds.size() > 1) {
                message += MessageManager.getMessage("gksekatu.button.katykmulti");
            }
        } else {
            if (lastkatyakcds.size() > 0) {
                message = MessageManager.getMessage("gksekatu.button.katykari");
            } else {
                message = MessageManager.getMessage("gksekatu.button.notexistkatyk");
            }
        }

        return message;
    }

    /**
     * 活役所参照用のダイアログを表示します。
     *
     * @param katgk
     * @param row
     */
    protected void viewKatykListDialog(final int row, Katgk katgk) {
        // The modal dialog receives this row's Katgk, so when setVisible returns the row's role
        // set may have been changed through it and the button text is recomputed from it.
        Frame parent = SwingUtil.getParentFrame(this);
        GakseKatgkKatykListDialog dialog = new GakseKatgkKatykListDialog(katgk, parent);

        dialog.setDisplayEnabled(true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // 変更されてるかもしれないボタンメッセージを変更する
        getTableKatykButton(row).setMessage(getKatykButtonMessage(katgk));
    }

    /**
     * 入部年月日のDateTextFieldPanelを作成します。
     *
     * @return 日付テキストフィールド
     */
    protected DateTextFieldPanel getNyubuDyDateTextFieldPanel() {
        // The inner text field and calendar button are shrunk so the whole panel fits the 93-pixel
        // entry-date width set in COLSIZE.
        DateTextFieldPanel dateTextFieldPanel = new DateTextFieldPanel();

        // 内部テキストフィールドサイズがデフォルトが大きすぎるためサイズ調整
        dateTextFieldPanel.getDateTextField().setSize(new Dimension(71, 18));
        dateTextFieldPanel.getCalendarButton().setSize(new Dimension(16, 16));

        dateTextFieldPanel.setSize(new Dimension(93, 18));
        dateTextFieldPanel.setPreferredSize(new Dimension(93, 18));
        dateTextFieldPanel.setMessage("gksekatu.label.nyubuDy");

        return dateTextFieldPanel;
    }

    /**
     * 退部年月日のDateTextFieldPanelを作成します。
     *
     * @return 日付テキストフィールド
     */
    protected DateTextFieldPanel getTaibuDyDateTextFieldPanel() {

        // Same layout as the entry-date panel, for the 93-pixel leaving-date column; only the set
        // height of 16 and the message key differ.
        DateTextFieldPanel dateTextFieldPanel = new DateTextFieldPanel();

        // 内部テキストフィールドサイズがデフォルトが大きすぎるためサイズ調整
        dateTextFieldPanel.getDateTextField().setSize(new Dimension(71, 18));
        dateTextFieldPanel.getCalendarButton().setSize(new Dimension(16, 16));

        dateTextFieldPanel.setSize(new Dimension(93, 16));
        dateTextFieldPanel.setPreferredSize(new Dimension(93, 18));
        dateTextFieldPanel.setMessage("gksekatu.label.taibuDy");

        return dateTextFieldPanel;
    }

    /**
     * 指定された行内の活役所ボタンを取得します。
     *
     * @param row 行Index
     * @return ボタン
     */
    protected CButton getTableKatykButton(int row) {
        // Reads the component of the given row from column 1, the role button column; the cast
        // holds only while the column order built in getKatgkListTable is kept.
        return (CButton) getKatgkListTable().getValueAt(row, KATYK_COLINDEX);
    }

    /**
     * 指定された行内の入部年月日Panelを取得します。
     *
     * @param row 行Index
     * @return 日付テキストフィールドパネル
     */
    protected DateTextFieldPanel getTableNyubuDyDateTextFieldPanel(int row) {
        // Column 4 holds the entry-date panel; verification methods use it to anchor their error
        // messages to a row.
        return (DateTextFieldPanel) getKatgkListTable().getValueAt(row, NYUBUDY_COLINDEX);
    }

    /**
     * 指定された行内の退部年月日Panelを取得します。
     *
     * @param row 行Index
     * @return 日付テキストフィールドパネル
     */
    protected DateTextFieldPanel getTableTaibuDyDateTextFieldPanel(int row) {
        // Column 5 holds the leaving-date panel, used by verifyTaibuDy to anchor its error.
        return (DateTextFieldPanel) getKatgkListTable().getValueAt(row, TAIBUDY_COLINDEX);
    }

    /**
     * 学生リストテーブルを初期化します。
     */
    protected void initKatgkListTable() {

        // データが無いリストを構築
        getKatgkListTable().setDataList(new ArrayList<Katgk>());

        // サイズを設定
        for (int i = 0; i < COLSIZE.length; i++) {
            // Widths are applied by position after an empty data list is set, so COLSIZE must hold
            // exactly one width per column in the order the columns were added: eight columns,
            // eight widths.
            getKatgkListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * ntbrrknoMap（連番設定用マップ）のゲッター
     */
    public Map<Integer, Integer> getNtbrrknoMap() {
        // Highest ntbrrkno per student id, filled by createNtbrrknoMap and kept current by
        // createKatgk and setNtbrrknoMapByGakseId.
        return ntbrrknoMap;
    }

    /**
     * ntbrrknoMap（連番設定用マップ）のセッター
     */
    public void setNtbrrknoMap(Map<Integer, Integer> ntbrrknoMap) {
        this.ntbrrknoMap = ntbrrknoMap;
    }

    /**
     * 除外炉リストのゲッター。
     */
    public List<Katgk> getExceptList() {
        // Rows of the Katdn that the search filter hides from the table but that verify still
        // checks and mappingToRequest still writes back.
        return exceptList;
    }

    /**
     * 除外炉リストのセッター。
     */
    public void setExceptList(List<Katgk> exceptList) {
        this.exceptList = exceptList;
    }

    /**
     * 退部済炉リストのゲッター
     */
    public List<Katgk> getTaibuList() {
        // Rows that fileringKatgkList sets aside by leaving date; like the except list, they are
        // checked and written back but not shown.
        return taibuList;
    }

    /**
     * 退部済炉リストのセッター
     */
    public void setTaibuList(List<Katgk> taibuList) {
        this.taibuList = taibuList;
    }

    /**
     * 学生サービスを取得します。
     *
     * @return 学生サービス
     */
    protected GakseAppService getGakseService() {
        // Looked up from the registry on every call; only createKatgk uses it.
        return (GakseAppService) ApplicationServiceRegistry
                .getServiceObject(GakseAppService.class);
    }

    /**
     * 活動経歴に対して、検証を行います。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Commit first so the date checks see typed values. The checks are chained with &= rather
        // than &&, so every one runs and all their error messages are added even after an earlier
        // one fails.
        getKatgkListTable().commit();

        // 入部＞退部の場合にエラー
        boolean result = verifyFromTo(messageViewer);
        result &= verifyKikan(messageViewer);
        result &= verifyNyubuDy(messageViewer);
        result &= verifyTaibuDy(messageViewer);

        return result;
    }

    protected boolean verifyFromTo(MessageViewer messageViewer) {

        boolean result = true;
        Katgk katgk;
        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            katgk = getKatgkListTable().getDataList().get(i);
            // Flags a row whose entry date and leaving date, in that order, fail
            // DateUtil.compareTo; the error is attached to that row's entry-date field and names
            // its student number.
            if (!DateUtil.compareTo(katgk.getNyubuDy(), katgk.getTaibuDy())) {
                MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                        MessageManager.getMessage("gksekatu.msg.errorfromto", new Object[] {katgk
                                .getGakse().getGaksekno()}), new Object[] {});
                result = false;
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 期間の検証
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyKikan(MessageViewer messageViewer) {
        // The except-list check runs only when the table has no overlaps of its own, while the
        // taibu-list check always runs; the result is false if any check that ran failed.
        boolean result;

        // 現在リスト
        result = verifyKikanKatgkList(messageViewer);

        // 除外リスト
        if (result) {
            result &= verifyKikanExceptList(messageViewer);
        }

        // 退部済リスト
        result &= verifyKikanTaibuList(messageViewer);

        return result;
    }

    /**
     * 期間の検証。 対象が「現在リスト」の場合
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyKikanKatgkList(MessageViewer messageViewer) {

        boolean result = true;

        // 同一学生で期間が重複するものが存在するか
        if (getKatgkListTable().getDataList().size() > 1) {
            // Compares each row with the rows after it and stops at the first row of another
            // student, which relies on one student's rows being adjacent as KatgkListComparator
            // sorts them. Two rows overlap when each one's entry date (null as the minimum date)
            // passes DateUtil.compareTo against the other's leaving date (null as the maximum
            // date); the error goes on the earlier row's entry-date field.
            for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
                Katgk katgk1 = getKatgkListTable().getData(i);
                for (int j = i + 1; j < getKatgkListTable().getDataList().size(); j++) {
                    Katgk katgk2 = getKatgkListTable().getData(j);
                    // 学生が異なる場合は、終わる
                    if (!katgk1.getComp_id().getGakseId().equals(katgk2.getComp_id().getGakseId())) {
                        break;
                    }

                    // 重複チェック　ただし直接接する日付の場合はＯＫ
                    if (DateUtil.compareTo(convertNullToMinimumDate(katgk1.getNyubuDy()),
                            convertNullToMaximumDate(katgk2.getTaibuDy()))
                            && DateUtil.compareTo(convertNullToMinimumDate(katgk2.getNyubuDy()),
                                    convertNullToMaximumDate(katgk1.getTaibuDy()))) {
                        // 期間重複エラー
                        MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                                MessageManager.getMessage("gksekatu.msg.errorkikan",
                                        new Object[] {katgk2.getGakse().getGaksekno()}),
                                new Object[] {});
                        result = false;
                    }
                }
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 期間の検証。 対象が「除外リスト」の場合
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyKikanExceptList(MessageViewer messageViewer) {

        boolean result = true;

        // 除外リストのマップを構築
        Map<Integer, List<Katgk>> exceptMap = new HashMap<Integer, List<Katgk>>();
        // Groups the except list into per-student sublists in one walk, starting a new sublist
        // whenever the student id changes. This assumes the list keeps a student's rows together,
        // as it does when fileringKatgkList fills it in sorted order; a student whose rows were
        // split would keep only the later run. Example: ids 5, 5, 8 give {5: two rows, 8: one
        // row}.
        Integer gakseId = null;
        List<Katgk> katgkList = new ArrayList<Katgk>();
        for (Katgk katgk : getExceptList()) {
            if (gakseId != null && !gakseId.equals(katgk.getComp_id().getGakseId())) {
                // 同一学籍分が終わったので
                exceptMap.put(gakseId, katgkList);
                katgkList = new ArrayList<Katgk>();
            }
            katgkList.add(katgk);
            gakseId = katgk.getComp_id().getGakseId();
        }

        // The loop stores a sublist only when the id changes, so the last student's rows are
        // stored here; an empty except list leaves the map empty.
        if (katgkList.size() != 0) {
            exceptMap.put(gakseId, katgkList);
        }

        // 現在リストと比較

        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            // Each table row is tested against every hidden row of the same student with the same
            // overlap rule used within the table; the message names the hidden row's student
            // number.
            Katgk katgk1 = getKatgkListTable().getData(i);
            if (exceptMap.containsKey(katgk1.getComp_id().getGakseId())) {
                // 同一学生で検索
                for (Katgk katgk2 : exceptMap.get(katgk1.getComp_id().getGakseId())) {
                    // 重複チェック　ただし直接接する日付の場合はＯＫ
                    if (DateUtil.compareTo(convertNullToMinimumDate(katgk1.getNyubuDy()),
                            convertNullToMaximumDate(katgk2.getTaibuDy()))
                            && DateUtil.compareTo(convertNullToMinimumDate(katgk2.getNyubuDy()),
                                    convertNullToMaximumDate(katgk1.getTaibuDy()))) {
                        // 期間重複エラー
                        MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                                MessageManager.getMessage("gksekatu.msg.errorkikan",
                                        new Object[] {katgk2.getGakse().getGaksekno()}),
                                new Object[] {});
                        result = false;
                    }
                }
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 期間の検証。 対象が「退済リスト」の場合
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyKikanTaibuList(MessageViewer messageViewer) {

        boolean result = true;

        if (!KubunCommon.FLAG_ON.valueEquals(getRequest().getTaibuflg())) {
            // 検索条件に「退済炉表示」にチェックがない場合は、チェック不要
            result = true;
        }

        // 退部済リストのマップを構築
        Map<Integer, List<Katgk>> taibuMap = new HashMap<Integer, List<Katgk>>();
        // Same grouping as for the except list, applied to the taibu list, followed by the same
        // overlap test; the error uses the errorkikantaibusumi message so the clash is reported as
        // one with a taibu-list row.
        Integer gakseId = null;
        List<Katgk> katgkList = new ArrayList<Katgk>();
        for (Katgk katgk : getTaibuList()) {
            if (gakseId != null && !gakseId.equals(katgk.getComp_id().getGakseId())) {
                // 同一学籍分が終わったので
                taibuMap.put(gakseId, katgkList);
                katgkList = new ArrayList<Katgk>();
            }
            katgkList.add(katgk);
            gakseId = katgk.getComp_id().getGakseId();
        }

        if (katgkList.size() != 0) {
            taibuMap.put(gakseId, katgkList);
        }

        // 現在リストと比較

        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            Katgk katgk1 = getKatgkListTable().getData(i);
            if (taibuMap.containsKey(katgk1.getComp_id().getGakseId())) {
                // 同一学生で検索
                for (Katgk katgk2 : taibuMap.get(katgk1.getComp_id().getGakseId())) {
                    // 重複チェック　ただし直接接する日付の場合はＯＫ
                    if (DateUtil.compareTo(convertNullToMinimumDate(katgk1.getNyubuDy()),
                            convertNullToMaximumDate(katgk2.getTaibuDy()))
                            && DateUtil.compareTo(convertNullToMinimumDate(katgk2.getNyubuDy()),
                                    convertNullToMaximumDate(katgk1.getTaibuDy()))) {
                        // 期間重複エラー
                        MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                                MessageManager.getMessage("gksekatu.msg.errorkikantaibusumi",
                                        new Object[] {katgk2.getGakse().getGaksekno()}),
                                new Object[] {});
                        result = false;
                    }
                }
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 引数のDate型がnullの場合は、最小の日付を返します。
     *
     * @param date
     * @return 日付
     */
    protected Date convertNullToMinimumDate(Date date) {
        if (date == null) {
            // Used where a missing date must act as an open start, so it compares as the earliest
            // possible date.
            return DateUtil.getMinimumDate();
        }
        return date;
    }

    /**
     * 引数のDate型がnullの場合は、最大の日付を返します。
     *
     * @param date
     * @return 日付
     */
    protected Date convertNullToMaximumDate(Date date) {
        if (date == null) {
            // Used where a missing date must act as an open end, so it compares as the latest
            // possible date.
            return DateUtil.getMaximumDate();
        }
        return date;
    }

    /**
     * 入部年月日の検証
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyNyubuDy(MessageViewer messageViewer) {
        // Same structure as verifyKikan: the except-list check runs only if the table passes, and
        // the taibu-list check always runs.
        boolean result;

        // 現在リスト
        result = verifyNyubuDyKatgkList(messageViewer);

        // 除外リスト
        if (result) {
            result &= verifyNyubuDyExceptList(messageViewer);
        }

        // 退部済リスト
        result &= verifyNyubuDyTaibuList(messageViewer);

        return result;
    }

    /**
     * 入部年月日の検証。 対象が「現在リスト」の場合
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyNyubuDyKatgkList(MessageViewer messageViewer) {

        boolean result = true;
        // Walks the table in display order, keeping the previous row's entry date for the same
        // student; the reset to null on a student change means the first row of each student is
        // never flagged. Every following row must pass DateUtil.compareTo(its entry date, previous
        // entry date), so entry dates must run from newest down as ntbrrkno falls; a missing entry
        // date is carried forward as the minimum date.
        Integer gakseId = null;
        Date nyubuDy = null;
        Katgk katgk;

        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            katgk = getKatgkListTable().getDataList().get(i);
            if (gakseId != null && !gakseId.equals(katgk.getComp_id().getGakseId())) {
                nyubuDy = null;
            }

            // 同一学生内で入部年月日が降順であること
            if (nyubuDy != null
                    && !DateUtil.compareTo(convertNullToMinimumDate(katgk.getNyubuDy()), nyubuDy)) {
                // 順番エラー
                MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                        MessageManager.getMessage("gksekatu.msg.errornyubuDy", new Object[] {katgk
                                .getGakse().getGaksekno()}), new Object[] {});
                result = false;
            }
            gakseId = katgk.getComp_id().getGakseId();
            nyubuDy = convertNullToMinimumDate(katgk.getNyubuDy());
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;

    }

    /**
     * 入部年月日の検証。 対象が「除外リスト」の場合
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyNyubuDyExceptList(MessageViewer messageViewer) {

        boolean result = true;

        // 除外リストのマップを構築
        Map<Integer, List<Katgk>> excectMap = new HashMap<Integer, List<Katgk>>();
        // Same grouping into per-student sublists as in verifyKikanExceptList.
        Integer gakseId = null;
        List<Katgk> katgkList = new ArrayList<Katgk>();
        for (Katgk katgk : getExceptList()) {
            if (gakseId != null && !gakseId.equals(katgk.getComp_id().getGakseId())) {
                // 同一学籍分が終わったので
                excectMap.put(gakseId, katgkList);
                katgkList = new ArrayList<Katgk>();
            }
            katgkList.add(katgk);
            gakseId = katgk.getComp_id().getGakseId();
        }

        if (katgkList.size() != 0) {
            excectMap.put(gakseId, katgkList);
        }

        // 現在リストと比較

        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            // For each table row, every except-list row of the same student must have an entry
            // date that passes DateUtil.compareTo against the table row's entry date, with nulls
            // read as the minimum date on both sides; failures go on the table row's entry-date
            // field.
            Katgk katgk1 = getKatgkListTable().getData(i);
            if (excectMap.containsKey(katgk1.getComp_id().getGakseId())) {
                // 同一学生で検索
                for (Katgk katgk2 : excectMap.get(katgk1.getComp_id().getGakseId())) {
                    // 除外炉の入部年月日は、指定した入部年月日より後であるかどうか。
                    if (!DateUtil.compareTo(convertNullToMinimumDate(katgk2.getNyubuDy()),
                            convertNullToMinimumDate(katgk1.getNyubuDy()))) {
                        // 順番エラー
                        MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                                MessageManager.getMessage("gksekatu.msg.errornyubuDy",
                                        new Object[] {katgk2.getGakse().getGaksekno()}),
                                new Object[] {});
                        result = false;
                    }
                }
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 入部年月日の検証。 対象が「退済リスト」の場合
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyNyubuDyTaibuList(MessageViewer messageViewer) {

        boolean result = true;

        if (!KubunCommon.FLAG_ON.valueEquals(getRequest().getTaibuflg())) {
            // 検索条件に「退済炉表示」にチェックがない場合は、チェック不要
            result = true;
        }

        // 退部済リストのマップを構築
        Map<Integer, List<Katgk>> taibuMap = new HashMap<Integer, List<Katgk>>();
        // Same grouping, this time over the taibu list.
        Integer gakseId = null;
        List<Katgk> katgkList = new ArrayList<Katgk>();
        for (Katgk katgk : getTaibuList()) {
            if (gakseId != null && !gakseId.equals(katgk.getComp_id().getGakseId())) {
                // 同一学籍分が終わったので
                taibuMap.put(gakseId, katgkList);
                katgkList = new ArrayList<Katgk>();
            }
            katgkList.add(katgk);
            gakseId = katgk.getComp_id().getGakseId();
        }

        if (katgkList.size() != 0) {
            taibuMap.put(gakseId, katgkList);
        }

        // 現在リストと比較

        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            // Same entry-date rule as for the except list, reported with the errornyubuDytaibusumi
            // message.
            Katgk katgk1 = getKatgkListTable().getData(i);
            if (taibuMap.containsKey(katgk1.getComp_id().getGakseId())) {
                // 同一学生で検索
                for (Katgk katgk2 : taibuMap.get(katgk1.getComp_id().getGakseId())) {
                    // 退部済炉の入部年月日は、指定した入部年月日より後であるかどうか。
                    if (!DateUtil.compareTo(convertNullToMinimumDate(katgk2.getNyubuDy()),
                            convertNullToMinimumDate(katgk1.getNyubuDy()))) {
                        // 順番エラー
                        MessageUtil.addErrorMessage(messageViewer, getTableNyubuDyDateTextFieldPanel(i),
                                MessageManager.getMessage("gksekatu.msg.errornyubuDytaibusumi",
                                        new Object[] {katgk2.getGakse().getGaksekno()}),
                                new Object[] {});
                        result = false;
                    }
                }
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 退部年月日のチェック。
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyTaibuDy(MessageViewer messageViewer) {

        boolean result = true;

        // Collects student numbers that already have a row without a leaving date; any further
        // open row for the same student number is flagged on its leaving-date field. Only the
        // visible table is checked. Example: three open rows for one student give two errors, on
        // the second and third.
        Set<String> taibuexpects = new HashSet<String>();
        Katgk katgk;

        for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
            katgk = getKatgkListTable().getDataList().get(i);
            if (katgk.getTaibuDy() == null) {
                // 退部年月日が入っていない場合
                if (taibuexpects.contains(katgk.getGakse().getGaksekno())) {
                    // 退部年月日が入っていない行は同一学生につき１行のみＯＫ
                    MessageUtil.addErrorMessage(messageViewer, getTableTaibuDyDateTextFieldPanel(i),
                            MessageManager.getMessage("gksekatu.msg.errortaibuDy", new Object[] {katgk
                                    .getGakse().getGaksekno()}), new Object[] {});
                    result = false;
                }
                taibuexpects.add(katgk.getGakse().getGaksekno());
            }
        }

        result &= SwingUtil.verifyStates(messageViewer, new Component[] {});

        return result;
    }

    /**
     * 学生顧客（活動経歴）のリストが変更されているかをチェック
     *
     * @return リストが変更されている場合はtrue、されていない場合はfalse
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Commit first so typed values count as changes; without snapshots, before the first
        // mappingFromResponse or after stateChangeCheckerClear, the panel reports no change.
        getKatgkListTable().commit();

        if (katgkStateChangedChecker == null || katykStateChangedCheckerMap == null) {
            return false;
        } else {
            return katgkStateChangedChecker.isChanged(getKatgkListTable().getDataList())
                    || isChangedKatyk();
        }
    }

    /**
     * 活動役職のチェッカーで変更が存在するかどうかチェックします。
     *
     * @return 活動役職が変更されている場合はtrue、されていない場合はfalse
     */
    protected boolean isChangedKatyk() {
        // Compares each loaded row's current roles with its snapshot, built the same sorted way as
        // when the snapshot was taken; rows added after loading have no entry here and show up
        // only through the list checker.
        for (Map.Entry<Katgk, BeanListStateChangedChecker<Katyk>> entry : katykStateChangedCheckerMap
                .entrySet()) {
            if (entry.getValue().isChanged(getKatykListForStateChangeChecker(entry.getKey()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 引数のリクエストに、パネルの入力情報をマッピングします。
     *
     * @param request リクエスト
     * @return リクエスト
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The request must be a Katdn. Its Katgk set is emptied and refilled, so whatever it held
        // before is replaced by the rows of all three lists: table, except list and taibu list.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 親のRequestから取得
        Set<Katgk> katgks = ((Katdn) request).getKatgks();
        if (katgks == null) {
            katgks = new HashSet<Katgk>();
        }
        katgks.clear();

        List<Katgk> katgkList = new ArrayList<Katgk>();
        katgkList.addAll(getKatgkListTable().getDataList());
        katgkList.addAll(getExceptList());
        katgkList.addAll(getTaibuList());

        // Renumbering changes the key objects of the panel's own rows before they are copied, so
        // the rows still held by the panel carry the new numbers afterwards.
        setNtbrrknoKatgkList(katgkList);

        Katgk newKatgk;
        for (Katgk katgk : katgkList) {
            newKatgk = new Katgk();
            try {
                // Each row is copied into a fresh Katgk before going into the set; if the copy
                // throws, the failure is logged as fatal and the fresh object is still added.
                PropertyUtil.copyProperty(newKatgk, katgk);
            } catch (Exception e) {
                logger.fatal(e, "学生課外活動プロパティのコピー処理で異常が発生しました");
            }
            // When the request returned a set, the copies land in that set directly; a set created
            // because the request had none is attached by the check after the loop.
            katgks.add(newKatgk);
        }

        // 既にSetの中身が存在している場合は、中身を入れ替え
        if (((Katdn) request).getKatgks() == null || ((Katdn) request).getKatgks().isEmpty()) {
            ((Katdn) request).setKatgks(katgks);
        }

        return request;
    }

    /**
     * 現在の連番が変更されているので、リストが表示順になっているものとして連番を設定しなおします。
     *
     * @param katgkList
     */
    protected void setNtbrrknoKatgkList(List<Katgk> katgkList) {

        // ソート
        ComparatorChain comp = new ComparatorChain();
        // Sorts all rows by student id, then by current ntbrrkno ascending, and renumbers each
        // student's rows 1, 2, 3 and so on in that order. The number is also copied into each role
        // key so rows and their roles stay keyed alike. Example: rows 2, 5 and 6 of student 9
        // become 1, 2 and 3, closing gaps left by deletions.
        comp.addComparator(new BeanComparator("comp_id.gakseId"));
        comp.addComparator(new BeanComparator("comp_id.ntbrrkno"));
        Collections.sort(katgkList, comp);

        Integer gakseId = null;
        Integer ntbrrkno = 1;
        for (Katgk katgk : katgkList) {
            if (gakseId != null && !gakseId.equals(katgk.getComp_id().getGakseId())) {
                ntbrrkno = 1;
            }
            katgk.getComp_id().setNtbrrkno(ntbrrkno);
            for (Katyk katyk : new ArrayList<Katyk>(katgk.getKatyks())) {
                katyk.getComp_id().setNtbrrkno(ntbrrkno);
            }
            ntbrrkno++;
            gakseId = katgk.getComp_id().getGakseId();
        }
    }

    /**
     * 引数のレスポンスから、パネルに情報をマッピングします。
     *
     * @param response レスポンス
     * @return レスポンス
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The response must be a Katdn. The order of steps matters: rows are sorted, ntbrrknoMap
        // is built from all rows before filtering so hidden rows still reserve their numbers, and
        // only then are the rows split among the table and the two hidden lists.
        Assert.notNull(response, "responseにnullを指定することはできません");

        List<Katgk> katgkList = new ArrayList<Katgk>(((Katdn) response).getKatgks());

        // ソートをかける
        Collections.sort(katgkList, new KatgkListComparator());

        // 連番のMapを作成
        createNtbrrknoMap(katgkList);

        // 切り出し
        katgkList = fileringKatgkList(katgkList);
        getKatgkListTable().setDataList(katgkList);
        setKatgkCountText(katgkList.size());

        // The Katdn is kept for createKatgk, which copies its katdancd into new rows and attaches
        // it to them.
        setKatdn((Katdn) response);

        // 状態変化用ステータスをセット
        katgkStateChangedChecker = new BeanListStateChangedChecker<Katgk>(getKatgkListTable()
                .getDataList());

        // Snapshots are taken from the table only, after filtering. Each loaded row gets its own
        // role checker, keyed by the row object and seeded with its roles sorted by katdancd.
        katykStateChangedCheckerMap = new HashMap<Katgk, BeanListStateChangedChecker<Katyk>>();
        for (Katgk katgk : getKatgkListTable().getDataList()) {
            BeanListStateChangedChecker<Katyk> checker = new BeanListStateChangedChecker<Katyk>();
            checker.setBeforeBeanList(getKatykListForStateChangeChecker(katgk));
            katykStateChangedCheckerMap.put(katgk, checker);
        }

        return response;
    }

    /**
     * 活動役職の状態変化チェッカーに設定するリストを取得します。
     *
     * @param katgk
     * @return 活動役職リスト
     */
    protected List<Katyk> getKatykListForStateChangeChecker(Katgk katgk) {

        // Sorting means the snapshot list and every later comparison list are built the same way
        // from the role set; a null role set counts as empty.
        if (katgk.getKatyks() != null) {
            List<Katyk> katykList = new ArrayList<Katyk>(katgk.getKatyks());
            Collections.sort(katykList, new BeanComparator("comp_id.katdancd"));
            return katykList;
        } else {
            return new ArrayList<Katyk>();
        }
    }

    /**
     * 学生顧客（活動経歴）のリストを切り出します。（検索条件に合わせて中身を除く）
     * <p>
     * 検索条件によっては、除外リスト or 退済リストに移動します。
     * </p>
     * <p>
     * 移動した振り分けた結果をそれぞれのリストに割り振り、本家のリストを返します。
     * </p>
     *
     * @param katgkList 学生顧客（活動経歴）のリスト
     * @return 切り出して整理した学生顧客（活動経歴）リスト
     */
    protected List<Katgk> fileringKatgkList(List<Katgk> katgkList) {

        // Rebuilds both hidden lists from scratch, then sends each row to exactly one of the three
        // lists by testing the request's filters in the order below.
        List<Katgk> filteringList = new ArrayList<Katgk>();
        // リストを作成
        setTaibuList(new ArrayList<Katgk>());
        setExceptList(new ArrayList<Katgk>());
        for (Katgk katgk : katgkList) {
            // 退部を抽出の場合
            if (KubunCommon.FLAG_ON.valueEquals(getRequest().getTaibuflg())
                    && katgk.getTaibuDy() != null
                    && DateUtil.compareTo(katgk.getTaibuDy(), getRequest().getDate())) {
                // With the taibu flag on, a row whose leaving date passes DateUtil.compareTo
                // against the base date goes to the taibu list, ahead of every other rule.
                getTaibuList().add(katgk);
                // 在籍していない場合
            } else if (KubunGakse.ZAISEKI_NO.valueEquals(katgk.getGakse().getZaikn())) {
                // For a student recorded as not enrolled, anything other than a graduate is
                // hidden. A graduate is hidden when only current students are requested; otherwise
                // the graduate is shown unless the re-entry year falls outside the optional
                // From/To range.
                if (!KubunGakse.ZAISEKIJYO_SOTGYO.valueEquals(katgk.getGakse().getZaisekkn())) {
                    // 卒業以外 ⇒ 除外リスト
                    getExceptList().add(katgk);
                } else {
                    if (GkseKatuRequest.OBOG_TYPE.ZAIGAKU.equals(getRequest().getObogkn())) {
                        // 在学生のみ抽出の場合　⇒　除外リスト
                        getExceptList().add(katgk);
                    } else {
                        // 再入年度の項目で排除を判断
                        if (katgk.getGakse().getSaisynen() != null) {
                            // A re-entry year below From or above To is hidden, and a missing
                            // bound does not restrict; a graduate without a re-entry year is
                            // always shown.
                            if (getRequest().getSaisynenF() != null
                                    && getRequest().getSaisynenF().compareTo(
                                            katgk.getGakse().getSaisynen()) > 0) {
                                // 再入年度（FROM）で絞り込み
                                getExceptList().add(katgk);
                            } else if (getRequest().getSaisynenT() != null
                                    && getRequest().getSaisynenT().compareTo(
                                            katgk.getGakse().getSaisynen()) < 0) {
                                // 再入年度（TO）で絞り込み
                                getExceptList().add(katgk);
                            } else {
                                filteringList.add(katgk);
                            }
                        } else {
                            // 再入年度が設定されていないので、表示
                            filteringList.add(katgk);
                        }
                    }
                }
                // 在籍中でＯＢ／ＯＧを抽出の場合は除外
            } else if (KubunCommon.FLAG_ON.valueEquals(getRequest().getObogflg())) {
                // An enrolled student's row is hidden when the OB/OG flag is on, and shown
                // otherwise.
                getExceptList().add(katgk);
            } else {
                filteringList.add(katgk);
            }
        }

        return filteringList;
    }

    /**
     * 連番のMapを作成します。
     *
     * @param katgkList
     */
    protected void createNtbrrknoMap(List<Katgk> katgkList) {
        // Starts a new map and keeps, for each student id, the largest ntbrrkno among the given
        // rows. Example: rows numbered 1, 3 and 2 for student 4 leave the entry 4 to 3.
        setNtbrrknoMap(new HashMap<Integer, Integer>());
        for (Katgk katgk : katgkList) {
            if (getNtbrrknoMap().containsKey(katgk.getGakse().getGakseId())) {
                if (katgk.getComp_id().getNtbrrkno().compareTo(
                        getNtbrrknoMap().get(katgk.getGakse().getGakseId())) > 0) {
                    getNtbrrknoMap().put(katgk.getGakse().getGakseId(),
                            katgk.getComp_id().getNtbrrkno());
                }
            } else {
                getNtbrrknoMap().put(katgk.getGakse().getGakseId(), katgk.getComp_id().getNtbrrkno());
            }
        }
    }

    /**
     * 学生顧客（活動経歴）の件数を設定します。
     * <p>
     * 学生顧客（活動経歴）の件数に基づいて、ヘッド部の学生顧客（活動経歴）の件数を変更します。
     * </p>
     *
     * @param count 学生顧客（活動経歴）の件数
     */
    protected void setKatgkCountText(int count) {
        // The message is used as a String.format pattern with the count as its single argument.
        katgkListCountLabel.setText(String.format(MessageManager
                .getMessage("gksekatu.title.katgkcount"), Integer.valueOf(count)));
    }

    /**
     * requestのゲッター。
     */
    public GkseKatuRequest getRequest() {
        return request;
    }

    /**
     * requestのセッター。
     */
    public void setRequest(GkseKatuRequest request) {
        this.request = request;
    }

    /**
     * 活動団のゲッター。
     */
    public Katdn getKatdn() {
        return katdn;
    }

    /**
     * 活動団のセッター。
     */
    public void setKatdn(Katdn katdn) {
        this.katdn = katdn;
    }

    /**
     * 状態変化チェッカーをクリアします。
     */
    protected void stateChangeCheckerClear() {
        // Dropping both snapshots makes isChanged report no change until the next
        // mappingFromResponse takes new ones.
        katgkStateChangedChecker = null;
        katykStateChangedCheckerMap = null;
    }

    /**
     * 学生顧客（活動経歴）のComparatorクラス
     */
    protected class KatgkListComparator implements Comparator<Katgk> {

        /**
         * 比較を行います。 学籍番号は昇順比較を行い、連番は降順比較を行います。
         *
         * @param katgk1 活動経歴1
         * @param katgk2 活動経歴2
         * @return 比較結果（負の整数、0、または正の整数）
         */
        public int compare(final Katgk katgk1, final Katgk katgk2) {

            // 学籍番号の昇順にソート
            int result = katgk1.getGakse().getGaksekno().compareTo(katgk2.getGakse().getGaksekno());

            // 連番の降順にソート
            if (result == 0) {
                // On a tie in student number the arguments are swapped, which reverses the order
                // so the higher ntbrrkno comes first. The newest row of each student then leads,
                // which the entry-date order check depends on. Example: (A, 1), (B, 2), (A, 3)
                // sort as (A, 3), (A, 1), (B, 2).
                result = katgk2.getComp_id().getNtbrrkno().compareTo(
                        katgk1.getComp_id().getNtbrrkno());
            }

            return result;
        }
    }
}
