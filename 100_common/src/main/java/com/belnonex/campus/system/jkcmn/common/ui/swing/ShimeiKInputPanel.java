/*
 * Builds a one-row, absolutely positioned panel with a fixed item label and a katakana-mode text
 * field whose verification document checks length against a limit of 20 and also checks for ASCII
 * characters. The constructor runs initialize, which creates the label and then obtains the field
 * through its lazy getter. That getter lazily creates the verification document, which is linked
 * back to the same field. mappingToRequest and clear both go through the getter and act on that
 * single field.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>氏名（カナ）入力用パネルクラス(JPanel)
 *
 */
public class ShimeiKInputPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel shimeiKLabel;
    private CTextField shimeiKTextField;
    private VerificationDocument shimeiKVerificationDocument;


    /**
     * This is the default constructor
     */
    public ShimeiKInputPanel() {
        super();
        initialize();
    }


    /**
     * This method initializes this
     */
    private void initialize() {
        this.shimeiKLabel = new CItemLabel();
        this.shimeiKLabel.setText("氏名（カナ）");
        this.shimeiKLabel.setLocation(new Point(0, 0));
        this.shimeiKLabel.setSize(new Dimension(81, 21));
        // With a null layout each child's location and size are used as given: the label spans x 0
        // to 81 and the field starts at x 87.
        this.setLayout(null);
        this.add(this.shimeiKLabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // The label has to exist before this call because the field's getter copies the label text
        // into the field's name; otherwise a NullPointerException would be thrown.
        this.add(this.getShimeiKTextField(), null);
    }


    /**
     * This method initializes shimeiKTextField
     *
     * @return CTextField
     */
    public CTextField getShimeiKTextField()
    {
        if (this.shimeiKTextField == null)
        {
            // The field is stored before setDocument below, so when the document getter calls back
            // into this getter, the existing instance is returned and the two getters do not
            // recurse.
            this.shimeiKTextField = new CTextField();
            this.shimeiKTextField.setKatakanaInputMode(true);
            this.shimeiKTextField.setSize(new Dimension(230, 21));
            this.shimeiKTextField.setLocation(new Point(87, 0));
            this.shimeiKTextField.setMappingToPropertyName("shimeiK");
            this.shimeiKTextField.setDocument(this.getShimeiKVerificationDocument());
            // The field's component name is the label text.
            this.shimeiKTextField.setName(this.shimeiKLabel.getText());
        }
        return this.shimeiKTextField;
    }


    /**
     * This method initializes VerificationDocument
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getShimeiKVerificationDocument()
    {
        if (this.shimeiKVerificationDocument == null)
        {
            this.shimeiKVerificationDocument = new VerificationDocument();
            this.shimeiKVerificationDocument.setCheckLength(true);
            // Length is checked against 20, and ASCII character checking is switched on together
            // with the katakana input mode set on the field.
            this.shimeiKVerificationDocument.setLimitLength(20);
            this.shimeiKVerificationDocument.setCheckAsciiChars(true);
            this.shimeiKVerificationDocument.setJTextComponent(this.getShimeiKTextField());
        }

        return this.shimeiKVerificationDocument;
    }

    /**
     * 入力されている氏名（カナ）をリクエストオブジェクトにマッピングします。
     *
     * @param request マッピング先となるリクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // The field writes its value under the property name "shimeiK" and its return value is
        // passed straight back.
        return this.getShimeiKTextField().mappingToRequest(request);
    }

    @Override
    public void clear()
    {
        this.getShimeiKTextField().clear();
    }
}
