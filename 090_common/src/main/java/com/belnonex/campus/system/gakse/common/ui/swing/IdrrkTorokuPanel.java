/*
 * Swing panel that shows one Idrrk record in lazily built input components and checks edits
 * against that record and the other records passed to setIdrrkList. init copies the record into
 * the components. It then fills the gaksek, grade, Syozk and curriculum fields from the record's
 * Sin* or Zen* columns, depending on the transfer category, and keeps the record as the reference
 * for later checks. Each verify* method adds errors to a MessageViewer and returns false on
 * failure. The previous and next date checks scan the list, skipping rejected or cancelled records
 * and the loaded one, and depend on the type given to setType.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.app.IdrrkAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkComboBox;

import java.awt.Dimension;
import java.util.Date;
import java.util.List;

/**
 * 修正可能な異動履歴の基本登録制御パネルです。
 */
public class IdrrkTorokuPanel extends CPanel implements GakseIdouTorokuPanel,
		StateVerifiable {

	private static final long serialVersionUID = 2760244381290295990L;

	/**
	 * Each component below stays null until its getter first runs and builds it, so read them
	 * through the getters rather than the fields.
	 */
	protected CTextField gaksekTextField;
	protected CodeComboBox gradeComboBox;
	protected CodeComboBox riyucdComboBox;
	protected CTextField riyuhoskTextField;
	protected SyozkComboBox syozkcdComboBox;
	protected CrclumcdPanel crclumcdPanel;
	protected NumberIntegerSpinner hizaigknSpinner;
	protected CodeComboBox ryusekcdComboBox;
	protected CTextField ryunamCTextField;
	protected CTextField ryunamKTextField;
	protected CTextField ryunamETextField;
	protected DateTextFieldPanel sinseidyDateTextFieldPanel;
	protected DateTextFieldPanel idodyDateTextFieldPanel;
	protected DateTextFieldPanel idoenddyDateTextFieldPanel;

	/**
	 * Uses the same CODE_GRADE category as gradeComboBox, but without a leading empty item.
	 */
	protected CodeComboBox idogrdcdComboBox;

	/**
	 * Starts as an empty Idrrk so that getIdrrk is non-null before init runs; init replaces it
	 * with the loaded record.
	 */
	protected Idrrk idrrk = new Idrrk();

	/** 異動履歴をデータとしてを表示します。 */
	public void init(final Idrrk idrrk) {
		// The fields shared by every category are copied first; setDispIdrrkGakseInfo then fills
		// only the category-specific ones.
		this.getSinseidyDateTextFieldPanel().setDate(idrrk.getSinseidy());
		this.getIdodyDateTextFieldPanel().setDate(idrrk.getIdody());
		this.getIdoenddyDateTextFieldPanel().setDate(idrrk.getIdoenddy());
		this.getIdogrdcdComboBox().setSelectedCode(idrrk.getIdogrdcd());
		this.getHizaigknSpinner().setValue(idrrk.getHizaigkn());
		this.getRyusekcdComboBox().setSelectedCode(idrrk.getRyusekcd());
		this.getRyunamCTextField().setText(idrrk.getRyunamC());
		this.getRyunamKTextField().setText(idrrk.getRyunamK());
		this.getRyunamETextField().setText(idrrk.getRyunamE());
		this.getRiyucdComboBox().setSelectedCode(idrrk.getRiyucd());
		this.getRiyuhoskTextField().setText(idrrk.getRiyuhosk());
		// 異動によっては入学＋異動に関する項目を設定
		setDispIdrrkGakseInfo(idrrk);

		// Stored last. From here on, isTargetPreIdody and isTargetNextIdody exclude this record
		// and measure against its dates, and verifyFutureDate reads its SingiKn.
		this.idrrk = idrrk;
	}
	/** 異動の時の入学関係情報を設定 */
	protected void setDispIdrrkGakseInfo(final Idrrk idrrk) {
		// The category is the cdkan01 value of the CODE_IDO entry for the record's idocd. Any
		// category other than IDO_TEN or IDO_TNY leaves the gaksek, grade, Syozk and curriculum
		// components as they were.
		final String idokn = CodeUtil.getCode(
				KubunGakse.CODE_IDO, idrrk.getIdocd(), false).getCdkan01();
		if (KubunGakse.IDO_TEN.valueEquals(idokn)) {
			this.getGaksekTextField().setText(idrrk.getSingaksk());
			// Remembered so that verifyExistsGaksekno does not report the record's own Singaksk as
			// already used; this is the only place it is set.
			this.beforeSingaksk = idrrk.getSingaksk();
			this.getGradeComboBox().setSelectedCode(idrrk.getSingrdcd());
			// 所属区分
			final Syozk syozk = getSyozk(idrrk.getSinsetcd(), idrrk
					.getSinsy1cd(), idrrk.getSinsy2cd(), idrrk
					.getSinsy3cd(), idrrk.getSinsy4cd(),
					idrrk.getSinsy5cd());
			// getSyozk gives null when any key part is empty, and in that case the combo box keeps
			// its current selection.
			if (syozk != null) {
				this.getSyozkcdComboBox().setSelectedSyozk(syozk);
			}
			// カリキュラムコード
			if (isInstallKyomuSystem()) {
				// Runs only when isInstallKyomuSystem reports the system as present; otherwise the
				// curriculum panel is left untouched.
				this.getCrclumcdPanel().setCrclmcd(idrrk.getSincrccd());
			}
		} else if (KubunGakse.IDO_TNY.valueEquals(idokn)) {
			this.getGaksekTextField().setText(idrrk.getZengaksk());
			this.getGradeComboBox().setSelectedCode(idrrk.getZengrdcd());
			// 所属区分
			final Syozk syozk = getSyozk(idrrk.getZensetcd(), idrrk.getZensy1cd(),
					idrrk.getZensy2cd(), idrrk.getZensy3cd(),
					idrrk.getZensy4cd(), idrrk.getZensy5cd());
			if (syozk != null) {
				this.getSyozkcdComboBox().setSelectedSyozk(syozk);
			}
			// カリキュラムコード
			if (isInstallKyomuSystem()) {
				this.getCrclumcdPanel().setCrclmcd(idrrk.getZencrccd());
			}
		}

	}
	/** 所属区分の情報から其の所属区分のオブジェクトを生成 */
	protected Syozk getSyozk(final String settiCd, final String syozkcd1,
		final String syozkcd2,
		final String syozkcd3, final String syozkcd4, final String syozkcd5) {
		// A Syozk is built only when the setti code and all five parts are non-empty; for example,
		// an empty syozkcd5 alone gives null.
		if (!StringUtil.notEmpty(settiCd)) {
			return null;
		} else if (!StringUtil.notEmpty(syozkcd1) || !StringUtil.notEmpty(syozkcd2)
				|| !StringUtil.notEmpty(syozkcd3) || !StringUtil.notEmpty(syozkcd4)
				|| !StringUtil.notEmpty(syozkcd5)) {
			return null;
		}
		final Syozk syozk = new Syozk();
		final SyozkPK syozkPK = new SyozkPK(settiCd, syozkcd1, syozkcd2,
				syozkcd3, syozkcd4, syozkcd5);
		// Only the key is filled in; no other Syozk field is loaded here.
		syozk.setComp_id(syozkPK);
		return syozk;
	}
	protected Idrrk getIdrrk() {
		return idrrk;
	}

	public DateTextFieldPanel getSinseidyDateTextFieldPanel()
	{
		if (sinseidyDateTextFieldPanel == null)
		{
			sinseidyDateTextFieldPanel = new DateTextFieldPanel();

		}

		return sinseidyDateTextFieldPanel;
	}

	public DateTextFieldPanel getIdodyDateTextFieldPanel() {
		if (idodyDateTextFieldPanel == null) {
			idodyDateTextFieldPanel = new DateTextFieldPanel();
		}

		return idodyDateTextFieldPanel;
	}

	public DateTextFieldPanel getIdoenddyDateTextFieldPanel() {
		if (idoenddyDateTextFieldPanel == null) {
			idoenddyDateTextFieldPanel = new DateTextFieldPanel();
		}

		return idoenddyDateTextFieldPanel;
	}

	public CodeComboBox getIdogrdcdComboBox() {
		if (idogrdcdComboBox == null) {
			idogrdcdComboBox = new CodeComboBox();
			// No empty first item is shown, unlike gradeComboBox and riyucdComboBox.
			idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
		}

		return idogrdcdComboBox;
	}

	public CodeComboBox getRiyucdComboBox() {
		if (riyucdComboBox == null) {
			riyucdComboBox = new CodeComboBox();
			// The leading empty item lets the reason stay unselected.
			riyucdComboBox.setDisplayFirstEmptyItem(true);
			riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
			riyucdComboBox.setSize(new Dimension(146, 21));
		}

		return riyucdComboBox;
	}

	public CTextField getRiyuhoskTextField() {
		if (riyuhoskTextField == null) {
			riyuhoskTextField = new CTextField();
			// Kanji input mode is switched on for the free-text supplement to the reason.
			riyuhoskTextField.setKanjiInputMode(true);
		}

		return riyuhoskTextField;
	}

	public CTextField getRyunamETextField() {
		if (ryunamETextField == null) {
			ryunamETextField = new CTextField();
		}

		return ryunamETextField;
	}

	public CodeComboBox getRyusekcdComboBox() {
		if (ryusekcdComboBox == null) {
			ryusekcdComboBox = new CodeComboBox();
			ryusekcdComboBox.setDisplayFirstEmptyItem(true);
			// Lists choices from the CODE_KOKUMEI category, with an empty first item.
			ryusekcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
		}

		return ryusekcdComboBox;
	}

	public CTextField getRyunamKTextField()
	{
		if (ryunamKTextField == null)
		{
			ryunamKTextField = new CTextField();

		}

		return ryunamKTextField;
	}

	public NumberIntegerSpinner getHizaigknSpinner()
	{
		if (hizaigknSpinner == null)
		{
			hizaigknSpinner = new NumberIntegerSpinner();

		}

		return hizaigknSpinner;
	}

	public CTextField getRyunamCTextField()
	{
		if (ryunamCTextField == null)
		{
			ryunamCTextField = new CTextField();

		}

		return ryunamCTextField;
	}
	public CTextField getGaksekTextField()
	{
		if (gaksekTextField == null)
		{
			gaksekTextField = new CTextField();

		}

		return gaksekTextField;
	}
	public SyozkComboBox getSyozkcdComboBox() {
		if (syozkcdComboBox == null) {
			syozkcdComboBox = new SyozkComboBox();
			syozkcdComboBox.setDisplayFirstEmptyItem(true);
			// 学生対象の所属のみを検索
			final FindSyozkListRequest request = new FindSyozkListRequest();
			// Limits the choices to Syozk rows whose gakseflg equals TAISYOU_YES.
			request.setGakseflg(KubunCommon.TAISYOU_YES.getValue());
			syozkcdComboBox.setFindSyozkRequest(request);
		}

		return syozkcdComboBox;
	}

	public CrclumcdPanel getCrclumcdPanel() {
		if (crclumcdPanel == null) {
			crclumcdPanel = new CrclumcdPanel();
		}
		return crclumcdPanel;
	}

	public CodeComboBox getGradeComboBox()
	{
		if (gradeComboBox == null)
		{
			gradeComboBox = new CodeComboBox();
			gradeComboBox.setDisplayFirstEmptyItem(true);
			gradeComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
		}

		return gradeComboBox;
	}

	public boolean verify(final MessageViewer messageViewer) {
		messageViewer.clear();
		// getComponents returns only the direct children, so only components added straight to
		// this panel take part in the check.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	public Idrrk getMappedIdrrk() {
		return null;
	}

	/** 入力されていなければ異動開始と終了から月数を計算しセット */
	protected void setHizaigknByIdodyAndIdoenddy() {
		// 入力されていれば処理しない
		if (getHizaigknSpinner().isInputed()) {
			return;
		}
		// The months are derived only when both dates are present and the start is strictly before
		// the end; equal dates also skip the calculation.
		final Date idody = getIdodyDateTextFieldPanel().getDate();
		final Date idoenddy = getIdoenddyDateTextFieldPanel().getDate();
		if (idody == null || idoenddy == null ||
			!idody.before(idoenddy)) {
			// nullであるか, 異動開始が異動終了以降なので計算しない
			return;
		}

		// Both dates pass through DateUtil.getStartDay before the months are counted, and 1 is
		// then added. For example, if getTermMonth gives 2 for the two adjusted dates, the spinner
		// is set to 3.
		final int hizaigkn = DateUtil.getTermMonth(DateUtil.getStartDay(idody),
										DateUtil.getStartDay(idoenddy), true) + 1;
		getHizaigknSpinner().setValue(hizaigkn);

	}

	/**
	 * 以降-以前のコンポーネントの日付をチェックします。
	 */
	public boolean verifyFromToDate(final MessageViewer messageViewer,
			final DateTextFieldPanel fromDate,
			final DateTextFieldPanel toDate,
			final String fromName, final String toName) {
		// Runs only when both dates are present. Because before is strict, equal dates fail: from
		// and to on the same day put the error on fromDate.
		if (fromDate.getDate() != null && toDate.getDate() != null) {
			if (!fromDate.getDate().before(toDate.getDate())) {
				MessageUtil.addErrorMessage(messageViewer, fromDate,
						MessageManager.getMessage("input.itemFromItemTo.message", new Object[]{fromName, toName}));
				return false;
			}
			// 以前
			return true;
		}
		// 未入力
		return true;
	}

	/**
	 * 未来日である（現在日より大きい）日付をチェックします。
	 */
	public boolean verifyFutureDate(final MessageViewer messageViewer,
			final DateTextFieldPanel date, final String name) {
		// Checked only for an UPDATE operation on a loaded record whose SingiKn is SINGI_KOUSIN; a
		// null type or any other state passes. The error is raised when DateUtil.compareTo(date,
		// system date) returns false.
		if (date.getDate() != null &&
			GakseIdouTorokuDialog.OPERATION_TYPE.UPDATE.equals(getType()) &&
			KubunGakse.SINGI_KOUSIN.valueEquals(this.getIdrrk().getSingiKn())) {
			if (!DateUtil.compareTo(date.getDate(), DateUtil.getNowSystemDate())) {
				MessageUtil.addErrorMessage(messageViewer, date,
						"gakseidotouroku.error.futuredate", new Object[]{name});
				return false;
			}
			// 以前
			return true;
		}
		// 未入力
		return true;
	}

	/**
	 * 異動開始の前終了の日付をチェックします。
	 */
	public boolean verifyPreIdody(final MessageViewer messageViewer,
			final DateTextFieldPanel fromDate, final String fromName) {
		if (fromDate.getDate() == null) {
			// 未入力
			return true;
		}
		// If no other record qualifies, preIdody is null and the field passes.
		final Date preIdody = getPreIdody();
		if (preIdody != null &&
			!DateUtil.compareTo(preIdody, fromDate.getDate())) {
			MessageUtil.addErrorMessage(messageViewer, fromDate,
					"gakseidotouroku.error.preidody", new Object[]{fromName, DateUtil.convertDateToString(preIdody)});
			return false;
		}
		// 以前
		return true;

	}
	protected Date getPreIdody() {
		Date preIdody = null;
		for (final Idrrk targetIdrrk : getIdrrkList()) {
			if (!isTargetPreIdody(targetIdrrk)) {
				continue;
			}
			// Each candidate is ValueUtil.convertWhenNull(end date, start date). It replaces
			// preIdody when DateUtil.compareTo(candidate, preIdody) is false, so the loop keeps
			// one extreme according to that comparison.
			final Date targetIdody = (Date) ValueUtil.convertWhenNull(targetIdrrk.getIdoenddy(), targetIdrrk.getIdody());
			if (preIdody == null || !DateUtil.compareTo(targetIdody, preIdody)) {
				preIdody = targetIdody;
			}
		}
		return preIdody;
	}
	protected boolean isTargetPreIdody(final Idrrk idrrk) {
		if (KubunGakse.SINGI_FUKYOKA.valueEquals(idrrk.getSingiKn()) ||
			KubunGakse.SINGI_CNKYOKA.valueEquals(idrrk.getSingiKn())) {
			// 不許可, 取消であれば取得しない
			return false;
		}else if (getIdrrk().equals(idrrk)) {
			// 検索された異動履歴であれば取得しない
			return false;
		}
		// A remaining record counts only when DateUtil.compareTo of its end-or-start date against
		// the loaded record's idody is true. If the loaded idody is null, every remaining record
		// counts.
		final Date targetIdody = (Date) ValueUtil.convertWhenNull(idrrk.getIdoenddy(), idrrk.getIdody());
		final Date beforeIdody = getIdrrk().getIdody();
		if (beforeIdody != null && !DateUtil.compareTo(targetIdody, beforeIdody)) {
			return false;
		}
		return true;
	}


	/**
	 * 異動開始≦以降の日付をチェックします。
	 */
	public boolean verifyNextIdody(final MessageViewer messageViewer,
			final DateTextFieldPanel toDate, final String toName) {
		if (toDate.getDate() == null ||
			!GakseIdouTorokuDialog.OPERATION_TYPE.UPDATE_NOLAST.equals(getType())) {
			// 未入力, または最終行以外の更新でないので
			return true;
		}
		// Scans the same list as getPreIdody, but compares start dates only.
		final Date nextIdody = getNextIdody();
		if (nextIdody != null && !DateUtil.compareTo(toDate.getDate(), nextIdody)) {
			MessageUtil.addErrorMessage(messageViewer, toDate,
					"gakseidotouroku.error.nextidody", new Object[]{toName, DateUtil.convertDateToString(nextIdody)});
			return false;
		}
		// 以前
		return true;

	}
	protected Date getNextIdody() {
		Date nextIdody = null;
		for (final Idrrk targetIdrrk : getIdrrkList()) {
			if (!isTargetNextIdody(targetIdrrk)) {
				continue;
			}
			final Date targetIdody = targetIdrrk.getIdody();
			// The arguments are in the reverse order of getPreIdody: nextIdody is replaced when
			// DateUtil.compareTo(nextIdody, candidate) is false.
			if (nextIdody == null || !DateUtil.compareTo(nextIdody, targetIdody)) {
				nextIdody = targetIdody;
			}
		}
		return nextIdody;
	}
	protected boolean isTargetNextIdody(final Idrrk idrrk) {
		if (KubunGakse.SINGI_FUKYOKA.valueEquals(idrrk.getSingiKn()) ||
			KubunGakse.SINGI_CNKYOKA.valueEquals(idrrk.getSingiKn())) {
			// 不許可, 取消であれば取得しない
			return false;
		} else if (getIdrrk().equals(idrrk)) {
			// 検索された異動履歴であれば取得しない
			return false;
		}
		final Date targetIdody = idrrk.getIdody();
		// The bound is the loaded record's end date. When it has none, the bound is
		// DateUtil.getDateByAddDayOfMonth applied to its start date with 1. A candidate is dropped
		// when DateUtil.compareTo(bound, candidate idody) is false.
		final Date beforeIdody =
			(Date) ValueUtil.convertWhenNull(getIdrrk().getIdoenddy(),
					DateUtil.getDateByAddDayOfMonth(getIdrrk().getIdody(), 1));
		if (beforeIdody != null && !DateUtil.compareTo(beforeIdody, targetIdody)) {
			return false;
		}
		return true;
	}
	/**
	 * Null until setDispIdrrkGakseInfo handles an IDO_TEN record.
	 */
	private String beforeSingaksk;
	/**
	 * 学籍番号の存在チェックを行います。
	 */
	public boolean verifyExistsGaksekno(MessageViewer messageViewer) {
		// An empty field passes. The first check rejects numbers that GakseAppService reports as
		// existing. The second rejects numbers already used as Singaksk by an Idrrk, unless the
		// value equals beforeSingaksk. Both failures add the same input.already.message with the
		// field's name and text.
		if (StringUtil.notEmpty(getGaksekTextField().getText())) {
			if (getGakseService().exists(getGaksekTextField().getText())) {
				MessageUtil.addErrorMessage(
						messageViewer,
						getGaksekTextField(),
						MessageManager.getMessage("input.already.message",
								new Object[] { getGaksekTextField().getName(),
										getGaksekTextField().getText() }));
				return false;
			}
			// 以前に指定された学籍番号で無い場合のみ
			if (!getGaksekTextField().getText().equals(getBeforeSingaksk()) &&
				getIdrrkService().existsBySingaksk(getGaksekTextField().getText())) {

				MessageUtil.addErrorMessage(
						messageViewer,
						getGaksekTextField(),
						MessageManager.getMessage("input.already.message",
								new Object[] { getGaksekTextField().getName(),
										getGaksekTextField().getText() }));
				return false;
			}
		}
		return true;
	}
	/** 教務システムがインストールされていなければ false */
	protected boolean isInstallKyomuSystem() {
		// Asked on every call; the answer is not cached, so loading a record repeats the lookup.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}
	private GakseResponse gakse;
	public GakseResponse getGakse() {
		return gakse;
	}
	public void setGakse(GakseResponse gakse) {
		this.gakse = gakse;
	}
	/**
	 * The records scanned by getPreIdody and getNextIdody. It must be set before verifyPreIdody or
	 * verifyNextIdody runs, because a null list makes their loops throw.
	 */
	private List<Idrrk> idrrkList;
	public List<Idrrk> getIdrrkList() {
		return idrrkList;
	}
	public void setIdrrkList(List<Idrrk> idrrkList) {
		this.idrrkList = idrrkList;
	}
	/**
	 * The operation mode: UPDATE enables the verifyFutureDate check, and UPDATE_NOLAST enables the
	 * verifyNextIdody check.
	 */
	private GakseIdouTorokuDialog.OPERATION_TYPE type;
	public GakseIdouTorokuDialog.OPERATION_TYPE getType() {
		return type;
	}
	public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
		this.type = type;
	}
	protected GakseAppService getGakseService() {
		// Both services are looked up from ApplicationServiceRegistry on every call rather than
		// kept in a field.
		return (GakseAppService) ApplicationServiceRegistry
			.getServiceObject(GakseAppService.class);
	}
	protected IdrrkAppService getIdrrkService() {
		return (IdrrkAppService) ApplicationServiceRegistry
				.getServiceObject(IdrrkAppService.class);

	}
	public String getBeforeSingaksk() {
		return beforeSingaksk;
	}
}
