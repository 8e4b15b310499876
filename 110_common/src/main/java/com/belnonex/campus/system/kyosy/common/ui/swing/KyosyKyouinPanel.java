/*
 * Stacks seven sub-panels in a 288×349 panel, one row every 27 pixels (y = 0, 27, 54, 81, 108,
 * 135, 162): KyosyJyokinPanel, KyosySyobsyPanel, KyosyKyoyaPanel, KyosyMibunPanel,
 * KyosySenbunPanel, KyosySyugakPanel, and a SyozkPanel set to the KYOSY display type. Each
 * sub-panel is created lazily by its getter and added once in initialize. Clearing and request
 * mapping pass all child components to SwingUtil, so the sub-panels' own settings decide what is
 * reset and which properties reach the request.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教職員区分用教員検索条件入力Panel.
 */
public class KyosyKyouinPanel extends CPanel implements RequestMapper {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -3246502938316960783L;

	/** 教員原常勤パネル. */
	private KyosyJyokinPanel kyosyJyokinPanel;

	/** 教員原所属パネル. */
	private KyosySyobsyPanel kyosySyobsyPanel;

	/** 教員原身分パネル. */
	private KyosyMibunPanel kyosyMibunPanel;

	/** 教員原学名パネル. */
	private KyosyKyoyaPanel kyosyKyoyaPanel;

	/** 教員原専任パネル. */
	private KyosySenbunPanel kyosySenbunPanel;

	/** 教員原出身大学パネル. */
	private KyosySyugakPanel kyosySyugakPanel;

	/** 教員原所属パネル. */
	private SyozkPanel syozkPanel;

	/**
	 * デフォルトコンストラクタ.
	 */
	public KyosyKyouinPanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化処理.
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(288, 349));

		// The add order matches the y positions from 0 to 162, so the component order follows the
		// on-screen top-to-bottom order.
		this.add(this.getKyosyJyokinPanel());
		this.add(this.getKyosySyobsyPanel());
		this.add(this.getKyosyKyoyaPanel());
		this.add(this.getKyosyMibunPanel());
		this.add(this.getKyosySenbunPanel());
		this.add(this.getKyosySyugakPanel());
		this.add(this.getSyozkPanel());
	}

	/**
	 * 教員検索パネルの各入力項目を初期化．
	 */
	@Override
	public void clear() {
		// SwingUtil receives the seven sub-panels as the components to clear.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// SwingUtil maps every child into the given request, and the same object is returned.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * 教員原所属パネルの身分コンボボックスを取得します.
	 * 
	 * @return 教員原所属パネルの身分コンボボックスパネル
	 */
	protected KyosyMibunPanel getKyosyMibunPanel() {
		if (this.kyosyMibunPanel == null) {
			this.kyosyMibunPanel = new KyosyMibunPanel();
			// y=81 is the fourth row at 27 pixels per row.
			this.kyosyMibunPanel.setLocation(new Point(0, 81));
		}
		return this.kyosyMibunPanel;
	}

	/**
	 * 教員原所属パネルの学名コンボボックスパネルを取得します.
	 * 
	 * @return 教員原所属パネルの学名コンボボックスパネル
	 */
	protected KyosyKyoyaPanel getKyosyKyoyaPanel() {
		if (this.kyosyKyoyaPanel == null) {
			this.kyosyKyoyaPanel = new KyosyKyoyaPanel();
			// y=54 is the third row, between the KyosySyobsyPanel row and the KyosyMibunPanel row.
			this.kyosyKyoyaPanel.setLocation(new Point(0, 54));
		}
		return this.kyosyKyoyaPanel;
	}

	/**
	 * 教員原所属パネルの専任コンボボックスパネルを取得します.
	 * 
	 * @return 教員原所属パネルの専任コンボボックスパネル
	 */
	protected KyosySenbunPanel getKyosySenbunPanel() {
		if (this.kyosySenbunPanel == null) {
			this.kyosySenbunPanel = new KyosySenbunPanel();
			// y=108 is the fifth row.
			this.kyosySenbunPanel.setLocation(new Point(0, 108));
		}
		return this.kyosySenbunPanel;
	}

	/**
	 * 教員原所属パネルの出身大学パネルを取得します.
	 * 
	 * @return 教員原所属パネルの出身大学パネル
	 */
	protected KyosySyugakPanel getKyosySyugakPanel() {
		if (this.kyosySyugakPanel == null) {
			this.kyosySyugakPanel = new KyosySyugakPanel();
			// y=135 is the sixth row.
			this.kyosySyugakPanel.setLocation(new Point(0, 135));
		}
		return this.kyosySyugakPanel;
	}

	/**
	 * 教員原所属パネルの所属パネルを取得します.
	 * 
	 * @return 教員原所属パネルの所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(0, 162));
			// The KYOSY display type is set here, before initialize adds the panel, and it is the
			// last row at y=162.
			this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
		}
		return this.syozkPanel;
	}

	/**
	 * 教員原所属パネルの所属パネルを取得します.
	 * 
	 * @return 教員原所属パネルの所属パネル
	 */
	protected KyosySyobsyPanel getKyosySyobsyPanel() {
		if (this.kyosySyobsyPanel == null) {
			this.kyosySyobsyPanel = new KyosySyobsyPanel();
			// This is the only sub-panel whose size is set from outside: 290×22 instead of its own
			// default.
			this.kyosySyobsyPanel.setSize(new Dimension(290, 22));
			this.kyosySyobsyPanel.setLocation(new Point(0, 27));
		}
		return this.kyosySyobsyPanel;
	}

	/**
	 * 教員原所属パネルの常勤コンボボックスパネルを取得します.
	 * 
	 * @return 教員原所属パネルの常勤コンボボックスパネル
	 */
	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		if (this.kyosyJyokinPanel == null) {
			this.kyosyJyokinPanel = new KyosyJyokinPanel();
			// y=0 is the top row.
			this.kyosyJyokinPanel.setLocation(new Point(0, 0));
		}
		return this.kyosyJyokinPanel;
	}
}
