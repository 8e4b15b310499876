/*
 * Builds the fixed-asset ID search panel, 615x72, with two label and panel rows at y=15 and y=42,
 * one for the asset ID and one for the old asset ID. Each component is created on the first call
 * to its getter and cached. The request and response mapping methods pass this panel's child
 * components to SwingUtil's mapping helpers and return the same object they were given.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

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
 * 移管トレー画面　検索条件（固定資産ID）パネルクラスです。
 * 
 */
public class KanzItruFindSisanNoPanel extends CPanel implements RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = -1002458540022886327L;

	/**
	 * 固定資産IDラベル
	 * 
	 */
	private CItemLabel sisanNoItemLabel;

	/**
	 * 資産ID用パネル
	 * 
	 */
	private SisanNoVariousPanel sisanNoVariousPanel;

	/**
	 * 旧資産IDラベル
	 * 
	 */
	private CItemLabel oldSisanNoItemLabel;

	/**
	 * 旧資産ID用パネル
	 * 
	 */
	private OldSisanNoVariousPanel oldSisanNoVariousPanel;

	/**
	 * コンストラクタです。
	 * 
	 */
	public KanzItruFindSisanNoPanel() {
		super();
		initialize();
	}

	/**
	 * コンポーネントを初期化します。
	 * 
	 */
	protected void initialize() {

		this.setBounds(new Rectangle(0, 0, 615, 72));
		this.setPreferredSize(new Dimension(615, 72));
		setTitleLetterMessage("kanzitru.ptitle.sisanNoinfo");

		// 固定資産IDラベル
		add(getSisanNoItemLabel());
		// 資産ID用パネル
		add(getSisanNoVariousPanel());
		// 旧資産IDラベル
		add(getOldSisanNoItemLabel());
		// 旧資産ID用パネル
		add(getOldSisanNoVariousPanel());
	}

	/**
	 * 資産IDラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSisanNoItemLabel() {

		if (sisanNoItemLabel == null) {

			sisanNoItemLabel = new CItemLabel();
			sisanNoItemLabel.setMessage("kanzitru.ilabel.sisanNo");
			sisanNoItemLabel.setLocation(new Point(6, 15));
		}
		return sisanNoItemLabel;
	}

	/**
	 * 資産ID用パネル
	 * 
	 * @return SisanNoVariousPanel
	 */
	protected SisanNoVariousPanel getSisanNoVariousPanel() {

		if (sisanNoVariousPanel == null) {
			sisanNoVariousPanel = new SisanNoVariousPanel();
			// From x=93, a width of 459 ends at 552, inside the 615-pixel panel; the old-ID panel
			// uses the same size.
			sisanNoVariousPanel.setSize(new Dimension(459, 21));
			sisanNoVariousPanel.setLocation(new Point(93, 15));

		}
		return sisanNoVariousPanel;
	}

	/**
	 * 旧資産IDラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getOldSisanNoItemLabel() {

		if (oldSisanNoItemLabel == null) {

			oldSisanNoItemLabel = new CItemLabel();
			oldSisanNoItemLabel.setMessage("kanzitru.ilabel.oldssnno");
			oldSisanNoItemLabel.setLocation(new Point(6, 42));
		}
		return oldSisanNoItemLabel;
	}

	/**
	 * 旧資産ID用パネル
	 * 
	 * @return OldSisanNoVariousPanel
	 */
	protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {

		if (oldSisanNoVariousPanel == null) {
			oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
			oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
			oldSisanNoVariousPanel.setLocation(new Point(93, 42));
			// Only the old-ID panel hides its search button; the current-ID panel keeps its
			// default.
			oldSisanNoVariousPanel.setSearchButtonVisible(false);

		}
		return oldSisanNoVariousPanel;
	}

	/**
	 * getComponents returns only the four direct children added in initialize, in the order they
	 * were added, and the request is returned unchanged in identity so calls can be chained.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request,
				this.getComponents());
		return request;
	}

	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Mirrors mappingToRequest in the other direction: the same four children are handed to
		// the response-mapping helper, and the response object itself is returned.
		SwingUtil.mappingComponentsFromResponse(response,
				this.getComponents());
		return response;
	}

}
