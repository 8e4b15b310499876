/*
 * Lets the user enter a contract reference date through a caption label, a date field and a
 * trailing label placed at fixed positions with no layout manager. mappingToRequest hands the
 * request to the date field, which is given keyakdy as its mapping property name. The field is
 * built lazily once and registers its verification document in documentList, so verify checks that
 * field. clear resets the direct child components.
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

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 汎用契約日共通パネルクラスです.<br>
 * <br>
 */
public class KeyakdyPanel extends CPanel 
	implements RequestMapper, StateClearable {

	private static final long serialVersionUID = 6666338239426230817L;

	/** 契約日(時点)ラベル */
	private CItemLabel keyakdyLabel;
	
	/** 時点ラベル */
	private CLabel pointLabel;
	
	/** 契約日時点パネル */
	private DateTextFieldPanel keyakdyTextField;

	/** ドキュメントリスト */
	private VerificationDocumentList documentList = new VerificationDocumentList();
	
	/**
	 * コンストラクタ.<br>
	 */
	public KeyakdyPanel() {
		super();
		initialize();
	}

	// CheckStyle:OFF MagicNumber

	/**
	 * 画面パーツレイアウトの初期化を行います.<br>
	 */
	private void initialize() {
		pointLabel = new CLabel();
		pointLabel.setText(MessageManager.getMessage(getLocale(), "kojnkyoi.label.jiten"));
		pointLabel.setLocation(new Point(227, 0));
		pointLabel.setSize(new Dimension(41, 21));
		keyakdyLabel = new CItemLabel();
		keyakdyLabel.setPreferredSize(new Dimension(28, 18));
		keyakdyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		keyakdyLabel.setText(MessageManager.getMessage(getLocale(), "kojnrktu.label.kojnkyou.keykkidy"));
		keyakdyLabel.setLocation(new Point(0, 0));
		keyakdyLabel.setSize(new Dimension(81, 21));
		keyakdyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		setLayout(null);
		add(keyakdyLabel, null);
		// The panel gets a fixed size and a zero preferred size. Children are placed absolutely:
		// caption from 0 to 81, date field from 87 to 214, trailing label from 227.
		setSize(251, 21);
		setPreferredSize(new Dimension(0, 0));
		add(pointLabel, null);
		add(getKeyakdyTextField(), null);
	}

	/**
	 * 契約日時点の取得を行います.<br>
	 * @return 契約日時点パネル.
	 */
	public DateTextFieldPanel getKeyakdyTextField() {
		if (keyakdyTextField == null) {
			// First reached from initialize, so documentList receives the field's verification
			// document exactly once.
			keyakdyTextField = new DateTextFieldPanel(true);
			keyakdyTextField.setSize(new Dimension(127, 21));
			keyakdyTextField.setLocation(new Point(87, 0));
			// The name uses the same message key as the caption label.
			keyakdyTextField.setName(MessageManager.getMessage(getLocale(), "kojnrktu.label.kojnkyou.keykkidy"));
			keyakdyTextField.setEraType(JKDateUtil.getEraType());
			keyakdyTextField.setFormatType(JKDateUtil.getFormatType());
			// This property name is handed to the date field, which performs the mapping when
			// mappingToRequest below delegates to it.
			keyakdyTextField.setMappingToPropertyName("keyakdy");
			documentList.add(keyakdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
			
		}
		return keyakdyTextField;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// リクエストオブジェクトに日付の設定
		return getKeyakdyTextField().mappingToRequest(request);
	}

	// CheckStyle:ON

	@Override
	public void clear() {
		// Resets the direct children from getComponents: both labels and the date field panel.
		SwingUtil.clearState(this.getComponents());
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
		// Only the date field's verification document is registered, so this result covers that
		// field alone.
		return documentList.verify(messageViewer);
	}
}
