/*
 * Builds a fixed-layout Swing panel with four labelled text fields for the main office name, and
 * copies their values to and from an SJgtrk object. The constructor runs initialize, which adds
 * each label and field. Each one comes from a lazy getter that creates, places and caches the
 * component on its first call. Each of the two mapping methods checks that its argument is a
 * non-null SJgtrk, then passes it to SwingUtil with every component added to the panel.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 主事務所の基本情報に関する項目を表示するパネルの内容を定義。
 *
 */
public class WbrsKiguDialogJgtrkKihonPanel extends CPanel implements RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6715111284019662534L;
	/**
	 * Components start null and are created once by their getters, which later calls reuse.
	 */
	private CItemLabel jignamRItemLabel = null;
	private CItemLabel jignamTItemLabel = null;
	private CItemLabel jignamKItemLabel = null;
	private CItemLabel jignamEItemLabel = null;
	private CTextField jignamRTextField = null;
	private CTextField jignamTTextField = null;
	private CTextField jignamKTextField = null;
	private CTextField jignamETextField = null;

	/**
	 * コンストラクタ
	 */
	public WbrsKiguDialogJgtrkKihonPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// 594 by 113 fits four rows 21 high at y 6, 33, 60 and 87; the last row ends at 108. The
		// fields end at x 123 + 467 = 590. Only the current size is set here, not the preferred
		// size.
		this.setSize(new Dimension(594, 113));
		this.add(getJignamRItemLabel(), null);
		this.add(getJignamTItemLabel(), null);
		this.add(getJignamKItemLabel(), null);
		this.add(getJignamEItemLabel(), null);
		this.add(getJignamRTextField(), null);
		this.add(getJignamTTextField(), null);
		this.add(getJignamKTextField(), null);
		this.add(getJignamETextField(), null);
	}

	/**
	 * 主事務所名(略式)ラベルの設定
	 * @return 主事務所名(略式)ラベル
	 */
	protected CItemLabel getJignamRItemLabel() {
		// Labels sit at x 6 and are 111 wide, one row every 27 pixels.
		if (this.jignamRItemLabel == null) {
			this.jignamRItemLabel = new CItemLabel();
			this.jignamRItemLabel.setLocation(new Point(6, 6));
			this.jignamRItemLabel.setSize(new Dimension(111, 21));
			this.jignamRItemLabel.setMessage("wbrskigu.label.jignamR");
		}
		return this.jignamRItemLabel;
	}

	/**
	 * 主事務所名(正式)ラベルの設定
	 * @return 主事務所名(正式)ラベル
	 */
	public CItemLabel getJignamTItemLabel() {
		if (this.jignamTItemLabel == null) {
			this.jignamTItemLabel = new CItemLabel();
			this.jignamTItemLabel.setLocation(new Point(6, 33));
			this.jignamTItemLabel.setSize(new Dimension(111, 21));
			this.jignamTItemLabel.setMessage("wbrskigu.label.jignamT");
		}
		return this.jignamTItemLabel;
	}

	/**
	 * 主事務所名(カナ)ラベルの設定
	 * @return 主事務所名(カナ)ラベル
	 */
	public CItemLabel getJignamKItemLabel() {
		if (this.jignamKItemLabel == null) {
			this.jignamKItemLabel = new CItemLabel();
			this.jignamKItemLabel.setLocation(new Point(6, 60));
			this.jignamKItemLabel.setSize(new Dimension(111, 21));
			this.jignamKItemLabel.setMessage("wbrskigu.label.jignamK");
		}
		return this.jignamKItemLabel;
	}

	/**
	 * 主事務所名(英字)ラベルの設定
	 * @return 主事務所名(英字)ラベル
	 */
	public CItemLabel getJignamEItemLabel() {
		if (this.jignamEItemLabel == null) {
			this.jignamEItemLabel = new CItemLabel();
			this.jignamEItemLabel.setLocation(new Point(6, 87));
			this.jignamEItemLabel.setSize(new Dimension(111, 21));
			this.jignamEItemLabel.setMessage("wbrskigu.label.jignamE");
		}
		return this.jignamEItemLabel;
	}

	/**
	 * 主事務所名(略式)テキストの設定
	 * @return 主事務所名(略式)テキストフィールド
	 */
	protected CTextField getJignamRTextField() {
		if (this.jignamRTextField == null) {
			this.jignamRTextField = new CTextField();
			// Fields start at x 123, which is label x 6 plus width 111 plus a 6-pixel gap. All
			// four share the width 467.
			this.jignamRTextField.setSize(new Dimension(467, 21));
			this.jignamRTextField.setLocation(new Point(123, 6));
			this.jignamRTextField.setKanjiInputMode(true);
			this.jignamRTextField.setMappingPropertyName("jignamR");
			// This field and the next are limited to 20 characters; the jignamK field allows 40
			// and the jignamE field 80.
			this.jignamRTextField.setLimitLength(20);
			// The field's name is the label's text, read after the label getter has built the
			// label.
			this.jignamRTextField.setName(this.getJignamRItemLabel().getText());
		}
		return this.jignamRTextField;
	}

	/**
	 * 主事務所名(正式)テキストの設定
	 * @return 主事務所名(正式)テキストフィールド
	 */
	protected CTextField getJignamTTextField() {
		if (this.jignamTTextField == null) {
			this.jignamTTextField = new CTextField();
			this.jignamTTextField.setSize(new Dimension(467, 21));
			this.jignamTTextField.setLocation(new Point(123, 33));
			this.jignamTTextField.setKanjiInputMode(true);
			this.jignamTTextField.setMappingPropertyName("jignamT");
			this.jignamTTextField.setLimitLength(20);
			this.jignamTTextField.setName(this.getJignamTItemLabel().getText());
		}
		return this.jignamTTextField;
	}

	/**
	 * 主事務所名(カナ)テキストの設定
	 * @return 主事務所名(カナ)テキストフィールド
	 */
	protected CTextField getJignamKTextField() {
		if (this.jignamKTextField == null) {
			this.jignamKTextField = new CTextField();
			this.jignamKTextField.setSize(new Dimension(467, 21));
			this.jignamKTextField.setLocation(new Point(123, 60));
			// Kanji input mode is turned off and katakana mode on. setCheckFullKatakana has the
			// field check that its content is full-width katakana, up to 40 characters.
			this.jignamKTextField.setKanjiInputMode(false);
			this.jignamKTextField.setKatakanaInputMode(true);
			this.jignamKTextField.setMappingPropertyName("jignamK");
			this.jignamKTextField.setName(this.getJignamKItemLabel().getText());
			this.jignamKTextField.setLimitLength(40);
			this.jignamKTextField.setCheckFullKatakana(true);
		}
		return this.jignamKTextField;
	}

	/**
	 * 主事務所名(英字)テキストの設定
	 * @return 主事務所名(英字)テキストフィールド
	 */
	protected CTextField getJignamETextField() {
		if (this.jignamETextField == null) {
			this.jignamETextField = new CTextField();
			this.jignamETextField.setSize(new Dimension(467, 21));
			this.jignamETextField.setLocation(new Point(123, 87));
			// This field sets no input mode, only an ASCII character check. Its limit of 80 is the
			// longest in the panel.
			this.jignamETextField.setMappingPropertyName("jignamE");
			this.jignamETextField.setName(this.getJignamEItemLabel().getText());
			this.jignamETextField.setLimitLength(80);
			this.jignamETextField.setCheckAsciiChars(true);
		}
		return this.jignamETextField;
	}

	/**
	 * パネルに持つレスポンスをリクエストにセットする。
	 *
	 * @param request リクエスト
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Null is rejected first, and the instanceof assertion guards the SJgtrk cast on the
		// following line.
		Assert.notNull(request,"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(request instanceof SJgtrk);
		// All eight components added in initialize go to SwingUtil with the request, and the same
		// request reference is returned.
		SwingUtil.mappingComponentsToRequest((SJgtrk)request, this.getComponents());
		return request;
	}

	/**
	 * レスポンスをパネルに持つ
	 *
	 * @param response レスポンス
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response,"response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(response instanceof SJgtrk);
		// The response is mapped against the same eight components, and its reference is returned
		// unchanged.
		SwingUtil.mappingComponentsFromResponse((SJgtrk)response, this.getComponents());
		return response;
	}
}
