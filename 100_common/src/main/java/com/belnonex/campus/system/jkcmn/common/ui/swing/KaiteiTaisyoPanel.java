/*
 * Lets the user tick any combination of three allowance items and hands the choice to a request
 * bean. initialize builds a null-layout form with the item label on the left and each check box
 * above an explanatory comment label. The getters create each component on first call and reuse it
 * afterwards. mappingToRequest turns each box into a string property, verify demands at least one
 * ticked box, and clear unticks all three while leaving the comment labels unchanged.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 改訂対象 パネル
 */
public class KaiteiTaisyoPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {

	private static final long serialVersionUID = -6476233266501731056L;

	private CItemLabel kaiteiTaisyoItemLabel = null;

	private CCheckBox fuyoTeateCheckBox = null;

	private CLabel fuyoTeateCommentLabel = null;

	private CCheckBox tukinTeateCheckBox = null;

	private CLabel tukinTeateCommentLabel = null;

	private CCheckBox jukyoTeateCheckBox = null;

	private CLabel jukyoTeateCommentLabel = null;

	/**
	 * デフォルトコンストラクタ
	 */
	public KaiteiTaisyoPanel() {
		super();
		this.initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// 改訂対象
		kaiteiTaisyoItemLabel = new CItemLabel();
		kaiteiTaisyoItemLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		kaiteiTaisyoItemLabel.setText(MessageManager.getMessage(getLocale(),
				"kihntati.label.kaiteiTaisyo"));
		kaiteiTaisyoItemLabel.setLocation(new java.awt.Point(0, 0));
		// The label is 174 pixels high so it runs beside all three rows, which start at y 0, 60
		// and 120.
		kaiteiTaisyoItemLabel.setSize(new java.awt.Dimension(81, 174));
		kaiteiTaisyoItemLabel
				.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
		// With no layout manager, every child is placed only by its own bounds, so moving a row
		// means moving both its check box and its comment label.
		this.setLayout(null);
		this.add(kaiteiTaisyoItemLabel, null);
		this.setPreferredSize(new java.awt.Dimension(0, 0));
		this.setBounds(new java.awt.Rectangle(0, 0, 295, 194));

		this.add(getFuyoTeateCheckBox(), null);
		this.add(getFuyoTeateCommentLabel(), null);
		this.add(getTukinTeateCheckBox(), null);
		this.add(getTukinTeateCommentLabel(), null);
		this.add(getJukyoTeateCheckBox(), null);
		this.add(getJukyoTeateCommentLabel(), null);
	}

	/**
	 * The request must expose writable properties fuyoteate, tukinteate and jukyoteate. Any
	 * exception from PropertyUtils, such as a missing setter, is rethrown as
	 * IllegalArgumentException with the cause kept. A ticked box gives the TAISYOU_YES message and
	 * an unticked one gives an empty string, so none of the three values is ever null.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			PropertyUtils.setProperty(request, "fuyoteate",
					getSelectedFuyoTeate());
			PropertyUtils.setProperty(request, "tukinteate",
					getSelectedTukinTeate());
			PropertyUtils.setProperty(request, "jukyoteate",
					getSelectedJukyoTeate());
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * 入力チェック
	 * <p>
	 * <strong>【説明】</strong><br>
	 * 改訂対象が一つも選択されていない場合はエラーとする。
	 * </p>
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Returns true as soon as any box is ticked. With none ticked, a single ERROR message is
		// added and false is returned. The message is tied to the first check box so the viewer
		// can point at it, and it is built from input.required.message with the item label text as
		// its argument.
		boolean result = true;
		if (getFuyoTeateCheckBox().isSelected()
				|| getTukinTeateCheckBox().isSelected()
				|| getJukyoTeateCheckBox().isSelected()) {
			return result;
		}
		messageViewer
				.addMessage(new MessageObject[] { MessageUtil
						.createMessage(
								getFuyoTeateCheckBox(),
								MessageManager
										.getMessage(
												"input.required.message",
												new Object[] { kaiteiTaisyoItemLabel
														.getText() }),
								MessageLevel.ERROR) });
		result = false;
		return result;
	}

	/**
	 * クリア
	 */
	public void clear() {
		// Only the check boxes are reset; the comment labels keep their fixed text.
		getFuyoTeateCheckBox().setSelected(false);
		getTukinTeateCheckBox().setSelected(false);
		getJukyoTeateCheckBox().setSelected(false);
	}

	/**
	 * “扶養手当”チェックボックスの取得
	 * 
	 * @return “扶養手当”チェックボックス
	 */
	protected CCheckBox getFuyoTeateCheckBox() {
		if (fuyoTeateCheckBox == null) {
			fuyoTeateCheckBox = new CCheckBox();
			// Check boxes sit at x 87 with width 205, ending at 292 inside the 295-pixel panel,
			// and their rows are 60 pixels apart.
			fuyoTeateCheckBox.setBounds(new java.awt.Rectangle(87, 0, 205, 21));
			fuyoTeateCheckBox.setText(MessageManager.getMessage(getLocale(),
					"kihntati.label.fuyoteate"));
		}
		return fuyoTeateCheckBox;
	}

	/**
	 * “扶養手当”コメントラベルの取得
	 * 
	 * @return “扶養手当”コメントラベル
	 */
	protected CLabel getFuyoTeateCommentLabel() {
		if (fuyoTeateCommentLabel == null) {
			fuyoTeateCommentLabel = new CLabel();
			// Placed at y 22, just below the check box, which ends at y 21. The text is set from a
			// message key through setMessage instead of a literal string.
			fuyoTeateCommentLabel.setLocation(new java.awt.Point(90 + 7, 15 + 7));
			fuyoTeateCommentLabel.setSize(new java.awt.Dimension(190, 32));
			fuyoTeateCommentLabel
					.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			fuyoTeateCommentLabel.setMessage("kaiteitaisyopanel.kazoku.msg");
		}
		return fuyoTeateCommentLabel;
	}

	/**
	 * “通勤手当”チェックボックスの取得
	 * 
	 * @return 通勤手当チェックボックス
	 */
	private CCheckBox getTukinTeateCheckBox() {
		if (tukinTeateCheckBox == null) {
			tukinTeateCheckBox = new CCheckBox();
			tukinTeateCheckBox
					.setBounds(new java.awt.Rectangle(87, 60, 205, 21));
			tukinTeateCheckBox.setText(MessageManager.getMessage(getLocale(),
					"kihntati.label.tukinteate"));
		}
		return tukinTeateCheckBox;
	}

	/**
	 * “通勤手当”コメントラベルの取得
	 * 
	 * @return “通勤手当”コメントラベル
	 */
	protected CLabel getTukinTeateCommentLabel() {
		if (tukinTeateCommentLabel == null) {
			tukinTeateCommentLabel = new CLabel();
			tukinTeateCommentLabel.setLocation(new java.awt.Point(93, 82));
			tukinTeateCommentLabel.setSize(new java.awt.Dimension(190, 32));
			tukinTeateCommentLabel
					.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			tukinTeateCommentLabel.setMessage("kaiteitaisyopanel.tsukin.msg");
		}
		return tukinTeateCommentLabel;
	}

	/**
	 * “住居手当”チェックボックスの取得
	 * 
	 * @return “住居手当”チェックボックス
	 */
	private CCheckBox getJukyoTeateCheckBox() {
		if (jukyoTeateCheckBox == null) {
			jukyoTeateCheckBox = new CCheckBox();
			jukyoTeateCheckBox.setBounds(new java.awt.Rectangle(87, 120, 205,
					21));
			jukyoTeateCheckBox.setText(MessageManager.getMessage(getLocale(),
					"kihntati.label.jukyoteate"));
		}
		return jukyoTeateCheckBox;
	}

	/**
	 * “住居手当”コメントラベルの取得
	 * 
	 * @return “住居手当”コメントラベル
	 */
	protected CLabel getJukyoTeateCommentLabel() {
		if (jukyoTeateCommentLabel == null) {
			jukyoTeateCommentLabel = new CLabel();
			jukyoTeateCommentLabel.setLocation(new java.awt.Point(93, 142));
			jukyoTeateCommentLabel.setSize(new java.awt.Dimension(190, 32));
			jukyoTeateCommentLabel
					.setVerticalAlignment(javax.swing.SwingConstants.TOP);
			jukyoTeateCommentLabel.setMessage("kaiteitaisyopanel.jyukyo.msg");
		}
		return jukyoTeateCommentLabel;
	}

	/**
	 * 選択・非選択状態に応じた“扶養手当”の値を取得します
	 * 
	 * @return 選択・非選択状態に応じた“扶養手当”の値
	 */
	protected String getSelectedFuyoTeate() {
		// The same rule holds for all three getSelected methods: a ticked box yields the
		// MessageManager text keyed by KubunCommon.TAISYOU_YES.getValue(), and "" stands for
		// unticked.
		if (getFuyoTeateCheckBox().isSelected()) {
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		}
		return "";
	}

	/**
	 * 選択・非選択状態に応じた“通勤手当”の値を取得します
	 * 
	 * @return 選択・非選択状態に応じた“通勤手当”の値
	 */
	protected String getSelectedTukinTeate() {
		if (getTukinTeateCheckBox().isSelected()) {
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		}
		return "";
	}

	/**
	 * 選択・非選択状態に応じた“住居手当”の値を取得します
	 * 
	 * @return 選択・非選択状態に応じた“住居手当”の値
	 */
	protected String getSelectedJukyoTeate() {
		if (getJukyoTeateCheckBox().isSelected()) {
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		}
		return "";
	}
}
