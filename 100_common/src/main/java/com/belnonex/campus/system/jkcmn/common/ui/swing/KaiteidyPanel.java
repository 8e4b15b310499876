/*
 * Wraps one date entry field with its item label. The DateTextFieldPanel is created on first
 * access, named after the label and registered once in documentList, which verify then runs.
 * mappingToRequest copies the entered date into the request's kaiteidy property, and clear resets
 * the child components through SwingUtil.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 改訂年月日 パネル
 */
public class KaiteidyPanel extends CPanel implements RequestMapper, StateClearable {

	private static final long serialVersionUID = 7433922217903636200L;

	private CItemLabel kaiteidyLabel = null;

	private DateTextFieldPanel kaiteidyTextField = null;

	/**
	 * Holds the verification documents that verify checks. The date field's document is added only
	 * when the field is first created, so it is never registered twice.
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * デフォルトコンストラクタ
	 */
	public KaiteidyPanel() {
		super();
		this.initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The label must exist before getKaiteidyTextField runs, because the field takes the label
		// text as its name; initialize keeps that order.
		kaiteidyLabel = new CItemLabel();
		kaiteidyLabel.setPreferredSize(new java.awt.Dimension(28, 18));
		kaiteidyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		kaiteidyLabel.setText(MessageManager
				.getMessage(getLocale(), "kihntati.label.kaiteidy"));
		kaiteidyLabel.setLocation(new java.awt.Point(0, 0));
		kaiteidyLabel.setSize(new java.awt.Dimension(81, 21));
		kaiteidyLabel
				.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
		this.setLayout(null);
		this.add(kaiteidyLabel, null);
		this.setPreferredSize(new java.awt.Dimension(0, 0));
		// The label is 81 wide and the field starts at x 87 with width 127, ending at 214 inside
		// the 217-pixel panel.
		this.setBounds(new java.awt.Rectangle(0, 0, 217, 21));

		this.add(getKaiteidyTextField(), null);
	}

	/**
	 * 改訂年月日（テキストフィールド）
	 * 
	 * @return 改訂年月日（テキストフィールド）
	 */
	public DateTextFieldPanel getKaiteidyTextField() {
		if (kaiteidyTextField == null) {
			kaiteidyTextField = new DateTextFieldPanel(true);
			kaiteidyTextField.setSize(new Dimension(127, 21));
			kaiteidyTextField.setLocation(new Point(87, 0));
			kaiteidyTextField.getDateTextField().setName(
					kaiteidyLabel.getText());
			// Era and format come from JKDateUtil, so this field shows dates the same way as other
			// fields that use those settings.
			kaiteidyTextField.setEraType(JKDateUtil.getEraType());
			kaiteidyTextField.setFormatType(JKDateUtil.getFormatType());
			documentList.add(kaiteidyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument());
		}
		return kaiteidyTextField;
	}

	/**
	 * The request needs a writable kaiteidy property; any exception from PropertyUtils is rethrown
	 * as IllegalArgumentException with the cause kept.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			PropertyUtils.setProperty(request, "kaiteidy",
					getKaiteidyTextField().getDate());
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * 入力チェック
	 * <p>
	 * <strong>【説明】</strong><br>
	 * 改訂年月日の入力値チェックを行う
	 * </p>
	 */
	public boolean verify(MessageViewer messageViewer) {
		return documentList.verify(messageViewer);
	}

	/**
	 * クリア
	 */
	public void clear() {
		SwingUtil.clearState(this.getComponents());
	}
}
