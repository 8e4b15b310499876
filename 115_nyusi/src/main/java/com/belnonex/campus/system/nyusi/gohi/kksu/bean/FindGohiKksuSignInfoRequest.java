/*
 * Search condition that extends FindSgnjyListRequest. It adds a flag, from/to bounds on the
 * judgment score (BigDecimal) and on the judgment score rank (Integer), a rank, and an array of
 * judgment codes. getJyokyokns ignores all fields and always returns three fixed status codes,
 * built fresh by getAllNyushiJyokyokns.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.bean;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FindGohiKksuSignInfoRequest extends FindSgnjyListRequest {

    private static final long   serialVersionUID  = -7653050450120755134L;
    
    private String skn2flg;
    
    /**
     * The lower and upper score bounds are BigDecimal, while the rank bounds below are Integer.
     */
    private BigDecimal hantegoFrom;
    
    private BigDecimal hantegoTo;
    
    private Integer hantegojFrom;
    
    private Integer hantegojTo;
    
    private Integer sibjyuni;
    
    /**
     * Starts as an empty array, so the getter returns non-null unless null is set explicitly.
     */
    private String[] hanteicdsCondition = new String[]{};

    /**
     * @return skn2flg
     */
    public String getSkn2flg() {
        return skn2flg;
    }

    /**
     * @param skn2flg セットする skn2flg
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }

    /**
     * @return hantegoFrom
     */
    public BigDecimal getHantegoFrom() {
        return hantegoFrom;
    }

    /**
     * @param hantegoFrom セットする hantegoFrom
     */
    public void setHantegoFrom(BigDecimal hantegoFrom) {
        this.hantegoFrom = hantegoFrom;
    }

    /**
     * @return hantegoTo
     */
    public BigDecimal getHantegoTo() {
        return hantegoTo;
    }

    /**
     * @param hantegoTo セットする hantegoTo
     */
    public void setHantegoTo(BigDecimal hantegoTo) {
        this.hantegoTo = hantegoTo;
    }

    /**
     * @return hantegojFrom
     */
    public Integer getHantegojFrom() {
        return hantegojFrom;
    }

    /**
     * @param juniFrom セットする hantegojFrom
     */
    public void setHantegojFrom(Integer juniFrom) {
        // The parameter is named juniFrom, but it sets hantegojFrom, the lower rank bound.
        this.hantegojFrom = juniFrom;
    }

    /**
     * @return hantegojTo
     */
    public Integer getHantegojTo() {
        return hantegojTo;
    }

    /**
     * @param juniTo セットする hantegojTo
     */
    public void setHantegojTo(Integer juniTo) {
        // The juniTo parameter sets hantegojTo, the upper rank bound.
        this.hantegojTo = juniTo;
    }

    /**
     * @return sibjyuni
     */
    public Integer getSibjyuni() {
        return sibjyuni;
    }

    /**
     * @param sibjyuni セットする sibjyuni
     */
    public void setSibjyuni(Integer sibjyuni) {
        this.sibjyuni = sibjyuni;
    }

    /**
     * 検索対象の入試状況区分を返す
     * @return 入試状況区分の配列
     */
    public String[] getJyokyokns() {
        // Takes no state from this object and delegates to getAllNyushiJyokyokns, so callers
        // cannot narrow the statuses through this request.
        return getAllNyushiJyokyokns();
    }


    /**
     * @return hanteicdsCondition
     */
    public String[] getHanteicdsCondition() {
        return hanteicdsCondition;
    }

    /**
     * @param hanteicdsCondition セットする hanteicdsCondition
     */
    public void setHanteicdsCondition(String[] hanteicdsCondition) {
        this.hanteicdsCondition = hanteicdsCondition;
    }

    /**
     * 受験・不合格・合格の入試状況区分を返す
     * @return 入試状況区分の配列
     */
    protected String[] getAllNyushiJyokyokns() {
        List<String> selected = new ArrayList<String>();
        selected.add(KubunNyusi.NYUJYOKYO_JYUKEN.getValue());
        selected.add(KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue());
        selected.add(KubunNyusi.NYUJYOKYO_GOKAKU.getValue());
        // Returns a new three-element array on each call, in the order exam-taken, failed, passed.
        return selected.toArray(new String[selected.size()]);
    }
}
