/*
 * Builds the management-information block of the asset number search screen as labelled rows in a
 * 304 by 275 panel. The rows hold code multi panels, a building panel, code and kubun combo boxes,
 * and a trhkskcd panel. Each component is built on the first call to its getter and cached in its
 * field. initialize fills the trhkskcd kind list first and then adds the components in row order.
 * The two mapping methods pass this panel's children to SwingUtil to copy values into a request or
 * fill them from a response.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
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
 * 資産番号検索画面 管理情報Panelクラスです。
 *
 */
public class KanzSsnpFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 4300695636813975786L;

    private CItemLabel kanriBsyoItemLabel;

    private HojnCodeMultiPanel kanbuCdMultiPanel;

    private CItemLabel tantosyaItemLabel;

    private TantsynoMultiPanel tantouCdMultiPanel;

    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    private CItemLabel ssngrpcdItemLabel;

    private CodeComboBox ssngrpcdComboBox;

    private CItemLabel hojyoKinItemLabel;

    private CodeComboBox hojyoKinComboBox;

    private CItemLabel syutkSakiItemLabel;

    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    private CItemLabel leaseItemLabel;

    private KubunComboBox leaseComboBox;

    /**
     * One-element kind list handed to the trhkskcd panel's dialog. Element 0 stays null until
     * initialize sets it.
     */
    private String[] trhkskknList = new String[1];

    /**
     * コンストラクタです。
     */
    public KanzSsnpFindKanriPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Must run before getSyutkSakiSearchPanel is first called below, so the list already holds
        // its value when it is passed to setDialogTitle.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // Rows start at y=15 and step by 27 pixels. The last row sits at y=231 and is 21 high, so
        // it ends at 252, inside the 275-pixel height.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzssnp.ptitle.kanriinfo");

        // The add order becomes the child order that getComponents later returns to the mapping
        // methods.
        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        this.add(getCampusTatemnKyositComPanel());
        this.add(getSsngrpcdItemLabel());
        this.add(getSsngrpcdComboBox());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }

    /**
     * 管理部署項目を取得します。
     * @return 管理部署項目
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        // Created once and then reused. The input getters below call this getter themselves, so
        // they work whichever getter runs first.
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanzssnp.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 管理部署Panelを取得します。
     * @return 管理部署Panel
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // Calling the label getter here creates the label if needed. Its text goes to the
            // constructor with the code category and, below, becomes the input field's name.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            // Key under which the mapping methods exchange this panel's value.
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
            // The same UNYOU_KANZAI setting is given to all three multi panels in this block.
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /**
     * 担当者項目を取得します。
     * @return 担当者項目
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanzssnp.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者Panelを取得します。
     * @return 担当者panel
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            // Same 201 by 21 size and x=93 as the other multi panels, one 27-pixel row lower.
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * 建物項目を取得します。
     * 
     * @return 建物項目
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // Only a location is set here. The next row starts at y=150, which leaves 81 pixels
            // below y=69 for this panel.
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 資産グループ項目を取得します。
     * @return 資産グループ項目
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzssnp.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 150));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 資産グループComboBoxを取得します。
     * @return 資産グループComboBox
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(93, 150));
            // Width and height come from HJConst, so all three combo boxes in this block share one
            // size.
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            // Adds an empty first entry ahead of the CODE_SSNGRP codes.
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 補助金項目を取得します。
     * @return 補助金項目
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzssnp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 177));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助金ComboBoxを取得します。
     * @return 補助金ComboBox
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 177));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Same setup as the asset group combo box, but with its own code category and mapping
            // name hojokncd.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 出資先ラベルを取得します。
     * @return 出資経緯ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzssnp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 204));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 出資経緯Panelを取得します。
     * @return 出資経緯Panel
     */
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 204));
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The dialog title is read from the same message key as the row label, with no
            // arguments. The one-element kind list filled in initialize is passed with it.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzssnp.ilabel.trhkskkn", new Object[0]),
                            trhkskknList);
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * リース有無区分ラベル項目を取得します。
     * @return リース有無区分ラベル項目
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzssnp.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 231));
        }
        return leaseItemLabel;
    }

    /**
     * リース有無区分ComboBoxを取得します。
     * @return リース有無区分ComboBox
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 231));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Entries come from a kubun category, unlike the two code combo boxes above.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only direct children are passed, so a component takes part only if initialize adds it.
        // The same request object is returned.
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
