package com.belnonex.campus.system.sylbs.slbs.kgdd.bean;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *
 * 講義等ﾃﾞｰﾀダウンロードのリクエストを示すデータクラス。
 * </pre>
 *
 */
public class SlbsKgddRequest  implements Serializable, Pagable {

    // ---- 定数フィールド ---------------------------------------
    private static final long serialVersionUID = 8554679215486031578L;

    // ---- Beanフィールド ---------------------------------------
    private Integer firstResult; /* 開始レコード位置 */
    /**
     * The paging window is exposed through Pagable. Both values are boxed and may be null, so
     * unbox only after a check.
     */
    private Integer maxResults; /* 必要レコード数 */
    
    /**
     * Kept by reference: the list passed in is the one returned by getTargets, so changes made by
     * either side are shared.
     */
    private List<KougiBean> targets; /* 操作対象 */
    private SlbsKgddOptionBean optionBean; /* オプション */

    private String zipfileName; /* pdfダウンロードの場合のzipﾌｧｲﾙ名 */
    /**
     * Uses the type enum nested in SyllabusDownloadRequest rather than a local one, so both
     * requests share the same set of values.
     */
    private SyllabusDownloadRequest.TYPE downloadType; /* ダウンロード種類 */

    // ---- Getterメソッド，Setterメソッド ---------------------------
    /**
     * @return the downloadType
     */
    public SyllabusDownloadRequest.TYPE getDownloadType() {
        return downloadType;
    }

    /**
     * @param downloadType
     *            the downloadType to set
     */
    public void setDownloadType(SyllabusDownloadRequest.TYPE downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult
     *            設定する firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults
     *            設定する maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return 操作対象
     */
    public List<KougiBean> getTargets() {
        return targets;
    }

    /**
     * @param targets
     *            設定する targets
     */
    public void setTargets(List<KougiBean> targets) {
        this.targets = targets;
    }

    /**
     * @return optionBean
     */
    public SlbsKgddOptionBean getOptionBean() {
        return optionBean;
    }

    /**
     * @param optionBean
     *            設定する optionBean
     */
    public void setOptionBean(SlbsKgddOptionBean optionBean) {
        this.optionBean = optionBean;
    }

    /**
     * @return the zipfileName
     */
    public String getZipfileName() {
        return zipfileName;
    }

    /**
     * @param zipfileName
     *            the zipfileName to set
     */
    public void setZipfileName(String zipfileName) {
        this.zipfileName = zipfileName;
  
    }
}
