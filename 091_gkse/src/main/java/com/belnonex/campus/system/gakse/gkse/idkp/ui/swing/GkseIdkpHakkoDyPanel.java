/*
 * Shows a label and a required date field for the issue date. The field starts at the current
 * system date. Each getter builds its component on first call, so initialize adds each component
 * only once. verify and mappingToRequest pass this panel's child components to SwingUtil, and the
 * date field is tagged with the property name hakkoDy. clear puts today's date back instead of
 * leaving the field empty.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 異動表紙印刷の発行日パネル
 *
 */
public class GkseIdkpHakkoDyPanel
    extends CPanel implements StateVerifiable, RequestMapper {

    /** シリアルバージョン */
    private static final long serialVersionUID = 7926503005647266088L;

    private CItemLabel hakkoDyItemLabel;

    private DateTextFieldPanel hakkoDyDateTextFieldPanel;

    /**
     * コンストラクター
     */
    public GkseIdkpHakkoDyPanel() {
        super();
        initialize();
    }

    /**
     * 画面項目を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(184, 21));
        this.setPreferredSize(new Dimension(184, 21));
        this.add(getHakkoDyItemLabel(), null);
        this.add(getHakkoDyDateTextFieldPanel(), null);
    }

    protected CItemLabel getHakkoDyItemLabel() {
        if (hakkoDyItemLabel == null) {
            hakkoDyItemLabel = new CItemLabel();
            hakkoDyItemLabel.setLocation(new Point(0, 0));
            hakkoDyItemLabel.setMessage("gkseidkp.ilabel.hakkody");
        }
        return hakkoDyItemLabel;
    }

    protected DateTextFieldPanel getHakkoDyDateTextFieldPanel() {
        if (hakkoDyDateTextFieldPanel == null) {
            hakkoDyDateTextFieldPanel = new DateTextFieldPanel();
            hakkoDyDateTextFieldPanel.setLocation(new Point(87, 0));
            // Default value is today's system date; clear sets the same value again after a reset.
            hakkoDyDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
            // The name hakkoDy matches the hakkoDy property on the request beans that this panel
            // fills.
            hakkoDyDateTextFieldPanel.setMappingPropertyName("hakkoDy");
            // Uses the label's text as the component name, so this call also creates the label if
            // needed, and the label's message must already be set.
            hakkoDyDateTextFieldPanel.setName(getHakkoDyItemLabel().getText());
            hakkoDyDateTextFieldPanel.setInputRequired(true);
        }
        return hakkoDyDateTextFieldPanel;
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public void clear() {
        super.clear();
        // Runs after super.clear, so today's date replaces whatever the base clear left in the
        // field.
        getHakkoDyDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
    }
}
