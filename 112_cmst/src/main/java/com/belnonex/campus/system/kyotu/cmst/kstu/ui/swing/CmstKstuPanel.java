/*
 * Provides a Swing screen for searching, registering, updating and deleting Kyost records through
 * CmstKstuAppService. A vertical split holds a tabbed pane on top and the result table below. The
 * tabbed pane has a search-condition tab and a detail tab, and the detail tab stays disabled until
 * a record is opened or created. A search maps the condition components into a
 * FindKyostListRequest. Selecting a row reloads that record from the service, maps it into the
 * detail tab and snapshots the form in stateChangedChecker, so that moving away can warn about
 * unsaved edits. The editstate field, set by changeOperationType, decides which commit button is
 * shown and whether the delete menu item can be enabled.
 */
package com.belnonex.campus.system.kyotu.cmst.kstu.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyotu.cmst.kstu.app.CmstKstuAppService;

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
import java.util.List;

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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Acts as its own listener for table selection and header clicks, supplies the edit menu through
 * getMenuBar, and answers verify and isChanged. verify checks the components of whichever top tab
 * is selected, while isChanged compares only the detail tab against its snapshot.
 */
public class CmstKstuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable
							, CListSelectedChangeListener, CListTableHeaderClickListener, StateChangeChecker {

	private static final long serialVersionUID = -1590257249295397680L;

	/**
	 * Current search result. setKyostList replaces it as a whole, and entry and delete also change
	 * it in place. It starts empty so size checks work before any search.
	 */
	private List<Kyost> kyostList = new ArrayList<Kyost>();
	// GUIDESIGNER MANAGED COMPONENTS
	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private CPanel kyostInfoPanel;
	private KyositcdVariousPanel kyositcdVariousPanel;
	private MultiSearchFieldPanel kstnamFindTextField;
	private CPanel kyotuListHeaderPanel;
	private CPanel kyotuListPanel;
	private CTableScrollPane kyotuListScrollPane;
	private CListTable<Kyost> kyostListTable;
	private CPanel basePanel;
	private CPanel kyostBasePanel;
	private JMenuItem delMenuItem;
	private CButton clearButton;
	private CButton findButton;
	private CButton createButton;
	private CButton updateButton;
	private CButton entryButton;
	private CButton preButton;
	private CButton nextButton;
	private CLabel countLabel;
	private CButton displayListButton;
	private CItemLabel kyostcdFindItemLabel;
	private CItemLabel campuscdFindItemLabel;
	private CItemLabel tateyacdFindItemLabel;
	private CItemLabel setubicdFindItemLabel;
	private CodeComboBox campusCodeFindComboBox;
	private CodeComboBox tateyaCodeFindComboBox;
	private CodeComboBox setubiCodeFindComboBox;
	private CItemLabel kyostcdItemLabel;
	private CItemLabel kstnamCItemLabel;
	private CItemLabel kstnamRItemLabel;
	private CItemLabel kstnamKItemLabel;
	private CItemLabel kstnamEItemLabel;
	private CLabel kyostcdLabel;
	private CTextField kstnamCTextField;
	private CTextField kstnamRTextField;
	private CTextField kstnamKTextField;
	private CTextField kstnamETextField;
	private CLabel headerCountLabel;
	/**
	 * Record shown in the detail tab. It is either loaded from the service on selection or a new
	 * bean holding only its code during entry, and it is null when nothing is open.
	 */
	private Kyost selectedKyost;
	/**
	 * View row last chosen through selectKyostAt or a header click. It is used to put the
	 * selection back when the user refuses to leave unsaved changes.
	 */
	private int beforeSelectedRow;
	/**
	 * ENTRY while a new record from the dialog is being edited, UPDATE once an existing record is
	 * loaded. menuItemChangeaction reads it to decide whether delete is offered.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	/**
	 * Applies the search size limit: it sets the count on each request in findKyostList and checks
	 * each result list in setKyostList.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * Baseline of the detail form, taken when a record is put into it. Null means no record is
	 * under edit or its changes were just saved, and isChanged then reports false. Because the
	 * field is transient, a deserialized panel also starts without a baseline.
	 */
	private transient BeanListStateChangedChecker<Kyost> stateChangedChecker;
	private CTabbedPane detailTabbedPane;
	private KyostDetailTabPanel kyostDetailTabPanel;
	private KyostSetsubiTabPanel kyostSetsubiTabPanel;

	/**
	 * Which commit path the detail tab is in; changeOperationType shows the matching buttons.
	 */
	enum OPERATION_TYPE {
		ENTRY,
		UPDATE,
	}

	/**
	 * NEW clears the screen before a fresh record is edited; CONTINUE keeps the current result
	 * list after a successful entry.
	 */
	enum DIALOG_TYPE {
		NEW,
		CONTINUE,
	}

	/**
	 * @wbp.parser.constructor
	 */
	public CmstKstuPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		// Building the split pane here creates every child component through the lazy getters. As
		// a result, fields such as headerCountLabel are set before any method reads them directly.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);

		beforeSelectedRow = 1;

		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * Looked up from the registry on every call, so each action uses whatever instance is
	 * registered at that moment.
	 */
	protected CmstKstuAppService getCmstKstuService() {
		return (CmstKstuAppService) ApplicationServiceRegistry.getServiceObject(CmstKstuAppService.class);
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Gives the top tabs 380 px in the basic layout. changeToSetiListDisplayMode shrinks
			// this to 1, and the split pane's last divider location later brings it back.
			mainSplitPane.setDividerLocation(380);
			mainSplitPane.setDividerSize(5);
			// Disabled so the user cannot drag the divider; only the display-list button moves it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKyotuListPanel());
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
			bodyTabbedPane.addTab("find.condition.title", getConditionPanel());
			bodyTabbedPane.addTab("cmstkstu.title.resulttab", getKyostInfoPanel());
			// The detail tab cannot be used until selectKyostAt or displayNewKyostDialog enables
			// it.
			bodyTabbedPane.setEnabledComponent(getKyostInfoPanel(), false);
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
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes kyostListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable<Kyost>
	 */
	protected CListTable<Kyost> getKyostListTable() {
		if (kyostListTable == null) {
			kyostListTable = new CListTable<Kyost>();
			kyostListTable.setSize(new Dimension(668, 90));
			kyostListTable.setEnabled(true);
			kyostListTable.setRequestFocusEnabled(true);
			kyostListTable.setOpaque(true);
			kyostListTable.setColumnSelectionAllowed(false);
			// Single selection, because navigation, update and delete all act on the one row
			// returned by getSelectedRow.
			kyostListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kyostListTable.setShowGrid(true);
			kyostListTable.setShowHorizontalLines(true);
			kyostListTable.setShowVerticalLines(true);
			kyostListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kyostListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kyostListTable.setMinimumSize(new Dimension(668, 90));
			// The panel itself receives row selection changes and header clicks; see
			// selectedChange and tableHeaderClick.
			kyostListTable.addListSelectedChangeListener(this);
			kyostListTable.addListTableHeaderClickListener(this);

			// Runs after the field is assigned, so the getKyostListTable calls inside return this
			// instance instead of recursing into construction.
			initKyostListTable();
		}
		return kyostListTable;
	}

	/**
	 * Defines the eight result columns as pairs of label key and bean property, and the campus and
	 * tateya cells are shown through their code categories. updateKstuListRow copies exactly these
	 * properties back into a row after an update, so the two lists must change together.
	 */
	protected void initKyostListTable() {
		this.getKyostListTable().addItem("cmstkstu.label.kyostcd", "kyositcd");
		this.getKyostListTable().addItem("cmstkstu.label.kyost", "kstnamC");
		this.getKyostListTable().addCodeItem("cmstkstu.label.campus", "campuscd",
				KubunCommon.CODE_CAMPUS);
		this.getKyostListTable().addCodeItem("cmstkstu.label.tateya", "tateyacd",
				KubunCommon.CODE_TATEYA);
		this.getKyostListTable().addItem("cmstkstu.label.ninzujy", "syuyoJy");
		this.getKyostListTable().addItem("cmstkstu.label.ninzusk", "syuyoSk");
		this.getKyostListTable().addItem("cmstkstu.label.ninzuta", "syuyoTa");
		this.getKyostListTable().addItem("cmstkstu.label.sortNo", "sortNo",
				SwingConstants.RIGHT);
	}

	/**
	 * This method initializes kyotuListScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	protected CTableScrollPane getKyostTableScrollPane() {
		if (kyotuListScrollPane == null) {
			kyotuListScrollPane = new CTableScrollPane();
			kyotuListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			kyotuListScrollPane.setViewportView(getKyostListTable());
		}
		return kyotuListScrollPane;
	}

	/**
	 * This method initializes basePanel
	 *
	 * @return javax.swing.JPanel
	 */
	protected CPanel getBasePanel() {
		// Its components are what findKyostList maps into the search request, so every search
		// field has to live inside this panel.
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(459, 155));
			basePanel.setTitleLetterMessage("baseinfo.title");
			basePanel.add(getKyostcdFindItemLabel(), null);
			basePanel.add(getKyositcdVariousPanel(), null);
			basePanel.add(getKstnamFindTextField(), null);
			basePanel.add(getCampuscdFindItemLabel(), null);
			basePanel.add(getCampusCodeFindComboBox(), null);
			basePanel.add(getTateyacdFindItemLabel(), null);
			basePanel.add(getTateyaCodeFindComboBox(), null);
			basePanel.add(getSetubicdFindItemLabel(), null);
			basePanel.add(getSetubiCodeFindComboBox(), null);
		}
		return basePanel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyostcdFindItemLabel() {
		if (kyostcdFindItemLabel == null) {
			kyostcdFindItemLabel = new CItemLabel();
			kyostcdFindItemLabel.setLocation(new Point(6, 15));
			kyostcdFindItemLabel.setMessage("cmstkstu.ilabel.kyostcd");
		}
		return kyostcdFindItemLabel;
	}

	/**
	 * This method initializes kyositcdVariousPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel
	 */
	protected KyositcdVariousPanel getKyositcdVariousPanel() {
		if (kyositcdVariousPanel == null) {
			kyositcdVariousPanel = new KyositcdVariousPanel();
			kyositcdVariousPanel.setLocation(new Point(93, 15));
			// Only the code entry of this panel is used here; its search button is hidden.
			kyositcdVariousPanel.setSearchButtonVisible(false);
		}
		return kyositcdVariousPanel;
	}

	/**
	 * This method initializes MultiSearchFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getKstnamFindTextField() {
		if (kstnamFindTextField == null) {
			kstnamFindTextField = new MultiSearchFieldPanel();
			kstnamFindTextField.setLocation(new Point(3, 39));
			kstnamFindTextField.setSize(new Dimension(445, 26));
			kstnamFindTextField.setLabelText("cmstkstu.ilabel.kstnam");
			// The entered text goes to the request property kstnam; input uses kanji mode and is
			// limited to 40 characters.
			kstnamFindTextField.setMappingToPropertyName("kstnam");
			kstnamFindTextField.setToolTipText("cmstkstu.tooltip.kstnamCRKE");
			kstnamFindTextField.getSearchTextField().setLimitLength(40);
			kstnamFindTextField.getSearchTextField().setKanjiInputMode(true);
		}
		return kstnamFindTextField;
	}

	/**
	 * This method initializes cButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 318));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Resets the whole screen, including the result list; see clear.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes cButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(781, 318));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findKyostList();
				}
			});
		}
		return findButton;
	}

	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			// Placed at the same position as the update button; changeOperationType shows only one
			// of the two at a time.
			entryButton.setLocation(new Point(783, 318));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					entryKyostAction();
				}
			});
		}
		return entryButton;
	}

	protected void findKyostList() {
		// Validates the currently selected tab. When the find button triggers this, that tab is
		// the condition tab.
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		Assert.state(getCmstKstuService() != null);

		getMessageViewer().clear();
		// Drops the old baseline so replacing the results does not prompt about the previous
		// record.
		stateChangedChecker = null;
		FindKyostListRequest request = new FindKyostListRequest();
		// The limitter sets the result count on the request first, then the condition fields are
		// mapped over it.
		findResultLimitter.setCount(request);
		SwingUtil.mappingComponentsToRequest(request, getBasePanel()
				.getComponents());
		// Cleared before loading so that canMoveNextKyost does not prompt during the automatic
		// selection below.
		setSelectedKyost(null);
		setKyostList(getCmstKstuService().findKyostList(request));

		// With an empty result a notice is shown, and the else branch below then disables the
		// detail tab.
		if (getKyostList() == null || getKyostList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// A single hit opens directly in the detail tab. For zero hits or several hits the user
		// has to pick a row.
		if (getKyostList().size() == 1) {
			selectKyostAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), false);
		}
	}

	/**
	 * This method initializes cButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(781, 13));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							getMessageViewer().clear();
							// With NEW, the screen is cleared once the dialog is confirmed.
							displayNewKyostDialog(DIALOG_TYPE.NEW);
						}
					});
		}
		return createButton;
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 318));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updateKyostAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * This method initializes cButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(120, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setIcon(new ImageIcon(getClass()
					.getResource(
							MessageManager
									.getMessage("cmstkstu.img.select_prev"))));
			// setKyostList enables this button only when the result list is non-empty.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Toggles between the basic layout and the list-only layout, in which the top
					// tabs collapse.
					if (isBasicDisplayMode()) {
						changeToSetiListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * This method initializes cButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 318));
			preButton.setSize(new Dimension(108, 24));
			preButton.setMessage("cmstkstu.button.pre_kyost");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstkstu.img.pre_kyost"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Asks for confirmation first when the current record has unsaved edits;
					// answering no keeps the current row.
					if (canMoveNextKyost()) {
						int selectedRow = getSelectedKyostIndex();
						// Row numbers here are view rows of the table. changePreNextButtonDisplay
						// disables this button while row 0 is selected.
						int preRow = selectedRow - 1;
						assert preRow < getKyostListTable().getRowCount();
						selectKyostAt(preRow);
					}
				}
			});

		}
		return preButton;
	}

	/**
	 * This method initializes cButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(186, 318));
			nextButton.setSize(new Dimension(108, 24));
			nextButton.setMessage("cmstkstu.button.next_kyost");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstkstu.img.next_kyost"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKyost()) {
						int selectedRow = getSelectedKyostIndex();
						// nextRow is one past the selected view row; the button is disabled while
						// the last row is selected.
						int nextRow = selectedRow + 1;
						assert nextRow < getKyostListTable().getRowCount();
						selectKyostAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	protected CPanel getKyostInfoPanel() {
		if (kyostInfoPanel == null) {
			kyostInfoPanel = new CPanel();
			kyostInfoPanel.setBevelBorder(true);
			kyostInfoPanel.add(getKyostBasePanel(), null);
			// Detail tab panels. execEntryKyostAction and execUpdateKyostAction map their
			// components into the bean separately from the base panel.
			kyostInfoPanel.add(getDetailTabbedPane(), null);
			kyostInfoPanel.add(getPreButton(), null);
			kyostInfoPanel.add(getNextButton(), null);
			kyostInfoPanel.add(getUpdateButton(), null);
			// The update and entry buttons overlap; only the one matching editstate is visible.
			kyostInfoPanel.add(getEntryButton(), null);
			kyostInfoPanel.add(getCountLabel(), null);
		}
		return kyostInfoPanel;
	}

	/**
	 * This method initializes kyostBasePanel
	 *
	 * @return javax.swing.JPanel
	 */
	protected CPanel getKyostBasePanel() {
		if (kyostBasePanel == null) {
			kyostBasePanel = new CPanel();
			kyostBasePanel.setLocation(new Point(9, 6));
			kyostBasePanel.setSize(new Dimension(924, 99));
			kyostBasePanel.setTitleLetterMessage("baseinfo.title");
			kyostBasePanel.add(getKyostcdItemLabel(), null);
			kyostBasePanel.add(getKstnamCItemLabel(), null);
			kyostBasePanel.add(getKstnamRItemLabel(), null);
			kyostBasePanel.add(getKstnamKItemLabel(), null);
			kyostBasePanel.add(getKstnamEItemLabel(), null);
			kyostBasePanel.add(getKyostCodeLabel(), null);
			kyostBasePanel.add(getKstnamCTextField(), null);
			kyostBasePanel.add(getKstnamRTextField(), null);
			kyostBasePanel.add(getKstnamKTextField(), null);
			kyostBasePanel.add(getKstnamETextField(), null);
		}
		return kyostBasePanel;
	}

	/**
	 * This method initializes kyotuListPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKyotuListPanel() {
		if (kyotuListPanel == null) {
			kyotuListPanel = new CPanel();
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
			kyotuListPanel.add(getKyostTableScrollPane(), BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/**
	 * This method initializes kyotuListHeaderPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKyotuListHeaderPanel() {
		if (kyotuListHeaderPanel == null) {
			kyotuListHeaderPanel = new CPanel();
			// BorderLayout stretches a NORTH component to the container width, so only the
			// preferred height of 25 matters here.
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kyotuListHeaderPanel;
	}

	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(123, 318));
			countLabel.setSize(new Dimension(58, 25));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	protected CLabel getHeaderCountLabel() {
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(9, 6));
			headerCountLabel.setSize(new Dimension(93, 15));
			// Starts at a count of zero; setKyostCountText refreshes the same message with the
			// current count.
			headerCountLabel.setMessageWithParams("cmstkstu.label.findresult", new Object[] { 0 });
		}
		return headerCountLabel;
	}

	protected CLabel getKyostCodeLabel() {
		if (kyostcdLabel == null) {
			kyostcdLabel = new CLabel();
			kyostcdLabel.setLocation(new Point(93, 15));
			kyostcdLabel.setSize(new Dimension(65, 21));
			// Display only: the code is filled from the bean's kyositcd, or set directly from the
			// new-record dialog.
			kyostcdLabel.setMappingFromPropertyName("kyositcd");
		}
		return kyostcdLabel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKstnamEItemLabel() {
		if (kstnamEItemLabel == null) {
			kstnamEItemLabel = new CItemLabel();
			kstnamEItemLabel.setLocation(new Point(452, 69));
			kstnamEItemLabel.setMessage("cmstkstu.ilabel.kstname");
		}
		return kstnamEItemLabel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKstnamKItemLabel() {
		if (kstnamKItemLabel == null) {
			kstnamKItemLabel = new CItemLabel();
			kstnamKItemLabel.setLocation(new Point(452, 42));
			kstnamKItemLabel.setMessage("cmstkstu.ilabel.kstnamk");
		}
		return kstnamKItemLabel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKstnamRItemLabel() {
		if (kstnamRItemLabel == null) {
			kstnamRItemLabel = new CItemLabel();
			kstnamRItemLabel.setLocation(new Point(6, 69));
			kstnamRItemLabel.setMessage("cmstkstu.ilabel.kstnamr");
		}
		return kstnamRItemLabel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKstnamCItemLabel() {
		if (kstnamCItemLabel == null) {
			kstnamCItemLabel = new CItemLabel();
			kstnamCItemLabel.setLocation(new Point(6, 42));
			kstnamCItemLabel.setMessage("cmstkstu.ilabel.kstnamc");
		}
		return kstnamCItemLabel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyostcdItemLabel() {
		if (kyostcdItemLabel == null) {
			kyostcdItemLabel = new CItemLabel();
			kyostcdItemLabel.setLocation(new Point(6, 15));
			kyostcdItemLabel.setMessage("cmstkstu.ilabel.kyostcd");
		}
		return kyostcdItemLabel;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getCampuscdFindItemLabel() {
		if (campuscdFindItemLabel == null) {
			campuscdFindItemLabel = new CItemLabel();
			campuscdFindItemLabel.setLocation(new Point(6, 69));
			campuscdFindItemLabel.setMessage("cmstkstu.ilabel.campuscd");
		}
		return campuscdFindItemLabel;
	}

	/**
	 * This method initializes codeComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getCampusCodeFindComboBox() {
		if (campusCodeFindComboBox == null) {
			campusCodeFindComboBox = new CodeComboBox();
			campusCodeFindComboBox.setLocation(new Point(93, 69));
			campusCodeFindComboBox.setSize(new Dimension(201, 21));
			campusCodeFindComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
			// A leading empty item and no required input let the campus condition be left blank.
			campusCodeFindComboBox.setDisplayFirstEmptyItem(true);
			campusCodeFindComboBox.setMappingPropertyName("campuscd");
			campusCodeFindComboBox.setInputRequired(false);
			// The name is taken from the item label's text. Calling the label getter first makes
			// sure the label exists with its message set.
			campusCodeFindComboBox.setName(getCampuscdFindItemLabel().getText());
		}
		return campusCodeFindComboBox;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTateyacdFindItemLabel() {
		if (tateyacdFindItemLabel == null) {
			tateyacdFindItemLabel = new CItemLabel();
			tateyacdFindItemLabel.setLocation(new Point(6, 96));
			tateyacdFindItemLabel.setMessage("cmstkstu.ilabel.tateyacd");
		}
		return tateyacdFindItemLabel;
	}

	/**
	 * This method initializes codeComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getTateyaCodeFindComboBox() {
		if (tateyaCodeFindComboBox == null) {
			tateyaCodeFindComboBox = new CodeComboBox();
			tateyaCodeFindComboBox.setLocation(new Point(93, 96));
			tateyaCodeFindComboBox.setSize(new Dimension(201, 21));
			tateyaCodeFindComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
			tateyaCodeFindComboBox.setDisplayFirstEmptyItem(true);
			tateyaCodeFindComboBox.setMappingPropertyName("tateyacd");
			tateyaCodeFindComboBox.setInputRequired(false);
			tateyaCodeFindComboBox.setName(getTateyacdFindItemLabel().getText());
		}
		return tateyaCodeFindComboBox;
	}

	/**
	 * This method initializes cItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getSetubicdFindItemLabel() {
		if (setubicdFindItemLabel == null) {
			setubicdFindItemLabel = new CItemLabel();
			setubicdFindItemLabel.setLocation(new Point(6, 123));
			setubicdFindItemLabel.setMessage("cmstkstu.ilabel.setubcd");
		}
		return setubicdFindItemLabel;
	}

	/**
	 * This method initializes codeComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getSetubiCodeFindComboBox() {
		if (setubiCodeFindComboBox == null) {
			setubiCodeFindComboBox = new CodeComboBox();
			setubiCodeFindComboBox.setLocation(new Point(93, 123));
			setubiCodeFindComboBox.setSize(new Dimension(201, 21));
			setubiCodeFindComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubiCodeFindComboBox.setDisplayFirstEmptyItem(true);
			setubiCodeFindComboBox.setMappingPropertyName("setubcd");
			setubiCodeFindComboBox.setInputRequired(false);
			setubiCodeFindComboBox.setName(getSetubicdFindItemLabel().getText());
		}
		return setubiCodeFindComboBox;
	}

	/**
	 * This method initializes cTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKstnamCTextField() {
		if (kstnamCTextField == null) {
			kstnamCTextField = new CTextField();
			kstnamCTextField.setLocation(new Point(93, 42));
			kstnamCTextField.setSize(new Dimension(350, 21));
			kstnamCTextField.setKanjiInputMode(true);
			kstnamCTextField.setMappingPropertyName("kstnamC");
			kstnamCTextField.setName(getKstnamCItemLabel().getText());
			kstnamCTextField.setInputRequired(true);
			// Required, at most 20 characters.
			kstnamCTextField.setLimitLength(20);

		}
		return kstnamCTextField;
	}

	/**
	 * This method initializes cTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKstnamRTextField() {
		if (kstnamRTextField == null) {
			kstnamRTextField = new CTextField();
			kstnamRTextField.setLocation(new Point(93, 69));
			kstnamRTextField.setSize(new Dimension(350, 21));
			kstnamRTextField.setKanjiInputMode(true);
			kstnamRTextField.setMappingPropertyName("kstnamR");
			kstnamRTextField.setName(getKstnamRItemLabel().getText());
			kstnamRTextField.setInputRequired(true);
			// Required, at most 10 characters.
			kstnamRTextField.setLimitLength(10);
			kstnamRTextField.setOriginTextField(getKstnamCTextField());

		}
		return kstnamRTextField;
	}

	/**
	 * This method initializes cTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKstnamKTextField() {
		if (kstnamKTextField == null) {
			kstnamKTextField = new CTextField();
			kstnamKTextField.setLocation(new Point(539, 42));
			kstnamKTextField.setSize(new Dimension(350, 21));
			kstnamKTextField.setKatakanaInputMode(true);
			kstnamKTextField.setMappingPropertyName("kstnamK");
			kstnamKTextField.setName(getKstnamKItemLabel().getText());
			// Must be full-width katakana, at most 40 characters.
			kstnamKTextField.setCheckFullKatakana(true);
			kstnamKTextField.setLimitLength(40);

		}
		return kstnamKTextField;
	}

	/**
	 * This method initializes cTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKstnamETextField() {
		if (kstnamETextField == null) {
			kstnamETextField = new CTextField();
			kstnamETextField.setLocation(new Point(539, 69));
			kstnamETextField.setSize(new Dimension(350, 21));
			kstnamETextField.setAsciiInputMode(true);
			kstnamETextField.setMappingPropertyName("kstnamE");
			kstnamETextField.setName(getKstnamEItemLabel().getText());
			// ASCII characters only, at most 60.
			kstnamETextField.setCheckAsciiChars(true);
			kstnamETextField.setLimitLength(60);

		}
		return kstnamETextField;
	}

	protected void entryKyostAction() {
		// Validates the detail tab, which is the selected tab when the entry button is pressed,
		// and stops with an error dialog on failure.
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("commit.daialog.message"),
				MessageManager.getMessage("commit.daialog.title"),
				JOptionPane.YES_NO_OPTION);

		// Any answer other than yes, including closing the dialog, cancels the save.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			execEntryKyostAction();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstkstu.msg.errorunique",
					new Object[] {getSelectedKyost().getKyositcd()});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Appends the saved bean and calls setKyostList again, so the table, the list button and
		// the header count all include the new row.
		getKyostList().add(selectedKyost);
		setKyostList(getKyostList());
		// The record is saved, so no unsaved-change prompt should follow.
		stateChangedChecker = null;

		Object[] option = {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("commit.daialog.next.message") };
		int nextResult = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("commit.daialog.result.message"),
				MessageManager.getMessage("commit.daialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
				option, option[0]);

		// showOptionDialog returns the index of the chosen option, so the second button (index 1)
		// equals NO_OPTION and starts another entry. The first button, or closing the dialog (-1),
		// returns to the search tab.
		if (nextResult == JOptionPane.NO_OPTION) {
			// 新しい教室の登録
			displayNewKyostDialog(DIALOG_TYPE.CONTINUE);
		} else {
			// 検索画面に戻る
			getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	protected void updateKyostAction() {
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("update.daialog.message"),
				MessageManager.getMessage("update.daialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			execUpdateKyostAction();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		stateChangedChecker = null;		// 変更チェックをクリアする
		int selectedRow = getSelectedKyostIndex();
		// Writes the saved values into the table row, then reloads the record from the service
		// through selectKyostAt, which also takes a new baseline.
		updateKstuListRow(selectedRow);
		selectKyostAt(selectedRow);

		// Example: with 5 rows and row 4 selected, nextRow is 5, which is not below 5, so only a
		// plain completion message appears. Otherwise the second option (index 1, NO_OPTION) moves
		// on to the next row.
		int nextRow = selectedRow + 1;
		if (nextRow >= getKyostListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			Object[] option = {
					MessageManager.getMessage("agree.button"),
					MessageManager.getMessage("cmstkstu.dialog.updatecontinue") };

			result = JOptionPane.showOptionDialog(this,
					MessageManager.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
					option, option[0]);
			if (result == JOptionPane.NO_OPTION) {
				selectKyostAt(nextRow);
			} else {
				return;
			}
		}

	}

	/**
	 * index is a view row, and modelIndex converts it so the right bean is changed even when view
	 * and model order differ. Only the columns defined by initKyostListTable are copied, then
	 * showRow refreshes that row.
	 */
	protected void updateKstuListRow(int index) {
		int modelIndex = getKyostListTable().modelIndex(index);
		Kyost kyost = (Kyost) getKyostListTable().getData(modelIndex);
		kyost.setKyositcd(getSelectedKyost().getKyositcd());
		kyost.setKstnamC(getSelectedKyost().getKstnamC());
		kyost.setCampuscd(getSelectedKyost().getCampuscd());
		kyost.setTateyacd(getSelectedKyost().getTateyacd());
		kyost.setSyuyoJy(getSelectedKyost().getSyuyoJy());
		kyost.setSyuyoSk(getSelectedKyost().getSyuyoSk());
		kyost.setSyuyoTa(getSelectedKyost().getSyuyoTa());
		kyost.setSortNo(getSelectedKyost().getSortNo());
		getKyostListTable().showRow(modelIndex);
	}

	/**
	 * A divider location of 1 marks the list-only layout set by changeToSetiListDisplayMode; any
	 * other location counts as basic.
	 */
	protected boolean isBasicDisplayMode() {
		return getMainSplitPane().getDividerLocation() != 1;
	}

	protected void changeToSetiListDisplayMode() {
		// Collapses the top tabs to 1 px so the result list fills the panel. The icon switches to
		// the select_next image.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("cmstkstu.img.select_next"))));
	}

	protected void changeToBasicDisplayMode() {
		// JSplitPane keeps the previous divider position, so after a collapse from 380 to 1 this
		// restores 380.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
				MessageManager.getMessage("cmstkstu.img.select_prev"))));
	}

	protected void selectNowSelectedRow(int selectedRow) {
		// Row 0 skips the unsaved-change question. Any other row asks canMoveNextKyost and, on
		// refusal, puts back the previous selection and navigation buttons.
		if (selectedRow == 0 || canMoveNextKyost()) {
			selectKyostAt(selectedRow);
		} else {
			getKyostListTable().setCListRowSelectionInterval(
					getBeforeSelectedKyostIndex());
			changePreNextButtonDisplay(getBeforeSelectedKyostIndex());
		}
	}

	protected void selectKyostAt(int index) {
		// Precondition: index is a view row below the list size.
		Assert.isTrue(index < getKyostList().size());
		getMessageViewer().clear();
		// Recorded first so that a later refusal to move can restore this row.
		beforeSelectedRow = index;
		getKyostListTable().setCListRowSelectionInterval(index);
		changePreNextButtonDisplay(index);

		// The table row only supplies the code. The full record is fetched again by kyositcd so
		// that the form shows the service's current data.
		String kyositcd = ((Kyost) getKyostListTable().getViewData(index))
				.getKyositcd();
		Kyost kyost = getCmstKstuService().findKyost(kyositcd);
		// Null means the service no longer has the record, so the row is dropped from the view and
		// the selection moves on. Example: with rows 0 to 3 and row 3 missing, 3 rows remain and 3
		// >= 3, so row 2 is selected. If row 1 is missing, row 1 now holds the former row 2 and is
		// selected. Each retry removes a row, so the recursion ends.
		if (kyost == null) {
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);

			getKyostListTable().removeViewData(index);
			setKyostCountText(getKyostListTable().getRowCount());

			if (getKyostListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (index >= getKyostListTable().getRowCount()) {
				selectKyostAt(index - 1);
			} else {
				selectKyostAt(index);
			}
			return;
		}
		setSelectedKyost(kyost);
		// Switches to the update buttons before the tab is shown.
		changeOperationType(OPERATION_TYPE.UPDATE);

		getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getKyostInfoPanel());

		// Coming from the list-only layout, the top tabs are opened again so the loaded record is
		// visible.
		if (!isBasicDisplayMode()) {
			changeToBasicDisplayMode();
		}

		// Maps the record into the form and then takes the change baseline.
		setEditKyost(getSelectedKyost());
	}

	protected void setEditKyost(Kyost kyost) {
		// Fills the detail tab from the selected bean, then reads the form back as the baseline.
		// isChanged therefore compares form with form, and bean fields without a component do not
		// count as changes.
		SwingUtil.mappingComponentsFromResponse(getSelectedKyost(),
				new Component[] { getKyostInfoPanel() });

		stateChangedChecker = new BeanListStateChangedChecker<Kyost>(
				new Kyost[] { getPresentKyost() });
	}

	protected Kyost getPresentKyost() {
		// A fresh bean holding only what the detail tab components map into it. It is used both
		// for the baseline and for each isChanged check.
		Kyost kyost = new Kyost();
		SwingUtil.mappingComponentsToRequest(kyost,
				new Component[] { getKyostInfoPanel() });
		return kyost;
	}

	protected void changePreNextButtonDisplay(int index) {
		// The pre button is disabled on the first row and the next button on the last row.
		// Otherwise each button's tooltip shows the neighbouring row's code.
		if (index == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			Kyost kyost = (Kyost) getKyostListTable().getViewData(index - 1);
			getPreButton().setToolTipText(kyost.getKyositcd());
			getPreButton().setEnabled(true);
		}
		// With a single row, index 0 is also size minus one, so both buttons end up disabled.
		if (index == getKyostList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			Kyost kyost = (Kyost) getKyostListTable().getViewData(index + 1);
			getNextButton().setToolTipText(kyost.getKyositcd());
			getNextButton().setEnabled(true);
		}
		if (getKyostList().size() > 0) {
			// Shows a 1-based position; for example, index 2 of 10 rows reads "3 / 10".
			getCountLabel().setText(
					String.format("%s / %s", index + 1, getKyostList().size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	protected boolean canMoveNextKyost() {
		// Asks only when a record is loaded, the table has more than one row and the form differs
		// from its baseline. In every other case the move is allowed without a question.
		if (getSelectedKyost() != null &&
				getKyostListTable().getRowCount() != 1 && isChanged()) {
			int result = JOptionPane
					.showConfirmDialog(
							this,
							MessageManager
									.getMessage("cmstkstu.dialog.movemessage"),
							MessageManager.getMessage("move.daialog.title"),
							JOptionPane.YES_NO_OPTION);

			// Answering no or closing the dialog keeps the current record.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	protected void setKyostCountText(int count) {
		// Uses the field directly; it is built during construction through
		// getKyotuListHeaderPanel.
		headerCountLabel.setMessageWithParams("cmstkstu.label.findresult", new Object[] { count });
	}

	protected int getSelectedKyostIndex() {
		// A view row, or -1 when nothing is selected.
		return getKyostListTable().getSelectedRow();
	}

	protected int getBeforeSelectedKyostIndex() {
		return beforeSelectedRow;
	}

	protected void displayNewKyostDialog(DIALOG_TYPE dialogType) {
		// The dialog is owned by the enclosing frame when the panel has one.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CmstKstuNewKyostDialog dialog = null;
		if (parentFrame != null) {
			dialog = new CmstKstuNewKyostDialog(parentFrame);
		} else {
			dialog = new CmstKstuNewKyostDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modal is set before setVisible, so setVisible(true) blocks until the dialog closes and
		// its fields can be read below.
		dialog.setModal(true);
		dialog.setVisible(true);

		// On cancel the detail tab is disabled and the search tab is shown.
		if (dialog.isCancelFlg()) {
			getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// NEW clears the result list and the forms. CONTINUE, used after a successful entry, keeps
		// the list that already includes the saved row.
		if (dialogType == DIALOG_TYPE.NEW) {
			this.clear();
		}
		changeOperationType(OPERATION_TYPE.ENTRY);

		// The code typed in the dialog goes into the display-only label and onto a fresh bean,
		// which execEntryKyostAction later fills and saves.
		getKyostCodeLabel().setText(dialog.getKyostcdTextField().getText());

		getBodyTabbedPane().setSelectedComponent(getKyostInfoPanel());
		getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), true);

		setSelectedKyost(new Kyost());
		getSelectedKyost().setKyositcd(dialog.getKyostcdTextField().getText());
		setEditKyost(getSelectedKyost());
	}

	protected void changeOperationType(OPERATION_TYPE state) {
		// ENTRY shows only the entry button. UPDATE shows the update button together with the
		// previous and next buttons and the position label.
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
		editstate = state;
	}

	protected void setKyostList(List<Kyost> kyostList) {
		// When adjust returns false, a warning with the limitter's maximum count is added; the
		// list is still stored and shown.
		if (!findResultLimitter.adjust(kyostList)) {
			addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.kyostList = kyostList;
		getKyostListTable().setDataList(kyostList);

		// The list-display toggle can be used only when there are rows.
		if (kyostList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		setKyostCountText(getKyostList().size());
	}

	protected Kyost getSelectedKyost() {
		return selectedKyost;
	}

	protected void setSelectedKyost(Kyost selectedKyost) {
		this.selectedKyost = selectedKyost;
	}

	public boolean isChanged() {
		// Compares a fresh read of the detail tab with the baseline. Without a baseline there is
		// nothing to lose, and false is returned.
		if (stateChangedChecker != null) {
			return stateChangedChecker.isChanged(new Kyost[] { getPresentKyost() });
		} else {
			return false;
		}
	}

	public boolean verify(MessageViewer messageViewer) {
		// Clears earlier messages, then checks the components of the top tab currently shown: the
		// condition tab before a search, the detail tab before entry or update.
		boolean result = true;
		messageViewer.clear();

		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			result &= SwingUtil.verifyStates(messageViewer, getConditionPanel()
					.getComponents());
		} else {
			result &= SwingUtil.verifyStates(messageViewer, getKyostInfoPanel()
					.getComponents());
		}
		return result;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar and menu are built on each call, but they all share the single delete
		// item.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {

			@Override
			public void menuSelected(MenuEvent e) {
				// Whether delete is enabled is worked out each time the menu opens, from the
				// current tab and editstate.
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

	public void menuItemChangeaction() {
		// Delete is offered only while the detail tab shows an existing record (UPDATE), so a
		// record from the new-record dialog cannot be deleted before it is saved.
		if ((getBodyTabbedPane().getSelectedComponent() == getKyostInfoPanel())
				&& (editstate == OPERATION_TYPE.UPDATE)) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 削除メニューの取得
	 *
	 * This method initializes delMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager
					.getMessage("cmstkstu.menu.delete"));
			// Starts disabled; menuItemChangeaction turns it on when delete applies.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteKyostAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 *
	 * 教室基本情報を削除します.
	 */
	protected void deleteKyostAction() {
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("cmstkstu.dialog.deletemessage"),
				MessageManager.getMessage("delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// Any answer other than yes leaves the record in place.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			execDeleteKyostAction();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstkstu.msg.deleteerror",
					new Object[] {MessageManager.getMessage("cmstkstu.label.kyost")});
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 削除メッセージ
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("delete.daialog.result.message"),
				MessageManager.getMessage("delete.daialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);

		// Read before the removals below, while the deleted row is still selected.
		int index = getSelectedKyostIndex();
		getKyostList().remove(index);
		getKyostListTable().removeRow(index);
		setKyostCountText(getKyostList().size());
		stateChangedChecker = null;
		clear();
		if (getKyostList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}
		if (index >= getKyostList().size()) {
			selectKyostAt(index - 1);
		} else {
			selectKyostAt(index);
		}
	}

	protected List<Kyost> getKyostList() {
		return kyostList;
	}

	public void selectedChange(CListSelectedEvent e) {
		// Called when the table selection changes. If the user declines to abandon edits, the
		// earlier row is selected again and the buttons are set back to it.
		if (canMoveNextKyost()) {
			selectKyostAt(e.getViewIndex());
		} else {
			getKyostListTable().setCListRowSelectionInterval(
					getBeforeSelectedKyostIndex());
			changePreNextButtonDisplay(getBeforeSelectedKyostIndex());
		}
	}

	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// After a header click, the selected row's view position is read again, and the buttons
		// and beforeSelectedRow are taken from it. A value of -1 means nothing is selected and is
		// skipped.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	public void clear() {
		// Resets all child component states, the messages, the baseline, the result list and
		// table, and the selected record, leaving only the search tab usable.
		SwingUtil.clearState(getComponents());
		getMessageViewer().clear();
		getBodyTabbedPane().setEnabledComponent(getKyostInfoPanel(), false);
		stateChangedChecker = null;
		// Goes through setKyostList, so the header count returns to 0 and the list toggle is
		// disabled.
		setKyostList(new ArrayList<Kyost>());
		getKyostListTable().clear();
		setSelectedKyost(null);
	}

	protected CTabbedPane getDetailTabbedPane() {
		if (detailTabbedPane == null) {
			// Second-level tabs inside the detail tab, one for each detail panel.
			detailTabbedPane = new CTabbedPane();
			detailTabbedPane.setLocation(new Point(9, 114));
			detailTabbedPane.setSize(new Dimension(924, 195));
			detailTabbedPane.addTab("cmstkstu.title.shosai", getKyostDetailTabPanel());
			detailTabbedPane.addTab("cmstkstu.title.setubi", getKyostSetsubiTabPanel());
		}
		return detailTabbedPane;
	}

	protected KyostDetailTabPanel getKyostDetailTabPanel() {
		if (kyostDetailTabPanel == null) {
			kyostDetailTabPanel = new KyostDetailTabPanel();
		}
		return kyostDetailTabPanel;
	}

	protected KyostSetsubiTabPanel getKyostSetsubiTabPanel() {
		if (kyostSetsubiTabPanel == null) {
			kyostSetsubiTabPanel = new KyostSetsubiTabPanel();
		}
		return kyostSetsubiTabPanel;
	}

	/**
	 * 教室の登録を実行する.
	 */
	protected void execEntryKyostAction() {
		// Requires a bean, which displayNewKyostDialog sets. Fields of the base panel and both
		// detail tabs are mapped onto it before createKyost, and a ConstraintViolationException
		// from the service reaches entryKyostAction.
		Assert.notNull(getSelectedKyost(),
				"selectedKyostにnullを指定することはできません。");

		SwingUtil.mappingComponentsToRequest(getSelectedKyost(),
				getKyostBasePanel().getComponents());
		SwingUtil.mappingComponentsToRequest(getSelectedKyost(),
				getKyostDetailTabPanel().getComponents());
		SwingUtil.mappingComponentsToRequest(getSelectedKyost(),
				getKyostSetsubiTabPanel().getComponents());

		getCmstKstuService().createKyost(getSelectedKyost());
	}

	/**
	 * 教室の削除を実行する.
	 */
	protected void execDeleteKyostAction() {
		// Passes the bean loaded by selectKyostAt. deleteKyostAction handles the service's
		// ConstraintViolationException and StaleObjectStateException.
		getCmstKstuService().deleteKyost(getSelectedKyost());
	}

	/**
	 * 教室の更新を実行する.
	 */
	protected void execUpdateKyostAction() {
		// Maps the three panels onto the loaded bean, which updateKstuListRow later copies into
		// the table row. A StaleObjectStateException from the service reaches updateKyostAction.
		Assert.notNull(getSelectedKyost(),
				"selectedKyostにnullを指定することはできません。");

		SwingUtil.mappingComponentsToRequest(getSelectedKyost(),
				getKyostBasePanel().getComponents());
		SwingUtil.mappingComponentsToRequest(getSelectedKyost(),
				getKyostDetailTabPanel().getComponents());
		SwingUtil.mappingComponentsToRequest(getSelectedKyost(),
				getKyostSetsubiTabPanel().getComponents());

		getCmstKstuService().updateKyost(getSelectedKyost());
	}
}
