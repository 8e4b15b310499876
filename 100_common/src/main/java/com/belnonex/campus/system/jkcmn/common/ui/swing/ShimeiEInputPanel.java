/*
 * Builds a one-row, absolutely positioned panel holding a fixed item label and an ASCII-mode text
 * field whose verification document checks length against a limit of 30 and checks for ASCII
 * characters. The constructor runs initialize, which creates the label and then pulls in the text
 * field through its lazy getter. That getter lazily builds the verification document, which is
 * linked back to the same field. mappingToRequest and clear both reach that one field through the
 * getter.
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
 * <p>氏名（英字）入力用パネルクラス(JPanel)
 *
 */
public class ShimeiEInputPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel shimeiELabel;
    private CTextField shimeiETextField;
    private VerificationDocument shimeiEVerificationDocument;


    /**
     * This is the default constructor
     */
    public ShimeiEInputPanel() {
        super();
        initialize();
    }


    /**
     * This method initializes this
     */
    private void initialize() {
        this.shimeiELabel = new CItemLabel();
        this.shimeiELabel.setText("氏名（英字）");
        this.shimeiELabel.setLocation(new Point(0, 0));
        this.shimeiELabel.setSize(new Dimension(81, 21));
        // With a null layout each child keeps the bounds it is given: the label spans x 0 to 81
        // and the field starts at x 87.
        this.setLayout(null);
        this.add(this.shimeiELabel, null);
        // Width 430 leaves room for the field, which runs from x 87 to 417.
        this.setSize(430, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // The label must exist before this call, because the field's getter copies the label text
        // into the field's name and would otherwise throw a NullPointerException.
        this.add(this.getShimeiETextField(), null);
    }


    /**
     * This method initializes shimeiETextField
     *
     * @return CTextField
     */
    public CTextField getShimeiETextField()
    {
        if (this.shimeiETextField == null)
        {
            // The field is stored before setDocument below, so the document getter's call back
            // into this getter returns this instance instead of recursing.
            this.shimeiETextField = new CTextField();
            this.shimeiETextField.setAsciiInputMode(true);
            this.shimeiETextField.setSize(new Dimension(330, 21));
            this.shimeiETextField.setLocation(new Point(87, 0));
            this.shimeiETextField.setMappingToPropertyName("shimeiE");
            this.shimeiETextField.setDocument(this.getShimeiEVerificationDocument());
            // The field's component name is the label text.
            this.shimeiETextField.setName(this.shimeiELabel.getText());
        }
        return this.shimeiETextField;
    }


    /**
     * This method initializes VerificationDocument
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getShimeiEVerificationDocument()
    {
        if (this.shimeiEVerificationDocument == null)
        {
            this.shimeiEVerificationDocument = new VerificationDocument();
            this.shimeiEVerificationDocument.setCheckLength(true);
            this.shimeiEVerificationDocument.setLimitLength(30);
            // Length is checked against 30, and ASCII character checking is enabled as well.
            this.shimeiEVerificationDocument.setCheckAsciiChars(true);
            this.shimeiEVerificationDocument.setJTextComponent(this.getShimeiETextField());
        }

        return this.shimeiEVerificationDocument;
    }

    /**
     * 入力されている氏名（英字）をリクエストオブジェクトにマッピングします。
     *
     * @param request マッピング先となるリクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // The field writes its value under the property name "shimeiE" and its return value is
        // passed straight back.
        return this.getShimeiETextField().mappingToRequest(request);
    }

    @Override
    public void clear()
    {
        this.getShimeiETextField().clear();
    }
}
