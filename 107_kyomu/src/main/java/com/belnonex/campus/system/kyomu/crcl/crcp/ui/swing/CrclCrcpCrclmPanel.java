/*
 * Builds a 300x70 panel in which the user picks the print kind with two radio buttons, kamok and
 * sikak, each holding a CrclCrcpPrintRequest.OUTPUT_CRCLM_TYPE value. The constructor calls
 * initialize, which places the label and pulls the button group, and both buttons inside it,
 * through lazy getters. mappingToRequest hands only the group's child components to
 * SwingUtil.mappingComponentsToRequest so the chosen value can be copied into a request. clear
 * puts the kamok button back in its selected state, which is also the state it starts in.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * カリキュラム分析出力のカリキュラムパネルクラス<br>
 */
public class CrclCrcpCrclmPanel extends CPanel implements StateClearable, RequestMapper {

	/**
	 * Used only for the debug messages written around the request mapping.
	 */
	protected static final Logger logger = Logger.getLogger(CrclCrcpCrclmPanel.class);

	private static final long serialVersionUID = -7008196539116690953L;

	/**
	 * Each component stays null until its getter first runs, so code should go through the getters
	 * and not read these fields directly.
	 */
	private CItemLabel printsyuItemLabel = null;
	private ExclusiveButtonGroupPanel printsyuButtonGroupPanel = null;
	private CRadioButton kamokRadioButton = null;
	private CRadioButton sikakRadioButton = null;

	/**
	 * コンストラクタ<br>
	 */
	public CrclCrcpCrclmPanel() {
		super();
		// Runs after super() so the CPanel base is ready before any child is added.
		initialize();
	}

	/**
	 * 初期化メソッド<br>
	 */
	public void initialize() {
		printsyuItemLabel = new CItemLabel();
		printsyuItemLabel.setLocation(new Point(6, 15));
		printsyuItemLabel.setMessage("crclcrcp.title.printsyu");
		setLocation(new Point(0, 0));
		setPreferredSize(new Dimension(300, 70));
		setSize(new Dimension(300, 70));
		add(printsyuItemLabel, null);
		// This first call creates the group and both radio buttons inside it.
		add(getPrintsyuButtonGroupPanel(), null);

		setTitleLetterMessage("crclcrcp.title.printsyuinfo");
	}

	/**
	 * 印刷種別選択用ButtonGroupPanelを取得します<br>
	 * 
	 * @return printsyuButtonGroupPanel 印刷種別選択用ButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getPrintsyuButtonGroupPanel() {
		// Built once, so clear and mappingToRequest act on the same instances that are on screen.
		if (printsyuButtonGroupPanel == null) {
			printsyuButtonGroupPanel = new ExclusiveButtonGroupPanel();
			printsyuButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			printsyuButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 46));
			// Kamok sits at y=1 and sikak at y=27 inside the 46-pixel-high group.
			printsyuButtonGroupPanel.add(getKamokRadioButton(), null);
			printsyuButtonGroupPanel.add(getSikakRadioButton(), null);
			// Tags the group with the property name crclmListOutputkn.
			printsyuButtonGroupPanel.setMappingPropertyName("crclmListOutputkn");
		}
		return printsyuButtonGroupPanel;
	}

	/**
	 * 科目選択用RadioButtonを取得します。
	 * 
	 * @return kamokRadioButton 科目選択用RadioButton
	 */
	protected CRadioButton getKamokRadioButton() {
		if (kamokRadioButton == null) {
			kamokRadioButton = new CRadioButton();
			// Kamok is the default choice, and clear restores the same state.
			kamokRadioButton.setSelected(true);
			kamokRadioButton.setBounds(new Rectangle(3, 1, 190, 18));
			kamokRadioButton.setMessage("crclcrcp.title.kamoku");
			kamokRadioButton.setValue(CrclCrcpPrintRequest.OUTPUT_CRCLM_TYPE.CRCLM_LIST_KAMOKU);
		}
		return kamokRadioButton;
	}

	/**
	 * 資格選択用RadioButtonを取得します。
	 * 
	 * @return sikakRadioButton 資格選択用RadioButton
	 */
	protected CRadioButton getSikakRadioButton() {
		if (sikakRadioButton == null) {
			sikakRadioButton = new CRadioButton();
			sikakRadioButton.setBounds(new Rectangle(3, 27, 190, 18));
			sikakRadioButton.setMessage("crclcrcp.title.sikaku");
			sikakRadioButton.setValue(CrclCrcpPrintRequest.OUTPUT_CRCLM_TYPE.CRCLM_LIST_SIKAKU);
		}
		return sikakRadioButton;
	}

	/**
	 * リクエストにオブジェクトをマッピングします<br>
	 * 
	 * @param request　マッピング対象オブジェクト
	 * @throws IllegalArgumentException パラメータが不正の場合
	 * @return request マッピング対象へ設定完了したオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			logger.debug("リクエストへのマッピングを開始します。");
			// Only the group's children are passed, so the label plays no part in the mapping.
			SwingUtil.mappingComponentsToRequest(request, getPrintsyuButtonGroupPanel().getComponents());
			logger.debug("リクエストへのマッピングを完了しました。");
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * 入力項目をクリアします<br>
	 */
	public void clear() {
		getKamokRadioButton().setSelected(true);
	}
}
