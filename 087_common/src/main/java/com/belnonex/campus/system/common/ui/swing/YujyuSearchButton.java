package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.text.JTextComponent;

/**
 * 郵便番号検索用ボタン
 */
public class YujyuSearchButton extends
		AbstractSearchButton<YujyuDialog> {

	private static final long serialVersionUID = 2636279772889990958L;

	/** 郵便番号テキスト */
	private JTextComponent zipTextComponent;
	
	/** 住所コードコンボボックス */
	private CodeComboBox addressCdComboBox;
	
	/** 住所１テキスト */
	private JTextComponent address1TextComponent;
	
	/** 住所２テキスト */
	private JTextComponent address2TextComponent;
	
	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#getButtonToolTipText()
	 */
	protected String getButtonToolTipText() {
		// The tooltip text is read from the message resources under the key find.zipcd.
		return MessageManager.getMessage("find.zipcd");
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#createSearchDialog(java.awt.Frame)
	 */
	protected YujyuDialog createSearchDialog(Frame parentFrame) {
		// Without a parent frame, the no-argument constructor is used.
		if(parentFrame != null) {
			return new YujyuDialog(parentFrame);
		} else {
			return new YujyuDialog();
		}
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#performAction
	 */
	protected void performAction(
			YujyuDialog dialog) {
		// The seed Yujyu is built from all four bound components, so all four setters must have
		// been called first, and the combo's selected code must be non-null because getComp_id()
		// is called on it.
		Yujyu yujyu = new Yujyu();
		yujyu.setYbjzipcd(getZipTextComponent().getText());
		yujyu.setYbjadrcd(getAddressCdComboBox()
				.getSelectedCode().getComp_id().getCodeNo());
		yujyu.setYbjadr1(getAddress1TextComponent().getText());
		yujyu.setYbjadr2(getAddress2TextComponent().getText());
		dialog.setYujyu(yujyu);
		
		// 住所検索欄に入力値をセットする
		if(StringUtil.notEmpty(getZipTextComponent().getText())) {
			// A non-empty zip takes precedence and is the only value placed in the search fields.
			// Otherwise the prefecture code and the free-text field are filled, the latter with
			// address 1 and 2 joined with no separator (for example "A" + "B" gives "AB").
			dialog.getYbjuFindTextField().setText(getZipTextComponent().getText());
		} else {
			dialog.getTdfknFindComboBox().setSelectedCode(getAddressCdComboBox()
					.getSelectedCode().getComp_id().getCodeNo());
			dialog.getJyusyoFindTextFieldPanel().getSearchTextField()
				.setText(getAddress1TextComponent().getText() +
						getAddress2TextComponent().getText());
		}
		
		// The selection mode inherited from the base button is passed on to the dialog.
		dialog.setSelectionMode(getSelectionMode());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		if(StringUtil.notEmpty(getZipTextComponent().getText()) 
				|| StringUtil.notEmpty(getAddressCdComboBox()
						.getSelectedCode().getComp_id().getCodeNo()) 
				|| StringUtil.notEmpty(getAddress1TextComponent().getText()) 
				|| StringUtil.notEmpty(getAddress2TextComponent().getText())) {
			// The search runs as soon as any of the four values is non-empty.
			dialog.findAction(YujyuDialog.YujyuSearchMode.HELP_SEARCH);
			// When exactly one row is found the dialog is never shown, so the write-back below
			// uses whatever dialog.getYujyu() holds after findAction.
			if(dialog.getResultYujyuList().size() != 1) {
				dialog.setVisible(true);
			}
		} else {
			// With every field empty, the dialog opens with no search run.
			dialog.setVisible(true);
		}
		
		/** 領域に値を設定する */
		if(StringUtil.notEmpty(dialog.getYujyu().getYbjzipcd())) {
			// The write-back happens only when the dialog's Yujyu, which starts as the seed built
			// above, has a non-empty zip. When it does, all four fields are overwritten together.
			getZipTextComponent().setText(dialog.getYujyu().getYbjzipcd());
			getAddressCdComboBox().setSelectedCode(dialog.getYujyu().getYbjadrcd());
			getAddress1TextComponent().setText(dialog.getYujyu().getYbjadr1());
			getAddress2TextComponent().setText(dialog.getYujyu().getYbjadr2());	
		}
	}
	
	/**
	 * 郵便番号テキストを指定します。
	 * @param zipTextComponent 郵便番号テキスト
	 */
	public void setZipTextComponent(JTextComponent zipTextComponent) {
		// All four components set here are dereferenced in performAction, so none may be left
		// null.
		this.zipTextComponent = zipTextComponent;
	}

	/**
	 * 郵便番号テキストを取得します。
	 * @return 郵便番号テキスト
	 */
	public JTextComponent getZipTextComponent() {
		return zipTextComponent;
	}

	/**
	 * 住所コードコンボボックスを指定します。
	 * @param addressCdComboBox 住所コードコンボボックス
	 */
	public void setAddressCdComboBox(CodeComboBox addressCdComboBox) {
		this.addressCdComboBox = addressCdComboBox;
	}

	/**
	 * 住所コードコンボボックスを取得します。
	 * @return addressCdComboBox 住所コードコンボボックス
	 */
	public CodeComboBox getAddressCdComboBox() {
		return addressCdComboBox;
	}

	/**
	 * 住所１テキストを設定します。
	 * @param address1TextComponent 住所１テキスト
	 */
	public void setAddress1TextComponent(JTextComponent address1TextComponent) {
		this.address1TextComponent = address1TextComponent;
	}
	
	/**
	 * 住所１テキストを取得します。
	 * @return address1TextComponent 住所１テキスト
	 */
	public JTextComponent getAddress1TextComponent() {
		return address1TextComponent;
	}

	/**
	 * 住所２テキストを設定します。
	 * @param address2TextComponent 住所２テキスト
	 */
	public void setAddress2TextComponent(JTextComponent address2TextComponent) {
		this.address2TextComponent = address2TextComponent;
	}
	
	/**
	 * 住所２テキストを取得します。
	 * @return address2TextComponent 住所２テキスト
	 */
	public JTextComponent getAddress2TextComponent() {
		return address2TextComponent;
	}
}
