/*
 * Modal Swing dialog that lets the user search bookable dates and rooms over a date range, pick
 * rows from the result, and then validates that pick. The constructors load the caller's arguments
 * into a shared work request bean, fetch the class period from JgyoKikanAppService, copy the work
 * bean into helpEksfRequestBean and map it onto the condition panel. actionFind verifies the
 * inputs and rebuilds the three request beans in a fixed order. It then drops excluded days and
 * asks HelpEksfYoyakuTaisyoAppService for results, which fill the result tab. actionSelected
 * converts the checked rows into HelpEksfResponseBean objects, runs the mode-dependent consistency
 * checks and disposes the dialog only if all of them pass; isCanceled and getSelectedList then
 * expose the outcome.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.jikan.common.exception.TooMuchDataException;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.app.JgyoKikanAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfDateFromToBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfResponseBean;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfCheckMode;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfConditionMode;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.WindowConstants;

/**
 * 教室・予約対象日時選択ダイアログ.
 */
public class HelpEksfDialog extends AbstractSearchDialog implements StateClearable {

	/** serialVersionUID. */
	private static final long serialVersionUID = -8327856611127851465L;

	/** ロガー. */
	private static final Logger logger = Logger.getLogger(HelpEksfDialog.class);

	/** メッセージ. */
	protected transient SystemProperty.MessageProperty myMessage = SystemProperty.MESSAGE.NULL.appendReplacement(
			"kinounam", "HelpEksf");

	/** mainContentPane. */
	private CPanel mainContentPane;
	/** mainSplitPane. */
	private JSplitPane mainSplitPane;
	/** mainTabbedPane. */
	private CTabbedPane mainTabbedPane;

	/** messagePanel. */
	private MessagePanel messagePanel;
	/** conditionPanel. */
	private CPanel conditionPanel;
	/** resultPanel. */
	private CPanel resultPanel;

	/** helpEksfConditionPanel. */
	private HelpEksfConditionPanel helpEksfConditionPanel;
	/** helpEksfResultPanel. */
	private HelpEksfResultPanel helpEksfResultPanel;

	/** cancelButton. */
	private CButton cancelButton;
	/** clearButton. */
	private CButton clearButton;
	/** findButton. */
	private CButton findButton;
	/** cancelButton2. */
	private CButton cancelButton2;
	/** commitButton. */
	private CButton commitButton;

	/** キャンセルフラグ. */
	private boolean cancelFlag;

	/** selectedList. */
	private List<HelpEksfResponseBean> selectedList = new ArrayList<HelpEksfResponseBean>();

	/** workRequestBean. */
	private HelpEksfRequestBean workRequestBean = new HelpEksfRequestBean();
	/** findRequest. */
	private YoyakuTaisyoFindRequest findRequest = new YoyakuTaisyoFindRequest();
	/** helpEksfRequestBean. */
	private HelpEksfRequestBean helpEksfRequestBean = new HelpEksfRequestBean();
	/** workDateFromBean. */
	private HelpEksfDateFromToBean workDateFromBean = new HelpEksfDateFromToBean();

	/**
	 * コンストラクタ.
	 *
	 * @param owner 親フレーム
	 * @param dateFrom 日付From
	 * @param dateTo 日付To
	 * @param kaikoFlag 休講フラグ
	 * @param yobikn 曜日区分
	 * @param jigencd 時限コード
	 * @param kyost 教室情報
	 * @param jikan 時間割情報
	 * @param inputAll 入力ON/OFFフラグ
	 * @param selectFlag 複数選択フラグ
	 * @param risyunen 履修年度
	 * @param jgydyscd 授業代表者コード
	 * @param conditionMode 対象日時範囲タイプ
	 * @param selectCheckMode 選択チェック種別
	 * @param selectItemCount 選択件数
	 * @param oldScheduleBeanList 変更前スケジュールリスト
	 */
	public HelpEksfDialog(Frame owner, Date dateFrom, Date dateTo, boolean kaikoFlag, String yobikn, String jigencd,
			Kyost kyost, Jikan jikan, boolean inputAll, boolean selectFlag, int risyunen, String jgydyscd,
			HelpEksfConditionMode conditionMode, HelpEksfCheckMode selectCheckMode, Integer selectItemCount,
			List<JyugyoScheduleBean> oldScheduleBeanList) {
		super(owner);
		// Builds the whole dialog through the shared procedure; dateLimitation is left at the work
		// bean's default value.
		helpEksfConstructCommonProcedure(owner, dateFrom, dateTo, kaikoFlag, yobikn, jigencd, kyost, jikan, inputAll,
				selectFlag, risyunen, jgydyscd, conditionMode, selectCheckMode, selectItemCount, oldScheduleBeanList);
	}

	/**
	 * コンストラクタ.
	 *
	 * @param owner 親フレーム
	 * @param dateFrom 日付From
	 * @param dateTo 日付To
	 * @param kaikoFlag 休講フラグ
	 * @param yobikn 曜日区分
	 * @param jigencd 時限コード
	 * @param kyost 教室情報
	 * @param jikan 時間割情報
	 * @param inputAll 入力ON/OFFフラグ
	 * @param selectFlag 複数選択フラグ
	 * @param risyunen 履修年度
	 * @param jgydyscd 授業代表者コード
	 * @param conditionMode 対象日時範囲タイプ
	 * @param selectCheckMode 選択チェック種別
	 * @param selectItemCount 選択件数
	 * @param dateLimitation 日付制限
	 * @param oldScheduleBeanList 変更前スケジュールリスト
	 */
	public HelpEksfDialog(Frame owner, Date dateFrom, Date dateTo, boolean kaikoFlag, String yobikn, String jigencd,
			Kyost kyost, Jikan jikan, boolean inputAll, boolean selectFlag, int risyunen, String jgydyscd,
			HelpEksfConditionMode conditionMode, HelpEksfCheckMode selectCheckMode, Integer selectItemCount,
			Date dateLimitation, List<JyugyoScheduleBean> oldScheduleBeanList) {
		super(owner);
		// Same setup as the other constructor; the date limitation is added afterwards.
		helpEksfConstructCommonProcedure(owner, dateFrom, dateTo, kaikoFlag, yobikn, jigencd, kyost, jikan, inputAll,
				selectFlag, risyunen, jgydyscd, conditionMode, selectCheckMode, selectItemCount, oldScheduleBeanList);
		// The limit is set only after the common procedure has copied the work bean into
		// helpEksfRequestBean and run clear(), so it is not part of those copies. actionFind reads
		// it straight from the work bean, and setWorkRequestBean never overwrites it.
		getWorkRequestBean().setDateLimitation(dateLimitation);
	}

	/**
	 * helpEksf共通コンストラクタ処理.
	 *
	 * @param owner 親フレーム
	 * @param dateFrom 日付From
	 * @param dateTo 日付To
	 * @param kaikoFlag 休講フラグ
	 * @param yobikn 曜日区分
	 * @param jigencd 時限コード
	 * @param kyost 教室情報
	 * @param jikan 時間割情報
	 * @param inputAll 入力ON/OFFフラグ
	 * @param selectFlag 複数選択フラグ
	 * @param risyunen 履修年度
	 * @param jgydyscd 授業代表者コード
	 * @param conditionMode 対象日時範囲タイプ
	 * @param selectCheckMode 選択チェック種別
	 * @param selectItemCount 選択件数
	 * @param oldScheduleBeanList 変更前スケジュールリスト
	 */
	@SuppressWarnings("deprecation")
	protected void helpEksfConstructCommonProcedure(Frame owner, Date dateFrom, Date dateTo, boolean kaikoFlag,
			String yobikn, String jigencd, Kyost kyost, Jikan jikan, boolean inputAll, boolean selectFlag,
			int risyunen, String jgydyscd, HelpEksfConditionMode conditionMode,
			HelpEksfCheckMode selectCheckMode, Integer selectItemCount,
			List<JyugyoScheduleBean> oldScheduleBeanList) {

		// initialize must run first: it builds the content pane, which lazily creates the
		// condition panel, the message panel (registered as message viewer) and the buttons that
		// the steps below use.
		initialize();
		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		// 引数の設定
		getWorkRequestBean().setDateFrom(dateFrom);
		getWorkRequestBean().setDateTo(dateTo);
		// A risyunen set here may be overwritten below by the Jikan's composite key.
		getWorkRequestBean().setRisyunen(risyunen);
		getWorkRequestBean().setJgydyscd(jgydyscd);
		getWorkRequestBean().setConditionMode(conditionMode);
		getWorkRequestBean().setSelectCheckMode(selectCheckMode);
		getWorkRequestBean().setKyukoflg(kaikoFlag);
		// With a Kyost, its campuscd, tateyacd, kyositcd (stored as sisetucd) and syuyoJy seed the
		// search; without one, those work-bean fields keep their defaults.
		if (kyost != null) {
			logger.debug("<教室指定あり>%s-%S-%S-%S", kyost.getCampuscd(), kyost.getTateyacd(), kyost.getKyositcd(),
					kyost.getKstnamR());
			getWorkRequestBean().setCampuscd(kyost.getCampuscd());
			getWorkRequestBean().setTateyacd(kyost.getTateyacd());
			getWorkRequestBean().setSisetucd(kyost.getKyositcd());
			getWorkRequestBean().setSyuyoJy(kyost.getSyuyoJy());
		} else {
			logger.debug("<教室指定なし>");
		}

		// A Jikan's composite key overrides the risyunen argument set above and also supplies
		// semekikn, kougicd and jikanNo, while jkikancd comes from the Jikan itself.
		if (jikan != null) {
			logger.debug("<時間割指定あり>%s-%S-%S-%S-%S", jikan.getComp_id().getRisyunen(), jikan.getComp_id()
					.getSemekikn(), jikan.getComp_id().getKougicd(), jikan.getComp_id().getJikanNo(), jikan
							.getJkikancd());
			getWorkRequestBean().setRisyunen(jikan.getComp_id().getRisyunen());
			getWorkRequestBean().setSemekikn(jikan.getComp_id().getSemekikn());
			getWorkRequestBean().setKougicd(jikan.getComp_id().getKougicd());
			getWorkRequestBean().setJikanNo(jikan.getComp_id().getJikanNo());
			getWorkRequestBean().setJkikancd(jikan.getJkikancd());
		} else {
			logger.debug("<時間割指定なし>");
		}

		getWorkRequestBean().setSelectItemCount(selectItemCount);

		// Matching properties of the work bean are copied into a fresh JikanPK. That key and
		// jkikancd are used to look up the period bean.
		JikanPK jikanPK = new JikanPK();
		PropertyUtil.copyPartOfProperty(jikanPK, getWorkRequestBean(),
				new String[] { "" });

		// The result replaces the field's initial empty bean. Its toDy may overwrite dateTo, and
		// its jgydyscd and jgtmtucd take priority over the work bean's values in setFindRequest.
		workDateFromBean = getJgyoKikanAppService().getJyugyoKikan(jikanPK, getWorkRequestBean().getJkikancd());

		// 対象範囲Toを表示しない場合は授業期間の終了日を設定
		if (HelpEksfConditionMode.TODATE_DISP_OFF.equals(getWorkRequestBean().getConditionMode())
				&& workDateFromBean.getToDy() != null) {
			// Example: with TODATE_DISP_OFF and a period ending later than the dateTo argument,
			// the search end becomes the period end; when toDy is null, the argument stands.
			getWorkRequestBean().setDateTo(workDateFromBean.getToDy());
		}

		// The old schedule is kept only in the work bean; chkChangedKyost reads it from there when
		// the user selects.
		getWorkRequestBean().setOldScheduleBeanList(oldScheduleBeanList);

		// helpEksfRequestBean is a property copy of the work bean as it stands now. Later changes
		// to the work bean, such as dateLimitation in the second constructor, do not reach it
		// until actionFind refreshes it.
		PropertyUtil.copyPartOfProperty(helpEksfRequestBean, getWorkRequestBean(), new String[] { "" });

		// inputAll switches every condition input on or off, and conditionMode decides whether the
		// To date input is enabled.
		getHelpEksfConditionPanel().allInputEnabled(inputAll);
		getHelpEksfConditionPanel().setToDateEnabled(conditionMode);
		getHelpEksfConditionPanel().setRisyunen(getWorkRequestBean().getRisyunen());
		// The commit button is relabeled and given the UNCOMMIT type here, replacing the label and
		// COMMIT type set when it was created.
		getCommitButton().setMessage(myMessage.append(SystemProperty.MESSAGE.BUTTON_SELECT).toString());
		getCommitButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);

		// clear maps the now complete work bean onto the condition components and shows the
		// condition tab with the result tab disabled.
		clear();
	}

	/**
	 * 画面の初期化.
	 */
	@SuppressWarnings("deprecation")
	protected void initialize() {
		// The size is fixed and resizing is off; the buttons are placed with absolute bounds
		// inside this size.
		this.setSize(new Dimension(947, 707));
		// Because the dialog is modal, showing it blocks the caller until dispose runs from
		// actionCancel or actionSelected.
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(myMessage.append(SystemProperty.MESSAGE.DIALOG_TITLE).getStringValue());
		this.setContentPane(getMainContentPane());

		// Tab titles are looked up only when UserManager.get() returns non-null; otherwise the
		// tabs keep the empty titles given in getMainTabbedPane.
		if (UserManager.get() != null) {
			getMainTabbedPane().setTitleAt(0, myMessage.append(SystemProperty.MESSAGE.TABTITLE_CONDITION).getStringValue());
			getMainTabbedPane().setTitleAt(1, myMessage.append(SystemProperty.MESSAGE.TABTITLE_RESULT).getStringValue());
		}

		// Closing the window goes through actionCancel, so the cancel flag is set exactly as with
		// the Close buttons.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				actionCancel();
			}
		});
	}

	/**
	 * 画面の情報をクリアする.
	 */
	public void clear() {

		// Clears messages, returns to the condition tab and disables the result tab before
		// resetting component state.
		getMessageViewer().clear();

		setResultEnabled(false);

		// Resets every component's state, then refills the condition inputs from the work bean.
		// Since actionFind only updates kyukoflg in that bean, Clear restores the constructor's
		// dates and other values but keeps the last searched kyukoflg.
		SwingUtil.clearState(getComponents());

		// ヘルプ機能用検索パラメータのマッピング
		SwingUtil.mappingComponentsFromResponse(getWorkRequestBean(), getComponents());

		// Adjusts the To date input to the current mode before focus moves into the condition
		// panel.
		getHelpEksfConditionPanel().setDateToInputPanelSetting();
		getHelpEksfConditionPanel().setFocus();
	}

	/**
	 * This method initializes mainContentPane.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getMainContentPane() {
		// Each component getter here creates its component on the first call and returns the same
		// instance afterwards, so the layout is built once, in the order initialize first asks for
		// it.
		if (mainContentPane == null) {
			mainContentPane = new CPanel();
			mainContentPane.setLayout(new BorderLayout());
			mainContentPane.add(getMainSplitPane(), BorderLayout.CENTER);
		}
		return mainContentPane;
	}

	/**
	 * This method initializes mainSplitPane.
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// The split pane is disabled and its divider is placed at a fixed spot, so the tab
			// area above and the message panel below keep their sizes.
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setDividerLocation(612);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setEnabled(false);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainTabbedPane.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(5, 5);
			// Both tabs are added with empty titles: index 0 is the condition tab and index 1 the
			// result tab, matching the setTitleAt indexes in initialize.
			mainTabbedPane.addTab("", null, getConditionPanel(), null);
			mainTabbedPane.addTab("", null, getResultPanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes conditionPanel.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The condition inputs share the first tab with the Close, Clear and Find buttons.
			conditionPanel.add(getHelpEksfConditionPanel(), null);
			conditionPanel.add(getCancelButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes resultPanel.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			// The result panel shares the second tab with the Close and Select buttons;
			// setResultEnabled enables or disables this whole panel.
			resultPanel.add(getHelpEksfResultPanel(), null);
			resultPanel.add(getCancelButton2(), null);
			resultPanel.add(getCommitButton(), null);
		}
		return resultPanel;
	}

	/**
	 * This method initializes messagePanel.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel is what makes getMessageViewer return it for verify and for
			// the error messages in actionFind and actionSelected; this happens when initialize
			// first builds the split pane.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * This method initializes helpEksfResultPanel.
	 *
	 * @return com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfResultPanel
	 */
	public HelpEksfResultPanel getHelpEksfResultPanel() {
		if (helpEksfResultPanel == null) {
			// The result panel is constructed with this dialog as its argument.
			helpEksfResultPanel = new HelpEksfResultPanel(this);
		}
		return helpEksfResultPanel;
	}

	/**
	 * This method initializes helpEksfConditionPanel.
	 *
	 * @return com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfConditionPanel
	 */
	protected HelpEksfConditionPanel getHelpEksfConditionPanel() {
		if (helpEksfConditionPanel == null) {
			helpEksfConditionPanel = new HelpEksfConditionPanel();
			// The condition panel receives the work bean itself, not a copy, so both share one
			// object; that field is never reassigned here, only mutated.
			helpEksfConditionPanel.setInitDialogRequestBean(getWorkRequestBean());
		}
		return helpEksfConditionPanel;
	}

	/**
	 * This method initializes cancelButton.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// Both Close buttons use the same bounds on their own tabs, and both route to
			// actionCancel.
			cancelButton.setBounds(new Rectangle(6, 553, 76, 25));
			cancelButton.setMessage(myMessage.append(SystemProperty.MESSAGE.BUTTON_CLOSE).toString());
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					actionCancel();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * This method initializes clearButton.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(688, 553, 76, 25));
			clearButton.setMessage(myMessage.append(SystemProperty.MESSAGE.BUTTON_CLEAR).toString());
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes findButton.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new Rectangle(777, 553, 151, 25));
			// Find sits at the same bounds as the Select button on the result tab.
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage(myMessage.append(SystemProperty.MESSAGE.BUTTON_FIND).toString());
			findButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					actionFind();
				}
			});
		}
		return findButton;
	}

	/**
	 * This method initializes cancelButton2.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCancelButton2() {
		if (cancelButton2 == null) {
			cancelButton2 = new CButton();
			cancelButton2.setBounds(new Rectangle(6, 553, 76, 25));
			cancelButton2.setMessage(myMessage.append(SystemProperty.MESSAGE.BUTTON_CLOSE).toString());
			cancelButton2.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					actionCancel();
				}
			});
		}
		return cancelButton2;
	}

	/**
	 * This method initializes commitButton.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setBounds(777, 553, 151, 25);
			commitButton.setMessage(myMessage.append(SystemProperty.MESSAGE.BUTTON_COMMIT).toString());
			commitButton.setType(CButton.BUTTON_TYPE.COMMIT);
			// Select runs actionSelected, which disposes the dialog only if every check passes.
			commitButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					actionSelected();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 各入力項目のパラメータをパラメータクラスにマッピングする。 <br>
	 * マッピング時に整合性チェックを行う
	 *
	 * @param <T> リクエストクラスの型
	 * @param request ダイアログ内入力値をマッピングするリクエストクラスのインスタンス
	 * @return 引数で渡したリクエストクラスのインスタンス
	 * @throws IllegalArgumentException 整合性チェックエラー時に投げられます。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only the condition panel's components are mapped, so fields on the result tab never
		// reach the request; the same instance passed in is returned, filled.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getHelpEksfConditionPanel() });

		return request;
	}

	/**
	 * チェックする。
	 *
	 * @param messageViewer メッセージ表示領域
	 * @return 整合性チェック結果
	 */
	public boolean verify(final MessageViewer messageViewer) {
		boolean result = true;
		// The viewer is cleared first so only messages from this verification remain; the result
		// turns false when any component fails its state check.
		messageViewer.clear();

		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * キャンセルボタン押下時の処理.
	 */
	protected void actionCancel() {
		// The flag is set before dispose, so isCanceled already reads true when the modal call
		// returns; actionSelected resets it to false.
		cancelFlag = true;
		dispose();
	}

	/**
	 * 検索ボタン押下時の処理.
	 */
	@SuppressWarnings("deprecation")
	protected void actionFind() {

		// A failed verification stops the search before any request bean changes.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// A fresh bean takes the current inputs, and its sstbunkn is fixed to SISETSYUBETU_KYOST
		// before it is spread to the other beans.
		HelpEksfRequestBean mappingBean = mappingToRequest(new HelpEksfRequestBean());
		mappingBean.setSstbunkn(KubunJikan.SISETSYUBETU_KYOST.getValue());
		// Order matters: setFindRequest must run before setHelpEksfRequestBean, which takes
		// jgydyscd from the find request.
		setFindRequest(mappingBean);
		setWorkRequestBean(mappingBean);
		setHelpEksfRequestBean(mappingBean);

		// The period service returns the days. When kyukoflg is off, each day whose noschflg
		// equals TAISYOU_YES is excluded; with kyukoflg on, nothing is excluded.
		List<KJgydy> nitteiList = getJgyoKikanAppService().getJygyoDyList(getHelpEksfRequestBean());

		List<KJgydy> jogaiList = new ArrayList<KJgydy>();
		for (KJgydy kjgydy : nitteiList) {
			if (!mappingBean.getKyukoflg() && KubunCommon.TAISYOU_YES.valueEquals(kjgydy.getNoschflg())) {
				jogaiList.add(kjgydy);
			}
		}

		// リスト除外データが日程リストと同じ数の場合
		if (nitteiList.size() == jogaiList.size()) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(null,
							MessageManager.getMessage("yoyakuTaisyo.dialog.error.noData"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 開始日と日付制限のチェック
		if (null != getWorkRequestBean().getDateLimitation()
				&& DateUtil.compareTo(mappingBean.getDateFrom(), getWorkRequestBean().getDateLimitation())) {
			// Reached when a date limitation is set and DateUtil.compareTo of the entered dateFrom
			// and that limitation holds; the message shows the limitation date.
			getMessageViewer().addMessage(
					MessageUtil.createMessage(null,
							MessageManager.getMessage("HelpEksf.yoyakuTaisyo.dialog.error.dateLimitation",
									DateUtil.convertDateToString(getWorkRequestBean().getDateLimitation())),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The result panel receives the excluded days before the search runs.
		getHelpEksfResultPanel().setJogaiList(jogaiList);

		// Excluded days become date strings in a set, so duplicates collapse; the set goes to the
		// search service together with both request beans.
		Set<String> jogaiSet = new HashSet<String>();
		for (KJgydy jday : jogaiList) {
			jogaiSet.add(DateUtil.convertDateToString(jday.getComp_id().getJygyoDy()));
		}

		List<YoyakuTaisyoFindResponse> findList = new ArrayList<YoyakuTaisyoFindResponse>();
		// TooMuchDataException is treated as a user error on the condition panel: it is logged at
		// info level and the search ends without changing the result tab.
		try {
			findList = getHelpEksfYoyakuTaisyoAppService().findYoyakuTaisyoList(getHelpEksfRequestBean(),
					getFindRequest(), jogaiSet);
		} catch (TooMuchDataException tme) {
			logger.info("検索された授業予約明細の件数が、システムで扱える件数を超えています。");
			MessageUtil.addErrorMessage(
					getMessageViewer(),
					getConditionPanel(),
					MessageManager.getMessage("HelpEksf.yoyakuTaisyo.dialog.error.maxProcessCount"));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索結果が1件も取得できない場合
		if (ListUtil.isEmpty(findList)) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(null,
							MessageManager.getMessage("yoyakuTaisyo.dialog.error.noData"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 結果リストのセット
		getHelpEksfResultPanel().setBasicInfoPanelInfo();
		// The result table is filled and setNewList receives the same list; only then is the
		// result tab enabled and selected.
		getHelpEksfResultPanel().setDataJokyoTable(findList, true, null, null, null);
		getHelpEksfResultPanel().setNewList(findList);

		setResultEnabled(true);
	}

	/**
	 * コミットボタン押下時の処理.
	 */
	@SuppressWarnings("deprecation")
	protected void actionSelected() {
		// Each attempt starts with an empty selection and no messages. cancelFlag is cleared, so a
		// dialog closed by a successful select reports not canceled.
		getSelectedList().clear();
		getMessageViewer().clear();
		cancelFlag = false;

		// チェックされたレコードの取得
		List<YoyakuInfoResponse> selectList = getHelpEksfResultPanel().getHelpEksfSelectListPanel()
				.getYoyakuSinseListTable().getDataList();
		// Rows come from the result panel's select list table; when none are chosen, the noCheckOn
		// error is shown.
		if (selectList.size() <= 0) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(null,
							MessageManager.getMessage("HelpEksf.dialog.error.itiran.noCheckOn"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// チェックされたレコードをヘルプ用の形式に変換する
		setSelectedList(createSelectList(selectList));

		// The consistency checks apply only with two or more rows and are measured against the
		// first converted bean. createSelectList yields one bean per row, so both lists have the
		// same size.
		if (selectList.size() > 1) {

			// 1件目のデータを比較の基準とする
			HelpEksfResponseBean response = getSelectedList().get(0);

			Date date = response.getSelectDy();
			String jigencd = response.getJigencd();
			String youbikn = response.getFlyobikn();

			// ONLY_DATE_JIGEN needs the same selectDy and jigencd in every row, ONLY_YOUBI_JIGEN
			// needs the same flyobikn and jigencd, and ONLY_YOUBI_JIGEN_KYOST adds the per-slot
			// kyositcd check; any other mode, including null, skips these checks.
			if (HelpEksfCheckMode.ONLY_DATE_JIGEN.equals(getWorkRequestBean().getSelectCheckMode())) {
				if (!chkAllDataDateJigen(getSelectedList(), date, jigencd)) {
					getMessageViewer().addMessage(
							MessageUtil.createMessage(null,
									MessageManager.getMessage("HelpEksf.dialog.error.itiran.datejigen"),
									MessageLevel.ERROR));
					SwingUtil.showErrorInfoDialog(this);
					return;
				}
			} else if (HelpEksfCheckMode.ONLY_YOUBI_JIGEN.equals(getWorkRequestBean().getSelectCheckMode())) {
				if (!chkAllDataYoubiJigen(getSelectedList(), youbikn, jigencd)) {
					getMessageViewer().addMessage(
							MessageUtil.createMessage(null,
									MessageManager.getMessage("HelpEksf.dialog.error.itiran.youbijigen"),
									MessageLevel.ERROR));
					SwingUtil.showErrorInfoDialog(this);
					return;
				}
			} else if (HelpEksfCheckMode.ONLY_YOUBI_JIGEN_KYOST.equals(getWorkRequestBean().getSelectCheckMode())) {
				if (!chkAllDataYoubiJigenKyost(getSelectedList(), youbikn, jigencd)) {
					getMessageViewer().addMessage(
							MessageUtil.createMessage(null,
									MessageManager.getMessage("HelpEksf.dialog.error.itiran.youbijigenkyost"),
									MessageLevel.ERROR));
					SwingUtil.showErrorInfoDialog(this);
					return;
				}
			}
		}

		// 教室変更があるかチェックする
		if (!chkChangedKyost(getSelectedList())) {
			// Reached when chkChangedKyost finds the same date and jigencd slots and the same
			// kyositcd list as the old schedule.
			getMessageViewer().addMessage(
					MessageUtil.createMessage(null,
							MessageManager.getMessage("HelpEksf.dialog.error.noChangeKyost"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// A null selectItemCount skips this check; otherwise the Integer is unboxed and compared
		// with the number of distinct selected dates. Example: a count of 2 with rows on D1, D1
		// and D2 passes, while rows only on D1 fail.
		if (getWorkRequestBean().getSelectItemCount() != null
				&& getWorkRequestBean().getSelectItemCount() != getDateJigenCount(getSelectedList())) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(null,
							MessageManager.getMessage("HelpEksf.dialog.error.item.count",
									new Object[] { getWorkRequestBean().getSelectItemCount(), getDateJigenCount(getSelectedList()) }),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Disposal with cancelFlag false and selectedList filled marks a successful choice.
		dispose();
	}

	/**
	 * キャンセルフラグの取得.
	 *
	 * @return 取得した キャンセルフラグ
	 */
	public boolean isCanceled() {
		// False before any button is pressed, true after Close or closing the window, and false
		// again after any select attempt.
		return cancelFlag;
	}

	/**
	 * 選択結果の取得.
	 *
	 * @return null
	 */
	public String getSelectedResult() {
		return null;
	}

	/**
	 * 検索結果テーブルの取得.
	 *
	 * @return null
	 */
	@Override
	public JTable getResultListTable() {
		return null;
	}

	/**
	 * 検索結果選択モードの設定.
	 *
	 * @param selectionMode 検索結果選択モード
	 */
	@Override
	public void setSelectionMode(SearchResultSelectionMode selectionMode) {
		// The mode is stored on the work bean shared with the condition panel.
		workRequestBean.setSelectionMode(selectionMode);
	}

	/**
	 * 結果タブの有効/無効設定.
	 *
	 * @param enabled 有効/無効
	 */
	protected void setResultEnabled(boolean enabled) {
		// Enabling shows and selects the result tab; disabling locks it and selects the condition
		// tab.
		getMainTabbedPane().setEnabledComponent(getResultPanel(), enabled);
		if (enabled) {
			getMainTabbedPane().setSelectedComponent(getResultPanel());
		} else {
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 選択リストの取得.
	 *
	 * @return 取得した 選択リスト
	 */
	public List<HelpEksfResponseBean> getSelectedList() {
		return selectedList;
	}

	/**
	 * 選択リストの設定.
	 *
	 * @param selectedList 選択リスト
	 */
	public void setSelectedList(List<HelpEksfResponseBean> selectedList) {
		// The list is replaced by the given instance, not copied.
		this.selectedList = selectedList;
	}

	/**
	 * 作業リクエストBeanの取得.
	 *
	 * @return 取得した 作業リクエストBean
	 */
	public HelpEksfRequestBean getWorkRequestBean() {
		return workRequestBean;
	}

	/**
	 * helpEksfリクエストBeanの取得.
	 *
	 * @return 取得した helpEksfリクエストBean
	 */
	public HelpEksfRequestBean getHelpEksfRequestBean() {
		return helpEksfRequestBean;
	}

	/**
	 * リクエストの取得.
	 *
	 * @return 取得した リクエスト
	 */
	public YoyakuTaisyoFindRequest getFindRequest() {
		return findRequest;
	}

	/**
	 * 指定日時すべて同じかチェック.
	 * @param selectList 選択済リスト
	 * @param date 日付
	 * @param jigencd 時限コード
	 * @return 全てデータが「同日・同時限」ならtrue, 違うならfalse
	 */
	protected boolean chkAllDataDateJigen(List<HelpEksfResponseBean> selectList, Date date, String jigencd) {

		// The reference values come from the first bean, so it always matches itself. Dates are
		// compared with DateUtil.equals, and the reference jigencd must be non-null because equals
		// is called on it.
		for (HelpEksfResponseBean res : selectList) {
			if (!DateUtil.equals(date,res.getSelectDy())) {
				return false;
			}
			if (!jigencd.equals(res.getJigencd())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 曜日・時限情報同じかチェック.
	 * @param selectList 選択済リスト
	 * @param youbikn 曜日区分
	 * @param jigencd 時限コード
	 * @return 全てデータが「同曜日・同時限」ならtrue, 違うならfalse
	 */
	protected boolean chkAllDataYoubiJigen(List<HelpEksfResponseBean> selectList, String youbikn, String jigencd) {

		for (HelpEksfResponseBean res : selectList) {
			// Compares flyobikn, the value taken from the service, not the yobikn computed from
			// the date; the first mismatch returns false.
			if (!youbikn.equals(res.getFlyobikn())) {
				return false;
			}
			if (!jigencd.equals(res.getJigencd())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 曜日・時限・教室情報同じかチェック.
	 * @param selectList 選択済リスト
	 * @param youbikn 曜日区分
	 * @param jigencd 時限コード
	 * @return 全てデータが「同曜日・同時限・同教室」ならtrue, 違うならfalse
	 */
	protected boolean chkAllDataYoubiJigenKyost(List<HelpEksfResponseBean> selectList, String youbikn,
			String jigencd) {

		// Equal flyobikn and jigencd are required first; only then are the kyositcd values grouped
		// by date plus jigencd.
		if (!chkAllDataYoubiJigen(selectList, youbikn, jigencd)) {
			return false;
		}

		// マップを作成
		Map<String, List<String>> dateJigenMap = new HashMap<String, List<String>>();
		// Example: rows (D1, A), (D1, B), (D2, A), (D2, B) in that order give two slots that both
		// join to "A B", so the check passes; adding (D3, A) gives a slot "A" and fails. Order
		// within a slot counts, because joined strings are compared.
		for (HelpEksfResponseBean responseBean : selectList) {
			String key = createKey(DateUtil.convertDateToString(responseBean.getSelectDy()),
					responseBean.getJigencd());
			if (!dateJigenMap.containsKey(key)) {
				dateJigenMap.put(key, new ArrayList<String>());
			}
			dateJigenMap.get(key).add(responseBean.getKyositcd());
		}

		// 同じ日時の教室はすべて同じかチェック
		String kyostcdJoinKey = "";
		// The first slot's joined codes become the reference, and each slot, including the first,
		// must join to the same string.
		for (Map.Entry<String, List<String>> entry : dateJigenMap.entrySet()) {
			if (StringUtil.isEmpty(kyostcdJoinKey)) {
				// はじめだけ
				kyostcdJoinKey = StringUtil.collectionToDelimitedList(entry.getValue(), StringUtil.getSpaceString(1));
			}
			String kyostcdJoin = StringUtil.collectionToDelimitedList(entry.getValue(), StringUtil.getSpaceString(1));
			if (!kyostcdJoinKey.equals(kyostcdJoin)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 教室変更判定.
	 * @param selectList 選択済リスト
	 * @return 教室が変更されている場合true
	 */
	protected boolean chkChangedKyost(List<HelpEksfResponseBean> selectList) {

		// 変更前のデータがない場合
		List<JyugyoScheduleBean> oldScheduleBeanList = getWorkRequestBean().getOldScheduleBeanList();
		// Without an old schedule, every selection counts as a change.
		if (ListUtil.isEmpty(oldScheduleBeanList)) {
			return true;
		}

		// マップを作成(変更前)
		Map<String, List<String>> beforeJigenMap = new HashMap<String, List<String>>();
		// Old entries are keyed by sstyykdy and jigencd, and every Kyost of an entry adds its
		// kyositcd to that slot.
		for (JyugyoScheduleBean bean : oldScheduleBeanList) {
			String key = createKey(DateUtil.convertDateToString(bean.getSstyykdy()), bean.getJigencd());
			if (!beforeJigenMap.containsKey(key)) {
				beforeJigenMap.put(key, new ArrayList<String>());
			}
			for (Kyost kyost : bean.getKyosts()) {
				beforeJigenMap.get(key).add(kyost.getKyositcd());
			}
		}

		// マップを作成(変更後)
		Map<String, List<String>> afterDateJigenMap = new HashMap<String, List<String>>();
		// New entries are keyed by selectDy and jigencd, with one kyositcd per row.
		for (HelpEksfResponseBean bean : selectList) {
			String key = createKey(DateUtil.convertDateToString(bean.getSelectDy()), bean.getJigencd());
			if (!afterDateJigenMap.containsKey(key)) {
				afterDateJigenMap.put(key, new ArrayList<String>());
			}
			afterDateJigenMap.get(key).add(bean.getKyositcd());
		}

		// キーの日時が同じかチェック
		if (!CollectionUtil.isEqualCollection(new ArrayList<String>(beforeJigenMap.keySet()),
				new ArrayList<String>(afterDateJigenMap.keySet()))) {
			// Different slot sets count as a change, whatever the rooms are.
			return true;
		}

		// 教室が同じかチェック(一件目のデータのみ比較)
		String beforeKey = createKey(
				DateUtil.convertDateToString(oldScheduleBeanList.get(0).getSstyykdy()),
				oldScheduleBeanList.get(0).getJigencd());
		// When the slot sets match, only the slot of the first old entry and the slot of the first
		// selected row are compared, and their kyositcd lists must differ for a change. Example:
		// an old slot with A and B against a new first slot with A and B gives false.
		String afterKey = createKey(DateUtil.convertDateToString(selectList.get(0).getSelectDy()),
				selectList.get(0).getJigencd());

		return !CollectionUtil.isEqualCollection(new ArrayList<String>(beforeJigenMap.get(beforeKey)),
				new ArrayList<String>(afterDateJigenMap.get(afterKey)));
	}

	/**
	 * マップ用のキーを作成する.
	 * @param strs キーの要素
	 * @return キーの文字列
	 */
	protected String createKey(String... strs) {
		// Joins the parts with a single space, so a date string and a jigencd form keys like "D1
		// 3"; both maps in chkChangedKyost and the one in chkAllDataYoubiJigenKyost use this
		// format.
		return StringUtil.stringArrayToDelimitedList(strs, StringUtil.getSpaceString(1));
	}

	/**
	 * 選択されている日付の件数をカウントする(重複は除く).
	 * @param selectList 選択済みリスト
	 * @return 日付の件数
	 */
	protected int getDateJigenCount(List<HelpEksfResponseBean> selectList) {

		// Keyed by the christian-era unformatted date string. Only the first jigencd per date is
		// stored, and it plays no part in the count. Example: rows (D1, 1), (D1, 2), (D2, 1) give
		// 2.
		Map<String, String> beanMap = new HashMap<String, String>();

		for (HelpEksfResponseBean res : selectList) {
			String selectDate = DateUtil.convertDateToUnFormattedString(res.getSelectDy(),
					DateUtil.EraType.CHRISTIAN_ERA);
			if (!beanMap.containsKey(selectDate)) {
				beanMap.put(selectDate, res.getJigencd());
			}
		}

		return beanMap.size();
	}

	/**
	 * ヘルプ用のリスト形式に変換する.
	 *
	 * @param selectList 選択済み教室リスト
	 * @return ヘルプ用のリスト形式
	 */
	protected List<HelpEksfResponseBean> createSelectList(List<YoyakuInfoResponse> selectList) {
		// The service is fetched once for the loop and queried twice per row: once for the Kyost
		// of the row's sisetucd and once for flyobikn.
		HelpEksfYoyakuTaisyoAppService app = getHelpEksfYoyakuTaisyoAppService();
		List<HelpEksfResponseBean> resultList = new ArrayList<HelpEksfResponseBean>();

		for (YoyakuInfoResponse res : selectList) {
			HelpEksfResponseBean bean = new HelpEksfResponseBean();

			// The row's sisetucd is looked up as a Kyost, and that Kyost's properties are copied
			// into the new bean.
			String kyostcd = res.getkStyymviw().getComp_id().getSisetucd();
			Kyost kyost = app.getKyost(kyostcd);

			// 選択した教室の情報
			PropertyUtil.copyPartOfProperty(bean, kyost, new String[] { "jikkies" });

			// 選択日付
			bean.setSelectDy(res.getkStyymviw().getComp_id().getSstyykdy());

			// 選択日の曜日
			bean.setYobikn(getYobiKn(bean.getSelectDy()));

			// 開講日割から取得した曜日
			bean.setFlyobikn(app.getYobikn(workRequestBean.getJgydyscd(), workRequestBean.getRisyunen(),
					bean.getSelectDy()));

			// 時限コード
			bean.setJigencd(res.getkStyykviw().getJigencd());

			// 開始時間
			bean.setStime(res.getkStyymviw().getComp_id().getStime());

			// 終了時間
			bean.setEtime(res.getkStyymviw().getComp_id().getEtime());

			// One bean per row, in row order, so index 0 matches the first checked row.
			resultList.add(bean);
		}

		return resultList;
	}

	/**
	 * 日付から曜日区分を割り出す.
	 * @param date 日付
	 * @return 曜日区分
	 */
	public static String getYobiKn(Date date) {

		// A null date yields an empty string.
		if (null == date) {
			return "";
		}

		// Index 0 maps to KubunCommon.YOBI_SUN; any other index is returned as its decimal text,
		// so 3 becomes "3".
		int yobiIdx = DateUtil.getWeekIndex(date);

		if (0 == yobiIdx) {
			return KubunCommon.YOBI_SUN.getValue();
		}

		return Integer.valueOf(yobiIdx).toString();
	}

	/**
	 * 検索リクエストの設定.
	 * @param mappingBean マッピングBean
	 */
	@SuppressWarnings("deprecation")
	protected void setFindRequest(HelpEksfRequestBean mappingBean) {
		// The entered From and To dates bound the request; the loop below also lists each day
		// between them.
		getFindRequest().setDateFrom(mappingBean.getDateFrom());
		getFindRequest().setDateTo(mappingBean.getDateTo());
		// 日付(画面で選択されている日付)
		Set<Date> dates = new TreeSet<Date>();
		Date current = mappingBean.getDateFrom();
		// The do-while adds dateFrom even when the loop condition fails at once, so there is
		// always at least one date. Further days are added one at a time while
		// DateUtil.compareTo(current, dateTo) holds, and the TreeSet keeps them sorted without
		// duplicates.
		do {
			dates.add(current);
			current = DateUtil.addDate(current, 0, 0, 1);
		} while (DateUtil.compareTo(current, mappingBean.getDateTo()));
		getFindRequest().setDates(dates.toArray(new Date[0]));

		// The display format is always JIGEN.
		getFindRequest().setHyojikeisikiRadio(HyojikeisikiType.JIGEN);

		// 授業代表者コード(検索条件)
		getFindRequest().setJgydyscd(workRequestBean.getJgydyscd());
		// The period bean's jgydyscd overrides the work bean's whenever it is not null;
		// setHelpEksfRequestBean later copies the resulting value.
		if (workDateFromBean.getJgydyscd() != null) {
			getFindRequest().setJgydyscd(workDateFromBean.getJgydyscd());
		}

		// 時間帯コード(検索条件)
		getFindRequest().setJgntimcd(workRequestBean.getJgntimcd());
		// In the same way, the period bean's jgtmtucd overrides jgntimcd, and that final value
		// decides which jigencds are requested.
		if (workDateFromBean.getJgtmtucd() != null) {
			getFindRequest().setJgntimcd(workDateFromBean.getJgtmtucd());
		}

		// 時限コード(検索条件)
		String[] jigencds = getHelpEksfYoyakuTaisyoAppService().getJigenCds(getFindRequest().getJgntimcd());
		getFindRequest().setJigencds(jigencds);
	}

	/**
	 * 作業リクエストBeanの設定.
	 * @param mappingBean マッピングBean
	 */
	protected void setWorkRequestBean(HelpEksfRequestBean mappingBean) {
		// Only kyukoflg is taken from the inputs; every other work-bean value stays as the
		// constructor set it.
		getWorkRequestBean().setKyukoflg(mappingBean.getKyukoflg());
	}

	/**
	 * helpEksfリクエストBeanの設定.
	 * @param mappingBean マッピングBean
	 */
	protected void setHelpEksfRequestBean(HelpEksfRequestBean mappingBean) {
		// The mapped inputs overwrite helpEksfRequestBean. Then jgydyscd is taken from the find
		// request and risyunen from the work bean, replacing whatever the inputs held.
		PropertyUtil.copyPartOfProperty(getHelpEksfRequestBean(), mappingBean, new String[] { "" });
		getHelpEksfRequestBean().setJgydyscd(getFindRequest().getJgydyscd());
		getHelpEksfRequestBean().setRisyunen(getWorkRequestBean().getRisyunen());
	}

	/**
	 * ApplicationServiceの取得.
	 * @return 取得した 授業予約対象ApplicationService
	 */
	public HelpEksfYoyakuTaisyoAppService getHelpEksfYoyakuTaisyoAppService() {
		// Looked up from the registry on every call rather than cached.
		return (HelpEksfYoyakuTaisyoAppService)ApplicationServiceRegistry.getServiceObject(
				HelpEksfYoyakuTaisyoAppService.class);
	}

	/**
	 * ApplicationServiceの取得.
	 * @return 取得した 授業期間ApplicationService
	 */
	protected JgyoKikanAppService getJgyoKikanAppService() {
		// Also looked up on every call; both the constructor and actionFind request it.
		return (JgyoKikanAppService)ApplicationServiceRegistry.getServiceObject(
				JgyoKikanAppService.class);
	}
}
