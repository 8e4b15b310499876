/*
 * Splits one asset record in two: the source record is reduced by the amounts entered in a lazily
 * built info sub-panel, and a new record receives those amounts. When a row is picked,
 * selectSearchAt fills that sub-panel from the selected response, forces the "part" mode and
 * decides which inputs are validated. mappingUpdateToRequestMinus and mappingUpdateToRequestPlus
 * build the reduced and added records, each through its own createUpdateHSsnid method. All mapping
 * methods read getSelectResponse(), so they depend on a successful prior selectSearchAt.
 */
package com.belnonex.campus.system.kanza.kanz.bktu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoComPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 分割（ＢＫＴＵ）パネル
 */
public class KanzBktuPanel extends KanzIdouPanel {

	private static final long serialVersionUID = -1166222401295456865L;

	/** 情報パネル汎用 */
	private KanzIdouInfoComPanel idouInfoComPanel;

	public KanzBktuPanel() {
		// initialize is overridable, so this call runs this class's version, which builds the base
		// panel and then the split-specific parts.
		initialize();
	}

	// --- Swingメソッド編 -------------------------------------------------------------------------

	/**
	 * 初期化
	 */
	@Override
	protected void initialize() {
		// Base setup runs first because every step below reaches the tabbed pane and info panels
		// through base getters.
		super.initialize();

		// タブタイトルの変更
		setTitleAtTaisyPanel(MessageManager.getMessage("kanzbktu.tabtitle.taisy",
			new Object[] { KubunKanza.IDOKINKN_SSNBNK.getName() }));

		initializeComponents();

		// 情報パネルの各テキストボックスを入力チェック対象に登録
		getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
			new JComponent[] { getIdouInfoComPanel().getSyutkyenTextField(),
					getIdouInfoComPanel().getGnkruyenTextField() });
	}

	/**
	 * コンポーネント関係の初期化
	 */
	protected void initializeComponents() {

		// 情報パネルの追加・非表示
		getShisanIdouTabbedPane().getIdouInfoPanel().add(getIdouInfoComPanel());
		// The whole/part selector is hidden so the user cannot leave "part" mode, which is fixed
		// on the next line.
		SwingUtil.setVisibleToComponents(false, getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjItemLabel(),
			getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjButtonGroupPanel());
		// 選択は「一部」
		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().setSelected(true);

		// 情報パネルの編集時利用区分の設定
		List<Kubun> list = new ArrayList<Kubun>();
		// Only the split kind is offered in the move-kind list.
		list.add(KubunKanza.SSNIDOKN_BUNKT); // 分割
		// Replaces the list with the single entry built above.
		getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);
	}

	/**
	 * 情報パネル汎用の取得
	 *
	 * @return 情報パネル汎用
	 */
	protected KanzIdouInfoComPanel getIdouInfoComPanel() {
		// Created once and reused, so registration, mapping and reading all work on the same text
		// fields; it sits at x=309, y=0 inside the info panel.
		if (this.idouInfoComPanel == null) {
			this.idouInfoComPanel = new KanzIdouInfoComPanel();
			this.idouInfoComPanel.setLocation(new Point(309, 0));
		}
		return this.idouInfoComPanel;
	}

	/**
	 * Residual and memo fields are unregistered first so a field registered for an earlier
	 * selection is not validated when the new selection hides it.
	 */
	@Override
	@SuppressWarnings("boxing")
	protected boolean selectSearchAt(int viewIndex) {

		// 残存円、備忘円の入力項目を一旦入力チェックから外す
		getShisanIdouTabbedPane().getIdouInfoTabPanel().removeInputCheckedComponents(
			new JComponent[] { getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField(),
					getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField() });

		// 通常検索処理
		boolean result = super.selectSearchAt(viewIndex);
		// On a failed search the two residual fields stay unregistered and nothing is mapped.
		if (!result) {
			return result;
		}

		// 情報パネルに値を設定
		SwingUtil.mappingComponentFromResponse(getSelectResponse(), getIdouInfoComPanel());

		// 「全部」→「一部」の順に選択
		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonAll().setSelected(true);
		// Selecting "all" first makes selecting "part" a real change, since re-selecting an
		// already selected Swing button fires no item event.
		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().setSelected(true);

		// 「一部」用の情報を選択
		getIdouInfoComPanel().selectSsnidInfoPart();

		// 表示されている入力項目の選択肢だけ入力チェックにいれる
		if ((getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() != null)
				&& (getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() instanceof NumTextField)) {
			// Only the one visible residual input is validated, and only when it is a numeric
			// field.
			getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
				new JComponent[] { getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() });
		}
		// 数量は常に対象
		getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
			new JComponent[] { getIdouInfoComPanel().getSuuryouSpinner(),
					getIdouInfoComPanel().getBeforeSuuryouSpinner() });

		return result;
	}

	// --- ロジック編 ------------------------------------------------------------------------------

	/**
	 * 減算資産・計算用作業資産・リクエストのマッピングを行う
	 *
	 * @param request リクエスト
	 */
	@Override
	@SuppressWarnings("boxing")
	protected void mappingUpdateToRequestMinus(KanzIdouUpdateRequest request) {

		// The reduced record gets an empty HSisan, an HSsnid from createUpdateHSsnidMinus and a
		// copied HSykyk.
		KanzIdouMinusSisanRequest minusSisanRequest = new KanzIdouMinusSisanRequest();
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		// HSisan
		// ・空の資産情報を設定
		minusSisanRequest.setSisan(new HSisan());
		// HSsnid
		minusSisanRequest.setSsnid(createUpdateHSsnidMinus());
		// HSykyk
		HSykyk sykyk = new HSykyk();
		PropertyUtil.copyProperty(sykyk, idoResponse.getSykyk());
		sykyk.setSsnidId(idoResponse.getSsnidId());
		// The reduced record takes the next number after the source, e.g. source 3 gives 4, the
		// same number createUpdateHSsnidMinus uses.
		sykyk.setSsnidono(idoResponse.getSsnidono() + 1);
		sykyk.setKaikenen(getIdounen());
		// Remaining amount is source minus entered amount, e.g. 1000 - 300 = 700.
		sykyk.setZgstkyen(idoResponse.getZgstkyen().subtract(
			getIdouInfoComPanel().getSyutkyenTextField().getValue()).longValue());
		sykyk.setZgruiyen(idoResponse.getZgruiyen().subtract(
			getIdouInfoComPanel().getGnkruyenTextField().getValue()).longValue());
		minusSisanRequest.setSykyk(sykyk);

		// 減算用作業資産・リクエストのマッピング
		request.setMinusSisanRequest(minusSisanRequest);
	}

	/**
	 * 減算用作業資産情報（HSsnid）を作成します。
	 *
	 * @return SSN資産情報（HSsnid）
	 */
	@SuppressWarnings("boxing")
	protected HSsnid createUpdateHSsnidMinus() {
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();
		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

		HSsnid ssnid = new HSsnid();
		// Source values are copied first; the panel mapping on the next line then overwrites the
		// fields those panels hold.
		PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());
		ssnid.setSsnidono(idoResponse.getSsnidono() + 1);
		SwingUtil.mappingComponentsToRequest(ssnid, idoPanel.getSsnidodyPanel(), idoPanel.getSsnidoComPanel());

		// 増減区分：減少
		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());

		// 出納円へのマッピング
		// ・入力項目の符号は＋が前提
		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField().getValue().negate().longValue());
		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField().getValue().negate().longValue());
		// The quantity set just below is minus (source quantity - before-split quantity), e.g. 10
		// and 7 give -3.
		ssnid.setZgsykyen(idoResponse.getSykykyen().negate().longValue());
		// 数量へのマッピング
		// ・入力項目の符号は＋が前提
		ssnid.setSuuryou(-1 * (idoResponse.getSuuryou() - getIdouInfoComPanel().getBeforeSuuryouSpinner()
				.getInputIntegerValue()));
		// 面積へのマッピング
		// ・入力項目の符号は＋が前提
		if (getIdouInfoComPanel().getMensekiTextField().isVisible()
				&& (getIdouInfoComPanel().getMensekiTextField().getValue() != null)) {
			// The area is negated only when its field is shown and filled; otherwise the copied
			// source area stays.
			ssnid.setMenseki(getIdouInfoComPanel().getMensekiTextField().getValue().negate());
		}
		// 残存円（残存数量）へのマッピング
		// ・入力項目の符号は＋が前提
		if (idoResponse.getZanznyen() != null) {
			// Residual becomes source residual minus the entered residual, e.g. 500 - 200 = 300.
			ssnid.setZanznyen(idoResponse.getZanznyen().subtract(
				getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField().getValue()));
		}
		if (idoResponse.getBibouyen() != null) {
			Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, idoResponse.getSsnsricd());
			// Only for asset types whose code marks quantity management is the memo amount reduced
			// by the input; others keep the source value.
			if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
				ssnid.setBibouyen(idoResponse.getBibouyen().subtract(
					getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField().getValue()));
			} else {
				ssnid.setBibouyen(idoResponse.getBibouyen());
			}
		}
		// 履歴情報へのマッピング
		ssnid.setIdmotId(idoResponse.getSsnidId());
		ssnid.setIdmotino(idoResponse.getSsnidono());
		ssnid.setIdsakId(null);
		// The target number 1 matches the number the new record gets in createUpdateHSsnidPlus.
		ssnid.setIdsakino(1);

		return ssnid;
	}

	/**
	 * 加算資産・計算用作業資産・リクエストのマッピングを行う
	 *
	 * @param request リクエスト
	 */
	@Override
	protected void mappingUpdateToRequestPlus(KanzIdouUpdateRequest request) {

		KanzIdouPlusSisanRequest plusSisanRequest = new KanzIdouPlusSisanRequest();
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		// HSisan
		// ・番号情報及び排他制御情報のみ設定
		HSisan sisan = new HSisan();
		// Only the source's number and its updateno and rowid are carried over to the new asset.
		sisan.setSyutknen(idoResponse.getSyutknen());
		sisan.setUpdateno(idoResponse.getUpdateno());
		sisan.setRowid(idoResponse.getRowid());
		plusSisanRequest.setSisan(sisan);
		// HSsnid
		plusSisanRequest.setSsnid(createUpdateHSsnidPlus());
		// HSykyk
		HSykyk sykyk = new HSykyk();
		PropertyUtil.copyProperty(sykyk, getSelectResponse().getSsnIdoResponse().getSykyk());
		// The new record's numbering restarts at 1 and its two accumulated amounts start at zero.
		sykyk.setSsnidono(1);
		sykyk.setKaikenen(getIdounen());
		sykyk.setKsstkyen(0L);
		sykyk.setKsruiyen(0L);
		plusSisanRequest.setSykyk(sykyk);

		// 加算用作業資産・リクエストのマッピング
		request.setPlusSisanRequest(plusSisanRequest);
	}

	/**
	 * 加算用作業資産情報（HSsnid）を作成します。
	 *
	 * @return SSN資産情報（HSsnid）
	 */
	@SuppressWarnings("boxing")
	protected HSsnid createUpdateHSsnidPlus() {

		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();
		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

		HSsnid ssnid = new HSsnid();
		PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());
		// The source id is cleared, so the new record does not reuse it.
		ssnid.setSsnidId(null);
		ssnid.setSsnidono(1);
		// Unlike the reduced record, quantity and area come straight from their inputs here.
		SwingUtil.mappingComponentsToRequest(ssnid, idoPanel.getSsnidodyPanel(), idoPanel.getSsnidoComPanel(),
			getIdouInfoComPanel().getSuuryouSpinner(), getIdouInfoComPanel().getMensekiTextField());

		// 増減区分：増加
		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());

		// 資産番号は設定しない
		ssnid.setSisanNo(null);

		// 出納円へのマッピング
		// ・入力項目の符号は＋が前提
		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField().getValue().longValue());
		// Amounts are stored positive here, mirroring the negated values on the reduced record.
		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField().getValue().longValue());
		// 残存円（残存数量）へのマッピング
		// ・入力項目の符号は＋が前提
		ssnid.setZanznyen(getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField().getValue());
		// 資産種類コードの管理区分により備忘円の設定元を切り替える
		Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, idoResponse.getSsnsricd());
		// Same rule as the reduced record: the memo amount comes from the input only under
		// quantity management.
		if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
			// 数量管理
			ssnid.setBibouyen(getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField().getValue());
		} else {
			// 数量管理以外は移動元の値をそのまま設定
			ssnid.setBibouyen(idoResponse.getBibouyen());
		}
		// 履歴情報へのマッピング
		ssnid.setIdmotId(idoResponse.getSsnidId());
		// The origin number is the source number + 1, i.e. the reduced record's number.
		ssnid.setIdmotino(idoResponse.getSsnidono() + 1);

		return ssnid;
	}

	/**
	 * 全部移動時にテーブルを削除するかどうか
	 */
	@Override
	public boolean isDeleteTableForAll() {
		// Returns true for this panel in the all-move case.
		return true;
	}

	/**
	 * 一部移動時にテーブルを更新するかどうか
	 */
	@Override
	public boolean isUpdateTableForPart() {
		// Returns true for this panel in the part-move case.
		return true;
	}
}
