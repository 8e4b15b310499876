/*
 * Builds a Swing panel for one new-entrant record: it lays out labelled fields at fixed pixel
 * positions, copies values between those components and a Sinny bean, tracks whether the user has
 * changed anything, and validates the input. Components are created lazily by their getters and
 * reused, and initialize adds them to the panel. mappingFromResponse fills the fields and the
 * display-only labels, then snapshots the current values into two change checkers and remembers
 * the loaded gaksekno. isChanged and verify compare against those snapshots, so they reflect a
 * real baseline only after mappingFromResponse has run. setOperationType chooses whether the
 * editable syozk combo box or a read-only label is shown at the same spot.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SyozkComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.sinny.siny.snju.app.SinySnjuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 新入生情報基本情報パネル
 */
public class SinySnjuSinnyBasePanel extends AbstractKojinPanel {

    /**
     * シリアル番号
     */
    private static final long serialVersionUID = -4795397349856180297L;

    /**
     * Used only for the debug output in isChanged.
     */
    private static final Logger logger = Logger.getLogger(SinySnjuSinnyBasePanel.class);

    private CItemLabel nykeiInfoItemLabel;
    private CLabel nykeiInfoDisplayLabel;
    private CItemLabel jyukennoItemLabel;
    private CLabel jyukennoLabel;
    private CItemLabel shimeiCItemLabel;
    private CTextField shimeiCTextField;
    private CItemLabel shimeiKItemLabel;
    private CTextField shimeiKTextField;
    private CItemLabel gakseknoItemLabel;
    private CTextField gakseknoTextField;
    private SyozkComboBox syozkComboBox;
    private CItemLabel syozkItemLabel;
    private CLabel syozkLabel;
    private CItemLabel nyusinenItemLabel;
    private CItemLabel gaksesumiItemLabel;
    private CLabel gaksesumiLabel;
    private CLabel nyusinenLabel;

    /**
     * Holds null until setOperationType is called. Any value other than ENTRY, including null,
     * means the read-only syozk label is shown.
     */
    private SinySnjuPanel.OPERATION_TYPE operationType;
    
    /**
     * パネルの状態変化をチェック
     */
    private transient BeanListStateChangedChecker<Sinny> stateChangedChecker = 
        BeanListStateChangedChecker.getNull();

    /**
     * A second baseline holding only the two name fields. isChanged reports a change if either
     * this checker or the Sinny checker sees one.
     */
    private transient BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = 
        BeanListStateChangedChecker.getNull();
    
    /**
     * The gaksekno as loaded by mappingFromResponse. verify skips the duplicate lookups while the
     * field still equals it. It is null before any load, so any non-empty entry is then checked.
     */
    private String beforeGaksekno;

    /**
     * コンストラクタ
     */
    public SinySnjuSinnyBasePanel() {
        super();
        // Runs during construction, so every component exists and has been added by the time the
        // constructor returns.
        initialize();
    }
    
    /**
     * パネルの初期化を行う。
     */
    protected void initialize() {

        // Fields sit in rows at y = 15, 42 and 69, each 27 pixels apart. Item labels go at x = 6,
        // 205 and beyond, and their values sit 87 pixels to the right (6 to 93, 205 to 292, 436 to
        // 523, 677 to 760).
        nyusinenItemLabel = new CItemLabel();
        nyusinenItemLabel.setLocation(new Point(6, 15));
        nyusinenItemLabel.setMessage("sinysnju.ilabel.nyusinen");
       
        jyukennoItemLabel = new CItemLabel();
        jyukennoItemLabel.setLocation(new Point(6, 42));
        jyukennoItemLabel.setMessage("sinysnju.ilabel.jyukenno");
        
        gakseknoItemLabel = new CItemLabel();
        gakseknoItemLabel.setLocation(new Point(6, 69));
        gakseknoItemLabel.setMessage("sinysnju.ilabel.gaksekno");
        
        nykeiInfoItemLabel = new CItemLabel();
        nykeiInfoItemLabel.setLocation(new Point(205, 15));
        nykeiInfoItemLabel.setMessage("sinysnju.ilabel.nykei");
       
        shimeiCItemLabel = new CItemLabel();
        shimeiCItemLabel.setLocation(new Point(205, 42));
        shimeiCItemLabel.setMessage("sinysnju.ilabel.shimeiC");

        syozkItemLabel = new CItemLabel();
        syozkItemLabel.setLocation(new Point(205, 69));
        syozkItemLabel.setMessage("sinysnju.title.syozk");

        shimeiKItemLabel = new CItemLabel();
        shimeiKItemLabel.setLocation(new Point(436, 42));
        shimeiKItemLabel.setMessage("sinysnju.ilabel.shimeiK");
       
        gaksesumiItemLabel = new CItemLabel();
        gaksesumiItemLabel.setLocation(new Point(677, 69));
        gaksesumiItemLabel.setMessage("sinysnju.ilabel.gaksesumi");
       
        this.setTitleLetterMessage("sinysnju.title.baseinfo");
        this.setLocation(new Point(0, 0));
        // The size and preferred size are both fixed at 923 by 103, which is just enough for the
        // three rows.
        this.setSize(new Dimension(923, 103));
        this.setPreferredSize(new Dimension(923, 103));

        // The item labels must already exist before the getters below run. getShimeiCTextField,
        // getShimeiKTextField, getSyozkComboBox and getGakseknoTextField each read their item
        // label's message or text, so calling them earlier would hit a null item label.
        this.add(nyusinenItemLabel, null);
        this.add(getNyusinenLabel(), null);
        
        this.add(jyukennoItemLabel, null);
        this.add(getJyukennoLabel(), null);

        this.add(gakseknoItemLabel, null);
        this.add(getGakseknoTextField(), null);

        this.add(nykeiInfoItemLabel, null);
        this.add(getNykeiInfoDisplayLabel(), null);
        
        this.add(shimeiCItemLabel, null);
        this.add(getShimeiCTextField(), null);

        this.add(shimeiKItemLabel, null);
        this.add(getShimeiKTextField(), null);
        
        this.add(syozkItemLabel, null);
        // The combo box and the syozk label share the same bounds (292,69, 373 by 21).
        // setOperationType makes exactly one of them visible.
        this.add(getSyozkComboBox(), null);
        this.add(getSyozkLabel(), null);

        this.add(gaksesumiItemLabel, null);
        this.add(getGaksesumiLabel(), null);

    }

    /**
     * Has no mapping property. mappingFromResponse fills it with the text from
     * getNyukeiInfoDisplay.
     */
    protected CLabel getNykeiInfoDisplayLabel() {
        if(nykeiInfoDisplayLabel == null) {
            nykeiInfoDisplayLabel = new CLabel();
            nykeiInfoDisplayLabel.setLocation(new Point(292, 15));
            nykeiInfoDisplayLabel.setSize(new Dimension(540, 21));
        }
        return nykeiInfoDisplayLabel;
    }
    
    protected CLabel getJyukennoLabel() {
        if(jyukennoLabel == null) {
            jyukennoLabel = new CLabel();
            jyukennoLabel.setLocation(new Point(93, 42));
            jyukennoLabel.setSize(new Dimension(100, 21));
            // Bound with setMappingFromPropertyName to the nested key property, whereas the text
            // fields use setMappingPropertyName.
            jyukennoLabel.setMappingFromPropertyName("comp_id.jyukenno");

        }
        return jyukennoLabel;
    }

    /**
     * Has no mapping property. mappingFromResponse sets its text from getNyusinen.
     */
    protected CLabel getNyusinenLabel() {
        if(nyusinenLabel == null) {
            nyusinenLabel = new CLabel();
            nyusinenLabel.setLocation(new Point(93, 15));
            nyusinenLabel.setSize(new Dimension(100, 21));
        }
        return nyusinenLabel;
    }

    /**
     * 氏名(フリガナ)テキストフィールド
     * @return 氏名(フリガナ)テキストフィールドを戻します
     */
    protected CTextField getShimeiKTextField() {
        if(shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setLocation(new Point(523, 42));
            shimeiKTextField.setSize(new Dimension(254, 21));
            shimeiKTextField.setMappingPropertyName("kojin.shimeiK");
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setInputRequired(true);
            // The maximum length is read as an integer from the message resources instead of being
            // fixed in code.
            shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));
            shimeiKTextField.setCheckFullKatakana(true);
            // Takes the item label's message, which must exist by now, so validation messages name
            // this field.
            shimeiKTextField.setMessage(shimeiKItemLabel.getMessage());
        }
        return shimeiKTextField;
    }

    /**
     * 氏名(漢字)テキストフィールド
     * @return 氏名(漢字)テキストフィールドを戻します
     */
    protected CTextField getShimeiCTextField() {
        if(shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setLocation(new Point(292, 42));
            shimeiCTextField.setSize(new Dimension(137, 21));
            shimeiCTextField.setMappingPropertyName("kojin.shimeiC");
            shimeiCTextField.setKanjiInputMode(true);
            shimeiCTextField.setInputRequired(true);
            shimeiCTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiC.limitlength"));
            shimeiCTextField.setMessage(shimeiCItemLabel.getMessage());
        }
        return shimeiCTextField;
    }

    /**
     * 所属コンボボックス
     * @return 所属コンボボックスを戻します
     */
    protected SyozkComboBox getSyozkComboBox() {
        if(syozkComboBox == null) {
            syozkComboBox = new SyozkComboBox();
            syozkComboBox.setLocation(new Point(292, 69));
            syozkComboBox.setSize(new Dimension(373, 21));
            syozkComboBox.setDisplayFirstEmptyItem(true);
            syozkComboBox.setMappingPropertyName("syozk");
            // Named after the item label's text, which is then used when reporting errors for this
            // component.
            syozkComboBox.setName(syozkItemLabel.getText());
            // Combined with the leading empty item, this makes the empty first choice fail
            // verification.
            syozkComboBox.setInputRequired(true);

            FindSyozkListRequest request = new FindSyozkListRequest();
            request.setGakseflg(KubunCommon.TAISYOU_YES.getValue()); //学生が所属している所属コードを対象とする
            syozkComboBox.setFindSyozkRequest(request);
        }
        return syozkComboBox;
    }

    /**
     * 学生済み表示ラベル
     * @return 学生済み表示ラベルを戻します
     */
    protected CLabel getGaksesumiLabel() {
        if(gaksesumiLabel == null) {
            gaksesumiLabel = new CLabel();
            gaksesumiLabel.setLocation(new Point(760, 69));
            gaksesumiLabel.setSize(new Dimension(100, 21));
        }
        return gaksesumiLabel;
    }
    /**
     *学籍番号テキストフィールド
     */
    protected CTextField getGakseknoTextField() {
        if(gakseknoTextField == null) {
            gakseknoTextField = new CTextField();
            gakseknoTextField.setLocation(new Point(93, 69));
            gakseknoTextField.setSize(new Dimension(75, 21));
            gakseknoTextField.setMappingPropertyName("gaksekno");
            gakseknoTextField.setName(gakseknoItemLabel.getText());
            // The limit of 10 is fixed here, unlike the name fields, which read theirs from the
            // resources.
            gakseknoTextField.setLimitLength(10);
            gakseknoTextField.setAsciiInputMode(true);
        }
        return gakseknoTextField;
    }

    /**
     * 所属ラベル
     * @return 所属ラベルを戻します
     */
    protected CLabel getSyozkLabel() {
        if(syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new Point(292, 69));
            syozkLabel.setSize(new Dimension(373, 21));
        }
        return syozkLabel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails on a null request or on any type other than Sinny before the cast.
        Assert.isTrue(request instanceof Sinny, "リクエストオブジェクトが学生情報ではありません");
        Sinny sinny = (Sinny)request;
        // Only these five components are written back. The nyusinen, nykei, syozk-name and
        // gaksesumi labels are display-only and never reach the request.
        SwingUtil.mappingComponentsToRequest(sinny, new Component[] {
                getJyukennoLabel() ,
                getGakseknoTextField(),
                getShimeiCTextField(), 
                getShimeiKTextField(),
                getSyozkComboBox()
        });
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Requires a non-null Sinny. Because of the cast on the next lines, any other type is
        // rejected as well.
        Assert.notNull(response, "responseにnullを指定することはできません");

        Assert.isTrue(response instanceof Sinny);
        Sinny sinny = (Sinny)response;
        SwingUtil.mappingComponentsFromResponse(sinny, new Component[] {
                getJyukennoLabel() ,
                getGakseknoTextField(),
                getShimeiCTextField(), 
                getShimeiKTextField(),
                getSyozkComboBox()
        });
        
        this.getNyusinenLabel().setText(getNyusinen(sinny));
        this.getNykeiInfoDisplayLabel().setText(getNyukeiInfoDisplay(sinny));
        // Requires the response to carry a syozk, because its name is read without a null check.
        this.getSyozkLabel().setText(sinny.getSyozk().getSzknamC());

        // A mukouflg equal to FLAG_ON selects the gaksesumion text, and any other value, including
        // null, selects gaksesumioff.
        if(KubunCommon.FLAG_ON.valueEquals(sinny.getMukouflg())){
            this.getGaksesumiLabel().setText(MessageManager.getMessage("sinysnju.label.gaksesumion")); 
        }else{
            this.getGaksesumiLabel().setText(MessageManager.getMessage("sinysnju.label.gaksesumioff"));
        }
        
        // The baseline is read back from the components after they have been filled, so a later
        // comparison sees only edits the user makes and not differences introduced by the mapping
        // itself.
        stateChangedChecker = new BeanListStateChangedChecker<Sinny>(getPresentSinny());
        stateChangedChecker.setPropertyNames(new String[] {
                "jyukenno",  "kojin.shimeiC",  "kojin.shimeiK", "syozk" , "mukouflg"});
        
        // Replaces the null checker with a real baseline of the two name fields, as they stand
        // right after loading.
        stateChangedCheckerKojin = new BeanListStateChangedChecker<Kojin>(getPresentKojin());
        stateChangedCheckerKojin.setPropertyNames(new String[] {
                "shimeiC",  "shimeiK"});

        // Kept for verify, so the record's own gaksekno is not reported as a duplicate of itself.
        beforeGaksekno = sinny.getGaksekno();
        return response;
    }

    /**
     * 氏名(漢字)を取得する。
     * @return 氏名(漢字)
     */
    public String getShimeiC(){
        // The field is created through the getter in initialize, so null comes back only if
        // initialize did not create it.
        if(shimeiCTextField != null){
            return shimeiCTextField.getText();
        }
        return null;
    }

    /**
     * 氏名(フリガナ)を取得する。
     * @return 氏名(フリガナ)
     */
    public String getShimeiK(){
        if(shimeiKTextField != null){
            return shimeiKTextField.getText();
        }
        return null;
    }

    /**
     * 現在の値を取得する。
     * @return 現在の値
     */
    protected Sinny getPresentSinny() {
        // A fresh Kojin is attached so that the kojin.shimeiC and kojin.shimeiK mappings have an
        // object to write into.
        Sinny sinny = new Sinny();
        sinny.setKojin(new Kojin());
        SwingUtil.mappingComponentsToRequest(sinny, new Component[] {
                getJyukennoLabel() ,
                getGakseknoTextField(),
                getShimeiCTextField(), 
                getShimeiKTextField(),
                getSyozkComboBox()
        });
        return sinny;

    }
    protected Kojin getPresentKojin(){
        // Reads the two text fields directly, matching the property names given to
        // stateChangedCheckerKojin.
        Kojin kojin = new Kojin();
        kojin.setShimeiC(getShimeiCTextField().getText());
        kojin.setShimeiK(getShimeiKTextField().getText());
        return kojin;

    }
    
    protected String getNyusinen(Sinny sinny){
        // The default form passes the year and an empty second argument.
        String nyusinen = MessageManager.getMessage("sinysnju.label.nyusinencomment"
                ,new Object[] {sinny.getComp_id().getNyusinen(), ""});
        // Switches to the semester form, whose second argument is the name of the SEMESTER kubun
        // for semekikn. isSemester returns true when no user is logged in, so that case also uses
        // the semester form.
        if (isSemester()) {
            nyusinen = MessageManager.getMessage("sinysnju.label.nyusinensemestercomment"
                    , new Object[] {sinny.getComp_id().getNyusinen(), KubunCommonCategory.SEMESTER.getKubun(sinny.getComp_id().getSemekikn()).getName()});
        }
        return nyusinen; 
    }

    protected String getNyukeiInfoDisplay(Sinny sinny){

        //入試経路を取得する
        NNysedPK nysedPK = new NNysedPK();
        nysedPK.setNyusinen(sinny.getComp_id().getNyusinen());
        nysedPK.setNyusedcd(sinny.getNyusedcd());

        // A null year or an empty nyusedcd yields "" without calling the service. The key built
        // above is then simply unused.
        if (sinny.getComp_id().getNyusinen() == null || StringUtil.isEmpty(sinny.getNyusedcd())) return "";
        
        // Joins three short names with single spaces: the route name from the nysed record, then
        // the code names for nyugabcd and nyugakcd within the same year. Expects a nysed record to
        // exist for the key.
        return String.format("%s %s %s", 
                getNysedService().findNysedByPrimariKey(nysedPK).getSednamR(),
                NyusiCodeUtil.getCodnamR(sinny.getComp_id().getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, sinny.getNyugabcd()),
                NyusiCodeUtil.getCodnamR(sinny.getComp_id().getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, sinny.getNyugakcd()));
        
    }

    /**
     * 学籍情報パネルの変更チェックを行う
     * @return trueの場合は入力内容に変更あり
     */
    public boolean isChanged() {
        // Each debug line runs its comparison once more, building fresh present objects each time.
        // The return line compares again on its own.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentSinny()));
        logger.debug("isChanged = %s", stateChangedCheckerKojin.isChanged(getPresentKojin()));
        // True if either the Sinny fields or the name fields differ from the snapshot taken in
        // mappingFromResponse.
        return stateChangedChecker.isChanged(getPresentSinny()) || stateChangedCheckerKojin.isChanged(getPresentKojin());
    }

    /**
     * 入力されているデータの妥当性をチェックする。
     */
    public boolean verify(MessageViewer messageViewer){
        
        // Starts true and is combined with &=, so every check still runs and every error is added
        // to messageViewer, instead of stopping at the first failure.
        boolean result = true;
        
        // The gaksekno field's own state checks run first, so its messages come before the
        // duplicate-lookup error.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getGakseknoTextField()}); 
        
        // 変更された場合のみチェックする
        if (StringUtil.notEmpty(getGakseknoTextField().getText()) 
                && !getGakseknoTextField().getText().equals(beforeGaksekno)) {
            
            // Runs only for a non-empty value that differs from the loaded one. For example, if
            // "A001" was loaded, "A001" skips the lookup while "A002" queries the service. Sinny
            // records are checked first, and because of the else-if only one duplicate error is
            // reported.
            if(getSinySnjuService().existsSinnyByGaksekno(getGakseknoTextField().getText())) {
                MessageUtil.addErrorMessage(messageViewer, getGakseknoTextField(),
                        MessageManager.getMessage("sinysnju.msg.errorgakseknosinny", getGakseknoTextField().getText()));
                // Same effect as setting result to false.
                result &= false;
            } else if (getSinySnjuService().existsGakseByGaksekno(getGakseknoTextField().getText())) {
                MessageUtil.addErrorMessage(messageViewer, getGakseknoTextField(),
                        MessageManager.getMessage("sinysnju.msg.errorgakseknogakse", getGakseknoTextField().getText()));
                result &= false;
            }  
        }
        
        // The remaining required fields are checked last, so their messages follow any gaksekno
        // errors.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getShimeiCTextField(), 
                getShimeiKTextField(),
                getSyozkComboBox()
        });
        return result;

    }

    /**
     * {@inheritDoc}
     */
    public String getItemNo() {
      return null;
    }

    /**
     * 新入生処理サービスを取得する。
     * @return 新入生処理サービス
     */
    protected SinySnjuAppService getSinySnjuService() {
        // Looked up from the registry on every call, with no caching in this panel.
        return ApplicationServiceRegistry.getServiceObject(SinySnjuAppService.class);
    }

    /**
     * 処理タイプを取得する
     * @return 処理タイプ
     */
    public SinySnjuPanel.OPERATION_TYPE getOperationType() {
        return operationType;
    }
    
    /**
     * 処理タイプにより、所属・所属ラベルの表示を設定する。
     * @param type
     */
    public void setOperationType(SinySnjuPanel.OPERATION_TYPE type) {
        operationType = type;
        // Only ENTRY shows the editable combo box. Every other type, including null, shows the
        // read-only name label instead.
        if (type == SinySnjuPanel.OPERATION_TYPE.ENTRY) {
            getSyozkLabel().setVisible(false);
            getSyozkComboBox().setVisible(true);
        } else {    
            getSyozkLabel().setVisible(true);
            getSyozkComboBox().setVisible(false);
        }
    }

    /**
     * 入試業務運用フラグがONであればtrue
     * @return 入試業務運用フラグ
     */
    protected boolean isNyusiOn() {
        // With no logged-in user this returns true without reading any settings.
        if (UserManager.get() == null) 
            return true;
        
        EnvProperties env = UserManager.get().getEnv();
        // True only when the nyusiOnflg setting under UNYOU_GAKUMU equals FLAG_ON.
        return KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "nyusiOnflg"));
    }
    /**
     * 学期制であればtrue
     * @return 学期制かどうか
     */
    protected boolean isSemester() {
        if (UserManager.get() == null) 
            return true;

        EnvProperties env = UserManager.get().getEnv();
        // True only when the seidokn setting under UNYOU_GAKUMU equals SEIDO_SEMESTER. Otherwise
        // getNyusinen uses the plain year message.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
    }
    
    /**
     * 入試経路サービスを取得する。
     * @return 入試経路サービス
     */
    protected NysedAppService getNysedService() {
      // Looked up from the registry on each call, and used by getNyukeiInfoDisplay to read the
      // route name.
      return ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
    }
}
