package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 申請回答選択肢（T_SNSEL）．DAO。<br>
 */
public interface TSnselDAO extends GenericDAO<TSnsel, TSnselPK>  {

    /**
     * 申請回答選択肢を削除。<br>
     * @param sinseCd 申請コード
     * @throws IllegalArgumentException 申請コードにnullが指定されている場合
     */
    public void deleteBySinseCd(String sinseCd) throws IllegalArgumentException;

    /**
     * 引数の申請コード及び設問順をもとづいて、選択肢情報Listを取得。<br>
     * @param sinseCd 申請コード
     * @param kmkseqno 設問順
     * @return 引数の申請コード及び設問順をもとづいて、該当する申請回答選択肢Listを返却
     * @throws IllegalArgumentException 申請コード及び設問順にnullが指定されている場合
     */
    public List<TSnsel> findTSnselList(String sinseCd, Integer kmkseqno) throws IllegalArgumentException;

    /**
     * 申請コードと設問順をもとづいて、選択肢順の最大値を取得。<br>
     * @param kmkPk 設問主キーPK（申請コードと設問順）
     * @return 選択肢順の最大値を返却
     * @throws IllegalArgumentException 申請回答設問主キー情報にnullが指定されている場合
     */
    public Integer findMaxSelseqno(TSnkmkPK kmkPk) throws IllegalArgumentException;
    
}
