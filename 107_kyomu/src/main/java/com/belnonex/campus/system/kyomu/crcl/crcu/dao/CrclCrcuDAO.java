package com.belnonex.campus.system.kyomu.crcl.crcu.dao;

import com.belnonex.campus.domain.crclm.bean.FindCrtkmListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;

import java.util.List;

/**
 * データベース操作を行うインタフェース。<BR>
 * <BR>
 */
public interface CrclCrcuDAO {

    /**
     * 【存在チェック】<br/>
     * 指定した大学＋教育課程コードのレコードを取得し、<br/>
     * 該当レコードが１件でも存在すればtrue、１件も存在しなければfalseを返却する。<br/>
     * 
     * @param gakucd
     *        学校コード
     * @param crclumcd
     *        教育課程コード
     * @return 該当レコードが１件でも存在すればtrue、１件も存在しなければfalse
     */
    boolean existsSkksn(String gakucd, String crclumcd)
            throws IllegalArgumentException;

    /**
     * 【存在チェック】<br/>
     * 履修科目テーブルに教育課程コードが存在するかどうかをチェック<br>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return 存在の有無
     */
    boolean existsRisyu(String crclumcd)
            throws IllegalArgumentException;

    /**
     * 条件に該当する教科一覧を取得する。<br>
     * 
     * @param req
     * @return
     */
    List<KamokResponse> findCrtkmList(FindCrtkmListRequest req) 
            throws IllegalArgumentException;

}
