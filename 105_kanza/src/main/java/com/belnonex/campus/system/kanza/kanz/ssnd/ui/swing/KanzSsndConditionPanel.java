/*
 * Lays out the download condition screen in a 935 by 375 panel: an output-date box, the asset
 * number, basic info and management info panels, and the department tab pane, all at fixed
 * coordinates. The date field drives the department tree: when the date text field fires a
 * property change or the date panel loses focus, the fiscal year of the entered date is passed to
 * the tree through setKaikenen, or null when there is no date. The constructor and clear() both
 * reset the date to the current system date. When filling a request, components are mapped by
 * SwingUtil first, and then the property "kaikenen" is set to the fiscal year of the date.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * 固定資産基本台帳（新）システムのダウンロードパネルに表示するパネルを定義します。<br>
 *
 */
public class KanzSsndConditionPanel extends CPanel
                         implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 9096247853950115905L;

    /** 出力条件パネル */
    private CPanel outputDataPanel;
    // 日付
    private CItemLabel dateItemLabel;
    /**
     * Mapped to the request property "ssnidody" and also the source of the fiscal year sent as
     * "kaikenen".
     */
    private DateTextFieldPanel datePanel;
    private CLabel dateLabel;
    /** 資産候補パネル */
    private KanzSsndShisanNoInfoPanel shisanNoInfoPanel;
    /** 資産基本情報パネル */
    private KanzSsndShisanBasicInfoPanel shisanBasicInfoPanel;
    /** 資産管理情報パネル */
    private KanzSsndFindKanriPanel shisanKanriInfoPanel;
    /** 部門
     */
    private KanzSsndBumonDataTabbedPane bumonDataTabbedPanel;

    /**
     * コンストラクタ
     */
    public KanzSsndConditionPanel(){
        // Every child is reached through a lazy getter, so the date panel given the default value
        // is the same instance that initialize placed on the screen.
        super();
        // 初期化
        initialize();
        // 初期値セット
        setDefaultValueForDatePanel();
    }
    
    
    /**
     * このクラスを初期化します。
     */
    protected void initialize(){
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(935, 375));
        // Children are added in this order, and getComponents returns them in the same order for
        // mapping and verification.
        this.add(getOutputDataPanel());
        this.add(getShisanNoInfoPanel());
        this.add(getShisanBasicInfoPanel());
        this.add(getShisanKanriInfoPanel());
        this.add(getBumonDataTabbedPanel());
        
        
    }
    
    /**
     * 出力条件パネルを返します.<br>
     * @return 出力条件パネル
     */
    protected CPanel getOutputDataPanel(){
        // The output box sits at (3, 6) with a size of 304 by 74, and its title comes from message
        // key "kanzssnd.panel.output".
        if( outputDataPanel == null) {
        	outputDataPanel = new CPanel();
        	outputDataPanel.setLocation(new Point(3, 6));
            outputDataPanel.setSize(new Dimension(304, 74));
            outputDataPanel.setTitleLetterMessage("kanzssnd.panel.output");
            outputDataPanel.add(getDateItemLabel());
            outputDataPanel.add(getDatePanel());
            outputDataPanel.add(getDateLabel());
        }
        return outputDataPanel;
    }

    /**
     * 日付項目ラベル取得
     * 
     * @return 日付項目ラベル
     */
    private CItemLabel getDateItemLabel() {
    	if (dateItemLabel == null) {
    		dateItemLabel = new CItemLabel();
    		dateItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
    		dateItemLabel.setMessage("kanzssnd.ilabel.date");
    	}
    	return dateItemLabel;
    }
    
    /**
     * 日付を返します。<br>
     * @return 日付
     */
    private DateTextFieldPanel getDatePanel() {
        if (datePanel == null) {
        	datePanel = new DateTextFieldPanel();
            datePanel.setBounds(new Rectangle(93, 15, 93, 21));
            // Marks the date as required, so verify can report an empty date through the message
            // viewer.
            datePanel.setInputRequired(true);
            // Because getDateItemLabel creates the label when needed, the name always takes the
            // caption set from "kanzssnd.ilabel.date".
            datePanel.setName(getDateItemLabel().getText());
            // 和暦の設定
            datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            datePanel.setMappingPropertyName("ssnidody");
            // The listener sits on the inner text field, while the focus listener below sits on
            // the panel, so one edit can push the year to the tree more than once.
            datePanel.getDateTextField().addPropertyChangeListener(
                    new PropertyChangeListener() {
                        public void propertyChange(PropertyChangeEvent evt) {
                        	hidukesiteiAction();
                        }
                    });
            datePanel.addFocusListener(new FocusListener(){
                @Override
                public void focusGained(FocusEvent e) {                    
                }
                @Override
                public void focusLost(FocusEvent e) {
                	hidukesiteiAction();
                }
            });
        }
        return datePanel;
    }
    
    /**
     * 日付指定アクション
     */
    private void hidukesiteiAction(){
        // The year passed to the tree is DateUtil.getNendo of the entered date, the same value
        // mappingToRequest puts in "kaikenen".
        if (getDatePanel().getDate() != null)  {
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(DateUtil.getNendo(getDatePanel().getDate()));
        } else {
            // With no date, the tree receives a null year.
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(null);
        }
    }

    /**
     * 初期値を設定します。
     */
    public void setDefaultValueForDatePanel() {
    	// Uses the current system date from DateUtil, and both the constructor and clear() call
    	// this method.
    	getDatePanel().setDate(DateUtil.getNowSystemDate());
    }
    
    /**
     * 日付 ラベル取得
     * 
     * @return 日付ラベル
     */
    private CLabel getDateLabel() {
    	// Sits right of the date field at x 188, with its text from key "kanzssnd.label.now".
    	if (dateLabel == null) {
    		dateLabel = new CLabel();
    		dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
    		dateLabel.setMessage("kanzssnd.label.now");
    	}
    	return dateLabel;
    }
    
    /**
     * 資産候補パネルを返します。<br>
     * @return 資産候補パネル
     */
    private KanzSsndShisanNoInfoPanel getShisanNoInfoPanel() {
        if (shisanNoInfoPanel == null) {
        	shisanNoInfoPanel = new KanzSsndShisanNoInfoPanel();
        	// Top-right box next to the output box, at x 307 and 607 pixels wide.
        	shisanNoInfoPanel.setBounds(new Rectangle(307, 6, 607, 74));
            // Mapping Property Name ----------------
            shisanNoInfoPanel.getNewShisanCdVariousPanel().getModeComboBox().setMappingPropertyName("newShisanNoMode");
            // The mode combo boxes of the new and old asset code panels map to "newShisanNoMode"
            // and "oldShisanNoMode".
            shisanNoInfoPanel.getOldShisanCdVariousPanel().getModeComboBox().setMappingPropertyName("oldShisanNoMode");
        }
        return shisanNoInfoPanel;
    }

    /**
     * 資産基本情報パネル情報パネルを返します。<br>
     * @return 資産基本情報パネル情報パネル
     */
    private KanzSsndShisanBasicInfoPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
        	shisanBasicInfoPanel = new KanzSsndShisanBasicInfoPanel();
        	// The three lower panels sit side by side from y 84 at x 3, 307 and 611, each 304
        	// pixels wide.
        	shisanBasicInfoPanel.setBounds(new Rectangle(3, 84, 304, 261));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 資産管理情報パネルパネルを返します。<br>
     * @return 資産管理情報パネルパネル
     */
    private KanzSsndFindKanriPanel getShisanKanriInfoPanel() {
        if (shisanKanriInfoPanel == null) {
            shisanKanriInfoPanel = new KanzSsndFindKanriPanel();
            shisanKanriInfoPanel.setBounds(new Rectangle(307, 84, 304, 261));
        }
        return shisanKanriInfoPanel;
    }

    /**
     * 部門タブパネルパネルを返します。<br>
     * @return 部門タブパネルパネル
     */
    private KanzSsndBumonDataTabbedPane getBumonDataTabbedPanel() {
        // Builds the tree again with the four-argument build, passing the fiscal year of today's
        // system date, after the pane's own three-argument build in getBumonTreePanel.
        if (bumonDataTabbedPanel == null) {
            bumonDataTabbedPanel = new KanzSsndBumonDataTabbedPane();
            bumonDataTabbedPanel.setBounds(new Rectangle(611, 84, 304, 259));
            // 部門ツリーを現在年度で初期化
            bumonDataTabbedPanel.getBumonTreePanel().build(
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    DateUtil.getNendo(DateUtil.getNowSystemDate()),
                    KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());
        }
        return bumonDataTabbedPanel;
    }

    /**
     * コンポーネントの情報をrequestに並べます
     *　<p>
     * @param request 変換対象オブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A null request is rejected before any mapping is done.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The return value is not used; the method goes on with the request object it was given.
        SwingUtil.mappingComponentsToRequest(
                request, this.getComponents());

        // Set after the component mapping, so "kaikenen" holds the year derived from the date
        // panel.
        Integer nendo = DateUtil.getNendo(getDatePanel().getDate());
        PropertyUtil.setProperty(request, "kaikenen", nendo);
        return request;
    }
    
    /*****************************************************************
     *バリデート処理　　　　　　　　　　　　　　　                   *
     ****************************************************************/
    /**
     * 入力チェックを実行します。<br>
     * @param messageViewer メッセージビューア
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification runs over the direct children in the order they were added, reporting
        // problems to the given viewer.
        return SwingUtil.verifyStates(messageViewer,this.getComponents());
    }
    
    /**
     * responseの情報をコンポーネントに設定します。<br>
     * @param response 変換元オブジェクト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before mapping, matching mappingToRequest.
        Assert.notNull(response, "responseにnullを指定することはできません");
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
    
    @Override
    public void clear() {
    	// Resetting the components is followed by setting today's date again, so after clear() the
    	// required date is filled in.
    	super.clear();
    	// 日付のデフォルト値をセットする。
        setDefaultValueForDatePanel();
    }
}
