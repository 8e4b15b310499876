/*
 * Stacks two subpanels, KyosySyobsyPanel on top and KyosySyoykPanel below, inside a 289x50 panel.
 * The getters create each child lazily with fixed bounds. Clearing and request/response mapping go
 * to SwingUtil, which works on the panel's direct child components.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 *
 * 教職員詳細情報
 *
 */
public class SyokuinDetailInfo extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /** default serial versionUI */
    private static final long serialVersionUID = 6642493579892112423L;
    private KyosySyobsyPanel kyosySyobsyPanel = null;
    private KyosySyoykPanel kyosySyoykPanel = null;

    /**
     * This is the default constructor.
     */
    public SyokuinDetailInfo() {
        super();
        // initialize adds the children through the lazy getters, so both children exist once the
        // constructor finishes.
        initialize();
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        this.setSize(new Dimension(289, 50));
        this.add(getKyosySyobsyPanel(), null);
        this.add(getKyosySyoykPanel(), null);
    }

    /**
     * This method initializes kyosySyobsyPanel.
     *
     * @return com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyobsyPanel
     */
    protected KyosySyobsyPanel getKyosySyobsyPanel() {
        // The null check creates the child only on the first call; later calls return that same
        // instance, so initialize and subclasses share one child.
        if (kyosySyobsyPanel == null) {
            kyosySyobsyPanel = new KyosySyobsyPanel();
            // The panel spans x 0 to 288 and y 0 to 21; the lower panel starts at y 27, leaving a
            // 6-pixel gap, and ends at 48, inside the height of 50.
            kyosySyobsyPanel.setBounds(new Rectangle(0, 0, 288, 21));

        }
        return kyosySyobsyPanel;
    }

    /**
     * This method initializes kyosySyoykPanel.
     *
     * @return com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyoykPanel
     */
    protected KyosySyoykPanel getKyosySyoykPanel() {
        if (kyosySyoykPanel == null) {
            kyosySyoykPanel = new KyosySyoykPanel();
            kyosySyoykPanel.setBounds(new Rectangle(0, 27, 288, 21));

        }
        return kyosySyoykPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from every direct child component into the given request and returns that
        // same object.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Resets the state of the same direct children that the mapping methods use.
        SwingUtil.clearState(this.getComponents());
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the direct children from the given response and returns the object that was passed
        // in.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

}
