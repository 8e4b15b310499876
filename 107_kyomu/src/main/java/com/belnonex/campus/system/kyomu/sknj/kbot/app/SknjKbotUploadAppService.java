package com.belnonex.campus.system.kyomu.sknj.kbot.app;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.frameworkx.upload.UploadDataColumn;
import com.belnonex.campus.system.kyomu.sknj.kbot.bean.SknjKbotUploadRecordInfoRequest;

import java.util.List;

/**
 * データ取込アップロード処理の振り分けを実行するAppServiceインターフェース<br>
 * <br>
 */
public interface SknjKbotUploadAppService {

    /**
     * アップロードデータカラムリストを生成します<br>
     * @return アップロードカラムリスト
     */
    List<UploadDataColumn> createUploadDataColumnList();
    
    
    /**
     * SknjcBeanをSknjc.INSERT用に加工します<br>
     * @param sknjcBean 教商試験実施情報Bean
     * @return Sknjc
     */
    Sknjc createInsertSknjcBySukogcdNull(SknjKbotUploadRecordInfoRequest sknjcBean);
    
    
    /**
     * SknjcBeanをSknjc.UPDATE用に加工します<br>
     * @param sknjcBean 教商試験実施情報Bean
     * @return Sknjc
     */
    Sknjc createUpdateSknjcBySukogcdNull(SknjKbotUploadRecordInfoRequest sknjcBean);
    
    
    /**
     * SknjcBeanをSknjc.INSERT用に加工します(修後工程コード有ver)<br>
     * @param sknjcBean 教商試験実施情報Bean
     * @param sknjputenBean 試験実施教商点数Bean
     * @return Sknjc
     */
    Sknjc createInsertSknjcBySukogcdNotNull(SknjKbotUploadRecordInfoRequest sknjcBean, SknjKbotUploadRecordInfoRequest sknjputenBean);
    
    /**
     * SknjcBeanをSknjc.UPDATE用に加工します(修後工程コード有ver)<br>
     * @param sknjcBean 教商試験実施情報Bean
     * @param sknjputenBean 試験実施教商点数Bean
     * @return Sknjc
     */
    Sknjc createUpdateSknjcBySukogcdNotNull(SknjKbotUploadRecordInfoRequest sknjcBean, SknjKbotUploadRecordInfoRequest sknjputenBean);
    
    /**
     * 試験持込不可講座かどうかを判定し、試験持込不可の場合true
     * @param kougicd 講義コード
     * @param sknkikn 試験期間
     * @return 試験持込不可の場合true
     */
    boolean isShikenMochikomiIchibukyoka(String kougicd, String sknkikn);    
    
}
