/*
 * Lays out one download input item: an optional label plus an input component created by
 * reflection from the Extnd's nyryokkn value, which is used as a class name. The component is
 * placed at x=87, which leaves room for the label. setDisplayLabel adds or removes the label and
 * moves the component to x=87 or x=0. After each change adjustSize widens the panel to at least
 * 288, or to the component's right edge, and grows its height to fit the component.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.ExtendItemPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

public class ExtendedDownloadItemPanel extends ExtendItemPanel {
    
    private static final int DEFAULT_WIDTH = 288;
    
    private static final long serialVersionUID = -5231885783492283021L;


    
    @Override
    public void setExtnd(Extnd extnd) {
        super.setExtnd(extnd);
        // The component is created only on the first non-null Extnd. Later calls keep the existing
        // component even if nyryokkn differs.
        if (extnd != null && getJComponent() == null) {
            JComponent comp = createComponent(getExtnd().getNyryokkn());
            add(comp, null);
            setJComponent(comp);
        }
        adjustSize();
    }

    
    public void setDisplayLabel(boolean display) {
        if (display) {
            if (getExtendILabel().getParent() != this) {
                add(getExtendILabel());
            }
            if (getJComponent() != null) {
                getJComponent().setLocation(new Point(87, 0));
            }
        } else {
            if (getExtendILabel().getParent() == this) {
                remove(getExtendILabel());
            }
            if (getJComponent() != null) {
                getJComponent().setLocation(new Point(0, 0));
            }
        }
        
        adjustSize();
    }

    protected JComponent createComponent(String className) {
        
        // The class named by className must be a JComponent subclass that ObjectUtil can
        // instantiate.
        JComponent comp = ObjectUtil.getInstance(className, JComponent.class);
        comp.setName(getExtnd().getExttitle());
        comp.setLocation(new Point(87, 0));
        
        PropertyUtil.setProperty(comp, "mappingPropertyName", getExtnd().getComp_id().getExtndnam(), true);
        
        // The item is required only for the UPDATE operation type and only when hissuflg is
        // non-empty. In any other mode it is optional.
        setInputRequried(comp
                , OPERATION_TYPE.UPDATE == getType()
                && StringUtil.notEmpty(getExtnd().getHissuflg()));
        
        return comp;
    }

    protected void setInputRequried(JComponent comp, boolean required) {
        PropertyUtil.setProperty(comp, "inputRequired", required, true);
        // A combo box shows a leading empty item only when it is not required, so a required combo
        // offers no blank choice.
        if (comp instanceof CComboBox) {
            ((CComboBox)comp).setDisplayFirstEmptyItem(!required);
        }
    }
    
    protected void adjustSize() {
        Dimension compDim = getJComponent().getSize();
        Dimension panelDim = this.getSize();
        
        // The right edge counts the x offset. For example, x=87 with width 150 gives 237, so the
        // width stays 288. With width 250 it gives 337, which is used.
        double compWidth = getJComponent().getLocation().getX() + compDim.getWidth();
        double width = compWidth > DEFAULT_WIDTH ? compWidth : DEFAULT_WIDTH;
        
        // The height takes the larger of the component and the panel, so this method never shrinks
        // the panel's height.
        double height = (compDim.getHeight() > (panelDim.getHeight()) ? compDim.getHeight() : (panelDim.getHeight()));
        
        Dimension newPanelDim = new Dimension();
        newPanelDim.setSize(width, height);
        this.setSize(newPanelDim);
    }
    
}
