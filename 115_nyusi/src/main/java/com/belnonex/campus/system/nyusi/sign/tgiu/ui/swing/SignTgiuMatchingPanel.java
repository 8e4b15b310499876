/*
 * Builds a Swing panel where the user picks which items to match on, using four check boxes inside
 * a required button group, and a required priority order from a combo box. Each component is
 * created lazily by its getter, so the first call to a getter builds it. initialize places the
 * components, records the check boxes in checkBoxList and then applies defaults read from the user
 * environment. mappingToRequest copies component values onto the request and adds a text summary
 * of the selected boxes, while clear resets the panel and reapplies the same environment defaults.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuYusenMode;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class SignTgiuMatchingPanel extends CPanel implements RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 3091591308124749997L;

	/** マッチング情報のパラメータキーと値 */
	private static final String MATCH_CHECK =  "matchCheck";
	/**
	 * These tokens are the only values initMatching recognises in the matchCheck environment
	 * array, and any other token is ignored.
	 */
	private static final String KANA_CHECK = "kana";
	private static final String KOUKO_CHECK = "kouko";
	private static final String BIRTHDAY_CHECK = "birthday";
	private static final String TEL_CHECK = "tel";

	/** 優先順のパラメータキーと値 */
	private static final String YUSEN = "yusen";
	/**
	 * These are values of the yusen environment setting, compared with equals in initYusen. Each
	 * maps to the SignTgiuYusenMode constant of the same name, and a value outside 1 to 4 selects
	 * nothing.
	 */
	private static final Integer CREATE_ASC = 1;
	private static final Integer CREATE_DESC = 2;
	private static final Integer UPDATE_ASC = 3;
	private static final Integer UPDATE_DESC = 4;


	/** 対象マッチング情報名称 */
	private CItemLabel matchItemLabel;

	/** マッチング情報グループパネル */
	private ButtonGroupPanel buttonGroupPanel;

	/** 氏名名カナ */
	private CCheckBox kanaShimeiCheckBox;

	private CCheckBox birthdayCheckBox;

	private CCheckBox koukoucdCheckBox;

	private CCheckBox telCheckBox;

	/** 優先順 */
	private CItemLabel yusenItemLabel;

	private CComboBox yusenComboBox;

	/**
	 * Holds the check boxes in top-to-bottom order (kana, high school, birthday, telephone), which
	 * is the order getMatchinInfo joins their labels in. The list is filled only by initialize.
	 */
	private List<CCheckBox> checkBoxList = new ArrayList<CCheckBox>();


	/**
	 * 統合取込時マッチング抽出パネルのコンストラクタ
	 */
	public SignTgiuMatchingPanel() {
		super();
		initialize();
	}

	/**
	 * マッチング抽出画面の初期化処理
	 */
	protected void initialize() {
        setSize(304, 155);
        setTitleLetterMessage("signtgiu.title.matching");

		add(getMatchItemLabel());
		// マッチング情報
		add(getButtonGroupPanel());
		// 優先順 ラベル
		add(getYusenItemLabel());
		// 優先順 リスト
		add(getYusenComboBox());

		// チェックボックスリストに追加
		checkBoxList.add(getKanaShimeiCheckBox());
		checkBoxList.add(getKoukoucdCheckBox());
		checkBoxList.add(getBirthdayCheckBox());
		checkBoxList.add(getTelCheckBox());

		// Runs last so the defaults are applied to components already on the panel. clear calls
		// the same method to restore them.
		initParametor();
	}


	/**
	 * 対象マッチング情報名称<BR>
	 *
	 * @return matchItemLabel 対象マッチング情報名称
	 */
	protected CItemLabel getMatchItemLabel() {
		if(matchItemLabel == null){
			matchItemLabel = new CItemLabel();
			matchItemLabel.setMessage("signtgiu.ilabel.matching");
			matchItemLabel.setLocation(new Point(6, 15));
		}
		return matchItemLabel;
	}


	/**
	 * マッチング情報グループパネル<BR>
	 *
	 * @return buttonGroupPanel マッチング情報グループパネル
	 */
	protected ButtonGroupPanel getButtonGroupPanel() {
		if(buttonGroupPanel == null){
			buttonGroupPanel = new ButtonGroupPanel();
			buttonGroupPanel.setLocation(new Point(93, 12));
			buttonGroupPanel.setSize(108, 107);
			// The group is named after the label's text, so getMatchItemLabel builds the label
			// here if it does not exist yet.
			buttonGroupPanel.setInputRequired(true);
			buttonGroupPanel.setName(getMatchItemLabel().getText());

			// These calls place the boxes inside the 108×107 group panel. The boxes are 21 pixels
			// high at y 3, 30, 57 and 84, so the last one ends at 105.
			buttonGroupPanel.add(getKanaShimeiCheckBox());
			buttonGroupPanel.add(getKoukoucdCheckBox());
			buttonGroupPanel.add(getBirthdayCheckBox());
			buttonGroupPanel.add(getTelCheckBox());
		}
		return buttonGroupPanel;
	}


	/**
	 * 氏名名カナ<BR>
	 *
	 * @return 氏名名カナ
	 */
	protected CCheckBox getKanaShimeiCheckBox() {
		if(kanaShimeiCheckBox == null){
			kanaShimeiCheckBox = new CCheckBox();
			kanaShimeiCheckBox.setMessage("signtgiu.checkbox.shimeik");
			kanaShimeiCheckBox.setBounds(new Rectangle(3, 3 , 101, 21));
			// When checked, true is mapped onto the request property syllabaryNameB; when
			// unchecked, false is mapped. The other three boxes follow the same pattern with their
			// own property names.
			kanaShimeiCheckBox.setCheckedValue(true);
			kanaShimeiCheckBox.setMappingToPropertyName("syllabaryNameB");
			kanaShimeiCheckBox.setUncheckedValue(false);
		}
		return kanaShimeiCheckBox;
	}


	/**
	 * 生年月日<BR>
	 *
	 * @return birthDayCheckBox
	 */
	protected CCheckBox getBirthdayCheckBox() {
		if(birthdayCheckBox == null){
			birthdayCheckBox = new CCheckBox();
			birthdayCheckBox.setMessage("signtgiu.checkbox.birthday");
			birthdayCheckBox.setBounds(new Rectangle(3, 57, 90, 21));
			birthdayCheckBox.setCheckedValue(true);
			birthdayCheckBox.setMappingToPropertyName("birthdayB");
			birthdayCheckBox.setUncheckedValue(false);
		}
		return birthdayCheckBox;
	}


	/**
	 * 出身高校<BR>
	 *
	 * @return koukoucdCheckBox
	 */
	protected CCheckBox getKoukoucdCheckBox() {
		if(koukoucdCheckBox == null){
			koukoucdCheckBox = new CCheckBox();
			koukoucdCheckBox.setMessage("signtgiu.checkbox.kouko");
			koukoucdCheckBox.setBounds(new Rectangle(3, 30, 100, 21));
			koukoucdCheckBox.setCheckedValue(true);
			koukoucdCheckBox.setMappingToPropertyName("highSchoolB");
			koukoucdCheckBox.setUncheckedValue(false);
		}
		return koukoucdCheckBox;
	}


	/**
	 * 電話番号<BR>
	 *
	 * @return telCheckBox
	 */
	protected CCheckBox getTelCheckBox() {
		if(telCheckBox == null){
			telCheckBox = new CCheckBox();
			telCheckBox.setMessage("signtgiu.checkbox.phoneno");
			telCheckBox.setBounds(new Rectangle(3, 84, 100, 21));
			telCheckBox.setCheckedValue(true);
			telCheckBox.setMappingToPropertyName("telephoneB");
			telCheckBox.setUncheckedValue(false);
		}
		return telCheckBox;
	}


	/**
	 * 優先順 ラベル<BR>
	 *
	 * @return yusenItemLabel 優先順 ラベル
	 */
	protected CItemLabel getYusenItemLabel() {
		if(yusenItemLabel == null){
			yusenItemLabel = new CItemLabel();
			yusenItemLabel.setMessage("signtgiu.ilabel.yusen");
			yusenItemLabel.setLocation(new Point(6, 125));
		}
		return yusenItemLabel;
	}


	/**
	 * 優先順<BR>
	 *
	 * @return yusenComboBox 優先順
	 */
	protected CComboBox getYusenComboBox() {
		if(yusenComboBox == null){
			yusenComboBox = new CComboBox();
			yusenComboBox.setLocation(new Point(93, 125));
			yusenComboBox.setSize(new Dimension(201, 21));
			yusenComboBox.addItem(SignTgiuYusenMode.CREATE_ASC);
			yusenComboBox.addItem(SignTgiuYusenMode.CREATE_DESC);
			yusenComboBox.addItem(SignTgiuYusenMode.UPDATE_ASC);
			yusenComboBox.addItem(SignTgiuYusenMode.UPDATE_DESC);
			// The selected SignTgiuYusenMode goes to the request property yusen. Because an empty
			// first item is shown and input is required, no order is set until the user or
			// initYusen picks one.
			yusenComboBox.setMappingPropertyName("yusen");
			yusenComboBox.setName(getYusenItemLabel().getText());
			yusenComboBox.setDisplayFirstEmptyItem(true);
			yusenComboBox.setInputRequired(true);
		}
		return yusenComboBox;
	}

	/**
	 * 画面で選択したマッチング抽出情報を取得します。
	 *
	 * @return 画面で選択したマッチング抽出情報
	 */
	protected String getMatchinInfo(){
		List<String> matchingInfo = new ArrayList<>();
		if(matchingInfo.isEmpty()){
			// Collects the label text of each selected box in checkBoxList order. For example,
			// with kana and telephone selected, the two labels come back joined by "、" with kana
			// first.
			for(CCheckBox comp: checkBoxList){
				if(comp.isSelected()){
					matchingInfo.add(comp.getText());
				}
			}
		}
		return StringUtil.collectionToDelimitedList(matchingInfo, "、");
	}

	/**
	 * 画面で入力したマッチング情報をリクエストへ設定します。<br>
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies each component's mapped value onto the request first, then adds the matching
		// summary. The cast throws ClassCastException if request is not a SignTgiuRequest.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		((SignTgiuRequest) request).setMatchinInfo(getMatchinInfo());

		return request;
	}


	/**
	 * パネル上の入力値をクリアします。<br>
	 */
	@Override
	public void clear() {
		// Calls the base clear, then reapplies the configured defaults so the selections match
		// what construction produced.
		super.clear();

		initParametor();
	}


	/**
	 * パラメータファイルの情報を取得し、初期設定を行います。
	 */
	protected void initParametor() {
		// オプション
		// マッチング情報
		initMatching();
		// 優先順
		initYusen();
	}

	/**
	 * マッチング情報 チェックボックスの初期状態のセット
	 */
	protected void initMatching() {
		// パラメータ設定時は指定された項目を選択状態とし、未設定時は「氏名カナ」を選択状態とする
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, MATCH_CHECK)) {
			// This branch only ever selects boxes, so boxes not named in the array keep their
			// current state. For example, {"kouko","tel"} selects high school and telephone and
			// leaves kana as it was.
			String[] matchChecks =  UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, MATCH_CHECK);
			for (int i = 0; i < matchChecks.length; i++) {
				if(KANA_CHECK.equals(matchChecks[i])){
					getKanaShimeiCheckBox().setSelected(true);
				} else if (KOUKO_CHECK.equals(matchChecks[i])){
					getKoukoucdCheckBox().setSelected(true);
				} else if (BIRTHDAY_CHECK.equals(matchChecks[i])){
					getBirthdayCheckBox().setSelected(true);
				} else if (TEL_CHECK.equals(matchChecks[i])){
					getTelCheckBox().setSelected(true);
				}
			}
		}
		else {
			// With no matchCheck key, kana is the single default selection, which gives the
			// required group a checked box.
			getKanaShimeiCheckBox().setSelected(true);
		}

	}

	/**
	 * 優先順 コンボボックスの初期状態のセット
	 */
	@SuppressWarnings("boxing")
	protected void initYusen() {
		// パラメータ設定時は指定された優先順を選択状態にする
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, YUSEN)) {
			// For example, yusen=2 selects CREATE_DESC. If the key is missing, or the value is
			// null or outside 1 to 4, the combo box keeps its current item.
			Integer yusen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, YUSEN);
			if (CREATE_ASC.equals(yusen)) {
				getYusenComboBox().setSelectedItem(SignTgiuYusenMode.CREATE_ASC);
			}
			else if (CREATE_DESC.equals(yusen)) {
				getYusenComboBox().setSelectedItem(SignTgiuYusenMode.CREATE_DESC);
			}
			else if (UPDATE_ASC.equals(yusen)) {
				getYusenComboBox().setSelectedItem(SignTgiuYusenMode.UPDATE_ASC);
			}
			else if (UPDATE_DESC.equals(yusen)) {
				getYusenComboBox().setSelectedItem(SignTgiuYusenMode.UPDATE_DESC);
			}
		}
	}

}
