/*
 * Builds the kyouin input area from five subpanels stacked in a 288 by 130 panel: jyokinkn, kyoya,
 * mibun, senbun and syugak. Each subpanel is created lazily by its getter and cached in a field.
 * Both clear and mappingToRequest pass this panel's direct child components to SwingUtil, so they
 * act on exactly the subpanels added in initialize, in the order they were added. The syozk panel
 * is cached from the parent's getter but is not added here.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyKyouinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyKyoyaPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyMibunPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosySenbunPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosySyugakPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教授予定表の教授予定表教授員の入力パネル.
 * <p>
 * 教授予定表の縦オブジェクトで設定された型のうち, 教授員に該当する項目を入力するためのパネル.
 * </p>
 * 
 */
public class HelpSkyfKyosyKyouinPanel extends SKyosyKyouinPanel {
	/** SerialVersionUID. */
	private static final long serialVersionUID = 7452001345211362809L;

	/** 教授予定表教授員常勤非常勤区分 */
	private HelpSkyfJyokinPanel kyosyJyokinPanel;

	/** 教授予定表教授員身分 */
	private SKyosyMibunPanel kyosyMibunPanel;

	/** 教授予定表教授員教屋 */
	private SKyosyKyoyaPanel kyosyKyoyaPanel;

	/** 教授予定表教授員専門 */
	private SKyosySenbunPanel kyosySenbunPanel;

	/** 教授予定表教授員手当額 */
	private SKyosySyugakPanel kyosySyugakPanel;

	/** 教授予定表教授員所属 */
	private SyozkPanel syozkPanel;

	/**
	 * コンストラクタ.
	 * 
	 */
	public HelpSkyfKyosyKyouinPanel() {
		super();
		initialize();
	}

	/**
	 * @param renkeiDBKubun
	 */
	public HelpSkyfKyosyKyouinPanel(Kubun renkeiDBKubun) {
		super(renkeiDBKubun);
		initialize();
	}

	/**
	 * 初期化.
	 * 
	 * <p>
	 * パネルの設定を行う.
	 * </p>
	 * 
	 */
	protected void initialize() {

		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(288, 130));
		// The order of these adds fixes the order of getComponents, which is the order that clear
		// and mappingToRequest walk.
		this.add(getKyosyJyokinPanel(), null);
		this.add(getKyosyKyoyaPanel(), null);
		this.add(getKyosyMibunPanel(), null);
		this.add(getKyosySenbunPanel(), null);
		this.add(getKyosySyugakPanel(), null);
	}

	/**
	 * @{@inheritDoc
	 */
	public void clear() {
		// Resets the state of the direct children only, through SwingUtil.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * @{@inheritDoc
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the children's values into the request and returns that same object, so the call
		// can be chained.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		return request;
	}

	/**
	 * @return kyosyMibunPanel
	 */
	protected SKyosyMibunPanel getKyosyMibunPanel() {
		if (kyosyMibunPanel == null) {
			kyosyMibunPanel = new SKyosyMibunPanel();
		}
		return kyosyMibunPanel;
	}

	/**
	 * @return kyosyKyoyaPanel
	 */
	protected SKyosyKyoyaPanel getKyosyKyoyaPanel() {
		if (kyosyKyoyaPanel == null) {
			kyosyKyoyaPanel = new SKyosyKyoyaPanel();
		}
		return kyosyKyoyaPanel;
	}

	/**
	 * @return kyosySenbunPanel
	 */
	protected SKyosySenbunPanel getKyosySenbunPanel() {
		if (kyosySenbunPanel == null) {
			kyosySenbunPanel = new SKyosySenbunPanel();
		}
		return kyosySenbunPanel;
	}

	/**
	 * @return kyosySyugakPanel
	 */
	protected SKyosySyugakPanel getKyosySyugakPanel() {
		if (kyosySyugakPanel == null) {
			kyosySyugakPanel = new SKyosySyugakPanel();
		}
		return kyosySyugakPanel;
	}

	/**
	 * @return SyozkPanel 所属入力パネル.
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			// The parent's panel is cached on the first call; later calls return the same
			// instance.
			syozkPanel = super.getSyozkPanel();
		}
		return syozkPanel;
	}

	/**
	 * @return kyosyJyokinPanel
	 */
	protected HelpSkyfJyokinPanel getKyosyJyokinPanel() {
		if (kyosyJyokinPanel == null) {
			// Built with the no-argument constructor, so no link-DB kubun reaches the jyokinkn
			// panel from here.
			kyosyJyokinPanel = new HelpSkyfJyokinPanel();
		}
		return kyosyJyokinPanel;
	}
}
