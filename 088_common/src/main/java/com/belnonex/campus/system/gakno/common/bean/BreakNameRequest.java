package com.belnonex.campus.system.gakno.common.bean;

import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;

/**
 * 内訳名称取得処理のリクエストデータ
 */
public interface BreakNameRequest {

    /**
     * 内訳コード:gakkozcd
     */
    public String BK_GAKKOZCD = "gakkozcd";

    /**
     * 内訳コード:cytanicd
     */
    public String BK_CYTANICD = "cytanicd";

    /**
     * 勘定コード
     * 
     * @return settiCd 勘定コード
     */
    public abstract String getSettiCd();

    /**
     * 所属コード1
     * 
     * @return syozkCd1 所属コード1
     */
    public abstract String getSyozkcd1();

    /**
     * 所属コード2
     * 
     * @return syozkCd2 所属コード2
     */
    public abstract String getSyozkcd2();

    /**
     * 所属コード3
     * 
     * @return syozkCd3 所属コード3
     */
    public abstract String getSyozkcd3();

    /**
     * 所属コード4
     * 
     * @return syozkCd4 所属コード4
     */
    public abstract String getSyozkcd4();

    /**
     * 所属コード5
     * 
     * @return syozkCd5 所属コード5
     */
    public abstract String getSyozkcd5();

    /**
     * 学年コード
     * 
     * @return gradeCd 学年コード
     */
    public abstract String getGradeCd();

    /**
     * 学年
     * 
     * @return gaknenkn 学年
     */
    public abstract String getGaknenkn();

    /**
     * 受講学年
     * 
     * @return hanistkn 受講学年
     */
    public abstract String getHanistkn();

    /**
     * 入学年
     * 
     * @return nyugknen 入学年
     */
    public abstract Integer getNyugknen();

    /**
     * 入学学期
     * 
     * @return ngksemkn 入学学期
     */
    public abstract String getNgksemkn();

    /**
     * 内訳情報<br>
     * 例）　　　学校：”gakkozcd”、学生：”gakseicd”<br>
     * 
     * @return breakInfo 内訳情報<br>
     */
    public abstract MultiBreakInfo getMultiBreakInfo();

}
