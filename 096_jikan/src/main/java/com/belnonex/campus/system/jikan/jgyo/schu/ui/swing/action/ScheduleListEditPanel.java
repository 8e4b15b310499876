/*
 * A Swing panel for building a list of class schedule rows: the user picks entries with a schedule
 * search button, and the panel groups them by calendar date and period into one table row each;
 * every row can be deleted. When the RENKEI_WKYMU property is on and the panel is built for
 * ADD_HOKOU, a second search button lets the user pick teachers as well. The teachers are looked
 * up through KyosyAppService, joined into a label, kept in kogiTanto, and attached to every row by
 * getSelectJyugyoScheduleList. Components are created lazily in their getters, and verify only
 * requires the table to hold at least one row.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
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
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfResponseBean;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfSearchButton;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfCheckMode;
import com.belnonex.campus.system.jikan.common.help.kyof.ui.swing.HelpKyofKyomuRenkeiSearchButton;
import com.belnonex.campus.system.jikan.common.kyomurenkei.ui.swing.displaytype.TantoKyoinDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.jikan.common.ui.swing.PropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.KyosyDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.util.Refreshable;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 授業日程リスト編集パネル
 *
 */
public class ScheduleListEditPanel extends CPanel implements StateVerifiable, StateClearable {

    private static final long serialVersionUID = 1282710611573113894L;

	/**
	 * Separator placed between teacher names when getKyoinOut joins them into the label text.
	 */
	private static final String DELIMITER = ",";
	
    private CItemLabel dateJigenKyostILabel;
    private CTableScrollPane scheduleBeanScrollPane;
    private CListTable<JyugyoScheduleBean> scheduleBeanTable;
    private HelpEksfSearchButton helpEksfSearchButton;
    private MessageViewerOnMemory messageViewerOnMemory;
    //教員
    private CItemLabel kyosyILabel;
    private CLabel kyosyLabel;
    private HelpKyofKyomuRenkeiSearchButton helpKyofSearchButton;
    private CButton helpKyofClearButton;
    private transient ItemPropertyOperator<Object> kyosyPropertyOperator;
    /**
     * Staff numbers from the last teacher search; null after a clear, which makes setKogiTantoList
     * skip its lookup.
     */
    private String[] staffNos;
    
    /**
     * Read only through isKyomuOpRenkeiAndAddHokou, which decides both the panel height and
     * whether the teacher row is added.
     */
    private USE_TYPE useType;
    
    public enum USE_TYPE {
        /** 授業追加で使用 */
        ADD_JYUGYO("useAddJyugyo"),
        /** 補講追加で使用 */
        ADD_HOKOU("useAddHokou");
        
        private String propertyName;

        private USE_TYPE(String propertyName) {
            Assert.notEmpty(propertyName);
            this.propertyName = propertyName;
        }

        protected String getPropertyName() {
            return propertyName;
        }
        
    }

    /**
     * Starts as an empty list and becomes null after a teacher clear; getSelectJyugyoScheduleList
     * checks it with CollectionUtil.isEmpty before attaching it to rows.
     */
    private List<Kyosy> kogiTanto = new ArrayList<Kyosy>();

    public ScheduleListEditPanel(USE_TYPE useType) {
        this.useType = useType;
        // The field must be assigned before initialize, because initialize reads useType to choose
        // the layout.
        initialize();
    }

    protected void initialize() {
        // The extra 60 pixels of height (195 instead of 135) make room for the teacher row at
        // y=140 and the buttons at y=163, which end at 163+21=184.
        if (isKyomuOpRenkeiAndAddHokou()) {
            this.setSize(new java.awt.Dimension(855,195));
        }
        else {
            this.setSize(new java.awt.Dimension(855,135));
        }
        this.add(getDateJigenKyostILabel(), null);
        this.add(getScheduleBeanScrollPane(), null);
        this.add(getHelpEksfSearchButton(), null);
        //教務OP連携(補講)
        if (isKyomuOpRenkeiAndAddHokou()) {
            this.add(getKyosyILabel(), null);
            this.add(getKyosyLabel(), null);
            this.add(getHelpKyofSearchButton(), null);
            this.add(gethelpKyofClearButton(), null);
        }
    }

    /**
     * 「日程・時限・教師」ラベルを取得します
     *
     * @return
     */
    protected CItemLabel getDateJigenKyostILabel(){
        // Each component getter creates its component on the first call and returns that same
        // instance afterwards, so layout code and action code share one object.
        if(dateJigenKyostILabel == null){
            dateJigenKyostILabel = new CItemLabel();
            dateJigenKyostILabel.setLocation(new java.awt.Point(0,0));
            dateJigenKyostILabel.setMessage("jgyoschu.actionedit.jyugyoinfos.ilabel.dateJigenKyost");
            dateJigenKyostILabel.setSize(new java.awt.Dimension(111,21));
        }
        return dateJigenKyostILabel;
    }

    /**
     * 選択した授業情報が表示されるテーブルを格納しているスクロールペインを取得します
     *
     * @return
     */
    protected CTableScrollPane getScheduleBeanScrollPane(){
        if(scheduleBeanScrollPane == null){
            scheduleBeanScrollPane = new CTableScrollPane();
            scheduleBeanScrollPane.setViewportView(getScheduleBeanTable());
            scheduleBeanScrollPane.setLocation(new java.awt.Point(117,27));
            scheduleBeanScrollPane.setSize(new java.awt.Dimension(735,108));
        }
        return scheduleBeanScrollPane;
    }

    /**
     * 選択した授業情報が表示されるテーブルを取得します
     *
     * @return
     */
    protected CListTable<JyugyoScheduleBean> getScheduleBeanTable() {
        if (scheduleBeanTable == null) {
            String format = MessageManager.getMessage("jgyoschu.actionedit.jyugyoinfos.column.date.format");
            scheduleBeanTable = new CListTable();
            // The delete column is added first; its listener removes whichever row is selected
            // when the button is clicked.
            scheduleBeanTable.addDeleteButton("jgyoschu.actionedit.jyugyoinfos.column.delete", "delete", new CListSelectedListener[] {new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    deleteScheduleAction();
                }
            }});
            // The date column formats each bean's sstyykdy with the pattern read from the message
            // resource, the period column shows the code name for jigencd, and the teacher column
            // lists kstnamR of every element in kyosts.
            scheduleBeanTable.addItem("jgyoschu.actionedit.jyugyoinfos.column.date", new DateFormatOperator("sstyykdy", format));
            scheduleBeanTable.addCodeItem("jgyoschu.actionedit.jyugyoinfos.column.jigencd", "jigencd", KubunKyomu.CODE_JIGEN);
            scheduleBeanTable.addItem("jgyoschu.actionedit.jyugyoinfos.column.kyost", new CollectionPropertyOperator("kyosts", "kstnamR"));
            // Column widths are applied only after all four columns exist.
            adjustmentScheduleBeanTable();
        }
        return scheduleBeanTable;
    }

    /**
     * 選択行の授業情報を削除します
     */
    protected void deleteScheduleAction() {
        // The selected view row is converted to the model row, so deletion still hits the right
        // bean when the table is sorted; a negative value means nothing is selected.
        int modelRow = getScheduleBeanTable().getSelectedModelRow();
        if (modelRow < 0) {
            return;
        }
        getScheduleBeanTable().removeData(modelRow);
    }

    /**
     * 授業情報テーブルの列幅を設定します
     *
     */
    protected void adjustmentScheduleBeanTable(){
        // Widths follow the order the columns were added: delete, date, period, teachers; they
        // total 576 pixels inside the 735-pixel scroll pane.
        getScheduleBeanTable().setColumnWidth(new int[]{32,   100,  80,   364});
    }

    /**
     * 授業日程の検索ボタンを取得します
     *
     * @return
     */
    protected HelpEksfSearchButton getHelpEksfSearchButton(){
        if(helpEksfSearchButton == null){
            helpEksfSearchButton = new HelpEksfSearchButton();
            helpEksfSearchButton.setLocation(new java.awt.Point(710,0));
            helpEksfSearchButton.setMessage("jgyoschu.actionedit.jyugyoinfos.button.helpeksf");
            helpEksfSearchButton.setSize(new java.awt.Dimension(141,21));
            helpEksfSearchButton.setProperty(HelpEksfSearchButton.PropertyName.selectCheckMode, HelpEksfCheckMode.CHECK_NONE);
            // The button calls this refresh callback after a search, and the callback moves the
            // chosen entries into the table.
            helpEksfSearchButton.addRefreshable(new Refreshable() {
                @Override
                public void refresh() {
                    helpEksfSerachAction();
                }
            });
        }
        return helpEksfSearchButton;
    }

    /**
     * 検索で選択された授業情報を日付・時限ごとにまとめてテーブルに設定します
     */
    protected void helpEksfSerachAction() {
        List<HelpEksfResponseBean> results = getHelpEksfSearchButton().getSelectedList();
        // An empty selection returns before the table is touched, so rows already in it are kept.
        if (CollectionUtil.isEmpty(results)) {
            return;
        }
        Map<Key, JyugyoScheduleBean> scheduleBeanMap = new HashMap<>();
        for (HelpEksfResponseBean bean : results) {
            // When selectDy is null, year, month and day all stay null, so every undated entry
            // with the same jigencd falls into one group.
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

            // The key uses only the date parts and the period, so the time of day is ignored; for
            // example, two entries on the same day with jigencd 1 but different teachers give one
            // row whose kyosts holds both entries.
            Key key = new Key(new Object[]{year, month, dayOfMonth, bean.getJigencd()});

            if (!scheduleBeanMap.containsKey(key)) {
                JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
                // The first entry seen for a key supplies the copied properties of the row; later
                // entries with the same key only add to kyosts.
                PropertyUtil.copyProperty(scheduleBean, bean);
                scheduleBean.setKyosts(new ArrayList<>());
                // sstyykdy is set from the extracted year, month and day rather than from selectDy
                // itself.
                scheduleBean.setSstyykdy(DateUtil.getDate(year, month, dayOfMonth));
                scheduleBeanMap.put(key, scheduleBean);
            }

            // Every entry, including the first one, is appended to its row's kyosts, and the
            // teacher column reads kstnamR from these entries.
            scheduleBeanMap.get(key).getKyosts().add(bean);

        }
        // The new list replaces the table's whole data set; it is built from HashMap values, so
        // rows are not ordered by date.
        getScheduleBeanTable().setDataList(new ArrayList<>(scheduleBeanMap.values()));

        // Widths are applied again after the data is replaced.
        adjustmentScheduleBeanTable();
    }

    /**
     * Holds messages from the checks in verify until they are copied into the caller's viewer.
     */
    protected MessageViewerOnMemory getMessageViewerOnMemory() {
        if (messageViewerOnMemory == null) {
            messageViewerOnMemory = new MessageViewerOnMemory();
        }
        return messageViewerOnMemory;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        //対象日程、時限、担当教員チェック
        result &= verifySstyykdyJigenKyost(getMessageViewerOnMemory());

        // Messages are gathered in the in-memory viewer first and then copied into the viewer that
        // was passed in.
        getMessageViewerOnMemory().copyMessages(messageViewer);
        return result;
    }

    /**
     * 対象日程、時限、担当教員チェック
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifySstyykdyJigenKyost(MessageViewer messageViewer) {
        List<MessageObject> messageObjects = new ArrayList<>();

        // The only rule checked is that the table holds at least one row; an empty or missing list
        // adds one ERROR message.
        if (CollectionUtil.isEmpty(getScheduleBeanTable().getDataList())) {
            messageObjects.add(new DefaultMessageObject(this, MessageManager.getMessage("jgyoschu.actionedit.jyugyoinfos.errormsg.required"), MessageLevel.ERROR));
        }
        for (MessageObject messageObject : messageObjects) {
            messageViewer.addMessage(messageObject);
        }

        // Returns true exactly when no message was produced.
        return messageObjects.isEmpty();
    }

    /**
     * 授業日程の検索ボタンに時間割を設定します
     *
     * @param jikan
     */
    public void setJikan(Jikan jikan) {
        Assert.notNull(jikan);
        // The timetable is passed to the search button, which uses it when it searches.
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.jikan, jikan);
    }

    /**
     * 授業日程の検索ボタンの日付の範囲を設定します
     *
     * @param dateFrom
     * @param dateTo
     */
    public void setHelpEksfSearchInitDateFromTo(Date dateFrom,Date dateTo) {
        Assert.notNull(dateFrom);
        Assert.notNull(dateTo);
        // Both bounds must be non-null; they become the search button's date range.
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.dateFrom, dateFrom);
        getHelpEksfSearchButton().setProperty(HelpEksfSearchButton.PropertyName.dateTo, dateTo);
    }

    /**
     * 授業リストを取得します
     *
     * @return
     */
    public List<JyugyoScheduleBean> getDataList() {
        // Returns the table's own list, so changing it changes the table's data.
        return getScheduleBeanTable().getDataList();
    }

    /**
     * 「教師」項目ラベルを取得します
     *
     * @return
     */
    protected CItemLabel getKyosyILabel() {
        if(kyosyILabel == null){
            kyosyILabel = new CItemLabel();
            kyosyILabel.setLocation(new java.awt.Point(0,140));
            kyosyILabel.setMessage("jgyoschu.actionedit.jyugyoinfo.ilabel.kyosy");
            kyosyILabel.setSize(new java.awt.Dimension(111,21));
        }
        return kyosyILabel;
    }

    /**
     * 選択された教師を表示するラベルを取得します
     *
     * @return
     */
    protected CLabel getKyosyLabel() {
        if(kyosyLabel == null){
            // A PropertyLabel, so the label renders its value through the TantoKyoinDisplayType
            // operator from getKyosyPropertyOperator.
            kyosyLabel = new PropertyLabel();
            kyosyLabel.setLocation(new java.awt.Point(117,140));
            ((PropertyLabel)kyosyLabel).setOperator(getKyosyPropertyOperator());
            kyosyLabel.setSize(new java.awt.Dimension(740,21));
            kyosyLabel.setVisible(true);
        }
        return kyosyLabel;
    }

    /**
     * 「教員クリア」ボタンを取得します
     *
     * @return
     */
    protected CButton gethelpKyofClearButton(){
        if(helpKyofClearButton == null){
            helpKyofClearButton = new CButton();
            // The clear button sits at y=163, beside the teacher search button, and is
            // non-focusable so clicking it does not take focus.
            helpKyofClearButton.setLocation(new java.awt.Point(640,163));
            helpKyofClearButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpkyofclear");
            helpKyofClearButton.setSize(new java.awt.Dimension(60,21));
            helpKyofClearButton.setFocusable(false);
            helpKyofClearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    helpKyofClearAction();
                }
            });
        }
        return helpKyofClearButton;
    }

    /**
     * 教員検索ボタンを取得します
     */
    protected HelpKyofKyomuRenkeiSearchButton getHelpKyofSearchButton(){
        if(helpKyofSearchButton == null){
            helpKyofSearchButton = new HelpKyofKyomuRenkeiSearchButton();
            helpKyofSearchButton.setLocation(new java.awt.Point(710,163));
            helpKyofSearchButton.setMessage("jgyoschu.actionedit.jyugyoinfo.button.helpkyof");
            helpKyofSearchButton.setSize(new java.awt.Dimension(141,21));
            // Several teachers can be chosen, and the button is given the name label it can
            // update.
            helpKyofSearchButton.setMultiSelection(true);
            helpKyofSearchButton.setNameLabel(getKyosyLabel());
            helpKyofSearchButton.addRefreshable(new Refreshable() {
                @Override
                public void refresh() {
                    helpKyofSerachAction();
                }
            });
        }
        return helpKyofSearchButton;
    }

    /**
     * 教員検索アクションを実行します
     *
     */
    protected void helpKyofSerachAction() {
        // The search button's staff numbers are copied into this panel first, and then the
        // teachers are looked up from them.
        this.setStaffNos(getHelpKyofSearchButton().getStaffNos());
        setKogiTantoList();
    }

    /**
     * 選択された職員番号の教員を講義担当として設定します
     */
    protected void setKogiTantoList(){

        // With no staff numbers, kogiTanto and the label keep their current values.
        if (getStaffNos() == null) {
            return ;
        }
        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setStaffNos(getStaffNos());
        List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(request);

        // The same list object is stored and then passed to getKyoinOut, which sorts it in place,
        // so kogiTanto ends up ordered by staffNo.
        setKogiTanto(kyosyList);
        getKyosyLabel().setMessage(getKyoinOut(kyosyList));
    }

    /**教員リストを職員番号順に並べ、氏名を区切り文字で連結して返す*/
    protected String getKyoinOut(List<Kyosy> kyosyList) {
        //簡約表現を作成
        if (null == kyosyList || 0 == kyosyList.size()) {
            // A null or empty list gives an empty label text.
            return "";
        }

        List<String> simeList = new ArrayList<String>();
        ComparatorChain chain = new ComparatorChain();
        // Ascending by staffNo, because the false flag leaves the comparator unreversed; the
        // commons NullComparator places null staff numbers after all others by default.
        chain.addComparator(new BeanComparator("staffNo",  new NullComparator()), false);
        Collections.sort(kyosyList,  chain);
        for (Kyosy kyosy : kyosyList) {
            simeList.add(KyosyDisplayType.SHIMEI_C.display(kyosy));
        }
        // For staff numbers 002 shown as B and 001 shown as A, the result is "A,B".
        String result = StringUtil.collectionToDelimitedList(simeList, DELIMITER);
        return result;
    }

    /**
     * 教員クリアアクションを実行します
     *
     */
    protected void helpKyofClearAction() {
        //フィールドの値を全てクリアします
        getKyosyLabel().setText(null);
        // Clearing staffNos and kogiTanto as well as the label means a later
        // getSelectJyugyoScheduleList returns rows without teachers attached.
        this.setStaffNos(null);
        setKogiTanto(null);
    }

    protected ItemPropertyOperator<Object> getKyosyPropertyOperator() {
        if (kyosyPropertyOperator == null) {
            kyosyPropertyOperator = new DisplayTypePropertyOperator(new TantoKyoinDisplayType());
        }
        return kyosyPropertyOperator;
    }

    public KyosyAppService getKyosyAppService(){
        // The service is fetched from the registry on each call rather than held in a field.
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    public String[] getStaffNos() {
        return this.staffNos;
    }

    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    public boolean isKyomuOpRenkeiAndAddHokou() {
        // Both conditions must hold: the RENKEI_WKYMU property equals FLAG_ON and the panel was
        // built for ADD_HOKOU. initialize calls this once, so if the property changes later, the
        // teacher row is not added or removed.
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON) &&
            USE_TYPE.ADD_HOKOU.equals(this.useType);
    }

    public List<Kyosy> getKogiTanto() {
        return kogiTanto;
    }

    public void setKogiTanto(List<Kyosy> kogiTanto) {
        this.kogiTanto = kogiTanto;
    }

    protected List<JyugyoScheduleBean> getSelectJyugyoScheduleList(){
        List<JyugyoScheduleBean> resultList = new ArrayList<>();
        // With no teachers chosen, the table's own list is returned unchanged rather than copied.
        if(CollectionUtil.isEmpty(this.getKogiTanto())){
            return this.getScheduleBeanTable().getDataList();
        }
        for(JyugyoScheduleBean jyugyoScheduleBean : this.getScheduleBeanTable().getDataList()){
            // Each table bean is changed in place, and every row receives a reference to the same
            // kogiTanto list.
            jyugyoScheduleBean.setKogiTantoList(getKogiTanto());
            resultList.add(jyugyoScheduleBean);
        }
        return resultList;

    }

}
