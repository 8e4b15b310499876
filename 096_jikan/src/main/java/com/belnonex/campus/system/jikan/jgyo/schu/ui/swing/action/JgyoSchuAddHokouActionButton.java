/*
 * Adds a supplementary class to a lecture's schedule. It first settles which time slot the class
 * is for and then runs the base dialog flow. A lecture with exactly one slot uses that slot
 * directly. Otherwise a slot-selection dialog is shown, and a cancelled selection ends the action.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Frame;

/**
 * 授業予定に補講を追加するボタンです。
 */
public class JgyoSchuAddHokouActionButton extends
		AbstractJgyoSchuActionButton<JgyoSchuAddHokouActionDialog> {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -8402928284742696342L;

	@Override
	protected JgyoSchuAddHokouActionDialog createActionDialog(final Frame frame) {
		return new JgyoSchuAddHokouActionDialog(frame);
	}
	
	/**
	 * The base constructors call this, so this empty override means no press listener is
	 * registered by this class or its base.
	 */
	@Override
	protected void initialize() {
		// addActionListenerしない
	}
	
	/**
	 * 対象の時限を決定してからアクションを実行します。
	 */
	@Override
	public void action() {
		// 講義に属する時限が1しかないなら、
		if (getKougi().getJikans().size() == 1) {
			// With exactly one slot it is chosen automatically; zero or several slots go to the
			// selection dialog.
			Jikan[] jikans = (Jikan[]) getKougi().getJikans().toArray(new Jikan[0]);
			setJikan(jikans[0]);
			super.action();
		} else {
			// 親ウィンドウ
			Frame parentFrame = SwingUtil.getParentFrame(this);
	
			// ダイアログクラス
			JgyoSchuSelectJikanActionDialog dialog = new JgyoSchuSelectJikanActionDialog(
					parentFrame);
			dialog.setLocationRelativeTo(getRootPane());
			dialog.setKougi(getKougi());

			dialog.rebuildStructure();
	
			dialog.toFront();
			dialog.setVisible(true);

			// If nothing was selected, no schedule dialog opens and no refresh happens.
			if (dialog.isSelected()) {
				setJikan(dialog.getJikan());
				super.action();
			}
		}		
		
	}

}
