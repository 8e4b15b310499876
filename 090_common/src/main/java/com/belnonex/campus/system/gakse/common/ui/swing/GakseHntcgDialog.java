/*
 * Modal dialog that either adds one judgement-category entry or shows an existing one so it can be
 * removed, and reports the outcome through its flags and its held entry. The list constructor
 * shows a combo box whose codes skip every type already in the given list. The single-entry
 * constructor shows a read-only label and the delete button instead. The caller makes it modal,
 * calls setVisible, and after it returns reads isCancelFlg, isDeleteFlg and getHntcg. Components
 * are built lazily by their getters, starting from initialize, which must run before the combo box
 * is first requested.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.HntcgPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 学生判定カテゴリ情報一覧パネルの更新ボタンを押下した場合
 * 画面に遷移するダイアログです.
 * 
 */
public class GakseHntcgDialog extends AbstractKojinDialog implements StateVerifiable {

	// UID
	private static final long serialVersionUID = -6494070671282445117L;

	/**
	 * Entry being added or shown; in add mode only the judgement-type part of its key is filled
	 * in, by mappingToHntcg on confirm.
	 */
	private final Hntcg hntcg;

	/**
	 * Set only by the delete button; the caller removes the shown entry when this is true after
	 * the modal dialog returns.
	 */
	private boolean deleteFlg;
	/**
	 * Set by the cancel button and by closing the window; confirming leaves it false, which is how
	 * the caller tells a confirmed add from an abandoned one.
	 */
	private boolean cancelFlg;
	private CPanel hntcgContentPane;
	private CItemLabel hansyucdItemLabel;
	private CodeComboBox hansyucdComboBox;
	private CLabel hansyucdLabel;
	private CButton updateButton;
	private CButton deleteButton;
	private CButton cancelButton;
	private MessagePanel messagePanel;
	/**
	 * Entries already registered; the combo filter reads it for each candidate code, so in add
	 * mode it must not be null.
	 */
	private List<Hntcg> hntcgList = new ArrayList<Hntcg>();
	private JSplitPane bodySplitPane;
	private CPanel baseContentPane;

	/**
	 * コンストラクタです
	 * @param hntcgList 判定カテゴリデータのリスト
	 * @param owner 親ウィンドウ
	 */
	public GakseHntcgDialog(List<Hntcg> hntcgList, Frame owner) {
		super(owner);
		// The key starts with id 0 and an empty type code; confirming replaces the code with the
		// combo selection, and the student id is set later when the panel copies entries into the
		// request.
		this.hntcg = new Hntcg(new HntcgPK(Integer.valueOf(0), ""));
		this.hntcgList = hntcgList;
		// レイアウト
		this.initialize();
		// 判定種別ラベルを非表示、コンボボックスを表示
		this.renewalPanel(false);
		// 除外ボタンを非表示に
		getDeleteButton().setVisible(false);
		// 判定種別のコンボボックスのフィルタの設定
		getHansyucdComboBox().setCodeCategory(
				KubunGakse.CODE_HANTEISYUBETSU,
				new Filter<Code>() {
					@Override
					public boolean accept(Code param) {
						// The filter rejects any candidate code equal to a registered entry's type
						// code, e.g. with 01 and 03 registered and codes 01 to 04 defined, the
						// combo offers the empty item plus 02 and 04.
						for (Hntcg hntcg : getHntcgList()) {
							// 判定種別が既に登録されている場合は除外します
							String hansyucd = hntcg.getComp_id().getHansyucd();
							if (param.getComp_id().getCodeNo().equals(hansyucd))
								return false;
						}
						return true;
					}
				});
	}

	/**
	 * コンストラクタです。
	 * @param hntcg 判定カテゴリデータ
	 * @param owner 親ウィンドウ
	 */
	public GakseHntcgDialog(Hntcg hntcg, Frame owner) {
		// In this mode the combo stays hidden, so verify passes and mappingToHntcg leaves the
		// given entry unchanged.
		super(owner);
		this.hntcg = hntcg;
		// UI
		this.initialize();
		// 表示
		getUpdateButton().setVisible(false);
		// With the update button hidden, the delete button takes the right-hand slot instead of
		// staying at x 158.
		getDeleteButton().setLocation(new Point(316, 99));
		this.renewalPanel(true);
		// 判定種別のラベルを表示
		getHansyucdLabel().setText(CodeUtil.getCodnamC(
				KubunGakse.CODE_HANTEISYUBETSU,
				getHntcg().getComp_id().getHansyucd()));
	}

	/**
	 * 動的にパネルを変える
	 * @param flag ラベルを表示し、コンボボックスを非表示にする場合はtrue
	 */
	protected void renewalPanel(boolean flag) {
		// 登録の場合はフラグがfalseです。
		getHansyucdLabel().setVisible(flag);
		// コンボボックスをここで表示非表示にしてます。（登録で表示）
		getHansyucdComboBox().setVisible(!flag);
	}

	/**
	 * 新たに判定カテゴリを登録できるかを返します
	 * @return 登録できる場合はtrue
	 */
	public boolean canAddNewHntcg() {
		// 先頭の空アイテム以外に選択肢があれば新しく判定カテゴリを登録できる
		return (getHansyucdComboBox().getItemCount() > 1);
	}

	/**
	 * ViewComponentの初期化を行う
	 */
	protected void initialize() {
		// ■フレーム
		this.setSize(new Dimension(406, 234));
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// タイトル
		this.setTitle(MessageManager.getMessage("gksegksu.title.hnctginfo"));

		// ■コンポーネント
		this.setContentPane(this.getBaseContentPane());

		// 閉じるボタン押下時
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Without this, closing from the title bar would leave cancelFlg false, and the
				// panel would add an entry whose type code is still empty.
				setCancelFlg(true);
			}
		});
	}

	/**
	 * @return 判定カテゴリ情報ダイアログのview部品を返します。
	 */
	protected CPanel getHntcgContentPane() {
		// The item label must be created here before getHansyucdComboBox runs, because the combo
		// box takes its name from this label's text.
		if (this.hntcgContentPane == null) {
			// 判定種別
			this.hansyucdItemLabel = new CItemLabel();
			this.hansyucdItemLabel.setLocation(new Point(9, 9));
			this.hansyucdItemLabel.setMessage("gksegksu.ilabel.hansyucd");
			// ■コンポーネント
			this.hntcgContentPane = new CPanel();
			this.hntcgContentPane.add(this.hansyucdItemLabel, null);
			// The label and the combo box share position 96,9 and size; renewalPanel shows exactly
			// one of them.
			this.hntcgContentPane.add(this.getHansyucdLabel(), null);
			this.hntcgContentPane.add(this.getHansyucdComboBox(), null);
			this.hntcgContentPane.add(this.getCancelButton(), null);
			this.hntcgContentPane.add(this.getDeleteButton(), null);
			this.hntcgContentPane.add(this.getUpdateButton(), null);
		}
		return this.hntcgContentPane;
	}

	/**
	 * @return 更新時に表示する判定種別ラベル
	 */
	protected CLabel getHansyucdLabel() {
		if (this.hansyucdLabel == null) {
			this.hansyucdLabel = new CLabel();
			this.hansyucdLabel.setLocation(new Point(96, 9));
			this.hansyucdLabel.setSize(new Dimension(141, 21));
			this.hansyucdLabel.setMessage("");
		}
		return this.hansyucdLabel;
	}

	/**
	 * @return 判定種別のコンボボックスを返します。
	 */
	protected CodeComboBox getHansyucdComboBox() {
		if (this.hansyucdComboBox == null) {
			this.hansyucdComboBox = new CodeComboBox();
			this.hansyucdComboBox.setLocation(new Point(96, 9));
			this.hansyucdComboBox.setSize(new Dimension(141, 21));
			this.hansyucdComboBox
					.setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
			this.hansyucdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			// This reads hansyucdItemLabel, which is null unless getHntcgContentPane has already
			// run; the path initialize, getBaseContentPane, getBodySplitPane, getHntcgContentPane
			// guarantees that order.
			this.hansyucdComboBox.setName(this.hansyucdItemLabel.getText());
			this.hansyucdComboBox.setMappingPropertyName("hansyucd");
			// 先頭に空のアイテムを表示
			this.hansyucdComboBox.setDisplayFirstEmptyItem(true);
			this.hansyucdComboBox.setInputRequired(true);
		}
		return this.hansyucdComboBox;
	}

	/**
	 * @return 決定ボタンを返します。
	 */
	protected CButton getUpdateButton() {
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setLocation(new Point(241, 99));
			this.updateButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			this.updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 更新ボタンを押したときのアクション
					if (verify(getMessageViewer())) {
						// The selection is copied into the entry only after validation succeeds.
						// On failure the dialog stays open, and the messages from the message
						// panel are shown in an error dialog.
						mappingToHntcg();
						dispose();
					} else {
						// バリデーションエラー
						SwingUtil.showErrorInfoDialog(getHntcgContentPane());
					}
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * @return 除外ボタンを返します
	 */
	protected CButton getDeleteButton() {
		if (this.deleteButton == null) {
			this.deleteButton = new CButton();
			this.deleteButton.setLocation(new Point(158, 99));
			this.deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			this.deleteButton.setFocusable(false);
			// 除外ボタンを押したときのアクション
			this.deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The flag must be set before dispose, because disposing ends the modal wait
					// and the caller reads the flag right after.
					setDeleteFlg(true);
					dispose();
				}
			});
		}
		return this.deleteButton;
	}

	/**
	 * @return 取消ボタンを返します。
	 */
	protected CButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(9, 99));
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			this.cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 取消ボタンを押したときのアクション
					setCancelFlg(true);
					// Same order as delete: set the flag, then dispose, so the caller does not add
					// the entry.
					dispose();
				}
			});
		}
		return this.cancelButton;
	}

	/**
	 * @return deleteFlgを返します
	 */
	protected boolean isDeleteFlg() {
		return this.deleteFlg;
	}

	/**
	 * @param deleteFlg deleteFlgを設定
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * @return cancelFlg
	 */
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/**
	 * @param cancelFlg cancelFlgを設定。
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return hntcgを返します
	 */
	protected Hntcg getHntcg() {
		return this.hntcg;
	}

	/**
	 * 判定種別コンポーネントの値をhntcgへ設定します。
	 */
	protected void mappingToHntcg() {
		// リクエストへマッピング
		if (getHansyucdComboBox().isVisible()) {
			// コンボボックスが表示されているときだけ値を取得します。
			SwingUtil.mappingComponentToRequest(getHntcg().getComp_id(),
					getHansyucdComboBox());
		}
	}

	/**
	 * 各項目の検証を行う.
	 * 
	 * @param messageViewer メッセージ表示部品
	 * @return 問題ない場合はtrue
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Messages are cleared first, so only this run's errors remain. When the combo box is
		// hidden (update mode) nothing is checked and the result stays true.
		boolean result = true;
		// 検証前にクリア
		messageViewer.clear();
		// 検証
		if (getHansyucdComboBox().isVisible()) {
			// コンボボックスが表示されているときだけ検査します。
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getHansyucdComboBox() });
		}

		return result;
	}

	/**
	 * 選択された判定種別コードを取得する.
	 * 
	 * @return 選択された判定種別コード
	 */
	protected String getSelectedHansyucd() {
		// コンボボックスからCodeオブジェクトの取得
		Code sikakCd = getHansyucdComboBox().getSelectedCode();
		// 判定種別コードとしてCode#codeNoを返す
		return sikakCd.getComp_id().getCodeNo();
	}

	/**
	 * @return MessagePanelのview部品です
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer, which the update button later
			// passes to verify; it is created during initialize through the split pane.
			this.setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	/**
	 * @return hntcgListを返します
	 */
	protected List<Hntcg> getHntcgList() {
		return this.hntcgList;
	}

	/**
	 * @param hntcgList 判定カテゴリのリスト
	 */
	protected void setHntcgList(List<Hntcg> hntcgList) {
		this.hntcgList = hntcgList;
	}

	/**
	 * @return 入力部とメッセージ部を上下に分割するペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(4);
			// A vertical split with the divider at 130 of 204 pixels puts the input area above the
			// message panel; disabling it keeps the divider fixed.
			this.bodySplitPane.setDividerLocation(130);
			this.bodySplitPane.setSize(new Dimension(402, 204));
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setTopComponent(this.getHntcgContentPane());
			this.bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return this.bodySplitPane;
	}

	/**
	 * @return ダイアログのコンテントペイン
	 */
	protected CPanel getBaseContentPane() {
		if (this.baseContentPane == null) {
			this.baseContentPane = new CPanel();
			this.baseContentPane.add(this.getBodySplitPane(), null);
		}
		return this.baseContentPane;
	}

	@Override
	protected void changeDisplayReference() {
		// In reference display the update and delete buttons are hidden, while cancel stays
		// enabled so the dialog can still be closed.
		super.changeDisplayReference();
		SwingUtil.setVisibleToComponents(false, new Component[] {
				this.getUpdateButton(), this.getDeleteButton() });
		SwingUtil.setEnabledToComponents(true, new Component[] { this
				.getCancelButton() });
	}
}
