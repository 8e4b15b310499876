/*
 * Builds a fixed-layout Swing entry panel for one SSinki record: mobile phone and mail address
 * fields, two check boxes, and two scrolling free-text areas. Each component is created lazily by
 * its getter, and initialize adds them all through those getters. So when one getter needs another
 * component, as a field naming itself from its label or a scroll pane wrapping its text area, it
 * builds that component on demand whatever the add order. Each editable component carries a
 * mapping property name, and mappingFromResponse passes the SSinki held in a SinrKibuReqResBean to
 * SwingUtil together with the panel's components, then calls setStateChangeChecker.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

public class SinrKibuGakseInfoPanel extends AbstractEntryPanel<SSinki> {
    private static final long serialVersionUID = 1353863502423990127L;
    private CItemLabel intrshipLabel;
    private CItemLabel prtokugiLabel;

    private CScrollPane intrshipTextAreaScrollPane;

    private CScrollPane prtokugiTextAreaScrollPane;

    private CTextArea intrshipTextArea;
    private CTextArea prtokugiTextArea;
    private CItemLabel mPhoneLabel;
    private CItemLabel mailAddLabel;
    private CTextField mPhoneTextField;
    private CTextField mailAddTextField;
    private CCheckBox mailFlgCheckBox;
    private CItemLabel mlstpflgLabel;
    private CCheckBox mlstpflgCheckBox;

    /**
     * Builds and adds every child at construction, so all the getters below have already created
     * their components once the panel exists.
     */
    public SinrKibuGakseInfoPanel() {
        initialize();
    }

    protected void initialize() {
        // Layout is absolute throughout; the 922 pixel width leaves a 15 pixel margin past the
        // widest rows, whose right edge is 123 + 784 = 907.
        setLocation(new Point(0, 0));
        setSize(new Dimension(922, 189));
        setPreferredSize(new Dimension(922, 189));

        // The text areas are not added directly: the two scroll panes are added instead, and their
        // getters create the areas and put them in their viewports.
        this.add(getIntrshipLabel(), null);
        this.add(getPrtokugiLabel(), null);
        this.add(getMPhoneLabel(), null);
        this.add(getMailAddLabel(), null);
        this.add(getMlstpflgLabel(), null);
        this.add(getMPhoneTextField(), null);
        this.add(getMailAddTextField(), null);
        this.add(getMailFlgCheckBox(), null);
        this.add(getMlstpflgCheckBox(), null);
        this.add(getIntrshipTextAreaScrollPane(), null);
        this.add(getPrtokugiTextAreaScrollPane(), null);

    }

    /**
     * Label column: each label sits at x=6 with width 111, so the input column starts at x=123 (6
     * + 111 + a 6 pixel gap); the upper rows step 27 pixels, at y = 6, 33 and 60.
     */
    protected CItemLabel getIntrshipLabel() {
        if (intrshipLabel == null) {
            intrshipLabel = new CItemLabel();
            intrshipLabel.setLocation(new Point(6, 60));
            intrshipLabel.setSize(new Dimension(111, 21));
            intrshipLabel.setMessage("sinrkibu.gakseinfo.label.intrship");
        }
        return intrshipLabel;
    }

    protected CItemLabel getMPhoneLabel() {
        if (mPhoneLabel == null) {
            mPhoneLabel = new CItemLabel();
            mPhoneLabel.setLocation(new Point(6, 6));
            mPhoneLabel.setSize(new Dimension(111, 21));
            mPhoneLabel.setMessage("sinrkibu.gakseinfo.label.MPhone");
        }
        return mPhoneLabel;
    }

    protected CItemLabel getMailAddLabel() {
        if (mailAddLabel == null) {
            mailAddLabel = new CItemLabel();
            mailAddLabel.setLocation(new Point(6, 33));
            mailAddLabel.setSize(new Dimension(111, 21));
            mailAddLabel.setMessage("sinrkibu.gakseinfo.label.mailAdd");
        }
        return mailAddLabel;
    }

    protected CItemLabel getMlstpflgLabel() {
        if (mlstpflgLabel == null) {
            mlstpflgLabel = new CItemLabel();
            // Sits to the right of the mail check box; 741 + 82 = 823, which leaves 5 pixels
            // before the stop check box at x=828.
            mlstpflgLabel.setLocation(new Point(741, 33));
            mlstpflgLabel.setSize(new Dimension(82, 21));
            mlstpflgLabel.setMessage("sinrkibu.gakseinfo.label.mlstpflg");
        }
        return mlstpflgLabel;
    }

    protected CItemLabel getPrtokugiLabel() {
        if (prtokugiLabel == null) {
            prtokugiLabel = new CItemLabel();
            prtokugiLabel.setLocation(new Point(6, 111));
            prtokugiLabel.setSize(new Dimension(111, 21));
            prtokugiLabel.setMessage("sinrkibu.gakseinfo.label.prtokugi");
        }
        return prtokugiLabel;
    }

    protected CTextField getMPhoneTextField() {
        if (mPhoneTextField == null) {
            mPhoneTextField = new CTextField();
            // The field takes its name from the label's current text, read through the label
            // getter, so the label exists and has had setMessage applied before its text is read.
            mPhoneTextField.setBounds(new Rectangle(123, 6, 112, 21));
            mPhoneTextField.setMappingPropertyName("MPhone");
            mPhoneTextField.setName(this.getMPhoneLabel().getText());
            // Phone and mail address are both ASCII-only fields; they differ only in position,
            // width (112 against 223) and length limit (15 against 80).
            mPhoneTextField.setAsciiInputMode(true);
            mPhoneTextField.setCheckAsciiChars(true);
            mPhoneTextField.setLimitLength(15);
        }
        return mPhoneTextField;
    }

    protected CTextField getMailAddTextField() {
        if (mailAddTextField == null) {
            mailAddTextField = new CTextField();
            mailAddTextField.setBounds(new Rectangle(123, 33, 223, 21));
            mailAddTextField.setMappingPropertyName("mailAdd");
            mailAddTextField.setName(this.getMailAddLabel().getText());
            mailAddTextField.setAsciiInputMode(true);
            mailAddTextField.setCheckAsciiChars(true);
            mailAddTextField.setLimitLength(80);
        }
        return mailAddTextField;
    }

    protected CCheckBox getMailFlgCheckBox() {
        if (mailFlgCheckBox == null) {
            mailFlgCheckBox = new CCheckBox();
            // Starts at x=348, just past the right edge of the mail address field at 123 + 223 =
            // 346.
            mailFlgCheckBox.setLocation(new Point(348, 33));
            mailFlgCheckBox.setSize(new Dimension(370, 21));
            mailFlgCheckBox.setMessage("sinrkibu.gakseinfo.label.usesit");
            mailFlgCheckBox.setMappingPropertyName("mailFlg");
            // A ticked box maps to the TAISYOU_YES value and an unticked one to null, so no
            // separate "no" code is ever produced; the stop check box below follows the same rule.
            mailFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mailFlgCheckBox.setUncheckedValue(null);
        }
        return mailFlgCheckBox;
    }

    protected CCheckBox getMlstpflgCheckBox() {
        if (mlstpflgCheckBox == null) {
            mlstpflgCheckBox = new CCheckBox();
            // Its right edge, 828 + 79 = 907, lines up with the right edge of both scroll panes.
            mlstpflgCheckBox.setBounds(new Rectangle(828, 33, 79, 21));
            mlstpflgCheckBox.setMessage("sinrkibu.gakseinfo.label.stopflg");
            mlstpflgCheckBox.setMappingPropertyName("mlstpflg");
            mlstpflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mlstpflgCheckBox.setUncheckedValue(null);
        }
        return mlstpflgCheckBox;
    }

    protected CScrollPane getIntrshipTextAreaScrollPane() {
        if (intrshipTextAreaScrollPane == null) {
            intrshipTextAreaScrollPane = new CScrollPane();
            intrshipTextAreaScrollPane.setBounds(new Rectangle(123, 60, 784, 46));
            // Keeping the vertical bar always shown keeps the viewport width constant whether or
            // not the text overflows the 46 pixel height.
            intrshipTextAreaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            intrshipTextAreaScrollPane.setViewportView(getIntrshipTextArea());
        }
        return intrshipTextAreaScrollPane;
    }

    protected CScrollPane getPrtokugiTextAreaScrollPane() {
        if (prtokugiTextAreaScrollPane == null) {
            prtokugiTextAreaScrollPane = new CScrollPane();
            // Starts at y=111, 5 pixels below the bottom of the internship pane at 60 + 46 = 106;
            // its own bottom, 111 + 43 = 154, leaves the rest of the 189 pixel height empty.
            prtokugiTextAreaScrollPane.setBounds(new Rectangle(123, 111, 784, 43));
            prtokugiTextAreaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            prtokugiTextAreaScrollPane.setViewportView(getPrtokugiTextArea());
        }
        return prtokugiTextAreaScrollPane;
    }

    protected CTextArea getIntrshipTextArea() {
        if (intrshipTextArea == null) {
            intrshipTextArea = new CTextArea();
            // No bounds are set here because the enclosing scroll pane's viewport sizes the area;
            // its name is taken from the label text just as for the text fields.
            intrshipTextArea.setMappingPropertyName("intrship");
            intrshipTextArea.setName(getIntrshipLabel().getText());
            intrshipTextArea.setKanjiInputMode(true);
            intrshipTextArea.setLimitLength(60);
        }
        return intrshipTextArea;
    }

    protected CTextArea getPrtokugiTextArea() {
        if (prtokugiTextArea == null) {
            prtokugiTextArea = new CTextArea();
            prtokugiTextArea.setMappingPropertyName("prtokugi");
            prtokugiTextArea.setName(this.getPrtokugiLabel().getText());
            prtokugiTextArea.setKanjiInputMode(true);
            // Allows kanji input with a length limit of 500, against 60 for the internship area.
            prtokugiTextArea.setLimitLength(500);
        }
        return prtokugiTextArea;
    }

    @Override
    protected SSinki createNewBean() {
        return new SSinki();
    }
    /**
     * The response must be a SinrKibuReqResBean, since any other type fails the cast, and a null
     * one is stopped by Assert before the cast. When the bean holds no SSinki, the components keep
     * whatever values they already had. setStateChangeChecker runs in both cases, after any
     * mapping, and the same response object is returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        if (((SinrKibuReqResBean) response).getSinki() != null) {
            SwingUtil.mappingComponentsFromResponse(((SinrKibuReqResBean) response).getSinki(), getComponents());
        }
        setStateChangeChecker();
        return response;
    }
}
