/*
 * Builds the screen for one kind of asset movement (labelled with KubunKanza.IDOKINKN_SSNBID). It
 * extends the shared KanzIdouPanel with an amount panel, a destination panel and a yes/no
 * "continue management" group. After the parent's search loads a response, selectSearchAt copies
 * it onto the amount panel. On update, the parent's request building calls the minus and plus
 * mappings. The minus side writes a negated copy of the current management row under the next
 * branch number. The plus side writes a new row, branch 1, that points back to that minus row. The
 * All/Part target radio buttons decide how the amounts are split, and whether the
 * continue-management choice is shown at all.
 */
package com.belnonex.campus.system.kanza.kanz.bidu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoComPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * KanzBiduPanel.java
 * 
 * 管財振動画面。振動処理を実施する。
 *
 */
public class KanzBiduPanel extends KanzIdouPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -4490126304020984252L;

	/** idouInfoComPanel */
	private KanzIdouInfoComPanel idouInfoComPanel;

	/** idouPanel */
	private KanzBiduIdouPanel idouPanel;

	/** 継続管理ラベル */
	private CItemLabel keizokknItemLabel;

	/** 継続管理ボタングループパネル */
	private ExclusiveButtonGroupPanel keizokknButtonGroupPanel;

	/** 継続管理(はい) */
	private KubunRadioButton keizokknRadioButtonYes;

	/** 継続管理(いいえ) */
	private KubunRadioButton keizokknRadioButtonNo;

	/**
	 * 初期化する。
	 * 
	 *
	 */
	public KanzBiduPanel() {
		initialize();
	}

	@Override
	protected void initialize() {

		// The steps below all work on getShisanIdouTabbedPane(), so the parent's own setup runs
		// first.
		super.initialize();

		// The tab title is a message filled with the display name of KubunKanza.IDOKINKN_SSNBID.
		setTitleAtTaisyPanel(MessageManager.getMessage("kanzbidu.tabtitle.taisy", //$NON-NLS-1$
				new Object[] { KubunKanza.IDOKINKN_SSNBID.getName() }));

		// 項目をセット
		initializeComponents();

		// コントロールを初期化する
		initializeControls();

		// 入力チェックするコンポーネントを追加する
		getShisanIdouTabbedPane()
				.getIdouInfoTabPanel()
				.addInputCheckedComponents(
						new JComponent[] {
								getIdouInfoComPanel().getSyutkyenTextField(),
								getIdouInfoComPanel().getGnkruyenTextField(),
								getIdouPanel().getBumonComboBox() });

	}

	/**
	 * 項目をセット
	 * 
	 *
	 */
	protected void initializeComponents() {

		// The continue-management label and group go into the shared info panel. They sit at y 108
		// in the first column, next to the parent's own items.
		getShisanIdouTabbedPane().getIdouInfoPanel().add(
				getKeizokknItemLabel());
		getShisanIdouTabbedPane().getIdouInfoPanel().add(
				getKeizokknButtonGroupPanel());

		// The amount panel (x 309) and the destination panel (x 618) form the second and third
		// columns of the same info panel.
		getShisanIdouTabbedPane().getIdouInfoPanel().add(
				getIdouInfoComPanel());
		getShisanIdouTabbedPane().getIdouInfoPanel().add(getIdouPanel());

		// ------------------------------------------
		// 資産旧をセット
		// ------------------------------------------
		List<Kubun> list = new ArrayList<Kubun>();
		// The movement-reason list of the shared ssnido panel is replaced with this single entry,
		// so only department movement can be chosen here.
		list.add(KubunKanza.SSNIDOKN_BMNID);
		getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel()
				.resetSsnidoknList(list);
	}

	/**
	 * コントロールを初期化する
	 * 
	 *
	 */
	protected void initializeControls() {

		// Only the All listener is registered before the two setSelected calls, so the final
		// selection of All can reach idouObjRadioButtonAllAction. That shows continue management
		// and calls setResponse. The Part listener is added only after both calls, so
		// idouObjRadioButtonPartAction does not run during setup.
		getShisanIdouTabbedPane().getIdouInfoPanel()
				.getIdouObjRadioButtonAll()
				.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						KanzBiduPanel.this.idouObjRadioButtonAllAction(e);
					}
				});

			// 一部選択
			getShisanIdouTabbedPane().getIdouInfoPanel()
					.getIdouObjRadioButtonPart().setSelected(true);

		// 全選択
			getShisanIdouTabbedPane().getIdouInfoPanel()
					.getIdouObjRadioButtonAll().setSelected(true);

		getShisanIdouTabbedPane().getIdouInfoPanel()
				.getIdouObjRadioButtonPart()
				.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						KanzBiduPanel.this.idouObjRadioButtonPartAction(e);
					}
				});

	}

	/**
	 * 振動情報金額パネルを取得する
	 * 
	 * @return 振動情報金額パネル
	 */
	protected KanzIdouInfoComPanel getIdouInfoComPanel() {
		// All getters in this class create their component on first call and return the same
		// instance afterwards. Repeated calls from the actions and mappings therefore share one
		// component.
		if (idouInfoComPanel == null) {
			idouInfoComPanel = new KanzIdouInfoComPanel();
			idouInfoComPanel.setLocation(new Point(309, 0));
		}
		return idouInfoComPanel;
	}

	/**
	 * 振動先情報パネルを取得する
	 * 
	 * @return the idouPanel
	 */
	protected KanzBiduIdouPanel getIdouPanel() {

		// The bounds 618, 0, 290, 183 place the destination panel as the right-hand column, beside
		// the amount panel at x 309.
		if (idouPanel == null) {
			idouPanel = new KanzBiduIdouPanel();
			idouPanel.setBounds(new Rectangle(618, 0, 290, 183));
		}

		return idouPanel;
	}

	/**
	 * 継続管理ラベルを取得する
	 * 
	 * @return 継続管理ラベル
	 */
	protected CItemLabel getKeizokknItemLabel() {

		if (keizokknItemLabel == null) {
			keizokknItemLabel = new CItemLabel();
			keizokknItemLabel.setLocation(new Point(0, 108));
			keizokknItemLabel
					.setMessage("kanzbidu.ilabel.keizokkn"); //$NON-NLS-1$
		}

		return keizokknItemLabel;
	}

	/**
	 * 継続管理ボタングループパネルを取得する
	 * 
	 * @return 継続管理ボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getKeizokknButtonGroupPanel() {

		// The group panel is an anonymous subclass whose mapping methods return the response or
		// request unchanged. The yes/no choice is therefore never copied through mapping; the
		// mapping code reads it directly with getKeizokknRadioButtonNo().isSelected().
		if (keizokknButtonGroupPanel == null) {
			keizokknButtonGroupPanel = new ExclusiveButtonGroupPanel() {

				private static final long serialVersionUID = 205116038175383603L;

				public <T> T mappingFromResponse(T response)
						throws IllegalArgumentException {
					return response;
				}

				public <T> T mappingToRequest(T request)
						throws IllegalArgumentException {
					return request;
				}
			};

			keizokknButtonGroupPanel.setBounds(new Rectangle(87, 108, 201, 21));
			keizokknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));

			keizokknButtonGroupPanel.add(getKeizokknRadioButtonYes());
			keizokknButtonGroupPanel.add(getKeizokknRadioButtonNo());
			// The panel's name is taken from the label text. getKeizokknItemLabel() creates the
			// label on demand, so this works even if the label has not been added yet.
			keizokknButtonGroupPanel.setName(getKeizokknItemLabel().getText());
			// Yes is the group default, matching the setSelected(true) made when the Yes button is
			// first built.
			keizokknButtonGroupPanel
					.setDefaultSelectedButton(getKeizokknRadioButtonYes());
		}
		return keizokknButtonGroupPanel;
	}

	/**
	 * 継続管理(はい)を取得する
	 * 
	 * @return the keizokknRadioButtonYes
	 */
	public KubunRadioButton getKeizokknRadioButtonYes() {
		if (keizokknRadioButtonYes == null) {
			keizokknRadioButtonYes = new KubunRadioButton();
			keizokknRadioButtonYes.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			keizokknRadioButtonYes.setKubunDisplayType(KubunDisplayType.NAME);
			keizokknRadioButtonYes
					.setKubun(KubunHojin.KEIZOKKN_YES);
			// Yes starts selected, so with target All the plus side keeps the copied asset number
			// and leaves the acquisition year unset.
			keizokknRadioButtonYes.setSelected(true);
		}
		return keizokknRadioButtonYes;
	}

	/**
	 * 継続管理(いいえ)を取得する
	 * 
	 * @return the keizokknRadioButtonNo
	 */
	public KubunRadioButton getKeizokknRadioButtonNo() {
		if (keizokknRadioButtonNo == null) {
			keizokknRadioButtonNo = new KubunRadioButton();
			keizokknRadioButtonNo.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
					3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),15));
			keizokknRadioButtonNo.setKubunDisplayType(KubunDisplayType.NAME);
			keizokknRadioButtonNo.setKubun(KubunHojin.KEIZOKKN_NO);
		}
		return keizokknRadioButtonNo;
	}

	/**
	 * 振動対象ラジオボタン（すべて）アクション
	 * 
	 * @param e
	 *            ItemEvent
	 */
	protected void idouObjRadioButtonAllAction(ItemEvent e) {

		// Only the SELECTED transition is handled; the matching DESELECTED event for All is
		// ignored. Showing the group here undoes the hiding done by the Part action.
		if (e.getStateChange() == ItemEvent.SELECTED) {

			// 継続管理を表示
			SwingUtil.setVisibleToComponents(true, new Component[] {
					getKeizokknItemLabel(), getKeizokknButtonGroupPanel() });

			// Switches the amount panel to whole-asset mode, then refills it from the current
			// search response. Moving back from Part therefore discards partial amounts typed in.
			getIdouInfoComPanel().selectSsnidInfoAll();

			// 画面にセット
			getIdouInfoComPanel().setResponse(getSelectResponse());

		}
	}

	/**
	 * 振動対象ラジオボタン（一部）アクション
	 * 
	 * @param e
	 *            ItemEvent
	 */
	protected void idouObjRadioButtonPartAction(ItemEvent e) {

		// For Part, the group is hidden and No is forced. As a result, mappingUpdateToRequestPlus
		// always sets the acquisition year and createUpdateHSsnidPlus always clears the asset
		// number for a partial movement, whatever was chosen before.
		if (e.getStateChange() == ItemEvent.SELECTED) {

			// 継続管理を非表示
			SwingUtil.setVisibleToComponents(false, new Component[] {
					getKeizokknItemLabel(), getKeizokknButtonGroupPanel() });

			// 非継続にする
			getKeizokknRadioButtonNo().setSelected(true);

			// Unlike the All action, this does not call setResponse, so the values already on the
			// amount panel are kept for editing.
			getIdouInfoComPanel().selectSsnidInfoPart();

		}
	}

	/**
	 * 管理情報検索ボタン 押下時のアクション。
	 * 
	 * @param viewIndex
	 *            一覧の何頁目を表示するか
	 * 
	 * @return 実行結果
	 */
	@Override
	protected boolean selectSearchAt(int viewIndex) {

		// 入力支援を一時的に解除
		getShisanIdouTabbedPane()
				.getIdouInfoTabPanel()
				.removeInputCheckedComponents(
						new JComponent[] {
								getIdouInfoComPanel()
										.getZanznSetComPanel()
										.getZanznyenTextField(),
								getIdouInfoComPanel()
										.getZanznSetComPanel()
										.getBibouyenTextField() });

		// The residual and memorandum fields are dropped from input checking before the parent
		// search. After the response is mapped below, only whichever one is then visible is added
		// back. A field that the new record does not use is therefore not left checked.
		boolean result = super.selectSearchAt(viewIndex);

		// If the parent search fails, the panel is left unmapped and the residual and memorandum
		// fields stay out of input checking.
		if (!result) {
			return result;
		}

		// 画面に取得した情報を反映する
		SwingUtil.mappingComponentFromResponse(getSelectResponse(),
				getIdouInfoComPanel());

		// After mapping the response, the amount panel is put into whole-asset mode. This matches
		// the All button selected at setup.
		getIdouInfoComPanel().selectSsnidInfoAll();

		// 部門コンボボックスを異動年のリストで差し替え
		getIdouPanel().getBumonComboBox().buildList(
				UserManager.get().getEnv().getString(
						KubunCommon.UNYOU_KANZAI, "kaisyocd"), getIdounen());

		// 残存価額 または 備忘価額がある場合
		if (getIdouInfoComPanel().getZanznSetComPanel()
				.getVisibleInputComponent() != null
				&& getIdouInfoComPanel().getZanznSetComPanel()
						.getVisibleInputComponent() instanceof NumTextField) {

			// 入力支援を有効にする
			getShisanIdouTabbedPane()
					.getIdouInfoTabPanel()
					.addInputCheckedComponents(
							new JComponent[] { getIdouInfoComPanel()
									.getZanznSetComPanel()
									.getVisibleInputComponent() });
		}

		// 入力支援を有効にする
		getShisanIdouTabbedPane()
				.getIdouInfoTabPanel()
				.addInputCheckedComponents(
						new JComponent[] {
								getIdouInfoComPanel().getSuuryouSpinner(),
								getIdouInfoComPanel().getBeforeSuuryouSpinner() });

		// Both quantity spinners are added to input checking on every successful search, after the
		// optional residual or memorandum field.
		return result;
	}

	/**
	 * 管理情報更新用マイナスを作成する
	 * 
	 * @param request
	 *            管理情報更新リクエスト
	 */
	@Override
	protected void mappingUpdateToRequestMinus(KanzIdouUpdateRequest request) {

		// 減算処理リクエストを作成する
		KanzIdouMinusSisanRequest minusSisanRequest = new KanzIdouMinusSisanRequest();

		// The movement request for the selected record supplies every original amount and key used
		// below; the screen values are subtracted from them.
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		// 空のエンティティを設定しておく
		minusSisanRequest.setSisan(new HSisan());

		// 管理情報旧を作成
		minusSisanRequest.setSsnid(createUpdateHSsnidMinus());

		// 取得資産価格共通(資産価格情報)
		HSykyk sykyk = new HSykyk();
		// 全プロパティをコピー
		PropertyUtil.copyProperty(sykyk, idoResponse.getSykyk());

		// The price row moves to the minus row's branch: an original branch 3 becomes 4, the same
		// number createUpdateHSsnidMinus gives the management row.
		sykyk.setSsnidId(idoResponse.getSsnidId());
		sykyk.setSsnidono(idoResponse.getSsnidono() + 1);
		// The accounting year of the copied price row becomes the movement year.
		sykyk.setKaikenen(getIdounen());

		// 画面の取得価額を差し引く
		sykyk.setZgstkyen(idoResponse.getZgstkyen().subtract(
				getIdouInfoComPanel().getSyutkyenTextField().getValue())
				.longValue());

		// 画面の減価償却累計額を差し引く
		sykyk.setZgruiyen(idoResponse.getZgruiyen().subtract(
				getIdouInfoComPanel().getGnkruyenTextField().getValue())
				.longValue());

		// Remaining acquisition and depreciation totals are the original minus the screen amount.
		// For example, 1,000,000 minus 300,000 moved leaves 700,000, narrowed to long.
		minusSisanRequest.setSykyk(sykyk);

		request.setMinusSisanRequest(minusSisanRequest);

	}

	/**
	 * 管理情報旧エンティティを作成する
	 * 
	 * @return 管理情報旧
	 */
	protected HSsnid createUpdateHSsnidMinus() {

		// Builds the minus row from a full copy of the current management row. Branch number,
		// movement fields, amounts and links are then overwritten.
		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane()
				.getIdouInfoPanel();

		HSsnid ssnid = new HSsnid();

		// 全プロパティをコピー
		PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());

		// The branch number is set before the ssnido panels are mapped into the same object.
		ssnid.setSsnidono(idoResponse.getSsnidono() + 1); // 資産枝番：上書
		// +1

		// 資産旧枝番
		SwingUtil.mappingComponentsToRequest(ssnid, new Component[] {
				idoPanel.getSsnidodyPanel(), idoPanel.getSsnidoComPanel() });

		// The row is marked as a decrease, and acquisition amount and accumulated depreciation are
		// stored negated. Moving 300,000 writes -300,000.
		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField()
				.getValue().negate().longValue()); // 上書 × -1

		// The book value is the negated original acquisition price. Quantity is -(original
		// quantity - value in the before-quantity spinner); for original 10 and spinner 4 that is
		// -6.
		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField()
				.getValue().negate().longValue());

		// 資産旧：上書 × -1
		ssnid.setZgsykyen(idoResponse.getSykykyen().negate().longValue());

		// 資産旧：(元・枝番の数量 - 画面入力値) × -1
		ssnid.setSuuryou(-1
				* (idoResponse.getSuuryou() - getIdouInfoComPanel()
						.getBeforeSuuryouSpinner()
						.getInputIntegerValue()));

		// Area stays null unless its field is shown and holds a value, so a hidden area field
		// leaves the minus row with no area.
		BigDecimal menseki = null;
		if (getIdouInfoComPanel().getMensekiTextField().isVisible()
				&& getIdouInfoComPanel().getMensekiTextField().getValue() != null) {
			// 表示されていて、値がある場合のみマイナスする
			menseki = getIdouInfoComPanel().getMensekiTextField().getValue()
					.negate();
		}
		ssnid.setMenseki(menseki);

		// 振動対象が「一部」の場合
		if (getShisanIdouTabbedPane().getIdouInfoPanel()
				.getIdouObjRadioButtonPart().isSelected()) {

			// 残存にnullが入って来る事もあるので判定
			if (idoResponse.getZanznyen() != null) {
				// For Part only, the residual becomes the original minus the screen residual. If
				// the response has no residual, the copied value is left as is.
				ssnid.setZanznyen(idoResponse.getZanznyen().subtract(
						getIdouInfoComPanel().getZanznSetComPanel()
								.getZanznyenTextField().getValue()));
			}

			// 備忘が無い場合、または様式が備忘に対応していない場合は変更されない
			if (idoResponse.getBibouyen() != null) {

				// 様式のコードを判定
				Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI,
						idoResponse.getSsnsricd());

				// Memorandum value is reduced only when the record's format code has cdkan08 equal
				// to ZZNBKAKN_SURYO. For other formats the copied memorandum value stays.
				if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
					ssnid.setBibouyen(idoResponse.getBibouyen().subtract(
							getIdouInfoComPanel().getZanznSetComPanel()
									.getBibouyenTextField().getValue()));
				}
			}
		}

		// The source link uses the original ID and original branch (not +1). The target ID is left
		// empty and the target branch is fixed at 1, which is the branch the plus row is given.
		ssnid.setIdmotId(idoResponse.getSsnidId()); // 資産旧ID
		ssnid.setIdmotino(idoResponse.getSsnidono()); // 資産枝番
		ssnid.setIdsakId(null); // 資産先ＩＤ：未設定
		ssnid.setIdsakino(1); // 資産先資産枝番

		return ssnid;

	}

	/**
	 * 管理情報更新用プラスを作成する
	 * 
	 * @param request
	 *            管理情報更新リクエスト
	 */
	@Override
	protected void mappingUpdateToRequestPlus(KanzIdouUpdateRequest request) {

		// プラス処理リクエストを作成する
		KanzIdouPlusSisanRequest plusSisanRequest = new KanzIdouPlusSisanRequest();

		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		KanzIdouInfoPanel idouInfoPanel = getShisanIdouTabbedPane()
				.getIdouInfoPanel();
		// The asset ID is carried over only for All, so a partial movement sends no asset ID.
		HSisan sisan = new HSisan();

		// 資産IDの設定
		if (idouInfoPanel.getIdouObjRadioButtonAll().isSelected()) { // 対象が「すべて」の場合
			// 取得した資産ID
			sisan.setSisanId(idoResponse.getSisanId());
		}

		// 継続管理が「いいえ」の場合
		if (getKeizokknRadioButtonNo().isSelected()) {
			// With No (always the case under Part), the original acquisition year is sent; with
			// Yes it stays unset.
			sisan.setSyutknen(idoResponse.getSyutknen());
		}

		// Update number and row ID from the response are always sent with the asset entity.
		sisan.setUpdateno(idoResponse.getUpdateno());
		sisan.setRowid(idoResponse.getRowid());

		plusSisanRequest.setSisan(sisan);

		// 管理情報新を更新するエンティティを作成
		plusSisanRequest.setSsnid(createUpdateHSsnidPlus());

		// 取得資産価格共通(資産価格情報)
		HSykyk sykyk = new HSykyk();
		// 全プロパティをコピー
		PropertyUtil.copyProperty(sykyk, getSelectResponse().getSsnIdoResponse().getSykyk());

		// The new price row starts at branch 1 in the movement year, with both ks amounts reset to
		// zero.
		sykyk.setSsnidono(1);
		sykyk.setKaikenen(getIdounen());
		sykyk.setKsstkyen(0L);
		sykyk.setKsruiyen(0L);

		plusSisanRequest.setSykyk(sykyk);

		// The new row's department, person in charge and building come only from the destination
		// panel's sub-panels.
		HSsnms ssnms = new HSsnms();
		SwingUtil.mappingComponentsToRequest(ssnms, new Component[] {
				getIdouPanel().getBusyocdPanel(),
				getIdouPanel().getTantsynoPanel(),
				getIdouPanel().getCampusTatemnKyositComPanel() });

		// 管理情報新
		plusSisanRequest.setSsnms(ssnms);

		request.setPlusSisanRequest(plusSisanRequest);

	}

	/**
	 * 振動した資産IDで作成な管理情報新を取得する
	 * 
	 * @return 管理情報新
	 */
	protected HSsnid createUpdateHSsnidPlus() {

		FindSsnIdoResponse idoResponse = getSelectResponse().getSsnIdoResponse();

		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane()
				.getIdouInfoPanel();

		HSsnid ssnid = new HSsnid();

		// 全プロパティをコピー
		PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnIdoResponse().getSsnid());

		// The ID is cleared and the branch reset to 1 before the amount panel and department combo
		// are mapped. The panels then supply quantity, area and department for the new row.
		ssnid.setSsnidId(null); // 資産ID
		ssnid.setSsnidono(1); // 資産枝番

		// 資産旧枝番
		SwingUtil.mappingComponentsToRequest(ssnid, new Component[] {
				idoPanel.getSsnidodyPanel(), idoPanel.getSsnidoComPanel(),
				getIdouInfoComPanel().getSuuryouSpinner(),
				getIdouInfoComPanel().getMensekiTextField(),
				getIdouPanel().getBumonComboBox() });

		// The sub-department code comes from the combo's selected code. This reads
		// getComp_id().getCodeNo(), so the combo is expected to have a selection.
		String bmnabncd = getIdouPanel().getBmnabncdComboBox()
				.getSelectedCode().getComp_id().getCodeNo();

		// An empty code leaves the copied value unchanged. A code equal to TEISUKN_CODENOSET is
		// stored as null, and any other code is stored as given.
		if (StringUtil.notEmpty(bmnabncd)) {

			if (KubunHojin.TEISUKN_CODENOSET.valueEquals(bmnabncd)) {
				bmnabncd = null;
			}

			ssnid.setBmnabncd(bmnabncd);
		}

		// The row is marked as an increase. With No the asset number is cleared.
		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());

		// 継続管理が「いいえ」の場合
		if (getKeizokknRadioButtonNo().isSelected()) {
			// 資産Ｎｏ：nullを設定
			ssnid.setSisanNo(null);
		}

		// The plus row takes the screen amounts positive, mirroring the negated values on the
		// minus row, so each pair sums to zero.
		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField()
				.getValue().longValue());

		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField()
				.getValue().longValue());

		ssnid.setZanznyen(getIdouInfoComPanel().getZanznSetComPanel()
				.getZanznyenTextField().getValue());

		// 様式のコードを判定
		Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI,
				idoResponse.getSsnsricd());

		// The same cdkan08 test as the minus side applies. Matching formats take the memorandum
		// value from the screen; others keep the response's value.
		if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
			ssnid.setBibouyen(getIdouInfoComPanel().getZanznSetComPanel()
					.getBibouyenTextField().getValue());
		} else {
			// 備忘対応していない場合、取得した資産旧の値をセット
			ssnid.setBibouyen(idoResponse.getBibouyen());
		}

		// The source branch is the original +1, i.e. the minus row: original branch 3 gives minus
		// row 4, and this row points to 4.
		ssnid.setIdmotId(idoResponse.getSsnidId());
		ssnid.setIdmotino(idoResponse.getSsnidono() + 1); // +1加算

		return ssnid;
	}

	/**
	 * 削除更新時に全テーブルから削除する場合は true、資産情報テーブルのみから削除する場合は false を返す。
	 * 振動では全テーブルから削除なので、true を返却する。
	 * 
	 * @return 削除対象テーブル
	 */
	@Override
	public boolean isDeleteTableForAll() {
		return true;
	}

	/**
	 * 更新時に一部更新する場合は true、全更新の場合は false を返す。
	 * 振動で減算するため、一部更新なので、true を返却する。
	 * 
	 * @return 一部更新
	 */
	@Override
	public boolean isUpdateTableForPart() {
		return true;
	}

}
