/*
 * Tab panel for one date, seisnydy, of the travel record HRyohi. mappingFromResponse fills the
 * date field from the response's HRyohi, keeps that bean and snapshots its seisnydy.
 * mappingToRequest and isChanged both write the field back into the kept bean, after which the
 * request gets the date and the checker compares it. mappingFromResponse must run first, because
 * hRyohi is null until then and the checker starts as the getNull() object.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Point;

/**
 * 旅費申請のPanelです。
 * 
 */
public class RyohSinuRyohiBaseInfo2Panel extends AbstractSinseTabPanel implements StateVerifiable, ResponseMapper,
        RequestMapper, StateChangeChecker {

    private static final long serialVersionUID = -7767202733422327466L;

    private CItemLabel seisnydyItemLabel;
    private DateTextFieldPanel seisnydyDateTextFieldPanel;

    private HRyohi hRyohi;

    /**
     * Replaced in mappingFromResponse with a checker that compares only seisnydy.
     */
    private BeanStateChangedChecker<HRyohi> stateChangeChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public RyohSinuRyohiBaseInfo2Panel() {
        initialize();
    }

    /**
     * 初期化を行ないます。
     */
    protected void initialize() {
        setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH.getIntValue(), 117));
        add(getSeisnydyItemLabel(), null);
        add(getSeisnydyDateTextFieldPanel(), null);
    }

    /**
     * seisnydyのCItemLabelを取得します。
     * 
     * @return CItemLabel seisnydyのCItemLabel
     */
    protected CItemLabel getSeisnydyItemLabel() {
        if (seisnydyItemLabel == null) {
            seisnydyItemLabel = new CItemLabel();
            seisnydyItemLabel.setLocation(new Point(6, 6));
            seisnydyItemLabel.setMessage("ryohsinu.ilabel.seisnydy");
        }
        return seisnydyItemLabel;
    }

    /**
     * seisnydyのDateTextFieldPanelを取得します。
     * 
     * @return DateTextFieldPanel seisnydyのDateTextFieldPanel
     */
    protected DateTextFieldPanel getSeisnydyDateTextFieldPanel() {
        if (seisnydyDateTextFieldPanel == null) {
            seisnydyDateTextFieldPanel = new DateTextFieldPanel();
            seisnydyDateTextFieldPanel.setLocation(new Point(93, 6));
            // The property name links this field to seisnydy when SwingUtil maps components to and
            // from the bean.
            seisnydyDateTextFieldPanel.setMappingPropertyName("seisnydy");
            // The era shown by the date field is taken from the setting for UNYOU_YOSANSHIKKOU.
            seisnydyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            // The field is named with the label's text, so the label must be created first, which
            // getSeisnydyItemLabel does on demand.
            seisnydyDateTextFieldPanel.setName(getSeisnydyItemLabel().getText());
        }
        return seisnydyDateTextFieldPanel;
    }

    /**
     * コンポーネントのチェックを行ないます。
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * seisnydyのMappingを行ないます。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Component values are written into the kept hRyohi, and the date is then set directly on
        // the request's own HRyohi, which may be a different object.
        SwingUtil.mappingComponentsToRequest(getHRyohi(), getComponents());
        ((RyohSinuUpdateRequest) request).getHRyohi().setSeisnydy(getSeisnydyDateTextFieldPanel().getDate());

        return request;
    }

    /**
     * seisnydyのMappingを行ないます。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the date field from the response bean before that bean is stored as hRyohi.
        SwingUtil.mappingComponentsFromResponse(((RyohSinuRyohiResponse) response).getHRyohi(), getComponents());
        setHRyohi(((RyohSinuRyohiResponse) response).getHRyohi());

        stateChangeChecker = new BeanStateChangedChecker<HRyohi>();
        stateChangeChecker.setPropertyNames(new String[] { "seisnydy" });
        // The snapshot is the same response bean that was just stored as hRyohi.
        stateChangeChecker.setBeforeBean(((RyohSinuRyohiResponse) response).getHRyohi());

        return response;
    }

    protected HRyohi getHRyohi() {
        return hRyohi;
    }

    protected void setHRyohi(HRyohi ryohi) {
        this.hRyohi = ryohi;
    }

    @Override
    public boolean isChanged() {
        // The field is written into hRyohi first so that an edit not yet sent in a request is seen
        // by the comparison.
        SwingUtil.mappingComponentsToRequest(getHRyohi(), getComponents());
        return stateChangeChecker.isChanged(getHRyohi());
    }
}
