/*
 * Edits the cdkan01, cdkan02 and cdkan03 attributes of a Code through three required combo boxes.
 * Each box draws its choices from one KubunKyomuCategory and offers an empty first item.
 * mappingFromResponse fills the boxes from a loaded bean and then records a snapshot of what the
 * boxes show. isChanged compares the boxes' current values with that snapshot, and getPresentCode
 * builds the bean for the comparison by mapping the boxes into a fresh Code. Until
 * mappingFromResponse first runs, the checker is the placeholder returned by
 * BeanStateChangedChecker.getNull. verify runs the framework state checks over all child
 * components.
 */
package com.belnonex.campus.system.sseki.sskk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * KikancdKanriPanelクラスです。
 */
public class KikancdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7125222984867099423L;

	/** ラベル：期間区分 */
	private CItemLabel kikanknItemLabel;

	/** コンボボックス：期間区分 */
	private KubunComboBox kikanknComboBox;

	/** ラベル：期間前後区分 */
	private CItemLabel kknzengoknItemLabel;

	/** コンボボックス：期間前後区分 */
	private KubunComboBox kknzengoknComboBox;

	/** ラベル：集中区分 */
	private CItemLabel syutyuknItemLabel;

	/** コンボボックス：集中区分 */
	private KubunComboBox syutyuknComboBox;

	/** 状態変更チェック */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * コンストラクタ
	 */
	public KikancdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * 期間区分コード管理初期化画面
	 */
	protected void initialize() {
		// 705 by 120 leaves room for three rows at y 9, 36 and 63, with labels at x 6 and combo
		// boxes at x 93.
		this.setSize(new Dimension(705, 120));
		this.add(getKikanknItemLabel(), null);
		this.add(getKikanknComboBox(), null);
		this.add(getKknzengoItemLabel(), null);
		this.add(getKknzengoknComboBox(), null);
		this.add(getSyutyuknItemLabel(), null);
		this.add(getSyutyuknComboBox(), null);

	}

	/** ラベル：期間区分を返します。
	 * @return  期間区分
	 */

	protected CItemLabel getKikanknItemLabel() {
		if (kikanknItemLabel == null) {
			kikanknItemLabel = new CItemLabel();
			kikanknItemLabel.setLocation(new Point(6, 9));
			kikanknItemLabel.setMessage("sskkcodu.ilabel.kikankn");
		}
		return kikanknItemLabel;
	}

	/** コンボボックス：期間区分を返します。
	 * @return  期間区分
	 */
	protected KubunComboBox getKikanknComboBox() {
		if (kikanknComboBox == null) {
			kikanknComboBox = new KubunComboBox();
			kikanknComboBox.setDisplayFirstEmptyItem(true);
			kikanknComboBox.setLocation(new Point(93, 9));
			kikanknComboBox.setSize(new Dimension(142, 21));
			kikanknComboBox.setKubunCategory(KubunKyomuCategory.KIKAN);
			// The name is taken from the label text, so the label getter runs first and builds the
			// label if needed. The mapping name cdkan01 ties this box to that Code property in
			// both mapping directions.
			kikanknComboBox.setName(getKikanknItemLabel().getText());
			kikanknComboBox.setMappingPropertyName("cdkan01");
			kikanknComboBox.setInputRequired(true);
		}
		return kikanknComboBox;
	}

	/** ラベル：期間前後区分を返します。
	 * @return  期間前後区分
	 */

	protected CItemLabel getKknzengoItemLabel() {
		if (kknzengoknItemLabel == null) {
			kknzengoknItemLabel = new CItemLabel();
			kknzengoknItemLabel.setLocation(new Point(6, 36));
			kknzengoknItemLabel.setMessage("sskkcodu.ilabel.kknzengokn");
		}
		return kknzengoknItemLabel;
	}

	/** コンボボックス：期間前後区分を返します。
	 * @return  期間前後区分
	 */
	protected KubunComboBox getKknzengoknComboBox() {
		if (kknzengoknComboBox == null) {
			kknzengoknComboBox = new KubunComboBox();
			kknzengoknComboBox.setDisplayFirstEmptyItem(true);
			kknzengoknComboBox.setLocation(new Point(93, 36));
			kknzengoknComboBox.setSize(new Dimension(142, 21));
			kknzengoknComboBox.setKubunCategory(KubunKyomuCategory.KIKANZENGO);
			// Same pattern for the second row, bound to cdkan02.
			kknzengoknComboBox.setName(getKknzengoItemLabel().getText());
			kknzengoknComboBox.setMappingPropertyName("cdkan02");
			kknzengoknComboBox.setInputRequired(true);
		}
		return kknzengoknComboBox;
	}

	/** ラベル：集中区分を返します。
	 * @return  集中区分
	 */

	protected CItemLabel getSyutyuknItemLabel() {
		if (syutyuknItemLabel == null) {
			syutyuknItemLabel = new CItemLabel();
			syutyuknItemLabel.setLocation(new Point(6, 63));
			syutyuknItemLabel.setMessage("sskkcodu.ilabel.syutyukn");
		}
		return syutyuknItemLabel;
	}

	/** コンボボックス：集中区分を返します。
	 * @return  集中区分
	 */
	protected KubunComboBox getSyutyuknComboBox() {
		if (syutyuknComboBox == null) {
			syutyuknComboBox = new KubunComboBox();
			syutyuknComboBox.setDisplayFirstEmptyItem(true);
			syutyuknComboBox.setLocation(new Point(93, 63));
			syutyuknComboBox.setSize(new Dimension(142, 21));
			syutyuknComboBox.setKubunCategory(KubunKyomuCategory.SYUTYU);
			// Same pattern for the third row, bound to cdkan03.
			syutyuknComboBox.setName(getSyutyuknItemLabel().getText());
			syutyuknComboBox.setMappingPropertyName("cdkan03");
			syutyuknComboBox.setInputRequired(true);
		}
		return syutyuknComboBox;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The result is cast to T without a check; the caller gets back the request it passed in.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// A new checker is built on every load and replaces the previous snapshot, so isChanged
		// compares against the most recent load.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01","cdkan02","cdkan03" });
		// The snapshot is read from the boxes after mapping, not from the response, so the
		// baseline matches exactly what getPresentCode reads back when nothing has been touched.
		stateChangedChecker.setBeforeBean(getPresentCode());
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {
		// Only the three properties given to setPropertyNames take part in the comparison; other
		// Code fields are not compared.
		return stateChangedChecker.isChanged(getPresentCode());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 現在のコードを返却します。
	 * @return  現在のコード
	 */
	public Code getPresentCode() {
		// Each call creates a new Code holding only what the boxes map, so it reflects the screen,
		// not the loaded bean.
		return mappingToRequest(new Code());
	}
}
