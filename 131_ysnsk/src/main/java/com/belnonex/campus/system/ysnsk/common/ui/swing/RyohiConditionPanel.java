/*
 * Swing panel for travel expense search conditions: a date-and-time period range, plus a departure
 * and a destination, each given as a code from a combo box and as free text. initialize sizes the
 * panel and adds ten lazily built children, label then input, in rows 27 pixels apart starting at
 * y 15. verify checks every child through SwingUtil. mappingToRequest copies every child into the
 * request, then, unless the request marks the conditions as being saved, fills any missing bound
 * of the period with the widest date and time. Several inputs take their name or message from the
 * matching label, so each label getter may run before initialize reaches it.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * 旅費条件パネル
 * 
 * 
 */
public class RyohiConditionPanel extends CPanel implements StateVerifiable,RequestMapper {

	private static final long serialVersionUID = 2866978721541745469L;
	/** 期間開始の時の既定値 */
	private static final int MINIMUM_HOUR = 0;
	/** 期間開始の分の既定値 */
	private static final int MINIMUM_MINUTE = 0;
	/** 期間終了の時の既定値 */
	private static final int MAXIMUM_HOUR = 23;
	/** 期間終了の分の既定値 */
	private static final int MAXIMUM_MINUTE = 59;
	/** 期間ラベル */
	private CItemLabel kikandyItemLabel;
	/** 期間範囲FromTo */
	private DateTimeFromToPanel kikandyFromToPanel;
	/** 出発地ラベル */
	private CItemLabel syupattiItemLabel;
	/** 出発地コードボックス */
	private CodeComboBox syupatcdComboBox;
	/** 出発地名ラベル */
	private CItemLabel syupatnamItemLabel;
	/** 出発地テキストフィールド */
	private CTextField syupattiTextField;
	/** 目的地ラベル */
	private CItemLabel mokutktiItemLabel;
	/** 目的地コードボックス */
	private CodeComboBox mokutkcdComboBox;
	/** 目的地名ラベル */
	private CItemLabel mokutknamItemLabel;
	/** 目的地テキストフィールド */
	private CTextField mokutktiTextField;

	public RyohiConditionPanel() {
		initialize();
	}

	protected void initialize() {
		// パネルサイズとタイトル
		setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 153));
		// The title key differs from the item label keys; it names the whole panel.
		setTitleLetterMessage("ryohicondition.ptitle.baseinfo");
		// Each getter builds its component on first call; the add order also becomes the order of
		// getComponents, which verify and mappingToRequest walk.
		add(getKikandyItemLabel(), null);
		add(getKikandyFromToPanel(), null);
		add(getSyupattiItemLabel(), null);
		add(getSyupatcdComboBox(), null);
		add(getSyupatnamItemLabel(), null);
		add(getSyupattiTextField(), null);
		add(getMokutktiItemLabel(), null);
		add(getMokutkcdComboBox(), null);
		add(getMokutknamItemLabel(), null);
		add(getMokutktiTextField(), null);

	}

	/**
	 * @return 期間ラベル
	 */
	protected CItemLabel getKikandyItemLabel() {
		if (kikandyItemLabel == null) {
			kikandyItemLabel = new CItemLabel();
			kikandyItemLabel.setLocation(new Point(6, 15));
			kikandyItemLabel.setMessage("ryohicondition.ilabel.kikandy");
		}
		return kikandyItemLabel;
	}

	/**
	 * @return 期間範囲FromTo
	 */
	protected DateTimeFromToPanel getKikandyFromToPanel() {
        // Built once; the setup below depends on the period label, which its getter creates on
        // demand.
        if (kikandyFromToPanel == null) {
        	kikandyFromToPanel = new DateTimeFromToPanel();
        	kikandyFromToPanel.setLocation(new Point(93, 15));
        	kikandyFromToPanel.setSize(new Dimension(412, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	// The dates map to kikandyf and kikandyt, and each end's hour and minute to
        	// kikanhhf/kikanmmf and kikanhht/kikanmmt; mappingToRequest reads these same names
        	// back to fill gaps, so renaming one here needs the same change there.
        	kikandyFromToPanel.setMappingPropertyNameFromDate("kikandyf");
        	kikandyFromToPanel.setMappingPropertyNameToDate("kikandyt");
        	kikandyFromToPanel.getTimeComboBoxPanelFrom().setHourMappingPropertyName("kikanhhf");
        	kikandyFromToPanel.getTimeComboBoxPanelFrom().setMinuteMappingPropertyName("kikanmmf");
        	kikandyFromToPanel.getTimeComboBoxPanelTo().setHourMappingPropertyName("kikanhht");
        	kikandyFromToPanel.getTimeComboBoxPanelTo().setMinuteMappingPropertyName("kikanmmt");
        	// Uses the label's displayed text as the component name, so the label must be
        	// buildable at this point; its getter creates it if needed.
        	kikandyFromToPanel.setName(getKikandyItemLabel().getText());
        	// The era type used for dates is whatever ExtendDateUtil returns for
        	// KubunCommon.UNYOU_YOSANSHIKKOU.
        	kikandyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        	// Each end's name is the label text followed by a message, for example the period
        	// label text plus the ryohicondition.label.from message for the start.
        	kikandyFromToPanel.setNameFromDate(getKikandyItemLabel().getText() + MessageManager.getMessage("ryohicondition.label.from", new Object[0]));
        	kikandyFromToPanel.setNameToDate(getKikandyItemLabel().getText() + MessageManager.getMessage("ryohicondition.label.to", new Object[0]));
        }
        return kikandyFromToPanel;
	}

	/**
	 * @return 出発地ラベル
	 */
	protected CItemLabel getSyupattiItemLabel() {
		if (syupattiItemLabel == null) {
			syupattiItemLabel = new CItemLabel();
			syupattiItemLabel.setLocation(new Point(6, 42));
			syupattiItemLabel.setMessage("ryohicondition.ilabel.syupatti");
		}
		return syupattiItemLabel;
	}

	/**
	 * @return 出発地コードボックス
	 */
	protected CodeComboBox getSyupatcdComboBox() {
		if (syupatcdComboBox == null) {
			syupatcdComboBox = new CodeComboBox();
			syupatcdComboBox.setLocation(new Point(93, 42));
			syupatcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Both code boxes take their items from the same category, KubunYsnsk.CODE_IKISAKI, so
			// departure and destination offer the same choices.
			syupatcdComboBox.setCodeCategory(KubunYsnsk.CODE_IKISAKI);
			syupatcdComboBox.setMappingPropertyName("syupatcd");
			// An empty first item lets the departure code stay unselected.
			syupatcdComboBox.setDisplayFirstEmptyItem(true);
			// The combo box takes the label's displayed text, whereas the text field below takes
			// the label's message instead.
			syupatcdComboBox.setMessage(getSyupattiItemLabel().getText());
		}
		return syupatcdComboBox;
	}

	/**
	 * @return 出発地名ラベル
	 */
	protected CItemLabel getSyupatnamItemLabel() {
		if (syupatnamItemLabel == null) {
			syupatnamItemLabel = new CItemLabel();
			syupatnamItemLabel.setLocation(new Point(6, 69));
			syupatnamItemLabel.setMessage("ryohicondition.ilabel.syupatnam");
		}
		return syupatnamItemLabel;
	}

	/**
	 * @return 出発地テキストフィールド
	 */
	protected CTextField getSyupattiTextField() {
		if (syupattiTextField == null) {
			syupattiTextField = new CTextField();
			syupattiTextField.setLocation(new Point(93, 69));
			syupattiTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			syupattiTextField.setMessage(getSyupattiItemLabel().getMessage());
			// Kanji input mode is on because this field takes the place name as free text.
			syupattiTextField.setKanjiInputMode(true);
			syupattiTextField.setMappingPropertyName("syupatti");
		}
		return syupattiTextField;
	}

	/**
	 * @return 目的地ラベル
	 */
	protected CItemLabel getMokutktiItemLabel() {
		if (mokutktiItemLabel == null) {
			mokutktiItemLabel = new CItemLabel();
			mokutktiItemLabel.setLocation(new Point(6, 96));
			mokutktiItemLabel.setMessage("ryohicondition.ilabel.mokutkti");
		}
		return mokutktiItemLabel;
	}

	/**
	 * @return 目的地コードボックス
	 */
	protected CodeComboBox getMokutkcdComboBox() {
		if (mokutkcdComboBox == null) {
			mokutkcdComboBox = new CodeComboBox();
			mokutkcdComboBox.setLocation(new Point(93, 96));
			mokutkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Same category as the departure box.
			mokutkcdComboBox.setCodeCategory(KubunYsnsk.CODE_IKISAKI);
			mokutkcdComboBox.setMappingPropertyName("mokutkcd");
			// An empty first item lets the destination code stay unselected.
			mokutkcdComboBox.setDisplayFirstEmptyItem(true);
			mokutkcdComboBox.setMessage(getMokutktiItemLabel().getText());
		}
		return mokutkcdComboBox;
	}

	/**
	 * @return 目的地名ラベル
	 */
	protected CItemLabel getMokutknamItemLabel() {
		if (mokutknamItemLabel == null) {
			mokutknamItemLabel = new CItemLabel();
			mokutknamItemLabel.setLocation(new Point(6, 123));
			mokutknamItemLabel.setMessage("ryohicondition.ilabel.mokutknam");
		}
		return mokutknamItemLabel;
	}

	/**
	 * @return 目的地テキストフィールド
	 */
	protected CTextField getMokutktiTextField() {
		if (mokutktiTextField == null) {
			mokutktiTextField = new CTextField();
			mokutktiTextField.setLocation(new Point(93, 123));
			mokutktiTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			mokutktiTextField.setMessage(getMokutktiItemLabel().getMessage());
			// Kanji input mode is on for the free-text destination name.
			mokutktiTextField.setKanjiInputMode(true);
			mokutktiTextField.setMappingPropertyName("mokutkti");
		}
		return mokutktiTextField;
	}

    @Override
    public boolean verify(final MessageViewer messageViewer) {

        // Passes every child, in add order, to SwingUtil.verifyStates with the given viewer and
        // returns its result.
        return SwingUtil.verifyStates(messageViewer, getComponents());

    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Copies every child's value into the request first, so the gap filling below sees what
        // the user entered; the call's return value is ignored and the same request object is
        // returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Defaults to false, so a request with no conditionSave value gets its period gaps filled.
        boolean conditionSave = false;
        // Read once to test for null and again to use it, since casting a null Boolean and
        // unboxing it would throw.
        if(PropertyUtil.getProperty(request, "conditionSave", Boolean.class, true) != null){
        	conditionSave = (Boolean)PropertyUtil.getProperty(request, "conditionSave", Boolean.class, true);
        }

        // 条件保存でない場合、未入力の期間を最小・最大の日時で補完する
        if(!conditionSave){
        	// A missing start date becomes DateUtil's minimum date and the start time becomes
        	// 0:00, overriding any time entered; for example, a blank date with hour 9 yields the
        	// minimum date at 00:00.
        	if(PropertyUtil.getProperty(request, "kikandyf", Date.class) == null){
        		PropertyUtil.setProperty(request, "kikandyf", DateUtil.getMinimumDate());
        		PropertyUtil.setProperty(request,"kikanhhf", MINIMUM_HOUR);
        		PropertyUtil.setProperty(request,"kikanmmf", MINIMUM_MINUTE);
        	}
        	// Runs even when the date is present: if either the start hour or the start minute is
        	// missing, both are reset, so hour 9 with no minute becomes 00:00, not 09:00.
        	if(PropertyUtil.getProperty(request, "kikanhhf", Integer.class) == null || PropertyUtil.getProperty(request, "kikanmmf", Integer.class) == null){
        		PropertyUtil.setProperty(request,"kikanhhf", MINIMUM_HOUR);
        		PropertyUtil.setProperty(request,"kikanmmf", MINIMUM_MINUTE);
        	}

        	// A missing end date becomes DateUtil's maximum date, with the end time forced to
        	// 23:59.
        	if(PropertyUtil.getProperty(request, "kikandyt", Date.class) == null){
        		PropertyUtil.setProperty(request, "kikandyt", DateUtil.getMaximumDate());
        		PropertyUtil.setProperty(request,"kikanhht", MAXIMUM_HOUR);
        		PropertyUtil.setProperty(request,"kikanmmt", MAXIMUM_MINUTE);
            }
        	// As for the start: if the end hour or minute is missing, both become 23:59.
        	if(PropertyUtil.getProperty(request, "kikanhht", Integer.class) == null || PropertyUtil.getProperty(request, "kikanmmt", Integer.class) == null){
        		PropertyUtil.setProperty(request,"kikanhht", MAXIMUM_HOUR);
        		PropertyUtil.setProperty(request,"kikanmmt", MAXIMUM_MINUTE);
        	}
        }

        // Returns the same object it was given, now with its fields filled.
        return request;

    }
}
