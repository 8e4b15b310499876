/*
 * Builds a fixed-size Swing form that shows one HSwkpt record and lets the user edit part of it.
 * Each component is created lazily by its getter and cached in a field. As a result, initialize,
 * mappingToRequest and mappingFromResponse all work on the same instances, whatever order they are
 * first called in. mappingFromResponse fills the kaisyocd and dnpsbtcd labels by name lookups and
 * every other component through SwingUtil by property name. mappingToRequest writes back only the
 * two text fields and two combo boxes, so the three CLabel values stay display-only.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Dimension;

/**
 * [更新処理] タブ【出向先情報】のパネルである。
 *
 */
public class KkmgSptuSwkptPanel extends CPanel implements RequestMapper,
		ResponseMapper {
	private static final long serialVersionUID = -2103317137913043353L;
	/**
	 * Each component field stays null until its getter first runs; code should go through the
	 * getters rather than read these fields directly.
	 */
	private CItemLabel kaisyocdItemLabel;
	private CLabel kaisyocdLabel;
	private CItemLabel swkptncdItemLabel;
	private CLabel swkptncdLabel;
	private CItemLabel dnpsbtcdItemLabel;
	private CLabel dnpsbtcdLabel;
	private CItemLabel sptnamCItemLabel;
	private CTextField sptnamCTextField;
	private CItemLabel sptnamKItemLabel;
	private CTextField sptnamKTextField;
	private CItemLabel dnpbricdItemLabel;
	private HojnYwkgnComComboBox dnpbricdComboBox;
	private CItemLabel shtanicdItemLabel;
	private CodeComboBox shtanicdComboBox;

	/**
	 * default constructor.
	 */
	public KkmgSptuSwkptPanel() {
		super();
		initialize();
	}

	/**
	 * Initialize
	 */
	protected void initialize() {
		// Components use absolute bounds: rows step down by 27 pixels from y=0 to y=162, item
		// labels sit at x=0 and values start at x=87.
		this.setSize(new Dimension(288, 189));
		// Each item label is added just before its value component, pairing them row by row.
		this.add(getKaisyocdItemLabel());
		this.add(getKaisyocdLabel());
		this.add(getSwkptncdItemLabel());
		this.add(getSwkptncdLabel());
		this.add(getDnpsbtcdItemLabel());
		this.add(getDnpsbtcdLabel());
		this.add(getSptnamCItemLabel());
		this.add(getSptnamCTextField());
		this.add(getSptnamKItemLabel());
		this.add(getSptnamKTextField());
		this.add(getDnpbricdItemLabel());
		this.add(getDnpbricdComboBox());
		this.add(getShtanicdItemLabel());
		this.add(getShtanicdComboBox());
	}

	/**
	 * 開所コードラベルを取得します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("kkmgsptu.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(0, 0);
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 開所コードを取得します。
	 *
	 * @return CLabel
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			// No mapping property is set here, because mappingFromResponse fills this label by
			// hand with a looked-up name instead of the raw kaisyocd.
			kaisyocdLabel.setBounds(new java.awt.Rectangle(87, 0,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return kaisyocdLabel;
	}

	/**
	 * 出向種別コードラベルを取得します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSwkptncdItemLabel() {
		if (swkptncdItemLabel == null) {
			swkptncdItemLabel = new CItemLabel();
			swkptncdItemLabel.setMessage("kkmgsptu.ilabel.swkptncd2");
			swkptncdItemLabel.setLocation(0, 27);
		}
		return swkptncdItemLabel;
	}

	/**
	 * 出向種別コードを取得します。
	 *
	 * @return CLabel
	 */
	protected CLabel getSwkptncdLabel() {
		if (swkptncdLabel == null) {
			swkptncdLabel = new CLabel();
			swkptncdLabel.setBounds(new java.awt.Rectangle(87, 27,
					HJConst.TEXT_HAN_WIDTH_6.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Unlike the kaisyocd and dnpsbtcd labels, this one is filled automatically from the
			// response's swkptncd property.
			swkptncdLabel.setMappingFromPropertyName("swkptncd");
		}
		return swkptncdLabel;
	}

	/**
	 * 派遣事業所コードラベルを取得します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getDnpsbtcdItemLabel() {
		if (dnpsbtcdItemLabel == null) {
			dnpsbtcdItemLabel = new CItemLabel();
			dnpsbtcdItemLabel.setMessage("kkmgsptu.ilabel.dnpsbtcd");
			dnpsbtcdItemLabel.setLocation(0, 54);
		}
		return dnpsbtcdItemLabel;
	}

	/**
	 * 派遣事業所コードを取得します。
	 *
	 * @return CLabel
	 */
	protected CLabel getDnpsbtcdLabel() {
		if (dnpsbtcdLabel == null) {
			dnpsbtcdLabel = new CLabel();
			// Like the kaisyocd label, this has no mapping property; its text is the name that
			// HDnpsbUtil.getDsbnamR returns.
			dnpsbtcdLabel.setBounds(new java.awt.Rectangle(87, 54,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return dnpsbtcdLabel;
	}

	/**
	 * 出向先名 (漢字) ラベルを取得します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSptnamCItemLabel() {
		if (sptnamCItemLabel == null) {
			sptnamCItemLabel = new CItemLabel();
			sptnamCItemLabel.setMessage("kkmgsptu.ilabel.sptnamc2");
			sptnamCItemLabel.setLocation(0, 81);
		}
		return sptnamCItemLabel;
	}

	/**
	 * 出向先名 (漢字) を取得します。
	 *
	 * @return CTextField
	 */
	protected CTextField getSptnamCTextField() {
		if (sptnamCTextField == null) {
			sptnamCTextField = new CTextField();
			// A width of 201 starting at x=87 ends at 288, the panel's full width.
			sptnamCTextField.setBounds(new java.awt.Rectangle(87, 81, 201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			sptnamCTextField.setMappingPropertyName("sptnamC");
			// The component name is copied from the item label's text, so the label must already
			// have its message set; calling getSptnamCItemLabel here makes sure it does.
			sptnamCTextField.setName(getSptnamCItemLabel().getText());
			sptnamCTextField.setKanjiInputMode(true);
			// The kanji name is limited to 20 characters and is the only input on this panel
			// marked required.
			sptnamCTextField.setLimitLength(20);
			sptnamCTextField.setInputRequired(true);
		}
		return sptnamCTextField;
	}

	/**
	 * 出向先名ラベル(カナ)を取得します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSptnamKItemLabel() {
		if (sptnamKItemLabel == null) {
			sptnamKItemLabel = new CItemLabel();
			sptnamKItemLabel.setMessage("kkmgsptu.ilabel.sptnamk");
			sptnamKItemLabel.setLocation(0, 108);
		}
		return sptnamKItemLabel;
	}

	/**
	 * 出向先名(カナ)を取得します。
	 *
	 * @return CTextField
	 */
	protected CTextField getSptnamKTextField() {
		if (sptnamKTextField == null) {
			sptnamKTextField = new CTextField();
			sptnamKTextField.setBounds(new java.awt.Rectangle(87, 108, 201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			sptnamKTextField.setMappingPropertyName("sptnamK");
			sptnamKTextField.setName(getSptnamKItemLabel().getText());
			// The kana name allows 40 characters, twice the kanji limit, and is checked as
			// full-width katakana; it is not marked required.
			sptnamKTextField.setCheckFullKatakana(true);
			sptnamKTextField.setKatakanaInputMode(true);
			sptnamKTextField.setLimitLength(40);
		}
		return sptnamKTextField;
	}

	/**
	 * 出向先部署Eラベルを取得する.
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getDnpbricdItemLabel() {
		if (dnpbricdItemLabel == null) {
			dnpbricdItemLabel = new CItemLabel();
			dnpbricdItemLabel.setLocation(0, 135);
			dnpbricdItemLabel.setMessage("kkmgsptu.ilabel.dnpbricd");
		}
		return dnpbricdItemLabel;
	}

	/**
	 * 出向先部署Eを取得する.
	 *
	 * @return HojnYwkgnComComboBox
	 */
	protected HojnYwkgnComComboBox getDnpbricdComboBox() {
		if (dnpbricdComboBox == null) {
			dnpbricdComboBox = new HojnYwkgnComComboBox();
			dnpbricdComboBox.setBounds(new java.awt.Rectangle(87, 135,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The choices come from the KubunKaike.CODE_DNPBRI category, while the unit combo
			// below uses KubunHojin.CODE_SHTANI.
			dnpbricdComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
			dnpbricdComboBox.setMappingPropertyName("dnpbricd");
			dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
			// The leading empty item lets this value be left unselected.
			dnpbricdComboBox.setDisplayFirstEmptyItem(true);
		}
		return dnpbricdComboBox;
	}

	/**
	 * 出向先単位ラベルを取得する.
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getShtanicdItemLabel() {
		if (shtanicdItemLabel == null) {
			shtanicdItemLabel = new CItemLabel();
			shtanicdItemLabel.setMessage("kkmgsptu.ilabel.shtanicd");
			shtanicdItemLabel.setLocation(0, 162);
		}
		return shtanicdItemLabel;
	}

	/**
	 * 出向先単位を取得する.
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getShtanicdComboBox() {
		if (shtanicdComboBox == null) {
			shtanicdComboBox = new CodeComboBox();
			shtanicdComboBox.setBounds(new java.awt.Rectangle(87, 162,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Uses the plain CodeComboBox with a KubunHojin category, whereas the department combo
			// uses HojnYwkgnComComboBox.
			shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
			shtanicdComboBox.setMappingPropertyName("shtanicd");
			shtanicdComboBox.setName(getShtanicdItemLabel().getText());
			// As with the department combo, an empty first item lets the unit be left unset.
			shtanicdComboBox.setDisplayFirstEmptyItem(true);
		}
		return shtanicdComboBox;
	}

	/**
	 * UIからリクエストオブジェクトを構築します。
	 *
	 * @param request
	 *            リクエストオブジェクト
	 * @return 構築したリクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only these four editable components are written into the request, so swkptncd, kaisyocd
		// and dnpsbtcd are never sent back from this panel.
		SwingUtil.mappingComponentsToRequest(request, new java.awt.Component[] {
				getSptnamCTextField(), getSptnamKTextField(),
				getDnpbricdComboBox(), getShtanicdComboBox() });
		return request;
	}

	/**
	 * レスポンスオブジェクトからUIにマッピングします。
	 *
	 * @param response
	 *            レスポンスオブジェクト
	 * @return 受け取ったレスポンスオブジェクト
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The response must be an HSwkpt; any other type throws ClassCastException before any
		// component changes.
		HSwkpt hswkpt = (HSwkpt) response;

		// 開所コードと派遣事業所コードは名称を取得して手動マッピング
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, hswkpt
						.getKaisyocd()));
		// The dispatch-office name is looked up from both kaisyocd and dnpsbtcd, so the same
		// dnpsbtcd can show a different name under another kaisyocd.
		getDnpsbtcdLabel().setText(
				HDnpsbUtil.getDsbnamR(hswkpt.getKaisyocd(), hswkpt
						.getDnpsbtcd()));

		// 残りの属性を自動マッピング
		SwingUtil.mappingComponentsFromResponse(hswkpt,
				new java.awt.Component[] { getSwkptncdLabel(),
						getSptnamCTextField(), getSptnamKTextField(),
						getDnpbricdComboBox(),
						getShtanicdComboBox(), });
		// Returns the same object it was given, unchanged by the mapping.
		return response;
	}
}
