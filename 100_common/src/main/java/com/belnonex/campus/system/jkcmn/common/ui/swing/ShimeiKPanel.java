/*
 * Builds a one-row, absolutely positioned panel with a localized item label, a katakana-mode text
 * field mapped to "shimeiK", and a localized comment label to the right of the field. Both label
 * texts come from MessageManager keys resolved once with the panel's locale during construction.
 * No verification document is attached, so no length limit is configured in this class.
 * mappingToRequest and clear use the lazy getter and therefore act on the field added during
 * initialize.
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
 * <p>氏名（カナ）表示用パネルクラス(JPanel)
 */
public class ShimeiKPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel shimeiKLabel;
    private CTextField shimeiKTextField;
    private CLabel shimeiKCommentLabel;


    /**
     * This is the default constructor
     */
    public ShimeiKPanel() {
        super();
        initialize();
    }


    /**
     * This method initializes this
     */
    private void initialize() {
        this.shimeiKCommentLabel = new CLabel();
        // The message is looked up once, with the panel's locale at construction time.
        this.shimeiKCommentLabel.setText(MessageManager.getMessage(this.getLocale(), "label.matchforward"));
        // The comment label spans x 228 to 309, the panel's full width; the field ends at x 222,
        // so the two do not overlap.
        this.shimeiKCommentLabel.setLocation(new Point(228, 0));
        this.shimeiKCommentLabel.setSize(new Dimension(81, 21));
        this.shimeiKLabel = new CItemLabel();
        this.shimeiKLabel.setPreferredSize(new Dimension(28, 18));
        this.shimeiKLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.shimeiKLabel.setText(MessageManager.getMessage(this.getLocale(), "kojin.shimeiK"));
        this.shimeiKLabel.setLocation(new Point(0, 0));
        this.shimeiKLabel.setSize(new Dimension(81, 21));
        this.shimeiKLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        // A null layout keeps every child at the bounds given here.
        this.setLayout(null);
        this.add(this.shimeiKLabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // The field is added before the comment label, but because their bounds do not overlap,
        // the add order has no visible effect on painting.
        this.add(this.getShimeiKTextField(), null);
        this.add(this.shimeiKCommentLabel, null);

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
            this.shimeiKTextField = new CTextField();
            this.shimeiKTextField.setKatakanaInputMode(true);
            // Width 135 from x 87 ends at x 222.
            this.shimeiKTextField.setSize(new Dimension(135, 21));
            this.shimeiKTextField.setLocation(new Point(87, 0));
            this.shimeiKTextField.setMappingToPropertyName("shimeiK");
        }
        return this.shimeiKTextField;
    }

    /**
     * 入力されている氏名（カタカナ）をリクエストオブジェクトにマッピングします。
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
