/*
 * Edits one Hyoka (得点評価) inside the enclosing CrclHyouPanel, which it finds among its ancestors
 * and uses for the selected Hyoka, the list table and the application service. mappingFromResponse
 * loads a Hyoka into the child panels and creates a change checker for it. mappingToRequest writes
 * the screen back into a Hyoka and always sets hyoukacd from the base panel's label. In ENTRY mode
 * the commit button creates the Hyoka; in UPDATE mode the update button saves it and refreshes its
 * list row, while the previous/next buttons step through the list after asking whether unsaved
 * changes may be left. Both save paths verify, confirm, call the service and then clear the change
 * checker.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 *
 * 試験得点評価インスタンス登録更新・パネルクラスです。
 *
 */
public class CrclHyouHyokaPanel extends CPanel
		implements StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker{

	/** serialVersionUID **/
	private static final long serialVersionUID = 3049930447005252539L;

	/** 基本情報パネル **/
	private CrclHyouHyokaBaseInfoPanel baseInfoPanel = null;

	/** 詳細情報パネル **/
	private CrclHyouHyokaDetailInfoPanel detailInfoPanel = null;

	/** 更新ボタン **/
	private CButton updateButton = null;

	/** コミットボタン **/
	private CButton entryButton = null;

	/** 選択中・総件数ラベル **/
	private CLabel countLabel = null;

	/** 前の評価ボタン **/
	private CButton preButton = null;

	/** 次の評価ボタン **/
	private CButton nextButton = null;

	/** メインパネル **/
	private CrclHyouPanel mainPanel = null;

	/** 状態変更チェッカー **/
	private BeanListStateChangedChecker<Hyoka> stateChangedChecker = BeanListStateChangedChecker.getNull();

	/**
	 * コンストラクタ
	 */
	public CrclHyouHyokaPanel() {
		initialize();
	}

	/**
	 * コンポーネントを追加します
	 */
	protected void initialize() {
		// Children are placed at the absolute locations set in their getters; the entry and update
		// buttons share the point (783, 354), and changeDisplayComps makes only one of them
		// visible.
		setBevelBorder(true);
		add(getBaseInfoPanel(), null);
		add(getDetailInfoPanel(), null);
		add(getEntryButton(), null);
		add(getUpdateButton(), null);
		add(getCountLabel(), null);
		add(getPreButton(), null);
		add(getNextButton(), null);
	}

	/**
	 * 基本情報パネルを取得します。
	 *
	 * @return 基本情報パネル
	 */
	protected CrclHyouHyokaBaseInfoPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CrclHyouHyokaBaseInfoPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
		}
		return baseInfoPanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 *
	 * @return 詳細情報パネル
	 */
	protected CrclHyouHyokaDetailInfoPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			detailInfoPanel = new CrclHyouHyokaDetailInfoPanel();
			detailInfoPanel.setLocation(new Point(474, 6));
		}
		return detailInfoPanel;
	}

	/**
	 * コミットボタンを取得します。
	 *
	 * @return コミットボタン
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 354));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					entryAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * コミットボタンが押下された時の動作を行います。
	 */
	protected void entryAction() {
		// Clears old messages, verifies the child components, then asks for confirmation;
		// showConfirmDialog returns 0 (YES_OPTION) only for yes, so no or closing the dialog
		// aborts without saving.
		getMessageViewer().clear();
		if( !verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		if( 0 != showConfirmDialog()) {
			return;
		}
		try {
			createHyoka();
		} catch (ConstraintViolationException e) {
			// A constraint violation from the create is reported as a duplicate-code error naming
			// the hyoukacd shown in the base panel's label.
			getMessageViewer().clear();
			addErrorMessage(null, MessageManager.getMessage("crclhyou.msg.uniqueError", this.getHyoukacd()));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 変更チェックを解除
		stateChangedChecker = null;
		// 登録した得点評価のみを一覧に設定
		getMainPanel().setHyokaList(Arrays.asList(getMainPanel().getSelectedHyoka()));
		// showOptionDialog returns the index of the pressed option: 0 for agree, 1 for next, -1
		// when the dialog is closed; only 1 opens another new-Hyoka dialog in CONTINUE mode,
		// anything else disables the info panel and selects the condition panel.
		if( 1 == showResultDialog(true)) {
			getMainPanel().displayNewHyokaDialog(  CrclHyouPanel.DIALOG_TYPE.CONTINUE);
		} else {
			getMainPanel().enabledHyokaInfoPanel(false);
			getMainPanel().selectedConditionPanel();
		}
	}

	/**
	 * 得点評価インスタンスを作成します。
	 */
	protected void createHyoka() {
		// Fails fast when nothing is selected; the selected object is filled from the screen and
		// stored back before it is passed to the service, so the main panel holds exactly what was
		// sent.
		Assert.notNull(getMainPanel().getSelectedHyoka(), "selectedHyokaにnullを指定することはできません");
		// 得点評価インスタンスにマッピング
		getMainPanel().setSelectedHyoka(mappingToRequest(getMainPanel().getSelectedHyoka()));
		// 得点評価インスタンス作成
		getMainPanel().getCrclHyouAppService().createHyoka(getMainPanel().getSelectedHyoka());

	}

	/**
	 * 更新ボタンを取得します。
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンが押下された時の動作を行います。
	 */
	protected void updateAction() {
		getMessageViewer().clear();
		if( !verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		if( 0 != showConfirmDialog()) {
			return;
		}
		try {
			updateHyoka();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			// A StaleObjectStateException ends the update with the exclusive-error dialog, before
			// the checker is cleared or the list row refreshed.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 変更チェックを解除
		stateChangedChecker = null;
		// Rows are view indexes of the list table. Example: with 3 rows and row 2 saved, nextRow
		// is 3 ≥ 3, so the result dialog offers only agree; saving row 0 gives nextRow 1, which is
		// selected when the next option (result 1) is pressed.
		int selectedRow = getMainPanel().geSelectedHyokaIndex();
		int nextRow = selectedRow + 1;
		// 選択した得点評価を選択し直す
		getMainPanel().selectHyokaAt(selectedRow);
		// 行を更新する
		updateHyokaListRow(selectedRow);
		// 次の行がない場合は次へなしで結果ダイアログを表示する
		if( nextRow >= getMainPanel().getHyokaListTable().getRowCount()) {
			showResultDialog(false);
			return;
		}
		if (1 == showResultDialog(true)) {
			// 次の得点評価を選択する
			getMainPanel().selectHyokaAt(nextRow);
		}
	}

	/**
	 * 得点評価インスタンスを更新します。
	 */
	protected void updateHyoka() {
		// 得点評価インスタンスにマッピング
		getMainPanel().setSelectedHyoka(mappingToRequest(getMainPanel().getSelectedHyoka()));
		// 更新する
		getMainPanel().getCrclHyouAppService().updateHyoka(getMainPanel().getSelectedHyoka());
	}

	/**
	 * 得点評価一覧テーブルの行値を更新します。
	 *
	 * @param index インデックス
	 */
	protected void updateHyokaListRow(int index) {
		// The argument is a view row, so it is converted to a model index before the row object is
		// fetched; seven displayed fields are copied from the saved Hyoka into that object, with
		// no reload from the service, before showRow is called.
		int modelIndex = getMainPanel().getHyokaListTable().modelIndex(index);
		Hyoka hyoka = (Hyoka) getMainPanel().getHyokaListTable().getData(modelIndex);
		hyoka.setHyoukacd(getMainPanel().getSelectedHyoka().getHyoukacd());
		hyoka.setHyknamC(getMainPanel().getSelectedHyoka().getHyknamC());
		hyoka.setToktenF(getMainPanel().getSelectedHyoka().getToktenF());
		hyoka.setToktenT(getMainPanel().getSelectedHyoka().getToktenT());
		hyoka.setSyutokkn(getMainPanel().getSelectedHyoka().getSyutokkn());
		hyoka.setSeisekkn(getMainPanel().getSelectedHyoka().getSeisekkn());
		hyoka.setSortNo(getMainPanel().getSelectedHyoka().getSortNo());
		getMainPanel().getHyokaListTable().showRow(modelIndex);
	}


	/**
	 * 確認ダイアログを表示します。
	 *
	 * @return 確認ダイアログで選択した結果
	 */
	protected int showConfirmDialog() {
		String title = "";
		String message = "";
		// The wording follows isEntryState of the main panel: commit texts when creating, update
		// texts otherwise.
		if(getMainPanel().isEntryState()) {
			title = MessageManager.getMessage("crclhyou.dialog.title.commit");
			message = MessageManager.getMessage("crclhyou.dialog.msg.commit");
		} else {
			title = MessageManager.getMessage("crclhyou.dialog.title.update");
			message = MessageManager.getMessage("crclhyou.dialog.msg.update");
		}
		return JOptionPane.showConfirmDialog(this, message, title, JOptionPane.YES_NO_OPTION);
	}

	/**
	 * コミットの結果ダイアログを表示します。
	 *
	 * @param next 次へ
	 * @return コミットの選択した結果
	 */
	protected int showResultDialog( boolean next) {
		String title = "";
		String message = "";
		String nextMsg = "";
		if(getMainPanel().isEntryState()) {
			title = MessageManager.getMessage("crclhyou.dialog.title.commitresult");
			message = MessageManager.getMessage("crclhyou.dialog.msg.commitresult");
			nextMsg = MessageManager.getMessage("crclhyou.dialog.button.commitnext");
		} else {
			title = MessageManager.getMessage("crclhyou.dialog.title.updateresult");
			message = MessageManager.getMessage("crclhyou.dialog.msg.updateresult");
			nextMsg = MessageManager.getMessage("crclhyou.dialog.button.updatenext");
		}
		// Agree is always first and the default, so it has index 0; the next option is added only
		// when next is true and then has index 1.
		List<Object> optionList = new ArrayList<Object>();
		optionList.add(MessageManager.getMessage("crclhyou.dialog.button.agree"));
		if( next) {
			optionList.add(nextMsg);
		}
		return JOptionPane.showOptionDialog(this, message, title, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
				optionList.toArray(), optionList.get(0));
	}

	/**
	 * 選択中・総件数ラベルを取得します。
	 *
	 * @return 選択中・総件数ラベル
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setLocation(new Point(117, 351));
			countLabel.setVisible(false);
		}
		return countLabel;
	}

	/**
	 * 選択中・総件数ラベルに値をセットします。
	 *
	 * @param select 選択中
	 * @param total 総件数
	 */
	protected void setCountText(int select,int total) {
		// Shows the 1-based position over the total, e.g. select 2 and total 5 give "2 / 5".
		this.getCountLabel().setText(String.format("%s / %s", select,total));
	}

	/**
	 * 前の評価ボタンを取得します。
	 *
	 * @return 前の評価ボタン
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(100, 24));
			preButton.setMessage("crclhyou.button.pre_hyoka");
			// The icon path is read as a message value and resolved as a resource relative to this
			// class.
			preButton.setIcon(
					new ImageIcon(this.getClass().getResource(MessageManager.getMessage("crclhyou.img.pre_hyoka"))));
			preButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 変更チェック
					if (canMoveNextHyoka()) {
						// Moves one view row up from the current selection once canMoveNextHyoka
						// allows leaving; changePreNextButtonDisplay disables this button at row
						// 0.
						int preHyokaIndex = getMainPanel().getHyokaListTable().getSelectedRow() - 1;
						// 得点評価一覧テーブルの前の行を選択する
						getMainPanel().selectHyokaAt(preHyokaIndex);
					}
				}
			});
		}

		return preButton;
	}

	/**
	 * 次の評価ボタンを取得します。
	 *
	 * @return 「次の評価」ボタン
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setSize(new Dimension(100, 24));
			nextButton.setLocation(new Point(183, 354));
			nextButton.setMessage("crclhyou.button.next_hyoka");
			nextButton.setIcon(
					new ImageIcon(this.getClass().getResource(MessageManager.getMessage("crclhyou.img.next_hyoka"))));
			// Places the text before the icon, the reverse of Swing's default trailing text used
			// by the previous button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 変更チェック
					if (canMoveNextHyoka()) {
						int nextHyokaIndex = getMainPanel().getHyokaListTable().getSelectedRow() + 1;
						// 得点評価一覧テーブルの次の行を選択する
						getMainPanel().selectHyokaAt(nextHyokaIndex);
					}
				}
			});
		}

		return nextButton;
	}

	/**
	 * メインパネルを取得します。
	 *
	 * @return メインパネル
	 */
	protected CrclHyouPanel getMainPanel() {
		if (mainPanel == null) {
			// The enclosing CrclHyouPanel is searched among this panel's ancestors and cached;
			// while the field stays null the search repeats, so callers need this panel to be
			// inside that hierarchy.
			mainPanel = (CrclHyouPanel) SwingUtil.getParent(CrclHyouPanel.class, this);
		}

		return mainPanel;
	}

	/**
	 * 次の得点評価を表示出来るかチェックします
	 *
	 * @return true:表示可能,false:表示不可能
	 */
	protected boolean canMoveNextHyoka() {
		// 選択中の得点評価が設定されているかつ得点評価一覧が1行ではない
		if (getMainPanel().getSelectedHyoka() != null &&
				getMainPanel().getHyokaListTable().getRowCount() != 1) {
			// 変更チェック
			if (isChanged()) {
				// A prompt appears only when a Hyoka is selected, the list does not have exactly
				// one row and isChanged reports edits; yes allows the move, no or closing the
				// dialog keeps the current Hyoka. Every other case returns true.
				int result = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage("crclhyou.dialog.msg.noChange"),
						MessageManager.getMessage("crclhyou.dialog.title.move"), JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION) {
					return true;
				} else {
					return false;
				}
			}else {
				return true;
			}
		}
		return true;
	}

	@Override
	public boolean isChanged() {
		// A null checker, as left after a successful save, reports no change. Otherwise the
		// current screen values are mapped onto the selected Hyoka itself and handed to the
		// checker created in mappingFromResponse.
		if( stateChangedChecker != null) {
			return stateChangedChecker.isChanged( mappingToRequest(getMainPanel().getSelectedHyoka()));
		}
		return false;
	}

	/**
	 * 前・次ボタンと選択中・総件数ラベルの表示を切り替えます
	 *
	 * @param hyokaListIndex 選択中の得点評価一覧の行インデックス
	 */
	protected void changePreNextButtonDisplay(int hyokaListIndex) {
		// 前の評価ボタンを処理する
		if (hyokaListIndex == 0) {
			// Row 0 has no previous Hyoka, so the button is disabled and its tooltip cleared;
			// otherwise the tooltip shows the hyoukacd of the view row above.
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			getPreButton().setToolTipText(
					((Hyoka) getMainPanel().getHyokaListTable().getViewData(hyokaListIndex - 1)).getHyoukacd());
			getPreButton().setEnabled(true);
		}

		// 次の評価ボタンを処理する
		if (hyokaListIndex == getMainPanel().getHyokaList().size() - 1) {
			// The last index comes from the main panel's list size; e.g. index 2 of 3 disables the
			// next button, while index 0 of 3 sets its tooltip to the code of view row 1.
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			getNextButton().setToolTipText(
					((Hyoka) getMainPanel().getHyokaListTable().getViewData(hyokaListIndex + 1)).getHyoukacd());
			getNextButton().setEnabled(true);
		}
		// 選択中・総件数ラベルを処理する
		if (getMainPanel().getHyokaList().size() > 0) {
			// The count label is refreshed only for a non-empty list; for an empty list it keeps
			// its previous text and visibility.
			setCountText(hyokaListIndex + 1, getMainPanel().getHyokaList().size());
			getCountLabel().setVisible(true);
		}
	}

	/**
	 * 操作モードによって、各コンポーネントを処理します。
	 *
	 * @param state 操作モード
	 */
	protected void changeDisplayComps(CrclHyouPanel.OPERATION_TYPE state) {
		// ENTRY shows only the commit button; UPDATE shows the update button, the previous/next
		// buttons and the count label.
		getEntryButton().setVisible(state == CrclHyouPanel.OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == CrclHyouPanel.OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == CrclHyouPanel.OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == CrclHyouPanel.OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == CrclHyouPanel.OPERATION_TYPE.UPDATE);
	}

	/**
	 * 自身が持っているコンポーネント一覧の入力チェックを行います
	 *
	 * @param messageViewer メッセージモニタ
	 * @return true:入力チェックOK, false:入力エラーあり
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Clears the viewer first and passes all direct child components to verifyStates, so
		// errors from both info panels collect in one viewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Components are mapped first and hyoukacd is set afterwards, so the label text always
		// overrides any mapped value for that property.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		PropertyUtil.setProperty(request, "hyoukacd", getHyoukacd());
		return request;
	}

	/**
	 * 評価コードを取得します。
	 * @return 評価コード
	 */
	protected String getHyoukacd() {
		// The code comes from the base panel's label text, not from an editable field.
		return getBaseInfoPanel().getHyoukacdLabel().getText();
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if(response instanceof Hyoka) {
			Hyoka hyoka = (Hyoka) response;
			getMainPanel().setSelectedHyoka(hyoka);
			// Only a Hyoka response replaces the selected Hyoka and gets a new checker, created
			// before the components are filled; other types only fill the components and keep the
			// old checker.
			stateChangedChecker = new BeanListStateChangedChecker<Hyoka>(hyoka);
		}
		return SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

}
