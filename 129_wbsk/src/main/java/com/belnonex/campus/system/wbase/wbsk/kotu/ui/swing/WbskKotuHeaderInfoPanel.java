/*
 * Lays out and runs the header panel for a notice message: title, posting period with from/to date
 * and time, sender, importance code and, for event notices only, an event date. The kind held in
 * msgsyukn decides whether the event date is shown and required, or the posting period is required
 * instead. mappingFromResponse stores that kind and switches the components to match. It then
 * fills the components from a Messg and snapshots their current values for change detection.
 * mappingToRequest copies component values back into a Messg and completes or clears the period
 * times, verify checks the fields, the period order and the event date, and isChanged compares a
 * fresh mapping against the snapshot, so mappingFromResponse must run before isChanged.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.ui.swing;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTimePanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

public class WbskKotuHeaderInfoPanel extends CPanel implements StateVerifiable, RequestMapper,
        ResponseMapper, StateChangeChecker {
    private static final long serialVersionUID = -715178855672404355L;
    private CItemLabel msgsyucdItemLabel;
    private CLabel msgsyucdLabel;
    private CItemLabel titleItemLabel;
    private CTextField titleTextField;
    private CItemLabel keijdyItemLabel;
    private DateTimeFromToPanel keijdyDateTimeFromToPanel;
    private CItemLabel sndrNamItemLabel;
    private CTextField sndrNamTextField;
    private CItemLabel jyuyoCdItemLabel;
    private CodeComboBox jyuyoCdComboBox;
    private CItemLabel eventDyItemLabel;
    private DateTextFieldPanel eventDyDateTextFieldPanel;
    /**
     * Holds the snapshot of the loaded values; it stays null until mappingFromResponse runs, so
     * isChanged throws NullPointerException if called earlier.
     */
    private BeanStateChangedChecker<Messg> changeChecker;
    /**
     * Kind of message within public notices; isEvents and isInfomation read it, so it must be set
     * before changeState, getTargetComponents or verify are used.
     */
    private String msgsyukn;

    public WbskKotuHeaderInfoPanel() {
        initialize();
    }

    protected void initialize() {
        // Children are placed by explicit setLocation coordinates in two columns (label x 6 /
        // field x 93, label x 538 / field x 625) over three rows at y 15, 42 and 69, which fits
        // the fixed 925 by 99 size.
        setSize(new Dimension(925, 99));
        setPreferredSize(new Dimension(925, 99));
        setTitleLetterMessage("wbskkotu.messg.title.baseinfo");
        // Each getter creates its component on first call, so adding through the getters here and
        // calling them again later always refers to the same instances; add order is also the
        // order getComponents returns.
        add(getMsgsyucdItemLabel());
        add(getMsgsyucdLabel());
        add(getTitleItemLabel());
        add(getTitleTextField());
        add(getKeijdyItemLabel());
        add(getKeijdyDateTimeFromToPanel());
        add(getSndrNamItemLabel());
        add(getSndrNamTextField());
        add(getJyuyoCdItemLabel());
        add(getJyuyoCdComboBox());
        add(getEventDyItemLabel());
        add(getEventDyDateTextFieldPanel());
    }

    /**
     * @return ラベル メッセージ種別 項目ラベル
     */
    protected CItemLabel getMsgsyucdItemLabel() {
        // Lazy creation: the component is built and configured only once, on the first call.
        if (msgsyucdItemLabel == null) {
            msgsyucdItemLabel = new CItemLabel();
            msgsyucdItemLabel.setLocation(new Point(6, 15));
            msgsyucdItemLabel.setMessage("wbskkotu.messg.ilabel.msgsyucd");
        }
        return msgsyucdItemLabel;
    }

    /**
     * @return ラベル メッセージ種別 ラベル
     */
    protected CLabel getMsgsyucdLabel() {
        if (msgsyucdLabel == null) {
            msgsyucdLabel = new CLabel();
            msgsyucdLabel.setLocation(new Point(93, 15));
            // Read-only label whose text is set in mappingFromResponse from the message kind; it
            // is not mapped to any Messg property.
            msgsyucdLabel.setSize(new Dimension(432, 21));
        }
        return msgsyucdLabel;
    }

    /**
     * @return 文字 件名 項目ラベル
     */
    protected CItemLabel getTitleItemLabel() {
        if (titleItemLabel == null) {
            titleItemLabel = new CItemLabel();
            titleItemLabel.setLocation(new Point(6, 42));
            titleItemLabel.setMessage("wbskkotu.messg.ilabel.title");
        }
        return titleItemLabel;
    }

    /**
     * @return 文字 件名 テキスト<br>
     *         100
     */
    protected CTextField getTitleTextField() {
        if (titleTextField == null) {
            titleTextField = new CTextField();
            titleTextField.setLocation(new Point(93, 42));
            titleTextField.setSize(new Dimension(432, 21));
            titleTextField.setMappingPropertyName("title");
            // Uses the item label's text as the field name so validation messages show the same
            // caption; calling the label getter here creates the label if it does not exist yet.
            titleTextField.setName(getTitleItemLabel().getText());
            // Required, capped at 100 characters, with kanji input mode on.
            titleTextField.setInputRequired(true);
            titleTextField.setLimitLength(100);
            titleTextField.setKanjiInputMode(true);
        }
        return titleTextField;
    }

    /**
     * @return 期間 掲示日 項目ラベル
     */
    protected CItemLabel getKeijdyItemLabel() {
        if (keijdyItemLabel == null) {
            keijdyItemLabel = new CItemLabel();
            keijdyItemLabel.setLocation(new Point(6, 69));
            keijdyItemLabel.setMessage("wbskkotu.messg.ilabel.keijdy");
        }
        return keijdyItemLabel;
    }

    /**
     * @return 期間 掲示日FromTo 開始年月日
     */
    protected DateTimeFromToPanel getKeijdyDateTimeFromToPanel() {
        if (keijdyDateTimeFromToPanel == null) {
            keijdyDateTimeFromToPanel = new DateTimeFromToPanel();
            keijdyDateTimeFromToPanel.setLocation(new Point(93, 69));
            keijdyDateTimeFromToPanel.setSize(new Dimension(432, 21));
            // Binds the six parts of the period to Messg properties; mappingToRequest later
            // completes or clears the hour and minute properties based on these dates.
            keijdyDateTimeFromToPanel.setMappingPropertyNameByFromDate("keijdyF");
            keijdyDateTimeFromToPanel.setMappingPropertyNameByFromHour("keijthF");
            keijdyDateTimeFromToPanel.setMappingPropertyNameByFromMinute("keijtmF");
            keijdyDateTimeFromToPanel.setMappingPropertyNameByToDate("keijdyT");
            keijdyDateTimeFromToPanel.setMappingPropertyNameByToHour("keijthT");
            keijdyDateTimeFromToPanel.setMappingPropertyNameByToMinute("keijtmT");
            keijdyDateTimeFromToPanel.setName(getKeijdyItemLabel().getText());
            // Separate names for the from/to date and time parts, looked up from message keys, so
            // errors can name the exact part that failed.
            keijdyDateTimeFromToPanel.setNameFromDate(MessageManager.getMessage(
                                                                                "wbskkotu.messg.msg.keijdyF"));
            keijdyDateTimeFromToPanel.setNameFromTime(MessageManager.getMessage(
                                                                                "wbskkotu.messg.msg.keijthmF"));
            keijdyDateTimeFromToPanel.setNameToDate(MessageManager.getMessage(
                                                                              "wbskkotu.messg.msg.keijdyT"));
            keijdyDateTimeFromToPanel.setNameToTime(MessageManager.getMessage(
                                                                              "wbskkotu.messg.msg.keijthmT"));
        }
        return keijdyDateTimeFromToPanel;
    }

    /**
     * @return 文字 送信者 項目ラベル
     */
    protected CItemLabel getSndrNamItemLabel() {
        if (sndrNamItemLabel == null) {
            sndrNamItemLabel = new CItemLabel();
            sndrNamItemLabel.setLocation(new Point(538, 15));
            sndrNamItemLabel.setMessage("wbskkotu.messg.ilabel.sndrNam");
        }
        return sndrNamItemLabel;
    }

    /**
     * @return 文字 送信者 テキスト<br>
     *         25
     */
    protected CTextField getSndrNamTextField() {
        if (sndrNamTextField == null) {
            sndrNamTextField = new CTextField();
            sndrNamTextField.setLocation(new Point(625, 15));
            sndrNamTextField.setSize(new Dimension(291, 21));
            sndrNamTextField.setMappingPropertyName("sndrNam");
            sndrNamTextField.setName(getSndrNamItemLabel().getText());
            // Required, capped at 25 characters.
            sndrNamTextField.setInputRequired(true);
            sndrNamTextField.setLimitLength(25);
            sndrNamTextField.setKanjiInputMode(true);
        }
        return sndrNamTextField;
    }

    /**
     * @return コード 重要度 項目ラベル
     */
    protected CItemLabel getJyuyoCdItemLabel() {
        if (jyuyoCdItemLabel == null) {
            jyuyoCdItemLabel = new CItemLabel();
            jyuyoCdItemLabel.setLocation(new Point(538, 42));
            jyuyoCdItemLabel.setMessage("wbskkotu.messg.ilabel.jyuyoCd");
        }
        return jyuyoCdItemLabel;
    }

    /**
     * @return コード 重要度 コンボ重要度
     */
    protected CodeComboBox getJyuyoCdComboBox() {
        if (jyuyoCdComboBox == null) {
            jyuyoCdComboBox = new CodeComboBox();
            jyuyoCdComboBox.setLocation(new Point(625, 42));
            jyuyoCdComboBox.setSize(new Dimension(201, 21));
            jyuyoCdComboBox.setMappingPropertyName("jyuyoCd");
            jyuyoCdComboBox.setName(getJyuyoCdItemLabel().getText());
            // An empty first entry lets the importance be left unselected; the choices come from
            // the importance code category.
            jyuyoCdComboBox.setDisplayFirstEmptyItem(true);
            jyuyoCdComboBox.setCodeCategory(KubunWbase.CODE_JUYODO);
        }
        return jyuyoCdComboBox;
    }

    /**
     * @return 日付 行事年月日 項目ラベル
     */
    protected CItemLabel getEventDyItemLabel() {
        if (eventDyItemLabel == null) {
            eventDyItemLabel = new CItemLabel();
            eventDyItemLabel.setLocation(new Point(538, 69));
            eventDyItemLabel.setMessage("wbskkotu.messg.ilabel.eventDy");
        }
        return eventDyItemLabel;
    }

    /**
     * @return 日付 行事年月日 年月日テキストフィールドパネル
     */
    protected DateTextFieldPanel getEventDyDateTextFieldPanel() {
        if (eventDyDateTextFieldPanel == null) {
            eventDyDateTextFieldPanel = new DateTextFieldPanel();
            eventDyDateTextFieldPanel.setLocation(new Point(625, 69));
            // Bound to eventDy, but getTargetComponents passes this panel only for event messages,
            // so for other kinds it is neither mapped nor verified by the shared helpers.
            eventDyDateTextFieldPanel.setMappingPropertyName("eventDy");
            eventDyDateTextFieldPanel.setName(getEventDyItemLabel().getText());
        }
        return eventDyDateTextFieldPanel;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Rejects any request that is not a Messg before the cast below.
        Assert.state(request instanceof Messg);

        // 表示内容をモデルへマッピング
        SwingUtil.mappingComponentsToRequest(request, getTargetComponents());
        // 期間用の補完処理
        Messg messg = (Messg) request;
        // 掲示日From
        if (messg.getKeijdyF() != null && messg.getKeijthF() == null) {
            // 時刻未入力なら最小時刻で補完
            messg.setKeijthF(TimeUtil.MIN_HOUR);
            messg.setKeijtmF(TimeUtil.MIN_MINUTE);
        }
        // With no from date, any hour or minute picked is discarded, so a time never exists
        // without its date.
        if (messg.getKeijdyF() == null) {
            // 日付を入力しない限り、入力した時間を消す
            messg.setKeijthF(null);
            messg.setKeijtmF(null);
        }
        // 掲示日To
        if (messg.getKeijdyT() != null && messg.getKeijthT() == null) {
            // 時刻未入力なら最大時刻で補完
            messg.setKeijthT(TimeUtil.MAX_HOUR);
            messg.setKeijtmT(TimeUtil.MAX_MINUTE);
        }
        if (messg.getKeijdyT() == null) {
            // 日付を入力しない限り、入力した時間を消す
            messg.setKeijthT(null);
            messg.setKeijtmT(null);
        }

        // Returns the same object it was given, now modified in place.
        return request;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Rejects any response that is not a Messg before the cast.
        Assert.state(response instanceof Messg);
        Messg messg = (Messg) response;
        // メッセージ種別（公開お知らせ内）
        setMsgsyukn(messg.getMsgsyukn());
        // コンポーネントの状態を切り替え
        changeState();

        // マッピング処理
        SwingUtil.mappingComponentsFromResponse(response, getTargetComponents());

        // メッセージ種別
        CodeUtil.getCodnamR(KubunWbase.CODE_MESSAGESYUBETSU, messg.getMsgsyucd());
        // Shows the code name of the message kind, with a suffix for information or event kinds.
        getMsgsyucdLabel().setText(getMsgsyucdText(messg));

        // A new checker is made on each load; the snapshot is built through getCurrentMessg, the
        // same path isChanged uses, so filled-in default times do not register as changes.
        changeChecker = new BeanStateChangedChecker<>();
        // Only these properties are compared; they match every property bound by the panel's input
        // components.
        changeChecker.setPropertyNames(new String[] { "title", "keijdyF", "keijthF", "keijtmF",
                "keijdyT", "keijthT", "keijtmT", "sndrNam", "jyuyoCd", "eventDy" });
        changeChecker.setBeforeBean(getCurrentMessg());
        return response;
    }

    /**
     * デフォルト状態のチェンジの設定.
     * <p>
     * 入力必須の変更、表示非表示
     */
    protected void changeState() {
        // Event messages: event date shown and required, period parts optional. Any other kind:
        // event date hidden and not required, and all four period parts required.
        getEventDyItemLabel().setVisible(isEvents());
        getEventDyDateTextFieldPanel().setVisible(isEvents());
        getEventDyDateTextFieldPanel().setInputRequired(isEvents());
        getKeijdyDateTimeFromToPanel().setInputRequiredFromDate(!isEvents());
        getKeijdyDateTimeFromToPanel().setInputRequiredFromTime(!isEvents());
        getKeijdyDateTimeFromToPanel().setInputRequiredToDate(!isEvents());
        getKeijdyDateTimeFromToPanel().setInputRequiredToTime(!isEvents());
    }

    /**
     * @return 処理に用いるコンポーネント
     */
    protected Component[] getTargetComponents() {
        // 行事ならすべて
        if (!isEvents()) {
            // 行事でないなら一部を除く
            Component[] components = new Component[] { getEventDyDateTextFieldPanel() };
            // For non-event messages the event date panel is handed to getPartOfComponents, and
            // its result replaces the full child list for mapping and verification.
            return getPartOfComponents(components);
        }
        return getComponents();
    }

    /**
     * メッセージ種別 生成
     *
     * @param messg
     *            メッセージ種別
     * @return 表示用文字列
     */
    protected String getMsgsyucdText(Messg messg) {
        StringBuilder sb = new StringBuilder();
        // Starts with the code name of the message kind, then appends the suffixes below.
        sb.append(CodeUtil.getCodnamR(KubunWbase.CODE_MESSAGESYUBETSU, messg.getMsgsyucd()));
        // The two checks are independent; each appends its own suffix when its kind matches.
        if (isInfomation()) {
            // 情報提供の場合
            sb.append(MessageManager.getMessage("wbskkotu.messg.label.info"));
        }
        if (isEvents()) {
            // 行事情報の場合
            sb.append(MessageManager.getMessage("wbskkotu.messg.label.eve"));
        }
        return sb.toString();
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui
     * .swing.MessageViewer)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // Uses &= rather than && so every check runs and adds its messages even after an earlier
        // one fails.
        result &= SwingUtil.verifyStates(messageViewer, getTargetComponents());
        result &= verifyFromToDate(messageViewer);
        // The event date check runs only for events because only then is the panel visible and
        // mapped.
        if (isEvents()) {
            result &= verifyEventDy(messageViewer);
        }
        return result;
    }

    /**
     * 掲示日FromToのチェック
     * <p>
     * 行事情報で掲示開始日が未入力の場合、現在日時を開始として終了との前後をチェックする
     * </p>
     *
     * @param messageViewer
     *            表示対象
     * @return 妥当性結果
     */
    protected boolean verifyFromToDate(final MessageViewer messageViewer) {
        boolean result = true;
        DateTimePanel fromPanel = getKeijdyDateTimeFromToPanel().getDateTimePanelFrom();
        DateTimePanel toPanel = getKeijdyDateTimeFromToPanel().getDateTimePanelTo();
        // The check here runs only for events with an empty from date; in every other case this
        // method returns true.
        if ((fromPanel.getDateTextFieldPanel().getDate() == null) && (isEvents())) {
            // 行事情報の場合、デフォルトの値を追加
            Date date = DateUtil.getNowSystemDate();
            Integer fromHour = DateUtil.getHourOfDay(date);
            Integer fromMinute = DateUtil.getMinute(date);
            // 行事情報のデフォルトのfrom
            Date fromDate = DateUtil.adjustDate(date);

            Date toDate = toPanel.getDateTextFieldPanel().getDate();
            // A missing end hour or minute counts as 0.
            Integer toHour = ValueUtil.convertWhenNull(toPanel.getTimeComboBoxPanel()
                    .getSelectedHourIntegerValue(), 0);
            Integer toMinute = ValueUtil.convertWhenNull(toPanel.getTimeComboBoxPanel()
                    .getSelectedMinuteIntegerValue(), 0);

            // 時間指定+選択されたデータが正しく入っているかチェック
            if (fromDate != null && toDate != null) {
                // A positive result means the start day is after the end day, which fails at once;
                // an equal result falls through to the time comparison.
                if (getKeijdyDateTimeFromToPanel().getAdjustDateValue(fromDate, toDate) > 0) {
                    // from と toの日付の逆転チェック
                    result = false;
                } else if (getKeijdyDateTimeFromToPanel().getAdjustDateValue(fromDate, toDate) == 0) {
                    // 同日の場合に時間比較
                    if (getKeijdyDateTimeFromToPanel().getHourVerifyResult(fromHour, toHour)
                            || getKeijdyDateTimeFromToPanel().getMinuteVerifyResult(fromHour,
                                                                                    toHour,
                                                                                    fromMinute,
                                                                                    toMinute)) {
                        result = false;
                    }
                }
            }
            // Any failure is reported once, on the from panel, using the period's name in the
            // message.
            if (result == false) {
                // 日付相関チェックについては日付エラーを表示する
                MessageUtil.addErrorMessage(messageViewer,
                                            fromPanel,
                                            MessageManager.getMessage("datetimefromto.msg.error.withname"),
                                            new Object[] { getKeijdyDateTimeFromToPanel().getName() });
            }

            // Event case with an empty from date ends here with the computed result.
            return result;
        }
        return result;
    }

    /**
     * 掲示開始日と行事年月日の前後チェック
     *
     * @param messageViewer
     *            表示対象
     * @return 妥当性結果
     */
    protected boolean verifyEventDy(final MessageViewer messageViewer) {
        // Reads the start date typed by the user, so this check is skipped when the start is
        // empty; the default start used above does not apply.
        Date fromDate = getKeijdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                .getDate();
        Date toDate = getEventDyDateTextFieldPanel().getDate();
        if ((fromDate != null) && (toDate != null)) {
            // 前後逆転チェック
            if (DateUtil.adjustDate(fromDate).compareTo(DateUtil.adjustDate(toDate)) > 0) {
                MessageUtil.addErrorMessage(messageViewer,
                                            getEventDyDateTextFieldPanel(),
                                            MessageManager.getMessage("wbskkotu.messg.error.eventDy"));
                return false;
            }
        }
        return true;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Maps the current component values into a new Messg and asks the snapshot whether any
        // listed property differs.
        return changeChecker.isChanged(getCurrentMessg());
    }

    /**
     * 現在の設定を検知するための基準bean
     *
     * @return 変更チェック用
     */
    protected Messg getCurrentMessg() {
        // Uses mappingToRequest so the current values get the same time completion and clearing as
        // the snapshot.
        return mappingToRequest(new Messg());
    }

    /**
     * @return 情報提供
     */
    public boolean isInfomation() {
        // True only when the stored kind equals the information value; a null kind gives false if
        // valueEquals treats null as no match.
        return KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.valueEquals(getMsgsyukn());
    }

    /**
     * @return 行事
     */
    public boolean isEvents() {
        // Decides the event layout used by changeState, getTargetComponents, verify and the label
        // text.
        return KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.valueEquals(getMsgsyukn());
    }

    /**
     * @return メッセージ種別（公開お知らせ内）
     */
    public String getMsgsyukn() {
        return msgsyukn;
    }

    /**
     * 値設定 表示の変更に利用
     *
     * @param msgsyukn
     */
    public void setMsgsyukn(String msgsyukn) {
        // Only stores the value; visibility and required flags change only when changeState is
        // called, which mappingFromResponse does.
        this.msgsyukn = msgsyukn;
    }
}
