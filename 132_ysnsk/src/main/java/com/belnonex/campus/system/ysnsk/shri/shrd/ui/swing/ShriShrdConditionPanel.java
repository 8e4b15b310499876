/*
 * Builds the search-condition panel for the payment data download and maps its inputs into a
 * request. Each child component is created lazily by its getter and placed at fixed pixel
 * coordinates: the application condition panel on top, then the payment info panel holding a
 * two-checkbox target group, a tabbed pane, and the output info panel. The panel listens to the
 * application condition panel and forwards each "kaikenen" change to the payment info panel.
 * mappingToRequest first copies component values by property name, then adds fixed classification
 * values, the shared ID and the role code list of the logged-in user. Fields stay null until their
 * getter first runs, so code should use the getters rather than the fields.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.OutputInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShriConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 支払情報のデータダウンロードの検索条件パネルクラス
 */
public class ShriShrdConditionPanel extends CPanel implements StateVerifiable,
		RequestMapper, ResponseMapper, PropertyChangeListener{


	/** serialVersionUID */
	private static final long serialVersionUID = 8681642001606512424L;

	/** 申請検索条件パネル 	 */
	private SinseConditionPanel sinseConditionPanel = null;


	/** 支払関連情報 	 */
	private ShriConditionPanel shriBaseInfoPanel = null;

	/** 支払対象 	 */
	private CItemLabel shriTaisyoLabel = null;

	/** 支払対象グループボタン 	 */
	private ButtonGroupPanel shriTaisyoGroupPanel = null;

	/** 購入前向支払チェックボックス 	 */
	private CCheckBox konyukagaiCheckBox = null;

	/** 新規支払い分チェックボックス 	 */
	private CCheckBox newshriCheckBox = null;

	/** 指示情報パネル	 */
	private OutputInfoPanel outputInfoPanel = null;

	/** 検索条件タブパネル 	 */
	private CTabbedPane findTabbedPane = null;

	/** 申請詳細パネル 	 */
	private SinseSyosaiConditionPanel sinseSyosaiConditionPanel = null;

	/** 拡張項目パネル 	 */
	private ExtendFindPanel extendfindPanel = null;

	/**
	 * コンストラクタ
	 */
	public ShriShrdConditionPanel() {
		// Every lazy getter runs once here through initialize, so all child components exist once
		// construction finishes.
		initialize();
	}

	/**
	 * コンポーネントを初期化します。
	 */
	protected void initialize() {
		this.setLocation(new java.awt.Point(0, 0));
		this.setSize(new java.awt.Dimension(935, 375));
		// The application condition panel is added first, but getShriBaseInfoPanel would create it
		// anyway because it reads its fiscal-year value.
		this.add(getSinseConditionPanel(), null);
		this.add(getShriBaseInfoPanel(), null);
		this.add(getFindTabbedPane(), null);
		this.add(getOutputInfoPanel(), null);
	}

	/**
	 * 申請検索条件パネルを取得します。（領域に応じた共通部品）
	 *
	 * @return 申請検索条件パネル
	 */
	protected SinseConditionPanel getSinseConditionPanel() {
		if (this.sinseConditionPanel == null) {
			this.sinseConditionPanel = new SinseConditionPanel();
			this.sinseConditionPanel.setLocation(new java.awt.Point(9, 6));
			// Only the width is forced to 903; the height is kept from the panel's own default
			// size.
			this.sinseConditionPanel.setSize(903, this.sinseConditionPanel.getSize().height);
			//申請種別区分表示
			this.sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
			//対象画面IDを指定する
			this.sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue(), KubunYsnsk.KINOUCHANGE_REFER.getValue());
			// Registers this panel as a listener so that propertyChange can pass fiscal-year
			// changes on to the payment info panel.
			this.sinseConditionPanel.addPropertyChangeListener(this);
		}
		return this.sinseConditionPanel;
	}

	/**
	 * 支払関連情報パネルを取得します。
	 *
	 * @return 支払関連情報パネル
	 */
	protected ShriConditionPanel getShriBaseInfoPanel() {
		if(this.shriBaseInfoPanel == null) {
			this.shriBaseInfoPanel = new ShriConditionPanel();
			this.shriBaseInfoPanel.setLocation(new java.awt.Point(9, 134));
			this.shriBaseInfoPanel.setSize(new java.awt.Dimension(593, 168));
			//タイトルを変更します。
			this.shriBaseInfoPanel.setTitleLetterMessage("shrishrd.ptitle.siharibaseinfo");
			// Copies the fiscal year once, at creation; later changes reach the payment info panel
			// only through propertyChange.
			this.shriBaseInfoPanel.setKaikenen(this.getSinseConditionPanel().getInputedKaikenen());
			// The label and checkbox group are children of the payment info panel, so their y=123
			// is relative to it and they move with it.
			this.shriBaseInfoPanel.add(getShriTaisyoLabel());
			this.shriBaseInfoPanel.add(getShriTaisyoGroupPanel());
		}
		return this.shriBaseInfoPanel;
	}

	/**
	 * 指示情報パネルを取得します。
	 *
	 * @return 指示情報パネル
	 */
	protected OutputInfoPanel getOutputInfoPanel() {
		if(this.outputInfoPanel == null) {
			this.outputInfoPanel = new OutputInfoPanel();
			this.outputInfoPanel.setLocation(new java.awt.Point(9, 303));
		}
		return this.outputInfoPanel;
	}

	/**
	 * 検索条件タブパネルを取得します。
	 *
	 * @return 検索条件タブパネル
	 */
	protected CTabbedPane getFindTabbedPane() {
		if(this.findTabbedPane == null) {
			this.findTabbedPane = new CTabbedPane();
			this.findTabbedPane.setLocation(new java.awt.Point(608, 134));
			this.findTabbedPane.setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
			this.findTabbedPane.addTab("shrishrd.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
			// The extension tab is added only when the extension item list is non-empty, but
			// getExtendFindPanel still builds the panel in every case.
			if (this.getExtendFindPanel().getExtndList().size() != 0) {
				this.findTabbedPane.addTab("shrishrd.tabtitle.extendinfo", this.getExtendFindPanel());
			}

		}
		return this.findTabbedPane;
	}

	/**
	 * 申請詳細パネルを取得します。
	 *
	 * @return 申請詳細パネル
	 */
	protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
		if (this.sinseSyosaiConditionPanel == null) {
			this.sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
		}
		return this.sinseSyosaiConditionPanel;
	}

	/**
	 * 拡張項目検索パネルを取得します。
	 *
	 * @return extendfindPanel 拡張項目検索パネル
	 */
	protected ExtendFindPanel getExtendFindPanel(){
		//拡張領域の作成処理
		if (this.extendfindPanel  == null){
			this.extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSIRAI);
			this.extendfindPanel.setLocation(new java.awt.Point(0, 0));
			this.extendfindPanel.setSize(new java.awt.Dimension(304, 269));
			// The five item rows start at y=6 and are spaced 27 pixels apart; for example, the
			// fifth row sits at 6 + 27 * 4 = 114.
			this.extendfindPanel.getExtendItemPanel1().setLocation(new java.awt.Point(6, 6));
			this.extendfindPanel.getExtendItemPanel2().setLocation(new java.awt.Point(6, 6 + 27));
			this.extendfindPanel.getExtendItemPanel3().setLocation(new java.awt.Point(6, 6 + 27 * 2));
			this.extendfindPanel.getExtendItemPanel4().setLocation(new java.awt.Point(6, 6 + 27 * 3));
			this.extendfindPanel.getExtendItemPanel5().setLocation(new java.awt.Point(6, 6 + 27 * 4));
			// The era type is taken from the operation kind, so the extension date fields follow
			// that era setting.
			this.extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return this.extendfindPanel;
	}

	/**
	 * 支払対象ラベルを取得します。
	 *
	 * @return 支払対象ラベル
	 */
	protected CItemLabel getShriTaisyoLabel() {
		if(this.shriTaisyoLabel == null) {
			this.shriTaisyoLabel = new CItemLabel();
			this.shriTaisyoLabel.setLocation(new java.awt.Point(6, 123));
			this.shriTaisyoLabel.setMessage("shrishrd.ilabel.shritaisyo"); // ={支払対象}
		}
		return this.shriTaisyoLabel;
	}

	/**
	 * 支払対象グループパネルを取得します。
	 *
	 * @return 支払対象グループパネル
	 */
	protected ButtonGroupPanel getShriTaisyoGroupPanel() {
		if(this.shriTaisyoGroupPanel == null) {
			this.shriTaisyoGroupPanel = new ButtonGroupPanel();
			this.shriTaisyoGroupPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY, 1));
			this.shriTaisyoGroupPanel.setSize(new java.awt.Dimension(201, 21));
			this.shriTaisyoGroupPanel.setLocation(new java.awt.Point(93, 123));
			this.shriTaisyoGroupPanel.add(getKonyukagaiCheckBox());
			this.shriTaisyoGroupPanel.add(getNewshriCheckBox());
		}
		return this.shriTaisyoGroupPanel;
	}

	/**
	 * 購入前向支払チェックボックスを取得します。
	 *
	 * @return 購入前向支払チェックボックス
	 */
	protected CCheckBox getKonyukagaiCheckBox() {
		if(this.konyukagaiCheckBox == null) {
			this.konyukagaiCheckBox = new CCheckBox();
			this.konyukagaiCheckBox.setSize(new java.awt.Dimension(119, 19));
			this.konyukagaiCheckBox.setLocation(new java.awt.Point(1, 1));
			this.konyukagaiCheckBox.setText(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getName());
			// Request mapping writes this checkbox's value to the property named konyukagaiFlg:
			// true when checked and false when unchecked.
			this.konyukagaiCheckBox.setMappingPropertyName("konyukagaiFlg");
			this.konyukagaiCheckBox.setCheckedValue(true);
			this.konyukagaiCheckBox.setUncheckedValue(false);
			// Checked by default; clear restores this state because the superclass reset does not.
			this.konyukagaiCheckBox.setSelected(true);
		}
		return this.konyukagaiCheckBox;
	}

	/**
	 * 新規支払い分チェックボックスを取得します。
	 *
	 * @return 新規支払い分チェックボックス
	 */
	protected CCheckBox getNewshriCheckBox() {
		if(this.newshriCheckBox == null) {
			this.newshriCheckBox = new CCheckBox();
			this.newshriCheckBox.setSize(new java.awt.Dimension(79, 19));
			this.newshriCheckBox.setLocation(new java.awt.Point(120, 1));
			this.newshriCheckBox.setText(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getName());
			// Same mapping pattern as the other checkbox, under the property name newshriFlg.
			this.newshriCheckBox.setMappingPropertyName("newshriFlg");
			this.newshriCheckBox.setCheckedValue(true);
			this.newshriCheckBox.setUncheckedValue(false);
			this.newshriCheckBox.setSelected(true);
		}
		return this.newshriCheckBox;
	}

	/**
	 * 画面の入力情報をリクエストBeanへ設定します。<br>
	 * 画面のコンポーネントのmappingIdと同じ名前のプロパティに値を設定します。<br>
	 *
	 * @param <T> リクエストBeanの型
	 * @param request リクエストBean
	 * @return 設定後のリクエストBean
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Component values go into the request first, and the fixed and user-based values are
		// written after them, so those later values replace any component value with the same
		// name. The caller's request object is returned.
		setKengenRequest(SwingUtil.mappingComponentsToRequest(request,
				this.getComponents()));
		return request;
	}

	/**
	 * リクエストのⅰ.検索条件以下の項目を設定.
	 * @param <T> T
	 * @param request 検索リクエストBean
	 */
	protected <T> void setKengenRequest(T request){
		//有効期限の参照・更新区分
		PropertyUtil.setProperty(request, "kinouchange", KubunYsnsk.KINOUCHANGE_REFER.getValue());
		//表題・画面ID区分
		PropertyUtil.setProperty(request, "ysfindkn", KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue());

		// The current user must be a KikanUser; any other type fails this cast with
		// ClassCastException.
		KikanUser user = (KikanUser)UserManager.get();

		//ログインユーザーの個人IDに対応する共用IDを設定する
		PropertyUtil.setProperty(request,"kyosyoid",this.getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

		//ログインユーザーが、何も担当してない場合、yakuwacdList＝List<""> をセットする
		if(user.getYakuwacdList().isEmpty()){
			// When the user has no role codes, a one-element list holding an empty string is set
			// instead of an empty list, so the request always carries at least one role code
			// element.
			List<String> dummyList = new ArrayList<String>();
			dummyList.add("");
			PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
		} else {
			PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
		}
	}

	/**
	 * 予算申請を扱うApplicationServiceを取得します。
	 *
	 * @return 予算申請を扱うApplicationService
	 */
	protected YsnskComAppService getYsnskComAppService() {
	    // The service is looked up in the registry on every call; it is not cached in a field.
	    return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}

	/**
	 * パネル内のコンポーネントが正しく入力されているかを検証します。<br>
	 *
	 * @param messageViewer メッセージビューア
	 * @return 検証結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Checks the state of this panel's direct child components through SwingUtil and reports
		// problems to the viewer.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 画面の入力情報をレスポンスBeanへ設定します。<br>
	 *
	 * @param <T> レスポンスBeanの型
	 * @param response レスポンスBean
	 * @return 設定後のレスポンスBean
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Unchecked cast: the returned object is treated as the caller's type T.
		return (T) SwingUtil.mappingComponentsFromResponse(response,
				this.getComponents());
	}

	/**
	 * コンポーネントの値をクリアします。
	 */
	public void clear() {
		// The superclass reset runs first, and both payment-target checkboxes are then reselected,
		// so a cleared panel matches a newly built one.
		super.clear();

		//追加したチェックボックス管理コンポーネントをクリアします。
		this.getKonyukagaiCheckBox().setSelected(true);
		this.getNewshriCheckBox().setSelected(true);
	}

	/**
	 * 申請検索条件パネルの会計年度の変更を支払関連情報パネルに反映します。
	 */
	public void propertyChange(PropertyChangeEvent evt) {

		// Events for any other property name are ignored.
		if (evt.getPropertyName().equals("kaikenen")) {

			// The new value is cast to Integer, so an event carrying a value of another type fails
			// with ClassCastException.
			this.getShriBaseInfoPanel().setKaikenen((Integer)evt.getNewValue());

		}

	}

}
