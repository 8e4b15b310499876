/*
 * Lays out a caption label and a CCheckBox at fixed positions. The checkbox state is written to
 * the request's shikyusya property as a Boolean. clear runs the superclass clear and then unchecks
 * the box explicitly.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

public class ShikyusyaPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = 1562771044665990659L;

    private CItemLabel shikyusyaLabel = null;

    private CCheckBox shikyusyaCheckBox = null;

    /**
     * This is the default constructor
     */
    public ShikyusyaPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.shikyusyaLabel = new CItemLabel();
        this.shikyusyaLabel.setBounds(new Rectangle(0, 0, 81, 21));
        this.shikyusyaLabel.setText(MessageManager.getMessage(getLocale(), "gtjikysp.ilabel.shikyusya"));
        this.setLayout(null);
        // With a null layout, the label spans x 0 to 81 and the checkbox spans x 87 to 267,
        // exactly filling the 267-pixel width.
        this.setPreferredSize(new Dimension(267, 21));
        this.setBounds(new Rectangle(0, 0, 267, 21));
        this.add(shikyusyaLabel, null);
        this.add(getShikyusyaCheckBox(), null);
    }

    /**
     * This method initializes shikyusyaCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getShikyusyaCheckBox() {
        if (shikyusyaCheckBox == null) {
            shikyusyaCheckBox = new CCheckBox();
            shikyusyaCheckBox.setBounds(new Rectangle(87, 0, 180, 21));
            shikyusyaCheckBox.setText(MessageManager.getMessage(getLocale(), "gtjikysp.checkbox.shikyusya"));
        }
        return shikyusyaCheckBox;
    }

    /**
     * This method overrides mappingToRequest
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The primitive from isSelected is boxed to Boolean, so the request's shikyusya
            // property must accept a boolean value.
            PropertyUtils.setProperty(request, "shikyusya", getShikyusyaCheckBox().isSelected());
            return request;
        } catch (Exception e) {
            // Any reflection failure, such as a missing shikyusya setter, is rethrown as
            // IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }
    }

    /**
     * This method overrides clear
     */
    @Override
    public void clear() {
        super.clear();
        // Unchecking after super.clear means the box ends up false, whatever the superclass clear
        // does.
        getShikyusyaCheckBox().setSelected(false);
    }
}
