/*
 * Provides the print period as a from/to date pair, defaulting the start to the current system
 * date and deriving the end date from the timetable operating-condition settings. initialize adds
 * the children and then calls clear, which marks both fields required and fills the defaults.
 * Later, the start field's focus listener fills an empty end date through the same getKikanToDate
 * rule. The from and to values map to the properties dateFrom and dateTo.
 */
package com.belnonex.campus.system.jikan.sist.syjp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

/**
 * システム時間割予約プリント 期間 Panel
 */
public class SistSyjpKikanPanel extends CPanel implements StateVerifiable,
        RequestMapper, ResponseMapper {

    /** 1週間後を表す日数(7) */
    protected static final Integer ADD_ONE_WEEK_DAYS = 7;
    /** 1ヶ月後を表す月 */
    protected static final Integer ADD_ONE_MONTH = 1;

    /** serialVersionUID */
    private static final long serialVersionUID = 8901003726091770659L;

    private static final Logger logger = Logger
            .getLogger(SistSyjpKikanPanel.class);

    /**
     * These keys and values are read from the timetable operating conditions. A toDate value of 2
     * selects the DateUtil.getEndDay rule, a value of 3 selects the fixed date stored under
     * kobetsuToDate, and any other value adds seven days.
     */
    private static final String UNPRP_KEY_TO_DATE = "toDate";
    private static final String UNPRP_VALUE_TO_DATE_MONTH = "2";
    private static final String UNPRP_VALUE_TO_DATE_KOBETSU = "3";
    private static final String UNPRP_KEY_KOBETSU_TO_DATE = "kobetsuToDate";

    private CItemLabel kikanLabel;
    private DateTextFieldFromToPanel kikanPanel;

    public SistSyjpKikanPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(650, 25));
        this.add(getKikanLabel(), null);
        this.add(getKikanPanel(), null);

        // clear runs last because it needs the date panel already created and added; it fills in
        // the initial dates.
        clear();
    }

    /**
     * 期間ラベルの取得
     * @return kikanLabel
     */
    protected CItemLabel getKikanLabel() {
        if (null == kikanLabel) {
            kikanLabel = new CItemLabel();
            kikanLabel.setLocation(0, 0);
            kikanLabel.setMessage("sistsyjp.label.kikan");
        }
        return kikanLabel;
    }

    /**
     * 時期From-Toの取得
     * @return kikanPanel
     */
    protected DateTextFieldFromToPanel getKikanPanel() {
        if (null == kikanPanel) {
            kikanPanel = new DateTextFieldFromToPanel();
            kikanPanel.setLocation(new Point(90, 0));
            kikanPanel.setSize(627, 21);
            kikanPanel.getDateTextFieldPanelFrom().setMessage(
                    "sistsyjp.text.kikanFrom");
            kikanPanel.getDateTextFieldPanelTo().setMessage(
                    "sistsyjp.text.kikanTo");
            // These names tie the two dates to the dateFrom and dateTo properties of
            // SistSyjpRequest when mapping.
            kikanPanel.setMappingPropertyNameFromDate("dateFrom");
            kikanPanel.setMappingPropertyNameToDate("dateTo");

            // 終了日が未入力の場合、開始日から終了日を補完する
            kikanPanel.getDateTextFieldPanelFrom().getDateTextField()
                    .addFocusListener(new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            Date fromDate = getKikanPanel()
                                    .getDateTextFieldPanelFrom()
                                    .getDateTextField().getDate();
                            Date toDate = getKikanPanel()
                                    .getDateTextFieldPanelTo()
                                    .getDateTextField().getDate();
                            // An end date that is already entered is kept, so leaving the start
                            // field only fills a blank end date. A cleared start date yields null
                            // unless the fixed-date setting is active.
                            if (null != toDate) {
                                return;
                            }
                            getKikanPanel().getDateTextFieldPanelTo().setDate(
                                    getKikanToDate(fromDate));
                        }
                    });

        }
        return kikanPanel;
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // All child components, the label included, are handed to the mapping utility.
        return SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification covers only the date pair, and clear marks both of its fields as required.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] {getKikanPanel()});
    }

    /**
     * 画面情報を初期化します。
     */
    public void clear() {
        super.clear();
        // The required flags and default dates are applied after super.clear so they hold after
        // each reset. The start date is set first because the end date is computed from it.
        getKikanPanel().getDateTextFieldPanelFrom().setInputRequired(true);
        getKikanPanel().getDateTextFieldPanelTo().setInputRequired(true);
        getKikanPanel().getDateTextFieldPanelFrom().setDate(
                DateUtil.getNowSystemDate());
        getKikanPanel().getDateTextFieldPanelTo().setDate(
                getKikanToDate(getKikanPanel().getDateTextFieldPanelFrom()
                        .getDate()));
    }

    /**
     * 運用条件(時間割)のプロパティ値を取得します。
     * @param key プロパティキー
     * @return 取得値
     */
    protected String getUnprpValue(String key) {
        EnvProperties env = UserManager.get().getEnv();
        if (env.hasKey(KubunCommon.UNYOU_JIKANWARI, key)) {
            return env.getString(KubunCommon.UNYOU_JIKANWARI, key);
        }
        // An absent key gives an empty string, never null, so the equals checks in getKikanToDate
        // simply fall through to the seven-day default.
        return "";
    }

    /**
     * 開始日付から期間終了日を取得します。
     * @param date 開始日付
     * @return 終了日付
     */
    protected Date getKikanToDate(Date date) {
        String todate = getUnprpValue(UNPRP_KEY_TO_DATE);
        // In the fixed-date mode the start date is ignored. An empty or non-date setting is logged
        // and yields null, which leaves the end field blank.
        if (UNPRP_VALUE_TO_DATE_KOBETSU.equals(todate)) {
            String kobetsuDate = getUnprpValue(UNPRP_KEY_KOBETSU_TO_DATE);
            if (!StringUtil.isEmpty(kobetsuDate)
                    && ValidateUtil.isDate(kobetsuDate)) {
                return DateUtil.convertStringToDate(kobetsuDate);
            }
            logger
                    .warn(
                            "運用条件の期間終了日(個別)が日付型でないため終了日付を設定できませんでした。 運用条件区分=JW1 : キー=kobetsuToDate : 値=%s",
                            kobetsuDate);
            return null;
        } else if (null == date) {
            return null;
        }
        if (UNPRP_VALUE_TO_DATE_MONTH.equals(todate)) {
            return DateUtil.getEndDay(date);
        }
        // For example, when toDate is unset its value is empty, which is neither 3 nor 2, so the
        // start date is moved forward by ADD_ONE_WEEK_DAYS (7) days through
        // DateUtil.getDateByAddDayOfMonth.
        return DateUtil.getDateByAddDayOfMonth(date, ADD_ONE_WEEK_DAYS);
    }

}
