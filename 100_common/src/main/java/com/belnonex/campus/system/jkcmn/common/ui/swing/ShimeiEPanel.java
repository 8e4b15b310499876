/*
 * Builds a one-row, absolutely positioned panel with a localized item label, an ASCII-mode text
 * field mapped to "shimeiE", and a localized comment label to the right of the field. Both label
 * texts are resolved through MessageManager with the panel's locale at construction time and are
 * not updated afterwards. No verification document is attached, so no length limit is configured
 * in this class. mappingToRequest and clear reach the field through its lazy getter, so they act
 * on the instance added during initialize.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * <p>氏名（英字）表示用パネルクラス(JPanel)
 *
 */
public class ShimeiEPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel shimeiELabel;
    private CTextField shimeiETextField;
    private CLabel shimeiECommentLabel;


    /**
     * This is the default constructor
     */
    public ShimeiEPanel() {
        super();
        initialize();
    }


    /**
     * This method initializes this
     */
    private void initialize() {
        this.shimeiECommentLabel = new CLabel();
        // The message is looked up once, with the panel's locale when the constructor runs.
        this.shimeiECommentLabel.setText(MessageManager.getMessage(this.getLocale(), "label.matchforward"));
        // The children do not overlap: label x 0 to 81, field x 87 to 222, comment label x 228 to
        // 309, which is exactly the panel width of 309.
        this.shimeiECommentLabel.setLocation(new Point(228, 0));
        this.shimeiECommentLabel.setSize(new Dimension(81, 21));
        this.shimeiELabel = new CItemLabel();
        this.shimeiELabel.setPreferredSize(new Dimension(28, 18));
        this.shimeiELabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.shimeiELabel.setText(MessageManager.getMessage(this.getLocale(), "kojin.shimeiE"));
        this.shimeiELabel.setLocation(new Point(0, 0));
        this.shimeiELabel.setSize(new Dimension(81, 21));
        this.shimeiELabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        // A null layout keeps each child's explicit location and size.
        this.setLayout(null);
        this.add(this.shimeiELabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(this.shimeiECommentLabel, null);

        // The field's getter reads no other member, so it can be added after the labels without
        // any ordering requirement.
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
            this.shimeiETextField = new CTextField();
            this.shimeiETextField.setAsciiInputMode(true);
            // Width 135 from x 87 ends at x 222, 6 pixels short of the comment label.
            this.shimeiETextField.setSize(new Dimension(135, 21));
            this.shimeiETextField.setLocation(new Point(87, 0));
            this.shimeiETextField.setMappingToPropertyName("shimeiE");
        }
        return this.shimeiETextField;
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
