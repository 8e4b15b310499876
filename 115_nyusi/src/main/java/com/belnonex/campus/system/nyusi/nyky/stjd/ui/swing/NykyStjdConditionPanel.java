/*
 * Condition tab for the download, holding two titled boxes: one wraps a NykeiInfoPanel and the
 * other a SikenknPanel. A NykeiSikenNykmSyncComps object links the two panels so their values stay
 * in step. Verification and request/response mapping are delegated to SwingUtil over this panel's
 * child components.
 */
package com.belnonex.campus.system.nyusi.nyky.stjd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * 入試経歴情報ダウンロード　抽出条件パネルクラス
 */
public class NykyStjdConditionPanel extends CTabPanel
	implements
		StateVerifiable,
		RequestMapper,
		ResponseMapper {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -4274853259348020740L;

	/** 入試年度選択パネル */
	private CPanel nykeiInfoBPanel;
	private NykeiInfoPanel nykeiInfoPanel;

	/** 入学年度試験年次選択パネル */
	private CPanel sikenknBPanel;
	private SikenknPanel sikenknPanel;

	private NykeiSikenNykmSyncComps comps =
		new NykeiSikenNykmSyncComps();

	public NykyStjdConditionPanel() {
		initialize();
	}

	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(935, 375));
		this.add(getNykeiInfoBPanel(), null);
		this.add(getSikenknBPanel(), null);

		// Both inner panels already exist at this point, because the box getters created them.
		// Synchronization is registered before initAndFixationComps runs over the linked
		// components.
		comps.addSynchronization(
				new Component[]{getSikenknPanel(), getNykeiInfoPanel()});
		comps.initAndFixationComps();

		// Only the nyusinen input inside the year spinner is registered for input checking.
		addInputCheckedComponents(
				new JComponent[]{getNykeiInfoPanel().getNendoYearSpinner()
						.getNyusinenPanel()});
	}

	protected CPanel getNykeiInfoBPanel() {
		if (nykeiInfoBPanel == null) {
			nykeiInfoBPanel = new CPanel();
			nykeiInfoBPanel.setSize(new Dimension(304, 151));
			nykeiInfoBPanel.setLocation(new Point(9, 6));
			nykeiInfoBPanel.setTitleLetterMessage("nykystjd.title.nykeiinfo");

			nykeiInfoBPanel.add(getNykeiInfoPanel(), null);
		}
		return nykeiInfoBPanel;
	}

	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new Point(6, 15));
		}
		return nykeiInfoPanel;
	}

	protected CPanel getSikenknBPanel() {
		if (sikenknBPanel == null) {
			sikenknBPanel = new CPanel();
			sikenknBPanel.setLocation(new Point(9, 159));
			sikenknBPanel.setSize(new Dimension(304, 43));
			sikenknBPanel.setTitleLetterMessage("nykystjd.title.sikenkn");

			sikenknBPanel.add(getSikenknPanel(), null);
		}
		return sikenknBPanel;
	}

	protected SikenknPanel getSikenknPanel() {
		if (sikenknPanel == null) {
			sikenknPanel = new SikenknPanel();
			sikenknPanel.setLocation(new Point(6, 15));
			// The exam year panel is set not to demand input on the basis of its fixed state.
			sikenknPanel.setInputRequiredByFixed(false);
		}
		return sikenknPanel;
	}

	public boolean verify(MessageViewer messageViewer) {
		// getComponents returns only the direct children, which are the two titled boxes.
		// SwingUtil receives these and not the inner panels themselves.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The cast back to T is unchecked, so the caller's request type is trusted to match what
		// SwingUtil returns.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

}
