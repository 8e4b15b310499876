/*
 * Combines a year spinner and a month spinner, each with a label, into one year-month input, with
 * every child at fixed bounds from left to right. The getters create the child components lazily,
 * and the month spinner is tied to the year spinner when it is created. verify checks the year
 * spinner and then the month text, and both checks add their errors to the same MessageViewer.
 * Request and response mapping goes to the year spinner first and then the month spinner, each
 * under the mapping property name set through its own setter.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MonthSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 年月のスピナー。
 * 
 */
public class YearMonthPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 4378061576460743244L;

    private YearSpinnerPanel yearSpinnerPanel;
    private CLabel yearLabel;
    private MonthSpinner monthSpinner;
    private CLabel monthLabel;
    private String labelName;

    /**
     * デフォルトコンストラクタ。 
     * 
     */
    public YearMonthPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メゾット。
     * （注意）名前つけするとき、モデルに名前が表示される。
     */
    protected void initialize() {
        // The panel is 120 wide. The year spinner sits at x 0 (51 wide), the year label at 51, the
        // month spinner at 70 and the month label at 102.
        this.setSize(new Dimension(120, 20));
        this.add(getYearSpinnerPanel(), null);
        this.add(getYearLabel(), null);
        this.add(getMonthSpinner(), null);
        this.add(getMonthLabel(), null);
        // 月Spinnerを初期化する。
        getMonthSpinner().setMonth(null);
    }

    /**
     * 月ラベルを取得する。
     * @return 月ラベル
     */
    protected CLabel getMonthLabel() {
        // Each getter creates its component on the first call and returns that same instance
        // afterwards.
        if (monthLabel == null) {
            monthLabel = new CLabel();
            monthLabel.setBounds(new Rectangle(102, 3, 23, 16));
            monthLabel.setText(MessageManager.getMessage("yearMonthPanel.month.label"));
        }
        return monthLabel;
    }

    /**
     * 年のSpinnerを取得する。
     * @return 年のSpinner
     */
    protected YearSpinnerPanel getYearSpinnerPanel() {
        if (yearSpinnerPanel == null) {
            yearSpinnerPanel = new YearSpinnerPanel();
            yearSpinnerPanel.setSize(new Dimension(51, 21));
            yearSpinnerPanel.setLocation(new Point(0, 0));
        }
        return yearSpinnerPanel;
    }

    /**
     * 年のラベルを取得する。
     * @return 年のラベル
     */
    protected CLabel getYearLabel() {
        if (yearLabel == null) {
            yearLabel = new CLabel();
            yearLabel.setText(MessageManager.getMessage("yearMonthPanel.year.label"));
            yearLabel.setBounds(new Rectangle(51, 3, 19, 16));
        }
        return yearLabel;
    }

    /**
     * 月のSpinnerを取得する。
     * @return 月のSpinner
     */
    public MonthSpinner getMonthSpinner() {
        if (monthSpinner == null) {
            monthSpinner = new MonthSpinner();
            monthSpinner.setBounds(new Rectangle(70, 2, 33, 17));
            // Calling getYearSpinnerPanel here creates the year spinner if needed, so the link
            // works whichever getter runs first.
            monthSpinner.setYearSpinner(getYearSpinnerPanel());
        }
        return monthSpinner;
    }

    /**
     * 年月２つのSpinnerを照合する。
     * @param messageViewer MessageViewer
     * @return 照合成功フラグ trueなら成功(入力エラーが無)、falseなら失敗(入力エラーが有)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Both checks always run with no early return, so year and month errors are reported in a
        // single pass.
        if (!getYearSpinnerPanel().verify(messageViewer)) {
            result = false;
        }
        if (!monthVerify(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * 年SpinnerPanelの名前を設定する。
     * @param name 画面名称
     */
    @Override
    public void setName(String name) {
        // Does not call super, so the name is passed to the year spinner panel only.
        getYearSpinnerPanel().setName(name);
    }

    /**
     * 月Spinnerの照合する。
     * @param messageViewer MessageViewer
     * @return 照合成功フラグ trueなら成功(入力エラーが無)、falseなら失敗(入力エラーが有)
     */
    protected boolean monthVerify(MessageViewer messageViewer) {
        boolean result = true;
        // An empty month field skips every check, so a year without a month passes.
        if (!StringUtil.isEmpty(getMonthSpinner().getTextField().getText())) {
            // The missing-year check runs only when a label name is set; with no label name, a
            // month without a year is not flagged.
            if (getYearSpinnerPanel().getYear() == null && !StringUtil.isEmpty(getLabelName())) {
                // 年が未入力、月が入力の場合
                makeErrorMessage(messageViewer, getYearSpinnerPanel(), "yearMonthPanel.msg.noConsistency", getLabelName());
                result = false;
            }
            // "abc" fails here, "13" passes isNumber but fails the range check below, and "7"
            // passes both checks.
            if (!NumberUtils.isNumber(getMonthSpinner().getTextField().getText())) {
                // 月の入力は数字以外の場合
                makeErrorMessage(messageViewer, getMonthSpinner().getTextField(), "yearMonthPanel.msg.monthInputErrer", getLabelName());
                result = false;
            } else {
                // 整数として解釈できない値は範囲外として扱う
                int month = NumberUtils.toInt(getMonthSpinner().getTextField().getText(), 0);
                // "1.5" passes isNumber, but toInt falls back to 0, which fails this range check.
                if (month < 1 || month > 12) {
                    // 月の入力値は１－１２以外の場合
                    makeErrorMessage(messageViewer, getMonthSpinner().getTextField(), "yearMonthPanel.msg.monthInputErrer", getLabelName());
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * MessageViewerのエラーメッセージを作成する。
     * @param messageViewer MessageViewer
     * @param obj 入力エラーのフィールド
     * @param messageKey メッセージキー
     * @param messageParam メッセージのパラメータ
     */
    protected void makeErrorMessage(MessageViewer messageViewer, Object obj, String messageKey, String messageParam) {
        // messageParam is itself looked up through MessageManager before it is placed in the
        // message, so the label name is resolved as a message key. getName() is passed as the last
        // argument.
        MessageUtil.addErrorMessage(messageViewer, obj, MessageManager.getMessage(messageKey, MessageManager.getMessage(messageParam)), getName());
    }

    /**
     * 画面名称を取得する。
     * @return 画面名称
     */
    public String getLabelName() {
        return labelName;
    }

    /**
     * 画面名称を設置する。
     * @param labelName 画面名称
     */
    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * 月Spinnerを初期化する。
     */
    public void initMonthSpinner() {
        // 月Spinnerを初期化する。
        getMonthSpinner().setMonth(null);
    }

    /**
     * マッピングプロパティを設定します.
     * @param mappingName マッピングプロパティ名
     */
    public void setMappingPropertyNameForYearSpinner(String mappingName) {
        getYearSpinnerPanel().setMappingPropertyName(mappingName);
    }
    
    /**
     * マッピングプロパティ名を取得します.
     * @return マッピングプロパティ名
     */
    public String getMappingPropertyNameForYearSpinner() {
        return getYearSpinnerPanel().getMappingPropertyName();
    }
    
    /**
     * マッピングプロパティを設定します.
     * @param mappingName マッピングプロパティ名
     */
    public void setMappingPropertyNameForMonthSpinner(String mappingName) {
        getMonthSpinner().setMappingPropertyName(mappingName);
    }
    
    /**
     * マッピングプロパティ名を取得します.
     * @return マッピングプロパティ名
     */
    public String getMappingPropertyNameForMonthSpinner() {
        return getMonthSpinner().getMappingPropertyName();
    }
    
    /**
     * response からプロパティ値をマッピングします。
     * 
     * @param response response
     * @return 値をマッピング後のresponseオブジェクト
     * @throws IllegalArgumentException プロパティアクセス時の例外発生時
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Null is rejected before either spinner reads from it.
        Assert.notNull(response, "responseにnullは指定できません");
        getYearSpinnerPanel().mappingFromResponse(response);
        getMonthSpinner().mappingFromResponse(response);
        return response;
    }

    /**
     * request にプロパティ値をマッピングします。
     * 
     * @param request request
     * @return 値をマッピング後のrequestオブジェクト
     * @throws IllegalArgumentException プロパティアクセス時の例外発生時
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Null is rejected before either spinner writes to it; the year is written before the
        // month.
        Assert.notNull(request, "requestにnullは指定できません");
        getYearSpinnerPanel().mappingToRequest(request);
        getMonthSpinner().mappingToRequest(request);
        return request;
    }

}
