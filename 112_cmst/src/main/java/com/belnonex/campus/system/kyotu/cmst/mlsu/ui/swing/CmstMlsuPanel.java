/*
 * Swing screen that searches, registers, updates and deletes mail settings through
 * CmstMlsuAppService. The upper tabbed pane holds a search-condition tab and an edit tab; the
 * lower part of the split pane holds the result table. A search fills the table through
 * findMailList and setMailList, and picking a row calls selectMailAt, which reloads the Mail from
 * the service, maps it into the edit tab and takes a snapshot so isChanged can ask before the user
 * leaves unsaved edits. Environment values under KubunCommon.UNYOU_KINOU fix the mail id prefix,
 * the id length and which fields are disabled or required, and the state field (ENTRY or UPDATE)
 * decides which buttons show.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.ui.swing;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CListScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CPasswordField;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyotu.cmst.mlsu.app.CmstMlsuAppService;
import com.belnonex.campus.system.kyotu.cmst.mlsu.bean.CmstMlsuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * メール情報の検索・登録・更新・削除を行う画面。
 */
public class CmstMlsuPanel extends CPanel implements StateVerifiable, StateChangeChecker,
                                            FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 5121182977159244127L;

    /** 検索結果一覧の列幅 */
    private static final int[] COLSIZE = {132, 366, 433 };

    /**
     * Environment key whose string value is the prefix put in front of every mail id that is
     * searched for or created, and the code looked up for the category name label.
     */
    private static final String MAILKN_KEY = "mailidkn";
    /**
     * Environment key for the number of characters the user may type after the prefix;
     * getMailLength falls back to MAILLENGTH_DEFAULT, and a value of 0 or less turns off id input
     * entirely.
     */
    private static final String MAILLENGTH_KEY = "mailidLength";
    private static final Integer MAILLENGTH_DEFAULT = 6;
    /**
     * Environment key listing property names whose fields start disabled; isEnabledComp reads the
     * list, and for "mailtext" and "mlttgtbl" it hides the whole tab instead.
     */
    private static final String INPUTDISABLED = "inputDisabled";
    /**
     * Environment key listing property names whose fields are marked as input required;
     * isInputRequiredComp reads the list.
     */
    private static final String INPUTREQUIRED = "inputRequired";
    /**
     * Environment key that is only tested for presence: when it exists getNaiyouPanel adds the
     * insert button for embedded strings.
     */
    private static final String UMEKOMIMOJI_KEY = "umekomimoji";
    /**
     * Name of the only Mail property whose default in displayNewMailDialog is read from the
     * environment as an Integer; every other property default is read as a String.
     */
    private static final String SMTPPORT_KEY = "smtpport";

    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel mailInfoConBorderPanel;
    private CItemLabel mailsbtConItemLabel;
    private CLabel mailknNameLabel;
    private CLabel mailknLabel;
    private CItemLabel mailIdConItemLabel;
    private CTextField mailIdConTextField;
    private MultiSearchFieldPanel mailnameConTextField;
    private MultiSearchFieldPanel titleConTextField;
    private CButton createButton;
    private CButton clearButton;
    private CButton findButton;
    private CPanel searchListHeaderPanel;
    private CPanel searchListPanel;
    private CListScrollPane searchListScrollPane;
    private CListTable<MailResponse> searchListTable;
    private Mail selectedMail;
    /**
     * View row of the last row the user was on, or -1 for none; selectNowSelectedRow puts the
     * selection back here when the user refuses to drop edits.
     */
    private int beforeSelectedRow;
    private CPanel mailInfoPanel;
    private CPanel mailBaseInfoBorderPanel;
    private CItemLabel mailsbtItemLabel;
    private CLabel mailsbtLabel;
    private CItemLabel mailIdItemLabel;
    private CItemLabel mailnameItemLabel;
    private CTextField mailnameTextField;
    private CItemLabel smtphostItemLabel;
    private CTextField smtphostTextField;
    private CItemLabel smtpportItemLabel;
    private NumberIntegerSpinner smtpportSpinner;
    private CItemLabel fromaddrItemLabel;
    private CTextField fromaddrTextField;
    private CItemLabel encodingItemLabel;
    private CTextField encodingTextField;
    private CTextField toAdressTextField;
    private CItemLabel smtpAuthflgItemLabel;
    private CCheckBox smtpAuthflgCheckBox;
    private CItemLabel smtpUserIdItemLabel;
    private CTextField smtpUserIdTextField;
    private CItemLabel smtpPasswordItemLabel;
    private CPasswordField smtpPasswordTextField;
    private CTabbedPane mailInfoTabbedPane;
    private CPanel syosaiInfoPanel;
    private CItemLabel histitleItemLabel;
    private CTextField histitleTextField;
    private CItemLabel mailheadItemLabel;
    private CScrollPane mailheadScrollPane;
    private CTextArea mailheadTextArea;
    private CItemLabel mailfootItemLabel;
    private CScrollPane mailfootScrollPane;
    private CTextArea mailfootTextArea;
    private CItemLabel mailsymiItemLabel;
    private CScrollPane mailsymiScrollPane;
    private CTextArea mailsymiTextArea;
    private CItemLabel mailTextItemLabel;
    private CTextArea mailTextTextArea;
    private CScrollPane mailTextScrollPane;
    private CButton insertButton;
    private CmstMlsuTaisyInfoPanel taisyInfoPanel;
    /**
     * Current operation type set by changeOperationType; menuItemChangeaction enables the delete
     * item only while it is UPDATE and the edit tab is showing.
     */
    private OPERATION_TYPE state;
    private CButton commitButton;
    private CButton updateButton;
    private JMenuItem deleteMenuItem;
    private CLabel searchListHeaderCountLabel;
    private CButton displayListButton;
    private CPanel naiyouPanel;
    private CButton preButton;
    private CLabel countLabel;
    private CButton nextButton;
    /**
     * Snapshot of the edit form taken by setEditMail; isChanged compares the current form with it,
     * and clear replaces it with a snapshot of an empty Mail.
     */
    private BeanStateChangedChecker<Mail> stateChangedChecker = BeanStateChangedChecker.getNull();
    /**
     * Created in initialize; findMailList writes its count into each request and setMailList
     * checks each result against its maximum.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Empty by default so that, with no environment entry, isEnabledComp returns true for every
     * property; initialize may replace it with the fixed-size list from Arrays.asList, which is
     * only ever read.
     */
    private List<String> inputDisabledComps = new ArrayList<String>();
    /**
     * Empty by default so isInputRequiredComp returns false for every property unless initialize
     * finds the environment key.
     */
    private List<String> inputRequiredComps = new ArrayList<String>();

    /** 操作タイプ */
    static enum OPERATION_TYPE {

        /** 登録処理 */
        ENTRY,

        /** 更新処理 */
        UPDATE;
    }

    /** ダイアログタイプ */
    enum DIALOG_TYPE {

        /** 新規 */
        NEW,

        /** 登録後 */
        CONTINUE;
    }

    /**
     * 画面を構築します。
     */
    public CmstMlsuPanel() {
        // All construction work happens in initialize, which subclasses may override since it is
        // protected.
        initialize();
    }

    /**
     * 画面の初期化
     */
    protected void initialize() {
        // These lists must be read before the add call below builds the components, because each
        // field getter calls isInputRequiredComp and isEnabledComp only once, when the field is
        // first created; reversing the order would build every field with the defaults.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, INPUTDISABLED)) {
            String[] inputDisabled = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, INPUTDISABLED);
            inputDisabledComps = Arrays.asList(inputDisabled);
        }

        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, INPUTREQUIRED)) {
            String[] inputRequired = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, INPUTREQUIRED);
            inputRequiredComps = Arrays.asList(inputRequired);
        }

        // Fixed size; the children are placed by absolute bounds, so the split pane below is sized
        // to match.
        this.setSize(new Dimension(952, 573));
        add(getMainSplitPane());
        // Must exist before any search or clear, since setMailList calls adjust on it; nothing
        // during component construction touches it.
        findResultLimitter = new FindResultLimitterForKyotu();
        // -1 marks that no row has been visited yet.
        beforeSelectedRow = -1;

        // メールID入力不可で既に登録済みの場合は新規ボタンを使用不可
        if (!isMailidInputEnabled() && getCmstMlsuAppService().isExistMailByMailId(getMailkn())) {
            // With id input off the only possible new id is the prefix itself, so once that mail
            // exists a second registration would reuse the same id.
            getCreateButton().setEnabled(false);
        }
    }

    /**
     * SplitPane
     *
     * @return SplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Every component getter in this class follows the same lazy pattern: build and configure
        // on the first call, cache in the field, and return the cached instance afterwards.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            // Disabling the split pane keeps the user from dragging the divider, so its position
            // only changes through changeToBasicDisplayMode and changeToListDisplayMode.
            mainSplitPane.setEnabled(false);
            // 414 is the divider position of basic mode; isListDisplayMode treats a position of 1
            // as list mode and anything else as basic mode.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // 上部タブと下部メール一覧を上下に配置
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
        }
        return mainSplitPane;
    }

    /**
     * TabbedPane
     *
     * @return TabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("cmstmlsu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("cmstmlsu.title.resulttab", getMailInfoPanel());
            // The edit tab stays disabled until a mail is selected or a new one is started, so the
            // user cannot reach an empty edit form.
            bodyTabbedPane.setEnabledComponent(getMailInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * ConditionPanel
     *
     * @return ConditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getMailInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * mailInfoConBorderPanel
     *
     * @return mailInfoConBorderPanel
     */
    protected CPanel getMailInfoConBorderPanel() {
        if (mailInfoConBorderPanel == null) {
            mailInfoConBorderPanel = new CPanel();
            mailInfoConBorderPanel.setBounds(new Rectangle(9, 6, 459, 126));
            mailInfoConBorderPanel.setTitleLetterMessage("cmstmlsu.title.resulttab");
            mailInfoConBorderPanel.add(getMailsbtConItemLabel());
            mailInfoConBorderPanel.add(getMailknNameLabel());
            mailInfoConBorderPanel.add(getMailIdConItemLabel());
            mailInfoConBorderPanel.add(getMailknLabel());
            // The search fields appear only when id input is enabled; otherwise at most one mail
            // per prefix can exist, and findMailList still reads the never-added id field, so the
            // request id becomes the prefix plus that field's unchanged text.
            if (isMailidInputEnabled()) {
                mailInfoConBorderPanel.add(getMailIdConTextField());
                mailInfoConBorderPanel.add(getMailnameConTextField());
                mailInfoConBorderPanel.add(getTitleConTextField());
            }
        }

        return mailInfoConBorderPanel;
    }

    /**
     * 運用機能に設定された桁数を参照し、メールID入力可能か判定
     *
     * @return true = メールID入力可、false = メールID入力不可
     */
    protected boolean isMailidInputEnabled() {
        // getMailLength is unboxed here; with the default of 6 this is true unless the environment
        // sets 0 or a negative number.
        return getMailLength() > 0;
    }

    /**
     * mailSbtItemLabel
     *
     * @return mailSbtItemLabel
     */
    protected CItemLabel getMailsbtConItemLabel() {
        if (mailsbtConItemLabel == null) {
            mailsbtConItemLabel = new CItemLabel();
            mailsbtConItemLabel.setLocation(new Point(6, 15));
            mailsbtConItemLabel.setMessage("cmstmlsu.ilabel.mailsybt");
        }

        return mailsbtConItemLabel;
    }

    /**
     * メールID区分名称ラベル
     *
     * @return メールID区分名称ラベル
     */
    protected CLabel getMailknNameLabel() {
        if (mailknNameLabel == null) {
            mailknNameLabel = new CLabel();
            mailknNameLabel.setBounds(new Rectangle(93, 15, 350, 21));
            // The category name is resolved once, when the label is first built, from
            // KubunCommonCategory.MAILID using the current prefix.
            mailknNameLabel.setMessage(getMailknName());
        }

        return mailknNameLabel;
    }

    /**
     * メールID区分名称
     *
     * @return メールID区分名称
     */
    protected String getMailknName() {
        // Looks up the entry of the MAILID category whose code is the configured prefix and
        // returns its display name; mailsbtLabel reuses it for the edit tab heading.
        return KubunCommonCategory.MAILID.getKubun(getMailkn()).getName();
    }

    /**
     * メールID区分ラベル
     *
     * @return メールID区分ラベル
     */
    protected CLabel getMailknLabel() {
        if (mailknLabel == null) {
            mailknLabel = new CLabel();
            mailknLabel.setBounds(new Rectangle(93, 42, 30, 21));
            // Shows the raw prefix to the left of the id search field, so the user sees the full
            // id as prefix plus typed text.
            mailknLabel.setMessage(getMailkn());
        }

        return mailknLabel;
    }

    /**
     * メールID検索項目
     *
     * @return メールID検索項目
     */
    protected CItemLabel getMailIdConItemLabel() {
        if (mailIdConItemLabel == null) {
            mailIdConItemLabel = new CItemLabel();
            mailIdConItemLabel.setLocation(6, 42);
            mailIdConItemLabel.setMessage("cmstmlsu.ilabel.mailid");
        }

        return mailIdConItemLabel;
    }

    /**
     * メールID検索条件
     *
     * @return メールID検索条件
     */
    protected CTextField getMailIdConTextField() {
        if (mailIdConTextField == null) {
            mailIdConTextField = new CTextField();
            mailIdConTextField.setLocation(new Point(123, 42));
            mailIdConTextField.setSize(new Dimension(96, 21));
            mailIdConTextField.setAsciiInputMode(true);
            // The typed part is limited to the configured length, so prefix plus input can never
            // be longer than a full id.
            mailIdConTextField.setLimitLength(getMailLength());
            // findMailList sets mailId explicitly after mapping, so whatever this mapping
            // contributes is overwritten by the prefix plus typed text.
            mailIdConTextField.setMappingPropertyName("mailId");
        }

        return mailIdConTextField;
    }

    /**
     * メール名称検索条件
     *
     * @return メール名称検索条件
     */
    protected MultiSearchFieldPanel getMailnameConTextField() {
        if (mailnameConTextField == null) {
            mailnameConTextField = new MultiSearchFieldPanel();
            mailnameConTextField.setLocation(new Point(3, 65));
            mailnameConTextField.setSize(new Dimension(445, 26));
            // Partial match is the preselected search type; the user can choose another one in the
            // panel.
            mailnameConTextField.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            mailnameConTextField.setLabelText("cmstmlsu.ilabel.mailname");
            // Maps the condition to the request property mailname; the title panel below does the
            // same for subject.
            mailnameConTextField.setMappingToPropertyName("mailname");
            mailnameConTextField.setToolTipText("cmstmlsu.msg.mailnameToolTip");
        }

        return mailnameConTextField;
    }

    /**
     * 件名検索条件
     *
     * @return 件名検索条件
     */
    protected MultiSearchFieldPanel getTitleConTextField() {
        if (titleConTextField == null) {
            titleConTextField = new MultiSearchFieldPanel();
            titleConTextField.setLocation(new Point(3, 92));
            titleConTextField.setSize(new Dimension(445, 26));
            titleConTextField.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            titleConTextField.setLabelText("cmstmlsu.ilabel.mailtitle");
            titleConTextField.setMappingToPropertyName("subject");
            titleConTextField.setToolTipText("cmstmlsu.msg.titleToolTip");
        }

        return titleConTextField;
    }

    /**
     * clearButton
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(698, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The clear button does nothing beyond clear, so subclasses can change both
                    // through either method.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン押下時処理
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 表示内容をクリアします。
     */
    public void clear() {
        // Resets the screen to its starting state: messages, result table, edit tab, every input
        // component and the change snapshot.
        getMessageViewer().clear();
        getSearchListTable().setDataList(new ArrayList<MailResponse>());
        getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
        // Clears the state of every child component of this panel, which includes both the search
        // conditions and the edit form.
        SwingUtil.clearState(getComponents());
        // Passing an empty list also disables the list display button and sets the count label to
        // 0.
        setMailList(new ArrayList<MailResponse>());
        // A snapshot of a blank Mail; selectedMail is not reset here, so isChanged compares the
        // cleared form with this blank snapshot.
        stateChangedChecker = new BeanStateChangedChecker<Mail>(new Mail());
        // No row is remembered any more, so a refused row change will simply drop the selection.
        beforeSelectedRow = -1;
    }

    /**
     * findButton
     *
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(782, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 検索ボタン押下時処理
     */
    protected void findButtonAction() {
        // Runs a search; the outcome decides the next screen: no rows shows a dialog, one row
        // opens it directly, several rows leave the user on the list.
        getMessageViewer().clear();
        beforeSelectedRow = -1;
        // Without a selected mail isChanged returns false, so the first row the user clicks after
        // the search loads without a discard question.
        setSelectedMail(null);
        List<MailResponse> resList = findMailList();

        if (resList.isEmpty()) {
            // setMailList has already emptied the table and disabled the list button, so only the
            // dialog is left to show.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        } else if (resList.size() == 1) {
            // With exactly one hit the edit tab opens at once; for example a search returning a
            // single row goes straight to that mail in UPDATE mode.
            selectMailAt(0);
        } else {
            // With several hits the edit tab stays locked until the user picks a row in the table.
            getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
        }
    }

    /**
     * メール一覧を取得します。
     *
     * @return メールリスト
     */
    protected List<MailResponse> findMailList() {

        // The service comes from ApplicationServiceRegistry on every call; a missing registration
        // fails here instead of inside the request building.
        Assert.state(getCmstMlsuAppService() != null);

        FindMailListRequest request = new FindMailListRequest();
        // Copies the search conditions into the request from the condition-panel components picked
        // by getPartOfComponents for the id field, then the next line overwrites mailId with the
        // full id.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getPartOfComponents(getMailIdConTextField()));
        // For example prefix M1 and typed 0003 give the request id M10003; with an empty field the
        // id is just the prefix.
        request.setMailId(getMailIdProperty(getMailIdConTextField().getText()));

        // The limit is put on the request before the query, and setMailList checks the returned
        // list against the same limitter afterwards.
        findResultLimitter.setCount(request);
        List<MailResponse> list = getCmstMlsuAppService().findMailResponseList(request);
        setMailList(list);
        return list;
    }

    /**
     * 検索結果のメール一覧リストを設定します。
     *
     * @param resultMailList 検索結果のメールリスト
     */
    protected void setMailList(final List<MailResponse> resultMailList) {

        // When adjust reports that the result is over the maximum, a warning with
        // getFindMaxCount() is added; the list is still shown in the table.
        if (!findResultLimitter.adjust(resultMailList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        getSearchListTable().setDataList(resultMailList);
        // The list display button can only toggle the layout when there are rows to show.
        if (resultMailList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // The count comes from the table's row count, not from the list argument, so it reflects
        // what the table is showing.
        setMailCountText(getSearchListTable().getRowCount());
    }

    /**
     * mailIdのプロパティ値を取得します。
     *
     * @param inputedmailIdTextField メールID入力
     * @return mailIdプロパティ値
     */
    protected String getMailIdProperty(String inputedmailIdTextField) {

        // Builds the full id by putting the configured prefix in front of the input; for prefix M1
        // and input 0003 the result is M10003, and a null input would be appended as the text null
        // by StringBuilder.
        StringBuilder sb = new StringBuilder();
        sb.append(getMailkn());
        sb.append(inputedmailIdTextField);

        return sb.toString();
    }

    /**
     * メール件数を表示するLabel
     *
     * @return メール件数Label
     */
    protected CLabel getSearchListHeaderCountLabel() {
        if (searchListHeaderCountLabel == null) {
            searchListHeaderCountLabel = new CLabel();
            searchListHeaderCountLabel.setLocation(new Point(5, 5));
            searchListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts with a count of 0 until the first search or clear updates it through
            // setMailCountText.
            searchListHeaderCountLabel.setMessageWithParams("cmstmlsu.label.findresult", 0);
        }

        return searchListHeaderCountLabel;
    }

    /**
     * 検索結果一覧header
     *
     * @return SearchListHeaderPanel
     */
    protected CPanel getSearchListHeaderPanel() {
        if (searchListHeaderPanel == null) {
            searchListHeaderPanel = new CPanel();
            // Only the height of 25 matters, since BorderLayout.NORTH stretches the header across
            // the full width.
            searchListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchListHeaderPanel.add(getSearchListHeaderCountLabel(), null);
            searchListHeaderPanel.add(getDisplayListButton(), null);
        }

        return searchListHeaderPanel;
    }

    /**
     * 一覧表示ボタン
     *
     * @return 一覧表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon path is itself read from a message key and resolved as a class-path
            // resource relative to this class.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));
            // Enabled only by setMailList when rows exist, and disabled again while a new mail is
            // being entered.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two layouts; the icon switches with the mode so it shows
                    // the direction the next press will move the divider.
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }

        return displayListButton;
    }

    /**
     * 指定した位置のメールを選択します。
     *
     * @param mailListIndex 位置
     */
    protected void selectMailAt(int mailListIndex) {
        // Stored before anything else, so even when the row turns out to have been deleted, the
        // remembered row matches the last requested index.
        beforeSelectedRow = mailListIndex;

        // Guards only the upper bound against the model list size; the index itself is a view
        // index into the table.
        Assert.isTrue(mailListIndex < getMailList().size());
        getSearchListTable().setCListRowSelectionInterval(mailListIndex);

        // Reads the row through its view index, then reloads the full Mail by id so the edit form
        // shows stored data rather than the three columns held in the table row.
        MailResponse response = getSearchListTable().getViewData(mailListIndex);
        Mail mail = getCmstMlsuAppService().findMailInfoResponse(response.getMailId());

        // A null result means the row no longer exists in storage; the row is dropped and a
        // neighbour is chosen, for example with 3 rows and index 2 missing, 2 rows remain and row
        // 1 is loaded next.
        if (mail == null) {
            // 他のユーザーに削除された場合
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getSearchListTable().removeViewData(mailListIndex);
            setMailCountText(getSearchListTable().getRowCount());

            // Each recursive call happens only after a row has been removed, so the recursion ends
            // once a row loads or the table is empty.
            if (getSearchListTable().getRowCount() <= mailListIndex) {
                if (getSearchListTable().getRowCount() == 0) {
                    // With no rows left, the edit tab is locked and the condition tab is shown
                    // again.
                    getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                } else {
                    // The removed row was the last one, so its predecessor is shown instead.
                    selectMailAt(mailListIndex - 1);
                }
            } else {
                // Another row has moved up into the same index, so that row is loaded next.
                selectMailAt(mailListIndex);
            }
            return;
        }
        setSelectedMail(mail);

        // Buttons, mode and tab are set before the data is mapped, and setEditMail comes last so
        // the snapshot is taken from the fully loaded form.
        changePreNextButtonDisplay(mailListIndex);
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getMailInfoPanel());

        // In list mode the edit tab is collapsed out of view, so the layout is switched back
        // before the form is filled.
        if (isMailListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        setEditMail(mail);
    }

    /**
     * 操作タイプを変更します。
     *
     * @param operationType 操作タイプ
     */
    protected void changeOperationType(OPERATION_TYPE operationType) {
        // Commit and update buttons share one position, so exactly one of them is visible; ENTRY
        // also hides the previous/next buttons and the count label, since a new mail has no place
        // in the list yet.
        state = operationType;
        if (operationType == OPERATION_TYPE.ENTRY) {
            getCreateButton().setVisible(true);
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (operationType == OPERATION_TYPE.UPDATE) {
            getCreateButton().setVisible(true);
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
    }

    /**
     * 前のメールと次のメールボタンの名称設定
     *
     * @param mailListIndex 選択位置
     */
    protected void changePreNextButtonDisplay(int mailListIndex) {

        // At the first row the previous button is disabled; otherwise its tooltip shows the id of
        // the neighbouring row.
        if (mailListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            MailResponse mail = getSearchListTable().getViewData(mailListIndex - 1);
            getPreButton().setToolTipText(mail.getMailId());
            getPreButton().setEnabled(true);
        }

        // At the last row the next button is disabled; for example with 5 rows and index 4 only
        // the previous button works.
        if (mailListIndex == getMailList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            MailResponse mail = getSearchListTable().getViewData(mailListIndex + 1);
            getNextButton().setToolTipText(mail.getMailId());
            getNextButton().setEnabled(true);
        }

        // The label shows a 1-based position, for example index 1 in a list of 5 gives 2 / 5.
        if (getMailList().size() > 0) {
            setCount(mailListIndex + 1, getMailList().size());
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }

    }

    /**
     * 編集メールを設定します。
     *
     * @param mail 編集メール
     */
    protected void setEditMail(Mail mail) {
        // Fills every component of the edit panel from the mail; during this mapping mailsbtLabel
        // builds its own heading text.
        SwingUtil.mappingComponentsFromResponse(mail, getMailInfoPanel());
        // The snapshot is read back from the form, not taken from the mail itself, so properties
        // that have no field on screen never count as changes.
        stateChangedChecker = new BeanStateChangedChecker<Mail>(getPresentMail());
        // Kept last, so selectedMail is the mail now shown in the form.
        setSelectedMail(mail);
    }

    /**
     * メール件数の設定を行います。
     *
     * @param count メール件数
     */
    protected void setMailCountText(int count) {
        getSearchListHeaderCountLabel().setMessageWithParams("cmstmlsu.label.findresult", count);
    }

    /**
     * リスト表示か判定します。
     *
     * @return リスト表示の場合true
     */
    protected boolean isMailListDisplayMode() {
        // Divider at 1 pixel means the top pane is collapsed and the list fills the screen; this
        // repeats the check of isListDisplayMode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示か判定します。
     *
     * @return 基本表示の場合true
     */
    protected boolean isBasicDisplayMode() {
        // Any divider position other than 1 counts as basic mode.
        return !isListDisplayMode();
    }

    /**
     * リスト表示か判定します。
     *
     * @return リスト表示の場合true
     */
    protected boolean isListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードに切り替えます。
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the position before the previous move, so leaving list
        // mode restores 414 or wherever the divider was.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));
    }

    /**
     * メール一覧表示モードに切り替えます。
     */
    protected void changeToListDisplayMode() {
        // A divider position of 1 collapses the tabbed pane and gives the whole screen to the
        // result table.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.selectnext.img"))));
    }

    /**
     * 検索結果一覧Panel
     *
     * @return searchListPanel
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            // Header with count and list button on top, scrolling table filling the rest.
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }

        return searchListPanel;
    }

    /**
     * 検索結果一覧
     *
     * @return searchListScrollPane
     */
    protected CListScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CListScrollPane();
            searchListScrollPane.setBounds(5, 5, 259, 131);
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown, so the visible width of the table does not
            // jump when the row count crosses the visible height.
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果一覧テーブル
     *
     * @return searchListTable
     */
    protected CListTable<MailResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<MailResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection makes getSelectedRow identify the one mail being edited.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Columns keep the fixed widths in COLSIZE instead of stretching; a wider table
            // scrolls.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // The columns read mailId, mailname and subject, the same three properties that
            // convertMailEntityToMailResponse and updateMailListRow fill.
            searchListTable.addItem("cmstmlsu.ilabel.mailid", "mailId");
            searchListTable.addItem("cmstmlsu.ilabel.mailname", "mailname");
            searchListTable.addItem("cmstmlsu.ilabel.mailtitle", "subject");
            searchListTable.setColumnWidth(COLSIZE);

            // buildList is called after all columns and widths are defined, and the listeners are
            // attached afterwards.
            searchListTable.buildList();
            // Row clicks go to selectedChange and header clicks to tableHeaderClick on this panel.
            searchListTable.addListSelectedChangeListener(this);
            searchListTable.addListTableHeaderClickListener(this);
        }
        return searchListTable;
    }

    /**
     * メールのリストを取得します。
     *
     * @return メールリスト
     */
    protected List<MailResponse> getMailList() {
        // entryMailAction adds to the list returned here and then passes it back through
        // setMailList to redraw the table and count.
        return getSearchListTable().getDataList();
    }

    /**
     * メール設定APPサービス
     *
     * @return メール設定APPサービス
     */
    protected CmstMlsuAppService getCmstMlsuAppService() {
        // Looks the service up on every call rather than holding it in a field.
        return ApplicationServiceRegistry.getServiceObject(CmstMlsuAppService.class);
    }

    /**
     * 新規登録ボタン
     *
     * @return 新規登録ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(782, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the new-entry flow starts.
                    getMessageViewer().clear();
                    displayNewMailDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return createButton;
    }

    /**
     * 新規登録画面の表示処理
     *
     * @param dialogType ダイアログ型
     */
    protected void displayNewMailDialog(DIALOG_TYPE dialogType) {
        // The new id always starts with the configured prefix; when id input is off the prefix
        // alone is the whole id.
        String mailid = getMailkn();
        if (isMailidInputEnabled()) {
            Frame parentFrame = SwingUtil.getParentFrame(this);
            CmstMlsuNewDialog dialog = new CmstMlsuNewDialog(parentFrame);
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            dialog.setModal(true);
            // The dialog is modal, so execution continues only after the user has entered an id or
            // cancelled.
            dialog.setVisible(true);

            // On cancel the screen returns to the condition tab with the edit tab locked and
            // nothing else changed.
            if (dialog.isCancelFlg()) {
                getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            }
            // For example prefix M1 and dialog input 0004 give the new id M10004.
            mailid += dialog.getInputMailId();
        }

        // A fresh registration clears the result list; the CONTINUE type, used right after a
        // commit, keeps the list so the row just added remains visible.
        if (dialogType == DIALOG_TYPE.NEW) {
            clear();
        }

        changeOperationType(OPERATION_TYPE.ENTRY);
        Mail mail = new Mail();
        mail.setMailId(mailid);

        // Every property name of Mail is also looked up as an environment key; where one is set,
        // its value becomes the default of the new mail, for example an environment smtphost value
        // prefills the host field.
        Set<Object> mailKeySet = PropertyUtil.toMap(mail).keySet();
        for (Object key : mailKeySet) {
            String keyName = String.valueOf(key);
            if (SMTPPORT_KEY.equals(keyName)) {
                // smtpport is the one property read as an Integer; when the key is absent the
                // value stays unset.
                Integer defaultValueInt = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, keyName, null);
                if (defaultValueInt != null) {
                    PropertyUtil.setProperty(mail, keyName, defaultValueInt);
                }
            } else {
                // Every other property is read as a String with an empty default, and only
                // non-empty values are applied, so missing keys leave the property untouched.
                String defaultValueStr = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, keyName, "");
                if (StringUtil.notEmpty(defaultValueStr)) {
                    PropertyUtil.setProperty(mail, String.valueOf(key), defaultValueStr);
                }
            }
        }

        getBodyTabbedPane().setSelectedComponent(getMailInfoPanel());
        getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), true);
        // The layout toggle is locked while entering, so the edit tab cannot be collapsed during
        // registration.
        getDisplayListButton().setEnabled(false);
        // The snapshot includes the defaults, so defaults alone do not count as an unsaved change.
        setEditMail(mail);
    }

    /**
     * 編集中パネルのメールを返します。
     *
     * @return selectedMail メール
     */
    public Mail getSelectedMail() {
        return selectedMail;
    }

    /**
     * 編集中パネルのメールをセットします。
     * @param selectedMail メール
     */
    public void setSelectedMail(Mail selectedMail) {
        this.selectedMail = selectedMail;
    }

    /**
     * mailInfoPanel
     *
     * @return mailInfoPanel
     */
    protected CPanel getMailInfoPanel() {
        if (mailInfoPanel == null) {
            mailInfoPanel = new CPanel();
            mailInfoPanel.setBevelBorder(true);
            mailInfoPanel.add(getMailBaseInfoBorderPanel());
            mailInfoPanel.add(getMailInfoTabbedPane());
            mailInfoPanel.add(getCommitButton());
            mailInfoPanel.add(getUpdateButton());
            mailInfoPanel.add(getPreButton());
            // Commit and update buttons share a position in this panel, and changeOperationType
            // shows one of them at a time.
            mailInfoPanel.add(getCountLabel());
            mailInfoPanel.add(getNextButton());
        }
        return mailInfoPanel;
    }

    /**
     * ＊／＊Label
     *
     * @return ＊／＊Label
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(162, 354));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(55, 24));
        }
        return countLabel;
    }

    /**
     * ＊／＊Labelを置換します。
     *
     * @param cur 現在
     * @param max MAX
     */
    protected void setCount(int cur, int max) {
        // Writes the position label as current / total, for example 3 / 12.
        getCountLabel().setText(String.format("%s / %s", cur, max));
    }

    protected CPanel getMailBaseInfoBorderPanel() {
        if (mailBaseInfoBorderPanel == null) {
            mailBaseInfoBorderPanel = new CPanel();
            mailBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 126));
            mailBaseInfoBorderPanel.setTitleLetterMessage("cmstmlsu.label.mailbaseinfo");
            mailBaseInfoBorderPanel.add(getMailsbtItemLabel());
            mailBaseInfoBorderPanel.add(getMailsbtLabel());
            mailBaseInfoBorderPanel.add(getMailIdItemLabel());
            mailBaseInfoBorderPanel.add(getMailnameItemLabel());
            mailBaseInfoBorderPanel.add(getMailnameTextField());
            mailBaseInfoBorderPanel.add(getSmtpAuthflgItemLabel());
            mailBaseInfoBorderPanel.add(getSmtpAuthflgCheckBox());
            mailBaseInfoBorderPanel.add(getEncodingItemLabel());
            mailBaseInfoBorderPanel.add(getEncodingTextField());
            mailBaseInfoBorderPanel.add(getSmtphostItemLabel());
            mailBaseInfoBorderPanel.add(getSmtphostTextField());
            mailBaseInfoBorderPanel.add(getFromaddrItemLabel());
            mailBaseInfoBorderPanel.add(getFromaddrTextField());
            mailBaseInfoBorderPanel.add(getSmtpUserIdItemLabel());
            mailBaseInfoBorderPanel.add(getSmtpUserIdTextField());
            mailBaseInfoBorderPanel.add(getSmtpportItemLabel());
            mailBaseInfoBorderPanel.add(getSmtpportSpinner());
            mailBaseInfoBorderPanel.add(getToAdressTextField(), null);
            mailBaseInfoBorderPanel.add(getSmtpPasswordItemLabel());
            mailBaseInfoBorderPanel.add(getSmtpPasswordTextField());
        }
        return mailBaseInfoBorderPanel;
    }

    protected CItemLabel getMailIdItemLabel() {
        if (mailIdItemLabel == null) {
            mailIdItemLabel = new CItemLabel();
            mailIdItemLabel.setLocation(6, 16);
            mailIdItemLabel.setMessage("cmstmlsu.ilabel.mailid");
        }
        return mailIdItemLabel;
    }

    protected CLabel getMailsbtLabel() {
        if (mailsbtLabel == null) {
            // The heading label overrides mappingFromResponse so that, when the edit form is
            // mapped, it shows a message built from the category name and the full mail id instead
            // of a single property value.
            mailsbtLabel = new CLabel() {

                /** serialVersionUID */
                private static final long serialVersionUID = -8075802714711241673L;

                public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
                    // Only a Mail is accepted; any other response type fails the assertion.
                    Assert.notNull(response, "responseにnullを指定することはできません");
                    Assert.state(response instanceof Mail);
                    String labelText = MessageManager.getMessage("cmstmlsu.label.mailidtext",
                                                        getMailknName(), ((Mail)response).getMailId());

                    // Refers to the cached field, which has been assigned by the time mapping
                    // calls this method.
                    mailsbtLabel.setText(labelText);
                    return response;
                }
            };
            mailsbtLabel.setBounds(93, 15, 211, 21);
        }
        return mailsbtLabel;
    }

    protected CItemLabel getMailnameItemLabel() {
        if (mailnameItemLabel == null) {
            mailnameItemLabel = new CItemLabel();
            mailnameItemLabel.setLocation(6, 42);
            mailnameItemLabel.setMessage("cmstmlsu.ilabel.mailname");
        }
        return mailnameItemLabel;
    }

    protected CTextField getMailnameTextField() {
        if (mailnameTextField == null) {
            mailnameTextField = new CTextField();
            mailnameTextField.setBounds(93, 42, 211, 21);
            mailnameTextField.setKanjiInputMode(true);
            // The mail name accepts at most 20 characters.
            mailnameTextField.setLimitLength(20);
            mailnameTextField.setMappingPropertyName("mailname");
            // Required and enabled flags are read from the environment lists once, when the field
            // is created; this pattern repeats for each edit field below.
            mailnameTextField.setInputRequired(isInputRequiredComp("mailname"));
            mailnameTextField.setEnabled(isEnabledComp("mailname"));
            // The component name is set to the same message key as its label.
            mailnameTextField.setName("cmstmlsu.ilabel.mailname");
        }
        return mailnameTextField;
    }

    protected CItemLabel getSmtphostItemLabel() {
        if (smtphostItemLabel == null) {
            smtphostItemLabel = new CItemLabel();
            smtphostItemLabel.setLocation(315, 15);
            smtphostItemLabel.setMessage("cmstmlsu.ilabel.smtpserver");
        }
        return smtphostItemLabel;
    }

    protected CTextField getSmtphostTextField() {
        if (smtphostTextField == null) {
            smtphostTextField = new CTextField();
            smtphostTextField.setBounds(402, 15, 201, 21);
            // Host names accept at most 80 ASCII characters.
            smtphostTextField.setLimitLength(80);
            smtphostTextField.setAsciiInputMode(true);
            smtphostTextField.setMappingPropertyName("smtphost");
            smtphostTextField.setInputRequired(isInputRequiredComp("smtphost"));
            smtphostTextField.setEnabled(isEnabledComp("smtphost"));
            smtphostTextField.setName("cmstmlsu.ilabel.smtpserver");
        }
        return smtphostTextField;
    }

    protected CItemLabel getSmtpportItemLabel() {
        if (smtpportItemLabel == null) {
            smtpportItemLabel = new CItemLabel();
            smtpportItemLabel.setLocation(624, 15);
            smtpportItemLabel.setMessage("cmstmlsu.ilabel.smtpport");
        }
        return smtpportItemLabel;
    }

    protected NumberIntegerSpinner getSmtpportSpinner() {
        if (smtpportSpinner == null) {
            // Built with null, 0, 65535 and 1; 65535 is the largest TCP port number.
            smtpportSpinner = new NumberIntegerSpinner(null, 0, 65535, 1);
            smtpportSpinner.setBounds(new Rectangle(711, 15, 81, 21));
            // Grouping is off so a port such as 8080 is not shown with a thousands separator.
            smtpportSpinner.setGroupingUsed(false);
            smtpportSpinner.setMappingPropertyName("smtpport");
            smtpportSpinner.setInputRequired(isInputRequiredComp("smtpport"));
            smtpportSpinner.setEnabled(isEnabledComp("smtpport"));
            smtpportSpinner.setName("cmstmlsu.ilabel.smtpport");
        }
        return smtpportSpinner;
    }

    protected CItemLabel getFromaddrItemLabel() {
        if (fromaddrItemLabel == null) {
            fromaddrItemLabel = new CItemLabel();
            fromaddrItemLabel.setLocation(315, 42);
            fromaddrItemLabel.setMessage("cmstmlsu.ilabel.fromaddres");
        }
        return fromaddrItemLabel;
    }

    protected CTextField getFromaddrTextField() {
        if (fromaddrTextField == null) {
            fromaddrTextField = new CTextField();
            fromaddrTextField.setBounds(402, 42, 201, 21);
            // The sender address accepts at most 80 ASCII characters.
            fromaddrTextField.setLimitLength(80);
            fromaddrTextField.setAsciiInputMode(true);
            fromaddrTextField.setMappingPropertyName("fromaddr");
            fromaddrTextField.setInputRequired(isInputRequiredComp("fromaddr"));
            fromaddrTextField.setEnabled(isEnabledComp("fromaddr"));
            fromaddrTextField.setName("cmstmlsu.ilabel.fromaddres");
        }
        return fromaddrTextField;
    }

    protected CItemLabel getEncodingItemLabel() {
        if (encodingItemLabel == null) {
            encodingItemLabel = new CItemLabel();
            encodingItemLabel.setLocation(6, 96);
            encodingItemLabel.setMessage("cmstmlsu.ilabel.encoding");
        }
        return encodingItemLabel;
    }

    protected CTextField getEncodingTextField() {
        if (encodingTextField == null) {
            encodingTextField = new CTextField();
            encodingTextField.setBounds(93, 96, 201, 21);
            encodingTextField.setLimitLength(20);
            encodingTextField.setAsciiInputMode(true);
            encodingTextField.setMappingPropertyName("encoding");
            encodingTextField.setInputRequired(isInputRequiredComp("encoding"));
            encodingTextField.setEnabled(isEnabledComp("encoding"));
            encodingTextField.setName("cmstmlsu.ilabel.encoding");
        }
        return encodingTextField;
    }

    protected CItemLabel getMailsbtItemLabel() {
        if (mailsbtItemLabel == null) {
            mailsbtItemLabel = new CItemLabel();
            mailsbtItemLabel.setLocation(624, 42);
            mailsbtItemLabel.setMessage("cmstmlsu.ilabel.toaddres");
        }
        return mailsbtItemLabel;
    }

    protected CTextField getToAdressTextField() {
        if (toAdressTextField == null) {
            toAdressTextField = new CTextField();
            toAdressTextField.setBounds(new Rectangle(711, 42, 201, 21));
            // The recipient field allows 256 characters, more than the other address fields.
            toAdressTextField.setLimitLength(256);
            toAdressTextField.setAsciiInputMode(true);
            toAdressTextField.setMappingPropertyName("toaddr");
            toAdressTextField.setInputRequired(isInputRequiredComp("toaddr"));
            toAdressTextField.setEnabled(isEnabledComp("toaddr"));
            toAdressTextField.setName("cmstmlsu.ilabel.toaddres");
        }
        return toAdressTextField;
    }

    protected CItemLabel getSmtpAuthflgItemLabel() {
        if (smtpAuthflgItemLabel == null) {
            smtpAuthflgItemLabel = new CItemLabel();
            smtpAuthflgItemLabel.setLocation(6, 69);
            smtpAuthflgItemLabel.setMessage("cmstmlsu.ilabel.smtpauth");
        }
        return smtpAuthflgItemLabel;
    }

    protected CCheckBox getSmtpAuthflgCheckBox() {
        if (smtpAuthflgCheckBox == null) {
            smtpAuthflgCheckBox = new CCheckBox();
            smtpAuthflgCheckBox.setLocation(new Point(93, 69));
            smtpAuthflgCheckBox.setSize(new Dimension(121, 21));
            smtpAuthflgCheckBox.setMappingPropertyName("authflg");
            // When checked, the authflg property receives the value of KubunCommon.TAISYOU_YES.
            smtpAuthflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            smtpAuthflgCheckBox.setMessage("cmstmlsu.checkbox.smtpauth");
            // Starts unchecked, which matches the user id and password fields starting disabled.
            smtpAuthflgCheckBox.setSelected(false);
            smtpAuthflgCheckBox.setEnabled(isEnabledComp("authflg"));
            smtpAuthflgCheckBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // Runs on every state change, including changes made while mapping a loaded
                    // mail into the form.
                    setSmtpAuthRequied();
                }
            });
        }
        return smtpAuthflgCheckBox;
    }

    /**
     * Keeps the credential fields in step with the authentication flag.
     */
    protected void setSmtpAuthRequied() {
        if (isEnabledComp("authflg")) {
            // While the flag is editable, user id and password are enabled and required exactly
            // when the box is checked.
            getSmtpUserIdTextField().setEnabled(getSmtpAuthflgCheckBox().isSelected());
            getSmtpUserIdTextField().setInputRequired(getSmtpAuthflgCheckBox().isSelected());
            getSmtpPasswordTextField().setEnabled(getSmtpAuthflgCheckBox().isSelected());
            getSmtpPasswordTextField().setInputRequired(getSmtpAuthflgCheckBox().isSelected());

            // Unchecking empties both fields, so credentials are not saved together with
            // authentication turned off.
            if (!getSmtpAuthflgCheckBox().isSelected()) {
                getSmtpUserIdTextField().clear();
                getSmtpPasswordTextField().clear();
            }
        } else {
            // When authflg is disabled by the environment, the credential fields stay disabled
            // whatever the box shows.
            getSmtpUserIdTextField().setEnabled(false);
            getSmtpPasswordTextField().setEnabled(false);
        }
    }

    protected CItemLabel getSmtpUserIdItemLabel() {
        if (smtpUserIdItemLabel == null) {
            smtpUserIdItemLabel = new CItemLabel();
            smtpUserIdItemLabel.setLocation(315, 69);
            smtpUserIdItemLabel.setMessage("cmstmlsu.ilabel.userid");
        }
        return smtpUserIdItemLabel;
    }

    protected CTextField getSmtpUserIdTextField() {
        if (smtpUserIdTextField == null) {
            smtpUserIdTextField = new CTextField();
            smtpUserIdTextField.setBounds(402, 69, 201, 21);
            smtpUserIdTextField.setLimitLength(20);
            smtpUserIdTextField.setAsciiInputMode(true);
            // Starts not required and disabled; only setSmtpAuthRequied turns these on, when the
            // box is checked.
            smtpUserIdTextField.setInputRequired(false);
            smtpUserIdTextField.setEnabled(false);
            smtpUserIdTextField.setMappingPropertyName("userId");
            // The name comes from the label's current text rather than a message key, unlike most
            // other fields.
            smtpUserIdTextField.setName(getSmtpUserIdItemLabel().getText());
        }
        return smtpUserIdTextField;
    }

    protected CItemLabel getSmtpPasswordItemLabel() {
        if (smtpPasswordItemLabel == null) {
            smtpPasswordItemLabel = new CItemLabel();
            smtpPasswordItemLabel.setLocation(624, 69);
            smtpPasswordItemLabel.setMessage("cmstmlsu.ilabel.password");
        }
        return smtpPasswordItemLabel;
    }

    protected CPasswordField getSmtpPasswordTextField() {
        if (smtpPasswordTextField == null) {
            smtpPasswordTextField = new CPasswordField();
            smtpPasswordTextField.setBounds(711, 69, 201, 21);
            // The password accepts at most 32 characters and is checked for ASCII.
            smtpPasswordTextField.setMaxLength(32);
            smtpPasswordTextField.setCheckAsciiChars(true);
            smtpPasswordTextField.setInputRequired(false);
            smtpPasswordTextField.setEnabled(false);
            smtpPasswordTextField.setMappingPropertyName("password");
            // The same property name is used for both mapping directions, into and out of the
            // Mail.
            smtpPasswordTextField.setMappingToPropertyName("password");
            smtpPasswordTextField.setName(getSmtpPasswordItemLabel().getText());
        }
        return smtpPasswordTextField;
    }

    protected CTabbedPane getMailInfoTabbedPane() {
        if (mailInfoTabbedPane == null) {
            mailInfoTabbedPane = new CTabbedPane();
            mailInfoTabbedPane.setSize(new Dimension(924, 214));
            mailInfoTabbedPane.setLocation(new Point(9, 137));
            // The detail tab is always present; each added tab also registers its inputs through
            // addChildInputComponents.
            mailInfoTabbedPane.addTab("cmstmlsu.title.mailinfotab", getSyosaiInfoPanel());
            mailInfoTabbedPane.addChildInputComponents(getSyosaiInfoPanel());

            // Disabling mailtext in the environment hides the whole text tab instead of showing a
            // disabled field.
            if (isMailTextTabEnabled()) {
                mailInfoTabbedPane.addTab("cmstmlsu.title.mailtexttab", getNaiyouPanel());
                mailInfoTabbedPane.addChildInputComponents(getNaiyouPanel());
            }

            // Disabling mlttgtbl hides the target tab the same way.
            if (isTaisyosyaTabEnabled()) {
                mailInfoTabbedPane.addTab("cmstmlsu.title.taisyosyatab", getTaisyInfoPanel());
                mailInfoTabbedPane.addChildInputComponents(getTaisyInfoPanel());
            }
        }
        return mailInfoTabbedPane;
    }

    protected boolean isMailTextTabEnabled() {
        // Reads the disabled list, so this is true unless mailtext is listed there.
        return isEnabledComp("mailtext");
    }

    protected boolean isTaisyosyaTabEnabled() {
        return isEnabledComp("mlttgtbl");
    }

    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.add(getHistitleItemLabel());
            syosaiInfoPanel.add(getHistitleTextField());
            syosaiInfoPanel.add(getMailheadItemLabel());
            syosaiInfoPanel.add(getMailheadScrollPane());
            syosaiInfoPanel.add(getMailfootItemLabel());
            syosaiInfoPanel.add(getMailfootScrollPane());
            syosaiInfoPanel.add(getMailsymiItemLabel());
            syosaiInfoPanel.add(getMailsymiScrollPane());
        }
        return syosaiInfoPanel;
    }

    protected CItemLabel getHistitleItemLabel() {
        if (histitleItemLabel == null) {
            histitleItemLabel = new CItemLabel();
            histitleItemLabel.setLocation(6, 6);
            histitleItemLabel.setMessage("cmstmlsu.ilabel.mailtitle");
        }
        return histitleItemLabel;
    }

    protected CTextField getHistitleTextField() {
        if (histitleTextField == null) {
            histitleTextField = new CTextField();
            histitleTextField.setBounds(93, 6, 817, 21);
            histitleTextField.setKanjiInputMode(true);
            histitleTextField.setLimitLength(100);
            histitleTextField.setMappingPropertyName("subject");
            histitleTextField.setInputRequired(isInputRequiredComp("subject"));
            histitleTextField.setEnabled(isEnabledComp("subject"));
            histitleTextField.setName("cmstmlsu.ilabel.mailtitle");
        }
        return histitleTextField;
    }

    protected CItemLabel getMailheadItemLabel() {
        if (mailheadItemLabel == null) {
            mailheadItemLabel = new CItemLabel();
            mailheadItemLabel.setLocation(6, 33);
            mailheadItemLabel.setMessage("cmstmlsu.ilabel.header");
        }
        return mailheadItemLabel;
    }

    protected CScrollPane getMailheadScrollPane() {
        if (mailheadScrollPane == null) {
            mailheadScrollPane = new CScrollPane();
            mailheadScrollPane.setBounds(new Rectangle(6, 57, 445, 47));
            mailheadScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            mailheadScrollPane.setViewportView(getMailheadTextArea());
        }
        return mailheadScrollPane;
    }

    protected CTextArea getMailheadTextArea() {
        if (mailheadTextArea == null) {
            mailheadTextArea = new CTextArea();
            mailheadTextArea.setKanjiInputMode(true);
            mailheadTextArea.setLimitLength(1000);
            mailheadTextArea.setMappingPropertyName("mailhead");
            mailheadTextArea.setInputRequired(isInputRequiredComp("mailhead"));
            mailheadTextArea.setEnabled(isEnabledComp("mailhead"));
            mailheadTextArea.setName("cmstmlsu.ilabel.header");
        }
        return mailheadTextArea;
    }

    protected CItemLabel getMailfootItemLabel() {
        if (mailfootItemLabel == null) {
            mailfootItemLabel = new CItemLabel();
            mailfootItemLabel.setLocation(6, 112);
            mailfootItemLabel.setMessage("cmstmlsu.ilabel.footer");
        }
        return mailfootItemLabel;
    }

    protected CScrollPane getMailfootScrollPane() {
        if (mailfootScrollPane == null) {
            mailfootScrollPane = new CScrollPane();
            mailfootScrollPane.setBounds(new Rectangle(6, 136, 445, 47));
            mailfootScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            mailfootScrollPane.setViewportView(getMailfootTextArea());
        }
        return mailfootScrollPane;
    }

    protected CTextArea getMailfootTextArea() {
        if (mailfootTextArea == null) {
            mailfootTextArea = new CTextArea();
            mailfootTextArea.setKanjiInputMode(true);
            mailfootTextArea.setLimitLength(1000);
            mailfootTextArea.setMappingPropertyName("mailfoot");
            mailfootTextArea.setInputRequired(isInputRequiredComp("mailfoot"));
            mailfootTextArea.setEnabled(isEnabledComp("mailfoot"));
            mailfootTextArea.setName("cmstmlsu.ilabel.footer");
        }
        return mailfootTextArea;
    }

    protected CItemLabel getMailsymiItemLabel() {
        if (mailsymiItemLabel == null) {
            mailsymiItemLabel = new CItemLabel();
            mailsymiItemLabel.setLocation(462, 33);
            mailsymiItemLabel.setMessage("cmstmlsu.ilabel.mailsymi");
        }
        return mailsymiItemLabel;
    }

    protected CScrollPane getMailsymiScrollPane() {
        if (mailsymiScrollPane == null) {
            mailsymiScrollPane = new CScrollPane();
            mailsymiScrollPane.setBounds(new Rectangle(462, 57, 448, 126));
            mailsymiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            mailsymiScrollPane.setViewportView(getMailsymiTextArea());
        }
        return mailsymiScrollPane;
    }

    protected CTextArea getMailsymiTextArea() {
        if (mailsymiTextArea == null) {
            mailsymiTextArea = new CTextArea();
            mailsymiTextArea.setKanjiInputMode(true);
            mailsymiTextArea.setLimitLength(1000);
            mailsymiTextArea.setMappingPropertyName("mailsymi");
            mailsymiTextArea.setInputRequired(isInputRequiredComp("mailsymi"));
            mailsymiTextArea.setEnabled(isEnabledComp("mailsymi"));
            mailsymiTextArea.setName("cmstmlsu.ilabel.mailsymi");
        }
        return mailsymiTextArea;
    }

    protected CPanel getNaiyouPanel() {
        if (naiyouPanel == null) {
            naiyouPanel = new CPanel();
            // Only the presence of the key matters; its value is not read here.
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, UMEKOMIMOJI_KEY)) {
                naiyouPanel.add(getInsertButton());
                getMailTextTextArea().setSelectMode(false);
            }
            naiyouPanel.add(getMailTextScrollPane());
            naiyouPanel.add(getMailTextItemLabel());
        }
        return naiyouPanel;
    }

    protected CButton getInsertButton() {
        if (insertButton == null) {
            insertButton = new CButton();
            insertButton.setLocation(new Point(763, 6));
            insertButton.setMessage("cmstmlsu.button.insert");
            // Not focusable, so pressing it does not take focus away from the text area being
            // edited.
            insertButton.setFocusable(false);
            insertButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    insertButtonAction();
                }
            });
        }
        return insertButton;
    }

    /**
     * 埋め込み文字ボタン押下時処理
     */
    protected void insertButtonAction() {
        CmstMlsuTagsDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog gets the parent frame as owner when one is found, and is created without an
        // owner otherwise.
        if (parentFrame != null) {
            dialog = new CmstMlsuTagsDialog(parentFrame);
        } else {
            dialog = new CmstMlsuTagsDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // Nothing is inserted if the dialog returns an empty or no selection.
        if (StringUtil.notEmpty(dialog.getSelectedItem())) {
            // The text is inserted at the start of the current selection without replacing it; for
            // example with the caret at 10 the tag goes before character 10.
            int pos = getMailTextTextArea().getSelectionStart();
            getMailTextTextArea().insert(dialog.getSelectedItem(), pos);
        }
    }

    protected CItemLabel getMailTextItemLabel() {
        if (mailTextItemLabel == null) {
            mailTextItemLabel = new CItemLabel();
            mailTextItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
            mailTextItemLabel.setMessage("cmstmlsu.ilabel.mailtext");
        }
        return mailTextItemLabel;
    }

    protected CScrollPane getMailTextScrollPane() {
        if (mailTextScrollPane == null) {
            mailTextScrollPane = new CScrollPane();
            mailTextScrollPane.setBounds(new Rectangle(6, 32, 908, 151));
            mailTextScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            mailTextScrollPane.setViewportView(getMailTextTextArea());
        }
        return mailTextScrollPane;
    }

    protected CTextArea getMailTextTextArea() {
        if (mailTextTextArea == null) {
            mailTextTextArea = new CTextArea();
            mailTextTextArea.setKanjiInputMode(true);
            // The mail text accepts at most 1000 characters; this field has no enabled flag of its
            // own because its whole tab is hidden instead.
            mailTextTextArea.setLimitLength(1000);
            mailTextTextArea.setMappingPropertyName("mailtext");
            mailTextTextArea.setInputRequired(isInputRequiredComp("mailtext"));
            mailTextTextArea.setName("cmstmlsu.ilabel.mailtext");
        }
        return mailTextTextArea;
    }

    protected CmstMlsuTaisyInfoPanel getTaisyInfoPanel() {
        if (taisyInfoPanel == null) {
            // The target panel receives this screen and whether mlttgtbl is marked as required.
            taisyInfoPanel = new CmstMlsuTaisyInfoPanel(this, isInputRequiredComp("mlttgtbl"));
        }

        return taisyInfoPanel;
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(782, 354));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    entryMailAction();
                }
            });
        }

        return commitButton;
    }

    /**
     * 登録ボタン押下時処理
     */
    protected void entryMailAction() {

        // Only the edit tab is checked; on errors the messages stay in the viewer and a dialog
        // points to them.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                                            MessageManager.getMessage("commit.daialog.message"),
                                            MessageManager.getMessage("commit.daialog.title"),
                                            JOptionPane.YES_NO_OPTION);

        // OK_OPTION and YES_OPTION have the same value, so this proceeds only on Yes.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        try {
            createMail();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null,
                            MessageManager.getMessage("input.already.message",
                                                      getMailIdItemLabel().getText(), getSelectedMail().getMailId()));
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // After a successful save the saved mail is shown again with a new snapshot, and a row
        // with its three columns is appended to the result list.
        MailResponse mailResponse = convertMailEntityToMailResponse(getSelectedMail());
        setEditMail(getSelectedMail());
        getMailList().add(mailResponse);
        setMailList(getMailList());

        // With id input off no second mail can be created for the prefix, so the create button is
        // locked and the screen returns to the condition tab.
        if (!isMailidInputEnabled()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("commit.daialog.result.message"),
                    MessageManager.getMessage("commit.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            getCreateButton().setEnabled(false);
            getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {
            Object[] option = { MessageManager.getMessage("agree.button"), MessageManager.getMessage("commit.daialog.next.message") };
            result = JOptionPane.showOptionDialog(this,
                                             MessageManager.getMessage("commit.daialog.result.message"),
                                             MessageManager.getMessage("commit.daialog.result.title"),
                                             JOptionPane.DEFAULT_OPTION,
                                             JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Index 1 is the second option, the continue-entry choice; any other result, including
            // closing the dialog, returns to the condition tab.
            if (result == 1) {
                displayNewMailDialog(DIALOG_TYPE.CONTINUE);
            } else {
                getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
        }
    }

    /**
     * 新規登録したメールのMailResponseオブジェクトを返します。
     *
     * @param mail 登録したメール
     * @return メール型MailResponseオブジェクト
     */
    protected MailResponse convertMailEntityToMailResponse(Mail mail) {
        // Copies only the three properties the result table shows.
        MailResponse mailres = new MailResponse();
        mailres.setMailId(mail.getMailId());
        mailres.setMailname(mail.getMailname());
        mailres.setSubject(mail.getSubject());
        return mailres;
    }

    /**
     * メールを登録します。
     */
    protected void createMail() {
        // On success selectedMail becomes the Mail carried by the request, so it holds what was
        // actually sent.
        CmstMlsuUpdateRequest request = createUpdateRequest();
        getCmstMlsuAppService().createMail(request);
        setSelectedMail(request.getMail());
    }

    /**
     * メールを更新します。
     */
    protected void updateMail() {
        CmstMlsuUpdateRequest request = createUpdateRequest();
        getCmstMlsuAppService().updateMail(request);
        setSelectedMail(request.getMail());
    }

    /**
     * 更新Requestを作成します。
     *
     * @return MailUpdateRequest
     */
    protected CmstMlsuUpdateRequest createUpdateRequest() {

        CmstMlsuUpdateRequest request = new CmstMlsuUpdateRequest();
        // Maps the form onto the selected Mail rather than a new one, so properties that have no
        // field on these panels keep their loaded values.
        Mail mail = (Mail) SwingUtil.mappingComponentsToRequest(getSelectedMail(), getMailBaseInfoBorderPanel(), getSyosaiInfoPanel());

        if (isMailTextTabEnabled()) {
            // The text tab is only mapped when it is part of the screen.
            SwingUtil.mappingComponentToRequest(mail, getNaiyouPanel());
        }
        request.setMail(mail);

        if (isTaisyosyaTabEnabled()) {
            // Target data is mapped onto the request itself, not onto the Mail.
            SwingUtil.mappingComponentToRequest(request, getTaisyInfoPanel());
        }
        return request;
    }

    /**
     * 更新ボタン
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(782, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時処理
     */
    protected void updateButtonAction() {

        // Same checks as registration: verify the edit tab, then confirm with Yes.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Only StaleObjectStateException is handled here; it means another session changed the
        // mail first.
        try {
            updateMail();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The old snapshot is dropped; selectMailAt below reloads the mail and setEditMail
        // installs a new snapshot.
        stateChangedChecker = null;
        // Reloads the saved row from the service first, so the table row below is refreshed from
        // stored values.
        selectMailAt(getSelectedMailIndex());
        updateMailListRow(getSelectedMailIndex());

        int selectedRow = getSelectedMailIndex();
        int nextRow = selectedRow + 1;

        // After the last row there is nothing to move to, so only the result message is shown.
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] option = { MessageManager.getMessage("agree.button"), MessageManager.getMessage("update.daialog.next.message") };
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("update.daialog.result.message"),
                MessageManager.getMessage("update.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // Index 1 is the move-to-next choice; the move skips the discard question because the data
        // was just saved.
        if (result == 1) {
            selectMailAt(nextRow);
            return;
        }
    }

    /**
     * 選択されているmailのリスト項目を更新します。
     *
     * @param index 選択位置
     */
    protected void updateMailListRow(int index) {
        // Turns the view index into a model index, edits that MailResponse in place, and redraws
        // its row.
        int modelIndex = getSearchListTable().modelIndex(index);
        MailResponse updateMailRes = getSearchListTable().getData(modelIndex);
        updateMailRes.setMailId(getSelectedMail().getMailId());
        updateMailRes.setMailname(getSelectedMail().getMailname());
        updateMailRes.setSubject(getSelectedMail().getSubject());
        getSearchListTable().showRow(modelIndex);
    }

    /**
     * Viewにメニューバーを提供します。
     *
     * @return 機能用メニューバー
     */
    public JMenuBar getMenuBar() {

        // A new bar is built on each call, but the delete item is the cached one, so its enabled
        // state is shared.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("cmstmlsu.ilabel.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {

            public void menuSelected(MenuEvent e) {
                // The delete item's state is recomputed each time the menu opens.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューバー表示時処理
     */
    public void menuItemChangeaction() {
        // Deletion is offered only on the edit tab for an existing mail, never during
        // registration.
        if (getBodyTabbedPane().getSelectedComponent() == getMailInfoPanel()
                && state == OPERATION_TYPE.UPDATE) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューバー
     *
     * @return 削除メニューバー
     */
    protected JMenuItem getDeleteMenuItem() {

        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem(MessageManager.getMessage("cmstmlsu.menuitem.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    deleteMailAction();
                }
            });
        }

        return deleteMenuItem;
    }

    /**
     * 削除ボタン押下時処理
     */
    protected void deleteMailAction() {
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("cmstmlsu.dialog.deletemessage"),
                MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // A mail still used by a job is refused before any delete is attempted.
        if (getCmstMlsuAppService().existsMailJobByMailId(getSelectedMail().getMailId())) {
            addErrorMessage(null, "cmstmlsu.msg.deleteexisterror", MessageManager.getMessage("cmstmlsu.label.mailId"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The index is taken before deletion, because removing the row would move the selection.
        int selectedMailIndex = getSelectedMailIndex();
        try {
            deleteMail();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "cmstmlsu.msg.deleteerror", MessageManager.getMessage("cmstmlsu.label.mailId"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("delete.daialog.result.message"),
                MessageManager.getMessage("delete.daialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // The row goes from the view and the count follows the remaining list size.
        getSearchListTable().removeViewData(selectedMailIndex);
        setMailCountText(getMailList().size());

        // With no rows left everything tied to a selection is locked, and create is enabled again,
        // since in no-input mode the prefix id is free once more.
        if (getMailList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getMailInfoPanel(), false);
            getDeleteMenuItem().setEnabled(false);
            getDisplayListButton().setEnabled(false);
            getCreateButton().setEnabled(true);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // The row now at the same index is loaded, or the previous one if the last row was
        // deleted; for example deleting index 2 of 3 loads index 1.
        if (selectedMailIndex >= getMailList().size()) {
            selectMailAt(selectedMailIndex - 1);
        } else {
            selectMailAt(selectedMailIndex);
        }
        if (getMailList().size() == 1) {
            getBodyTabbedPane().setSelectedComponent(getMailInfoPanel());
        }
    }

    /**
     * メールID区分の取得を行います。
     *
     * @return メールID区分
     */
    protected String getMailkn() {
        // Read on each call, with no default value.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MAILKN_KEY);
    }

    /**
     * メールIDの桁数の取得を行います。
     *
     * @return 桁数
     */
    protected Integer getMailLength() {
        // Returns 6 when the environment has no length entry.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAILLENGTH_KEY, MAILLENGTH_DEFAULT);
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Messages are cleared first, and only components of the edit tab are checked, never the
        // search conditions.
        return SwingUtil.verifyStates(messageViewer, getMailInfoPanel());
    }

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(151, 24));
            preButton.setMessage("cmstmlsu.button.premail");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Movement asks about unsaved edits first; the same check serves both the
                    // previous and next buttons.
                    if (canMoveNextMail()) {
                        int selectedRow = getSelectedMailIndex();
                        int preRow = selectedRow - 1;

                        // The button is disabled on the first row by changePreNextButtonDisplay,
                        // so preRow is not negative in normal use; the assert only runs when
                        // assertions are enabled.
                        assert preRow < getSearchListTable().getRowCount();

                        selectMailAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(219, 354));
            nextButton.setSize(new Dimension(151, 24));
            nextButton.setMessage("cmstmlsu.button.nextmail");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextMail()) {
                        int selectedRow = getSelectedMailIndex();
                        int nextRow = selectedRow + 1;

                        // The next button is disabled on the last row, so nextRow stays inside the
                        // table.
                        assert nextRow < getSearchListTable().getRowCount();

                        selectMailAt(nextRow);
                    }
                }
            });
        }

        return nextButton;
    }

    /**
     * 現在選択しているメールの位置を返します。
     *
     * @return 選択メール位置
     */
    protected int getSelectedMailIndex() {
        // Returns the view index of the selected row, or -1 when nothing is selected.
        return getSearchListTable().getSelectedRow();
    }

    public boolean isChanged() {
        // With no mail loaded there is nothing to lose, so moves are never blocked.
        if (getSelectedMail() == null) {
            return false;
        }
        // Changes count either in the mapped fields compared with the snapshot, or in the target
        // panel, which SwingUtil checks on its own.
        return stateChangedChecker.isChanged(getPresentMail())
        || SwingUtil.checkChangedStates(getTaisyInfoPanel());
    }

    /**
     * 画面の入力内容からメールを作成します。
     *
     * @return メール
     */
    protected Mail getPresentMail() {
        // Always maps the text panel too, even when its tab is hidden, so the snapshot and the
        // current form are built the same way.
        return (Mail) SwingUtil.mappingComponentsToRequest(new Mail(), getMailBaseInfoBorderPanel(),
                                                    getSyosaiInfoPanel(), getNaiyouPanel());
    }

    public void selectedChange(CListSelectedEvent e) {
        // The event carries a view index, which selectMailAt expects.
        selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * 現在選択しているメールへ移動する
     *
     * @param selectedRow 選択行
     */
    protected void selectNowSelectedRow(int selectedRow) {
        // When the user keeps unsaved edits, the selection is put back on the remembered row, for
        // example editing row 3, clicking row 5 and answering No returns the highlight to row 3.
        if (canMoveNextMail()) {
            selectMailAt(selectedRow);
        } else if (getBeforeSelectedMailIndex() >= 0) {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedMailIndex());
            changePreNextButtonDisplay(getBeforeSelectedMailIndex());
        } else {
            // With no earlier row to return to, the selection is removed and focus goes to the
            // first component.
            getSearchListTable().removeRowSelectionInterval(selectedRow, selectedRow);
            SwingUtil.focusFirstComponent(this);
        }
    }

    /**
     * 次メールへ移動することができるかチェックします。
     *
     * @return 移動可能ならばtrue
     */
    protected boolean canMoveNextMail() {
        // Without changes this returns true at once; with changes only a Yes answer allows the
        // move.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("cmstmlsu.msg.move"),
                    MessageManager.getMessage("cmstmlsu.title.move"),
                    JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected int getBeforeSelectedMailIndex() {
        return beforeSelectedRow;
    }

    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        // Rereads the selected view row after the header click and recomputes the neighbours and
        // remembered row from it; with no selection (-1) nothing changes.
        int rowIndex = tableHeader.getTable().getSelectedRow();

        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }

    }

    protected boolean isInputRequiredComp(String property) {
        // True only for properties listed under the inputRequired key.
        return inputRequiredComps.contains(property);
    }

    protected boolean isEnabledComp(String property) {
        // True for every property not listed under the inputDisabled key.
        return !inputDisabledComps.contains(property);
    }

    /**
     * メールの削除を行います。
     */
    protected void deleteMail() {
        // Passes the loaded Mail to the service; deleteMailAction handles the stale and constraint
        // errors this may raise.
        getCmstMlsuAppService().deleteMail(getSelectedMail());
    }
}
