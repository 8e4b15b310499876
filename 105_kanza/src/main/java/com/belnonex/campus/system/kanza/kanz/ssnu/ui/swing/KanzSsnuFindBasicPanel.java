/*
 * Builds a search-criteria panel with a category sub-panel, a code combo box, a from/to date
 * range, a from/to amount range and a name field, each created lazily by its getter and placed at
 * fixed coordinates by initialize. The date range is tied to two values read from the logged-in
 * user's environment under KubunCommon.UNYOU_KANZAI ("updstrdy" and "ssnenddy"), which act as the
 * default dates and as the allowed bounds. verify checks the child components and then checks each
 * entered date against those bounds. mappingToRequest copies the component values into a request
 * and fills any empty date with the matching bound. clear resets the components and puts the bound
 * dates back.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産基本情報パネルです。<br>
 * 
 */
public class KanzSsnuFindBasicPanel extends CPanel implements RequestMapper, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8503804860261491967L;

	private SsnsricdComPanel ssnsricdComPanel;

	private CItemLabel ssnstkcdItemLabel;

	private CodeComboBox ssnstkcdComboBox;

	private CItemLabel syutokDayItemLabel;

	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	private CItemLabel syutkyenItemLabel;

	private KanzYenFromToPanel syutkyenComPanel;

	private CItemLabel sisannamItemLabel;

	private CTextField sisannamTextField;

	/**
	 * <p>
	 * KanzSsnuFindBasicPanel constructor
	 * </p>
	 */
	public KanzSsnuFindBasicPanel() {
		super();
		// initialize calls every getter, so all child components exist once the constructor
		// returns. Later getter calls return these same instances.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		// Layout is absolute: labels sit at x=6 and inputs at x=93 on shared rows (y=123, 150,
		// 177, 231), so moving a field means changing both Points of its row.
		this.setSize(new Dimension(304, 272));
		this.setTitleLetterMessage("kanzssnu.ptitle.basicinfo");

		this.add(getSsnsricdComPanel());
		this.add(getSsnstkcdItemLabel());
		this.add(getSsnstkcdComboBox());
		this.add(getSyutokDayItemLabel());
		this.add(getDateTextFieldFromToPanel());
		this.add(getSyutkyenItemLabel());
		this.add(getSyutkyenComPanel());
		this.add(getSisannamItemLabel());
		this.add(getSisannamTextField());
	}

	/**
	 * This method initializes ssnsricdComPanel
	 * 
	 * @return SsnsricdComPanel
	 */
	protected SsnsricdComPanel getSsnsricdComPanel() {
		// Each getter builds and configures its component only on the first call and returns the
		// cached field afterwards.
		if (ssnsricdComPanel == null) {
			ssnsricdComPanel = new SsnsricdComPanel();
			ssnsricdComPanel.setLocation(new Point(6, 15));
		}
		return ssnsricdComPanel;
	}

	/**
	 * This method initializes ssnstkcdItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSsnstkcdItemLabel() {
		if (ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			ssnstkcdItemLabel.setMessage("kanzssnu.ilabel.ssnstkcd");
			ssnstkcdItemLabel.setLocation(new Point(6, 123));
		}
		return ssnstkcdItemLabel;
	}

	/**
	 * This method initializes ssnstkcdComboBox
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			ssnstkcdComboBox.setLocation(new Point(93, 123));
			ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));

			//コード区分
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
			// Calling getSsnstkcdItemLabel here creates the label and sets its message if needed,
			// so the combo's name is always the label's resolved text.
			ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText()); //ラベルメッセージを設定する
			// The combo's value is copied into the request property named "ssnstkcd" when
			// mappingToRequest calls SwingUtil.mappingComponentsToRequest.
			ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
		}
		return ssnstkcdComboBox;
	}

	/**
	 * This method initializes syutokDayItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyutokDayItemLabel() {
		if (syutokDayItemLabel == null) {
			syutokDayItemLabel = new CItemLabel();
			syutokDayItemLabel.setMessage("kanzssnu.ilabel.syutokdy");
			syutokDayItemLabel.setLocation(new Point(6, 150));
		}
		return syutokDayItemLabel;
	}

	/**
	 * This method initializes dateTextFieldFromToPanel
	 * 
	 * @return DateTextFieldFromToPanel
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setLocation(new Point(93, 150));
			dateTextFieldFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));

			// mappingToRequest reads "syutokdyFrom" and "syutokdyTo" back from the request by
			// these exact names, so renaming one side means renaming the other.
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");

			//期間項目は特殊文字（From、To）などが含まれるため、個別にラベルメッセージを設定する
			dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
			// The label text is passed as the message argument, so the From and To fields each get
			// a separate name built from the same label.
			dateTextFieldFromToPanel
					.setNameFromDate(MessageManager.getMessage("kanzssnu.datetextfieldfromtopanel.label.from",
							new Object[] {getSyutokDayItemLabel().getText()}));
			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzssnu.datetextfieldfromtopanel.label.to",
					new Object[] {getSyutokDayItemLabel().getText()}));

			// The era setting is taken from the same UNYOU_KANZAI environment that supplies the
			// date bounds.
			dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)); // 和暦・西暦

			// The initial dates are the environment bounds. Each is null when its key is unset,
			// which leaves that field empty.
			dateTextFieldFromToPanel.getDateTextFieldPanelFrom().setDate(getUnprpUpdstrdy());
			dateTextFieldFromToPanel.getDateTextFieldPanelTo().setDate(getUnprpSsnenddy());

		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * This method initializes syutkyenItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyutkyenItemLabel() {
		if (syutkyenItemLabel == null) {
			syutkyenItemLabel = new CItemLabel();
			syutkyenItemLabel.setMessage("kanzssnu.ilabel.syutkyen");
			syutkyenItemLabel.setLocation(new Point(6, 177));
		}
		return syutkyenItemLabel;
	}

	/**
	 * This method initializes syutkyenComPanel
	 * 
	 * @return KanzYenFromToPanel
	 */
	protected KanzYenFromToPanel getSyutkyenComPanel() {
		if (syutkyenComPanel == null) {
			syutkyenComPanel = new KanzYenFromToPanel();
			syutkyenComPanel.setLocation(new Point(93, 177));
			//ラベルメッセージを設定する
			syutkyenComPanel.setName(getSyutkyenItemLabel().getText());

			// Both amount fields accept 0 up to 999999999999 (twelve nines) inclusive, so negative
			// amounts are rejected by the fields themselves.
			syutkyenComPanel.getSyutkyenFromTextField().setMin(BigDecimal.ZERO);
			syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));

			syutkyenComPanel.getSyutkyenToTextField().setMin(BigDecimal.ZERO);
			syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
		}
		return syutkyenComPanel;
	}

	/**
	 * This method initializes sisannamItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSisannamItemLabel() {
		if (sisannamItemLabel == null) {
			sisannamItemLabel = new CItemLabel();
			sisannamItemLabel.setMessage("kanzssnu.ilabel.sisannam");
			sisannamItemLabel.setLocation(new Point(6, 231));
		}
		return sisannamItemLabel;
	}

	/**
	 * This method initializes sisannamTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getSisannamTextField() {
		if (sisannamTextField == null) {
			sisannamTextField = new CTextField();
			sisannamTextField.setLocation(new Point(93, 231));
			sisannamTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			sisannamTextField.setMappingPropertyName("sisannam");
			sisannamTextField.setName(getSisannamItemLabel().getText()); //ラベルメッセージを設定する
			// The name field is the only input set to kanji input mode.
			sisannamTextField.setKanjiInputMode(true);
		}
		return sisannamTextField;

	}

	/*
	 * Unprpログインユーザ情報の「取得開始日」を取得します。 (未設定の場合は、nullとする)
	 */
	protected Date getUnprpUpdstrdy() {
		// The null default makes a missing key return null instead of an empty string. A present
		// value is parsed by DateUtil.convertStringToDate in its default format.
		String updstrdy = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI,
				"updstrdy",
				null);
		if (updstrdy != null) {
			return DateUtil.convertStringToDate(updstrdy);
		}
		return null;
	}

	/*
	 * Unprpログインユーザ情報の「取得終了日」を取得します。 (未設定の場合は、nullとする)
	 */
	protected Date getUnprpSsnenddy() {
		String ssnenddy = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI,
				"ssnenddy",
				null);
		if (ssnenddy != null) {
			return DateUtil.convertStringToDate(ssnenddy);
		}
		return null;
	}

	/**
	 * 日付を文字列に変換します（既定の日付フォーマットを使用）。
	 * 
	 * @param date 日付
	 * @return 文字列
	 */
	protected String convertToString(Date date) {
		// The era from the UNYOU_KANZAI environment picks the date format, matching the date
		// panel's setEraType. The result fills the range-error message arguments.
		return DateUtil.convertDateToString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
	}

	/**
	 * このState状態インスタンスが有効かどうか検証します。
	 * 
	 * @param messageViewer メッセージ表示機能
	 * @return true 有効／false 無効
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Each check is ANDed into result instead of returning early, so every failing check adds
		// its own message in one pass.
		boolean result = true;

		// 子構成要素のverifyを行います。
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

		// 「取得開始日」が妥当かチェックを行います。（取得開始日＜＝選択された日付）
		Date syutokdyFrom = getDateTextFieldFromToPanel().getDateTextFieldPanelFrom().getDate();
		// The same range rule is applied to both ends. For example, a From date earlier than the
		// environment start date fails here even if the To date is valid.
		if (!checkRangeSyutokdy(syutokdyFrom)) {
			MessageUtil.addErrorMessage(messageViewer, getDateTextFieldFromToPanel().getDateTextFieldPanelFrom(),
					"kanzssnu.error.message.rangeout", new Object[] {
							getDateTextFieldFromToPanel().getDateTextFieldPanelFrom().getName(),
							convertToString(syutokdyFrom), convertToString(getUnprpUpdstrdy()),
							convertToString(getUnprpSsnenddy())});
			// Same effect as result = false; once false, result stays false.
			result &= false;
		}

		// 「取得終了日」が妥当かチェックを行います。（選択された日付＜＝取得終了日）
		Date syutokdyTo = getDateTextFieldFromToPanel().getDateTextFieldPanelTo().getDate();
		if (!checkRangeSyutokdy(syutokdyTo)) {
			MessageUtil.addErrorMessage(messageViewer, getDateTextFieldFromToPanel().getDateTextFieldPanelTo(),
					"kanzssnu.error.message.rangeout", new Object[] {
							getDateTextFieldFromToPanel().getDateTextFieldPanelTo().getName(),
							convertToString(syutokdyTo), convertToString(getUnprpUpdstrdy()),
							convertToString(getUnprpSsnenddy())});
			result &= false;
		}

		return result;
	}

	/**
	 * 選択された日付はUnpprp取得開始日と取得終了日の間かどうかチェックを行います。<br>
	 * 対象場合：画面のbetween入力項目<br>
	 * 
	 * @return 「取得開始日」<＝＞<－選択された日付＞＜＝＞＝「取得終了日」の場合trueを返します。
	 */
	protected boolean checkRangeSyutokdy(Date syutokdy) {
		boolean result = true;

		// A null (empty) date counts as in range, because mappingToRequest later replaces it with
		// the environment bound.
		if (syutokdy != null) {
			//　「取得開始日」＜＝選択された日付の場合
			Date unprpUpdstrdy = getUnprpUpdstrdy();
			// A missing bound skips that side of the check. With both bounds unset, every date
			// passes.
			if (unprpUpdstrdy != null) {
				// compareTo <= 0 allows a date equal to the start bound, so the range is inclusive
				// at both ends.
				result &= (unprpUpdstrdy.compareTo(syutokdy) <= 0);
			}

			// 選択された日付＜＝＞＝「取得終了日」の場合
			Date unprpSsnenddy = getUnprpSsnenddy();
			if (unprpSsnenddy != null) {
				// For example, a chosen date one day after the end bound gives compareTo < 0, so
				// result becomes false.
				result &= (unprpSsnenddy.compareTo(syutokdy) >= 0);
			}
		}

		return result;
	}

	/**
	 * 子コンポーネントの値をリクエストに転写します。<br>
	 * 
	 * @param request リクエスト
	 * @return 転写元のリクエスト自身を返します。 (同一インスタンスを返します)
	 * @exception IllegalArgumentException リクエストにnullを指定した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is rejected before any mapping. The javadoc states this raises
		// IllegalArgumentException.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// Component values are copied first, so the reads below see what the user entered,
		// including nulls from empty date fields.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		// 「取得開始日」
		Date syutokdyFrom = (Date) PropertyUtil.getProperty(request, "syutokdyFrom", Date.class);
		if (syutokdyFrom == null) {
			// An empty From date is replaced with the environment start date, so the search stays
			// within the bounds. If the environment has no start date, the property stays null.
			PropertyUtil.setProperty(request, "syutokdyFrom", getUnprpUpdstrdy());
		}

		// 「取得終了日」
		Date syutokdyTo = (Date) PropertyUtil.getProperty(request, "syutokdyTo", Date.class);
		if (syutokdyTo == null) {
			// An empty To date is filled the same way from the environment end date.
			PropertyUtil.setProperty(request, "syutokdyTo", getUnprpSsnenddy());
		}

		// The request passed in is modified in place and returned, so calls can be chained.
		return request;
	}

	/**
	 * このState状態のインスタンスを初期化します。
	 */
	@Override
	public void clear() {

		// clearState runs first and the default dates are set afterwards. In the reverse order,
		// clearing would wipe the defaults.
		SwingUtil.clearState(this.getComponents());
	//	 取得開始日
		this.getDateTextFieldFromToPanel().getDateTextFieldPanelFrom().setDate(this.getUnprpUpdstrdy());
	//	 取得終了日
		this.getDateTextFieldFromToPanel().getDateTextFieldPanelTo().setDate(this.getUnprpSsnenddy());
	}

}
