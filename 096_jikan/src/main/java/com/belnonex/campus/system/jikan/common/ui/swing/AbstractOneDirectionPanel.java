/*
 * Box-layout panel that keeps its children at fixed sizes along one axis chosen by the subclass.
 * Each add puts a 6-pixel strut between components. It also locks the new component's size,
 * preferred, minimum and maximum to one dimension: at least its current or preferred length along
 * the axis, and the panel's inner size across it. Struts and glue never stack, because adding one
 * removes a trailing Box.Filler and removing a component also drops the filler just before it.
 * resize re-locks every child, then either fits the panel to them or stretches the first or last
 * child to fill it, recursing into nested panels.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.util.ExStringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Arrays;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.SwingUtilities;

public abstract class AbstractOneDirectionPanel extends CPanel {
    public static final int DEFAULT_STRUT_LENGTH = 6;
    private static final long serialVersionUID = -2120053878842546340L;
    
    /**
     * The value must be X_AXIS (0), Y_AXIS (1), LINE_AXIS (2) or PAGE_AXIS (3), and because the
     * constructor calls this, it must not rely on subclass fields.
     */
    protected abstract int getBoxLayoutAXIS();
    private static final Logger logger = Logger.getLogger(AbstractOneDirectionPanel.class);
    private AutoResizeMode autoResizeMode = AutoResizeMode.OFF;
    /**
     * Computed once in the constructor: LINE_AXIS follows the component orientation, PAGE_AXIS
     * takes its opposite, X_AXIS gives true and Y_AXIS gives false.
     */
    private boolean isHorizontal;

    public AbstractOneDirectionPanel() {
        Assert.isTrue((getBoxLayoutAXIS() == 2) || (getBoxLayoutAXIS() == 3) || (getBoxLayoutAXIS() == 0) || (getBoxLayoutAXIS() == 1));

        this.setLayout(new BoxLayout(this, getBoxLayoutAXIS()));

        if (getBoxLayoutAXIS() == 2) this.isHorizontal = getComponentOrientation().isHorizontal();
        else if (getBoxLayoutAXIS() == 3) this.isHorizontal = (!getComponentOrientation().isHorizontal());
        else if (getBoxLayoutAXIS() == 0) this.isHorizontal = true;
        else
            this.isHorizontal = false;
    }

    public Component add(Component comp, int index) {
        Assert.notNull(comp);
        // Negative indexes, including Container's -1 for appending, are rejected; any strut is
        // appended at the end while the component itself goes to index.
        Assert.isTrue(index >= 0);

        if (getComponentCount() > 0) addStrut(6);

        adjustSize(comp);

        return super.add(comp, index);
    }

    public void add(Component comp, Object constraints, int index) {
        Assert.notNull(comp);

        if (getComponentCount() > 0) addStrut(6);

        adjustSize(comp);

        super.add(comp, constraints, index);
    }

    public void add(Component comp, Object constraints) {
        Assert.notNull(comp);

        if (getComponentCount() > 0) addStrut(6);

        adjustSize(comp);

        super.add(comp, constraints);
    }

    public Component add(Component comp) {
        Assert.notNull(comp);

        if (getComponentCount() > 0) addStrut(6);

        adjustSize(comp);

        return super.add(comp);
    }

    public Component add(String name, Component comp) {
        Assert.isTrue(StringUtil.notEmpty(name));
        Assert.notNull(comp);

        if (getComponentCount() > 0) addStrut(6);

        adjustSize(comp);

        return super.add(name, comp);
    }

    public Component addGlue() {
        // For example, [A, strut] becomes [A, glue]; remove(int) would also strip a filler
        // standing just before the one removed.
        if ((getComponentCount() > 0) && ((getComponent(getComponentCount() - 1) instanceof Box.Filler))) remove(getComponentCount() - 1);

        return super.add(this.isHorizontal ? Box.createHorizontalGlue() : Box.createVerticalGlue());
    }

    public Component addStrut(int length) {
        Assert.isTrue(length > 0);

        if ((getComponentCount() > 0) && ((getComponent(getComponentCount() - 1) instanceof Box.Filler))) remove(getComponentCount() - 1);

        return super.add(this.isHorizontal ? Box.createHorizontalStrut(length) : Box.createVerticalStrut(length));
    }

    /**
     * Sorts the caller's array in place and returns its last element; an empty array fails with
     * index -1.
     */
    protected final int max(int... values) {
        Assert.notNull(values);
        Arrays.sort(values);

        return values[(values.length - 1)];
    }

    protected void adjustSize(Component comp) {
        Insets insets = getInsets();
        int widthGap = insets.left + insets.right;
        int heightGap = insets.top + insets.bottom;

        // For example, in a horizontal panel, a component with width 0 and preferred width 80, in
        // a panel of height 40 with top and bottom insets of 2, gets 80 x 36.
        Dimension d = this.isHorizontal ? new Dimension(max(new int[] { comp.getWidth(), comp.getPreferredSize().width }), getHeight() - heightGap) : new Dimension(getWidth() - widthGap, max(new int[] { comp.getHeight(), comp.getPreferredSize().height }));

        adjustSize(comp, d);
    }

    protected void adjustSize(Component comp, Dimension d) {
        Assert.notNull(comp);
        Assert.notNull(d);

        // Setting all four sizes to d keeps BoxLayout from stretching or shrinking the component.
        comp.setSize(d);
        comp.setPreferredSize(d);
        comp.setMinimumSize(d);
        comp.setMaximumSize(d);

        if ((comp instanceof CLabel)) {
            // Labels take the panel's font size but keep their own font name and style.
            Font f = ((CLabel) comp).getFont();
            ((CLabel) comp).setFont(new Font(f.getFontName(), f.getStyle(), getFont().getSize()));

            ((CLabel) comp).setText(((CLabel) comp).getText());
        } else if ((comp instanceof AbstractOneDirectionPanel)) ((AbstractOneDirectionPanel) comp).resize();
    }

    public void resize() {
        Component[] components = getComponents();

        // An empty panel keeps its current size.
        if (components.length <= 0) {
            return;
        }
        int totalLength = 0;
        for (Component component : components) {
            adjustSize(component);

            totalLength += (this.isHorizontal ? component.getWidth() : component.getHeight());
        }

        Insets insets = getInsets();
        int widthGap = insets.left + insets.right;
        int heightGap = insets.top + insets.bottom;

        if (getAutoResizeMode() == AutoResizeMode.OFF) {
            // For example, horizontal children of 80, 6 and 50 with side insets of 5 each give a
            // panel width of 146; the cross size stays unchanged.
            Dimension d = this.isHorizontal ? new Dimension(totalLength + widthGap, getHeight()) : new Dimension(getWidth(), totalLength + heightGap);

            setSize(d);
            setPreferredSize(d);
        } else if ((getAutoResizeMode() == AutoResizeMode.FIRST_COMPONENT) || (getAutoResizeMode() == AutoResizeMode.LAST_COMPONENT)) {
            Component component = components[(getAutoResizeMode() == AutoResizeMode.FIRST_COMPONENT ? 0 : components.length - 1)];
            // For example, with panel width 200, side insets of 5 each and children of 80, 6 and
            // 50, resizeLength is -64, so the last child becomes 50 + 64 - 10 = 104 and the
            // children fill the 190 inner pixels.
            int resizeLength = totalLength - (this.isHorizontal ? getWidth() : getHeight());

            Dimension d = this.isHorizontal ? new Dimension(component.getWidth() - resizeLength - widthGap, component.getHeight()) : new Dimension(component.getWidth(), component.getHeight() - resizeLength - heightGap);

            logger.debug("パネル(%d, %d) ギャップ(%d, %d) コンポーネント(%s) (%d, %d) -> (%d, %d)", new Object[] { Integer.valueOf(getWidth()), Integer.valueOf(getHeight()), Integer.valueOf(widthGap), Integer.valueOf(heightGap), ExStringUtil.get1stNotEmpty(component.getName(), component.getClass().getName()), Integer.valueOf(component.getWidth()), Integer.valueOf(component.getHeight()), Integer.valueOf(d.width), Integer.valueOf(d.height) });

            adjustSize(component, d);

            if ((component instanceof AbstractOneDirectionPanel)) {
                ((AbstractOneDirectionPanel) component).resize();
            }
        }

        // Calls updateUI across this panel's subtree after the sizes have changed.
        SwingUtilities.updateComponentTreeUI(this);
    }

    public void remove(Component comp) {
        int position = indexOf(comp);

        if (position >= 0) remove(position);
    }

    public void remove(int index) {
        super.remove(index);

        // For example, removing B from [A, strut, B] also removes the strut, leaving [A]; removing
        // A leaves [strut, B] because no filler precedes it.
        if ((index - 1 >= 0) && ((getComponent(index - 1) instanceof Box.Filler))) super.remove(index - 1);
    }

    private int indexOf(Component comp) {
        for (int loop = 0; loop < getComponentCount(); loop++) {
            // Matches by equals, so the first equal component is the one removed.
            if (getComponent(loop).equals(comp)) return loop;
        }
        return -1;
    }

    public AutoResizeMode getAutoResizeMode() {
        return this.autoResizeMode;
    }

    public void setAutoResizeMode(AutoResizeMode autoResizeMode) {
        this.autoResizeMode = autoResizeMode;
    }

    public static enum AutoResizeMode {
        /**
         * OFF fits the panel to its children; the other two modes stretch or shrink that one child
         * so the children fill the panel.
         */
        OFF, FIRST_COMPONENT, LAST_COMPONENT;
    }
}
