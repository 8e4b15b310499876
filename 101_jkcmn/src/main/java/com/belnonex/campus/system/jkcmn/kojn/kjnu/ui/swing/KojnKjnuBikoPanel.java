/*
 * Remark tab: a single wrapping text area bound to a VerificationDocument with a 1000-character
 * limit. init reads the remark from the response's JKysyk and its JJnkjn, then keeps a property
 * copy in beforeJJnkjn as a baseline. mappingToRequest writes the trimmed text back into the
 * request's JJnkjn and copies it again, so the baseline follows the last mapped value. isChanged
 * compares that baseline with the current text, and returns false until init has run.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

public class KojnKjnuBikoPanel extends AbstractKojnKjnuPanel {
	/** ロガー */
	private static final Logger logger = Logger.getLogger(KojnKjnuBikoPanel.class);

	/** serialVersionUID */
	private static final long serialVersionUID = 2273700455598162247L;

	/** 備考ラベル */
	private CItemLabel remarkLabel;
	/** スクロールペーン */
	private CScrollPane remarkScrollPane;
	/** 備考欄 */
	private CTextArea remarkTextArea;
	/** 検証ドキュメント */
	private VerificationDocument remarkVerificationDocument;

	/** 編集前人給個人 */
	private JJnkjn beforeJJnkjn;

	/**
	 * This is the default constructor.
	 */
	public KojnKjnuBikoPanel() {
		super();
		// initialize names the text area after remarkLabel's text, so it creates the label before
		// it calls getRemarkScrollPane.
		initialize();
	}

	/**
	 * This method initializes this.
	 *
	 */
	private void initialize() {

		remarkLabel = new CItemLabel();
		remarkLabel.setBounds(new Rectangle(6, 6, 81, 21));
		remarkLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.kojinrem"));

		// 920 by 220 holds the scroll pane, which starts at x 6 with width 901 (ending at 907) and
		// at y 33 with height 171 (ending at 204).
		this.setSize(new Dimension(920, 220));
		this.add(remarkLabel, null);
		this.add(getRemarkScrollPane(), null);

	}

	/**
	 * This method initializes remarkScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private CScrollPane getRemarkScrollPane() {
		if (remarkScrollPane == null) {
			remarkScrollPane = new CScrollPane();
			remarkScrollPane.setBounds(new Rectangle(6, 33, 901, 171));
			remarkScrollPane.setViewportView(getRemarkTextArea());
			// With line wrap set on the text area, long lines wrap inside this width rather than
			// scrolling sideways.
			remarkScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return remarkScrollPane;
	}

	/**
	 * This method initializes remarkTextArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private CTextArea getRemarkTextArea() {
		if (remarkTextArea == null) {
			// The field is assigned before getRemarkVerificationDocument runs, so when that method
			// calls back into getRemarkTextArea it gets this same instance and no second area is
			// created.
			remarkTextArea = new CTextArea();
			remarkTextArea.setLineWrap(true);
			// The document is set before setText so that even the initial text goes through the
			// VerificationDocument.
			remarkTextArea.setDocument(getRemarkVerificationDocument());
			remarkTextArea.setText("");

			// Registering the document makes the inherited verify check the remark's length.
			addValidationDocument(getRemarkVerificationDocument());

			remarkTextArea.setName(remarkLabel.getText());
			remarkTextArea.setKanjiInputMode(true);
		}
		return remarkTextArea;
	}

	/**
	 * 教員Responseで画面を初期化する。
	 *
	 * @param kyosyResponse
	 *            教員Response
	 */
	@Override
	public void init(KyosyResponse kyosyResponse) {
		// 初期化を行います！
		logger.debug("備考タブのパネルの初期化開始");

		super.init(kyosyResponse);

		JKysyk jkysyk = kyosyResponse.getJKysyk();
		// This assumes the response holds a JKysyk with a JJnkjn; if either is null, a
		// NullPointerException is thrown here.
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		// 各部品に値をセットしてください！
		getRemarkTextArea().setText(jjnkjn.getKojinrem());

		// 前のプロパティを保持するためにコピーを取っておきましょう！
		beforeJJnkjn = new JJnkjn();
		// PropertyUtils.copyProperties makes a shallow copy. If it fails, the error is only
		// logged, and the baseline may be left partly copied.
		try {
			// コピーを取ります！
			PropertyUtils.copyProperties(beforeJJnkjn, jjnkjn);
		} catch (Exception e) {
			logger.fatal(e, "人給個人プロパティのコピー処理で異常が発生しました");
		}
		logger.debug("備考タブのパネルの初期化終了");
	}

	/**
	 * パネルの内容をRequestへマッピングする。
	 *
	 * @param request
	 *            パネルの内容をマッピングするオブジェクト
	 * @return パネルの内容がマッピングされたオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only a KyosyResponse is accepted, because the remark lives in its JKysyk's JJnkjn.
		Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

		KyosyResponse kyosyResponse = (KyosyResponse) request;
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		// 入力された値の前後の空白を除去しておきましょう！
		jjnkjn.setKojinrem(getRemarkTextArea().getText().trim());

		// 前のプロパティを保持するためにコピーを取っておきましょう！
		try {
			// コピーを取ります！
			PropertyUtils.copyProperties(beforeJJnkjn, jjnkjn);
		} catch (Exception e) {
			logger.fatal(e, "人給個人プロパティのコピー処理で異常が発生しました");
		}

		// The same request object is returned, now holding the trimmed remark, and beforeJJnkjn
		// now matches what was just mapped.
		return request;

	}

	/**
	 * 項目が変更されたかと返します。
	 * @return 変更したらtrue
	 */
	@Override
	public boolean isChanged() {
		// Before init there is no baseline, so the panel reports that nothing has changed.
		if (beforeJJnkjn == null) {
			return false;
		}

		// nullToEmpty makes a null stored remark equal an empty area. No trimming is done here, so
		// a baseline of "abc" against a text of "abc " counts as changed.
		if (!StringUtil.nullToEmpty(beforeJJnkjn.getKojinrem()).equals(getRemarkTextArea().getText())) {
			return true;
		}

		return false;
	}

	/**
	 * 備考検証ドキュメントを取得します
	 * @return 備考検証ドキュメント
	 */
	protected VerificationDocument getRemarkVerificationDocument() {
		if (remarkVerificationDocument == null) {
			// Length checking is enabled with a limit of 1000, which verify applies to the remark.
			remarkVerificationDocument = new VerificationDocument();
			remarkVerificationDocument.setCheckLength(true);
			remarkVerificationDocument.setLimitLength(1000);
			remarkVerificationDocument.setJTextComponent(getRemarkTextArea());
		}
		return remarkVerificationDocument;
	}

	/**
	 * 項目Noを取得します。<br>
	 */
	@Override
	public String getItemNo() {
		return KubunJkcmn.JINKYUKOJINKENGEN_BIKO.getValue();
	}

}
