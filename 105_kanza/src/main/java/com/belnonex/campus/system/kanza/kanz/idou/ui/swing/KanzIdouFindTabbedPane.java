/*
 * Builds the search-condition tabs for transfers: a department tree tab, an asset-type tab and,
 * only when extension items exist, an extension-item tab. Each child panel is created by its
 * getter on first call and cached in its field, so initialize and later callers share the same
 * instances. The department tree is built from the current user's environment and marked as
 * required. setKaikenen pushes a fiscal year into the tree only when the value changes.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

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
 * 振替の検索条件タブ用クラスです。
 * 
 */
public class KanzIdouFindTabbedPane extends CTabbedPane {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -100234197243691543L;

	/**
	 * 部門情報のタブページ。
	 */
	private CTabPanel bmonInfoTabPanel;

	/** 部門情報のツリーパネル。 */
	private HojnBumonTreeComPanel bumonTreePanel;

	/**
	 * 資産種別情報のタブページ。
	 */
	private SribtFindPanel syruibetuInfoTabPanel;

	/**
	 * 拡張項目タブページ。
	 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * 前回設定された事業年度
	 */
	private Integer beforeKaikenen;

	/**
	 * コンストラクタ
	 */
	public KanzIdouFindTabbedPane() {
		super();
		initialize();
	}

	/**
	 * 画面の初期化を行う。
	 */
	protected void initialize() {

		// Fixed 304x270 bounds; the department tree at (6,6) with 289x234 and the extension panel
		// at 304x269 fit inside this area.
		this.setBounds(new Rectangle(0, 0, 304, 270));
		// 部門情報のタブへの登録
		this.addTab("kanzidou.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
		// 資産種別情報のタブへの登録
		this.addTab("kanzidou.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
		// 拡張項目のタブへの登録
		if (getExtendFindPanel().getExtndList().size() != 0) {
			this.addTab("kanzidou.tabtitle.find.extendinfo", getExtendFindPanel());
		}
		// 必須項目の登録
		this.getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel() });
	}

	/**
	 * 部門情報を設定する。
	 * 
	 * @return 部門情報を設定するためのタブページ
	 */
	protected CTabPanel getBmonInfoTabPanel() {

		if (bmonInfoTabPanel == null) {

			bmonInfoTabPanel = new CTabPanel();
			// Calling getBumonTreePanel here creates the tree on first use, so the tab page and
			// the checked-component registration refer to the same instance.
			bmonInfoTabPanel.add(getBumonTreePanel());
		}

		return bmonInfoTabPanel;
	}

	/**
	 * 部門階層ツリーパネルを取得する。
	 * 
	 * @return 部門ツリーパネル
	 */
	protected HojnBumonTreeComPanel getBumonTreePanel() {

		if (bumonTreePanel == null) {

			bumonTreePanel = new HojnBumonTreeComPanel();
			bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
			bumonTreePanel.setInputRequired(true);
			User user = UserManager.get();
			// The tree is built from the "kaisyocd" value that the current user's environment
			// holds under UNYOU_KANZAI, together with that usage division and the KZ system value;
			// a null user from UserManager.get() would throw here.
			bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), KubunCommon.UNYOU_KANZAI
					.getValue(), KubunCommon.SYSTEM_KZ.getValue());
			bumonTreePanel.setName("kanzidou.tabtitle.find.bmoninfo");
		}

		return bumonTreePanel;
	}

	/**
	 * 資産種別情報を設定する。
	 * 
	 * @return 資産種別情報を設定するためのタブページ
	 */
	protected SribtFindPanel getSyruibetuInfoTabPanel() {

		if (syruibetuInfoTabPanel == null) {
			syruibetuInfoTabPanel = new SribtFindPanel();
		}

		return syruibetuInfoTabPanel;
	}

	/**
	 * 拡張項目パネル
	 * 
	 * @return 拡張項目パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {

		if (extendFindPanel == null) {

			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
			extendFindPanel.setLocation(new Point(0, 0));
			extendFindPanel.setSize(new Dimension(304, 269));

			// The five extension item rows are stacked 27 pixels apart, from y=6 to y=114.
			extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
			extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
			// Date items use the era type derived for UNYOU_KANZAI, the same source the transfer
			// date field in the info panel uses.
			extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}

		return extendFindPanel;
	}

	/**
	 * 事業年度を設定する。<BR>
	 * 事業年度が前回設定値と異なる場合、部門ツリーパネルに設定します。
	 */
	public void setKaikenen(Integer kaikenen) {
		// 事業年度が変わった場合のみ部門ツリーパネルに設定する
		if (kaikenen != null && !kaikenen.equals(beforeKaikenen)) {

			// A null year is ignored and leaves the stored value in place; passing 5 then 5
			// updates the tree only on the first call, while 5 then 6 updates it twice.
			getBumonTreePanel().setKaikenen(kaikenen);

			// The year is recorded only after the tree accepted it, so the next comparison is
			// against the last value actually applied.
			beforeKaikenen = kaikenen;
		}
	}

}
