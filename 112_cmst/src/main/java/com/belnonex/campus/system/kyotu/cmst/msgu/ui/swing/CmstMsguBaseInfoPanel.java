/*
 * Swing panel that edits the body text, an optional attached file and a homepage value for a Haisn
 * record, placed with absolute coordinates. Each component is created lazily by its getter and
 * cached in a field, so repeated calls return the same instance whatever order initialize uses.
 * Every input declares a mapping property name: naiyou, filename or homepage. Labels sit at x 6
 * and inputs at x 93, on rows at y 6, 167 and 194.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.framework.ui.swing.GenericPanel;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ScrollPaneConstants;

public class CmstMsguBaseInfoPanel extends GenericPanel<Haisn> {
    private static final long serialVersionUID = 8943487889558791517L;

    // 内容
    private CItemLabel naiyouItemLabel;

    // ホームページ
    private CItemLabel homepageItemLabel;

    private CScrollPane naiyouScrollPane;

    private CTextArea naiyouTextArea;

    private CTextField homepageTextField;

    private CItemLabel filenameItemLabel;

    private AttachedFilePanel filenameTextField;

    /**
     * [CmstMsguBaseInfoPanel]
     */
    public CmstMsguBaseInfoPanel() {
        // Hands Haisn.class to the generic base before initialize builds any component.
        super(Haisn.class);
        initialize();
    }

    /**
     * The fixed height of 219 holds every row. The scroll pane spans y 6 to 161 (6 + 155), the
     * file row 167 to 188 and the homepage row 194 to 215.
     */
    protected void initialize() {
        setSize(new Dimension(925, 219));
        add(getNaiyouItemLabel(), null);
        add(getHomepageItemLabel(), null);
        add(getFilenameItemLabel(), null);
        // Adding the scroll pane also brings in the body text area, because its getter sets the
        // area as the viewport view. The text area is never added on its own.
        add(getNaiyouScrollPane(), null);
        add(getFilenameTextField(), null);
        add(getHomepageTextField(), null);
    }

    protected CItemLabel getNaiyouItemLabel() {
        if (naiyouItemLabel == null) {
            naiyouItemLabel = new CItemLabel();
            naiyouItemLabel.setLocation(new Point(6, 6));
            naiyouItemLabel.setMessage("cmstmsgu.ilabel.naiyou");
        }
        return naiyouItemLabel;
    }

    protected CItemLabel getFilenameItemLabel() {
        if (filenameItemLabel == null) {
            filenameItemLabel = new CItemLabel();
            filenameItemLabel.setLocation(new Point(6, 167));
            filenameItemLabel.setMessage("cmstmsgu.ilabel.filename");
        }
        return filenameItemLabel;
    }

    protected CItemLabel getHomepageItemLabel() {
        if (homepageItemLabel == null) {
            homepageItemLabel = new CItemLabel();
            homepageItemLabel.setLocation(new Point(6, 194));
            homepageItemLabel.setMessage("cmstmsgu.ilabel.homepage");
        }
        return homepageItemLabel;
    }

    protected CScrollPane getNaiyouScrollPane() {
        if (naiyouScrollPane == null) {
            naiyouScrollPane = new CScrollPane();
            naiyouScrollPane.setLocation(new Point(93, 6));
            naiyouScrollPane.setSize(new Dimension(820, 155));
            // The vertical bar is always shown, so the viewport width stays the same when the text
            // grows past the visible height.
            naiyouScrollPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            naiyouScrollPane.setViewportView(getNaiyouTextArea());
        }
        return naiyouScrollPane;
    }

    protected CTextArea getNaiyouTextArea() {
        if (naiyouTextArea == null) {
            naiyouTextArea = new CTextArea();
            // Calling the label getter here builds the label first if needed. The area's name
            // therefore always takes the label's message text, no matter which order initialize
            // adds them.
            naiyouTextArea.setName(getNaiyouItemLabel().getText());
            naiyouTextArea.setMappingPropertyName("naiyou");
            naiyouTextArea.setKanjiInputMode(true);
            // The body is required, limited to length 800 and typed in kanji input mode.
            naiyouTextArea.setLimitLength(800);
            naiyouTextArea.setInputRequired(true);
        }
        return naiyouTextArea;
    }

    /**
     * Unlike the other getters this one is public, so code outside the panel can reach the
     * attached-file component.
     */
    public AttachedFilePanel getFilenameTextField() {
        if (filenameTextField == null) {
            filenameTextField = new AttachedFilePanel();
            filenameTextField.setLocation(new Point(93, 167));
            filenameTextField.setSize(new Dimension(295, 21));
            filenameTextField.setMappingPropertyName("filename");
            // Both limits are read from message resources and parsed with Long.valueOf and
            // Integer.valueOf. A non-numeric value makes this getter throw NumberFormatException
            // the first time it runs.
            filenameTextField.setFileUpperSize(Long.valueOf(
                MessageManager.getMessage("cmstmsgu.limitsize.file")));
            filenameTextField.setFileNameUpperSize(Integer.valueOf(
                MessageManager.getMessage("cmstmsgu.limitsize.filename")));
            filenameTextField.setFileCategoryId(MessageManager.getMessage(
                "cmstmsgu.image.category"));
            // The attachment is optional, unlike the required body text.
            filenameTextField.setInputRequired(false);
            filenameTextField.setFileNameConverter(
                new SimpleFileNameConverter(true));
        }
        return filenameTextField;
    }

    protected CTextField getHomepageTextField() {
        if (homepageTextField == null) {
            homepageTextField = new CTextField();
            homepageTextField.setLocation(new Point(93, 194));
            homepageTextField.setSize(new Dimension(448, 21));
            // The homepage field takes ASCII input up to length 200. Like the body area, its name
            // comes from its label's text.
            homepageTextField.setAsciiInputMode(true);
            homepageTextField.setName(getHomepageItemLabel().getText());
            homepageTextField.setLimitLength(200);
            homepageTextField.setMappingPropertyName("homepage");
        }
        return homepageTextField;
    }
}
