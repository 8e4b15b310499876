/*
 * Builds a fixed-layout Swing panel for the main office's postal code, prefecture code, four
 * address lines and telephone, fax and extension numbers, and copies those values to and from an
 * SJgtrk object. The constructor runs initialize, which adds every label and input to the panel.
 * Each component comes from a getter that creates and places it on the first call and returns the
 * cached instance after that. Because of this cache, the search button is wired to the same zip
 * field, prefecture combo box and first two address fields that initialize adds. mappingToRequest
 * and mappingFromResponse pass all components added to the panel, together with the SJgtrk, to
 * SwingUtil, so only components added in initialize take part in mapping.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 主事務所の所在地に関する項目を表示するパネルの内容を定義。
 *
 */
public class WbrsKiguDialogJgtrkAddressPanel extends CPanel implements RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7699635033178919478L;
	/**
	 * Each component field starts null and is filled once by its getter. Other code should go
	 * through the getter, so that it never reads null and never builds a second instance.
	 */
	private CItemLabel jigzipcdItemLabel = null;
	private CItemLabel jigadrcdItemLabel = null;
	private CItemLabel jyusyo1ItemLabel = null;
	private CItemLabel jyusyo2ItemLabel = null;
	private CItemLabel jyusyo3ItemLabel = null;
	private CItemLabel jigtelnoItemLabel = null;
	private CItemLabel jigfaxnoItemLabel = null;
	private CItemLabel jignainoItemLabel = null;
	private CTextField jyusyo1TextField = null;
	private CTextField jyusyo2TextField = null;
	private CTextField jyusyo3TextField = null;
	private CTextField jigtelnoTextField = null;
	private CTextField jigfaxnoTextField = null;
	private CTextField jignainoTextField = null;
	private CItemLabel jyusyo4ItemLabel = null;
	private CTextField jyusyo4TextField = null;
	private CodeComboBox jigadrcdCodeComboBox = null;
	private ZipTextField zipCdTextField = null;
	private YujyuSearchButton yujyuSearchButton = null;

	/**
	 * コンストラクタ
	 *
	 */
	public WbrsKiguDialogJgtrkAddressPanel()
	{
		super();
		// initialize runs after the CPanel constructor, so the base panel exists before any
		// component is added to it.
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// 589 by 181 fits the layout. The lowest row starts at y 150 and is 21 high, ending at
		// 171. The right column of fields ends at x 471 + 111 = 582. The preferred size is set to
		// the same value, so a layout that asks for the preferred size gets the same dimensions.
		this.setSize(new Dimension(589, 181));
		this.setPreferredSize( new Dimension( 589, 181 ) );
		this.setTitleLetterMessage("wbrskigu.title.jgtrkaddress");
		// Labels are added first, then inputs. Because the getters cache, getYujyuSearchButton
		// here reuses the zip field added just before it, and the later calls for the combo box
		// and address fields return the instances the button already holds.
		this.add(getJigzipcdItemLabel(), null);
		this.add(getJigadrcdItemLabel(), null);
		this.add(getJyusyo1ItemLabel(), null);
		this.add(getJyusyo2ItemLabel(), null);
		this.add(getJyusyo3ItemLabel(), null);
		this.add(getJyusyo4ItemLabel(),null);
		this.add(getJigtelnoItemLabel(), null);
		this.add(getJigfaxnoItemLabel(), null);
		this.add(getJignainoItemLabel(), null);
		this.add(getZipCdTextField(), null);
		this.add(getYujyuSearchButton(), null);
		this.add(getJigadrcdCodeComboBox(), null);
		this.add(getJyusyo1TextField(), null);
		this.add(getJyusyo2TextField(), null);
		this.add(getJyusyo3TextField(), null);
		this.add(getJyusyo4TextField(),null);
		this.add(getJigtelnoTextField(), null);
		this.add(getJigfaxnoTextField(), null);
		this.add(getJignainoTextField(), null);
	}

	/**
	 * 主事務所郵便番号ラベルの設定
	 * @return 主事務所郵便番号ラベル
	 */
	protected CItemLabel getJigzipcdItemLabel() {
		// Left-column labels sit at x 6 and are 81 wide. Rows are 27 pixels apart (15, 42, 69, 96,
		// 123, 150), which leaves a 6-pixel gap between rows 21 high.
		if (this.jigzipcdItemLabel == null) {
			this.jigzipcdItemLabel = new CItemLabel();
			this.jigzipcdItemLabel.setLocation(new Point(6, 15));
			this.jigzipcdItemLabel.setSize(new Dimension(81, 21));
			// The label text comes from a message key, not a literal. The matching input later
			// reads this label's text as its component name.
			this.jigzipcdItemLabel.setMessage("wbrskigu.label.jigzipcd");
		}
		return this.jigzipcdItemLabel;
	}

	/**
	 * 主事務所住所コードラベルの設定
	 * @return 主事務所住所コードラベル
	 */
	protected CItemLabel getJigadrcdItemLabel() {
		if (this.jigadrcdItemLabel == null) {
			this.jigadrcdItemLabel = new CItemLabel();
			this.jigadrcdItemLabel.setLocation(new Point(6, 42));
			this.jigadrcdItemLabel.setSize(new Dimension(81, 21));
			this.jigadrcdItemLabel.setMessage("wbrskigu.label.jigadrcd");
		}
		return this.jigadrcdItemLabel;
	}

	/**
	 * 主事務所住所1ラベルの設定
	 * @return 主事務所住所1ラベル
	 */
	protected CItemLabel getJyusyo1ItemLabel() {
		if (this.jyusyo1ItemLabel == null) {
			this.jyusyo1ItemLabel = new CItemLabel();
			this.jyusyo1ItemLabel.setLocation(new Point(6, 69));
			this.jyusyo1ItemLabel.setSize(new Dimension(81, 21));
			this.jyusyo1ItemLabel.setMessage("wbrskigu.label.jyusyo1");
		}
		return this.jyusyo1ItemLabel;
	}

	/**
	 * 主事務所住所2ラベルの設定
	 * @return 主事務所住所2ラベル
	 */
	protected CItemLabel getJyusyo2ItemLabel() {
		if (this.jyusyo2ItemLabel == null) {
			this.jyusyo2ItemLabel = new CItemLabel();
			this.jyusyo2ItemLabel.setLocation(new Point(6, 96));
			this.jyusyo2ItemLabel.setSize(new Dimension(81, 21));
			this.jyusyo2ItemLabel.setMessage("wbrskigu.label.jyusyo2");
		}
		return this.jyusyo2ItemLabel;
	}

	/**
	 * 主事務所住所3ラベルの設定
	 * @return 主事務所住所3ラベル
	 */
	protected CItemLabel getJyusyo3ItemLabel() {
		if (this.jyusyo3ItemLabel == null) {
			this.jyusyo3ItemLabel = new CItemLabel();
			this.jyusyo3ItemLabel.setLocation(new Point(6, 123));
			this.jyusyo3ItemLabel.setSize(new Dimension(81, 21));
			this.jyusyo3ItemLabel.setMessage("wbrskigu.label.jyusyo3");
		}
		return this.jyusyo3ItemLabel;
	}

	/**
	 * 主事務所住所4ラベルの設定
	 * @return 主事務所住所4ラベル
	 */
	protected CItemLabel getJyusyo4ItemLabel() {
		if (this.jyusyo4ItemLabel == null) {
			this.jyusyo4ItemLabel = new CItemLabel();
			this.jyusyo4ItemLabel.setSize(new Dimension(81, 21));
			this.jyusyo4ItemLabel.setLocation(new Point(6, 150));
			this.jyusyo4ItemLabel.setMessage("wbrskigu.label.jyusyo4");
		}
		return this.jyusyo4ItemLabel;
	}
	/**
	 * 主事務所電話番号ラベルの設定
	 * @return 主事務所電話番号ラベル
	 */
	protected CItemLabel getJigtelnoItemLabel() {
		if (this.jigtelnoItemLabel == null) {
			this.jigtelnoItemLabel = new CItemLabel();
			// Right-column labels start at x 384, 5 pixels past the end of the left fields (93 +
			// 286 = 379). Their rows at y 15, 42 and 69 line up with the postal code, prefecture
			// and address 1 rows.
			this.jigtelnoItemLabel.setLocation(new Point(384, 15));
			this.jigtelnoItemLabel.setSize(new Dimension(81, 21));
			this.jigtelnoItemLabel.setMessage("wbrskigu.label.jigtelno");
		}
		return this.jigtelnoItemLabel;
	}

	/**
	 * 主事務所FAX番号ラベルの設定
	 * @return 主事務所FAX番号ラベル
	 */
	protected CItemLabel getJigfaxnoItemLabel() {
		if (this.jigfaxnoItemLabel == null) {
			this.jigfaxnoItemLabel = new CItemLabel();
			this.jigfaxnoItemLabel.setLocation(new Point(384, 42));
			this.jigfaxnoItemLabel.setSize(new Dimension(81, 21));
			this.jigfaxnoItemLabel.setMessage("wbrskigu.label.jigfaxno");
		}
		return this.jigfaxnoItemLabel;
	}

	/**
	 * 主事務所内線番号ラベルの設定
	 * @return 主事務所内線番号ラベル
	 */
	protected CItemLabel getJignainoItemLabel() {
		if (this.jignainoItemLabel == null) {
			this.jignainoItemLabel = new CItemLabel();
			this.jignainoItemLabel.setLocation(new Point(384, 69));
			this.jignainoItemLabel.setSize(new Dimension(81, 21));
			this.jignainoItemLabel.setMessage("wbrskigu.label.jignaino");
		}
		return this.jignainoItemLabel;
	}

	/**
	 * 主事務所住所1テキストの設定
	 * @return 主事務所住所1テキストフィールド
	 */
	protected CTextField getJyusyo1TextField() {
		if (this.jyusyo1TextField == null) {
			this.jyusyo1TextField = new CTextField();
			// Left-column inputs start at x 93, which is label x 6 plus width 81 plus a 6-pixel
			// gap. They are 286 wide.
			this.jyusyo1TextField.setSize(new Dimension(286, 21));
			this.jyusyo1TextField.setLocation(new Point(93, 69));
			this.jyusyo1TextField.setKanjiInputMode(true);
			// jyusyo1 names the SJgtrk property that this field is paired with when the panel's
			// components are mapped.
			this.jyusyo1TextField.setMappingPropertyName("jyusyo1");
			// Calling the label getter makes sure the label exists, with its message set, before
			// its text is read as this field's name. This holds whichever of the two is built
			// first.
			this.jyusyo1TextField.setName(this.getJyusyo1ItemLabel().getText());
			this.jyusyo1TextField.setLimitLength(50);
		}
		return this.jyusyo1TextField;
	}

	/**
	 * 主事務所住所2テキストの設定
	 * @return 主事務所住所2テキストフィールド
	 */
	protected CTextField getJyusyo2TextField() {
		if (this.jyusyo2TextField == null) {
			this.jyusyo2TextField = new CTextField();
			this.jyusyo2TextField.setSize(new Dimension(286, 21));
			this.jyusyo2TextField.setLocation(new Point(93, 96));
			this.jyusyo2TextField.setKanjiInputMode(true);
			this.jyusyo2TextField.setMappingPropertyName("jyusyo2");
			this.jyusyo2TextField.setName(this.getJyusyo2ItemLabel().getText());
			this.jyusyo2TextField.setLimitLength(20);
		}
		return this.jyusyo2TextField;
	}


	/**
	 * 主事務所住所3テキストの設定
	 * @return 主事務所住所3テキストフィールド
	 */
	protected CTextField getJyusyo3TextField() {
		if (this.jyusyo3TextField == null) {
			this.jyusyo3TextField = new CTextField();
			this.jyusyo3TextField.setSize(new Dimension(286, 21));
			this.jyusyo3TextField.setLocation(new Point(93, 123));
			this.jyusyo3TextField.setKanjiInputMode(true);
			this.jyusyo3TextField.setMappingPropertyName("jyusyo3");
			this.jyusyo3TextField.setName(this.getJyusyo3ItemLabel().getText());
			this.jyusyo3TextField.setLimitLength(20);

		}
		return this.jyusyo3TextField;
	}

	/**
	 * 主事務所電話番号テキストの設定
	 * @return 主事務所電話番号テキストフィールド
	 */
	protected CTextField getJigtelnoTextField() {
		if (this.jigtelnoTextField == null) {
			this.jigtelnoTextField = new CTextField();
			// Telephone, fax and extension fields are 111 wide at x 471 (384 + 81 + 6). They use
			// ASCII input mode, check that their content is ASCII, and are limited to 15
			// characters.
			this.jigtelnoTextField.setSize(new Dimension(111, 21));
			this.jigtelnoTextField.setLocation(new Point(471, 15));
			this.jigtelnoTextField.setMappingPropertyName("jigtelno");
			this.jigtelnoTextField.setAsciiInputMode(true);
			this.jigtelnoTextField.setName(this.getJigtelnoItemLabel().getText());
			this.jigtelnoTextField.setCheckAsciiChars(true);
			this.jigtelnoTextField.setLimitLength(15);
		}
		return this.jigtelnoTextField;
	}
	/**
	 * 主事務所FAX番号テキストの設定
	 * @return 主事務所FAX番号テキストフィールド
	 */
	protected CTextField getJigfaxnoTextField() {
		if (this.jigfaxnoTextField == null) {
			this.jigfaxnoTextField = new CTextField();
			this.jigfaxnoTextField.setSize(new Dimension(111, 21));
			this.jigfaxnoTextField.setLocation(new Point(471, 42));
			this.jigfaxnoTextField.setMappingPropertyName("jigfaxno");
			this.jigfaxnoTextField.setAsciiInputMode(true);
			this.jigfaxnoTextField.setName(this.getJigfaxnoItemLabel().getText());
			this.jigfaxnoTextField.setCheckAsciiChars(true);
			this.jigfaxnoTextField.setLimitLength(15);
		}
		return this.jigfaxnoTextField;
	}

	/**
	 * 主事務所内線番号テキストの設定
	 * @return 主事務所内線番号テキストフィールド
	 */
	protected CTextField getJignainoTextField() {
		if (this.jignainoTextField == null) {
			this.jignainoTextField = new CTextField();
			this.jignainoTextField.setSize(new Dimension(111, 21));
			this.jignainoTextField.setLocation(new Point(471, 69));
			this.jignainoTextField.setMappingPropertyName("jignaino");
			this.jignainoTextField.setAsciiInputMode(true);
			this.jignainoTextField.setName(this.getJignainoItemLabel().getText());
			this.jignainoTextField.setCheckAsciiChars(true);
			this.jignainoTextField.setLimitLength(15);
		}
		return this.jignainoTextField;
	}

	/**
	 * 主事務所住所4テキストの設定
	 * @return 主事務所住所4テキストフィールド
	 */
	protected CTextField getJyusyo4TextField() {
		if (this.jyusyo4TextField == null) {
			this.jyusyo4TextField = new CTextField();
			// setBounds sets location (93, 150) and size 286 by 21 in one call. This matches the
			// geometry the other address fields get from separate setLocation and setSize calls.
			this.jyusyo4TextField.setBounds(new Rectangle(93, 150, 286, 21));
			this.jyusyo4TextField.setKanjiInputMode(true);
			this.jyusyo4TextField.setMappingPropertyName("jyusyo4");
			this.jyusyo4TextField.setName(this.getJyusyo4ItemLabel().getText());
			this.jyusyo4TextField.setLimitLength(20);
		}
		return this.jyusyo4TextField;
	}
	/**
	 * 主事務所住所コード(都道府県)コンボボックスの設定
	 * @return 主事務所住所コード(都道府県)コンボボックス
	 */
	protected CodeComboBox getJigadrcdCodeComboBox() {
		if (this.jigadrcdCodeComboBox == null) {
			this.jigadrcdCodeComboBox = new CodeComboBox();
			this.jigadrcdCodeComboBox.setLocation(new Point(93, 42));
			// The prefecture combo box is marked as required and shows an empty first item, so the
			// list can start with no prefecture chosen.
			this.jigadrcdCodeComboBox.setInputRequired(true);
			this.jigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
			// Unlike the text fields, the combo box has separate from and to mapping names, both
			// jigadrcd. One is used when filling it from a response and the other when writing it
			// to a request.
			this.jigadrcdCodeComboBox.setMappingFromPropertyName("jigadrcd");
			this.jigadrcdCodeComboBox.setSize(new Dimension(108, 21));
			this.jigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			this.jigadrcdCodeComboBox.setMappingToPropertyName("jigadrcd");
			// The name is read from the message key that getJigadrcdItemLabel also uses, not from
			// the label object, so it does not depend on the label having been built.
			this.jigadrcdCodeComboBox.setName(MessageManager.getMessage("wbrskigu.label.jigadrcd"));
		}
		return this.jigadrcdCodeComboBox;
	}

	/**
	 * パネルに持つレスポンスをリクエストにセットする。
	 *
	 * @param request リクエスト
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is rejected first. The instanceof assertion then guards the SJgtrk cast
		// that follows.
		Assert.notNull(request,"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(request instanceof SJgtrk);
		// getComponents returns the children added in initialize, so every label, field, combo box
		// and button is passed to SwingUtil. The same request reference is returned.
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
		// The response is checked the same way and mapped against the same component list. The
		// response reference is returned unchanged.
		SwingUtil.mappingComponentsFromResponse((SJgtrk)response, this.getComponents());
		return response;
	}

	/**
	 * 主事務所郵便番号テキストフィールドの設定
	 * @return 郵便番号テキストフィールド
	 */
	protected ZipTextField getZipCdTextField() {
		if (this.zipCdTextField == null) {
			this.zipCdTextField = new ZipTextField();
			// The zip field spans x 93 to 185 (93 + 92). The search button at x 191 follows after
			// a 6-pixel gap.
			this.zipCdTextField.setBounds(new Rectangle(93, 15, 92, 21));
			this.zipCdTextField.setMessage("zipCd");
			// The name is the postal code label's text; the label is built on demand by its getter
			// if needed.
			this.zipCdTextField.setName(this.getJigzipcdItemLabel().getText());
		}
		return this.zipCdTextField;
	}

	/**
	 * 郵便番号から都道府県コードを取得するのを行うためのボタンの設定
	 * @return 郵便番号から都道府県コードを取得するのを行うためのボタン
	 */
	protected YujyuSearchButton getYujyuSearchButton() {
		if (yujyuSearchButton == null) {
			yujyuSearchButton = new YujyuSearchButton();
			yujyuSearchButton.setSize(new Dimension(21, 21));
			yujyuSearchButton.setLocation(new Point(191, 15));
			yujyuSearchButton.setZipTextComponent(getZipCdTextField());
			yujyuSearchButton.setAddressCdComboBox(getJigadrcdCodeComboBox());
			yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
			yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());
		}
		return yujyuSearchButton;
	}
}
