/*
 * Builds a tab that edits three properties of a Code: a flag checkbox bound to cdkan01, a number
 * field bound to cdkan02 and a Setti combo box bound to cdkan03. Ticking the checkbox shows the
 * number field, its name label and help button, and turns the field's required and length checks
 * on; unticking hides them and clears the field and kojinId. When focus leaves the number field,
 * JKysykAppService looks up the typed number, the name label is filled or shows a red error, and
 * kojinId keeps the found person's id, which mappingToRequest later writes into the field so
 * cdkan02 carries that id. mappingFromResponse must run before isChanged and verify, because it
 * replaces the change checker and stores the before Code that verify and initGakkoDaihy read.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JJnkjnAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.SettiComboBox;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing.HelpKjnfSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoSinglePanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

/**
 * 学校記号番号コード（{@link Code}）管理情報（cdkan01, cdkan02, cdkan03）のマッピングタブクラス<br />
 */
public class GakkokigonoCdKanriPanel extends CTabPanel implements
		StateClearable, RequestMapper, ResponseMapper, StateChangeChecker,
		StateVerifiable {

	/** 自動生成されたシリアルID */
	private static final long serialVersionUID = -2720086990808539857L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GakkokigonoCdKanriPanel.class);

	/**
	 * Created in initialize rather than lazily; getDaihyflgCheckBox reads its text for the
	 * checkbox name, so it must exist before the checkbox is first built.
	 */
	private CItemLabel cdkan01Label;
	private CCheckBox daihyflgCheckBox;
	private CItemLabel gakkoDaihyNoLabel;
	private KyosyknoSinglePanel gakkoDaihyNoPanel;
	private CLabel gakkoDaihyNameLabel;
	
	/** 直前に保存されたあとの Code */
	private Code beforeCode;

	/**
	 * Id of the person found for the typed number; null when the field is empty, the lookup fails
	 * or the checkbox is unticked, and when non-null mappingToRequest puts it into the number
	 * field in place of the typed text.
	 */
	private Integer kojinId;

	/**
	 * Holds the number field while it is shown; changeVisible takes it out and puts it back as the
	 * checkbox changes.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/** 直前に保存された内容とのレスポンス、リクエストの変化を判断するクラス */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * Built lazily with a required check, a length check against 10 and an ASCII check;
	 * changeVisible switches the first two off and on.
	 */
	private VerificationDocument gakkoDaihyNoVerificationDocument;
	
	private JKysykAppService jkysykAppService;
	private JJnkjnAppService jjnkjnAppService;

    private CItemLabel setticdItemLabel;
    private SettiComboBox settiCdComboBox;

	/**
	 * デフォルトコンストラクタ
	 */
	public GakkokigonoCdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * ラベルなど画面を構成する独自コンポーネントの初期化する。
	 */
	private void initialize() {
		// The label is made first because the checkbox built by the getter on the next lines takes
		// its name from this label's text.
		this.cdkan01Label = new CItemLabel();
		this.cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
		this.cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.gakkokigono.cdkan_01"));
		this.setSize(new Dimension(922, 120));
		this.add(cdkan01Label, null);
		this.add(getDaihyflgCheckBox(), null);
		// Must come before getGakkoDaihyNoPanel, which reads the gakkoDaihyNoLabel field directly
		// for the field name and would otherwise hit null.
		this.add(getGakkoDaihyNoLabel(), null);
		this.add(getGakkoDaihyNoPanel(), null);
		this.add(getGakkoDaihyNameLabel(), null);
        this.add(getSetticdItemLabel(), null);
	    this.add(getSetticdComboBox(), null);

	    getGakkoDaihyNoPanel().setNameLabel(getGakkoDaihyNameLabel(), HelpKjnfSearchButton.HelpKjnfUseName.KOUNAM_C);

	    // アプリケーションサービスの取得
		jkysykAppService = (JKysykAppService)ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
		// Fetched after the components are built; the focus listener, initGakkoDaihy and verify
		// reach these services only through the getters, so they are null until this runs.
		jjnkjnAppService = (JJnkjnAppService)ApplicationServiceRegistry.getServiceObject(JJnkjnAppService.class);
	}

    /**
     * 設置コードプルダウンを取得する。<br/>
     *
     * @return 設置コードプルダウン
     */
    protected SettiComboBox getSetticdComboBox() {
        if (this.settiCdComboBox == null) {
            // The inner subclass maps cdkan03 as the selected Setti's code string, with null when
            // no Setti is selected.
            this.settiCdComboBox = new CustomSettiComboBox();
            this.settiCdComboBox.setLocation(new Point(93, 60));
            this.settiCdComboBox.setSize(new Dimension(201, 21));
            // getSetticdItemLabel creates the label on demand, so unlike the checkbox this name
            // does not depend on call order.
            this.settiCdComboBox.setName(getSetticdItemLabel().getText());
            this.settiCdComboBox.setMappingPropertyName("cdkan03");
            // With the empty first item shown, combo index 0 is the blank entry and every Setti
            // sits one index later than in the Setti list.
            this.settiCdComboBox.setDisplayFirstEmptyItem(true);
            this.settiCdComboBox.setInputRequired(false);
        }
        return this.settiCdComboBox;
    }

    /**
     * 設置コードラベルを取得する。<br/>
     *
     * @return 設置コードラベル
     */
	public CItemLabel getSetticdItemLabel() {
		if (this.setticdItemLabel == null) {
            this.setticdItemLabel = new CItemLabel();
            this.setticdItemLabel.setBounds(new Rectangle(6, 60, 76, 21));
            this.setticdItemLabel.setText(MessageManager.getMessage("cmstcodu.ilabel.gakkokigono.cdkan_03"));
		}
		return this.setticdItemLabel;
	}

	protected CCheckBox getDaihyflgCheckBox() {
		if (daihyflgCheckBox == null) {
			daihyflgCheckBox = new CCheckBox();
			daihyflgCheckBox.setBounds(new Rectangle(93, 6, 121, 21));
			daihyflgCheckBox.setName(this.cdkan01Label.getText());
			daihyflgCheckBox.setMappingPropertyName("cdkan01");
			// A ticked box maps cdkan01 to the FLAG_ON value and an unticked one maps it to null;
			// verify compares other codes against that same FLAG_ON value.
			daihyflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			daihyflgCheckBox.setUncheckedValue(null);
			daihyflgCheckBox.addActionListener(getDaihyflgActionListener());
		}
		return daihyflgCheckBox;
	}

	protected ActionListener getDaihyflgActionListener() {
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispChangeGakkoDaihyNoPanel(e);
			}
		};
	}

	/**
	 * Only the source checkbox's selected state is read; true shows the number field and false
	 * hides and clears it.
	 */
	private void dispChangeGakkoDaihyNoPanel(ActionEvent e) {
		CCheckBox checkBox = (CCheckBox)e.getSource();
		if (checkBox.isSelected()) {
			changeVisible(true);
		} else {
			changeVisible(false);
		}
	}

	/**
	 * Removing the field and switching both checks off first puts both branches on the same
	 * footing whatever the previous state; the true branch then adds the field back and restores
	 * the checks, while the false branch leaves them off.
	 */
	private void changeVisible(boolean change) {
		// 入力チェックコンポーネントの一時排除
		inputCheckedComps.remove(getGakkoDaihyNoPanel().getInputTextField());
		getGakkoDaihyNoVerificationDocument().setCheckRequired(false);
		getGakkoDaihyNoVerificationDocument().setCheckLength(false);

		if (change) {
			getGakkoDaihyNoLabel().setVisible(true);
			getGakkoDaihyNoPanel().setVisible(true);
			getGakkoDaihyNameLabel().setVisible(true);
			getGakkoDaihyNoPanel().setKysykHelpButtonVisible(true);
			// 表示することで入力チェックコンポーネントに含める
			inputCheckedComps.add(getGakkoDaihyNoPanel().getInputTextField());
			getGakkoDaihyNoVerificationDocument().setCheckRequired(true);
			getGakkoDaihyNoVerificationDocument().setCheckLength(true);
		} else {
			// Cleared so a later mappingToRequest no longer writes an old id into the now empty
			// field.
			kojinId = null;
			getGakkoDaihyNoLabel().setVisible(false);
			getGakkoDaihyNoPanel().setVisible(false);
			getGakkoDaihyNameLabel().setVisible(false);
			getGakkoDaihyNameLabel().setText("");
			getGakkoDaihyNoPanel().setKysykHelpButtonVisible(false);
			getGakkoDaihyNoPanel().clear();
		}
	}

	protected CItemLabel getGakkoDaihyNoLabel() {
		if (gakkoDaihyNoLabel == null) {
			gakkoDaihyNoLabel = new CItemLabel();
			gakkoDaihyNoLabel.setLocation(new Point(6, 33));
			gakkoDaihyNoLabel.setText(MessageManager.getMessage("cmstcodu.ilabel.gakkokigono.cdkan_02"));
		}
		return gakkoDaihyNoLabel;
	}

	protected KyosyknoSinglePanel getGakkoDaihyNoPanel() {
		if (gakkoDaihyNoPanel == null) {
			gakkoDaihyNoPanel = new KyosyknoSinglePanel();
			gakkoDaihyNoPanel.setBounds(new Rectangle(93, 31, 111, 24));
			gakkoDaihyNoPanel.getInputTextField().setName(gakkoDaihyNoLabel.getText());
			gakkoDaihyNoPanel.getInputTextField().setMappingPropertyName("cdkan02");
			gakkoDaihyNoPanel.getInputTextField().setSupplyDigit(true);
			gakkoDaihyNoPanel.getInputTextField().setDocument(getGakkoDaihyNoVerificationDocument());
			gakkoDaihyNoPanel.getInputTextField().addFocusListener(getKyosyknoTextFieldFocusListener());
			// Added at creation to match the checks that start switched on in the verification
			// document.
			inputCheckedComps.add(gakkoDaihyNoPanel.getInputTextField());
		}
		return gakkoDaihyNoPanel;
	}

	/**
	 * Only focusLost does work; focusGained is left empty.
	 */
	protected FocusListener getKyosyknoTextFieldFocusListener() {
		return new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
			public void focusLost(FocusEvent e) {
				changeGakkoDaihyName(e);
			}
		};
	}

	/**
	 * The colour is reset to black and kojinId to null first, so only a successful lookup sets an
	 * id. Example: a number that is found shows that person's getKounamC and stores getKojinId; an
	 * unknown number turns the label red with the nodata message; an empty field just blanks the
	 * label.
	 */
	private void changeGakkoDaihyName(FocusEvent e) {
		getGakkoDaihyNameLabel().setForeground(Color.BLACK);
		String kysykNo = ((CTextField)e.getSource()).getText();
		kojinId = null;
		if (StringUtil.notEmpty(kysykNo)) {
			JKysyk jkysyk = getJKysykAppService().findLastJKysyk(kysykNo);
			if (jkysyk == null) {
				getGakkoDaihyNameLabel().setForeground(Color.RED);
				getGakkoDaihyNameLabel().setText(
					MessageManager.getMessage("cmstcodu.label.error.nodata",
					MessageLevel.ERROR));
			} else {
				getGakkoDaihyNameLabel().setText(jkysyk.getJJnkjn().getKounamC());
				kojinId = jkysyk.getJJnkjn().getKojinId();
			}
		} else {
			getGakkoDaihyNameLabel().setText("");
		}
	}

	/**
	 * Length is checked against 10 characters and only ASCII characters are accepted, while the
	 * checks are switched on.
	 */
	protected VerificationDocument getGakkoDaihyNoVerificationDocument() {
		if (gakkoDaihyNoVerificationDocument == null) {
			gakkoDaihyNoVerificationDocument = new VerificationDocument();
			gakkoDaihyNoVerificationDocument.setCheckRequired(true);
			gakkoDaihyNoVerificationDocument.setCheckLength(true);
			gakkoDaihyNoVerificationDocument.setLimitLength(10);
			gakkoDaihyNoVerificationDocument.setCheckAsciiChars(true);
			// Links the document back to the input field; the getter call here relies on the panel
			// field already being set, as noted in getGakkoDaihyNoPanel.
			gakkoDaihyNoVerificationDocument.setJTextComponent(getGakkoDaihyNoPanel().getInputTextField());
		}
		return gakkoDaihyNoVerificationDocument;
	}
	protected CLabel getGakkoDaihyNameLabel() {
		if (gakkoDaihyNameLabel == null) {
			gakkoDaihyNameLabel = new CLabel();
			gakkoDaihyNameLabel.setBounds(new Rectangle(210, 33, 141, 21));
			gakkoDaihyNameLabel.setText("");
            gakkoDaihyNameLabel.setToolTipText(
                    MessageManager.getMessage(getLocale(), "cmstcodu.tooltiptext.gakkodaihyname"));
		}
		return gakkoDaihyNameLabel;
	}

	/**
	 * 画面上の現在の Code を取得する。
	 * @return Code
	 */
	public Code getPresentCode() {
		// A fresh Code is filled from the three mapped components only; through mappingToRequest
		// this also writes kojinId into the visible number field when it is non-null.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

	/**
	 * Update時に変更前のCodeを保持しておく
	 * @return 直前に保存されたCode
	 */
	protected Code getBeforeCode() {
		return beforeCode;
	}

	/**
	 * Update時に変更前のCodeを保持しておく
	 * @param beforeCode 直前に保存されたCode
	 */
	protected void setBeforeCode(Code beforeCode) {
		this.beforeCode = beforeCode;
	}

	public JKysykAppService getJKysykAppService() {
		return jkysykAppService;
	}

	public JJnkjnAppService getJJnkjnAppService() {
		return jjnkjnAppService;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Example: a user types a number, the focus-lost lookup sets kojinId to 57, and the field
		// text becomes "57", so the request's cdkan02 gets "57".
		if (kojinId != null) {
			getGakkoDaihyNoPanel().getInputTextField().setText(String.valueOf(kojinId));
		}

		// Only these three components are mapped; the labels and the rest of getComponents() are
		// not written to the request.
		SwingUtil.mappingComponentsToRequest(request, new Component[]{
				getDaihyflgCheckBox(), getGakkoDaihyNoPanel().getInputTextField(),
				this.getSetticdComboBox()
				});
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// All child components are filled from the response, and the Code read back from the
		// screen afterwards becomes the baseline for isChanged.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// レスポンス／リクエストの変化検知用の更新内容をマッピングする。
		final Code presentCode = getPresentCode();
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		// 変化検知対象のプロパティを指定
		this.stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan03"});
		this.stateChangedChecker.setBeforeBean(presentCode);

		// Updataした時の gakkoDaihyNo を抜き出すためにResponse の Code を保持しておく
		setBeforeCode((Code)response);
		initGakkoDaihy();

		return response;
	}

	private void initGakkoDaihy() {
		getGakkoDaihyNoPanel().getInputTextField().setText("");
		getGakkoDaihyNameLabel().setText("");
		getGakkoDaihyNameLabel().setForeground(Color.BLACK);
		// Hiding first also clears the field and kojinId, which is why kojinId is set only
		// afterwards from the stored cdkan02.
		changeVisible(false);
		String cdkan02 = getBeforeCode().getCdkan02();
		if (StringUtil.notEmpty(cdkan02)) {
			// cdkan02 is parsed as an Integer, so a non-numeric stored value throws
			// NumberFormatException here.
			kojinId = Integer.valueOf(cdkan02);
			JJnkjn jjnkjn = getJJnkjnAppService().findJJnkjnByKojinId(kojinId);
			if (jjnkjn != null) {
				// The first JKysyk is whichever comes first in the array built from getJKysyks();
				// its number is shown and the panel is made visible only when that number is not
				// empty.
				Object[] list = jjnkjn.getJKysyks().toArray(new JKysyk[0]);
				String kysykNo = ((JKysyk)list[0]).getKysykNo();
				if (StringUtil.notEmpty(kysykNo)) {
					getGakkoDaihyNoPanel().getInputTextField().setText(kysykNo);
					getGakkoDaihyNameLabel().setText(jjnkjn.getKounamC());
					changeVisible(true);
				}
			}
		}
	}

	/**
	 * 直前に保存された内容と現在の状態が異なるかどうか。
	 * 直前に保存されていた内容を維持しなければ、同じ状態になることが無い場合に true を返す。
	 * @return 直前に保存された内容と、現在画面の状態が異なる場合に true
	 */
	public boolean isChanged() {

		// 現在の画面状態の Code を取得する
		final Code presentCode = this.getPresentCode();

		logger.debug("学校記号番号コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode));

		// The present screen state is compared with the baseline set in mappingFromResponse on
		// cdkan01 and cdkan03 only.
		return this.stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * オブジェクトの検証を行う。
	 *
	 * @param messageViewer 検証エラーを表示するデリゲート
	 * @return 検証結果（検証OKの場合true
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Component checks run first; &= keeps a false result from them even if the later checks
		// pass.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		// 代表フラグのＯＮＬＹ制チェック
		if (getDaihyflgCheckBox().isSelected()) {

			// コードキャッシュのクリアと再取得
			CodeUtil.clearThreadLocalCache();

			// The per-thread code cache was just cleared, so this list is read fresh rather than
			// from a copy taken earlier in the same thread.
			@SuppressWarnings("unchecked")
			List<Code> codeList = CodeUtil.getCodeList(
					KubunJkcmn.CODE_GAKKOKIGONO, false);

			// Example: while editing code number 02 with the box ticked, a stored code 05 whose
			// cdkan01 equals FLAG_ON fails the check and puts the repeat error on the checkbox;
			// code 02 itself is skipped by comparing code numbers with getBeforeCode. The loop
			// stops at the first such code, so one message at most is added.
			for (Code code : codeList) {
				// 同じキー以外で、既にフラグが立っているものにチェックする。
				if (!getBeforeCode().getComp_id().getCodeNo().equals(
						code.getComp_id().getCodeNo())
						&& KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
					result = false;
					messageViewer
							.addMessage(MessageUtil
									.createMessage(
											getDaihyflgCheckBox(),
											MessageManager
													.getMessage(
															getLocale(),
															"cmstcodu.gakkokigono.cdkan_01.repeat.error"),
											MessageLevel.ERROR));
					break;
				}
			}

			// 学校代表記号番号が存在するかチェックを行う。
			String kysykNo = getGakkoDaihyNoPanel().getInputTextField().getText();
			// The lookup is repeated at verify time instead of trusting the focus-lost result; an
			// empty field is skipped here and left to the document's required check.
			if (StringUtil.notEmpty(kysykNo)) {
				JKysyk jkysyk = getJKysykAppService().findLastJKysyk(kysykNo);
				if (jkysyk == null) {
					result = false;
					messageViewer.addMessage(MessageUtil.createMessage(
							getGakkoDaihyNoPanel().getInputTextField(),
							MessageManager.getMessage(
									getLocale(),
									"cmstcodu.gakkokigono.cdkan_02.nodata.error"),
							MessageLevel.ERROR));
					// Returns at once with false; messages added above stay in the viewer.
					return result;
				}
			}
		}
		return result;
	}

    /**
     * Maps cdkan03 as a Setti code string and selects the matching entry when filled from a
     * response.
     */
    class CustomSettiComboBox extends SettiComboBox {
        /** 自動生成されたシリアルID。 */
        private static final long serialVersionUID = -3735149494245039835L;

        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            Setti setti = this.getSelectedSetti();
            String code = null;
            if (setti != null) {
                code = this.getSelectedSetti().getSettiCd();
            }
            getMappingPropertyNameHelper().setToRequest(request, code);
            return request;
        }

        /**
         * A null code selects index 0, which is the blank entry because the empty first item is
         * shown.
         */
        public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
            String setti = getMappingPropertyNameHelper().getFromResponse(response, String.class);
            if (setti != null) {
                setSelectedSetti(setti);
            } else {
                setSelectedIndex(0);
            }
            return response;
        }

        /**
         * The old failure message is removed first so a successful match clears it. Example: a
         * code at Setti list position 2 selects combo index 3 when the empty first item is shown;
         * a code with no match leaves the selection unchanged and shows the failure message.
         */
        public void setSelectedSetti(String setti) {
            this.removeMappingFailureMessage();
            for (int i = 0; i < getSettiList().size(); i++) {
                Setti item = getSettiList().get(i);
                if (item.getSettiCd().equals(setti)) {
                    int index = i;
                    if(isDisplayFirstEmptyItem()) {
                        index++;
                    }
                    setSelectedIndex(index);
                    return;
                }
            }
            this.displayMappingFailureMessage();
        }
    }
}
