/*
 * Modal dialog that searches function records (Kinou) and lets the user pick one or more of their
 * kinounam values. Components are built lazily by the get* methods; initialize pulls the whole
 * tree in through getMainContentPane, and the message panel is registered as the dialog's message
 * viewer along the way. A search starts at the find button and runs through findKinouListAction.
 * That method verifies the input, maps the condition tab fields into a FindKinouListRequest, calls
 * KinouAppService, checks the rows against the result limiter and fills the result table, enabling
 * the result tab only when rows came back. Choosing rows with the select button, or
 * double-clicking a row, fills selectedKinounamList and disposes the dialog; a caller then reads
 * the choice through getSelectedKinounamList or getSelectedResult.
 */
package com.belnonex.campus.system.common.help.knof.ui.swing;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.menus.bean.FindKinouListRequest;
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
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 機能名称（Feature Name）ヘルプ機能のダイアログクラス<br>
 *  {@link Kinou}
 */
public class HelpKnofDialog extends AbstractSearchDialog implements StateClearable, RequestMapper,
        StateVerifiable, CListSelectedListener {


    /** Serial Version UID */
    private static final long serialVersionUID = 3799608746782173745L;
    
    /** 機能選択リストの区切り文字 */
    private static final String DELIMITER = ",";

    /** mainContentPane クラス */
    private CPanel mainContentPane;
    /** jSplitPane クラス */
    private JSplitPane mainSplitPane;
    /** jTabbedPane クラス */
    private CTabbedPane mainTabbedPane;
    /** messagePanel クラス */
    private MessagePanel messagePanel;
    /** メイン画面タブ（検索条件タブ）Panelクラス */
    private CPanel conditionPanel;
    /** メイン画面第２タブ（検索結果タブ）Panelクラス */
    private CPanel resultPanel;
    /** 「検索開始」ボタン */
    private CButton findButton;
    /** 「検索条件クリア」ボタン */
    private CButton clearButton;
    /** 「画面を閉じる」ボタン */
    private CButton closeButton;
    /** 機能名称リストTableクラス */
    private CListTable<Kinou> kinouListTable;
    /** 「機能名(漢字)ラベル」 */
    private CItemLabel knonamCItemLabel;
    /** 「機能名(ＪＩＳ)ラベル」 */
    private CItemLabel knonamRItemLabel;
    /** 「機能名(英字)ラベル」 */
    private CItemLabel knonamEItemLabel;
    /** 「機能区分ラベル」 */
    private CItemLabel kinouKnItemLabel;
    /** 「機能名(漢字)」テキストフィールド */
    private CTextField knonamCTextField;
    /** 「機能名(ＪＩＳ)」テキストフィールド */
    private CTextField knonamRTextField;
    /** 「機能名(英字)」テキストフィールド */
    private CTextField knonamETextField;
    /** 「機能区分」コンボBOX */
    private KubunComboBox kinouknComboBox;
    /** 「前部一致」ラベル */
    private CLabel zenpoLabel1;
    /** 「前部一致」ラベル */
    private CLabel zenpoLabel2;
    /** 「前部一致」ラベル */
    private CLabel zenpoLabel3;
    /** リスト選択Panel */
    private CTableScrollPane kinouListScrollPane;
    /** 「画面を閉じる」ボタン（第２タブ・リスト選択）を保持しておく */
    private CButton closeButton2;
    /** 「検索条件画面へ」ボタン（リスト選択）を保持しておく */
    private CButton backToFindButton;
    /** 「選択」ボタン（リスト選択）を保持しておく */
    private CButton selectCrclmButton;
    /** 取得した機能名称リスト(引渡し用) */
    private List<Kinou> resultKinouList;

    /** 検索結果から取り得る最大件数を決めるクラス */
    private FindResultLimitter findResultLimitter;

    /** 選択した機能名称リスト(引渡し用) */
    private List<String> selectedKinounamList = new ArrayList<String>();

    /** 選択モデル */
    private DefaultListSelectionModel kinounamListSelectionModel;

    /** コンストラクタ */
    public HelpKnofDialog() {
        // Builds the dialog with no owner frame; initialize runs after the base dialog is set up,
        // so the whole component tree exists at construction time rather than on first display.
        super();
        initialize();
    }
    /**
     * コンストラクタ
     * @param owner Frame
     */
    public HelpKnofDialog(Frame owner) {
        // Same as the no-arg constructor, but the dialog is owned by the given frame.
        super(owner);
        initialize();
    }
    /**
     * ダイアログの初期化を行う。
     * 
     */
    protected void initialize() {
        // Fixed 474x690 size; setResizable(false) keeps it, and the split pane below is sized to
        // 466x658 to fit inside it.
        this.setSize(474, 690);
        // Modal, so setVisible(true) blocks the caller until a close or select path calls dispose;
        // HelpKnofSearchButton relies on this to read the result right after showing the dialog.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpknof.function.title"));
        // Creating the content pane here builds every tab, button and the message panel at once,
        // because each getter constructs its children on its first call.
        this.setContentPane(getMainContentPane());
        // The limiter must exist before any search, since findKinouList and setResultKinouList
        // both dereference it.
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }
    /**
     * mainContentPane を初期化して返す。
     * 
     * @return CPanel
     */
    protected CPanel getMainContentPane() {
        // Lazy getter: the null check makes repeated calls return the same panel, which matters
        // because other getters and the action listeners call these getters many times.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }
    /**
     * jSplitPane を初期化して返す。
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 658));
            mainSplitPane.setDividerSize(4);
            // The divider at 584 of the 658-pixel height gives the tabs 584 pixels and, after the
            // 4-pixel divider, leaves 70 for the message panel; setEnabled(false) below keeps the
            // user from moving it.
            mainSplitPane.setDividerLocation(584);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // Vertical split puts the tabs on top and the message panel underneath.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }
    /**
     * jTabbedPane を初期化して返す。
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
            mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
            // The result tab starts disabled; findKinouListAction enables it only after a search
            // returns rows, and the clear button disables it again.
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }
    /**
     * このダイアログに対するMessageViewerを初期化して返す。<br>
     * このダイアログに発生するエラーを集約させるので、本メソッドをオーバライドしてはならない。
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here is what makes getMessageViewer return it, so the clearing
            // and verification in findKinouListAction work against this bottom panel.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Delegates to SwingUtil.clearState with the dialog's top-level components; the
        // selectedKinounamList and resultKinouList fields are not touched here.
        SwingUtil.clearState(this.getComponents());
    }
    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition tab's components are mapped, so each field's mapping property name
        // (knonamC, knonamR, knonamE, kinouKn) picks the request property it fills; the same
        // request object is returned so findKinouList can use it directly.
        SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());
        return request;
    }
    /**
     * conditionPanel を初期化して返す。
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {

            // Labels and fields sit in rows 27 pixels apart (y = 9, 36, 63, 90); the category row
            // at y=90 gets no forward-match label, unlike the three name rows.
            this.knonamCItemLabel = new CItemLabel();
            this.knonamCItemLabel.setLocation(new Point(9, 9));
            this.knonamCItemLabel.setSize(new Dimension(111, 21));
            this.knonamCItemLabel.setText(MessageManager
                    .getMessage("helpknof.ilabel.knonamC"));

            this.knonamRItemLabel = new CItemLabel();
            this.knonamRItemLabel.setLocation(new Point(9, 36));
            this.knonamRItemLabel.setSize(new Dimension(111, 21));
            this.knonamRItemLabel.setText(MessageManager
                    .getMessage("helpknof.ilabel.knonamR"));

            this.knonamEItemLabel = new CItemLabel();
            this.knonamEItemLabel.setLocation(new Point(9, 63));
            this.knonamEItemLabel.setSize(new Dimension(111, 21));
            this.knonamEItemLabel.setText(MessageManager
                    .getMessage("helpknof.ilabel.knonamE"));

            this.kinouKnItemLabel = new CItemLabel();
            this.kinouKnItemLabel.setLocation(new Point(9, 90));
            this.kinouKnItemLabel.setSize(new Dimension(111, 21));
            this.kinouKnItemLabel.setText(MessageManager
                    .getMessage("helpknof.ilabel.kinouKn"));

            this.zenpoLabel1 = new CLabel();
            this.zenpoLabel1.setLocation(new Point(376, 9));
            this.zenpoLabel1.setSize(new Dimension(81, 21));
            this.zenpoLabel1.setText(MessageManager
                    .getMessage("helpknof.label.matchforward"));

            this.zenpoLabel2 = new CLabel();
            this.zenpoLabel2.setLocation(new Point(376, 36));
            this.zenpoLabel2.setSize(new Dimension(81, 21));
            this.zenpoLabel2.setText(MessageManager
                    .getMessage("helpknof.label.matchforward"));

            this.zenpoLabel3 = new CLabel();
            this.zenpoLabel3.setLocation(new Point(376, 63));
            this.zenpoLabel3.setSize(new Dimension(81, 21));
            this.zenpoLabel3.setText(MessageManager
                    .getMessage("helpknof.label.matchforward"));

            // The panel is assigned only after its labels are built, so on later calls the null
            // check skips rebuilding them.
            conditionPanel = new CPanel();
            conditionPanel.add(knonamCItemLabel, null);
            conditionPanel.add(getKnonamCTextField(), null);
            conditionPanel.add(zenpoLabel1, null);
            conditionPanel.add(knonamRItemLabel, null);
            conditionPanel.add(getKnonamRTextField(), null);
            conditionPanel.add(zenpoLabel2, null);
            conditionPanel.add(knonamEItemLabel, null);
            conditionPanel.add(getKnonamETextField(), null);
            conditionPanel.add(zenpoLabel3, null);
            conditionPanel.add(kinouKnItemLabel, null);
            conditionPanel.add(getKinouknComboBox(), null);

            // The close, clear and find buttons use y=525, the same row as the result tab's
            // buttons, so both tabs show their actions along the same bottom line.
            conditionPanel.add(getCloseButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);

        }
        return conditionPanel;
    }
    /**
     * knonamCTextField を初期化して返す。
     * 
     * @return CTextField
     */
    protected CTextField getKnonamCTextField() {
        if (knonamCTextField == null) {
            knonamCTextField = new CTextField();
            knonamCTextField.setLocation(new Point(125, 9));
            knonamCTextField.setSize(new Dimension(250, 21));
            knonamCTextField.setKanjiInputMode(true);
            knonamCTextField.setMappingPropertyName("knonamC");
        }
        return knonamCTextField;
    }
    /**
     * knonamRTextField を初期化して返す。
     * 
     * @return CTextField
     */
    protected CTextField getKnonamRTextField() {
        if (knonamRTextField == null) {
            knonamRTextField = new CTextField();
            knonamRTextField.setLocation(new Point(125, 36));
            knonamRTextField.setSize(new Dimension(250, 21));
            knonamRTextField.setKanjiInputMode(true);
            knonamRTextField.setMappingPropertyName("knonamR");
        }
        return knonamRTextField;
    }
    /**
     * knonamETextField を初期化して返す。
     * 
     * @return CTextField
     */
    protected CTextField getKnonamETextField() {
        if (knonamETextField == null) {
            knonamETextField = new CTextField();
            knonamETextField.setLocation(new Point(125, 63));
            knonamETextField.setSize(new Dimension(250, 21));
            // The English-name field uses ASCII input, while the two other name fields use kanji
            // input mode.
            knonamETextField.setAsciiInputMode(true);
            knonamETextField.setMappingPropertyName("knonamE");
        }
        return knonamETextField;
    }
    /**
     * kinouknComboBoxを初期化して返す
     * 
     * @return KubunComboBox
     */
    protected KubunComboBox getKinouknComboBox() {
        if (kinouknComboBox == null) {
            kinouknComboBox = new KubunComboBox();
            // The leading empty item lets the user leave the category unselected.
            kinouknComboBox.setDisplayFirstEmptyItem(true);
            kinouknComboBox.setLocation(new Point(125, 90));
            kinouknComboBox.setSize(new Dimension(124, 21));
            kinouknComboBox.setBounds(new Rectangle(125, 90, 124, 21));
            // オフライン区分は選択肢から除外する
            kinouknComboBox.setKubunCategory(KubunCommonCategory.KINOU,
                    new Filter<Kubun>() {
                        public boolean accept(Kubun obj) {
                            // The filter rejects only KubunCommon.KINOU_OFFLINE, so every other
                            // entry of the KINOU category stays selectable.
                            return !KubunCommon.KINOU_OFFLINE
                                    .equals(obj);
                        }
                    });
            kinouknComboBox.setMappingPropertyName("kinouKn");
        }
        return kinouknComboBox;
    }

    /**
     * findButton を初期化して返す。
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A click runs the full search flow: reset, verify, query, then show or report
                    // the result.
                    findKinouListAction();
                }
            });
        }
        return findButton;
    }
    /**
     * 機能検索処理
     */
    @SuppressWarnings("unchecked")
    protected void findKinouListAction() {
        // 前処理 メッセージ・件数クリア
        getMessageViewer().clear();
        // Table, count title and messages are reset before verification, so a failed check or an
        // empty result never leaves the previous search's rows on screen.
        getResultListTable().clear();
        displayResultCount(0);

        // 入力チェック
        if (!verify(this.getMessageViewer())) {
            // verify has already written its messages to the viewer, so returning here leaves them
            // shown over an empty table.
            return;
        }

        // 検索処理
        this.setResultKinouList(this.findKinouList());

        // 検索結果が０件の場合
        if (this.getResultKinouList().size() == 0) {
            // Zero rows produce an error message plus an error dialog, and the result tab stays
            // disabled because the method returns before enabling it.
            this.addErrorMessage(this, MessageManager
                    .getMessage("helpknof.msg.notfound"));
            SwingUtil.showErrorInfoDialog(this.getMainContentPane());
            return;
        }

        // 機能リストを表示
        this.getResultListTable().setDataList(this.getResultKinouList());
        // Column widths are adjusted after setDataList so they fit the new rows.
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());

        // リスト選択画面へ進む
        this.getMainTabbedPane().setEnabledComponent(this.getResultPanel(),
                true);
        // The dialog jumps to the newly enabled result tab so the user can pick rows at once.
        this.getMainTabbedPane().setSelectedComponent(this.getResultPanel());
    }

    /**
     * 機能検索処理を行う。
     * 
     * @return List<Kinou>
     */
    @SuppressWarnings("unchecked")
    protected List<Kinou> findKinouList() {

        // The service is looked up from the registry on every search rather than kept in a field.
        KinouAppService kinouAppService = ApplicationServiceRegistry
                .getServiceObject(KinouAppService.class);
        // Request fields come straight from the condition tab through mappingToRequest.
        FindKinouListRequest request = mappingToRequest(new FindKinouListRequest());

        // 検索結果取得限定
        this.findResultLimitter.setCount(request);

        // The returned list goes to setResultKinouList, and findKinouListAction then tests its
        // size for 0.
        return kinouAppService.findKinouList(request);
    }

    /**
     * 取得した機能リストを設定し、最大件数に合わせて切り離し
     * 
     * @param resultKinouList List<Kinou>
     */
    protected void setResultKinouList(List<Kinou> resultKinouList) {

        // 件数から抽出範囲を設定
        this.resultKinouList = resultKinouList;
        // When adjust returns false, a warning is added with the limiter's maximum count as its
        // argument, but the list is still stored and shown; the count displayed next is the list
        // size read after adjust.
        if (!this.findResultLimitter.adjust(resultKinouList)) {
            this.addWarnMessage(null, "excess.error.message",
                    this.findResultLimitter.getFindMaxCount());
        }

        // 件数を表題枠に設定
        displayResultCount(resultKinouList.size());
        this.resultKinouList = resultKinouList;
    }

    /**
     * 件数を表示
     * 
     * @param count
     */
    protected void displayResultCount(int count) {

        // The cast holds because getKinouListScrollPane gives the scroll pane a TitledBorder when
        // it creates it; the localized "find.message.count" text is used as a String.format
        // pattern with count as its only argument, for example 0 at the start of each search.
        TitledBorder border = (TitledBorder) getKinouListScrollPane()
                .getBorder();
        border.setTitle(String.format(MessageManager.getMessage(
                this.getLocale(), "find.message.count"), count));
    }

    /**
     * 取得した機能リストを取得する。
     * 
     * @return List<Kinou>
     */
    protected List<Kinou> getResultKinouList() {
        // Returns null until the first search, since the field is set only in setResultKinouList.
        return resultKinouList;
    }

    /**
     * clearButton を初期化して返す。
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The result tab is disabled before the fields are cleared, so the previous
                    // results can't be reached from the tab strip until a new search succeeds.
                    HelpKnofDialog.this.getMainTabbedPane().setEnabledComponent(
                            HelpKnofDialog.this.getResultPanel(), false);
                    HelpKnofDialog.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * closeButton を初期化して返す。
     * 
     * @return CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 525));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);

            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposing ends the modal wait in the caller and leaves selectedKinounamList
                    // as it was, empty if nothing was chosen before.
                    HelpKnofDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }
    /**
     * ResultPanelを初期化して返す
     * 
     * @return CPanel
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.add(getKinouListScrollPane(), null);
            // getClearButton2 returns closeButton2, the result tab's close button, which disposes
            // the dialog just as the first tab's close button does.
            resultPanel.add(getClearButton2(), null);// 閉じるボタン
            resultPanel.add(getBackToFindButton(), null);// 検索条件画面へボタン
            resultPanel.add(getSelectCrclmButton(), null);// 選択ボタン
        }
        return resultPanel;
    }
    /**
     * closeButton2を初期化して返す
     * 
     * @return CButton
     */
    protected CButton getClearButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            // Same position and close behavior as the condition tab's close button.
            closeButton2.setLocation(new Point(9, 525));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HelpKnofDialog.this.dispose();
                }
            });
        }
        return closeButton2;
    }
    /**
     * backToFindButtonを初期化して返す
     * 
     * @return CButton
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setLocation(new Point(142, 525));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setMargin(new Insets(0,0,0,0));
            backToFindButton.setMessage("helpknof.button.findback");
            // Not focusable, so clicking it does not pull focus away from the table.
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only switches tabs; the result tab stays enabled and keeps its rows, so the
                    // user can return to it.
                    HelpKnofDialog.this.getMainTabbedPane().setSelectedComponent(
                            HelpKnofDialog.this.getConditionPanel());
                }
            });
        }
        return backToFindButton;
    }
    /**
     * selectCrclmButtonを初期化して返す
     * 
     * @return CButton
     */
    protected CButton getSelectCrclmButton() {
        if (selectCrclmButton == null) {
            selectCrclmButton = new CButton();
            selectCrclmButton.setLocation(new Point(301, 525));
            selectCrclmButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Stays disabled until the selection listener in getKinounamListSelectionModel sees a
            // selected row.
            selectCrclmButton.setEnabled(false);// 選択されるまではEnabled状態にしない
            selectCrclmButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // getSelectedRows returns view row indexes, and getKinounam reads them through
                    // getViewData, so the names match the rows as displayed; for example, with
                    // rows 0 and 2 selected the list gets those two names in that order.
                    int[] selectedIndex = HelpKnofDialog.this
                            .getResultListTable().getSelectedRows();
                    // A fresh list replaces any earlier selection instead of adding to it, unlike
                    // the double-click path in selected.
                    List<String> kinounamList = new ArrayList<String>();
                    for (int index : selectedIndex) {

                        kinounamList.add(getKinounam(index));
                    }
                    HelpKnofDialog.this.setSelectedKinounamList(kinounamList);
                    // Disposing after the list is stored lets the caller, blocked in setVisible,
                    // read the selection.
                    HelpKnofDialog.this.dispose();

                }
            });
        }
        return selectCrclmButton;
    }
    /**
     * 機能名を返す
     * 
     * @return String
     * @param index リスト選択したレコードの行数指定
     */
    protected String getKinounam(int index) {
        // index is a row in the table's view; the Kinou shown there supplies the kinounam.
        return (getResultListTable().getViewData(index)).getKinounam();
    }
    /**
     * 選択された機能リストを取得する。
     * 
     * @return List<String>
     */
    public List<String> getSelectedKinounamList() {
        // Starts as an empty list, so getSelectedResult can run even if the dialog closes with
        // nothing chosen.
        return this.selectedKinounamList;
    }

    /**
     * 選択された機能リストを設定する。
     * 
     * @param selectedKinounamList List<String>
     */
    public void setSelectedKinounamList(List<String> selectedKinounamList) {
        // Replaces the list reference; selected() later appends to whatever list is held here.
        this.selectedKinounamList = selectedKinounamList;
    }
    /**
        * KinounamListSelectionModelを初期化して返す。
        * 
        * @return DefaultListSelectionModel
        */
    protected DefaultListSelectionModel getKinounamListSelectionModel() {
        if (kinounamListSelectionModel == null) {
            kinounamListSelectionModel = new DefaultListSelectionModel();
            kinounamListSelectionModel
                    .addListSelectionListener(new ListSelectionListener() {

                        public void valueChanged(ListSelectionEvent e) {
                            // リスト選択の判定
                            if (e.getValueIsAdjusting() == false) {
                                // 画面下部にある「選択」ボタンの Enable / Disable 制御
                                int index = HelpKnofDialog.this
                                        .getResultListTable().getSelectedRow();
                                // getSelectedRow gives -1 when no row is selected, which disables
                                // the select button; any selected row enables it.
                                if (index == -1) {
                                    HelpKnofDialog.this.getSelectCrclmButton()
                                            .setEnabled(false);
                                } else {
                                    HelpKnofDialog.this.getSelectCrclmButton()
                                            .setEnabled(true);
                                }
                            }
                        }
                    });
        }
        return kinounamListSelectionModel;
    }
    /**
     * kinouListScrollPane を初期化して返す
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKinouListScrollPane() {
        if (kinouListScrollPane == null) {
            kinouListScrollPane = new CTableScrollPane();
            kinouListScrollPane.setLocation(3, 3);
            kinouListScrollPane.setSize(452, 515);
            // This titled border is the one displayResultCount casts and retitles with the row
            // count.
            kinouListScrollPane.setBorder(BorderFactory.createTitledBorder(
                    null,
                    MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            kinouListScrollPane.setViewportView(getResultListTable());
        }
        return kinouListScrollPane;
    }
    /**
     * resultListTableを初期化して返す
     * 
     * @return CListTable
     */
    public CListTable<Kinou> getResultListTable() {
        if (kinouListTable == null) {
            kinouListTable = new CListTable<Kinou>();
            kinouListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Installing the shared selection model ties the select button's enabled state to this
            // table's row selection.
            kinouListTable.setSelectionModel(getKinounamListSelectionModel());
            kinouListTable.setEnabled(true);
            kinouListTable.setOpaque(true);
            kinouListTable.setRequestFocusEnabled(true);
            kinouListTable.setColumnSelectionAllowed(false);
            kinouListTable.setShowGrid(true);
            kinouListTable.setShowHorizontalLines(true);
            kinouListTable.setShowVerticalLines(true);
            kinouListTable.setCellSelectionEnabled(false);
            // Row selection only, with cell and column selection off, so a selection always covers
            // whole rows for getSelectedRows.
            kinouListTable.setRowSelectionAllowed(true);
            kinouListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Three columns: kinounam, knonamC and kinouKn, the last shown through the KINOU kubun
            // category.
            kinouListTable.addItem("helpknof.label.kinounam", "kinounam");
            kinouListTable.addItem("helpknof.label.knonamC", "knonamC");
            kinouListTable.addKubunItem("helpknof.label.kinouKn", "kinouKn", KubunCommonCategory.KINOU);
            
            // The dialog itself handles double-clicks on a row, in selected().
            kinouListTable.addListDClickListener(this);
        }
        return kinouListTable;
    }
    /**
     * 入力チェック
     * 
     * @param messageViewer
     * @return 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so only messages from this check remain; the result of
        // SwingUtil.verifyStates over the dialog's components decides whether the search goes on.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
    /**
     * @return 選択された機能名を区切り文字で連結した文字列
     */
    public String getSelectedResult() {
        // The selected names are turned into an array and passed with DELIMITER, a comma, to
        // StringUtil to build the single string that HelpKnofSearchButton writes into its text
        // field.
        return StringUtil.stringArrayToDelimitedList(this.getSelectedKinounamList().toArray(new String[0]), DELIMITER);
    }

    /**
     * Double-click handler: the event source is cast to Kinou, its name is appended to the current
     * list, and the dialog closes, so a double-click yields one name unless the list already held
     * entries.
     */
    public void selected(CListSelectedEvent e) {
        this.getSelectedKinounamList().add(
                ((Kinou) e.getSource()).getKinounam());
        this.dispose();

    }

}
