package com.belnonex.campus.system.kyomu.sknj.jwhu.app;

import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.util.List;

/**
 * Service behind the exam request screens. Every method declares IllegalArgumentException, which
 * is unchecked, so the compiler does not force callers to handle it. SknjJwhuSkjkhResponse is both
 * the result of findUniqueSkjkhDetailInfo and the input of createSkjkh and updateSkjkh, so a
 * fetched bean can be changed and passed back. countGoudouShikenRisyu takes the chosen classroom
 * codes as a plain array.
 */
public interface SknjJwhuAppService {
    
    /**
     * 講義一覧をリストで取得
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<SknjJwhuResponse> findSkngrpKougiList(SknjJwhuRequest request)
        throws IllegalArgumentException;

    /**
     * 試験情報を取得
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public SknjJwhuSkjkhResponse findUniqueSkjkhDetailInfo(SknjJwhuRequest request)
        throws IllegalArgumentException;

    /**
     * 時間割情報を取得
     * 
     * @param pk
     * @return
     * @throws IllegalArgumentException
     */
    public SknjJwhuSknjcResponse findUniqueSknjcDetailInfo(SknjcPK pk)
        throws IllegalArgumentException;

    /**
     * 教室状況一覧
     * 
     * @param requestBean
     * @return
     * @throws IllegalArgumentException
     */
    public List<SknjJwhuJokyoResponse> findKyostJokyoList(SknjJwhuJokyoRequest requestBean)
        throws IllegalArgumentException;

    /**
     * 合同試験の履修件数を取得
     * 
     * @param skjkhid 試験管理ID
     * @param skngrpcd
     * @param checkKyositcds 選択した教室コード
     * @return 件数
     * @throws IllegalArgumentException
     */
    public Integer countGoudouShikenRisyu(Integer skjkhid, String skngrpcd,
            String[] checkKyositcds) throws IllegalArgumentException;

    /**
     * 試験情報を作成。
     * 
     * @param entity
     * @throws IllegalArgumentException
     */
    public void createSkjkh(SknjJwhuSkjkhResponse entity) throws IllegalArgumentException;

    /**
     * 試験情報を更新。
     * 
     * @param entity
     * @throws IllegalArgumentException
     */
    public void updateSkjkh(SknjJwhuSkjkhResponse entity) throws IllegalArgumentException;
}
