/*
 * Builds the Swing screen for a transfer between assets on top of the shared asset-movement panel.
 * It adds a destination info panel, a movement panel and a Yes/No continuation radio group, and it
 * limits the movement-type list to a single kind. Choosing All or Part on the inherited target
 * radio buttons shows or hides the continuation group, and choosing Part forces No. When a search
 * row is selected, the selected response fills the destination panel and the set of input-checked
 * fields is rebuilt. On update, the minus methods build a decrease record and schedule row for the
 * existing asset, and the plus methods build an increase record for the destination. The two
 * records are linked through their movement numbers.
 */
package com.belnonex.campus.system.kanza.kanz.kmfu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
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
 * 勘案振替画面
 */
public class KanzKmfuPanel extends KanzIdouPanel {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -2435521367324085567L;

	/** 振替先資産情報コンポーネントパネル */
	private KanzIdouInfoComPanel idouInfoComPanel;
	/** 移動パネル */
	private KanzKmfuIdouPanel idouPanel;

	/** 継続勘案ラベル */
	private CItemLabel keizokknItemLabel;
	/** 継続勘案ボタングループパネル */
	private ExclusiveButtonGroupPanel keizokknButtonGroupPanel;
	/** 継続勘案区分ラジオボタンYes */
	private KubunRadioButton keizokknRadioButtonYes;
	/** 継続勘案区分ラジオボタンNo */
	private KubunRadioButton keizokknRadioButtonNo;

	/**
	 * 勘案振替パネルを構築します。
	 */
	public KanzKmfuPanel() {
		initialize();
	}

	/**
	 * 画面の初期化を行います。
	 */
	protected void initialize() {
		super.initialize();

		/** 対象タブのタイトル設定 */
		this.setTitleAtTaisyPanel(MessageManager.getMessage("kanzkmfu.tabtitle.taisy",
			new Object[] { KubunKanza.IDOKINKN_SSNKFR.getName() }));

		// Components are added to the inherited info panel before the listeners are attached, so
		// the All handler's visibility change acts on components that are already on screen.
		this.initializeComponents();
		this.initializeControls();

		/** 入力チェックコンポーネントを登録 */
		getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
			new JComponent[] { this.getIdouInfoComPanel().getSyutkyenTextField(),
				this.getIdouInfoComPanel().getGnkruyenTextField(),
				this.getIdouPanel().getShisanBunItemComPanel().getSsnsricdComboBox() });
	}

	/**
	 * コンポーネント生成・生成後設定
	 */
	protected void initializeComponents() {
		getShisanIdouTabbedPane().getIdouInfoPanel().add(this.getKeizokknItemLabel());
		getShisanIdouTabbedPane().getIdouInfoPanel().add(this.getKeizokknButtonGroupPanel());

		getShisanIdouTabbedPane().getIdouInfoPanel().add(this.getIdouInfoComPanel());
		getShisanIdouTabbedPane().getIdouInfoPanel().add(this.getIdouPanel());

		List<Kubun> list = new ArrayList<Kubun>();
		// The movement-type combo is reset to a list holding only this one kind, so the user
		// cannot pick any other movement type on this screen.
		list.add(KubunKanza.SSNIDOKN_KMKFR);
		getShisanIdouTabbedPane().getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);
	}

	/**
	 * 制御・イベント設定
	 */
	protected void initializeControls() {
		// The All listener is registered before the selection calls below, so it can react to
		// them. The Part listener is registered only after them, so the Part handler (which hides
		// the group and forces No) never runs during setup.
		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonAll().addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				idouObjRadioButtonAllAction(e);
			}
		});

		// Selecting Part and then All leaves All as the starting choice. Only the All handler is
		// listening at this point.
		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().setSelected(true);
		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonAll().setSelected(true);

		getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				idouObjRadioButtonPartAction(e);
			}
		});
	}

	/**
	 * 振替先資産情報コンポーネントパネルを返します。
	 * 
	 * @return idouInfoComPanel 振替先資産情報コンポーネントパネル
	 */
	protected KanzIdouInfoComPanel getIdouInfoComPanel() {
		// Created lazily on first call. The x offset of 309 places it to the right of the
		// continuation label and group.
		if (idouInfoComPanel == null) {
			idouInfoComPanel = new KanzIdouInfoComPanel();
			idouInfoComPanel.setLocation(new Point(309, 0));
		}
		return idouInfoComPanel;
	}

	/**
	 * 移動パネルを返します。
	 * 
	 * @return idouPanel 移動パネル
	 */
	protected KanzKmfuIdouPanel getIdouPanel() {
		// Created lazily and placed further right at x 618, 290 by 183 pixels. Its classification
		// combo is one of the input-checked fields registered in initialize.
		if (idouPanel == null) {
			idouPanel = new KanzKmfuIdouPanel();
			idouPanel.setBounds(new Rectangle(618, 0, 290, 183));
		}
		return idouPanel;
	}

	/**
	 * 継続勘案ラベルを返します。
	 * 
	 * @return item 継続勘案ラベル
	 */
	protected CItemLabel getKeizokknItemLabel() {
		// The label text comes from the message key. The group panel below reuses this text as its
		// component name.
		if (keizokknItemLabel == null) {
			keizokknItemLabel = new CItemLabel();
			keizokknItemLabel.setLocation(new Point(0, 108));
			keizokknItemLabel.setMessage("kanzkmfu.ilabel.keizokkn");
		}
		return keizokknItemLabel;
	}

	/**
	 * 継続勘案ボタングループパネルを返します。
	 * 
	 * @return keizokknButtonGroupPanel 継続勘案ボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getKeizokknButtonGroupPanel() {
		if (keizokknButtonGroupPanel == null) {
			// Both mapping hooks return their argument unchanged, so SwingUtil mapping moves no
			// value through this group. The plus mapping methods read the Yes/No selection
			// directly from the radio buttons.
			keizokknButtonGroupPanel = new ExclusiveButtonGroupPanel() {

				private static final long serialVersionUID = 205116038175383603L;

				public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
					return response;
				}

				public <T> T mappingToRequest(T request) throws IllegalArgumentException {
					return request;
				}
			};
			keizokknButtonGroupPanel.setBounds(new Rectangle(87, 108, 201, 21));
			keizokknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			keizokknButtonGroupPanel.add(this.getKeizokknRadioButtonYes());
			keizokknButtonGroupPanel.add(this.getKeizokknRadioButtonNo());
			// Calling getKeizokknItemLabel here creates the label first if needed, so its message
			// text is available as the name.
			keizokknButtonGroupPanel.setName(getKeizokknItemLabel().getText());
			// Yes is both the default button of the group and preselected in its own getter.
			keizokknButtonGroupPanel.setDefaultSelectedButton(this.getKeizokknRadioButtonYes());
		}
		return keizokknButtonGroupPanel;
	}

	/**
	 * 継続勘案区分ラジオボタンYesを返します。
	 * 
	 * @return radioButtonYes 継続勘案区分ラジオボタンYes
	 */
	public KubunRadioButton getKeizokknRadioButtonYes() {
		if (keizokknRadioButtonYes == null) {
			keizokknRadioButtonYes = new KubunRadioButton();
			keizokknRadioButtonYes.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			keizokknRadioButtonYes.setKubunDisplayType(KubunDisplayType.NAME);
			keizokknRadioButtonYes.setKubun(KubunHojin.KEIZOKKN_YES);
			// This button starts selected. The Part handler can later switch the choice to No.
			keizokknRadioButtonYes.setSelected(true);
		}
		return keizokknRadioButtonYes;
	}

	/**
	 * 継続勘案区分ラジオボタンNoを返します。
	 * 
	 * @return radioButtonNo 継続勘案区分ラジオボタンNo
	 */
	public KubunRadioButton getKeizokknRadioButtonNo() {
		if (keizokknRadioButtonNo == null) {
			keizokknRadioButtonNo = new KubunRadioButton();
			keizokknRadioButtonNo.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			keizokknRadioButtonNo.setKubunDisplayType(KubunDisplayType.NAME);
			keizokknRadioButtonNo.setKubun(KubunHojin.KEIZOKKN_NO);
		}
		return keizokknRadioButtonNo;
	}

	/**
	 * ラジオボタン（全て）が選択された際の処理を行います。
	 */
	protected void idouObjRadioButtonAllAction(ItemEvent e) {
		// DESELECTED events are ignored, so leaving All does nothing here. The Part handler
		// handles that case.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			SwingUtil.setVisibleToComponents(true, new Component[] { getKeizokknItemLabel(),
				getKeizokknButtonGroupPanel() });
			// After switching the info panel to whole-asset mode, the stored search response is
			// pushed back into it so that its fields show the full existing values again.
			getIdouInfoComPanel().selectSsnidInfoAll();
			// search時のレスポンス内容をComponentに設定
			getIdouInfoComPanel().setResponse(getSelectResponse());
		}
	}

	/**
	 * ラジオボタン（一部）が選択された際の処理を行います。
	 */
	protected void idouObjRadioButtonPartAction(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			SwingUtil.setVisibleToComponents(false, new Component[] { getKeizokknItemLabel(),
				getKeizokknButtonGroupPanel() });
			// Part forces No, so a partial transfer always copies the acquisition year-month from
			// the existing asset and clears the asset number in the plus mapping.
			this.getKeizokknRadioButtonNo().setSelected(true);
			getIdouInfoComPanel().selectSsnidInfoPart();
		}
	}

	/**
	 * 指定行の検索結果を選択した場合に実行すべき処理を行います。<br/>
	 */
	protected boolean selectSearchAt(int viewIndex) {
		/** 入力チェックコンポーネントから除外 */
		getShisanIdouTabbedPane().getIdouInfoTabPanel().removeInputCheckedComponents(
			new JComponent[] { this.getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField(),
				this.getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField() });
		// Before this, the remaining-value and book-value fields are removed from checking, so
		// that only the one made visible after the new selection is re-added. If the superclass
		// rejects the row, the method returns false with those fields still excluded.
		boolean result = super.selectSearchAt(viewIndex);
		if (!result) {
			return result;
		}
		// search時のレスポンス内容をComponentに設定
		SwingUtil.mappingComponentFromResponse(this.getSelectResponse(), getIdouInfoComPanel());
		// The panel is put into whole-asset mode after every successful selection, whatever target
		// radio button is currently chosen.
		getIdouInfoComPanel().selectSsnidInfoAll();
		/** 入力チェックコンポーネントに追加 */
		if (getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() != null
			&& getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() instanceof NumTextField) {
			// Only a visible input that is a NumTextField is added to checking. A null or other
			// component type is not added.
			getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
				new JComponent[] { getIdouInfoComPanel().getZanznSetComPanel().getVisibleInputComponent() });
		}
		getShisanIdouTabbedPane().getIdouInfoTabPanel().addInputCheckedComponents(
			new JComponent[] { getIdouInfoComPanel().getSuuryouSpinner(), getIdouInfoComPanel().getBeforeSuuryouSpinner() });
		return result;
	}

	/**
	 * 削除用リクエストのマッピングを行います。
	 * 
	 * @see com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel#mappingUpdateToRequestMinus(com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest)
	 */
	protected void mappingUpdateToRequestMinus(KanzIdouUpdateRequest request) {

		// The decrease side gets an empty HSisan, so no asset-master values are sent with it.
		KanzIdouMinusSisanRequest minusSisanRequest = new KanzIdouMinusSisanRequest();

		/** 既存の資産ID情報 */
		FindSsnIdoResponse idoResponse = this.getSelectResponse().getSsnIdoResponse();

		/** 上：更新[資産マスタ]情報 */
		minusSisanRequest.setSisan(new HSisan());

		/** 中：更新[資産変動マスタ]情報 */
		minusSisanRequest.setSsnid(this.createUpdateHSsnidMinus());

		/** 下：追加[償却予定マスタ]情報 */
		HSykyk sykyk = new HSykyk();
		// The existing schedule row is copied first, and the lines below overwrite only the key,
		// the number, the fiscal year and the two reduced totals.
		PropertyUtil.copyProperty(sykyk, idoResponse.getSykyk());
		sykyk.setSsnidId(idoResponse.getSsnidId()); // 資産変動ID
		// This is the existing movement number plus one, the same number that
		// createUpdateHSsnidMinus gives the decrease record. For example, existing 3 becomes 4.
		sykyk.setSsnidono(idoResponse.getSsnidono() + 1); // 資産異動番号
		sykyk.setKaikenen(this.getIdounen()); // 会計年度
		// The entered acquisition amount is taken off the existing prior-period total. For
		// example, 500000 minus 200000 leaves 300000.
		sykyk.setZgstkyen(idoResponse.getZgstkyen().subtract(getIdouInfoComPanel().getSyutkyenTextField().getValue()).longValue()); // (減）前期末償却累計額
		sykyk.setZgruiyen(idoResponse.getZgruiyen().subtract(getIdouInfoComPanel().getGnkruyenTextField().getValue()).longValue()); // (減）前期末除却累計額
		minusSisanRequest.setSykyk(sykyk);

		request.setMinusSisanRequest(minusSisanRequest);
	}

	/**
	 * 削除用[資産変動マスタ]更新情報を作成して返します。
	 */
	protected HSsnid createUpdateHSsnidMinus() {
		/** 既存の資産ID情報 */
		FindSsnIdoResponse idoResponse = this.getSelectResponse().getSsnIdoResponse();
		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

		/** [資産変動マスタ]エンティティ */
		HSsnid ssnid = new HSsnid();

		/** コピーするだけ、該当項目は後にセットしていく */
		PropertyUtil.copyProperty(ssnid, this.getSelectResponse().getSsnIdoResponse().getSsnid());

		// This matches the sykyk number set in mappingUpdateToRequestMinus. The plus record later
		// refers to this same existing+1 value as its origin number.
		ssnid.setSsnidono(idoResponse.getSsnidono() + 1); // 異動番号

		/** 異動区分コンポーネント・資産異動種類コンポーネント */
		SwingUtil.mappingComponentsToRequest(ssnid, new Component[] { idoPanel.getSsnidodyPanel(),
			idoPanel.getSsnidoComPanel() });

		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue()); // 資産増減区分（減少）

		// The amounts are negated because this row records a decrease. For example, an entry of
		// 100000 is stored as -100000.
		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField().getValue().negate().longValue()); // 取得価額
		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField().getValue().negate().longValue()); // 現況取得価額
		// The value is taken from the response's sykykyen, not from the screen, and stored
		// negated.
		ssnid.setZgsykyen(idoResponse.getSykykyen().negate().longValue()); // 前期末償却後未償却残高
																	// ※償却予定マスタの今回償却予定額の合計と同じ

		/** 単位、コンポーネントのみの項目（数量, 面積）の設定 */
		ssnid.setSuuryou(-1 * (idoResponse.getSuuryou() - getIdouInfoComPanel().getBeforeSuuryouSpinner().getInputIntegerValue())); // 数量
		BigDecimal menseki = null; // 面積
		// Area stays null unless the area field is visible and holds a value. When set, it is
		// negated like the amounts.
		if (getIdouInfoComPanel().getMensekiTextField().isVisible() && getIdouInfoComPanel().getMensekiTextField().getValue() != null) {
			menseki = getIdouInfoComPanel().getMensekiTextField().getValue().negate();
		}
		ssnid.setMenseki(menseki);

		// Remaining value and book value are adjusted only for a partial transfer, and only when
		// the existing record has them. With All, they keep the values copied from the existing
		// record.
		if (this.getShisanIdouTabbedPane().getIdouInfoPanel().getIdouObjRadioButtonPart().isSelected()) {
			// 異動対象：一部選択時は、増加させる分、残存価額と簿価を異動する
			// （既存レコード）残存価額を減少させる
			if (idoResponse.getZanznyen() != null) {
				// For example, an existing remaining value of 50000 with 20000 entered leaves
				// 30000 on the existing record.
				ssnid.setZanznyen(idoResponse.getZanznyen().subtract(getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField().getValue())); // 残存価額
			}

			// （既存レコード）簿価を修正する
			if (idoResponse.getBibouyen() != null) {
				Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, idoResponse.getSsnsricd());
				// The book value is reduced only when the asset class code's cdkan08 equals
				// ZZNBKAKN_SURYO. The same test decides in createUpdateHSsnidPlus whether the
				// entered book value is used.
				if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
					ssnid.setBibouyen(idoResponse.getBibouyen().subtract(getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField().getValue())); // 簿価
				}
			}
		}

		/** 資産異動ID、異動元資産異動ID、異動元資産異動番号 */
		ssnid.setIdmotId(idoResponse.getSsnidId()); // 異動元資産異動ID
		ssnid.setIdmotino(idoResponse.getSsnidono()); // 異動元資産異動番号
		ssnid.setIdsakId(null); // 異動先資産異動ID
		// The decrease record points to destination number 1, the number createUpdateHSsnidPlus
		// gives the increase record. The destination ID is left null.
		ssnid.setIdsakino(1); // 異動先資産異動番号

		return ssnid;
	}

	/**
	 * 追加用リクエストのマッピングを行います。
	 * 
	 * @see com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouPanel#mappingUpdateToRequestPlus(com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest)
	 */
	protected void mappingUpdateToRequestPlus(KanzIdouUpdateRequest request) {

		KanzIdouPlusSisanRequest plusSisanRequest = new KanzIdouPlusSisanRequest();

		/** 既存の資産ID情報 */
		FindSsnIdoResponse idoResponse = this.getSelectResponse().getSsnIdoResponse();
		KanzIdouInfoPanel idouInfoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

		/** 上：更新[資産マスタ]情報 */
		HSisan sisan = new HSisan();
		// The existing asset ID is carried only for a whole transfer. For a partial transfer it
		// stays unset on the new HSisan.
		if (idouInfoPanel.getIdouObjRadioButtonAll().isSelected()) {
			sisan.setSisanId(idoResponse.getSisanId()); // 資産ID
		}

		// With No, the acquisition year-month is copied from the existing asset. With Yes, it is
		// left unset.
		if (this.getKeizokknRadioButtonNo().isSelected()) {
			// 継続勘案区分：しない場合、既存の資産からコピーする
			sisan.setSyutknen(idoResponse.getSyutknen()); // 取得年月
		}

		// The update number and row ID are copied from the response in every case.
		sisan.setUpdateno(idoResponse.getUpdateno());
		sisan.setRowid(idoResponse.getRowid());

		plusSisanRequest.setSisan(sisan);

		/** 中：更新[資産変動マスタ]情報 */
		plusSisanRequest.setSsnid(this.createUpdateHSsnidPlus());

		/** 下：追加[償却予定マスタ]情報 */
		HSykyk sykyk = new HSykyk();
		PropertyUtil.copyProperty(sykyk, this.getSelectResponse().getSsnIdoResponse().getSykyk());
		// The new schedule row starts at number 1, matching the increase record, and its
		// current-period increase amounts are reset to zero.
		sykyk.setSsnidono(1); // 異動番号

		sykyk.setKaikenen(this.getIdounen()); // 会計年度
		sykyk.setKsstkyen(0l); // (増）当期増加取得額
		sykyk.setKsruiyen(0l); // (増）当期増加累計額
		plusSisanRequest.setSykyk(sykyk);

		request.setPlusSisanRequest(plusSisanRequest);
	}

	/**
	 * 追加用[資産変動マスタ]更新情報を作成して返します。
	 */
	protected HSsnid createUpdateHSsnidPlus() {
		/** 既存の資産ID情報 */
		FindSsnIdoResponse idoResponse = this.getSelectResponse().getSsnIdoResponse();
		KanzIdouInfoPanel idoPanel = getShisanIdouTabbedPane().getIdouInfoPanel();

		/** [資産変動マスタ]エンティティ */
		HSsnid ssnid = new HSsnid();

		/** コピーするだけ、該当項目は後にセットしていく */
		PropertyUtil.copyProperty(ssnid, this.getSelectResponse().getSsnIdoResponse().getSsnid());
		// Clearing the ID and setting number 1 makes this a new movement record instead of an
		// update of the copied one.
		ssnid.setSsnidId(null); // 資産異動ID
		ssnid.setSsnidono(1); // 異動番号

		/** 異動区分コンポーネント・資産異動種類コンポーネント、数量、面積、分類コンポーネント */
		SwingUtil.mappingComponentsToRequest(ssnid, new Component[] { idoPanel.getSsnidodyPanel(),
			idoPanel.getSsnidoComPanel(), getIdouInfoComPanel().getSuuryouSpinner(), getIdouInfoComPanel().getMensekiTextField(), getIdouPanel().getShisanBunItemComPanel() });

		ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue()); // 資産増減区分（増加）

		// With No, the asset number copied from the existing record is cleared. With Yes, it is
		// kept.
		if (getKeizokknRadioButtonNo().isSelected()) {
			// 継続勘案区分：しない場合は資産Noをクリアする
			ssnid.setSisanNo(null);
		}

		ssnid.setSyutkyen(getIdouInfoComPanel().getSyutkyenTextField().getValue().longValue()); // 取得価額
		ssnid.setGnkruyen(getIdouInfoComPanel().getGnkruyenTextField().getValue().longValue()); // 現況取得価額

		// The remaining value comes from the screen in every case, while the book value depends on
		// the asset class test below.
		ssnid.setZanznyen(getIdouInfoComPanel().getZanznSetComPanel().getZanznyenTextField().getValue()); // 残存価額

		/** 簿価の自動計算項目の場合は画面入力値、それ以外は既存の情報を設定 */
		Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, idoResponse.getSsnsricd());
		if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
			// 簿価の自動計算項目の場合、

			ssnid.setBibouyen(getIdouInfoComPanel().getZanznSetComPanel().getBibouyenTextField().getValue()); // 簿価
		} else {
			ssnid.setBibouyen(idoResponse.getBibouyen()); // 簿価
		}

		/** 資産異動ID、異動元資産異動ID、異動元資産異動番号 */
		ssnid.setIdmotId(idoResponse.getSsnidId()); // 異動元資産異動ID
		// The origin number is existing+1, which is the number the decrease record from
		// createUpdateHSsnidMinus carries.
		ssnid.setIdmotino(idoResponse.getSsnidono() + 1); // 異動元資産異動番号

		return ssnid;
	}

	/**
	 * 全件異動時に資産変動マスタのレコードを削除してから追加するかを返します。
	 */
	public boolean isDeleteTableForAll() {
		// Always true for this screen, whatever is selected.
		return true;
	}

	/**
	 * 一部異動時に資産変動マスタのレコードを更新してから追加するかを返します。
	 */
	public boolean isUpdateTableForPart() {
		// Always true for this screen, as in isDeleteTableForAll.
		return true;
	}

}
