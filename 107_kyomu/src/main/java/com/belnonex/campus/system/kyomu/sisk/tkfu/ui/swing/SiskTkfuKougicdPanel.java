/*
 * A compact lecture-code input made of a text field and a lookup button, for the displayed
 * registration record. verify checks that a code was entered, then that a lecture exists for the
 * record's year and term, then that it is offered under the panel's curriculum code, adding at
 * most one message per call. When the lookup dialog returns a code, setAfterDataFromKougicd loads
 * the offered subject and fills sibling components that were injected through setters, then
 * repaints the list table. dispRisyu, crclumcd and those siblings are read without null checks, so
 * they must be set before verify runs or the button is used.
 */
package com.belnonex.campus.system.kyomu.sisk.tkfu.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.jyugy.app.KoukmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfDialog;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfSearchButton;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.HyokaComboBox;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuRisyuResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusListener;

/**
 * [講義ＣＤコード]のデータ取扱クラス
 */
public class SiskTkfuKougicdPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 8021683137796918179L;

	/** カリキュラムコード */
	private String crclumcd;

	/** データ連携 */
	private SiskTkfuRisyuResponse dispRisyu;

	/** [講義ＣＤコード]テキストフィールド */
	private CTextField kougicdTextField;

	/** [講義ＣＤコード]参照ボタン */
	private SiskTkfuHelpKogfSearchButton helpKogfSearchButton;

	/** [科目]情報のデータ取扱クラス */
	private SiskTkfuKamokucdPanel kamokucdPanel;

	/** [科目名略称]のデータ取扱クラス */
	private CLabel kamnamRLabel;

	/** [分野]情報のデータ取扱クラス */
	private BunyaComboBox bunyacdCombobox;

	/** [単位]情報のデータ取扱クラス */
	private NumberDoubleSpinner taniSpinner;

	/** [評価ＣＤ]情報のデータ取扱クラス */
	private HyokaComboBox hyoukacdCombobox;

	/** 一覧テーブル */
	private CListTable<SiskTkfuRisyuResponse> siskTkfuListTable;


	/**
	 * コンストラクタ
	 */
	public SiskTkfuKougicdPanel() {

		super();
		// initialize is protected and runs inside the constructor, so a subclass override executes
		// before that subclass's own fields are initialized.
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {

		// A fixed 96 by 21 size keeps the 75-wide text field and the button placed at x 75 on one
		// row.
		setSize(new Dimension(96, 21));
		setPreferredSize(new Dimension(96, 21));

		// パネルに部品を追加する
		this.add(getKougicdTextField());
		this.add(getHelpKogfSearchButton());
	}

	/**
	 * [講義ＣＤコード]テキストを取得します。
	 * @return [講義ＣＤコード]テキスト
	 */
	public CTextField getKougicdTextField() {

		// Created lazily. initialize and getHelpKogfSearchButton both call this getter, so they
		// share the same field instance.
		if (kougicdTextField == null) {

			kougicdTextField = new CTextField();
			kougicdTextField.setSize(new Dimension(75, 21));

			// SwingUtil uses this property name as the key when copying the value to and from
			// request and response beans.
			kougicdTextField.setMappingPropertyName("akougicd");
			kougicdTextField.setName("sisktkfu.label.kougicd");
			// The field is marked as required and limited to 10 characters. verify adds its own
			// empty check, which builds a message that includes the year and the original code.
			kougicdTextField.setInputRequired(true);
			kougicdTextField.setLimitLength(10);
		}

		return kougicdTextField;
	}

	/**
	 * [講義ＣＤコード]参照ボタンを取得します。
	 * @return [講義ＣＤ検索]ボタン
	 */
	public SiskTkfuHelpKogfSearchButton getHelpKogfSearchButton() {

		if (helpKogfSearchButton == null) {

			helpKogfSearchButton = new SiskTkfuHelpKogfSearchButton();
			helpKogfSearchButton.setLocation(new Point(75, 0));
			// Links the button to this field; performAction writes the selected code through
			// getTextComponent, which returns this field.
			helpKogfSearchButton.setTextComponent(getKougicdTextField());
		}

		return helpKogfSearchButton;
	}

    /**
     * データ取扱クラスのデータと引数の値を突き合わせする。
     * <br>データ取扱クラスとのデータのマッピングを行い、任意のオブジェクトに対して設定する。
     * <br>このメソッドのインタフェースメソッドは実行結果を引数request
     * に設定した上で、同じオブジェクトを返却する。
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 無効な入力データが設定された場合、例外が発生する。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Mapping covers only the panel's child components, which initialize sets to the text
        // field and the button. The sibling components held in fields are not added as children.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * レスポンスをデータ取扱クラスのデータと突き合わせする。
     * <br>データ取扱クラスとのデータのマッピングを行い、レスポンスの値を各部品に設定する。
     * <br>このメソッドのインタフェースメソッドは実行結果を引数response
     * に設定した上で、同じオブジェクトを返却する。
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 無効な入力データが設定された場合、例外が発生する。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    	return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

	/**
	 * [講義ＣＤコード]入力値に対する必須入力のチェックを行う。
	 * <br>[講義ＣＤコード]入力値に対する講義情報・開講情報の存在チェックを行う。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// エラーメッセージ用に履修年度と元の講義コードを取得する。
		String risyunen = getRisyunenStr(getDispRisyu().getRisyu());
		// The original lecture code comes from the stored registration, not the text field, so
		// messages name the record being edited even after the user types a new code.
		String bkougicd = getDispRisyu().getRisyu().getComp_id().getKougicd();

		// An empty field adds only the required-input message and skips both service lookups. For
		// example, blank input gives one message and returns false.
		if (StringUtil.isEmpty(getKougicdTextField().getText())) {
			MessageUtil.addErrorMessage(messageViewer, getKougicdTextField()
				,MessageManager.getMessage("sisktkfu.msg.errorinputrequired", new Object[]{risyunen, bkougicd, MessageManager.getMessage("sisktkfu.label.kougicd")}));
			result &= false;
		} else {
			if (!isExistKougi()) {
				// 入力値に対して講義情報が存在しない場合
				MessageUtil.addErrorMessage(messageViewer, getKougicdTextField()
					,MessageManager.getMessage("sisktkfu.msg.errornotfound", new Object[]{risyunen, bkougicd, 
						MessageManager.getMessage("sisktkfu.label.kougicd"), getKougicdTextField().getText()}));
				result &= false;
			} 
		}

		// The offering check runs only when the code is present and the lecture exists, so a
		// missing lecture never also produces a not-offered message.
		if (result) {
			if (!isExistKoukm()) {
				// 入力値に対して開講情報が存在しない場合
				MessageUtil.addErrorMessage(messageViewer, getKougicdTextField()
					,MessageManager.getMessage("sisktkfu.msg.errornotkaiko", new Object[]{risyunen, bkougicd, 
						MessageManager.getMessage("sisktkfu.label.kougicd"), getKougicdTextField().getText()}));
				result &= false;
			}
		}

		return result;
	}


	/**
	 * 講義情報のデータを取得できるかチェックする。
	 * @return 取得状態
	 */
	protected boolean isExistKougi() {

		// The key takes the year and term from the displayed record and the code from the field;
		// the curriculum code is not part of it.
		KougiPK kougiPK = new KougiPK();
		kougiPK.setRisyunen(getDispRisyu().getRisyu().getComp_id().getRisyunen());
		kougiPK.setSemekikn(getDispRisyu().getRisyu().getComp_id().getSemekikn());
		kougiPK.setKougicd(getKougicdTextField().getText());

		return getKougiAppService().exists(kougiPK);
	}

	/**
	 * 開講情報のデータを取得できるかチェックする。
	 * @return 取得状態
	 */
	protected boolean isExistKoukm() {

		// Same key as the lecture check plus the curriculum code, so a lecture can exist yet fail
		// here when it is not offered under this curriculum.
		KoukmPK koukmPK = new KoukmPK();
		koukmPK.setRisyunen(getDispRisyu().getRisyu().getComp_id().getRisyunen());
		koukmPK.setSemekikn(getDispRisyu().getRisyu().getComp_id().getSemekikn());
		koukmPK.setKougicd(getKougicdTextField().getText());
		koukmPK.setCrclumcd(getCrclumcd());

		return getKoukmAppService().exists(koukmPK);
	}

	@Override
	public void addFocusListener(FocusListener focusListener) {
		// Listeners added to the panel go to the text field instead, so callers observe focus
		// changes of the field rather than of the panel.
		getKougicdTextField().addFocusListener(focusListener);
	}

	/**
	 * The sibling components are injected rather than created here and stay null until set.
	 * setAfterDataFromKougicd writes to all of them.
	 */
	public SiskTkfuKamokucdPanel getKamokucdPanel() {
		return kamokucdPanel;
	}

	public void setKamokucdPanel(SiskTkfuKamokucdPanel kamokucdPanel) {
		this.kamokucdPanel = kamokucdPanel;
	}

	public CLabel getKamnamRLabel() {
		return kamnamRLabel;
	}

	public void setKamnamRLabel(CLabel kamnamRLabel) {
		this.kamnamRLabel = kamnamRLabel;
	}

	public BunyaComboBox getBunyacdCombobox() {
		return bunyacdCombobox;
	}

	public void setBunyacdCombobox(BunyaComboBox bunyacdCombobox) {
		this.bunyacdCombobox = bunyacdCombobox;
	}

	public NumberDoubleSpinner getTaniSpinner() {
		return taniSpinner;
	}

	public void setTaniSpinner(NumberDoubleSpinner taniSpinner) {
		this.taniSpinner = taniSpinner;
	}

	public HyokaComboBox getHyoukacdCombobox() {
		return hyoukacdCombobox;
	}

	public void setHyoukacdCombobox(HyokaComboBox hyoukacdCombobox) {
		this.hyoukacdCombobox = hyoukacdCombobox;
	}

	protected void setAfterDataFromKougicd(String kougicd) {

		// Looks up the offering by year, term, code and curriculum. If found, it fetches the
		// curriculum subject by curriculum, subject type and subject code, and copies type, code,
		// short name, field and credits. The evaluation combo is left as it is on success.
		if (StringUtil.notEmpty(kougicd)) {
			KoukmPK koukmPK = new KoukmPK();
			koukmPK.setRisyunen(getDispRisyu().getRisyu().getComp_id().getRisyunen());
			koukmPK.setSemekikn(getDispRisyu().getRisyu().getComp_id().getSemekikn());
			koukmPK.setKougicd(kougicd);
			koukmPK.setCrclumcd(getCrclumcd());

			Koukm koukm = getKoukmAppService().findByPrimaryKey(koukmPK);
			if (koukm != null) {
				// [科目]情報を取得する
				CrkmrPK crkmrPK = new CrkmrPK();
				crkmrPK.setCrclumcd(getCrclumcd());
				crkmrPK.setKamsyucd(koukm.getKamsyucd());
				crkmrPK.setKamokucd(koukm.getKamokucd());
				Crkmr crkmr = getCrkmrAppService().findByPrimaryKey(crkmrPK);

				getKamokucdPanel().getKamsyucdComboBox().setSelectedCode(crkmr.getComp_id().getKamsyucd()); // 科目種別コード情報
				getKamokucdPanel().getKamokucdTextField().setText(crkmr.getComp_id().getKamokucd()); // 科目コード情報
				getKamnamRLabel().setText(crkmr.getKamnamR());
				getBunyacdCombobox().setSelectedBunya(crkmr.getBunyacd());
				getTaniSpinner().setValue(crkmr.getTani());

				// The subject is stored on the displayed record, and the repaint redraws the list
				// so it can show that record's new subject.
				getDispRisyu().setCrkmr(crkmr);

				// 一覧の表示を更新する。
				getSiskTkfuListTable().repaint();

				return;
			}
		}

		// Reached for an empty code or when no offering is found. All siblings, including the
		// evaluation combo, are cleared.
		getKamokucdPanel().clear(); // 科目コード情報
		getKamnamRLabel().setText("");
		getBunyacdCombobox().clear();
		getTaniSpinner().clear();
		getHyoukacdCombobox().clear();

		// 一覧の表示を更新する。
		getSiskTkfuListTable().repaint();
	}

	/**
	 * 開講科目情報のアプリケーションサービスを取得する。
	 * @return 開講科目情報のアプリケーションサービス
	 */
	protected KoukmAppService getKoukmAppService() {

		// The service is fetched from the registry on each call and not cached in the panel.
		return (KoukmAppService) ApplicationServiceRegistry.getServiceObject(KoukmAppService.class);
	}

	protected CrkmrAppService getCrkmrAppService() {

		return (CrkmrAppService) ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
	}

	/**
	 * カリキュラムコードを取得する。
	 * @return カリキュラムコード
	 */
	public String getCrclumcd() {
		// The curriculum code feeds the lookup dialog, the offering key and the subject key.
		return crclumcd;
	}

	/**
	 * カリキュラムコードを設定する。
	 * @param crclumcd カリキュラムコード
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * データ連携を取得します。表示中の履修データです。
	 * @return データ連携
	 */
	public SiskTkfuRisyuResponse getDispRisyu() {
		// The displayed record supplies the year, term and original lecture code used by
		// verification, lookups and the dialog defaults.
		return dispRisyu;
	}

	/**
	 * データ連携に設定します。表示中の履修データです。
	 * @param dispRisyu データ連携
	 */
	public void setDispRisyu(SiskTkfuRisyuResponse dispRisyu) {
		this.dispRisyu = dispRisyu;
	}

	public CListTable<SiskTkfuRisyuResponse> getSiskTkfuListTable() {
		return siskTkfuListTable;
	}

	public void setSiskTkfuListTable(CListTable<SiskTkfuRisyuResponse> siskTkfuListTable) {
		this.siskTkfuListTable = siskTkfuListTable;
	}

	/**
	 * 講義情報のアプリケーションサービスを取得する。
	 * @return　講義情報のアプリケーションサービス
	 */
	protected KougiAppService getKougiAppService() {

		return (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
	}


	/**
	 * 履修年度（セメスタ制度の場合は学期名付き）を表す文字列を取得する
	 * @param risyu 登録されている履修情報
	 * @return 履修年度（セメスタ制度の場合は学期名付き）を表す文字列
	 */
	protected String getRisyunenStr(Risyu risyu) {
		// The default text uses only the year, passing an empty second argument.
		String str = MessageManager.getMessage("sisktkfu.label.risyunencomment", risyu.getComp_id().getRisyunen(), "");

		if (isSemester()) {
			// Under the semester system the text is rebuilt with the name of the SEMESTER category
			// entry that matches the record's term code.
			str = MessageManager.getMessage("sisktkfu.label.risyunensemestercomment", 
				risyu.getComp_id().getRisyunen(), KubunCommonCategory.SEMESTER.getKubun(risyu.getComp_id().getSemekikn()).getName());
		}

		return str;
	}

	/**
	 * セメスタ制度か取得する
	 * @return セメスタ制度か否か（セメスタ制度の場合にtrue）
	 */
	protected boolean isSemester() {

		// With no current user the semester system is assumed, so the year text includes the term
		// name.
		if (UserManager.get() == null) {
			return true;
		}
		EnvProperties env = UserManager.get().getEnv();
		// Reads the system setting seidokn from the UNYOU_GAKUMU section of the user's environment
		// and compares it with the semester constant.
		String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
		return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
	}

	/**
	 * [講義ＣＤコード]参照ボタン
	 */
	protected class SiskTkfuHelpKogfSearchButton extends HelpKogfSearchButton {

		private static final long serialVersionUID = -7057791519632670118L;

		/**
		 * コンストラクタ
		 */
		public SiskTkfuHelpKogfSearchButton() {
			super();
		}

		@Override
		protected HelpKogfDialog createSearchDialog(Frame parentFrame) {

			// Both branches pass the curriculum code. The parent frame is used only when one was
			// supplied.
			if (parentFrame != null) {
				return new HelpKogfDialog(parentFrame, getCrclumcd());
			}

			return new HelpKogfDialog(getCrclumcd());
		}

		@Override
		protected void performAction(HelpKogfDialog searchDialog) {

			// 履修年度、開設期間を設定する。
			searchDialog.setDefaultValue(SiskTkfuKougicdPanel.this.getDispRisyu().getRisyu().getComp_id().getRisyunen(), 
				SiskTkfuKougicdPanel.this.getDispRisyu().getRisyu().getComp_id().getSemekikn());

			searchDialog.setSelectionMode(getSelectionMode());
			searchDialog.setLocationRelativeTo(getRootPane());
			searchDialog.toFront();
			searchDialog.setVisible(true);

			// 選択結果を設定する
			if (StringUtil.notEmpty(searchDialog.getSelectedResult())) {
				getTextComponent().setText(searchDialog.getSelectedResult());
				// Only a dialog selection fills the siblings. Typing a code does not call
				// setAfterDataFromKougicd in this code, and verify does not run here.
				SiskTkfuKougicdPanel.this.setAfterDataFromKougicd(searchDialog.getSelectedResult());
			}
		}
	}
}
