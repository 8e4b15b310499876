/*
 * Wraps a single GkmgNcyuCyojkTablePanel in a tab panel and forwards calls to it: the cyosynen and
 * cyokkrcd values, the code list that shapes its columns, and building HCyojk lists for an
 * operation. Response mapping, verification and the change check go through SwingUtil with the
 * inner panel as the only component. All of the state therefore lives in that inner panel.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.ui.swing;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.hojin.common.enums.OperationType;

import java.util.List;

/**
 * 在学期間登録パネル
 */
public class GkmgNcyuCyojkPanel extends CTabPanel implements StateVerifiable, StateChangeChecker, ResponseMapper {
    
    /** シリアルバージョンID */
    private static final long serialVersionUID = 4071371048357370612L;
    
    
    /** 在学期間登録パネル */
    private GkmgNcyuCyojkTablePanel gkmgNcyuCyojkTablePanel;
    
    /**
     * コンストラクタ
     */
    public GkmgNcyuCyojkPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化をする。
     */
    protected void initialize() {
        // Sizes the panel, adds the inner table panel and registers it for input checking. The
        // getter creates the panel on its first call, so the same instance is added and
        // registered.
        setSize(920, 229);
        add(getGkmgNcyuCyojkTablePanel());
        addInputCheckedComponents(getGkmgNcyuCyojkTablePanel());
    }
    
    /**
     * ＜在学期間登録パネル＞ を取得します。
     * 
     * @return ＜在学期間登録パネル＞
     */
    protected GkmgNcyuCyojkTablePanel getGkmgNcyuCyojkTablePanel() {
        // Created lazily, so every forwarder, including those called during construction, reaches
        // the same instance.
        if ( gkmgNcyuCyojkTablePanel == null ) {
            gkmgNcyuCyojkTablePanel = new GkmgNcyuCyojkTablePanel();
        }
        return gkmgNcyuCyojkTablePanel;
    }
    
    /**
     * ＜在学期間登録パネル＞ 在学年度を返します。
     * 
     * @return ＜在学期間登録パネル＞ 在学年度
     */
    public Integer getCyosynen() {
        return getGkmgNcyuCyojkTablePanel().getCyosynen();
    }

    /**
     * ＜在学期間登録パネル＞ 在学年度を設定します。
     * 
     * @param cyosynen ＜在学期間登録パネル＞ 在学年度
     */
    public void setCyosynen(Integer cyosynen) {
        getGkmgNcyuCyojkTablePanel().setCyosynen(cyosynen);
    }

    /**
     * ＜在学期間登録パネル＞ 在学区分コードを返します。
     * 
     * @return ＜在学期間登録パネル＞ 在学区分コード
     */
    public String getCyokkrcd() {
        return getGkmgNcyuCyojkTablePanel().getCyokkrcd();
    }

    /**
     * ＜在学期間登録パネル＞ 在学区分コードを設定します。
     * 
     * @param cyokkrcd ＜在学期間登録パネル＞ 在学区分コード
     */
    public void setCyokkrcd(String cyokkrcd) {
        getGkmgNcyuCyojkTablePanel().setCyokkrcd(cyokkrcd);
    }
    
    /**
     * ＜在学期間登録パネル＞ 在学期間登録処理用Beanリストを作成して返します。
     * 
     * @param type 操作区分
     * 
     * @return ＜在学期間登録パネル＞ 在学期間登録処理用Beanリスト
     */
    public List<HCyojk> getHCyojkList(OperationType type) {
        // Records come from comparing each checkbox with its starting state; type decides whether
        // inserts, updates or deletes are collected.
        return getGkmgNcyuCyojkTablePanel().getHCyojkList(type);
    }
    
    /**
     * <指定された在学期間解除状況区分リストを> ＜在学期間登録パネル＞ に設定します。
     * 
     * @param cysykiList <指定された在学期間解除状況区分リストを>
     *          ＜在学期間登録パネル＞
     */
    public void setCysykiList(List<Code> cysykiList) {
        // The inner panel rebuilds its columns only when the codeNo values differ from its current
        // list; otherwise it only reapplies the column widths.
        getGkmgNcyuCyojkTablePanel().setCysykiList(cysykiList);
    }
    
    /** {@inheritDoc} */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The response is handed to the inner panel through SwingUtil, and the result of that call
        // is returned.
        return SwingUtil.mappingComponentFromResponse(response, getGkmgNcyuCyojkTablePanel());
    }
    
    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getGkmgNcyuCyojkTablePanel());
    }
    
    /** {@inheritDoc} */
    public boolean isChanged() {
        return SwingUtil.checkChangedStates(getGkmgNcyuCyojkTablePanel());
    }

}
