/*
 * Provides the Swing screen for finding, viewing, creating, updating and deleting facility (Setti)
 * records. A vertical split holds a tabbed pane at the top, with a search-condition tab and a
 * detail tab, and a list table at the bottom. A search fills settiList through setSettiList, which
 * also binds the table, the result count and the list toggle button. Selecting a row goes through
 * canMoveNextSetti, which may ask about unsaved edits, and then selectSettiAt, which reloads the
 * record from CmstSetuAppService and calls setEditSetti. setEditSetti fills the fields and takes
 * the baseline snapshot that isChanged compares against. Entry, update and delete map the fields
 * into selectedSetti, call the service and then refresh the list. The shared state that ties these
 * steps together is selectedSetti, beforeSelectedRow, staffno, beforeSzkusnum, editstate and
 * stateChangedChecker, and every component is built lazily by its getter.
 */
package com.belnonex.campus.system.kyotu.cmst.setu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSettiListRequest;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.syozk.bean.SettiListResponse;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;
import com.belnonex.campus.system.kyotu.cmst.setu.app.CmstSetuAppService;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 授業情報管理-施設等情報画面を表すクラス。
 */
public class CmstSetuPanel extends CPanel implements
		StateVerifiable, FunctionMenuBarGettable, CListSelectedChangeListener,
		CListTableHeaderClickListener, StateChangeChecker {
	private static final long serialVersionUID = 5330397410228139717L;

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(CmstSetuPanel.class);

	/** 施設等リスト。 */
	private List<SettiListResponse> settiList = new ArrayList<SettiListResponse>();

	/** コンポーネント変数 */
	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private CButton clearButton;
	private CButton findButton;
	private CButton newSettiButton;
	private CPanel basePanel;
	private CItemLabel codeItemLabel;
	private CTextField codeFindTextField;
	private CPanel settiInfoPanel;
	private CButton updateButton;
	private CButton entryButton;
	private CButton preButton;
	private CLabel countLabel;
	private CButton nextButton;
	private CPanel settiBasePanel;
	private CItemLabel setticdItemLabel;
	private KubunComboBox settisyukbnComboBox;
	private CLabel setticdLabel;
	private CTextField setnamRTextField;
	private CTextField setnamETextField;
	private CTextField setnamCTextField;
	private CTextField setnamKTextField;
	private CItemLabel settisyuItemLabel;
	private CItemLabel gakuchoItemLabel;
	private CItemLabel szkusnumItemLabel;
	private CItemLabel setnamCItemLabel;
	private CItemLabel setnamRItemLabel;
	private CItemLabel setnamKItemLabel;
	private CItemLabel setnamEItemLabel;
	private CItemLabel cendaiCdItemLabel;
	private StaffNoPanel gakuchoStaffNoPanel;
	private NumberIntegerSpinner szkusnumNumberSpinner;
	private CTextField cendaiCdTextField;
	private CPanel syozaiPanel;
	private JyusyoPanel jyusyoPanel;
	private CItemLabel jyusyoEItemLabel;
	private CItemLabel telnoItemLabel;
	private CTextField jyusyoETextField;
	private CTextField telnoTextField;
	private CPanel taisyoPanel;
	private CItemLabel kikanItemLabel;
	private CItemLabel syzkItemLabel;
	private CLabel nendoLabel;
	private CLabel nendoLabel2;
	private YearSpinnerPanel yearSpinnerPanel1;
	private YearSpinnerPanel yearSpinnerPanel2;
	private ButtonGroupPanel buttonGroupPanel;
	private CCheckBox gakuseCheckbox;
	private CCheckBox kssyoCheckbox;
	private CPanel kyotuListPanel;
	private CTableScrollPane kyotuListScrollPane;
	private CPanel kyotuListHeaderPanel;
	private CLabel headerCountLabel;
	private CButton displayListButton;
	/**
	 * Table bound to settiList. Its view order can differ from model order once a header click
	 * sorts it, so row indexes passed around this class are view indexes unless converted with
	 * modelIndex.
	 */
	private CListTable<SettiListResponse> setiListTable;
	/**
	 * Record being edited. It is null after clear or a new search, a fresh Setti in entry mode,
	 * and the loaded record in update mode. createSetti and updateSetti assert that it is
	 * non-null.
	 */
	private Setti selectedSetti;
	/**
	 * View row shown last. selectNowSelectedRowSetti reselects it when the user refuses to leave
	 * unsaved edits, and tableHeaderClick moves it after a sort.
	 */
	private int beforeSelectedRow;
	/**
	 * Principal staff number captured when the form is filled. isChanged compares the panel's
	 * current value with it, and clear resets it to null so that comparison is skipped.
	 */
	private String staffno;
	private JMenuItem delMenuItem;
	/**
	 * Set only through changeOperationType. menuItemChangeaction reads it so that delete is
	 * offered only while an existing record is shown.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	/**
	 * Baseline snapshot of the form. clear rebuilds it from an empty Setti and setEditSetti
	 * rebuilds it from the filled form, so isChanged always compares against the most recent load.
	 */
	private BeanListStateChangedChecker<Setti> stateChangedChecker;
	/**
	 * Caps search results. findSettiList writes the limit into the request, and setSettiList
	 * checks each list through adjust and warns when it reports false.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * Grade count of the loaded record, used by verify to decide whether changing the count needs
	 * the affiliation check. As an int field it starts at 0, and verify treats 0 as "no previous
	 * value".
	 */
	private int beforeSzkusnum;

	/**
	 * 施設情報の編集状態を表す enum。
	 */
	enum OPERATION_TYPE {
		/**
		 * ENTRY shows only the entry button. UPDATE shows the update button, the previous and next
		 * buttons and the position label, as set by changeOperationType.
		 */
		ENTRY, UPDATE
	};

	/**
	 * 新規登録ダイアログの起動画面を表す enum。
	 */
	enum DIALOG_TYPE {
		/**
		 * CONTINUE is passed after a successful entry when the user picks the continue option. NEW
		 * is passed from the create button on the condition tab.
		 */
		NEW, CONTINUE
	}

	/**
	 * {@code CmstSetuPanel} を構築する。
	 */
	public CmstSetuPanel() {
		super();
		// Builds the layout and the limiter right away, so every later handler can rely on both
		// being present.
		initialize();
	}

	/**
	 * 画面の初期化を行う。
	 */
	protected void initialize() {
		// Fixed pixel sizes and positions are used throughout, which implies an
		// absolute-positioning CPanel; moving one component means checking its neighbours'
		// coordinates.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);

		// The previous-row index starts at 1 and is replaced by the row passed to the first
		// selectSettiAt call.
		beforeSelectedRow = 1;

		// Must exist before any call to setSettiList or findSettiList, because both use it without
		// a null check.
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * 施設等画面の全体を表す {@code JSplitPane} を取得する。
	 *
	 * @return 施設等画面の全体を表す {@code JSplitPane} が返る。
	 */
	protected JSplitPane getMainSplitPane() {
		// Every getter in this class follows the same lazy pattern: the component is built once on
		// first call and the same instance is returned afterwards. This lets the layout code and
		// the logic code call getters freely in any order.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// A divider at 380 is the basic mode, with both form and list visible.
			// changeToSetiListDisplayMode moves it to 1, and isSetiListDisplayMode tests exactly
			// for 1.
			mainSplitPane.setDividerLocation(380);
			mainSplitPane.setDividerSize(5);
			// The split pane is disabled; the divider position is changed by the display list
			// button handlers rather than by dragging.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKyotuListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * タブを保持する {@code CTabbedPane} を取得する。
	 *
	 * @return タブを保持する {@code CTabbedPane} が返る。
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("cmstsetu.title.maintab",
					getConditionPanel());
			bodyTabbedPane.addTab("cmstsetu.title.resulttab",
					getSettiInfoPanel());

			// The detail tab stays disabled until a record is selected or a new code is accepted
			// in the new-entry dialog. clear, empty searches and cancelled dialogs disable it
			// again.
			bodyTabbedPane.setEnabledComponent(getSettiInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 施設の絞込みタブ、抽出を表す {@code CPanel} を取得する。
	 *
	 * @return 施設の絞込みタブ、抽出を表す {@code CPanel}
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// verify checks this panel's components when this tab is selected, so any filter added
			// here takes part in search validation automatically.
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewSettiButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 施設の基本情報グループの抽出条件を表す {@code CPanel} を取得する。
	 *
	 * @return 施設の基本情報グループの抽出条件を表す {@code CPanel}
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(6, 6));
			basePanel.setSize(new Dimension(304, 45));
			basePanel.setTitleLetterMessage("cmstsetu.title.baseinfo");
			basePanel.add(getCodeItemLabel(), null);
			basePanel.add(getCodeFindTextField(), null);
		}
		return basePanel;
	}

	/**
	 * 施設コード抽出部分の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設コード抽出部分の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getCodeItemLabel() {
		if (codeItemLabel == null) {
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 18));
			codeItemLabel.setMessage("cmstsetu.ilabel.setticd");
		}
		return codeItemLabel;
	}

	/**
	 * 絞込みの {@code CButton} を取得する。
	 *
	 * @return 絞込みの {@code CButton} が返る。
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 318));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delegates to clear, which is also reused after delete and before a new
					// entry, so it resets far more than the search field.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 絞込みがクリックされた際の処理を行う。
	 */
	@Override
	public void clear() {
		// Replaces the list with an empty one through setSettiList, so the table, the header count
		// and the display list button are reset along with it.
		setSettiList(new ArrayList<SettiListResponse>());
		getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), false);
		getMessageViewer().clear();
		// Clears state for every direct child of this panel, which covers both the condition
		// inputs and the detail form.
		SwingUtil.clearState(getComponents());
		// A null staff number makes isChanged skip its first comparison until the next record load
		// sets it again.
		setStaffno(null);
		// The spinner is reset on its own with an explicit null value, in addition to clearState.
		getSzkusnumNumberSpinner().setValue(null);

		// The baseline becomes an empty Setti. Any later isChanged call then compares the form
		// against a blank record rather than a stale one.
		stateChangedChecker = new BeanListStateChangedChecker<Setti>(
				new Setti[] { new Setti() });
		// Dropping the selection means canMoveNextSetti will not prompt, and createSetti or
		// updateSetti would fail their non-null assertion until a record is selected or created.
		setSelectedSetti(null);
	}

	/**
	 * 抽出の {@code CButton} を取得する。
	 *
	 * @return 抽出の {@code CButton}
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 318));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findSettiList();
				}
			});
		}
		return findButton;
	}

	/**
	 * 施設等リストの抽出処理を行う。
	 */
	protected void findSettiList() {
		// verify validates only the selected tab. When the search runs from the condition tab,
		// only the code field and its siblings are checked.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Fails fast if the facility service is not registered in ApplicationServiceRegistry.
		Assert.state(getCmstSetuService() != null);

		FindSettiListRequest request = new FindSettiListRequest();
		// Copies the code field into the request through its "settiCd" mapping name; an empty
		// field is what the service receives.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getCodeFindTextField() });
		// Writes the limiter's count into the request before the query runs.
		findResultLimitter.setCount(request);
		// The selection is cleared before the list is replaced, so no stale record remains
		// attached to the new rows.
		setSelectedSetti(null);

		// setSettiList stores the result, binds it to the table and updates the count label in one
		// step.
		setSettiList(getCmstSetuService().findSettiList(request));
		// An empty result shows the no-result dialog, and control then falls through to the size
		// checks below.
		if (getSettiList() == null || getSettiList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// With exactly one hit the record opens directly in the detail tab. With 0 or 2 or more
		// hits the detail tab is disabled so the user picks a row.
		if (getSettiList().size() == 1) {
			selectSettiAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), false);
		}
	}

	/**
	 * 施設コードを表す {@code CTextField} を取得する。
	 *
	 * @return 施設コードを表す {@code CTextField}
	 */
	protected CTextField getCodeFindTextField() {
		if (codeFindTextField == null) {
			codeFindTextField = new CTextField();
			codeFindTextField.setLocation(new Point(93, 18));
			codeFindTextField.setSize(new Dimension(42, 21));
			// The code is at most 4 ASCII characters and maps to "settiCd", the same property the
			// list table and setticdLabel use.
			codeFindTextField.setMappingPropertyName("settiCd");
			codeFindTextField.setAsciiInputMode(true);
			codeFindTextField.setCheckAsciiChars(true);
			codeFindTextField.setLimitLength(4);
		}
		return codeFindTextField;
	}

	/**
	 * 新規登録の {@code CButton} を取得する。
	 *
	 * @return 新規登録の {@code CButton}
	 */
	protected CButton getNewSettiButton() {
		if (newSettiButton == null) {
			newSettiButton = new CButton();
			newSettiButton.setLocation(new Point(783, 6));
			newSettiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newSettiButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are removed before the modal dialog opens, so they do not mix
					// with any produced by the new entry.
					getMessageViewer().clear();
					displayNewSettiDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return newSettiButton;
	}

	/**
	 * 登録一覧件数を表す {@code CLabel} を取得する。
	 *
	 * @return 登録一覧件数を表す {@code CLabel}
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			// Shows "position / total", for example "2 / 4". The text and visibility are set by
			// changePreNextButtonDisplay and changeOperationType.
			countLabel.setLocation(new Point(126, 318));
			countLabel.setSize(new Dimension(56, 26));
			countLabel
					.setHorizontalAlignment(SwingUtilities.CENTER);
		}
		return countLabel;
	}

	/**
	 * 登録一覧件数を表す {@code CLabel} を取得する。
	 *
	 * @return 登録一覧件数を表す {@code CLabel}
	 */
	protected CLabel getHeaderCountLabel() {
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(9, 6));
			headerCountLabel.setSize(new Dimension(102, 16));
			// Starts at zero hits. setSettiCountText rewrites it with the same message key
			// whenever the list changes.
			headerCountLabel.setMessageWithParams("cmstsetu.label.findresult",
					new Object[] { 0 });
		}
		return headerCountLabel;
	}

	/**
	 * 施設の登録タブ、更新を表す {@code CPanel} を取得する。
	 *
	 * @return 施設の登録タブ、更新を表す {@code CPanel}
	 */
	protected CPanel getSettiInfoPanel() {
		if (settiInfoPanel == null) {
			settiInfoPanel = new CPanel();
			settiInfoPanel.setBevelBorder(true);
			// The entry and update buttons sit at almost the same spot. changeOperationType makes
			// only one of them visible at a time.
			settiInfoPanel.add(getSettiBasePanel(), null);
			settiInfoPanel.add(getSyozaiPanel(), null);
			settiInfoPanel.add(getTaisyoPanel(), null);
			settiInfoPanel.add(getPreButton(), null);
			settiInfoPanel.add(getNextButton(), null);
			settiInfoPanel.add(getUpdateButton(), null);
			settiInfoPanel.add(getEntryButton(), null);
			settiInfoPanel.add(getCountLabel(), null);
		}
		return settiInfoPanel;
	}

	/**
	 * 施設コードを表す {@code CLabel} を取得する。
	 *
	 * @return 施設コードを表す {@code CLabel}
	 */
	protected CLabel getSetticdLabel() {
		if (setticdLabel == null) {
			setticdLabel = new CLabel();
			setticdLabel.setLocation(new Point(96, 15));
			setticdLabel.setSize(new Dimension(38, 21));
			// Read-only display of the code, filled from the response. It is absent from the
			// request mapping lists, so a new record's code is set on selectedSetti explicitly in
			// displayNewSettiDialog.
			setticdLabel.setMappingFromPropertyName("settiCd");
		}
		return setticdLabel;
	}

	/**
	 * 施設の基本情報グループの詳細を表す {@code CPanel} を取得する。
	 *
	 * @return 施設の基本情報グループの詳細を表す {@code CPanel}
	 */
	protected CPanel getSettiBasePanel() {
		if (settiBasePanel == null) {
			settiBasePanel = new CPanel();
			settiBasePanel.setLocation(new Point(6, 7));
			settiBasePanel.setSize(new Dimension(459, 306));
			settiBasePanel.setTitleLetterMessage("baseinfo.title");
			settiBasePanel.add(getSetticdItemLabel(), null);
			settiBasePanel.add(getSettisyuItemLabel(), null);
			settiBasePanel.add(getGakuchoItemLabel(), null);
			settiBasePanel.add(getSetnamCItemLabel(), null);
			settiBasePanel.add(getSetnamRItemLabel(), null);
			settiBasePanel.add(getSetnamKItemLabel(), null);
			settiBasePanel.add(getSetnamEItemLabel(), null);
			settiBasePanel.add(getSzkusnumItemLabel(), null);
			// The label and field for this code are added to the form only when the entrance exam
			// system is installed. The field itself is still created and listed in every mapping
			// and comparison list either way.
			if (isInstallNyushiSystem()) {
				settiBasePanel.add(getCendaiCdItemLabel(), null);
			}
			settiBasePanel.add(getSetticdLabel(), null);
			settiBasePanel.add(getSettisyukbnComboBox(), null);
			settiBasePanel.add(getSetnamCTextField(), null);
			settiBasePanel.add(getSetnamRTextField(), null);
			settiBasePanel.add(getSetnamKTextField(), null);
			settiBasePanel.add(getSetnamETextField(), null);
			settiBasePanel.add(getGakuchoStaffNoPanel(), null);
			settiBasePanel.add(getSzkusnumNumberSpinner(), null);
			if (isInstallNyushiSystem()) {
				settiBasePanel.add(getCendaiCdTextField(), null);
			}
		}
		return settiBasePanel;
	}

	/**
	 * 施設コードの項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設コードの項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSetticdItemLabel() {
		if (setticdItemLabel == null) {
			setticdItemLabel = new CItemLabel();
			setticdItemLabel.setLocation(new Point(6, 15));
			setticdItemLabel.setMessage("cmstsetu.ilabel.setticd");
		}
		return setticdItemLabel;
	}

	/**
	 * 施設種別の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設種別の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSettisyuItemLabel() {
		if (settisyuItemLabel == null) {
			settisyuItemLabel = new CItemLabel();
			settisyuItemLabel.setLocation(new Point(6, 42));
			settisyuItemLabel.setMessage("cmstsetu.ilabel.settikn");
		}
		return settisyuItemLabel;
	}

	/**
	 * 施設略称[日・中]の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設略称[日・中]の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSetnamCItemLabel() {
		if (setnamCItemLabel == null) {
			setnamCItemLabel = new CItemLabel();
			setnamCItemLabel.setLocation(new Point(6, 69));
			setnamCItemLabel.setMessage("cmstsetu.ilabel.setnamc");
		}
		return setnamCItemLabel;
	}

	/**
	 * 施設略称[日・略]の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設略称[日・略]の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSetnamRItemLabel() {
		if (setnamRItemLabel == null) {
			setnamRItemLabel = new CItemLabel();
			setnamRItemLabel.setLocation(new Point(6, 96));
			setnamRItemLabel.setMessage("cmstsetu.ilabel.setnamr");
		}
		return setnamRItemLabel;
	}

	/**
	 * 施設略称[カ・略]の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設略称[カ・略]の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSetnamKItemLabel() {
		if (setnamKItemLabel == null) {
			setnamKItemLabel = new CItemLabel();
			setnamKItemLabel.setLocation(new Point(6, 123));
			setnamKItemLabel.setMessage("cmstsetu.ilabel.setnamk");
		}
		return setnamKItemLabel;
	}

	/**
	 * 施設略称[英]の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設略称[英]の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSetnamEItemLabel() {
		if (setnamEItemLabel == null) {
			setnamEItemLabel = new CItemLabel();
			setnamEItemLabel.setLocation(new Point(6, 150));
			setnamEItemLabel.setMessage("cmstsetu.ilabel.setname");
		}
		return setnamEItemLabel;
	}

	/**
	 * 学校長名の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 学校長名の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getGakuchoItemLabel() {
		if (gakuchoItemLabel == null) {
			gakuchoItemLabel = new CItemLabel();
			gakuchoItemLabel.setLocation(new Point(6, 177));
			gakuchoItemLabel.setMessage("cmstsetu.ilabel.chonam");
		}
		return gakuchoItemLabel;
	}

	/**
	 * 学年数の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 学年数の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSzkusnumItemLabel() {
		if (szkusnumItemLabel == null) {
			szkusnumItemLabel = new CItemLabel();
			szkusnumItemLabel.setLocation(new Point(6, 204));
			szkusnumItemLabel.setMessage("cmstsetu.ilabel.szkusnum");
		}
		return szkusnumItemLabel;
	}

	/**
	 * 全代コードの項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 全代コードの項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getCendaiCdItemLabel() {
		if (cendaiCdItemLabel == null) {
			cendaiCdItemLabel = new CItemLabel();
			cendaiCdItemLabel.setLocation(new Point(6, 231));
			cendaiCdItemLabel.setMessage("cmstsetu.ilabel.cendaicd");
		}
		return cendaiCdItemLabel;
	}

	/**
	 * 住所を表す {@code JyusyoPanel} を取得する。
	 *
	 * @return 住所を表す {@code JyusyoPanel}
	 */
	protected JyusyoPanel getJyusyoPanel() {
		if (jyusyoPanel == null) {
			jyusyoPanel = new JyusyoPanel();
			jyusyoPanel.setLocation(new Point(6, 15));
			jyusyoPanel.setSize(new Dimension(441, 157));
			// Binds the six address parts of JyusyoPanel to their Setti properties. The panel is
			// mapped as part of syozaiPanel in the request and response lists.
			jyusyoPanel.setJyusyoMappingPropertyName("setzipcd", "setadrcd",
					"setadr1", "setadr2", "setadr3", "setadr4");
		}
		return jyusyoPanel;
	}

	/**
	 * 住所のうち、住所[英]の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 住所のうち、住所[英]の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getJyusyoEItemLabel() {
		if (jyusyoEItemLabel == null) {
			jyusyoEItemLabel = new CItemLabel();
			jyusyoEItemLabel.setLocation(new Point(6, 179));
			jyusyoEItemLabel.setMessage("cmstsetu.ilabel.setadre");
		}
		return jyusyoEItemLabel;
	}

	/**
	 * 施設電話番号の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 施設電話番号の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getTelnoItemLabel() {
		if (telnoItemLabel == null) {
			telnoItemLabel = new CItemLabel();
			telnoItemLabel.setLocation(new Point(6, 207));
			telnoItemLabel.setMessage("cmstsetu.ilabel.settelno");
		}
		return telnoItemLabel;
	}

	/**
	 * 住所[英]を表す {@code CTextField} を取得する。
	 *
	 * @return 住所[英]を表す {@code CTextField}
	 */
	protected CTextField getJyusyoETextField() {
		if (jyusyoETextField == null) {
			jyusyoETextField = new CTextField();
			// The English address is restricted to ASCII and limited to 60 characters.
			jyusyoETextField.setAsciiInputMode(true);
			jyusyoETextField.setLocation(new Point(93, 179));
			jyusyoETextField.setSize(new Dimension(261, 21));
			jyusyoETextField.setMappingPropertyName("setadrE");
			jyusyoETextField.setMessage("cmstsetu.ilabel.setadre");
			jyusyoETextField.setLimitLength(60);
			jyusyoETextField.setCheckAsciiChars(true);
		}
		return jyusyoETextField;
	}

	/**
	 * TEL番号を表す {@code CTextField} を取得する。
	 *
	 * @return TEL番号を表す {@code CTextField}
	 */
	protected CTextField getTelnoTextField() {
		if (telnoTextField == null) {
			telnoTextField = new CTextField();
			telnoTextField.setLocation(new Point(93, 207));
			telnoTextField.setSize(new Dimension(111, 21));
			// The phone number is ASCII, at most 15 characters, and maps to "settelno".
			telnoTextField.setAsciiInputMode(true);
			telnoTextField.setMappingPropertyName("settelno");
			telnoTextField.setMessage("cmstsetu.ilabel.settelno");
			telnoTextField.setLimitLength(15);
			telnoTextField.setCheckAsciiChars(true);
		}
		return telnoTextField;
	}

	/**
	 * 対象、施設情報を表す {@code CPanel} を取得する。
	 *
	 * @return 対象、施設情報を表す {@code CPanel}
	 */
	protected CPanel getTaisyoPanel() {
		if (taisyoPanel == null) {
			taisyoPanel = new CPanel();
			taisyoPanel.setLocation(new Point(471, 240));
			taisyoPanel.setSize(new Dimension(459, 73));
			taisyoPanel.setTitleLetterMessage("cmstsetu.taisyo.title");
			// The mapping lists pass this whole panel instead of its children. Its children carry
			// the "validyF", "validyT", "gakseflg" and "kssyoflg" mappings.
			taisyoPanel.add(getkikanItemLabel(), null);
			taisyoPanel.add(getYearSpinnerPanel1(), null);
			taisyoPanel.add(getNendoLabel(), null);
			taisyoPanel.add(getYearSpinnerPanel2(), null);
			taisyoPanel.add(getNendoLabel2(), null);
			// The label must be created before getButtonGroupPanel runs, because that getter reads
			// the syzkItemLabel field directly; adding it here first keeps that order.
			taisyoPanel.add(getSyzkItemLabel(), null);
			taisyoPanel.add(getButtonGroupPanel(), null);
		}
		return taisyoPanel;
	}

	/**
	 * 所属学科等と異なるの項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 所属学科等と異なるの項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getSyzkItemLabel() {
		if (syzkItemLabel == null) {
			syzkItemLabel = new CItemLabel();
			syzkItemLabel.setLocation(new Point(6, 43));
			syzkItemLabel.setMessage("cmstsetu.ilabel.syozkgr");
		}
		return syzkItemLabel;
	}

	/**
	 * 学生のみ、教職員のみ用のチェックボタンを持っている {@code ButtonGroupPanel} を取得する。
	 *
	 * @return 学生のみ、教職員のみ用のチェックボタンを持っている {@code ButtonGroupPanel}
	 */
	protected ButtonGroupPanel getButtonGroupPanel() {
		if (buttonGroupPanel == null) {
			buttonGroupPanel = new ButtonGroupPanel();
			buttonGroupPanel.setLocation(new Point(93, 40));
			buttonGroupPanel.setSize(new Dimension(201, 27));
			buttonGroupPanel.add(getGakuseCheckbox(), null);
			buttonGroupPanel.add(getKssyoCheckbox(), null);
			// The group is required, so verification of the detail tab expects at least the
			// group's input to be present. Its name comes from the affiliation label text, which
			// must already exist.
			buttonGroupPanel.setInputRequired(true);
			buttonGroupPanel.setName(syzkItemLabel.getText());
		}
		return buttonGroupPanel;
	}

	/**
	 * 施設リストの領域、リストの一覧を表示する領域を表す {@code CPanel} を取得する。
	 *
	 * @return 施設リストの領域、リストの一覧を表示する領域を表す {@code CPanel}
	 */
	protected CPanel getKyotuListPanel() {
		if (kyotuListPanel == null) {
			kyotuListPanel = new CPanel();
			// BorderLayout puts the count header in a fixed-height strip on top and gives the
			// remaining space to the scrolling table.
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
			kyotuListPanel.add(getSetiTableScrollPane(), BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/**
	 * 施設略称[日・中]を表す {@code CTextField} を取得する。
	 *
	 * @return 施設略称[日・中]を表す {@code CTextField}
	 */
	protected CTextField getSetnamCTextField() {
		if (setnamCTextField == null) {
			setnamCTextField = new CTextField();
			setnamCTextField.setLocation(new Point(93, 69));
			setnamCTextField.setSize(new Dimension(351, 21));
			setnamCTextField.setMessage("cmstsetu.ilabel.setnamc");
			setnamCTextField.setMappingPropertyName("setnamC");
			// Required kanji-mode name limited to 30 characters. It is also passed as the origin
			// field of the short-name field below.
			setnamCTextField.setKanjiInputMode(true);
			setnamCTextField.setInputRequired(true);
			setnamCTextField.setLimitLength(30);
		}
		return setnamCTextField;
	}

	/**
	 * 施設略称[日・略]を表す {@code CTextField} を取得する。
	 *
	 * @return 施設略称[日・略]を表す {@code CTextField}
	 */
	protected CTextField getSetnamRTextField() {
		if (setnamRTextField == null) {
			setnamRTextField = new CTextField();
			setnamRTextField.setLocation(new Point(93, 96));
			setnamRTextField.setSize(new Dimension(351, 21));
			setnamRTextField.setMessage("cmstsetu.ilabel.setnamr");
			setnamRTextField.setMappingPropertyName("setnamR");
			setnamRTextField.setKanjiInputMode(true);
			// The short Japanese name is required like the name above, but it is limited to 15
			// characters.
			setnamRTextField.setInputRequired(true);
			setnamRTextField.setLimitLength(15);
			setnamRTextField.setOriginTextField(getSetnamCTextField());
		}
		return setnamRTextField;
	}

	/**
	 * 施設略称[カ・略]を表す {@code CTextField} を取得する。
	 *
	 * @return 施設略称[カ・略]を表す {@code CTextField}
	 */
	protected CTextField getSetnamKTextField() {
		if (setnamKTextField == null) {
			setnamKTextField = new CTextField();
			setnamKTextField.setLocation(new Point(93, 123));
			setnamKTextField.setSize(new Dimension(351, 21));
			setnamKTextField.setMessage("cmstsetu.ilabel.setnamk");
			setnamKTextField.setMappingPropertyName("setnamK");
			// Katakana input that also checks for full-width katakana, limited to 60 characters
			// and not required.
			setnamKTextField.setKatakanaInputMode(true);
			setnamKTextField.setCheckFullKatakana(true);
			setnamKTextField.setLimitLength(60);
		}
		return setnamKTextField;
	}

	/**
	 * 施設略称[英]を表す {@code CTextField} を取得する。
	 *
	 * @return 施設略称[英]を表す {@code CTextField}
	 */
	protected CTextField getSetnamETextField() {
		if (setnamETextField == null) {
			setnamETextField = new CTextField();
			setnamETextField.setLocation(new Point(93, 150));
			setnamETextField.setSize(new Dimension(351, 21));
			setnamETextField.setMessage("cmstsetu.ilabel.setname");
			setnamETextField.setMappingPropertyName("setnamE");
			setnamETextField.setAsciiInputMode(true);
			// The English name is ASCII only, up to 90 characters, and optional.
			setnamETextField.setCheckAsciiChars(true);
			setnamETextField.setLimitLength(90);
		}
		return setnamETextField;
	}

	/**
	 * 学校長名を表す {@code StaffNoPanel} を取得する。
	 *
	 * @return 学校長名を表す {@code StaffNoPanel}
	 */
	protected StaffNoPanel getGakuchoStaffNoPanel() {
		if (gakuchoStaffNoPanel == null) {
			gakuchoStaffNoPanel = new StaffNoPanel();
			gakuchoStaffNoPanel.setLocation(new Point(93, 177));
			gakuchoStaffNoPanel.setSize(new Dimension(261, 21));
			// The staff number field is named after the principal label text. The principal is
			// resolved later through the panel's kyosyoid, not from this text.
			gakuchoStaffNoPanel.getStaffNoTextField().setName(
					getGakuchoItemLabel().getText());
		}
		return gakuchoStaffNoPanel;
	}

	/**
	 * 学年数を表す {@code NumberIntegerSpinner} を取得する。
	 *
	 * @return 学年数を表す {@code NumberIntegerSpinner}
	 */
	protected NumberIntegerSpinner getSzkusnumNumberSpinner() {
		if (szkusnumNumberSpinner == null) {
			szkusnumNumberSpinner = new NumberIntegerSpinner(1, 1, 5, 1);
			szkusnumNumberSpinner.setLocation(new Point(93, 205));
			szkusnumNumberSpinner.setSize(51, 21);
			szkusnumNumberSpinner.setName(getSzkusnumItemLabel().getText());
			szkusnumNumberSpinner
					.setMappingPropertyName("szkusnum");
			// Required, and mapped to "szkusnum". verify compares its integer value with
			// beforeSzkusnum to decide whether to run verifySzkusnum.
			szkusnumNumberSpinner.setInputRequired(true);
		}
		return szkusnumNumberSpinner;
	}

	/**
	 * 全代コード部を表す {@code CTextField} を取得する。
	 *
	 * @return 全代コード部を表す {@code CTextField}
	 */
	protected CTextField getCendaiCdTextField() {
		if (cendaiCdTextField == null) {
			cendaiCdTextField = new CTextField();
			cendaiCdTextField.setLocation(new Point(93, 233));
			cendaiCdTextField.setSize(new Dimension(51, 21));
			cendaiCdTextField.setMessage("cmstsetu.ilabel.cendaicd");
			cendaiCdTextField.setMappingPropertyName("cendaicd");
			cendaiCdTextField.setAsciiInputMode(true);
			// Up to 4 ASCII characters. It is mapped even when the field is not placed on the
			// form.
			cendaiCdTextField.setCheckAsciiChars(true);
			cendaiCdTextField.setLimitLength(4);
		}
		return cendaiCdTextField;
	}

	/**
	 * 施設の所在、詳細情報を表す {@code CPanel} を取得する。
	 *
	 * @return 施設の所在、詳細情報を表す {@code CPanel}
	 */
	protected CPanel getSyozaiPanel() {
		if (syozaiPanel == null) {
			syozaiPanel = new CPanel();
			syozaiPanel.setLocation(new Point(471, 7));
			syozaiPanel.setSize(new Dimension(459, 232));
			syozaiPanel.setTitleLetterMessage("cmstsetu.syozai.title");
			syozaiPanel.add(getJyusyoPanel(), null);
			syozaiPanel.add(getJyusyoEItemLabel(), null);
			syozaiPanel.add(getTelnoItemLabel(), null);
			syozaiPanel.add(getJyusyoETextField(), null);
			syozaiPanel.add(getTelnoTextField(), null);
		}
		return syozaiPanel;
	}

	/**
	 * 学生所属のみを表す {@code CCheckBox} を取得する。
	 *
	 * @return 学生所属のみを表す {@code CCheckBox}
	 */
	protected CCheckBox getGakuseCheckbox() {
		if (gakuseCheckbox == null) {
			gakuseCheckbox = new CCheckBox();
			gakuseCheckbox.setLocation(new Point(3, 4));
			gakuseCheckbox.setSize(new Dimension(81, 18));
			gakuseCheckbox.setMessage("cmstsetu.label.gakseflg");
			gakuseCheckbox.setMappingPropertyName("gakseflg");
			// A checked box maps to the TAISYOU_YES value and an unchecked box to an empty string.
			// getPresentSetti sets these flags itself, to null or TAISYOU_YES, when building the
			// comparison snapshot.
			gakuseCheckbox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			gakuseCheckbox.setUncheckedValue("");
		}
		return gakuseCheckbox;
	}

	/**
	 * 教職員所属のみを表す {@code CCheckBox} を取得する。
	 *
	 * @return 教職員所属のみを表す {@code CCheckBox}
	 */
	protected CCheckBox getKssyoCheckbox() {
		if (kssyoCheckbox == null) {
			kssyoCheckbox = new CCheckBox();
			kssyoCheckbox.setLocation(new Point(99, 4));
			kssyoCheckbox.setSize(new Dimension(81, 18));
			kssyoCheckbox.setMessage("cmstsetu.label.kssyoflg");
			kssyoCheckbox.setMappingPropertyName("kssyoflg");
			// Same checked and unchecked values as the student checkbox; both boxes share the
			// button group panel.
			kssyoCheckbox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			kssyoCheckbox.setUncheckedValue("");
		}
		return kssyoCheckbox;
	}

	/**
	 * 対象、施設情報の期間の項目名を表す {@code CItemLabel} を取得する。
	 *
	 * @return 対象、施設情報の期間の項目名を表す {@code CItemLabel}
	 */
	protected CItemLabel getkikanItemLabel() {
		if (kikanItemLabel == null) {
			kikanItemLabel = new CItemLabel();
			kikanItemLabel.setLocation(new Point(6, 15));
			kikanItemLabel.setMessage("cmstsetu.ilabel.validy");
		}
		return kikanItemLabel;
	}

	/**
	 * 開始年度を表す {@code YearSpinnerPanel} を取得する。
	 *
	 * @return 開始年度を表す {@code YearSpinnerPanel}
	 */
	protected YearSpinnerPanel getYearSpinnerPanel1() {
		if (yearSpinnerPanel1 == null) {
			yearSpinnerPanel1 = new YearSpinnerPanel();
			yearSpinnerPanel1.setLocation(new Point(93, 15));
			yearSpinnerPanel1.setSize(new Dimension(51, 21));
			// Start year, mapped to "validyF". verifyYear compares it with the end year spinner.
			yearSpinnerPanel1.setMappingPropertyName("validyF");
		}
		return yearSpinnerPanel1;
	}

	/**
	 * 開始年度の「年度（開始）」を表す {@code CLabel} を取得する。
	 *
	 * @return 開始年度の「年度（開始）」を表す {@code CLabel}
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(150, 15));
			nendoLabel.setSize(new Dimension(47, 18));
			nendoLabel.setMessage("cmstsetu.label.nendof");
		}
		return nendoLabel;
	}

	/**
	 * 終了年度を表す {@code YearSpinnerPanel} を取得する。
	 *
	 * @return 終了年度を表す {@code YearSpinnerPanel}
	 */
	protected YearSpinnerPanel getYearSpinnerPanel2() {
		if (yearSpinnerPanel2 == null) {
			yearSpinnerPanel2 = new YearSpinnerPanel();
			yearSpinnerPanel2.setLocation(new Point(204, 15));
			yearSpinnerPanel2.setSize(new Dimension(51, 21));
			// End year, mapped to "validyT". It may be empty, in which case verifyYear skips the
			// range check.
			yearSpinnerPanel2.setMappingPropertyName("validyT");
		}
		return yearSpinnerPanel2;
	}

	/**
	 * 終了年度の「年度（終了）」を表す {@code CLabel} を取得する。
	 *
	 * @return 終了年度の「年度（終了）」を表す {@code CLabel}
	 */
	protected CLabel getNendoLabel2() {
		if (nendoLabel2 == null) {
			nendoLabel2 = new CLabel();
			nendoLabel2.setLocation(new Point(261, 15));
			nendoLabel2.setSize(new Dimension(26, 18));
			nendoLabel2.setMessage("cmstsetu.label.nendot");
		}
		return nendoLabel2;
	}

	/**
	 * 施設種別を表す {@code KubunComboBox} を取得する。
	 *
	 * @return 施設種別を表す {@code KubunComboBox}
	 */
	protected KubunComboBox getSettisyukbnComboBox() {
		if (settisyukbnComboBox == null) {
			settisyukbnComboBox = new KubunComboBox();
			settisyukbnComboBox.setLocation(new Point(93, 42));
			settisyukbnComboBox.setSize(new Dimension(124, 21));
			settisyukbnComboBox.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			// Choices come from the SETTISYU category, the same one the list table uses to show
			// the kind name. The empty first item lets the field start unselected while it stays
			// required.
			settisyukbnComboBox.setKubunCategory(KubunCommonCategory.SETTISYU);
			settisyukbnComboBox.setDisplayFirstEmptyItem(true);
			settisyukbnComboBox.setMappingPropertyName("settiKn");
			settisyukbnComboBox.setInputRequired(true);
			settisyukbnComboBox.setName(getSettisyuItemLabel().getText());
		}
		return settisyukbnComboBox;
	}

	/**
	 * 登録の {@code CButton}
	 *
	 * @return 登録の {@code CButton}
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(786, 318));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					entrySettiAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * 施設等の登録処理を行う。
	 */
	protected void entrySettiAction() {
		// The entry flow has four steps: validate the detail tab, confirm, create, then show a
		// result dialog that can chain into another new entry.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("commit.daialog.message"), MessageManager
				.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
		// Anything other than Yes, including closing the dialog, cancels without touching data.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// A ConstraintViolationException is reported as a uniqueness error for the code held
			// in selectedSetti. The message viewer is cleared first so only that error is shown.
			createSetti();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstsetu.msg.errorunique",
					new Object[] { getSelectedSetti().getSettiCd() });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The new record is turned into a list row and appended. setSettiList is then called with
		// the same list so the table, the count and the limiter check are refreshed.
		SettiListResponse settires = convertSettiToSettires(getSelectedSetti());

		getSettiList().add(settires);
		setSettiList(getSettiList());

		Object[] option = {
				MessageManager.getMessage("agree.button"),
				MessageManager
						.getMessage("commit.daialog.next.message") };
		// The option dialog returns the index of the chosen button: 0 for agree and 1 for
		// continue. Closing the window returns -1, which falls into the else branch.
		int result1 = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("commit.daialog.result.message"), MessageManager
				.getMessage("commit.daialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
				option, option[0]);
		if (result1 == 1) {
			// Continuing opens the new-entry dialog again. The record just created stays as the
			// list's last row.
			displayNewSettiDialog(DIALOG_TYPE.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 施設等を作成する。
	 */
	protected void createSetti() {
		// selectedSetti must already hold the code; displayNewSettiDialog sets it before the entry
		// tab is shown.
		Assert.notNull(getSelectedSetti(),
				"selectedSettiにnullを指定することはできません。");
		// Copies every editable field onto the existing selectedSetti object, so its code and any
		// other properties already set are kept.
		SwingUtil.mappingComponentsToRequest(getSelectedSetti(),
				new Component[] { getSettisyukbnComboBox(),
						getSetnamCTextField(), getSetnamRTextField(),
						getSetnamKTextField(), getSetnamETextField(),
						getSzkusnumNumberSpinner(), getCendaiCdTextField(),
						getTaisyoPanel(), getSyozaiPanel() });

		// The principal is resolved from the staff panel's kyosyoid. No id means no principal
		// link; otherwise getKyosy fetches the Kyosy record by that id.
		if (getGakuchoStaffNoPanel().getKyosyoid() == null) {
			getSelectedSetti().setKyosy(null);
		} else {
			getSelectedSetti().setKyosy(getKyosy());
		}

		// Exceptions other than the uniqueness violation handled by entrySettiAction propagate to
		// the caller.
		getCmstSetuService().createSetti(getSelectedSetti());
	}

	/**
	 * 更新の {@code CButton} を取得する。
	 *
	 * @return 更新の {@code CButton}
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 318));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateSettiAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 施設等の更新処理を行う。
	 */
	protected void updateSettiAction() {
		// The update flow follows the same shape as the entry flow, but a
		// StaleObjectStateException from concurrent editing ends it with the exclusive error
		// dialog and nothing refreshed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("update.daialog.message"), MessageManager
				.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			updateSetti();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The view row is read before refreshing. updateSettiListRow converts it to a model index,
		// and selectSettiAt reloads the saved record, which also resets the baseline.
		int selectedRow = getSelectedSettiIndex();
		updateSettiListRow(selectedRow);

		selectSettiAt(selectedRow);

		// For example, with 3 rows and row 2 selected, nextRow is 3, which is not below 3, so only
		// a plain result message appears. With row 0 selected, the user may jump straight to row
		// 1.
		int nextRow = selectedRow + 1;

		if (nextRow >= getSetiListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		Object[] option = {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("cmstsetu.msg.nextsetti") };
		result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("update.daialog.result.message"), MessageManager
				.getMessage("update.daialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
				option, option[0]);
		// Index 1 is the next-facility option. Moving goes straight to selectSettiAt because the
		// record was just saved, so there is nothing to confirm.
		if (result == 1) {
			selectSettiAt(nextRow);
		}
	}

	/**
	 * 施設リストの更新処理を行う。
	 *
	 * @param index
	 */
	protected void updateSettiListRow(int index) {
		// The view index is mapped to the model because sorting can reorder rows; editing the data
		// at the view index would change the wrong row.
		int modelIndex = getSetiListTable().modelIndex(index);
		SettiListResponse response = (SettiListResponse) getSetiListTable()
				.getData(modelIndex);
		response.setSettiCd(getSelectedSetti().getSettiCd());
		response.setSettiKn(getSelectedSetti().getSettiKn());
		response.setSetnamR(getSelectedSetti().getSetnamR());
		// The principal column is blanked first and refilled only when a principal is linked,
		// using the name looked up by kyosyoid.
		response.setChonamC("");
		if (getSelectedSetti().getKyosy() != null) {
			Integer kyosyoid = getSelectedSetti().getKyosy().getKyosyoid();
			response.setChonamC(findUniqueKyosyByKyosyoid(kyosyoid).getKojin()
					.getShimeiC());
		}
		// Redraws the edited row at its model index so the new values appear without reloading the
		// list.
		getSetiListTable().showRow(modelIndex);
	}

	/**
	 * 施設を更新する。
	 */
	protected void updateSetti() {
		Assert.notNull(getSelectedSetti(),
				"selectedSettiにnullを指定することはできません。");
		SwingUtil.mappingComponentsToRequest(getSelectedSetti(),
				new Component[] { getSettisyukbnComboBox(),
						getSetnamCTextField(), getSetnamRTextField(),
						getSetnamKTextField(), getSetnamETextField(),
						getSzkusnumNumberSpinner(), getCendaiCdTextField(),
						getTaisyoPanel(), getSyozaiPanel() });

		// Logs the staff number and kyosyoid the panel holds at save time, which helps when the
		// principal does not save as expected.
		logger.debug("staffno=[%s], kyosyoid=[%s]\n", getGakuchoStaffNoPanel()
				.getStaffNo(), getGakuchoStaffNoPanel().getKyosyoid());

		if (getGakuchoStaffNoPanel().getKyosyoid() == null) {
			getSelectedSetti().setKyosy(null);
		} else {
			getSelectedSetti().setKyosy(getKyosy());
		}

		getCmstSetuService().updateSetti(getSelectedSetti());
	}

	/**
	 * 施設等リストのヘッダ。
	 *
	 * @return 施設等リストのヘッダ
	 */
	protected CPanel getKyotuListHeaderPanel() {
		if (kyotuListHeaderPanel == null) {
			kyotuListHeaderPanel = new CPanel();
			// In BorderLayout's NORTH slot only the preferred height of 25 matters; the width is
			// stretched to the container.
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kyotuListHeaderPanel;
	}

	/**
	 * 施設リストの開閉に対応する {@code CButton} を取得する。
	 *
	 * @return 施設リストの開閉に対応する {@code CButton}
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(120, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton
					.setHorizontalAlignment(SwingUtilities.CENTER);
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstsetu.img.select_prev"))));
			// Enabled only once setSettiList receives a non-empty list.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles between the two divider positions and swaps the icon each time.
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
	 * 施設リストが一覧全体表示の状態かどうかを取得する。
	 *
	 * @return 施設リストが一覧全体表示の状態の場合は true、そうでない場合は false
	 */
	protected boolean isSetiListDisplayMode() {
		// Location 1 means the form is collapsed and the list fills the split pane. Any other
		// location counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 施設リストが基本表示表示の状態かどうかを取得する。
	 *
	 * @return 施設リストが基本表示表示の状態の場合は true、そうでない場合は false
	 */
	protected boolean isBasicDisplayMode() {
		return !isSetiListDisplayMode();
	}

	/**
	 * 施設リストを一覧全体表示にする。
	 */
	protected void changeToSetiListDisplayMode() {
		// JSplitPane records the previous location as the last divider location, for example 380,
		// and changeToBasicDisplayMode uses it to restore the split.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("cmstsetu.img.select_next"))));
	}

	/**
	 * 施設リストを基本表示にする。
	 */
	protected void changeToBasicDisplayMode() {
		// Restores the location stored by the last setDividerLocation call, so toggling from 1
		// back returns to 380 or wherever the divider was before.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("cmstsetu.img.select_prev"))));
	}

	/**
	 * 選択されている施設を基準に遷移する施設を決定する。
	 *
	 * @param selectedRow
	 *            選択されている行
	 */
	protected void selectNowSelectedRowSetti(int selectedRow) {
		// If the user refuses to leave unsaved edits, the table selection and buttons go back to
		// beforeSelectedRow without reloading, so the edited values remain in the form.
		if (canMoveNextSetti()) {
			selectSettiAt(selectedRow);
		} else {
			getSetiListTable().setCListRowSelectionInterval(
					getBeforeSelectedSettiIndex());
			changePreNextButtonDisplay(getBeforeSelectedSettiIndex());
		}
	}

	/**
	 * 対象項目の施設を取得して、表示領域にセットする。
	 *
	 * @param settiListIndex
	 */
	protected void selectSettiAt(int settiListIndex) {
		// The row is recorded before the lookup. The recursive calls below then update it again
		// for whichever row is finally shown.
		this.beforeSelectedRow = settiListIndex;
		// The index must be below the list size; an out-of-range row fails this assertion.
		Assert.isTrue(settiListIndex < getSettiList().size());
		getSetiListTable().setCListRowSelectionInterval(settiListIndex);
		changePreNextButtonDisplay(settiListIndex);

		// The code is read from the view row, so a sorted table still loads the record the user
		// sees selected.
		String settiCd = ((SettiListResponse) getSetiListTable().getViewData(
				settiListIndex)).getSettiCd();

		Setti setti = getCmstSetuService().findSetti(settiCd);
		// A null result means the record no longer exists. The row is removed, the count is
		// updated and a neighbour is selected. For example, with 3 rows and index 2 missing, 2
		// rows remain and 2 is not below 2, so row 1 is loaded. With index 0 missing, the former
		// row 1 moves into index 0 and is loaded. This repeats until a record loads or the list is
		// empty.
		if (setti == null) {
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			getSetiListTable().removeViewData(settiListIndex);

			setSettiCountText(getSetiListTable().getRowCount());

			if (getSetiListTable().getRowCount() == 0) {
				getBodyTabbedPane()
						.setEnabledComponent(getSettiInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (settiListIndex >= getSetiListTable().getRowCount()) {
				selectSettiAt(settiListIndex - 1);
			} else {
				selectSettiAt(settiListIndex);
			}
			return;
		}
		setSelectedSetti(setti);
		// A loaded record always switches to update mode and opens the detail tab.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getSettiInfoPanel());

		// In full-list mode the form is collapsed, so the split is restored to make the loaded
		// record visible.
		if (isSetiListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// The fields are filled and the baseline is taken last, after selectedSetti already points
		// at the loaded record.
		setEditSetti(getSelectedSetti());
	}

	/**
	 * 前の施設に遷移するボタンを取得する。
	 *
	 * @return 前の施設に遷移するボタン
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(16, 318));
			preButton.setSize(new Dimension(108, 24));
			preButton.setMessage("cmstsetu.button.pre_setti");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstsetu.img.pre_setti"))));
			// Gives the button the default cursor.
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The move happens only after any unsaved-edit confirmation. Row 0 never gets
					// here because changePreNextButtonDisplay disables this button there.
					if (canMoveNextSetti()) {
						int selectedRow = getSelectedSettiIndex();
						int preRow = selectedRow - 1;

						assert (preRow < getSetiListTable().getRowCount());

						selectSettiAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 次の施設に遷移するボタンを取得する。
	 *
	 * @return 次の施設に遷移するボタン
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(183, 318));
			nextButton.setSize(new Dimension(108, 24));
			nextButton.setMessage("cmstsetu.button.next_setti");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstsetu.img.next_setti"))));
			nextButton
					.setHorizontalTextPosition(SwingUtilities.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same guard as the previous button. The next button is disabled on the last
					// row, so nextRow stays inside the table.
					if (canMoveNextSetti()) {
						int selectedRow = getSelectedSettiIndex();
						int nextRow = selectedRow + 1;

						assert (nextRow < getSetiListTable().getRowCount());

						selectSettiAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 前へ、次へのボタンの状態を変更する。
	 *
	 * @param settiListIndex
	 */
	protected void changePreNextButtonDisplay(int settiListIndex) {
		// Each neighbour's code is shown as a tooltip. For example, with 4 rows and index 1, the
		// previous tooltip is row 0's code, the next tooltip is row 2's code, and the label reads
		// "2 / 4".
		if (settiListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			SettiListResponse setti = (SettiListResponse) getSetiListTable()
					.getViewData(settiListIndex - 1);
			getPreButton().setToolTipText(setti.getSettiCd());
			getPreButton().setEnabled(true);
		}

		// The last index disables next. With a single row both buttons are disabled, because index
		// 0 is also size minus 1.
		if (settiListIndex == getSettiList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			SettiListResponse setti = (SettiListResponse) getSetiListTable()
					.getViewData(settiListIndex + 1);
			getNextButton().setToolTipText(setti.getSettiCd());
			getNextButton().setEnabled(true);
		}
		// The position label is hidden for an empty list, so it never shows a "1 / 0" position.
		if (getSettiList().size() > 0) {
			getCountLabel().setText(
					String.format("%s / %s", settiListIndex + 1, getSettiList()
							.size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 他の施設に遷移できるかの可否を取得する。
	 *
	 * @return 他の施設に遷移できる場合は true、できない場合は false
	 */
	protected boolean canMoveNextSetti() {
		// The prompt appears only when a record is selected, the table does not have exactly one
		// row, and isChanged reports edits. In every other case the move is allowed without
		// asking.
		if (getSelectedSetti() != null && getSetiListTable().getRowCount() != 1) {
			if (isChanged()) {
				int result = JOptionPane.showConfirmDialog(this,
						MessageManager
								.getMessage("cmstsetu.dialog.movemessage"),
						MessageManager.getMessage("move.daialog.title"),
						JOptionPane.YES_NO_OPTION);
				if (result != JOptionPane.YES_OPTION) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 検索一覧の件数を表示する。
	 *
	 * @param count
	 */
	protected void setSettiCountText(int count) {
		// Reuses the header label's message key so the count text stays consistent with its
		// initial value of 0.
		getHeaderCountLabel().setMessageWithParams(
				"cmstsetu.label.findresult", new Object[] { count });
	}

	/**
	 * 選択している施設の行を取得する。
	 *
	 * @return 選択している施設の行
	 */
	protected int getSelectedSettiIndex() {
		// Returns the JTable view row, which is -1 when nothing is selected.
		return getSetiListTable().getSelectedRow();
	}

	/**
	 * 前回選択していた施設の行を取得する。
	 *
	 * @return 前回選択していた施設の行
	 */
	protected int getBeforeSelectedSettiIndex() {
		return beforeSelectedRow;
	}

	/**
	 * 施設一覧のテーブルを取得する。
	 *
	 * @return 施設一覧のテーブル
	 */
	protected CListTable<SettiListResponse> getSetiListTable() {
		if (setiListTable == null) {
			setiListTable = new CListTable<SettiListResponse>();
			setiListTable.setSize(new Dimension(946, 158));
			setiListTable.setEnabled(true);
			setiListTable.setRequestFocusEnabled(true);
			setiListTable.setOpaque(true);
			setiListTable.setColumnSelectionAllowed(false);
			// Only one row can be selected, so getSelectedRow identifies the record being edited.
			setiListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setiListTable.setShowGrid(true);
			setiListTable.setShowHorizontalLines(true);
			setiListTable.setShowVerticalLines(true);
			setiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			setiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			setiListTable.setMinimumSize(new Dimension(668, 90));
			// There are four columns: the code, the facility kind shown by name from SETTISYU, the
			// short Japanese name and the principal name. convertSettiToSettires and
			// updateSettiListRow fill exactly these properties.
			setiListTable.addItem("setti.setticd", "settiCd");
			setiListTable.addKubunItem("setti.settikn",
					"settiKn", KubunCommonCategory.SETTISYU,
					KubunDisplayType.NAME);
			setiListTable.addItem("setti.setnam", "setnamR");
			setiListTable.addItem("setti.gakucho", "chonamC");
			// This panel listens to the table itself, so row clicks and header sorts are routed to
			// selectedChange and tableHeaderClick.
			setiListTable.addListSelectedChangeListener(this);
			setiListTable.addListTableHeaderClickListener(this);
		}
		return setiListTable;
	}

	/**
	 * 選択した施設で編集状態を設定する。
	 */
	public void selectedChange(CListSelectedEvent e) {
		// A user row selection is routed through the unsaved-edit check, using the view index
		// supplied by the event.
		selectNowSelectedRowSetti(e.getViewIndex());
	}

	/**
	 * ヘッダをクリックして、並び順を変更した際の処理。
	 */
	public void tableHeaderClick(MouseEvent e) {
		// Sorting moves the selected record to a new view row. The buttons, position label and
		// beforeSelectedRow are updated to that row without reloading the record.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * 施設テーブルのスクロールペインを取得する。
	 *
	 * @return 施設テーブルのスクロールペイン
	 */
	protected CTableScrollPane getSetiTableScrollPane() {
		if (kyotuListScrollPane == null) {
			kyotuListScrollPane = new CTableScrollPane();
			// The empty border removes the default scroll pane border.
			kyotuListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
					0, 0));
			kyotuListScrollPane.setViewportView(getSetiListTable());
		}
		return kyotuListScrollPane;
	}

	/**
	 * 新規登録ダイアログを表示する。
	 *
	 * @param dialogType
	 *            新規登録ダイアログの起動画面を表す {@code DIALOG_TYPE}
	 */
	protected void displayNewSettiDialog(DIALOG_TYPE dialogType) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CmstSetuNewSetiDialog dialog = null;
		if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
			dialog = new CmstSetuNewSetiDialog(getSelectedSetti().getSettiCd());
		} else {
			dialog = new CmstSetuNewSetiDialog();
		}

		// The dialog gets the parent frame as owner when one is found.
		if (parentFrame != null) {
			dialog = new CmstSetuNewSetiDialog(parentFrame);
		} else {
			dialog = new CmstSetuNewSetiDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// A modal dialog makes setVisible block until the dialog closes, so isCancelFlg reflects
		// the user's final choice.
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// Entry mode is set before clear, which leaves editstate untouched but empties the
			// list, the form and the selection.
			changeOperationType(OPERATION_TYPE.ENTRY);
			clear();
			// The accepted code is copied from the dialog's code field to the read-only label. It
			// then becomes the code of the new Setti, which must be created after clear because
			// clear nulls selectedSetti.
			getSetticdLabel().setText(dialog.getCodeTextField().getText());
			getBodyTabbedPane().setSelectedComponent(getSettiInfoPanel());
			getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), true);
			setSelectedSetti(new Setti());
			getSelectedSetti().setSettiCd(getSetticdLabel().getText());
			// The baseline is taken from the blank form, so any typing afterwards makes isChanged
			// report a change.
			setEditSetti(getSelectedSetti());
		} else {
			getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 編集状態を設定する。
	 *
	 * @param state
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// Exactly one of the entry and update buttons is visible. Navigation and the position
		// label appear only in update mode.
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
		this.editstate = state;
	}

	/**
	 * 施設情報の編集画面を設定する。
	 *
	 * @param setti
	 */
	protected void setEditSetti(Setti setti) {
		// initSettiBasePanel fills the fields from getSelectedSetti() but reads the principal from
		// the argument. Callers therefore set selectedSetti to this same object first.
		initSettiBasePanel(setti);
		setSelectedSetti(setti);

		// The snapshot is built from the filled form through getPresentSetti, not from the record,
		// so comparisons later use the same mapping path on both sides.
		stateChangedChecker = new BeanListStateChangedChecker<Setti>(
				new Setti[] { getPresentSetti() });
	}

	/**
	 * 施設の詳細画面を初期化する。
	 *
	 * @param setti
	 */
	protected void initSettiBasePanel(Setti setti) {
		// Fills every mapped detail field, including the nested address and target panels, from
		// the selected record.
		SwingUtil.mappingComponentsFromResponse(getSelectedSetti(),
				new Component[] { getSetticdLabel(),
						getSettisyukbnComboBox(), getSetnamCTextField(),
						getSetnamRTextField(), getSetnamKTextField(),
						getSetnamETextField(), getCendaiCdTextField(),
						getSzkusnumNumberSpinner(), getTaisyoPanel(),
						getSyozaiPanel() });

		// The previous grade count is updated only when the spinner shows a value. An empty
		// spinner leaves the previous number in place.
		if (getSzkusnumNumberSpinner().isInputed()) {
			setBeforeSzkusnum(getSzkusnumNumberSpinner().getIntegerValue()
					.intValue());
		}

		Kyosy kyosy = null;
		if (setti.getKyosy() != null) {
			kyosy = setti.getKyosy();
		}

		// With no principal the staff number is set to an empty string. The staffno snapshot is
		// then read back from the panel, so it matches what isChanged will later read.
		if (kyosy != null) {
			getGakuchoStaffNoPanel().setStaffNo(kyosy.getStaffNo());
		} else {
			getGakuchoStaffNoPanel().setStaffNo("");
		}
		setStaffno(getGakuchoStaffNoPanel().getStaffNo());
	}

	/**
	 * 教職員マスタ（スタッフナンバーより、目的のデータ）を取得する。
	 *
	 * @param staffNo
	 *            教職員ナンバー
	 * @return 教職員
	 */
	protected Kyosy findUniqueKyosyByStaffNo(String staffNo) {
		// A null staff number fails the assertion. The lookup result is returned as is, with null
		// when no staff member matches.
		Assert.notNull(staffNo, "staffNoにnullを指定することはできません");
		KyosyAppService service = (KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(KyosyAppService.class);
		Kyosy resultKyosy = service.findUniqueKyosyByStaffNo(staffNo);
		if (resultKyosy == null) {
			return null;
		}
		return resultKyosy;
	}

	/**
	 * 教職員マスタ（教職員ＩＤより、目的のデータ）を取得する。
	 *
	 * @param kyosyoid
	 *            教職員ＩＤ
	 * @return 教職員
	 */
	protected Kyosy findUniqueKyosyByKyosyoid(Integer kyosyoid) {
		// Same contract as the staff-number lookup, keyed by kyosyoid. updateSettiListRow reads
		// the name from the returned Kyosy's Kojin.
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
		KyosyAppService service = (KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(KyosyAppService.class);
		Kyosy resultKyosy = service.findUniqueKyosyByKyosyoId(kyosyoid);
		if (resultKyosy == null) {
			return null;
		}
		return resultKyosy;
	}

	/**
	 * 施設を所するサービスを取得する。
	 *
	 * @return 施設を所するサービス
	 */
	protected CmstSetuAppService getCmstSetuService() {
		// Looked up from the registry on each call rather than cached.
		return (CmstSetuAppService) ApplicationServiceRegistry
				.getServiceObject(CmstSetuAppService.class);
	}

	/**
	 * 所属情報のサービスを取得する。
	 *
	 * @return 所属情報のサービス
	 */
	protected SyozkAppService getSyozkService() {
		// Used only by verifySzkusnum to check whether any affiliation rows exist for the facility
		// code.
		return (SyozkAppService) ApplicationServiceRegistry
				.getServiceObject(SyozkAppService.class);
	}

	/**
	 * {@code Setti} を {@code SettiListResponse} に変換する。
	 *
	 * @param setti
	 * @return {@code SettiListResponse}
	 */
	protected SettiListResponse convertSettiToSettires(Setti setti) {
		// Copies the four list columns. The principal name is filled when a Kyosy with a Kojin is
		// linked, and set to an empty string when no Kyosy is linked. A Kyosy without a Kojin
		// leaves the name unset.
		SettiListResponse settiRes = new SettiListResponse();
		settiRes.setSettiCd(setti.getSettiCd());
		settiRes.setSettiKn(setti.getSettiKn());
		settiRes.setSetnamR(setti.getSetnamR());
		Kyosy kyosy = setti.getKyosy();
		if (kyosy != null) {
			if (kyosy.getKojin() != null) {
				settiRes.setChonamC(kyosy.getKojin().getShimeiC());
			}
		} else {
			settiRes.setChonamC("");
		}
		return settiRes;
	}

	/**
	 * 施設を表す {@code List<SettiListResponse>} を取得する。
	 *
	 * @return 施設を表す {@code List<SettiListResponse>}
	 */
	protected List<SettiListResponse> getSettiList() {
		return settiList;
	}

	/**
	 * 施設リストをセットし、一覧に表示する。
	 *
	 * @param resultSettiList
	 */
	protected void setSettiList(List<SettiListResponse> resultSettiList) {
		// The result list is checked before it is stored. When adjust reports false, a warning
		// naming the maximum count is added.
		if (!findResultLimitter.adjust(resultSettiList)) {
			addWarnMessage(null, "excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.settiList = resultSettiList;
		// The stored list becomes the table's data. The display list button is enabled only when
		// the list has at least one row.
		getSetiListTable().setDataList(settiList);
		if (resultSettiList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		// The header count is taken from the stored list after the limiter check.
		setSettiCountText(getSettiList().size());
	}

	/**
	 * 選択されている施設を取得する。
	 *
	 * @return 選択されている施設
	 */
	protected Setti getSelectedSetti() {
		return selectedSetti;
	}

	/**
	 * 選択されている施設をセットする。
	 *
	 * @param selectedSetti
	 */
	protected void setSelectedSetti(Setti selectedSetti) {
		this.selectedSetti = selectedSetti;
	}

	/**
	 * 学校長名の値から{@code Kyosy}を取得する。
	 *
	 * @return 学校長名から取得した{@code Kyosy}を返す。
	 */
	protected Kyosy getKyosy() {
		// Each call queries the staff service by the panel's kyosyoid. Because getPresentSetti
		// calls it, every isChanged check makes a service lookup when a principal is set.
		if (getGakuchoStaffNoPanel().getKyosyoid() != null) {
			return getKyosyAppService().findUniqueKyosyByKyosyoId(
					getGakuchoStaffNoPanel().getKyosyoid());
		}
		return null;
	}

	/**
	 * 選択している施設が最新の状態かどうかを判定して返す。<br/>
	 * 学校長のスタッフナンバーは画面表示時の値と比較して判定する。
	 *
	 * @return 選択しているものが、最新の状態の場合は false、そうでない場合は true
	 */
	@Override
	public boolean isChanged() {
		// The staff number snapshot is checked first, so a changed principal returns true without
		// building a snapshot. For example, loading "A" and then typing "B" reports a change.
		if (getStaffno() != null
				&& !getStaffno().equals(
						getGakuchoStaffNoPanel().getStaffNo())) {
			return true;
		}
		// Field edits are detected by comparing a freshly built Setti with the baseline taken by
		// setEditSetti or clear. With no checker yet, nothing counts as changed.
		if (stateChangedChecker != null) {
			return stateChangedChecker
					.isChanged(new Setti[] { getPresentSetti() });
		}
		return false;
	}

	/**
	 * 現在の施設情報を取得する。
	 *
	 * @return 現在の施設情報
	 */
	protected Setti getPresentSetti() {
		// Builds a new Setti from the same component list used by create and update, so the
		// comparison covers what would be saved.
		Setti setti = new Setti();
		SwingUtil.mappingComponentsToRequest(setti, new Component[] {
				getSettisyukbnComboBox(), getSetnamCTextField(),
				getSetnamRTextField(), getSetnamKTextField(),
				getSetnamETextField(), getSzkusnumNumberSpinner(),
				getCendaiCdTextField(), getTaisyoPanel(), getSyozaiPanel() });
		// The flags are normalised to null or TAISYOU_YES from the checkbox state. Both the
		// baseline and the current snapshot then get identical values for identical boxes.
		setti.setGakseflg(null);
		if (getGakuseCheckbox().isSelected()) {
			setti.setGakseflg(KubunCommon.TAISYOU_YES.getValue());
		}
		setti.setKssyoflg(null);
		if (getKssyoCheckbox().isSelected()) {
			setti.setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
		}
		// The principal is resolved by kyosyoid here, so a principal change also shows up in the
		// bean comparison.
		setti.setKyosy(getKyosy());
		return setti;
	}

	/**
	 * 表示中のタブの入力内容を検証する。
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// The viewer is cleared first, so each call reports only the current problems.
		messageViewer.clear();
		// Which checks run depends on the selected tab. The search button validates the condition
		// tab and the entry and update buttons validate the detail tab.
		if (getBodyTabbedPane().getSelectedComponent().equals(
				getConditionPanel())) {
			result &= SwingUtil.verifyStates(messageViewer,
					getConditionPanel().getComponents());
		} else {
			result &= SwingUtil.verifyStates(messageViewer,
					getSettiInfoPanel().getComponents());

			// The affiliation check runs only when a previous count exists, the spinner has a
			// value and the two differ. For example, a previous count of 3 and a new value of 4
			// trigger it, while a previous count of 0 skips it.
			if (getBeforeSzkusnum() != 0
					&& getSzkusnumNumberSpinner().isInputed()
					&& getBeforeSzkusnum() != getSzkusnumNumberSpinner()
							.getIntegerValue().intValue()) {
				result &= verifySzkusnum(messageViewer);
			}
			// Checks are combined with &= rather than returning early, so every check runs and all
			// their messages appear together.
			result &= verifyYear(messageViewer);
		}
		return result;
	}

	/**
	 * 学年数のチェックを行う。
	 *
	 * @param messageViewer
	 * @return
	 */
	protected boolean verifySzkusnum(MessageViewer messageViewer) {
		boolean result = true;

		FindSyozkListRequest request = new FindSyozkListRequest();
		// Any affiliation row for the current facility code blocks changing the grade count. The
		// error is attached to the spinner.
		request.setSettiCd(getSelectedSetti().getSettiCd());
		if (getSyozkService().findSyozkList(request).size() > 0) {
			MessageUtil.addErrorMessage(messageViewer,
					getSzkusnumNumberSpinner(), "cmstsetu.msg.errorszkusnum",
					new Object[] {});
			result &= false;
		}
		return result;
	}

	/**
	 * 開始年度、終了年度の妥当性をチェックする。
	 *
	 * @param messageViewer
	 * @return
	 */
	protected boolean verifyYear(MessageViewer messageViewer) {
		boolean result = true;
		// The range is checked only when both years are present. A start year greater than the end
		// year is an error, while equal years pass.
		if (getYearSpinnerPanel1().getYear() != null
				&& getYearSpinnerPanel2().getYear() != null) {
			if (getYearSpinnerPanel1().getYear().intValue() > getYearSpinnerPanel2()
					.getYear().intValue()) {
				// The error is attached to the start spinner and names the period label in its
				// text.
				MessageUtil.addErrorMessage(messageViewer,
						getYearSpinnerPanel1(), "input.fromTo.message",
						new Object[] { kikanItemLabel.getText() });
				result &= false;
			}
		}
		return result;
	}

	/**
	 * 教職員をスタッフナンバーを取得する。
	 *
	 * @return 教職員をスタッフナンバー
	 */
	public String getStaffno() {
		return staffno;
	}

	/**
	 * 教職員をスタッフナンバーを設定する。
	 *
	 * @param staffno
	 */
	public void setStaffno(String staffno) {
		this.staffno = staffno;
	}

	public JMenuBar getMenuBar() {
		// Each call builds a new menu bar. The delete item inside it is the single shared instance
		// from getDelMenuItem.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager
				.getMessage("kikanmenu.menu.edit"));
		menu.add(getDelMenuItem());
		// 表示されている画面でメニューの変更をします。
		menu.addMenuListener(new MenuListener() {
			// The delete item's enabled state is recomputed each time the menu opens, so it always
			// reflects the current tab and edit mode.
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

	public void menuItemChangeaction() {
		// Delete is offered only while the detail tab is selected in update mode, meaning an
		// existing record is shown.
		if (getBodyTabbedPane().getSelectedComponent() == getSettiInfoPanel()
				&& editstate == OPERATION_TYPE.UPDATE) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager
					.getMessage("cmstsetu.menuitem.delete"));
			// Starts disabled; menuItemChangeaction turns it on when the menu opens in the right
			// state.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteSettiAction();
				}
			});
		}
		return delMenuItem;
	}

	protected void deleteSettiAction() {
		// Anything other than Yes, including closing the dialog, cancels the deletion.
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("cmstsetu.dialog.deletemessage"), MessageManager
				.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// The view row is captured before the service call. The list row is removed only after the
		// service call returns without one of the handled exceptions.
		int selectedSettiIndex = getSelectedSettiIndex();

		try {
			// A ConstraintViolationException is shown as a deletion error naming the facility
			// label. A StaleObjectStateException shows the exclusive error dialog. Both leave the
			// list and the form unchanged.
			getCmstSetuService().deleteSetti(getSelectedSetti());
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("delete.daialog.result.message"),
					MessageManager.getMessage("delete.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			// The row is removed from the table data and the header count is refreshed from
			// settiList.
			getSetiListTable().removeData(selectedSettiIndex);
			setSettiCountText(getSettiList().size());
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstsetu.msg.deleteerror", new Object[] { MessageManager
					.getMessage("cmstsetu.label.setti") });
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// clear empties the list, the form, the baseline and the selection, and disables the
		// detail tab.
		clear();

		if (getSettiList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getSettiInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getDisplayListButton().setEnabled(false);
		} else {
			if (selectedSettiIndex >= getSettiList().size()) {
				selectSettiAt(selectedSettiIndex - 1);
			} else {
				selectSettiAt(selectedSettiIndex);
			}

			if (getSettiList().size() == 1) {
				getBodyTabbedPane().setSelectedComponent(getSettiInfoPanel());
			}
		}
	}

	/**
	 * 判定用の前の学年数を取得する。
	 *
	 * @return 判定用の前の学年数
	 */
	public int getBeforeSzkusnum() {
		// A value of 0 means no grade count has been recorded yet. verify skips the affiliation
		// check in that case.
		return beforeSzkusnum;
	}

	/**
	 * 判定用の前の学年数を設定する。
	 *
	 * @param beforeSzkusnum
	 */
	public void setBeforeSzkusnum(int beforeSzkusnum) {
		// Set from initSettiBasePanel each time a record with a grade count is loaded.
		this.beforeSzkusnum = beforeSzkusnum;
	}

	/**
	 * 入試システムが導入されているかを取得する。
	 *
	 * @return 入試システムが導入されている場合は true、導入されていない場合は false
	 */
	protected boolean isInstallNyushiSystem() {
		// Checks whether the system identified by SYSTEM_NY is installed, passing null as the
		// second argument. getSettiBasePanel evaluates it once for the label and once for the
		// field.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_NY, null);
	}

	/**
	 * 教職員を検索するためのアプリケーションサービスを返します。
	 *
	 * @return 教職員を検索するためのアプリケーションサービス
	 */
	protected KyosyAppService getKyosyAppService() {
		// Looked up from the registry on each call. getKyosy uses it for the principal lookup by
		// kyosyoid.
		return (KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(KyosyAppService.class);
	}

}
