/*
 * Provides one check box that checks or clears every member of a linked CodeCheckBoxGroupPanel,
 * and passes code selection calls through to that panel. setMemberPanel must run before any other
 * call that uses the panel, since those calls read child without a null check. eventFlg lets
 * callers set the controller's own state without touching the members; the item listener reads it
 * while setSelected runs, and it is set back to true afterwards.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * CodeCheckBoxGroupPanelのコントローラとなるパネルです。<br>
 */
public class CodeCheckBoxGroupControllerPanel extends CPanel {

	private static final long serialVersionUID = -5863154980475773015L;

	private CodeCheckBoxGroupPanel child;

	private CCheckBox checkBox;

	/**
	 * コントローラチェックボックスの連動チェックボックスイベントのフラグです。
	 * コントローラのみ状態を変更し、メンバへ連動させない場合にfalseとなります。
	 */
	private boolean eventFlg = true;

	/**
	 * コンストラクタです。<br>
	 */
	public CodeCheckBoxGroupControllerPanel() {
		initialize();
	}

	/**
	 * コンストラクタです。<br>
	 *
	 * @param checkBoxLabel チェックボックスのラベルテキスト
	 *
	 */
	public CodeCheckBoxGroupControllerPanel(String checkBoxLabel) {
		initialize();
		setCheckBoxText(checkBoxLabel);
	}

	/** 部品のレイアウトと境界線の描画を設定します。 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		add(getCheckBox(),BorderLayout.CENTER);
		this.setBorder( BorderFactory.createLineBorder(Color.GRAY, 1) );
	}

	/**
	 * 部品セットのオーナーとなる{@link CodeCheckBoxGroupPanel}をコントローラに紐付けます。<br>
	 * 紐付けたパネルのサイズに応じて自身のサイズを設定します。<br>
	 *
	 * @param panel オーナーとなるパネル
	 *
	 */
	public void setMemberPanel(CodeCheckBoxGroupPanel panel) {
		this.child = panel;
		// The link runs both ways: the member panel is also given this controller.
		this.child.setControllerPanel(this);

		optimizeSize();
	}

	/**
	 * 自身のサイズを最適化します。<br>
	 * オーナーの{@link CodeCheckBoxGroupPanel}のサイズ及
	 * び列数より最適化したサイズを再設定します。<br>
	 *
	 */
	public void optimizeSize() {
		// Width is one column of the member panel. Example: a panel 600 wide with 3 columns gives
		// a width of 200. Integer division, so a column count of 0 throws ArithmeticException.
		this.setSize(this.child.getWidth() / this.child.getColumnSize(),
				     this.child.getHeight());
	}

	/**
	 * コントロールするチェックボックスを生成します。<br>
	 * サイズは固定値で設定しています。<br>
	 * チェック状態の変更に応じて、メンバパネルのすべて選択・すべて解除を行います。<br>
	 *
	 * @return 自動生成した、CCheckBox(コントロールするチェックボックス)
	 *
	 */
	public CCheckBox getCheckBox() {
		if (checkBox == null) {
			checkBox = new CCheckBox();
			checkBox.setSize(111, 21);
			checkBox.setAlignmentX(0.5F);
			checkBox.setAlignmentY(0.5F);

			checkBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// When eventFlg is false the members are left as they are; either way the flag
					// goes back to true, so the next user click propagates again.
					if (eventFlg) {
						if (e.getStateChange() == ItemEvent.SELECTED) {
							child.selectAll(true);
						} else {
							child.selectAll(false);
						}
					}
					eventFlg = true;
				}
			});
		}
		return checkBox;
	}

	/**
	 * チェックボックスのラベルテキストプロパティを設定します。<br>
	 *
	 * @param label ラベルテキスト
	 *
	 */
	public void setCheckBoxText(String label) {
		getCheckBox().setText(label);
	}

	/**
	 * 外部からコントロールするチェックボックスを選択制御します。<br>
	 * 一方的なチェック制御となるため、整合性が取れない可能性を念頭に入れ<br>
	 * 構築すること。<br>
	 *
	 * @param check true:チェック状態/false:非チェック状態
	 * @param triggerEvent true:メンバパネルへ連動させる/false:連動させない
	 *
	 */
	public void selectControllerCheckBox(boolean check, boolean triggerEvent) {

		// setSelected runs the item listener during the call only when the state changes, so the
		// flag is read there; the reset below covers the case where no event fired.
		this.eventFlg = triggerEvent;
		getCheckBox().setSelected(check);

		//状態が変わらずイベントが発生しなかった場合でも、イベントフラグをtrueに戻す
		if (getCheckBox().isSelected() == check) {
			this.eventFlg = true;
		}
	}

	/**
	 * 外部からメンバを制御し、チェック及びチェック解除を実行します。<br>
	 *
	 * @param code 対象のコード
	 * @param check true:チェック状態/false:非チェック状態
	 *
	 */
	public void selectMemberCheckBox(Code code , boolean check) {
		this.child.selectCheckBox(code, check);
	}

	/**
	 * 現在選択されているメンバチェックボックスのコードを取得します。<br>
	 *
	 * @return Codeのセット
	 *
	 **/
	public Set<Code> getSelectedCodes() {
		return this.child.getSelectedCodes();
	}

	/**
	 * 現在の項目をすべて選択しまたはすべて選択解除します。<br>
	 *
	 * @param check true:すべて選択/false:すべて選択解除
	 *
	 */
	public void selectAllMember(boolean check) {
		this.child.selectAll(check);
	}
}
