/*
 * Builds the asset-number section of the search screen: a label and a SisanNoVariousPanel for the
 * current asset number on the first row, and a label and an OldSisanNoVariousPanel for the old
 * asset number on the second. Each child is created by its getter on first call and cached, and
 * initialize, called from the constructor, adds them in row order. mappingToRequest hands the
 * direct child components to SwingUtil to fill the given request and then returns that same
 * object.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索画面の資産番号情報パネルです。
 * 
 */
public class KanzSkkbFindSisanNoPanel extends CPanel implements RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 3586198769295268822L;

	/** 資産番号ラベル */
	private CItemLabel sisanNoItemLabel;

	/** 資産番号パネル */
	private SisanNoVariousPanel sisanNoVariousPanel;

	/** 旧資産番号ラベル */
	private CItemLabel oldSisanNoItemLabel;

	/** 旧資産番号パネル */
	private OldSisanNoVariousPanel oldSisanNoVariousPanel;

	/**
	 * コンストラクタです。
	 */
	public KanzSkkbFindSisanNoPanel() {
		initialize();
	}

	/**
	 * Panelの初期化を行います。
	 */
	protected void initialize() {
		// The height of 72 fits two 21-pixel rows at y 15 and y 42; the second row ends at y 63.
		this.setBounds(new Rectangle(0, 0, 615, 72));
		this.setPreferredSize(new Dimension(615, 72));
		this.setTitleLetterMessage("kanzskkb.ptitle.sisanNoinfo");
		this.add(getSisanNoItemLabel());
		this.add(getSisanNoVariousPanel());
		this.add(getOldSisanNoItemLabel());
		this.add(getOldSisanNoVariousPanel());
	}

	/**
	 * 資産番号ラベルを取得します。
	 *
	 * @return
	 */
	protected CItemLabel getSisanNoItemLabel() {
		if (sisanNoItemLabel == null) {
			sisanNoItemLabel = new CItemLabel();
			sisanNoItemLabel.setMessage("kanzskkb.ilabel.sisanNo");
			sisanNoItemLabel.setLocation(new Point(6, 15));
		}
		return sisanNoItemLabel;
	}

	/**
	 * 資産番号パネルの取得です。
	 *
	 * @return 資産番号パネル
	 */
	protected SisanNoVariousPanel getSisanNoVariousPanel() {
		if(sisanNoVariousPanel == null) {
			sisanNoVariousPanel = new SisanNoVariousPanel();
			// An explicit size is set so the 459-pixel-wide number panel, starting at x 93, ends
			// at x 552, inside the 615-pixel panel.
			sisanNoVariousPanel.setSize(new Dimension(459, 21));
			sisanNoVariousPanel.setLocation(new Point(93, 15));
		}
		return sisanNoVariousPanel;
	}

	/**
	 * 旧資産番号ラベルを取得します。
	 *
	 * @return
	 */
	protected CItemLabel getOldSisanNoItemLabel() {
		if(oldSisanNoItemLabel == null) {
			oldSisanNoItemLabel = new CItemLabel();
			oldSisanNoItemLabel.setMessage("kanzskkb.ilabel.oldssnno");
			oldSisanNoItemLabel.setLocation(new Point(6, 42));
		}
		return oldSisanNoItemLabel;
	}

	/**
	 * 旧資産番号パネルの取得です。
	 *
	 * @return 旧資産番号パネル
	 */
	protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
		if(oldSisanNoVariousPanel == null) {
			oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
			oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
			oldSisanNoVariousPanel.setLocation(new Point(93, 42));
			// Only the old-number panel has its search button hidden; the current-number panel
			// keeps its default.
			oldSisanNoVariousPanel.setSearchButtonVisible(false);

		}
		return oldSisanNoVariousPanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request is passed straight to SwingUtil and the same instance is returned, so a
		// caller can pass one request through several panels' mappers in turn.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}
}
