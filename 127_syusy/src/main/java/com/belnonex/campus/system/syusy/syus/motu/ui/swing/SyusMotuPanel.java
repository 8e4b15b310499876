/*
 * A Swing screen for searching students by condition, picking one from the result list, and
 * creating, updating or deleting that student's interview record (SMendn) with its remarks. The
 * window is split vertically: a tabbed pane with a condition tab and an edit tab sits on top, and
 * the list of students found sits below. Every component is built lazily by its getter on first
 * call and cached in a field, and the constructor builds the whole tree through getMainSplitPane.
 * The overridden hooks copy screen values into FindGakseListRequest or SyusMotuReqResBean objects
 * and pass them to SyusMotuAppService, which is looked up from ApplicationServiceRegistry.
 * entryAction and execDeleteAction run the save and delete sequences with dialogs, then either
 * move the list selection or send the user back to the condition tab.
 */
package com.belnonex.campus.system.syusy.syus.motu.ui.swing;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSearchPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSinroPanel;
import com.belnonex.campus.system.syusy.syus.motu.app.SyusMotuAppService;
import com.belnonex.campus.system.syusy.syus.motu.bean.SyusMotuReqResBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The type arguments are: list rows are GakseResponse, searches use FindGakseListRequest, and the
 * edit tab works on SyusMotuReqResBean, whose SMendn is null while a student has no record yet.
 */
public class SyusMotuPanel extends AbstractRegisterPanel<GakseResponse, FindGakseListRequest, SyusMotuReqResBean> {

    private static final long serialVersionUID = -4066846157915253360L;

    private JSplitPane mainSplitPane;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel mentaiPanel;

    private CButton clearButton;
    private CButton searchButton;

    private CTabbedPane extendInfoTabbedPane;

    /**
     * Holds the same entry and update button instances that the edit panel places.
     */
    private SyusMotuMendanListPanel mendanListPanel;

    private CButton entryButton;

    private CButton updateButton;

    /**
     * Typed with SMendn, so its remark fields are filled from, and read into, the interview
     * record.
     */
    private TokkiBikouPanel<SMendn> tokkiBikouPanel;

    private CScrollPane syokenScrollPane;

    private SyusMotuSyokenPanel syokenPanel;

    private CButton nextButton;

    private CButton preButton;

    private CPanel gakseiListPanel;

    private CPanel searchResultListHeaderPanel;

    private CLabel searchResultListHeaderCountLabel;

    private CButton displayListButton;

    private CTableScrollPane cTableScrollPane;

    private CListTable<GakseResponse> gakseListTable;

    private CLabel countLabel;

    /**
     * Holds the student shown on the edit tab. getUpdateRequest, getUpdateExistDataRequest and
     * convertSelectedDataToListData read the student from here rather than from the list
     * selection.
     */
    private GakseSinroPanel gakseSinroPanel;

    private GakseSearchPanel gakseSearchPanel;

    public SyusMotuPanel() {
        initialize();
    }

    /**
     * Gives the panel a fixed 952x573 size and builds the component tree. It also creates
     * findResultLimitter, which findDataList uses, so it must run before any search.
     */
    protected void initialize() {

        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));

        this.add(getMainSplitPane(), null);

        getDelMenuItem().setText(
        MessageManager.getMessage("syusmotu.menuitem.delete"));

        // Caps search results at getFindMaxCount; findDataList applies the cap to each request.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());

    }

    @Override
    protected JSplitPane getMainSplitPane() {
    	// Built once. Later calls return the same split pane, which the constructor has already
    	// added to this panel.
    	if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, -1));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // With a 573-px height and a 5-px divider, the tabs get 414 px and the student list
            // gets the remaining 154 px.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getMainTabbedPane()); // condition / edit tabs
            mainSplitPane.setBottomComponent(getGakseiListPanel()); // student list
        }
        return mainSplitPane;
    }

    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
        	mainTabbedPane = new CTabbedPane();
        	mainTabbedPane.setPreferredSize(new Dimension(78, 48));
        	// Tab titles are message keys, not display text.
        	mainTabbedPane.addTab("syusmotu.tabtitle.condition", getConditionPanel());
        	mainTabbedPane.addTab("syusmotu.tabtitle.mentai", getEditPanel());
    		// Only the condition tab starts enabled. The edit tab is disabled again whenever
    		// entryAction or execDeleteAction sends the user back to the condition tab.
    		mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
    		mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return mainTabbedPane;
    }

    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getGakseSearchPanel(), null);
        }
        return conditionPanel;
    }

    @Override
    protected CPanel getEditPanel() {
        if (mentaiPanel == null) {
        	mentaiPanel = new CPanel();
        	mentaiPanel.setPreferredSize(new Dimension(1, 1));
        	mentaiPanel.add(getExtendInfoTabbedPane(), null);
            mentaiPanel.add(getEntryButton(), null);
            mentaiPanel.add(getGakseSinroPanel(), null);
            mentaiPanel.add(getNextButton(), null);
            mentaiPanel.add(getPreButton(), null);
            mentaiPanel.add(getCountLabel(), null);
            mentaiPanel.add(getUpdateButton(), null);
        }
        return mentaiPanel;
    }

    @Override
    protected CButton getClearButton() {

        if (clearButton == null) {
        	clearButton = new CButton();
        	// The clear and search buttons sit on one row at y=357, 84 px apart.
        	clearButton.setLocation(new Point(702, 357));
        	clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }

        return clearButton;
    }

    @Override
    protected CButton getSearchButton() {

        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(786, 357));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }

        return searchButton;
    }

    protected CTabbedPane getExtendInfoTabbedPane() {
        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new Point(9, 166));
            extendInfoTabbedPane.setSize(new Dimension(925, 186));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            extendInfoTabbedPane.addTab("syusmotu.tabtitle.mendan", getMendanListPanel());
            extendInfoTabbedPane.addTab("syusmotu.tabtitle.syoken", getSyokenScrollPane());
            extendInfoTabbedPane.addTab("syusmotu.tabtitle.tokkibikou", getTokkiBikouPanel());

        }
        return extendInfoTabbedPane;
    }

    protected SyusMotuMendanListPanel getMendanListPanel() {
        if (mendanListPanel == null) {
        	mendanListPanel = new SyusMotuMendanListPanel();
        	// Hands over the shared entry and update buttons, so the interview list works on the
        	// same two components the edit tab shows.
        	mendanListPanel.setEntryButton(getEntryButton());
        	mendanListPanel.setUpdateButton(getUpdateButton());
        }
        return mendanListPanel;
    }

    @Override
    protected CButton getEntryButton() {
    	if (entryButton == null) {
            entryButton = new CButton();
            // Placed at the same point as the update button on the edit tab.
            entryButton.setLocation(new Point(786, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    @Override
    protected CButton getUpdateButton() {
    	if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(786, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    protected GakseSearchPanel getGakseSearchPanel() {

        if (gakseSearchPanel == null) {
            gakseSearchPanel = new GakseSearchPanel();
        }
        return gakseSearchPanel;
    }

    protected TokkiBikouPanel<SMendn> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            tokkiBikouPanel = new TokkiBikouPanel<SMendn>(SMendn.class);
            tokkiBikouPanel.setLocation(new Point(9, 6));
            tokkiBikouPanel.setSize(new Dimension(901, 181));
            // Both remark captions are set to empty text.
            tokkiBikouPanel.setRemarkLabel("");
            tokkiBikouPanel.setKyremarkLabel("");
        }
        return tokkiBikouPanel;
    }

    protected GakseSinroPanel getGakseSinroPanel() {

        if (gakseSinroPanel == null) {
        	gakseSinroPanel = new GakseSinroPanel();
        	gakseSinroPanel.setBounds(new Rectangle(9, 6, 924, 157));
        }

        return gakseSinroPanel;
    }

    protected CScrollPane getSyokenScrollPane() {

        if (syokenScrollPane == null) {
        	syokenScrollPane = new CScrollPane();
        	syokenScrollPane.setBounds(new Rectangle(3, 3, 910, 169));
        	// The syoken panel is wrapped in a scroll pane so it fits in the 169-px-high tab area.
        	syokenScrollPane.setViewportView(getSyokenPanel());
        }

        return syokenScrollPane;
    }

    protected SyusMotuSyokenPanel getSyokenPanel() {

        if (syokenPanel == null) {
        	syokenPanel = new SyusMotuSyokenPanel();
        }

        return syokenPanel;
    }

    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            // Bottom navigation row: previous button from x=10 to 130, count label from 136 to
            // 192, next button starting at 198, all 24 px high.
            preButton.setLocation(new Point(10, 357));
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("pre.button");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("arrowl.img"))));
        }
        return preButton;
    }

    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            // LEADING puts the text before the icon, so the right arrow shows on the button's
            // right side.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setLocation(new Point(198, 357));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("next.button");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("arrowr.img"))));
        }
        return nextButton;
    }

    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(136, 357));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    protected CPanel getGakseiListPanel() {

        if (gakseiListPanel == null) {
        	gakseiListPanel = new CPanel();
        	gakseiListPanel.setLayout(new BorderLayout());
        	gakseiListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
        	gakseiListPanel.add(getCTableScrollPane(), BorderLayout.CENTER);
        }

        return gakseiListPanel;
    }

    protected CPanel getSearchResultListHeaderPanel() {

        if (searchResultListHeaderPanel == null) {
        	searchResultListHeaderPanel = new CPanel();
        	searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
        	searchResultListHeaderPanel.add(getDataListHeaderCountLabel(), null);
        	searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }

        return searchResultListHeaderPanel;
    }

    @Override
    protected CButton getDisplayListButton() {

        if (displayListButton == null) {
            displayListButton = new CButton();
            // Starts disabled.
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
            MessageManager.getMessage("prev.img"))));
            displayListButton.setEnabled(false);
        }

        return displayListButton;
    }

    protected CTableScrollPane getCTableScrollPane() {
        if (cTableScrollPane == null) {
            cTableScrollPane = new CTableScrollPane();
            cTableScrollPane.setPreferredSize(new Dimension(450, 418));
        cTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // The scroll pane shows the student list table, and getDataListTable points the table back
        // at this pane.
        cTableScrollPane.setViewportView(getDataListTable());
        }
        return cTableScrollPane;
    }

    @Override
    protected CListTable<GakseResponse> getDataListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<GakseResponse>();
            gakseListTable.setSize(new Dimension(668, 90));
            gakseListTable.setMinimumSize(new Dimension(668, 90));
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // Single selection: the edit tab always works on exactly one student.
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gakseListTable.setPane(getCTableScrollPane());

            // Each column binds a message-key header to a GakseResponse property. The zaisekkn
            // column shows the name of its ZAISEKIJYO code, and gradeCd is shown through the
            // CODE_GRADE code list.
            gakseListTable.addItem("syusmotu.listlabel.gaksekno", "gaksekno");
            gakseListTable.addItem("syusmotu.listlabel.shimeiC", "shimeiC");
            gakseListTable.addKubunItem("syusmotu.listlabel.zaisekkn",
        	"zaisekkn", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            gakseListTable.addCodeItem("syusmotu.listlabel.gaknenkn", "gradeCd", KubunCommon.CODE_GRADE);
            gakseListTable.addItem("syusmotu.listlabel.szknamC", "szknamC");

        }
        return gakseListTable;
    }

    @Override
    protected CLabel getDataListHeaderCountLabel() {

        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Starts by showing a result count of 0 until the first search.
            searchResultListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[]{0});
        }

        return searchResultListHeaderCountLabel;
    }

    /**
     * Builds the edit bean for a list row from the student id and that student's interview record.
     * The record stays null when the service finds none, and menuItemChangeaction, setEditData and
     * getUpdateExistDataRequest all check for that null.
     */
    @Override
    protected SyusMotuReqResBean findData(GakseResponse dataBean) {

        // interview record of the selected student (may be null)
        SMendn mendn = getSyusMotuAppService().findMendn(dataBean.getGakseId());

    	SyusMotuReqResBean bean = new SyusMotuReqResBean();
        bean.setMendn(mendn);
        bean.setGakseId(dataBean.getGakseId());

        return bean;

    }

    @Override
	public void menuItemChangeaction() {

        // delete is only available on the edit tab for an existing record
        if ((getMainTabbedPane().getSelectedComponent().equals(getEditPanel())) &&
        		(getSelectedData().getMendn() != null)) {
        	getDelMenuItem().setEnabled(true);
        } else {
        	getDelMenuItem().setEnabled(false);
        }

	}

    @Override
    protected void setEditData(SyusMotuReqResBean request) {

    	// Maps bean values onto the extended-info tab components picked by getPartOfComponents.
    	// The remark panel is mapped separately below, straight from the SMendn.
    	SwingUtil.mappingComponentsFromResponse(request, getExtendInfoTabbedPane()
    			.getPartOfComponents(new Component[] {
    					getTokkiBikouPanel() }));

        // an empty record clears the remark fields
        if (request.getMendn() == null) {
        	// A blank SMendn replaces the values left over from the previously shown student.
        	SwingUtil.mappingComponentFromResponse(new SMendn(), getTokkiBikouPanel());
        } else {
        	SwingUtil.mappingComponentFromResponse(request.getMendn(), getTokkiBikouPanel());
        }

        // Loads the student header by id. Saves later read the student id back from this panel.
        getGakseSinroPanel().displayGakseSinroInfoByGakseId(request.getGakseId());
    }

    @Override
    protected void updateData(SyusMotuReqResBean dataBean) {

        getSyusMotuAppService().updateSyusMotu(dataBean);
    }


    @Override
    protected SyusMotuReqResBean getUpdateRequest() {
    	// Always builds a new record for entryAction. The student id comes from the header panel,
    	// and the values come from every component on the edit tab.
    	SMendn mendn = new SMendn();
        mendn.setGakseId(getGakseSinroPanel().getGakseResponse().getGakseId());

        SwingUtil.mappingComponentsToRequest(mendn, getEditPanel().getComponents());

        SyusMotuReqResBean syusmotureqrespanse = new SyusMotuReqResBean();
        syusmotureqrespanse.setMendn(mendn);
        syusmotureqrespanse.setGakseId(mendn.getGakseId());
        return syusmotureqrespanse;

    }

    @Override
    protected SyusMotuReqResBean getUpdateExistDataRequest() {

    	// Changes the selected bean in place instead of copying it. If the student has no record
    	// yet, an empty SMendn is attached first, so an update always sends a record.
    	SyusMotuReqResBean request = getSelectedData();
        if (request.getMendn() == null) {
        	request.setMendn(new SMendn());
        }
        request.setGakseId(getGakseSinroPanel().getGakseResponse().getGakseId());
        SwingUtil.mappingComponentsToRequest(request.getMendn(), getEditPanel()
        		.getComponents());

        return request;
    }

    @Override
    protected void createData(SyusMotuReqResBean dataBean) {

    	getSyusMotuAppService().createSyusMotu(dataBean);
    }

    @Override
    protected boolean deleteData() {
        // Returns true once the service call returns. A conflicting change surfaces as the
        // StaleObjectStateException that execDeleteAction catches.
        getSyusMotuAppService().deleteSyusMotu(getSelectedData());

        return true;
    }

    @Override
    protected List<GakseResponse> findDataList() {

        Assert.state(getSyusMotuAppService() != null);

        FindGakseListRequest request = new FindGakseListRequest();
        // Search criteria are read from the components on the condition panel.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
    	// Applies the maximum result count to the request.
    	findResultLimitter.setCount(request);

        return getSyusMotuAppService().findGakseList(request);
    }

	protected SyusMotuAppService getSyusMotuAppService() {
		// Looked up from the registry on every call rather than cached.
		return (SyusMotuAppService) ApplicationServiceRegistry.getServiceObject(SyusMotuAppService.class);
	}

    /**
     * Opens no dialog. Editing happens directly on the edit tab.
     */
    @Override
    protected void displayNewDialog(AbstractRegisterPanel.DIALOG_TYPE type) {
	}


    @Override
    protected GakseResponse convertSelectedDataToListData(SyusMotuReqResBean selectedData) {
        // Ignores the argument and returns the student shown in the header panel.
        return getGakseSinroPanel().getGakseResponse();
    }

    @Override
	protected CButton getCreateButton() {
		// Returns null because this screen places no create button. Records are created through
		// the entry button.
		return null;
	}

	/**
	 * Does nothing, so no list row is refreshed after a save.
	 */
	@Override
	protected void updateDataListRow(int rowIndex) {
	}


    @Override
    protected void execDeleteAction() {
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("syusmotu.delete.dialog.confirm.message"),
                MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only YES_OPTION (0) goes on. NO, or closing the dialog (-1), leaves everything
        // unchanged.
        if (result != 0) {
            return;
        }

        try{
        	if(!deleteData()) {
        		return;
        	}
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("delete.dialog.result.message"),
                MessageManager.getMessage("delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // The selected row index is taken after the delete, so the selection can be restored by
        // position.
        int oldViewIndex = getSelectedRowViewIndex();

        getMessageViewer().clear();

        int listSize = getDataListTable().getDataList().size();

        setDataCountText(listSize);

        // nothing left to show: go back to the condition tab
        if (listSize == 0) {
        	setEnabled(getMainTabbedPane(), getEditPanel(), false);
        	getMainTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // Example: if the list holds 4 rows after the delete and the old index was 4, row 3 is
        // selected. With an old index of 1, row 1 is selected again.
        if (oldViewIndex >= getDataList().size()) {
            // the last row was removed, select the one before it
            selectDataAt(oldViewIndex - 1);
        } else {
        	selectDataAt(oldViewIndex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void entryAction() {

    	// The new record is built from the edit tab before saving. On a
    	// ConstraintViolationException, messages are cleared, the exclusive error dialog is shown,
    	// and nothing else changes.
    	SyusMotuReqResBean dataBean = getUpdateRequest();
        try{
        	createData(dataBean);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Shows the saved bean again and stores it as the selection. Its SMendn is now non-null,
        // so later updates and the delete menu item treat it as an existing record.
        setEditData(dataBean);

        setSelectedData(dataBean);

        int selectedRow = getSelectedRowViewIndex();

        // Example: with 3 rows and row 2 selected, nextRow is 3, which equals the row count, so
        // only the result message is shown.
        int nextRow = selectedRow + 1;

        // last row of the list: just report the result
        if (nextRow >= getDataListTable().getRowCount()) {

        	JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("insert.dialog.result.message"),
                    MessageManager.getMessage("insert.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // otherwise offer to continue with the next student
        Object[] option = {
        		MessageManager.getMessage("syusmotu.agree.button"),
        		MessageManager.getMessage("syusmotu.insert.dialog.next.message")};
        // showOptionDialog returns the index of the pressed option: 0 for the first button, 1 for
        // the second, and -1 if the dialog is closed.
        int result = JOptionPane.showOptionDialog(this,
        		MessageManager.getMessage("insert.dialog.result.message"),
                MessageManager.getMessage("insert.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);

        // Index 1 moves the selection to the next student and resets focus for the next entry. Any
        // other result returns to the condition tab with the edit tab disabled.
        if (result == 1) {
            selectDataAt(nextRow);
            resetFocusOnNextEntry();

        } else {
        	setEnabled(getMainTabbedPane(), getEditPanel(), false);
        	getMainTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

}
