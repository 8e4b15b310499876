/*
 * Offers a labelled year text field whose value goes into a request's syorinen property, with its
 * input rules checked through a verification list. getSyorinenTextField builds the field once and
 * registers its verification document with documentList. verify, mappingToRequest and clear all
 * act on that one field.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

public class SyorinenPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = 6187551653385167637L;

    private CItemLabel syorinenLabel = null;

    private NendoTextField syorinenTextField = null;

    /**
     * Initialised at declaration, which runs before the constructor body calls initialize, so the
     * list already exists when the field registers its document.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    public SyorinenPanel() {
        super();
        initialize();
    }

    private void initialize() {
        syorinenLabel = new CItemLabel();
        syorinenLabel.setPreferredSize(new Dimension(28, 18));
        syorinenLabel.setHorizontalAlignment(SwingConstants.CENTER);
        syorinenLabel.setText(MessageManager.getMessage(getLocale(), "jSyrdy.syorinen"));
        syorinenLabel.setLocation(new Point(0, 0));
        syorinenLabel.setSize(new Dimension(81, 21));
        syorinenLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        this.setLayout(null);
        this.add(syorinenLabel, null);
        // Must follow the label's creation above. The field's name is copied from syorinenLabel's
        // text, and calling this getter while syorinenLabel is null would throw
        // NullPointerException.
        this.add(getSyorinenTextField(), null);
        this.setSize(188, 21);
        this.setPreferredSize(new Dimension(0, 0));
    }

    public NendoTextField getSyorinenTextField() {
        if (syorinenTextField == null) {
            syorinenTextField = new NendoTextField();
            // The field spans x 87 to 188, matching the panel width of 188 set in initialize.
            syorinenTextField.setBounds(new Rectangle(87, 0, 101, 21));
            syorinenTextField.setName(syorinenLabel.getText());
            // Runs only when the field is first created, so its document is registered in the list
            // exactly once.
            this.documentList.add(syorinenTextField.getNendoTextFieldVerificationDocument());
        }
        return syorinenTextField;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The year is passed through StringUtil.nullToEmpty before it is written. Reflection
            // failures are rethrown as IllegalArgumentException.
            PropertyUtils.setProperty(request, "syorinen", StringUtil.nullToEmpty(this
                    .getSyorinenTextField().getNendo()));
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }
    
    public boolean verify(MessageViewer messageViewer) {
        // Returns the list's combined result. The list holds only the year field's verification
        // document.
        return documentList.verify(messageViewer);
    }

    public void clear() {
        // Clears the field by setting the year to null. mappingToRequest then passes that value
        // through nullToEmpty.
        this.getSyorinenTextField().setNendo(null);
    }
    
}
