/*
 * Builds a two-row panel that shows a record's kaisyo and operating codes in plain labels and
 * offers four name text fields for editing: kanji, abbreviated, katakana and ASCII. Each component
 * is built on its first request by its getter and cached in a field. initialize, run from the
 * constructor, places all twelve components on the panel. mappingFromResponse fills the two code
 * labels by hand from an HUnkmk and then hands every child component to SwingUtil.
 * mappingToRequest passes the same children to SwingUtil to fill a request.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 運営管理ベース情報の共通画面。<br>
 */
public class HojnUkmuUnkmkBaseInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

	/**
	 * UID。
	 */
	private static final long serialVersionUID = -2334785807286956064L;

	/**
	 * 界章ItemLabel。
	 */
	private CItemLabel kaisyoItemLabel = null;

	/**
	 * 界章コード名称ラベル。
	 */
	private CLabel kaisyoLabel = null;

	/**
	 * 運営コードItemLabel。
	 */
	private CItemLabel unkamcdItemLabel = null;

	/**
	 * 運営コードラベル。
	 */
	private CLabel unkamcdLabel = null;

	/**
	 * 受験組合名ItemLabel。
	 */
	private CItemLabel ukanamCItemLabel = null;

	/**
	 * 受験組合名_漢字テキストフィールド。
	 */
	private CTextField ukanamCTextField = null;

	/**
	 * 受験組合名_略記Item Label。
	 */
	private CItemLabel ukanamRItemLabel = null;

	/**
	 * 受験組合名_略記テキストフィールド。
	 */
	private CTextField ukanamRTextField = null;

	/**
	 * 受験組合名_カナItem Label。
	 */
	private CItemLabel ukanamKItemLabel = null;

	/**
	 * 受験組合名_カナテキストフィールド。
	 */
	private CTextField ukanamKTextField = null;

	/**
	 * 受験組合名_英字Item Label。
	 */
	private CItemLabel ukanamEItemLabel = null;

	/**
	 * 受験組合名_英字テキストフィールド。
	 */
	private CTextField ukanamETextField = null;

	/**
	 * デフォルトコンストラクタ。
	 */
	public HojnUkmuUnkmkBaseInfoPanel() {
		// The whole component tree is built here, so every getter below has already run once by
		// the time the constructor returns.
		initialize();
	}

	/**
	 * 画面を初期化するメソッドです。
	 */
	protected void initialize() {
		// The height is fixed at 72 to hold the two rows placed at y 15 and 42, and the width
		// comes from the shared panel width constant. Both size and preferred size are set so that
		// code reading either sees the same value.
		this.setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);
		this.setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
		this.setTitleLetterMessage("hojnukmu.ptitle.unkmkbaseinfo");

		// Positions are absolute and set in each getter, so the order of these add calls only
		// decides the child order that getComponents hands to SwingUtil in the mapping methods.
		this.add(getKaisyoItemLabel());
		this.add(getKaisyoLabel());
		this.add(getUnkamcdItemLabel());
		this.add(getUnkamcdLabel());
		this.add(getUkanamCItemLabel());
		this.add(getUkanamCTextField());
		this.add(getUkanamRItemLabel());
		this.add(getUkanamRTextField());
		this.add(getUkanamKItemLabel());
		this.add(getUkanamKTextField());
		this.add(getUkanamEItemLabel());
		this.add(getUkanamETextField());

	}

	/**
	 * 界章ラベルを取得します。
	 *
	 * @return 界章ラベル
	 */
	protected CItemLabel getKaisyoItemLabel() {
		// The first call builds and configures the label and later calls return the same instance.
		// Item labels sit at x 6, 315 or 624, and their value components sit 87 units to the
		// right, at 93, 402 or 711.
		if (kaisyoItemLabel == null) {
			kaisyoItemLabel = new CItemLabel();
			kaisyoItemLabel.setLocation(new Point(6, 15));
			kaisyoItemLabel.setMessage("hojnukmu.ilabel.kaisyocd");
		}
		return kaisyoItemLabel;
	}

	/**
	 * 界章コード名称ラベルを取得します。
	 * @return 界章コード名称ラベル
	 */
	protected CLabel getKaisyoLabel() {
		// No mapping property name is set, so mappingFromResponse writes this label's text itself.
		if (kaisyoLabel == null) {
			kaisyoLabel = new CLabel();
			kaisyoLabel.setBounds(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
		}
		return kaisyoLabel;
	}

	/**
	 * 運営コードItemLabelを取得します。
	 * @return 運営コードItemLabel
	 */
	protected CItemLabel getUnkamcdItemLabel() {
		if (unkamcdItemLabel == null) {
			unkamcdItemLabel = new CItemLabel();
			unkamcdItemLabel.setLocation(new Point(6, 42));
			unkamcdItemLabel.setMessage("hojnukmu.ilabel.unkamkcd");
		}
		return unkamcdItemLabel;
	}

	/**
	 * 運営コードラベルを取得します。<br>
	 * @return 運営コードラベル
	 */
	protected CLabel getUnkamcdLabel() {
		// Unlike the kaisyo label, this one shows the operating code exactly as the response holds
		// it, with no name lookup.
		if (unkamcdLabel == null) {
			unkamcdLabel = new CLabel();
			unkamcdLabel.setBounds(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
		}
		return unkamcdLabel;
	}

	/**
	 * 受験組合名Item Labelを取得します。
	 * @return 受験組合名Item Label
	 */
	protected CItemLabel getUkanamCItemLabel() {
		if (ukanamCItemLabel == null) {
			ukanamCItemLabel = new CItemLabel();
			ukanamCItemLabel.setLocation(new Point(315, 15));
			ukanamCItemLabel.setMessage("hojnukmu.ilabel.ukanamC");
		}
		return ukanamCItemLabel;
	}

	/**
	 * 受験組合名_漢字テキストフィールドを取得します。<br>
	 * @return 受験組合名_漢字テキストフィールド
	 */
	protected CTextField getUkanamCTextField() {
		// The name is taken from the item label's text, and getUkanamCItemLabel sets that label's
		// message when it creates it. The field is required, uses kanji input and accepts at most
		// 20 characters.
		if (ukanamCTextField == null) {
			ukanamCTextField = new CTextField();
			ukanamCTextField.setBounds(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			ukanamCTextField.setInputRequired(true);
			ukanamCTextField.setName(getUkanamCItemLabel().getText());
			ukanamCTextField.setMappingPropertyName("ukanamC");
			ukanamCTextField.setKanjiInputMode(true);
			ukanamCTextField.setLimitLength(20);
		}
		return ukanamCTextField;
	}

	/**
	 * 受験組合名_略記Item Labelを取得します。<br>
	 * @return 受験組合名_略記Item Label
	 */
	protected CItemLabel getUkanamRItemLabel() {
		if (ukanamRItemLabel == null) {
			ukanamRItemLabel = new CItemLabel();
			ukanamRItemLabel.setLocation(new Point(624, 15));
			ukanamRItemLabel.setMessage("hojnukmu.ilabel.ukanamR");
		}
		return ukanamRItemLabel;
	}

	/**
	 * 受験組合名_略記テキストフィールドを取得します。
	 * @return 受験組合名_略記テキストフィールド
	 */
	protected CTextField getUkanamRTextField() {
		if (ukanamRTextField == null) {
			// Unlike its neighbours, which are 201 wide, this field takes its width from
			// TEXT_ZEN_WIDTH_10. It is required, uses kanji input and accepts at most 10
			// characters. Registering the C field as its origin text field also creates that field
			// if it does not exist yet.
			ukanamRTextField = new CTextField();
			ukanamRTextField.setBounds(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			ukanamRTextField.setName(getUkanamRItemLabel().getText());
			ukanamRTextField.setInputRequired(true);
			ukanamRTextField.setKanjiInputMode(true);
			ukanamRTextField.setLimitLength(10);
			ukanamRTextField.setOriginTextField(getUkanamCTextField());
			ukanamRTextField.setMappingPropertyName("ukanamR");
		}
		return ukanamRTextField;
	}

	/**
	 * 受験組合名_カナItem Labelを取得します。
	 * @return 受験組合名_カナItem Label
	 */
	protected CItemLabel getUkanamKItemLabel() {
		if (ukanamKItemLabel == null) {
			ukanamKItemLabel = new CItemLabel();
			ukanamKItemLabel.setLocation(new Point(315, 42));
			ukanamKItemLabel.setMessage("hojnukmu.ilabel.ukanamK");
		}
		return ukanamKItemLabel;
	}

	/**
	 * 受験組合名_カナテキストフィールドを取得します。
	 * @return 受験組合名_カナテキストフィールド
	 */
	protected CTextField getUkanamKTextField() {
		if (ukanamKTextField == null) {
			// Unlike the C and R fields, this one is not marked required. It accepts at most 40
			// characters, uses katakana input and checks for full katakana.
			ukanamKTextField = new CTextField();
			ukanamKTextField.setBounds(402, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			ukanamKTextField.setName(getUkanamKItemLabel().getText());
			ukanamKTextField.setLimitLength(40);
			ukanamKTextField.setKatakanaInputMode(true);
			ukanamKTextField.setCheckFullKatakana(true);
			ukanamKTextField.setMappingPropertyName("ukanamK");
		}
		return ukanamKTextField;
	}

	/**
	 * 受験組合名_英字Item Labelを取得します。
	 * @return 受験組合名_英字Item Label
	 */
	protected CItemLabel getUkanamEItemLabel() {
		if (ukanamEItemLabel == null) {
			ukanamEItemLabel = new CItemLabel();
			ukanamEItemLabel.setLocation(new Point(624, 42));
			ukanamEItemLabel.setMessage("hojnukmu.ilabel.ukanamE");
		}
		return ukanamEItemLabel;
	}

	/**
	 * 受験組合名_英字テキストフィールドを取得します。
	 * @return 受験組合名_英字テキストフィールド
	 */
	protected CTextField getUkanamETextField() {
		if (ukanamETextField == null) {
			// Optional, with ASCII input mode and an ASCII character check; its 60-character limit
			// is the longest on the panel.
			ukanamETextField = new CTextField();
			ukanamETextField.setBounds(711, 42, 201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			ukanamETextField.setName(getUkanamEItemLabel().getText());
			ukanamETextField.setAsciiInputMode(true);
			ukanamETextField.setLimitLength(60);
			ukanamETextField.setCheckAsciiChars(true);
			ukanamETextField.setMappingPropertyName("ukanamE");
		}
		return ukanamETextField;
	}

	/**
	 * 画面で入力された値をリクエストに渡します。
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Every child is passed, including the item labels and the two code labels, and the same
		// request object that came in is returned.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * レスポンスに基づいて特定のコンポーネントの状態を変更します。
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The response must be a non-null HUnkmk: any other type throws ClassCastException at this
		// cast, and null throws NullPointerException at getKaisyocd.
		HUnkmk hunkmk = (HUnkmk) response;
		// The label shows the name that CodeUtil.getCodnamR finds for the code under the
		// CODE_KAISYO category, not the code itself.
		getKaisyoLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO,
						hunkmk.getKaisyocd()));
		getUnkamcdLabel().setText(hunkmk.getUnkamkcd());
		// This runs after the two labels are set by hand; the four text fields are the only
		// components here that have mapping property names.
		SwingUtil.mappingComponentsFromResponse(hunkmk, getComponents());
		return response;
	}

}
