/*
 * Drives a Swing screen for bulk entry of staff appointment (発令) records: the user picks a
 * process, enters search conditions, selects a staff member from a result list, then adds, edits
 * or deletes that person's appointment records before saving them all at once. A vertical split
 * pane holds the tabbed body (process select, conditions, appointment info) above the staff list
 * panel, and the divider position doubles as the display-mode state. Search stores its request in
 * findRequest, and selectKysykAt reuses that request to load appointments for the chosen row.
 * Edits made in dialogs set dataChangeFlag and fill deleteJHatriList, and updateAction sends both
 * to JHatriAppService. The flag makes canMoveNextKyosy ask before leaving unsaved changes.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.jinji.jire.jire.app.JireJireAppService;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 発令一括登録画面のメインパネルです。
 *
 */
public class JireJirePanel extends CPanel implements StateVerifiable,
		CListSelectedChangeListener, CListTableHeaderClickListener {

	private static final long serialVersionUID = -274275249899898708L;

	// **************************************************
	// Constant
	// **************************************************

	/**
	 * クラスのロガーです。
	 */
	private static final Logger logger = Logger.getLogger(JireJirePanel.class);

	// **************************************************
	// Swing
	// **************************************************

	/**
	 * メインのSplitPaneです。
	 * @see #getMainSplitPane()
	 */
	private JSplitPane mainSplitPane;

	/**
	 * 本体のTabbedPaneです。
	 * @see #getBodyTabbedPane()
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * 処理選択を行うパネルです。
	 * @see #getJireJireProcSelectPanel()
	 */
	private JireJireProcSelectPanel jireJireProcSelectPanel;

	/**
	 * 検索条件入力を行うパネルです。
	 * @see #getJireJireConditionPanel()
	 */
	private JireJireConditionPanel jireJireConditionPanel;

	/**
	 * 発令情報入力を行うパネルです。
	 * @see #getJireJireInfoPanel()
	 */
	private JireJireInfoPanel jireJireInfoPanel;

	/**
	 * 教職員リストを表示するパネルです。
	 * @see #getJireJireKysykPanel()
	 */
	private JireJireKysykPanel jireJireKysykPanel;

	// **************************************************
	// Field
	// **************************************************

	/**
	 * ユーザー環境：運用人給設定のシステムＭＥＩ管理者の値です。
	 */
	private String dnysystmkn;

	/**
	 * 検索結果制限リミッタです。
	 * @see #getFindResultLimitter()
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * 選択された教職員情報です。
	 */
	private JireJireResponse selectedKysyk;

	/**
	 * 発令情報検索条件です。
	 */
	private JireJireRequest findRequest;

	/**
	 * 画面情報のデータ変更があったかのフラグです。
	 * @see #getDataChangeFlag()
	 */
	private boolean dataChangeFlag;

	/**
	 * 発令情報削除リストです。
	 * @see #getDeleteJHatriList()
	 */
	private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();

	/**
	 * 採用に紐づく発令が承認済かどうか判定します。
	 * <p>「選択された教職員の発令が」且つ、「承認済」<p>
	 */
	private boolean saiyoSyoninFlag;

	/**
	 * コンストラクタです。
	 */
	public JireJirePanel() {
		// The default is set first so the field holds an empty string, not null, if the user
		// environment lookup below throws; the exception is swallowed and the default stays.
		super();
		setDnysystmkn("");
		try {
			setDnysystmkn(UserManager.get().getEnv().getString(
					KubunCommon.UNYOU_JINKYU, "dnysystmkn"));
		} catch (Exception e) {
			//  NOP
		}
		// initialize must run after dnysystmkn is set, because the child panels built lazily
		// during it copy getDnysystmkn() only once, at creation.
		initialize();
		// The appointment info tab stays disabled until a staff member has been selected through
		// selectKysykAt.
		setJireiInfoTabPanelEnabled(false);
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		// ブランクの大きさ
		setSize(new Dimension(952, 573));
		// 本体
		add(getMainSplitPane(), null);
	}

	/**
	 * メインのSplitPaneを返します。
	 * <p>メインSplitPaneには
	 * 	<ul>
	 * 	<li>処理選択パネル
	 * 	<li>検索条件入力パネル
	 * 	<li>発令情報入力パネル
	 * 	<li>教職員リスト表示パネル
	 * 	</ul>
	 * を含み、処理選択及び、検索条件入力のタブと教職員リスト表示パネルを切り替えることによって、
	 * 発令情報入力のタブが選択された場合に教職員リストと発令情報の両方が表示可能です。
	 * @return メインのSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Built once on first call; every later call returns the same split pane.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Disabling the split pane stops the user from dragging the divider, so its position
			// changes only through this class (tab listener and display-mode methods).
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getJireJireKysykPanel());
			// 573 equals the pane height, so at start the tabbed body fills the area and the staff
			// list below is pushed out of view.
			mainSplitPane.setDividerLocation(573);
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * 本体のTabbedPaneを返します。
	 * <p>処理タブにはサブタブとして、処理選択、検索条件入力、発令情報入力を含みます。
	 * それぞれサブタブは
	 * 	<ul>
	 * 	<li>処理選択：処理を登録するか、属性変更するかを指定するパネルです。
	 * 	<li>検索条件入力：発令情報を検索するための条件を入力する画面です。
	 * 	<li>発令情報入力：教職員情報と発令情報を表示するパネルです。
	 * </ul>
	 * です。
	 * @return 本体のTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("処理選択", null, getJireJireProcSelectPanel(),
					null);
			bodyTabbedPane.addTab("検索条件", null,
					getJireJireConditionPanel(), null);
			bodyTabbedPane.addTab("発令情報", null, getJireJireInfoPanel(), null);
			// 初期時は選択処理サブタブのみ選択可能
			bodyTabbedPane
					.setEnabledComponent(getJireJireConditionPanel(), false);
			// Only the process-select tab is usable at first; moveConditionPanel and selectKysykAt
			// enable the others later.
			bodyTabbedPane.setEnabledComponent(getJireJireInfoPanel(), false);
			// サブタブの切替リスナーの登録
			bodyTabbedPane
					.addChangeListener(new ChangeListener() {
						// Selecting the process tab pushes the divider back to 573 to hide the
						// list; any other tab moves it to 440 so the staff list shows below the
						// tabs.
						public void stateChanged(ChangeEvent e) {
							// 処理選択サブタブの場合は比率片寄せ
							if (((CTabbedPane) e.getSource())
									.getSelectedComponent() instanceof JireJireProcSelectPanel) {
								getMainSplitPane().setDividerLocation(573);
							} else {
								getMainSplitPane().setDividerLocation(440);
							}
						}
					});
		}
		return bodyTabbedPane;
	}

	/**
	 * 処理選択パネルを返します。
	 * @return 処理選択パネル
	 * @see JireJireProcSelectPanel
	 */
	protected JireJireProcSelectPanel getJireJireProcSelectPanel() {
		if (jireJireProcSelectPanel == null) {
			jireJireProcSelectPanel = new JireJireProcSelectPanel();
			// Receives the value read in the constructor, so this getter must not be first called
			// before that value is set.
			jireJireProcSelectPanel.setDnysystmkn(getDnysystmkn());
			// 追加ボタン押下時のリスナー登録
			jireJireProcSelectPanel.getAddButton().addActionListener(
					new ActionListener() {
						// The add button starts the new-hire flow, which saves its record
						// immediately rather than through the table.
						public void actionPerformed(ActionEvent e) {
							// 採用追加ダイアログの表示
							displayJireJireCreateSaiyoDialog();
						}
					});
			// 属性変更時のリスナー登録
			jireJireProcSelectPanel.getUpdateButton().addActionListener(
					new ActionListener() {
						// The update and find buttons both lead to the same place: the condition
						// tab.
						public void actionPerformed(ActionEvent e) {
							// 条件入力サブタブへ移動
							moveConditionPanel();
						}
					});
			// 検索ボタン押下時のリスナー登録
			jireJireProcSelectPanel.getFindButton().addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// 条件入力サブタブへ移動
							moveConditionPanel();
						}
					});
		}
		return jireJireProcSelectPanel;
	}

	/**
	 * 条件入力サブタブへ移動します。
	 */
	protected void moveConditionPanel() {
		// 条件入力サブタブを選択可能にしてから切り替える
		getBodyTabbedPane().setEnabledComponent(getJireJireConditionPanel(),
				true);
		// The tab is enabled before it is selected so that it is usable once shown.
		getBodyTabbedPane().setSelectedComponent(getJireJireConditionPanel());
	}

	/**
	 * 検索条件入力パネルを返します。
	 * <p>配置物
	 * 	<ul>
	 * 	<li>各検索条件入力コンポーネント
	 * 	<li>クリアボタン
	 * 	<li>検索ボタン
	 * 	</ul>
	 * 。
	 * @return 検索条件入力パネル
	 * @see JireJireConditionPanel
	 */
	protected JireJireConditionPanel getJireJireConditionPanel() {
		if (jireJireConditionPanel == null) {
			jireJireConditionPanel = new JireJireConditionPanel();
			jireJireConditionPanel.setDnysystmkn(getDnysystmkn());
			// クリアボタン押下時のリスナー登録
			jireJireConditionPanel.getClearButton().addActionListener(
					new ActionListener() {
						// Disables the info tab, empties the conditions and the staff list, and
						// clears messages; dataChangeFlag and the delete list are left as they
						// are.
						public void actionPerformed(ActionEvent e) {
							// Tabの活性制御
							setEnabled(getBodyTabbedPane(),
									getJireJireInfoPanel(), false);
							// パネルのクリア処理
							getJireJireConditionPanel().clear();
							// リストのクリア処理
							setJireJireKysykResponseList(new ArrayList<JireJireResponse>());
							// メッセージクリア
							getMessageViewer().clear();
						}
					});
			// 検索ボタン押下時のリスナー登録
			jireJireConditionPanel.getFindButton().addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// 検索処理
							findAction();
						}
					});
		}
		return jireJireConditionPanel;
	}

	/**
	 * 検索処理を行います。
	 */
	protected void findAction() {
		// フラグの初期化
		setDataChangeFlag(false);
		// Pending edits and queued deletions of the previously shown person are dropped before the
		// new search; no confirmation is asked here.
		setDeleteJHatriList(new ArrayList<JHatri>());
		// 検索条件検証
		if (getJireJireConditionPanel().verify(getMessageViewer())) {
			// 検索条件に関連する教職員リストの検索
			setJireJireKysykResponseList(findKysykList());
			// 検索結果なし
			if (getJireJireKysykResponseList().size() == 0) {
				// An empty result shows the no-result dialog and returns, leaving tab states
				// untouched.
				SwingUtil.showNoSearchResultDialog(this);
				return;
			}
			// 検索結果が1件の場合は発令情報サブタブの表示
			if (getJireJireKysykResponseList().size() == 1) {
				// With exactly one hit, that row is selected at once, which loads its appointments
				// and switches to the info tab.
				selectKysykAt(0);
				// 複数の場合はタブの活性/非活性制御
			} else {
				// With several hits, the info tab stays disabled until the user picks a row in the
				// list.
				setEnabled(getBodyTabbedPane(), getJireJireInfoPanel(), false);
			}
		} else {
			// 検索エラー
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 教職員リスト表示パネルを返します。
	 * <p>教職員リスト(1-N)を表示します。
	 * @return 教職員リスト表示パネル
	 * @see JireJireKysykPanel
	 */
	protected JireJireKysykPanel getJireJireKysykPanel() {
		if (jireJireKysykPanel == null) {
			jireJireKysykPanel = new JireJireKysykPanel();
			// This panel registers itself, so row selection changes reach selectedChange and
			// header clicks reach tableHeaderClick.
			jireJireKysykPanel.getKojinListTable().addListSelectedChangeListener(
					this);
			jireJireKysykPanel.getKojinListTable().addListTableHeaderClickListener(
					this);
			// 表示リスト最大最小押下時のリスナー登録
			jireJireKysykPanel.getDisplayListButton().addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// 表示状態が通常表示の場合
							if (isBasicDisplayMode()) {
								changeToKyosyListDisplayMode();
								// 教職員リスト表示の場合
							} else {
								changeToBasicDisplayMode();
							}
						}
					});
		}
		return jireJireKysykPanel;
	}

	/**
	 * 選択されている行を再決定します。
	 */
	protected void selectNowSelectedRowJire() {
		// 移動可能かを判定する。
		if (canMoveNextKyosy()) {
			// Called on every list selection change; when moving is allowed the newly selected row
			// is loaded.
			int rowIndex = getJireJireKysykPanel().getKojinListTable()
					.getSelectedRow();
			// 教職員を選択する
			selectKysykAt(rowIndex);
			// 移動しない場合は、最後に選択した行を再選択する。
		} else {
			// If the user declines to discard changes, the selection is put back on the row stored
			// by changePreNextButtonDisplay, so the list keeps matching the person shown.
			int rowIndex = getJireJireKysykPanel().getBeforeSelectedRow();
			getJireJireKysykPanel().setRowSelection(rowIndex);
		}
	}
	
	/**
	 * 発令情報入力パネルを返します。
	 * <p>配置物
	 * 	<ul>
	 * 	<li>発令情報リスト
	 * 	<li>登録ボタン
	 * 	<li>「前」「次」ボタン
	 * 	<li>更新ボタン
	 * 	</ul>
	 * @return 発令情報入力パネル
	 * @see JireJireInfoPanel
	 */
	protected JireJireInfoPanel getJireJireInfoPanel() {
		if (jireJireInfoPanel == null) {
			jireJireInfoPanel = new JireJireInfoPanel();
			// 登録ボタン押下時のリスナー登録
			jireJireInfoPanel.getCreateButton().addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// A new record starts as unapproved and is tied to the selected person
							// by kojinId and kyosyoid; this needs a selected staff member, which
							// the create button only allows after selectKysykAt.
							Frame frame = SwingUtil
									.getParentFrame(JireJirePanel.this);
							JHatri jhatri = new JHatri();
							jhatri.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN
									.getValue());
							jhatri.setKojinId(getSelectedKysyk().getKojinId());
							jhatri
									.setKyosyoid(getSelectedKysyk()
											.getKyosyoid());
							// 発令ダイアログの生成
							JireJireJireiDialog jireJireJireiDialog = new JireJireJireiDialog(
									frame,
									JireJireJireiDialog.OPERATION_TYPE.ENTRY,
									jhatri, getSelectedKysyk(),
									getInsertDataList(-1),
									getDeleteJHatriList(),
									getUpdateDataList(-1), getDnysystmkn(),
									false, isSaiyoSyoninFlag());
							// Passing -1 as the excluded index means no existing row is left out,
							// so the dialog sees every unsaved and every saved row of the table.
							jireJireJireiDialog
									.setLocationRelativeTo(JireJirePanel.this);
							// ダイアログの表示
							jireJireJireiDialog.toFront();
							jireJireJireiDialog.setModal(true);
							// The dialog is modal, so setVisible blocks until it closes and the
							// result can be read on the next line.
							jireJireJireiDialog.setVisible(true);
							// 「登録」ボタンが押下された場合
							if (JireJireJireiDialog.DialogResult.Insert
									.equals(jireJireJireiDialog
											.getDialogResult())) {
								// The same jhatri instance handed to the dialog is appended to the
								// table after mapping, so what the dialog wrote into it is what
								// the table shows.
								jireJireJireiDialog.mappingToResponse();
								// The flag is only ever raised here, never lowered, so one earlier
								// change keeps the screen marked as changed.
								if (!getDataChangeFlag())
									setDataChangeFlag(jireJireJireiDialog
											.getDataChangeFlag());
								// 発令テーブルに追加する。
								getJireJireInfoPanel().getJireiListTable()
										.addData(jhatri);
							}
						}
					});
			// 「前」ボタン押下時のリスナー登録
			jireJireInfoPanel.getPreButton().addActionListener(
					new ActionListener() {
						// Moves to the row above in view order; whether this is possible at the
						// first row is governed by the button state set in
						// changePreNextButtonDisplay.
						public void actionPerformed(ActionEvent e) {
							// 移動可能かを判定する。
							if (canMoveNextKyosy()) {
								// 選択された行のindex取得する。
								int rowIndex = getJireJireKysykPanel()
										.getSelectedIndex();
								// 「前」の教職員情報を取得する。
								selectKysykAt(rowIndex - 1);
							}
						}
					});
			// 「次」ボタン押下時のリスナー登録
			jireJireInfoPanel.getNextButton().addActionListener(
					new ActionListener() {
						// Moves to the row below in view order, with the same reliance on the
						// button state for the last row.
						public void actionPerformed(ActionEvent e) {
							// 移動可能かを判定する。
							if (canMoveNextKyosy()) {
								// 選択された行のindex取得する。
								int rowIndex = getJireJireKysykPanel()
										.getSelectedIndex();
								// 「次」の教職員情報を取得する。
								selectKysykAt(rowIndex + 1);
							}
						}
					});
			// 更新ボタン押下時のリスナー登録
			jireJireInfoPanel.getUpdateButton().addActionListener(
					new ActionListener() {
						// Saves all table edits and queued deletions for the current person.
						public void actionPerformed(ActionEvent e) {
							// 発令情報の編集
							updateAction();
						}
					});
			// 編集実行リスナーの登録
			jireJireInfoPanel.addPropertyChangeListener(
					"ShowJireJireJireiDialog",
					new PropertyChangeListener() {
						// Runs when the info panel fires this property change, opening the dialog
						// on the selected table row.
						public void propertyChange(PropertyChangeEvent e) {
							// 選択された行番号を取得する。
							int tableRow = getJireJireInfoPanel()
									.getJireiListTable().getSelectedRow();
							// 選択された行番号のソート前の位置を取得する。
							int listIndex = getJireJireInfoPanel()
									.getJireiListTable().modelIndex(tableRow);

							// Records that are not unapproved open in reference mode so they can
							// only be viewed.
							JireJireJireiDialog.OPERATION_TYPE type = JireJireJireiDialog.OPERATION_TYPE.UPDATE;
							// 未承認以外の発令は参照のみ
							if (!KubunJkcmn.SINGI_MI_SYONIN
									.valueEquals(((JHatri) getJireJireInfoPanel()
											.getJireiListTable().getData(
													listIndex)).getSingiKn()))
								type = JireJireJireiDialog.OPERATION_TYPE.REFERENCE;

							Frame frame = SwingUtil
									.getParentFrame(JireJirePanel.this);
							// 発令ダイアログの生成(編集)
							JireJireJireiDialog jireJireJireiDialog = new JireJireJireiDialog(
									frame,
									type,
									(JHatri) getJireJireInfoPanel()
											.getJireiListTable().getData(
													listIndex),
									getSelectedKysyk(),
									getInsertDataList(listIndex),
									getDeleteJHatriList(),
									getUpdateDataList(listIndex),
									getDnysystmkn(), false, isSaiyoSyoninFlag());
							jireJireJireiDialog
									.setLocationRelativeTo(JireJirePanel.this);
							// ダイアログの表示
							jireJireJireiDialog.toFront();
							jireJireJireiDialog.setModal(true);
							jireJireJireiDialog.setVisible(true);
							// 「編集」ボタンが押下された場合
							if (JireJireJireiDialog.DialogResult.Update
									.equals(jireJireJireiDialog
											.getDialogResult())) {
								// Like the create path, the change flag can only go from false to
								// true here.
								if (!getDataChangeFlag())
									setDataChangeFlag(jireJireJireiDialog
											.getDataChangeFlag());
								// 発令テーブルの選択行を再表示する。
								getJireJireInfoPanel().getJireiListTable()
										.showRow(listIndex);
							}
							// 「削除」ボタンが押下された場合
							if (JireJireJireiDialog.DialogResult.Delete
									.equals(jireJireJireiDialog
											.getDialogResult())) {
								// データ変更ありにする
								setDataChangeFlag(true);
								// Deleting always marks the screen as changed, even if the record
								// was never saved.
								JHatri jhatri = (JHatri) getJireJireInfoPanel()
										.getJireiListTable().getData(listIndex);
								// 発令管理情報が存在している場合
								if (jhatri.getHatureno() != null) {
									// 発令管理情報を削除リストに入れる
									getDeleteJHatriList().add(jhatri);
								}
								// テーブル上の発令情報を削除する。
								getJireJireInfoPanel().getJireiListTable()
										.removeData(listIndex);
							}

						}
					});
		}
		return jireJireInfoPanel;
	}

	/**
	 * 発令一括登録Appを返します。
	 * @return 発令一括登録App
	 */
	protected JireJireAppService getJireJireAppService() {
		// The service is looked up from the registry on each call; no reference is kept in this
		// panel.
		return (JireJireAppService) ApplicationServiceRegistry
				.getServiceObject(JireJireAppService.class);
	}

	/**
	 * 発令情報Appを返します。
	 * @return 発令情報App
	 */
	protected JHatriAppService getJHatriAppService() {
		return (JHatriAppService) ApplicationServiceRegistry
				.getServiceObject(JHatriAppService.class);
	}

	/**
	 * 検索結果制限リミッタを返します。
	 * @return 検索結果制限リミッタ
	 */
	protected FindResultLimitter getFindResultLimitter() {
		if (findResultLimitter == null) {
			// Created once and reused, so every search applies the same limiter.
			findResultLimitter = new FindResultLimitterForJinkyu();
		}
		return findResultLimitter;
	}

	/**
	 * 検索条件に関連する教職員リストを返します。
	 * @return 教職員リスト
	 * @see JireJireResponse
	 */
	protected List<JireJireResponse> findKysykList() {
		// The request is filled from the condition panel, then given the system date for the
		// validity-period check.
		JireJireRequest request = getJireJireConditionPanel().mappingToRequest(
				new JireJireRequest());
		// 有効期間判定にシステム日付を設定
		request.setYukoSysdate(JKDateUtil.getThisDate());
		// 選択した発令事由のサイクル区分を詰める
		Code code = getJireJireConditionPanel().getHaturecdPanel()
				.getComboBox().getSelectedCode();
		// With no appointment reason selected, code is null and the reason's cdkan03 flag is left
		// unset in the request.
		if (code != null)
			request.setHatreicdSaiyoflg(code.getCdkan03());
		// 検索結果制限を設定
		getFindResultLimitter().setCount(request);
		// 発令情報の検索条件を保持する
		setFindRequest(request);
		return getJireJireAppService().findKyosyList(request);
	}

	/**
	 * 教職員リスト表示パネルの教職員リストを返します。
	 * @return 教職員リスト
	 * @see JireJireResponse
	 */
	protected List<JireJireResponse> getJireJireKysykResponseList() {
		// The list lives in the staff list panel in model (unsorted) order; this panel stores no
		// copy.
		return getJireJireKysykPanel().getJireJireKysykResponseList();
	}

	/**
	 * 教職員リスト表示パネルに教職員リストを設定します。
	 * @param kyosyList 教職員リスト
	 * @see JireJireResponse
	 */
	protected void setJireJireKysykResponseList(
			List<JireJireResponse> kyosyList) {
		getJireJireKysykPanel().setJireJireKysykResponseList(kyosyList);
	}

	/**
	 * 教職員情報パネルの移動が可能がを返します。
	 * <p>移動可能の場合は、<code>true</code>を返します。
	 * @return 移動可能かのフラグ
	 */
	protected boolean canMoveNextKyosy() {
		// データ変更があった場合
		if (getDataChangeFlag()) {
			// The prompt appears only when there are unsaved changes; only YES allows moving,
			// while No or closing the dialog keeps the current person.
			int result = JOptionPane
					.showConfirmDialog(
							getJireJireInfoPanel(),
							MessageManager.getMessage(getLocale(),
									"jirejire.move.dialog.message"),
							MessageManager.getMessage(getLocale(),
									"move.dialog.title"),
							JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION)
				// 移動しない
				return false;
		}
		return true;
	}

	/**
	 * 指定したインデックスの教職員情報を表示します。
	 * @param index 行番号
	 */
	protected void selectKysykAt(int index) {

		// フラグの初期化
		setDataChangeFlag(false);
		// The change flag and delete list are reset unconditionally, so callers must ask
		// canMoveNextKyosy first if unsaved changes should be protected.
		setDeleteJHatriList(new ArrayList<JHatri>());

		// index is a view row; it is selected first and then converted to the model index used to
		// read the stored list.
		getJireJireKysykPanel().setRowSelection(index);
		// 選択した行のソート前のindex取得する。
		int listIndex = getJireJireKysykPanel().getKojinListTable().modelIndex(
				index);
		// 教職員リストを取得する
		List<JireJireResponse> kyosyResponsetList = getJireJireKysykResponseList();
		// 画面に表示した教職員情報で処理を行う
		JireJireResponse kyosyResponse = kyosyResponsetList.get(listIndex);
		// 選択された教職員情報の設定
		setSelectedKysyk(kyosyResponse);
		// 教職員情報を表示
		setKyosyBaseInfo();
		// 発令情報の検索用Requestの生成、設定
		JHatriRequest jHRequest = new JHatriRequest();
		// 個人id、教職員idが設定されていない場合は発令番号で検索する
		if (kyosyResponse.getKojinId() == null
				&& kyosyResponse.getKyosyoid() == null) {
			// Staff members with neither kojinId nor kyosyoid set (such as those added through the
			// new-hire flow) are looked up by their hatureno instead.
			jHRequest.setHatureno(kyosyResponse.getHatureno());
			// 個人id、教職員idが設定されている場合
		} else {
			jHRequest.setKojinid(kyosyResponse.getKojinId());
			jHRequest.setKyosyoid(kyosyResponse.getKyosyoid());
		}
		// 発令発効日を設定する
		jHRequest.setHaturedy(getFindRequest().getHaturedy());
		// 発令事由を設定する
		jHRequest.setHatreicd(getFindRequest().getHatreicd());
		// 発令情報の検索条件に承認済が設定されているかどうかの判断
		if (!getJireJireConditionPanel().getSingiKnCheckBox().isSelected())
			// 「未承認」のみ取得する
			jHRequest
					.setSingikn(KubunJkcmn.SINGI_MI_SYONIN
							.getValue());
		// 発令情報の検索
		List<JHatri> jhatriList = getJHatriAppService().findJHatriList(
				jHRequest);
		// 発令を表示
		getJireJireInfoPanel().setDataList(jhatriList);
		// The create button is re-enabled for each newly selected person before the check below
		// may disable it again.
		getJireJireInfoPanel().getCreateButton().setEnabled(true);
		// 項目の選択制御処理
		if (jhatriList.size() == 1) {
			JHatri jhatri = jhatriList.get(0);
			Code code = CodeUtil.getCode(KubunJkcmn.CODE_HATSUREI, jhatri
					.getHatreicd());
			if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())
					&& KubunJkcmn.SINGI_MI_SYONIN
							.valueEquals(jhatri.getSingiKn())) {
				getJireJireInfoPanel().getCreateButton().setEnabled(false);
			}
		}

		// OKの場合は再雇用を設定しないflg
		setSaiyoSyoninFlag(false);
		// 選択した教職員の発令情報を分析する
		for (JHatri jhatri : jhatriList) {
			Code code = CodeUtil.getCode(KubunJkcmn.CODE_HATSUREI, jhatri
					.getHatreicd());
			// サイクル対象の発令事由、且つ「承認」の条件判断
			if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())
					&& KubunJkcmn.SINGI_SYONIN
							.valueEquals(jhatri.getSingiKn())) {
				setSaiyoSyoninFlag(true);
				// 一件でも該当すれば、これ以上の判定は不要
				break;
			}
		}

		// 選択された教職員を発令情報パネルに設定
		getJireJireInfoPanel().setSelectedKysyk(getSelectedKysyk());
		// 発令情報パネルを活性
		setJireiInfoTabPanelEnabled(true);
		// 発令情報パネルに切り替え
		getBodyTabbedPane().setSelectedComponent(getJireJireInfoPanel());
		// 表示制御
		if (!isBasicDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// 前後ボタンの制御
		changePreNextButtonDisplay(index);
	}

	/**
	 * 教職員情報部分を設定します。
	 */
	protected void setKyosyBaseInfo() {
		// 給与情報が存在しない場合(採用追加された人の場合は存在しない)
		if (getSelectedKysyk().getKeyakNo() == null) {
			getJireJireInfoPanel().getKojinBaseInfoPanel().setSaiyoInfo(
					getSelectedKysyk().getKysykNo(),
					getSelectedKysyk().getShimeiC());
		} else {
			// Otherwise the four fields form the composite key from which the base info panel
			// loads its details.
			JAgmtiPK jagmtipk = new JAgmtiPK();
			jagmtipk.setKojinId(getSelectedKysyk().getKojinId());
			jagmtipk.setKyosyoid(getSelectedKysyk().getKyosyoid());
			jagmtipk.setKeyakNo(getSelectedKysyk().getKeyakNo());
			jagmtipk.setTeksttdy(getSelectedKysyk().getTeksttdy());
			getJireJireInfoPanel().getKojinBaseInfoPanel().setJAgmtiPK(jagmtipk);
		}
	}

	/**
	 * 発令情報タブの活性/非活性を設定します。
	 * @param enabled 活性/非活性を表すフラグ
	 */
	protected void setJireiInfoTabPanelEnabled(boolean enabled) {
		// The info panel is always added as a tab in getBodyTabbedPane, so this index is found.
		int index = getBodyTabbedPane().indexOfComponent(getJireJireInfoPanel());
		getBodyTabbedPane().setEnabledAt(index, enabled);
	}

	/**
	 * 「前へ」「次へ」ボタンの表示制御をします。
	 * @param index 行番号
	 */
	protected void changePreNextButtonDisplay(int index) {
		// 選択された行のindex保全
		getJireJireKysykPanel().setBeforeSelectedRow(index);
		// 制御
		getJireJireInfoPanel().changePreNextButtonDisplay(
				getJireJireKysykResponseList(), index,
				getJireJireKysykPanel());
	}

	/**
	 * 通常の表示モードか否かを返します。
	 * @return <code>true</code>の場合は、通常の表示モードです。
	 */
	protected boolean isBasicDisplayMode() {
		// Divider position 1 marks list mode; every other position, including 573 and 440, counts
		// as the normal mode.
		if (getMainSplitPane().getDividerLocation() == 1)
			return false;
		else
			return true;
	}

	/**
	 * 画面表示を教職員リスト表示モードに変更します。
	 */
	protected void changeToKyosyListDisplayMode() {
		// Setting the divider to 1 shrinks the tabs to nothing so the staff list takes almost the
		// whole height; the button icon switches to show the way back.
		getMainSplitPane().setDividerLocation(1);
		// 最小化ボタンの表示切替
		getJireJireKysykPanel().getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						"/img/select_next.gif")));
	}

	/**
	 * 画面表示を通常の表示モードに変更します。
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane keeps the previous divider position, so the layout returns to where it was
		// before list mode, for example 440.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		// 最小化ボタンの表示切替
		getJireJireKysykPanel().getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						"/img/select_prev.gif")));
	}

	/**
	 * 採用追加ダイアログを表示します。
	 */
	protected void displayJireJireCreateSaiyoDialog() {
		//メッセージのクリア
		getMessageViewer().clear();
		// The dialog's parent frame is looked up from this panel so it can be modal over the
		// window.
		Frame frame = SwingUtil.getParentFrame(this);
		JireJireCreateSaiyoDialog createSaiyoDialog = new JireJireCreateSaiyoDialog(
				frame);
		createSaiyoDialog.setLocationRelativeTo(this);
		createSaiyoDialog.toFront();
		createSaiyoDialog.setModal(true);
		createSaiyoDialog.setVisible(true);
		// 採用追加ダイアログがキャンセルされなかった場合
		if (!JireJireJireiDialog.DialogResult.Cancel.equals(createSaiyoDialog
				.getDialogResult())) {
			// The new record starts unapproved and carries a single JSaiyj holding the staff
			// number entered in the new-hire dialog.
			JHatri jhatri = new JHatri();
			jhatri.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
			JSaiyj jsaiyj = new JSaiyj();
			jsaiyj.setKysykNo(createSaiyoDialog.getKysykNo());
			Set<JSaiyj> jsaiyjSet = new HashSet<JSaiyj>();
			jsaiyjSet.add(jsaiyj);
			jhatri.setJSaiyjs(jsaiyjSet);
			// 発令ダイアログの生成(登録)
			JireJireJireiDialog jireiDialog = new JireJireJireiDialog(frame,
					JireJireJireiDialog.OPERATION_TYPE.ENTRY_SAIYO, jhatri, null,
					new ArrayList<JHatri>(), new ArrayList<JHatri>(),
					new ArrayList<JHatri>(), getDnysystmkn(), createSaiyoDialog
							.isRevivalFlg(), isSaiyoSyoninFlag());
			jireiDialog.setLocationRelativeTo(this);
			// ダイアログの表示
			jireiDialog.toFront();
			jireiDialog.setModal(true);
			jireiDialog.setVisible(true);
			// 「登録」ボタンが押下された場合
			if (JireJireJireiDialog.DialogResult.Insert.equals(jireiDialog
					.getDialogResult())) {
				// Saved right away, unlike table edits, which wait for updateAction; both listed
				// exceptions show the same exclusive error dialog, and any other exception is not
				// caught here.
				try {
					getJHatriAppService().createJHatriInfo(
							jireiDialog.getJHatri());
				} catch (StaleObjectStateException e) {
					SwingUtil.showExclusiveErrorDialog(this);
				} catch (ConstraintViolationException e) {
					SwingUtil.showExclusiveErrorDialog(this);
				}
			}
		}
	}

	/**
	 * 編集処理を行います。
	 */
	protected void updateAction() {

		// Without changes, an information message is shown and nothing is sent.
		if (!getDataChangeFlag()) {
			JOptionPane.showMessageDialog(getJireJireInfoPanel(),
					MessageManager.getMessage(getLocale(),
							"update.dialog.notedit.message"), MessageManager
							.getMessage(getLocale(),
									"update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		//メッセージのクリア
		getMessageViewer().clear();

		// 画面の検証処理を行います。
		if (!verify(getMessageViewer())) {
			// verify(MessageViewer) in this class always returns true, so this branch is reached
			// only if a subclass overrides it.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 編集の確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getJireJireInfoPanel(),
				MessageManager.getMessage(getLocale(), "update.dialog.message"),
				MessageManager.getMessage(getLocale(), "update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Anything but YES, including closing the dialog, cancels the save.
		if (result != JOptionPane.YES_OPTION)
			return;
		// 更新実施
		try {
			// Sends every row of the table together with the delete list in a single service call.
			updateJireJireResponse();
			// フラグ初期化
			setDataChangeFlag(false);
			// Reset only after a successful save; when the call throws, this is skipped.
			setDeleteJHatriList(new ArrayList<JHatri>());
			// 次の教職員が存在する場合は、次の教職員に進む
			int rowIndex = getJireJireKysykPanel().getSelectedIndex();
			// 教職員が選択されている場合
			if (rowIndex >= 0) {
				// 選択した教職員の次の行
				int tmpIndex = rowIndex + 1;
				// 表示されている教職員リストの最大行index
				int maxIndex = getJireJireKysykResponseList().size() - 1;
				// 次の教職員が存在する場合
				if (tmpIndex <= maxIndex) {
					// 次の教職員に進むかを判断
					Object[] option = {
							MessageManager.getMessage(getLocale(),
									"button.agree"),
							MessageManager.getMessage(getLocale(),
									"update.dialog.nextkysyk.message") };
					// Option 0 (agree) or closing the dialog reloads the current person; only
					// option 1 moves to the next one.
					result = JOptionPane.showOptionDialog(getJireJireInfoPanel(),
							MessageManager.getMessage(getLocale(),
									"update.dialog.result.message"),
							MessageManager.getMessage(getLocale(),
									"update.dialog.result.title"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, option,
							option[0]);
					// 「次の教職員に」が選択された場合
					if (result == 1) {
						selectKysykAt(tmpIndex);
						return;
					}
					selectKysykAt(rowIndex);
					return;
				}
				// 更新完了のダイアログボックス
				JOptionPane.showMessageDialog(getJireJireInfoPanel(),
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.message"),
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
				// 教職員が表示されていない場合(採用追加が行われた場合)
			} else {
				// With no row selected, the user may choose option 1 to start another new-hire
				// entry right away.
				Object[] option = {
						MessageManager.getMessage(getLocale(), "button.agree"),
						MessageManager.getMessage(getLocale(),
								"create.dialog.next.message") };
				result = JOptionPane.showOptionDialog(getJireJireInfoPanel(),
						MessageManager.getMessage(getLocale(),
								"create.dialog.result.message"),
						MessageManager.getMessage(getLocale(),
								"create.dialog.result.title"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, option,
						option[0]);
				// 2番目の選択肢(続けて採用追加)が選択された場合
				if (result == 1) {
					// 画面表示
					displayJireJireCreateSaiyoDialog();
					return;
				}
			}
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}
		// 表示処理
		int rowIndex = getJireJireKysykPanel().getSelectedIndex();
		// Reloading from the server shows what was really saved, whether the save worked or
		// failed.
		if (rowIndex >= 0) {
			selectKysykAt(rowIndex);
			// 教職員が選択されていない場合は画面をクリアする
		} else {
			// Nothing to reload, so the screen returns to the process tab with the info tab
			// disabled.
			clear();
		}
	}

	/**
	 * データを更新します。
	 */
	protected void updateJireJireResponse() {
		// 発令情報Appを使用して登録・更新・削除処理を実行します。
		getJHatriAppService().createUpdateDeleteJHatriList(
				getJireJireInfoPanel().getJireiListTable().getDataList(),
				getDeleteJHatriList());
	}

	/**
	 * 画面入力値の検証をします。
	 * <p>メッセージビューアは内部で持っているものが使用されます。
	 * @return 画面入力値の検証結果
	 * @see #verify(MessageViewer)
	 */
	protected boolean verify() {
		//メッセージのクリア
		getMessageViewer().clear();
		// Clears the panel's own message viewer first so that earlier messages don't mix with the
		// new result.
		return verify(getMessageViewer());
	}

	/**
	 * 画面入力値の検証をします。
	 * <p>本画面では常に<code>true</code>を返します。
	 * @param messageViewer メッセージビューア
	 * @return 画面入力値の検証結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// チェックを行う
		boolean result = true;

		// No checks are made, so the result is always true.
		return result;
	}

	/**
	 * 画面の内容をクリアします。
	 */
	@Override
	public void clear() {
		// Goes back to the process tab and disables the info tab; the condition tab is left
		// enabled if it was enabled.
		super.clear();
		// メッセージのクリア
		getMessageViewer().clear();
		// 処理選択サブタブに切替
		getBodyTabbedPane().setSelectedIndex(0);
		// Tabの活性制御
		setJireiInfoTabPanelEnabled(false);
		// フラグの初期化
		setDataChangeFlag(false);
		setDeleteJHatriList(new ArrayList<JHatri>());
	}

	/**
	 * 本メソッドを呼び出すことによって、教職員情報が選択した後の後続処理を実行します。
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Every selection change in the staff list, including ones made by code through
		// setRowSelection, is passed on to this method.
		selectNowSelectedRowJire();
	}

	/**
	 * テーブルヘッダーがクリックされた後に、前後ボタンの表示制御を行います。
	 */
	public void tableHeaderClick(MouseEvent e) {
		// 現在選択されている行を取得する。
		int rowIndex = ((JTableHeader) e.getSource()).getTable()
				.getSelectedRow();
		// 選択されている場合
		if (rowIndex >= 0) {
			// 選択された行が変動しているのでボタン制御を行う
			changePreNextButtonDisplay(rowIndex);
		}

	}

	// ***********************************************
	// Propertyアクセサメソッド
	// ***********************************************
	/**
	 * ユーザー環境：運用人給設定のシステムＭＥＩ管理者の値（画面表示する方法）を返します。
	 * @return the dnysystmkn
	 */
	protected String getDnysystmkn() {
		return dnysystmkn;
	}

	/**
	 * ユーザー環境：運用人給設定のシステムＭＥＩ管理者の値（画面表示する方法）を設定します。
	 * @param dnysystmkn the dnysystmkn to set
	 */
	protected void setDnysystmkn(String dnysystmkn) {
		this.dnysystmkn = dnysystmkn;
	}

	/**
	 * タブ表示の活性/非活性制御します。
	 * @param tabbedPane タブ群
	 * @param component 活性/非活性を制御したいタブパネル
	 * @param enabled 活性/非活性のフラグ
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component,
			boolean enabled) {
		// Fails when the component is not a tab of the given pane, because setEnabledAt would
		// otherwise get index -1.
		Assert.notNull(tabbedPane,
				"tabbedPaneにnullを指定することはできません");
		Assert.notNull(component,
				"componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0,
						"指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 選択された教職員情報を返します。
	 * @return the selectedKysyk
	 * @see #setSelectedKysyk(JireJireResponse)
	 */
	protected JireJireResponse getSelectedKysyk() {
		return selectedKysyk;
	}

	/**
	 * 選択された教職員情報を設定します。
	 * @param selectedKysyk the selectedKysyk to set
	 * @see #getSelectedKysyk()
	 */
	protected void setSelectedKysyk(JireJireResponse selectedKysyk) {
		this.selectedKysyk = selectedKysyk;
	}

	/**
	 * 発令情報の検索用Requestを取得します。
	 * @return the findRequest 発令情報の検索用Request
	 * @see #setFindRequest(JireJireRequest)
	 */
	protected JireJireRequest getFindRequest() {
		return findRequest;
	}

	/**
	 * 発令情報の検索用Requestを設定します。
	 * @param findRequest 発令情報の検索用Request
	 * @see #getFindRequest()
	 */
	protected void setFindRequest(JireJireRequest findRequest) {
		this.findRequest = findRequest;
	}

	/**
	 * 画面情報のデータ変更があったかのフラグです。
	 * @return dataChangeFlag
	 */
	protected boolean getDataChangeFlag() {
		return dataChangeFlag;
	}

	/**
	 * 画面情報のデータ変更があったかのフラグを設定します。
	 * @param dataChangeFlag
	 */
	protected void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}

	/**
	 * 発令情報削除リストを取得します。
	 * @return deleteJHatriList
	 * @see #setDeleteJHatriList(List)
	 */
	protected List<JHatri> getDeleteJHatriList() {
		return deleteJHatriList;
	}

	/**
	 * 発令情報削除リストを設定します。
	 * @param deleteJHatriList
	 * @see #getDeleteJHatriList()
	 */
	protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
		this.deleteJHatriList = deleteJHatriList;
	}

	/**
	 * 追加した発令情報を取得します。
	 * @param selectListIndex 選択された行のindex
	 * @return 追加した発令情報
	 */
	protected List<JHatri> getInsertDataList(int selectListIndex) {
		// Collects rows not yet saved (null hatureno), except the row at selectListIndex; for
		// model rows 0 (no number), 1 (numbered) and 2 (no number) with selectListIndex 2, the
		// result holds only row 0.
		List<JHatri> insertDataList = new ArrayList<JHatri>();
		for (int i = 0; i < getJireJireInfoPanel().getJireiListTable()
				.getRowCount(); i++) {
			// 行のソート前index取得する。
			int listIndex = getJireJireInfoPanel().getJireiListTable()
					.modelIndex(i);
			// 選択した行以外をチェックする
			if (selectListIndex != listIndex) {
				if (((JHatri) getJireJireInfoPanel().getJireiListTable()
						.getData(listIndex)).getHatureno() == null) {
					insertDataList.add((JHatri) getJireJireInfoPanel()
							.getJireiListTable().getData(listIndex));
				}
			}
		}
		return insertDataList;
	}

	/**
	 * 更新した発令情報を取得します。
	 * @param selectListIndex 選択された行のindex
	 * @return 更新した発令情報
	 */
	protected List<JHatri> getUpdateDataList(int selectListIndex) {
		// The counterpart of getInsertDataList: collects saved rows (with a hatureno) except the
		// selected one; in the same example the result is row 1.
		List<JHatri> updateDataList = new ArrayList<JHatri>();
		for (int i = 0; i < getJireJireInfoPanel().getJireiListTable()
				.getRowCount(); i++) {
			// 行のソート前index取得する。
			int listIndex = getJireJireInfoPanel().getJireiListTable()
					.modelIndex(i);
			// 選択した行以外をチェックする
			if (selectListIndex != listIndex) {
				if (((JHatri) getJireJireInfoPanel().getJireiListTable()
						.getData(listIndex)).getHatureno() != null) {
					updateDataList.add((JHatri) getJireJireInfoPanel()
							.getJireiListTable().getData(listIndex));
				}
			}
		}
		return updateDataList;
	}

	/**
	 * 採用に紐づく発令が承認済かどうかを取得します。
	 * <p>「選択された教職員の発令が」且つ、「承認済」<p>
	 * @return saiyoSyoninFlag 採用に紐づく発令が承認済かどうか
	 * @see #setSaiyoSyoninFlag(boolean)
	 */
	protected boolean isSaiyoSyoninFlag() {
		// Recomputed in selectKysykAt for each selected person; before any selection it is false.
		return saiyoSyoninFlag;
	}

	/**
	 * 採用に紐づく発令が承認済かどうかを設定します。
	 * <p>「選択された教職員の発令が」且つ、「承認済」<p>
	 * @param saiyoSyoninFlag 採用に紐づく発令が承認済かどうか
	 * @see #isSaiyoSyoninFlag()
	 */
	protected void setSaiyoSyoninFlag(boolean saiyoSyoninFlag) {
		this.saiyoSyoninFlag = saiyoSyoninFlag;
	}
}
