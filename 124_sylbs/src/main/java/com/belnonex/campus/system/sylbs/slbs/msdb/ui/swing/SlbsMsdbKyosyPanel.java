/*
 * Swing panel for the teacher-information deletion screen, with its components placed by absolute
 * bounds. Each component getter builds its component on first call and returns that same instance
 * afterwards, so initialize and the later methods all work on one shared set. find reads the
 * search fields into a KyosyTargetRequest, asks SlbsMsdbAppService for matching teachers and loads
 * them into the target panel's not-target table. exec sends the rows of the target panel's target
 * table to the service's batch delete. execVerify stops exec when that table is empty, and clear
 * resets either the result list or the search fields, depending on whether the target panel is
 * enabled.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.KyosyBatchRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 教員情報削除
 * <p>教員情報削除のUIインターフェースを提供します。
 */
public class SlbsMsdbKyosyPanel extends SlbsMsdbBasePanel {

	private static final long serialVersionUID = 275900214860213802L;

	//UIコンポーネント
	private CItemLabel kyosyNmInputLabel;
	/**
	 * Staff number search field; its mapping name staffNo is also the method name of the staff
	 * number result column.
	 */
	private CTextField kyosyNmInputTextField;
	private CLabel kyosyAgreementFwdLabel;
	private CLabel kanaAgreementFwdLabel;
	private CItemLabel kanaInputLabel;
	private CTextField kanaInputTextField;
	private CLabel kanjiAgreementFwdLabel;
	private CItemLabel kanjiInputLabel;
	private CTextField kanjiInputTextField;
	private SKyosyJyokinPanel jyokinPanel;
	private SyozkTablePanel syozkTablePanel;
	private HelpSkyfTaisyflgPanel taisyflgPanel;
	private CButton findButton;
	private TargetPanel targetPanel;

	/**
	 * コンストラクタ
	 */
	public SlbsMsdbKyosyPanel() {
		super();
		// Builds and adds every component once the base panel is constructed.
		initialize();
	}

	/**
	 * 画面の初期化を行います。
	 */
	protected void initialize() {
		
		//パネルの設定
		this.setBounds(new Rectangle(0, 0, 906, 424));

		//コンポーネントの追加
		this.add(getKyosyNmInputLabel(), null);
		this.add(getKyosyNmInputTextField(), null);
		this.add(getKyosyAgreementFwdLabel(), null);
		this.add(getKanaAgreementFwdLabel(), null);
		this.add(getKanaInputLabel(), null);
		this.add(getKanaInputTextField(), null);
		this.add(getKanjiAgreementFwdLabel(), null);
		this.add(getKanjiInputLabel(), null);
		this.add(getKanjiInputTextField(), null);
		this.add(getJyokinPanel(), null);
		this.add(getSyozkTablePanel(), null);
		this.add(getFindButton(), null);
		this.add(getTargetPanel(), null);
		this.add(getTaisyflgPanel(), null);
		
	}

	/**
	 * 検索ボタンを取得します。
	 * @return 検索ボタンを返します。
	 */
	protected CButton getFindButton() {
		// Built only on the first call, so listeners added through addFindButtonActionListener
		// land on the same button that initialize placed on the panel.
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("slbsmsdb.button.search");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			// Sits at the right edge of the search area, just above the target panel, which starts
			// at y 147.
			findButton.setBounds(new Rectangle(740, 117, 150, 24));
		}
		return findButton;
	}

	/**
	 * 対象一覧パネルを取得します。
	 * @return 対象一覧パネルを返します。
	 */
	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			// The list from getTargetTitleList gives the three columns shown for each candidate.
			targetPanel = new TargetPanel(getTargetTitleList());
			targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
			// Starts disabled. find enables it only when a search returns rows, and clear uses
			// this flag to decide which part of the screen to reset.
			targetPanel.setEnabled(false);
		}
		return targetPanel;
	}

	/**
	 * 職員Nｏラベルを取得します。
	 * @return 職員Nｏラベルを返します。
	 */
	protected CItemLabel getKyosyNmInputLabel() {
		if (kyosyNmInputLabel == null) {
			kyosyNmInputLabel = new CItemLabel();
			kyosyNmInputLabel.setBounds(new Rectangle(0, 0, 81, 21));
			kyosyNmInputLabel.setMessage("slbsmsdb.label.staffno");
		}
		return kyosyNmInputLabel;
	}

	/**
	 * 職員Ｎｏテキストフィールドを取得します。
	 * @return 職員Ｎｏテキストフィールドを返します。
	 */
	protected CTextField getKyosyNmInputTextField() {
		if (kyosyNmInputTextField == null) {
			kyosyNmInputTextField = new CTextField();
			kyosyNmInputTextField.setBounds(new Rectangle(87, 0, 100, 21));
			// getKyosyTargetRequest passes this field to SwingUtil.mappingComponentsToRequest, so
			// this mapping name decides which request property the staff number fills.
			kyosyNmInputTextField.setMappingPropertyName("staffNo");
		}
		return kyosyNmInputTextField;
	}

	/**
	 * 前方一致ラベルを取得します。
	 * @return 前方一致ラベルを返します。
	 */
	protected CLabel getKyosyAgreementFwdLabel() {
		if (kyosyAgreementFwdLabel == null) {
			kyosyAgreementFwdLabel = new CLabel();
			kyosyAgreementFwdLabel.setBounds(new Rectangle(193, 0, 81, 21));
			kyosyAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
		}
		return kyosyAgreementFwdLabel;
	}

	/**
	 * カナラベルを取得します。
	 * @return カナラベルを返します。
	 */
	protected CItemLabel getKanaInputLabel() {
		if (kanaInputLabel == null) {
			kanaInputLabel = new CItemLabel();
			kanaInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
			kanaInputLabel.setMessage("slbsmsdb.label.kana");
		}
		return kanaInputLabel;
	}

	/**
	 * カナテキストフィールドを取得します。
	 * @return カナテキストフィールドを返します。
	 */
	protected CTextField getKanaInputTextField() {
		if (kanaInputTextField == null) {
			kanaInputTextField = new CTextField();
			kanaInputTextField.setBounds(new Rectangle(87, 27, 100, 21));
			// Katakana input mode, mapped to syonamK for the kana name condition.
			kanaInputTextField.setKatakanaInputMode(true);
			kanaInputTextField.setMappingPropertyName("syonamK");
		}
		return kanaInputTextField;
	}

	/**
	 * 前方一致ラベルを取得します。
	 * @return 前方一致ラベルを返します。
	 */
	protected CLabel getKanaAgreementFwdLabel() {
		if (kanaAgreementFwdLabel == null) {
			kanaAgreementFwdLabel = new CLabel();
			kanaAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
			kanaAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
		}
		return kanaAgreementFwdLabel;
	}

	/**
	 * 漢字ラベルを取得します。
	 * @return 漢字ラベルを返します。
	 */
	protected CItemLabel getKanjiInputLabel() {
		if (kanjiInputLabel == null) {
			kanjiInputLabel = new CItemLabel();
			kanjiInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
			kanjiInputLabel.setMessage("slbsmsdb.label.kanji");
		}
		return kanjiInputLabel;
	}

	/**
	 * 漢字テキストフィールドを取得します。
	 * @return 漢字テキストフィールドを返します。
	 */
	protected CTextField getKanjiInputTextField() {
		if (kanjiInputTextField == null) {
			kanjiInputTextField = new CTextField();
			kanjiInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
			// Kanji input mode, mapped to syonamC, the same name the name column of the result
			// list uses.
			kanjiInputTextField.setKanjiInputMode(true);
			kanjiInputTextField.setMappingPropertyName("syonamC");
		}
		return kanjiInputTextField;
	}

	/**
	 * 前方一致ラベルを取得します。
	 * @return 前方一致ラベルを返します。
	 */
	protected CLabel getKanjiAgreementFwdLabel() {
		if (kanjiAgreementFwdLabel == null) {
			kanjiAgreementFwdLabel = new CLabel();
			kanjiAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
			kanjiAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
		}
		return kanjiAgreementFwdLabel;
	}

	/**
	 * 常勤パネルを取得します。
	 * @return 常勤パネルを返します。
	 */
	protected SKyosyJyokinPanel getJyokinPanel() {
		if (jyokinPanel == null) {
			jyokinPanel = new SKyosyJyokinPanel();
			jyokinPanel.setBounds(new Rectangle(0, 81, 205, 21));
		}
		return jyokinPanel;
	}

	/**
	 * 所属パネルを取得します。
	 * @return 所属パネルを返します。
	 */
	protected SyozkTablePanel getSyozkTablePanel() {
		if (syozkTablePanel == null) {
			syozkTablePanel = new SyozkTablePanel(false, true);
			syozkTablePanel.setBounds(new Rectangle(280, 0, 287, 84));
		}
		return syozkTablePanel;
	}

	/**
	 * 対象ヘルパを取得します。
	 * @return 対象ヘルパを返します。
	 */
	protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
		if (taisyflgPanel == null) {
			taisyflgPanel = new HelpSkyfTaisyflgPanel();
			// Mapped into the search request like the other conditions, but clear leaves its
			// selection as it is.
			taisyflgPanel.setBounds(new Rectangle(280, 90, 205, 21));
		}
		return taisyflgPanel;
	}

	/**
	 * 検索を実行します。
	 * @return 検索実行結果を返します。検索結果が0件の場合、[0]を返します。
	 */
	@Override
	public int find() {
		//対象教員情報取得
		KyosyTargetRequest req = getKyosyTargetRequest();
		// The service is looked up from the registry on every call rather than held in a field.
		SlbsMsdbAppService appsvc = (SlbsMsdbAppService)ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
		List<KyosyTargetBean> result = appsvc.findKyosyTargetBeanList(req);

		// 検索結果の取得
		int count = 0;
		// A null or empty result leaves count at 0 and leaves the target panel unchanged, so an
		// earlier list stays shown. With 3 beans, count is 3, the panel is enabled and the
		// not-target table receives those 3 rows.
		if (null != result && result.size() > 0) {
			count = result.size();
			getTargetPanel().setEnabled(true);
			// The beans are copied into a new ArrayList<Object> because the table takes a list of
			// Object.
			getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<Object>(result));
		}
		return count;
	}

	/**
	 * 入力された教員情報からリクエストの取得を行います。
	 * @return 取得した取得データをリクエストに設定して返します。
	 */
	protected KyosyTargetRequest getKyosyTargetRequest() {
		// リクエストの取得
		KyosyTargetRequest  req = new KyosyTargetRequest();
		// リクエストにデータを設定
		SwingUtil.mappingComponentsToRequest(req, new Component[]{
			getKyosyNmInputTextField(),
			getKanaInputTextField(),
			getKanjiInputTextField(),
			getJyokinPanel(),
			getSyozkTablePanel(),
			getTaisyflgPanel() } );
		// Each call builds a fresh request from the current field values, so find always searches
		// with what is on screen at that moment.
		return req;
	}

	/**
	 * 教員情報の削除を行います。
	 * @return 削除した件数を返します。
	 */
	@Override
	public long exec() {
		
		//対象取得
		List<KyosyTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
		
		//リクエストの作成
		KyosyBatchRequest req = new KyosyBatchRequest();
		// Only rows in the target table are sent, not those left in the not-target table. exec
		// does not itself check for an empty list; that check is in execVerify.
		req.setTargets(targets);
		
		//教員情報削除バッチ実行
		SlbsMsdbAppService appsvc = (SlbsMsdbAppService)ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
		// The returned long is the count from batchKyosyDelete, passed to the caller unchanged.
		return appsvc.batchKyosyDelete(req);
		
	}

	/**
	 * クリア処理
	 */
	@Override
	public void clear() {
		// Works in two stages. After a search that found rows, the first clear empties the result
		// list and disables it. A second clear, with the panel now disabled, resets staff number,
		// kana, kanji, full-time and affiliation.
		if (getTargetPanel().isEnabled()) {
			getTargetPanel().clear();
			getTargetPanel().setEnabled(false);
		} else {
			getKyosyNmInputTextField().clear();
			getKanaInputTextField().clear();
			getKanjiInputTextField().clear();
			getJyokinPanel().clear();
			getSyozkTablePanel().clear();
		}
	}

	/**
	 * 検索前のベリファイを行います。
	 * @param messageViewer メッセージビューア
	 */
	@Override
	public boolean findVerify(MessageViewer messageViewer) {
		// Always returns true and adds no message, so a search runs even when every condition
		// field is empty.
		boolean result = true;
		return result;
	}

	/**
	 * 実行前のベリファイを行います。
	 * @param messageViewer メッセージビューア
	 */
	@Override
	public boolean execVerify(MessageViewer messageViewer) {
		boolean result = true;
		// A target table with no rows adds the nonetarget error to the viewer and makes the method
		// return false. With one or more rows, it returns true and adds nothing.
		if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
			messageViewer.addMessage(
				MessageUtil.createMessage(
						this, 
						MessageManager.getMessage("slbsmsdb.error.nonetarget"), 
						MessageLevel.ERROR));
			// result starts as true, so this AND turns it false.
			result &= false;
		}
		return result;
	}

	/**
	 * パネル情報をリクエストの設定します。
	 * @param req リクエスト
	 * @return リクエストを返します。
	 * @exception IllegalArgumentException
	 */
	@Override
	public <T> T mappingToRequest (T req) throws IllegalArgumentException {
		//このクラスでこのメソッドは使用しません
		return req;
	}

	/**
	 * 対象一覧のタイトルリストを取得します。
	 * @return 対象一覧のタイトルリストを取得します。
	 */
	protected List<ListTableTitleBean> getTargetTitleList() {
		// Columns in display order are affiliation, staff number and name. Each propertyName is a
		// message key for a header, and each methodName is the name read for that column's cells.
		List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
		ListTableTitleBean bean;
		
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdb.label.syozk");
		bean.setMethodName("szknamC");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdb.label.staffno");
		bean.setMethodName("staffNo");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdb.label.name");
		bean.setMethodName("syonamC");
		list.add(bean);
		return list;
	}

	/**
	 * Lets the owning screen attach its search handler. This panel adds no listener of its own, so
	 * find runs only when such a listener calls it.
	 */
	public void addFindButtonActionListener(ActionListener listener) {
		getFindButton().addActionListener(listener);
	}

}
