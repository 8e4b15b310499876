/*
 * Builds the time-based search-condition panel for reservation targets. It has a date-term input
 * limited to single-date, all-days range or class-day mode, a facility selector, and a
 * display-format group. In that group, time and period radio buttons enable or disable a
 * period/time-zone code combo and a period check-box panel. initializeComponents reads the user's
 * environment to pick the radio button and remember a default period code, and clear reruns it.
 * verify checks only the controls relevant to the selected date mode. mappingToRequest copies
 * mapped children into the request and then adds user and date-mode data, with extra class-day
 * fields in class-day mode.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermAllDaysPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 予約対象情報表示 タブ時間パネル
 *
 */
public class YoyakuTaisyoJknPanel extends CPanel implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 4126447285629798039L;

    /**
     * This environment key is read under UNYOU_JIKANWARI, and only a FLAG_ON value selects time
     * display.
     */
    private static final String ENV_HYOJI_KEISHIKI = "hyojiKeishiki";

    /**
     * This environment key holds the code number of the default period/time-zone code, which is
     * matched against the combo's code list.
     */
    private static final String ENV_JYUGYO_JIGEN_JIKANTAI_CODE = "jyugyoJigenJikantaiCode";

    private CPanel basicInfoPanel;
    private CPanel hyojiKeisikiPanel;
    private CItemLabel kikanLabel;
    private DateTermVariousPanel kikanPanel;
    private CItemLabel sisetucdLabel;
    private SisetucdVariousPanel sisetucdVariousPanel;
    private CItemLabel hyojiKeisikiLabel;
    private CRadioButton jikanRadioButton;
    private CRadioButton jigenRadioButton;
    private ExclusiveButtonGroupPanel hyojikeisikiGroup;
    private CodeComboBox jigenJikanCodeComboBox;
    private JigenSiteCheckBoxPanel jigenSitePanel;

    /**
     * Seeds the date-term panel when it is first built; a null value means the current system date
     * is used at that moment.
     */
    private Date initDateSingle;

    /**
     * Default period/time-zone code found from the environment in initializeComponents, and
     * applied to the combo whenever period display is set up with initflg true.
     */
    private Code jigenJikantaiCode;

    /**
     * コンストラクタ
     */
    public YoyakuTaisyoJknPanel(){
        // 初期化
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param initDateSingle
     */
    public YoyakuTaisyoJknPanel(Date initDateSingle){
        super();
        // This must be assigned before initialize, because the first call of
        // getKikanDateTermVariousPanel reads it to seed its dates.
        this.initDateSingle = initDateSingle;
        // 初期化
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize(){
        this.setSize(new Dimension(200, 100));
        // 基本情報
        this.add(getBasicInfoPanel(), null);
        // 表示形式パネル
        this.add(getHyojiKeisikiPanel(), null);
        // 初期化処理
        initializeComponents();
    }

    /**
     * 初期化
     */
    protected void initializeComponents(){
        User user = UserManager.get();

        String display = user.getEnv().getString(KubunCommon.UNYOU_JIKANWARI, ENV_HYOJI_KEISHIKI);
        // Any value other than FLAG_ON selects period display. Setting the radio buttons may fire
        // their item listeners before the explicit call below.
        if(KubunCommon.FLAG_ON.valueEquals(display)){
            this.getJikanRadioButton().setSelected(true);
            this.getJigenRadioButton().setSelected(false);
        }else{
            this.getJikanRadioButton().setSelected(false);
            this.getJigenRadioButton().setSelected(true);
        }

        String jigenJikan = user.getEnv().getString(KubunCommon.UNYOU_JIKANWARI, ENV_JYUGYO_JIGEN_JIKANTAI_CODE);
        // Every code in the combo list is compared, so if several match, the last one wins. If
        // none match, the stored default keeps its previous value, which is null on the first run.
        for(Code code : this.getJigenJikanCodeComboBox().getCodeList()){
            if(jigenJikan.equals(code.getComp_id().getCodeNo())){
                this.setJigenJikantaiCode(code);
            }
        }

        // Passing true makes period display reapply the stored default code rather than the
        // combo's current selection. This call runs after the radio buttons are set, so it decides
        // the final state whatever the listeners did.
        setJigenCompornentEnabled(true);

        // Resets the class-day inputs each time, so clear also empties them.
        getKikanDateTermVariousPanel().getDateTermJgydyPanel().clear();
    }

    /**
     * 画面の入力状態を検証する
     * 
     * @param messageViewer MessageViewer
     * @return true：検証OK false：検証NG
     */
    @Override
    public boolean verify(MessageViewer messageViewer){

        // The selected date mode decides which components are verified. The three branches match
        // the three modes allowed in getKikanDateTermVariousPanel.
        DateTermRepeatPatternMode mode = getKikanDateTermVariousPanel().getSelectedInputMode();

        boolean result;

        if(DateTermRepeatPatternMode.SINGLE.equals(mode)){

            // Single-date mode verifies only the single-date panel, so stale all-days input does
            // not block the search.
            result = SwingUtil.verifyStates(messageViewer, new Component[] {
                getKikanDateTermVariousPanel().getDateTermSinglePanel(), getSisetucdVariousPanel(),
                getJigenJikanCodeComboBox() });

        }else if(DateTermRepeatPatternMode.ALLDAYS.equals(mode)){

            DateTermAllDaysPanel allDaysPanel = getKikanDateTermVariousPanel().getDateTermAllDaysPanel();
            Date dateFrom = allDaysPanel.getFromDateTextFieldPanel().getDateTextField().getDate();
            Date dateTo = allDaysPanel.getToDateTextFieldPanel().getDateTextField().getDate();

            // 期間検索 開始日＞終了日 エラー
            if(dateFrom != null && dateTo != null && !DateUtil.compareTo(dateFrom, dateTo)){
                MessageUtil.addErrorMessage(messageViewer, allDaysPanel, MessageManager.getMessage(
                    "yoyakuTaisyo.dialog.error.fromtoerror", new Object[0]), new Object[0]);
                result = false;
            }else{
                result = true;
            }

            // The &= makes state verification run even after a range error, so all messages reach
            // the viewer and any failure keeps the result false.
            result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { allDaysPanel, getSisetucdVariousPanel(), getJigenJikanCodeComboBox() });

        }else{
            // 授業日モードでは期間の検証は行わない
            result = SwingUtil.verifyStates(messageViewer, new Component[] {
                getSisetucdVariousPanel(), getJigenJikanCodeComboBox() });
        }

        return result;
    }

    /**
     * 基本情報パネル取得
     *
     * @return
     */
    public CPanel getBasicInfoPanel(){
        if(this.basicInfoPanel == null){
            this.basicInfoPanel = new CPanel();
            this.basicInfoPanel.setBounds(new Rectangle(8, 10, 917, 83));
            this.basicInfoPanel.setTitleLetterMessage("yoyakuTaisyo.jkn.title.basicInfoPanel");
            this.basicInfoPanel.add(getKikanLabel(), null);
            this.basicInfoPanel.add(getKikanDateTermVariousPanel(), null);
            this.basicInfoPanel.add(getSisetucdLabel(), null);
            this.basicInfoPanel.add(getSisetucdVariousPanel(), null);
        }
        return this.basicInfoPanel;
    }

    /**
     * 表示形式パネル取得
     *
     * @return
     */
    public CPanel getHyojiKeisikiPanel(){
        if(this.hyojiKeisikiPanel == null){
            this.hyojiKeisikiPanel = new CPanel();
            this.hyojiKeisikiPanel.setBounds(new Rectangle(8, 100, 917, 165));
            this.hyojiKeisikiPanel.setTitleLetterMessage("yoyakuTaisyo.jkn.title.hyojiKeisikiPanel");
            this.hyojiKeisikiPanel.add(getHyojiKeisikiLabel(), null);
            this.hyojiKeisikiPanel.add(getHyojikeisikiButtonGroupPanel(), null);
        }
        return this.hyojiKeisikiPanel;
    }

    /**
     * 期間ラベル
     *
     * @return
     */
    protected CItemLabel getKikanLabel(){
        if(this.kikanLabel == null){
            this.kikanLabel = new CItemLabel();
            this.kikanLabel.setLocation(13, 20);
            this.kikanLabel.setMessage("yoyakuTaisyo.jkn.label.kikan");
        }
        return this.kikanLabel;
    }

    /**
     * 期間コンポーネント取得
     *
     * @return 期間コンポーネント
     */
    public DateTermVariousPanel getKikanDateTermVariousPanel(){
        // The date is worked out on every call but used only when the panel is first created;
        // later calls ignore it.
        Date dt;
        if(initDateSingle == null){
            dt = DateUtil.getNowSystemDate();
        }else{
            dt = initDateSingle;
        }

        if(this.kikanPanel == null){
            this.kikanPanel = new DateTermVariousPanel();
            kikanPanel.setInitializeDate(dt);
            kikanPanel.setInitializeFromDate(dt);
            kikanPanel.setInitializeToDate(dt);
            this.kikanPanel.setLocation(102, 20);
            this.kikanPanel.setSize(627, 21);
            // Only these three modes can be chosen, matching the three branches in verify and the
            // class-day handling in mappingToRequest.
            this.kikanPanel.setSelectableInputMode(new DateTermRepeatPatternMode[] {
                DateTermRepeatPatternMode.SINGLE, DateTermRepeatPatternMode.ALLDAYS,
                DateTermRepeatPatternMode.JGYDY });
            // Dates are required in both single and all-days modes, and verify relies on the state
            // checks to report an empty field.
            this.kikanPanel.getDateTermSinglePanel().getDateTextFieldPanel().setInputRequired(true);
            this.kikanPanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setInputRequired(true);
            this.kikanPanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().setInputRequired(true);
        }
        return this.kikanPanel;
    }

    /**
     * 施設ラベル
     *
     * @return
     */
    protected CItemLabel getSisetucdLabel(){
        if(this.sisetucdLabel == null){
            this.sisetucdLabel = new CItemLabel();
            this.sisetucdLabel.setLocation(13, 50);
            this.sisetucdLabel.setMessage("yoyakuTaisyo.jkn.label.sisetucd");
        }
        return this.sisetucdLabel;
    }

    /**
     * 施設選択様式パネル
     * 
     * @return 施設パネル
     */
    public SisetucdVariousPanel getSisetucdVariousPanel(){
        if(this.sisetucdVariousPanel == null){
            this.sisetucdVariousPanel = new SisetucdVariousPanel();
            this.sisetucdVariousPanel.setLocation(new Point(102, 50));
            this.sisetucdVariousPanel.setSearchButtonVisible(true);
        }
        return this.sisetucdVariousPanel;
    }

    /**
     * 表示形式ラベル
     * 
     * @return 表示形式ラベル
     */
    protected CItemLabel getHyojiKeisikiLabel(){
        if(this.hyojiKeisikiLabel == null){
            this.hyojiKeisikiLabel = new CItemLabel();
            this.hyojiKeisikiLabel.setLocation(13, 20);
            this.hyojiKeisikiLabel.setMessage("yoyakuTaisyo.jkn.label.hyojiKeisiki");
        }
        return this.hyojiKeisikiLabel;
    }

    /**
     * 表示形式コントロールグループ
     *
     * @return 表示形式コントロールグループ
     */
    protected ExclusiveButtonGroupPanel getHyojikeisikiButtonGroupPanel(){
        if(this.hyojikeisikiGroup == null){
            this.hyojikeisikiGroup = new ExclusiveButtonGroupPanel();
            this.hyojikeisikiGroup.setBounds(new Rectangle(99, 20, 805, 130));
            this.hyojikeisikiGroup.add(getJikanRadioButton(), null);
            this.hyojikeisikiGroup.add(getJigenRadioButton(), null);
            this.hyojikeisikiGroup.add(getJigenJikanCodeComboBox(), null);
            this.hyojikeisikiGroup.add(getJigenSitePanel(), null);
            // The group and both radio buttons share the mapping property name hyojikeisikiRadio,
            // so the request receives the HyojikeisikiType value of the selected button.
            this.hyojikeisikiGroup.setMappingPropertyName("hyojikeisikiRadio");
            // Required because one display format must always be chosen.
            this.hyojikeisikiGroup.setInputRequired(true);
        }
        return this.hyojikeisikiGroup;
    }

    /**
     * 時間割表示用ラジオボタン(排他)取得
     *
     * @return
     */
    public CRadioButton getJikanRadioButton(){
        if(this.jikanRadioButton == null){
            this.jikanRadioButton = new CRadioButton();
            // Selected by default; initializeComponents then overrides it from the environment.
            this.jikanRadioButton.setSelected(true);
            this.jikanRadioButton.setSize(new Dimension(75, 21));
            this.jikanRadioButton.setLocation(new Point(4, 5));
            this.jikanRadioButton.setMessage("yoyakuTaisyo.jkn.rajio.jikan");
            this.jikanRadioButton.setValue(HyojikeisikiType.JIKAN);
            this.jikanRadioButton.setMappingPropertyName("hyojikeisikiRadio");
            jikanRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e){
                    // Item listeners fire on both selection and deselection. The method reads the
                    // jikan button's actual state, so false here only means use the combo's
                    // current selection rather than the stored default.
                    setJigenCompornentEnabled(false);
                }

            });
        }
        return this.jikanRadioButton;
    }

    /**
     * 時限表示用ラジオボタン(排他)取得
     * 
     * @return 時限表示用ラジオボタン
     */
    public CRadioButton getJigenRadioButton(){
        if(this.jigenRadioButton == null){
            this.jigenRadioButton = new CRadioButton();
            this.jigenRadioButton.setSize(new Dimension(75, 21));
            this.jigenRadioButton.setLocation(new Point(4, 30));
            this.jigenRadioButton.setMessage("yoyakuTaisyo.jkn.rajio.jigen");
            this.jigenRadioButton.setValue(HyojikeisikiType.JIGEN);
            this.jigenRadioButton.setMappingPropertyName("hyojikeisikiRadio");
            jigenRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e){
                    // True makes period display reset the combo to the stored default code.
                    setJigenCompornentEnabled(true);
                }
            });
        }
        return this.jigenRadioButton;
    }

    /**
     * 時限-時間帯コードコンボボックス取得 ※表示形式の時限選択時のみ有効
     *
     * @return 時限-時間帯コードコンボボックス
     */
    public CodeComboBox getJigenJikanCodeComboBox(){
        if(this.jigenJikanCodeComboBox == null){
            this.jigenJikanCodeComboBox = new CodeComboBox();
            this.jigenJikanCodeComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            this.jigenJikanCodeComboBox.setName(MessageManager.getMessage("yoyakuTaisyo.jkn.label.jigenJikantai",
                new Object[0]));
            this.jigenJikanCodeComboBox.setLocation(80, 30);
            this.jigenJikanCodeComboBox.setSize(200, 21);
            // Maps the chosen code into the request property jgntimcd.
            this.jigenJikanCodeComboBox.setMappingPropertyName("jgntimcd");
            this.jigenJikanCodeComboBox.setDisplayFirstEmptyItem(true);
            this.jigenJikanCodeComboBox.setInputRequired(true);
            // Starts disabled; setJigenCompornentEnabled enables it and marks it required only
            // when period display is selected.
            this.jigenJikanCodeComboBox.setEnabled(false);
            this.jigenJikanCodeComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e){
                    // Every selection change, including a deselection event, passes the combo's
                    // current code to the check-box panel.
                    setJigenComboboxState();
                }
            });
        }
        return this.jigenJikanCodeComboBox;
    }

    /**
     * 時限指定チェックボックス
     * 
     * @return 時限指定チェックボックス
     */
    protected JigenSiteCheckBoxPanel getJigenSitePanel(){
        if(this.jigenSitePanel == null){
            this.jigenSitePanel = new JigenSiteCheckBoxPanel();
            this.jigenSitePanel.setLocation(80, 60);
            this.jigenSitePanel.setSize(new Dimension(710, 57));
            // The checked periods map into the request property jigencds.
            this.jigenSitePanel.setMappingPropertyName("jigencds");
        }
        return this.jigenSitePanel;
    }

    /**
     * REQUESTへのマッピングを行う。
     * 
     * @param request 対象リクエスト
     * @return REQUEST
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException{

        // Maps the direct child components of this panel. The casts below require the request to
        // be a YoyakuTaisyoFindRequest and the current user to be a KikanUser, otherwise a
        // ClassCastException is thrown.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // 個人ID
        Integer kojinId = ((KikanUser) UserManager.get()).getTaisyId();
        ((YoyakuTaisyoFindRequest) request).setTaisyId(kojinId);

        // 日付入力モードの設定
        DateTermRepeatPatternMode mode = getKikanDateTermVariousPanel().getSelectedInputMode();
        ((YoyakuTaisyoFindRequest) request).setDateTermRepeatPatternMode(mode);

        // 授業日モードのみ処理
        DateTermRepeatPatternMode nowMode = ((YoyakuTaisyoFindRequest) request).getDateTermRepeatPatternMode();
        // Class-day fields are set only in this mode; in the other modes they keep whatever the
        // request already held.
        if(DateTermRepeatPatternMode.JGYDY.equals(nowMode)){

            // This assumes a class-day code is selected, since the code number is read straight
            // from the selected code.
            String jgydyscd = getKikanDateTermVariousPanel().getDateTermJgydyPanel().getJgydyscdComboBox()
                .getSelectedCode().getComp_id().getCodeNo();
            // The period category chosen on the class-day panel also drives the period-code lookup
            // below.
            String kikankn = getKikanDateTermVariousPanel().getDateTermJgydyPanel().getKikanKn();
            ((YoyakuTaisyoFindRequest) request).setJgydyscd(jgydyscd);
            ((YoyakuTaisyoFindRequest) request).setKikanKn(kikankn);
            ((YoyakuTaisyoFindRequest) request).setRisyunen(UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_JIKANWARI, "risyunen"));

            // 選択された期間区分に該当するすべての期間コードを抽出
            Set<String> kikanCdSet = new HashSet<String>();
            // Collects the code numbers of every period code whose cdkan01 equals the chosen
            // category. For example, three codes sharing that category give a set of three
            // numbers; no match gives an empty set, and the set drops duplicates.
            for(Code code : CodeUtil.getCodeList(KubunKyomu.CODE_KIKAN, true)){
                if(kikankn.equals(code.getCdkan01())){
                    kikanCdSet.add(code.getComp_id().getCodeNo());
                }
            }
            ((YoyakuTaisyoFindRequest) request).setKikancds(kikanCdSet);
        }

        return request;
    }

    /**
     * 時限ラジオボタンの状態を設定する
     * 
     * @param initflg 初期表示の場合true
     */
    protected void setJigenCompornentEnabled(boolean initflg){

        // 時限/時間帯コード
        if(this.getJikanRadioButton().isSelected()){
            // 時間割表示
            getJigenJikanCodeComboBox().setInputRequired(false);
            // Time display disables the combo and drops its required flag, so verify does not
            // demand a period code.
            getJigenJikanCodeComboBox().setEnabled(false);

            // クリア テキストを空に
            getJigenJikanCodeComboBox().clear();

            // 画面の情報をクリアする。
            getJigenSitePanel().clearJigenItiran();

        }else{
            // 時限表示

            getJigenJikanCodeComboBox().setInputRequired(true);
            // Period display makes the combo active and required again.
            getJigenJikanCodeComboBox().setEnabled(true);

            // チェックボックスを表示する
            if(initflg){
                // On initial setup the stored default code is applied, which may be null if the
                // environment matched no code. The check-box panel is then rebuilt from that same
                // code.
                getJigenJikanCodeComboBox().setSelectedCode(getJigenJikantaiCode());
                // 画面を設定する
                getJigenSitePanel().setNewJigenJikanCd(getJigenJikantaiCode());
            }else{
                // Otherwise the combo keeps its current selection and only the check-box panel is
                // refreshed from it.
                setJigenComboboxState();
            }

        }
    }

    /**
     * 時限-時間帯コードの状態を設定する
     */
    protected void setJigenComboboxState(){

        // Rebuilds the period check boxes for the combo's selected code. Both the combo listener
        // and the time/period switch reach this method.
        getJigenSitePanel().setNewJigenJikanCd(getJigenJikanCodeComboBox().getSelectedCode());
    }

    /**
     * 初期化
     */
    @Override
    public void clear(){
        super.clear();
        // super.clear comes first, then the environment defaults, the radio state, the combo code
        // and the empty class-day panel are reapplied on top of it.
        initializeComponents();
    }

    protected Date getInitDateSingle(){
        return initDateSingle;
    }

    protected void setInitDateSingle(Date initDateSingle){
        this.initDateSingle = initDateSingle;
    }

    public Code getJigenJikantaiCode(){
        return jigenJikantaiCode;
    }

    public void setJigenJikantaiCode(Code jigenJikantaiCode){
        // Normally set by initializeComponents from the environment. A change takes effect the
        // next time period display is set up with initflg true.
        this.jigenJikantaiCode = jigenJikantaiCode;
    }

}
