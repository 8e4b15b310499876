/*
 * Builds the tabbed search-condition pane, with a department-tree tab, an asset-category tab and
 * an extension-information tab. The extension tab is added only when the extension panel's item
 * list is not empty. Each tab component is created on the first call to its getter and cached. The
 * department tree is marked input-required, built from the current user's environment and
 * registered for input checking with its tab. The two setters forward their values to the tree.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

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
 * 移管トレー画面　タブ帯パネルクラスです。
 * 
 */
public class KanzItruFindTabbedPane extends CTabbedPane {

	private static final long serialVersionUID = -6644121984654173012L;

	/**
	 * 部門情報タブシート
	 * 
	 */
	private CTabPanel bmonInfoTabPanel;

	/**
	 * 部門ツリーパネル
	 * 
	 */
	private HojnBumonTreeComPanel bumonTreePanel;

	/**
	 * 資類別情報タブシート
	 * 
	 */
	private SribtFindPanel syruibetuInfoTabPanel;

	/**
	 * 拡張情報パネル
	 * 
	 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * コンストラクタです。
	 * 
	 */
	public KanzItruFindTabbedPane() {
		super();
		initialize();
	}

	/**
	 * コンポーネントを初期化します。
	 * 
	 */
	protected void initialize() {
		// getExtendFindPanel is called inside the size check, so the extension panel is always
		// built even when its tab is left out. The input-check registration relies on
		// getBumonTreePanel returning the same tree the department tab already holds.
		this.setBounds(new Rectangle(0, 0, 304, 270));
		// 部門情報
		this.addTab("kanzitru.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
		// 資類別情報
		this.addTab("kanzitru.tabtitle.find.syruibetuinfo",
				getSyruibetuInfoTabPanel());
		// 拡張情報
		if (getExtendFindPanel().getExtndList().size() != 0) {
			// 拡張情報パネル
			this.addTab("kanzitru.tabtitle.find.extendinfo",
					getExtendFindPanel());
		}
		// タブペインの入力チェック対象コンポーネントを追加
		getBmonInfoTabPanel().addInputCheckedComponents(
				new JComponent[] { getBumonTreePanel() });
	}

	/**
	 * 部門情報タブシート
	 * 
	 * @return CTabPanel
	 */
	protected CTabPanel getBmonInfoTabPanel() {

		if (bmonInfoTabPanel == null) {
			bmonInfoTabPanel = new CTabPanel();
			// Adding the tree here means that creating the department tab also creates and builds
			// the tree.
			bmonInfoTabPanel.add(getBumonTreePanel());
		}
		return bmonInfoTabPanel;
	}

	/**
	 * 部門ツリーパネル
	 * 
	 * @return HojnBumonTreeComPanel
	 */
	protected HojnBumonTreeComPanel getBumonTreePanel() {

		if (bumonTreePanel == null) {
			bumonTreePanel = new HojnBumonTreeComPanel();
			bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
			bumonTreePanel.setInputRequired(true);
			// The first argument to build is the environment string stored for UNYOU_KANZAI under
			// the key "kaisyocd", read from the user returned by UserManager.get().
			User user = UserManager.get();
			bumonTreePanel.build(user.getEnv().getString(
					KubunCommon.UNYOU_KANZAI, "kaisyocd"),
					KubunCommon.UNYOU_KANZAI.getValue(),
					KubunCommon.SYSTEM_KZ.getValue());
			// The component name is the same message key used as the department tab's title.
			bumonTreePanel.setName("kanzitru.tabtitle.find.bmoninfo");
		}
		return bumonTreePanel;
	}

	/**
	 * 資類別情報タブシート
	 * 
	 * @return SribtFindPanel
	 */
	protected SribtFindPanel getSyruibetuInfoTabPanel() {

		if (syruibetuInfoTabPanel == null) {
			syruibetuInfoTabPanel = new SribtFindPanel();
		}
		return syruibetuInfoTabPanel;
	}

	/**
	 * 拡張情報パネル
	 * 
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {

		if (extendFindPanel == null) {
			// The panel is built for TABLE_HSISAN, and its five item panels are stacked 27 pixels
			// apart at x=6: y=6, 33, 60, 87 and 114.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
			extendFindPanel.setLocation(new Point(0, 0));
			extendFindPanel.setSize(new Dimension(304, 269));
			extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
			extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendFindPanel.getExtendItemPanel5()
					.setLocation(new Point(6, 114));
			// The era type comes from the same ExtendDateUtil call the asset table panel uses for
			// its date column.
			extendFindPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return extendFindPanel;
	}

	/**
	 * Goes through getBumonTreePanel, so a call before initialize would create and build the tree
	 * first.
	 */
	public void setKaikenenFrom(Integer kaikenenFrom) {
		getBumonTreePanel().setKaikenenFrom(kaikenenFrom);

	}

	public void setKaikenenTo(Integer kaikenenTo) {
		getBumonTreePanel().setKaikenenTo(kaikenenTo);
	}

}
