/*
 * Lays out a 925 by 240 entry form with two titled 450 by 190 sections side by side.
 * kinroInfoPanel holds two time from-to rows, a check box and a remark area. kyujitsuInfoPanel
 * holds an integer spinner, a code combo box, the KyujinDaysCheckBoxPanel day grid and a second
 * remark area. Each widget is built by a protected lazy getter, placed by explicit bounds and
 * given a mapping property name. The two section getters pull in their children, so initialize
 * builds the whole tree. T is the bean type: createNewBean makes it reflectively from the Class
 * passed to the constructor, and mappingFromResponse copies a response onto the components and
 * then calls setStateChangeChecker.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class KyujinKinroBosyuPanel<T> extends AbstractEntryPanel<T> {

	private static final long serialVersionUID = 7597404893176060308L;
	private CPanel kinroInfoPanel = null;
	private CItemLabel kinmhmItemLabel = null;
	private CLabel hkinmhmLabel = null;
	private CLabel dkinmhmLabel = null;
	private TimeComboBoxFromToPanel hkinmhmTimeFromToPanel = null;
	private TimeComboBoxFromToPanel dkinmhmTimeFromToPanel = null;
	private CItemLabel flexknItemLabel = null;
	private CCheckBox flexknCheckBox = null;
	private CItemLabel kinrormItemLabel = null;
	private BikouPanel kinroRmBikouPanel = null;
	private CPanel kyujitsuInfoPanel = null;
	private CItemLabel nenkyusuItemLabel = null;
	private NumberIntegerSpinner nenkyusuNumberIntegerSpinner = null;
	private CLabel nissuLabel = null;
	private CItemLabel syukyucdItemLabel = null;
	private CodeComboBox syukyucdComboBox = null;
	private CItemLabel kyujituItemLabel = null;
	private KyujinDaysCheckBoxPanel kyujituCheckBoxPanel = null;
	private CItemLabel kyujirmItemLabel = null;
	private BikouPanel kyujiRmBikouPanel = null;
	/**
	 * Only the one-argument constructor sets this, and it does so after initialize has run. The
	 * no-argument constructor leaves it null.
	 */
	private Class<T> clazz;

	/**
	 * This is the default constructor
	 */
	public KyujinKinroBosyuPanel() {
		super();
		initialize();
	}

	/**
	 * Constructor
	 *
	 * @param clazz
	 */
	public KyujinKinroBosyuPanel(Class<T> clazz) {
		super();
		initialize();
		// The assignment comes after initialize, so nothing reached from initialize can use clazz.
		// It is read only later, in createNewBean.
		this.clazz = clazz;
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// 925 pixels fit both sections. The first spans x 9 to 459 and the second x 465 to 915,
		// which leaves 10 pixels to the right.
		this.setPreferredSize(new Dimension(925, 240));
		this.setSize(new Dimension(925, 240));
        this.add(getKinroInfoPanel(), null);
        this.add(getKyujitsuInfoPanel(), null);
	}

	/**
	 * This method initializes kinroInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKinroInfoPanel() {
		// This getter builds the section on its first call and adds every child through its own
		// getter. One call therefore creates all nine widgets of the section, and later calls
		// return the cached panel.
		if (kinroInfoPanel == null) {
			kinroInfoPanel = new CPanel();
			kinroInfoPanel.setLocation(new Point(9, 6));
			kinroInfoPanel.setSize(new Dimension(450, 190));
			kinroInfoPanel.setTitleLetterMessage("titlemsg.kinroinfo");
			// In both sections, item labels form an 81-wide column at x 9 and inputs start at x
			// 96. Rows sit at y 18, 45 and 72, 27 pixels apart, and the remark row drops to y 120.
			kinroInfoPanel.add(getKinmhmItemLabel(), null);
			kinroInfoPanel.add(getHkinmhmLabel(), null);
			kinroInfoPanel.add(getDkinmhmLabel(), null);
			kinroInfoPanel.add(getFlexknItemLabel(), null);
			kinroInfoPanel.add(getKinrormItemLabel(), null);
			kinroInfoPanel.add(getHkinmhmTimeFromToPanel(), null);
			kinroInfoPanel.add(getDkinmhmTimeFromToPanel(), null);
			kinroInfoPanel.add(getFlexknCheckBox(), null);
			kinroInfoPanel.add(getKinroRmBikouPanel(), null);
		}
		return kinroInfoPanel;
	}

	/**
	 * This method initializes kinmhmItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinmhmItemLabel() {
		if (kinmhmItemLabel == null) {
			kinmhmItemLabel = new CItemLabel();
			kinmhmItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
			kinmhmItemLabel.setMessage("label.kinmhm");
		}
		return kinmhmItemLabel;
	}

	/**
	 * This method initializes hkinmhmLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getHkinmhmLabel() {
		if (hkinmhmLabel == null) {
			hkinmhmLabel = new CLabel();
			// This short label runs from x 96 to 134, and the time panel on the same row starts at
			// x 140.
			hkinmhmLabel.setBounds(new Rectangle(96, 18, 38, 21));
			hkinmhmLabel.setMessage("label.hkinmhm");
		}
		return hkinmhmLabel;
	}

	/**
	 * This method initializes flexknItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getFlexknItemLabel() {
		if (flexknItemLabel == null) {
			flexknItemLabel = new CItemLabel();
			flexknItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
			flexknItemLabel.setMessage("label.flexkn");
		}
		return flexknItemLabel;
	}

	/**
	 * This method initializes dkinmhmLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getDkinmhmLabel() {
		if (dkinmhmLabel == null) {
			dkinmhmLabel = new CLabel();
			dkinmhmLabel.setBounds(new Rectangle(96, 45, 38, 21));
			dkinmhmLabel.setMessage("label.dkinmhm");
		}
		return dkinmhmLabel;
	}

	/**
	 * This method initializes kinrormItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinrormItemLabel() {
		if (kinrormItemLabel == null) {
			kinrormItemLabel = new CItemLabel();
			kinrormItemLabel.setBounds(new Rectangle(9, 120, 81, 21));
			kinrormItemLabel.setMessage("label.kinrorm");
		}
		return kinrormItemLabel;
	}

	/**
	 * This method initializes hkinmhmTimeFromToPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel
	 */
	protected TimeComboBoxFromToPanel getHkinmhmTimeFromToPanel() {
		if (hkinmhmTimeFromToPanel == null) {
			hkinmhmTimeFromToPanel = new TimeComboBoxFromToPanel();
			// From-to checking is switched off for this pair. The two names are message texts
			// fetched through MessageManager when this getter first runs, not message keys.
			hkinmhmTimeFromToPanel.setSkipFromToCheck(true);
			// The time panel spans x 140 to 356. The second time row repeats these bounds one row
			// down at y 45.
			hkinmhmTimeFromToPanel.setBounds(new Rectangle(140, 18, 216, 21));
			hkinmhmTimeFromToPanel.setFromToNames(MessageManager.getMessage("message.error.hkineventfrom"),
					MessageManager.getMessage("message.error.hkineventto"));
			// Four property names are given, two for each end of the range. The second row follows
			// the same pattern with the dkinm prefix.
			hkinmhmTimeFromToPanel.setMappingPropertyNames("hkinmSh", "hkinmSm", "hkinmEh", "hkinmEm");
			// Minutes are offered in steps of five. The second time row uses the same interval.
			hkinmhmTimeFromToPanel.setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE);
		}
		return hkinmhmTimeFromToPanel;
	}

	/**
	 * This method initializes dkinmhmTimeFromToPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel
	 */
	protected TimeComboBoxFromToPanel getDkinmhmTimeFromToPanel() {
		if (dkinmhmTimeFromToPanel == null) {
			dkinmhmTimeFromToPanel = new TimeComboBoxFromToPanel();
			dkinmhmTimeFromToPanel.setSkipFromToCheck(true);
			dkinmhmTimeFromToPanel.setBounds(new Rectangle(140, 45, 216, 21));
			dkinmhmTimeFromToPanel.setFromToNames(MessageManager.getMessage("message.error.dkineventfrom"),
					MessageManager.getMessage("message.error.dkineventto"));
			dkinmhmTimeFromToPanel.setMappingPropertyNames("dkinmSh", "dkinmSm", "dkinmEh", "dkinmEm");
			dkinmhmTimeFromToPanel.setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE);
		}
		return dkinmhmTimeFromToPanel;
	}

	/**
	 * This method initializes flexknCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getFlexknCheckBox() {
		if (flexknCheckBox == null) {
			flexknCheckBox = new CCheckBox();
			// The flex check box spans x 96 to 174 on the third row. Like the day boxes, it gets
			// TAISYOU_YES's value as its checked value and null as its unchecked value.
			flexknCheckBox.setBounds(new Rectangle(96, 72, 78, 21));
			flexknCheckBox.setMessage("label.ariflglabel");
			flexknCheckBox.setMappingPropertyName("flexkn");
			flexknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			flexknCheckBox.setUncheckedValue(null);
		}
		return flexknCheckBox;
	}

	/**
	 * This method initializes kinroRmBikouPanel
	 *
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel
	 */
	protected BikouPanel getKinroRmBikouPanel() {
		if (kinroRmBikouPanel == null) {
			kinroRmBikouPanel = new BikouPanel();
			kinroRmBikouPanel.setBounds(new Rectangle(96, 120, 345, 54));
			// The remark area spans x 96 to 441 and y 120 to 174, which fits the 190-high section.
			// It takes kanji input mode and a 500-character limit.
			kinroRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
			kinroRmBikouPanel.getBikouTextArea().setLimitLength(500);
			// The name is read from the item label's text and goes through the label getter. This
			// builds the label and sets its message even if this getter runs first, so the name
			// always matches the label's text.
			kinroRmBikouPanel.getBikouTextArea().setName(getKinrormItemLabel().getText());
			kinroRmBikouPanel.getBikouTextArea().setMappingPropertyName("kinroRm");
		}
		return kinroRmBikouPanel;
	}

	/**
	 * This method initializes kyujitsuInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKyujitsuInfoPanel() {
		if (kyujitsuInfoPanel == null) {
			kyujitsuInfoPanel = new CPanel();
			kyujitsuInfoPanel.setSize(new Dimension(450, 190));
			kyujitsuInfoPanel.setLocation(new Point(465, 6));
			kyujitsuInfoPanel.setTitleLetterMessage("titlemsg.kyujitsuinfo");
			kyujitsuInfoPanel.add(getNenkyusuItemLabel(), null);
			kyujitsuInfoPanel.add(getNissuLabel(), null);
			kyujitsuInfoPanel.add(getSyukyucdItemLabel(), null);
			kyujitsuInfoPanel.add(getKyujituItemLabel(), null);
			kyujitsuInfoPanel.add(getKyujirmItemLabel(), null);
			kyujitsuInfoPanel.add(getNenkyusuNumberIntegerSpinner(), null);
			kyujitsuInfoPanel.add(getSyukyucdComboBox(), null);
			kyujitsuInfoPanel.add(getKyujituCheckBoxPanel(), null);
			kyujitsuInfoPanel.add(getKyujiRmBikouPanel(), null);
		}
		return kyujitsuInfoPanel;
	}

	/**
	 * This method initializes nenkyusuItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getNenkyusuItemLabel() {
		if (nenkyusuItemLabel == null) {
			nenkyusuItemLabel = new CItemLabel();
			nenkyusuItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
			nenkyusuItemLabel.setMessage("label.nenkyusu");
		}
		return nenkyusuItemLabel;
	}

	/**
	 * This method initializes nissuLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getNissuLabel() {
		if (nissuLabel == null) {
			nissuLabel = new CLabel();
			nissuLabel.setBounds(new Rectangle(147, 18, 21, 21));
			nissuLabel.setMessage("label.nissu");
		}
		return nissuLabel;
	}

	/**
	 * This method initializes syukyucdItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getSyukyucdItemLabel() {
		if (syukyucdItemLabel == null) {
			syukyucdItemLabel = new CItemLabel();
			syukyucdItemLabel.setBounds(new Rectangle(9, 45, 81, 21));
			syukyucdItemLabel.setMessage("label.syukyucd");
		}
		return syukyucdItemLabel;
	}

	/**
	 * This method initializes kyujituItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyujituItemLabel() {
		if (kyujituItemLabel == null) {
			kyujituItemLabel = new CItemLabel();
			kyujituItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
			kyujituItemLabel.setMessage("label.kyujitu");
		}
		return kyujituItemLabel;
	}

	/**
	 * This method initializes kyujirmItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyujirmItemLabel() {
		if (kyujirmItemLabel == null) {
			kyujirmItemLabel = new CItemLabel();
			kyujirmItemLabel.setBounds(new Rectangle(9, 120, 81, 21));
			kyujirmItemLabel.setMessage("label.kyujirm");
		}
		return kyujirmItemLabel;
	}

	/**
	 * This method initializes nenkyusuNumberIntegerSpinner
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getNenkyusuNumberIntegerSpinner() {
		if (nenkyusuNumberIntegerSpinner == null) {
			// Spans x 96 to 144 on the first row, so nissuLabel at x 147 sits just to its right.
			nenkyusuNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 365, 1);
			nenkyusuNumberIntegerSpinner.setBounds(new Rectangle(96, 18, 48, 21));
			nenkyusuNumberIntegerSpinner.setMappingPropertyName("nenkyusu");
		}
		return nenkyusuNumberIntegerSpinner;
	}

	/**
	 * This method initializes syukyucdComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getSyukyucdComboBox() {
		if (syukyucdComboBox == null) {
			syukyucdComboBox = new CodeComboBox();
			syukyucdComboBox.setBounds(new Rectangle(96, 45, 120, 21));
			// The list starts with an empty entry ahead of the codes of category
			// KubunSyusy.CODE_SYUKYUKEITAI.
			syukyucdComboBox.setDisplayFirstEmptyItem(true);
			syukyucdComboBox.setMappingPropertyName("syukyucd");
			syukyucdComboBox.setCodeCategory(KubunSyusy.CODE_SYUKYUKEITAI);
		}
		return syukyucdComboBox;
	}

	/**
	 * This method initializes kyujituCheckBoxPanel
	 *
	 * @return com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinDaysCheckBoxPanel
	 */
	protected KyujinDaysCheckBoxPanel getKyujituCheckBoxPanel() {
		if (kyujituCheckBoxPanel == null) {
			kyujituCheckBoxPanel = new KyujinDaysCheckBoxPanel();
			// 178 by 43 matches the size KyujinDaysCheckBoxPanel gives itself. Its two rows span y
			// 72 to 115 and end above the remark row at 120.
			kyujituCheckBoxPanel.setBounds(new Rectangle(96, 72, 178, 43));
		}
		return kyujituCheckBoxPanel;
	}

	/**
	 * This method initializes kyujiRmBikouPanel
	 *
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel
	 */
	protected BikouPanel getKyujiRmBikouPanel() {
		if (kyujiRmBikouPanel == null) {
			kyujiRmBikouPanel = new BikouPanel();
			kyujiRmBikouPanel.setBounds(new Rectangle(96, 120, 345, 54));
			kyujiRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
			kyujiRmBikouPanel.getBikouTextArea().setLimitLength(500);
			// As in the first section, the text area's name comes from the remark item label's
			// text, read through its getter.
			kyujiRmBikouPanel.getBikouTextArea().setName(getKyujirmItemLabel().getText());
			kyujiRmBikouPanel.getBikouTextArea().setMappingPropertyName("kyujiRm");
		}
		return kyujiRmBikouPanel;
	}

	/**
	 * ニューインスタンスの作成
	 *
	 * @return ニューインスタンス（作成できない場合はnull）
	 */
	@Override
	protected T createNewBean() {
		try {
			// Any Exception gives null. This includes the NullPointerException raised when the
			// no-argument constructor left clazz unset, and any exception thrown by T's
			// constructor. Errors such as ExceptionInInitializerError are not caught.
			return clazz.newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * レスポンス情報から画面項目にマッピングを行います
	 *
	 * @param response レスポンス情報
	 * @return マッピングされたレスポンス情報
	 * @throws IllegalArgumentException responseがnullの場合
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The method's own type parameter T hides the class's T, so any response type is accepted,
		// not only the bean type. A null response is rejected before any component changes.
		Assert.notNull(response, "responseにnullを指定することはできません");
		// getComponents returns only this panel's direct children, which include the two section
		// panels added in initialize.
		SwingUtil.<T>mappingComponentsFromResponse(response, getComponents());
		// This call runs only after the components hold the response values, so it sees the mapped
		// state and not the earlier one. The same response object is then returned.
		setStateChangeChecker();
		return response;
	}

}
