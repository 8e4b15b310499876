/*
 * A Swing part panel that wraps a DateTimeFromToPanel for entering a start and an end date-time,
 * and maps it to and from any object through a PdpkSdtuFromToDayBean. mappingFromResponse splits
 * the urlStdy and urlEndy dates into hour and minute properties for the time combo boxes.
 * mappingToRequest reads the components back, defaults a missing hour, joins each date with its
 * time, and copies the result into the request. verify first runs the component checks. It then
 * reuses mappingToRequest to reject a start that equals the end.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTimePanel;
import com.belnonex.campus.system.pdp.pdpk.sdtu.bean.PdpkSdtuFromToDayBean;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

public class PdpkSdtuTaisyoDyFromToPanel extends CPartPanel implements RequestMapper, ResponseMapper,
        StateVerifiable {

    /**  serialVersionUID */
    private static final long serialVersionUID = -1145055923609471811L;

    private DateTimeFromToPanel dateTimeFromToPanel;

    /**
     * コンストラクタ
     */
    public PdpkSdtuTaisyoDyFromToPanel() {
        initPanel();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected final void initPanel() {
        this.setSize(new Dimension(399, 21));
        this.setPreferredSize(new Dimension(399, 21));
        // Adding the child here builds the whole date-time panel through its lazy getter.
        add(getDateTimeFromToPanel(), null);
    }

    protected DateTimeFromToPanel getDateTimeFromToPanel() {
        if (this.dateTimeFromToPanel == null) {
            this.dateTimeFromToPanel = new DateTimeFromToPanel();
            // 年月日時分の期間指定パネル

            this.dateTimeFromToPanel.setBounds(new Rectangle(0, 0, 411, 21));
            this.dateTimeFromToPanel.setName(MessageManager.getMessage("pdpksdtu.label.targetdate"));
            this.dateTimeFromToPanel.setNameFromDate(MessageManager.getMessage("pdpksdtu.label.targetdayfrom"));
            this.dateTimeFromToPanel.setNameFromTime(MessageManager.getMessage("pdpksdtu.label.targettimefrom"));
            this.dateTimeFromToPanel.setNameToDate(MessageManager.getMessage("pdpksdtu.label.targetdayto"));
            this.dateTimeFromToPanel.setNameToTime(MessageManager.getMessage("pdpksdtu.label.targettimeto"));
            // Both the start and end time pickers use the HALF minute interval.
            this.dateTimeFromToPanel.getDateTimePanelFrom().getTimeComboBoxPanel()
                    .setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.HALF);
            this.dateTimeFromToPanel.getDateTimePanelTo().getTimeComboBoxPanel()
                    .setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.HALF);

            // These names must match the PdpkSdtuFromToDayBean properties, because the SwingUtil
            // mapping calls bind the components to the bean by them.
            this.dateTimeFromToPanel.setMappingPropertyNameByFromDate("urlStdy");
            this.dateTimeFromToPanel.setMappingPropertyNameByFromHour("urlStdyHour");
            this.dateTimeFromToPanel.setMappingPropertyNameByFromMinute("urlStdyMinute");
            this.dateTimeFromToPanel.setMappingPropertyNameByToDate("urlEndy");
            this.dateTimeFromToPanel.setMappingPropertyNameByToHour("urlEndyHour");
            this.dateTimeFromToPanel.setMappingPropertyNameByToMinute("urlEndyMinute");

            this.dateTimeFromToPanel.getDateTimePanelFrom().getDateTextField()
                    .addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyReleased(KeyEvent e) {
                            // Runs on every key release. Once the start date text is empty, the
                            // start hour and minute combos are cleared so that no time is left
                            // without a date.
                            String fromDate = dateTimeFromToPanel.getDateTimePanelFrom().getDateTextField().getText();
                            if (StringUtil.isEmpty(fromDate)) {
                                // 入力項目を初期化
                                DateTimePanel panelFrom = dateTimeFromToPanel.getDateTimePanelFrom();
                                panelFrom.getTimeComboBoxPanel().getHourComboBox().clear();
                                panelFrom.getTimeComboBoxPanel().getMinuteComboBox().clear();
                            }
                        }
                    });
            this.dateTimeFromToPanel.getDateTimePanelTo().getDateTextField()
                    .addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyReleased(KeyEvent e) {
                            // Does the same for the end half. Deleting the last character of the
                            // end date clears the end hour and minute.
                            String toDate = dateTimeFromToPanel.getDateTimePanelTo().getDateTextField().getText();
                            if (StringUtil.isEmpty(toDate)) {
                                // 入力項目を初期化
                                DateTimePanel panelTo = dateTimeFromToPanel.getDateTimePanelTo();
                                panelTo.getTimeComboBoxPanel().getHourComboBox().clear();
                                panelTo.getTimeComboBoxPanel().getMinuteComboBox().clear();
                            }
                        }
                    });
        }
        return this.dateTimeFromToPanel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected by Assert before any copying.
        Assert.notNull(response, "responseにnullを指定することはできません");
        PdpkSdtuFromToDayBean pdpkSdtuFromToDayBean = new PdpkSdtuFromToDayBean();
        // Fills the fresh bean from the response through PropertyUtil, passing the name comp_id.
        PropertyUtil.copyPartOfProperty(pdpkSdtuFromToDayBean, response, new String[] { "comp_id" });

        // Hour and minute are derived only when a date is present. For example, a start at 14:30
        // gives urlStdyHour 14 and urlStdyMinute 30.
        if (pdpkSdtuFromToDayBean.getUrlStdy() != null) {
            pdpkSdtuFromToDayBean.setUrlStdy(pdpkSdtuFromToDayBean.getUrlStdy());
            pdpkSdtuFromToDayBean.setUrlStdyHour(DateUtil.getHourOfDay(pdpkSdtuFromToDayBean.getUrlStdy()));
            pdpkSdtuFromToDayBean.setUrlStdyMinute(DateUtil.getMinute(pdpkSdtuFromToDayBean.getUrlStdy()));
        }
        if (pdpkSdtuFromToDayBean.getUrlEndy() != null) {
            pdpkSdtuFromToDayBean.setUrlEndy(pdpkSdtuFromToDayBean.getUrlEndy());
            pdpkSdtuFromToDayBean.setUrlEndyHour(DateUtil.getHourOfDay(pdpkSdtuFromToDayBean.getUrlEndy()));
            pdpkSdtuFromToDayBean.setUrlEndyMinute(DateUtil.getMinute(pdpkSdtuFromToDayBean.getUrlEndy()));
        }

        // Pushes the bean's values into this panel's components. The response object itself is
        // returned without being changed here.
        SwingUtil.mappingComponentsFromResponse(pdpkSdtuFromToDayBean, getComponents());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "responseにnullを指定することはできません");
        // A fresh bean is seeded from the request and then overwritten by the component values.
        PdpkSdtuFromToDayBean pdpkSdtuFromToDayBean = new PdpkSdtuFromToDayBean();
        PropertyUtil.copyPartOfProperty(pdpkSdtuFromToDayBean, request, new String[] { "comp_id" });

        SwingUtil.mappingComponentsToRequest(pdpkSdtuFromToDayBean, getComponents());

        // The default applies only when the hour is null. A set hour with a null minute is passed
        // on unchanged.
        if (pdpkSdtuFromToDayBean.getUrlStdyHour() == null) {
            // 設定されていない場合は最小値を設定
            pdpkSdtuFromToDayBean.setUrlStdyHour(TimeUtil.MIN_HOUR);
            pdpkSdtuFromToDayBean.setUrlStdyMinute(TimeUtil.MIN_MINUTE);
        }

        // An end with no hour also gets defaulted time fields before it is combined with its date.
        if (pdpkSdtuFromToDayBean.getUrlEndyHour() == null) {
            // 設定されていない場合は最小値を設定
            pdpkSdtuFromToDayBean.setUrlEndyHour(TimeUtil.MIN_HOUR);
            pdpkSdtuFromToDayBean.setUrlEndyMinute(TimeUtil.MIN_HOUR);
        }

        // A start date with hour 10 and minute 30 becomes that date at 10:30 with MIN_SECOND
        // seconds. The end uses MAX_SECOND instead, so it covers its whole minute.
        if (pdpkSdtuFromToDayBean.getUrlStdy() != null) {
            // 時分を日付へ加算（秒は最小値を設定）
            pdpkSdtuFromToDayBean.setUrlStdy(DateUtil.addTimeToDate(pdpkSdtuFromToDayBean.getUrlStdy(),
                                                                    pdpkSdtuFromToDayBean.getUrlStdyHour(),
                                                                    pdpkSdtuFromToDayBean.getUrlStdyMinute(),
                                                                    TimeUtil.MIN_SECOND));
        }

        if (pdpkSdtuFromToDayBean.getUrlEndy() != null) {
            // 時分を日付へ加算（秒は最大値を設定）
            pdpkSdtuFromToDayBean.setUrlEndy(DateUtil.addTimeToDate(pdpkSdtuFromToDayBean.getUrlEndy(),
                                                                    pdpkSdtuFromToDayBean.getUrlEndyHour(),
                                                                    pdpkSdtuFromToDayBean.getUrlEndyMinute(),
                                                                    TimeUtil.MAX_SECOND));
        }

        // Copies the combined values back into the caller's request, which is the object returned.
        PropertyUtil.copyPartOfProperty(request, pdpkSdtuFromToDayBean, new String[] { "comp_id" });
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // 日付、時分の検証
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        if (result) {
            // PdpkSdtuFromToDayBeanのマッピングを行う
            PdpkSdtuFromToDayBean pdpkSdtuFromToDayBean = mappingToRequest(new PdpkSdtuFromToDayBean());
            Date fromDate = pdpkSdtuFromToDayBean.getUrlStdy();
            Date toDate = pdpkSdtuFromToDayBean.getUrlEndy();
            // 開始日時と終了日時が同じ場合はエラー
            if (DateUtil.equals(fromDate, toDate, false)) {
                MessageUtil.addErrorMessage(messageViewer, getDateTimeFromToPanel().getDateTimePanelFrom()
                        .getDateTextField(), MessageManager.getMessage("datetimefromto.msg.error"));
                result &= false;
            }
        }
        return result;
    }
}
