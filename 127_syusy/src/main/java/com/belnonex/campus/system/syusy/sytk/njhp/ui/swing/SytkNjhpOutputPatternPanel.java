/*
 * Builds a fixed-layout panel where the user picks one of four output patterns, each shown as a
 * radio button above a three-row block of formula labels. Every child component is created lazily
 * by its own getter, so the first call builds and positions it and later calls return the same
 * instance. initialize places the four formula panels and the button group on this panel. The four
 * radio buttons sit inside one ExclusiveButtonGroupPanel bound to the property name
 * "printpattern", and each carries a PrintSytkNjhpListRequest.PRINT_PATTERN value.
 * mappingToRequest and mappingFromResponse hand this panel's direct children to SwingUtil to copy
 * values between the screen and a request or response object.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 出力パターン選択パネル
 *
 */
public class SytkNjhpOutputPatternPanel extends CPanel implements RequestMapper, ResponseMapper {

	/**
	 * An explicit serialVersionUID, so serialization does not depend on a default that is computed
	 * from the class and shifts whenever the class changes.
	 */
	private static final long serialVersionUID = -8481766145287771726L;
	
	/** ボタングループ */
	private ExclusiveButtonGroupPanel buttonGroupPanel;
	
	/** パターン1 */
	private CRadioButton pattern1RadioButton;
	/** パターン2 */
	private CRadioButton pattern2RadioButton;
	/** パターン3 */
	private CRadioButton pattern3RadioButton;
	/** パターン4 */
	private CRadioButton pattern4RadioButton;
	
    /** パターン1計算式 */
    private CPanel pattern1FormulaPanel;
    /** パターン2計算式 */
    private CPanel pattern2FormulaPanel;
    /** パターン3計算式 */
    private CPanel pattern3FormulaPanel;
    /** パターン4計算式 */
    private CPanel pattern4FormulaPanel;
    
    /** パターン1計算式上段 */
    private CLabel pattern1FormulaTopLabel;
    /** パターン1計算式中段 */
    private CLabel pattern1FormulaMiddleLabel;
    /** パターン1計算式下段 */
    private CLabel pattern1FormulaBottomLabel;
    
    /** パターン2計算式上段 */
    private CLabel pattern2FormulaTopLabel;
    /** パターン2計算式中段 */
    private CLabel pattern2FormulaMiddleLabel;
    /** パターン2計算式下段 */
    private CLabel pattern2FormulaBottomLabel;

    /** パターン3計算式上段 */
    private CLabel pattern3FormulaTopLabel;
    /** パターン3計算式中段 */
    private CLabel pattern3FormulaMiddleLabel;
    /** パターン3計算式下段 */
    private CLabel pattern3FormulaBottomLabel;

    /** パターン4計算式上段 */
    private CLabel pattern4FormulaTopLabel;
    /** パターン4計算式中段 */
    private CLabel pattern4FormulaMiddleLabel;
    /** パターン4計算式下段 */
    private CLabel pattern4FormulaBottomLabel;
	
    /**
     * Default Constructor
     */
    public SytkNjhpOutputPatternPanel() {
        // Base-class construction must finish before initialize sets the size and title and adds
        // children to this panel.
        super();
        // All component fields are still null at this point, so each getter that initialize calls
        // builds its component on this first pass.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Children are placed with absolute coordinates, so this 602 by 381 area is the frame that
        // all the positions below are measured against.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(602, 381));
        // The title text comes from a message key rather than from a literal string.
        this.setTitleLetterMessage("sytknjhp.label.outputpattern");
        // The formula panels are added before the group panel. The group panel's rectangle, x 9 to
        // 591 and y 15 to 377, covers all four of them, so the order of this child list decides
        // which component sits in front.
        this.add(getPattern1FormulaPanel(), null);
        this.add(getPattern2FormulaPanel(), null);
        this.add(getPattern3FormulaPanel(), null);
        this.add(getPattern4FormulaPanel(), null);
        // Added last, after the four formula panels that it overlaps.
        this.add(getExclusiveButtonGroupPanel(), null);
    }

    /**
     * This method initializes ExclusiveButtonGroupPanel
     * 
     * @return ExclusiveButtonGroupPanel
     */
    public ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        // The group is built only once, so repeated calls never add the four buttons to it a
        // second time.
        if (buttonGroupPanel == null) {
        	buttonGroupPanel = new ExclusiveButtonGroupPanel();
        	buttonGroupPanel.setLocation(new Point(9, 15));
        	buttonGroupPanel.setSize(new Dimension(582, 362));
        	// The property name used for request and response mapping; it is the only mapping name
        	// set anywhere in this panel.
        	buttonGroupPanel.setMappingPropertyName("printpattern");
        	
        	// Inside the group the buttons sit at y 0, 90, 180 and 270. Because the group starts
        	// at y 15, they land at y 15, 105, 195 and 285 on this panel, each 25 pixels above its
        	// formula panel at 40, 130, 220 and 310.
        	buttonGroupPanel.add(getPattern1RadioButton(), null);
        	buttonGroupPanel.add(getPattern2RadioButton(), null);
        	buttonGroupPanel.add(getPattern3RadioButton(), null);
        	buttonGroupPanel.add(getPattern4RadioButton(), null);
        	
        	// getPattern1RadioButton returns the same instance that was added above, so the
        	// default refers to a button that is already in the group.
        	buttonGroupPanel.setDefaultSelectedButton(getPattern1RadioButton());
        }
        return buttonGroupPanel;
    }

    /**
     * パターン1用ラジオボタンを生成します。
     * 
     * @return CRadioButton
     */
    protected CRadioButton getPattern1RadioButton() {
        if (pattern1RadioButton == null) {
        	pattern1RadioButton = new CRadioButton();
        	pattern1RadioButton.setLocation(new Point(0, 0));
        	pattern1RadioButton.setSize(new Dimension(220, 21));
        	pattern1RadioButton.setMessage("sytknjhp.label.pattern1");
        	// Selected as soon as it is created, which matches the group default set in
        	// getExclusiveButtonGroupPanel.
        	pattern1RadioButton.setSelected(true);
        	// The choice is identified by the PRINT_PATTERN value this button carries; the message
        	// key only sets the text the user sees.
        	pattern1RadioButton.setValue(PrintSytkNjhpListRequest.PRINT_PATTERN.KIBOU_NAITEIRITU_OPTIMISTIC_PATTERN);
        }
        return pattern1RadioButton;
    }
    
    /**
     * パターン2用ラジオボタンを生成します。
     * 
     * @return CRadioButton
     */
    protected CRadioButton getPattern2RadioButton() {
        if (pattern2RadioButton == null) {
        	pattern2RadioButton = new CRadioButton();
        	// Placed 90 pixels below pattern 1, the same step used for patterns 3 and 4, which
        	// leaves room for a formula block between neighbouring buttons.
        	pattern2RadioButton.setLocation(new Point(0, 90));
        	pattern2RadioButton.setSize(new Dimension(220, 21));
        	pattern2RadioButton.setMessage("sytknjhp.label.pattern2");
        	// Not preselected; which button is selected is left to the exclusive group.
        	pattern2RadioButton.setValue(PrintSytkNjhpListRequest.PRINT_PATTERN.KIBOU_NAITEIRITU_STRICT_PATTERN);
        }
        return pattern2RadioButton;
    }

    /**
     * パターン3用ラジオボタンを生成します。
     * 
     * @return CRadioButton
     */
    protected CRadioButton getPattern3RadioButton() {
        if (pattern3RadioButton == null) {
        	pattern3RadioButton = new CRadioButton();
        	pattern3RadioButton.setLocation(new Point(0, 180));
        	pattern3RadioButton.setSize(new Dimension(220, 21));
        	pattern3RadioButton.setMessage("sytknjhp.label.pattern3");
        	// Each button carries a distinct PRINT_PATTERN constant, so changing the constant here
        	// changes which pattern the request carries for this choice.
        	pattern3RadioButton.setValue(PrintSytkNjhpListRequest.PRINT_PATTERN.JISITU_NAITEIRITU_STRICT_PATTERN);
        }
        return pattern3RadioButton;
    }
    
    /**
     * パターン4用ラジオボタンを生成します。
     * 
     * @return CRadioButton
     */
    protected CRadioButton getPattern4RadioButton() {
        if (pattern4RadioButton == null) {
        	pattern4RadioButton = new CRadioButton();
        	pattern4RadioButton.setLocation(new Point(0, 270));
        	pattern4RadioButton.setSize(new Dimension(220, 21));
        	pattern4RadioButton.setMessage("sytknjhp.label.pattern4");
        	// The constant is referenced exactly as it is declared in PRINT_PATTERN.
        	pattern4RadioButton.setValue(PrintSytkNjhpListRequest.PRINT_PATTERN.JISITU_NAITEIRITU_EXTENDED_PETTERN);
        }
        return pattern4RadioButton;
    }

    /**
     * Builds the three-row formula block for pattern 1. The rows are 21 pixels high at y 0, 21 and
     * 42, which fills the panel's 63-pixel height exactly.
     */
    protected CPanel getPattern1FormulaPanel() {
        if (pattern1FormulaPanel == null) {
            pattern1FormulaPanel = new CPanel();
            pattern1FormulaPanel.setLocation(new Point(9, 40));
            pattern1FormulaPanel.setSize(new Dimension(582, 63));
            // Top, middle and bottom labels are added in row order. Their x offsets differ from
            // pattern to pattern, but the middle row spans x 50 to 450 in all four.
            pattern1FormulaPanel.add(getPattern1FormulaTopLabel(), null);
            pattern1FormulaPanel.add(getPattern1FormulaMiddleLabel(), null);
            pattern1FormulaPanel.add(getPattern1FormulaBottomLabel(), null);
        }
        return pattern1FormulaPanel;
    }

    /**
     * Top row for pattern 1, spanning x 115 to 215. Like every label here, its text comes from a
     * message key.
     */
    protected CLabel getPattern1FormulaTopLabel() {
        if (pattern1FormulaTopLabel == null) {
        	pattern1FormulaTopLabel = new CLabel();
        	pattern1FormulaTopLabel.setLocation(new Point(115, 0));
        	pattern1FormulaTopLabel.setSize(new Dimension(100, 21));
        	pattern1FormulaTopLabel.setMessage("sytknjhp.label.p1formulatop");
        }
        return pattern1FormulaTopLabel;
    }

    /**
     * The middle row, x 50 to 450, is the widest of the three rows.
     */
    protected CLabel getPattern1FormulaMiddleLabel() {
        if (pattern1FormulaMiddleLabel == null) {
        	pattern1FormulaMiddleLabel = new CLabel();
        	pattern1FormulaMiddleLabel.setLocation(new Point(50, 21));
        	pattern1FormulaMiddleLabel.setSize(new Dimension(400, 21));
        	pattern1FormulaMiddleLabel.setMessage("sytknjhp.label.p1formulamiddle");
        }
        return pattern1FormulaMiddleLabel;
    }

    /**
     * Bottom row for pattern 1, spanning x 105 to 205, slightly left of the top row.
     */
    protected CLabel getPattern1FormulaBottomLabel() {
        if (pattern1FormulaBottomLabel == null) {
        	pattern1FormulaBottomLabel = new CLabel();
        	pattern1FormulaBottomLabel.setLocation(new Point(105, 42));
        	pattern1FormulaBottomLabel.setSize(new Dimension(100, 21));
        	pattern1FormulaBottomLabel.setMessage("sytknjhp.label.p1formulabottom");
        }
        return pattern1FormulaBottomLabel;
    }

    /**
     * Sits at y 130, 90 pixels below pattern 1's block, which matches the 90-pixel step between
     * the radio buttons.
     */
    protected CPanel getPattern2FormulaPanel() {
        if (pattern2FormulaPanel == null) {
            pattern2FormulaPanel = new CPanel();
            pattern2FormulaPanel.setLocation(new Point(9, 130));
            pattern2FormulaPanel.setSize(new Dimension(582, 63));
            pattern2FormulaPanel.add(getPattern2FormulaTopLabel(), null);
            pattern2FormulaPanel.add(getPattern2FormulaMiddleLabel(), null);
            pattern2FormulaPanel.add(getPattern2FormulaBottomLabel(), null);
        }
        return pattern2FormulaPanel;
    }

    /**
     * The top row spans x 130 to 280; at width 150 it is wider than the top rows of the other
     * patterns.
     */
    protected CLabel getPattern2FormulaTopLabel() {
        if (pattern2FormulaTopLabel == null) {
        	pattern2FormulaTopLabel = new CLabel();
        	pattern2FormulaTopLabel.setLocation(new Point(130, 0));
        	pattern2FormulaTopLabel.setSize(new Dimension(150, 21));
        	pattern2FormulaTopLabel.setMessage("sytknjhp.label.p2formulatop");
        }
        return pattern2FormulaTopLabel;
    }

    protected CLabel getPattern2FormulaMiddleLabel() {
        if (pattern2FormulaMiddleLabel == null) {
        	pattern2FormulaMiddleLabel = new CLabel();
        	pattern2FormulaMiddleLabel.setLocation(new Point(50, 21));
        	pattern2FormulaMiddleLabel.setSize(new Dimension(400, 21));
        	pattern2FormulaMiddleLabel.setMessage("sytknjhp.label.p2formulamiddle");
        }
        return pattern2FormulaMiddleLabel;
    }

    /**
     * Bottom row spanning x 160 to 260.
     */
    protected CLabel getPattern2FormulaBottomLabel() {
        if (pattern2FormulaBottomLabel == null) {
        	pattern2FormulaBottomLabel = new CLabel();
        	pattern2FormulaBottomLabel.setLocation(new Point(160, 42));
        	pattern2FormulaBottomLabel.setSize(new Dimension(100, 21));
        	pattern2FormulaBottomLabel.setMessage("sytknjhp.label.p2formulabottom");
        }
        return pattern2FormulaBottomLabel;
    }

    /**
     * Sits at y 220, continuing the 90-pixel step.
     */
    protected CPanel getPattern3FormulaPanel() {
        if (pattern3FormulaPanel == null) {
            pattern3FormulaPanel = new CPanel();
            pattern3FormulaPanel.setLocation(new Point(9, 220));
            pattern3FormulaPanel.setSize(new Dimension(582, 63));
            pattern3FormulaPanel.add(getPattern3FormulaTopLabel(), null);
            pattern3FormulaPanel.add(getPattern3FormulaMiddleLabel(), null);
            pattern3FormulaPanel.add(getPattern3FormulaBottomLabel(), null);
        }
        return pattern3FormulaPanel;
    }

    /**
     * Top row spanning x 165 to 265.
     */
    protected CLabel getPattern3FormulaTopLabel() {
        if (pattern3FormulaTopLabel == null) {
        	pattern3FormulaTopLabel = new CLabel();
        	pattern3FormulaTopLabel.setLocation(new Point(165, 0));
        	pattern3FormulaTopLabel.setSize(new Dimension(100, 21));
        	pattern3FormulaTopLabel.setMessage("sytknjhp.label.p3formulatop");
        }
        return pattern3FormulaTopLabel;
    }

    protected CLabel getPattern3FormulaMiddleLabel() {
        if (pattern3FormulaMiddleLabel == null) {
        	pattern3FormulaMiddleLabel = new CLabel();
        	pattern3FormulaMiddleLabel.setLocation(new Point(50, 21));
        	pattern3FormulaMiddleLabel.setSize(new Dimension(400, 21));
        	pattern3FormulaMiddleLabel.setMessage("sytknjhp.label.p3formulamiddle");
        }
        return pattern3FormulaMiddleLabel;
    }

    /**
     * Bottom row spanning x 110 to 310; it is 200 wide, twice the width of its top row.
     */
    protected CLabel getPattern3FormulaBottomLabel() {
        if (pattern3FormulaBottomLabel == null) {
        	pattern3FormulaBottomLabel = new CLabel();
        	pattern3FormulaBottomLabel.setLocation(new Point(110, 42));
        	pattern3FormulaBottomLabel.setSize(new Dimension(200, 21));
        	pattern3FormulaBottomLabel.setMessage("sytknjhp.label.p3formulabottom");
        }
        return pattern3FormulaBottomLabel;
    }

    /**
     * Sits at y 310, so its bottom edge falls at 373, inside this panel's height of 381.
     */
    protected CPanel getPattern4FormulaPanel() {
        if (pattern4FormulaPanel == null) {
            pattern4FormulaPanel = new CPanel();
            pattern4FormulaPanel.setLocation(new Point(9, 310));
            pattern4FormulaPanel.setSize(new Dimension(582, 63));
            pattern4FormulaPanel.add(getPattern4FormulaTopLabel(), null);
            pattern4FormulaPanel.add(getPattern4FormulaMiddleLabel(), null);
            pattern4FormulaPanel.add(getPattern4FormulaBottomLabel(), null);
        }
        return pattern4FormulaPanel;
    }

    /**
     * Top row spanning x 200 to 300, the furthest right of the four top rows.
     */
    protected CLabel getPattern4FormulaTopLabel() {
        if (pattern4FormulaTopLabel == null) {
        	pattern4FormulaTopLabel = new CLabel();
        	pattern4FormulaTopLabel.setLocation(new Point(200, 0));
        	pattern4FormulaTopLabel.setSize(new Dimension(100, 21));
        	pattern4FormulaTopLabel.setMessage("sytknjhp.label.p4formulatop");
        }
        return pattern4FormulaTopLabel;
    }

    protected CLabel getPattern4FormulaMiddleLabel() {
        if (pattern4FormulaMiddleLabel == null) {
        	pattern4FormulaMiddleLabel = new CLabel();
        	pattern4FormulaMiddleLabel.setLocation(new Point(50, 21));
        	pattern4FormulaMiddleLabel.setSize(new Dimension(400, 21));
        	pattern4FormulaMiddleLabel.setMessage("sytknjhp.label.p4formulamiddle");
        }
        return pattern4FormulaMiddleLabel;
    }

    /**
     * Bottom row spanning x 110 to 360; at width 250 it is the widest bottom row.
     */
    protected CLabel getPattern4FormulaBottomLabel() {
        if (pattern4FormulaBottomLabel == null) {
        	pattern4FormulaBottomLabel = new CLabel();
        	pattern4FormulaBottomLabel.setLocation(new Point(110, 42));
        	pattern4FormulaBottomLabel.setSize(new Dimension(250, 21));
        	pattern4FormulaBottomLabel.setMessage("sytknjhp.label.p4formulabottom");
        }
        return pattern4FormulaBottomLabel;
    }

    /**
     * @param <T> 型
     * @param request リクエスト
     * @return 対象画面の内容を設定したリクエスト
     * @throws IllegalArgumentException 
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only this panel's direct children, the four formula panels and the group panel;
        // the labels and radio buttons are nested one level deeper. The method returns the same
        // object it was given and ignores anything SwingUtil returns.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
    
    /**
     * @param <T> 型
     * @param response レスポンス
     * @return 対象画面の内容を設定したレスポンス
     * @throws IllegalArgumentException 
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Unlike mappingToRequest, this returns whatever SwingUtil gives back, cast to T without a
        // check, which is why this method suppresses the unchecked warning.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
