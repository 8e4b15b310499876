/*
 * Builds the entry panel for interview notes: a title caption, an example caption and one
 * scrollable, kanji-mode text area, all placed at fixed coordinates on a 916×150 panel. The
 * constructor runs initialize, which creates both labels and then pulls the scroll pane through
 * its lazy getter, which in turn creates the text area. createNewBean supplies an empty SSyukt to
 * the generic AbstractEntryPanel base.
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
 * 面談記録画面のパネルクラスです。
 *
 */
public class SyusKatuMendanPanel extends AbstractEntryPanel<SSyukt> {

    /** serialVersionUID */
    private static final long serialVersionUID = -5082468508201229708L;

    /** mnstniyTitleCommentLabel */
    private CLabel mnstniyTitleCommentLabel = null;

    /** mnstniyExampleCommentLabel */
    private CLabel mnstniyExampleCommentLabel = null;

    /** 面談内容用のスクロールペイン */
    private CScrollPane mnstniyScrollPane = null;

    /** 面談内容用のテキストエリア */
    private CTextArea mensenaiTextArea = null;

    /**
     * Default constructor
     */
    public SyusKatuMendanPanel() {
        super();
        // Builds the component tree once; the lazy getters keep repeated calls from creating a
        // second pane or text area.
        initialize();
    }

    /**
     * This is the default initialize
     * @return void
     */
    protected void initialize() {
        mnstniyExampleCommentLabel = new CLabel();
        mnstniyExampleCommentLabel.setSize(new Dimension(400, 21));
        mnstniyExampleCommentLabel.setMessage("syuskatu.commentlabel.mendanexample"); //$NON-NLS-1$
        // The example caption is indented to x 18, under the title at x 6, and placed at y 27 just
        // below the 21-pixel-high title.
        mnstniyExampleCommentLabel.setLocation(new Point(18, 27));
        mnstniyTitleCommentLabel = new CLabel();
        mnstniyTitleCommentLabel.setSize(new Dimension(486, 21));
        mnstniyTitleCommentLabel.setMessage("syuskatu.commentlabel.mendantitle"); //$NON-NLS-1$
        mnstniyTitleCommentLabel.setLocation(new Point(6, 6));
        // The panel is 916×150. The scroll pane added below spans x 6 to 910 and y 51 to 142,
        // leaving 6 pixels at each side and 8 at the bottom.
        this.setSize(new Dimension(916, 150));
        this.add(mnstniyTitleCommentLabel, null);
        this.add(mnstniyExampleCommentLabel, null);
        // Added through the getter, so the scroll pane and its text area are built together on
        // first use.
        this.add(getEntryniyScrollPane(), null);
    }

    /**
     * This method initializes entryniyScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getEntryniyScrollPane() {
        if (mnstniyScrollPane == null) {
            mnstniyScrollPane = new CScrollPane();
            mnstniyScrollPane.setBounds(new Rectangle(6, 51, 904, 91));
            // With the vertical bar always shown, the viewport width stays the same whether or not
            // the text overflows.
            mnstniyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            mnstniyScrollPane.setViewportView(getMensenaiTextArea());
        }
        return mnstniyScrollPane;
    }

    /**
     * This method initializes mensenaiTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getMensenaiTextArea() {
        if (mensenaiTextArea == null) {
            mensenaiTextArea = new CTextArea();
            mensenaiTextArea.setMappingPropertyName("mensenai"); //$NON-NLS-1$
            mensenaiTextArea.setKanjiInputMode(true); // 漢字入力モード。
            // The component name here is a message key, unlike SyusKatuOthersPanel, where names
            // are copied from item-label text.
            mensenaiTextArea.setName("syuskatu.tabtitle.mendan"); //$NON-NLS-1$
            // Entries are capped at 1000 characters.
            mensenaiTextArea.setLimitLength(1000);
        }
        return mensenaiTextArea;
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
        // Returns a new, empty SSyukt on each call. Nothing from the shown fields is put into it.
        return new SSyukt();
    }

}
