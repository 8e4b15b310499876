/*
 * Provides a Swing screen for searching, browsing, registering, updating and deleting Yujyu
 * records through YujyuAppService. A vertical split pane holds a tabbed pane on top, with a
 * search-criteria tab and an edit tab, and a result table below. Search criteria are mapped into a
 * FindYujyuRequest, and the returned list flows through setYbjuList into ybjuList and the table.
 * Choosing a row by click, by the previous/next buttons or after a save goes through
 * selectYujyuAt, which reloads the record by its yujyuNo, fills the edit tab and snapshots it in
 * stateChangedChecker so that later moves can ask before discarding edits. Shared state is
 * ybjuList, selectedYujyu, the snapshot, beforeSelectedRow and editstate; editstate decides
 * whether the edit tab shows commit or update controls and whether the delete menu item is
 * enabled.
 */
package com.belnonex.campus.system.kyotu.cmst.ybju.ui.swing;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.YujyuAppService;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;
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
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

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
 * Implements the framework hooks for validation (verify), the menu (getMenuBar) and change
 * checking (isChanged), plus the list table's selection and header-click callbacks, which
 * getYbjuListTable registers on this panel itself.
 */
public class CmstYbjuPanel extends CPanel implements StateVerifiable,
		FunctionMenuBarGettable, CListSelectedChangeListener,
		CListTableHeaderClickListener, CListSelectedListener,
		StateChangeChecker {

	private static final long serialVersionUID = 4941316054148304465L;

	/**
	 * Is the same list object that setYbjuList hands to the table; entryYujyuAction appends to it
	 * directly and then sets it again so that the table and the counts refresh.
	 */
	private List<Yujyu> ybjuList = new ArrayList<Yujyu>(); // 一覧のデータ

	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private CPanel basePanel;

	private CItemLabel codeItemLabel;

	private CLabel zipforwLabel;

	private CItemLabel tdfknItemLabel;

	private MultiSearchFieldPanel jyusyoMultiSearchFieldPanel;

	private ZipTextField ybjuFindTextField;

	private CodeComboBox tdfknFindComboBox;

	private CButton clearButton;

	private CButton findButton;

	private CButton newAddButton;

	private CPanel ybjuInfoPanel;

	private CPanel kyotuListPanel;

	private CTableScrollPane kyotuListScrollPane;

	private CPanel kyotuListHeaderPanel;

	private CLabel headerCountLabel;

	private CButton displayListButton;

	private CPanel ybjuBasePanel;

	private CItemLabel ybjuCdItemLabel;

	private CItemLabel ybjuTdItemLabel;

	private CItemLabel ybjuJy1ItemLabel;

	private CItemLabel ybjuJy2ItemLabel;

	private CItemLabel ybjuJk1ItemLabel;

	private CItemLabel ybjuJk2ItemLabel;

	private CodeComboBox ybjuTdFindComboBox;

	private CLabel zipLabel;

	private CTextField ybjuJsText1FindField;

	private CTextField ybjuJsText2FindField;

	private CTextField ybjuJkText1FindField;

	private CTextField ybjuJkText2FindField;

	/**
	 * View index of the last row whose record was loaded. selectNowSelectedRowYujyu returns the
	 * table selection to it when the user declines to leave unsaved edits, and tableHeaderClick
	 * updates it after sorting moves the selected row.
	 */
	private int beforeSelectedRow;

	private CButton updateButton;

	private CButton entryButton;

	private CButton preButton;

	private CLabel countLabel;

	private CButton nextButton;

	private JMenuItem delMenuItem; // メニュー郵便番号削除ボタン

	/**
	 * Snapshot of the edit form's values, taken when a record is shown. isChanged compares the
	 * current form against it, and a null value makes isChanged report no change.
	 */
	private BeanListStateChangedChecker<Yujyu> stateChangedChecker;

	/**
	 * Created in initialize before any list is set. setYbjuList relies on it to check result size,
	 * and findYbjuList uses it to put a count into the request.
	 */
	private FindResultLimitter findResultLimitter;

	private CListTable<Yujyu> ybjuListTable;

	private Yujyu selectedYujyu; // 表内の選択値

	/**
	 * Read by menuItemChangeaction, which enables the delete menu item only in UPDATE.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY; // 編集状態

	/**
	 * Selects which controls the edit tab shows; see changeOperationType.
	 */
	enum OPERATION_TYPE {
		ENTRY, // 新規登録
		UPDATE;
		// 更新
	}

	/**
	 * Tells displayNewYbjuDialog whether to open an empty dialog and clear the panel (NEW) or to
	 * pass the current record's ybjzipcd to the dialog (CONTINUE).
	 */
	enum DIALOG_TYPE {
		NEW, // 新規ボタンから開くダイアログ
		CONTINUE;
		// 登録後に続けて開くダイアログ
	}

	public CmstYbjuPanel() {
		initialize();
	}

	/**
	 * Order matters: the component tree is built first, and findResultLimitter must be assigned
	 * before anything calls setYbjuList, which clear() and findYbjuList both do.
	 */
	protected void initialize() {
		setSize(new Dimension(952, 573));
		add(getMainSplitPane(), null);
		beforeSelectedRow = 1;
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * The divider starts at 412 pixels, with the tabs on top and the list below.
	 * isYbjuListDisplayMode treats a divider location of exactly 1 as the list-only layout.
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(412);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKyotuListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * The edit tab starts disabled and is enabled only once a record is loaded or a new entry is
	 * started, so the user cannot reach an empty form.
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane
					.addTab("cmstybju.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("cmstybju.title.resulttab",
					getYbjuInfoPanel());
			bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
			bodyTabbedPane.setEnabledComponent(getYbjuInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * Search tab; findYbjuList builds its request from this panel's components by their mapping
	 * property names.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewAddButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}

	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(459, 101));
			basePanel.setTitleLetterMessage("cmstybju.title.base");
			basePanel.add(getcodeLabel(), null);
			basePanel.add(getzipforwLabel(), null);
			basePanel.add(gettdfknItemLabel(), null);
			basePanel.add(getYbjuFindTextField(), null);
			basePanel.add(getTdfknFindComboBox(), null);
			basePanel.add(getJyusyoMultiSearchFieldPanel(), null);
		}
		return basePanel;
	}

	protected CItemLabel getcodeLabel() {
		if (codeItemLabel == null) {
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 18));
			codeItemLabel.setMessage("cmstybju.label.ybjzipcd");
		}
		return codeItemLabel;
	}

	protected CLabel getzipforwLabel() {
		if (zipforwLabel == null) {
			zipforwLabel = new CLabel();
			zipforwLabel.setLocation(new Point(170, 18));
			zipforwLabel.setSize(new Dimension(81, 21));
			zipforwLabel.setMessage("cmstybju.label.matchforward");
		}
		return zipforwLabel;
	}

	protected CItemLabel gettdfknItemLabel() {
		if (tdfknItemLabel == null) {
			tdfknItemLabel = new CItemLabel();
			tdfknItemLabel.setLocation(new Point(6, 42));
			tdfknItemLabel.setMessage("cmstybju.label.ybjadrcd");
		}
		return tdfknItemLabel;
	}

	/**
	 * Sits left of the find button at the bottom of the criteria tab.
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 347));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * Resets through setYbjuList so that the table, header count and list-toggle button all follow
	 * the empty list. It then replaces the snapshot with one of a blank Yujyu, so isChanged
	 * compares the cleared form with empty values.
	 */
	@Override
	public void clear() {
		setYbjuList(new ArrayList<Yujyu>());
		getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getComponents());
		stateChangedChecker = new BeanListStateChangedChecker<Yujyu>(
				new Yujyu[] { new Yujyu() });
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 347));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findYbjuList();
				}
			});
		}
		return findButton;
	}

	/**
	 * Searches with the criteria tab's values and shows the result. A validation failure stops
	 * before any service call. The snapshot is taken from the edit form before the list changes,
	 * and the request gets its row count from findResultLimitter.
	 */
	protected void findYbjuList() {
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		Assert.state(getCmstYbjuService() != null);
		stateChangedChecker = new BeanListStateChangedChecker<Yujyu>(
				new Yujyu[] { getPresentYbju() });
		FindYujyuRequest request = (FindYujyuRequest) SwingUtil
				.mappingComponentsToRequest(new FindYujyuRequest(),
						getConditionPanel().getComponents());
		findResultLimitter.setCount(request);
		setYbjuList(getCmstYbjuService().findYujyuEntityList(request));
		if (getYbjuList() == null || getYbjuList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// With one result, selectYujyuAt(0) loads it, enables the edit tab and switches to it.
		// With none, or two or more, the user stays on the criteria tab; an empty result also
		// shows the no-result dialog above.
		if (getYbjuList().size() == 1) {
			selectYujyuAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), false);
		}
	}

	/**
	 * モデルにパネルの値を設定する。
	 * 
	 * @return 設定後のモデル
	 * @throws IllegalArgumentException
	 *             マッピングに失敗した場合
	 */
	protected Yujyu mappingToUpdateRequest(Yujyu request)
			throws IllegalArgumentException {
		// Copies each mapped component of the edit tab into the given bean by property name. It is
		// used for saving and, with a new Yujyu, for the change snapshot.
		return (Yujyu) SwingUtil.mappingComponentsToRequest(request,
				getYbjuInfoPanel().getComponents());
	}

	/**
	 * Zip field on the criteria tab: ASCII only, at most 8 characters, in ZipTextField's FIND
	 * mode, and mapped to ybjzipcd of FindYujyuRequest.
	 */
	protected ZipTextField getYbjuFindTextField() {
		if (ybjuFindTextField == null) {
			ybjuFindTextField = new ZipTextField();
			ybjuFindTextField.setLocation(new Point(93, 18));
			ybjuFindTextField.setSize(new Dimension(72, 21));
			ybjuFindTextField.setMessage("cmstybju.label.ybjzipcd");
			ybjuFindTextField.setMappingPropertyName("ybjzipcd");
			ybjuFindTextField.setAsciiInputMode(true);
			ybjuFindTextField.setCheckAsciiChars(true);
			ybjuFindTextField.setOpeType(ZipTextField.ZIPOPE_TYPE.FIND);
			ybjuFindTextField.setLimitLength(8);
		}
		return ybjuFindTextField;
	}

	/**
	 * Maps to ybjadrcd in the request; the leading empty item lets this criterion be left unset.
	 */
	protected CodeComboBox getTdfknFindComboBox() {
		if (tdfknFindComboBox == null) {
			tdfknFindComboBox = new CodeComboBox();
			tdfknFindComboBox.setLocation(new Point(93, 42));
			tdfknFindComboBox.setSize(new Dimension(141, 21));
			tdfknFindComboBox.setMappingPropertyName("ybjadrcd");
			tdfknFindComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			tdfknFindComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			tdfknFindComboBox.setDisplayFirstEmptyItem(true);
		}
		return tdfknFindComboBox;
	}

	/**
	 * Address criterion mapped to ybjadr. It defaults to the PARTIAL search type and takes at most
	 * 90 characters of kanji input.
	 */
	protected MultiSearchFieldPanel getJyusyoMultiSearchFieldPanel() {
		if (jyusyoMultiSearchFieldPanel == null) {
			jyusyoMultiSearchFieldPanel = new MultiSearchFieldPanel();
			jyusyoMultiSearchFieldPanel.setLocation(new Point(3, 63));
			jyusyoMultiSearchFieldPanel.setSize(new Dimension(445, 26));
			jyusyoMultiSearchFieldPanel.setMappingToPropertyName("ybjadr");
			jyusyoMultiSearchFieldPanel.setLabelText("cmstybju.label.ybjadr");
			jyusyoMultiSearchFieldPanel.setToolTipText("cmstybju.tooltip.address");
			jyusyoMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			jyusyoMultiSearchFieldPanel.getSearchTextField().setLimitLength(90);
			jyusyoMultiSearchFieldPanel.getSearchTextField()
					.setKanjiInputMode(true);
		}
		return jyusyoMultiSearchFieldPanel;
	}

	/**
	 * Shares its position with entryButton; changeOperationType makes exactly one of the two
	 * visible.
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 347));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateYbjuAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * Saves the edit form over the loaded record after validation and a yes/no confirmation.
	 * JOptionPane.OK_OPTION and YES_OPTION are both 0, so only Yes continues. A
	 * StaleObjectStateException from the service shows the exclusive-update error and leaves the
	 * form as it is.
	 */
	protected void updateYbjuAction() {
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("update.daialog.message", new Object[0]), MessageManager
				.getMessage("update.daialog.title", new Object[0]),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		try {
			updateYbju();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// With the checker null, isChanged reports false, so nothing between here and the fresh
		// snapshot in setEditYbju asks to confirm discarding edits.
		stateChangedChecker = null;
		// Reloads the saved record from the service and refills the form, then copies it into the
		// list row so that the table shows the stored values.
		selectYujyuAt(getSelectedYujyuIndex());
		updateYujyuListRow(this.getSelectedYujyuIndex());

		int selectedRow = getSelectedYujyuIndex();
		int nextRow = selectedRow + 1;
		// On the last row there is no next record, so only a plain result message appears. For
		// example, with 5 rows and row 4 selected, nextRow 5 is not below 5.
		if (nextRow >= getYbjuListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("update.daialog.result.message", new Object[0]),
					MessageManager.getMessage("update.daialog.result.title", new Object[0]),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		Object[] option = {
				MessageManager.getMessage("agree.button", new Object[0]),
				MessageManager.getMessage("update.daialog.next.message", new Object[0]) };
		// showOptionDialog returns the index of the pressed button. The second button therefore
		// yields 1, which equals NO_OPTION, and opens the following row; the first button or
		// closing the dialog (-1) ends here.
		result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("update.daialog.result.message", new Object[0]), MessageManager
				.getMessage("update.daialog.result.title", new Object[0]),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
				null, option, option[0]);
		if (result == JOptionPane.NO_OPTION) {
			selectYujyuAt(nextRow);
		} else {
			return;
		}
	}

	/**
	 * 変更後の行を表示する。
	 * 
	 * @param index
	 *            更新した行のindex
	 */
	protected void updateYujyuListRow(int index) {
		// The argument is a view index. Converting it to the model index finds the bean the table
		// holds even after sorting, and that bean's fields are overwritten from selectedYujyu
		// instead of being queried again.
		int modelIndex = getYbjuListTable().modelIndex(index);
		Yujyu response = (Yujyu) getYbjuListTable().getData(modelIndex);
		response.setYujyuNo(getSelectedYujyu().getYujyuNo());
		response.setYbjzipcd(getSelectedYujyu().getYbjzipcd());
		response.setYbjadrcd(getSelectedYujyu().getYbjadrcd());
		response.setYbjadr1(getSelectedYujyu().getYbjadr1());
		response.setYbjadr2(getSelectedYujyu().getYbjadr2());
		response.setYbjad1K(getSelectedYujyu().getYbjad1K());
		response.setYbjad2K(getSelectedYujyu().getYbjad2K());
		getYbjuListTable().showRow(modelIndex);
	}

	/**
	 * Maps the form into the bean loaded by selectYujyuAt, which keeps its yujyuNo and any
	 * properties the form does not map, and sends it to the service. A StaleObjectStateException
	 * propagates to updateYbjuAction.
	 */
	protected void updateYbju() {
		setSelectedYujyu(mappingToUpdateRequest(getSelectedYujyu()));
		getCmstYbjuService().updateYujyu(getSelectedYujyu());
	}

	/**
	 * Placed at the top right of the criteria tab. It clears old messages before the dialog opens.
	 */
	protected CButton getNewAddButton() {
		if (newAddButton == null) {
			newAddButton = new CButton();
			newAddButton.setLocation(new Point(783, 6));
			newAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getMessageViewer().clear();
					displayNewYbjuDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return newAddButton;
	}

	/**
	 * Shows "position / total", which changePreNextButtonDisplay sets.
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(134, 347));
			countLabel.setSize(new Dimension(56, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * Starts at a count of 0; setYbjuCountText later updates it with the same message key.
	 */
	protected CLabel getHeaderCountLabel() {
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(9, 6));
			headerCountLabel.setSize(new Dimension(102, 16));
			headerCountLabel.setMessageWithParams("cmstybju.label.findresult",
					new Object[] { 0 });
		}
		return headerCountLabel;
	}

	/**
	 * Edit tab. The update and commit buttons share one spot, and changeOperationType shows only
	 * one of them.
	 */
	protected CPanel getYbjuInfoPanel() {
		if (ybjuInfoPanel == null) {
			ybjuInfoPanel = new CPanel();
			ybjuInfoPanel.setBevelBorder(true);
			ybjuInfoPanel.add(getYbjuBasePanel(), null);
			ybjuInfoPanel.add(getPreButton(), null);
			ybjuInfoPanel.add(getNextButton(), null);
			ybjuInfoPanel.add(getUpdateButton(), null);
			ybjuInfoPanel.add(getEntryButton(), null);
			ybjuInfoPanel.add(getCountLabel(), null);
		}
		return ybjuInfoPanel;
	}

	/**
	 * Displays ybjzipcd as a label, so the zip code of an open record is not typed into the edit
	 * form. For new entries it comes from the dialog in displayNewYbjuDialog.
	 */
	protected CLabel getZipLabel() {
		if (zipLabel == null) {
			zipLabel = new CLabel();
			zipLabel.setLocation(new Point(93, 18));
			zipLabel.setSize(new Dimension(81, 21));
			zipLabel.setMappingFromPropertyName("ybjzipcd");
			zipLabel.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return zipLabel;
	}

	protected CPanel getYbjuBasePanel() {
		if (ybjuBasePanel == null) {
			ybjuBasePanel = new CPanel();
			ybjuBasePanel.setLocation(new Point(9, 6));
			ybjuBasePanel.setSize(new Dimension(459, 172));
			ybjuBasePanel.setTitleLetterMessage("cmstybju.title.base");
			ybjuBasePanel.add(getybjuCdItemLabel(), null);
			ybjuBasePanel.add(getybjuTdItemLabel(), null);
			ybjuBasePanel.add(getybjuJy1ItemLabel(), null);
			ybjuBasePanel.add(getybjuJy2ItemLabel(), null);
			ybjuBasePanel.add(getybjuJk1ItemLabel(), null);
			ybjuBasePanel.add(getybjuJk2ItemLabel(), null);
			ybjuBasePanel.add(getZipLabel(), null);
			ybjuBasePanel.add(getYbjuTdFindComboBox(), null);
			ybjuBasePanel.add(getYbjuJsText1FindField(), null);
			ybjuBasePanel.add(getYbjuJsText2FindField(), null);
			ybjuBasePanel.add(getYbjuJkText1FindField(), null);
			ybjuBasePanel.add(getYbjuJkText2FindField(), null);
		}
		return ybjuBasePanel;
	}

	/**
	 * The row labels step down by 24 pixels from y=18, matching the input fields at x=93 in the
	 * same rows.
	 */
	protected CItemLabel getybjuCdItemLabel() {
		if (ybjuCdItemLabel == null) {
			ybjuCdItemLabel = new CItemLabel();
			ybjuCdItemLabel.setLocation(new Point(6, 18));
			ybjuCdItemLabel.setMessage("cmstybju.label.ybjzipcd");
		}
		return ybjuCdItemLabel;
	}

	protected CItemLabel getybjuTdItemLabel() {
		if (ybjuTdItemLabel == null) {
			ybjuTdItemLabel = new CItemLabel();
			ybjuTdItemLabel.setLocation(new Point(6, 42));
			ybjuTdItemLabel.setMessage("cmstybju.label.ybjadrcd");
		}
		return ybjuTdItemLabel;
	}

	protected CItemLabel getybjuJy1ItemLabel() {
		if (ybjuJy1ItemLabel == null) {
			ybjuJy1ItemLabel = new CItemLabel();
			ybjuJy1ItemLabel.setLocation(new Point(6, 66));
			ybjuJy1ItemLabel.setMessage("cmstybju.label.ybjadr_1");
		}
		return ybjuJy1ItemLabel;
	}

	protected CItemLabel getybjuJy2ItemLabel() {
		if (ybjuJy2ItemLabel == null) {
			ybjuJy2ItemLabel = new CItemLabel();
			ybjuJy2ItemLabel.setLocation(new Point(6, 90));
			ybjuJy2ItemLabel.setMessage("cmstybju.label.ybjadr_2");
		}
		return ybjuJy2ItemLabel;
	}

	protected CItemLabel getybjuJk1ItemLabel() {
		if (ybjuJk1ItemLabel == null) {
			ybjuJk1ItemLabel = new CItemLabel();
			ybjuJk1ItemLabel.setLocation(new Point(6, 114));
			ybjuJk1ItemLabel.setMessage("cmstybju.label.ybjad1_k");
		}
		return ybjuJk1ItemLabel;
	}

	protected CItemLabel getybjuJk2ItemLabel() {
		if (ybjuJk2ItemLabel == null) {
			ybjuJk2ItemLabel = new CItemLabel();
			ybjuJk2ItemLabel.setLocation(new Point(6, 138));
			ybjuJk2ItemLabel.setMessage("cmstybju.label.ybjad2_k");
		}
		return ybjuJk2ItemLabel;
	}

	/**
	 * List area: a header row with the count and the toggle button on top, and the scrollable
	 * table filling the rest.
	 */
	protected CPanel getKyotuListPanel() {
		if (kyotuListPanel == null) {
			kyotuListPanel = new CPanel();
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
			kyotuListPanel
					.add(getYbjuTableScrollPane(), BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/**
	 * Required on the edit tab, so verify fails while the empty first item is selected.
	 */
	public CodeComboBox getYbjuTdFindComboBox() {
		if (ybjuTdFindComboBox == null) {
			ybjuTdFindComboBox = new CodeComboBox();
			ybjuTdFindComboBox.setLocation(new Point(93, 42));
			ybjuTdFindComboBox.setSize(new Dimension(141, 21));
			ybjuTdFindComboBox.setMessage("cmstybju.label.ybjadrcd");
			ybjuTdFindComboBox.setMappingPropertyName("ybjadrcd");
			ybjuTdFindComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			ybjuTdFindComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			ybjuTdFindComboBox.setDisplayFirstEmptyItem(true);
			ybjuTdFindComboBox.setInputRequired(true);
		}
		return ybjuTdFindComboBox;
	}

	/**
	 * Required first address line: kanji input, at most 16 characters, mapped to ybjadr1.
	 */
	public CTextField getYbjuJsText1FindField() {
		if (ybjuJsText1FindField == null) {
			ybjuJsText1FindField = new CTextField();
			ybjuJsText1FindField.setLocation(new Point(93, 66));
			ybjuJsText1FindField.setSize(new Dimension(261, 21));
			ybjuJsText1FindField.setMessage("cmstybju.label.ybjadr_1");
			ybjuJsText1FindField.setMappingPropertyName("ybjadr1");
			ybjuJsText1FindField.setKanjiInputMode(true);
			ybjuJsText1FindField.setInputRequired(true);
			ybjuJsText1FindField.setLimitLength(16);
		}
		return ybjuJsText1FindField;
	}

	/**
	 * Optional second address line, at most 20 characters, mapped to ybjadr2.
	 */
	public CTextField getYbjuJsText2FindField() {
		if (ybjuJsText2FindField == null) {
			ybjuJsText2FindField = new CTextField();
			ybjuJsText2FindField.setLocation(new Point(93, 90));
			ybjuJsText2FindField.setSize(new Dimension(261, 21));
			ybjuJsText2FindField.setMessage("cmstybju.label.ybjadr_2");
			ybjuJsText2FindField.setMappingPropertyName("ybjadr2");
			ybjuJsText2FindField.setKanjiInputMode(true);
			ybjuJsText2FindField.setLimitLength(20);
		}
		return ybjuJsText2FindField;
	}

	/**
	 * This and the next field take katakana with a full-width check, 45 characters each, mapped to
	 * ybjad1K and ybjad2K.
	 */
	public CTextField getYbjuJkText1FindField() {
		if (ybjuJkText1FindField == null) {
			ybjuJkText1FindField = new CTextField();
			ybjuJkText1FindField.setLocation(new Point(93, 114));
			ybjuJkText1FindField.setSize(new Dimension(261, 21));
			ybjuJkText1FindField.setMessage("cmstybju.label.ybjad1_k");
			ybjuJkText1FindField.setMappingPropertyName("ybjad1K");
			ybjuJkText1FindField.setKatakanaInputMode(true);
			ybjuJkText1FindField.setCheckFullKatakana(true);
			ybjuJkText1FindField.setLimitLength(45);
		}
		return ybjuJkText1FindField;
	}

	public CTextField getYbjuJkText2FindField() {
		if (ybjuJkText2FindField == null) {
			ybjuJkText2FindField = new CTextField();
			ybjuJkText2FindField.setLocation(new Point(93, 138));
			ybjuJkText2FindField.setSize(new Dimension(261, 21));
			ybjuJkText2FindField.setMessage("cmstybju.label.ybjad2_k");
			ybjuJkText2FindField.setMappingPropertyName("ybjad2K");
			ybjuJkText2FindField.setKatakanaInputMode(true);
			ybjuJkText2FindField.setCheckFullKatakana(true);
			ybjuJkText2FindField.setLimitLength(45);
		}
		return ybjuJkText2FindField;
	}

	/**
	 * Both selection callbacks, this one and selected, go through the same path, which asks before
	 * leaving unsaved edits.
	 */
	public void selectedChange(CListSelectedEvent e) {
		selectNowSelectedRowYujyu(e.getViewIndex());
	}

	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 347));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					entryYujyuAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * Registers the new record after validation and confirmation. A ConstraintViolationException
	 * is reported as a uniqueness error and keeps the form for correction.
	 */
	protected void entryYujyuAction() {
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("commit.daialog.message", new Object[0]), MessageManager
				.getMessage("commit.daialog.title", new Object[0]),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		try {
			createYujyu();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, MessageManager
					.getMessage("cmstybju.msg.errorunique", new Object[0]),new Object[]{});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// On success the new bean, now carrying its yujyuNo, is appended to the list.
		Yujyu ybjures = getSelectedYujyu();
		getYbjuList().add(ybjures);
		// Passing the same list through setYbjuList re-runs findResultLimitter.adjust and
		// refreshes the table, count and toggle button.
		setYbjuList(getYbjuList());

		Object[] option = {
				MessageManager.getMessage("agree.button", new Object[0]),
				MessageManager.getMessage("commit.daialog.next.message", new Object[0]) };
		// The second button returns 1 (NO_OPTION) and opens another new-entry dialog seeded with
		// this record's ybjzipcd. Any other result disables the edit tab and returns to the
		// criteria tab.
		int result1 = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("commit.daialog.result.message", new Object[0]), MessageManager
				.getMessage("commit.daialog.result.title", new Object[0]),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
				null, option, option[0]);

		if (result1 == JOptionPane.NO_OPTION) {
			displayNewYbjuDialog(DIALOG_TYPE.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		// Runs after either branch. Even after the CONTINUE path installed a snapshot in
		// setEditYbju, the checker ends up null and isChanged reports false.
		stateChangedChecker = null;
	}

	/**
	 * selectedYujyu is the blank bean made in displayNewYbjuDialog. After the form is mapped into
	 * it, the number returned by the service is stored so that later selections can reload the
	 * record by yujyuNo.
	 */
	protected void createYujyu() {
		Assert
				.notNull(getSelectedYujyu(),
						"selectedYujyuにnullを指定することはできません。");
		setSelectedYujyu(mappingToUpdateRequest(getSelectedYujyu()));
		Integer yujyuNo = getCmstYbjuService()
				.createYujyu(getSelectedYujyu());
		getSelectedYujyu().setYujyuNo(yujyuNo);
	}

	protected CPanel getKyotuListHeaderPanel() {
		if (kyotuListHeaderPanel == null) {
			kyotuListHeaderPanel = new CPanel();
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kyotuListHeaderPanel;
	}

	/**
	 * Disabled until setYbjuList receives a non-empty list. Each press swaps between the list-only
	 * layout and the normal layout, and the icon is swapped to match.
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(120, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setIcon(new ImageIcon(this.getClass()
					.getResource(
							MessageManager
									.getMessage("cmstybju.img.select_prev", new Object[0]))));
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (isBasicDisplayMode()) {
						changeToYbjuListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 検索一覧表示か否かを返す。
	 * 
	 * @return 検索一覧表示の場合、true。
	 */
	protected boolean isYbjuListDisplayMode() {
		// Location 1 leaves the top tabs collapsed, so the list fills the pane.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 基本情報のみの表示か否かを返す。
	 * 
	 * @return 基本情報のみの表示の場合、true。
	 */
	protected boolean isBasicDisplayMode() {
		return !isYbjuListDisplayMode();
	}

	/**
	 * 検索一覧と共に表示する。
	 */
	protected void changeToYbjuListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						MessageManager.getMessage("cmstybju.img.select_next", new Object[0]))));
	}

	/**
	 * 基本情報のみ表示にする。
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation is the position before the most recent move. For example, after
		// 412 and then 1 it returns 412, which restores the normal layout.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						MessageManager.getMessage("cmstybju.img.select_prev", new Object[0]))));
	}

	/**
	 * Moves to the clicked row when there are no unsaved edits or the user agrees. Otherwise the
	 * selection goes back to beforeSelectedRow and the previous/next buttons are recomputed for
	 * it, and the form is left untouched.
	 */
	protected void selectNowSelectedRowYujyu(int selectedRow) {
		if (canMoveNextYujyu()) {
			selectYujyuAt(selectedRow);
		} else {
			getYbjuListTable().setCListRowSelectionInterval(
					this.getBeforeSelectedYujyuIndex());
			changePreNextButtonDisplay(getBeforeSelectedYujyuIndex());
		}
	}

	/**
	 * Loads and shows the record at a view index. beforeSelectedRow is set first, then the table
	 * selection and neighbour buttons follow. The record is then fetched again by yujyuNo, so the
	 * form shows current data rather than the list copy.
	 */
	protected void selectYujyuAt(int ybjuListIndex) {
		getMessageViewer().clear();
		beforeSelectedRow = ybjuListIndex;
		Assert.isTrue(ybjuListIndex < getYbjuList().size());
		getYbjuListTable().setCListRowSelectionInterval(ybjuListIndex);
		changePreNextButtonDisplay(ybjuListIndex);
		Integer yujyuNo = getYbjuListTable().getViewData(ybjuListIndex)
				.getYujyuNo();
		Yujyu yujyu = getCmstYbjuService().findByYujyuPrimaryKey(yujyuNo);
		// The record no longer exists, so its row is removed and selection moves on. For example,
		// with 3 rows and index 2 gone, 2 rows remain and 2 >= 2, so index 1 is tried. With index
		// 0 gone, index 0 is tried again and now holds the former second row.
		if (yujyu == null) {
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			getYbjuListTable().removeViewData(ybjuListIndex);
			this.setYbjuCountText(this.getYbjuListTable().getRowCount());
			if (getYbjuListTable().getRowCount() == 0) {
				getBodyTabbedPane()
						.setEnabledComponent(getYbjuInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				if (ybjuListIndex >= getYbjuListTable().getRowCount()) {
					selectYujyuAt(ybjuListIndex - 1);
				} else {
					selectYujyuAt(ybjuListIndex);
				}
			}
			return;
		}
		// Switches to the UPDATE controls and the edit tab, and leaves the list-only layout if it
		// is active. It then fills the form and takes the change snapshot.
		setSelectedYujyu(yujyu);
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getYbjuInfoPanel());
		if (isYbjuListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		setEditYbju(getSelectedYujyu());
	}

	/**
	 * Steps to the row above. changePreNextButtonDisplay disables this button on row 0, so preRow
	 * is at least 0 when it is pressed.
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(6, 347));
			preButton.setSize(new Dimension(120, 26));
			preButton.setMessage("cmstybju.button.pre_ybjzipcd");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("cmstybju.img.pre_ybjzipcd", new Object[0]))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextYujyu()) {
						int selectedRow = getSelectedYujyuIndex();
						int preRow = selectedRow - 1;
						assert preRow < getYbjuListTable().getRowCount();
						selectYujyuAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * Steps to the row below. The text is placed before the icon, and the button is disabled on
	 * the last row.
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(200, 347));
			nextButton.setSize(new Dimension(120, 26));
			nextButton.setMessage("cmstybju.button.next_ybjzipcd");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("cmstybju.img.next_ybjzipcd", new Object[0]))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextYujyu()) {
						int selectedRow = getSelectedYujyuIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getYbjuListTable().getRowCount();
						selectYujyuAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * Example: at index 0 of 3 rows, previous is disabled, next gets row 1's ybjzipcd as its
	 * tooltip, and the label shows "1 / 3"; at index 2, next is disabled instead. Tooltips read
	 * neighbours by view index, so they match the sorted table.
	 */
	protected void changePreNextButtonDisplay(int ybjuListIndex) {
		if (ybjuListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			Yujyu yujyu = getYbjuListTable().getViewData(ybjuListIndex - 1);
			getPreButton().setToolTipText(yujyu.getYbjzipcd());
			getPreButton().setEnabled(true);
		}
		if (ybjuListIndex == getYbjuList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			Yujyu yujyu = getYbjuListTable().getViewData(ybjuListIndex + 1);
			getNextButton().setToolTipText(yujyu.getYbjzipcd());
			getNextButton().setEnabled(true);
		}

		if (getYbjuList().size() > 0) {
			getCountLabel().setText(
					String.format("%s / %s", ybjuListIndex + 1,
							getYbjuList().size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 郵便番号データを移動できるか否かを返す。
	 */

	protected boolean canMoveNextYujyu() {
		// Nothing loaded yet, or a single row where any move lands on the same record, needs no
		// confirmation.
		if (getSelectedYujyu() == null || getYbjuListTable().getRowCount() == 1) {
			return true;
		}
		// With unsaved edits the user must answer Yes (0, equal to OK_OPTION) to move; No or
		// closing the dialog keeps the current record.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("cmstybju.dialog.movemessage", new Object[0]), MessageManager
					.getMessage("cmstybju.title.movedaialog", new Object[0]),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.OK_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares the snapshot with a bean freshly mapped from the edit form. The snapshots from
	 * setEditYbju and findYbjuList are built the same way, so only values the form maps take part.
	 */
	public boolean isChanged() {
		if (stateChangedChecker != null) {
			return stateChangedChecker
					.isChanged(new Yujyu[] { getPresentYbju() });
		} else {
			return false;
		}
	}

	protected void setYbjuCountText(int count) {
		getHeaderCountLabel().setMessageWithParams("cmstybju.label.findresult",
				new Object[] { count });
	}

	/**
	 * Returns a view index, which can differ from the model index after sorting.
	 */
	protected int getSelectedYujyuIndex() {
		return getYbjuListTable().getSelectedRow();
	}

	protected int getBeforeSelectedYujyuIndex() {
		return beforeSelectedRow;
	}

	/**
	 * Single-selection table with four columns: ybjzipcd, ybjadrcd shown through code category
	 * CODE_TODOFUKEN, and two computed columns that join the two address lines and the two kana
	 * lines.
	 */
	protected CListTable<Yujyu> getYbjuListTable() {
		if (ybjuListTable == null) {
			ybjuListTable = new CListTable<Yujyu>();
			ybjuListTable.setEnabled(true);
			ybjuListTable.setRequestFocusEnabled(true);
			ybjuListTable.setOpaque(true);
			ybjuListTable.setColumnSelectionAllowed(false);
			ybjuListTable
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			ybjuListTable.setShowGrid(true);
			ybjuListTable.setShowHorizontalLines(true);
			ybjuListTable.setShowVerticalLines(true);
			ybjuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			ybjuListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			ybjuListTable.setMinimumSize(new Dimension(668, 90));
			ybjuListTable.addItem("cmstybju.label.ybjzipcd", "ybjzipcd");
			ybjuListTable.addCodeItem("cmstybju.label.ybjadrcd", "ybjadrcd",
					KubunCommon.CODE_TODOFUKEN);
			ybjuListTable.addItem("cmstybju.label.ybjadr",
					new DefaultPropertyOperator<Yujyu>("") {
						// Null parts become empty strings, so a missing second line shows only the
						// first; for example, ybjadr1 set and ybjadr2 null shows just ybjadr1.
						public Object getProperty(Yujyu data) {
							return StringUtil.nullToEmpty(data.getYbjadr1())
									+ StringUtil.nullToEmpty(data.getYbjadr2());
						}
					});
			ybjuListTable.addItem("cmstybju.label.ybjadrk",
					new DefaultPropertyOperator<Yujyu>("") {
						public Object getProperty(Yujyu data) {
							return StringUtil.nullToEmpty(data.getYbjad1K())
									+ StringUtil.nullToEmpty(data.getYbjad2K());
						}
					});
			// This panel receives both selection changes and header clicks.
			ybjuListTable.addListSelectedChangeListener(this);
			ybjuListTable.addListTableHeaderClickListener(this);
		}
		return ybjuListTable;
	}

	public void selected(CListSelectedEvent e) {
		selectNowSelectedRowYujyu(e.getViewIndex());
	}

	/**
	 * Sorting by a header moves the selected record to another view index. The buttons and
	 * beforeSelectedRow are recomputed from the new position without reloading, and a negative
	 * index (no selection) is ignored.
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	protected CTableScrollPane getYbjuTableScrollPane() {
		if (kyotuListScrollPane == null) {
			kyotuListScrollPane = new CTableScrollPane();
			kyotuListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,
					0, 0, 0));
			kyotuListScrollPane.setViewportView(getYbjuListTable());
		}
		return kyotuListScrollPane;
	}

	/**
	 * Starts a new entry: a modal dialog collects the zip code. setModal is called before
	 * setVisible, so setVisible blocks until the dialog closes and its result can be read.
	 * Cancelling disables the edit tab and returns to the criteria tab.
	 */
	protected void displayNewYbjuDialog(DIALOG_TYPE dialogType) {
		CmstYbjuNewDialog dialog = null;
		if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
			dialog = new CmstYbjuNewDialog(getSelectedYujyu()
					.getYbjzipcd());
		} else {
			dialog = new CmstYbjuNewDialog();
		}

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (dialog.isCancelFlg()) {
			getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}
		if (dialogType == DIALOG_TYPE.NEW) {
			// Calls the CPanel version of clear, not this class's override, so ybjuList and the
			// snapshot are not reset here.
			super.clear();
		}
		// Switches to the ENTRY controls, copies the dialog's zip code to the label and disables
		// the list toggle during entry. A blank bean with that ybjzipcd is then mapped into the
		// form and snapshotted.
		changeOperationType(OPERATION_TYPE.ENTRY);
		getZipLabel().setText(dialog.getZipTextField().getText());
		getBodyTabbedPane().setSelectedComponent(getYbjuInfoPanel());
		getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), true);
		setYbjuCountText(getYbjuList().size());
		getDisplayListButton().setEnabled(false);
		setSelectedYujyu(new Yujyu());
		getSelectedYujyu().setYbjzipcd(getZipLabel().getText());
		setEditYbju(getSelectedYujyu());
	}

	/**
	 * Only the panel of the tab currently shown is checked, so required fields on the edit tab do
	 * not block a search and criteria fields do not block a save. The viewer is cleared first so
	 * that old messages do not linger.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();
		if ((getBodyTabbedPane().getSelectedComponent()
				.equals(getConditionPanel()))) {
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getConditionPanel() });
		} else {
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getYbjuInfoPanel() });
		}
		return result;
	}

	/**
	 * ENTRY shows only the commit button. UPDATE shows the update button, the previous/next
	 * buttons and the position label.
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
		editstate = state;
	}

	/**
	 * The bean returned by the mapping becomes selectedYujyu. The snapshot is taken from the form
	 * after it is filled, so isChanged starts out false.
	 */
	protected void setEditYbju(Yujyu yujyu) {
		setSelectedYujyu((Yujyu) SwingUtil.mappingComponentsFromResponse(
				yujyu, new Component[] { getYbjuInfoPanel() }));
		stateChangedChecker = new BeanListStateChangedChecker<Yujyu>(
				new Yujyu[] { getPresentYbju() });
	}

	/**
	 * Builds a bean holding only the values the edit form maps; it is used both for snapshots and
	 * for the current state that isChanged compares.
	 */
	protected Yujyu getPresentYbju() {
		Yujyu yujyu = new Yujyu();
		return mappingToUpdateRequest(yujyu);
	}

	/**
	 * Sets each edit field directly from the bean instead of through the mapping, and takes no
	 * snapshot.
	 */
	protected void initYbjuBasePanel(Yujyu ybju) {
		getZipLabel().setText(ybju.getYbjzipcd());
		getYbjuTdFindComboBox().setSelectedCode(ybju.getYbjadrcd());
		getYbjuJsText1FindField().setText(ybju.getYbjadr1());
		getYbjuJsText2FindField().setText(ybju.getYbjadr2());
		getYbjuJkText1FindField().setText(ybju.getYbjad1K());
		getYbjuJkText2FindField().setText(ybju.getYbjad2K());
	}

	/**
	 * Looks the service up in ApplicationServiceRegistry on every call rather than keeping a
	 * reference.
	 */
	protected YujyuAppService getCmstYbjuService() {
		return (YujyuAppService) ApplicationServiceRegistry
				.getServiceObject(YujyuAppService.class);
	}

	protected List<Yujyu> getYbjuList() {
		return ybjuList;
	}

	/**
	 * 一覧にデータを設定する。
	 * 
	 * @param resultYbjuList
	 *            一覧に設定するデータリスト
	 */
	protected void setYbjuList(List<Yujyu> resultYbjuList) {
		// adjust returns false when the list exceeds the limit. A warning quoting the maximum
		// count is then added, and the list is still stored and shown.
		if (!findResultLimitter.adjust(resultYbjuList)) {
			addWarnMessage(null,
					"excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.ybjuList = resultYbjuList;
		getYbjuListTable().setDataList(getYbjuList());
		// The toggle button is usable only with at least one row.
		getDisplayListButton().setEnabled(resultYbjuList.size() > 0);
		this.setYbjuCountText(this.getYbjuList().size());
	}

	/**
	 * @return the selectedYujyu
	 */
	public Yujyu getSelectedYujyu() {
		return selectedYujyu;
	}

	/**
	 * @param selectedYujyu
	 *            the selectedYujyu to set
	 */
	public void setSelectedYujyu(Yujyu selectedYujyu) {
		this.selectedYujyu = selectedYujyu;
	}

	/**
	 * Builds a new menu bar on each call, with one edit menu holding the delete item. Opening the
	 * menu re-evaluates whether deletion is allowed.
	 */
	public JMenuBar getMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit", new Object[0]));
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

	/**
	 * Deletion is enabled only when the edit tab is showing and a loaded record is open (UPDATE),
	 * so a record being entered cannot be deleted.
	 */
	public void menuItemChangeaction() {
		if (getBodyTabbedPane().getSelectedComponent() == getYbjuInfoPanel()
				&& this.editstate == OPERATION_TYPE.UPDATE) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * Created once and starts disabled; menuItemChangeaction turns it on when the menu opens under
	 * the right conditions.
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager
					.getMessage("cmstybju.menuitem.delete", new Object[0]));
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteYbjuAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * Deletes selectedYujyu after a yes/no confirmation. A ConstraintViolationException reports a
	 * delete error naming the zip code label, and a StaleObjectStateException shows the
	 * exclusive-update error; both return before the list is touched.
	 */
	protected void deleteYbjuAction() {
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("cmstybju.dialog.deletemessage", new Object[0]), MessageManager
				.getMessage("delete.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		try {
			getCmstYbjuService().deleteYujyu(getSelectedYujyu());
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstybju.msg.deleteerror",
					new Object[] { MessageManager
							.getMessage("cmstybju.label.ybjzipcd", new Object[0]) });
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (StaleObjectStateException e1) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The view index is captured before its row is removed, so the selection can stay at the
		// same position, which then holds the next row.
		int selectedYujyuIndex = getSelectedYujyuIndex();
		JOptionPane.showMessageDialog(this, MessageManager
				.getMessage("delete.daialog.result.message", new Object[0]), MessageManager
				.getMessage("delete.daialog.result.title", new Object[0]),
				JOptionPane.INFORMATION_MESSAGE);
		getYbjuListTable().removeViewData(selectedYujyuIndex);
		this.setYbjuCountText(this.getYbjuList().size());
		// With no rows left, the edit tab, the delete item and the list toggle are disabled, and
		// the criteria tab is shown.
		if (this.getYbjuList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getYbjuInfoPanel(), false);
			getDelMenuItem().setEnabled(false);
			getDisplayListButton().setEnabled(false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}
		// Example: with 3 rows and the last one (index 2) deleted, 2 remain and 2 >= 2, so index 1
		// is shown; deleting index 0 shows the new index 0.
		if (selectedYujyuIndex >= getYbjuList().size()) {
			selectYujyuAt(selectedYujyuIndex - 1);
		} else {
			selectYujyuAt(selectedYujyuIndex);
		}

		if (this.getYbjuList().size() == 1) {
			getBodyTabbedPane().setSelectedComponent(getYbjuInfoPanel());
		}

	}

}
