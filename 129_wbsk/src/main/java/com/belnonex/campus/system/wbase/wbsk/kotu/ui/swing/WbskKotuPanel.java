/*
 * Implements a Swing screen for finding, creating, editing and logically deleting message-board
 * entries (Messg). A vertical split holds a tabbed pane on top and a result table below. The top
 * has a search-condition tab and a message-info tab. A search maps the condition inputs into a
 * KokaiOshiraseRequest, caps its row count with the limiter and passes the returned rows through
 * setKokaiOshiraseResponseList into the table. Picking a row, or using the previous/next buttons,
 * re-reads that message through findMessg, maps it onto the info tab and switches to UPDATE mode;
 * the new-message button instead builds a fresh Messg in ENTRY mode. The fields selectedMessg,
 * kokaiOshiraseResponseList, editstate and beforeSelectedRow are shared by every handler and
 * decide what register, update, delete and unsaved-change checks act on.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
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
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.wbase.wbsk.kotu.app.WbskKotuAppService;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 生徒・保護者 Web版連絡板 連絡板登録画面 メイン.
 *
 */
public class WbskKotuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, StateChangeChecker,
    CListSelectedChangeListener, CListTableHeaderClickListener, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -5854235887762640044L;

    /**
     * Pixel widths for the six result columns, in the order getSearchResultListTable adds them:
     * importance, message type, title, message, posting start, posting end. The whole array goes
     * to setColumnWidth, so its length has to follow the number of columns added.
     */
    private static final int[] COLSIZE = new int[] { 80, 100, 150, 400, 80, 80 };

    /** 画面状態 */
    enum OPERATION_TYPE {
        /**
         * ENTRY means a new, unsaved Messg is on the info tab and only the register button shows.
         * UPDATE means a stored message loaded from the list, with the update button,
         * previous/next buttons and counter shown; only in UPDATE can the delete menu item be
         * enabled.
         */
        ENTRY, UPDATE
    };

    /** ダイアログタイプ */
    enum DIALOG_TYPE {
        /**
         * NEW clears the whole screen, including the result list, before a new message is started.
         * CONTINUE keeps the list, which entryAction has just extended, and is used when the user
         * chooses to register another message right away.
         */
        NEW, CONTINUE
    };

    /** メインタブ. */
    private CTabbedPane bodyTabbedPane;

    /** 連絡詳細情報検索画面. */
    private CPanel conditionPanel;
    /** キーワード. */
    private MultiSearchFieldPanel keywordSearchFieldPanel;
    /** 掲示期間. */
    private CItemLabel keijdyItemLabel;
    /**
     * Its from and to dates map to the request properties keijdyF and keijdyT when the condition
     * panel is mapped.
     */
    private DateTextFieldFromToPanel keijdyDateTextFieldFromToPanel;
    /**
     * Static explanatory text placed to the right of the date range.
     */
    private CLabel keijdyDescriptionLabel;
    /** 重要度. */
    private CItemLabel jyuyoCdItemLabel;
    /**
     * Importance filter, mapped to the request property jyuyoCd.
     */
    private CodeComboBox jyuyoCdComboBox;
    /** メッセージ種別. */
    private WbskKotuMsgsyuknsPanel msgsyuknsPanel;

    /** クリアボタン. */
    private CButton clearButton;
    /** 検索ボタン. */
    private CButton findButton;
    /** 新規作成ボタン. */
    private CButton newMessgButton;

    /** 連絡板検索リストパネル. */
    private CPanel searchResultListPanel;
    /** 連絡板検索リストヘッダパネル. */
    private CPanel searchResultListHeaderPanel;
    /** 検索件数ラベル. */
    private CLabel searchResultListCountLabel;
    /** リスト表示ボタン. */
    private CButton displayListButton;
    /** 連絡板検索リストスクロールパネル. */
    private CTableScrollPane searchResultListScrollPane;
    /** 連絡板検索リストテーブル. */
    private CListTable<KokaiOshiraseResponse> searchResultListTable;

    /** 画面分割パネル. */
    private JSplitPane mainSplitPane;

    /** 連絡詳細情報登録画面 */
    private CPanel messgInfoPanel;
    /**  連絡板ヘッダ情報パネル */
    private WbskKotuHeaderInfoPanel headerInfoPanel;
    /**  連絡板メッセージパネル */
    private WbskKotuMessagePanel messagePanel;
    /**  登録ボタン */
    private CButton entryButton;
    /**  更新ボタン */
    private CButton updateButton;
    /**  前へ ボタン */
    private CButton preButton;
    /**  枚数表示ラベル */
    private CLabel countLabel;
    /**  次へ ボタン */
    private CButton nextButton;
    /**  連絡板削除メニュー*/
    private JMenuItem delMenuItem;

    /** 表示用連絡板情報リスト. */
    private List<KokaiOshiraseResponse> kokaiOshiraseResponseList;
    /** 編集用連絡板 */
    private Messg selectedMessg;
    /** 一つ前の選択行 */
    private int beforeSelectedRow;
    /** 画面状態 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
     * Caps search results. findKokaiOshiraseResponseList writes its count onto the request, and
     * setKokaiOshiraseResponseList checks every list with it. It is assigned in initialize, so it
     * must exist before either of those methods runs.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Constructor.
     */
    public WbskKotuPanel() {

        // Every component is created lazily by its getter, so initialize only has to start the
        // chain from the split pane.
        initialize();
    }

    /**
     * initialize.
     */
    protected void initialize() {

        // Child components are placed with explicit locations and sizes, so the panel size is
        // fixed here too.
        this.setSize(new java.awt.Dimension(952, 573));
        // Asking for the split pane creates the whole component tree, because each getter builds
        // its own children on first call.
        this.add(getMainSplitPane());

        // Assigned after the tree is built. None of the getters reached while building call
        // setKokaiOshiraseResponseList or findKokaiOshiraseResponseList, so nothing needs the
        // limiter before this point.
        this.findResultLimitter = new FindResultLimitterForWebBase();
    }

    /**
     * MainSplitPane
     *
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {

        // Lazy getter: the first call creates and configures the pane, and later calls return the
        // same instance. Other methods compare components by identity, for example the selected
        // tab against getConditionPanel(), so these getters must never build a second instance.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The tabs start with most of the 573-pixel height. isListDisplayMode treats only a
            // divider at 1 as list mode, so this starting position counts as basic mode.
            this.mainSplitPane.setDividerLocation(414);
            this.mainSplitPane.setDividerSize(5);
            // The divider cannot be dragged. Its position changes only through the list-display
            // button and changeToBasicDisplayMode.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return this.mainSplitPane;
    }

    /**
     * BodyTabbedPane.
     *
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {

        // The condition tab is added first and selected. The info tab stays disabled until a
        // search returns one row, a row is picked, or the new-message dialog is confirmed.
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("wbskkotu.tabtitle.findcondition", getConditionPanel());
            this.bodyTabbedPane.addTab("wbskkotu.tabtitle.messginfo", getMessgInfoPanel());
            this.bodyTabbedPane.setSelectedComponent(getConditionPanel());

            // Keeps the info tab unreachable while no message is loaded or newly started.
            this.bodyTabbedPane.setEnabledComponent(getMessgInfoPanel(), false);

        }
        return this.bodyTabbedPane;
    }

    /**
     * ConditionPanel.
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {

        // verify and mappingToRequest pass this panel to SwingUtil. Any input added here therefore
        // falls within search validation and request mapping, while the info-tab inputs stay out
        // of both.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getKeywordSearchFieldPanel());
            this.conditionPanel.add(getKeijdyItemLabel());
            this.conditionPanel.add(getKeijdyDateTextFieldFromToPanel());
            this.conditionPanel.add(getKeijdyDescriptionLabel());
            this.conditionPanel.add(getJyuyoCdItemLabel());
            this.conditionPanel.add(getJyuyoCdComboBox());
            this.conditionPanel.add(getMsgsyuknsPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
            this.conditionPanel.add(getNewMessgButton());
        }
        return this.conditionPanel;
    }

    /**
     * KeywordSearchFieldPanel.
     *
     * @return keywordSearchFieldPanel
     */
    protected MultiSearchFieldPanel getKeywordSearchFieldPanel() {

        // The keyword text maps to the request property keyword.
        if (this.keywordSearchFieldPanel == null) {
            this.keywordSearchFieldPanel = new MultiSearchFieldPanel();
            this.keywordSearchFieldPanel.setLocation(new Point(3, 6));
            this.keywordSearchFieldPanel.setCustomizeSize(30);
            this.keywordSearchFieldPanel.setMappingToPropertyName("keyword");
            this.keywordSearchFieldPanel.setLabelText("wbskkotu.ilabel.keyword");
        }
        return this.keywordSearchFieldPanel;
    }

    /**
     * ILabelKeijdy.
     *
     * @return keijdyItemLabel
     */
    protected CItemLabel getKeijdyItemLabel() {

        // Caption for the posting-period range.
        if (this.keijdyItemLabel == null) {
            this.keijdyItemLabel = new CItemLabel();
            this.keijdyItemLabel.setLocation(new Point(6, 36));
            this.keijdyItemLabel.setSize(new Dimension(111, 21));
            this.keijdyItemLabel.setMessage("wbskkotu.ilabel.keijdy");
        }
        return this.keijdyItemLabel;
    }

    /**
     * KeijdyDateTextFieldFromToPanel.
     *
     * @return keijdyDateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getKeijdyDateTextFieldFromToPanel() {

        if (this.keijdyDateTextFieldFromToPanel == null) {
            this.keijdyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            this.keijdyDateTextFieldFromToPanel.setLocation(new Point(123, 36));
            this.keijdyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("keijdyF");
            this.keijdyDateTextFieldFromToPanel.setMappingPropertyNameToDate("keijdyT");
            // The range component takes the visible caption of its item label as its name, so both
            // read the same to the user.
            this.keijdyDateTextFieldFromToPanel.setName(getKeijdyItemLabel().getText());
            this.keijdyDateTextFieldFromToPanel.setNameFromDate("wbskkotu.msg.keijdyF");
            this.keijdyDateTextFieldFromToPanel.setNameToDate("wbskkotu.msg.keijdyT");
        }
        return this.keijdyDateTextFieldFromToPanel;
    }

    /**
     * KeijdyDescriptionLabel.
     *
     * @return keijdyDescriptionLabel
     */
    protected CLabel getKeijdyDescriptionLabel() {

        // Static explanatory text for the posting-period condition.
        if (this.keijdyDescriptionLabel == null) {
            this.keijdyDescriptionLabel = new CLabel();
            this.keijdyDescriptionLabel.setLocation(new Point(354, 36));
            this.keijdyDescriptionLabel.setSize(new Dimension(278, 22));
            this.keijdyDescriptionLabel.setMessage("wbskkotu.label.keijdy");
        }
        return this.keijdyDescriptionLabel;
    }

    /**
     * ILabelJyuyoCd.
     *
     * @return jyuyoCdItemLabel
     */
    protected CItemLabel getJyuyoCdItemLabel() {

        // Caption for the importance combo box.
        if (this.jyuyoCdItemLabel == null) {
            this.jyuyoCdItemLabel = new CItemLabel();
            this.jyuyoCdItemLabel.setLocation(new Point(6, 63));
            this.jyuyoCdItemLabel.setSize(new Dimension(111, 21));
            this.jyuyoCdItemLabel.setMessage("wbskkotu.ilabel.jyuyoCd");
        }
        return this.jyuyoCdItemLabel;
    }

    /**
     * JyuyoCdComboBox.
     *
     * @return jyuyoCdComboBox
     */
    protected CodeComboBox getJyuyoCdComboBox() {

        // Importance filter combo box, built on first use.
        if (this.jyuyoCdComboBox == null) {
            this.jyuyoCdComboBox = new CodeComboBox();
            this.jyuyoCdComboBox.setLocation(new Point(123, 63));
            this.jyuyoCdComboBox.setSize(new Dimension(201, 21));
            this.jyuyoCdComboBox.setMappingPropertyName("jyuyoCd");
            this.jyuyoCdComboBox.setName(getJyuyoCdItemLabel().getText());
            // The empty first entry lets the importance condition be left unset.
            this.jyuyoCdComboBox.setDisplayFirstEmptyItem(true);
            // Uses the same code category as the table's importance column, so the filter and the
            // list show the same code names.
            this.jyuyoCdComboBox.setCodeCategory(KubunWbase.CODE_JUYODO);
        }
        return this.jyuyoCdComboBox;
    }

    /**
     * メッセージ種別パネル.
     *
     * @return メッセージ種別パネル
     */
    protected WbskKotuMsgsyuknsPanel getMsgsyuknsPanel() {

        // Message-type condition inputs. Because the panel is a child of the condition panel, it
        // takes part in condition validation and mapping.
        if (this.msgsyuknsPanel == null) {
            this.msgsyuknsPanel = new WbskKotuMsgsyuknsPanel();
            this.msgsyuknsPanel.setLocation(new Point(6, 90));
        }
        return  this.msgsyuknsPanel;
    }

    /**
     * ClearButton.
     *
     * @return clearButton
     */
    protected CButton getClearButton() {

        // Clear button on the condition tab.
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new java.awt.Point(699, 354));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Calls this panel's overriding clear, which resets the screen state as well
                    // as the components.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 初期化.
     */
    @Override
    public void clear() {
        // The superclass clear is left to reset the component values. The lines below reset this
        // screen's own state.
        super.clear();
        getMessageViewer().clear();
        // Going back to the condition tab and disabling the info tab ensures no previously loaded
        // message stays editable after a clear.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), false);
        // With no selected message, isChanged returns false, so later row changes do not ask about
        // unsaved edits.
        setSelectedMessg(null);
        // An empty list still goes through setKokaiOshiraseResponseList, which empties the table,
        // disables the list-display button and shows a count of 0.
        setKokaiOshiraseResponseList(new ArrayList<KokaiOshiraseResponse>());
    }

    /**
     * FindButton.
     *
     * @return findButton
     */
    protected CButton getFindButton() {

        // Find button on the condition tab.
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new java.awt.Point(783, 354));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Search runs only on the find button. Changing a condition alone does not
                    // search.
                    findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタン押下時処理.
     */
    protected void findAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already put the messages into the viewer; this only shows the summary
            // dialog, and no search is made.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 連絡詳細情報リスト検索
        setSelectedMessg(null);
        // selectedMessg is reset before the new list is installed, so no earlier message counts as
        // being edited. The sizes checked below are of the list after the limiter has seen it.
        setKokaiOshiraseResponseList(findKokaiOshiraseResponseList());

        // 検索結果の件数取得
        if (getKokaiOshiraseResponseList().size() == 0) {
            // With no hits, the tabs are left as they were and only the no-result dialog is shown.
            SwingUtil.showNoSearchResultDialog(this);
        } else {
            // A single hit is opened straight away, as with a click on row 0. With two or more
            // hits, the info tab stays disabled until the user picks a row.
            if (getKokaiOshiraseResponseList().size() == 1) {
                // 1件の場合、リストの1レコード目を選択し、編集タブを選択状態にする
                selectMessgAt(0);
            } else {
                // 2件以上の場合、連絡タブ入力を不可にする
                getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), false);

            }
        }

    }

    /**
     * 入力チェック.
     *
     * @param messageViewer メッセージ.
     * @return 判定
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // これまでのメッセージをクリア
        messageViewer.clear();

        // タブの選択状態で入力チェック範囲を変更する
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // 条件タブ選択時
            return SwingUtil.verifyStates(messageViewer, getConditionPanel());

        } else {
            // 連絡タブ選択時
            boolean result = SwingUtil.verifyStates(messageViewer, getMessgInfoPanel());

            // 任意項目 URL アドレス 形式チェック
            if (!ValidateUtil.isUrl(this.getMessagePanel().getUrlAdrsTextField().getText())) {
                // verify checks only the tab currently shown: on the condition tab it checks the
                // condition inputs, otherwise the info-tab inputs plus a URL format check. The URL
                // error is attached to the URL field, with the URL item label's text as its
                // message parameter.
                this.addErrorMessage(this.getMessagePanel().getUrlAdrsTextField(),
                        "wbskkotu.messg.error.urlnotrestricted", new Object[] { this.getMessagePanel().getUrlAdrsItemLabel().getMessage()});

                // The result is set to false without returning, so component errors and the URL
                // error all appear together.
                result = false;
            }

            // The result is true only if both the component checks and the URL check passed.
            return result;
        }
    }

    /**
     * 連絡板リストを検索の取得.
     *
     * @return 連絡板リスト
     */
    protected List<KokaiOshiraseResponse> findKokaiOshiraseResponseList() {

        // A new request is built for each search, so no condition from an earlier search carries
        // over.
        KokaiOshiraseRequest request = new KokaiOshiraseRequest();
        mappingToRequest(request);
        // Writes the maximum row count onto the request before the service call.
        // setKokaiOshiraseResponseList checks the result against the same limiter afterwards.
        this.findResultLimitter.setCount(request);

        // The service is looked up through the registry on each call.
        return getWbskKotuAppService().findKokaiOshiraseResponseList(request);
    }

    /**
     * リクエストBeanとの相互変換(検索条件の画面マッピング).
     *
     * @param request 連絡板Bean
     * @return 連絡板Bean
     * @throws IllegalArgumentException 相互変換で不正な引数が指定された場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Maps only the condition panel. Message data from the info tab is mapped separately, in
        // entryAction and updateAction.
        return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
    }

    /**
     * リストで選択された連絡板情報取得.
     *
     * @param viewIndex リスト選択位置
     */
    protected void selectMessgAt(int viewIndex) {

        // これまでのメッセージをクリア
        getMessageViewer().clear();

        // 選択行を保持
        beforeSelectedRow = viewIndex;

        // Precondition: viewIndex is a view row below the list size. beforeSelectedRow is stored
        // before this check and before the fetch, so a later refused move can return to this row.
        Assert.isTrue(viewIndex < getKokaiOshiraseResponseList().size());

        // 連絡板リストの行を選択
        getSearchResultListTable().setCListRowSelectionInterval(viewIndex);

        // 「←前へ」「次へ→」ボタン表示制御
        changePreNextButtonDisplay(viewIndex);

        // 選択行からメッセージIDを取得
        Long messgId = getSearchResultListTable().getViewData(viewIndex).getMessgId();

        // 連絡板が削除されているかチェックする
        Messg findMessg = findMessg(messgId);

        // A message that no longer exists, or whose deletflg equals KubunCommon.TAISYOU_YES, is
        // treated as gone. Its row is dropped instead of loaded.
        if (findMessg == null
                || KubunCommon.TAISYOU_YES.valueEquals(findMessg.getDeletflg())) {
            // クリア
            getMessageViewer().clear();
            // 存在エラーを表示し、レコードを削除
            SwingUtil.showNotExistErrorDialog(this);
            // The row is removed by view index and the count label is refreshed from the list
            // size. The recursive calls below then try a neighbouring row.
            getSearchResultListTable().removeViewData(viewIndex);
            // 検索結果件数の更新
            setSearchResultCount(getKokaiOshiraseResponseList().size());

            // Example with 3 rows: if row 2 is gone, 2 rows remain and 2 >= 2, so row 1 is tried;
            // if row 0 is gone, row 0 (the former row 1) is tried. Each call repeats the existence
            // check, so the chain stops at a live message or an empty list.
            if (getSearchResultListTable().getRowCount() == 0) {
                // リストのレコードが0になった場合は条件検索タブを選択する
                getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), false);

                // With no rows left, the screen falls back to the condition tab with the info tab
                // locked.
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // リストのレコードが残っている場合は削除された次のレコードを選択する
                if (viewIndex >= getSearchResultListTable().getRowCount()) {
                    // The last row was removed, so the new last row is tried.
                    selectMessgAt(viewIndex - 1);
                } else {
                    // The row that moved up into this index is tried.
                    selectMessgAt(viewIndex);
                }
            }
            // Returns so that the removed message is never mapped onto the info tab.
            return;
        }

        // 選択行の連絡板情報を取得
        setEditMessg(findMessg);
        // 更新状態に遷移した場合の制御変更
        changeOperationType(OPERATION_TYPE.UPDATE);
        // 編集タブを選択状態にする
        getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), true);

        // Loading a message always brings its info tab to the front, even if it was reached by
        // clicking the list.
        getBodyTabbedPane().setSelectedComponent(getMessgInfoPanel());
        // In list mode the top tabs are collapsed to the divider at 1, so the screen switches back
        // to basic mode to show the loaded message.
        if (isListDisplayMode()) {
            // 連絡板情報編集を選択できる状態にする
            changeToBasicDisplayMode();
        }
    }

    /**
     * 「←前へ」「次へ→」ボタン表示制御
     *
     * @param listIndex
     */
    protected void changePreNextButtonDisplay(int listIndex) {
        // Enables or disables the buttons by position, for example with 3 rows: index 0 gives
        // previous off, next on and "1 / 3"; index 2 gives previous on, next off and "3 / 3"; a
        // single row disables both buttons. Visibility is left to changeOperationType.
        if (listIndex == 0) {
            // プリボタン無効化
            this.getPreButton().setEnabled(false);
        } else {
            // プリボタン有効化
            this.getPreButton().setEnabled(true);
        }

        // The last index is size − 1, so next is disabled exactly on the final row.
        if (listIndex == this.getKokaiOshiraseResponseList().size() - 1) {
            // 次へボタン無効化
            this.getNextButton().setEnabled(false);
        } else {
            // 次へボタン有効化
            this.getNextButton().setEnabled(true);
        }

        // An empty list hides the counter instead of showing a position like "1 / 0".
        if (this.getKokaiOshiraseResponseList().size() > 0) {
            // Index+1 / size
            this.setCountText(listIndex + 1, this.getKokaiOshiraseResponseList().size());
            // The counter is shown here, and changeOperationType(UPDATE) also makes it visible.
            this.getCountLabel().setVisible(true);
        } else {
            this.getCountLabel().setVisible(false);
        }

    }

    /**
     * Writes the one-based position over the total, for example current 2 and max 5 give "2 / 5".
     */
    protected void setCountText(int current, int max) {
        // The %s conversions print the int arguments in their plain decimal form.
        this.getCountLabel().setText(String.format("%s / %s", current, max));
    }

    /**
     * 検索結果件数の更新.
     *
     * @param count 検索結果件数
     */
    protected void setSearchResultCount(int count) {
        // The text comes from the message key, with the count as its parameter. The key is also
        // used for the initial 0 set when the label is created.
        this.getSearchResultListCountLabel().setMessageWithParams(
            "wbskkotu.label.findresult", new Object[] { count });
    }

    /**
     * 編集状態の連絡板の設定.
     *
     * @param messg 連絡板情報
     */
    protected void setEditMessg(Messg messg) {

        // 選択行情報取得
        setSelectedMessg(messg);

        // 連絡板情報を画面にマッピングする
        mappingFromResponse(messg);

    }

    /**
     * レスポンスBeanとの相互変換（画面マッピング）.
     *
     * @param response 連絡板情報
     * @return 連絡板Bean
     * @throws IllegalArgumentException 不正な引数が指定された場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

        // Maps the given object's properties onto the info-tab components. setEditMessg passes a
        // Messg here, for both newly built and stored messages.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getMessgInfoPanel());

    }

    /**
     * 画面遷移ボタン描画の制御を変更する.
     *
     * @param state 状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {

        // ENTRY shows only the register button and hides navigation, since a new message has no
        // list position. UPDATE shows the update button, previous/next and the counter; their
        // enabled state comes from changePreNextButtonDisplay.
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            // 登録ボタンのみ表示
            getEntryButton().setVisible(true);
            // Register and update buttons share one location, so exactly one of them is visible in
            // each mode.
            getUpdateButton().setVisible(false);

            // A new message is not in the result list, so previous/next and the counter are
            // hidden.
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (OPERATION_TYPE.UPDATE.equals(state)) {
            // 変更ボタンのみ表示
            getEntryButton().setVisible(false);
            // The update button takes the place of the register button.
            getUpdateButton().setVisible(true);
            // selectMessgAt sets the enabled state of these buttons before calling this method, so
            // making them visible here keeps that state.
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            // The counter text was already set by changePreNextButtonDisplay.
            getCountLabel().setVisible(true);
        }
        // 画面状態を更新
        editstate = state;

    }

    /**
     * 連絡板情報取得.
     *
     * @param messgId 連絡板ID
     * @return Messg
     */
    protected Messg findMessg(Long messgId) {
        // Reads the stored message by id. selectMessgAt handles a null result or a deleted flag.
        return getWbskKotuAppService().findUniqueMessg(messgId);
    }

    /**
     * NewMessgButton.
     *
     * @return 新規作成ボタン
     */
    protected CButton getNewMessgButton() {

        // Button on the condition tab that starts a new message.
        if (this.newMessgButton == null) {
            this.newMessgButton = new CButton();
            this.newMessgButton.setLocation(new Point(783, 13));
            this.newMessgButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.newMessgButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The new-message flow always starts as NEW, which clears the current search
                    // results.
                    newMessgAction();
                }
            });
        }
        return this.newMessgButton;
    }

    /**
     * 新規作成ボタン押下時処理.
     */
    protected void newMessgAction() {

        // メッセージをクリア
        getMessageViewer().clear();

        // 設定ダイアログ表示
        displayNewMessgDialog(DIALOG_TYPE.NEW);
    }

    /**
     * 設定ダイアログ表示.
     *
     */
    protected void displayNewMessgDialog(DIALOG_TYPE type) {

        // 設定ダイアログ表示
        WbskKotuNewMessgDialog dialog = new WbskKotuNewMessgDialog(SwingUtil.getParentFrame(this));
        // The modal flag is set before setVisible(true), so the call blocks until the dialog
        // closes. The cancel flag and the chosen type read below therefore reflect the user's
        // final choice.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // Cancel leaves nothing editable: the info tab is disabled and the condition tab shown.
        // After a CONTINUE this also leaves the message just registered only in the list.
        if (dialog.isCancelFlg()) {
            // キャンセル
            getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // Only NEW clears the screen and result list. CONTINUE keeps the list that entryAction has
        // just added to.
        if (type == DIALOG_TYPE.NEW) {
            // ボディ部のクリア
            clear();
        }

        // 編集タブを選択状態にする
        getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), true);

        // The info tab is enabled and brought forward for the new message.
        getBodyTabbedPane().setSelectedComponent(getMessgInfoPanel());

        // 登録状態に飛んだ場合の制御変更
        changeOperationType(OPERATION_TYPE.ENTRY);

        // ENTRY must be set before setFixedValue, because that method fills the new-message
        // defaults only while editstate is ENTRY.
        Messg messg = new Messg();

        // The message type comes from the dialog's selection.
        setFixedValue(messg, dialog.getSelectedMsgsyucd());

        // The new message becomes selectedMessg and its defaults are mapped onto the info tab.
        // isChanged later compares the components against these values.
        setEditMessg(messg);
    }

    /**
     * 選択された連絡板の設定.
     *
     * @param msgsyucd メッセージ種別
     * @param messg 連絡板登録画面用オブジェクト
     */
    protected void setFixedValue(Messg messg, String msgsyucd) {

        // One timestamp is used for both the send time and the update time, so both are equal.
        Date nowSystemDate = DateUtil.getNowSystemDate();
        // 送信更新日時
        messg.setSndmlDy(nowSystemDate);
        // 更新日時
        messg.setUpdmsDy(nowSystemDate);
        // 教職員ID
        Integer kyosyoid = ((KikanUser) UserManager.get()).getTaisyId();
        // The staff id comes from the current user, cast to KikanUser. It is stored as the staff
        // id here and as the creator further below.
        messg.setKyosyoid(kyosyoid);

        // Only a new message gets the defaults below. From updateAction, editstate is UPDATE, so
        // only the two timestamps and the staff id are refreshed.
        if (OPERATION_TYPE.ENTRY.equals(this.editstate)) {
            // メッセージ種別
            messg.setMsgsyucd(msgsyucd);
            // メッセージ種別略称
            messg.setMsgsyukn(CodeUtil.getCode(KubunWbase.CODE_MESSAGESYUBETSU, msgsyucd).getCdkan01());
            // 論理削除区分
            messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_OFF.getValue());
            // 送信者名
            Kyosy kyosy = this.getWbskKotuAppService().findUniqueKyosy(kyosyoid);
            // The sender department is the first non-empty of sybsycd1, sybsycd2 and sybsycd3.
            // Empty strings are turned into null first so convertWhenNull moves on to the next
            // code; for example, with the first empty and the second set, the second is used.
            String sybsycd = StringUtil.emptyToNull(kyosy.getSybsycd1());
            sybsycd = (String) ValueUtil.convertWhenNull(sybsycd, StringUtil.emptyToNull(kyosy.getSybsycd2()));
            sybsycd = (String) ValueUtil.convertWhenNull(sybsycd, StringUtil.emptyToNull(kyosy.getSybsycd3()));
            // The chosen department code is turned into its name in the staff-department code
            // category and stored as the sender name.
            messg.setSndrNam(CodeUtil.getCodnamC(KubunCommon.CODE_SYOKUINBUSYO, sybsycd));
            // 生成日付
            messg.setMsgcrDy(nowSystemDate);
            // 作成者
            messg.setMsgcratr(kyosyoid);
            // 備考
            messg.setRemark(null);
            // 申請フラグ
            messg.setDesopekn(null);
            // コメント可フラグ
            messg.setCmtkaKn(null);
            // URLアドレス1
            messg.setMssgtmp4(null);
            // URLアドレス2
            messg.setTempnam4(null);
            // メールアドレス1
            messg.setMssgtmp5(null);
            // メールアドレス2
            messg.setTempnam5(null);
            // メール返信フラグ
            messg.setMailfwkn(null);
            // 共有フラグ
            messg.setKyoyuflg(null);
            // 共有部署コード
            messg.setKyubsycd(null);
            // 公開先
            messg.setYukisaki(null);
            // 掲示期間(from)
            Date date = DateUtil.getNowSystemDate();
            // The default posting period starts now, at the current hour and minute.
            messg.setKeijdyF(date);
            messg.setKeijthF(DateUtil.getHourOfDay(date));
            messg.setKeijtmF(DateUtil.getMinute(date));
            // 掲示期間(to)
            messg.setKeijdyT(DateUtil.getDateByAddMonth(date, 3));
            messg.setKeijthT(DateUtil.getHourOfDay(date));
            messg.setKeijtmT(DateUtil.getMinute(date));

        }

    }

    /**
     * 連絡板検索リストパネル.
     *
     * @return 連絡板検索リストパネル
     */
    protected CPanel getSearchResultListPanel() {

        // Bottom half of the split: the count and toggle header on top, the table filling the
        // rest.
        if (this.searchResultListPanel == null) {
            this.searchResultListPanel = new CPanel();
            this.searchResultListPanel.setLayout(new BorderLayout());
            this.searchResultListPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            this.searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            this.searchResultListPanel.add(getSearchResultListScrollPane(), BorderLayout.CENTER);
        }
        return this.searchResultListPanel;
    }

    /**
     * 連絡板検索リストヘッダパネル.
     *
     * @return 連絡板検索リストヘッダパネル
     */
    protected CPanel getSearchResultListHeaderPanel() {

        // Header row holding the result count and the list-display toggle.
        if (this.searchResultListHeaderPanel == null) {
            this.searchResultListHeaderPanel = new CPanel();
            this.searchResultListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            this.searchResultListHeaderPanel.add(getSearchResultListCountLabel());
            this.searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return this.searchResultListHeaderPanel;
    }

    /**
     * SearchResultListCountLabel.
     *
     * @return 連絡板検索リストの件数ラベル
     */
    protected CLabel getSearchResultListCountLabel() {

        if (this.searchResultListCountLabel == null) {
            this.searchResultListCountLabel = new CLabel();
            this.searchResultListCountLabel.setLocation(new java.awt.Point(5, 5));
            this.searchResultListCountLabel.setSize(new java.awt.Dimension(107, 16));
            // The field is assigned before this call, so setSearchResultCount gets this label back
            // from the getter instead of starting another creation. Moving the call above the
            // assignment would make the getter call itself without end.
            setSearchResultCount(0);
        }
        return this.searchResultListCountLabel;
    }

    /**
     * ListButton.
     *
     * @return リストの表示・非表示ボタン
     */
    protected CButton getDisplayListButton() {

        // Toggle between basic mode and list mode.
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setLocation(new java.awt.Point(114, 6));
            this.displayListButton.setSize(new java.awt.Dimension(36, 16));
            this.displayListButton.setIcon(new ImageIcon(getClass()
                .getResource(MessageManager.getMessage("wbskkotu.img.selectprev"))));
            // setKokaiOshiraseResponseList enables the toggle only while the list has rows.
            this.displayListButton.setEnabled(false);
            this.displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 編集状態時
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }

            });
        }
        return this.displayListButton;
    }

    /**
     * 一覧表示を表示しています。
     *
     * @return 一覧表示を表示している場合、true
     */
    protected boolean isListDisplayMode() {
        // List mode is defined solely by the divider sitting at 1, the value
        // changeToListDisplayMode sets.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 一覧表示を表示していないで基本情報タブを表示しています。
     *
     * @return 一覧表示を表示していないで基本情報タブを表示している場合、true
     */
    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }

    /**
     * リスト表示モードに変更.
     */
    protected void changeToListDisplayMode() {
        // A divider at 1 collapses the tabs so the table fills the pane. The icon key changes so
        // the button shows the way back.
        this.getMainSplitPane().setDividerLocation(1);
        this.getDisplayListButton().setIcon(new ImageIcon(getClass()
            .getResource(MessageManager.getMessage("wbskkotu.img.selectnext"))));
    }

    /**
     * 基本表示モードに変更.
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the previous divider position, so this returns to where the divider
        // was before list mode, which at first is the initial 414.
        this.getMainSplitPane().setDividerLocation(
                this.getMainSplitPane().getLastDividerLocation());
        this.getDisplayListButton().setIcon(new ImageIcon(getClass()
            .getResource(MessageManager.getMessage("wbskkotu.img.selectprev"))));
    }

    /**
     * SearchResultListScrollPane.
     *
     * @return listScrollPane
     */
    protected CTableScrollPane getSearchResultListScrollPane() {

        if (this.searchResultListScrollPane == null) {
            this.searchResultListScrollPane = new CTableScrollPane();
            // The table is shown inside this scroll pane. getSearchResultListTable also passes the
            // scroll pane back to the table.
            this.searchResultListScrollPane.setViewportView(getSearchResultListTable());
        }
        return this.searchResultListScrollPane;
    }

    /**
     * 連絡板リストテーブル.
     *
     * @return 連絡板リストテーブル<KokaiOshiraseResponse>
     */
    protected CListTable<KokaiOshiraseResponse> getSearchResultListTable() {

        if (this.searchResultListTable == null) {
            this.searchResultListTable = new CListTable<KokaiOshiraseResponse>();
            // AUTO_RESIZE_SUBSEQUENT_COLUMNS makes a column drag resize the columns to its right,
            // so the total width stays the same.
            this.searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.searchResultListTable.setAutoResizeColumnWidth(false);
            this.searchResultListTable.setEnabled(true);
            this.searchResultListTable.setRequestFocusEnabled(true);
            this.searchResultListTable.setOpaque(true);
            this.searchResultListTable.setColumnSelectionAllowed(false);
            // Single selection keeps getSelectedRow down to one row. The update, delete and
            // previous/next handlers depend on that index.
            this.searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchResultListTable.setShowGrid(true);
            this.searchResultListTable.setShowHorizontalLines(true);
            this.searchResultListTable.setShowVerticalLines(true);
            this.searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // This panel receives header clicks (tableHeaderClick) and selection changes
            // (selectedChange).
            this.searchResultListTable.addListTableHeaderClickListener(this);
            this.searchResultListTable.addListSelectedChangeListener(this);
            this.searchResultListTable.setPane(getSearchResultListScrollPane());
            // Code columns show names from the given code categories. Together with the plain and
            // date columns below they make six, in the order COLSIZE expects.
            this.searchResultListTable.addCodeItem("wbskkotu.listlabel.jyuyoCd",
                "jyuyoCd", KubunWbase.CODE_JUYODO);
            this.searchResultListTable.addCodeItem("wbskkotu.listlabel.msgsyucd",
                "msgsyucd", KubunWbase.CODE_MESSAGESYUBETSU);
            this.searchResultListTable.addItem("wbskkotu.listlabel.title",
                "title");
            this.searchResultListTable.addItem("wbskkotu.listlabel.message",
                "message");
            // Both date columns use the Christian era.
            this.searchResultListTable.addDateItem("wbskkotu.listlabel.keijdyF",
                "keijdyF", DateUtil.EraType.CHRISTIAN_ERA);
            this.searchResultListTable.addDateItem("wbskkotu.listlabel.keijdyT",
                "keijdyT", DateUtil.EraType.CHRISTIAN_ERA);

            // Widths are set after all columns are added, so each entry of COLSIZE lines up with a
            // column.
            this.searchResultListTable.setColumnWidth(COLSIZE);
        }
        return this.searchResultListTable;
    }

    /**
     * リストテーブルヘッダクリック処理時.
     *
     * @param e マウスイベント
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        // Recomputes the previous/next state and counter from whatever row the table reports as
        // selected after the click. With no selection the result is -1 and nothing changes.
        JTableHeader header = (JTableHeader) e.getSource();
        int rowIndex = header.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            // 「←前へ」「次へ→」ボタン表示制御
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * 選択処理.
     *
     * @param e 選択イベント
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        // 選択された行の連絡板情報を表示
        selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * 選択された行のデータを取得
     *
     * @param selectedRow
     */
    protected void selectNowSelectedRow(int selectedRow) {
        // 連絡詳細情報を変更されたか
        if (canMoveNextMessg()) {
            // 選択された行のデータを取得
            selectMessgAt(selectedRow);
        } else {
            // 一つ前の選択行に戻し、「←前へ」「次へ→」ボタン表示制御
            getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
            // If the user keeps unsaved edits, the table selection goes back to the row last
            // opened through selectMessgAt, and the buttons are recomputed for that row.
            changePreNextButtonDisplay(getBeforeSelectedRowIndex());
        }
    }

    /**
     * 別レコードへの移動ができるかどうかを判定する.<br>
     *
     * @return trueの場合は可能
     */
    protected boolean canMoveNextMessg() {
        // 連絡板情報を変更されたか
        if (isChanged()) {
            // 移動確認
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("wbskkotu.move.message"),
                    MessageManager.getMessage("move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // NO, or closing the dialog, blocks the move. The question is asked only when
            // isChanged is true.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        // With no unsaved changes, the move goes ahead without asking.
        return true;
    }

    /**
     * 連絡詳細情報を変更されたか.
     *
     * @return 判定
     */
    public boolean isChanged() {

        // 変更確認を行う必要が無い場合
        if (getSelectedMessg() == null) {
            // With no message loaded, there is nothing to lose. Otherwise the info-tab components
            // report whether anything changed since the last mapping.
            return false;
        }

        // コンポーネントの変更状態を検査する
        return SwingUtil.checkChangedStates(getMessgInfoPanel());
    }

    /**
     * 編集タブ.
     *
     * @return 編集タブ
     */
    protected CPanel getMessgInfoPanel() {

        // Holds the header panel, the message panel and the mode buttons. The register and update
        // buttons share one place, and changeOperationType shows only one of them.
        if (this.messgInfoPanel == null) {
            this.messgInfoPanel = new CPanel();
            this.messgInfoPanel.setBevelBorder(true);
            this.messgInfoPanel.add(getHeaderInfoPanel());
            this.messgInfoPanel.add(getMessagePanel());
            this.messgInfoPanel.add(getUpdateButton());
            this.messgInfoPanel.add(getEntryButton());
            this.messgInfoPanel.add(getPreButton());
            this.messgInfoPanel.add(getNextButton());
            this.messgInfoPanel.add(getCountLabel());
        }
        return this.messgInfoPanel;
    }

    /**
     * 連絡板ヘッダ情報パネル.
     *
     * @return 連絡板ヘッダ情報パネル
     */
    protected WbskKotuHeaderInfoPanel getHeaderInfoPanel() {

        if (this.headerInfoPanel == null) {
            this.headerInfoPanel = new WbskKotuHeaderInfoPanel();
            // The header information panel sits at the top of the info tab.
            this.headerInfoPanel.setLocation(new java.awt.Point(9, 9));
        }
        return this.headerInfoPanel;
    }

    /**
     * 連絡板メッセージパネル.
     *
     * @return 連絡板メッセージパネル
     */
    protected WbskKotuMessagePanel getMessagePanel() {

        if (this.messagePanel == null) {
            this.messagePanel = new WbskKotuMessagePanel();
            // The message panel sits below the header panel. verify reads its URL field, and
            // entryAction and updateAction call its commitAttachedFile.
            this.messagePanel.setLocation(new java.awt.Point(9, 114));
        }

        return this.messagePanel;
    }

    /**
     * 登録ボタン
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {

        if (this.entryButton == null) {
            this.entryButton = new CButton();
            // Same location as the update button; the mode decides which one is visible.
            this.entryButton.setLocation(new java.awt.Point(783, 354));
            this.entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    entryAction();
                }
            });
        }
        return this.entryButton;
    }

    /**
     * 連絡板情報登録押下処理.
     *<br>
     */
    protected void entryAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // Nothing is saved while validation fails.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Saving requires explicit confirmation; any answer other than YES stops here.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("commit.dialog.message"), MessageManager.getMessage("commit.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Copies the info-tab values into the Messg built by displayNewMessgDialog, on top of the
        // defaults setFixedValue gave it.
        SwingUtil.mappingComponentsToRequest(getSelectedMessg(), getMessgInfoPanel());
        // Posting dates and derived timestamps are completed before the create call, so the stored
        // message carries them.
        setKeijiDay(getSelectedMessg());
        // 登録
        Long messgId = getWbskKotuAppService().createMessg(getSelectedMessg());

        // 一時保存ファイルを取得済みの保存ファイル場所へ移動する
        getMessagePanel().commitAttachedFile();

        // 登録された連絡板情報
        KokaiOshiraseResponse respons = new KokaiOshiraseResponse();
        // Builds a list row from the saved message and gives it the id returned by createMessg.
        PropertyUtil.copyProperty(respons, getSelectedMessg());
        respons.setMessgId(messgId);

        // The row is added to the current list, which is then set again. That refreshes the table,
        // count and toggle, and puts the longer list through the limiter check.
        getKokaiOshiraseResponseList().add(respons);
        setKokaiOshiraseResponseList(getKokaiOshiraseResponseList());

        // Dropping the reference means isChanged reports no edits, since the new message is saved.
        setSelectedMessg(null);

        // Button 0 closes the dialog and button 1 starts another new message.
        Object[] option = { MessageManager.getMessage("agree.button"),// 閉じる
                MessageManager.getMessage("commit.dialog.next.message") };// 続けて登録する
        // showOptionDialog returns the button index, or -1 when the dialog is closed without a
        // choice.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.dialog.result.message"),
                MessageManager.getMessage("commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        switch (result)
        {
            // Close, or closing the dialog (-1), returns to the condition tab with the info tab
            // locked.
            default:
                // タブ選択制御
                getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                break;
            // CONTINUE keeps the updated result list and opens the type dialog again.
            case 1:
                // ダイアログ表示
                displayNewMessgDialog(DIALOG_TYPE.CONTINUE);
                break;
        }
    }

    /**
     * 保存する前に掲示期間を設定.
     */
    protected void setKeijiDay(Messg messg) {

        // A missing start date defaults to now. The hour and minute are read from the unadjusted
        // time before adjustDate is applied to the date.
        if (messg.getKeijdyF() == null) {
            Date date = DateUtil.getNowSystemDate();
            Integer hour = DateUtil.getHourOfDay(date);
            Integer minute = DateUtil.getMinute(date);
            date = DateUtil.adjustDate(date);

            messg.setKeijdyF(date);
            messg.setKeijthF(hour);
            messg.setKeijtmF(minute);

        }
        // 掲示開始日時 = 掲示開始日 + 時 + 分
        messg.setKeijfDy(DateUtil.addTimeToDate(messg.getKeijdyF(), messg.getKeijthF(), messg.getKeijtmF()));

        // A missing end date takes the message's event date, with the TimeUtil maximum hour and
        // minute.
        if (messg.getKeijdyT() == null) {
            Date date = messg.getEventDy();
            Integer hour = TimeUtil.MAX_HOUR;
            Integer minute = TimeUtil.MAX_MINUTE;
            date = DateUtil.adjustDate(date);

            messg.setKeijdyT(date);
            messg.setKeijthT(hour);
            messg.setKeijtmT(minute);
        }
        // 表示上限時刻 = 表示上限日 + 表示上限時 + 表示上限分
        messg.setKeijtDy(DateUtil.adjustDateMaximumSecond(DateUtil.addTimeToDate(messg.getKeijdyT(),
            messg.getKeijthT(), messg.getKeijtmT())));

    }

    /**
     * updateButton
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {

        // Update button on the info tab, shown only in UPDATE mode.
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new java.awt.Point(783, 354));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 連絡板情報更新押下処理.
     *<br>
     *   1.「入力チェック」を行う<br>
     *   2.入力値を連絡板登録Beanにマッピングする<br>
     *   3.連絡板情報の更新を行う<br>
     *   4.連絡板リストの中で対象の情報を更新し、「一覧リスト表示」の状態を更新する<br>
     */
    protected void updateAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // Nothing is sent while validation fails.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The update requires explicit confirmation.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.dialog.message"), MessageManager.getMessage("update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // editstate is UPDATE here, so only the send and update timestamps and the staff id are
        // refreshed; the message type passed is the message's own.
        setFixedValue(getSelectedMessg(), getSelectedMessg().getMsgsyucd());

        // リクエストBeanにマッピングする
        SwingUtil.mappingComponentsToRequest(getSelectedMessg(), getMessgInfoPanel());
        // The edited values are mapped first, so the posting-period derivation works on what the
        // user entered.
        setKeijiDay(getSelectedMessg());

        // 更新
        try {
            // Attachments are committed only after updateMessg returns, so a stale-object failure
            // leaves them uncommitted.
            getWbskKotuAppService().updateMessg(getSelectedMessg());
            // 一時保存ファイルを取得済みの保存ファイル場所へ移動する
            getMessagePanel().commitAttachedFile();
        } catch (StaleObjectStateException e) {
            // Another change to the same message was detected. An exclusive-error dialog is shown,
            // and the list and form stay as they were.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The row is read after the save. The list row is then updated with the saved values.
        int selectedRow = getSelectedMessgIndex();

        // 連絡詳細情報リスト変更
        updateSearchResultListRow(selectedRow);

        // Reloading the row maps the stored message back onto the form, so the form matches what
        // was saved and isChanged starts from clean values.
        selectMessgAt(selectedRow);

        // Example: with 4 rows and row 3 saved, nextRow is 4 and 4 >= 4, so only the result
        // message appears. With row 1 saved, the user is offered to move to row 2.
        int nextRow = selectedRow + 1;
        // 最後行
        if (nextRow >= getSearchResultListTable().getRowCount()) {

            // On the last row there is no next message, so the plain result message is shown.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.dialog.result.message"),
                    MessageManager.getMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] option = { MessageManager.getMessage("agree.button"),// 閉じる
                MessageManager.getMessage("update.dialog.next.message") };// 次のメッセージを選択する
        // Button 0 closes and button 1 moves on. Closing the dialog (-1) matches neither case and
        // does nothing.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.dialog.result.message"),
                MessageManager.getMessage("update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        switch (result)
        {
            case 0:
                break;
            // Opens the next row directly. No unsaved-change prompt is needed, since the current
            // row was just saved.
            case 1:
                // 次のメッセージを選択する
                selectMessgAt(nextRow);
                break;
        }
    }

    /**
     * 指定行の連絡板リストを更新する.
     *<br>
     * @param index 選択行
     */
    protected void updateSearchResultListRow(int index) {

        // The row index from the table's view is converted to its model index before the backing
        // data is read.
        int modelIndex = getSearchResultListTable().modelIndex(index);

        // 対象行の連絡板情報を取得する
        KokaiOshiraseResponse respons = getSearchResultListTable().getData(modelIndex);


        // Only the six fields shown as list columns are copied back from the edited message.
        respons.setJyuyoCd(getSelectedMessg().getJyuyoCd()); // 重要度
        respons.setMsgsyucd(getSelectedMessg().getMsgsyucd()); // メッセージ種別
        respons.setTitle(getSelectedMessg().getTitle()); // 件名
        respons.setMessage(getSelectedMessg().getMessage());// メッセージ
        respons.setKeijdyF(getSelectedMessg().getKeijdyF());// 掲示期間(from)
        respons.setKeijdyT(getSelectedMessg().getKeijdyT());// 掲示期間(to)

        // Asks the table to show the model row whose values were just changed.
        getSearchResultListTable().showRow(modelIndex);

    }

    /**
     * PreButton アプリ遷移ボタン.
     *
     * @return CButton
     */
    protected CButton getPreButton() {
        // Button on the info tab that moves to the previous row in the list.
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(9, 354));
            this.preButton.setSize(new java.awt.Dimension(121, 24));
            this.preButton.setMessage("wbskkotu.button.pre");
            this.preButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("wbskkotu.img.previous"))));
            this.preButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Unsaved edits must be confirmed before moving.
                    if (canMoveNextMessg()) {
                        int selectedRow = getSelectedMessgIndex();
                        // changePreNextButtonDisplay disables this button on row 0, so a click
                        // here comes from row 1 or later.
                        int preRow = selectedRow - 1;

                        // A Java assert, checked only when the JVM runs with assertions enabled.
                        assert preRow < getSearchResultListTable().getRowCount();

                        selectMessgAt(preRow);
                    }

                }

            });
        }
        return this.preButton;
    }

    /**
     * CountLabel
     *
     * @return CLabel
     */
    protected CLabel getCountLabel() {
        // The "current / total" counter placed between the previous and next buttons.
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setLocation(new java.awt.Point(132, 354));
            this.countLabel.setSize(new java.awt.Dimension(55, 24));
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.countLabel;
    }

    /**
     * NextButton アプリ遷移ボタン.
     *
     * @return NextButton
     */
    protected CButton getNextButton() {
        // Button on the info tab that moves to the next row in the list.
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setLocation(new java.awt.Point(189, 354));
            this.nextButton.setSize(new java.awt.Dimension(121, 24));
            this.nextButton.setMessage("wbskkotu.button.next");
            this.nextButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("wbskkotu.img.next"))));
            this.nextButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Unsaved edits must be confirmed before moving.
                    if (canMoveNextMessg()) {
                        int selectedRow = getSelectedMessgIndex();
                        // The button is disabled on the last row, so nextRow normally stays inside
                        // the table.
                        int nextRow = selectedRow + 1;

                        // A Java assert, checked only when the JVM runs with assertions enabled.
                        assert nextRow < getSearchResultListTable().getRowCount();

                        selectMessgAt(nextRow);
                    }
                }

            });
        }
        return this.nextButton;
    }

    /**
     * オプションメニューバーを取得する.
     *
     * @return メニューバー
     */
    @Override
    public JMenuBar getMenuBar() {

        // Each call builds a new menu bar and menu, but they all share one delete item from
        // getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));

        menu.add(getDelMenuItem());

        // The delete item's enabled state is worked out each time the menu opens, not kept up to
        // date on every state change.
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                // メニューの活性状態制御
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });

        // The edit menu is the bar's only menu.
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * 連絡板削除メニュー.
     *
     * @return 連絡板削除メニュー
     */
    public JMenuItem getDelMenuItem() {

        // A single shared instance, created on first use.
        if (this.delMenuItem == null) {
            this.delMenuItem = new JMenuItem(MessageManager.getMessage("wbskkotu.menuitem.delete"));
            // Starts disabled; menuItemChangeaction turns it on when a stored message is open.
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 連絡板削除押下処理.
                    deleteInfoAction();
                }

            });
        }
        return this.delMenuItem;
    }

    /**
     * 更新状態メニュー変更処理.
     *
     * 更新状態で編集タブを選択しているとき、削除メニューを有効にする
     *
     */
    public void menuItemChangeaction() {

        // Delete is offered only while the info tab is showing a stored message (UPDATE). A new,
        // unsaved message (ENTRY) cannot be deleted.
        if (this.getMessgInfoPanel().equals(this.getBodyTabbedPane().getSelectedComponent())
                && OPERATION_TYPE.UPDATE.equals(this.editstate)) {
            this.getDelMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 連絡板削除押下処理.
     */
    protected void deleteInfoAction() {

        // Deletion needs confirmation, like register and update.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("delete.dialog.confirm"),
                MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // deleteMessg sets the deleted flag on selectedMessg before calling the service.
            deleteMessg();
        } catch (StaleObjectStateException e) {
            // Another change was detected. The exclusive-error dialog is shown, and the list and
            // form stay as they were.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The result is shown before the list is changed. The table selection is still on the
        // deleted row at this point, so the index read next is that row.
        JOptionPane.showMessageDialog(this, MessageManager
            .getMessage("delete.dialog.result"), MessageManager.getMessage("delete.dialog.resulttitle"),
            JOptionPane.INFORMATION_MESSAGE);

        // 削除された選択行番号
        int selectedMessgIndex = getSelectedMessgIndex();

        // 削除された連絡板情報を画面上からも削除する
        this.getSearchResultListTable().removeViewData(selectedMessgIndex);

        // エラーメッセージはクリア
        getMessageViewer().clear();

        // 検索結果件数の更新
        setSearchResultCount(getKokaiOshiraseResponseList().size());

        // With no rows left, the screen returns to the condition tab with the info tab locked.
        if (getKokaiOshiraseResponseList().size() == 0) {
            // 連絡詳細情報リストが空の場合
            this.getBodyTabbedPane().setEnabledComponent(getMessgInfoPanel(), false);

            this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else if (selectedMessgIndex >= getKokaiOshiraseResponseList().size()) {

            // 選択値が下げる
            selectMessgAt(selectedMessgIndex - 1);

        } else {
            // 次のメッセージを選択する
            selectMessgAt(selectedMessgIndex);
        }

        // With one message left, the info tab is brought to the front again after the selection
        // step above.
        if (getKokaiOshiraseResponseList().size() == 1) {
            // 基本情報を選択状態にする
            getBodyTabbedPane().setSelectedComponent(getMessgInfoPanel());
        }

    }

    /**
     * 連絡板削除処理.
     */
    protected void deleteMessg() {

        // 削除用メッセージオブジェクト設定
        Messg messg = getSelectedMessg();

        // 削除フラグ:ON
        messg.setDeletflg(KubunWbase.MESSAGE_TORIKESHI_ON.getValue());

        // Logical delete: the message is saved through the service with its deleted flag set, not
        // removed outright.
        getWbskKotuAppService().deleteMessg(messg);
    }

    /**
     * 連絡板情報リストを設定する.
     *
     * @param resultList 連絡板情報リスト
     */
    protected void setKokaiOshiraseResponseList(List<KokaiOshiraseResponse> resultList) {

        // The limiter checks every list before it is stored. A false result adds a warning that
        // shows the maximum count.
        if (!this.findResultLimitter.adjust(resultList)) {
            this.addWarnMessage(null, "excess.error.message", new Object[] { this.findResultLimitter.getFindMaxCount() });
        }

        // The table gets this same list, which is also the list entryAction adds to, so the field
        // and the table hold one list object.
        this.kokaiOshiraseResponseList = resultList;
        this.getSearchResultListTable().setDataList(getKokaiOshiraseResponseList());

        // リストにデータがある場合
        if (getKokaiOshiraseResponseList().size() > 0) {
            // The toggle is enabled only while there are rows to show.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // 検索結果件数の更新
        setSearchResultCount(getKokaiOshiraseResponseList().size());
    }

    /**
     * 連絡板情報リストを取得する.
     *
     * @return 連絡板情報リスト
     */
    protected List<KokaiOshiraseResponse> getKokaiOshiraseResponseList() {
        // Current result list, held by both this field and the table.
        return kokaiOshiraseResponseList;
    }

    /**
     * 連絡板情報を設定する.
     *
     * @param selectedMessg 連絡板情報
     */
    protected void setSelectedMessg(Messg selectedMessg) {
        // The message being edited; null means nothing is loaded, so isChanged returns false.
        this.selectedMessg = selectedMessg;
    }

    /**
     * 連絡板情報を取得する.
     *
     * @return 連絡板情報
     */
    protected Messg getSelectedMessg() {
        // The same object is mapped to and from the info tab and sent to the service.
        return this.selectedMessg;
    }

    /**
     * 連絡板リストで選択されたindexを取得する.
     *
     * @return index
     */
    protected int getSelectedMessgIndex() {
        // View index of the table's single selection, or -1 when nothing is selected.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * 一つ前のindexを取得する.
     *
     * @return index
     */
    protected int getBeforeSelectedRowIndex() {
        // Changed only by selectMessgAt; it is where a refused move returns to.
        return beforeSelectedRow;
    }

    /**
     * アプリケーションサービス.
     *
     * @return アプリケーションサービス
     */
    protected WbskKotuAppService getWbskKotuAppService() {
        // Looked up in the registry on every call, not kept in a field.
        return ApplicationServiceRegistry.getServiceObject(WbskKotuAppService.class);
    }

}
