/*
 * Provides the condition panel for the download count summary. It holds one titled box around an
 * exam year and category selector, created with its target flag set to TAISYOU_YES. Mapping to and
 * from beans and input checks are all handed to SwingUtil, applied to this panel's direct child
 * components. The constructor lays out the box before it initializes the selector, so the selector
 * is set up inside the box that already contains it.
 */
package com.belnonex.campus.system.nyusi.dncn.cnkd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ダウンロード数集計のダウンロード数集計条件指定パネル
 */
public class DncnCnkdConditionPanel extends CPanel implements StateVerifiable, RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = 964967232864787021L;

	private CPanel nykeiInfoBPanel;

	private NykeiInfoPanel nykeiInfoPanel;

	/**
	 * コンストラクタです。
	 */
	public DncnCnkdConditionPanel() {

		super();
		this.initialize();
		// Runs after initialize, when getNykeiInfoBPanel has already created the selector. This
		// call therefore sets up the same instance that is shown on screen.
		getNykeiInfoPanel().initNykeiInfoPanel();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {

		this.setLocation(new java.awt.Point(0, 0));
		this.setSize(new java.awt.Dimension(935, 375));
		this.add(getNykeiInfoBPanel(), null);
	}

	/**
	 * 受験区分情報パネルを戻します。
	 * 
	 * @return 受験区分情報パネル
	 */
	protected CPanel getNykeiInfoBPanel() {

		// Created once. Creating it also creates the inner selector through getNykeiInfoPanel.
		if (null == nykeiInfoBPanel) {

			nykeiInfoBPanel = new CPanel();
			nykeiInfoBPanel.setSize(new java.awt.Dimension(304, 151));
			nykeiInfoBPanel.setLocation(new java.awt.Point(9, 6));
			nykeiInfoBPanel.setTitleLetterMessage("dncncnkd.title.nykeiinfo");
			nykeiInfoBPanel.add(getNykeiInfoPanel(), null);
		}
		return nykeiInfoBPanel;
	}

	/**
	 * 受験区分情報パネルを戻します。
	 * 
	 * @return 受験区分情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {

		if (null == nykeiInfoPanel) {

			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new java.awt.Point(6, 15));
			// The target flag is set only at creation, before the selector is initialized in the
			// constructor.
			nykeiInfoPanel.setDncryflg(KubunCommon.TAISYOU_YES.getValue());
		}
		return nykeiInfoPanel;
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(final T targetResponse) throws IllegalArgumentException {

		SwingUtil.mappingComponentsFromResponse(targetResponse, this.getComponents());
		// The value returned by this call is cast to T without a check, so a type mismatch only
		// shows up in the caller.
		return (T) SwingUtil.mappingComponentsFromResponse(targetResponse, this.getComponents());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(final T targetRequest) throws IllegalArgumentException {

		// Fills the given request from the child components and returns it cast to T without a
		// check.
		return (T) SwingUtil.mappingComponentsToRequest(targetRequest, this.getComponents());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus
	 * .framework.ui.swing.MessageViewer)
	 */
	public boolean verify(final MessageViewer messageViewer) {

		// Verifies the direct children of this panel, here the titled box, and returns the result
		// of SwingUtil.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
}
