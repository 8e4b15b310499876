/*
 * Builds the tabbed search-condition pane with a department tab wrapping a department tree, a
 * category tab, and an extension tab for the HSISAN table that is added only when that panel's
 * extend list is non-empty. Components are created lazily by their getters. The department tree is
 * built once from the environment's "kaisyocd" value, and the setKaikenen methods forward straight
 * to it. Request and response mapping runs SwingUtil over the pane's direct components.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import javax.swing.JComponent;

/**
 * 検索条件のタブパネルクラスです。
 */
public class KanzGsupFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {


	private static final long serialVersionUID = -2192888106089894781L;

	/** 部門情報パネル */
	private CTabPanel bmonInfoTabPanel;
	/** 部門ツリーパネル */
	private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
	/** 種類別情報パネル */
	private SribtFindPanel syuBetuInfoTabPanel;
	/** 拡張パネル(HSISAN) */
	private ExtendFindPanel extendFindPanel;

	/**
	 * 初期化します。
	 */
	public KanzGsupFindTabbedPanel() {
		super();
		initialize();
	}

	/**
	 * 検索タブパネルを構築します。
	 */
	protected void initialize() {
		this.setBounds(new java.awt.Rectangle(0,0,304,275));
		// Tab titles are passed as message keys.
		this.addTab( "kanzgsup.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
		this.addTab( "kanzgsup.tabtitle.find.syruibetuinfo", getSyuBetuInfoTabPanel());
		// The extension panel is always constructed, but its tab is added only when its extend
		// list has at least one entry.
		if (getExtendFindPanel().getExtndList().size()!=0){
			this.addTab( "kanzgsup.tabtitle.find.extendinfo", getExtendFindPanel());
		}
		// This registers the tree's combo panel as an input-checked component of the department
		// tab. The tree instance is the one already placed in that tab by getBmonInfoTabPanel.
		getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[]{getBumonTreePanel().getHojnBumonTreeComPanel()});
	}

	/**
	 * bmonInfoTabPanelを取得します。
	 *
	 * @return bmonInfoTabPanel
	 */
	protected CTabPanel getBmonInfoTabPanel() {
		if (bmonInfoTabPanel == null) {
			bmonInfoTabPanel = new CTabPanel();
			// The first call here also creates and builds the department tree.
			bmonInfoTabPanel.add(getBumonTreePanel());
		}
		return bmonInfoTabPanel;
	}
	
	/**
	 * 部門ツリーパネルにkaikenenをセットします。
	 * @param kaikenen kaikenen
	 */
	protected void setKaikenen(Integer kaikenen){
		// Like the two setters below, this creates the tree if needed and only forwards the value.
		getBumonTreePanel().setKaikenen(kaikenen);
	}
	/**
	 * 部門ツリーパネルにkaikenenFromをセットします。
	 * @param kaikenenFrom kaikenenFrom
	 */
	protected void setKaikenenFrom(Integer kaikenenFrom){
		getBumonTreePanel().setKaikenenFrom(kaikenenFrom);
	}
	/**
	 * 部門ツリーパネルにkaikenenToをセットします。
	 * @param kaikenenTo kaikenenTo
	 */
	protected void setKaikenenTo(Integer kaikenenTo){
		getBumonTreePanel().setKaikenenTo(kaikenenTo);
	}



	/**
	 * bumonTreePanelを取得します。
	 *
	 * @return 部門ツリーパネル
	 */
	protected HojnOutputStBumonTreePanel getBumonTreePanel() {
		if (hojnOutputStBumonTreePanel == null) {
			hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
			hojnOutputStBumonTreePanel.setBounds(new java.awt.Rectangle(6,6,292,224));
			hojnOutputStBumonTreePanel.setInputRequired(true);
			hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
			// The lazy guard means build runs once, using the "kaisyocd" value read under
			// UNYOU_KANZAI plus the UNYOU_KANZAI and SYSTEM_KZ values.
			hojnOutputStBumonTreePanel.build(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
		}
		return hojnOutputStBumonTreePanel;
	}

	/**
	 * 種類別情報パネルを取得します。
	 *
	 * @return syuBetuInfoTabPanel 種類別情報パネル
	 */
	protected SribtFindPanel getSyuBetuInfoTabPanel() {
		if ( syuBetuInfoTabPanel == null) {
			syuBetuInfoTabPanel = new SribtFindPanel();
		}
		return syuBetuInfoTabPanel;
	}

	/**
	 * 拡張パネルを取得します。
	 *
	 * @return extendFindPanel 拡張パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if ( extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
			extendFindPanel.setLocation(new java.awt.Point(0,0));
			// The panel is 6 pixels shorter than the 275-pixel pane.
			extendFindPanel.setSize(new java.awt.Dimension(304,269));
			//拡張1項目パネル
			extendFindPanel.getExtendItemPanel1().setLocation(new java.awt.Point(6,6));
			//拡張2項目パネル
			extendFindPanel.getExtendItemPanel2().setLocation(new java.awt.Point(6,33));
			//拡張3項目パネル
			extendFindPanel.getExtendItemPanel3().setLocation(new java.awt.Point(6,60));
			//拡張4項目パネル
			extendFindPanel.getExtendItemPanel4().setLocation(new java.awt.Point(6,87));
			//拡張5項目パネル
			extendFindPanel.getExtendItemPanel5().setLocation(new java.awt.Point(6,114));
			//年号種別を設定
			extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return extendFindPanel;
	}

	/**
	 * リクエストに対するマッピングを行います。
	 *
	 * @param request リクエストコンポーネント
	 * @param <T>     リクエストの型
	 * @return リクエストコンポーネント
	 * @throws IllegalArgumentException リフレクションに失敗した場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// For a tabbed pane, getComponents returns the tab content panels, so mapping starts from
		// the tab panels.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		return request;
	}

	/**
	 * レスポンスからレスポンスに対するマッピングを行います。
	 *
	 * @param response レスポンスコンポーネント
	 * @param <T>      レスポンスの型
	 * @return レスポンスコンポーネント
	 * @throws IllegalArgumentException リフレクションに失敗した場合
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}


}
