/*
 * Provides a Swing screen for maintaining codes of category KubunCommon.CODE_KYOSYOYAKUSYOKU, each
 * with an ordered list of JYaklv rows whose ksyakLv gives the position. A search on the condition
 * tab fills codeListTable in the lower half of a split pane. Picking a row reloads that code by
 * primary key, rebuilds yaklvList, fills the info tab and snapshots the field values so later
 * edits can be detected. The info tab edits the names and two kubun values and reorders rows with
 * up and down, which renumber ksyakLv. It saves through the update button, the entry button or the
 * delete menu item, each confirmed first and each handling stale-object or constraint errors from
 * KihnYkluAppService. New codes come from KihnYkluDialog and are appended to the bottom of the
 * level list. Most row lookups find the selected code's row by matching selectedCode's
 * comp_id.codeNo against ksyakCd.
 */
package com.belnonex.campus.system.jkcmn.kihn.yklu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JYaklv;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.kihn.yklu.app.KihnYkluAppService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Acts as its own listener for codeListTable selection and header clicks, supplies the edit menu
 * through getMenuBar, and implements verify for StateVerifiable.
 */
public class KihnYkluPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener {
	private static final long serialVersionUID = -2906856845588480527L;

	private JSplitPane mainSplitPane = null;

	private CPanel conditionPanel = null;

	private CPanel basePanel = null;

	private CItemLabel yakuItemLabel = null;

	private CItemLabel codeItemLabel = null;

	private CButton findButton = null;

	private CButton clearButton = null;

	private CButton newCodeButton = null;

	private CTextField meisyoTextField = null;

	private CTextField ryakuTextField = null;

	private CTextField kanaTextField = null;

	private CTabbedPane bodyTabbedPane = null;

	private CPanel codeInfoPanel = null;

	/**
	 * Ordered level rows for the level table; after each renumbering, the row at index i has
	 * ksyakLv i + 1, which deleteCodeAction relies on to map a level back to a list index.
	 */
	private List<JYaklv> yaklvList = new ArrayList<JYaklv>();

	/**
	 * View row last passed to selectCodeAt; selectNowSelectedRowCode reselects it when the user
	 * declines to leave unsaved edits.
	 */
	private int beforeSelectedRow;

	/**
	 * Passed every result list in setCodeList; when adjust returns false a warning carrying
	 * getFindMaxCount is added.
	 */
	private FindResultLimitter findResultLimitter;

	private CodeComboBox yakusyokuComboBox = null;

	private KubunComboBox kyoinKubunComboBox = null;

	private KubunComboBox syokuKubunComboBox = null;

	private CPanel kyotuListPanel = null;

	private CTableScrollPane kyotuListScrollPane = null;

	private CPanel kyotuListHeaderPanel = null;

	private CLabel headerCountLabel = null;

	private CListTable<Code> codeListTable = null;

	private CPanel yaklvBasePanel = null;

	private CPanel yaklvKanriPanel = null;

	private CPanel yaklvYakusyokuPanel = null;

	private CButton displayListButton = null;

	private CItemLabel meisyoItemLabel = null;

	private CItemLabel ryakuItemLabel = null;

	private CItemLabel kanaItemLabel = null;

	private CItemLabel kyoinItemLabel = null;

	private CItemLabel syokuItemLabel = null;

	private CLabel codeLabel = null;

	private CButton updateButton = null;

	private CButton entryButton = null;

	private CLabel totalCode = null;

	private CButton nextButton = null;

	private CButton backButton = null;

	private CButton upButton = null;

	private CButton downButton = null;

	private CTableScrollPane yaklvListScrollPane = null;

	private CListTable<JYaklv> yaklvListTable = null;

	/**
	 * Backing list for codeListTable, replaced only through setCodeList so that the table, the
	 * count label and the list-mode button stay in step.
	 */
	private List<Code> codeList = new ArrayList<Code>();

	/**
	 * Codes confirmed in the new-code dialog during the current entry series; entryCodeAction
	 * shows this list as the code list, and clear empties it.
	 */
	private List<Code> newCodeList = new ArrayList<Code>();

	/**
	 * Codes of the category as loaded by findYaklvCodeList; findYaklvList appends a level row for
	 * each one that lacks one.
	 */
	private List<Code> yaklvcodeList = new ArrayList<Code>();

	/**
	 * Code shown on the info tab; its comp_id.codeNo is the key used by getGyou, the up and down
	 * actions and getPresentYaklv to find its row in yaklvList.
	 */
	private Code selectedCode = null;

	/**
	 * Changed only through changeOperationType; menuItemChangeaction enables delete only when this
	 * is UPDATE.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	private String codKn;

	private String hyoji;

	private JMenuItem delMenuItem = null;

	/**
	 * Level row of the selected code, reassigned by findYaklvList and getGyou; deleteCodeAction
	 * removes the list entry at its ksyakLv minus one.
	 */
	private JYaklv ksyak;

	/**
	 * Name typed in the new-code dialog; the level table shows it for the newCode row in place of
	 * a CodeUtil lookup.
	 */
	private String meisyo;

	private String ryaku;

	private int yaklvLv;

	/**
	 * Code number being entered; while set, the level table renderer highlights its row and shows
	 * meisyo, and entryCodeAction resets it to null once the code is registered.
	 */
	private String newCode;

	/**
	 * Snapshot taken in setEditCode; null means no snapshot exists, so isCodeChanged reports false
	 * and canMoveNextCode does not prompt.
	 */
	private BeanListStateChangedChecker<Code> stateCodeChangedChecker = null;

	private BeanListStateChangedChecker<JYaklv> stateYaklvChangedChecker = null;

	/**
	 * Picks the highlight colour in setRowBgColor: displayNewCodeDialog sets it true (yellow) and
	 * entryCodeAction sets it false (cyan).
	 */
	private boolean colorFlag;

	/**
	 * ENTRY shows the entry button; UPDATE shows the update button and allows the delete menu
	 * item.
	 */
	enum OPERATION_TYPE {
		ENTRY, UPDATE
	}

	/**
	 * NEW makes displayNewCodeDialog call clear before filling the info tab; CONTINUE keeps the
	 * current state, so newCodeList keeps growing across registrations.
	 */
	enum DIALOG_TYPE {
		NEW, CONTINUE
	}

	/**
	 * This is the default constructor
	 */
	public KihnYkluPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		this.beforeSelectedRow = 1;
		// Must be set before any search, because setCodeList calls adjust on it for every result.
		this.findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setSize(new Dimension(950, 573));
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 380 is the basic-mode split; a divider location of 1 marks code-list mode, and
			// changeToBasicDisplayMode goes back to getLastDividerLocation.
			this.mainSplitPane.setDividerLocation(380);
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setDividerSize(5);
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getKyotuListPanel());
			this.mainSplitPane.setLocation(new Point(1, 0));
		}
		return this.mainSplitPane;
	}

	/**
	 * This method initializes bodyTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.addTab("kihnyklu.title.maintab", null, getConditionPanel(), null);
			this.bodyTabbedPane.addTab("kihnyklu.title.yakusyokutab", null, getCodeInfoPanel(), null);
			// The info tab stays disabled until a code is selected or a new code is confirmed in
			// the dialog; it is tab index 1, which menuItemChangeaction tests.
			this.bodyTabbedPane.setEnabledComponent(getCodeInfoPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			this.conditionPanel.add(getBasePanel(), null);
			this.conditionPanel.add(getFindButton(), null);
			this.conditionPanel.add(getNewCodeButton(), null);
			this.conditionPanel.add(getClearButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * This method initializes basePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBasePanel() {
		if (this.basePanel == null) {
			this.basePanel = new CPanel();
			this.basePanel.setLocation(new Point(9, 6));
			this.basePanel.setSize(new Dimension(304, 45));
			this.basePanel.setTitleLetterMessage("kihnyklu.title.base");
			this.basePanel.add(getYakuItemLabel(), null);
			this.basePanel.add(getYakusyokuComboBox(), null);
		}
		return this.basePanel;
	}

	/**
	 * This method initializes yakuItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getYakuItemLabel() {
		this.yakuItemLabel = new CItemLabel();
		this.yakuItemLabel.setLocation(new Point(6, 15));
		this.yakuItemLabel.setMessage("kihnyklu.ilabel.yakusyoku");
		return this.yakuItemLabel;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.clearButton.setLocation(new Point(699, 318));
			this.clearButton.setSize(new Dimension(75, 24));
			this.clearButton.setMessage("kihnyklu.button.clear");
			this.clearButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.clearButton.setFocusable(false);
			this.clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * clearButtonのハンドル処理<br>
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// codeList is replaced before newCodeList is emptied, because after an entry codeList can
		// be the newCodeList object itself and would otherwise be cleared along with it.
		setCodeList(new ArrayList<Code>());
		this.getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
		getMessageViewer().clear();
		getNewCodeList().clear();
		SwingUtil.clearState(getComponents());
		// Dropping the snapshots makes both change checks report false, so the next row move does
		// not ask about unsaved edits.
		getCheckerNull();
	}

	protected void getCheckerNull() {
		// Callers use this after clearing or before a new search so that stale snapshots are not
		// compared with new field values.
		this.stateCodeChangedChecker = null;
		this.stateYaklvChangedChecker = null;
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setLocation(new Point(783, 318));
			this.findButton.setMessage("kihnyklu.button.find");// 検索
			this.findButton.setType(CButton.BUTTON_TYPE.FIND);
			this.findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.findCodeList();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * findButtonのハンドル処理<br>
	 * 
	 * 
	 */
	protected void findCodeList() {
		// Builds a request, runs the search, and opens the result directly when exactly one code
		// matches.
		getMessageViewer().clear();
		this.getCheckerNull();
		Code code = new Code();
		code.setComp_id(new CodePK());
		// codeKn fixes the category; the mapping then copies the combo box selection into
		// comp_id.codeNo through its mapping property.
		code.getComp_id().setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
		SwingUtil.mappingComponentsToRequest(code, getBasePanel().getComponents());
		this.setCodeList(getKihnYkluService().findCodeList(code));
		if ((this.getCodeList() == null) || (this.getCodeList().size() == 0)) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// A single hit is selected at once and shown on the info tab; with several hits the info
		// tab stays disabled until the user picks a row, which arrives through selectedChange.
		if (this.getCodeList().size() == 1) {
			this.selectCodeAt(0);
		} else {
			this.getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
		}
	}

	/**
	 * This method initializes newCodeButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNewCodeButton() {
		if (this.newCodeButton == null) {
			this.newCodeButton = new CButton();
			this.newCodeButton.setLocation(new Point(783, 6));
			this.newCodeButton.setMessage("kihnyklu.button.new");
			this.newCodeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			this.newCodeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.displayNewCodeDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return this.newCodeButton;
	}

	/**
	 * This method initializes yakusyokuComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getYakusyokuComboBox() {
		if (this.yakusyokuComboBox == null) {
			this.yakusyokuComboBox = new CodeComboBox();
			this.yakusyokuComboBox.setLocation(new Point(93, 15));
			this.yakusyokuComboBox.setSize(new Dimension(201, 21));
			// findCodeList maps the chosen code number into comp_id.codeNo of the search request
			// through this property.
			this.yakusyokuComboBox.setMappingPropertyName("comp_id.codeNo");
			this.yakusyokuComboBox.setDisplayFirstEmptyItem(true);
			this.yakusyokuComboBox.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.yakusyokuComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
		}
		return this.yakusyokuComboBox;
	}

	/**
	 * メニューバーの作成．
	 * 
	 * @return javax.swing.JMenuBar
	 */
	public JMenuBar getMenuBar() {
		// A new bar and menu are built on each call, but they all share the one delMenuItem
		// instance.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// The enabled state of delete is recomputed every time the menu opens, so it
				// follows the current tab and mode.
				KihnYkluPanel.this.menuItemChangeaction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * タブの選択によるメニューのEnabled操作処理．
	 * 
	 */
	public void menuItemChangeaction() {
		// Delete is offered only when the info tab (index 1) is selected and an existing code is
		// loaded (UPDATE); in entry mode, or on the condition tab, it stays disabled.
		boolean enabled = false;
		if (this.getBodyTabbedPane().getSelectedIndex() == 1
				&& editstate == OPERATION_TYPE.UPDATE) {
			enabled = true;
		}
		this.getDelMenuItem().setEnabled(enabled);
	}

	/**
	 * This method initializes delMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDelMenuItem() {
		if (this.delMenuItem == null) {
			this.delMenuItem = new JMenuItem();
			this.delMenuItem.setText(MessageManager.getMessage("kihnyklu.menuitem.delete"));
			// Starts disabled; menuItemChangeaction enables it when the menu opens.
			this.delMenuItem.setEnabled(false);
			this.delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.deleteCodeAction();
				}
			});
		}
		return this.delMenuItem;
	}

	/**
	 * delMenuItemのハンドル処理<br>
	 * 
	 * 
	 */
	protected void deleteCodeAction() {
		int result;
		result = JOptionPane.showConfirmDialog(this, MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.dialog.deletemessage"), MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.title.deleteD"), JOptionPane.YES_NO_OPTION);//$NON-NLS-1$
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// The view index is captured before any list changes, so that a neighbouring row can be
		// selected after removal.
		int selectedCodeIndex = getSelectedCodeIndex();

		try {
			// Removes the selected code's row by its level and renumbers the rest; for example,
			// rows A(1), B(2), C(3) with B selected leave A(1), C(2).
			getYaklvList().remove(getKsyak().getKsyakLv().intValue() - 1);
			for (int j = 0; j < getYaklvList().size(); j++) {
				JYaklv change = getYaklvList().get(j);
				change.setKsyakLv(j + 1);
			}
			try {
				// The service receives the code to delete, the renumbered remaining rows and the
				// removed row.
				getKihnYkluService().deleteKihnYkluTables(getSelectedCode(), getYaklvList(),
						getKsyak());
			} catch (StaleObjectStateException e) {
				// The level list has already been changed locally when this error is reported.
				getMessageViewer().clear();
				SwingUtil.showExclusiveErrorDialog(this);
				return;
			}
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("kihnyklu.dialog.delresult"),
					MessageManager.getMessage("kihnyklu.dialog.title.delresult"),
					JOptionPane.INFORMATION_MESSAGE);//$NON-NLS-1$

			// The code table row goes first, then the count label is refreshed from codeList.
			this.getCodeListTable().removeData(selectedCodeIndex);
			setCodeCountText(this.getCodeList().size());
		} catch (ConstraintViolationException e) {
			// The error message names the code label through the message parameter before the
			// error dialog opens.
			getMessageViewer().clear();
			addErrorMessage(null, "kihnyklu.msg.deleteerror", new Object[] {
				MessageManager.getMessage("kihnyklu.label.code")
			});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// With no codes left, the screen goes back to the condition tab and list mode is disabled.
		// Otherwise the row now at the old index is selected, or the previous one if the last row
		// was deleted: with 3 rows and index 2 deleted, the size becomes 2 and index 1 is
		// selected.
		if (this.getCodeList().size() == 0) {
			this.getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
			this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getDisplayListButton().setEnabled(false);
			return;
		} else // 一覧からの削除後処理
		if (selectedCodeIndex >= this.getCodeList().size()) {
			this.selectCodeAt(selectedCodeIndex - 1);
		} else {
			this.selectCodeAt(selectedCodeIndex);
		}
		// A single remaining code is brought to the front on the info tab.
		if (this.getCodeList().size() == 1) {
			this.getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
		}
	}

	protected void setKsyak(JYaklv ksyak) {
		this.ksyak = ksyak;
	}

	protected JYaklv getKsyak() {
		return this.ksyak;
	}

	/**
	 * This method initializes codeInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCodeInfoPanel() {
		if (this.codeInfoPanel == null) {
			this.codeInfoPanel = new CPanel();
			this.codeInfoPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			this.codeInfoPanel.add(getCodeBasePanel(), null);
			this.codeInfoPanel.add(getCodeKanriPanel(), null);
			this.codeInfoPanel.add(getCodeYakusyokuPanel(), null);
			this.codeInfoPanel.add(getBackButton(), null);
			this.codeInfoPanel.add(getNextButton(), null);
			this.codeInfoPanel.add(getUpdateButton(), null);
			this.codeInfoPanel.add(getEntryButton(), null);
			this.codeInfoPanel.add(getCLabel(), null);
		}
		return this.codeInfoPanel;
	}

	/**
	 * This method initializes yaklvBasePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCodeBasePanel() {
		if (this.yaklvBasePanel == null) {
			this.yaklvBasePanel = new CPanel();
			this.yaklvBasePanel.setLocation(new Point(9, 6));
			this.yaklvBasePanel.setSize(new Dimension(924, 72));
			this.yaklvBasePanel.setTitleLetterMessage("kihnyklu.title.base");
			this.yaklvBasePanel.add(getCodeItemLabel(), null);
			this.yaklvBasePanel.add(getMeisyoItemLabel(), null);
			this.yaklvBasePanel.add(getRyakuItemLabel(), null);
			this.yaklvBasePanel.add(getKanaItemLabel(), null);
			this.yaklvBasePanel.add(getMeisyoTextField(), null);
			this.yaklvBasePanel.add(getRyakuTextField(), null);
			this.yaklvBasePanel.add(getKanaTextField(), null);
			this.yaklvBasePanel.add(getCodeLabel(), null);
		}
		return this.yaklvBasePanel;
	}

	/**
	 * This method initializes codeItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getCodeItemLabel() {
		this.codeItemLabel = new CItemLabel();
		this.codeItemLabel.setLocation(new Point(6, 15));
		this.codeItemLabel.setMessage("kihnyklu.ilabel.code");
		return this.codeItemLabel;
	}

	/**
	 * This method initializes meisyoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getMeisyoItemLabel() {
		this.meisyoItemLabel = new CItemLabel();
		this.meisyoItemLabel.setLocation(new Point(186, 15));
		this.meisyoItemLabel.setMessage("kihnyklu.ilabel.meisyo");
		return this.meisyoItemLabel;
	}

	/**
	 * This method initializes ryakuItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getRyakuItemLabel() {
		this.ryakuItemLabel = new CItemLabel();
		this.ryakuItemLabel.setLocation(new Point(558, 15));
		this.ryakuItemLabel.setMessage("kihnyklu.ilabel.ryaku");
		return this.ryakuItemLabel;
	}

	/**
	 * This method initializes kanaItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKanaItemLabel() {
		this.kanaItemLabel = new CItemLabel();
		this.kanaItemLabel.setLocation(new Point(186, 42));
		this.kanaItemLabel.setMessage("kihnyklu.ilabel.kana");
		return this.kanaItemLabel;
	}

	/**
	 * This method initializes codeLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getCodeLabel() {
		if (this.codeLabel == null) {
			this.codeLabel = new CLabel();
			this.codeLabel.setLocation(new Point(93, 15));
			this.codeLabel.setSize(new Dimension(81, 21));
			// Shows comp_id.codeNo of the mapped code; createCode sets codeNo from newCode after
			// mapping, so the stored number comes from newCode.
			this.codeLabel.setMappingFromPropertyName("comp_id.codeNo");
			this.codeLabel.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return this.codeLabel;
	}

	/**
	 * This method initializes meisyoTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getMeisyoTextField() {
		if (this.meisyoTextField == null) {
			this.meisyoTextField = new CTextField();
			this.meisyoTextField.setLocation(new Point(273, 15));
			this.meisyoTextField.setSize(new Dimension(273, 21));
			// Required, kanji mode, at most 30 characters; verify checks this field.
			this.meisyoTextField.setMappingPropertyName("codnamC");
			this.meisyoTextField.setName("kihnyklu.ilabel.meisyo");
			this.meisyoTextField.setKanjiInputMode(true);
			this.meisyoTextField.setInputRequired(true);
			this.meisyoTextField.setLimitLength(30);
		}
		return this.meisyoTextField;
	}

	/**
	 * This method initializes ryakuTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getRyakuTextField() {
		if (this.ryakuTextField == null) {
			this.ryakuTextField = new CTextField();
			this.ryakuTextField.setLocation(new Point(645, 15));
			this.ryakuTextField.setSize(new Dimension(273, 21));
			// Required, at most 15 characters; verify checks it with meisyoTextField.
			this.ryakuTextField.setMappingPropertyName("codnamR");
			this.ryakuTextField.setName("kihnyklu.ilabel.ryaku");
			this.ryakuTextField.setKanjiInputMode(true);
			this.ryakuTextField.setInputRequired(true);
			this.ryakuTextField.setLimitLength(15);
		}
		return this.ryakuTextField;
	}

	/**
	 * This method initializes kanaTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKanaTextField() {
		if (this.kanaTextField == null) {
			this.kanaTextField = new CTextField();
			this.kanaTextField.setLocation(new Point(273, 42));
			this.kanaTextField.setSize(new Dimension(273, 21));
			// Limited to 40 full-width katakana characters and not required; verify does not list
			// this field.
			this.kanaTextField.setMappingPropertyName("codnamK");
			this.kanaTextField.setName("kihnyklu.ilabel.kana");
			this.kanaTextField.setKatakanaInputMode(true);
			this.kanaTextField.setCheckFullKatakana(true);
			this.kanaTextField.setLimitLength(40);
		}
		return this.kanaTextField;
	}

	/**
	 * This method initializes yaklvKanriPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCodeKanriPanel() {
		if (this.yaklvKanriPanel == null) {
			this.yaklvKanriPanel = new CPanel();
			this.yaklvKanriPanel.setLocation(new Point(9, 84));
			this.yaklvKanriPanel.setSize(new Dimension(304, 231));
			this.yaklvKanriPanel.setTitleLetterMessage("kihnyklu.title.kanri");
			this.yaklvKanriPanel.add(getKyoinItemLabel(), null);
			this.yaklvKanriPanel.add(getSyokuItemLabel(), null);
			this.yaklvKanriPanel.add(getKyoinKubunComboBox(), null);
			this.yaklvKanriPanel.add(getSyokuKubunComboBox(), null);
		}
		return this.yaklvKanriPanel;
	}

	/**
	 * This method initializes kyoinItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyoinItemLabel() {
		this.kyoinItemLabel = new CItemLabel();
		this.kyoinItemLabel.setLocation(new Point(6, 15));
		this.kyoinItemLabel.setMessage("kihnyklu.ilabel.kyoin");
		return this.kyoinItemLabel;
	}

	/**
	 * This method initializes syokuItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getSyokuItemLabel() {
		this.syokuItemLabel = new CItemLabel();
		this.syokuItemLabel.setLocation(new Point(6, 42));
		this.syokuItemLabel.setMessage("kihnyklu.ilabel.syoku");
		return this.syokuItemLabel;
	}

	/**
	 * This method initializes kyoinKubunComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getKyoinKubunComboBox() {
		if (this.kyoinKubunComboBox == null) {
			this.kyoinKubunComboBox = new KubunComboBox();
			this.kyoinKubunComboBox.setLocation(new Point(93, 15));
			this.kyoinKubunComboBox.setSize(new Dimension(201, 21));
			// Both kubun boxes use the TAISYOU category and map to cdkan01 and cdkan02 of the code
			// when saving and when taking snapshots.
			this.kyoinKubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
			this.kyoinKubunComboBox.setDisplayFirstEmptyItem(true);
			this.kyoinKubunComboBox.setMappingPropertyName("cdkan01");
		}
		return this.kyoinKubunComboBox;
	}

	/**
	 * This method initializes syokuKubunComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getSyokuKubunComboBox() {
		if (this.syokuKubunComboBox == null) {
			this.syokuKubunComboBox = new KubunComboBox();
			this.syokuKubunComboBox.setLocation(new Point(93, 42));
			this.syokuKubunComboBox.setSize(new Dimension(201, 21));
			this.syokuKubunComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
			this.syokuKubunComboBox.setDisplayFirstEmptyItem(true);
			this.syokuKubunComboBox.setMappingPropertyName("cdkan02");
		}
		return this.syokuKubunComboBox;
	}

	/**
	 * This method initializes yaklvYakusyokuPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCodeYakusyokuPanel() {
		if (this.yaklvYakusyokuPanel == null) {
			this.yaklvYakusyokuPanel = new CPanel();
			this.yaklvYakusyokuPanel.setLocation(new Point(319, 84));
			this.yaklvYakusyokuPanel.setSize(new Dimension(614, 231));
			this.yaklvYakusyokuPanel.setTitleLetterMessage("kihnyklu.title.yakusyoku");
			this.yaklvYakusyokuPanel.add(getUpButton(), null);
			this.yaklvYakusyokuPanel.add(getDownButton(), null);
			this.yaklvYakusyokuPanel.add(getYaklvTableScrollPane(), BorderLayout.CENTER);
		}
		return this.yaklvYakusyokuPanel;
	}

	/**
	 * This method initializes yaklvListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<JYaklv> getYaklvListTable() {
		if (this.yaklvListTable == null) {
			this.yaklvListTable = new CListTable<JYaklv>();
			this.yaklvListTable.setSize(new Dimension(246, 158));
			this.yaklvListTable.setEnabled(true);
			this.yaklvListTable.setRequestFocusEnabled(true);
			this.yaklvListTable.setOpaque(true);
			this.yaklvListTable.setColumnSelectionAllowed(false);
			this.yaklvListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.yaklvListTable.setShowGrid(true);
			this.yaklvListTable.setShowHorizontalLines(true);
			this.yaklvListTable.setShowVerticalLines(true);
			this.yaklvListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.yaklvListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.yaklvListTable.setMinimumSize(new Dimension(168, 90));
			// Columns are level, code and a computed name; the name column goes through the
			// operator below.
			this.yaklvListTable.addItem("kihnyklu.list.level", "ksyakLv", SwingConstants.LEFT);
			this.yaklvListTable.addItem("kihnyklu.list.code", "ksyakCd", SwingConstants.LEFT);
			this.yaklvListTable.addItem("kihnyklu.list.yakusyoku",
					new DefaultPropertyOperator<JYaklv>() {
						@Override
						public Object getProperty(JYaklv yaklv) {
							// The row being entered is shown with the dialog's name and
							// highlighted; every other row shows the name CodeUtil returns for its
							// ksyakCd in the category.
							if (yaklv.getKsyakCd().equals(KihnYkluPanel.this.getNewCode())) {
								// The highlight is set while the cell value is read; a new row
								// with ksyakLv 6 colours view row 5.
								KihnYkluPanel.this.setNewRowBgColor(Integer.valueOf(
										yaklv.getKsyakLv()).intValue() - 1);
								return KihnYkluPanel.this.getMeisyo();
							}
							return CodeUtil.getCodnamC(KubunCommon.CODE_KYOSYOYAKUSYOKU, yaklv
									.getKsyakCd());
						}
					}, SwingConstants.LEFT);
		}
		return this.yaklvListTable;
	}

	/**
	 * This method initializes upButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpButton() {
		if (this.upButton == null) {
			this.upButton = new CButton();
			this.upButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.upButton.setLocation(new Point(6, 15));
			this.upButton.setSize(new Dimension(75, 24));
			this.upButton.setMessage("kihnyklu.button.up");
			this.upButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.upButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.upButtonAction();
				}
			});
		}
		return this.upButton;
	}

	/**
	 * upButtonのハンドル処理<br>
	 * 
	 * 
	 */
	public void upButtonAction() {
		// Swaps the selected code's row with the one above it, unless it is already first. For
		// example, A, B, C with C selected becomes A, C, B, and downSort then gives C level 2 and
		// B level 3.
		for (int i = 0; i < getYaklvList().size(); i++) {
			JYaklv change = getYaklvList().get(i);
			if (change.getKsyakCd().equals(getSelectedCode().getComp_id().getCodeNo())) {
				if (1 <= i) {
					Collections.swap(getYaklvList(), i, i - 1);
					break;
				}
			}

		}
		// downSort does the renumbering and refresh for both directions.
		downSort();
	}

	/**
	 * This method initializes downButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDownButton() {
		if (this.downButton == null) {
			this.downButton = new CButton();
			this.downButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.downButton.setLocation(new Point(6, 42));
			this.downButton.setSize(new Dimension(75, 24));
			this.downButton.setMessage("kihnyklu.button.down");
			this.downButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.downButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.downButtonAction();
				}
			});
		}
		return this.downButton;
	}

	/**
	 * downButtonのハンドル処理<br>
	 * 
	 * 
	 */
	public void downButtonAction() {

		// Swaps the selected row with the one below it unless it is already last; B selected in A,
		// B, C gives A, C, B.
		for (int i = 0; i < getYaklvList().size(); i++) {
			JYaklv change = getYaklvList().get(i);
			if (change.getKsyakCd().equals(getSelectedCode().getComp_id().getCodeNo())) {
				if (i < getYaklvList().size() - 1) {
					Collections.swap(getYaklvList(), i, i + 1);
					break;
				}
			}
		}
		downSort();
	}

	protected void downSort() {
		// Renumbers by position first, so the table shows the new levels when it is given the
		// list.
		for (int j = 0; j < getYaklvList().size(); j++) {
			JYaklv change = getYaklvList().get(j);
			change.setKsyakLv(j + 1);
		}
		// Button states are refreshed before the table is reloaded; the highlight and scroll come
		// last because they use the new row positions.
		this.changeUpDownButtonDisplay();
		getYaklvListTable().setDataList(getYaklvList());
		setRowBgColor();
		getScroll();
	}

	/**
	 * UpDownButton表示切替処理<br>
	 * 
	 */

	protected void changeUpDownButtonDisplay() {
		// i ends at the selected code's row index, or at the list size when nothing matches. Up is
		// disabled at row 0, and down is disabled when i is at least size minus 1: with 4 rows, i
		// = 3 disables down.
		int i = 0;
		for (i = 0; i < getYaklvList().size(); i++) {
			JYaklv change = getYaklvList().get(i);
			if (change.getKsyakCd().equals(getSelectedCode().getComp_id().getCodeNo())) {
				break;
			}
		}
		if (i == 0) {
			getUpButton().setEnabled(false);
		} else {
			getUpButton().setEnabled(true);
		}
		if (i >= getYaklvList().size() - 1) {
			getDownButton().setEnabled(false);
		} else {

			getDownButton().setEnabled(true);
		}
	}

	/**
	 * This method initializes yaklvListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getYaklvTableScrollPane() {
		if (this.yaklvListScrollPane == null) {
			this.yaklvListScrollPane = new CTableScrollPane();
			this.yaklvListScrollPane.setViewportView(getYaklvListTable());
			this.yaklvListScrollPane.setAutoscrolls(true);
			this.yaklvListScrollPane.setSize(new Dimension(500, 200));
			this.yaklvListScrollPane.setLocation(new Point(93, 18));
		}
		return this.yaklvListScrollPane;
	}

	/**
	 * 役職レベルリスト検索．
	 * 
	 * 
	 */
	protected void findYaklvList() {
		// Loads the stored level rows, then appends rows for category codes that lack one, so
		// every code has a position.
		this.setYaklvList(getKihnYkluService().findYaklvList());

		List<Code> equalList = new ArrayList<Code>();
		this.findYaklvCodeList();
		boolean flag = false;
		// For each category code, the inner loop looks for a level row with the same code number;
		// flag records a match and is reset for the next code.
		for (int i = 0; i < getYaklvcodeList().size(); i++) {
			for (int j = 0; j < getYaklvList().size(); j++) {
				Code co = getYaklvcodeList().get(i);
				JYaklv jya = getYaklvList().get(j);
				if (co.getComp_id().getCodeNo().equals(jya.getKsyakCd())) {
					flag = true;
					break;
				}
			}
			if (!flag) {
				equalList.add(getYaklvcodeList().get(i));
			}
			flag = false;
		}

		List<JYaklv> list = new ArrayList<JYaklv>();
		// New levels follow the existing count: with X(1) and Y(2) stored and codes X, Y, Z, W
		// loaded, Z gets 3 and W gets 4.
		int level = getYaklvList().size();
		for (Code code : equalList) {
			JYaklv yaklv = new JYaklv();
			yaklv.setKsyakCd(code.getComp_id().getCodeNo());
			level++;
			yaklv.setKsyakLv(level);
			list.add(yaklv);
		}

		getYaklvList().addAll(list);

		// Points ksyak at the selected code's row; when selectedCode has no matching codeNo, ksyak
		// is left as it was.
		for (int i = 0; i < getYaklvList().size(); i++) {
			JYaklv jya = getYaklvList().get(i);
			if (jya.getKsyakCd().equals(getSelectedCode().getComp_id().getCodeNo())) {
				setKsyak(jya);
			}
		}

		// Renumbers by position so that each ksyakLv equals index + 1 before the table is loaded.
		yaklvListSort();

		getYaklvListTable().setDataList(getYaklvList());
		getScroll();
	}

	protected void getScroll() {
		// Scrolls so that the selected row sits at the top of a window of up to 11 rows. scl rows
		// below it are included: the rows left minus one, capped at 10. For example, size 15 with
		// row 3 gives scl 12, capped to 10, so rows 3 to 13; size 5 with row 2 gives scl 2, so
		// rows 2 to 4.
		int selectedRows = getGyou();
		int i = getYaklvList().size();
		int scl = i - getGyou();
		if (scl >= 10) {
			scl = 10;
		} else if (scl == 0) {
		} else {
			scl = scl - 1;
		}

		Rectangle rectUpper = getYaklvListTable().getCellRect(selectedRows, 0, true);
		Rectangle rectDowner = getYaklvListTable().getCellRect(selectedRows + scl, 0, true);

		// The target height is capped at the viewport height, so the top of the rectangle, the
		// selected row, stays in view.
		int maxHeight = getYaklvListTable().getParent().getSize().height;

		int newViewHeight = (rectDowner.y + rectDowner.height) - rectUpper.y;
		if (maxHeight < newViewHeight) {
			newViewHeight = maxHeight;
		}

		Rectangle rectNew = new Rectangle(rectUpper.x, rectUpper.y, rectUpper.width, newViewHeight);

		getYaklvListTable().scrollRectToVisible(rectNew);
		this.getYaklvTableScrollPane().repaint();
	}

	protected void yaklvListSort() {
		// Gives each row ksyakLv = index + 1, so list order and levels agree.
		for (int j = 0; j < getYaklvList().size(); j++) {
			JYaklv change = getYaklvList().get(j);
			change.setKsyakLv(j + 1);
		}
	}

	/**
	 * 役職コードリスト検索．
	 * 
	 * 
	 */
	protected void findYaklvCodeList() {
		// Stores the service's code list for the category as yaklvcodeList, which findYaklvList
		// matches against the level rows.
		this.setYaklvCodeList(getKihnYkluService().findCodeList(
				KubunCommon.CODE_KYOSYOYAKUSYOKU, false));
	}

	protected List<JYaklv> getYaklvList() {
		return yaklvList;
	}

	/**
	 * 変更行の背景色の変更．
	 * 
	 * 
	 */
	protected void setRowBgColor() {
		// The map holds only the selected row's index, coloured yellow after a dialog entry and
		// cyan otherwise.
		Map<Integer, Color> rowColorMap = new HashMap<Integer, Color>();
		if (colorFlag) {
			rowColorMap.put(this.getGyou(), Color.yellow);
		} else {
			rowColorMap.put(this.getGyou(), Color.CYAN);
		}
		getYaklvListTable().setRowBgColorMap(rowColorMap);
	}

	/**
	 * 変更行の位置を取得．
	 * 
	 * 
	 */
	protected int getGyou() {
		// Returns the selected code's row index in yaklvList and also points ksyak at that row;
		// returns the list size when nothing matches.
		int gyou = 0;
		for (gyou = 0; gyou < getYaklvList().size(); gyou++) {
			JYaklv change = getYaklvList().get(gyou);
			if (change.getKsyakCd().equals(getSelectedCode().getComp_id().getCodeNo())) {
				this.setKsyak(change);
				break;

			}
		}
		return gyou;
	}

	/**
	 * 追加した新しい行の背景色の変更．
	 * 
	 * 
	 */
	protected void setNewRowBgColor(int i) {
		// Used by the level table renderer to mark the row of newCode.
		Map<Integer, Color> rowColorMap = new HashMap<Integer, Color>();
		rowColorMap.put(i, Color.yellow);
		getYaklvListTable().setRowBgColorMap(rowColorMap);
	}

	/**
	 * This method initializes updateButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setLocation(new Point(783, 318));
			this.updateButton.setMessage("kihnyklu.button.update");// 更新
			this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			this.updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.updateCodeAction();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * updateButtonのハンドル処理<br>
	 * 
	 */
	protected void updateCodeAction() {

		// Checks the required fields first; on failure the messages are shown and nothing is
		// saved.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result;
		result = JOptionPane.showConfirmDialog(this, MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.dialog.msg.update"), MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.dialog.title.update"), JOptionPane.YES_NO_OPTION);//$NON-NLS-1$

		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			// A stale-object error from the service shows the exclusive-update dialog and leaves
			// the list and the selection as they were.
			updateCodeYaklv();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 更新
		int selectedRow = this.getSelectedCodeIndex();
		// The list row gets the new names from selectedCode, which updateCodeYaklv has filled;
		// selectCodeAt then reloads the code and takes fresh snapshots, so the saved state counts
		// as unchanged.
		this.updateCodeListRow(selectedRow);
		selectCodeAt(selectedRow);

		// 更新成功
		int nextRow = selectedRow + 1;
		// On the last row there is no next code to offer, so only a plain result message is shown.
		if (nextRow >= this.getCodeListTable().getRowCount()) {
			// 最終行
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("kihnyklu.msg.updateresultD"),
					MessageManager.getMessage("kihnyklu.title.updateresultD"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// showOptionDialog returns the index of the chosen button, so the second button, for the
		// next code, returns 1, which equals NO_OPTION.
		Object[] option = {
				MessageManager.getMessage("kihnyklu.dialog.button.agree"),
				MessageManager.getMessage("kihnyklu.msg.nextcode"),
		};
		int result1 = JOptionPane.showOptionDialog(this, MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.msg.updateresultD"), MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.title.updateresultD"), JOptionPane.DEFAULT_OPTION, //$NON-NLS-1$
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		// Any other result, including closing the dialog (CLOSED_OPTION, -1), clears the screen
		// and returns to the condition tab.
		if (result1 == JOptionPane.NO_OPTION) {
			// 次コードへ
			selectCodeAt(nextRow);
		} else {
			// 検索条件へ
			clear();
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * コード一覧の指定行を修正する<br>
	 */
	protected void updateCodeListRow(int index) {
		// 更新対象
		int modelIndex = getCodeListTable().modelIndex(index);
		// The view row is converted to a model index because the table's view order can differ
		// from its data order.
		Code code = getCodeListTable().getData(modelIndex);
		code.setCodnamC(getSelectedCode().getCodnamC());
		code.setCodnamR(getSelectedCode().getCodnamR());
		code.setCodnamK(getSelectedCode().getCodnamK());
		getCodeListTable().showRow(modelIndex);
	}

	/**
	 * コードを更新する．
	 */
	protected void updateCodeYaklv() {
		Assert.notNull(getSelectedCode(),
				"selectedCode\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
		// Copies the edited field values into selectedCode before it is sent with the current
		// level order.
		SwingUtil.mappingComponentsToRequest(getSelectedCode(), new Component[] {
				this.getCodeLabel(), this.getMeisyoTextField(), this.getRyakuTextField(),
				this.getKanaTextField(), this.getKyoinKubunComboBox(), this.getSyokuKubunComboBox()
		});

		getKihnYkluService().updateKihnYkluTables(getSelectedCode(), getYaklvList());
	}

	/**
	 * This method initializes entryButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getEntryButton() {
		if (this.entryButton == null) {
			this.entryButton = new CButton();
			this.entryButton.setLocation(new Point(786, 318));
			this.entryButton.setType(CButton.BUTTON_TYPE.COMMIT);
			this.entryButton.setMessage("kihnyklu.button.register");
			this.entryButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.entryButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					KihnYkluPanel.this.entryCodeAction();
				}
			});
		}
		return this.entryButton;
	}

	/**
	 * entryButtonのハンドル処理<br>
	 * 
	 */
	protected void entryCodeAction() {
		// Same pattern as the update action: verify, confirm, save, then ask whether to continue.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result;
		result = JOptionPane.showConfirmDialog(this, MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.dialog.commit"), MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.dialog.title.commit"), JOptionPane.YES_NO_OPTION);//$NON-NLS-1$
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		try {

			// createCode saves and reloads the level list while newCode is still set; newCode is
			// cleared only afterwards.
			createCode();
			// コード一覧の更新
			setNewCode(null);

			// The code list then shows the codes entered in this series rather than the last
			// search result.
			setCodeList(this.getNewCodeList());

			this.getCodeListTable();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		Object[] option = {
				MessageManager.getMessage("kihnyklu.agree.button"),
				MessageManager.getMessage("kihnyklu.dialog.nextmsg")
		};
		int result1 = JOptionPane.showOptionDialog(this, MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.dialog.msg.commitresult"), MessageManager//$NON-NLS-1$
				.getMessage("kihnyklu.title.entryresultD"), JOptionPane.DEFAULT_OPTION, //$NON-NLS-1$
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		// Later highlights use cyan until another dialog entry sets the flag again.
		this.colorFlag = false;
		// The second button (index 1 = NO_OPTION) opens the dialog again in CONTINUE mode, so
		// newCodeList keeps its earlier entries.
		if (result1 == JOptionPane.NO_OPTION) {
			// 次コードへ
			this.displayNewCodeDialog(DIALOG_TYPE.CONTINUE);
		} else {
			// 検索条件へ
			clear();
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * コードを登録する．
	 */
	protected void createCode() {
		// Starts from a new Code, so only the mapped fields and the values set below are sent.
		Code code = new Code();
		code.setComp_id(new CodePK());
		this.setSelectedCode(code);
		Assert.notNull(getSelectedCode(),
				"selectedCode\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
		SwingUtil.mappingComponentsToRequest(getSelectedCode(), new Component[] {
				this.getCodeLabel(), this.getMeisyoTextField(), this.getRyakuTextField(),
				this.getKanaTextField(), this.getKyoinKubunComboBox(), this.getSyokuKubunComboBox()
		});

		// The key and display values are set after mapping: codeKn is the category, hyoujikn is
		// "1", and codeNo is newCode.
		getSelectedCode().getComp_id().setCodeKn(getCodKn());
		getSelectedCode().setHyoujikn(getHyoji());
		getSelectedCode().getComp_id().setCodeNo(getNewCode());

		// The service receives the new code and the level list that includes its appended row; the
		// list is then reloaded from the service.
		getKihnYkluService().createKihnYkluTables(getSelectedCode(), getYaklvList());
		this.findYaklvList();
	}

	protected String getCodKn() {
		// Returns the category value and also stores it in codKn.
		codKn = KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue();
		return codKn;
	}

	protected String getHyoji() {
		// Returns "1" and stores it in hyoji; createCode writes it to hyoujikn.
		hyoji = "1";
		return hyoji;
	}

	/**
	 * This method initializes nextButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNextButton() {
		if (this.nextButton == null) {
			this.nextButton = new CButton();
			this.nextButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.nextButton.setLocation(new Point(216, 318));
			this.nextButton.setSize(new Dimension(108, 24));
			this.nextButton.setMessage("kihnyklu.button.next_code");
			this.nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("kihnyklu.img.next_code"))));
			this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.nextButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Moves one row down, but only when canMoveNextCode allows it, that is, when
					// there are no edits or the user agrees to drop them.
					if (KihnYkluPanel.this.canMoveNextCode()) {
						int selectedRow = KihnYkluPanel.this.getSelectedCodeIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < KihnYkluPanel.this.getCodeListTable().getRowCount();
						KihnYkluPanel.this.selectCodeAt(nextRow);
					}
				}
			});
		}
		return this.nextButton;
	}

	/**
	 * This method initializes backButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getBackButton() {
		if (this.backButton == null) {
			this.backButton = new CButton();
			this.backButton.setLocation(new Point(9, 318));
			this.backButton.setSize(new Dimension(108, 24));
			this.backButton.setMessage("kihnyklu.button.back_code");
			this.backButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("kihnyklu.img.back_code"))));
			this.backButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Moves one row up under the same check; changePreNextButtonDisplay disables
					// this button at row 0.
					if (KihnYkluPanel.this.canMoveNextCode()) {
						int selectedRow = KihnYkluPanel.this.getSelectedCodeIndex();
						int preRow = selectedRow - 1;
						assert preRow < KihnYkluPanel.this.getCodeListTable().getRowCount();
						KihnYkluPanel.this.selectCodeAt(preRow);
					}
				}
			});
		}
		return this.backButton;
	}

	/**
	 * 前ページボタン、次ページボタンの切替処理<br>
	 * 
	 * @param codeListIndex 選択対象のインデックス
	 */
	protected void changePreNextButtonDisplay(int codeListIndex) {
		// Each tooltip shows the neighbouring code number, and the label shows a 1-based position:
		// index 2 of 5 codes gives "3 / 5", with back and next both enabled.
		if (codeListIndex == 0) {
			this.getBackButton().setToolTipText("");
			this.getBackButton().setEnabled(false);
		} else {
			Code preSettiRes = getCodeList().get(codeListIndex - 1);
			this.getBackButton().setToolTipText(preSettiRes.getComp_id().getCodeNo());
			this.getBackButton().setEnabled(true);
		}

		if (codeListIndex == getCodeList().size() - 1) {
			this.getNextButton().setToolTipText("");
			this.getNextButton().setEnabled(false);
		} else {
			Code nextSettiRes = getCodeList().get(codeListIndex + 1);
			this.getNextButton().setToolTipText(nextSettiRes.getComp_id().getCodeNo());
			this.getNextButton().setEnabled(true);
		}

		if (getCodeList().size() > 0) {
			int selectedSettiCd = codeListIndex + 1;
			this.getCLabel().setText(
					String.format("%s / %s", Integer.valueOf(selectedSettiCd), Integer
							.valueOf(getCodeList().size())));
			this.getCLabel().setVisible(true);
		} else {
			this.getCLabel().setVisible(false);
		}
	}

	/**
	 * This method initializes totalCode
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getCLabel() {
		if (this.totalCode == null) {
			this.totalCode = new CLabel();
			this.totalCode.setHorizontalAlignment(SwingConstants.CENTER);
			this.totalCode.setLocation(new Point(126, 318));
			this.totalCode.setSize(new Dimension(81, 21));
		}
		return this.totalCode;
	}

	/**
	 * This method initializes kyotuListPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKyotuListPanel() {
		if (this.kyotuListPanel == null) {
			this.kyotuListPanel = new CPanel();
			// The header with the count and the mode button sits above the code table.
			this.kyotuListPanel.setLayout(new BorderLayout());
			this.kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
			this.kyotuListPanel.add(getKyotuListScrollPane(), BorderLayout.CENTER);
		}
		return this.kyotuListPanel;
	}

	/**
	 * This method initializes kyotuListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getKyotuListScrollPane() {
		if (this.kyotuListScrollPane == null) {
			this.kyotuListScrollPane = new CTableScrollPane();
			this.kyotuListScrollPane.setViewportView(getCodeListTable());
		}
		return this.kyotuListScrollPane;
	}

	/**
	 * This method initializes kyotuListHeaderPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKyotuListHeaderPanel() {
		if (this.kyotuListHeaderPanel == null) {
			this.kyotuListHeaderPanel = new CPanel();
			this.kyotuListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
			this.kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			this.kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}
		return this.kyotuListHeaderPanel;
	}

	/**
	 * This method initializes headerCountLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getHeaderCountLabel() {
		if (this.headerCountLabel == null) {
			this.headerCountLabel = new CLabel();
			this.headerCountLabel.setLocation(new Point(9, 6));
			this.headerCountLabel.setSize(new java.awt.Dimension(102, 16));
			// Shows a count of 0 until setCodeCountText is called with a result size.
			this.headerCountLabel.setMessageWithParams("kihnyklu.label.findresult",
					new Object[] {
						0
					});
		}
		return this.headerCountLabel;
	}

	/**
	 * コードを主キーで検索する．
	 * 
	 * 
	 */
	protected void findCodeByPrimaryKey() {
		Code request = new Code();
		request.setComp_id(new CodePK());
		request.getComp_id().setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
			this.getYakusyokuComboBox()
		});
	}

	/**
	 * This method initializes codeListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<Code> getCodeListTable() {
		if (this.codeListTable == null) {
			this.codeListTable = new CListTable<Code>();
			this.codeListTable.setSize(new Dimension(946, 158));
			this.codeListTable.setEnabled(true);
			this.codeListTable.setRequestFocusEnabled(true);
			this.codeListTable.setOpaque(true);
			this.codeListTable.setColumnSelectionAllowed(false);
			this.codeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.codeListTable.setShowGrid(true);
			this.codeListTable.setShowHorizontalLines(true);
			this.codeListTable.setShowVerticalLines(true);
			this.codeListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.codeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.codeListTable.setMinimumSize(new Dimension(668, 90));
			this.codeListTable.addItem("kihnyklu.list.code", "comp_id.codeNo", SwingConstants.LEFT);
			this.codeListTable.addItem("kihnyklu.list.meisyo", "codnamC", SwingConstants.LEFT);
			this.codeListTable.addItem("kihnyklu.list.ryaku", "codnamR", SwingConstants.LEFT);
			this.codeListTable.addItem("kihnyklu.list.kana", "codnamK", SwingConstants.LEFT);
			// Row selections reach selectedChange, and header clicks reach tableHeaderClick.
			this.codeListTable.addListSelectedChangeListener(this);
			this.codeListTable.addListTableHeaderClickListener(this);
		}
		return this.codeListTable;
	}

	/**
	 * 現在選択中のコードのインデックスを返す．
	 * 
	 * 
	 */
	protected int getSelectedCodeIndex() {
		// Returns a view row index; selectCodeAt converts it to a model index where needed.
		return this.getCodeListTable().getSelectedRow();
	}

	/**
	 * 直前に選択されたコードのインデックスを返す．
	 * 
	 * 
	 */
	protected int getBeforeSelectedCodeIndex() {
		return this.beforeSelectedRow;
	}

	/**
	 * コード一覧表示モードかどうかを返す．
	 * 
	 * 
	 */
	protected boolean isYakuListDisplayMode() {
		// A divider location of exactly 1 means list mode; any other location counts as basic
		// mode.
		return (getMainSplitPane().getDividerLocation() == 1);
	}

	/**
	 * 基本表示モードかどうかを返す．
	 * 
	 * 
	 */
	protected boolean isBasicDisplayMode() {
		return !this.isYakuListDisplayMode();
	}

	/**
	 * コード一覧表示モードにする．
	 * 
	 * 
	 */
	protected void changeToCodeListDisplayMode() {
		// Pushing the divider to 1 gives the code list almost all of the height.
		getMainSplitPane().setDividerLocation(1);
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("kihnyklu.img.select_next"))));
	}

	/**
	 * 基本表示モードにする．
	 * 
	 * 
	 */
	protected void changeToBasicDisplayMode() {
		// Restores the divider location that was in place before list mode.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("kihnyklu.img.select_prev"))));
	}

	/**
	 * This method initializes displayListButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDisplayListButton() {
		if (this.displayListButton == null) {
			this.displayListButton = new CButton();
			this.displayListButton.setLocation(new Point(120, 6));
			this.displayListButton.setSize(new Dimension(36, 16));
			this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("kihnyklu.img.select_prev"))));
			// Enabled by setCodeList only when a search returns at least one code.
			this.displayListButton.setEnabled(false);
			this.displayListButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (KihnYkluPanel.this.isBasicDisplayMode()) {
						KihnYkluPanel.this.changeToCodeListDisplayMode();
					} else {
						KihnYkluPanel.this.changeToBasicDisplayMode();
					}
				}
			});
		}
		return this.displayListButton;
	}

	/**
	 * 新規役職コード追加ダイアログの表示．
	 * <p>
	 * 「新規役職コード追加ダイアログ」を表示する．
	 * </p>
	 */
	protected void displayNewCodeDialog(Enum dialogType) {
		KihnYkluDialog dialog = null;
		dialog = new KihnYkluDialog();
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes and its flags can be read
		// afterwards.
		dialog.setVisible(true);

		if (dialog.getDetermineFlg()) {

			// Only a new series starts from a cleared screen; CONTINUE keeps the codes entered so
			// far.
			if (dialogType.equals(DIALOG_TYPE.NEW)) {
				this.clear();
			}
			this.changeOperationType(OPERATION_TYPE.ENTRY);
			this.getCodeLabel().setText(dialog.getCodeTextField().getText());
			this.getMeisyoTextField().setText(dialog.getMeisyoTextField().getText());
			this.getRyakuTextField().setText(dialog.getRyakuTextField().getText());
			Code code = new Code();
			code.setComp_id(new CodePK());
			// A blank selected code whose codeNo is null, so findYaklvList below matches no row
			// and leaves ksyak unchanged.
			this.setSelectedCode(code);
			this.findYaklvList();
			JYaklv yaklv = new JYaklv();
			yaklv.setKsyakCd(dialog.getCodeTextField().getText());
			// The new row goes after all loaded rows: with 7 rows it gets level 8.
			yaklv.setKsyakLv(this.getYaklvList().size() + 1);

			code.getComp_id().setCodeNo(dialog.getCodeTextField().getText());
			code.setCodnamC(dialog.getMeisyoTextField().getText());
			code.setCodnamR(dialog.getRyakuTextField().getText());

			// The code is recorded in three places: newCodeList for the list shown after entry,
			// yaklvList for the level table, and yaklvcodeList for the known category codes.
			this.getNewCodeList().add(code);
			this.getYaklvList().add(yaklv);
			this.getYaklvcodeList().add(code);
			code = this.getYaklvcodeList().get(this.getYaklvcodeList().size() - 1);
			this.setYaklvLv(this.getYaklvcodeList().size());

			// newCode and meisyo drive the table renderer; giving selectedCode the same codeNo
			// lets getGyou and the up and down actions find the new row.
			this.setNewCode(code.getComp_id().getCodeNo());
			this.setMeisyo(code.getCodnamC());
			this.getSelectedCode().getComp_id().setCodeNo(this.getNewCode());

			this.setYaklvCodeList(this.getYaklvcodeList());
			getYaklvListTable().setDataList(getYaklvList());
			// The new row is last, so getScroll computes scl 0 and scrolls to that single row.
			this.getScroll();
			// Navigation is turned off while entering, and down is off because the new row is
			// already last.
			this.getBackButton().setEnabled(false);
			this.getNextButton().setEnabled(false);
			this.getDownButton().setEnabled(false);
			// Later setRowBgColor calls will colour the selected row yellow.
			this.colorFlag = true;
			this.getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
			this.getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), true);
		}
		// On cancel, the screen returns to the condition tab with the info tab disabled.
		if (dialog.getCancelFlg()) {
			this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			this.getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
		}
	}

	protected void setNewCode(String newCode) {
		this.newCode = newCode;
	}

	protected String getNewCode() {
		return this.newCode;
	}

	protected void setYaklvLv(int yaklvLv) {
		this.yaklvLv = yaklvLv;
	}

	protected int getYaklvLv() {
		return this.yaklvLv;
	}

	public String getMeisyo() {
		return this.meisyo;
	}

	public void setMeisyo(String meisyo) {
		this.meisyo = meisyo;
	}

	public String getRyaku() {
		return this.ryaku;
	}

	public void setRyaku(String ryaku) {
		this.ryaku = ryaku;
	}

	protected List<Code> getNewCodeList() {
		return newCodeList;
	}

	protected List<Code> getYaklvcodeList() {
		return yaklvcodeList;
	}

	protected KihnYkluAppService getKihnYkluService() {
		// Looks up the service in the registry on every call rather than keeping it in a field.
		return (KihnYkluAppService)ApplicationServiceRegistry.getServiceObject(KihnYkluAppService.class);
	}

	public boolean verify(MessageViewer messageViewer) {
		// Only the name and short-name fields are checked, and the viewer is cleared first so that
		// only this check's messages remain.
		messageViewer.clear();
		if (SwingUtil.verifyStates(messageViewer, new Component[] {
				getMeisyoTextField(), getRyakuTextField()
		})) {
			return true;
		}
		return false;
	}

	public void tableHeaderClick(MouseEvent e) {
	}

	public boolean isCodeChanged() {
		// Compares current field values, rebuilt by getPresentCode, with the snapshot from
		// setEditCode.
		if (this.stateCodeChangedChecker != null) {
			return this.stateCodeChangedChecker.isChanged(new Code[] {
				getPresentCode()
			});
		} else {
			return false;
		}
	}

	public boolean isYaklvChanged() {
		// Compares the current level row from getPresentYaklv with the snapshot row.
		if (this.stateYaklvChangedChecker != null) {
			return this.stateYaklvChangedChecker.isChanged(new JYaklv[] {
				getPresentYaklv()
			});
		} else {
			return false;
		}
	}

	protected List<Code> getCodeList() {
		return codeList;
	}

	/**
	 * コード件数を表示する．
	 * 
	 * 
	 */
	protected void setCodeCountText(int count) {
		getHeaderCountLabel().setMessageWithParams("kihnyklu.label.findresult",
				new Object[] {
					count
				});
	}

	/**
	 * コード一覧を設定する．
	 * 
	 * 
	 */
	protected void setCodeList(List<Code> resultCodeList) {
		// The limiter runs on the list before it is stored; when adjust returns false a warning
		// with the maximum count is added.
		if (!findResultLimitter.adjust(resultCodeList)) {
			addWarnMessage(null, "excess.error.message", new Object[] {
				this.findResultLimitter.getFindMaxCount()
			});
		}
		this.codeList = resultCodeList;
		getCodeListTable().setDataList(resultCodeList);
		// The list-mode button works only when there are rows to show.
		if (resultCodeList.size() > 0) {
			this.getDisplayListButton().setEnabled(true);
		} else {
			this.getDisplayListButton().setEnabled(false);
		}
		this.setCodeCountText(this.getCodeList().size());
	}

	protected void setYaklvList(List<JYaklv> resultYaklvList) {
		this.yaklvList = resultYaklvList;
	}

	protected void setYaklvCodeList(List<Code> resultYaklvcodeList) {
		this.yaklvcodeList = resultYaklvcodeList;
	}

	/**
	 * 移動可能な場合は指定された行のコードを選択する。移動不可の場合は以前選択されたコードを再選択する。
	 * 
	 * @param selectedRow 選択コードのインデックス
	 */
	protected void selectNowSelectedRowCode(int selectedRow) {
		// A refused move restores both the table selection and the navigation buttons to the
		// earlier row.
		if (this.canMoveNextCode()) {
			this.selectCodeAt(selectedRow);
		} else {
			this.getCodeListTable().setCListRowSelectionInterval(this.getBeforeSelectedCodeIndex());
			this.changePreNextButtonDisplay(this.getBeforeSelectedCodeIndex());
		}
	}

	/**
	 * CListSelectedChangeListener 実装: 一覧選択変更時のハンドリング<br>
	 * 一覧でコード選択変更時の処理を行う．
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Passes the view index from the event straight to the move check and selection.
		this.selectNowSelectedRowCode(e.getViewIndex());
	}

	/**
	 * 次のコードへ移動可能かどうかを判定する．
	 * 
	 * 
	 */
	protected boolean canMoveNextCode() {
		// Asks for confirmation only when a code is loaded, the list has more than one row, and a
		// snapshot reports a change; in every other case the move is allowed.
		if ((getSelectedCode() != null) && (this.getCodeListTable().getRowCount() != 1)
				&& (isCodeChanged() || isYaklvChanged())) {
			int result = JOptionPane.showConfirmDialog(this, MessageManager//$NON-NLS-1$
					.getMessage("kihnyklu.dialog.movemessage"), MessageManager// 確認
					.getMessage("kihnyklu.title.movedialog"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 指定位置のコードを選択する．
	 * 
	 * @param codeIndex コード一覧のインデックス
	 */
	protected void selectCodeAt(int codeIndex) {
		// Loads the code at a view row into the info tab: it fetches the code, rebuilds the level
		// list, sets the buttons and snapshots the state.
		this.beforeSelectedRow = codeIndex;
		Assert.isTrue(codeIndex < getCodeList().size());
		this.getCodeListTable().setCListRowSelectionInterval(codeIndex);

		// 選択されたコードを検索する
		CodePK codeNo = new CodePK();
		// The code number is read through the model index, and the category is fixed, to form the
		// primary key passed to the service.
		codeNo.setCodeNo(getCodeList().get(getCodeListTable().modelIndex(codeIndex)).getComp_id()
				.getCodeNo());
		codeNo.setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
		setSelectedCode(getKihnYkluService().findCodeByPrimaryKey(codeNo));

		// 選択されたコードがnullの場合
		if (getSelectedCode() == null) {
			// エラーメッセージを追加
			this.getMessageViewer().clear();
			MessageUtil.addErrorMessage(this.getMessageViewer(), this, MessageManager
					.getMessage("kihnyklu.msg.nodate"));
			// ポップアップメッセージを出力
			SwingUtil.showErrorInfoDialog(this);
			// コード一覧から選択されたコードを削除
			this.getCodeListTable().removeViewData(codeIndex);
			if (this.getCodeListTable().getRowCount() == 0) {
				this.getBodyTabbedPane().setEnabledComponent(this.getKyotuListPanel(), false);
				this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
			} else if (codeIndex >= this.getCodeListTable().getRowCount()) {
				this.selectCodeAt(codeIndex - 1);
			} else {
				this.selectCodeAt(codeIndex);
			}
			return;
		}

		// The level list must be rebuilt before setEditCode, because getPresentYaklv reads
		// yaklvList for the snapshot.
		findYaklvList();
		JYaklv yaklv = new JYaklv();
		yaklv.setKsyakCd(codeNo.getCodeNo());
		this.setKsyak(yaklv);
		// The order of the remaining steps puts the fields and snapshots in place before the
		// button and highlight updates.
		this.changePreNextButtonDisplay(codeIndex);
		this.changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
		this.setEditCode(getSelectedCode());
		// The up and down states and the highlight depend on the rebuilt list and the selected
		// code's row.
		this.changeUpDownButtonDisplay();

		setRowBgColor();
		// 基本表示モードに変更．
		if (isYakuListDisplayMode()) {
			this.changeToBasicDisplayMode();
		}
	}

	protected void setSelectedCode(Code selectedCode) {
		this.selectedCode = selectedCode;
	}

	protected Code getSelectedCode() {
		return this.selectedCode;
	}

	protected Code getPresentCode() {
		// Builds a new Code from the info tab's current field values; it is used both for the
		// snapshot and for later comparison.
		Code code = new Code();
		SwingUtil.mappingComponentsToRequest(code, new Component[] {
				getCodeLabel(), this.getMeisyoTextField(), this.getRyakuTextField(),
				this.getKanaTextField(), this.getSyokuKubunComboBox(),
				this.getKyoinKubunComboBox()
		});
		return code;
	}

	protected JYaklv getPresentYaklv() {
		JYaklv yaklv = new JYaklv();

		// Scans yaklvList for the row whose ksyakCd matches the selected code's codeNo; this is
		// the row isYaklvChanged compares.
		for (int i = 1; i < getYaklvList().size(); i++) {
			yaklv = getYaklvList().get(i);
			if (yaklv.getKsyakCd().equals(getSelectedCode().getComp_id().getCodeNo())) {
				break;
			}
		}
		return yaklv;
	}

	/**
	 * コード基本情報パネルを初期化する．<br>
	 * 
	 * @param code コード情報
	 * 
	 */
	protected void initCodeBasePanel(Code code) {
		// Copies properties of selectedCode into the code label, the counter label, the name
		// fields and the kubun boxes.
		SwingUtil.mappingComponentsFromResponse(getSelectedCode(), new Component[] {
				this.getCodeLabel(), this.getCLabel(), this.getMeisyoTextField(),
				this.getRyakuTextField(), this.getKanaTextField(), this.getSyokuKubunComboBox(),
				this.getKyoinKubunComboBox()
		});

	}

	protected void setEditCode(Code code) {
		// Fields are filled first and the snapshots are taken afterwards, so the baseline equals
		// what is displayed and isCodeChanged starts out false.
		initCodeBasePanel(code);
		this.setSelectedCode(code);
		this.stateCodeChangedChecker = new BeanListStateChangedChecker<Code>(new Code[] {
			getPresentCode()
		});
		this.stateYaklvChangedChecker = new BeanListStateChangedChecker<JYaklv>(new JYaklv[] {
			getPresentYaklv()
		});

	}

	/**
	 * 実行する操作の種類により、ボタンの切替えを行う．
	 * 
	 * @param state 操作の種類
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// Only one of the two commit buttons is visible at a time; they sit at almost the same
		// place.
		this.getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		this.getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		editstate = state;
	}

}
