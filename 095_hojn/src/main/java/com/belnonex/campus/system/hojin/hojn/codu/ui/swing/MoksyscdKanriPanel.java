/*
 * Builds a one-field tab panel whose required syushikn combo edits bean property cdkan01, the
 * property the list column in MoksyscdCodeManager shows. mappingFromResponse loads the combo and
 * then snapshots it as a Code baseline, isChanged compares a fresh snapshot against that baseline,
 * and verify checks the panel's child components. The label and combo are created lazily by their
 * getters and added in initialize.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 目的収支コード管理コンポーネント。
 * 
 */
public class MoksyscdKanriPanel extends CTabPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -7118791201683087952L;
	/**
	 * Used only by isChanged, for a debug line.
	 */
	private static final Logger logger = Logger.getLogger(MoksyscdKanriPanel.class);

	private CItemLabel syushiknItemLabel = null;
	private KubunComboBox syushiknComboBox = null;

	/** 状態管理 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/**
	 * Contructor.
	 */
	public MoksyscdKanriPanel() {
		super();
		// Runs initialize so both components exist once the constructor returns.
		initialize();
	}

	/**
	 * 目的収支コード管理パネルの初期化を行う。
	 */
	protected void initialize() {
		// 情報表示領域サイズ変更

		setSize(new Dimension(705, 120));
		
		// 目的収支コード管理パネルにコンポーネント配置
		add(getSyushiknItemLabel());
		// The combo getter takes its name from the label's message key, creating the label first
		// if needed.
		add(getSyushiknComboBox());

		// 入力チェックコンポーネント体付加
		addInputCheckedComponents(new JComponent[] { getSyushiknComboBox() });
	}

	/**
	 * <dl>
	 * <dt><b>画面表示名:</b></dt>
	 * <dd>収支区分</dd>
	 * <dt><b>活性条件:</b></dt>
	 * <dd></dd>
	 * <dt><b>入力必須:</b></dt>
	 * <dd>ON</dd>
	 * <dt><b>検査:</b></dt>
	 * <dd></dd>
	 * </dl>
	 */
	protected CItemLabel getSyushiknItemLabel() {
		if (this.syushiknItemLabel == null) {
			this.syushiknItemLabel = new CItemLabel();
			this.syushiknItemLabel.setLocation(new Point(9, 6));
			this.syushiknItemLabel.setMessage("hojncodu.label.syushikn");
		}
		return this.syushiknItemLabel;
	}

	/**
	 * 収支区分
	 */
	protected KubunComboBox getSyushiknComboBox() {
		if (this.syushiknComboBox == null) {
			this.syushiknComboBox = new KubunComboBox();
			// Uses the same position, width constant and height constant as the mokknrkn combo in
			// MokknrcdKanriPanel.
			this.syushiknComboBox.setBounds(new Rectangle(96, 6,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.syushiknComboBox.setDisplayFirstEmptyItem(true);
			this.syushiknComboBox.setInputRequired(true);
			this.syushiknComboBox.setName(getSyushiknItemLabel().getMessage());
			this.syushiknComboBox
					.setKubunCategory(KubunHojinCategory.SYUSHIKN);
			// cdkan01 and SYUSHIKN match the list column in MoksyscdCodeManager, so the table and
			// this tab show one value.
			this.syushiknComboBox.setMappingPropertyName("cdkan01");
		}
		return this.syushiknComboBox;
	}

	/** {@inheritDoc} */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/** {@inheritDoc} */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Fill the combo first, then read it back, so the baseline matches what the panel shows.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// 変更されていない場合のコードデータを納める
		Code presentCode = getPresentCode();
		// Replaces the getNull checker; until a response is mapped, isChanged compares against
		// that getNull object.
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		this.stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/** {@inheritDoc} */
	public boolean isChanged() {
		Code presentCode = getPresentCode();
		logger.debug("目的収支コードパネル更新状態："
				+ this.stateChangedChecker.isChanged(presentCode));
		// Compared again for the result, after the debug line's own comparison.
		return this.stateChangedChecker.isChanged(presentCode);
	}

	/** {@inheritDoc} */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 画面に基づいたコードデータを返します。
	 * 
	 * @return 目的収支画面に基づいたCode
	 */
	public Code getPresentCode() {
		// A fresh Code per call keeps the stored baseline from following later edits on the
		// screen.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

}
