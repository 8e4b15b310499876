/*
 * Provides the shared search and detail logic for application screens: a condition panel, a result
 * table and an edit panel that subclasses supply through abstract getters, tied together by one
 * tabbed pane. A search builds a fresh request from the stored request class, fills in screen
 * values, the login user's scope and, in approval mode, the approver ID, then loads the result
 * table. Choosing a row goes through canMoveNextData, which may ask to discard edits, before
 * selectDataAt shows it. The delete menu item is created lazily, and its enabled state is
 * recomputed whenever the body tab changes. New applications start from a modal dialog whose
 * values seed a new edit response.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.ysnsk.common.app.SinseFindAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 共通申請パネル.<br>
 * 名称: 共通申請パネル.<br>
 * 機能: 各業務へ提供されている画面ベースロジックの抽象クラス.<br>
 * 備考: 申請業務の検索パネルと詳細パネルのロジック.<br>
 * 
 */
public abstract class AbstractSinsePanel<FR extends FindHSinseListRequest, RS extends HSinseInfoResponse, EI, UR extends SinseUpdateRequest>
		extends CPanel implements StateVerifiable, RequestMapper,
		RowSwitchable, FunctionMenuBarGettable {

	private static final long serialVersionUID = -1402839769151373486L;

	/**
	 * Key looked up in the login user's environment under the KubunCommon.UNYOU_KINOU section to
	 * pick the launch mode; see getKinouchange.
	 */
	private static final String KINOUCHANGE = "kinouchange";

	/**
	 * Key looked up in the same environment section as KINOUCHANGE; getShrtaikn reads it with no
	 * fallback.
	 */
	private static final String SHRTAIKN = "shrtaikn";

	/** 変更前の選択行 */
	private int beforeSelectedRow;

	/** 申請検索条件Request */
	private Class<FR> findSinseRequest;

	/** 件数制限チェック */
	private transient FindResultLimitter findResultLimitter;

	/** 削除メニュー */
	private JMenuItem deleteMenuItem;

	/** 代理処理方式による署名処理フラグ */
	private boolean dairiSyoninflg;

	/** 代理処理方式による署名処理を行う場合の替え教職員ＩＤ */
	private Integer dirsyKyosyoid;

	/**
	 * Employee record of the login user, fetched once in the constructor through the subclass's
	 * app service.
	 */
	private Kyosy kyosy;

	/**
	 * コンストラクタ.<br>
	 * 名称: コンストラクタ.<br>
	 * 機能: getSinseAppService.findKyosyを呼び出し、<br>
	 * 教員情報を取得する.<br>
	 * 備考：継承先でのスーパー宣言のみとする.<br>
	 * 
	 * @param fr
	 *            申請検索条件Requestのクラス
	 */
	public AbstractSinsePanel(Class<FR> fr) {
		// The abstract getSinseAppService is called while this constructor is still running, so a
		// subclass's implementation must already return a usable service before its own
		// constructor body has run.
		this.setKyosy(this.getSinseAppService().findKyosy(
				this.getLoginUserKyosyoid()));
		// Both listeners are attached through the abstract getters, so the tabbed pane and result
		// table returned by the subclass must exist at this point too.
		this.defineBodyTabbedPaneAction();
		this.defineResultTableHeaderClickAction();
		this.findSinseRequest = fr;
		// findButtonAction uses this limiter on every search, first to set the count on the
		// request and then to trim the result.
		this.findResultLimitter = new FindResultLimitterForYsnsk();
	}

	/**
	 * ボディタブペインアクション定義.<br>
	 * 名称: ボディタブペインアクション定義.<br>
	 * 機能: ボディタブのアクションを定義する.<br>
	 * 備考: なし.<br>
	 */
	protected void defineBodyTabbedPaneAction() {
		// Recomputed on every tab switch, so the delete item follows whichever tab is showing
		// rather than only the data loaded.
		this.getBodyTabbedPane().addChangeListener(new ChangeListener() {
			// ステート変更アクション.
			@Override
			public void stateChanged(ChangeEvent e) {
				// 申請検索タブの場合.
				if (AbstractSinsePanel.this.getBodyTabbedPane()
						.getSelectedComponent().equals(
								AbstractSinsePanel.this.getConditionPanel())) {
					// '削除'を非活性にする.
					AbstractSinsePanel.this.getDeleteMenuItem()
							.setEnabled(false);
				} else {
					// '削除'の活性制御.
					AbstractSinsePanel.this.getDeleteMenuItem().setEnabled(
							AbstractSinsePanel.this.isDeleteMenuItemEnabled());
				}
			}
		});
	}

	/**
	 * リストヘッダーのクリックアクションの設定.<br>
	 * 名称: リストヘッダーのクリックアクションの設定.<br>
	 * 機能: リストヘッダーのクリックアクション.<br>
	 * 備考: なし.<br>
	 */
	protected void defineResultTableHeaderClickAction() {
		// テーブルのヘッダをクリックした場合のアクションを定義.
		this.getFindResultListTable()
				.addListTableHeaderClickListener(
						new CListTableHeaderClickListener() {
							// Header clicks can re-sort the table, so the selected row is saved as
							// beforeSelectedRow, which is the row restored when a move is
							// cancelled.
							public void tableHeaderClick(MouseEvent e) {
								JTableHeader th = (JTableHeader) e.getSource();
								int rowIndex = th.getTable().getSelectedRow();
								// A value of -1 means nothing is selected, and the last remembered
								// row is then kept.
								if (rowIndex >= 0) {
									AbstractSinsePanel.this
											.setBeforeSelectedRow(rowIndex);
								}
								// SearchListHeaderComp更新.
								AbstractSinsePanel.this
										.getSearchListHeaderComPanel()
										.updateControls();
							}
						});
	}

	/**
	 * 起動画面機能取得.<br>
	 * 名称: 起動画面機能取得.<br>
	 * 機能: 起動画面機能パラメータを取得.<br>
	 * 備考: なし.<br>
	 * 
	 * @return 起動画面機能
	 */
	protected String getKinouchange() {
		// Launch mode comes from the user environment when the key is present; otherwise it
		// defaults to the application mode, which is the only mode in which deletion is allowed.
		String kinouchange;
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KINOUCHANGE)) {
			kinouchange = user.getEnv()
					.getString(KubunCommon.UNYOU_KINOU, KINOUCHANGE);
		} else {
			kinouchange = KubunYsnsk.KINOUCHANGE_SINSEI.getValue();
		}
		return kinouchange;
	}

	/**
	 * 削除メニューの活性制御.<br>
	 * 名称: 削除メニューの活性制御.<br>
	 * 機能: 起動画面、データ有無などを判定する.<br>
	 * 備考: なし.<br>
	 * 
	 * @return 表示可否フラグ
	 */
	protected boolean isDeleteMenuItemEnabled() {
		// 選択データなし不可.
		if (this.getHSinseInfo() == null) {
			// The null check must come first because isLoginUserSinsei and the phase check both
			// dereference the selected info.
			return false;
		}
		// 申請以外不可.
		if (!KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(this.getKinouchange())) {
			return false;
		}
		// 検索タブ不可.
		if (this.getBodyTabbedPane().getSelectedComponent()
				.equals(this.getConditionPanel())) {
			// The tab listener already disables the item on the condition tab; this repeats the
			// rule for callers outside the listener.
			return false;
		}
		// 申請者と別教員は削除不可.
		if (!this.isLoginUserSinsei()) {
			// Only the applicant whose ID matches the info's kihyousy may delete.
			return false;
		}

		// 保存処理段階以外の場合不可.
		if (!KubunYsnsk.PHASE_SAVE.valueEquals(this.getHSinseInfo()
				.getNowphase())) {
			// Deletion is limited to applications still in the save phase; any later phase
			// disables the item.
			return false;
		}

		return true;
	}

	/**
	 * ログインユーザチェック.<br>
	 * 名称: ログインユーザチェック.<br>
	 * 機能: 申請者と別教員の判定.<br>
	 * 
	 * @return 申請者判定結果
	 */
	protected boolean isLoginUserSinsei() {
		// Compares the login user's ID with the applicant ID using Integer.equals, so a null
		// applicant ID gives false.
		return this.getLoginUserKyosyoid().equals(this.getHSinseInfo().getKihyousy());
	}

	// =============================================================================
	// public
	// メソッド.
	// =============================================================================
	/**
	 * 選択行の変更前位置を取得する.<br>
	 * 
	 * @return int 選択行の変更前位置
	 */
	public int getBeforeSelectedRow() {
		// Row index saved before the last selection change, used to roll back a cancelled move or
		// a cancelled continue dialog.
		return beforeSelectedRow;
	}

	/**
	 * 選択行の変更前位置を設定する.<br>
	 * 
	 * @param beforeSelectedRow
	 *            選択行の変更前位置
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 新規ボタン押下時の処理.<br>
	 * 名称: 新規ボタン押下時の処理.<br>
	 * 備考: なし.<br>
	 * 
	 * @param dialogType
	 *            ダイアログ区分
	 * @return キャンセルされた場合true
	 */
	protected boolean newSinseButtonAction(DialogType dialogType) {

		// 親ウィンドウの設定.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// 申請対象機能の選択ダイアログ.
		NewSinseDialog dialog = new NewSinseDialog(parentFrame);
		// The dialog is modal, so setVisible blocks until the user closes it, and the cancel flag
		// read afterwards reflects that choice.
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// ダイアログの表示.
		dialog.setModal(true);
		dialog.setVisible(true);

		// キャンセルボタンが押下された場合の判定.
		boolean isCancelFlg = dialog.isCancelFlg();

		// On confirm, only a NEW dialog clears the list and fields; a CONTINUE dialog keeps the
		// current search results and opens a new entry beside them.
		if (!isCancelFlg) {
			// 作成ダイアログの場合.
			if (DialogType.NEW.equals(dialogType)) {
				// フィールド、テーブルリストの初期化.
				this.clear();
			}
			// タブを使用可能状態にする.
			this.getBodyTabbedPane().setEnabledComponent(
					this.getEditPanel(), true);
			// 業務編集タブの選択.
			this.getBodyTabbedPane().setSelectedComponent(
					this.getEditPanel());

			// 新規申請DTOを取得する.
			HSinseInfoResponse response = this.getEditPanel()
					.getNewHSinseInfo();

			// 新規申請DTOを設定する.
			response.setKaisyocd(dialog.getKaisyocd());
			// Company code and year come from the dialog, and the type name from the subclass, so
			// the new response carries the dialog's choice before it is mapped to components.
			response.setKaikenen(dialog.getKaikenen());
			response.setSinssykn(this.getSinssykn());

			// コンポーネント情報の設定.
			SwingUtil.mappingComponentsFromResponse(response,
					new Component[] { this.getEditPanel().getSinseInfoPanel() });

			// 編集行制御処理(種別取得サービス).
			this.getEditPanel().changeEditPanelControl();

			// The supplementary tabs are mapped only after changeEditPanelControl, so they receive
			// the response after the edit rows have been reconfigured.
			SwingUtil.mappingComponentsFromResponse(response,
					new Component[] { this.getEditPanel()
							.getSinseHosokuInfoTabbedPane() });

			// 新規申請ボタンが押下された場合の処理.
			this.newSinse();

		} else {
			// 新連続作成ボタンのキャンセル時.
			if (DialogType.CONTINUE.equals(dialogType)) {
				// 検索結果テーブルで行を選択しなおす.
				this.selectDataAt(this.getBeforeSelectedRow());
			}
		}

		// ダイアログのキャンセル有無を返す.
		return isCancelFlg;
	}

	/**
	 * 申請1覧画面での、検索ボタン押下時の処理.<br>
	 * 名称: 申請1覧画面での、検索ボタン押下時の処理.<br>
	 * 機能: 押下時の検索処理を行う.<br>
	 * 備考: なし.<br>
	 */
	protected void findButtonAction() {

		// 検索条件の精査.
		if (!this.verify(this.getMessageViewer())) {
			// A failed condition check ends the search before any request is built or any service
			// is called.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// REQUESTの設定.
		final FR request = this.getFindSinseRequest();

		// 申請詳細情報の初期化.
		this.getEditPanel().setSelectedSinseInfo(null);
		// 画面にある条件値をREQに詰める.
		this.mappingToRequest(request);
		// 業務範囲REQセット.
		this.setKengenRequest(request);

		// 起動画面機能_承認の場合に承認者をセット.
		if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(this.getKinouchange())) {
			// 代理承認者を取得.
			if (this.getDairiSyoninPanel().getDirsyKyosyoid() != null) {
				// 代理処理方式による署名処理の場合.
				this.setDairiSyoninflg(true);
				// 代理処理方式による場合の替え教職員IDをセット.
				this.setDirsyKyosyoid(this.getDairiSyoninPanel()
						.getDirsyKyosyoid());
			} else {
				// Both proxy fields are reset on each approval search, so a proxy chosen earlier
				// does not carry over once the panel's ID is cleared.
				this.setDairiSyoninflg(false);
				// In approval mode the syoninsy property is set by name on the request, so the
				// request class must have that property; it holds the proxy ID when one is chosen
				// and the login ID otherwise.
				this.setDirsyKyosyoid(null);
			}
			// 代理処理方式による場合.
			if (this.isDairiSyoninflg()) {
				// 代理処理方式による場合の替え教職員IDをセット.
				PropertyUtil.setProperty(request, "syoninsy",
						this.getDirsyKyosyoid());
			} else {
				// 代理処理方式による場合ではない
				// ログイン教職員IDの設定.
				PropertyUtil.setProperty(request, "syoninsy",
						this.getLoginUserKyosyoid());
			}
		}
		// 件数制限チェック用設定.
		this.findResultLimitter.setCount(request);
		// 申請情報の検索.
		final List<RS> list = this.getSinseAppService().findSinseList(request);

		// 件数チェック.
		if (!this.findResultLimitter.adjust(list)) {
			// 上限件数.
			this.addWarnMessage(null, "sinsepanel.msg.excesserror",
					new Object[] { this.findResultLimitter.getFindMaxCount() });
		}

		// 検索結果テーブル（一覧）.
		this.getFindResultListTable().setDataList(new ArrayList<RS>());
		// 詳細タブを使用不可にする.
		this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(),
				false);

		// 検索結果テーブル（一覧）.
		this.getFindResultListTable().setDataList(list);
		// SearchListHeaderComp更新.
		this.getSearchListHeaderComPanel().updateControls();

		// With zero hits a dialog reports it; with exactly one hit the row is shown at once; with
		// two or more the user must pick a row.
		if (list.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
			// 件数0の場合は処理終了.
			return;
		} else if (list.size() == 1) {
			// 申請内容表示.
			this.selectDataAt(0);
			// SearchListHeaderComp更新.
			this.getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 業務範囲REQセット.<br>
	 * 名称: 業務範囲REQセット.<br>
	 * 機能: 起動画面機能、ログイン教職員ＩＤ、役割コードをリクエストに設定する.<br>
	 * 備考: なし.<br>
	 * 
	 * @param request
	 *            リクエスト
	 */
	protected void setKengenRequest(final FR request) {
		// Each search request carries the launch mode, the common launch mode, the login employee
		// ID and the role codes.
		request.setYwbsyflg(true);
		// 起動画面機能
		request.setKinouchange(this.getKinouchange());
		// 起動画面機能(申請共通)
		request.setYsfindkn(this.getYsfindkn());
		// ログイン教職員ＩＤ.
		request.setKyosyoid(this.getLoginUserKyosyoid());

		// 管理権限情報.
		KikanUser user = (KikanUser) UserManager.get();
		// 役割コードがない場合は空文字のみのリストを設定.
		if (user.getYakuwacdList().isEmpty()) {
			// A user with no role codes is sent a list holding one empty string, so the request
			// never carries an empty list: [] becomes [""], while ["A","B"] passes through
			// unchanged.
			List<String> dummyList = new ArrayList<String>();
			dummyList.add("");
			request.setYakuwacdList(dummyList);
		} else {
			request.setYakuwacdList(user.getYakuwacdList());
		}

	}

	/**
	 * 検索結果テーブルの押下時の処理.<br>
	 * 名称: 検索結果テーブルの押下時の処理.<br>
	 * 機能: 申請内容を表示する.<br>
	 * 
	 * @param viewIndex
	 *            表示上の行番号
	 */
	protected void searchListTableAction(int viewIndex) {
		
		// Moves only when canMoveNextData allows it; otherwise the table selection is put back on
		// beforeSelectedRow so the table and the detail panel stay in sync.
		if (this.canMoveNextData()) {
			// メッセージ領域のクリア.
			this.getMessageViewer().clear();
			// 申請内容表示.
			this.selectDataAt(viewIndex);
		} else {
			this.getFindResultListTable().setCListRowSelectionInterval(
					this.getBeforeSelectedRow());
		}
		// SearchListHeaderComp更新.
		this.getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 次データへの切り替えチェック.<br>
	 * 名称: 次データへの切り替えチェック.<br>
	 * 機能: 明細が１件のみの場合、また、変更がない場合はチェック処理を行わない.<br>
	 * 備考:なし.<br>
	 * 
	 * @return 決定：true キャンセル：false
	 */
	protected boolean canMoveNextData() {
		// 選択されている申請は存在する.
		if (this.getEditPanel().getSelectedSinseInfo() != null) {
			// 対象データが1件ではない.
			if (this.getFindResultListTable().getRowCount() != 1) {
				// 変更があった場合.
				if (this.getEditPanel().isChanged()) {
					// メッセージ表示.
					final int result = JOptionPane
							.showConfirmDialog(
									this,
									MessageManager.getMessage(
											"sinsepanel.move.dialog.message",
											new Object[] {}),
									MessageManager.getMessage(
											"sinsepanel.move.dialog.title",
											new Object[] {}),
									JOptionPane.YES_NO_OPTION);

					// Any answer other than YES, including closing the dialog, refuses the move.
					if (result != JOptionPane.YES_OPTION) {
						// キャンセル場合.
						return false;
					}
				} else {
					// 変更なしの場合
					return true;
				}
			} else {
				// 対象データが1件の場合
				return true;
			}
		} else {
			// 選択されている申請が存在しない場合
			return true;
		}
		// Reached only when a selected application exists, there are two or more rows, the edit
		// panel has changes and the user answered YES.
		return true;
	}

	/**
	 * 申請照会ボタン押下時の処理.<br>
	 * 名称: 申請照会ボタン押下時の処理.<br>
	 * 
	 * @param dialogType
	 *            ダイアログタイプ区分
	 */
	protected void referSinseButtonAction(DialogType dialogType) {

	}

	/**
	 * 更新時の一覧のデータ変更処理.<br>
	 * 名称: 更新時の一覧のデータ更新処理.<br>
	 * 機能: 更新リクエストの内容を一覧の行へ反映する.<br>
	 * 備考: なし.<br>
	 * 
	 * @param index
	 *            一覧の番号
	 * @param request
	 *            更新リクエスト
	 */
	protected void updateFindResultListRow(int index, UR request) {
		// 一覧の位置から、テーブルの位置を取得.
		int modelIndex = this.getFindResultListTable().modelIndex(index);
		// 選択行のデータ取得.
		final RS data = this.getFindResultListTable().getData(modelIndex);
		// 変更データコピー.
		PropertyUtil.copyProperty(data, this.getDataByRequest(request));
		// 表を更新.
		this.getFindResultListTable().showRow(modelIndex);
	}

	/**
	 * 削除メニュー押下処理.<br>
	 * 名称: 削除メニュー押下処理.<br>
	 * 機能: 現在、表示されている申請を削除する.<br>
	 */
	protected void deleteMenuAction() {
		// 削除確認ダイアログ.
		final int result = JOptionPane
				.showConfirmDialog(
						this,
						MessageManager.getMessage(
								"sinsepanel.delete.dialog.message",
								new Object[] {}),
						MessageManager.getMessage(
								"sinsepanel.delete.dialog.title",
								new Object[] {}), JOptionPane.YES_NO_OPTION);

		// Nothing is deleted unless the user answers YES.
		if (result != JOptionPane.YES_OPTION) {
			// キャンセル場合.
			return;
		}
		// 選択中のデータから削除サービスを掛ける.
		boolean deleteSuccess = this.getSinseAppService().executeDelete(
				this.getHSinseInfo());
		// 削除に成功し以下メッセージダイアログ処理、一覧データを削除.
		if (deleteSuccess) {
			// Clearing the selected info before the table is changed makes the following
			// searchListTableAction skip the change prompt, since canMoveNextData allows any move
			// when nothing is selected.
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage(
							"sinsepanel.delete.dialog.result.message",
							new Object[] {}),
					MessageManager.getMessage(
							"sinsepanel.delete.dialog.result.title",
							new Object[] {}), JOptionPane.INFORMATION_MESSAGE);

			// メッセージ領域のクリア.
			this.getMessageViewer().clear();
			// 申請詳細情報をnullにする.
			this.getEditPanel().setSelectedSinseInfo(null);

			// The row is read before removal because removal shifts the later rows up; with 3
			// rows, deleting row 2 leaves 2 rows and 2 >= 2 shows row 1, while deleting row 0
			// shows the new row 0, which was row 1.
			int selectedRow = this.getFindResultListTable().getSelectedRow();
			// 選択中の申請リストから、削除対象データを削除.
			this.getFindResultListTable().removeViewData(selectedRow);

			// 一覧ゼロ件を考慮する.
			if (this.getFindResultListTable().getDataList().size() == 0) {
				// タブを使用不可状態にする.
				this.getBodyTabbedPane().setEnabledComponent(
						this.getEditPanel(), false);
				// タブを申請検索表示に選択する.
				this.getBodyTabbedPane().setSelectedComponent(
						this.getConditionPanel());
				// SearchListHeaderComp更新.
				this.getSearchListHeaderComPanel().updateControls();
				// 業務編集パネルは非活性にするのみとする.
				return;
			} else {
				// 選択行の添え字が、最終添え字以上か判定.
				if (selectedRow >= this.getFindResultListTable().getDataList()
						.size()) {
					// 最後まで選択済みの為、前の添え字に申請内容を表示する.
					this.searchListTableAction(selectedRow - 1);
				} else {
					// 次の申請内容を表示.
					this.searchListTableAction(selectedRow);
				}
			}

		} else {
			// メッセージ領域のクリア.
			this.getMessageViewer().clear();
			// 排他エラーの場合
			SwingUtil.showExclusiveErrorDialog(this);
		}

	}

	/**
	 * 起動画面機能(申請共通)取得.<br>
	 * 名称: 起動画面機能(申請共通)取得.<br>
	 * 機能: 起動画面機能(申請共通)パラメータを取得.<br>
	 * 備考: なし.<br>
	 * 
	 * @return 起動画面機能(申請共通)
	 */
	protected String getShrtaikn() {
		// Unlike getKinouchange, this returns null when the environment has no such key.
		String shrtaikn = null;
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SHRTAIKN)) {
			shrtaikn = user.getEnv().getString(KubunCommon.UNYOU_KINOU,
					SHRTAIKN);
		}
		return shrtaikn;
	}

	/**
	 * kyosyを取得.<br>
	 * 
	 * @return kyosy.
	 */
	public Kyosy getKyosy() {
		return kyosy;
	}

	/**
	 * kyosyを設定.<br>
	 * 
	 * @param kyosy
	 *            kyosy
	 */
	public void setKyosy(Kyosy kyosy) {
		this.kyosy = kyosy;
	}

	/**
	 * KikanUser型でログインした教職員IDを取得.<br>
	 * 
	 * @return Integer 教職員ID
	 */
	public Integer getLoginUserKyosyoid() {

		// The current user is cast to KikanUser, so a session whose user is of another type fails
		// here with a ClassCastException.
		KikanUser user = (KikanUser) UserManager.get();
		return user.getTaisyId();
	}

	/**
	 * 教職員情報のAppServiceを取得.<br>
	 * 
	 * @return KyosyAppService
	 */
	protected KyosyAppService getKyosyAppService() {
		// Looks up the employee service in the shared registry by its class.
		return (KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(KyosyAppService.class);
	}

	/**
	 * 申請Requestの取得.<br>
	 * 名称: 申請Requestの取得.<br>
	 * 機能: 申請Requestを取得します.<br>
	 * 備考: なし.<br>
	 * 
	 * @return REQ
	 */
	@SuppressWarnings("unchecked")
	protected FR getFindSinseRequest() {
		// Called once per search, so each search fills its own request object built from the class
		// passed to the constructor; the cast to FR is unchecked.
		return (FR) ObjectUtil.getInstance(
				this.findSinseRequest.getCanonicalName(),
				this.findSinseRequest);
	}

	/**
	 * 申請Responseの取得.<br>
	 * 名称: 申請Responseの取得.<br>
	 * 機能: 詳細パネルで選択中の申請Responseを取得します.<br>
	 * 備考: なし.<br>
	 * 
	 * @return 申請Response
	 */
	protected HSinseInfoResponse getHSinseInfo() {
		// Reads the response held by the edit panel's info panel, which is null when nothing is
		// shown; the delete checks depend on this.
		return this.getEditPanel().getSinseInfoPanel().getHSinseInfo();
	}

	/**
	 * 現在の件数ナンバー取得.<br>
	 * 
	 * @return 現在の添え字 + 1 = ナンバー
	 */
	public Integer getCurrentNo() {

		// One-based position for the header display; if the table reports -1 for no selection,
		// this gives 0.
		return this.getFindResultListTable().getSelectedRow() + 1;
	}

	/**
	 * 現在の件数トータル取得.<br>
	 * 
	 * @return トータル件数
	 */
	public Integer getTotalNo() {

		return this.getFindResultListTable().getRowCount();
	}

	/**
	 * 次の申請情報へ移行する.<br>
	 * 名称: 次の申請情報へ移行する.<br>
	 */
	public void next() {

		// Goes through searchListTableAction, so moving forward shows the same discard-changes
		// prompt as clicking a row.
		this.searchListTableAction(this.getFindResultListTable()
				.getSelectedRow() + 1);
		// SearchListHeaderComp更新.
		this.getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 前の申請情報へ移行する.<br>
	 * 名称: 前の申請情報へ移行する.<br>
	 */
	public void previous() {
		// Same path as next, one row back.
		this.searchListTableAction(this.getFindResultListTable()
				.getSelectedRow() - 1);
		// SearchListHeaderComp更新.
		this.getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * Clear処理.<br>
	 * 名称: Clear処理.<br>
	 * 機能: SwingUtilのclearを参照.<br>
	 * 備考: なし.<br>
	 */
	@Override
	public void clear() {
		// 検索結果テーブル（一覧）.
		this.getFindResultListTable().setDataList(new ArrayList<RS>());
		// 詳細タブを使用不可にする.
		this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(),
				false);
		// メッセージ領域のクリア.
		this.getMessageViewer().clear();
		// 各コンポーネント初期化クリア.
		SwingUtil.clearState(this.getComponents());
		// Resetting to 0 makes a later rollback land on the first row instead of a row from the
		// cleared list.
		this.setBeforeSelectedRow(0);
		// 申請詳細情報をnullにする.
		this.getEditPanel().setSelectedSinseInfo(null);
	}

	/**
	 * '削除'メニューの取得.<br>
	 * 名称: '削除'メニューの取得.<br>
	 * 機能: 未生成の場合は非活性の削除メニューを生成する.<br>
	 * 備考: なし.<br>
	 * 
	 * @return 削除メニュー
	 */
	public JMenuItem getDeleteMenuItem() {
		// Created on first request and then reused; it starts disabled and is enabled only by the
		// tab listener.
		if (this.deleteMenuItem == null) {
			this.deleteMenuItem = new JMenuItem();
			this.deleteMenuItem.setText(MessageManager.getMessage(
					"sinsepanel.menu.delete", new Object[] {}));
			this.deleteMenuItem.setEnabled(false);
			// Choosing the item runs deleteMenuAction, which asks for confirmation before anything
			// is removed.
			this.deleteMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					AbstractSinsePanel.this.deleteMenuAction();
				}
			});

		}
		return this.deleteMenuItem;
	}

	protected abstract CTabbedPane getBodyTabbedPane();

	protected abstract CPanel getConditionPanel();

	protected abstract DairiSyoninPanel getDairiSyoninPanel();

	/**
	 * The edit panel holds the selected application and the change state that canMoveNextData and
	 * the delete path rely on.
	 */
	protected abstract AbstractSinseEditPanel<FR, RS, EI, UR> getEditPanel();

	protected abstract SinseFindAppService<FR, RS, UR> getSinseAppService();

	protected abstract SearchListHeaderComPanel getSearchListHeaderComPanel();

	protected abstract CListTable<RS> getFindResultListTable();

	/**
	 * Shows the row at the given view index in the edit panel; subclasses decide how the detail
	 * data is loaded.
	 */
	protected abstract void selectDataAt(int index);

	// =============================================================================
	// abstract メソッド.
	// =============================================================================
	/**
	 * 申請種別名返却.
	 * 
	 * @return 申請種別名
	 */
	protected abstract String getSinssykn();

	/**
	 * 起動画面機能(申請共通)取得.<br>
	 * 名称: 起動画面機能(申請共通)返却.<br>
	 * 機能: 申請種別固有の起動画面機能を返す.<br>
	 * 
	 * @return ysfindkn 起動画面機能(申請共通)
	 */
	protected abstract String getYsfindkn();

	/**
	 * リクエストから一覧のデータを取得する.<br>
	 * 
	 * @param request
	 *            更新リクエスト
	 * @return 取得したデータ
	 */
	protected abstract RS getDataByRequest(UR request);

	/**
	 * 新規申請ボタン押下時の処理.<br>
	 */
	protected abstract void newSinse();

	/**
	 * dairiSyoninflgを取得.<br>
	 * 
	 * @return dairiSyoninflg.
	 */
	public boolean isDairiSyoninflg() {
		// Set by findButtonAction only in approval mode and kept until the next such search.
		return dairiSyoninflg;
	}

	/**
	 * dairiSyoninflgを設定.<br>
	 * 
	 * @param dairiSyoninflg
	 *            dairiSyoninflg
	 */
	public void setDairiSyoninflg(boolean dairiSyoninflg) {
		this.dairiSyoninflg = dairiSyoninflg;
	}

	/**
	 * dirsyKyosyoidを取得.<br>
	 * 
	 * @return dirsyKyosyoid.
	 */
	public Integer getDirsyKyosyoid() {
		return dirsyKyosyoid;
	}

	/**
	 * dirsyKyosyoidを設定.<br>
	 * 
	 * @param dirsyKyosyoid
	 *            dirsyKyosyoid
	 */
	public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
		// Replacement employee ID used as syoninsy when proxy approval is active; null otherwise.
		this.dirsyKyosyoid = dirsyKyosyoid;
	}

	/**
	 * showSinseiNodataErrorInfoDialog.<br>
	 * 
	 * @param cpanel
	 *            エラーを表示するパネル
	 */
	protected void showSinseiNodataErrorInfoDialog(CPanel cpanel) {
		// The message is added to the viewer and shown in a dialog, then the viewer is cleared
		// right after, so the error does not stay in the panel's message area.
		MessageUtil.addErrorMessage(
				this.getMessageViewer(),
				cpanel,
				MessageManager.getMessage("ysnsk.msg.nodata", new Object[] {}),
				new Object[] {});
		SwingUtil.showErrorInfoDialog(cpanel);
		// エラーメッセージをクリアする
		this.getMessageViewer().clear();

	}
}
