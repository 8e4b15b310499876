/*
 * Wraps a date text field panel with a caption label and places both by absolute coordinates in a
 * null-layout panel. The inner field is created lazily by getDateTextField. Every mapping,
 * clearing, verification and date-setting call is passed straight to that field, so the panel
 * itself holds only the label and its caption text. The field is named after the label text and
 * uses the era type from JKDateUtil.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * JKCMN用を含む日付テキストを外部に晒すコンポーネントです。
 *
 */
public class JKDateInputPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable, StateVerifiable {

    /**
     * SerialUID
     */
    private static final long serialVersionUID = -2401098564303322801L;

    /**
     * 日付ラベル
     */
    private CItemLabel dateLabel = null;

    /**
     * 日付テキストフィールド
     */
    private DateTextFieldPanel dateTextField = null;

    /**
     * アイテムラベル名
     */
    private String itemLabelName = "";

    /**
     * コンストラクタ
     *
     * @param itemLabelName
     *            上部ラベル名称（日本語）
     */
    public JKDateInputPanel(String itemLabelName) {
        super();
        // The caption has to be stored before initialize, which reads it for the label.
        setItemLabelName(itemLabelName);
        initialize();
    }

    /**
     * 初期化処理。
     */
    private void initialize() {
        // The label must exist before getDateTextField runs, because the new field takes its name
        // from the label text.
        dateLabel = new CItemLabel();
        dateLabel.setText(getItemLabelName());
        dateLabel.setLocation(new Point(0, 0));
        dateLabel.setSize(new Dimension(81, 21));
        // Null layout, so every child is positioned by the explicit location and size set here and
        // in getDateTextField.
        this.setLayout(null);
        this.add(dateLabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // This is the first call of getDateTextField, so the field is created here and added
        // beside the label.
        this.add(getDateTextField(), null);
    }

    /**
     * 陸事専用の日付テキストを返します。
     *
     * @return 日付フィールド
     */
    public DateTextFieldPanel getDateTextField() {
        // Created once on first access; every later call returns the same instance.
        if (dateTextField == null) {
            dateTextField = new DateTextFieldPanel(true);
            dateTextField.setSize(new Dimension(110, 21));
            // x = 87 leaves room for the 81-pixel label plus a 6-pixel gap on the left.
            dateTextField.setLocation(new Point(87, 0));
            dateTextField.setName(dateLabel.getText());
            dateTextField.setEraType(JKDateUtil.getEraType());
        }

        return dateTextField;
    }

    /**
     * @return アイテムラベル名
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * @param itemLabelName
     *            アイテムラベル名
     */
    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /**
     * 次のマッピング先のリクエストにライン否入力内容をマッピングします
     *
     * @param request
     *            リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException
     *             リ引数不正
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast only restores the generic type of the request that the field returns.
        return (T) getDateTextField().mappingToRequest(request);
    }

    /**
     * 入力内容をクリアします
     */
    @Override
    public void clear() {
        getDateTextField().clear();
    }

    /**
     * 自身と日付フィールドの有効／無効を設定します。
     *
     * @param flg
     *            有効：true 無効：false
     */
    @Override
    public void setEnabled(boolean flg) {
        super.setEnabled(flg);
        // The enabled state is passed on so the inner field follows the panel.
        getDateTextField().setEnabled(flg);
    }

    /**
     * 日付を設定します
     *
     * @param date
     *            日付
     */
    public void setDate(Date date) {
        getDateTextField().setDate(date);
    }

    /**
     *
     * 入力チェックをします。
     *
     * @param messageviewer
     *            メッセージビューア
     * @return true 入力チェック完了 false 入力チェックエラー
     */
    public boolean verify(MessageViewer messageviewer) {
        // Checks the text field nested inside the date field panel and reports problems through
        // the given viewer.
        return getDateTextField().getDateTextField().verify(messageviewer);
    }

    /**
     * レスポンスから自身のテキストに代表的な値を設定します。
     * 重複を避けるためにレスポンスからの代表的な設定値をここで定義します。
     *
     * @param response
     *            レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException
     *             マッピングに失敗した場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The inner call's result is not used; the caller's own response object is returned.
        getDateTextField().mappingFromResponse(response);
        return response;
    }

    /**
     * リクエストからのフィールド名を設定します。
     *
     * @param mappingPropertyNameFrom
     *            ネームプロパティ
     * @see #mappingToRequest(Object)
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        getDateTextField().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * リクエストからのフィールド名を取得します。
     *
     * @see #mappingToRequest(Object)
     */
    public String getMappingFromPropertyName() {
        return getDateTextField().getMappingFromPropertyName();
    }

    /**
     * マッピングする際のネームプロパティを設定します。
     *
     * @param mappingPropertyName
     *            マッピングのネームプロパティ
     * @see ResponseMapper#mappingFromResponse(Object)
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getDateTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピングする際のネームプロパティを返します。
     *
     * @see ResponseMapper#mappingFromResponse(Object)
     */
    public String getMappingPropertyName() {
        return getDateTextField().getMappingPropertyName();
    }

    /**
     * カレンダーボタンが表示されているかを返します。
     * <pre>
     * このオブジェクトはカレンダーボタンと日付フィールドが親子関係にあるため
     * 親が自身であればカレンダーは表示されていることが判定可能となります。
     * </pre>
     * @return 表示されていればtrue
     */
    public boolean getDisplayCalenderButton() {
        // True as long as the inner field is a child of this panel, which initialize makes it.
        if (getDateTextField().getParent() == this) {
            return true;
        }

        return false;
    }

    /**
     * 上部ラベルの表示有無
     *
     * @param hyojiYes
     *            表示：true 非表示：false
     */
    public void setDateLabel(boolean hyojiYes) {
        dateLabel.setVisible(hyojiYes);
        if (hyojiYes) {
            // With the label shown, the field sits at x = 87; with the label hidden, it moves to x
            // = 0 and takes the label's place.
            getDateTextField().setLocation(new Point(87, 0));
        } else {
            getDateTextField().setLocation(new Point(0, 0));
        }
    }
}
