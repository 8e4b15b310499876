/*
 * Builds the stocktaking search tab pane with a department tab holding a department tree, an
 * asset-type tab, and an extended-search tab that is added only when the extended panel has items.
 * Each panel is created lazily by its getter on the first call, so initialize builds and lays out
 * each one once, and later calls return the same instance. The department tree is built from
 * values read from the current user's environment under KubunCommon.UNYOU_KANZAI. It is then
 * registered with its tab as a component to be input-checked.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
* 棚卸タブペインクラス。
*
* 
* KanzTnabFindTabbedPane
*/
public class KanzTnabFindTabbedPane extends CTabbedPane {

	/**
	 * フィールド serialVersionUID
	 */
	private static final long serialVersionUID = -4428437300102501080L;

	/** 部門情報タブパネル */
	private CTabPanel bmonInfoTabPanel;

	/** 部門ツリーパネル */
	private HojnBumonTreeComPanel bumonTreePanel;

	/** 資産種別情報タブパネル */
	private SribtFindPanel syruibetuInfoTabPanel;

	/** 拡張検索 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * コンストラクタ。
	 *
	 */
	public KanzTnabFindTabbedPane() {
		super();
		initialize();
	}

	/***
	 *
	 * 初期化処理。
	 */
	protected void initialize() {
		// The pane is 304 by 270. The extended panel below is sized 304 by 269 to fit inside it.
		this.setBounds(new Rectangle(0, 0, 304, 270));
		// タブの追加
		this.addTab("kanztnab.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
		this.addTab("kanztnab.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
		// getExtendFindPanel is called and builds the panel either way. When getExtndList() has
		// zero entries, the pane keeps only its first two tabs.
		if (getExtendFindPanel().getExtndList().size() != 0) {
			this.addTab("kanztnab.tabtitle.find.extendinfo", getExtendFindPanel());
		}

		// 入力チェック対象に追加
		getBmonInfoTabPanel().addInputCheckedComponents(
			new JComponent[]{
				getBumonTreePanel()
			});

	}

	/**
	 * 部門情報タブパネルのgetterメソッド。
	 *
	 * @return CTabPanel 部門情報タブパネル
	 */
	protected CTabPanel getBmonInfoTabPanel() {
		if (bmonInfoTabPanel == null) {
			bmonInfoTabPanel = new CTabPanel();
			// The tree panel is placed inside the tab here. Because its getter caches the
			// instance, the same tree is the one later passed to addInputCheckedComponents in
			// initialize.
			bmonInfoTabPanel.add(getBumonTreePanel());
		}
		return bmonInfoTabPanel;
	}

	/**
	 * 部門ツリーパネルのgetterメソッド。
	 *
	 * @return HojnBumonTreeComPanel 部門ツリーパネル
	 */
	protected HojnBumonTreeComPanel getBumonTreePanel() {
		if (bumonTreePanel == null) {
			bumonTreePanel = new HojnBumonTreeComPanel();
			bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
			// The tree is marked as required input.
			bumonTreePanel.setInputRequired(true);
			User user = UserManager.get();
			// The tree is built from the "kaisyocd" string and the "kaikenen" integer found in the
			// user's environment under UNYOU_KANZAI, together with the values of UNYOU_KANZAI and
			// SYSTEM_KZ.
			bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
					user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"),
					KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
			bumonTreePanel.setName("kanztnab.tabtitle.find.bmoninfo");
		}
		return bumonTreePanel;
	}

	/**
	 * 資産種別情報タブパネルのgetterメソッド。
	 *
	 * @return SribtFindPanel 資産種別情報タブパネル
	 */
	protected SribtFindPanel getSyruibetuInfoTabPanel() {
		if (syruibetuInfoTabPanel == null) {
			syruibetuInfoTabPanel = new SribtFindPanel();
		}
		return syruibetuInfoTabPanel;
	}

	/**
	 * 拡張検索タブパネルのgetterメソッド。
	 *
	 * @return ExtendFindPanel 拡張検索パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
			extendFindPanel.setLocation(new Point(0, 0));
			extendFindPanel.setSize(new Dimension(304, 269));
			// The five extended item rows are stacked 27 pixels apart, at y = 6, 33, 60, 87 and
			// 114.
			extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
			extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
			// The era type comes from the same ExtendDateUtil.getEraFromUnprp(UNYOU_KANZAI) call
			// that the order panel uses for its date range.
			extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return extendFindPanel;
	}

}
