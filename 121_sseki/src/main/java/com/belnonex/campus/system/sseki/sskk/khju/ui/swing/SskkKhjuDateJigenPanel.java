/*
 * Combines an opening-date field ("kaikoudy") and a period-code combo box ("jigencd") into one
 * input panel. Its verify checks four things: the date is present, the date field's own state is
 * valid, the date is not earlier than a previously entered date, and a period is selected. Mapping
 * to and from requests delegates to SwingUtil over the panel's two children.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * 開校日と時限コードを組み合わせたパネルです。
 * 
 */
public class SskkKhjuDateJigenPanel extends CPanel
		implements StateVerifiable, RequestMapper, ResponseMapper {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 1113088515854234721L;

	/**
	 * 日付テキストフィールドパネル
	 */
	private DateTextFieldPanel kaikoudyDateTextFieldPanel;

	/**
	 * 時限コードコンボボックス
	 */
	private CodeComboBox jigencdComboBox;

	/**
	 * 開校日前回入力値
	 */
	private Date beforeKaikoudy;

	/**
	 * コンストラクタ
	 */
	public SskkKhjuDateJigenPanel() {
		// initialize() is overridable and runs from the constructor, so an override runs before
		// any subclass field initializers.
		initialize();
	}

	/**
	 * 初期化処理をします。
	 */
	protected void initialize() {
		setSize(new Dimension(208, 25));
		add(getKaikoudyDateTextFieldPanel());
		add(getJigencdComboBox());
	}

	/**
	 * 開校日の日付テキストフィールドパネルを戻します。
	 * 
	 * @return 開校日の日付テキストフィールドパネル
	 */
	protected DateTextFieldPanel getKaikoudyDateTextFieldPanel() {
		if (kaikoudyDateTextFieldPanel == null) {
			kaikoudyDateTextFieldPanel = new DateTextFieldPanel();

			kaikoudyDateTextFieldPanel.setLocation(new Point(0, 0));
			kaikoudyDateTextFieldPanel.setMappingPropertyName("kaikoudy");
		}
		return kaikoudyDateTextFieldPanel;
	}

	/**
	 * 日付テキストフィールドを戻します。
	 * 
	 * @return 開校日の日付テキストフィールド
	 */
	protected DateTextField getDateTextField() {
		return getKaikoudyDateTextFieldPanel().getDateTextField();
	}

	/**
	 * 時限コードコンボボックスを戻します。
	 * 
	 * @return 時限コードコンボボックス
	 */
	protected CodeComboBox getJigencdComboBox() {
		if (jigencdComboBox == null) {
			jigencdComboBox = new CodeComboBox();

			jigencdComboBox.setLocation(new Point(102, 0));
			jigencdComboBox.setSize(new Dimension(106, 21));
			jigencdComboBox.setMappingPropertyName("jigencd");
			jigencdComboBox.setCodeCategory(KubunSseki.CODE_JIGEN);
			// The empty first item means the combo can be left unselected; verify reports that as
			// a required-field error.
			jigencdComboBox.setDisplayFirstEmptyItem(true);
		}
		return jigencdComboBox;
	}

	/**
	 * 入力値をチェックします。
	 * ここでは、開校日が前回入力値より前になっていないかのチェックも行います。
	 * 
	 * @return チェック結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 入力必須チェック
		if (StringUtil.isEmpty(getDateTextField().getText())) {
			// An empty date returns at once, so the period check is skipped and only this one
			// error is shown.
			MessageUtil.addErrorMessage(messageViewer, getDateTextField(), "sskkkhju.error.required",
					new Object[] {getDateTextField().getName()});
			return false;
		}

		// Checks the date field's own state (e.g. its format) before the date is compared with the
		// earlier value.
		boolean result = SwingUtil.verifyStates(messageViewer, new Component[]{getDateTextField()});

		if (result && getBeforeKaikoudy() != null) {
			Date fromDate = getBeforeKaikoudy();
			Date toDate = getDateTextField().getDate();

			if (fromDate != null && toDate != null) {
				// The return values are ignored, so any adjustment acts on the Date objects passed
				// in, one of which is the stored beforeKaikoudy instance.
				DateUtil.adjustDate(fromDate);
				DateUtil.adjustDate(toDate);

				// With a previous date of the 10th, entering the 9th gives compareTo > 0 and an
				// error; entering the 10th or later passes.
				if (fromDate.compareTo(toDate) > 0) {
					MessageUtil.addErrorMessage(messageViewer, getDateTextField(), "sskkkhju.error.fromto",
							new Object[] {getDateTextField().getName()});
					result = false;
				}
			}
		}

		// 入力必須チェック
		if (!getJigencdComboBox().isSelected()) {
			MessageUtil.addErrorMessage(messageViewer, getJigencdComboBox(), "sskkkhju.error.required",
					new Object[] {getJigencdComboBox().getName()});
			// This sets result to false and adds the period error alongside any date error already
			// recorded, so both show together.
			result &= false;
		}

		return result;
	}

	/**
	 * 必須入力制御をします。
	 * 
	 * @param inputRequired 必須入力制御
	 */
	protected void setInputRequired(boolean inputRequired) {
		// Applies the same required setting to both the date field and the period combo.
		getDateTextField().setInputRequired(inputRequired);
		getJigencdComboBox().setInputRequired(inputRequired);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) com.belnonex.campus.framework.ui.swing.SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) com.belnonex.campus.framework.ui.swing.SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/**
	 * メッセージを設定します。
	 * 
	 * @param message メッセージ
	 */
	public void setMessage(String message) {
		getKaikoudyDateTextFieldPanel().setMessage(message);
		// The same message goes on both inputs, so they show a shared message.
		getJigencdComboBox().setMessage(message);
	}

	/**
	 * 開校日前回入力値
	 * @return the beforeKaikoudy
	 */
	public Date getBeforeKaikoudy() {
		return beforeKaikoudy;
	}

	/**
	 * 開校日前回入力値
	 * @param beforeKaikoudy the beforeKaikoudy to set
	 */
	public void setBeforeKaikoudy(Date beforeKaikoudy) {
		this.beforeKaikoudy = beforeKaikoudy;
	}
}
