/*
 * Swing screen that searches students by the conditions entered on a tab, lists the hits in a
 * table under a vertical split, and shows the chosen student's course registrations on a second
 * tab. A search goes through findAction, verify, mappingToRequest and the application service, and
 * setGakseList limits the result and fills the table. A single hit, or a row the user picks, goes
 * to selectGakseAt, which loads that student and their registrations into the result panel and
 * enables its tab. The request built during the search is kept in a field and reused for the
 * registration lookup. beforeSelectedRow records the last accepted row so that a refused change of
 * student can be undone.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdPanel;
import com.belnonex.campus.system.kyomu.sisk.snhu.app.SiskSnhuAppService;
import com.belnonex.campus.system.kyomu.sisk.snhu.bean.SiskSnhuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Acts as its own validator, request mapper, table selection listener and header click listener;
 * getGakseListTable registers this instance with the table for both events.
 */
public class SiskSnhuPanel extends CPanel
		implements StateVerifiable, RequestMapper, CListSelectedChangeListener,
		CListTableHeaderClickListener {

	private static final long serialVersionUID = 4594719781483609082L;

	/**
	 * The divider position also serves as the display-mode flag: location 1 means the student list
	 * fills the pane (see isGakseListDisplayMode).
	 */
	private JSplitPane mainSplitPane;
	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CPanel basePanel;
	private CItemLabel gakseknoLabel;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private MultiSearchFieldPanel shimeiFindTextField;
	private CPanel syozkBasePanel;
	private SyozkPanel syozkPanel;
	private CPanel gakseGroupBasePanel;
	private GakseGroupPanel gakseGroupPanel;
	private CPanel detailInfoPanel;
	private GakseGradePanel gakseGradePanel;
	private GakseGaksyuPanel gakseGaksyuPanel;
	private GakseZaisekiPanel gakseZaisekiPanel;
	private ExtendFindPanel extendFindPanel;
	private CPanel kamokuInfoPanel;
	private KamokucdPanel kamokucdPanel;
	private CButton clearButton;
	private CButton findButton;
	/**
	 * Result tab; it stays disabled until selectGakseAt has loaded a student, and clear or a
	 * search without exactly one hit disables it again.
	 */
	private SiskSnhuRisyuPanel risyuPanel;
	private CPanel gakseListPanel;
	private CPanel gakseListHeaderPanel;
	private CTableScrollPane gakseListScrollPane;
	private CListTable<GakseResponse> gakseListTable;
	private CButton displayListButton;
	private CLabel gakseListHeaderCountLabel;
	/**
	 * Request last filled by mappingToRequest; findSelectedRisyuList writes a gakseId into this
	 * same object, so it carries both the last search conditions and the last looked-up student.
	 */
	private SiskSnhuRequest siskSnhuRequest;
	/**
	 * Sets the fetch count on the request before the search and checks the returned list
	 * afterwards in setGakseList; it must exist before setGakseList is first called.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * Same list instance that is handed to the table, so model indexes reported by the table index
	 * straight into it.
	 */
	private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();
	/**
	 * View row of the last accepted selection, used to restore the table when the result panel
	 * refuses to move to another student; it starts at 1 until selectGakseAt or a header click
	 * sets it.
	 */
	private int beforeSelectedRow;

	public SiskSnhuPanel() {
		initialize();
	}

	/**
	 * Building the split pane builds the whole component tree through the lazy getters;
	 * setGakseCount(0) makes the count label read zero before any search.
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		setGakseCount(0);
		findResultLimitter = new FindResultLimitterForGakumu();
		beforeSelectedRow = 1;
	}

	/**
	 * @return the mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Each getter in this class creates its component once and then returns the same instance,
		// so calls such as setSelectedComponent(getConditionPanel()) refer to the component that
		// is actually in the tab.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setPreferredSize(new Dimension(452, 480));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Disabling the split pane stops the user from dragging the divider; only
			// changeToGakseListDisplayMode and changeToBasicDisplayMode move it.
			mainSplitPane.setEnabled(false);
			// Initial height of the condition area; changeToBasicDisplayMode later restores
			// whatever location was set before list mode, which is this value unless code moved it
			// elsewhere.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getGakseListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * @return the mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setPreferredSize(new Dimension(104, 48));
			mainTabbedPane.addTab("sisksnhu.tabtitle.findcondition",
					getConditionPanel());
			mainTabbedPane
					.addTab("sisksnhu.tabtitle.findresult",
							getRisyuPanel());
			// The result tab cannot be opened until a student has been selected.
			mainTabbedPane.setEnabledComponent(getRisyuPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new Dimension(1, 1));
			conditionPanel.setBevelBorder(true);
			// verify checks the components of this panel and mappingToRequest maps from this
			// panel, so any new search input has to be added under it to be validated and sent
			// with the request.
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getSyozkBasePanel(), null);
			conditionPanel.add(getGakseGroupBasePanel(), null);
			conditionPanel.add(getDetailInfoPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getKamokuInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * @return the basePanel
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(924, 45));
			basePanel.setTitleLetterMessage("sisksnhu.title.baseinfo");
			basePanel.add(getGakseknoLabel(), null);
			basePanel.add(getGakseknoVariousPanel(), null);
			basePanel.add(getShimeiFindTextField(), null);
		}
		return basePanel;
	}

	/**
	 * @return the gakseknoLabel
	 */
	protected CLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("sisksnhu.ilabel.gaksekno");
		}
		return gakseknoLabel;
	}

	/**
	 * @return the gakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(92, 15));
			gakseknoVariousPanel.setSearchButtonVisible(false);
		}
		return gakseknoVariousPanel;
	}

	/**
	 * @return the shimeiFindTextField
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(456, 12));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField
					.setLabelText("sisksnhu.ilabel.shimei");
			shimeiFindTextField
					.setToolTipText("sisksnhu.ilabel.shimeiCKE");
			// Binds the name field to the request property "shimei" when
			// mappingComponentsToRequest copies the inputs.
			shimeiFindTextField.setMappingToPropertyName("shimei");
		}
		return shimeiFindTextField;
	}

	/**
	 * @return the syozkBasePanel
	 */
	protected CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			syozkBasePanel.setLocation(new Point(9, 53));
			syozkBasePanel.setSize(new Dimension(304, 205));
			syozkBasePanel.setTitleLetterMessage("sisksnhu.title.syozk");
			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * @return the syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * @return the gakseGroupBasePanel
	 */
	protected CPanel getGakseGroupBasePanel() {
		if (gakseGroupBasePanel == null) {
			gakseGroupBasePanel = new CPanel();
			gakseGroupBasePanel.setLocation(new Point(9, 263));
			gakseGroupBasePanel.setSize(new Dimension(304, 70));
			gakseGroupBasePanel.setTitleLetterMessage("sisksnhu.title.gkgrp");
			gakseGroupBasePanel.add(getGakseGroupPanel(), null);
		}
		return gakseGroupBasePanel;
	}

	/**
	 * @return gakseGroupPanel
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(6, 15));
		}
		return gakseGroupPanel;
	}

	/**
	 * @return the detailInfoPanel
	 */
	protected CPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			detailInfoPanel = new CPanel();
			detailInfoPanel.setLocation(new Point(318, 53));
			detailInfoPanel.setSize(new Dimension(304, 280));
			detailInfoPanel.setTitleLetterMessage("sisksnhu.title.detailinfo");
			detailInfoPanel.add(getGakseGradePanel(), null);
			detailInfoPanel.add(getGakseGaksyuPanel(), null);
			detailInfoPanel.add(getGakseZaisekiPanel(), null);
		}
		return detailInfoPanel;
	}

	/**
	 * @return the gakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * @return the gakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * @return the gakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			gakseZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gakseZaisekiPanel;
	}

	/**
	 * @return the extendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 53));
			extendFindPanel.setSize(new Dimension(304, 280));
			extendFindPanel.setTitleLetterMessage("sisksnhu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * @return the kamokuInfoPanel
	 */
	protected CPanel getKamokuInfoPanel() {
		if (kamokuInfoPanel == null) {
			kamokuInfoPanel = new CPanel();
			kamokuInfoPanel.setLocation(new Point(9, 337));
			kamokuInfoPanel.setSize(new Dimension(614, 45));
			kamokuInfoPanel.setTitleLetterMessage("sisksnhu.title.kamokuinfo");
			kamokuInfoPanel.add(getKamokucdPanel(), null);
		}
		return kamokuInfoPanel;
	}

	/**
	 * @return kamokucdPanel
	 */
	protected KamokucdPanel getKamokucdPanel() {
		if (kamokucdPanel == null) {
			kamokucdPanel = new KamokucdPanel();
			kamokucdPanel.setLocation(new Point(6, 15));
		}
		return kamokucdPanel;
	}

	/**
	 * @return the clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public void clear() {
		setGakseList(new ArrayList<GakseResponse>());
		getMessageViewer().clear();
		super.clear();
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getRisyuPanel(), false);
	}

	/**
	 * @return the findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * Searches students with the entered conditions; a single hit is opened directly.
	 */
	protected void findAction() {
		// Stale messages are removed so that only this search's errors and warnings are shown.
		getMessageViewer().clear();
		if (verify(getMessageViewer())) {
			// Zero hits show the no-result dialog and then fall into the else branch, which
			// disables the result tab; one hit is opened at row 0; two or more hits leave the tab
			// disabled until the user picks a row.
			setGakseList(findGakseList());
			if (this.getGakseList().size() == 0) {
				SwingUtil.showNoSearchResultDialog(getConditionPanel());
			}
			if (this.getGakseList().size() == 1) {
				selectGakseAt(0);
			} else {
				getMainTabbedPane().setEnabledComponent(getRisyuPanel(), false);
			}
		} else {
			// Shown when verify reports invalid conditions; no search is made.
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * @return the students matching the search conditions
	 */
	protected List<GakseResponse> findGakseList() {
		// mappingToRequest also stores this request in the siskSnhuRequest field, which later
		// registration lookups reuse; the limit has to be set on it before the service call so the
		// service receives it.
		SiskSnhuRequest request = mappingToRequest(new SiskSnhuRequest());
		findResultLimitter.setCount(request);
		return getSiskSnhuAppService().findPartialGakseList(request);
	}

	/**
	 * @param resultGakseList the students to show in the list
	 */
	protected void setGakseList(List<GakseResponse> resultGakseList) {
		// adjust returning false means the result went past the limit; a warning naming the
		// maximum count is added, and the table still receives the list.
		if(!findResultLimitter.adjust(resultGakseList)){
			this.addWarnMessage(null, "sisksnhu.msg.excesserror",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		gakseList = resultGakseList;
		// The table now works on the same list object, which is what lets selectGakseAt convert a
		// view row to a model index and read gakseList.
		this.getGakseListTable().setDataList(gakseList);
		// The list-mode button only makes sense with rows, so it is enabled exactly when the list
		// is non-empty.
		if (resultGakseList.size() > 0) {
			this.getDisplayListButton().setEnabled(true);
		} else {
			this.getDisplayListButton().setEnabled(false);
		}
		// The count is read after adjust, so the label shows the number of rows actually in the
		// table.
		this.setGakseCount(this.getGakseList().size());
	}

	/**
	 * @return gakseList
	 */
	protected List<GakseResponse> getGakseList() {
		return gakseList;
	}

	/**
	 * @param gakseListIndex row of the student in the list table
	 */
	protected void selectGakseAt(int gakseListIndex) {
		// gakseListIndex is a view row, and sorting can reorder rows: with view row 0 showing the
		// student at model row 3, modelIndex returns 3 and gakseList.get(3) gives the correct
		// student.
		beforeSelectedRow = gakseListIndex;
		getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
		Integer modelIndex = getGakseListTable().modelIndex(gakseListIndex);
		GakseResponse gakseResponse = getGakseList().get(modelIndex);
		// Two service calls follow, one for the student and one for the student's registrations,
		// both keyed by the GakseResponse's gakseId.
		getRisyuPanel().setSelectedGakse(findSelectedGakse(gakseResponse.getGakseId()));
		getRisyuPanel().setSelectedRisyuList(findSelectedRisyuList(gakseResponse.getGakseId()));
		// The previous/next buttons are positioned by view row, the same index space used by
		// beforeSelectedRow.
		getRisyuPanel().changePreNextButtonDisplay(gakseListIndex);
		getMainTabbedPane().setEnabledComponent(getRisyuPanel(), true);
		getMainTabbedPane().setSelectedComponent(getRisyuPanel());
		// If the list filled the pane, the divider is restored so the result tab just selected is
		// visible.
		if(isGakseListDisplayMode()){
			changeToBasicDisplayMode();
		}
	}

	/**
	 * @param gakseId student ID
	 * @return the student's course registrations
	 */
	protected List<Risyu> findSelectedRisyuList(Integer gakseId) {
		// No new request is built: the stored one keeps the last search conditions and only
		// gakseId is replaced; if no search ran yet, getSiskSnhuRequest supplies an empty request.
		SiskSnhuRequest request = getSiskSnhuRequest();
		request.setGakseId(gakseId);
		return getSiskSnhuAppService().findRisyuList(request);
	}

	/**
	 * @param gakseId student ID
	 * @return the student
	 */
	protected Gakse findSelectedGakse(Integer gakseId) {
		return getSiskSnhuAppService().findUniqueGakse(gakseId);
	}

	/**
	 * @param hykgrpcd evaluation group code
	 * @return the evaluations of the group
	 */
	protected List<Hyoka> findSelectedHyoka(String hykgrpcd) {
		// Delegates straight to the service, looking up evaluations by group code.
		return getSiskSnhuAppService().findHyokaListByHykgrpcd(hykgrpcd);
	}

	/**
	 * @return the gakseListPanel
	 */
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setLayout(new BorderLayout());
			gakseListPanel.setPreferredSize(new Dimension(450, 425));
			gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
			gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
		}
		return gakseListPanel;
	}

	/**
	 * @return the gakseListHeaderPanel
	 */
	protected CPanel getGakseListHeaderPanel() {
		if (gakseListHeaderPanel == null) {
			gakseListHeaderPanel = new CPanel();
			gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
			gakseListHeaderPanel.add(getDisplayListButton(), null);
		}
		return gakseListHeaderPanel;
	}

	/**
	 * @return the gakseListHeaderCountLabel
	 */
	protected CLabel getGakseListHeaderCountLabel() {
		if (gakseListHeaderCountLabel == null) {
			gakseListHeaderCountLabel = new CLabel();
			gakseListHeaderCountLabel.setLocation(new Point(5, 5));
			gakseListHeaderCountLabel.setSize(new Dimension(107, 16));
		}
		return gakseListHeaderCountLabel;
	}

	/**
	 * @param count number of students found
	 */
	protected void setGakseCount(int count) {
		// Called with 0 at start-up and with the row count after every setGakseList.
		getGakseListHeaderCountLabel().setMessageWithParams(
			"sisksnhu.label.findresult", new Object[] { count });
	}

	/**
	 * @return the displayListButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(
							"sisksnhu.img.selectprev_gakse", new Object[0]))));
			displayListButton.setLocation(new Point(114, 5));
			displayListButton.setSize(new Dimension(36, 16));
			// Stays disabled until setGakseList receives at least one row.
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Toggles between list mode and basic mode, using the divider position to tell
					// which one is active.
					if(isGakseListDisplayMode()){
						changeToBasicDisplayMode();
					} else {
						changeToGakseListDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * @return true if the student list takes up the whole split pane
	 */
	protected boolean isGakseListDisplayMode(){
		// Only changeToGakseListDisplayMode sets the divider to 1 in this class, so this test
		// tells list mode from basic mode.
		return this.getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * Enlarges the student list to the whole split pane.
	 */
	protected void changeToGakseListDisplayMode(){
		// Moving the divider to the top lets the list take the whole pane; the icon is switched so
		// the button points the other way.
		this.getMainSplitPane().setDividerLocation(1);
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage(
								"sisksnhu.img.selectnext_gakse",
								new Object[0]))));
	}

	/**
	 * Restores the previous divider position.
	 */
	protected void changeToBasicDisplayMode(){
		// JSplitPane's last divider location is the position before the most recent move; for
		// example, from 414 list mode sets 1 and records 414, and this call returns to 414.
		this.getMainSplitPane().setDividerLocation(
				this.getMainSplitPane().getLastDividerLocation());
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage(
								"sisksnhu.img.selectprev_gakse",
								new Object[0]))));
	}

	/**
	 * @return the gakseListScrollPane
	 */
	protected CTableScrollPane getGakseListScrollPane() {
		if (gakseListScrollPane == null) {
			gakseListScrollPane = new CTableScrollPane();
			gakseListScrollPane
					.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			gakseListScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListScrollPane;
	}

	/**
	 * @return the gakseListTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<GakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
			// Created as a raw type, which is why the getter suppresses unchecked warnings.
			gakseListTable = new CListTable();
			gakseListTable.setLocation(new Point(0, 0));
			gakseListTable.setSize(new Dimension(668, 90));
			gakseListTable.setMinimumSize(new Dimension(668, 90));
			gakseListTable.setOpaque(true);
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gakseListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setColumnSelectionAllowed(false);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.addListSelectedChangeListener(this);
			gakseListTable.addListTableHeaderClickListener(this);
			// Each column pairs a header message key with a GakseResponse property; enrolment
			// status is shown as a category name and grade through the grade code table.
			gakseListTable.addItem("sisksnhu.tableheader.gaksekno", "gaksekno");
			gakseListTable.addItem("sisksnhu.tableheader.shimeiC", "shimeiC");
			gakseListTable.addKubunItem("sisksnhu.tableheader.zaisekkn", "zaisekkn",
					KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
			gakseListTable.addCodeItem("sisksnhu.tableheader.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
			gakseListTable.addItem("sisksnhu.tableheader.szknamR", "szknamR");
		}
		return gakseListTable;
	}

	/**
	 * @param e selection event of the student list
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Only selections whose source is a GakseResponse are handled; the view index is passed on
		// so that selectGakseAt can map it to a model row.
		if (e.getSource() instanceof GakseResponse) {
			selectNowSelectedRowGakse(e.getViewIndex());
		}
	}

	/**
	 * Keeps the previous/next buttons in step with the selected row after sorting.
	 *
	 * @param e mouse event on the table header
	 */
	public void tableHeaderClick(MouseEvent e) {
		// Sorting moves the selected student to a different view row, so the buttons and
		// beforeSelectedRow are updated to the new row; a negative index means nothing is selected
		// and is ignored.
		final JTableHeader tableHeader = (JTableHeader)e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0){
			getRisyuPanel().changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * @param selectedRow row of the student in the list table
	 */
	protected void selectNowSelectedRowGakse(int selectedRow) {
		// The result panel decides whether leaving the current student is allowed; if it refuses,
		// the table selection and the buttons go back to beforeSelectedRow, which stays unchanged.
		if (getRisyuPanel().canMoveNextGakse()) {
			selectGakseAt(selectedRow);
		} else {
			// moving is not allowed, so the previous selection is restored
			getGakseListTable().setCListRowSelectionInterval(
					getBeforeSelectedGakseIndex());
			getRisyuPanel().changePreNextButtonDisplay(
					getBeforeSelectedGakseIndex());
		}
	}

	/**
	 * @return the risyuPanel
	 */
	protected SiskSnhuRisyuPanel getRisyuPanel() {
		if (risyuPanel == null) {
			risyuPanel = new SiskSnhuRisyuPanel();
		}
		return risyuPanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is emptied before the check so that only messages from this validation
		// remain; verifyStates runs over the direct components of the condition panel.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getConditionPanel()
				.getComponents());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only a SiskSnhuRequest is filled from the condition panel and kept as siskSnhuRequest;
		// any other request type is returned untouched.
		if (request instanceof SiskSnhuRequest) {
			SwingUtil.mappingComponentsToRequest(request,
					new Component[] { getConditionPanel() });
			setSiskSnhuRequest((SiskSnhuRequest) request);
		}
		return request;
	}

	/**
	 * @return the application service
	 */
	protected SiskSnhuAppService getSiskSnhuAppService() {
		// The service is fetched from the registry on every call rather than held in a field.
		return (SiskSnhuAppService) ApplicationServiceRegistry
				.getServiceObject(SiskSnhuAppService.class);
	}

	/**
	 * @return the selected row of the student list
	 */
	protected int getSelectedGakseIndex() {
		// Returns a view row of the table, not an index into gakseList.
		return getGakseListTable().getSelectedRow();
	}

	/**
	 * @return the previously selected row
	 */
	protected int getBeforeSelectedGakseIndex() {
		return beforeSelectedRow;
	}

	/**
	 * @return siskSnhuRequest
	 */
	public SiskSnhuRequest getSiskSnhuRequest() {
		// Creates an empty request on first use, so registration lookups work even before any
		// search has filled one.
		if (siskSnhuRequest == null) {
			siskSnhuRequest = new SiskSnhuRequest();
		}
		return siskSnhuRequest;
	}

	/**
	 * @param siskSnhuRequest the request
	 */
	public void setSiskSnhuRequest(SiskSnhuRequest siskSnhuRequest) {
		this.siskSnhuRequest = siskSnhuRequest;
	}
}
