/*
 * A Swing dialog that shows one payment-request detail record for viewing only: the constructors
 * store the application response and an amount, then initialize builds a fixed layout whose
 * components are created lazily by their getters and are disabled or hidden, leaving the close
 * button as the only action. mappingFromResponse fills the components from a response object by
 * the property names each component was given, then keeps that response as meisai. Whether the
 * tax-code combo box is shown depends on a lookup through HSinkiAppService keyed by values from
 * the stored application response. The dialog also implements ShikkoyosanDataGettable for its own
 * budget panel, passing it the amount panel's value and null for the other two values.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.ysnsk.app.HSinkiAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanDataGettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.TorihikisakiPanel;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JSplitPane;

/**
 * 支払依頼・部局入力・部局連携用ダイアログクラスです。
 */
public class ShriSinuBupRenkeiDialog extends AbstractSinseTabDialog implements StateVerifiable,ShikkoyosanDataGettable{

	private static final long serialVersionUID = -3658195601440091560L;
	/**
	 * Each component field stays null until its getter first runs, which creates, positions,
	 * configures and caches it. Always reach components through the getters, because a getter may
	 * be the first to create its component.
	 */
	private CPanel baseContentPanel;
	private JSplitPane splitPane;
	private CPanel mainPanel;
	private CItemLabel sinseinoItemLabel;
	private CLabel sinseinoLabel;
	private CItemLabel gaiyouItemLabel;
	private CLabel gaiyouLabel;
	private CPanel syohnInfoPanel;
	private CItemLabel syohnnamItemLabel;
	private CTextField syohnnamTextField;
	private CItemLabel katabanItemLabel;
	private CTextField katabanTextField;
	private CItemLabel seizomotItemLabel;
	private CTextField seizomotTextField;
	private CItemLabel urlItemLabel;
	private CTextField urlTextField;
	private CItemLabel remarkItemLabel;
	private CTextField remarkTextField;
	private CItemLabel shikkoyosanItemLabel;
	private ShikkoyosanPanel shikkoyosanPanel;
	private CItemLabel hojocdConItemLabel;
	private CodeComboBox hojocdConComboBox;
	private CItemLabel syhzeicdItemLabel;
	private CodeComboBox syhzeicdComboBox;
	private CItemLabel siharaskItemLabel;
	private TorihikisakiPanel siharaskPanel;
	private CItemLabel kounyuskItemLabel;
	private TorihikisakiPanel kounyuskPanel;
	private CPanel sutankaInfoPanel;
	private CItemLabel suuryouItemLabel;
	private NumberIntegerSpinner suuryouSpinner;
	private CodeComboBox sutanicdComboBox;
	private CItemLabel tankaItemLabel;
	private KingakuPanel tankaPanel;
	private CButton calcKingakuButton;
	private CPanel kingakuInfoPanel;
	private CItemLabel kingakuItemLabel;
	private KingakuPanel kingakuPanel;
	private CPanel kanzaInfoPanel;
	private CItemLabel busyocdItemLabel;
	private HojnCodePanel hojnCodePanel;
	private CItemLabel tntsyIdItemLabel;
	private TantsynoPanel tantsynoPanel;
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
	private CButton closeButton;
	private MessagePanel messagePanel;
	/** 支払依頼・部局入力・部局登録レスポンス */
	private ShriSinuBupnmeInfoResponse meisai;

	/** 申請情報レスポンス */
	private HSinseInfoResponse hSinseInfoRes;

	/**
	 * Total of already approved amounts given to the constructors. This class only stores it and
	 * exposes it through getBeforeKingaku.
	 */
	private BigDecimal beforeKingaku;

	/**
	 * コンストラクター
	 * @param     res HSinseInfoResponse
	 * @param beforeKingaku 承認済金額の合算額
	 */
	public ShriSinuBupRenkeiDialog(HSinseInfoResponse res, BigDecimal beforeKingaku) {
		//申請情報レスポンス
		setHSinseInfoRes(res);
		// The amount is stored before initialize, matching the order used for the application
		// response.
		this.setBeforeKingaku(beforeKingaku);

		// initialize must come after setHSinseInfoRes. Building the product panel calls
		// isSyhzeicdVisible, which reads the stored response, so a null response would throw
		// NullPointerException here.
		initialize();
	}

	/**
	 * コンストラクター
	 * @param owner オーナーウィンドウ
	 * @param     res HSinseInfoResponse
	 * @param beforeKingaku 承認済金額の合算額
	 */
	public ShriSinuBupRenkeiDialog(Frame owner, HSinseInfoResponse res, BigDecimal beforeKingaku) {
		// Same setup as the no-owner constructor, but attached to the given owner frame.
		super(owner);
		//申請情報レスポンス
		setHSinseInfoRes(res);
		this.setBeforeKingaku(beforeKingaku);

		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// The getters place every component at absolute coordinates that assume this 732×625 size,
		// so resizing is turned off.
		setSize(732, 625);
		setResizable(false);
		// The title is resolved from a message key using the dialog's own locale.
		setTitle(MessageManager.getMessage(this.getLocale(), "shrisinu.dtitle.update"));
		setContentPane(getBaseContentPanel());

		// Closing from the window frame disposes the dialog, just like the close button does.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * ベースコンテントパネル取得
	 * @return CPanel
	 */
	protected CPanel getBaseContentPanel() {
		// This call pulls in the whole component tree through the split pane, so the first call
		// builds everything.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * スプリットペイン取得
	 * @return JSplitPane
	 */
	protected JSplitPane getSplitPane()
	{
		if( splitPane == null )
		{
			splitPane = new JSplitPane();
			// The divider at 521 separates the main panel on top from the message panel below. The
			// split pane is disabled, so the user cannot drag the divider.
			splitPane.setDividerLocation(521);
			splitPane.setSize(new Dimension(738, 625));
			splitPane.setTopComponent(getMainPanel());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * メインパネル取得
	 * @return CPanel
	 */
	protected CPanel getMainPanel()
	{
		// Components are added in this order. Calling getSyohnInfoPanel here is what triggers the
		// service lookup for tax-code visibility.
		if (mainPanel == null)
		{
			mainPanel = new CPanel();
			mainPanel.add(getSinseinoItemLabel(), null);
			mainPanel.add(getSinseinoLabel(), null);
			mainPanel.add(getGaiyouItemLabel(), null);
			mainPanel.add(getGaiyouLabel(), null);
			mainPanel.add(getSyohnInfoPanel(), null);
			mainPanel.add(getSutankaInfoPanel(), null);
			mainPanel.add(getKingakuInfoPanel(), null);
			mainPanel.add(getKanzaInfoPanel(), null);
			mainPanel.add(getCloseButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 申請番号ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getSinseinoItemLabel()
	{
		if (sinseinoItemLabel == null)
		{
			sinseinoItemLabel = new CItemLabel();
			sinseinoItemLabel.setLocation(new Point(15, 9));
			sinseinoItemLabel.setMessage("shrisinu.ilabel.sinseino");
		}
		return sinseinoItemLabel;
	}

	/**
	 * 申請番号表示ラベル取得
	 * @return CLabel
	 */
	protected CLabel getSinseinoLabel()
	{
		if (sinseinoLabel == null)
		{
			sinseinoLabel = new CLabel();
			sinseinoLabel.setLocation(new Point(102, 9));
			sinseinoLabel.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The label is filled from the response property "sinseino" when mappingFromResponse
			// runs. It is display-only, not an input.
			sinseinoLabel.setMappingFromPropertyName("sinseino");
		}
		return sinseinoLabel;
	}

	/**
	 * 概要ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getGaiyouItemLabel()
	{
		if (gaiyouItemLabel  == null)
		{
			gaiyouItemLabel = new CItemLabel();
			gaiyouItemLabel.setLocation(new Point(15, 36));
			gaiyouItemLabel.setMessage("shrisinu.ilabel.gaiyou");
		}
		return gaiyouItemLabel;
	}

	/**
	 * 概要表示ラベル取得
	 * @return CLabel
	 */
	protected CLabel getGaiyouLabel()
	{
		if (gaiyouLabel == null)
		{
			gaiyouLabel = new CLabel();
			gaiyouLabel.setLocation(new Point(102, 36));
			gaiyouLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Filled from the response property "gaiyou" during mapping.
			gaiyouLabel.setMappingFromPropertyName("gaiyou");
		}
		return gaiyouLabel;
	}

	/**
	 * 商品情報パネル取得
	 * @return CPanel
	 */
	protected CPanel getSyohnInfoPanel()
	{
		if (syohnInfoPanel == null)
		{
			syohnInfoPanel = new CPanel();
			syohnInfoPanel.setLocation(new Point(9, 63));
			syohnInfoPanel.setSize(new Dimension(711, 261));
			syohnInfoPanel.setTitleLetterMessage("shrisinu.ptitle.shohininfo");
			syohnInfoPanel.add(getSyohnnamItemLabel(), null);
			syohnInfoPanel.add(getSyohnnamTextField(), null);
			syohnInfoPanel.add(getShikkoyosanItemLabel(), null);
			syohnInfoPanel.add(getShikkoyosanPanel(), null);
			syohnInfoPanel.add(getHojocdConItemLabel());
			syohnInfoPanel.add(getHojocdConComboBox());
			//税区分制御
			if(isSyhzeicdVisible()){
				syohnInfoPanel.add(getSyhzeicdItemLabel());
				syohnInfoPanel.add(getSyhzeicdComboBox());
			}
			syohnInfoPanel.add(getSiharaskItemLabel(), null);
			syohnInfoPanel.add(getSiharaskPanel(), null);
			syohnInfoPanel.add(getKounyuskItemLabel(), null);
			syohnInfoPanel.add(getKounyuskPanel(), null);
			syohnInfoPanel.add(getKatabanItemLabel(), null);
			syohnInfoPanel.add(getKatabanTextField(), null);
			syohnInfoPanel.add(getSeizomotItemLabel(), null);
			syohnInfoPanel.add(getSeizomotTextField(), null);
			syohnInfoPanel.add(getUrlItemLabel(), null);
			syohnInfoPanel.add(getUrlTextField(), null);
			syohnInfoPanel.add(getRemarkItemLabel(), null);
			syohnInfoPanel.add(getRemarkTextField(), null);
			// Panels are disabled along with the fields inside them; the whole product section is
			// read-only.
			syohnInfoPanel.setEnabled(false);
		}
		return syohnInfoPanel;
	}

	/**
	 * 消費税区分の表示・非表示を設定します。
	 * @return true:消費税区分を表示する
	 */
	public boolean isSyhzeicdVisible(){
		// Builds the primary key from the company code and application type of the stored response
		// and fetches one record. The method returns true only when a record exists and its flag
		// equals KubunCommon.TAISYOU_YES. A missing record, or any other flag value, gives false.
		// It hits the service on every call, not just once.
		HSinkiKey key = new HSinkiKey();
		key.setKaisyocd(getHSinseInfoRes().getKaisyocd());
		key.setSinssykn(getHSinseInfoRes().getSinssykn());
		HSinki hsinki = getHSinkiAppService().findByPrimaryKey(key);
		if(hsinki != null
			&& KubunCommon.TAISYOU_YES.valueEquals(hsinki.getSyhzeflg())){
			return true;
		}
		return false;
	}

	/**
	 * The service is looked up in the registry on each call rather than cached, then cast to
	 * HSinkiAppService.
	 */
	protected HSinkiAppService getHSinkiAppService() {
		return (HSinkiAppService) ApplicationServiceRegistry
				.getServiceObject(HSinkiAppService.class);
	}

	/**
	 * 商品名ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getSyohnnamItemLabel()
	{
		if (syohnnamItemLabel == null)
		{
			syohnnamItemLabel = new CItemLabel();
			syohnnamItemLabel.setLocation(new Point(6, 15));
			syohnnamItemLabel.setMessage("shrisinu.ilabel.syohnnam");
		}
		return syohnnamItemLabel;
	}

	/**
	 * 商品名テキストフィールド取得
	 * @return CTextField
	 */
	protected CTextField getSyohnnamTextField()
	{
		if (syohnnamTextField == null)
		{
			syohnnamTextField = new CTextField();
			syohnnamTextField.setLocation(new Point(93, 15));
			syohnnamTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			syohnnamTextField.setMappingPropertyName("syohnnam");
			// Calling the label getter here also creates the label if it does not exist yet. The
			// field takes the label text as its component name.
			syohnnamTextField.setName(getSyohnnamItemLabel().getText());
			syohnnamTextField.setKanjiInputMode(true);
			syohnnamTextField.setLimitLength(50);
			syohnnamTextField.setEnabled(false);
		}
		return syohnnamTextField;
	}

	/**
	 * 執行予算選択ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getShikkoyosanItemLabel()
	{
		if (shikkoyosanItemLabel == null)
		{
			shikkoyosanItemLabel = new CItemLabel();
			shikkoyosanItemLabel.setLocation(new Point(6, 42));
			shikkoyosanItemLabel.setMessage("shrisinu.ilabel.shikoysn");
		}
		return shikkoyosanItemLabel;
	}

	/**
	 * 執行予算パネル取得
	 * @return ShikkoyosanPanel
	 */
	protected ShikkoyosanPanel getShikkoyosanPanel()
	{
		if (shikkoyosanPanel == null)
		{
			shikkoyosanPanel = new ShikkoyosanPanel();
			shikkoyosanPanel.setLocation(new Point(93, 42));
			// Fixes the budget panel to the payment-request application type, whatever the mapped
			// response holds.
			shikkoyosanPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
			// Registers this dialog as the panel's data source. Through it the panel can read
			// getKingaku, getSinseisy and getSybsycd below.
			shikkoyosanPanel.addShikkoyosanDataGettable(this);
			// Disables the panel's inner components except its labels, so the values stay
			// readable.
			SwingUtil.setEnabledToComponentsExceptedLabel(false, shikkoyosanPanel);
		}
		return shikkoyosanPanel;
	}

	protected CItemLabel getHojocdConItemLabel()
	{
		if (hojocdConItemLabel == null)
		{
			hojocdConItemLabel = new CItemLabel();
			hojocdConItemLabel.setMessage("bupnsinu.ilabel.hojokncd");
			hojocdConItemLabel.setLocation(new Point(6, 69));
		}
		return hojocdConItemLabel;
	}
	/**
	 * 補助金コードアイテムのコンボボックスを取得します。
	 * @return codeComboBox
	 */
	protected CodeComboBox getHojocdConComboBox(){
		if(hojocdConComboBox == null){
			hojocdConComboBox = new CodeComboBox();
			hojocdConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			hojocdConComboBox.setName(getHojocdConItemLabel().getText());
			// An empty first item lets a missing code show as a blank selection.
			hojocdConComboBox.setDisplayFirstEmptyItem(true);
			hojocdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
			hojocdConComboBox.setMappingPropertyName("hojokncd");
			hojocdConComboBox.setEnabled(false);
		}
		return hojocdConComboBox;
	}

	protected CItemLabel getSyhzeicdItemLabel()
	{
		if (syhzeicdItemLabel == null)
		{
			syhzeicdItemLabel = new CItemLabel();
			syhzeicdItemLabel.setMessage("bupnsinu.ilabel.syhzeicd");
			syhzeicdItemLabel.setLocation(new Point(300, 69));
		}
		return syhzeicdItemLabel;
	}

	protected CodeComboBox getSyhzeicdComboBox(){
		if(syhzeicdComboBox == null){
			syhzeicdComboBox = new CodeComboBox();
			// Sits on the same row as the grant-code combo, to the right of its label at x=300.
			syhzeicdComboBox.setBounds(new Rectangle(387, 69, 216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			syhzeicdComboBox.setDisplayFirstEmptyItem(true);
			syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
			syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
			syhzeicdComboBox.setMappingPropertyName("syhzeicd");
			syhzeicdComboBox.setEnabled(false);
		}
		return syhzeicdComboBox;
	}
	/**
	 * 支払先ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getSiharaskItemLabel()
	{
		if (siharaskItemLabel == null)
		{
			siharaskItemLabel = new CItemLabel();
			siharaskItemLabel.setLocation(new Point(6, 96));
			siharaskItemLabel.setMessage("shrisinu.ilabel.sihara");
		}
		return siharaskItemLabel;
	}

	/**
	 * 支払先パネル取得
	 * @return TorihikisakiPanel
	 */
	protected TorihikisakiPanel getSiharaskPanel()
	{
		if (siharaskPanel  == null)
		{
			siharaskPanel = new TorihikisakiPanel();
			siharaskPanel.setLocation(new Point(93, 96));
			// Neither the code field nor the name field is marked required, so an empty payee does
			// not count as a missing input.
			siharaskPanel.getSiharacdTextField().setInputRequired(false);
			siharaskPanel.getShrnamCTextField().setInputRequired(false);
			siharaskPanel.getSiharacdTextField().setName(getSiharaskItemLabel().getText());
			// Two property names are mapped: the first for the panel's kind value and the second
			// for its id.
			siharaskPanel.setMappingPropertyName("siharakn","siharId");
			siharaskPanel.getShrnamCTextField().setMessage("shrisinu.ilabel.shrsknam");
			siharaskPanel.getShrnamCTextField().setMappingPropertyName("shrnamC");
			siharaskPanel.setDialogTitle(getSiharaskItemLabel().getText());
			// Both calls are made so that the panel and all the components inside it end up
			// disabled.
			siharaskPanel.setEnabled(false);
			siharaskPanel.setEnabledAllComponents(false);
		}
		return siharaskPanel;
	}

	/**
	 * 購入先ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getKounyuskItemLabel()
	{
		if (kounyuskItemLabel  == null)
		{
			kounyuskItemLabel = new CItemLabel();
			kounyuskItemLabel.setLocation(new Point(6, 123));
			kounyuskItemLabel.setMessage("shrisinu.ilabel.kounyuu");
		}
		return kounyuskItemLabel;
	}

	/**
	 * 購入先パネル取得
	 * @return TorihikisakiPanel
	 */
	protected TorihikisakiPanel getKounyuskPanel()
	{
		if (kounyuskPanel == null)
		{
			kounyuskPanel = new TorihikisakiPanel();
			kounyuskPanel.setLocation(new Point(93, 123));
			kounyuskPanel.getSiharacdTextField().setInputRequired(false);
			kounyuskPanel.getShrnamCTextField().setInputRequired(false);
			kounyuskPanel.getSiharacdTextField().setName(getKounyuskItemLabel().getText());
			// Same setup as the payee panel, but bound to the purchase-side property names.
			kounyuskPanel.setMappingPropertyName("kounyukn","kounyuId");
			kounyuskPanel.getShrnamCTextField().setMessage("shrisinu.ilabel.kounyu");
			kounyuskPanel.getShrnamCTextField().setMappingPropertyName("knynamC");
			kounyuskPanel.setDialogTitle(getKounyuskItemLabel().getText());
			kounyuskPanel.setEnabled(false);
			kounyuskPanel.setEnabledAllComponents(false);
		}
		return kounyuskPanel;
	}

	/**
	 * 型番ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getKatabanItemLabel()
	{
		if (katabanItemLabel == null)
		{
			katabanItemLabel = new CItemLabel();
			katabanItemLabel.setLocation(new Point(6, 150));
			katabanItemLabel.setMessage("shrisinu.ilabel.kataban");
		}
		return katabanItemLabel;
	}

	/**
	 * 型番テキストフィールド取得
	 * @return CTextField
	 */
	protected CTextField getKatabanTextField(){
		if (katabanTextField == null)
		{
			katabanTextField = new CTextField();
			katabanTextField.setLocation(new Point(93, 150));
			katabanTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			katabanTextField.setMappingPropertyName("kataban");
			katabanTextField.setName(getKatabanItemLabel().getText());
			katabanTextField.setKanjiInputMode(true);
			katabanTextField.setLimitLength(20);
			katabanTextField.setEnabled(false);
		}
		return katabanTextField;
	}

	/**
	 * 製造メーカーラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getSeizomotItemLabel()
	{
		if (seizomotItemLabel == null)
		{
			seizomotItemLabel = new CItemLabel();
			seizomotItemLabel.setLocation(new Point(6, 177));
			seizomotItemLabel.setMessage("shrisinu.ilabel.seizomot");
		}
		return seizomotItemLabel;
	}

	/**
	 * 製造メーカーテキストフィールド取得
	 * @return CTextField
	 */
	protected CTextField getSeizomotTextField(){
		if (seizomotTextField == null)
		{
			seizomotTextField = new CTextField();
			seizomotTextField.setLocation(new Point(93, 177));
			seizomotTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			seizomotTextField.setMappingPropertyName("seizomot");
			seizomotTextField.setName(getSeizomotItemLabel().getText());
			seizomotTextField.setKanjiInputMode(true);
			seizomotTextField.setLimitLength(20);
			seizomotTextField.setEnabled(false);
		}
		return seizomotTextField;
	}

	/**
	 * URLラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getUrlItemLabel()
	{
		if (urlItemLabel == null)
		{
			urlItemLabel = new CItemLabel();
			urlItemLabel.setLocation(new Point(6, 204));
			urlItemLabel.setMessage("shrisinu.ilabel.url");
		}
		return urlItemLabel;
	}

	/**
	 * URLテキストフィールド取得
	 * @return CTextField
	 */
	protected CTextField getUrlTextField()
	{
		if (urlTextField == null)
		{
			urlTextField = new CTextField();
			urlTextField.setLocation(new Point(93, 204));
			urlTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			urlTextField.setMappingPropertyName("url");
			urlTextField.setName(getUrlItemLabel().getText());
			// The URL field uses ASCII input mode, while the other free-text fields here use kanji
			// input mode.
			urlTextField.setAsciiInputMode(true);
			urlTextField.setLimitLength(75);
			urlTextField.setEnabled(false);
		}
		return urlTextField;
	}

	/**
	 * 備考ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getRemarkItemLabel(){
		if (remarkItemLabel == null){
			remarkItemLabel = new CItemLabel();
			remarkItemLabel.setLocation(new Point(6, 231));
			remarkItemLabel.setMessage("shrisinu.ilabel.remark");
		}
		return remarkItemLabel;
	}

	/**
	 * 備考テキストフィールド取得
	 * @return CTextField
	 */
	protected CTextField getRemarkTextField(){
		if (remarkTextField == null){
			remarkTextField = new CTextField();
			remarkTextField.setLocation(new Point(93, 231));
			remarkTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			remarkTextField.setName(getRemarkItemLabel().getText());
			remarkTextField.setMappingPropertyName("remark");
			remarkTextField.setKanjiInputMode(true);
			remarkTextField.setLimitLength(20);
			remarkTextField.setEnabled(false);
		}
		return remarkTextField;
	}

	/**
	 * 数量・単価情報パネル取得
	 * @return CPanel
	 */
	protected CPanel getSutankaInfoPanel()
	{
		if (sutankaInfoPanel == null)
		{
			sutankaInfoPanel = new CPanel();
			sutankaInfoPanel.setLocation(new Point(9, 324));
			sutankaInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
			sutankaInfoPanel.setTitleLetterMessage("shrisinu.ptitle.sutankainfo");
			sutankaInfoPanel.add(getSuuryouItemLabel(), null);
			sutankaInfoPanel.add(getSuuryouSpinner(), null);
			sutankaInfoPanel.add(getSutanicdComboBox(), null);
			sutankaInfoPanel.add(getTankaItemLabel(), null);
			sutankaInfoPanel.add(getTankaPanel(), null);
			sutankaInfoPanel.add(getCalcKingakuButton());
			sutankaInfoPanel.setEnabled(false);
		}
		return sutankaInfoPanel;
	}

	/**
	 * 数量ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getSuuryouItemLabel()
	{
		if (suuryouItemLabel == null)
		{
			suuryouItemLabel = new CItemLabel();
			suuryouItemLabel.setLocation(new Point(6, 15));
			suuryouItemLabel.setMessage("shrisinu.ilabel.suuryou");
		}
		return suuryouItemLabel;
	}

	/**
	 * 数量スピナー取得
	 * @return NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getSuuryouSpinner(){
		if(suuryouSpinner == null){
			suuryouSpinner = new NumberIntegerSpinner(null,1,999999,1);
			suuryouSpinner.setBounds(new Rectangle(93, 15, 60, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			suuryouSpinner.setName(getSuuryouItemLabel().getText());
			suuryouSpinner.setMappingPropertyName("suuryou");
			suuryouSpinner.setEnabled(false);
		}
		return suuryouSpinner;
	}

	/**
	 * 数量単位コンボボックス取得
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSutanicdComboBox() {
		if (sutanicdComboBox == null) {
			sutanicdComboBox = new CodeComboBox();
			sutanicdComboBox.setBounds(new Rectangle(159, 15, 100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			sutanicdComboBox.setDisplayFirstEmptyItem(true);
			// The unit combo has no item label of its own, so it borrows the quantity label's text
			// as its name.
			sutanicdComboBox.setName(getSuuryouItemLabel().getText());
			sutanicdComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
			sutanicdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
			sutanicdComboBox.setMappingPropertyName("sutanicd");
			sutanicdComboBox.setEnabled(false);
		}
		return sutanicdComboBox;
	}

	/**
	 * 単価ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getTankaItemLabel()
	{
		if (tankaItemLabel == null)
		{
			tankaItemLabel = new CItemLabel();
			tankaItemLabel.setLocation(new Point(6, 42));
			tankaItemLabel.setMessage("shrisinu.ilabel.tanka");
		}
		return tankaItemLabel;
	}

	/**
	 * 単価パネル取得
	 * @return KingakuPanel
	 */
	protected KingakuPanel getTankaPanel()
	{
		if (tankaPanel == null)
		{
			tankaPanel = new KingakuPanel();
			tankaPanel.setLocation(new Point(93, 42));
			tankaPanel.setName(getTankaItemLabel().getText());
			tankaPanel.setMappingPropertyName("tanka");
			tankaPanel.setEnabled(false);
		}
		return tankaPanel;
	}

	protected CButton getCalcKingakuButton()
	{
		if (calcKingakuButton == null)
		{
			calcKingakuButton = new CButton();
			calcKingakuButton.setLocation(new Point(6, 69));
			calcKingakuButton.setSize(new Dimension(123, 21));
			calcKingakuButton.setMessage("shrisinu.button.calckingaku");
			// The shortcut is the first character of the resolved message. An empty message would
			// make charAt(0) throw StringIndexOutOfBoundsException while the panel is being built.
			calcKingakuButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.calckingaku.shortcut").charAt(0));
			// The button is hidden and no listener is attached, so it never triggers any
			// calculation in this dialog.
			calcKingakuButton.setVisible(false);
		}
		return calcKingakuButton;
	}

	/**
	 * 金額情報パネル取得
	 * @return CPanel
	 */
	protected CPanel getKingakuInfoPanel()
	{
		if (kingakuInfoPanel == null)
		{
			kingakuInfoPanel = new CPanel();
			kingakuInfoPanel.setLocation(new Point(9, 425));
			kingakuInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 52));
			kingakuInfoPanel.setTitleLetterMessage("shrisinu.ptitle.kingakuinfo");
			kingakuInfoPanel.add(getKingakuItemLabel(), null);
			kingakuInfoPanel.add(getKingakuPanel(), null);
			kingakuInfoPanel.setEnabled(false);
		}
		return kingakuInfoPanel;
	}

	/**
	 * 金額ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getKingakuItemLabel()
	{
		if (kingakuItemLabel == null)
		{
			kingakuItemLabel = new CItemLabel();
			kingakuItemLabel.setLocation(new Point(6, 15));
			kingakuItemLabel.setMessage("shrisinu.ilabel.kingaku");
		}
		return kingakuItemLabel;
	}

	/**
	 * 金額パネル取得
	 * @return KingakuPanel
	 */
	protected KingakuPanel getKingakuPanel()
	{
		if (kingakuPanel == null)
		{
			kingakuPanel = new KingakuPanel();
			kingakuPanel.setLocation(new Point(93, 15));
			kingakuPanel.setMappingPropertyName("kingaku");
			kingakuPanel.setName(getKingakuItemLabel().getText());
			// This is the only component in this class marked as required. It still takes its
			// value only from mapping, because it is disabled.
			kingakuPanel.setInputRequired(true);
			kingakuPanel.setEnabled(false);
		}
		return kingakuPanel;
	}

	/**
	 * 管理情報パネル取得
	 * @return CPanel
	 */
	protected CPanel getKanzaInfoPanel()
	{
		if (kanzaInfoPanel  == null)
		{
			kanzaInfoPanel = new CPanel();
			// Placed on the same row as the quantity/unit-price panel (y=324), to its right.
			kanzaInfoPanel.setLocation(new Point(319, 324));
			kanzaInfoPanel.setSize(new Dimension(401, 153));
			kanzaInfoPanel.setTitleLetterMessage("shrisinu.ptitle.kanzainfo");
			kanzaInfoPanel.add(getBusyocdItemLabel(), null);
			kanzaInfoPanel.add(getHojnCodePanel(), null);
			kanzaInfoPanel.add(getTntsyIdItemLabel(), null);
			kanzaInfoPanel.add(getTantsynoPanel(), null);
			kanzaInfoPanel.add(getCampusTatemnKyositComPanel(), null);
			kanzaInfoPanel.setEnabled(false);
		}
		return kanzaInfoPanel;
	}

	/**
	 * 管理部署ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getBusyocdItemLabel()
	{
		if (busyocdItemLabel == null)
		{
			busyocdItemLabel = new CItemLabel();
			busyocdItemLabel.setMessage("shrisinu.ilabel.kanribsyo");
			busyocdItemLabel.setLocation(new Point(6, 15));
		}
		return busyocdItemLabel;
	}

	/**
	 * 管理部署パネル取得
	 * @return HojnCodePanel
	 */
	protected HojnCodePanel getHojnCodePanel()
	{
		if (hojnCodePanel  == null)
		{
			// Created with a code category and the department label text, so getBusyocdItemLabel
			// runs first here.
			hojnCodePanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO, getBusyocdItemLabel().getText());
			hojnCodePanel.setLocation(new Point(93, 15));
			hojnCodePanel.setSize(new Dimension( 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Binds the code to "busyocd" and the display name to "codnamR".
			hojnCodePanel.setMappingPropertyName("busyocd","codnamR");
			hojnCodePanel.getSinglePanel().getInputTextField().setLimitLength(6);
			hojnCodePanel.setEnabled(false);
			hojnCodePanel.setEnabledAllComponents(false);
		}
		return hojnCodePanel;
	}

	/**
	 * 執行者ラベル取得
	 * @return CItemLabel
	 */
	protected CItemLabel getTntsyIdItemLabel()
	{
		if (tntsyIdItemLabel == null)
		{
			tntsyIdItemLabel = new CItemLabel();
			tntsyIdItemLabel.setMessage("shrisinu.ilabel.tntnamr");
			tntsyIdItemLabel.setLocation(new Point(6, 42));
		}
		return tntsyIdItemLabel;
	}
	/**
	 * 執行者パネル取得
	 * @return TantsynoPanel
	 */
	protected TantsynoPanel getTantsynoPanel()
	{
		if (tantsynoPanel == null)
		{
			tantsynoPanel = new TantsynoPanel();
			tantsynoPanel.setSize(new Dimension(201, 21));
			tantsynoPanel.setLocation(new Point(93, 42));
			// Inner property names map to "tantsykn"/"tntsyId", and the outer ones map to
			// "tantsycd"/"tntnamR".
			tantsynoPanel.setMappingInnerPropertyName("tantsykn","tntsyId");
			tantsynoPanel.setMappingPropertyName("tantsycd","tntnamR");
			tantsynoPanel.getSinglePanel().getInputTextField().setLimitLength(10);
			tantsynoPanel.setEnabled(false);
			tantsynoPanel.setEnabledAllComponents(false);
		}
		return tantsynoPanel;
	}

	/**
	 * 学園・建屋・居室パネル取得
	 * @return CampusTatemnKyositComPanel
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel()
	{
		if (campusTatemnKyositComPanel == null)
		{
			// The constructor argument is read from the current user's environment settings under
			// the key "cmpkgskn".
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel(
					UserManager.get().getEnv().getString(
							KubunCommon.UNYOU_KINOU, "cmpkgskn"));
			campusTatemnKyositComPanel.setLocation(new Point(6, 69));
			// Calling this getter inside its own creation does not recurse, because the field was
			// already assigned just above. The three location combos start out disabled.
			SwingUtil.setEnabledToComponents(false, new Component[]{
					this.getCampusTatemnKyositComPanel().getCampuscdComboBox(),
					this.getCampusTatemnKyositComPanel().getTatemncdComboBox(),
					this.getCampusTatemnKyositComPanel().getKyositcdComboBox()
			});
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * 「閉じる」ボタンを取得します。
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(10, 486));
			// The CLOSE attribute sets up the button's standard close look. The action itself
			// comes from the listener below.
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.setFocusable(true);
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Sends the click to closeButtonAction, so a subclass can override what
					// happens on close.
					closeButtonAction();
				}
			});
		}
		return closeButton;
	}
	/**
	 * 「閉じる」ボタン押下時の処理です。
	 */
	protected void closeButtonAction() {
		// ダイアログを閉じます。
		this.dispose();
	}

	/**
	 * Creating the message panel also registers it as this dialog's message viewer. Verify and
	 * other messages are shown in the lower pane.
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/*
	 * (非 Javadoc)
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com
	 * .fujitsu.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears old messages first, then checks the state of every component under the content
		// pane. The result comes directly from SwingUtil.verifyStates.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, this.getContentPane());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.AbstractDialog#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The company code and fiscal year go onto the budget panel before the mapping call, so
		// the panel already holds them when its values are set.
		getShikkoyosanPanel().setKaisyocd(getHSinseInfoRes().getKaisyocd());
		getShikkoyosanPanel().setKaikenen(getHSinseInfoRes().getKaikenen());

		// Only these six containers are filled from the response. The message panel and close
		// button are left alone, and any product-panel component never added is skipped.
		SwingUtil.mappingComponentsFromResponse(response, new java.awt.Component[] {
			getSinseinoLabel(),
			getGaiyouLabel(),
			getSyohnInfoPanel(),
			getSutankaInfoPanel(),
			getKingakuInfoPanel(),
			getKanzaInfoPanel()
		});

		// The cast runs after the components were filled. A response of another type throws
		// ClassCastException, leaving the components filled but meisai unchanged. After this, the
		// location combos are disabled again, and the budget panel is disabled again unless one of
		// its two input checks is true.
		setMeisai((ShriSinuBupnmeInfoResponse)response);

		// 学園・建屋・居室を非活性化
		SwingUtil.setEnabledToComponents(false, new Component[] {
				this.getCampusTatemnKyositComPanel().getCampuscdComboBox(),
				this.getCampusTatemnKyositComPanel().getTatemncdComboBox(),
				this.getCampusTatemnKyositComPanel().getKyositcdComboBox(),
		});
		//執行参照可能なら使用できるようにする。
		if (!getShikkoyosanPanel().isInputHSkysn() && !getShikkoyosanPanel().isInputHSkysnForNullMobunId()) {
			//非活性化（画面表示のみ）
			SwingUtil.setEnabledToComponentsExceptedLabel(false,
					new Component[] { getShikkoyosanPanel() });
		}
		// This flag is set after the conditional, so it applies in both branches.
		getShikkoyosanPanel().setHelpSynfReferflg(true);

		// Returns the same object that was passed in, after its values have been copied into the
		// components.
		return response;
	}

	/**
	 * meisai
	 * @return meisai
	 */
	protected ShriSinuBupnmeInfoResponse getMeisai() {
		// Holds the response from the last successful mapping; it is null before
		// mappingFromResponse runs.
		return meisai;
	}

	/**
	 * meisai セットする meisai
	 * @param meisai
	 */
	protected void setMeisai(ShriSinuBupnmeInfoResponse meisai) {
		this.meisai = meisai;
	}

	/**
	 * Returns the constructor-supplied total unchanged; it may be null if the caller passed null.
	 */
	public BigDecimal getBeforeKingaku() {
		return beforeKingaku;
	}

	public void setBeforeKingaku(BigDecimal beforeKingaku) {
		this.beforeKingaku = beforeKingaku;
	}

	/****************************************
	 * 以下、ShikkoyosanDataGettableの実装
	 ****************************************/
	@Override
	public BigDecimal getKingaku() {
		// The budget panel reads the amount from here, so it sees whatever the amount panel
		// currently holds after mapping.
		return getKingakuPanel().getValue();
	}

	@Override
	public Integer getSinseisy() {
		// This dialog supplies no applicant value to the budget panel.
		return null;
	}

	@Override
	public String getSybsycd() {
		// No code is supplied for this value either; the budget panel receives null.
		return null;
	}

	/**
	 * Returns the response given at construction. isSyhzeicdVisible and mappingFromResponse both
	 * depend on it being non-null.
	 */
	public HSinseInfoResponse getHSinseInfoRes() {
		return hSinseInfoRes;
	}

	public void setHSinseInfoRes(HSinseInfoResponse hSinseInfoRes) {
		this.hSinseInfoRes = hSinseInfoRes;
	}
}
