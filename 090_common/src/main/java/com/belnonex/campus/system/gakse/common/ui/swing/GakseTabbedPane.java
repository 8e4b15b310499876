/*
 * Builds the student detail tab pane by adding one tab per student panel, then restricting tabs by
 * the login user's authority. The constructor runs three steps in a fixed order. First it adds the
 * tabs, some only under conditions: entry mode, installed systems, or existing extension items.
 * Next it enables, disables or removes each AbstractKojinPanel tab according to the user's
 * authority map. Last it links the other-address panel to the address panel only if that tab is
 * still present. Every panel comes from a protected getter that creates it once and caches it in a
 * field, so all of these steps and setEnabledByGakseikn act on the same instances.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.domain.unyu.bean.SystemInstallInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.KeirekiPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.RenrakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.ShikakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.SonotaJyusyPanel;

import java.awt.Component;
import java.util.List;
import java.util.Map;

/***
 * 学生詳細画面のタブペインコンポーネントです。
 * 
 */
public class GakseTabbedPane extends CTabbedPane {

	private static final long serialVersionUID = 3608015498334952348L;

	// 学籍詳細画面の卒業パネル
	private GakseSotgyoPanel sotgyoPanel;

	// 学籍詳細画面の履修上限パネル
	private GakseRisyuJyogenPanel gakseRisyujyogenPanel;

	// 学籍詳細画面の学籍パネル
	private GakseGaksePanel gakseGaksePanel;

	// 学籍詳細画面の賞罰パネル
	private GakseSyobtPanel gakseSyobatuPanel;

	// 学籍詳細画面の本人情報パネル
	private GaksePersonalPanel gaksePersonalPanel;

	// 学籍詳細画面の資格パネル
	private ShikakuPanel shikakuPanel;

	// 学籍詳細画面の経歴パネル
	private KeirekiPanel keirekiPanel;
	
	// 学籍詳細画面の入学パネル
	private GakseNyugakuPanel gakseNyugakuPanel;
	
	// 学籍詳細画面のパスワードパネル
	private GaksePasswordPanel gaksePasswordPanel;
	
	// 学籍詳細画面の連絡先パネル
	private RenrakuPanel renrakuPanel;
	
	// 学籍詳細画面の住所パネル
	private JyusyPanel jyusyPanel;
	
	// 学籍詳細画面のその他住所パネル
	private SonotaJyusyPanel sonotaJyusyPanel;
	
	// 学籍詳細画面の拡張項目パネル
	private GakseExtendPanel gakseExtendPanel;
	
	// 学籍詳細画面の留学パネル
	private GakseRyugksePanel gakseRyugksePanel;
	
	// 学籍詳細画面の奨学パネル
	private GakseSyogkPanel gakseSyogkPanel;
	
	// 学籍詳細画面の課外活動パネル
	private GakseKatgkPanel gakseKatgkPanel;
	
	// 学籍詳細画面の異動履歴パネル
	private GakseIdrrkPanel gakseIdrrkPanel;
	
	// 学籍詳細画面の判定パネル
	private GakseHntcgPanel gakseHntcgPanel;
	
	// 学籍詳細画面の論文パネル
	private GakseRonbnPanel gakseRonbnPanel;
	
	// 学籍詳細画面の備考パネル
	private BikouPanel<Gakse> bikouPanel;
	
	// 学籍詳細画面の保護者パネル
	private GakseHogosyaPanel gakseHogosyaPanel;
	
	/** 保護者タブを表示するオプション */
	private static final String HOGOSYA_OPTION = "HOGOSYA";
	
	/** エントリーフラグのキー */
	protected static final String ENTRY = "entry";
	

	/**
	 * コンストラクタです。
	 */
	public GakseTabbedPane() {
		// The order is required: changeDisplayEnabled reads the tabs that initialize added and may
		// remove some of them, and only after that can the address-panel link be decided from the
		// tabs that remain.
		initialize();
		changeDisplayEnabled();
		setSonotaJyusyPanelByExistsJyusyPanel();
	}
	
	/**
	 * このアプリケーションのGUIを初期化します。
	 */
	public void initialize() {
		this.setSize(new java.awt.Dimension(923,232));
		
		// The call order below defines the tab order. Several later tabs are conditional, so a
		// given panel's index depends on the environment and must not be hard-coded.
		addTabAndImputComponent("gksegksu.title.personaltab", getGaksePersonalPanel());
		addTabAndImputComponent("gksegksu.title.gaksetab", getGakseGaksePanel());
		addTabAndImputComponent("gksegksu.title.renrakutab", getRenrakuPanel());
		addTabAndImputComponent("gksegksu.title.jyusyotab", getJyusyoPanel());
		addTabAndImputComponent("gksegksu.title.sonotatab", getSonotaJyusyoPanel());
		addTabAndImputComponent("gksegksu.title.sikakutab", getSikakuPanel());
		addTabAndImputComponent("gksegksu.title.keirekitab", getKeirekiPanel());
		addTabAndImputComponent("gksegksu.title.nyugakutab", getGakseNyugakuPanel());
		// エントリー以外の場合
		if(!isEntry()) {
			addTabAndImputComponent("gksegksu.title.idourirekitab", getGakseIdrrkPanel());
		}
		addTabAndImputComponent("gksegksu.title.ryugaktab", getGakseRyugksePanel());
		addTabAndImputComponent("gksegksu.title.sotgyotab", getSotgyoPanel());
		// The judgment tab exists only when the KM system is installed, which is why
		// setEnabledByGakseikn first searches for its index instead of assuming it.
		if(SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null)){
			addTabAndImputComponent("gksegksu.title.hntcgtab", getGakseHntcgPanel());
		}
		addTabAndImputComponent("gksegksu.title.risyutab", getRisyujyogenPanel());
		addTabAndImputComponent("gksegksu.title.syobatutab", getGakseSyobatuPanel());
		addTabAndImputComponent("gksegksu.title.ronbntab", getGakseRonbnPanel());
		addTabAndImputComponent("gksegksu.title.syogaktab", getGakseSyogkPanel());
		addTabAndImputComponent("gksegksu.title.katgktab", getGakseKatgkPanel());
		addTabAndImputComponent("gksegksu.title.passwordtab", getGaksePasswordPanel());
		addTabAndImputComponent("gksegksu.title.bikoutab" , getBikouPanel());
		// isVisibleExtend queries the extension service each time it is called, so the tab appears
		// only if extension items for the student table exist when the pane is built.
		if(isVisibleExtend()) {
			addTabAndImputComponent("gksegksu.title.extendtab", getGakseExtendPanel());
		}

		// SVシステムに保護者オプションが入っているとき、保護者タブを追加する
		List<SystemInstallInfo> systems = SystemInstallUtil.getInstalledSystemsInfo();
		for (SystemInstallInfo info : systems) {
			if(KubunCommon.SYSTEM_SV.equals(info.getSystemkn())) {
				if (HOGOSYA_OPTION.equals(info.getOptionStr())) {
					addTabAndImputComponent("gksegksu.title.hogosyatab", getGakseHogosyaPanel());
					break;
				}
			}
		}
		
	}

	/** 
	 * １つパネルを追加します
	 * @param title タイトル
	 * @param component 追加するコンポーネント
	 */
	protected void addTabAndImputComponent(String title, Component component) {
		// Adds the tab with no icon and no tooltip, then passes the component to the base class's
		// addChildInputComponents so it is registered together with the tab.
		this.addTab(title, null, component, null);
		this.addChildInputComponents(component);
	}

	
	/**
	 * 学籍詳細画面の賞罰パネルを取得します。
	 * 
	 * @return 賞罰パネル
	 */
	protected GakseSyobtPanel getGakseSyobatuPanel() {
		// Each getter follows the same lazy pattern: it creates the panel on first call and
		// returns the cached instance afterwards. initialize, changeDisplayEnabled and the other
		// methods therefore all refer to one object per panel.
		if (gakseSyobatuPanel == null) {
			gakseSyobatuPanel = new GakseSyobtPanel();
		}
		return gakseSyobatuPanel;
	}


	/**
	 * 学籍詳細画面の本人情報パネルを取得します。
	 * 
	 * @return 学籍詳細画面の本人情報パネル
	 */
	protected GaksePersonalPanel getGaksePersonalPanel() {
		if (gaksePersonalPanel == null) {
			gaksePersonalPanel = new GaksePersonalPanel();
		}
		return gaksePersonalPanel;
	}
	
	/**
	 * 学籍詳細画面の経歴パネルを取得します。
	 * 
	 * @return 学籍詳細画面の経歴パネル
	 */
	protected KeirekiPanel getKeirekiPanel() {
		if (keirekiPanel == null) {
			keirekiPanel = new KeirekiPanel();
			// This panel alone gets an explicit preferred size, size and location when it is
			// created.
			keirekiPanel.setPreferredSize(new java.awt.Dimension(881,184));
			keirekiPanel.setSize(new java.awt.Dimension(881,190));
			keirekiPanel.setLocation(new java.awt.Point(4,4));
			// The item number set here is the key that changeDisplayEnabled looks up in the user's
			// authority map. If that key is absent, the tab is removed for users without
			// all-category access.
			keirekiPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_KEIREKI.getValue());
		}
		return keirekiPanel;
	}

	
	/**
	 * 学籍詳細画面の入学パネルを取得します。
	 * 
	 * @return 学籍詳細画面の入学パネル
	 */
	protected GakseNyugakuPanel getGakseNyugakuPanel() {
		if (gakseNyugakuPanel == null) {
			gakseNyugakuPanel = new GakseNyugakuPanel();
		}
		return gakseNyugakuPanel;
	}
	
	/**
	 * 学籍詳細画面のパスワードパネルを取得します。
	 * 
	 * @return 学籍詳細画面のパスワードパネル
	 */
	protected GaksePasswordPanel getGaksePasswordPanel() {
		if (gaksePasswordPanel == null) {
			gaksePasswordPanel = new GaksePasswordPanel();
			// Like the other panels given an item number, this one is governed by the authority
			// map entry for that number.
			gaksePasswordPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_PASSWORD.getValue());
		}
		return gaksePasswordPanel;
	}
	
	/**
	 * 拡張項目パネルを取得します。
	 * @return 拡張項目パネル
	 */
	protected GakseExtendPanel getGakseExtendPanel() {
		if (gakseExtendPanel == null) {
			gakseExtendPanel = new GakseExtendPanel();
			gakseExtendPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_EXTEND.getValue());
		}
		return gakseExtendPanel;
	}
	

	/**
	 * 学籍詳細画面の連絡先パネルを取得します。
	 * 
	 * @return 学籍詳細画面の連絡先パネル
	 */
	protected RenrakuPanel getRenrakuPanel() {
		if (renrakuPanel == null) {
			renrakuPanel = new RenrakuPanel();
			// The contact panel's authority key is set at creation, before changeDisplayEnabled
			// reads it through getItemNo.
			renrakuPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_RENRAKU.getValue());
		}
		return renrakuPanel;
	}


	/**
	 * 学籍詳細画面の学籍パネルを取得します。
	 * 
	 * @return 学籍詳細画面の学籍パネル
	 */
	protected GakseGaksePanel getGakseGaksePanel() {
		if (gakseGaksePanel == null) {
			gakseGaksePanel = new GakseGaksePanel();
			// Links the personal-information panel to this panel. The getter creates that panel if
			// needed, so both tabs share the instance that initialize also adds.
			gakseGaksePanel.setGaksePersonalPanel(getGaksePersonalPanel());
		}
		return gakseGaksePanel;
	}

	/**
	 * 学籍詳細画面の留学パネルを取得します。
	 * 
	 * @return 留学パネル
	 */
	protected GakseRyugksePanel getGakseRyugksePanel() {
		if (gakseRyugksePanel == null) {
			gakseRyugksePanel = new GakseRyugksePanel();
		}
		return gakseRyugksePanel;
	}
	
	/**
	 * 住所画面の住所パネルを取得します。
	 * 
	 * @return 住所画面の住所パネル
	 */
	protected JyusyPanel getJyusyoPanel() {
		if (jyusyPanel == null) {
			jyusyPanel = new JyusyPanel();
			// Item number for authority lookup. setSonotaJyusyPanelByExistsJyusyPanel later checks
			// whether this panel's tab survived.
			jyusyPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_JYUSYO.getValue());
		}
		return jyusyPanel;
	}
	
	/**
	 * 住所画面のその他パネルを取得します。
	 * 
	 * @return 住所画面のその他パネル
	 */
	protected SonotaJyusyPanel getSonotaJyusyoPanel() {
		if (sonotaJyusyPanel == null) {
			sonotaJyusyPanel = new SonotaJyusyPanel();
			// The other-address panel has its own item number, so it can stay visible while the
			// address tab is removed.
			sonotaJyusyPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_SONOTAJYUSYO.getValue());
		}
		return sonotaJyusyPanel;
	}
	
	/**
	 * 本人情報画面の資格パネルを取得します。
	 * 
	 * @return 本人情報画面の資格パネル
	 */
	protected ShikakuPanel getSikakuPanel() {
		if (shikakuPanel == null) {
			shikakuPanel = new ShikakuPanel();
			shikakuPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_SHIKAKU.getValue());
		}
		return shikakuPanel;
	}


	/**
	 * 学籍画面の卒業パネルを取得します。
	 * 
	 * @return 学籍画面の卒業パネル
	 */
	protected GakseSotgyoPanel getSotgyoPanel() {
		if (sotgyoPanel == null) {
			sotgyoPanel = new GakseSotgyoPanel();
		}
		return sotgyoPanel;
	}

	/**
	 * 学籍画面の履修上限パネルを取得します。
	 * 
	 * @return 履修上限パネル
	 */
	protected GakseRisyuJyogenPanel getRisyujyogenPanel() {
		if (gakseRisyujyogenPanel == null) {
			gakseRisyujyogenPanel = new GakseRisyuJyogenPanel();
		}
		return gakseRisyujyogenPanel;
	}
	
	/**
	 * 拡張項目が存在するか調べます
	 * 
	 * @return 拡張項目が存在すればtrue
	 */
	protected boolean isVisibleExtend() {
		// The service is looked up from the registry and queried on every call; nothing is cached.
		ExtndAppService service = (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
		List<Extnd> extendList = service.findExtndList(KubunCommon.TABLE_GAKSE.getValue());
		
		// An empty list gives false and leaves the extension tab out; for example, one extension
		// row gives size 1 and true.
		if(extendList.size() != 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * 奨学金画面のパネルを取得します。
	 * 
	 * @return 学籍画面の奨学金パネル
	 */
	protected GakseSyogkPanel getGakseSyogkPanel(){
		if(gakseSyogkPanel == null){
			gakseSyogkPanel = new GakseSyogkPanel();
			// Authority key for the scholarship tab.
			gakseSyogkPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_SYOGAKU.getValue());
		}
		return gakseSyogkPanel;
	}

	/**
	 * 課外画面のパネルを取得します。
	 * 
	 * @return 学籍画面の課外活動画面パネル
	 */
	protected GakseKatgkPanel getGakseKatgkPanel(){
		if(gakseKatgkPanel == null){
			gakseKatgkPanel = new GakseKatgkPanel();
			gakseKatgkPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_KAGAIKATSUDO.getValue());
		}
		return gakseKatgkPanel;
	}

	/**
	 * 異動履歴画面のパネルを取得します。
	 * 
	 * @return 学籍画面の異動履歴パネル 
	 */
	protected GakseIdrrkPanel getGakseIdrrkPanel(){
		if(gakseIdrrkPanel == null){
			gakseIdrrkPanel = new GakseIdrrkPanel();
			// Authority key for the transfer history tab, which is only added outside entry mode.
			gakseIdrrkPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_IDOURIREKI.getValue());
		}
		return gakseIdrrkPanel;
	}
	
	/**
	 * 判定画面のパネルを取得します。
	 * 
	 * @return 学籍画面の判定パネル
	 */
	protected GakseHntcgPanel getGakseHntcgPanel(){
		if(gakseHntcgPanel == null){
			gakseHntcgPanel = new GakseHntcgPanel();
			// Authority key for the judgment tab, which is only added when the KM system is
			// installed.
			gakseHntcgPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_HANTEISYUBETSU.getValue());
		}
		
		return gakseHntcgPanel;
	}
	
	/**
	 * 論文要件画面のパネルを取得します。
	 * 
	 * @return 学籍画面の論文パネル
	 */
	protected GakseRonbnPanel getGakseRonbnPanel(){
		if(gakseRonbnPanel == null){
			gakseRonbnPanel = new GakseRonbnPanel();
		}
		return gakseRonbnPanel;
	}
	
	/**
	 * 備考パネルを取得します。
	 * @return 学籍画面の備考パネル
	 */
	protected BikouPanel<Gakse> getBikouPanel() {
        if (bikouPanel == null) {
            // The notes panel is typed to the Gakse entity and receives an authority key, a
            // message key for its comment and a length limit of 1000.
            bikouPanel = new BikouPanel<Gakse>(Gakse.class);
            bikouPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_BIKOU.getValue());
            bikouPanel.setComment("gksegksu.msg.attention");
            bikouPanel.setLimitLength(1000);
        }
        return bikouPanel;
	}
	
	/**
	 * 保護者パネルを取得します。
	 * @return 学籍画面の保護者パネル
	 */
	protected GakseHogosyaPanel getGakseHogosyaPanel() {
		if (gakseHogosyaPanel == null) {
			gakseHogosyaPanel = new GakseHogosyaPanel();
			gakseHogosyaPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_HOGOSYA.getValue());
			// The entry flag is captured once at creation, so a later change to the user's
			// environment does not reach this panel.
			gakseHogosyaPanel.setEntry(isEntry());
		}
		return gakseHogosyaPanel;
	}

	/**
	 * 学生詳細画面のパネルに学生詳細パネルを持たせます。
	 * 
	 * @param gakseBasePanel 学生詳細パネル
	 */
	public void setGakseBasePanelToTabs(GakseBasePanel gakseBasePanel){
		// Both panels receive the same base panel reference; neither is given one anywhere else in
		// this class.
		getGakseGaksePanel().setGakseBasePanel(gakseBasePanel);
		getGaksePersonalPanel().setGakseBasePanel(gakseBasePanel);
	}

	/**
	 * 学籍詳細画面のタブコンポーネント制御処理内容です。
	 * 
	 * ログインユーザの権限に応じて,
	 * 権限のないパネルのタブを削除し,
	 * 各パネルの編集可否を切り替えます。
	 */
	protected void changeDisplayEnabled() {
		
		// Computed once and used as the enabled value for panels with update authority. With entry
		// true they are enabled; with entry false they are disabled just like reference-only
		// panels.
		boolean entry = isEntry();
		
		// ログインユーザ取得
		User user = UserManager.get();
		Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;
		KikanUser kikanUser;
		// A missing login user, or one that is not a KikanUser, returns early and leaves every tab
		// as added, with no authority applied.
		if (user != null && user instanceof KikanUser) {
			kikanUser = (KikanUser) user;
			// 学生に関する権限のMapを取得して、パネル処理呼び出し
			itemUseAuthorityMap = kikanUser.getCategoryKengenMap(KubunCommon.KENGENCATEGORY_GAKUSEI);

		}
		else {
			return;
		}

		// getComponents returns an array copy, so removing a tab inside the loop does not skip the
		// components that follow it.
		for(Component comp : getComponents()) {
			if(comp instanceof AbstractKojinPanel) {
				// 全てのカテゴリアクセス可能ユーザは全て設定可
				if(kikanUser.canAllCategoryAccess()) {
					((AbstractKojinPanel)comp).setTabEnabled(entry);
				}
				else {
					// Panels with all-category access skip this lookup. Otherwise the panel's item
					// number must be a key in the student-category map, or its tab is removed.
					String itemNo = ((AbstractKojinPanel)comp).getItemNo();
					if (itemUseAuthorityMap.containsKey(itemNo)) {
						ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
						// Update authority enables the tab according to the entry flag. Reference
						// authority always disables it. For example, with entry true, an update
						// entry gives enabled and a reference entry gives disabled.
						if(KubunCommon.OPERATE_UPDATE.valueEquals(item.getOperatkn())) {
							((AbstractKojinPanel)comp).setTabEnabled(entry);
						}
						// 参照権限のみの場合は編集不可にする
						else if(KubunCommon.OPERATE_REFERENCE.valueEquals(item.getOperatkn())) {
							((AbstractKojinPanel)comp).setTabEnabled(false);
						}
						// ありえないデータが入っていた場合、例外を発行しておく
						else {
							// Any other operation value reaches Assert.fail, with the value
							// included in the message.
							Assert.fail(String.format("存在しない権限区分値が定義されています[%s]", item.getOperatkn()));
						}
					}
					else {
						// 権限がない場合はパネルを表示しない
						removeTabAt(indexOfComponent(comp));
					}
				}
			}
		}
	}

	/**
	 * エントリーモードか判断します。
	 * @return エントリの場合はtrueを返します。
	 */
	protected boolean isEntry() {
		// Defaults to false when there is no user or the entry key is absent. Only a value equal
		// to FLAG_ON yields true.
		boolean entry = false;
		// ログインユーザ取得
		User user = UserManager.get();
		if (user != null) {
			if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU,ENTRY)) {
				entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,ENTRY));
			}
		}
		return entry;
	}
	
	/**
	 * 住所パネルの存在確認をします。
	 * 住所パネルが存在しない場合、その他住所パネルに住所パネルを設定しない
	 * 住所パネルが存在する場合、その他住所パネルに住所パネルを設定する
	 * 
	 */
	protected void setSonotaJyusyPanelByExistsJyusyPanel() {

		// いったんその他住所パネルから住所パネルの参照を外す
		getSonotaJyusyoPanel().setJyusyPanel(null);

		// The reference was cleared just above, so it is set again only if some tab still holds a
		// JyusyPanel. If changeDisplayEnabled removed the address tab, the other-address panel
		// keeps a null reference.
		for(int i = 0; i < getTabCount(); i++) {
			Component beforeComp = getComponentAt(i);

			if(beforeComp instanceof JyusyPanel) {
				getSonotaJyusyoPanel().setJyusyPanel(getJyusyoPanel());
			}
		}
	}
	
	/**
	 * 学生区分によってEnabledを切り替えます。
	 * 
	 * @param gakseikn 学生詳細の学生区分
	 */
	public void setEnabledByGakseikn(String gakseikn) {

		// 判定パネルの有無をチェックする
		int hntcgPanelIndex = -1;
		// The index stays -1 when the judgment tab was never added or was removed for lack of
		// authority. Every later step checks this value first.
		for(int index = 0; index < getTabCount(); index++) {
			Component beforeComp = getComponentAt(index);
			if(beforeComp instanceof GakseHntcgPanel) {
				hntcgPanelIndex = index;
				break;
			}
		}
		
		// 変更前に有効にする（配置しているとき）
		if(hntcgPanelIndex != -1) {
			// Re-enabling first means that switching from a non-regular student to another
			// category restores the tab that an earlier call disabled.
			setEnabledComponent(getGakseHntcgPanel(), true);
		}
		
		// 非正規生の場合
		if(KubunGakse.GAKUSEI_HISEIKI.valueEquals(gakseikn)) {
			// 判定パネルのみ無効にする
			if(hntcgPanelIndex != -1) {
				// For a non-regular student only the judgment tab is disabled; the other tabs keep
				// their current state.
				setEnabledComponent(getGakseHntcgPanel(), false);
			}

			// 判定パネルが選択されている場合は別のタブを選択する
			if (hntcgPanelIndex != -1 && getSelectedComponent().equals(getGakseHntcgPanel())) {
				// 次のタブがあれば次のタブを選択する
				if(hntcgPanelIndex + 1 < getTabCount()) {
					// If the disabled tab is selected, selection moves to the next tab. For
					// example, judgment at index 11 of 20 tabs selects index 12.
					setSelectedIndex(hntcgPanelIndex + 1);
				}
				// 最後のタブの場合は前のタブを選択する
				else {
					// When the judgment tab is last, selection moves back instead. For example,
					// index 19 of 20 tabs selects index 18.
					setSelectedIndex(hntcgPanelIndex - 1);
				}
			}
		}
	}
}
