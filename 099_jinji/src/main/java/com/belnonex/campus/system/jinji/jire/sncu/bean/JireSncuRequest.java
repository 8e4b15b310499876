package com.belnonex.campus.system.jinji.jire.sncu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 決議処理画面のリクエスト用bean
 * 
 *
 */
public class JireSncuRequest extends FindJKysykListRequest {

    /**  SVUID. */
    private static final long serialVersionUID = 5093172284416651389L;

    /**  発令コード.. */
    private String hatreicd;

    /**  発令No（To）. */
    private Long haturenoto;

    /**  発令No（From）. */
    private Long haturenofrom;

    /**  発令日（To）. */
    private Date haturedyto;

    /**  発令日（From）. */
    private Date haturedyfrom;

    /**  承認日（To）. */
    private Date syonindyto;

    /**  承認日（From）. */
    private Date syonindyfrom;

    /**
     * Instantiates a new jire sncu request.
     */
    public JireSncuRequest() {

    }


	/**
	 * hatreicdを取得する。
	 * 
	 * @return hatreicd
	 */
    public String getHatreicd() {
        return hatreicd;
    }


	/**
	 * hatreicdを設定する。
	 * 
	 * @param hatreicd
	 *            hatreicd
	 */
    public void setHatreicd(String hatreicd) {
        // hatreicd has no default and stays null until set.
        this.hatreicd = hatreicd;
    }


	/**
	 * haturenotoを取得する。
	 * 
	 * @return haturenoto
	 */
    public Long getHaturenoto() {
        return haturenoto;
    }


	/**
	 * haturenotoを設定する。
	 * 
	 * @param haturenoto
	 *            haturenoto
	 */
    public void setHaturenoto(Long haturenoto) {
        this.haturenoto = haturenoto;
    }


	/**
	 * haturenofromを取得する。
	 * 
	 * @return haturenofrom
	 */
    public Long getHaturenofrom() {
        return haturenofrom;
    }


	/**
	 * haturenofromを設定する。
	 * 
	 * @param haturenofrom
	 *            haturenofrom
	 */
    public void setHaturenofrom(Long haturenofrom) {
        // The From and To bounds are set independently. Nothing here checks their order or
        // requires both, and an unset bound stays null.
        this.haturenofrom = haturenofrom;
    }


	/**
	 * haturedytoを取得する。
	 * 
	 * @return haturedyto
	 */
    public Date getHaturedyto() {
        return haturedyto;
    }


	/**
	 * haturedytoを設定する。
	 * 
	 * @param haturedyto
	 *            haturedyto
	 */
    public void setHaturedyto(Date haturedyto) {
        // Stores the caller's Date object itself, so later changes to that object also change this
        // request's bound. The same holds for the other date setters.
        this.haturedyto = haturedyto;
    }


	/**
	 * haturedyfromを取得する。
	 * 
	 * @return haturedyfrom
	 */
    public Date getHaturedyfrom() {
        return haturedyfrom;
    }


	/**
	 * haturedyfromを設定する。
	 * 
	 * @param haturedyfrom
	 *            haturedyfrom
	 */
    public void setHaturedyfrom(Date haturedyfrom) {
        this.haturedyfrom = haturedyfrom;
    }


	/**
	 * syonindytoを取得する。
	 * 
	 * @return syonindyto
	 */
    public Date getSyonindyto() {
        return syonindyto;
    }


	/**
	 * syonindytoを設定する。
	 * 
	 * @param syonindyto
	 *            syonindyto
	 */
    public void setSyonindyto(Date syonindyto) {
        // The approval-date bounds follow the same rules as the issue-date bounds above.
        this.syonindyto = syonindyto;
    }


	/**
	 * syonindyfromを取得する。
	 * 
	 * @return syonindyfrom
	 */
    public Date getSyonindyfrom() {
        return syonindyfrom;
    }


	/**
	 * syonindyfromを設定する。
	 * 
	 * @param syonindyfrom
	 *            syonindyfrom
	 */
    public void setSyonindyfrom(Date syonindyfrom) {
        this.syonindyfrom = syonindyfrom;
    }


}
