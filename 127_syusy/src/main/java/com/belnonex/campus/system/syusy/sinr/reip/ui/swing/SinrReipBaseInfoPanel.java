/*
 * Builds a fixed-position input panel with a year row (item label, year spinner, plain label), a
 * code row (item label, code panel with a search button) and a multi-mode name search field below
 * them. The constructor runs initialize, which creates each child through a lazy getter, adds it,
 * then seeds the spinner from the current user's environment setting. clear repeats that seeding
 * after the inherited reset. mappingToRequest and verify hand every child component to SwingUtil,
 * so the mapping property names set in the getters decide which request properties are filled and
 * which fields are checked.
 */
package com.belnonex.campus.system.syusy.sinr.reip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>
 * <strong>就職状況年度・業者情報入力パネル</strong>
 * </p>
 */
public class SinrReipBaseInfoPanel extends CPanel implements StateClearable,
		RequestMapper, StateVerifiable {

	/** 直列化ID. */
	private static final long serialVersionUID = 7789053435709377042L;

	/** 業者情報詳細パネル. */
	private KigyoucdVariousPanel kigyoucdVariousPanel;

	/** 業者名検索フィールドパネル. */
	private MultiSearchFieldPanel kignamMultiSearchFieldPanel;

	/**
	 * Created lazily by their getters; nendoLabel sits just right of the spinner (x 150 = spinner
	 * x 96 + width 51 + 3) and uses the same message key as nendoItemLabel.
	 */
	private CItemLabel kigyoucdLabel;
	private CItemLabel nendoItemLabel;
	private CLabel nendoLabel;

	/** 年度パネル. */
	private YearSpinnerPanel nendoYearSpinnerPanel;

	/**
	 * 年度・業者情報パネルを作成します。
	 */
	public SinrReipBaseInfoPanel() {
		// initialize and the getters are protected, so a subclass override runs here, before that
		// subclass's own field initializers.
		this.initialize();
	}

	/**
	 * コンポーネントタイトル・サイズ等の初期化を行う。
	 */
	protected void initialize() {
		this.setSize(new Dimension(637, 103));
		this.setPreferredSize(new Dimension(637, 103));
		// Children are added below in a fixed order, which is the order getComponents returns and
		// so the order in which mapping and verification visit them.
		this.setTitleLetterMessage("sinrreip.title.baseinfo");

		// 業者番号ラベル
		this.add(this.getKigyoucdItemLabel(), null);

		// 年度ラベル
		this.add(this.getNendoItemLabel(), null);

		// 年度の表示用ラベル
		this.add(this.getNendoLabel(), null);

		// 年度
		this.add(this.getNendoYearSpinnerPanel(), null);

		// 業者情報詳細パネル
		this.add(this.getKigyoucdVariousPanel(), null);

		// 業者名検索フィールドパネル
		this.add(this.getKignamMultiSearchFieldPanel(), null);

		// Runs last, so the seeded year goes into the spinner instance already added above.
		this.initializeNendoYearSpinner();
	}

	/**
	 * 年度ラベルを返却する。
	 *
	 * @return 年度ラベル
	 */
	protected CItemLabel getNendoItemLabel() {
		// Each getter creates its component on the first call and returns the same instance
		// afterwards, so initialize and later callers share one object.
		if (this.nendoItemLabel == null) {
			this.nendoItemLabel = new CItemLabel();
			this.nendoItemLabel.setLocation(new Point(9, 18));
			this.nendoItemLabel.setSize(new Dimension(81, 21));
			this.nendoItemLabel.setMessage("sinrreip.label.nendo");
		}
		return this.nendoItemLabel;
	}

	/**
	 * 年度の表示用ラベルを返却する。
	 *
	 * @return 年度の表示用ラベル
	 */
	protected CLabel getNendoLabel() {
		if (this.nendoLabel == null) {
			this.nendoLabel = new CLabel();
			this.nendoLabel.setLocation(new Point(150, 18));
			this.nendoLabel.setSize(new Dimension(81, 21));
			this.nendoLabel.setMessage("sinrreip.label.nendo");
		}
		return this.nendoLabel;
	}

	/**
	 * 業者番号ラベルを返却する。
	 *
	 * @return 業者番号ラベル
	 */
	protected CItemLabel getKigyoucdItemLabel() {
		if (this.kigyoucdLabel == null) {
			this.kigyoucdLabel = new CItemLabel();
			this.kigyoucdLabel.setSize(new Dimension(81, 21));
			// The code row is at y 45, one 27-pixel step below the year row at y 18.
			this.kigyoucdLabel.setLocation(new Point(9, 45));
			this.kigyoucdLabel.setMessage("sinrreip.label.kigyoucd");
		}
		return this.kigyoucdLabel;
	}

	/**
	 * 業者情報詳細パネルを返却する。
	 *
	 * @return 業者情報詳細パネル
	 */
	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		if (this.kigyoucdVariousPanel == null) {
			this.kigyoucdVariousPanel = new KigyoucdVariousPanel();
			this.kigyoucdVariousPanel.setSearchButtonVisible(true);
			this.kigyoucdVariousPanel.setBounds(new Rectangle(96, 45, 354, 21));
		}
		return this.kigyoucdVariousPanel;
	}

	/**
	 * 業者名検索フィールドパネルを返却する。
	 *
	 * @return 業者名検索フィールドパネル
	 */
	protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
		if (this.kignamMultiSearchFieldPanel == null) {
			this.kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			this.kignamMultiSearchFieldPanel.setBounds(new Rectangle(6, 71,
					456, 26));
			this.kignamMultiSearchFieldPanel.setLabelText("sinrreip.label.kignam");
			// These three strings must match property names on the beans this field is mapped to
			// and from, including the one that carries the search mode.
			this.kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
			this.kignamMultiSearchFieldPanel.setMappingFromPropertyName("kignamDirect");
			this.kignamMultiSearchFieldPanel.setSearchModeMappingPropertyName("kignamMode");
			this.kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
		}
		return this.kignamMultiSearchFieldPanel;
	}

	/**
	 * リクエストビーンに項目値をマッピングします。
	 * @param <T> T RequestMapperに渡すリクエストビーンのタイプ
	 * @param request T RequestMapperに渡すリクエストビーン
	 * @return T マッピング後のリクエストビーン
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// The unchecked cast returns the bean SwingUtil hands back; only direct children of this
		// panel take part.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * 年度の入力エリアを返却する。
	 *
	 * @return 年度の入力エリア
	 */
	protected YearSpinnerPanel getNendoYearSpinnerPanel() {
		if (this.nendoYearSpinnerPanel == null) {
			this.nendoYearSpinnerPanel = new YearSpinnerPanel();
			this.nendoYearSpinnerPanel.setBounds(new Rectangle(96, 18, 51, 21));
			this.nendoYearSpinnerPanel.setMappingPropertyName("nendo");
			this.nendoYearSpinnerPanel.setInputRequired(true);
			// The name comes from the year label's text, so this calls getNendoItemLabel, which
			// creates the label if initialize has not yet done so.
			this.nendoYearSpinnerPanel.setName(this.getNendoItemLabel().getText());
		}
		return this.nendoYearSpinnerPanel;
	}

	/**
	 * 年度の入力エリアを初期化する。
	 */
	protected void initializeNendoYearSpinner() {
		// Leaves the spinner untouched when UserManager has no current user or that user's
		// environment lacks the syusynen key under UNYOU_SYUSYOKU.
		if (UserManager.get() == null
				|| !UserManager.get().getEnv().hasKey(
						KubunCommon.UNYOU_SYUSYOKU, "syusynen")) {
			return;
		}

		final Integer initYear = UserManager.get().getEnv().getInteger(
				KubunCommon.UNYOU_SYUSYOKU, "syusynen");

		this.getNendoYearSpinnerPanel().setYear(initYear);
	}

	/**
	 * コンポーネントをクリアします。
	 */
	@Override
	public void clear() {
		// Re-seeding after super.clear means the configured year, when present, replaces whatever
		// value the inherited clear leaves in the spinner.
		super.clear();
		this.initializeNendoYearSpinner();
	}

	/**
	 * コンポーネントの状態チェックを行います。
	 * @param messageViewer MessageViewer MessageViewer
	 * @return boolean 入力チェック結果（true：問題なし； false：問題があります）
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Verification covers every direct child; as the contract above says, true means no
		// problem was found.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
}
