/*
 * Wraps one extension update panel for the KSISET table and tracks whether its inputs have changed
 * since the last load. mappingFromResponse copies a JiknSstuResponse into the child components,
 * then snapshots the components into a new change checker. isChanged reads the components again
 * and compares the result with that snapshot. mappingToRequest writes the components into a
 * caller-supplied JiknSstuResponse. Until the first mappingFromResponse, the checker is the one
 * returned by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;

import java.awt.Dimension;
import java.awt.Point;

/**
 * JiknSstuExtendPanel
 * 施設拡張情報パネルクラス
 */
public class JiknSstuExtendPanel extends AbstractKojinPanel implements StateVerifiable {

	/**
	 * シリアル
	 * @serialField
	 */
	private static final long serialVersionUID = -3226362598728771914L;

	/** 拡張情報パネル*/
	private ExtendUpdatePanel updateExtendPanel;

	/** 選択時点の施設情報 */
	private transient BeanStateChangedChecker<JiknSstuResponse> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * アイテムNo
	 * @serialField
	 */
	private String itemNo;

	/**
	 * Constructor
	 */
	public JiknSstuExtendPanel() {
		super();		
		initialize();
	}

	/**
	 * アイテムNo を取得します。
	 * @return アイテムNo
	 */
	public String getItemNo() {
		return itemNo;
	}

	/**
	 * 選択時点から変更されているかを判定します。
	 * @return 変更されている場合 true
	 */
	public boolean isChanged() {
		// A fresh response is built from the current components on each call and compared with the
		// snapshot taken at the last load.
		return stateChangedChecker.isChanged(getPresentJiknSstuResponse());
	}

	/**
	 * レスポンスの内容を画面に反映します。
	 * @param response レスポンス
	 * @return response
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before the type check.
		Assert.notNull(response, "response" + "にnullを指定することはできません");
		Assert.isTrue(response instanceof JiknSstuResponse);
		SwingUtil.mappingComponentsFromResponse((JiknSstuResponse) response, getUpdateExtendPanel().getComponents());
		// The snapshot is read back from the components rather than taken from the response
		// itself. isChanged reads the components the same way, so only fields the components carry
		// can count as a change.
		stateChangedChecker = new BeanStateChangedChecker<JiknSstuResponse>();
		stateChangedChecker.setBeforeBean(getPresentJiknSstuResponse());
		return response;
	}

	/**
	 * 画面の内容をリクエストに反映します。
	 * @param request リクエスト
	 * @return request
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must itself be a JiknSstuResponse. A null request also fails this check,
		// because instanceof is false for null.
		Assert.isTrue(request instanceof JiknSstuResponse, "リクエストオブジェクトが施設情報ではありません");
		SwingUtil.mappingComponentsToRequest((JiknSstuResponse) request, getUpdateExtendPanel().getComponents());
		return request;
	}

	/**
	 * アイテムNo を設定します。
	 * @param itemNo アイテムNo
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}


	/**
	 * get present JiknSstuResponse.
	 * @return JiknSstuResponse
	 */
	protected JiknSstuResponse getPresentJiknSstuResponse() {
		// A new response object is used on each call, so the snapshot and later comparisons never
		// share an instance.
		JiknSstuResponse response = new JiknSstuResponse();
		SwingUtil.mappingComponentsToRequest(response, getUpdateExtendPanel().getComponents());
		return response;
	}

	/**
	 * getUpdateExtendPanel.
	 * @return ExtendUpdatePanel
	 */
	protected ExtendUpdatePanel getUpdateExtendPanel() {
		if (updateExtendPanel == null) {
			// The child panel fills this panel: it is placed at the origin and given the same 920
			// by 194 size that initialize() sets on the parent.
			updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_KSISET);
			updateExtendPanel.setLocation(new Point(0, 0));
			updateExtendPanel.setSize(new Dimension(920, 194));
		}
		return updateExtendPanel;
	}

	/**
	 * initialize
	 */
	protected void initialize() {
		setSize(920, 194);
		add(getUpdateExtendPanel(), null);
	}

}
