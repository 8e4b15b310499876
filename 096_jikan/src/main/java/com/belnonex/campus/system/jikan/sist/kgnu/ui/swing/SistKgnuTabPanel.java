/*
 * Builds a fixed-layout tab panel that stacks a message label and three bordered setting panels:
 * authority, allowed time period and effective term. Each component is created lazily by its
 * getter, and each title label is overlaid on its panel's border. mappingFromResponse either fills
 * the screen from a SistKgnuDataBean or pushes a SistKgnuConditionBean's selection into the
 * authority and time-period panels. mappingToRequest writes the key, the message text and each
 * panel's values back into a SistKgnuDataBean. The key is held in a field and never displayed, so
 * it passes from the loaded bean to the saved one.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.ComponentTitledBorder;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuEffectiveTermDataBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 各種別設定パネル
 */

public class SistKgnuTabPanel extends CTabPanel implements RequestMapper, ResponseMapper {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 2198956016549194893L;

    /**
     * メッセージ
     */
    private CLabel messageLabel = null;
    
    /**
     * 利用条件ラベル
     */
    private CLabel authoritySettingLabel = null;
    
    /**
     * 利用条件設定パネル
     */
    private SistKgnuAuthoritySettingPanel authoritySettingPanel = null;

    /**
     * 時間帯条件ラベル
     */
    private CLabel allowTimeTermSettingLabel = null;
    
    /**
     * 時間帯条件設定パネル
     */
    private SistKgnuAllowTimeTermSettingPanel allowTimeTermSettingPanel = null;

    /**
     * 有効期間ラベル
     */
    private CLabel effectiveTermSettingLabel = null;
    
    /**
     * 有効期間設定パネル
     */
    private SistKgnuEffectiveTermSettingPanel effectiveTermSettingPanel = null;

    /**
     * 大学ごとのキー項目
     */
    private Key key = null;
    
    /**
     * コンストラクタ
     */
    public SistKgnuTabPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化する
     */
    protected void initialize() {
        // Children get explicit locations and sizes in their getters, and this size is chosen to
        // contain them. The last panel starts at y 324 and is 102 high, so it ends at 426, inside
        // the height of 478.
        this.setSize(new Dimension(692, 478));
        // The title labels are not added here. Each reaches the screen through
        // ComponentTitledBorder inside its panel's getter, which also creates the label on first
        // use.
        this.add(getMessageLabel(), null);
        this.add(getAuthoritySettingPanel(), null);
        this.add(getAllowTimeTermSettingPanel(), null);
        this.add(getEffectiveTermSettingPanel(), null);
    }

    /**
     * メッセージを取得する
     * 
     * @return メッセージ
     */
    protected CLabel getMessageLabel() {
        // Lazy creation means initialize and the mapping methods all work on the same single
        // instance.
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setLocation(new Point(9, 2));
            // Binding the label to the message property lets mappingFromResponse fill it by
            // passing the whole data bean, not a single value.
            messageLabel.setMappingFromPropertyName("message");
            messageLabel.setSize(new Dimension(661, 15));
        }
        return messageLabel;
    }
    
    
    /**
     * 利用条件ラベルを取得する
     * 
     * @return 利用条件ラベルを取得する
     */
    protected CLabel getAuthoritySettingLabel() {
        if (authoritySettingLabel == null) {
            authoritySettingLabel = new CLabel();
            authoritySettingLabel.setMessage("sistkgnu.title.parameter.authority");
            // The current width is read back, so only the height is forced to 21.
            authoritySettingLabel.setSize(new Dimension(authoritySettingLabel.getWidth(), 
                                                                 21));
        }
        return authoritySettingLabel;
    }
    
    /**
     * 利用条件ラベルパネルを枠線に重ねて表示するための共通処理である
     * 
     * @return Component 利用条件
     */
    protected Component getAuthoritySettingTitleComponent() {
        // The title component is a separate overridable hook, so a subclass can put a different
        // component on the border without changing the label getter.
        return getAuthoritySettingLabel();
    }
    
    /**
     * 利用条件設定パネルを取得する
     * 
     * @return SistKgnuAuthoritySettingPanel 利用条件設定パネル
     */
    protected SistKgnuAuthoritySettingPanel getAuthoritySettingPanel() {
        if (authoritySettingPanel == null) {
            authoritySettingPanel = new SistKgnuAuthoritySettingPanel();
            // The top panel spans y 19 to 71, leaving room above it for the message label, which
            // is 15 high at y 2.
            authoritySettingPanel.setLocation(new Point(9, 19));
            authoritySettingPanel.setSize(new Dimension(661, 52));
            // This call is the first use of the title label, so the label is built here, after the
            // panel has its size.
            ComponentTitledBorder.setBorderWithOverPanel(getAuthoritySettingTitleComponent(), authoritySettingPanel);
        }
        return authoritySettingPanel;
    }
 
    /**
     * 時間帯条件ラベルを取得する
     * 
     * @return 時間帯条件ラベルを取得する
     */
    protected CLabel getAllowTimeTermSettingLabel() {
        if (allowTimeTermSettingLabel == null) {
            allowTimeTermSettingLabel = new CLabel();
            allowTimeTermSettingLabel.setMessage("sistkgnu.title.parameter.allowTimeTerm");
            allowTimeTermSettingLabel.setSize(new Dimension(allowTimeTermSettingLabel.getWidth(), 
                                                                 21));
        }
        return allowTimeTermSettingLabel;
    }
    
    /**
     * 時間帯条件ラベルパネルを枠線に重ねて表示するための共通処理である
     * 
     * @return Component 時間帯条件
     */
    protected Component getAllowTimeTermSettingTitleComponent() {
        return getAllowTimeTermSettingLabel();
    }
    
    /**
     * 時間帯条件設定パネルを取得する
     * 
     * @return SistKgnuAllowTimeTermSettingPanel 時間帯条件設定パネル
     */
    protected SistKgnuAllowTimeTermSettingPanel getAllowTimeTermSettingPanel() {
        if (allowTimeTermSettingPanel == null) {
            allowTimeTermSettingPanel = new SistKgnuAllowTimeTermSettingPanel();
            // The panel starts at 78, just below the authority panel's bottom edge at 19 + 52 =
            // 71, and ends at 78 + 241 = 319.
            allowTimeTermSettingPanel.setLocation(new Point(9, 78));
            allowTimeTermSettingPanel.setSize(new Dimension(661, 241));
            // The same message key is used for the overlaid title label, so both show the same
            // title.
            allowTimeTermSettingPanel.setTitleLetterMessage("sistkgnu.title.parameter.allowTimeTerm");
            ComponentTitledBorder.setBorderWithOverPanel(getAllowTimeTermSettingTitleComponent(), allowTimeTermSettingPanel);
        }
        return allowTimeTermSettingPanel;
    }

    /**
     * 有効期間ラベルを取得する
     * 
     * @return 有効期間ラベルを取得する
     */
    protected CLabel getEffectiveTermSettingLabel() {
        if (effectiveTermSettingLabel == null) {
            effectiveTermSettingLabel = new CLabel();
            effectiveTermSettingLabel.setMessage("sistkgnu.title.parameter.effectiveTerm");
            effectiveTermSettingLabel.setSize(new Dimension(effectiveTermSettingLabel.getWidth(), 
                                                                 21));
        }
        return effectiveTermSettingLabel;
    }
    
    /**
     * 有効期間ラベルパネルを枠線に重ねて表示するための共通処理である
     * 
     * @return Component 有効期間ラベル
     */
    protected Component getEffectiveTermSettingTitleComponent() {
        return getEffectiveTermSettingLabel();
    }

    /**
     * 有効期間設定パネルを取得する
     * 
     * @return SistKgnuEffectiveTermSettingPanel 有効期間設定パネル
     */
    protected SistKgnuEffectiveTermSettingPanel getEffectiveTermSettingPanel() {
        if (effectiveTermSettingPanel == null) {
            effectiveTermSettingPanel = new SistKgnuEffectiveTermSettingPanel();
            // The panel starts at 324, just below the time-period panel's bottom at 319.
            effectiveTermSettingPanel.setLocation(new Point(9, 324));
            effectiveTermSettingPanel.setSize(new Dimension(661, 102));
            effectiveTermSettingPanel.setTitleLetterMessage("sistkgnu.title.parameter.effectiveTerm");
            ComponentTitledBorder.setBorderWithOverPanel(getEffectiveTermSettingTitleComponent(), effectiveTermSettingPanel);
 
        }
        return effectiveTermSettingPanel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SistKgnuDataBean へマッピング
        if (request instanceof SistKgnuDataBean) {
            // Only a SistKgnuDataBean is filled. Any other request object is returned unchanged.
            SistKgnuDataBean dataBean = (SistKgnuDataBean) request;
            // key
            dataBean.setKey(getKey());
            // message
            dataBean.setMessage(getMessageLabel().getText());
            // 利用可能条件設定
            mappingAuthoritySettingPanelToRequest(dataBean);
            // 時間帯条件設定
            mappingAllowTimeTermSettingPanelToRequest(dataBean);
            // 有効期間設定
            mappingEffectiveTermSettingPanelToRequest(dataBean);
        }
        // The same object that was passed in is returned, filled in place.
        return request;
    }

    /**
     * 利用条件設定パネルからデータ Bean にマッピングする 
     * 
     * @param dataBean データ Bean
     */
    protected void mappingAuthoritySettingPanelToRequest(SistKgnuDataBean dataBean) {
        // The bean's authority list is passed instead of the bean itself, so the panel maps into
        // the list's elements.
        SwingUtil.mappingComponentToRequest(dataBean.getAuthorityDataBeanList(), getAuthoritySettingPanel());
    }
    
    /**
     * 時間帯条件設定パネルからデータ Bean にマッピングする 
     * 
     * @param dataBean データ Bean
     */
    protected void mappingAllowTimeTermSettingPanelToRequest(SistKgnuDataBean dataBean) {
        SwingUtil.mappingComponentToRequest(dataBean.getAllowTimeTermDataBean(), getAllowTimeTermSettingPanel());
    }

    /**
     * 有効期間設定パネルからデータ Bean にマッピングする 
     * 
     * @param dataBean データ Bean
     */
    protected void mappingEffectiveTermSettingPanelToRequest(SistKgnuDataBean dataBean) {
        SistKgnuEffectiveTermDataBean effectiveTerm = dataBean.getEffectiveTermDataBean();
        // If the bean has no effective-term bean yet, a fresh one is built here and attached at
        // the end of the method.
        if (effectiveTerm == null) {
            effectiveTerm = new SistKgnuEffectiveTermDataBean();
        }
        SwingUtil.mappingComponentToRequest(effectiveTerm, getEffectiveTermSettingPanel());
        // The start date is taken from the text field's toString() and overwrites whatever the
        // generic mapping above set. A null result keeps the mapped value.
        String fromDateStr = getEffectiveTermSettingPanel().getFromDateTextFieldPanel().getDateTextField().toString();
        if (fromDateStr != null) {
            effectiveTerm.setStaDateStr(fromDateStr);
        }
        // The end date is handled the same way as the start date, through setEndDateStr.
        String toDateStr = getEffectiveTermSettingPanel().getToDateTextFieldPanel().getDateTextField().toString();
        if (toDateStr != null) {
            effectiveTerm.setEndDateStr(toDateStr);
        }
        // The bean is set back unconditionally, so a newly created effective-term bean becomes
        // part of the data bean.
        dataBean.setEffectiveTermDataBean(effectiveTerm);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // SistKgnuDataBean からマッピング
        if (response instanceof SistKgnuDataBean) {
            // The key is stored here, so that a later mappingToRequest sends the same key back.
            SistKgnuDataBean dataBean = (SistKgnuDataBean)response; 
            // key
            setKey(dataBean.getKey());
            // メッセージ
            SwingUtil.mappingComponentFromResponse(dataBean, getMessageLabel());
            // 利用可能条件設定からマッピング
            mappingAuthoritySettingPanelFromResponse(dataBean);
            // 時間帯条件設定からマッピング
            mappingAllowTimeTermSettingPanelFromResponse(dataBean);
            // 有効期間設定からマッピング
            mappingEffectiveTermSettingPanelFromResponse(dataBean);
        }
        // SistKgnuConditionBeanからマッピング
        if (response instanceof SistKgnuConditionBean) {
        	// These are two independent checks, not an else-if. The effective-term panel gets no
        	// condition, only the authority and time-period panels do.
        	getAuthoritySettingPanel().setSelectedCondition((SistKgnuConditionBean) response);
        	getAllowTimeTermSettingPanel().setSelectedCondition((SistKgnuConditionBean) response);
        }
        // The response is returned as given. Types other than the two beans are ignored.
        return response;
    }
    
    /**
     * データ Bean から利用条件設定パネルにマッピングする 
     * 
     * @param dataBean データ Bean
     */
    protected void mappingAuthoritySettingPanelFromResponse(SistKgnuDataBean dataBean) {
        SwingUtil.mappingComponentFromResponse(dataBean.getAuthorityDataBeanList(), getAuthoritySettingPanel());
    }

    /**
     * データ Bean から時間帯条件設定パネルにマッピングする 
     * 
     * @param dataBean データ Bean
     */
    protected void mappingAllowTimeTermSettingPanelFromResponse(SistKgnuDataBean dataBean) {
        SwingUtil.mappingComponentFromResponse(dataBean.getAllowTimeTermDataBean(), getAllowTimeTermSettingPanel());
    }

    /**
     * データ Bean から有効期間設定パネルにマッピングする 
     * 
     * @param dataBean データ Bean
     */
    protected void mappingEffectiveTermSettingPanelFromResponse(SistKgnuDataBean dataBean) {
        SistKgnuEffectiveTermDataBean effectiveTerm = dataBean.getEffectiveTermDataBean();
        // If the bean has no effective-term data, the panel keeps whatever it showed before. It is
        // not cleared.
        if (effectiveTerm != null) {
            SwingUtil.mappingComponentFromResponse(effectiveTerm, getEffectiveTermSettingPanel());
        }
    }

    /**
     * 大学ごとのキー項目を取得する
     * 
     * @return 大学ごとのキー項目
     */
    protected Key getKey() {
        // The key only round-trips. It is set from the response and copied into the request, and
        // is never shown on screen.
        return key;
    }

    /**
     * 大学ごとのキー項目を設定する
     * 
     * @param key 大学ごとのキー項目
     */
    protected void setKey(Key key) {
        this.key = key;
    }

}
