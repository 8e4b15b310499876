/*
 * Swing tab panel that shows and edits one NKmgrp exam subject group. The widgets are a group
 * code-and-name label, a selected-subject count spinner (1 to 99, default 1), a required/elective
 * combo and two radio buttons mapped to "sgsenflg". mappingFromResponse fills them and then
 * snapshots their values as a fresh NKmgrp in a BeanListStateChangedChecker. isChanged rebuilds an
 * NKmgrp from the widgets and compares it with that snapshot, but reports no change when nothing
 * has been entered. Every widget sits inside one titled border panel, which is this panel's only
 * direct child.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 入力フォーム 受験 入試プラン Tabの入試科目グループ情報表示エリアです
 */
public class NykyNktuKmgrpInfoTabPanel extends CPanel
												implements StateClearable
														, RequestMapper
														, ResponseMapper
														, StateVerifiable
														, StateChangeChecker {
	/** Logger */
	private static final Logger logger = Logger.getLogger(NykyNktuKmgrpInfoTabPanel.class);

	/** 初期値 */
	private static final int VAL = 1;

	/** 選択科目数 最小 */
	private static final int MIN = 1;

	/** 選択科目数 最大 */
	private static final int MAX = 99;

	/** 選択科目数 ステップ */
	private static final int STEP = 1;

	private static final long serialVersionUID = -266557882617362058L;

	/** 受験科目グループ情報 */
	private CPanel kamGroupBorderPanel;

	/** 必選区分ラベル */
	private CItemLabel hissenknCitemLabel;

	/** 選択科目数 */
	private NumberIntegerSpinner senkmksuIntegerSpinner;

	/** 選択科目数ラベル */
	private CItemLabel senkmksuItemLabel;

	/** 必選区分コンボボックス */
	private KubunComboBox hissenknComboBox;

	/** 科目グループラベル */
	private CItemLabel kmgrpItemLabel;

	/** 科目グループコード ＆ 名のラベル */
	private CLabel kmgrpLabel;

	/** sgnSelectRadioButtonPanel */
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

	/* 選択ラジオ　start */
	/** sgnSelectラジオボタン */
	private CRadioButton sgnSelectRadioButton;

	/** sgnSelectkaijyoラジオボタン */
	private CRadioButton sgnSelectKaijyoRadioButton;

	/** sgSelectItemLabel */
	private CItemLabel sgnSelectItemLabel;
	/* 選択ラジオ　end */

	/** 入試科目グルーブPanel変更チェック． */
	private BeanListStateChangedChecker<NKmgrp> stateChangedCheckerOfNkmgrp = BeanListStateChangedChecker.getNull();
	/**
	 * コンストラクタです．
	 */
	public NykyNktuKmgrpInfoTabPanel() {
		// The constructor lays out the panel once; every getter creates its widget only on first
		// call and later returns that same instance.
		initialize();
	}

	protected void initialize() {

		// The 459x163 bounds enclose the border panel placed at (3,3) with size 447x156.
		setBounds(new Rectangle(0,0,459,163));
		add(getKmgrpBorderPanel(), null);
	}

	/**
	 * 受験科目グループ情報ボーダーパネルを取得します．
	 * @return 受験科目グループ情報ボーダーパネル
	 */
	protected CPanel getKmgrpBorderPanel() {

		if (kamGroupBorderPanel == null) {
			kamGroupBorderPanel = new CPanel();
			kamGroupBorderPanel.setTitleLetterMessage("nykynktu.title.kmgrpinfo");
			kamGroupBorderPanel.setBounds(new Rectangle(3,3,447,156));

			// Rows by y offset: group at 15, count at 42, required/elective at 69, radio group at
			// 96. Labels sit at x=6 and inputs at x=93.
			kamGroupBorderPanel.add(getHissenknCItemLabel(), null);
			kamGroupBorderPanel.add(getKmgrpLabel(), null);
			kamGroupBorderPanel.add(getSenkmksuNumberIntegerSpinner(), null);
			kamGroupBorderPanel.add(getSenkmksuItemLabel(), null);
			kamGroupBorderPanel.add(getHissenComboBox(), null);
			kamGroupBorderPanel.add(getKmgrpItemLabel(), null);
			kamGroupBorderPanel.add(getExclusiveButtonGroupPanel(), null);
			kamGroupBorderPanel.add(getSgnSelectItemLabel(), null);

		}
		return kamGroupBorderPanel;
	}

	/**
	 * 必選区分ラベルを取得します．
	 * @return 必選区分ラベル
	 */
	protected CItemLabel getHissenknCItemLabel() {

		if (hissenknCitemLabel == null) {
			hissenknCitemLabel = new CItemLabel();
			hissenknCitemLabel.setLocation(new Point(6,69));
			hissenknCitemLabel.setMessage("nykynktu.label.hissenkn");
		}
		return hissenknCitemLabel;
	}

	/**
	 * 選択科目数ラベルを取得します．
	 * @return 選択科目数ラベル
	 */
	protected CItemLabel getSenkmksuItemLabel() {

		if (senkmksuItemLabel == null) {
			senkmksuItemLabel = new CItemLabel();
			senkmksuItemLabel.setLocation(new Point(6,42));
			senkmksuItemLabel.setMessage("nykynktu.label.senkmsu");
		}
		return senkmksuItemLabel;
	}

	/**
	 * 該当科目ラベルを取得します．
	 * @return 該当科目ラベル
	 */
	protected CItemLabel getSgnSelectItemLabel() {

		if (sgnSelectItemLabel == null) {
			sgnSelectItemLabel = new CItemLabel();
			sgnSelectItemLabel.setLocation(new Point(6,96));
			sgnSelectItemLabel.setMessage("nykynktu.label.selectatsign");
		}
		return sgnSelectItemLabel;
	}

	/**
	 * 科目グループコード＆名ラベルを取得します．
	 * @return 科目グループコード＆名ラベル
	 */
	protected CLabel getKmgrpLabel() {

		if (kmgrpLabel == null) {
			kmgrpLabel = new CLabel();
			// This label has no mapping property; its text is set only by mappingFromResponse
			// through the code-name lookup.
			kmgrpLabel.setBounds(new Rectangle(93,15,347,21));
		}
		return kmgrpLabel;
	}

	/**
	 * 科目グループラベルを取得します．
	 * @return 科目グループラベル
	 */
	protected CItemLabel getKmgrpItemLabel() {

		if (kmgrpItemLabel == null) {
			kmgrpItemLabel = new CItemLabel();
			kmgrpItemLabel.setLocation(new Point(6,15));
			kmgrpItemLabel.setMessage("nykynktu.label.kmgrp");
		}
		return kmgrpItemLabel;
	}

	/**
	 * 現在入力されている入試科目グループの値を取得します．
	 * @return NKmgrp
	 */
	protected NKmgrp getPresentNkmgrp() {
		// A new NKmgrp filled only from the widgets, never from the response, so snapshot and
		// comparison both reflect only what is on screen.
		NKmgrp nkmgrp = new NKmgrp();
		// getComponents() here returns just the border panel, which is the same set
		// mappingToRequest passes.
		SwingUtil.mappingComponentsToRequest(nkmgrp, getComponents());
		return nkmgrp;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {
		Assert.isTrue(request instanceof NKmgrp
				, "リクエストオブジェクトが入試科目グループ情報ではありません"
				);

		// The object returned by the mapping utility is cast back to T, which is why unchecked
		// warnings are suppressed.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public <T> T mappingFromResponse(final T response)
			throws IllegalArgumentException {
		Assert.isTrue(response instanceof NKmgrp
				, "レスポンスオブジェクトが入試科目グループ情報ではありません"
				);

		// The year and group code are read from the nested comp_id key and passed with the
		// subject-group code category to get the name shown in the label.
		Integer nyusinen = (Integer) PropertyUtil.getProperty(response,
				"comp_id.nyusinen",Integer.class);
		String kmgrpcd = (String) PropertyUtil.getProperty(response,
				"comp_id.kmkgrpcd",String.class);
		getKmgrpLabel().setText(NyusiCodeUtil.getCodnamR(nyusinen
				, KubunNyusi.CODE_NYUSIKAMOKUGROUP
				, kmgrpcd));

		String sgnSelect = (String) PropertyUtil.getProperty(response,
				"sgsenflg", String.class);
		// Only a value equal to TAISYOU_YES selects the "select" button; any other value, null
		// included, selects the release button, whose own value is null.
		if (KubunCommon.TAISYOU_YES.valueEquals(sgnSelect)) {
			/* 選択状態の保持 */
			getSgnSelectCRadioButton().setSelected(true);
		} else {
			getSgnSelectKaijyoCRadioButton().setSelected(true);
		}

		// Only the spinner and combo are mapped from the response here; the snapshot that follows
		// is taken after all widgets are set, so it reflects the loaded state.
		SwingUtil.mappingComponentsFromResponse(response
				,new Component[] { getSenkmksuNumberIntegerSpinner()
				,getHissenComboBox() }
				);

		// mappingFromResponse時の値を保持する。
		stateChangedCheckerOfNkmgrp = new BeanListStateChangedChecker
				(new NKmgrp[] { getPresentNkmgrp() });
		return response;
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Only the spinner and combo are checked here; the radio group and labels take no part,
		// though the group is marked required.
		return SwingUtil.verifyStates(messageViewer,new Component[] { getSenkmksuNumberIntegerSpinner()
												, getHissenComboBox() }
												);
	}

	/**
	 * 現時点の選択科目数スピナーを取得する
	 * @return NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getSenkmksuNumberIntegerSpinner(){

		if (senkmksuIntegerSpinner == null) {
			// Starts at VAL (1) within MIN to MAX (1 to 99) in steps of 1, unlike the department
			// spinner, which starts empty.
			senkmksuIntegerSpinner = new NumberIntegerSpinner(VAL,MIN,MAX,STEP);
			senkmksuIntegerSpinner.setBounds(new Rectangle(93,42,37,21));
			senkmksuIntegerSpinner.setInputRequired(true);
			senkmksuIntegerSpinner.setMappingPropertyName("senkmksu");
			// The name is the message key itself, while the combo's name is the resolved message
			// text.
			senkmksuIntegerSpinner.setName("nykynktu.label.senkmsu");
		}
		return senkmksuIntegerSpinner;
	}

	/**
	 * 現時点の必選区分コンボボックスを取得する
	 * @return KubunComboBox
	 */
	protected KubunComboBox getHissenComboBox(){

		if (hissenknComboBox == null) {
			hissenknComboBox = new KubunComboBox();
			/* マッピングプロパティを設定 */
			hissenknComboBox.setMappingPropertyName("hissenkn");
			/* 区分カテゴリを設定 */
			hissenknComboBox.setKubunCategory(KubunNyusiCategory.HISSEN);
			/* 最初の選択なしを表示 */
			hissenknComboBox.setDisplayFirstEmptyItem(true);
			// This combo shares the count spinner's x=93 column and is 201 wide, like the radio
			// group below it.
			hissenknComboBox.setBounds(new Rectangle(93,69,201,21));
			hissenknComboBox.setInputRequired(true);
			/* コンボボックスの名前を「必選区分」とする */
			hissenknComboBox.setName(MessageManager.getMessage("nykynktu.label.hissenkn", new Object[0]));
		}
		return hissenknComboBox;
	}

	/**
	 * 該当する科目を選択するラジオボタングループ領域を取得します。
	 * @return exclusiveButtonGroupPanelを返します。
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel(){

		if (exclusiveButtonGroupPanel == null) {
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			exclusiveButtonGroupPanel.setBounds(new Rectangle(93,96,201,52));
			// The release button is added first and sits at y=3 above the select button at y=27;
			// the group maps the selected button's value to "sgsenflg".
			exclusiveButtonGroupPanel.add(getSgnSelectKaijyoCRadioButton(),null);
			exclusiveButtonGroupPanel.add(getSgnSelectCRadioButton(),null);
			exclusiveButtonGroupPanel.setInputRequired(true);
			exclusiveButtonGroupPanel.setMappingPropertyName("sgsenflg");
		}
		return exclusiveButtonGroupPanel;
	}

	/**
	 * 該当する科目を選択するラジオボタンを取得します。
	 * @return sgnSelectRadioButton
	 */
	protected CRadioButton getSgnSelectCRadioButton() {

		if (sgnSelectRadioButton == null) {
			sgnSelectRadioButton = new CRadioButton();
			sgnSelectRadioButton.setBounds(new Rectangle(3,27,196,21));
			sgnSelectRadioButton.setMessage("nykynktu.title.selectjyuken");
			// This value is what mappingFromResponse compares against to decide which button to
			// select.
			sgnSelectRadioButton.setValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return sgnSelectRadioButton;
	}

	/**
	 * 該当する科目を解除するラジオボタンを取得します。
	 * @return sgnSelectKaijyoRadioButton
	 */
	protected CRadioButton getSgnSelectKaijyoCRadioButton() {
		if (sgnSelectKaijyoRadioButton == null) {

			sgnSelectKaijyoRadioButton = new CRadioButton();
			sgnSelectKaijyoRadioButton.setBounds(new Rectangle(3,3,196,21));
			sgnSelectKaijyoRadioButton.setMessage("nykynktu.title.selectkaijyo");
			// Selected by default so the group always has a choice; null is allowed so choosing
			// release maps a null flag.
			sgnSelectKaijyoRadioButton.setSelected(true);
			sgnSelectKaijyoRadioButton.setNullValueAllowed(true);
			sgnSelectKaijyoRadioButton.setValue(null);
		}
		return sgnSelectKaijyoRadioButton;
	}

	/**
	 * 入試科目グループが登録されていない可能性があるかを取得します。
	 * @return nullEntryしている場合
	 */
	protected boolean isNullEntry(){

		// Checks end at the first widget that has input: a selected combo item, an input radio
		// group or an input spinner. Only when none has input is the entry treated as empty.
		if (getHissenComboBox().isSelected()) {
			return false;
		} else if (getExclusiveButtonGroupPanel().isInputed()) {
			return false;
		} else if (getSenkmksuNumberIntegerSpinner().isInputed()){
			return false;
		}

		return true;
	}

	/**
	 * 入試科目グループ情報に変更があるかを取得します。
	 * @return 変更ありならtrue、変更なしならfalse
	 */
	@Override
	public boolean isChanged(){
		// An empty entry counts as unchanged even if the snapshot held values, so clearing every
		// widget is not reported as a change.
		if (isNullEntry()) {
			logger.debug("isChanged = %s", new Object[] { false });
			return false;
		}

		// The comparison runs twice, once for the log and once for the result, and each run builds
		// a fresh NKmgrp from the widgets.
		logger.debug("isChanged = %s",
				new Object[] { stateChangedCheckerOfNkmgrp.isChanged(new NKmgrp[] { getPresentNkmgrp() }) });
		return stateChangedCheckerOfNkmgrp.isChanged(new NKmgrp[] { getPresentNkmgrp() });
	}

	/**
	 *入試別の様々なコンポーネントを無効にします。
	 */
	public void setAllComponentsEnabledFalseChanged() {

		// The border panel and each widget are disabled one by one, because disabling a Swing
		// container does not disable its children.
		getKmgrpBorderPanel().setEnabled(false);
		getHissenknCItemLabel().setEnabled(false);
		getSenkmksuNumberIntegerSpinner().setEnabled(false);
		getSenkmksuItemLabel().setEnabled(false);
		getHissenComboBox().setEnabled(false);
		getKmgrpItemLabel().setEnabled(false);
		getKmgrpLabel().setEnabled(false);
		getExclusiveButtonGroupPanel().setEnabled(false);
		getSgnSelectCRadioButton().setEnabled(false);
		getSgnSelectKaijyoCRadioButton().setEnabled(false);
		getSgnSelectItemLabel().setEnabled(false);

	}
}
