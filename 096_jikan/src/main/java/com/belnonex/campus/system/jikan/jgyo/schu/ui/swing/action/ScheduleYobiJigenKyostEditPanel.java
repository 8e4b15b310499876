/*
 * Swing panel for choosing the lecture dates, periods and rooms of a schedule change, and
 * optionally its teachers. Rows picked through the help search button are grouped by date and
 * period code into JyugyoScheduleBean objects in the shared scheduleBeans list, which is sorted by
 * date and then period. The first row is then shown in the labels and listeners added with
 * addStateRefreshable are notified. When the operation property for academic-affairs linkage is
 * on, a teacher row is added. Its selected staff numbers are looked up through KyosyAppService,
 * and the resulting teacher list is attached to every schedule bean. verify reports an error while
 * no schedule bean exists.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshableHelper;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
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
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfResponseBean;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfSearchButton;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfCheckMode;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfConditionMode;
import com.belnonex.campus.system.jikan.common.help.kyof.ui.swing.HelpKyofKyomuRenkeiSearchButton;
import com.belnonex.campus.system.jikan.common.kyomurenkei.ui.swing.displaytype.TantoKyoinDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.MessagePropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.jikan.common.ui.swing.PropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.ChainPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.util.Refreshable;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 講義スケジュール変更[入力]画面（アクション） 曜日時限・教室・教員入力パネル。
 * <p>
 * 曜日時限教室情報のヘルプ・教員情報の画面を提供する。
 * </p>
 */
public class ScheduleYobiJigenKyostEditPanel extends CPanel implements StateVerifiable, StateClearable {
    private static final long serialVersionUID = -4563060741934677525L;

    /** 曜日時限ラベルのラベル */
    private CItemLabel yobiJigenILabel;
    /** 曜日時限ラベル */
    private CLabel yobiJigenLabel;
    /** 教室のラベル */
    private CItemLabel kyostILabel;
    /** 教室ラベル */
    private CLabel kyostLabel;
    /** ヘルプ休講・補講教室日程検索ボタン */
    private HelpEksfSearchButton helpEksfSearchButton;
    /** 曜日時限のプロパティオペレータ */
    private transient ItemPropertyOperator<Object> yobiJigenPropertyOperator;
    /** 教室のプロパティオペレータ */
    private transient ItemPropertyOperator<Object> kyostPropertyOperator;

    /** メッセージ表示場所 */
    private MessageViewerOnMemory messageViewerOnMemory;

    /** アプリケーションサービス(教室) */
    private KyostAppService kyostAppService;

    /** 休講・補講曜日 */
    private String yobikn;
    /** 休講・補講時限コード */
    private String jigencd;
    /** 休講・補講教室リスト */
    private List<Kyost> kyosts;
    /** スケジュールBeanリスト */
    private List<JyugyoScheduleBean> scheduleBeans;

    /** 教員ラベルのラベル */
    private CItemLabel kyosyILabel;
    /** 教員ラベル */
    private CLabel kyosyLabel;
    //	 ヘルプ教員検索ボタン
    private HelpKyofKyomuRenkeiSearchButton helpKyofSearchButton;
    /** ヘルプ教員クリアボタン */
    private CButton helpKyofClearButton;
    /** 教員のプロパティオペレータ */
    private transient ItemPropertyOperator<Object> kyosyPropertyOperator;

    /** 教職員番号リスト */
    private String[] staffNos;

    /** JyugyoScheduleBeanのコンパレータ */
    private Comparator<JyugyoScheduleBean> scheduleComparator;

    /** StateRefreshable処理委譲クラス */
    private StateRefreshableHelper refreshableHelper;

    /**
     * 曜日時限教室画面パネルを生成する。
     */
    public ScheduleYobiJigenKyostEditPanel() {
        super();
        initialize();
    }

    /**
     * 画面部品を初期化する。
     */
    protected void initialize() {
        // The base height of 48 fits two rows of 21-pixel components at y 0 and y 27. The teacher
        // row at y 54 needs the larger height of 75 set below.
        this.setSize(new Dimension(835, 48));
        this.setLocation(new Point(0, 0));
        this.add(getYobiJigenILabel(), null);
        this.add(getYobiJigenLabel(), null);
        this.add(getKyostILabel(), null);
        this.add(getKyostLabel(), null);
        this.add(getHelpEksfSearchButton(), null);

        // Decided once, while the constructor runs. A later change of the property does not add or
        // remove the teacher row. setKogiTantoList can still create the teacher label lazily when
        // staff numbers exist, even though the label is not on the panel.
        if (isKyomuOpRenkei()) {
            this.setSize(new Dimension(835, 75));
            this.add(getKyosyILabel(), null);
            this.add(getKyosyLabel(), null);
            this.add(getHelpKyofSearchButton(), null);
            this.add(gethelpKyofClearButton(), null);
        }

    }

    /**
     * 曜日時限(ラベル)の取得。
     * 
     * @return 曜日時限(ラベル)
     */
    protected CItemLabel getYobiJigenILabel() {
        // Each component getter builds its component on the first call and then returns that same
        // instance, so initialize and the actions work on shared components.
        if (yobiJigenILabel == null) {
            yobiJigenILabel = new CItemLabel();
            yobiJigenILabel.setLocation(new Point(0, 0));
            yobiJigenILabel.setMessage("jgyoschu.actionedit.yobiJigenKyostInfo.ilabel.yobiJigen");
            yobiJigenILabel.setSize(new Dimension(111, 21));
        }
        return yobiJigenILabel;
    }

    /**
     * 曜日時限(入力フィールド)の取得。
     * 
     * @return 曜日時限(入力フィールド)
     */
    protected CLabel getYobiJigenLabel() {
        if (yobiJigenLabel == null) {
            // The text of a PropertyLabel is built by its operator when
            // SwingUtil.mappingComponentFromResponse maps a bean into it, not by direct setText
            // calls from this class.
            yobiJigenLabel = new PropertyLabel();
            yobiJigenLabel.setLocation(new Point(117, 0));
            ((PropertyLabel) yobiJigenLabel).setOperator(getYobiJigenPropertyOperator());
            yobiJigenLabel.setSize(new Dimension(432, 21));
        }
        return yobiJigenLabel;
    }

    /**
     * 教室(ラベル)の取得。
     * 
     * @return 教室(ラベル)
     */
    protected CItemLabel getKyostILabel() {
        if (kyostILabel == null) {
            kyostILabel = new CItemLabel();
            kyostILabel.setLocation(new Point(0, 27));
            kyostILabel.setMessage("jgyoschu.actionedit.yobiJigenKyostInfo.ilabel.kyost");
            kyostILabel.setSize(new Dimension(111, 21));
        }
        return kyostILabel;
    }

    /**
     * 教室(入力フィールド)の取得。
     * 
     * @return 教室(入力フィールド)
     */
    protected CLabel getKyostLabel() {
        if (kyostLabel == null) {
            kyostLabel = new PropertyLabel();
            kyostLabel.setLocation(new Point(117, 27));
            ((PropertyLabel) kyostLabel).setOperator(getKyostPropertyOperator());
            kyostLabel.setSize(new Dimension(579, 21));
        }
        return kyostLabel;
    }

    /**
     * ヘルプ休講・補講教室日程検索ボタンを取得する。
     * 
     * @return ヘルプ休講・補講教室日程検索ボタン
     */
    protected HelpEksfSearchButton getHelpEksfSearchButton() {
        if (helpEksfSearchButton == null) {
            helpEksfSearchButton = new HelpEksfSearchButton();
            helpEksfSearchButton.setLocation(new Point(690, 0));
            helpEksfSearchButton.setMessage("jgyoschu.actionedit.yobiJigenKyostInfo.button.helpeksf");
            helpEksfSearchButton.setSize(new Dimension(141, 21));
            helpEksfSearchButton.setProperty(HelpEksfSearchButton.PropertyName.conditionMode,
                    HelpEksfConditionMode.TODATE_DISP_OFF);
            helpEksfSearchButton.setProperty(HelpEksfSearchButton.PropertyName.selectCheckMode,
                    HelpEksfCheckMode.ONLY_YOUBI_JIGEN_KYOST);

            // The callback registered here is how a selection in the help dialog reaches
            // helpEksfSerachAction.
            helpEksfSearchButton.addRefreshable(new Refreshable() {
                public void refresh() {
                    helpEksfSerachAction();
                }
            });
        }
        return helpEksfSearchButton;
    }

    /**
     * ヘルプ休講・補講教室日程検索ボタンアクション。
     */
    protected void helpEksfSerachAction() {
        List<HelpEksfResponseBean> results = getHelpEksfSearchButton().getSelectedList();
        // A null or empty selection returns early, so the earlier schedule beans, labels and
        // fields stay unchanged.
        if (CollectionUtil.isEmpty(results)) {
            return;
        }

        // Groups the rows by year, month, day and period code. For example, two rows on the same
        // date and period with rooms A and B become one bean with kyosts [A, B] and dispKyost
        // "A,B". A third row on another period becomes a second bean.
        Map<Key, JyugyoScheduleBean> beanMap = new HashMap<Key, JyugyoScheduleBean>();
        for (HelpEksfResponseBean bean : results) {
            // When selectDy is null, all three date parts stay null, so rows without a date and
            // with the same period code fall into one group.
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
            Key key = new Key(new Object[]{year, month, dayOfMonth, bean
                .getJigencd()});
            if (beanMap.containsKey(key) == false) {
                JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
                scheduleBean.setSstyykdy(DateUtil.getDate(year, month, dayOfMonth));
                scheduleBean.setJigencd(bean.getJigencd());
                scheduleBean.setKyosts(new ArrayList<Kyost>());
                beanMap.put(key, scheduleBean);
            }
            JyugyoScheduleBean scheduleBean = beanMap.get(key);
            // The help response bean is added to a List of Kyost, so HelpEksfResponseBean must be
            // a Kyost type. Its own room name is used for the display text below.
            scheduleBean.getKyosts().add(bean);
            // The display text is rebuilt after each addition, so once the loop ends it lists
            // every room of the group in the order the rows were added.
            List<String> dispList = new ArrayList<String>();
            for (Kyost kyost : scheduleBean.getKyosts()) {
                dispList.add(kyost.getKstnamR());
            }
            scheduleBean.setDispKyost(StringUtil.collectionToDelimitedList(dispList, ","));
        }
        // Replaces the earlier contents of the same list instance rather than appending to it, so
        // each new search result wholly replaces the last one.
        getScheduleBeans().clear();
        getScheduleBeans().addAll(beanMap.values());
        // The HashMap has no defined order, so this sort by sstyykdy and then jigencd decides
        // which bean is first and is shown in the labels.
        Collections.sort(getScheduleBeans(), getScheduleComparator());

        if (CollectionUtil.isEmpty(getScheduleBeans())) {
            getYobiJigenLabel().setText("");
            getKyostLabel().setText("");
            setYobikn(null);
            setJigencd(null);
            setKyosts(null);
        } else {
            // The day and period label, yobikn and jigencd come from the first row in selection
            // order. The room label and kyosts come from the first bean after sorting. These two
            // can describe different groups when the selection order differs from the sorted
            // order.
            SwingUtil.mappingComponentFromResponse(results.get(0), getYobiJigenLabel());
            SwingUtil.mappingComponentFromResponse(getScheduleBeans().get(0), getKyostLabel());
            setYobikn(results.get(0).getFlyobikn());
            setJigencd(results.get(0).getJigencd());
            setKyosts(getScheduleBeans().get(0).getKyosts());
        }

        // 教員入力
        setKogiTantoList();

        // Tells every StateRefreshable added through addStateRefreshable that the selection
        // changed.
        getRefreshableHelper().refresh();
    }

    /**
     * 曜日時限(プロパティオペレータ)の取得。
     * 
     * @return 曜日時限(プロパティオペレータ)
     */
    protected ItemPropertyOperator<Object> getYobiJigenPropertyOperator() {
        if (yobiJigenPropertyOperator == null) {
            // Builds the day and period text from the mapped object's selectDy, formatted with a
            // message-defined pattern, from flyobikn as a short day-of-week name and from jigencd
            // as a short period code name, with message text between them.
            yobiJigenPropertyOperator = new ChainPropertyOperator<Object>("");
            ((ChainPropertyOperator<Object>) yobiJigenPropertyOperator).add(new DateFormatOperator("selectDy",
                MessageManager.getMessage("jgyoschu.actionedit.yobiJigenKyostInfo.date.format", new Object[]{})));
            ((ChainPropertyOperator<Object>) yobiJigenPropertyOperator).add(new MessagePropertyOperator(
                "jgyoschu.actionedit.yobiJigenKyostInfo.msg.dateToYobiJigen"));
            ((ChainPropertyOperator<Object>) yobiJigenPropertyOperator).add(new KubunPropertyOperator("flyobikn",
                KubunCommonCategory.YOBI, KubunDisplayType.SHORT_NAME));
            ((ChainPropertyOperator<Object>) yobiJigenPropertyOperator).add(new MessagePropertyOperator(
                "jgyoschu.actionedit.yobiJigenKyostInfo.msg.yobiJigen"));
            ((ChainPropertyOperator<Object>) yobiJigenPropertyOperator).add(new CodePropertyOperator("jigencd",
                KubunKyomu.CODE_JIGEN, CodeDisplayType.CODNAM_R));
        }
        return yobiJigenPropertyOperator;
    }

    /**
     * 教室(プロパティオペレータ)の取得。
     * 
     * @return 教室(プロパティオペレータ)
     */
    protected ItemPropertyOperator<Object> getKyostPropertyOperator() {
        if (kyostPropertyOperator == null) {
            // Shows the kstnamR values of the mapped bean's kyosts collection, which is the room
            // list of the first sorted schedule bean.
            kyostPropertyOperator = new CollectionPropertyOperator<Object>("kyosts", "kstnamR");
        }
        return kyostPropertyOperator;
    }

    /**
     * 教員(ラベル)の取得。
     * 
     * @return 教員ラベル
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
     * 教員(入力フィールド)の取得。
     * 
     * @return 教員(ラベル)
     */
    protected CLabel getKyosyLabel() {
        if (kyosyLabel == null) {
            kyosyLabel = new PropertyLabel();
            kyosyLabel.setLocation(new Point(117, 54));
            ((PropertyLabel) kyosyLabel).setOperator(getKyosyPropertyOperator());
            kyosyLabel.setSize(new Dimension(497, 21));
            kyosyLabel.setVisible(true);
        }
        return kyosyLabel;
    }

    /**
     * ヘルプ教員クリアボタン取得。
     * 
     * @return ヘルプ教員クリアボタン
     */
    protected CButton gethelpKyofClearButton() {
        if (helpKyofClearButton == null) {
            helpKyofClearButton = new CButton();
            helpKyofClearButton.setLocation(new Point(620, 54));
            helpKyofClearButton
                .setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpkyofclear");
            helpKyofClearButton.setSize(new Dimension(60, 21));
            helpKyofClearButton.setFocusable(false);
            helpKyofClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    helpKyofClearAction();
                }
            });
        }
        return helpKyofClearButton;
    }

    /**
     * ヘルプ教員クリアボタンアクション。
     */
    protected void helpKyofClearAction() {
        // Clears the label and the staff numbers and sets every schedule bean's teacher list to
        // null. Unlike a help search, it does not notify the StateRefreshable listeners.
        getKyosyLabel().setText(null);
        setStaffNos(null);
        setKogiTantoListToScheduleBeanList(null);
    }

    /**
     * 教員(プロパティオペレータ)の取得。
     * 
     * @return 教員(プロパティオペレータ)
     */
    protected ItemPropertyOperator<Object> getKyosyPropertyOperator() {
        if (kyosyPropertyOperator == null) {
            // The label is mapped from a JyugyoScheduleBean whose kogiTantoList has been set by
            // setKogiTantoList.
            kyosyPropertyOperator = new DisplayTypePropertyOperator(new TantoKyoinDisplayType());
        }
        return kyosyPropertyOperator;
    }

    /**
     * ヘルプ教員検索ボタンを取得する。
     * 
     * @return ヘルプ教員検索ボタン
     */
    protected HelpKyofKyomuRenkeiSearchButton getHelpKyofSearchButton() {
        if (helpKyofSearchButton == null) {
            helpKyofSearchButton = new HelpKyofKyomuRenkeiSearchButton();
            helpKyofSearchButton.setLocation(new Point(689, 54));
            helpKyofSearchButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpkyof");
            helpKyofSearchButton.setSize(new Dimension(141, 21));
            // Several teachers can be chosen, which is why the staff numbers are held as an array.
            helpKyofSearchButton.setMultiSelection(true);
            // Points the button at the teacher label as the place where its selection result is
            // shown. helpKyofSerachAction then maps the looked-up teachers into that label.
            helpKyofSearchButton.setNameLabel(getKyosyLabel()); // 選択結果表示LABELの指定
            helpKyofSearchButton.addRefreshable(new Refreshable() {
                public void refresh() {
                    helpKyofSerachAction();
                }
            });
        }
        return helpKyofSearchButton;
    }

    /**
     * ヘルプ補講・休講教員検索ボタンアクション。
     */
    protected void helpKyofSerachAction() {
        // Takes the staff numbers from the button first, because setKogiTantoList reads them
        // through getStaffNos.
        setStaffNos(getHelpKyofSearchButton().getStaffNos());
        setKogiTantoList();
    }

    /**
     * スケジュール情報への教員設定。
     */
    protected void setKogiTantoList() {
        // Null means that no teachers are chosen, either at start or after a clear. In that case
        // there is no lookup and the label is left alone. An empty array is not null, so it still
        // goes to the service.
        if (getStaffNos() == null) {
            return;
        }

        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setStaffNos(getStaffNos());

        // Each call fetches the service from the registry again, because getKyosyAppService does
        // not cache it.
        List<Kyosy> kyosies = getKyosyAppService().findKyosyList(request);

        // スケジュールリストに設定
        setKogiTantoListToScheduleBeanList(kyosies);

        // After the assignment above, the first bean holds the teacher list just found. With no
        // schedule beans yet, a temporary bean carries the list so the label still shows the
        // teachers chosen before any date.
        if (ListUtil.notEmpty(getScheduleBeans())) {
            SwingUtil.mappingComponentFromResponse(getScheduleBeans().get(0), getKyosyLabel());
        } else {
            JyugyoScheduleBean dummy = new JyugyoScheduleBean();
            dummy.setKogiTantoList(kyosies);
            SwingUtil.mappingComponentFromResponse(dummy, getKyosyLabel());
        }
    }

    /**
     * スケジュールBeanリストに教員を設定。
     * 
     * @param kyosyList
     *            教員Beanリスト
     */
    protected void setKogiTantoListToScheduleBeanList(final List<Kyosy> kyosyList) {
        // Every bean receives the same list instance, or null. With an empty schedule list,
        // nothing is changed.
        for (JyugyoScheduleBean bean : getScheduleBeans()) {
            bean.setKogiTantoList(kyosyList);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The in-memory viewer is cleared first so that messages from an earlier check are not
        // copied again. Messages reach the caller's viewer only when the check fails.
        getMessageViewerOnMemory().clear();
        if (verifySstyykdyJigenKyost(getMessageViewerOnMemory()) == false) {
            getMessageViewerOnMemory().copyMessages(messageViewer);
            return false;
        }
        return true;
    }

    /**
     * 補講・休講日、時限、教室の必須チェック。
     * 
     * @param messageViewer
     *            メッセージ通知
     * @return チェック結果。true = OK , false = error
     */
    protected boolean verifySstyykdyJigenKyost( final MessageViewer messageViewer) {
        // The only check is that at least one schedule bean exists. Teachers are not checked. The
        // result is true exactly when no message was added.
        List<MessageObject> messageObjects = new ArrayList<MessageObject>();

        if (CollectionUtil.isEmpty(getScheduleBeans())) {
            messageObjects.add(new DefaultMessageObject(this, MessageManager.getMessage(
                "jgyoschu.actionedit.yobiJigenKyostInfo.errormsg.required", new Object[]{}),
                MessageLevel.ERROR));
        }

        for (MessageObject messageObject : messageObjects) {
            messageViewer.addMessage(messageObject);
        }
        return messageObjects.isEmpty();
    }

    /**
     * 本パネル用メッセージ処理クラスを返す。
     * 
     * @return 本パネル用メッセージ処理クラス
     */
    protected MessageViewerOnMemory getMessageViewerOnMemory() {
        if (messageViewerOnMemory == null) {
            messageViewerOnMemory = new MessageViewerOnMemory();
        }
        return messageViewerOnMemory;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Clears the viewer returned by the inherited getMessageViewer, not the in-memory viewer
        // used by verify. scheduleBeans and staffNos are not reset here.
        super.clear();
        getMessageViewer().clear();
    }

    /**
     * 時間割を設定する。
     * 
     * @param jikan 時間割
     */
    public void setJikan(Jikan jikan) {
        // jikan must not be null. It is passed to the help search button as a search condition.
        Assert.notNull(jikan);
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.jikan, jikan);
    }

    /**
     * ヘルプ休講・補講教室日程検索ボタンの初期値（FROM年月日）を設定する。
     * 
     * @param dateFrom
     *            ヘルプ休講・補講教室日程検索ボタンの初期値（FROM年月日）
     */
    public void setHelpEksfSearchInitDateFromTo(Date dateFrom) {
        // dateFrom must not be null. It becomes the initial start date of the help search.
        Assert.notNull(dateFrom);
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.dateFrom, dateFrom);
    }

    /**
     * 教員アプリケーションサービスの取得
     * 
     * @return com.belnonex.campus.domain.kyosy.app.KyosyAppService
     */
    public KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 教室アプリケーションサービスの取得
     * 
     * @return 教室アプリケーションサービス
     */
    protected KyostAppService getKyostAppService() {
        if (kyostAppService == null) {
            // The service is looked up once and then kept in the field.
            kyostAppService = (KyostAppService) ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
        }
        return kyostAppService;
    }


    /**
     * @return yobikn
     */
    public String getYobikn() {
        // Set only by helpEksfSerachAction, so it stays null until the first non-empty selection.
        return yobikn;
    }

    /**
     * @param yobikn
     */
    protected void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd
     */
    protected void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return kyosts
     */
    public List<Kyost> getKyosts() {
        return kyosts;
    }

    /**
     * @param kyosts
     */
    protected void setKyosts(List<Kyost> kyosts) {
        // Stores the room list of the first schedule bean itself. Changes made through getKyosts
        // also change that bean.
        this.kyosts = kyosts;
    }

    /**
     * 教職員番号リストの取得。
     * 
     * @return 教職員番号リスト。
     */
    public String[] getStaffNos() {
        // Null until teachers are chosen, and set back to null by the teacher clear button.
        return staffNos;
    }

    /**
     * 教職員番号リストの設定。
     * 
     * @param staffNos
     *            教職員番号リスト
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    /**
     * スケジュールBeanリストの取得。
     * 
     * @return スケジュールBeanリスト
     */
    public List<JyugyoScheduleBean> getScheduleBeans() {
        // Created lazily and never replaced, so callers always get the same non-null list, which
        // helpEksfSerachAction clears and refills.
        if (scheduleBeans == null) {
            scheduleBeans = new ArrayList<JyugyoScheduleBean>();
        }
        return scheduleBeans;
    }

    /**
     * スケジュールBeanComparatorの取得。
     * 
     * @return スケジュールBeanComparator
     */
    protected Comparator<JyugyoScheduleBean> getScheduleComparator() {
        if (scheduleComparator == null) {
            // Compares sstyykdy first. jigencd only decides between beans with the same date.
            scheduleComparator = new ChainComparator<JyugyoScheduleBean>();
            ((ChainComparator<JyugyoScheduleBean>) scheduleComparator)
                .add(new PropertyComparator("sstyykdy"));
            ((ChainComparator<JyugyoScheduleBean>) scheduleComparator)
                .add(new PropertyComparator("jigencd"));
        }
        return scheduleComparator;
    }

    /**
     * StateRefreshableを追加する。
     */
    public void addStateRefreshable(StateRefreshable stateRefreshable) {
        // Listeners are notified at the end of each non-empty help search selection in
        // helpEksfSerachAction.
        getRefreshableHelper().addStateRefreshable(stateRefreshable);
    }

    /**
     * StateRefreshableを削除する。
     */
    public void removeStateRefreshable(StateRefreshable stateRefreshable) {
        getRefreshableHelper().removeStateRefreshable(stateRefreshable);
    }

    /**
     * StateRefreshable処理委譲クラスの取得
     */
    protected StateRefreshableHelper getRefreshableHelper() {
        if (refreshableHelper == null) {
            refreshableHelper = new StateRefreshableHelper();
        }
        return refreshableHelper;
    }

    /**
     * 教務連携有無を取得する。
     * @return 教務連携ありの場合 true
     */
    public boolean isKyomuOpRenkei() {
        // Compares the academic-affairs linkage property with FLAG_ON. initialize uses the result
        // once to decide whether the teacher row is built.
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
    }
}
