/*
 * Lays out a caption label and a date entry field side by side with absolute positions, and links
 * the field to request and response objects through the property "tekiyody". The constructors
 * store the display type and the optional caption, then call initialize. initialize sets the label
 * text first and only then creates the date field, because the field takes its name from the
 * label's text. Verification, request and response mapping and the mapping-name accessors all
 * delegate to the single date field made by the lazy getter.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 *
 * 適用日<br/>
 * <ul>
 * <b>機能：</b>
 *  <li>適用日入力                  </li>
 *
  *<b>部品使用：</b>
 * <ul>
 *     <li>CItemLabel<br/></li>
 *     <li>DateTextFieldPanel<br/></li>
 * </ul>
 * <b>機能使用：</b>
 * <ul>
 *     <li>RequestMapper<br/></li>
 *     <li>StateClearable<br/></li>
 *     <li>StateVerifiable<br/></li>
 * </ul>
 * <b>参照テーブル：</b><br/>
 * <br/>
 * <b>関連IF・画面：</b>
 * <li/>なし
 *
 */
public class TekiyodyPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {
	private static final long serialVersionUID = -5746271358644760676L;
	/**
	 *
	 * [フィールド]<br/>
	 * 適用日ラベル
	 */
	private CItemLabel tekiyodyLabel;

	/**
	 *
	 * [フィールド]<br/>
	 * 適用日
	 */
	private DateTextFieldPanel tekiyodyTextField;

	/** 日付表示区分 */
	private DateUtil.DisplayType dispType = DateUtil.DisplayType.YEAR_MONTH_DAY;

	/**
	 * Caption given to the third constructor; when StringUtil.notEmpty rejects it, initialize uses
	 * the message-resource caption instead.
	 */
	private String labelName;


	/**
	 *
	 * [コンストラクタ]<br/>
	 *  デフォルトコンストラクタ
	 */
	public TekiyodyPanel() {
		super();
		initialize();
	}

	/**
	 * 表示タイプを指定するコンストラクタ
	 * @param dispType
	 */
	public TekiyodyPanel(DateUtil.DisplayType dispType) {
		// The field initializer has already set YEAR_MONTH_DAY before this body runs, so this
		// assignment replaces it before initialize reads it.
		this.dispType = dispType;
		initialize();
	}

	public TekiyodyPanel(DateUtil.DisplayType dispType, String labelName) {
		this.dispType = dispType;
		this.labelName = labelName;
		initialize();
	}

	/**
	 * 初期化処理
	 */
	private void initialize() {
		tekiyodyLabel = new CItemLabel();
		tekiyodyLabel.setPreferredSize(new Dimension(28, 18));
		tekiyodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		if (StringUtil.notEmpty(labelName)) {
			tekiyodyLabel.setText(labelName);
		} else {
			tekiyodyLabel.setText(MessageManager.getMessage(this.getLocale(), "jiresnnp.ilabel.tekiyody"));
		}
		tekiyodyLabel.setLocation(new Point(0, 0));
		tekiyodyLabel.setSize(new Dimension(81, 21));
		tekiyodyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// With no layout manager, the positions and sizes set here decide placement: label at x 0
		// with width 81, date field at x 87.
		setLayout(null);
		add(tekiyodyLabel, null);
		setPreferredSize(new Dimension(0, 0));
		setBounds(new Rectangle(0, 0, 211, 21));
		// Must follow the label text set above, since getTekiyodyTextField reads
		// tekiyodyLabel.getText() and would fail on a null label if called earlier.
		add(getTekiyodyTextField(), null);

	}

	/**
	 * 適用日ラベルを取得します。
	 *
	 * @return CItemLabel
	 */
	public CItemLabel getTekiyodyLabel() {
		return tekiyodyLabel;
	}

	/**
	 * 適用日を取得します。
	 *
	 * @return DateTextFieldPanel
	 */
	public DateTextFieldPanel getTekiyodyTextField() {
		if (tekiyodyTextField == null) {
			tekiyodyTextField = new DateTextFieldPanel(true);
			tekiyodyTextField.setSize(new Dimension(127, 21));
			// Applies the display type stored by the constructor, which is YEAR_MONTH_DAY unless
			// one was passed.
			tekiyodyTextField.getDateTextField().setDispType(dispType);
			tekiyodyTextField.setPreferredSize(new Dimension(21, 21));
			tekiyodyTextField.setLocation(new Point(87, 0));
			tekiyodyTextField.getDateTextField().setName(tekiyodyLabel.getText());
			tekiyodyTextField.getDateTextField().setMappingPropertyName("tekiyody");
			// Era and format are read from JKDateUtil when the field is created, which happens
			// once per panel.
			tekiyodyTextField.setEraType(JKDateUtil.getEraType());
			tekiyodyTextField.setFormatType(JKDateUtil.getFormatType());
		}
		return tekiyodyTextField;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Only the inner date text field is checked; the label takes no part in verification.
		return SwingUtil.verifyStates(messageViewer, new Component[] {getTekiyodyTextField().getDateTextField()});
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		SwingUtil.clearState(this.getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Delegates without catching, so exceptions from the date field reach the caller as
		// thrown.
		return getTekiyodyTextField().mappingToRequest(request);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		getTekiyodyTextField().mappingFromResponse(response);

		// Returns the same response object it was given; the date field's own return value is
		// ignored.
		return response;
	}

	/**
	 * バインド元プロパティ名を設定します。
	 * @param mappingPropertyNameFrom 画面項目が対応するリクエストオブジェクトのプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		getTekiyodyTextField().setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * バインド元プロパティ名を取得します。
	 */
	public String getMappingFromPropertyName(){
		return getTekiyodyTextField().getMappingFromPropertyName();
	}

	/**
	 * バインド先プロパティ名を設定します。
	 * @param mappingPropertyName 画面項目が対応するリクエストオブジェクトのプロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		getTekiyodyTextField().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * バインド先プロパティ名を取得します。
	 */
	public String getMappingPropertyName(){
		return getTekiyodyTextField().getMappingPropertyName();
	}

	/**
	 * 必須チェックの有無を設定します。
	 * @param checkRequired
	 */
	public void setCheckRequired(boolean checkRequired) {
		// Sets both the verification document's required check and the field's input-required flag
		// so the two agree; passing false turns both off.
		getTekiyodyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(checkRequired);
		getTekiyodyTextField().getDateTextField().setInputRequired(checkRequired);
	}

}
