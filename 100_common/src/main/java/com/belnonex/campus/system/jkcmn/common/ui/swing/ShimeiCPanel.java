/*
 * Builds a one-row, absolutely positioned panel with a localized item label, a kanji-mode text
 * field mapped to "shimeiC", and a second localized comment label to the right of the field. Both
 * label texts come from MessageManager keys resolved against the panel's locale when the
 * constructor runs, so they are fixed from then on. No verification document is attached, so no
 * length limit is configured in this class. mappingToRequest and clear go through the lazy getter
 * and act on the same field instance.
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
 * <p>氏名（漢字）表示用パネルクラス(JPanel)
 *
 */
public class ShimeiCPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;
    private CItemLabel shimeiCLabel;
    private CTextField shimeiCTextField;
    private CLabel shimeiCCommentLabel;

    /**
     * This is the default constructor
     */
    public ShimeiCPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.shimeiCCommentLabel = new CLabel();
        // The message is looked up once, with the panel's locale at construction time; a later
        // locale change does not refresh this text.
        this.shimeiCCommentLabel.setText(MessageManager.getMessage(this.getLocale(), "label.matchforward"));
        // The three children sit side by side without overlap: label x 0 to 81, field x 87 to 222,
        // comment label x 228 to 309, which matches the panel width of 309.
        this.shimeiCCommentLabel.setLocation(new Point(228, 0));
        this.shimeiCCommentLabel.setSize(new Dimension(81, 21));
        this.shimeiCLabel = new CItemLabel();
        this.shimeiCLabel.setPreferredSize(new Dimension(28, 18));
        this.shimeiCLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.shimeiCLabel.setText(MessageManager.getMessage(this.getLocale(), "kojin.shimeiC"));
        this.shimeiCLabel.setLocation(new Point(0, 0));
        this.shimeiCLabel.setSize(new Dimension(81, 21));
        this.shimeiCLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        // A null layout keeps the bounds set on each child as they are.
        this.setLayout(null);
        this.add(this.shimeiCLabel, null);
        this.setSize(309, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(this.shimeiCCommentLabel, null);
        // The field's getter reads no other member, so adding it last carries no ordering
        // requirement.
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
            this.shimeiCTextField = new CTextField();
            this.shimeiCTextField.setKanjiInputMode(true);
            // Width 135 from x 87 ends at x 222, leaving a 6-pixel gap before the comment label at
            // x 228.
            this.shimeiCTextField.setSize(new Dimension(135, 21));
            this.shimeiCTextField.setLocation(new Point(87, 0));
            this.shimeiCTextField.setMappingToPropertyName("shimeiC");
        }
        return this.shimeiCTextField;
    }

    /**
     * 入力されている氏名（漢字）をリクエストオブジェクトにマッピングします。
     *
     * @param request マッピング先となるリクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // The field writes its value under the property name "shimeiC" and its return value is
        // passed straight back.
        return this.getShimeiCTextField().mappingToRequest(request);
    }

    @Override
    public void clear()
    {
        this.getShimeiCTextField().clear();
    }
}
