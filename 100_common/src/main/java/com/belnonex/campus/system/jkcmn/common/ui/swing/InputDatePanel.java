/*
 * Lays out a label and a DateTextFieldPanel side by side at fixed positions. Date access, request
 * and response mapping, and both property names are delegated to the date field. Both parts are
 * created lazily, but initialize creates the label first, which the date field needs because it
 * copies the label text as its name.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 日付入力用パネル
 * 
 *
 */
public class InputDatePanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    private static final long serialVersionUID = 2287872022064084608L;

    private CItemLabel itemLabel;

    private DateTextFieldPanel dateField;

    private String itemLabelName = "";

    private int itemLabelWidth;

    /**
     * コンストラクタ:日付入力欄用
     * 
     * @param itemLabelName
     *            アイテムラベルテキスト
     */
    public InputDatePanel(String itemLabelName) {
        super();
        this.setItemLabelName(itemLabelName);
        // The width must be stored before initialize, since getItemLabel reads it when it creates
        // the label.
        this.setItemLabelWidth(81);
        this.initialize();
    }

    /**
     * コンストラクタ:日付入力欄用
     * 
     * @param itemLabelName
     *            アイテムラベルテキスト
     * @param itemLabelWidth
     *            アイテムラベルの幅
     */
    public InputDatePanel(String itemLabelName, int itemLabelWidth) {
        this.setItemLabelName(itemLabelName);
        this.setItemLabelWidth(itemLabelWidth);
        this.initialize();
    }

    /**
     * コンポーネントの配置と設定
     */
    private void initialize() {
        // With a null layout, every child is placed by explicit setLocation and setSize calls.
        this.setLayout(null);

        // メインパネルにポジションとサイズを指定
        this.setPreferredSize(new Dimension(0, 0));
        // The panel bounds stay 214 by 21 whatever label width was given.
        this.setBounds(new Rectangle(0, 0, 214, 21));

        // 各部品を配置する
        this.add(this.getItemLabel(), null);
        this.add(this.getDateField(), null);
    }

    /**
     * Get項目名ラベル
     * 
     * @return itemLabel
     */
    public CItemLabel getItemLabel() {
        if (itemLabel == null) {
            itemLabel = new CItemLabel();
            // Size and text are fixed when the label is created. The setters are private and run
            // only before initialize, so the label never needs updating.
            itemLabel.setSize(new Dimension(this.getItemLabelWidth(), 21));
            itemLabel.setText(this.getItemLabelName());
            itemLabel.setLocation(new Point(0, 0));
        }
        return itemLabel;
    }

    /**
     * @return dateField
     */
    public DateTextFieldPanel getDateField() {
        if (dateField == null) {
            dateField = new DateTextFieldPanel();
            // The field sits 6 pixels to the right of the label; a width of 81 puts it at x 87.
            dateField.setLocation(new Point(this.getItemLabelWidth()+6, 0));

            dateField.setEraType(JKDateUtil.getEraType());
            dateField.setWideWidth(true);
            // This reads itemLabel directly rather than through getItemLabel, so the label must
            // exist first, as initialize ensures.
            dateField.setName(itemLabel.getText());

        }
        return dateField;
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
        return getDateField().mappingToRequest(request);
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
        getDateField().mappingFromResponse(response);
        // The given response is returned, not whatever the date field's mapping returns.
        return response;
    }

    /**
     * 
     * Clear
     *  
     */
    public void clear() {
        // The field is used directly, which works because the constructors always run initialize
        // and so create it.
        dateField.clear();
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
     * DateFieldに日付をセットするメソッド
     * 
     * 
     * 
     * @param date
     *            日付
     *  
     */
    public void setDate(Date date) {
        getDateField().setDate(date);
    }

    /**
     * DateFieldに変換元プロパティ名をセットするメソッド
     * 
     * 
     * 
     * @param mappingPropertyNameFrom
     *            変換元プロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        // Property names live only in the date field; this panel stores none of its own.
        getDateField().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * DateFieldから変換元プロパティ名を取得するメソッド
     * 
     * 
     * 
     * @return 変換元プロパティ名
     */
    public String getMappingFromPropertyName() {
        return getDateField().getMappingFromPropertyName();
    }

    /**
     * DateFieldに変換先プロパティ名をセットするメソッド
     * 
     * 
     * 
     * @param mappingPropertyName
     *            変換先プロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getDateField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * DateFieldから変換先プロパティ名を取得するメソッド
     * 
     * 
     * 
     * @return 変換先プロパティ名
     */
    public String getMappingPropertyName() {
        return getDateField().getMappingPropertyName();
    }

    /**
     * DateFieldから日付を取得するメソッド
     * 
     * 
     * 
     * @return 日付
     */
    public Date getDate() {
        return getDateField().getDate();
    }
}
