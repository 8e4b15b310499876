/*
 * Builds the Swing input area shown when the course category is employment: a company code/name
 * panel, code combo boxes and free-text fields laid out at fixed pixel positions. Every component
 * is created lazily by its getter, and the getters for input fields register their mapping
 * property names as a side effect. The constructor's call to initialize pulls the whole component
 * tree into existence through getSinroKubun3Panel. mappingFromResponse records the loaded company
 * code in originalKigyoucd, and mappingToRequest compares against it to decide whether the
 * prefecture and industry codes are sent or cleared. Required-field switching adds or removes the
 * company code and sgsnam fields from the base info panel's checked components.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoInfoCopyListener;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdKignamPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 就職先登録　進路区分が「3.就職」画面
 * 
 */
public class SinroKubun3Panel extends AbstractSinroKubunPanel {

	/**
	 * デフォルトのserialVersionUID
	 */
	private static final long serialVersionUID = 4743285076005849041L;

	private CPanel sinroKubun3Panel = null;

	private KigyoucdKignamPanel kigyoucdKignamPanel;

	private CItemLabel kanyknamItemLabel = null;

	private CItemLabel syoksycdItemLabel = null;

	private CItemLabel koyoukcdItemLabel = null;

	private CItemLabel jyukeicdItemLabel = null;

	private CItemLabel kigadrcdItemLabel = null;

	private CItemLabel gyosycd1ItemLabel = null;

	private CTextField kanyknamTextField = null;

	private CodeComboBox jyukeicdComboBox = null;

	private CItemLabel syozokuItemLabel = null;

	private CItemLabel sgsnamItemLabel = null;

	private CItemLabel sinsyucdItemLabel = null;

	private CTextField sgsnamTextField = null;

	private CTextField syozokuTextField = null;

	private CodeComboBox syoksycdComboBox = null;

	private CodeComboBox koyoukcdCodeComboBox = null;

	private CodeComboBox sinsyucdCodeComboBox = null;

	private CodeComboBox kigadrcdCodeComboBox = null;

	private GyosyuCodeComboPanel gyosycd1CodeComboBox = null;

	/**
	 * Company code from the last mappingFromResponse call, null until a response is mapped;
	 * isKigyoucdChanged compares the request's code against it.
	 */
	private String originalKigyoucd;
	private CItemLabel gakkoKihonSyoksyItemLabel = null;
	private CodeComboBox gakkoKihonSyoksyComboBox = null;

	/**
	 * コストラクタ
	 */
	public SinroKubun3Panel() {
		super();
		initialize();
	}

	protected void initialize() {
		// The panel's own size matches the inner CPanel, while the preferred width of 847 is what
		// a preferred-size layout would use instead.
		this.setSize(new Dimension(592, 184));
		this.setPreferredSize(new Dimension(847, 184));
		// Calling getSinroKubun3Panel here is what first creates every label and input, so mapping
		// names are registered during construction.
		this.add(getSinroKubun3Panel(), null);
	}

	/**
	 * 進路区分３メインパネル
	 * 
	 * @return 進路区分３メインパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getSinroKubun3Panel() {
		// Labels are added before the text fields, which matters because getKanyknamTextField and
		// getSyozokuTextField read the label fields directly and need them already created.
		if (sinroKubun3Panel == null) {
			sinroKubun3Panel = new CPanel();
			sinroKubun3Panel.setLocation(new Point(0, 0));
			sinroKubun3Panel.setSize(new Dimension(592, 184));
			sinroKubun3Panel.setTitleLetterMessage("sinrsinu.titlemsg.sinrokbn");
			sinroKubun3Panel.add(getKanyknamItemLabel(), null);
			sinroKubun3Panel.add(getSyoksycdItemLabel(), null);
			sinroKubun3Panel.add(this.getGakkoKihonSyoksyItemLabel(), null);
			sinroKubun3Panel.add(getKoyoukcdItemLabel(), null);
			sinroKubun3Panel.add(getJyukeicdItemLabel(), null);
			sinroKubun3Panel.add(getKigadrcdItemLabel(), null);
			sinroKubun3Panel.add(getGyosycd1ItemLabel(), null);
			sinroKubun3Panel.add(getSinsyucdItemLabel(), null);
			sinroKubun3Panel.add(getSgsnamItemLabel(), null);
			sinroKubun3Panel.add(getSyozokuItemLabel(), null);
			sinroKubun3Panel.add(getKigyoucdKignamPanel(), null);
			sinroKubun3Panel.add(getKanyknamTextField(), null);
			sinroKubun3Panel.add(getSyoksycdComboBox(), null);
			sinroKubun3Panel.add(this.getGakkoKihonSyoksyComboBox(), null);
			sinroKubun3Panel.add(getKoyoukcdCodeComboBox(), null);
			sinroKubun3Panel.add(getJyukeicdComboBox(), null);
			sinroKubun3Panel.add(getKigadrcdComboBox(), null);
			sinroKubun3Panel.add(getGyosycd1ComboBox(), null);
			sinroKubun3Panel.add(getSinsyucdCodeComboBox(), null);
			sinroKubun3Panel.add(getSgsnamTextField(), null);
			sinroKubun3Panel.add(getSyozokuTextField(), null);
		}
		return sinroKubun3Panel;
	}

	/**
	 * 企業コード企業名パネルを返します。
	 * <P>
	 * 
	 * @return 企業コード企業名パネルクラスを返します。
	 */
	public KigyoucdKignamPanel getKigyoucdKignamPanel() {
		if (kigyoucdKignamPanel == null) {
			kigyoucdKignamPanel = new KigyoucdKignamPanel();
			// Occupies the top-left block, rows 18 to 67 of the left column; the other left-column
			// items start below it at y 72.
			kigyoucdKignamPanel.setBounds(new Rectangle(9, 18, 291, 49));
			// Company code accepts at most 9 characters and the company name at most 35.
			kigyoucdKignamPanel.getKigyoucdTextField().setLimitLength(9);
			kigyoucdKignamPanel.getKignamTextField().setLimitLength(35);
			kigyoucdKignamPanel.setOverwriteCheckMsg("sinrsinu.dialog.overwritemsg");
			// Both properties are registered here because the composite panel maps two values
			// rather than one.
			addMappingToPropertyNames("kigyoucd", "kignam");
			// When the panel copies a company's data, copyKigyoInfo pushes that company's
			// prefecture and industry codes into this panel's combos.
			kigyoucdKignamPanel.addKigyoInfoCopyListenerList(new KigyoInfoCopyListener() {
				@Override
				public void kigyoInfoCopied(SKigyo kigyo) {
					copyKigyoInfo(kigyo);
				}
			});
		}
		return kigyoucdKignamPanel;
	}

	/**
	 * 各項目ラベルを取得します。
	 * <P>
	 * 
	 */
	protected CItemLabel getKanyknamItemLabel() {
		if (this.kanyknamItemLabel == null) {
			this.kanyknamItemLabel = new CItemLabel();
			// Left-column labels sit at x 9 and step down 27 pixels per row (72, 99, 126, 153);
			// the right column repeats this at x 327 from y 18.
			this.kanyknamItemLabel.setSize(new Dimension(81, 21));
			this.kanyknamItemLabel.setLocation(new Point(9, 72));
			this.kanyknamItemLabel.setMessage("sinrsinu.label.kanyknam");
		}
		return kanyknamItemLabel;
	}

	protected CItemLabel getSyoksycdItemLabel() {
		if (syoksycdItemLabel == null) {
			syoksycdItemLabel = new CItemLabel();
			syoksycdItemLabel.setSize(new Dimension(82, 21));
			syoksycdItemLabel.setLocation(new Point(9, 99));
			syoksycdItemLabel.setMessage("sinrsinu.label.syoksycd");
		}
		return syoksycdItemLabel;
	}

	protected CItemLabel getKoyoukcdItemLabel() {
		if (koyoukcdItemLabel == null) {
			koyoukcdItemLabel = new CItemLabel();
			koyoukcdItemLabel.setSize(new Dimension(82, 21));
			koyoukcdItemLabel.setLocation(new Point(9, 153));
			koyoukcdItemLabel.setMessage("sinrsinu.label.koyoukcd");
		}
		return koyoukcdItemLabel;
	}

	protected CItemLabel getJyukeicdItemLabel() {
		if (jyukeicdItemLabel == null) {
			jyukeicdItemLabel = new CItemLabel();
			jyukeicdItemLabel.setSize(new Dimension(82, 21));
			jyukeicdItemLabel.setLocation(new Point(327, 18));
			jyukeicdItemLabel.setMessage("sinrsinu.label.jyukeicd");
		}
		return jyukeicdItemLabel;
	}

	protected CItemLabel getKigadrcdItemLabel() {
		if (kigadrcdItemLabel == null) {
			kigadrcdItemLabel = new CItemLabel();
			kigadrcdItemLabel.setSize(new Dimension(82, 21));
			kigadrcdItemLabel.setLocation(new Point(327, 45));
			kigadrcdItemLabel.setMessage("sinrsinu.label.kigadrcd");
		}
		return kigadrcdItemLabel;
	}

	protected CItemLabel getGyosycd1ItemLabel() {
		if (gyosycd1ItemLabel == null) {
			gyosycd1ItemLabel = new CItemLabel();
			gyosycd1ItemLabel.setSize(new Dimension(82, 21));
			gyosycd1ItemLabel.setLocation(new Point(327, 72));
			gyosycd1ItemLabel.setMessage("sinrsinu.label.gyosycd1");
		}
		return gyosycd1ItemLabel;
	}

	protected CItemLabel getSinsyucdItemLabel() {
		if (sinsyucdItemLabel == null) {
			sinsyucdItemLabel = new CItemLabel();
			sinsyucdItemLabel.setSize(new Dimension(81, 21));
			sinsyucdItemLabel.setLocation(new Point(327, 99));
			sinsyucdItemLabel.setMessage("sinrsinu.label.sinsyucd");
		}
		return sinsyucdItemLabel;
	}

	protected CItemLabel getSgsnamItemLabel() {
		if (sgsnamItemLabel == null) {
			sgsnamItemLabel = new CItemLabel();
			sgsnamItemLabel.setSize(new Dimension(81, 21));
			sgsnamItemLabel.setLocation(new Point(327, 126));
			sgsnamItemLabel.setMessage("sinrsinu.label.sgsnam");
		}
		return sgsnamItemLabel;
	}

	protected CItemLabel getSyozokuItemLabel() {
		if (syozokuItemLabel == null) {
			syozokuItemLabel = new CItemLabel();
			syozokuItemLabel.setSize(new Dimension(81, 21));
			syozokuItemLabel.setLocation(new Point(327, 153));
			syozokuItemLabel.setMessage("sinrsinu.label.syozoku");
		}
		return syozokuItemLabel;
	}

	/**
	 * 各項目名称テキストフィールドを取得します。
	 * <P>
	 * 
	 */
	protected CTextField getKanyknamTextField() {
		if (kanyknamTextField == null) {
			kanyknamTextField = new CTextField();
			kanyknamTextField.setBounds(new Rectangle(96, 72, 157, 21));
			kanyknamTextField.setLimitLength(35);
			kanyknamTextField.setKanjiInputMode(true);
			// Uses the label field rather than its getter, so this throws if getKanyknamItemLabel
			// has not run yet.
			kanyknamTextField.setName(this.kanyknamItemLabel.getText());
			kanyknamTextField.setMappingPropertyName("kanyknam");
			// Registration happens only on first creation, so each property name is added once per
			// panel instance.
			addMappingToPropertyNames("kanyknam");
		}
		return kanyknamTextField;
	}

	protected CodeComboBox getSyoksycdComboBox() {
		if (syoksycdComboBox == null) {
			syoksycdComboBox = new CodeComboBox();
			syoksycdComboBox.setLocation(new Point(96, 99));
			syoksycdComboBox.setSize(new Dimension(157, 21));
			// An empty first item lets the occupation code stay unselected.
			syoksycdComboBox.setDisplayFirstEmptyItem(true);
			syoksycdComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
			syoksycdComboBox.setMappingPropertyName("syoksycd");
			addMappingToPropertyNames("syoksycd");
		}
		return syoksycdComboBox;
	}

	protected CodeComboBox getJyukeicdComboBox() {
		if (jyukeicdComboBox == null) {
			jyukeicdComboBox = new CodeComboBox();
			jyukeicdComboBox.setLocation(new Point(414, 18));
			jyukeicdComboBox.setSize(new Dimension(157, 21));
			jyukeicdComboBox.setDisplayFirstEmptyItem(true);
			jyukeicdComboBox.setCodeCategory(KubunSyusy.CODE_JUKENKEITAI);
			jyukeicdComboBox.setMappingPropertyName("jyukeicd");
			addMappingToPropertyNames("jyukeicd");
		}
		return jyukeicdComboBox;
	}

	protected CodeComboBox getKigadrcdComboBox() {
		if (kigadrcdCodeComboBox == null) {
			kigadrcdCodeComboBox = new CodeComboBox();
			kigadrcdCodeComboBox.setLocation(new Point(414, 45));
			kigadrcdCodeComboBox.setSize(new Dimension(157, 21));
			kigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
			// Unlike the other combos, this one draws on the common prefecture code category
			// rather than a syusy-specific one.
			kigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			kigadrcdCodeComboBox.setMappingPropertyName("kigadrcd");
			addMappingToPropertyNames("kigadrcd");
		}
		return kigadrcdCodeComboBox;
	}

	protected GyosyuCodeComboPanel getGyosycd1ComboBox() {
		if (gyosycd1CodeComboBox == null) {
			// A composite panel rather than a bare combo; copyKigyoInfo reaches the inner combo
			// through getCodeComboBox.
			gyosycd1CodeComboBox = new GyosyuCodeComboPanel();
			gyosycd1CodeComboBox.setLocation(new Point(414, 72));
			gyosycd1CodeComboBox.setSize(new Dimension(157, 21));
			gyosycd1CodeComboBox.setMappingPropertyName("gyosycd1");
			addMappingToPropertyNames("gyosycd1");
		}
		return gyosycd1CodeComboBox;
	}

	/**
	 * 機関サークル等名称テキストフィールドを取得します。
	 * <P>
	 * 
	 */
	protected CTextField getSgsnamTextField() {
		if (sgsnamTextField == null) {
			sgsnamTextField = new CTextField();
			sgsnamTextField.setLocation(new Point(414, 126));
			sgsnamTextField.setSize(new Dimension(157, 21));
			// Allows 50 characters, longer than the 35 allowed for kanyknam.
			sgsnamTextField.setLimitLength(50);
			sgsnamTextField.setKanjiInputMode(true);
			sgsnamTextField.setName(this.sgsnamItemLabel.getText());
			// Reassigns the name set on the line above, this time going through the getter so the
			// label is created if missing.
			sgsnamTextField.setName(this.getSgsnamItemLabel().getText());
			sgsnamTextField.setMappingPropertyName("sgsnam");
			addMappingToPropertyNames("sgsnam");
		}
		return sgsnamTextField;
	}

	/**
	 * 各項目名称テキストフィールドを取得します。
	 * <P>
	 * 
	 */
	protected CTextField getSyozokuTextField() {
		if (syozokuTextField == null) {
			syozokuTextField = new CTextField();
			syozokuTextField.setLocation(new Point(414, 153));
			syozokuTextField.setSize(new Dimension(157, 21));
			syozokuTextField.setLimitLength(50);
			syozokuTextField.setKanjiInputMode(true);
			// Reads the label field directly, so getSyozokuItemLabel must have been called first,
			// as getSinroKubun3Panel does.
			syozokuTextField.setName(this.syozokuItemLabel.getText());
			syozokuTextField.setMappingPropertyName("syozoku");
			addMappingToPropertyNames("syozoku");
		}
		return syozokuTextField;
	}

	/**
	 * The two fields get different rules: the company code becomes required for naitei or kettei,
	 * sgsnam only for kettei, and neither unless executFlg is true. For example, naitei with
	 * executFlg true requires the company code but not sgsnam; kettei with false requires neither.
	 */
	@Override
	public void changeInputRequiredComponents(boolean executFlg, Kubun sinkyuKubun) {

		// 必須の場合（内定・決定＆実行YES）
		boolean inputRequired = (KubunSyusy.SINROJOKYO_NAITEI.equals(sinkyuKubun) || KubunSyusy.SINROJOKYO_KETTEI.equals(sinkyuKubun))
				&& executFlg;
		changeKigyoucdInputRequired(inputRequired);

		// 必須の場合（決定＆実行YES）
		inputRequired = KubunSyusy.SINROJOKYO_KETTEI.equals(sinkyuKubun) && executFlg;
		changeSgsnamInputRequired(inputRequired);

	}

	/**
	 * Applies one flag to both the company code and sgsnam fields without looking at the course
	 * status.
	 */
	@Override
	public void changeInputRequiredComponents(boolean inputRequired) {

		changeKigyoucdInputRequired(inputRequired);

		changeSgsnamInputRequired(inputRequired);

	}

	/**
	 * 企業コードの必須項目制御を行なう。
	 * 
	 * @param inputRequired
	 *            必須かどうかのFlg
	 */
	protected void changeKigyoucdInputRequired(boolean inputRequired) {
		// The field is in the base panel's checked list only while required; the flag is set
		// before adding and cleared after removing.
		if (inputRequired) {
			getKigyoucdKignamPanel().getKigyoucdTextField().setInputRequired(inputRequired);
			// A one-element array is built on each call, so repeated calls with true pass the same
			// field to addInputCheckedComponents again.
			getBaseInfoPanel().addInputCheckedComponents(new JComponent[] { getKigyoucdKignamPanel().getKigyoucdTextField() });
		} else {
			getBaseInfoPanel().removeInputCheckedComponents(new JComponent[] { getKigyoucdKignamPanel().getKigyoucdTextField() });
			getKigyoucdKignamPanel().getKigyoucdTextField().setInputRequired(inputRequired);
		}

	}

	/**
	 * 機関サークル等名称の必須項目制御を行なう。
	 * 
	 * @param inputRequired
	 *            必須かどうかのFlg
	 */
	protected void changeSgsnamInputRequired(boolean inputRequired) {
		// Mirrors changeKigyoucdInputRequired, applied to the sgsnam field.
		if (inputRequired) {
			getSgsnamTextField().setInputRequired(inputRequired);
			getBaseInfoPanel().addInputCheckedComponents(new JComponent[] { getSgsnamTextField() });
		} else {
			getBaseInfoPanel().removeInputCheckedComponents(new JComponent[] { getSgsnamTextField() });
			getSgsnamTextField().setInputRequired(inputRequired);
		}

	}

	protected CodeComboBox getKoyoukcdCodeComboBox() {
		if (koyoukcdCodeComboBox == null) {
			koyoukcdCodeComboBox = new CodeComboBox();
			koyoukcdCodeComboBox.setLocation(new Point(96, 153));
			koyoukcdCodeComboBox.setSize(new Dimension(157, 21));
			koyoukcdCodeComboBox.setDisplayFirstEmptyItem(true);
			koyoukcdCodeComboBox.setCodeCategory(KubunSyusy.CODE_KOYOUKEITAI);
			koyoukcdCodeComboBox.setMappingPropertyName("koyoukcd");
			addMappingToPropertyNames("koyoukcd");
		}
		return koyoukcdCodeComboBox;
	}

	protected CodeComboBox getSinsyucdCodeComboBox() {
		if (sinsyucdCodeComboBox == null) {
			sinsyucdCodeComboBox = new CodeComboBox();
			// The code category is set before location and size here, unlike the other combos; the
			// order of these setters does not interact.
			sinsyucdCodeComboBox.setDisplayFirstEmptyItem(true);
			sinsyucdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINGAKUGAKUSYUBETU);
			sinsyucdCodeComboBox.setLocation(new Point(414, 99));
			sinsyucdCodeComboBox.setSize(new Dimension(157, 21));
			sinsyucdCodeComboBox.setMappingPropertyName("sinsyucd");
			addMappingToPropertyNames("sinsyucd");
		}
		return sinsyucdCodeComboBox;
	}

	/**
	 * Casts to SSinro, so any other response type fails with ClassCastException after the
	 * superclass mapping has already run.
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// The superclass mapping runs first; afterwards the loaded company code is kept as the
		// baseline for change detection.
		super.mappingFromResponse(response);
		SSinro sinro = (SSinro) response;
		this.originalKigyoucd = sinro.getKigyoucd();

		return response;
	}

	/**
	 * The superclass first fills the request, then the prefecture and industry codes are
	 * overridden with null when the company code differs from the loaded one and no company object
	 * is selected in the panel. If the code is unchanged, or a company was picked so copyKigyoInfo
	 * already set both combos, the mapped values are kept.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		super.mappingToRequest(request);
		SSinro sinro = (SSinro) request;

		if (this.isKigyoucdChanged(sinro.getKigyoucd())) {
			SKigyo kigyo = this.getKigyoucdKignamPanel().getSelectedKigyo();
			if (kigyo == null) {
				sinro.setKigadrcd(null);
				sinro.setGyosycd1(null);
			}
		}

		return request;
	}

	/**
	 * 引数の企業コードが変化したかを判定する
	 * 
	 * @param kigyoucd
	 * @return 変化した場合はtrue 変化しなかった場合はfalse
	 */
	protected boolean isKigyoucdChanged(String kigyoucd) {
		// Null-aware inequality: original null and argument "A" gives true, original "A" and
		// argument null gives true, both null gives false, and "A" with "A" gives false.
		return (this.originalKigyoucd == null && kigyoucd != null) || (this.originalKigyoucd != null && !this.originalKigyoucd.equals(kigyoucd));
	}

	/**
	 * Sits in the left column at y 126, between the occupation and employment-type rows.
	 */
	protected CItemLabel getGakkoKihonSyoksyItemLabel() {
		if (gakkoKihonSyoksyItemLabel == null) {
			gakkoKihonSyoksyItemLabel = new CItemLabel();
			gakkoKihonSyoksyItemLabel.setSize(new Dimension(82, 21));
			gakkoKihonSyoksyItemLabel.setLocation(new Point(9, 126));
			gakkoKihonSyoksyItemLabel.setMessage("sinrsinu.label.gsyksycd");
		}
		return gakkoKihonSyoksyItemLabel;
	}

	protected CodeComboBox getGakkoKihonSyoksyComboBox() {
		if (gakkoKihonSyoksyComboBox == null) {
			gakkoKihonSyoksyComboBox = new CodeComboBox();
			gakkoKihonSyoksyComboBox.setLocation(new Point(96, 126));
			gakkoKihonSyoksyComboBox.setSize(new Dimension(157, 21));
			gakkoKihonSyoksyComboBox.setDisplayFirstEmptyItem(true);
			gakkoKihonSyoksyComboBox.setCodeCategory(KubunSyusy.CODE_GAKUKIHONSYOKUSYU);
			// The property name gsyksycd matches the label message key rather than the field name.
			gakkoKihonSyoksyComboBox.setMappingPropertyName("gsyksycd");
			addMappingToPropertyNames("gsyksycd");
		}
		return gakkoKihonSyoksyComboBox;
	}

	/**
	 * Called from the copy listener with the copied company; a null kigyo would throw on the first
	 * getter.
	 */
	protected void copyKigyoInfo(SKigyo kigyo) {
		this.getKigadrcdComboBox().setSelectedCode(kigyo.getKigadrcd());
		// The industry code is set on the inner combo of the composite panel, not on the panel
		// itself.
		this.getGyosycd1ComboBox().getCodeComboBox().setSelectedCode(kigyo.getGyosycd1());
	}
}
