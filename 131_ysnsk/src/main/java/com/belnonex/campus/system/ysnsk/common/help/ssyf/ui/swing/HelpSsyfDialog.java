/*
 * Runs a modal Swing dialog that lists applicants fetched from the applicant service and returns
 * the staff number of the one the user picks. initCompornents loads the list, adds the logged-in
 * user when the service leaves them out, and shows it in a four-column table. Two lists are kept:
 * allSinseisyList holds every fetched applicant, and taisyoList holds the rows that pass the
 * checkbox filter, which caretTaisyoAction rebuilds. filterDetailList then narrows taisyoList by
 * the typed words, and the result-count border title is refreshed each time. A double-click or the
 * select button stores the chosen row and disposes the dialog, after which getSelectedResult
 * returns its staff number.
 */
package com.belnonex.campus.system.ysnsk.common.help.ssyf.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.app.HelpSsyfAppService;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfResponse;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.beanutils.BeanComparator;

/**
 *
 * 申請者選択ダイアログ
 *
 */
public class HelpSsyfDialog extends AbstractSearchDialog implements StateClearable, CListSelectedListener {

    private static final long serialVersionUID = -6554478483314231545L;

    /**
     * Pixel widths for the table's four columns, in the order they are added in
     * getResultListTable: staff number, two name columns, and department names.
     */
    private static final int[] COLSIZE = {100, 180, 180, 230};

    /**
     * Separator placed between department names when getBusyoname joins up to three of them.
     */
    private static final String BUSYOKUGIRI = "、";

    /**
     * メインコンテント
     */
    private CPanel mainContentPane;

    /**
     * メインスプリット
     */
    private JSplitPane mainSplitPane;

    /**
     * 処理パネル
     */
    private CPanel mainPanel;

    /**
     * 検索条件
     */
    private CItemLabel findItemLabel;

    /**
     * フィルタテキストフィールド
     */
    private CTextField filterTextField;

    /**
     * 教員選択チェック
     */
    private KyosyTaisyflgPanel kyosyTaisyflgPanel;

    /**
     * 検索一覧
     */
    private CTableScrollPane sinseisyListScrollPane;

    /**
     * 検索一覧
     */
    private CListTable<HelpSsyfResponse> sinseisyListTable;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * 閉じるボタン
     */
    private CButton closeButton;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 選択ボタン
     */
    private CButton selectButton;

    /** 検索一覧のリスト選択モデル. */
    private DefaultListSelectionModel sinseListSelectionModel;

    /**
     * 選択された申請者の教員コード
     */
    private String selectedSttafNo;

    /**
     * 表題
     */
    private String ysfindkn;

    /**
     * 検索キーワード
     */
    private String inputBuffer;

    /**
     * 申請者一覧
     */
    private List<HelpSsyfResponse> allSinseisyList;

    /**
     * 申請者対象一覧
     */
    private List<HelpSsyfResponse> taisyoList;

    /**
     * 選択された申請者
     */
    private HelpSsyfResponse selectedSinseisy;

    /**
     * コンストラクタ<br>
     *
     */
    public HelpSsyfDialog() {
        // This constructor and the owner-only one build the components but never call
        // initCompornents, so no data is loaded and allSinseisyList stays null until a caller sets
        // it.
        initialize();
    }

    /**
     * コンストラクタ<br>
     *
     * @param owner オーナー
     */
    public HelpSsyfDialog(java.awt.Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 表題　設定
     *
     * @param ysfindkn 表題
     */
    public HelpSsyfDialog(String ysfindkn) {
        // Loads the list through initCompornents but does not call caretTaisyoAction, so the table
        // first shows every fetched row even though the checkbox starts selected.
        initialize();
        setYsfindkn(ysfindkn);
        initCompornents();
    }

    /**
     * コンストラクタ<br>
     *
     * @param owner オーナー
     * @param ysfindkn 表題
     */
    public HelpSsyfDialog(java.awt.Frame owner, String ysfindkn) {
        super(owner);
        // ysfindkn must be set before initCompornents, because findHSinseisyList puts it into the
        // request.
        setYsfindkn(ysfindkn);
        // initialize builds the component tree, including kyosyTaisyflgPanel and the bordered
        // scroll pane. Both initCompornents (through displayResultCount) and caretTaisyoAction
        // (which reads the field directly) depend on these, so initialize must come first.
        initialize();
        initCompornents();
        // Applies the initially selected checkbox, so the first view shows only rows whose
        // taisyflg is null.
        caretTaisyoAction();
    }

    /**
     * 画面の設定<br>
     *
     */
    protected void initialize() {
        this.setSize(744, 690);
        // setModal(true) makes setVisible block the caller until dispose runs, so the caller can
        // read getSelectedResult right after showing the dialog.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpssyf.dtitle"));
        // getMainContentPane lazily creates every child component through the getters, so after
        // this call all component fields are non-null.
        this.setContentPane(getMainContentPane());
    }

    /**
     * 画面の設定<br>
     *
     */
    protected void initCompornents() {
        // Fetches the list twice, once for each field. setAllSinseisyList also writes the total
        // count into the border title.
        setAllSinseisyList(findHSinseisyList());
        setTaisyoList(findHSinseisyList());

        // Shows the full list, not taisyoList, so the count and rows match allSinseisyList until
        // caretTaisyoAction runs.
        getResultListTable().setDataList(getAllSinseisyList());
        getResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * MainContentPane の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * getMainSplitPane の設定<br>
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The split pane gets an explicit location and size, so the content pane is expected
            // to place children by coordinates.
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(734, 658));
            mainSplitPane.setDividerSize(4);
            // With vertical orientation, the table area takes the top 584 pixels and the message
            // panel the rest. The disabled pane keeps that split fixed.
            mainSplitPane.setDividerLocation(584);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * getMainPanel の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getFindItemLabel());
            mainPanel.add(getFilterTextField());
            mainPanel.add(getKyosyTaisyflgPanel(), null);       // 教員選択チェック
            mainPanel.add(getSinseisyListScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getClearButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    /**
     * getFindItemLabel の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getFindItemLabel() {
        if (findItemLabel == null) {
            findItemLabel = new CItemLabel();
            findItemLabel.setLocation(new Point(9, 6));
            findItemLabel.setMessage("helpssyf.ilabel.find");
        }
        return findItemLabel;
    }

    /**
     * FilterTextField　の設定<br>
     *
     * @return javax.swing.JTextField
     */
    protected JTextField getFilterTextField() {
        if (filterTextField == null) {
            filterTextField = new CTextField();
            filterTextField.setLocation(new Point(93, 6));
            filterTextField.setSize(new Dimension(240, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            filterTextField.setKanjiInputMode(true);
            // The caret listener fires on every caret move, from typing and from clicks alike.
            // Each time, it rebuilds taisyoList from the checkbox state and then filters that
            // fresh list by the text.
            filterTextField.addCaretListener(new CaretListener() {
                @Override
                public void caretUpdate(CaretEvent e) {
                    caretTaisyoAction();
                    filterTableAction();
                }
            });
        }
        return filterTextField;
    }

    /**
     * フィルター後の表示<br>
     *
     */
    protected void filterTableAction() {
        // Keeps the raw text in inputBuffer, then filters taisyoList by it. Callers must refresh
        // taisyoList first if the checkbox changed.
        String newInput = getFilterTextField().getText();
        setInputBuffer(newInput);

        filterDetailList(getInputBuffer());
    }

    /**
     * リスト初期化表示<br>
     *
     */
    protected void initResultList() {
        getResultListTable().setDataList(getAllSinseisyList());
        displayResultCount(getAllSinseisyList().size());

        getResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * リスト初期フィルター<br>
     *
     * @param inputBuffer フィルター後入力内容
     */
    protected void filterDetailList(String inputBuffer) {
        List<HelpSsyfResponse> filteredList = new ArrayList<HelpSsyfResponse>();

        // 全角スペースを半角スペースに変換し、空白で単語に分割
        String[] words = inputBuffer.replaceAll("　", " ").split("\\s");

        // 申請者対象一覧でループ
        for (HelpSsyfResponse tableBean : getTaisyoList()) {
            // The search runs over taisyoList, not allSinseisyList, so rows removed by the
            // checkbox never come back through the text filter.
            if (isMatched(tableBean, words)) {

                filteredList.add(tableBean);
            }
        }

        // The count shown is the size after both the checkbox and text filters.
        getResultListTable().setDataList(filteredList);
        getResultListTable().setColumnWidth(COLSIZE);
        displayResultCount(filteredList.size());
    }

    /**
     * リスト初期フィルター<br>
     *
     * @param tableBean 教員
     * @param words String
     * @return true,false
     */
    protected boolean isMatched(HelpSsyfResponse tableBean, String[] words) {
        // Every word must match, and each word may match any field. For example, words ["1234",
        // "経理"] keep a row with staffNo "001234" whose first department name contains 経理: both
        // words reach continue, and the method returns true.
        for (String word : words) {
            // スタッフ番号判断,漢字名判断,カナ名判断
            if ((containsIgnoreCase(tableBean.getStaffNo(), word))
                    || containsIgnoreCase(tableBean.getShimeiC(), word)
                    || containsIgnoreCase(tableBean.getShimeiK(), word)) {
                continue;
            }
            // 部署コード　１，
            if (containsIgnoreCase(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, tableBean.getSybsycd1()), word)) {
                continue;
            }
            // 部署コード　２，
            if (containsIgnoreCase(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, tableBean.getSybsycd2()), word)) {
                continue;
            }
            // 部署コード　３，
            if (containsIgnoreCase(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, tableBean.getSybsycd3()), word)) {
                continue;
            }
            // 以上に当てはまらないばあい
            return false;
        }
        // Reached when every word matched some field, including the case of an empty word array.
        return true;
    }

    /**
     * 大文字小文字を区別しない部分一致<br>
     *
     * @param text 対象文字列
     * @param keyword 入力文字列
     * @return boolean
     */
    protected boolean containsIgnoreCase(String text, String keyword) {
        // A null field never matches. The keyword must be non-null; words from split never are.
        if (text != null) {
            return text.toLowerCase().contains(keyword.toLowerCase());
        }
        return false;
    }

    /**
     * 　入力文字列レングス<br>
     *
     * @param text 対象文字列
     * @return 文字列長（空の場合は0）
     */
    protected int getLength(String text) {
        // Used by the checkbox listener to tell empty filter text from non-empty.
        if (StringUtil.isEmpty(text)) {
            return 0;
        }
        return text.length();
    }

    /**
     * 検索対象チェックボックスパネル表示<br>
     *
     * @return com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel
     */
    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
        if (kyosyTaisyflgPanel == null) { // 検索対象チェックボックス
            kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
            kyosyTaisyflgPanel.setLocation(new Point(339, 6));
            kyosyTaisyflgPanel.setSize(new Dimension(289, 22));
            // Starts selected, so by default only rows whose taisyflg is null are candidates.
            kyosyTaisyflgPanel.getTaisyflgCheckBox().setSelected(true);
            //チェック変更後自動再検索処理

            kyosyTaisyflgPanel.getTaisyflgCheckBox().addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //検索文字列がカラの場合

                    if (getLength(getFilterTextField().getText()) == 0) {
                        // With empty text, filtering first runs against the old taisyoList.
                        // caretTaisyoAction then replaces the table with the new checkbox result,
                        // so the final view is the unfiltered candidate list.
                        filterTableAction();

                        //対象再判定
                        caretTaisyoAction();

                    } else {
                        //直接対象再判定処理

                        caretTaisyoAction();

                        //カラ以外場合はフィルタ後の対象再判定

                        filterTableAction();
                    }
                }
            });
        }
        return kyosyTaisyflgPanel;
    }

    /**
     * 検索対象チェックに応じて申請者対象一覧を絞り込む<br>
     *
     */
    protected void caretTaisyoAction() {
        // Builds a new list instead of changing the existing one, so allSinseisyList is never
        // altered. Reads the kyosyTaisyflgPanel field directly, so getKyosyTaisyflgPanel must
        // already have run.
        List<HelpSsyfResponse> filteredList = new ArrayList<HelpSsyfResponse>();

        // Checked keeps only rows whose taisyflg is null. Unchecked keeps every row. For example,
        // with three rows and one flagged, checked gives 2 and unchecked gives 3.
        if (kyosyTaisyflgPanel.getTaisyflgCheckBox().isSelected()) {
            // 申請者一覧でループ
            for (HelpSsyfResponse tableBean : getAllSinseisyList()) {
                // 対象フラグがNULLである場合
                if (tableBean.getTaisyflg() == null) {
                    filteredList.add(tableBean);
                }
            }
            getResultListTable().setDataList(filteredList);

        } else {
            for (HelpSsyfResponse tableBean : getAllSinseisyList()) {
                filteredList.add(tableBean);
            }
            getResultListTable().setDataList(filteredList);
        }

        // The result becomes the base for the next text filter in filterDetailList.
        setTaisyoList(filteredList);
        displayResultCount(filteredList.size());

        getResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * MessagePanel の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel with the base dialog as its message viewer, so messages show
            // below the table.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * CloseButton の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(11, 554));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * closeButton ボタンアクション<br>
     *
     */
    protected void closeButtonAction() {
        // Closes without setting a selection, so getSelectedResult stays null unless a row was
        // chosen earlier.
        this.dispose();
    }

    /**
     * ClearButton の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(490, 554));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * clearButton ボタンアクション<br>
     *
     */
    protected void clearButtonAction() {
        // The clear button and the StateClearable contract share the same reset path.
        clear();
    }

    /**
     *
     * 推薦・受賞種別  申請者一覧表示
     *
     * @return HSinseisy 推薦・受賞種別  申請者 リスト
     */
    protected List<HelpSsyfResponse> findHSinseisyList() {
        HelpSsyfRequest request = new HelpSsyfRequest();
        // The request carries the dialog's ysfindkn value and the logged-in user's yakuwacd list.
        request.setYsfindkn(getYsfindkn());
        request.setYakuwacdList(getYakuwacdList());

        List<HelpSsyfResponse> res = getHelpSsyfAppService().findHSinsesyList(request);

        // The returned list must be mutable, since the login user's entry may be appended here.
        if (!isContainsUser(res)) {
            // ログインユーザが一覧に含まれない場合は候補に追加して表示
            res.add(getLoginUserSsyInfo());
            // Sorts only after an append, so the service's own order is kept when the user is
            // already present.
            sortList(res);
        }

        return res;
    }

    protected List<HelpSsyfResponse> sortList(List<HelpSsyfResponse> list) {
        // BeanComparator reads the staffNo property of each element and compares the values, so
        // the list is ordered by staff number.
        Collections.sort(list, new BeanComparator("staffNo"));
        return list;
    }

    protected boolean isContainsUser(List<HelpSsyfResponse> list) {
        // 利用者情報取得
        Kyosy kyosy = getLoginUserKyosyInfo();

        // Returns on the first entry whose staffNo equals the login user's. Each entry is expected
        // to carry a staff number.
        for (HelpSsyfResponse ssyf : list) {

            // 存在の場合
            if (ssyf.getStaffNo().equals(kyosy.getStaffNo())) {
                return true;
            }
        }

        return false;
    }

    protected HelpSsyfResponse getLoginUserSsyInfo() {
        // 利用者情報取得
        Kyosy kyosy = getLoginUserKyosyInfo();

        HelpSsyfResponse ssyInfo = new HelpSsyfResponse();
        // Copies properties with matching names from Kyosy, then takes the two name fields from
        // the linked Kojin record.
        PropertyUtil.copyProperty(ssyInfo, kyosy);

        ssyInfo.setShimeiC(kyosy.getKojin().getShimeiC());
        ssyInfo.setShimeiK(kyosy.getKojin().getShimeiK());

        return ssyInfo;
    }

    protected Kyosy getLoginUserKyosyInfo() {
        // Resolves the login user in three steps: user to kojinId, kojinId to kyosyoId through the
        // common service, and kyosyoId to the Kyosy record.
        Integer kojinId = ((KikanUser) UserManager.get()).getKojinId();
        Integer kyosyoId = getYsnskComAppService().findKyosyoidByKojinId(kojinId);
        return getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoId);
    }

    /**
     * 検索結果件数をボーダータイトルに表示する。
     *
     * @param count 検索結果件数
     */
    protected void displayResultCount(int count) {
        // The cast relies on the TitledBorder installed in getSinseisyListScrollPane. The message
        // text is a format string that receives the count as its one argument.
        TitledBorder border = (TitledBorder) getSinseisyListScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "helpssyf.ptitle.findcount"), count));

        // 表示更新のため
        getSinseisyListScrollPane().repaint();
    }

    /**
     * CTableScrollPaneの設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getSinseisyListScrollPane() {
        if (sinseisyListScrollPane == null) {
            // 申請者一覧
            sinseisyListScrollPane = new CTableScrollPane();

            // The vertical scroll bar is always shown, so column widths do not shift when the row
            // count crosses the visible height.
            sinseisyListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            sinseisyListScrollPane.setLocation(9, 33);
            sinseisyListScrollPane.setSize(717, 505);

            // 下記のボーダを設定する。
            sinseisyListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("helpssyf.ptitle.findresult"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

            // 領域を設定する。
            sinseisyListScrollPane.setViewportView(getResultListTable());
        }

        return sinseisyListScrollPane;
    }

    /**
     * CListTable の設定<br>
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    @Override
    public CListTable<HelpSsyfResponse> getResultListTable() {
        if (sinseisyListTable == null) {
            sinseisyListTable = new CListTable<HelpSsyfResponse>();
            sinseisyListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinseisyListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            // Sharing this model lets its listener switch the select button on and off as rows are
            // selected.
            sinseisyListTable.setSelectionModel(getSinseListSelectionModel());
            sinseisyListTable.addItem("helpssyf.columnhead.staffno", "staffNo");
            sinseisyListTable.addItem("helpssyf.columnhead.shimeic", "shimeiC");
            sinseisyListTable.addItem("helpssyf.columnhead.shimeik", "shimeiK");
            // The department column has no bean property and is computed per row by getBusyoname.
            sinseisyListTable.addItem("helpssyf.columnhead.busyo",
                    new DefaultPropertyOperator<HelpSsyfResponse>() {
                @Override
                public Object getProperty(HelpSsyfResponse data) {
                    return getBusyoname(data);
                }
            });
            sinseisyListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            sinseisyListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // リストダブルクリックイベントリスナ
            sinseisyListTable.addListDClickListener(this);
            sinseisyListTable.setColumnWidth(COLSIZE);
        }
        return sinseisyListTable;
    }

    protected String getBusyoname(HelpSsyfResponse data) {
        // Joins the names of up to three department codes, skipping empty codes. The separator
        // goes in only when text already exists, so codes (empty, A, B) give "nameA、nameB" with no
        // leading separator.
        StringBuffer sb = new StringBuffer();
        // 部署コード　１，
        if (!StringUtil.isEmpty(data.getSybsycd1())) {
            sb.append(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, data.getSybsycd1()));
        }

        // 部署コード　２，
        if (!StringUtil.isEmpty(data.getSybsycd2())) {
            if (sb.length() != 0) {
                sb.append(BUSYOKUGIRI);
            }
            sb.append(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, data.getSybsycd2()));
        }

        // 部署コード　3，
        if (!StringUtil.isEmpty(data.getSybsycd3())) {
            if (sb.length() != 0) {
                sb.append(BUSYOKUGIRI);
            }
            sb.append(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, data.getSybsycd3()));
        }

        return sb.toString();
    }

    /**
     * 申請者一覧選択モデルを取得する。
     *
     * @return 申請者一覧選択モデル
     */
    protected DefaultListSelectionModel getSinseListSelectionModel() {
        if (sinseListSelectionModel == null) {
            sinseListSelectionModel = new DefaultListSelectionModel();
            sinseListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // 値調整中は処理しない
                    if (!e.getValueIsAdjusting()) {
                        // 選択された行
                        int index = getResultListTable().getSelectedModelRow();
                        // 選択ボタンの有効無効切替
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }

        return sinseListSelectionModel;
    }

    /**
     *
     * 行選択 <br>
     *
     * @param index 行インデックス
     * @return 選択可能な場合true
     */
    protected boolean isRowSelectable(int index) {
        // -1 is what the table gives when no row is selected.
        if (index != -1) {
            return true;
        }
        return false;
    }

    /**
     * SelectButton の設定<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(574, 554));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled until the selection model listener sees a row chosen.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * selectButton ボタンアクション<br>
     *
     */
    protected void selectButtonAction() {
        // Uses the model row and getData, so the picked bean is right even if the view order
        // differs from the data list.
        int selectedRow = getResultListTable().getSelectedModelRow();

        if (isRowSelectable(selectedRow)) {
            setSelectedStaffNo(((HelpSsyfResponse) getResultListTable().getData(selectedRow)).getStaffNo());
            // Both the staff number and the whole bean are stored before dispose, so callers can
            // read either afterwards.
            setSelectedSinseisy(getResultListTable().getData(selectedRow));
            dispose();
        }

        return;
    }

    /**
     * 指定した行の教員コードを取得する。
     *
     * @param index 教員コードを取得する行のインデックス
     * @return 教員コード
     */
    protected String getStaffno(int index) {
        // Unlike the selection paths, this takes a view index and reads through getViewData.
        return ((HelpSsyfResponse) getResultListTable().getViewData(index)).getStaffNo();
    }

    /**
     * 全件申請者一覧を取得する。
     *
     * @return 全件申請者一覧
     */
    public List<HelpSsyfResponse> getAllSinseisyList() {
        return allSinseisyList;
    }

    /**
     * 全件申請者一覧を設定する。
     *
     * @param allSinseisyList 全件申請者一覧
     */
    public void setAllSinseisyList(List<HelpSsyfResponse> allSinseisyList) {
        this.allSinseisyList = allSinseisyList;
        // Needs a non-null list and an already built scroll pane, since it updates the count in
        // the border title at once.
        displayResultCount(this.allSinseisyList.size());
    }

    /**
     * 申請者対象一覧を取得する。
     *
     * @return 申請者対象一覧
     */
    public List<HelpSsyfResponse> getTaisyoList() {
        return taisyoList;
    }

    /**
     * 申請者対象一覧を設定する。
     *
     * @param taisyoList　申請者対象一覧
     */
    public void setTaisyoList(List<HelpSsyfResponse> taisyoList) {
        this.taisyoList = taisyoList;
    }

    /**
     * 選択された申請者教員を取得する。
     *
     * @return 教員コード
     */
    public String getSelectedStaffNo() {
        return selectedSttafNo;
    }

    /**
     * 選択された申請者教員を設定する。
     *
     * @param selectedStaffNo 教員コード
     */
    public void setSelectedStaffNo(String selectedStaffNo) {
        this.selectedSttafNo = selectedStaffNo;
    }

    /**
     * 推薦・受賞種別義名称を取得する。
     *
     * @return 推薦・受賞種別義名称
     */
    public String getYsfindkn() {
        return ysfindkn;
    }

    /**
     * 推薦・受賞種別義名称を設定する。
     *
     * @param ysfindkn 推薦・受賞種別義名称
     */
    public void setYsfindkn(String ysfindkn) {
        this.ysfindkn = ysfindkn;
    }

    /**
     * クライアントからクリア処理を要求された時に呼び出されるメソッドです。<br>
     */
    @Override
    public void clear() {
        // フィルタテキストフィールド
        SwingUtil.clearState(getFilterTextField());

        // 教員チェックボタン
        SwingUtil.clearState(getKyosyTaisyflgPanel());

        // 申請者一覧
        initResultList();

        //対象判定

        caretTaisyoAction();
    }

    /**
     * クライアントからの結果取得時に呼び出されるメソッドです。<br>
     */
    @Override
    public String getSelectedResult() {
        // Returns null if the dialog closed without a selection.
        return getSelectedStaffNo();
    }

    /**
     * 申請者一覧のセルダブルクリック時の処理を行う。
     *
     * @param e リストセレクトテッドイベント
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // The event supplies a model index, which matches the getData lookup used below.
        int selectedRow = e.getModelIndex();

        if (isRowSelectable(selectedRow)) {
            setSelectedStaffNo(((HelpSsyfResponse) getResultListTable().getData(selectedRow)).getStaffNo());
            setSelectedSinseisy(getResultListTable().getData(selectedRow));
            dispose();
        }
    }

    /**
     * 選択された申請者の氏名を取得する。
     *
     * @return 氏名
     */
    protected String getSelectedShimeiC() {
        // Returns null when no applicant has been chosen.
        if (getSelectedSinseisy() != null) {
            return getSelectedSinseisy().getShimeiC();
        }
        return null;
    }

    /**
     * 選択された申請者を取得する。
     *
     * @return 申請者
     */
    public HelpSsyfResponse getSelectedSinseisy() {
        return selectedSinseisy;
    }

    /**
     * 選択された申請者を設定する。
     *
     * @param selectedSinseisy 申請者
     */
    public void setSelectedSinseisy(HelpSsyfResponse selectedSinseisy) {
        this.selectedSinseisy = selectedSinseisy;
    }

    /**
     * ログインユーザの持つ教員業務コードリストを取得する。
     *
     * @return 教員業務コードリスト
     */
    public List<String> getYakuwacdList() {
        // The cast assumes the current user object is a KikanUser.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getYakuwacdList();
    }

    protected String getInputBuffer() {
        return inputBuffer;
    }

    protected void setInputBuffer(String inputBuffer) {
        this.inputBuffer = inputBuffer;
    }

    // //////////////////
    // サービス取得メソッド
    // //////////////////
    /**
     *
     * @return 推薦・受賞種別  申請者 app
     */
    protected HelpSsyfAppService getHelpSsyfAppService() {
        // This and the other service getters look up the registry on every call, with no caching.
        return (HelpSsyfAppService) ApplicationServiceRegistry.getServiceObject(HelpSsyfAppService.class);
    }

    /**
     * @return YsnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * @return KyosyAppService
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

}
