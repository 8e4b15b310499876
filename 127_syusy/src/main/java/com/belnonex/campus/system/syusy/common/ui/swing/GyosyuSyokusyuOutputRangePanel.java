/*
 * Builds a two-row range panel: each row has a label at x=0 and a from/to combo panel at x=87. The
 * main-category row sits at y=0 and the job-type row at y=27. initialize adds the four parts
 * through lazy getters, so each part exists after construction and subclasses can reach them
 * through the protected getters. The category range panel takes its name from the main-category
 * label's text, which ties that name to whatever message the label resolved.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 業種コード／職種コードの出力範囲To/From指定画面コンポーネント
 */
public class GyosyuSyokusyuOutputRangePanel extends CPanel {

    /**
     * @serial
     */
    private static final long serialVersionUID = -1543405443893296397L;

    /**
     * 主業種 ラベル
     */
    private CItemLabel maingyosyuLabel;

    /**
     * 職種 ラベル
     */
    private CItemLabel syokusyuLabel;

    /**
     * 業種コードFromTo指定コンボ群 パネル
     */
    private GyosyuCodeFromToComboPanel gyosyuCodeFromToComboPanel;

    /**
     * 職種FromTo指定コンボ
     */
    private SyokusyuFromToComboPanel syokusyuFromToComboPanel;

    /**
     * This is the default constructor
     */
    public GyosyuSyokusyuOutputRangePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // Height 50 fits the second row, which starts at y=27 and is 21 high, ending at y=48.
        this.setSize(new Dimension(904, 50));
        this.add(getMaingyosyuLabel(), null);
        this.add(getSyokusyuLabel(), null);
        this.add(getGyousyuComboFromToPanel(), null);
        this.add(getSyokusyuFromToComboPanel(), null);
    }

    /**
     * 主業種ラベルを取得
     * 
     * @return 主業種ラベル
     */
    protected CItemLabel getMaingyosyuLabel() {
        if (maingyosyuLabel == null) {
            maingyosyuLabel = new CItemLabel();
            // Both labels are 81 wide, leaving a 6px gap before the range panels at x=87.
            maingyosyuLabel.setSize(new Dimension(81, 21));
            maingyosyuLabel.setLocation(new Point(0, 0));
            maingyosyuLabel.setMessage("maingyosyu.label");
        }
        return maingyosyuLabel;
    }

    /**
     * 職種ラベルを取得
     * 
     * @return 職種ラベル
     */
    protected CItemLabel getSyokusyuLabel() {
        if (syokusyuLabel == null) {
            syokusyuLabel = new CItemLabel();
            syokusyuLabel.setSize(new Dimension(81, 21));
            // Same size as the main-category label, moved down one row (27px) to line up with the
            // job-type range.
            syokusyuLabel.setLocation(new Point(0, 27));
            syokusyuLabel.setMessage("syokusyu.label");
        }
        return syokusyuLabel;
    }

    /**
     * 業種コードFromTo指定コンボ群を取得
     * 
     * @return 業種コードFromTo指定コンボ群
     */
    protected GyosyuCodeFromToComboPanel getGyousyuComboFromToPanel() {
        if (gyosyuCodeFromToComboPanel == null) {
            gyosyuCodeFromToComboPanel = new GyosyuCodeFromToComboPanel();
            gyosyuCodeFromToComboPanel.setLocation(new Point(87, 0));
            gyosyuCodeFromToComboPanel.setSize(new Dimension(815, 21));
            // Calling the label getter here creates the label if it does not exist yet, so this
            // works whatever the add order in initialize; the name is the label's text as it
            // stands after setMessage.
            gyosyuCodeFromToComboPanel.setName(getMaingyosyuLabel().getText());
        }
        return gyosyuCodeFromToComboPanel;
    }

    /**
     * 職種FromTo指定コンボを取得
     * 
     * @return 職種FromTo指定コンボ
     */
    protected SyokusyuFromToComboPanel getSyokusyuFromToComboPanel() {
        if (syokusyuFromToComboPanel == null) {
            syokusyuFromToComboPanel = new SyokusyuFromToComboPanel();
            syokusyuFromToComboPanel.setLocation(new Point(87, 27));
            // Only position and size are set for the job-type range; its width of 510 is narrower
            // than the 815 of the category range above.
            syokusyuFromToComboPanel.setSize(new Dimension(510, 21));
        }
        return syokusyuFromToComboPanel;
    }

}
