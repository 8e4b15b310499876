package com.belnonex.campus.system.kyuyo.sykj.skji.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Date;

/**
 * <div>
 * <b>業務概要</b> : 所得事由一覧に依頼するリクエスト
 * </div>
 * <div>
 * <b>詳細説明</b>：対象データから所得事由情報一覧に業務依頼するリクエスト。<BR>
 * </div>
 * <div>
 * <b>補　　足</b>：なし。<BR>
 * </div>
 */
public class SykjSkjiRequest extends FindJKysykListRequest {
    
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -5487539041476188353L;
    
    /** 控除種別コード */
    private String kojsyucd;
    
    /** 控除科目コード */
    private String kojkaicd;
    
    /** JSykoj適用年月 */
    private Date tekiyoym;

    /**
     * <div>
     * <b>メソッド概要</b> : コンストラクタ
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：初期化処理を実施する。<BR>
     * </div>
     */
    public SykjSkjiRequest() {
        super();
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 控除種別コード取得
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：控除種別コードを取得する<BR>
     * </div>
     */
    public String getKojsyucd() {
        return kojsyucd;
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 控除種別コード設定
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：控除種別コードを設定する<BR>
     * </div>
     * @param kojsyucd 控除種別コード
     */
    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 控除科目コード取得
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：控除科目コードを取得する<BR>
     * </div>
     */
    public String getKojkaicd() {
        return kojkaicd;
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 控除科目コード設定
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：控除科目コードを設定する<BR>
     * </div>
     * @param kojkaicd 控除科目コード
     */
    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 開始適用年月取得
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：開始適用年月を取得する<BR>
     * </div>
     */
    public Date getTekiyoymStartdy() {
        // A missing month gives a null start day, not an exception. DateUtil.getStartDay receives
        // the copy from getTekiyoym, so it cannot change the stored date.
        if (getTekiyoym() == null) {
            return null;
        }

        return DateUtil.getStartDay(getTekiyoym());
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 終了適用年月取得
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：終了適用年月を取得する<BR>
     * </div>
     */
    public Date getTekiyoymEnddy() {
        // A missing month gives a null end day, as in getTekiyoymStartdy.
        if (getTekiyoym() == null) {
            return null;
        }
        
        return DateUtil.getEndDay(getTekiyoym());    }

    /**
     * <div>
     * <b>メソッド概要</b> : JSykoj適用年月取得
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：JSykoj適用年月を取得する<BR>
     * </div>
     */
    public Date getTekiyoym() {
        if (tekiyoym == null) {
            return null;
        }
        // Date is mutable, so callers get a copy. Changing the returned value never alters this
        // request.
        return (Date)tekiyoym.clone();
    }

    /**
     * <div>
     * <b>メソッド概要</b> : JSykoj適用年月設定
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：JSykoj適用年月を設定する<BR>
     * </div>
     * @param tekiyoym JSykoj適用年月
     */
    public void setTekiyoym(Date tekiyoym) {
        // Null clears the month. Any other value is copied, so later changes to the caller's Date
        // are not seen here.
        if (tekiyoym == null) {
            this.tekiyoym = null;
        } else {
            this.tekiyoym = (Date)tekiyoym.clone();
        }
    }
    
}
