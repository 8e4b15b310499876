/*
 * One-row input for a user: a user-kind combo box, a user-code field, two search buttons placed at
 * the same spot, and a name field. Choosing a kind resets the fields and enables only what that
 * kind needs. RIYOUSYAKIND_GAKSK and RIYOUSYAKIND_KYOSYOKIN enable the code field and show their
 * search button, and RIYOUSYAKIND_GAKGAI enables the name field. Whenever the code field loses
 * focus or a search dialog returns, the name is looked up through the Gakse or Kyosy service,
 * chosen by which button is showing. Further methods convert codes to IDs and back, and
 * mappingToRequest writes the inputs into a request under names set by setMappingPropertyNames.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 登録画面利用者区分<BR>
 * <BR>
 */
public class YoyakuUserInputPanel extends CPanel implements RequestMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5168657471621396977L;

	/**
	 * Lists the RIYOUSYAKIND kinds accepted by the searchModes filter; its first item is empty,
	 * meaning nothing is selected.
	 */
	private KubunComboBox ryusyaknComboBox;

	/**
	 * Code field shared by both search buttons; both buttons write their results into it.
	 */
	private CTextField riyoucdTextField;

	private CTextField shimeiCTextField;

	/**
	 * Placed at the same position as helpKyofSearchButton. Which of the two is showing decides the
	 * lookup in actionFocusLost and getRiyoucdTextKojinId.
	 */
	private HelpGksfSearchButton helpGksfSearchButton;

	private HelpKyofSearchButton helpKyofSearchButton;

	/**
	 * Stays null until setMappingPropertyNames is called, and mappingToRequest uses it as the
	 * request property for the kind value.
	 */
	private String ryusyaknMappingPropertyName;

	/**
	 * 利用者区分コンボボックスに表示する区分
	 */
	private List<YoyakuUserInputRepeatPatternMode> searchModes = new ArrayList<YoyakuUserInputRepeatPatternMode>();

	/**
	 * This is the default constructor
	 */
	public YoyakuUserInputPanel() {
		// The searchModes list stays empty here, so the combo box filter accepts every kind.
		super();
		initialize();
	}

	/**
	 * @param searchModes 利用者区分コンボボックスに表示する区分
	 */
	public YoyakuUserInputPanel(YoyakuUserInputRepeatPatternMode... searchModes) {
		// The modes are copied before initialize, because initialize builds the combo box whose
		// filter reads this list. Passing no modes behaves like the default constructor.
		for (YoyakuUserInputRepeatPatternMode m : searchModes) {
			this.searchModes.add(m);
		}
		initialize();
	}

	/**
	 * テキストフィールドでフォーカスロストした時のアクション
	 */
	public void actionFocusLost() {

		// isShowing is false unless the button is visible and its panel is on screen. If neither
		// button is showing, neither branch runs and the name field is left unchanged.
		if (getHelpGksfSearchButton().isShowing()) {
			String gakseno = getRiyoucdTextField().getText();
			if (!StringUtil.isEmpty(gakseno)) {
				// Looks up by the typed code; an unknown code clears the name instead of leaving a
				// stale one.
				Gakse gakse = getGakseAppService().findUniqueGakseBaseInfo(gakseno);
				if (gakse != null) {
					getShimeiCTextField().setText(gakse.getKojin().getShimeiC());
				} else {
					getShimeiCTextField().clear();
				}
			} else {
				getShimeiCTextField().clear();
			}
		} else if (getHelpKyofSearchButton().isShowing()) {
			String staffNo = getRiyoucdTextField().getText();
			if (!StringUtil.isEmpty(staffNo)) {

				Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(staffNo);
				if (kyosy != null) {
					getShimeiCTextField().setText(kyosy.getKojin().getShimeiC());
				} else {
					getShimeiCTextField().clear();
				}
			} else {
				getShimeiCTextField().clear();
			}
		}

	}

	/**
	 * 利用者区分選択時のアクション.<BR>
	 * 選択された区分に応じて入力項目の活性状態を切り替える.
	 */
	public void actionRyusyaknComboBox() {
		// Every selection starts from the same state: both fields cleared, disabled and optional,
		// and both search buttons hidden. For example, switching from GAKSK to GAKGAI hides the
		// search button, disables the code field, and makes the name field enabled and required.
		SwingUtil.clearState(new Component[]{getRiyoucdTextField(), getShimeiCTextField()});
		getHelpGksfSearchButton().setVisible(false);
		getHelpKyofSearchButton().setVisible(false);
		getRiyoucdTextField().setEnabled(false);
		getRiyoucdTextField().setInputRequired(false);
		getShimeiCTextField().setEnabled(false);
		getShimeiCTextField().setInputRequired(false);
		Kubun kubun = getSelectedRiyousyakindKubun();
		// The empty first item counts as no selection, so all inputs stay disabled.
		if (kubun == null) {
			return;
		}
		String knNo = kubun.getValue();
		String knGk = KubunJikan.RIYOUSYAKIND_GAKSK.getValue();
		String knKy = KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue();
		String knGi = KubunJikan.RIYOUSYAKIND_GAKGAI.getValue();

		if (knGk.equals(knNo)) {
			getHelpGksfSearchButton().setVisible(true);
			getRiyoucdTextField().setEnabled(true);
			getRiyoucdTextField().setInputRequired(true);
		}

		if (knKy.equals(knNo)) {
			getHelpKyofSearchButton().setVisible(true);
			getRiyoucdTextField().setEnabled(true);
			getRiyoucdTextField().setInputRequired(true);
		}

		if (knGi.equals(knNo)) {
			getShimeiCTextField().setEnabled(true);
			getShimeiCTextField().setInputRequired(true);
		}
	}

	/**
	 * 利用者コードの存在チェック
	 *
	 * @param messageViewer エラーメッセージの出力先
	 * @return エラーがなければ true
	 */
	public boolean checkRiyoNo(MessageViewer messageViewer) {

		// Reads the selected kind directly, without the isSelected check used by
		// getSelectedRiyousyakindKubun, so a kind must be selected.
		String kn = getRyusyaknComboBox().getSelectedKubun().getValue();
		String knGi = KubunJikan.RIYOUSYAKIND_GAKGAI.getValue();
		// A GAKGAI user has no code to check, so it always passes.
		if (knGi.equals(kn)) {
			return true;
		}
		String status;
		// The kind label placed in the error text is the gakse message for GAKSK and the kyoin
		// message for any other kind.
		if (KubunJikan.RIYOUSYAKIND_GAKSK.valueEquals(kn)) {
			status = MessageManager.getMessage("sisetuYoyaku.com.gakse");
		} else {
			status = MessageManager.getMessage("sisetuYoyaku.com.kyoin");
		}

		// A null ID comes from either an empty code or a code with no match, and both give the
		// same error.
		Integer no = convertRiyoNoToRiyoId();

		boolean noError = true;
		if (no == null) {
			MessageUtil.addErrorMessage(messageViewer,
					this.getRiyoucdTextField(), MessageManager.getMessage(
							"yoyakuUserInput.error.noShimeiC",
							this.getRiyoucdTextField().getMessage(), status));
			noError &= false;
		}

		return noError;
	}

	/**
	 * 入力された利用者コードを利用者IDに変換する
	 *
	 * @return 利用者ID 該当なしまたは学外の場合は null
	 */
	public Integer convertRiyoNoToRiyoId() {

		// Same conversion as convRiyoNoToRiyoId, but the kind and code are read from the widgets.
		// GAKSK codes are looked up with findGakse, not with the findUniqueGakseBaseInfo used in
		// actionFocusLost.
		String kn = getRyusyaknComboBox().getSelectedKubun().getValue();
		String text = getRiyoucdTextField().getText();

		String knGk = KubunJikan.RIYOUSYAKIND_GAKSK.getValue();
		String knKy = KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue();
		String knGi = KubunJikan.RIYOUSYAKIND_GAKGAI.getValue();

		Integer result = null;
		if (knGk.equals(kn) && !"".equals(StringUtil.nullToEmpty(text))) {
			Gakse gakse = getGakseAppService().findGakse(text);
			if (gakse == null) {
				result = null;
			} else {
				result = gakse.getGakseId();
			}
		}
		if (knKy.equals(kn) && !"".equals(StringUtil.nullToEmpty(text))) {
			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(text);
			if (kyosy == null) {
				result = null;
			} else {
				result = kyosy.getKyosyoid();
			}
		}
		// GAKGAI always yields null. A kind matching none of the three also yields null, because
		// result keeps its initial value.
		if (knGi.equals(kn)) {
			result = null;
		}

		return result;
	}

	/**
	 * 利用者IDを利用者コードに変換する
	 *
	 * @param ryusyakn 利用者区分
	 * @param riyoId 利用者ID
	 * @return 利用者コード
	 */
	public String convRiyoIdToRiyoNo(String ryusyakn, Integer riyoId) {

		// A kind that is neither GAKSK nor KYOSYOKIN returns this empty string.
		String result = "";
		String knGk = KubunJikan.RIYOUSYAKIND_GAKSK.getValue();
		String knKy = KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue();

		if (knGk.equals(ryusyakn) && !"".equals(StringUtil.nullToEmpty(riyoId))) {
			Gakse gakse = getGakseAppService()
					.findUniqueGakseBaseInfo(riyoId);
			if (gakse == null) {
				// With no match, the ID itself is returned as text; for example, ID 1234 with no
				// matching record gives "1234".
				result = riyoId.toString();
			} else {
				result = gakse.getGaksekno();
			}
		}
		if (knKy.equals(ryusyakn) && !"".equals(StringUtil.nullToEmpty(riyoId))) {
			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(
					riyoId);
			if (kyosy == null) {
				result = riyoId.toString();
			} else {
				result = kyosy.getStaffNo();
			}
		}

		return result;
	}

	/**
	 * 利用者コードを利用者IDに変換する
	 *
	 * @param ryusyakn 利用者区分
	 * @param riyoNo 利用者コード
	 * @return 利用者ID 該当なしの場合は null
	 */
	public Integer convRiyoNoToRiyoId(String ryusyakn, String riyoNo) {

		// Unlike convRiyoIdToRiyoNo, there is no fallback: an unmatched code or another kind
		// returns null.
		Integer result = null;
		String knGk = KubunJikan.RIYOUSYAKIND_GAKSK.getValue();
		String knKy = KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue();

		if (knGk.equals(ryusyakn) && !"".equals(StringUtil.nullToEmpty(riyoNo))) {
			Gakse gakse = getGakseAppService().findGakse(riyoNo);
			if (gakse != null) {
				result = gakse.getGakseId();
			}
		}
		if (knKy.equals(ryusyakn) && !"".equals(StringUtil.nullToEmpty(riyoNo))) {
			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(riyoNo);
			if (kyosy != null) {
				result = kyosy.getKyosyoid();
			}
		}

		return result;
	}

	/**
	 * This method initializes helpGksfSearchButton
	 *
	 * @return com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton
	 */
	public HelpGksfSearchButton getHelpGksfSearchButton() {
		if (helpGksfSearchButton == null) {
			// This subclass refreshes the name after a dialog selection, which typing alone does
			// not trigger until focus is lost.
			helpGksfSearchButton = new YoyakuHelpGksfSearchButton();
			// Same bounds as the staff button; actionRyusyaknComboBox shows only the one that
			// matches the selected kind.
			helpGksfSearchButton.setLocation(new Point(184, 0));
			helpGksfSearchButton.setSize(new Dimension(21, 21));
			helpGksfSearchButton.setTextComponent(getRiyoucdTextField());
		}
		return helpGksfSearchButton;
	}

	/**
	 * 選択後に利用者氏名を表示する学生検索ボタン
	 */
	protected class YoyakuHelpGksfSearchButton extends HelpGksfSearchButton {

		private static final long serialVersionUID = -8083393023436897500L;

		@Override
		protected void performAction(HelpGksfDialog dialog) {
			// The parent action runs first, and the name is then refreshed from whatever the code
			// field holds.
			super.performAction(dialog);
			actionFocusLost();
		}
	}

	/**
	 * This method initializes helpKyofSearchButton
	 *
	 * @return com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton
	 */
	public HelpKyofSearchButton getHelpKyofSearchButton() {
		if (helpKyofSearchButton == null) {
			helpKyofSearchButton = new YoyakuHelpKyofSearchButton();
			helpKyofSearchButton.setLocation(new Point(184, 0));
			helpKyofSearchButton.setSize(new Dimension(21, 21));
			helpKyofSearchButton.setTextComponent(getRiyoucdTextField());
		}
		return helpKyofSearchButton;
	}

	/**
	 * 選択後に利用者氏名を表示する教職員検索ボタン
	 */
	protected class YoyakuHelpKyofSearchButton extends HelpKyofSearchButton {

		private static final long serialVersionUID = -8667279687177737619L;

		@Override
		protected void performAction(HelpKyofDialog dialog) {
			super.performAction(dialog);
			actionFocusLost();
		}
	}

	/**
	 * This method initializes riyoucdTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	public CTextField getRiyoucdTextField() {
		if (riyoucdTextField == null) {
			riyoucdTextField = new CTextField();
			riyoucdTextField.setMessage("KyKrComn.label.riyousyacd");
			riyoucdTextField.setLocation(new Point(97, 0));
			riyoucdTextField.setSize(new Dimension(81, 21));
			// Codes are limited to 10 characters in ASCII input mode.
			riyoucdTextField.setLimitLength(10);
			riyoucdTextField.setAsciiInputMode(true);
			riyoucdTextField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
				}

				public void focusLost(FocusEvent e) {
					// Leaving the field triggers the name lookup, so the name follows the code
					// without a search dialog.
					actionFocusLost();
				}
			});
		}
		return riyoucdTextField;
	}

	/**
	 * 入力された利用者コードに該当する個人IDを取得する
	 *
	 * @return 個人ID 該当なしの場合は null
	 */
	public Integer getRiyoucdTextKojinId() {
		// Uses the same branching as actionFocusLost but returns the Kojin ID. It returns null
		// when neither button is showing, the code is empty, or nothing matches.
		if (getHelpGksfSearchButton().isShowing()) {
			String gakseno = getRiyoucdTextField().getText();
			if (!StringUtil.isEmpty(gakseno)) {
				Gakse gakse = getGakseAppService().findGakse(gakseno);
				if (gakse == null) {
					return null;
				}
				return gakse.getKojin().getKojinId();
			}
		} else if (getHelpKyofSearchButton().isShowing()) {
			String staffNo = getRiyoucdTextField().getText();
			if (!StringUtil.isEmpty(staffNo)) {
				Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(
						staffNo);
				if (kyosy == null) {
					return null;
				}
				return kyosy.getKojin().getKojinId();
			}
		}
		return null;
	}

	/**
	 * This method initializes ryusyaknComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	public KubunComboBox getRyusyaknComboBox() {
		if (ryusyaknComboBox == null) {
			ryusyaknComboBox = new KubunComboBox();
			ryusyaknComboBox.setLocation(new Point(0, 0));
			ryusyaknComboBox.setSize(new Dimension(91, 21));
			ryusyaknComboBox.setMessage("KyKrComn.label.ryusyakn");
			ryusyaknComboBox.setDisplayFirstEmptyItem(true);
			// With searchModes empty every kind is kept. Otherwise a kind is kept only when some
			// mode's getName() equals the kind's value.
			ryusyaknComboBox.setKubunCategory(KubunJikanCategory.RIYOUSYAKIND, new Filter<Kubun>() {
				public boolean accept(Kubun obj) {
					if (searchModes == null || searchModes.size() == 0) {
						return true;
					}

					for (YoyakuUserInputRepeatPatternMode m : searchModes) {
						if (m.getName().equals(obj.getValue())) {
							return true;
						}
					}
					return false;
				}
			});
			ryusyaknComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Every action event reruns the reset, so choosing a kind again discards any
					// code and name already entered.
					actionRyusyaknComboBox();
				}
			});
		}
		return ryusyaknComboBox;
	}

	/**
	 * @return the ryusyaknMappingPropertyName
	 */
	public String getRyusyaknMappingPropertyName() {
		return ryusyaknMappingPropertyName;
	}

	/**
	 * @return 入力された利用者氏名
	 */
	public String getSelectedName() {
		return getShimeiCTextField().getText();
	}

	/**
	 * @return 選択された利用者区分 未選択の場合は null
	 */
	public Kubun getSelectedRiyousyakindKubun() {
		// The empty first item leaves isSelected false, and null is then returned.
		if (getRyusyaknComboBox().isSelected()) {
			return this.getRyusyaknComboBox().getSelectedKubun();
		}
		return null;
	}

	/**
	 * This method initializes shimeiCTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	public CTextField getShimeiCTextField() {
		if (shimeiCTextField == null) {
			shimeiCTextField = new CTextField();
			shimeiCTextField.setMessage("KyKrComn.label.riyousyaShimeiC");
			shimeiCTextField.setLimitLength(25);
			shimeiCTextField.setLocation(new Point(211, 0));
			shimeiCTextField.setSize(new Dimension(201, 21));
			shimeiCTextField.setKanjiInputMode(true);
		}
		return shimeiCTextField;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The kind is written only when one is selected, under the property name from
		// setMappingPropertyNames, so that method must be called before mapping.
		Kubun riyousyakindKubun = getSelectedRiyousyakindKubun();
		if (riyousyakindKubun != null) {
			PropertyUtil.setProperty(request, this.ryusyaknMappingPropertyName,
					riyousyakindKubun.getValue());
		}
		// At most one of the two fields is mapped, and when both hold text the code field wins.
		if (StringUtil.notEmpty(getRiyoucdTextField().getText())) {
			SwingUtil.mappingComponentToRequest(request, getRiyoucdTextField());
		} else if (StringUtil.notEmpty(getShimeiCTextField().getText())) {
			SwingUtil.mappingComponentToRequest(request, getShimeiCTextField());
		}
		return request;
	}

	/**
	 * リクエストへのマッピング先プロパティ名を設定する
	 *
	 * @param ryusyakn 利用者区分のプロパティ名
	 * @param riyouCd 利用者コードのプロパティ名
	 * @param shimeiC 利用者氏名のプロパティ名
	 */
	public void setMappingPropertyNames(String ryusyakn, String riyouCd,
			String shimeiC) {
		// The kind's property name is kept in this panel, while the code and name property names
		// are stored on their fields for mappingComponentToRequest.
		this.ryusyaknMappingPropertyName = ryusyakn;
		getRiyoucdTextField().setMappingPropertyName(riyouCd);
		getShimeiCTextField().setMappingPropertyName(shimeiC);
	}

	/**
	 * @param riyoId 学生ID
	 * @return 学生情報 IDが空の場合は null
	 */
	public Gakse getGakseInfo(Integer riyoId) {
		if (!"".equals(StringUtil.nullToEmpty(riyoId))) {
			return getGakseAppService().findUniqueGakseBaseInfo(riyoId);
		} else {
			return null;
		}
	}

	/**
	 * @param riyoId 教職員ID
	 * @return 教職員情報 IDが空の場合は null
	 */
	public Kyosy getKyosyInfo(Integer riyoId) {
		if (!"".equals(StringUtil.nullToEmpty(riyoId))) {
			return getKyosyAppService().findUniqueKyosyByKyosyoId(riyoId);
		} else {
			return null;
		}

	}

	private GakseAppService getGakseAppService() {
		// The service is fetched from the registry on every call, not cached in a field.
		return ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
	}

	private KyosyAppService getKyosyAppService() {
		return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The set width of 480 is larger than the preferred width of 400.
		this.setSize(new Dimension(480, 21));
		this.setPreferredSize(new Dimension(400, 21));
		// Each child carries its own fixed position: combo box at 0, code field at 97, both
		// buttons at 184, and name field at 211.
		this.add(getRyusyaknComboBox(), null);
		this.add(getRiyoucdTextField(), null);
		this.add(getHelpGksfSearchButton(), null);
		this.add(getHelpKyofSearchButton(), null);
		this.add(getShimeiCTextField(), null);

		// 入力項目の初期状態を設定する
		actionRyusyaknComboBox();
	}
}
