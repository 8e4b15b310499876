/*
 * Builds the part-time information panel: five label and input rows for main-duty setting, duty
 * name, department, job title and external phone, spaced 27 pixels apart from y 6 to 114.
 * mappingFromResponse fills the inputs from a Kyosy and snapshots them into a
 * BeanStateChangedChecker, which isChanged later compares against the current screen.
 * mappingToRequest clears every input first when the request's jyokinkn is not JYOKIN_NO, so
 * non-part-time staff get empty values for these properties. verify runs the framework's input
 * checks over all child components.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教職員詳細 非常勤情報
 */
public class KysyKyouHijyokinPanel extends AbstractKojinPanel {

    private static final Logger logger = Logger.getLogger(KysyKyouHijyokinPanel.class);

    private static final long serialVersionUID = 290591692225486107L;

    /* 本務設定ラベル */
    private CItemLabel honsetcdItemLabel;
    /* 本務設定コンボ */
    private CodeComboBox honsetcdComboBox;
    /*業務名称 */
    private CItemLabel honmumeiItemLabel;
    /*業務名称 */
    private CTextField honmumeiTextField;
    /*所属部門1 */
    private CItemLabel honsyocdItemLabel;
    /*所属部門1 */
    private CodeComboBox honsyocdComboBox;
    /*所属職務 */
    private CItemLabel honsymeiItemLabel;
    /*所属職務 */
    private CTextField honsymeiTextField;
    /*局線電話*/
    private CItemLabel honknteiItemLabel;
    /*局線電話*/
    private CTextField honkntelTextField;

    /**
     * Holds the getNull placeholder until mappingFromResponse installs a real checker and
     * snapshot.
     */
    private BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * デフォルトコンストラクタ
     */
    public KysyKyouHijyokinPanel() {

        initialize();
    }

	/**
	 * Each label is created before its field getter runs, because the text-field getters take the
	 * label's text as the component name and would fail if the label were still null.
	 */
	protected void initialize() {
        honsetcdItemLabel = new CItemLabel();
        honsetcdItemLabel.setLocation(new Point(6, 6));
        honsetcdItemLabel.setMessage("kysykyou.ilabel.honsetcd");
        honmumeiItemLabel = new CItemLabel();
        honmumeiItemLabel.setLocation(new Point(6, 33));
        honmumeiItemLabel.setMessage("kysykyou.ilabel.honmumei");
        honsyocdItemLabel = new CItemLabel();
        honsyocdItemLabel.setLocation(new Point(6, 60));
        honsyocdItemLabel.setMessage("kysykyou.ilabel.honsyocd");
        honsymeiItemLabel = new CItemLabel();
        honsymeiItemLabel.setLocation(new Point(6, 87));
        honsymeiItemLabel.setMessage("kysykyou.ilabel.honsymei");
        honknteiItemLabel = new CItemLabel();
        honknteiItemLabel.setLocation(new Point(6, 114));
        honknteiItemLabel.setMessage("kysykyou.ilabel.honkntel");

        this.setSize(new Dimension(920, 194));
        this.add(honsetcdItemLabel, null);
        this.add(getHonsetcdComboBox(), null);
        this.add(honmumeiItemLabel, null);
        this.add(getHonmumeiTextField(), null);
        this.add(honsyocdItemLabel, null);
        this.add(getHonsyocdComboBox(), null);
        this.add(honsymeiItemLabel, null);
        this.add(getHonsymeiTextField(), null);
        this.add(honknteiItemLabel, null);
        this.add(getHonkntelTextField(), null);
    }

    /**
     * 本務設定フィールドを取得する（コードコンボボックス）
     *
     * @return 本務設定フィールド
     */
    protected CodeComboBox getHonsetcdComboBox() {
        if (honsetcdComboBox == null) {
            honsetcdComboBox = new CodeComboBox();
            honsetcdComboBox.setLocation(new Point(93, 6));
            honsetcdComboBox.setSize(new Dimension(126, 21));
            honsetcdComboBox.setMappingPropertyName("honsetcd");
            // Entries are loaded from the main-duty code category, with an empty first item so
            // that "not set" can be chosen.
            honsetcdComboBox.setCodeCategory(KubunCommon.CODE_HONMUSETTI);
            honsetcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return honsetcdComboBox;
    }

    /**
     * CTextFieldを取得する（業務名称）
     *
     * @return honmumeiTextField honmumeiTextField
     */
    protected CTextField getHonmumeiTextField() {
        if (honmumeiTextField == null) {
        	honmumeiTextField = new CTextField();
        	honmumeiTextField.setLocation(new Point(93, 33));
        	honmumeiTextField.setSize(new Dimension(356, 21));
        	honmumeiTextField.setMappingPropertyName("honmumei");
        	honmumeiTextField.setKanjiInputMode(true);
        	// The label text becomes the component name; it depends on honmumeiItemLabel already
        	// existing, as initialize ensures.
        	honmumeiTextField.setName(honmumeiItemLabel.getText());
        	// Up to 30 characters are accepted; the title and phone fields allow 20 and 15.
        	honmumeiTextField.setLimitLength(30);

        }
        return honmumeiTextField;
    }

    /**
     * 所属部門1コンボを取得する
     *
     * @return 所属部門1コンボ
     */
    protected CodeComboBox getHonsyocdComboBox() {
        if (honsyocdComboBox == null) {
        	honsyocdComboBox = new CodeComboBox();
        	honsyocdComboBox.setLocation(new Point(93, 60));
        	honsyocdComboBox.setSize(new Dimension(126, 21));
        	honsyocdComboBox.setMappingPropertyName("honsyocd");
        	honsyocdComboBox.setCodeCategory(KubunCommon.CODE_HONMUSYOKU);
        	honsyocdComboBox.setDisplayFirstEmptyItem(true);

        }
        return honsyocdComboBox;
    }

    /**
     * CTextFieldを取得する（職名）
     *
     * @return honsymeiTextField
     */
    protected CTextField getHonsymeiTextField() {
        if (honsymeiTextField == null) {
            honsymeiTextField = new CTextField();
            honsymeiTextField.setLocation(new Point(93, 87));
            honsymeiTextField.setSize(new Dimension(280, 21));
            honsymeiTextField.setMappingPropertyName("honsymei");
            honsymeiTextField.setKanjiInputMode(true);
            honsymeiTextField.setName(honsymeiItemLabel.getText());
            honsymeiTextField.setLimitLength(20);
        }
        return honsymeiTextField;
    }

    /**
     * CTextFieldを取得する（局線電話）
     *
     * @return honkntelTextField
     */
    protected CTextField getHonkntelTextField() {
        if (honkntelTextField == null) {
            honkntelTextField = new CTextField();
            honkntelTextField.setLocation(new Point(93, 114));
            honkntelTextField.setSize(new Dimension(145, 21));
            honkntelTextField.setMappingPropertyName("honkntel");
            honkntelTextField.setAsciiInputMode(true);
            // ASCII input mode is paired with a character check, so only ASCII characters are
            // accepted.
            honkntelTextField.setCheckAsciiChars(true);
            honkntelTextField.setName(honknteiItemLabel.getText());
            honkntelTextField.setLimitLength(15);
        }
        return honkntelTextField;
    }

    /* (非 Javadoc) @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object) */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Kyosy, "リクエストオブジェクトが教職員情報ではありません");
        // The decision reads jyokinkn from the request, so that value must already be set,
        // typically by the base-info panel mapping first. Clearing also changes the screen, so
        // isChanged reflects the cleared values afterwards.
        if (!KubunCommon.JYOKIN_NO.valueEquals(((Kyosy)request).getJyokinkn())) {
            // 常勤区分がJYOKIN_NO以外の場合には、非常勤データをクリア
            clear();
        }
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response, "responseにnullを指定することはできません");

        Assert.isTrue(response instanceof Kyosy);

        // マッピング
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        //変更チェッカー初期化
        stateChangedChecker = new BeanStateChangedChecker<Kyosy>();
        // Only these five properties take part in change detection.
        stateChangedChecker.setPropertyNames(new String[] {"honsetcd", "honmumei", "honsyocd",
                                             "honsymei", "honkntel"});
        // The baseline is read back from the filled components, not from the response object.
        stateChangedChecker.setBeforeBean(getPresentKyosy());

        return response;
    }

    /**
     * 変更されていれば <code>true</code>、変更されていなければ <code>false</code>を返す。
     * (値が設定されているコンポーネントは、{@link #mappingFromResponse(Object)}が呼び出されて以降、または、
     *  {@link #clear()}が呼び出されて以降に変更された場合)
     *
     * @return 変更されていれば <code>true</code>
     */
    public boolean isChanged() {
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentKyosy()));
        return stateChangedChecker.isChanged(getPresentKyosy());
    }

    /**
     * 項目チェック<br>
     * パネル内の各コンポーネントの入力チェックを行う
     *
     * @param messageViewer メッセージ表示先
     * @return 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // Returns the overall result of the component checks, with any messages going to the given
        // viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    /**
     * 現在画面に表示されている値を基に教職員オブジェクトを生成して返す。
     *
     * @return 現在の教職員オブジェクト
     */
    protected Kyosy getPresentKyosy() {

        // Unlike the base-info panel, no Kojin is attached here, because none of this panel's
        // mapping paths are nested.
        Kyosy kyosy = new Kyosy();
        SwingUtil.mappingComponentsToRequest(kyosy, getComponents());

        return kyosy;
    }

	/**
	 * Returns the part-time category value, which distinguishes this panel from the base-info
	 * panel, whose item number is null.
	 */
	@Override
	public String getItemNo() {
		// 非常勤パネル
		return KubunCommon.KYOSYOKUINKENGEN_HIJYOKIN.getValue();
	}
}
