/*
 * Shows two labelled TaisyoComboBox rows under a title message key. Each combo box is set to
 * display an empty first item and carries a request mapping property name: webssflg or sminjflg.
 * verify and mappingToRequest both hand the direct children to SwingUtil. The panel adds no
 * cross-field check of its own. It implements RequestMapper but not ResponseMapper, so it only
 * fills requests.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.TaisyoComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 利用条件パネルクラスです。
 *
 */
public class CrclHyouUseConditionPanel extends CPanel
                                    implements StateVerifiable,RequestMapper {
    /**
    * UID
    */
    private static final long serialVersionUID = 1122790509607922792L;

    /**
     * The getters create these on first call, and initialize calls each one, so all four exist
     * once construction ends.
     */
    private CItemLabel webssflgItemLabel;
    private TaisyoComboBox webssflgComboBox;
    private CItemLabel sminjflgItemLabel;
    private TaisyoComboBox sminjflgComboBox;

    /**
    * コンストラクタ
    */
    public CrclHyouUseConditionPanel() {
        initialize();
    }

    protected void initialize() {
        // The rows sit at y 15 and 42, 27 px apart. The combo boxes end at x 294 (93 + 201), well
        // inside the 459 px width.
        this.setSize(new Dimension(459, 99));
        this.setPreferredSize(new Dimension(459, 99));
        this.setTitleLetterMessage("crclhyou.title.usecondition");
        this.add(getWebssflgItemLabel(), null);
        this.add(getWebssflgComboBox(), null);
        this.add(getSminjflgItemLabel(), null);
        this.add(getSminjflgComboBox(), null);
    }

    protected CItemLabel getWebssflgItemLabel() {
        if (webssflgItemLabel == null) {
            webssflgItemLabel = new CItemLabel();
            webssflgItemLabel.setLocation(new Point(6, 15));
            webssflgItemLabel.setMessage("crclhyou.ilabel.webssflg");
        }
        return webssflgItemLabel;
    }

    protected TaisyoComboBox getWebssflgComboBox() {
        if (webssflgComboBox == null) {
            webssflgComboBox = new TaisyoComboBox();
            // Both combo boxes start at x 93, leaving 87 px after the labels at x 6 so the two
            // rows line up.
            webssflgComboBox.setLocation(new Point(93, 15));
            webssflgComboBox.setSize(new Dimension(201, 21));
            webssflgComboBox.setMappingPropertyName("webssflg");
            // With an empty first item, the selection can be left blank.
            webssflgComboBox.setDisplayFirstEmptyItem(true);
        }
        return webssflgComboBox;
    }

    protected CItemLabel getSminjflgItemLabel() {
        if (sminjflgItemLabel == null) {
            sminjflgItemLabel = new CItemLabel();
            sminjflgItemLabel.setLocation(new Point(6, 42));
            sminjflgItemLabel.setMessage("crclhyou.ilabel.sminjflg");
        }
        return sminjflgItemLabel;
    }

    protected TaisyoComboBox getSminjflgComboBox() {
        if (sminjflgComboBox == null) {
            sminjflgComboBox = new TaisyoComboBox();
            sminjflgComboBox.setLocation(new Point(93, 42));
            sminjflgComboBox.setSize(new Dimension(201, 21));
            sminjflgComboBox.setMappingPropertyName("sminjflg");
            sminjflgComboBox.setDisplayFirstEmptyItem(true);
        }
        return sminjflgComboBox;
    }

    public boolean verify(MessageViewer messageViewer) {
        // Validity depends entirely on the state checks of the children, because there is no pair
        // rule like the one in the score range panel.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

}
