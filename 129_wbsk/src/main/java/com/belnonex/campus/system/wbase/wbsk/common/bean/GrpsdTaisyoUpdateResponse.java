package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象グループコード一覧結果取得レスポンス
 * 
 */
public class GrpsdTaisyoUpdateResponse implements Serializable {

    /**
     * Keep this value fixed while serialized instances must stay readable; changing it makes them
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1324630733630858238L;
    
    /**
     * グループコード
     */
    private String grpsdCd;
    
    /**
     * グループ名（日本語）
     */
    private String grpnamC;
    
    /**
     * 条件シーケンス番号
     */
    private Integer jknseqno;

    /**
     * ファイルID
     */
    private String fileId;

    /**
     * 条件名称１
     */
    private String jokennam;
    
    /**
     * @return grpsdCd
     */
    public String getGrpsdCd() {
        // The group code is the key GrpsdTaisyoUpdateMergedResponse compares when deciding which
        // responses share a list.
        return grpsdCd;
    }
    
    /**
     * @param grpsdCd セットする grpsdCd
     */
    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }
    
    /**
     * @return grpnamC
     */
    public String getGrpnamC() {
        return grpnamC;
    }
    
    /**
     * @param grpnamC セットする grpnamC
     */
    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }

    /**
     * @return jknseqno
     */
    public Integer getJknseqno() {
        // Returns null when never set, and unboxing that result to int throws
        // NullPointerException.
        return jknseqno;
    }

    /**
     * @param jknseqno セットする jknseqno
     */
    public void setJknseqno(Integer jknseqno) {
        // Accepts null, which leaves the sequence number unset.
        this.jknseqno = jknseqno;
    }

    /**
     * @return fileId
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * @param fileId セットする fileId
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * @return jokennam
     */
    public String getJokennam() {
        return jokennam;
    }

    /**
     * @param jokennam セットする jokennam
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }


}
