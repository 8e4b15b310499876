/*
 * Lays out a second fixed-size criteria panel holding a HojnCodeMultiPanel, a TantsynoMultiPanel,
 * a CampusTatemnKyositComPanel, a CodeComboBox, a TrhkskcdMultiPanel and a KubunComboBox, each of
 * the single inputs paired with an item label. The constructor calls initialize, which first fills
 * trhkskknList and then adds each component through its lazy getter in screen order. Each getter
 * builds its component once and returns the same instance afterwards. Input names are copied from
 * the label text, so each input getter fetches its label first. The HojnCodeMultiPanel and the two
 * combos get mapping property names (busyocds, hojokncd, lestsykn); this class defines no mapping
 * method of its own.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 
 * <p>
 * 固定資産-系移動部分.その他条件コンポーネント
 * </p>
 * 
 * 
 */
public class KanzIdouFindKanriPanel extends CPanel {

    /* serialVersionUID */
    private static final long       serialVersionUID  = -5609744187453593737L;

    /* Subcomponents */
    private CItemLabel              kanriBsyoItemLabel;
    private HojnCodeMultiPanel      kanbuCdMultiPanel;
    private CItemLabel              tantosyaItemLabel;
    private TantsynoMultiPanel      tantouCdMultiPanel;
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
    private CItemLabel              hojyoKinItemLabel;
    private CodeComboBox            hojyoKinComboBox;
    private CItemLabel              syutkSakiItemLabel;
    private TrhkskcdMultiPanel      trhkskcdMultiPanel;
    private CItemLabel              leaseItemLabel;
    private KubunComboBox           leaseComboBox;

    /**
     * A one-element array handed to the TrhkskcdMultiPanel dialog; it is allocated here but its
     * only slot is filled in initialize, so until then the slot holds null.
     */
    private String[]                trhkskknList      = new String[1];

    /**
     * This is the default constructor
     */
    public KanzIdouFindKanriPanel() {

        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        // Must run before getShisanNoSearchPanel is called below, because that getter passes this
        // array to setDialogTitle; the slot gets the value of KubunHojin.TRHKSKKN_GYOSY.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

        // Uses the same 304x275 footprint as KanzIdouFindBasicPanel, set as both bounds and
        // preferred size.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzidou.ptitle.kanriinfo");

        // Rows sit at y=15, 42 and 69, then jump to 150, 177 and 204; the band between 69 and 150
        // is left to the composite panel placed at (6,69), which has no item label of its own.
        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        this.add(getCampusTatemnKyositComPanel());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getShisanNoSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }

    /**
     * This method initializes kanriBsyoItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKanriBsyoItemLabel() {

        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanzidou.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * This method initializes kanbuCdMultiPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {

        if (kanbuCdMultiPanel == null) {
            // The constructor takes the label text and the code category
            // KubunCommon.CODE_SYOKUINBUSYO, so the label is created on demand through its getter
            // before this panel exists.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(),
                    KubunCommon.CODE_SYOKUINBUSYO);
            // The comment label is hidden and the panel is fixed at 201x21, so it fits the input
            // column from x=93 to x=294.
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            // Values chosen here map to the request property "busyocds".
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            // The inner input field, not the panel itself, receives the label text as its name.
            kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
            // Scoped to KubunCommon.UNYOU_KANZAI, like the other two multi panels in this class.
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /**
     * This method initializes tantosyaItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTantosyaItemLabel() {

        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanzidou.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * This method initializes tantouCdMultiPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {

        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            // Set up like the HojnCodeMultiPanel above: hidden comment label, 201x21 size, x=93,
            // and the label text as the inner field's name.
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * This method initializes campusTatemnKyositComPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {

        if (campusTatemnKyositComPanel == null) {
            // Only a location is set, so the component keeps its own size; it starts at the label
            // column x=6 and so spans both columns.
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * This method initializes hojyoKinItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHojyoKinItemLabel() {

        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzidou.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 150));
        }
        return hojyoKinItemLabel;
    }

    /**
     * This method initializes hojyoKinComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getHojyoKinComboBox() {

        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 150));
            // Uses the same size constants as the CodeComboBox in KanzIdouFindBasicPanel.
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Items come from KubunKanza.CODE_HOJOKN with a blank first entry, and the choice maps
            // to "hojokncd".
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * This method initializes syutkSakiItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyutkSakiItemLabel() {

        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzidou.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 177));
        }
        return syutkSakiItemLabel;
    }

    /**
     * This method initializes trhkskcdMultiPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel
     */
    protected TrhkskcdMultiPanel getShisanNoSearchPanel() {

        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 177));
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The dialog title reuses the row label's message key, resolved with an empty argument
            // array, and takes trhkskknList as its second argument, which initialize has already
            // filled.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzidou.ilabel.trhkskkn", new Object[0]),
                    trhkskknList);
            // Scoped to KubunCommon.UNYOU_KANZAI, like the other multi panels here.
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * This method initializes leaseItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getLeaseItemLabel() {

        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzidou.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 204));
        }
        return leaseItemLabel;
    }

    /**
     * This method initializes leaseComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getLeaseComboBox() {

        if (leaseComboBox == null) {
            // A KubunComboBox is configured with a kubun category, here
            // KubunHojinCategory.TAIHTIKN, instead of the code categories used by the CodeComboBox
            // inputs; it also shows a blank first entry and maps to "lestsykn".
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 204));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

}
