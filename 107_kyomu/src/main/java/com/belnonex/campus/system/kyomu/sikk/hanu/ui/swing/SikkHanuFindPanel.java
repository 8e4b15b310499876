/*
 * Search panel for student qualification judgement, built from a qualification criteria panel, a
 * curriculum panel and a titled box holding an affiliation panel, with a clear button at the
 * bottom right. The constructor calls initialize, and each getter builds its child lazily, so
 * every child is created once and then reused. Children are placed at fixed coordinates. Pressing
 * clear resets this panel and also the enclosing SikkHanuPanel found through the parent chain.
 */
package com.belnonex.campus.system.kyomu.sikk.hanu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.sikk.common.hantei.ui.swing.SikakuHanteiFindInfoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 学生資格判定検索パネル
 * 
 */
public class SikkHanuFindPanel extends CPanel {

	private static final long serialVersionUID = 6664771355095548614L;

	/** 資格基本情報パネル */
	private SikakuHanteiFindInfoPanel sikakInfoPanel;

	/** 教育課程基本情報パネル */
	private CrclmFindInfoPanel crclmInfoPanel;

	/** 所属基本情報パネル */
	private CPanel syozkInfoBPanel;

	/** 所属コンポーネント */
	private SyozkPanel syozkPanel;

	/** クリアボタン */
	private CButton clearButton;

	/**
	 * コンストラクタ
	 */
	public SikkHanuFindPanel() {
		initialize();
	}

	/**
	 * 新しいコンポーネントを初期化する
	 */
	protected void initialize() {
		setSize(new Dimension(945, 385));
		
		// The child panels stack vertically at y 6, 81 and 156, 75 pixels apart. The affiliation
		// box is 205 high and ends at 156 + 205 = 361, inside the 385-pixel panel height.
		add(getSikakInfoPanel(), null);
		add(getCrclmInfoPanel(), null);
		add(getSyozkInfoBPanel(), null);
		add(getClearButton(), null);
	}

	/**
	 * 学生資格基本情報パネルを取得する
	 * @return 学生資格基本情報パネル
	 */
	protected SikakuHanteiFindInfoPanel getSikakInfoPanel() {
		if (sikakInfoPanel == null) {
			sikakInfoPanel = new SikakuHanteiFindInfoPanel();
			sikakInfoPanel.setLocation(new Point(9, 6));
		}
		return sikakInfoPanel;
	}

	/**
	 * 教育課程基本情報パネルを取得する
	 * @return 教育課程基本情報パネル
	 */
	protected CrclmFindInfoPanel getCrclmInfoPanel() {
		if (crclmInfoPanel == null) {
			crclmInfoPanel = new CrclmFindInfoPanel();
			crclmInfoPanel.setLocation(new Point(9, 81));
		}
		return crclmInfoPanel;
	}

	/**
	 * クリアボタンを取得する
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 351));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clears this panel first, then climbs three containers and casts to
					// SikkHanuPanel. This panel must therefore sit exactly three levels below such
					// a panel for the cast to succeed.
					clear();
					((SikkHanuPanel)getParent().getParent().getParent()).clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クラス所属基本情報パネルを取得する
	 * @return クラス所属基本情報パネル
	 */
	protected CPanel getSyozkInfoBPanel() {
		if (syozkInfoBPanel == null) {
			syozkInfoBPanel = new CPanel();
			
			syozkInfoBPanel.setLocation(new Point(9, 156));
			syozkInfoBPanel.setSize(new Dimension(301, 205));
			// The affiliation panel is offset to (6, 15) inside the box so it sits below the box's
			// title.
			syozkInfoBPanel.add(getSyozkPanel(), null);
			syozkInfoBPanel.setTitleLetterMessage("sikkhanu.title.crclumsyozk");
		}
		return syozkInfoBPanel;
	}

	/**
	 * 個人情報 所属コンポーネントを取得する
	 * @return 所属コンポーネント
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 入力内容とメッセージをクリアする
	 */
	@Override
	public void clear() {
		// Clears the inputs through the superclass first, then empties the message viewer, so a
		// reset also removes old validation messages.
		super.clear();
		getMessageViewer().clear();
	}

}
