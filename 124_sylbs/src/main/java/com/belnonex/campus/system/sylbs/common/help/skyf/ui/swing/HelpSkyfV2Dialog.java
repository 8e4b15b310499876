/*
 * Runs a modal search dialog for staff records: the search tab collects criteria, and the result
 * tab lists matches so the user can pick one. The find button calls mappingToRequest to copy the
 * form into an SKyosyRequest. findKyosyTargetBeanList sends that request to
 * CampusV2KyosyAppService and wraps each returned V2Kyosy in a KyosyTargetBean. setResultKyosyList
 * applies the result limit and updates the result count title, and the table is then refilled.
 * Choosing a row, by the select button or a double-click, first runs verify against the kyosyoids
 * and staffNos exclusion sets, then stores selectedObj and disposes the dialog, after which the
 * caller reads getSelectedEntity. Every widget is built lazily by its getter, and initialize
 * builds the whole tree, so renkeiDBKubun must already be set when initialize runs.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.syllabus.app.CampusV2KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoFromToPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoSinglePanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.sylbs.common.help.skyf.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyKyouinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosySyokuinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SsyozkPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Message helpers such as addErrorMessage, getMessageViewer and setMessageViewer are not defined
 * here, so they come from HelpSkyfBaseDialog or above; the overrides below supply the request
 * mapping, verification and selected entity for that base.
 */
public class HelpSkyfV2Dialog extends HelpSkyfBaseDialog {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -5127466674688048363L;

	/**
	 * Root content pane; its only child is the vertical split pane that holds the tabs above the
	 * message panel.
	 */
	private CPanel bodyContentPane = null;
	/**
	 * Tab index 0 is the search panel and index 1 the result panel; code elsewhere enables and
	 * disables tab 1 by that fixed index.
	 */
	private CTabbedPane findKyosyTabbedPane = null; 
	private JSplitPane mainSplitPane = null;
	private MessagePanel messagePanel = null;
	// 教員検索タブ
	private CPanel findKyosyPanel = null;  
	private CItemLabel staffNoLabel = null;
	private MultiSearchFieldPanel syonamCFindTextField = null;
	private MultiSearchFieldPanel syonamKFindTextField = null;
	private CButton findKyosyButton = null;
	private CButton clearButton = null;
	private CButton closeButton = null;
	// 検索結果タブ
	private CPanel resultKyosyPanel = null;
	private CButton selectKyosyButton = null;
	private CButton backToFindButton = null;
	private CButton closeButton2 = null;
	private CScrollPane kyosyListPane = null;
	private CListTable<KyosyTargetBean> kyosyListTable = null;
	/**
	 * Last mode passed to setSelectionMode; initialize sets it to SINGLE.
	 */
	private HelpSkyfSelectionMode selectionMode = null;
	/**
	 * Starts empty and is replaced whole on each search by setResultKyosyList; the table is
	 * refilled from it.
	 */
	private List<KyosyTargetBean> resultKyosyList = new ArrayList<>();
	private DefaultListSelectionModel kyosyListSelectionModel = null;
	/**
	 * Set to 100 by initialize; it is sent as maxResults in the request and is also the threshold
	 * at which the result title turns red.
	 */
	private int maxKyosyCount ; 
	private StaffNoVariousPanel staffNoVariousPanel = null;
	private HelpSkyfKyosyoPanel kyosyoPanel = null;
	private SKyosyKyouinPanel kyosyKyouinPanel = null;
	private SKyosySyokuinPanel kyosySyokuinPanel = null;
	private HelpSkyfTaisyflgPanel taisyflgPanel;
	private HelpSkyfJyokinPanel jyokinPanel;
	private SsyozkPanel ssyozkPanel;

	/**
	 * Created at the end of initialize; each search uses it to put a count on the request and
	 * again to check the size of the returned list.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * Stays null when the dialog closes through a close button, so getSelectedEntity then returns
	 * null.
	 */
	private KyosyTargetBean selectedObj;
	/**
	 * Receives the two name fields' length-check documents as those fields are first built.
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();
	private VerificationDocument shimeiCVerificationDocument;
	private VerificationDocument shimeiKVerificationDocument;

	// 排他チェック用
	private Set<Integer> kyosyoids;
	/**
	 * Together with kyosyoids above, holds the identifiers the caller has already taken; verify
	 * rejects a row that matches either set, and a null set skips that check.
	 */
	private Set<String> staffNos;
	/**
	 * Passed to the category, target-flag, staff-category and jyokin panels; SsyozkPanel only
	 * tests whether it is non-null. It stays null under the two constructors that take no Kubun.
	 */
	private Kubun renkeiDBKubun;

	/**
	 * コンストラクタ
	 */
	public HelpSkyfV2Dialog() {
		super();

		// initialize builds the whole component tree, so renkeiDBKubun is still null for every
		// panel here.
		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public HelpSkyfV2Dialog(Frame owner) {
		super(owner);

		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public HelpSkyfV2Dialog(Kubun renkeiDBKubun) {
		super();
		// Assigned before initialize because initialize creates the panels that read renkeiDBKubun
		// in their constructors; setting it afterwards would not reach them.
		this.renkeiDBKubun = renkeiDBKubun;
		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public HelpSkyfV2Dialog(Frame owner, Kubun renkeiDBKubun) {
		super(owner);
		// Same order as the other Kubun constructor: the field must be set before initialize
		// builds the panels.
		this.renkeiDBKubun = renkeiDBKubun;
		initialize();
	}

	/**
	 * getJContentPane triggers the lazy chain (split pane, tabs, both panels, table, message
	 * panel), so the table exists before setSelectionMode uses it and the message viewer is
	 * registered before any search.
	 */
	protected void initialize() {
		setSize(474, 647);
		setMaxKyosyCount(100);
		setContentPane(getJContentPane());
		setModal(true);
		setResizable(false);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setBackground(new java.awt.Color(204,204,255));
		setTitle(MessageManager.getMessage(getLocale(), "find.kyosy"));
		setSelectionMode(HelpSkyfSelectionMode.SINGLE);
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	protected CTabbedPane getFindKyosyTabbedPane() {
		if(findKyosyTabbedPane == null) {
			findKyosyTabbedPane = new CTabbedPane();
			findKyosyTabbedPane.setLocation(new java.awt.Point(1,1));
			findKyosyTabbedPane.addTab("helpskyf.title.maintab", null, getFindKyosyPanel(), null);
			findKyosyTabbedPane.addTab("helpskyf.title.resulttab", null, getResultKyosyPanel(), null);
			// The result tab starts disabled; the find button enables it when a search returns
			// rows, and the clear button disables it again.
			findKyosyTabbedPane.setEnabledAt(1, false);
		}
		return findKyosyTabbedPane;
	}

	/**
	 * 教員検索パネル
	 * 
	 * @return
	 */
	protected CPanel getFindKyosyPanel() {
		if(findKyosyPanel == null) {
			findKyosyPanel = new CPanel();
			findKyosyPanel.setVisible(false);
			findKyosyPanel.add(getStaffNoLabel(), null);
			findKyosyPanel.add(getStaffNoVariousPanel(), null);
			findKyosyPanel.add(getSyonamCFindTextField(), null);
			findKyosyPanel.add(getSyonamKFindTextField(), null);
			findKyosyPanel.add(getKyosyoPanel(), null);
			findKyosyPanel.add(getTaisyflgPanel(), null);
			findKyosyPanel.add(getKyosyKyouinPanel(), null);
			findKyosyPanel.add(getKyosySyokuinPanel(), null);
			findKyosyPanel.add(getSsyozkPanel(), null);
			findKyosyPanel.add(getCloseButton(), null);
			findKyosyPanel.add(getClearButton(), null);
			findKyosyPanel.add(getFindKyosyButton(), null);
		}
		return findKyosyPanel;
	}

	/**
	 * 教員番号ラベル部作成
	 * 
	 * @return
	 */
	protected CItemLabel getStaffNoLabel() {
		if (staffNoLabel == null) {
			staffNoLabel = new CItemLabel();
			staffNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
			staffNoLabel.setMessage("helpskyf.label.kyosy.staffNo");
		}
		return staffNoLabel;
	}

	/**
	 * 教員氏名(C)部作成
	 * 
	 * @return
	 */
	protected MultiSearchFieldPanel getSyonamCFindTextField() {
		// The name fields are positioned 27 pixels apart (y 33 and 60), below the staff number row
		// at y 9.
		if (syonamCFindTextField == null) {
			syonamCFindTextField = new MultiSearchFieldPanel();
			syonamCFindTextField.setLocation(new java.awt.Point(6,33));
			syonamCFindTextField.setSize(new java.awt.Dimension(445,26));
			syonamCFindTextField.setLabelText("helpskyf.label.kyosy.shimeiC");
			syonamCFindTextField.setMappingToPropertyName("syonamc");
			// syonamCFindTextField is assigned above, so when getShimeiCVerificationDocument calls
			// back into this getter, it returns the existing field instead of recursing.
			documentList.add(getShimeiCVerificationDocument());
		}
		return syonamCFindTextField;
	}

	/**
	 * 教員氏名(K)部作成
	 * 
	 * @return
	 */
	protected MultiSearchFieldPanel getSyonamKFindTextField() {
		if (syonamKFindTextField == null) {
			syonamKFindTextField = new MultiSearchFieldPanel();
			syonamKFindTextField.setLocation(new java.awt.Point(6,60));
			syonamKFindTextField.setSize(new java.awt.Dimension(445,26));
			syonamKFindTextField.setLabelText("helpskyf.label.kyosy.shimeiK");
			// The katakana field switches its text field to katakana input with kanji input off.
			syonamKFindTextField.getSearchTextField().setKanjiInputMode(false);
			syonamKFindTextField.getSearchTextField().setKatakanaInputMode(true);
			syonamKFindTextField.setMappingToPropertyName("syonamk");
			// As with the C field, the field is assigned before its verification document is
			// built, so the getter's call back here finds it set.
			documentList.add(getShimeiKVerificationDocument());
		}
		return syonamKFindTextField;
	}

	protected VerificationDocument getShimeiCVerificationDocument() {
		if (shimeiCVerificationDocument == null) {
			shimeiCVerificationDocument = new VerificationDocument();
			shimeiCVerificationDocument.setCheckLength(true);
			// Length checking is on with a limit of 20 for the C name field; the K field below
			// uses 40.
			shimeiCVerificationDocument.setLimitLength(20);
			shimeiCVerificationDocument.setJTextComponent(getSyonamCFindTextField().getSearchTextField());
		}
		return shimeiCVerificationDocument;
	}

	protected VerificationDocument getShimeiKVerificationDocument() {
		if (shimeiKVerificationDocument == null) {
			shimeiKVerificationDocument = new VerificationDocument();
			shimeiKVerificationDocument.setCheckLength(true);
			shimeiKVerificationDocument.setLimitLength(40);
			shimeiKVerificationDocument.setJTextComponent(getSyonamKFindTextField().getSearchTextField());
		}
		return shimeiKVerificationDocument;
	}

	/**
	 * 教員番号入力パネル部作成
	 * 
	 * @return
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		// The staff number search hides its own search button and offers only FORWARD and FROMTO
		// modes; mappingToRequest casts the selected panel according to exactly these two modes,
		// so adding a mode needs a matching branch there.
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(96, 9);
			staffNoVariousPanel.setFocusCycleRoot(false);
			staffNoVariousPanel.setSearchButtonVisible(false);
			staffNoVariousPanel.setSelectableInputMode(
					new SearchConditionInputMode[] {
							SearchConditionInputMode.FORWARD,
							SearchConditionInputMode.FROMTO});
		}
		return staffNoVariousPanel;
	}

	protected HelpSkyfKyosyoPanel getKyosyoPanel() {
		if (kyosyoPanel == null) {
			kyosyoPanel = new HelpSkyfKyosyoPanel(renkeiDBKubun);
			kyosyoPanel.setLocation(new java.awt.Point(9,89));
			// Any action on the category panel re-runs changeKyosyoPanel to swap the panel below
			// it and move the affiliation panel.
			kyosyoPanel.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					changeKyosyoPanel();
				}
			});
		}
		return kyosyoPanel; 
	}

	protected SKyosyKyouinPanel getKyosyKyouinPanel() {
		if (kyosyKyouinPanel == null) {
			kyosyKyouinPanel = new SKyosyKyouinPanel(renkeiDBKubun);
			// The kyouin and syokuin panels share the same location at (9,145); exactly one is
			// visible and enabled at a time, starting with this one.
			kyosyKyouinPanel.setLocation(new java.awt.Point(9,145));
			kyosyKyouinPanel.setVisible(true);
			kyosyKyouinPanel.setEnabled(true);
		}
		return kyosyKyouinPanel;
	}

	protected SKyosySyokuinPanel getKyosySyokuinPanel() {
		if (kyosySyokuinPanel == null) {
			kyosySyokuinPanel = new SKyosySyokuinPanel(renkeiDBKubun);
			kyosySyokuinPanel.setLocation(new java.awt.Point(9,145));
			kyosySyokuinPanel.setVisible(false);
			kyosySyokuinPanel.setEnabled(false);
		}
		return kyosySyokuinPanel;
	}

	/**
	 * Any selected category other than KubunCommon.KYOUSYOKUIN_KYOUIN takes the else branch. It
	 * expects ssyozkPanel and both category panels to exist already, which holds once
	 * getFindKyosyPanel has built them.
	 */
	protected void changeKyosyoPanel() {
		if (kyosyoPanel.getSelectedKyosyokn() == KubunCommon.KYOUSYOKUIN_KYOUIN) {
			// The kyouin panel takes more height, so the affiliation panel moves to y 252; with
			// the syokuin panel it moves up to y 198. Both positions replace the initial y 280 set
			// in getSsyozkPanel.
			kyosyKyouinPanel.setVisible(true);
			kyosyKyouinPanel.setEnabled(true);
			kyosySyokuinPanel.setVisible(false);
			kyosySyokuinPanel.setEnabled(false);
			// 教員の場合の所属パネル位置
			ssyozkPanel.setBounds(new Rectangle(9, 252, 289, 48));
		} else {
			kyosyKyouinPanel.setVisible(false);
			kyosyKyouinPanel.setEnabled(false);
			kyosySyokuinPanel.setVisible(true);
			kyosySyokuinPanel.setEnabled(true);
			// 職員の場合の所属パネル位置
			ssyozkPanel.setBounds(new Rectangle(9, 198, 289, 48));
		}
	}

	protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
		if (taisyflgPanel == null) {
			taisyflgPanel = new HelpSkyfTaisyflgPanel(renkeiDBKubun);
			taisyflgPanel.setBounds(new Rectangle(9, 117, 289, 22));
		}
		return taisyflgPanel;
	}

	protected HelpSkyfJyokinPanel getJyokinPanel() {
		if (jyokinPanel == null) {
			jyokinPanel = new HelpSkyfJyokinPanel(renkeiDBKubun);
			jyokinPanel.setBounds(new Rectangle(9, 252, 223, 21));
		}
		return jyokinPanel;
	}

	protected SsyozkPanel getSsyozkPanel() {
		if (ssyozkPanel == null) {
			// SsyozkPanel is built in campus mode only when a renkeiDBKubun was supplied to the
			// constructor.
			boolean isCampus = (renkeiDBKubun != null);
			ssyozkPanel = new SsyozkPanel(isCampus);
			ssyozkPanel.setBounds(new Rectangle(9, 280, 289, 48));
		}
		return ssyozkPanel;
	}

	protected CButton getFindKyosyButton() {
		if (findKyosyButton == null) {
			findKyosyButton = new CButton();
			findKyosyButton.setType(CButton.BUTTON_TYPE.FIND);
			findKyosyButton.setLocation(new java.awt.Point(301,492));
			findKyosyButton.setSize(new java.awt.Dimension(150,24));
			findKyosyButton.setMessage("helpskyf.button.find");
			findKyosyButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clears earlier messages before searching, so only messages from this search
					// (such as the excess-count error queued by setResultKyosyList) are shown.
					getMessageViewer().clear();
					setResultKyosyList(findKyosyTargetBeanList());
					// setResultKyosyList has already updated the title, so a search with no rows
					// shows the not-found error and stays on the search tab with the old table
					// rows untouched.
					if (getResultKyosyList().size() == 0) {
						addErrorMessage(this, "kyosy.notfound");
						SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
						return;
					}
					// The old rows are cleared before the new list is added, so the table never
					// mixes two searches.
					getKyosyListTable().clear();
					for (KyosyTargetBean kyosy : getResultKyosyList()) {
						getKyosyListTable().addData(kyosy);
					}
					// The result tab is enabled only here, on a non-empty result, and is then
					// selected; column widths are adjusted after the data is in place.
					getFindKyosyTabbedPane().setEnabledAt(1, true);
					getFindKyosyTabbedPane().setSelectedComponent(getResultKyosyPanel());
					SwingUtil.adjustColumnPreferredWidths(getKyosyListTable());
				}
			});
		}
		return findKyosyButton;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("helpskyf.button.clear");
			clearButton.setSize(new java.awt.Dimension(75,24));
			clearButton.setLocation(new java.awt.Point(217,492));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Disabling the result tab means the old results can't be reached until the
					// next successful search.
					getFindKyosyTabbedPane().setEnabledAt(1, false);
					// clear passes the dialog's own getComponents result to SwingUtil.clearState
					// to reset the input state.
					clear();
				}
			});
		}
		return clearButton;
	}

	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("helpskyf.button.close");
			closeButton.setSize(new java.awt.Dimension(75,24));
			closeButton.setLocation(new java.awt.Point(9,492));
			closeButton.setFocusable(false);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clearing selectedObj before dispose makes getSelectedEntity return null to
					// the caller, which tells it the dialog was cancelled.
					setSelectedObj(null);
					dispose();
				}
			});
		}
		return closeButton;
	}

	protected CPanel getResultKyosyPanel() {
		if (resultKyosyPanel == null) {
			resultKyosyPanel = new CPanel();
			resultKyosyPanel.add(getKyosyListPane(), null);
			resultKyosyPanel.add(getSelectKyosyButton(), null);
			resultKyosyPanel.add(getBackToFindButton(), null);
			resultKyosyPanel.add(getClearButton2(), null);
		}
		return resultKyosyPanel;
	}

	protected CButton getSelectKyosyButton() {
		if(selectKyosyButton == null) {
			selectKyosyButton = new CButton();
			selectKyosyButton.setMessage("helpskyf.button.select");
			selectKyosyButton.setLocation(new java.awt.Point(301,492));
			selectKyosyButton.setSize(new java.awt.Dimension(150,24));
			selectKyosyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			// Starts disabled; the selection model listener enables it only while a row is
			// selected.
			selectKyosyButton.setEnabled(false);
			selectKyosyButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// verify checks the selected row against the exclusion sets; on failure the
					// dialog stays open and shows the error.
					if (verify(getMessagePanel())) {
						int row = getKyosyListTable().getSelectedRow();
						// The selected view row goes through modelIndex before getData, so the
						// bean read matches the row shown even if view and model order differ.
						row = getKyosyListTable().modelIndex(row);
						setSelectedObj(getKyosyListTable().getData(row));
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
					}
				}
			});
		}
		return selectKyosyButton;
	}

	protected CButton getBackToFindButton() {
		if(backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpskyf.button.back");
			backToFindButton.setSize(new java.awt.Dimension(150,24));
			backToFindButton.setLocation(new java.awt.Point(142,492));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Only switches tabs; the result tab stays enabled, so the user can come back
					// to the same results.
					getFindKyosyTabbedPane().setSelectedComponent(getFindKyosyPanel());
				}
			});
		}
		return backToFindButton;
	}

	protected CButton getClearButton2() {
		if(closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setMessage("helpskyf.button.close");
			closeButton2.setSize(new java.awt.Dimension(75,24));
			closeButton2.setLocation(new java.awt.Point(9,492));
			closeButton2.setFocusable(false);
			// Behaves exactly like the search tab's close button: it clears selectedObj and
			// disposes the dialog.
			closeButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setSelectedObj(null);
					dispose();
				}
			});
		}
		return closeButton2;
	}

	protected JScrollPane getKyosyListPane() {
		if (kyosyListPane == null) {
			kyosyListPane = new CScrollPane();
			kyosyListPane.setBounds(new Rectangle(3, 3, 452, 482));
			// displayResultKyosyCount casts this border to TitledBorder, so the border set here
			// must remain a TitledBorder.
			kyosyListPane.setBorder(BorderFactory.createTitledBorder(null, "検索結果", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			kyosyListPane.setViewportView(getKyosyListTable());
		}
		return kyosyListPane;
	}

	protected CListTable<KyosyTargetBean> getKyosyListTable() {
		if(kyosyListTable == null) {
			kyosyListTable = new CListTable<>();
			kyosyListTable.setSelectionModel(getKyosyListSelectionModel());
			// Three columns are bound by property name: staffNo, syonamC, and kyosyokn shown
			// through the KYOUSYOKUIN category.
			kyosyListTable.addItem("教職員番号", "staffNo");
			kyosyListTable.addItem("教職員名称", "syonamC");
			kyosyListTable.addKubunItem("教職員区分", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN);
			kyosyListTable.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					// A double-click runs the same verify, modelIndex and dispose steps as the
					// select button, so the two paths must be changed together.
					if (SwingUtil.doubleClicked(e)) {
						if (verify(getMessagePanel())) {
							int row = getKyosyListTable().getSelectedRow();
							row = getKyosyListTable().modelIndex(row);
							setSelectedObj(getKyosyListTable().getData(row));
							dispose();
						} else {
							SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
						}
					}
				}
			});
			kyosyListTable.addPropertyChangeListener(new PropertyChangeListener(){
				public void propertyChange(PropertyChangeEvent e) {
				}
			});
		}
		return kyosyListTable;
	}

	protected DefaultListSelectionModel getKyosyListSelectionModel() {
		if (kyosyListSelectionModel == null) {
			kyosyListSelectionModel = new DefaultListSelectionModel();
			kyosyListSelectionModel.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Events fired while the selection is still adjusting are skipped; once it
					// settles, the select button is enabled exactly when getSelectedRow is not -1.
					if (e.getValueIsAdjusting() == false) {
						int index = getKyosyListTable().getSelectedRow();
						if (index == -1) {
							getSelectKyosyButton().setEnabled(false);
						} else {
							getSelectKyosyButton().setEnabled(true);
						}
					}
				}
			});
		}
		return kyosyListSelectionModel;
	}

	/**
	 * ボディ部制御部品を返却します.
	 * 
	 * @return ボディ部制御部品のインスタンス
	 */
	protected CPanel getJContentPane() {
		if(bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new java.awt.Color(204,204,255));
			bodyContentPane.setPreferredSize(new Dimension(10,10));
			bodyContentPane.add(getMainSplitPane(), null);
		}
		return bodyContentPane;
	}

	/**
	 * @return List<KyosyTargetBean>
	 */
	protected List<KyosyTargetBean> findKyosyTargetBeanList() {

		// Returns an empty list when the service finds nothing; an IllegalArgumentException from
		// mappingToRequest is not caught here and propagates to the caller.
		List<KyosyTargetBean> result = new ArrayList<KyosyTargetBean>();
		SKyosyRequest request = mappingToRequest(new SKyosyRequest());
		// The limitter sets its count on the request after mapping, so it is applied on top of the
		// form values and the maxResults value.
		findResultLimitter.setCount(request);

		CampusV2KyosyAppService v2appasvc = (CampusV2KyosyAppService)ApplicationServiceRegistry.getServiceObject(CampusV2KyosyAppService.class);
		List<V2Kyosy> list = v2appasvc.findV2KyosyList(request);

		for (V2Kyosy kyosy : list) {

			KyosyTargetBean target = new KyosyTargetBean();
			// Properties with matching names are copied first; syonamC is then set by hand from
			// getSyomeiC because the source property has a different name.
			PropertyUtil.copyProperty(target, kyosy);
			target.setSyonamC(kyosy.getSyomeiC());
			// The V2Kyosy entity is kept on the bean so getSelectedEntity can return it after the
			// dialog closes.
			target.setEntity(kyosy);
			result.add(target);
		}
		return result;
	}


	protected Object[] convertKyosyToObjectArrayForDisplayTable(KyosyTargetBean kyosy) {
		List<Object> convertedList = new ArrayList<Object>();
		convertedList.add(kyosy.getStaffNo());
		convertedList.add(kyosy.getSyonamC());
		convertedList.add(KubunCommonCategory.KYOUSYOKUIN.getKubun(kyosy.getKyosyokn()).getName());
		return convertedList.toArray(new Object[0]);

	}

	/**
	 * 選択可能モードを設定します.
	 * 
	 * @param selectionMode 選択可能モード
	 */
	@Override
	public void setSelectionMode(HelpSkyfSelectionMode selectionMode) {
		this.selectionMode = selectionMode;
		// SINGLE and MULTI map to the table's single and multiple-interval selection modes; any
		// other value, including null, is stored without changing the table.
		if (selectionMode == HelpSkyfSelectionMode.SINGLE) {       // 1件選択
			getKyosyListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} else if (selectionMode == HelpSkyfSelectionMode.MULTI) { // 複数選択
			getKyosyListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
	}

	/**
	 * 選択可能モードを取得します.
	 * 
	 * @return 選択可能モード
	 */
	public HelpSkyfSelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * 教員情報の検索結果最大件数を取得します.
	 * 
	 * @return 教員情報の検索結果最大件数
	 */
	public int getMaxKyosyCount() {
		return maxKyosyCount;
	}

	/**
	 * 教員情報の検索結果最大件数を設定します.
	 * 
	 * @param maxKyosyCount 教員情報の検索結果最大件数
	 */
	public void setMaxKyosyCount(int maxKyosyCount) {
		// Changing this moves both the maxResults value sent in the next request and the point at
		// which the title turns red.
		this.maxKyosyCount = maxKyosyCount;
	}

	/**
	 * @return resultKyosyList
	 */
	protected List<KyosyTargetBean> getResultKyosyList() {
		return resultKyosyList;
	}

	/**
	 * @param resultKyosyList セットする resultKyosyList
	 */
	protected void setResultKyosyList(List<KyosyTargetBean> resultKyosyList) {
		// When adjust returns false, an excess error with the limitter's maximum is queued. The
		// list is stored either way, and its size, read after adjust, sets the title.
		if (!findResultLimitter.adjust(resultKyosyList)) {
			addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
		}
		this.resultKyosyList = resultKyosyList;
		displayResultKyosyCount(this.resultKyosyList.size());
	}

	/**
	 * データ検索部分をクリアする.
	 */
	public void clear() {
		SwingUtil.clearState(this.getComponents());
	}

	protected void displayResultKyosyCount(int count) {
		TitledBorder border = (TitledBorder)getKyosyListPane().getBorder();
		// Example with the default maximum of 100: 100 or more rows give the maxover message
		// formatted with 100 in red, while 37 rows give the count message with 37 in black.
		if (count >= getMaxKyosyCount()) {
			border.setTitle(String.format(
					MessageManager.getMessage(getLocale(),
							"find.message.maxover"), getMaxKyosyCount()));
			border.setTitleColor(Color.RED);
		} else {
			border.setTitle(String.format(
					MessageManager.getMessage(getLocale(),
							"find.message.count"), count));
			border.setTitleColor(Color.BLACK);
		}
	}

	/**
	 * リクエストオブジェクトへマッピングする.
	 * 
	 * @param <T> リクエストオブジェクト型
	 * @param request リクエストオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Every step writes into the same request object. Any exception along the way, including a
		// ClassCastException from the panel casts, is wrapped in an IllegalArgumentException.
		try {
			// 教員番号
			if (getStaffNoVariousPanel().getSelectedInputMode() == SearchConditionInputMode.FORWARD) {
				((StaffNoSinglePanel)(Object)getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
			} else {
				((StaffNoFromToPanel)(Object)getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
			}
			// 教員氏名・対象フラグ
			SwingUtil.mappingComponentsToRequest(request, new Component[]{
					getSyonamCFindTextField(),
					getSyonamKFindTextField(),
					getTaisyflgPanel(),
			});
			// 教員区分
			if(KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getKyosyoPanel().getSelectedKyosyokn())) {
				// Only the panel for the selected category is mapped, so the hidden panel's values
				// never reach the request.
				SwingUtil.mappingComponentsToRequest(request, new Component[]{getKyosyKyouinPanel()});
			} else {
				SwingUtil.mappingComponentsToRequest(request, new Component[]{getKyosySyokuinPanel()});
			}
			// 所属
			PropertyUtil.setProperty(request, "syozkcd", getSsyozkPanel().getSyozkCd());
			// 教員区分を個別に設定
			PropertyUtil.setProperty(request, "kyosyokn", getKyosyoPanel().getSelectedKyosyokn().getValue());
			// kyosyokn, syozkcd and maxResults are set by property name, so the request type must
			// have those properties or the catch below rethrows.
			PropertyUtil.setProperty(request, "maxResults", getMaxKyosyCount());
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * ダイアログで選択されたエンティティオブジェクトを取得します.
	 * 
	 * @return ダイアログで選択されたエンティティオブジェクト
	 */
	@Override
	public Object getSelectedEntity() {
		// Returns the V2Kyosy entity held by the chosen bean, or null when nothing was chosen.
		return selectedObj != null ? selectedObj.getEntity() : null;
	}

	/**
	 * ダイアログで選択されたオブジェクトを設定します.
	 * 
	 * @param selectedObj ダイアログで選択されたオブジェクト
	 */
	public void setSelectedObj(KyosyTargetBean selectedObj) {
		this.selectedObj = selectedObj;
	}

	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new java.awt.Dimension(466,613));
			mainSplitPane.setLocation(new java.awt.Point(1,1));
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setDividerLocation(552);
			// The split pane is disabled, so the divider stays at 552 with the tabs above and the
			// message panel below.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new java.awt.Color(204,204,255));
			mainSplitPane.setTopComponent(getFindKyosyTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering this panel as the message viewer when it is created makes
			// getMessageViewer, used by the find button, return it.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	public Set<Integer> getKyosyoids() {
		return kyosyoids;
	}

	public void setKyosyoids(Set<Integer> kyosyoids) {
		// Set by the caller before the dialog is shown; verify reads it on each selection, and
		// null turns off the kyosyoid check.
		this.kyosyoids = kyosyoids;
	}

	public Set<String> getStaffNos() {
		return staffNos;
	}

	public void setStaffNos(Set<String> staffNos) {
		// Same role as kyosyoids but matched against staffNo; null turns off this check.
		this.staffNos = staffNos;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.Verification#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so only this check's error is shown. The selected row goes
		// through modelIndex exactly as in the selection paths.
		messageViewer.clear();
		boolean result = true;
		int row = getKyosyListTable().getSelectedRow();
		row = getKyosyListTable().modelIndex(row);
		KyosyTargetBean bean = getKyosyListTable().getData(row);
		// && binds tighter than ||, so the bean is rejected when either non-null set contains it.
		// Example: kyosyoids {5}, staffNos null, and a bean with kyosyoid 5 give the
		// helpskyf.error.exist message with its syonamC, and the method returns false.
		if ((kyosyoids != null) && kyosyoids.contains(bean.getKyosyoid())
				|| (staffNos != null) && staffNos.contains(bean.getStaffNo())) {
			MessageUtil.addErrorMessage(messageViewer, null, "helpskyf.error.exist", bean.getSyonamC());
			result &= false;
		}
		return result;
	}

	public JTable getResultListTable() {
		return null;
	}

	public void selected(CListSelectedEvent e) {
	}

	public String getSelectedResult() {
		return null;
	}


}
