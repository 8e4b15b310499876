/*
 * Builds a titled panel of four labelled drop-downs and moves their values to and from an NNysed
 * record. Each drop-down is created lazily by its getter, which also fetches the matching label so
 * that the label's text can become the drop-down's name. initialize adds all eight components to
 * the panel. mappingFromResponse fills the drop-downs from a record, verify checks them, and
 * mappingToRequest copies the selections back; each of these hands the panel's direct child
 * components to SwingUtil.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Rows sit 27 pixels apart, with labels at x 6 and drop-downs at x 93 and 200 wide. The last row
 * starts at y 96 and, being 21 high, ends inside the 126-pixel panel height.
 */
public class NykyNsduNyugkInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long    serialVersionUID = 9097917354849694424L;
    private CItemLabel           ngkwaycdItemLabel;
    private CodeComboBox         ngkwaycdComboBox;
    private CItemLabel           nyugkKnItemLabel;
    private KubunComboBox        nyugkKnComboBox;
    private CItemLabel           ngkgrdcdItemLabel;
    private CodeComboBox         ngkgrdcdComboBox;
    private CItemLabel           gaksyucdItemLabel;
    private CodeComboBox         gaksyucdComboBox;

    public NykyNsduNyugkInfoPanel() {
        super();
        initialize();
    }

    /**
     * Size and title are set before the children are added. The add order differs from the screen
     * order, because each component's position comes from its own bounds.
     */
    protected void initialize() {
        this.setSize(new Dimension(304, 126));
        this.setTitleLetterMessage("nykynsdu.title.nygkinfo");
        this.add(getGaksyucdComboBox(), null);
        this.add(getNgkwaycdComboBox(), null);
        this.add(getNgkgrdcdComboBox(), null);
        this.add(getNyugkKnComboBox(), null);
        this.add(getNgkwaycdItemLabel(), null);
        this.add(getGaksyucdItemLabel(), null);
        this.add(getNgkgrdcdItemLabel(), null);
        this.add(getNyugkKnItemLabel(), null);
    }

    /**
     * Second-row drop-down, listing codes from KubunGakse.CODE_NYUGAKSYUDAN. It is the only one of
     * the four not marked input-required, though it also shows an empty first item.
     */
    protected CodeComboBox getNgkwaycdComboBox() {
        if (ngkwaycdComboBox == null) {
            ngkwaycdComboBox = new CodeComboBox();
            ngkwaycdComboBox.setBounds(new Rectangle(93, 42, 200, 21));
            ngkwaycdComboBox.setMappingPropertyName("ngkwaycd");
            // Calling the label getter here creates the label first if needed, so the name is
            // taken from a label whose message key is already set.
            ngkwaycdComboBox.setName(getNgkwaycdItemLabel().getText());
            ngkwaycdComboBox.setCodeCategory(KubunGakse.CODE_NYUGAKSYUDAN);
            ngkwaycdComboBox.setDisplayFirstEmptyItem(true);
        }
        return ngkwaycdComboBox;
    }

    /**
     * Third-row drop-down, listing codes from KubunCommon.CODE_GRADE; a selection is required.
     */
    protected CodeComboBox getNgkgrdcdComboBox() {
        if (ngkgrdcdComboBox == null) {
            ngkgrdcdComboBox = new CodeComboBox();
            ngkgrdcdComboBox.setBounds(new Rectangle(93, 69, 200, 21));
            ngkgrdcdComboBox.setMappingPropertyName("ngkgrdcd");
            ngkgrdcdComboBox.setName(getNgkgrdcdItemLabel().getText());
            ngkgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            ngkgrdcdComboBox.setDisplayFirstEmptyItem(true);
            ngkgrdcdComboBox.setInputRequired(true);
        }
        return ngkgrdcdComboBox;
    }

    /**
     * Rejects anything but an NNysed through Assert, then hands the request and this panel's child
     * components to SwingUtil for mapping. It returns the same object it received.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof NNysed, "リクエストオブジェクトが入試制度情報ではありません");
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * Same type check as mappingToRequest, in the opposite direction: component values are loaded
     * from the response.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof NNysed, "レスポンスオブジェクトが入試制度情報ではありません");
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /**
     * Top-row drop-down, listing codes from KubunGakse.CODE_GAKSEISYUBETSU; a selection is
     * required.
     */
    protected CodeComboBox getGaksyucdComboBox() {
        if (gaksyucdComboBox == null) {
            gaksyucdComboBox = new CodeComboBox();
            gaksyucdComboBox.setBounds(new Rectangle(93, 14, 200, 21));
            gaksyucdComboBox.setMappingPropertyName("gaksyucd");
            gaksyucdComboBox.setName(getGaksyucdItemLabel().getText());
            gaksyucdComboBox.setCodeCategory(KubunGakse.CODE_GAKSEISYUBETSU);
            gaksyucdComboBox.setDisplayFirstEmptyItem(true);
            gaksyucdComboBox.setInputRequired(true);
        }
        return gaksyucdComboBox;
    }

    /**
     * Validation is delegated wholly to SwingUtil over the panel's direct children; the panel adds
     * no cross-field rules of its own.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * Bottom-row drop-down. It is a KubunComboBox filled from KubunCommonCategory.NYUGAKU rather
     * than from a code category, and it is required.
     */
    protected KubunComboBox getNyugkKnComboBox() {
        if (nyugkKnComboBox == null) {
            nyugkKnComboBox = new KubunComboBox();
            nyugkKnComboBox.setBounds(new Rectangle(93, 96, 200, 21));
            nyugkKnComboBox.setMappingPropertyName("nyugkKn");
            nyugkKnComboBox.setName(getNyugkKnItemLabel().getText());
            nyugkKnComboBox.setKubunCategory(KubunCommonCategory.NYUGAKU);
            nyugkKnComboBox.setDisplayFirstEmptyItem(true);
            nyugkKnComboBox.setInputRequired(true);
        }
        return nyugkKnComboBox;
    }

    /**
     * Label getters only position the label and set its message key. They are reached from the
     * drop-down getters as well as from initialize, and the null check keeps both callers on one
     * instance.
     */
    protected CItemLabel getNgkwaycdItemLabel() {
        if (ngkwaycdItemLabel == null) {
            ngkwaycdItemLabel = new CItemLabel();
            ngkwaycdItemLabel.setLocation(6, 42);
            ngkwaycdItemLabel.setMessage("nykynsdu.ilabel.ngkwaycd");
        }
        return ngkwaycdItemLabel;
    }

    protected CItemLabel getGaksyucdItemLabel() {
        if (gaksyucdItemLabel == null) {
            gaksyucdItemLabel = new CItemLabel();
            gaksyucdItemLabel.setLocation(6, 15);
            gaksyucdItemLabel.setMessage("nykynsdu.ilabel.gaksyucd");
        }
        return gaksyucdItemLabel;
    }

    protected CItemLabel getNgkgrdcdItemLabel() {
        if (ngkgrdcdItemLabel == null) {
            ngkgrdcdItemLabel = new CItemLabel();
            ngkgrdcdItemLabel.setMessage("nykynsdu.ilabel.ngkgrdcd");
            ngkgrdcdItemLabel.setLocation(6, 69);
        }
        return ngkgrdcdItemLabel;
    }

    protected CItemLabel getNyugkKnItemLabel() {
        if (nyugkKnItemLabel == null) {
            nyugkKnItemLabel = new CItemLabel();
            nyugkKnItemLabel.setMessage("nykynsdu.ilabel.nyugk_kn");
            nyugkKnItemLabel.setLocation(6, 96);
        }
        return nyugkKnItemLabel;
    }

}
