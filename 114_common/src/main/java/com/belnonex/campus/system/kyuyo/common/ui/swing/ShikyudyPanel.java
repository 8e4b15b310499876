/*
 * Lays out a caption label and a DateTextFieldPanel side by side, maps the entered date to the
 * request's shikyudy property, and verifies it through a VerificationDocumentList. The optional
 * constructor arguments are a display type and a caption. They are stored before initialize runs,
 * because initialize and the lazy date-field getter read them only during construction. The date
 * field takes the label's text as its name and registers its verification document in
 * documentList, so verify checks just that field. clear resets the direct child components through
 * SwingUtil.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

public class ShikyudyPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {

    private static final long serialVersionUID = 5742551265203867499L;

    private CItemLabel shikyudyLabel = null;

    private DateTextFieldPanel shikyudyTextField = null;

    /**
     * Created at declaration, so it already exists when initialize adds the date field's
     * verification document to it.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * Stays YEAR_MONTH_DAY when the no-argument constructor is used. It is applied to the date
     * field once, when the field is first built.
     */
    private DateUtil.DisplayType dispType = DateUtil.DisplayType.YEAR_MONTH_DAY;

    /**
     * When this is null or empty, initialize takes the caption from message resources instead.
     */
    private String labelName;

    /**
     * This is the default constructor
     */
    public ShikyudyPanel() {
        super();
        initialize();
    }

    /**
     * This is the Constructor
     */
    public ShikyudyPanel(DateUtil.DisplayType dispType) {
        super();
        this.dispType = dispType;
        initialize();
    }

    /**
     * This is the Constructor
     */
    public ShikyudyPanel(DateUtil.DisplayType dispType, String labelName) {
        super();
        this.dispType = dispType;
        this.labelName = labelName;
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.shikyudyLabel = new CItemLabel();
        this.shikyudyLabel.setPreferredSize(new Dimension(28, 18));
        this.shikyudyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        if (StringUtil.notEmpty(labelName)) {
            this.shikyudyLabel.setText(labelName);

        } else {
            this.shikyudyLabel.setText(MessageManager.getMessage(getLocale(), "gtjifkdb.ilabel.shikyudy"));
        }

        this.shikyudyLabel.setLocation(new Point(0, 0));
        this.shikyudyLabel.setSize(new Dimension(81, 21));
        this.shikyudyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        // With a null layout, the label spans x 0 to 81 and the date field spans x 87 to 214,
        // inside the 217-pixel-wide bounds.
        this.setLayout(null);
        this.add(shikyudyLabel, null);
        this.setPreferredSize(new Dimension(0, 0));
        this.setBounds(new Rectangle(0, 0, 217, 21));
        // This must come after shikyudyLabel is created and given its text, because the getter
        // reads that text to name the date field.
        this.add(getShikyudyTextField(), null);

    }

    /**
     * This method returns shikyudyLabel
     *
     * @return CItemLabel
     */
    public CItemLabel getShikyudyLabel() {
        return shikyudyLabel;
    }

    /**
     * This method initializes shikyudyTextField
     *
     * @return DateTextFieldPanel
     */
    public DateTextFieldPanel getShikyudyTextField() {
        if (shikyudyTextField == null) {
            // The field is built only once. Later calls return the same instance, so its era,
            // format and display type are the values in effect at the first call.
            shikyudyTextField = new DateTextFieldPanel(true);
            shikyudyTextField.setSize(new Dimension(127, 21));
            shikyudyTextField.setEraType(JKDateUtil.getEraType());
            shikyudyTextField.setFormatType(JKDateUtil.getFormatType());
            shikyudyTextField.getDateTextField().setDispType(this.dispType);

            shikyudyTextField.setPreferredSize(new Dimension(21, 21));
            shikyudyTextField.setLocation(new Point(87, 0));
            shikyudyTextField.getDateTextField().setName(shikyudyLabel.getText());
            // This is the only document added to documentList in this class, so verify covers just
            // this date field.
            documentList.add(shikyudyTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        return shikyudyTextField;
    }

    /**
     * This method overrides mappingToRequest
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // getDate's result is written as is. This method does not call verify itself.
            PropertyUtils.setProperty(request, "shikyudy", getShikyudyTextField().getDate());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * This method overrides verify
     *
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to the document list, which reports any problems through the given viewer.
        return documentList.verify(messageViewer);
    }

    /**
     * This method overrides clear
     */
    public void clear() {
        // Only the direct children returned by getComponents are cleared: the label and the
        // date-field panel.
        SwingUtil.clearState(getComponents());
    }

}
