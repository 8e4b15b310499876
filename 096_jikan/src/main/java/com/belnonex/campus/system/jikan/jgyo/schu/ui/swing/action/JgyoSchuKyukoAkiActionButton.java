/*
 * Button whose action builds a JgyoSchuKyukoAkiActionDialog, loads it with the lecture, timetable
 * and slot, and rebuilds it before showing it. After setVisible returns, the button runs every
 * registered refreshable if the dialog reports a change. In all cases it then copies the dialog's
 * flag into hokouFlg.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Frame;

/**
 * 時間割講義休講補講追加ボタンクラス。
 * 
 */
public class JgyoSchuKyukoAkiActionButton extends AbstractJgyoSchuActionButton<JgyoSchuKyukoAkiActionDialog> {

	private static final long serialVersionUID = 8187558678745368905L;

	/** 補講フラグ */
	private boolean hokouFlg;

	@Override
	protected JgyoSchuKyukoAkiActionDialog createActionDialog(Frame parentFrame) {
		// A new dialog is created on every call, owned by the frame passed in.
		return new JgyoSchuKyukoAkiActionDialog(parentFrame);
	}

	/**
	 * No refreshables are added here, so the loop in action runs only over those the parent holds.
	 */
	@Override
	protected void initialize() {

	}

	@Override
	public void action() {
		// 親フレーム．
		Frame parentFrame = SwingUtil.getParentFrame(this);
		JgyoSchuKyukoAkiActionDialog dialog = createActionDialog(parentFrame);
		dialog.setLocationRelativeTo(getRootPane());
		// 講義．
		dialog.setKougi(getKougi());
		// 時間割．
		dialog.setJikan(getJikan());
		// コマ情報
		dialog.setScheduleBean(getScheduleBean());
		// 構造再構築
		dialog.rebuildStructure();
		dialog.toFront();
		dialog.setVisible(true);
		// The change flag is read right after setVisible returns. The refreshables run only when
		// that flag is true.
		if (dialog.isChanged()) {
			// 更新処理が実行されたら、画面を再表示
			for (StateRefreshable stateRefreshable : getRefreshables()) {
				stateRefreshable.refresh();
			}
		}
		// 補講フラグを取出す
		setHokouFlg(dialog.isHokouFlg());
	}

	/**
	 * 補講フラグ。
	 * 
	 * @return boolean
	 */
	public boolean isHokouFlg() {
		return hokouFlg;
	}

	/**
	 * 補講フラグ。
	 * 
	 * @param hokouFlg
	 *             the new value of the property
	 */
	public void setHokouFlg(boolean hokouFlg) {
		this.hokouFlg = hokouFlg;
	}
}
