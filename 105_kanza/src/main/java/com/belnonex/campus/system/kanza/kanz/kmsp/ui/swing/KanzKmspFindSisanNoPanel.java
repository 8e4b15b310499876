/*
 * Builds the asset-number block of the asset information edit screen: a panel titled by a message
 * key, with two rows of a label next to an input panel. The first row holds the asset number and
 * the second the old asset number, whose search button is hidden. Each child is created lazily by
 * its getter, and the constructor adds all four in a fixed order. The two mapping methods pass
 * this panel's direct child components to SwingUtil, which copies values into a request or fills
 * them from a response.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <pre>
 * 資産情報編集
 * 資産番号
 * </pre>
 */
public class KanzKmspFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 5499614852599919089L;

	/**
	 *  資産番号ラベル
	 */
	private CItemLabel sisanNoItemLabel = null;

	/**
	 *  資産番号(各種)パネル
	 */
	private SisanNoVariousPanel sisanNoVariousPanel = null;

	/**
	 *  旧資産番号ラベル
	 */
	private CItemLabel oldSisanNoItemLabel = null;

	/**
	 *  旧資産番号(各種)パネル
	 */
	private OldSisanNoVariousPanel oldSisanNoVariousPanel = null;

	public KanzKmspFindSisanNoPanel() {
		initialize();
	}

	/**
	 * Bounds and preferred size are both 615x72. Without the preferred size, a layout manager
	 * could ignore the bounds when it sizes this panel.
	 */
	protected void initialize() {
		setBounds(new Rectangle(0, 0, 615, 72));
		setPreferredSize(new Dimension(615,72));
		setTitleLetterMessage("kanzkmsp.ptitle.sisanNoinfo");
		// Components are added in row order, so getComponents() returns the label and input panel
		// of row one and then those of row two.
		add(getSisanNoItemLabel());
		add(getSisanNoVariousPanel());
		add(getOldSisanNoItemLabel());
		add(getOldSisanNoVariousPanel());
	}

	protected CItemLabel getSisanNoItemLabel() {
		if (sisanNoItemLabel == null) {
			sisanNoItemLabel = new CItemLabel();
			sisanNoItemLabel.setMessage("kanzkmsp.ilabel.sisanNo");
			// Labels sit at x=6 and input panels at x=93, 87 pixels to the right. Row one is at
			// y=15 and row two at y=42, 27 pixels apart.
			sisanNoItemLabel.setLocation(new Point(6, 15));
		}
		return sisanNoItemLabel;
	}

	protected SisanNoVariousPanel getSisanNoVariousPanel() {
		if (sisanNoVariousPanel == null) {
			sisanNoVariousPanel = new SisanNoVariousPanel();
			sisanNoVariousPanel.setSize(new Dimension(459, 21));
			sisanNoVariousPanel.setLocation(new Point(93, 15));
		}
		return sisanNoVariousPanel;
	}

	protected CItemLabel getOldSisanNoItemLabel() {
		if (oldSisanNoItemLabel == null) {
			oldSisanNoItemLabel = new CItemLabel();
			oldSisanNoItemLabel.setMessage("kanzkmsp.ilabel.oldssnno");
			oldSisanNoItemLabel.setLocation(new Point(6, 42));
		}
		return oldSisanNoItemLabel;
	}

	protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
		if (oldSisanNoVariousPanel == null) {
			oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
			oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
			oldSisanNoVariousPanel.setLocation(new Point(93, 42));
			// The old asset number row only shows and edits a value; it has no search button of
			// its own.
			oldSisanNoVariousPanel.setSearchButtonVisible(false);
		}
		return oldSisanNoVariousPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the direct children of this panel are passed here, so the two various panels are
		// what exchange values with the request.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The unchecked cast is needed because SwingUtil's return type is not the caller's T.
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

}
