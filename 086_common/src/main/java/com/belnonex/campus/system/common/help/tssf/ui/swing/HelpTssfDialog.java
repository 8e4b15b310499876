/*
 * Provides a modal search dialog that looks up Tsykh records and returns the ones the user picks.
 * The condition tab holds a taisyokn combo box, a TaisyonoVariousPanel and a multi-field meisyo
 * search. findAction checks those fields, maps them into a FindTsykhListRequest, calls
 * HelpTssfAppService from ApplicationServiceRegistry, trims the result with the FindResultLimitter
 * and loads it into the table on the result tab. Rows in the excepted list are painted gray and
 * can't be picked. The Select button or a double-click stores rows in selectedTsykhList and
 * disposes the dialog, and the caller then reads getSelectedTsykhList. All components are built
 * lazily by their getters, so the first call of each getter fixes that component's setup.
 */
package com.belnonex.campus.system.common.help.tssf.ui.swing;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.help.tssf.app.HelpTssfAppService;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.TaisyonoVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * HELPƎZŖ̃_CAO
 */
public class HelpTssfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, RequestMapper,
        CListSelectedListener {
    private static final long serialVersionUID = 1003252397600810137L;

    /**
     * CNXyC
     */
    private JSplitPane mainSplitPane;

    /**
     * w[Ϗ
     */
    private CPanel bodyContentPane;

    /**
     * MvrpC
     */
    private CTabbedPane mainTabbedPane;

    /**
     * bZ[WplC
     */
    private MessagePanel messagePanel;

    /**
     * iпpplC
     */
    private CPanel conditionPanel;

    /**
     * DdpplC
     */
    private CPanel tsykhInfoPanel;

    /**
     * ΏۊEZpxΏۃxʖlC
     */
    private CItemLabel taisyoknItemLabel;

    /**
     * ΏۊKpNbNX
     */
    private KubunComboBox taisyoknComboBox;

    /**
     * ΏێƖp̃xlC
     */
    private CItemLabel taisyonoItemLabel;

    /**
     * ΏێƓqʃp̌CAEgpl
     */
    private TaisyonoVariousPanel taisyonoVariousPanel;

    /**
     * ̓eLXg{bNX
     */
    private MultiSearchFieldPanel meisyoFindTextField;

    /**
     * pCAOB{^
     */
    private CButton closeButtonOnConditionPanel;

    /**
     * ZbgB{^
     */
    private CButton clearButton;

    /**
     * {^
     */
    private CButton findButton;

    /**
     * ʉꍇpplC
     */
    private CPanel resultPanel;

    /**
     * ʂplXN[pl
     */
    private CTableScrollPane tsyknInfoTableScrollPane;

    /**
     * Ď󂯎ʗpe[u
     */
    private com.belnonex.campus.system.common.ui.swing.CListTable<Tsykh> tsyknInfoTable;

    /**
     * DꗗpGeBeBRN^[ꗗ
     */
    private List<Tsykh> tsyknInfoList = new ArrayList<Tsykh>();

    /**
     * pCAOB{^
     */
    private CButton closeButtonOnResultPanel;

    /**
     * {^
     */
    private CButton selectButton;

    /**
     * ɖ߂B{^
     */
    private CButton backButton;

    /**
     * ʉꍇ̌
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 󂯎ʗpI񃂃fi[p̕
     */
    private DefaultListSelectionModel listSelectionModel;

    /**
     * OΏۉi[
     */
    private List<Tsykh> exceptedTsyknList;
    
	/**
	 * tԖ̗D
	 */
	private String[] displayTaisyokns;
	
    /**
     * ʑ̓
     */
    private List<Tsykh> selectedTsykhList = new ArrayList<Tsykh>();

    /**
     * Frame[N\z
     * 
     * @param owner eɂȂt[
     */
    public HelpTssfDialog(Frame owner) {
        // Calls with an owner frame, used by HelpTssfSearchButton when it has a parent.
        super(owner);

        // initialize builds the whole component tree through getBodyContentPane, so every lazy
        // getter runs here once.
        initialize();
    }
    
    /**
     * Frame[N\z
     * 
     * @param owner eɂȂt[~tԖ̗D
     */
    public HelpTssfDialog(Frame owner, String[] taisyokns) {
        super(owner);
        
        // This must come before initialize, because getTaisyoknComboBox decides at construction
        // time whether to install the filter, based on whether this array is null.
        setDisplayTaisyokns(taisyokns);
        
        initialize();
    }
    
    /**
      * R[h\zB
     */
    public HelpTssfDialog() {
        // Uses the superclass no-argument constructor, so the dialog has no owner frame.
        initialize();
    }     

    /**
      * R[h\zB
     */
    public HelpTssfDialog(String[] taisyokns) {
        // Set before initialize for the same reason as in the owner constructor: the combo box
        // filter is chosen when the box is built.
        setDisplayTaisyokns(taisyokns); 
        
        initialize();
    }

    /**
     * Ϗ̏
     */
    protected void initialize() {

        // Fixed 474x690 dialog size; the split pane inside is 466x658 at (1,1), and the dialog
        // can't be resized.
        this.setSize(474, 690);
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helptssf.title.tsykh"));
        this.setContentPane(getBodyContentPane());

        // Created after the content pane; only setResultList and findTsykhList use it, and both
        // run from findAction, so it is always set by then.
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * Ϗ擾
     * 
     * @return Ϗ
     */
    protected CPanel getBodyContentPane() {
        // dialogRe[ʍ\z
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * 1LWCA EHrLWAEgp̃CNXyC
     * 
     * @return CNXyC
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 658));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // The divider at 584 gives the tabbed pane the top 584 pixels; the message panel gets
            // the rest, 658 - 584 - 4 = 70 pixels.
            mainSplitPane.setDividerLocation(584);
            // A disabled split pane does not let the user drag the divider, so the tab/message
            // split stays fixed.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * 2LMvrpĆAiэƎꗗ̂ǂꂩIĂ܂B
     * 
     * @return MvrpC
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab(MessageManager.getMessage("helptssf.title.conditionTab"), null, getConditionPanel(),
                    null);
            mainTabbedPane.addTab(MessageManager.getMessage("helptssf.title.resultTab"), null, getResultPanel(), null);

            // The result tab stays disabled until a search returns at least one row; findAction
            // enables it, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 3.1LیҌQƃpnlC[陞xACe[uID͂܂B
     * 
     * @return iпpplC
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setVisible(false);
            conditionPanel.add(getTsykhInfoPanel());
            conditionPanel.add(getCloseButtonOnConditionPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());

        }
        return conditionPanel;
    }

    /**
     * 3.1.1ΏۏpnlC
     * 
     * @return ΏۏpnlC
     */
    protected CPanel getTsykhInfoPanel() {
        if (tsykhInfoPanel == null) {
            tsykhInfoPanel = new CPanel();
            tsykhInfoPanel.setBounds(new Rectangle(3, 0, 448, 96));
            tsykhInfoPanel.add(getTaisyoknItemLabel());
            tsykhInfoPanel.add(getTaisyoknComboBox());
            tsykhInfoPanel.add(getTaisyonoItemLabel());
            tsykhInfoPanel.add(getTaisyonoVariousPanel());
            tsykhInfoPanel.add(getMeisyoFindTextField());

        }
        return tsykhInfoPanel;
    }

    /**
     * xlάAΏۊEZp
     * 
     * @return xlC
     */
    protected CItemLabel getTaisyoknItemLabel() {
        if (taisyoknItemLabel == null) {
            taisyoknItemLabel = new CItemLabel();
            taisyoknItemLabel.setLocation(new Point(6, 9));
            taisyoknItemLabel.setMessage("helptssf.ilabel.taisyokn");
        }
        return taisyoknItemLabel;
    }

    /**
     * Ώۊp̃{bNXԂ܂B
     * 
     * @return Ώۊpꗗ{bNX
     */
    protected KubunComboBox getTaisyoknComboBox() {
        if (taisyoknComboBox == null) {
            taisyoknComboBox = new KubunComboBox();
            taisyoknComboBox.setLocation(new Point(93, 9));
            taisyoknComboBox.setSize(new Dimension(201, 21));

            // With no display list, every kubun in the TAISYOSYA category is offered.
            if (getDisplayTaisyokns() == null) {
                taisyoknComboBox.setKubunCategory(KubunCommonCategory.TAISYOSYA);
            } else {
                taisyoknComboBox.setKubunCategory(KubunCommonCategory.TAISYOSYA, new Filter<Kubun>() {
                    @Override
                    public boolean accept(Kubun value) {
                        // Keeps a kubun only if its value is in the display array; for example,
                        // with {"1","3"} only the kubun whose values are "1" and "3" are listed.
                        return Arrays.asList(getDisplayTaisyokns()).contains(value.getValue());
                    }
                });
            }

            // The leading empty item lets the user leave the category unchosen; mappingToRequest
            // then falls back to the whole display array.
            taisyoknComboBox.setDisplayFirstEmptyItem(true);
            // Names the request property this selection is copied into by
            // SwingUtil.mappingComponentsToRequest.
            taisyoknComboBox.setMappingToPropertyName("taisyokn");
        }

        return taisyoknComboBox;
    }

    /**
     * lv[g󂯎ƂbZ[W󂢂Ă܂B
     * 
     * @return xlC
     */
    protected CItemLabel getTaisyonoItemLabel() {
        if (taisyonoItemLabel == null) {
            taisyonoItemLabel = new CItemLabel();
            taisyonoItemLabel.setLocation(6, 36);
            taisyonoItemLabel.setMessage("helptssf.ilabel.taisyono");
        }
        return taisyonoItemLabel;
    }

    /**
     * ΏێƖpl
     * 
     * @return ΏێƖpl
     */
    protected TaisyonoVariousPanel getTaisyonoVariousPanel() {
        if (taisyonoVariousPanel == null) {
            taisyonoVariousPanel = new TaisyonoVariousPanel();
            taisyonoVariousPanel.setBounds(93, 36, 354, 21);
            // Only the entry fields are used here; the panel's own search button is hidden.
            taisyonoVariousPanel.setSearchButtonVisible(false);
        }

        return taisyonoVariousPanel;
    }

    /**
     * 3.1.3{bNXԂ܂B
     * 
     * @return {bNX
     */
    protected MultiSearchFieldPanel getMeisyoFindTextField() {
        if (meisyoFindTextField == null) {
            meisyoFindTextField = new MultiSearchFieldPanel();
            meisyoFindTextField.setLocation(new Point(3, 60));
            meisyoFindTextField.setSize(new Dimension(445, 26));
            meisyoFindTextField.setLabelText("helptssf.ilabel.meisyo");
            // Maps the entered text to the request's meisyo property.
            meisyoFindTextField.setMappingToPropertyName("meisyo");
            meisyoFindTextField.setToolTipText("helptssf.tooltip.tsynamCRKE");
        }
        return meisyoFindTextField;
    }

    /**
     * 3.2pCAOB{^
     * 
     * @return pCAOB{^
     */
    protected CButton getCloseButtonOnConditionPanel() {

        if (closeButtonOnConditionPanel == null) {
            closeButtonOnConditionPanel = new CButton();
            closeButtonOnConditionPanel.setLocation(new Point(9, 525));
            // Same action as the close button on the result tab: the dialog is disposed with no
            // new selection.
            closeButtonOnConditionPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);

            closeButtonOnConditionPanel.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }

        return closeButtonOnConditionPanel;
    }

    /**
     * 3.2ZbgB{^
     * 
     * @return ZbgB{^
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }

        return clearButton;
    }

    /**
     * 3.2{^
     * 
     * @return {^
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 4.1ʉꍇplC
     * 
     * @return ʉꍇplC
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.add(getTsyknInfoTableScrollPane(), null);
            resultPanel.add(getCloseButtonOnResultPanel(), null);
            resultPanel.add(getBackButton(), null);
            resultPanel.add(getSelectButton(), null);
        }

        return resultPanel;
    }

    /**
     * 4.1DꗗXN[lԂB
     * 
     * @return DꗗXN[p
     */
    protected CTableScrollPane getTsyknInfoTableScrollPane() {
        if (tsyknInfoTableScrollPane == null) {
            tsyknInfoTableScrollPane = new CTableScrollPane();
            tsyknInfoTableScrollPane.setBounds(new Rectangle(3, 3, 452, 515));
            tsyknInfoTableScrollPane.setViewportView(getResultListTable());
            tsyknInfoTableScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager
                    .getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
        }

        return tsyknInfoTableScrollPane;
    }

    /**
     * Dꗗ̕Ԃ܂B
     * 
     * @return DꗗIuWFNg̃X gԂ܂B
     */
    protected List<Tsykh> getTaisyInfoList() {
        return tsyknInfoList;
    }

    /**
     * 4.2pCAOB{^
     * 
     * @return pCAOB{^
     */
    protected CButton getCloseButtonOnResultPanel() {
        if (closeButtonOnResultPanel == null) {
            closeButtonOnResultPanel = new CButton();
            closeButtonOnResultPanel.setLocation(new Point(9, 525));
            closeButtonOnResultPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);

            closeButtonOnResultPanel.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButtonOnResultPanel;
    }

    /**
     * 4.2{^
     * 
     * @return {^
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(301, 525));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection listener in getListSelectionModel enables it only for
            // a selectable row.
            selectButton.setEnabled(false);

            selectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * 4.2ɖ߂B{^
     * 
     * @return ɖ߂B{^
     */
    protected CButton getBackButton() {
        if (backButton == null) {
            backButton = new CButton();
            backButton.setMessage("helptssf.button.findback");
            backButton.setLocation(new java.awt.Point(142, 525));
            backButton.setSize(new java.awt.Dimension(150, 24));
            backButton.setFocusable(false);

            backButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only switches tabs; the result list, table rows and row colours are kept, so
                    // the user can come back to them.
                    getMainTabbedPane().setSelectedComponent(getConditionPanel());
                }
            });
        }

        return backButton;
    }

    /**
     * 5.bZ[WpԂ܂B
     * 
     * @return messagePanel ԂbZ[Wp
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // Registers this panel as the dialog's message viewer; verify clears it through
            // getMessageViewer before checking fields.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * pCAO{^
     */
    protected void closeButtonAction() {
        // Leaves selectedTsykhList unchanged, so a caller sees an empty list unless a row was
        // picked earlier.
        dispose();
    }

    /**
     * ZbgB{^
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * {^
     */
    protected void findAction() {
        // The table is emptied first, so a failed check or an empty result never leaves rows from
        // an earlier search on screen.
        getResultListTable().clear();
        // On failure, the messages are already in the viewer and an error dialog is shown; the
        // result tab is not touched.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getBodyContentPane());
            return;
        }

        // KZpʂݒ
        setResultList(findTsykhList());

        // With no rows, an error is added and the condition tab stays in front; any over-limit
        // warning from setResultList has already been added.
        if (getTaisyInfoList().size() == 0) {

            addErrorMessage(this, MessageManager.getMessage("helptssf.error.nouserError"));
            SwingUtil.showErrorInfoDialog(getBodyContentPane());

            return;
        }

        // fꗗ`
        getResultListTable().setDataList(getTaisyInfoList());

        // eʐ
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());

        // ΏۉݒǉB
        setTableExceptedTsykhList();

        // MvrpCGeButB
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // The tab is enabled first and only then brought to the front.
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * D蕶ɖ߂
     */
    protected void backToFindButtonAction() {
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * {^
     */
    protected void selectButtonAction() {
        // Icu[ILXg
        int[] selectedIndex = getResultListTable().getSelectedRows();

        // KZpʂݒ
        List<Tsykh> selectedList = new ArrayList<Tsykh>();
        // Several rows may be selected; excepted rows are skipped. For example, rows 0, 2 and 3
        // selected with row 2 excepted gives a list of rows 0 and 3.
        for (int index : selectedIndex) {
            if (!getExceptedTsykhList().contains(getResultListTable().getViewData(index))) {
                selectedList.add(getResultListTable().getViewData(index));
            }
        }
        // Replaces the whole selection, whereas a double-click in selected appends to the existing
        // list.
        setSelectedTsykhList(selectedList);

        // _CAOԂ܂B
        dispose();
    }

    /**
     * Dꗗ̕
     * 
     * @param resultList Dꗗ
     */
    protected void setResultList(List<Tsykh> resultList) {
        // adjust reports false when the result exceeds the limit; a warning with the maximum count
        // is then added, and the list as left by adjust is kept.
        if (!getFindResultLimitter().adjust(resultList)) {
            // zꍇ̓bZ[WoB
            addWarnMessage(null, "excess.error.message", getFindResultLimitter().getFindMaxCount());
        }

        // Stores the returned list itself, not a copy; getTaisyInfoList hands out this same
        // reference.
        tsyknInfoList = resultList;
        // The count shown is the size after the limiter has adjusted the list.
        displayResultListCount(tsyknInfoList.size());
    }

    /**
     * g^CgɌ\
     * 
     * @param count ʌ
     */
    protected void displayResultListCount(int count) {
        // The cast relies on the TitledBorder set in getTsyknInfoTableScrollPane.
        TitledBorder border = (TitledBorder) getTsyknInfoTableScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * Only the components under the condition panel are checked; the viewer from getMessageViewer
     * is cleared first so old messages don't pile up.
     */
    public boolean verify(MessageViewer messageViewer) {
        getMessageViewer().clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }

    public void clear() {
        // After the component states are reset, the result tab is disabled, so the user must
        // search again to reach it.
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
    }

    /**
     * Built once. The row objects are read through property paths, including the nested
     * comp_id.taisyokn, which is shown through the TAISYOSYA kubun category.
     */
    public com.belnonex.campus.system.common.ui.swing.CListTable<Tsykh> getResultListTable() {
        if (tsyknInfoTable == null) {
            tsyknInfoTable = new com.belnonex.campus.system.common.ui.swing.CListTable<Tsykh>();
            tsyknInfoTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Shares the selection model whose listener turns the Select button on and off.
            tsyknInfoTable.setSelectionModel(getListSelectionModel());
            tsyknInfoTable.setEnabled(true);
            tsyknInfoTable.setOpaque(true);
            tsyknInfoTable.setRequestFocusEnabled(true);
            tsyknInfoTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            tsyknInfoTable.setColumnSelectionAllowed(false);
            tsyknInfoTable.setShowGrid(true);
            tsyknInfoTable.setShowHorizontalLines(true);
            tsyknInfoTable.setShowVerticalLines(true);
            tsyknInfoTable.setCellSelectionEnabled(false);
            tsyknInfoTable.setColumnSelectionAllowed(false);
            tsyknInfoTable.setRowSelectionAllowed(true);
            tsyknInfoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // The column order here (taisyokn, taisyono, tsynamR, mailAdd) is the order the
            // columns appear in.
            tsyknInfoTable.addKubunItem(MessageManager.getMessage("tsykh.taisyokn"), "comp_id.taisyokn",
                    KubunCommonCategory.TAISYOSYA);
            tsyknInfoTable.addItem(MessageManager.getMessage("tsykh.taisyono"), "taisyono");
            tsyknInfoTable.addItem(MessageManager.getMessage("tsykh.tsynamR"), "tsynamR");
            tsyknInfoTable.addItem(MessageManager.getMessage("tsykh.mailAdd"), "mailAdd");
            // X i[NbNʒm
            tsyknInfoTable.addListDClickListener(this);
        }
        return tsyknInfoTable;
    }

    /**
     * Always throws; results are read through getSelectedTsykhList instead.
     */
    public String getSelectedResult() {
        // KꗗIe[û݁B
        throw new UnsupportedOperationException();
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies each condition component's value into the request property named by its mapping
        // name.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // With no taisyokn chosen and a display list present, the whole list is sent, which keeps
        // the search within the offered categories. This path casts, so the request must then be a
        // FindTsykhListRequest.
        if (!getTaisyoknComboBox().isSelected()) {
            if (getDisplayTaisyokns() != null) {
                ((FindTsykhListRequest) request).setTaisyokns(getDisplayTaisyokns());
            }
        }

        return request;
    }

    /**
     * Called on a double-click in the table; the event carries a view index, not a model index.
     */
    public void selected(CListSelectedEvent e) {
        // KꗗIsȗ͈͊O
        int selectedRow = e.getViewIndex();
        // Excepted rows and -1 are ignored, so a double-click on a gray row does nothing.
        if (!isRowSelectable(selectedRow)) {
            return;
        }

        // X g[IĂf[^܂B
        getSelectedTsykhList().add(getResultListTable().getViewData(selectedRow));

        // _CAOċAB
        dispose();
    }

    /**
     * 󂯎ʗpI񃂃fi[
     */
    protected DefaultListSelectionModel getListSelectionModel() {
        if (listSelectionModel == null) {
            listSelectionModel = new DefaultListSelectionModel();
            listSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Acts only once the selection has settled, not on every intermediate drag
                    // event.
                    if (!e.getValueIsAdjusting()) {

                        // getSelectedRow gives the first selected row, so the button follows only
                        // that row; with rows 1 and 4 selected and row 1 excepted, the button is
                        // disabled.
                        int index = getResultListTable().getSelectedRow();

                        // {^L^
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }

        return listSelectionModel;
    }

    /**
     * sIŗꔻ菈B
     * 
     * @param index s
     * @return true:̍sIł
     */
    protected boolean isRowSelectable(int index) {
        // -1 means no row is selected; otherwise the row is selectable unless its record is in the
        // excepted list, compared by equals.
        if ((index != -1) && !getExceptedTsykhList().contains(getResultListTable().getViewData(index))) {
            return true;
        }

        return false;
    }

    /**
     * OΏۉꗗ܂B
     * 
     * @return OΏۂCAEg[j
     */
    public List<Tsykh> getExceptedTsykhList() {
        // Created lazily, so contains checks never see null; after setExceptedTsykhList(null), a
        // fresh empty list is made on the next call.
        if (exceptedTsyknList == null) {
            exceptedTsyknList = new ArrayList<Tsykh>();
        }

        return exceptedTsyknList;
    }

    /**
     * OΏۂݒ肵܂B
     * 
     * @param exceptedTsyknList OΏۉݒl
     * 
     */
    public void setExceptedTsykhList(List<Tsykh> exceptedTsyknList) {
        this.exceptedTsyknList = exceptedTsyknList;

        // Recolours right away for rows already shown; findAction also calls this after each new
        // result is loaded.
        setTableExceptedTsykhList();

    }

    /**
     * ʂݒɌǉB
     */
    public void setTableExceptedTsykhList() {

        // wiFݒ
        getResultListTable().getRowBgColorMap().clear();
        // Both colour maps are cleared first, so gray from an earlier excepted list or earlier
        // result does not stay behind.
        getResultListTable().getSelectedRowBgColorMap().clear();

        // ΏۂȂꍇ{I܂B
        if (getExceptedTsykhList().isEmpty()) {
            // With nothing excepted, clearing the maps is all that is needed.
            return;
        }

        // f[^݂Ȃꍇ{I܂B
        if (getResultListTable().getRowCount() == 0) {
            return;
        }
        // R󉺎ί̃wiF̕\sȂꍇŏɁB
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            // Maps are keyed by view row index, matching getViewData(i).
            Tsykh tsykh = (Tsykh) getResultListTable().getViewData(i);

            if (getExceptedTsykhList().contains(tsykh)) {
                // The same gray is used for normal and selected backgrounds, so an excepted row
                // looks the same even when clicked.
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }

    }

    /**
     * D蕶Ɩꗗ
     * 
     * @return TsyInfoDto X g
     */
    protected List<Tsykh> findTsykhList() {
        // The service is looked up from the registry on every search.
        HelpTssfAppService helpTssfAppService = (HelpTssfAppService) ApplicationServiceRegistry
                .getServiceObject(HelpTssfAppService.class);

        // ND
        FindTsykhListRequest findTsykhListRequest = new FindTsykhListRequest();
        // UĖʂ݂̌(厖j
        findTsykhListRequest = mappingToRequest(findTsykhListRequest);
        // The limiter receives the request after the field mapping and before the service call.
        getFindResultLimitter().setCount(findTsykhListRequest);

        // The returned list goes straight to setResultList in findAction.
        return helpTssfAppService.findTsykhList(findTsykhListRequest);

    }
    
    /**
   	 * tԖ̗DZb
   	 * 
   	 * @param taisyokns tԖꗗ
   	 */
   	protected void setDisplayTaisyokns(String[] taisyokns) {
   		// Read when the combo box is built and again on each mappingToRequest; null means no
   		// restriction.
   		this.displayTaisyokns = taisyokns;
   	}
   	
   	protected String[] getDisplayTaisyokns() {
   		return displayTaisyokns;
	}

    /**
     * ʑ̓e[UĜ̂bZbg
     * 
     * @return IꂽĂ郊X g
     */
    public List<Tsykh> getSelectedTsykhList() {
        // Starts as an empty list; holds what the Select button or a double-click stored.
        return selectedTsykhList;
    }

    /**
     * ʑ̓ZbgB
     * 
     * @param selectedTsykhList e[Uʂ̂ݒ肷ޗpI̓
     */
    protected void setSelectedTsykhList(List<Tsykh> selectedTsykhList) {
        // Replaces the reference; a double-click afterwards appends to this new list.
        this.selectedTsykhList = selectedTsykhList;
    }

    /**
     * tbŐꂽꍇԃGXg
     * 
     * @return tbĐꍇԃGXg
     */
    public FindResultLimitter getFindResultLimitter() {
        // Set in initialize; null before then.
        return findResultLimitter;
    }

}
