/*
 * Shows and edits the basic fields of one Syozk record: a read-only code label, four name fields,
 * a maximum-grade combo box and two number spinners. initialize places every component at fixed
 * coordinates, and each component is built by its own lazy getter. The three
 * minimum-enrolment-year components are added only when the KM system is not installed. Every
 * other value moves between the Syozk and the components through SwingUtil, using each component's
 * mapping property name. The code label is the exception: it has no mapping property and is filled
 * by setSyozkcd from the primary key. verify also runs over the panel's added components.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 所属のマスタ＞所属基本情報を表示するクラスです。
 */
public class CmstSzkuSyozkBaseInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -4396195597316247622L;

	/** 所属CD */
	private CItemLabel syozkcdItemLabel;
	/**
	 * Display-only label with no mapping property name, so SwingUtil never fills it; setSyozkcd
	 * writes its text and clear empties it.
	 */
	private CLabel syozkcdLabel;

	/** 所属名称_C */
	private CItemLabel szknamCItemLabel;
	private CTextField szknamCTextField;

	/** 所属名称_R */
	private CItemLabel szknamRItemLabel;
	private CTextField szknamRTextField;

	/** 所属名称_K */
	private CItemLabel szknamKItemLabel;
	private CTextField szknamKTextField;

	/** 所属名称_E */
	private CItemLabel szknamEItemLabel;
	private CTextField szknamETextField;

	/** 最大学年 */
	private CItemLabel maxgradeItemLabel;
	private CodeComboBox maxgradeComboBox;

	/** 最大在籍 */
	private CItemLabel maxzaisuItemLabel;
	/**
	 * Spinner for the maximum enrolment value; its range is fixed in getMaxzaisuSpinner.
	 */
	private NumberLongSpinner maxzaisuSpinner;
	private CLabel maxzaisuLabel;

	/** 最低在籍者年 */
	private CItemLabel minzinenItemLabel;
	/**
	 * Spinner for the minimum enrolment year; it is only added to the panel when the KM system is
	 * absent.
	 */
	private NumberIntegerSpinner minzinenNumberIntegerSpinner;
	private CLabel minzinenLabel;

	/**
	 *
	 * コンストラクタ
	 */
	public CmstSzkuSyozkBaseInfoPanel() {
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// The panel and all its children use absolute coordinates, so moving or resizing a field
		// means editing the numbers in its getter.
		setLocation(new Point(411, 62));
		setSize(new Dimension(523, 235));
		setTitleLetterMessage("cmstszku.title.syozkbase");
		add(getSyozkcdItemLabel(), null);
		add(getSyozkcdLabel(), null);
		add(getSzknamCItemLabel(), null);
		add(getSzknamCTextField(), null);
		add(getSzknamRItemLabel(), null);
		add(getSzknamRTextField(), null);
		add(getSzknamKItemLabel(), null);
		add(getSzknamKTextField(), null);
		add(getSzknamEItemLabel(), null);
		add(getSzknamETextField(), null);
		add(getMaxgradeItemLabel(), null);
		add(getMaxgradeComboBox(), null);
		add(getMaxzaisuItemLabel(), null);
		add(getMaxzaisuSpinner(), null);
		add(getMaxzaisuLabel(), null);

		// getComponents only returns added children, so with KM installed the minzinen spinner is
		// neither mapped nor verified, even though commitEdit still creates it.
		if (!SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM)) {
			add(getMinzinenItemLabel(), null);
			add(getMinzinenNumberIntegerSpinner(), null);
			add(getMinzinenLabel(), null);
		}
	}

	/**
	 * 所属CD項目ラベルを取得します。
	 *
	 * @return 所属CD項目ラベル
	 */
	protected CItemLabel getSyozkcdItemLabel() {
		// Every getter builds its component once and caches it in the field, so the later calls
		// from initialize, setEnabled, clear and commitEdit all work on the same instance.
		if (syozkcdItemLabel == null) {
			syozkcdItemLabel = new CItemLabel();
			syozkcdItemLabel.setLocation(6, 15);
			syozkcdItemLabel.setMessage("cmstszku.ilabel.syozkcd");
		}
		return syozkcdItemLabel;
	}

	/**
	 * 所属CDラベルを取得します。
	 *
	 * @return 所属CDラベル
	 */
	protected CLabel getSyozkcdLabel() {
		if (syozkcdLabel == null) {
			syozkcdLabel = new CLabel();
			syozkcdLabel.setLocation(new Point(93, 15));
			syozkcdLabel.setSize(new Dimension(178, 21));
		}
		return syozkcdLabel;
	}

	/**
	 * 所属名称_C項目ラベルを取得します。
	 *
	 * @return 所属名称_C項目ラベル
	 */
	protected CItemLabel getSzknamCItemLabel() {
		if (szknamCItemLabel == null) {
			szknamCItemLabel = new CItemLabel();
			szknamCItemLabel.setLocation(6, 42);
			szknamCItemLabel.setMessage("cmstszku.ilabel.szknamC");
		}
		return szknamCItemLabel;
	}

	/**
	 * 所属名称_Cテキストフィールドを取得します。
	 *
	 * @return 所属名称_Cテキストフィールド
	 */
	protected CTextField getSzknamCTextField() {
		if (szknamCTextField == null) {
			szknamCTextField = new CTextField();
			szknamCTextField.setLocation(new Point(93, 42));
			szknamCTextField.setSize(new Dimension(411, 21));
			// The component name is the tab title and the item label text joined by a full-width
			// colon; the R, K and E fields build their names the same way.
			szknamCTextField.setName(String.format("%s：%s",
					MessageManager.getMessage("cmstszku.tabtitle.syozkbasetab"),
					MessageManager.getMessage("cmstszku.ilabel.szknamC")));
			szknamCTextField.setKanjiInputMode(true);
			// The property name ties this field to the Syozk property of the same name for both
			// mappingToRequest and mappingFromResponse.
			szknamCTextField.setMappingPropertyName("szknamC");
			// Allows at most 60 characters; R allows 15, K 60 and E 90.
			szknamCTextField.setLimitLength(60);
		}
		return szknamCTextField;
	}

	/**
	 * 所属名称_R項目ラベルを取得します。
	 *
	 * @return 所属名称_R項目ラベル
	 */
	protected CItemLabel getSzknamRItemLabel() {
		if (szknamRItemLabel == null) {
			szknamRItemLabel = new CItemLabel();
			szknamRItemLabel.setLocation(6, 69);
			szknamRItemLabel.setMessage("cmstszku.ilabel.szknamR");
		}
		return szknamRItemLabel;
	}

	/**
	 * 所属名称_Rテキストフィールドを取得します。
	 *
	 * @return 所属名称_Rテキストフィールド
	 */
	protected CTextField getSzknamRTextField() {
		if (szknamRTextField == null) {
			szknamRTextField = new CTextField();
			szknamRTextField.setLocation(new Point(93, 69));
			szknamRTextField.setSize(new Dimension(411, 21));
			szknamRTextField.setName(String.format("%s：%s",
					MessageManager.getMessage("cmstszku.tabtitle.syozkbasetab"),
					MessageManager.getMessage("cmstszku.ilabel.szknamR")));
			szknamRTextField.setKanjiInputMode(true);
			szknamRTextField.setMappingPropertyName("szknamR");
			szknamRTextField.setLimitLength(15);
			// Names the C name field as this field's origin field; the C field is created here
			// first if it does not exist yet.
			szknamRTextField.setOriginTextField(getSzknamCTextField());
		}
		return szknamRTextField;
	}

	/**
	 * 所属名称_K項目ラベルを取得します。
	 *
	 * @return 所属名称_K項目ラベル
	 */
	protected CItemLabel getSzknamKItemLabel() {
		if (szknamKItemLabel == null) {
			szknamKItemLabel = new CItemLabel();
			szknamKItemLabel.setLocation(6, 96);
			szknamKItemLabel.setMessage("cmstszku.ilabel.szknamK");
		}
		return szknamKItemLabel;
	}

	/**
	 * 所属名称_Kテキストフィールドを取得します。
	 *
	 * @return 所属名称_Kテキストフィールド
	 */
	protected CTextField getSzknamKTextField() {
		if (szknamKTextField == null) {
			szknamKTextField = new CTextField();
			szknamKTextField.setLocation(new Point(93, 96));
			szknamKTextField.setSize(new Dimension(411, 21));
			szknamKTextField.setName(String.format("%s：%s",
					MessageManager.getMessage("cmstszku.tabtitle.syozkbasetab"),
					MessageManager.getMessage("cmstszku.ilabel.szknamK")));
			szknamKTextField.setKatakanaInputMode(true);
			szknamKTextField.setMappingPropertyName("szknamK");
			// Unlike the C and R fields, the K field uses katakana input mode and is checked for
			// full-width katakana.
			szknamKTextField.setCheckFullKatakana(true);
			szknamKTextField.setLimitLength(60);
		}
		return szknamKTextField;
	}

	/**
	 * 所属名称_E項目ラベルを取得します。
	 *
	 * @return 所属名称_E項目ラベル
	 */
	protected CItemLabel getSzknamEItemLabel() {
		if (szknamEItemLabel == null) {
			szknamEItemLabel = new CItemLabel();
			szknamEItemLabel.setLocation(6, 123);
			szknamEItemLabel.setMessage("cmstszku.ilabel.szknamE");
		}
		return szknamEItemLabel;
	}

	/**
	 * 所属名称_Eテキストフィールドを取得します。
	 *
	 * @return 所属名称_Eテキストフィールド
	 */
	protected CTextField getSzknamETextField() {
		if (szknamETextField == null) {
			szknamETextField = new CTextField();
			szknamETextField.setLocation(new Point(93, 123));
			szknamETextField.setSize(new Dimension(411, 21));
			szknamETextField.setName(String.format("%s：%s",
					MessageManager.getMessage("cmstszku.tabtitle.syozkbasetab"),
					MessageManager.getMessage("cmstszku.ilabel.szknamE")));
			szknamETextField.setAsciiInputMode(true);
			szknamETextField.setMappingPropertyName("szknamE");
			// The E field uses ASCII input mode and is checked for ASCII characters.
			szknamETextField.setCheckAsciiChars(true);
			szknamETextField.setLimitLength(90);
		}
		return szknamETextField;
	}

	/**
	 * 最大学年項目ラベルを取得します。
	 *
	 * @return 最大学年項目ラベル
	 */
	protected CItemLabel getMaxgradeItemLabel() {
		if (maxgradeItemLabel == null) {
			maxgradeItemLabel = new CItemLabel();
			maxgradeItemLabel.setLocation(6, 150);
			maxgradeItemLabel.setMessage("cmstszku.ilabel.maxgrade");
		}
		return maxgradeItemLabel;
	}

	/**
	 * 最大学年コンボボックスを取得します。
	 *
	 * @return 最大学年コンボボックス
	 */
	protected CodeComboBox getMaxgradeComboBox() {
		if (maxgradeComboBox == null) {
			maxgradeComboBox = new CodeComboBox();
			maxgradeComboBox.setLocation(new Point(93, 150));
			maxgradeComboBox.setSize(new Dimension(105, 21));
			// Items come from the grade code category, and each shows its CODNAM_C text.
			maxgradeComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			maxgradeComboBox.setMappingPropertyName("maxgrade");
			maxgradeComboBox.setMessage("cmstszku.ilabel.maxgrade");
			// The leading empty item lets the user leave the maximum grade unset.
			maxgradeComboBox.setDisplayFirstEmptyItem(true);
			maxgradeComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
		}
		return maxgradeComboBox;
	}

	/**
	 * 最大在籍項目ラベルを取得します。
	 *
	 * @return 最大在籍項目ラベル
	 */
	protected CItemLabel getMaxzaisuItemLabel() {
		if (maxzaisuItemLabel == null) {
			maxzaisuItemLabel = new CItemLabel();
			maxzaisuItemLabel.setLocation(6, 177);
			maxzaisuItemLabel.setMessage("cmstszku.ilabel.maxzaisu");
		}
		return maxzaisuItemLabel;
	}

	/**
	 * 最大在籍スピナーを取得します。
	 *
	 * @return 最大在籍スピナー
	 */
	protected NumberLongSpinner getMaxzaisuSpinner() {
		if (maxzaisuSpinner == null) {
			// Starts with a null value and allows whole numbers from 0 to 99 in steps of 1.
			maxzaisuSpinner = new NumberLongSpinner(null, 0L, 99L, 1L);
			maxzaisuSpinner.setLocation(new Point(93, 177));
			maxzaisuSpinner.setSize(new Dimension(48, 21));
			maxzaisuSpinner.setMappingPropertyName("maxzaisu");
			// The name is copied from the item label's text, so the item label is created here if
			// it does not exist yet.
			maxzaisuSpinner.setName(getMaxzaisuItemLabel().getText());
		}
		return maxzaisuSpinner;
	}

	/**
	 * 最大在籍ラベルを取得します。
	 *
	 * @return 最大在籍ラベル
	 */
	protected CLabel getMaxzaisuLabel() {
		if (maxzaisuLabel == null) {
			maxzaisuLabel = new CLabel();
			maxzaisuLabel.setLocation(new Point(147, 177));
			maxzaisuLabel.setSize(new Dimension(21, 21));
			maxzaisuLabel.setMessage("cmstszku.label.nen");
		}
		return maxzaisuLabel;
	}

	/**
	 * 最低在籍者年項目ラベルを取得します。
	 *
	 * @return 最低在籍者年項目ラベル
	 */
	protected CItemLabel getMinzinenItemLabel() {
		if (minzinenItemLabel == null) {
			minzinenItemLabel = new CItemLabel();
			minzinenItemLabel.setLocation(new Point(217, 177));
			minzinenItemLabel.setMessage("cmstszku.ilabel.minzinen");
		}
		return minzinenItemLabel;
	}

	/**
	 * 最低在籍者年スピナーを取得します。
	 *
	 * @return 最低在籍者年スピナー
	 */
	protected NumberIntegerSpinner getMinzinenNumberIntegerSpinner() {
		if (minzinenNumberIntegerSpinner == null) {
			// Starts with a null value and allows 1 to 9999 in steps of 1; its name is also taken
			// from the item label's text.
			minzinenNumberIntegerSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
			minzinenNumberIntegerSpinner.setLocation(new Point(304, 177));
			minzinenNumberIntegerSpinner.setSize(new Dimension(48, 21));
			minzinenNumberIntegerSpinner.setName(getMinzinenItemLabel().getText());
			minzinenNumberIntegerSpinner.setMappingPropertyName("minzinen");
		}
		return minzinenNumberIntegerSpinner;
	}

	/**
	 * 最低在籍者年ラベルを取得します。
	 *
	 * @return 最低在籍者年ラベル
	 */
	protected CLabel getMinzinenLabel() {
		if (minzinenLabel == null) {
			minzinenLabel = new CLabel();
			minzinenLabel.setLocation(new Point(358, 177));
			minzinenLabel.setSize(new Dimension(21, 21));
			minzinenLabel.setMessage("cmstszku.label.nen");
		}
		return minzinenLabel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Checks that the argument is a Syozk, so the unchecked cast below stays sound.
		Assert.isTrue(request instanceof Syozk, "リクエストオブジェクトが所属情報ではありません");
		// Only the components added in initialize are mapped; the code label has no mapping
		// property and contributes nothing.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.isTrue(response instanceof Syozk, "レスポンスオブジェクトが所属情報ではありません");

		// The code label is built from the composite key, which the component mapping does not
		// cover.
		SyozkPK syozkPK = ((Syozk) response).getComp_id();

		// 所属CD
		setSyozkcd(syozkPK);

		// 所属CD以外
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/**
	 * 所属CDラベルに設定します。
	 *
	 * @param syozkPK 所属PK
	 */
	protected void setSyozkcd(SyozkPK syozkPK) {

		// Checks levels from 5 down to 1 and shows the deepest level that is non-empty and not
		// TEISU_SYOZK. For example, if settiCd is "S", cd1 is "01", cd2 is "02" and cd3 to cd5 are
		// TEISU_SYOZK, cd5, cd4 and cd3 are skipped, and the label reads "S  01  02", with two
		// spaces between parts. If no level qualifies, the label text is left as it was.
		if (StringUtil.notEmpty(syozkPK.getSyozkcd5()) && !KubunCommon.TEISU_SYOZK.valueEquals(syozkPK.getSyozkcd5())) {
			getSyozkcdLabel().setText(String.format("%s  %s  %s  %s  %s  %s",
					syozkPK.getSettiCd(),
					syozkPK.getSyozkcd1(),
					syozkPK.getSyozkcd2(),
					syozkPK.getSyozkcd3(),
					syozkPK.getSyozkcd4(),
					syozkPK.getSyozkcd5()));

		} else if (StringUtil.notEmpty(syozkPK.getSyozkcd4()) && !KubunCommon.TEISU_SYOZK.valueEquals(syozkPK.getSyozkcd4())) {
			getSyozkcdLabel().setText(String.format("%s  %s  %s  %s  %s",
					syozkPK.getSettiCd(),
					syozkPK.getSyozkcd1(),
					syozkPK.getSyozkcd2(),
					syozkPK.getSyozkcd3(),
					syozkPK.getSyozkcd4()));

		} else if (StringUtil.notEmpty(syozkPK.getSyozkcd3()) && !KubunCommon.TEISU_SYOZK.valueEquals(syozkPK.getSyozkcd3())) {
			getSyozkcdLabel().setText(String.format("%s  %s  %s  %s",
					syozkPK.getSettiCd(),
					syozkPK.getSyozkcd1(),
					syozkPK.getSyozkcd2(),
					syozkPK.getSyozkcd3()));

		} else if (StringUtil.notEmpty(syozkPK.getSyozkcd2()) && !KubunCommon.TEISU_SYOZK.valueEquals(syozkPK.getSyozkcd2())) {
			getSyozkcdLabel().setText(String.format("%s  %s  %s",
					syozkPK.getSettiCd(),
					syozkPK.getSyozkcd1(),
					syozkPK.getSyozkcd2()));

		} else if (StringUtil.notEmpty(syozkPK.getSyozkcd1()) && !KubunCommon.TEISU_SYOZK.valueEquals(syozkPK.getSyozkcd1())) {
			getSyozkcdLabel().setText(String.format("%s  %s",
					syozkPK.getSettiCd(),
					syozkPK.getSyozkcd1()));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Verification covers only the children added in initialize.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		super.clear();

		// The code label is filled outside component mapping, so it is emptied explicitly here.
		getSyozkcdLabel().setText("");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean bln) {
		super.setEnabled(bln);

		// The C and R name fields are required only while the panel is enabled; the other fields
		// are never marked required here.
		getSzknamCTextField().setInputRequired(bln);
		getSzknamRTextField().setInputRequired(bln);
	}

	/**
	 * spinnerの変更を確定します。
	 */
	public void commitEdit() {
		// Calls commitEdit on both spinners; the minzinen spinner is created here even when
		// initialize did not add it.
		getMaxzaisuSpinner().commitEdit();
		getMinzinenNumberIntegerSpinner().commitEdit();
	}
}
