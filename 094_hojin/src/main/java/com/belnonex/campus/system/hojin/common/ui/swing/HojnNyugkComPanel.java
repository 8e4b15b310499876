/*
 * Shows an admission-term year spinner with a trailing label on the first row and a
 * GakseGaksyuPanel on the second row. It maps its visible direct children to and from request and
 * response objects. setTaisyokn can hide the year row, and because both mapping methods skip any
 * child that is not visible, a hidden year row is also left out of mapping in both directions.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 入学期スピナーと学生学修パネルを束ねるパネル。<br>
 * <br>
 */
public class HojnNyugkComPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

	private static final long serialVersionUID = 3301347297960681529L;

	private CItemLabel nygkstndItemLabel;
	private YearSpinnerPanel nygkstndSpinner;
	private CLabel nygkstndLabel;
	private GakseGaksyuPanel gakseGaksyuPanel;

	/**
	 * 入学期スピナー、学生学修パネルを束ねるパネルのインスタンスを生成します。
	 */
	public HojnNyugkComPanel() {
		super();
		initialize();
	}

	/**
	 * 入学期スピナー、学生学修パネルを束ねるパネルの初期化処理を行います。
	 */
	private void initialize() {

		//デフォルトコンポーネントの設定
		this.setSize(288, 48);
		// 288 by 48 holds two rows of 21 pixels: the spinner row at y 0 and the study panel at y
		// 27, with 27 + 21 = 48.
		this.setPreferredSize(new Dimension(288, 48));
		this.add(getNygkstndItemLabel());
		this.add(getNygkstndSpinner());
		this.add(getNygkstndLabel());
		this.add(getGakseGaksyuPanel());
	}

	/**
	 * 入学期項目名を表示するラベルコンポーネントを取得します。
	 * 
	 * @return 入学期項目名を表示するアイテムラベルコンポーネント
	 */
	protected CItemLabel getNygkstndItemLabel() {
		if (nygkstndItemLabel == null) {
			nygkstndItemLabel = new CItemLabel();
			nygkstndItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
			nygkstndItemLabel.setMessage("nyugrcom.ilabel.nygkstnd");
		}
		return nygkstndItemLabel;
	}

	/**
	 * 入学期スピナーを取得します。
	 * 
	 * @return 入学期スピナー
	 */
	protected YearSpinnerPanel getNygkstndSpinner() {
		if (nygkstndSpinner == null) {
			nygkstndSpinner = new YearSpinnerPanel();
			nygkstndSpinner.setBounds(new Rectangle(87, 0, 51, 21));
			// "nygkstnd" is the property that SwingUtil mapping reads and writes for this spinner.
			nygkstndSpinner.setMappingPropertyName("nygkstnd");
			//年表記（和暦／西暦）は、運用訓（本学の和暦／西暦利用）に合わせる
			nygkstndSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
			// Calling the label getter here makes sure the label has resolved its message before
			// its text becomes the spinner's name.
			nygkstndSpinner.setName(getNygkstndItemLabel().getText());
		}
		return nygkstndSpinner;
	}

	/**
	 * 入学期スピナーの後ろに表示するラベルコンポーネントを取得します。
	 * 
	 * @return 入学期スピナーの後ろに表示するラベルコンポーネント
	 */
	protected CLabel getNygkstndLabel() {
		if (nygkstndLabel == null) {
			nygkstndLabel = new CLabel();
			nygkstndLabel.setMessage("nyugrcom.label.nygkstnd");
			nygkstndLabel.setBounds(140, 0, 30, 21);
		}
		return nygkstndLabel;
	}

	/**
	 * 学生学修パネルを取得します。
	 * 
	 * @return 学生学修パネル
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setBounds(0, 27, 288, 21);
		}
		return gakseGaksyuPanel;
	}

	/**
	 * 対象区分がTAISYOKN_SIGANの場合のみ、入学期を非表示にする
	 * 
	 * @param taisyokn 対象区分
	 */
	public void setTaisyokn(Kubun taisyokn) {
		// equals is called on the constant, so a null taisyokn takes the else branch and the year
		// row is shown.
		if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			getNygkstndItemLabel().setVisible(false);
			getNygkstndSpinner().setVisible(false);
			getNygkstndLabel().setVisible(false);
		} else {
			getNygkstndItemLabel().setVisible(true);
			getNygkstndSpinner().setVisible(true);
			getNygkstndLabel().setVisible(true);
		}
	}

	/**
	 * 表示中のコンポーネント（入学期("nygkstnd")等）のマッピングを行います。<br>
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only direct children are visited, and each visible one, including the study panel, is
		// passed to SwingUtil to be mapped.
		Component[] components = getComponents();
		for (Component component : components) {
			if (component.isVisible()) {
				SwingUtil.mappingComponentToRequest(request, component);
			}
		}
		return request;
	}

	/**
	 * 表示中のコンポーネント（入学期("nygkstnd")等）のマッピングを行います。<br>
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Component[] components = getComponents();
		for (Component component : components) {
			// A hidden year row does not overwrite the spinner from the response, so the spinner
			// keeps its previous value.
			if (component.isVisible()) {
				SwingUtil.mappingComponentFromResponse(response, component);
			}
		}
		return response;
	}

	/**
	 * 入学期パネルに表示する年表記（和暦／西暦）を設定します。
	 * 
	 * @param eraType
	 *            和暦／西暦
	 */
	public void setEraType(DateUtil.EraType eraType) {
		// Replaces the era chosen from HJUnprpUtil when the spinner was created.
		getNygkstndSpinner().setEraType(eraType);
	}

}
