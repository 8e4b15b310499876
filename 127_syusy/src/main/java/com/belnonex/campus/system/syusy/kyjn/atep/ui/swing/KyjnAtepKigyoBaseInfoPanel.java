/*
 * Builds the company criteria block: a company-code entry panel with a search button, and a
 * company-name text search with a selectable match mode. initialize adds the caption, the code
 * panel and the name panel, each created once by a lazy getter. mappingToRequest copies the values
 * of these direct children into a caller's request.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 訪問予定情報（起業）パネル。<br>
 */
public class KyjnAtepKigyoBaseInfoPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 4296549533964829049L;

    private KigyoucdVariousPanel kigyoucdVariousPanel = null;
    private MultiSearchFieldPanel kignamMultiSearchFieldPanel = null;

    // 起業コード
    private CItemLabel kigyoucdLabel = null;

    /**
     * Constructor.
     */
    public KyjnAtepKigyoBaseInfoPanel() {

        super();
        initialize();
    }

    /**
     * The block is sized 500 by 100. The code row sits at y=18, and the name panel, which carries
     * its own caption, starts at x=6, y=44.
     */
    protected void initialize() {

        this.setSize(new Dimension(500, 100));
        this.add(getKigyoucdLabel(), null);
        this.add(getKigyoucdVariousPanel(), null);
        this.add(getKignamMultiSearchFieldPanel(), null);

    }

    protected CItemLabel getKigyoucdLabel() {
        if (kigyoucdLabel == null) {
            kigyoucdLabel = new CItemLabel();
            kigyoucdLabel.setSize(new Dimension(111, 21));
            kigyoucdLabel.setLocation(new Point(9, 18));
            kigyoucdLabel.setMessage("kyjnatep.label.kigyoucd");
        }
        return kigyoucdLabel;
    }

    protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
        if (kigyoucdVariousPanel == null) {
            kigyoucdVariousPanel = new KigyoucdVariousPanel();
            // The search button is switched on, and the panel spans x=126 to 480 at the height of
            // the code row.
            kigyoucdVariousPanel.setSearchButtonVisible(true);
            kigyoucdVariousPanel.setBounds(new Rectangle(126, 18, 354, 21));
        }
        return kigyoucdVariousPanel;
    }

    protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
        if (kignamMultiSearchFieldPanel == null) {
            kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            // Matching defaults to partial. The panel is then given kignam as its to-property,
            // kignamDirect as its from-property and kignamMode for the selected search mode.
            kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            kignamMultiSearchFieldPanel.setBounds(new Rectangle(6, 44, 456, 26));
            kignamMultiSearchFieldPanel.setLabelText("kyjnatep.label.kignam");

            // 一致条件
            kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
            kignamMultiSearchFieldPanel.setMappingFromPropertyName("kignamDirect");
            kignamMultiSearchFieldPanel.setSearchModeMappingPropertyName("kignamMode");
            kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
            kignamMultiSearchFieldPanel.setCustomizeSize(30);
            // The inner text field's component name is set to the resolved caption text, not the
            // message key that was passed to setLabelText.
            kignamMultiSearchFieldPanel.getSearchTextField()
                    .setName(MessageManager.getMessage("kyjnatep.label.kignam", new Object[0]));
        }
        return kignamMultiSearchFieldPanel;
    }

    /**
     * Delegates to SwingUtil with only this panel's direct children and casts the result back to T
     * without a check.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}
