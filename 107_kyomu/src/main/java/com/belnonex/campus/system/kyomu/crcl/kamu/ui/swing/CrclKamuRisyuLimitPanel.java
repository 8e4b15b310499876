/*
 * Wraps a single KamokRisyuLimitPanel and moves data into and out of it with SwingUtil's
 * single-component mapping methods. mappingFromResponse also creates a BeanStateChangedChecker
 * that compares only seven named properties. It records a baseline Kamok built from the panel's
 * current contents. isChanged builds that Kamok again and compares it with the baseline. Until the
 * first load, the checker is the object from BeanStateChangedChecker.getNull.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokRisyuLimitPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム科目の履修限界の編集を行うパネルクラス
 */
public class CrclKamuRisyuLimitPanel extends CPanel implements 
    StateChangeChecker, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 2101381940780419421L;

    private KamokRisyuLimitPanel kamokRisyuLimitPanel = null;

    /**
     * Replaced on every mappingFromResponse, so the baseline always belongs to the most recent
     * load.
     */
    private BeanStateChangedChecker<Kamok> stateChangedChecker =
            BeanStateChangedChecker.getNull();

    /**
     * This is the default constructor
     */
    public CrclKamuRisyuLimitPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(920, 280));
        this.add(getKamokRisyuLimitPanel(), null);
    }

    /**
     * 科目履修限界パネルを取得する。
     * 
     * @return 科目履修限界パネル
     */
    protected KamokRisyuLimitPanel getKamokRisyuLimitPanel() {
        if (kamokRisyuLimitPanel == null) {
            kamokRisyuLimitPanel = new KamokRisyuLimitPanel();
            kamokRisyuLimitPanel.setLocation(new Point(9, 6));
        }
        return kamokRisyuLimitPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
    throws IllegalArgumentException {

        // The child panel is filled first, because the baseline below is read back from it.
        SwingUtil.mappingComponentFromResponse(
                response, getKamokRisyuLimitPanel());
        // 状態チェックオブジェクトの生成
        stateChangedChecker = new BeanStateChangedChecker<Kamok>();
        // Only these seven properties are compared, so differences in any other Kamok property are
        // ignored by isChanged.
        stateChangedChecker.setPropertyNames(new String[] {"rsujyukn",
            "syujyukn", "rsulmtkn", "retrsukn", "rttsgflg", "rtsrfflg",
            "gairsukn"});
        // The baseline comes from the panel after mapping, so the load and the later check both
        // pass through the same panel-to-bean mapping.
        stateChangedChecker.setBeforeBean((getPresentKamok()));
        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request)
    throws IllegalArgumentException {

        SwingUtil.mappingComponentToRequest(
                request, getKamokRisyuLimitPanel());
        // The request passed in is returned itself, not the value returned by the SwingUtil call.
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getPresentKamok());
    }

    /**
     * 科目オブジェクトを取得する。
     * 
     * @return 科目オブジェクト
     */
    protected Kamok getPresentKamok() {
        Kamok kamok = new Kamok();
        // A fresh Kamok receives only the panel's values; its remaining properties stay at
        // defaults and fall outside the seven compared names.
        return (Kamok) SwingUtil.mappingComponentToRequest(
                kamok, getKamokRisyuLimitPanel());
    }
}
