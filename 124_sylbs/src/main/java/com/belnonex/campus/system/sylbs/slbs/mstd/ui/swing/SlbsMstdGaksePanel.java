/*
 * A Swing tab that searches students by student number, kana, kanji, entrance year, affiliations
 * and curricula, then sends the rows in its target table to a CSV download. Each component getter
 * creates its component once with fixed bounds and returns that same instance afterwards, so
 * initialize, find and clear all work on the same objects. find maps the search inputs into a
 * GakseTargetRequest, asks SlbsMstdAppService for matches, and loads them into the target panel's
 * non-target table. execVerify requires at least one row in the target table, and exec sorts those
 * rows and hands them to the service. clear clears the target panel and the search conditions on
 * separate calls.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.util.GakseTargetComparator;

import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SlbsMstdGaksePanelクラス 画面　CSVダウンロードタブ
 */
public class SlbsMstdGaksePanel extends SlbsMstdBasePanel {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 4059397580409033645L;
	
	/** ログ */
	private static final Logger logger = Logger.getLogger(SlbsMstdGaksePanel.class);
	
	/** 学生No（ラベル） */
	private CItemLabel gaksekNoInputLabel = null;
	/** 学生No（テキストフィールド） */
	private CTextField gaksekNoInputTextField = null;
	/** 学生No（ラベル／前方一致） */
	private CLabel gakseNmAgreementFwdLabel = null;
	
	/** カナ（ラベル） */
	private CItemLabel kanaInputLabel = null;
	/** カナ（テキストフィールド） */
	private CTextField kanaInputTextField = null;
	/** カナ（ラベル／前方一致） */
	private CLabel kanaAgreementFwdLabel = null;

	/** 漢字（ラベル） */
	private CItemLabel kanjiInputLabel = null;
	/** 漢字（テキストフィールド） */
	private CTextField kanjiInputTextField = null;
	/** 漢字（ラベル／前方一致） */
	private CLabel kanjiAgreementFwdLabel = null;

	/** 入学年度（ラベル） */
	private CItemLabel entranceYearLabel = null;
	/** 入学年度（スピナーパネル） */
	private YearSpinnerPanel entranceYearSpinnerPanel = null;
	
	/** 所属（テーブルパネル） */
	private SyozkTablePanel syozkTablePanel = null;
	
	/** 課程（テーブルパネル） */
	private CrclmTablePanel crclmTablePanel = null;
	
	/** 検索ボタン */
	private CButton findButton = null;
	
	/** 対象パネル */
	private TargetPanel targetPanel = null;
	
	/**
	 * コンストラクタ
	 */
	public SlbsMstdGaksePanel() {
		// All components are built and placed here, so the panel is complete as soon as it is
		// constructed.
		initialize();
	}
	
	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// Children use absolute rectangles inside this 906x424 area. Inputs sit in rows at y 0, 27
		// and 54, the tables at y 27 with height 84, and the find button at y 117. The target
		// panel starts at y 147 and takes the remaining 277 pixels (147 + 277 = 424).
		this.setBounds(new Rectangle(0, 0, 906, 424));
		this.add(getGaksekNoInputLabel(), null);
		this.add(getGaksekNoInputTextField(), null);
		this.add(getGakseNmAgreementFwdLabel(), null);
		this.add(getEntranceYearLabel(), null);
		// The first call to this getter also loads the default entrance year from the common
		// syllabus service.
		this.add(getEntranceYearSpinnerPanel(), null);
		this.add(getKanaInputLabel(), null);
		this.add(getKanaInputTextField(), null);
		this.add(getKanaAgreementFwdLabel(), null);
		this.add(getKanjiInputLabel(), null);
		this.add(getKanjiInputTextField(), null);
		this.add(getKanjiAgreementFwdLabel(), null);
		this.add(getSyozkTablePanel(), null);
		this.add(getCrclmTablePanel(), null);
		this.add(getFindButton(), null);
		this.add(getTargetPanel(), null);
	}
	
	/**
	 * 学生No（ラベル）の取得
	 *
	 * @return 学生No（ラベル）
	 */
	protected CItemLabel getGaksekNoInputLabel() {
		if (gaksekNoInputLabel == null) {
			gaksekNoInputLabel = new CItemLabel();
			gaksekNoInputLabel.setBounds(new Rectangle(0, 0, 81, 21));
			// メッセージ設定（学生No）
			gaksekNoInputLabel.setMessage("slbsmstd.label.gaksekno");
		}
		return gaksekNoInputLabel;
	}
	
	/**
	 * 学生No（テキストフィールド）の取得
	 *
	 * @return 学生No（テキストフィールド）
	 */
	protected CTextField getGaksekNoInputTextField() {
		if (gaksekNoInputTextField == null) {
			gaksekNoInputTextField = new CTextField();
			gaksekNoInputTextField.setBounds(new Rectangle(87, 0, 100, 21));
			// This name is the request property the field is matched to when getGakseTargetRequest
			// maps components into a GakseTargetRequest.
			gaksekNoInputTextField.setMappingPropertyName("gaksekno");
		}
		return gaksekNoInputTextField;
	}
	
	/**
	 * 学生No（ラベル／前方一致）の取得
	 *
	 * @return 学生No（ラベル／前方一致）
	 */
	protected CLabel getGakseNmAgreementFwdLabel() {
		if (gakseNmAgreementFwdLabel == null) {
			gakseNmAgreementFwdLabel = new CLabel();
			gakseNmAgreementFwdLabel.setBounds(new Rectangle(193, 0, 81, 21));
			// All three prefix-match labels share this message key. They sit to the right of their
			// text fields as a hint.
			gakseNmAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
		}
		return gakseNmAgreementFwdLabel;
	}

	/**
	 * カナ（ラベル）の取得
	 *
	 * @return カナ（ラベル）
	 */
	protected CItemLabel getKanaInputLabel() {
		if (kanaInputLabel == null) {
			kanaInputLabel = new CItemLabel();
			kanaInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
			// メッセージ設定（カナ）
			kanaInputLabel.setMessage("slbsmstd.label.kana");
		}
		return kanaInputLabel;
	}
	
	/**
	 * カナ（テキストフィールド）の取得
	 *
	 * @return カナ（テキストフィールド）
	 */
	protected CTextField getKanaInputTextField() {
		if (kanaInputTextField == null) {
			kanaInputTextField = new CTextField();
			kanaInputTextField.setBounds(new Rectangle(87, 27, 100, 21));
			// The field is put into katakana input mode, which fits its mapping to the kana name
			// property.
			kanaInputTextField.setKatakanaInputMode(true);
			kanaInputTextField.setMappingPropertyName("shimeiK");
		}
		return kanaInputTextField;
	}
	
	/**
	 * カナ（ラベル／前方一致）の取得
	 *
	 * @return カナ（ラベル／前方一致）
	 */
	protected CLabel getKanaAgreementFwdLabel() {
		if (kanaAgreementFwdLabel == null) {
			kanaAgreementFwdLabel = new CLabel();
			kanaAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
			kanaAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
		}
		return kanaAgreementFwdLabel;
	}
	
	/**
	 * 漢字（ラベル）の取得
	 *
	 * @return 漢字（ラベル）
	 */
	protected CItemLabel getKanjiInputLabel() {
		if (kanjiInputLabel == null) {
			kanjiInputLabel = new CItemLabel();
			kanjiInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
			// メッセージ設定（漢字）
			kanjiInputLabel.setMessage("slbsmstd.label.kanji");
		}
		return kanjiInputLabel;
	}
	
	/**
	 * 漢字（テキストフィールド）の取得
	 *
	 * @return 漢字（テキストフィールド）
	 */
	protected CTextField getKanjiInputTextField() {
		if (kanjiInputTextField == null) {
			kanjiInputTextField = new CTextField();
			kanjiInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
			// The field is put into kanji input mode for the kanji name property.
			kanjiInputTextField.setKanjiInputMode(true);
			kanjiInputTextField.setMappingPropertyName("shimeiC");
		}
		return kanjiInputTextField;
	}
	
	/**
	 * 漢字（ラベル／前方一致）の取得
	 *
	 * @return 漢字（ラベル／前方一致）
	 */
	protected CLabel getKanjiAgreementFwdLabel() {
		if (kanjiAgreementFwdLabel == null) {
			kanjiAgreementFwdLabel = new CLabel();
			kanjiAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
			kanjiAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
		}
		return kanjiAgreementFwdLabel;
	}
	
	/**
	 * 入学年度（ラベル）の取得
	 *
	 * @return 入学年度（ラベル）
	 */
	protected CItemLabel getEntranceYearLabel() {
		if (entranceYearLabel == null) {
			entranceYearLabel = new CItemLabel();
			entranceYearLabel.setBounds(new Rectangle(280, 0, 81, 21));
			// メッセージ設定（入学年度）
			entranceYearLabel.setMessage("slbsmstd.label.entranceyear");
		}
		return entranceYearLabel;
	}
	
	/**
	 * 入学年度（スピナーパネル）の取得
	 *
	 * @return 入学年度（スピナーパネル）
	 */
	protected YearSpinnerPanel getEntranceYearSpinnerPanel() {
		if (entranceYearSpinnerPanel == null) {
			entranceYearSpinnerPanel = new YearSpinnerPanel();
			entranceYearSpinnerPanel.setBounds(new Rectangle(367, 0, 51, 21));
			// The field is assigned before initializeWithDefalutValue runs. That method calls this
			// getter again, and because the field is already non-null, the nested call returns the
			// same spinner instead of building a second one.
			entranceYearSpinnerPanel.setMappingPropertyName("nygkstnd");
			
			// 初期値設定
			initializeWithDefalutValue();
		}
		return entranceYearSpinnerPanel;
	}

	/**
	 * 所属（テーブルパネル）の取得
	 *
	 * @return 所属（テーブルパネル）
	 */
	protected SyozkTablePanel getSyozkTablePanel() {
		if (syozkTablePanel == null) {
			syozkTablePanel = new SyozkTablePanel(true, false);
			syozkTablePanel.setBounds(new Rectangle(280, 27, 287, 84));
			// The plural property name shows that the table supplies a set of affiliation codes to
			// the request rather than a single value.
			syozkTablePanel.setMappingToPropertyName("syozkcds");
		}
		return syozkTablePanel;
	}
	
	/**
	 * 課程（テーブルパネル）の取得
	 *
	 * @return 課程（テーブルパネル）
	 */
	protected CrclmTablePanel getCrclmTablePanel() {
		if (crclmTablePanel == null) {
			crclmTablePanel = new CrclmTablePanel();
			crclmTablePanel.setBounds(new Rectangle(573, 27, 287, 84));
			// The curriculum table maps its selected codes to the crclumcds request property, in
			// the same way as the affiliation table.
			crclmTablePanel.setMappingToPropertyName("crclumcds");
			crclmTablePanel.setItemLabelMessage("sylbscrclm.label.crclm");
		}
		return crclmTablePanel;
	}
	/**
	 * 初期値設定
	 * 入学年度：シラバス_共通_属性値（SYLUNPRP_KENSAKNEN）
	 */
	protected void initializeWithDefalutValue() {
		// When no user is logged in, the service is not consulted and the spinner keeps whatever
		// year it already shows. In clear, that means the year is not reset.
		if (UserManager.get() != null) {			
			SylCommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
			// シラバス_共通_属性値から属性値を取得
			String kensakuNen = appsvc.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_KENSAKNEN);
			// A null or empty attribute value leaves the year unchanged. A non-empty value is
			// converted with new Integer, so a value that is not made of digits throws
			// NumberFormatException.
			if (StringUtil.notEmpty(kensakuNen)) {
				getEntranceYearSpinnerPanel().setYear(new Integer(kensakuNen));
			}
		}
	}
	
	/**
	 * 検索ボタンの取得
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("slbsmstd.button.search");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			// This panel registers no action on the button. Callers wire the search action through
			// addFindButtonActionListener.
			findButton.setBounds(new Rectangle(740, 117, 150, 24));
		}
		return findButton;
	}

	/**
	 * 対象パネルの取得
	 *
	 * @return 対象パネル
	 */
	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			// The column titles are built before the panel is created. The panel stays disabled
			// until a search returns at least one row.
			targetPanel = new TargetPanel(getTargetTitleList());
			targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
			targetPanel.setEnabled(false);
		}
		return targetPanel;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 生徒一覧検索を行う。
	 * 
	 */
	@Override
	public int find() {
		logger.debug("◆  SlbsMstdGaksePanel.find() #init");
		
		// リクエストの取得
		GakseTargetRequest req = getGakseTargetRequest();
		
		SlbsMstdAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsMstdAppService.class);
		// The service may return null or an empty list. Both are treated as no hits below.
		List<GakseTargetBean> result = appsvc.findGakseTargetBeanList(req);
		int count = 0;
		
		// With no hits, count stays 0 and the target panel is neither enabled nor cleared, so its
		// tables keep their previous contents.
		if (result != null && result.size() > 0) {
			count = result.size();
			getTargetPanel().setEnabled(true);
			// The results are placed in a new ArrayList, so the table holds a separate list object
			// from the one the service returned.
			getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<GakseTargetBean>(result));
		}
		
		logger.debug("◆  SlbsMstdGaksePanel.find() #end");
		
		// The number of rows found is returned, or 0 when there are none.
		return count;
	}
	
	/**
	 * 生徒対象リクエストデータの取得
	 * 
	 * @return GakseTargetRequest
	 *
	 */
	protected GakseTargetRequest getGakseTargetRequest() {
		
		GakseTargetRequest req = new GakseTargetRequest();
		// Only these six input components are mapped into the request; the labels carry no data.
		SwingUtil.mappingComponentsToRequest(req, getGaksekNoInputTextField(), getKanaInputTextField(),
				getKanjiInputTextField(), getEntranceYearSpinnerPanel(), getSyozkTablePanel(),
				getCrclmTablePanel());
		
		return req;
	}
	
	/** 
	 * {@inheritDoc}
	 * 
	 * 学生CSVダウンロードを行う。
	 *
	 */
	@Override
	public long exec() {
		// 対象リストを取得
		List<GakseTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
		// 対象リストをソート
		Collections.sort(targets, new GakseTargetComparator());
		
		// バッチリクエストの生成
		GakseBatchRequest req = new GakseBatchRequest();
		// The batch receives the targets already sorted in place by GakseTargetComparator, so the
		// order sent does not depend on the order shown in the table.
		req.setTargets(targets);
		
        SlbsMstdAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsMstdAppService.class);
        // The long value returned by the service is passed back unchanged to the caller of exec.
        return appsvc.downloadGakseCSV(req);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 変数のクリア、初期化を行う。
	 * 
	 */
	@Override
	public void clear() {
		// clear works in two stages. A call made while the target panel is enabled clears and
		// disables only that panel, leaving the search conditions intact. The next call, with the
		// panel now disabled, clears the text fields and both tables and reapplies the default
		// entrance year.
		if (getTargetPanel().isEnabled()) {
			getTargetPanel().clear();
			getTargetPanel().setEnabled(false);
		} else {
			getGaksekNoInputTextField().clear();
			getKanaInputTextField().clear();
			getKanjiInputTextField().clear();
			getSyozkTablePanel().clear();
			getCrclmTablePanel().clear();
			// The year is not blanked. It is set again from the common attribute, and if that
			// lookup yields nothing it keeps its current value.
			initializeWithDefalutValue();
		}
	}

	/** 
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean execVerify(MessageViewer messageViewer) {
		boolean result = true;
		
		// The only check is that the target table has at least one row. With zero rows, an
		// ERROR-level message is added to the viewer and false is returned.
		if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
			messageViewer.addMessage(MessageUtil.createMessage(
					this,
					MessageManager.getMessage("slbsmstd.error.nonetarget"),
					MessageLevel.ERROR));
			result &= false;
		}
		
		return result;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * リクエストをそのまま返す。
	 * 
	 */
	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// The argument is returned untouched. This panel builds its own search request in
		// getGakseTargetRequest instead of filling one passed in here.
		return req;
	}
	
	
	/**
	 * リストテーブルのタイトルリスト取得
	 * 
	 * @return List<ListTableTitleBean>
	 */
	protected List<ListTableTitleBean> getTargetTitleList() {
		
		// Four columns are defined, in the order entrance year, affiliation, student number and
		// name. Each bean pairs a message key for the heading with the name given as the method
		// name for that column.
		List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
		ListTableTitleBean bean = null;
		
		//****************************	
		//Beanを作成
		//****************************	
		// 入学年度
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.nyugaku");
		bean.setMethodName("nygkstnd");
		list.add(bean);
		// 所属
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.syozk");
		bean.setMethodName("szknamR");
		list.add(bean);
		// 学生No
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.gaksekno");
		bean.setMethodName("gaksekno");
		list.add(bean);
		// 氏名
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmstd.label.name");
		bean.setMethodName("syomeiC");
		list.add(bean);
		
		return list;
	}

	/**
	 * 検索ボタン：アクションリスナ登録
	 *
	 * @param listener アクションリスナ
	 */
	public void addFindButtonActionListener(ActionListener listener) {
		// The listener is attached to the button created by getFindButton, which is the same
		// instance that initialize adds to the panel.
		getFindButton().addActionListener(listener);
	}
}
