/*
 * Provides a Swing screen that searches records, lists them in a table, and lets the user create,
 * update and delete one record at a time. A vertical split shows two tabs on top and the result
 * table below. The condition tab's components are mapped into a FindKoukoListRequest, and the
 * detail tab's components are mapped to and from a Kouko entity. Table clicks, the previous/next
 * buttons and a single-hit search all go through selectKoukoAt, which reloads the entity from
 * CmstKouuAppService, fills the detail tab and snapshots it in stateChangedChecker.
 * canMoveNextKoukou uses that snapshot to ask before unsaved edits are left, and editstate decides
 * which buttons show and whether the Delete menu item is enabled.
 */
package com.belnonex.campus.system.kyotu.cmst.kouu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.bean.KoukouResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KoukoExtendPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoSearchConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyotu.cmst.kouu.app.CmstKouuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 講義メインパネルクラス。
 * @category 校舎マスタメンテ
 *
 */
public class CmstKouuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable
	, CListSelectedChangeListener, CListTableHeaderClickListener, RequestMapper, StateChangeChecker  {

	
	// serialVersionUID
	private static final long serialVersionUID = 5330397410228139717L;

	// 講義リスト
	private List<KoukouResponse> koukouList = new ArrayList<KoukouResponse>();

	// mainSplitPane
	private JSplitPane mainSplitPane;

	// bodyTabbedPane
	private CTabbedPane bodyTabbedPane;
	
	/**
	 * Component fields below are filled lazily by their matching get methods, so code should
	 * always go through the getter rather than read a field that may still be null.
	 */
	private CPanel conditionPanel;
	private CButton clearButton;
	private CButton findButton;
	private CButton newKoukouButton;
	private CPanel koukouInfoPanel;
	private CButton updateButton;
	private CButton entryButton;
	private CButton preButton;
	private CLabel countLabel;
	private CButton nextButton;
	private CPanel koukouBasePanel;
	private CItemLabel koukoucdItemLabel;
	private CLabel koukoucdLabel;
	private CTextField kounamCTextField;
	private CTextField kounamKTextField;
	private NumberIntegerSpinner sortnoNumberSpinner;
	private CItemLabel sortnoItemLabel;
	private CItemLabel kounamCItemLabel;
	private CItemLabel kounamKItemLabel;
	private CItemLabel settsyknItemLabel;
	private CItemLabel kousyuknItemLabel;
	private CTabbedPane koukoTabbedPane;
	private CPanel syozaiPanel;
	private CItemLabel telnoItemLabel;
	private CTextField telnoTextField;
	private KoukoExtendPanel koukoExtendPanel;
	private CPanel kyotuListPanel;
	private CTableScrollPane kyotuListScrollPane;
	private CPanel kyotuListHeaderPanel;
	private CLabel headerCountLabel;
	private CButton displayListButton;
	//結果リストテーブル
	private CListTable<KoukouResponse> koukouListTable;

	//一つ前の選択行
	private int beforeSelectedRow;

	//選択された講義
	private Kouko selectedKoukou;

	/** 削除MenuItem*/
	private JMenuItem delMenuItem;

	/**
	 * Holds a snapshot of the detail tab taken by setEditKoukou or clear; while it is null,
	 * isChanged reports false and no unsaved-changes prompt appears. It is transient, so it is not
	 * written when the panel is serialized.
	 */
	private transient BeanListStateChangedChecker<Kouko> stateChangedChecker;

	//検索数を制限クラス
	private FindResultLimitter findResultLimitter;

	/**　作成・継続ダイアログ画面タイプ*/
	enum DIALOG_TYPE{

		/**　作成。*/
		NEW,
		/**　継続。*/
		CONTINUE
	}

	/**　編集状態*/
	enum OPERATION_TYPE{

		/**　新規登録。*/
		ENTRY,
		/**　更新。*/
		UPDATE
	}
	/**
	 * This method initializes
	 *
	 */
	public CmstKouuPanel() {
		super();
		// initialize builds the whole component tree through the lazy getters, so every field
		// above is populated only after this call.
		initialize();
	}

	/**
	 * Combo boxes for the two code-list properties of the base panel, mapped by the property names
	 * set in their getters.
	 */
	private KubunComboBox settsyknKubunComboBox;
	private KubunComboBox kousyuknKubunComboBox;

	//編集状態
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/**　都道府県ラベル*/
	private CItemLabel kouTdfknCItemLabel;

	/**　郵便番号ラベル*/
	private CItemLabel kouYubinCItemLabel;

	/**　住所以降*/
	private CItemLabel kouJyusyoCItemLabel;

	/**　講義所住所郵便番号*/
	private ZipTextFieldPanel kouzipTextFieldPanel;

	/**
	 * Code combo box whose selection is mapped to the kouadrcd property.
	 */
	private CodeComboBox tdfknCodeComboBox;

	/**
	 * Free-text field mapped to the kouaddrs property.
	 */
	private CTextField kouJyusyoCTextField;

	/**　検索条件パネル.*/
	private KoukoSearchConditionPanel koukoSearchConditionPanel;

	/**　拡張検索条件パネル.*/
	private ExtendFindPanel extendFindPanel;

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// The panel is 952 by 573; the split pane placed at x 1 is 950 wide, so it fills the
		// panel.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);

		// Starts at 1 and is overwritten by selectKoukoAt and tableHeaderClick; it is the row the
		// table falls back to when a move is refused.
		this.beforeSelectedRow = 1;
		// The limiter has to exist before any setKoukouList call, because setKoukouList asks it to
		// adjust every list, including the empty one set by clear.
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {

		// Each getter follows the same pattern: build and configure once, then return the same
		// instance on every later call.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setPreferredSize(new Dimension(452, 498));
			// The split is vertical, with the tabs on top and the list at the bottom. The divider
			// starts at 410 pixels, and the display-mode methods move it in code.
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(410);
			mainSplitPane.setDividerSize(5);
			// The split pane is disabled; its divider is repositioned only by
			// changeToKoukouListDisplayMode and changeToBasicDisplayMode.
			mainSplitPane.setEnabled(false);

			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKyotuListPanel());
		}

		return mainSplitPane;
	}

	/**
	 * 本文タブをゲット。
	 * @return 本文タブ
	 */
	protected CTabbedPane getBodyTabbedPane() {

		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setPreferredSize(new Dimension(1, 2));
			// Tab titles are passed as message keys, not display text.
			bodyTabbedPane.addTab("cmstkouu.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("cmstkouu.title.resulttab", getKoukouInfoPanel());

			bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The detail tab stays disabled until a record is loaded by selectKoukoAt or a new one
			// is started from the dialog.
			bodyTabbedPane.setEnabledComponent(getKoukouInfoPanel(), false);
		}

		return bodyTabbedPane;
	}

	/**
	 * メイン部の条件式パネルをゲット。
	 * @return メイン部の条件式パネル
	 */
	protected CPanel getConditionPanel() {

		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The condition tab holds the search panels and three buttons; mappingToRequest reads
			// every component of this panel.
			conditionPanel.setBevelBorder(true);

			conditionPanel.add(getKoukoSearchConditionPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);

			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewKoukouButton(), null);
		}

		return conditionPanel;
	}

	/**
	 * クリアボタンをゲット。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 352));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// No record is selected after clearing, so deletion is switched off before
					// clear runs.
					getDelMenuItem().setEnabled(false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面をクリア。
	 */
	public void clear() {

		// An empty list resets the table, disables the list toggle button and sets the header
		// count to 0 through setKoukouList.
		setKoukouList(new ArrayList<KoukouResponse>());
		getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), false);
		getMessageViewer().clear();
		// Resets the state of every top-level child component, which reaches both tabs and the
		// list.
		SwingUtil.clearState(getComponents());
		// The snapshot is taken from a blank Kouko, so isChanged then compares the detail tab
		// against an empty entity rather than against null.
		stateChangedChecker = new BeanListStateChangedChecker<Kouko>(new Kouko());
	}

	/**
	 * 検索ボタンをゲット。
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {

		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 352));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findKoukouList();
				}
			});
		}

		return findButton;
	}

	/**
	 * 検索ボタン処理。
	 * 講義リストを検索。
	 */
	protected void findKoukouList() {
		// The old snapshot is dropped so that isChanged reports false until selectKoukoAt takes a
		// new one, and row changes after the search are not blocked by the confirm dialog.
		stateChangedChecker = null;

		// verify checks whichever tab is showing, which here is the condition tab; on failure the
		// messages are shown and nothing is searched.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Fails at once if the registry has no CmstKouuAppService, before any request is built.
		Assert.state(getCmstKouuService() != null);

		// Each condition component with a mapping property name writes its value into the matching
		// request property.
		FindKoukoListRequest request = mappingToRequest(new FindKoukoListRequest());
		// The limiter puts its count into the request before the service is called.
		findResultLimitter.setCount(request);
		// The result passes through setKoukouList, which applies the limit, refreshes the table
		// and updates the header count.
		setKoukouList(getCmstKouuService().findKoukoResponseList(request));

		// An empty result shows the no-result dialog and then falls into the else branch below,
		// which keeps the detail tab disabled.
		if (getKoukouList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// Exactly one hit is opened straight away; with two or more, the user picks a row and the
		// detail tab stays disabled until then.
		if (getKoukouList().size() == 1) {
			selectKoukoAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), false);
		}
	}

	/**
	 * RequestMapper実装。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Mapping is driven by the property names set on the condition components; the returned
		// object is cast back to the caller's type.
		return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
	}

	/**
	 * 講義情報情報変更用RequestMapper実装。
	 * @param <T> 例：UpdateKoukoRequest.
	 * @param request 例：UpdateKoukoRequest.
	 * @return 変更処理用Request 例：UpdateKoukoRequest.
	 * @throws IllegalArgumentException IllegalArgumentException.
	 */
	protected <T> T mappingToUpdateRequest(T request) throws IllegalArgumentException {

		// Reads the detail tab the same way; it is used both to build save requests and to build
		// the comparison snapshot in getPresentKoukou.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getKoukouInfoPanel().getComponents());
	}

	/**
	 * 変更ボタンをゲット。
	 * @return 変更ボタン
	 */
	protected CButton getUpdateButton() {

		if (updateButton == null) {
			updateButton = new CButton();
			// Shares its location with the entry button; changeOperationType makes only one of the
			// two visible.
			updateButton.setLocation(new Point(783, 352));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs validation, confirmation, save and list refresh in that order.
					updateKoukouAction();
				}
			});
		}

		return updateButton;
	}

	/**
	 * 更新ボタン処理。
	 */
	protected void updateKoukouAction() {
		//Verify
		if (!verify(getMessageViewer())) {
			// Validation here covers the detail tab, because that tab is showing when this button
			// is pressed.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//更新OK
		int result = JOptionPane.showConfirmDialog(
							this,
							MessageManager.getMessage("update.daialog.message"),
							MessageManager.getMessage("update.daialog.title"),
							JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, leaves the data unsaved and the
		// edits on screen.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		//DBへ保存
		try {
			// updateKoukou first copies the detail tab onto the selected entity and then sends it
			// to the service.
			updateKoukou();
		} catch (StaleObjectStateException e) {
			//排他エラーの場合の処理
			getMessageViewer().clear();
			// A stale-object failure means the stored record changed since it was loaded; the
			// exclusive-error dialog is shown and the edits stay on screen.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			// A constraint violation on update is reported with the same exclusive-error dialog.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The snapshot is dropped because selectKoukoAt below reloads the entity and takes a fresh
		// one.
		stateChangedChecker = null;

		// Reloads the saved record from the service so the detail tab shows stored values, then
		// the list row is refreshed from that same entity.
		selectKoukoAt(getSelectedKoukouIndex());
		//リストに表示
		updateKoukouListRow(getSelectedKoukouIndex());

		// Example: with row 2 selected in a 5-row table, nextRow is 3, which is below 5, so the
		// user is asked whether to edit the next record.
		int selectedRow = getSelectedKoukouIndex();
		int nextRow = selectedRow + 1;

		// On the last row there is no next record, so only the plain result message is shown.
		if (nextRow >= getKoukouListTable().getRowCount()) {

			//選択されるカラムは最後だったら、そのまま保存オーケーを表示
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		}
		else {

			//選択されるカラムは最後ではなかったら、次の講義を修正するかどうか聞く
			Object[] option = {MessageManager.getMessage("agree.button"),
								MessageManager.getMessage("cmstkouu.daialog.nextkoukoumessage")};
			// The returned index is the chosen option: 0 for the agree button, 1 for the
			// next-record button, and -1 if the dialog is closed.
			result = JOptionPane.showOptionDialog(this,
													MessageManager.getMessage("update.daialog.result.message"),
													MessageManager.getMessage("update.daialog.result.title"),
													JOptionPane.DEFAULT_OPTION,
													JOptionPane.INFORMATION_MESSAGE,
													null,
													option,
													option[0]);
			// Only the second button moves on; the first button or a closed dialog leaves the
			// current record selected.
			if (result == 1) {
				selectKoukoAt(nextRow);
			}
			else {
				return;
			}
		}
	}

	/**
	 * 講義リスト更新。
	 * @param index 選択行
	 */
	protected void updateKoukouListRow(int index) {

		// The table can be sorted, so the view row is converted to a model row. For example, after
		// a sort, view row 0 may map to model row 3.
		int modelIndex = getKoukouListTable().modelIndex(index);
		// The row's data object is updated in place with the same five properties that the table
		// columns show.
		KoukouResponse response = (KoukouResponse) getKoukouListTable().getData(modelIndex);
		response.setKoukoucd(getSelectedKoukou().getKoukoucd());
		response.setKounamC(getSelectedKoukou().getKounamC());
		response.setKousyukn(getSelectedKoukou().getKousyukn());
		response.setKouadrcd(getSelectedKoukou().getKouadrcd());
		response.setSortNo(getSelectedKoukou().getSortNo());

		//更新された内容を画面に表示
		getKoukouListTable().showRow(modelIndex);
	}

	/**
	 * 講義更新。
	 */
	protected void updateKoukou() {

		// The detail tab values are written onto the selected entity, and the returned object is
		// kept as the selection before it is sent to the service.
		setSelectedKoukou(mappingToUpdateRequest(getSelectedKoukou()));
		getCmstKouuService().updateKoukou(getSelectedKoukou());
	}

	/**
	 * 新規作成ボタンをゲット。
	 * @return 新規作成ボタン
	 */
	protected CButton getNewKoukouButton() {

		if (newKoukouButton == null) {
			newKoukouButton = new CButton();
			newKoukouButton.setLocation(new Point(783, 6));
			newKoukouButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newKoukouButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared so the dialog flow starts without errors from
					// earlier actions.
					getMessageViewer().clear();
					displayNewKoukouDialog(DIALOG_TYPE.NEW);
				}
			});
		}

		return newKoukouButton;
	}

	/**
	 * 講義数ラベルをゲット。
	 * @return 講義数ラベル
	 */
	protected CLabel getCountLabel() {

		if (countLabel == null) {
			countLabel = new CLabel();
			// Shows the "current / total" position text written by changePreNextButtonDisplay.
			countLabel.setLocation(new Point(117, 349));
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}

		return countLabel;
	}

	/**
	 * 結果リスト上部分ラベルをゲット。
	 * @return 結果リスト上部分ラベル
	 */
	protected CLabel getHeaderCountLabel() {

		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(12, 6));
			headerCountLabel.setSize(new Dimension(102, 16));
			// Starts as a zero count; setKoukouCountText replaces the parameter whenever the list
			// changes.
			headerCountLabel.setMessageWithParams("cmstkouu.label.findresult", 0);
		}

		return headerCountLabel;
	}

	/**
	 * 情報表示・編集パネルをゲット。
	 * @return 情報表示・編集パネル
	 */
	protected CPanel getKoukouInfoPanel() {

		if (koukouInfoPanel == null) {
			koukouInfoPanel = new CPanel();
			koukouInfoPanel.setBevelBorder(true);
			// The base panel and the sub-tabs come first; the navigation buttons, the two save
			// buttons and the counter share the bottom strip.
			koukouInfoPanel.add(getKoukouBasePanel(), null);
			koukouInfoPanel.add(getKoukoTabbedPane(), null);

			koukouInfoPanel.add(getPreButton(), null);
			koukouInfoPanel.add(getNextButton(), null);
			koukouInfoPanel.add(getUpdateButton(), null);
			koukouInfoPanel.add(getEntryButton(), null);
			koukouInfoPanel.add(getCountLabel(), null);
		}

		return koukouInfoPanel;
	}

	/**
	 * 講義コードラベルをゲット。
	 * @return 講義コードラベル
	 */
	protected CItemLabel getKoukoucdItemLabel() {

		if (koukoucdItemLabel == null) {
			koukoucdItemLabel = new CItemLabel();
			koukoucdItemLabel.setLocation(new Point(6, 15));
			koukoucdItemLabel.setMessage("cmstkouu.label.koukoucd");
		}

		return koukoucdItemLabel;
	}

	/**
	 * 講義コード値ラベルをゲット。
	 * @return 講義コード値ラベル
	 */
	protected CLabel getKoukoucdLabel() {

		if (koukoucdLabel == null) {
			koukoucdLabel = new CLabel();
			koukoucdLabel.setLocation(new Point(93, 15));
			koukoucdLabel.setSize(new Dimension(38, 21));
			// The code is shown as a label filled from the koukoucd property, so it cannot be
			// edited in the detail tab; for new records it is set from the dialog text.
			koukoucdLabel.setMappingFromPropertyName("koukoucd");
		}

		return koukoucdLabel;
	}

	/**
	 * 基本情報パネルをゲット
	 * @return 基本情報パネル
	 */
	protected CPanel getKoukouBasePanel() {

		if (koukouBasePanel == null) {
			koukouBasePanel = new CPanel();
			koukouBasePanel.setLocation(new Point(6, 6));
			koukouBasePanel.setSize(new Dimension(924, 99));
			// Title and labels are given as message keys, like the rest of this screen.
			koukouBasePanel.setTitleLetterMessage("cmstkouu.title.base");

			koukouBasePanel.add(getKoukoucdItemLabel(), null);
			koukouBasePanel.add(getKoukoucdLabel(), null);
			koukouBasePanel.add(getKounamCItemLabel(), null);
			koukouBasePanel.add(getKounamCTextField(), null);
			koukouBasePanel.add(getKounamKItemLabel(), null);
			koukouBasePanel.add(getKounamKTextField(), null);
			koukouBasePanel.add(getSettsyknItemLabel(), null);
			koukouBasePanel.add(getSettsyknKubunComboBox(), null);
			koukouBasePanel.add(getKousyuknItemLabel(), null);
			koukouBasePanel.add(getKousyuknKubunComboBox(), null);
			koukouBasePanel.add(getSortnoItemLabel(), null);
			koukouBasePanel.add(getSortnoNumberSpinner(), null);

		}

		return koukouBasePanel;
	}

	/**
	 * TabbedPaneをゲット
	 * @return TabbedPane
	 */
	protected CTabbedPane getKoukoTabbedPane() {

		if (koukoTabbedPane == null) {
			koukoTabbedPane = new CTabbedPane();
			koukoTabbedPane.setLocation(new Point(6, 114));
			koukoTabbedPane.setSize(new Dimension(923, 229));
			koukoTabbedPane.setTabPlacement(JTabbedPane.TOP);
			koukoTabbedPane.addTab(MessageManager.getMessage("cmstkouu.title.syozi"), getSyozaiPanel());

			// The extension tab is added only if ExtndAppService returns at least one definition
			// for the TABLE_KOUKO table. This check runs once, when the tabbed pane is first
			// built.
			if (isVisibleExtend()) {
				koukoTabbedPane.addTab(MessageManager.getMessage("cmstkouu.title.extend"), getKoukoExtendPanel());
				// Registers the extension panel's inputs with the tabbed pane as child input
				// components.
				koukoTabbedPane.addChildInputComponents(getKoukoExtendPanel());
			}
		}

		return koukoTabbedPane;
	}

	/**
	 * 講義拡張情報タブが表示するかどうか。
	 * @return true：表示する false：表示しない
	 */
	protected boolean isVisibleExtend() {

			// Looks up the extension definitions for the TABLE_KOUKO table through the service
			// registry.
			List<Extnd> extendList = ((ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class))
				.findExtndList(KubunCommon.TABLE_KOUKO.getValue());

			// Any non-empty list shows the tab; an empty list returns false.
			if (extendList.size() != 0) {
				return true;
			}

		return false;
	}

	/**
	 * 所在パネルをゲット
	 * @return 所在パネル
	 */
	protected CPanel getSyozaiPanel() {

		if (syozaiPanel == null) {
			syozaiPanel = new CPanel();
			syozaiPanel.setLocation(new Point(474, 6));
			syozaiPanel.setSize(new Dimension(459, 125));

			// Each label is followed by its input component; mapping uses the property names set
			// in the input getters.
			syozaiPanel.add(getKouYubinCItemLabel(), null);
			syozaiPanel.add(getKouzipTextFieldPanel(), null);

			syozaiPanel.add(getKouTdfknCItemLabel(), null);

			syozaiPanel.add(getTdfknCodeComboBox(), null);
			syozaiPanel.add(getKouJyusyoCItemLabel(), null);
			syozaiPanel.add(getKouJyusyoCTextField(), null);

			syozaiPanel.add(getTelnoItemLabel(), null);
			syozaiPanel.add(getTelnoTextField(), null);
		}

		return syozaiPanel;
	}

	/**
	 * 講義所住所 ZIPcdラベルをゲット。
	 * @return 講義所住所 ZIPcdラベル
	 */
	protected CItemLabel getKouYubinCItemLabel() {

		if (kouYubinCItemLabel == null) {
			kouYubinCItemLabel = new CItemLabel();
			kouYubinCItemLabel.setLocation(new Point(6, 6));
			kouYubinCItemLabel.setMessage("cmstkouu.label.kouzipcd");
		}

		return kouYubinCItemLabel;
	}

	/**
	 *  ZIPcd テキストボックスをゲット。
	 * @return ZIPcd テキストボックス
	 */
	protected ZipTextFieldPanel getKouzipTextFieldPanel() {
		if (kouzipTextFieldPanel == null) {
			kouzipTextFieldPanel = new ZipTextFieldPanel();
			kouzipTextFieldPanel.setLocation(new Point(93, 6));
			kouzipTextFieldPanel.setMessage("cmstkouu.label.kouzipcd");
			// The zip panel reads and writes the kouzipcd property.
			kouzipTextFieldPanel.setMappingPropertyName("kouzipcd");
		}
		return kouzipTextFieldPanel;
	}

	/**
	 * 講義所住所 都道府県コードラベルをゲット。
	 * @return 都道府県コードラベル
	 */
	protected CItemLabel getKouTdfknCItemLabel() {

		if (kouTdfknCItemLabel == null) {
			kouTdfknCItemLabel = new CItemLabel();
			kouTdfknCItemLabel.setLocation(new Point(6, 33));
			kouTdfknCItemLabel.setMessage("cmstkouu.label.kouadrcd");
		}

		return kouTdfknCItemLabel;
	}

	protected CodeComboBox getTdfknCodeComboBox() {

		if (tdfknCodeComboBox == null) {
			tdfknCodeComboBox = new CodeComboBox();
			tdfknCodeComboBox.setLocation(new Point(93, 33));
			tdfknCodeComboBox.setSize(new Dimension(111, 21));
			// Offers codes of the CODE_TODOFUKEN category with a leading empty item, so the user
			// can leave the value unset, and shows them in the CODNAM_C display form.
			tdfknCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			tdfknCodeComboBox.setDisplayFirstEmptyItem(true);
			tdfknCodeComboBox.setMappingPropertyName("kouadrcd");
			tdfknCodeComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
		}

		return tdfknCodeComboBox;
	}

	/**
	 * 講義所住所 住所ラベルをゲット。
	 * @return 講義所住所 住所ラベル
	 */
	protected CItemLabel getKouJyusyoCItemLabel() {

		if (kouJyusyoCItemLabel == null) {
			kouJyusyoCItemLabel = new CItemLabel();
			kouJyusyoCItemLabel.setLocation(new Point(6, 60));
			kouJyusyoCItemLabel.setMessage("cmstkouu.label.kouaddrs");
		}

		return kouJyusyoCItemLabel;
	}

	protected CTextField getKouJyusyoCTextField() {

		if (kouJyusyoCTextField == null) {
			kouJyusyoCTextField = new CTextField();
			kouJyusyoCTextField.setLocation(new Point(93, 60));
			kouJyusyoCTextField.setSize(new Dimension(306, 21));
			kouJyusyoCTextField.setMessage("cmstkouu.label.kouaddrs");
			kouJyusyoCTextField.setMappingPropertyName("kouaddrs");
			// Accepts at most 30 characters and switches the input method to kanji mode.
			kouJyusyoCTextField.setLimitLength(30);
			kouJyusyoCTextField.setKanjiInputMode(true);
		}

		return kouJyusyoCTextField;
	}

	/**
	 * 講義所TELラベルをゲット。
	 * @return 講義所TELラベル
	 */
	protected CItemLabel getTelnoItemLabel() {

		if (telnoItemLabel == null) {
			telnoItemLabel = new CItemLabel();
			telnoItemLabel.setLocation(new Point(6, 87));
			telnoItemLabel.setMessage("cmstkouu.label.koukotel");
		}

		return telnoItemLabel;
	}

	/**
	 * 講義所TEL テキストボックスをゲット。
	 * @return 講義所TELテキストボックス
	 */
	protected CTextField getTelnoTextField() {

		if (telnoTextField == null) {
			telnoTextField = new CTextField();
			telnoTextField.setLocation(new Point(93, 87));
			telnoTextField.setSize(new Dimension(111, 21));
			// Restricted to ASCII input, at most 15 characters, and checked to contain ASCII
			// characters only.
			telnoTextField.setAsciiInputMode(true);
			telnoTextField.setMessage("cmstkouu.label.koukotel");
			telnoTextField.setMappingPropertyName("koukotel");
			telnoTextField.setLimitLength(15);
			telnoTextField.setCheckAsciiChars(true);
		}

		return telnoTextField;
	}

	/**
	 * 拡張情報パネルをゲット。
	 * @return 拡張情報パネル
	 */
	protected KoukoExtendPanel getKoukoExtendPanel() {

		if (koukoExtendPanel == null) {
			koukoExtendPanel = new KoukoExtendPanel();
		}

		return koukoExtendPanel;
	}

	/**
	 * 結果リストパネルをゲット。
	 * @return 結果リストパネル
	 */
	protected CPanel getKyotuListPanel() {

		if (kyotuListPanel == null) {
			kyotuListPanel = new CPanel();
			// BorderLayout puts the count header on top and lets the table scroll pane take all
			// remaining height.
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
			kyotuListPanel.add(getKoukouTableScrollPane(), BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/**
	 * 講義名text１ｽﾄﾘﾝｸﾞ型ラベルをゲット。
	 * @return 講義名text１ｽﾄﾘﾝｸﾞ型ラベル
	 */
	protected CItemLabel getKounamCItemLabel() {

		if (kounamCItemLabel == null) {
			kounamCItemLabel = new CItemLabel();
			kounamCItemLabel.setLocation(new Point(6, 42));
			kounamCItemLabel.setMessage("cmstkouu.label.kounam_c");
		}

		return kounamCItemLabel;
	}

	/**
	 * 講義名text１ｽﾄﾘﾝｸﾞ型テキストボックスをゲット。
	 * @return 講義名text１ｽﾄﾘﾝｸﾞ型テキストボックス
	 */
	protected CTextField getKounamCTextField() {

		if (kounamCTextField == null) {
			kounamCTextField = new CTextField();
			kounamCTextField.setLocation(new Point(93, 42));
			kounamCTextField.setSize(new Dimension(360, 21));
			kounamCTextField.setKanjiInputMode(true);
			kounamCTextField.setMessage("cmstkouu.label.kounam_c");
			kounamCTextField.setMappingPropertyName("kounamC");
			// Required, with at most 20 characters; verify reports it when empty.
			kounamCTextField.setInputRequired(true);
			kounamCTextField.setLimitLength(20);
		}

		return kounamCTextField;
	}

	/**
	 * なまえＫＴｅｘｔ化ｓｔｒｉｎｇ型ラベルをゲット。
	 * @return なまえＫＴｅｘｔ化ｓｔｒｉｎｇ型ラベル
	 */
	protected CItemLabel getKounamKItemLabel() {

		if (kounamKItemLabel == null) {
			kounamKItemLabel = new CItemLabel();
			kounamKItemLabel.setLocation(new Point(6, 69));
			kounamKItemLabel.setMessage("cmstkouu.label.kounamk");
		}

		return kounamKItemLabel;
	}

	/**
	 * なまえＫＴｅｘｔ化ｓｔｒｉｎｇ型テキストボックスをゲット。
	 * @return なまえＫＴｅｘｔ化ｓｔｒｉｎｇ型テキストボックス
	 */
	protected CTextField getKounamKTextField() {

		if (kounamKTextField == null) {
			kounamKTextField = new CTextField();
			kounamKTextField.setLocation(new Point(93, 69));
			kounamKTextField.setSize(new Dimension(360, 21));
			// Uses katakana input mode, is required, is checked to be full-width katakana, and
			// allows at most 50 characters.
			kounamKTextField.setKatakanaInputMode(true);
			kounamKTextField.setMessage("cmstkouu.label.kounamk");
			kounamKTextField.setMappingPropertyName("kounamK");
			kounamKTextField.setInputRequired(true);
			kounamKTextField.setCheckFullKatakana(true);
			kounamKTextField.setLimitLength(50);
		}

		return kounamKTextField;
	}

	/**
	 * 表示順ラベルをゲット。
	 * @return 表示順ラベル
	 */
	protected CItemLabel getSortnoItemLabel() {

		if (sortnoItemLabel == null) {
			sortnoItemLabel = new CItemLabel();
			sortnoItemLabel.setLocation(new Point(459, 69));
			sortnoItemLabel.setMessage("cmstkouu.label.sortno");
		}

		return sortnoItemLabel;
	}

	/**
	 *  表示順スピナーラベルをゲット。
	 * @return 表示順スピナーラベル
	 */
	protected NumberIntegerSpinner getSortnoNumberSpinner() {

		if (sortnoNumberSpinner == null) {
			sortnoNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
			sortnoNumberSpinner.setLocation(new Point(546, 69));
			sortnoNumberSpinner.setSize(new Dimension(57, 20));
			// The spinner value maps to the sortNo property.
			sortnoNumberSpinner.setMappingPropertyName("sortNo");
		}

		return sortnoNumberSpinner;
	}

	/**
	 * 登録ボタンをゲット。
	 * @return 登録ボタン
	 */
	protected CButton getEntryButton() {

		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 352));
			// Uses the COMMIT attribute and is shown only in ENTRY mode.
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					entryKoukouAction();
				}
			});
		}

		return entryButton;
	}

	/**
	 * 登録ボタン処理。
	 */
	protected void entryKoukouAction() {

		//Verify
		if (!verify(getMessageViewer())) {
			// Validation covers the detail tab; on failure the messages are shown and nothing is
			// stored.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//登録OK
		int result = JOptionPane.showConfirmDialog(
							this,
							MessageManager.getMessage("commit.daialog.message"),
							MessageManager.getMessage("commit.daialog.title"),
							JOptionPane.YES_NO_OPTION);
		// Anything but Yes cancels the save and keeps the input.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		//DBへ保存
		try {
			// createKoukou maps the detail tab onto the new entity before calling the service.
			createKoukou();
		} catch (ConstraintViolationException e) {
			//コードをすでに存在している場合の処理
			getMessageViewer().clear();
			// A constraint violation is reported as a duplicate-code error naming the code of the
			// entity that failed to save.
			addErrorMessage(null, "cmstkouu.msg.errorunique", getSelectedKoukou().getKoukoucd());
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Builds a row object holding the five table columns from the saved entity; it is appended
		// to the end of the list and the list is set again so the table and count refresh.
		KoukouResponse koukoures = convertKoukouToKoukoures(getSelectedKoukou());

		//登録された講義リストの値
		getKoukouList().add(koukoures);

		//登録された講義リストの値でテーブルを更新
		setKoukouList(getKoukouList());

		// After the save, the user can agree (index 0) or go on to enter another record (index 1).
		Object[] option = {MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("commit.daialog.next.message")};
		// Closing the dialog returns -1, which is handled like the first button.
		int result1 = JOptionPane.showOptionDialog(this,
												MessageManager.getMessage("commit.daialog.result.message"),
												MessageManager.getMessage("commit.daialog.result.title"),
												JOptionPane.DEFAULT_OPTION,
												JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		if (result1 == 1) {
			// Continues entry without calling clear, so the result list with the new row stays in
			// place.
			displayNewKoukouDialog(DIALOG_TYPE.CONTINUE);
		}
		else {
			// Otherwise the detail tab is disabled and the condition tab is shown again.
			getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		// The snapshot is dropped, so no unsaved-changes prompt fires for the record that was just
		// stored.
		stateChangedChecker = null;
	}

	/**
	 * 講義作成。
	 */
	protected void createKoukou() {

		// The entity must already exist; displayNewKoukouDialog sets it before the entry button
		// becomes reachable.
		Assert.notNull(getSelectedKoukou(), "selectedKoukouにnullを指定することはできません。");
		setSelectedKoukou(mappingToUpdateRequest(getSelectedKoukou()));
		getCmstKouuService().createKoukou(getSelectedKoukou());
	}

	/**
	 * 結果リストヘッダーパネルをゲット。
	 * @return 結果リストヘッダーパネル
	 */
	protected CPanel getKyotuListHeaderPanel() {

		if (kyotuListHeaderPanel == null) {
			kyotuListHeaderPanel = new CPanel();
			// The fixed height of 25 keeps the header a thin strip above the table.
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}

		return kyotuListHeaderPanel;
	}

	/**
	 * 結果リストヘッダーの開閉ボタンをゲット。
	 * @return 結果リストヘッダーの開閉ボタン
	 */
	protected CButton getDisplayListButton() {

		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// The icon path comes from a message key and is loaded as a class resource.
			displayListButton.setIcon(
					new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkouu.img.select_prev"))));
			displayListButton.setLocation(new Point(119, 7));
			displayListButton.setSize(new Dimension(36, 16));
			// Disabled at first; setKoukouList enables it only when the list has at least one row.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles between collapsing the top tabs and restoring them.
					if (isBasicDisplayMode()) {
						changeToKoukouListDisplayMode();
					}
					else {
						changeToBasicDisplayMode();
					}
				}
			});
		}

		return displayListButton;
	}

	/**
	 * 結果リストを全幅表示モードかどうかを判断。
	 * @return 結果リストを全幅表示モードの場合：true 結果リストを全幅表示モードでない場合：false
	 */
	protected boolean isKoukouListDisplayMode() {

		// List mode is recognised only by the divider sitting exactly at 1, which is where
		// changeToKoukouListDisplayMode puts it.
		return getMainSplitPane().getDividerLocation() == 1 ? true : false;
	}

	/**
	 * 基本表示モードかどうかを判断。
	 * @return 基本表示モードの場合：ｔｒｕｅ
	 */
	protected boolean isBasicDisplayMode() {
		return !isKoukouListDisplayMode();
	}

	/**
	 * 結果リスの全幅表示モードに変更。
	 */
	protected void changeToKoukouListDisplayMode() {

		// A divider at 1 collapses the tab area, so the list takes almost the full height.
		getMainSplitPane().setDividerLocation(1);
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().
						getResource(MessageManager.getMessage("cmstkouu.img.select_next"))));
	}

	/**
	 * 基本表示モードに変更。
	 */
	protected void changeToBasicDisplayMode() {

		// Restores the divider's previous location, for example 410 after one toggle, and switches
		// the icon back.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkouu.img.select_prev"))));
	}

	/**
	 * 講義リストは選択されたの後の処理。テーブルの画面内容を変換。
	 * @param selectedRow 選択する行
	 */
	protected void selectNowSelectedRowKoukou(int selectedRow) {
		// With no unsaved changes, or after the user agrees, the clicked row is loaded.
		if (canMoveNextKoukou()) {

			selectKoukoAt(selectedRow);
		}
		else {
			//講義リスト選列で講義修正中、選択を変更させない。
			getKoukouListTable().setCListRowSelectionInterval(this.getBeforeSelectedKoukouIndex());
			// The table selection goes back to the previous row, and the navigation buttons are
			// set for that row so they match the table.
			changePreNextButtonDisplay(this.getBeforeSelectedKoukouIndex());
		}
	}

	/**
	 * 講義リストの内容を講義情報画面にに表示される。
	 * @param koukouListIndex 講義リストの選択行数
	 */
	protected void selectKoukoAt(int koukouListIndex) {

		// Messages from the previous record are cleared before loading.
		getMessageViewer().clear();
		// Recorded first, so a later refused move in selectNowSelectedRowKoukou falls back to this
		// row.
		beforeSelectedRow = koukouListIndex;
		// The index must be below the list size; a negative index is not checked here.
		Assert.isTrue(koukouListIndex < this.getKoukouList().size());

		// Makes the table highlight the row being loaded, which matters when the call comes from
		// the buttons or a search rather than from a click.
		getKoukouListTable().setCListRowSelectionInterval(this.getBeforeSelectedKoukouIndex());

		//「前講義」「次講義」ボタンの表示を変更
		changePreNextButtonDisplay(koukouListIndex);

		//選択された行から講義コードを取得
		String koukoucd = ((KoukouResponse) getKoukouListTable().getViewData(koukouListIndex)).getKoukoucd();

		//選択された行から講義コードを特定業務データを取得
		Kouko kouko = getCmstKouuService().findKoukou(koukoucd);
		// Null means the service found no record for the row's code; the row is dropped from the
		// table and a neighbouring row is tried.
		if (kouko == null) {

			// 情報が存在しない場合のエラーメッセージ
			getMessageViewer().clear();
			// Tells the user the record no longer exists before the row is removed.
			SwingUtil.showNotExistErrorDialog(this);

			// Removes the view row, and the header count is taken from the table's new row count.
			getKoukouListTable().removeViewData(koukouListIndex);
			this.setKoukouCountText(getKoukouListTable().getRowCount());
			// With no rows left, the condition tab is shown again.
			if (getKoukouListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			}
			else if (koukouListIndex >= getKoukouListTable().getRowCount()) {
				// Example: if the missing row was index 2 of 3, the table now has 2 rows and 2 >=
				// 2, so index 1 is loaded; otherwise the same index now holds the following row.
				// The call repeats if that row is missing too.
				selectKoukoAt(koukouListIndex - 1);
			}
			else {
				selectKoukoAt(koukouListIndex);
			}
			return;
		}

		//選択された行の講義情報を保持
		setSelectedKoukou(kouko);
		// A loaded record is edited in UPDATE mode, which shows the update and navigation buttons.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getKoukouInfoPanel());

		//全幅モードを設定された場合、元に戻る。
		if (this.isKoukouListDisplayMode()) {
			// Leaves full-list mode so the loaded record is visible.
			changeToBasicDisplayMode();
		}

		// Fills the detail tab from the entity and takes the snapshot that isChanged compares
		// against.
		setEditKoukou(getSelectedKoukou());

	}

	/**
	 * 前講義ボタンをゲット。
	 * @return 前講義ボタン
	 */
	protected CButton getPreButton() {

		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(6, 349));
			preButton.setSize(new Dimension(103, 26));
			preButton.setMessage("cmstkouu.button.pre_koukou");
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkouu.img.pre_koukou"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Moves only when there are no unsaved edits or the user agrees to leave them.
					if (canMoveNextKoukou()) {
						int selectedRow = getSelectedKoukouIndex();
						// This button is disabled on row 0 by changePreNextButtonDisplay, so
						// preRow is normally at least 0. The assert checks only the upper bound
						// and runs only with assertions enabled.
						int preRow = selectedRow - 1;
						assert (preRow < getKoukouListTable().getRowCount());
						selectKoukoAt(preRow);
					}
				}
			});
		}

		return preButton;
	}

	/**
	 * 次講義ボタンをゲット。
	 * @return 次講義ボタン
	 */
	protected CButton getNextButton() {

		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(183, 349));
			nextButton.setSize(new Dimension(103, 26));
			nextButton.setMessage("cmstkouu.button.next_koukou");

			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkouu.img.next_koukou"))));
			// Puts the text before the icon, mirroring the previous-record button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKoukou()) {
						int selectedRow = getSelectedKoukouIndex();
						int nextRow = selectedRow + 1;
						// The next button is disabled on the last row, so nextRow stays below the
						// row count.
						assert (nextRow < getKoukouListTable().getRowCount());
						selectKoukoAt(nextRow);
					}
				}
			});
		}

		return nextButton;
	}

	/**
	 * 次講義「前講義」「次講義」ボタンの表示を変更する。
	 * @param koukouListIndex 講義リストの選択された行番号。
	 */
	protected void changePreNextButtonDisplay(int koukouListIndex) {

		// The first row has no predecessor, so the previous button is disabled and its tool tip
		// emptied.
		if (koukouListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		}
		else {
			// Otherwise each tool tip shows the neighbouring row's code, read from view data so it
			// follows the sorted order.
			KoukouResponse kouko = (KoukouResponse) getKoukouListTable().getViewData(koukouListIndex - 1);
			getPreButton().setToolTipText(kouko.getKoukoucd());
			getPreButton().setEnabled(true);
		}

		// The last-row test uses the list size. Example: index 0 of 3 rows gives a disabled
		// previous button, a next tool tip with row 1's code, and the label "1 / 3".
		if (koukouListIndex == getKoukouList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		}
		else {
			KoukouResponse kouko = (KoukouResponse) getKoukouListTable().getViewData(koukouListIndex + 1);
			getNextButton().setToolTipText(kouko.getKoukoucd());
			getNextButton().setEnabled(true);
		}

		if (getKoukouList().size() > 0) {
			// The label is one-based: index 0 shows as 1.
			getCountLabel().setText(String.format("%s / %s", koukouListIndex + 1, getKoukouList().size()));
			getCountLabel().setVisible(true);
		}
		else {
			// An empty list hides the counter.
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 選択を移動してよいかどうかを判断。編集中の講義が変化した場合は確認する。
	 * @return 移動してよい場合：true 移動しない場合：false
	 */
	protected boolean canMoveNextKoukou() {
		// The prompt appears only when the detail tab differs from the snapshot; with no changes
		// the move is always allowed.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
							MessageManager.getMessage("cmstkouu.dialog.movemessage"),
							MessageManager.getMessage("cmstkouu.title.movedaialog"),
							JOptionPane.YES_NO_OPTION);
			// No, or closing the dialog, keeps the current record.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 選択された講義が変化したかどうかを判断。
	 * @return 選択された講義が変化した場合：true 選択された講義が変化していない場合：false
	 */
	public boolean isChanged() {

		// A fresh snapshot is read from the detail tab and compared with the one taken when the
		// record was loaded.
		if (stateChangedChecker != null) {
			return stateChangedChecker.isChanged(getPresentKoukou());
		}
		// Without a snapshot there is nothing to compare, so nothing counts as changed.
		return false;
	}

	/**
	 * 講義件数表示の変更。
	 * @param count 件数
	 */
	protected void setKoukouCountText(int count) {

		// The count is passed as the parameter of the result-count message.
		getHeaderCountLabel().setMessageWithParams("cmstkouu.label.findresult", count);
	}

	/**
	 * 選択された講義行番号を返す。
	 * @return 選択された講義行番号
	 */
	protected int getSelectedKoukouIndex() {

		// This is the view row index, which is -1 when nothing is selected (JTable behaviour).
		return getKoukouListTable().getSelectedRow();
	}

	/**
	 * 一つ前の選択された講義行番号を返す。
	 * @return 一つ前の選択された講義行番号
	 */
	protected int getBeforeSelectedKoukouIndex() {

		// Returns the row stored by selectKoukoAt or tableHeaderClick, not the table's live
		// selection.
		return beforeSelectedRow;
	}

	/**
	 * 結果リストをゲット。
	 * @return 結果リスト
	 */
	protected CListTable<KoukouResponse> getKoukouListTable() {

		if (koukouListTable == null) {
			koukouListTable = new CListTable<KoukouResponse>();
			koukouListTable.setSize(new Dimension(946, 158));
			koukouListTable.setEnabled(true);
			koukouListTable.setRequestFocusEnabled(true);
			koukouListTable.setOpaque(true);
			koukouListTable.setColumnSelectionAllowed(false);
			// Single selection keeps exactly one record tied to the detail tab.
			koukouListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			koukouListTable.setShowGrid(true);
			koukouListTable.setShowHorizontalLines(true);
			koukouListTable.setShowVerticalLines(true);
			koukouListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			koukouListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			koukouListTable.setMinimumSize(new Dimension(668, 90));
			// Five columns: two plain properties, one shown through the KOUKOUSYU code list, one
			// through the CODE_TODOFUKEN codes, and sortNo with the extra argument 4.
			koukouListTable.addItem("cmstkouu.label.koukoucd", "koukoucd");
			koukouListTable.addItem("cmstkouu.label.kounam_c", "kounamC");
			koukouListTable.addKubunItem("cmstkouu.label.kousyukn", "kousyukn", KubunCommonCategory.KOUKOUSYU);
			koukouListTable.addCodeItem("cmstkouu.label.kouadrcd", "kouadrcd", KubunCommon.CODE_TODOFUKEN);
			koukouListTable.addItem("cmstkouu.label.sortno", "sortNo", 4);

			//選択リスナーを追加
			koukouListTable.addListSelectedChangeListener(this);

			// Header clicks sort the table, so the panel also listens for them to fix up its row
			// bookkeeping.
			koukouListTable.addListTableHeaderClickListener(this);
		}

		return koukouListTable;
	}

	/**
	 * The event carries a view index, which is passed on so the move can be confirmed or refused.
	 */
	public void selectedChange(CListSelectedEvent e) {

		selectNowSelectedRowKoukou(e.getViewIndex());
	}

	/**
	 * ソーティと後修正する。
	 * @param e マウスイベント
	 */
	public void tableHeaderClick(MouseEvent e) {

		// After a header click the selected record may sit at a different view row, so the row is
		// read back from the table.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// Nothing is updated when no row is selected (index -1).
		if (rowIndex >= 0) {

			//「前講義」「次講義」のボタンの内容は変更
			changePreNextButtonDisplay(rowIndex);

			// Keeps the fallback row in step with the new view position, so a refused move returns
			// to the right record.
			this.beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * 結果リスト用CTableScrollPaneをゲット。
	 * @return 結果リスト用CTableScrollPane
	 */
	protected CTableScrollPane getKoukouTableScrollPane() {

		if (kyotuListScrollPane == null) {
			kyotuListScrollPane = new CTableScrollPane();
			// The result table is the scroll pane's view.
			kyotuListScrollPane.setViewportView(getKoukouListTable());
		}
		return kyotuListScrollPane;
	}

	/**
	 * 新規画面のところで新しい講義コードを入力するダイアログを表示する。
	 * @param dialogType 新規作成・継続。
	 */
	protected void displayNewKoukouDialog(DIALOG_TYPE dialogType) {

		Frame parentFrame = SwingUtil.getParentFrame(this);

		CmstKouuNewDialog dialog = null;

		if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
			dialog = new CmstKouuNewDialog(this.getSelectedKoukou().getKoukoucd());
		}
		else {

			dialog = new CmstKouuNewDialog();
		}

		// When the panel has a parent frame, the dialog is built with that frame as its owner.
		if (parentFrame != null) {
			dialog = new CmstKouuNewDialog(parentFrame);
		}
		else {
			dialog = new CmstKouuNewDialog();
		}

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until the user closes it and the result is
		// read afterwards.
		dialog.setVisible(true);

		// A cancelled dialog leaves the detail tab disabled and goes back to the condition tab.
		if (dialog.isCancelFlg()) {
			getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// A brand-new entry clears the screen and list; a continued entry keeps them.
		if (dialogType == DIALOG_TYPE.NEW) {
			clear();
		}

		//編集状態は新規モードに入る
		changeOperationType(OPERATION_TYPE.ENTRY);
		// The code typed in the dialog becomes the code label text and then the new entity's code.
		getKoukoucdLabel().setText(dialog.getCodeTextField().getText());

		getBodyTabbedPane().setSelectedComponent(getKoukouInfoPanel());
		getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), true);

		// A fresh entity carrying only the code is mapped onto the detail tab, and its snapshot is
		// taken.
		this.setSelectedKoukou(new Kouko());
		getSelectedKoukou().setKoukoucd(getKoukoucdLabel().getText());
		setEditKoukou(getSelectedKoukou());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// Earlier messages are removed so only this run's problems are reported.
		messageViewer.clear();

		// Only the panel of the tab currently showing is validated; the hidden tab's inputs are
		// not checked.
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {

			//検索画面バリキフーションをやる。
			result &= SwingUtil.verifyStates(messageViewer, getConditionPanel());
		}
		else {

			//新規編集バリキフーションをやる。
			result &= SwingUtil.verifyStates(messageViewer, getKoukouInfoPanel());
		}

		return result;
	}

	/**
	 * 新規登録画面と修正画面切り替える。
	 * @param state 画面のステータス
	 */
	protected void changeOperationType(OPERATION_TYPE state) {

		// ENTRY shows only the entry button; UPDATE shows update, previous, next and the counter.
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);

		// editstate is later read by menuItemChangeaction to decide whether deletion is allowed.
		this.editstate = state;
	}

	/**
	 * 修正画面の講義情報を取得、表示する。
	 * @param kouko 講義情報
	 */
	protected void setEditKoukou(Kouko kouko) {

		// The entity values are pushed into the detail tab's components, and the returned object
		// becomes the selection.
		setSelectedKoukou((Kouko) SwingUtil.mappingComponentsFromResponse(kouko,
				new Component[] {getKoukouInfoPanel()}));
		// The same entity is mapped again onto the components of the location panel directly.
		setSelectedKoukou((Kouko) SwingUtil.mappingComponentsFromResponse(kouko, getSyozaiPanel().getComponents()));

		// The snapshot is read back from the screen after mapping, so it reflects exactly what the
		// user sees.
		stateChangedChecker = new BeanListStateChangedChecker<Kouko>(getPresentKoukou());
	}

	/**
	 * 画面から現在講義情報を取得。
	 * @return 現在講義情報
	 */
	protected Kouko getPresentKoukou() {

		// Builds a new entity from the detail tab's current values; it is used only for
		// comparison.
		Kouko kouko = new Kouko();
		return this.mappingToUpdateRequest(kouko);
	}

	/**
	 * 基本メインパネルの表示内容は編集される後、初期の空白状態に戻る。
	 * @param kouko エンティティ　例：校舎マスタ
	 */
	protected void initKoukouBasePanel(Kouko kouko) {

		// Sets the code label and both name fields from the entity, and gives the two combo boxes
		// the entity's values as tool tip text.
		getKoukoucdLabel().setText(kouko.getKoukoucd());
		getKounamCTextField().setText(kouko.getKounamC());
		getKounamKTextField().setText(kouko.getKounamK());
		getSettsyknKubunComboBox().setToolTipText(kouko.getSettsykn());
		getKousyuknKubunComboBox().setToolTipText(kouko.getKousyukn());

	}

	/**
	 * 所在タブの表示内容は編集される後、初期の空白状態に戻る。
	 * @param kouko エンティティ　例：校舎マスタ
	 */
	protected void initSyozaiPanel(Kouko kouko) {

		getKouzipTextFieldPanel().setText(kouko.getKoukotel());
		getTdfknCodeComboBox().setSelectedCode(kouko.getKoukotel());
		getKouJyusyoCTextField().setText(kouko.getKoukotel());
		getTelnoTextField().setText(kouko.getKoukotel());

	}

	/**
	 * 校舎マスタメンテの校舎取得サービス。
	 * @return サービス
	 */
	protected CmstKouuAppService getCmstKouuService() {

		// The service is looked up in the registry on every call instead of being held in a field.
		return ((CmstKouuAppService) ApplicationServiceRegistry.getServiceObject(CmstKouuAppService.class));
	}

	/**
	 * Koukoから KoukouResへ値コピーする。
	 * @param kouko 校舎エンテテ
	 * @return 校舎レスポンス
	 */
	protected KoukouResponse convertKoukouToKoukoures(Kouko kouko) {

		// Copies the five properties that the result table displays; other entity properties are
		// not carried over.
		KoukouResponse koukouRes = new KoukouResponse();

		koukouRes.setKoukoucd(kouko.getKoukoucd());
		koukouRes.setKounamC(kouko.getKounamC());
		koukouRes.setKousyukn(kouko.getKousyukn());
		koukouRes.setKouadrcd(kouko.getKouadrcd());
		koukouRes.setSortNo(kouko.getSortNo());

		return koukouRes;
	}

	/**
	 * 講義リストを返す。
	 * @return 講義リスト
	 */
	protected List<KoukouResponse> getKoukouList() {
		return koukouList;
	}

	/**
	 * 講義リストをセテーする。
	 * @param resultKoukouList 講義リスト
	 */
	protected void setKoukouList(List<KoukouResponse> resultKoukouList) {

		// The limiter checks the list against its maximum; when it reports false, a warning naming
		// getFindMaxCount is added.
		if (!findResultLimitter.adjust(resultKoukouList)) {
			addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
		}

		// The field, the table data, the toggle button and the header count are all refreshed from
		// the same list.
		this.koukouList = resultKoukouList;
		getKoukouListTable().setDataList(getKoukouList());
		getDisplayListButton().setEnabled(resultKoukouList.size() > 0);

		this.setKoukouCountText(getKoukouList().size());
	}

	/**
	 * 選択された講義を取得。
	 * @return 選択された講義
	 */
	protected Kouko getSelectedKoukou() {
		return selectedKoukou;
	}

	/**
	 * 選択された講義をセテーする。
	 * @param selectedKoukou 選択された講義
	 */
	protected void setSelectedKoukou(Kouko selectedKoukou) {
		this.selectedKoukou = selectedKoukou;
	}

	/**
	 * この画面のメニューターを取得。
	 * @return メニューバー
	 */
	public JMenuBar getMenuBar() {

		// A new menu bar is built on each call, with a single edit menu that holds the shared
		// Delete item.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {

			public void menuSelected(MenuEvent e) {
				// Deletion availability is recomputed each time the menu opens, so it follows the
				// current tab and editstate.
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
	 * メニューItemの使用かどうかを判断。
	 */
	public void menuItemChangeaction() {

		// Delete is enabled only when the detail tab is showing in UPDATE mode, that is, when a
		// stored record is loaded.
		if (getBodyTabbedPane().getSelectedComponent() == getKoukouInfoPanel()
															&& editstate == OPERATION_TYPE.UPDATE) {
			getDelMenuItem().setEnabled(true);
		}
		else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * メニューItemの削除情報をゲット。
	 * @return 削除情報のメニュー
	 */
	public JMenuItem getDelMenuItem() {

		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("cmstkouu.menuitem.delete"));
			// Starts disabled until the menu listener enables it.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteKoukouAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 削除ボタン処理。
	 */
	protected void deleteKoukouAction() {

		// Deletion needs an explicit Yes; any other answer returns without touching the data.
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("cmstkouu.dialog.deletemessage"),
				MessageManager.getMessage("delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		//DBから削除
		try {
			// The selected entity is sent to the service; each failure clears messages and returns
			// with the record still shown.
			getCmstKouuService().deleteKoukou(getSelectedKoukou());
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			// A constraint violation is reported through an error message whose parameter is the
			// record-type label.
			addErrorMessage(null, "cmstkouu.msg.deleteerror",
					MessageManager.getMessage("cmstkouu.label.koukou"));
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			// A stale-object failure uses the same exclusive-error dialog as update.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// The row index is read before the result dialog and before the row is removed.
		int selectedKoukouIndex = getSelectedKoukouIndex();
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("delete.daialog.result.message"),
				MessageManager.getMessage("delete.daialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);

		// Removes the deleted row from the table and refreshes the header count from the list.
		getKoukouListTable().removeData(selectedKoukouIndex);
		this.setKoukouCountText(getKoukouList().size());
		clear();
		// With no rows left, the detail tab and the Delete item are disabled and the condition tab
		// is shown.
		if (getKoukouList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getKoukouInfoPanel(), false);
			getDelMenuItem().setEnabled(false);

			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}
		else {

			if (selectedKoukouIndex >= getKoukouList().size()) {
				this.selectKoukoAt(selectedKoukouIndex - 1);
			}
			else {
				this.selectKoukoAt(selectedKoukouIndex);
			}
		}

		if (getKoukouList().size() == 1) {
			getBodyTabbedPane().setSelectedComponent(getKoukouInfoPanel());
		}
	}

	/**
	 * 設置者区分ラベルをゲット。
	 * @return 設置者区分ラベル
	 */
	protected CItemLabel getSettsyknItemLabel() {
		// Positioned at x 459, level with the first row of the base panel.
		if (settsyknItemLabel == null) {
			settsyknItemLabel = new CItemLabel();
			settsyknItemLabel.setLocation(new Point(459, 15));
			settsyknItemLabel.setMessage("cmstkouu.label.settikn");
		}

		return settsyknItemLabel;
	}

	protected KubunComboBox getSettsyknKubunComboBox() {

		// Lists values of the SETTISYA category with a leading empty item and maps them to the
		// settsykn property.
		if (settsyknKubunComboBox == null) {
			settsyknKubunComboBox = new KubunComboBox();
			settsyknKubunComboBox.setLocation(new Point(546, 15));
			settsyknKubunComboBox.setSize(new Dimension(201, 21));

			// 区分カテゴリ。
			settsyknKubunComboBox.setKubunCategory(KubunCommonCategory.SETTISYA);
			settsyknKubunComboBox.setDisplayFirstEmptyItem(true);
			settsyknKubunComboBox.setMappingPropertyName("settsykn");
		}

		return settsyknKubunComboBox;
	}

	/**
	 * 講義種別ラベルをゲット。
	 * @return 講義種別ラベル
	 */
	protected CItemLabel getKousyuknItemLabel() {
		if (kousyuknItemLabel == null) {
			kousyuknItemLabel = new CItemLabel();
			kousyuknItemLabel.setLocation(new Point(459, 42));
			kousyuknItemLabel.setMessage("cmstkouu.label.kousyukn");
		}

		return kousyuknItemLabel;
	}

	protected KubunComboBox getKousyuknKubunComboBox() {
		// Lists values of the KOUKOUSYU category with a leading empty item and maps them to the
		// kousyukn property; the same category labels that list column.
		if (kousyuknKubunComboBox == null) {
			kousyuknKubunComboBox = new KubunComboBox();
			kousyuknKubunComboBox.setLocation(new Point(546, 42));
			kousyuknKubunComboBox.setSize(new Dimension(201, 21));

			//区分カテゴリ
			kousyuknKubunComboBox.setKubunCategory(KubunCommonCategory.KOUKOUSYU);
			kousyuknKubunComboBox.setDisplayFirstEmptyItem(true);
			kousyuknKubunComboBox.setMappingPropertyName("kousyukn");
		}

		return kousyuknKubunComboBox;
	}

	/**
	 * 条件パネルをゲット。
	 * @return 条件パネル
	 */
	protected KoukoSearchConditionPanel getKoukoSearchConditionPanel() {

		if (koukoSearchConditionPanel == null) {
			koukoSearchConditionPanel = new KoukoSearchConditionPanel();
			// The condition panel reuses the base-panel title key, so both tabs carry the same
			// heading.
			koukoSearchConditionPanel.setBounds(new Rectangle(6, 6, 766, 126));
			koukoSearchConditionPanel.setTitleLetterMessage("cmstkouu.title.base");

			// The two sub-panels are moved to x 459 at y 15 and y 42, the same positions as the
			// matching labels in the detail tab, so both tabs line up.
			koukoSearchConditionPanel.getKoukoSettsyPanel().setLocation(459, 15);
			koukoSearchConditionPanel.getKoukoKousyuPanel().setLocation(459, 42);
		}

		return koukoSearchConditionPanel;
	}

	/**
	 * 拡張検索条件をゲット。
	 * @return 拡張検索条件
	 */
	protected ExtendFindPanel getExtendFindPanel() {

		if (extendFindPanel == null) {
			// The extended conditions are built for the TABLE_KOUKO table and placed below the
			// base conditions at y 138.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_KOUKO);
			extendFindPanel.setLocation(new Point(6, 138));
			extendFindPanel.setSize(new Dimension(459, 238));
			extendFindPanel.setTitleLetterMessage("cmstkouu.title.extend");
		}

		return extendFindPanel;
	}
}
