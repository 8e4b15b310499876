/*
 * Looks up the year record returned by findJSyrdyByTogsyflgOn and shows its syorinen value
 * formatted beside a label, or a red not-found message in its place. It also passes the record on
 * to requests. The jsyrdy field drives everything: setJSyrdy stores it and redraws,
 * mappingToRequest copies it into the request's JSyrdy property, verify fails while it is null,
 * and getSyorinen returns its raw year string.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

public class SyorinenInfoPanel extends CPanel implements RequestMapper,
        StateVerifiable {

    private static final long serialVersionUID = 8974100595119808443L;

    private CItemLabel syorinenLabel = null;

    private CLabel syorinenLabel1 = null;

    private CLabel syorinenErrorLabel = null;

    /**
     * Set by the lookup at construction or by setJSyrdy. Null means no flagged record was found.
     */
    private JSyrdy jsyrdy;

    public SyorinenInfoPanel() {
        super();
        initialize();
    }

    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 228, 21));
        syorinenLabel1 = new CLabel();
        // The value label is 81 wide and the error label 141 wide, both at x 87. dispSyorinen
        // keeps only one of them visible.
        syorinenLabel1.setBounds(new Rectangle(87, 0, 81, 21));
        syorinenErrorLabel = new CLabel();
        syorinenErrorLabel.setBounds(new Rectangle(87, 0, 141, 21));
        syorinenErrorLabel.setForeground(Color.RED);

        syorinenLabel = new CItemLabel();
        syorinenLabel.setBounds(new Rectangle(0, 0, 81, 21));
        syorinenLabel.setText(MessageManager.getMessage(getLocale(),
                "nnchzebu.ilabel.syorinen"));
        this.add(syorinenLabel, null);
        this.add(syorinenLabel1, null);
        this.add(syorinenErrorLabel, null);
        // findJSyrdyInfo already redraws through setJSyrdy, so dispSyorinen runs twice here with
        // the same result.
        findJSyrdyInfo();
        dispSyorinen();
    }

    private void findJSyrdyInfo() {
        JSyrdyAppService jsyrdyAppService = ApplicationServiceRegistry.<JSyrdyAppService> getServiceObject(JSyrdyAppService.class);
        // The field is assigned directly and then again through setJSyrdy. It is setJSyrdy's call
        // to dispSyorinen that updates the labels.
        jsyrdy = jsyrdyAppService.findJSyrdyByTogsyflgOn();
        setJSyrdy(jsyrdy);
    }

    private void dispSyorinen() {
        if (jsyrdy != null) {
            // The year is stored as a string and parsed to int for convertNenToFormattedString. A
            // non-numeric value makes Integer.parseInt throw NumberFormatException here.
            int syorinen = Integer.parseInt(jsyrdy.getComp_id().getSyorinen());

            this.syorinenLabel1.setText(JKDateUtil
                    .convertNenToFormattedString(syorinen));
            this.syorinenLabel1.setVisible(true);
            // Each branch also empties the text of the label it hides, besides toggling
            // visibility.
            this.syorinenErrorLabel.setText("");
            this.syorinenErrorLabel.setVisible(false);
        } else {
            this.syorinenLabel1.setText("");
            this.syorinenLabel1.setVisible(false);
            this.syorinenErrorLabel.setText(MessageManager.getMessage(
                    getLocale(), "nnchzebu.notfound.togsyflg.error"));
            this.syorinenErrorLabel.setVisible(true);
        }
    }

    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * Public entry for replacing the record. It always redraws, falling back to the not-found
     * message when given null.
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
        dispSyorinen();
    }

    /**
     * Requires a loaded record: with jsyrdy null, this dereference throws NullPointerException.
     */
    public String getSyorinen() {
        return jsyrdy.getComp_id().getSyorinen();
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Written under the bean name "JSyrdy", which keeps its case because it starts with
            // two capitals, so the request needs a setJSyrdy.
            PropertyUtils.setProperty(request, "JSyrdy", getJSyrdy());
            return request;
        } catch (Exception ex) {
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        if (getJSyrdy() == null) {
            // Unlike the display, this message is resolved without the panel's locale, and it
            // names this panel as the source.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager
                            .getMessage("nnchzebu.notfound.togsyflg.error"),
                            MessageLevel.ERROR));
            result = false;
        }
        return result;
    }
}
