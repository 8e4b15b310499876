/*
 * Builds a two-tab Swing screen that picks teachers and starts a survey download batch. The search
 * tab maps its criteria into a KyosySChosrsltRequest, asks SKyosyAppService for matching teachers
 * and fills the target panel's non-target list. Execute reads the rows in the target list, sorts
 * them into a SlbsCysdRequest, submits it through SlbsCysdAppService and passes the returned batch
 * id to the result tab for preview. The execute button's enabled state doubles as the mode flag: a
 * successful search enables it, and clear resets either the target list or the criteria depending
 * on it. Components are created lazily by their getters and cached in fields.
 */
package com.belnonex.campus.system.sylbs.slbs.cysd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.app.SKyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosySChosrsltRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.CyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KyosyTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdAppService;
import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 調査ダウンロードパネル.
 */
public class SlbsCysdPanel extends CPanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 7441178733856424509L;

	private static final Logger logger = Logger.getLogger(SlbsCysdPanel.class);

	private CTabbedPane mainTabbedPane;

	/**
	 * Result tab; disabled at construction and enabled only after execExecuteButton has started a
	 * batch and handed it the batch id.
	 */
	private BatchResultPanel resultTebPanel;
	private CPanel findTabPanel;
	private CPanel findBasePanel;
	private CItemLabel kyosyNmInputLabel;
	private CTextField kyosyNmInputTextField;
	private CLabel kyosyAgreementFwdLabel;
	private CLabel kanaAgreementFwdLabel;
	private CItemLabel kanaInputLabel;
	private CTextField kanaInputTextField;
	private CItemLabel jyokinKnLabel;
	private KubunComboBox jyokinKnComboBox;
	private CyofmnumPanel cyofmnumPanel;
	private SyozkTablePanel syozkTablePanel;
	private CItemLabel downloadNendoLabel;
	/**
	 * Year component whose spinner is validated by verify and whose value becomes the download
	 * year of the batch request.
	 */
	private RisyunenPanel downloadNendoPanel;
	private HelpSkyfTaisyflgPanel taisyflgPanel;
	private CButton findButton;
	private TargetPanel targetPanel;
	private CButton clearButton;
	/**
	 * Its enabled state is what isExecMode reports, so enabling or disabling it switches how clear
	 * behaves.
	 */
	private CButton executeButton;

	public SlbsCysdPanel() {
		super();
		initialize();
	}

	/** 初期化処理. */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/** メインタブペインを取得します. */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainTabbedPane.addTab("slbscysd.tabtitle.find", null, getFindTabPanel(), null);
			mainTabbedPane.addTab("slbscysd.tabtitle.result", null, getResultTebPanel(), null);
			// Kept disabled so the user cannot open the result tab before any batch has run.
			mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
		}
		return mainTabbedPane;
	}

	/** [検索]タブを取得します. */
	protected CPanel getFindTabPanel() {
		if (findTabPanel == null) {
			findTabPanel = new CPanel();
			findTabPanel.add(getFindBasePanel(), null);
			findTabPanel.add(getExecuteButton(), null);
			findTabPanel.add(getClearButton(), null);
		}
		return findTabPanel;
	}

	/** [実行結果]タブを取得します. */
	protected BatchResultPanel getResultTebPanel() {
		if (resultTebPanel == null) {
			resultTebPanel = new BatchResultPanel();
			resultTebPanel.setUseCSVDownload(true);
		}
		return resultTebPanel;
	}

	/** [検索条件]パネルを取得します. */
	protected CPanel getFindBasePanel() {
		if (findBasePanel == null) {
			findBasePanel = new CPanel();
			findBasePanel.setTitleLetterMessage("slbscysd.title.kyosy");
			findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));
			findBasePanel.add(getKyosyNmInputLabel(), null);
			findBasePanel.add(getKyosyNmInputTextField(), null);
			findBasePanel.add(getKyosyAgreementFwdLabel(), null);
			findBasePanel.add(getKanaAgreementFwdLabel(), null);
			findBasePanel.add(getKanaInputLabel(), null);
			findBasePanel.add(getKanaInputTextField(), null);
			findBasePanel.add(getJyokinKnLabel(), null);
			findBasePanel.add(getJyokinKnComboBox(), null);
			findBasePanel.add(getSyozkTablePanel(), null);
			findBasePanel.add(getCyofmnumPanel(), null);
			findBasePanel.add(getDownloadNendoLabel(), null);
			findBasePanel.add(getDownloadNendoPanel(), null);
			findBasePanel.add(getFindButton(), null);
			findBasePanel.add(getTargetPanel(), null);
			findBasePanel.add(getTaisyflgPanel(), null);
			// Sets the year spinner's starting value from the configured registration year when
			// the form is first built; clear calls it again later.
			setKoushinYear(); // 更新年度の初期化
		}
		return findBasePanel;
	}

	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			targetPanel = new TargetPanel(getTargetTitleList());
			targetPanel.setBounds(new Rectangle(9, 168, 906, 277));
			// Starts disabled; execFindButtonTask enables it after a search with hits, and clear
			// in execute mode disables it again.
			targetPanel.setEnabled(false);
		}
		return targetPanel;
	}
	
	protected List<ListTableTitleBean> getTargetTitleList() {
		// Each entry pairs a header message key with a property name; szknamC, staffNo and syonamC
		// match the values execFindButtonTask puts into each KyosyTargetBean, so the two must be
		// kept in step.
		List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
		
		// 組織名略称
		ListTableTitleBean bean = new ListTableTitleBean();
		bean.setPropertyName("slbscysd.label.syozk");
		bean.setMethodName("szknamC");
		list.add(bean);

		// 教員番号
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbscysd.label.staffno");
		bean.setMethodName("staffNo");
		list.add(bean);

		// 氏名
		bean = new ListTableTitleBean();
		bean.setPropertyName("slbscysd.label.name");
		bean.setMethodName("syonamC");
		list.add(bean);
		
		return list;
	}

	/** 教員番号入力ラベルを取得します. */
	protected CItemLabel getKyosyNmInputLabel() {
		if (kyosyNmInputLabel == null) {
			kyosyNmInputLabel = new CItemLabel();
			kyosyNmInputLabel.setBounds(new Rectangle(9, 21, 81, 21));
			kyosyNmInputLabel.setMessage("slbscysd.label.staffno");
		}
		return kyosyNmInputLabel;
	}

	/** 教員番号入力テキストフィールドを取得します. */
	protected CTextField getKyosyNmInputTextField() {
		if (kyosyNmInputTextField == null) {
			kyosyNmInputTextField = new CTextField();
			kyosyNmInputTextField.setBounds(new Rectangle(96, 21, 100, 21));
			// The mapping property name ties this field to the same-named request property when
			// mappingToRequest copies values, here staffNo.
			kyosyNmInputTextField.setMappingPropertyName("staffNo");
		}
		return kyosyNmInputTextField;
	}

	/** 教員番号前方一致ラベル */
	protected CLabel getKyosyAgreementFwdLabel() {
		if (kyosyAgreementFwdLabel == null) {
			kyosyAgreementFwdLabel = new CLabel();
			kyosyAgreementFwdLabel.setBounds(new Rectangle(202, 21, 81, 21));
			kyosyAgreementFwdLabel.setMessage("slbscysd.label.agreementfwd");
		}
		return kyosyAgreementFwdLabel;
	}

	/** かなラベルを取得します. */
	protected CItemLabel getKanaInputLabel() {
		if (kanaInputLabel == null) {
			kanaInputLabel = new CItemLabel();
			kanaInputLabel.setBounds(new Rectangle(9, 48, 81, 21));
			kanaInputLabel.setMessage("slbscysd.label.kana");
		}
		return kanaInputLabel;
	}

	/** かなテキストフィールドを取得します. */
	protected CTextField getKanaInputTextField() {
		if (kanaInputTextField == null) {
			kanaInputTextField = new CTextField();
			kanaInputTextField.setBounds(new Rectangle(96, 48, 100, 21));
			kanaInputTextField.setKatakanaInputMode(true);
			// Maps the katakana reading to syonamK in the search request.
			kanaInputTextField.setMappingPropertyName("syonamK");
		}
		return kanaInputTextField;
	}

	/** 前方一致ラベルを取得します. */
	protected CLabel getKanaAgreementFwdLabel() {
		if (kanaAgreementFwdLabel == null) {
			kanaAgreementFwdLabel = new CLabel();
			kanaAgreementFwdLabel.setBounds(new Rectangle(202, 48, 81, 21));
			kanaAgreementFwdLabel.setMessage("slbscysd.label.agreementfwd");
		}
		return kanaAgreementFwdLabel;
	}

	/** 常勤区分ラベルを取得します. */
	protected CItemLabel getJyokinKnLabel() {
		if (jyokinKnLabel == null) {
			jyokinKnLabel = new CItemLabel();
			jyokinKnLabel.setMessage("slbscysd.label.jyokinkn");
			jyokinKnLabel.setBounds(new Rectangle(9, 75, 81, 21));
		}
		return jyokinKnLabel;
	}

	/** 常勤区分コンボボックス取得. */
	protected KubunComboBox getJyokinKnComboBox() {
		if (jyokinKnComboBox == null) {
			jyokinKnComboBox = new KubunComboBox();
			jyokinKnComboBox.setBounds(new Rectangle(96, 75, 100, 21));
			// An empty first item lets the user leave the employment category unselected.
			jyokinKnComboBox.setDisplayFirstEmptyItem(true);
			jyokinKnComboBox.setKubunCategory(KubunSyllabusCategory.JYOKINKN);
			jyokinKnComboBox.setMappingPropertyName("jyokinkn");
		}
		return jyokinKnComboBox;
	}

	/** [組織名(略称)、教員番号]パネルを取得します. */
	protected CyofmnumPanel getCyofmnumPanel() {
		if (cyofmnumPanel == null) {
			cyofmnumPanel = new CyofmnumPanel();
			cyofmnumPanel.setBounds(new Rectangle(9, 102, 268, 21));
		}
		return cyofmnumPanel;
	}

	/** ダウンロード年度ラベルを取得します. */
	protected CItemLabel getDownloadNendoLabel() {
		if (downloadNendoLabel == null) {
			downloadNendoLabel = new CItemLabel();
			downloadNendoLabel.setMessage("slbshykd.label.downloadnen");
			downloadNendoLabel.setBounds(new Rectangle(9, 129, 81, 21));
		}
		return downloadNendoLabel;
	}

	/** ダウンロード年度パネルを取得します. */
	protected RisyunenPanel getDownloadNendoPanel() {
		if (downloadNendoPanel == null) {
			downloadNendoPanel = new RisyunenPanel();
			downloadNendoPanel.setBounds(new Rectangle(96, 129, 104, 21));
			// Only the year part of the shared period component is used; its term combo box is
			// hidden.
			downloadNendoPanel.getSemekiknComboBox().setVisible(false);
			// Names the year spinner with the localized label text, the same text the year label
			// shows.
			downloadNendoPanel.getRisyunenSpinner().setName(MessageManager.getMessage("slbshykd.label.downloadnen"));
		}
		return downloadNendoPanel;
	}

	/** 更新年度のデフォルト値を設定します. */
	public void setKoushinYear() {
		// Skipped when UserManager.get() returns null, so with no user the year keeps whatever
		// value it had.
		if (UserManager.get() != null) {
			String koshinNen = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_REGISTNEN.getValue());
			// A missing or empty setting also leaves the year unchanged; otherwise the text is
			// parsed with Integer.valueOf, e.g. a setting of 2024 sets the spinner to 2024, and a
			// non-numeric value throws NumberFormatException out of this method.
			if (StringUtil.notEmpty(koshinNen)) {
				getDownloadNendoPanel().setRisyunen(Integer.valueOf(koshinNen));
			}
		}
	}

	/** 所属マルチテーブルを取得します. */
	protected SyozkTablePanel getSyozkTablePanel() {
		if (syozkTablePanel == null) {
			syozkTablePanel = new SyozkTablePanel(false, true);
			syozkTablePanel.setBounds(new Rectangle(289, 21, 287, 84));
		}
		return syozkTablePanel;
	}

	protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
		if (taisyflgPanel == null) {
			taisyflgPanel = new HelpSkyfTaisyflgPanel();
			taisyflgPanel.setBounds(new Rectangle(289, 111, 205, 21));
		}
		return taisyflgPanel;
	}

	/** 検索ボタンを取得します. */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("slbscysd.button.search");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setBounds(new Rectangle(740, 138, 150, 24));
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/** 実行ボタンを取得します. */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setMessage("slbscysd.button.exec");
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setBounds(new Rectangle(784, 508, 150, 24));
			executeButton.setEnabled(false);
			executeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execExecuteButton();
				}
			});
		}
		return executeButton;
	}

	/** クリアボタンを取得します. */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("slbscysd.button.clear");
			clearButton.setBounds(new Rectangle(700, 508, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/** [検索]ボタンが押された時に実行します. */
	protected void execFindButton() {

		// Runs the search synchronously, so when called from the button it blocks the event
		// dispatch thread until the lookup returns.
		this.execFindButtonTask();
	}

	/** [検索]ボタンが押された時に実行します. */
	protected void execFindButtonTask() {
		logger.debug("◆SlbsCysdPanel.execFindButtonTask() #init");

		// Only the download year is checked; if it fails, the messages verify collected are shown
		// and no search is made.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		try {
			KyosySChosrsltRequest req = new KyosySChosrsltRequest();
			// mappingToRequest fills the given object and returns the same instance.
			req = this.mappingToRequest(req);

			SKyosyAppService appsvc = (SKyosyAppService) ApplicationServiceRegistry.getServiceObject(SKyosyAppService.class);
			List<SKyosy> kyosys = appsvc.findSKyosyCyosaInfoList(req);
			
			// A null list and an empty list are treated alike: an error dialog, with the target
			// panel and execute button left as they were.
			if (kyosys != null && kyosys.size() != 0) {
				List<KyosyTargetBean> result = new ArrayList<KyosyTargetBean>();
				for (SKyosy kyosy : kyosys) {
					KyosyTargetBean bean = new KyosyTargetBean();
					bean.setKyosyoid(kyosy.getKyosyoid());
					SSyozk ssyozk = kyosy.getSSyozk();
					if(ssyozk != null){
					    // The abbreviated organization name is stored as the szknamC column value;
					    // a teacher with no organization leaves that column unset.
					    bean.setSzknamC(ssyozk.getSzknamR());
					}
					bean.setStaffNo(kyosy.getStaffNo());
					bean.setSyonamC(kyosy.getSyonamC());
					result.add(bean);
				}
				// Replaces the non-target list with the hits; the copy into a List of TargetBean
				// is needed because the table takes the base type.
				this.getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(result));
				
				this.getTargetPanel().setEnabled(true);
				// Enabling execute also puts the panel into execute mode for clear.
				this.getExecuteButton().setEnabled(true);
				
			} else {
				addErrorMessage(this, "slbscysd.error.notfound"); // 検索結果が見つかりません。
				SwingUtil.showErrorInfoDialog(this);
			}
			
		} catch (Exception e) {
			// Any exception from mapping or lookup is shown as an error message built from its
			// localized text.
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}
		logger.debug("◆SlbsCysdPanel.execFindButtonTask() #end");
	}

	protected void execExecuteButton() {
		logger.debug("◆SlbsCysdPanel.execExecuteButton() #init");
		
		// チェック：対象一覧に1つ以上の教員が設定されている。
		if (this.getTargetPanel().getTargetListTable().getRowCount() == 0){
			addErrorMessage(this, "slbscysd.error.nonetarget"); // 対象が一件も設定されていません。
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Confirmation uses the kikanupload message keys; answering No or closing the dialog
		// returns without clearing or submitting anything.
		int result = JOptionPane.showConfirmDialog(this.getMainTabbedPane(), MessageManager.getMessage(getLocale(),
				"kikanupload.msg.execD"), MessageManager.getMessage(getLocale(), "kikanupload.title.execD"), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {

			try {
				// Clears the previous run's output before submitting, so a failure below still
				// leaves the result tab empty.
				this.getResultTebPanel().clear();

				SlbsCysdRequest req = createSlbsCysdRequest();
				SlbsCysdAppService svc = (SlbsCysdAppService) ApplicationServiceRegistry.getServiceObject(SlbsCysdAppService.class);
				long batchId = svc.execSlbsCysd(req);
				
				// The batch id returned by the service is what the result tab uses to follow and
				// show this run.
				this.getResultTebPanel().startPreview(batchId);

				// The tab is enabled by its index because it was disabled at construction; it is
				// then brought to front.
				this.getMainTabbedPane().setEnabledAt(this.getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
				this.getMainTabbedPane().setSelectedComponent(getResultTebPanel());
				
			} catch (Exception e) {
				// Failures here are only logged; no dialog is shown and the result tab is neither
				// enabled nor selected.
				logger.error(e, "調査ダウンロード実行中にエラーが発生しました。");
			}
		} 
		logger.debug("◆SlbsCysdPanel.execExecuteButton() #end");
	}

	protected SlbsCysdRequest createSlbsCysdRequest() {
		List<KyosyTargetBean> kyosyTargets = new ArrayList<KyosyTargetBean>();
		// Every row of the target list is cast to KyosyTargetBean, so the rows must be beans of
		// that type such as those built in execFindButtonTask, or a ClassCastException is thrown.
		List<TargetBean> targets = this.getTargetPanel().getTargetListTable().getDataList();
		for(TargetBean target : targets){
			kyosyTargets.add((KyosyTargetBean)target);
		}
		// 対象教員を並び替え
		Collections.sort(kyosyTargets, new KyosyTargetComparator());
		
		// Sorting works on the copied list, so the on-screen order is untouched; each sorted bean
		// is then copied by matching property names into a new KyosyBean, keeping the comparator's
		// order in the request.
		List<KyosyBean> kyosys = new ArrayList<KyosyBean>();
		for(KyosyTargetBean target : kyosyTargets) {
			KyosyBean kyosy = new KyosyBean();
			PropertyUtil.copyProperty(kyosy, target);
			kyosys.add(kyosy);
		}
		
		SlbsCysdRequest req = new SlbsCysdRequest();
		// The year is read from the spinner at execute time, not from the search request, so a
		// year changed after searching still applies.
		req.setDownloadNendo(this.getDownloadNendoPanel().getRisyunen());
		req.setTargets(kyosys);
		return req;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// A null viewer is allowed; messages are then not cleared here.
		if (messageViewer != null) {
			messageViewer.clear();
		}
		
		boolean ret = true;
		
		// ダウンロード年度
		ret &= this.getDownloadNendoPanel().verify(messageViewer);
		
		return ret;
	}


	/** 実行ボタンが有効（実行モード）かどうかを返します. */
	public boolean isExecMode() {
		// True between a search with hits and the next clear in execute mode.
		return this.getExecuteButton().isEnabled();
	}
	
	/** 実行モードでは対象一覧を、それ以外では検索条件をクリアします. */
	@Override
	public void clear() {
		// Execute mode empties the target list and returns to search mode while keeping the
		// criteria; a second clear then resets the criteria, so two clicks reset everything.
		if (isExecMode()) {
			getTargetPanel().clear();
			getTargetPanel().setEnabled(false);
			getExecuteButton().setEnabled(false);
		} else {
			getKyosyNmInputTextField().clear();
			getKanaInputTextField().clear();
			getJyokinKnComboBox().clear();
			getCyofmnumPanel().clear(); //組織名(略称)、教員番号
			getSyozkTablePanel().clear();
			// The year is reset to the configured registration year rather than emptied; with no
			// setting or no user it keeps its current value.
			setKoushinYear();
		}
		// Runs in both modes, removing any messages left from the last search or execute.
		getMessageViewer().clear();
		
	}

	/**
	 * UIからリクエストへマッピングします.
	 *
	 * @param <T> リクエストの型
	 * @param request リクエスト
	 * @return マッピング後のリクエスト
	 * @throws IllegalArgumentException リクエストに不整合が発生した場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	    // The CyofmnumPanel maps its own fields first, then the listed components are copied by
	    // their mapping property names into the same request, including the download year and the
	    // retired-staff flag.
	    this.getCyofmnumPanel().mappingToRequest(request);
	    
		Component[] uiComponents = {
			getKyosyNmInputTextField(), // 教員番号入力
			getKanaInputTextField(), // かな入力
			getJyokinKnComboBox(), // 常勤区分
			getSyozkTablePanel(), // 所属
			getDownloadNendoPanel().getRisyunenSpinner(), // ダウンロード年度
			getTaisyflgPanel(), // 退職者データも含める
		};
		SwingUtil.mappingComponentsToRequest(request, uiComponents);
		return request;
	}
}
