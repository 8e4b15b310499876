/*
 * Builds a facility detail tab as a fixed grid of caption and value pairs, followed by an
 * equipment grid, a photo strip and a scrollable text area. Each getter creates its component on
 * the first call, caches it in a field and returns that same instance afterwards. The
 * constructor's single call to initialize pulls every component through its getter and adds it to
 * the panel. Value components are bound to response properties by name, and the photo panel
 * overrides response mapping to read a nested collection from HelpSstrBean.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.CodeLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.MatrixContainerPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.PhotoLabelContainerPanel;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.bean.HelpSstrBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Comparator;

/**
 * 施設詳細情報タブパネル
 *
 */
public class SisetDetailTabPanel extends CTabPanel {

	/**
	 * シリアル・バージョンUID
	 */
	private static final long serialVersionUID = 326990772146303861L;

	/**
	 * 設備の最大数
	 */
	private static final int SETSUBI_MAX_COUNT = 20;

	/**
	 * Each CItemLabel is a caption showing a message key, and the CLabel after it holds the value
	 * shown to its right; rows are 21 px high, with the left column's captions at x=6 and the
	 * right column's at x=310.
	 */
	private CItemLabel campusItemlabel;
	private CLabel campusLabel;
	private CItemLabel tateyaItemlabel;
	private CLabel tateyaLabel;
	private CItemLabel syuyoJyItemlabel;
	private CLabel syuyoJyLabel;
	private CItemLabel syuyoSkItemlabel;
	private CLabel syuyoSkLabel;
	private CItemLabel syuyoT1Itemlabel;
	private CLabel syuyoT1Label;
	private CItemLabel syuyoT2Itemlabel;
	private CLabel syuyoT2Label;
	private CItemLabel syuyoT3Itemlabel;
	private CLabel syuyoT3Label;
	private CItemLabel yoyakuSeigen1ItemLabel;
	private CLabel yoyakuSeigen1Label;
	private CItemLabel yoyakuSeigen2ItemLabel;
	private CLabel yoyakuSeigen2Label;
	private CItemLabel yoyakuSeigen3ItemLabel;
	private CLabel yoyakuSeigen3Label;
	private CItemLabel setubiItemlabel;
	private MatrixContainerPanel setubiPanel;

	/**
	 * Components for the lower half of the tab: a caption with the photo strip beside it, and a
	 * caption with a scroll pane that wraps the text area.
	 */
	private CItemLabel kKstimItemlabel;
	private PhotoLabelContainerPanel photoLabelContainerPanel;
	private CScrollPane kosyoInfoScrollPane;
	private CItemLabel kosyoInfoItemLabel;
	private CTextArea kosyoInfoLabel;


	/**
	 * This is the default constructor
	 */
	public SisetDetailTabPanel() {
		super();
		// Runs after super() so the base panel exists before any child is added to it.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// Components are added in reading order, each caption followed by its value; placement
		// comes from the location and size each getter sets.
		add(getCampusItemLabel(),null);
		add(getCampusLabel(),null);
		add(getTateyaItemLabel(),null);
		add(getTateyaLabel(),null);
		add(getSyuyoJyItemLabel(),null);
		add(getSyuyoJyLabel(),null);
		add(getSyuyoSkItemLabel(),null);
		add(getSyuyoSkLabel(),null);
		add(getSyuyoT1ItemLabel(),null);
		add(getSyuyoT1Label(),null);
		add(getSyuyoT2ItemLabel(),null);
		add(getSyuyoT2Label(),null);
		add(getSyuyoT3ItemLabel(),null);
		add(getSyuyoT3Label(),null);
		add(getYoyakuSeigen1ItemLabel(),null);
		add(getYoyakuSeigen1Label(),null);
		add(getYoyakuSeigen2ItemLabel(),null);
		add(getYoyakuSeigen2Label(),null);
		add(getYoyakuSeigen3ItemLabel(),null);
		add(getYoyakuSeigen3Label(),null);
		add(getSetubiItemLabel(),null);
		add(getSetubiPanel(),null);
		add(getkKstimItemLabel(),null);
		add(getPhotoLabelContainerPanel(),null);
		add(getKosyoInfoItemLabel(),null);
		add(getKosyoInfoScrollPane(),null);
	}

	/**
	 * This method initializes campusItemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getCampusItemLabel() {
		// Lazy creation: the first call builds and configures the label, and later calls return
		// the cached field without configuring it again.
		if (campusItemlabel == null) {
			campusItemlabel = new CItemLabel();
			campusItemlabel.setLocation(new Point(6, 6));
			campusItemlabel.setSize(new Dimension(121, 21));
			campusItemlabel.setMessage("helpsstr.ilabel.campus");
		}
		return campusItemlabel;
	}

	/**
	 * This method initializes campusLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getCampusLabel() {
		if (campusLabel == null) {
			campusLabel = new CLabel();
			// The value column starts at 133, which is the caption's x of 6 plus its 121 width
			// plus a 6 px gap; the right column follows the same rule, 310 + 121 + 6 = 437.
			campusLabel.setLocation(new Point(133, 6));
			campusLabel.setSize(new Dimension(155, 21));
		}
		return campusLabel;
	}

	/**
	 * This method initializes tateyaItemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getTateyaItemLabel() {
		if (tateyaItemlabel == null) {
			tateyaItemlabel = new CItemLabel();
			// The right-hand caption starts at 310, just past the left value's end at 133 + 155 =
			// 288.
			tateyaItemlabel.setLocation(new Point(310, 6));
			tateyaItemlabel.setSize(new Dimension(121, 21));
			tateyaItemlabel.setMessage("helpsstr.ilabel.tateya");
		}
		return tateyaItemlabel;
	}

	/**
	 * This method initializes tateyaLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getTateyaLabel() {
		if (tateyaLabel == null) {
			tateyaLabel = new CLabel();
			tateyaLabel.setLocation(new Point(437, 6));
			tateyaLabel.setSize(new Dimension(155, 21));
		}
		return tateyaLabel;
	}

	/**
	 * This method initializes syuyoJyItemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyuyoJyItemLabel() {
		if (syuyoJyItemlabel == null) {
			syuyoJyItemlabel = new CItemLabel();
			syuyoJyItemlabel.setLocation(new Point(6, 33));
			syuyoJyItemlabel.setSize(new Dimension(121, 21));
			syuyoJyItemlabel.setMessage("helpsstr.ilabel.syuyoJy");
		}
		return syuyoJyItemlabel;
	}

	/**
	 * This method initializes syuyoJyLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getSyuyoJyLabel() {
		if (syuyoJyLabel == null) {
			syuyoJyLabel = new CLabel();
			syuyoJyLabel.setLocation(new Point(133, 33));
			syuyoJyLabel.setSize(new Dimension(81, 21));
			// Binds this label to the response property "syuyoJy"; the narrower 81 px width fits a
			// short value.
			syuyoJyLabel.setMappingFromPropertyName("syuyoJy");
		}
		return syuyoJyLabel;
	}

	/**
	 * This method initializes syuyoSkItemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyuyoSkItemLabel() {
		if (syuyoSkItemlabel == null) {
			syuyoSkItemlabel = new CItemLabel();
			syuyoSkItemlabel.setLocation(new Point(310, 33));
			syuyoSkItemlabel.setSize(new Dimension(121, 21));
			syuyoSkItemlabel.setMessage("helpsstr.ilabel.syuyoSk");
		}
		return syuyoSkItemlabel;
	}

	/**
	 * This method initializes syuyoSkLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getSyuyoSkLabel() {
		if (syuyoSkLabel == null) {
			syuyoSkLabel = new CLabel();
			syuyoSkLabel.setLocation(new Point(437, 33));
			syuyoSkLabel.setSize(new Dimension(81, 21));
			syuyoSkLabel.setMappingFromPropertyName("syuyoSk");
		}
		return syuyoSkLabel;
	}

	/**
	 * This method initializes syuyoT1Itemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyuyoT1ItemLabel() {
		if (syuyoT1Itemlabel == null) {
			syuyoT1Itemlabel = new CItemLabel();
			// This row sits at y=62, 29 px below the previous row at 33, while the other rows are
			// 27 px apart (21 px height plus a 6 px gap).
			syuyoT1Itemlabel.setLocation(new Point(6, 62));
			syuyoT1Itemlabel.setSize(new Dimension(121, 21));
			syuyoT1Itemlabel.setMessage("helpsstr.ilabel.syuyoT1");
		}
		return syuyoT1Itemlabel;
	}

	/**
	 * This method initializes syuyoT1Label
	 *
	 * @return CLabel
	 */
	protected CLabel getSyuyoT1Label() {
		if (syuyoT1Label == null) {
			syuyoT1Label = new CLabel();
			syuyoT1Label.setLocation(new Point(133, 62));
			syuyoT1Label.setSize(new Dimension(81, 21));
			syuyoT1Label.setMappingFromPropertyName("syuyoT1");
		}
		return syuyoT1Label;
	}

	/**
	 * This method initializes syuyoT2Itemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyuyoT2ItemLabel() {
		if (syuyoT2Itemlabel == null) {
			syuyoT2Itemlabel = new CItemLabel();
			syuyoT2Itemlabel.setLocation(new Point(310, 62));
			syuyoT2Itemlabel.setSize(new Dimension(121, 21));
			syuyoT2Itemlabel.setMessage("helpsstr.ilabel.syuyoT2");
		}
		return syuyoT2Itemlabel;
	}

	/**
	 * This method initializes syuyoT2Label
	 *
	 * @return CLabel
	 */
	protected CLabel getSyuyoT2Label() {
		if (syuyoT2Label == null) {
			syuyoT2Label = new CLabel();
			syuyoT2Label.setLocation(new Point(437, 62));
			syuyoT2Label.setSize(new Dimension(81, 21));
			syuyoT2Label.setMappingFromPropertyName("syuyoT2");
		}
		return syuyoT2Label;
	}

	/**
	 * This method initializes syuyoT3Itemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyuyoT3ItemLabel() {
		if (syuyoT3Itemlabel == null) {
			syuyoT3Itemlabel = new CItemLabel();
			syuyoT3Itemlabel.setLocation(new Point(6, 89));
			syuyoT3Itemlabel.setSize(new Dimension(121, 21));
			syuyoT3Itemlabel.setMessage("helpsstr.ilabel.syuyoT3");
		}
		return syuyoT3Itemlabel;
	}

	/**
	 * This method initializes syuyoT3Label
	 *
	 * @return CLabel
	 */
	protected CLabel getSyuyoT3Label() {
		if (syuyoT3Label == null) {
			syuyoT3Label = new CLabel();
			syuyoT3Label.setLocation(new Point(133, 89));
			syuyoT3Label.setSize(new Dimension(81, 21));
			syuyoT3Label.setMappingFromPropertyName("syuyoT3");
		}
		return syuyoT3Label;
	}

	/**
	 * @return yoyakuSeigen1ItemLabel 予約期間を返します。
	 */
	protected CItemLabel getYoyakuSeigen1ItemLabel() {
		if (yoyakuSeigen1ItemLabel == null) {
			yoyakuSeigen1ItemLabel = new CItemLabel();
			yoyakuSeigen1ItemLabel.setLocation(new Point(6, 116));
			yoyakuSeigen1ItemLabel.setSize(new Dimension(121, 21));
			// This caption takes its key from the effectiveterm group, not from the plain ilabel
			// keys used by the captions above.
			yoyakuSeigen1ItemLabel.setMessage("helpsstr.effectiveterm.ilabel.effectiveterm");
		}
		return yoyakuSeigen1ItemLabel;
	}

	/**
	 * @return yoyakuSeigen1Label 予約期間のテキストフィールドを返します。
	 */
	protected CLabel getYoyakuSeigen1Label() {
		if (yoyakuSeigen1Label == null) {
			yoyakuSeigen1Label = new CLabel();
			yoyakuSeigen1Label.setLocation(new Point(133, 116));
			// At 175 px wide the value ends at 133 + 175 = 308, just left of the right-hand
			// caption at 310.
			yoyakuSeigen1Label.setSize(new Dimension(175, 21));
			yoyakuSeigen1Label.setMappingFromPropertyName("yoyakuSeigen1");
		}
		return yoyakuSeigen1Label;
	}

	/**
	 * @return yoyakuSeigen2ItemLabel 予約制限を返します。
	 */
	protected CItemLabel getYoyakuSeigen2ItemLabel() {
		if (yoyakuSeigen2ItemLabel == null) {
			yoyakuSeigen2ItemLabel = new CItemLabel();
			yoyakuSeigen2ItemLabel.setLocation(new Point(310, 116));
			yoyakuSeigen2ItemLabel.setSize(new Dimension(121, 21));
			yoyakuSeigen2ItemLabel.setMessage("helpsstr.effectiveterm.ilabel.restriction1");
		}
		return yoyakuSeigen2ItemLabel;
	}

	/**
	 * @return yoyakuSeigen2Label 予約制限のテキストフィールドを返します。
	 */
	protected CLabel getYoyakuSeigen2Label() {
		if (yoyakuSeigen2Label == null) {
			yoyakuSeigen2Label = new CLabel();
			yoyakuSeigen2Label.setLocation(new Point(437, 116));
			yoyakuSeigen2Label.setSize(new Dimension(175, 21));
			yoyakuSeigen2Label.setMappingFromPropertyName("yoyakuSeigen2");
		}
		return yoyakuSeigen2Label;
	}

	/**
	 * @return yoyakuSeigen3ItemLabel 立入制限を返します。
	 */
	protected CItemLabel getYoyakuSeigen3ItemLabel() {
		if (yoyakuSeigen3ItemLabel == null) {
			yoyakuSeigen3ItemLabel = new CItemLabel();
			yoyakuSeigen3ItemLabel.setLocation(new Point(6, 143));
			yoyakuSeigen3ItemLabel.setSize(new Dimension(121, 21));
			yoyakuSeigen3ItemLabel.setMessage("helpsstr.effectiveterm.ilabel.restriction2");
		}
		return yoyakuSeigen3ItemLabel;
	}

	/**
	 * @return yoyakuSeigen3Label 立入制限のテキストフィールドを返します。
	 */
	protected CLabel getYoyakuSeigen3Label() {
		if (yoyakuSeigen3Label == null) {
			yoyakuSeigen3Label = new CLabel();
			yoyakuSeigen3Label.setLocation(new Point(133, 143));
			// This row has no right-hand pair, so the value widens to 300 px and runs to x=433.
			yoyakuSeigen3Label.setSize(new Dimension(300, 21));
			yoyakuSeigen3Label.setMappingFromPropertyName("yoyakuSeigen3");
		}
		return yoyakuSeigen3Label;
	}

	/**
	 * This method initializes setubiItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSetubiItemLabel() {
		if (setubiItemlabel == null) {
			setubiItemlabel = new CItemLabel();
			setubiItemlabel.setLocation(new Point(6, 170));
			setubiItemlabel.setSize(new Dimension(121, 21));
			setubiItemlabel.setMessage("helpsstr.ilabel.setubi");
		}
		return setubiItemlabel;
	}

	/**
	 * This method initializes setubiPanel
	 *
	 * @return MatrixContainerPanel
	 */
	protected MatrixContainerPanel getSetubiPanel() {
		if (setubiPanel == null) {
			int column = 5;
			// Row count is the ceiling of SETSUBI_MAX_COUNT / column: with 20 and 5 the remainder
			// is 0, so 0 + 20/5 = 4 rows, while 21 would give 1 + 4 = 5 rows.
			int row = (SETSUBI_MAX_COUNT % column == 0) ? 0 : 1;
			row += (SETSUBI_MAX_COUNT) / column;
			setubiPanel = new MatrixContainerPanel(row, column, 6, 6);
			setubiPanel.setLocation(new Point(133, 170));
			setubiPanel.setSize(new Dimension(491, 102));
			// The comparator handed to the grid puts labels with text ahead of empty ones and
			// treats two empty or two non-empty labels as equal. For example, texts "A" and ""
			// give -1, so "A" ranks first.
			setubiPanel.setComponentComparator(new Comparator<Component>() {

				@Override
				public int compare(Component o1, Component o2) {

					// Both arguments are cast to CodeLabel, so adding any other kind of component
					// to this panel would make a comparison throw ClassCastException; nullToEmpty
					// lets a null text count as empty.
					String string1 = StringUtil.nullToEmpty(((CodeLabel) o1).getText());
					String string2 = StringUtil.nullToEmpty(((CodeLabel) o2).getText());
					if (StringUtil.isEmpty(string1) && StringUtil.isEmpty(string2)) {
						return 0;
					} else if (StringUtil.isEmpty(string1) && StringUtil.notEmpty(string2)) {
						return 1;
					} else if (StringUtil.notEmpty(string1) && StringUtil.isEmpty(string2)) {
						return -1;
					} else {
						// Two filled labels compare as equal, so the order between them is left to
						// the panel that uses the comparator.
						return 0;
					}
				}
            });
			// The loop runs from 1 through SETSUBI_MAX_COUNT inclusive and creates one label per
			// slot, bound to the properties setubcd1 through setubcd20.
			for (int i = 1; i <= SETSUBI_MAX_COUNT; i++) {
				CodeLabel codeLabel = new CodeLabel();
				codeLabel.setLocation(new Point(133, 114));
				codeLabel.setSize(new Dimension(491, 21));
				// Each label displays its bound value as a code of the setsubi code kubun, using
				// the CODNAM_R display type.
				codeLabel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
				codeLabel.setCodeKubun(KubunCommon.CODE_SETSUBI);
				codeLabel.setMappingFromPropertyName(String.format("setubcd%d", i));
				// The tooltip shows the bound property name itself, so hovering over a slot tells
				// which setubcdN field feeds it.
				codeLabel.setToolTipText(String.format("setubcd%d", i));
				setubiPanel.addComponent(codeLabel);
			}
		}
		// The grid spans y 170 to 272 (height 102), which leaves a 9 px gap before the photo row
		// at 281.
		return setubiPanel;
	}

	/**
	 * This method initializes kKstimItemlabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getkKstimItemLabel() {
		if (kKstimItemlabel == null) {
			kKstimItemlabel = new CItemLabel();
			kKstimItemlabel.setLocation(new Point(6, 281));
			kKstimItemlabel.setSize(new Dimension(121, 21));
			kKstimItemlabel.setMessage("helpsstr.ilabel.kKstim");
		}
		return kKstimItemlabel;
	}

	/**
	 * This method initializes photoLabelContainerPanel
	 *
	 * @return PhotoLabelContainerPanel
	 */
	protected PhotoLabelContainerPanel getPhotoLabelContainerPanel() {
		if (photoLabelContainerPanel == null) {
			// Uses an anonymous subclass so that only this panel changes how a response is mapped.
			photoLabelContainerPanel = new PhotoLabelContainerPanel() {

				/**シリアル・バージョンUID */
				private static final long serialVersionUID = -8815978877657502715L;

				@Override
				public <T> T mappingFromResponse(T response)
                        throws IllegalArgumentException {
					// For a HelpSstrBean, the photo panel maps the bean's getKsstims() value
					// rather than the bean. It then returns the original bean instead of super's
					// result, so the caller gets back what it passed in.
					if (response instanceof HelpSstrBean) {
						super.mappingFromResponse(((HelpSstrBean) response).getKsstims());
						return response;
					} else {
						// Any other response type goes to the standard mapping unchanged, and its
						// result is returned as is.
						return super.mappingFromResponse(response);
					}
				}
			};
			photoLabelContainerPanel.setLocation(new Point(133, 281));
			photoLabelContainerPanel.setSize(new Dimension(491, 102));
			// Photos are display-only here, and each photo item supplies its image through the
			// property "imgfilid".
			photoLabelContainerPanel.setPhotoEditable(false);
			photoLabelContainerPanel.setPhotoFileCategoryId(KubunCommon.FILECATEGORYID_PHOTO_KYOST);
			photoLabelContainerPanel.setPhotoMappingPropertyName("imgfilid");
			// Each thumbnail is drawn at 85 by 75 px inside the 491 by 102 strip.
			photoLabelContainerPanel.setPhotoWidth(85);
			photoLabelContainerPanel.setPhotoHeight(75);
		}
		return photoLabelContainerPanel;
	}

	/**
	 * This method initializes kosyoInfoItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKosyoInfoItemLabel() {
		if (kosyoInfoItemLabel == null) {
			kosyoInfoItemLabel = new CItemLabel();
			// This row starts at y=392, 9 px below the photo strip's end at 281 + 102 = 383.
			kosyoInfoItemLabel.setLocation(new Point(6, 392));
			kosyoInfoItemLabel.setSize(new Dimension(121, 21));
			kosyoInfoItemLabel.setMessage("helpsstr.ilabel.kosyoInfo");
		}
		return kosyoInfoItemLabel;
	}

	/**
	 * This method initializes kosyoInfoScrollPane
	 *
	 * @return CScrollPane
	 */
	protected CScrollPane getKosyoInfoScrollPane() {
		if (kosyoInfoScrollPane == null) {
			kosyoInfoScrollPane = new CScrollPane();
			kosyoInfoScrollPane.setLocation(new Point(133, 392));
			kosyoInfoScrollPane.setSize(new Dimension(491, 52));
			// The text area is created through its own getter here and is reached only through
			// this scroll pane; initialize does not add it to the panel directly.
			kosyoInfoScrollPane.setViewportView(getKosyoInfoLabel());
		}
		return kosyoInfoScrollPane;
	}

	/**
	 * This method initializes kosyoInfoLabel
	 *
	 * @return CTextArea
	 */
	protected CTextArea getKosyoInfoLabel() {
		if (kosyoInfoLabel == null) {
			kosyoInfoLabel = new CTextArea();
			// Binds the text area to the response property "kosyotxt".
			kosyoInfoLabel.setMappingFromPropertyName("kosyotxt");
			// Disabling the area stops the user from editing it, and the black disabled color
			// keeps the text readable instead of grayed.
			kosyoInfoLabel.setEnabled(false);
			// Line wrapping makes text break at the 491 px viewport width, so the scroll pane only
			// needs to scroll vertically.
			kosyoInfoLabel.setLineWrap(true);
			kosyoInfoLabel.setDisabledTextColor(Color.BLACK);
		}
		return kosyoInfoLabel;
	}

}
