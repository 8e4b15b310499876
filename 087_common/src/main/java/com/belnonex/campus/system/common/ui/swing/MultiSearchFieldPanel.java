/*
 * A Swing panel that pairs a label and a text field with a combo box of match types, and moves the
 * search between the screen and request or response beans. mappingToRequest turns the typed text
 * into a pattern using the selected type, writes it, and can also write the raw text and the combo
 * box index. mappingFromResponse restores the text and the selected index. The combo box items
 * decide which types can be chosen, so setSearchTypes must come before setDefaultSearchType. The
 * default type is kept in a field that clear and mappingFromResponse fall back to.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索パネル<BR>
 * <BR>
 * 名称を指定したテキストフィールドと、検索種別によるフィルタ設定を行えるコンボボックスを持つパネルです。<BR>
 */
public class MultiSearchFieldPanel extends CPanel implements RequestMapper, ResponseMapper
{

	private static final long serialVersionUID = -4433926074273539239L;

	/**
	 * 検索種別
	 * <P>
	 * 検索種別の列挙型です。
	 * </P>
	 *
	 */
	public static enum SEARCH_TYPE
	{
		/**
		 * 前方一致
		 */
		PREFIX("multisearch.msg.prefix")
		{
			@Override
			public String convertToMappingValue(String searchText)
			{
				// The text gets a trailing % wildcard, so "tan" becomes "tan%".
				return searchText + "%";
			}
		},
		/**
		 * 部分一致
		 */
		PARTIAL("multisearch.msg.partial")
		{
			@Override
			public String convertToMappingValue(String searchText)
			{
				// The wildcard goes on both sides, so "tan" becomes "%tan%".
				return "%" + searchText + "%";
			}
		},
		/**
		 * 完全一致
		 */
		COMPLETE("multisearch.msg.complete")
		{
			@Override
			public String convertToMappingValue(String searchText)
			{
				// The text is passed unchanged, so only an exact value matches.
				return searchText;
			}
		};

		private final String name;

		private SEARCH_TYPE(String name)
		{
			// The message key is resolved once, when the constant is created, and the text is kept
			// in a final field that toString returns.
			this.name = MessageManager.getMessage(name);
		}

		/**
		 * 名称を返します。
		 */
		public String getName()
		{
			return name;
		}

		@Override
		public String toString()
		{
			return getName();
		}

		/**
		 * Each constant supplies its own conversion, which mappingToRequest applies to non-empty
		 * search text.
		 */
		public abstract String convertToMappingValue(String searchText);
	}

	private CItemLabel searchItemLabel;
	private CTextField searchTextField;
	private CComboBox searchComboBox;

	/**
	 * This is the property that receives the converted pattern. When it is empty, the text field's
	 * mapping property name is used instead.
	 */
	private String propertyToName;
	/**
	 * This is the property that receives the raw typed text, unconverted, for mappingFromResponse
	 * to read back.
	 */
	private String propertyFromName;
	/**
	 * This is the selection that clear returns to. setSearchTypes sets it to its first argument
	 * and setDefaultSearchType overrides it.
	 */
	private SEARCH_TYPE defaultSearchType;

	/**
	 * This is the default constructor
	 */
	public MultiSearchFieldPanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize()
	{
		this.setSize(new Dimension(428, 27));

		getSearchItemLabel();
		this.add(getSearchItemLabel(), null);
		this.add(getSearchTextField(), null);
		this.add(getSearchComboBox(), null);

		/**
		 * デフォルトの設定
		 * 個別に使う人は変更する。
		 */
		setSearchTypes(SEARCH_TYPE.values());
		// This must follow setSearchTypes, because setDefaultSearchType only accepts a type
		// already in the combo box.
		setDefaultSearchType(SEARCH_TYPE.PREFIX);

	}

	/**
	 * This method initializes searchItemLabel
	 *
	 * @return CItemLabel
	 */
	private CItemLabel getSearchItemLabel()
	{
		if (searchItemLabel == null)
		{
			this.searchItemLabel = new CItemLabel();
			this.searchItemLabel.setLocation(new Point(3, 3));
		}
		return searchItemLabel;
	}

	/**
	 * 項目名のラベルテキスト
	 *
	 * @param text テキスト
	 */
	public void setLabelText(String text)
	{
		getSearchItemLabel().setMessage(text);
		// The field's name is copied from the label after the message is set, so the field's name
		// follows the label text.
		getSearchTextField().setName(getSearchItemLabel().getText());
	}

	/**
	 * ラベルとテキストフィールドのツールチップを設定します
	 *
	 * @param text ツールチップのメッセージ
	 */
	@Override
	public void setToolTipText(String text)
	{
		// The argument is treated as a message key and resolved separately for the label and the
		// text field.
		getSearchItemLabel().setToolTipText(
				MessageManager.getMessage(text));
		getSearchTextField().setToolTipText(
				MessageManager.getMessage(text));
	}

	/**
	 * 選択可能な検索種別を設定します
	 *
	 * @param searchTypes 検索種別
	 */
	public void setSearchTypes(SEARCH_TYPE... searchTypes)
	{
		Assert.notNull(searchTypes, "searchTypesにnullを指定することはできません");
		// An empty array is rejected, because the first element becomes the default.
		Assert.isTrue(searchTypes.length > 0);

		getSearchComboBox().removeAllItems();

		// For example, setSearchTypes(PARTIAL, COMPLETE) makes PARTIAL the default until
		// setDefaultSearchType is called.
		this.defaultSearchType = searchTypes[0];
		for (SEARCH_TYPE searchType : searchTypes)
		{
			getSearchComboBox().addItem(searchType);
		}
	}

	/**
	 * デフォルトの検索種別を設定します
	 *
	 * @param searchType 検索種別
	 * @throws IllegalArgumentException 指定した検索種別が選択可能でない場合
	 */
	public void setDefaultSearchType(SEARCH_TYPE searchType)
		throws IllegalArgumentException
	{
		// The scan uses equals against each combo box item. A null argument throws as soon as
		// there is at least one item to compare.
		for (int i = 0; i < getSearchComboBox().getItemCount(); i++)
		{
			if (searchType.equals(getSearchComboBox().getItemAt(i)))
			{
				getSearchComboBox().setSelectedItem(searchType);
				this.defaultSearchType = searchType;
				return;
			}
		}

		// This is reached when no item matches, for example COMPLETE after setSearchTypes(PREFIX,
		// PARTIAL). The selection and default stay unchanged.
		Assert.fail(String.format("指定された検索種別は選択可能ではありません[%s]", searchType));
	}

	/**
	 * This method initializes searchTextField
	 *
	 * @return CTextField
	 */
	public CTextField getSearchTextField()
	{
		if (searchTextField == null)
		{
			this.searchTextField = new CTextField();
			// The field sits at x 90, after the label. 90 + 226 + 5 gives the combo box's x of
			// 321.
			this.searchTextField.setBounds(new Rectangle(90, 3, 226, 21));
			this.searchTextField.setKanjiInputMode(true);
			this.searchTextField.setName(getSearchItemLabel().getText());
			this.searchTextField.setLimitLength(1000);
			this.searchTextField.setCheckBlank(false);
		}
		return searchTextField;
	}

	/**
	 * This method initializes searchComboBox
	 *
	 * @return CComboBox
	 */
	public CComboBox getSearchComboBox()
	{
		if (searchComboBox == null)
		{
			this.searchComboBox = new CComboBox(false);
			this.searchComboBox.setBounds(new Rectangle(321, 3, 103, 21));
		}
		return searchComboBox;
	}

	/**
	 * 宛名カナ/漢字をマッピング移送先のプロパティ名を設定します
	 * @param propertyToName マッピング移送先のプロパティ名
	 */
	public void setMappingToPropertyName(String propertyToName)
	{
		this.propertyToName = propertyToName;
	}

	/**
	 * 宛名カナ/漢字をマッピング移送先のプロパティ名を返します
	 * @return マッピング移送先のプロパティ名
	 */
	public String getMappingToPropertyName()
	{
		return this.propertyToName;
	}

	/**
	 * 入力した検索文字列をそのまま移送するプロパティ名を返します
	 * @return プロパティ名
	 */
	public String getMappingFromPropertyName()
	{
		return propertyFromName;
	}

	/**
	 * 入力した検索文字列をそのまま移送するプロパティ名を設定します
	 * @param propertyFromName プロパティ名
	 */
	public void setMappingFromPropertyName(String propertyFromName)
	{
		this.propertyFromName = propertyFromName;
	}

	/**
	 * 検索文字列を返します
	 *
	 * @return 宛名カナ/漢字
	 */
	public String getSearchText()
	{
		return getSearchTextField().getText();
	}

	/**
	 * 選択された検索種別を返します
	 *
	 * @return 検索種別
	 */
	public SEARCH_TYPE getSelectedSearchType()
	{
		return (SEARCH_TYPE) getSearchComboBox().getSelectedItem();
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		Assert.notNull(request, "requestにnullを指定することはできません");
		// A null name fails here, while an empty string falls through to the text field's name
		// below.
		Assert.notNull(getMappingToPropertyName(), "マッピング値が設定されていません");

		/*
		 * マッピング先が空の場合は、テキストフィールドのプロパティ名を使用
		 */
		String mappingToPropertyName = getMappingToPropertyName();
		if (StringUtil.isEmpty(mappingToPropertyName))
		{
			// Mapping記述漏れ対応
			mappingToPropertyName = getSearchTextField().getMappingPropertyName();
		}

		String searchText = getSearchText();

		/*
		 * 検索文字列がない場合はnullを設定
		 */
		if (StringUtil.isEmpty(searchText))
		{
			// Empty text writes null and returns early, so neither the raw text nor the combo box
			// index is written.
			PropertyUtil.setProperty(request, mappingToPropertyName, null);
			return request;
		}

		// The selected item is cast back to the enum. For example, "abc" with PARTIAL writes
		// "%abc%" to the target property.
		SEARCH_TYPE searchType = getSelectedSearchType();

		/*
		 *項目値を設定
		 */
		PropertyUtil.setProperty(request, mappingToPropertyName, searchType
				.convertToMappingValue(searchText), true);

		// 引き渡し用
		String mappingFromPropertyName = getMappingFromPropertyName();
		// The panel's own name is tried first, then the text field's. mappingFromResponse tries
		// them in the opposite order.
		if (StringUtil.isEmpty(mappingFromPropertyName))
		{
			// Mapping記述漏れ対応
			mappingFromPropertyName = getSearchTextField().getMappingFromPropertyName();
		}
		// If neither source gives a name, the raw text is not written at all.
		if (StringUtil.notEmpty(mappingFromPropertyName))
		{
			PropertyUtil.setProperty(request, mappingFromPropertyName, searchText, true);
		}

		// 検索種別をIndexで保持
		if (StringUtil.notEmpty(getSearchComboBox().getMappingPropertyName()))
		{
			// The index is stored rather than the enum, so restoring it depends on the combo box
			// holding the same items in the same order.
			PropertyUtil.setProperty(
					request,
					getSearchComboBox().getMappingPropertyName(),
					getSearchComboBox().getSelectedIndex(),
					true);
		}

		return request;
	}

	/**
	 * フォームの項目値をクリアし、検索種別をデフォルトに戻します
	 */
	@Override
	public void clear()
	{
		// super.clear resets the child components first. The combo box then gets the default type,
		// or is cleared when there is no default.
		super.clear();
		if (this.defaultSearchType != null)
		{
			getSearchComboBox().setSelectedItem(defaultSearchType);
		}
		else
		{
			getSearchComboBox().clear();
		}
	}

	/**
	 * 縮小用のサイズ設定
	 *
	 * @param size 幅
	 */
	public void setCustomizeSize(int size)
	{
		Dimension panelDimension = new Dimension();
		// Positive sizes widen the panel and label and shift the field and combo box right, and
		// negative sizes do the reverse. With -20, the panel goes from 428 to 408, the field's x
		// from 90 to 70, and the combo box's x from 321 to 301.
		panelDimension.setSize(this.getSize().getWidth() + size,
				this.getSize().getHeight());
		this.setSize(panelDimension);

		// ラベルパネル
		Dimension labelDimension = new Dimension();
		labelDimension.setSize(
				this.getSearchItemLabel().getSize().getWidth() + size,
				this.getSearchItemLabel().getSize().getHeight());
		this.getSearchItemLabel().setSize(labelDimension);

		// テキストフィールド
		Point TextFiledPoint = new Point();
		TextFiledPoint.setLocation(
				this.getSearchTextField().getLocation().getX() + size,
				this.getSearchTextField().getLocation().getY());
		this.getSearchTextField().setLocation(TextFiledPoint);

		// コンボボックス
		Point comboBoxPoint = new Point();
		comboBoxPoint.setLocation(
				this.getSearchComboBox().getLocation().getX() + size,
				this.getSearchComboBox().getLocation().getY());
		this.getSearchComboBox().setLocation(comboBoxPoint);

		repaint();
	}

	/**
	 * テキストフィールドのサイズ設定
	 *
	 * @param width テキストフィールドの幅
	 */
	public void setTextFieldSize(int width)
	{

		// adjustWidth is the old width minus the new one. Going from 226 to 150 gives 76, so the
		// combo box moves from x 321 to 245 and its 5-pixel gap is kept.
		int adjustWidth = (this.getSearchTextField()).getWidth() - width;

		this.getSearchTextField().setSize(
				new Dimension(width
						, this.getSearchTextField().getHeight()));

		this.getSearchComboBox().setLocation(
				new Point(
						this.getSearchComboBox().getX() - adjustWidth
						, this.getSearchComboBox().getY()));

	}

	@SuppressWarnings("boxing")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException
	{
		// The default is captured before the combo box is touched, and the assignments at the end
		// write this same value back.
		SEARCH_TYPE stype = this.defaultSearchType;

		String mappingPropertyName = (String) getSearchTextField()
		.getMappingFromPropertyName();
		// The text field's name is tried first and the panel's property is the fallback, the
		// reverse of mappingToRequest.
		if (StringUtil.isEmpty(mappingPropertyName))
		{
			// Mapping記述漏れ対応
			mappingPropertyName = getMappingFromPropertyName();
		}
		String mappingFromShimei = PropertyUtil.getProperty(
				response, mappingPropertyName ,
				String.class, true);

		// Empty or missing text in the response leaves whatever is already in the field.
		if (StringUtil.notEmpty(mappingFromShimei))
		{
			getSearchTextField().setText(mappingFromShimei);
		}
		// This reads the index written by mappingToRequest under the combo box's mapping property.
		Integer searchType = PropertyUtil.getProperty(response, getSearchComboBox()
				.getMappingPropertyName(), Integer.class, true);

		if (searchType == null)
		{
			// With no stored index, the combo box is cleared and the default type is selected
			// again.
			getSearchComboBox().clear();
			this.defaultSearchType = stype;
			getSearchComboBox().setSelectedItem(defaultSearchType);
			return response;
		}
		// The stored index is applied directly, so it must fit the current item list.
		getSearchComboBox().setSelectedIndex(searchType);
		this.defaultSearchType = stype;
		return response;
	}

	public void setSearchModeMappingPropertyName(String mappingPropertyName)
	{
		// This name controls whether mappingToRequest stores the selected index and where
		// mappingFromResponse reads it from.
		getSearchComboBox().setMappingPropertyName(mappingPropertyName);
	}

}
