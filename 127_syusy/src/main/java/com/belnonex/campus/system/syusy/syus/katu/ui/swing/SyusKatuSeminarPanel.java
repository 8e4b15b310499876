/*
 * Builds the entry panel for seminar details: a title caption, an example caption and one
 * scrollable, kanji-mode text area, all at fixed coordinates on a 916×150 panel. The constructor
 * runs initialize, which creates the two labels and then obtains the scroll pane through a lazy
 * getter that also creates the text area. createNewBean gives the AbstractEntryPanel base an empty
 * SSyukt.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * セミナー情報画面のパネルクラスです。
 *
 */
public class SyusKatuSeminarPanel extends AbstractEntryPanel<SSyukt> {

    /** serialVersionUID */
    private static final long serialVersionUID = -5082468508201229708L;

    /** semnrnaiTitleCommentLabel */
    private CLabel semnrnaiTitleCommentLabel = null;

    /** semnrnaiExampleCommentLabel */
    private CLabel semnrnaiExampleCommentLabel = null;

    /** セミナー内容用のスクロールペイン */
    private CScrollPane semnrnaiScrollPane = null;

    /** セミナー内容用のテキストエリア */
    private CTextArea semnrnaiTextArea = null;

    /**
     * Default constructor
     */
    public SyusKatuSeminarPanel() {
        super();
        // Builds the components once; the null checks in the getters keep later calls from
        // creating duplicates.
        initialize();
    }

    /**
     * This is the default initialize
     * @return void
     */
    protected void initialize() {
        semnrnaiExampleCommentLabel = new CLabel();
        semnrnaiExampleCommentLabel.setSize(new Dimension(400, 21));
        semnrnaiExampleCommentLabel.setMessage("syuskatu.commentlabel.seminarexample"); //$NON-NLS-1$
        // The example caption is indented to x 18, under the title at x 6, and starts at y 27,
        // right below the 21-pixel title.
        semnrnaiExampleCommentLabel.setLocation(new Point(18, 27));
        semnrnaiTitleCommentLabel = new CLabel();
        semnrnaiTitleCommentLabel.setSize(new Dimension(400, 21));
        semnrnaiTitleCommentLabel.setMessage("syuskatu.commentlabel.seminartitle"); //$NON-NLS-1$
        semnrnaiTitleCommentLabel.setLocation(new Point(6, 6));
        // The scroll pane added below covers x 6 to 910 and y 51 to 142 of this 916×150 panel.
        this.setSize(new Dimension(916, 150));
        this.add(semnrnaiTitleCommentLabel, null);
        this.add(semnrnaiExampleCommentLabel, null);
        this.add(getSemnrnaiScrollPane(), null);
    }

    /**
     * This method initializes semnrnaiScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getSemnrnaiScrollPane() {
        if (semnrnaiScrollPane == null) {
            semnrnaiScrollPane = new CScrollPane();
            semnrnaiScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            // With the vertical bar always visible, the text area's viewport width does not change
            // when the text starts to overflow.
            semnrnaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            semnrnaiScrollPane.setViewportView(getSemnrnaiTextArea());
        }
        return semnrnaiScrollPane;
    }

    /**
     * This method initializes semnrnaiTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getSemnrnaiTextArea() {
        if (semnrnaiTextArea == null) {
            semnrnaiTextArea = new CTextArea();
            semnrnaiTextArea.setMappingPropertyName("semnrnai"); //$NON-NLS-1$
            semnrnaiTextArea.setKanjiInputMode(true); // 漢字入力モード。
            // The component name is a message key, not text copied from a label.
            semnrnaiTextArea.setName("syuskatu.tabtitle.seminar"); //$NON-NLS-1$
            // Input is capped at 1000 characters.
            semnrnaiTextArea.setLimitLength(1000);
        }
        return semnrnaiTextArea;
    }

    /**
     * ●隠蔽メソッド[createNewBean]<BR>
     * <BR>
     * {@inheritDoc}
     * @return
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SSyukt createNewBean() {
        // Returns a fresh, empty SSyukt each time the base class asks for one.
        return new SSyukt();
    }

}
