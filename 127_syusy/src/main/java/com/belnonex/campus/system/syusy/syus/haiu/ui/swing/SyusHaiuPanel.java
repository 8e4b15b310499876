package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.domain.SKeijiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.sinro.bean.MailaddshokiType;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Register panel specialised for SHasin; the inherited register flow calls the protected hooks
 * overridden here (findDataList, findData, createData, updateData, deleteData, getUpdateRequest,
 * setEditData).
 */
public class SyusHaiuPanel extends AbstractRegisterPanel<FindHasinListResponse, FindHasinListRequest, SHasin> {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1409320482318819667L;

    /** メール送信 リトライ回数プロパティキー. */
    private static final String MAILSEND_TRYNO_KEY = "mailtryno";

    /** メールID プロパティキー. */
    private static final String MAILID_KEY = "mailId";

    /** メール追加(初期値) プロパティキー. */
    private static final String MAILADD_SHOKI_KEY = "mailaddshoki";

    /** 一覧テーブルカラムサイズ一覧. */
    private static final int[] COLSIZE = new int[] { 75, 85, 100, 140, 300, 110, 110 };

    // メインタブの上下分割
    private JSplitPane mainSplitPane;

    // 上下分割の上領域
    private CTabbedPane mainTabbedPane;

    // メインタブ（検索条件パネル）
    private CPanel conditionPanel;

    // メインタブ（編集パネル）
    private CPanel editPanel;

    /**
     * Create button on the condition tab; its listener only reapplies the column widths.
     */
    private CButton createButton;

    /**
     * Clear button on the condition tab, sharing its y position with the search button.
     */
    private CButton clearButton;

    // 検索ボタン
    private CButton searchButton;

    // 情報パネル
    private CTabbedPane extendInfoTabbedPane;

    /**
     * Commit button on the edit tab, placed at the same point as the update button.
     */
    private CButton entryButton;

    /**
     * Right-arrow button on the edit tab; it sits to the right of countLabel.
     */
    private CButton nextButton;

    // 情報パネルタブコントロール左右遷移ボタン
    private CButton preButton;

    // 一覧パネル
    private CPanel dataListPanel;

    // 一覧タイトルパネル
    private CPanel dataListHeaderPanel;

    // 一覧件数表示ラベル
    private CLabel dataListHeaderCountLabel;

    // 一覧操作ボタン
    private CButton displayListButton;

    // 一覧スクロールテーブルパネル
    private CTableScrollPane dataListTableScrollPane;

    // 検索条件入力パネル
    private SyusHaiuConditionPanel syusHaiuConditionPanel;

    // 発信情報ヘッダ
    private SyusHaiuHeaderInfoPanel syusHaiuHeaderInfoPanel;

    /**
     * Counter label placed between the previous and next buttons on the edit tab.
     */
    private CLabel countLabel;

    // コピー
    private CButton copyButton;

    /**
     * Update button on the edit tab, placed at the same point as the commit button.
     */
    private CButton updateButton;

    // 基本情報
    private SyusHaiuBaseInfoPanel syusHaiuBaseInfoPanel;

    // 学生情報
    private SyusHaiuGakseListPanel syusHaiuGakseListPanel;

    // 特記・備考
    private TokkiBikouPanel<SHasin> tokkiBikouPanel;

    // 発信一覧
    private CListTable<FindHasinListResponse> dataListTable;

    // 業務シーケンス
    private Integer jhoseqno;

    // リトライ回数
    private Integer retryno;

    // メールID
    private String mailId;

    // ステータス コピー時
    private boolean copyflg;

    /**
     * 引数無しコンストラクタ.
     *
     */
    public SyusHaiuPanel() {
        // Builds the whole component tree before the panel is used, because every other getter
        // relies on the lazily created children.
        initialize();
    }

    /**
     * Order matters here: adding the split pane builds every child component, including the result
     * table, so dataListTableResize further down has a table to size.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane(), null);
        // The limiter is sized once from getFindMaxCount; findDataList copies its count into every
        // search request.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
        getDelMenuItem().setText(MessageManager.getMessage("syushaiu.menu.delete"));
        dataListTableResize();
        // Retry count and mail id are read a single time from the UNYOU_KINOU environment section,
        // so later changes to those settings only take effect for a newly built panel.
        retryno = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILSEND_TRYNO_KEY);
        mailId = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MAILID_KEY);
    }

    @Override
    protected JSplitPane getMainSplitPane() {
        // Each getter in this class follows the same pattern: create and configure on the first
        // call, then return the same instance, so the base class and this class always share one
        // component.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setLocation(new Point(1, -1));
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // With a total height of 573, a divider at 414 gives the tabs about 414 pixels and the
            // result list about 154, minus the 5-pixel divider.
            this.mainSplitPane.setDividerLocation(414);
            this.mainSplitPane.setDividerSize(5);
            this.mainSplitPane.setTopComponent(getMainTabbedPane());
            this.mainSplitPane.setBottomComponent(getDataListPanel());
        }
        return this.mainSplitPane;
    }

    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            // The condition tab is added first and the edit tab second; executeFindAction disables
            // the edit tab when a search does not leave exactly one row.
            this.mainTabbedPane.addTab("syushaiu.tabtitle.condition", getConditionPanel());
            this.mainTabbedPane.addTab("syushaiu.tabtitle.hasininfo", getEditPanel());
        }
        return this.mainTabbedPane;
    }

    @Override
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {

            this.conditionPanel = new CPanel();
            this.conditionPanel.setPreferredSize(new Dimension(1, 1));
            this.conditionPanel.add(getSyusHaiuConditionPanel(), null);
            this.conditionPanel.add(getSearchButton(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getCreateButton(), null);
        }
        return this.conditionPanel;
    }

    @Override
    protected CPanel getEditPanel() {
        if (this.editPanel == null) {
            this.editPanel = new CPanel();
            this.editPanel.setPreferredSize(new Dimension(1, 1));
            this.editPanel.add(getSyusHaiuHeaderInfoPanel(), null);
            this.editPanel.add(getExtendInfoTabbedPane(), null);
            this.editPanel.add(getCopyButton(), null);
            this.editPanel.add(getEntryButton(), null);
            this.editPanel.add(getUpdateButton(), null);
            this.editPanel.add(getPreButton(), null);
            this.editPanel.add(getNextButton(), null);
            this.editPanel.add(getCountLabel(), null);

        }
        return this.editPanel;
    }

    @Override
    protected CButton getCreateButton() {

        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setLocation(new Point(783, 12));
            // The CREATE attribute marks the button's role; this listener's only work is
            // reapplying COLSIZE to the result table.
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // 一覧のカラムサイズを設定する。
                    dataListTableResize();
                }
            });
        }
        return this.createButton;
    }

    @Override
    protected CButton getClearButton() {

        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 354));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // 一覧のカラムサイズを設定する。
                    dataListTableResize();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public void clear() {

        // The copy flag is reset after the inherited clear so a blank form is not reported as
        // changed by isChanged.
        super.clear();
        this.setCopyflg(false);
    }

    @Override
    protected CButton getSearchButton() {
        if (this.searchButton == null) {
            this.searchButton = new CButton();
            this.searchButton.setLocation(new Point(783, 354));
            this.searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.searchButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // 一覧のカラムサイズを設定する。
                    dataListTableResize();
                }
            });
        }
        return this.searchButton;
    }

    @Override
    protected void executeFindAction() {

        this.getMessageViewer().clear();

        // A failed check shows the error dialog and stops before any query is sent, so the
        // existing list is kept.
        if (!this.verify(getMessageViewer())) {
            // エラーダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Copyされたデータか否かを保持するステータス
        this.setCopyflg(false);

        // The selection is dropped before the list is replaced so no stale record stays tied to
        // the edit tab.
        setSelectedData(null);
        setDataList(findDataList());
        // Zero rows shows the no-result dialog and then still falls into the else branch below, so
        // the edit tab ends up disabled.
        if (getDataList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // Exactly one row is opened directly; for example 5 rows leave the edit tab disabled until
        // the user picks one from the table.
        if (this.getDataList().size() == 1) {
            this.selectDataAt(0);
        } else {
            // 編集ペインを無効化
            setEnabled(this.getMainTabbedPane(), this.getEditPanel(), false);
        }
    }

    protected CTabbedPane getExtendInfoTabbedPane() {
        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new Point(6, 105));
            extendInfoTabbedPane.setSize(new Dimension(928, 244));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            // Base info, student list and notes are the three tabs that
            // mappingComponentsFromResponseForCopy fills separately after a copy.
            extendInfoTabbedPane.addTab("syushaiu.tabtitle.baseinfo", getSyusHaiuBaseInfoPanel());
            extendInfoTabbedPane.addTab("syushaiu.tabtitle.gakse", getSyusHaiuGakseListPanel());
            extendInfoTabbedPane.addTab("syushaiu.tabtitle.tokkibikou", getTokkiBikouPanel());
        }
        return extendInfoTabbedPane;
    }

    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            // The listener only reapplies the column widths; saving starts through
            // triggerEntryAction.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // 一覧のカラムサイズを設定する。
                    dataListTableResize();
                }
            });
        }
        return entryButton;
    }

    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(189, 354));
            nextButton.setSize(new Dimension(121, 24));
            nextButton.setMessage("syushaiu.button.next");
            // The icon path comes from the message resources under the key arrowr.img and is
            // loaded from the classpath.
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("arrowr.img"))));
            nextButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // Clears the student number entry area of the student tab so input typed for
                    // one record does not carry over to the next.
                    getSyusHaiuGakseListPanel().getGakseknoVariousPanel().clear();
                }
            });
        }
        return nextButton;
    }

    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Placed at x 132 so it fills the gap between the previous button, which ends at 9 +
            // 121 = 130, and the next button, which starts at 189.
            countLabel.setLocation(new Point(132, 354));
            countLabel.setSize(new Dimension(55, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(121, 24));
            preButton.setMessage("syushaiu.button.pre");
            // The icon path is looked up under the message key arrowl.img and loaded from the
            // classpath.
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("arrowl.img"))));
            preButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // Clears the same student number entry area as the next button, for the same
                    // reason.
                    getSyusHaiuGakseListPanel().getGakseknoVariousPanel().clear();
                }
            });
        }
        return preButton;
    }

    protected CPanel getDataListPanel() {
        if (dataListPanel == null) {
            dataListPanel = new CPanel();
            dataListPanel.setLayout(new BorderLayout());
            // The header with the count and the list button sits at the top, and the table takes
            // the rest of the lower split area.
            dataListPanel.add(getDataListHeaderPanel(), BorderLayout.NORTH);
            dataListPanel.add(getDataListTableScrollPane(), BorderLayout.CENTER);
        }
        return dataListPanel;
    }

    protected CPanel getDataListHeaderPanel() {
        if (dataListHeaderPanel == null) {
            dataListHeaderPanel = new CPanel();
            dataListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            dataListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            dataListHeaderPanel.add(getDisplayListButton(), null);
        }
        return dataListHeaderPanel;
    }

    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (dataListHeaderCountLabel == null) {
            dataListHeaderCountLabel = new CLabel();
            dataListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Shows a count of 0 until the first search replaces it.
            dataListHeaderCountLabel.setMessageWithParams(
                    "find.message.findresult", new Object[] { 0 });
        }
        return dataListHeaderCountLabel;
    }

    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    "/img/select_prev.gif")));
            displayListButton.setBounds(new Rectangle(114, 5, 36, 16));
            // Starts disabled; nothing in this class enables it.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    protected CTableScrollPane getDataListTableScrollPane() {
        if (dataListTableScrollPane == null) {
            dataListTableScrollPane = new CTableScrollPane();
            dataListTableScrollPane.setPreferredSize(new Dimension(450, 418));
            dataListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            dataListTableScrollPane.setViewportView(getDataListTable());
        }
        return dataListTableScrollPane;
    }

    @Override
    protected CListTable<FindHasinListResponse> getDataListTable() {
        if (dataListTable == null) {
            dataListTable = new CListTable<FindHasinListResponse>();
            // Subsequent-column resizing is used together with the fixed widths that
            // setColumnWidth applies from COLSIZE.
            dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            dataListTable.setAutoResizeColumnWidth(true);
            dataListTable.setEnabled(true);
            dataListTable.setRequestFocusEnabled(true);
            dataListTable.setOpaque(true);
            dataListTable.setColumnSelectionAllowed(false);
            dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            dataListTable.setShowGrid(true);
            dataListTable.setShowHorizontalLines(true);
            dataListTable.setShowVerticalLines(true);
            dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            dataListTable.setPane(getDataListTableScrollPane());

            // The seven columns added here line up one-to-one with the seven COLSIZE entries:
            // jhoseqno 75, updatedy 85, sakseish 100, title 140, naiyou 300, kskknF 110 and kskknT
            // 110; the three date columns are shown in the Christian era.
            dataListTable.addItem("syushaiu.listlabel.jhoseqno", "jhoseqno");
            dataListTable.addDateItem("syushaiu.listlabel.updatedy", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
            dataListTable.addItem("syushaiu.listlabel.sakseish", "sakseish");
            dataListTable.addItem("syushaiu.listlabel.title", "title");
            dataListTable.addItem("syushaiu.listlabel.naiyou", "naiyou");
            dataListTable.addDateItem("syushaiu.listlabel.kskknF", "kskknF", DateUtil.EraType.CHRISTIAN_ERA);
            dataListTable.addDateItem("syushaiu.listlabel.kskknT", "kskknT", DateUtil.EraType.CHRISTIAN_ERA);
        }
        return dataListTable;
    }

    protected SyusHaiuConditionPanel getSyusHaiuConditionPanel() {
        if (syusHaiuConditionPanel == null) {
            syusHaiuConditionPanel = new SyusHaiuConditionPanel();
            syusHaiuConditionPanel.setLocation(new Point(6, 6));
            syusHaiuConditionPanel.setSize(new Dimension(775, 127));
        }
        return syusHaiuConditionPanel;
    }

    protected SyusHaiuHeaderInfoPanel getSyusHaiuHeaderInfoPanel() {
        if (syusHaiuHeaderInfoPanel == null) {
            syusHaiuHeaderInfoPanel = new SyusHaiuHeaderInfoPanel();
            syusHaiuHeaderInfoPanel.setBounds(new Rectangle(6, 6, 928, 97));
        }
        return syusHaiuHeaderInfoPanel;
    }

    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(671, 354));
            copyButton.setSize(new Dimension(103, 24));
            copyButton.setMessage("syushaiu.button.copy");
            // Marked UNCOMMIT so the copy button is typed apart from the commit-style buttons.
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    copyAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * コピー処理を行う.
     */
    protected void copyAction() {
        // Rebuilds the selected record's SKeiji set from the students currently on screen, opens
        // the copy dialog on it, and applies the chosen source only if the dialog was not
        // cancelled; a record must be selected, since getSelectedData is used directly.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SyusHaiuCopyDialog dialog = null;
        List<SyusHaiuGakseResponse> gakseList = getSyusHaiuGakseListPanel().getGakseList();
        Set<SKeiji> skeijiSet = new HashSet<SKeiji>();
        SKeijiPK skeijiPK = new SKeijiPK();
        SKeiji skeiji = new SKeiji();
        skeiji.setGakse(new Gakse());
        for (SyusHaiuGakseResponse gakse : gakseList) {
            // Every SKeiji gets the current jhoseqno and the student's id as its composite key,
            // plus a Gakse filled from the response.
            skeijiPK.setJhoseqno(jhoseqno);
            skeijiPK.setGakseId(gakse.getGakseId());
            PropertyUtil.copyProperty(skeiji.getGakse(), gakse);
            skeiji.setComp_id(skeijiPK);
            skeijiSet.add(skeiji);
            // A fresh key and entity are made for the next student because the set keeps
            // references; reusing and mutating one object would leave a single entry in the
            // HashSet.
            skeijiPK = new SKeijiPK();
            skeiji = new SKeiji();
            skeiji.setGakse(new Gakse());
        }
        // The set replaces the stored SKeijis so the dialog works on the students shown on screen,
        // including edits not yet saved.
        getSelectedData().setSKeijis(skeijiSet);
        // Without a parent frame the dialog is built with no owner.
        if (parentFrame != null) {
            dialog = new SyusHaiuCopyDialog(parentFrame, getSelectedData());
        } else {
            dialog = new SyusHaiuCopyDialog(getSelectedData());
        }
        dialog.toFront();
        dialog.setLocationRelativeTo(this);
        // The dialog is modal, so setVisible blocks until it closes and isCancelFlg is read only
        // after the user has decided.
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelFlg()) {
            // メッセージビューアをクリア
            this.getMessageViewer().clear();
            // Messages are cleared before the copy so old validation errors do not stay beside the
            // copied values.
            executeCopy(dialog);
            // Set after the copy so isChanged reports true even when the copied values match what
            // was already shown.
            this.setCopyflg(true);
        }
    }

    /**
     * コピー処理を実行する.
     * 
     * @param dialog
     *            SyusHaiuCopyDialog
     */
    protected void executeCopy(SyusHaiuCopyDialog dialog) {
        // 新モデルに対してコピー元からプロパティコピーを行う
        SHasin nowHasin = getUpdateRequest();
        // Starts from the current screen values, read into a new SHasin by getUpdateRequest, and
        // copies the dialog's source record over them, passing noCopyColumnList as the
        // property-name array.
        SHasin copyHasin = dialog.getCopyHasin();
        List<String> noCopyColumnList = dialog.getNoCopyColumnList();
        List<Integer> copyGakseIdList = dialog.getCopyGakseIdList();
        PropertyUtil.copyPartOfProperty(nowHasin, copyHasin,
                noCopyColumnList.toArray(new String[0]));

        // コピー内容を画面に反映
        mappingComponentsFromResponseForCopy(nowHasin, copyGakseIdList);
    }

    /**
     * The header, base info and notes panels are filled from the merged SHasin, while the student
     * panel is filled from the dialog's list of student ids instead.
     */
    protected void mappingComponentsFromResponseForCopy(SHasin hasin, List<Integer> copyGakseIdList) {
        SwingUtil.mappingComponentsFromResponse(hasin, new Component[] { getSyusHaiuHeaderInfoPanel() });
        SwingUtil.mappingComponentsFromResponse(hasin, new Component[] { getSyusHaiuBaseInfoPanel() });
        SwingUtil.mappingComponentsFromResponse(copyGakseIdList, new Component[] { getSyusHaiuGakseListPanel() });
        SwingUtil.mappingComponentsFromResponse(hasin, new Component[] { getTokkiBikouPanel() });
    }

    /**
     * 発信情報が修正されたかを判定する.
     */
    @Override
    public boolean isChanged() {

        // Copyされたデータか否か判定
        if (isCopyflg()) {
            // A copied record counts as changed regardless of field comparison, so the change
            // check in the base class cannot treat it as unmodified.
            return true;
        }
        return super.isChanged();
    }

    @Override
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            // The listener only reapplies the column widths; saving starts through
            // triggerUpdateAction.
            this.updateButton.setLocation(new Point(783, 354));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 一覧のカラムサイズを設定する。
                    dataListTableResize();
                }
            });
        }
        return this.updateButton;
    }

    protected SyusHaiuBaseInfoPanel getSyusHaiuBaseInfoPanel() {
        if (syusHaiuBaseInfoPanel == null) {
            syusHaiuBaseInfoPanel = new SyusHaiuBaseInfoPanel();
        }
        return syusHaiuBaseInfoPanel;
    }

    protected SyusHaiuGakseListPanel getSyusHaiuGakseListPanel() {
        if (syusHaiuGakseListPanel == null) {
            syusHaiuGakseListPanel = new SyusHaiuGakseListPanel();
        }
        return syusHaiuGakseListPanel;
    }

    protected TokkiBikouPanel<SHasin> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            // The notes panel is built for the SHasin type so it can map fields to and from the
            // edited entity.
            tokkiBikouPanel = new TokkiBikouPanel<SHasin>(SHasin.class);
        }
        return tokkiBikouPanel;
    }

    @Override
    protected FindHasinListResponse convertSelectedDataToListData(SHasin selectedData) {
        FindHasinListResponse res = new FindHasinListResponse();
        if (selectedData.getJhoseqno() == null) {
            // 新規の場合は登録時に採番された業務シーケンスを設定
            res.setJhoseqno(jhoseqno);
        } else {
            res.setJhoseqno(selectedData.getJhoseqno());
        }
        res.setKskknF(selectedData.getKskknF());
        res.setKskknT(selectedData.getKskknT());
        res.setNaiyou(selectedData.getNaiyou());
        res.setSakseish(selectedData.getSakseish());
        res.setTitle(selectedData.getTitle());
        res.setUpdatedy(DateUtil.getNowSystemDate());
        return res;
    }

    @Override
    protected void createData(SHasin request) {
        // 発信区分がメール発信系の場合メール情報を生成
        Long jobId = sendMailData(request);
        request.setJobId(jobId);
        jhoseqno = getSyusHaiuAppService().createHasin(request,
                getSyusHaiuGakseListPanel().getGakseList());
        commitAttachedFile();
    }

    @Override
    protected boolean deleteData() {
        // The record is deleted first; its mail job and targets are removed only when it has a job
        // id, and the method returns true on every path that completes.
        getSyusHaiuAppService().deleteHasin(getSelectedData());
        // メール関連情報の削除
        if (getSelectedData().getJobId() != null) {
            deleteMailData(getSelectedData().getJobId());
        }
        return true;
    }

    /**
     * メールデータを削除する.
     * 
     * @param jobId
     *            ジョブID
     */
    protected void deleteMailData(Long jobId) {
        // Removes the job row and then all target rows registered under that job id.
        getSyusHaiuAppService().deleteMljobByJobId(jobId);
        getSyusHaiuAppService().deleteAllMltaiByJobId(jobId);
    }

    @Override
    protected void displayNewDialog(DIALOG_TYPE isModal) {
        // Only the NEW dialog type clears the form first; other types keep what is currently
        // entered.
        if (isModal.equals(DIALOG_TYPE.NEW)) {
            clear();
        }

        // A fresh record starts with the default sender address and becomes both the selected and
        // the edited data before the panel switches to ENTRY mode.
        SHasin hasin = new SHasin();
        hasin.setHasinadd(getHasinadd());
        setSelectedData(hasin);
        setEditData(hasin);
        changeOperationType(OPERATION_TYPE.ENTRY);

        moveToEditPanel();
    }

    /**
     * 発信初期アドレス.
     * 
     * @return 初期アドレス
     */
    protected String getHasinadd() {
        // Joins the configured address array with commas, for example {"a","b"} becomes "a,b";
        // when the UNYOU_SYUSYOKU key is absent the result is null.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, MAILADD_SHOKI_KEY)) {
            return StringUtil.stringArrayToDelimitedList(UserManager.get().getEnv()
                    .getStringArray(KubunCommon.UNYOU_SYUSYOKU, MAILADD_SHOKI_KEY), ",");
        }
        return null;
    }

    @Override
    protected SHasin findData(FindHasinListResponse dataBean) {
        // Loads the full record by the sequence number shown in the chosen list row.
        return getSyusHaiuAppService().findHasin(dataBean.getJhoseqno());
    }

    @Override
    protected SHasin getUpdateRequest() {
        // Builds a new SHasin from whatever the edit tab components hold, so unsaved screen edits
        // are included; executeCopy also uses this.
        SHasin hasin = new SHasin();
        SwingUtil.mappingComponentsToRequest(hasin, getEditPanel()
                .getComponents());
        return hasin;
    }

    @Override
    protected void updateData(SHasin request) {
        // Chooses the job id to store. With job 10 and an unprocessed job still present, job 10
        // and its targets are deleted and sendMailData makes a new job, or returns null if the
        // record is now non-dispatch. With job 10 already processed, 10 is kept unless the record
        // changed to non-dispatch, which drops it. With no job id, sendMailData decides as for a
        // new record.
        Long updateJobId = null;
        if (request.getJobId() != null) {
            updateJobId = request.getJobId();
            // 未処理のMLジョブが存在する場合は削除＆再登録
            FindMljobListRequest findMljobListRequest = new FindMljobListRequest();
            findMljobListRequest.setJobIdList(new ArrayList<Long>());
            findMljobListRequest.getJobIdList().add(request.getJobId());
            // Counts only jobs with the given id that are still in the unprocessed state.
            findMljobListRequest.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
            if (getSyusHaiuAppService().countMljobList(findMljobListRequest) > 0) {
                deleteMailData(request.getJobId());
                updateJobId = sendMailData(request);
            } else {
                // 未処理のジョブが存在せず非配信に変更された場合はジョブIDを外す
                if (KubunSyusy.MAILHAISIN_HIHAISIN.valueEquals(request.getMlhasnkn())) {
                    updateJobId = null;
                }
            }
        } else {
            updateJobId = sendMailData(request);
        }
        request.setJobId(updateJobId);
        getSyusHaiuAppService().updateHasin(request,
                getSyusHaiuGakseListPanel().getGakseList());
        commitAttachedFile();
    }

    @Override
    protected List<FindHasinListResponse> findDataList() {
        FindHasinListRequest request = new FindHasinListRequest();
        // Condition components are mapped into the request, then the limiter adds its count before
        // the service is called.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        findResultLimitter.setCount(request);
        return getSyusHaiuAppService().findHasinList(request);
    }

    @Override
    protected void setEditData(SHasin response) {
        // Loading any record into the edit tab resets the copy flag after the inherited mapping,
        // then refreshes the header's mail address button group.
        super.setEditData(response);
        // Copyフラグを初期化
        this.setCopyflg(false);
        // メール追加ボタングループの状態を更新
        getSyusHaiuHeaderInfoPanel().setMailAddButtonGroupChangeRequierd();
    }

    protected SyusHaiuAppService getSyusHaiuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (SyusHaiuAppService) ApplicationServiceRegistry
                .getServiceObject(SyusHaiuAppService.class);
    }

    @Override
    protected void triggerEntryAction() {

        // Clears, checks, asks for confirmation, then saves; a failed check shows the error dialog
        // and nothing is saved.
        this.getMessageViewer().clear();

        if (!this.verify(getMessageViewer())) {
            // エラーダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String confirmMessage;
        // The non-dispatch kind gets its own confirmation message; every other kind uses the
        // general one.
        if (KubunSyusy.MAILHAISIN_HIHAISIN.equals(
                getSyusHaiuHeaderInfoPanel().getSelectedHaisinKubun())) {
            confirmMessage = MessageManager
                    .getMessage("syushaiu.insert.dialog.confirm.message.hihaisin");
        } else {
            confirmMessage = MessageManager
                    .getMessage("syushaiu.insert.dialog.confirm.message");
        }

        int result = JOptionPane.showConfirmDialog(this, confirmMessage, MessageManager
                .getMessage("insert.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only YES saves; afterwards the student number entry area is cleared. NO or closing the
        // dialog leaves everything as it is.
        if (result == JOptionPane.YES_OPTION) {
            entryAction();
            // 登録後、学籍番号指定欄をクリア
            getSyusHaiuGakseListPanel().getGakseknoVariousPanel().clear();
        }
    }

    @Override
    protected void triggerUpdateAction() {

        // Same sequence as triggerEntryAction, but with update messages and the inherited
        // updateAction.
        this.getMessageViewer().clear();

        if (!this.verify(getMessageViewer())) {
            // エラーダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        String confirmMessage;
        if (KubunSyusy.MAILHAISIN_HIHAISIN.equals(
                getSyusHaiuHeaderInfoPanel().getSelectedHaisinKubun())) {
            confirmMessage = MessageManager
                    .getMessage("syushaiu.update.dialog.confirm.message.hihaisin");
        } else {
            confirmMessage = MessageManager
                    .getMessage("syushaiu.update.dialog.confirm.message");
        }

        int result = JOptionPane.showConfirmDialog(this, confirmMessage, MessageManager
                .getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only YES updates, then clears the student number entry area; any other answer leaves the
        // form untouched.
        if (result == JOptionPane.YES_OPTION) {
            updateAction();
            // 更新後、学籍番号指定欄をクリア
            getSyusHaiuGakseListPanel().getGakseknoVariousPanel().clear();
        }

    }

    /**
     * 発信区分に応じたメール関連の情報を生成する.
     * 
     * @param hasin
     *            発信情報
     * @return ジョブID
     */
    protected Long sendMailData(SHasin hasin) {
        // A null record is rejected by Assert before the dispatch kind is read.
        Assert.notNull(hasin,
                "hasin\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Picks by the record's Mlhasnkn code: non-dispatch returns null with no job; night
        // dispatch only creates a job; urgent dispatch creates a job and starts sending it at
        // once. Any other code also returns null.
        if (KubunSyusy.MAILHAISIN_HIHAISIN.valueEquals(
                hasin.getMlhasnkn())) {
            return null;
        } else if (KubunSyusy.MAILHAISIN_YAKANHAISIN.valueEquals(
                hasin.getMlhasnkn())) {
            return createMailData(hasin);
        } else if (KubunSyusy.MAILHAISIN_KINKYUHAISIN.valueEquals(
                hasin.getMlhasnkn())) {
            Long jobId = createMailData(hasin);
            callSendMailBatch(jobId);
            return jobId;
        }
        return null;
    }

    /**
     * メール情報作成処理.
     * @param hasin 発信情報
     * @return ジョブID
     */
    protected Long createMailData(SHasin hasin) {
        // MLJob生成
        Mljob mljob = new Mljob();
        // Every new job starts in the unprocessed state and takes title, content, creator and the
        // configured mail id from the record.
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setHinaiyou(hasin.getNaiyou());
        mljob.setMailId(getMailId());
        mljob.setSakseish(hasin.getSakseish());
        mljob.setHistitle(hasin.getTitle());
        Long jobId = getSyusHaiuAppService().createMljob(mljob);
        // MLTai生成
        Set<Integer> gakseIds = new HashSet<Integer>();
        // Student ids are collected into a HashSet, so a student appearing in two SKeiji entries
        // produces one target; the record must already have its SKeijis set.
        for (SKeiji keiji : hasin.getSKeijis()) {
            gakseIds.add(keiji.getComp_id().getGakseId());
        }
        String hasinadd = hasin.getHasinadd();
        // The sender address string decides the target builder: the all-selected case and the
        // new-selected case both use createMltaiSinki, with true and false respectively, and every
        // other value uses createMltai.
        if (MailaddshokiType.isSelectedALL(hasinadd)) {
            // 項目「メールアドレス（初期）」=(全選択)
            getSyusHaiuAppService().createMltaiSinki(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                    true, gakseIds.toArray(new Integer[0]));
        } else if (MailaddshokiType.isSelectedSinki(hasinadd)) {
            // 項目「メールアドレス（初期）」=(新規選択)
            getSyusHaiuAppService().createMltaiSinki(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                    false, gakseIds.toArray(new Integer[0]));
        } else {
            // 項目「メールアドレス（初期）」=(上記以外)
            getSyusHaiuAppService().createMltai(jobId, KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                    gakseIds.toArray(new Integer[0]));
        }
        return jobId;
    }

    /**
     * メール送信バッチ起動.
     * @param jobId ジョブID
     * @return 返却値
     */
    protected Long callSendMailBatch(Long jobId) {
        // The send request covers only this job id, in the unprocessed state, with the retry count
        // and mail id read at construction; sendMailData does not use the returned value.
        MailSendRequest request = new MailSendRequest();
        request.setHaisinkns(new String[] { KubunCommon.HAISHINJYOKYO_MISYORI.getValue() });
        request.setJobIdList(new ArrayList<Long>());
        request.getJobIdList().add(jobId);
        request.setMaxRetryCount(getRetryno());
        request.setMailId(getMailId());
        return getSyusHaiuAppService().sendMail(request);
    }

    protected String getMailId() {
        return this.mailId;
    }

    protected Integer getRetryno() {
        return this.retryno;
    }

    /**
     * 添付ファイルの操作を確定させる.
     */
    protected void commitAttachedFile() {
        // Commits the attached file field of the base info tab; create and update call this only
        // after the record has been saved.
        getSyusHaiuBaseInfoPanel().getFilenameTextField().commit();
    }

    public void dataListTableResize() {
        // Applies the seven COLSIZE widths to the result table; each button listener calls this
        // again.
        getDataListTable().setColumnWidth(COLSIZE);
    }

    @Override
    public boolean verifyEdit(MessageViewer messageViewer) {
        // The && means the student check runs only when the inherited checks pass, so its error is
        // added only then.
        return super.verifyEdit(messageViewer) && verifyTaisyouya();
    }

    /**
     * 対象者チェック.
     * 
     * @return true:エラーなし／false：エラーあり
     */
    protected boolean verifyTaisyouya() {
        // Only the non-dispatch kind may be saved with no students; any other kind without
        // students adds an error on the student panel naming that kind and returns false.
        Kubun selectedKubun = getSyusHaiuHeaderInfoPanel().getSelectedHaisinKubun();
        if (!KubunSyusy.MAILHAISIN_HIHAISIN.equals(selectedKubun)
                && !isTaisyouyaSet()) {
            addErrorMessage(getSyusHaiuGakseListPanel(),
                    "syushaiu.msg.taisyousyarequired",
                    new Object[] { selectedKubun.getName() });
            return false;
        }
        return true;
    }

    /**
     * 学生一覧になにか値が入っているかを判定する.
     * 
     * @return true:空欄なし／false：空欄あり
     */
    protected boolean isTaisyouyaSet() {
        // Delegates to the student panel, which decides whether any target student is entered.
        return getSyusHaiuGakseListPanel().isTaisyousyaSet();
    }

    /**
     * Copyされたデータか否かを判定する.
     * 
     * @return true:Copyされたデータ／false：Copyされたデータでない
     */
    public boolean isCopyflg() {
        // True between a completed copy and the next clear, search or setEditData.
        return copyflg;
    }

    /**
     * Copyされたデータか否かを保持する.
     * 
     * @param copyflg
     *            ステータス
     */
    public void setCopyflg(boolean copyflg) {
        // Set by copyAction after a copy and reset to false by clear, executeFindAction and
        // setEditData.
        this.copyflg = copyflg;
    }
}
