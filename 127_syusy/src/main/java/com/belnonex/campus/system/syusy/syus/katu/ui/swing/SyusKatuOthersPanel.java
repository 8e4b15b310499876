/*
 * Lays out the entry panel for three free-text inputs: a single-line ketteisk field on the top
 * row, then renraksk and khadvice text areas side by side, each with title and example captions.
 * initialize creates every label first and only then calls the lazy getters, because each input
 * takes its component name from its item label's text. Fixed coordinates place the left column
 * from x 6 to 427 and the right one from x 453 to 877 inside a 916×150 panel. createNewBean hands
 * the base class an empty SSyukt.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * その他情報のパネルクラスです。
 *
 */
public class SyusKatuOthersPanel extends AbstractEntryPanel<SSyukt> {

    /** serialVersionUID */
    private static final long serialVersionUID = -5082468508201229708L;

    /** renrakskTitleCommentLabel */
    private CLabel renrakskTitleCommentLabel = null;

    /** renrakskExampleCommentLabel */
    private CLabel renrakskExampleCommentLabel = null;

    /** 連絡事項用のスクロールペイン */
    private CScrollPane renrakskScrollPane = null;

    /** 連絡事項用のテキストエリア */
    private CTextArea renrakskTextArea = null;

    /** ketteiskItemLabel */
    private CItemLabel ketteiskItemLabel = null;

    /** ketteiskTextField */
    private CTextField ketteiskTextField = null;

    /** renrakskItemLabel */
    private CItemLabel renrakskItemLabel = null;

    /** khadviceItemLabel */
    private CItemLabel khadviceItemLabel = null;

    /** khadviceTitleCommentLabel */
    private CLabel khadviceTitleCommentLabel = null;

    /** khadviceExampleCommentLabel */
    private CLabel khadviceExampleCommentLabel = null;

    /** khadviceScrollPane */
    private CScrollPane khadviceScrollPane = null;

    /** khadviceTextArea */
    private CTextArea khadviceTextArea = null;

    /**
     * Default constructor
     */
    public SyusKatuOthersPanel() {
        super();
        initialize();
    }

    /**
     * This is the default initialize
     * @return void
     */
    protected void initialize() {
        // The right-column captions are both 349 wide from x 540: the title at y 33 and the
        // example at y 54. They sit directly above the khadvice scroll pane at y 78.
        khadviceExampleCommentLabel = new CLabel();
        khadviceExampleCommentLabel.setMessage("syuskatu.commentlabel.khadviceexample"); //$NON-NLS-1$
        khadviceExampleCommentLabel.setSize(new Dimension(349, 21));
        khadviceExampleCommentLabel.setLocation(new Point(540, 54));
        khadviceTitleCommentLabel = new CLabel();
        khadviceTitleCommentLabel.setMessage("syuskatu.commentlabel.khadvicetitle"); //$NON-NLS-1$
        khadviceTitleCommentLabel.setSize(new Dimension(349, 21));
        khadviceTitleCommentLabel.setLocation(new Point(540, 33));
        khadviceItemLabel = new CItemLabel();
        khadviceItemLabel.setLocation(new Point(453, 33));
        khadviceItemLabel.setMessage("syuskatu.label.khadvice"); //$NON-NLS-1$
        khadviceItemLabel.setSize(new Dimension(81, 21));
        // Item labels are 81 wide. They sit at x 6 for ketteisk (y 6) and renraksk (y 33), and at
        // x 453 for khadvice.
        renrakskItemLabel = new CItemLabel();
        renrakskItemLabel.setLocation(new Point(6, 33));
        renrakskItemLabel.setMessage("syuskatu.label.renraksk"); //$NON-NLS-1$
        renrakskItemLabel.setSize(new Dimension(81, 21));
        ketteiskItemLabel = new CItemLabel();
        ketteiskItemLabel.setLocation(new Point(6, 6));
        ketteiskItemLabel.setMessage("syuskatu.label.ketteisk"); //$NON-NLS-1$
        ketteiskItemLabel.setSize(new Dimension(81, 21));
        renrakskExampleCommentLabel = new CLabel();
        renrakskExampleCommentLabel.setSize(new Dimension(337, 21));
        renrakskExampleCommentLabel.setMessage("syuskatu.commentlabel.renrakskexample"); //$NON-NLS-1$
        renrakskExampleCommentLabel.setLocation(new Point(105, 54));
        // The left title starts at x 93, right after the renraksk item label, which ends at x 87
        // (6 + 81).
        renrakskTitleCommentLabel = new CLabel();
        renrakskTitleCommentLabel.setSize(new Dimension(349, 21));
        renrakskTitleCommentLabel.setMessage("syuskatu.commentlabel.renraksktitle"); //$NON-NLS-1$
        renrakskTitleCommentLabel.setLocation(new Point(93, 33));
        // Both scroll panes end at y 142 (78 + 64), leaving 8 pixels at the bottom of the 150-high
        // panel.
        this.setSize(new Dimension(916, 150));
        this.add(renrakskTitleCommentLabel, null);
        this.add(renrakskExampleCommentLabel, null);
        this.add(ketteiskItemLabel, null);
        this.add(renrakskItemLabel, null);
        this.add(khadviceItemLabel, null);
        this.add(khadviceTitleCommentLabel, null);
        this.add(khadviceExampleCommentLabel, null);
        // The input getters run only after all labels exist. Moving these calls above the label
        // creation would make setName read from a null label.
        this.add(getKetteiskTextField(), null);
        this.add(getRenrakskScrollPane(), null);
        this.add(getKhadviceScrollPane(), null);
    }

    /**
     * This method initializes renrakskScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getRenrakskScrollPane() {
        if (renrakskScrollPane == null) {
            renrakskScrollPane = new CScrollPane();
            // The pane runs from x 90 to 427 (90 + 337), leaving a gap before the right column's
            // item label at x 453.
            renrakskScrollPane.setBounds(new Rectangle(90, 78, 337, 64));
            renrakskScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            renrakskScrollPane.setViewportView(getRenrakskTextArea());
        }
        return renrakskScrollPane;
    }

    /**
     * This method initializes renrakskTextArea
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getRenrakskTextArea() {
        if (renrakskTextArea == null) {
            renrakskTextArea = new CTextArea();
            renrakskTextArea.setMappingPropertyName("renraksk"); //$NON-NLS-1$
            renrakskTextArea.setKanjiInputMode(true); // 漢字入力モード。
            // The name is the label's text as it is at creation time. A later change to the label
            // does not reach the component.
            renrakskTextArea.setName(renrakskItemLabel.getText());
            // Limited to 500 characters, half the 1000 allowed for khadvice.
            renrakskTextArea.setLimitLength(500);
        }
        return renrakskTextArea;
    }

    /**
     * This method initializes ketteiskTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKetteiskTextField() {
        if (ketteiskTextField == null) {
            ketteiskTextField = new CTextField();
            // Placed on the top row to the right of its item label: the label ends at x 87 and the
            // field starts at 93.
            ketteiskTextField.setBounds(new Rectangle(93, 6, 142, 21));
            ketteiskTextField.setMappingPropertyName("ketteisk"); //$NON-NLS-1$
            ketteiskTextField.setKanjiInputMode(true); // 漢字入力モード。
            ketteiskTextField.setName(ketteiskItemLabel.getText());
            // Capped at 35 characters, the smallest limit of the three inputs.
            ketteiskTextField.setLimitLength(35); // 入力可能桁数の制限
        }
        return ketteiskTextField;
    }

    /**
     * This method initializes khadviceScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getKhadviceScrollPane() {
        if (khadviceScrollPane == null) {
            khadviceScrollPane = new CScrollPane();
            khadviceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            khadviceScrollPane.setLocation(new Point(540, 78));
            // Position and size are set in two calls rather than with setBounds. The result is x
            // 540 to 877 and y 78 to 142, the same 337×64 as the left pane.
            khadviceScrollPane.setSize(new Dimension(337, 64));
            khadviceScrollPane.setViewportView(getKhadviceTextArea());
        }
        return khadviceScrollPane;
    }

    /**
     * This method initializes khadviceTextArea
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    protected CTextArea getKhadviceTextArea() {
        if (khadviceTextArea == null) {
            khadviceTextArea = new CTextArea();
            khadviceTextArea.setMappingPropertyName("khadvice"); //$NON-NLS-1$
            khadviceTextArea.setKanjiInputMode(true); // 漢字入力モード。
            // Requires khadviceItemLabel to exist already, as with the other two inputs.
            khadviceTextArea.setName(khadviceItemLabel.getText());
            khadviceTextArea.setLimitLength(1000);
        }
        return khadviceTextArea;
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
        // Returns a new, empty SSyukt on each call, matching the other entry panels.
        return new SSyukt();
    }

}
