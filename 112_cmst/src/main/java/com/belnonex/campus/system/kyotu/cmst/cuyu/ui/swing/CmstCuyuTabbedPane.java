/*
 * Wraps CmstCuyuPanel in a single tab and forwards request and response mapping to SwingUtil. The
 * mapping uses the pane's own child components, which include the panel added as the tab. The
 * panel is created lazily and only once, so the tab and any later getter call share the same
 * instance.
 */
package com.belnonex.campus.system.kyotu.cmst.cuyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * 共通保守連携画面のタブ<br>
 * <br>
 * (共通保守連携画面のタブ)
 */

public class CmstCuyuTabbedPane
		extends CTabbedPane
		implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -4167339062948414268L;

	/** パネル　*/
	private CmstCuyuPanel cmstCuyuPanel;

	/**
	 * デフォルトコンストラクタ.
	 */
	public CmstCuyuTabbedPane() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		// The title is a message key passed to CTabbedPane.addTab; the getter creates the panel
		// here on its first call.
		this.addTab("cmstcuyu.tabtitle.common", this.getCmstCuyuPanel());
	}

	/**
	 * 入力画面取得.
	 *
	 * @return the cmstCuyuPanel
	 */
	protected CmstCuyuPanel getCmstCuyuPanel() {
		if (cmstCuyuPanel == null) {
			cmstCuyuPanel = new CmstCuyuPanel();
		}
		return cmstCuyuPanel;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T>T mappingToRequest(T request) throws IllegalArgumentException {
		// Casts SwingUtil's result back to the caller's type T; it does not call the panel's own
		// mapping methods directly.
		return (T)SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T>T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T)SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
