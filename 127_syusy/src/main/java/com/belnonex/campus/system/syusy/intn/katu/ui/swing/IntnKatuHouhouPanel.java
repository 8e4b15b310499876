/*
 * Builds a fixed-layout entry panel with one caption label and a scrollable multi-line text area
 * whose text is bound to the obsnkhh property of an SIntkt bean. The constructor calls initialize,
 * which fetches each child through its lazy getter. Each getter creates its component on the first
 * call and returns that same instance afterwards. The scroll pane's getter also creates the text
 * area as its viewport view.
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

public class IntnKatuHouhouPanel extends AbstractEntryPanel<SIntkt> {

    private static final long serialVersionUID = -6500322808061216495L;

    private CLabel kinyureiLabel;

    private CTextArea obsnkhhTextArea;

    private CScrollPane obsnkhhScrollPane;

    /**
     * This is the default constructor
     */
    public IntnKatuHouhouPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // Layout uses absolute bounds. The label covers y 27 to 48 and the scroll pane y 51 to
        // 142, so both fit inside the 150-pixel height set here.
        this.setSize(new Dimension(916, 150));
        this.add(getObsnkhhScrollPane(), null);
        this.add(getKinyureiLabel(), null);
    }

    /**
     * This method initializes kinyureiLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKinyureiLabel() {
        if (kinyureiLabel == null) {
            kinyureiLabel = new CLabel();
            kinyureiLabel.setBounds(new Rectangle(18, 27, 400, 21));
            kinyureiLabel.setMessage("intnkatu.label.kinyurei");
        }
        return kinyureiLabel;
    }

    /**
     * This method initializes obsnkhhScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getObsnkhhScrollPane() {
        if (obsnkhhScrollPane == null) {
            obsnkhhScrollPane = new CScrollPane();
            // Starting at x 6 with width 904 leaves 6 pixels of margin on each side of the
            // 916-wide panel.
            obsnkhhScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            // The vertical bar is shown even when the text fits, so the viewport width stays the
            // same as text is typed.
            obsnkhhScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // Calling the text-area getter here means the area exists as soon as the scroll pane
            // does.
            obsnkhhScrollPane.setViewportView(getObsnkhhTextArea());
        }
        return obsnkhhScrollPane;
    }

    /**
     * This method initializes obsnkhhTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getObsnkhhTextArea() {
        if (obsnkhhTextArea == null) {
            obsnkhhTextArea = new CTextArea();
            // This property name binds the area's text to obsnkhh when input is mapped to or from
            // the SIntkt bean.
            obsnkhhTextArea.setMappingPropertyName("obsnkhh");
            obsnkhhTextArea.setKanjiInputMode(true);
            // Caps input at 1000 characters.
            obsnkhhTextArea.setLimitLength(1000);
        }
        return obsnkhhTextArea;
    }

    /**
     * 入力内容をマッピングするBeanを生成する<br>
     * 
     * @return SIntktの新インスタンス
     */
    @Override
    protected SIntkt createNewBean() {
        // Returns a new, empty bean on each call; the panel keeps no reference to it.
        return new SIntkt();
    }
}
