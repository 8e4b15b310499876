/*
 * Shows a caption label and a postal-code text field side by side in a fixed layout, with the
 * caption and field width set by the constructor. Text access, property-name settings, request and
 * response mapping, and clearing are all delegated to the single ZipTextField. The field takes its
 * component name from the caption, so getName reports the caption. For this reason the label must
 * exist before the field is built.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 郵便番号入力用パネル
 *
 */
public class ZipcdInputPanel extends CPanel
		implements RequestMapper, ResponseMapper,StateClearable{

	private static final long serialVersionUID = 6820865121745368641L;
	private CItemLabel itemLabel;
	private ZipTextField cdTextField;
	/**
	 * Read only when the label is first built, so this class gives no way to change the caption
	 * after construction.
	 */
	private String itemLabelName = "";
	private int textFieldWidth;
	/**
	 * Defaults to MessageViewer.NULL. It is only stored and returned here and is not passed to the
	 * text field.
	 */
	private MessageViewer messageViewer = MessageViewer.NULL;
	
	/**
	 * コンストラクタ
	 *
	 */
	public ZipcdInputPanel(String itemLabelName,int textFieldWidth) {
		super();
		// Both values are stored before initialize because the lazy getters it calls read them.
		setItemLabelName(itemLabelName);
		setTextFieldWidth(textFieldWidth);
		initialize();
	}

	/**
	 * パネル生成処理
	 */
	private void initialize() {
		// With no layout manager, the explicit bounds set here are the final geometry.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(0, 0));
		// The label is 81 pixels wide and the field starts at x 87. A textFieldWidth of 98 ends
		// exactly at the 185-pixel edge, and wider fields extend past the panel bounds.
		this.setBounds(new Rectangle(0, 0, 185, 21));
		this.add(getItemLabel(), null);
		// This must follow getItemLabel, because getZipTextField reads itemLabel directly and
		// throws NullPointerException if the label does not exist yet.
		this.add(getZipTextField(), null);
	}

	/**
	 * 項目ラベルの取得。<br />
	 * デフォルトの項目ラベルを取得する。
	 *
	 *
	 * @return itemLabel
	 */
	public CItemLabel getItemLabel() {
		if (itemLabel == null) {
			itemLabel = new CItemLabel();
			itemLabel.setText(getItemLabelName());
			itemLabel.setLocation(new Point(0,0));
			itemLabel.setSize(new Dimension(81,21));
		}
		return itemLabel;
	}

	/**
	 * 郵便番号入力用テキストボックスを取得する。
	 *
	 * @see com.belnonex.campus.framework.ui.swing.component.ZipTextField <br />
	 *
	 * @return 郵便番号入力用テキストボックス。
	 */
	public ZipTextField getZipTextField() {
		if (cdTextField == null) {
			cdTextField = new ZipTextField();
			cdTextField.setLocation(new Point(87,0));
			cdTextField.setSize(new Dimension(getTextFieldWidth(),21));
			// Copies the caption into the component name, which getName returns.
			cdTextField.setName(itemLabel.getText());

		}
		return cdTextField;
	}

	/**
	 * テキストボックスに入力された郵便番号を取得する。
	 */
	public String getText() {
		return getZipTextField().getText();
	}
	
	/**
	 * 項目名を取得する<br />
	 * 郵便番号テキストボックスに設定された項目ラベル名を取得する。
	 */
	@Override
	public String getName() {
		// Returns the text field's name, which is the caption, not the panel's own component name.
		return getZipTextField().getName();
	}

	/**
	 * リクエストへのプロパティをマッピングを行う
	 * <p>入力されたデータをリクエストオブジェクトへ設定する
	 *
	 * @see com.belnonex.campus.framework.ui.swing.component.ZipTextField#mappingToRequest <br />
	 */
	public <T> T mappingToRequest(T obj) throws IllegalArgumentException{
		// The text field's return value is cast unchecked to the caller's type.
		return (T) getZipTextField().mappingToRequest(obj);
	}
	
	/**
	 * レスポンスオブジェクトからのプロパティを設定を行うメソッド
	 *
	 * @see com.belnonex.campus.framework.ui.swing.component.ZipTextField#mappingFromResponse <br />
	 */
	public <T>T mappingFromResponse(T obj) throws IllegalArgumentException{
		// The field's return value is ignored, and the argument is returned as given.
		getZipTextField().mappingFromResponse(obj);
		return obj;
	}
	

	/**
	 * ユーザ入力項目をクリアする。<br />
	 * ユーザ郵便番号情報入力を消去する。
	 */
	public void clear(){
		// Uses the field directly; it is never null here because the constructor creates it.
		cdTextField.clear();
	}
	

	/**
	 * デフォルトとして入る項目ラベル名。
	 *
	 * @return itemLabelName
	 */
	private String getItemLabelName() {
		return itemLabelName;
	}

	/**
	 * デフォルトとして入る項目ラベル名の設定を行う。
	 *
	 * @param itemLabelName
	 */
	private void setItemLabelName(String itemLabelName) {
		this.itemLabelName = itemLabelName;
	}

	/**
	 * 郵便番号入力テキストボックスの幅を取得する。
	 *
	 * @return textFieldWidth
	 */
	private int getTextFieldWidth() {
		return textFieldWidth;
	}

	/**
	 * 郵便番号入力テキストボックスの幅を設定する。
	 *
	 * @param textFieldWidth
	 */
	private void setTextFieldWidth(int textFieldWidth) {
		this.textFieldWidth = textFieldWidth;
	}

	/**
	 * テキストフィールドに入力値を設定する。<br />
	 *
	 * @param value
	 */
	public void setText(String value){
		getZipTextField().setText(value);
	}
	
	/**
	 * テキストフィールドのテキストに対するマッピング元のプロパティ名を設定する。
	 *
	 * @param mappingPropertyNameFrom
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom){
		getZipTextField().setMappingFromPropertyName(mappingPropertyNameFrom);
	}
	
	/**
	 * テキストフィールドのテキストに対するマッピング元のプロパティ名の取得を行う。
	 *
	 * @return String
	 */
	public String getMappingFromPropertyName(){
		return getZipTextField().getMappingFromPropertyName();
	}
	
	/**
	 * テキストフィールドのテキストに対応するMappingPropertyNameを設定する。<br />
	 * マッピング先のプロパティ名を指定する
	 *
	 * @param mappingPropertyName
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		getZipTextField().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * テキストフィールドのテキストに対応するMappingPropertyNameの取得を行う。
	 *
	 * @return String
	 */
	public String getMappingPropertyName() {
		return getZipTextField().getMappingPropertyName();
	}
	/**
	 * messageViewerを取得します
	 *
	 * @return messageViewer
	 */
	@Override
	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	/**
	 * messageViewerを設定します<br />
	 * {@link MessageViewer#NULL}をデフォルトとしているが、
	 * setMessageViewer に依ってメッセージ出力クラスを変更することが出来る。<br />
	 *
	 * @see MessageViewer <br />
	 *
	 * @param messageViewer
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}
}
