/*
 * Shows the operation settings as a tabbed pane with one tab holding the first settings panel, and
 * maps values between its components and request or response objects. The constructor builds the
 * tab at once; both mapping methods then hand the pane's direct child components to SwingUtil.
 */
package com.belnonex.campus.system.syusy.suky.unyu.ui.swing;

import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * 就職・進路状況管理システムの運用情報のタブペイン。
 */
public class SukyUnyuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {
	/** serial version UID */
	private static final long serialVersionUID = 5085581270185757719L;

	/** 運用１情報パネル */
	private SukyUnyuUnyou1Panel sukyUnyuUnyou1Panel;

	/**
	 * デフォルトのコンストラクタ。
	 */
	public SukyUnyuTabbedPane() {
		super();
		initialize();
	}

	/**
	 * このメソッドは、このパネルの初期化を行います。
	 * <p/>
	 * 運用１情報パネルを1つのタブとして追加します。
	 */
	private void initialize() {
		// Going through the getter makes the tab hold the same instance the lazy field keeps for
		// every later call.
		addTab("sukyunyu.tab.unyou1", null, getSukyUnyuUnyou1Panel(), null);
	}

	/**
	 * 運用１情報のパネルを返します。
	 * 
	 * @return 運用１情報のパネル
	 */
	protected SukyUnyuUnyou1Panel getSukyUnyuUnyou1Panel() {
		if (sukyUnyuUnyou1Panel == null) {
			sukyUnyuUnyou1Panel = new SukyUnyuUnyou1Panel();
		}
		return sukyUnyuUnyou1Panel;
	}

	/**
	 * 教育システム共通ファサード取得。
	 * 
	 * @return 教育システム共通ファサード
	 */
	protected KyosyAppService getKyosyAppService() {
		// Looked up by interface class in the shared registry on each call; no reference is kept.
		return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// getComponents yields only direct children, here the single tab panel; SwingUtil's result
		// is passed back as is.
		return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}


	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
