/*
 * Provides a Swing screen for searching students by condition and deleting the one selected. The
 * condition tab is mapped into a FindGakseListRequest in findGakseList, and setGakseList stores
 * the returned list and feeds it to the list table in the lower half of a split pane. Picking a
 * row, or the pre and next buttons, leads to selectGakseAt, which fetches a fresh Gakse from the
 * service, enables and shows the result tab and fills the base info panel. gakseList and
 * selectedGakse are the shared state. verify and the delete flow both depend on which tab is
 * showing: the condition tab triggers input checks, and the result tab triggers reference checks
 * before a delete.
 */
package com.belnonex.campus.system.gakse.gkse.gkdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.app.GakseGkduAppService;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 学生メンテナンス画面。
 *<p>
 *
 * <PRE>
 * 【機能名】
 * 学生管理 / 学生 / 学生メンテナンス
 *
 * 【機能説明】
 * 条件を指定して学生を検索し、選択した学生を削除できる。
 *</PRE>
 */
public class GkseGkduPanel
	extends CPanel
	implements StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener {
	private static final long serialVersionUID = -4358076974937362011L;
	/** 検索された学生一覧 */
	private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();
	/** 選択された学生*/
	private Gakse selectedGakse;
	/** メインのSplitPane.*/
	private JSplitPane mainSplitPane = null;
	/** メインのTabbedPane.*/
	private CTabbedPane bodyTabbedPane = null;
	/** メインのPanel.*/
	private CPanel conditionPanel = null;
	/** 基本情報Panel.*/
	private CPanel basePanel = null;
	/** 学生番号のﾗﾍﾞﾙ*/
	private CItemLabel gakseknoLabel = null;
	/** 氏名のﾃｷｽﾄﾌｨｰﾙﾄﾞ*/
	private MultiSearchFieldPanel shimeiFindTextField = null;
	/** 学生番号のﾃｷｽﾄﾌｨｰﾙﾄﾞ*/
	private GakseknoVariousPanel gakseknoVariousPanel = null;
	/** 学生グループPanel.*/
	private GakseGroupPanel gkgrpGroupPanel = null;
	/** 学生グループPanel.*/
	private CPanel gakseGroupBPanel = null;
	/** 学生詳細情報Panel.*/
	private CPanel gakseSyosaiPanel = null;
	/** 学生年次Panel.*/
	private GakseGradePanel gakseGradePanel = null;
	/** 学生学種Panel.*/
	private GakseGaksyuPanel gakseGaksyuPanel = null;
	/** 学生在籍Panel.*/
	private GakseZaisekiPanel gakseZaisekiPanel = null;
	/** 所属Panel.*/
	private SyozkPanel syozkPanel = null;
	/** 所属受講者の条件Panel.*/
	private CPanel syozkPanel1 = null;
	/** 解除Button.*/
	private CButton clearButton = null;
	/** 検索Button.*/
	private CButton findButton = null;
	/** 学生Panel.*/
	private CPanel gaksePanel = null;
	/** 学生基本情報全体Panel.*/
	private GkseGkduGakseBasePanel gakseBaseInfoPanel = null;
	/** 件数.*/
	private CLabel countLabel = null;
	/** 前へButton.*/
	private CButton preButton = null;
	/** 次へButton.*/
	private CButton nextButton = null;
	/** 削除Button.*/
	private CButton deleteButton = null;
	/** 学生者一覧Panel.*/
	private CPanel gakseListPanel = null;
	/** 学生Panel.一覧Header*/
	private CPanel gakseListHeaderPanel = null;
	/** 学生者Panel.一覧ヘッダ：検索結果*/
	private CLabel gakseListHeaderCountLabel = null;
	/** 学生者一覧ScrollPane.*/
	private CTableScrollPane gakseListScrollPane = null;
	/** 学生者一覧Table.*/
	private CListTable<GakseResponse> gakseListTable = null;
	/** 一覧表示/非表示Button.*/
	private CButton displayListButton = null;
	/** 学生検索結果の制限.*/
	private FindResultLimitter findResultLimitter;
	/** 拡張機能Panel.*/
	private ExtendFindPanel extendFindPanel = null;

	/**
	 * コンストラクタ
	 */
	public GkseGkduPanel() {
		// Every child component is built here, not on first display, because initialize pulls in
		// the whole lazy getter tree through getMainSplitPane.
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		// Adding the split pane calls getBodyTabbedPane and getGakseListPanel, which in turn
		// create the condition panel, result panel and list table.
		this.add(getMainSplitPane(), null);

		// findGakseList and setGakseList both dereference this limitter, so it must be assigned
		// before any search or clear runs.
		findResultLimitter = new FindResultLimitterForGakumu();
	}

	protected GakseGkduAppService getGakseGkduService() {
		// The service is fetched from the registry on every call rather than cached in a field;
		// findGakseList asserts that the lookup is not null.
		return (GakseGkduAppService) ApplicationServiceRegistry.getServiceObject(GakseGkduAppService.class);
	}

	/**
	 * @return 選択された学生
	 */
	protected Gakse getSelectedGakse() {
		return selectedGakse;
	}

	/**
	 * @param selectedGakse The Gakse to set.
	 */
	protected void setSelectedGakse(Gakse selectedGakse) {
		// This is set to null before each search and on clear, and set to the freshly fetched
		// Gakse in selectGakseAt and setEditGakse; verifyDelete, deleteAction and
		// updateGakseListRow read it and need it non-null.
		this.selectedGakse = selectedGakse;
	}

	/**
	 * 基本情報Panelを取得します。
	 * @return CPanel
	 */
	protected CPanel getBasePanel() {
		// Like the other getters here, this creates its component on the first call and returns
		// the same instance afterwards, so repeated calls share one object and equals checks on
		// them compare the same component.
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setTitleLetterMessage("gksegkdu.title.baseinfo");
			basePanel.setSize(new Dimension(925, 72));
			basePanel.setLocation(new Point(9, 6));
			basePanel.add(getGakseknoLabel(), null);
			basePanel.add(getGakseknoVariousPanel(), null);
			basePanel.add(getShimeiFindTextField(), null);
		}
		return basePanel;
	}

	/**
	 * 学生番号のﾗﾍﾞﾙを取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("gksegkdu.ilabel.gaksekno");
		}
		return gakseknoLabel;
	}

	/**
	 * 学生番号のﾃｷｽﾄﾌｨｰﾙﾄﾞを取得します。
	 * @return GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
			// The student number panel's own search button is hidden, so searching goes only
			// through the find button on the condition panel.
			gakseknoVariousPanel.setSearchButtonVisible(false);
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 氏名のﾃｷｽﾄﾌｨｰﾙﾄﾞを取得します。
	 * @return MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			// The property name given here is what the field declares for mapping when the
			// condition panel is copied into the request in findGakseList.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setLabelText("gksegkdu.ilabel.shimei");
			shimeiFindTextField.setToolTipText("gksegkdu.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}
	/**
	 * 学生学生グループPanelを取得します。
	 * @return GakseGroupPanel
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}

	/**
	 * 拡張機能Panelを取得します。
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extend panel is bound to the student table kubun, and verify checks its state
			// together with the student number panel before a search.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 80));
			extendFindPanel.setSize(new Dimension(304, 269));
			extendFindPanel.setTitleLetterMessage("gksegkdu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 解除Buttonを取得します。
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The clear button resets the list, the result tab, the messages, the
					// component states and the selection, as described in clear.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索Buttonを取得します。
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The find button triggers findAction, which verifies the conditions, runs the
					// search and decides whether to open the result tab.
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索を実行します。
	 */
	protected void findAction() {
		// The condition tab is showing when the find button is pressed, so verify runs the input
		// state checks here; on failure an error dialog appears and no search runs.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//検索結果の取得
		setSelectedGakse(null);
		// The selection is cleared before the new list replaces the old one, so no student from
		// the previous search stays selected.
		setGakseList(findGakseList());

		// An empty result shows a dialog but does not return; it then falls through to the else
		// branch below, which disables the result tab.
		if (getGakseList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}

		// With exactly one hit that student is opened directly. For zero or several hits the
		// result tab stays disabled; for example, with 3 hits the user must click a row, which
		// calls selectedChange and then selectGakseAt.
		if (getGakseList().size() == 1) {
			selectGakseAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
		}
	}

	/**
	 * 学生一覧を取得します。
	 */
	protected List<GakseResponse> findGakseList() {
		// The request is filled from the condition panel's components, then the limitter sets its
		// count on the request before findPartialGakseList runs. setGakseList later checks the
		// returned list against the same limitter.
		Assert.state(getGakseGkduService() != null);
		FindGakseListRequest request = new FindGakseListRequest();

		SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
		findResultLimitter.setCount(request);

		return getGakseGkduService().findPartialGakseList(request);
	}
	/**
	 * メインのPanelを取得します。
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		// Components are placed at fixed locations: base info across the top, with syozk, group,
		// detail and extend panels below, and the clear and find buttons at the bottom right.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);

			conditionPanel.add(getSyozkPanel1(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);

			conditionPanel.add(getGakseSyosaiPanel(), null);
			// 拡張情報制御
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 指定された位置の学生を選択する
     * @param gakseListIndex 選択位置
	 */
	protected void selectGakseAt(int gakseListIndex) {
		// Only the upper bound of the index is asserted; callers pass a view row index taken from
		// the table.
		Assert.isTrue(gakseListIndex < getGakseList().size());

		// UI上の選択を変更する
		getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
		// The pre and next buttons and the count label are updated before the student is loaded,
		// so they reflect the new index even when the student turns out to be missing.
		changePreNextButtonDisplay(gakseListIndex);

		// The id is read through the view index, so it stays correct when the table's view order
		// differs from the model order.
		Integer gakseId = ((GakseResponse) getGakseListTable().getViewData(gakseListIndex)).getGakseId();
		// A fresh Gakse is fetched from the service on each selection instead of using the list
		// row; null means the student no longer exists.
		Gakse gakse = getGakseGkduService().findGakse(gakseId);
		// 選択した学生が存在しない場合
		if (gakse == null) {
			// A missing student is dropped from the view and the count is refreshed; then the
			// neighbour is chosen. For example, with 5 rows and index 4 missing there are 4 rows
			// left, 4 >= 4, so index 3 is selected.
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);

			getGakseListTable().removeViewData(gakseListIndex);
			setGakseCountText(getGakseListTable().getRowCount());

			// With no rows left the result tab is disabled and the condition tab shown. If the
			// index is still inside the table, that same index now holds the row that was below,
			// for example index 2 of 5 becomes the former row 3. The recursion repeats when that
			// row is also missing.
			if (getGakseListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (gakseListIndex >= getGakseListTable().getRowCount()) {
				// 選択行が最終行だったので、一つ上を選択
				selectGakseAt(gakseListIndex - 1);
			} else {
				// 選択行が編集対象行だったので、下にあったものを選択
				selectGakseAt(gakseListIndex);
			}
			// The return keeps the missing student from being set as selected or mapped into the
			// base info panel.
			return;
		}

		// The student is recorded before the tab is enabled and selected, so the result tab never
		// shows with a stale selection.
		setSelectedGakse(gakse);

		getBodyTabbedPane().setEnabledComponent(getGaksePanel(), true);
		getBodyTabbedPane().setSelectedComponent(getGaksePanel());

		// 一覧表示モードの解除
		if (isGakseListDisplayMode()) {
			// If the list was expanded (divider at 1), the split pane is restored so the result
			// tab is visible again.
			changeToBasicDisplayMode();
		}

		// 編集子画面初期化
		setEditGakse(gakse);
	}

	/**
	 * ﾎﾞﾀﾝの表示変更
	 *
	 * @param gakseListIndex
     *            選択位置
	 */
	protected void changePreNextButtonDisplay(int gakseListIndex) {
		// 前に移動
		if (gakseListIndex == 0) {
			// At the first row the pre button is disabled and its tooltip emptied. Otherwise the
			// tooltip shows the previous view row's student number.
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			GakseResponse preGakse = (GakseResponse) getGakseListTable().getViewData(gakseListIndex - 1);
			getPreButton().setToolTipText(preGakse.getGaksekno());
			getPreButton().setEnabled(true);
		}

		// The last index is measured against getGakseList().size(), and the tooltip of an enabled
		// next button shows the following view row's student number.
		if (gakseListIndex == (getGakseList().size() - 1)) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			GakseResponse nextGakse = (GakseResponse) getGakseListTable().getViewData(gakseListIndex + 1);
			getNextButton().setToolTipText(nextGakse.getGaksekno());
			getNextButton().setEnabled(true);
		}

		// 件数ﾗﾍﾞﾙの表示変更
		if (getGakseList().size() > 0) {
			// The label shows a one-based position; for example, index 2 in a list of 5 gives "3 /
			// 5". The label is hidden when the list is empty.
			getCountLabel().setText(String.format("%s / %s", gakseListIndex + 1, getGakseList().size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * メインのTabbedPaneを取得します。
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The condition tab is added first and the result tab second; the result tab starts
		// disabled and is enabled only once a student is selected.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("gksegkdu.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("gksegkdu.title.resulttab", getGaksePanel());
			bodyTabbedPane.setEnabledComponent(getGaksePanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 学生Panelを取得します。
	 * @return CPanel
	 */
	protected CPanel getGaksePanel() {
		// The result tab holds the base info panel, the delete button, the pre and next buttons,
		// and the position label between them.
		if (gaksePanel == null) {
			gaksePanel = new CPanel();
			gaksePanel.setBevelBorder(true);
			gaksePanel.add(getGakseBaseInfoPanel(), null);
			gaksePanel.add(getDeleteButton(), null);

			gaksePanel.add(getPreButton(), null);
			gaksePanel.add(getNextButton(), null);
			gaksePanel.add(getCountLabel(), null);
		}
		return gaksePanel;
	}

	/**
	 * 件数ﾗﾍﾞﾙを取得します。
	 * @return CLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(117, 351));
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 拡張機能の可視/不可視
	 *
	 * @return 拡張項目が定義されていればtrue
	 */
	protected boolean isVisibleExtend() {
		// This returns true when the extend service lists at least one extend definition for the
		// student table kubun, and false for an empty list.
		ExtndAppService service = (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
		List<Extnd> extendList = service.findExtndList(KubunCommon.TABLE_GAKSE.getValue());

		return (extendList.size() == 0) ? false : true;
	}

	/**
	 * 前へButtonを取得します。
	 * @return CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(100, 24));
			preButton.setMessage("gksegkdu.button.pre_gakse");
			// The icon path is read from the message resources and resolved as a resource relative
			// to this class.
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("gksegkdu.img.pre_gakse"))));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The pre button works on the selected view row; changePreNextButtonDisplay
					// disables it at row 0, so in use preRow is at least 0. For example, selected
					// row 3 leads to selectGakseAt(2).
					int selectedRow = getSelectedGakseIndex();
					int preRow = selectedRow - 1;
					assert preRow < getGakseListTable().getRowCount();
					selectGakseAt(preRow);
				}
			});
		}
		return preButton;
	}

	/**
	 * 次へButtonを取得します。
	 * @return CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(183, 354));
			nextButton.setSize(new Dimension(100, 24));
			nextButton.setMessage("gksegkdu.button.next_gakse");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("gksegkdu.img.next_gakse"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The next button steps one view row down; changePreNextButtonDisplay disables
					// it at the last index, so nextRow stays within the list.
					int selectedRow = getSelectedGakseIndex();
					int nextRow = selectedRow + 1;
					assert nextRow < getGakseListTable().getRowCount();
					selectGakseAt(nextRow);
				}
			});
		}
		return nextButton;
	}

	/**
	 * 削除Buttonを取得します。
	 * @return CButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(783, 354));
			deleteButton.setMessage("gksegkdu.button.delete");
			// The delete button is given the COMMIT type, unlike the find and clear buttons, which
			// are set through an attribute.
			deleteButton.setType(CButton.BUTTON_TYPE.COMMIT);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 削除
	 */
	protected void deleteAction() {
		// The result tab is showing here, so verify runs verifyDelete; any referencing data adds
		// an error message and stops the delete before confirmation.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Any answer other than YES, including closing the dialog, cancels the delete.
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gksegkdu.msg.deleteD"), MessageManager
				.getMessage("gksegkdu.title.deleteD"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// The view index is captured before deletion, because removing the row changes the table's
		// selection.
		int selectedIndex = getSelectedGakseIndex();

		try {
			// A StaleObjectStateException shows the exclusive error dialog and returns with the
			// list and selection untouched.
			getGakseGkduService().deleteGakse(getSelectedGakse());
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 削除結果
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("gksegkdu.msg.deleteresultD"), MessageManager
				.getMessage("gksegkdu.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE);
		// removeData works on model positions, so the selected view index is converted first; the
		// two differ once the view is reordered.
		int deleteIndex = getGakseListTable().modelIndex(selectedIndex); // 画面の選択位置→Recordsの位置

		// データを一覧からﾓﾃﾞﾙ削除する
		getGakseListTable().removeData(deleteIndex);

		//  各編集画面の内容をｸﾘｱ
		getGakseBaseInfoPanel().clear();

		// The base info panel is already cleared, and the messages and header count are refreshed
		// from the list size after the removal.
		getMessageViewer().clear();
		setGakseCountText(getGakseList().size());

		// 一覧からすべてのレコードを削除
		if (getGakseList().size() == 0) {
			// タブの切替
			getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
			// When the last record is deleted, the user is returned to the condition tab and the
			// result tab is disabled.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// The neighbour is chosen as in selectGakseAt. For example, deleting index 4 of 5 leaves 4
		// rows, so index 3 is selected; deleting index 1 selects index 1, which is the former
		// index 2.
		if (selectedIndex >= getGakseList().size()) {
			// 選択行が最終行だったので、一つ上を選択
			selectGakseAt(selectedIndex - 1);
		} else {
			// 選択行が編集対象行だったので、下にあったものを選択
			selectGakseAt(selectedIndex);
		}

	}

	/**
	 * 学生者一覧の変更行を更新する
	 *
	 * @param index
	 *            Index
	 */
	protected void updateGakseListRow(int index) {
		// The view index is converted to a model index, the selected Gakse's number, name, status,
		// syozk name and grade are copied into that row's response, and showRow redraws it.
		// selectedGakse, its kojin and its syozk must be non-null.
		int modelIndex = getGakseListTable().modelIndex(index);

		GakseResponse response = getGakseListTable().getData(modelIndex);

		response.setGaksekno(getSelectedGakse().getGaksekno());
		response.setShimeiC(getSelectedGakse().getKojin().getShimeiC());
		response.setZaisekkn(getSelectedGakse().getZaisekkn());
		response.setSzknamR(getSelectedGakse().getSyozk().getSzknamR());
		response.setGradeCd(getSelectedGakse().getGradeCd());
		getGakseListTable().showRow(modelIndex);
	}

	/**
	 * 学生年次Panelを取得します。
	 * @return GakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			// The grade, gaksyu and zaiseki panels are stacked inside the detail panel at y 15, 42
			// and 69.
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * 学生学種Panelを取得します。
	 * @return GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * 学生在籍Panelを取得します。
	 * @return GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			gakseZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gakseZaisekiPanel;
	}

	/**
	 * 学生詳細情報Panelを取得します。
	 * @return CPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		// The detail panel groups the grade, gaksyu and zaiseki conditions in the middle column of
		// the condition tab.
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setLocation(new Point(319, 80));
			gakseSyosaiPanel.setSize(new Dimension(304, 299));
			gakseSyosaiPanel.setTitleLetterMessage("gksegkdu.title.detailinfo");

			gakseSyosaiPanel.add(getGakseGradePanel(), null);
			gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
			gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	protected List<GakseResponse> getGakseList() {
		return gakseList;
	}

	protected void setGakseList(List<GakseResponse> resultGakseList) {
		// When adjust returns false, a warning carrying the limitter's maximum count is added
		// before the list is stored; the list is then used as adjust left it.
		if (!findResultLimitter.adjust(resultGakseList)) {
			// 取得件数が上限値を超えた場合の警告
			addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		gakseList = resultGakseList;

		// The table gets the same list object held in gakseList. The display toggle is enabled
		// only when there is at least one row, so an empty result cannot switch to list mode.
		getGakseListTable().setDataList(gakseList);
		if (resultGakseList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}

		setGakseCountText(getGakseList().size());
	}

	protected void setGakseCountText(int count) {
		// This writes the findresult message with the count as its parameter into the list header;
		// the header starts at 0.
		getGakseListHeaderCountLabel().setMessageWithParams("gksegkdu.title.findresult", new Object[] { count });
	}

	protected int getSelectedGakseIndex() {
		// This returns a view row index, or -1 with no selection; deleteAction and
		// updateGakseListRow convert it with modelIndex where model positions are needed.
		return getGakseListTable().getSelectedRow();
	}

	/**
	 * 所属Panelを取得します。
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 所属受講者の条件Panelを取得します。
	 * @return CPanel
	 */
	protected CPanel getSyozkPanel1() {
		// The syozk panel is wrapped in a titled panel in the left column above the group panel.
		if (syozkPanel1 == null) {
			syozkPanel1 = new CPanel();
			syozkPanel1.setLocation(new Point(9, 80));
			syozkPanel1.setSize(new Dimension(304, 205));
			syozkPanel1.setTitleLetterMessage("gksegkdu.title.syozk");
			syozkPanel1.add(getSyozkPanel(), null);
		}
		return syozkPanel1;
	}

	/**
	 * 学生者一覧ScrollPaneを取得します。
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getGakseListScrollPane() {
		// The scroll pane has an empty border and shows the list table as its viewport view.
		if (gakseListScrollPane == null) {
			gakseListScrollPane = new CTableScrollPane();
			gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			gakseListScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListScrollPane;
	}

	/**
	 * 学生者一覧Tableを取得します。
	 * @return CListTable
	 */
	protected CListTable<GakseResponse> getGakseListTable() {
		// The table allows a single row at a time. Status is shown as a kubun name and grade as a
		// code name. This panel is registered for selection changes and header clicks, so a row
		// click leads to selectGakseAt.
		if (gakseListTable == null) {
			gakseListTable = new CListTable<GakseResponse>();
			gakseListTable.setSize(new Dimension(668, 90));
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setMinimumSize(new Dimension(668, 90));
			gakseListTable.addItem("gksegkdu.label.gaksekno", "gaksekno");
			gakseListTable.addItem("gksegkdu.label.shimeiC", "shimeiC");

			gakseListTable.addKubunItem("gksegkdu.label.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO,
				KubunDisplayType.NAME);
			gakseListTable.addCodeItem("gksegkdu.label.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
			gakseListTable.addItem("gksegkdu.label.syozk", "szknamR");
			gakseListTable.addListSelectedChangeListener(this);
			gakseListTable.addListTableHeaderClickListener(this);
		}
		return gakseListTable;
	}

	public void selectedChange(CListSelectedEvent e) {
		// The event carries a view index, which is exactly what selectGakseAt expects.
		selectGakseAt(e.getViewIndex());
	}

	public void tableHeaderClick(MouseEvent e) {
		// A header click can reorder rows while the same record stays selected, so the pre and
		// next tooltips are refreshed for its new row; -1, meaning no selection, is skipped.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();

		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
		}
	}

	/**
	 * 一覧表示/非表示Buttonを取得します。
	 * @return CButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			// The toggle starts disabled and is enabled by setGakseList only when rows exist.
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("gksegkdu.img.selectprev"))));
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The current mode is read from the divider position, so the toggle always
					// switches to the opposite mode.
					if (isBasicDisplayMode()) {
						changeToGakseListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	protected boolean isGakseListDisplayMode() {
		// List mode means the divider sits at 1 pixel, collapsing the tabbed pane so the list
		// fills the split pane.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isGakseListDisplayMode();
	}

	protected void changeToGakseListDisplayMode() {
		// The icon is swapped along with the divider so that it shows which direction the next
		// click will move.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
			new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gksegkdu.img.selectnext"))));
	}

	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation gives the position before the divider moved to 1, which is 414
		// unless something else moved it.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
			new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gksegkdu.img.selectprev"))));
	}

	/**
	 * メインのSplitPaneを取得します。
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// The split is vertical with the tabs above and the list below. setEnabled(false)
			// stops the user from dragging the divider, so only the toggle moves it.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getGakseListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * 学生者一覧Panelを取得します。
	 * @return CPanel
	 */
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			// The header with the count and the toggle sits north of the scrolling table, which
			// takes the remaining height.
			gakseListPanel.setLayout(new BorderLayout());
			gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
			gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
		}
		return gakseListPanel;
	}

	/**
	 * 学生Panel.一覧Headerを取得します。
	 * @return CPanel
	 */
	protected CPanel getGakseListHeaderPanel() {
		if (gakseListHeaderPanel == null) {
			gakseListHeaderPanel = new CPanel();
			// Only the preferred height of 25 matters here, since BorderLayout stretches the north
			// panel to full width.
			gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
			gakseListHeaderPanel.add(getDisplayListButton(), null);
		}
		return gakseListHeaderPanel;
	}

	/**
	 * 学生者Panel.一覧ヘッダ：検索結果を取得します。
	 * @return CLabel
	 */
	protected CLabel getGakseListHeaderCountLabel() {
		if (gakseListHeaderCountLabel == null) {
			gakseListHeaderCountLabel = new CLabel();
			gakseListHeaderCountLabel.setLocation(new Point(5, 5));
			gakseListHeaderCountLabel.setSize(new Dimension(107, 16));
			gakseListHeaderCountLabel.setMessageWithParams("gksegkdu.title.findresult", new Object[] { 0 });
		}
		return gakseListHeaderCountLabel;
	}

	protected void setEditGakse(Gakse gakse) {

		// The Gakse's values are mapped into the base info panel's components, then it is recorded
		// as selected.
		SwingUtil.mappingComponentFromResponse(gakse, getGakseBaseInfoPanel());

		setSelectedGakse(gakse);

	}

	/**
	 * Messages are cleared first. The check depends on the showing tab: the condition tab gets
	 * state checks on the student number and extend panels, and any other tab gets the reference
	 * checks in verifyDelete.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			return SwingUtil.verifyStates(messageViewer, new Component[] { getGakseknoVariousPanel(),
					getExtendFindPanel() });
		} else {
			return verifyDelete(messageViewer);
		}
	}

	/**
	 * 削除チェック
	 *
	 * @return 削除可能な場合true
	 */
	protected boolean verifyDelete(MessageViewer messageViewer) {

		// One message is added for each kind of data that still refers to the selected student.
		// Checks for skksn, hntcg and risyu run only when the Kyomu system is installed, and hntcg
		// only for students of the GAKUSEI_SEIKI kubun.
		List<String> list = new ArrayList<String>();

		// 成績情報
		if (getGakseGkduService().existsGkgkg(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.gkgkg"));
		}

		// 留学
		if (getGakseGkduService().existsRyugk(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.ryugk"));
		}

		// 所属別学生
		if (getGakseGkduService().existsSyobt(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.syobt"));
		}

		// 論文
		if (getGakseGkduService().existsRonbn(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.ronbn"));
		}

		// 奨学金
		if (getGakseGkduService().existsSyogk(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.syogk"));
		}

		// 学生課外活動
		if (getGakseGkduService().existsKatgk(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.katgk"));
		}

		// 異動入力
		if (getGakseGkduService().existsIdrrk(getSelectedGakse().getGakseId(), getCheckTaisyoIdocds())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.idrrk"));
		}

		if (this.isInstallKyomuSystem()) {
			// シラバス登録
			if (getGakseGkduService().existsSkksn(getSelectedGakse().getGakseId())) {
				list.add(MessageManager.getMessage("gksegkdu.msg.skksn"));
			}
		}

		// 学生活動
		if (getGakseGkduService().existsGaklm(getSelectedGakse().getGakseId())) {
			list.add(MessageManager.getMessage("gksegkdu.msg.gaklm"));
		}

		if (this.isInstallKyomuSystem()) {
			// 編入学候補者成績
			// 正規学生のみチェックする
			if (KubunGakse.GAKUSEI_SEIKI.valueEquals(getSelectedGakse().getGakseikn())) {
				if (getGakseGkduService().existsHntcg(getSelectedGakse().getGakseId())) {
					list.add(MessageManager.getMessage("gksegkdu.msg.hntcg"));
				}
			}
		}

		if (this.isInstallKyomuSystem()) {
			// 履修
			if (getGakseGkduService().existsRisyu(getSelectedGakse().getGakseId())) {
				list.add(MessageManager.getMessage("gksegkdu.msg.risyu"));
			}
		}

		if (list.size() != 0) {
			// All findings are joined with a full-width comma into one errordelete message; for
			// example, two hits A and B give "A，B".
			MessageUtil.addErrorMessage(messageViewer, null, "gksegkdu.msg.errordelete", new Object[] { StringUtil
					.collectionToDelimitedList(list, "，") });
		}
		// The method returns true only when no reference was found.
		return list.size() == 0 ? true : false;
	}

	/**
	 *
	 * 削除チェック対象.異動区分のコードNo.
	 * 　　- 学籍属性.在籍状況区分="入学"をセットした場合
	 *       - 学籍属性.在籍状況区分="進学"をセットした場合
	 *       - 学籍属性.在籍状況区分="留学"をセットした場合
	 *       - 学籍属性.在籍状況区分="卒業"をセットした場合
	 *   外以外を参照する
	 *
	 * @return 異動区分のコードNo.の配列
	 */
	protected String[] getCheckTaisyoIdocds() {
		// The IDO code list is scanned and the code numbers are kept only when cdkan01 matches
		// none of IDO_NYU, IDO_SIN, IDO_RYU or IDO_SOT. existsIdrrk then receives only those kept
		// code numbers; an empty code list yields an empty array.
		List<String> list = new ArrayList<String>();
		for (Iterator iter = CodeUtil.getCodeList(KubunGakse.CODE_IDO, false).iterator(); iter.hasNext();) {
			Code code = (Code) iter.next();
			if (!KubunGakse.IDO_NYU.valueEquals(code.getCdkan01()) &&
			// 入学
			!KubunGakse.IDO_SIN.valueEquals(code.getCdkan01()) &&
			// 進学
					!KubunGakse.IDO_RYU.valueEquals(code.getCdkan01()) &&
					// 留学
					!KubunGakse.IDO_SOT.valueEquals(code.getCdkan01())) {
				// 卒業
				list.add(code.getComp_id().getCodeNo());
			}
		}
		return list.toArray(new String[0]);
	}

	protected GkseGkduGakseBasePanel getGakseBaseInfoPanel() {
		if (gakseBaseInfoPanel == null) {
			gakseBaseInfoPanel = new GkseGkduGakseBasePanel();
			// The base info panel shares the same top-left spot in the result tab that the base
			// panel has in the condition tab.
			gakseBaseInfoPanel.setLocation(new Point(9, 6));
		}
		return gakseBaseInfoPanel;
	}

	/**
	 * clear data
	 */
	@Override
	public void clear() {
		// An empty list resets the header count to 0 and disables the toggle. clearState then
		// receives this panel's direct children, which is the split pane, before the selection is
		// dropped.
		setGakseList(new ArrayList<GakseResponse>());
		getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getComponents());
		setSelectedGakse(null);

	}

	/**
	 * 学生グループBPanelを取得します。
	 * @return CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			// The group conditions sit below the syozk panel in the left column, ending level with
			// the detail panel at y 379.
			gakseGroupBPanel.setLocation(new Point(9, 287));
			gakseGroupBPanel.setSize(new Dimension(304, 92));
			gakseGroupBPanel.setTitleLetterMessage("gksegkdu.title.gkgrp");
			gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * 教務システムがインストールされているかを判断する
	 * @return 教務システムのインストール状況
	 */
	protected boolean isInstallKyomuSystem() {
		// Whether the Kyomu system is installed is checked through SystemInstallUtil with
		// SYSTEM_KM; verifyDelete calls this once for each gated check.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM);
	}

}
