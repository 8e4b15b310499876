package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;

import java.util.Date;

/**
 * 学籍異動アプリケーションサービスを提供します。<br/>
 * 
 *
 */
public interface GakseIdobAppService extends BatchAppServiceMarker {

    /**
     * 学生情報の異動を実施します。
     * 
     * @param triDate 異動日
     */
    public void executeGakseIdob(Date triDate);
}
