/*
 * A small modal dialog for creating an asset: the user picks an asset kind code, an acquisition
 * fiscal year and, optionally, the number of an existing asset to copy from, and the dialog builds
 * a FindSisanInfoResponse. The environment values are loaded first, because the year spinner is
 * built from them. Pressing determine runs verify, which checks the components and, when an asset
 * number was typed, looks the asset up through KanzSsnuAppService and sets sansyoFlg.
 * determineButtonAction then either adjusts that referenced record or fills a fresh one from the
 * kind's code entry, sets the year and flags, and closes. Callers read isCancelFlg and getResponse
 * afterwards.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoSinglePanel;
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JSplitPane;

/**
 * 資産新規画面
 *
 */
public class KanzSsnuNewDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = 2971341510990844486L;
	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;
	private CPanel mainPanel;
	private CItemLabel ssnsricdItemLabel;
	private HojnYwkgnComComboBox ssnsricdComboBox;
	private CItemLabel syutoknenItemLabel;
	private YearSpinnerPanel nendoSpinnerPanel;
	private CLabel syutoknenLabel;

	private CItemLabel sisanNoItemLabel;
	private SisanNoSinglePanel sisanNoSinglePanel;
	private CButton cancelButton;
	private CButton determineButton;
	private MessagePanel messagePanel;

	/**
	 * The three environment values are loaded by setEnvProperties; when UserManager.get() returns
	 * null they stay null.
	 */
	private Integer defaultNendo;
	private DateUtil.EraType eratype;
	private Integer dounynen;

	/**
	 * Replaced on every verify call, either with a new empty response or with the lookup result;
	 * determineButtonAction then writes the user's choices into it.
	 */
	private FindSisanInfoResponse response;
	/**
	 * Starts true, so closing the window by any route other than a successful determine leaves it
	 * true; only determineButtonAction sets it to false, and only after verify passes.
	 */
	private boolean cancelFlg = true;
	/**
	 * Set by verify when an asset number was entered and read by determineButtonAction to choose
	 * between adjusting the referenced asset and building a new one.
	 */
	private boolean sansyoFlg;

	public KanzSsnuNewDialog() {

		initialize();
	}

	public KanzSsnuNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 初期化処理を行う。
	 */
	protected void initialize() {
		// Must run before getBaseContentPanel, because building the year spinner reads eratype and
		// defaultNendo.
		setEnvProperties();
		setSize(307, 229);
		setContentPane(getBaseContentPanel());
		setTitle(MessageManager.getMessage("kanzssnu.dtitle.create"));
	}

	/**
	 * メンバ変数に環境設定値をセットする。
	 */
	protected void setEnvProperties() {
		if (UserManager.get() != null) {
			EnvProperties env = UserManager.get().getEnv();
			// 環境設定値
			defaultNendo = env.getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
			// 元号系
			eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI);
			dounynen = env.getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
		}
	}

	/**
	 * @return baseContentPanel を戻します。
	 */
	protected CPanel getBaseContentPanel() {
		// Each component getter creates its component once and caches it in its field, so repeated
		// calls return the same instance and the layout is built on first access.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * @return bodySplitPane を戻します。
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider is fixed by setEnabled(false): the top 123 pixels hold the inputs and
			// buttons, and the message panel sits below.
			bodySplitPane.setDividerLocation(123);
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(303, 199));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * @return mainPanel を戻します。
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getSsnsricdItemLabel());
			mainPanel.add(getSsnsricdComboBox());
			mainPanel.add(getSyutoknenItemLabel());
			mainPanel.add(getNendoSpinnerPanel());
			mainPanel.add(getSyutoknenLabel());
			mainPanel.add(getSisanNoItemLabel());
			mainPanel.add(getSisanNoSinglePanel());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * @return ssnsricdItemLabel を戻します。
	 */
	protected CItemLabel getSsnsricdItemLabel() {
		if (ssnsricdItemLabel == null) {
			ssnsricdItemLabel = new CItemLabel();
			ssnsricdItemLabel.setMessage("kanzssnu.ilabel.ssnsricd");
			ssnsricdItemLabel.setLocation(new Point(6, 9));
		}
		return ssnsricdItemLabel;
	}

	/**
	 * @return ssnsricdComboBox を戻します。
	 */
	protected HojnYwkgnComComboBox getSsnsricdComboBox() {
		if (ssnsricdComboBox == null) {
			// The combo's constructor takes the ssrkgskn environment value read by
			// getUnprpSsrkgskn.
			ssnsricdComboBox = new HojnYwkgnComComboBox(getUnprpSsrkgskn());
			ssnsricdComboBox.setLocation(new Point(93, 9));
			ssnsricdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ssnsricdComboBox.setInputRequired(true);
			ssnsricdComboBox.setHYwkgnCodeCategory(KubunKanza.CODE_SSNSRI);
			ssnsricdComboBox.setDisplayFirstEmptyItem(true);
			ssnsricdComboBox.setName(getSsnsricdItemLabel().getText());
		}
		return ssnsricdComboBox;
	}

	/**
	 * @return syutoknenItemLabel を戻します。
	 */
	protected CItemLabel getSyutoknenItemLabel() {
		if (syutoknenItemLabel == null) {
			syutoknenItemLabel = new CItemLabel();
			syutoknenItemLabel.setMessage("kanzssnu.ilabel.syutoknen");
			syutoknenItemLabel.setLocation(new Point(6, 36));
		}
		return syutoknenItemLabel;
	}

	/**
	 * @return nendoSpinnerPanel を戻します。
	 */
	protected YearSpinnerPanel getNendoSpinnerPanel() {
		if (nendoSpinnerPanel == null) {
			// The spinner shows years in the era type from the environment and starts at the
			// kaikenen setting.
			nendoSpinnerPanel = new YearSpinnerPanel(eratype);
			nendoSpinnerPanel.setLocation(new Point(93, 36));
			nendoSpinnerPanel.setSize(new Dimension(51, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			nendoSpinnerPanel.setInputRequired(true);
			nendoSpinnerPanel.setName(getSyutoknenItemLabel().getText());
			nendoSpinnerPanel.setYear(defaultNendo);
		}
		return nendoSpinnerPanel;
	}

	/**
	 * @return 年度 を戻します。
	 */
	protected CLabel getSyutoknenLabel() {
		if (syutoknenLabel == null) {
			syutoknenLabel = new CLabel();
			syutoknenLabel.setLocation(new Point(146, 36));
			syutoknenLabel.setSize(new Dimension(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			syutoknenLabel.setMessage("kanzssnu.label.nendo");
		}
		return syutoknenLabel;
	}

	/**
	 * @return sisanNoItemLabel を戻します。
	 */
	protected CItemLabel getSisanNoItemLabel() {
		if (sisanNoItemLabel == null) {
			sisanNoItemLabel = new CItemLabel();
			sisanNoItemLabel.setMessage("kanzssnu.ilabel.snsysisan");
			sisanNoItemLabel.setLocation(new Point(6, 63));
		}
		return sisanNoItemLabel;
	}

	/**
	 * @return sisanNoSinglePanel を戻します。
	 */
	protected SisanNoSinglePanel getSisanNoSinglePanel() {
		if (sisanNoSinglePanel == null) {
			sisanNoSinglePanel = new SisanNoSinglePanel();
			sisanNoSinglePanel.setLocation(new Point(93, 63));
			sisanNoSinglePanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return sisanNoSinglePanel;
	}

	/**
	 * @return cancelButton を戻します。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(60, 93));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @return determineButton を戻します。
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(144, 93));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * @return messagePanel を戻します。
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer, so getMessageViewer() in verify
			// writes its lookup errors to the same panel that verify clears.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * キャンセルボタンを押下した際の処理を行う。
	 */
	protected void cancelButtonAction() {
		// response may already have been replaced by an earlier failed verify, so the flag is what
		// tells a caller to ignore it.
		setCancelFlg(true);
		dispose();
	}

	/**
	 * 決定ボタンを押下した際の処理を行う。
	 */
	protected void determineButtonAction() {
		// verify fills the message panel with any errors; the dialog then stays open so the user
		// can correct input.
		if (!verify(getMessagePanel())) {
			// 入力補助等が表示している最新のエラー情報をダイアログの下部に表示します。
			SwingUtil.showErrorInfoDialog(this);
		} else {
			// Cleared before the response is adjusted, so the flag reads false only once
			// processing reaches dispose.
			setCancelFlg(false);
			// The referenced asset's kind, acquisition date and identifiers are adjusted in this
			// order. A new asset instead takes its defaults from the selected kind's code entry.
			if (sansyoFlg) {
				// 資産番号が入力されている場合、参照した資産管理の情報を調整します。
				checkSsnsricd();
				checkSyutokNendo();
				deleteRowId();
			} else {
				// 資産番号無しの場合、資産管理を設定します。
				setSisanKanriInfo();
			}

			// 資産管理の取得年度を入力し、移動フラグを"false"に設定します。
			response.getSisan().setSyutokNendo(getNendoSpinnerPanel().getYear());
			response.getSisan().setIdoflg(false);

			// 資産管理の過年度フラグを設定します。
			response.getSisan().setKanendoflg(checkSyutokjiki());
			dispose();
		}
	}

	/**
	 * 資産新規画面の検証を行う。
	 * @param messageViewer
	 * @return true：検証OKの場合、false：検証NGの場合
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first keeps messages from an earlier attempt from mixing with this run's
		// results.
		messageViewer.clear();

		// 自己検証
		boolean result = true;
		// Reset on each call so a previous attempt with an asset number cannot leave the flag true
		// when the field is now empty.
		sansyoFlg = false;
		// Runs the state checks over the dialog's components; the lookup below runs only if they
		// all pass.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		if (result) {
			// 資産番号存在チェック
			response = new FindSisanInfoResponse();
			if (!StringUtil.isEmpty(getSisanNoSinglePanel().getInputTextField().getText())) {
				sansyoFlg = true;
				FindHSisanDetailRequest request = new FindHSisanDetailRequest();
				request.setSisanNo(getSisanNoSinglePanel().getInputTextField().getText());
				// The lookup result replaces the empty response created above.
				response = getKanzSsnuAppService().findSansyoSearchList(request);
				// The viewer is cleared before each lookup error, so the panel shows only that
				// error. A missing asset and an asset with an empty ssnmsList are reported as
				// different errors.
				if (response.getSisan() == null) {
					getMessageViewer().clear();
					MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
							.getMessage("kanzssnu.msg.nodata"));
					result = false;
				} else if (response.getSsnmsList().size() == 0) {
					// 資産名マスタの情報が存在しない場合、エラーとする
					getMessageViewer().clear();
					MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
							.getMessage("kanzssnu.msg.errordatamiss"));
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * 資産種類を判別する。
	 * <br>・資産種類の値を比較して変更の場合は、資産種類を設定し分類コードを初期化する
	 */
	protected void checkSsnsricd() {
		// Compares the selected code number with the referenced asset's kind. Only on a difference
		// is the kind overwritten and the three classification codes set to null; a matching kind
		// keeps them.
		if (!getSsnsricdComboBox().getSelectedCode().getComp_id().getCodeNo().equals(response.getSisan().getSsnsricd())) {
			// 資産種類を設定し、分類コードを初期化する。
			response.getSisan().setSsnsricd(getSsnsricdComboBox().getSelectedCode().getComp_id().getCodeNo());
			response.getSisan().setSbrdaicd(null);
			response.getSisan().setSbrcyucd(null);
			response.getSisan().setSbrsyocd(null);
		}
	}

	/**
	 * 資産管理情報を設定する。
	 */
	protected void setSisanKanriInfo() {
		// 資産種類
		response.getSisan().setSsnsricd(getSsnsricdComboBox().getSelectedCode().getComp_id().getCodeNo());
		// 資産種類区分情報（取得）
		Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, getSsnsricdComboBox().getSelectedCode().getComp_id().getCodeNo());
		if (!StringUtil.isEmpty(code.getCdkan01())) {
			// 償却種類区分
			response.getSisan().setSyotaikn(code.getCdkan01());
		}
		if (!StringUtil.isEmpty(code.getCdkan03())) {
			// 償却方法区分
			response.getSisan().setSyohohkn(code.getCdkan03());
		}
		if (!StringUtil.isEmpty(code.getCdkan04())) {
			// 残存価格種類区分
			response.getSisan().setZznstikn(code.getCdkan04());

			// 残存価格存在判断
			setSisanKanriInfoZanzn(code);
		}
	}

	/**
	 * 残存価格存在判断
	 * @param code 資産種類コード
	 */
	protected void setSisanKanriInfoZanzn(Code code) {
		// Exactly one branch can apply, chosen by cdkan04. The ratio case parses cdkan05 with
		// Integer.parseInt, so a non-numeric value throws NumberFormatException. The yen and bibou
		// cases are skipped when cdkan08 equals ZZNBKAKN_SURYO. Any other cdkan04 value sets
		// nothing.
		if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(code.getCdkan04())) {
			// 残存価格率
			if (StringUtil.notEmpty(code.getCdkan05())) {
				response.getSisan().setZanzonrt(Integer.parseInt(code.getCdkan05()));
			}
		} else if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(code.getCdkan04())
				&& !KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
			// 残存価格
			if (StringUtil.notEmpty(code.getCdkan06())) {
				response.getSisan().setZanznyen(new BigDecimal(code.getCdkan06()));
			}
		} else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(code.getCdkan04())
				&& !KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
			// 備忘価格
			if (StringUtil.notEmpty(code.getCdkan07())) {
				response.getSisan().setBibouyen(new BigDecimal(code.getCdkan07()));
			}
		}
	}

	/**
	 * 資産管理の過年度フラグを判定する。
	 * @return 過年度フラグ
	 */
	protected boolean checkSyutokjiki() {
		// Compares the spinner year with the dounynen environment value. dounynen must be
		// non-null, which holds only when setEnvProperties found a user.
		int syutokNen = getNendoSpinnerPanel().getYear();
		Assert.notNull(dounynen, "dounynenにnullを指定することはできません");
		if (syutokNen < dounynen.intValue()) {
			// 取得年度が当運用年度より前の場合
			return true;
		} else {
			// それ以外の場合
			return false;
		}
	}

	/**
	 * [年度]の値と資産情報の取得日の年度を比較する。
	 * <br>・[年度]の値と資産情報の取得日の年度が違う場合：取得日を初期化する。
	 */
	protected void checkSyutokNendo() {
		// [取得年度]の入力
		int syutokNen = getNendoSpinnerPanel().getYear();
		// [資産参照ﾀﾞｲｱﾛｸﾞ]検索結果の[取得日]の年度
		int sansyoNen = DateUtil.getNendo(response.getSisan().getSyutokdy());
		if (syutokNen != sansyoNen) {
			// 取得年度と取得日の年度が異なる場合、取得日を初期化する
			response.getSisan().setSyutokdy(null);
		}
	}

	/**
	 * 資産番号の入力から参照された資産情報について
	 * <br>・同一資産の各行IDと更新回数をクリアしておく。
	 * <br>・これらの情報のクリアと共に、資産管理の資産番号をクリア
	 */
	protected void deleteRowId() {
		// 移動管理
		response.getSisan().setRowidIdo(null);
		response.getSisan().setUpdatenoIdo(null);

		// 資産管理
		response.getSisan().setSisanNo(null);
		response.getSisan().setRowidSsn(null);
		response.getSisan().setUpdatenoSsn(null);

		// 資産名マスタ情報
		for (FindHSsnmsListResponse ssnmsResponse : response.getSsnmsList()) {
			ssnmsResponse.setRowid(null);
			ssnmsResponse.setUpdateno(null);
		}

		// The sntfl records get the same clearing as the name records above.
		for (HSntfl hsntfl : response.getSntflList()) {
			hsntfl.setRowid(null);
			hsntfl.setUpdateno(null);
		}
	}

	/**
	 * アプリケーションサービスを取得する。
	 * @return アプリケーションサービス
	 */
	protected KanzSsnuAppService getKanzSsnuAppService() {
		// Fetched from the registry on every call rather than cached in a field.
		return (KanzSsnuAppService) ApplicationServiceRegistry.getServiceObject(KanzSsnuAppService.class);
	}

	/**
	 * 資産種類取得区分
	 * @return 資産種類取得区分
	 */
	protected String getUnprpSsrkgskn() {
		// 環境設定から値を取得
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssrkgskn");
	}

	/**
	 * @return response を戻します。
	 */
	public FindSisanInfoResponse getResponse() {
		// After a successful determine this holds the prepared asset data. After a cancel it may
		// be null, or whatever an earlier verify left in it.
		return response;
	}

	/**
	 * @param response
	 *            response を設定します。
	 */
	public void setResponse(FindSisanInfoResponse response) {
		// Any value set here is replaced the next time verify runs.
		this.response = response;
	}

	/**
	 * @return cancelFlg を戻します。
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancelFlg
	 *            cancelFlg を設定します。
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
