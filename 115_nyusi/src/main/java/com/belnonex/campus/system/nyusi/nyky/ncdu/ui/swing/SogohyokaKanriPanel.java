/*
 * Shows two decimal spinners for a score range, a lower bound and an upper bound, stored in a Code
 * as the string properties cdkan01 and cdkan02. mappingFromResponse fills the spinners from a
 * response. It then records their values as the baseline for change detection. isChanged reads the
 * spinners back into a fresh Code through getPresentCode and mappingToRequest, and compares that
 * Code with the baseline. verify rejects a range whose lower bound exceeds its upper bound.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

/**
 * 入学許可管理コードマスタ保守画面（詳細画面）のパネルクラスです。
 */
@SuppressWarnings("unchecked")
public class SogohyokaKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 2633377301178584499L;

	private CItemLabel tokutenFromItemLabel;

	private NumberDoubleSpinner tokutenFrom;

	private CItemLabel tokutenToItemLabel;

	private NumberDoubleSpinner tokutenTo;

	/**
	 * Starts as the getNull instance until mappingFromResponse replaces it with a checker holding
	 * the loaded values, so isChanged compares against whatever checker was last installed.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.<Code>getNull();

	/**
	 * インスタンスを生成します。
	 */
	public SogohyokaKanriPanel() {
		super();
		initialize();
	}

	/*
	 * 初期化
	 */
	protected void initialize() {
		setSize(new Dimension(705, 120));

		// The getters build each component lazily on first call, so these adds also construct
		// them, each placed at the location its getter sets.
		add(getTokutenFromItemLabel(), null);
		add(getTokutenFrom(), null);
		add(getTokutenToItemLabel(), null);
		add(getTokutenTo(), null);
	}

	protected CItemLabel getTokutenFromItemLabel() {
		if (tokutenFromItemLabel == null) {
			tokutenFromItemLabel = new CItemLabel();
			tokutenFromItemLabel.setLocation(new Point(6, 9));
			tokutenFromItemLabel.setMessage("nykyncdu.ilabel.tokutenfrom");
		}
		return tokutenFromItemLabel;
	}

	protected NumberDoubleSpinner getTokutenFrom() {
		if (tokutenFrom == null) {
			// Accepts 0.0 to 9999.99 and steps by 1.0; the upper spinner uses the same range.
			tokutenFrom = new NumberDoubleSpinner(null, 0.0, 9999.99, 1.0);
			tokutenFrom.setLocation(new Point(93, 9));
			tokutenFrom.setSize(new Dimension(142, 21));
			// The component name is taken from the label text, which is why the label getter is
			// called here first.
			tokutenFrom.setName(getTokutenFromItemLabel().getText());
		}
		return tokutenFrom;
	}

	protected CItemLabel getTokutenToItemLabel() {
		if (tokutenToItemLabel == null) {
			tokutenToItemLabel = new CItemLabel();
			tokutenToItemLabel.setLocation(new Point(6, 36));
			tokutenToItemLabel.setMessage("nykyncdu.ilabel.tokutento");
		}
		return tokutenToItemLabel;
	}

	protected NumberDoubleSpinner getTokutenTo() {
		if (tokutenTo == null) {
			tokutenTo = new NumberDoubleSpinner(null, 0.0, 9999.99, 1.0);
			tokutenTo.setLocation(new Point(93, 36));
			tokutenTo.setSize(new Dimension(142, 21));
			tokutenTo.setName(getTokutenToItemLabel().getText());
		}
		return tokutenTo;
	}

	/*
	 * Request にマッピング
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 得点（自）
		if (getTokutenFrom().isInputed()) {
			// The value travels as a BigDecimal string, for example 12.5 becomes "12.5"; an empty
			// spinner writes null, so clearing the field also clears the property.
			PropertyUtil.setProperty(request, "cdkan01", getTokutenFrom().getBigDecimalValue().toString());
		} else {
			PropertyUtil.setProperty(request, "cdkan01", null);
		}
		// 得点（至）
		if (getTokutenTo().isInputed()) {
			PropertyUtil.setProperty(request, "cdkan02", getTokutenTo().getBigDecimalValue().toString());
		} else {
			PropertyUtil.setProperty(request, "cdkan02", null);
		}
		return request;
	}

	/*
	 * Response からマッピング
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// 得点（自）
		if (StringUtil.notEmpty((String) PropertyUtil.getProperty(response, "cdkan01", String.class))) {
			// The string is parsed with new BigDecimal, so a non-numeric property value throws
			// NumberFormatException here; a null or empty value takes the else branch and clears
			// the spinner.
			getTokutenFrom().setValue(new BigDecimal((String) PropertyUtil.getProperty(response, "cdkan01", String.class)));
		} else {
			getTokutenFrom().setValue(null);
		}
		// 得点（至）
		if (StringUtil.notEmpty((String) PropertyUtil.getProperty(response, "cdkan02", String.class))) {
			getTokutenTo().setValue(new BigDecimal((String) PropertyUtil.getProperty(response, "cdkan02", String.class)));
		} else {
			getTokutenTo().setValue(null);
		}
		// The baseline is read back from the spinners after they are filled, so it holds the
		// values as the panel shows them rather than the raw response strings.
		Code presentCode = getPresentCode();
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only these two properties are compared, so other Code fields never mark this panel as
		// changed.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/*
	 * StateChanged
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Each call builds a new Code from the current spinner values, which keeps the comparison
		// in step with what the user has typed.
		Code presentCode = getPresentCode();
		return stateChangedChecker.isChanged(presentCode);
	}

	/*
	 * 妥当性チェック
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The order check runs only when both bounds are given; leaving either one blank passes
		// verification.
		if ((getTokutenFrom().getBigDecimalValue() != null) && (getTokutenTo().getBigDecimalValue() != null)) {
			// compareTo ignores scale, so 10.0 against 10.00 counts as equal and passes, while a
			// lower bound of 50 with an upper bound of 40 fails.
			if (getTokutenFrom().getBigDecimalValue().compareTo(getTokutenTo().getBigDecimalValue()) > 0) {
				// The error is attached to the lower-bound spinner, and the message argument joins
				// both label texts with a hyphen.
				MessageUtil.addErrorMessage(
						messageViewer,
						getTokutenFrom(),
						"nykyncdu.msg.tokutenerror",
						new Object[] { String.format("%s-%s", getTokutenFromItemLabel().getText(), getTokutenToItemLabel().getText()) });
				return false;
			}
		}
		return true;
	}

	/**
	 * Code 情報を取得します。
	 * @return Code 情報
	 */
	public Code getPresentCode() {
		// Fills a new Code only with cdkan01 and cdkan02 from the spinners; it is used both for
		// the baseline and for each change check.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

}
