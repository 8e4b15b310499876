/*
 * Shows and edits an applicant's other-school details in four titled sub-panels: prep school,
 * partner, previous university and workplace. The constructor sizes the panel and adds all four.
 * Each getter builds its part on first call. mappingFromResponse fills the three code panels from
 * the NYobik, Daigk and Teike nested in NSgnkh, then the previous-university text fields. After
 * that it records a snapshot from getPresentOther in stateChangedChecker. isChanged compares a
 * fresh snapshot with that record. mappingToRequest writes back only the previous-university
 * components.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DaigkCdPanel;
import com.belnonex.campus.system.common.ui.swing.TeikeicdPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.YobikocdPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 入試その他学校情報パネル用クラスです。
 *
 */
public class NyusiOtherGakkoPanel extends AbstractKojinPanel {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(NyusiOtherGakkoPanel.class);

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -9008132242394984327L;

    /** 予備校パネル */
    private CPanel yobikoPanel;

    /** 予備校校コードラベル */
    private CItemLabel yobikocdLabel;

    /** 提携先パネル */
    private CPanel teikeiPanel;

    /** 提携先ラベル */
    private CItemLabel teikeicdLabel;

    /** 前出身大学パネル */
    private CPanel zendaigakuPanel;

    /** 前出身大学ラベル */
    private CItemLabel zendaicdLabel;

    /** 前学部学科名ラベル */
    private CItemLabel zengaknoLabel;

    /** 前学部学科名テキストフィールド */
    private CTextField zengaknoTextField;

    /** 前出身短期大学ラベル */
    private CItemLabel zensyozkLabel;

    /** 前出身短期大学テキストフィールド */
    private CTextField zensyozkTextField;

    /** 大学コードパネル */
    private DaigkCdPanel daigkCdPanel;

    /** 予備校コードパネル */
    private YobikocdPanel yobikocdPanel;

    /** 提携先コードパネル */
    private TeikeicdPanel teikeicdPanel;

    /** 勤務先パネル */
    private CPanel kinmuPanel;

    /** 勤務先校名（漢字）ラベル */
    private CItemLabel kinnamCItemLabel;

    /** 勤務先校名（漢字）テキストフィールド */
    private CTextField kinnamCTextField;

    /** 勤務先校名（カナ）ラベル */
    private CItemLabel kinamKItemLabel;

    /** 勤務先校名（カナ）テキストフィールド */
    private CTextField kinnamKTextField;

    /** 状態変化が起こったかを検知する状態監視オブジェクト */
    private BeanListStateChangedChecker<NSgnkh> stateChangedChecker = BeanListStateChangedChecker
            .getNull();

    /**
     * コンストラクタです。
     */
    public NyusiOtherGakkoPanel() {
        super();
        // Calls initialize from the constructor. A subclass override of initialize therefore runs
        // before the subclass's own field initializers.
        initialize();
    }

    /**
     * 初期化メソッドです。
     */
    protected void initialize() {
        // The panel is 918 pixels wide. That leaves room for a left column of 450-wide panels at x
        // 0 and a right column at x 456.
        setSize(918,204);
        add(getYobikoPanel(),null);
        add(getTeikeiPanel(),null);
        add(getZendaigakuPanel(),null);
        add(getKinmuPanel(),null);
    }

    /**
     * 予備校パネルを返します。
     */
    protected CPanel getYobikoPanel(){

        // The label is created inside this branch, so yobikocdLabel stays null until this getter
        // has run once.
        if(yobikoPanel == null){

            yobikocdLabel = new CItemLabel();
            yobikocdLabel.setLocation(new Point(6,15));
            yobikocdLabel.setSize(new Dimension(111,21));
            yobikocdLabel.setMessage("nyusiothergakkou.ilabel.yobikocd");

            this.yobikoPanel = new CPanel();
            // Sits at the top of the left column. The teikei panel starts at y 48 and the
            // zendaigaku panel at y 96, each 3 pixels below the one before.
            this.yobikoPanel.setBounds(new Rectangle(0,0,450,45));
            this.yobikoPanel.setTitleLetterMessage("nyusiothergakkou.title.yobiko");
            this.yobikoPanel.add(yobikocdLabel,null);
            this.yobikoPanel.add(getYobikocdPanel(), null);
        }

        return yobikoPanel;
    }

    /**
     * 提携先パネルを返します。
     */
    protected CPanel getTeikeiPanel(){

        if(teikeiPanel == null){

            teikeicdLabel = new CItemLabel();
            teikeicdLabel.setLocation(new Point(6,15));
            teikeicdLabel.setSize(new Dimension(111,21));
            teikeicdLabel.setMessage("nyusiothergakkou.ilabel.teikeicd");

            this.teikeiPanel = new CPanel();
            this.teikeiPanel.setBounds(new Rectangle(0,48,450,45));
            this.teikeiPanel.setTitleLetterMessage("nyusiothergakkou.title.teikei");
            this.teikeiPanel.add(teikeicdLabel,null);
            this.teikeiPanel.add(getTeikeicdPanel(), null);
        }

        return teikeiPanel;
    }

    /**
     * 前出身大学パネルを返します。
     */
    protected CPanel getZendaigakuPanel(){

        if(zendaigakuPanel == null){

            zensyozkLabel = new CItemLabel();
            zensyozkLabel.setLocation(new Point(6,69));
            zensyozkLabel.setSize(new Dimension(111,21));
            zensyozkLabel.setMessage("nyusiothergakkou.ilabel.zensyozk");

            zengaknoLabel = new CItemLabel();
            zengaknoLabel.setLocation(new Point(6,42));
            zengaknoLabel.setSize(new Dimension(111,21));
            zengaknoLabel.setMessage("nyusiothergakkou.ilabel.zengakno");

            // All three labels are created before the getters below are called. getDaigkCdPanel,
            // getZengaknoTextField and getZensyozkTextField read label text for their names and
            // would hit a null label if called first.
            zendaicdLabel = new CItemLabel();
            zendaicdLabel.setLocation(new Point(6,15));
            zendaicdLabel.setSize(new Dimension(111,21));
            zendaicdLabel.setMessage("nyusiothergakkou.ilabel.zendaicd");

            this.zendaigakuPanel = new CPanel();
            // The height of 99 fits three rows at y 15, 42 and 69, each 21 high.
            this.zendaigakuPanel.setBounds(new Rectangle(0,96,450,99));
            this.zendaigakuPanel.setTitleLetterMessage("nyusiothergakkou.title.zendaigk");
            this.zendaigakuPanel.add(zendaicdLabel,null);
            this.zendaigakuPanel.add(zengaknoLabel, null);
            this.zendaigakuPanel.add(getDaigkCdPanel(), null);
            this.zendaigakuPanel.add(getZengaknoTextField(), null);
            this.zendaigakuPanel.add(zensyozkLabel, null);
            this.zendaigakuPanel.add(getZensyozkTextField(), null);
        }

        return zendaigakuPanel;
    }

    /**
     * 前学部学科名テキストフィールドを返します。
     */
    protected CTextField getZengaknoTextField(){

        if(zengaknoTextField == null){
            zengaknoTextField = new CTextField();
            zengaknoTextField.setLocation(new Point(123,42));
            // Requires zengaknoLabel to exist, so getZendaigakuPanel must run before this getter.
            // The constructor ensures that through initialize.
            zengaknoTextField.setName(zengaknoLabel.getText());
            zengaknoTextField.setAsciiInputMode(true);
            zengaknoTextField.setMappingPropertyName("zengakno");
            zengaknoTextField.setSize(new Dimension(66,21));
            // Accepts up to 10 ASCII characters in a 66-pixel field.
            zengaknoTextField.setLimitLength(10);
        }
        return zengaknoTextField;
    }

    /**
     * 前出身短大/短期大学テキストフィールドを返します。
     */
    protected CTextField getZensyozkTextField(){

        if(zensyozkTextField == null){
            zensyozkTextField = new CTextField();
            zensyozkTextField.setLocation(new Point(123,69));
            zensyozkTextField.setName(zensyozkLabel.getText());
            zensyozkTextField.setMappingPropertyName("zensyozk");
            zensyozkTextField.setKanjiInputMode(true);
            zensyozkTextField.setSize(new Dimension(316,21));
            // Kanji input, up to 30 characters, mapped to "zensyozk".
            zensyozkTextField.setLimitLength(30);
        }
        return zensyozkTextField;
    }

    /**
     * 大学コードパネルを返します。
     */
    protected DaigkCdPanel getDaigkCdPanel(){

        if(daigkCdPanel == null){
            daigkCdPanel = new DaigkCdPanel();
            daigkCdPanel.setBounds(new Rectangle(123,15,288,21));
            // DaigkCdPanel uses setMappingToPropertyName rather than setMappingPropertyName. Its
            // value maps to "zendaicd".
            daigkCdPanel.setMappingToPropertyName("zendaicd");
            daigkCdPanel.setName(zendaicdLabel.getText());
            // Both the panel and its inner text field take the zendaicd label's text as their
            // name.
            daigkCdPanel.getDaigkCdTextField().setName(zendaicdLabel.getText());
        }

        return daigkCdPanel;
    }

    /**
     * 予備校コードパネルを返します。
     */
    protected YobikocdPanel getYobikocdPanel(){

        if(yobikocdPanel == null){
            yobikocdPanel = new YobikocdPanel();
            // No mapping property is set on this panel here. Its value is loaded by passing it the
            // NYobik in mappingFromResponse.
            yobikocdPanel.setBounds(new Rectangle(123,15,288,21));
        }

        return yobikocdPanel;
    }

    /**
     * 提携先コードパネルを返します。
     */
    protected TeikeicdPanel getTeikeicdPanel(){

        if(teikeicdPanel == null){
            teikeicdPanel = new TeikeicdPanel();
            // Like the prep-school panel, it gets no mapping property here. mappingFromResponse
            // passes it the Teike object directly.
            teikeicdPanel.setBounds(new Rectangle(123,15,288,21));
        }

        return teikeicdPanel;
    }

    /**
     * 勤務先パネルを返します。
     */
    protected CPanel getKinmuPanel(){

        if(kinmuPanel == null){
            // Both labels are created before the text field getters, which read their text for
            // setName.
            kinamKItemLabel = new CItemLabel();
            kinamKItemLabel.setLocation(new Point(6,42));
            kinamKItemLabel.setSize(new Dimension(111,21));
            kinamKItemLabel.setMessage("nyusiothergakkou.ilabel.kinmuK");

            kinnamCItemLabel = new CItemLabel();
            kinnamCItemLabel.setLocation(new Point(6,15));
            kinnamCItemLabel.setSize(new Dimension(111,21));
            kinnamCItemLabel.setMessage("nyusiothergakkou.ilabel.kinmuC");

            kinmuPanel = new CPanel();
            // Placed at x 456, the right column, and 72 high to fit two rows at y 15 and 42.
            kinmuPanel.setBounds(new Rectangle(456,0,450,72));
            kinmuPanel.setTitleLetterMessage("nyusiothergakkou.title.kinmu");
            kinmuPanel.add(kinnamCItemLabel, null);
            kinmuPanel.add(getKinnamCTextField(), null);
            kinmuPanel.add(kinamKItemLabel, null);
            kinmuPanel.add(getKinnamKTextField(), null);
        }

        return kinmuPanel;
    }

    /**
     * 勤務先学校名（漢字）テキストフィールドを返します。
     */
    protected CTextField getKinnamCTextField(){
        if(kinnamCTextField == null){
            kinnamCTextField = new CTextField();
            kinnamCTextField.setLocation(new Point(123,15));
            kinnamCTextField.setName(kinnamCItemLabel.getText());
            kinnamCTextField.setKanjiInputMode(true);
            kinnamCTextField.setMappingPropertyName("kinnamC");
            kinnamCTextField.setSize(new Dimension(316,21));
            // Kanji workplace name, limited to 20 characters and mapped to "kinnamC".
            kinnamCTextField.setLimitLength(20);
        }
        return kinnamCTextField;
    }

    /**
     * 勤務先学校名（カナ）テキストフィールドを返します。
     */
    protected CTextField getKinnamKTextField(){
        if(kinnamKTextField == null){
            kinnamKTextField = new CTextField();
            kinnamKTextField.setLocation(new Point(123,42));
            kinnamKTextField.setName(kinamKItemLabel.getText());
            kinnamKTextField.setMappingPropertyName("kinnamK");
            kinnamKTextField.setKatakanaInputMode(true);
            kinnamKTextField.setSize(new Dimension(316,21));
            // Katakana workplace name, limited to 20 characters and mapped to "kinnamK".
            kinnamKTextField.setLimitLength(20);
        }
        return kinnamKTextField;
    }
    
    /**
     * 現在の状態からNSgnkhを取得します。
     * 
     * @return NSgnkhオブジェクト
     */
    protected NSgnkh getPresentOther() {
        // Builds a fresh NSgnkh with empty NYobik and Daigk attached, so the mapping has nested
        // objects to write into. The source is this panel's direct children, which are the four
        // titled panels.
        NSgnkh sgnkh =new NSgnkh();
        NYobik yobiko = new NYobik();
        Daigk daigk = new Daigk();
        sgnkh.setNYobik(yobiko);
        sgnkh.setDaigk(daigk);
        SwingUtil.mappingComponentsToRequest(sgnkh, getComponents());
        
        return sgnkh;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // リクエストオブジェクトの確認
        Assert.isTrue(
                (request instanceof NSgnjy || request instanceof NAosjy),
                "リクエストオブジェクトが志願受験情報またはAO志願受験情報ではありません");
        
        // 選択された内容のみをマッピング
        NSgnkh sgnkh = (NSgnkh) PropertyUtil.getProperty(request, "NSgnkh", NSgnkh.class);
        // 大学出身に入力された情報のみ選択された処理
        SwingUtil.mappingComponentsToRequest(
                sgnkh,
                getPartOfComponents(new Component[]{ getZendaigakuPanel() }));
        // 選択による処理が行われない情報の処理
        SwingUtil.mappingComponentsToRequest(sgnkh, new Component[]{
                getDaigkCdPanel(),
                getZengaknoTextField(),
                getZensyozkTextField()
        });

        // Returns the same request object, with its NSgnkh now updated from the screen.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // マッピング元情報チェック
        Assert.notNull(response, "responseにnullを指定することはできません");

        // responseオブジェクトの確認
        Assert.isTrue(
                (response instanceof NSgnjy || response instanceof NAosjy),
                "レスポンスオブジェクトが志願受験情報またはAO志願受験情報ではありません");

        // その他学校の情報の取得
        NSgnkh sgnkh = (NSgnkh) PropertyUtil.getProperty(response, "NSgnkh", NSgnkh.class);
        // Any of the three nested objects may be null. In that case the matching code panel is
        // given a new empty object, so it is never called with null.
        NYobik yobiko = sgnkh.getNYobik();
        Daigk daigk = sgnkh.getDaigk();
        Teike teike = sgnkh.getTeike();

        // 予備校コードを設定をする。
        if (yobiko != null) {
            getYobikocdPanel().mappingFromResponse(yobiko);
        } else {
            getYobikocdPanel().mappingFromResponse(new NYobik());
        }

        // 大学コードを設定をする。
        if (daigk != null) {
            getDaigkCdPanel().mappingFromResponse(daigk);
        } else {
            getDaigkCdPanel().mappingFromResponse(new Daigk());
        }

        // 提携先を設定をする。
        if (teike != null) {
            getTeikeicdPanel().mappingFromResponse(teike);
        } else {
            getTeikeicdPanel().mappingFromResponse(new Teike());
        }

        // 前出身大学情報を設定する。
        SwingUtil.mappingComponentsFromResponse(sgnkh,
                getPartOfComponents(new Component[]{ getZendaigakuPanel() }));

        // The two previous-university text fields are mapped again directly, in addition to the
        // getPartOfComponents pass above.
        SwingUtil.mappingComponentsFromResponse(sgnkh, new Component[]{
                getZengaknoTextField(),
                getZensyozkTextField()
        });

        // The snapshot is taken only after every field has been filled, so isChanged measures
        // edits from the loaded state. Until the first call here, the checker is the instance from
        // BeanListStateChangedChecker.getNull().
        stateChangedChecker = new BeanListStateChangedChecker<NSgnkh>(getPresentOther());

        return response;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel
     *   #getItemNo()
     */
    public String getItemNo() {
        // Identifies this panel by the value of KubunNyusi.SIGANKENGEN_SONOTAKIKAN.
        return KubunNyusi.SIGANKENGEN_SONOTAKIKAN.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {

        // The debug line builds its own snapshot, so each call to isChanged runs the component
        // mapping twice.
        logger.debug("isChanged = %s",stateChangedChecker.isChanged(getPresentOther()));

        return stateChangedChecker.isChanged(getPresentOther());
    }
}
