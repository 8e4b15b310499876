package com.belnonex.campus.system.kyomu.sknj.kbod.app;

import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadJikanInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadResponse;

import java.util.Date;
import java.util.List;

/**
*
* 試験実施ダウンロード情報アプリケーションサービス。<br>
*
* @package com.belnonex.campus.system.kyomu.sknj.kbod.app
* @file    SknjKbodDownloadInfoAppService.java
*/
public interface SknjKbodDownloadInfoAppService {

    /**
     * 時間割情報を作成する。<br>
     */
    String createJikanwariInfo(List<SknjKbodDownloadJikanInfoResponse> jikanList);

    /**
     * 時間割担当教員情報を作成する。<br>
     */
    String createJikanwariTantoInfo(List<SknjKbodDownloadJikanInfoResponse> jikanList);

    /**
     * CSV出力用データを作成する。<br>
     */
    SknjKbodDownloadResponse createCsvMesaiList(SknjKbodDownloadResponse csvData, List<SknjKbodDownloadJikanInfoResponse> jikanList);

    /**
     * ダウンロード日を指定してSkjnsを作成または更新する。<br>
     */
    void createOrUpdateSkjnsByDownlddy(List<Skjns> skjnsList, Date downlddy);

    }
