/*
 * Builds the survey definition panel: two comment text areas on the left and an ordered list of
 * survey questions on the right, with add, move-up and move-down buttons and a count label. Each
 * child component is created lazily by its getter, and initialize wires them into the two titled
 * sub-panels. mappingFromResponse loads an Anket into the components, sorts its questions and
 * records baselines for change detection. isChanged compares the current state with those
 * baselines, and mappingToRequest writes the screen back into an Anket, renumbering the questions
 * in display order. Every change to the question list passes through setQuestionCount, which
 * refreshes the count label and the parent tab's warning icon.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.Ankst;
import com.belnonex.campus.domain.AnkstPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;

/**
 * アンケート情報定義パネルクラス
 *
 */
public class CmstAnkuAnketPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 7920021648015265502L;

    /** 設問PKに設定する仮の番号 */
    private static final int TEMP_SEQNO = -1;

    /**
     * 参照列のカラム
     */
    private static final int REFFER_COL_COLUMN = 0;

    /** 基本情報パネル */
    private CPanel baseinfoPanel = null;

    /** 出席条件項目 */
    private CItemLabel commenthItemLabel = null;

    /** 教員からのコメント項目 */
    private CItemLabel commentfItemLabel = null;

    /**  出席条件スクロールペイン */
    private CScrollPane commenthScrollPane = null;

    /** 教員からのコメントスクロールペイン */
    private CScrollPane commentfScrollPane = null;

    /** 出席条件テキストエリア */
    private CTextArea commenthTextArea = null;

    /** 教員からのコメントテキストエリア */
    private CTextArea commentfTextArea = null;

    /** 設問リストパネル */
    private CPanel questionsPanel = null;

    /** 添付ファイルパネル */
    private CPanel filePanel = null;

    /** 追加ボタン */
    private CButton addButton = null;

    /** 設問リストスクロールペイン */
    private CTableScrollPane ankstTableScrollPane = null;

    /** 設問リストテーブル */
    private CListTable<Ankst> ankstListTable = null;

    /** 設問数ラベル */
    private CLabel questionCountLabel = null;

    /**
     * Snapshot checker for the two comment properties. It is created only in mappingFromResponse,
     * so it stays null until a response has been mapped.
     */
    private BeanStateChangedChecker<Anket> anketChangeChecker;

    /**
     * Checker for the question list, holding the list as it stood right after mappingFromResponse.
     * Like anketChangeChecker, it is null before the first response is mapped.
     */
    private BeanListStateChangedChecker<Ankst> ankstListChangeChecker;

    /** 設問リストの「↑」ボタン */
    private CButton moveupButton = null;

    /** 設問リストの「↓」ボタン */
    private CButton movedownButton = null;

    /**
     * 添付ファイルコンポーネント
     */
    private AttachedFilePanel attachedFilePanel = null;

    /**
     * デフォルトコンストラクタ
     */
    public CmstAnkuAnketPanel() {
        // Builds the component tree before the count is set, because setQuestionCount reads the
        // question list through the table getter.
        initialize();

        // Shows a count of 0 in the label at start-up. The panel has no CmstAnkuPanel ancestor yet
        // at this point, so updateTabIcon finds no parent and leaves the tab icon alone.
        setQuestionCount(0);
    }

    /**
     * コンポーネント初期化
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(920, 207));
        // The base-info panel must be built first, because it creates the item labels whose text
        // the text area getters read for component names.
        this.add(getBaseinfoPanel(), null);
        this.add(getQuestionsPanel(), null);
    }

    /**
     * 基本情報パネルを取得する
     *
     * @return 基本情報パネル・オブジェクト
     */
    protected CPanel getBaseinfoPanel() {
        if (baseinfoPanel == null) {
            commentfItemLabel = new CItemLabel();
            commentfItemLabel.setLocation(new Point(9, 105));
            commentfItemLabel.setMessage("cmstanku.ilabel.commentf"); // 教員からのコメント項目・アイテムラベル
            commentfItemLabel.setSize(new Dimension(81, 21));
            commenthItemLabel = new CItemLabel();
            commenthItemLabel.setLocation(new Point(9, 18));
            commenthItemLabel.setMessage("cmstanku.ilabel.commenth"); // 出席条件項目・アイテムラベル
            commenthItemLabel.setSize(new Dimension(81, 21));
            baseinfoPanel = new CPanel();
            baseinfoPanel.setBounds(new Rectangle(6, 9, 451, 193));
            baseinfoPanel.setTitleLetter("\"\""); // タイトル
            baseinfoPanel.setTitleLetterMessage("title.baseinfo");
            baseinfoPanel.add(commenthItemLabel, null);
            baseinfoPanel.add(commentfItemLabel, null);
            // These getters run after both item labels exist. getCommenthTextArea and
            // getCommentfTextArea call getText on those labels, and would hit a null label if
            // reached before this point.
            baseinfoPanel.add(getCommenthScrollPane(), null);
            baseinfoPanel.add(getCommentfScrollPane(), null);
        }
        return baseinfoPanel;
    }

    /**
     * 出席条件スクロールペインを取得する
     *
     * @return 出席条件スクロールペイン・オブジェクト
     */
    protected CScrollPane getCommenthScrollPane() {
        if (commenthScrollPane == null) {
            commenthScrollPane = new CScrollPane();
            commenthScrollPane.setBounds(new Rectangle(9, 42, 433, 58));
            commenthScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            commenthScrollPane.setViewportView(getCommenthTextArea());
        }
        return commenthScrollPane;
    }

    /**
     * 教員からのコメントスクロールペインを取得する
     *
     * @return 教員からのコメントスクロールペイン・オブジェクト
     */
    protected CScrollPane getCommentfScrollPane() {
        if (commentfScrollPane == null) {
            commentfScrollPane = new CScrollPane();
            commentfScrollPane.setBounds(new Rectangle(9, 129, 433, 55));
            commentfScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            commentfScrollPane.setViewportView(getCommentfTextArea());
        }
        return commentfScrollPane;
    }

    /**
     * 出席条件テキストエリアを取得する
     *
     * @return 出席条件テキストエリア・オブジェクト
     */
    protected CTextArea getCommenthTextArea() {
        if (commenthTextArea == null) {
            commenthTextArea = new CTextArea();
            // The mapping property name is the key SwingUtil uses to move this area's text to and
            // from the Anket bean. anketChangeChecker watches the same key, so the two spellings
            // must stay identical.
            commenthTextArea.setMappingPropertyName("commneth");
            commenthTextArea.setKanjiInputMode(true);
            commenthTextArea.setLimitLength(1000);
            // The component name is taken from the item label's text, which setMessage has already
            // resolved. This only works when the label is created first.
            commenthTextArea.setName(commenthItemLabel.getText());
        }
        return commenthTextArea;
    }

    /**
     * 教員からのコメントテキストエリアを取得する
     *
     * @return 教員からのコメントテキストエリア・オブジェクト
     */
    protected CTextArea getCommentfTextArea() {
        if (commentfTextArea == null) {
            commentfTextArea = new CTextArea();
            // This key must match the "commnetf" passed to anketChangeChecker.setPropertyNames, or
            // edits in this area would not count as changes.
            commentfTextArea.setMappingPropertyName("commnetf");
            commentfTextArea.setKanjiInputMode(true);
            commentfTextArea.setLimitLength(1000);
            commentfTextArea.setName(commentfItemLabel.getText());
        }
        return commentfTextArea;
    }

    /**
     * 設問リストパネルを取得する
     *
     * @return 設問リストパネル・オブジェクト
     */
    protected CPanel getQuestionsPanel() {
        if (questionsPanel == null) {
            questionsPanel = new CPanel();
            questionsPanel.setBounds(new Rectangle(462, 9, 451, 193));
            questionsPanel.setTitleLetterMessage("cmstanku.title.question"); // タイトル
            questionsPanel.add(getAddButton(), null);
            questionsPanel.add(getAnkstTableScrollPane(), null);
            questionsPanel.add(getQuestionCountLabel(), null);
            questionsPanel.add(getMoveupButton(), null);
            questionsPanel.add(getMovedownButton(), null);
        }
        return questionsPanel;
    }

    /**
     * 設問数ラベルを取得する
     *
     * @return 設問数ラベル・オブジェクト
     */
    protected CLabel getQuestionCountLabel() {
        if (questionCountLabel == null) {
            questionCountLabel = new CLabel();
            questionCountLabel.setLocation(new Point(9, 18));
            questionCountLabel.setSize(new Dimension(118, 21));
        }
        return questionCountLabel;
    }

    /**
     * 設問数を設定する
     *
     * @param count
     *            件数
     */
    protected void setQuestionCount(int count) {
        // Fills the message template with the number of questions, so 3 questions produces the
        // template text with 3 inserted. It then updates the tab icon, which tracks whether the
        // list is empty.
        getQuestionCountLabel().setMessageWithParams("cmstanku.label.questioncount", count);

        updateTabIcon();
    }

    /**
     * 添付ファイル情報パネルを取得する
     *
     * @return 添付ファイル情報パネル・オブジェクト
     */
    protected CPanel getFilePanel() {
        if (filePanel == null) {
            filePanel = new CPanel();
            // These bounds place the panel inside the questions panel's area. It holds only the
            // attachment chooser.
            filePanel.setBounds(new Rectangle(462, 156, 451, 46));
            filePanel.setTitleLetterMessage("cmstanku.title.file"); // タイトル
            filePanel.add(getAttachedFilePanel(), null);
        }
        return filePanel;
    }

    /**
     * 追加ボタンを取得する
     *
     * @return 追加ボタン・オブジェクト
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(291, 18));
            addButton.setSize(new Dimension(150, 24));
            addButton.setMessage("cmstanku.button.addquestion"); // 追加ボタン
            // The button's type is set to UNCOMMIT through the framework's CButton.BUTTON_TYPE
            // enum.
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Opens a modal dialog for a new question. The question is added only if the
                    // dialog is not cancelled.
                    displayNewAnkstDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 設問リストスクロールペインを取得する
     *
     * @return 設問リストスクロールペイン・オブジェクト
     */
    protected CTableScrollPane getAnkstTableScrollPane() {
        if (ankstTableScrollPane == null) {
            ankstTableScrollPane = new CTableScrollPane();
            ankstTableScrollPane.setBounds(new Rectangle(9, 45, 433, 142));
            ankstTableScrollPane.setViewportView(getAnkstListTable());
        }
        return ankstTableScrollPane;
    }

    /**
     * 設問リストテーブルを取得する
     *
     * @return 設問リストテーブル・オブジェクト
     */
    protected CListTable<Ankst> getAnkstListTable() {
        if (ankstListTable == null) {
            ankstListTable = new CListTable<Ankst>();
            ankstListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            ankstListTable.setAutoResizeColumnWidth(true);
            ankstListTable.setEnabled(true);
            ankstListTable.setRequestFocusEnabled(true);
            ankstListTable.setOpaque(true);
            ankstListTable.setColumnSelectionAllowed(false);
            ankstListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ankstListTable.setShowGrid(true);
            ankstListTable.setShowHorizontalLines(true);
            ankstListTable.setShowVerticalLines(true);
            ankstListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Links the table back to its scroll pane. The scroll pane getter also calls this
            // getter, and the null check on ankstListTable stops the two from recursing, because
            // the field is assigned before this call.
            ankstListTable.setPane(getAnkstTableScrollPane());

            // 編集列
            ankstListTable.addSelectButton("", "select", new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    displayUpdateAnkstDialog((Ankst) e.getSource());
                }
            });

            // 設問文
            ankstListTable.addItem("cmstanku.listlabel.setnaiyo", "setnaiyo");

            // 回答種類
            ankstListTable.addKubunItem("cmstanku.listlabel.answerkn", "answerkn", KubunCommonCategory.KAITOUSYURUI);

            // 回答必須フラグ
            ankstListTable.addItem("cmstanku.listlabel.anshiskn", new DefaultPropertyOperator<Ankst>("", SwingConstants.CENTER) {
                @Override
                public Object getProperty(Ankst data) {
                    // The required column shows the localized "label.circle" text only when
                    // anshiskn equals TAISYOU_YES. Any other value, including null, shows an empty
                    // cell.
                    if (KubunCommon.TAISYOU_YES.valueEquals(data.getAnshiskn())) {
                        return MessageManager.getMessage("label.circle");
                    } else {
                        return "";
                    }
                }
            }, false, null);

            // 参照はダブルクリックでもOK
            ankstListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    displayUpdateAnkstDialog((Ankst) e.getSource());
                }

            });

            // Column 0 is the select-button column added first above, so sorting is turned off for
            // it.
            ankstListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return ankstListTable;
    }

    /**
     * 設問編集ダイアログを表示して、結果を取得する
     *
     * @param ankst
     *            対象設問
     */
    protected void displayUpdateAnkstDialog(Ankst ankst) {
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // The dialog is given the existing Ankst to edit. Because the dialog is modal, setVisible
        // below blocks until it is closed, and only then are the flags read.
        CmstAnkuAnkstDialog dialog = new CmstAnkuAnkstDialog(parentFrame, ankst);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // After a cancel nothing changes. Otherwise a delete flag removes the question, which also
        // updates the count and icon, and in every non-cancel case the table is rebuilt so it
        // shows the dialog's result.
        if (!dialog.isCancelflg()) {
            if (dialog.isDeleteflg()) {
                removeAnkst(ankst);
            }


            getAnkstListTable().buildList();
        }
    }

    /**
     * 設問編集ダイアログを表示して、結果を登録する
     */
    protected void displayNewAnkstDialog() {
        Frame parentFrame = SwingUtil.getParentFrame(this);

        CmstAnkuAnkstDialog dialog = new CmstAnkuAnkstDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelflg()) {
            // The dialog's Ankst is appended to the table data, and the count label and tab icon
            // are refreshed.
            addAnkst(dialog.getAnkst());
        }

    }

    /**
     * 設問を登録する
     * @param ankst
     *            対象設問
     */
    protected void addAnkst(Ankst ankst) {
        // addData and removeData change the table's data list, and the count is then re-read from
        // that list rather than adjusted by one.
        getAnkstListTable().addData(ankst);

        // 設問数
        setQuestionCount(getAnkstList().size());
    }

    /**
     * 設問を削除する
     *
     * @param ankst
     *            対象設問
     */
    protected void removeAnkst(Ankst ankst) {
        getAnkstListTable().removeData(ankst);

        // 設問数
        setQuestionCount(getAnkstList().size());
    }

    /**
     * 設問リストを取得する
     *
     * @return Ankst 設問リスト
     */
    protected List<Ankst> getAnkstList() {
        // Returns the table's data list. The move buttons swap elements in this returned list and
        // then call buildList to redraw it.
        return getAnkstListTable().getDataList();
    }

    /**
     * 設問リストを設定する
     *
     * @param ankstList
     *            設問リスト
     */
    protected void setAnkstList(List<Ankst> ankstList) {
        // Replaces the table data and refreshes the count and icon. An empty list turns the tab
        // icon to warning once the panel sits inside a CmstAnkuPanel.
        getAnkstListTable().setDataList(ankstList);

        // 設問数ラベル
        setQuestionCount(getAnkstList().size());
    }

    /**
     * Sorts in place by the nested bean property comp_id.setseqno, so questions stored with
     * sequence numbers 3, 1, 2 come out as 1, 2, 3. This matches the numbering written by
     * mappingToRequest.
     */
    protected void sortList(List<Ankst> list) {
        Collections.sort(list, new BeanComparator("comp_id.setseqno"));
    }

    /**
     * 現在の画面情報からアンケートを作成する
     *
     * @return アンケート
     */
    protected Anket getCurrentAnket() {
        // Builds a fresh Anket from the components chosen by getPartOfComponents, given the
        // question table. It serves as the current-state value compared by anketChangeChecker.
        Anket anket = new Anket();

        SwingUtil.mappingComponentsToRequest(anket, getPartOfComponents(new Component[] { getAnkstListTable() }));

        return anket;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The assertions reject a null request or one that is not an Anket before any mapping,
        // throwing the declared IllegalArgumentException.
        Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(request instanceof Anket, "request\u304cAnket\u3067\u306f\u3042\u308a\u307e\u305b\u3093");

        SwingUtil.mappingComponentsToRequest(request, getPartOfComponents(new Component[] { getAnkstListTable() }));

        // A LinkedHashSet keeps the insertion order, so the set handed to the Anket iterates in
        // the renumbered order.
        Set<Ankst> ankstSet = new LinkedHashSet<Ankst>();
        // Questions are renumbered from 1 in the current list order, which reflects the up and
        // down moves. With three questions they get AnkstPK(TEMP_SEQNO, 1), (TEMP_SEQNO, 2) and
        // (TEMP_SEQNO, 3).
        long setseqno = 1;
        for (Ankst ankst : getAnkstList()) {
            ankst.setComp_id(new AnkstPK(TEMP_SEQNO,  setseqno));
            setseqno++;
            ankstSet.add(ankst);
        }
        // An empty list leaves the request's existing anksts value untouched instead of setting an
        // empty set.
        if (ankstSet.size() > 0) {
            ((Anket) request).setAnksts(ankstSet);
        }

        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(response instanceof Anket, "response\u304cAnket\u3067\u306f\u3042\u308a\u307e\u305b\u3093");

        Anket anket = (Anket) response;

        // Loads the comment fields into the text areas before the baseline is taken, so the
        // baseline reflects what is displayed.
        SwingUtil.mappingComponentsFromResponse(anket, getPartOfComponents(new Component[] { getAnkstListTable() }));

        anketChangeChecker = new BeanStateChangedChecker<Anket>();
        anketChangeChecker.setPropertyNames("commneth", "commnetf");
        // Records the current screen values of "commneth" and "commnetf" as the comparison
        // baseline.
        anketChangeChecker.setBeforeBean(getCurrentAnket());

        List<Ankst> ankstList;
        // A null question set is treated as an empty list. Otherwise it is copied into an
        // ArrayList and sorted by sequence number, since the set's own order is not relied on.
        if (anket.getAnksts() != null) {
            ankstList = new ArrayList<Ankst>(anket.getAnksts());
            sortList(ankstList);
        } else {
            ankstList = new ArrayList<Ankst>();
        }
        setAnkstList(ankstList);

        ankstListChangeChecker = new BeanListStateChangedChecker<Ankst>();
        // The baseline is taken after setAnkstList, so it refers to the list the table now holds.
        ankstListChangeChecker.setBeforeBeanList(getAnkstList());

        return response;
    }

    /**
     * Must run after mappingFromResponse, because both checkers are created there. It reports a
     * change if either the comment fields or the question list differ from their baselines.
     */
    public boolean isChanged() {
        if (anketChangeChecker.isChanged(getCurrentAnket()) || ankstListChangeChecker.isChanged(getAnkstList())) {
            return true;
        }
        return false;
    }

    public boolean verify(MessageViewer messageViewer) {

        // A survey with no questions fails verification, and the error is attached to the add
        // button. Nothing else is checked.
        if (getAnkstList().size() <= 0) {
            addErrorMessage(getAddButton(), "cmstanku.errmsg.noquestion");
            return false;
        }

        return true;
    }

    /**
     * Called on every count update. The tab icon is changed only when the panel has a
     * CmstAnkuPanel ancestor: normal for one or more questions, warning for none.
     */
    protected void updateTabIcon() {
        if (getAnkstList().size() > 0) {
            // アイコンを「ノーマル」に
            if (this.getParentPanel() != null) {
                this.getParentPanel().getAnketTabbedPane().changeTabIconToNormal(this);
            }
        } else {

            // アイコンを「WARNING」に
            if (this.getParentPanel() != null) {
                this.getParentPanel().getAnketTabbedPane().changeTabIconToWarning(this);
            }
        }
    }

    /**
     * 親パネルの取得
     *
     * @return CmstAnkuPanel 親パネルのオブジェクト
     */
    protected CmstAnkuPanel getParentPanel() {
        // Walks up the component hierarchy to the nearest CmstAnkuPanel. It returns null before
        // this panel is added to one, which updateTabIcon allows for.
        return (CmstAnkuPanel) SwingUtil.getParent(CmstAnkuPanel.class, this);
    }

    /**
     * 設問リストの「↑」ボタンを取得する
     *
     * @return 設問リストの「↑」ボタン・オブジェクト
     */
    protected CButton getMoveupButton() {
        if (moveupButton == null) {
            moveupButton = new CButton();
            moveupButton.setBounds(new Rectangle(189, 18, 47, 24));
            moveupButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_arrowa.gif")));
            moveupButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Row 0 and no selection (-1) are both excluded by the greater-than-zero test.
                    // For a selected view row 2, the model element is swapped with the one at its
                    // model index minus 1, the table is rebuilt, and view row 1 is reselected so
                    // the moved question stays selected.
                    int selectedViewIndex = getAnkstListTable().getSelectedRow();
                    if (selectedViewIndex > 0) {
                        int selectedModelIndex = getAnkstListTable().modelIndex(selectedViewIndex);

                        // 内部リストを入れ替え
                        Collections.swap(getAnkstList(), selectedModelIndex, selectedModelIndex - 1);

                        // 内部リストの表示
                        getAnkstListTable().buildList();

                        // 選択行を切り替える
                        getAnkstListTable().setCListRowSelectionInterval(selectedViewIndex - 1);
                    }
                }
            });
        }
        return moveupButton;
    }

    /**
     * 設問リストの「↓」ボタンを取得する
     *
     * @return 設問リストの「↓」ボタン・オブジェクト
     */
    protected CButton getMovedownButton() {
        if (movedownButton == null) {
            movedownButton = new CButton();
            movedownButton.setBounds(new Rectangle(236, 18, 47, 24));
            movedownButton.setIcon(new ImageIcon(this.getClass().getResource("/img/i_arrowb.gif")));
            movedownButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Requires a selection and excludes the last row. With 3 questions only view
                    // rows 0 and 1 qualify, and selecting row 1 swaps it with model index plus 1
                    // and then reselects row 2.
                    int selectedViewIndex = getAnkstListTable().getSelectedRow();
                    if (selectedViewIndex != -1 && selectedViewIndex < getAnkstList().size() - 1) {
                        int selectedModelIndex = getAnkstListTable().modelIndex(selectedViewIndex);

                        // 内部リストを入れ替え
                        Collections.swap(getAnkstList(), selectedModelIndex, selectedModelIndex + 1);

                        // 内部リストの表示
                        getAnkstListTable().buildList();

                        // 選択行を切り替える
                        getAnkstListTable().setCListRowSelectionInterval(selectedViewIndex + 1);
                    }
                }
            });
        }
        return movedownButton;
    }

    /**
     * 添付ファイル選択パネルを取得
     *
     * @return 添付ファイル選択パネル
     */
    public AttachedFilePanel getAttachedFilePanel() {
        if (attachedFilePanel == null) {
            attachedFilePanel = new AttachedFilePanel();
            attachedFilePanel.setLocation(new Point(9, 14));
            attachedFilePanel.setSize(new Dimension(405, 21));
            attachedFilePanel.setMappingPropertyName("filename");
            // The size limit is read as text from the message resources and parsed with
            // Long.valueOf. A non-numeric value would throw NumberFormatException while the panel
            // is being built.
            attachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage("wkytu.long.limitFileSize")));
            // The file category comes from the logged-in user's function name, or an empty string
            // when the user is not a KikanUser.
            attachedFilePanel.setFileCategoryId(getKinounam());
            // Attaching a file is optional, so this component adds no required-input check.
            attachedFilePanel.setInputRequired(false);

            // 去掉重名检测
            attachedFilePanel.setFileNameConverter(new SimpleFileNameConverter(false));
        }
        return attachedFilePanel;
    }

    /**
     * @return モジュール機能名
     */
    protected String getKinounam() {
        User user = UserManager.get();

        // Only a KikanUser carries a function name. A missing user or any other user type gives an
        // empty string instead of null.
        if (user != null && user instanceof KikanUser) {
            KikanUser kikanUser = (KikanUser) user;

            return kikanUser.getKinounam();
        } else {
            return "";
        }

    }

}
