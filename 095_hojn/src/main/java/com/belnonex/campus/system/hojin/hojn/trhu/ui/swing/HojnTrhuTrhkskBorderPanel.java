/*
 * Shows a partner's code and edits its names, filled from either the partner master entity or a
 * person entity. initialize adds label and field pairs in two rows, and each field is built lazily
 * by its getter with its own length limit, character-type rule and mapping property name.
 * mappingFromResponse picks the components by the response's runtime type: an HTrhks fills the
 * code label and three name fields, while a Kojin fills only the field bound to shimeiC. A
 * response of any other type changes nothing.
 */
package com.belnonex.campus.system.hojin.hojn.trhu.ui.swing;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * HojnTrhuTrhkskBorderPanel
 * 団体・企業等(取引先)情報
 */
public class HojnTrhuTrhkskBorderPanel extends CPanel implements ResponseMapper
{
	
	/** serialVersionUID long*/
	private static final long serialVersionUID = -3475148462634843239L;
	
	/** codeItemLabel CItemLabel*/
	private CItemLabel codeItemLabel = null;
	
	/** codeLabel CLabel*/
	private CLabel codeLabel = null;
	
	/** codnamCItemLabel CItemLabel*/
	private CItemLabel codnamCItemLabel = null;
	
	/** codnamCTextField CTextField*/
	private CTextField codnamCTextField = null;
	
	/** codnamRItemLabel CItemLabel*/
	private CItemLabel codnamRItemLabel = null;
	
	/** codnamRTextField CTextField*/
	private CTextField codnamRTextField = null;
	
	/** codnamKItemLabel CItemLabel*/
	private CItemLabel codnamKItemLabel = null;
	
	/** codnamKTextField CTextField*/
	private CTextField codnamKTextField = null;
	
	/** codnamEItemLabel CItemLabel*/
	private CItemLabel codnamEItemLabel = null;
	
	/** codnamETextField CTextField*/
	private CTextField codnamETextField = null;
	
	/**
	 * Constructor
	 */
	public HojnTrhuTrhkskBorderPanel()
	{
		super();
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	protected void initialize()
	{
		// The border title comes from a message key, the same way the item labels below get their
		// text.
		this.setTitleLetterMessage("hojntrhu.ptitle.trhkskBaseInfo");
		
		// Labels are added before their fields, but each field getter also calls its label getter
		// for setName, so the label is built whichever getter runs first.
		this.add(getCodeItemLabel());
		this.add(getCodeLabel());
		this.add(getCodnamCItemLabel());
		this.add(getCodnamCTextField());
		this.add(getcodnamRItemLabel());
		this.add(getCodnamRTextField());
		this.add(getcodnamKItemLabel());
		this.add(getCodnamKTextField());
		this.add(getcodnamEItemLabel());
		this.add(getCodnamETextField());
	}
	
	/**
	 * This method initializes codeItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getCodeItemLabel()
	{
		if(codeItemLabel == null)
		{
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 15));
			codeItemLabel.setMessage("hojntrhu.ilabel.code");
		}
		return codeItemLabel;
	}
	
	/**
	 * This method initializes codeLabel
	 * @return CLabel
	 */
	protected CLabel getCodeLabel()
	{
		if(codeLabel == null)
		{
			codeLabel = new CLabel();
			// The code appears only as a label filled through setMappingFromPropertyName. It is
			// shown from data but cannot be edited here, unlike in the create dialog where it is
			// typed in.
			codeLabel.setBounds(new Rectangle(93, 15, 81, 21));
			codeLabel.setMappingFromPropertyName("trhkskcd");
		}
		return codeLabel;
	}
	
	/**
	 * This method initializes codnamCItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getCodnamCItemLabel()
	{
		if(codnamCItemLabel == null)
		{
			codnamCItemLabel = new CItemLabel();
			codnamCItemLabel.setLocation(new Point(315, 15));
			codnamCItemLabel.setMessage("hojntrhu.ilabel.codnamc");
		}
		return codnamCItemLabel;
	}
	
	/**
	 * This method initializes codnamCTextField
	 * @return CTextField
	 */
	protected CTextField getCodnamCTextField()
	{
		if(codnamCTextField == null)
		{
			codnamCTextField = new CTextField();
			// Rows sit at y 15 and 42. Labels sit at x 315 and 624, and their fields start 87
			// pixels to the right at 402 and 711.
			codnamCTextField.setBounds(new Rectangle(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamCTextField.setMappingPropertyName("thknamC");
			codnamCTextField.setName(getCodnamCItemLabel().getText());
			// This is one of only two required fields on the panel; it uses kanji input mode,
			// takes at most 30 characters and is bound to thknamC.
			codnamCTextField.setInputRequired(true);
			codnamCTextField.setKanjiInputMode(true);
			codnamCTextField.setLimitLength(30);
		}
		return codnamCTextField;
	}
	
	/**
	 * This method initializes codnamRItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getcodnamRItemLabel()
	{
		if(codnamRItemLabel == null)
		{
			codnamRItemLabel = new CItemLabel();
			codnamRItemLabel.setLocation(new Point(624, 15));
			codnamRItemLabel.setMessage("hojntrhu.ilabel.codnamr");
		}
		return codnamRItemLabel;
	}
	
	/**
	 * This method initializes codnamRTextField
	 * @return CTextField
	 */
	protected CTextField getCodnamRTextField()
	{
		if(codnamRTextField == null)
		{
			codnamRTextField = new CTextField();
			codnamRTextField.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Unlike the other three name fields, this one maps to shimeiC, the property that
			// mappingFromResponse fills from a Kojin rather than from an HTrhks.
			codnamRTextField.setMappingPropertyName("shimeiC");
			codnamRTextField.setName(getcodnamRItemLabel().getText());
			codnamRTextField.setInputRequired(true);
			codnamRTextField.setKanjiInputMode(true);
			codnamRTextField.setLimitLength(15);
			//団体・企業等情報とリンク
			codnamRTextField.setOriginTextField(getCodnamCTextField());
		}
		return codnamRTextField;
	}
	
	/**
	 * This method initializes codnamKItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getcodnamKItemLabel()
	{
		if(codnamKItemLabel == null)
		{
			codnamKItemLabel = new CItemLabel();
			codnamKItemLabel.setLocation(new Point(315, 42));
			codnamKItemLabel.setMessage("hojntrhu.ilabel.codnamk");
		}
		return codnamKItemLabel;
	}
	
	/**
	 * This method initializes codnamKTextField
	 * @return CTextField
	 */
	protected CTextField getCodnamKTextField()
	{
		if(codnamKTextField == null)
		{
			codnamKTextField = new CTextField();
			codnamKTextField.setBounds(new Rectangle(402, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamKTextField.setMappingPropertyName("thknamK");
			codnamKTextField.setName(getcodnamKItemLabel().getText());
			// Not marked required, unlike codnamC and codnamR; it allows 60 characters and adds
			// the full-width katakana check.
			codnamKTextField.setKatakanaInputMode(true);
			codnamKTextField.setLimitLength(60);
			//全角カナ検査処理
			codnamKTextField.setCheckFullKatakana(true);
		}
		return codnamKTextField;
	}
	
	/**
	 * This method initializes codnamEItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getcodnamEItemLabel()
	{
		if(codnamEItemLabel == null)
		{
			codnamEItemLabel = new CItemLabel();
			codnamEItemLabel.setLocation(new Point(624, 42));
			codnamEItemLabel.setMessage("hojntrhu.ilabel.codname");
		}
		return codnamEItemLabel;
	}
	
	/**
	 * This method initializes codnamETextField
	 * @return CTextField
	 */
	protected CTextField getCodnamETextField()
	{
		if(codnamETextField == null)
		{
			codnamETextField = new CTextField();
			codnamETextField.setBounds(new Rectangle(711, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamETextField.setMappingPropertyName("thknamE");
			codnamETextField.setName(getcodnamEItemLabel().getText());
			// Also optional, with ASCII input, a 90 character limit and the half-width character
			// check.
			codnamETextField.setAsciiInputMode(true);
			codnamETextField.setLimitLength(90);
			//半角文字種検査処理
			codnamETextField.setCheckAsciiChars(true);
		}
		return codnamETextField;
	}
	
	/**
	 * mappingFromResponseメソッド
	 * @param <T> Response型
	 * @param response T
	 * @return T
	 * @throws IllegalArgumentException Response情報エラー
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		//取引先マスタ登録時対応
		if(response instanceof HTrhks)
		{
			// codnamR is not in this array, so an HTrhks never writes to it; that field receives
			// data only from a Kojin.
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getCodeLabel(), getCodnamCTextField(), getCodnamKTextField(), getCodnamETextField()});
		}
		
		//個人情報登録時対応
		if(response instanceof Kojin)
		{
			// With a Kojin only codnamR is mapped, which leaves the code label and the other name
			// fields as they were.
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getCodnamRTextField()});
		}
		
		// The response is returned unchanged. A null or any other type maps nothing, because
		// instanceof is false for both.
		return response;
	}
}
