/*
 * Edits a route's basic data: a read-only route code, a required name (at most 15 characters) and
 * a remark (at most 80). mappingFromResponse loads an HRoute into the fields, keeps that bean and
 * creates a change checker with it as the baseline for routenam and remark. isChanged builds a
 * fresh HRoute from the fields and compares it with that baseline. mappingToRequest writes the
 * fields back into the kept HRoute and puts it into a YsmgRotuUpdateRequest. mappingFromResponse
 * must run first, because before it both the checker and the kept bean are null.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.entity.HRoute;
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
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 経路基本情報パネルです。
 * 
 */
public class YsmgRotuRouteBasePanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper,
        StateChangeChecker
{
    /** シリアルID */
    private static final long serialVersionUID = -3527755129060161930L;
    
    /** 経路コード項目名ラベル */
    private CItemLabel routeCdItemLabel = null;
    
    /** 経路コードラベル */
    private CLabel routeCdLabel = null;
    
    /** 経路名項目名ラベル */
    private CItemLabel routenamItemLabel = null;
    
    /** 経路名テキスト */
    private CTextField routenamTextField = null;
    
    /** 備考項目名ラベル */
    private CItemLabel remarkItemLabel = null;
    
    /** 備考テキスト */
    private CTextField remarkTextField = null;
    
    /** 状態比較チェッカー */
    private BeanStateChangedChecker<HRoute> stateChangedChecker;
    
    /** 経路Beanです。 */
    private HRoute hRoute;
    
    /**
     * コンストラクタ
     */
    public YsmgRotuRouteBasePanel()
    {
        initialize();
    }
    
    /**
     * 初期化を行います。
     */
    protected void initialize()
    {
        // Height 72 fits the two field rows at y 15 and y 42.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
        this.setTitleLetterMessage("ysmgrotu.ptitle.routebaseinfo");
        this.add(getRouteCdItemLabel(), null);
        this.add(getRouteCdLabel(), null);
        this.add(getRoutenamItemLabel(), null);
        this.add(getRoutenamTextField(), null);
        this.add(getRemarkItemLabel(), null);
        this.add(getRemarkTextField(), null);
    }
    
    /**
     * 経路コード項目名ラベルを取得します。
     * 
     * @return 経路コード項目名ラベルです。
     */
    protected CItemLabel getRouteCdItemLabel()
    {
        if (this.routeCdItemLabel == null)
        {
            this.routeCdItemLabel = new CItemLabel();
            this.routeCdItemLabel.setLocation(new Point(6, 15));
            this.routeCdItemLabel.setMessage("ysmgrotu.ilabel.routeCd");
        }
        return this.routeCdItemLabel;
    }
    
    /**
     * 経路コードラベルを取得します。
     * 
     * @return 経路コードラベルです。
     */
    protected CLabel getRouteCdLabel()
    {
        if (this.routeCdLabel == null)
        {
            this.routeCdLabel = new CLabel();
            this.routeCdLabel.setLocation(new Point(93, 15));
            this.routeCdLabel.setSize(new Dimension(81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The route code is displayed in a CLabel bound to routeCd, so it is filled from the
            // response but cannot be edited.
            this.routeCdLabel.setMappingFromPropertyName("routeCd");
        }
        return this.routeCdLabel;
    }
    
    /**
     * 経路名項目名ラベルを取得します。
     * 
     * @return 経路名項目名ラベルです。
     */
    protected CItemLabel getRoutenamItemLabel()
    {
        if (this.routenamItemLabel == null)
        {
            this.routenamItemLabel = new CItemLabel();
            this.routenamItemLabel.setLocation(new Point(456, 15));
            this.routenamItemLabel.setMessage("ysmgrotu.ilabel.routenam");
        }
        return this.routenamItemLabel;
    }
    
    /**
     * 経路名テキストを取得します。
     * 
     * @return 経路名テキストです。
     */
    protected CTextField getRoutenamTextField()
    {
        if (this.routenamTextField == null)
        {
            this.routenamTextField = new CTextField();
            this.routenamTextField.setLocation(new Point(543, 15));
            this.routenamTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The field reuses its item label's message text.
            this.routenamTextField.setMessage(getRoutenamItemLabel().getMessage());
            this.routenamTextField.setKanjiInputMode(true);
            // Required status and the 15-character limit are part of the component state that
            // verify passes to SwingUtil.verifyStates.
            this.routenamTextField.setInputRequired(true);
            this.routenamTextField.setMappingPropertyName("routenam");
            this.routenamTextField.setLimitLength(15);
        }
        return this.routenamTextField;
    }
    
    /**
     * 備考項目名ラベルを取得します。
     * 
     * @return 備考項目名ラベルです。
     */
    protected CItemLabel getRemarkItemLabel()
    {
        if (this.remarkItemLabel == null)
        {
            this.remarkItemLabel = new CItemLabel();
            this.remarkItemLabel.setLocation(new Point(6, 42));
            this.remarkItemLabel.setMessage("ysmgrotu.ilabel.remark");
        }
        return this.remarkItemLabel;
    }
    
    /**
     * 項目_備考テキストを取得します。
     * 
     * @return 項目_備考テキストです。
     */
    protected CTextField getRemarkTextField()
    {
        if (this.remarkTextField == null)
        {
            this.remarkTextField = new CTextField();
            this.remarkTextField.setLocation(new Point(93, 42));
            this.remarkTextField.setSize(new Dimension(YSConst.TEXT_ZEN_WIDTH_60.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            this.remarkTextField.setMessage(getRemarkItemLabel().getMessage());
            this.remarkTextField.setKanjiInputMode(true);
            this.remarkTextField.setMappingPropertyName("remark");
            this.remarkTextField.setLimitLength(80);
        }
        return this.remarkTextField;
    }
    
    /**
     * 経路マスタBeanを作成します。
     * 
     * @return 経路マスタBeanです。
     */
    protected HRoute createCurrentResponse()
    {
        // Builds a new HRoute from the current component values and leaves the kept hRoute
        // untouched. It is only used by isChanged for comparison.
        return (HRoute)SwingUtil.mappingComponentsToRequest(new HRoute(), this.getComponents());
    }
    
    /**
     * 経路マスタBeanを取得します。
     * 
     * @return 経路マスタBeanです。
     */
    protected HRoute getHRoute()
    {
        return hRoute;
    }
    
    /**
     * 経路マスタBeanを設定します。
     * 
     * @param route 設定する route
     */
    protected void setHRoute(HRoute route)
    {
        hRoute = route;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged()
    {
        // Only routenam and remark are compared, as set in mappingFromResponse.
        return this.stateChangedChecker.isChanged(createCurrentResponse());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer)
    {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // Any request that is not a YsmgRotuUpdateRequest is rejected here, before the cast.
        Assert.isTrue(request instanceof YsmgRotuUpdateRequest,
                "requestがYsmgRotuUpdateRequestのインスタンスではありません。");
        YsmgRotuUpdateRequest updateRequest = (YsmgRotuUpdateRequest)request;
        
        // Edits are written into the HRoute kept by mappingFromResponse rather than into a new
        // bean, so the request carries that loaded object.
        SwingUtil.mappingComponentsToRequest(this.getHRoute(), this.getComponents());
        updateRequest.setHRoute(this.getHRoute());
        
        return request;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        // The response is cast to HRoute, so any other type fails here with a ClassCastException.
        setHRoute((HRoute)response);
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // A new checker is created on every load, so each load resets the baseline for isChanged.
        this.stateChangedChecker = new BeanStateChangedChecker<HRoute>();
        this.stateChangedChecker.setPropertyNames(new String[] { "routenam", "remark" });
        this.stateChangedChecker.setBeforeBean((HRoute)response);
        return response;
    }
}
