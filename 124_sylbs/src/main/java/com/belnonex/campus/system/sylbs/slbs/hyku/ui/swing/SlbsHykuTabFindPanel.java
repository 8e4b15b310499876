/*
 * Builds the search-condition form for the syllabus course list and runs the course search from
 * it. Each input component is created lazily by its own getter and placed at fixed pixel bounds,
 * and every other method reaches components only through those getters, so each one is built once
 * and shared. find copies every component's value into a KougiRequest through mappingToRequest,
 * optionally applies a result-count limit, and passes the request to the SKougiAppService. The
 * owning screen wires the find and clear buttons through the add…ActionListener methods, then
 * calls verify and find.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 科目表：科目一覧タブ、検索画面
 *
 */
public class SlbsHykuTabFindPanel extends CPanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 6876169306627909066L;

	// 画面項目
	private CPanel findPanel;
	private SyllRisyunenPanel syllRisyunenPanel; 	// シラバス用年度・学期
	/**
	 * Created by getSyllKougicdVariousPanel; the field name differs from the getter's.
	 */
	private SyllKougicdVariousPanel kougicdSpecifyModePanel; 	// 講義コード各種
	private KouginamePanel kouginamePanel; 			// 講義名
	private CrclmTablePanel crclmTablePanel;		// カリキュラムテーブル
	private KkikanTablePanel kkikanTablePanel;		// 期間テーブル
	private KogitntoPanel kogitntoPanel; 			// 講義担当者
	private KogiwrkyPanel kogiwrkyPanel; 			// 講義系列
	private HyofmnumPanel hyofmnumPanel; 			// 表示形態
	private CCheckBox kaikoKnCheckBox; 				// 開講形態コード
	private CButton findButton;  					// 検索ボタン
	private CButton clearButton; 					// 条件解除ボタン

	/**
	 * 検索結果件数を制限する。
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * デフォルトコンストラクタ
	 */
	public SlbsHykuTabFindPanel(){
		// Calling initialize here builds the whole component tree at construction, so every getter
		// afterwards returns an existing instance.
		initialize();
	}

	/**
	 * 画面サイズを設定し、検索条件パネルを配置する
	 */
	protected void initialize() {
		// Child rectangles are given relative to this 950x382 area; findPanel occupies its top
		// 9..239 pixels.
		this.setBounds(new java.awt.Rectangle(0,0,950,382));
		this.add(getFindPanel(), null);
	}

	/**
	 * 検索条件の初期化を行う
	 *
	 * @return findPanel
	 */
	protected CPanel getFindPanel() {
		// Building only on the first call means initialize, clear, verify and mappingToRequest all
		// work on the same components that are on screen.
		if(findPanel==null){
			findPanel = new CPanel();
			findPanel.setTitleLetterMessage("slbshyku.title.find");
			findPanel.setBounds(new Rectangle(9, 9, 925, 230));
			findPanel.add(getSyllRisyunenPanel(), null);
			findPanel.add(getSyllKougicdVariousPanel(), null);
			findPanel.add(getKouginamePanel(), null);
			findPanel.add(getCrclmTablePanel(), null);
			findPanel.add(getKkikanTablePanel(), null);
			findPanel.add(getKaikoKnCheckBox(), null);
			findPanel.add(getKogitntoPanel(), null);
			findPanel.add(getKogiwrkyPanel(), null);
			findPanel.add(getHyofmnumPanel(), null);
			findPanel.add(getFindButton(), null);
			findPanel.add(getClearButton(), null);
		}
		return findPanel;
	}

	/**
	 * シラバス用年度・学期パネルの初期化を行う
	 *
	 * @return syllRisyunenPanel
	 */
	protected SyllRisyunenPanel getSyllRisyunenPanel() {
		if(syllRisyunenPanel == null){
			syllRisyunenPanel= new SyllRisyunenPanel();
			syllRisyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
			// Adds a blank first entry to the year/term choice, so no year can be selected.
			syllRisyunenPanel.setDisplayFirstEmptyItem(true);
			// Preselects the most recent year, the same state that clear restores.
			syllRisyunenPanel.setKoushinYear();
		}
		return syllRisyunenPanel;
	}

	/**
	 * 講義コード(各種)パネルを初期化する
	 *
	 * @return kougicdSpecifyModePanel
	 */
	protected SyllKougicdVariousPanel getSyllKougicdVariousPanel(){
		if(kougicdSpecifyModePanel == null){
			kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
			kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
		}
		return kougicdSpecifyModePanel;
	}

	/**
	 * 講義名パネルの初期化を行う
	 *
	 * @return kouginamePanel
	 */
	protected KouginamePanel getKouginamePanel(){
		if(kouginamePanel == null){
			kouginamePanel = new KouginamePanel();
			kouginamePanel.setBounds(new Rectangle(690, 21, 230, 21));
		}
		return kouginamePanel;
	}

	/**
	 * カリキュラムテーブルパネルの初期化を行う
	 *
	 * @return crclmTablePanel
	 */
	protected CrclmTablePanel getCrclmTablePanel(){
		if(crclmTablePanel == null){
			crclmTablePanel = new CrclmTablePanel();
			// Same size as the period table at x=303: 9+286=295, leaving an 8-pixel gap between
			// the two tables.
			crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
		}
		return crclmTablePanel;
	}

	/**
	 * 期間テーブルパネルの初期化を行う
	 *
	 * @return kkikanTablePanel
	 */
	protected KkikanTablePanel getKkikanTablePanel(){
		if(kkikanTablePanel == null){
			kkikanTablePanel = new KkikanTablePanel();
			kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
		}
		return kkikanTablePanel;
	}

	/**
	 * 講義担当者パネルの初期化を行う
	 *
	 * @return kogitntoPanel
	 */
	protected KogitntoPanel getKogitntoPanel(){
		if(kogitntoPanel == null){
			kogitntoPanel = new KogitntoPanel();
			// The lecturer and series panels stack in the right column: y=48 and y=75, with 21
			// pixels of height plus a 6-pixel gap.
			kogitntoPanel.setBounds(new Rectangle(595, 48, 282, 21));
		}
		return kogitntoPanel;
	}

	/**
	 * 講義系列パネルの初期化を行う
	 *
	 * @return kogiwrkyPanel
	 */
	protected KogiwrkyPanel getKogiwrkyPanel(){
		if(kogiwrkyPanel == null){
			kogiwrkyPanel = new KogiwrkyPanel();
			kogiwrkyPanel.setBounds(new Rectangle(595, 75, 282, 21));
		}
		return kogiwrkyPanel;
	}

	/**
	 * 表示形態パネルの初期化を行う
	 *
	 * @return hyofmnumPanel
	 */
	protected HyofmnumPanel getHyofmnumPanel(){
		if(hyofmnumPanel == null){
			hyofmnumPanel = new HyofmnumPanel();
			hyofmnumPanel.setBounds(new Rectangle(9, 165, 198, 21));
		}
		return hyofmnumPanel;
	}

	/**
	 * 開講形態コードチェックボックスを初期化する
	 *
	 * @return kaikoKnCheckBox
	 */
	protected CCheckBox getKaikoKnCheckBox() {
		if(kaikoKnCheckBox == null){
			kaikoKnCheckBox= new CCheckBox();
			kaikoKnCheckBox.setMessage("slbshyku.label.kaikoKn");// 開講形態
			kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbshyku.label.kaikoKn.exp"));
			kaikoKnCheckBox.setBounds(new Rectangle(93, 138, 200, 21));
			// Starts unchecked, matching the state clear() restores.
			kaikoKnCheckBox.setSelected(false);
			// mappingToRequest writes this checkbox into the request property "kaikoKn"; when
			// checked it supplies the KAIKOKN_JIGAKUBU value.
			kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
			kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
		}
		return kaikoKnCheckBox;
	}


	/**
	 * 検索ボタンを初期化する
	 *
	 * @return findButton
	 */
	protected CButton getFindButton(){
		if(findButton==null){
			findButton = new CButton();
			findButton.setMessage("slbshyku.button.find");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			// Sits right of the clear button: 644+100=744, leaving a 6-pixel gap before x=750.
			findButton.setBounds(new Rectangle(750, 195, 150, 24));
		}
		return findButton;
	}

	/**
	 * 条件解除ボタンを初期化する
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if(clearButton==null){
			clearButton = new CButton();
			clearButton.setMessage("slbshyku.button.clear");
			// Keyboard focus traversal skips this button.
			clearButton.setFocusable(false);
			clearButton.setBounds(new Rectangle(644, 195, 100, 24));
		}
		return clearButton;
	}

	/**
	 * 検索ボタンのアクションリスナを設定する。
	 * @param listener ActionListener
	 */
	public void addFindButtonActionListener(ActionListener listener) {
		// Each call registers one more listener, and none are removed, so registering twice makes
		// a click run the handler twice.
		this.getFindButton().addActionListener(listener);
	}

	/**
	 * 条件解除ボタンのアクションリスナを設定する。
	 * @param listener ActionListener
	 */
	public void addClearButtonActionListener(ActionListener listener) {
		this.getClearButton().addActionListener(listener);
	}


	/**
	 * 画面の入力項目をクリア
	 */
	@Override
	public void clear() {
		// Resets each sub-panel's own input, in the same set of components that mappingToRequest
		// reads.
		getSyllRisyunenPanel().clear();
		getSyllKougicdVariousPanel().clear();
		getKouginamePanel().clear();
		getCrclmTablePanel().clear();
		getKkikanTablePanel().clear();
		getKogitntoPanel().clear();
		getKogiwrkyPanel().clear();
		getHyofmnumPanel().clear();
		getKaikoKnCheckBox().setSelected(false);
		// Must come after the clear() calls above, or the year panel would be left emptied instead
		// of showing the latest year.
		getSyllRisyunenPanel().setKoushinYear(); //最新年度を選択する。
	}

	/**
	 * 年度・学期パネルと講義コードパネルの入力内容を検証する
	 *
	 * @param messageViewer MessageViewer
	 * @return 検証結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// The non-short-circuit &= runs the second check even when the first fails, so
		// messageViewer gets messages from both panels; e.g. true & false & true ends false.
		result &= getSyllRisyunenPanel().verify(messageViewer);
		result &= getSyllKougicdVariousPanel().verify(messageViewer);
		return result;
	}

	/**
	 * 検索リクエストを作成し、講義を検索する
	 *
	 * @return 検索結果
	 */
	public List<SKougi> find(){
		// Starts from a fresh request, so no earlier search's conditions carry over.
		KougiRequest req = new KougiRequest();
		req = mappingToRequest(req);
		// Applied after mapping, so the limit is set on the finished request; with no limiter set,
		// the request goes out without a count from here.
		if(findResultLimitter != null){
			findResultLimitter.setCount(req);
		}
		// The service is looked up from the registry on every search rather than held in a field.
		SKougiAppService appsvc = (SKougiAppService)ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
		return appsvc.findSKougiList(req);
	}

	/**
	 * 各パネルの内容を検索リクエストクラスに記入する
	 *
	 * @throws IllegalArgumentException
	 */
	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Only the components listed here reach the request; a new condition panel must be added
		// to this array or its input is silently ignored.
		SwingUtil.mappingComponentsToRequest(req, new Component[]{
				this.getSyllRisyunenPanel(),
				this.getSyllKougicdVariousPanel(),
				this.getKouginamePanel(),
				this.getCrclmTablePanel(),
				this.getKkikanTablePanel(),
				this.getKogitntoPanel(),
				this.getKogiwrkyPanel(),
				this.getHyofmnumPanel(),
				this.getKaikoKnCheckBox(),
		});
		// Returns the same object it was given, filled in place, which is why find can reassign
		// req to the result.
		return req;
	}

	/**
	 * 検索結果件数を制限するHelperを設定する。
	 * @param findResultLimitter
	 */
	public void setFindResultLimitter(FindResultLimitter findResultLimitter) {
		// Passing null turns the limit off, because find skips setCount when this field is null.
		this.findResultLimitter = findResultLimitter;
	}


}
