/*
 * Provides a Swing panel where the user picks a lesson date, period and destination schools
 * through an EKSF help search button and, when the Kyomu linkage option flag is on, lecture
 * teachers through a Kyof help button. Every selection is written into one lazily created
 * JyugyoScheduleBean. The bean is then handed to SwingUtil so the PropertyLabels show its values
 * through their property operators. The helpEksfSwitch flag decides what verify checks: date,
 * period and schools when it is on, the teacher list when it is off. Components are built lazily
 * by their getters and placed at absolute positions by initialize, which each constructor calls
 * once.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.DefaultMessageObject;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfResponseBean;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfSearchButton;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfCheckMode;
import com.belnonex.campus.system.jikan.common.help.kyof.ui.swing.HelpKyofKyomuRenkeiSearchButton;
import com.belnonex.campus.system.jikan.common.kyomurenkei.ui.swing.displaytype.TantoKyoinDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.jikan.common.ui.swing.PropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.util.Refreshable;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.operator.JyugyoDateTimePropertyOperator;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * HelpEksfを使用した授業日時入力を可能とするパネルクラス.
 * 
 * @see CPanel
 * @see StateVerifiable
 * @see StateClearable
 */
public class ScheduleEditPanel extends CPanel implements StateVerifiable, StateClearable {

    private static final long serialVersionUID = -4563060741934677525L;

    /** 授業日時ラベルコンポーネント. */
    private CItemLabel dateTimeILabel;

    /** 授業日時ラベルコンポーネント. */
    private CLabel dateTimeLabel;

    /** 開出校先ラベルコンポーネント. */
    private CItemLabel kyostILabel;

    /** 開出校先ラベルコンポーネント. */
    private CLabel kyostLabel;

    /** HelpEksf検索切替ボンタコンポーネント. */
    private CButton helpEksfSwitchButton;

    /** HelpEksf検索ボタンコンポーネント. */
    private HelpEksfSearchButton helpEksfSearchButton;

    /** 授業日時プロパティオペレータ. */
    private transient ItemPropertyOperator<Object> dateTimePropertyOperator;

    /** 開出校先プロパティオペレータ. */
    private transient ItemPropertyOperator<Object> kyostPropertyOperator;

    /** メモリ上の検証結果を保持するメッセージ配信者. */
    private MessageViewerOnMemory messageViewerOnMemory;

    /** 予実EKSF検索時の授業日時情報を保持するリストの比較用コンパレータ. */
    private Comparator<HelpEksfResponseBean> helpEksfResponseBeanComparator;

    /** 講義担当教員ラベル. */
    private CItemLabel kyosyILabel;

    /** 講義担当教員ラベル. */
    private CLabel kyosyLabel;

    /** HelpKyof教養教務授業情報検索ボタン. */
    private HelpKyofKyomuRenkeiSearchButton helpKyofSearchButton;

    /** 入力クリアボタンコンポーネント. */
    private CButton helpKyofClearButton;

    /** 担当教員プロパティオペレータ. */
    private transient ItemPropertyOperator<Object> kyosyPropertyOperator;

    /** 職員番号. */
    private String[] staffNos;

    /** 授業日時Bean. */
    private JyugyoScheduleBean scheduleBean;

    /**
     * Starts true, so verification demands date, period and schools. Only helpEksfSwitchAction or
     * an outside setHelpEksfSwitch call turns it off; the no-argument constructor never builds the
     * switch button.
     */
    private boolean helpEksfSwitch = true;

    /**
     * デフォルトコンストラクタ.
     */
    public ScheduleEditPanel() {
        // Lays out the panel without the switch button, so the flag stays true unless a caller
        // sets it.
        super();
        initialize();
    }

    /**
     * 予実ボタンコントロールあり.
     * 
     * @param helpEksfControl
     *            予実ボタンコントロール
     */
    public ScheduleEditPanel(boolean helpEksfControl) {
        // The switch button is created only when helpEksfControl is true and the linkage option is
        // on.
        super();
        initialize(helpEksfControl);
    }

    /**
     * 開出校先が未選択時の初期化.
     * 
     */
    protected void initialize() {
        // The base height of 48 fits two 21-pixel rows at y 0 and 27. With the linkage option it
        // grows to 100 so the teacher row at y 54 and the Kyof buttons at y 77 fit.
        setSize(new Dimension(860, 48));
        setLocation(new Point(0, 0));
        this.add(getDateTimeILabel(), null);
        this.add(getDateTimeLabel(), null);
        this.add(getKyostILabel(), null);
        this.add(getKyostLabel(), null);
        this.add(getHelpEksfSearchButton(), null);

        // 教養教務連携A対応
        if (isKyomuOpRenkei()) {
            // サイズ変更
            setSize(new Dimension(860, 100));
            // 講義担当教員のラベルを表示させる
            add(getKyosyILabel(), null);
            add(getKyosyLabel(), null);
            add(getHelpKyofSearchButton(), null);
            add(gethelpKyofClearButton(), null);
        }
    }

    /**
     * 開出校先が未選択時の初期化.
     * 
     * @param helpEksfControl
     *            予実ボタンコントロール
     */
    protected void initialize(boolean helpEksfControl) {
        // Uses the same layout as initialize(), but may add the switch button at x 505 before the
        // search button. With the option off, a true helpEksfControl still adds no switch button.
        setSize(new Dimension(860, 48));
        setLocation(new Point(0, 0));
        add(getDateTimeILabel(), null);
        add(getDateTimeLabel(), null);
        add(getKyostILabel(), null);
        add(getKyostLabel(), null);
        // Both conditions are required. Without the linkage option no teacher can be chosen, so
        // turning the switch off would only make verification demand a teacher list that can never
        // be filled.
        if (helpEksfControl && isKyomuOpRenkei()) {
            // 教務オプション契約している場合のみ用意する
            add(getHelpEksfSwitchButton(), null);
        }
        add(getHelpEksfSearchButton(), null);
        // 教養教務連携A対応
        if (isKyomuOpRenkei()) {
            // Explicitly enables the search button when the linkage option is on, in case it was
            // disabled earlier.
            getHelpEksfSearchButton().setEnabled(true);
            // サイズ変更
            setSize(new Dimension(860, 100));
            // 講義担当教員のラベルを表示させる
            add(getKyosyILabel(), null);
            add(getKyosyLabel(), null);
            add(getHelpKyofSearchButton(), null);
            add(gethelpKyofClearButton(), null);
        }
    }

    /**
     * 授業日時ラベル部品初期化.
     * 
     * @return CItemLabel
     */
    protected CItemLabel getDateTimeILabel() {
        // Builds the component on first call and returns the same instance afterwards. The
        // remaining component and operator getters use the same pattern.
        if (dateTimeILabel == null) {
            dateTimeILabel = new CItemLabel();
            dateTimeILabel.setLocation(new Point(0, 0));
            dateTimeILabel.setMessage("jgyoschu.actionedit.jyugyoinfo.ilabel.dateTime");
            dateTimeILabel.setSize(new Dimension(111, 21));
        }
        return dateTimeILabel;
    }

    /**
     * 授業日時ラベル部品初期化.
     * 
     * @return CLabel
     */
    protected CLabel getDateTimeLabel() {
        if (dateTimeLabel == null) {
            // A PropertyLabel shows the schedule bean's value through getDateTimePropertyOperator
            // when the bean is mapped onto the panel's components.
            dateTimeLabel = new PropertyLabel();
            dateTimeLabel.setLocation(new Point(117, 0));
            ((PropertyLabel)dateTimeLabel).setOperator(getDateTimePropertyOperator());
            dateTimeLabel.setSize(new Dimension(379, 21));
        }
        return dateTimeLabel;
    }

    /**
     * 開出校先ラベル部品初期化.
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKyostILabel() {
        if (kyostILabel == null) {
            kyostILabel = new CItemLabel();
            kyostILabel.setLocation(new Point(0, 27));
            kyostILabel.setMessage("jgyoschu.actionedit.jyugyoinfo.ilabel.kyost");
            kyostILabel.setSize(new Dimension(111, 21));
        }
        return kyostILabel;
    }

    /**
     * 開出校先ラベル部品初期化.
     * 
     * @return CLabel
     */
    protected CLabel getKyostLabel() {
        if (kyostLabel == null) {
            // Shows the kstnamR of each entry in the bean's kyosts list. The width of 579 ends at
            // x 696, matching the right edge of the EKSF search button.
            kyostLabel = new PropertyLabel();
            kyostLabel.setLocation(new Point(117, 27));
            ((PropertyLabel)kyostLabel).setOperator(getKyostPropertyOperator());
            kyostLabel.setSize(new Dimension(579, 21));
        }
        return kyostLabel;
    }

    /**
     * HelpEksf検索切替ボタン初期化.
     * 
     * @return CButton
     */
    protected CButton getHelpEksfSwitchButton() {
        // The ".off" message key is paired with a true flag, and helpEksfSwitchAction swaps both
        // together. Building the button also resets the flag to true.
        if (helpEksfSwitchButton == null) {
            helpEksfSwitchButton = new CButton();
            helpEksfSwitchButton.setLocation(new Point(505, 0));
            helpEksfSwitchButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpeksf.off");
            setHelpEksfSwitch(true);
            helpEksfSwitchButton.setSize(new Dimension(200, 21));
            helpEksfSwitchButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            helpEksfSwitchButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    helpEksfSwitchAction();
                }
            });
        }
        return helpEksfSwitchButton;
    }

    /**
     * 予実ボタン切替時処理.
     * 
     */
    protected void helpEksfSwitchAction() {
        // Toggles the flag, the button message and the search button's enabled state together.
        // Turning the switch off also wipes the EKSF results, while the teacher list is kept.
        // Turning it back on only re-enables the search, so the wiped results must be searched
        // again.
        if (isHelpEksfSwitch()) {
            setHelpEksfSwitch(false);
            getHelpEksfSwitchButton().setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpeksf.on");
            // 予実ボタンをオフにした場合のみ、検索結果クリアと検索ボタンの無効に変更
            getHelpEksfSearchButton().setEnabled(false);
            clearEksfSearchResult();
        } else {
            setHelpEksfSwitch(true);
            getHelpEksfSwitchButton().setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpeksf.off");
            getHelpEksfSearchButton().setEnabled(true);
        }
    }

    /**
     * 注意) 予実の検索結果をクリア.
     * 
     */
    protected void clearEksfSearchResult() {
        // 授業日付指定
        getScheduleBean().setSstyykdy(null);
        // Clears only the date, period and school fields, unlike clearScheduleBean, which replaces
        // the whole bean. The teacher list therefore survives this call.
        getScheduleBean().setJigencd(null);
        // 開出校先
        getScheduleBean().setKyosts(null);
        // 画面反映
        SwingUtil.mappingComponentsFromResponse(getScheduleBean(), getComponents());
    }

    /**
     * HelpEksfSearchButton初期化.
     * 
     * @return HelpEksfSearchButton
     */
    protected HelpEksfSearchButton getHelpEksfSearchButton() {
        if (helpEksfSearchButton == null) {
            helpEksfSearchButton = new HelpEksfSearchButton();
            helpEksfSearchButton.setLocation(new Point(555, 0));
            helpEksfSearchButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpeksf");
            helpEksfSearchButton.setSize(new Dimension(141, 21));

            // Configures the search button's check mode before any search can run.
            helpEksfSearchButton.setProperty(HelpEksfSearchButton.PropertyName.selectCheckMode,
                    HelpEksfCheckMode.ONLY_DATE_JIGEN);

            // The registered Refreshable runs helpEksfSerachAction, which copies the button's
            // selected rows into the bean.
            helpEksfSearchButton.addRefreshable(new Refreshable() {

                public void refresh() {
                    helpEksfSerachAction();
                }

            });
        }
        return helpEksfSearchButton;
    }

    /**
     * HelpEksf選択実行時処理.
     * 
     */
    protected void helpEksfSerachAction() {
        // 選択された複数の検索結果を格納
        List<HelpEksfResponseBean> results = getHelpEksfSearchButton().getSelectedList();

        // 結果に対して何も選択されなかった場合
        if (CollectionUtil.isEmpty(results)) {
            // Nothing was selected, so the previous bean and display stay unchanged.
            return;
        }
        // 注意) 値上書きによる重複選択が発生する可能性があるのでクリア
        clearScheduleBean();

        // clearScheduleBean has just replaced the bean, which drops the teacher list as well. The
        // linkage branch at the end of this method rebuilds that list from staffNos.
        for (HelpEksfResponseBean bean : results) {
            // Only the first row that fills the date counts; once the bean holds a date, later
            // rows don't change it. For example, with two selected rows on dates A and B, A is
            // stored. The date is rebuilt from the year, month and day of selectDy, and all three
            // stay null when selectDy is null.
            if (getScheduleBean().getSstyykdy() == null) {
                Integer year = null;
                if (bean.getSelectDy() != null) {
                    year = DateUtil.getYear(bean.getSelectDy());
                }
                Integer month = null;
                if (bean.getSelectDy() != null) {
                    month = DateUtil.getMonth(bean.getSelectDy());
                }
                Integer dayOfMonth = null;
                if (bean.getSelectDy() != null) {
                    dayOfMonth = DateUtil.getDayOfMonth(bean.getSelectDy());
                }
                getScheduleBean().setSstyykdy(DateUtil.getDate(year, month, dayOfMonth));
            }
            // The period works the same way: the first non-empty jigencd is kept and later ones
            // are ignored.
            if (StringUtil.isEmpty(getScheduleBean().getJigencd())) {
                // 時限
                getScheduleBean().setJigencd(bean.getJigencd());
            }
            if (getScheduleBean().getKyosts() == null) {
                getScheduleBean().setKyosts(new ArrayList<>());
            }
            // Every selected row is appended to kyosts, including rows whose date or period was
            // not used, and duplicates are not filtered. The school label lists all of them.
            getScheduleBean().getKyosts().add(bean);
        }
        // Beanの授業日時を画面に反映
        SwingUtil.mappingComponentsFromResponse(getScheduleBean(), getComponents());

        // 画面反映
        if (isKyomuOpRenkei()) {
            // Restores the teacher list that clearScheduleBean discarded, using the staff numbers
            // kept on the panel.
            setKogiTantoList();
        }

    }

    /**
     * 授業日時プロパティオペレータ.
     * 
     * @return JyugyoDateTimePropertyOperator
     */
    protected ItemPropertyOperator<Object> getDateTimePropertyOperator() {
        // The field is transient, so it is null after deserialization and this getter builds a
        // fresh operator.
        if (dateTimePropertyOperator == null) {
            dateTimePropertyOperator = new JyugyoDateTimePropertyOperator<Object>();
        }
        return dateTimePropertyOperator;
    }

    /**
     * 開出校先プロパティオペレータを取得.
     * 
     * @return 開出校先プロパティオペレータ
     */
    protected ItemPropertyOperator<Object> getKyostPropertyOperator() {
        if (kyostPropertyOperator == null) {
            // JyugyoScheduleBeanの開出校先一覧から名称を表示する
            kyostPropertyOperator = new CollectionPropertyOperator<Object>("kyosts", "kstnamR");
        }
        return kyostPropertyOperator;
    }

    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        // b starts true and each check is ANDed into it. Messages are collected in the in-memory
        // viewer first and then copied into the caller's viewer.
        boolean b = true;
        b &= verifyInputRequired(getMessageViewerOnMemory());
        // 検証実行後、結果をメッセージ配信者に反映
        getMessageViewerOnMemory().copyMessages(messageViewer);
        return b;
    }

    /**
     * 必須入力検証.
     * 
     * @param messageViewer
     *            メッセージビューア
     * @return boolean 検証結果.
     */
    protected boolean verifyInputRequired(final MessageViewer messageViewer) {

        // 検証結果を格納(検証失敗したもののみメッセージを保持)
        List<MessageObject> messageObjects = new ArrayList<MessageObject>();
        // With the switch on, a missing date, an empty period or an empty school list each raise
        // the same single error. The teacher list is not checked in this branch, even with the
        // linkage option on.
        if (isHelpEksfSwitch()) {
            // 授業日付,時限,開出校先
            if (getScheduleBean().getSstyykdy() == null
                    || StringUtil.isEmpty(getScheduleBean().getJigencd())
                    || CollectionUtil.isEmpty(getScheduleBean().getKyosts())) {
                messageObjects.add(new DefaultMessageObject(this, MessageManager.getMessage(
                        "jgyoschu.actionedit.jyugyoinfo.errormsg.required"), MessageLevel.ERROR));
            }
            // 教養教務連携
        } else {
            // With the switch off, only a non-empty teacher list is required, and date, period and
            // schools may be empty.
            if (CollectionUtil.isEmpty(getScheduleBean().getKogiTantoList())) {
                messageObjects.add(new DefaultMessageObject(this, MessageManager.getMessage(
                        "jgyoschu.actionedit.jyugyoinfos.errormsg.kyoinrequired"),
                        MessageLevel.ERROR));
            }
        }
        for (MessageObject messageObject : messageObjects) {
            messageViewer.addMessage(messageObject);
        }
        // Returns true only when no error message was produced.
        return messageObjects.isEmpty();
    }

    /**
     * メモリ上の検証結果を保持するメッセージ配信者を取得.
     * 
     * @return MessageViewerOnMemory
     */
    protected MessageViewerOnMemory getMessageViewerOnMemory() {
        if (this.messageViewerOnMemory == null) {
            this.messageViewerOnMemory = new MessageViewerOnMemory();
        }
        return messageViewerOnMemory;
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // スーパークラスのクリア処理
        super.clear();
        // 画面上に表示されたメッセージをクリア
        getMessageViewer().clear();
    }

    /**
     * EKSF検索対象の時間割を設定.
     * 
     * @param jikan
     *            時間割
     */
    public void setJikan(Jikan jikan) {
        // Precondition: jikan must not be null. The button keeps it as the search target.
        Assert.notNull(jikan);
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.jikan, jikan);
    }

    /**
     * EKSF検索対象の授業期間を設定.
     * 
     * @param from
     *            開始日
     * @param to
     *            終了日
     */
    public void setHelpEksfSearchInitDateFromTo(Date from, Date to) {
        // Both bounds must be non-null and are passed to the search button as the initial date
        // range.
        Assert.notNull(from);
        Assert.notNull(to);
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.dateFrom, from);
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.dateTo, to);
    }

    /**
     * 授業日時Beanを取得.
     * 
     * @return 授業スケジュールBean
     */
    protected JyugyoScheduleBean getScheduleBean() {
        // Callers should not hold the returned bean across a search or a reset, because
        // clearScheduleBean swaps in a new instance.
        if (scheduleBean == null) {
            scheduleBean = createScheduleBean();
        }
        return scheduleBean;
    }

    /**
     * Looks the service up in the registry on every call; no instance is cached.
     */
    protected KyostAppService getKyostAppService() {
        return (KyostAppService)ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
    }

    /**
     * JyugyoScheduleBeanの中身をクリア.
     * 
     */
    protected void clearScheduleBean() {
        // Replaces the bean rather than resetting its fields, so every value is dropped, including
        // the teacher list.
        scheduleBean = createScheduleBean();
    }

    /**
     * 授業日時Beanを生成.
     * 
     * @return JyugyoScheduleBean
     */
    protected JyugyoScheduleBean createScheduleBean() {
        // Overridable factory used by both the lazy getter and clearScheduleBean.
        return new JyugyoScheduleBean();
    }

    /**
     * 予実EKSF検索時の授業日時情報を保持するリストの比較用コンパレータを生成.
     * 
     * @return 授業日時情報を保持するリストの比較用コンパレータ
     */
    protected Comparator<HelpEksfResponseBean> getHelpEksfResponseBeanComparator() {
        // Chains PropertyComparators on selectDy, jigencd and kyositcd, added in that order, and
        // builds them only once.
        if (helpEksfResponseBeanComparator == null) {
            helpEksfResponseBeanComparator = new ChainComparator<HelpEksfResponseBean>();
            ((ChainComparator<HelpEksfResponseBean>)helpEksfResponseBeanComparator).add(new PropertyComparator(
                    "selectDy"));
            ((ChainComparator<HelpEksfResponseBean>)helpEksfResponseBeanComparator).add(new PropertyComparator(
                    "jigencd"));
            ((ChainComparator<HelpEksfResponseBean>)helpEksfResponseBeanComparator).add(new PropertyComparator(
                    "kyositcd"));
        }
        return helpEksfResponseBeanComparator;
    }

    /**
     * 講義担当教員ラベル部品初期化.
     * 
     * @return CItemLabel 講義担当教員ラベル
     */
    protected CItemLabel getKyosyILabel() {
        if (kyosyILabel == null) {
            kyosyILabel = new CItemLabel();
            kyosyILabel.setLocation(new Point(0, 54));
            kyosyILabel.setMessage("jgyoschu.actionedit.jyugyoinfo.ilabel.kyosy");
            kyosyILabel.setSize(new Dimension(111, 21));
        }
        return kyosyILabel;
    }

    /**
     * 講義担当教員ラベル部品初期化.
     * 
     * @return CLabel 講義担当教員ラベル
     */
    protected CLabel getKyosyLabel() {
        // The width of 740 ends at x 857, inside the 860-pixel panel. The Kyof search button
        // writes its selection into this label as well.
        if (kyosyLabel == null) {
            kyosyLabel = new PropertyLabel();
            kyosyLabel.setLocation(new Point(117, 54));
            ((PropertyLabel)kyosyLabel).setOperator(getKyosyPropertyOperator());
            kyosyLabel.setSize(new Dimension(740, 21));
            kyosyLabel.setVisible(true);
        }
        return kyosyLabel;
    }

    /**
     * 入力クリアボタンコンポーネント初期化.
     * 
     * @return 入力クリアボタンコンポーネント
     */
    protected CButton gethelpKyofClearButton() {
        if (helpKyofClearButton == null) {
            helpKyofClearButton = new CButton();
            // Placed left of the Kyof search button on the y 77 row, which exists only when the
            // panel height is 100.
            helpKyofClearButton.setLocation(new Point(645, 77));
            helpKyofClearButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpkyofclear");
            helpKyofClearButton.setSize(new Dimension(60, 21));
            // 入力クリアボタンはフォーカス遷移対象外
            helpKyofClearButton.setFocusable(false);
            // helpKyofClearAction empties the label, staffNos and the bean's teacher list
            // together, so the display and verification stay consistent.
            helpKyofClearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    helpKyofClearAction();
                }
            });
        }
        return helpKyofClearButton;
    }

    /**
     * HelpKyofSearchButtonを取得する.
     * 
     * @return helpKyofSearchButton 担当教員選択ボタン
     */
    protected HelpKyofKyomuRenkeiSearchButton getHelpKyofSearchButton() {
        // Multiple teachers may be selected, and the chosen names are shown in the teacher label.
        if (helpKyofSearchButton == null) {
            helpKyofSearchButton = new HelpKyofKyomuRenkeiSearchButton();
            helpKyofSearchButton.setLocation(new Point(715, 77));
            helpKyofSearchButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpkyof");
            helpKyofSearchButton.setSize(new Dimension(141, 21));
            helpKyofSearchButton.setMultiSelection(true);
            // 選択結果を教員欄に出力
            helpKyofSearchButton.setNameLabel(getKyosyLabel());

            // After a selection, helpKyofSerachAction copies the button's staff numbers and loads
            // the matching teachers into the bean.
            helpKyofSearchButton.addRefreshable(new Refreshable() {

                public void refresh() {
                    helpKyofSerachAction();
                }

            });
        }
        return helpKyofSearchButton;
    }

    /**
     * 担当教員検索アクション
     * 
     * 教員指定ボタンで出力された、講義担当教員情報の職員番号を取得する.
     * 
     */
    protected void helpKyofSerachAction() {
        // 講義担当教員の職員番号を設定
        setStaffNos(getHelpKyofSearchButton().getStaffNos());

        // 画面反映
        setKogiTantoList();
    }

    /**
     * 講義担当教員のリストを画面に反映させる
     */
    protected void setKogiTantoList() {

        // 職員番号が空欄の場合、何もせずにメソッド終了
        if (getStaffNos() == null) {
            // A null staffNos means no teacher was chosen or the selection was cleared, and the
            // bean's current list is left untouched. An empty array is not caught here and goes to
            // the service.
            return;
        }

        // 教員検索リクエストを生成
        FindKyosyListRequest request = new FindKyosyListRequest();
        // 職員番号を上でセットしたものを利用する
        request.setStaffNos(getStaffNos());
        // Kyosyのリストを取得する
        List<Kyosy> kyosies = getKyosyAppService().findKyosyList(request);

        // スケジュールにセット
        getScheduleBean().setKogiTantoList(kyosies);
        // 結果を画面に反映させる
        SwingUtil.mappingComponentFromResponse(getScheduleBean(), getKyosyLabel());

    }

    /**
     * 入力クリアボタン押下時処理.
     * 
     */
    protected void helpKyofClearAction() {
        // 講義担当教員ラベルを空にする
        getKyosyLabel().setText(null);
        // 職員番号をクリアする
        setStaffNos(null);
        // スケジュールに保持する講義担当教員のリストをクリア
        getScheduleBean().setKogiTantoList(null);
    }

    /**
     * 担当教員プロパティオペレータ.
     * 
     * @return 担当教員プロパティオペレータ
     */
    protected ItemPropertyOperator<Object> getKyosyPropertyOperator() {
        // Teacher names are rendered according to TantoKyoinDisplayType.
        if (kyosyPropertyOperator == null) {
            kyosyPropertyOperator = new DisplayTypePropertyOperator(
                    new TantoKyoinDisplayType());
        }
        return kyosyPropertyOperator;
    }

    public KyosyAppService getKyosyAppService() {
        // Looks the service up from the registry on each call, the same way as getKyostAppService.
        return (KyosyAppService)ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 職員番号を取得する.
     * 
     * @return staffNos 職員番号
     */
    public String[] getStaffNos() {
        // Returns the stored array itself; it may be null after a clear or before any teacher
        // search.
        return staffNos;
    }

    /**
     * 職員番号をセットする.
     * 
     * @param staffNos
     *            職員番号
     */
    public void setStaffNos(String[] staffNos) {
        // Stores the given array reference without copying it. A null value makes setKogiTantoList
        // do nothing.
        this.staffNos = staffNos;
    }

    /**
     * 教養教務連携オプションＡの有無を判断する.
     * 
     * @return 教養教務連携オプション契約フラグ
     */
    public boolean isKyomuOpRenkei() {

        // Reads the global operation property on every call. The layout in initialize and the
        // teacher reload after an EKSF search each check it separately.
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
    }

    /**
     * Reading the flag has no side effects; verifyInputRequired uses it to pick which fields are
     * required.
     */
    public boolean isHelpEksfSwitch() {
        return helpEksfSwitch;
    }

    /**
     * Only sets the flag. Unlike helpEksfSwitchAction, it does not update the switch button text
     * or the search button's enabled state.
     */
    public void setHelpEksfSwitch(boolean helpEksfSwitch) {
        this.helpEksfSwitch = helpEksfSwitch;
    }
}
