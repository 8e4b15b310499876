/*
 * Builds a fixed-layout Swing criteria panel for asset management information: managing
 * department, person in charge, a shared campus/building sub-panel, subsidy, supplier and lease
 * selectors. Each child is created lazily by its getter, so initialize can add them in display
 * order and any getter can reach a label before it has been added. Values move between the panel
 * and request or response beans only through SwingUtil, which is given the components added by
 * initialize. The department picker and the two combos set the mapping keys "busyocds", "hojokncd"
 * and "lestsykn".
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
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

public class KanzHkfuShisanFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 6822509837013406124L;

	private CItemLabel kanriBsyoItemLabel;
	private HojnCodeMultiPanel kanbuCdMultiPanel;
	private CItemLabel tantosyaItemLabel;
	private TantsynoMultiPanel tantouCdMultiPanel;
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
	private CItemLabel hojyoKinItemLabel;
	private CodeComboBox hojyoKinComboBox;
	private CItemLabel syutkSakiItemLabel;
	private TrhkskcdMultiPanel trhkskcdMultiPanel;
	private CItemLabel leaseItemLabel;
	private KubunComboBox leaseComboBox;
	/**
	 * Single-slot list of supplier kinds that is passed to the supplier panel's dialog title
	 * setup; its one entry is filled at the start of initialize.
	 */
	private String[] trhkskknList = new String[1];
	/**
	 * コンストラクタ
	 */
	public KanzHkfuShisanFindKanriPanel() {

		initialize();

	}

	/**
	 * 初期化
	 */
	protected void initialize() {

		// Filled before any component is built, so the supplier panel created later in this method
		// receives a list whose only entry is already set rather than null.
		trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

		// Size and preferred size are both 304 by 272 pixels; the last row starts at y=204, inside
		// that height.
		setSize(new Dimension(304, 272));
		setPreferredSize(new Dimension(304, 272));
		setTitleLetterMessage("kanzhkfu.ptitle.ssnkanriinfo");

		// Added in top-to-bottom screen order. Each label at x=6 is paired with its input at x=93
		// on the same y.
		add(getKanriBsyoItemLabel());
		add(getKanbuCdSinglePanel());
		add(getTantosyaItemLabel());
		add(getTantouCdSinglePanel());
		add(getCampusTatemnKyositComPanel());
		add(getHojyoKinItemLabel());
		add(getHojyoKinComboBox());
		add(getSyutkSakiItemLabel());
		add(getShisanNoSearchPanel());
		add(getLeaseItemLabel());
		add(getLeaseComboBox());

	}

	/**
	 * kanriBsyoItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKanriBsyoItemLabel() {

		// Created only on the first call and returned as-is afterwards, so other getters can read
		// its text before initialize adds it.
		if (kanriBsyoItemLabel == null) {
			kanriBsyoItemLabel = new CItemLabel();
			kanriBsyoItemLabel.setMessage("kanzhkfu.ilabel.kanribusyo");
			kanriBsyoItemLabel.setLocation(new Point(6, 15));
		}

		return kanriBsyoItemLabel;

	}

	/**
	 * kanbuCdSinglePanel
	 *
	 * @return HojnCodeMultiPanel
	 */
	protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
		if (kanbuCdMultiPanel == null) {
			kanbuCdMultiPanel = new HojnCodeMultiPanel();
			// The picker's dialog is titled with this label's displayed text and is tied to the
			// staff-department code category.
			kanbuCdMultiPanel.setDialogTitle(getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
			kanbuCdMultiPanel.setCommentLabelVisible(false);
			// Row 1 at y=15 is 201 pixels wide from x=93, so it ends at x=294, ten pixels inside
			// the 304-pixel panel width.
			kanbuCdMultiPanel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kanbuCdMultiPanel.setMappingPropertyName("busyocds");
			kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
			// The text field takes its name from the label's displayed text, as the other inputs
			// here do.
			kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
		}

		return kanbuCdMultiPanel;
	}

	/**
	 * tantosyaItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getTantosyaItemLabel() {

		if (tantosyaItemLabel == null) {
			tantosyaItemLabel = new CItemLabel();
			tantosyaItemLabel.setMessage("kanzhkfu.ilabel.tantosya");
			tantosyaItemLabel.setLocation(new Point(6, 42));
		}
		return tantosyaItemLabel;
	}

    /**
     * tantouCdSinglePanel
     * @return TantsynoMultiPanel
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            // Row 2 at y=42, 27 pixels below row 1, the same step used between the rows after the
            // campus panel.
            tantouCdMultiPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
       }
        return tantouCdMultiPanel;
    }

	/**
	 * CampusTatemnKyositComPanel
	 *
	 * @return CampusTatemnKyositComPanel
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			// Only the location is set, so the sub-panel keeps its own size. The next row starts
			// at y=150, which is 81 pixels (three 27-pixel steps) below it.
			campusTatemnKyositComPanel.setLocation(new Point(6, 69));
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * hojyoKinItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getHojyoKinItemLabel() {

		if (hojyoKinItemLabel == null) {
			hojyoKinItemLabel = new CItemLabel();
			hojyoKinItemLabel.setMessage("kanzhkfu.ilabel.hojokin");
			hojyoKinItemLabel.setLocation(new Point(6, 150));
		}
		return hojyoKinItemLabel;
	}

	/**
	 * hojyoKinComboBox
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getHojyoKinComboBox() {

		if (hojyoKinComboBox == null) {
			hojyoKinComboBox = new CodeComboBox();
			// The row is at y=150. Width and height come from shared constants, so this combo
			// lines up with the lease combo two rows down.
			hojyoKinComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
			// An empty first item is shown ahead of the subsidy codes, so the criterion can be
			// left unselected.
			hojyoKinComboBox.setDisplayFirstEmptyItem(true);
			hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
			hojyoKinComboBox.setMappingPropertyName("hojokncd");
		}

		return hojyoKinComboBox;

	}

	/**
	 * syutkSakiItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyutkSakiItemLabel() {

		if (syutkSakiItemLabel == null) {
			syutkSakiItemLabel = new CItemLabel();
			syutkSakiItemLabel.setMessage("kanzhkfu.ilabel.torihikisaki");
			syutkSakiItemLabel.setLocation(new Point(6, 177));
		}
		return syutkSakiItemLabel;

	}

	/**
	 * 取引先コード入力領域を取得
	 * @return 取引先コード入力領域
	 */
	protected TrhkskcdMultiPanel getShisanNoSearchPanel() {

		if (trhkskcdMultiPanel == null) {
			trhkskcdMultiPanel = new TrhkskcdMultiPanel();
			trhkskcdMultiPanel.setCommentLabelVisible(false);
			trhkskcdMultiPanel.setBounds(new Rectangle(93, 177, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
			// The dialog title here uses the label's getMessage() value, not its text, and is
			// paired with the supplier-kind list filled in initialize.
			trhkskcdMultiPanel.setDialogTitle(getSyutkSakiItemLabel().getMessage(), trhkskknList);
			trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return trhkskcdMultiPanel;

	}

	/**
	 * leaseItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getLeaseItemLabel() {

		if (leaseItemLabel == null) {
			leaseItemLabel = new CItemLabel();
			leaseItemLabel.setMessage("kanzhkfu.ilabel.risu");
			leaseItemLabel.setLocation(new Point(6, 204));
		}
		return leaseItemLabel;
	}

	/**
	 * leaseComboBox
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getLeaseComboBox() {

		if (leaseComboBox == null) {
			leaseComboBox = new KubunComboBox();
			leaseComboBox.setBounds(new Rectangle(93, 204, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Choices come from the TAIHTIKN kubun category, with an empty first item, and the
			// choice maps under "lestsykn".
			leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
			leaseComboBox.setDisplayFirstEmptyItem(true);
			leaseComboBox.setMappingPropertyName("lestsykn");
			leaseComboBox.setName(getLeaseItemLabel().getText());
		}
		return leaseComboBox;

	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Fills the added child components from the response through SwingUtil and returns that
		// result with an unchecked cast to the caller's type.
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the added child components' values into the request through SwingUtil and returns
		// that result cast to the caller's type.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

}
