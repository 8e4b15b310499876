/*
 * Builds the search-condition tab pane with a department tree tab, an asset-type tab and, only
 * when extension items exist, an extension tab. The constructor reads the company code from the
 * logged-in user's environment before it builds the department tree, because the tree is built
 * from that code and the fiscal year. The department tab registers the tree's combo panel as a
 * required input. The request and response mapping methods hand this pane's child components to
 * SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 検索条件タブパネル
 * (部門情報・種類別情報・拡張情報)
 *
 */
public class KanzKmspFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 619339301118316279L;

	/**
	 *  部門情報タブパネル
	 */
	private CTabPanel bmonInfoTabPanel = null;

	/**
	 *  法人部門ツリーパネル
	 */
	private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel = null;

	/**
	 *  種類別情報タブパネル
	 */
	private SribtFindPanel syuBetuInfoTabPanel = null;

	/**
	 *  会計年度
	 */
	private Integer ikaikenen;

	/**
	 * 固定資産拡張情報パネル
	 */
    private ExtendFindPanel extendFindPanel = null;

	/**
	 *  会社コード
	 */
	private String kaisyocd;

	public KanzKmspFindTabbedPanel() {
		initialize();
	}

	protected void initialize() {

		// 会社コード取得
		setEnvProperties();

		setBounds(new Rectangle(0, 0, 304, 275));

		addTab("kanzkmsp.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
		addTab("kanzkmsp.tabtitle.find.syruibetuinfo", getSyuBetuInfoTabPanel());

		// The extension tab is added only if at least one extension item is defined for the fixed
		// asset table. With an empty list, the pane has just two tabs.
		if (getExtendFindPanel().getExtndList().size() != 0) {
			addTab("kanzkmsp.tabtitle.find.extendinfo", getExtendFindPanel());
		}
		// 必須チェック
		getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel().getHojnBumonTreeComPanel() });
	}

	protected CTabPanel getBmonInfoTabPanel() {
		if (bmonInfoTabPanel == null) {
			bmonInfoTabPanel = new CTabPanel();
			bmonInfoTabPanel.add(getBumonTreePanel());

		}
		return bmonInfoTabPanel;
	}

	/**
	 * This only stores the fiscal year. The tree is built during construction, so a later call
	 * here does not rebuild it in this class.
	 */
	protected void setKaikenen(Integer kaikenen) {
		ikaikenen = kaikenen;
	}

	// 部門ツリー作成
	protected HojnOutputStBumonTreePanel getBumonTreePanel() {
		if (hojnOutputStBumonTreePanel == null) {

			hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
			hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
			hojnOutputStBumonTreePanel.setInputRequired(true);
			hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
			// The same fiscal year is passed as both year arguments. Any null company code or year
			// at this point goes to build as is.
			hojnOutputStBumonTreePanel.build(kaisyocd, ikaikenen, ikaikenen,
					KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());

		}
		return hojnOutputStBumonTreePanel;
	}

	protected void setEnvProperties() {
		// With no logged-in user, kaisyocd stays null and the tree is built with a null company
		// code.
		if (UserManager.get() != null) {

			EnvProperties env = UserManager.get().getEnv();

			kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"); //$NON-NLS-1$

		}
	}

	protected SribtFindPanel getSyuBetuInfoTabPanel() {
		if (syuBetuInfoTabPanel == null) {
			syuBetuInfoTabPanel = new SribtFindPanel();
		}
		return syuBetuInfoTabPanel;
	}

	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
			extendFindPanel.setLocation(new Point(0, 0));
			extendFindPanel.setSize(new Dimension(304, 269));
			// The five extension item rows are stacked at x=6, 27 pixels apart, from y=6 down to
			// y=114.
			extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
			extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
			// Dates in the extension items use the era setting looked up for the asset-management
			// operation.
			extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return extendFindPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The child components of this pane are mapped into the request, and the same request
		// object is returned.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

}
