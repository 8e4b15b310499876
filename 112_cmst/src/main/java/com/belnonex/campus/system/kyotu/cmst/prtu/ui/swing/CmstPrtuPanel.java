/*
 * Lets users search print records by code, list the results, and create, update or delete one
 * print together with the departments it is targeted at, all through one Swing panel. Its upper
 * tabbed area holds a search tab and an edit tab, and the lower area holds the result table. Every
 * action reads or replaces the shared state kept here: the result list, the print being edited,
 * the current operation type, and a snapshot of the department list used to detect unsaved edits.
 * A print is always loaded through selectPrintAt. That call fills the editor, switches to update
 * mode and then takes the snapshot, so prev/next moves, row clicks, updates and deletes all rely
 * on it being called in that order.
 */
package com.belnonex.campus.system.kyotu.cmst.prtu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.Prtkb;
import com.belnonex.campus.domain.PrtkbPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.print.app.PrintAppService;
import com.belnonex.campus.domain.print.bean.FindPrintListRequest;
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
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyotu.cmst.prtu.app.CmstPrtuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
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
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Registers itself as the list's row-selection and header-click listener. It supplies an Edit menu
 * with a delete item and answers verify, isChanged and clear for the enclosing framework.
 * Components are built lazily by their getters, so every getter is the single owner of its
 * component.
 */
public class CmstPrtuPanel extends CPanel implements StateChangeChecker, CListSelectedChangeListener, 
    CListTableHeaderClickListener, FunctionMenuBarGettable, StateVerifiable {
    private static final long serialVersionUID = -7065755014884893956L;

    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel baseInfoPanel;
    private CItemLabel printecdFindItemLabel;
    private CTextField printecdFindTextField;
    private CButton newPrintButton;
    private CButton clearButton;
    private CButton findButton;
    private CPanel printListPanel;
    private CPanel printListHeaderPanel;
    private CLabel headerCountLabel;
    private CButton displayListButton;
    private CTableScrollPane printListScrollPane;
    private CListTable<Print> printListTable;
    private CPanel printInfoPanel;
    private CmstPrtuBasePanel printBaseInfoPanel;
    private CPanel prtkbInfoPanel;
    private TargetPanel<Code> prtkbTargetPanel;
    private CButton preButton;
    private CLabel countLabel;
    private CButton nextButton;
    private CButton entryButton;
    private CButton updateButton;
    private FindResultLimitter findResultLimitter;
    /**
     * View row of the print last shown in the editor. It is restored when the user declines to
     * leave unsaved edits, and it is reset after a header click re-sorts the table.
     */
    private int beforeSelectedRow;
    
    /**
     * ENTRY shows only the entry button; UPDATE shows the update button, the prev/next buttons and
     * the position label. The value is also kept in editstate, which decides whether delete may be
     * offered.
     */
    enum OPERATION_TYPE { ENTRY, UPDATE };
    /**
     * NEW empties the current search results before a new entry starts; CONTINUE keeps them, and
     * is used when the user asks for another entry right after a successful one.
     */
    enum DIALOG_TYPE { NEW, CONTINUE };
    //検索結果の帳票一覧
    private List<Print> printList = new ArrayList<Print>();
    //編集中の帳票情報
    private Print selectedPrint;
    
    private JMenuItem delMenuItem;
    /**
     * Starts as ENTRY, so the delete menu item stays disabled until a stored print has been loaded
     * in update mode.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    /**
     * Snapshot of the target department list taken when a stored print is loaded. While it is
     * null, isChanged reports false, so no discard confirmation is asked.
     */
    private BeanListStateChangedChecker<Code> stateChangedChecker;
    
    public CmstPrtuPanel() {
        
        initialize();        
    }
    
    /**
     * Builds the whole component tree through getMainSplitPane, then prepares the result limiter
     * that findPrintList and setPrintList both use.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        
        this.findResultLimitter = new FindResultLimitterForKyotu();
        // Starts at 1 rather than 0; it is overwritten by the first selectPrintAt or header click,
        // before anything reads it.
        this.beforeSelectedRow = 1;
    }
    
    protected JSplitPane getMainSplitPane() {
        // Created once. The vertical split puts the tabs on top and the result list below, and a
        // divider location of exactly 1 is treated as list display mode by isPrintListDisplayMode.
        if(mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setDividerSize(5);
            // normal表示の時の画面分割位置を設定
            mainSplitPane.setDividerLocation(380);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getPrintListPanel());
        }

        return mainSplitPane;
    }
    
    protected CTabbedPane getBodyTabbedPane() {
        // The search tab is added first and the print tab second; the print tab stays disabled
        // until a print is loaded or a new entry is started.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.addTab("cmstprtu.tabtitle.findtab", getConditionPanel());
            bodyTabbedPane.addTab("cmstprtu.tabtitle.printtab", getPrintInfoPanel());
            // 詳細・新規パネルは最初非活性
            bodyTabbedPane.setEnabledComponent(getPrintInfoPanel(), false);
        }

        return bodyTabbedPane;
    }
    
    protected CPanel getConditionPanel() {
        // The search tab holds the condition group plus the clear, find and create buttons.
        // findPrintList maps the components of this panel into the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewPrintButton(), null);
        }
        
        return conditionPanel;
    }
    
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(304, 45));
            baseInfoPanel.setTitleLetterMessage("cmstprtu.title.baseinfo");
            baseInfoPanel.add(getPrintecdFindItemLabel(), null);
            baseInfoPanel.add(getPrintecdFindTextField(), null);
        }
        
        return baseInfoPanel;
    }
    
    protected CItemLabel getPrintecdFindItemLabel() {
        if (printecdFindItemLabel == null) {
            printecdFindItemLabel = new CItemLabel();
            printecdFindItemLabel.setLocation(new Point(6, 15));
            printecdFindItemLabel.setMessage("cmstprtu.ilabel.printecd");
        }
        
        return printecdFindItemLabel;
    }
    
    protected CTextField getPrintecdFindTextField() {
        // Accepts at most three ASCII characters. Its mapping name "printecd" lets findPrintList
        // copy the typed value into the request when it maps the condition panel.
        if (printecdFindTextField == null) {
            printecdFindTextField = new CTextField();
            printecdFindTextField.setLocation(new Point(93, 15));
            printecdFindTextField.setSize(new Dimension(51, 21));
            printecdFindTextField.setAsciiInputMode(true);
            printecdFindTextField.setLimitLength(3);
            printecdFindTextField.setMappingToPropertyName("printecd");
        }
        
        return printecdFindTextField;
    }
    
    protected CButton getNewPrintButton() {
        if (newPrintButton == null) {
            newPrintButton = new CButton();
            newPrintButton.setLocation(new Point(781, 13));
            newPrintButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // Clears old messages first, so errors from an earlier action are not shown beside the
            // new entry.
            newPrintButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    displayNewPrintDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        
        return newPrintButton;
    }
    
    /**
     * Opens a modal dialog in which the user types the new code, and blocks until it closes. When
     * the dialog was not cancelled, it switches to entry mode, optionally empties the results,
     * enables the print tab and loads a blank Print carrying the typed code. On cancel it returns
     * the user to the search tab with the print tab disabled.
     */
    protected void displayNewPrintDialog(DIALOG_TYPE dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        
        CmstPrtuNewDialog dialog = null;
        // Uses the enclosing frame as owner when one is found, and otherwise creates an ownerless
        // dialog, so the screen also works outside a frame.
        if (parentFrame != null) {
            dialog = new CmstPrtuNewDialog(parentFrame);
        } else {
            dialog = new CmstPrtuNewDialog();
        }         
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality must be set before setVisible, because only then does setVisible wait for the
        // dialog to close and make isCancelFlg meaningful on the next line.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 帳票新規エントリダイアログで登録ボタンが押下された場合
        if (!dialog.isCancelFlg()) {
            // Switching to entry mode here hides the prev/next buttons that a previously edited
            // print may have left visible.
            changeOperationType(OPERATION_TYPE.ENTRY);
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // clear() also drops selectedPrint and the change snapshot, which is why it runs
                // before the new Print is created below.
                clear();
            }
            getBodyTabbedPane().setSelectedComponent(getPrintInfoPanel());
            getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), true);

            Print newPrint = new Print();
            // An empty Prtkb set makes every department fail the contains test in setEditPrint, so
            // all of them start in the not-target table.
            newPrint.setPrtkbs(new HashSet<Prtkb>());
            newPrint.setPrintecd(dialog.getPrintecdTextField().getText());
            setSelectedPrint(newPrint);
            // setEditPrint stores the same object as the selected print again. No snapshot is
            // taken for a new print, so after a NEW dialog isChanged stays false.
            setEditPrint(getSelectedPrint());

        } else {
            // Cancelling after a CONTINUE request also lands here, leaving the earlier results in
            // the list but closing the editor.
            getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }
    
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 318));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Clear resets the whole screen through clear(), not only the search field.
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        
        return clearButton;
    }
    
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 318));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // Runs the search; validation, limiting and the 0/1/many-result handling all live in
            // findPrintListAction.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findPrintListAction();
                }
            });
        }
        
        return findButton;
    }

    /**
     * Validates the search tab, fetches and installs the results, then drops the change snapshot
     * and empties the editor. Exactly one result is loaded straight into the editor. Zero results
     * show a no-result dialog and then fall into the same branch as many results, which disables
     * the print tab until a row is picked.
     */
    protected void findPrintListAction() {
        getMessageViewer().clear();
        
        // 検索条件パネルの入力値をverifyする
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合、エラー情報ダイアログを表示し、処理中断
            SwingUtil.showErrorInfoDialog(this);
            // Stops before any query is made, so the previous result list stays on screen when
            // input is invalid.
            return;
        }
        
        // 帳票一覧の取得、設定を行う
        setPrintList(findPrintList());

        // 状態チェッカーを初期化する
        stateChangeCheckerClear();
        // 帳票詳細画面の入力内容を初期化する
        SwingUtil.clearState(getPrintInfoPanel());

        // 検索結果件数が0件の場合
        if (getPrintList().size() == 0) {
            // 情報ダイアログを表示
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 検索結果件数が1の場合
        if (getPrintList().size() == 1) {
            // 該当する帳票情報を詳細画面に表示する
            selectPrintAt(0);
        } else {
            //　帳票情報編集画面を非活性にする
            getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), false);
        }
    }
    
    /**
     * Setting the snapshot to null makes isChanged return false until selectPrintAt takes a new
     * snapshot.
     */
    protected void stateChangeCheckerClear() {
        this.stateChangedChecker = null;
    }
    
    protected List<Print> getPrintList() {
        return printList;
    }
    
    /**
     * Installs a result list in the table. When the limiter's adjust reports false, a warning
     * naming the maximum count is added. The header count is taken from the list after adjust, and
     * the list-toggle button is enabled only for a non-empty list.
     */
    protected void setPrintList(List<Print> printList) {
        //検索結果が上限件数を超えた場合、メッセージを表す
        if (!findResultLimitter.adjust(printList)) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        
        this.printList = printList;
        // The table is handed this same list object, so the rows shown and getPrintList refer to
        // one list.
        getPrintListTable().setDataList(this.printList);
        if(printList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // For example, a search returning three prints leaves the header showing the find-result
        // message with 3.
        setPrintCountText(getPrintList().size());
    }
    
    /**
     * 
     * 件数の表記をセットする。
     * 
     * @param count
     */
    protected void setPrintCountText(int count) {
        // Used both after a search and after a row is dropped or deleted, so the header always
        // reflects the latest count passed in.
        getHeaderCountLabel().setMessageWithParams("cmstprtu.label.findresult", new Object[] { count });
    }
    
    /**
     * Maps every component of the search tab into a FindPrintListRequest by mapping name, then
     * lets the limiter set the count on the request before the print service runs the query.
     */
    protected List<Print> findPrintList() {
        // Fails fast when the registry returns no print service, instead of failing later inside
        // the query.
        Assert.state(getPrintAppService() != null);
        
        FindPrintListRequest request =
            (FindPrintListRequest)SwingUtil.mappingComponentsToRequest(new FindPrintListRequest(), getConditionPanel().getComponents());
        
        // 検索件数上限値を設定
        findResultLimitter.setCount(request);
        
        return getPrintAppService().findPrintList(request);
    }
    
    /**
     * Loads the print at a view row into the editor. The view row is converted to a model index to
     * read the code, and the full record with its departments is then fetched again from the
     * service, so edits always start from stored data. A record that no longer exists is removed
     * from the table and a neighbouring row is tried. For example, with three rows and row 2
     * missing, two rows remain, 2 >= 2 holds, and row 1 is loaded instead.
     */
    protected void selectPrintAt(int printListIndex) {
        
        // Rejects a view index past the end of the result list.
        Assert.isTrue(printListIndex < getPrintList().size());
        
        // Recorded before the load, so a later declined move can return the selection here.
        this.beforeSelectedRow = printListIndex;
        
        // 帳票一覧テーブルで受け取ったindexの行を選択
        getPrintListTable().setCListRowSelectionInterval(printListIndex);
        
        // Prev/next tooltips and the "n / total" label are refreshed for the new row even when the
        // record turns out to be missing.
        changePreNextButtonDisplay(printListIndex);
        
        // 選択された帳票情報の表コードを取得する
        String printecd = getPrintList().get(getPrintListTable().modelIndex(printListIndex)).getPrintecd();
        
        // 選択された帳票情報を取得する
        Print print = getPrintAppService().findByPrimaryKeyWithPrtkbs(printecd);
        
        if (print == null) {
            // Messages are cleared so the not-exist dialog is not mixed with leftovers from the
            // previous print.
            getMessageViewer().clear();

            // 存在しないエラーペイン表示
            SwingUtil.showNotExistErrorDialog(this);
            
            // 帳票一覧から削除する
            getPrintListTable().removeViewData(printListIndex);
            
            // 件数再設定
            setPrintCountText(getPrintListTable().getRowCount());
            
            // When the removal emptied the table, there is nothing left to edit, so the editor is
            // closed instead of recursing.
            if (getPrintListTable().getRowCount() == 0) {
                // 帳票一覧が0件になった場合、編集パネルを非活性にし、
                // 検索条件タブを表示する
                getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                
            } else if (printListIndex >= getPrintListTable().getRowCount()) {
                // printListIndexが最後だった場合
                selectPrintAt(printListIndex - 1);
                
            } else {
                // 他は選択された帳票を詳細画面に表示する
                selectPrintAt(printListIndex);
            }
            
        } else {
            // 更新モードに切り替える
            changeOperationType(OPERATION_TYPE.UPDATE);
            //　帳票情報編集画面を活性にする
            getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), true);
            // The print tab is enabled before it is selected, because a disabled tab cannot be
            // brought to the front.
            getBodyTabbedPane().setSelectedComponent(getPrintInfoPanel());             
            
            // In list display mode the editor is collapsed to the top, so the divider is restored
            // to make the loaded print visible.
            if (isPrintListDisplayMode()) {
                changeToBasicDisplayMode();
            }
            
            // 取得した帳票情報を編集状態で表示する
            setEditPrint(print);
            // The snapshot is taken after setEditPrint has filled the target table, so isChanged
            // compares later edits against exactly the loaded departments.
            stateChangedChecker = new BeanListStateChangedChecker<Code>(
                    getPrtkbTargetPanel().getTargetListTable().getDataList());            
        }        
    }
    
    /**
     * Fills the editor from a print. It resets the department tables, maps the print's fields into
     * the base panel, then sorts every department code into target or not-target. The test is
     * whether the print's Prtkb set contains a Prtkb keyed by this print's code and that
     * department's code number.
     */
    protected void setEditPrint(Print print) {
        // 所属部署設定初期化
        initPrtkbTargetPanel();
        
        SwingUtil.mappingComponentFromResponse(print, getPrintBaseInfoPanel());
        List<Code> targetList = new ArrayList<Code>();
        List<Code> notTargetList = new ArrayList<Code>();

        for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_SYOKUINBUSYO, true)) {
            // A throwaway Prtkb carrying only its key is built for the contains test, so the match
            // depends on how Prtkb defines equality for its key.
            PrtkbPK prtkbPK = new PrtkbPK(print.getPrintecd(), code.getComp_id().getCodeNo());
            Prtkb prtkb = new Prtkb();
            prtkb.setComp_id(prtkbPK);

            // For example, for print "A01" with a Prtkb keyed ("A01", "10"), department "10" goes
            // to the target table and every other department goes to the not-target table.
            if (print.getPrtkbs().contains(prtkb)) {
                targetList.add(code);
            } else {
                notTargetList.add(code);
            }
        }

        getPrtkbTargetPanel().getTargetListTable().setDataList(targetList);
        getPrtkbTargetPanel().getNotTargetListTable().setDataList(notTargetList);
        getPrtkbTargetPanel().changeStateByCount();
        // Stored last, so getSelectedPrint returns the object whose values are now shown in the
        // editor.
        setSelectedPrint(print);
    }
    
    
    protected void setSelectedPrint(Print selectedPrint) {
        this.selectedPrint = selectedPrint;
    }

    
    protected Print getSelectedPrint() {
        return this.selectedPrint;
    }
    
    /**
     * Sets the prev/next buttons and the position label for a view row. Each neighbour button is
     * disabled with an empty tooltip at the list ends; otherwise its tooltip shows the neighbour's
     * code, read from the table's view order.
     */
    protected void changePreNextButtonDisplay(int printListIndex) {
        
        // 該当帳票が一覧の一番目の場合
        if (printListIndex == 0) {
            // ボタンを非活性にし、ボタンテキストを表示しない
            getPreButton().setToolTipText("");
            // Row 0 has no predecessor, which also keeps the prev handler from asking for row -1.
            getPreButton().setEnabled(false);
            
        } else {
            //　前の１件がある場合
            // 前の１件の帳票情報から前ボタンテキストを設定する
            Print prePrint = (Print) getPrintListTable().getViewData(printListIndex - 1);
            // getViewData follows the on-screen order, so after a header sort the tooltip names
            // the row actually above.
            getPreButton().setToolTipText(prePrint.getPrintecd());
            // ボタンを活性可にする
            getPreButton().setEnabled(true);
        }
        
        // 該当帳票が一覧の最後の場合
        if (printListIndex == (getPrintList().size() - 1)) {
            // ボタンを非活性にし、ボタンテキストを表示しない
            getNextButton().setToolTipText("");
            // The last row is judged against the size of the result list, so the next handler is
            // never enabled past the end.
            getNextButton().setEnabled(false);
        } else {
            //　後の１件がある場合
            // 後の１件の帳票情報から後ボタンテキストを設定する
            Print nextPrint = (Print) getPrintListTable().getViewData(printListIndex + 1);
            getNextButton().setToolTipText(nextPrint.getPrintecd());
            // ボタンを活性可にする
            getNextButton().setEnabled(true);
        }
        
        // 件数のテキストを表示する
        if (getPrintList().size() > 0) {
            // The label is one-based, so view row 0 of 5 prints as "1 / 5".
            int selectedPrintIndex = printListIndex + 1;
            getCountLabel().setText(String.format("%s / %s", selectedPrintIndex, getPrintList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }        
    }

    /**
     * Shows the buttons that belong to one mode and records that mode in editstate. A value
     * matching neither constant changes nothing.
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        
        // Entry mode hides navigation because a new print is not part of the result list yet.
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            editstate = OPERATION_TYPE.ENTRY;
        } else if(OPERATION_TYPE.UPDATE.equals(state)) {
            // Update mode shows navigation, although changePreNextButtonDisplay still decides
            // whether each button is enabled.
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.UPDATE;
        }
    }
    
    protected CPanel getPrintListPanel() {
        if (printListPanel == null) {
            printListPanel = new CPanel();
            // BorderLayout lets the table take all the height the split pane gives the list, while
            // the header bar keeps its own row.
            printListPanel.setLayout(new BorderLayout());
            printListPanel.add(getPrintListHeaderPanel(), BorderLayout.NORTH);
            printListPanel.add(getPrintListScrollPane(), BorderLayout.CENTER);
        }
        
        return printListPanel;
    }
    
    protected CPanel getPrintListHeaderPanel() {
        if (printListHeaderPanel == null) {
            printListHeaderPanel = new CPanel();
            // Only the height of 25 matters here; BorderLayout.NORTH stretches the width to the
            // panel.
            printListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            printListHeaderPanel.add(getHeaderCountLabel(), null);
            printListHeaderPanel.add(getDisplayListButton(), null);
        }
        
        return printListHeaderPanel;
    }
    
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            // Shows a count of 0 until the first search installs a list.
            headerCountLabel.setMessageWithParams("cmstprtu.label.findresult", new Object[] { 0 });
        }
        
        return headerCountLabel;
    }
    
    /**
     * Toggles between basic mode, where the editor and list share the split, and list mode, where
     * the divider is at 1 and the list fills the area. It starts disabled because there are no
     * rows yet.
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon path itself is read from a message resource; the selectprev icon belongs to
            // basic mode and selectnext to list mode, and the mode changes below swap them.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstprtu.img.selectprev", new Object[0]))));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Decides the direction from the divider's current position, so dragging the
                    // divider by hand to 1 also counts as list mode.
                    if (isBasicDisplayMode()) {
                        changeToPrintListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        
        return displayListButton;
    }
    
    // 現在の画面が一覧表示モードか確認する
    protected boolean isPrintListDisplayMode() {
        // Only a divider location of exactly 1 counts as list mode; any other position is basic
        // mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }
    
    // 現在の画面が基本表示モードか
    protected boolean isBasicDisplayMode() {
        return !isPrintListDisplayMode();
    }
    
    // 一覧表示モードに変更
    protected void changeToPrintListDisplayMode() {
        // Moving the divider to 1 collapses the tabbed editor so the result list uses the whole
        // height.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("cmstprtu.img.selectnext", new Object[0]))));
    }
    
    // 基本表示モードに変更
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the previous divider location, so this returns the divider to where it
        // was before being collapsed, 380 when nothing else has moved it.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("cmstprtu.img.selectprev", new Object[0]))));
    }
    
    protected CTableScrollPane getPrintListScrollPane() {
        if (printListScrollPane == null) {
            printListScrollPane = new CTableScrollPane();
            printListScrollPane.setPreferredSize(new Dimension(453, 418));
            printListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            printListScrollPane.setViewportView(getPrintListTable());
        }
        
        return printListScrollPane;
    }
    
    /**
     * Single-row selection with no column selection keeps getSelectedRow meaningful for the prev,
     * next, update and delete handlers, which all read it.
     */
    protected CListTable<Print> getPrintListTable() {
        if (printListTable == null) {
            printListTable = new CListTable<Print>();
            printListTable.setEnabled(true);
            printListTable.setRequestFocusEnabled(true);
            printListTable.setOpaque(true);
            printListTable.setColumnSelectionAllowed(false);
            printListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            printListTable.setShowGrid(true);
            printListTable.setShowHorizontalLines(true);
            printListTable.setShowVerticalLines(true);
            printListTable.setUseStripe(true);
            printListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            printListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            printListTable.addItem("cmstprtu.tableheader.printecd", "printecd");
            printListTable.addItem("cmstprtu.tableheader.prtnamC", "prtnamC");
            printListTable.addItem("cmstprtu.tableheader.prtpass", "prtpass");
            // The public-flag column is computed rather than read directly: rows whose prtpubkn
            // equals TAISYOU_YES show the configured label text, and all other rows show an empty
            // string.
            printListTable.addItem("cmstprtu.tableheader.prtpubkn", new DefaultPropertyOperator<Print>(){
                @Override
                public Object getProperty(Print data) {
                    if (KubunCommon.TAISYOU_YES.valueEquals(data.getPrtpubkn())) {
                        return MessageManager.getMessage("cmstprtu.label.prtpubknTaisyouYes", new Object[0]);
                    }
                    return "";
                }
            }, 0);
            // Row clicks arrive in selectedChange and header clicks in tableHeaderClick on this
            // panel.
            printListTable.addListSelectedChangeListener(this);
            printListTable.addListTableHeaderClickListener(this);
        }
        
        return printListTable;
    }    
    
    protected CPanel getPrintInfoPanel() {
        if (printInfoPanel == null) {
            printInfoPanel = new CPanel();
            printInfoPanel.setBevelBorder(true);
            // A 1x1 preferred size stops the edit tab's contents from forcing the split pane to
            // grow.
            printInfoPanel.setPreferredSize(new Dimension(1, 1));
            printInfoPanel.add(getPrintBaseInfoPanel(), null);
            printInfoPanel.add(getPrtkbInfoPanel(), null);
            printInfoPanel.add(getPreButton(), null);
            printInfoPanel.add(getCountLabel(), null);
            printInfoPanel.add(getNextButton(), null);
            printInfoPanel.add(getEntryButton(), null);
            printInfoPanel.add(getUpdateButton(), null);
        }
        
        return printInfoPanel;
    }

    protected CLabel getCountLabel() {
        
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setLocation(new Point(126, 318));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }        
        return countLabel;
    }
    
    protected CmstPrtuBasePanel getPrintBaseInfoPanel() {
        if (printBaseInfoPanel == null) {
            printBaseInfoPanel = new CmstPrtuBasePanel();
            printBaseInfoPanel.setLocation(new Point(6, 9));
            printBaseInfoPanel.setTitleLetterMessage("cmstprtu.title.baseinfo");
            // Checking the public box hides the department section, and unchecking shows it again.
            // createPrint and updatePrint likewise skip the target list while the box is checked.
            printBaseInfoPanel.getPrtpubknCheckBox().addChangeListener(new ChangeListener() {
                
                @Override
                public void stateChanged(ChangeEvent e) {
                    CCheckBox prtpubknCheckBox = printBaseInfoPanel.getPrtpubknCheckBox();
                    getPrtkbInfoPanel().setVisible(!prtpubknCheckBox.isSelected());
                }
            });
        }
        
        return printBaseInfoPanel;
    }
    
    protected CPanel getPrtkbInfoPanel() {
        if (prtkbInfoPanel == null) {
            prtkbInfoPanel = new CPanel();
            prtkbInfoPanel.setLocation(new Point(6, 111));
            prtkbInfoPanel.setSize(new Dimension(924, 202));
            prtkbInfoPanel.setTitleLetterMessage("cmstprtu.title.prtkbinfo");
            prtkbInfoPanel.add(getPrtkbTargetPanel(), null);
        }
        
        return prtkbInfoPanel;
    }
    
    @SuppressWarnings("unchecked")
    protected TargetPanel<Code> getPrtkbTargetPanel() {
        if (prtkbTargetPanel == null) {
            // Both tables show the department code number and short name, so the user moves codes
            // between not-target and target by their number.
            prtkbTargetPanel = new TargetPanel<Code>(906, 172, 115, false, new String[] { "sortNo", "comp_id.codeNo" });
            prtkbTargetPanel.setLocation(new Point(12, 15));
            // 対象外テーブル
            prtkbTargetPanel.getNotTargetListTable().addItem("cmstprtu.tableheader.sybsycd", "comp_id.codeNo");
            prtkbTargetPanel.getNotTargetListTable().addItem("cmstprtu.tableheader.sybsynam", "codnamR");
            // 対象テーブル
            prtkbTargetPanel.getTargetListTable().addItem("cmstprtu.tableheader.sybsycd", "comp_id.codeNo");
            prtkbTargetPanel.getTargetListTable().addItem("cmstprtu.tableheader.sybsynam", "codnamR");
            
            // The empty lists are installed during construction, so the tables exist with no data
            // before any print is loaded.
            initPrtkbTargetPanel();
        }
        
        return prtkbTargetPanel;
    }
    
    /**
     * Empties both department tables and then calls setInitializeDataLists, so no department list
     * is left over from the previous print. setEditPrint calls this before refilling.
     */
    protected void initPrtkbTargetPanel() {
        // 初期化
        getPrtkbTargetPanel().getNotTargetListTable().setDataList(new ArrayList<Code>());
        getPrtkbTargetPanel().getTargetListTable().setDataList(new ArrayList<Code>());
        getPrtkbTargetPanel().setInitializeDataLists();
    }
    
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 318));
            preButton.setSize(new Dimension(114, 26));
            preButton.setMessage("cmstprtu.button.pre_print");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstprtu.img.pre_print", new Object[0]))));
            preButton.setHorizontalTextPosition(SwingConstants.LEADING);
            // Moves the editor one row up in view order. The discard confirmation runs first, and
            // a refusal leaves the current print and its edits untouched.
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    
                    if(!canMoveNextPrint()){
                        return;
                    }
                    
                    getMessageViewer().clear();
                    
                    // 選択されている行Indexを取得する
                    int selectedRow = getPrintListTable().getSelectedRow();
                    // The button is disabled on the first row by changePreNextButtonDisplay, so
                    // the row above is normally at least 0.
                    int preRow = selectedRow - 1;
                    assert preRow < getPrintListTable().getRowCount();
                    
                    selectPrintAt(preRow);
                }
            });
        }
        
        return preButton;
    }
    
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(189, 318));
            nextButton.setSize(new Dimension(114, 26));
            nextButton.setMessage("cmstprtu.button.next_print");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstprtu.img.next_print", new Object[0]))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            // Mirrors the prev handler one row down; the button is disabled on the last row, so
            // the row below stays inside the list.
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    
                    if(!canMoveNextPrint()){
                        return;
                    }
                    
                    getMessageViewer().clear();
                    
                    // 選択されている行Indexを取得する
                    int selectedRow = getPrintListTable().getSelectedRow();
                    int nextRow = selectedRow + 1;
                    assert nextRow < getPrintListTable().getRowCount();
                    
                    selectPrintAt(nextRow);
                }
            });
        }
        
        return nextButton;
    }
    
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 318));
            // Shares its location with the update button; changeOperationType makes only one of
            // them visible at a time.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryPrintAction();
                }
            });
        }
        
        return entryButton;
    }
    
    
    /**
     * Saves a new print. The edit tab is validated, then the user confirms, createPrint runs, and
     * the saved print is shown again and appended to the result list. A final dialog offers to
     * finish, which closes the editor, or to start the next entry in CONTINUE mode.
     */
    protected void entryPrintAction() {

        // 帳票基本情報パネルの入力値をverifyする
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合、エラー情報ダイアログを表示し、処理中断
            SwingUtil.showErrorInfoDialog(this);
            // Invalid input stops before the confirmation, so nothing is sent to the service.
            return;
        }

        // 帳票新規エントリ確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("cmstprtu.msg.entryD", new Object[0]), MessageManager
                .getMessage("cmstprtu.title.entryD", new Object[0]), JOptionPane.YES_NO_OPTION);

        // OKが選択されなかった場合、終了する
        if (result != JOptionPane.OK_OPTION) {
            // JOptionPane defines YES_OPTION and OK_OPTION as the same value, so choosing Yes
            // passes this check and No or closing the dialog returns.
            return;
        }
        try {
            // The Prtkb set of the selected print is rebuilt inside createPrint, so a failed
            // attempt is rebuilt from the screen on retry.
            createPrint();

        } catch (ConstraintViolationException e) {
            // A constraint violation is reported as the code already being registered, with the
            // code in the message, and the editor stays open so the user can change it.
            addErrorMessage(null, MessageManager.getMessage("cmstprtu.msg.errorinputalready",
                    new Object[] { getSelectedPrint().getPrintecd() }), new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行後、詳細画面に設定した帳票の表示を行う
        setEditPrint(getSelectedPrint());

        // 登録された帳票を帳票一覧に追加して表示する
        getPrintList().add(getSelectedPrint());
        // setPrintList is run on the same list again so the limiter warning, the header count and
        // the toggle button reflect the added row.
        setPrintList(getPrintList());

        // The first option finishes and the second asks for another entry; the returned index
        // matches this array's order.
        Object[] option = { MessageManager.getMessage("cmstprtu.button.agree", new Object[0]),
                MessageManager.getMessage("cmstprtu.msg.nextentryD", new Object[0]) };
        int result2 = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("cmstprtu.msg.entryresultD", new Object[0]), MessageManager
                .getMessage("cmstprtu.title.entryresultD", new Object[0]), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Only the second button returns 1; closing the dialog returns a negative value and takes
        // the else branch.
        if (result2 == 1) {
            displayNewPrintDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // 帳票情報編集画面を非活性にし、検索条件タブを表示する
            getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 帳票情報を作成する
     */
    protected void createPrint() {
        
        //　新規帳票のRequestに基本情報の情報を設定する
        SwingUtil.mappingComponentToRequest(getSelectedPrint(), getPrintBaseInfoPanel());
        // 対象部署リストは新規なので空のSetを作成する
        getSelectedPrint().setPrtkbs(new HashSet<Prtkb>());
        //　新規帳票が公開帳票ではない場合
        if (!getPrintBaseInfoPanel().getPrtpubknCheckBox().isSelected()) {
            // 対象とする部署を設定する
            for (Code code : getPrtkbTargetPanel().getTargetListTable().getDataList()) {
                Prtkb newPrtkb = new Prtkb();
                newPrtkb.setComp_id(new PrtkbPK(getSelectedPrint().getPrintecd(), code.getComp_id().getCodeNo()));
                getSelectedPrint().getPrtkbs().add(newPrtkb);                
            }
        }

        // The service receives the same object the editor holds, which entryPrintAction then shows
        // and adds to the list.
        getCmstPrtuAppService().createPrint(getSelectedPrint());
    }
    
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 318));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updatePrintAction();
                }
            });
        }
        
        return updateButton;
    }
    
    /**
     * Saves edits to a stored print. After validation and confirmation, updatePrint runs; on
     * success the list row is refreshed and the print is reloaded from the service. When a later
     * row exists, the user may jump straight to it.
     */
    protected void updatePrintAction() {
        
        // 帳票基本情報パネルの入力値をverifyする
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合、エラー情報ダイアログを表示し、処理中断
            SwingUtil.showErrorInfoDialog(this);
            // Validation failure keeps the unsaved edits on screen so the user can correct them.
            return;
        }
        
        // 帳票更新確認ダイアログを表示す
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstprtu.msg.updateD", new Object[0]), 
                MessageManager.getMessage("cmstprtu.title.updateD", new Object[0]), JOptionPane.YES_NO_OPTION);
        // OKが選択されなかった場合、終了する
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        
        try {
            // A failed save leaves the edited values and snapshot in place, so isChanged still
            // reports the unsaved edits.
            updatePrint();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // A stale-object failure is reported as a concurrent-update error, without reloading
            // the print.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }catch (ConstraintViolationException e) {
            // 排他エラーとしてエラー画面を表示する
            getMessageViewer().clear();
            // A constraint violation on update is shown with the same concurrent-update dialog as
            // a stale object.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        
        // 表示、リストテーブルの情報を再表示
        int selectedRow = getSelectedPrintIndex();
        // The view row is turned into a model index inside updatePrintListRow, so the right list
        // entry is patched even when the table is sorted.
        updatePrintListRow(selectedRow);
        // Reloading through selectPrintAt refetches the stored print and takes a new snapshot, so
        // the just-saved values no longer count as changes.
        selectPrintAt(selectedRow);
        
        int nextRow = selectedRow + 1;
        
        // On the last row only a plain completion message is shown. For example, saving row 4 of 5
        // offers a move to row 5, while saving row 5 does not.
        if (nextRow >= getPrintListTable().getRowCount()) {
            // 最後だった場合の完了パネル
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("cmstprtu.msg.updateresultD", new Object[0]), 
                    MessageManager.getMessage("cmstprtu.title.updateresultD", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
        } else {
            //　次の1件がある場合
            Object[] option = { MessageManager.getMessage("cmstprtu.button.agree", new Object[0]),
                    MessageManager.getMessage("cmstprtu.msg.nextupdateD", new Object[0]) };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("cmstprtu.msg.updateresultD", new Object[0]), 
                    MessageManager.getMessage("cmstprtu.title.updateresultD", new Object[0]), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, 
                    null, option, option[0]);
            // Index 1 is the second option, the move to the next print; the first option or
            // closing the dialog stays on the saved print.
            if (result == 1) {
                selectPrintAt(nextRow);
            }
        }
    }

    /**
     * Copies the editor into the selected print and rebuilds its department links before the
     * service update. The print's existing Prtkb set is emptied in place and refilled from the
     * target table unless the public box is checked. When the print had no set, a new one is built
     * and attached at the end.
     */
    protected void updatePrint() {
        
        // 更新帳票情報を状態に反映する
        SwingUtil.mappingComponentToRequest(getSelectedPrint(), getPrintBaseInfoPanel());
        
        Set<Prtkb> prtkbs = getSelectedPrint().getPrtkbs();
        if (prtkbs == null) {
            // This new set is local until the check below attaches it to the print.
            prtkbs = new HashSet<Prtkb>();
        }
        
        // Clearing first means a public print ends up with an empty set, and a non-public one with
        // exactly the codes in the target table.
        prtkbs.clear();

        if (!getPrintBaseInfoPanel().getPrtpubknCheckBox().isSelected()) {

            // 対象とする部署を設定する
            for (Code code : getPrtkbTargetPanel().getTargetListTable().getDataList()) {
                Prtkb newPrtkb = new Prtkb();
                newPrtkb.setComp_id(new PrtkbPK(getSelectedPrint().getPrintecd(), code.getComp_id().getCodeNo()));
                prtkbs.add(newPrtkb);
            }
        }
        
        // When the print already had a set, that set is the same object filled above, so only a
        // missing or still-empty set is replaced here.
        if (getSelectedPrint().getPrtkbs() == null || getSelectedPrint().getPrtkbs().isEmpty()) {
            getSelectedPrint().setPrtkbs(prtkbs);
        }
        
        getCmstPrtuAppService().updatePrint(getSelectedPrint());
    }
    
    protected int getSelectedPrintIndex() {
        return getPrintListTable().getSelectedRow();
    }
    
    /**
     * Copies name, password and public flag from the saved print into the list row at the given
     * view row, so the table shows the new values without a new search.
     */
    protected void updatePrintListRow(int index) {
        
        // The list is held in model order, so the view row must be converted before the entry is
        // read.
        int modelIndex = getPrintListTable().modelIndex(index);
        
        Print print = getPrintListTable().getData(modelIndex);
        print.setPrtnamC(getSelectedPrint().getPrtnamC());
        print.setPrtpass(getSelectedPrint().getPrtpass());
        print.setPrtpubkn(getSelectedPrint().getPrtpubkn());
        
        getPrintListTable().showRow(modelIndex);
        
    }
    
    /**
     * Handles a row click. When the user accepts leaving, the clicked row is loaded; otherwise the
     * selection and prev/next buttons return to the row still in the editor.
     */
    protected void selectNowSelectedRowPrint(int selectedRow) {
        
        if (canMoveNextPrint()) {
            selectPrintAt(selectedRow);
        } else {
            getPrintListTable().setCListRowSelectionInterval(getBeforeSelectedPrintIndex());
            changePreNextButtonDisplay(getBeforeSelectedPrintIndex());
        }      
    }
    
    /**
     * Asks for discard confirmation only when a print is selected, the table has more than one row
     * and isChanged reports edits. Yes returns true; No or closing returns false. In every other
     * case it returns true without asking.
     */
    protected boolean canMoveNextPrint() {
        
        if (getSelectedPrint() != null && getPrintListTable().getRowCount() != 1 && isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstprtu.msg.moveD", new Object[0]),
                    MessageManager.getMessage("cmstprtu.title.moveD", new Object[0]), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }
    
    protected int getBeforeSelectedPrintIndex() {
        return beforeSelectedRow;
    }
    
    /**
     * Called each time the Edit menu opens. Delete is enabled only while the edit tab is in front
     * and a stored print is loaded in update mode.
     */
    public void menuItemChangeaction(){
        if(getBodyTabbedPane().getSelectedComponent().equals(getPrintInfoPanel()) && 
                OPERATION_TYPE.UPDATE.equals(editstate)){
            getDelMenuItem().setEnabled(true);
            
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }
    
    /**
     * One instance is shared by every menu bar built in getMenuBar, so enabling it here affects
     * all of them.
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("cmstprtu.menuitem.delete", new Object[0]));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deletePrintAction();
                }
            });
        }
        
        return delMenuItem;
    }
    
    /**
     * Deletes the selected print after confirmation. The view row is captured before the delete so
     * the next selection can be chosen relative to it. After the row is removed and the editor
     * cleared, an empty list closes the editor, a deleted last row selects the row before it, and
     * otherwise the same row index is loaded, which now holds the following print.
     */
    protected void deletePrintAction() {
        // 帳票削除確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstprtu.msg.deleteD", new Object[0]), 
                MessageManager.getMessage("cmstprtu.title.deleteD", new Object[0]), JOptionPane.YES_NO_OPTION);
        
        // OKが選択されなかった場合、終了する
        if (result != JOptionPane.OK_OPTION) {
            // Declining leaves the print, the list and the editor unchanged.
            return;
        }
        // Read before the service call so the position stays known after the row is removed.
        int selectedIndex = getSelectedPrintIndex();
        try {
            getCmstPrtuAppService().deletePrint(getSelectedPrint());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // A stale object means the print was changed or removed since loading; the row stays
            // in the list and the editor keeps showing it.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } 
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("cmstprtu.msg.deleteresultD", new Object[0]), 
                MessageManager.getMessage("cmstprtu.title.deleteresultD", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
        
        // The table keeps data in model order, so the view row is converted before removal.
        int deleteIndex = getPrintListTable().modelIndex(selectedIndex);
        getPrintListTable().removeData(deleteIndex);
            
        // 詳細画面をクリアする
        getPrintBaseInfoPanel().clear();
        this.initPrtkbTargetPanel();
        
        getMessageViewer().clear();
        
        // 帳票件数設定
        setPrintCountText(getPrintList().size());
        // For example, deleting view row 3 of 4 leaves 3 prints; 3 >= 3 holds, so row 2 is loaded.
        if(getPrintList().size() == 0) {
            // 帳票件数が0の場合、編集モードをやめる
            getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // With no rows left, list mode has nothing to show, so the toggle is disabled as
            // setPrintList does for an empty list.
            getDisplayListButton().setEnabled(false);
        } else if(selectedIndex >= getPrintList().size()) {
            // 最後の帳票を削除した場合、一つ前の帳票にフォーカスする
            selectPrintAt(selectedIndex - 1);
        } else {
            // それ以外の場合、同じRowを選択
            selectPrintAt(selectedIndex);
        }        
    }
    
    /**
     * Looks up the service in the registry on every call instead of caching it.
     */
    protected PrintAppService getPrintAppService() {
        return (PrintAppService)ApplicationServiceRegistry.getServiceObject(
                PrintAppService.class);
    }
    
    /**
     * This service handles create, update and delete, while the print service handles search and
     * loading.
     */
    protected CmstPrtuAppService getCmstPrtuAppService() {
        return (CmstPrtuAppService)ApplicationServiceRegistry.getServiceObject(
        		CmstPrtuAppService.class);
    }    
    
    
    /**
     * Resets the screen to its initial state: an empty result list with count 0, the editor
     * disabled, messages and component values cleared, and both the snapshot and the selected
     * print dropped.
     */
    @Override
    public void clear() {
        setPrintList(new ArrayList<Print>());
        getBodyTabbedPane().setEnabledComponent(getPrintInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        stateChangeCheckerClear();
        setSelectedPrint(null);      
        
    }
    
    /**
     * Validates only the panel behind the front tab, search conditions or print base info. The
     * message viewer is cleared first, so only errors from this check are shown.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        //　メッセージビューアのクリアから
        messageViewer.clear();
        
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintBaseInfoPanel() });
        }        
    }
    
    /**
     * Reports false until a stored print has been loaded. After that it is true when the base
     * panel reports edits or the target department list differs from the snapshot taken at load
     * time.
     */
    @Override
    //　stateが変更されているか確認する
    public boolean isChanged() {
        if (stateChangedChecker == null) {
            return false;
        }
        
        return getPrintBaseInfoPanel().isChanged() || stateChangedChecker.isChanged(getPrtkbTargetPanel().getTargetListTable().getDataList());
    }
    
    /**
     * The event's view index is passed on, so selection, navigation and the discard confirmation
     * use on-screen order.
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        selectNowSelectedRowPrint(e.getViewIndex());
    }
    
    /**
     * A header click may re-sort the rows, moving the selected print to a new view row. The
     * prev/next buttons and the restore row are recomputed from the current selection, and no
     * selection (-1) is ignored.
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        
        if (rowIndex >= 0) {
            this.changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow = rowIndex;
        }
    }
    
    /**
     * Builds a new menu bar on every call with a single Edit menu holding the shared delete item.
     * The menu listener re-evaluates delete each time the menu opens, and the other two callbacks
     * do nothing.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("cmstprtu.menu.edit", new Object[0]));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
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
}
