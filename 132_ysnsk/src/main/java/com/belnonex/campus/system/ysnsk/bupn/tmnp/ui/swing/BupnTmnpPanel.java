/*
 * Builds a Swing screen for choosing print conditions, printing from them into a preview tab, and
 * saving and restoring those conditions. Every sub-panel is created lazily by its getter and
 * reused, and initialize() triggers the whole tree through getBodyTabbedPane(). Printing runs
 * verify, a Yes/No confirmation, mapping the inputs into a BupnTmnpRequest, adding access-check
 * fields from the logged-in user, and then startPreview on the second tab, which is enabled only
 * at that point. clear() disables that tab again. propertyChange copies year changes from the
 * application condition panel into the parts-order condition panel, so both hold the same year.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuPrintConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/** 
 * BupnTmnpPanel定義クラス。<br>
 * <br>
 */

public class BupnTmnpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener{

	/**
	 * Used only by printButtonAction, to record exceptions raised while building the request or
	 * starting the preview.
	 */
	private static final Logger logger = Logger.getLogger(BupnTmnpPanel.class);

	private static final long serialVersionUID = 6881179809560613020L;

	/**
	 * Holds two tabs, the conditions tab and the preview tab; the preview tab is enabled only by a
	 * print and disabled again by clear().
	 */
	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private PrintPanel printPanel;

	private BupnTmnpPreviewPanel printPreviewPanel;

	private SinseConditionPanel sinseConditionPanel;

	private BupinHachuConditionPanel bupinHachuConditionPanel;

	private CTabbedPane findTabbedPane;

	private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

	private ExtendFindPanel extendfindPanel;

	private BupinHachuPrintConditionPanel bupinHachuPrintSyoriJyokenPanel;

	private BupnTmnpPrintTypePanel printTypePanel;

	/**
	 * Groups the hachumoto label and combo; their Code value is read and written explicitly by the
	 * mapping methods below rather than left to the generic mapping alone.
	 */
	private CPanel hachumotoPanel;

	private CItemLabel hachumotocdItemLabel;

	private CodeComboBox hachumotocdComboBox;

	private SortPanel sortPanel;
	private CButton clearButton;
	private CButton printButton;

	/**
	 * [概 要] BupnTmnpPanelの初期化処理を行う。<br>
	 */
	public BupnTmnpPanel(){
		// The superclass constructor runs first, then this class builds its own components.
		super();
		initialize();			
	}

	/**
	 * [概 要] BupnTmnpPanelの初期化処理を行う。<br>
	 */
	protected void initialize() {

		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the body pane calls getBodyTabbedPane(), which creates the condition and preview
		// panels and, through them, every child panel.
		this.add(getBodyTabbedPane());
	}

	/**
	 * [概 要]body側のTabbedPane
	 * @return 戻り値：CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {

		// Each getter in this class follows this pattern: it builds on the first call and returns
		// the same instance afterwards, so the getters can be called freely from many places.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.addTab("bupntmnp.tabtitle.printcondition", getConditionPanel());
			bodyTabbedPane.addTab("bupntmnp.tabtitle.printresult", getPrintPreviewPanel());
			// The preview tab starts disabled, so the user cannot open it before a print has
			// started a preview.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * [概 要]conditionPanel
	 * @return 戻り値：CPanel
	 */
	protected CPanel getConditionPanel() {

		if(conditionPanel == null){
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSinseConditionPanel());
			conditionPanel.add(getBupinHachuConditionPanel());
			conditionPanel.add(getFindTabbedPane(), null);
			conditionPanel.add(getBupinHachuPrintSyoriJyokenPanel());
			conditionPanel.add(getPrintTypePanel());
			conditionPanel.add(getHachumotoPanel());
			conditionPanel.add(getSortPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * [概 要]sinseConditionPanel
	 * @return 戻り値：SinseConditionPanel
	 */
	protected SinseConditionPanel getSinseConditionPanel() {

		if(sinseConditionPanel == null){
			sinseConditionPanel = new SinseConditionPanel();
			sinseConditionPanel.setLocation(new Point(9, 6));
			// The same KINOUCHANGE_REFER and YSNFINDKN_HACHU values are also placed on the print
			// request by setKengenRequest.
			sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
			sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_HACHU.getValue(), KubunYsnsk.KINOUCHANGE_REFER.getValue());
			// 開催年度変更時の伝播
			sinseConditionPanel.addPropertyChangeListener(this);
		}
		return sinseConditionPanel;
	}

	/**
	 * [概 要]bupinHachuConditionPanel
	 * @return 戻り値：BupinHachuConditionPanel
	 */
	protected BupinHachuConditionPanel getBupinHachuConditionPanel() {

		// The year is copied from getSinseConditionPanel() once, here at creation; later edits
		// reach this panel only through propertyChange.
		if(bupinHachuConditionPanel == null){
			bupinHachuConditionPanel = new BupinHachuConditionPanel();
			bupinHachuConditionPanel.setLocation(new Point(9, 134));
			bupinHachuConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
			// 開催年度をセット
			bupinHachuConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());
		}
		return bupinHachuConditionPanel;
	}

	/**
	 * [概 要]findTabbedPane
	 * @return 戻り値：CTabbedPane
	 */
	protected CTabbedPane getFindTabbedPane() {

		if(findTabbedPane == null){
			findTabbedPane = new CTabbedPane();
			findTabbedPane.setLocation(new Point(629, 134));
			findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
			findTabbedPane.addTab("bupntmnp.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
			// 拡張項目が0件の場合、非表示にする
			if(getExtendFindPanel().getExtndList().size() != 0){
				// The extension tab is added only when the extension list is non-empty. The check
				// runs once, when the pane is first built: if the list is empty at that moment,
				// the pane keeps the single detail tab.
				findTabbedPane.addTab("bupntmnp.tabtitle.extendinfo", getExtendFindPanel());
			}
		}
		return findTabbedPane;
	}

	/**
	 * [概 要]sinseSyosaiConditionPanel
	 * @return 戻り値：SinseSyosaiConditionPanel
	 */
	protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {

		if(sinseSyosaiConditionPanel == null){
			sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
		}
		return sinseSyosaiConditionPanel;
	}

	/**
	 * [概 要]extendfindPanel
	 * @return 戻り値：ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {

		if(extendfindPanel == null){
			extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
			extendfindPanel.setLocation(new Point(0, 0));
			extendfindPanel.setSize(new Dimension(304, 269));
			// The five item rows are stacked 27 pixels apart, at y = 6 + 27 × (n − 1); for
			// example, row 5 sits at 6 + 108 = 114.
			extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
			extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
			// 予算執行の運用設定から元号種別を取得して設定
			extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return extendfindPanel;
	}

	/**
	 * [概 要]bupinHachuPrintSyoriJyokenPanel
	 * @return 戻り値：BupinHachuPrintConditionPanel
	 */
	protected BupinHachuPrintConditionPanel getBupinHachuPrintSyoriJyokenPanel() {

		if(bupinHachuPrintSyoriJyokenPanel == null){
			bupinHachuPrintSyoriJyokenPanel = new BupinHachuPrintConditionPanel();
			bupinHachuPrintSyoriJyokenPanel.setLocation(new Point(9, 304));
		}
		return bupinHachuPrintSyoriJyokenPanel;
	}

	/**
	 * [概 要]printTypePanel
	 * @return 戻り値：BupnTmnpPrintTypePanel
	 */
	protected BupnTmnpPrintTypePanel getPrintTypePanel() {

		if(printTypePanel == null){
			printTypePanel = new BupnTmnpPrintTypePanel();
			printTypePanel.setLocation(new Point(474, 304));
		}
		return printTypePanel;
	}

	/**
	 * [概 要]hachumotoPanel
	 * @return 戻り値：CPanel
	 */
	protected CPanel getHachumotoPanel() {

		if(hachumotoPanel == null){
			hachumotoPanel = new CPanel();
			// Sits below the print-condition and print-type panels, which are placed at y = 304.
			hachumotoPanel.setLocation(new Point(9, 411));
			hachumotoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
			hachumotoPanel.setTitleLetterMessage("bupntmnp.ptitle.hachumoto");
			hachumotoPanel.add(getHachumotocdItemLabel());
			hachumotoPanel.add(getHachumotocdComboBox());
		}
		return hachumotoPanel;
	}

	/**
	 * [概 要]hachumotocdItemLabel
	 * @return 戻り値：CItemLabel
	 */
	protected CItemLabel getHachumotocdItemLabel() {

		if(hachumotocdItemLabel == null){
			hachumotocdItemLabel = new CItemLabel();
			hachumotocdItemLabel.setMessage("bupntmnp.ilabel.hachumoto");
			hachumotocdItemLabel.setLocation(new Point(6, 15));
		}
		return hachumotocdItemLabel;
	}

	/**
	 * [概 要]hachumotocdComboBox
	 * @return 戻り値：CodeComboBox
	 */
	protected CodeComboBox getHachumotocdComboBox() {

		if(hachumotocdComboBox == null){
			hachumotocdComboBox = new CodeComboBox();
			hachumotocdComboBox.setLocation(new Point(93, 15));
			hachumotocdComboBox.setSize(new Dimension(201, 21));
			// The combo starts with an empty entry and is marked as required, so its
			// required-input state is part of what verify checks through the condition panel.
			hachumotocdComboBox.setDisplayFirstEmptyItem(true);
			hachumotocdComboBox.setName(getHachumotocdItemLabel().getText());
			// The value is also written explicitly as a Code under the same "hachumoto" property
			// by bupnTmnpMappingToRequest and the XML methods.
			hachumotocdComboBox.setMappingPropertyName("hachumoto");
			hachumotocdComboBox.setCodeCategory(KubunYsnsk.CODE_HACHUMOTO);
			hachumotocdComboBox.setInputRequired(true);
		}
		return hachumotocdComboBox;
	}

	/**
	 * [概 要]printPreviewPanel
	 * @return printPreviewPanel(BupnTmnpPreviewPanel)
	 */
	protected BupnTmnpPreviewPanel getPrintPreviewPanel() {

		if (printPreviewPanel == null){
			printPreviewPanel = new BupnTmnpPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * [概 要] ソートパネル
	 * @return SortPanel ソートパネル
	 */
	protected SortPanel getSortPanel(){
		if(sortPanel == null){
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("bupntmnp.ptitle.sort");
			// The chosen sort order is mapped to the request's "sortItemList" property.
			sortPanel.setMappingToPropertyName("sortItemList");

			// The five keys below are combined into five choices, and each choice ends with
			// sinseino. For example, the choice built from shimei_k sorts by shimei_k, then
			// staff_no, then sinseino.
			final SortItem sortItem1 = new SortItem("sinseino",MessageManager.getMessage("bupntmnp.sort.sinseino"));
			final SortItem sortItem2 = new SortItem("kounyucd",MessageManager.getMessage("bupntmnp.sort.hachucd"));
			final SortItem sortItem3 = new SortItem("knynam_k",MessageManager.getMessage("bupntmnp.sort.hchmei_k"));
			final SortItem sortItem4 = new SortItem("staff_no",MessageManager.getMessage("bupntmnp.sort.staff_no"));
			// The addSortItems calls below go through getSortPanel() while it is still running.
			// This works because sortPanel was assigned above, so the nested call returns the same
			// instance instead of recursing.
			final SortItem sortItem5 = new SortItem("shimei_k",MessageManager.getMessage("bupntmnp.sort.shimei_k"));

			//購入担当者ＣＤ,申請書番号
			getSortPanel().addSortItems(sortItem2,sortItem1);
			//申請書名,購入担当者ＣＤ,申請書番号
			getSortPanel().addSortItems(sortItem3,sortItem2,sortItem1);
			//申請書番号
			getSortPanel().addSortItems(sortItem1);
			//職員ＩＤ,申請書番号
			getSortPanel().addSortItems(sortItem4,sortItem1);
			//氏名（カナ）,職員ＩＤ,申請書番号
			getSortPanel().addSortItems(sortItem5,sortItem4,sortItem1);
		}
		return sortPanel;
	}

	/**
	 * [概 要] 印刷パネル
	 * @return PrintPanel 印刷パネル
	 */
	protected PrintPanel getPrintPanel(){
		if(printPanel == null){
			printPanel = new PrintPanel();
			printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
			printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
		}
		return printPanel;
	}

	/**
	 * [概 要] 「クリア」ボタン
	 * @return CButton  「クリア」ボタン
	 */
	protected CButton getClearButton() {
		if(clearButton == null){
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// The listener only forwards to clearButtonAction, so the click behaviour can be
			// changed by overriding that protected method.
			clearButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}});
		}
		return clearButton;
	}

	/**
	 * [概 要] 「クリア」ボタンアクション
	 */
	protected void clearButtonAction(){
		// Calls this class's clear() override, which also resets messages and disables the preview
		// tab.
		clear();
	}

	/**
	 * [概 要] 「印刷」ボタン
	 * @return CButton  「印刷」ボタン 
	 */
	protected CButton getPrintButton() {
		if(printButton == null){
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}});
		}
		return printButton;
	}

	/**
	 * [概 要] 「印刷」ボタンアクション
	 */
	protected void printButtonAction(){
		// verify clears the message viewer and then checks the condition panel. On failure an
		// error dialog is shown and the method stops before the confirmation is asked.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		Object[] msg = { MessageManager.getMessage("bupntmnp.print.dialog.message") };
		int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("bupntmnp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than YES, including closing the dialog, cancels the print without
		// changing the screen.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// The request is filled from the screen inputs first, and the access-check fields are
			// added afterwards.
			BupnTmnpRequest request = bupnTmnpMappingToRequest(new BupnTmnpRequest());
			setKengenRequest(request);

			// 注文書出力 プレビュー開始
			getPrintPreviewPanel().startPreview(request);

			//帳票プレビュータブを表示可能
			getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
			// The tab is enabled and selected only after startPreview returns normally.
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

		} catch (Exception e) {
			// If mapping or startPreview throws, the enable and select steps are skipped and the
			// exception is only logged; this method shows no dialog.
			logger.error(e, "注文書出力中にエラーが発生しました。");
		}
	}

	/**
	 * [概 要] 権限チェック条件を設定<br>
	 * @param request リクエスト
	 */
	protected void setKengenRequest(BupnTmnpRequest request) {
		// 機能変更NO(参照権限)
		request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
		// 業務別データ参照区分(発注)
		request.setYsfindkn(KubunYsnsk.YSNFINDKN_HACHU.getValue());
		// The current user supplies the personal ID used to look up the staff code, and also
		// supplies the role code list.
		KikanUser user = (KikanUser) UserManager.get();
		// 教職員コードの取得
		request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

		// An empty role list is replaced by a one-element list holding "", so the request never
		// carries an empty role list. For example, a user with no roles sends [""].
		if(user.getYakuwacdList().isEmpty()){
			// 役割コードが無い場合は、""をセットする
			List<String> dummyList = new ArrayList<>();
			dummyList.add("");
			request.setYakuwacdList(dummyList);
		}
		else{
			// A user with roles passes their list through as it is.
			request.setYakuwacdList(user.getYakuwacdList());
		}
	}

	/**
	 * [概 要] 開催年度変更時の処理
	 * 
	 * @param evt PropertyChangeEvent
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		//開催年度変更時には部品発注条件パネルにセット
		if(evt.getPropertyName().equals("kaikenen")){

			// Only the "kaikenen" property is handled, and its new value is cast to Integer; every
			// other property name is ignored.
			getBupinHachuConditionPanel().setKaikenen((Integer)evt.getNewValue());
		}
	}
	
	/**
	 * [概 要] YsnskComAppServiceインタフェースを取得する。<br>
	 * 
	 * @return YsnskComAppService
	 */
	protected YsnskComAppService getYsnskComAppService() {
		// The service is fetched from the registry on each call and is not cached in a field.
		return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}

	/**
	 * [概 要] 画面項目をクリアする。<br>
	 */
	@Override
	public void clear() {
		// The superclass resets the inherited condition state first; then the messages are cleared
		// and the preview tab is disabled, so an earlier preview cannot be reopened until the next
		// print.
		super.clear();
		// メッセージ初期化
		getMessageViewer().clear();
		// 帳票プレビュータブを非活性
		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * [概 要] 画面入力チェックを行う<br>
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean false:未入力検知
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Earlier messages are removed first, so the viewer shows only the results of this check.
		messageViewer.clear();

		// Only components inside the condition panel are checked; the result is false when any of
		// them fails.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

	}

	/**
	 * [概 説] キーと画面の入力情報をマッピングするメソッド。<br>
	 * 
	 * @param request リクエストオブジェクト
	 * @throws IllegalArgumentException request is not BupnTmnpRequest instance
	 * @return マッピングされたリクエストオブジェクト
	 */
	public <T> T bupnTmnpMappingToRequest(T request) throws IllegalArgumentException {
		// requestがBupnTmnpRequestインスタンスでなければ例外をスローする。
		Assert.isTrue(
				request instanceof BupnTmnpRequest,
				"requestがBupnTmnpRequestのインスタンスではありません。");
		// BupnTmnpRequestとして扱うため、ローカル変数に保存
		BupnTmnpRequest bupntmnpRequest = (BupnTmnpRequest) request;

		// 発注元コンボボックス値取得
		Code code = getHachumotocdComboBox().getSelectedCode();

		//共通にて、ComponentをSwingUtil.mappingComponentsToRequestした後、
		//個別処理をする
		SwingUtil.mappingComponentsToRequest(bupntmnpRequest,
				getConditionPanel().getPartOfComponents(getHachumotoPanel()));

		// The Code was read from the combo before the generic mapping ran, and it is set here on
		// the request afterwards.
		bupntmnpRequest.setHachumoto(code);

		// The method returns the same object it was given, now filled in, typed as the caller's T.
		return request;
	}

	/**
	 * [概要]部品手配初期化情報を取得する。<br>
	 * 
	 * @return 部品手配初期化情報
	 */
	protected Object getFindRequest() {
		// Each call returns a new, empty request object.
		return new BupnTmnpRequest();
	}

	/**
	 * [概要]tabbedpanelを設定する。
	 * @return 設定するtabbedpane
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// The body pane is the tabbed pane this screen hands back as its target.
		return getBodyTabbedPane();
	}

	/**
	 * [概 要] 保存された条件を画面に設定<br>
	 * 
	 */
	protected void setMappingPanelFromXml(Serializable request){
		// Restoring works in steps: the generic component mapping runs first, then the hachumoto
		// Code is set on the combo, then the sort and print panels are set through
		// HojnExtractMappingUtil.
		SwingUtil.mappingComponentsFromResponse(request,
				getConditionPanel().getPartOfComponents(getHachumotoPanel(),getSortPanel(),getPrintPanel()));

		// 個別処理 - start
		// コンボボックス初期化(Code指定版)
		Code hachumoto = (Code)PropertyUtil.getProperty(request, "hachumoto", Code.class);
		// The Code saved under "hachumoto" is applied directly to the combo.
		getHachumotocdComboBox().setSelectedCode(hachumoto);
		// 個別処理 - end

		// ソートパネルのマッピング
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
		// 印刷パネルのマッピング
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}

	/**
	 * [概 要] 画面の条件を取得&設定<br>
	 * 
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj){

		// Saving mirrors setMappingPanelFromXml: the generic mapping runs first, then the
		// hachumoto Code is stored, then the sort and print panel values are written through
		// HojnExtractMappingUtil.
		SwingUtil.mappingComponentsToRequest(requestObj,
			getConditionPanel().getPartOfComponents(getHachumotoPanel(),getSortPanel(),getPrintPanel()));

		// 個別処理 - start
		Code code = getHachumotocdComboBox().getSelectedCode();
		// Codeをセットする
		PropertyUtil.setProperty(requestObj, "hachumoto", code);
		// 個別処理 - end

		// ソートパネルのマッピング
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,getSortPanel());
		// 印刷パネルのマッピング
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,getPrintPanel());

		// The same object that was passed in is returned, now holding the screen's conditions.
		return requestObj;
	}
}
