/*
 * Base panel for the extra code-management panes: it copies values between its child components
 * and a Code bean and tracks whether they were edited. mappingFromResponse saves the loaded Code
 * as the before state, both in beforeBean and in the state checker, and then fills the components.
 * isChanged builds a Code from that before state plus the current component values and asks the
 * checker to compare it. Subclasses register the property names to watch through getStateChecker.
 */
package com.belnonex.campus.system.jikan.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.jikan.util.CodeMap;
import com.belnonex.campus.system.jikan.util.ExSwingUtil;

import java.awt.Dimension;

/**
 * コード管理情報管理Paneテンプレートクラス
 */
public abstract class JiknCoduKanriPanelTemplate extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -9122246541693528354L;
	
	/**
	 * 状態変更チェッカー
	 */
	private BeanStateChangedChecker<CodeMap<Code>> stateChecker;
	
	/**
	 * 更新前データ
	 */
	private Code beforeBean;
	
	/**
	 * コンストラクター
	 */
	public JiknCoduKanriPanelTemplate() {
		super();
		// This initialize is private, so the call is never sent to a subclass method with the same
		// name.
		initialize();
	}

	/**
	 * 初期化処理を行う。
	 */
	private void initialize() {
		this.setSize(new Dimension(705, 120));		
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A request that is not a Code is returned untouched.
		if (request instanceof Code) {
			ExSwingUtil.mappingComponentsToRequest(request, getComponents());
		}
		return request;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The loaded Code becomes the baseline before the components show its values.
		if (response instanceof Code) {
			setBeforeBean(((Code) response));
			ExSwingUtil.mappingComponentsFromResponse(response, getComponents());
		}		
		return response;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isChanged() {
		// Until a Code has been loaded, the panel reports no change.
		if (beforeBean == null) {
			return false;
		}
		// A fresh Code with a new CodePK starts as a copy of the before data. Current component
		// values are then written over it, so fields the panel does not map keep their loaded
		// values.
		Code code = new Code();
		code.setComp_id(new CodePK());
		PropertyUtil.copyProperty(code, beforeBean);
		mappingToRequest(code);
		return getStateChecker().isChanged(new CodeMap<Code>(code));
	}
	
	/**
	 * 状態変更チェッカーを取得します。
	 * @return 状態変更チェッカー
	 */
	protected final BeanStateChangedChecker<CodeMap<Code>> getStateChecker() {
		if (stateChecker == null) {
			// The checker is created on first use, so subclasses can register property names from
			// their constructors.
			stateChecker = new BeanStateChangedChecker<CodeMap<Code>>(true);
		}
		return stateChecker;
	}
	
	/**
	 * 更新前データを設定します。
	 * @param code 更新前データ
	 */
	private void setBeforeBean(Code code) {
		this.beforeBean = code;
		// beforeBean and the checker's baseline are always set together, so isChanged compares
		// against the same data it copies from.
		getStateChecker().setBeforeBean(new CodeMap<Code>(code));
	}
}
