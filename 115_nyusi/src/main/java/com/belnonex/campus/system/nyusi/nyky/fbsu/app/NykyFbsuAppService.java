package com.belnonex.campus.system.nyusi.nyky.fbsu.app;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuCheckRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpResponse;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuRequest;

import java.util.List;

/**
 * 入試部　入試業務 知人友人宛状況一覧 アプリケーションサービスクラスです
 */
public interface NykyFbsuAppService {

    /**
     * 知人友人宛所見状況データを一覧取得します
     * @param request 一覧取得条件
     * @return 知人友人宛所見状況一覧データ
     * @throws IllegalArgumentException
     */
    List<NJknno> findJknnoList(NykyFbsuRequest request) throws IllegalArgumentException;

    /**
     * 知人友人宛所見状況データを更新します
     * @param nJknnoListOld DB元の知人友人宛所見状況の一覧
     * @param nJknnoListNew DB更新の知人友人宛所見状況の一覧
     * @throws IllegalArgumentException
     */
    void updateJknno(List<NJknno> nJknnoListOld, List<NJknno> nJknnoListNew) throws IllegalArgumentException;

    /**
     * 「進路希望の推薦入試不可状況ヘルプ」を一覧取得します
     * @param request 「進路希望の推薦入試不可状況ヘルプ」取得条件
     * @return 「進路希望の推薦入試不可状況ヘルプ」の一覧データ
     * @throws IllegalArgumentException
     */
    List<NykyFbsuHelpResponse> findNykyFbsuHelpList(NykyFbsuHelpRequest request) throws IllegalArgumentException;

    /**
     * 親高校呼応推薦設定データが存在しているのはチェックいたします
     * @param request　教員　知人友人宛所見状況一覧画面で取得されたパラメタ
     * @return 親高校呼応推薦設定データが存在している場合は、trueを返し、しない場合は、falseを戻し
     * @throws IllegalArgumentException
     */
    boolean isExistSettokig(NykyFbsuCheckRequest request) throws IllegalArgumentException;

}
