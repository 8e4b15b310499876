/*
 * Builds a fixed-layout search strip and maps its values to and from request and response objects
 * through SwingUtil, using the property names "skkjyncd", "jkysykyk" and "tokisykyk". Each
 * component is created lazily by its getter, and initialize adds the getters' results in order. A
 * yes/no radio pair controls the label, frame and checkbox to its right. Selecting yes hides all
 * three and forces the checkbox on, while selecting no shows them. Defaults come from the
 * "kmskkjcd" environment property for the combo and from a scan of CODE_SSNIDO codes for the radio
 * pair and checkbox, and clear reapplies both.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

public class KanzGsupFindSykykyenPanel extends CPanel implements
		ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 5470089522850260266L;

	private CItemLabel shikkoKijynItemLabel;

	private CodeComboBox shikkoKijynComboBox;
	
	private CItemLabel jSyokyakGkItemLabel;
	
	private ExclusiveButtonGroupPanel jSyokyakGkButtonGroupPanel;
	
	private KubunRadioButton hyoujiYesRadioButton;
	
	private KubunRadioButton hyoujiNoRadioButton;
	
	private CItemLabel tokiSykykItemLabel;
	
	private ButtonGroupPanel tokiSykykBorderPanel;
	
	private CCheckBox tokisykykCheckBox;
	

	/**
	 * 初期化します。
	 * 
	 */
	public KanzGsupFindSykykyenPanel() {
		super();
		// initialize is protected and runs inside the constructor, so an override in a subclass
		// runs before that subclass's own field initializers.
		initialize();
	}

	/**
	 * パネルを構築します。
	 */
	protected void initialize() {
		this.setBounds(new java.awt.Rectangle(0, 0, 924, 45));
		this.setPreferredSize(new java.awt.Dimension(924, 45));
		this.setTitleLetterMessage("kanzgsup.ptitle.sykykyeninfo");
		this.add(getShikkoKijynItemLabel());
		this.add(getShikkoKijynComboBox());
		this.add(getJSyokyakGkItemLabel());
		// Creating the button group selects one radio button, which fires its item listener and so
		// creates the hidden toki label, frame and checkbox before they are added below.
		this.add(getJSyokyakGkButtonGroupPanel());
		this.add(getTokiSykykItemLabel());
		this.add(getTokiSykykBorderPanel());
	}

	/**
	 * shikkoKijynItemLabelを取得します。
	 * 
	 * @return 執行基準年
	 */
	protected CItemLabel getShikkoKijynItemLabel() {
		if (shikkoKijynItemLabel == null) {
			shikkoKijynItemLabel = new CItemLabel();
			shikkoKijynItemLabel.setText(MessageManager.getMessage("kanzgsup.ilabel.skkjyncd"));
			shikkoKijynItemLabel.setLocation(new java.awt.Point(6, 15));
		}
		return shikkoKijynItemLabel;
	}

	/**
	 * shikkoKijyn ComboBoxを取得します。
	 * 
	 * @return 執行基準年
	 */
	protected CodeComboBox getShikkoKijynComboBox() {
		if (shikkoKijynComboBox==null){
			shikkoKijynComboBox=new CodeComboBox();
			shikkoKijynComboBox.setBounds(new java.awt.Rectangle(93,15,HJConst.COMBO_WIDTH_3.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shikkoKijynComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
			// The combo's name is copied from the label text, so this call creates the label if it
			// does not exist yet.
			shikkoKijynComboBox.setName(getShikkoKijynItemLabel().getText());
			shikkoKijynComboBox.setMappingPropertyName("skkjyncd");
			shikkoKijynComboBox.setDisplayFirstEmptyItem(true);
			// The field is already assigned above, so the nested getShikkoKijynComboBox call
			// inside this method returns the same instance instead of recursing.
			setSelectedSkkjyncdUnprpKmskkjcd();
		}
		return shikkoKijynComboBox;
	}
	
	/**
	 * jSyokyakGkItemLabel を取得します。
	 *
	 * @return jSyokyakGkItemLabel
	 */
	protected CItemLabel getJSyokyakGkItemLabel() {
		if (jSyokyakGkItemLabel == null) {
			jSyokyakGkItemLabel = new CItemLabel();
			jSyokyakGkItemLabel.setMessage("kanzgsup.ilabel.jykyksykykyen");
			jSyokyakGkItemLabel.setLocation(new Point(316,15));
		}
		return jSyokyakGkItemLabel;
	}

	/**
	 * jSyokyakGkButtonPanelボタングループパネルを取得します。
	 * 
	 * @return jSyokyakGkButtonPanel ボタングループパネル
	 */
	@SuppressWarnings("unchecked")
	private ExclusiveButtonGroupPanel getJSyokyakGkButtonGroupPanel() {
		if (jSyokyakGkButtonGroupPanel == null) {
			jSyokyakGkButtonGroupPanel = new ExclusiveButtonGroupPanel();
			jSyokyakGkButtonGroupPanel.setBounds(new java.awt.Rectangle(403, 15, 201, 21));
			jSyokyakGkButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			jSyokyakGkButtonGroupPanel.add(getHyoujiYesRadioButton());
			jSyokyakGkButtonGroupPanel.add(getHyoujiNoRadioButton());
			jSyokyakGkButtonGroupPanel.setMappingPropertyName("jkysykyk");
			// The default becomes yes when at least one CODE_SSNIDO code has a non-empty cdkan02
			// other than IDJSYKKN_NO, and no otherwise.
			if (existsIdjsykknYes()){
				jSyokyakGkButtonGroupPanel.setDefaultSelectedButton(getHyoujiYesRadioButton());
				// Selecting a button that starts unselected fires ItemEvent.SELECTED, so the
				// matching listener runs here and sets the visibility of the toki components.
				getHyoujiYesRadioButton().setSelected(true);
			}
			else {
				jSyokyakGkButtonGroupPanel.setDefaultSelectedButton(getHyoujiNoRadioButton());
				getHyoujiNoRadioButton().setSelected(true);
			}
		}
		return jSyokyakGkButtonGroupPanel;
	}
	
	/**
	 * 表示する YES を取得します。
	 * @return YES ラジオボタン
	 */
	protected KubunRadioButton getHyoujiYesRadioButton(){
		if (hyoujiYesRadioButton == null){
			hyoujiYesRadioButton = new KubunRadioButton();
			hyoujiYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),15));
			hyoujiYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			hyoujiYesRadioButton.setKubun(KubunCommon.HYOUJI_YES);
			hyoujiYesRadioButton.addItemListener(new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent e){
					// Only the SELECTED transition acts, and deselection is ignored; visibility is
					// set by whichever button of the pair becomes selected.
					if (e.getStateChange()==ItemEvent.SELECTED){
						getTokiSykykItemLabel().setVisible(false);
						getTokiSykykBorderPanel().setVisible(false);
						getTokiSykykCheckBox().setVisible(false);
						// The checkbox is forced on while hidden, so with yes chosen it holds its
						// checked value, true.
						getTokiSykykCheckBox().setSelected(true);
					}
				}
			});
		}
		return hyoujiYesRadioButton;
	}
	
	/**
	 * 	表示する No を取得します。
	 * @return No ラジオボタン
	 */
	protected KubunRadioButton getHyoujiNoRadioButton(){
		if (hyoujiNoRadioButton == null){
			hyoujiNoRadioButton = new KubunRadioButton();
			hyoujiNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),15));
			hyoujiNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			hyoujiNoRadioButton.setKubun(KubunCommon.HYOUJI_NO);
			hyoujiNoRadioButton.addItemListener(new ItemListener(){
				@Override
				public void itemStateChanged(ItemEvent e){
					if (e.getStateChange() == ItemEvent.SELECTED){
						// Showing the components leaves the checkbox selection unchanged, so it
						// keeps the value forced by an earlier yes or its initial default.
						getTokiSykykItemLabel().setVisible(true);
						getTokiSykykBorderPanel().setVisible(true);
						getTokiSykykCheckBox().setVisible(true);
					}
				}
			});
		}
		return hyoujiNoRadioButton;
	}
	
	/**
	 * 登録分及び当時執行の時期を取得します。
	 * @return 登録分及び当時執行の時期
	 */
	protected CItemLabel getTokiSykykItemLabel(){
		if (tokiSykykItemLabel == null){
			tokiSykykItemLabel = new CItemLabel();
			tokiSykykItemLabel.setLocation(new Point(626,15));
			tokiSykykItemLabel.setMessage("kanzgsup.ilabel.toukisykykyen");
			// The label starts hidden and becomes visible only when the No button is selected.
			tokiSykykItemLabel.setVisible(false);
		}
		return tokiSykykItemLabel;
	}
	
	/**
	 * 登録分及び当時執行の枠パネルを取得します。
	 * @return 登録分及び当時執行の枠パネル
	 */
	protected ButtonGroupPanel getTokiSykykBorderPanel(){
		if (tokiSykykBorderPanel == null){
			tokiSykykBorderPanel = new ButtonGroupPanel();
			tokiSykykBorderPanel.setBounds(new Rectangle(713,15,201,21));
			tokiSykykBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
			// The checkbox is placed inside this frame rather than on the outer panel, so its x
			// offset TOGGLEBUTTON_X is relative to the frame.
			tokiSykykBorderPanel.add(getTokiSykykCheckBox());
			tokiSykykBorderPanel.setVisible(false);
		}
		return tokiSykykBorderPanel;
	}
	
	/**
	 * 登録分及び当時執行するチェックボックスを取得します。
	 * @return 登録分及び当時執行するチェックボックス
	 */
	protected CCheckBox getTokiSykykCheckBox(){
		if (tokisykykCheckBox == null){
			tokisykykCheckBox = new CCheckBox();
			tokisykykCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 180, 15));
			tokisykykCheckBox.setMessage("kanzgsup.checkbox.toukisykykyen");
			tokisykykCheckBox.setMappingPropertyName("tokisykyk");
			// Checked and unchecked states map to Boolean true and false under "tokisykyk".
			tokisykykCheckBox.setCheckedValue(true);
			tokisykykCheckBox.setUncheckedValue(false);
			// The initial selection follows the same code scan that chooses the default radio
			// button.
			tokisykykCheckBox.setSelected(existsIdjsykknYes());
			tokisykykCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray,1));
			tokisykykCheckBox.setVisible(false);
		}
		return tokisykykCheckBox;
	}
	
	/**
	 * リクエストに対するマッピングを行います。
	 *
	 * @param request リクエストコンポーネント
	 * @param <T>     リクエストの型
	 * @return リクエストコンポーネント
	 * @throws IllegalArgumentException リフレクションに失敗した場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// getComponents returns only the panel's direct children, namely the labels, the combo and
		// the two framed groups.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		return request;
	}

	/**
	 * レスポンスからレスポンスに対するマッピングを行います。
	 *
	 * @param response レスポンスコンポーネント
	 * @param <T>      レスポンスの型
	 * @return レスポンスコンポーネント
	 * @throws IllegalArgumentException リフレクションに失敗した場合
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}
	
	/**
	 * 画面入力情報をクリアします。<br />
	 */
	@Override
	public void clear() {
		super.clear();
		// After the superclass reset, the environment-based combo code and the scan-based checkbox
		// default are applied again.
		setSelectedSkkjyncdUnprpKmskkjcd();
		getTokiSykykCheckBox().setSelected(existsIdjsykknYes());
	}
	
	/**
	 * 運用プロパティにkmskkjcdが設定されている場合、執行基準コンボボックスでそのコードを選択します。
	 */
	protected void setSelectedSkkjyncdUnprpKmskkjcd(){
		EnvProperties env = UserManager.get().getEnv();
		// When the key is absent, the combo is left as it is.
		if (env.hasKey(KubunCommon.UNYOU_KANZAI, "kmskkjcd")){
			getShikkoKijynComboBox().setSelectedCode(env.getString(KubunCommon.UNYOU_KANZAI, "kmskkjcd"));
		}
	}
	
	/**
	 * CODE_SSNIDOのコードに、cdkan02がIDJSYKKN_NO以外で設定されたものが一つでもあればtrueを返します。
	 * @return 該当するコードが一つでもある場合はtrue
	 */
	protected boolean existsIdjsykknYes(){
		// The loop returns at the first qualifying code, so an empty list gives false. For
		// example, codes whose cdkan02 values are null, empty and IDJSYKKN_NO give false, and
		// adding one code with any other non-empty value gives true.
		for (Code code : CodeUtil.getCodeList(KubunKanza.CODE_SSNIDO, true)){
			String idjsykkn = code.getCdkan02();
			if (StringUtil.notEmpty(idjsykkn) && !KubunKanza.IDJSYKKN_NO.valueEquals(idjsykkn)){
				return true;
			}
		}
		return false;
	}
}
