/*
 * Lays out a 615x72 titled panel with two labeled rows: a SisanNoVariousPanel on the first row and
 * an OldSisanNoVariousPanel, with its search button hidden, on the second. The constructor runs
 * initialize, which creates each child through a lazy getter, so each exists once and is reused by
 * later getter calls. The two mapping methods pass this panel's direct children to SwingUtil to
 * copy values to a request or from a response.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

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
 * 資産番号情報用PANEL
 */
public class KanzLespFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -1954688189330084017L;

    private CItemLabel sisanNoItemLabel;

    private SisanNoVariousPanel sisanNoVariousPanel;

    private CItemLabel oldSisanNoItemLabel;

    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * コンストラクタ
     */
    public KanzLespFindSisanNoPanel() {
        // initialize runs inside the constructor, before any subclass field initializers.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzlesp.ptitle.sisanNoinfo");

        // Each label is added just before its input panel. The labels sit at x 6 and the input
        // panels at x 93, on rows at y 15 and y 42.
        this.add(this.getSisanNoItemLabel());
        this.add(this.getSisanNoVariousPanel());
        this.add(this.getOldSisanNoItemLabel());
        this.add(this.getOldSisanNoVariousPanel());
    }

    protected CItemLabel getSisanNoItemLabel() {

        if (this.sisanNoItemLabel == null) {
            this.sisanNoItemLabel = new CItemLabel();
            this.sisanNoItemLabel.setMessage("kanzlesp.ilabel.sisanNo");
            this.sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return this.sisanNoItemLabel;
    }

    protected SisanNoVariousPanel getSisanNoVariousPanel() {

        if (this.sisanNoVariousPanel == null) {
            this.sisanNoVariousPanel = new SisanNoVariousPanel();
            // Size and location are set separately here rather than with setBounds; 459 wide at x
            // 93 ends at 552 inside the 615-wide panel.
            this.sisanNoVariousPanel.setSize(new Dimension(459, 21));
            this.sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return this.sisanNoVariousPanel;
    }

    protected CItemLabel getOldSisanNoItemLabel() {

        if (this.oldSisanNoItemLabel == null) {
            this.oldSisanNoItemLabel = new CItemLabel();
            this.oldSisanNoItemLabel.setMessage("kanzlesp.ilabel.oldssnno");
            this.oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return this.oldSisanNoItemLabel;
    }

    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {

        if (this.oldSisanNoVariousPanel == null) {
            this.oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            this.oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            this.oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Only the old-number row hides its search button; the first row keeps the default.
            this.oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return this.oldSisanNoVariousPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {

        // Fills the given request in place and returns the same object.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response-side result is cast unchecked to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
