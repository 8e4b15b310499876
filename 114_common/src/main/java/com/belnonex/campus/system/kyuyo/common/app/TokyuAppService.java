package com.belnonex.campus.system.kyuyo.common.app;

import java.util.Date;

/**
 * 等級アプリケーションサービス
 */
public interface TokyuAppService {

    /**
     * 人事等級データに該当データが存在するかチェックする
     */
    boolean checkTokyuException(String busyocd,String busyknkdnrcd ,Integer lbscd, Integer kaigocd,Date kijunDy) throws IllegalArgumentException;

 }
