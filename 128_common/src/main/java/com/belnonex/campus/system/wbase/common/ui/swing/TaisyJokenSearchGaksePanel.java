/*
 * Builds a fixed-layout student search-condition panel: a use checkbox on top and four titled
 * frames for basic info (number and name), affiliation, student group and details. Each child is
 * built lazily by its getter and kept in a field, so initialize and every later call share the
 * same instances. Action events from the checkbox run setTyusyutsuEnabled, which shows or hides
 * all four frames together. The two mapping methods pass the checkbox and each frame's children to
 * SwingUtil in one fixed order, and verify checks the direct children.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>学生を検索条件抽出項目のある検出条件JPanelを表すクラスです。</p>
 */
public class TaisyJokenSearchGaksePanel extends CPanel implements StateVerifiable {

	/**
	 * ID
	 */
	private static final long serialVersionUID = -3684253146811694042L;

	/** 「学生基本情報」を扱うパネル **/
	private CPanel gakseBasePanel;

	/** 「学生番号」を扱うラベル **/
	private CItemLabel gakseknoItemLabel;

	/** 学生用を扱うパネル **/
	private GakseknoVariousPanel gakseknoVariousPanel;

	/** 「学生氏名」を扱うパネル **/
	private MultiSearchFieldPanel shimeiSearchFieldPanel;

	/** 「所属」を扱うパネル **/
	private SyozkPanel syozkPanel;

	/** 「所属」を扱うパネル **/
	private CPanel borderSyozkPanel;

	/** 「学生グループ」を扱うパネル **/
	private CPanel gakseGroupBPanel;
	
	/** 「学生グループ」を扱うパネル **/
	private GakseGroupPanel gkgrpGroupPanel;
	
	/** 「学生詳細」を扱うパネル **/
	private CPanel gakseSyosaiPanel;
	
	/** 「学生詳細」を扱うパネル **/
	private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;
	
	/**
	 * 抽出条件使用チェックボックス
	 */
	private CCheckBox useCheckBox;
	
	/** 対象条件ダイアログ **/
	private TaisyJokenDialog taisyJokenDialog;

	/**
	 * デフォルトコンストラクタ
	 */
	public TaisyJokenSearchGaksePanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		setSize(new java.awt.Dimension(622,364));
		// Each getter builds its whole subtree on first call, so adding a frame also creates its
		// inner panels. Frames stack downward: basic info at y 30 with height 72 ends at 102,
		// affiliation and detail both start at 108 side by side (x 6 and 312, each 304 wide, so
		// 6+304=310 leaves a 2 pixel gap), and the group frame starts at 318 under the affiliation
		// frame.
		add(getUseCheckBox());
		add(getGakseBasePanel());
		add(getBorderSyozkPanel());
		add(getGakseGroupBPanel());
		add(getGakseSyosaiPanel());
	}

	/**
	 * 「学生基本情報」パネルを返します。
	 * 
	 * @return 「学生基本情報」パネル
	 */
	protected CPanel getGakseBasePanel() {
		// The first call builds the frame and its three children; later calls return the same
		// object without re-adding anything.
		if (gakseBasePanel == null) {
			gakseBasePanel = new CPanel();
			gakseBasePanel.setBounds(new Rectangle(6, 30, 610, 72));
			gakseBasePanel.setTitleLetterMessage("taisyjoken.title.baseinfo"); // 基本情報
			gakseBasePanel.add(getGakseknoItemLabel(), null);
			gakseBasePanel.add(getGakseknoVariousPanel(), null);
			gakseBasePanel.add(getShimeiSearchFieldPanel(), null);
		}
		return gakseBasePanel;
	}

	/**
	 * 「学生番号」ラベルを返します。
	 * @return 「学生番号」ラベル
	 */
	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 15));
			gakseknoItemLabel.setMessage("taisyjoken.ilabel.gaksekno"); // 学生番号
		}
		return gakseknoItemLabel;
	}

	/**
	 * 学生用のパネル を返します。
	 * 
	 * @return 学生用のパネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
			// The mode combo box is bound to the property name "mode", so the mapping over this
			// frame's children can carry the selected mode.
			gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 「学生氏名」パネルを返します。
	 * 
	 * @return 「学生氏名」パネル
	 */
	protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
		if (shimeiSearchFieldPanel == null) {
			shimeiSearchFieldPanel = new MultiSearchFieldPanel();
			shimeiSearchFieldPanel.setLocation(new Point(3, 39)); // 学生氏名
			// TaisyJokenSearchHogsyPanel replaces this label key after construction.
			shimeiSearchFieldPanel.setLabelText("taisyjoken.ilabel.shimei"); // 氏名
			// Property names differ by direction: the panel maps to "shimei" and the combo box to
			// "shimeimode", while the text field is filled back from "mappingFromShimei" rather
			// than from "shimei".
			shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
			shimeiSearchFieldPanel.setToolTipText("taisyjoken.tooltip.shimeiCKE");
			shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
			shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromShimei");
		}
		return shimeiSearchFieldPanel;
	}

	/**
	 * 「所属」枠パネルを返します。
	 * 
	 * @return 「所属」枠パネル
	 */
	protected CPanel getBorderSyozkPanel() {
		if (borderSyozkPanel == null) {
			borderSyozkPanel = new CPanel();
			borderSyozkPanel.setTitleLetterMessage("taisyjoken.title.syozk");
			borderSyozkPanel.setBounds(new Rectangle(6, 108, 304, 205));
			borderSyozkPanel.add(getSyozkPanel());
		}
		return borderSyozkPanel;
	}

	/**
	 * 「所属」パネルを返します。
	 * 
	 * @return 「所属」パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}
	
	/**
	 * 学生 グループ（B）枠のパネルを返します。
	 * 
	 * @return 学生 グループ（B）枠のパネル
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setTitleLetterMessage("taisyjoken.title.gkgrp"); //学生グループ
			gakseGroupBPanel.setBounds(new Rectangle(6, 318, 304, 71));
			gakseGroupBPanel.add(getGkgrpGroupPanel());
		}
		return gakseGroupBPanel;
	}

	/**
	 * 学生 グループ（B）のパネルを返します。
	 * 
	 * @return 学生 グループ（B）
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}
	
	/**
	 * 学生詳細枠パネルを返します。
	 * 
	 * @return 学生詳細枠パネル
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setTitleLetterMessage("taisyjoken.title.detailinfo"); // 詳細
			gakseSyosaiPanel.setBounds(new Rectangle(312, 108, 304, 205));
			gakseSyosaiPanel.add(getGakseiSyousaiInfoPanel());
		}
		return gakseSyosaiPanel;
	}
	
	/**
	 * 学生詳細情報パネルを返します。
	 * 
	 * @return 学生詳細情報パネル
	 */
	protected GakseSyosaiInfoPanel getGakseiSyousaiInfoPanel() {
		if (gakseSyosaiInfoPanel == null) {
			gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
			gakseSyosaiInfoPanel.setLocation(new Point(6, 15));
			// The size 289 by 182 at offset (6, 15) fits inside the 304 by 205 frame: 6+289=295
			// and 15+182=197.
			gakseSyosaiInfoPanel.setSize(new java.awt.Dimension(289,182));
		}
		return gakseSyosaiInfoPanel;
	}
	
	/**
	 * 抽出条件使用チェックボックスを返します。
	 * 
	 * @return 抽出条件使用チェックボックス
	 */
	protected CCheckBox getUseCheckBox() {
		if (useCheckBox == null) {
			useCheckBox = new CCheckBox();
			useCheckBox.setLocation(new Point(9, 6));
			useCheckBox.setMessage("taisyjoken.label.usecheckflag");
			useCheckBox.setMappingPropertyName("useCheckFlag");
			useCheckBox.setSize(new java.awt.Dimension(203,17));
			// Checked maps to the TAISYOU_YES value and unchecked to an empty string, under the
			// property name "useCheckFlag".
			useCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			useCheckBox.setUncheckedValue("");
			// Ties the four frames' visibility to the box's selected state.
			useCheckBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setTyusyutsuEnabled();
				}
			});
		}
		return useCheckBox;
	}
	
	/**
	 * 抽出条件使用有無
	 */
	public void setTyusyutsuEnabled() {
		// The box itself is never hidden here, and hidden frames keep their values because nothing
		// is cleared.
		if(getUseCheckBox().isSelected()){
			getGakseBasePanel().setVisible(true);
			getBorderSyozkPanel().setVisible(true);
			getGakseGroupBPanel().setVisible(true);
			getGakseSyosaiPanel().setVisible(true);
		}else {
			getGakseBasePanel().setVisible(false);
			getBorderSyozkPanel().setVisible(false);
			getGakseGroupBPanel().setVisible(false);
			getGakseSyosaiPanel().setVisible(false);
		}
	}
	
	/**
	 * 抽出条件使用有無
	 */
	public void setInitilizeEnabled() {
		// Same visibility rule as setTyusyutsuEnabled, but with no TaisyJokenDialog attached the
		// call leaves visibility unchanged.
		if(getTaisyJokenTaisyJokenDialog() != null) {
			if(!getUseCheckBox().isSelected()){
				getGakseBasePanel().setVisible(false);
				getBorderSyozkPanel().setVisible(false);
				getGakseGroupBPanel().setVisible(false);
				getGakseSyosaiPanel().setVisible(false);
			}else {
				getGakseBasePanel().setVisible(true);
				getBorderSyozkPanel().setVisible(true);
				getGakseGroupBPanel().setVisible(true);
				getGakseSyosaiPanel().setVisible(true);
			}
		}
	}
	
	/**
	 * 画面値を検索条件に設定します。
	 * 
	 * @param request 検索のリクエスト
	 * @return 設定後の検索のリクエスト
	 */
	public FindGakseRequest mappingToRequestCondition(FindGakseRequest request) {
		// The checkbox is a direct child of this panel, so it gets its own array; for the frames,
		// their children are passed instead of the frames. All five calls run whatever the
		// checkbox state, so hidden frames still contribute values, and the request passed in is
		// the one returned.
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getUseCheckBox()});
		SwingUtil.mappingComponentsToRequest(request, getGakseBasePanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, getBorderSyozkPanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, getGakseGroupBPanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, getGakseSyosaiPanel().getComponents());
		return request;
	}

	/**
	 * レスポンス値を画面の検索条件に設定します。
	 * 
	 * @param response 検索のレスポンス
	 * @return 設定後の検索のレスポンス
	 */
	public FindGakseRequest mappingFromResponseCondition(FindGakseRequest response) {
		// Mirrors mappingToRequestCondition in the same order; it changes values only and does not
		// call setTyusyutsuEnabled, so visibility is not refreshed from the restored checkbox.
		SwingUtil.mappingComponentsFromResponse(response, new Component[]{getUseCheckBox()});
		SwingUtil.mappingComponentsFromResponse(response, getGakseBasePanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, getBorderSyozkPanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, getGakseGroupBPanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, getGakseSyosaiPanel().getComponents());
		
		return response;
	}
	
	/**
	 * パネルの検証を行います。
	 * 
	 * @return 検証の結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is handed to the student-number panel before verifyStates walks this panel's
		// direct children, the checkbox and the four frames.
		getGakseknoVariousPanel().setMessageViewer(messageViewer);
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
	
	/**
	 * Returns the dialog set through the setter, or null; setInitilizeEnabled uses it only as a
	 * null check.
	 */
	public TaisyJokenDialog getTaisyJokenTaisyJokenDialog() {
		return taisyJokenDialog;
	}
	
	public void setTaisyJokenTaisyJokenDialog(TaisyJokenDialog taisyJokenDialog) {
		this.taisyJokenDialog = taisyJokenDialog;
	}
	
}
