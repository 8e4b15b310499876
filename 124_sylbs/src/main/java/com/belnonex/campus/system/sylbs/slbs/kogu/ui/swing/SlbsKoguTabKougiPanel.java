/*
 * Holds the registration and update tab for one lecture: it adds the shared header, count label
 * and buttons from SlbsKoguTabBasePanel, plus kihon, jknwr and extension content panels. clear,
 * verify and isChanged each cover only these three content panels, while mappingToRequest and
 * mappingFromResponse let SwingUtil walk all direct children, header and buttons included.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Rectangle;

/**
 * 登録・更新用パネルです。
 */
public class SlbsKoguTabKougiPanel extends SlbsKoguTabBasePanel
    implements StateVerifiable, StateChangeChecker, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 4826028329797660072L;

    private SlbsKoguKihonPanel kihonPanel;
    private SlbsKoguJknwrPanel jknwrPanel;
    private SlbsKoguExtensionPanel extensionPanel;

    /**
     * This is the default constructor
     */
    public SlbsKoguTabKougiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(944, 382));
        // Content panels fill x 9 with kihon from y 54 to 213 and jknwr from 213 to 348, with the
        // extension panel beside them at x 565 over the same 54 to 348 span, leaving the row at y
        // 355 for the base buttons.
        this.add(getKougiBasePanel(), null);
        this.add(getKihonPanel(), null);
        this.add(getJknwrPanel(), null);
        this.add(getExtensionPanel(), null);
        this.add(getCountLabel(), null);
        // Entry and update buttons are both added, at the same bounds set by the base class.
        this.add(getEntryButton(), null);
        this.add(getUpdateButton(), null);
        this.add(getPreButton(), null);
        this.add(getNextButton(), null);
    }

    protected SlbsKoguKihonPanel getKihonPanel() {
        if (kihonPanel == null) {
            kihonPanel = new SlbsKoguKihonPanel();
            kihonPanel.setBounds(new Rectangle(9, 54, 550, 159));
        }
        return kihonPanel;
    }

    protected SlbsKoguJknwrPanel getJknwrPanel() {
        if (jknwrPanel == null) {
            jknwrPanel = new SlbsKoguJknwrPanel();
            jknwrPanel.setBounds(new Rectangle(9, 213, 550, 135));
        }
        return jknwrPanel;
    }

    protected SlbsKoguExtensionPanel getExtensionPanel() {
        if (extensionPanel == null) {
            extensionPanel = new SlbsKoguExtensionPanel();
            extensionPanel.setBounds(new Rectangle(565, 54, 370, 294));
        }
        return extensionPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateCleanable#clear()
     */
    @Override
    public void clear() {
        // The header panel from the base class is not cleared here, so its contents stay when the
        // three content panels are reset.
        this.getKihonPanel().clear();
        this.getJknwrPanel().clear();
        this.getExtensionPanel().clear();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework
     * .ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // &= calls all three verify methods even after a failure, so each panel can report its own
        // messages.
        result &= this.getKihonPanel().verify(messageViewer);
        result &= this.getJknwrPanel().verify(messageViewer);
        result &=this.getExtensionPanel().verify(messageViewer);
        return result;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest()
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(req, getComponents());
        return req;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // res is filled in place through SwingUtil and the same object is returned.
        SwingUtil.mappingComponentsFromResponse(res, getComponents());
        return res;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Returns at the first changed panel in the order kihon, jknwr, extension, so once one
        // reports a change the later panels' isChanged are not called.
        if ( this.getKihonPanel().isChanged() ) {
            return true;
        }
        if ( this.getJknwrPanel().isChanged() ) {
            return true;
        }
        if ( this.getExtensionPanel().isChanged() ) {
            return true;
        }

        return false;
    }

}
