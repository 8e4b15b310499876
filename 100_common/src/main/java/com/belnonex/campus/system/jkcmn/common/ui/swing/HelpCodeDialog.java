/*
 * Runs a modal lookup dialog that lets the user search either codes or, in a second mode, Syzk1
 * organization codes, and then pick one or more of them. The search tab's four InputPanels are
 * registered as request mappers. find copies their values, the where string and the mode-specific
 * keys into a CommonRequest, calls the matching application service and fills a four-column table
 * on the result tab. select or a double-click stores column 0 of the chosen rows in selectedNos
 * and disposes the dialog, and the caller then reads them through getSelectedNo.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.domain.jkcmn.syozk.app.JKSyzk1AppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CSortTable;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * コードヘルプダイアログ。
 */
public class HelpCodeDialog extends CDialog implements RequestMapper {

    private static final long serialVersionUID = -5764840690212096442L;

    /**
     * Pixel width per table column, in the order getKomokuListTableModel adds them: the code
     * column, then the three name columns. Applied when the table is created and again after every
     * search that returns rows.
     */
    private static final int[] COLSIZE_KOMOKULIST = { 100, 150, 150, 150 };

    private CPanel bodyContentPane;
    private CTabbedPane findTabbedPane;
    private CPanel findPanel;
    private CButton findButton;
    private CButton clearButton;
    private CButton closeButton;
    private CPanel resultPanel;
    private CButton selectButton;
    private CButton backToFindButton;
    private CButton closeButton2;
    private CTableScrollPane komokuListPane;
    private CSortTable komokuListTable;
    private DefaultTableModel komokuListTableModel;
    private DefaultListSelectionModel selectionModel;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    private InputPanel codePanel;
    private InputPanel meisyoPanel;
    private InputPanel ryakusyoPanel;
    private InputPanel kanaPanel;

    private CLabel codeCommentLabel;
    private CLabel meisyoCommentLabel;
    private CLabel ryakusyoCommentLabel;
    private CLabel kanaCommentLabel;

    /**
     * Holds every InputPanel registered through addRequestMapper; mappingToRequest walks this list
     * to fill the request's codeNo, codnamC, codnamR and codnamK properties.
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * Receives documents only through addValidationDocument and is handed out by getDocumentList.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    /**
     * Created in initialize; it sets the result limit on each request before a search and checks
     * the returned list afterwards, in both search modes.
     */
    private FindResultLimitter findResultLimitter;

    private HelpCodeSelectionMode selectionMode; // 選択モード (単数選択 or 複数選択)
    private String[] selectedNos = new String[0]; // 選択されたコード
    /**
     * Prefix for the dialog title, the code input label and the first column heading; all three
     * are built once during initialize, so a later setCodeName does not relabel them.
     */
    private String codeName = "";
    private CLabel selectLabel;

    /**
     * Must be set before find runs in code mode, because its getValue result becomes the request's
     * code kind unconditionally; organization-code mode ignores it.
     */
    private Kubun codeKubun;

    // 所属コードのモード可変対応
    private boolean syozkModeFlg; // 所属コードを検索するモードならtrue
    // 所属コードの有効期間チェックを行うかのフラグ。trueの場合は現在の年度をセットする。
    private boolean syozkValidyFlg;

    // 検索条件を反映
    private String where;
    // 検索結果に追加されるコード
    private List<Code> resultCodeList = new ArrayList<Code>();

    // 検索結果に追加される所属コード
    private List<Syzk1> resultSyzk1List = new ArrayList<Syzk1>();

    // 画面初期化。
    public HelpCodeDialog(String codeName) {
        // codeName is stored before initialize because building the title, the code input panel
        // and the table model all read it.
        setCodeName(codeName);
        initialize();
    }

    // 画面初期化。
    public HelpCodeDialog(String codeName, Frame owner) {
        // Passes the owner frame to CDialog first, then follows the same order as the owner-less
        // constructor.
        super(owner);
        setCodeName(codeName);
        initialize();
    }

    protected void addRequestMapper(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }

    public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    protected VerificationDocumentList getDocumentList() {
        return documentList;
    }

    private void initialize() {
        // The 624 by 463 size fits the 620 by 433 split pane, and with resizing off the absolute
        // bounds set on every component stay in place.
        setSize(624, 463);
        setContentPane(getJContentPane());
        // Being modal, setVisible(true) blocks the caller until the dialog is disposed by select,
        // a double-click, a close button or the window's close box; only then is getSelectedNo
        // meaningful.
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Title is codeName followed by the localized "c.codeinputpanel.title" text.
        setTitle(getCodeName() + MessageManager.getMessage(getLocale(), "c.codeinputpanel.title", new Object[] {}));
        this.findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * サービス取得。
     * 
     * @return アプリケーションサービス。
     */
    protected JKCodeAppService getCodeAppService() {
        // Looks the service up in the registry on every call instead of keeping it; the cast
        // assumes the registry returns a JKCodeAppService for that class key.
        return (JKCodeAppService) ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class);
    }

    /**
     * サービス取得。
     * 
     * @return アプリケーションサービス。
     */
    protected JKSyzk1AppService getSyzk1AppService() {
        // Same lookup pattern, for the organization-code service used by findSyzk1List.
        return (JKSyzk1AppService) ApplicationServiceRegistry.getServiceObject(JKSyzk1AppService.class);
    }

    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(1, 1));
            findTabbedPane.addTab("検索条件", null, getFindPanel(), null);
            findTabbedPane.addTab("検索結果", null, getResultPanel(), null);
            // The result tab starts disabled and is enabled only by a find that returns rows; an
            // empty find and clear both disable it again.
            findTabbedPane.setEnabledAt(findTabbedPane.indexOfComponent(getFindPanel()), true);
            findTabbedPane.setEnabledAt(findTabbedPane.indexOfComponent(getResultPanel()), false);
        }
        return findTabbedPane;
    }

    protected CPanel getFindPanel() {
        if (findPanel == null) {
            findPanel = new CPanel();
            findPanel.setVisible(false);
            findPanel.add(getCodePanel(), null);
            findPanel.add(getMeisyoPanel(), null);
            findPanel.add(getRyakusyoPanel(), null);
            findPanel.add(getKanaPanel(), null);
            findPanel.add(getCloseButton(), null);
            findPanel.add(getClearButton(), null);
            findPanel.add(getFindButton(), null);

            // Each of the four hint labels shows the "label.matchforward" text to the right of its
            // field: the code hint at x 204 beside the 188-pixel code panel, the other three at x
            // 404 beside the 388-pixel name panels.
            codeCommentLabel = new CLabel();
            codeCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward", new Object[] {}));
            codeCommentLabel.setBounds(new Rectangle(204, 9, 81, 21));
            findPanel.add(codeCommentLabel, null);

            meisyoCommentLabel = new CLabel();
            meisyoCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward", new Object[] {}));
            meisyoCommentLabel.setBounds(new Rectangle(404, 37, 81, 21));
            findPanel.add(meisyoCommentLabel, null);

            ryakusyoCommentLabel = new CLabel();
            ryakusyoCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward", new Object[] {}));
            ryakusyoCommentLabel.setBounds(new Rectangle(404, 65, 81, 21));
            findPanel.add(ryakusyoCommentLabel, null);

            kanaCommentLabel = new CLabel();
            kanaCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward", new Object[] {}));
            kanaCommentLabel.setBounds(new Rectangle(404, 93, 81, 21));
            findPanel.add(kanaCommentLabel, null);

        }
        return findPanel;
    }

    private InputPanel getCodePanel() {
        if (codePanel == null) {
            codePanel = new InputPanel(getCodeName()
                    + MessageManager.getMessage(getLocale(), "c.codeinputpanel.title.code", new Object[] {}), 100);
            codePanel.setBounds(new Rectangle(9, 9, 188, 21));
            // Property name under which mappingToRequest copies this field's text into the
            // request; the other three panels use codnamC, codnamR and codnamK.
            codePanel.setMappingPropertyName("codeNo");
            // ASCII input for the code field, whereas the two name fields below use kanji input
            // and the last one katakana input.
            codePanel.getTextField().setAsciiInputMode(true);
            // Registering the panel is what makes its value part of every search; a panel added to
            // the layout without addRequestMapper would be shown but never sent.
            addRequestMapper(codePanel);
        }
        return codePanel;
    }

    private InputPanel getMeisyoPanel() {
        if (meisyoPanel == null) {
            meisyoPanel = new InputPanel(MessageManager.getMessage(getLocale(),
                    "c.codeinputpanel.ilabel.namc", new Object[] {}), 300);
            meisyoPanel.setBounds(new Rectangle(9, 37, 388, 21));
            meisyoPanel.setMappingPropertyName("codnamC");
            meisyoPanel.getTextField().setKanjiInputMode(true);
            addRequestMapper(meisyoPanel);
        }
        return meisyoPanel;
    }

    private InputPanel getRyakusyoPanel() {
        if (ryakusyoPanel == null) {
            ryakusyoPanel = new InputPanel(MessageManager.getMessage(getLocale(),
                    "c.codeinputpanel.ilabel.namr", new Object[] {}), 300);
            ryakusyoPanel.setBounds(new Rectangle(9, 65, 388, 21));
            ryakusyoPanel.setMappingPropertyName("codnamR");
            ryakusyoPanel.getTextField().setKanjiInputMode(true);
            addRequestMapper(ryakusyoPanel);
        }
        return ryakusyoPanel;
    }

    private InputPanel getKanaPanel() {
        if (kanaPanel == null) {
            kanaPanel = new InputPanel(MessageManager.getMessage(getLocale(),
                    "c.codeinputpanel.ilabel.namk", new Object[] {}), 300);
            kanaPanel.setBounds(new Rectangle(9, 93, 388, 21));
            kanaPanel.setMappingPropertyName("codnamK");
            kanaPanel.getTextField().setKatakanaInputMode(true);
            addRequestMapper(kanaPanel);
        }
        return kanaPanel;
    }

    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(451, 302));
            findButton.setSize(new Dimension(150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("helpkjnf.button.find");
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    find();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索。
     */
    protected void find() {
        // メッセージクリア
        getMessageViewer().clear();
        // Old rows are removed first, so an empty or failed search leaves an empty table rather
        // than the previous results.
        getKomokuListTable().removeAllRows();

        CommonRequest request = new CommonRequest();
        // Copies the four input fields into the request; any mapper exception comes out of
        // mappingToRequest as IllegalArgumentException and ends the search here.
        mappingToRequest(request);
        // The caller's where string goes into every search in both modes; it is null unless
        // setWhere was called.
        request.setWhere(getWhere());

        if (getSyozkModeFlg()) {
            // 利用者環境の既定設置コードを検索条件に設定
            User user = UserManager.get();
            // The default setting code comes from the current user's environment under
            // KubunCommon.UNYOU_JINKYU; if the "defsetticd" key is missing, the request's setting
            // code is left unset.
            if (user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "defsetticd")) {
                request.setSettiCd(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "defsetticd"));
            }
            if (getSyozkValidyFlg()) {
                // The request carries a year only when syozkValidyFlg is true; DateUtil.getNendo
                // derives it from JKDateUtil's current date.
                request.setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
            }

            // 所属コード1の検索。
            setResultSyzk1List(findSyzk1List(request));
            // setResultSyzk1List has already stored the list and written a count of 0 into the
            // table title before this empty check runs.
            if (getResultSyzk1List().size() == 0) {
                // 検索結果なし
                getFindTabbedPane().setEnabledComponent(getResultPanel(), false);
                // 検索結果なしの場合はメッセージ枠とダイアログで通知
                getMessageViewer().addMessage(
                        new MessageObject[] { MessageUtil.createMessage(null, MessageManager.getMessage(
                                "c.codeinputpanel.notfound.msg", new Object[] {}), MessageLevel.ERROR) });

                // An empty result is reported twice: as an error line in the message panel and in
                // this informational dialog, which blocks until dismissed.
                JOptionPane.showMessageDialog(this, MessageManager.getMessage("inputError.dialog.message",
                        new Object[] {}), MessageManager.getMessage("find.result.title", new Object[] {}),
                        JOptionPane.INFORMATION_MESSAGE);
                // Returning here skips the column, scroll and tab updates, so the user stays on
                // the search tab with the result tab disabled.
                return;
            }

            // Rows are added in list order through makeDataSyzk1; the loop index is passed in but
            // not used in the row.
            for (int i = 0; i < getResultSyzk1List().size(); i++) {
                getKomokuListTableModel().addRow(makeDataSyzk1(i, (Syzk1) getResultSyzk1List().get(i)));
            }

        } else {
            // コード区分を検索条件に設定
            request.setCodeKn(getCodeKubun().getValue());

            // コードの検索。
            setResultCodeList(findCodeList(request));
            // Same empty-result handling as the organization-code branch: count 0 in the title,
            // result tab disabled, message line plus dialog, then return.
            if (getResultCodeList().size() == 0) {
                // 検索結果なし
                getFindTabbedPane().setEnabledComponent(getResultPanel(), false);
                // 検索結果なしの場合はメッセージ枠とダイアログで通知
                getMessageViewer().addMessage(
                        new MessageObject[] { MessageUtil.createMessage(null, MessageManager.getMessage(
                                "c.codeinputpanel.notfound.msg", new Object[] {}), MessageLevel.ERROR) });

                JOptionPane.showMessageDialog(this, MessageManager.getMessage("inputError.dialog.message",
                        new Object[] {}), MessageManager.getMessage("find.result.title", new Object[] {}),
                        JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // Each Code becomes one row through makeDataCode; column 0 holds the code number that
            // select later returns.
            for (int i = 0; i < getResultCodeList().size(); i++) {
                getKomokuListTableModel().addRow(makeDataCode(i, (Code) getResultCodeList().get(i)));
            }
        }

        // Reapplies the fixed widths (100 + 150 + 150 + 150 = 550 pixels, autoresize off) after
        // filling, then scrolls the viewport to the top-left so a new result does not open at the
        // old scroll position.
        getKomokuListTable().setColumnWidth(COLSIZE_KOMOKULIST);
        getKomokuListPane().getViewport().setViewPosition(new Point(0, 0));
        getKomokuListTable().updateUI();

        // Only a search that returned rows gets here; it enables the result tab and switches to
        // it, and the search tab's fields stay filled for backToFindButton.
        getFindTabbedPane().setEnabledComponent(getResultPanel(), true);
        getFindTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * コードの検索。
     * 
     * @param request 抽出条件。
     * @return コードリスト。
     */
    protected List<Code> findCodeList(CommonRequest request) {
        // 検索上限のセット
        findResultLimitter.setCount(request);
        // setCount is applied to the request before the service call, so the search carries the
        // limiter's count.
        return getCodeAppService().findCodeList(request);
    }

    /**
     * コードリストの検索結果をセットします。
     * 
     * @param list 検索結果リスト。
     */
    protected void setResultCodeList(List<Code> list) {
        // 検索上限を超えた場合はエラーを表示
        if (!findResultLimitter.adjust(list))
            addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });

        // The list is stored and counted whether adjust returned true or false; a result over the
        // limit is still shown, together with the excess error that carries getFindMaxCount.
        resultCodeList = list;

        // The count in the border title is list.size() taken after adjust ran; an empty search
        // shows 0 here, and find then reports it as not found.
        displayResultCount(list.size());
    }

    /**
     * 所属コードの検索。
     * 
     * @param request 抽出条件。
     * @return 所属コードリスト。
     */
    protected List<Syzk1> findSyzk1List(CommonRequest request) {
        // 検索上限のセット
        findResultLimitter.setCount(request);
        return getSyzk1AppService().findSyzk1List(request);
    }

    /**
     * 所属コードリストの検索結果をセットします。
     * 
     * @param list 検索結果リスト。
     */
    protected void setResultSyzk1List(List<Syzk1> list) {
        // 検索上限を超えた場合はエラーを表示
        if (!findResultLimitter.adjust(list))
            addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });

        // Same rule as setResultCodeList: the list is stored regardless of the limiter outcome,
        // then counted into the border title.
        resultSyzk1List = list;

        displayResultCount(list.size());
    }

    /**
     * Builds one row in the order code number, codnamC, codnamR, codnamK, matching the model's
     * headings; index is not read.
     */
    private Object[] makeDataCode(int index, Code code) {
        List<Object> row = new ArrayList<Object>();
        row.add(code.getComp_id().getCodeNo());
        row.add(code.getCodnamC());
        row.add(code.getCodnamR());
        row.add(code.getCodnamK());
        return row.toArray(new Object[row.size()]);
    }

    /**
     * 所属コードから一覧の行データを作成します。
     * 
     * @param index 行番号。
     * @param syzk1 所属コード。
     * @return 行データ。
     */
    private Object[] makeDataSyzk1(int index, Syzk1 syzk1) {
        // Puts syozkcd1 first so that getStaffNo returns it on selection, followed by the three
        // name values in the same column order as makeDataCode.
        List<Object> row = new ArrayList<Object>();
        row.add(syzk1.getComp_id().getSyozkcd1());
        row.add(syzk1.getSzknamC());
        row.add(syzk1.getSzknamR());
        row.add(syzk1.getSzknamK());
        return row.toArray(new Object[row.size()]);
    }

    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("helpkjnf.button.clear");
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setLocation(new Point(367, 302));
            // Not focusable, so clicking it does not pull keyboard focus out of the input fields;
            // the close and back buttons follow the same rule.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    private CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setMessage("helpkjnf.button.close");
            closeButton.setSize(new Dimension(75, 24));
            closeButton.setLocation(new Point(9, 302));
            closeButton.setFocusable(false);
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Closing without choosing leaves selectedNos unchanged, so the caller gets
                    // what was stored before, which is the empty array if nothing was ever chosen.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            selectLabel = new CLabel();
            // The mode label sits at the top right of the result tab; it starts with the
            // single-selection text, and setSelectionMode swaps that text.
            selectLabel.setBounds(new Rectangle(499, 0, 100, 24));
            selectLabel.setFont(new Font("Dialog", Font.BOLD, 14));
            selectLabel.setMessage("c.codeinputpanel.ilabel.single");
            resultPanel.add(selectLabel);
            resultPanel.add(getKomokuListPane(), null);
            resultPanel.add(getClearButton2(), null);
            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectButton(), null);
        }
        return resultPanel;
    }

    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setMessage("helpkjnf.button.select");
            selectButton.setLocation(new Point(451, 302));
            selectButton.setSize(new Dimension(150, 24));
            selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // Disabled until the selection listener in getSelectionModel sees a selected row.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    select();
                }
            });
        }
        return selectButton;
    }

    protected void select() {
        // メッセージクリア
        getMessageViewer().clear();
        // Each selected row index is later passed to getStaffNo, which reads column 0 of the table
        // model.
        int[] selectedIndexes = getKomokuListTable().getSelectedRows();
        // In SINGLE mode, two or more selected rows produce an error and leave the dialog open.
        // For example, with rows 2 and 5 selected, SINGLE returns here storing nothing, while
        // MULTI stores both codes.
        if (selectedIndexes.length > 1 && getSelectionMode() == HelpCodeSelectionMode.SINGLE) {
            getMessageViewer().addMessage(
                    new MessageObject[] { MessageUtil.createMessage(this, MessageManager.getMessage(
                            "c.codeinputpanel.error.select", new Object[] { MessageManager.getMessage(
                                    "c.codeinputpanel.title", new Object[] {}) }), MessageLevel.ERROR) });
            return;
        }

        // The select button is disabled when no row is selected, so through the button this list
        // has at least one entry; a direct call with no selection would store an empty array.
        List<String> selectedNoList = new ArrayList<String>();
        for (int selectedIndex : selectedIndexes)
            selectedNoList.add(getStaffNo(selectedIndex));
        // Replaces selectedNos entirely; the caller reads it after the modal dialog returns.
        setSelectedNos(selectedNoList.toArray(new String[0]));

        // Disposing ends the modal wait in the caller's setVisible call.
        dispose();
    }

    private CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpkjnf.button.backToFind");
            backToFindButton.setLocation(new Point(292, 302));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only switches tabs; the search fields and the current result rows are kept.
                    getFindTabbedPane().setSelectedComponent(getFindPanel());
                }
            });
        }
        return backToFindButton;
    }

    private CButton getClearButton2() {
        // closeButton2 is the result tab's close button: it sits at the same position as
        // closeButton on the search tab and also disposes without storing a selection.
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setMessage("helpkjnf.button.close");
            closeButton2.setLocation(new Point(9, 302));
            closeButton2.setSize(new Dimension(75, 24));
            closeButton2.setFocusable(false);
            closeButton2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    private CTableScrollPane getKomokuListPane() {
        if (komokuListPane == null) {
            komokuListPane = new CTableScrollPane();
            // The table fills the result tab above the button row, which starts at y 302.
            komokuListPane.setBounds(new Rectangle(3, 21, 602, 274));
            komokuListPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            komokuListPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            komokuListPane.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage(getLocale(), "find.result.title", new Object[] {}),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            komokuListPane.setViewportView(getKomokuListTable());
        }
        return komokuListPane;
    }

    protected CSortTable getKomokuListTable() {
        if (komokuListTable == null) {
            komokuListTable = new CSortTable(getKomokuListTableModel());

            komokuListTable.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // With autoresize off, columns keep the COLSIZE_KOMOKULIST widths, and the horizontal
            // scroll bar appears only if they exceed the viewport.
            komokuListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            komokuListTable.setSelectionModel(getSelectionModel());
            komokuListTable.setColumnWidth(COLSIZE_KOMOKULIST);
            // At construction selectionMode is still null, so the table starts in
            // SINGLE_INTERVAL_SELECTION; setSelectionMode must be called afterwards to get SINGLE
            // or MULTI behaviour.
            if (getSelectionMode() == HelpCodeSelectionMode.SINGLE) {
                komokuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            } else {
                komokuListTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            }
            // A double-click chooses at once through koumokuListDoubleClickedAction, bypassing the
            // select button and its SINGLE-mode row-count check.
            komokuListTable.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (SwingUtil.doubleClicked(e)) {
                        koumokuListDoubleClickedAction(e);
                    }
                }
            });
        }
        return komokuListTable;
    }

    protected void koumokuListDoubleClickedAction(MouseEvent e) {
        // Uses the row under the pointer, not the table selection, and stores exactly that one
        // code and closes in either selection mode.
        int selectedIndex = getKomokuListTable().rowAtPoint(e.getPoint());
        setSelectedNos(new String[] { getStaffNo(selectedIndex) });
        dispose();
    }

    private DefaultTableModel getKomokuListTableModel() {
        if (komokuListTableModel == null) {
            // The number of columns must stay equal to the length of COLSIZE_KOMOKULIST and to the
            // length of the row arrays from makeDataCode and makeDataSyzk1.
            komokuListTableModel = new DefaultTableModel();
            komokuListTableModel.addColumn(getCodeName()
                    + MessageManager.getMessage(getLocale(), "c.codeinputpanel.title.code", new Object[] {}));
            komokuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "c.codeinputpanel.title.namc", new Object[] {}));
            komokuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "c.codeinputpanel.title.namr", new Object[] {}));
            komokuListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "c.codeinputpanel.title.namk", new Object[] {}));
        }
        return komokuListTableModel;
    }

    private DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Events fired while a selection is still changing are ignored; once it
                    // settles, a selected row of -1 (nothing selected) disables the select button
                    // and any other index enables it.
                    if (e.getValueIsAdjusting() == false) {
                        int index = getKomokuListTable().getSelectedRow();
                        if (index == -1)
                            getSelectButton().setEnabled(false);
                        else
                            getSelectButton().setEnabled(true);
                    }
                }
            });
        }
        return selectionModel;
    }

    private CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    private JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(620, 433));
            mainSplitPane.setDividerSize(4);
            // The divider at 359 pixels gives the tabbed pane the top part and the message panel
            // the rest of the 433-pixel height; disabling the split pane keeps the user from
            // moving it.
            mainSplitPane.setDividerLocation(359);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer, which getMessageViewer in find
            // and select then writes to.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected void addValidationDocument(VerificationDocument document) {
        documentList.add(document);
    }

    public HelpCodeSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(HelpCodeSelectionMode mode) {
        selectionMode = mode;
        // Unlike table creation, MULTI maps to MULTIPLE_INTERVAL_SELECTION; any other value,
        // including null, is stored without changing the table or the label.
        if (mode == HelpCodeSelectionMode.SINGLE) {
            getKomokuListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            selectLabel.setMessage("c.codeinputpanel.ilabel.single");
        } else if (mode == HelpCodeSelectionMode.MULTI) {
            getKomokuListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            selectLabel.setMessage("c.codeinputpanel.ilabel.multi");
        }
    }

    protected String getSelectedNo() {
        // Joins the stored codes with a comma for the caller; before any choice, selectedNos is
        // the empty array set at construction.
        return StringUtil.stringArrayToDelimitedList(selectedNos, ",");
    }

    protected List<Code> getResultCodeList() {
        return resultCodeList;
    }

    protected List<Syzk1> getResultSyzk1List() {
        return resultSyzk1List;
    }

    /**
     * 検索結果から選択されているテキストインデックスのコードを取得。
     * 指定行がない場合は取得できないので、事前に選択状態のチェックを行ってください。
     * 
     * @param index 選択されている行インデックス。
     * @return コード。
     */
    protected String getNo(int index) {
        // Reads column 0 of the table model at the given row, which holds the code of whichever
        // mode ran last; it does the same lookup as getStaffNo.
        return getKomokuListTable().getModel().getValueAt(index, 0).toString();
    }

    protected void setSelectedNos(String[] codes) {
        // Stores the given array reference as it is; select and the double-click handler are its
        // callers here.
        selectedNos = codes;
    }

    /**
     * クリア。
     */
    public void clear() {
        // Resets the dialog's top-level components through SwingUtil.clearState, then disables the
        // result tab so old rows stay out of reach until the next search that returns rows.
        SwingUtil.clearState(getComponents());
        getFindTabbedPane().setEnabledAt(getFindTabbedPane().indexOfComponent(getResultPanel()), false);
    }

    /**
     * 指定オブジェクトを指定リクエストへマッピングします。<br>
     * 
     * @param request リクエストオブジェクト。
     * @return リクエストオブジェクト。
     * @throws IllegalArgumentException 失敗時例外。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Delegates to every registered mapper; any exception is rethrown as
            // IllegalArgumentException with the original as cause, and the same request object is
            // returned.
            getRequestMapperList().mappingToRequest(request);
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * 件数表示
     * 
     * @param count 表示する件数。
     */
    protected void displayResultCount(int count) {
        // The cast relies on getKomokuListPane having installed a TitledBorder; the count replaces
        // the initial "find.result.title" heading, so a count of 25 becomes the single argument of
        // the "find.count.message" text.
        TitledBorder titledBorder = (TitledBorder) getKomokuListPane().getBorder();
        titledBorder.setTitle(MessageManager.getMessage(getLocale(), "find.count.message",
                new Object[] { count }));
    }

    private String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        // Only the stored name changes; the title, code label and first column heading built
        // during initialize keep the earlier value.
        this.codeName = codeName;
    }

    /**
     * @return codeKubun
     */
    public Kubun getCodeKubun() {
        return codeKubun;
    }

    /**
     * @param codekubun コード区分。
     */
    public void setCodeKubun(Kubun codekubun) {
        this.codeKubun = codekubun;
    }

    /**
     * @return syozkModeFlg 所属コードモードフラグ
     */
    public boolean getSyozkModeFlg() {
        return syozkModeFlg;
    }

    /**
     * @param syozkModeFlg 所属コードを検索するモードの場合、trueをセットすること。
     */
    public void setSyozkModeFlg(boolean syozkModeFlg) {
        // Chooses the branch in find: true searches organization codes, with the setting code and
        // an optional year; false searches codes by codeKubun.
        this.syozkModeFlg = syozkModeFlg;
    }

    /**
     * @return syozkValidyFlg
     */
    public boolean getSyozkValidyFlg() {
        return syozkValidyFlg;
    }

    /**
     * @param syozkValidyFlg the syozkValidyFlg to set
     */
    public void setSyozkValidyFlg(boolean syozkValidyFlg) {
        // Read only in organization-code mode; in code mode it has no effect on the request.
        this.syozkValidyFlg = syozkValidyFlg;
    }

    /**
     * 検索結果から選択されているテキストインデックスのコードを取得します。<br>
     * 指定行がない場合は取得できないので、事前に選択状態のチェックを行って下さい。<br>
     * 
     * @param index 選択されている行インデックス。
     * @return コード。
     */
    protected String getStaffNo(int index) {
        // Called by select and by the double-click handler; returns column 0, which holds the code
        // number or syozkcd1 depending on which mode filled the table.
        return getKomokuListTable().getModel().getValueAt(index, 0).toString();
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        // Takes effect from the next find onward, in both search modes.
        this.where = where;
    }

}
