/*
 * Builds a fixed-position form for one NykyUnyuBean: a year spinner, a two-button mode choice, a
 * digit-count spinner, and five yes/no groups bound to the bean properties nayosedefnamc,
 * nayosedefnamk, nayosedefbirth, nayosedefsex and nayosedefkoucd. The constructor calls
 * initialize, which pulls every control through its lazy getter and adds it, so each getter
 * afterwards returns the instance already on the panel. Data comes in through mappingFromResponse,
 * which fills null bean fields with defaults before SwingUtil copies the bean into the child
 * components, and goes out through mappingToRequest. verify runs SwingUtil's checks over the same
 * children. A change listener on the mode group keeps the digit spinner enabled and required only
 * while the automatic button is selected.
 */
package com.belnonex.campus.system.nyusi.nyky.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.nyky.unyu.bean.NykyUnyuBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 入試管理運用設定 運用設定タブ内パネルクラス
 */
public class NyusiUnyou2Panel extends CPanel implements RequestMapper,
		ResponseMapper, StateVerifiable {
	/** SerialVersionUID */
	private static final long serialVersionUID = -495520130472118587L;
	/** 受付モード定数:手動 */
	private static final String UKETSUKE_MANUAL_MODE = "1";
	/** 受付モード定数:自動 */
	private static final String UKETSUKE_AUTO_MODE = "2";
	
	/** 募集年ラベル */
	private CItemLabel bosyunenItemLabel = null;
	/** 受付モードラベル */
	private CItemLabel uketukeModeItemLabel = null;
	/** 桁数ラベル */
	private CItemLabel ukecddigitItemLabel = null;
	/** 氏名Cラベル */
	private CItemLabel shimeiCItemLabel = null;
	/** 氏名Kラベル */
	private CItemLabel shimeiKItemLabel = null;
	/** 高校コードラベル */
	private CItemLabel koukoucdItemLabel = null;
	/** 生年月日ラベル */
	private CItemLabel birthdayItemLabel = null;
	/** 性別ラベル */
	private CItemLabel sexmuchItemLabel = null;
	/** 募集年スピナ */
	private YearSpinnerPanel bosyunenSpinnerPanel = null;
	/** 受付モード選択パネル */
	private ExclusiveButtonGroupPanel uketukeModeExclusiveButtonGroupPanel = null;
	/** 受付モード:自動ラジオボタン */
	private CRadioButton autoNumRadioButton = null;
	/** 受付モード:手動ラジオボタン */
	private CRadioButton manualnumRadioButton = null;
	/** 氏名C名寄せ有無 */
	private ExclusiveButtonGroupPanel shimeiCExclusiveButtonGroupPanel = null;
	/** 氏名K名寄せ有無 */
	private ExclusiveButtonGroupPanel shimeiKExclusiveButtonGroupPanel = null;
	/** 高校コード名寄せ有無 */
	private ExclusiveButtonGroupPanel koukoucdExclusiveButtonGroupPanel = null;
	/** 生年月日名寄せ有無 */
	private ExclusiveButtonGroupPanel birthdayExclusiveButtonGroupPanel = null;
	/** 桁数スピナ */
	private NumberIntegerSpinner ukecddigitIntegerSpinner = null;
	/** 性別名寄せ有無 */
	private ExclusiveButtonGroupPanel sexmuchExclusiveButtonGroupPanel = null;
	/** 氏名C名寄せ:無 */
	private CRadioButton shimeicNoRadioButton = null;
	/** 氏名C名寄せ:有 */
	private CRadioButton shimeicYesRadioButton = null;
	/** 氏名K名寄せ:有 */
	private CRadioButton shimeikYesRadioButton = null;
	/** 氏名K名寄せ:無 */
	private CRadioButton shimeikNoRadioButton = null;
	/** 高校コード名寄せ:有 */
	private CRadioButton koukoucdYesRadioButton = null;
	/** 高校コード名寄せ:無 */
	private CRadioButton koukoucdNoRadioButton = null;
	/** 生年月日:有 */
	private CRadioButton birthdayYesRadioButton = null;
	/** 生年月日:無 */
	private CRadioButton birthdayNoRadioButton = null;
	/** 性別:有 */
	private CRadioButton sexYesRadioButton = null;
	/** 性別:無 */
	private CRadioButton sexNoRadioButton = null;
		
	/**
	 * Constructor
	 */
	public NyusiUnyou2Panel() {
		// initialize must run before any mapping or verify call, because those methods work only
		// on components already added to the panel and reached through getComponents().
		this.initialize();
	}
	
	/**
	 * 入試管理運用設定 運用設定タブ内パネルの初期化を行う
	 */
	protected 	void initialize() {
		
		// Only labels, spinners and group panels are added directly; the radio buttons live inside
		// their group panels, so getComponents() in verify and in the mapping methods sees the
		// groups, not the individual buttons.
		add(getBosyunenItemLabel(), null);
		add(getBosyunenSpinnerPanel(), null);
		add(getUketukeModeItemLabel(), null);
		add(getUketukeModeExclusiveButtonGroupPanel(), null);
		add(getUkecddigitItemLabel(), null);
		add(getUkecddigitIntegerSpinner(), null);
		add(getShimeiCItemLabel(), null);
		add(getShimeiCExclusiveButtonGroupPanel(), null);
		add(getShimeiKItemLabel(), null);
		add(getShimeiKExclusiveButtonGroupPanel(), null);
		add(getBirthdayItemLabel(), null);
		add(getBirthdayExclusiveButtonGroupPanel(), null);
		add(getSexmuchItemLabel(), null);
		add(getSexmuchExclusiveButtonGroupPanel(), null);
		add(getKoukoucdItemLabel(), null);
		add(getKoukoucdExclusiveButtonGroupPanel(), null);
	}
	
	/**
	 * 募集年ラベル:項目ラベルオブジェクトを生成する
	 * @return 募集年ラベル
	 */
	protected 	CItemLabel getBosyunenItemLabel() {
		
		// The left-column labels share x=9 and width 141 and step down 27 pixels per row: 6, 33,
		// 60, 87, 114, 141, 168, 195. Each control sits at x=156 on its label's row.
		if (bosyunenItemLabel == null) {
			bosyunenItemLabel = new CItemLabel();
			bosyunenItemLabel.setBounds(new Rectangle(9,6,141,21));
			bosyunenItemLabel.setMessage("nykyunyu.ilabel.bosyunen");
		}
		
		return bosyunenItemLabel;
	}
	
	/**
	 * 募集年スピナオブジェクトを生成する
	 * @return 募集年スピナ
	 */
	protected	YearSpinnerPanel getBosyunenSpinnerPanel() {
		
		if (bosyunenSpinnerPanel == null) {
			bosyunenSpinnerPanel = new YearSpinnerPanel();
			// The spinner is marked as required input, and the mapping name bosyunen ties it to
			// the bean property of that name. Its component name is resolved from the same message
			// key the year label uses.
			bosyunenSpinnerPanel.setInputRequired(true);
			bosyunenSpinnerPanel.setLocation(new Point(156, 6));
			bosyunenSpinnerPanel.setMappingPropertyName("bosyunen");
			bosyunenSpinnerPanel.setName(MessageManager.getMessage("nykyunyu.ilabel.bosyunen", new Object[0]));
		}
		
		return bosyunenSpinnerPanel;
	}
	
	/**
	 * 受付モードラベル:項目ラベルオブジェクトを生成する
	 * @return 受付モードラベル
	 */
	protected	CItemLabel getUketukeModeItemLabel() {
		
		if (uketukeModeItemLabel == null) {
			uketukeModeItemLabel = new CItemLabel();
			uketukeModeItemLabel.setBounds(new Rectangle(9,33,141,21));
			uketukeModeItemLabel.setMessage("nykyunyu.ilabel.uketukemode");
		}
		
		return uketukeModeItemLabel;
	}
	
	/**
	 * 桁数ラベル:項目ラベルオブジェクトを生成する
	 * @return 桁数ラベル
	 */
	protected	CItemLabel getUkecddigitItemLabel() {
		
		if (ukecddigitItemLabel == null) {
			ukecddigitItemLabel = new CItemLabel();
			// Row y=60 holds the digit-count spinner, whose enabled state follows the mode
			// selection.
			ukecddigitItemLabel.setBounds(new Rectangle(9,60,141,21));
			ukecddigitItemLabel.setMessage("nykyunyu.ilabel.length");
		}
		
		return ukecddigitItemLabel;
	}
	
	/**
	 * 氏名Cラベル:項目ラベルオブジェクトを生成する
	 * @return 氏名Cラベル
	 */
	protected	CItemLabel getShimeiCItemLabel() {
		
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setBounds(new Rectangle(9,87,141,21));
			shimeiCItemLabel.setMessage("nykyunyu.ilabel.shimeiC");
		}
		
		return shimeiCItemLabel;
	}
	
	/**
	 * 氏名Kラベル:項目ラベルオブジェクトを生成する
	 * @return 氏名Kラベル
	 */
	protected	CItemLabel getShimeiKItemLabel() {
		
		if (shimeiKItemLabel == null) {
			shimeiKItemLabel = new CItemLabel();
			shimeiKItemLabel.setBounds(new Rectangle(9,114,141,21));
			shimeiKItemLabel.setMessage("nykyunyu.ilabel.shimeiK");
		}
		
		return shimeiKItemLabel;
	}
	
	/**
	 * 生年月日ラベル:項目ラベルオブジェクトを生成する
	 * @return 生年月日ラベル
	 */
	protected	CItemLabel getBirthdayItemLabel() {
		
		if (birthdayItemLabel == null) {
			birthdayItemLabel = new CItemLabel();
			birthdayItemLabel.setBounds(new Rectangle(9,141,141,21));
			birthdayItemLabel.setMessage("nykyunyu.ilabel.birthday");
		}
		
		return birthdayItemLabel;
	}
	
	/**
	 * 性別ラベル:項目ラベルオブジェクトを生成する
	 * @return 性別ラベル
	 */
	protected	CItemLabel getSexmuchItemLabel() {
		
		if (sexmuchItemLabel == null) {
			sexmuchItemLabel = new CItemLabel();
			// This uses the same bounds scheme as the other labels, passed as four ints instead of
			// a Rectangle.
			sexmuchItemLabel.setBounds(9,168,141,21);
			sexmuchItemLabel.setMessage("nykyunyu.ilabel.sexmuch");
		}
		
		return sexmuchItemLabel;
	}
	
	/**
	 * 高校コードラベル:項目ラベルオブジェクトを生成する
	 * @return 高校コードラベル
	 */
	protected	CItemLabel getKoukoucdItemLabel() {
		
		if (koukoucdItemLabel == null) {
			koukoucdItemLabel = new CItemLabel();
			koukoucdItemLabel.setBounds(new Rectangle(9,195,141,21));
			koukoucdItemLabel.setMessage("nykyunyu.ilabel.koukoucd");
		}
		
		return koukoucdItemLabel;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public	boolean	verify(MessageViewer messageViewer) {
		// All checks are delegated to SwingUtil over every direct child, labels included; the
		// digit spinner's required flag at that moment depends on which mode button is selected.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
	
	/**
	 * 受付モードラジオボタン選択パネル:排他的ボタングループオブジェクトを生成する
	 * @return 受付モードラジオボタン選択パネル
	 */
	protected ExclusiveButtonGroupPanel getUketukeModeExclusiveButtonGroupPanel() {
			
		if (uketukeModeExclusiveButtonGroupPanel == null) {
			uketukeModeExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// The group spans x=156 to 412 (156 + 256) on row y=33, beside the mode label.
			uketukeModeExclusiveButtonGroupPanel.setBounds(new Rectangle(156,33,256,21));
			// The automatic button is created and preselected inside its getter before the
			// listener below is registered, so that first selection does not run
			// changeUkecdModeflgButtonAction and the spinner is not touched at construction.
			uketukeModeExclusiveButtonGroupPanel.add(getAutoNumRadioButton(), null);
			uketukeModeExclusiveButtonGroupPanel.add(getManualnumRadioButton(), null);
			uketukeModeExclusiveButtonGroupPanel.setInputRequired(true);
			// The selected button's value, 1 for manual or 2 for automatic, is what this group
			// carries for the bean property ukecdmode.
			uketukeModeExclusiveButtonGroupPanel.setMappingPropertyName("ukecdmode");
			// Runs on each selection change the group reports, keeping the digit spinner in step
			// with the chosen mode.
			uketukeModeExclusiveButtonGroupPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					changeUkecdModeflgButtonAction();
				}});
		}
		
		return uketukeModeExclusiveButtonGroupPanel;
	}
	
	/**
	 * 受付モードラジオボタン_手動ボタンオブジェクトを生成する
	 * @return 受付モード:手動ラジオボタン
	 */
	protected CRadioButton getManualnumRadioButton() {
		
		if (manualnumRadioButton == null) {
			manualnumRadioButton = new CRadioButton();
			// Manual sits at x=3 inside the group, so it shows to the left of the automatic button
			// at x=127 even though it is added second.
			manualnumRadioButton.setLocation(new Point(3, 3));
			manualnumRadioButton.setSize(new Dimension(81, 15));
			manualnumRadioButton.setMessage("nykyunyu.label.manualnum");
			manualnumRadioButton.setValue(UKETSUKE_MANUAL_MODE);
		}
		
		return manualnumRadioButton;
	}
	
	/**
	 * 受付モードラジオボタン_自動ボタンオブジェクトを生成する
	 * @return 受付モード:自動ラジオボタン
	 */
	protected CRadioButton getAutoNumRadioButton() {
		
		if (autoNumRadioButton == null) {
			autoNumRadioButton = new CRadioButton();
			autoNumRadioButton.setLocation(new Point(127, 3));
			autoNumRadioButton.setSize(new Dimension(81, 15));
			autoNumRadioButton.setMessage("nykyunyu.label.autonum");
			autoNumRadioButton.setValue(UKETSUKE_AUTO_MODE);
			// Preselected to match the default of 2 that mappingFromResponse writes into a bean
			// whose ukecdmode is null.
			autoNumRadioButton.setSelected(true);
		}
		
		return autoNumRadioButton;
	}
	
	/**
	 * 氏名C名寄せ有無ラジオボタン選択パネル:排他的ボタングループオブジェクトを生成する
	 * @return 氏名C名寄せ有無ラジオボタン選択パネル
	 */
	protected ExclusiveButtonGroupPanel getShimeiCExclusiveButtonGroupPanel() {
		
		if (shimeiCExclusiveButtonGroupPanel == null) {
			shimeiCExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			shimeiCExclusiveButtonGroupPanel.setBounds(new Rectangle(156,87,256,21));
			// No is added before Yes here, unlike the other flag groups, but the bounds place Yes
			// at x=3 and No at x=127, so the on-screen order matches theirs.
			shimeiCExclusiveButtonGroupPanel.add(getShimeicNoRadioButton(), null);
			shimeiCExclusiveButtonGroupPanel.add(getShimeicYesRadioButton(), null);
			// The group is mapped to nayosedefnamc and, like every flag group, marked as required
			// input for verify.
			shimeiCExclusiveButtonGroupPanel.setMappingPropertyName("nayosedefnamc");
			shimeiCExclusiveButtonGroupPanel.setInputRequired(true);
		}
		
		return shimeiCExclusiveButtonGroupPanel;
	}
	
	/**
	 * 氏名K名寄せ有無ラジオボタン選択パネル:排他的ボタングループオブジェクトを生成する
	 * @return 氏名K名寄せ有無ラジオボタン選択パネル
	 */
	protected ExclusiveButtonGroupPanel getShimeiKExclusiveButtonGroupPanel() {
		
		if (shimeiKExclusiveButtonGroupPanel == null) {
			shimeiKExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			shimeiKExclusiveButtonGroupPanel.setBounds(new Rectangle(156,114,256,21));
			// Yes sits at x=3 and No at x=127 within the group, on row y=114.
			shimeiKExclusiveButtonGroupPanel.add(getShimeikYesRadioButton(), null);
			shimeiKExclusiveButtonGroupPanel.add(getShimeikNoRadioButton(), null);
			shimeiKExclusiveButtonGroupPanel.setMappingPropertyName("nayosedefnamk");
			shimeiKExclusiveButtonGroupPanel.setInputRequired(true);
		}
		
		return shimeiKExclusiveButtonGroupPanel;
	}
	
	/**
	 * 生年月日名寄せ有無ラジオボタン選択パネル:排他的ボタングループオブジェクトを生成する
	 * @return 生年月日名寄せ有無ラジオボタン選択パネル
	 */
	protected ExclusiveButtonGroupPanel getBirthdayExclusiveButtonGroupPanel() {
		
		if (birthdayExclusiveButtonGroupPanel == null) {
			birthdayExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			birthdayExclusiveButtonGroupPanel.setBounds(new Rectangle(156,141,256,21));
			birthdayExclusiveButtonGroupPanel.add(getBirthdayYesRadioButton(), null);
			birthdayExclusiveButtonGroupPanel.add(getBirthdayNoRadioButton(), null);
			// The selected button's FLAG_ON or FLAG_OFF value becomes nayosedefbirth.
			birthdayExclusiveButtonGroupPanel.setMappingPropertyName("nayosedefbirth");
			birthdayExclusiveButtonGroupPanel.setInputRequired(true);
		}
		
		return birthdayExclusiveButtonGroupPanel;
	}
	
	/**
	 * 性別名寄せ有無ラジオボタン選択パネル:排他的ボタングループオブジェクトを生成する
	 * @return 性別名寄せ有無ラジオボタン選択パネル
	 */
	protected ExclusiveButtonGroupPanel getSexmuchExclusiveButtonGroupPanel() {
		
		if (sexmuchExclusiveButtonGroupPanel == null) {
			sexmuchExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			sexmuchExclusiveButtonGroupPanel.setBounds(new Rectangle(156,168,256,21));
			sexmuchExclusiveButtonGroupPanel.add(getSexYesRadioButton(), null);
			sexmuchExclusiveButtonGroupPanel.add(getSexNoRadioButton(), null);
			// The selected button's FLAG_ON or FLAG_OFF value becomes nayosedefsex.
			sexmuchExclusiveButtonGroupPanel.setMappingPropertyName("nayosedefsex");
			sexmuchExclusiveButtonGroupPanel.setInputRequired(true);
		}
		
		return sexmuchExclusiveButtonGroupPanel;
	}
	
	/**
	 * 高校コード名寄せ有無ラジオボタン選択パネル:排他的ボタングループオブジェクトを生成する
	 * @return 高校コード名寄せ有無ラジオボタン選択パネル
	 */
	protected ExclusiveButtonGroupPanel getKoukoucdExclusiveButtonGroupPanel() {
		
		if (koukoucdExclusiveButtonGroupPanel == null) {
			koukoucdExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			koukoucdExclusiveButtonGroupPanel.setBounds(new Rectangle(156,195,256,21));
			koukoucdExclusiveButtonGroupPanel.add(getKoukoucdYesRadioButton(), null);
			koukoucdExclusiveButtonGroupPanel.add(getKoukoucdNoRadioButton(), null);
			// The selected button's FLAG_ON or FLAG_OFF value becomes nayosedefkoucd; this is the
			// bottom row at y=195.
			koukoucdExclusiveButtonGroupPanel.setMappingPropertyName("nayosedefkoucd");
			koukoucdExclusiveButtonGroupPanel.setInputRequired(true);
		}
		
		return koukoucdExclusiveButtonGroupPanel;
	}
	
	/**
	 * 桁数整数スピナオブジェクトを生成する
	 * @return 桁数スピナ
	 */
	protected NumberIntegerSpinner getUkecddigitIntegerSpinner() {
		
		if (ukecddigitIntegerSpinner == null) {
			// The spinner is 41 wide at x=156 on row y=60. Both the mode handler and
			// mappingFromResponse can set its value to null, so code reading it must allow an
			// empty digit count.
			ukecddigitIntegerSpinner = new NumberIntegerSpinner(2, 2, 10, 1);
			ukecddigitIntegerSpinner.setBounds(new Rectangle(156, 60, 41, 21));
			// ukecddigit is also the bean property that mappingFromResponse clears when manual
			// mode is selected.
			ukecddigitIntegerSpinner.setMappingPropertyName("ukecddigit");
			ukecddigitIntegerSpinner.setName("nykyunyu.ilabel.length");
			// Required is only the starting state; changeUkecdModeflgButtonAction turns the flag
			// off in manual mode and back on in automatic mode.
			ukecddigitIntegerSpinner.setInputRequired(true);
		}
		
		return ukecddigitIntegerSpinner;
	}
	
	/**
	 * 氏名C名寄せ_有ラジオボタンオブジェクトを生成する
	 * @return 氏名C名寄せ:有
	 */
	protected CRadioButton getShimeicYesRadioButton() {
		
		if (shimeicYesRadioButton == null) {
			shimeicYesRadioButton = new CRadioButton();
			shimeicYesRadioButton.setBounds(new Rectangle(3, 3, 81, 15));
			shimeicYesRadioButton.setMessage("nykyunyu.label.taisyoyes");
			// Yes buttons carry KubunCommon.FLAG_ON and start selected, matching the FLAG_ON
			// defaults that mappingFromResponse applies to null flags.
			shimeicYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			shimeicYesRadioButton.setSelected(true);
		}
		
		return shimeicYesRadioButton;
	}
	
	/**
	 * 氏名C名寄せ_無ラジオボタンオブジェクトを生成する
	 * @return 氏名C名寄せ:無
	 */
	protected CRadioButton getShimeicNoRadioButton() {
		
		if (shimeicNoRadioButton == null) {
			shimeicNoRadioButton = new CRadioButton();
			// No buttons are 101 wide, against 81 for Yes buttons, and sit at x=127 within their
			// group.
			shimeicNoRadioButton.setBounds(new Rectangle(127, 3, 101, 15));
			shimeicNoRadioButton.setMessage("nykyunyu.label.taisyono");
			// FLAG_OFF is the value this group yields for nayosedefnamc when No is selected.
			shimeicNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		
		return shimeicNoRadioButton;
	}
	
	/**
	 * 氏名K名寄せ_有ラジオボタンオブジェクトを生成する
	 * @return 氏名K名寄せ:有
	 */
	protected CRadioButton getShimeikYesRadioButton() {
		
		if (shimeikYesRadioButton == null) {
			shimeikYesRadioButton = new CRadioButton();
			shimeikYesRadioButton.setBounds(new Rectangle(3, 3, 81, 15));
			shimeikYesRadioButton.setMessage("nykyunyu.label.taisyoyes");
			// Starts selected, the same default that mappingFromResponse uses for a null
			// nayosedefnamk.
			shimeikYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			shimeikYesRadioButton.setSelected(true);
		}
		
		return shimeikYesRadioButton;
	}
	
	/**
	 * 氏名K名寄せ_無ラジオボタンオブジェクトを生成する
	 * @return 氏名K名寄せ:無
	 */
	protected CRadioButton getShimeikNoRadioButton() {
		
		if (shimeikNoRadioButton == null) {
			shimeikNoRadioButton = new CRadioButton();
			shimeikNoRadioButton.setBounds(new Rectangle(127, 3, 101, 15));
			shimeikNoRadioButton.setMessage("nykyunyu.label.taisyono");
			// Selecting this button gives nayosedefnamk the FLAG_OFF value.
			shimeikNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		
		return shimeikNoRadioButton;
	}
	
	/**
	 * 高校コード名寄せ_有ラジオボタンオブジェクトを生成する
	 * @return 高校コード名寄せ：有
	 */
	protected CRadioButton getKoukoucdYesRadioButton() {
		
		if (koukoucdYesRadioButton == null) {
			koukoucdYesRadioButton = new CRadioButton();
			koukoucdYesRadioButton.setBounds(new Rectangle(3, 3, 81, 15));
			koukoucdYesRadioButton.setMessage("nykyunyu.label.taisyoyes");
			koukoucdYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			// Starts selected, matching the FLAG_ON default for a null nayosedefkoucd.
			koukoucdYesRadioButton.setSelected(true);
		}
		
		return koukoucdYesRadioButton;
	}
	
	/**
	 * 高校コード名寄せ_無ラジオボタンオブジェクトを生成する
	 * @return 高校コード名寄せ：無
	 */
	protected CRadioButton getKoukoucdNoRadioButton() {
		
		if (koukoucdNoRadioButton == null) {
			koukoucdNoRadioButton = new CRadioButton();
			koukoucdNoRadioButton.setBounds(new Rectangle(127, 3, 101, 15));
			koukoucdNoRadioButton.setMessage("nykyunyu.label.taisyono");
			// Selecting this button gives nayosedefkoucd the FLAG_OFF value.
			koukoucdNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		
		return koukoucdNoRadioButton;
	}
	
	/**
	 * 生年月日_有ラジオボタンオブジェクトを生成する
	 * @return 生年月日:有
	 */
	protected CRadioButton getBirthdayYesRadioButton() {
		
		if (birthdayYesRadioButton == null) {
			birthdayYesRadioButton = new CRadioButton();
			birthdayYesRadioButton.setBounds(new Rectangle(3, 3, 81, 15));
			birthdayYesRadioButton.setMessage("nykyunyu.label.taisyoyes");
			birthdayYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			// Starts selected, matching the FLAG_ON default for a null nayosedefbirth.
			birthdayYesRadioButton.setSelected(true);
		}
		
		return birthdayYesRadioButton;
	}
	
	/**
	 * 生年月日_無ラジオボタンオブジェクトを生成する
	 * @return 生年月日:無
	 */
	protected CRadioButton getBirthdayNoRadioButton() {
		
		if (birthdayNoRadioButton == null) {
			birthdayNoRadioButton = new CRadioButton();
			birthdayNoRadioButton.setBounds(new Rectangle(127, 3, 101, 15));
			birthdayNoRadioButton.setMessage("nykyunyu.label.taisyono");
			// Selecting this button gives nayosedefbirth the FLAG_OFF value.
			birthdayNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		
		return birthdayNoRadioButton;
	}
	
	/**
	 * 性別_有ラジオボタンオブジェクトを生成する
	 * @return 性別:有
	 */
	protected CRadioButton getSexYesRadioButton() {
		
		if (sexYesRadioButton == null) {
			sexYesRadioButton = new CRadioButton();
			sexYesRadioButton.setBounds(new Rectangle(3, 3, 81, 15));
			sexYesRadioButton.setMessage("nykyunyu.label.taisyoyes");
			sexYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			// Starts selected, matching the FLAG_ON default for a null nayosedefsex.
			sexYesRadioButton.setSelected(true);
		}
		
		return sexYesRadioButton;
	}
	
	/**
	 * 性別_無ラジオボタンオブジェクトを生成する
	 * @return 性別:無
	 */
	protected CRadioButton getSexNoRadioButton() {
		
		if (sexNoRadioButton == null) {
			sexNoRadioButton = new CRadioButton();
			sexNoRadioButton.setBounds(new Rectangle(127, 3, 101, 15));
			sexNoRadioButton.setMessage("nykyunyu.label.taisyono");
			// Selecting this button gives nayosedefsex the FLAG_OFF value.
			sexNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		
		return sexNoRadioButton;
	}
	
	/**
	 * 受付モード切替処理
	 */
	protected	void changeUkecdModeflgButtonAction() {
			
		// The decision rests only on the automatic button, so any state where it is unselected
		// takes the manual branch, including one where neither button of the pair is selected.
		if (getAutoNumRadioButton().isSelected()) {
			//自動選択時
			//桁数スピナを有効化する
			getUkecddigitIntegerSpinner().setEnabled(true);
			// Switching back to automatic restores the required flag but not a value, so a spinner
			// cleared in manual mode stays empty until the user enters a digit count.
			getUkecddigitIntegerSpinner().setInputRequired(true);
		} else {
			//手動選択時
			//桁数スピナに空白値を設定し、無効化する
			getUkecddigitIntegerSpinner().setValue(null);
			// The required flag is dropped together with the value, so the empty, disabled spinner
			// is no longer marked as required input.
			getUkecddigitIntegerSpinner().setInputRequired(false);
			getUkecddigitIntegerSpinner().setEnabled(false);
		}
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public	<T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		// The cast to T is unchecked, so a result of a mismatched type surfaces only where the
		// caller uses it.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public	<T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		// A response that is not a NykyUnyuBean throws ClassCastException here, and a null
		// response throws NullPointerException at the first getter. The bean passed in is changed
		// in place.
		NykyUnyuBean bean = (NykyUnyuBean)response;
		
		// Defaults are written into the caller's bean before mapping, so the panel and the bean
		// agree afterwards. For example, a bean with ukecdmode null ends up holding 2 and shows
		// the automatic button selected.
		if (bean.getUkecdmode() == null) {
			//受付モードの初期選択は自動選択
			bean.setUkecdmode(UKETSUKE_AUTO_MODE);
		}

		// Each null flag becomes FLAG_ON, the same value as the preselected Yes buttons; a flag
		// that already holds FLAG_OFF is left alone.
		if (bean.getNayosedefnamc() == null) {
			//氏名C名寄せの初期選択は有
			bean.setNayosedefnamc(KubunCommon.FLAG_ON.getValue());
		}
		
		if (bean.getNayosedefnamk() == null) {
			//氏名K名寄せの初期選択は有
			bean.setNayosedefnamk(KubunCommon.FLAG_ON.getValue());
		}
		
		if (bean.getNayosedefkoucd() == null) {
			//高校コード名寄せの初期選択は有
			bean.setNayosedefkoucd(KubunCommon.FLAG_ON.getValue());
		}
		
		if (bean.getNayosedefbirth() == null) {
			//生年月日名寄せの初期選択は有
			bean.setNayosedefbirth(KubunCommon.FLAG_ON.getValue());
		}
		
		if (bean.getNayosedefsex() == null) {
			//性別名寄せの初期選択は有
			bean.setNayosedefsex(KubunCommon.FLAG_ON.getValue());
		}
		
		//マッピング処理
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		
		// This is tested after mapping, when the group shows the mode copied from the bean.
		// Example: ukecdmode 1 selects manual, so a stored ukecddigit such as 4 is discarded and
		// the spinner is emptied and disabled; ukecdmode 2 skips this block, and the mapped digit
		// count stays.
		if (getManualnumRadioButton().isSelected()) {
			//手動選択時はモデルの桁数と桁数スピナを空白にする
			((NykyUnyuBean)response).setUkecddigit(null);
			getUkecddigitIntegerSpinner().setValue(null);
			getUkecddigitIntegerSpinner().setEnabled(false);
		}
		
		// Returns the same object it received, now holding the filled-in defaults and, in manual
		// mode, a null ukecddigit.
		return response;
	}
}
