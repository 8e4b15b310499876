/*
 * Swing screen that searches staff and faculty records (Kyosy) by entered conditions and lets the
 * user edit the mail information of a chosen result. The find button drives the flow: verify
 * checks the condition tab, findKyosyList maps the inputs into a request for KyosyAppService, and
 * setFindResultList applies the result-count limit before the table is filled. Selecting a row
 * runs selectFindResultListTableAction, which asks for confirmation if unsaved edits exist, then
 * selectResponseAt loads the mail info from YsmgMlkuAppService and setSelectResponse fills and
 * opens the edit tab. Every component is built lazily by its getter. The field beforeSelectedRow
 * is shared state, holding the row that selection falls back to when a move is cancelled.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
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
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.app.YsmgMlkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;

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
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 教職員のメール情報を検索・編集する画面です。
 */
public class YsmgMlkuPanel extends CPanel implements StateVerifiable, RowSwitchable {
	/**
	 * Fixed serial version for this serializable Swing panel.
	 */
	private static final long serialVersionUID = 311235899974748186L;

	/** □検索結果の列幅の調整値 */
	private static final int[] COLSIZE = {90,380,381,80 };
	//画面内容の部品構成
	/** □メインSPLITPANEL */
	private JSplitPane mainSplitPane = null;

	/** □タブ用パネル */
	private CTabbedPane bodyTabbedPane = null;

	//検索条件PANEL
	/** □検索条件入力PANEL */
	private CPanel conditionPanel = null;

	/** □基礎パネル */
	private CPanel basePanel = null;

	/** □拡張パネル */
	private ExtendFindPanel extendPanel = null;

	/** □社員番号検索ラベル */
	private CItemLabel findStaffNoLabel = null;

	/** □職員番号検索フィールド*/
	private StaffNoVariousPanel staffNoVariousPanel = null;

	/** □教職員区分パネル */
	private KyosyKyosyoPanel kyosyKyosyoPanel = null;


	/** □氏名検索フィールド */
	private MultiSearchFieldPanel shimeiFindTextField = null;

	/** □教職員対象者フラグパネル */
	private KyosyTaisyflgPanel kyosyTaisyflgPanel = null;

	/** □教職員従事区分パネル */
	private KyosyJyokinPanel kyosyJyokinPanel = null;

	/** □所属パネル */
	private CPanel syozkPanel1 = null;

	/** □パネル部品　所属パネル */
	private SyozkPanel syozkPanel = null;

	/** □詳細情報パネル */
	private CPanel kyosySyosaiPanel = null;

	/** □教員詳細情報パネル */
	private KyoinDetailInfo kyoinDetailInfo = null;

	/** □職員詳細情報パネル */
	private SyokuinDetailInfo syokuinDetailInfo = null;


	/** □条件クリアボタン */
	private CButton clearButton = null;

	/** □条件検索ボタン */
	private CButton findButton = null;


	//検索結果一覧PANEL
	/** □検索結果一覧PANEL */
	private CPanel findResultListPanel = null;
	/** □検索結果リストヘッダパネル  */
	private SearchListHeaderComPanel  searchListHeaderComPanel = null;

	/** □検索結果SCROLLPANE */
	private CTableScrollPane findResultListScrollPane = null;

	/** □検索結果TABLE */
	private CListTable<Kyosy> findResultListTable = null;


	//	詳細情報更新PANEL
	/** □詳細情報更新パネル */
	private YsmgMlkuEditPanel editPanel  = null;

	// 状態データ
	/** □検索結果数の上限値判定クラス */
	private transient FindResultLimitter findResultLimitter = null;

	/** □検索結果リスト */
	private List<Kyosy> findResultList = new ArrayList<>();

	/** □前回選択行番号 */
	private int beforeSelectedRow;

	/**
	 * □画面を初期化します。
	 */
	public YsmgMlkuPanel() {
		super();
		// Builds the whole component tree through the lazy getters and creates the result limiter,
		// which findKyosyList and setFindResultList both dereference, so it must run before any
		// search.
		initialize();
	}

	/**
	 * 初期化はGUI部品及びその他状態データを初期化します
	 * 
	 */
	protected void initialize() {
		this.setAutoscrolls(true);
		// The panel uses absolute positioning, so size and location come from shared layout
		// constants rather than a layout manager.
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the split pane triggers construction of both tabs and the result list, because
		// each getter creates its children on first call.
		this.add(getMainSplitPane());
		// Created after the components exist, but before any search can run, because no button
		// action fires during construction.
		findResultLimitter = new FindResultLimitterForYsnsk();
	}

	//GUIパーツのGETメソッド
	/**
	 * メイン部品　SPLITPANEL取得
	 * @return jSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Lazy creation means each getter returns the same instance on every call, which lets
		// other methods compare components with equals to find the selected tab.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// Disabling the split pane stops the user from dragging the divider. Its position is
			// set only in code, for example by changeDividerLocation, which picks a different
			// location for each tab.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			// The top half holds the condition and edit tabs, and the bottom half holds the result
			// list, so the list stays visible while a record is being edited.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getFindResultListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * タブパネルを取得します。
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The tab titles are message keys, which the framework component is expected to resolve.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("ysmgmlku.tabtitle.condition", getConditionPanel());
			// The edit tab is added but starts disabled. It becomes usable only after
			// setSelectResponse has loaded a record into it.
			bodyTabbedPane.addTab("ysmgmlku.tabtitle.edit", getEditPanel());
			//編集不可で設定する
			bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * ディバイダー座標位置を設定します。
	 * 
	 */
	protected void changeDividerLocation() {
		//選択中タブの切替
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			//	条件入力タブ選択時
			getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
		} else {
			//	詳細タブ選択時
			getMainSplitPane().setDividerLocation(YSConst.SINSE_UPDATE_PANEL_DIVIDER_LOCATION.getIntValue());
		}
	}

	/**
	 * □条件検索パネルを取得する
	 * @return　conditionPanel
	 */
	protected CPanel getConditionPanel() {
		// Holds the base, affiliation, detail and extension panels plus the two buttons.
		// findKyosyList maps these child components into the search request, except for the detail
		// panel.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel());
			conditionPanel.add(getSyozkPanel1());
			conditionPanel.add(getKyosySyosaiPanel());
			conditionPanel.add(getExtendPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}



	/**
	 * □基礎パネルを取得する
	 * @return　basePanel
	 */
	protected  CPanel getBasePanel(){
		// Groups the staff number, name, category, target flag and engagement panels at fixed
		// coordinates inside a titled frame.
		if(basePanel == null){
			basePanel = new CPanel();
			basePanel.setSize(new Dimension(766,97));
			basePanel.setLocation(new Point(9, 6));
			basePanel.setTitleLetterMessage("ysmgmlku.ptitle.baseinfoCon");
			basePanel.add(getFindStaffNoLabel());
			basePanel.add(getStaffNoVariousPanel());
			basePanel.add(getShimeiFindTextField());
			basePanel.add(getKyosyKyosyoPanel());
			basePanel.add(getKyosyTaisyflgPanel());
			basePanel.add(getKyosyJyokinPanel());
		}
		return basePanel;
	}

	/**
	 * 社員番号検索ラベルを取得する。
	 * @return 社員番号検索ラベル
	 */
	protected CItemLabel getFindStaffNoLabel() {
		// The label text is given as a message key, not as literal text.
		if (findStaffNoLabel == null) {
			findStaffNoLabel = new CItemLabel();
			findStaffNoLabel.setLocation(new Point(6,15));
			findStaffNoLabel.setMessage("ysmgmlku.ilabel.findstaffno");
		}
		return findStaffNoLabel;
	}

	/**
	 * 社員番号検索フィールドを取得する。
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93,15));
			staffNoVariousPanel.setSize(new Dimension(367,21));

			// Hides the panel's own search button; the search is started from this screen's find
			// button instead.
			staffNoVariousPanel.setSearchButtonVisible(false);
		}
		return staffNoVariousPanel;
	}

	/**
	 * 教職員氏名検索フィールドを取得します。
	 * @return 教職員氏名検索フィールド
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		// Name search field placed under the staff number row at the left of the base panel.
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField.setLabelText("ysmgmlku.ilabel.shimei");
			shimeiFindTextField.getSearchTextField().setName("ysmgmlku.ilabel.shimei");
			// Sets "shimei" as the property name under which this field's value is mapped when the
			// condition components are copied into the request.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setToolTipText("ysmgmlku.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	/**
	 * 教職員区分パネルを取得します。
	 * @return 教職員区分パネル
	 */
	protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
		if (kyosyKyosyoPanel == null) {
			kyosyKyosyoPanel = new KyosyKyosyoPanel();
			kyosyKyosyoPanel.setLocation(new Point(468, 15));
			kyosyKyosyoPanel.setSize(new Dimension(288, 21));
			// Any change of the staff or faculty category switches which detail panel is shown,
			// through changeKyosyoPanel.
			kyosyKyosyoPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					changeKyosyoPanel();
				}
			});
		}
		return kyosyKyosyoPanel;
	}

	/**
	 * 教員が選択されているかを判断します。
	 * @return true:教員が選択されている
	 */
	protected boolean isKyouinknSelected() {
		// equals is called on the constant, so a null selection gives false and the screen treats
		// it as staff, not faculty.
		return KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getKyosyKyosyoPanel().getSelectedKyosyokn());
	}

	/**
	 * 教職員区分の変更処理を行います。
	 */
	protected void changeKyosyoPanel() {
		// Keeps exactly one detail panel visible and enabled. For example, selecting the faculty
		// category shows KyoinDetailInfo and hides SyokuinDetailInfo, and any other value does the
		// reverse. findKyosyList uses the same test to choose which panel's values go into the
		// request.
		boolean flg = isKyouinknSelected();
		getKyoinDetailInfo().setVisible(flg);
		getKyoinDetailInfo().setEnabled(flg);
		getSyokuinDetailInfo().setVisible(!flg);
		getSyokuinDetailInfo().setEnabled(!flg);
	}

	/**
	 * 教員対象者フラグパネルを取得します。
	 * @return 教員対象者フラグパネル
	 */
	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		// Target flag panel placed in the right column of the base panel, second row.
		if (kyosyTaisyflgPanel == null) {
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setLocation(new Point(468, 42));
			kyosyTaisyflgPanel.setSize(new Dimension(288, 21));
		}
		return kyosyTaisyflgPanel;
	}

	/**
	 * 教員従事区分パネルを取得します。
	 * @return 教員従事区分パネル
	 */
	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		// Engagement category panel placed in the right column of the base panel, third row.
		if (kyosyJyokinPanel == null) {
			kyosyJyokinPanel = new KyosyJyokinPanel();
			kyosyJyokinPanel.setLocation(new Point(468, 69));
			kyosyJyokinPanel.setSize(new Dimension(288, 21));
		}
		return kyosyJyokinPanel;
	}

	/**
	 * 所属パネルを取得します。
	 * @return 所属パネル
	 */
	protected CPanel getSyozkPanel1() {
		// Titled frame that wraps the SyozkPanel so it gets a border and heading like its
		// neighbours.
		if (syozkPanel1 == null) {
			syozkPanel1 = new CPanel();
			syozkPanel1.setSize(new Dimension(304, 205));
			syozkPanel1.setLocation(new Point(9, 108));
			syozkPanel1.setTitleLetterMessage("ysmgmlku.ptitle.syozk");
			syozkPanel1.add(getSyozkPanel());
		}
		return syozkPanel1;
	}

	/**
	 * 所属パネルを取得します。
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Limits the affiliation panel to the staff and faculty affiliation type.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 * @return 詳細情報パネル
	 */
	protected CPanel getKyosySyosaiPanel() {
		// Both detail panels sit at the same point inside this frame. Only one is visible at a
		// time, so they overlap without clashing.
		if (kyosySyosaiPanel == null) {
			kyosySyosaiPanel = new CPanel();
			kyosySyosaiPanel.setLocation(new Point(321, 108));
			kyosySyosaiPanel.setSize(new Dimension(304, 205));
			kyosySyosaiPanel.setTitleLetterMessage("ysmgmlku.ptitle.detailinfo");

			// Both panels must be added here even though changeKyosyoPanel shows only one, because
			// it toggles visibility and does not add or remove them.
			kyosySyosaiPanel.add(getKyoinDetailInfo());
			kyosySyosaiPanel.add(getSyokuinDetailInfo());
		}
		return kyosySyosaiPanel;
	}

	/**
	 * 教員詳細情報パネルを取得します。
	 * @return 教員詳細情報パネル
	 */
	protected KyoinDetailInfo getKyoinDetailInfo() {
		if (kyoinDetailInfo == null) {
			kyoinDetailInfo = new KyoinDetailInfo();
			kyoinDetailInfo.setLocation(new Point(6, 18));
			kyoinDetailInfo.setSize(new Dimension(289, 130));
			// Initial state before any category change event: the faculty detail panel is shown
			// and enabled.
			kyoinDetailInfo.setVisible(true);
			kyoinDetailInfo.setEnabled(true);
		}
		return kyoinDetailInfo;
	}

	/**
	 * 職員詳細情報パネルを取得します。
	 * @return 職員詳細情報パネル
	 */
	protected SyokuinDetailInfo getSyokuinDetailInfo() {
		if (syokuinDetailInfo == null) {
			syokuinDetailInfo = new SyokuinDetailInfo();
			syokuinDetailInfo.setLocation(new Point(6, 18));
			syokuinDetailInfo.setSize(new Dimension(289, 49));
			// Starts hidden and disabled, as the opposite of the faculty panel, so the two start
			// in the state changeKyosyoPanel keeps.
			syokuinDetailInfo.setVisible(false);
			syokuinDetailInfo.setEnabled(false);
		}
		return syokuinDetailInfo;
	}

	/**
	 * 拡張パネルを取得します。
	 * @return 拡張パネル
	 */
	protected ExtendFindPanel getExtendPanel() {
		if (extendPanel == null) {
			// The extension panel is built for the staff and faculty table, so it offers
			// conditions on that table's columns.
			extendPanel = new ExtendFindPanel(KubunCommon.TABLE_KYOSY);
			extendPanel.setLocation(new Point(633, 108));
			extendPanel.setSize(new Dimension(304, 205));
			extendPanel.setTitleLetterMessage("ysmgmlku.ptitle.extend");
		}
		return extendPanel;
	}

	/**
	 * 条件クリアボタンを取得します。
	 * @return 条件クリアボタン
	 */
	protected CButton getClearButton() {
		// Clear button placed at shared coordinates. Its listener calls this panel's clear.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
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
	 * コントロールと状態データをクリアします。
	 */
	@Override
	public void clear() {
		// super.clear resets the controls and state, then the message area is emptied, the column
		// widths are restored and the edit tab is disabled again, so a cleared screen cannot keep
		// editing a previously loaded record.
		super.clear();
		getMessageViewer().clear();
		//一覧表のサイズ調整
		findResultListTable.setColumnWidth(COLSIZE);
		//	編集パネル無効化
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
	}

	/**
	 * 条件検索ボタンを取得します。
	 * @return 条件検索ボタン
	 */
	protected CButton getFindButton() {
		// Find button placed at shared coordinates. Its listener runs findButtonAction.
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 条件検索ボタンが押された時の処理です。
	 */
	protected void findButtonAction() {
		// Messages are cleared before verification, so that only errors from this attempt and the
		// count-limit warning added by setFindResultList are left for the user.
		getMessageViewer().clear();
		// verify checks the components of whichever tab is selected. Since the button sits on the
		// condition tab, that is the condition inputs.
		if (!verify(getMessageViewer())) {
			// 入力チェックエラーの場合、エラーダイアログを表示
			SwingUtil.showErrorInfoDialog(this);
		} else {
			// 検索条件に基づいて、教職員を取得して、結果リストに設定します。
			setFindResultList(findKyosyList());
			// 結果リストのクリアー
			getFindResultListTable().clear();
			// 結果リストにデータを設定します
			getFindResultListTable().setDataList(getFindResultList());
			// 表ヘッダのコントロールを更新します
			getSearchListHeaderComPanel().updateControls();
			// 詳細内容の情報をクリアーします。
			getEditPanel().clear();
			// An empty result only shows a dialog. The code then falls through to the else branch
			// below, which disables the edit tab.
			if (getFindResultList().size() == 0) {
				// 結果０件の場合、結果なしダイアログを表示します。
				SwingUtil.showNoSearchResultDialog(this);
			}
			// A single result is opened straight away: row 0 is selected and loaded into the edit
			// tab. With two or more results the user must pick a row, so the edit tab stays
			// disabled.
			if (getFindResultList().size() == 1) {
				// 結果１件の場合、自動的に結果表の最初に選択して、更新パネルに表示する。
				selectFindResultListTableAction(0);
			} else {
				// 編集不可で設定する
				getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			}
			//一覧表のサイズ調整
			findResultListTable.setColumnWidth(COLSIZE);
		}
	}

	/**
	 * 教職員一覧リストを取得します。
	 * @return 教職員一覧リスト
	 */
	protected List<Kyosy> findKyosyList() {
		// Fails fast if the staff service cannot be found in the registry, before a request is
		// built.
		Assert.state((getKyosyAppService() != null));
		// The request is filled in three steps: the general conditions, then the detail values of
		// the visible category only, then the result count limit.
		FindKyosyListRequest request = new FindKyosyListRequest();
		// 条件画面の入力項目（詳細情報パネルを除く）
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getPartOfComponents(new Component[]{getKyosySyosaiPanel()}));
		// Only the detail panel that matches the selected category is mapped. Values left in the
		// hidden panel never reach the request.
		if (isKyouinknSelected()) {
			// 教員の場合
			SwingUtil.mappingComponentToRequest(request, getKyoinDetailInfo());
		} else {
			// 職員の場合
			SwingUtil.mappingComponentToRequest(request, getSyokuinDetailInfo());
		}
		
		// 検索件数の制御
		findResultLimitter.setCount(request);
		
		// 教職員一覧リストを返します
		return getKyosyAppService().findKyosyList(request);
	}

	/**
	 * 検索結果一覧パネルを取得します。
	 * @return 検索結果一覧パネル
	 */
	protected CPanel getFindResultListPanel() {
		// BorderLayout puts the header controls above the table and gives the scroll pane the
		// remaining space.
		if (findResultListPanel == null) {
			findResultListPanel = new CPanel();
			findResultListPanel.setLayout(new BorderLayout());
			findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
		}
		return findResultListPanel;
	}

	/**
	 * 検索リストヘッダーパネルを取得します。
	 * @return 検索リストヘッダーパネル
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel receives this panel (a RowSwitchable), the split pane and the
			// table, so it can read row positions and trigger next and previous from here.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
		}
		return searchListHeaderComPanel;
	}

	/**
	 * 検索結果スクロールパネルを取得します。
	 * @return 検索結果スクロールパネル
	 */
	protected CTableScrollPane getFindResultListScrollPane() {
		if (findResultListScrollPane == null) {
			findResultListScrollPane = new CTableScrollPane();
			findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Always showing the vertical scrollbar keeps the viewport width fixed, so the COLSIZE
			// widths do not shift when the row count changes.
			findResultListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			findResultListScrollPane.setViewportView(getFindResultListTable());
		}
		return findResultListScrollPane;
	}

	/**
	 * 検索結果テーブルを取得します。
	 * @return 検索結果テーブル
	 */
	protected CListTable<Kyosy> getFindResultListTable() {
		if (findResultListTable == null) {
			findResultListTable = new CListTable<Kyosy>();
			// Single selection ensures that one row maps to exactly one record in the edit tab.
			findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Automatic resizing is turned off so the fixed widths from COLSIZE are kept as given.
			findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			findResultListTable.setAutoResizeColumnWidth(false);
			findResultListTable.setRequestFocusEnabled(true);
			findResultListTable.setOpaque(true);
			findResultListTable.setColumnSelectionAllowed(false);
			findResultListTable.setShowGrid(true);
			findResultListTable.setShowHorizontalLines(true);
			findResultListTable.setShowVerticalLines(true);
			findResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// リストに表示します項目をセットする
			findResultListTable.addItem("ysmgmlku.columnhead.staffno", "staffNo");
			findResultListTable.addItem("ysmgmlku.columnhead.shimeic", "kojin.shimeiC");
			findResultListTable.addItem("ysmgmlku.columnhead.shimeik", "kojin.shimeiK");
			// The category column shows the display name of the KYOUSYOKUIN code rather than the
			// raw code.
			findResultListTable.addKubunItem("ysmgmlku.columnhead.kyosyokn", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN, KubunDisplayType.NAME);

			//列幅の調整
			findResultListTable.setColumnWidth(COLSIZE);
			//検索結果リストの行を選択時の処理を追加します。
			findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				// Fires with the view index of the newly selected row. The header is updated
				// first, then the row is loaded or the selection is rolled back.
				public void selectedChange(CListSelectedEvent e) {
					getSearchListHeaderComPanel().updateControls();
					selectFindResultListTableAction(e.getViewIndex());
				}
			});

			//ヘッダーをクリックした処理を追加します。
			findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					// The header click listener receives the header component as the event source,
					// and the table it belongs to gives the current selection.
					JTableHeader tableHeader = (JTableHeader) e.getSource();
					int rowIndex = tableHeader.getTable().getSelectedRow();
					//選択行がある場合のみ、選択行を前回選択行として記録する。
					if(rowIndex>=0){
						setBeforeSelectedRow(rowIndex);
					}
					getSearchListHeaderComPanel().updateControls();
				}
			});
		}
		return findResultListTable;
	}

	/**
	 * 結果リストテーブルの行選択時の処理を行います。
	 * @param viewIndex 表示座標
	 */
	protected void selectFindResultListTableAction(int viewIndex) {
		// 	編集画面で変更内容がある場合、移動してよいか確認する
		if (canMoveNextResponse(getEditPanel().isEnabled())) {
			//メッセージ表示領域をクリアします。
			getMessageViewer().clear();
			//更新の情報を更新画面に設定する
			selectResponseAt(viewIndex);
		} else {
			//移動しない場合、元の選択行に選択状態を戻す。
			getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		//元の選択データを記録する。
		setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
		//「前へ」ボタンと「次へ」ボタンの表示を切り替えます。
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		//表ヘッダパネルが更新します。
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 新しいレスポンスを選択可能か判断します。
	 * @param checkChangeFlg　変更チェックフラグ
	 * @return	true 選択可能
	 */
	protected boolean canMoveNextResponse(boolean checkChangeFlg) {
		//	編集画面で変更内容がある場合、確認ダイアログを表示する
		if (checkChangeFlg && getBeforeSelectedRow() >= 0) {
			// The dialog appears only when the edit panel reports changes. If nothing changed, the
			// move goes ahead at once.
			if (getEditPanel().isChanged()) {
				// Title and message come from message keys. The empty arrays mean no placeholders
				// are filled.
				int result = JOptionPane.showConfirmDialog(this,
							MessageManager.getMessage("ysmgmlku.move.dialog.message", new Object[0]),
							MessageManager.getMessage("ysmgmlku.move.dialog.title", new Object[0]),
							JOptionPane.YES_NO_OPTION);
				// 0 is JOptionPane.YES_OPTION. Any other answer, including closing the dialog,
				// keeps the user on the current record.
				if (result != 0) {
					//「処理中止」の場合
					return false;
				}
			}
			return true;
		}
		// The move is allowed without asking when the flag is false or no earlier row has been
		// recorded.
		return true;
	}

	/**
	 * 選択したレスポンスを設定します。
	 * @param viewIndex 表示座標
	 */
	protected void selectResponseAt(int viewIndex) {
		// Cleared again here because this method also calls itself recursively when it skips
		// missing records.
		getMessageViewer().clear();
		// The row is read through its view index, so the record matches what the user sees even if
		// the table order differs from the model.
		Kyosy selectedResponse = (Kyosy) getFindResultListTable().getViewData(viewIndex);
		// The mail info is looked up by the record's kyosyoid. A null result means the record no
		// longer has data to edit.
		YsmgMlkuResponse syoniMailInfo = getYsmgMlkuAppService().findSyoniMailInfo(selectedResponse.getKyosyoid());
		if (syoniMailInfo != null) {
			// メール情報が取得できた場合、編集パネルに表示する。
			setSelectResponse(viewIndex, syoniMailInfo);
		} else {
			//	該当データが存在しない場合処理
			SwingUtil.showNoSearchResultDialog(this);
			// The header panel's direction decides which neighbour to try when the record is
			// missing.
			if(getSearchListHeaderComPanel().isCanMoveNext()){
				//「次の更新画面へ」の場合は次のレコードを表示	
				int nextIndex = getFindResultListTable().getSelectedRow() + 1;
				// Bounds are checked against findResultList. If the missing record is in the last
				// row, nothing is removed and the selection stays.
				if(nextIndex >= 0 && nextIndex <= getFindResultList().size() - 1){
					getFindResultListTable().removeData(selectedResponse);
					getFindResultListTable().setCListRowSelectionInterval(nextIndex-1);
					// Recursive call: if the next record is also missing, the same removal and
					// skip repeat.
					selectResponseAt(nextIndex - 1);
				}
			}else{
				//	「前の更新画面へ」の場合は前のレコードを表示
				int prevIndex = getFindResultListTable().getSelectedRow() - 1;
				// If the missing record is in the first row, prevIndex is -1 and the else branch
				// below removes it and returns to the condition tab.
				if(prevIndex >= 0 && prevIndex <= getFindResultList().size() - 1){
					//	前のレコードが存在する場合
					getFindResultListTable().removeData(selectedResponse);
					getFindResultListTable().setCListRowSelectionInterval(prevIndex);
					selectResponseAt(prevIndex);
				}else{
					//	前のレコードが存在しない場合、リストより削除
					getFindResultListTable().removeData(selectedResponse);
					//	編集パネル無効化
					getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
					//	条件入力タブを選択
					getBodyTabbedPane().setSelectedComponent(getConditionPanel());
				}
			}
		}
	}

	/**
	 * 	メール情報を設定します。
	 * @param viewIndex 表示座標
	 * @param syoniMailInfo メール情報
	 */
	protected void setSelectResponse(int viewIndex, YsmgMlkuResponse syoniMailInfo) {
		//検索結果リストの行を選択をします。
		getFindResultListTable().setCListRowSelectionInterval(viewIndex);
		//結果の教職員を設定
		getEditPanel().setSelectedKyosy(getFindResultList().get(getFindResultListTable().modelIndex(viewIndex)));
		//選択したメール情報を更新パネルに設定
		getEditPanel().setSelectedSyMailInfo(syoniMailInfo);
		//編集情報を設定します。
		getEditPanel().setEditInfo(syoniMailInfo);
		//「前へ」ボタンと「次へ」ボタンの表示を切り替えます。
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		// 編集パネルを有効化にします。
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
		// 編集パネルを選択します。
		getBodyTabbedPane().setSelectedComponent(getEditPanel());
	}

	/**
	 * 詳細情報編集パネルを取得します。
	 * @return 詳細情報編集パネル
	 */
	protected YsmgMlkuEditPanel getEditPanel() {
		// Created once and reused. getEditPanel().isEnabled, isChanged and clear all act on this
		// single instance.
		if (editPanel == null) {
			editPanel = new YsmgMlkuEditPanel();
			editPanel.setBevelBorder(true);
		}
		return editPanel;
	}

	/**
	 * 検索結果リストを取得します。
	 * @return 検索結果リスト
	 */
	protected List<Kyosy> getFindResultList() {
		// Returns the stored list itself, so callers see the same object that was passed to
		// setFindResultList.
		return findResultList;
	}

	/**
	 * 検索結果リストをセットします。
	 * @param findResultList 検索結果リスト
	 */
	protected void setFindResultList(List<Kyosy> findResultList) {
		//	検索結果が上限件数を超えた場合の対応
		if(!findResultLimitter.adjust(findResultList)){
			// 	XXXX件を超えるため、最初のXXXX件を検索結果リストに設定してます。
			addWarnMessage(null, "ysmgmlku.msg.excess", new Object[]{findResultLimitter.getFindMaxCount()});
		}
		// The same list object that was given to adjust is stored, whether or not the warning was
		// added.
		this.findResultList = findResultList;
	}

	/**
	 * 前回選択行番号を取得します。
	 * @return 前回選択行番号
	 */
	protected int getBeforeSelectedRow() {
		// Holds the row to restore when a move is cancelled. It starts at 0 by default and becomes
		// -1 only if the table had no selection when it was recorded.
		return beforeSelectedRow;
	}

	/**
	 * 前回選択行番号を設定します。
	 * @param beforeSelectedRow 前回選択行番号
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 教職員サービスを取得します。
	 * @return　教職員サービス
	 */
	protected KyosyAppService getKyosyAppService() {
		// Looked up in the service registry on every call, not cached in a field.
		return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	/**
	 * メール情報更新処理のサービスを取得します。
	 * @return メール情報更新処理のサービス
	 */
	protected YsmgMlkuAppService getYsmgMlkuAppService() {
		// Looked up in the service registry on every call, like the staff service.
		return (YsmgMlkuAppService) ApplicationServiceRegistry.getServiceObject(YsmgMlkuAppService.class);
	}


	/**
	 * 画面内容を検証します。
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// The viewer is cleared first, so its contents after this call reflect only this check.
		messageViewer.clear();
		// 選択中のタブに応じて検証する
		if (getBodyTabbedPane().getSelectedComponent().equals(getEditPanel())) {
			// The combined result starts at true and stays false once any component fails.
			result &= SwingUtil.verifyStates(messageViewer, getEditPanel().getComponents());
		} else {
			result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
		}
		return result;
	}

	/**
	 * 現在の行を取得します。
	 * @return 現在の行
	 */
	public Integer getCurrentNo() {
		// Converts the zero-based selected row to a one-based position. With no selection,
		// getSelectedRow gives -1, so this returns 0.
		return getFindResultListTable().getSelectedRow() + 1;
	}

	/**
	 * 総行数を取得します。
	 * @return 行数
	 */
	public Integer getTotalNo() {
		// Counts the rows currently in the table, which also reflects rows removed by
		// selectResponseAt.
		return getFindResultListTable().getRowCount();
	}

	/**
	 * 次の行を選択します。
	 */
	public void next() {
		//次の行を選択
		selectFindResultListTableAction(getFindResultListTable().getSelectedRow() + 1);
		//以後の処理のために、選択中の行位置を保存しておく。
		setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
		//	「次の更新画面へ」「前の更新画面へ」を更新する
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 前の行を選択します。
	 */
	public void previous() {
		//前の行を選択
		selectFindResultListTableAction(getFindResultListTable().getSelectedRow() - 1);
		//以後の処理のために、選択中の行位置を保存しておく。
		setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
		//	「次の更新画面へ」「前の更新画面へ」を更新する
		getSearchListHeaderComPanel().updateControls();
	}
}
