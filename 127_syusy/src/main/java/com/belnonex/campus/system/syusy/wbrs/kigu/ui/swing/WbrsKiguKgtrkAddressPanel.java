/*
 * Entry panel that edits the address and contact fields of an SKgtrk bean: postal code,
 * prefecture, four address lines, phone, fax and branch. Each input carries a mapping property
 * name, which ties it to the matching SKgtrk property. Labels sit in a column at x=6 and inputs at
 * x=123, with rows 27 pixels apart from y=6 down to y=222. Components are built lazily by their
 * getters, so a text field built before its label still gets its name from the label's text, and
 * the postal search button reuses the same zip, prefecture and address instances that the panel
 * adds. createNewBean supplies an empty SKgtrk.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 機構情報の詳細情報 のアドレスの情報のパネルです
 * 
 * 
 */
public class WbrsKiguKgtrkAddressPanel extends AbstractEntryPanel<SKgtrk> {

	private static final long serialVersionUID = -6692743296012868265L;

	// -o-コンポーネント領域-o-
	/** 住所1ラベル */
	private CItemLabel jyusyo1ItemLabel;

	/** 住所2ラベル */
	private CItemLabel jyusyo2ItemLabel;

	/** 住所1TextField */
	private CTextField jyusyo1TextField;

	/** 住所2TextField */
	private CTextField jyusyo2TextField;

	/** 住所3ラベル */
	private CItemLabel jyusyo3ItemLabel;

	/** 機構電話番号ラベル */
	private CItemLabel kigtelnoItemLabel;

	/** 事業所市ラベル */
	private CItemLabel jgysyziItemLabel;

	/** 機構FAX番号ラベル */
	private CItemLabel kigfaxnoItemLabel;

	/** 住所3TextField */
	private CTextField jyusyo3TextField;

	/** 機構電話番号TextField */
	private CTextField kigtelnoTextField;

	/** 機構FAX番号TextField */
	private CTextField kigfaxnoTextField;

	/** 事業所市TextField */
	private CTextField jgysyziTextField;

	/** 住所4ラベル */
	private CItemLabel jyusyo4ItemLabel;

	/** 住所4TextField */
	private CTextField jyusyo4TextField;

	/** 機構郵便番号ラベル */
	private CItemLabel kigzipnoItemLabel;

	/** 機構住所CDラベル */
	private CItemLabel kigadrcdItemLabel;

	/** 機構住所コンボコンボボックス */
	private CodeComboBox kigadrcdCodeComboBox;

	/** 機構郵便番号TextField */
	private ZipTextField zipCdTextField;

	/** 郵便番号検索ボタン */
	private YujyuSearchButton yujyuSearchButton;

	// -o-コンポーネント領域-o-

	/**
	 * パネルの生成
	 */
	public WbrsKiguKgtrkAddressPanel() {
		super();
		// initialize builds and adds every component right away, so all getters return existing
		// instances afterwards.
		initialize();
	}

	/**
	 * 初期設定
	 * 
	 * @return void
	 */
	protected void initialize() {
		// The height of 248 fits the last row, which starts at y=222 and is 21 high, ending at
		// 243.
		this.setSize(new Dimension(680, 248));
		this.setPreferredSize(new Dimension(680, 248));

		// The zip field is added before the search button; the button's getter fetches this same
		// zip instance rather than creating a new one.
		this.add(getZipCdTextField(), null);
		this.add(getYujyuSearchButton(), null);
		this.add(getKigzipnoItemLabel(), null);
		this.add(getKigadrcdItemLabel(), null);

		this.add(getJyusyo1ItemLabel(), null);
		this.add(getJyusyo2ItemLabel(), null);
		this.add(getJyusyo3ItemLabel(), null);
		this.add(getJyusyo4ItemLabel(), null);
		this.add(getKigtelnoItemLabel(), null);
		this.add(getKigfaxnoItemLabel(), null);
		this.add(getJgysyziItemLabel(), null);

		// Adding the combo box also registers it for input checks, since that is done inside its
		// getter on first creation.
		this.add(getKigadrcdCodeComboBox(), null);

		this.add(getJyusyo1TextField(), null);
		this.add(getJyusyo2TextField(), null);
		this.add(getJyusyo3TextField(), null);
		this.add(getJyusyo4TextField(), null);
		this.add(getKigtelnoTextField(), null);
		this.add(getKigfaxnoTextField(), null);
		this.add(getJgysyziTextField(), null);
	}

	/**
	 * @return the ユウビンバンゴウケンサクボタン。
	 */
	protected YujyuSearchButton getYujyuSearchButton() {
		if (yujyuSearchButton == null) {
			// Created once; the four components wired below come from their lazy getters, so they
			// are the instances on the panel.
			yujyuSearchButton = new YujyuSearchButton();
			yujyuSearchButton.setSize(new Dimension(21, 21));
			// At x=221 the button sits just right of the zip field, which spans x=123 to 215 on
			// the same row.
			yujyuSearchButton.setLocation(new Point(221, 6));

			yujyuSearchButton.setZipTextComponent(getZipCdTextField());
			yujyuSearchButton.setAddressCdComboBox(getKigadrcdCodeComboBox());
			yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
			yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());

		}
		return yujyuSearchButton;
	}

	/**
	 * @return the 機構郵便番号ラベル。
	 */
	protected CItemLabel getKigzipnoItemLabel() {
		if (kigzipnoItemLabel == null) {
			kigzipnoItemLabel = new CItemLabel();
			// First row; each later label moves down 27 pixels: 33, 60, 87, 114, 141, 168, 195,
			// 222.
			kigzipnoItemLabel.setLocation(new Point(6, 6));
			kigzipnoItemLabel.setSize(new Dimension(111, 21));
			kigzipnoItemLabel.setMessage("wbrskgtrkaddress.label.postcode");
		}
		return kigzipnoItemLabel;
	}

	/**
	 * @return the 機構所在地ラベル。
	 */
	protected CItemLabel getKigadrcdItemLabel() {
		if (kigadrcdItemLabel == null) {
			kigadrcdItemLabel = new CItemLabel();
			kigadrcdItemLabel.setLocation(new Point(6, 33));
			kigadrcdItemLabel.setSize(new Dimension(111, 21));
			// The same message key also names the prefecture combo box, read there through
			// MessageManager.
			kigadrcdItemLabel.setMessage("wbrskgtrkaddress.label.prefecture");
		}
		return kigadrcdItemLabel;
	}

	/**
	 * @return the 住所1ラベル
	 */
	protected CItemLabel getJyusyo1ItemLabel() {
		if (jyusyo1ItemLabel == null) {
			jyusyo1ItemLabel = new CItemLabel();
			jyusyo1ItemLabel.setLocation(new Point(6, 60));
			jyusyo1ItemLabel.setSize(new Dimension(111, 21));
			jyusyo1ItemLabel.setMessage("wbrskgtrkaddress.label.address1");
		}
		return jyusyo1ItemLabel;
	}

	/**
	 * @return the 住所2ラベル
	 */
	protected CItemLabel getJyusyo2ItemLabel() {
		if (jyusyo2ItemLabel == null) {
			jyusyo2ItemLabel = new CItemLabel();
			jyusyo2ItemLabel.setLocation(new Point(6, 87));
			jyusyo2ItemLabel.setMessage("wbrskgtrkaddress.label.address2");
			jyusyo2ItemLabel.setSize(new Dimension(111, 21));
		}
		return jyusyo2ItemLabel;
	}

	/**
	 * @return the 住所3ラベル
	 */
	protected CItemLabel getJyusyo3ItemLabel() {
		if (jyusyo3ItemLabel == null) {
			jyusyo3ItemLabel = new CItemLabel();
			jyusyo3ItemLabel.setLocation(new Point(6, 114));
			jyusyo3ItemLabel.setSize(new Dimension(111, 21));
			jyusyo3ItemLabel.setMessage("wbrskgtrkaddress.label.address3");
		}

		return jyusyo3ItemLabel;
	}

	/**
	 * @return the 住所4ラベル
	 */
	protected CItemLabel getJyusyo4ItemLabel() {
		if (jyusyo4ItemLabel == null) {
			jyusyo4ItemLabel = new CItemLabel();
			jyusyo4ItemLabel.setMessage("wbrskgtrkaddress.label.address4");
			jyusyo4ItemLabel.setLocation(new Point(6, 141));
			jyusyo4ItemLabel.setSize(new Dimension(111, 21));
		}
		return jyusyo4ItemLabel;
	}

	/**
	 * @return the 機構電話番号ラベル
	 */
	protected CItemLabel getKigtelnoItemLabel() {
		if (kigtelnoItemLabel == null) {
			kigtelnoItemLabel = new CItemLabel();
			kigtelnoItemLabel.setLocation(new Point(6, 168));
			kigtelnoItemLabel.setSize(new Dimension(111, 21));
			kigtelnoItemLabel.setMessage("wbrskgtrkaddress.label.phone");
		}
		return kigtelnoItemLabel;
	}

	/**
	 * @return the 機構FAX番号ラベル
	 */
	protected CItemLabel getKigfaxnoItemLabel() {
		if (kigfaxnoItemLabel == null) {
			kigfaxnoItemLabel = new CItemLabel();
			kigfaxnoItemLabel.setLocation(new Point(6, 195));
			kigfaxnoItemLabel.setSize(new Dimension(111, 21));
			kigfaxnoItemLabel.setMessage("wbrskgtrkaddress.label.fax");
		}
		return kigfaxnoItemLabel;
	}

	/**
	 * @return the 事業所市ラベル
	 */
	protected CItemLabel getJgysyziItemLabel() {
		if (jgysyziItemLabel == null) {
			jgysyziItemLabel = new CItemLabel();
			jgysyziItemLabel.setLocation(new Point(6, 222));
			jgysyziItemLabel.setSize(new Dimension(111, 21));
			jgysyziItemLabel.setMessage("wbrskgtrkaddress.label.branch");
		}
		return jgysyziItemLabel;
	}

	/**
	 * @return the 住所1TextField
	 */
	protected CTextField getJyusyo1TextField() {
		if (jyusyo1TextField == null) {
			jyusyo1TextField = new CTextField();
			jyusyo1TextField.setSize(new Dimension(291, 21));
			jyusyo1TextField.setLocation(new Point(123, 60));
			jyusyo1TextField.setKanjiInputMode(true);
			jyusyo1TextField.setMappingPropertyName("jyusyo1");
			// The field is named with its label's text; the call builds the label first if it does
			// not exist yet.
			jyusyo1TextField.setName(getJyusyo1ItemLabel().getText());
			jyusyo1TextField.setLimitLength(50);
		}
		return jyusyo1TextField;
	}

	/**
	 * @return the 住所2TextField
	 */
	protected CTextField getJyusyo2TextField() {
		if (jyusyo2TextField == null) {
			jyusyo2TextField = new CTextField();
			jyusyo2TextField.setSize(new Dimension(291, 21));
			jyusyo2TextField.setLocation(new Point(123, 87));
			jyusyo2TextField.setKanjiInputMode(true);
			// Maps to the SKgtrk property jyusyo2.
			jyusyo2TextField.setMappingPropertyName("jyusyo2");
			jyusyo2TextField.setName(getJyusyo2ItemLabel().getText());
			jyusyo2TextField.setLimitLength(20);
		}
		return jyusyo2TextField;
	}

	/**
	 * @return the 住所3TextField
	 */
	protected CTextField getJyusyo3TextField() {
		if (jyusyo3TextField == null) {
			jyusyo3TextField = new CTextField();
			jyusyo3TextField.setSize(new Dimension(291, 21));
			jyusyo3TextField.setLocation(new Point(123, 114));
			jyusyo3TextField.setKanjiInputMode(true);
			jyusyo3TextField.setMappingPropertyName("jyusyo3");
			jyusyo3TextField.setName(getJyusyo3ItemLabel().getText());
			jyusyo3TextField.setLimitLength(20);
		}
		return jyusyo3TextField;
	}

	/**
	 * @return the 機構電話番号TextField
	 */
	protected CTextField getKigtelnoTextField() {
		if (kigtelnoTextField == null) {
			kigtelnoTextField = new CTextField();
			kigtelnoTextField.setLocation(new Point(123, 168));
			kigtelnoTextField.setMappingPropertyName("kigtelno");
			kigtelnoTextField.setSize(new Dimension(141, 21));
			// Phone and fax use ASCII input with ASCII character checks and a 15-character limit,
			// unlike the kanji-mode address fields.
			kigtelnoTextField.setAsciiInputMode(true);
			kigtelnoTextField.setName(getKigtelnoItemLabel().getText());
			kigtelnoTextField.setCheckAsciiChars(true);
			kigtelnoTextField.setLimitLength(15);
		}
		return kigtelnoTextField;
	}

	/**
	 * @return the 機構FAX番号TextField
	 */
	protected CTextField getKigfaxnoTextField() {
		if (kigfaxnoTextField == null) {
			kigfaxnoTextField = new CTextField();
			kigfaxnoTextField.setLocation(new Point(123, 195));
			kigfaxnoTextField.setMappingPropertyName("kigfaxno");
			kigfaxnoTextField.setSize(new Dimension(141, 21));
			kigfaxnoTextField.setAsciiInputMode(true);
			// Named from the fax label, built on demand if this field is created first.
			kigfaxnoTextField.setName(getKigfaxnoItemLabel().getText());
			kigfaxnoTextField.setCheckAsciiChars(true);
			kigfaxnoTextField.setLimitLength(15);
		}
		return kigfaxnoTextField;
	}

	/**
	 * @return the 事業所市TextField
	 */
	protected CTextField getJgysyziTextField() {
		if (jgysyziTextField == null) {
			jgysyziTextField = new CTextField();
			jgysyziTextField.setSize(new Dimension(291, 21));
			jgysyziTextField.setLocation(new Point(123, 222));
			jgysyziTextField.setKanjiInputMode(true);
			// Maps to the SKgtrk property jgysyzi, which is filled at the bottom row, y=222.
			jgysyziTextField.setMappingPropertyName("jgysyzi");
			jgysyziTextField.setName(getJgysyziItemLabel().getText());
			jgysyziTextField.setLimitLength(50);
		}
		return jgysyziTextField;
	}

	/**
	 * @return the 住所4TextField
	 */
	protected CTextField getJyusyo4TextField() {
		if (jyusyo4TextField == null) {
			jyusyo4TextField = new CTextField();
			// setBounds sets position and size in one call; it is the same geometry the other
			// address fields get from separate calls.
			jyusyo4TextField.setBounds(new Rectangle(123, 141, 291, 21));
			jyusyo4TextField.setKanjiInputMode(true);
			jyusyo4TextField.setMappingPropertyName("jyusyo4");
			jyusyo4TextField.setName(getJyusyo4ItemLabel().getText());
			jyusyo4TextField.setLimitLength(20);
		}
		return jyusyo4TextField;
	}

	/**
	 * @return the 機構所在地CodeComboBox。
	 */
	protected CodeComboBox getKigadrcdCodeComboBox() {
		if (kigadrcdCodeComboBox == null) {
			kigadrcdCodeComboBox = new CodeComboBox();
			// The same property name kigadrcd is used both for reading from the bean and writing
			// to it, so the combo round-trips that one property.
			kigadrcdCodeComboBox.setMappingToPropertyName("kigadrcd");
			kigadrcdCodeComboBox.setSize(new Dimension(108, 21));
			// Input is required, and the combo is registered for the panel's input checks.
			kigadrcdCodeComboBox.setInputRequired(true);
			kigadrcdCodeComboBox.setLocation(new Point(123, 33));
			// A leading empty item means no prefecture is shown as selected until a value is
			// mapped in or chosen.
			kigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
			kigadrcdCodeComboBox.setMappingFromPropertyName("kigadrcd");
			// Its items come from the same prefecture code category that the table in the SJgtrk
			// list panel uses for its address column.
			kigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			// Unlike the text fields, the name comes from the message key, not from the label's
			// text.
			kigadrcdCodeComboBox.setName(MessageManager.getMessage(
					"wbrskgtrkaddress.label.prefecture", new Object[0]));
			addInputCheckedComponents(new JComponent[] {kigadrcdCodeComboBox});
		}
		return kigadrcdCodeComboBox;
	}

	/**
	 * @return the 機構郵便番号TextField
	 */
	protected ZipTextField getZipCdTextField() {
		if (zipCdTextField == null) {
			zipCdTextField = new ZipTextField();
			// Occupies x=123 to 215 on the first row, leaving room for the search button at x=221.
			zipCdTextField.setBounds(new Rectangle(123, 6, 92, 21));
			// Maps to the SKgtrk property zipCd.
			zipCdTextField.setMappingPropertyName("zipCd");
			zipCdTextField.setName(getKigzipnoItemLabel().getText());
		}
		return zipCdTextField;
	}

	/**
	 * 新規の業務エンティティを作成します。
	 * 
	 * @return 業務エンティティ
	 * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
	 */
	@Override
	protected SKgtrk createNewBean() {
		// Returns a fresh, empty SKgtrk for the entry panel base class to use as its new bean.
		return new SKgtrk();
	}
}
