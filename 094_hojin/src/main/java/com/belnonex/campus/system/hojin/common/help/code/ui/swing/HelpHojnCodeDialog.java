/*
 * Modal help dialog that looks up codes of one code kind and hands the chosen ones back to its
 * caller. The condition tab collects a code and three name fields. findAction validates them, then
 * findResultList maps them into a FindCodeListWithAuthorityRequest for HojnCodeAppService.
 * setResultList trims the answer with the limiter before it fills the result tab. Choosing a row,
 * by button or by double click, copies it into selectedResultList and disposes the dialog, after
 * which getSelectedResult returns the code numbers. setMangrKn must run before the first search,
 * because it is the only place findResultLimitter is created.
 */
package com.belnonex.campus.system.hojin.common.help.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeListWithAuthorityRequest;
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
import com.belnonex.campus.system.hojin.common.app.HojnCodeAppService;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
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

/**
 * 法人用名称ヘルプダイアログです。
 *
 */
@SuppressWarnings("unchecked")
public class HelpHojnCodeDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable,CListSelectedListener {

    private static final long serialVersionUID = -8217047665581402753L;

    /** 検索結果一覧の列幅 */
    private static final int[] COLSIZE_CODE = { 81, 150, 200 };
    /**
     * Property key looked up for mangrKn in the user's environment properties in setMangrKn; its
     * integer value becomes the result limit.
     */
    private static final String FINDCOUNT = "findcount";

    private JSplitPane mainSplitPane = null;

    private CPanel bodyContentPane = null;

    private CTabbedPane mainTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel resultPanel = null;

    private CPanel dataPanel = null;

    private CItemLabel codeItemLabel = null;

    private HojnCodeVariousPanel kanbucdVariousPanel = null;

    private CItemLabel codnamCItemLabel = null;

    private CTextField codnamCTextField = null;

    private CItemLabel codnamRItemLabel = null;

    private CTextField codnamRTextField = null;

    private CItemLabel codnamKItemLabel = null;

    private CTextField codnamKTextField = null;

    private CScrollPane resultScrollPane = null;

    private CListTable<Code> resultListTable = null;

    private DefaultListSelectionModel selectionModel = null;

    private CButton closeButton = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CButton closeButton2 = null;

    private CButton selectButton = null;

    private MessagePanel messagePanel = null;

    /**
     * Title text given to the constructor; it is the argument for the window title and for the two
     * name column headers.
     */
    private String titleMessage;

    /**
     * Code kind being searched; sent as codeKn on every request and compared with
     * KubunCommon.CODE_SYOKUINBUSYO to decide whether authority fields are added.
     */
    private Kubun codekn;

    /**
     * Created only in setMangrKn; it writes its count into each request and trims the returned
     * list in setResultList.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 検索結果データ<br>
     *
     * <pre>
     * 　背景情報<br>
     * 　　検索結果データの一時保持を行います。<br>
     * </pre>
     */
    private List<Code> resultList;

    /** 検索結果の選択結果リスト */
    private List<Code> selectedResultList = new ArrayList<Code>();

    /** 管轄区分 */
    private Kubun mangrKn;

    /**
     * コンストラクタです。<br>
     * @param owner Frame
     * @param title タイトル
     * @param codekn 取得対象のコード区分
     * 
     */
    public HelpHojnCodeDialog(Frame owner, String title, Kubun codekn) {
        // Form used by HelpHojnCodeSearchButton when a parent frame exists; the form without an
        // owner is used otherwise.
        super(owner);
        initialize(title, codekn);
    }

    /**
     * コンストラクタです。<br>
     * @param title タイトル
     * @param codekn 取得対象のコード区分
     * 
     */
    public HelpHojnCodeDialog(String title, Kubun codekn) {
        initialize(title, codekn);
    }

    /**
     * 初期化処理です。<br>
     *
     * @param title タイトル
     * @param codekn 取得対象のコード区分
     */
    protected void initialize(String title, Kubun codekn) {
        // Title and code kind are stored first because building the content pane reads them: the
        // code panel is created with both, and the name column headers embed the title.
        setTitleMessage(title);
        setCodekn(codekn);
        this.setSize(489, 645);
        this.setContentPane(getBodyContentPanel());
        // Modal, so a caller's setVisible(true) blocks until the dialog is disposed, and the
        // selection can be read right after it returns.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);

        /*
         * メッセージプロパティ「helpcode.dtitle.find」にタイトルを引数として渡し、
         * ウィンドウタイトルに表示します。
         */
        this.setTitle(MessageManager.getMessage("helpcode.dtitle.find", new Object[] { title }));

        // Nothing is selected yet; the selection model listener enables the button once a row is
        // chosen.
        getSelectButton().setEnabled(false);
    }

    /**
     * Each getter here builds its component on the first call and caches it in the field, so later
     * calls from actions and listeners reuse the same instance.
     */
    private CPanel getBodyContentPanel() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.add(getMainSplitPane());
        }
        return bodyContentPane;
    }

    private JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(485, 615));
            mainSplitPane.setDividerSize(4);
            // Divider at 541 of the 615 height, plus the 4-pixel divider, leaves 70 pixels for the
            // message panel at the bottom.
            mainSplitPane.setDividerLocation(541);
            // Disabled so the divider cannot be dragged.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    private CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("find.condition.title", getConditionPanel());
            mainTabbedPane.addTab("find.result.title", getResultPanel());
            // The result tab stays disabled until a search returns at least one row; findAction
            // and clear switch it.
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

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

    private CPanel getDataPanel() {
        if (dataPanel == null) {
            dataPanel = new CPanel();
            dataPanel.setBounds(new Rectangle(9, 6, 441, 102));
            dataPanel.add(getCodeItemLabel());
            dataPanel.add(getTorihikisakicdVariousPanel());
            dataPanel.add(getCodnamCItemLabel());
            dataPanel.add(getCodnamCTextField());
            dataPanel.add(getCodnamRItemLabel());
            dataPanel.add(getCodnamRTextField());
            dataPanel.add(getCodnamKItemLabel());
            dataPanel.add(getCodnamKTextField());
        }
        return dataPanel;
    }

    private CItemLabel getCodeItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("helpcode.ilabel.code");
            codeItemLabel.setLocation(new Point(0, 0));
        }
        return codeItemLabel;
    }

    private HojnCodeVariousPanel getTorihikisakicdVariousPanel() {
        if (kanbucdVariousPanel == null) {
            // Created with the dialog's title and code kind, so setTitleMessage and setCodekn must
            // already have run.
            kanbucdVariousPanel = new HojnCodeVariousPanel(getTitleMessage(), getCodekn());
            // This panel is built inside the constructor, so it receives whatever mangrKn holds at
            // that moment; a later setMangrKn on the dialog does not update the panel.
            kanbucdVariousPanel.setMangrKn(getMangrKn());
            // Its own search button is hidden; inside this dialog the panel only serves as the
            // code entry.
            kanbucdVariousPanel.setSearchButtonVisible(false);
            kanbucdVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
        }
        return kanbucdVariousPanel;
    }

    private CItemLabel getCodnamCItemLabel() {
        if (codnamCItemLabel == null) {
            codnamCItemLabel = new CItemLabel();
            codnamCItemLabel.setLocation(new Point(0, 27));
            codnamCItemLabel.setMessage("helpcode.ilabel.name");
        }
        return codnamCItemLabel;
    }

    private CTextField getCodnamCTextField() {
        if (codnamCTextField == null) {
            codnamCTextField = new CTextField();
            codnamCTextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codnamCTextField.setKanjiInputMode(true);
            // Property name used when the condition components are mapped onto the request in
            // findResultList.
            codnamCTextField.setMappingPropertyName("codnamC");
            // The component name is the label's text, read through the label getter so that the
            // label and its message exist first.
            codnamCTextField.setName(getCodnamCItemLabel().getText());
        }
        return codnamCTextField;
    }

    private CItemLabel getCodnamRItemLabel() {
        if (codnamRItemLabel == null) {
            codnamRItemLabel = new CItemLabel();
            codnamRItemLabel.setLocation(new Point(0, 54));
            codnamRItemLabel.setMessage("helpcode.ilabel.rname");
        }
        return codnamRItemLabel;
    }

    private CTextField getCodnamRTextField() {
        if (codnamRTextField == null) {
            codnamRTextField = new CTextField();
            // Uses the narrower TEXT_ZEN_WIDTH_10 width, unlike the two other name fields.
            codnamRTextField.setBounds(new Rectangle(87, 54, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codnamRTextField.setKanjiInputMode(true);
            codnamRTextField.setMappingPropertyName("codnamR");
            codnamRTextField.setName(getCodnamRItemLabel().getText());
        }
        return codnamRTextField;
    }

    private CItemLabel getCodnamKItemLabel() {
        if (codnamKItemLabel == null) {
            codnamKItemLabel = new CItemLabel();
            codnamKItemLabel.setLocation(new Point(0, 81));
            codnamKItemLabel.setMessage("helpcode.ilabel.kname");
        }
        return codnamKItemLabel;
    }

    private CTextField getCodnamKTextField() {
        if (codnamKTextField == null) {
            codnamKTextField = new CTextField();
            codnamKTextField.setBounds(new Rectangle(87, 81, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Katakana mode, unlike the kanji mode of the other two name fields.
            codnamKTextField.setKatakanaInputMode(true);
            codnamKTextField.setMappingPropertyName("codnamK");
            codnamKTextField.setName(getCodnamKItemLabel().getText());
        }
        return codnamKTextField;
    }

    private CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Both tabs place close at 9,481 and find or select at 317,481, so each tab shows its
            // pair of buttons in the same spots.
            closeButton.setLocation(new Point(9, 481));
            closeButton.addActionListener(new ActionListener() {
                //閉じるボタン押下時の処理
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(233, 481));
            clearButton.addActionListener(new ActionListener() {
                //クリアボタン押下時の処理
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(317, 481));
            findButton.addActionListener(new ActionListener() {
                //検索ボタン押下時の処理
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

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

    private CScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new CScrollPane();
            resultScrollPane.setBounds(new Rectangle(9, 6, 458, 458));
            // displayResultListCount later writes the result count into this border's title by
            // casting getBorder() back to TitledBorder.
            resultScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title", new Object[] {}), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            resultScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            resultScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            resultScrollPane.setViewportView(getResultListTable());

            TitledBorder titledBorder = BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title", new Object[] {}), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION);
        }
        return resultScrollPane;
    }

    @Override
    public CListTable<Code> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable<Code>();
            resultListTable.setColumnSelectionAllowed(false);
            // Auto resize off keeps the COLSIZE_CODE widths (81+150+200 = 431 pixels, inside the
            // 458-wide pane); a wider table gets the as-needed horizontal scroll bar.
            resultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            resultListTable.setAutoResizeColumnWidth(false);
            // The shared selection model carries the listener that enables the select button.
            resultListTable.setSelectionModel(getSelectionModel());
            // Single selection is set here, yet selectButtonAction still loops over
            // getSelectedRows.
            resultListTable.setSelectionMode((javax.swing.ListSelectionModel.SINGLE_SELECTION));
            // Each column is bound to a Code property path; the code column reads comp_id.codeNo,
            // the same value getSelectedResult returns.
            resultListTable.addItem("helpcode.columnhead.code", "comp_id.codeNo"); //コード
            // These two headers are resolved now with the title as the message argument, so their
            // text follows the title given at construction.
            resultListTable.addItem(MessageManager.getMessage("helpcode.columnhead.cname", new Object[] { getTitleMessage() }), "codnamR"); //略称
            resultListTable.addItem(MessageManager.getMessage("helpcode.columnhead.kname", new Object[] { getTitleMessage() }), "codnamK"); //カナ
            // Double-clicking a row calls selected, which acts like the select button.
            resultListTable.addListDClickListener(this);

            // Index i follows the addItem order above: code, short name, kana.
            for (int i = 0; i < COLSIZE_CODE.length; i++) {
                resultListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
            }
        }
        return resultListTable;
    }

    private DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Acts only on the final event of a selection change; getSelectedRow returns
                    // -1 when nothing is selected, for example after the table is cleared, which
                    // disables the button again.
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

    private CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.setLocation(new Point(9, 481));
            closeButton2.addActionListener(new ActionListener() {
                //閉じるボタン押下時の処理
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton2;
    }

    private CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.setLocation(new Point(317, 481));
            selectButton.addActionListener(new ActionListener() {
                //選択ボタン押下時の処理
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            //フレームワークのメッセージ機構と連動します
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected void setMangrKn(Kubun mangrKn) {
        // Stores the kind and picks the limiter. With a non-null mangrKn whose properties contain
        // findcount, for example findcount = 100, the limit is 100; otherwise
        // FindResultLimitterForHojin supplies its own count.
        this.mangrKn = mangrKn;

        // プロパティファイルから件数を取得
        Integer findcount = null;
        EnvProperties prp = UserManager.get().getEnv();
        if (mangrKn != null && prp.hasKey(mangrKn, FINDCOUNT)) {
            findcount = prp.getInteger(mangrKn, FINDCOUNT);
            findResultLimitter = new FindResultLimitter(findcount);
        } else {
            findResultLimitter = new FindResultLimitterForHojin();
        }
    }

    protected Kubun getMangrKn() {
        return mangrKn;
    }

    public boolean verify(MessageViewer messageViewer) {
        // メッセージをクリアし、条件パネルのコンポーネントを検証します。
        getMessageViewer().clear();
        // The message viewer is cleared first so only this run's errors remain; the check covers
        // the condition panel's components.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    public void clear() {
        // UIに存在するすべての入力フィールドをクリアします。
        SwingUtil.clearState(getComponents());
        // Clearing also disables the result tab; resultList and selectedResultList are left as
        // they are.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
    }

    /** DoubleClickイベント */
    public void selected(CListSelectedEvent e) {
        // A double click on a result row takes the same path as the select button.
        selectButtonAction();
    }

    /**
     * 選択結果をStringで返却する。<br>
     * @return 選択結果
     */
    public String getSelectedResult() {
        // Collects the codeNo of each selected Code in list order and joins them with commas, for
        // example codes A1 and B2 give "A1,B2"; with no selection the array is empty.
        String[] codeNos = new String[getSelectedResultList().size()];
        for (int i = 0; i < getSelectedResultList().size(); i++) {
            codeNos[i] = getSelectedResultList().get(i).getComp_id().getCodeNo();
        }
        return StringUtil.stringArrayToDelimitedList(codeNos, ",");
    }

    /**
     * 閉じるボタンアクションです。<br>
     *
     */
    protected void closeButtonAction() {
        // Closing leaves selectedResultList unchanged, so the caller sees no new selection unless
        // select ran before.
        dispose();
    }

    /**
     * クリアボタンアクションです。<br>
     *
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索ボタンアクションです。<br>
     * <pre>
     * 　背景情報<br>
     * 　　検索処理を行います。<br>
     * </pre>
     */
    protected void findAction() {
        // Old rows and the count title are reset before validation, so a rejected search never
        // leaves a previous result on screen.
        getResultListTable().clear();
        displayResultListCount(0);
        //１）入力チェック
        if (!verify(getMessageViewer())) {
            // Validation failed: show the error dialog and keep the result tab disabled.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        //「検索」ボタンが「２）App層」の依頼クラスとマッピングして、App層の法人コードList取得メソッドを呼びます。
        setResultList(findResultList());
        //２）０件のときは、エラー情報ダイアログを表示します。
        // 結果件数に応じて結果表示タブを有効または無効に切り替えます。
        if (getResultList().size() == 0) {
            //「３）検索結果エラー情報ダイアログ」で、該当データなしとエラーダイアログウィンドを出します。
            SwingUtil.showNoSearchResultDialog(getConditionPanel());

            // No rows: the table was already cleared at the start, so only the tab needs
            // disabling.
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            //４）該当データがある場合は、取得した法人コードListを結果タブに出力して、結果タブを表示します。
        } else {

            // 検索結果のListをResultListTableに設定します。
            getResultListTable().setDataList(getResultList());

            // 結果件数に応じて結果表示タブを有効または無効に切り替えます。
            getMainTabbedPane().setEnabledComponent(getResultPanel(), true);

            // 選択対象のタブを結果タブに切り替えます。
            getMainTabbedPane().setSelectedComponent(getResultPanel());
        }
    }

    /**
     * 選択ボタンアクションです。<br>
     * <pre>
     * 　背景情報<br>
     * 　　選択された情報を保持して、画面を閉じます。<br>
     * </pre>
     */
    protected void selectButtonAction() {
        // 選択対象はMODEL検索結果テーブルから項目を選択します。
        // もし1レコードも選択されない場合は選択ボタンは活性化されないので、
        // 選択されるレコード数は必ず1以上になります。

        int[] selectedIndexes = getResultListTable().getSelectedRows();
        // A fresh list replaces any earlier selection.
        setSelectedResultList(new ArrayList<Code>());
        for (int index : selectedIndexes) {
            // The view row is converted to a model row, so the matching element of resultList (the
            // same list given to the table) is taken even if the view order differs.
            int modexIndex = getResultListTable().modelIndex(index);
            getSelectedResultList().add(getResultList().get(modexIndex));
        }
        // 選択されたコードはこのオブジェクトからアプリケーションへ返すので、
        // ウィンドウは閉じます。
        dispose();
    }

    /**
     * 法人コードList取得<br>
     * <pre>
     * 　背景情報<br>
     * 　　法人コードListの検索を行います。<br>
     * </pre>
     *
     * @return List<Code> 法人コードList
     */
    protected List<Code> findResultList() {
        // The service is looked up by its interface class from the registry on each search.
        HojnCodeAppService service = (HojnCodeAppService) ApplicationServiceRegistry.getServiceObject(HojnCodeAppService.class);
        FindCodeListWithAuthorityRequest req = new FindCodeListWithAuthorityRequest();
        // Field values of the condition panel are copied into the request by their mapping
        // property names.
        SwingUtil.mappingComponentsToRequest(req, getConditionPanel().getComponents());
        req.setCodeKn(getCodekn().getValue());
        // Only KubunCommon.CODE_SYOKUINBUSYO adds extra filters: two property values read for
        // mangrKn with defaults, plus the logged-in user's role codes, function name and target
        // id. The current user must be a KikanUser for the cast.
        if (KubunCommon.CODE_SYOKUINBUSYO.equals(getCodekn())) {
            req.setBsykgskn(getUnprpString("bsykgskn", KubunHojin.TAIHTIKN_NO.getValue()));
            req.setUsrbsykn(getUnprpString("usrbsykn", KubunCommon.FLAG_OFF.getValue()));
            KikanUser user = (KikanUser) UserManager.get();
            req.setYakuwacdList(user.getYakuwacdList());
            req.setKinounam(user.getKinounam());
            req.setKyosyoid(user.getTaisyId());
        }
        // The limiter writes its count into the request before the call; the same limiter trims
        // the list afterwards.
        findResultLimitter.setCount(req);
        // Returns the service's list as is; trimming happens in setResultList.
        return service.findCodeListWithAuthority(req);
    }

    /**
     * プロパティ値を取得する
     * @param prpnam プロパティ名称
     * @param defvalue デフォルト値
     * @return プロパティ値
     */
    protected String getUnprpString(String prpnam, String defvalue) {
        // Looks up prpnam in the environment properties of mangrKn and returns defvalue when it is
        // absent; for example, a missing bsykgskn yields the value of KubunHojin.TAIHTIKN_NO.
        return UserManager.get().getEnv().getString(getMangrKn(), prpnam, defvalue);
    }

    /**
     * 法人コードList取得<br>
     *
     * @return List<Code> 法人コードList
     */
    protected List<Code> getResultList() {
        return resultList;
    }

    /**
     * 法人コードListを設定<br>
     *
     * @param resultList 法人コードList
     */
    protected void setResultList(List<Code> resultList) {
        // 件数調整する。上限を超えた場合false
        if (!findResultLimitter.adjust(resultList)) {
            // 上限を超えた場合メッセージを表示
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The stored list is the one after adjust; the table and the selection lookup both use it.
        this.resultList = resultList;
        // The count title shows the size after trimming, not the size the service returned.
        displayResultListCount(this.resultList.size());
    }

    /**
     * 検索件数を表示する
     * @param count 件数
     */
    protected void displayResultListCount(int count) {
        // 件数を検索結果一覧に表示します。
        TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
        // The message text is used as a String.format pattern with the count as its single
        // argument.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count", new Object[] {}), count));
        // The colour is set back to black every time the count is shown.
        border.setTitleColor(Color.BLACK);
    }

    /**
     * Read while the components are built; changing it later does not update the window title or
     * the headers.
     */
    public String getTitleMessage() {
        return titleMessage;
    }

    public void setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
    }

    public Kubun getCodekn() {
        return codekn;
    }

    /**
     * findResultList reads this on every search, but the code panel keeps the kind it was built
     * with.
     */
    public void setCodekn(Kubun codekn) {
        this.codekn = codekn;
    }

    /**
     * 検索結果の選択結果リストを取得する。<br>
     * @return 検索結果の選択結果リスト
     */
    public List<Code> getSelectedResultList() {
        // Empty until a row is selected; selectButtonAction replaces it with a new list each time.
        return selectedResultList;
    }

    /**
     * 検索結果の選択結果リストを設定する。<br>
     * @param selectedResultList 検索結果の選択結果リスト
     */
    public void setSelectedResultList(List<Code> selectedResultList) {
        this.selectedResultList = selectedResultList;
    }
}
