/*
 * Provides a Swing screen to search, create, edit and delete NKouho records through
 * BssnGkhuAppService. A vertical split pane holds a tabbed pane on top, with a search-condition
 * tab and a detail tab, and a result table below. A search maps the condition components into a
 * BssnGkhuRequest and loads the returned BssnGkhuResponse list into the table. Picking a row
 * fetches the full NKouho by primary key and maps it into the detail components. The handlers
 * share selectedKouho, kouhoList, editstate, beforeSelectedRow and stateChangedChecker, and
 * setEditKouho fills the detail components before it takes the snapshot that isChanged compares
 * against.
 */
package com.belnonex.campus.system.nyusi.bssn.gkhu.ui.swing;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.NKouho;
import com.belnonex.campus.domain.NKouhoPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyoIdPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.nyusi.bssn.gkhu.app.BssnGkhuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuRequest;
import com.belnonex.campus.system.nyusi.bssn.gkhu.bean.BssnGkhuResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Besides laying out the screen, the panel serves the framework through its interfaces. verify
 * checks whichever tab is showing, mappingToRequest copies search conditions into a request, and
 * isChanged reports unsaved detail edits. getMenuBar supplies an edit menu with a delete item, and
 * the table calls back selectedChange and tableHeaderClick. Most components are placed with fixed
 * setLocation and setSize values. Each component getter creates its component only on the first
 * call, so the getters can be called in any order.
 */
public class BssnGkhuPanel extends CPanel implements StateVerifiable, RequestMapper, StateChangeChecker,
        FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 2003306704672164556L;

    /** 更新・新規入力モード */
    enum OPERATION_TYPE {
        /**
         * ENTRY shows the entry button and hides the update button, the previous/next buttons and
         * the counter; UPDATE shows the reverse. changeOperationType applies this and records the
         * mode in editstate, which the edit menu reads.
         */
        ENTRY, UPDATE
    };

    /** 来談候補新規ダイアログ種別 */
    enum DIALOG_TYPE {
        NEW, CONTINUE
    };

    /**
     * Result list behind the table. setKouhoList replaces it, a successful entry appends to it,
     * and selectKouhoAt reads it by table model index.
     */
    private List<BssnGkhuResponse> kouhoList = new ArrayList<BssnGkhuResponse>();

    /** メイン画面上のコンポーネント */
    private JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel findBasePanel = null;
    private CPanel conditionPanel = null;
    private CItemLabel koukoucdItemLabel = null;
    private CLabel koukoucdLabel = null;
    private KoukoucdVariousPanel koukoucdVariousPanel = null;
    private CLabel kounamLabel = null;
    private MultiSearchFieldPanel kounamFindTextField = null;
    private CItemLabel tdfknItemLabel = null;
    private TodofkenFromToPanel todofkenFromToPanel = null;
    private CItemLabel houmonMokutekiItemLabel = null;
    private CodeComboBox houmokcdComboBox = null;
    private CItemLabel houmonDayItemLabel = null;
    private TimeComboBoxFromToPanel houmonTimeFromToPanel = null;
    private CItemLabel staffnoItemLabel = null;
    private StaffNoVariousPanel staffNoVariousPanel = null;
    private CButton clearButton = null;
    private CButton findButton = null;
    private CButton newKouhoButton = null;

    /** 状態変化チェッカー */
    private BeanListStateChangedChecker<NKouho> stateChangedChecker = null;

    /** リスト画面上のコンポーネント */
    private CPanel kouhoListPanel = null;
    private CTableScrollPane kouhoListScrollPane = null;
    private CPanel kouhoListHeaderPanel = null;
    private CListTable<BssnGkhuResponse> kouhoListTable = null;

    /** 選択された来談候補 */
    private NKouho selectedKouho = null;

    /** 詳細情報画面上のコンポーネント */
    private CPanel kouhoInfoPanel = null;
    private CPanel kouhoBasePanel = null;
    private CButton updateButton = null;
    private CButton entryButton = null;
    private CButton preButton = null;
    private CLabel countLabel = null;
    private CButton nextButton = null;
    private CLabel headerCountLabel = null;
    private CButton displayListButton = null;

    /** 以前選択された一覧上のIndex */
    private int beforeSelectedRow;

    /**
     * Delete item shared by every menu bar that getMenuBar builds. Its enabled state is recomputed
     * each time the menu opens and is forced off by clear and by deleting the last candidate.
     */
    private JMenuItem delMenuItem = null;

    /**
     * Current mode, set only by changeOperationType. It starts as ENTRY, so the delete item stays
     * disabled until a record is loaded for update.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 検索結果数上限を処理する。 */
    private FindResultLimitterForNyusi findResultLimitter;

    private KyosyoIdPanel kyosyoIdPanel = null;

    private CItemLabel koukoucdItemLabel1 = null;
    private CLabel houmokcdCLabel = null;

    private CItemLabel houmokcdItemLabelKekka = null;

    private CItemLabel houmonsyItemLabel = null;

    private CItemLabel koutantoItemLabel = null;
    private CTextField houtantoTextField = null;
    private CItemLabel houmondyItemLabel = null;
    private DateTextFieldPanel houmondyDateInputPanel = null;
    private CItemLabel houmontmItemLabel = null;
    private DateTextFieldFromToPanel houmondyFromToPanel = null;
    private CItemLabel kansincdItemLabel = null;
    private CodeComboBox kansincdComboBox = null;

    /** コンストラクタ */
    public BssnGkhuPanel() {
        // Every child component is built here through the lazy getters reached from
        // getMainSplitPane.
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // Fixed 952 by 573 size, matching the split pane's 950 by 573 bounds placed at x = 1.
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // Row restored by selectNowSelectedRowKouho when the user declines to leave unsaved edits;
        // selectKouhoAt and tableHeaderClick overwrite it.
        this.beforeSelectedRow = 1;
        // One limiter serves both sides of a search: the request side through setCount in
        // findKouhoList, and the result side through adjust in setKouhoList.
        this.findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Fixed bounds inside this panel. The divider starts at 414 pixels, which is the value
            // changeToBasicDisplayMode normally brings back through getLastDividerLocation.
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            // A disabled split pane keeps the user from dragging the divider. Its position changes
            // only through the display-mode methods, which treat a location of 1 as list mode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKouhoListPanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return javax.swing.JTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("bssngkhu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("bssngkhu.title.resulttab", getKouhoInfoPanel());
            // The detail tab starts disabled and is enabled only once a candidate is selected or a
            // new one is started. It is the second tab added, so its index is 1, which
            // menuItemChangeaction checks.
            bodyTabbedPane.setEnabledComponent(getKouhoInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // mappingToRequest walks the condition panel's components, and verify walks them while
            // this tab is selected.
            conditionPanel.add(getFindBasePanel(), null);
            conditionPanel.add(getNewKouhoButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes findBasePanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setLocation(new Point(9, 6));
            findBasePanel.setSize(new Dimension(459, 180));
            findBasePanel.setTitleLetterMessage("bssngkhu.title.baseinfo");
            findBasePanel.add(getKoukoucdItemLabel(), null);
            findBasePanel.add(getKoukoucdVariousPanel(), null);
            findBasePanel.add(getTdfknItemLabel(), null);
            findBasePanel.add(getTodofkenFromToPanel(), null);
            findBasePanel.add(getHoumonMokutekiItemLabel(), null);
            findBasePanel.add(getKounamFindTextField(), null);
            findBasePanel.add(getHoumokcd(), null);
            findBasePanel.add(getHoumonDayItemLabel(), null);
            findBasePanel.add(getHoumondyFromToPanel(), null);
            findBasePanel.add(getHoumonsyItemLabel(), null);
            findBasePanel.add(getStaffNoVariousPanel(), null);
        }
        return findBasePanel;
    }

    /**
     * This method initializes koukoucdItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getKoukoucdItemLabel() {
        if (koukoucdItemLabel == null) {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(6, 15));
            koukoucdItemLabel.setMessage("bssngkhu.ilabel.koukoucd");
        }
        return koukoucdItemLabel;
    }

    /**
     * This method initializes koukoucdVariousPanel
     *
     * @return KoukoucdVariousPanel
     */
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (this.koukoucdVariousPanel == null) {
            this.koukoucdVariousPanel = new KoukoucdVariousPanel();
            this.koukoucdVariousPanel.setLocation(new Point(93, 15));
        }
        return this.koukoucdVariousPanel;
    }

    /**
     * This method initializes kounamFindTextField
     *
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getKounamFindTextField() {
        if (kounamFindTextField == null) {
            kounamFindTextField = new MultiSearchFieldPanel();
            kounamFindTextField.setLocation(new Point(3, 39));
            kounamFindTextField.setLabelText("bssngkhu.ilabel.kounam");
            // Search text is mapped to the request's kounam property and limited to 50 characters.
            kounamFindTextField.setMappingToPropertyName("kounam");
            kounamFindTextField.setToolTipText("bssngkhu.ilabel.shimeiCK");
            kounamFindTextField.getSearchTextField().setMessage("bssngkhu.ilabel.kounam");
            kounamFindTextField.getSearchTextField().setLimitLength(50);
        }
        return kounamFindTextField;
    }

    /**
     * This method initializes tdfknItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getTdfknItemLabel() {
        if (tdfknItemLabel == null) {
            tdfknItemLabel = new CItemLabel();
            tdfknItemLabel.setLocation(new Point(6, 69));
            tdfknItemLabel.setMessage("bssngkhu.ilabel.kouadrcd");
        }
        return tdfknItemLabel;
    }

    /**
     * This method initializes todofkenFromToPanel
     *
     * @return TodofkenFromToPanel
     */
    protected TodofkenFromToPanel getTodofkenFromToPanel() {
        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setLocation(new Point(93, 69));
            // Maps the from and to selections onto kouadrcdFrom and kouadrcdTo of the search
            // request. The panel name is set from the same message key as its item label.
            todofkenFromToPanel.setMappingPropertyNames("kouadrcdFrom", "kouadrcdTo");
            todofkenFromToPanel.setName(MessageManager.getMessage("bssngkhu.ilabel.kouadrcd"));
        }
        return todofkenFromToPanel;
    }

    /**
     * This method initializes houmonMokutekiItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getHoumonMokutekiItemLabel() {
        if (houmonMokutekiItemLabel == null) {
            houmonMokutekiItemLabel = new CItemLabel();
            houmonMokutekiItemLabel.setLocation(new Point(6, 96));
            houmonMokutekiItemLabel.setMessage("bssngkhu.ilabel.houmonmokuteki");
        }
        return houmonMokutekiItemLabel;
    }

    /**
     * This method initializes houmokcd
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getHoumokcd() {
        if (houmokcdComboBox == null) {
            houmokcdComboBox = new CodeComboBox();
            houmokcdComboBox.setLocation(new Point(93, 96));
            houmokcdComboBox.setSize(new Dimension(141, 21));
            // An empty first item is shown before the entries of the
            // KubunNyusi.CODE_HOUMONMOKUTEKI code category, and the selection maps to houmokcd.
            houmokcdComboBox.setDisplayFirstEmptyItem(true);
            houmokcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            houmokcdComboBox.setMappingPropertyName("houmokcd");
            houmokcdComboBox.setCodeCategory(KubunNyusi.CODE_HOUMONMOKUTEKI);
        }
        return houmokcdComboBox;
    }

    /**
     * This method initializes houmonDayItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getHoumonDayItemLabel() {
        if (houmonDayItemLabel == null) {
            houmonDayItemLabel = new CItemLabel();
            houmonDayItemLabel.setLocation(new Point(6, 123));
            houmonDayItemLabel.setMessage("bssngkhu.ilabel.houmonday");
        }
        return houmonDayItemLabel;
    }

    /**
     * This method initializes houmondyFromToPanel
     *
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getHoumondyFromToPanel() {
        if (houmondyFromToPanel == null) {
            houmondyFromToPanel = new DateTextFieldFromToPanel();
            houmondyFromToPanel.setLocation(new Point(93, 123));
            houmondyFromToPanel
                    .setNameFromDate(MessageManager.getMessage("bssngkhu.ilabel.fromhoumonday"));
            houmondyFromToPanel.setNameToDate(MessageManager.getMessage("bssngkhu.ilabel.tohoumonday"));
            houmondyFromToPanel.setMappingPropertyNameFromDate("houmondayFrom");
            houmondyFromToPanel.setMappingPropertyNameToDate("houmondayTo");
            // The panel name reuses the item label's text, so the label's message must be set
            // first; calling the lazy getter here makes sure it is.
            houmondyFromToPanel.setName(this.getHoumonDayItemLabel().getText());
        }
        return houmondyFromToPanel;
    }

    /**
     * This method initializes houmonsyItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getHoumonsyItemLabel() {
        if (houmonsyItemLabel == null) {
            houmonsyItemLabel = new CItemLabel();
            houmonsyItemLabel.setLocation(new Point(6, 150));
            houmonsyItemLabel.setMessage("bssngkhu.ilabel.staffNo");
        }
        return houmonsyItemLabel;
    }

    /**
     * This method initializes staffNoVariousPanel
     *
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 150));
        }
        return staffNoVariousPanel;
    }

    /**
     * This method initializes newKouhoButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getNewKouhoButton() {
        if (newKouhoButton == null) {
            newKouhoButton = new CButton();
            newKouhoButton.setLocation(new Point(783, 6));
            // CREATE attribute; the button starts the new-candidate flow in displayNewKouhoDialog.
            newKouhoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKouhoButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    getMessageViewer().clear();
                    // The result list is emptied before the dialog opens, so during entry the
                    // table, the header count and the list toggle button show that no search
                    // result is loaded.
                    setKouhoList(new ArrayList<BssnGkhuResponse>());
                    displayNewKouhoDialog();
                }
            });
        }
        return newKouhoButton;
    }

    /**
     * 来談候補新規ダイアログ表示を行う。
     */
    protected void displayNewKouhoDialog() {
        final BssnGkhuNewGkhuDialog dialog = new BssnGkhuNewGkhuDialog();
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until the user closes it, and isCancelFlg is
        // read only after that.
        dialog.setVisible(true);

        if (!dialog.isCancelFlg()) {
            changeOperationType(OPERATION_TYPE.ENTRY);

            // On confirmation a fresh NKouho is built from the dialog's code text field and its
            // houmokcd selection. Only koukoucd is set in the key here; after the save, the key
            // that createKouho returns is used for the list row.
            final NKouho kouho = new NKouho();
            final NKouhoPK kouhoPK = new NKouhoPK();
            kouho.setComp_id(kouhoPK);
            kouhoPK.setKoukoucd(dialog.getCodeTextField().getText());
            kouho.setHoumokcd(dialog.getHoumokcdComboBox().getSelectedCode().getComp_id().getCodeNo());

            // setEditKouho maps the new record into the detail fields, looks up the name for the
            // entered code and takes the change snapshot. It runs before the tab switch, so the
            // tab opens already filled.
            setEditKouho(kouho);

            getBodyTabbedPane().setSelectedComponent(getKouhoInfoPanel());
            getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), true);
            // selectedKouho now holds the unsaved record. entryKouhoAction later fills it from the
            // components and sends it to createKouho.
            setSelectedKouho(kouho);
        } else {
            // Cancelling leaves the detail tab disabled and returns to the search tab. This branch
            // also runs when the dialog is reopened from entryKouhoAction and then cancelled.
            getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * This method initializes clearButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear and find buttons sit on the condition tab at the same height as the update
            // and entry buttons on the detail tab.
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    getDelMenuItem().setEnabled(false);
                    getMessageViewer().clear();
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // Resets everything a search or an edit left behind: the result list, the delete item, the
        // detail tab, the messages, component state and the change snapshot. As a result,
        // isChanged returns false afterwards.
        super.clear();
        getDelMenuItem().setEnabled(false);
        setKouhoList(new ArrayList<BssnGkhuResponse>());
        getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), false);
        this.getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        // Dropping the checker means no unsaved-change prompt appears until setEditKouho takes a
        // new snapshot.
        this.stateChangedChecker = null;
    }

    /**
     * This method initializes findButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    getMessageViewer().clear();
                    findKouhoList();
                }
            });
        }
        return findButton;
    }

    /**
     * 条件に合致した来談候補を取得する
     */
    protected void findKouhoList() {
        // 状態変化チェックをクリアする
        this.stateChangedChecker = null;

        // The snapshot was dropped just above, so a new search never triggers the unsaved-edit
        // prompt. When started from the find button, the condition tab is the one showing, so
        // verify checks the search fields.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The service is fetched from ApplicationServiceRegistry on each call, and this state
        // check stops the search if none is registered.
        Assert.state(getBssnGkhuService() != null);

        // 検索要求作成
        BssnGkhuRequest request = new BssnGkhuRequest();
        // mappingToRequest copies the condition components into the request by their mapping
        // property names.
        request = mappingToRequest(request);

        // 検索制限を行う。
        findResultLimitter.setCount(request);

        // setCount has already put the limit onto the request. setKouhoList then checks the
        // returned list against the same limiter and adds a warning if the limit is exceeded.
        setKouhoList(getBssnGkhuService().findBssnGkhuResponseList(request));
        // An empty result shows a dialog and then falls through to the else branch below, which
        // disables the detail tab.
        if (getKouhoList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // With exactly one hit the record opens at once: selectKouhoAt(0) fetches it, enters
        // update mode, and enables and selects the detail tab. With two or more hits the user
        // stays on the list to pick a row.
        if (getKouhoList().size() == 1) {
            // 該当する来談候補が一件の場合は詳細表示
            selectKouhoAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), false);
        }
    }

    /**
     * 来談候補リストをセットします、
     *
     * @param resultKouhoList {List<BssnGkhuResponse>} resultKouhoList
     */
    protected void setKouhoList(List<BssnGkhuResponse> resultKouhoList) {

        // 検索上限オーバーの場合、警告メッセージを設定する
        if (!findResultLimitter.adjust(resultKouhoList)) {
            // adjust returns false when the list exceeds the limit, and the warning carries
            // getFindMaxCount as its parameter. It also runs for the empty lists passed by clear
            // and by the new-candidate button.
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        // The field, the table data and the list toggle button all switch to the new list
        // together. Later code indexes this list with table model indexes.
        this.kouhoList = resultKouhoList;

        getKouhoListTable().setDataList(getKouhoList());
        // The toggle between list and basic display is offered only when there is at least one
        // row.
        getDisplayListButton().setEnabled(resultKouhoList.size() > 0);
        setKouhoCountText(getKouhoList().size());

    }

    /**
     * This method initializes kouhoListTable
     *
     * @return CListTable
     */
    protected CListTable<BssnGkhuResponse> getKouhoListTable() {
        if (kouhoListTable == null) {
            kouhoListTable = new CListTable<BssnGkhuResponse>();
            kouhoListTable.setSize(new Dimension(946, 158));
            kouhoListTable.setEnabled(true);
            kouhoListTable.setRequestFocusEnabled(true);
            kouhoListTable.setOpaque(true);
            kouhoListTable.setColumnSelectionAllowed(false);
            // Selection mode 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is
            // selected and getSelectedRow identifies it.
            kouhoListTable.setSelectionMode(0);
            kouhoListTable.setShowGrid(true);
            kouhoListTable.setShowHorizontalLines(true);
            kouhoListTable.setShowVerticalLines(true);
            kouhoListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            kouhoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kouhoListTable.setMinimumSize(new Dimension(668, 90));
            // Each column binds a header message key to a BssnGkhuResponse property. Code columns
            // translate values through a KubunNyusi category, and the date column uses the
            // Christian era.
            kouhoListTable.addItem("bssngkhu.ilabel.koukoucd", "koukoucd");
            kouhoListTable.addItem("bssngkhu.ilabel.kounam", "kounamC");
            kouhoListTable.addCodeItem("bssngkhu.ilabel.houmonmokuteki", "houmokcd", KubunNyusi.CODE_HOUMONMOKUTEKI);
            kouhoListTable.addDateItem("bssngkhu.ilabel.houmonday", "houmondy", DateUtil.EraType.CHRISTIAN_ERA);
            kouhoListTable.addItem("bssngkhu.ilabel.houmonStart", new DefaultPropertyOperator<BssnGkhuResponse>() {

                @Override
                public Object getProperty(BssnGkhuResponse response) {
                    // If either part of the start time is null, the cell is empty rather than
                    // showing half a time.
                    if (response.getHoumonsh() == null || response.getHoumonsm() == null) {
                        return "";
                    } else {
                        // Both values are zero-padded to two digits, so houmonsh 9 and houmonsm 5
                        // render as 09:05.
                        return String.format("%02d:%02d", response.getHoumonsh(), response.getHoumonsm());
                    }
                }

            });
            // Staff column: the kyosyoid is resolved through findKyosyList each time the table
            // asks for this cell's value, so there is one service call per lookup rather than one
            // per search.
            kouhoListTable.addItem("bssngkhu.ilabel.staffNo", new DefaultPropertyOperator<BssnGkhuResponse>() {

                @Override
                public Object getProperty(BssnGkhuResponse response) {
                    Integer kyosyoid = response.getKyosyoid();
                    if (kyosyoid != null) {
                        // 教職員情報取得
                        FindKyosyListRequest kyosyRequest = new FindKyosyListRequest();
                        kyosyRequest.setKyosyoid(kyosyoid);
                        List<Kyosy> kyosyList = getBssnGkhuService().findKyosyList(kyosyRequest);

                        // With no kyosyoid or no match the cell is empty. Otherwise it shows
                        // getKojin().getShimeiC() of the first returned Kyosy.
                        if (kyosyList.isEmpty()) {
                            return "";
                        } else {
                            return kyosyList.get(0).getKojin().getShimeiC();
                        }

                    } else {
                        return "";
                    }
                }

            });
            kouhoListTable.addCodeItem("bssngkhu.ilabel.kansincd", "kansincd", KubunNyusi.CODE_KANSINDO);
            // This panel receives header clicks and selection changes; tableHeaderClick and
            // selectedChange handle them.
            kouhoListTable.addListTableHeaderClickListener(this);
            kouhoListTable.addListSelectedChangeListener(this);
        }
        return kouhoListTable;
    }

    /**
     * This method initializes kouhoInfoPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getKouhoInfoPanel() {
        if (kouhoInfoPanel == null) {
            kouhoInfoPanel = new CPanel();
            kouhoInfoPanel.setBevelBorder(true);
            kouhoInfoPanel.add(getKouhoBasePanel(), null);
            kouhoInfoPanel.add(getTokkiPanel(), null);
            kouhoInfoPanel.add(getSyokenPanel(), null);
            // The previous and next buttons and the counter are shown only in UPDATE mode, and
            // changeOperationType switches them.
            kouhoInfoPanel.add(getPreButton(), null);
            kouhoInfoPanel.add(getNextButton(), null);
            kouhoInfoPanel.add(getUpdateButton(), null);
            // The update and entry buttons share the position (783, 354). After
            // changeOperationType has run, exactly one of them is visible.
            kouhoInfoPanel.add(getEntryButton(), null);
            kouhoInfoPanel.add(getCountLabel(), null);
        }
        return kouhoInfoPanel;
    }

    /**
     * This method initializes kouhoBasePanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getKouhoBasePanel() {
        if (kouhoBasePanel == null) {
            kouhoBasePanel = new CPanel();
            kouhoBasePanel.setLocation(new Point(9, 6));
            kouhoBasePanel.setSize(new Dimension(459, 207));
            kouhoBasePanel.setTitleLetterMessage("bssngkhu.baseinfo.title");
            kouhoBasePanel.add(getKoukoucdItemLabel1(), null);
            kouhoBasePanel.add(getKoukoucdLabel(), null);
            kouhoBasePanel.add(getKounamLabel(), null);
            kouhoBasePanel.add(getHoumokcdItemLabelKekka(), null);
            kouhoBasePanel.add(getHoumokcdCLabel(), null);
            kouhoBasePanel.add(getStaffNoItemLabel(), null);
            kouhoBasePanel.add(getKyosyoIdPanel(), null);
            kouhoBasePanel.add(getKoutantoItemLabel(), null);
            kouhoBasePanel.add(getHoutantoTextField(), null);
            kouhoBasePanel.add(getHoumodyItemLabel(), null);
            kouhoBasePanel.add(getHoumondyDateInputPanel(), null);
            kouhoBasePanel.add(getHoumontmItemLabel(), null);
            kouhoBasePanel.add(getHoumonTimeFromToPanel(), null);
            kouhoBasePanel.add(getKansincdItemLabel(), null);
            kouhoBasePanel.add(getKansincdComboBox(), null);
        }
        return kouhoBasePanel;
    }

    /**
     * This method initializes koukoucdItemLabel1
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getKoukoucdItemLabel1() {
        if (koukoucdItemLabel1 == null) {
            koukoucdItemLabel1 = new CItemLabel();
            koukoucdItemLabel1.setLocation(new Point(6, 15));
            koukoucdItemLabel1.setMessage("bssngkhu.ilabel.koukoucd");
        }
        return koukoucdItemLabel1;
    }

    /**
     * This method initializes koukoucdLabel
     *
     * @return javax.swing.JLabel
     */
    protected CLabel getKoukoucdLabel() {
        if (koukoucdLabel == null) {
            koukoucdLabel = new CLabel();
            koukoucdLabel.setLocation(new Point(93, 15));
            koukoucdLabel.setSize(new Dimension(52, 21));
            // Bound to the nested key property comp_id.koukoucd and filled by setEditKouho. It is
            // not among mappingToUpdateRequest's components, so this label is display only.
            koukoucdLabel.setMappingFromPropertyName("comp_id.koukoucd");
        }
        return koukoucdLabel;
    }

    /**
     * This method initializes kounamLabel
     *
     * @return javax.swing.JLabel
     */
    protected CLabel getKounamLabel() {
        // Has no mapping property; setEditKouho sets its text from the Kouko found by the record's
        // code.
        if (kounamLabel == null) {
            kounamLabel = new CLabel();
            kounamLabel.setLocation(new Point(151, 15));
            kounamLabel.setSize(new Dimension(273, 21));
        }
        return kounamLabel;
    }

    /**
     * This method initializes houmokcdItemLabelKekka
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getHoumokcdItemLabelKekka() {
        if (houmokcdItemLabelKekka == null) {
            houmokcdItemLabelKekka = new CItemLabel();
            houmokcdItemLabelKekka.setLocation(new Point(6, 42));
            houmokcdItemLabelKekka.setMessage("bssngkhu.label.houmonmokuteki");
        }
        return houmokcdItemLabelKekka;
    }

    /**
     * This method initializes houmokcdCLabel
     *
     * @return javax.swing.JLabel
     */
    protected CLabel getHoumokcdCLabel() {
        // Also has no mapping; setEditKouho fills it with the code name for the record's houmokcd.
        if (houmokcdCLabel == null) {
            houmokcdCLabel = new CLabel();
            houmokcdCLabel.setLocation(new Point(93, 42));
            houmokcdCLabel.setSize(new Dimension(330, 21));
        }
        return houmokcdCLabel;
    }

    /**
     * This method initializes staffnoItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getStaffNoItemLabel() {
        if (staffnoItemLabel == null) {
            staffnoItemLabel = new CItemLabel();
            staffnoItemLabel.setLocation(new Point(6, 69));
            staffnoItemLabel.setMessage("bssngkhu.ilabel.staffNo");
        }
        return staffnoItemLabel;
    }

    /**
     * This method initializes kyosyoIdPanel
     *
     * @return KyosyoIdPanel
     */
    protected KyosyoIdPanel getKyosyoIdPanel() {
        if (kyosyoIdPanel == null) {
            kyosyoIdPanel = new KyosyoIdPanel();
            kyosyoIdPanel.setLocation(new Point(93, 69));
            kyosyoIdPanel.setSize(new Dimension(330, 21));
            // Bound to kyosyoid so that setEditKouho can fill it. The opposite direction is
            // handled separately in mappingToUpdateRequest through getKyosyoid.
            kyosyoIdPanel.setMappingPropertyName("kyosyoid");
            kyosyoIdPanel.getStaffNoTextField().setName(
                    MessageManager.getMessage("bssngkhu.msg.houmonsy"));
        }
        return kyosyoIdPanel;
    }

    /**
     * This method initializes koutantoItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getKoutantoItemLabel() {
        if (koutantoItemLabel == null) {
            koutantoItemLabel = new CItemLabel();
            koutantoItemLabel.setLocation(new Point(6, 96));
            koutantoItemLabel.setMessage("bssngkhu.ilabel.koutanto");
        }
        return koutantoItemLabel;
    }

    /**
     * This method initializes houtantoTextField
     *
     * @return javax.swing.JTextField
     */
    protected CTextField getHoutantoTextField() {
        if (houtantoTextField == null) {
            houtantoTextField = new CTextField();
            houtantoTextField.setLocation(new Point(93, 96));
            houtantoTextField.setSize(new Dimension(351, 21));
            houtantoTextField.setMessage("bssngkhu.ilabel.koutanto");
            // Maps to koutanto, accepts kanji input and allows at most 25 characters.
            houtantoTextField.setMappingPropertyName("koutanto");
            houtantoTextField.setKanjiInputMode(true);
            houtantoTextField.setLimitLength(25);
        }
        return houtantoTextField;
    }

    /**
     * This method initializes houmondyItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getHoumodyItemLabel() {
        if (houmondyItemLabel == null) {
            houmondyItemLabel = new CItemLabel();
            houmondyItemLabel.setLocation(new Point(6, 123));
            houmondyItemLabel.setMessage("bssngkhu.ilabel.houmonday");
        }
        return houmondyItemLabel;
    }

    /**
     * This method initializes houmondyDateInputPanel
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getHoumondyDateInputPanel() {
        if (houmondyDateInputPanel == null) {
            houmondyDateInputPanel = new DateTextFieldPanel();
            houmondyDateInputPanel.setLocation(new Point(93, 123));
            houmondyDateInputPanel.setMappingPropertyName("houmondy");
            houmondyDateInputPanel.setName(MessageManager.getMessage("bssngkhu.msg.houmonday"));
        }
        return houmondyDateInputPanel;
    }

    /**
     * This method initializes houmontmItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getHoumontmItemLabel() {
        if (houmontmItemLabel == null) {
            houmontmItemLabel = new CItemLabel();
            houmontmItemLabel.setLocation(new Point(6, 150));
            houmontmItemLabel.setMessage("bssngkhu.ilabel.houmonStart");
        }
        return houmontmItemLabel;
    }

    /**
     * This method initializes houmonTimeFromToPanel
     *
     * @return TimeComboBoxFromToPanel
     */
    protected TimeComboBoxFromToPanel getHoumonTimeFromToPanel() {
        if (houmonTimeFromToPanel == null) {
            houmonTimeFromToPanel = new TimeComboBoxFromToPanel();
            houmonTimeFromToPanel.setLocation(new Point(93, 150));
            // Four property names map the panel's from and to time selections onto NKouho. The
            // first two, houmonsh and houmonsm, are also the pair shown in the list's start-time
            // column.
            houmonTimeFromToPanel.setMappingPropertyNames("houmonsh", "houmonsm", "houmoneh",
                    "houmonem");
            // The name is copied from the item label's text, which getHoumontmItemLabel sets when
            // it creates the label.
            houmonTimeFromToPanel.setName(getHoumontmItemLabel().getText());
        }
        return houmonTimeFromToPanel;
    }

    /**
     * This method initializes kansincdItemLabel
     *
     * @return javax.swing.JLabel
     */
    protected CItemLabel getKansincdItemLabel() {
        if (kansincdItemLabel == null) {
            kansincdItemLabel = new CItemLabel();
            kansincdItemLabel.setLocation(new Point(6, 177));
            kansincdItemLabel.setMessage("bssngkhu.ilabel.kansincd");
        }
        return kansincdItemLabel;
    }

    /**
     * This method initializes kansincdComboBox
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getKansincdComboBox() {
        if (kansincdComboBox == null) {
            kansincdComboBox = new CodeComboBox();
            kansincdComboBox.setLocation(new Point(93, 177));
            kansincdComboBox.setSize(new Dimension(150, 21));
            // Bound to kansincd using the KubunNyusi.CODE_KANSINDO codes, the same category the
            // list's last column displays.
            kansincdComboBox.setMappingPropertyName("kansincd");
            kansincdComboBox.setCodeCategory(KubunNyusi.CODE_KANSINDO);
            kansincdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kansincdComboBox;
    }

    /**
     * This method initializes syokenPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getSyokenPanel() {
        if (syokenPanel == null) {
            syokenPanel = new CPanel();
            syokenPanel.setLocation(new Point(474, 6));
            syokenPanel.setSize(new Dimension(459, 341));
            syokenPanel.setTitleLetterMessage("bssngkhu.syoken.title");
            syokenPanel.add(getCScrollPane(), null);
        }
        return syokenPanel;
    }

    private CPanel syokenPanel = null;
    private CTextArea syokenjTextArea = null;
    private CScrollPane syokenScrollPane = null;

    /**
     * This method initializes syokenScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    protected CScrollPane getCScrollPane() {
        if (syokenScrollPane == null) {
            syokenScrollPane = new CScrollPane();
            syokenScrollPane.setLocation(new Point(6, 15));
            syokenScrollPane.setSize(new Dimension(446, 320));
            syokenScrollPane.setViewportView(getSyokenjTextArea());
        }
        return syokenScrollPane;
    }

    /**
     * This method initializes syokenjTextArea
     *
     * @return javax.swing.JTextArea
     */
    protected CTextArea getSyokenjTextArea() {
        if (syokenjTextArea == null) {
            syokenjTextArea = new CTextArea();
            // Free-text field bound to syoken, with kanji input and a limit of 1000 characters. It
            // sits in a scroll pane on the right half of the detail tab.
            syokenjTextArea.setMappingPropertyName("syoken");
            syokenjTextArea.setKanjiInputMode(true);
            syokenjTextArea.setMessage("bssngkhu.syoken.title");
            syokenjTextArea.setLimitLength(1000);
        }
        return syokenjTextArea;
    }

    private CPanel tokkiPanel = null;
    private CTextArea tokkiJTextArea = null;
    private CScrollPane tokkiScrollPane = null;

    /**
     * This method initializes tokkiPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getTokkiPanel() {
        if (tokkiPanel == null) {
            tokkiPanel = new CPanel();
            tokkiPanel.setLocation(new Point(9, 216));
            tokkiPanel.setSize(new Dimension(459, 131));
            tokkiPanel.setTitleLetterMessage("bssngkhu.label.tokki");
            tokkiPanel.add(getTokkiScrollPane(), null);
        }
        return tokkiPanel;
    }

    /**
     * This method initializes tokkiScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    protected CScrollPane getTokkiScrollPane() {
        if (tokkiScrollPane == null) {
            tokkiScrollPane = new CScrollPane();
            tokkiScrollPane.setLocation(new Point(6, 15));
            tokkiScrollPane.setSize(new Dimension(446, 110));
            tokkiScrollPane.setViewportView(getTokkiJTextArea());
        }
        return tokkiScrollPane;
    }

    /**
     * This method initializes tokkiJTextArea
     *
     * @return javax.swing.JTextArea
     */
    protected CTextArea getTokkiJTextArea() {
        if (tokkiJTextArea == null) {
            tokkiJTextArea = new CTextArea();
            // Bound to tokki, with kanji input and at most 500 characters.
            tokkiJTextArea.setMappingPropertyName("tokki");
            tokkiJTextArea.setKanjiInputMode(true);
            tokkiJTextArea.setMessage("bssngkhu.label.tokki");
            tokkiJTextArea.setLimitLength(500);
        }
        return tokkiJTextArea;
    }

    /**
     * This method initializes entryButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    entryKouhoAction();
                }
            });
        }
        return entryButton;

    }

    /**
     * 来談候補新規作成処理を行う。
     */
    protected void entryKouhoAction() {
        // Verification runs against the detail tab, because this button lives there. On failure
        // the error dialog opens and nothing is saved.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        final int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, abandons the save.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 入力情報を来談候補情報に設定し、新規作成する。
        final NKouhoPK kouhoPK = createKouhou();

        // 一覧に反映する。
        final BssnGkhuResponse response = convertKohoToResponse(getSelectedKouho(), kouhoPK);

        // createKouhou has already filled selectedKouho from the components in place.
        // convertKohoToResponse therefore sees the entered values together with the key the
        // service returned. The new row is appended at the end of the list, and the table data is
        // reset so the row appears.
        getKouhoList().add(response);
        getKouhoListTable().setDataList(getKouhoList());

        // 追加完了通知を表示する。
        final Object[] option = { MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("commit.daialog.next.message") };
        // Two options: index 0 acknowledges the save, and index 1 continues with another new
        // entry.
        final int result1 = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("commit.daialog.result.message"),
                MessageManager.getMessage("commit.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                option[0]);

        // Index 1 reopens the new-candidate dialog. Index 0, or closing the dialog (CLOSED_OPTION,
        // -1), returns to the search tab with the detail tab disabled.
        if (result1 == 1) {
            displayNewKouhoDialog();
        } else {
            getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Clearing the snapshot runs after any follow-up dialog returns. It therefore also
        // discards a snapshot set for a candidate started from that dialog, and isChanged then
        // reports false.
        this.stateChangedChecker = null;
    }

    /**
     * 来談候補レスポンスに変換する
     *
     * @param selectedKouho {NKouho} selectedKouho
     * @param kouhoPK {NKouhoPK} kouhoPK
     * @return {BssnGkhuResponse} response
     */
    protected BssnGkhuResponse convertKohoToResponse(NKouho selectedKouho, NKouhoPK kouhoPK) {
        // Builds a list row without a search. First the NKouho properties and then the key
        // properties are copied onto a new response.
        final BssnGkhuResponse response = new BssnGkhuResponse();
        PropertyUtil.copyProperty(response, selectedKouho);
        // Because the key is copied second, koukoucd and houmonno come from the given NKouhoPK;
        // after an entry, that is the key returned by createKouho.
        PropertyUtil.copyProperty(response, kouhoPK);
        // The name shown in the list is not part of NKouho, so it is read from the Kouko that the
        // service finds by the record's code.
        final Kouko kouko = getBssnGkhuService().findKouhoByKoukoucd(selectedKouho.getComp_id().getKoukoucd());
        response.setKounamC(kouko.getKounamC());
        return response;
    }

    /**
     * 新規入力の来談候補情報を作成する。
     *
     * @return NKouhoPK 来談候補主キー
     */
    protected NKouhoPK createKouhou() {
        // mappingToUpdateRequest fills the selected NKouho in place before it is sent, so after
        // this call selectedKouho holds the entered values.
        return getBssnGkhuService().createKouho(mappingToUpdateRequest(getSelectedKouho()));
    }

    /**
     * This method initializes updateButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateKouhoAction();
                }
            });

        }
        return updateButton;

    }

    /**
     * 来談候補修正処理を行う。
     */
    protected void updateKouhoAction() {
        int result;
        getMessageViewer().clear();
        // Uses the same verify-then-confirm sequence as entry, checked against the detail tab.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("bssngkhu.message.updatecheck"),
                MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 入力された情報で来談候補情報を更新する。
        try {
            // A StaleObjectStateException means the record changed since it was loaded. The user
            // sees the exclusive-error dialog and the list is left unchanged.
            updateKouho();
        } catch (StaleObjectStateException e) {
            // 別ユーザから更新されている場合、排他エラーを表示する。
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 一覧に反映する。
        final int selectedRow = getSelectedKouhoIndex();
        // 行を一旦削除
        getKouhoListTable().removeViewData(selectedRow);
        // 追加
        getKouhoListTable().addData(selectedRow,
                convertKohoToResponse(getSelectedKouho(), getSelectedKouho().getComp_id()));
        // 直前まで選択された行を選択
        getKouhoListTable().setCListRowSelectionInterval(selectedRow);
        // The row is replaced in place: it is removed from the view, re-added at the same view
        // index from the updated NKouho and selected again. selectKouhoAt then re-reads the record
        // from the service and resets the snapshot, so isChanged is false after a successful
        // update.
        selectKouhoAt(selectedRow);

        // 修正完了通知を表示する。
        final int nextRow = selectedRow + 1;
        // The last row gets a plain confirmation; any other row lets the user jump ahead. For
        // example, with 5 rows and row 2 updated, nextRow is 3, which is below 5, so the
        // two-option dialog appears.
        if (nextRow >= getKouhoListTable().getRowCount()) {
            JOptionPane
                    .showMessageDialog(
                            this,
                            MessageManager.getMessage("update.daialog.result.message"),
                            MessageManager.getMessage("update.daialog.result.title"),
                            JOptionPane.INFORMATION_MESSAGE);
        } else {
            final Object[] option = { MessageManager.getMessage("agree.button"),
                    MessageManager.getMessage("bssngkhu.msg.nextkouho") };
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                    option[0]);

            // Option index 1 loads the next row. Index 0 or closing the dialog stays on the
            // updated row.
            if (result == 1) {
                selectKouhoAt(nextRow);
            }
        }
    }

    /**
     * 来談候補を更新する。
     */
    protected void updateKouho() {
        // The components are mapped into the current NKouho object itself. If the service throws,
        // selectedKouho already holds the edited values.
        setSelectedKouho(mappingToUpdateRequest(getSelectedKouho()));
        getBssnGkhuService().updateKouho(getSelectedKouho());
    }

    /**
     * 選択された来談候補に設定する。
     *
     * @param kouho {NKouho} 来談候補
     * @return {NKouho} 来談候補
     */
    protected NKouho mappingToUpdateRequest(NKouho kouho) {
        // 追加項目以外はマッピング要求・結果用コンポーネントから取得
        SwingUtil.mappingComponentsToRequest(kouho, new Component[] {
                getHoutantoTextField(),
                getHoumondyDateInputPanel(), getHoumonTimeFromToPanel(),
                getKansincdComboBox(), getSyokenjTextArea(), getTokkiJTextArea() });

        // 教職員Idは別パネルの為個別対応
        kouho.setKyosyoid(getKyosyoIdPanel().getKyosyoid());

        // Entry and update both build their NKouho here, and createNowKouho uses this method to
        // read the screen for change detection. Any field added to the detail tab must be added
        // here, both to be saved and for edits to it to count as changes.
        return kouho;
    }

    /**
     * 選択された行の来談候補を選択する。
     *
     * @param selectedRow int 選択された一覧上のIndex
     */
    protected void selectNowSelectedRowKouho(int selectedRow) {

        // Called on every selection change in the table. If the user refuses to discard edits, the
        // selection goes back to the previously shown row, the previous/next buttons are
        // recomputed for it, and the detail tab keeps the old record.
        if (canMoveNextKouho()) {
            // 選択された来談候補情報に設定する
            selectKouhoAt(selectedRow);
        } else {
            // 以前の値に戻す
            getKouhoListTable().setCListRowSelectionInterval(getBeforeSelectedKouhoIndex());
            changePreNextButtonDisplay(getBeforeSelectedKouhoIndex());
        }
    }

    /**
     * @return kouhoList
     */
    protected List<BssnGkhuResponse> getKouhoList() {
        return kouhoList;
    }

    /**
     * 来談候補件数ラベルを設定する。
     *
     * @param kouhoListCount 来談候補件数
     */
    protected void setKouhoCountText(int kouhoListCount) {
        // The header text comes from message bssngkhu.label.findresult, with the count as its only
        // parameter.
        getHeaderCountLabel().setMessageWithParams(
                "bssngkhu.label.findresult", new Object[] { kouhoListCount });
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition tab's components are mapped, so values on the detail tab never reach
        // a search request.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }

    /**
     * This method initializes countLabel
     *
     * @return javax.swing.JLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(146, 354));
            countLabel.setSize(new Dimension(58, 24));
            // Shows "current / total" as set by changePreNextButtonDisplay. It is visible only in
            // UPDATE mode and while the list has rows.
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 現在の表示モードがリスト表示中であるかを取得する。
     *
     * @return true=リスト表示、false=基本表示
     */
    protected boolean isKouhoListDisplayMode() {
        // List mode is recognised purely by the divider sitting at 1 pixel, which collapses the
        // tabbed pane and lets the table fill the panel.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 現在の表示モードが基本表示中であるかを取得する。
     *
     * @return true=基本表示、false=リスト表示
     */
    protected boolean isBasicDisplayMode() {
        // Basic mode is any divider position other than 1.
        return !isKouhoListDisplayMode();
    }

    /**
     * 一覧表示モードに変更する。
     */
    protected void changeToKouhoListDisplayMode() {
        // Identical to changeToKouhouListDisplayMode; the list toggle button calls that one.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("bssngkhu.img.next"))));
    }

    /**
     * 一覧表示モードに変更する。
     */
    protected void changeToKouhouListDisplayMode() {
        // Used by the list toggle button: moves the divider to 1 and sets the button icon to the
        // bssngkhu.img.next image.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("bssngkhu.img.next"))));
    }

    /**
     * 基本表示モードに変更する。
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the position held before the move to 1, for example 414,
        // so the tabbed pane comes back at its earlier height.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("bssngkhu.img.preview"))));
    }

    /**
     * [ソート変更考慮]出力順で指定されたindex番目の来談候補で編集画面を表示する。
     *
     * @param kouhoListIndex
     */
    protected void selectKouhoAt(int kouhoListIndex) {

        // Only the upper bound is checked. The index is a table view index and is converted to a
        // model index before the list is read.
        Assert.isTrue(kouhoListIndex < getKouhoList().size());

        // 前回選択行の保存
        getMessageViewer().clear();
        // Recorded before the fetch, so that a later refusal to leave unsaved edits can return to
        // this row.
        beforeSelectedRow = kouhoListIndex;

        getKouhoListTable().setCListRowSelectionInterval(kouhoListIndex);
        changePreNextButtonDisplay(kouhoListIndex);

        final NKouhoPK kouhoPK = new NKouhoPK();
        // [ソート変更考慮]
        final BssnGkhuResponse response =
                getKouhoList().get(getKouhoListTable().modelIndex(kouhoListIndex));
        // The sorted view and kouhoList can differ in order, so modelIndex converts the view row.
        // For example, if sorting puts list element 3 first, view row 0 maps to model index 3, and
        // that response supplies the key.
        kouhoPK.setKoukoucd(response.getKoukoucd());
        kouhoPK.setHoumonno(response.getHoumonno());

        // The full record is re-read by key rather than built from the list row, so the detail tab
        // shows the data as currently stored.
        final NKouho kouho = getBssnGkhuService().findKouhoByPrimaryKey(kouhoPK);

        // 対象レコードが存在しない時
        if (kouho == null) {
            getMessageViewer().clear();
            // A record that no longer exists is removed from the view, and the header count is set
            // from the remaining table rows. The method then recurses on a neighbouring row. Each
            // call either finds a record or removes a row, so recursion ends when a record is
            // found or no rows remain. Example: with 3 rows and row 2 missing, 2 rows remain, 2 >=
            // 2, so row 1 is tried.
            SwingUtil.showNotExistErrorDialog(this);

            // 一覧から行を削除する
            getKouhoListTable().removeViewData(kouhoListIndex);
            setKouhoCountText(getKouhoListTable().getRowCount());

            // 要素が0になっている場合
            if (getKouhoListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // 存在しない来談候補の前の候補に戻す
                if (kouhoListIndex >= getKouhoListTable().getRowCount()) {
                    selectKouhoAt(kouhoListIndex - 1);
                } else {
                    // 同じ位置の行の情報を表示する。
                    selectKouhoAt(kouhoListIndex);
                }
            }
            return;
        }

        // selectedKouho and UPDATE mode are set before the tab is enabled, so the update, previous
        // and next buttons show for an existing record.
        setSelectedKouho(kouho);
        changeOperationType(OPERATION_TYPE.UPDATE);

        getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getKouhoInfoPanel());

        // 現在の表示モードがリスト表示中であるかを取得する。
        if (isKouhoListDisplayMode()) {
            // Opening a record from list mode restores the split, so the detail tab becomes
            // visible.
            changeToBasicDisplayMode();
        }

        // Uses the field just set, which is the same object as kouho. This fills the detail
        // components and takes the new change snapshot.
        setEditKouho(selectedKouho);
    }

    /**
     * This method initializes preButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(130, 24));
            preButton.setMessage("bssngkhu.button.pre_kouho");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("bssngkhu.img.pre_kouho"))));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // Navigation first asks about unsaved edits. changePreNextButtonDisplay
                    // disables this button on row 0, so preRow is not negative when the button can
                    // be clicked.
                    if (canMoveNextKouho()) {
                        final int selectedRow = getSelectedKouhoIndex();
                        final int preRow = selectedRow - 1;

                        // This Java assert is checked only when assertions are enabled at run
                        // time.
                        assert preRow < getKouhoListTable().getRowCount();

                        selectKouhoAt(preRow);
                    }

                }
            });
        }
        return preButton;
    }

    /**
     * This method initializes nextButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(213, 354));
            nextButton.setSize(new Dimension(130, 24));
            nextButton.setMessage("bssngkhu.button.next_kouho");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("bssngkhu.img.next_kouho"))));
            // The text is placed before the icon, while the previous button keeps the default
            // order of icon then text.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (canMoveNextKouho()) {
                        final int selectedRow = getSelectedKouhoIndex();
                        final int nextRow = selectedRow + 1;

                        assert nextRow < getKouhoListTable().getRowCount();

                        // The button is disabled on the last row, so nextRow stays below the row
                        // count whenever it can be clicked.
                        selectKouhoAt(nextRow);
                    }

                }
            });
        }
        return nextButton;
    }

    /**
     * Recomputes the previous/next buttons and the counter for the given view row. Tooltips show
     * the neighbouring row's koukoucd read from the view, so they follow the current sort.
     * Example: with 3 rows and index 2, previous is enabled with row 1's code, next is disabled,
     * and the counter shows "3 / 3". With a single row both buttons are disabled and the counter
     * reads "1 / 1".
     */
    protected void changePreNextButtonDisplay(int kouhoListIndex) {
        if (kouhoListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setToolTipText(
                    getKouhoListTable().getViewData(kouhoListIndex - 1).getKoukoucd());
            getPreButton().setEnabled(true);
        }

        if (kouhoListIndex == getKouhoList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(
                    getKouhoListTable().getViewData(kouhoListIndex + 1).getKoukoucd());
            getNextButton().setEnabled(true);
        }

        // カウント表示を設定する。
        if (getKouhoList().size() > 0) {
            // The counter is one-based: view index 0 of 4 rows shows "1 / 4".
            final int selectedkouhoIndex = kouhoListIndex + 1;
            getCountLabel().setText(
                    String.format("%s / %s", selectedkouhoIndex, getKouhoList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 状態が変化している場合、他のレコードに遷移できるか確認する。
     * @return true=他の来談候補へ遷移可能、false=不可
     */
    protected boolean canMoveNextKouho() {
        // No prompt is needed when nothing is selected or the table has exactly one row.
        if (getSelectedKouho() != null
                && !(getKouhoListTable().getRowCount() == 1)) {
            // 状態変化あり＆復帰しない場合は移行不可 とする
            if (isChanged()) {
                final int result = JOptionPane.showConfirmDialog(
                        getKouhoInfoPanel(),
                        MessageManager.getMessage("bssngkhu.dialog.movemessage"),
                        MessageManager.getMessage("move.daialog.title"),
                        JOptionPane.YES_NO_OPTION);
                // Only an explicit No blocks the move. Yes or closing the dialog lets it proceed,
                // and the edits are overwritten when the next record is loaded.
                if (result == JOptionPane.NO_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 選択された行の来談候補Indexを取得する。
     *
     * @return 選択された行のIndex
     */
    protected int getSelectedKouhoIndex() {
        // Returns the table's selected view row, or -1 when no row is selected.
        return getKouhoListTable().getSelectedRow();
    }

    /**
     * 以前選択された行の来談候補Indexを取得する。
     *
     * @return int 以前選択された行のIndex
     */
    protected int getBeforeSelectedKouhoIndex() {
        return beforeSelectedRow;
    }

    /**
     * This method initializes kouhoListPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getKouhoListPanel() {
        if (kouhoListPanel == null) {
            kouhoListPanel = new CPanel();
            // BorderLayout lets the table fill whatever height the split pane gives it. The header
            // strip stays 25 pixels high through its preferred size.
            kouhoListPanel.setLayout(new BorderLayout());
            kouhoListPanel.add(getKouhoListHeaderPanel(), java.awt.BorderLayout.NORTH);
            kouhoListPanel.add(getKouhoTableScrollPane(), java.awt.BorderLayout.CENTER);
        }
        return kouhoListPanel;
    }

    /**
     * This method initializes displayListButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("bssngkhu.img.preview"))));
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // Starts disabled; setKouhoList enables it once a list with at least one row is set.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Toggles between the two display modes, and each switch also changes the
                    // icon.
                    if (isBasicDisplayMode()) {
                        changeToKouhouListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * This method initializes kouhoListHeaderPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getKouhoListHeaderPanel() {
        if (kouhoListHeaderPanel == null) {
            kouhoListHeaderPanel = new CPanel();
            kouhoListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kouhoListHeaderPanel.add(getHeaderCountLabel(), null);
            kouhoListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kouhoListHeaderPanel;
    }

    /**
     * This method initializes headercountLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(9, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            // Shows a count of 0 before any search.
            headerCountLabel.setMessageWithParams("bssngkhu.label.findresult",
                    new Object[] { 0 });
        }
        return headerCountLabel;
    }

    /**
     * This method initializes kouhoListScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    protected CTableScrollPane getKouhoTableScrollPane() {
        if (kouhoListScrollPane == null) {
            kouhoListScrollPane = new CTableScrollPane();
            kouhoListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kouhoListScrollPane.setViewportView(getKouhoListTable());
        }
        return kouhoListScrollPane;
    }

    /**
     * 来談候補情報詳細表示領域設定を行う。
     *
     * @param kouho {NKouho} NKouho 来談候補情報
     */
    protected void setEditKouho(NKouho kouho) {

        // Fills the detail components from the record, including the koukoucd label and the staff
        // panel. It serves both a new entry and a loaded record.
        SwingUtil.mappingComponentsFromResponse(kouho, new Component[] {
                getKoukoucdLabel(),
                getHoutantoTextField(), getHoumondyDateInputPanel(),
                getHoumonTimeFromToPanel(),
                getKansincdComboBox(),
                getSyokenjTextArea(),
                getTokkiJTextArea(), getKyosyoIdPanel() });

        // The name shown next to the code comes from the Kouko that the service looks up by the
        // record's koukoucd.
        final Kouko kouko = getBssnGkhuService().findKouhoByKoukoucd(kouho.getComp_id().getKoukoucd());
        getKounamLabel().setText(kouko.getKounamC());

        // houmokcd is shown as its code name from the KubunNyusi.CODE_HOUMONMOKUTEKI category in a
        // label, so it cannot be changed on this tab.
        getHoumokcdCLabel().setText(
                CodeUtil.getCodnamR(KubunNyusi.CODE_HOUMONMOKUTEKI, kouho.getHoumokcd()));

        // The snapshot is taken from the components after they are filled, so it captures the
        // screen exactly as loaded. isChanged later compares a fresh reading of the screen against
        // it.
        stateChangedChecker = new BeanListStateChangedChecker<NKouho>(
                new NKouho[] { createNowKouho() });
    }

    /**
     * 選択している来談候補情報を取得する
     *
     * @return selectedKouho
     */
    protected NKouho getSelectedKouho() {
        return selectedKouho;
    }

    /**
     * 選択している,来談候補情報を設定する。
     *
     * @param selectedKouho 選択している,来談候補情報
     */
    protected void setSelectedKouho(NKouho selectedKouho) {
        this.selectedKouho = selectedKouho;
    }

    /**
     * This method changes the contents and emphasis of the components
     * appropriately at time of a state change of the screen transition.
     *
     * @param state {@link OPERATION_TYPE}
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Only ENTRY and UPDATE are handled. During entry the previous/next buttons and the
        // counter are hidden, because the new record is not in the list.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);

            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            editstate = OPERATION_TYPE.ENTRY;

        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.UPDATE;
        }
    }

    @Override
    public boolean isChanged() {
        // Builds an NKouho from the current detail components and asks the checker whether it
        // differs from the snapshot. With no snapshot, nothing counts as changed.
        if (this.stateChangedChecker != null) {
            return this.stateChangedChecker.isChanged(new NKouho[] { createNowKouho() });
        }

        return false;
    }

    /**
     * A new empty NKouho receives only the fields set in mappingToUpdateRequest, so the comparison
     * covers those fields and not the key or houmokcd.
     */
    protected NKouho createNowKouho() {
        NKouho kouho = new NKouho();
        return mappingToUpdateRequest(kouho);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Validation targets whichever tab is showing: the condition components for searches, and
        // the detail components for entry and update.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        } else {
            return SwingUtil.verifyStates(messageViewer, getKouhoInfoPanel().getComponents());
        }
    }

    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but they all share the single delete
        // item from getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            // Invoked when the menu is selected.
            @Override
            public void menuSelected(MenuEvent e) {
                // Recomputes the delete item's state every time the menu opens.
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューバーの状態を変更します。
     * 　メニューが選択される度に呼び出されます。
     *
     */
    public void menuItemChangeaction() {
        // リスト結果画面でかつ、状態が更新モードの場合はメニューバーを有効。
        if ((this.getBodyTabbedPane().getSelectedIndex() == 1)
                && (editstate == OPERATION_TYPE.UPDATE)) {
            // Index 1 is the detail tab. Deletion is offered only while that tab shows a loaded
            // record in UPDATE mode, never during a new entry.
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * メニュー
     *
     * @return delMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("bssngkhu.menuitem.delete"));
            // Disabled until menuItemChangeaction enables it.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteKouhoAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 来談候補削除処理を行う。
     */
    protected void deleteKouhoAction() {
        // Asks for confirmation first; any answer but Yes cancels the deletion.
        final int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("bssngkhu.dialog.deletemessage"),
                MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 来談候補情報を削除する。
        try {
            // Deletes the record held in selectedKouho, which is the one shown on the detail tab.
            getBssnGkhuService().deleteKouho(getSelectedKouho());
        } catch (StaleObjectStateException e) {
            // 別ユーザから更新されている場合、排他エラーを表示する。
            this.getMessageViewer().clear();
            // Stale-object errors show the exclusive-error dialog. Constraint violations add a
            // delete error whose parameter is the bssngkhu.label.koukou text. In both cases the
            // list stays as it was.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            this.getMessageViewer().clear();
            addErrorMessage(null, "bssngkhu.msg.deleteerror", MessageManager.getMessage("bssngkhu.label.koukou"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Read before the row is removed; this is the view row of the deleted record.
        final int selectedKouhoIndex = getSelectedKouhoIndex();

        // 削除完了通知を表示する。
        JOptionPane
                .showMessageDialog(
                        this,
                        MessageManager.getMessage("delete.daialog.result.message"),
                        MessageManager.getMessage("delete.daialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);

        // 一覧に反映する。
        getKouhoListTable().removeViewData(selectedKouhoIndex);
        // The header count and the branches below use getKouhoList().size() after the view row has
        // been removed.
        setKouhoCountText(getKouhoList().size());

        // 候補数が0になった時の対応
        if (getKouhoList().size() == 0) {
            // When no candidates remain, the detail tab is disabled, deletion is switched off and
            // the search tab is shown.
            getBodyTabbedPane().setEnabledComponent(getKouhoInfoPanel(), false);
            getDelMenuItem().setEnabled(false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // 削除された来談候補の前の候補に戻す
        if (selectedKouhoIndex >= getKouhoList().size()) {
            // Shows a neighbouring row. Deleting the last of 3 rows (index 2) leaves 2 rows, so
            // row 1 is shown. Deleting row 0 shows the row that moved up into index 0.
            selectKouhoAt(selectedKouhoIndex - 1);
        } else {
            // 同じ位置の行の情報を表示する。
            selectKouhoAt(selectedKouhoIndex);
        }

        // 残り一覧数が1個になった場合、詳細画面を表示する。
        if (getKouhoList().size() == 1) {
            // selectKouhoAt has already selected the detail tab; this keeps the detail tab
            // selected when a single candidate is left.
            getBodyTabbedPane().setSelectedComponent(getKouhoInfoPanel());
        }
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        // A header click can change the sort order, which may move the selected record to another
        // view row. The row is therefore re-read, and the previous/next buttons and the remembered
        // row are updated.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, and then nothing is updated.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow = rowIndex;
        }
    }

    /**
     * {@link BssnGkhuAppService}を取得する。
     *
     * @return Bssn Gkhu アプリケーションサービス
     */
    protected BssnGkhuAppService getBssnGkhuService() {
        // Looked up on every call rather than kept in a field, so frequent callers such as the
        // staff column go to the registry each time.
        return (BssnGkhuAppService)ApplicationServiceRegistry.getServiceObject(BssnGkhuAppService.class);
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index of the new selection; selectNowSelectedRowKouho decides whether to
        // load that row or revert to the previous one.
        selectNowSelectedRowKouho(e.getViewIndex());
    }
}
