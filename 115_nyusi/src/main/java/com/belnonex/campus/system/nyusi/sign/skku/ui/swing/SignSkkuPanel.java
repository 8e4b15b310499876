/*
 * Swing screen that assigns exam applicants to exam rooms within one venue. The first tab holds
 * the search conditions; the find button validates them, maps the condition components into a
 * FindSgnjyListRequest, loads the applicants through SignSkkuAppService and opens the second tab.
 * On that tab the room combo box drives the work: each selection writes the previously shown
 * room's code onto the rows in the target table, clears it on rows in the non-target table, and
 * then shows the rows already holding the newly chosen room. The update button saves the whole
 * applicant list and reloads it, with absoluteSelectedEventCanceller set so that the reload skips
 * the capacity prompt.
 */
package com.belnonex.campus.system.nyusi.sign.skku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;
import com.belnonex.campus.system.nyusi.sign.skku.app.SignSkkuAppService;
import com.belnonex.campus.system.nyusi.sign.skku.bean.SignSkkuSignInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

public class SignSkkuPanel extends CPanel implements StateVerifiable, RequestMapper  {
	
	/** 定数 */
	private static final int NINZU_ZERO = 0;
	
	/** シリアルID */
	private static final long serialVersionUID = -5080452724945812438L;

	/**
	 * Like the other component fields, this is created on the first call of its getter and reused
	 * after that.
	 */
	private CTabbedPane bodyTabbedPane = null;
	
	private CPanel conditionPanel = null;
	
	private CPanel siknstPanel = null;

	private CPanel nykeiPanel = null;

	private NykeiInfoPanel nykeiInfoPanel = null;

	private CPanel kaijoInfoPanel = null;

	private CItemLabel kaijyocdItemLabel = null;

	private KaijoComboBox kaijoComboBox = null;

	private CPanel jukennoPanelPanel = null;

	private CItemLabel jukennoItemLabel  = null;

	private JyukennoVariousPanel jukennoVariousPanel = null;

	private CButton findButton = null;

	private CButton clearButton = null;

	private CPanel baseInfoPanel = null;

	private CItemLabel nyusinenItemLabel = null;
	
	private NyusinenLabel nyusinenLabel = null;

	private CItemLabel nyusedcdItemLabel = null;

	private CLabel nyusedcdLabel;

	private CItemLabel nyugabcdItemLabel = null;

	private CLabel nyugabcdLabel = null;

	private CItemLabel nyugakcdItemLabel = null;

	private CLabel nyugakcdLabel = null;

	private CItemLabel kaijyocdBaseItemLabel;

	private CLabel kaijyocdLabel = null;

	private CPanel siknstTargetPanel = null;

	private CItemLabel siknstcdItemLabel;

	private CodeComboBox siknstcdComboBox;

	private TargetPanel<SignSkkuSignInfoResponse> targetPanel = null;

	private CButton updateButton = null;

	/** 処理結果の受験者リスト */
	private List<SignSkkuSignInfoResponse> sgnjyInfoList = new ArrayList<SignSkkuSignInfoResponse>();

	/** 試験室選択変更前のコード */
	private Code beforeSelectedSiknstcd;

	/** 検索条件保持 */
	private FindSgnjyListRequest request;
	
	/** 収容数 */
	private int syuyono = 0;

    /** 選択無視フラグ　*/
	private boolean absoluteSelectedEventCanceller;

	/**
	 * コンストラクタ
	 */
	public SignSkkuPanel() {
		// Building the tabbed pane pulls in every sub-panel getter, so the whole component tree
		// exists once the constructor returns.
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getBodyTabbedPane(), null);
	}

	/**
	 * タブ パネルを返します。
	 *
	 * @return タブ パネル
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(1, 0));
			// The condition tab is added first, so it is the tab shown at start.
			bodyTabbedPane.addTab("signskku..title.conditiontab", null,
					getConditionPanel(), null);
			bodyTabbedPane.addTab("signskku.title.resulttab", null,
					getSiknstPanel(), null);
			// The result tab stays disabled until execFindButton enables it after a successful
			// search, and the clear button disables it again.
			bodyTabbedPane.setEnabledComponent(getSiknstPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件 パネルを返します。
	 *
	 * @return 検索条件 パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getNykeiPanel(), null);
			conditionPanel.add(getKaijoInfoPanel(), null);
			conditionPanel.add(getJukennoPanelPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 入学経系情報 パネルを返します。
	 *
	 * @return 入学経系情報 パネル
	 */
	protected CPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new CPanel();
			nykeiPanel.setBounds(new Rectangle(9, 6, 304, 150));
			nykeiPanel.setTitleLetterMessage("signskku.title.nykeiinfo");
			nykeiPanel.add(getNykeiInfoPanel(), null);
		}
		return nykeiPanel;
	}

	/**
	 * 入学経系情報パネルを返します。
	 *
	 * @return 入学経系情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 129));
			nykeiInfoPanel.setCheckRequiredNygakLebel(true);
		}
		return nykeiInfoPanel;
	}

	/**
	 * 開場情報 パネルを返します。
	 *
	 * @return 開場情報 パネル
	 */
	protected CPanel getKaijoInfoPanel() {
		if (kaijoInfoPanel == null) {
			kaijyocdItemLabel = new CItemLabel();
			kaijyocdItemLabel.setLocation(new Point(6, 15));
			kaijyocdItemLabel.setMessage("signskku.ilabel.kaijyocd");
			kaijoInfoPanel = new CPanel();
			kaijoInfoPanel.setBounds(new Rectangle(9, 159, 304, 42));
			kaijoInfoPanel.setTitleLetterMessage("signskku.title.kaijoInfo");
			kaijoInfoPanel.add(kaijyocdItemLabel, null);
			kaijoInfoPanel.add(getKaijoComboBox(), null);
		}
		return kaijoInfoPanel;
	}

	/**
	 * 開場 コンボボックスを返します。
	 *
	 * @return 開場 コンボボックス
	 */
	protected KaijoComboBox getKaijoComboBox() {
		if (kaijoComboBox == null) {
			kaijoComboBox = new KaijoComboBox();
			kaijoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			kaijoComboBox.setInputRequired(true);
			kaijoComboBox.setDisplayFirstEmptyItem(true);
			// Binds this combo to the kaijyocd property, which mappingToRequest fills from the
			// condition panel.
			kaijoComboBox.setMappingToPropertyName("kaijyocd");
			kaijoComboBox.setName(MessageManager
					.getMessage("signskku.ilabel.kaijyocd"));
		}
		return kaijoComboBox;
	}

	/**
	 * 受験番号情報 パネルを返します。
	 *
	 * @return 受験番号情報 パネル
	 */
	protected CPanel getJukennoPanelPanel() {
		if (jukennoPanelPanel == null) {
			jukennoItemLabel = new CItemLabel();
			jukennoItemLabel.setMessage("signskku.ilabel.jyukenno");
			jukennoItemLabel.setLocation(new Point(6, 15));
			jukennoPanelPanel = new CPanel();
			jukennoPanelPanel.setBounds(new Rectangle(9, 204, 459, 42));
			jukennoPanelPanel.setTitleLetterMessage("signskku.title.jyukennoinfo");
			jukennoPanelPanel.add(jukennoItemLabel, null);
			jukennoPanelPanel.add(getJukennoVariousPanel(), null);
		}
		return jukennoPanelPanel;
	}

	/**
	 * 受験番号 パネルを返します。
	 *
	 * @return 受験番号 パネル
	 */
	protected JyukennoVariousPanel getJukennoVariousPanel() {
		if (jukennoVariousPanel == null) {
			jukennoVariousPanel = new JyukennoVariousPanel();
			jukennoVariousPanel.setBounds(new Rectangle(93, 15, 354, 21));
		}
		return jukennoVariousPanel;
	}

	/**
	 * 試験室割当パネル のインスタンスを返します。
	 *
	 * @return 試験室割当パネルのインスタンス
	 */
	protected CPanel getSiknstPanel() {
		if (siknstPanel == null) {
			siknstPanel = new CPanel();
			siknstPanel.add(getBaseInfoPanel(), null);
			siknstPanel.add(getUpdateButton(), null);
			siknstPanel.add(getSiknstTargetPanel(), null);
		}
		return siknstPanel;
	}

	/**
	 * 検索ボタン を返します。
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 510));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタンを押下時のアクション
	 */
	protected void execFindButton() {
		// verify checks the condition tab's fields and that the chosen venue has registered rooms;
		// on failure the collected messages are shown and no search runs.
		if (!this.verify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Empties both tables so that rows from an earlier search do not mix with the new result.
		getTargetPanel().clearDefault();
		// The request is kept in a field; execButtonAction later replaces it with a fresh one when
		// it reloads.
		request = new FindSgnjyListRequest();
		mappingToRequest(request);
		// If no entry-course rows exist for the chosen year and system, the applicant search is
		// not run at all.
		if (getNykeiInfoAppService().findNykeiList(request.getNyusinen(), request.getNyusedcd()).isEmpty()) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}
		List<SignSkkuSignInfoResponse> resultList = getSignSkkuAppService()
				.findSignSkkuList(request);
		// The list is stored before the empty check, so even a search with no hits replaces the
		// previous list.
		setSgnjyInfoList(resultList);
		if (resultList.isEmpty()) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}
		// Fills the display names shown in the nyugabR and nyugakR columns, looked up per row for
		// the searched year.
		for (SignSkkuSignInfoResponse data : resultList) {
			data.setNyugabR(NyusiCodeUtil.getCodnamR(
					request.getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU,
					data.getNyugabcd()));
			data.setNyugakR(NyusiCodeUtil.getCodnamR(
					request.getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA,
					data.getNyugakcd()));
		}
		// These steps depend on the condition tab's current selections: the labels copy them, the
		// room filter needs the selected venue, and the non-target table is built from the list
		// stored above.
		setBasePanelInfo();
		filterSiknstcdComboBoxByKaio();
		setNotTargetSignInfo();
		// 結果タブを選択して有効にする
		getBodyTabbedPane().setSelectedComponent(getSiknstPanel());
		// The result tab is enabled only on this path, after at least one applicant was found.
		getBodyTabbedPane().setEnabledComponent(getSiknstPanel(), true);
	}

	/**
	 * 未対象タブの情報を設定します。
	 */
	protected void setNotTargetSignInfo() {
		// Rows whose room code StringUtil.isEmpty reports as empty count as unassigned. For
		// example, rows with room codes "101", "" and null give a non-target table holding the
		// last two.
		List<SignSkkuSignInfoResponse> notTartgetSignInfo = new ArrayList<SignSkkuSignInfoResponse>();
		for (SignSkkuSignInfoResponse sgnjyInfo : getSgnjyInfoList()) {
			if (StringUtil.isEmpty(sgnjyInfo.getSiknstcd())) {
				notTartgetSignInfo.add(sgnjyInfo);
			}
		}
		getTargetPanel().setDataListForNotTargetTable(notTartgetSignInfo);
	}

	/**
	 * 選択された開場に対してマスタに存在する試験室のみフィルタリングします。
	 */
	protected void filterSiknstcdComboBoxByKaio() {
		// Reloads the combo with the exam-room code category and keeps only the codes accepted by
		// the filter below.
		getSiknstcdComboBox().
			setCodeCategory(KubunNyusi.CODE_SHIKENSHITU, new Filter<Code>() {
				public boolean accept(Code obj) {
					// The venue is read inside accept, so each candidate code triggers its own
					// findSknskList query. The cast assumes the selected bean is an NKaijo.
					String kaijyocd = 
						((NKaijo) getKaijoComboBox().getSelectedBean()).getKaijyocd();
					List<NSknsk> sknskList = 
						getSignSkkuAppService().findSknskList(kaijyocd);
					Set<String> siknstcdSet = new HashSet<String>();
					for (NSknsk sknsk : sknskList) {
						siknstcdSet.add(sknsk.getComp_id().getSiknstcd());
					}
					// A code is kept when its code number is among the venue's registered rooms.
					// For example, if the venue has rooms {"101", "102"}, code "103" is dropped.
					return siknstcdSet.contains(obj.getComp_id().getCodeNo());
				}
			});
	}

	/**
	 * ベースパネルの情報を設定します。
	 */
	protected void setBasePanelInfo() {
		// Copies the selections from the time of the search onto the result tab. The casts assume
		// the beans in the NNysed and NKaijo combos, and every combo read here must have a
		// selection.
		getNyusinenLabel().setText(
				getNykeiInfoPanel().getNendo().toString());
		getNyusedcdLabel().setText(
				((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox()
						.getSelectedBean()).getSednamR());
		getNyugabcdLabel().setText(
				getNykeiInfoPanel().getNygabComboBox().getSelectedCode()
						.getCodnamR());
		getNyugakcdLabel().setText(
				getNykeiInfoPanel().getNygakComboBox().getSelectedCode()
						.getCodnamR());
		getKaijyocdLabel().setText(
				((NKaijo)getKaijoComboBox().getSelectedBean()).getKainamR());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Clears the viewer first so that messages from an earlier check are not shown again.
		messageViewer.clear();
		// Only the tab currently shown is validated; the other tab's components are ignored.
		if (getBodyTabbedPane().getSelectedComponent().equals(
				getConditionPanel())) {
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getConditionPanel() });
			// Runs only when a venue is chosen. It adds an error when isExistSknsk reports that
			// the venue has no registered rooms.
			if(getKaijoComboBox().isInputed() && 
					!getSignSkkuAppService().
						isExistSknsk(((NKaijo)getKaijoComboBox().getSelectedBean()).
								getKaijyocd())){
				addErrorMessage(getKaijoComboBox(),MessageManager.getMessage(
						"signskku.msg.notexistsknskerror", new Object[]{}), 
						new Object[]{});
				// result &= false forces the result to false while keeping the same
				// accumulate-and-continue pattern, so all errors are still collected.
				result &= false;
			}
		} else {
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getSiknstPanel() });
		}
		return result;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components inside the condition panel are mapped. The same request object comes
		// back cast to its own type, so callers can use the call inline.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
	}

	/**
	 * アプリケーションサービスの取得を行う。
	 *
	 * @return {@link SignSkkuAppService}
	 */
	protected SignSkkuAppService getSignSkkuAppService() {
		// The service is looked up in the registry on each call rather than held in a field.
		return (SignSkkuAppService) ApplicationServiceRegistry
				.getServiceObject(SignSkkuAppService.class);
	}

	/**
	 * アプリケーションサービスの取得を行う。
	 *
	 * @return {@link NykeiInfoAppService}
	 */
	protected NykeiInfoAppService getNykeiInfoAppService() {
		return (NykeiInfoAppService) ApplicationServiceRegistry
				.getServiceObject(NykeiInfoAppService.class);
	}

	/**
	 * 入力クリアボタン を返します。
	 *
	 * @return 入力クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Resets the tables and the condition fields and sends the user back to the
					// first tab. sgnjyInfoList, request and beforeSelectedSiknstcd keep their
					// values until a later search or selection replaces them.
					getTargetPanel().clearDefault();
					SwingUtil.clearState(getConditionPanel());
					getBodyTabbedPane().setEnabledComponent(getSiknstPanel(),
							false);
					getBodyTabbedPane().setSelectedComponent(
							getConditionPanel());
				}
			});
		}
		return clearButton;
	}

	/**
	 * ベース情報 パネルを返します。
	 *
	 * @return ベース情報 パネル
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			// The caption labels are created inline. The value labels come from getters so that
			// setBasePanelInfo can reach them.
			kaijyocdBaseItemLabel = new CItemLabel();
			kaijyocdBaseItemLabel.setLocation(new Point(548, 42));
			kaijyocdBaseItemLabel.setMessage("signskku.ilabel.kaijyocd");
			nyugakcdItemLabel = new CItemLabel();
			nyugakcdItemLabel.setLocation(new Point(277, 42));
			nyugakcdItemLabel.setMessage("signskku.ilabel.nyugakcd");
			nyugabcdItemLabel = new CItemLabel();
			nyugabcdItemLabel.setLocation(new Point(6, 42));
			nyugabcdItemLabel.setMessage("signskku.ilabel.nyugabcd");
			nyusedcdItemLabel = new CItemLabel();
			nyusedcdItemLabel.setLocation(new Point(277, 15));
			nyusedcdItemLabel.setMessage("signskku.ilabel.nyusedcd");
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(6, 15));
			nyusinenItemLabel.setMessage("signskku.ilabel.nyusinen");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setBounds(new Rectangle(9, 6, 926, 72));
			baseInfoPanel
					.setTitleLetterMessage("signskku.title.baseinfo");
			baseInfoPanel.add(nyusinenItemLabel, null);
			baseInfoPanel.add(getNyusinenLabel(), null);
			baseInfoPanel.add(nyusedcdItemLabel, null);
			baseInfoPanel.add(getNyusedcdLabel(), null);
			baseInfoPanel.add(nyugabcdItemLabel, null);
			baseInfoPanel.add(getNyugabcdLabel(), null);
			baseInfoPanel.add(nyugakcdItemLabel, null);
			baseInfoPanel.add(getNyugakcdLabel(), null);
			baseInfoPanel.add(kaijyocdBaseItemLabel, null);
			baseInfoPanel.add(getKaijyocdLabel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * 開場ラベルを返します。
	 *
	 * @return 開場ラベル
	 */
	protected CLabel getKaijyocdLabel() {
		if (kaijyocdLabel == null) {
			kaijyocdLabel = new CLabel();
			kaijyocdLabel.setBounds(new Rectangle(635, 42, 178, 21));
		}
		return kaijyocdLabel;
	}

	/**
	 * 入学学科/入学コースラベル を返します。
	 *
	 * @return 入学学科/入学コースラベル
	 */
	protected CLabel getNyugakcdLabel() {
		if (nyugakcdLabel == null) {
			nyugakcdLabel = new CLabel();
			nyugakcdLabel.setBounds(new Rectangle(364, 42, 178, 21));
		}
		return nyugakcdLabel;
	}

	/**
	 * 入学学部ラベルを返します。
	 *
	 * @return 入学学部ラベル
	 */
	protected CLabel getNyugabcdLabel() {
		if (nyugabcdLabel == null) {
			nyugabcdLabel = new CLabel();
			nyugabcdLabel.setBounds(new Rectangle(93, 42, 178, 21));
		}
		return nyugabcdLabel;
	}

	/**
	 * 入試制度ラベルを返します。
	 *
	 * @return 入試制度ラベル
	 */
	protected CLabel getNyusedcdLabel() {
		if (nyusedcdLabel == null) {
			nyusedcdLabel = new CLabel();
			nyusedcdLabel.setBounds(new Rectangle(364, 15, 178, 21));
		}
		return nyusedcdLabel;
	}

	/**
	 * 入学年度ラベルを返します。
	 *
	 * @return 入学年度ラベル
	 */
	protected NyusinenLabel getNyusinenLabel() {
		if (nyusinenLabel == null) {
			nyusinenLabel = new NyusinenLabel();
			nyusinenLabel.setBounds(new Rectangle(93, 15, 178, 21));
		}
		return nyusinenLabel;
	}

	/**
	 * 試験室対象パネルを返します。
	 *
	 * @return 試験室対象パネル
	 */
	protected CPanel getSiknstTargetPanel() {
		if (siknstTargetPanel == null) {
			siknstcdItemLabel = new CItemLabel();
			siknstcdItemLabel.setLocation(new Point(521, 15));
			siknstcdItemLabel.setMessage("signskku.ilabel.siknstcd");
			siknstTargetPanel = new CPanel();
			siknstTargetPanel.setBounds(new Rectangle(9, 81, 926, 426));
			siknstTargetPanel.setTitleLetterMessage("signskku.title.siknsttarget");
			siknstTargetPanel.add(siknstcdItemLabel, null);
			siknstTargetPanel.add(getSiknstcdComboBox(), null);
			siknstTargetPanel.add(getTargetPanel(), null);
		}
		return siknstTargetPanel;
	}

	/**
	 * 試験室 コンボボックスを返します。
	 *
	 * @return 試験室 コンボボックス
	 */
	protected CodeComboBox getSiknstcdComboBox() {
		if (siknstcdComboBox == null) {
			siknstcdComboBox = new CodeComboBox();
			siknstcdComboBox.setBounds(new Rectangle(608, 15, 201, 21));
			// Starts with the full room category; filterSiknstcdComboBoxByKaio replaces it with
			// the venue-filtered version after each search and each update.
			siknstcdComboBox.setCodeCategory(KubunNyusi.CODE_SHIKENSHITU);
			siknstcdComboBox.setInputRequired(true);
			siknstcdComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events are handled, so the deselect event from the same change
					// does not run the assignment a second time.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						
						// ユーザ側ではないときにはこの処理は実施しない
						if (!absoluteSelectedEventCanceller) {
							// On the first selection there is no previous room, so the newly
							// selected code is used. That first check therefore compares against
							// the new room's own capacity.
							if (beforeSelectedSiknstcd == null) {
								beforeSelectedSiknstcd = siknstcdComboBox
										.getSelectedCode();
							}
							// Capacity comes from the previous room's cdkan01. If it is null, the
							// capacity is zero and any non-empty target list counts as over; a
							// non-numeric value makes Integer.valueOf throw NumberFormatException.
							Integer beforeCount = NINZU_ZERO;
							if (beforeSelectedSiknstcd.getCdkan01() != null) {
								beforeCount = Integer
										.valueOf(beforeSelectedSiknstcd
												.getCdkan01());
							}
							// Example: the previous room has cdkan01 "30". With 32 rows in the
							// target table the confirm dialog appears; with 30 rows it does not.
							if (getTargetPanel().getTargetData().size() > beforeCount) {
								int countover = JOptionPane.showConfirmDialog(
										SignSkkuPanel.this,
										MessageManager.getMessage(getLocale(),
												"signskku.msg.selectcountover"),
										MessageManager.getMessage(getLocale(),
												"signskku.title.selectcountover"),
										JOptionPane.YES_NO_OPTION);
								// showConfirmDialog returns 0 (YES_OPTION) only for Yes, so No or
								// closing the dialog cancels the change.
								if (countover != 0) {
									// Listeners are detached while the selection is put back, so
									// that change does not re-enter this handler and prompt again.
									ItemListener[] listens = siknstcdComboBox
											.getItemListeners();
									for (ItemListener lis : listens) {
										siknstcdComboBox.removeItemListener(lis);
									}
									// Restores the previous room unless it equals the Code built
									// here from a fresh CodePK; in that case the combo is cleared
									// instead.
									if (beforeSelectedSiknstcd != null
											&& !new Code(new CodePK(),
													"",
													"",
													KubunCommon.HYOUJI_YES
															.getValue())
													.equals(beforeSelectedSiknstcd)) {
										siknstcdComboBox
												.setSelectedCode(beforeSelectedSiknstcd);
									} else {
										siknstcdComboBox.clear();
									}
									for (ItemListener lis : listens) {
										siknstcdComboBox.addItemListener(lis);
									}
									// Returning here leaves the target table and
									// beforeSelectedSiknstcd unchanged, so the user keeps editing
									// the previous room.
									return;
								}
							}

						}
						// Must run before the target table is refilled: changeSiknstcd stamps the
						// rows still in the tables with the previous room, and sortSgnjyInfoList
						// writes their table order back into the list.
						changeSiknstcd();
						sortSgnjyInfoList();
						Code selectedSiknstcd = siknstcdComboBox
								.getSelectedCode();
						// Collects the rows whose room code equals the new selection's code
						// number, that is, the rows already assigned to that room.
						List<SignSkkuSignInfoResponse> tartgetSignInfo = new ArrayList<SignSkkuSignInfoResponse>();
						for (SignSkkuSignInfoResponse sgnjyInfo : getSgnjyInfoList()) {
							if (selectedSiknstcd.getComp_id().getCodeNo()
									.equals(sgnjyInfo.getSiknstcd())) {
								tartgetSignInfo.add(sgnjyInfo);
							}
						}
						getTargetPanel().setDataListForTargetTable(
								tartgetSignInfo);
						// 対象件数の説明内の人数表示を変更する
						String maxNinzu = getSiknstcdComboBox()
								.getSelectedCode().getCdkan01();
						if (StringUtil.isEmpty(maxNinzu)) {
							maxNinzu = "0";
						}
						// The first argument is the literal text {1} and the second is the room
						// capacity.
						getTargetPanel()
								.setMessageForTergetCountLabel(
										MessageManager
												.getMessage(
														"signskku.label.targetcount",
														new Object[] { "{1}",
																maxNinzu }));
						// Remembered so that the next selection, or an update, assigns the target
						// rows to this room.
						beforeSelectedSiknstcd = selectedSiknstcd;
					}
				}
			});
		}
		return siknstcdComboBox;
	}

	/**
	 * 受験者の対象未対象パネルを返します。
	 *
	 * @return 受験者の対象未対象パネル
	 */
	protected TargetPanel<SignSkkuSignInfoResponse> getTargetPanel() {
		if (targetPanel == null) {
			targetPanel = new TargetPanel<SignSkkuSignInfoResponse>(908, 378,
					108, true);
			targetPanel.setBounds(new Rectangle(9, 42, 908, 378));
			// Each addItem pairs a column caption key with a bean property. nyugabR and nyugakR
			// are filled by execFindButton and execButtonAction.
			targetPanel.addItem("signskku.label.jyukenno", "jyukenno");
			targetPanel.addItem("signskku.label.nyugabcd", "nyugabR");
			targetPanel.addItem("signskku.label.nyugakcd", "nyugakR");
			targetPanel.addItem("signskku.label.shimeiK", "shimeiK");
			// Initial count text with both counts zero, shown before any room is chosen.
			targetPanel.setMessageForTergetCountLabel(String.format(
					MessageManager.getMessage("signskku.label.targetcount",
							new Object[] {NINZU_ZERO, NINZU_ZERO })));
			targetPanel
					.setMessageForNotTergetCountLabel("signskku.label.nottargetcount");
			targetPanel
					.setMessageForNotTergetLabel("signskku.label.nottargetsgnjy");
			targetPanel
					.setMessageForTergetLabel("signskku.label.targetsgnjy");
		}
		return targetPanel;
	}

	/**
	 * 更新ボタンを返します。
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 510));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンが押下されたときの処理。
	 */
	protected void execButtonAction() {
		/*
		 * 対象人数のチェック
		 */
		changeSiknstcd();
		// changeSiknstcd above has already stamped the target rows with beforeSelectedSiknstcd,
		// which the listener set to the current selection. If cdkan01 is null, syuyono keeps its
		// earlier value, which is zero before the first update.
		if (null !=getSiknstcdComboBox().getSelectedCode().getCdkan01()) {
			syuyono = Integer.valueOf(getSiknstcdComboBox().getSelectedCode()
					.getCdkan01());
		}
		// Example: the selected room has cdkan01 "25" and the target table holds 27 rows, so 27 >
		// 25 and the over-capacity confirm dialog appears.
		if (targetPanel.getTargetData().size() > syuyono) {
			int countover = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage(this.getLocale(),
							"signskku.msg.countover"), MessageManager
							.getMessage(this.getLocale(),
									"update.daialog.title"),
					JOptionPane.YES_NO_OPTION);
			// Cancelling here skips saving, but the room codes written by changeSiknstcd stay on
			// the rows in memory.
			if (countover != 0) {
				return;
			}
		}
		/*
		 * 更新確認チェック
		 */
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage(this.getLocale(), "update.daialog.message"),
				MessageManager.getMessage(this.getLocale(),
						"update.daialog.title"), JOptionPane.YES_NO_OPTION);
		// A second, general confirmation, asked even when the capacity check passed.
		if (result != 0) {
			return;
		}

		/*
		 * 更新処理
		 */
		try {
			// Saves the whole applicant list, not only the selected room's rows. On
			// StaleObjectStateException, the exclusive-error dialog is shown and nothing is
			// reloaded.
			getSignSkkuAppService().updateSiknstcd(getSgnjyInfoList());
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// Keeps the combo listener from asking about capacity while the refilter and reselect
		// below fire selection events.
		absoluteSelectedEventCanceller = true;
		/*
		 * 再表示用の処理
		 */
		getTargetPanel().clearDefault();
		// Rebuilds the request from the condition panel, which still holds the search conditions.
		// The entry-course existence check from execFindButton is not repeated here.
		request = new FindSgnjyListRequest();
		List<SignSkkuSignInfoResponse> resultList = getSignSkkuAppService()
				.findSignSkkuList(mappingToRequest(request));
		setSgnjyInfoList(resultList);
		// Same display-name filling as in execFindButton, because the reloaded rows come back
		// without it.
		for (SignSkkuSignInfoResponse data : resultList) {
			data.setNyugabR(NyusiCodeUtil.getCodnamR(
					request.getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU,
					data.getNyugabcd()));
			data.setNyugakR(NyusiCodeUtil.getCodnamR(
					request.getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA,
					data.getNyugakcd()));
		}
		// The current room is saved before the refilter reloads the combo. Selecting it again
		// fires the listener, which refills the target table from the reloaded list.
		Code code = getSiknstcdComboBox().getSelectedCode();
		setNotTargetSignInfo();
		filterSiknstcdComboBoxByKaio();
		getSiknstcdComboBox().setSelectedCode(code);
		/*
		 * 実行完了メッセージ
		 */
		JOptionPane.showMessageDialog(this, MessageManager.getMessage(
				"signskku.msg.updatedD", new Object[] {}), MessageManager
				.getMessage("signskku.title.updateD"),
				JOptionPane.INFORMATION_MESSAGE);
		// The flag is cleared only after the completion dialog is closed.
		absoluteSelectedEventCanceller = false;
	}

	/**
	 * @return sgnjyInfoList
	 */
	protected List<SignSkkuSignInfoResponse> getSgnjyInfoList() {
		return sgnjyInfoList;
	}

	/**
	 * @param sgnjyInfoList セットする sgnjyInfoList
	 */
	protected void setSgnjyInfoList(
			List<SignSkkuSignInfoResponse> sgnjyInfoList) {
		this.sgnjyInfoList = sgnjyInfoList;
	}

	/**
	 * 試験室を変更する。
	 */
	protected void changeSiknstcd() {
		// Target rows receive beforeSelectedSiknstcd's code number, which is the room that was
		// shown while they were placed, not a room picked afterwards. beforeSelectedSiknstcd must
		// not be null here.
		for (SignSkkuSignInfoResponse sgnjyInfo : getTargetPanel()
				.getTargetData()) {
			sgnjyInfo.setSiknstcd(beforeSelectedSiknstcd.getComp_id()
					.getCodeNo());
		}

		for (SignSkkuSignInfoResponse sgnjyInfo : getTargetPanel()
				.getNotTargetData()) {
			// Non-target rows lose their room code, so setNotTargetSignInfo treats them as
			// unassigned after the next reload.
			sgnjyInfo.setSiknstcd(null);
		}
	}

	/**
	 * 処理結果をソート
	 */
	protected void sortSgnjyInfoList() {
		// Removes the rows shown in both tables, using List.remove, which drops the first equal
		// element, and then appends them in table order. Example: list [a,b,c,d], target [c,a],
		// non-target [d] becomes [b], then [b,c,a,d]; rows of other rooms stay in front.
		for (SignSkkuSignInfoResponse sgnjyInfo : getTargetPanel()
				.getTargetData()) {
			getSgnjyInfoList().remove(sgnjyInfo);
		}
		for (SignSkkuSignInfoResponse sgnjyInfo : getTargetPanel()
				.getNotTargetData()) {
			getSgnjyInfoList().remove(sgnjyInfo);
		}
		getSgnjyInfoList().addAll(getTargetPanel().getTargetOrderedDataList());
		getSgnjyInfoList().addAll(
				getTargetPanel().getNotTargetOrderedDataList());
	}
}
