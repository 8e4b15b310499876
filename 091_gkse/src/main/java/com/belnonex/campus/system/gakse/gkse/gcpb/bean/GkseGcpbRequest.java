/*
 * Batch request bean that adds a start and an end to the inherited group-list search conditions,
 * each made of an Integer value and a String division code, plus a boolean processing flag. Every
 * added field has a plain getter and setter with no checks, so a caller may set an end before a
 * start or leave either side unset.
 */
package com.belnonex.campus.system.gakse.gkse.gcpb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;

/**
 * GkseGcpbのバッチリクエスト
 */
public class GkseGcpbRequest extends FindGkgrpListRequest{

    private static final long serialVersionUID = -6031602298203438721L;

    /**
     * 履修開始学年月
     */
    private Integer groupnndFrom;
    /**
     * 履修開始時期区分
     */
    private String semekiknFrom;
    /**
     * 履修終了学年月
     */
    private Integer groupnndTo;
    /**
     * 履修終了時期区分
     */
    private String semekiknTo;
    /**
     * 所属学生学期情報処理フラグ
     */
    private boolean syozkGkseInfoFlg;
    
    /**
     * 履修開始学年月を取得する。
     * @return　履修開始学年月
     */
    public Integer getGroupnndFrom() {
        // Returns null when never set, because the field is an Integer wrapper.
        return groupnndFrom;
    }
    /**
     * 履修開始学年月を設定する。
     * @param groupnndFrom
     */
    public void setGroupnndFrom(Integer groupnndFrom) {
        this.groupnndFrom = groupnndFrom;
    }
    /**
     * 履修開始時期区分を取得する。
     * @return　履修開始時期区分
     */
    public String getSemekiknFrom() {
        return semekiknFrom;
    }
    /**
     * 履修開始時期区分を設定する。
     * @param semekiknFrom
     */
    public void setSemekiknFrom(String semekiknFrom) {
        this.semekiknFrom = semekiknFrom;
    }
    /**
     * 履修終了学年月を取得する。
     * @return　履修終了学年月
     */
    public Integer getGroupnndTo() {
        // Returns null when never set, like the start value.
        return groupnndTo;
    }
    /**
     * 履修終了学年月を設定する。
     * @param groupnndTo
     */
    public void setGroupnndTo(Integer groupnndTo) {
        this.groupnndTo = groupnndTo;
    }
    /**
     * 履修終了時期区分を取得する。
     * @return　履修終了時期区分
     */
    public String getSemekiknTo() {
        return semekiknTo;
    }
    /**
     * 履修終了時期区分を設定する。
     * @param semekiknTo
     */
    public void setSemekiknTo(String semekiknTo) {
        this.semekiknTo = semekiknTo;
    }
    
    /**
     * 所属学生学期情報処理フラグを取得する。
     * @return　所属学生学期情報処理フラグ
     */
    public boolean isSyozkGkseInfoFlg() {
        // Returns false when never set, because the field is a primitive boolean.
        return syozkGkseInfoFlg;
    }
    /**
     * 所属学生学期情報処理フラグを設定する。
     * @param syozkGkseInfoFlg
     */
    public void setSyozkGkseInfoFlg(boolean syozkGkseInfoFlg) {
        this.syozkGkseInfoFlg = syozkGkseInfoFlg;
    }
}
