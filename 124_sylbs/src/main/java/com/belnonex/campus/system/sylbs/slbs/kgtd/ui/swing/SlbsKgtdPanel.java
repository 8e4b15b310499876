/*
 * Drives the search-then-export screen for registered lecture data. The find button verifies the
 * conditions, maps them into a KougiRequest, looks lectures up through SKougiAppService and fills
 * the target panel's not-target list, adding a term name to each row. The execute button reads the
 * target panel's target list, builds an SlbsKgtdRequest sorted for the batch, checks the Excel row
 * limit, asks for confirmation, starts the batch and opens the result tab on the returned batch
 * id. The enabled state of the execute button is the only record of whether the screen is in
 * search or selection mode, and clear() and isExecMode() both depend on it. Every component is
 * created lazily by its getter and reused afterwards.
 */
package com.belnonex.campus.system.sylbs.slbs.kgtd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.OutputTypeMode;
import com.belnonex.campus.system.sylbs.common.ui.swing.OutputTypePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KougiTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdAppService;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 登録された講義データのエクスポートパネル
 * 
 */
public class SlbsKgtdPanel extends CPanel implements StateVerifiable, RequestMapper {
	private static final long serialVersionUID = -2275488638318479941L;
	private static final Logger logger = Logger.getLogger(SlbsKgtdPanel.class);

	private CTabbedPane mainTabbedPane;
	private CPanel findTabPanel;

	private CPanel findBasePanel;
	private SyllRisyunenPanel syllRisyunenPanel;
	private SyllKougicdVariousPanel kougicdSpecifyModePanel;
	private KouginamePanel kouginamePanel;
	private CrclmTablePanel crclmTablePanel;
	private KkikanTablePanel kkikanTablePanel;
	private KogitntoPanel kogitntoPanel;
	private KogiwrkyPanel kogiwrkyPanel;
	private SKyosyJyokinPanel jyokinPanel;
	private CCheckBox kaikoKnCheckBox;
	private OutputTypePanel outputTypePanel;
	private CButton findButton;
	private TargetPanel targetPanel;
	private CButton executeButton;
	private CButton clearButton;
	private BatchResultPanel resultTebPanel;

	/**
	 * C'tor
	 */
	public SlbsKgtdPanel() {
		// initialize() builds the whole component tree through the getters, so every component
		// exists once the constructor returns.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * @return
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Each getter builds its component on the first call and returns that same instance
		// afterwards, so state set through one getter call is seen by all later calls.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

			mainTabbedPane.addTab("slbskgtd.tabtitle.find", null, this.getFindTabPanel(), null);
			// 処理終了まで実行結果タブは選択不可とする
			mainTabbedPane.addTab("slbskgtd.tabtitle.result", null, this.getResultTebPanel(), null);
			// The result tab stays disabled until execExecuteButton has started a batch and
			// re-enables it by index.
			mainTabbedPane.setEnabledComponent(this.getResultTebPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * @return
	 */
	protected CPanel getFindTabPanel() {
		if (findTabPanel == null) {
			findTabPanel = new CPanel();
			findTabPanel.add(getFindBasePanel(), null);
			findTabPanel.add(getExecuteButton(), null);
			findTabPanel.add(getClearButton(), null);
		}
		return findTabPanel;
	}

	/**
	 * @return
	 */
	protected CPanel getFindBasePanel() {
		if (findBasePanel == null) {
			findBasePanel = new CPanel();
			findBasePanel.setTitleLetterMessage("slbskgtd.title.kougi");
			findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));
			findBasePanel.add(getSyllRisyunenPanel(), null);
			findBasePanel.add(getSyllKougicdVariousPanel(), null);
			findBasePanel.add(getKouginamePanel(), null);
			findBasePanel.add(getCrclmTablePanel(), null);
			findBasePanel.add(getKkikanTablePanel(), null);
			findBasePanel.add(getKaikoKnCheckBox(), null);
			findBasePanel.add(getKogitntoPanel(), null);
			findBasePanel.add(getKogiwrkyPanel(), null);
			findBasePanel.add(getJyokinPanel(), null);
			findBasePanel.add(getOutputTypePanel(), null);
			findBasePanel.add(getFindButton(), null);
			findBasePanel.add(getTargetPanel(), null);
		}
		return findBasePanel;
	}

	/**
	 * @return
	 */
	protected BatchResultPanel getResultTebPanel() {
		if (resultTebPanel == null) {
			resultTebPanel = new BatchResultPanel();
			// Lets the result panel offer CSV download of the batch result.
			resultTebPanel.setUseCSVDownload(true);
		}
		return resultTebPanel;
	}

	/**
	 * @return
	 */
	protected SyllRisyunenPanel getSyllRisyunenPanel() {
		if (syllRisyunenPanel == null) {
			syllRisyunenPanel = new SyllRisyunenPanel();
			syllRisyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));

			// 初期表示として選択肢に空を有効とする
			syllRisyunenPanel.setDisplayFirstEmptyItem(true);
			// 初期表示として今年度を選択とする
			syllRisyunenPanel.setKoushinYear();
		}
		return syllRisyunenPanel;
	}

	/**
	 * @return
	 */
	protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
		if (kougicdSpecifyModePanel == null) {
			kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
			kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
		}
		return kougicdSpecifyModePanel;
	}

	/**
	 * @return
	 */
	protected KouginamePanel getKouginamePanel() {
		if (kouginamePanel == null) {
			kouginamePanel = new KouginamePanel();
			kouginamePanel.setBounds(new Rectangle(690, 21, 230, 21));
		}
		return kouginamePanel;
	}

	/**
	 * @return
	 */
	protected CrclmTablePanel getCrclmTablePanel() {
		if (crclmTablePanel == null) {
			crclmTablePanel = new CrclmTablePanel();
			crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
		}
		return crclmTablePanel;
	}

	/**
	 * @return
	 */
	protected KkikanTablePanel getKkikanTablePanel() {
		if (kkikanTablePanel == null) {
			kkikanTablePanel = new KkikanTablePanel();
			kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
		}
		return kkikanTablePanel;
	}

	/**
	 * @return
	 */
	protected KogitntoPanel getKogitntoPanel() {
		if (kogitntoPanel == null) {
			kogitntoPanel = new KogitntoPanel();
			kogitntoPanel.setBounds(new Rectangle(595, 48, 282, 21));
		}
		return kogitntoPanel;
	}

	/**
	 * @return
	 */
	protected KogiwrkyPanel getKogiwrkyPanel() {
		if (kogiwrkyPanel == null) {
			kogiwrkyPanel = new KogiwrkyPanel();
			kogiwrkyPanel.setBounds(new Rectangle(595, 75, 282, 21));
		}
		return kogiwrkyPanel;
	}

	/**
	 * @return
	 */
	protected CCheckBox getKaikoKnCheckBox() {
		if (kaikoKnCheckBox == null) {
			kaikoKnCheckBox = new CCheckBox();
			kaikoKnCheckBox.setMessage("slbskgtd.label.kaikoKn");
			kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbskgtd.label.kaikoKn.exp"));
			kaikoKnCheckBox.setBounds(new Rectangle(93, 138, 200, 21));
			kaikoKnCheckBox.setSelected(false);
			// This box is one of the components passed to mappingToRequest, so when selected its
			// checked value, KAIKOKN_JIGAKUBU, goes into the search request under this property
			// name.
			kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
			kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
		}
		return kaikoKnCheckBox;
	}

	/**
	 * @return
	 */
	protected SKyosyJyokinPanel getJyokinPanel() {
		if (jyokinPanel == null) {
			jyokinPanel = new SKyosyJyokinPanel();
			jyokinPanel.setBounds(new Rectangle(595, 102, 205, 21));
		}
		return jyokinPanel;
	}

	/**
	 * @return
	 */
	protected OutputTypePanel getOutputTypePanel() {
		if (outputTypePanel == null) {
			outputTypePanel = new OutputTypePanel();
			outputTypePanel.setBounds(new Rectangle(303, 138, 168, 21));
			// Only CSV and Excel can be chosen here, matching the two cases that getDownloadType
			// converts.
			outputTypePanel.setSelectableInputMode(OutputTypeMode.CSV, OutputTypeMode.EXCEL);
		}
		return outputTypePanel;
	}

	/**
	 * @return
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("slbskgtd.button.search");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setBounds(new Rectangle(765, 165, 150, 24));
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * @return
	 */
	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			targetPanel = new TargetPanel(this.getTargetTitleList());
			targetPanel.setBounds(new Rectangle(9, 192, 906, 277));
			// Starts disabled and is enabled only after a find returns at least one lecture.
			targetPanel.setEnabled(false);
		}
		return targetPanel;
	}

	/**
	 * @return タイトルリストを返却する。
	 */
	protected List<ListTableTitleBean> getTargetTitleList() {
		// Each entry pairs a label message key with a row property name, giving four columns in
		// this order: code, name, term and teacher.
		List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

		ListTableTitleBean title = new ListTableTitleBean();

		title = new ListTableTitleBean();
		title.setPropertyName("slbskgtd.label.kougicd");
		title.setMethodName("kougicd");
		list.add(title);

		title = new ListTableTitleBean();
		title.setPropertyName("slbskgtd.label.kouginame");
		title.setMethodName("rsunamC");
		list.add(title);

		title = new ListTableTitleBean();
		title.setPropertyName("slbskgtd.label.gakki");
		title.setMethodName("kkikan");
		list.add(title);

		title = new ListTableTitleBean();
		title.setPropertyName("slbskgtd.label.tantou");
		title.setMethodName("kogitnto");
		list.add(title);

		return list;
	}

	/**
	 * コンポーネントからダウンロードタイプを取得
	 * 
	 * @return
	 */
	protected SyllabusDownloadRequest.TYPE getDownloadType() {
		// Returns null for any mode other than CSV or EXCEL, and that null is carried into the
		// request unchanged.
		SyllabusDownloadRequest.TYPE downloadType = null;
		OutputTypeMode mode = getOutputTypePanel().getOutputTypeMode();
		if (mode == OutputTypeMode.CSV) {
			downloadType = SyllabusDownloadRequest.TYPE.CSV;
		} else if (mode == OutputTypeMode.EXCEL) {
			downloadType = SyllabusDownloadRequest.TYPE.EXCEL;
		}
		return downloadType;
	}

	/**
	 * @return
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setMessage("slbskgtd.button.exec");
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setBounds(new Rectangle(784, 508, 150, 24));
			// Disabled until a successful find; isExecMode reads this flag, so enabling or
			// disabling the button also switches the screen's mode.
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

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("slbskgtd.button.clear");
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

	/**
	 * [検索] ボタンを押下された時に呼び出されるメソッドです。
	 */
	protected void execFindButton() {
		execFindButtonTask();
	}

	protected void execFindButtonTask() {
		logger.debug("◆SlbsKgtdPanel.findButtonAction() #init");
		// verify clears old messages first; on failure the error dialog is shown and no service is
		// called.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		KougiRequest req = new KougiRequest();
		// Only the condition components listed in mappingToRequest feed the request; the output
		// type and the target panel do not.
		req = this.mappingToRequest(req); // 画面のファインドパネルからリクエスト作成
		SKougiAppService appsvc = (SKougiAppService) ApplicationServiceRegistry
				.getServiceObject(SKougiAppService.class);

		try {
			List<KougiResponse> resList = appsvc.findKougi(req);
			// A null or empty result shows a not-found error and leaves the target panel, execute
			// button and output type as they were.
			if (resList == null || resList.size() == 0) {
				addErrorMessage(this, "slbskgtd.error.notfound");
				SwingUtil.showErrorInfoDialog(this);

			} else {
				List<KougiDataTargetBean> list = createTargetList(resList);

				// Results go into the not-target list only; enabling the execute button switches
				// the screen into selection mode, and the output type is locked so the chosen
				// format cannot change until clear() unlocks it.
				getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(list));
				getTargetPanel().setEnabled(true);
				getExecuteButton().setEnabled(true);
				getOutputTypePanel().setEnabled(false);
			}
		} catch (Exception e) {
			// Any failure from the lookup is shown to the user through its localized message
			// instead of being propagated.
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}

		logger.debug("◆SlbsKgtdPanel.findButtonAction() #end");
		return;
	}

	// 検索結果から対象リスト作成
	protected List<KougiDataTargetBean> createTargetList(List<KougiResponse> resList) {
		// The term code list is fetched once per search and shared by every row.
		Map<String, Code> kkikanMap = getKkikanMap();

		List<KougiDataTargetBean> list = new ArrayList<KougiDataTargetBean>();
		for (KougiResponse res : resList) {
			String kkikan = "";
			// A response whose term code is absent from the map gets an empty term name instead of
			// failing; for example, if the map holds code 1 and a row carries code 1, that row
			// shows code 1's name, while a row with a code not in the map shows an empty string.
			if (kkikanMap.containsKey(res.getKkikancd())) {
				kkikan = kkikanMap.get(res.getKkikancd()).getCodnamC();
			}

			KougiDataTargetBean bean = new KougiDataTargetBean();
			// The term name is set after the property copy so that it is not overwritten by the
			// copy.
			PropertyUtil.copyProperty(bean, res);
			bean.setKkikan(kkikan);

			list.add(bean);
		}

		return list;
	}

	// 開講期マップの取得
	protected Map<String, Code> getKkikanMap() {
		Map<String, Code> map = new HashMap<String, Code>();

		CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry
				.getServiceObject(CodeAppService.class);

		// Builds a lookup from code number to Code for the term code list; if two codes share a
		// number, the later one in the list wins.
		List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, false);

		for (Code code : codes) {
			map.put(code.getComp_id().getCodeNo(), code);
		}

		return map;
	}

	protected void execExecuteButton() {
		logger.debug("◆SlbsKgtdPanel.execExecuteButton() #init");
		SlbsKgtdAppService svc = (SlbsKgtdAppService) ApplicationServiceRegistry
				.getServiceObject(SlbsKgtdAppService.class);
		// The request is built before the empty check, and the empty check runs before any limit
		// check or batch start.
		SlbsKgtdRequest req = createSlbsKgtbRequest();

		if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
			// 対象なし
			addErrorMessage(this, "slbskgtd.error.nonetarget");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The limit applies only to Excel and only when the property is non-empty. For example,
		// with a limit of 1000, a count of 1200 is rejected, while a count of exactly 1000 passes
		// because the comparison is strict.
		if (req.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL) {
			// Excelの場合に、出力上限チェック
			String maxRowStr = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_EXCEL_FILE_MAXROWNUM
					.getValue());
			if (StringUtil.notEmpty(maxRowStr)) {
				Integer maxRow = new Integer(maxRowStr);
				if (maxRow < svc.findKoukmCount(req.getTargets())) {
					addErrorMessage(this, "slbskgtd.error.overmaxkoukm", maxRow);
					SwingUtil.showErrorInfoDialog(this);
					return;
				}
			}
		}

		// 確認ダイヤログ表示
		int result = JOptionPane.showConfirmDialog(
				getMainTabbedPane(),
				MessageManager.getMessage(getLocale(), "kikanupload.msg.execD"),
				MessageManager.getMessage(getLocale(), "kikanupload.title.execD"),
				JOptionPane.YES_NO_OPTION);
		// In JOptionPane, OK_OPTION and YES_OPTION share the same value, so choosing Yes in this
		// yes/no dialog proceeds.
		if (result == JOptionPane.OK_OPTION) {
			try {
				// Clearing before the new batch starts keeps the previous run's output from
				// staying in the result view.
				getResultTebPanel().clear();
				// バッチ実行
				final long batchId = svc.execSlbsKgtd(req);

				// 実行結果タブを選択可とする
				getResultTebPanel().startPreview(batchId);
				// The tab is enabled by its index and then selected only after startPreview has
				// the new batch id. If execSlbsKgtd throws, the error is only logged, and no
				// dialog appears and no tab changes.
				getMainTabbedPane().setEnabledAt(
						getMainTabbedPane().indexOfComponent(getResultTebPanel()),
						true);
				getMainTabbedPane().setSelectedComponent(getResultTebPanel());
			} catch (Exception e) {
				logger.error(e, "講義データ取出実行中にエラーが発生しました。");
			}
		}

		logger.debug("◆SlbsKgtdPanel.execExecuteButton() #end");
	}

	// リクエスト作成 バッチ引数
	protected SlbsKgtdRequest createSlbsKgtbRequest() {
		// KougiDataTargetBean→KougiBean
		// 講義CD順の整列
		List<KougiDataTargetBean> kougiTargets = new ArrayList<KougiDataTargetBean>();
		// Every row is cast to KougiDataTargetBean, so the target list is expected to hold only
		// beans created by createTargetList.
		List<TargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
		for (TargetBean target : targets) {
			kougiTargets.add((KougiDataTargetBean) target);
		}
		Collections.sort(kougiTargets, new KougiTargetComparator());
		// リクエスト用に変換
		List<KougiBean> kougis = new ArrayList<KougiBean>();
		for (KougiDataTargetBean target : kougiTargets) {
			// Each sorted row is copied into a KougiExtBean, and its KougiBean form is what the
			// batch request carries, keeping the sorted order.
			KougiExtBean kougi = new KougiExtBean();
			PropertyUtil.copyProperty(kougi, target);
			kougis.add(kougi.getKougiBean());
		}

		SlbsKgtdRequest req = new SlbsKgtdRequest();
		req.setTargets(kougis);
		req.setDownloadType(getDownloadType());
		// The ZIP file name comes from a message resource for the panel's locale, not from user
		// input.
		req.setZipfileName(MessageManager.getMessage(getLocale(), "slbskgtd.zip.filename"));
		return req;
	}

	/**
	 * 検索条件の入力チェックを行う。
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {

		// A null viewer is allowed; the sub-panels are still verified with it.
		if (messageViewer != null) {
			messageViewer.clear();
		}

		boolean ret = true;

		// The non-short-circuit &= runs both sub-panel checks even when the first fails, so the
		// messages from both are collected.
		ret &= this.getSyllRisyunenPanel().verify(messageViewer);

		ret &= this.getSyllKougicdVariousPanel().verify(messageViewer);

		return ret;
	}

	/**
	 * 対象選択を行う画面を有効にしているかを判定する。
	 * 
	 * @return {@code true} 対象選択を行う （そのときは 実行ボタンを有効にしている）
	 */
	public boolean isExecMode() {
		// True after a successful find and until clear() ends selection mode.
		return getExecuteButton().isEnabled();
	}

	/**
	 * 【クリア】ボタン押下処理 検索条件画面と操作を呼応させる
	 */
	@Override
	public void clear() {
		// Clearing happens in two steps. In selection mode the first press drops the targets and
		// unlocks the output type but keeps the conditions, and a press in search mode resets all
		// conditions.
		if (isExecMode()) {
			getTargetPanel().clear();
			getTargetPanel().setEnabled(false);
			getExecuteButton().setEnabled(false);
			getOutputTypePanel().setEnabled(true);
		} else {
			getSyllRisyunenPanel().clear();
			// After clearing, the year is set back to its initial selection, the same way the
			// getter does on first display.
			getSyllRisyunenPanel().setKoushinYear();
			getSyllKougicdVariousPanel().clear();
			getKouginamePanel().clear();
			getCrclmTablePanel().clear();
			getKkikanTablePanel().clear();
			getKogitntoPanel().clear();
			getKogiwrkyPanel().clear();
			getJyokinPanel().clear();

			getKaikoKnCheckBox().setSelected(false); // 選択状態をクリア

			getTargetPanel().clear(); // 対象リスト
			getOutputTypePanel().clear(); // 出力選択コンボ
		}
		getMessageViewer().clear();
	}

	/**
	 * 検索条件をRequestにmappingする
	 * 
	 * @param <T>
	 *            Requestクラス
	 * @param request
	 *            Requestクラスインスタンス
	 * @return mapping済みのRequestクラス
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

		// Only these nine condition components are mapped into the request, and the same request
		// instance is filled and returned.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] {
						this.getSyllRisyunenPanel(),
						this.getSyllKougicdVariousPanel(),
						this.getKouginamePanel(),
						this.getCrclmTablePanel(),
						this.getKkikanTablePanel(),
						this.getKogitntoPanel(),
						this.getKogiwrkyPanel(),
						this.getJyokinPanel(),
						this.getKaikoKnCheckBox()
				});
		return request;
	}
}
