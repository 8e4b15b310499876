/*
 * Reduces the company search-condition panel to a single use checkbox: it is the only child added,
 * the only component mapped to or from a FindKigyoRequest, and the only one verify checks. Unlike
 * the student and staff panels it has no action listener and no frames to show or hide.
 * mappingToRequest satisfies RequestMapper by returning its argument untouched.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>企業を検索条件抽出項目のある検出条件JPanelを表すクラスです。</p>
 */
public class TaisyJokenSearchKigyoPanel extends CPanel implements StateVerifiable, RequestMapper {

	/**
	 * ID
	 */
	private static final long serialVersionUID = -1517051808548640975L;
		
	/**
	 * 抽出条件使用チェックボックス
	 */
	private CCheckBox useCheckBox;
	
	/**
	 * デフォルトコンストラクタ
	 */
	public TaisyJokenSearchKigyoPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// The 617 by 347 size matches the staff panel even though only the 203 by 17 checkbox at
		// (9, 6) is placed in it.
		setSize(new java.awt.Dimension(617,347));
		add(getUseCheckBox());
	}

	
	/**
	 * 抽出条件使用チェックボックスを返します。
	 * 
	 * @return 抽出条件使用チェックボックス
	 */
	protected CCheckBox getUseCheckBox() {
		if (useCheckBox == null) {
			useCheckBox = new CCheckBox();
			useCheckBox.setLocation(new Point(9, 6));
			useCheckBox.setMessage("taisyjoken.label.usecheckflag");
			useCheckBox.setMappingPropertyName("useCheckFlag");
			useCheckBox.setSize(new java.awt.Dimension(203,17));
			// Checked maps to the TAISYOU_YES value and unchecked to an empty string, under
			// "useCheckFlag".
			useCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			useCheckBox.setUncheckedValue("");
		}
		return useCheckBox;
	}
	/**
	 * リクエストを変更せずにそのまま返します。
	 * 
	 * @param request 検索のリクエスト
	 * @return 渡された検索のリクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// No component values are written; any request type passes through and the same reference
		// comes back.
		return request;
	}
	
	/**
	 * 画面値を検索条件に設定します。
	 * 
	 * @param request 検索のリクエスト
	 * @return 設定後の検索のリクエスト
	 */
	public FindKigyoRequest mappingToRequestCondition(FindKigyoRequest request) {
		// Only the use flag is written to the request.
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getUseCheckBox()});
		return request;
	}

	/**
	 * レスポンス値を画面の検索条件に設定します。
	 * 
	 * @param response 検索のレスポンス
	 * @return 設定後の検索のレスポンス
	 */
	public FindKigyoRequest mappingFromResponseCondition(FindKigyoRequest response) {
		SwingUtil.mappingComponentsFromResponse(response, new Component[]{getUseCheckBox()});
		return response;
	}
	
	/**
	 * パネルの検証を行います。
	 * 
	 * @return 検証の結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The only direct child here is the checkbox, so that is all that gets verified.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
}
