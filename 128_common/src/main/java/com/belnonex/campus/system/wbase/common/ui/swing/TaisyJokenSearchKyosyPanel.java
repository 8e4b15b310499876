/*
 * Builds the staff search-condition panel: a use checkbox, a basic-info panel, an affiliation
 * frame and a detail frame holding both a teacher and a clerk detail panel. The useCheck flag is
 * fixed by the constructor before initialize and decides at creation time whether the checkbox is
 * shown and where the other parts sit. The attached TaisyJokenDialog's teacher/clerk choice steers
 * the mapping methods: the unchosen detail panel is cleared and the chosen one is passed last. A
 * dialog must be attached before any mapping call, since each calls it without a null check.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>教職員を検索条件抽出項目のある検出条件JPanelを表すクラスです。</p>
 */
public class TaisyJokenSearchKyosyPanel extends CPanel implements StateVerifiable, RequestMapper {

	/**
	 * ID
	 */
	private static final long serialVersionUID = -1517051808548640975L;
	
	/** 「所属」を扱うパネル **/
	private SyozkPanel syozkPanel;
	
	/** 「所属」を扱うパネル **/
	private CPanel borderSyozkPanel;
	
	/** 「教職員詳細」を扱うパネル **/
	private CPanel kyosySyosaiPanel;
	
	/** 教員 **/
	private KyoinDetailInfo kyoinDetailInfo;
	
	/** 職員 **/
	private SyokuinDetailInfo syokuinDetailInfo;
	
	/** 「教職員基本情報」を扱うパネル **/
	private TaisyJokenKyosyBaseInfoPanel kyosyBaseInfoPanel;
	
	/**
	 * 抽出条件使用チェックボックス
	 */
	private CCheckBox useCheckBox;
	
	/** 対象条件ダイアログ **/
	private TaisyJokenDialog taisyJokenDialog;
	
	/** 使用チェックの表示有無 */
	private boolean useCheck;

	/**
	 * コンストラクタ
	 * 
	 * @param useCheck 使用チェックボックスを表示する場合はtrue
	 */
	public TaisyJokenSearchKyosyPanel(boolean useCheck) {
		super();
		// 使用チェックボタンを表示する/しない
		setUseCheck(useCheck);
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		setSize(new java.awt.Dimension(617,347));
		// With the checkbox shown, basic info sits at y 30 with height 100, ending at 130, and the
		// two frames start at 132. Without it, each getter shifts its part up by 21 pixels (30 to
		// 9, 132 to 111) into the space the hidden checkbox frees.
		add(getUseCheckBox());
		add(getKyosyBaseInfoPanel());
		add(getBorderSyozkPanel());
		add(getKyosySyosaiPanel());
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
	 * 「所属」枠パネルを返します。
	 * 
	 * @return 「所属」枠パネル
	 */
	protected CPanel getBorderSyozkPanel() {
		if (borderSyozkPanel == null) {
			borderSyozkPanel = new CPanel();
			borderSyozkPanel.setTitleLetterMessage("taisyjoken.title.syozk");
			borderSyozkPanel.setBounds(new Rectangle(6, 132, 304, 205));
			borderSyozkPanel.add(getSyozkPanel());
			if (!isUseCheck()) {
				borderSyozkPanel.setLocation(new Point(6, 111));
			}
		}
		return borderSyozkPanel;
	}
	
	/**
	 * 教職員詳細を返します。
	 * 
	 * @return 教職員詳細
	 */
	protected CPanel getKyosySyosaiPanel() {
		if (kyosySyosaiPanel == null) {
			kyosySyosaiPanel = new CPanel();
			kyosySyosaiPanel.setTitleLetterMessage("taisyjoken.title.detailinfo"); // 詳細
			kyosySyosaiPanel.setBounds(new Rectangle(312, 132, 304, 205));
			// Both detail panels sit in the same frame at the same offset (6, 18), one 135 and one
			// 49 pixels high, so they overlap.
			kyosySyosaiPanel.add(getKyoinDetailInfo());
			kyosySyosaiPanel.add(getSyokuinDetailInfo());
			if (!isUseCheck()) {
				kyosySyosaiPanel.setLocation(new Point(312, 111));
			}
		}
		return kyosySyosaiPanel;
	}
	
	/**
	 * 教員を返します。
	 * 
	 * @return 教員
	 */
	protected KyoinDetailInfo getKyoinDetailInfo() {
		if (kyoinDetailInfo == null) {
			kyoinDetailInfo = new KyoinDetailInfo();
			kyoinDetailInfo.setLocation(new Point(6, 18));
			kyoinDetailInfo.setSize(new Dimension(289,135));
			kyoinDetailInfo.setVisible(true);
			kyoinDetailInfo.setEnabled(true);
		}
		return kyoinDetailInfo;
	}
	
	/**
	 * 職員を返します。
	 * 
	 * @return 職員
	 */
	protected SyokuinDetailInfo getSyokuinDetailInfo() {
		if (syokuinDetailInfo == null) {
			syokuinDetailInfo = new SyokuinDetailInfo();
			syokuinDetailInfo.setLocation(new Point(6, 18));
			syokuinDetailInfo.setSize(new Dimension(289,49));
		}
		return syokuinDetailInfo;
	}
	
	/**
	 * 「教職員基本情報」パネルを返します。
	 * 
	 * @return 「教職員基本情報」パネル
	 */
	protected TaisyJokenKyosyBaseInfoPanel getKyosyBaseInfoPanel() {
		if (kyosyBaseInfoPanel == null) {
			kyosyBaseInfoPanel = new TaisyJokenKyosyBaseInfoPanel();
			kyosyBaseInfoPanel.setBounds(new Rectangle(6, 30, 610, 100));
			if (!isUseCheck()) {
				kyosyBaseInfoPanel.setLocation(6, 9);
			}
		}
		return kyosyBaseInfoPanel;
	}
	
	/**
	 * 教員・職員区分の選択値を返します。
	 * 
	 * @return 教員・職員区分の選択値
	 */
	protected Kubun getSelectedKyosyokn() {
		// Reads the teacher/clerk choice from the panel inside basic info; the mapping methods use
		// the dialog's isKyouinknSelected instead.
		return getKyosyBaseInfoPanel().getKyosyKyosyoPanel().getSelectedKyosyokn();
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
			useCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			useCheckBox.setUncheckedValue("");
			// In hidden mode the box is pre-selected, so setTyusyutsuEnabled shows every part and
			// the request mapping still sends the checked value.
			if (!isUseCheck()) {
				useCheckBox.setSelected(true);
				useCheckBox.setVisible(false);
			}
			// The listener is attached in both modes, though a hidden box cannot be clicked.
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
		// Shows or hides the three parts together; the checkbox keeps its own visibility.
		if(getUseCheckBox().isSelected()){
			getKyosyBaseInfoPanel().setVisible(true);
			getBorderSyozkPanel().setVisible(true);
			getKyosySyosaiPanel().setVisible(true);
		}else {
			getKyosyBaseInfoPanel().setVisible(false);
			getBorderSyozkPanel().setVisible(false);
			getKyosySyosaiPanel().setVisible(false);
		}
	}
	
	/**
	 * 抽出条件使用有無
	 */
	public void setInitilizeEnabled() {
		// Acts only once a dialog is attached; otherwise visibility stays as it is.
		if(getTaisyJokenTaisyJokenDialog() != null) {
			if(!getUseCheckBox().isSelected()){
				getKyosyBaseInfoPanel().setVisible(false);
				getBorderSyozkPanel().setVisible(false);
				getKyosySyosaiPanel().setVisible(false);
			}else {
				getKyosyBaseInfoPanel().setVisible(true);
				getBorderSyozkPanel().setVisible(true);
				getKyosySyosaiPanel().setVisible(true);
			}
		}
	}
	
	/**
	 * 画面値を検索条件に設定します。
	 * 
	 * @param request 検索のリクエスト
	 * @return 設定後の検索のリクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The type check on the request runs before anything is mapped. Unlike
		// mappingToRequestCondition, only the detail frame is mapped here, through
		// getPartOfComponents, not the checkbox, basic info or affiliation.
		Assert.isTrue(request instanceof FindKyosyListRequest, "request\u304cFindKyosyListRequest\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
		
		// 詳細
		SwingUtil.mappingComponentsToRequest(request,
				getPartOfComponents(new Component[]{getKyosySyosaiPanel()}));
		
		// 教員と職員
		if(getTaisyJokenTaisyJokenDialog().isKyouinknSelected()) {
			// 教員の場合
			getSyokuinDetailInfo().clear();
			// Teacher chosen: the clerk panel is cleared and passed first, so the teacher panel's
			// values are applied after it.
			SwingUtil.mappingComponentsToRequest(request,
					new Component[]{getSyokuinDetailInfo(), getKyoinDetailInfo()});
			
		}else {
			// 職員の場合
			getKyoinDetailInfo().clear();
			// Clerk chosen: the reverse order, with the teacher panel cleared and passed first.
			SwingUtil.mappingComponentsToRequest(request,
					new Component[]{getKyoinDetailInfo(), getSyokuinDetailInfo()});
		}
		return request;
	}
	/**
	 * 画面値を検索条件に設定します。
	 * 
	 * @param request 検索のリクエスト
	 * @return 設定後の検索のリクエスト
	 */
	public FindKyosyRequest mappingToRequestCondition(FindKyosyRequest request) {
		// Maps the checkbox, then the children of basic info and both frames, then the detail pair
		// again with the unchosen panel cleared. The detail panels are therefore mapped twice,
		// once before the clear and once after, with the chosen one passed last.
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getUseCheckBox()});
		SwingUtil.mappingComponentsToRequest(request, getKyosyBaseInfoPanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, getBorderSyozkPanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, getKyosySyosaiPanel().getComponents());
		
		// 教員と職員
		if(getTaisyJokenTaisyJokenDialog().isKyouinknSelected()) {
			// 教員の場合
			getSyokuinDetailInfo().clear();
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getSyokuinDetailInfo(), getKyoinDetailInfo()});
			
		}else {
			// 職員の場合
			getKyoinDetailInfo().clear();
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getKyoinDetailInfo(), getSyokuinDetailInfo()});
		}
		return request;
	}

	/**
	 * レスポンス値を画面の検索条件に設定します。
	 * 
	 * @param response 検索のレスポンス
	 * @return 設定後の検索のレスポンス
	 */
	public FindKyosyRequest mappingFromResponseCondition(FindKyosyRequest response) {
		// In hidden mode the checkbox is not restored and keeps the selected state set at
		// creation.
		if (isUseCheck()) {
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getUseCheckBox()});
		}
		SwingUtil.mappingComponentsFromResponse(response, getKyosyBaseInfoPanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, getBorderSyozkPanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, getKyosySyosaiPanel().getComponents());
		
		// 教員と職員
		if(getTaisyJokenTaisyJokenDialog().isKyouinknSelected()) {
			// 教員の場合
			getSyokuinDetailInfo().clear();
			// The clear runs before this fill, so whatever the unchosen panel ends up holding
			// comes from the response alone.
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getSyokuinDetailInfo(), getKyoinDetailInfo()});
			
		}else {
			// 職員の場合
			getKyoinDetailInfo().clear();
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getKyoinDetailInfo(), getSyokuinDetailInfo()});
		}
		
		return response;
	}
	
	/**
	 * パネルの検証を行います。
	 * 
	 * @return 検証の結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The staff-number panel inside basic info gets the viewer before verifyStates walks this
		// panel's direct children.
		getKyosyBaseInfoPanel().getStaffNoVariousPanel().setMessageViewer(messageViewer);
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
	
	/**
	 * Returns the attached dialog or null; the three mapping methods call isKyouinknSelected on it
	 * directly.
	 */
	public TaisyJokenDialog getTaisyJokenTaisyJokenDialog() {
		return taisyJokenDialog;
	}
	
	public void setTaisyJokenTaisyJokenDialog(TaisyJokenDialog taisyJokenDialog) {
		this.taisyJokenDialog = taisyJokenDialog;
	}
	
	public boolean isUseCheck() {
		return useCheck;
	}
	
	/**
	 * All parts already exist after the constructor, so a later change moves nothing and only
	 * affects the checkbox branch in mappingFromResponseCondition.
	 */
	public void setUseCheck(boolean useCheck) {
		this.useCheck = useCheck;
	}
}
