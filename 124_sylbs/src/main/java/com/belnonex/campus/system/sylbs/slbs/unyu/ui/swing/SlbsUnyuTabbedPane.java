/*
 * Groups four settings panels as tabs and passes request and response mapping through to the
 * components it holds. Each panel is created lazily by its own getter. initialize, which the
 * constructor calls, adds the panels in a fixed order and registers each one as a child input
 * component. Both mapping methods hand getComponents() to SwingUtil, so they cover whatever
 * components the pane holds at call time. The slbsUnyuBean field is only stored and returned, and
 * no code shown here reads it.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.sylbs.slbs.unyu.bean.SlbsUnyuBean;

import java.awt.Component;

public class SlbsUnyuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -6798140627050373746L;

    private SlbsUnyuCommonPanel slbsUnyuCommonPanel;

    private SlbsUnyuMailPanel slbsUnyuMailPanel;

    private SlbsUnyuBbsMailPanel slbsUnyuBbsMailPanel;

    private SlbsUnyuEtcPanel slbsUnyuEtcPanel;

    private SlbsUnyuBean slbsUnyuBean;

    public SlbsUnyuTabbedPane(){
        initialize();
    }

    /**
     * @return the slbsUnyuCommonPanel
     */
    public SlbsUnyuCommonPanel getSlbsUnyuCommonPanel() {
        // The panel is created on first call. initialize and outside callers therefore share one
        // instance, and the tab and the getter refer to the same panel.
        if(slbsUnyuCommonPanel==null) {
            slbsUnyuCommonPanel = new SlbsUnyuCommonPanel();
        }
        return slbsUnyuCommonPanel;
    }

    /**
     * @return the slbsUnyuMailPanel
     */
    public SlbsUnyuMailPanel getSlbsUnyuMailPanel() {
        if(slbsUnyuMailPanel==null) {
            slbsUnyuMailPanel = new SlbsUnyuMailPanel();
        }
        return slbsUnyuMailPanel;
    }

    /**
     * @return the slbsUnyuBbsMailPanel
     */
    public SlbsUnyuBbsMailPanel getSlbsUnyuBbsMailPanel() {
        if(slbsUnyuBbsMailPanel==null) {
            slbsUnyuBbsMailPanel = new SlbsUnyuBbsMailPanel();
        }
        return slbsUnyuBbsMailPanel;
    }

    /**
     * @return the slbsUnyuEtcPanel
     */
    public SlbsUnyuEtcPanel getSlbsUnyuEtcPanel() {
        if(slbsUnyuEtcPanel==null) {
            slbsUnyuEtcPanel = new SlbsUnyuEtcPanel();
        }
        return slbsUnyuEtcPanel;
    }

    /**
     * The tabs appear in the order of these calls. Each title argument is a key string passed on
     * to addTab.
     */
    protected void initialize(){
        addTabAndImputComponent("slbsunyu.title.commontab", getSlbsUnyuCommonPanel());
        addTabAndImputComponent("slbsunyu.title.mailtab", getSlbsUnyuMailPanel());
        addTabAndImputComponent("slbsunyu.title.bbsmailtab", getSlbsUnyuBbsMailPanel());
        addTabAndImputComponent("slbsunyu.title.etctab", getSlbsUnyuEtcPanel());
    }

    /**
     * Adds the tab with no icon and no tooltip, then registers the component so its inputs are
     * treated as children of this pane.
     */
    protected void addTabAndImputComponent(String title, Component component){
            addTab(title, null, component, null);
            addChildInputComponents(component);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Components are mapped in getComponents() order, which follows the order of the tabs.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * @return the slbsUnyuBean
     */
    public SlbsUnyuBean getSlbsUnyuBean() {
        return slbsUnyuBean;
    }

    /**
     * @param slbsUnyuBean the slbsUnyuBean to set
     */
    public void setSlbsUnyuBean(SlbsUnyuBean slbsUnyuBean) {
        this.slbsUnyuBean = slbsUnyuBean;
    }
}
