/*
 * Lays out a labelled pair of issue-date fields, "from" and "to", at fixed positions on a
 * null-layout panel, and copies both dates onto a request bean. The two date fields are created
 * lazily by their getters. Creating the From field also creates the To field, because the From
 * field's from-to validator needs the To text component. Each field's verification document is
 * collected in documentList, which verify checks as a group. setDispLine moves the separator label
 * and the To field onto a second row for a narrower two-row layout.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

public class HasseidyFromToPanel extends CPanel implements
		StateClearable, RequestMapper {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 3543802794632495076L;

	/**
	 * ラベル 「発行日」
	 */
	private CItemLabel hasseidyLabel;

	/**
	 * 入力項目 「発行日」(From)
	 */
	private DateTextFieldPanel hasseidyFromTextField;

	/**
	 * ラベル 「から」
	 */
	private CLabel fromtoLabel;

	/**
	 * 入力項目 「発行日」(To)
	 */
	private DateTextFieldPanel hasseidyToTextField;

	/**
	 * デフォルトコンストラクタ
	 */
	public HasseidyFromToPanel() {
		// Field initializers, including documentList and dispLine declared further down, run
		// before this call, so both are ready inside initialize.
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {

		// 「発行日」(From-To)
		fromtoLabel = new CLabel();
		fromtoLabel.setText(MessageManager.getMessage(getLocale(), "fromto"));
		fromtoLabel.setLocation(new Point(207, 0));
		fromtoLabel.setSize(new Dimension(21, 21));

		// 「発行日」
		hasseidyLabel = new CItemLabel();
		hasseidyLabel.setPreferredSize(new Dimension(28, 18));
		hasseidyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		hasseidyLabel.setText(MessageManager.getMessage(getLocale(),
				"jJukyo.hasseidy"));
		hasseidyLabel.setLocation(new Point(0, 0));
		hasseidyLabel.setSize(new Dimension(81, 21));
		hasseidyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// With a null layout, every child is placed only by the explicit locations and sizes set
		// here and in the getters.
		setLayout(null);
		this.add(hasseidyLabel, null);
		setSize(347, 21);
		setPreferredSize(new Dimension(0, 0));
		// This getter also creates the To field and registers its document first. The add of the
		// To field below therefore reuses that same instance.
		this.add(getHasseidyFromTextField(), null);
		this.add(fromtoLabel, null);
		this.add(getHasseidyToTextField(), null);

	}

	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * Panelの情報を取得しリクエストオブジェクトに設定します。
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {

			// 「発行日」(From)
			PropertyUtils.setProperty(request, "hasseidyFrom",
					getHasseidyFromTextField().getDate());
			// 「発行日」(To)
			PropertyUtils.setProperty(request, "hasseidyTo",
					getHasseidyToTextField().getDate());

		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
		}

		return request;
	}

	public boolean verify(MessageViewer messageViewer) {
		// Delegates to the documents registered by the two getters; the From document also carries
		// the from-to check enabled below.
		return documentList.verify(messageViewer);
	}

	public void clear() {
		// Clears the panel's direct child components through the framework utility.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * 機能名：入力項目 「発行日」(From) を取得します。
	 * 
	 * @return dateTextFieldPanel
	 */
	private DateTextFieldPanel getHasseidyFromTextField() {
		if (hasseidyFromTextField == null) {

			hasseidyFromTextField = new DateTextFieldPanel(true);

			hasseidyFromTextField.setSize(new Dimension(127, 21));
			hasseidyFromTextField.setLocation(new Point(87, 0));
			hasseidyFromTextField.getDateTextField().setName(
					MessageManager.getMessage(getLocale(),
							"c.hasseidy.error.from"));

			// Points the range check at the To field's text component, which forces the To field
			// to be built here if it does not exist yet.
			DateFromToValidator dateFromToValidator = new DateFromToValidator();
			dateFromToValidator.setToTextComponent(getHasseidyToTextField()
					.getDateTextField());

            hasseidyFromTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(
                    dateFromToValidator);
            hasseidyFromTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);

			hasseidyFromTextField.setEraType(JKDateUtil.getEraType());
			hasseidyFromTextField.setFormatType(JKDateUtil.getFormatType());

            // Added after the To document, because getHasseidyToTextField above registered that
            // one first.
            documentList.add(hasseidyFromTextField.getDateTextField().getDateTextFieldVerificationDocument());

		}

		return hasseidyFromTextField;
	}

	/**
	 * 機能名：入力項目 「発行日」(To) を取得します。
	 * 
	 * @return dateTextFieldPanel
	 */
	private DateTextFieldPanel getHasseidyToTextField() {
		if (hasseidyToTextField == null) {

			hasseidyToTextField = new DateTextFieldPanel(true);

			hasseidyToTextField.setLocation(new Point(246, 0));
			hasseidyToTextField.setSize(new Dimension(127, 21));
			hasseidyToTextField.getDateTextField().setName(
					MessageManager.getMessage(getLocale(),
							"c.hasseidy.error.to"));
			hasseidyToTextField.setEraType(JKDateUtil.getEraType());
			hasseidyToTextField.setFormatType(JKDateUtil.getFormatType());

            documentList.add(hasseidyToTextField.getDateTextField().getDateTextFieldVerificationDocument());

		}

		return hasseidyToTextField;
	}

	/**
	 * レイアウト用の表示段数
	 */
	private DISPLINE dispLine = DISPLINE.ONE;

	/**
	 * The layout choices for setDispLine: one row or two rows.
	 */
	public enum DISPLINE {
		ONE, TWO
	};

	public DISPLINE getDispLine() {
		return dispLine;
	}

	public void setDispLine(DISPLINE dispLine) {
		this.dispLine = dispLine;

		// ONE sets the single-row size of 347x21. TWO narrows the width to 281 and raises the
		// height to 48, so the separator label at (122,27) and the To field at (147,24) sit on a
		// second row under the From field.
		if (dispLine == DISPLINE.ONE) {
			setSize(347, 21);
		} else if (dispLine == DISPLINE.TWO) {
			setSize(281, 48);
			// fromtolabel を２段に移動
			fromtoLabel.setLocation(new Point(122, 27));
			// To を２段に移動
			getHasseidyToTextField().setLocation(new Point(147, 24));
		}
	}

}
