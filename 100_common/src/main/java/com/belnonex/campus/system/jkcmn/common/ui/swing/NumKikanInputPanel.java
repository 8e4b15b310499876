/*
 * Builds a fixed-layout panel for entering a numeric range. It holds an item label, a "from"
 * number field, a "～" separator and a "to" number field, either on one row or on two rows through
 * setDispLine. The constructor stores the label text before initialize runs, because initialize
 * copies it into the label and, through the lazy field getters, into each field's component name.
 * Callers set a mapping property name for each field. mappingToRequest then writes both values
 * into a request object, clear empties both fields, and setEnabled passes the enabled state down
 * to them.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;

import java.math.BigDecimal;

/**
 * 期間入力を行う汎用パネルです。
 * 
 *
 */
public class NumKikanInputPanel extends CPanel implements RequestMapper, StateClearable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -2411394560309531488L;

    /**
     * Shows the item name passed to the constructor; its text is also read when the two fields are
     * named.
     */
    private CItemLabel kikanCLabel;
    private NumTextField fromDateTextField;
    private NumTextField toDateTextField;
    private CLabel karaLabel;

    /** バリデーション用オブジェクト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * 表示行数です。
     */
    public enum DISPLINE {

        /** 1行 */
        ONE,
        /** 2行 */
        TWO
    };

    /**
     * Starts empty and is replaced in the constructor before initialize reads it.
     */
    private String itemLabelName = "";
    /**
     * Defaults to one row, which matches the 363 x 21 size set in initialize.
     */
    private DISPLINE dispLine = DISPLINE.ONE;

    /**
     * 期間入力を行う汎用パネルです。
     * 
     * @param itemLabelName ItemLabelに表示する項目名
     */
    public NumKikanInputPanel(String itemLabelName) {
        super();
        // Must come before initialize, which reads the name for the label text and for the field
        // names.
        this.setItemLabelName(itemLabelName);
        initialize();
    }

    /**
     * Initializes this
     * 
     * @return void
     */
    private void initialize() {

        // The label has to exist before getFromDateTextField and getToDateTextField run, since
        // both read its text to build the field names.
        this.kikanCLabel = new CItemLabel();

        this.kikanCLabel.setText(this.getItemLabelName());
        this.kikanCLabel.setLocation(new java.awt.Point(0, 0));
        // With a null layout each child sits at absolute coordinates: label x 0-81, from field
        // 87-187, separator 193-203, to field 209-309, inside a panel 363 wide.
        this.kikanCLabel.setSize(new java.awt.Dimension(81, 21));
        this.kikanCLabel.setFocusable(false);

        this.karaLabel = new CLabel();
        karaLabel.setBounds(new java.awt.Rectangle(193, 0, 10, 24));
        karaLabel.setText("～");
        // No layout manager is used, so the sizes and locations set on the children are used
        // exactly as given.
        this.setLayout(null);
        this.add(this.kikanCLabel, null);
        this.setSize(363, 21);
        this.setPreferredSize(new java.awt.Dimension(0, 0));
        // The getters create the fields on their first call, so this is where both fields are
        // built and added.
        this.add(getFromDateTextField(), null);
        this.add(karaLabel, null);
        this.add(getToDateTextField(), null);
    }

    /**
     * This method initializes fromDateTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    public NumTextField getFromDateTextField() {
        if (this.fromDateTextField == null) {

            fromDateTextField = new NumTextField();
            fromDateTextField.setSize(new java.awt.Dimension(100, 21));
            fromDateTextField.setLocation(new java.awt.Point(87, 0));
            // With item name "期間" this field is named "期間FROM"; the to field likewise gets "期間TO".
            fromDateTextField.setName(kikanCLabel.getText() + "FROM");

            // Accepts values from 0 up to 9999999999, which is ten digits, shown without thousands
            // separators.
            fromDateTextField.setMin(BigDecimal.ZERO);
            fromDateTextField.setMax(new BigDecimal("9999999999"));
            fromDateTextField.setComma(false);
        }
        return this.fromDateTextField;
    }

    /**
     * This method initializes toDateTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    public NumTextField getToDateTextField() {
        if (this.toDateTextField == null) {

            toDateTextField = new NumTextField();
            toDateTextField.setSize(new java.awt.Dimension(100, 21));
            toDateTextField.setLocation(new java.awt.Point(209, 0));
            toDateTextField.setName(kikanCLabel.getText() + "TO");
            toDateTextField.setComma(false);
        }
        return this.toDateTextField;
    }

    /**
     * すべての入力項目カードに対して Verify を行います。
     * 
     * @param messageViewer 検証結果(MessageList)があった場合、 それを使用し
     *            ユーザにメッセージを表示するオブジェクトを指定します。
     *            （このメソッドはこのオブジェクトを使い、メッセージの表示を行います。）
     * @return boolean Return true if every input form are valid, else false.
     */
    public boolean verify(MessageViewer messageViewer) {

        // Returns the list's result directly and lets the list show any messages through
        // messageViewer.
        return this.documentList.verify(messageViewer);
    }

    /**
     * request にデータを流し込むメソッド
     * 
     * @param request request
     * @return T
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each field writes its value into request under the property name set with
        // setMappingPropertyNameFrom or setMappingPropertyNameTo; the same request object is then
        // returned to the caller.
        this.getFromDateTextField().mappingToRequest(request);
        this.getToDateTextField().mappingToRequest(request);
        return request;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        this.getFromDateTextField().clear();
        this.getToDateTextField().clear();
    }

    /**
     * @return itemLabelName
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * @param itemLabelName セットする itemLabelName
     */
    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /**
     * fromDateTextField, toDateTextField にも flg を設定します。
     * 
     * @param flg
     */
    @Override
    public void setEnabled(boolean flg) {
        // In Swing, Container.setEnabled does not reach child components, so each field is
        // switched explicitly.
        super.setEnabled(flg);
        getFromDateTextField().setEnabled(flg);
        getToDateTextField().setEnabled(flg);
    }

    /**
     * FromにMappingに設定します。
     * 
     * @param mappingPropertyName マッピング名
     */
    public void setMappingPropertyNameFrom(String mappingPropertyName) {
        getFromDateTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * FromのMappingの名前を返します。
     * 
     * @return FromのMappingの名前
     */
    public String getMappingPropertyNameFrom() {
        return getFromDateTextField().getMappingPropertyName();
    }

    /**
     * ToにMappingに設定します。
     * 
     * @param mappingPropertyName マッピング名
     */
    public void setMappingPropertyNameTo(String mappingPropertyName) {
        getToDateTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * ToのMappingの名前を返します。
     * 
     * @return ToのMappingの名前
     */
    public String getMappingPropertyNameTo() {
        return getToDateTextField().getMappingPropertyName();
    }

    /**
     * @return Returns the dispLine.
     */
    public DISPLINE getDispLine() {
        return dispLine;
    }

    /**
     * @param dispLine The dispLine to set.
     */
    public void setDispLine(DISPLINE dispLine) {
        this.dispLine = dispLine;
        // TWO keeps the label and the from field on the first row and moves the separator and the
        // to field down to a second row 24 px lower, making the panel 281 x 48; ONE sets the
        // single-row size of 363 x 21.
        if (dispLine == DISPLINE.ONE) {
            this.setSize(363, 21);
        } else if (dispLine == DISPLINE.TWO) {
            this.setSize(281, 48);
            this.karaLabel.setLocation(new java.awt.Point(122, 27));

            this.getToDateTextField().setLocation(new java.awt.Point(147, 24));
        }
    }
}
