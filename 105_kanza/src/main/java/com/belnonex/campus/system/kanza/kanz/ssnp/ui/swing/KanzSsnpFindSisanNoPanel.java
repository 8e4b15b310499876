/*
 * Builds the asset-number block of the search screen as two rows in a 615 by 72 panel. Each row is
 * a label at x=6 and a 459 by 21 variant panel at x=93. Components are built on the first call to
 * their getters and added by initialize in row order. No mapping property names are set here, so
 * what the mapping methods exchange through SwingUtil depends on the two variant panels.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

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
 * 資産番号検索画面 資産番号Panel クラスです。
 *
 */
public class KanzSsnpFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -6541355751195633228L;

    private CItemLabel sisanNoItemLabel;

    private SisanNoVariousPanel sisanNoVariousPanel;
    
    private CItemLabel oldSisanNoItemLabel;

    private OldSisanNoVariousPanel oldSisanNoVariousPanel;
    
    /**
     * コンストラクタです。
     */
    public KanzSsnpFindSisanNoPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Wider than the other blocks so that the 459-pixel panels, which end at x=552, fit beside
        // the labels.
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzssnp.ptitle.sisanNoinfo");

        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());
    }
    
    /**
     * 資産番号項目を取得します。
     * @return 資産番号項目
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzssnp.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }
    
    /**
     * 資産番号項目不定Panelを取得します。
     * @return 資産番号項目不定Panel
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            // Same x and width as the old-number panel one row below, so the two inputs line up.
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }
    
    /**
     * 旧資産番号項目を取得します。
     * @return 旧資産番号項目
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzssnp.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }
    
    /**
     * 旧資産番号項目不定Panelを取得します。
     * @return 旧資産番号項目不定Panel
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));    
            // Only the old-number panel hides its search button. The current-number panel keeps
            // its own setting.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);                  
        }
        return oldSisanNoVariousPanel;
    }
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the four components added in initialize are passed, and the same request object is
        // returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // SwingUtil's result is cast to T without a check, which the annotation silences.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
