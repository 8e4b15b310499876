/*
 * Stacks a budget information panel above a detail list panel, both at the same x position, and
 * fills them from one request. execute reads two named properties from the request. It then maps
 * the search request into the information panel, passes the same search request to the detail
 * panel, and finally hands over the result list. The public setters only forward to the child
 * panels, and the panel itself keeps no data besides them.
 */
package com.belnonex.campus.system.ysnsk.skko.meir.ui.swing;

import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 精算明細照会パネル。
 * 
 */
public class SkkoMeirReferPanel extends CPanel implements FunctionRunnable {

	private static final long serialVersionUID = -2280262966320060168L;

	/** 予算情報パネル。 */
	private SkkoMeirYosanInfoPanel yosanInfoPanel;

	/** 実行明細パネル */
	private SkkoMeirShikkoMeisaiPanel shikkoMeisaiPanel;

	/**
	 * コンストラクタ。
	 */
	public SkkoMeirReferPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化。
	 */
	protected void initialize() {
		// パネルサイズの設定。
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 384));
		// 画面においてのパネルの設定。
		this.add(getYosanInfoPanel());
		// Adding the two panels in this order fixes the component order inside this container.
		this.add(getShikkoMeisaiPanel());
	}

	/**
	 * 予算情報パネルを取得する。
	 * 
	 * @return 予算情報パネル。
	 */
	protected SkkoMeirYosanInfoPanel getYosanInfoPanel() {
		// Each child panel is built once, so calls made before or after initialize reach the same
		// panel.
		if (yosanInfoPanel == null) {
			yosanInfoPanel = new SkkoMeirYosanInfoPanel();
			yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X
					.getIntValue(), 6));
		}
		return yosanInfoPanel;
	}

	/**
	 * 実行明細パネルを取得する。
	 * 
	 * @return 実行明細パネル。
	 */
	protected SkkoMeirShikkoMeisaiPanel getShikkoMeisaiPanel() {
		if (shikkoMeisaiPanel == null) {
			shikkoMeisaiPanel = new SkkoMeirShikkoMeisaiPanel();
			// Setting y 80 places the detail panel below the information panel, which starts at y
			// 6.
			shikkoMeisaiPanel
					.setLocation(new Point(
							HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
		}
		return shikkoMeisaiPanel;
	}

	/**
	 * 検索条件の設定を行う。
	 * 
	 * @param findRequest
	 *            検索条件を保持したリクエストオブジェクト。
	 */
	public void setFindRequest(FindSkkoMeisaiRequest findRequest) {
		// The search condition is kept only by the detail panel; this panel just forwards it.
		getShikkoMeisaiPanel().setFindRequest(findRequest);
	}

	/**
	 * 明細一覧のデータを設定する。
	 * 
	 * @param resultList
	 *            明細一覧データ。
	 */
	public void setDataList(List<FindShikkoMeisaiResponse> resultList) {
		getShikkoMeisaiPanel().setDataList(resultList);
	}

	/**
	 * 予算基本情報を設定する。
	 * 
	 * @param request
	 *            精算明細参照リクエストオブジェクト。
	 */
	public void setYosanInfo(FindSkkoMeisaiRequest request) {
		// 予算情報パネルにデータを設定する。
		SwingUtil.mappingComponentToRequest(request, getYosanInfoPanel());
	}

	/**
	 * 処理を実行する。
	 * 
	 * @param request
	 *            リクエストオブジェクト。以下のプロパティを参照する。
	 *            <pre>
	 *     skkoMeisaiRequest - {@link FindSkkoMeisaiRequest}
	 *     shikkoMeisaiList - List&lt{@link FindShikkoMeisaiResponse}&gt
	 * </pre>
	 */
	@Override
	public <T> void execute(T request) {
		// The property names must match those on the incoming request object. The single search
		// request both fills the information panel and becomes the detail panel's search
		// condition, and it is set before the result list.
		FindSkkoMeisaiRequest skkoMeisaiRequest = PropertyUtil.getProperty(
				request, "skkoMeisaiRequest", FindSkkoMeisaiRequest.class);
		// The list is read as a raw List and cast without a check, so element types are not
		// verified here.
		@SuppressWarnings("unchecked")
		List<FindShikkoMeisaiResponse> shikkoMeisaiList = PropertyUtil
				.getProperty(request, "shikkoMeisaiList", List.class);
		// 予算基本情報を設定する。
		setYosanInfo(skkoMeisaiRequest);
		// 検索条件を設定する。
		setFindRequest(skkoMeisaiRequest);
		// 明細一覧のデータを設定する。
		setDataList(shikkoMeisaiList);
	}
}
