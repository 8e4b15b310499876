/*
 * A modal search dialog for persons in charge. It searches by number and by formal, short and kana
 * names, lists the hits, and hands back the number of the chosen row. Find validates the condition
 * tab, then findResultList copies the fields into a FindHTntsyListRequest. That method adds values
 * read from the environment for the current screen division, plus the login user's role codes,
 * function name and target id. It calls HojnComAppService, and setResultList applies the result
 * limit and shows the count. Choosing a row, by the select button or a double-click, copies it
 * into selectedResultList and disposes the dialog. setMangrKn must be called before the first
 * search, because it is the only place findResultLimitter is created.
 */
package com.belnonex.campus.system.hojin.common.help.tant.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * 担当者検索ダイアログ
 *
 */
public class HelpTantsynoDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable,
        CListSelectedListener {

    private static final long serialVersionUID = -2790324398541888126L;

    /**
     * Preferred widths for the three result columns, in the order they are added: number, short
     * name, kana name. The width loop indexes columns by this array, so its length must match the
     * number of addItem calls.
     */
    private static final int[] COLSIZE_CODE = new int[]{81, 150, 200};

    /**
     * Key looked up under the screen division in the user's environment properties, to get a
     * result limit for that screen.
     */
    private static final String FINDCOUNT = "findcount";

    private JSplitPane mainSplitPane;
    private CPanel bodyContentPane;
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private CPanel resultPanel;
    private CScrollPane resultScrollPane;
    private CListTable<FindHTntsyListResponse> resultListTable;
    private DefaultListSelectionModel selectionModel;
    private CPanel dataPanel;
    private CItemLabel tantouNoItemLabel;
    private TantsynoVariousPanel tantouCdVariousPanel;
    private CItemLabel nameCItemLabel;
    private CTextField nameCTextField;
    private CItemLabel nameRItemLabel;
    private CTextField nameRTextField;
    private CItemLabel nameKItemLabel;
    private CTextField nameKTextField;
    private CButton closeButton;
    private CButton clearButton;
    private CButton findButton;
    private CButton closeButton2;
    private CButton selectButton;
    private MessagePanel messagePanel;

    /**
     * Created only in setMangrKn. It puts its count into each request and checks each returned
     * list against the maximum.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Rows from the last search, after the limiter has checked them. selectButtonAction maps table
     * rows back to entries in this list by model index.
     */
    private List<FindHTntsyListResponse> resultList;
    /**
     * Starts empty, and each selection replaces it with a fresh list. It stays empty if the dialog
     * is closed without selecting.
     */
    private List<FindHTntsyListResponse> selectedResultList = new ArrayList<FindHTntsyListResponse>();
    private Kubun mangrKn;

    public HelpTantsynoDialog(Frame owner) {
        super(owner);
        initialize(null);
    }

    public HelpTantsynoDialog(Frame owner, Code code) {
        super(owner);
        initialize(code);
    }

    public HelpTantsynoDialog() {
        super();
        initialize(null);
    }

    /**
     * Being modal means showing the dialog blocks until one of the close or select actions
     * disposes it. Disposing on close lets the caller still read the selection afterwards.
     */
    protected void initialize(Code code) {
        this.setSize(489, 645);
        this.setContentPane(getBodyContentPanel());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helptantsyno.dtitle.find"));
        // The select button stays disabled until the selection listener sees a row selected.
        this.getSelectButton().setEnabled(false);
    }

    /**
     * メインコンテント取得。
     * @return CPanel
     */
    private CPanel getBodyContentPanel() {
        // Each getter builds its component once, on the first call, and returns the same instance
        // after that. This makes the order in which panels ask for their children harmless.
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.add(getMainSplitPane());
        }
        return bodyContentPane;
    }

    /**
     * SplitPane取得。
     * @return javax.swing.JSplitPane
     */
    private JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(485, 615));
            mainSplitPane.setDividerSize(4);
            // A fixed divider at 541 gives the tab pane the top and the message panel the strip
            // below. Disabling the split pane stops the user from dragging the divider.
            mainSplitPane.setDividerLocation(541);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * TabbedPane取得。
     * @return CTabbedPane
     */
    private CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("find.condition.title", getConditionPanel());
            mainTabbedPane.addTab("find.result.title", getResultPanel());

            // The result tab stays disabled until a search returns at least one row. clear and
            // failed searches disable it again.
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件コンポート取得。
     * @return CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.setVisible(false);
            conditionPanel.add(getCloseButton());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getDataPanel());
        }
        return conditionPanel;
    }

    /**
     * データパネル取得。
     * @return CPanel
     */
    private CPanel getDataPanel() {
        if (dataPanel == null) {
            dataPanel = new CPanel();
            dataPanel.setBounds(new Rectangle(9, 6, 441, 102));
            dataPanel.add(getTantouNoItemLabel());
            dataPanel.add(getTorihikisakicdVariousPanel());
            dataPanel.add(getNameCItemLabel());
            dataPanel.add(getNameCTextField());
            dataPanel.add(getNameRItemLabel());
            dataPanel.add(getNameRTextField());
            dataPanel.add(getNameKItemLabel());
            dataPanel.add(getNameKTextField());
        }
        return dataPanel;
    }

    /**
     * 担当者Noラベル取得。
     * @return CItemLabel
     */
    private CItemLabel getTantouNoItemLabel() {
        if (tantouNoItemLabel == null) {
            tantouNoItemLabel = new CItemLabel();
            tantouNoItemLabel.setMessage("helptantsyno.ilabel.tantsyno");
            tantouNoItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }
        return tantouNoItemLabel;
    }

    /**
     * 担当者No入力パネル取得。
     * @return TantsynoVariousPanel
     */
    private TantsynoVariousPanel getTorihikisakicdVariousPanel() {
        if (tantouCdVariousPanel == null) {
            tantouCdVariousPanel = new TantsynoVariousPanel();
            // The name is copied from the label text, so the label is built first through its
            // getter.
            tantouCdVariousPanel.setName(getTantouNoItemLabel().getText());
            tantouCdVariousPanel.setSearchButtonVisible(false);
            tantouCdVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
        }
        return tantouCdVariousPanel;
    }

    /**
     * 漢字名称ラベル取得。
     * @return CItemLabel
     */
    private CItemLabel getNameCItemLabel() {
        if (nameCItemLabel == null) {
            nameCItemLabel = new CItemLabel();
            nameCItemLabel.setBounds(new Rectangle(0, 27, 80, 22));
            nameCItemLabel.setMessage("helptantsyno.ilabel.cname");
        }
        return nameCItemLabel;
    }

    /**
     * 漢字名称テキストフィールド取得。
     * @return CTextField
     */
    private CTextField getNameCTextField() {
        if (nameCTextField == null) {
            nameCTextField = new CTextField();
            nameCTextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Names the request property this field fills when findResultList maps the condition
            // panel's components into the request. The other name fields use tntnamR and tntnamK
            // the same way.
            nameCTextField.setMappingPropertyName("tntnamC");
            nameCTextField.setName(getNameCItemLabel().getText());
            nameCTextField.setKanjiInputMode(true);
        }
        return nameCTextField;
    }

    /**
     * 略式名称ラベル取得。
     * @return CItemLabel
     */
    private CItemLabel getNameRItemLabel() {
        if (nameRItemLabel == null) {
            nameRItemLabel = new CItemLabel();
            nameRItemLabel.setBounds(new Rectangle(0, 54, 81, 21));
            nameRItemLabel.setMessage("helptantsyno.ilabel.rname");
        }
        return nameRItemLabel;
    }

    /**
     * 略式名称テキストフィールド取得。
     * @return CTextField
     */
    private CTextField getNameRTextField() {
        if (nameRTextField == null) {
            nameRTextField = new CTextField();
            nameRTextField.setBounds(new Rectangle(87, 54, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nameRTextField.setMappingPropertyName("tntnamR");
            nameRTextField.setName(getNameRItemLabel().getText());
            nameRTextField.setKanjiInputMode(true);
        }
        return nameRTextField;
    }

    /**
     * カナ名称ラベル取得。
     * @return CItemLabel
     */
    private CItemLabel getNameKItemLabel() {
        if (nameKItemLabel == null) {
            nameKItemLabel = new CItemLabel();
            nameKItemLabel.setBounds(new Rectangle(0, 81, 81, 21));
            nameKItemLabel.setMessage("helptantsyno.ilabel.kname");
        }
        return nameKItemLabel;
    }

    /**
     * カナ名称テキストフィールド取得。
     * @return CTextField
     */
    private CTextField getNameKTextField() {
        if (nameKTextField == null) {
            nameKTextField = new CTextField();
            nameKTextField.setBounds(new Rectangle(87, 81, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nameKTextField.setMappingPropertyName("tntnamK");
            nameKTextField.setName(getNameKItemLabel().getText());
            // The kana field switches to katakana input, while the formal and short name fields
            // use kanji input.
            nameKTextField.setKatakanaInputMode(true);
        }
        return nameKTextField;
    }

    /**
     * 検索閉じるボタン取得。
     * @return CButton
     */
    private CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Both close buttons sit at the same spot but on different tabs, and both just dispose
            // the dialog.
            closeButton.setLocation(new Point(9, 481));
            closeButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 検索クリアボタン取得。
     * @return CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(233, 481));
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン取得。
     * @return CButton
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(317, 481));
            findButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 結果コンテント取得。
     * @return CPanel
     */
    private CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.setBevelBorder(true);
            resultPanel.add(getResultScrollPane());
            resultPanel.add(getCloseButton2());
            resultPanel.add(getSelectButton());
        }
        return resultPanel;
    }

    /**
     * 結果ScrollPane取得。
     * @return CScrollPane
     */
    private CScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new CScrollPane();
            resultScrollPane.setBounds(new Rectangle(9, 6, 458, 458));
            resultScrollPane.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
            resultScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            resultScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            resultScrollPane.setViewportView(getResultListTable());
            javax.swing.BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                    javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION);
        }
        return resultScrollPane;
    }

    /**
     * 結果リストテーブル取得。
     * @return CListTable
     */
    public CListTable<FindHTntsyListResponse> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable<FindHTntsyListResponse>();
            resultListTable.setColumnSelectionAllowed(false);
            resultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            resultListTable.setAutoResizeColumnWidth(false);
            resultListTable.setSelectionModel(getSelectionModel());
            // Single selection means getSelectedRows in selectButtonAction returns at most one
            // index.
            resultListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Each addItem adds a header and the response property that column shows. The three
            // columns line up with COLSIZE_CODE.
            resultListTable.addItem(MessageManager.getMessage("helptantsyno.columnhead.tantsyno"), "tantsyno");
            resultListTable.addItem(MessageManager.getMessage("helptantsyno.columnhead.tntnamR"), "tntnamR");
            resultListTable.addItem(MessageManager.getMessage("helptantsyno.columnhead.tntnamK"), "tntnamK");
            // A double-click arrives at selected, which runs the same code as the select button.
            resultListTable.addListDClickListener(this);
            int iCol = 0;
            for (iCol = 0; iCol < COLSIZE_CODE.length; iCol++) {
                resultListTable.getColumnModel().getColumn(iCol).setPreferredWidth(COLSIZE_CODE[iCol]);
            }
        }
        return resultListTable;
    }

    /**
     * 選択モデル取得。
     * @return javax.swing.DefaultListSelectionModel
     */
    private DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new javax.swing.event.ListSelectionListener() {

                public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                    // Events are skipped while the selection is still changing. getSelectedRow
                    // returns -1 when no row is selected, for example after the table is cleared,
                    // and then the select button is disabled.
                    if (!e.getValueIsAdjusting()) {

                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return selectionModel;
    }

    /**
     * 結果閉じるボタン取得。
     * @return CButton
     */
    private CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.setLocation(new Point(9, 481));
            closeButton2.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton2;
    }

    /**
     * 結果選択ボタン取得。
     * @return CButton
     */
    private CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.setLocation(new Point(317, 481));
            selectButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * メッセージパネル取得。
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer makes getMessageViewer return
            // it, so validation messages and the over-limit warning show here.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 利用画面区分を設定。
     * @param mangrKn 利用画面区分
     */
    protected void setMangrKn(Kubun mangrKn) {
        // The limit comes from the environment only when a division is given and has the key. For
        // example, findcount set to 50 under this division gives a limiter of 50. A null division,
        // or a division without the key, gets the default FindResultLimitterForHojin.
        this.mangrKn = mangrKn;
        EnvProperties prp = UserManager.get().getEnv();
        Integer findcount = null;
        if ((mangrKn != null) && prp.hasKey(mangrKn, FINDCOUNT)) {
            findcount = prp.getInteger(mangrKn, FINDCOUNT);
            this.findResultLimitter = new FindResultLimitter(findcount);
        } else {
            this.findResultLimitter = new FindResultLimitterForHojin();
        }
    }

    /**
     * 利用画面区分を取得。
     * @return 利用画面区分
     */
    protected Kubun getMangrKn() {
        return this.mangrKn;
    }

    /**
     * コンポートをチェックする。
     * @param messageViewer 画面のメッセージ
     * @return 成功: true 
     *         失敗: false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so only this check's results remain. Only the condition
        // panel's components are checked.
        getMessageViewer().clear();
        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }

    /**
     * コンポートをクリア。
     */
    public void clear() {
        // Resets the states of the dialog's components and disables the result tab again. The
        // resultList and selectedResultList fields are left unchanged.
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
    }

    /**
     * 選択した結果の担当者を選択する。
     */
    public void selected(CListSelectedEvent e) {
        selectButtonAction();
    }

    /**
     * 選択した結果の担当者を取得
     * @return 選択した結果の担当者
     */
    public String getSelectedResult() {
        // Joins the numbers of the selected rows with commas. For example, rows with numbers 001
        // and 002 give "001,002". Single selection keeps this to one number in practice.
        String[] codeNos = new String[getSelectedResultList().size()];
        for (int i = 0; i < getSelectedResultList().size(); i++) {
            codeNos[i] = getSelectedResultList().get(i).getTantsyno();
        }
        return StringUtil.stringArrayToDelimitedList(codeNos, ",");
    }

    /**
     * Closing doesn't touch selectedResultList, so a caller sees the previous selection, or an
     * empty list if nothing was chosen.
     */
    protected void closeButtonAction() {
        this.dispose();
    }

    protected void clearButtonAction() {
        clear();
    }

    protected void findAction() {
        // The old rows and count are cleared before validation, so a failed or empty search never
        // leaves stale results on screen.
        getResultListTable().clear();
        displayResultListCount(0);
        // If validation fails, an error dialog is shown and the result tab stays disabled. No
        // search is made.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }
        setResultList(findResultList());

        // setResultList has already updated the count, so an empty result shows 0 along with the
        // no-result dialog.
        if (getResultList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }
        // The table gets the hits, and the result tab is enabled and brought to the front.
        getResultListTable().setDataList(getResultList());
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getResultPanel());

    }

    protected void selectButtonAction() {
        // Table rows are view indexes, and modelIndex converts each one to its position in
        // resultList. The two can differ when the table is reordered, for example view row 0
        // showing model row 3.
        int[] selectedIndexes = getResultListTable().getSelectedRows();
        // A new list is created on each selection, so earlier choices are dropped.
        setSelectedResultList(new ArrayList<FindHTntsyListResponse>());
        for (int index : selectedIndexes) {
            int modexIndex = getResultListTable().modelIndex(index);
            getSelectedResultList().add(getResultList().get(modexIndex));
        }
        this.dispose();
    }

    protected List<FindHTntsyListResponse> findResultList() {
        // The service is looked up from the registry on every search.
        HojnComAppService service = (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
        FindHTntsyListRequest request = new FindHTntsyListRequest();
        // 画面からクエリー条件を取得する
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // 環境設定から区分を取得する（未設定時は既定値）
        request.setTtskgskn(getUnprpString("ttskgskn", KubunHojin.TAIHTIKN_NO.getValue()));
        // Both values come from the environment for the current division. When a key is absent,
        // the given default is used: TAIHTIKN_NO for ttskgskn and FLAG_OFF for usrkyokn.
        request.setUsrkyokn(getUnprpString("usrkyokn", KubunCommon.FLAG_OFF.getValue()));

        // ログインユーザーの役割コード一覧を設定
        KikanUser user = (KikanUser) UserManager.get();
        // The login user has to be a KikanUser for this cast. Its role codes, function name and
        // target id narrow what the service returns.
        request.setYakuwacdList(user.getYakuwacdList());
        // ログインユーザーの機能名を設定
        request.setKinounam(user.getKinounam());
        // ログインユーザーの対象者IDを設定
        request.setKyosyoid(user.getTaisyId());

        // The limiter writes its count into the request before the call. Without setMangrKn,
        // findResultLimitter is null at this point.
        findResultLimitter.setCount(request);

        return service.findHTntsyList(request);
    }

    protected String getUnprpString(String prpnam, String defvalue) {
        // Looks up prpnam under the current screen division and falls back to defvalue when it
        // isn't there.
        return UserManager.get().getEnv().getString(getMangrKn(), prpnam, defvalue);
    }

    protected List<FindHTntsyListResponse> getResultList() {
        return resultList;
    }

    protected void setResultList(List<FindHTntsyListResponse> resultList) {
        // adjust returns false when the list went over the limit. A warning naming the maximum is
        // then added, and the list is still stored and shown.
        if (!this.findResultLimitter.adjust(resultList)) {
            addWarnMessage(null, "excess.error.message", new Object[]{this.findResultLimitter.getFindMaxCount()});
        }
        this.resultList = resultList;
        // The count shown is the list size after the limiter has adjusted it.
        displayResultListCount(getResultList().size());
    }

    /**
     * リストの件数を表示する。
     * @param count 件数
     */
    protected void displayResultListCount(int count) {
        // The cast relies on getResultScrollPane having given the scroll pane a titled border. The
        // count is put into the message pattern, for example 12 gives the pattern with 12 filled
        // in. The colour is set back to black each time.
        TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);

    }

    public List<FindHTntsyListResponse> getSelectedResultList() {
        return selectedResultList;
    }

    /**
     * getSelectedResult reads whichever list is stored here, so a caller can replace the selection
     * before reading it.
     */
    public void setSelectedResultList(List<FindHTntsyListResponse> selectedResultList) {
        this.selectedResultList = selectedResultList;
    }

}
