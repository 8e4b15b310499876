/*
 * Edits a new-arrival period code's cdkan01 value as a whole number of days in an integer spinner.
 * Unlike the other panels here, it maps by hand through PropertyUtil rather than SwingUtil. The
 * spinner's integer is stored as a string, or null when it is empty. mappingFromResponse sets the
 * spinner and then records a baseline, and isChanged compares a newly mapped Code against it on
 * cdkan01.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Rectangle;

/**
 * 新着期間コードのコード管理画面
 */
public class SintyakukikanCdKanriPanel extends CPanel
implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6992909434150808852L;

    /** ラベル部品：日 */
    private CItemLabel dayItemLabel;

    /** 日数値入力スピナー部品 */
    private NumberIntegerSpinner dayNumberIntegerSpinner;

    /** 状態変化チェッカー */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SintyakukikanCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * 初期処理
     */
    protected void initialize() {
        // The label is created before getDayNumberIntegerSpinner because that getter copies the
        // label's text into the spinner's name.
        this.dayItemLabel = new CItemLabel();
        this.dayItemLabel.setLocation(new java.awt.Point(6, 9));
        this.dayItemLabel.setMessage("sukycodu.label.sintyakukikan_cdkan_01");
        this.dayItemLabel.setSize(new java.awt.Dimension(81, 21));
        this.setSize(new java.awt.Dimension(705, 120));
        this.add(dayItemLabel, null);
        // Only the spinner takes part in mapping; the label is layout only.
        this.add(getDayNumberIntegerSpinner(), null);
    }

    /**
     * 日数値入力スピナー部品を取得します。
     * @return 日数値入力スピナー部品
     */
    protected NumberIntegerSpinner getDayNumberIntegerSpinner() {
        if (dayNumberIntegerSpinner == null) {
            dayNumberIntegerSpinner = new NumberIntegerSpinner(7,0,9,1);
            dayNumberIntegerSpinner.setBounds(new Rectangle(93, 9, 60, 21));
            // The mapping property is set on the spinner, but mappingToRequest and
            // mappingFromResponse here name cdkan01 directly.
            dayNumberIntegerSpinner.setMappingPropertyName("cdkan01");
            dayNumberIntegerSpinner.setName(dayItemLabel.getText());
        }
        return dayNumberIntegerSpinner;
    }

    /**
     * 状態変化チェッカーを設定します。
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 基本コードを作成し、現在の入力内容をマッピングします。
     * @return 基本コード
     */
    protected Code getPresentCode() {
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    /**
     * リクエストへマッピング
     * @param request リクエスト
     * @return リクエスト
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // An empty spinner maps to null rather than to a number.
        if (! getDayNumberIntegerSpinner().isNullInput()) {
            // The integer is stored as its decimal string, for example 5 becomes "5".
            PropertyUtil.setProperty(request, "cdkan01", String.valueOf(getDayNumberIntegerSpinner().getIntegerValue()));//$NON-NLS-1$
        } else {
            PropertyUtil.setProperty(request, "cdkan01", null);//$NON-NLS-1$
        }

        return request;
    }

    /**
     * レスポンスからマッピング
     * @param response レスポンス
     * @return レスポンス
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // cdkan01 is read as a String and must hold a decimal integer when not empty. For example,
        // "3" sets the spinner to 3.
        String cdkan01 = (String)PropertyUtil.getProperty(response,"cdkan01",String.class);
        Integer updateno = (Integer) PropertyUtil.getProperty(response, "updateno", Integer.class);
        // Three cases: a non-empty cdkan01 sets the spinner; an empty cdkan01 with a non-null
        // updateno clears it; an empty cdkan01 with a null updateno leaves the spinner as it was.
        if (!StringUtil.isEmpty(cdkan01)) {
            getDayNumberIntegerSpinner().setValue(Integer.valueOf(cdkan01));
        } else if (updateno != null) {
            getDayNumberIntegerSpinner().setValue(null);
        }
        // The baseline is re-read from the spinner through mappingToRequest, so it reflects the
        // spinner's value after the branch above.
        setStateChangedChecker();
        return response;
    }

    /**
     * 変更有無チェック
     * @return 変更有無
     */
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Until mappingFromResponse has run, the checker is the one from getNull().
        return stateChangedChecker.isChanged(getPresentCode());
    }

}
