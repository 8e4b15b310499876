/*
 * Builds a tab panel that edits a code record's mokknrkn attributes and moves values between its
 * components and a bean through the mapping property names cdkan01 to cdkan04. Each component is
 * created lazily by its getter and added in initialize. The mokknrkn combo's listener shows the
 * kaisyocd and ksnsyocd rows, and adds them to the input checks, only for eight MOKKNRKN values;
 * the kaisyocd combo's listener reloads the ksnsyocd combo. mappingFromResponse fills the
 * components and then snapshots them as a Code, which isChanged compares against a fresh snapshot,
 * while verify checks all child components.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * 目的管理コードパネル。
 * 
 */
public class MokknrcdKanriPanel extends CTabPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -1256674486327973045L;
	/**
	 * Used only by isChanged, to log the change state at debug level.
	 */
	private static final Logger logger = Logger
			.getLogger(MokknrcdKanriPanel.class);

	/**
	 * Each of these fields stays null until its getter first runs, and from then on that getter
	 * returns the same instance.
	 */
	private CItemLabel mokknrknItemLabel = null;
	private KubunComboBox mokknrknComboBox = null;
	private CItemLabel mokhyjknItemLabel = null;
	/**
	 * Holds the two hyouji radio buttons as one exclusive group, and it is the group, not the
	 * buttons, that maps to cdkan02.
	 */
	private ExclusiveButtonGroupPanel mokhyjknGroupPanel = null;
	private KubunRadioButton hyoujiYesRadioButton = null;
	private KubunRadioButton hyoujiNoRadioButton = null;
	private CItemLabel kaisyocdItemLabel = null;
	/**
	 * Feeds ksnsyocdComboBox: every item change passes this combo's selected code number on
	 * through kaisyocdChangedAction.
	 */
	private HojnKaisyocdComComboBox kaisyocdComboBox = null;
	private CItemLabel ksnsyocdItemLabel = null;
	private KsnsyocdComboBox ksnsyocdComboBox = null;

	/** 状態管理 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/**
	 * Contructor.
	 */
	public MokknrcdKanriPanel() {
		super();
		// Runs right after super(), so every component exists and is placed once the constructor
		// returns.
		initialize();
	}

	/**
	 * 目的管理コードパネルの初期化処理を行う。
	 */
	protected void initialize() {
		// 情報表示領域サイズ変更
		setSize(new Dimension(705, 120));

		// 目的管理コードパネルにコンポーネント配置
		add(getMokknrknItemLabel());
		// Only the mokknrkn combo is registered for input checks in initialize; the kaisyocd and
		// ksnsyocd combos join or leave that set later in mokknrknChangedAction.
		add(getMokknrknComboBox());
		add(getMokhyjknItemLabel());
		add(getMokhyjknGroupPanel());
		add(getKaisyocdItemLabel());
		add(getKaisyocdComboBox());
		add(getKsnsyocdItemLabel());
		// getKsnsyocdComboBox calls getSelectedKaisyocd, which creates the kaisyocd combo on
		// demand, so the ksnsyocd list is built for whichever kaisyocd is selected at this point.
		add(getKsnsyocdComboBox());

		// 入力チェックコンポーネント体付加
		addInputCheckedComponents(new JComponent[] { getMokknrknComboBox() });
	}

	/**
	 * <dl>
	 * <dt><b>画面表示名:</b></dt>
	 * <dd>目的管理</dd>
	 * <dt><b>活性条件:</b></dt>
	 * <dd></dd>
	 * <dt><b>入力必須:</b></dt>
	 * <dd>ON</dd>
	 * <dt><b>検査:</b></dt>
	 * <dd></dd>
	 * </dl>
	 */
	protected CItemLabel getMokknrknItemLabel() {
		if (this.mokknrknItemLabel == null) {
			this.mokknrknItemLabel = new CItemLabel();
			// Labels sit at x 9 and inputs at x 96, with rows at y 6, 33, 60 and 87, 27 pixels
			// apart, inside the 705 by 120 panel.
			this.mokknrknItemLabel.setLocation(new Point(9, 6));
			this.mokknrknItemLabel.setMessage("hojncodu.ilabel.mokknrkn");
		}
		return this.mokknrknItemLabel;
	}

	/**
	 * 目的管理コンボボックスを生成する。
	 */
	protected KubunComboBox getMokknrknComboBox() {
		if (this.mokknrknComboBox == null) {
			this.mokknrknComboBox = new KubunComboBox();
			this.mokknrknComboBox.setBounds(new Rectangle(96, 6,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.mokknrknComboBox.setDisplayFirstEmptyItem(true);
			this.mokknrknComboBox.setInputRequired(true);
			// The combo's name is the label's message key, so this call also creates the mokknrkn
			// label if it does not exist yet.
			this.mokknrknComboBox.setName(getMokknrknItemLabel().getMessage());
			this.mokknrknComboBox
					.setKubunCategory(KubunHojinCategory.MOKKNRKN);
			// Binds the selected kubun to property cdkan01; the group panel, kaisyocd combo and
			// ksnsyocd combo use cdkan02, cdkan03 and cdkan04.
			this.mokknrknComboBox.setMappingPropertyName("cdkan01");

			// Every item event, whatever its state, reruns mokknrknChangedAction, which rebuilds
			// visibility and input checks from the current selection alone, so calling it
			// repeatedly gives the same result.
			this.mokknrknComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					mokknrknChangedAction();
				}
			});
		}
		return this.mokknrknComboBox;
	}

	/**
	 * <dl>
	 * <dt><b>画面表示名:</b></dt>
	 * <dd>目的表示可</dd>
	 * <dt><b>活性条件:</b></dt>
	 * <dd></dd>
	 * <dt><b>入力必須:</b></dt>
	 * <dd>ON</dd>
	 * <dt><b>検査:</b></dt>
	 * <dd></dd>
	 * </dl>
	 */
	protected CItemLabel getMokhyjknItemLabel() {
		if (this.mokhyjknItemLabel == null) {
			this.mokhyjknItemLabel = new CItemLabel();
			this.mokhyjknItemLabel.setLocation(new Point(9, 33));
			this.mokhyjknItemLabel.setMessage("hojncodu.ilabel.mokhyjkn");
		}
		return this.mokhyjknItemLabel;
	}

	/**
	 * 目的表示可グループを生成する。
	 */
	protected ExclusiveButtonGroupPanel getMokhyjknGroupPanel() {
		if (this.mokhyjknGroupPanel == null) {
			this.mokhyjknGroupPanel = new ExclusiveButtonGroupPanel();
			// The group is 201 pixels wide, and both buttons are placed at y 3 inside it rather
			// than on the panel.
			this.mokhyjknGroupPanel.setBounds(new Rectangle(96, 33, 201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.mokhyjknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			this.mokhyjknGroupPanel.add(getHyoujiYesRadioButton());
			this.mokhyjknGroupPanel.add(getHyoujiNoRadioButton());
			this.mokhyjknGroupPanel.setMappingPropertyName("cdkan02");
			// The no button is both the group's default and preselected in its own getter, so a
			// fresh panel shows HYOUJI_NO.
			this.mokhyjknGroupPanel.setDefaultSelectedButton(getHyoujiNoRadioButton());
		}
		return this.mokhyjknGroupPanel;
	}

	/**
	 * 表示はい項目
	 */
	protected KubunRadioButton getHyoujiYesRadioButton() {
		if (this.hyoujiYesRadioButton == null) {
			this.hyoujiYesRadioButton = new KubunRadioButton();
			this.hyoujiYesRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.hyoujiYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			this.hyoujiYesRadioButton.setKubun(KubunCommon.HYOUJI_YES);
		}
		return this.hyoujiYesRadioButton;
	}

	/**
	 * 表示いいえ項目
	 */
	protected KubunRadioButton getHyoujiNoRadioButton() {
		if (this.hyoujiNoRadioButton == null) {
			this.hyoujiNoRadioButton = new KubunRadioButton();
			this.hyoujiNoRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.hyoujiNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			this.hyoujiNoRadioButton.setKubun(KubunCommon.HYOUJI_NO);
			this.hyoujiNoRadioButton.setSelected(true);
		}
		return this.hyoujiNoRadioButton;
	}

	/**
	 * <dl>
	 * <dt><b>画面表示名:</b></dt>
	 * <dd>会社コード</dd>
	 * <dt><b>活性条件:</b></dt>
	 * <dd></dd>
	 * <dt><b>入力必須:</b></dt>
	 * <dd>ON</dd>
	 * <dt><b>検査:</b></dt>
	 * <dd></dd>
	 * </dl>
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (this.kaisyocdItemLabel == null) {
			this.kaisyocdItemLabel = new CItemLabel();
			this.kaisyocdItemLabel.setLocation(new Point(9, 60));
			this.kaisyocdItemLabel.setMessage("hojncodu.ilabel.kaisyocd");
		}
		return this.kaisyocdItemLabel;
	}

	/**
	 * 会社コードコンボボックスを生成する。
	 */
	protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
		if (this.kaisyocdComboBox == null) {
			this.kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			// Unlike the mokknrkn combo, this name comes from the label's getText rather than its
			// message key.
			this.kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
			this.kaisyocdComboBox.setLocation(new Point(96, 60));
			this.kaisyocdComboBox.setMappingPropertyName("cdkan03");
			this.kaisyocdComboBox.setDisplayFirstEmptyItem(true);
			this.kaisyocdComboBox.setInputRequired(true);

			// Each item change pushes the newly selected kaisyocd into the ksnsyocd combo.
			this.kaisyocdComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					kaisyocdChangedAction();
				}
			});
		}
		return this.kaisyocdComboBox;
	}

	/**
	 * <dl>
	 * <dt><b>画面表示名:</b></dt>
	 * <dd>決算書コード</dd>
	 * <dt><b>活性条件:</b></dt>
	 * <dd></dd>
	 * <dt><b>入力必須:</b></dt>
	 * <dd>ON</dd>
	 * <dt><b>検査:</b></dt>
	 * <dd></dd>
	 * </dl>
	 */
	protected CItemLabel getKsnsyocdItemLabel() {
		if (this.ksnsyocdItemLabel == null) {
			this.ksnsyocdItemLabel = new CItemLabel();
			this.ksnsyocdItemLabel.setLocation(new Point(9, 87));
			this.ksnsyocdItemLabel.setMessage("hojncodu.ilabel.ksnsyocd");
		}
		return this.ksnsyocdItemLabel;
	}

	/**
	 * 決算書コードコンボボックス
	 */
	protected KsnsyocdComboBox getKsnsyocdComboBox() {
		if (this.ksnsyocdComboBox == null) {
			this.ksnsyocdComboBox = new KsnsyocdComboBox();
			this.ksnsyocdComboBox.setName(getKsnsyocdItemLabel().getText());
			this.ksnsyocdComboBox.setLocation(new Point(96, 87));
			this.ksnsyocdComboBox.setMappingPropertyName("cdkan04");
			this.ksnsyocdComboBox.setDisplayFirstEmptyItem(true);
			this.ksnsyocdComboBox.setInputRequired(true);
			// Builds the list once at creation for the kaisyocd selected at that moment; later
			// selections arrive through setKaisyocd in kaisyocdChangedAction.
			this.ksnsyocdComboBox.buildList(getSelectedKaisyocd());
		}
		return this.ksnsyocdComboBox;
	}

	/**
	 * 目的管理変更時のアクション
	 * 
	 */
	protected void mokknrknChangedAction() {

		// 会社コード・決算書コードを表示する目的管理区分か判定する
		boolean visible = false;
		// visible becomes true if the selected mokknrkn equals any one of these eight values, and
		// the OR-assignment keeps it true once set; for example, a selection equal to
		// MOKKNRKN_KIDAI turns it true at the third test and the remaining five leave it true.
		visible |= KubunHojin.MOKKNRKN_KIBKI.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KISKI.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KIDAI.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KICYU.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KISYO.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KIUW1.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KIUW2.valueEquals(getSelectedMokknrkn());
		visible |= KubunHojin.MOKKNRKN_KIUW3.valueEquals(getSelectedMokknrkn());
		// Visible kaisyocd and ksnsyocd combos are put under input checks and hidden ones are
		// taken out, keeping the checked set in step with what is shown.
		if (visible) {
			addInputCheckedComponents(new JComponent[] { getKaisyocdComboBox(),
					getKsnsyocdComboBox() });
		} else {
			removeInputCheckedComponents(new JComponent[] {
					getKaisyocdComboBox(), getKsnsyocdComboBox() });
		}
		// Labels and combos are hidden or shown together; their selected values are not cleared
		// here.
		SwingUtil.setVisibleToComponents(visible, new Component[] {
				getKaisyocdItemLabel(), getKaisyocdComboBox(),
				getKsnsyocdItemLabel(), getKsnsyocdComboBox() });
	}

	/**
	 * 会社コード変更時のアクション
	 * 
	 */
	protected void kaisyocdChangedAction() {
		// getKsnsyocdComboBox builds the ksnsyocd combo first if it does not exist yet.
		getKsnsyocdComboBox().setKaisyocd(getSelectedKaisyocd());
	}

	/**
	 * 選択された目的管理区分を取得する。
	 * 
	 */
	protected String getSelectedMokknrkn() {
		// Returns the value string of the selected kubun, which mokknrknChangedAction compares
		// against each MOKKNRKN constant.
		return getMokknrknComboBox().getSelectedKubun().getValue();
	}

	/**
	 * 選択された会社コードを返す。
	 * 
	 */
	protected String getSelectedKaisyocd() {
		// Follows the selected Code to its comp_id and returns that code number, the string the
		// ksnsyocd combo is built with and updated from.
		return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/** {@inheritDoc} */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// getComponents returns every direct child added in initialize, so the labels and the
		// button group panel are passed along with the combos.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/** {@inheritDoc} */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Filling the components before the snapshot makes the baseline reflect the loaded record
		// as this panel shows it.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// 変更されていない場合のコードデータを納める
		Code presentCode = getPresentCode();
		// A new checker replaces the getNull one on every load, so the baseline always comes from
		// the last response mapped.
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		this.stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/** {@inheritDoc} */
	public boolean isChanged() {
		// Both the baseline and this Code are built by getPresentCode from a new Code, so only the
		// properties this panel maps can differ between them.
		Code presentCode = getPresentCode();
		logger.debug("目的管理コードパネル更新状態："
				+ this.stateChangedChecker.isChanged(presentCode));
		// The comparison runs twice, once for the debug line and once for the returned result.
		return this.stateChangedChecker.isChanged(presentCode);
	}

	/** {@inheritDoc} */
	public boolean verify(MessageViewer messageViewer) {
		// Delegates to SwingUtil.verifyStates over all child components, with messageViewer
		// receiving any messages.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 画面に基づいたコードデータを返します。
	 * 
	 * @return 目的管理画面に基づいたCode
	 */
	public Code getPresentCode() {
		// A new Code is filled on each call, which lets mappingFromResponse keep one as a baseline
		// while isChanged builds another to compare.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

}
