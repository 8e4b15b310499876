/*
 * Builds a fixed-size Swing entry panel that groups numeric test values and two code selections
 * into four titled areas, and connects it to the framework's verify, clear and request/response
 * mapping hooks. The constructor calls initialize, which pulls each area panel through its lazy
 * getter. Each area getter in turn pulls its item labels, spinners or code combo boxes through
 * their own lazy getters, and adds a unit label computed beside each spinner. Every component is
 * created on the first request, stored in a field and returned on later calls, so the getters may
 * be called in any order. verify, clear and the two mapping methods all hand this panel's direct
 * children to SwingUtil, and the mapping methods act only on MKenko objects.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class KenkKenuKetuekiInfoPanel
        extends CPanel
        implements StateVerifiable, RequestMapper, ResponseMapper {

	/**
	 * コンストラクタ
	 */
	public KenkKenuKetuekiInfoPanel() {
		// By the time super() returns and this class's field initializers have run, every
		// component field is null, so the getters called from initialize start from scratch.
		super();
		// initialize is protected and called from the constructor, so an override in a subclass
		// runs before that subclass's own field initializers have been applied; keep overrides to
		// calls that need no subclass state.
		initialize();
	}

	/**
	 * フォーム固有の初期化処理を行います．
	 */
	protected void initialize() {
		// The panel is 921 by 385 pixels and the four areas are placed by fixed coordinates: the
		// left area spans x 9 to 454 and the right column spans x 460 to 905, leaving 16 pixels
		// spare on the right.
		setSize(new Dimension(921, 385));
		// Adding the areas goes through their getters, which build each area and all of its
		// contents on this first call; the null constraint argument passes no layout hint.
		add(getBloodGeneralPanel(), null);
		add(getHepaticPanel(), null);
		add(getSerumPanel(), null);
		add(getFatPanel(), null);
	}

	/**
	 * 血液一般エリアパネルを取得します。
	 * @return bloodGeneralPanel 血液一般エリアパネル
	 */
	protected CPanel getBloodGeneralPanel() {
		// The area is built only while the field is null; later calls return the same instance, so
		// the add in initialize is the one place it joins this panel.
		if (bloodGeneralPanel == null) {
			bloodGeneralPanel = new CPanel();
			bloodGeneralPanel.setLocation(new Point(9, 6));
			// Rows use y 15, 42, 69 up to 177, a step of 27 (a 21-pixel control plus a 6-pixel
			// gap); the last row ends at 177 + 21 = 198, inside the 228-pixel height.
			bloodGeneralPanel.setSize(new Dimension(445, 228));
			bloodGeneralPanel.setTitleLetterMessage("kenkkenu.title.bloodgeneral");
			// Each measurement row adds three components in a fixed order: the item label, the
			// spinner, and a unit label whose position is derived from the spinner's already set
			// location and size.
			bloodGeneralPanel.add(getRbcItemLabel(), null);
			bloodGeneralPanel.add(getRbcNumberSpinner(), null);
			// Worked example: the spinner sits at (93, 15) and is 70 wide, so createUnitLabel
			// places the unit label at x 93 + 70 + 6 = 169, y 15, and at width 54 it ends at x
			// 223, two pixels before the right-hand item labels at x 225.
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.rbcftani", getRbcNumberSpinner()), null);
			bloodGeneralPanel.add(getWbcItemLabel(), null);
			bloodGeneralPanel.add(getWbcNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.wbcftani", getWbcNumberSpinner()), null);
			bloodGeneralPanel.add(getHgbItemLabel(), null);
			bloodGeneralPanel.add(getHgbNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.hgbtani", getHgbNumberSpinner()), null);
			bloodGeneralPanel.add(getHctItemLabel(), null);
			bloodGeneralPanel.add(getHctNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.hcttani", getHctNumberSpinner()), null);
			bloodGeneralPanel.add(getMcvItemLabel(), null);
			bloodGeneralPanel.add(getMcvNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.mcvtani", getMcvNumberSpinner()), null);
			bloodGeneralPanel.add(getMchItemLabel(), null);
			bloodGeneralPanel.add(getMchNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.mchtani", getMchNumberSpinner()), null);
			bloodGeneralPanel.add(getMchcItemLabel(), null);
			bloodGeneralPanel.add(getMchcNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.mchctani", getMchcNumberSpinner()), null);
			// The second column starts here: its labels sit at x 225 and its spinners at x 312, so
			// unit labels land at x 312 + 70 + 6 = 388 and end at 442, inside the 445-pixel area.
			bloodGeneralPanel.add(getNeutItemLabel(), null);
			bloodGeneralPanel.add(getNeutNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.neuttani", getNeutNumberSpinner()), null);
			bloodGeneralPanel.add(getLympItemLabel(), null);
			bloodGeneralPanel.add(getLympNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.lymptani", getLympNumberSpinner()), null);
			bloodGeneralPanel.add(getAcidItemLabel(), null);
			bloodGeneralPanel.add(getAcidNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.acidtani", getAcidNumberSpinner()), null);
			bloodGeneralPanel.add(getBasoItemLabel(), null);
			bloodGeneralPanel.add(getBasoNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.basotani", getBasoNumberSpinner()), null);
			bloodGeneralPanel.add(getMonoItemLabel(), null);
			bloodGeneralPanel.add(getMonoNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.monotani", getMonoNumberSpinner()), null);
			bloodGeneralPanel.add(getPlatItemLabel(), null);
			bloodGeneralPanel.add(getPlatNumberSpinner(), null);
			bloodGeneralPanel.add(createUnitLabel("kenkkenu.label.platftani", getPlatNumberSpinner()), null);
			bloodGeneralPanel.add(getRdwItemLabel(), null);
			bloodGeneralPanel.add(getRdwNumberSpinner(), null);
			// Unlike the other rows, this passes a single space instead of a kenkkenu.label key;
			// the label is still created and placed at x 388, y 177, like the other right-column
			// unit labels.
			bloodGeneralPanel.add(createUnitLabel(" ", getRdwNumberSpinner()), null);
		}
		return bloodGeneralPanel;
	}

	/**
	 * 肝機能エリアパネルを取得します。
	 * @return hepaticPanel 肝機能エリアパネル
	 */
	protected CPanel getHepaticPanel() {
		// Same lazy rule as the other area getters; this area holds three spinner rows, two in the
		// left column at y 15 and 42 and one in the right column at y 15, ending at 42 + 21 = 63
		// within its 72-pixel height.
		if (hepaticPanel == null) {
			hepaticPanel = new CPanel();
			// Placed at x 460, so its 445-pixel width ends at 905; its top at y 6 matches the left
			// area.
			hepaticPanel.setLocation(new Point(460, 6));
			hepaticPanel.setSize(new Dimension(445, 72));
			hepaticPanel.setTitleLetterMessage("kenkkenu.title.hepatic");
			hepaticPanel.add(getGotItemLabel(), null);
			hepaticPanel.add(getGotNumberSpinner(), null);
			hepaticPanel.add(createUnitLabel("kenkkenu.label.gottani", getGotNumberSpinner()), null);
			hepaticPanel.add(getGptItemLabel(), null);
			hepaticPanel.add(getGptNumberSpinner(), null);
			hepaticPanel.add(createUnitLabel("kenkkenu.label.gpttani", getGptNumberSpinner()), null);
			hepaticPanel.add(getGgtpItemLabel(), null);
			hepaticPanel.add(getGgtpNumberSpinner(), null);
			hepaticPanel.add(createUnitLabel("kenkkenu.label.ggtptani", getGgtpNumberSpinner()), null);
		}
		return hepaticPanel;
	}

	/**
	 * 血清エリアパネルを取得します。
	 * @return serumPanel 血清エリアパネル
	 */
	protected CPanel getSerumPanel() {
		// Lazy like the other area getters; the two code combo boxes take the left column with no
		// unit label beside them, and the one spinner row, with its unit label, is in the right
		// column at y 15.
		if (serumPanel == null) {
			serumPanel = new CPanel();
			// Top at y 84, six pixels below the area above it, which ends at 6 + 72 = 78.
			serumPanel.setLocation(new Point(460, 84));
			serumPanel.setSize(new Dimension(445, 72));
			serumPanel.setTitleLetterMessage("kenkkenu.title.serum");
			serumPanel.add(getHbsItemLabel(), null);
			serumPanel.add(getHbsCodeComboBox(), null);
			serumPanel.add(getHcvItemLabel(), null);
			serumPanel.add(getHcvCodeComboBox(), null);
			serumPanel.add(getCrpItemLabel(), null);
			serumPanel.add(getCrpNumberSpinner(), null);
			serumPanel.add(createUnitLabel("kenkkenu.label.crptani", getCrpNumberSpinner()), null);
		}
		return serumPanel;
	}

	/**
	 * 脂肪エリアパネルを取得します。
	 * @return fatPanel 脂肪エリアパネル
	 */
	protected CPanel getFatPanel() {
		// Lazy like the other areas; it holds a single spinner row whose unit label lands at x
		// 169, y 15.
		if (fatPanel == null) {
			fatPanel = new CPanel();
			// Top at y 162, six pixels below the area above (84 + 72 = 156); its bottom at 234
			// lines up with the bottom of the left area (6 + 228).
			fatPanel.setLocation(new Point(460, 162));
			fatPanel.setSize(new Dimension(445, 72));
			fatPanel.setTitleLetterMessage("kenkkenu.title.fat");
			fatPanel.add(getTchItemLabel(), null);
			fatPanel.add(getTchNumberSpinner(), null);
			fatPanel.add(createUnitLabel("kenkkenu.label.tchtani", getTchNumberSpinner()), null);
		}
		return fatPanel;
	}

	/***************************************************************************
	 * Componentを取得するメソッド群
	 **************************************************************************/
	/**
	 * 赤血球ラベルを取得します．
	 *
	 * @return 赤血球ラベル
	 */
	protected CItemLabel getRbcItemLabel() {
		// Only the location and message key are set here; this getter sets no size.
		if (rbcItemLabel == null) {
			rbcItemLabel = new CItemLabel();
			rbcItemLabel.setLocation(new Point(6, 15));
			rbcItemLabel.setMessage("kenkkenu.ilabel.rbc");
		}
		return rbcItemLabel;
	}

	/**
	 * 赤血球スピナーを取得します．
	 *
	 * @return 赤血球スピナー
	 */
	protected NumberDoubleSpinner getRbcNumberSpinner() {
		if (rbcNumberSpinner == null) {
			// Every spinner in this panel is constructed with this same argument list, so a change
			// for one field has to be made in that field's own getter.
			rbcNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			rbcNumberSpinner.setLocation(new Point(93, 15));
			rbcNumberSpinner.setSize(new Dimension(70, 21));
			// The component name is copied from the label's text at this moment; calling the label
			// getter here creates the label first if needed, and a later change to the label's
			// text does not update this name.
			rbcNumberSpinner.setName(getRbcItemLabel().getText());
			// Each spinner and combo box in this panel gets a different mapping property name
			// string, and no name is repeated within the panel.
			rbcNumberSpinner.setMappingPropertyName("rbc");
		}
		return rbcNumberSpinner;
	}

	/**
	 * 白血球ラベルを取得します．
	 *
	 * @return 白血球ラベル
	 */
	protected CItemLabel getWbcItemLabel() {
		if (wbcItemLabel == null) {
			wbcItemLabel = new CItemLabel();
			wbcItemLabel.setLocation(new Point(6, 42));
			wbcItemLabel.setMessage("kenkkenu.ilabel.wbc");
		}
		return wbcItemLabel;
	}

	/**
	 * 白血球スピナーを取得します．
	 *
	 * @return 白血球スピナー
	 */
	protected NumberDoubleSpinner getWbcNumberSpinner() {
		if (wbcNumberSpinner == null) {
			// Same construction as the first spinner, placed one row lower at y 42, which is 15 +
			// 27.
			wbcNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			wbcNumberSpinner.setLocation(new Point(93, 42));
			wbcNumberSpinner.setSize(new Dimension(70, 21));
			wbcNumberSpinner.setName(getWbcItemLabel().getText());
			wbcNumberSpinner.setMappingPropertyName("wbc");
		}
		return wbcNumberSpinner;
	}

	/**
	 * ＨＧＢラベルを取得します．
	 *
	 * @return ＨＧＢラベル
	 */
	protected CItemLabel getHgbItemLabel() {
		if (hgbItemLabel == null) {
			hgbItemLabel = new CItemLabel();
			hgbItemLabel.setLocation(new Point(6, 69));
			hgbItemLabel.setMessage("kenkkenu.ilabel.hgb");
		}
		return hgbItemLabel;
	}

	/**
	 * ＨＧＢスピナーを取得します．
	 *
	 * @return ＨＧＢスピナー
	 */
	protected NumberDoubleSpinner getHgbNumberSpinner() {
		if (hgbNumberSpinner == null) {
			// Third row, at y 69 = 15 + 2 × 27, matching its label's y so label and spinner line
			// up.
			hgbNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			hgbNumberSpinner.setLocation(new Point(93, 69));
			hgbNumberSpinner.setSize(new Dimension(70, 21));
			hgbNumberSpinner.setName(getHgbItemLabel().getText());
			hgbNumberSpinner.setMappingPropertyName("hgb");
		}
		return hgbNumberSpinner;
	}

	/**
	 * ＨＣＴラベルを取得します．
	 *
	 * @return ＨＣＴラベル
	 */
	protected CItemLabel getHctItemLabel() {
		if (hctItemLabel == null) {
			hctItemLabel = new CItemLabel();
			hctItemLabel.setLocation(new Point(6, 96));
			hctItemLabel.setMessage("kenkkenu.ilabel.hct");
		}
		return hctItemLabel;
	}

	/**
	 * ＨＣＴスピナーを取得します．
	 *
	 * @return ＨＣＴスピナー
	 */
	protected NumberDoubleSpinner getHctNumberSpinner() {
		if (hctNumberSpinner == null) {
			// Fourth row at y 96; its unit label is computed to x 169, y 96.
			hctNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			hctNumberSpinner.setLocation(new Point(93, 96));
			hctNumberSpinner.setSize(new Dimension(70, 21));
			hctNumberSpinner.setName(getHctItemLabel().getText());
			hctNumberSpinner.setMappingPropertyName("hct");
		}
		return hctNumberSpinner;
	}

	/**
	 * ＭＣＶラベルを取得します．
	 *
	 * @return ＭＣＶラベル
	 */
	protected CItemLabel getMcvItemLabel() {
		if (mcvItemLabel == null) {
			mcvItemLabel = new CItemLabel();
			mcvItemLabel.setLocation(new Point(6, 123));
			mcvItemLabel.setMessage("kenkkenu.ilabel.mcv");
		}
		return mcvItemLabel;
	}

	/**
	 * ＭＣＶスピナーを取得します．
	 *
	 * @return ＭＣＶスピナー
	 */
	protected NumberDoubleSpinner getMcvNumberSpinner() {
		// Fifth row at y 123 = 15 + 4 × 27, matching its label.
		if (mcvNumberSpinner == null) {
			mcvNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			mcvNumberSpinner.setLocation(new Point(93, 123));
			mcvNumberSpinner.setSize(new Dimension(70, 21));
			mcvNumberSpinner.setName(getMcvItemLabel().getText());
			mcvNumberSpinner.setMappingPropertyName("mcv");
		}
		return mcvNumberSpinner;
	}

	/**
	 * ＭＣＨラベルを取得します．
	 *
	 * @return ＭＣＨラベル
	 */
	protected CItemLabel getMchItemLabel() {
		if (mchItemLabel == null) {
			mchItemLabel = new CItemLabel();
			mchItemLabel.setLocation(new Point(6, 150));
			mchItemLabel.setMessage("kenkkenu.ilabel.mch");
		}
		return mchItemLabel;
	}

	/**
	 * ＭＣＨスピナーを取得します．
	 *
	 * @return ＭＣＨスピナー
	 */
	protected NumberDoubleSpinner getMchNumberSpinner() {
		// Sixth row at y 150; all left-column spinners share x 93 and the size 70 by 21.
		if (mchNumberSpinner == null) {
			mchNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			mchNumberSpinner.setLocation(new Point(93, 150));
			mchNumberSpinner.setSize(new Dimension(70, 21));
			mchNumberSpinner.setName(getMchItemLabel().getText());
			mchNumberSpinner.setMappingPropertyName("mch");
		}
		return mchNumberSpinner;
	}

	/**
	 * ＭＣＨＣラベルを取得します．
	 *
	 * @return ＭＣＨＣラベル
	 */
	protected CItemLabel getMchcItemLabel() {
		if (mchcItemLabel == null) {
			mchcItemLabel = new CItemLabel();
			mchcItemLabel.setLocation(new Point(6, 177));
			mchcItemLabel.setMessage("kenkkenu.ilabel.mchc");
		}
		return mchcItemLabel;
	}

	/**
	 * ＭＣＨＣスピナーを取得します．
	 *
	 * @return ＭＣＨＣスピナー
	 */
	protected NumberDoubleSpinner getMchcNumberSpinner() {
		// Last left-column row, at y 177 = 15 + 6 × 27; its bottom at 198 is the lowest control in
		// the left area.
		if (mchcNumberSpinner == null) {
			mchcNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			mchcNumberSpinner.setLocation(new Point(93, 177));
			mchcNumberSpinner.setSize(new Dimension(70, 21));
			mchcNumberSpinner.setName(getMchcItemLabel().getText());
			mchcNumberSpinner.setMappingPropertyName("mchc");
		}
		return mchcNumberSpinner;
	}

	/**
	 * 好中球ラベルを取得します．
	 *
	 * @return 好中球ラベル
	 */
	protected CItemLabel getNeutItemLabel() {
		if (neutItemLabel == null) {
			neutItemLabel = new CItemLabel();
			neutItemLabel.setLocation(new Point(225, 15));
			neutItemLabel.setMessage("kenkkenu.ilabel.neut");
		}
		return neutItemLabel;
	}

	/**
	 * 好中球スピナーを取得します．
	 *
	 * @return 好中球スピナー
	 */
	protected NumberDoubleSpinner getNeutNumberSpinner() {
		// First right-column spinner: x 312 is the label's x 225 plus 87, the same offset the left
		// column uses between label x 6 and spinner x 93.
		if (neutNumberSpinner == null) {
			neutNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			neutNumberSpinner.setLocation(new Point(312, 15));
			neutNumberSpinner.setSize(new Dimension(70, 21));
			neutNumberSpinner.setName(getNeutItemLabel().getText());
			neutNumberSpinner.setMappingPropertyName("neut");
		}
		return neutNumberSpinner;
	}

	/**
	 * リンパ球ラベルを取得します．
	 *
	 * @return リンパ球ラベル
	 */
	protected CItemLabel getLympItemLabel() {
		if (lympItemLabel == null) {
			lympItemLabel = new CItemLabel();
			lympItemLabel.setLocation(new Point(225, 42));
			lympItemLabel.setMessage("kenkkenu.ilabel.lymp");
		}
		return lympItemLabel;
	}

	/**
	 * リンパ球スピナーを取得します．
	 *
	 * @return リンパ球スピナー
	 */
	protected NumberDoubleSpinner getLympNumberSpinner() {
		// Second right-column row at y 42, level with the WBC row on the left.
		if (lympNumberSpinner == null) {
			lympNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			lympNumberSpinner.setLocation(new Point(312, 42));
			lympNumberSpinner.setSize(new Dimension(70, 21));
			lympNumberSpinner.setName(getLympItemLabel().getText());
			lympNumberSpinner.setMappingPropertyName("lymp");
		}
		return lympNumberSpinner;
	}

	/**
	 * 酸好球ラベルを取得します．
	 *
	 * @return 酸好球ラベル
	 */
	protected CItemLabel getAcidItemLabel() {
		if (acidItemLabel == null) {
			acidItemLabel = new CItemLabel();
			acidItemLabel.setLocation(new Point(225, 69));
			acidItemLabel.setMessage("kenkkenu.ilabel.acid");
		}
		return acidItemLabel;
	}

	/**
	 * 酸好球スピナーを取得します．
	 *
	 * @return 酸好球スピナー
	 */
	protected NumberDoubleSpinner getAcidNumberSpinner() {
		if (acidNumberSpinner == null) {
			acidNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			acidNumberSpinner.setLocation(new Point(312, 69));
			acidNumberSpinner.setSize(new Dimension(70, 21));
			acidNumberSpinner.setName(getAcidItemLabel().getText());
			acidNumberSpinner.setMappingPropertyName("acid");
		}
		return acidNumberSpinner;
	}

	/**
	 * 塩基好球ラベルを取得します．
	 *
	 * @return 塩基好球ラベル
	 */
	protected CItemLabel getBasoItemLabel() {
		if (basoItemLabel == null) {
			basoItemLabel = new CItemLabel();
			basoItemLabel.setLocation(new Point(225, 96));
			basoItemLabel.setMessage("kenkkenu.ilabel.baso");
		}
		return basoItemLabel;
	}

	/**
	 * 塩基好球スピナーを取得します．
	 *
	 * @return 塩基好球スピナー
	 */
	protected NumberDoubleSpinner getBasoNumberSpinner() {
		if (basoNumberSpinner == null) {
			basoNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			basoNumberSpinner.setLocation(new Point(312, 96));
			basoNumberSpinner.setSize(new Dimension(70, 21));
			basoNumberSpinner.setName(getBasoItemLabel().getText());
			basoNumberSpinner.setMappingPropertyName("baso");
		}
		return basoNumberSpinner;
	}

	/**
	 * 単球ラベルを取得します．
	 *
	 * @return 単球ラベル
	 */
	protected CItemLabel getMonoItemLabel() {
		if (monoItemLabel == null) {
			monoItemLabel = new CItemLabel();
			monoItemLabel.setLocation(new Point(225, 123));
			monoItemLabel.setMessage("kenkkenu.ilabel.mono");
		}
		return monoItemLabel;
	}

	/**
	 * 単球スピナーを取得します．
	 *
	 * @return 単球スピナー
	 */
	protected NumberDoubleSpinner getMonoNumberSpinner() {
		if (monoNumberSpinner == null) {
			monoNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			monoNumberSpinner.setLocation(new Point(312, 123));
			monoNumberSpinner.setSize(new Dimension(70, 21));
			monoNumberSpinner.setName(getMonoItemLabel().getText());
			monoNumberSpinner.setMappingPropertyName("mono");
		}
		return monoNumberSpinner;
	}

	/**
	 * 血小板ラベルを取得します．
	 *
	 * @return 血小板ラベル
	 */
	protected CItemLabel getPlatItemLabel() {
		if (platItemLabel == null) {
			platItemLabel = new CItemLabel();
			platItemLabel.setLocation(new Point(225, 150));
			platItemLabel.setMessage("kenkkenu.ilabel.plat");
		}
		return platItemLabel;
	}

	/**
	 * 血小板スピナーを取得します．
	 *
	 * @return 血小板スピナー
	 */
	protected NumberDoubleSpinner getPlatNumberSpinner() {
		// Sixth right-column row at y 150, level with the MCH row on the left.
		if (platNumberSpinner == null) {
			platNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			platNumberSpinner.setLocation(new Point(312, 150));
			platNumberSpinner.setSize(new Dimension(70, 21));
			platNumberSpinner.setName(getPlatItemLabel().getText());
			platNumberSpinner.setMappingPropertyName("plat");
		}
		return platNumberSpinner;
	}

	/**
	 * ＲＤＷラベルを取得します．
	 *
	 * @return ＲＤＷラベル
	 */
	protected CItemLabel getRdwItemLabel() {
		if (rdwItemLabel == null) {
			rdwItemLabel = new CItemLabel();
			rdwItemLabel.setLocation(new Point(225, 177));
			rdwItemLabel.setMessage("kenkkenu.ilabel.rdw");
		}
		return rdwItemLabel;
	}

	/**
	 * ＲＤＷスピナーを取得します．
	 *
	 * @return ＲＤＷスピナー
	 */
	protected NumberDoubleSpinner getRdwNumberSpinner() {
		// Row y 177 mirrors the MCHC row in the left column, so both columns end at the same
		// height.
		if (rdwNumberSpinner == null) {
			rdwNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			rdwNumberSpinner.setLocation(new Point(312, 177));
			rdwNumberSpinner.setSize(new Dimension(70, 21));
			rdwNumberSpinner.setName(getRdwItemLabel().getText());
			rdwNumberSpinner.setMappingPropertyName("rdw");
		}
		return rdwNumberSpinner;
	}

	/**
	 * ＧＯＴラベルを取得します．
	 *
	 * @return ＧＯＴラベル
	 */
	protected CItemLabel getGotItemLabel() {
		if (gotItemLabel == null) {
			gotItemLabel = new CItemLabel();
			// Coordinates restart inside each area panel. This label uses (6, 15) like the first
			// label of the left area, because a component's location is relative to its parent
			// container.
			gotItemLabel.setLocation(new Point(6, 15));
			gotItemLabel.setMessage("kenkkenu.ilabel.got");
		}
		return gotItemLabel;
	}

	/**
	 * ＧＯＴスピナーを取得します．
	 *
	 * @return ＧＯＴスピナー
	 */
	protected NumberDoubleSpinner getGotNumberSpinner() {
		// Repeats the first left-column spinner's (93, 15) because this one lives in the hepatic
		// area, not the left area.
		if (gotNumberSpinner == null) {
			gotNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			gotNumberSpinner.setLocation(new Point(93, 15));
			gotNumberSpinner.setSize(new Dimension(70, 21));
			gotNumberSpinner.setName(getGotItemLabel().getText());
			gotNumberSpinner.setMappingPropertyName("got");
		}
		return gotNumberSpinner;
	}

	/**
	 * ＧＰＴラベルを取得します．
	 *
	 * @return ＧＰＴラベル
	 */
	protected CItemLabel getGptItemLabel() {
		if (gptItemLabel == null) {
			gptItemLabel = new CItemLabel();
			gptItemLabel.setLocation(new Point(6, 42));
			gptItemLabel.setMessage("kenkkenu.ilabel.gpt");
		}
		return gptItemLabel;
	}

	/**
	 * ＧＰＴスピナーを取得します．
	 *
	 * @return ＧＰＴスピナー
	 */
	protected NumberDoubleSpinner getGptNumberSpinner() {
		// At y 42 inside the hepatic area; its bottom at 63 is the lowest point of that area's
		// contents.
		if (gptNumberSpinner == null) {
			gptNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			gptNumberSpinner.setLocation(new Point(93, 42));
			gptNumberSpinner.setSize(new Dimension(70, 21));
			gptNumberSpinner.setName(getGptItemLabel().getText());
			gptNumberSpinner.setMappingPropertyName("gpt");
		}
		return gptNumberSpinner;
	}

	/**
	 * ＧＧＴＰラベルを取得します．
	 *
	 * @return ＧＧＴＰラベル
	 */
	protected CItemLabel getGgtpItemLabel() {
		if (ggtpItemLabel == null) {
			ggtpItemLabel = new CItemLabel();
			// Right-column position at (225, 15) in this area, beside the first left row rather
			// than below the second.
			ggtpItemLabel.setLocation(new Point(225, 15));
			ggtpItemLabel.setMessage("kenkkenu.ilabel.ggtp");
		}
		return ggtpItemLabel;
	}

	/**
	 * ＧＧＴＰスピナーを取得します．
	 *
	 * @return ＧＧＴＰスピナー
	 */
	protected NumberDoubleSpinner getGgtpNumberSpinner() {
		if (ggtpNumberSpinner == null) {
			ggtpNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			// Right column of the hepatic area, so its unit label is computed to x 388, y 15.
			ggtpNumberSpinner.setLocation(new Point(312, 15));
			ggtpNumberSpinner.setSize(new Dimension(70, 21));
			ggtpNumberSpinner.setName(getGgtpItemLabel().getText());
			ggtpNumberSpinner.setMappingPropertyName("ggtp");
		}
		return ggtpNumberSpinner;
	}

	/**
	 * ＨＢｓＡｇラベルを取得します．
	 *
	 * @return ＨＢｓＡｇラベル
	 */
	protected CItemLabel getHbsItemLabel() {
		if (hbsItemLabel == null) {
			hbsItemLabel = new CItemLabel();
			// Starts the serum area's left column; the combo box beside it sits at x 93.
			hbsItemLabel.setLocation(new Point(6, 15));
			hbsItemLabel.setMessage("kenkkenu.ilabel.hbs");
		}
		return hbsItemLabel;
	}

	/**
	 * ＨＢｓＡｇコンボボックスを取得します．
	 *
	 * @return ＨＢｓＡｇコンボボックス
	 */
	protected CodeComboBox getHbsCodeComboBox() {
		// Built once like the spinners, but as a CodeComboBox configured by a code category; it
		// has the same 70 by 21 size and x 93 as the left-column spinners.
		if (hbsCodeComboBox == null) {
			hbsCodeComboBox = new CodeComboBox();
			hbsCodeComboBox.setLocation(new Point(93, 15));
			hbsCodeComboBox.setSize(new Dimension(70, 21));
			hbsCodeComboBox.setMappingPropertyName("hbs");
			hbsCodeComboBox.setName(getHbsItemLabel().getText());
			// The KubunKenko constant sets this box's code category; the box below uses a
			// different constant.
			hbsCodeComboBox.setCodeCategory(KubunKenko.CODE_HBSKEKKA);
			// Both combo boxes in this panel set this to true.
			hbsCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return hbsCodeComboBox;
	}

	/**
	 * ＨＣｖラベルを取得します．
	 *
	 * @return ＨＣｖラベル
	 */
	protected CItemLabel getHcvItemLabel() {
		if (hcvItemLabel == null) {
			hcvItemLabel = new CItemLabel();
			hcvItemLabel.setLocation(new Point(6, 42));
			hcvItemLabel.setMessage("kenkkenu.ilabel.hcv");
		}
		return hcvItemLabel;
	}

	/**
	 * ＨＣｖコンボボックスを取得します．
	 *
	 * @return ＨＣｖコンボボックス
	 */
	protected CodeComboBox getHcvCodeComboBox() {
		if (hcvCodeComboBox == null) {
			hcvCodeComboBox = new CodeComboBox();
			hcvCodeComboBox.setLocation(new Point(93, 42));
			hcvCodeComboBox.setSize(new Dimension(70, 21));
			hcvCodeComboBox.setMappingPropertyName("hcv");
			hcvCodeComboBox.setName(getHcvItemLabel().getText());
			// Same setup as the box above, but with KubunKenko.CODE_HCVKEKKA and one row lower at
			// y 42.
			hcvCodeComboBox.setCodeCategory(KubunKenko.CODE_HCVKEKKA);
			hcvCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return hcvCodeComboBox;
	}

	/**
	 * ＣＲＰラベルを取得します．
	 *
	 * @return ＣＲＰラベル
	 */
	protected CItemLabel getCrpItemLabel() {
		if (crpItemLabel == null) {
			crpItemLabel = new CItemLabel();
			crpItemLabel.setLocation(new Point(225, 15));
			crpItemLabel.setMessage("kenkkenu.ilabel.crp");
		}
		return crpItemLabel;
	}

	/**
	 * ＣＲＰスピナーを取得します．
	 *
	 * @return ＣＲＰスピナー
	 */
	protected NumberDoubleSpinner getCrpNumberSpinner() {
		if (crpNumberSpinner == null) {
			// The only spinner in the serum area. It sits at x 312, right of the combo boxes, and
			// its unit label comes out at x 388.
			crpNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			crpNumberSpinner.setLocation(new Point(312, 15));
			crpNumberSpinner.setSize(new Dimension(70, 21));
			crpNumberSpinner.setName(getCrpItemLabel().getText());
			crpNumberSpinner.setMappingPropertyName("crp");
		}
		return crpNumberSpinner;
	}

	/**
	 * ＴＣＨラベルを取得します．
	 *
	 * @return ＴＣＨラベル
	 */
	protected CItemLabel getTchItemLabel() {
		if (tchItemLabel == null) {
			tchItemLabel = new CItemLabel();
			// The only item label in the fat area.
			tchItemLabel.setLocation(new Point(6, 15));
			tchItemLabel.setMessage("kenkkenu.ilabel.tch");
		}
		return tchItemLabel;
	}

	/**
	 * ＴＣＨスピナーを取得します．
	 *
	 * @return ＴＣＨスピナー
	 */
	protected NumberDoubleSpinner getTchNumberSpinner() {
		if (tchNumberSpinner == null) {
			// The fat area's only spinner, at (93, 15), so its unit label lands at x 169 like the
			// first left-column rows elsewhere.
			tchNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01, 2);
			tchNumberSpinner.setLocation(new Point(93, 15));
			tchNumberSpinner.setSize(new Dimension(70, 21));
			tchNumberSpinner.setName(getTchItemLabel().getText());
			tchNumberSpinner.setMappingPropertyName("tch");
		}
		return tchNumberSpinner;
	}

	/**
	 * 直前のコンポーネントの右隣に配置する単位ラベルを生成します．
	 *
	 * @param message メッセージキー
	 * @param beforeComp 直前のコンポーネント
	 * @return 単位ラベル
	 */
	protected CLabel createUnitLabel(String message, Component beforeComp) {
		// A new label is created on every call and no field keeps it, so unit labels cannot be
		// fetched back later; each area getter calls this only while its own field is null, so the
		// labels are built once.
		CLabel resultLabel = null;
		resultLabel = new CLabel();
		// Every unit label is 54 by 21, the same height as the spinners, so label and spinner
		// share a row.
		resultLabel.setSize(new Dimension(54, 21));
		resultLabel.setMessage(message);
		// With a null component only size and message are set, so the label keeps the default AWT
		// location of (0, 0) inside its parent.
		if (beforeComp != null) {
			// The previous component must already have its final location and size; the spinner
			// getters set both before returning, so passing the result of a spinner getter meets
			// this.
			Point beforePoint = beforeComp.getLocation();
			Dimension beforeDimension = beforeComp.getSize();
			int xPoint = beforePoint.x;
			int yPoint = beforePoint.y;
			int widthDimension = beforeDimension.width;
			// The new x is the previous component's right edge plus a 6-pixel gap, at the same y;
			// for a spinner at (312, 96) that is 312 + 70 + 6 = 388, y 96.
			resultLabel.setLocation(new Point((xPoint + widthDimension + 6), yPoint));
		}
		return resultLabel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// getComponents() yields this panel's direct children, the four area panels added in
		// initialize, so the spinners and combo boxes are reached only through those panels; the
		// boolean comes straight from SwingUtil.verifyStates, with messageViewer passed along.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Passes the same children as verify; nothing in this class resets its own fields, so the
		// components stay in place and only what SwingUtil.clearState changes on them is affected.
		SwingUtil.clearState(getComponents());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
	 * mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// A null argument or any object that is not an MKenko is returned unchanged, with no
		// mapping done and no exception thrown.
		if (request == null || !(request instanceof MKenko)) {
			return request;
		}
		// The cast to T is unchecked because of type erasure, so if SwingUtil returned another
		// type the error would surface only where the caller uses the result; the same four area
		// panels as in verify are passed.
		return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
	 * mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// Same guard as mappingToRequest: null or a non-MKenko response comes back as given.
		if (response == null || !(response instanceof MKenko)) {
			return response;
		}
		// Passes the response and the four area panels to SwingUtil and returns its result, cast
		// to T without a runtime check.
		return (T)SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/*★変数宣言★**********************************************************************/

	private static final long serialVersionUID = -2918234399733156789L;

	private static final int RBC_SCALE = 2;
	private static final int WBC_SCALE = 2;
	private static final int HGB_SCALE = 2;
	private static final int HCT_SCALE = 2;
	private static final int MCV_SCALE = 2;
	private static final int MCH_SCALE = 2;
	private static final int MCHC_SCALE = 2;
	private static final int NEUT_SCALE = 2;
	private static final int LYMP_SCALE = 2;
	private static final int ACID_SCALE = 2;
	private static final int BASO_SCALE = 2;
	private static final int MONO_SCALE = 2;
	private static final int PLAT_SCALE = 2;
	private static final int RDW_SCALE = 2;
	private static final int GOT_SCALE = 2;
	private static final int GPT_SCALE = 2;
	private static final int GGTP_SCALE = 2;
	private static final int CRP_SCALE = 2;
	private static final int TCH_SCALE = 2;

	// 血液一般エリアパネル
	private CPanel bloodGeneralPanel = null;

	// 肝機能エリアパネル
	private CPanel hepaticPanel = null;

	// 血清エリアパネル
	private CPanel serumPanel = null;

	// 脂肪エリアパネル
	private CPanel fatPanel = null;

	// 赤血球ラベル
	private CItemLabel rbcItemLabel = null;
	// 赤血球スピナー
	private NumberDoubleSpinner rbcNumberSpinner = null;

	// 白血球ラベル
	private CItemLabel wbcItemLabel = null;
	// 白血球スピナー
	private NumberDoubleSpinner wbcNumberSpinner = null;

	// ＨＧＢラベル
	private CItemLabel hgbItemLabel = null;
	// ＨＧＢスピナー
	private NumberDoubleSpinner hgbNumberSpinner = null;

	// ＨＣＴラベル
	private CItemLabel hctItemLabel = null;
	// ＨＣＴスピナー
	private NumberDoubleSpinner hctNumberSpinner = null;

	// ＭＣＶラベル
	private CItemLabel mcvItemLabel = null;
	// ＭＣＶスピナー
	private NumberDoubleSpinner mcvNumberSpinner = null;

	// ＭＣＨラベル
	private CItemLabel mchItemLabel = null;
	// ＭＣＨスピナー
	private NumberDoubleSpinner mchNumberSpinner = null;

	// ＭＣＨＣラベル
	private CItemLabel mchcItemLabel = null;
	// ＭＣＨＣスピナー
	private NumberDoubleSpinner mchcNumberSpinner = null;

	// 好中球ラベル
	private CItemLabel neutItemLabel = null;
	// 好中球スピナー
	private NumberDoubleSpinner neutNumberSpinner = null;

	// リンパ球ラベル
	private CItemLabel lympItemLabel = null;
	// リンパ球スピナー
	private NumberDoubleSpinner lympNumberSpinner = null;

	// 酸好球ラベル
	private CItemLabel acidItemLabel = null;
	// 酸好球スピナー
	private NumberDoubleSpinner acidNumberSpinner = null;

	// 塩基好球ラベル
	private CItemLabel basoItemLabel = null;
	// 塩基好球スピナー
	private NumberDoubleSpinner basoNumberSpinner = null;

	// 単球ラベル
	private CItemLabel monoItemLabel = null;
	// 単球スピナー
	private NumberDoubleSpinner monoNumberSpinner = null;

	// 血小板ラベル
	private CItemLabel platItemLabel = null;
	// 血小板スピナー
	private NumberDoubleSpinner platNumberSpinner = null;

	// ＲＤＷラベル
	private CItemLabel rdwItemLabel = null;
	// ＲＤＷスピナー
	private NumberDoubleSpinner rdwNumberSpinner = null;

	// ＧＯＴラベル
	private CItemLabel gotItemLabel = null;
	// ＧＯＴスピナー
	private NumberDoubleSpinner gotNumberSpinner = null;

	// ＧＰＴラベル
	private CItemLabel gptItemLabel = null;
	// ＧＰＴスピナー
	private NumberDoubleSpinner gptNumberSpinner = null;

	// ＧＧＴＰラベル
	private CItemLabel ggtpItemLabel = null;
	// ＧＧＴＰスピナー
	private NumberDoubleSpinner ggtpNumberSpinner = null;

	// ＨＢｓＡｇラベル
	private CItemLabel hbsItemLabel = null;
	// ＨＢｓＡｇコンボボックス
	private CodeComboBox hbsCodeComboBox = null;

	// ＨＣｖラベル
	private CItemLabel hcvItemLabel = null;
	// ＨＣｖコンボボックス
	private CodeComboBox hcvCodeComboBox = null;

	// ＣＲＰラベル
	private CItemLabel crpItemLabel = null;
	// ＣＲＰスピナー
	private NumberDoubleSpinner crpNumberSpinner = null;

	// ＴＣＨラベル
	private CItemLabel tchItemLabel = null;
	// ＴＣＨスピナー
	private NumberDoubleSpinner tchNumberSpinner = null;

}
