/*
 * Builds a titled panel of three labelled groups of check boxes, all placed at fixed pixel
 * positions. Each label, group panel and check box is created lazily by its own getter on the
 * first call and reused on every later call. initialize() adds the three labels and then the three
 * group panels, and each group panel's getter pulls in its own check boxes. All seven boxes start
 * selected, carry true/false checked values and a mapping property name, and clear() puts every
 * one back to selected.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 開催情報パネル
 */
public class JgyoDysuKaisaiInfoPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 1535632111695868971L;
    
    /** jgydyscd Label */
    private CItemLabel jgydyscdLabel;
    /** jgtmtucd Label */
    private CItemLabel jgtmtucdLabel;
    /** jgtmskcd Label */
    private CItemLabel jgtmskcdLabel;

    /** jgydyscd Panel */
    private CPanel jgydyscdPanel;
    /** jgtmtucd Panel */
    private CPanel jgtmtucdPanel;
    /** jgtmskcd Panel */
    private CPanel jgtmskcdPanel;

    /** jgydyscd -> 運用 CheckBox */
    private CCheckBox jgydyscdUnyoCheckBox;
    /** jgydyscd -> jgycd CheckBox */
    private CCheckBox jgydyscdJgycdCheckBox;
    /** jgydyscd -> 個別 CheckBox */
    private CCheckBox jgydyscdKobetsuCheckBox;

    /** jgtmtucd -> 運用 CheckBox */
    private CCheckBox jgtmtucdUnyoCheckBox;
    /** jgtmtucd -> jgnjkn CheckBox */
    private CCheckBox jgtmtucdJgnjknCheckBox;
    
    /** jgtmskcd -> 運用 CheckBox */
    private CCheckBox jgtmskcdUnyoCheckBox;
    /** jgtmskcd -> jgnjkn CheckBox */
    private CCheckBox jgtmskcdJgnjknCheckBox;
    
    /**
     * This method initializes
     */
    public JgyoDysuKaisaiInfoPanel() {
        // super() runs first so the base panel is fully set up before initialize() adds children
        // to it; a subclass overriding initialize() or a getter would run here, before its own
        // fields are assigned.
        super();
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // The fixed size fits every child: the widest group ends at x 123+168=291 and the lowest
        // ends at y 150+48=198, both inside 368 by 207.
        this.setBounds(new Rectangle(0, 0, 368, 207));
        this.setTitleLetterMessage("jdysjdyu.title.checkbox");
        
        // Labels and their group panels are added separately but line up in rows by sharing the y
        // values 15, 96 and 150.
        this.add(getJgydyscdLabel(), null);
        this.add(getJgtmtucdLabel(), null);
        this.add(getJgtmskcdLabel(), null);

        this.add(getJgydyscdPanel(), null);
        this.add(getJgtmtucdPanel(), null);
        this.add(getJgtmskcdPanel(), null);
    }

    /**
     * jgydyscd Label 取得。
     * @return Label
     */
    protected CItemLabel getJgydyscdLabel() {
        // The null check makes this getter both the factory and the accessor, so initialize() and
        // clear() always work on the same instance.
        if (jgydyscdLabel == null) {
            jgydyscdLabel = new CItemLabel();
            // Labels sit in a column from x 6 to 117 (width 111), leaving a 6-pixel gap before the
            // group panels at x 123.
            jgydyscdLabel.setLocation(new Point(6, 15));
            jgydyscdLabel.setSize(new Dimension(111, 21));
            jgydyscdLabel.setMessage("jdysjdyu.checktitle.jgydyscd");
        }
        return jgydyscdLabel;
    }

    /**
     * jgtmtucd Label 取得。
     * @return Label
     */
    protected CItemLabel getJgtmtucdLabel() {
        if (jgtmtucdLabel == null) {
            jgtmtucdLabel = new CItemLabel();
            jgtmtucdLabel.setLocation(new Point(6, 96));
            jgtmtucdLabel.setSize(new Dimension(111, 21));
            jgtmtucdLabel.setMessage("jdysjdyu.checktitle.jgtmtucd");
        }
        return jgtmtucdLabel;
    }
    
    /**
     * jgtmskcd Label 取得。
     * @return Label
     */
    protected CItemLabel getJgtmskcdLabel() {
        if (jgtmskcdLabel == null) {
            jgtmskcdLabel = new CItemLabel();
            jgtmskcdLabel.setLocation(new Point(6, 150));
            jgtmskcdLabel.setSize(new Dimension(111, 21));
            jgtmskcdLabel.setMessage("jdysjdyu.checktitle.jgtmskcd");
        }
        return jgtmskcdLabel;
    }

    /**
     * jgydyscd Panel 取得。
     * @return Panel
     */
    protected CPanel getJgydyscdPanel() {
        if (jgydyscdPanel == null) {
            jgydyscdPanel = new CPanel();
            // Height 75 holds three 21-pixel boxes placed at y 3, 27 and 51; the last one ends at
            // 72.
            jgydyscdPanel.setLocation(new Point(123, 15));
            jgydyscdPanel.setSize(new Dimension(168, 75));
            // Given an empty message key, unlike the outer panel, which gets a real title key.
            jgydyscdPanel.setTitleLetterMessage("");
            // The check boxes are created by these getter calls unless clear() has already built
            // them; either way the same instances are added.
            jgydyscdPanel.add(getJgydyscdUnyoCheckBox(), null);
            jgydyscdPanel.add(getJgydyscdJgycdCheckBox(), null);
            jgydyscdPanel.add(getJgydyscdKobetsuCheckBox(), null);
        }
        return jgydyscdPanel;
    }
    /**
     * jgtmtucd Panel 取得。
     * @return Panel
     */
    protected CPanel getJgtmtucdPanel() {
        if (jgtmtucdPanel == null) {
            jgtmtucdPanel = new CPanel();
            jgtmtucdPanel.setLocation(new Point(123, 96));
            // Height 48 holds two 21-pixel boxes at y 3 and 24, the second ending at 45; this
            // spacing of 21 differs from the 24 used in the three-box group.
            jgtmtucdPanel.setSize(new Dimension(168, 48));
            jgtmtucdPanel.setTitleLetterMessage("");
            jgtmtucdPanel.add(getJgtmtucdUnyoCheckBox(), null);
            jgtmtucdPanel.add(getJgtmtucdJgnjknCheckBox(), null);
        }
        return jgtmtucdPanel;
    }
    /**
     * jgtmskcd Panel 取得。
     * @return Panel
     */
    protected CPanel getJgtmskcdPanel() {
        if (jgtmskcdPanel == null) {
            jgtmskcdPanel = new CPanel();
            // Same x and width as the other two groups, so the right-hand column stays aligned;
            // only y differs.
            jgtmskcdPanel.setLocation(new Point(123, 150));
            jgtmskcdPanel.setSize(new Dimension(168, 48));
            jgtmskcdPanel.setTitleLetterMessage("");
            jgtmskcdPanel.add(getJgtmskcdUnyoCheckBox(), null);
            jgtmskcdPanel.add(getJgtmskcdJgnjknCheckBox(), null);
        }
        return jgtmskcdPanel;
    }

    /**
     * jgydyscd-> 運用 CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgydyscdUnyoCheckBox() {
        if (jgydyscdUnyoCheckBox == null) {
            jgydyscdUnyoCheckBox = new CCheckBox();
            // Locations are relative to the enclosing group panel, so every group's first box uses
            // the same point (3, 3).
            jgydyscdUnyoCheckBox.setLocation(new Point(3, 3));
            jgydyscdUnyoCheckBox.setSize(new Dimension(156, 21));
            jgydyscdUnyoCheckBox.setMessage("jdysjdyu.checkbox.unyo");
            // Pairs the checked state with Boolean true and the unchecked state with false, the
            // same for all seven boxes.
            jgydyscdUnyoCheckBox.setCheckedValue(true);
            jgydyscdUnyoCheckBox.setUncheckedValue(false);
            // Starts selected; clear() restores this same default, so the two must be kept in step
            // if either changes.
            jgydyscdUnyoCheckBox.setSelected(true);
            // Each box has its own property name, so the three boxes sharing the unyo message key
            // still keep separate flags.
            jgydyscdUnyoCheckBox.setMappingPropertyName("jgydyscdUnyoflg");
        }
        return jgydyscdUnyoCheckBox;
    }
    /**
     * jgydyscd-> jgycd CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgydyscdJgycdCheckBox() {
        if (jgydyscdJgycdCheckBox == null) {
            jgydyscdJgycdCheckBox = new CCheckBox();
            jgydyscdJgycdCheckBox.setLocation(new Point(3, 27));
            jgydyscdJgycdCheckBox.setSize(new Dimension(156, 21));
            // Uses a message key of its own, while the unyo and jgnjkn keys are each shared across
            // groups.
            jgydyscdJgycdCheckBox.setMessage("jdysjdyu.checkbox.jgydyscdJgycd");
            jgydyscdJgycdCheckBox.setCheckedValue(true);
            jgydyscdJgycdCheckBox.setUncheckedValue(false);
            jgydyscdJgycdCheckBox.setSelected(true);
            jgydyscdJgycdCheckBox.setMappingPropertyName("jgydyscdJgycdflg");
        }
        return jgydyscdJgycdCheckBox;
    }
    /**
     * jgydyscd-> 個別 CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgydyscdKobetsuCheckBox() {
        if (jgydyscdKobetsuCheckBox == null) {
            jgydyscdKobetsuCheckBox = new CCheckBox();
            // Third row of the group at y 51, 24 below the row at 27.
            jgydyscdKobetsuCheckBox.setLocation(new Point(3, 51));
            jgydyscdKobetsuCheckBox.setSize(new Dimension(156, 21));
            jgydyscdKobetsuCheckBox.setMessage("jdysjdyu.checkbox.jgydyscdKobetsu");
            jgydyscdKobetsuCheckBox.setCheckedValue(true);
            jgydyscdKobetsuCheckBox.setUncheckedValue(false);
            jgydyscdKobetsuCheckBox.setSelected(true);
            jgydyscdKobetsuCheckBox.setMappingPropertyName("jgydyscdKobetsuflg");
        }
        return jgydyscdKobetsuCheckBox;
    }
    
    /**
     * jgtmtucd-> 運用 CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgtmtucdUnyoCheckBox() {
        if (jgtmtucdUnyoCheckBox == null) {
            jgtmtucdUnyoCheckBox = new CCheckBox();
            jgtmtucdUnyoCheckBox.setLocation(new Point(3, 3));
            jgtmtucdUnyoCheckBox.setSize(new Dimension(156, 21));
            // Same message key as the first box in the other two groups; only the mapping name
            // jgtmtucdUnyoflg sets it apart.
            jgtmtucdUnyoCheckBox.setMessage("jdysjdyu.checkbox.unyo");
            jgtmtucdUnyoCheckBox.setCheckedValue(true);
            jgtmtucdUnyoCheckBox.setUncheckedValue(false);
            jgtmtucdUnyoCheckBox.setSelected(true);
            jgtmtucdUnyoCheckBox.setMappingPropertyName("jgtmtucdUnyoflg");
        }
        return jgtmtucdUnyoCheckBox;
    }
    /**
     * jgtmtucd-> jgnjkn CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgtmtucdJgnjknCheckBox() {
        if (jgtmtucdJgnjknCheckBox == null) {
            jgtmtucdJgnjknCheckBox = new CCheckBox();
            // Placed at y 24, directly below the 21-pixel box at y 3 with no gap.
            jgtmtucdJgnjknCheckBox.setLocation(new Point(3, 24));
            jgtmtucdJgnjknCheckBox.setSize(new Dimension(156, 21));
            jgtmtucdJgnjknCheckBox.setMessage("jdysjdyu.checkbox.jgnjkn");
            jgtmtucdJgnjknCheckBox.setCheckedValue(true);
            jgtmtucdJgnjknCheckBox.setUncheckedValue(false);
            jgtmtucdJgnjknCheckBox.setSelected(true);
            jgtmtucdJgnjknCheckBox.setMappingPropertyName("jgtmtucdJgnjknflg");
        }
        return jgtmtucdJgnjknCheckBox;
    }

    /**
     * jgtmskcd-> 運用 CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgtmskcdUnyoCheckBox() {
        if (jgtmskcdUnyoCheckBox == null) {
            jgtmskcdUnyoCheckBox = new CCheckBox();
            jgtmskcdUnyoCheckBox.setLocation(new Point(3, 3));
            jgtmskcdUnyoCheckBox.setSize(new Dimension(156, 21));
            // Third use of the shared unyo key; the property name jgtmskcdUnyoflg keeps its value
            // distinct.
            jgtmskcdUnyoCheckBox.setMessage("jdysjdyu.checkbox.unyo");
            jgtmskcdUnyoCheckBox.setCheckedValue(true);
            jgtmskcdUnyoCheckBox.setUncheckedValue(false);
            jgtmskcdUnyoCheckBox.setSelected(true);
            jgtmskcdUnyoCheckBox.setMappingPropertyName("jgtmskcdUnyoflg");
        }
        return jgtmskcdUnyoCheckBox;
    }
    /**
     * jgtmskcd-> jgnjkn CheckBox 取得。
     * @return CheckBox
     */
    protected CCheckBox getJgtmskcdJgnjknCheckBox() {
        if (jgtmskcdJgnjknCheckBox == null) {
            jgtmskcdJgnjknCheckBox = new CCheckBox();
            jgtmskcdJgnjknCheckBox.setLocation(new Point(3, 24));
            jgtmskcdJgnjknCheckBox.setSize(new Dimension(156, 21));
            // Shares the jgnjkn message key with the matching box in the jgtmtucd group.
            jgtmskcdJgnjknCheckBox.setMessage("jdysjdyu.checkbox.jgnjkn");
            jgtmskcdJgnjknCheckBox.setCheckedValue(true);
            jgtmskcdJgnjknCheckBox.setUncheckedValue(false);
            jgtmskcdJgnjknCheckBox.setSelected(true);
            jgtmskcdJgnjknCheckBox.setMappingPropertyName("jgtmskcdJgnjknflg");
        }
        return jgtmskcdJgnjknCheckBox;
    }

    @Override
    public void clear() {
        // Goes through the getters rather than the fields, so clear() works even if a box has not
        // been built yet. It resets all seven boxes to selected, the same state each getter sets
        // on creation.
        getJgydyscdUnyoCheckBox().setSelected(true);
        getJgydyscdJgycdCheckBox().setSelected(true);
        getJgydyscdKobetsuCheckBox().setSelected(true);
        getJgtmtucdUnyoCheckBox().setSelected(true);
        getJgtmtucdJgnjknCheckBox().setSelected(true);
        getJgtmskcdUnyoCheckBox().setSelected(true);
        getJgtmskcdJgnjknCheckBox().setSelected(true);
    }
    
   
}
