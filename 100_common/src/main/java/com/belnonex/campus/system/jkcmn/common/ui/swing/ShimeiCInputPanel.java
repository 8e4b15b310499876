/*
 * Builds a one-row, absolutely positioned panel holding a fixed item label and a kanji-mode text
 * field whose verification document checks length against a limit of 10. The constructor runs
 * initialize, which creates the label first and then pulls in the text field through its lazy
 * getter. That getter in turn lazily builds the verification document, which is linked back to the
 * same field. mappingToRequest and clear both go through the getter, so they act on the single
 * field instance created during construction.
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
 * <p>氏名（漢字）入力用パネルクラス(JPanel)
 *
 */
public class ShimeiCInputPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel shimeiCLabel;
    private CTextField shimeiCTextField;
    private VerificationDocument shimeiCVerificationDocument;


    /**
     * This is the default constructor
     */
    public ShimeiCInputPanel() {
        super();
        initialize();
    }


    /**
     * This method initializes this
     */
    private void initialize() {
        this.shimeiCLabel = new CItemLabel();
        this.shimeiCLabel.setText("氏名（漢字）");
        this.shimeiCLabel.setLocation(new Point(0, 0));
        this.shimeiCLabel.setSize(new Dimension(81, 21));
        // With a null layout the setLocation and setSize calls on each child are the final bounds:
        // the label spans x 0 to 81 and the text field starts at x 87.
        this.setLayout(null);
        this.add(this.shimeiCLabel, null);
        this.setSize(309, 21);
        // With a zero preferred size, the panel's on-screen extent relies on the explicit setSize
        // above.
        this.setPreferredSize(new Dimension(0, 0));
        // The label must already exist at this point, because the field's getter copies the label
        // text into the field's name; calling the getter before the label is created would throw a
        // NullPointerException.
        this.add(this.getShimeiCTextField(), null);
    }


    /**
     * This method initializes shimeiCTextField
     *
     * @return CTextField
     */
    public CTextField getShimeiCTextField()
    {
        if (this.shimeiCTextField == null)
        {
            // The field is assigned before setDocument below, so when the document's getter calls
            // back into this getter it finds a non-null field and returns it instead of recursing.
            this.shimeiCTextField = new CTextField();
            this.shimeiCTextField.setKanjiInputMode(true);
            this.shimeiCTextField.setSize(new Dimension(230, 21));
            this.shimeiCTextField.setLocation(new Point(87, 0));
            this.shimeiCTextField.setMappingToPropertyName("shimeiC");
            this.shimeiCTextField.setDocument(this.getShimeiCVerificationDocument());
            // The field's component name is the label text, so changing the label wording also
            // changes the field's name.
            this.shimeiCTextField.setName(this.shimeiCLabel.getText());
        }
        return this.shimeiCTextField;
    }


    /**
     * This method initializes VerificationDocument
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getShimeiCVerificationDocument()
    {
        if (this.shimeiCVerificationDocument == null)
        {
            this.shimeiCVerificationDocument = new VerificationDocument();
            // Length checking is switched on with a limit of 10 for this field.
            this.shimeiCVerificationDocument.setCheckLength(true);
            this.shimeiCVerificationDocument.setLimitLength(10);
            this.shimeiCVerificationDocument.setJTextComponent(this.getShimeiCTextField());
        }

        return this.shimeiCVerificationDocument;
    }

    /**
     * 入力されている氏名（漢字）をリクエストオブジェクトにマッピングします。
     *
     * @param request マッピング先となるリクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // The field writes its value under the property name "shimeiC" set in the getter, and its
        // return value is passed straight back.
        return this.getShimeiCTextField().mappingToRequest(request);
    }

    @Override
    public void clear()
    {
        this.getShimeiCTextField().clear();
    }
}
