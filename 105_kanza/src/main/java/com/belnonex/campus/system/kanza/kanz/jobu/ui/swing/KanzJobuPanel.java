/*
 * Swing screen for a movement of kind IDOKINKN_SSNJBK, built on the generic movement panel. It
 * adds a shared movement-info panel and a second panel that is shown only while the ssnido code
 * BAKYK is chosen, and it narrows the ssnido codes to JYKYK and BAKYK. The All and Part radio
 * buttons switch the shared panel between whole and partial movement. Selecting a row rebuilds
 * which input fields are checked. On update it builds only a minus-side request, whose amounts and
 * quantity are the entered values negated or subtracted from the selected record, and it adds
 * counterparty and personal data when the second panel is visible.
 */
package com.belnonex.campus.system.kanza.kanz.jobu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoComPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * {@link KanzIdouPanel}を継承したパネルクラスです。<br />
 * 
 */
public class KanzJobuPanel extends KanzIdouPanel {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 6673220335133819339L;

	/**
	 * 移動情報入力用パネル
	 */
	private KanzIdouInfoComPanel idouInfoComPanel;
	/**
	 * 移動パネル
	 */
	private KanzJobuIdouPanel idouPanel;

	/**
	 * コンストラクタ
	 */
	public KanzJobuPanel() {
		// initialize() is called here after super(), so this class's panels and listeners are in
		// place once construction ends.
		super();
		initialize();
	}

	/**
	 * 初期化処理を行います。
	 * 
	 */
	@Override
	protected void initialize() {
		// Parent setup runs first, and this class then adds its own panels, listeners and checks
		// on top of it.
		super.initialize();
		// The tab title is a message that takes the IDOKINKN_SSNJBK name as its argument.
		setTitleAtTaisyPanel(MessageManager.getMessage("kanzjobu.tabtitle.taisy", new Object[] { KubunKanza.IDOKINKN_SSNJBK
			.getName() }));

		// Components are placed before controls are wired, because initializeControls sets radio
		// and combo selections that fire listeners acting on these panels.
		initializeComponents();
		initializeControls();

		// チェックを実施するコンポーネントを登録
		getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
			new JComponent[] { this.getIdouInfoComPanel().getSyutkyenTextField(),
				this.getIdouInfoComPanel().getGnkruyenTextField() });
	}

	/**
	 * 各コンポーネントの初期化を行います。
	 * 
	 */
	protected void initializeComponents() {
		// 移動情報共通パネル追加
		this.getShisanIdouTabbedPane().getIdouInfoPanel().add(getIdouInfoComPanel());
		// 移動パネル追加
		this.getShisanIdouTabbedPane().getIdouInfoPanel().add(getIdouPanel());
		// 機器状態制御
		List<Kubun> list = new ArrayList<Kubun>();
		// Only these two ssnido kinds are offered. ssnidoCodeComboBoxAction shows the second panel
		// for BAKYK and hides it for the other kind.
		list.add(KubunKanza.SSNIDOKN_JYKYK);
		list.add(KubunKanza.SSNIDOKN_BAKYK);
		getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);
		// The before-quantity panel starts hidden, and idouObjRadioButtonPartAction hides it
		// again.
		getIdouInfoComPanel().getBeforeSuuryouPanel().setVisible(false);
	}

	/**
	 * コントロール(コンポーネントやコンポーネント同士の関連部分)の初期化を行います。
	 * 
	 */
	protected void initializeControls() {
		// 全件移動ラジオボタンにアイテムリスナを追加
		this.getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonAll().addItemListener(
			new ItemListener() {
				// Fires on both select and deselect, and the handler acts only on SELECTED.
				public void itemStateChanged(ItemEvent e) {
					idouObjRadioButtonAllAction(e);
				}
			});
		// ここで分割を無理やり選択することで設定処理が行える。
		this.getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().setSelected(true);
		// Selecting Part and then All makes All change to SELECTED, so its listener runs once at
		// start-up. The Part listener is attached only after this, so the switch never runs
		// idouObjRadioButtonPartAction.
		this.getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonAll().setSelected(true);

		// 分割移動ラジオボタンにアイテムリスナを追加
		this.getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().addItemListener(
			new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					idouObjRadioButtonPartAction(e);
				}
			});

		// 機器状態コードのアイテムリスナを追加
		this.getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel().getSsnidoCodeComboBox().addItemListener(
			new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Shows or hides the second panel according to the chosen code.
					ssnidoCodeComboBoxAction(e);
				}
			});
		// 機器状態未選択状態
		Code code = null;
		// Clears the combo so no ssnido code is chosen at start.
		this.getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel().getSsnidoCodeComboBox().setSelectedCode(
			code);
	}

	/**
	 * 設備情報共通パネルを返します。
	 * 
	 * @return 設備情報共通パネル
	 */
	protected KanzIdouInfoComPanel getIdouInfoComPanel() {
		// Created on first call and reused after that, so every caller works on one shared
		// instance.
		if (idouInfoComPanel == null) {
			idouInfoComPanel = new KanzIdouInfoComPanel();
			// Positioned at (309, 0) in the movement-info panel it is added to. Only its position
			// is set here.
			idouInfoComPanel.setLocation(new Point(309, 0));
		}
		return idouInfoComPanel;
	}

	/**
	 * 移動パネルを返します。
	 * 
	 * @return 移動パネル
	 */
	protected KanzJobuIdouPanel getIdouPanel() {
		// Created lazily in the same way. The bounds give it x=618 and a size of 290 by 183
		// pixels.
		if (idouPanel == null) {
			idouPanel = new KanzJobuIdouPanel();
			idouPanel.setBounds(new Rectangle(618, 0, 290, 183));
		}
		return idouPanel;
	}

	/**
	 * 全件選択ラジオボタンが押された場合の処理です。
	 * 
	 * @param e
	 *            ItemEvent
	 */
	protected void idouObjRadioButtonAllAction(ItemEvent e) {
		// 選択時のみ
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// Switches the shared panel to whole mode, then re-applies getSelectResponse() so its
			// fields are filled from the selected row again.
			getIdouInfoComPanel().selectSsnidInfoAll();
			// 共通パネルのレスポンスを再度設定
			getIdouInfoComPanel().setResponse(getSelectResponse());
		}
	}

	/**
	 * 分割選択ラジオボタンが押された場合の処理です。
	 * 
	 * @param e
	 *            ItemEvent
	 */
	protected void idouObjRadioButtonPartAction(ItemEvent e) {
		// 選択時のみ
		if (e.getStateChange() == ItemEvent.SELECTED) {

			// 移動前レスポンスがない場合は何もしない
			if (getIdouInfoComPanel().getBeforeSsnIdoResponse() == null) {
				// Without a before-response, choosing Part leaves the shared panel unchanged.
				return;
			}

			// Part mode is applied only once a before-response exists, and the before-quantity
			// panel is hidden again afterwards.
			getIdouInfoComPanel().selectSsnidInfoPart();

			// 非表示
			SwingUtil.setVisibleToComponents(false, new Component[] { getIdouInfoComPanel().getBeforeSuuryouPanel() });
		}
	}

	/**
	 * 機器状態コードのアイテムリスナメソッドです。
	 * 
	 * @param e
	 *            ItemEvent
	 */
	protected void ssnidoCodeComboBoxAction(ItemEvent e) {
		// 選択時のみ
		if (e.getStateChange() == ItemEvent.SELECTED) {
			SsnidoComPanel comPanel = getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel();
			Code code = comPanel.getSsnidoCodeComboBox().getSelectedCode();
			// Compares the code's cdkan01 with BAKYK. Choosing JYKYK, for example, hides the
			// panel, and mappingUpdateToRequest then skips counterparty and personal data.
			if (KubunKanza.SSNIDOKN_BAKYK.valueEquals(code.getCdkan01())) {
				// 売却選択時
				getIdouPanel().setVisible(true);
			} else {
				// 他の場合
				getIdouPanel().setVisible(false);
			}

		}
	}

	/**
	 * 処理の成否を返します。
	 * 
	 * @param viewIndex
	 *            表示インデックス
	 * @return 処理の成否
	 */
	@Override
	protected boolean selectSearchAt(int viewIndex) {
		// チェックを一度解除
		getShisanIdouTabbedPane().getIdouInfoTabPanel().removeInputCheckedComponents(
			new JComponent[] { this.getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField(),
				this.getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField() });

		// 親の処理
		boolean result = super.selectSearchAt(viewIndex);
		// If the parent selection fails, the zanznyen and bibouyen fields stay unregistered and
		// the shared panel is left untouched.
		if (!result) {
			return result;
		}

		// 共通パネルのレスポンスを再度設定
		SwingUtil.mappingComponentFromResponse(getSelectResponse(), getIdouInfoComPanel());

		// Whole mode is applied after mapping, whichever radio button is currently selected.
		getIdouInfoComPanel().selectSsnidInfoAll();

		// 表示中の残簿等の入力欄が数値入力欄の場合、チェック対象に追加
		if (getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() != null
				&& getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() instanceof NumTextField) {
			// Only the currently visible input is registered, and only when it is a NumTextField,
			// so hidden amount fields removed above are not checked.
			getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
				new JComponent[] { getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() });
		}

		// 数量をチェック対象に追加
		getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
			new JComponent[] { getIdouInfoComPanel().getSuuryouSpinner() });
		// Reaching this point means the parent returned true.
		return result;
	}

	/**
	 * 前シート減算用HSsnidを生成し設定します。
	 * 
	 * @param request
	 *            設備移動更新リクエスト
	 */
	@Override
	protected void mappingUpdateToRequestMinus(KanzIdouUpdateRequest request) {
		// 前シート減算リクエスト
		KanzIdouMinusSisanRequest minusSisanRequest = new KanzIdouMinusSisanRequest();

		// 選択データのレスポンスを取得
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		// 仕産情報を設定
		HSisan sisan = new HSisan();
		// The sisan part of the minus request carries only the update number and row id of the
		// selected record.
		sisan.setUpdateno(idoResponse.getUpdateno());
		sisan.setRowid(idoResponse.getRowid());
		minusSisanRequest.setSisan(sisan);

		// 機器状態情報を設定
		minusSisanRequest.setSsnid(createUpdateHSsnidMinus());

		// 設備情報に移動先ＩＤ、移動先枝番を付加、関連項目を設定
		HSykyk sykyk = new HSykyk();
		// Starts from a copy of the selected record's sykyk, then overwrites the ID, sequence,
		// year and amount fields below.
		PropertyUtil.copyProperty(sykyk, idoResponse.getSykyk());
		sykyk.setSsnidId(idoResponse.getSsnidId());
		// The sequence is one past the selected record's, the same value createUpdateHSsnidMinus
		// gives ssnidono.
		sykyk.setSsnidono(idoResponse.getSsnidono().intValue() + 1);

		sykyk.setKaikenen(getIdounen());
		// Remaining amounts are the selected values minus the entered ones. For example, zgstkyen
		// 1000 with 300 entered gives 700, which is stored as a long.
		sykyk.setZgstkyen(idoResponse.getZgstkyen().subtract(getIdouInfoComPanel().getSyutkyenTextField().getValue())
			.longValue());
		sykyk.setZgruiyen(idoResponse.getZgruiyen().subtract(getIdouInfoComPanel().getGnkruyenTextField().getValue())
			.longValue());
		minusSisanRequest.setSykyk(sykyk);

		// 設定
		request.setMinusSisanRequest(minusSisanRequest);
	}

	/**
	 * 業務固有の設備登録サービスを返します。
	 * 
	 * @return 設備登録サービス
	 */
	@Override
	protected KanzIdouAppService getKanzIdouAppService() {
		// Looks up the service registered under KanzJobuAppService and returns it as the
		// KanzIdouAppService type the parent expects.
		return ((KanzIdouAppService) ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class));
	}

	/**
	 * レスポンス→リクエストへの値設定を行います。
	 * 
	 * @param request
	 *            更新リクエスト
	 */
	@Override
	protected void mappingUpdateToRequest(KanzIdouUpdateRequest request) {
		// 親と同じ
		super.mappingUpdateToRequest(request);

		// コード検索パネルが表示されていない場合は何も処理しない
		if (getIdouPanel().isVisible()) {
			// 個人情報、取引先情報更新リクエストへもセット
			TrhkskcdPanel bkkskIdPanel = getIdouPanel().getBkkskIdPanel();
			// Counterparty and personal data are sent only while the second panel is visible,
			// meaning BAKYK was chosen, and only when both are set. If either is null, neither is
			// added.
			if (bkkskIdPanel.getTrhks() != null && bkkskIdPanel.getKojin() != null) {
				HTrhks hTrhks = new HTrhks();
				Kojin kojin = new Kojin();
				// Values are copied into new objects, so the request does not hold the panel's own
				// instances.
				PropertyUtil.copyProperty(hTrhks, bkkskIdPanel.getTrhks());
				PropertyUtil.copyProperty(kojin, bkkskIdPanel.getKojin());
				request.setHTrhks(hTrhks);
				request.setKojin(kojin);
			}
		}

	}

	/**
	 * 機器状態減算用HSsnidを生成し返します。
	 * 
	 * @return HSsnid
	 */
	protected HSsnid createUpdateHSsnidMinus() {

		// 選択データのレスポンスを取得
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		// 機器状態情報確認パネルを取得
		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

		// 機器状態情報を設定
		HSsnid ssnid = new HSsnid();
		// Copying first means any field not set below keeps the selected record's value. ssnidono
		// is then one past the selected record's.
		PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());
		ssnid.setSsnidono(idoResponse.getSsnidono().intValue() + 1);

		// 設定
		SwingUtil.mappingComponentsToRequest(ssnid, new Component[] { idoPanel.getSsnidodyPanel(),
			idoPanel.getSsnidoComPanel(), getIdouPanel() });
		// Set after the component mapping, so GENSY stands whatever the panels hold.
		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());

		// Entered amounts are stored negated, so 300 entered becomes -300. zgsykyen takes the
		// selected record's sykykyen negated.
		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField().getValue().negate().longValue());
		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField().getValue().negate().longValue());
		ssnid.setZgsykyen(idoResponse.getSykykyen().negate().longValue());
		// マイナス処理
		ssnid.setSuuryou(getIdouInfoComPanel().getSuuryouSpinner().getInputIntegerValue().intValue() * -1);

		// 面積のマイナス処理
		BigDecimal menseki = null;
		// Area is negated only when its field is visible and has a value. Otherwise menseki is set
		// to null.
		if (getIdouInfoComPanel().getMensekiTextField().isVisible()
			&& getIdouInfoComPanel().getMensekiTextField().getValue() != null) {
			menseki = getIdouInfoComPanel().getMensekiTextField().getValue().negate();
		}
		ssnid.setMenseki(menseki);

		// 部分移動時
		if (getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().isSelected()) {

			// 残簿後金額の更新
			if (idoResponse.getZanznyen() != null) {
				// In partial mode, zanznyen is the selected value minus the entered one, so 500
				// less 200 gives 300. The step is skipped when the record has none.
				ssnid.setZanznyen(idoResponse.getZanznyen().subtract(
					getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField().getValue()));
			}

			// 備忘金額の更新（数量区分の場合のみ）
			if (idoResponse.getBibouyen() != null) {
				// bibouyen is reduced only for a ssnsricd whose code has cdkan08 equal to
				// ZZNBKAKN_SURYO. Otherwise the copied value is kept.
				Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, idoResponse.getSsnsricd());
				if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
					ssnid.setBibouyen(idoResponse.getBibouyen().subtract(
						getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField().getValue()));
				}
			}
		}

		// 復元用項目のID再設定
		ssnid.setIdmotId(idoResponse.getSsnidId());
		// The selected record's ID and sequence are recorded as the restore source, and the idsak
		// pair is cleared.
		ssnid.setIdmotino(idoResponse.getSsnidono());
		ssnid.setIdsakId(null);
		ssnid.setIdsakino(null);

		return ssnid;
	}

	/**
	 * @see com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel#mappingUpdateToRequestPlus(com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest)
	 * @param request
	 *            設備移動更新リクエスト
	 */
	@Override
	protected void mappingUpdateToRequestPlus(KanzIdouUpdateRequest request) {
	}

	/**
	 * @see com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel#isDeleteTableForAll()
	 * @return true(Kanzaでは、すべての移動で業務テーブルを削除する)
	 */
	@Override
	public boolean isDeleteTableForAll() {
		// Fixed at true, whatever record or mode is selected.
		return true;
	}

	/**
	 * @see com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel#isUpdateTableForPart()
	 * @return true(Kanzaでは、一部の移動で業務テーブルを更新する)
	 */
	@Override
	public boolean isUpdateTableForPart() {
		// Fixed at true, whatever record or mode is selected.
		return true;
	}
}
