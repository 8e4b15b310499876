/*
 * Swing dialog that shows one lesson slot's timetable and lesson details above an edit area, then
 * stores the edited slot. isKyomuOpRenkei() picks one of two modes and also fixes every
 * mode-dependent size, position and button choice. Without the flag, the update button calls
 * executeUpdate, which sends an old and a new schedule bean to storeJihenMain. With it, the keiji
 * button calls showKeijiDialog, which builds a before/after request and hands it to a modal input
 * dialog. Both paths build beans with mappingToScheduleBean and merge them with the edit panel's
 * bean. That merge relies on setScheduleBean having already fed the slot into the edit panel.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfSearchButton;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJihenDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * 授業スケジュールの時変アクションダイアログ。
 */
public class JgyoSchuJihenActionDialog extends AbstractJgyoSchuActionDialog implements RequestMapper {

	private static final long serialVersionUID = 6942251521685588389L;

	/** メインパネル */
	private CPanel mainPanel;

	/** 時間割情報タイトルパネル */
	private CPanel jikanTitlePanel;

	/** 時間割情報パネル */
	private CPanel jikanInfoPanel;

	/** 編集情報タイトルパネル */
	private CPanel editTitilePanel;

	/** 授業情報タイトルパネル */
	private CPanel jyugyoTitilePanel;

	/** 授業情報パネル */
	private CPanel jyugyoInfoPanel;

	/** 編集メインパネル */
	private CPanel mainEditPanel;

	/** 編集パネル */
	private CPanel editPanel;

	/** コマ編集パネル */
	private ScheduleEditPanel scheduleEditPanel;

	/** 共通編集パネル */
	private ScheduleHosokuEditPanel commonEditPanel;

	/**
	 * デフォルトコンストラクタ。
	 */
	public JgyoSchuJihenActionDialog() {
		super();
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param owner 親
	 */
	public JgyoSchuJihenActionDialog(Frame owner) {
		super(owner);
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#initialize()
	 */
	@Override
	protected void initialize() {
		super.initialize();
		if (isKyomuOpRenkei()) {
			// The flag adds 25 px to the height, 695 against 670. The divider (590/565), the panel
			// height (550/525) and the button row y (560/535) shift by the same 25 px.
			this.setSize(new Dimension(900, 695));
		} else {
			this.setSize(new Dimension(900, 670));
		}
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createMainSplitPane()
	 */
	@Override
	protected JSplitPane createMainSplitPane() {
		JSplitPane splitPane = new JSplitPane();

		if (isKyomuOpRenkei()) {
			// The split pane is 12 px shorter than the dialog in both modes: 683 against 695, and
			// 658 against 670.
			splitPane.setSize(new Dimension(900, 683));
			splitPane.setDividerLocation(590);
		} else {
			splitPane.setSize(new Dimension(900, 658));
			splitPane.setDividerLocation(565);
		}

		return splitPane;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createRespectivePanelTogetherSetSize()
	 */
	@Override
	protected CPanel createRespectivePanelTogetherSetSize() {
		CPanel panel = createRespectivePanel();
		// The panel height stays 25 px below the divider in both modes: 550 against 590, and 525
		// against 565.
		panel.setLocation(new Point(9, 6));
		if (isKyomuOpRenkei()) {
			panel.setSize(new Dimension(900, 550));
		} else {
			panel.setSize(new Dimension(900, 525));
		}

		return panel;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createRespectivePanel()
	 */
	@Override
	protected CPanel createRespectivePanel() {
		// The three title panels are built once and then stacked at y 0, 160 and 290 by their own
		// getters.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getJikanTitlePanel(), null);
			mainPanel.add(getJyugyoTitilePanel(), null);
			mainPanel.add(getEditTitilePanel(), null);
		}
		return mainPanel;
	}

	/**
	 * 時間割情報タイトルパネルの取得処理。
	 * 
	 * @return 時間割情報タイトルパネル
	 */
	protected CPanel getJikanTitlePanel() {
		if (jikanTitlePanel == null) {
			jikanTitlePanel = new CPanel();
			jikanTitlePanel.setLocation(new Point(0, 0));
			// A height of 153 ends at y 153, just above the lesson panel at y 160.
			jikanTitlePanel.setSize(new Dimension(875, 153));
			jikanTitlePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jikaninfo.title"));
			jikanTitlePanel.add(getJikanInfoPanel(), null);
		}
		return jikanTitlePanel;
	}

	/**
	 * 授業情報タイトルパネルの取得処理。
	 * 
	 * @return 授業情報タイトルパネル
	 */
	protected CPanel getJyugyoTitilePanel() {
		if (jyugyoTitilePanel == null) {
			jyugyoTitilePanel = new CPanel();
			jyugyoTitilePanel.setLocation(new Point(0, 160));
			jyugyoTitilePanel.setSize(new Dimension(875, 127));
			jyugyoTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jyugyoinfo.title"));
			jyugyoTitilePanel.add(getJyugyoInfoPanel(), null);
		}
		return jyugyoTitilePanel;
	}

	/**
	 * 編集情報タイトルパネルの取得処理。
	 * 
	 * @return 編集情報タイトルパネル
	 */
	protected CPanel getEditTitilePanel() {
		if (editTitilePanel == null) {
			editTitilePanel = new CPanel();
			editTitilePanel.setLocation(new Point(0, 290));
			// The linked mode is 50 px taller, 257 against 207, which gives room for the
			// rearranged supplementary rows.
			if (isKyomuOpRenkei()) {
				editTitilePanel.setSize(new Dimension(875, 257));
			} else {
				editTitilePanel.setSize(new Dimension(875, 207));
			}
			editTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.newinfo.title"));
			editTitilePanel.add(getEditPanel(), null);
		}
		return editTitilePanel;
	}

	/**
	 * 時間割情報パネルの取得処理。
	 * 
	 * @return 時間割情報パネル
	 */
	protected CPanel getJikanInfoPanel() {
		if (jikanInfoPanel == null) {
			// The panel is created as a JikanInfoPanel, and rebuildStructure later fills it from
			// getJikan().
			jikanInfoPanel = new JikanInfoPanel();
			jikanInfoPanel.setLocation(new Point(9, 15));
		}
		return jikanInfoPanel;
	}

	/**
	 * 授業情報パネルの取得処理。
	 * 
	 * @return 授業情報パネル
	 */
	protected CPanel getJyugyoInfoPanel() {
		if (jyugyoInfoPanel == null) {
			// The panel is created as a JyugyoInfoPanel, and rebuildStructure later fills it from
			// getScheduleBean().
			jyugyoInfoPanel = new JyugyoInfoPanel();
			jyugyoInfoPanel.setLocation(new Point(9, 15));
		}
		return jyugyoInfoPanel;
	}

	/**
	 * 編集パネルの取得処理。
	 * 
	 * @return 編集パネル
	 */
	protected CPanel getEditPanel() {
		if (editPanel == null) {
			// editPanel and mainEditPanel refer to the same object, so this location is set on the
			// main edit panel itself.
			editPanel = getMainEditPanel();
			editPanel.setLocation(new Point(9, 15));
		}
		return editPanel;
	}

	/**
	 * 編集メインパネルの取得処理。
	 * 
	 * @return 編集メインパネル
	 */
	protected CPanel getMainEditPanel() {
		if (mainEditPanel == null) {
			mainEditPanel = new CPanel();
			if (isKyomuOpRenkei()) {
				// These heights match the supplementary panel placed at y 54. In linked mode, 54 +
				// 176 = 230.
				mainEditPanel.setSize(new Dimension(860, 230));
			} else {
				mainEditPanel.setSize(new Dimension(860, 183));
			}
			mainEditPanel.add(getScheduleEditPanel(), null);
			mainEditPanel.add(getCommonEditPanel(), null);
		}
		return mainEditPanel;
	}

	/**
	 * コマ編集パネルの取得処理。
	 * 
	 * @return コマ編集パネル
	 */
	protected ScheduleEditPanel getScheduleEditPanel() {
		if (scheduleEditPanel == null) {
			// The panel is cached, so its search button is positioned only once.
			scheduleEditPanel = new ScheduleEditPanel(true);
			scheduleEditPanel.getHelpEksfSearchButton().setLocation(new Point(715, 0));
		}
		return scheduleEditPanel;
	}

	/**
	 * 共通編集パネルの取得処理。
	 * 
	 * @return 共通編集パネル
	 */
	protected ScheduleHosokuEditPanel getCommonEditPanel() {
		if (commonEditPanel == null) {
			commonEditPanel = new ScheduleHosokuEditPanel();
			// The supplementary panel sits below the slot edit row inside the main edit panel.
			commonEditPanel.setLocation(new Point(0, 54));
			if (isKyomuOpRenkei()) {
				commonEditPanel.setSize(new Dimension(860, 176));	
				// In linked mode the supplementary rows are restacked at y 50, 76, 102, 130 and
				// 156, so that they fit the 176 px height set above.
				commonEditPanel.getJyugyoStatusILabel().setLocation(new Point(0, 50));
				commonEditPanel.getJyugyoStatusLabel().setLocation(new Point(117, 50));
				commonEditPanel.getRiyouMokutekiILabel().setLocation(new Point(0, 76));
				commonEditPanel.getRsvsyucdComboBox().setLocation(new Point(117, 76));
				commonEditPanel.getRsdetialTextField().setLocation(new Point(117, 102));
				commonEditPanel.getBikoutxtILabel().setLocation(new Point(0, 130));
				commonEditPanel.getBikoutxtTextField().setLocation(new Point(117, 130));
				commonEditPanel.getRemarkILabel().setLocation(new Point(0, 156));
				commonEditPanel.getRemarkTextField().setLocation(new Point(117, 156));				
			}
			// The status and code type are set once, when the cached panel is created, and are not
			// reapplied on later calls.
			commonEditPanel.setJyugyoStatus(KubunJikan.JYUGYO_STATUS_JIHEN);
			commonEditPanel.setRsvsyucdCodeType(ScheduleHosokuEditPanel.TYPE.JIHEN);
		}
		return commonEditPanel;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#setScheduleBean(com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean)
	 */
	@Override
	public void setScheduleBean(JyugyoScheduleBean scheduleBean) {
		// The parent runs first, and the lines below then read the slot through getJikan() and
		// getScheduleBean().
		super.setScheduleBean(scheduleBean);

		getScheduleEditPanel().setJikan(getJikan());

		// The search range starts and ends on the same day, the slot's own date.
		getScheduleEditPanel().setHelpEksfSearchInitDateFromTo(scheduleBean.getSstyykdy(), scheduleBean.getSstyykdy());

		if (isKyomuOpRenkei()) {
			// 変更前のコマ情報リストを検索ボタンにセット
			List<JyugyoScheduleBean> oldScheduleBeanList = new ArrayList<>();
			// The list holds only the current slot. It is set on the search button in linked mode
			// only.
			oldScheduleBeanList.add(getScheduleBean());
			getScheduleEditPanel().getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.oldScheduleBeanList, oldScheduleBeanList);
		}

	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#updateAction()
	 */
	@Override
	protected void updateAction() {
		// Messages kept in memory by the edit panel are cleared before the parent's update flow
		// runs, so earlier results do not carry into this run.
		getScheduleEditPanel().getMessageViewerOnMemory().clear();
		super.updateAction();
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#keijiAction()
	 */
	@Override
	protected void keijiAction() {
		// The same message clearing is done here before the keiji flow runs.
		getScheduleEditPanel().getMessageViewerOnMemory().clear();
		super.keijiAction();
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#showKeijiDialog()
	 */
	@Override
	protected void showKeijiDialog() {
		JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
		// The bean is built from the current slot, the timetable and the panel values.
		mappingToScheduleBean(scheduleBean);

		// コマ編集情報とはオプション情報のみ結合
		PropertyUtil.copyPartOfProperty(scheduleBean, getScheduleEditPanel().getScheduleBean(), false, new String[] { "" });

		JgyoSchuKeijiInputRequest request = new JgyoSchuKeijiInputRequest();
		// The supplementary panel's components are written into the request first. The
		// before/after slot data is added to it after that.
		request = mappingToRequest(request);
		request = mappingToRequestByScheduleBean(request);
		// The teacher-change flag is true only when the edit panel holds a non-empty teacher list.
		request.setChangeKyoin(CollectionUtil.notEmpty(getScheduleEditPanel().getScheduleBean().getKogiTantoList()));

		final JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULEHENKO_DIALOG;
		final JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.NEW;
		JgyoSchuKeijiInputJihenDialog dialog = new JgyoSchuKeijiInputJihenDialog(senimotoType, opeType, scheduleBean, request);

		// The dialog is filled from the service response before it is shown.
		dialog.mappingFromResponse(getJgyoSchuConvertJgyoSchuToKyomuOpAppService().getKeijiInputJihenResponse(scheduleBean, request));
		dialog.setKeijiNaiyoEnabledSetting();
		dialog.setKanriInfoEnabledSetting();
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so this call blocks until it closes, and the commit flag below is
		// read after that.
		dialog.setVisible(true);

		// Only a committed input dialog marks this dialog as changed and closes it. Otherwise this
		// dialog stays open.
		if (dialog.isCommitFlg()) {
			// 更新処理が実行されたら、画面を消去
			setChanged(true);
			dispose();
		}
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#executeUpdate()
	 */
	@Override
	protected boolean executeUpdate() {
		JyugyoScheduleBean oldScheduleBean = new JyugyoScheduleBean();
		JyugyoScheduleBean newScheduleBean = new JyugyoScheduleBean();
		// Both beans are built from the same state. Only the new one is then merged with the edit
		// panel's bean.
		mappingToScheduleBean(oldScheduleBean);
		mappingToScheduleBean(newScheduleBean);

		// コマ編集情報とはオプション情報のみ結合
		PropertyUtil.copyPartOfProperty(newScheduleBean, getScheduleEditPanel().getScheduleBean(), false, new String[] { "" });

		try {
			// The call is keyed by the slot ID of the schedule bean now held by the dialog.
			JgyoSchuResultResponse response = getJgyoSchuAppService().storeJihenMain(getScheduleBean().getSstyykid(), newScheduleBean, oldScheduleBean);
			if (response.getCheckResult()) {
				// 更新後のSSTYYKIDが返却されない場合は排他エラー
				if (ListUtil.isEmpty(response.getSstyykids())) {
					// This exception is raised inside the try block, so the catch below handles
					// it. It is logged, the viewer is cleared, the exclusive-error message is
					// shown, and the method returns false.
					throw new StaleObjectStateException("JWERROR-003");
				}
				// 更新後のSSTYYKID
				setNewSstyykids(response.getSstyykids());

				// The after list always holds exactly one bean, the merged new bean.
				List<JyugyoScheduleBean> afterScheduleBeans = new ArrayList<JyugyoScheduleBean>();
				afterScheduleBeans.add(newScheduleBean);
				setAfterScheduleBeans(afterScheduleBeans);

				// 更新成功
				return true;
			} else {
				// 排他的エラー
				MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
			}
		} catch (Exception e) {
			// Any failure, including the one raised above, leaves only this one message in the
			// viewer, because the viewer is cleared first.
			outputErrorLog(e);
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("dialog.msg.exclusiveError"));
		}
		// 更新失敗
		return false;
	}

	/**
	 * 「更新（U）」ボタンの生成処理。
	 * 
	 * @return 「更新（U）」ボタン
	 */
	@Override
	protected CButton createUpdateButton() {
		if(isKyomuOpRenkei()){
			// In linked mode there is no update button. The keiji button below is created only in
			// this mode, so exactly one of the two buttons exists.
			return null;
		}
		CButton cButton = new CButton();
		cButton.setLocation(new Point(730, 535));
		cButton.setMessage("jgyoschu.actiondialog.button.update");
		cButton.setType(CButton.BUTTON_TYPE.COMMIT);
		return cButton;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createKeijiButton()
	 */
	@Override
	protected CButton createKeijiButton() {
		if(isKyomuOpRenkei()){
			CButton cButton = new CButton();
			// The button takes the linked mode's row at y 560, the same row as the close button.
			cButton.setLocation(new Point(730, 560));
			cButton.setMessage("jgyoschu.actiondialog.button.keiji");
			cButton.setType(CButton.BUTTON_TYPE.FIND);
			return cButton;	
		}
		// 不要なボタンなのでnullを返却する
		return null;
	}

	/**
	 * 「閉じる（C）」ボタンの生成処理。
	 * 
	 * @return 「閉じる（C）」ボタン
	 */
	@Override
	protected CButton createCloseButton() {
		CButton cButton = new CButton();
		if(isKyomuOpRenkei()){
			// The close button shares the button row's y with whichever action button exists.
			cButton.setLocation(new Point(9, 560));
		}else{
			cButton.setLocation(new Point(9, 535));	
		}
		return cButton;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void rebuildStructure() {

		// Each info panel's components are filled from its own source object: the timetable, then
		// the schedule bean.
		SwingUtil.mappingComponentFromResponse(getJikan(), getJikanInfoPanel());

		SwingUtil.mappingComponentFromResponse(getScheduleBean(), getJyugyoInfoPanel());

	}

	/**
	 * 掲示入力リクエストへコマ情報の変更前後を設定する処理。
	 * @param request   掲示入力リクエストBean
	 * @return 掲示入力リクエストBean
	 */
	protected JgyoSchuKeijiInputRequest mappingToRequestByScheduleBean(JgyoSchuKeijiInputRequest request) {

		// The request must not be null.
		Assert.notNull(request);

		// 時間割情報
		Jikan originalJikan = getScheduleBean().getJikan();
		// The unchanged timetable is always kept as the origin.
		request.setJikanOrigin(originalJikan);

		// For a slot with KOHEN status, the before timetable is a copy rebuilt from the slot
		// itself. Its weekday comes from the slot date, its period code and name come from the
		// code table, and its rooms and teachers come from the slot. For any other status, the
		// original object itself is the before timetable.
		if (KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(getScheduleBean().getJgyjtikn())) {
			Jikan copyJikan = copyJikanEntity(originalJikan);
			copyJikan.setYobikn(JdysJdyuUtil.getYobiKubun(getScheduleBean().getSstyykdy()).getValue());
			copyJikan.setJigencd(getScheduleBean().getJigencd());
			copyJikan.setJigenkn(CodeUtil.getCode(KubunKyomu.CODE_JIGEN, getScheduleBean().getJigencd()).getCdkan01());
			copyJikan.setJikkies(createJikkiesSet(copyJikan.getComp_id(), getScheduleBean().getKyosts()));
			copyJikan.setJiktts(createJikttsSet(copyJikan.getComp_id(), getScheduleBean().getKogiTantoList()));
			request.setJikanBefore(copyJikan);
			// The after timetable is always a separate copy, so the rewrites near the end of this
			// method leave the before timetable and the original unchanged.
			request.setJikanAfter(copyJikanEntity(copyJikan));
		} else {
			request.setJikanBefore(originalJikan);
			request.setJikanAfter(copyJikanEntity(originalJikan));
		}

		// 時限コード
		request.setJigencdBefore(getScheduleBean().getJigencd());
		// 教室コード
		request.setKyostBeforeList(getScheduleBean().getKyosts());
		// 実施年月日
		request.setSstyykdyBeforeStart(getScheduleBean().getSstyykdy());
		// The before range starts and ends on the slot's single date.
		request.setSstyykdyBeforeEnd(getScheduleBean().getSstyykdy());
		// 担当教員
		List<Kyosy> kyosyList = new ArrayList<Kyosy>();
		// A KOHEN slot takes its teachers from the slot. Any other slot builds light Kyosy objects
		// from the timetable's Jiktt set.
		if (KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(getScheduleBean().getJgyjtikn())) {
			kyosyList.addAll(getScheduleBean().getKogiTantoList());
		} else {
			Set<Jiktt> jikttSet = originalJikan.getJiktts();
			for (Jiktt jiktt :jikttSet) {
				Kyosy kyosy = new Kyosy();
				// The teacher ID comes from the Jiktt key. The Kojin carries only the name and the
				// person ID.
				kyosy.setKyosyoid(jiktt.getComp_id().getJkntanto());
				Kojin kojin = new Kojin();
				kojin.setShimeiC(jiktt.getKyosy().getKojin().getShimeiC());
				kojin.setKojinId(jiktt.getKyosy().getKojin().getKojinId());
				kyosy.setKojin(kojin);
				kyosyList.add(kyosy);
			}
		}
		request.setKyosyBeforeList(kyosyList);

		// コマ編集情報
		JyugyoScheduleBean editScheduleBean = getScheduleEditPanel().getScheduleBean();
		// When the help search switch is off, the after values come from the unchanged slot. The
		// after period, rooms and date then equal the before values.
		if (!getScheduleEditPanel().isHelpEksfSwitch()) {
			editScheduleBean = getScheduleBean();
		}
		// 時限コード
		request.setJigencdAfter(editScheduleBean.getJigencd());
		// 教室コード
		request.setKyostAfterList(editScheduleBean.getKyosts());
		//実施年月日
		request.setSstyykdyAfterStart(editScheduleBean.getSstyykdy());
		// The after range also starts and ends on one date.
		request.setSstyykdyAfterEnd(editScheduleBean.getSstyykdy());
		// 担当教員
		request.setKyosyAfterList(getKyosyAfterList(kyosyList));

		// 時間割情報(After)を異動後のコマ情報で書き換え
		request.getJikanAfter().setYobikn(JdysJdyuUtil.getYobiKubun(editScheduleBean.getSstyykdy()).getValue());
		request.getJikanAfter().setJigencd(editScheduleBean.getJigencd());
		request.getJikanAfter().setJigenkn(CodeUtil.getCode(KubunKyomu.CODE_JIGEN, editScheduleBean.getJigencd()).getCdkan01());
		request.getJikanAfter().setJikkies(createJikkiesSet(originalJikan.getComp_id(), editScheduleBean.getKyosts()));

		return request;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#mappingToScheduleBean(com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean)
	 */
	@Override
	protected void mappingToScheduleBean(JyugyoScheduleBean scheduleBean) {

		// The target bean must not be null. It is filled in place.
		Assert.notNull(scheduleBean);

		JgyoSchuJihenActionDialog dialog = this;

		if (dialog.getScheduleBean() != null) {
			// 更新対象のコマ情報の中で編集画面外の情報をセット
			PropertyUtil.copyProperty(scheduleBean, dialog.getScheduleBean());
			// DB無関係な選択情報をクリア
			scheduleBean.setKohengrp(null);
			scheduleBean.setYykktgrp(null);
			scheduleBean.setMessgId(null);
			// The teacher list is reset to a new empty list rather than null.
			scheduleBean.setKogiTantoList(new ArrayList<Kyosy>());
		}

		if (dialog.getJikan() != null) {
			// 時限コード
			PropertyUtil.copyPartOfProperty(scheduleBean, dialog.getJikan(), new String[] { "jigencd" });

			scheduleBean.setJikan(dialog.getJikan());

			// 利用者種類
			scheduleBean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
			// 利用者ID
			scheduleBean.setRiyouId(dialog.getJikan().getKougi().getKyosy().getKyosyoid());
			// 講義担当名
			scheduleBean.setShimeiC(dialog.getJikan().getKougi().getKyosy().getKojin().getShimeiC());

			// 時間割キー
			if (dialog.getJikan().getComp_id() != null) {
				// The timetable key fields are copied only when the key is present.
				PropertyUtil.copyProperty(scheduleBean, dialog.getJikan().getComp_id());
			}
		}

		// 申請者種類
		scheduleBean.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
		// 申請者ID
		scheduleBean.setSinssyid(((KikanUser) UserManager.get()).getTaisyId());

		// コマ編集情報と反映
		SwingUtil.mappingComponentToRequest(scheduleBean, dialog.getRespectivePanel());
	}

	/**
	 * 変更後の担当教員リストの取得処理。
	 * コマ編集パネルで担当教員が指定されていればそれを、なければ変更前のリストを返す。
	 * 
	 * @param originList 変更前の担当教員リスト
	 * @return 変更後の担当教員リスト
	 */
	protected List<Kyosy> getKyosyAfterList(List<Kyosy> originList) {
		// The edit panel's own list object is returned, not a copy. When that list is empty or
		// absent, the before list passed in is returned instead.
		if (CollectionUtil.notEmpty(getScheduleEditPanel().getScheduleBean().getKogiTantoList())) {
			return getScheduleEditPanel().getScheduleBean().getKogiTantoList();
		}
		return originList;
	}

	/**
	 * Only the direct child components of the supplementary panel are written into the request,
	 * and the same request object is returned.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 補足編集パネルのコンポーネント情報を反映
		SwingUtil.mappingComponentsToRequest(request, getCommonEditPanel().getComponents());
		return request;
	}

}
