/*
 * Builds a fixed-layout entry panel with a prompt label above a scrollable multi-line text area
 * whose text is bound to the jyouken property of an SIntkt bean. The constructor runs initialize,
 * and each child comes from a lazy getter that creates it once and then returns the same instance.
 * Asking for the scroll pane also creates the text area, because that getter installs the area as
 * its viewport view.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

public class IntnKatuJyoukenPanel extends AbstractEntryPanel<SIntkt> {
    
    private static final long serialVersionUID = 8459248528773237356L;

    private CLabel commentLabel;

    private CScrollPane jyoukenScrollPane;

    private CTextArea jyoukenTextArea;

    /**
     * This is the default constructor
     */
    public IntnKatuJyoukenPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // With absolute bounds, the label covers y 6 to 27 and the scroll pane y 51 to 142, which
        // fits within the 150-pixel height.
        this.setSize(new Dimension(916, 150));
        this.add(getJyoukenScrollPane(), null);
        this.add(getCommentLabel(), null);
    }

    /**
     * This method initializes commentLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            // At x 6 and width 486, the label spans only about half of the 916-pixel panel width.
            commentLabel.setBounds(new Rectangle(6, 6, 486, 21));
            commentLabel.setMessage("intnkatu.label.pleasecondition");
        }
        return commentLabel;
    }

    /**
     * This method initializes jyoukenScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getJyoukenScrollPane() {
        if (jyoukenScrollPane == null) {
            jyoukenScrollPane = new CScrollPane();
            jyoukenScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            // The vertical scroll bar is always shown, so the text width does not shift when the
            // text grows past the 91-pixel height.
            jyoukenScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The text area is created through its getter here, so it never exists without this
            // scroll pane.
            jyoukenScrollPane.setViewportView(getJyoukenTextArea());
        }
        return jyoukenScrollPane;
    }

    /**
     * This method initializes jyoukenTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getJyoukenTextArea() {
        if (jyoukenTextArea == null) {
            jyoukenTextArea = new CTextArea();
            // jyouken is the bean property this text is copied to and from during mapping.
            jyoukenTextArea.setMappingPropertyName("jyouken");
            jyoukenTextArea.setKanjiInputMode(true);
            // Input is limited to 1000 characters and uses kanji input mode.
            jyoukenTextArea.setLimitLength(1000);
        }
        return jyoukenTextArea;
    }

    /**
     * 入力内容をマッピングするBeanを生成する<br>
     * 
     * @return SIntktの新インスタンス
     */
    @Override
    protected SIntkt createNewBean() {
        // Each call returns a separate new SIntkt.
        return new SIntkt();
    }

}
