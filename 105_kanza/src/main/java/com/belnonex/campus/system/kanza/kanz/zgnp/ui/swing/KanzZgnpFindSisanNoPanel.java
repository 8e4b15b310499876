/*
 * Builds a titled panel with two labeled rows, one holding a SisanNoVariousPanel and one an
 * OldSisanNoVariousPanel, and passes its direct children to SwingUtil to fill a request or load
 * from a response. The constructor calls initialize, which adds each label and sub-panel through
 * lazy getters that create a component only on first call. Initialize and the getters are
 * protected and may be overridden, but they run from this constructor, before a subclass's own
 * field initializers.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資産番号各種指定条件パネルです。<br />
 * 
 */
public class KanzZgnpFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {
    
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5499614852599919089L;
    
    /**
     * Each field stays null until its getter first runs.
     */
    private CItemLabel sisanNoItemLabel = null;
    
    private SisanNoVariousPanel sisanNoVariousPanel = null;
    
    private CItemLabel oldSisanNoItemLabel = null;
    
    private OldSisanNoVariousPanel oldSisanNoVariousPanel = null;
    
    /**
     * コンストラクタ
     */
    public KanzZgnpFindSisanNoPanel() {
        super();
        initialize();
    }
    
    /**
     * initialize
     */
    protected void initialize() {
        // The 615x72 size leaves room for rows at y=15 and y=42, each with a label at x=6 and a
        // 459x21 sub-panel at x=93.
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzzgnp.ptitle.sisanNoinfo");
        
        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());
    }
    
    /**
     * @return the sisanNoItemLabel
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzzgnp.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }
    
    /**
     * @return the sisanNoVariousPanel
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }
    
    /**
     * @return the oldSisanNoItemLabel
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzzgnp.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }
    
    /**
     * @return the oldSisanNoVariousPanel
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Only the old-number row hides its search button; the other sub-panel keeps its
            // default.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }
    
    /**
     * Returns the same request object after SwingUtil writes the children's values into it.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
    
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Returns SwingUtil's result, cast unchecked to T, instead of the passed response.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
