/*
 * Request for the survey download batch: the chosen teachers come from the inherited target list,
 * and this class adds only the download year, which the batch copies into its download bean.
 */
package com.belnonex.campus.system.sylbs.slbs.cysd.bean;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.system.sylbs.common.bean.AbstractTargetsRequest;

/**
 * 調査ダウンロードのリクエスト（対象の教員は{@link AbstractTargetsRequest}）
 */
public class SlbsCysdRequest extends AbstractTargetsRequest<KyosyBean> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** ダウンロード年度 */
    private Integer downloadNendo;

    /**
     * ダウンロード年度を返します。
     * 
     * @return ダウンロード年度
     */
    public Integer getDownloadNendo() {
        return downloadNendo;
    }

    /**
     * ダウンロード年度をセットします。
     * 
     * @param downloadNendo
     *            ダウンロード年度
     */
    public void setDownloadNendo(Integer downloadNendo) {
        this.downloadNendo = downloadNendo;
    }
}
