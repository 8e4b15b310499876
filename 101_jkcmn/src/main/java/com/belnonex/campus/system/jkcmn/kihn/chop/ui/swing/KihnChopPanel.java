/*
 * Collects search conditions, runs the search through KihnChopAppService, shows the returned rows
 * in a table with a checkbox per row, and starts an output batch for the checked rows whose result
 * appears in a CSV-enabled BatchResultPanel. Construction runs in a fixed order: it loads the
 * output item group map, builds the component tree through lazily created getters, then fills the
 * default display items and rebuilds the table columns from them. The list kihnChopList and the
 * table rows stay aligned by index. Each row holds key columns first, then one value per item in
 * jopitmList. Saved output patterns are selected, registered and deleted through two cross-linked
 * pattern panels and JOpptnAppService, and a pattern can also be registered just before output.
 * Controls that need results are enabled only while the list holds rows.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.domain.JOpptn;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JOpptnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.FromToValidator;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kihn.chop.app.KihnChopAppService;
import com.belnonex.campus.system.jkcmn.kihn.chop.bean.KihnChopRequest;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.app.OutputItemConfigurationService;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItem;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItemGroup;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Panel for finding personnel and downloading their basic information.
 */
public class KihnChopPanel extends CPanel implements StateVerifiable {
    /**
     * Used for error logs when an item name cannot be resolved or a convType is unknown, for the
     * output failure log, and for the warn-level timing log after a successful search.
     */
    private static final Logger logger
            = Logger.getLogger(KihnChopPanel.class);
    private static final long serialVersionUID = -2235364684667314470L;
    /** Column widths of the fixed columns of the result list table */
    private static final int[] COLSIZE = new int[]{23, 175, 175, 175, 180, 180};
    /** Column width of the additional columns */
    private static final int ADDCOLSIZE = 190;

    /**
     * Starts as MessageViewer.NULL rather than null, so verify and clear can call
     * getMessageViewer() before setMessageViewer has been called.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;

    private CTabbedPane bodyTabbedPane;
    private CPanel kojinListPanel;
    private CPanel kojinListHeaderPanel;
    private CTableScrollPane kojinListScrollPane;
    private CLabel kojinListHeaderCountLabel;
    private CButton displayListButton;
    /**
     * Column 0 holds a CCheckBox object per row; the later columns hold formatted values in the
     * order of jopitmList.
     */
    private CTable kojinListTable;
    /**
     * Replaced by a new model each time setKojinListTableModel runs, so holding an old reference
     * after the display items change gives a detached model.
     */
    private DefaultTableModel kojinListTableModel;
    private CButton clearButton;
    private CButton patternDetailClearButton;
    private CButton findButton;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private SaiyodyFromToPanel saiyodyFromToPanel;
    private CItemLabel ageLabel;
    private CLabel fromToLabel;
    private NumTextField ageTextfromField;
    private NumTextField ageTexttoField;
    private CItemLabel zainenLabel;
    private CLabel zainenfromToLabel;
    private NumTextField zainenTextfromField;
    private NumTextField zainenTexttoField;
    private ZaisykknPanel zaisykknPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel findPatternPanel;
    /**
     * Vertical split with the search tabs on top and the result list below; its divider location
     * also records the display mode.
     */
    private JSplitPane mainSplitPane;
    private CPanel printPanel;
    private CTabbedPane findPatternTabbedPane;
    private CPanel findPanel;
    /**
     * Hosts the output batch result and is the second top-level tab, which stays disabled until an
     * output has been started.
     */
    private BatchResultPanel downloadResultPanel;
    private CButton displayItemSelectButton;
    private CButton allSelectButton;
    private CButton allCancelButton;
    private CPanel patternPanel;
    private CButton patternSelectButton;
    private CButton patternRegisterButton;
    private CButton patternDeleteButton;
    private CButton findAddButton;
    private CButton outputButton;
    /**
     * Created once and reused, so the item choices and flags it holds persist between openings.
     */
    private KihnChopSelectColumnDialog kihnChopSelectColumnDialog;
    /**
     * Holds the pattern being edited; its changed state decides whether clear and select ask for
     * confirmation first.
     */
    private KihnChopPatternDetailPanel kihnChopPatternDetailPanel;
    private KihnChopPatternListPanel kihnChopPatternListPanel;
    private CPanel tekiyoudyPanel;
    private CItemLabel tekiyoudyLabel;
    private DateTextFieldPanel tekiyouDyTextField;

    /** Documents to verify */
    private VerificationDocumentList documentList =
            new VerificationDocumentList();

    /** Components checked for input */
    private InputCheckedComponents inputCheckedComps =
            new InputCheckedComponents();

    /** Find result list */
    private List<Object[]> kihnChopList = new ArrayList<>();

    /** Output item groups by group key */
    private Map<String, OutputItemGroup> outputItemGroupMap;

    /** Items displayed in the result list */
    private List<JOpitm> jopitmList = new ArrayList<>();

    /** Limits the number of find results */
    private FindResultLimitter findResultLimitter;

    /**
     * Creates a new instance of this class.
     */
    public KihnChopPanel() {
        // The order matters: initialize creates kojinListTable and loads the output item groups,
        // and both are needed by setKojinListTableModel to build columns from the default item
        // list.
        super();
        initialize();
        setDefaultJOpitmList();
        setKojinListTableModel();
    }

    /**
     * Sets the default items of the result list.
     */
    protected void setDefaultJOpitmList() {
        // Replaces the list object instead of clearing it, so a reference handed out earlier (for
        // example to the column dialog) keeps the previous items.
        setJOpitmList(new ArrayList<JOpitm>());
        for (int i = 0; i < KihnChopConst.DEFAULT_LIST_ITEM.length; i++) {
            // Each default item is built with a null first argument and a "group key item key"
            // name that getItemDisplayName and the row conversion split on a space.
            getJOpitmList().add(new JOpitm(null, KihnChopConst.DEFAULT_LIST_ITEM[i]));
        }
    }

    /**
     * Builds the {@link DefaultTableModel} of the result list table from the current items.
     */
    protected void setKojinListTableModel() {
        // A fresh model drops all rows, so any result rows shown before must be added again by
        // setKihnChopListTableModel.
        kojinListTableModel = new DefaultTableModel();
        // The unnamed first column carries the per-row CCheckBox; every data column is therefore
        // shifted one index to the right of its position in jopitmList.
        kojinListTableModel.addColumn("");
        for (JOpitm jopitm : getJOpitmList()) {
            // An unresolvable item gives an empty header rather than an exception, because
            // getItemDisplayName logs and returns an empty string.
            String displayName = getItemDisplayName(jopitm.getItemname());
            kojinListTableModel.addColumn(displayName);
        }
        // The table must exist here; it is built during initialize through the getter chain that
        // ends in getKojinListTable.
        kojinListTable.setModel(kojinListTableModel);
        // Needs at least COLSIZE.length columns, that is five display items plus the checkbox
        // column, otherwise getColumn throws for a missing index.
        for (int i = 0; i < COLSIZE.length; i++) {
            kojinListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
        // Runs from column index COLSIZE.length - 1 through the last column, whose index equals
        // the item count because of the checkbox column; for example, with 8 items columns 5 to 8
        // get ADDCOLSIZE, replacing the width column 5 got from COLSIZE.
        for (int i = COLSIZE.length - 1; i <= getJOpitmList().size(); i++) {
            kojinListTable.getColumnModel().getColumn(i).
                    setPreferredWidth(ADDCOLSIZE);
        }
    }

    /**
     * Initializes this panel and loads the output item configuration.
     */
    protected void initialize() {
        // The configuration service is fetched from the registry and read once; the map it returns
        // is shared with the column dialog and the pattern detail panel.
        OutputItemConfigurationService service = (OutputItemConfigurationService)
                ApplicationServiceRegistry.getServiceObject(OutputItemConfigurationService.class);
        // Must be loaded before getBodyTabbedPane runs, because building the pattern tab creates
        // KihnChopPatternDetailPanel with getOutputItemGroupMap().
        outputItemGroupMap = service.getOutputItemGroupMap();
        this.setName("");
        this.setAutoscrolls(true);
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // This single call builds the whole component tree, including the find panel, the result
        // table and the pattern panels, through the lazy getters.
        this.add(getBodyTabbedPane(), null);

        // The limiter supplies the maximum row count to each request and trims or checks every
        // result list set on this panel.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // Stored for later calls through getMessageViewer; verify, the registration check and
        // output check write their messages to it.
        this.messageViewer = messageViewer;
    }

    /**
     * bodyTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter of this kind builds its component on the first call only and returns the
        // same instance afterwards.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("kihnchop.tabtitle.outputcondition", new Object[]{}), null, getPrintPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("kihnchop.tabtitle.outputresult", new Object[]{}), null, getDownloadResultPanel(), null);
            // The condition tab is usable from the start, while the result tab stays disabled
            // until constructOutputConfDialog starts an output; clear disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * kojinListPanel
     *
     * @return CPanel
     */
    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            // BorderLayout lets the scroll pane take all space below the fixed-height header row.
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.setBounds(new Rectangle(10, 370, 917, 53));
            kojinListPanel.setPreferredSize(new Dimension(440, 441));
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
        }
        return kojinListPanel;
    }

    /**
     * kojinListHeaderPanel
     *
     * @return CPanel
     */
    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            // The label starts with a count of zero and is updated by setKyosyCountText after
            // every table refresh, through a different message key.
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            kojinListHeaderCountLabel.setText(
                    MessageManager.getMessage(
                            "find.result.count.title", new Object[]{0}));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(100, 34));
            // The header row holds the display toggle, the count, the column selector and the
            // select-all and cancel-all buttons; all buttons start disabled.
            kojinListHeaderPanel.add(getDisplayListButton(), null);
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayItemSelectButton(), null);
            kojinListHeaderPanel.add(getAllSelectButton(), null);
            kojinListHeaderPanel.add(getAllCancelButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * kojinListScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Both scroll bars appear only when needed; the horizontal one matters because the
            // table does not resize its columns to fit.
            kojinListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            kojinListScrollPane.setHorizontalScrollBarPolicy(
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * displayListButton
     *
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // Starts with the icon of the basic mode, in which the search conditions are visible;
            // the icon is swapped each time the mode changes.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnchop.img.select_prev", new Object[]{}))));
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            // Enabled by setKihnChopListTableModel once the list has rows, so the layout cannot be
            // toggled with an empty table.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two modes by reading the current divider location, so no
                    // separate mode flag has to be kept.
                    if (isBasicDisplayMode()) {
                        changeToKojinListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * Returns whether only the result list is displayed.
     *
     * @return true if the result list display mode is active
     * @see JSplitPane#getDividerLocation()
     */
    protected boolean isKojinListDisplayMode() {
        // A divider at pixel 1 hides the search area entirely; any other location is treated as
        // basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * Returns whether the find conditions are displayed.
     *
     * @return true if the basic display mode is active
     * @see JSplitPane#getDividerLocation()
     */
    protected boolean isBasicDisplayMode() {
        return !isKojinListDisplayMode();
    }

    /**
     * Switches to the result list display mode and updates the button icon.
     */
    protected void changeToKojinListDisplayMode() {
        // Moving the divider to 1 gives the result table nearly the whole split pane.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(
                        getClass().getResource(MessageManager.getMessage("kihnchop.img.select_next", new Object[]{}))));
    }

    /**
     * Switches back to the basic display mode and updates the button icon.
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the previous divider location, so this restores the position used
        // before the list mode, initially 375.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());

        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnchop.img.select_prev", new Object[]{}))));
    }

    /**
     * kojinListTable
     *
     * @return CTable
     */
    protected CTable getKojinListTable() {
        if (kojinListTable == null) {
            // The table is built on the placeholder model from getKojinListTableModel;
            // setKojinListTableModel later replaces that model.
            kojinListTable = new CTable(getKojinListTableModel());
            // With auto-resize off the columns keep their preferred widths and the scroll pane
            // scrolls horizontally when they are wider than the view.
            kojinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        return kojinListTable;
    }

    /**
     * kojinListTableModel
     *
     * @return DefaultTableModel
     */
    protected DefaultTableModel getKojinListTableModel() {
        // Only a placeholder with no columns; after construction the model is always the one
        // created in setKojinListTableModel.
        if (kojinListTableModel == null) {
            kojinListTableModel = new DefaultTableModel();
        }
        return kojinListTableModel;
    }

    /**
     * Returns the display name of an item as "group name.item name".
     *
     * @param itemname item name ("group key item key")
     * @return display name, or an empty string if the item is not found
     */
    protected String getItemDisplayName(String itemname) {
        // Falls back to an empty string, so a bad item name yields a blank header instead of
        // stopping table construction.
        String retStr = "";
        // The name must split into exactly two parts on a single space; for "grp itm" the result
        // is the group's short display name, a dot, and the item's display name.
        String[] itemNameKey = itemname.split(" ");
        if (itemNameKey.length == 2) {
            try {
                // If the group key or item key is missing from the map, one of the chained calls
                // runs on null and the NullPointerException is caught below.
                String groupDisplayNameR = getOutputItemGroupMap().get(itemNameKey[0]).getDisplayNameR();
                String itemDisplayName = getOutputItemGroupMap().get(itemNameKey[0]).getOutputItemMap().get(itemNameKey[1]).getDisplayName();
                retStr = groupDisplayNameR + "." + itemDisplayName;
            } catch (NullPointerException e) {
                // Logs both key parts of the name and leaves the empty return value.
                logger.error("\u6307\u5b9a\u3055\u308c\u305f\u51fa\u529b\u9805\u76ee\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002Group:%s Item:%s", new Object[]{itemNameKey[0], itemNameKey[1]});
            }
        } else {
            // Any other number of space-separated parts, including a name without a space, is
            // logged with the whole name.
            logger.error("\u6307\u5b9a\u3055\u308c\u305f\u51fa\u529b\u9805\u76ee\u304c\u4e0d\u6b63\u3067\u3059\u3002Itemname:%s", new Object[]{itemname});
        }
        return retStr;
    }

    /**
     * clearButton
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setLocation(new Point(511, 313));
            clearButton.setPreferredSize(new Dimension(75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Asks only when the pattern detail panel reports unsaved edits; answering
                    // anything but yes leaves everything unchanged.
                    if (getKihnChopPatternDetailPanel().isChanged()) {
                        int result = JOptionPane.showConfirmDialog(
                                KihnChopPanel.this, MessageManager.getMessage("kihnchop.clear.dialog.caution.message", new Object[]{}),
                                MessageManager.getMessage("kihnchop.clear.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
                        if (result != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                    // Resets results, conditions, display items and the pattern detail panel in
                    // one step.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Clear button of the pattern settings
     *
     * @return CButton
     */
    protected CButton getPatternDetailClearButton() {
        if (patternDetailClearButton == null) {
            patternDetailClearButton = new CButton();
            patternDetailClearButton.setMessage("button.clear");
            patternDetailClearButton.setSize(new Dimension(75, 24));
            patternDetailClearButton.setLocation(new Point(671, 313));
            patternDetailClearButton.setPreferredSize(new Dimension(75, 24));
            patternDetailClearButton.setFocusable(false);
            patternDetailClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Always asks before clearing, unlike the main clear button, which asks only
                    // when the pattern was changed.
                    int result = JOptionPane.showConfirmDialog(
                            KihnChopPanel.this, MessageManager.getMessage("clear.dialog.message", new Object[]{}),
                            MessageManager.getMessage("clear.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }
                    // Clears only the pattern detail panel; search conditions and results stay as
                    // they are.
                    getKihnChopPatternDetailPanel().clearButtonAction();
                }
            });
        }
        return patternDetailClearButton;
    }

    /**
     * findButton
     *
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("button.find");
            findButton.setPreferredSize(new Dimension(151, 24));
            findButton.setSize(new Dimension(150, 24));
            findButton.setLocation(new Point(755, 313));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Replaces the current result list with a new search; the add button below
                    // merges results instead.
                    findKihnChopAction();
                }
            });
        }
        return findButton;
    }

    /**
     * Action of the find button.
     */
    protected void findKihnChopAction() {
        // for the timing log
        long start = System.currentTimeMillis();

        // input check
        if (!verify(getMessageViewer())) {
            // On a failed check the messages are already in the viewer and only a dialog is shown;
            // no search runs.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // find
        setKihnChopList(findKihnChopList(true));
        // The size is read after setKihnChopList, so it reflects the list as adjusted by the
        // limiter.
        if (getKihnChopList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        long stop = System.currentTimeMillis();
        // The elapsed time is logged only after a search that returned rows; failed checks and
        // empty results return earlier.
        logger.warn("\u3010\u57fa\u672c\u60c5\u5831\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9-\u691c\u7d22\u6642\u9593\uff1a " + (stop - start) + " \u30df\u30ea\u79d2\u3011", new Object[]{""});
    }

    /**
     * Returns the find result list.
     *
     * @return find result list
     */
    protected List<Object[]> getKihnChopList() {
        return kihnChopList;
    }

    /**
     * Sets the find result list, limited to the maximum count, and refreshes the table.
     *
     * @param resultKihnChopList find result list
     */
    protected void setKihnChopList(List<Object[]> resultKihnChopList) {
        // adjust gets the fresh list and its false result adds the excess message with the maximum
        // count; the list as left by adjust is stored either way.
        if (!findResultLimitter.adjust(resultKihnChopList)) {
            addErrorMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }
        kihnChopList = resultKihnChopList;
        // The table is rebuilt from the new list at once, which also enables or disables the
        // controls that need results.
        setKihnChopListTableModel();
    }

    /**
     * Converts a find result row into a row of the result list table.
     *
     * @param response find result row
     * @return table row
     */
    protected Object[] convertResponseToObjectArrayForDisplayKihnChopList(Object[] response) {
        List<Object> convertedList = new ArrayList<>();
        // Each row gets its own checkbox object, which later code reads from column 0 with a cast
        // to CCheckBox.
        CCheckBox check = new CCheckBox();
        check.setHorizontalAlignment(SwingConstants.CENTER);
        // Every row starts checked, so outputting right after a search covers all rows.
        check.setSelected(true);
        convertedList.add(check);
        // Items are visited in jopitmList order, which must match the value order of the response
        // rows returned for the same list.
        for (int i = 0; i < getJOpitmList().size(); i++) {
            String itemname = getJOpitmList().get(i).getItemname();
            String[] itemNameKey = itemname.split(" ");
            if (itemNameKey.length == 2) {
                try {
                    // format the value by the type of the item
                    OutputItemGroup outputItemGroup = getOutputItemGroupMap().get(itemNameKey[0]);
                    OutputItem outputItem = outputItemGroup.getOutputItemMap().get(itemNameKey[1]);
                    // A missing convType becomes an empty string, which reaches the unknown-type
                    // branch and becomes an empty cell.
                    String convType = StringUtil.nullToEmpty(outputItem.getConvType());
                    // Value positions skip the key columns at the start of each row; with 2 key
                    // entries, item 0 reads response[2] and item 3 reads response[5].
                    int index = i + KihnChopConst.INDISPENSABLE_LIST_ITEM.length;
                    // A null value gives an empty cell without consulting the type.
                    if (response[index] != null) {
                        convertResponseByConvType(index, response, outputItem, convType, convertedList);
                    } else {
                        convertedList.add("");
                    }
                } catch (NullPointerException e) {
                    // When the group or item is missing no cell is added for this item, so the
                    // remaining values land one column further left.
                    logger.error("\u6307\u5b9a\u3055\u308c\u305f\u51fa\u529b\u9805\u76ee\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002Group:%s Item:%s", new Object[]{itemNameKey[0], itemNameKey[1]});
                }
            } else {
                // A malformed item name also adds no cell for this item.
                logger.error("\u6307\u5b9a\u3055\u308c\u305f\u51fa\u529b\u9805\u76ee\u304c\u4e0d\u6b63\u3067\u3059\u3002Itemname:%s", new Object[]{itemname});
            }
        }

        // The resulting array has one checkbox entry plus at most one entry per display item.
        return convertedList.toArray(new Object[0]);
    }

    /**
     * Converts a value by its convType and adds it to convertedList.
     */
    protected void convertResponseByConvType(int index, Object[] response, OutputItem outputItem,
                                             String convType, List<Object> convertedList) {
        // Each branch casts the raw value to the type it expects, so a value of another type
        // throws ClassCastException; this NullPointerException-free path relies on the caller
        // having ruled out null.
        if (convType.equals("VARCHAR") || convType.equals("TABLE")
                || convType.equals("KSKMSNAM")) {
            convertedList.add((String) response[index]);
        } else if (convType.equals("AGE") || convType.equals("ZAINEN")
                || convType.equals("NUMBER") || convType.equals("VALUE")) {
            // Numeric types keep the BigDecimal object in the cell instead of a formatted string.
            convertedList.add((BigDecimal) response[index]);
        } else if (convType.equals("DATE")) {
            // The date is formatted with the JKDateUtil default display format.
            convertedList.add(JKDateUtil.convertDateToFormattedString((Date) response[index]));
        } else if (convType.equals("DATECHAR")) {
            convertedList.add(convertDateCharToFormattedString(index, response));
        } else if (convType.equals("CODE")) {
            // Code values become the short code name looked up through CodeUtil.
            convertedList.add(convertCodeNameR(index, response, outputItem));
        } else if (convType.equals("KUBUN")) {
            convertedList.add(convertKubunNameR(index, response, outputItem));
        } else {
            // unknown type
            convertedList.add("");
            // An unknown type still adds an empty cell, keeping the row aligned, and logs the type
            // name.
            logger.error("\u6307\u5b9a\u3055\u308c\u305f\u7a2e\u985e\u304c\u4e0d\u6b63\u3067\u3059\u3002convType:%s", new Object[]{convType});
        }
    }

    /**
     * Formats a date held as a string (year-month when 7 characters long).
     */
    protected String convertDateCharToFormattedString(int index, Object[] response) {
        // Null is handled here as well, so the method also works when called without the caller's
        // null check.
        if (response[index] == null) {
            return "";
        } else {
            // The string is parsed with DateUtil before its length picks the display type.
            final Date date = DateUtil.convertStringToDate((String) response[index]);
            DateUtil.DisplayType disptype = DateUtil.DisplayType.YEAR_MONTH_DAY;
            // A 7-character value is shown as year and month; every other length is shown with the
            // day.
            if (((String) response[index]).length() == 7) {
                disptype = DateUtil.DisplayType.YEAR_MONTH;
            }
            return JKDateUtil.convertDateToFormattedString(date, disptype);
        }
    }

    /**
     * Returns the short code name for convType CODE.
     */
    protected String convertCodeNameR(int index, Object[] response, OutputItem outputItem) {
        // The KubunCommon lookup is preferred; the KubunJkcmn lookup runs only when the item has
        // no KubunCommon.
        final KubunCommon kc = outputItem.getKubunCommon();
        if (kc != null) {
            return CodeUtil.getCodnamR(kc, (String) response[index]);
        }
        final KubunJkcmn kjc = outputItem.getKubunJkcmn();
        if (kjc != null) {
            return CodeUtil.getCodnamR(kjc, (String) response[index]);
        }
        // An item with neither code set gives an empty cell.
        return "";
    }

    /**
     * Returns the short name for convType KUBUN.
     */
    protected String convertKubunNameR(int index, Object[] response, OutputItem outputItem) {
        // The item maps the raw string to a Kubun; an unmatched value yields an empty cell.
        final Kubun kubun = outputItem.getKubun((String) response[index]);
        if (kubun != null) {
            return kubun.getShortName();
        }
        return "";
    }

    /**
     * Sets the row count text of the result list.
     *
     * @param count row count
     */
    protected void setKyosyCountText(int count) {
        // Called with the model's row count after each refresh.
        kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.count.message", new Object[]{count}));
    }

    /**
     * Executes the find.
     *
     * @param requestFlg false to find again for the rows already found
     * @return find result
     */
    protected List<Object[]> findKihnChopList(boolean requestFlg) {
        // The request is first filled from the find panel components, then the flag decides
        // whether the current rows are sent as keys.
        KihnChopRequest request = mappingToRequest(new KihnChopRequest(), requestFlg);
        // With false, the current list is sent as the key list so the service reads the same rows
        // again, used after the display items change.
        if (!requestFlg) {
            // keep the rows already found
            request.setJkysykKeyList(getKihnChopList());
        }
        // The column value is "R" for display searches, while the output batch request uses "C".
        request.setColumn("R");
        request.setOutputItemGroupMap(getOutputItemGroupMap());
        // The request carries the current display items, so the returned rows have one value per
        // item in this order after the key columns.
        request.setJopitmList(getJOpitmList());

        // The limiter writes its count into the request before the service call.
        findResultLimitter.setCount(request);
        // The service result goes straight back to the caller, which passes it through
        // setKihnChopList or setKihnChopListAdd.
        return getKihnChopAppService().findKihnChopList(request);
    }

    /**
     * Maps the component values to the request.
     *
     * @param request request
     * @param requestFlg request flag
     * @return the mapped request
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request, boolean requestFlg) throws IllegalArgumentException {
        // Only components inside the find panel are mapped; the values land in the request
        // properties named by each component's mapping property name, such as "ageFrom" or "date".
        SwingUtil.mappingComponentsToRequest(request,
                new Component[]{getFindPanel()});
        return request;
    }

    /**
     * Checks the input values.
     *
     * @param messageViewer message viewer
     * @return true:success/false:fail
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The panel's own viewer is cleared, while the checks below write to the viewer passed in.
        getMessageViewer().clear();

        boolean result = true;
        // The &= chain runs every check even after one fails, so all messages are collected in one
        // pass.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        result &= getSaiyodyFromToPanel().verify(messageViewer);
        // documentList holds the age, years and date documents added when those fields were first
        // built.
        result &= documentList.verify(messageViewer);

        return result;
    }

    /**
     * Detail condition panel
     *
     * @return CPanel
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            // The title comes from a message key; the panel groups the status, employment, tenure
            // and hire-date conditions plus the two numeric ranges.
            syosaiPanel.setTitleLetterMessage("syosaiinfo.title");
            syosaiPanel.setLocation(new Point(319, 80));
            syosaiPanel.setSize(new Dimension(291, 231));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getSaiyodyFromToPanel(), null);
            syosaiPanel.add(getAgeTextfromField(), null);
            syosaiPanel.add(getAgeTexttoField(), null);
            syosaiPanel.add(getAgeLabel(), null);
            syosaiPanel.add(getFromToLabel(), null);
            syosaiPanel.add(getZainenLabel(), null);
            syosaiPanel.add(getZainenfromToLabel(), null);
            syosaiPanel.add(getZainenTextfromField(), null);
            syosaiPanel.add(getZainenTexttoField(), null);
        }
        return syosaiPanel;
    }

    /**
     * zainenLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getZainenLabel() {
        if (zainenLabel == null) {
            zainenLabel = new CItemLabel();
            zainenLabel.setSize(new Dimension(81, 21));
            zainenLabel.setLocation(new Point(6, 174));
            zainenLabel.setMessage("\u5728\u8077\u5e74\u6570");
        }
        return zainenLabel;
    }

    /**
     * zainenfromToLabel
     *
     * @return CLabel
     */
    protected CLabel getZainenfromToLabel() {
        if (zainenfromToLabel == null) {
            zainenfromToLabel = new CLabel();
            // Uses the same message key as the age range label.
            zainenfromToLabel.setMessage("kihnchop.ilabel.fromto");
            zainenfromToLabel.setLocation(new Point(160, 174));
            zainenfromToLabel.setSize(new Dimension(20, 21));
        }
        return zainenfromToLabel;
    }

    /**
     * ageLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getAgeLabel() {
        if (ageLabel == null) {
            ageLabel = new CItemLabel();
            ageLabel.setSize(new Dimension(81, 21));
            ageLabel.setLocation(new Point(6, 147));
            ageLabel.setMessage("kihnchop.ilabel.age");
        }
        return ageLabel;
    }

    /**
     * fromToLabel
     *
     * @return CLabel
     */
    protected CLabel getFromToLabel() {
        if (fromToLabel == null) {
            fromToLabel = new CLabel();
            fromToLabel.setMessage("kihnchop.ilabel.fromto");
            fromToLabel.setLocation(new Point(160, 147));
            fromToLabel.setSize(new Dimension(20, 21));
        }
        return fromToLabel;
    }

    /**
     * Enables or disables the tab holding the given component.
     *
     * @param tabbedPane tabbed pane
     * @param component  component on the tab
     * @param enabled    true to enable
     * @see CTabbedPane#setEnabledAt(int, boolean)
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // All three assertions fail fast; the index check rejects a component that is not one of
        // the pane's tabs, where indexOfComponent returns -1.
        Assert.notNull(tabbedPane, "tabbedPane\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(component, "component\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "\u6307\u5b9a\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30d6\u30d1\u30cd\u30eb\u4e0a\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
        // Only the tab's enabled state changes; the selected tab is left alone.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * kojinFindConditionBasePanel
     *
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            // This panel has its own verify, which verify calls first.
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setSize(new Dimension(898, 72));
            kojinFindConditionBasePanel.setLocation(new Point(9, 6));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * findPatternPanel
     *
     * @return CPanel
     */
    protected CPanel getFindPatternPanel() {
        if (findPatternPanel == null) {
            findPatternPanel = new CPanel();
            findPatternPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            findPatternPanel.add(getFindPatternTabbedPane(), null);
        }
        return findPatternPanel;
    }

    /**
     * mainSplitPane
     *
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Vertical orientation puts the search tabs above the result list.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 375 pixels is the starting height of the search area and the location restored after
            // the list display mode.
            mainSplitPane.setDividerLocation(375);
            // Disabling the split pane keeps users from dragging the divider; only the toggle
            // button moves it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(924, 529));
            mainSplitPane.setLocation(new Point(9, 6));
            mainSplitPane.setTopComponent(getFindPatternPanel());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * printPanel
     *
     * @return CPanel
     */
    protected CPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new CPanel();
            // The condition tab holds only the split pane.
            printPanel.add(getMainSplitPane(), null);
        }
        return printPanel;
    }

    /**
     * findPatternTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getFindPatternTabbedPane() {
        if (findPatternTabbedPane == null) {
            findPatternTabbedPane = new CTabbedPane();
            findPatternTabbedPane.setSize(new Dimension(921, 371));
            findPatternTabbedPane.setLocation(new Point(0, 0));
            findPatternTabbedPane.addTab(
                    MessageManager.getMessage("find.condition.title", new Object[]{}), null, getFindPanel(), null);
            findPatternTabbedPane.addTab(
                    MessageManager.getMessage("kihnchop.tabtitle.pattern", new Object[]{}), null, getPatternPanel(), null);
            // Index 1 is the pattern tab, disabled until a search returns rows.
            findPatternTabbedPane.setEnabledAt(1, false);
        }
        return findPatternTabbedPane;
    }

    /**
     * Panel holding the find condition components
     *
     * @return findPanel
     */
    protected CPanel getFindPanel() {
        if (findPanel == null) {
            // Everything added here is part of the mapping in mappingToRequest and is reset by
            // SwingUtil.clearState in clear.
            findPanel = new CPanel();
            findPanel.add(getKojinFindConditionBasePanel(), null);
            findPanel.add(getSyozkInfoPanel(), null);
            findPanel.add(getSyosaiPanel(), null);
            findPanel.add(getTekiyoudyPanel(), null);
            findPanel.add(getClearButton(), null);
            findPanel.add(getFindButton(), null);
            findPanel.add(getFindAddButton(), null);
        }
        return findPanel;
    }

    /**
     * Organization panel
     *
     * @return CPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // Title from a message key; the panel only wraps the organization selector.
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 231));
        }
        return syozkInfoPanel;
    }

    /**
     * syozkPanel
     *
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type KYOSY configures which organization levels the selector shows.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner follows the same era setting as the other date fields.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared after configuration so the selector starts from its reset state.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * Returns the CSV download result panel.
     *
     * @return CSV download result panel
     */
    protected BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Switching on CSV download lets the result tab offer the batch output as a file.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * Returns the pattern panel.
     *
     * @return pattern panel
     */
    protected CPanel getPatternPanel() {
        if (patternPanel == null) {
            // The pattern tab holds the pattern list, the select, register and delete buttons, the
            // detail panel, its clear button and the output button.
            patternPanel = new CPanel();
            patternPanel.add(getKihnChopPatternListPanel(), null);
            patternPanel.add(getPatternSelectButton(), null);
            patternPanel.add(getPatternRegisterButton(), null);
            patternPanel.add(getPatternDeleteButton(), null);
            patternPanel.add(getKihnChopPatternDetailPanel(), null);
            patternPanel.add(getPatternDetailClearButton(), null);
            patternPanel.add(getOutputButton(), null);
        }
        return patternPanel;
    }

    /**
     * displayItemSelectButton
     *
     * @return CButton
     */
    protected CButton getDisplayItemSelectButton() {
        if (displayItemSelectButton == null) {
            displayItemSelectButton = new CButton();
            displayItemSelectButton.setMessage("button.displayitemselect");
            displayItemSelectButton.setSize(new Dimension(111, 24));
            displayItemSelectButton.setLocation(new Point(644, 5));
            displayItemSelectButton.setPreferredSize(new Dimension(75, 24));
            // Enabled only when results exist, because changing columns triggers a new search over
            // the current rows.
            displayItemSelectButton.setEnabled(false);
            displayItemSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is reset before showing, so a stale true from an earlier opening
                    // cannot trigger a new search.
                    getKihnChopSelectColumnDialog().setAddlFlg(false);
                    // The dialog receives the current display item list object.
                    getKihnChopSelectColumnDialog().setJOpitmList(getJOpitmList());
                    getKihnChopSelectColumnDialog().setLocationRelativeTo(null);
                    getKihnChopSelectColumnDialog().toFront();
                    // Modal display makes setVisible block until the dialog closes, so the flag
                    // check below sees the final choice.
                    getKihnChopSelectColumnDialog().setModal(true);
                    getKihnChopSelectColumnDialog().setVisible(true);
                    if (getKihnChopSelectColumnDialog().isAddlFlg()) {
                        // Columns are rebuilt from the item list before the search so the new rows
                        // fit the new column layout.
                        setKojinListTableModel();
                        // Runs only when the dialog set its flag.
                        findKihnChopActionByDisplayItemSelect();
                    }
                }
            });
        }
        return displayItemSelectButton;
    }

    /**
     * Finds again for the current rows after the displayed items were changed.
     */
    protected void findKihnChopActionByDisplayItemSelect() {
        // No input check runs here; the search reuses the current rows as keys.
        getMessageViewer().clear();

        // find
        setKihnChopList(findKihnChopList(false));
        // An empty result after re-reading shows a warning dialog rather than the standard
        // no-result dialog.
        if (getKihnChopList().size() == 0) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kyosy.notfound",
                            new Object[]{}),
                    MessageManager.getMessage("find.result.title",
                            new Object[]{}),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }

    }

    /**
     * Builds the column dialog once, owned by the enclosing frame when one is found and without an
     * owner otherwise, and shares the output item group map with it.
     */
    protected KihnChopSelectColumnDialog getKihnChopSelectColumnDialog() {
        if (kihnChopSelectColumnDialog == null) {
            final Frame parentFrame = SwingUtil.getParentFrame(this);
            if (parentFrame != null) {
                kihnChopSelectColumnDialog = new KihnChopSelectColumnDialog(
                        getOutputItemGroupMap(), parentFrame);
            } else {
                kihnChopSelectColumnDialog = new KihnChopSelectColumnDialog(
                        getOutputItemGroupMap());
            }
        }
        return kihnChopSelectColumnDialog;
    }

    /**
     * allSelectButton
     *
     * @return CButton
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setMessage("button.allchoice");
            allSelectButton.setSize(new Dimension(75, 24));
            allSelectButton.setLocation(new Point(760, 5));
            allSelectButton.setEnabled(false);
            allSelectButton.setPreferredSize(new Dimension(75, 24));
            allSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Checks every row of the current table.
                    setKojinListAllCheckSelected(true);
                }
            });
        }
        return allSelectButton;
    }

    /**
     * allCancelButton
     *
     * @return CButton
     */
    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setMessage("button.allcancel");
            allCancelButton.setSize(new Dimension(75, 24));
            allCancelButton.setLocation(new Point(840, 5));
            allCancelButton.setPreferredSize(new Dimension(75, 24));
            allCancelButton.setEnabled(false);
            allCancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setKojinListAllCheckSelected(false);
                }
            });
        }
        return allCancelButton;
    }

    /**
     * Sets the check state of all rows of the result list.
     * @param selected check state
     */
    protected void setKojinListAllCheckSelected(boolean selected) {
        // Walks the model rows, not the result list, so it affects exactly what is displayed.
        for (int i = 0; i < getKojinListTableModel().getRowCount(); i++) {
            // Column 0 always holds the CCheckBox created during row conversion.
            CCheckBox check = (CCheckBox) getKojinListTableModel().getValueAt(i, 0);
            check.setSelected(selected);
        }
        // The checkbox objects change state in place without a model event, so a repaint is needed
        // to show the new state.
        getKojinListTable().repaint();
    }

    /**
     * patternSelectButton
     *
     * @return CButton
     */
    protected CButton getPatternSelectButton() {
        if (patternSelectButton == null) {
            patternSelectButton = new CButton();
            patternSelectButton.setMessage("kihnchop.button.select");
            // The icon sits after the text because of the leading text position set below.
            patternSelectButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img", new Object[]{}))));
            patternSelectButton.setHorizontalTextPosition(SwingConstants.LEADING);
            patternSelectButton.setSize(new Dimension(81, 24));
            patternSelectButton.setLocation(new Point(245, 113));
            patternSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    patternSelectButtonAction();
                }
            });
        }
        return patternSelectButton;
    }

    /**
     * Action of the pattern select button.
     */
    protected void patternSelectButtonAction() {
        // Nothing happens when no pattern row is selected in the list.
        if (getKihnChopPatternListPanel().getSelectedJOpptnIndex() >= 0) {
            // confirm when the settings were changed
            if (getKihnChopPatternDetailPanel().isChanged()) {
                // Loading another pattern would drop unsaved edits, so the user must agree first.
                int result = JOptionPane.showConfirmDialog(
                        this, MessageManager.getMessage("kihnchop.select.dialog.caution.message", new Object[]{}),
                        MessageManager.getMessage("kihnchop.select.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return;
                }
            }

            // Loads the selected pattern into the detail panel.
            getKihnChopPatternListPanel().selectNowSelectedRowJOpptn();
            // A loaded pattern can be deleted, so the delete button becomes usable.
            getPatternDeleteButton().setEnabled(true);
        }
    }

    /**
     * patternRegisterButton (Regist)
     *
     * @return CButton
     */
    protected CButton getPatternRegisterButton() {
        if (patternRegisterButton == null) {
            patternRegisterButton = new CButton();
            patternRegisterButton.setMessage("button.register");
            patternRegisterButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img", new Object[]{}))));
            patternRegisterButton.setSize(new Dimension(81, 24));
            patternRegisterButton.setLocation(new Point(245, 146));
            patternRegisterButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // True shows the confirmation and result dialogs; the output path calls it
                    // with false.
                    patternRegisterButtonAction(true);
                }
            });
        }
        return patternRegisterButton;
    }

    /**
     * Action of the pattern register button.
     *
     * @param dialogFlg true to show the confirmation and result dialogs
     * @return true if the registration was executed
     */
    protected boolean patternRegisterButtonAction(boolean dialogFlg) {
        // input check
        if (!verifyRegister(getMessageViewer())) {
            // Verification messages come from the pattern detail panel; nothing is saved.
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        // confirmation
        boolean isReWrite = checkRewrite();
        // An overwrite always asks for confirmation, even when dialogFlg is false.
        if (isReWrite) {
            int dialogresult = JOptionPane.showConfirmDialog(
                    this, MessageManager.getMessage("rewrite.dialog.message", new Object[]{}),
                    MessageManager.getMessage("rewrite.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
            if (dialogresult != JOptionPane.YES_OPTION) {
                return false;
            }
        } else {
            // A plain create asks only when dialogs are on.
            if (dialogFlg) {
                int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("create.dialog.message", new Object[]{}),
                        MessageManager.getMessage("create.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }

        // update
        JOpptn jopptn = getKihnChopPatternDetailPanel().getJOpptn();
        // updateAction handles its own save failures, so once the confirmations pass this method
        // returns true even when the save hits a conflict.
        updateAction(dialogFlg, jopptn, isReWrite);
        // refresh the pattern list
        getKihnChopPatternListPanel().setPatternList();

        // select the registered pattern
        getKihnChopPatternListPanel().selectJOpptn(jopptn);
        // The list is refreshed before selecting, so the selection can match the newly stored
        // pattern.
        return true;
    }

    /**
     * Creates or updates the pattern.
     */
    protected void updateAction(boolean dialogFlg, JOpptn jopptn, boolean isReWrite) {
        // The pattern currently loaded in the detail panel is passed as the old record when
        // updating.
        JOpptn deleteJOpptn = getKihnChopPatternDetailPanel().getSelectJOpptn();
        try {
            JOpptnAppService service = (JOpptnAppService) ApplicationServiceRegistry.getServiceObject(JOpptnAppService.class);
            // A null pattern number marks a pattern that has not been stored yet.
            if (jopptn.getPtnno() == null) {
                // new pattern
                if (isReWrite) {
                    // a pattern with the same name is replaced
                    deleteSamePatternName(service, jopptn.getPtnname());
                }
                // After an overwrite confirmation, the same-name pattern is deleted first so the
                // new one takes its place.
                service.createJOpptn(jopptn);
            } else {
                // An existing pattern is updated against the loaded record, which the service
                // receives together with the edited values.
                service.updateJOpptn(deleteJOpptn, jopptn);
            }

            // The success dialog is suppressed when registration runs as part of output.
            if (dialogFlg) {
                JOptionPane.showMessageDialog(
                        this, MessageManager.getMessage("create.dialog.result.message", new Object[]{}),
                        MessageManager.getMessage("create.dialog.result.title", new Object[]{}),
                        JOptionPane.INFORMATION_MESSAGE);
            }

            // After a save the pattern can be deleted.
            getPatternDeleteButton().setEnabled(true);
        } catch (StaleObjectStateException e) {
            // Both conflict exceptions lead to the same dialog, and the detail panel is cleared so
            // stale data is not edited further.
            SwingUtil.showExclusiveErrorDialog(this);
            getKihnChopPatternDetailPanel().clearButtonAction();
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            getKihnChopPatternDetailPanel().clearButtonAction();
        }
    }

    /**
     * Returns whether registering overwrites an existing pattern.
     *
     * @return boolean
     */
    protected boolean checkRewrite() {
        // Starts false, so an empty pattern list never counts as an overwrite.
        boolean isRewrite = false;
        // The name typed in the detail panel is compared with each stored pattern name.
        String patternName = getKihnChopPatternDetailPanel().getPatternNameTextField().getText();
        for (JOpptn jopptn : getKihnChopPatternListPanel().getJopptnList()) {
            JOpptn selectJOpptn = getKihnChopPatternDetailPanel().getSelectJOpptn();
            // The loop stops at the first match; the second condition is true on the first pass
            // whenever a pattern is loaded in the detail panel.
            if (jopptn.getPtnname().equals(patternName)
                    || selectJOpptn != null) {
                isRewrite = true;
                break;
            }
        }
        return isRewrite;
    }

    /**
     * Deletes the pattern with the same name.
     *
     * @param service     pattern service
     * @param patternname pattern name
     */
    protected void deleteSamePatternName(JOpptnAppService service, String patternname) {
        // Only the first pattern with the matching name is deleted.
        for (JOpptn jopptn : getKihnChopPatternListPanel().getJopptnList()) {
            if (jopptn.getPtnname().equals(patternname)) {
                service.deleteJOpptn(jopptn);
                break;
            }
        }
    }

    /**
     * Checks the input values for the pattern registration.
     *
     * @param messageViewer message viewer
     * @return true:success/false:fail
     */
    protected boolean verifyRegister(MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared before the detail panel adds its messages.
        messageViewer.clear();
        result &= getKihnChopPatternDetailPanel().verify(messageViewer);
        return result;
    }

    /**
     * patternDeleteButton (Delete)
     *
     * @return CButton
     */
    public CButton getPatternDeleteButton() {
        if (patternDeleteButton == null) {
            patternDeleteButton = new CButton();
            patternDeleteButton.setMessage("button.delete");
            patternDeleteButton.setSize(new Dimension(81, 24));
            patternDeleteButton.setLocation(new Point(245, 179));
            // Stays disabled until a pattern is selected or saved.
            patternDeleteButton.setEnabled(false);
            patternDeleteButton.setFocusable(false);
            patternDeleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    patternDeleteButtonAction();
                }
            });
        }
        return patternDeleteButton;
    }

    /**
     * Action of the pattern delete button.
     */
    protected void patternDeleteButtonAction() {
        JOpptn deleteJOpptn = getKihnChopPatternDetailPanel().getSelectJOpptn();
        // Without a loaded pattern there is nothing to delete and no dialog appears.
        if (deleteJOpptn == null) {
            return;
        }
        int result = JOptionPane.showConfirmDialog(
                this, MessageManager.getMessage("delete.dialog.message", new Object[]{}),
                MessageManager.getMessage("delete.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            JOpptnAppService service = (JOpptnAppService) ApplicationServiceRegistry.getServiceObject(JOpptnAppService.class);
            // The deletion goes through the service with the loaded record.
            service.deleteJOpptn(deleteJOpptn);

            JOptionPane.showMessageDialog(
                    this, MessageManager.getMessage("delete.dialog.result.message", new Object[]{}),
                    MessageManager.getMessage("delete.dialog.result.title", new Object[]{}),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // A conflict shows the same dialog as a failed save; the panels below are reset either
            // way.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }

        // The detail panel and the pattern list are reset after every delete attempt, successful
        // or not.
        getKihnChopPatternDetailPanel().clearButtonAction();
        getKihnChopPatternListPanel().setPatternList();
        getKihnChopPatternDetailPanel().clearButtonAction();
    }

    /**
     * findAddButton
     *
     * @return CButton
     */
    protected CButton getFindAddButton() {
        if (findAddButton == null) {
            findAddButton = new CButton();
            findAddButton.setIcon(
                    new ImageIcon(
                            getClass().getResource(MessageManager.getMessage("find.button.img", new Object[]{}))));
            findAddButton.setMessage("button.addfind");
            findAddButton.setSize(new Dimension(151, 24));
            findAddButton.setLocation(new Point(595, 313));
            findAddButton.setPreferredSize(new Dimension(151, 24));
            // Adding needs an existing list, so this button is enabled only after a search
            // returned rows.
            findAddButton.setEnabled(false);
            findAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAddKihnChopAction();
                }
            });

        }
        return findAddButton;
    }

    /**
     * Finds and adds the results to the current list.
     */
    protected void findAddKihnChopAction() {
        // input check
        if (!verify(getMessageViewer())) {
            // Uses the same checks as the normal search.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // find
        setKihnChopListAdd(findKihnChopList(true));
        // The size is checked after merging, so the dialog appears only when both the old and the
        // new lists are empty.
        if (getKihnChopList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
    }

    /**
     * Adds the rows not yet in the find result list.
     *
     * @param resultKihnChopList find result list to add
     */
    protected void setKihnChopListAdd(List<Object[]> resultKihnChopList) {
        // Merging runs only while the current list is within the maximum; otherwise the new rows
        // are skipped and only the adjust check below runs.
        if (getKihnChopList().size() <= findResultLimitter.getFindMaxCount()) {
            for (Object[] newResponse : resultKihnChopList) {
                boolean existFlg = false;
                for (Object[] response : getKihnChopList()) {
                    int existCnt = 0;
                    // Two rows count as the same when every key column matches with equals.
                    for (int i = 0; i < KihnChopConst.INDISPENSABLE_LIST_ITEM.length; i++) {
                        if (response[i].equals(newResponse[i])) {
                            existCnt++;
                        }
                    }
                    // Only a match on all key columns marks the new row as a duplicate.
                    if (existCnt == KihnChopConst.INDISPENSABLE_LIST_ITEM.length) {
                        // same row already exists
                        existFlg = true;
                        break;
                    }
                }
                if (!existFlg) {
                    // New rows are appended to the existing list object, keeping earlier rows and
                    // their order.
                    getKihnChopList().add(newResponse);
                    // Stops once the list exceeds the maximum; with a maximum of 100 and 99 rows,
                    // the first new row makes 100 and the second makes 101, which ends the loop.
                    if (getKihnChopList().size() > findResultLimitter.getFindMaxCount()) {
                        // over the limit
                        break;
                    }
                }
            }
        }

        // A list over the maximum makes adjust return false and the excess message is added.
        if (!findResultLimitter.adjust(getKihnChopList())) {
            addErrorMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }
        setKihnChopListTableModel();
    }

    /**
     * Refreshes the result list table after a find.
     */
    protected void setKihnChopListTableModel() {
        // Setting the row count to zero empties the model before rebuilding.
        getKojinListTableModel().setRowCount(0);
        // The CTable's own row data is also removed so nothing from the old list remains.
        getKojinListTable().removeAllRows();

        // Rows are added in list order, which keeps table row i aligned with list index i for the
        // output step.
        for (Object[] response : getKihnChopList()) {
            getKojinListTableModel().addRow(
                    convertResponseToObjectArrayForDisplayKihnChopList(response));
        }

        // A non-empty list enables the toggle, add, column, select-all and cancel-all buttons and
        // the pattern tab.
        if (getKihnChopList().size() > 0) {
            getDisplayListButton().setEnabled(true);
            getFindAddButton().setEnabled(true);
            getDisplayItemSelectButton().setEnabled(true);
            getAllSelectButton().setEnabled(true);
            getAllCancelButton().setEnabled(true);
            setEnabled(getFindPatternTabbedPane(), getPatternPanel(), true);
            // After a search with results, the pattern tab is brought to the front.
            getFindPatternTabbedPane().setSelectedIndex(1);
        } else {
            getDisplayListButton().setEnabled(false);
            getFindAddButton().setEnabled(false);
            getDisplayItemSelectButton().setEnabled(false);
            getAllSelectButton().setEnabled(false);
            getAllCancelButton().setEnabled(false);
            setEnabled(getFindPatternTabbedPane(), getPatternPanel(), false);
        }
        // The count shown is the table's row count after the rebuild.
        setKyosyCountText(getKojinListTableModel().getRowCount());
    }

    /**
     * outputButton
     *
     * @return CButton
     */
    protected CButton getOutputButton() {
        if (outputButton == null) {
            outputButton = new CButton();
            outputButton.setMessage("button.output");
            outputButton.setSize(new Dimension(150, 24));
            // Shares the find button's position, but on the pattern tab.
            outputButton.setLocation(new Point(755, 313));
            outputButton.setPreferredSize(new Dimension(151, 24));
            outputButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the check, confirmation, optional pattern registration and the batch
                    // start.
                    constructOutputConfDialog();
                }
            });
        }
        return outputButton;
    }

    /**
     * Shows the output confirmation dialog and starts the output.
     */
    protected void constructOutputConfDialog() {
        // input check
        if (!verifyOutput(getMessageViewer())) {
            // Output needs at least one checked row.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        KihnChopOutputConfDialog kihnChopOutputConfDialog = null;
        // The dialog is owned by the enclosing frame when one is found.
        final Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kihnChopOutputConfDialog = new KihnChopOutputConfDialog(parentFrame);
        } else {
            kihnChopOutputConfDialog = new KihnChopOutputConfDialog();
        }

        kihnChopOutputConfDialog.setLocationRelativeTo(this);
        kihnChopOutputConfDialog.toFront();
        kihnChopOutputConfDialog.setModal(true);
        // Modal display blocks until the dialog closes, so its flags are final below.
        kihnChopOutputConfDialog.setVisible(true);
        // Closing the dialog without confirming ends the output.
        if (!kihnChopOutputConfDialog.isExecute()) {
            return;
        }

        // When requested, the pattern is registered first without the create dialogs, and a failed
        // check or declined overwrite stops the output.
        if (kihnChopOutputConfDialog.isRegist()) {
            // register the pattern before the output
            if (patternRegisterButtonAction(false) != true) {
                return;
            }
        }

        try {
            // The previous result is cleared before the new batch preview starts.
            getDownloadResultPanel().clear();
            // outputKihnChopList starts the batch and returns its id, which the result panel uses
            // for the preview.
            getDownloadResultPanel().startPreview(outputKihnChopList());
            // The result tab is enabled and selected only when the batch start did not throw.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
        } catch (Exception ex) {
            // Any failure while starting the output is only logged; the result tab stays as it
            // was.
            logger.error(ex, "\u4eba\u4e8b\u53f0\u5e33\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", new Object[]{});
        }
    }

    /**
     * Checks that at least one row is selected for the output.
     *
     * @param messageViewer message viewer
     * @return true if a row is selected
     */
    protected boolean verifyOutput(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        boolean selectFlg = false;
        // Stops at the first checked row.
        for (int i = 0; i < getKojinListTableModel().getRowCount(); i++) {
            CCheckBox check = (CCheckBox) getKojinListTableModel().getValueAt(i, 0);
            if (check.isSelected()) {
                selectFlg = true;
                break;
            }
        }

        if (!selectFlg) {
            result = false;
            // The error is attached to the pattern name field of the detail panel.
            messageViewer.addMessage(new MessageObject[]{MessageUtil.
                    createMessage(getKihnChopPatternDetailPanel().getPatternNameTextField(),
                            MessageManager.getMessage("kihnchop.noselect.kyosyoku.error.message",
                                    new Object[]{}), MessageLevel.ERROR)});
        }
        return result;
    }

    /**
     * Starts the output batch for the selected rows.
     *
     * @return batch id
     * @throws Exception on an output error
     */
    protected Long outputKihnChopList() throws Exception {
        // The conditions come from the find panel in the same way as for a search.
        KihnChopRequest request = mappingToRequest(new KihnChopRequest(), true);

        // only the selected rows are output
        List<Object[]> newKihnChopList = new ArrayList<>();
        // Relies on table row i matching list index i, which setKihnChopListTableModel keeps.
        for (int i = 0; i < getKojinListTableModel().getRowCount(); i++) {
            CCheckBox check = (CCheckBox) getKojinListTableModel().getValueAt(i, 0);
            if (check.isSelected()) {
                // Only checked rows are sent as keys to the batch.
                newKihnChopList.add(getKihnChopList().get(i));
            }
        }
        request.setJkysykKeyList(newKihnChopList);
        // "C" is used for the batch, while display searches send "R".
        request.setColumn("C");
        request.setOutputItemGroupMap(getOutputItemGroupMap());
        // The output items come from the pattern detail panel, not from the items shown in the
        // table.
        request.setJopitmList(getKihnChopPatternDetailPanel().getKihnChopPrintItemPanel().getJOpitmList());
        request.setTitle(getKihnChopPatternDetailPanel().getTitle());
        // The title and header flag also come from the pattern detail panel.
        request.setOutputHeader(getKihnChopPatternDetailPanel().isOutputHeader());

        // The registry returns the service, which starts the batch and returns its id.
        return getKihnChopAppService().executeBatch(request);
    }

    /**
     * kihnChopPatternDetailPanel
     *
     * @return KihnChopPatternDetailPanel
     */
    protected KihnChopPatternDetailPanel getKihnChopPatternDetailPanel() {
        if (kihnChopPatternDetailPanel == null) {
            // The detail panel receives the shared output item group map.
            kihnChopPatternDetailPanel = new KihnChopPatternDetailPanel(getOutputItemGroupMap());
            kihnChopPatternDetailPanel.setSize(new Dimension(576, 297));
            kihnChopPatternDetailPanel.setLocation(new Point(332, 6));
            // The field is assigned before linking, so the list getter's call back into this
            // getter returns the same instance instead of recursing.
            kihnChopPatternDetailPanel.setKihnChopPatternListPanel(getKihnChopPatternListPanel());
            kihnChopPatternDetailPanel.setKihnChopPanel(this);
        }
        return kihnChopPatternDetailPanel;
    }

    /**
     * kihnChopPatternListPanel
     *
     * @return KihnChopPatternListPanel
     */
    protected KihnChopPatternListPanel getKihnChopPatternListPanel() {
        if (kihnChopPatternListPanel == null) {
            // Assigned before the cross-link for the same reason as the detail panel.
            kihnChopPatternListPanel = new KihnChopPatternListPanel();
            kihnChopPatternListPanel.setSize(new Dimension(230, 329));
            kihnChopPatternListPanel.setLocation(new Point(9, 6));
            kihnChopPatternListPanel.setKihnChopPatternDetailPanel(getKihnChopPatternDetailPanel());
        }
        return kihnChopPatternListPanel;
    }

    /**
     * TekiyoudyPanel
     *
     * @return CPanel
     */
    protected CPanel getTekiyoudyPanel() {
        if (tekiyoudyPanel == null) {
            // The label is built here before the date field, whose getter reads its text.
            tekiyoudyLabel = new CItemLabel();
            tekiyoudyLabel.setMessage("ilabel.tekiyody");
            tekiyoudyLabel.setLocation(new Point(6, 15));
            tekiyoudyLabel.setSize(new Dimension(81, 21));
            tekiyoudyPanel = new CPanel();
            tekiyoudyPanel.setTitleLetterMessage("ilabel.tekiyody");
            tekiyoudyPanel.setLocation(new Point(617, 80));
            tekiyoudyPanel.setSize(new Dimension(290, 231));
            tekiyoudyPanel.add(tekiyoudyLabel, null);
            tekiyoudyPanel.add(getTekiyouDyTextField(), null);
        }
        return tekiyoudyPanel;
    }

    /**
     * tekiyouDyTextField
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getTekiyouDyTextField() {
        if (tekiyouDyTextField == null) {
            tekiyouDyTextField = new DateTextFieldPanel(true);
            tekiyouDyTextField.setSize(new Dimension(127, 21));
            tekiyouDyTextField.setLocation(new Point(93, 15));
            // Reads tekiyoudyLabel, so it relies on getTekiyoudyPanel having created the label
            // first.
            tekiyouDyTextField.getDateTextField().setName(tekiyoudyLabel.getText());
            // The initial date comes from JKDateUtil.getThisDate, and clear sets it back to that
            // value.
            tekiyouDyTextField.setDate(JKDateUtil.getThisDate());
            tekiyouDyTextField.setEraType(JKDateUtil.getEraType());
            tekiyouDyTextField.setFormatType(JKDateUtil.getFormatType());
            // The value is mapped into the request property "date".
            tekiyouDyTextField.setMappingPropertyName("date");
            // The date document joins documentList, so verify checks it.
            addValidationDocument(
                    tekiyouDyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            // The date is required; an empty field fails verification.
            tekiyouDyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(tekiyouDyTextField.getDateTextField());
        }
        return tekiyouDyTextField;
    }

    /**
     * mibunCdPanel
     *
     * @return MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * jyokinknPanel
     *
     * @return JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setSize(new Dimension(171, 21));
            jyokinknPanel.setLocation(new Point(6, 42));
        }
        return jyokinknPanel;
    }

    /**
     * saiyodyFromToPanel
     *
     * @return SaiyodyFromToPanel
     */
    protected SaiyodyFromToPanel getSaiyodyFromToPanel() {
        if (saiyodyFromToPanel == null) {
            saiyodyFromToPanel = new SaiyodyFromToPanel();
            saiyodyFromToPanel.setLocation(new Point(6, 96));
            saiyodyFromToPanel.setSize(new Dimension(281, 48));
            // Two-line layout for the hire date range; this panel's verify is called from verify.
            saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
        }
        return saiyodyFromToPanel;
    }

    /**
     * zaisykknPanel
     *
     * @return ZaisykknPanel
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setLocation(new Point(6, 69));
            zaisykknPanel.setSize(new Dimension(171, 21));
            zaisykknPanel.setNenShitei(false);
            // Defaults to ZAISYOKU_YES; clear sets this value again after resetting the find
            // panel.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * ageTextfromField
     *
     * @return NumTextField
     */
    protected NumTextField getAgeTextfromField() {
        if (ageTextfromField == null) {
            ageTextfromField = new NumTextField();
            ageTextfromField.setLocation(new Point(93, 147));
            ageTextfromField.setSize(new Dimension(61, 21));
            // Accepts 0 to 999.
            ageTextfromField.setMin(new BigDecimal("0"));
            ageTextfromField.setMax(new BigDecimal("999"));
            // The validator compares this field with the upper field, which is built here if it
            // does not exist yet.
            FromToValidator fromToValidator = new FromToValidator();
            fromToValidator.setToTextComponent(getAgeTexttoField());
            // Values are compared as integers.
            fromToValidator.setIntegerCompare(true);
            ageTextfromField.getNumVerificationDocument()
                    .setFromToValidator(fromToValidator);
            ageTextfromField.getNumVerificationDocument().setCheckFromTo(true);
            // Mapped into the request property "ageFrom".
            ageTextfromField.setMappingPropertyName("ageFrom");
            ageTextfromField.setName(MessageManager.getMessage("kihnchop.ilabel.agefrom", new Object[]{}));
            // Added to documentList so verify checks the range.
            documentList.add(ageTextfromField.getNumVerificationDocument());
        }
        return ageTextfromField;
    }

    /**
     * ageTexttoField
     *
     * @return NumTextField
     */
    protected NumTextField getAgeTexttoField() {
        if (ageTexttoField == null) {
            ageTexttoField = new NumTextField();
            ageTexttoField.setLocation(new Point(180, 147));
            ageTexttoField.setSize(new Dimension(61, 21));
            ageTexttoField.setMin(new BigDecimal("0"));
            ageTexttoField.setMax(new BigDecimal("999"));
            ageTexttoField.setMappingPropertyName("ageTo");
            ageTexttoField.setName(MessageManager.getMessage("kihnchop.ilabel.ageto", new Object[]{}));
            // The upper field's document joins documentList before the lower field's, because the
            // lower getter builds it first.
            documentList.add(ageTexttoField.getNumVerificationDocument());
        }
        return ageTexttoField;
    }

    /**
     * zainenTextfromField
     *
     * @return NumTextField
     */
    public NumTextField getZainenTextfromField() {
        if (zainenTextfromField == null) {
            zainenTextfromField = new NumTextField();
            zainenTextfromField.setLocation(new Point(93, 174));
            zainenTextfromField.setSize(new Dimension(61, 21));
            zainenTextfromField.setMin(new BigDecimal("0"));
            zainenTextfromField.setMax(new BigDecimal("999"));
            FromToValidator fromToValidator = new FromToValidator();
            // Same range check as the age fields, applied to the years fields.
            fromToValidator.setToTextComponent(getZainenTexttoField());
            fromToValidator.setIntegerCompare(true);
            zainenTextfromField.getNumVerificationDocument()
                    .setFromToValidator(fromToValidator);
            zainenTextfromField.getNumVerificationDocument().setCheckFromTo(true);
            // Mapped into the request property "zaisyknenFrom".
            zainenTextfromField.setMappingPropertyName("zaisyknenFrom");
            zainenTextfromField.setName(MessageManager.getMessage("kihnchop.ilabel.zainenfrom", new Object[]{}));
            documentList.add(zainenTextfromField.getNumVerificationDocument());
        }
        return zainenTextfromField;
    }

    /**
     * zainenTexttoField
     *
     * @return NumTextField
     */
    public NumTextField getZainenTexttoField() {
        if (zainenTexttoField == null) {
            zainenTexttoField = new NumTextField();
            zainenTexttoField.setLocation(new Point(180, 174));
            zainenTexttoField.setSize(new Dimension(61, 21));
            zainenTexttoField.setMin(new BigDecimal("0"));
            zainenTexttoField.setMax(new BigDecimal("999"));
            zainenTexttoField.setMappingPropertyName("zaisyknenTo");
            zainenTexttoField.setName(MessageManager.getMessage("kihnchop.ilabel.zainento", new Object[]{}));
            documentList.add(zainenTexttoField.getNumVerificationDocument());
        }
        return zainenTexttoField;
    }

    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    @Override
    public void clear() {
        // An empty list refreshes the table and disables every control that needs results.
        setKihnChopList(new ArrayList<Object[]>());
        // The output result tab is disabled until the next output.
        setEnabled(getBodyTabbedPane(), getDownloadResultPanel(), false);
        setEnabled(getFindPatternTabbedPane(), getPatternPanel(), false);
        getMessageViewer().clear();

        // clear all find conditions
        SwingUtil.clearState(getFindPanel());
        // Restored after clearState, which resets the whole find panel including this selector.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // Sets the date back after the find panel was cleared.
        getTekiyouDyTextField().setDate(JKDateUtil.getThisDate());
        // reset the displayed items
        setDefaultJOpitmList();
        // The default items and the rebuilt columns replace any columns picked in the dialog.
        setKojinListTableModel();

        // The pattern detail panel is cleared without confirmation here; the clear button asks
        // first.
        getKihnChopPatternDetailPanel().clearButtonAction();
    }

    /**
     * Adds a document to verify.
     *
     * @param document document to verify
     */
    protected void addValidationDocument(VerificationDocument document) {
        // Documents added here are checked by verify.
        documentList.add(document);
    }

    /**
     * Adds a component checked for input.
     *
     * @param component component
     */
    protected void addInputCheckedComps(JComponent component) {
        // Holds the components registered here, currently the date text field.
        inputCheckedComps.add(component);
    }

    /**
     * Returns the application service.
     *
     * @return application service
     */
    protected KihnChopAppService getKihnChopAppService() {
        // The service is looked up from the registry on each call.
        return (KihnChopAppService) ApplicationServiceRegistry.getServiceObject(KihnChopAppService.class);
    }

    /**
     * Returns the map loaded during initialize, shared with the column dialog and pattern detail
     * panel.
     */
    protected Map<String, OutputItemGroup> getOutputItemGroupMap() {
        return outputItemGroupMap;
    }

    /**
     * Returns the items displayed in the result list.
     *
     * @return jopitmList displayed items
     */
    protected List<JOpitm> getJOpitmList() {
        return jopitmList;
    }

    /**
     * Replaces the list object; setKojinListTableModel must run afterwards for the table columns
     * to match.
     */
    protected void setJOpitmList(List<JOpitm> jopitmList) {
        this.jopitmList = jopitmList;
    }
}
