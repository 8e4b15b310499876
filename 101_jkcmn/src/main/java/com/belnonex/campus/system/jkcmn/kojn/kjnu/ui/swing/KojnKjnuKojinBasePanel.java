/*
 * Provides the Swing panel for a teacher's basic personal details: number, employment status,
 * leave mark, status code, a yes/no condition, staff category, official and kana names, job type
 * and preferred-name category. init copies a KyosyResponse into the widgets and takes a snapshot
 * of the models. mappingToRequest writes the widgets back into the same response and takes a fresh
 * snapshot. isChanged compares the widgets with that snapshot unless the change flag is already
 * set. verify gathers the required-input and format errors. setDataChangeFlag has no effect while
 * the lock flag is set, and the edit state decides which JKysyk receives the writes.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人基本情報入力パネル<br><br>
 */
public class KojnKjnuKojinBasePanel extends AbstractKojnKjnuPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -5595772381418299056L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnKjnuKojinBasePanel.class);

	/**
	 * Shows the display name of the employment status. mappingToRequest reads this text back to
	 * find the status value.
	 */
	protected CLabel zaisykknLabel1;

	/**
	 * Shows the leave message when the personal-pay record is flagged as on leave. It is blank
	 * otherwise.
	 */
	protected CLabel kyuskflgLabel;

    private CItemLabel kysykNoLabel;

    private CLabel kysykNoLabel1;

    private CItemLabel zaisykknLabel;

    private CItemLabel shimeiCLabel;

    private CTextField shimeiCTextField;

    private CItemLabel shimeiKLabel;

    private CTextField shimeiKTextField;

    private CItemLabel mibunCdLabel;

    private CodeComboBox mibunCdComboBox;

    private CItemLabel jyokinknLabel;

    private ExclusiveButtonGroupPanel jyokinknPanel;

    private CRadioButton jyokinRadioButton;

    private CRadioButton hijyokinRadioButton;

    /** 機能モード */
	private KojnKjnuPanel.OPERATION_TYPE type;

    /** [教員]教務[Modelオブジェクト]<br> */
    private JKysyk beforeJKysyk;
    /** [教員]教員[Modelオブジェクト]<br> */
    private Kyosy beforeKyosy;
    /** [最小要素部品]人事[Modelオブジェクト]<br> */
    private JJnkjn beforeJJnkjn;

    private VerificationDocument shimeiCVerificationDocument;

    private VerificationDocument shimeiKVerificationDocument;

	// 個人パネルオブジェクト
    private KojnKjnuKojinPanel kojnKjnuPersonalPanel;
    /** データ変更済みフラグ */
	private boolean dataChangeFlag;
	/** データ変更ロックフラグ */
	private boolean dataChangeRockFlag;


	private CItemLabel kyosyoknLabel;

	private KubunComboBox kyosyoknComboBox;

	private CItemLabel yusensknLabel;

	private KubunComboBox yusensknComboBox;

	private CItemLabel syoksycdLabel;

	private CodeComboBox syoksycdComboBox;

	/** *画面情報の編集状態 */
	private KojnKjnuPanel.OPERATION_TYPE editstatement = KojnKjnuPanel.OPERATION_TYPE.ENTRY;


    /**
     * コンストラクタ
     */
    public KojnKjnuKojinBasePanel() {
        // Builds the fixed layout as soon as the panel is created, so every widget exists before
        // init is called.
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Widgets use absolute bounds in three rows (y = 15, 42, 69). Each row has label/field
        // columns at x = 6/93, 249/336 and 499/586.
        yusensknLabel = new CItemLabel();
        yusensknLabel.setBounds(new Rectangle(499, 69, 81, 21));
        yusensknLabel.setMessage("kojnkjnu.ilabel.yusenskn");
	    kyosyoknLabel = new CItemLabel();
	    kyosyoknLabel.setBounds(new Rectangle(6, 42, 81, 21));
	    kyosyoknLabel.setMessage("kojnkjnu.ilabel.kyosyokn");
	    jyokinknLabel = new CItemLabel();
	    jyokinknLabel.setBounds(new Rectangle(499, 15, 81, 21));
	    jyokinknLabel.setMessage("kojnkjnu.ilabel.jyokinkn");

	    syoksycdLabel = new CItemLabel();
	    syoksycdLabel.setBounds(new Rectangle(499, 42, 81, 21));
	    syoksycdLabel.setMessage("kojnkjnu.ilabel.syoksycd");

	    mibunCdLabel = new CItemLabel();
	    mibunCdLabel.setBounds(new Rectangle(249, 42, 81, 21));
	    mibunCdLabel.setMessage("kojnkjnu.ilabel.mibunCd");
	    shimeiKLabel = new CItemLabel();
	    shimeiKLabel.setBounds(new Rectangle(249, 69, 81, 21));
	    shimeiKLabel.setMessage("kojnkjnu.ilabel.shimeiK");
	    shimeiCLabel = new CItemLabel();
	    shimeiCLabel.setBounds(new Rectangle(6, 69, 81, 21));
	    shimeiCLabel.setMessage("kojnkjnu.ilabel.shimeiC");
	    kysykNoLabel1 = new CLabel();
	    kysykNoLabel1.setBounds(new Rectangle(93, 15, 141, 21));
	    kysykNoLabel = new CItemLabel();
	    kysykNoLabel.setBounds(new Rectangle(6, 15, 81, 21));
	    kysykNoLabel.setMessage("kojnkjnu.ilabel.kysykNo");
	    zaisykknLabel = new CItemLabel();
	    zaisykknLabel.setBounds(new Rectangle(249, 15, 81, 21));
	    // Takes its caption from the status message key rather than a kojnkjnu label key.
	    zaisykknLabel.setMessage("jKysyk.zaisykkn");
	    zaisykknLabel1 = new CLabel();
	    zaisykknLabel1.setBounds(new Rectangle(336, 15, 72, 21));
	    kyuskflgLabel = new CLabel();
	    kyuskflgLabel.setBounds(new Rectangle(414, 15, 63, 21));
	    // Starts blank. init sets the leave message only for records flagged as on leave.
	    kyuskflgLabel.setText("");
	    this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
		    Color.gray, 1), MessageManager.getMessage("baseinfo.title"), TitledBorder.DEFAULT_JUSTIFICATION,
		    TitledBorder.DEFAULT_POSITION, null, null));
	    // Fixed size of 830 by 112, which holds the three rows inside the titled border.
	    this.setBounds(new Rectangle(0, 0, 830, 112));
	    this.add(kysykNoLabel, null);
	    this.add(kysykNoLabel1, null);
	    this.add(mibunCdLabel, null);
	    this.add(jyokinknLabel, null);
		this.add(kyosyoknLabel, null);
	    this.add(shimeiCLabel, null);
	    this.add(shimeiKLabel, null);
	    this.add(zaisykknLabel, null);
	    this.add(zaisykknLabel1, null);
	    this.add(kyuskflgLabel, null);
	    this.add(yusensknLabel, null);
		this.add(syoksycdLabel, null);
	    // The getters create each widget on first call, so these adds also build the widgets and
	    // register them for input checking.
	    this.add(getKyosyoknComboBox(), null);
	    this.add(getShimeiCTextField(), null);
	    this.add(getMibunCdComboBox(), null);
	    this.add(getShimeiKTextField(), null);
	    this.add(getJyokinknPanel(), null);
		this.add(getSyoksycdComboBox(), null);
	    this.add(getYusensknComboBox(), null);
    }

    /**
     * [氏名[人事]]テキストフィールドを取得
     *
     * @return 氏名[人事]テキストフィールドコンポーネント
     */
    protected CTextField getShimeiCTextField() {
        // Created only once. Later calls return the same field, so the bounds, document and
        // registration are applied a single time.
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setBounds(new Rectangle(93, 69, 141, 21));
            // The verification document supplies the required and length rules that verify later
            // applies to this field.
            shimeiCTextField.setDocument(getShimeiCVerificationDocument());
            this.addInputCheckedComps(shimeiCTextField);
            shimeiCTextField.setName(MessageManager.getMessage("kojin.shimeiC"));
            shimeiCTextField.setKanjiInputMode(true);
        }
        return shimeiCTextField;
    }

    /**
     * [氏名[人事]フリガナ]テキストフィールドを取得
     *
     * @return 氏名フリガナテキストフィールドコンポーネント
     */
    protected CTextField getShimeiKTextField() {
        // Same lazy pattern as the official-name field, with a wider field and katakana input
        // mode.
        if (shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setBounds(new Rectangle(336, 69, 151, 21));
            shimeiKTextField.setDocument(getShimeiKVerificationDocument());
            this.addInputCheckedComps(shimeiKTextField);
            shimeiKTextField.setName(MessageManager.getMessage("kojin.shimeiK"));
            shimeiKTextField.setKatakanaInputMode(true);
        }
        return shimeiKTextField;
    }

    /**
     * [身分]CodeComboBoxを取得します。
     *
     * @return [身分][CodeComboBoxコンポーネント
     */
    protected CodeComboBox getMibunCdComboBox() {
        if (mibunCdComboBox == null) {
            mibunCdComboBox = new CodeComboBox();
            // A leading empty entry lets the combo show no status. verify reports that state as
            // missing required input.
            mibunCdComboBox.setDisplayFirstEmptyItem(true);
            mibunCdComboBox.setBounds(new Rectangle(336, 42, 151, 21));
            mibunCdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN);
            this.addInputCheckedComps(mibunCdComboBox);
        }
        return mibunCdComboBox;
    }

    /**
     * [条件情報]ExclusiveButtonGroupPanelを取得します。
     *
     * @return [条件情報]ExclusiveButtonGroupPanelコンポーネント
     */
    protected ExclusiveButtonGroupPanel getJyokinknPanel() {
        // The panel holds the two radio buttons, so at most one of them can be selected at a time.
        if (jyokinknPanel == null) {
            jyokinknPanel = new ExclusiveButtonGroupPanel();
            // The null layout lets the buttons keep their own bounds, at x = 5 and x = 80 inside
            // the 155-wide panel.
            jyokinknPanel.setLayout(null);
            jyokinknPanel.setBounds(new Rectangle(586, 15, 155, 21));
            jyokinknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jyokinknPanel.add(getJyokinRadioButton(), null);
            jyokinknPanel.add(getHijyokinRadioButton(), null);
            this.addInputCheckedComps(jyokinknPanel);
        }
        return jyokinknPanel;
    }

    /**
     * [条件該当]CRadioButtonを取得します。
     *
     * @return [条件該当]CRadioButtonコンポーネント
     */
    protected CRadioButton getJyokinRadioButton() {
        if (jyokinRadioButton == null) {
            jyokinRadioButton = new CRadioButton();
            jyokinRadioButton.setBounds(new Rectangle(5, 4, 71, 14));
            // The caption comes from the name of the "yes" condition value, which keeps it matched
            // to what init and mappingToRequest compare against.
            jyokinRadioButton.setText(KubunCommon.JYOKIN_YES.getName());
        }
        return jyokinRadioButton;
    }

    /**
     * [条件非該当]CRadioButtonを取得します。
     *
     * @return [条件非該当]CRadioButtonコンポーネント
     */
    protected CRadioButton getHijyokinRadioButton() {
        if (hijyokinRadioButton == null) {
            hijyokinRadioButton = new CRadioButton();
            hijyokinRadioButton.setBounds(new Rectangle(80, 4, 71, 14));
            hijyokinRadioButton.setText(KubunCommon.JYOKIN_NO.getName());
        }
        return hijyokinRadioButton;
    }

	/**
	 * 教育職員区分コンボボックスを取得します
	 *
	 *
	 * @return 教育職員区分コンボボックス
	 */
	protected KubunComboBox getKyosyoknComboBox() {
		// Lazily created combo for the staff category. verify treats an empty selection as missing
		// required input.
		if (kyosyoknComboBox == null) {
			kyosyoknComboBox = new KubunComboBox();
			kyosyoknComboBox.setBounds(new Rectangle(93, 42, 71, 21));
			kyosyoknComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
			kyosyoknComboBox.setDisplayFirstEmptyItem(true);
			this.addInputCheckedComps(kyosyoknComboBox);
		}
		return kyosyoknComboBox;
	}

    /**
     * [優先氏名区分]コンボボックスを取得します。
     *
     * @return [優先氏名区分]クンボボックス
     */
    protected KubunComboBox getYusensknComboBox() {
        // The preferred-name combo is not passed to addInputCheckedComps, and verify has no
        // required check for it.
        if (yusensknComboBox == null) {
            yusensknComboBox = new KubunComboBox();
            yusensknComboBox.setBounds(new Rectangle(586, 69, 101, 21));
            yusensknComboBox.setKubunCategory(KubunJkcmnCategory.YUSENSHIMEI);
            yusensknComboBox.setDisplayFirstEmptyItem(true);
            yusensknComboBox.setToolTipText(MessageManager.getMessage("kojnkjnu.tooltiptext.yusenskn"));
        }
        return yusensknComboBox;
    }

	/**
	 * [職種]コンボボックスを取得します。
	 *
	 * @return [職種]クンボボックス
	 */
	protected CodeComboBox getSyoksycdComboBox() {
		// The job-type combo is also not registered for input checking. init clears it before
		// selecting the record's code.
		if (syoksycdComboBox == null) {
            syoksycdComboBox = new CodeComboBox();
			syoksycdComboBox.setBounds(new Rectangle(586, 42, 151, 21));
			syoksycdComboBox.setDisplayFirstEmptyItem(true);
			syoksycdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
		}
		return syoksycdComboBox;
	}

    /**
     * 個人パネルを取得します。
     *
     * @return 個人パネルオブジェクト
     */
    protected KojnKjnuKojinPanel getKojnKjnuPersonalPanel() {
        return kojnKjnuPersonalPanel;
    }

    /**
     * 個人パネルを設定します。
     *
     * @param kojnKjnuPersonalPanel 個人パネルコンポーネント
     */
    protected void setKojnKjnuPersonalPanel(KojnKjnuKojinPanel kojnKjnuPersonalPanel) {
        this.kojnKjnuPersonalPanel = kojnKjnuPersonalPanel;
    }

    /**
     * 画面項目とデータモデルをマッピングします。
     *
     * @param kyosyResponse （教員の人格・身分・人給情報）
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#init(com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse)
     */
    public void init(KyosyResponse kyosyResponse) {
        // Expects a response whose JKysyk has a JJnkjn with a Kojin. At least one Kyosy is needed,
        // because the snapshot below reads the first one.
        logger.debug("個人基本情報入力パネルの初期化開始");

        // 親クラスに転送
        super.init(kyosyResponse);

        // [教員]教務データを取得する。
        JKysyk jkysyk = kyosyResponse.getJKysyk();

        // [最小要素部品]人給データを取得する。
        JJnkjn jjnkjn = jkysyk.getJJnkjn();

        // [教員]教員データリストを取得する。
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(jjnkjn.getKojin().getKyosies());

        // 教員基本・個人情報編集領域
        // 教務番号
        kysykNoLabel1.setText(jkysyk.getKysykNo());
        // 身分
        getMibunCdComboBox().setSelectedCode(jkysyk.getMibunCd());
        // 条件情報
        getJyokinknPanel().clear();
            // The panel is cleared first, so a null or unknown value leaves both buttons
            // unselected and no earlier record's choice carries over.
            if (jkysyk.getJyokinkn() != null) {
                if (KubunCommon.JYOKIN_YES.valueEquals(jkysyk.getJyokinkn())) {
                    getJyokinRadioButton().setSelected(true);
                } else if (KubunCommon.JYOKIN_NO.valueEquals(jkysyk.getJyokinkn())) {
                    getHijyokinRadioButton().setSelected(true);
                }
            }
        // 在職
		if (jkysyk.getZaisykkn() != null
				&& !KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(this.getEditstate())) {
            // In REVIVE mode the status is shown blank even when the record has one.
            // mappingToRequest then finds no matching name and leaves the status value as it is.
            zaisykknLabel1.setText(KubunJkcmnCategory.ZAISYOKU.getKubun(jkysyk.getZaisykkn()).getName());
		} else {
			zaisykknLabel1.setText("");
		}
		// 休職
		if (jkysyk.getJJnkjn() != null
                && KubunCommon.TAISYOU_YES.valueEquals(jkysyk.getJJnkjn().getKyuskflg())) {
            kyuskflgLabel.setMessage("kojnkjnu.msg.leave");
		} else {
			kyuskflgLabel.setText("");
		}
		// 教育職員区分
		if (kyosyList.size() > 0) {
			// The category is taken from the first Kyosy in the list. An empty list leaves the
			// combo as it was.
			getKyosyoknComboBox().setSelectedKubun(kyosyList.get(0).getKyosyokn());
		}
		// 人給
		// 氏名[人給]
		getShimeiCTextField().setText(jkysyk.getJJnkjn().getKojin().getShimeiC());
		// 氏名[人給]フリガナ
		getShimeiKTextField().setText(jkysyk.getJJnkjn().getKojin().getShimeiK());
		// 職種
		getSyoksycdComboBox().clear();
		getSyoksycdComboBox().setSelectedCode(jkysyk.getSyoksycd());
		// 優先氏名区分
		getYusensknComboBox().setSelectedKubun(jjnkjn.getYusenskn());
        // データを退避する。
        this.setBeforeBean(jkysyk, kyosyList.get(0), jjnkjn);
		setDataChangeFlag(false);
        logger.debug("個人基本情報入力パネルの初期化終了");
	}

    /**
     * 画面項目とデータモデルをマッピングします。
     *
     * @param <T> リクエストオブジェクトの型
     * @param request （教員の人格、身分、人給情報）
     * @return （教員の人格、身分、人給情報）
     * @throws IllegalArgumentException パラメータがリクエストオブジェクトでないの場合、このエラーを発生します。
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Guards the cast below. Any argument other than a KyosyResponse is rejected before any
        // model is touched.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

        KyosyResponse kyosyResponse = (KyosyResponse) request;

        // [教員]教務データを取得する。
        JKysyk jkysyk = kyosyResponse.getJKysyk();

        // [最小要素部品]人給データを取得する。
        JJnkjn jjnkjn = jkysyk.getJJnkjn();

        // [個人]個人データを取得する。
        Kojin kojin = jjnkjn.getKojin();

        // [教員]教員データリストを取得する。
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(jjnkjn.getKojin().getKyosies());

        // 個人再生処理である場合、
        if (KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(this.getEditstate())) {
            // Only JKysyk is replaced. The status, condition, job type and snapshot go to the
            // created record, while the names, category and preferred name still go to the
            // original record's Kojin, JJnkjn and Kyosy.
            jkysyk = kyosyResponse.getCreateJKysyk();
        }

        // 教員基本・個人情報編集領域
        // 身分
        Code mibunCd = getMibunCdComboBox().getSelectedCode();
        // The code is read only when the combo reports a selection. The same value goes to both
        // the teaching record and the first Kyosy, and an empty combo stores null in both.
        if (getMibunCdComboBox().isSelected()) {
			jkysyk.setMibunCd(mibunCd.getComp_id().getCodeNo());
        	kyosyList.get(0).setMibunCd(mibunCd.getComp_id().getCodeNo());
        } else {
            jkysyk.setMibunCd(null);
        	kyosyList.get(0).setMibunCd(null);
        }
        // 条件情報が１（該当）である場合
        if (getJyokinRadioButton().isSelected()) {
            jkysyk.setJyokinkn(KubunCommon.JYOKIN_YES.getValue());
			kyosyList.get(0).setJyokinkn(KubunCommon.JYOKIN_YES.getValue());
        } else if (getHijyokinRadioButton().isSelected()) {
            jkysyk.setJyokinkn(KubunCommon.JYOKIN_NO.getValue());
			kyosyList.get(0).setJyokinkn(KubunCommon.JYOKIN_NO.getValue());
        }
		// 教育職員区分
		Kubun kyosyokn = getKyosyoknComboBox().getSelectedKubun();
		// An empty category combo stores null on the first Kyosy.
		if (getKyosyoknComboBox().isSelected()) {
			kyosyList.get(0).setKyosyokn(kyosyokn.getValue());
		} else {
			kyosyList.get(0).setKyosyokn(null);
		}
        // 人格
        // 氏名[個人]<正式>
        kojin.setShimeiC(getShimeiCTextField().getText());
		// The official name is written to the Kojin and also to the first Kyosy's kyosmiR, so the
		// two stay identical after mapping.
		kyosyList.get(0).setKyosmiR(getShimeiCTextField().getText());
        // 氏名フリガナ[個人]
        kojin.setShimeiK(getShimeiKTextField().getText());
        // 人給
        // 優先氏名区分[最小要素部品]
        Kubun yusenskn = getYusensknComboBox().getSelectedKubun();
        // Stores null when the empty entry is shown, so an unselected preferred name clears the
        // stored value.
        if (this.getYusensknComboBox().isSelected()) {
            jjnkjn.setYusenskn(yusenskn.getValue());
        } else {
            jjnkjn.setYusenskn(null);
        }

		// 在職区分を表示名から値に戻す
		if (null == this.zaisykknLabel1.getText()) {
			// A null label text is only logged.
			logger.debug("ありえない");
		} else if (this.zaisykknLabel1.getText().equals(
				KubunJkcmn.ZAISYOKU_YOTEI.getName())) {
			// Turns the displayed name back into its value by comparing against each of the three
			// status names. Text that matches none of them is only logged, and the status keeps
			// its current value.
			jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YOTEI.getValue());
		} else if (this.zaisykknLabel1.getText().equals(
			    KubunJkcmn.ZAISYOKU_YES.getName())) {
			jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
		} else if (this.zaisykknLabel1.getText().equals(
			    KubunJkcmn.ZAISYOKU_NO.getName())) {
			jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_NO.getValue());
		} else {
            logger.debug("ありえない");
        }

        // 職種
		Code syoksycd = getSyoksycdComboBox().getSelectedCode();
		// Like the status code, the job type stores the selected code number, or null when the
		// combo is empty.
		if (getSyoksycdComboBox().isSelected()) {
			jkysyk.setSyoksycd(syoksycd.getComp_id().getCodeNo());
		} else {
			jkysyk.setSyoksycd(null);
		}

        // データを退避する。
        this.setBeforeBean(jkysyk, kyosyList.get(0), jjnkjn);
        setDataChangeFlag(false);

        return request;
    }

    /**
     * 本クラスのデータは変更されたかをチェックする。
     *
     * @return データが更新された場合、trueである、それ以外の場合、falseである
     */
    public boolean isChanged() {
        // データが更新された場合、
        // (退避データを自動編集で修正過程)
        if (isDataChangeFlag()) {
        	// A set flag wins over all comparisons below, so the method returns true even if the
        	// widgets match the snapshot.
        	return true;
        }

        // 身分
        String mibunCd = "";
        // Both sides become strings before comparing: an empty combo gives "" and a null snapshot
        // value becomes "". For example, an unselected combo with a null stored code counts as
        // unchanged.
        if (getMibunCdComboBox().isSelected()) {
            mibunCd = getMibunCdComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        // Needs the snapshot from init or mappingToRequest. Otherwise beforeJKysyk is null here.
        if (!(StringUtil.nullToEmpty(beforeJKysyk.getMibunCd())).equals(mibunCd)) {
        	return true;
        }

        // 條件情報
        if (getJyokinRadioButton().isSelected()
                && !KubunCommon.JYOKIN_YES.valueEquals(beforeJKysyk.getJyokinkn()))  {
            // A change is reported only when a selected button differs from the stored value. If
            // neither button is selected, this check reports nothing.
            return true;

        } else if (getHijyokinRadioButton().isSelected()
                && !KubunCommon.JYOKIN_NO.valueEquals(beforeJKysyk.getJyokinkn()))  {
            return true;
        }

		// 教育職員区分
		String kyosyokn = "";
		if (getKyosyoknComboBox().isSelected()) {
			kyosyokn = getKyosyoknComboBox().getSelectedKubun().getValue();
		}
		// Compares against the snapshot of the first Kyosy, the same object that init and
		// mappingToRequest use.
		if (!(StringUtil.nullToEmpty(beforeKyosy.getKyosyokn())).equals(kyosyokn)) {
			return true;
		}

        // 氏名 [個人]
        if (!(StringUtil.nullToEmpty(getShimeiCTextField().getText())).equals(
            (StringUtil.nullToEmpty(beforeJJnkjn.getKojin().getShimeiC())))) {
            // The names are compared with the Kojin reached through the snapshot. copyProperties
            // copies property values by reference, so this is the live Kojin that mappingToRequest
            // updates.
            return true;
        }
        // 氏名フリガナ [個人]
        if (!(StringUtil.nullToEmpty(getShimeiKTextField().getText())).equals(
            (StringUtil.nullToEmpty(beforeJJnkjn.getKojin().getShimeiK())))) {
            return true;
        }
        // 優先氏名区分
        String yusenskn = "";
        if (getYusensknComboBox().isSelected()) {
            yusenskn = getYusensknComboBox().getSelectedKubun().getValue();
        }
        if (!(StringUtil.nullToEmpty(beforeJJnkjn.getYusenskn())).equals(yusenskn)) {
            return true;
        }

        // 職種
		String syoksycd = "";
		// Same empty-string rule as the status code. An empty combo matches a null stored job
		// type.
		if (getSyoksycdComboBox().isSelected()) {
			syoksycd = getSyoksycdComboBox().getSelectedCode().getComp_id()
					.getCodeNo();
		}
		if (!(StringUtil.nullToEmpty(beforeJKysyk.getSyoksycd()))
				.equals(syoksycd)) {
			return true;
		}

        // Reached only when every compared field equals its snapshot value.
        return false;
    }

    /**
     * [個人]<br>画面項目の入力チェックを実施します。
     * 
     * @param messageViewer メッセージビューア
     * @return 入力チェック結果<br>trueの場合、エラーなし falseの場合、エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Every check runs even after an earlier failure, so the viewer collects all errors at
        // once. The &= assignments always call verify on the right side.
        boolean result = true;

        // 身分
        if (!getMibunCdComboBox().isSelected()) {
            // A missing status code adds a required-input error anchored on the combo.
            result = false;
            messageViewer.addMessage(
                MessageUtil.createMessage(
                    getMibunCdComboBox(),
                    MessageManager.getMessage(
                        "input.required.message",
                        new Object[] { MessageManager.getMessage("jKysyk.mibunCd") }),
                    MessageLevel.ERROR));
        }
        // 氏名 [個人]
        result &= getShimeiCVerificationDocument().verify(messageViewer);

        // 條件情報
        if (!getJyokinknPanel().isInputed()) {
            // isInputed is false when neither radio button is selected. The error is anchored on
            // the "yes" button.
            result = false;
            messageViewer.addMessage(
                MessageUtil.createMessage(
                    getJyokinRadioButton(),
                    MessageManager.getMessage(
                        "input.required.message",
                        new Object[] { MessageManager.getMessage("jKysyk.jyokinkn") }),
                    MessageLevel.ERROR));
        }
        // 氏名フリガナ [個人]
        result &= getShimeiKVerificationDocument().verify(messageViewer);

		// 教育職員区分
		if (!getKyosyoknComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(
					getKyosyoknComboBox(),
					MessageManager.getMessage("input.required.message",
							new Object[] { MessageManager
									.getMessage("kyosy.kyosyokn") }),
					MessageLevel.ERROR));
		}

        // The parent's checks are added last, and any failure there also makes the result false.
        result &= super.verify(messageViewer);
        return result;
    }

    /**
     * <p>
     * 各Modelの値を退避します。
     * </p>
     * @param jkysyk [教員]教務ModelBeanオブジェクト
     * @param kyosy [教員]教員ModelBeanオブジェクト
     * @param jjnkjn [最小要素]人給ModelBeanオブジェクト
     */
    protected void setBeforeBean(JKysyk jkysyk, Kyosy kyosy, JJnkjn jjnkjn) {
        // Each snapshot starts as a new object filled by PropertyUtils.copyProperties. Nested
        // objects are shared with the source, not duplicated.
        beforeJKysyk = new JKysyk();

        try {
            // [教員]教務Modelオブジェクトをコピーする。
            PropertyUtils.copyProperties(beforeJKysyk, jkysyk);
        } catch (Exception e) {
            // A failed copy is logged at fatal level and not rethrown. The snapshot then remains
            // the newly constructed object, and isChanged compares against its fields.
            logger.fatal(e, "教職員プロパティのコピー処理で異常が発生しました");
        }

        beforeKyosy = new Kyosy();

        try {
            // [教員]教員Modelオブジェクトをコピーする。
            PropertyUtils.copyProperties(beforeKyosy, kyosy);
        } catch (Exception e) {
            logger.fatal(e, "教職員(教務)プロパティのコピー処理で異常が発生しました");
        }

        beforeJJnkjn = new JJnkjn();

        try {
            // [最小要素]人給Modelオブジェクトをコピーする。
            PropertyUtils.copyProperties(beforeJJnkjn, jjnkjn);
        } catch (Exception e) {
            logger.fatal(e, "個人(人給)プロパティのコピー処理で異常が発生しました");
        }
    }

    /**
     * 氏名（人格）を取得します。
     *
     * @return 氏名（人格）
     */
    protected String getShimeiC() {
        // Returns null only if the field has not been created. The constructor's initialize
        // normally creates it.
        if (shimeiCTextField != null) {
            return shimeiCTextField.getText();
        }

        return null;
    }

    /**
     * 氏名（フリガナ）を取得します。
     *
     * @return 氏名（フリガナ）
     */
    protected String getShimeiK() {
        if (shimeiKTextField != null) {
            return shimeiKTextField.getText();
        }

        return null;
    }

    /**
     * 機能モードを取得します。
     *
     * @return 機能モード
     */
    protected KojnKjnuPanel.OPERATION_TYPE getType() {
        return type;
    }

    /**
     * [氏名[人格]]チェック機能を定義します。
     *
     * @return [氏名[人格]]チェック機能
     */
    protected VerificationDocument getShimeiCVerificationDocument() {
        if (this.shimeiCVerificationDocument == null) {
            this.shimeiCVerificationDocument = new VerificationDocument();
            this.shimeiCVerificationDocument.setCheckRequired(true);
            this.shimeiCVerificationDocument.setCheckLength(true);
            this.shimeiCVerificationDocument.setLimitLength(10);
            this.shimeiCVerificationDocument.setJTextComponent(getShimeiCTextField());
        }
        return this.shimeiCVerificationDocument;
    }

    /**
     * [氏名[人格]フリガナ]チェック機能を定義します。
     *
     * @return [氏名[人格]フリガナ]チェック機能
     */
    protected VerificationDocument getShimeiKVerificationDocument() {
        if (this.shimeiKVerificationDocument == null) {
            this.shimeiKVerificationDocument = new VerificationDocument();
            this.shimeiKVerificationDocument.setCheckRequired(true);
            this.shimeiKVerificationDocument.setCheckLength(true);
            this.shimeiKVerificationDocument.setLimitLength(20);
            this.shimeiKVerificationDocument.setCheckFullKatakana(true);
            this.shimeiKVerificationDocument.setJTextComponent(getShimeiKTextField());
        }
        return this.shimeiKVerificationDocument;
    }

    /**
     * データが変更されたかを示す値を取得します。
     *
     * @return データが変更されたか示す値
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データが変更されたかを示す値を更新します。
     *
     * @param dataChangeFlag データが変更されたかを示す値
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        // While the lock flag is set, every update is ignored, including the false written by init
        // and mappingToRequest. A flag set before locking therefore keeps isChanged returning
        // true.
        if (!this.isDataChangeRockFlg()) {
            this.dataChangeFlag = dataChangeFlag;
        }
    }

    /**
     * データ変更ロックが否かを示す値を取得します。
     *
     * @return データ変更ロックが否かを示す値
     */
    protected boolean isDataChangeRockFlg() {
        return this.dataChangeRockFlag;
    }

    /**
     * データ変更ロックが否かを示す値を更新します。
     *
     * @param dataChangeRockFlag データ変更ロックが否かを示す値
     */
    protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
        this.dataChangeRockFlag = dataChangeRockFlag;
    }

    /**
     * 画面情報の編集状態を設定します。
     *
     * @param editstatement 編集状態
     */
    protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
        // Must be set before init or mappingToRequest for REVIVE to apply. Both read it and do not
        // change it.
        this.editstatement = editstatement;
    }

    /**
     * 画面情報の編集状態を取得します。
     *
     * @return 編集状態
     */
    protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
        return this.editstatement;
    }

    /**
     * 入力文字列（年月日文字列）をDateオブジェクトに変換します。
     *
     * @param unformatted 未編集文字列
     * @return 変換後のDateオブジェクト、変換に失敗した場合、nullを返す。
     */
    protected Date convertStringToDate(String unformatted) {

        // 変換後のDate
        Date date = null;

        // 対象文字列がからの場合
        if (unformatted.length() == 0) {
            // nullを返す
            return null;
        }

        // 入力文字列（年月日文字列）をDateオブジェクトに変換する
        try {
            // The argument must not be null, because its length is read first. An empty string
            // returns null without trying to convert.
            date = DateUtil.convertStringToDate(unformatted);

        // 入力文字列（年月日文字列）のフォーマットが「年／月／日」でない場合（ConvertFailedException発生）
        } catch (ConvertFailedException e) {
            // nullを返す
            return null;

        // 実在しない日付の場合（月の日付範囲を超えている場合等）（IllegalStateException発生）
        } catch (IllegalStateException e) {
            // nullを返す
            return null;
        }

        return date;
    }

    /**
    * {@inheritDoc}
    * 本パネルの項目番号を取得します。
    *
    * @return ItemNo 項目番号
    */
   public String getItemNo() {
       // The item number is the value of the basic personal-pay category, and it is the same for
       // every instance.
       return KubunJkcmn.JINKYUKOJINKENGEN_KIHON.getValue();
   }

}
