/*
 * Shows one labelled code combo box with an empty first entry, mapped to "ksyakcd", holding the
 * CODE_KYOSYOYAKUSYOKU codes that a KsyakcdFilter in KYOIN display mode accepts. Request and
 * response mapping both pass all child components to SwingUtil and return its result cast to the
 * caller's type. clear adds nothing of its own to CPanel's.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教員検索(教員原所属)画面用パネル.
 */
public class KyosyKyoyaPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateClearable {

	private static final long serialVersionUID = -8951773119597771244L;

	/**
	 * 教員原所属パネルの学名ラベル.
	 */
	private CItemLabel kyoyaCdLabel;

	/**
	 * 教員原所属パネルの学名コンボボックス.
	 */
	private CodeComboBox ksyakComboBox;

	/**
	 * 教員原所属パネルのデフォルトコンストラクタ.
	 */
	public KyosyKyoyaPanel() {
		super();
		this.initialize();
	}

	/**
	 * 教員原所属パネルの初期化.
	 */
	protected void initialize() {
		// getKsyakComboBox calls getKyoyaCdLabel itself, so the combo box gets the label text as
		// its name whichever getter runs first.
		this.add(this.getKyoyaCdLabel(), null);
		this.add(this.getKsyakComboBox(), null);
		// The preferred size matches the fixed 288×21 size, the same footprint as the other
		// single-row panels.
		this.setSize(288, 21);
		this.setPreferredSize(new Dimension(288, 21));
	}

	/**
	 * 教員原所属パネルの学名ラベルを取得.
	 * 
	 * @return 教員原所属パネルの学名ラベルのインスタンス
	 */
	protected CItemLabel getKyoyaCdLabel() {
		if (this.kyoyaCdLabel == null) {
			this.kyoyaCdLabel = new CItemLabel();
			this.kyoyaCdLabel.setLocation(new Point(0, 0));
			this.kyoyaCdLabel.setMessage("kyosy.kyoyaCd");
		}
		return this.kyoyaCdLabel;
	}

	/**
	 * 教員原所属の学名コンボボックスを取得します.
	 * 
	 * @return 教員原所属の学名コンボボックス
	 */
	protected CodeComboBox getKsyakComboBox() {
		if (this.ksyakComboBox == null) {
			this.ksyakComboBox = new CodeComboBox();
			// The empty first entry lets the user choose no code at all.
			this.ksyakComboBox.setDisplayFirstEmptyItem(true);
			this.ksyakComboBox.setLocation(new Point(87, 0));
			// x=87 plus width 201 ends at 288, the panel's width.
			this.ksyakComboBox.setSize(new Dimension(201, 21));
			this.ksyakComboBox.setName(this.getKyoyaCdLabel().getText());
			this.ksyakComboBox.setMappingPropertyName("ksyakcd");
			// Only codes that the filter in KYOIN display mode accepts are loaded into the list.
			this.ksyakComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU,
					new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.KYOIN));
		}
		return this.ksyakComboBox;
	}

	/**
	 * {@inheritDoc} リクエストのインスタンス
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Returns whatever SwingUtil returns, cast to T.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Returns whatever SwingUtil returns, cast to T; a null response is passed to SwingUtil as
		// given.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Defers to CPanel's clear; no reset of its own is added for the combo box.
		super.clear();
	}
}
