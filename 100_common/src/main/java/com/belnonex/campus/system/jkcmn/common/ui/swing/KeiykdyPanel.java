/*
 * Lets the user enter a contract reference date through a caption label, a date field and a
 * trailing label placed at fixed positions with no layout manager. The date field is built once,
 * lazily, and registers its verification document in documentList at that moment, so verify checks
 * that field. mappingToRequest copies the entered date into the request's keiykdy property. clear
 * resets the panel's direct child components.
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
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import org.apache.commons.beanutils.PropertyUtils;

/**
 *  汎用契約日共通パネルクラスです.<br>
 * <br>
 */
public class KeiykdyPanel extends CPanel implements RequestMapper, StateClearable {

	private static final long serialVersionUID = 2248718938678420456L;

	/** 契約日(時点)ラベル */
	private CItemLabel keiykdyItemLabel;

	/** ( 時点 )ラベル */
	private CLabel keiykdyLabel;

	/** 契約日時点パネル */
	private DateTextFieldPanel keiykdyDateTextField;

	/** 契約日ドキュメントリスト */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * コンストラクタ.<br>
	 */
	public KeiykdyPanel() {
		super();
		initialize();
	}

	// CheckStyle:OFF MagicNumber

	/**
	 * 画面パーツレイアウトの初期化を行います.<br>
	 */
	public void initialize() {
		// The caption label must exist before getKeiykdyDateTextField runs, because the date field
		// takes its name from this label's text.
		keiykdyItemLabel = new CItemLabel();
		keiykdyItemLabel.setText(MessageManager.getMessage(getLocale(), "c.keiykdy.ilabel.keykkidy"));
		keiykdyItemLabel.setLocation(new Point(0, 0));
		keiykdyItemLabel.setSize(new Dimension(81, 21));
		keiykdyItemLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		this.setLayout(null);
		this.add(keiykdyItemLabel, null);
		setPreferredSize(new Dimension(0, 0));
		// These bounds are replaced by the setBounds call below, so the panel itself ends up at
		// (223,4) with size 60x21.
		setBounds(new Rectangle(0, 4, 81, 21));
		keiykdyLabel = new CLabel();
		keiykdyLabel.setText(MessageManager.getMessage(getLocale(), "c.keiykdy.label.jiten"));
		keiykdyLabel.setSize(new Dimension(60, 21));
		keiykdyLabel.setLocation(new Point(220, 0));
		add(keiykdyLabel, null);
		setPreferredSize(new Dimension(0, 0));
		setBounds(new Rectangle(223, 4, 60, 21));
		// Children sit left to right: caption from 0 to 81, date field from 87 with width 127
		// ending at 214, trailing label from 220.
		add(getKeiykdyDateTextField(), null);
	}

	/**
	 * 契約日時点の取得を行います.<br>
	 * @return 契約日時点パネル.
	 */
	public DateTextFieldPanel getKeiykdyDateTextField() {
		if (keiykdyDateTextField == null) {
			// Runs only once; later calls return the same field, so its verification document
			// enters documentList a single time.
			keiykdyDateTextField = new DateTextFieldPanel(true);
			keiykdyDateTextField.setSize(new Dimension(127, 21));
			keiykdyDateTextField.setLocation(new Point(87, 0));
			keiykdyDateTextField.getDateTextField().setName(keiykdyItemLabel.getText());
			keiykdyDateTextField.setEraType(JKDateUtil.getEraType());
			keiykdyDateTextField.setFormatType(JKDateUtil.getFormatType());
			documentList.add(keiykdyDateTextField.getDateTextField().getDateTextFieldVerificationDocument());

		}
		return keiykdyDateTextField;
	}

	// CheckStyle:ON

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// リクエストオブジェクトに契約日時点の設定
			PropertyUtils.setProperty(request, "keiykdy", getKeiykdyDateTextField().getDate());
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * この確認ドキュメントリストの有効データのチェック結果を取得します.<br>
	 * 有効とするデータはコントロールのVerificationDocumentインターフェースを実装した検査を行うフィールドであり、<br>
	 * 有効データのすべての検査が有効の場合はtrueを返却します.<br>
	 * ※この関数の呼び出しは各制御のイベント処理でデータチェックを実行してから呼び出してください<br>
	 * @param messageViewer メッセージを表示するインターフェース
	 *
	 * @return 有効データのチェック結果。すべて有効の場合はtrueを返却
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only the date field's verification document is in the list, so the result covers that
		// field alone.
		return documentList.verify(messageViewer);
	}

	@Override
	public void clear() {
		// Clears only the direct children returned by getComponents: the two labels and the date
		// field panel.
		SwingUtil.clearState(this.getComponents());
	}
}
