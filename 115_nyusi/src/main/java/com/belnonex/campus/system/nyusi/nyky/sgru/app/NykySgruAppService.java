package com.belnonex.campus.system.nyusi.nyky.sgru.app;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.NSdgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;

import java.util.List;

/**
 * 種別入試群コード保守 アプリケーションサービスインターフェースです。
 *
 */
public interface NykySgruAppService {

    /**
     * 中種別群一覧検索
     * @param request 中種別群検索条件
     * @return 中種別群のリスト
     * @throws IllegalArgumentException
     */
    List<NSdgrp> findSdgrpList(FindSdgrpListRequest request) throws IllegalArgumentException;

    /**
     * 中種別群検索（主キー）
     * @param pk 中種別群主キー
     * @return 中種別群
     * @throws IllegalArgumentException
     */
    NSdgrp findSdgrp(NSdgrpPK pk) throws IllegalArgumentException;

    /**
     * 中種別群存在チェック
     * @param pk 中種別群主キー
     * @return 存在する場合はtrue、存在しない場合はfalse
     * @throws IllegalArgumentException
     */
    boolean isSdgrpExist(NSdgrpPK pk) throws IllegalArgumentException;

    /**
     * 中種別群削除
     * @param sdgrp 中種別群
     * @throws IllegalArgumentException
     */
    void deleteSdgrp(NSdgrp sdgrp) throws IllegalArgumentException;
    
    /**
     * 入試年度検索（主キー）
     * @param nendo 年度
     * @param nyusinenCd 入試年度コード
     * @return 入試年度
     * @throws IllegalArgumentException
     */
    NNysed findByPrimaryKey(Integer nendo, String nyusinenCd) throws IllegalArgumentException;

    /**
     * 中種別群更新
     * @param sdgrp 中種別群
     * @throws IllegalArgumentException
     */
    void updateSdgrp(NSdgrp sdgrp) throws IllegalArgumentException;

    /**
     * 中種別群追加
     * @param sdgrp 中種別群
     * @throws IllegalArgumentException
     */
    void createSdgrp(NSdgrp sdgrp) throws IllegalArgumentException;
}
