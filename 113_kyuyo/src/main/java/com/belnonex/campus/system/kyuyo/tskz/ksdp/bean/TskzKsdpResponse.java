package com.belnonex.campus.system.kyuyo.tskz.ksdp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * <p>
 * 標準俸給基礎届（官立大学）のSQL結果格納のDTO
 */
public class TskzKsdpResponse extends JKysykBaseResponse implements Serializable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 8327843053198797202L;

    /**
     * 手動作成伝票番号(PK)
     */
    private String tsykzdno;

    /**
     * 補給額
     */
    private Integer hokyugak;

    /**
     * 退職フラグ
     */
    private String taiyoflg;

    /**
     * 休職フラグ
     */
    private String kyuskflg;

    /**
     * 校正区分名T
     */
    private String kounamC;


    // プロパティアクセサ

    /**
     * 手動作成伝票番号(PK)を返す。
     * @return 手動作成伝票番号(PK)
     */
    public String getTsykzdno() {
        return tsykzdno;
    }

    /**
     * 手動作成伝票番号(PK)を設定する。
     * @param tsykzdno 手動作成伝票番号(PK)
     */
    public void setTsykzdno(String tsykzdno) {
        // Primary key of the result row.
        this.tsykzdno = tsykzdno;
    }

    /**
     * 補給額を返す。
     * @return 補給額
     */
    public Integer getHokyugak() {
        return hokyugak;
    }

    /**
     * 補給額を設定する。
     * @param hokyugak 補給額
     */
    public void setHokyugak(Integer hokyugak) {
        // Boxed, so callers reading this value must allow for null.
        this.hokyugak = hokyugak;
    }

    /**
     * 退職フラグを返す。
     * @return 退職フラグ
     */
    public String getTaiyoflg() {
        return taiyoflg;
    }

    /**
     * 退職フラグを設定する。
     * @param taiyoflg 退職フラグ
     */
    public void setTaiyoflg(String taiyoflg) {
        this.taiyoflg = taiyoflg;
    }

    /**
     * 休職フラグを返す。
     * @return 休職フラグ
     */
    public String getKyuskflg() {
        return kyuskflg;
    }

    /**
     * 休職フラグを設定する。
     * @param kyuskflg 休職フラグ
     */
    public void setKyuskflg(String kyuskflg) {
        this.kyuskflg = kyuskflg;
    }

    /**
     * 校正区分名Tを返す。
     * @return 校正区分名T
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * 校正区分名Tを設定する。
     * @param kounamC 校正区分名T
     * @see com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse#setKounamC(java.lang.String)
     */
    @Override
    public void setKounamC(String kounamC) {
        // Overrides the base setter and stores the value only in this class's own field, which
        // getKounamC reads. super.setKounamC is not called, so the base class's setter logic does
        // not run through this method.
        this.kounamC = kounamC;
    }
}
