/*
 * Builds the management-information block of the lease-asset search screen: a 304 by 275 titled
 * CPanel with criteria for managing department, person in charge, campus/building/classroom,
 * subsidy classification and destination. Components are created lazily by protected getters and
 * added once by initialize. initialize first fills the one-element trhkskknList, which the
 * destination panel's getter then reads. The department, person and destination multi-panels share
 * one setup: comment label hidden, size 201 by 21 at x 93, input field named after its label, and
 * setMangrKn(KubunCommon.UNYOU_KANZAI).
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class KanzLespFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = 5534351414504272672L;
    private CItemLabel kanriBsyoItemLabel;
    private HojnCodeMultiPanel kanbuCdMultiPanel;
    private CItemLabel tantosyaItemLabel;
    private TantsynoMultiPanel tantouCdMultiPanel;
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
    /**補助金区分(K).E0320*/
    private CItemLabel hojyoKinItemLabel;
    private CodeComboBox hojyoKinComboBox;
    /**送り先(K).E0230*/
    private CItemLabel syutkSakiItemLabel;
    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    /**
     * Sized for exactly one entry, which initialize sets from KubunHojin.TRHKSKKN_GYOSY; until
     * then element 0 is null.
     */
    private String[] trhkskknList = new String[1];

    /**
     * The field initializer for trhkskknList has already run by the time this constructor calls
     * initialize, so the array exists when initialize writes element 0.
     */
    public KanzLespFindKanriPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // Must come before the call to getSyutkSakiSearchPanel at the end of initialize, because
        // that getter passes this array to setDialogTitle; moving the assignment after it would
        // hand over an array whose element is still null.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzlesp.ptitle.kanriinfo");

        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        this.add(getCampusTatemnKyositComPanel());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
    }

    /** 管理部署.G */
    protected CItemLabel getKanriBsyoItemLabel() {
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanzlesp.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // The constructor receives the label text and KubunCommon.CODE_SYOKUINBUSYO, so the
            // label getter runs first here too.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(),
                    KubunCommon.CODE_SYOKUINBUSYO);
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            // Maps to the plural property busyocds; the inner input field is named separately
            // through getInputTextField.
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /** 担当者.Kanza */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanzlesp.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * Set up like the department panel, but this getter calls no setMappingPropertyName, so the
     * person panel gets no property name here.
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /** キャンパス，建物，教室.C */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            // Placed at (6, 69) with no size set here; the next row in this panel is at y 150.
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /** 補助金.Kanza */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzlesp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 150));
        }
        return hojyoKinItemLabel;
    }

    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 150));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Codes come from the KubunKanza.CODE_HOJOKN category and the selection maps to
            // hojokncd; as with the basic panel's combo box, the size comes from HJConst and the
            // first-empty-item flag is on.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /** 送り先.Kanza */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            // Uses the message key kanzlesp.ilabel.trhkskkn, the same key the destination panel's
            // getter later fetches with no arguments for its dialog title.
            syutkSakiItemLabel.setMessage("kanzlesp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 177));
        }
        return syutkSakiItemLabel;
    }

    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 177));
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The dialog title text and trhkskknList go in together; the list holds the single
            // classification value set at the top of initialize.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzlesp.ilabel.trhkskkn", new Object[0]),
                    trhkskknList);
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * Same contract as the basic panel: fills the request in place and returns it.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * Unchecked cast of SwingUtil's result to T, so a type mismatch fails at the caller's
     * assignment.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
