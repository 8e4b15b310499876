/*
 * Builds a two-column panel for entering text: "remark" on the left and "kyremark" on the right,
 * each with an item label, a message label and a scrolled text area. Each child is created lazily
 * by its own getter and built only once. Because the getters call one another, the order in which
 * they first run does not matter. The constructor sizes the panel before adding children, because
 * the scroll pane getters compute their sizes from the panel's current size. On every resize, a
 * listener fits the panel to its visible area, and optimize recomputes every position and size
 * from that width and height.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollPane;

/**
 * TokkiBikouPanel.java
 */
public class TokkiBikouPanel<T> extends GenericPanel<T>
{

    /** default space */
    private static final int DEFAULT_SPACE = 6;

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6915917357116681395L;

    /**
     * <code>remarkItemLabel</code>
     */
    private CItemLabel remarkItemLabel;

    /**
     * <code>kyremarkItemLabel</code>
     */
    private CItemLabel kyremarkItemLabel;

    /**
     * <code>remarkTextAreaScrollPane</code>
     */
    private CScrollPane remarkTextAreaScrollPane;

    /**
     * <code>remarkTextArea</code>
     */
    private CTextArea remarkTextArea;

    /**
     * <code>kyremarkTextAreaScrollPane</code>
     */
    private CScrollPane kyremarkTextAreaScrollPane;

    /**
     * <code>kyremarkTextArea</code>
     */
    private CTextArea kyremarkTextArea;

    /**
     * remark処理パネルのVerifyプロパティ
     */
    private VerificationDocument remarkVerifyDocument;

    /**
     * kyremark処理パネルのVerifyプロパティ
     */
    private VerificationDocument kyremarkVerifyDocument;

    /**
     * <code>remarkLabel</code>
     */
    private CLabel remarkLabel;

    /** <code>kyremarkLabel</code> */
    private CLabel kyremarkLabel;

    /**
     * TokkiBikouPanelインスタンスを生成する。
     */
    public TokkiBikouPanel(Class<T> clazz) {
        super(clazz);
        // initialize runs after the superclass constructor, so GenericPanel is set up before
        // children are added and property names are registered.
        initialize();
    }

    /**
     * initialize
     */
    private void initialize() {
        // This must come before the adds, because getRemarkTextAreaScrollPane reads getWidth and
        // getHeight. With 879x191 the first pane size is (879-24)/2 = 427 wide by 191-18-21 = 152
        // high. Without this line both would be computed from a zero size.
        setSize(new Dimension(879, 191));
        add(getRemarkItemLabel(), null);
        add(getKyremarkItemLabel(), null);
        // This getter also creates remarkLabel and remarkTextArea. The later add of getRemarkLabel
        // therefore adds that same label instance.
        add(getRemarkTextAreaScrollPane(), null);
        add(getKyremarkTextAreaScrollPane(), null);
        add(getRemarkLabel(), null);
        add(getKyremarkLabel(), null);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // Shrinks the panel to its visible rectangle, so the layout below fits what is
                // actually shown rather than a larger assigned size.
                setSize(getVisibleRect().getSize());
                // Repositions all six children from the new size. The item labels and message
                // labels get their locations only in optimize, so until the first resize they keep
                // their default location.
                optimize();
            }
        });

        // Registers the same two names that the text area getters use as their default mapping
        // property names.
        setPropertyNames("remark", "kyremark");
    }

    /**
     * This method initializes kyremarkLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    private CLabel getKyremarkLabel() {
        // Created once. Unlike remarkLabel, this message label is drawn with a red foreground.
        if (kyremarkLabel == null) {
            kyremarkLabel = new CLabel();
            kyremarkLabel.setSize(new Dimension(192, 21));
            kyremarkLabel.setMessage("kyremark.message");
            kyremarkLabel.setForeground(Color.red);
        }
        return kyremarkLabel;
    }

    /**
     * This method initializes remarkLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    private CLabel getRemarkLabel() {
        if (remarkLabel == null) {
            remarkLabel = new CLabel();
            remarkLabel.setSize(new Dimension(192, 21));
            remarkLabel.setMessage("remark.message");
        }
        return remarkLabel;
    }

    /**
     * This method initializes remarkItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    private CItemLabel getRemarkItemLabel() {
        // Both item labels are 81x21. optimize uses the 81 width to place the message label at x =
        // 6+81+6 = 93, and the 21 height to place the text pane at y = 6+21+6 = 33.
        if (remarkItemLabel == null) {
            remarkItemLabel = new CItemLabel();
            remarkItemLabel.setSize(new Dimension(81, 21));
            remarkItemLabel.setMessage("remark.label");
        }
        return remarkItemLabel;
    }

    /**
     * This method initializes kyremarkItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    private CItemLabel getKyremarkItemLabel() {
        if (kyremarkItemLabel == null) {
            kyremarkItemLabel = new CItemLabel();
            kyremarkItemLabel.setSize(new Dimension(81, 21));
            kyremarkItemLabel.setMessage("kyremark.label");
        }
        return kyremarkItemLabel;
    }

    /**
     * This method initializes remarkTextAreaScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getRemarkTextAreaScrollPane() {
        if (remarkTextAreaScrollPane == null) {
            remarkTextAreaScrollPane = new CScrollPane();
            // The vertical scroll bar is always shown, so the viewport width stays the same when
            // the text grows past the visible lines.
            remarkTextAreaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Placed one gap below the item label row, at x = 6, y = 33.
            remarkTextAreaScrollPane
                .setLocation(new Point(DEFAULT_SPACE, DEFAULT_SPACE + getRemarkItemLabel().getHeight()
                    + DEFAULT_SPACE));

            // Each pane takes half of the width left after four gaps of 6: a 6 left margin, 12
            // between the panes and 6 on the right, with any integer-division remainder going to
            // the right edge. Height is what remains below the label row and above a 6 bottom
            // margin: 191 - 6*3 - 21 = 152.
            remarkTextAreaScrollPane.setSize(new Dimension(
                (getWidth() - DEFAULT_SPACE * 4) / 2, getHeight() - DEFAULT_SPACE * 3
                    - getRemarkLabel().getHeight()));
            remarkTextAreaScrollPane.setViewportView(getRemarkTextArea());

        }
        return remarkTextAreaScrollPane;
    }

    /**
     * This method initializes remarkTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    public CTextArea getRemarkTextArea() {
        if (remarkTextArea == null) {
            remarkTextArea = new CTextArea();
            // Both text areas share this setup: a limit length of 500 and kanji input mode on.
            // Each area's name reuses its item label's message key. The mapping name set here is
            // only a default that the public setters below can replace.
            remarkTextArea.setLimitLength(500);
            remarkTextArea.setKanjiInputMode(true);
            remarkTextArea.setName("remark.label");
            remarkTextArea.setMappingPropertyName("remark");
        }
        return remarkTextArea;
    }

    /**
     * This method initializes kyremarkTextAreaScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getKyremarkTextAreaScrollPane() {
        if (kyremarkTextAreaScrollPane == null) {
            kyremarkTextAreaScrollPane = new CScrollPane();
            kyremarkTextAreaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // x is copied from the kyremark item label's current x, so this pane lines up with its
            // label only once optimize has placed that label. y is 33, matching the remark pane.
            kyremarkTextAreaScrollPane.setLocation(new Point(getKyremarkItemLabel().getX(), DEFAULT_SPACE
                + getKyremarkItemLabel().getHeight() + DEFAULT_SPACE));
            // Copies the remark pane's size. Calling that getter here creates the remark pane
            // first if it does not exist yet.
            kyremarkTextAreaScrollPane.setSize(new Dimension(getRemarkTextAreaScrollPane().getWidth(),
                getRemarkTextAreaScrollPane().getHeight()));
            kyremarkTextAreaScrollPane.setViewportView(getKyremarkTextArea());
        }
        return kyremarkTextAreaScrollPane;
    }

    /**
     * This method initializes kyremarkTextArea
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
     */
    public CTextArea getKyremarkTextArea() {
        if (kyremarkTextArea == null) {
            kyremarkTextArea = new CTextArea();
            kyremarkTextArea.setLimitLength(500);
            kyremarkTextArea.setKanjiInputMode(true);
            kyremarkTextArea.setName("kyremark.label");
            kyremarkTextArea.setMappingPropertyName("kyremark");
        }
        return kyremarkTextArea;
    }

    /**
     * リサイズをするロケーション・サイズを最適化する。
     */
    public void optimize() {
        // Order matters: the kyremark item label's x depends on the remark pane's new width, and
        // the kyremark pane copies that label's x and the remark pane's size, so the remark side
        // must be finished first. At 879x191 the remark pane lands at (6,33) sized 427x152, the
        // kyremark item label at x = 445 and its message label at 445+81+6 = 532. The kyremark
        // pane lands at (445,33) with the same size, ending at x = 872.
        getRemarkItemLabel().setLocation(new Point(DEFAULT_SPACE, DEFAULT_SPACE));
        getRemarkLabel().setLocation(
            new Point(DEFAULT_SPACE + getRemarkItemLabel().getWidth() + DEFAULT_SPACE, DEFAULT_SPACE));
        getRemarkTextAreaScrollPane().setSize(
            new Dimension((getWidth() - DEFAULT_SPACE * 4) / 2, getHeight() - DEFAULT_SPACE * 3
                - getRemarkLabel().getHeight()));
        getRemarkTextAreaScrollPane().setLocation(
            new Point(DEFAULT_SPACE, DEFAULT_SPACE + getRemarkItemLabel().getHeight() + DEFAULT_SPACE));
        // The left edge is the remark pane's right edge (6 + width) plus a 12 gap: 6*2 + 427 + 6 =
        // 445.
        getKyremarkItemLabel().setLocation(
            new Point(DEFAULT_SPACE * 2 + getRemarkTextAreaScrollPane().getWidth() + DEFAULT_SPACE,
                DEFAULT_SPACE));
        getKyremarkLabel().setLocation(
            new Point(getKyremarkItemLabel().getX() + getKyremarkItemLabel().getWidth() + DEFAULT_SPACE,
                DEFAULT_SPACE));
        getKyremarkTextAreaScrollPane().setLocation(
            new Point(getKyremarkItemLabel().getX(), DEFAULT_SPACE + getKyremarkItemLabel().getHeight()
                + DEFAULT_SPACE));
        getKyremarkTextAreaScrollPane().setSize(
            new Dimension(getRemarkTextAreaScrollPane().getWidth(), getRemarkTextAreaScrollPane()
                .getHeight()));

    }

    /**
     * このパネルのremarkTextAreaのラベルを設定する。
     * 
     * @param message ラベルのメッセージ
     */
    public void setRemarkLabel(String message) {
        // Replaces the default message set in getRemarkLabel. The label keeps its 192x21 size, so
        // a longer message is not given more room.
        getRemarkLabel().setMessage(message);
    }

    /**
     * このパネルのkyremarkTextAreaのラベルを設定する。
     * 
     * @param message ラベルのメッセージ
     */
    public void setKyremarkLabel(String message) {
        getKyremarkLabel().setMessage(message);
    }

    /**
     * remarkTextAreaコンポーネントのマップさせるプロパティ名を設定する。
     * 
     * @param mappingPropertyName マップさせるプロパティ名
     */
    public void setRemarkTextAreaMappingPropertyName(String mappingPropertyName) {
        // Changes only the text area's mapping name. This method does not call setPropertyNames,
        // so the names registered by initialize stay "remark" and "kyremark".
        getRemarkTextArea().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * kyremarkTextAreaコンポーネントのマップさせるプロパティ名を設定する。
     * 
     * @param mappingPropertyName マップさせるプロパティ名
     */
    public void setKyremarkTextAreaMappingPropertyName(String mappingPropertyName) {
        getKyremarkTextArea().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * remarkTextAreaコンポーネントのマップさせる元プロパティ名を設定する。
     * 
     * @param mappingPropertyName マップさせる元プロパティ名
     */
    public void setRemarkTextAreaMappingFromPropertyName(String mappingPropertyName) {
        // Goes only to the text area's from-side mapping name. The panel-level names registered in
        // initialize are not touched.
        getRemarkTextArea().setMappingFromPropertyName(mappingPropertyName);
    }

    /**
     * kyremarkTextAreaコンポーネントのマップさせる元プロパティ名を設定する。
     * 
     * @param mappingPropertyName マップさせる元プロパティ名
     */
    public void setKyremarkTextAreaMappingFromPropertyName(String mappingPropertyName) {
        getKyremarkTextArea().setMappingFromPropertyName(mappingPropertyName);
    }

    /**
     * remarkTextAreaコンポーネントのマップさせる先プロパティ名を設定する。
     * 
     * @param mappingPropertyName マップさせる先プロパティ名
     */
    public void setRemarkTextAreaMappingToPropertyName(String mappingPropertyName) {
        getRemarkTextArea().setMappingToPropertyName(mappingPropertyName);
    }

    /**
     * kyremarkTextAreaコンポーネントのマップさせる先プロパティ名を設定する。
     * 
     * @param mappingPropertyName マップさせる先プロパティ名
     */
    public void setKyremarkTextAreaMappingToPropertyName(String mappingPropertyName) {
        getKyremarkTextArea().setMappingToPropertyName(mappingPropertyName);
    }

    /*
     * スーパークラスの状態変更チェッカーの確定処理を呼び出す。
     */
    @Override
    public void commitStateChangeChecker() {
        super.commitStateChangeChecker();

    }

}
