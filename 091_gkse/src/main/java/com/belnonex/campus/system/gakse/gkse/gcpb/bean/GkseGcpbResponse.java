package com.belnonex.campus.system.gakse.gkse.gcpb.bean;

import java.io.Serializable;

public class GkseGcpbResponse implements Serializable{

    /**
     * One result row: a course group code, its names in Chinese, Japanese and English, and the
     * student term ID. Keep this ID unchanged while older serialized rows must still deserialize.
     */
    private static final long serialVersionUID = 8872916567086552350L;

    /**
     * 科目グループコード
     */
    private String groupCd;
    
    /**
     * 科目グループ名称(中国)
     */
    private String grpnamC;
    
    /**
     * 科目グループ名称(日本)
     */
    private String grpnamR;
    
    /**
     * 科目グループ名称(英語)
     */
    private String grpnamE;
    
    /**
     * 学生学期ID
     */
    private Integer gakseId;
    
    /**
     * 科目グループコードを取得する。
     * @return　科目グループコード
     */
    public String getGroupCd() {
        return groupCd;
    }
    /**
     * 科目グループコードを設定する。
     * @param groupCd
     */
    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }
    /**
     * 科目グループ名称(中国)を取得する。
     * @return　科目グループ名称(中国)
     */
    public String getGrpnamC() {
        return grpnamC;
    }
    /**
     * 科目グループ名称(中国)を設定する。
     * @param grpnamC
     */
    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }
    /**
     * 科目グループ名称(日本)を取得する。
     * @return　科目グループ名称(日本)
     */
    public String getGrpnamR() {
        return grpnamR;
    }
    /**
     * 科目グループ名称(日本)を設定する。
     * @param grpnamR
     */
    public void setGrpnamR(String grpnamR) {
        this.grpnamR = grpnamR;
    }
    /**
     * 科目グループ名称(英語)を取得する。
     * @return　科目グループ名称(英語)
     */
    public String getGrpnamE() {
        return grpnamE;
    }
    /**
     * 科目グループ名称(英語)を設定する。
     * @param grpnamE
     */
    public void setGrpnamE(String grpnamE) {
        this.grpnamE = grpnamE;
    }
    /**
     * 学生学期IDを取得する。
     * @return　学生学期ID
     */
    public Integer getGakseId() {
        // An Integer, so this is null when no student term ID was set.
        return gakseId;
    }
    /**
     * 学生学期IDを設定する。
     * @param gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
}
