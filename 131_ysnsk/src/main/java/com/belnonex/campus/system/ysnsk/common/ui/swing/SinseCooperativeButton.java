/*
 * A small icon button that opens a related apply, approve or register function for one application
 * record. On press, buttonAction gets a function number from getKinounam. getKinounam picks it
 * from the function kind (kinouChange) and the application kind (sinssykn), and for payment
 * requests also from a payment target category read through YsnskComAppService. The button then
 * opens a cooperative function dialog over its owner panel or dialog, passing the record ID, the
 * kind and the normal-update flag, and records whether the user did not cancel. The resolved
 * number is cached in kinounam and cleared by each setter of its inputs, and mappingFromResponse
 * fills those inputs from a response object.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
  * 
 * 申請 品目関連の関連機能を起動するボタンです。
 *
 */
public class SinseCooperativeButton extends CButton implements ResponseMapper {

    private static final long serialVersionUID = -3688873174157389540L;

    // 申請：機能NO
    private String kinounam;

    /**
     * ID of the application record, sent to the dialog as "sinseiid" and used to look up the
     * payment target category.
     */
    private Integer sinseiid;
    
    /**
     * Owner panel; when set it takes precedence over ownerDialog as the anchor of the opened
     * dialog.
     */
    private CPanel ownerPanel;
    
    private CDialog ownerDialog;
    
    // 機能種別
    private String kinouChange;

    /**
     * Passed through to the opened function as "normalUpdateflg"; this class does not read it
     * otherwise.
     */
    private boolean normalUpdateflg;

    /**
     * Holds the outcome of the last dialog opened by this button; an early return in buttonAction
     * leaves it unchanged.
     */
    private boolean executed;

    /**
     * Application kind code that, together with kinouChange, selects the function number.
     */
    private String sinssykn;
    
    // マッピング既定のDTOのプロパティ名
    private String mappingFromPropertyNameSinseiid;
    /**
     * {@link SinseCooperativeButton} 生成
     */
    public SinseCooperativeButton() {
        initialize();
    }

    protected void initialize() {

        // ボタンのサイズ
        setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // Both size and preferred size are set, so the width stays 21 pixels with or without a
        // layout manager that honours preferred size.
        setPreferredSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        // ボタンのMargin
        setMargin(new Insets(1, 1, 1, 1));

        // ボタンの画像
        setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("sinsecooperativebutton.img.cooperativebutton"))));

        // Every click goes to buttonAction, which is protected so subclasses can replace the press
        // behaviour.
        addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                buttonAction();
            }
        });
        // Default property name read by mappingFromResponse; callers can change it when the
        // response stores the ID under another name.
        setMappingFromPropertyNameSinseiid("sinseiid");
    }

    /**
     * ボタン押下処理
     */
    protected void buttonAction() {
        // When no function number can be resolved, for example because no branch of getKinounam
        // matched, the press does nothing.
        if (StringUtil.isEmpty(getKinounam())) {
            return;
        }
        // Anchor resolution order: the button itself, replaced by ownerDialog, replaced again by
        // ownerPanel, so a panel wins when both owners are set.
        Container parent = this;
        if (getOwnerDialog() != null) {
            parent = getOwnerDialog();
        }
        if (getOwnerPanel() != null) {
            parent = getOwnerPanel();
        }
        // FunctionUtil.getParent may return null, in which case the chosen container itself
        // anchors the dialog.
        Component relatedComp = FunctionUtil.getParent(parent);
        if (relatedComp == null) {
            relatedComp = parent;
        }
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("sinseiid", getSinseiid());
        request.put("sinssykn", getSinssykn());
        request.put("normalUpdateflg", isNormalUpdateflg());
        CooperativeFunctionDialog<Object> dialog = FunctionUtil.showCooperativeFunctionDialog(getKinounam(), request,
                relatedComp, false);
        // The cancel flag is read as soon as the call returns, so a cancelled dialog sets executed
        // to false and any other close sets it to true.
        setExecuted(!dialog.isCancelflg());
    }

    /**
     * 申請：機能NO取得
     * 
     * @return the kinounam
     */
    public String getKinounam() {
        // Resolves only when no number is cached. For example, KINOUCHANGE_SYOUNIN with
        // SINSESYUBETSU_RYOHISEISAN yields "RyohSssuCF". If no kind matches, kinounam stays null
        // and the resolution repeats on the next call.
        if (kinounam == null) {
            if (KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(getKinouChange())) {
                // 機能種別が『申請』の場合
                if (KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.valueEquals(getSinssykn())) {
                    // 見積申請
                    this.setKinounam("RyohSinuCF");
                } else if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
                    // 実績申請
                    this.setKinounam("RyohSsnuCF");
                } else if (KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.valueEquals(getSinssykn())) {
                    // ★非部品支払依頼申請
                    this.setKinounam("BupnSinuCF");
                } else if (KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.valueEquals(getSinssykn())) {
                    // ★支払依頼申請
                    if(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn(getSinseiid()))){
                        // Payment requests branch again on the payment target category fetched for
                        // the current ID, so resolving this case costs one service call.
                        this.setKinounam("BupnShsuCF");
                    }else{
                        this.setKinounam("ShriSinuCF");
                    }
                }
            } else if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(getKinouChange())) {
                // 機能種別が『承認』の場合
                if (KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.valueEquals(getSinssykn())) {
                    // 見積承認
                    this.setKinounam("RyohSyouCF");
                } else if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
                    // 実績承認
                    this.setKinounam("RyohSssuCF");
                } else if (KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.valueEquals(getSinssykn())) {
                    // ★非部品支払依頼承認
                    this.setKinounam("BupnSyouCF");
                } else if (KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.valueEquals(getSinssykn())) {
                    // ★支払依頼承認
                    if(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn(getSinseiid()))){
                        this.setKinounam("BupnSsyuCF");
                    }else{
                        this.setKinounam("ShriSyouCF");
                    }
                }
            } else {
                // 機能種別が上記以外の場合
                if (KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.valueEquals(getSinssykn())) {
                    // Outside the apply and approve kinds, SINSESYUBETSU_RYOHISINSEI and
                    // SINSESYUBETSU_RYOHISEISAN share one function number, unlike in the two
                    // branches above.
                    this.setKinounam("RyohRyirCF");
                } else if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
                    this.setKinounam("RyohRyirCF");
                } else if (KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.valueEquals(getSinssykn())) {
                    // ★非部品購入管理
                    this.setKinounam("BupnKnirCF");
                } else if (KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.valueEquals(getSinssykn())) {
                    // ★支払依頼登録
                    if(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn(getSinseiid()))){
                        this.setKinounam("BupnShsrCF");
                    }else{
                        this.setKinounam("ShriSinrCF");
                    }
                }
            }
        }
        return kinounam;
    }

    /**
     * 申請：機能NO設定
     * 
     * @param kinounam the kinounam to set
     */
    public void setKinounam(final String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 申請IDを取得します。
     * @return 申請ID
     */
    public Integer getSinseiid() {
        return sinseiid;
    }

    /**
     * 申請IDを設定します。
     * @param sinseiid 申請ID
     */
    public void setSinseiid(final Integer sinseiid) {
        this.sinseiid = sinseiid;
        // Clearing the cache makes the next getKinounam recompute the number, because the payment
        // request result depends on this ID.
        this.setKinounam(null);
    }

    protected KinouAppService getKinouAppService() {
        return ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
    }

    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // An existing sinssykn is kept and is taken from the response only when empty, while the
        // ID is always overwritten from the configured property; both setters reset the cached
        // function number.
        if(StringUtil.isEmpty(getSinssykn())){
            setSinssykn((String)PropertyUtil.getProperty(response, "sinssykn", String.class));
        }
        setSinseiid((Integer) PropertyUtil.getProperty(response, getMappingFromPropertyNameSinseiid(),
                Integer.class));
        return response;
    }

    /**
     * @return 該当ボタンを持つ画面を返す。
     */
    public CDialog getOwnerDialog() {
        return ownerDialog;
    }

    /**
     * 該当ボタンを持つ画面を設定する。
     * @param ownerDialog 該当ボタンを持つ画面
     */
    public void setOwnerDialog(CDialog ownerDialog) {
        this.ownerDialog = ownerDialog;
    }

    /**
     * @return 該当ボタンを持つ画面を返す。
     */
    public CPanel getOwnerPanel() {
        return ownerPanel;
    }

    /**
     * 該当ボタンを持つ画面を設定する。
     * @param ownerPanel 該当ボタンを持つ画面
     */    
    public void setOwnerPanel(CPanel ownerPanel) {
        this.ownerPanel = ownerPanel;
    }

    /**
     * 機能種別を取得します。
     * @return 機能種別
     */
    public String getKinouChange() {
        return kinouChange;
    }

    /**
     * 機能種別を設定します。
     * @param kinouChange 機能種別
     */
    public void setKinouChange(String kinouChange) {
        this.kinouChange = kinouChange;
        // Reset so that a changed function kind selects its own number on the next press.
        this.setKinounam(null);
    }

    /**
     * ボタンは実行されたか
     * 
     * @return 実行されたか
     */
    public boolean isExecuted() {
        return executed;
    }

    /**
     * ボタンは実行されたか
     * 
     * @param execute 実行されたか
     */
    public void setExecuted(boolean execute) {
        this.executed = execute;
    }

    /**
     * マッピング既定のDTOのプロパティ名を取得する
     * @return マッピング既定のDTOのプロパティ名
     */
    public String getMappingFromPropertyNameSinseiid() {
        return mappingFromPropertyNameSinseiid;
    }
    /**
     * マッピング既定のDTOのプロパティ名を設定する
     * @param mappingFromPropertyNameSinseiid マッピング既定のDTOのプロパティ名
     */
    public void setMappingFromPropertyNameSinseiid(String mappingFromPropertyNameSinseiid) {
        this.mappingFromPropertyNameSinseiid = mappingFromPropertyNameSinseiid;
    }
    
    /**
     * 申請：申請種別を取得します。
     * @return 申請種別
     */
    public String getSinssykn() {
        return sinssykn;
    }

    /**
     * 申請：申請種別を設定します。
     * @param sinssykn 申請種別
     */
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
        // Reset because the application kind decides every branch inside getKinounam.
        this.setKinounam(null);
    }

    /**
     * 通常の更新をするかを返します。
     * @return 通常の更新をするか
     */
    public boolean isNormalUpdateflg() {
        return normalUpdateflg;
    }

    /**
     * 通常の更新をするかを設定します。
     * @param normalUpdateflg 通常の更新をするか
     */
    public void setNormalUpdateflg(boolean normalUpdateflg) {
        this.normalUpdateflg = normalUpdateflg;
    }
    
    /**
     * 申請IDパラメータに対する支払対象区分を返します。<br />
     * @param sinseiid 申請ID
     */
    protected String getShrtaikn(Integer sinseiid) {
        // Yields null when findHSirai finds no record for the ID; this value chooses between the
        // two payment request function numbers in getKinounam.
        HSirai hsirai = getYsnskComAppService().findHSirai(sinseiid);
        return (hsirai != null ? hsirai.getShrtaikn() : null);
    }
    
    /**
     * {@link YsnskComAppService}のサービスオブジェクトを取得します。
     */
    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
}
