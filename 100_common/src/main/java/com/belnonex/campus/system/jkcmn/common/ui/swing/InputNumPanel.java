/*
 * Pairs a fixed 81-pixel label with a NumTextField that groups digits with commas and limits
 * values to the range 0 to 9999999. mappingToRequest parses the field's text as an int and writes
 * it to the property named by the field's mapping property name. Verification is delegated to the
 * field's numeric verification document.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 数値入力用パネル
 * 
 *
 */
public class InputNumPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {

    private static final long serialVersionUID = 6820865121745368641L;

    private CItemLabel itemLabel;

    private NumTextField numTextField;

    private String itemLabelName = "";

    private int textFieldWidth;

    /**
     * コンストラクタ<BR> 項目名ラベルと数値入力欄を表示
     * 
     * @param itemLabelName
     *            数値のアイテムラベル名
     * @param textFieldWidth
     *            テキストフィールドの幅
     */
    public InputNumPanel(String itemLabelName, int textFieldWidth) {
        super();
        this.setItemLabelName(itemLabelName);
        this.setTextFieldWidth(textFieldWidth);
        initialize();
    }

    /**
     * 各種コンポーネントの初期化
     */
    private void initialize() {
        // 項目名ラベルの設定
        itemLabel = new CItemLabel();
        // The label is created before getNumTextField runs, because the field takes the label text
        // as its name.
        itemLabel.setText(this.getItemLabelName());
        itemLabel.setLocation(new Point(0, 0));
        itemLabel.setSize(new Dimension(81, 21));

        this.setLayout(null);
        this.setPreferredSize(new Dimension(0, 0));
        // The panel bounds stay 185 by 21; only the text field's width comes from the constructor.
        this.setBounds(new Rectangle(0, 0, 185, 21));
        this.add(itemLabel, null);
        this.add(getNumTextField(), null);

    }

    /**
     * Get選択数Text
     * 
     * @return numTextField 選択数Text
     */
    public NumTextField getNumTextField() {
        if (numTextField == null) {
            numTextField = new NumTextField();
            // An x of 87 leaves a 6-pixel gap after the 81-pixel label.
            numTextField.setLocation(new Point(87, 0));
            numTextField.setSize(new Dimension(this.getTextFieldWidth(), 21));
            numTextField.setComma(true); // 3ケタごとにコンマを付加する
            numTextField.setMin(new BigDecimal("0"));
            // The upper bound of 9999999 fits in an int, so the parseInt below cannot overflow on
            // an in-range value.
            numTextField.setMax(new BigDecimal("9999999"));
            numTextField.setName(itemLabel.getText());
        }
        return numTextField;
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
        try {
            // 選択数を設定
            if (StringUtil.notEmpty(getNumTextField().getText())) {
                // The text is parsed with Integer.parseInt; a NumberFormatException falls into the
                // catch below, like reflection errors do.
                PropertyUtils.setProperty(request, getNumTextField().getMappingPropertyName(), Integer
                        .parseInt(getNumTextField().getText()));
            }
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * Clear
     *  
     */
    public void clear() {
        // After clearing, mappingToRequest skips this field because its text is empty.
        numTextField.setText("");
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

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageviewer) {
        // Returns the field document's result, which the caller uses to decide whether the input
        // is acceptable.
        return getNumTextField().getNumVerificationDocument().verify(messageviewer);
    }

}
