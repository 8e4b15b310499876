/*
 * Lays out a label and a CTextField side by side at fixed positions, with the label width
 * defaulting to 81. Text access, request and response mapping, and both property names are
 * delegated to the text field. The two parts are created lazily, but initialize creates the label
 * before the text field, because the field copies the label text as its name. setEnabled passes
 * the state on to both children.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 入力用コンポーネントパネル
 * 
 * 
 */
public class InputPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    private static final long serialVersionUID = 6820865121745368641L;

    private CItemLabel itemLabel;

    private CTextField textField;

    private String itemLabelName = "";

    private int textFieldWidth;

    private int itemLabelWidth;

    /**
     * コンストラクタ:文字列入力欄用
     * 
     * @param itemLabelName
     *            アイテムラベルテキスト
     * @param textFieldWidth
     *            テキストフィールドの幅
     */
    public InputPanel(String itemLabelName, int textFieldWidth) {
        super();
        this.setItemLabelName(itemLabelName);
        this.setTextFieldWidth(textFieldWidth);
        // Both widths must be stored before initialize, since the lazy getters read them when they
        // create the components.
        this.setItemLabelWidth(81);
        this.initialize();
    }

    /**
     * コンストラクタ:文字列入力欄用
     * 
     * @param itemLabelName
     *            アイテムラベルテキスト
     * @param itemLabelWidth
     *            アイテムラベルの幅
     * @param textFieldWidth
     *            テキストフィールドの幅
     */
    public InputPanel(String itemLabelName, int itemLabelWidth, int textFieldWidth) {
        super();
        this.setItemLabelName(itemLabelName);
        // The order of these two setters does not matter; both only have to run before initialize.
        this.setTextFieldWidth(textFieldWidth);
        this.setItemLabelWidth(itemLabelWidth);
        this.initialize();
    }

    /**
     * コンポーネントの配置と設定
     */
    private void initialize() {
        // With a null layout, children are placed only by explicit setLocation and setSize calls.
        this.setLayout(null);

        // メインパネルにポジションとサイズを指定
        this.setPreferredSize(new Dimension(0, 0));
        // The panel bounds stay 185 by 21 whatever widths were given.
        this.setBounds(new Rectangle(0, 0, 185, 21));

        // 各部品を配置する
        this.add(this.getItemLabel(), null);
        // The text field comes second because getTextField reads itemLabel's text directly.
        this.add(this.getTextField(), null);

    }

    /**
     * Get項目名ラベル
     * 
     * @return itemLabel
     */
    public CItemLabel getItemLabel() {
        if (itemLabel == null) {
            itemLabel = new CItemLabel();
            // The label width is fixed here; later changes would not resize it, but the setter is
            // private and runs only before creation.
            itemLabel.setSize(new Dimension(this.getItemLabelWidth(), 21));
            itemLabel.setText(this.getItemLabelName());
            itemLabel.setLocation(new Point(0, 0));
        }
        return itemLabel;
    }

    /**
     * Get テキストフィールド
     * 
     * @return textField
     */
    public CTextField getTextField() {
        if (textField == null) {
            textField = new CTextField();
            // The field starts 6 pixels after the label; a label width of 100 puts it at x 106.
            textField.setLocation(new Point(this.getItemLabelWidth()+6, 0));
            textField.setSize(new Dimension(this.getTextFieldWidth(), 21));
            // This reads itemLabel directly rather than through getItemLabel, so it depends on the
            // label already existing.
            textField.setName(itemLabel.getText());

        }
        return textField;
    }

    /**
     * 画面からの入力項目をリクエストオブジェクトとして抽出
     * 
     * @param request
     *            リクエストオブジェクト
     * @return マッピングされたリクエストオブジェクト
     * @throws IllegalArgumentException
     *             オブジェクトへのプロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Which property is written is decided by the mapping names held in the text field.
        return this.getTextField().mappingToRequest(request);
    }

    /**
     * レスポンスオブジェクトを画面へマッピング
     * 
     * @param response
     *            レスポンスオブジェクト
     * @param <T>
     *            レスポンスオブジェクトの型
     * @return マッピング後のレスポンスオブジェクト
     * @throws IllegalArgumentException
     *             プロパティへの値の設定に失敗した場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        this.getTextField().mappingFromResponse(response);
        // The given response is returned, not whatever the text field's mapping returns.
        return response;
    }

    /**
     * 
     * Clear
     *  
     */
    public void clear() {
        // The field is used directly, which works because the constructors always create it
        // through initialize.
        textField.clear();
    }

    /**
     * @return itemLabelName
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * @param itemLabelName
     *            セットする itemLabelName
     */
    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /**
     * @return itemLabelWidth
     */
    private int getItemLabelWidth() {
        return itemLabelWidth;
    }

    /**
     * @param itemLabelWidth
     *            セットする itemLabelWidth
     */
    private void setItemLabelWidth(int itemLabelWidth) {
        this.itemLabelWidth = itemLabelWidth;
    }

    /**
     * @return textFieldWidth
     */
    private int getTextFieldWidth() {
        return textFieldWidth;
    }

    /**
     * @param textFieldWidth
     *            セットする textFieldWidth
     */
    private void setTextFieldWidth(int textFieldWidth) {
        this.textFieldWidth = textFieldWidth;
    }

    /**
     * TextFieldに文字列をセットするメソッド
     * 
     * 
     * 
     * @param text
     *            文字列
     */
    public void setText(String text) {
        this.getTextField().setText(text);
    }

    /**
     * TextFieldに変換元プロパティ名をセットするメソッド
     * 
     * 
     * 
     * @param mappingPropertyNameFrom
     *            マッピング元のプロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        this.getTextField().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * TextFieldから変換元プロパティ名を取得するメソッド
     * 
     * 
     * 
     * @return 変換元のプロパティ名
     */
    public String getMappingFromPropertyName() {
        return this.getTextField().getMappingFromPropertyName();
    }

    /**
     * TextFieldに変換先プロパティ名をセットするメソッド
     * 
     * 
     * 
     * @param mappingPropertyName
     *            マッピング先プロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        // The target property name lives only in the text field; this panel stores none.
        this.getTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * TextFieldから変換先プロパティ名を取得するメソッド
     * 
     * 
     * 
     * @return マッピング先プロパティ名
     */
    public String getMappingPropertyName() {
        return this.getTextField().getMappingPropertyName();
    }

    /**
     * TextFieldからTextを取得するメソッド
     * 
     * 
     * 
     * @return テキストを取得する
     */
    public String getText() {
        return this.getTextField().getText();
    }

    /**
     * テキスト入力可能状態の設定
     * @param enabled
     *            入力可能状態の場合にtrue 不可能状態の場合にfalse
     */
    public void setEnabled(boolean enabled) {
        // Disabling a JPanel does not disable its children in Swing, so the label and the field
        // are set explicitly.
        super.setEnabled(enabled);
        this.getItemLabel().setEnabled(enabled);
        this.getTextField().setEnabled(enabled);
    }

}
